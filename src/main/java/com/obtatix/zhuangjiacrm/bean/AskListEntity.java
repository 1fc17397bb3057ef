// Gson bean of the decrypted reply of selectQuestionList.
package com.obtatix.zhuangjiacrm.bean;

import java.io.Serializable;
import java.util.List;

public class AskListEntity implements Serializable {

    /**
     * The reply nests everything under questionMap, which is null if that key is missing.
     */
    private QuestionMapBean questionMap;

    public QuestionMapBean getQuestionMap() {
        return questionMap;
    }

    public void setQuestionMap(QuestionMapBean questionMap) {
        this.questionMap = questionMap;
    }

    public static class QuestionMapBean implements Serializable {
        /**
         * Null when absent, unlike the two counters beside it.
         */
        private List<QuestionMapBean.ListBean> list;
        /**
         * Both counters are primitive int, so a missing key leaves 0 rather than null, and a real
         * 0 looks the same as an absent value.
         */
        private int noReplyQuestionCount;
        private int repliedQuestionCount;

        public List<QuestionMapBean.ListBean> getList() {
            return list;
        }

        public void setList(List<QuestionMapBean.ListBean> list) {
            this.list = list;
        }

        public int getNoReplyQuestionCount() {
            return noReplyQuestionCount;
        }

        public void setNoReplyQuestionCount(int noReplyQuestionCount) {
            this.noReplyQuestionCount = noReplyQuestionCount;
        }

        public int getRepliedQuestionCount() {
            return repliedQuestionCount;
        }

        public void setRepliedQuestionCount(int repliedQuestionCount) {
            this.repliedQuestionCount = repliedQuestionCount;
        }

        /**
         * The text fields stay null when missing; answerNum falls back to 0.
         */
        public static class ListBean implements Serializable {
            private String questionCode;
            private String content;
            private String sourceCode;
            private String createDate;
            /**
             * A primitive int, so an absent count reads as 0.
             */
            private int answerNum;

            public String getQuestionCode() {
                return questionCode;
            }

            public void setQuestionCode(String questionCode) {
                this.questionCode = questionCode;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getSourceCode() {
                return sourceCode;
            }

            public void setSourceCode(String sourceCode) {
                this.sourceCode = sourceCode;
            }

            public String getCreateDate() {
                return createDate;
            }

            public void setCreateDate(String createDate) {
                this.createDate = createDate;
            }

            public int getAnswerNum() {
                return answerNum;
            }

            public void setAnswerNum(int answerNum) {
                this.answerNum = answerNum;
            }
        }
    }
}
