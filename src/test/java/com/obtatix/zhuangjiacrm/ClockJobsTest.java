// Clock-in jobs: the take-look clock at the house (records list and messages tab), attendance clock-in, and the cache of clock-ins that could not be sent.
package com.obtatix.zhuangjiacrm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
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

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.obtatix.zhuangjiacrm.ui.activity.AttendanceClockActivity;
import com.obtatix.zhuangjiacrm.ui.activity.CacheClockActivity;
import com.obtatix.zhuangjiacrm.ui.activity.ChooseDatesActivity;
import com.obtatix.zhuangjiacrm.ui.activity.DetailLookActivity;
import com.obtatix.zhuangjiacrm.ui.activity.LookRecordActivity;
import com.obtatix.zhuangjiacrm.ui.activity.MainActivity;
import com.obtatix.zhuangjiacrm.ui.activity.SourceTagtwo;
import com.obtatix.zhuangjiacrm.ui.activity.SubmitTakeLookActivity;
import com.obtatix.zhuangjiacrm.ui.activity.TakePhotoClockActivity;

import crmserver.Store;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.function.Predicate;
import java.util.stream.Collectors;

@Config(qualifiers = "w360dp-h2400dp", shadows = ClockJobsTest.PlaceNames.class)
public class ClockJobsTest extends AppTestBase {

    /** The device's geocoder: every point is named by the place the test stands at. */
    @Implements(Geocoder.class)
    public static class PlaceNames {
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
    }

    /** The house of the take-look, and two points: about 3 km north of it, and 55 m from it. */
    static final double HOUSE_LAT = 40.4700;
    static final double HOUSE_LON = 116.5800;

    @Before
    public void deviceServices() {
        locationOn();
    }

    /** The user allowed location and camera, and the device's location is on. */
    static void locationOn() {
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.CAMERA);
        PlaceNames.address = "";
        LocationManager lm = (LocationManager) app().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setLocationEnabled(true);
        shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
    }

    /** The network location provider reports the device at lat/lon; the geocoder names the place. */
    static void standAt(double lat, double lon, String address) {
        // the location client asks every 5 s at most: let that time pass first
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        PlaceNames.address = address;
        LocationManager lm = (LocationManager) app().getSystemService(Context.LOCATION_SERVICE);
        Location l = new Location(LocationManager.NETWORK_PROVIDER);
        l.setLatitude(lat);
        l.setLongitude(lon);
        l.setAccuracy(20);
        l.setTime(System.currentTimeMillis());
        l.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf(lm).simulateLocation(l);
    }

    /** The photo the camera screen hands back. */
    static Intent photo() throws IOException {
        File picture = new File(app().getCacheDir(), "clock.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return new Intent().putExtra("imagePath", picture.getPath());
    }

    private static View screen(Activity a) {
        return a.getWindow().getDecorView();
    }

    private static void waitForText(Activity a, String text) {
        waitFor("text " + text + " on " + a.getClass().getSimpleName() + " " + texts(screen(a)), () -> texts(screen(a)).contains(text));
    }

    private List<JsonObject> rows(String table, Predicate<JsonObject> match) {
        synchronized (server.store) {
            return server.store.table(table).stream().filter(match).collect(Collectors.toList());
        }
    }

    /** A customer of the salesperson (5) and a house with its place, straight into the server's store. */
    private String storeCustomerAndHouse(String name, String code) {
        synchronized (server.store) {
            String id = server.store.newId();
            JsonObject c = new JsonObject();
            c.addProperty("customerId", id);
            c.addProperty("customerName", name);
            c.addProperty("mobilePhone", "13611112222");
            c.addProperty("createBy", "5");
            c.addProperty("owner", "5");
            c.addProperty("customerStatusId", "2");
            server.store.table("customers").add(c);
            JsonObject s = new JsonObject();
            s.addProperty("sourceCode", code);
            s.addProperty("linkMan", "赵房东");
            s.addProperty("phone", "13622223333");
            s.addProperty("detailAddress", "北京市怀柔区渤海镇北沟村8号");
            s.addProperty("latitude", String.valueOf(HOUSE_LAT));
            s.addProperty("longitude", String.valueOf(HOUSE_LON));
            s.addProperty("createBy", "9");
            server.store.table("sources").add(s);
            return id;
        }
    }

    /** Books a take-look of today at the house, on the screen the customer detail opens (the choosers give their results). */
    private void bookTakeLook(String customerId, String code) {
        SubmitTakeLookActivity book = open(SubmitTakeLookActivity.class, new Intent(app(), SubmitTakeLookActivity.class)
                .putExtra("resourceId", customerId).putExtra("CustomerId", customerId).putExtra("customerName", "王看房"));
        tap(book, R.id.rl_choose_time);
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
        shadowOf(book).receiveResult(waitForStart(ChooseDatesActivity.class), Activity.RESULT_OK, new Intent().putExtra("lookDate", today));
        RecyclerView houses = book.findViewById(R.id.recyclerView);
        waitFor("the house row", () -> houses.getChildCount() > 0);
        houses.getChildAt(0).performClick();
        shadowOf(book).receiveResult(waitForStart(SourceTagtwo.class), Activity.RESULT_OK, new Intent().putExtra("sourceCode", code));
        tap(book, R.id.submit);
        waitServed("activity/addActivity");
    }

    @Test
    public void clockInAtTheHouseFromTheTakeLookRecords() throws IOException {
        String customer = storeCustomerAndHouse("王看房", "HR0001");
        MainActivity main = open(MainActivity.class, logIn(SALESPERSON, PASSWORD));
        bookTakeLook(customer, "HR0001");
        tapText(main.findViewById(R.id.mainTabBar), "我的");
        waitFor("the role page", () -> main.findViewById(R.id.rl_dkjl) != null);
        tap(main, R.id.rl_dkjl);
        LookRecordActivity records = open(LookRecordActivity.class, waitForStart(LookRecordActivity.class));
        waitForText(records, "HR0001");
        tapText(screen(records), "HR0001");
        DetailLookActivity detail = open(DetailLookActivity.class, waitForStart(DetailLookActivity.class));
        waitForText(detail, "王看房");

        standAt(HOUSE_LAT + 0.03, HOUSE_LON, "中国北京市怀柔区渤海镇六渡河村");
        waitForText(detail, "当前位置:北京市怀柔区渤海镇六渡河村");
        tap(detail, R.id.rl_clock);
        View tip = dialogWith(R.id.tv_remarks).getWindow().getDecorView();
        assertTrue(texts(tip).toString(), texts(tip).contains("未到打卡范围,不能打卡\n请到达房源2公里范围内再打卡"));
        tapText(tip, "确认");

        standAt(HOUSE_LAT + 0.0005, HOUSE_LON, "中国北京市怀柔区渤海镇北沟村");
        waitForText(detail, "当前位置:北京市怀柔区渤海镇北沟村");
        tap(detail, R.id.rl_clock);
        shadowOf(detail).receiveResult(waitForStart(TakePhotoClockActivity.class), Activity.RESULT_OK, photo());
        waitServed("clock/updateClock");
        JsonObject clock = rows("clocks", c -> "HR0001".equals(Store.text(c, "sourceCode"))).get(0);
        assertEquals("1", Store.text(clock, "status"));
        assertEquals("北京市怀柔区渤海镇北沟村", Store.text(clock, "detailAddress"));
        assertTrue(Store.text(clock, "clockpic").startsWith(server.baseUrl() + "files/"));
        waitForText(detail, "正常打卡");
    }

    @Test
    public void theBookedTakeLookShowsInTheMessagesTabAndOpensItsClock() {
        String customer = storeCustomerAndHouse("王看房", "HR0002");
        Intent home = logIn(SALESPERSON, PASSWORD);
        bookTakeLook(customer, "HR0002");
        MainActivity main = open(MainActivity.class, home);
        String clockId = Store.text(rows("clocks", c -> "HR0002".equals(Store.text(c, "sourceCode"))).get(0), "clockId");
        waitForText(main, "带看打卡");
        tapText(screen(main), "带看打卡");
        Intent opened = waitForStart(DetailLookActivity.class);
        assertEquals(Integer.parseInt(clockId), opened.getIntExtra("clockId", -1));
        DetailLookActivity detail = open(DetailLookActivity.class, opened);
        waitForText(detail, "HR0002");
        waitForText(detail, "王看房");
        // no place known yet: the screen asks for the location first
        tap(detail, R.id.rl_clock);
        waitForToast("您尚未开启定位功能,请开启后,继续打卡");
    }

    @Test
    public void attendanceClockInFromTheReminderInTheMessagesTab() throws IOException {
        MainActivity main = open(MainActivity.class, logIn(SALESPERSON, PASSWORD));
        String reminder = "今天(" + new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date()) + ")还未考勤打卡,请及时打卡";
        waitForText(main, reminder);
        tapText(screen(main), reminder);
        AttendanceClockActivity clock = open(AttendanceClockActivity.class, waitForStart(AttendanceClockActivity.class));
        tap(clock, R.id.tv_clock);
        waitForToast("正在定位,请稍后");

        standAt(HOUSE_LAT, HOUSE_LON, "北京市怀柔区渤海镇政府");
        waitForText(clock, "当前位置:北京市怀柔区渤海镇政府");
        tap(clock, R.id.tv_clock);
        shadowOf(clock).receiveResult(waitForStart(TakePhotoClockActivity.class), Activity.RESULT_OK, photo());
        waitForToast("打卡成功");
        JsonObject kept = rows("attendances", a -> "5".equals(Store.text(a, "createBy"))).get(0);
        assertEquals("北京市怀柔区渤海镇政府", Store.text(kept, "attendanceAddress"));
        assertEquals(String.valueOf(HOUSE_LAT), Store.text(kept, "latitude"));
        assertTrue(Store.text(kept, "clockUrl").startsWith(server.baseUrl() + "files/"));
        waitForText(clock, "拍照打卡");
    }

    @Test
    public void clockInThatCouldNotBeSentIsSentAgainFromTheCache() throws IOException {
        MainActivity main = open(MainActivity.class, logIn(SALESPERSON, PASSWORD));
        tap(main, R.id.tx_sin);
        AttendanceClockActivity clock = open(AttendanceClockActivity.class, waitForStart(AttendanceClockActivity.class));
        standAt(HOUSE_LAT, HOUSE_LON, "北京市怀柔区渤海镇政府");
        waitForText(clock, "当前位置:北京市怀柔区渤海镇政府");
        int port = server.port();
        server.stop();
        tap(clock, R.id.tv_clock);
        shadowOf(clock).receiveResult(waitForStart(TakePhotoClockActivity.class), Activity.RESULT_OK, photo());
        waitForToast("打卡失败");
        server.listen(port);
        assertEquals(0, rows("attendances", a -> true).size());

        tapText(main.findViewById(R.id.mainTabBar), "我的");
        waitFor("the role page", () -> main.findViewById(R.id.rl_clyic) != null);
        tap(main, R.id.rl_clyic);
        CacheClockActivity cache = open(CacheClockActivity.class, waitForStart(CacheClockActivity.class));
        waitForText(cache, "北京市怀柔区渤海镇政府");
        tapText(screen(cache), "保存");
        waitForToast("打卡成功");
        JsonObject kept = rows("attendances", a -> "5".equals(Store.text(a, "createBy"))).get(0);
        assertEquals("北京市怀柔区渤海镇政府", Store.text(kept, "attendanceAddress"));
        assertTrue(Store.text(kept, "clockUrl").startsWith(server.baseUrl() + "files/"));
        waitFor("the row sent", () -> !texts(screen(cache)).contains("北京市怀柔区渤海镇政府"));
    }
}
