/*
 * Wraps a single ownership object read from the ownership key. OwnershipDTO exposes public fields
 * named by @SerializedName keys, uses boxed numbers that stay null when absent, and has a toString
 * that prints part of its fields.
 */
package com.obtatix.zhuangjiacrm.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class OwnershipBean implements Serializable {

    /**
     * Null if the response has no ownership key.
     */
    @SerializedName("ownership")
    public OwnershipDTO ownership;

    public static class OwnershipDTO implements Serializable {

        @SerializedName("ownershipType")
        public String ownershipType;
        /**
         * Stays null when absent; unboxing it into an int throws NullPointerException.
         */
        @SerializedName("score")
        public Integer score;
        @SerializedName("sourceCode")
        public String sourceCode;
        @SerializedName("uid")
        public String uid;
        @SerializedName("createBy")
        public String createBy;
        @SerializedName("updateDate")
        public Long updateDate;
        @SerializedName("enclosureType")
        public String enclosureType;
        @SerializedName("ownershipDate")
        public Long ownershipDate;
        @SerializedName("ownershipSrc")
        public String ownershipSrc;
        @SerializedName("ownershipSrc1")
        public String ownershipSrc1;
        @SerializedName("url")
        public String url;
        @SerializedName("isSamePerson")
        public String isSamePerson;
        @SerializedName("enclosureSrc")
        public String enclosureSrc;

        /**
         * Prints nine fields only. ownershipSrc1, url, isSamePerson and enclosureSrc do not
         * appear, so printed output shows no value for them.
         */
        @Override
        public String toString() {
            return "OwnershipDTO{" +
                    "ownershipType='" + ownershipType + '\'' +
                    ", score=" + score +
                    ", sourceCode='" + sourceCode + '\'' +
                    ", uid='" + uid + '\'' +
                    ", createBy='" + createBy + '\'' +
                    ", updateDate=" + updateDate +
                    ", enclosureType='" + enclosureType + '\'' +
                    ", ownershipDate=" + ownershipDate +
                    ", ownershipSrc='" + ownershipSrc + '\'' +
                    '}';
        }
    }
}
