// Gson bean of the decrypted reply of querySalesRecord.
package com.obtatix.zhuangjiacrm.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Wraps one object under "obj", which in turn holds the list and a score, so callers reach the
 * entries through getObj().getList() with a null check at each level.
 */
public class OperationRecordEntity implements Serializable {

    private ObjBean obj;

    public ObjBean getObj() {
        return obj;
    }

    public void setObj(ObjBean obj) {
        this.obj = obj;
    }

    /**
     * score here is a separate field from the per-entry score in ListBean; the two are filled from
     * different JSON levels and nothing here derives one from the other.
     */
    public static class ObjBean implements Serializable {
        /**
         * Null when "obj" has no "list" key, so iteration needs a null check first.
         */
        private List<ObjBean.ListBean> list;
        private String score;

        public List<ObjBean.ListBean> getList() {
            return list;
        }

        public void setList(List<ObjBean.ListBean> list) {
            this.list = list;
        }

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public static class ListBean implements Serializable {
            private String remarks;
            private String createDate;
            /**
             * Kept as text, so any total computed from entries needs each value parsed and must
             * handle null.
             */
            private String score;

            public String getRemarks() {
                return remarks;
            }

            public void setRemarks(String remarks) {
                this.remarks = remarks;
            }

            public String getCreateDate() {
                return createDate;
            }

            public void setCreateDate(String createDate) {
                this.createDate = createDate;
            }

            public String getScore() {
                return score;
            }

            public void setScore(String score) {
                this.score = score;
            }
        }
    }
}
