/*
 * Holds six int counters wrapped one level deep: the outer object carries a single ObjBean, and
 * ObjBean holds the counts behind plain getters and setters. Nothing here creates the inner
 * object, so callers must check getObj() for null before reading any count.
 */
package com.obtatix.zhuangjiacrm.bean;

public class CustomerStatusNumEntity {

    private ObjBean obj;

    public ObjBean getObj() {
        return obj;
    }

    public void setObj(ObjBean obj) {
        this.obj = obj;
    }

    public static class ObjBean {

        /**
         * Each counter is a primitive int, so one that is never set reads as 0 and cannot be told
         * apart from a real zero count.
         */
        private int cunluoNum;
        private int shangjiNum;
        private int daifenpeiNum;
        private int daichuliNum;
        private int gonghaiNum;
        private int yijiasiNum;

        public int getCunluoNum() {
            return cunluoNum;
        }

        public void setCunluoNum(int cunluoNum) {
            this.cunluoNum = cunluoNum;
        }

        public int getShangjiNum() {
            return shangjiNum;
        }

        public void setShangjiNum(int shangjiNum) {
            this.shangjiNum = shangjiNum;
        }

        public int getDaifenpeiNum() {
            return daifenpeiNum;
        }

        public void setDaifenpeiNum(int daifenpeiNum) {
            this.daifenpeiNum = daifenpeiNum;
        }

        public int getDaichuliNum() {
            return daichuliNum;
        }

        public void setDaichuliNum(int daichuliNum) {
            this.daichuliNum = daichuliNum;
        }

        public int getGonghaiNum() {
            return gonghaiNum;
        }

        public void setGonghaiNum(int gonghaiNum) {
            this.gonghaiNum = gonghaiNum;
        }

        public int getYijiasiNum() {
            return yijiasiNum;
        }

        public void setYijiasiNum(int yijiasiNum) {
            this.yijiasiNum = yijiasiNum;
        }
    }
}
