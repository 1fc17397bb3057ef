/*
 * Gson target for a customer demand record under "result". It holds room counts by type, area,
 * floor, parking, layout, surroundings, budget, lease term, staging status and remarks, plus a
 * list of intended areas. Several traits come as a pair of keys, a plain one and one ending in
 * Str, parsed independently with no link enforced here. Getters replace null with "无", except the
 * three whose fallback is "", and the list getter replaces null with an empty list.
 */
package com.obtatix.zhuangjiacrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BasicsDemandEntity implements Serializable {

    /**
     * Null when the response lacks "result"; there is no getter on the outer bean, so read the
     * field directly and check it.
     */
    @SerializedName("result")
    public ResultDTO result;

    public static class ResultDTO implements Serializable{

        @SerializedName("basicId")
        public String basicId;
        /**
         * Room counts are strings: a sent "0" comes back as "0", while a missing bathroomNum gives
         * "" and the other missing counts give "无".
         */
        @SerializedName("bathroomNum")
        public String bathroomNum;
        @SerializedName("customerId")
        public String customerId;
        @SerializedName("customerIntendedAreaStr")
        public String customerIntendedAreaStr;
        /**
         * floor and floorStr are separate keys; filling one never fills the other, so a screen
         * must use whichever form the server actually sent.
         */
        @SerializedName("floor")
        public String floor;
        @SerializedName("floorStr")
        public String floorStr;
        @SerializedName("houseArea")
        public String houseArea;
        @SerializedName("kitchenNum")
        public String kitchenNum;
        @SerializedName("leaseYear")
        public String leaseYear;
        @SerializedName("livingroomNum")
        public String livingroomNum;
        @SerializedName("multifunctionalNum")
        public String multifunctionalNum;
        /**
         * Like floor, the parking, restaurant layout, room status and surroundings traits each
         * have a plain key and a Str key, stored apart.
         */
        @SerializedName("parkingSituation")
        public String parkingSituation;
        @SerializedName("parkingSituationStr")
        public String parkingSituationStr;
        @SerializedName("remarks")
        public String remarks;
        @SerializedName("rentBudget")
        public String rentBudget;
        @SerializedName("restaurantLayout")
        public String restaurantLayout;
        @SerializedName("restaurantLayoutStr")
        public String restaurantLayoutStr;
        @SerializedName("roomNum")
        public String roomNum;
        @SerializedName("roomStatus")
        public String roomStatus;
        @SerializedName("roomStatusStr")
        public String roomStatusStr;
        @SerializedName("stagingStatus")
        public String stagingStatus;
        @SerializedName("studyNum")
        public String studyNum;
        @SerializedName("surroundCondition")
        public String surroundCondition;
        @SerializedName("surroundConditionStr")
        public String surroundConditionStr;
        @SerializedName("wholeArea")
        public String wholeArea;
        /**
         * Gson builds each element as CustomerIntendedAreaList; the customerIntendedAreaStr key is
         * parsed on its own and is not derived from this list.
         */
        @SerializedName("customerIntendedAreaList")
        public List<CustomerIntendedAreaList> customerIntendedAreaList;

        /**
         * Only getBasicId, getBathroomNum and getCustomerId default to ""; every other String
         * getter in this class returns "无", so an absence test must match the field's own default.
         */
        public String getBasicId() {
            return basicId == null ? "" : basicId;
        }

        public String getBathroomNum() {
            return bathroomNum == null ? "" : bathroomNum;
        }

        public String getCustomerId() {
            return customerId == null ? "" : customerId;
        }

        /**
         * With the key missing this returns "无"; with the key present as an empty string it
         * returns "" unchanged, since only null is replaced.
         */
        public String getCustomerIntendedAreaStr() {
            return customerIntendedAreaStr == null ? "无" : customerIntendedAreaStr;
        }

        public String getFloor() {
            return floor == null ? "无" : floor;
        }

        public String getFloorStr() {
            return floorStr == null ? "无" : floorStr;
        }

        public String getHouseArea() {
            return houseArea == null ? "无" : houseArea;
        }

        public String getKitchenNum() {
            return kitchenNum == null ? "无" : kitchenNum;
        }

        public String getLeaseYear() {
            return leaseYear == null ? "无" : leaseYear;
        }

        public String getLivingroomNum() {
            return livingroomNum == null ? "无" : livingroomNum;
        }

        public String getMultifunctionalNum() {
            return multifunctionalNum == null ? "无" : multifunctionalNum;
        }

        public String getParkingSituation() {
            return parkingSituation == null ? "无" : parkingSituation;
        }

        public String getParkingSituationStr() {
            return parkingSituationStr == null ? "无" : parkingSituationStr;
        }

        public String getRemarks() {
            return remarks == null ? "无" : remarks;
        }

        public String getRentBudget() {
            return rentBudget == null ? "无" : rentBudget;
        }

        public String getRestaurantLayout() {
            return restaurantLayout == null ? "无" : restaurantLayout;
        }

        public String getRestaurantLayoutStr() {
            return restaurantLayoutStr == null ? "无" : restaurantLayoutStr;
        }

        public String getRoomNum() {
            return roomNum == null ? "无" : roomNum;
        }

        public String getRoomStatus() {
            return roomStatus == null ? "无" : roomStatus;
        }

        public String getRoomStatusStr() {
            return roomStatusStr == null ? "无" : roomStatusStr;
        }

        public String getStagingStatus() {
            return stagingStatus == null ? "无" : stagingStatus;
        }

        public String getStudyNum() {
            return studyNum == null ? "无" : studyNum;
        }

        public String getSurroundCondition() {
            return surroundCondition == null ? "无" : surroundCondition;
        }

        public String getSurroundConditionStr() {
            return surroundConditionStr == null ? "无" : surroundConditionStr;
        }

        public String getWholeArea() {
            return wholeArea == null ? "无" : wholeArea;
        }

        /**
         * The empty list is created per call and never stored, so items added to it are lost and
         * the field stays null.
         */
        public List<CustomerIntendedAreaList> getCustomerIntendedAreaList() {
            return customerIntendedAreaList == null ? new ArrayList<>() : customerIntendedAreaList;
        }
    }
}
