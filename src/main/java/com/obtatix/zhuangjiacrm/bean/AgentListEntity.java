// Gson bean of the decrypted reply of queryAgentList.
package com.obtatix.zhuangjiacrm.bean;

import java.io.Serializable;
import java.util.List;

public class AgentListEntity implements Serializable {

    /**
     * Despite its name this holds one object, not an array, so Gson expects a JSON object under
     * "list".
     */
    private ListBean list;

    public ListBean getList() {
        return list;
    }

    public void setList(ListBean list) {
        this.list = list;
    }

    public static class ListBean implements Serializable {
        /**
         * Both lists use the element type OrdinaryListBean, so director entries carry only
         * realName and zid, the same as ordinary ones.
         */
        private List<ListBean.OrdinaryListBean> directorList;
        private List<OrdinaryListBean> ordinaryList;

        public List<ListBean.OrdinaryListBean> getDirectorList() {
            return directorList;
        }

        public void setDirectorList(List<ListBean.OrdinaryListBean> directorList) {
            this.directorList = directorList;
        }

        public List<OrdinaryListBean> getOrdinaryList() {
            return ordinaryList;
        }

        public void setOrdinaryList(List<OrdinaryListBean> ordinaryList) {
            this.ordinaryList = ordinaryList;
        }

        public static class OrdinaryListBean implements Serializable {
            private String realName;
            /**
             * Kept as a String; no numeric conversion is done.
             */
            private String zid;

            public String getRealName() {
                return realName;
            }

            public void setRealName(String realName) {
                this.realName = realName;
            }

            public String getZid() {
                return zid;
            }

            public void setZid(String zid) {
                this.zid = zid;
            }
        }
    }
}
