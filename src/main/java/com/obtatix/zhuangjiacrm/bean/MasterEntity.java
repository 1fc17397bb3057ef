// Gson bean of the decrypted reply of queryMaster.
package com.obtatix.zhuangjiacrm.bean;

import java.io.Serializable;

/**
 * Holds a single object under "master", not a list, so Gson expects a JSON object at that key.
 */
public class MasterEntity implements Serializable {

    private MasterBean master;

    public MasterBean getMaster() {
        return master;
    }

    public void setMaster(MasterBean master) {
        this.master = master;
    }

    /**
     * All nine fields are Strings, so long numbers such as bankCardNo keep their exact digits. A
     * card number sent as text also keeps any leading zeros, which a numeric field would drop. Any
     * key that is missing in the reply leaves its field null.
     */
    public static class MasterBean implements Serializable {
        private String accountName;
        private String bankCardNo;
        private String bankName;
        private String licenseCode;
        private String masterName;
        private String phone;
        /**
         * A separate field from phone; either one can be null on its own, so display code cannot
         * assume the second number exists.
         */
        private String phoneBak;
        /**
         * Raw text; comparisons against known values must use equals, and null when absent.
         */
        private String type;
        private String uid;

        public String getAccountName() {
            return accountName;
        }

        public void setAccountName(String accountName) {
            this.accountName = accountName;
        }

        public String getBankCardNo() {
            return bankCardNo;
        }

        public void setBankCardNo(String bankCardNo) {
            this.bankCardNo = bankCardNo;
        }

        public String getBankName() {
            return bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public String getLicenseCode() {
            return licenseCode;
        }

        public void setLicenseCode(String licenseCode) {
            this.licenseCode = licenseCode;
        }

        public String getMasterName() {
            return masterName;
        }

        public void setMasterName(String masterName) {
            this.masterName = masterName;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getPhoneBak() {
            return phoneBak;
        }

        public void setPhoneBak(String phoneBak) {
            this.phoneBak = phoneBak;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }
    }
}
