/*
 * Holds two report lists inside one list object: entries grouped by a win value and entries
 * grouped by phase. ReportFormsEntity wraps ListBean, which holds both lists. Each entry carries
 * an amount and a phaseNum, and phase entries add a phase and a phaseName. Reach entries as
 * entity.getList().getReportByWinList(), checking each step for null.
 */
package com.obtatix.zhuangjiacrm.bean;

import java.util.List;

public class ReportFormsEntity {

    /**
     * A single ListBean object, not a collection; it holds the two lists.
     */
    private ListBean list;

    public ListBean getList() {
        return list;
    }

    public void setList(ListBean list) {
        this.list = list;
    }

    public static class ListBean {
        /**
         * Either list stays null until set. Setters store the given reference and getters return
         * it, so changes made through a returned list affect this object.
         */
        private List<ReportByWinListBean> reportByWinList;
        private List<ReportByPhaseListBean> reportByPhaseList;

        public List<ReportByWinListBean> getReportByWinList() {
            return reportByWinList;
        }

        public void setReportByWinList(List<ReportByWinListBean> reportByWinList) {
            this.reportByWinList = reportByWinList;
        }

        public List<ReportByPhaseListBean> getReportByPhaseList() {
            return reportByPhaseList;
        }

        public void setReportByPhaseList(List<ReportByPhaseListBean> reportByPhaseList) {
            this.reportByPhaseList = reportByPhaseList;
        }

        public static class ReportByWinListBean {

            /**
             * amount and phaseNum are primitive int, so an unset value reads 0.
             */
            private int amount;
            /**
             * A plain String; no fixed set of values is checked.
             */
            private String win;
            private int phaseNum;

            public int getAmount() {
                return amount;
            }

            public void setAmount(int amount) {
                this.amount = amount;
            }

            public String getWin() {
                return win;
            }

            public void setWin(String win) {
                this.win = win;
            }

            public int getPhaseNum() {
                return phaseNum;
            }

            public void setPhaseNum(int phaseNum) {
                this.phaseNum = phaseNum;
            }
        }

        public static class ReportByPhaseListBean {

            /**
             * phase and phaseName are separate strings, and nothing keeps them consistent with
             * each other or with phaseNum.
             */
            private String phase;
            private int amount;
            private String phaseName;
            private int phaseNum;

            public String getPhase() {
                return phase;
            }

            public void setPhase(String phase) {
                this.phase = phase;
            }

            public int getAmount() {
                return amount;
            }

            public void setAmount(int amount) {
                this.amount = amount;
            }

            public String getPhaseName() {
                return phaseName;
            }

            public void setPhaseName(String phaseName) {
                this.phaseName = phaseName;
            }

            public int getPhaseNum() {
                return phaseNum;
            }

            public void setPhaseNum(int phaseNum) {
                this.phaseNum = phaseNum;
            }
        }
    }
}
