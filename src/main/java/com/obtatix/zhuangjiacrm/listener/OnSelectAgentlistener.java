// 选择经纪人的回调：返回所选经纪人的姓名和zid（"全部"时zid为空）
package com.obtatix.zhuangjiacrm.listener;

/**
 * Single callback that receives the chosen name and zid as plain strings.
 */
public interface OnSelectAgentlistener {
    void result(String realName, String zid);
}
