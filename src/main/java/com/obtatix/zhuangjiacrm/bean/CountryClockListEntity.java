// Check-ins (clock records) of a village, with the look activity of each.
package com.obtatix.zhuangjiacrm.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The nesting runs from the list, to each record's activity, to that activity's lookCustomer. Any
 * level may be null when the reply omits it, so reading a customer name needs a null check at each
 * step.
 */
public class CountryClockListEntity implements Serializable {

    private List<CountryClockListBean> list;

    public List<CountryClockListBean> getList() {
        return list;
    }

    public void setList(List<CountryClockListBean> list) {
        this.list = list;
    }

    public static class CountryClockListBean implements Serializable {
        private ActivityBean activity;
        private String sourceCode;
        /**
         * Status is a primitive int, so a record whose reply has no status reads as 0, the same as
         * an explicit 0. Code cannot tell the two cases apart.
         */
        private int status;

        public ActivityBean getActivity() {
            return activity;
        }

        public void setActivity(ActivityBean activity) {
            this.activity = activity;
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

        public static class ActivityBean implements Serializable {
            private LookCustomerBean lookCustomer;
            /**
             * The look date stays a raw string; the bean neither parses nor checks its format.
             */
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
             * The customer's name and phone come only from the reply. Either may be null, and the
             * phone is plain text with no format check.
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
    }
}
