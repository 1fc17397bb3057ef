// Runtime permissions through the framework: a headless fragment asks, the listener hears granted/denied; plus location-service checks.
package com.obtatix.zhuangjiacrm.utils.permission;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Fragment;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * requestPermission parks the listener in listenerMap under a fresh key and adds a headless
 * PermissionFragment that carries the key and options. The fragment asks in onCreate. Its result
 * callback removes the fragment, takes the listener back out of the map, and reports granted,
 * reports denied, or shows the tip dialog. The framework android.app fragments are used, so
 * context must be a plain Activity.
 */
public class PermissionsUtil {
    private static final String FRAGMENT_TAG = "PermissionsUtil";
    /**
     * Listeners cannot go into the fragment's Bundle, so they wait here keyed by string. The map
     * is static, so its entries are lost on process death.
     */
    private static final HashMap<String, PermissionListener> listenerMap = new HashMap<>();

    /**
     * 请求权限. 已有权限时直接回调 permissionGranted; 被拒绝且 showTip 时先用 tip 提示, 可去设置页打开
     */
    public static void requestPermission(Context context, PermissionListener listener, String[] permission,
                                         boolean showTip, TipInfo tip) {
        // When everything is already granted, the listener is called synchronously on the caller's
        // thread.
        if (hasPermission(context, permission)) {
            listener.permissionGranted(permission);
            return;
        }
        // Below M, permissions are fixed at install time. A non-Activity context cannot host the
        // fragment. Either way the result is denied without prompting the user.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || !(context instanceof Activity)) {
            // 6.0以下安装时授予, 此时没有就是没有
            listener.permissionDenied(permission);
            return;
        }
        // The key joins the millisecond time and the listener's hashCode as text, for example
        // "5000" and "77" give "500077". Two calls in the same millisecond differ only by
        // hashCode.
        String key = String.valueOf(System.currentTimeMillis()) + listener.hashCode();
        listenerMap.put(key, listener);
        Bundle args = new Bundle();
        args.putStringArray("permission", permission);
        args.putString("key", key);
        args.putBoolean("showTip", showTip);
        args.putSerializable("tip", tip);
        PermissionFragment fragment = new PermissionFragment();
        fragment.setArguments(args);
        ((Activity) context).getFragmentManager().beginTransaction()
                .add(fragment, FRAGMENT_TAG).commitAllowingStateLoss();
    }

    /**
     * Every permission must be granted. An empty list returns true.
     */
    public static boolean hasPermission(Context context, String... permissions) {
        for (String per : permissions) {
            if (ContextCompat.checkSelfPermission(context, per) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * 系统定位服务(GPS或网络定位)是否打开
     */
    public static boolean isOpenLocService(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (locationManager == null) {
            return false;
        }
        // Location counts as on when either the GPS or the network provider is enabled.
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    /**
     * 打开系统定位服务设置页
     */
    public static void gotoLocServiceSettings(Context context) {
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 打开本应用的权限设置(应用详情)页
     */
    public static void gotoSetting(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The "package:" URI selects this app's details page, where the user can switch
        // permissions on.
        intent.setData(Uri.parse("package:" + context.getPackageName()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 权限被拒绝时的提示框文字
     */
    public static class TipInfo implements Serializable {
        /**
         * Serializable so it can travel in the fragment arguments. The fields are package-private
         * and are read by PermissionFragment's dialog.
         */
        String title;
        String content;
        String cancel;  //取消按钮文本
        String ensure;  //确定按钮文本

        public TipInfo(String title, String content, String cancel, String ensure) {
            this.title = title;
            this.content = content;
            this.cancel = cancel;
            this.ensure = ensure;
        }
    }

    /**
     * 无界面的 Fragment, 代替调用方接收 onRequestPermissionsResult
     */
    public static class PermissionFragment extends Fragment {
        /**
         * A single fixed code, because each fragment makes exactly one request.
         */
        private static final int REQUEST_CODE = 64;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Asks only on first creation, so a recreated fragment does not show the system prompt
            // a second time.
            if (savedInstanceState == null) {
                requestPermissions(getArguments().getStringArray("permission"), REQUEST_CODE);
            }
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            if (requestCode != REQUEST_CODE) {
                return;
            }
            final String key = getArguments().getString("key");
            final String[] requested = getArguments().getStringArray("permission");
            List<String> denied = new ArrayList<>();
            // Names are taken from the permissions array the system returns, in the same order as
            // grantResults.
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    denied.add(permissions[i]);
                }
            }
            final Activity activity = getActivity();
            // The Activity is captured before the fragment removes itself, so the dialog and the
            // settings intent still have it. Removal happens on every path below.
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            final PermissionListener listener = listenerMap.remove(key);
            // No listener is found when the map has no entry for the key, for example after
            // process death; then nothing is reported.
            if (listener == null) {
                return;
            }
            // An empty grantResults, meaning the request was interrupted, counts as denied.
            // deniedArr then falls back to every requested permission.
            if (grantResults.length > 0 && denied.isEmpty()) {
                listener.permissionGranted(requested);
                return;
            }
            final String[] deniedArr = denied.isEmpty() ? requested : denied.toArray(new String[0]);
            TipInfo tip = (TipInfo) getArguments().getSerializable("tip");
            // Without showTip, or without an Activity, the denial is reported straight away and no
            // dialog is shown.
            if (!getArguments().getBoolean("showTip") || activity == null) {
                listener.permissionDenied(deniedArr);
                return;
            }
            if (tip == null) {
                tip = new TipInfo("帮助", "当前应用缺少必要权限。\n \n 请点击 \"设置\"-\"权限\"-打开所需权限。", "取消", "设置");
            }
            // The dialog is not cancelable, so the user must press a button. "Cancel" reports the
            // denial. "Settings" opens the app details page and calls neither listener method.
            new AlertDialog.Builder(activity)
                    .setTitle(tip.title)
                    .setMessage(tip.content)
                    .setCancelable(false)
                    .setNegativeButton(tip.cancel, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            listener.permissionDenied(deniedArr);
                        }
                    })
                    .setPositiveButton(tip.ensure, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            gotoSetting(activity);
                        }
                    })
                    .show();
        }
    }
}
