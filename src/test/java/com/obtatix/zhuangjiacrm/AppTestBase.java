// Test base: the replacement server on a free loopback port for each test, and the user's hands (type, tap, wait, read the screen).
package com.obtatix.zhuangjiacrm;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.obtatix.zhuangjiacrm.ui.activity.LoginActivity;
import com.obtatix.zhuangjiacrm.ui.activity.MainActivity;

import crmserver.CrmServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    /** Seed users (stubs/server/seed.json), all with this password. */
    static final String PASSWORD = "abc12345";
    static final String SALESPERSON = "13800000005";
    static final String NOT_AUTHENTICATED = "13900000001";

    protected CrmServer server;
    /** The screens a test opened: destroyed after it, so none stays subscribed to the EventBus. */
    private static final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        // ButterKnife's click debounce is a static flag that a throwing click leaves off: every test starts with it on
        java.lang.reflect.Field debounce = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        debounce.setAccessible(true);
        debounce.setBoolean(null, true);
        server = CrmServer.start(0);
        System.setProperty("zhuangjiacrm.baseUrl", server.baseUrl());
    }

    @After
    public void stopServer() {
        for (ActivityController<?> screen : opened) {
            try {
                screen.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // a screen that finished itself may refuse a second destroy
            }
        }
        opened.clear();
        System.clearProperty("zhuangjiacrm.baseUrl");
        server.stop();
    }

    protected static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Runs what is due on the main looper, then waits (network replies arrive from io threads) until done or 10 s. */
    protected static void waitFor(String what, BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            settle();
            if (done.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what + " (latest toast: " + ShadowToast.getTextOfLatestToast() + ")");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    protected static <T extends Activity> T open(Class<T> screen, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        opened.add(controller);
        return controller.get();
    }

    protected static <T extends Activity> T open(Class<T> screen) {
        return open(screen, new Intent(app(), screen));
    }

    protected static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    protected static void tap(Activity a, int id) {
        View v = a.findViewById(id);
        assertNotNull("no view " + a.getResources().getResourceEntryName(id) + " on " + a.getClass().getSimpleName(), v);
        v.performClick();
        settle();
    }

    /** Runs what is due on the main looper, with its clock moved on by 10 ms (layout passes, short delays). */
    protected static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
    }

    /** Taps the view showing this text: its nearest clickable parent, or its row of a list. */
    protected static void tapText(View root, String text) {
        settle();
        View v = find(root, text);
        assertNotNull("no text " + text + " on screen: " + texts(root), v);
        for (; ; v = (View) v.getParent()) {
            if (v.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) v.getParent();
                int position = list.getPositionForView(v);
                list.performItemClick(v, position, list.getItemIdAtPosition(position));
                break;
            }
            if (v.hasOnClickListeners() || !(v.getParent() instanceof View)) {
                v.performClick();
                break;
            }
        }
        settle();
    }

    private static View find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View hit = find(g.getChildAt(i), text);
                if (hit != null) {
                    return hit;
                }
            }
        }
        return null;
    }

    /** The texts a user sees under root, in layout order. */
    protected static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v == null || v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView) {
            String s = ((TextView) v).getText().toString().trim();
            if (!s.isEmpty()) {
                out.add(s);
            }
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                collect(g.getChildAt(i), out);
            }
        }
    }

    /** The showing dialog that holds this view, or null. */
    protected static Dialog dialogWith(int id) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(id) != null) {
                return d;
            }
        }
        return null;
    }

    protected static void waitForToast(String text) {
        waitFor("toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Waits until a screen of this class is started, and takes its intent off the list. */
    protected static Intent waitForStart(Class<? extends Activity> screen) {
        Intent[] found = new Intent[1];
        waitFor("start of " + screen.getSimpleName(), () -> {
            Intent next;
            while ((next = shadowOf(app()).getNextStartedActivity()) != null) {
                if (next.getComponent() != null && screen.getName().equals(next.getComponent().getClassName())) {
                    found[0] = next;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /** Waits until the server has answered this call, then lets the reply reach the screen. */
    protected void waitServed(String path) {
        waitFor(path, () -> server.served.contains(path));
        long settle = System.currentTimeMillis() + 500;
        waitFor("the reply of " + path, () -> System.currentTimeMillis() > settle);
    }

    protected JsonObject storedUser(String phone) {
        synchronized (server.store) {
            return server.store.userByPhone(phone);
        }
    }

    protected String smsCode(String phone) {
        String[] code = new String[1];
        waitFor("SMS code for " + phone, () -> {
            synchronized (server.store) {
                code[0] = server.store.checkCodes.get(phone);
            }
            return code[0] != null;
        });
        return code[0];
    }

    /** Logs in on the password login screen (the one WelcomeActivity opens) and returns the main screen's intent. */
    protected static Intent logIn(String phone, String password) {
        LoginActivity login = open(LoginActivity.class);
        type(login, R.id.et_username, phone);
        type(login, R.id.et_password, password);
        tap(login, R.id.checkbox);
        tap(login, R.id.tv_login);
        return waitForStart(MainActivity.class);
    }

    /** Logs in by SMS code on the older login screen (settings logout opens it) and returns the intent of the screen it opens. */
    protected Intent logInByCode(String phone) {
        com.obtatix.zhuangjiacrm.ui.activity.start.LoginActivity login =
                open(com.obtatix.zhuangjiacrm.ui.activity.start.LoginActivity.class);
        type(login, R.id.et_phone, phone);
        tap(login, R.id.tv_get_code);
        type(login, R.id.et_code, smsCode(phone));
        tap(login, R.id.checkbox);
        tap(login, R.id.login_phone_btn);
        return waitForStart(com.obtatix.zhuangjiacrm.ui.activity.start.MainActivity.class);
    }
}
