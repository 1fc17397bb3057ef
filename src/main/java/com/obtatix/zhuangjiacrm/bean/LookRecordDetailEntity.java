// Gson bean of the decrypted reply of findClockDetail, updateClock.
package com.obtatix.zhuangjiacrm.bean;

import java.io.Serializable;

/**
 * Holds one record under the key "clock". getClock returns null when the reply omits it.
 */
public class LookRecordDetailEntity implements Serializable {

    private ClockBean clock;

    public ClockBean getClock() {
        return clock;
    }

    public void setClock(ClockBean clock) {
        this.clock = clock;
    }

    /**
     * The record combines the visit activity, the source it refers to and an evaluation. Each
     * nested bean can be null independently, so each must be checked before it is dereferenced.
     */
    public static class ClockBean implements Serializable {
        private ActivityBean activity;
        /**
         * The key is all lowercase, "clockpic". A reply sending "clockPic" would leave this null,
         * because Gson matches names case-sensitively.
         */
        private String clockpic;
        private String createBy;
        private String detailAddress;
        private String remarks;
        private String signDate;
        private String sourceCode;
        /**
         * status is an int, so a missing key gives 0, which cannot be told apart from a reply that
         * really sends 0.
         */
        private int status;
        /**
         * Although the name ends in List, the field is a single object. The JSON under
         * "tOrderEvaluateList" must be an object or null, because an array makes Gson's parse
         * throw. Gson binds by the field name, so the getter being getTOrderEvaluateList does not
         * affect parsing.
         */
        private TOrderEvaluateListBean tOrderEvaluateList;
        /**
         * Bound from the key "tSource" as a single object. As with the other fields, Gson reads
         * the field, not the accessor.
         */
        private TSourceBean tSource;

        public ActivityBean getActivity() {
            return activity;
        }

        public void setActivity(ActivityBean activity) {
            this.activity = activity;
        }

        public String getClockpic() {
            return clockpic;
        }

        public void setClockpic(String clockpic) {
            this.clockpic = clockpic;
        }

        public String getCreateBy() {
            return createBy;
        }

        public void setCreateBy(String createBy) {
            this.createBy = createBy;
        }

        public String getDetailAddress() {
            return detailAddress;
        }

        public void setDetailAddress(String detailAddress) {
            this.detailAddress = detailAddress;
        }

        public String getRemarks() {
            return remarks;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public String getSignDate() {
            return signDate;
        }

        public void setSignDate(String signDate) {
            this.signDate = signDate;
        }

        public String getSourceCode() {
            return sourceCode;
        }

        public void setSourceCode(String sourceCode) {
            this.sourceCode = sourceCode;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public TOrderEvaluateListBean getTOrderEvaluateList() {
            return tOrderEvaluateList;
        }

        public void setTOrderEvaluateList(TOrderEvaluateListBean tOrderEvaluateList) {
            this.tOrderEvaluateList = tOrderEvaluateList;
        }

        public TSourceBean getTSource() {
            return tSource;
        }

        public void setTSource(TSourceBean tSource) {
            this.tSource = tSource;
        }

        /**
         * The activity nests the visiting customer as well as content and lookDate. lookDate is
         * kept as raw text.
         */
        public static class ActivityBean implements Serializable {
            private String content;
            private LookCustomerBean lookCustomer;
            private String lookDate;

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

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
             * The customer sits three levels down, reached as
             * getClock().getActivity().getLookCustomer(). Reading the phone needs a null check at
             * each step, because any level may be absent.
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
         * It holds one evaluation with its remarks and a uid, both as text.
         */
        public static class TOrderEvaluateListBean implements Serializable {
            private String agentToHousingRemarks;
            private String uid;

            public String getAgentToHousingRemarks() {
                return agentToHousingRemarks;
            }

            public void setAgentToHousingRemarks(String agentToHousingRemarks) {
                this.agentToHousingRemarks = agentToHousingRemarks;
            }

            public String getUid() {
                return uid;
            }

            public void setUid(String uid) {
                this.uid = uid;
            }
        }

        /**
         * latitude and longitude are strings, so numeric use requires parsing. For example,
         * Double.parseDouble("30.5") gives 30.5, while an empty string throws
         * NumberFormatException.
         */
        public static class TSourceBean implements Serializable {
            private String detailAddress;
            private String latitude;
            private String linkMan;
            private String longitude;
            /**
             * linkMan and phone are plain text, with no format check in this bean.
             */
            private String phone;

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

            public String getLinkMan() {
                return linkMan;
            }

            public void setLinkMan(String linkMan) {
                this.linkMan = linkMan;
            }

            public String getLongitude() {
                return longitude;
            }

            public void setLongitude(String longitude) {
                this.longitude = longitude;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }
        }
    }
}
