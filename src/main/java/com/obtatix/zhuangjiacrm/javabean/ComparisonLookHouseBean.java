/*
 * Holds the parsed result of a house-viewing comparison response. Gson fills the public fields by
 * the JSON keys named in @SerializedName, and callers then read through the getters, which replace
 * a missing value with a default so display code need not check for null. ResultDTO carries five
 * counters plus the list of sources, and each SourceListDTO describes one source. Nothing here
 * computes or checks values, and the counters are not derived from the list, so they can disagree
 * with its size.
 */
package com.obtatix.zhuangjiacrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 选中看房sourceList
 */
public class ComparisonLookHouseBean implements Serializable {

    @SerializedName("result")
    public ResultDTO result;

    /**
     * Every class in this tree implements Serializable, so a whole parsed result can be written
     * with Java serialization; that works only because each nested type implements it too.
     */
    public static class ResultDTO implements Serializable{

        @SerializedName("allNum")
        public Integer allNum;
        @SerializedName("selectedNum")
        public Integer selectedNum;
        @SerializedName("lookHouseNotNum")
        public Integer lookHouseNotNum;
        @SerializedName("notConsidered")
        public Integer notConsidered;
        @SerializedName("alternate")
        public Integer alternate;
        @SerializedName("sourceList")
        public List<SourceListDTO> sourceList;

        /**
         * Each count getter maps an absent key to 0, so a caller sees 0 both for a real zero and
         * for a key the server left out; read the public field directly to tell the two apart.
         */
        public Integer getAllNum() {
            return allNum==null?0:allNum;
        }

        public Integer getSelectedNum() {
            return selectedNum==null?0:selectedNum;
        }

        public Integer getLookHouseNotNum() {
            return lookHouseNotNum==null?0:lookHouseNotNum;
        }

        public Integer getNotConsidered() {
            return notConsidered==null?0:notConsidered;
        }

        public Integer getAlternate() {
            return alternate==null?0:alternate;
        }

        /**
         * A null list yields a new empty ArrayList on every call, so items added to the returned
         * list are lost while the field is null; assign the field to keep them.
         */
        public List<SourceListDTO> getSourceList() {
            return sourceList==null? new ArrayList<>():sourceList;
        }

        public static class SourceListDTO implements Serializable {

            @SerializedName("sourceCode")
            public String sourceCode;
            @SerializedName("houseStyle")
            public String houseStyle;
            /**
             * roomNumber and roomNum are separate keys, each with its own getter, and neither
             * falls back to the other.
             */
            @SerializedName("roomNumber")
            public String roomNumber;
            @SerializedName("roomNum")
            public String roomNum;
            @SerializedName("floor")
            public String floor;
            @SerializedName("sign")
            public String sign;
            @SerializedName("districtName")
            public String districtName;
            @SerializedName("townName")
            public String townName;
            @SerializedName("houseArea")
            public String houseArea;
            @SerializedName("wholeArea")
            public String wholeArea;
            @SerializedName("price")
            public Double price;
            @SerializedName("allPrice")
            public Double allPrice;
            @SerializedName("useYear")
            public String useYear;
            @SerializedName("authenticationStatus")
            public String authenticationStatus;
            @SerializedName("updateDate")
            public String updateDate;
            @SerializedName("sourceType")
            public String sourceType;
            @SerializedName("sourceName")
            public String sourceName;
            @SerializedName("bathroomNum")
            public String bathroomNum;
            @SerializedName("livingroomNum")
            public String livingroomNum;
            @SerializedName("browseNum")
            public String browseNum;
            @SerializedName("parkingSituation")
            public String parkingSituation;

            /**
             * String getters here return "无" for a missing value rather than an empty string, so a
             * check such as isEmpty() on the result cannot detect an absent field.
             */
            public String getBathroomNum() {
                return bathroomNum==null?"无":bathroomNum;
            }

            public String getLivingroomNum() {
                return livingroomNum==null?"无":livingroomNum;
            }

            public String getBrowseNum() {
                return browseNum==null?"无":browseNum;
            }

            public String getParkingSituation() {
                return parkingSituation==null?"无":parkingSituation;
            }

            public String getSourceCode() {
                return sourceCode==null?"无":sourceCode;
            }

            public String getHouseStyle() {
                return houseStyle==null?"无":houseStyle;
            }

            public String getRoomNum() {
                return roomNum==null?"无":roomNum;
            }

            public String getFloor() {
                return floor==null?"无":floor;
            }

            public String getSign() {
                return sign==null?"无":sign;
            }

            /**
             * Unlike most getters here, this one defaults to an empty string rather than "无".
             * getAuthenticationStatus does the same, so code comparing either result to "无" never
             * matches a missing value.
             */
            public String getDistrictName() {
                return districtName==null?"":districtName;
            }

            public String getTownName() {
                return townName==null?"无":townName;
            }

            public String getHouseArea() {
                return houseArea==null?"无":houseArea;
            }

            public String getWholeArea() {
                return wholeArea==null?"无":wholeArea;
            }

            /**
             * The ternary promotes both branches to double, so a missing price comes back as 0.0
             * boxed into a Double; getAllPrice behaves the same way.
             */
            public Double getPrice() {
                return price==null?0:price;
            }

            public Double getAllPrice() {
                return allPrice==null?0:allPrice;
            }

            public String getUseYear() {
                return useYear==null?"无":useYear;
            }

            public String getAuthenticationStatus() {
              return   authenticationStatus == null?"":authenticationStatus;
            }

            public String getUpdateDate() {
                return updateDate==null?"无":updateDate;
            }

            public String getSourceType() {
                return sourceType==null?"无":sourceType;
            }

            public String getSourceName() {
                return sourceName==null?"无":sourceName;
            }

            public String getRoomNumber() {
                return roomNumber==null?"无":roomNumber;
            }
        }
    }
}
