/*
 * Models one JSON document as nested Gson-bound objects: the single obj field holds a record with
 * pricing, scoring, area, location and status data, one nested step object and a list of room-bed
 * entries. No class here has getters or other methods, so readers use the public fields directly
 * and must null-check each of them, including the nested object and the list.
 */
package com.obtatix.zhuangjiacrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class SaveBean implements Serializable {

    @SerializedName("obj")
    public ObjDTO obj;

    public static class ObjDTO implements Serializable {

        @SerializedName("auditStatus")
        public String auditStatus;
        @SerializedName("authenticationStatus")
        public String authenticationStatus;
        @SerializedName("belongCode")
        public String belongCode;
        @SerializedName("createBy")
        public String createBy;
        /**
         * createDate and updateDate are Long here, unlike the String dates in other beans of this
         * package, so they hold the numeric value as sent, not formatted text.
         */
        @SerializedName("createDate")
        public Long createDate;
        @SerializedName("deleteFlag")
        public String deleteFlag;
        @SerializedName("detailAddress")
        public String detailAddress;
        @SerializedName("exchanage")
        public String exchanage;
        @SerializedName("fullScore")
        public Double fullScore;
        @SerializedName("houseArea")
        public Integer houseArea;
        /**
         * latitude and longitude are Strings, so any arithmetic on a coordinate needs a parse
         * step, and that step fails on empty or malformed text.
         */
        @SerializedName("latitude")
        public String latitude;
        @SerializedName("longitude")
        public String longitude;
        @SerializedName("mobilePhoneBak")
        public String mobilePhoneBak;
        @SerializedName("ordinaryPrice")
        public Double ordinaryPrice;
        @SerializedName("phone")
        public String phone;
        @SerializedName("priceUnit")
        public String priceUnit;
        @SerializedName("score")
        public Double score;
        @SerializedName("sort")
        public Integer sort;
        @SerializedName("sourceCode")
        public String sourceCode;
        /**
         * sourceSteps maps a nested JSON object, and it is null when the key is absent, so reading
         * its members needs a null check first.
         */
        @SerializedName("sourceSteps")
        public SourceStepsDTO sourceSteps;
        @SerializedName("sourceType")
        public String sourceType;
        @SerializedName("status")
        public String status;
        @SerializedName("step")
        public String step;
        @SerializedName("summerPrice")
        public Double summerPrice;
        @SerializedName("townCode")
        public String townCode;
        @SerializedName("uid")
        public String uid;
        @SerializedName("updateDate")
        public Long updateDate;
        @SerializedName("useYear")
        public String useYear;
        @SerializedName("userCode")
        public String userCode;
        @SerializedName("wholeArea")
        public Integer wholeArea;
        @SerializedName("winterPrice")
        public Double winterPrice;
        /**
         * sourceRoomBedList is null when the key is missing and empty when the JSON array is
         * empty, so both cases need handling before iteration.
         */
        @SerializedName("sourceRoomBedList")
        public List<SourceRoomBedListDTO> sourceRoomBedList;

        /**
         * Every member here is an Integer except sourceCode and uid, which are Strings.
         */
        public static class SourceStepsDTO implements Serializable {

            @SerializedName("certification")
            public Integer certification;
            @SerializedName("rentPrice")
            public Integer rentPrice;
            @SerializedName("sacilitiesServices")
            public Integer sacilitiesServices;
            @SerializedName("sourceCode")
            public String sourceCode;
            @SerializedName("sourceDescription")
            public Integer sourceDescription;
            @SerializedName("sourcePic")
            public Integer sourcePic;
            @SerializedName("sourceSituation")
            public Integer sourceSituation;
            @SerializedName("uid")
            public String uid;
        }

        /**
         * In one bed entry, bedNum is a nullable Integer and the other three members are Strings.
         */
        public static class SourceRoomBedListDTO implements Serializable {

            @SerializedName("bedNum")
            public Integer bedNum;
            @SerializedName("bedSize")
            public String bedSize;
            @SerializedName("bedType")
            public String bedType;
            @SerializedName("roomCode")
            public String roomCode;
        }
    }
}
