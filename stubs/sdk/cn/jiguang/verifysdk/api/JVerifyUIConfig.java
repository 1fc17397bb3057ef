// Stand-in for JVerification cn.jiguang.verifysdk.api.JVerifyUIConfig: the one-click login page settings the app sets.
package cn.jiguang.verifysdk.api;

/**
 * Keeps only two of the page settings, and nothing here reads them back.
 */
public class JVerifyUIConfig {
    private final boolean privacyState;
    private final int privacyOffsetX;

    private JVerifyUIConfig(Builder builder) {
        this.privacyState = builder.privacyState;
        this.privacyOffsetX = builder.privacyOffsetX;
    }

    public static class Builder {
        private boolean privacyState;
        private int privacyOffsetX;

        public Builder setPrivacyState(boolean state) {
            this.privacyState = state;
            return this;
        }

        public Builder setPrivacyOffsetX(int offsetX) {
            this.privacyOffsetX = offsetX;
            return this;
        }

        public JVerifyUIConfig build() {
            return new JVerifyUIConfig(this);
        }
    }
}
