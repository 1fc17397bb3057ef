// Discovery topics; a ListBean (topic, subtitle, share url) is also built locally to open a web page.
package com.obtatix.zhuangjiacrm.javabean;

import java.io.Serializable;

/**
 * The outer class has no fields of its own and only groups ListBean.
 */
public class DiscoveryEntity implements Serializable {

    /**
     * Static, so it can be built with new DiscoveryEntity.ListBean() without an outer instance;
     * all three fields start null until set.
     */
    public static class ListBean implements Serializable {
        /**
         * Held as text; no check that it is a well-formed address.
         */
        private String shareUrl;
        private String topicName;
        private String topicSubtitle;

        public String getShareUrl() {
            return shareUrl;
        }

        public void setShareUrl(String shareUrl) {
            this.shareUrl = shareUrl;
        }

        public String getTopicName() {
            return topicName;
        }

        public void setTopicName(String topicName) {
            this.topicName = topicName;
        }

        public String getTopicSubtitle() {
            return topicSubtitle;
        }

        public void setTopicSubtitle(String topicSubtitle) {
            this.topicSubtitle = topicSubtitle;
        }
    }
}
