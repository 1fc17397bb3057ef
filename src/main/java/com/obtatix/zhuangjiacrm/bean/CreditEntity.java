// Gson bean of the decrypted reply of queryCredit.
package com.obtatix.zhuangjiacrm.bean;

import java.io.Serializable;

public class CreditEntity implements Serializable {

    private ObjBean obj;

    public ObjBean getObj() {
        return obj;
    }

    public void setObj(ObjBean obj) {
        this.obj = obj;
    }

    public static class ObjBean implements Serializable {
        /**
         * Score is a primitive double, so an obj whose reply has no score reads 0.0, which cannot
         * be told apart from a real zero. A missing obj itself leaves getObj returning null.
         */
        private double score;

        public double getScore() {
            return score;
        }

        public void setScore(double score) {
            this.score = score;
        }
    }
}
