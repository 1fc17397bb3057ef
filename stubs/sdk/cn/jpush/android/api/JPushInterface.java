// Stand-in for JPush cn.jpush.android.api.JPushInterface: no push service here; nothing registers and a callback gets an error code.
package cn.jpush.android.api;

import android.content.Context;

import java.util.Set;

public class JPushInterface {
    /** 无推送服务 */
    private static final int NO_PUSH_SERVICE = 6001;

    public static void init(Context context) {
    }

    public static void setAlias(Context context, String alias, TagAliasCallback callback) {
        setAliasAndTags(context, alias, null, callback);
    }

    public static void setAliasAndTags(Context context, String alias, Set<String> tags, TagAliasCallback callback) {
        if (callback != null) {
            callback.gotResult(NO_PUSH_SERVICE, alias, tags);
        }
    }
}
