/*
 * Holds one customer project state parsed from JSON under the customerProjectState key. The nested
 * DTO exposes only getters, each turning a null String into "". It has no setters, so values
 * change only through Gson or through direct writes to the public fields.
 */
package com.obtatix.zhuangjiacrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BiaodiBean implements Serializable {

    /**
     * This is null when the key is absent, so check it before calling any getter below.
     */
    @SerializedName("customerProjectState")
    public CustomerProjectStateDTO customerProjectState;

    public static class CustomerProjectStateDTO  implements Serializable{

        /**
         * Every field is a String, including totalArea, the two spans and the four direction
         * values. Callers that need numbers must parse them and handle "" for missing keys.
         */
        @SerializedName("aroundImg")
        public String aroundImg;

        @SerializedName("id")
        public String id;
        @SerializedName("customerId")
        public String customerId;
        @SerializedName("totalArea")
        public String totalArea;
        @SerializedName("houseState")
        public String houseState;
        @SerializedName("remarks")
        public String remarks;
        @SerializedName("subjectImg")
        public String subjectImg;
        @SerializedName("northSouthSpan")
        public String northSouthSpan;
        @SerializedName("eastWestSpan")
        public String eastWestSpan;
        @SerializedName("northNum")
        public String northNum;
        @SerializedName("southNum")
        public String southNum;
        @SerializedName("eastNum")
        public String eastNum;
        @SerializedName("westNum")
        public String westNum;

        /**
         * Returns "" rather than null. A response with no aroundImg gives "" here while the public
         * field itself stays null.
         */
        public String getAroundImg() {
            return aroundImg==null?"":aroundImg;
        }


        public String getCustomerId() {
            return customerId==null?"":customerId;
        }



        public String getEastNum() {
            return eastNum==null?"":eastNum;
        }

        public String getEastWestSpan() {
            return eastWestSpan==null?"":eastWestSpan;
        }

        public String getHouseState() {
            return houseState==null?"":houseState;
        }

        public String getId() {
            return id==null?"":id;
        }

        public String getNorthNum() {
            return northNum==null?"":northNum;
        }

        public String getNorthSouthSpan() {
            return northSouthSpan==null?"":northSouthSpan;
        }

        public String getRemarks() {
            return remarks==null?"":remarks;
        }

        public String getSouthNum() {
            return southNum==null?"":southNum;
        }

        public String getSubjectImg() {
            return subjectImg==null?"":subjectImg;
        }

        public String getTotalArea() {
            return totalArea==null?"":totalArea;
        }

        public String getWestNum() {
            return westNum==null?"":westNum;
        }
    }
}
