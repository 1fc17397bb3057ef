// Gson bean of the decrypted reply of checkUpdate.
package com.obtatix.zhuangjiacrm.javabean;

import java.io.Serializable;

public class CheckUpdateEntity implements Serializable {

    /**
     * A public field with no accessor; null when the reply has no result key, so check it before
     * use.
     */
    public ResultBean result;

    public static class ResultBean implements Serializable {
        /**
         * A String, not a boolean, so a caller must compare its text; nothing here decides which
         * values mean an update is due.
         */
        private String isUpdate;
        private String remarks;
        private String url;
        /**
         * Plain text, so comparing versions as strings orders 1.10 before 1.9.
         */
        private String version;

        public String getIsUpdate() {
            return isUpdate;
        }

        public void setIsUpdate(String isUpdate) {
            this.isUpdate = isUpdate;
        }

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
