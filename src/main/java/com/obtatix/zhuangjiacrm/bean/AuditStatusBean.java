// Gson bean of the decrypted reply of queryAuditStatus.
package com.obtatix.zhuangjiacrm.bean;

import java.io.Serializable;

public class AuditStatusBean implements Serializable {

    /**
     * Status fields sit under master, which is null if that key is absent.
     */
    private MasterBean master;

    public MasterBean getMaster() {
        return master;
    }

    public void setMaster(MasterBean master) {
        this.master = master;
    }

    public static class MasterBean implements Serializable {
        /**
         * Two separate String fields filled from two JSON keys; each stays null on its own when
         * its key is missing.
         */
        private String auditStatus;
        private String status;

        public String getAuditStatus() {
            return auditStatus;
        }

        public void setAuditStatus(String auditStatus) {
            this.auditStatus = auditStatus;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
