// Helper of MyJsonArrayRequest: builds the query string of a parameter map (used in its cache key).
package com.obtatix.zhuangjiacrm.network;

import android.net.Uri;

import java.util.Map;

public class ArrayLoader {

    /**
     * 拼接 GET 参数: ?k1=v1&k2=v2 (值做 URL 编码); map 为空时返回 ""
     */
    public static String buildGetParam(Map<String, String> map) {
        if (map == null || map.isEmpty()) {
            return "";
        }
        StringBuilder sb = new StringBuilder("?");
        for (Map.Entry<String, String> entry : map.entrySet()) {
            if (sb.length() > 1) {
                sb.append('&');
            }
            sb.append(Uri.encode(entry.getKey())).append('=')
                    .append(entry.getValue() == null ? "" : Uri.encode(entry.getValue()));
        }
        return sb.toString();
    }
}
