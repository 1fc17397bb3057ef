/*
 * Holds a two-level list of follow states: the top list has CustomerBean entries, and each of
 * those can carry its own list of CustomerFollowStateListBean children. Both levels share the same
 * three String fields, followId, followStateContent and parentId, but only the top level has a
 * child list, so nesting stops at depth two. None of these classes is Serializable, and no code
 * here ties parentId to any other field.
 */
package com.obtatix.zhuangjiacrm.bean;

import java.util.List;

public class FollowStateEntity {

    /**
     * Null until set; code that iterates must check for null as well as for an empty list.
     */
    private List<CustomerBean> customer;

    public List<CustomerBean> getCustomer() {
        return customer;
    }

    public void setCustomer(List<CustomerBean> customer) {
        this.customer = customer;
    }

    public static class CustomerBean {

        private String followId;
        private String followStateContent;
        private String parentId;
        /**
         * Children use a separate class rather than CustomerBean itself, so a child has no list of
         * its own and cannot hold further children.
         */
        private List<CustomerFollowStateListBean> customerFollowStateList;

        public String getFollowId() {
            return followId;
        }

        public void setFollowId(String followId) {
            this.followId = followId;
        }

        public String getFollowStateContent() {
            return followStateContent;
        }

        public void setFollowStateContent(String followStateContent) {
            this.followStateContent = followStateContent;
        }

        public String getParentId() {
            return parentId;
        }

        public void setParentId(String parentId) {
            this.parentId = parentId;
        }

        public List<CustomerFollowStateListBean> getCustomerFollowStateList() {
            return customerFollowStateList;
        }

        public void setCustomerFollowStateList(List<CustomerFollowStateListBean> customerFollowStateList) {
            this.customerFollowStateList = customerFollowStateList;
        }

        public static class CustomerFollowStateListBean {

            private String followId;
            private String followStateContent;
            private String parentId;

            public String getFollowId() {
                return followId;
            }

            public void setFollowId(String followId) {
                this.followId = followId;
            }

            public String getFollowStateContent() {
                return followStateContent;
            }

            public void setFollowStateContent(String followStateContent) {
                this.followStateContent = followStateContent;
            }

            public String getParentId() {
                return parentId;
            }

            public void setParentId(String parentId) {
                this.parentId = parentId;
            }
        }
    }
}
