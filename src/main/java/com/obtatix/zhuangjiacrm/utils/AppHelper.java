// App-wide helpers: request parameter encoding, device/version info, phone, contacts, install/open files, price texts.
package com.obtatix.zhuangjiacrm.utils;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.ContactsContract;
import android.provider.Settings;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.webkit.MimeTypeMap;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.obtatix.zhuangjiacrm.App;
import com.obtatix.zhuangjiacrm.bean.ContactInfo;
import com.obtatix.zhuangjiacrm.javabean.UserEntity;
import com.obtatix.zhuangjiacrm.ui.activity.start.LoginActivity;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

public class AppHelper {

    /** 登录状态变化的广播 (start/MainActivity 接收) */
    public static final String ACTION_REFRESH = "binke.huajianzhucrm.refresh";
    /** 重新获取推送 token 的广播 (start/MainActivity 接收) */
    public static final String ACTION_GET_TOKEN = "binke.huajianzhucrm.gettoken";

    /**
     * Caches the ID after the first getDeviceId call for the life of the process, so later calls
     * skip the settings and preference lookups.
     */
    private static String deviceId;

    // ---------------- 请求参数加密 ----------------

    /**
     * 参数 map 转 JSON 后 AES 加密, 作为接口的 data 字段
     */
    public static String enCodeParamForRetrofit(Map<String, ?> map) {
        // Gson serialises the whole map, nested values included, and the JSON is then encrypted.
        // The result is null when enAESCode fails.
        return AESUtils.enAESCode(new Gson().toJson(map));
    }

    /**
     * 值里有嵌套对象(联系人、评价等)的参数 map, 整体转 JSON 后加密
     */
    public static String enCodeParamForRetrofit2(Map<String, ?> map) {
        // Same body as enCodeParamForRetrofit and enCodeParamForRetrofitObject, so all three
        // produce identical output for the same map.
        return AESUtils.enAESCode(new Gson().toJson(map));
    }

    /**
     * 值里有列表/对象的参数 map, 整体转 JSON 后加密
     */
    public static String enCodeParamForRetrofitObject(Map<String, ?> map) {
        return AESUtils.enAESCode(new Gson().toJson(map));
    }

    // ---------------- 设备 / 版本 ----------------

    /**
     * 设备标识: ANDROID_ID, 取不到时用本机保存的 UUID
     */
    public static String getDeviceId() {
        // An empty cached value counts as unset, so the lookup below runs again.
        if (!TextUtils.isEmpty(deviceId)) {
            return deviceId;
        }
        Context context = App.getContext();
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // When ANDROID_ID is empty, it falls back to an ID kept in the "device" preferences. That
        // ID is created once, so the same value survives restarts until app data is cleared.
        if (TextUtils.isEmpty(id)) {
            SharedPreferences sp = context.getSharedPreferences("device", Context.MODE_PRIVATE);
            id = sp.getString("deviceId", "");
            if (TextUtils.isEmpty(id)) {
                // A random UUID with its hyphens removed, which leaves 32 hexadecimal characters.
                id = UUID.randomUUID().toString().replace("-", "");
                sp.edit().putString("deviceId", id).apply();
            }
        }
        deviceId = id;
        return deviceId;
    }

    /**
     * Reads this app's own package entry. The not-found case is logged and turned into null, which
     * getVersionName maps to "" and getVersionCode to 0.
     */
    private static PackageInfo getPackageInfo() {
        Context context = App.getContext();
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String getVersionName() {
        PackageInfo info = getPackageInfo();
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    @SuppressWarnings("deprecation")
    public static int getVersionCode() {
        PackageInfo info = getPackageInfo();
        return info == null ? 0 : info.versionCode;
    }

    // ---------------- 登录 / 广播 / 缓存 ----------------

    /**
     * 未登录时打开登录页
     */
    public static void showLogin(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        // Starting an activity from a context that is not an Activity, such as the application,
        // needs FLAG_ACTIVITY_NEW_TASK, or startActivity throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * 通知登录用户已变化(同时更新请求里带的 App.userCode)
     */
    public static void sendBroadcastRefresh() {
        UserEntity user = SPUitl.getLocalUser();
        // App.userCode is set before the broadcast so receivers reading it see the new user. A
        // missing user, a missing user.getUser() or a missing code gives "".
        App.userCode = user != null && user.getUser() != null && user.getUser().getUserCode() != null
                ? user.getUser().getUserCode() : "";
        App.getContext().sendBroadcast(new Intent(ACTION_REFRESH));
    }

    /**
     * 通知重新获取推送 token
     */
    public static void sendGetToken() {
        App.getContext().sendBroadcast(new Intent(ACTION_GET_TOKEN));
    }

    /**
     * 清除本地保存的登录数据(用户、token、搜索记录、身份信息)
     */
    public static void clearLocalData() {
        // Clears both preference stores, SPUitl and SPUtil, and resets App.userCode. It sends no
        // broadcast, so callers that need receivers to react must call sendBroadcastRefresh
        // themselves.
        SPUitl.clear();
        SPUtil.removeUser();
        App.userCode = "";
    }

    /**
     * 清除图片缓存: 内存缓存在主线程清, 磁盘缓存在子线程清
     */
    public static void clearGlideCache(Activity activity) {
        // Only the application context is kept, so the background thread holds no reference to the
        // activity.
        final Context context = activity.getApplicationContext();
        // Glide requires clearMemory on the main thread and clearDiskCache off it, which is why
        // the two calls are split.
        Glide.get(context).clearMemory();
        // A plain thread with no completion callback, so the disk cache may still be clearing when
        // this method returns.
        new Thread() {
            @Override
            public void run() {
                Glide.get(context).clearDiskCache();
            }
        }.start();
    }

    // ---------------- 电话 / 通讯录 ----------------

    /**
     * 打开拨号盘并填好号码
     */
    public static void callPhone(String phone) {
        // A null phone gives an empty tel: URI, so the dialer opens with no number. ACTION_DIAL
        // only fills the number in, and the user still presses dial.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + (phone == null ? "" : phone)));
        // The application context is not an Activity, so the new-task flag is required here.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        App.getContext().startActivity(intent);
    }

    /**
     * 打开拨号盘并填好客服电话
     */
    public static void callPhone() {
        callPhone("4000000000");
    }

    /**
     * 读取手机通讯录: 姓名 + 号码(去掉空格和横线)
     */
    public static List<ContactInfo> getContacts(Activity activity) {
        List<ContactInfo> list = new ArrayList<>();
        ContentResolver resolver = activity.getContentResolver();
        // Queries every phone row sorted by display name, so a contact with several numbers yields
        // one ContactInfo per number. A null cursor gives an empty list.
        Cursor cursor = resolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                new String[]{ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER},
                null, null, ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME);
        if (cursor == null) {
            return list;
        }
        try {
            while (cursor.moveToNext()) {
                ContactInfo info = new ContactInfo();
                // Column indexes 0 and 1 follow the projection order above: name first, then
                // number.
                info.setName(cursor.getString(0));
                String number = cursor.getString(1);
                // For example, "138 0013-8000" becomes "13800138000".
                info.setPhone(number == null ? "" : number.replace(" ", "").replace("-", ""));
                list.add(info);
            }
        } finally {
            // The finally block closes the cursor even if reading a row throws.
            cursor.close();
        }
        return list;
    }

    /**
     * 手机号中间四位显示为 ****
     */
    public static String hidePhoneNum(String phone) {
        // Strings shorter than 11 characters, and null, come back unchanged.
        if (phone == null || phone.length() < 11) {
            return phone;
        }
        // Keeps the first three characters and everything from the eighth on, so "13812345678"
        // becomes "138****5678". Longer strings keep their whole tail.
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }

    /**
     * 11 位手机号
     */
    public static boolean isPhone(String phone) {
        // Matches 11 digits starting with 1 whose second digit is 3 to 9. Spaces, dashes or a +86
        // prefix make the result false.
        return phone != null && phone.matches("^1[3-9]\\d{9}$");
    }

    public static boolean isPhoneNum(String phone) {
        return isPhone(phone);
    }

    /**
     * 同时包含数字和字母
     */
    public static boolean isContainNumWord(String str) {
        // Both patterns must match somewhere, so "abc123" is true while "abc" and "123" are false.
        // Other characters are allowed alongside them.
        return str != null && str.matches(".*\\d.*") && str.matches(".*[a-zA-Z].*");
    }

    // ---------------- 安装 / 打开文件 ----------------

    private static Uri getFileUri(Context context, File file) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        }
        return Uri.fromFile(file);
    }

    /**
     * 安装下载好的 apk
     */
    public static void installApp(Context context, File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The read grant lets the installer open the content URI, and the new-task flag allows a
        // context that is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setDataAndType(getFileUri(context, file), "application/vnd.android.package-archive");
        context.startActivity(intent);
    }

    /**
     * 用系统里能打开该类型的应用打开文件
     */
    public static void openFile(Context context, File file) {
        String name = file.getName();
        // Takes the extension after the last dot, lower-cased with Locale.ROOT so the lookup does
        // not depend on the device language. "Report.PDF" gives "pdf", and a name with no dot
        // gives "".
        String ext = name.contains(".") ? name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT) : "";
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setDataAndType(getFileUri(context, file), type == null ? "*/*" : type);
        context.startActivity(intent);
    }

    // ---------------- 房源价格 / 评级 / 详情 ----------------

    private static String formatNumber(double price) {
        // Going through String.valueOf avoids binary float noise. stripTrailingZeros plus
        // toPlainString then drop trailing zeros without scientific notation: 125.50 gives "125.5"
        // and 3000000.0 gives "3000000".
        return new BigDecimal(String.valueOf(price)).stripTrailingZeros().toPlainString();
    }

    /**
     * 价格文字: 数字 + 单位(没有单位时为 万元, 元价格除以 10000)
     */
    public static String getShowPrice(double price, String sourceType, String priceUnit) {
        // sourceType is not used. An empty unit shows the price in ten-thousands through
        // getShowPrice2; otherwise the number is printed as is, followed by the unit.
        return TextUtils.isEmpty(priceUnit) ? getShowPrice2(price) : formatNumber(price) + priceUnit;
    }

    /**
     * 价格文字(元价格以万元显示)
     */
    public static String getShowPrice2(double price) {
        // 1250000 becomes "125万元" and 15000 becomes "1.5万元".
        return formatNumber(price / 10000) + "万元";
    }

    /**
     * getShowPrice 结果中数字部分的结束位置
     */
    public static int getEndIndex(String sourceType, double price) {
        // sourceType is not used. The result is the length of formatNumber(price), so 125.5 gives
        // 5.
        return formatNumber(price).length();
    }

    /**
     * 百分制评分转等级
     */
    public static String getLevel(double score) {
        // Checks run from the highest threshold down, so each score takes the first band it
        // reaches. 92 gives "A", 79.9 gives "B", and anything below 60, negatives included, gives
        // "C".
        if (score >= 95) {
            return "A+";
        } else if (score >= 90) {
            return "A";
        } else if (score >= 85) {
            return "A-";
        } else if (score >= 80) {
            return "B+";
        } else if (score >= 70) {
            return "B";
        } else if (score >= 60) {
            return "B-";
        }
        return "C";
    }

    /**
     * 字符串评分转等级：空(null 或 "")显示"暂无"，否则按 {@link #getLevel(double)} 转换；
     * 非数字的评分由 Double.parseDouble 抛出 NumberFormatException
     */
    public static String getLevel(String score) {
        return TextUtils.isEmpty(score) ? "暂无" : getLevel(Double.parseDouble(score));
    }

    /**
     * [start, end) 段文字设置颜色和字号(px)
     */
    public static SpannableString setTextColor(String text, int colorRes, int start, int end, int textSizePx) {
        SpannableString span = new SpannableString(text);
        // Both ends are clamped to [0, text.length()] and end is kept at or after start.
        // Out-of-range or reversed indexes therefore give a shorter or empty span instead of an
        // exception; text itself must not be null.
        int s = Math.max(0, Math.min(start, text.length()));
        int e = Math.max(s, Math.min(end, text.length()));
        span.setSpan(new ForegroundColorSpan(ContextCompat.getColor(App.getContext(), colorRes)), s, e, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        span.setSpan(new AbsoluteSizeSpan(textSizePx), s, e, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }

    /**
     * 房源位置的静态地图图片地址(与打卡列表相同的百度静态图接口)
     */
    public static String getSnapshotUrlByBaidu(String longitude, String latitude) {
        // Longitude comes before latitude in both center and markers. The image is 600×300 at zoom
        // 15, with a red marker on the same point.
        return "http://api.map.baidu.com/staticimage/v2?ak=YOUR_BAIDU_MAP_AK&mcode=YOUR_BAIDU_MAP_MCODE&center="
                + longitude + "," + latitude
                + "&markers=" + longitude + "," + latitude
                + "&width=600&height=300&zoom=15"
                + "&markerStyles=-1,http://api.map.baidu.com/images/marker_red.png";
    }

    /**
     * 富文本详情: 图片按屏幕宽度缩放后交给 WebView
     */
    public static String getNewContent(String htmlText) {
        // The viewport meta fits the page to the device width, and the img rule keeps pictures
        // within it at their own aspect ratio. Null content gives an empty body.
        return "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">"
                + "<style>img{max-width:100%;height:auto;}</style></head><body>"
                + (htmlText == null ? "" : htmlText) + "</body></html>";
    }
}
