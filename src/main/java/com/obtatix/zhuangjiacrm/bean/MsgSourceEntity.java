// Gson bean of the decrypted reply of findMessages.
package com.obtatix.zhuangjiacrm.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Gson reads the array under "list" into the field below. One nested type here comes from
 * BusinessUpdateEntity, so the parse result depends on that class's fields as well as these.
 */
public class MsgSourceEntity implements Serializable {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One message. Most values are Strings holding the raw JSON text, while messageId is an int. A
     * missing key leaves a String null but leaves the int at 0.
     */
    public static class ListBean implements Serializable {
        private String content;
        private String createBy;
        private String createDate;
        private String handleContent;
        private String handleTitle;
        private String messageType;
        private String relationId;
        private String sourceCode;
        /**
         * Filled from the JSON key "tSource"; its only getter is spelled gettSource.
         */
        private TSourceBean tSource;
        private String title;
        /**
         * A String rather than a boolean, so a JSON true arrives as "true" and checks must compare
         * text with equals.
         */
        private String isHandle;
        /**
         * Primitive int: an absent or null key leaves 0, so 0 cannot tell a missing id from a real
         * zero. A value with a fraction or beyond the int range makes parsing fail.
         */
        private int messageId;
        /**
         * Typed with BusinessUpdateEntity's nested class, so changing that class changes how this
         * key parses. Java serialization of an entry with a non-null value also requires that
         * class to be Serializable.
         */
        private BusinessUpdateEntity.CustomerBean opportunity;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCreateBy() {
            return createBy;
        }

        public void setCreateBy(String createBy) {
            this.createBy = createBy;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public String getHandleContent() {
            return handleContent;
        }

        public void setHandleContent(String handleContent) {
            this.handleContent = handleContent;
        }

        public String getHandleTitle() {
            return handleTitle;
        }

        public void setHandleTitle(String handleTitle) {
            this.handleTitle = handleTitle;
        }

        public String getMessageType() {
            return messageType;
        }

        public void setMessageType(String messageType) {
            this.messageType = messageType;
        }

        public String getRelationId() {
            return relationId;
        }

        public void setRelationId(String relationId) {
            this.relationId = relationId;
        }

        public String getSourceCode() {
            return sourceCode;
        }

        public void setSourceCode(String sourceCode) {
            this.sourceCode = sourceCode;
        }

        public TSourceBean gettSource() {
            return tSource;
        }

        public void setTSource(TSourceBean tSource) {
            this.tSource = tSource;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getIsHandle() {
            return isHandle;
        }

        public void setIsHandle(String isHandle) {
            this.isHandle = isHandle;
        }

        public int getMessageId() {
            return messageId;
        }

        public void setMessageId(int messageId) {
            this.messageId = messageId;
        }

        public BusinessUpdateEntity.CustomerBean getOpportunity() {
            return opportunity;
        }

        public void setOpportunity(BusinessUpdateEntity.CustomerBean opportunity) {
            this.opportunity = opportunity;
        }

        /**
         * A separate type from the TSourceBean nested in LookRecordEntity, with different fields,
         * so imports must name the right outer class.
         */
        public static class TSourceBean implements Serializable {
            private String detailAddress;
            private String latitude;
            private String longitude;
            /**
             * Independent of the entry-level sourceCode above; the two are filled from different
             * levels of the JSON and may differ or be null separately.
             */
            private String sourceCode;

            public String getDetailAddress() {
                return detailAddress;
            }

            public void setDetailAddress(String detailAddress) {
                this.detailAddress = detailAddress;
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

            public String getSourceCode() {
                return sourceCode;
            }

            public void setSourceCode(String sourceCode) {
                this.sourceCode = sourceCode;
            }
        }
    }
}
