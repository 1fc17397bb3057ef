/*
 * Holds a JSON list of carList entries, each with an hours value and an isSelect text.
 */
package com.obtatix.zhuangjiacrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CarListTimeBean  implements Serializable {

    @SerializedName("carList")
    public List<CarListDTO> carList;

    public static class CarListDTO implements Serializable{

        /**
         * hours is boxed, so getHours returns null when the key is absent and unboxing it needs a
         * check.
         */
        @SerializedName("hours")
        public Integer hours;
        @SerializedName("isSelect")
        public String isSelect;

        public Integer getHours() {
            return hours;
        }

        public void setHours(Integer hours) {
            this.hours = hours;
        }

        /**
         * Returns "" for a missing isSelect, so comparisons never see null.
         */
        public String getIsSelect() {
            return isSelect==null?"":isSelect;
        }

        public void setIsSelect(String isSelect) {
            this.isSelect = isSelect;
        }
    }
}
