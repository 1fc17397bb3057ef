/*
 * Opens the login screen by starting LoginActivity from whatever context the caller passes, with
 * no extra flags or data.
 */
package com.obtatix.zhuangjiacrm.utils;

import android.content.Context;
import android.content.Intent;

import com.obtatix.zhuangjiacrm.ui.activity.start.LoginActivity;

public class IntentHelper {

    public static void gotoLoginActivity(Context context){
        Intent i = new Intent(context, LoginActivity.class);
        context.startActivity(i);
    }

}
