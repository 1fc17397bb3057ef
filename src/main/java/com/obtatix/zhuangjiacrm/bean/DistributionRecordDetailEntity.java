/*
 * Carries a list of per-operator rows with four String fields each. The wrapper and the row class
 * both implement Serializable, so the whole list can be passed through Java serialization.
 */
package com.obtatix.zhuangjiacrm.bean;

import java.io.Serializable;
import java.util.List;

public class DistributionRecordDetailEntity implements Serializable {


    /**
     * Serializing the wrapper succeeds only if the List instance stored here is itself
     * serializable; the declared List type does not guarantee that.
     */
    private List<DistributionRecordDetailBean> list;

    public List<DistributionRecordDetailBean> getList() {
        return list;
    }

    public void setList(List<DistributionRecordDetailBean> list) {
        this.list = list;
    }

    public static class DistributionRecordDetailBean implements Serializable {
        private String operateBy;
        /**
         * num is held as a String, so any counting or summing must parse it first and handle null
         * or non-numeric text.
         */
        private String num;
        private String operateName;
        private String headPic;

        public String getOperateBy() {
            return operateBy;
        }

        public void setOperateBy(String operateBy) {
            this.operateBy = operateBy;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public String getOperateName() {
            return operateName;
        }

        public void setOperateName(String operateName) {
            this.operateName = operateName;
        }

        public String getHeadPic() {
            return headPic;
        }

        public void setHeadPic(String headPic) {
            this.headPic = headPic;
        }
    }
}
