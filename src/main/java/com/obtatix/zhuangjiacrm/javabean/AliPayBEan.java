/*
 * Holds a payment response parsed from JSON, where one outer object wraps a nested payObj with
 * three text fields.
 */
package com.obtatix.zhuangjiacrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AliPayBEan implements Serializable {

    /**
     * Gson leaves this null when the JSON lacks the payObj key.
     */
    @SerializedName("payObj")
    public PayObjDTO payObj;

    public static class PayObjDTO  implements Serializable{

        @SerializedName("message")
        public String message;
        @SerializedName("result")
        public String result;
        @SerializedName("obj")
        public String obj;
    }

}
