// Gson bean of the decrypted reply of queryCountryStat.
package com.obtatix.zhuangjiacrm.bean;

import java.io.Serializable;
import java.util.List;

public class AssessmentDevelopEntity implements Serializable {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * score and ranking are Strings, so sorting or arithmetic needs parsing first; as text, "10"
     * sorts before "9".
     */
    public static class ListBean implements Serializable {
        private String name;
        private String score;
        private String ranking;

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
    }
}
