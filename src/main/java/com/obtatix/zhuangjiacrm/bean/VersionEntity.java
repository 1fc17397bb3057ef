// Gson bean of the decrypted reply of getLastVersion.
package com.obtatix.zhuangjiacrm.bean;

import java.io.Serializable;

/**
 * getAppVersion returns null when the reply has no appVersion key, so callers check it before
 * reading the version fields.
 */
public class VersionEntity implements Serializable {

    private AppVersionBean appVersion;

    public AppVersionBean getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(AppVersionBean appVersion) {
        this.appVersion = appVersion;
    }

    public static class AppVersionBean implements Serializable {
        private String remarks;
        private String url;
        /**
         * The version is kept as text. Comparing two versions as strings orders them character by
         * character, so "1.10" sorts before "1.9".
         */
        private String version;

        public String getRemarks() {
            return remarks;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getVersion() {
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
        }
    }
}
