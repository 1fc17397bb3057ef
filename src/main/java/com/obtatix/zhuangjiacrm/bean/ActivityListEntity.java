// Gson bean of the decrypted reply of findActivityList, findActivityListCountry, findClueActivityList.
package com.obtatix.zhuangjiacrm.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Gson fills list from the JSON key of the same name. It is null when that key is absent, so
 * callers must check before iterating.
 */
public class ActivityListEntity implements Serializable {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Every field is a String, including the date and state values, so Gson does no number or date
     * parsing. Any field whose key is missing stays null.
     */
    public static class ListBean implements Serializable {
        private String activityId;
        private String activityType;
        private String content;
        /**
         * A nested object of which only realName is mapped; Gson ignores the other keys in it.
         */
        private CreateByUserBean createByUser;
        /**
         * Kept exactly as the text the server sends; nothing here parses it.
         */
        private String createDate;
        private String intentionalState;
        private String lookArea;
        private String lookSources;
        private String parentSourceCode;
        private String resourceId;
        /**
         * A single String, not a list.
         */
        private String weChatPics;

        public String getActivityId() {
            return activityId;
        }

        public void setActivityId(String activityId) {
            this.activityId = activityId;
        }

        public String getActivityType() {
            return activityType;
        }

        public void setActivityType(String activityType) {
            this.activityType = activityType;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public CreateByUserBean getCreateByUser() {
            return createByUser;
        }

        public void setCreateByUser(CreateByUserBean createByUser) {
            this.createByUser = createByUser;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public String getIntentionalState() {
            return intentionalState;
        }

        public void setIntentionalState(String intentionalState) {
            this.intentionalState = intentionalState;
        }

        public String getLookArea() {
            return lookArea;
        }

        public void setLookArea(String lookArea) {
            this.lookArea = lookArea;
        }

        public String getLookSources() {
            return lookSources;
        }

        public void setLookSources(String lookSources) {
            this.lookSources = lookSources;
        }

        public String getParentSourceCode() {
            return parentSourceCode;
        }

        public void setParentSourceCode(String parentSourceCode) {
            this.parentSourceCode = parentSourceCode;
        }

        public String getResourceId() {
            return resourceId;
        }

        public void setResourceId(String resourceId) {
            this.resourceId = resourceId;
        }

        public String getWeChatPics() {
            return weChatPics;
        }

        public void setWeChatPics(String weChatPics) {
            this.weChatPics = weChatPics;
        }

        /**
         * Static nested, so Gson can build it without an outer instance. Like the rest of the tree
         * it is Serializable, so the whole reply can travel in an Intent extra.
         */
        public static class CreateByUserBean implements Serializable {
            private String realName;

            public String getRealName() {
                return realName;
            }

            public void setRealName(String realName) {
                this.realName = realName;
            }
        }
    }
}
