/*
 * Holds a customer's classification as parsed by Gson: the customer id, the selected type and
 * three type values. Every getter maps null to an empty string, so an absent key and an empty
 * value read the same.
 */
package com.obtatix.zhuangjiacrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CustomerSelectListBean implements Serializable {

    @SerializedName("customerClassification")
    public CustomerClassificationDTO customerClassification;

    public static class CustomerClassificationDTO implements Serializable {

        /**
         * selectedType is stored on its own; nothing here checks that it matches typeA, typeB or
         * typeC.
         */
        @SerializedName("selectedType")
        public String selectedType;
        @SerializedName("customerId")
        public String customerId;
        @SerializedName("typeA")
        public String typeA;
        @SerializedName("typeB")
        public String typeB;
        @SerializedName("typeC")
        public String typeC;

        public String getSelectedType() {
            return selectedType==null?"":selectedType;
        }

        public String getCustomerId() {
            return customerId==null?"":customerId;
        }

        public String getTypeA() {
            return typeA==null?"":typeA;
        }

        public String getTypeB() {
            return typeB==null?"":typeB;
        }

        public String getTypeC() {
            return typeC==null?"":typeC;
        }
    }
}
