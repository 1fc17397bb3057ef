/*
 * Turns a cooperation-state code into a Chinese label by exact string match against three fixed
 * codes; null, empty or unknown input gives an empty string, never null.
 */
package com.obtatix.zhuangjiacrm.utils;

import android.text.TextUtils;

public class CodeUtils {
    public static String getCooperationStateString(String cooperationState) {
        if (!TextUtils.isEmpty(cooperationState)) {
            String value = null;
            switch (cooperationState) {
                case "449700850001":
                    //洽谈中
                    value = "洽谈中";
                    break;
                case "449700850002":
                    //意向签约
                    value = "意向签约";
                    break;
                case "449700850003":
                    //合作签约
                    value = "合作签约";
                    break;
                // A non-empty code outside the three cases also gives "", the same as empty input.
                default:
                    value = "";
                    break;
            }
            return value;
        }
        return "";
    }
}
