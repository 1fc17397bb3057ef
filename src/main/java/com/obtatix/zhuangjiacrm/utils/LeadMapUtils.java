package com.obtatix.zhuangjiacrm.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class LeadMapUtils {

    // 调起高德地图路线规划
    public static void go(Context context, String latitude, String longitude, String name) {
        try {
            // Coordinates go into the URI as they are; the name is encoded so & or # keep their place in it.
            Uri uri = Uri.parse("amapuri://route/plan/?dlat=" + latitude + "&dlon=" + longitude + "&dname=" + Uri.encode(name) + "&dev=0&t=0");
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            context.startActivity(intent);
        } catch (Exception e) {
            ToastUtil.show("安装高德导航后方可使用");
        }
    }
}
