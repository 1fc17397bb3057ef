// scratch harness of the Gen A helper (to be deleted)
package com.obtatix.zhuangjiacrm;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import crmserver.CrmServer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import java.io.*;
import java.lang.reflect.Method;
import java.util.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SweepGenA {
    static volatile String step = "";
    static PrintWriter out;

    static void idle(int ms) {
        long end = System.currentTimeMillis() + ms;
        do { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10)); try { Thread.sleep(10); } catch (InterruptedException e) { } } while (System.currentTimeMillis() < end);
    }

    static String fail(Throwable t) {
        Throwable root = t; while (root.getCause() != null && root.getCause() != root) root = root.getCause();
        StackTraceElement at = null;
        for (StackTraceElement e : root.getStackTrace()) if (e.getClassName().startsWith("com.obtatix") || e.getClassName().startsWith("butterknife")) { at = e; break; }
        return root.getClass().getSimpleName() + ": " + String.valueOf(root.getMessage()).replace('\n', ' ') + " @ " + at;
    }

    static void rec(String s) { out.println(s); out.flush(); }

    static Object resp;
    static void relogin() {
        com.obtatix.zhuangjiacrm.utils.SPUtil.saveUser(((com.obtatix.zhuangjiacrm.bean.BaseResponse) resp).data);
        com.obtatix.zhuangjiacrm.utils.SPUitl.saveUser(((com.obtatix.zhuangjiacrm.bean.BaseResponse) resp).data);
    }

    /** launches every activity started since last drain */
    static List<Activity> drain(Activity from, String label, boolean launch) {
        List<Activity> opened = new ArrayList<>();
        Intent i;
        while ((i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (i.getComponent() == null) { rec("  " + label + " -> intent " + i); continue; }
            String cn = i.getComponent().getClassName();
            if (!launch) { rec("  " + label + " -> started " + cn); continue; }
            step = label + " -> " + cn;
            try {
                Class<? extends Activity> c = (Class<? extends Activity>) Class.forName(cn);
                relogin();
                ActivityController<? extends Activity> ac = Robolectric.buildActivity(c, i).setup();
                idle(400);
                rec("OK   " + step + "  toast=" + ShadowToast.getTextOfLatestToast());
                opened.add(ac.get());
                // what it opens itself
                Intent j;
                while ((j = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) rec("     (it started " + j.getComponent() + ")");
            } catch (Throwable t) {
                rec("FAIL " + step + " :: " + fail(t));
            }
        }
        return opened;
    }

    static void collect(List<Fragment> acc, androidx.fragment.app.FragmentManager fm) {
        for (Fragment f : fm.getFragments()) { acc.add(f); try { collect(acc, f.getChildFragmentManager()); } catch (Throwable t) { } }
    }

    @Test
    public void sweep() throws Exception {
        CrmServer server = CrmServer.start(0);
        System.setProperty("zhuangjiacrm.baseUrl", server.baseUrl());
        String phone = System.getProperty("sweep.phone", "13800000005");
        out = new PrintWriter(new FileWriter("/tmp/genA/result-" + phone + ".txt"));
        PrintStream orig = System.out;
        PrintStream log = new PrintStream(new FileOutputStream("/tmp/genA/log-" + phone + ".txt"), true) {
            @Override public void println(String x) { super.println("[" + step + "] " + x); }
        };
        System.setOut(log); System.setErr(log);
        java.util.HashMap<String, String> m = new java.util.HashMap<>();
        m.put("userName", phone); m.put("password", "abc12345");
        com.obtatix.zhuangjiacrm.network.APIService api = new com.obtatix.zhuangjiacrm.network.RetrofitUtil().create(com.obtatix.zhuangjiacrm.network.APIService.class);
        com.obtatix.zhuangjiacrm.bean.BaseResponse r = api.login(com.obtatix.zhuangjiacrm.utils.AppHelper.enCodeParamForRetrofit(m), "d", "1.0.0").blockingFirst();
        resp = r;
        relogin();
        com.obtatix.zhuangjiacrm.utils.SPUtil.saveRoleId(com.obtatix.zhuangjiacrm.utils.SPUtil.getUser().getUser().getRoleList().get(0).getRoleCode());
        rec("role " + com.obtatix.zhuangjiacrm.utils.SPUtil.getRoleId());
        step = "main";
        ActivityController<com.obtatix.zhuangjiacrm.ui.activity.MainActivity> mc;
        try {
            mc = Robolectric.buildActivity(com.obtatix.zhuangjiacrm.ui.activity.MainActivity.class).setup();
            idle(500);
            rec("OK   main");
        } catch (Throwable t) { rec("FAIL main :: " + fail(t)); server.stop(); out.close(); return; }
        FragmentActivity main = mc.get();
        drain(main, "main", false);
        ViewGroup bar = main.findViewById(R.id.mainTabBar);
        LinearLayout row = (LinearLayout) bar.getChildAt(2);
        for (int k = 0; k < row.getChildCount(); k++) {
            View tab = row.getChildAt(k);
            String title = ((TextView) ((ViewGroup) tab).getChildAt(1)).getText().toString();
            step = "tab " + title;
            try { relogin(); tab.performClick(); idle(600); rec("OK   " + step + "  toast=" + ShadowToast.getTextOfLatestToast()); }
            catch (Throwable t) { rec("FAIL " + step + " :: " + fail(t)); }
            drain(main, step, !Boolean.getBoolean("sweep.notabopen"));
            if (title.equals("我的")) {
                List<Fragment> fs = new ArrayList<>(); collect(fs, main.getSupportFragmentManager());
                for (Fragment f : fs) {
                    if (!f.getClass().getSimpleName().startsWith("Role") || f.getView() == null) continue;
                    rec("role fragment " + f.getClass().getSimpleName());
                    for (Method me : f.getClass().getDeclaredMethods()) {
                        butterknife.OnClick oc = me.getAnnotation(butterknife.OnClick.class);
                        if (oc == null) continue;
                        for (int id : oc.value()) {
                            String name = main.getResources().getResourceEntryName(id);
                            if (name.equals("tv_exit") || name.equals("tv_logout")) continue;
                            step = "tile " + name;
                            View v = f.getView().findViewById(id);
                            if (v == null) { rec("NOVIEW " + step); continue; }
                            try { relogin(); v.performClick(); idle(200); }
                            catch (Throwable t) { rec("FAIL click " + step + " :: " + fail(t)); }
                            List<Activity> op = drain(main, step, true);
                            if (op.isEmpty()) rec("     (nothing started by " + name + ")");
                            for (Activity a : op) try { a.finish(); } catch (Throwable t) { }
                        }
                    }
                }
            }
        }
        step = "end";
        out.close();
        System.setOut(orig);
        server.stop();
    }
}
