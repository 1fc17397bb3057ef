// Stand-in for JVerification cn.jiguang.verifysdk.api.JVerificationInterface: no one-click login here, so the network is reported as unsupported.
package cn.jiguang.verifysdk.api;

import android.content.Context;

public class JVerificationInterface {
    private static JVerifyUIConfig customUIConfig;

    public static boolean checkVerifyEnable(Context context) {
        return false;
    }

    public static void setCustomUIWithConfig(JVerifyUIConfig config) {
        customUIConfig = config;
    }
}
