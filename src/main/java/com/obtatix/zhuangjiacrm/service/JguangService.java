/*
 * Subclasses JPush's JCommonService without adding any code, so the app has its own component of
 * that service type.
 */
package com.obtatix.zhuangjiacrm.service;

import cn.jpush.android.service.JCommonService;

public class JguangService extends JCommonService {
}
