/*
 * Parses delivered-house equipment grouped by name. Each ListDTO has a group name and its
 * HouseDeliveryListDTO items, and each item is a device with a code, an image and the user who
 * created it. Gson fills the public fields. String getters default to empty and the list getter to
 * an empty list, while the numeric getters return null as it is.
 */
package com.obtatix.zhuangjiacrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HouseDeliveryListBean implements Serializable {

    @SerializedName("list")
    public List<ListDTO> list;

    public static class ListDTO implements Serializable{

        @SerializedName("name")
        public String name;
        @SerializedName("houseDeliveryList")
        public List<HouseDeliveryListDTO> houseDeliveryList;

        public String getName() {
            return name==null?"":name;
        }

        /**
         * Returns a new empty ArrayList when the field is null, so the caller can iterate without
         * a null check, but anything added to that list is not kept.
         */
        public List<HouseDeliveryListDTO> getHouseDeliveryList() {
            return houseDeliveryList==null?new ArrayList<>():houseDeliveryList;
        }

        public static class HouseDeliveryListDTO implements Serializable {

            @SerializedName("houseDeliveryId")
            public Integer houseDeliveryId;
            @SerializedName("deviceName")
            public String deviceName;
            @SerializedName("deviceCode")
            public String deviceCode;
            @SerializedName("img")
            public String img;
            @SerializedName("createBy")
            public Integer createBy;
            /**
             * createDate is a Long, not a formatted string. getCreateDate passes null through, and
             * unboxing that into a long throws NullPointerException.
             */
            @SerializedName("createDate")
            public Long createDate;
            @SerializedName("sourceCode")
            public String sourceCode;

            public Integer getHouseDeliveryId() {
                return houseDeliveryId;
            }

            public String getDeviceName() {
                return deviceName==null?"":deviceName;
            }

            public String getDeviceCode() {
                return deviceCode==null?"":deviceCode;
            }

            public String getImg() {
                return img==null?"":img;
            }

            public Integer getCreateBy() {
                return createBy;
            }

            public Long getCreateDate() {
                return createDate;
            }

            public String getSourceCode() {
                return sourceCode==null?"":sourceCode;
            }
        }
    }
}
