// 时间选择框的类型：年月日时分，或只选年月日
package com.obtatix.zhuangjiacrm.widget.picktime.bean;

/**
 * Declaration order gives TYPE_ALL ordinal 0 and TYPE_YMD ordinal 1.
 */
public enum DateType {
    /** 年、月、日、时、分 */
    TYPE_ALL,
    /** 年、月、日 */
    TYPE_YMD
}
