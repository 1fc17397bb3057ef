// Clock-in jobs: the take-look clock at the house (records list and messages tab), attendance clock-in, and the cache of clock-ins that could not be sent.
package com.obtatix.zhuangjiacrm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.location.LocationManager;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.obtatix.zhuangjiacrm.ui.activity.AttendanceClockActivity;
import com.obtatix.zhuangjiacrm.ui.activity.CacheClockActivity;
import com.obtatix.zhuangjiacrm.ui.activity.ChooseDatesActivity;
import com.obtatix.zhuangjiacrm.ui.activity.DetailLookActivity;
import com.obtatix.zhuangjiacrm.ui.activity.HouseInfoActivity;
import com.obtatix.zhuangjiacrm.ui.activity.LookRecordActivity;
import com.obtatix.zhuangjiacrm.ui.activity.MainActivity;
import com.obtatix.zhuangjiacrm.ui.activity.SourceTagtwo;
import com.obtatix.zhuangjiacrm.ui.activity.SubmitTakeLookActivity;
import com.obtatix.zhuangjiacrm.ui.activity.TakePhotoClockActivity;

import crmserver.Store;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * DeviceGeocoder is installed as a shadow, so the addresses the screens show come from the names
 * passed to standAt rather than from a real geocoder.
 */
@Config(qualifiers = AppTestBase.TALL_PHONE, shadows = AppTestBase.DeviceGeocoder.class)
public class ClockJobsTest extends AppTestBase {

    /** The house of the take-look, and two points: about 3 km north of it, and 55 m from it. */
    static final double HOUSE_LAT = 40.4700;
    static final double HOUSE_LON = 116.5800;

    /**
     * Location is switched on before every test. The one test that clocks in with no place known
     * yet therefore gets a location prompt, not a permission failure.
     */
    @Before
    public void deviceServices() {
        locationOn();
    }

    /** A customer of the salesperson (5) and a house with its place, straight into the server's store. */
    private String storeCustomerAndHouse(String name, String code) {
        String id = storeCustomer(name, "13611112222");
        // The house's coordinates are stored as strings of HOUSE_LAT and HOUSE_LON, so the clock
        // screen can measure the user's distance to them. The house is created by a different user
        // (9).
        storeRow("sources", "sourceCode", code, "linkMan", "赵房东", "phone", "13622223333", "detailAddress", "北京市怀柔区渤海镇北沟村8号",
                "latitude", String.valueOf(HOUSE_LAT), "longitude", String.valueOf(HOUSE_LON), "createBy", "9");
        return id;
    }

    /** Books a take-look of today at the house, on the screen the customer detail opens (the choosers give their results). */
    private void bookTakeLook(String customerId, String code) {
        SubmitTakeLookActivity book = open(SubmitTakeLookActivity.class, new Intent(app(), SubmitTakeLookActivity.class)
                .putExtra("resourceId", customerId).putExtra("CustomerId", customerId).putExtra("customerName", "王看房"));
        tap(book, R.id.rl_choose_time);
        // The date uses the yyyy-MM-dd form in the China locale, so the take-look is booked for
        // the device's current day.
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
        // The date chooser's result is handed straight back with today's date instead of driving
        // that screen.
        shadowOf(book).receiveResult(waitForStart(ChooseDatesActivity.class), Activity.RESULT_OK, new Intent().putExtra("lookDate", today));
        RecyclerView houses = book.findViewById(R.id.recyclerView);
        // The house row appears only after the date is set. Clicking it starts the source-code
        // picker, whose result gives the house code.
        waitFor("the house row", () -> houses.getChildCount() > 0);
        houses.getChildAt(0).performClick();
        shadowOf(book).receiveResult(waitForStart(SourceTagtwo.class), Activity.RESULT_OK, new Intent().putExtra("sourceCode", code));
        tap(book, R.id.submit);
        // A successful booking ends by starting the house info screen.
        waitForStart(HouseInfoActivity.class);
    }

    /** A take-look of the salesperson's customer at the house, booked and then opened from the take-look records. */
    private DetailLookActivity takeLookFromTheRecords(String name, String code) {
        String customer = storeCustomerAndHouse(name, code);
        // logIn returns the intent that opens the main screen. Main is opened before booking, so
        // its tabs exist when the records are reached.
        MainActivity main = open(MainActivity.class, logIn(SALESPERSON, PASSWORD));
        bookTakeLook(customer, code);
        // The take-look records entry lives on the 我的 tab.
        tapText(main.findViewById(R.id.mainTabBar), "我的");
        LookRecordActivity records = tapAndOpen(main, R.id.rl_dkjl, LookRecordActivity.class);
        waitForText(records, code);
        tapText(screen(records), code);
        DetailLookActivity detail = openStarted(DetailLookActivity.class);
        waitForText(detail, name);
        return detail;
    }

    @Test
    public void clockInAtTheHouseFromTheTakeLookRecords() throws IOException {
        DetailLookActivity detail = takeLookFromTheRecords("王看房", "HR0001");

        // 0.03 degrees of latitude is about 3.3 km, beyond the 2 km radius the tip names, so the
        // clock is refused with a dialog.
        standAt(HOUSE_LAT + 0.03, HOUSE_LON, "中国北京市怀柔区渤海镇六渡河村");
        waitForText(detail, "当前位置:北京市怀柔区渤海镇六渡河村");
        tap(detail, R.id.rl_clock);
        View tip = dialogWith(R.id.tv_remarks).getWindow().getDecorView();
        assertTrue(texts(tip).toString(), texts(tip).contains("未到打卡范围,不能打卡\n请到达房源2公里范围内再打卡"));
        tapText(tip, "确认");

        // 0.0005 degrees is about 55 m, inside the radius, so the clock goes on to the camera.
        standAt(HOUSE_LAT + 0.0005, HOUSE_LON, "中国北京市怀柔区渤海镇北沟村");
        waitForText(detail, "当前位置:北京市怀柔区渤海镇北沟村");
        tap(detail, R.id.rl_clock);
        shadowOf(detail).receiveResult(waitForStart(TakePhotoClockActivity.class), Activity.RESULT_OK, cameraPhoto());
        // The row is read only after the server has served clock/updateClock, so the assertions
        // see the stored clock.
        waitServed("clock/updateClock");
        JsonObject clock = row("clocks", "sourceCode", "HR0001");
        assertEquals("1", Store.text(clock, "status"));
        assertEquals("北京市怀柔区渤海镇北沟村", Store.text(clock, "detailAddress"));
        // The photo is uploaded first, and the clock keeps the server's file URL.
        assertTrue(Store.text(clock, "clockpic").startsWith(server.baseUrl() + "files/"));
        waitForText(detail, "正常打卡");
    }

    @Test
    public void clockInAtTheHouseByAGpsFixOpensTheCamera() {
        DetailLookActivity detail = takeLookFromTheRecords("周看房", "HR0003");
        // outdoors with no network fix: the satellites give the position
        standAt(LocationManager.GPS_PROVIDER, HOUSE_LAT + 0.0005, HOUSE_LON, "中国北京市怀柔区渤海镇北沟村");
        waitForText(detail, "当前位置:北京市怀柔区渤海镇北沟村");
        tap(detail, R.id.rl_clock);
        waitForStart(TakePhotoClockActivity.class);
    }

    @Test
    public void theBookedTakeLookShowsInTheMessagesTabAndOpensItsClock() {
        String customer = storeCustomerAndHouse("王看房", "HR0002");
        // Logging in happens before the booking, but main is opened afterwards, so the messages
        // tab loads with the new take-look already stored.
        Intent home = logIn(SALESPERSON, PASSWORD);
        bookTakeLook(customer, "HR0002");
        MainActivity main = open(MainActivity.class, home);
        String clockId = Store.text(row("clocks", "sourceCode", "HR0002"), "clockId");
        waitForText(main, "带看打卡");
        tapText(screen(main), "带看打卡");
        Intent opened = waitForStart(DetailLookActivity.class);
        // The server keeps clockId as text, while the screen passes it as an int extra, so the two
        // are compared after parsing.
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
        // The reminder text carries today's date in the same yyyy-MM-dd form, so it matches only
        // the current day's message.
        String reminder = "今天(" + new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date()) + ")还未考勤打卡,请及时打卡";
        waitForText(main, reminder);
        tapText(screen(main), reminder);
        AttendanceClockActivity clock = openStarted(AttendanceClockActivity.class);
        tap(clock, R.id.tv_clock);
        // A clock attempt before any position arrives only reports that location is still being
        // found.
        waitForToast("正在定位,请稍后");

        standAt(HOUSE_LAT, HOUSE_LON, "北京市怀柔区渤海镇政府");
        waitForText(clock, "当前位置:北京市怀柔区渤海镇政府");
        tap(clock, R.id.tv_clock);
        shadowOf(clock).receiveResult(waitForStart(TakePhotoClockActivity.class), Activity.RESULT_OK, cameraPhoto());
        waitForToast("打卡成功");
        JsonObject kept = row("attendances", "createBy", "5");
        assertEquals("北京市怀柔区渤海镇政府", Store.text(kept, "attendanceAddress"));
        // The latitude is stored as the string form of the double, for example "40.47".
        assertEquals(String.valueOf(HOUSE_LAT), Store.text(kept, "latitude"));
        assertTrue(Store.text(kept, "clockUrl").startsWith(server.baseUrl() + "files/"));
        waitForText(clock, "拍照打卡");
    }

    @Test
    public void clockInThatCouldNotBeSentIsSentAgainFromTheCache() throws IOException {
        MainActivity main = open(MainActivity.class, logIn(SALESPERSON, PASSWORD));
        tap(main, R.id.tx_sin);
        AttendanceClockActivity clock = openStarted(AttendanceClockActivity.class);
        standAt(HOUSE_LAT, HOUSE_LON, "北京市怀柔区渤海镇政府");
        waitForText(clock, "当前位置:北京市怀柔区渤海镇政府");
        // The port is kept so the server can listen on it again. The app's base URL then still
        // points at it when the cached clock-in is re-sent.
        int port = server.port();
        server.stop();
        tap(clock, R.id.tv_clock);
        shadowOf(clock).receiveResult(waitForStart(TakePhotoClockActivity.class), Activity.RESULT_OK, cameraPhoto());
        // With the server stopped, the upload fails, the failure toast is shown and nothing is
        // stored.
        waitForToast("打卡失败");
        server.listen(port);
        assertEquals(0, rows("attendances", a -> true).size());

        tapText(main.findViewById(R.id.mainTabBar), "我的");
        CacheClockActivity cache = tapAndOpen(main, R.id.rl_clyic, CacheClockActivity.class);
        waitForText(cache, "北京市怀柔区渤海镇政府");
        // Tapping 保存 on the cached row re-sends it to the restarted server.
        tapText(screen(cache), "保存");
        waitForToast("打卡成功");
        JsonObject kept = row("attendances", "createBy", "5");
        assertEquals("北京市怀柔区渤海镇政府", Store.text(kept, "attendanceAddress"));
        assertTrue(Store.text(kept, "clockUrl").startsWith(server.baseUrl() + "files/"));
        // Once sent, the clock-in leaves the cache list.
        waitFor("the row sent", () -> !texts(screen(cache)).contains("北京市怀柔区渤海镇政府"));
    }
}
