// Gson bean of the decrypted reply of querySalesSupervisor.
package com.obtatix.zhuangjiacrm.bean;

import java.io.Serializable;
import java.util.List;

public class DirectorAssessmentEntity implements Serializable {

    /**
     * Despite its name, list is a single ListBean object, not a List. The rows sit one level down
     * in salesReports, so callers read getList().getSalesReports(), and either step may be null.
     */
    private ListBean list;

    public ListBean getList() {
        return list;
    }

    public void setList(ListBean list) {
        this.list = list;
    }

    public static class ListBean implements Serializable {
        private List<SalesReportsBean> salesReports;

        public List<SalesReportsBean> getSalesReports() {
            return salesReports;
        }

        public void setSalesReports(List<SalesReportsBean> salesReports) {
            this.salesReports = salesReports;
        }

        /**
         * Each report row has only a name, a result and a score; no id ties a row to anything
         * else.
         */
        public static class SalesReportsBean implements Serializable {
            private String name;
            private String result;
            /**
             * Result and score are both strings, so ranking people by score means parsing it
             * first: as text, "9" sorts after "10".
             */
            private String score;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getResult() {
                return result;
            }

            public void setResult(String result) {
                this.result = result;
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
