// Gson bean of the decrypted reply of fuzzySearchSource.
package com.obtatix.zhuangjiacrm.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Same shape as findLatelyClockSourceList except for the item key, so a reply parsed with the
 * wrong one yields items whose code is null.
 */
public class source_codeList implements Serializable {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean implements Serializable {
        /**
         * The underscore must match the JSON key under Gson's default naming.
         */
        private String source_code;

        public String getSource_code() {
            return source_code;
        }

        public void setSource_code(String source_code) {
            this.source_code = source_code;
        }
    }
}
