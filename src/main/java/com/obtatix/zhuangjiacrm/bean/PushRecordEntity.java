// Gson bean of the decrypted reply of pushSourceRecord.
package com.obtatix.zhuangjiacrm.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The "list" array maps onto the field below by name; each entry holds a date and a list of nested
 * tSource items.
 */
public class PushRecordEntity implements Serializable {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean implements Serializable {
        private String createDate;
        /**
         * Typed with the nested class tSource declared below. In this type position the name means
         * the class, while the same name as an expression means this field. Gson expects a JSON
         * array under the key "tSource".
         */
        private List<tSource> tSource;

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public List<tSource> getTSource() {
            return tSource;
        }

        public void setTSource(List<tSource> tSource) {
            this.tSource = tSource;
        }
    }

    /**
     * Declared directly inside PushRecordEntity rather than inside ListBean, so outside code
     * refers to it as PushRecordEntity.tSource. Its sourceCode and mainPic are raw text and null
     * when absent.
     */
    public static class tSource implements Serializable {
        private String sourceCode;
        private String mainPic;

        public String getSourceCode() {
            return sourceCode;
        }

        public void setSourceCode(String sourceCode) {
            this.sourceCode = sourceCode;
        }

        public String getMainPic() {
            return mainPic;
        }

        public void setMainPic(String mainPic) {
            this.mainPic = mainPic;
        }
    }
}
