// Gson bean of the decrypted reply of selectQuestionDetails.
package com.obtatix.zhuangjiacrm.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The whole reply sits under questionDetails. If the reply omits it, the getter returns null, so
 * callers must check before reading content or answers.
 */
public class DetailAskEntity implements Serializable {

    private QuestionDetailsBean questionDetails;

    public QuestionDetailsBean getQuestionDetails() {
        return questionDetails;
    }

    public void setQuestionDetails(QuestionDetailsBean questionDetails) {
        this.questionDetails = questionDetails;
    }

    public static class QuestionDetailsBean implements Serializable {
        /**
         * Answers are a nested list of content and createDate pairs. The list is null, not empty,
         * when the reply has none, and it keeps the reply's order because nothing here sorts it.
         */
        private List<AskAnswerListBean> askAnswerList;
        private String content;
        private String createBy;
        /**
         * The question's createDate and each answer's createDate are plain strings. Comparing them
         * as text orders dates correctly only if every value uses the same fixed-width format.
         */
        private String createDate;
        private String sourceCode;

        public List<AskAnswerListBean> getAskAnswerList() {
            return askAnswerList;
        }

        public void setAskAnswerList(List<AskAnswerListBean> askAnswerList) {
            this.askAnswerList = askAnswerList;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCreateBy() {
            return createBy;
        }

        public void setCreateBy(String createBy) {
            this.createBy = createBy;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public String getSourceCode() {
            return sourceCode;
        }

        public void setSourceCode(String sourceCode) {
            this.sourceCode = sourceCode;
        }

        /**
         * An answer carries no author field of its own, unlike the question's createBy.
         */
        public static class AskAnswerListBean implements Serializable {
            private String content;
            private String createDate;

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getCreateDate() {
                return createDate;
            }

            public void setCreateDate(String createDate) {
                this.createDate = createDate;
            }
        }
    }
}
