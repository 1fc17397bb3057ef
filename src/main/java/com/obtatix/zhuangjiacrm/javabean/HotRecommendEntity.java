// Gson bean of the decrypted reply of searchHotList.
package com.obtatix.zhuangjiacrm.javabean;

import java.io.Serializable;
import java.util.List;

/**
 * Carries a list of result entries, each holding four strings: percentage, search code, search key
 * and type. The strings are kept as text, with no parsing or checks.
 */
public class HotRecommendEntity implements Serializable {

    /**
     * Public and null until filled, so readers must check it before iterating.
     */
    public List<ResultDTO> result;

    public static class ResultDTO implements Serializable {
        /**
         * Kept as a string, so any numeric use must parse it and cope with malformed text.
         */
        private String percentage;
        private String searchCode;
        private String searchKey;
        private String type;

        public String getPercentage() {
            return percentage;
        }

        public void setPercentage(String percentage) {
            this.percentage = percentage;
        }

        public String getSearchCode() {
            return searchCode;
        }

        public void setSearchCode(String searchCode) {
            this.searchCode = searchCode;
        }

        public String getSearchKey() {
            return searchKey;
        }

        public void setSearchKey(String searchKey) {
            this.searchKey = searchKey;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
