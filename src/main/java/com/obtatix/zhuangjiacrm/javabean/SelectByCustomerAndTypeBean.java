/*
 * Wraps one plan record under the customerProjectPlan key, decoded by Gson. The nested object
 * keeps every value as a String, room counts included, and several coded values come in pairs: a
 * raw field and a matching Str field, such as floor and floorStr. Every getter returns an empty
 * string in place of null, so no getter ever yields null, though the public fields themselves can
 * still be null.
 */
package com.obtatix.zhuangjiacrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SelectByCustomerAndTypeBean implements Serializable {

    @SerializedName("customerProjectPlan")
    public CustomerProjectPlanDTO customerProjectPlan;

    public static class CustomerProjectPlanDTO implements Serializable {

        @SerializedName("bathroomNum")
        public String bathroomNum;
        @SerializedName("customerId")
        public String customerId;
        /**
         * deliveryStatus and deliveryStatusStr are separate JSON keys, so one being present says
         * nothing about the other, and each getter falls back to an empty string on its own.
         */
        @SerializedName("deliveryStatus")
        public String deliveryStatus;
        @SerializedName("deliveryStatusStr")
        public String deliveryStatusStr;
        @SerializedName("floor")
        public String floor;
        @SerializedName("floorStr")
        public String floorStr;
        /**
         * Counts such as kitchenNum and roomNum are Strings, so summing or comparing them needs
         * parsing, and an absent count reads as an empty string through its getter, which
         * Integer.parseInt rejects.
         */
        @SerializedName("kitchenNum")
        public String kitchenNum;
        @SerializedName("livingroomNum")
        public String livingroomNum;
        @SerializedName("mainStructure")
        public String mainStructure;
        @SerializedName("mainStructureStr")
        public String mainStructureStr;
        @SerializedName("multifunctionalNum")
        public String multifunctionalNum;
        /**
         * planId and customerId are Strings, so ids are compared with equals, and an absent id
         * reads as an empty string through its getter.
         */
        @SerializedName("planId")
        public String planId;
        @SerializedName("remarks")
        public String remarks;
        @SerializedName("restaurantLayout")
        public String restaurantLayout;
        @SerializedName("restaurantLayoutStr")
        public String restaurantLayoutStr;
        @SerializedName("roomNum")
        public String roomNum;
        @SerializedName("studyNum")
        public String studyNum;
        @SerializedName("terraceNum")
        public String terraceNum;
        @SerializedName("type")
        public String type;

        /**
         * Reading a public field directly skips the null-to-empty mapping, so code that switches
         * from a getter to the field must handle null itself.
         */
        public String getDeliveryStatusStr() {
            return deliveryStatusStr == null ? "" : deliveryStatusStr;
        }

        public String getFloorStr() {
            return floorStr == null ? "" : floorStr;
        }

        public String getMainStructureStr() {
            return mainStructureStr == null ? "" : mainStructureStr;
        }

        public String getRestaurantLayoutStr() {
            return restaurantLayoutStr == null ? "" : restaurantLayoutStr;
        }

        public String getBathroomNum() {
            return bathroomNum == null ? "" : bathroomNum;
        }

        public String getCustomerId() {
            return customerId == null ? "" : customerId;
        }

        public String getDeliveryStatus() {
            return deliveryStatus == null ? "" : deliveryStatus;
        }

        public String getFloor() {
            return floor == null ? "" : floor;
        }

        public String getKitchenNum() {
            return kitchenNum == null ? "" : kitchenNum;
        }

        public String getLivingroomNum() {
            return livingroomNum == null ? "" : livingroomNum;
        }

        public String getMainStructure() {
            return mainStructure == null ? "" : mainStructure;
        }

        public String getMultifunctionalNum() {
            return multifunctionalNum == null ? "" : multifunctionalNum;
        }

        public String getPlanId() {
            return planId == null ? "" : planId;
        }

        public String getRemarks() {
            return remarks == null ? "" : remarks;
        }

        public String getRestaurantLayout() {
            return restaurantLayout == null ? "" : restaurantLayout;
        }

        public String getRoomNum() {
            return roomNum == null ? "" : roomNum;
        }

        public String getStudyNum() {
            return studyNum == null ? "" : studyNum;
        }

        public String getTerraceNum() {
            return terraceNum == null ? "" : terraceNum;
        }

        public String getType() {
            return type == null ? "" : type;
        }
    }
}
