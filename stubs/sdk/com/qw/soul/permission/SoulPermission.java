// Stand-in for SoulPermission com.qw.soul.permission.SoulPermission on the framework's runtime permissions (asked from a headless fragment on the front activity).
package com.qw.soul.permission;

import android.app.Activity;
import android.app.Application;
import android.app.Fragment;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

import com.qw.soul.permission.bean.Permission;
import com.qw.soul.permission.bean.Permissions;
import com.qw.soul.permission.callbcak.CheckRequestPermissionsListener;

import java.util.ArrayList;
import java.util.List;

public class SoulPermission {
    private static SoulPermission instance;
    private Application application;
    private Activity topActivity;
    private final List<Runnable> pending = new ArrayList<>();

    /** 在 Application.onCreate 中调用, 以便从第一个页面起就知道前台页面 */
    public static synchronized void init(Application application) {
        if (instance == null) {
            instance = new SoulPermission();
            instance.attach(application);
        }
    }

    public static synchronized SoulPermission getInstance() {
        if (instance == null) {
            try {
                init((Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null));
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("no application", e);
            }
        }
        return instance;
    }

    private void attach(Application app) {
        application = app;
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            public void onActivityCreated(Activity a, Bundle b) { }
            public void onActivityStarted(Activity a) { }
            public void onActivityResumed(Activity a) {
                topActivity = a;
                List<Runnable> run = new ArrayList<>(pending);
                pending.clear();
                for (Runnable r : run) r.run();
            }
            public void onActivityPaused(Activity a) { }
            public void onActivityStopped(Activity a) { }
            public void onActivitySaveInstanceState(Activity a, Bundle b) { }
            public void onActivityDestroyed(Activity a) {
                if (topActivity == a) topActivity = null;
            }
        });
    }

    public void checkAndRequestPermissions(final Permissions permissions, final CheckRequestPermissionsListener listener) {
        final String[] names = permissions.getPermissionsString();
        List<String> missing = new ArrayList<>();
        for (String name : names) {
            if (application.checkSelfPermission(name) != PackageManager.PERMISSION_GRANTED) missing.add(name);
        }
        if (missing.isEmpty()) {
            Permission[] ok = new Permission[names.length];
            for (int i = 0; i < names.length; i++) ok[i] = new Permission(names[i], PackageManager.PERMISSION_GRANTED, false);
            listener.onAllPermissionOk(ok);
            return;
        }
        final String[] ask = missing.toArray(new String[0]);
        Runnable request = new Runnable() {
            @Override
            public void run() {
                RequestFragment fragment = new RequestFragment();
                fragment.names = ask;
                fragment.all = names;
                fragment.listener = listener;
                topActivity.getFragmentManager().beginTransaction().add(fragment, "soul_permission").commitAllowingStateLoss();
            }
        };
        if (topActivity == null) {
            topActivity = findResumedActivity();
        }
        if (topActivity != null && !topActivity.isFinishing()) {
            request.run();
        } else {
            pending.add(request);
        }
    }

    /** 首次使用时已在前台的页面: 从 ActivityThread 的记录中找未暂停的那个 */
    private static Activity findResumedActivity() {
        try {
            Class<?> threadClass = Class.forName("android.app.ActivityThread");
            Object thread = threadClass.getMethod("currentActivityThread").invoke(null);
            java.lang.reflect.Field activitiesField = threadClass.getDeclaredField("mActivities");
            activitiesField.setAccessible(true);
            for (Object record : ((java.util.Map<?, ?>) activitiesField.get(thread)).values()) {
                Class<?> recordClass = record.getClass();
                java.lang.reflect.Field pausedField = recordClass.getDeclaredField("paused");
                pausedField.setAccessible(true);
                if (!pausedField.getBoolean(record)) {
                    java.lang.reflect.Field activityField = recordClass.getDeclaredField("activity");
                    activityField.setAccessible(true);
                    return (Activity) activityField.get(record);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /** 打开本应用的系统设置页 */
    public void goPermissionSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.parse("package:" + application.getPackageName()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        application.startActivity(intent);
    }

    /** 无界面的请求页 */
    public static class RequestFragment extends Fragment {
        String[] names;
        String[] all;
        CheckRequestPermissionsListener listener;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (names == null) {
                getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            requestPermissions(names, 0x51);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            List<Permission> refused = new ArrayList<>();
            for (int i = 0; i < names.length; i++) {
                if (i >= grantResults.length || grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    refused.add(new Permission(names[i], PackageManager.PERMISSION_DENIED,
                            shouldShowRequestPermissionRationale(names[i])));
                }
            }
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (refused.isEmpty()) {
                Permission[] ok = new Permission[all.length];
                for (int i = 0; i < all.length; i++) ok[i] = new Permission(all[i], PackageManager.PERMISSION_GRANTED, false);
                listener.onAllPermissionOk(ok);
            } else {
                listener.onPermissionDenied(refused.toArray(new Permission[0]));
            }
        }
    }
}
