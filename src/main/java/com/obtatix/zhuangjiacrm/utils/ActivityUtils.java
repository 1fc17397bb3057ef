package com.obtatix.zhuangjiacrm.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Static registries of activities to be closed together; the close methods finish the
 * registered activities and then empty their list.
 */
public class ActivityUtils {
    public static List<Activity> modifyPwdlist=new ArrayList<>();
    public static List<Activity> begrentlist=new ArrayList<>();

    public static void addModifyPwdActivity(Activity activity){//添加当前要销毁的activity
        modifyPwdlist.add(activity);
    }

    public static void addBegRentActivity(Activity activity){//添加当前要销毁的activity
        begrentlist.add(activity);
    }


    /**
     * Calls finish on every registered activity in order of registration; an empty list does
     * nothing.
     */
    public static void closeModifyPwdActivities(){//销毁
        if (modifyPwdlist.size()>0){
            for (int i = 0; i < modifyPwdlist.size(); i++) {
                modifyPwdlist.get(i).finish();
            }
            modifyPwdlist.clear();
        }
    }

    public static void closeBegRentActivities(){//销毁
        if (begrentlist.size()>0){
            for (int i = 0; i < begrentlist.size(); i++) {
                begrentlist.get(i).finish();
            }
            begrentlist.clear();
        }
    }
}
