/*
 * Describes cars and their reservations as Gson reads them from a JSON object whose carList array
 * holds one entry per car, each with its own carReservationList array. The nesting follows the
 * JSON: UserCarBean holds CarListDTO items, and each of those holds CarReservationListDTO items.
 * Most String getters turn null into an empty string and the list getter turns null into an empty
 * list, while the Integer getters return null unchanged.
 */
package com.obtatix.zhuangjiacrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The outer list has no null-safe getter, so carList is null when the key is missing and must be
 * checked before use.
 */
public class UserCarBean implements Serializable {
    @SerializedName("carList")
    public List<CarListDTO> carList;

    public static class CarListDTO implements Serializable {
        @SerializedName("carNumber")
        public String carNumber;
        @SerializedName("carReservationList")
        public List<CarReservationListDTO> carReservationList;
        @SerializedName("id")
        public String id;
        /**
         * Kept as raw text, so any test on it has to compare strings rather than booleans.
         */
        @SerializedName("isFull")
        public String isFull;
        @SerializedName("name")
        public String name;
        @SerializedName("type")
        public String type;

        public String getCarNumber() {
            return carNumber ==null ? "" : carNumber;
        }

        public String getId() {
            return id ==null ? "" : id;
        }

        public String getIsFull() {
            return isFull ==null ? "" : isFull;
        }

        public String getName() {
            return name ==null ? "" : name;
        }

        public String getType() {
            return type ==null ? "" : type;
        }

        /**
         * When the key was missing this builds a new empty ArrayList on every call without storing
         * it, so items added to the result are lost; when present, the stored list itself is
         * returned and changes to it show in the bean.
         */
        public List<CarReservationListDTO> getCarReservationList() {
            return carReservationList ==null ? new ArrayList<>() : carReservationList;
        }

        /**
         * Dates here are strings, not numbers, and pass through unparsed; their getters return an
         * empty string when a date is absent.
         */
        public static class CarReservationListDTO implements Serializable {
            /**
             * Boxed Integer returned as is by getCarDuration, so it is null when absent and
             * unboxing it throws NullPointerException.
             */
            @SerializedName("carDuration")
            public Integer carDuration;
            @SerializedName("carId")
            public String carId;
            /**
             * An Integer, unlike createByUser, which is text, so getCreateBy can return null.
             */
            @SerializedName("createBy")
            public Integer createBy;
            @SerializedName("createByUser")
            public String createByUser;
            @SerializedName("createDate")
            public String createDate;
            @SerializedName("customerId")
            public String customerId;
            @SerializedName("endCarDate")
            public String endCarDate;
            @SerializedName("id")
            public String id;
            @SerializedName("reason")
            public String reason;
            @SerializedName("reasonId")
            public String reasonId;
            @SerializedName("remarks")
            public String remarks;
            @SerializedName("startCarDate")
            public String startCarDate;

            /**
             * Setters store values unchanged, null included, and sit alongside the public fields;
             * Gson fills the fields without calling them.
             */
            public void setCarDuration(Integer carDuration) {
                this.carDuration = carDuration;
            }

            public void setCarId(String carId) {
                this.carId = carId;
            }

            public void setCreateBy(Integer createBy) {
                this.createBy = createBy;
            }

            public void setCreateByUser(String createByUser) {
                this.createByUser = createByUser;
            }

            public void setCreateDate(String createDate) {
                this.createDate = createDate;
            }

            public void setCustomerId(String customerId) {
                this.customerId = customerId;
            }

            public void setEndCarDate(String endCarDate) {
                this.endCarDate = endCarDate;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setReason(String reason) {
                this.reason = reason;
            }

            public void setReasonId(String reasonId) {
                this.reasonId = reasonId;
            }

            public void setRemarks(String remarks) {
                this.remarks = remarks;
            }

            public void setStartCarDate(String startCarDate) {
                this.startCarDate = startCarDate;
            }

            public Integer getCarDuration() {
                return carDuration;
            }

            public String getCarId() {
                return carId ==null ? "" : carId;
            }

            public Integer getCreateBy() {
                return createBy;
            }

            public String getCreateByUser() {
                return createByUser ==null ? "" : createByUser;
            }

            public String getCreateDate() {
                return createDate ==null ? "" : createDate;
            }

            public String getCustomerId() {
                return customerId ==null ? "" : customerId;
            }

            public String getEndCarDate() {
                return endCarDate ==null ? "":endCarDate;
            }

            public String getId() {
                return id ==null ? "" : id;
            }

            public String getReason() {
                return reason ==null ? "" : reason;
            }

            public String getRemarks() {
                return remarks ==null ? "" : remarks;
            }

            public String getReasonId() {
                return reasonId ==null ? "" : reasonId;
            }

            public String getStartCarDate() {
                return startCarDate ==null ? "" : startCarDate;
            }
        }
    }
}
