// Test base: the replacement server on a free loopback port for each test, and the user's hands (type, tap, wait, read the screen).
package com.obtatix.zhuangjiacrm;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.obtatix.zhuangjiacrm.ui.activity.DetailGuestActivity;
import com.obtatix.zhuangjiacrm.ui.activity.LoginActivity;
import com.obtatix.zhuangjiacrm.ui.activity.MainActivity;
import com.obtatix.zhuangjiacrm.ui.activity.release.ReleaseVillageInfoActivity;
import com.obtatix.zhuangjiacrm.ui.activity.release.ReleaseVillagePicActivity;
import com.obtatix.zhuangjiacrm.ui.activity.release.ReleaseVillageSuccessActivity;
import com.obtatix.zhuangjiacrm.widget.WheelView;

import crmserver.CrmServer;
import crmserver.Store;

import org.devio.takephoto.model.TImage;
import org.devio.takephoto.model.TResult;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    /** Seed users (stubs/server/seed.json), all with this password. */
    static final String PASSWORD = "abc12345";
    static final String SALESPERSON = "13800000005";
    static final String NOT_AUTHENTICATED = "13900000001";
    /** A tall phone screen, so the lists under the stacked filter rows of the main tabs get room for their rows. */
    static final String TALL_PHONE = "w360dp-h2400dp";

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

    /** Pauses an opened screen and resumes it, as when the user leaves it and comes back. */
    protected static void pauseAndResume(Activity screen) {
        opened.stream().filter(c -> c.get() == screen).forEach(c -> c.pause().resume());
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
        View v = findText(root, text, true);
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

    /** The first view under v that shows exactly this text; with shownOnly, only among the views that are shown. */
    protected static View findText(View v, String text, boolean shownOnly) {
        if (shownOnly && v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View hit = findText(g.getChildAt(i), text, shownOnly);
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

    /** The whole window of a screen, as a user sees it. */
    protected static View screen(Activity a) {
        return a.getWindow().getDecorView();
    }

    protected static View latestDialog() {
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /** Taps the view with this id in the showing dialog that holds it. */
    protected static void tapInDialog(int id) {
        dialogWith(id).findViewById(id).performClick();
        settle();
    }

    protected static void waitForText(Activity a, String text) {
        try {
            waitFor("text " + text + " on " + a.getClass().getSimpleName(), () -> texts(screen(a)).contains(text));
        } catch (AssertionError e) {
            throw new AssertionError(e.getMessage() + "; the screen shows " + texts(screen(a)), e);
        }
    }

    /** In the showing date picker (DatePickDialog), turns the year wheel on by this many years and taps 确定. */
    protected static void pickYearsAhead(int years) {
        WheelView year = ((WheelView[]) fieldValue(ShadowDialog.getLatestDialog(), "mWheels"))[0];
        year.setCurrentItem(year.getCurrentItem() + years);
        tapText(latestDialog(), "确定");
    }

    /** The view of the screen's fragment of this type. */
    protected static View fragmentView(FragmentActivity a, Class<? extends Fragment> type) {
        return a.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get().getView();
    }

    /** A value the screen keeps for itself (no view shows it). */
    protected static Object fieldValue(Object screen, String name) {
        try {
            java.lang.reflect.Field f = screen.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return f.get(screen);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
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

    /** Waits until a screen of this class is started and opens it. */
    protected static <T extends Activity> T openStarted(Class<T> screen) {
        return open(screen, waitForStart(screen));
    }

    /** Waits for the view id (a tile of the role page, a button) on from, taps it and opens the screen it starts. */
    protected static <T extends Activity> T tapAndOpen(Activity from, int id, Class<T> screen) {
        waitFor("view " + from.getResources().getResourceEntryName(id), () -> from.findViewById(id) != null);
        tap(from, id);
        return openStarted(screen);
    }

    /** Waits until the server has answered this call, then lets the reply reach the screen. */
    protected void waitServed(String path) {
        waitFor(path, () -> server.served.contains(path));
        waitMillis("the reply of " + path, 500);
    }

    /** Lets the screen run for this many milliseconds of real time, for replies that nothing on screen shows. */
    protected static void waitMillis(String what, long millis) {
        long end = System.currentTimeMillis() + millis;
        waitFor(what, () -> System.currentTimeMillis() > end);
    }

    /** Runs the steps and returns the error no subscriber handled, which reaches the main thread's handler (on a device it ends the app), or null. */
    protected static Throwable crashIn(Runnable steps) {
        Thread.UncaughtExceptionHandler device = Thread.currentThread().getUncaughtExceptionHandler();
        Throwable[] crash = new Throwable[1];
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> crash[0] = e);
        try {
            steps.run();
        } finally {
            Thread.currentThread().setUncaughtExceptionHandler(device);
        }
        return crash[0];
    }

    /** The stored rows of a server table that match. */
    protected List<JsonObject> rows(String table, Predicate<JsonObject> match) {
        synchronized (server.store) {
            return server.store.table(table).stream().filter(match).collect(Collectors.toList());
        }
    }

    /** The first stored row of a server table whose key holds this value. */
    protected JsonObject row(String table, String key, String value) {
        List<JsonObject> found = rows(table, o -> value.equals(Store.text(o, key)));
        assertFalse("no " + table + " with " + key + " " + value, found.isEmpty());
        return found.get(0);
    }

    protected String newId() {
        synchronized (server.store) {
            return server.store.newId();
        }
    }

    /** Puts a row of key/value pairs straight into a server table (what earlier use or other parties left there). */
    protected JsonObject storeRow(String table, String... keyValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < keyValues.length; i += 2) {
            o.addProperty(keyValues[i], keyValues[i + 1]);
        }
        synchronized (server.store) {
            server.store.table(table).add(o);
        }
        return o;
    }

    /** Puts a customer of the salesperson (5), entered 2026-12-01, into the server's store; more key/value pairs set other fields. */
    protected String storeCustomer(String name, String phone, String... more) {
        String id = newId();
        JsonObject c = storeRow("customers", "customerId", id, "customerName", name, "mobilePhone", phone, "createBy", "5",
                "owner", "5", "customerStatusId", "2", "createDate", "2026-12-01 09:00:00", "updateDate", "2026-12-01 09:00:00");
        synchronized (server.store) {
            for (int i = 0; i < more.length; i += 2) {
                c.addProperty(more[i], more[i + 1]);
            }
        }
        return id;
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
        passwordLogin(phone, password);
        return waitForStart(MainActivity.class);
    }

    /** Types phone and password on the password login screen, ticks the agreement and taps 登录; returns the login screen. */
    protected static LoginActivity passwordLogin(String phone, String password) {
        LoginActivity login = open(LoginActivity.class);
        type(login, R.id.et_username, phone);
        type(login, R.id.et_password, password);
        tap(login, R.id.checkbox);
        tap(login, R.id.tv_login);
        return login;
    }

    /** Logs in as the user without real-name authentication and confirms the tip to get it; returns the login screen. */
    protected static LoginActivity logInUnauthenticated() {
        LoginActivity login = passwordLogin(NOT_AUTHENTICATED, PASSWORD);
        waitFor("the real-name tip", () -> dialogWith(R.id.bt_confirm) != null);
        tapInDialog(R.id.bt_confirm);
        return login;
    }

    /** Logs in and opens the main screen on the tab with this title. */
    protected static MainActivity mainOn(String phone, String tab) {
        MainActivity main = open(MainActivity.class, logIn(phone, PASSWORD));
        tapText(main.findViewById(R.id.mainTabBar), tab);
        return main;
    }

    /** The salesperson's customer detail, opened from the 客源 tab. */
    protected static DetailGuestActivity customerDetail(String name) {
        MainActivity main = mainOn(SALESPERSON, "客源");
        waitForText(main, name);
        tapText(screen(main), name);
        DetailGuestActivity guest = openStarted(DetailGuestActivity.class);
        waitForText(guest, name);
        return guest;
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

    /** An 8x8 PNG in the app's cache, as the camera or the album leaves it. */
    protected static File pngFile(String name) {
        File file = new File(app().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        return file;
    }

    /** A picture as the TakePhoto base hands it to the screen after the camera or the album. */
    protected static TResult takenPicture(String name) {
        TImage image = TImage.of(pngFile(name).getPath(), TImage.FromType.OTHER);
        image.setCompressPath(image.getOriginalPath());
        return TResult.of(image);
    }

    /** The photo the clock-in camera screen hands back. */
    protected static Intent cameraPhoto() {
        return new Intent().putExtra("imagePath", pngFile("clock.png").getPath());
    }

    /** Picks 北京市 北京市 怀柔区 渤海镇 and this village in the showing address dialog. */
    protected static void pickVillage(String village) {
        String[] places = {"北京市", "北京市", "怀柔区", "渤海镇", village};
        for (int i = 0; i < places.length; i++) {
            View list = dialogWith(R.id.tv_area1).findViewById(R.id.recyclerView);
            String place = places[i];
            String before = i == 0 ? "" : i == 1 ? "河北省" : places[i - 1];
            waitFor("area " + place, () -> texts(list).contains(place) && !texts(list).contains(before));
            tapText(list, place);
        }
    }

    /** Fills the village publish form (main picture, village under 渤海镇, plan, cooperation, procedures, details), submits it. */
    protected static void publishVillage(ReleaseVillageInfoActivity release, String village, String detail, String... choices) {
        tap(release, R.id.tv_set_pic);
        Intent pics = waitForStart(ReleaseVillagePicActivity.class);
        ReleaseVillagePicActivity picScreen = open(ReleaseVillagePicActivity.class, pics);
        tap(picScreen, R.id.iv_main_pic);
        picScreen.takeSuccess(takenPicture("village.png"));
        tap(picScreen, R.id.btn_confirm);
        shadowOf(release).receiveResult(pics, shadowOf(picScreen).getResultCode(), shadowOf(picScreen).getResultIntent());
        tap(release, R.id.rl_choose_address);
        pickVillage(village);
        int[] pickers = {R.id.rl_plan, R.id.rl_cooperation_mode, R.id.rl_procedures};
        for (int i = 0; i < pickers.length; i++) {
            tap(release, pickers[i]);
            tapText(latestDialog(), choices[i]);
        }
        type(release, R.id.et_detail_info, detail);
        tap(release, R.id.btn_submit);
        waitForStart(ReleaseVillageSuccessActivity.class);
    }

    /** The device's geocoder: every point is named by the place the test stands at; names holding 北沟村 are found at its point. */
    @Implements(Geocoder.class)
    public static class DeviceGeocoder {
        static String address = "";

        @Implementation
        protected static boolean isPresent() {
            return true;
        }

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            Address a = new Address(Locale.CHINA);
            a.setAddressLine(0, address);
            a.setLatitude(latitude);
            a.setLongitude(longitude);
            return Collections.singletonList(a);
        }

        @Implementation
        protected List<Address> getFromLocationName(String name, int max) {
            List<Address> found = new ArrayList<>();
            if (name.contains("北沟村")) {
                Address a = new Address(Locale.CHINA);
                a.setLatitude(40.4312);
                a.setLongitude(116.4921);
                found.add(a);
            }
            return found;
        }
    }

    /** The user allowed location and camera, and the device's location is on. */
    protected static void locationOn() {
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.CAMERA);
        DeviceGeocoder.address = "";
        LocationManager lm = (LocationManager) app().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setLocationEnabled(true);
        shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
    }

    /** The network location provider reports the device at lat/lon; the geocoder names the place. */
    protected static void standAt(double lat, double lon, String address) {
        standAt(LocationManager.NETWORK_PROVIDER, lat, lon, address);
    }

    /** The given location provider (network or GPS) reports the device at lat/lon. */
    protected static void standAt(String provider, double lat, double lon, String address) {
        // the location client asks every 5 s at most: let that time pass first
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        DeviceGeocoder.address = address;
        LocationManager lm = (LocationManager) app().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(provider, true);
        Location l = new Location(provider);
        l.setLatitude(lat);
        l.setLongitude(lon);
        l.setAccuracy(20);
        l.setTime(System.currentTimeMillis());
        l.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf(lm).simulateLocation(l);
    }
}
