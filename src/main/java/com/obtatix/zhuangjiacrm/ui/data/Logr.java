/*
 * Logging helpers whose d overloads take a message and do nothing.
 */
package com.obtatix.zhuangjiacrm.ui.data;

final class Logr {

    public static void d(String msg, Object... args) {
    }

    public static void d(String msg) {
    }
}
