// Gson bean of the decrypted reply of findClockList, findVisitList.
package com.obtatix.zhuangjiacrm.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Gson fills these fields by reflection, matching each JSON key to the field with the same name,
 * so renaming a field leaves that value null without any error. The getters and setters play no
 * part in parsing. Implementing Serializable lets a whole record be written with Java
 * serialization, which needs every class it reaches to be Serializable too, as each nested class
 * here is.
 */
public class LookRecordEntity implements Serializable {

    /**
     * Stays null when the reply has no "list" key, so callers must check for null as well as for
     * an empty list before iterating.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One entry of the list. Every scalar is a String, so a JSON number or boolean arrives as its
     * text (true becomes "true"), and any arithmetic or comparison needs explicit parsing. A
     * missing key leaves its field null.
     */
    public static class ListBean implements Serializable {
        /**
         * Null when the entry has no "activity" object, so a chain such as
         * getActivity().getLookCustomer().getMobilePhone() needs a null check at each step.
         */
        private ActivityBean activity;
        private String clockId;
        private String clockpic;
        private CreateByUserBean createByUser;
        private String overdueClock;
        private String sourceCode;
        private String status;
        /**
         * Typed as one object despite the plural in its name, so Gson expects a JSON object under
         * this key; an array there makes parsing throw a syntax exception.
         */
        private TOrderEvaluateListBean tOrderEvaluateList;
        /**
         * Filled from the JSON key "tSource", because Gson uses the field name and not the
         * differently cased getters below.
         */
        private TSourceBean tSource;
        private String visitId;

        public ActivityBean getActivity() {
            return activity;
        }

        public void setActivity(ActivityBean activity) {
            this.activity = activity;
        }

        public String getClockId() {
            return clockId;
        }

        public void setClockId(String clockId) {
            this.clockId = clockId;
        }

        public String getClockpic() {
            return clockpic;
        }

        public void setClockpic(String clockpic) {
            this.clockpic = clockpic;
        }

        public CreateByUserBean getCreateByUser() {
            return createByUser;
        }

        public void setCreateByUser(CreateByUserBean createByUser) {
            this.createByUser = createByUser;
        }

        public String getOverdueClock() {
            return overdueClock;
        }

        public void setOverdueClock(String overdueClock) {
            this.overdueClock = overdueClock;
        }

        public String getSourceCode() {
            return sourceCode;
        }

        public void setSourceCode(String sourceCode) {
            this.sourceCode = sourceCode;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public TOrderEvaluateListBean getTOrderEvaluateList() {
            return tOrderEvaluateList;
        }

        public void setTOrderEvaluateList(TOrderEvaluateListBean tOrderEvaluateList) {
            this.tOrderEvaluateList = tOrderEvaluateList;
        }

        /**
         * Returns the same field as gettSource just below, so either spelling reads the parsed
         * value.
         */
        public TSourceBean getTSource() {
            return tSource;
        }

        public TSourceBean gettSource() {
            return tSource;
        }

        public void setTSource(TSourceBean tSource) {
            this.tSource = tSource;
        }

        public String getVisitId() {
            return visitId;
        }

        public void setVisitId(String visitId) {
            this.visitId = visitId;
        }

        /**
         * The visit date is kept as raw text in whatever format the server sends, so any date
         * parsing or sorting belongs to the caller.
         */
        public static class ActivityBean implements Serializable {
            private LookCustomerBean lookCustomer;
            private String lookDate;

            public LookCustomerBean getLookCustomer() {
                return lookCustomer;
            }

            public void setLookCustomer(LookCustomerBean lookCustomer) {
                this.lookCustomer = lookCustomer;
            }

            public String getLookDate() {
                return lookDate;
            }

            public void setLookDate(String lookDate) {
                this.lookDate = lookDate;
            }

            /**
             * Both values are plain text as received; the phone number is not normalised here, so
             * dialing or matching code must handle spaces, prefixes or null itself.
             */
            public static class LookCustomerBean implements Serializable {
                private String customerName;
                private String mobilePhone;

                public String getCustomerName() {
                    return customerName;
                }

                public void setCustomerName(String customerName) {
                    this.customerName = customerName;
                }

                public String getMobilePhone() {
                    return mobilePhone;
                }

                public void setMobilePhone(String mobilePhone) {
                    this.mobilePhone = mobilePhone;
                }
            }
        }

        /**
         * Only realName is mapped; Gson ignores any other keys in the same JSON object.
         */
        public static class CreateByUserBean implements Serializable {
            private String realName;

            public String getRealName() {
                return realName;
            }

            public void setRealName(String realName) {
                this.realName = realName;
            }
        }

        /**
         * uid is text, so compare it with equals rather than ==.
         */
        public static class TOrderEvaluateListBean implements Serializable {
            private String agentToCustomerRemarks;
            private String uid;

            public String getAgentToCustomerRemarks() {
                return agentToCustomerRemarks;
            }

            public void setAgentToCustomerRemarks(String agentToCustomerRemarks) {
                this.agentToCustomerRemarks = agentToCustomerRemarks;
            }

            public String getUid() {
                return uid;
            }

            public void setUid(String uid) {
                this.uid = uid;
            }
        }

        /**
         * Latitude and longitude are Strings, so code that places a point on a map must parse them
         * and handle null or non-numeric text itself.
         */
        public static class TSourceBean implements Serializable {
            private String linkMan;
            private String phone;
            private String detailAddress;
            private String latitude;
            private String longitude;

            public String getLinkMan() {
                return linkMan;
            }

            public void setLinkMan(String linkMan) {
                this.linkMan = linkMan;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public String getDetailAddress() {
                return detailAddress;
            }

            public void setDetailAddress(String detailAddress) {
                this.detailAddress = detailAddress;
            }

            public String getLatitude() {
                return latitude;
            }

            public void setLatitude(String latitude) {
                this.latitude = latitude;
            }

            public String getLongitude() {
                return longitude;
            }

            public void setLongitude(String longitude) {
                this.longitude = longitude;
            }
        }
    }
}
