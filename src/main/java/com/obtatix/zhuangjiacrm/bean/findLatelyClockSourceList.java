// Gson bean of the decrypted reply of findLatelyClockSourceList, findResourceShare, findSource, pushSourceByCustomerId.
package com.obtatix.zhuangjiacrm.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One bean serves four replies, so each of them must send a list whose items carry a sourceCode
 * key; Gson ignores any other keys.
 */
public class findLatelyClockSourceList implements Serializable {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean implements Serializable {
        /**
         * Spelled sourceCode here but source_code in source_codeList, so the two beans are not
         * interchangeable.
         */
        private String sourceCode;

        public String getSourceCode() {
            return sourceCode;
        }

        public void setSourceCode(String sourceCode) {
            this.sourceCode = sourceCode;
        }
    }
}
