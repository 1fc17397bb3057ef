// Gson bean of the decrypted reply of querySaleStat.
package com.obtatix.zhuangjiacrm.bean;

import java.io.Serializable;
import java.util.List;

public class AssessmentEntity implements Serializable {

    /**
     * Every value sits under obj, which is null when the key is missing.
     */
    private ObjBean obj;

    public ObjBean getObj() {
        return obj;
    }

    public void setObj(ObjBean obj) {
        this.obj = obj;
    }

    /**
     * The three totals are Strings, so any sum or comparison must parse them first, for example
     * with new BigDecimal(getTurnoverPrice()).
     */
    public static class ObjBean implements Serializable {
        private List<ListBean> list;
        private String score;
        private String turnoverPrice;
        private String wholePrice;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public String getTurnoverPrice() {
            return turnoverPrice;
        }

        public void setTurnoverPrice(String turnoverPrice) {
            this.turnoverPrice = turnoverPrice;
        }

        public String getWholePrice() {
            return wholePrice;
        }

        public void setWholePrice(String wholePrice) {
            this.wholePrice = wholePrice;
        }

        /**
         * Has the same name, score and ranking fields as the list items of
         * AssessmentDevelopEntity, plus the nested salesReports list.
         */
        public static class ListBean implements Serializable {
            /**
             * Null when the item has no salesReports key.
             */
            private List<SalesReportsBean> salesReports;
            private String name;
            private String score;
            private String ranking;

            public List<SalesReportsBean> getSalesReports() {
                return salesReports;
            }

            public void setSalesReports(List<SalesReportsBean> salesReports) {
                this.salesReports = salesReports;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getScore() {
                return score;
            }

            public void setScore(String score) {
                this.score = score;
            }

            public String getRanking() {
                return ranking;
            }

            public void setRanking(String ranking) {
                this.ranking = ranking;
            }

            /**
             * The innermost level, reached through obj, then list, then salesReports; all three
             * fields are text.
             */
            public static class SalesReportsBean implements Serializable {
                private String name;
                private String result;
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
}
