/*
 * Plain data holder with public bank id, user code and long amount.
 */
package com.obtatix.zhuangjiacrm.javabean.param;

/**
 *@ 提现传递实体类
 */

public class TixianParam {
    public String bankId;
    public String userCode;
    public long amount;
}
