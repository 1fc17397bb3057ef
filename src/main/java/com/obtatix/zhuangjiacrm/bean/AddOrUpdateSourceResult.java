/*
 * Wraps one SourceMasterAddVO in a public field that has no accessors.
 */
package com.obtatix.zhuangjiacrm.bean;

public class AddOrUpdateSourceResult {

    public SourceMasterAddVO obj;
}
