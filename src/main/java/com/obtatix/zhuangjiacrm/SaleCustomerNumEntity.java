/*
 * Carries a list of SaleCustomerNumBean records; both classes are Serializable, so a whole entity
 * can be written as one object graph.
 */
package com.obtatix.zhuangjiacrm;

import java.io.Serializable;
import java.util.List;

public class SaleCustomerNumEntity implements Serializable {

    /**
     * Stays null until setList is called. getList returns the stored list itself, so changes made
     * through it reach this entity.
     */
    private List<SaleCustomerNumBean> list;

    public List<SaleCustomerNumBean> getList() {
        return list;
    }

    public void setList(List<SaleCustomerNumBean> list) {
        this.list = list;
    }

    /**
     * Static, so it serializes without an enclosing SaleCustomerNumEntity instance.
     */
    public static class SaleCustomerNumBean implements Serializable {

        private String owner;
        /**
         * Kept as text like every other field here, so callers must parse any count or date
         * themselves.
         */
        private String yijiasiNum;
        private String realName;
        private String privateId;
        private String headPic;
        private String createDate;

        public String getOwner() {
            return owner;
        }

        public void setOwner(String owner) {
            this.owner = owner;
        }

        public String getYijiasiNum() {
            return yijiasiNum;
        }

        public void setYijiasiNum(String yijiasiNum) {
            this.yijiasiNum = yijiasiNum;
        }

        public String getRealName() {
            return realName;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public String getPrivateId() {
            return privateId;
        }

        public void setPrivateId(String privateId) {
            this.privateId = privateId;
        }

        public String getHeadPic() {
            return headPic;
        }

        public void setHeadPic(String headPic) {
            this.headPic = headPic;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }
    }
}
