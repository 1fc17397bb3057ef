// 时间选择框的按钮回调
package com.obtatix.zhuangjiacrm.widget.picktime;

public interface OnSureLisener {
    /** 点“确定”，参数为所选时间（java.util.Date） */
    void onSure(Object date);

    /** 点“确定”，参数为按 setMessageFormat 格式化的时间和它的毫秒数 */
    void onSureString(String dateString, Long time);

    /** 点“取消” */
    void onCancle();
}
