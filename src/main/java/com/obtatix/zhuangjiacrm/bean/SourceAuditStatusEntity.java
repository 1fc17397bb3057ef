// Gson bean of the decrypted reply of findMySource.
package com.obtatix.zhuangjiacrm.bean;

import java.io.Serializable;
import java.util.List;

/**
 * getList returns the stored list itself, so a caller that adds or removes items edits this bean.
 * When the reply has no list key the field stays null, so callers must check before iterating.
 */
public class SourceAuditStatusEntity implements Serializable {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Gson fills each entry field by field name, so renaming a field, tSourceDetail included,
     * changes which JSON key it reads, even though the accessor names stay the same.
     */
    public static class ListBean implements Serializable {
        private String auditStatus;
        private String detailAddress;
        private String districtName;
        private String isMyself;
        /**
         * Coordinates stay as text and are not parsed here, so a caller that needs numbers must
         * convert them and handle null or malformed values.
         */
        private String latitude;
        private String longitude;
        private String mainPic;
        /**
         * price is a primitive double, so an entry whose reply has no price reads back as 0.0 and
         * cannot be told apart from a real zero.
         */
        private double price;
        private String sourceCode;
        private String sourceName;
        private String sourceType;
        /**
         * The nested object is null when the reply omits it, and getTSourceDetail returns it
         * without any check.
         */
        private TSourceDetailBean tSourceDetail;

        public String getAuditStatus() {
            return auditStatus;
        }

        public void setAuditStatus(String auditStatus) {
            this.auditStatus = auditStatus;
        }

        public String getDetailAddress() {
            return detailAddress;
        }

        public void setDetailAddress(String detailAddress) {
            this.detailAddress = detailAddress;
        }

        public String getDistrictName() {
            return districtName;
        }

        public void setDistrictName(String districtName) {
            this.districtName = districtName;
        }

        /**
         * isMyself holds a string, not a boolean, despite the getter name getIsMyself. Callers
         * must compare it as text with equals, not ==, because Gson builds a new String for each
         * reply.
         */
        public String getIsMyself() {
            return isMyself;
        }

        public void setIsMyself(String isMyself) {
            this.isMyself = isMyself;
        }

        public String getLatitude() {
            return latitude;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public String getMainPic() {
            return mainPic;
        }

        public void setMainPic(String mainPic) {
            this.mainPic = mainPic;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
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

        public TSourceDetailBean getTSourceDetail() {
            return tSourceDetail;
        }

        public void setTSourceDetail(TSourceDetailBean tSourceDetail) {
            this.tSourceDetail = tSourceDetail;
        }

        /**
         * Picture fields of one entry, each a single string as received; the bean neither splits
         * nor validates them.
         */
        public static class TSourceDetailBean implements Serializable {
            private String realPic;
            private String vrPics;
            private String vrShow;

            public String getRealPic() {
                return realPic;
            }

            public void setRealPic(String realPic) {
                this.realPic = realPic;
            }

            public String getVrPics() {
                return vrPics;
            }

            public void setVrPics(String vrPics) {
                this.vrPics = vrPics;
            }

            public String getVrShow() {
                return vrShow;
            }

            public void setVrShow(String vrShow) {
                this.vrShow = vrShow;
            }
        }
    }
}
