// Gson bean of the decrypted reply of searchMultiSource.
package com.obtatix.zhuangjiacrm.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Gson reflects on field names, so the reply must carry its entries under the key "list". If that
 * key is missing, getList returns null rather than an empty list, so callers need a null check
 * before iterating.
 */
public class FarmListEntity implements Serializable {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One farm entry. It is a static nested class because Gson can build static nested classes
     * without an outer instance. It implements Serializable because Java serialization of the
     * outer entity writes every entry in the list and throws NotSerializableException on any
     * member that is not serializable.
     */
    public static class ListBean implements Serializable {
        /**
         * The text fields also accept JSON numbers: Gson's String reading turns a number such as 5
         * into "5". That lets useYear or scoreLevel arrive in either form.
         */
        private String authenticationStatus;
        private String districtName;
        /**
         * The field name is the JSON key, so the reply must spell it "lables" as well. Renaming
         * the field would leave it null after parsing.
         */
        private String lables;
        private String mainPic;
        /**
         * Unlike the String fields, price is a primitive int. An absent key leaves it at 0, which
         * cannot be told apart from a real 0. A fractional value such as 12.5 makes Gson's int
         * read fail and the whole parse throw.
         */
        private int price;
        private String priceUnit;
        private String scoreLevel;
        private String sourceCode;
        private String sourceName;
        private String sourceType;
        private String useYear;

        public String getAuthenticationStatus() {
            return authenticationStatus;
        }

        public void setAuthenticationStatus(String authenticationStatus) {
            this.authenticationStatus = authenticationStatus;
        }

        public String getDistrictName() {
            return districtName;
        }

        public void setDistrictName(String districtName) {
            this.districtName = districtName;
        }

        public String getLables() {
            return lables;
        }

        public void setLables(String lables) {
            this.lables = lables;
        }

        public String getMainPic() {
            return mainPic;
        }

        public void setMainPic(String mainPic) {
            this.mainPic = mainPic;
        }

        public int getPrice() {
            return price;
        }

        public void setPrice(int price) {
            this.price = price;
        }

        public String getPriceUnit() {
            return priceUnit;
        }

        public void setPriceUnit(String priceUnit) {
            this.priceUnit = priceUnit;
        }

        public String getScoreLevel() {
            return scoreLevel;
        }

        public void setScoreLevel(String scoreLevel) {
            this.scoreLevel = scoreLevel;
        }

        public String getSourceCode() {
            return sourceCode;
        }

        public void setSourceCode(String sourceCode) {
            this.sourceCode = sourceCode;
        }

        public String getSourceName() {
            return sourceName;
        }

        public void setSourceName(String sourceName) {
            this.sourceName = sourceName;
        }

        public String getSourceType() {
            return sourceType;
        }

        public void setSourceType(String sourceType) {
            this.sourceType = sourceType;
        }

        public String getUseYear() {
            return useYear;
        }

        public void setUseYear(String useYear) {
            this.useYear = useYear;
        }
    }
}
