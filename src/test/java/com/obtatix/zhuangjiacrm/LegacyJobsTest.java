// The older screens after the settings logout (start.MainActivity: 工作 / 客源 / 用车): workbench, visits and clock-in, the customer pipeline, car booking.
package com.obtatix.zhuangjiacrm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.obtatix.zhuangjiacrm.ui.activity.AddEarnestActivity;
import com.obtatix.zhuangjiacrm.ui.activity.AddVerbalQuoteActivity;
import com.obtatix.zhuangjiacrm.ui.activity.AllClientActivity;
import com.obtatix.zhuangjiacrm.ui.activity.AlreadyComeToVisitActivity;
import com.obtatix.zhuangjiacrm.ui.activity.AppointmentCarActivity;
import com.obtatix.zhuangjiacrm.ui.activity.CurrentSituationActivity;
import com.obtatix.zhuangjiacrm.ui.activity.EngineeringPlanActivity;
import com.obtatix.zhuangjiacrm.ui.activity.EnteringClientActivity;
import com.obtatix.zhuangjiacrm.ui.activity.EnteringVisitActivity;
import com.obtatix.zhuangjiacrm.ui.activity.FollowUpActivity;
import com.obtatix.zhuangjiacrm.ui.activity.ImmediatelyClockInActivity;
import com.obtatix.zhuangjiacrm.ui.activity.LoseOrderClientActivity;
import com.obtatix.zhuangjiacrm.ui.activity.MaintenanceRecordActivity;
import com.obtatix.zhuangjiacrm.ui.activity.MarketListActivity;
import com.obtatix.zhuangjiacrm.ui.activity.NoComeToVisitActivity;
import com.obtatix.zhuangjiacrm.ui.activity.PassengerSourceActivity;
import com.obtatix.zhuangjiacrm.ui.activity.PassengerSourceDetailsActivity;
import com.obtatix.zhuangjiacrm.ui.activity.RelevanceClientActivity;
import com.obtatix.zhuangjiacrm.ui.activity.TakePhotoClockActivity;
import com.obtatix.zhuangjiacrm.ui.activity.UseCarListActivity;
import com.obtatix.zhuangjiacrm.ui.activity.VisitingClientsActivity;
import com.obtatix.zhuangjiacrm.ui.activity.VisitingCustomerActivity;
import com.obtatix.zhuangjiacrm.ui.activity.WriteFollowUpActivity;
import com.obtatix.zhuangjiacrm.ui.activity.start.MainActivity;
import com.obtatix.zhuangjiacrm.ui.fragment.HousePlanFragment1;
import com.obtatix.zhuangjiacrm.ui.fragment.HousePlanFragment2;
import com.obtatix.zhuangjiacrm.ui.fragment.HousePlanFragment3;
import com.obtatix.zhuangjiacrm.ui.fragment.HousePlanFragment4;

import crmserver.Store;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Exercises the older screens reached through start.MainActivity (the 工作, 客源 and 用车 tabs) against
 * the in-process test server, under the TALL_PHONE qualifiers unless a test overrides them. main
 * logs in by code and keeps the returned intent in mainIntent, so reopen can start the main screen
 * again on a tab once another screen has changed the data. Tests seed server tables with
 * storeCustomer and storeRow, drive screens by taps and typing, then check both what the screens
 * show and the rows the server kept. book, pick, shown and tapIn wrap the recurring steps: booking
 * a visit, choosing in a bottom-dialog picker, finding a visible view, and tapping inside a
 * horizontal list.
 */
@Config(qualifiers = AppTestBase.TALL_PHONE)
public class LegacyJobsTest extends AppTestBase {

    /**
     * Phone of the seeded sales director. SALESPERSON comes from the base class.
     */
    static final String SALES_DIRECTOR = "13800000006";
    /**
     * The address the geocoder shadow is set to answer, later compared with the clock-in screen
     * and the stored realAddress.
     */
    static final String SITE = "北京市怀柔区北沟村12号";
    /**
     * The activityType codes the customer detail sends when it opens the booking screen for a
     * visit or a come-visit, as the workbench test asserts.
     */
    static final String VISIT = "449900010006";
    static final String COME_VISIT = "449900010008";

    /** The main screen the code login opened last. */
    private Intent mainIntent;

    private MainActivity main(String phone, String tab) {
        // logInByCode returns the intent of the main screen it opened. Keeping it lets reopen
        // build a fresh main screen later.
        mainIntent = logInByCode(phone);
        return reopen(tab);
    }

    /** The main screen again (back from a screen that changed its data), on the tab with this title. */
    private MainActivity reopen(String tab) {
        // Requires main to have run first, since mainIntent is set only there. A new MainActivity
        // instance is opened, so it loads its data again instead of showing the old instance's
        // lists.
        MainActivity main = open(MainActivity.class, mainIntent);
        tapText(main.findViewById(R.id.mainTabBar), tab);
        return main;
    }

    /** Waits until the screen shows all of these texts and none of those. */
    private static void waitShows(Activity a, List<String> shown, List<String> gone) {
        try {
            // Both conditions are recomputed from the screen's current texts on every poll, so a
            // list that is still refreshing does not pass early.
            waitFor(shown + " on " + a.getClass().getSimpleName(), () -> texts(screen(a)).containsAll(shown)
                    && gone.stream().noneMatch(texts(screen(a))::contains));
        } catch (AssertionError e) {
            // The timeout is rethrown with the screen's current texts appended and the original
            // error kept as the cause.
            throw new AssertionError(e.getMessage() + "; the screen shows " + texts(screen(a)), e);
        }
    }

    /**
     * Casts whatever view holds the id to TextView, so the id must belong to a TextView (or
     * subclass) on that screen.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The one stored row of a server table whose key holds this value. */
    private JsonObject onlyRow(String table, String key, String value) {
        // Counts the matches before fetching, so zero or duplicate rows fail with the table, key
        // and value in the message.
        assertEquals(table + " with " + key + " " + value, 1, rows(table, o -> value.equals(Store.text(o, key))).size());
        return row(table, key, value);
    }

    /** Puts a customer of owner into the server's store, entered on createDate. */
    private String storeCustomerEntered(String name, String phone, String owner, String createDate) {
        // createBy and owner are both set to the owner id, and updateDate to createDate. The
        // createDate decides whether the customer counts as new today, as the status tile test
        // relies on.
        return storeCustomer(name, phone, "detailAddress", "", "createBy", owner, "owner", owner, "createDate", createDate,
                "updateDate", createDate);
    }

    /** Two customers in the 考察中 status, 周现状 with a recorded site state and 吴未录 without one. */
    private void storeInspectedCustomers() {
        // Both customers get the same pipelineStatus, but only the first gets a projectStates row,
        // which is what the 标的现状 behaviour chip filters on.
        String zhou = storeCustomer("周现状", "13644440001", "detailAddress", "", "pipelineStatus", "449900020003");
        storeCustomer("吴未录", "13644440002", "detailAddress", "", "pipelineStatus", "449900020003");
        storeRow("projectStates", "customerId", zhou);
    }

    private static String day(int fromToday, String pattern) {
        // Adds fromToday whole days of 86,400,000 ms to now and formats the result in the default
        // time zone. For example, day(1, "MM.dd") gives tomorrow's month and day, and day(-1, ...)
        // gives yesterday's date. The L suffix keeps the multiplication in long arithmetic.
        return new SimpleDateFormat(pattern).format(new Date(System.currentTimeMillis() + fromToday * 86_400_000L));
    }

    /** Books a visit or come-visit tomorrow at hour on the screen the customer detail opens for it. */
    private void book(String customerId, String activityType, String hour, String remark) {
        // Opens the booking screen directly, with the same two extras the customer detail sends,
        // instead of going through the detail.
        Intent intent = new Intent(app(), EnteringVisitActivity.class).putExtra("customerId", customerId)
                .putExtra("activityType", activityType);
        EnteringVisitActivity booking = open(EnteringVisitActivity.class, intent);
        // Tomorrow's date chip is tapped by its MM.dd text, then the hour by its text. The booking
        // counts as saved once the screen finishes after submit.
        tapText(screen(booking), day(1, "MM.dd"));
        tapText(screen(booking), hour);
        type(booking, R.id.et_input_content, remark);
        tap(booking, R.id.submit_tv);
        waitFor("the booking saved", booking::isFinishing);
    }

    /** Taps a picker, chooses option in its bottom dialog and confirms. */
    private static void pick(View picker, String option) {
        // Waits until a dialog holding dialog_ok lists the option, since the choices may arrive
        // after the dialog appears. It then taps the option and OK, and settle lets the choice
        // reach the form.
        picker.performClick();
        waitFor("the choices of " + option, () -> dialogWith(R.id.dialog_ok) != null
                && texts(dialogWith(R.id.dialog_ok).getWindow().getDecorView()).contains(option));
        Dialog d = dialogWith(R.id.dialog_ok);
        tapText(d.getWindow().getDecorView(), option);
        d.findViewById(R.id.dialog_ok).performClick();
        settle();
    }

    /** The first shown view with this id under root. */
    private static View shown(View root, int id) {
        // A view that is not VISIBLE hides its whole subtree, so the search never descends into
        // it. Children are searched in order, and the first depth-first hit is returned.
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root.getId() == id) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View hit = shown(((ViewGroup) root).getChildAt(i), id);
                if (hit != null) {
                    return hit;
                }
            }
        }
        return null;
    }

    @Test
    public void workbenchCountsTheVisitsBookedFromTheCustomerDetail() {
        // Owner id 5 is the id the salesperson's bookings are stored under, as the createBy check
        // below shows.
        String wang = storeCustomerEntered("王拜访", "13611112222", "5", "2026-12-01 09:00:00");
        MainActivity main = main(SALESPERSON, "客源");
        waitForText(main, "王拜访");
        tapText(screen(main), "王拜访");
        PassengerSourceDetailsActivity detail = openStarted(PassengerSourceDetailsActivity.class);
        // The detail's visit button must start the booking screen with VISIT. The come_to_visit
        // button must start it with COME_VISIT.
        tap(detail, R.id.lu_pay_visiting);
        Intent visit = waitForStart(EnteringVisitActivity.class);
        assertEquals(VISIT, visit.getStringExtra("activityType"));
        book(wang, VISIT, "09:00", "约好上门量房");
        tap(detail, R.id.come_to_visit);
        assertEquals(COME_VISIT, waitForStart(EnteringVisitActivity.class).getStringExtra("activityType"));
        book(wang, COME_VISIT, "15:00", "来公司看样板");

        // planVisitDate is stored as epoch milliseconds. Formatted back in the default zone, it
        // must be tomorrow at 09:00.
        JsonObject kept = row("visitRecords", "type", "visit");
        assertEquals("5", Store.text(kept, "createBy"));
        assertEquals(day(1, "yyyy-MM-dd") + " 09:00",
                new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(Long.parseLong(Store.text(kept, "planVisitDate")))));
        tapText(main.findViewById(R.id.mainTabBar), "工作");
        // The workbench starts on today, when nothing is booked, hence 0. After tomorrow_tv is
        // tapped, both the visit and come-visit counts become 1.
        waitFor("today's counts", () -> "0".equals(text(main, R.id.visiting_client_number)));
        tap(main, R.id.tomorrow_tv);
        waitFor("tomorrow's counts", () -> "1".equals(text(main, R.id.visiting_client_number))
                && "1".equals(text(main, R.id.visiting_customer_number)));
    }

    @Test
    public void statusTilesListTheCustomersAtThatStage() {
        // A current timestamp makes the first customer new today. An older createDate, or another
        // owner ("6"), keeps the other two out of that tile.
        String today = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        storeCustomerEntered("赵新客", "13622220001", "5", today);
        storeCustomerEntered("钱老客", "13622220002", "5", "2026-11-01 09:00:00");
        storeCustomerEntered("孙别人", "13622220003", "6", today);
        MainActivity main = main(SALESPERSON, "工作");
        tap(main, R.id.img_xk);
        Intent tile = waitForStart(PassengerSourceActivity.class);
        // The new-customer tile passes its status code in the "code" extra.
        assertEquals("449900020001", tile.getStringExtra("code"));
        PassengerSourceActivity newToday = open(PassengerSourceActivity.class, tile);
        waitForText(newToday, "赵新客");
        assertFalse(texts(screen(newToday)).contains("钱老客"));
        assertFalse(texts(screen(newToday)).contains("孙别人"));
        assertTrue(texts(screen(newToday)).contains("今日新客"));

        // The main screen is still open, so its untreated tile can be tapped next. That list shows
        // the older customer and not today's.
        tap(main, R.id.img_wcl);
        PassengerSourceActivity untreated = openStarted(PassengerSourceActivity.class);
        waitForText(untreated, "钱老客");
        assertFalse(texts(screen(untreated)).contains("赵新客"));
    }

    @Test
    public void callingACustomerRecordsTheCallAndOutlivesANetworkFailure() {
        String qian = storeCustomerEntered("钱老客", "13622220002", "5", "2026-11-01 09:00:00");
        MainActivity main = main(SALESPERSON, "工作");
        tap(main, R.id.img_wcl);
        PassengerSourceActivity list = openStarted(PassengerSourceActivity.class);
        waitForText(list, "钱老客");
        tapText(screen(list), "拨打电话");
        // Tapping 拨打电话 must store an activities row for this customer with the call activityType.
        // The test polls the store until that row appears.
        waitFor("the call record", () -> !rows("activities", a -> qian.equals(Store.text(a, "resourceId"))
                && "449900010001".equals(Store.text(a, "activityType"))).isEmpty());
        tapText(screen(list), "钱老客");
        PassengerSourceDetailsActivity detail = openStarted(PassengerSourceDetailsActivity.class);
        waitFor("the detail", () -> "钱老客".equals(text(detail, R.id.client_name)));
        // The server is stopped with both the list and the detail open. crashIn collects any
        // throwable raised while both call buttons are tapped and the failed requests run their
        // course, and null means none was raised.
        server.stop();
        Throwable crash = crashIn(() -> {
            tapText(screen(list), "拨打电话");
            tap(detail, R.id.call_ly);
            waitMillis("the failed call records", 1000);
        });
        assertNull(String.valueOf(crash), crash);
        assertFalse(list.isFinishing());
        assertFalse(detail.isFinishing());
    }

    @Test
    public void behaviourChipNarrowsTheCustomersOfAStatus() {
        storeInspectedCustomers();
        MainActivity main = main(SALESPERSON, "工作");
        tap(main, R.id.img_wcl);
        PassengerSourceActivity list = openStarted(PassengerSourceActivity.class);
        waitForText(list, "考察中");
        // The status tag picks the stage, and recyclerView_2 holds the behaviour chips. 全部 shows
        // both inspected customers, and 标的现状 keeps only the one with a recorded site state.
        tapText(list.findViewById(R.id.ftl_history), "考察中");
        tapText(list.findViewById(R.id.recyclerView_2), "全部");
        waitFor("both inspected customers", () -> texts(screen(list)).containsAll(List.of("周现状", "吴未录")));
        tapText(list.findViewById(R.id.recyclerView_2), "标的现状");
        waitForText(list, "客源数：1");
        assertFalse(texts(screen(list)).contains("吴未录"));
    }

    @Test
    public void customersTabDropsTheBehaviourChipWhenAnotherStatusIsPicked() {
        storeInspectedCustomers();
        MainActivity main = main(SALESPERSON, "客源");
        // The status tags come from the server after the tab opens, so the test waits for 考察中
        // before tapping it.
        waitFor("the status tags", () -> findText(main.findViewById(R.id.ftl_history), "考察中", true) != null);
        tapText(main.findViewById(R.id.ftl_history), "考察中");
        tapText(main.findViewById(R.id.recyclerView_2), "标的现状");
        waitShows(main, List.of("周现状", "客源数：1"), List.of("吴未录"));
        // Choosing another status tag must clear the behaviour chip, so both customers show again
        // with a count of 2.
        tapText(main.findViewById(R.id.ftl_history), "全部");
        waitShows(main, List.of("周现状", "吴未录", "客源数：2"), List.of());
    }

    @Test
    public void visitListsFilterByStatusAndSearch() {
        String wang = storeCustomerEntered("王拜访", "13611112222", "5", "2026-12-01 09:00:00");
        String li = storeCustomerEntered("李来访", "13633334444", "5", "2026-12-01 09:00:00");
        MainActivity main = main(SALESPERSON, "工作");
        // Three bookings for tomorrow: two visits and one come-visit. The visit list must count
        // the two visited customers, and the come-visit list the one.
        book(wang, VISIT, "09:00", "");
        book(li, VISIT, "10:00", "");
        book(li, COME_VISIT, "16:00", "");
        tap(main, R.id.tomorrow_tv);
        tap(main, R.id.visiting_client_ly);
        Intent visits = waitForStart(VisitingClientsActivity.class);
        // The list is told which day to show through dayType, here "tomorrow" because tomorrow_tv
        // was selected.
        assertEquals("tomorrow", visits.getStringExtra("dayType"));
        VisitingClientsActivity list = open(VisitingClientsActivity.class, visits);
        waitFor("both visits", () -> texts(screen(list)).containsAll(List.of("王拜访", "李来访", "客源数：2")));
        // The search narrows the list to one customer, and the 已拜访 status then leaves none, since
        // no visit has been clocked in.
        type(list, R.id.edittext_search, "王");
        waitForText(list, "客源数：1");
        tapIn(list.findViewById(R.id.recyclerview2), "已拜访");
        waitForText(list, "客源数：0");

        tap(main, R.id.visiting_customer_ly);
        VisitingCustomerActivity come = openStarted(VisitingCustomerActivity.class);
        waitFor("the come-visit", () -> texts(screen(come)).containsAll(List.of("李来访", "未来访", "客源数：1")));
        // backlog_tv opens the list of visits across all days, which shows both booked customers.
        tap(main, R.id.backlog_tv);
        AllClientActivity all = openStarted(AllClientActivity.class);
        waitFor("the visits of every day", () -> texts(screen(all)).containsAll(List.of("王拜访", "李来访")));
    }

    @Test
    public void visitListEmptiesOnAFilterThatMatchesNothingAndOutlivesANetworkFailure() {
        String wang = storeCustomerEntered("王拜访", "13611112222", "5", "2026-12-01 09:00:00");
        MainActivity main = main(SALESPERSON, "工作");
        book(wang, VISIT, "09:00", "");
        tap(main, R.id.tomorrow_tv);
        tap(main, R.id.visiting_client_ly);
        VisitingClientsActivity list = openStarted(VisitingClientsActivity.class);
        waitForText(list, "王拜访");
        tapIn(list.findViewById(R.id.recyclerview2), "已拜访");
        // Naming the customer in the gone list makes the wait fail if stale rows remain beside a
        // zero count.
        waitShows(list, List.of("客源数：0"), List.of("王拜访"));
        server.stop();
        type(list, R.id.edittext_search, "王");
        // The search runs against the stopped server. The test waits for the latest dialog (the
        // loading one) to close, and the list screen must stay open.
        waitFor("the failed search to end", () -> !ShadowDialog.getLatestDialog().isShowing());
        assertFalse(list.isFinishing());
    }

    @Test
    public void followUpSubmittedWhileTheServerIsDownKeepsTheScreen() {
        String wang = storeCustomerEntered("王跟进", "13611115555", "5", "2026-12-01 09:00:00");
        main(SALESPERSON, "工作");
        WriteFollowUpActivity write = open(WriteFollowUpActivity.class,
                new Intent(app(), WriteFollowUpActivity.class).putExtra("customerId", wang));
        type(write, R.id.et_input_content, "电话沟通");
        server.stop();
        tap(write, R.id.submit_tv);
        // Submitting against the stopped server must end with the latest dialog closed and the
        // form still open, so the typed text is not lost.
        waitFor("the failed submit to end", () -> !ShadowDialog.getLatestDialog().isShowing());
        assertFalse(write.isFinishing());
    }

    @Test
    public void approvalAgreedWithAPictureSendsThePicture() {
        // A thread-safe list, since the route handler and the test thread both touch it.
        List<String> sentPics = new CopyOnWriteArrayList<>();
        // This route replaces the server's approval handler: it records the pic parameter and
        // answers with an empty object.
        server.route("ownership/approvalEdit", r -> {
            sentPics.add(r.str("pic"));
            return new JsonObject();
        });
        logInByCode(SALES_DIRECTOR);
        FollowUpActivity agree = open(FollowUpActivity.class,
                new Intent(app(), FollowUpActivity.class).putExtra("type", "3").putExtra("uid", newId()).putExtra("applicant", "张销售"));
        // takeSuccess is called directly with a taken picture. The upload request must be served
        // before the remark is typed and the agree button tapped.
        agree.takeSuccess(takenPicture("approval.png"));
        waitServed("user/updateHeadPic");
        type(agree, R.id.et_input, "材料齐全");
        tap(agree, R.id.already_collect_money);
        waitFor("the approval sent", agree::isFinishing);
        // The pic sent with the approval must be the uploaded file's URL under the server's files/
        // path.
        assertTrue(sentPics.get(0), sentPics.get(0).startsWith(server.baseUrl() + "files/"));
    }

    @Test
    @Config(shadows = DeviceGeocoder.class)
    public void pendingVisitIsClockedInWithPlaceAndPhotoThenShowsAsDone() throws Exception {
        // The geocoder shadow answers with SITE, so the clock-in screen's address can be compared
        // exactly.
        DeviceGeocoder.address = SITE;
        String wang = storeCustomerEntered("王拜访", "13611112222", "5", "2026-12-01 09:00:00");
        // Location permissions are granted and the network provider enabled before any screen asks
        // for a fix.
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager locations = (LocationManager) app().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        MainActivity main = main(SALESPERSON, "工作");
        book(wang, VISIT, "09:00", "约好上门量房");
        // Only one visit has been booked, so the first visitRecords row is that booking.
        String id = Store.text(rows("visitRecords", v -> true).get(0), "id");
        tap(main, R.id.tomorrow_tv);
        tap(main, R.id.visiting_client_ly);
        VisitingClientsActivity list = openStarted(VisitingClientsActivity.class);
        waitForText(list, "王拜访");
        tapText(screen(list), "王拜访");
        // Tapping a pending visit opens the not-yet-visited screen with the visit's id.
        Intent pending = waitForStart(NoComeToVisitActivity.class);
        assertEquals(id, pending.getStringExtra("id"));
        NoComeToVisitActivity visit = open(NoComeToVisitActivity.class, pending);
        waitFor("the visit's customer", () -> "王拜访".equals(text(visit, R.id.contract_name))
                && "约好上门量房".equals(text(visit, R.id.client_rimake)));
        // Waits for the user/isOperate reply, so the clock-in permission answer has arrived before
        // sign_img is tapped. directorMayNotClockIn shows the refusal when it is denied.
        waitServed("user/isOperate");
        tap(visit, R.id.sign_img);
        ImmediatelyClockInActivity clock = openStarted(ImmediatelyClockInActivity.class);
        Location here = new Location(LocationManager.NETWORK_PROVIDER);
        here.setLatitude(40.41);
        here.setLongitude(116.63);
        // A network fix is delivered. The address the screen shows then comes from the geocoder
        // shadow.
        shadowOf(locations).simulateLocation(here);
        waitFor("the place", () -> SITE.equals(text(clock, R.id.tv_address)));
        tap(clock, R.id.iv_pic);
        Intent camera = waitForStart(TakePhotoClockActivity.class);
        // A real 8×8 PNG is written to the cache dir, so the imagePath returned from the camera
        // screen points to a readable file.
        java.io.File photo = new java.io.File(app().getCacheDir(), "site.png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(photo)) {
            android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        // The photo path goes back to the clock-in screen as the camera screen's result, under the
        // intent it started.
        shadowOf(clock).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("imagePath", photo.getPath()));
        type(clock, R.id.et_remarks, "客户想改民宿");
        tap(clock, R.id.tv_submit);
        waitForToast("打卡成功");
        // Exactly one row with this id must remain: clocking in updates the booking instead of
        // adding a new visit.
        JsonObject done = onlyRow("visitRecords", "id", id);
        assertEquals("1", Store.text(done, "status"));
        assertEquals(SITE, Store.text(done, "realAddress"));
        assertEquals("客户想改民宿", Store.text(done, "saleRemarks"));
        // The photo is uploaded, and the stored img is its URL under the server's files/ path.
        assertTrue(Store.text(done, "img").startsWith(server.baseUrl() + "files/"));

        // With the 已拜访 filter, the done visit shows an actual-visit-time line, and its detail
        // screen shows the remark and the clock-in place.
        tapIn(list.findViewById(R.id.recyclerview2), "已拜访");
        waitFor("the done visit", () -> texts(screen(list)).stream().anyMatch(t -> t.startsWith("实际拜访时间：")));
        tapText(screen(list), "王拜访");
        AlreadyComeToVisitActivity finished = openStarted(AlreadyComeToVisitActivity.class);
        waitFor("the clock-in", () -> ("销售说：客户想改民宿").equals(text(finished, R.id.market_theory))
                && ("打卡：" + SITE).equals(text(finished, R.id.location_tv)));
        assertEquals(View.VISIBLE, finished.findViewById(R.id.pic_ly).getVisibility());
    }

    @Test
    public void directorMayNotClockIn() {
        // The customer is owned by the director's id "6", so the director can book the visit.
        String wang = storeCustomerEntered("王拜访", "13611112222", "6", "2026-12-01 09:00:00");
        MainActivity main = main(SALES_DIRECTOR, "客源");
        waitForText(main, "王拜访");
        book(wang, VISIT, "09:00", "");
        String id = Store.text(rows("visitRecords", v -> true).get(0), "id");
        NoComeToVisitActivity visit = open(NoComeToVisitActivity.class,
                new Intent(app(), NoComeToVisitActivity.class).putExtra("id", id).putExtra("type", "visit"));
        waitFor("the visit's customer", () -> "王拜访".equals(text(visit, R.id.contract_name)));
        waitServed("user/isOperate");
        tap(visit, R.id.sign_img);
        waitForToast("暂无权限打卡！");
    }

    @Test
    public void siteStateIsRecordedFromThePendingVisit() {
        String wang = storeCustomerEntered("王拜访", "13611112222", "5", "2026-12-01 09:00:00");
        logInByCode(SALESPERSON);
        book(wang, VISIT, "09:00", "");
        String id = Store.text(rows("visitRecords", v -> true).get(0), "id");
        NoComeToVisitActivity visit = open(NoComeToVisitActivity.class,
                new Intent(app(), NoComeToVisitActivity.class).putExtra("id", id).putExtra("type", "visit"));
        waitFor("the visit's customer", () -> "王拜访".equals(text(visit, R.id.contract_name)));
        // input_actuality must open the site-state screen for the visit's customer.
        tap(visit, R.id.input_actuality);
        Intent state = waitForStart(CurrentSituationActivity.class);
        assertEquals(wang, state.getStringExtra("customerId"));
        CurrentSituationActivity site = open(CurrentSituationActivity.class, state);
        waitServed("customerProject/selectProjectState");
        // The area is computed as the spans are typed: 12 × 15 = 180, shown as "180.0".
        type(site, R.id.et_eastWestSpan, "12");
        type(site, R.id.et_northSouthSpan, "15");
        assertEquals("180.0", text(site, R.id.et_totalArea));
        // Each pick waits for its choices in the bottom dialog, taps the choice and confirms.
        pick(site.findViewById(R.id.houseState_tv), "有房");
        pick(site.findViewById(R.id.northNum_tv), "3");
        type(site, R.id.et_input_remarks, "老宅两进院");
        tap(site, R.id.submit_tv);
        waitFor("the state saved", site::isFinishing);
        JsonObject kept = onlyRow("projectStates", "customerId", wang);
        assertEquals("180.0", Store.text(kept, "totalArea"));
        assertEquals("有房", Store.text(kept, "houseState"));
        assertEquals("3", Store.text(kept, "northNum"));

        // Reopening with the same intent must reload the saved state, including the remarks and
        // the typed span.
        CurrentSituationActivity again = open(CurrentSituationActivity.class, state);
        waitFor("the kept state", () -> "老宅两进院".equals(text(again, R.id.et_input_remarks))
                && "12".equals(text(again, R.id.et_eastWestSpan)));
    }

    /** The site state screen of a new customer of the salesperson. */
    private CurrentSituationActivity siteState() {
        String wang = storeCustomerEntered("王拜访", "13611112222", "5", "2026-12-01 09:00:00");
        logInByCode(SALESPERSON);
        CurrentSituationActivity site = open(CurrentSituationActivity.class,
                new Intent(app(), CurrentSituationActivity.class).putExtra("customerId", wang));
        // Waits for the screen's load of any kept state, so later typing is not overwritten by the
        // reply.
        waitServed("customerProject/selectProjectState");
        return site;
    }

    @Test
    public void siteSpanTypedFromADecimalPointGivesTheArea() {
        CurrentSituationActivity site = siteState();
        // The east-west span is first set to a lone ".", then to ".5". The area must still come
        // out as 0.5 × 8 = 4.0.
        type(site, R.id.et_eastWestSpan, ".");
        type(site, R.id.et_eastWestSpan, ".5");
        type(site, R.id.et_northSouthSpan, "8");
        assertEquals("4.0", text(site, R.id.et_totalArea));
    }

    @Test
    public void siteRoomCountCancelledInThePickerIsNotSaved() {
        CurrentSituationActivity site = siteState();
        pick(site.findViewById(R.id.houseState_tv), "有房");
        pick(site.findViewById(R.id.northNum_tv), "3");
        // The room-count picker is reopened, 5 is tapped, then cancel. The saved northNum must
        // stay at 3, the last confirmed choice.
        site.findViewById(R.id.northNum_tv).performClick();
        waitFor("the counts", () -> dialogWith(R.id.dialog_cancel_tv) != null);
        Dialog d = dialogWith(R.id.dialog_cancel_tv);
        tapText(d.getWindow().getDecorView(), "5");
        d.findViewById(R.id.dialog_cancel_tv).performClick();
        settle();
        tap(site, R.id.submit_tv);
        waitFor("the state saved", site::isFinishing);
        assertEquals("3", Store.text(rows("projectStates", o -> true).get(0), "northNum"));
    }

    @Test
    public void directorEntersACustomerAndTheTagAndSearchFindIt() {
        storeCustomerEntered("钱老客", "13622220002", "6", "2026-11-01 09:00:00");
        MainActivity main = main(SALES_DIRECTOR, "客源");
        // The add button is shown once the tab has loaded for the director.
        waitFor("the add button", () -> main.findViewById(R.id.add_client).getVisibility() == View.VISIBLE);
        tap(main, R.id.add_client);
        EnteringClientActivity form = openStarted(EnteringClientActivity.class);
        // Submitting an empty form is refused with the customer-name toast.
        tap(form, R.id.submit_tv);
        waitForToast("客户姓名不能为空！");
        type(form, R.id.client_name, "孙新客");
        type(form, R.id.client_phone1, "13622223333");
        type(form, R.id.site_et, "怀柔区北沟村");
        tap(form, R.id.submit_tv);
        waitFor("the customer saved", form::isFinishing);
        JsonObject kept = onlyRow("customers", "mobilePhone", "13622223333");
        assertEquals("孙新客", Store.text(kept, "customerName"));
        // A customer entered by the director is owned by the director's id.
        assertEquals("6", Store.text(kept, "owner"));

        // The reopened tab reloads its data. The 今日新客 tag then shows only the customer entered
        // today, 全部 shows both, and the search 钱 narrows the list to one with a count of 1.
        MainActivity back = reopen("客源");
        waitForText(back, "孙新客");
        waitFor("the status tags", () -> findText(back.findViewById(R.id.ftl_history), "今日新客", true) != null);
        tapText(back.findViewById(R.id.ftl_history), "今日新客");
        waitShows(back, List.of("孙新客"), List.of("钱老客"));
        tapText(back.findViewById(R.id.ftl_history), "全部");
        waitShows(back, List.of("孙新客", "钱老客"), List.of());
        type(back, R.id.edittext_search, "钱");
        waitShows(back, List.of("钱老客", "客源数：1"), List.of("孙新客"));
    }

    @Test
    public void salespersonEditsTheCustomerFromItsDetail() {
        String zhao = storeCustomerEntered("赵客源", "13622221111", "5", "2026-12-01 09:00:00");
        logInByCode(SALESPERSON);
        PassengerSourceDetailsActivity detail = open(PassengerSourceDetailsActivity.class,
                new Intent(app(), PassengerSourceDetailsActivity.class).putExtra("customerId", zhao));
        waitFor("the detail", () -> "赵客源".equals(text(detail, R.id.client_name)));
        tap(detail, R.id.compile_tv);
        EnteringClientActivity form = openStarted(EnteringClientActivity.class);
        // The form is filled from the kept customer before the edit begins, so the test waits for
        // the stored phone.
        waitFor("the kept customer", () -> "13622221111".equals(text(form, R.id.client_phone1)));
        type(form, R.id.client_wx, "zhao_wx");
        type(form, R.id.site_et, "延庆区石峡村");
        tap(form, R.id.submit_tv);
        waitFor("the edit saved", form::isFinishing);
        // The edit must update the same customerId row rather than add one, changing the WeChat
        // and the address.
        JsonObject kept = onlyRow("customers", "customerId", zhao);
        assertEquals("zhao_wx", Store.text(kept, "weChat"));
        assertEquals("延庆区石峡村", Store.text(kept, "detailAddress"));
    }

    @Test
    public void customerMovedToAnotherProvinceKeepsItsNewCityAndNoOldDistrict() {
        String li = storeCustomer("李迁居", "13622226666", "provinceCode", "110000", "provinceName", "北京市",
                "cityCode", "110100", "cityName", "北京市", "districtCode", "110116", "districtName", "怀柔区");
        logInByCode(SALESPERSON);
        EnteringClientActivity form = open(EnteringClientActivity.class,
                new Intent(app(), EnteringClientActivity.class).putExtra("customerId", li));
        // Waits until the stored district shows, so the later picks replace a loaded area.
        waitFor("the kept area", () -> "怀柔区".equals(text(form, R.id.county_tv)));
        // Only the province and the city are picked again. The district is left unpicked, so the
        // old district must not survive the save.
        pick(form.findViewById(R.id.province_tv), "河北省");
        pick(form.findViewById(R.id.city_tv), "张家口市");
        tap(form, R.id.submit_tv);
        waitFor("the edit saved", form::isFinishing);
        JsonObject kept = onlyRow("customers", "customerId", li);
        // cityCode must be the code the picker holds for the chosen city, and districtCode must be
        // empty.
        assertEquals("130700", Store.text(kept, "cityCode"));
        assertEquals("", Store.text(kept, "districtCode"));
    }

    @Test
    public void detailShowsTheStageAndTheDirectorHandsTheCustomerToASalesperson() {
        String zhou = storeCustomerEntered("周客户", "13644445555", "6", "2026-12-01 09:00:00");
        MainActivity main = main(SALES_DIRECTOR, "客源");
        waitForText(main, "周客户");
        tapText(screen(main), "周客户");
        PassengerSourceDetailsActivity detail = openStarted(PassengerSourceDetailsActivity.class);
        // A freshly entered customer is at the 未处理 stage. Its steps in recyclerView2 include 拨号
        // with a link to complete it.
        waitFor("the stage", () -> "未处理".equals(text(detail, R.id.status_tv)));
        RecyclerView steps = detail.findViewById(R.id.recyclerView2);
        waitFor("the steps of the stage", () -> texts(steps).containsAll(List.of("拨号", "（去完成）")));
        tapIn(steps, "拨号");
        // Completing the dial step moves the customer to 考察中.
        waitFor("the call moves the customer on", () -> "考察中".equals(text(detail, R.id.status_tv)));
        tapIn(detail.findViewById(R.id.recyclerview1), "签约");
        waitFor("the steps of signing", () -> texts(steps).contains("设计签约"));
        // back on the current stage, its steps act again (not 当前阶段不能操作！)
        tapIn(detail.findViewById(R.id.recyclerview1), "考察中");
        tapIn(steps, "基础报价");
        waitForStart(AddVerbalQuoteActivity.class);
        // and so they do after a later stage is tapped and the screen is left and reloaded
        tapIn(detail.findViewById(R.id.recyclerview1), "签约");
        // pauseAndResume makes the detail reload. The steps shown must then be the current stage's
        // again, not the later stage last tapped.
        pauseAndResume(detail);
        waitFor("the reload shows the current stage's steps", () -> texts(steps).contains("基础报价"));
        tapIn(steps, "基础报价");
        waitForStart(AddVerbalQuoteActivity.class);
        waitServed("user/isOperate");
        // more_img opens a popup. Its huanren_img starts the owner picker for a result.
        tap(detail, R.id.more_img);
        shadowOf(app()).getLatestPopupWindow().getContentView().findViewById(R.id.huanren_img).performClick();
        settle();
        Intent pickIntent = waitForStart(MarketListActivity.class);
        MarketListActivity market = open(MarketListActivity.class, pickIntent);
        waitForText(market, "张销售");
        ((View) findText(screen(market), "张销售", false).getParent()).performClick();
        // The picker answers with result code 1103, which is passed back to the detail under the
        // intent that started it.
        assertEquals(1103, shadowOf(market).getResultCode());
        shadowOf(detail).receiveResult(pickIntent, 1103, shadowOf(market).getResultIntent());
        // The store's owner must change to the salesperson's id, and the detail must show the new
        // owner's name.
        waitFor("the new owner", () -> "5".equals(Store.text(onlyRow("customers", "customerId", zhou), "owner")));
        waitFor("the detail shows the new owner", () -> "张销售".equals(text(detail, R.id.contract_name)));
    }

    @Test
    public void calledAndVisitedCustomerSignsAndItsEarnestIsKept() {
        String he = storeCustomerEntered("何签约", "13699990000", "5", "2026-12-01 09:00:00");
        // A seeded call activity and a done visit (status "1") by the salesperson put this
        // customer at the 准客户 stage.
        storeRow("activities", "activityId", newId(), "resourceId", he, "activityType", "449900010001", "createBy", "5");
        storeRow("visitRecords", "id", newId(), "customerId", he, "type", "visit", "status", "1", "createBy", "5");
        logInByCode(SALESPERSON);
        PassengerSourceDetailsActivity detail = open(PassengerSourceDetailsActivity.class,
                new Intent(app(), PassengerSourceDetailsActivity.class).putExtra("customerId", he));
        waitFor("the stage", () -> "准客户".equals(text(detail, R.id.status_tv)));
        tapIn(detail.findViewById(R.id.recyclerview1), "签约");
        tapIn(detail.findViewById(R.id.recyclerView2), "定金");
        Intent earnest = waitForStart(AddEarnestActivity.class);
        // The 定金 step must open the earnest form with this activityType.
        assertEquals("449900010014", earnest.getStringExtra("activityType"));
        AddEarnestActivity form = open(AddEarnestActivity.class, earnest);
        type(form, R.id.et_input_content, "定金两万元");
        tap(form, R.id.submit_tv);
        waitFor("the earnest saved", form::isFinishing);
        assertEquals("定金两万元", Store.text(row("activities", "activityType", "449900010014"), "content"));

        // an earlier stage's step is judged by its own state (基础报价 stands where 定金, now done, stands in 签约)
        PassengerSourceDetailsActivity again = open(PassengerSourceDetailsActivity.class, detail.getIntent());
        waitFor("the stage", () -> "准客户".equals(text(again, R.id.status_tv)));
        tapIn(again.findViewById(R.id.recyclerview1), "考察中");
        tapIn(again.findViewById(R.id.recyclerView2), "基础报价");
        waitForStart(AddVerbalQuoteActivity.class);
    }

    @Test
    public void earnestThatCouldNotBeSentStaysOnTheFormAndIsSentAgain() throws IOException {
        String he = storeCustomerEntered("何离线", "13699990001", "5", "2026-12-01 09:00:00");
        logInByCode(SALESPERSON);
        AddEarnestActivity form = open(AddEarnestActivity.class, new Intent(app(), AddEarnestActivity.class)
                .putExtra("customerId", he).putExtra("activityType", "449900010014"));
        type(form, R.id.et_input_content, "定金两万元");
        // The port is kept so server.listen can restart the server where the app's base URL still
        // points.
        int port = server.port();
        server.stop();
        tap(form, R.id.submit_tv);
        // The failed submit shows 加载失败 on the form and leaves it open, so a second submit after
        // restart can save the same text.
        waitForText(form, "加载失败");
        server.listen(port);
        tap(form, R.id.submit_tv);
        waitFor("the earnest saved", form::isFinishing);
        assertEquals("定金两万元", Store.text(row("activities", "activityType", "449900010014"), "content"));
    }

    @Test
    public void housePlanOfAWingIsKeptWithTheNamesOfItsChoices() {
        String wu = storeCustomerEntered("吴计划", "13655556666", "5", "2026-12-01 09:00:00");
        logInByCode(SALESPERSON);
        PassengerSourceDetailsActivity detail = open(PassengerSourceDetailsActivity.class,
                new Intent(app(), PassengerSourceDetailsActivity.class).putExtra("customerId", wu));
        waitFor("the detail", () -> "吴计划".equals(text(detail, R.id.client_name)));
        tap(detail, R.id.compile_type);
        EngineeringPlanActivity plan = openStarted(EngineeringPlanActivity.class);
        waitServed("customerProject/selectByCustomerAndType");
        // Pairs of a picker's view-id name and the choice to make in it for the north wing.
        String[][] choices = {{"deliveryStatus_tv", "毛坯"}, {"mainStructure_tv", "砖混"}, {"floor_tv", "二层"},
                {"roomNum_tv", "4"}, {"bathroomNum_tv", "2"}, {"livingroomNum_tv", "1"}, {"kitchenNum_tv", "1"},
                {"studyNum_tv", "0"}, {"multifunctionalNum_tv", "1"}, {"restaurantLayout_tv", "独立餐厅"}};
        // getRootView climbs to the window's root view. shown then finds the first visible view
        // with each id below it, skipping hidden subtrees.
        View north = shown(screen(plan), R.id.deliveryStatus_tv).getRootView();
        for (String[] c : choices) {
            // The id names are resolved at runtime through getIdentifier.
            int id = plan.getResources().getIdentifier(c[0], "id", plan.getPackageName());
            pick(shown(north, id), c[1]);
        }
        tap(plan, R.id.submit_tv);
        waitFor("the north plan", () -> !rows("projectPlans", p -> "north".equals(Store.text(p, "type"))).isEmpty());
        JsonObject kept = row("projectPlans", "type", "north");
        // deliveryStatus is kept as the choice's code, while roomNum is the plain count and noRoom
        // the string "false".
        assertEquals("449900040001", Store.text(kept, "deliveryStatus"));
        assertEquals("4", Store.text(kept, "roomNum"));
        assertEquals("false", Store.text(kept, "noRoom"));

        // The reloaded detail must show the plan by its choice names.
        PassengerSourceDetailsActivity again = open(PassengerSourceDetailsActivity.class, detail.getIntent());
        waitFor("the plan on the detail", () -> "毛坯".equals(text(again, R.id.tv1)) && "二层".equals(text(again, R.id.tv3))
                && "4".equals(text(again, R.id.tv4)));
    }

    @Test
    public void housePlanOpenedAndSubmittedWithoutTheServerSaysSoAndStays() throws IOException {
        String he = storeCustomerEntered("何无网", "13655557777", "5", "2026-12-01 09:00:00");
        logInByCode(SALESPERSON);
        // The server is stopped before the plan screen opens, so both its loads and its submit
        // fail.
        server.stop();
        EngineeringPlanActivity plan = open(EngineeringPlanActivity.class,
                new Intent(app(), EngineeringPlanActivity.class).putExtra("customerId", he));
        settle();
        // The visible null_tv1 is found with shown. It sits in a visible subtree, unlike any
        // hidden copy.
        shown(screen(plan), R.id.null_tv1).performClick();
        waitForToast("提交失败");
        assertFalse(plan.isFinishing());
    }

    @Test
    public void eastPlanSavedWithAChoiceMissingAsksForItAndLeavesNoProgressShown() {
        String he = storeCustomerEntered("何东房", "13655558888", "5", "2026-12-01 09:00:00");
        logInByCode(SALESPERSON);
        EngineeringPlanActivity plan = open(EngineeringPlanActivity.class,
                new Intent(app(), EngineeringPlanActivity.class).putExtra("customerId", he));
        tapText(plan.findViewById(R.id.title_name_lv), "东房计划");
        // One selectByCustomerAndType request per wing, four in all. The test waits for them and
        // their replies before submitting the empty east form.
        waitFor("the plans of the four wings", () -> server.served.stream()
                .filter("customerProject/selectByCustomerAndType"::equals).count() == 4);
        waitMillis("their replies", 500);
        fragmentView(plan, HousePlanFragment4.class).findViewById(R.id.submit_tv).performClick();
        waitForToast("请选择交房状态");
        // When validation stops the submit, no dialog may be left showing.
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
    }

    @Test
    public void southPlanBedroomCountCancelledInThePickerIsNotSaved() {
        wingCountCancelledInThePickerIsNotSaved("南房计划", HousePlanFragment2.class, "south");
    }

    @Test
    public void westPlanBedroomCountCancelledInThePickerIsNotSaved() {
        wingCountCancelledInThePickerIsNotSaved("西房计划", HousePlanFragment3.class, "west");
    }

    @Test
    public void eastPlanBedroomCountCancelledInThePickerIsNotSaved() {
        wingCountCancelledInThePickerIsNotSaved("东房计划", HousePlanFragment4.class, "east");
    }

    @Test
    public void northPlanBedroomCountCancelledInThePickerIsNotSaved() {
        wingCountCancelledInThePickerIsNotSaved("北房计划", HousePlanFragment1.class, "north");
    }

    /** A wing's saved plan: a bedroom count is tapped in the picker, the picker cancelled, and the plan saved as shown. */
    private void wingCountCancelledInThePickerIsNotSaved(String wing, Class<? extends Fragment> page, String type) {
        String he = storeCustomerEntered("何取消", "13655559999", "5", "2026-12-01 09:00:00");
        // The wing's plan is seeded with a room count of 4 and no createBy.
        storeRow("projectPlans", "planId", newId(), "customerId", he, "type", type, "noRoom", "false",
                "deliveryStatus", "449900040001", "mainStructure", "449900050001", "floor", "449900060001",
                "roomNum", "4", "bathroomNum", "2", "livingroomNum", "1", "kitchenNum", "1", "studyNum", "0",
                "multifunctionalNum", "1", "restaurantLayout", "449900070001", "remarks", "");
        logInByCode(SALESPERSON);
        EngineeringPlanActivity plan = open(EngineeringPlanActivity.class,
                new Intent(app(), EngineeringPlanActivity.class).putExtra("customerId", he));
        tapText(plan.findViewById(R.id.title_name_lv), wing);
        // Waits until the wing's page shows the saved count of 4.
        waitFor("the saved plan of the wing", () -> plan.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> page.isInstance(f) && f.getView() != null
                        && "4".equals(((TextView) f.getView().findViewById(R.id.roomNum_tv)).getText().toString())));
        View form = fragmentView(plan, page);
        form.findViewById(R.id.roomNum_tv).performClick();
        waitFor("the counts", () -> dialogWith(R.id.dialog_cancel_tv) != null);
        Dialog d = dialogWith(R.id.dialog_cancel_tv);
        // 6 is tapped in the count picker, then the picker is cancelled.
        tapText(d.getWindow().getDecorView(), "6");
        d.findViewById(R.id.dialog_cancel_tv).performClick();
        settle();
        form.findViewById(R.id.submit_tv).performClick();
        // createBy appears only once the app has saved the row, which marks the second save.
        // roomNum must still be 4.
        waitFor("the plan saved again", () -> row("projectPlans", "type", type).has("createBy"));
        assertEquals("4", Store.text(row("projectPlans", "type", type), "roomNum"));
    }

    @Test
    public void pickerOfAWingLeftBeforeItsChoicesComeOpensNothingOverAnotherWing() {
        String he = storeCustomerEntered("何离开", "13655550000", "5", "2026-12-01 09:00:00");
        logInByCode(SALESPERSON);
        EngineeringPlanActivity plan = open(EngineeringPlanActivity.class,
                new Intent(app(), EngineeringPlanActivity.class).putExtra("customerId", he));
        // Each call opens a wing's picker, then leaves through two other wings' titles.
        leaveBeforeTheChoicesCome(plan, "北房计划", HousePlanFragment1.class, "南房计划", "西房计划");
        leaveBeforeTheChoicesCome(plan, "西房计划", HousePlanFragment3.class, "南房计划", "北房计划");
        leaveBeforeTheChoicesCome(plan, "南房计划", HousePlanFragment2.class, "西房计划", "东房计划");
        leaveBeforeTheChoicesCome(plan, "东房计划", HousePlanFragment4.class, "西房计划", "南房计划");
    }

    /** Taps a wing's delivery-status picker, then two wings' titles (the pager drops the first wing's views) before the choices come. */
    private void leaveBeforeTheChoicesCome(EngineeringPlanActivity plan, String wing, Class<? extends Fragment> page, String... on) {
        View titles = plan.findViewById(R.id.title_name_lv);
        tapText(titles, wing);
        waitFor("the wing", () -> plan.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> page.isInstance(f) && f.getView() != null));
        waitMillis("its saved plan", 500);
        // Counts the selectDefine requests already served, so the wait below sees the one this
        // picker triggers.
        long asked = server.served.stream().filter("system/selectDefine"::equals).count();
        // Both titles are looked up before any tap.
        View next = findText(titles, on[0], true), far = findText(titles, on[1], true);
        // The picker is tapped, then two other wings right away, so the first wing's views are
        // dropped before the choices reply arrives. No picker dialog may then open.
        fragmentView(plan, page).findViewById(R.id.deliveryStatus_tv).performClick();
        next.performClick();
        far.performClick();
        waitFor("the choices", () -> server.served.stream().filter("system/selectDefine"::equals).count() > asked);
        waitMillis("their reply", 500);
        assertNull("a picker of " + wing + " opened over " + on[1], dialogWith(R.id.dialog_ok));
    }

    @Test
    public void verbalQuoteAndTheVisitRecordsOfTheCustomer() {
        String zheng = storeCustomerEntered("郑报价", "13666667777", "5", "2026-12-01 09:00:00");
        logInByCode(SALESPERSON);
        // The booking's remark later shows in the customer's records.
        book(zheng, VISIT, "10:00", "带样册上门");
        PassengerSourceDetailsActivity detail = open(PassengerSourceDetailsActivity.class,
                new Intent(app(), PassengerSourceDetailsActivity.class).putExtra("customerId", zheng));
        waitFor("the detail", () -> "郑报价".equals(text(detail, R.id.client_name)));
        // The 基础报价 chip shows the quote section, which reads 未报价 until a quote exists.
        tapIn(detail.findViewById(R.id.recyclerview3), "基础报价");
        waitFor("no quote yet", () -> "未报价".equals(text(detail, R.id.roughcastHouse_tv)));
        tap(detail, R.id.compile_type);
        AddVerbalQuoteActivity quote = openStarted(AddVerbalQuoteActivity.class);
        waitServed("customer/selectQuotation");
        // add_img1 is tapped once and no price is typed. The stored rough-house price is checked
        // below.
        tap(quote, R.id.add_img1);
        type(quote, R.id.input_content_et, "毛坯报价");
        tap(quote, R.id.submit_tv);
        waitFor("the quote saved", quote::isFinishing);
        assertEquals("1350.0", Store.text(onlyRow("quotations", "customerId", zheng), "roughcastHouse"));
        tapIn(detail.findViewById(R.id.recyclerview3), "基础报价");
        waitFor("the kept quote", () -> "1350.0".equals(text(detail, R.id.roughcastHouse_tv))
                && "毛坯报价".equals(text(detail, R.id.verbal_quote_remarks)));

        // visit_tv opens the customer's records, which list the booked visit with its creator's
        // remark and the 拜访 type.
        tap(detail, R.id.visit_tv);
        MaintenanceRecordActivity records = openStarted(MaintenanceRecordActivity.class);
        waitFor("the booked visit", () -> texts(screen(records)).contains("张销售：带样册上门")
                && texts(screen(records)).contains("拜访"));
    }

    @Test
    public void verbalQuoteTypedIntoThePriceBoxIsTheOneSaved() {
        String zhou = storeCustomerEntered("周报价", "13666661111", "5", "2026-12-01 09:00:00");
        logInByCode(SALESPERSON);
        PassengerSourceDetailsActivity detail = open(PassengerSourceDetailsActivity.class,
                new Intent(app(), PassengerSourceDetailsActivity.class).putExtra("customerId", zhou));
        waitFor("the detail", () -> "周报价".equals(text(detail, R.id.client_name)));
        tapIn(detail.findViewById(R.id.recyclerview3), "基础报价");
        waitFor("no quote yet", () -> "未报价".equals(text(detail, R.id.roughcastHouse_tv)));
        tap(detail, R.id.compile_type);
        AddVerbalQuoteActivity quote = openStarted(AddVerbalQuoteActivity.class);
        waitServed("customer/selectQuotation");
        // A typed price is stored as typed, "1600", with no decimal added.
        type(quote, R.id.price_tv1, "1600");
        tap(quote, R.id.submit_tv);
        waitFor("the quote saved", quote::isFinishing);
        assertEquals("1600", Store.text(onlyRow("quotations", "customerId", zhou), "roughcastHouse"));
    }

    @Test
    public void recordsAndOwnerListOpenedWithoutTheServerDoNotCrash() throws IOException {
        String zheng = storeCustomerEntered("郑离线", "13666668888", "5", "2026-12-01 09:00:00");
        logInByCode(SALESPERSON);
        server.stop();
        MaintenanceRecordActivity records = open(MaintenanceRecordActivity.class, new Intent(app(), MaintenanceRecordActivity.class)
                .putExtra("customerId", zheng).putExtra("activityType", VISIT).putExtra("resultName", "拜访记录"));
        // Waits for the failed load's dialog to close.
        waitFor("the failed load ends", () -> !ShadowDialog.getLatestDialog().isShowing());
        MarketListActivity market = open(MarketListActivity.class);
        // The owner list's failure is observed through a log line under the "linkman==" tag. Both
        // screens must then still be open.
        waitFor("the failed owner list", () -> !ShadowLog.getLogsForTag("linkman==").isEmpty());
        assertFalse(records.isFinishing() || market.isFinishing());
    }

    @Test
    public void lostCustomerKeepsItsReasonAndShowsAsLost() {
        String feng = storeCustomerEntered("冯输单", "13677778888", "5", "2026-12-01 09:00:00");
        MainActivity main = main(SALESPERSON, "客源");
        waitForText(main, "冯输单");
        tapText(screen(main), "冯输单");
        PassengerSourceDetailsActivity detail = openStarted(PassengerSourceDetailsActivity.class);
        waitServed("user/isOperate");
        tap(detail, R.id.more_img);
        // shudan_img in the popup opens the loss screen.
        shadowOf(app()).getLatestPopupWindow().getContentView().findViewById(R.id.shudan_img).performClick();
        LoseOrderClientActivity lose = openStarted(LoseOrderClientActivity.class);
        pick(lose.findViewById(R.id.lose_tv1), "选择了其他公司");
        type(lose, R.id.et_input_content, "客户选了别家");
        tap(lose, R.id.submit_tv);
        waitFor("the loss saved", lose::isFinishing);
        JsonObject kept = onlyRow("customers", "customerId", feng);
        // The customer's status and loss reason are stored as codes. The reloaded detail shows 输单
        // and the reason's name with the typed remark.
        assertEquals("4", Store.text(kept, "customerStatusId"));
        assertEquals("449900030002", Store.text(kept, "lossReason"));

        PassengerSourceDetailsActivity again = open(PassengerSourceDetailsActivity.class, detail.getIntent());
        waitFor("the loss on the detail", () -> "输单".equals(text(again, R.id.status_tv))
                && "选择了其他公司".equals(text(again, R.id.cause_tv)) && "客户选了别家".equals(text(again, R.id.cause_remark_tv)));
    }

    @Test
    public void lossThatCouldNotBeSentStaysOnItsScreenAndIsSentAgain() throws IOException {
        String wei = storeCustomerEntered("魏输单", "13677779999", "5", "2026-12-01 09:00:00");
        logInByCode(SALESPERSON);
        LoseOrderClientActivity lose = open(LoseOrderClientActivity.class,
                new Intent(app(), LoseOrderClientActivity.class).putExtra("customerId", wei));
        pick(lose.findViewById(R.id.lose_tv1), "选择了其他公司");
        type(lose, R.id.et_input_content, "客户选了别家");
        int port = server.port();
        server.stop();
        tap(lose, R.id.submit_tv);
        waitForText(lose, "加载失败");
        server.listen(port);
        // The failed submit shows 加载失败 and keeps the screen, so the same picks and text can be
        // sent again.
        assertFalse(lose.isFinishing());
        tap(lose, R.id.submit_tv);
        waitFor("the loss saved", lose::isFinishing);
        assertEquals("449900030002", Store.text(onlyRow("customers", "customerId", wei), "lossReason"));
    }

    @Test
    public void carIsBookedForOneOfTheCustomersVisits() {
        String chen = storeCustomerEntered("陈用车", "13688889999", "5", "2026-12-01 09:00:00");
        MainActivity main = main(SALESPERSON, "用车");
        // The booked visit is the one the car booking will be tied to.
        book(chen, VISIT, "09:00", "");
        // The seeded company cars show on the 用车 tab.
        waitFor("the company cars", () -> texts(screen(main)).containsAll(List.of("京A12345", "京B67890")));
        // The first visible free slot starts the booking screen with today's date in dateStr.
        shown(screen(main), R.id.no_ly).performClick();
        Intent booking = waitForStart(AppointmentCarActivity.class);
        assertEquals(day(0, "yyyy-MM-dd"), booking.getStringExtra("dateStr"));
        AppointmentCarActivity car = open(AppointmentCarActivity.class, booking);
        tap(car, R.id.relevance_client);
        Intent relevance = waitForStart(RelevanceClientActivity.class);
        RelevanceClientActivity customers = open(RelevanceClientActivity.class, relevance);
        waitForText(customers, "陈用车");
        tapText(screen(customers), "陈用车");
        // The customer picker answers with result code 1, which is passed back to the booking
        // screen under the intent that started it.
        assertEquals(1, shadowOf(customers).getResultCode());
        shadowOf(car).receiveResult(relevance, 1, shadowOf(customers).getResultIntent());
        assertEquals("陈用车", text(car, R.id.relevance_client));
        // The visit option's text is built from tomorrow's date, numbered 1, as the first visit.
        pick(car.findViewById(R.id.visit_tv), "1、" + day(1, "yyyy.MM.dd") + " 第1次拜访");
        pick(car.findViewById(R.id.car_time_tv), "9:00");
        pick(car.findViewById(R.id.car_long_tv), "2");
        type(car, R.id.et_input_content, "拉客户看村");
        tap(car, R.id.submit_tv);
        waitFor("the booking saved", car::isFinishing);
        JsonObject kept = rows("carReservations", b -> true).get(0);
        // A 9:00 start and a 2-hour length give 09:00–11:00 on the booking's day. reasonId must be
        // the visit's id.
        assertEquals(day(0, "yyyy-MM-dd") + " 09:00", Store.text(kept, "startCarDate"));
        assertEquals(day(0, "yyyy-MM-dd") + " 11:00", Store.text(kept, "endCarDate"));
        assertEquals(chen, Store.text(kept, "customerId"));
        assertEquals(Store.text(rows("visitRecords", v -> true).get(0), "id"), Store.text(kept, "reasonId"));

        MainActivity back = reopen("用车");
        // The reopened car list shows the booker's name and the 09-11点 span.
        waitFor("the booking in the list", () -> texts(screen(back)).containsAll(List.of("张销售", "09-11点")));
        AppointmentCarActivity second = open(AppointmentCarActivity.class, booking);
        second.findViewById(R.id.car_time_tv).performClick();
        waitFor("the hours of the car", () -> dialogWith(R.id.dialog_ok) != null);
        View hours = dialogWith(R.id.dialog_ok).getWindow().getDecorView();
        // A second booking on the same car and day: 10:00, inside the booked 09–11 range, is
        // disabled, while 12:00 stays enabled. The hours come from the server, so the test waits
        // for them.
        waitFor("the booked hours", () -> texts(hours).contains("10:00"));
        assertFalse(findText(hours, "10:00", false).isEnabled());
        assertTrue(findText(hours, "12:00", false).isEnabled());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void aCustomerOfTheSecondPageIsTheOneRelated() {
        // Eleven customers in all. The first page holds ten, and the earliest-entered customer
        // must be reached on a later page.
        String first = storeCustomerEntered("卫最早", "13633330000", "5", "2020-01-01 09:00:00");
        for (int i = 1; i <= 10; i++) {
            storeCustomerEntered("蒋客户" + i, "136333300" + (10 + i), "5", "2026-12-" + (10 + i) + " 09:00:00");
        }
        main(SALESPERSON, "工作");
        RelevanceClientActivity customers = open(RelevanceClientActivity.class);
        RecyclerView list = customers.findViewById(R.id.recyclerview);
        waitFor("the first page", () -> list.getAdapter().getItemCount() == 10);
        // the user scrolls down until the next page brings the oldest customer, then picks it
        waitFor("the next page", () -> {
            // Each poll scrolls 400 px further, so the list reaches its end and loads the next
            // page.
            list.scrollBy(0, 400);
            return findText(list, "卫最早", true) != null;
        });
        tapText(list, "卫最早");
        // The picker's result must carry the earliest customer's id.
        assertEquals(first, shadowOf(customers).getResultIntent().getStringExtra("customerId"));
    }

    @Test
    public void carBookingWithoutAStartTimeIsRefused() {
        MainActivity main = main(SALESPERSON, "用车");
        waitFor("the company cars", () -> texts(screen(main)).contains("京A12345"));
        shown(screen(main), R.id.no_ly).performClick();
        AppointmentCarActivity car = openStarted(AppointmentCarActivity.class);
        // A length is picked but no start time, so the submit is refused and no reservation is
        // stored.
        tap(car, R.id.rb_2);
        pick(car.findViewById(R.id.car_long_tv), "2");
        tap(car, R.id.submit_tv);
        waitForToast("请选择用车时间！");
        assertTrue(rows("carReservations", b -> true).isEmpty());
    }

    @Test
    public void aDayPickedInTheCarCalendarIsTheDayTheSlotBooks() {
        logInByCode(SALESPERSON);
        UseCarListActivity cars = open(UseCarListActivity.class);
        waitFor("the company cars", () -> texts(screen(cars)).contains("京A12345"));
        // a day of this month other than today, as the popup calendar opens on this month
        String picked = day(1, "MM").equals(day(0, "MM")) ? day(1, "yyyy-MM-dd") : day(-1, "yyyy-MM-dd");
        // served.size() before the tap. lastIndexOf at or past it means a car list request was
        // served after the day was picked.
        int lists = server.served.size();
        tap(cars, R.id.see_more_ly);
        waitFor("the calendar", () -> dialogWith(R.id.calendarList) != null);
        // substring(8) is the day of month, and parseInt drops a leading zero, so "05" is tapped
        // as "5", the way the calendar labels its days.
        tapText(dialogWith(R.id.calendarList).getWindow().getDecorView(), String.valueOf(Integer.parseInt(picked.substring(8))));
        waitFor("the picked day's cars", () -> server.served.lastIndexOf("carReservation/list") >= lists);
        waitMillis("their reply", 500);
        shown(screen(cars), R.id.no_ly).performClick();
        assertEquals(picked, waitForStart(AppointmentCarActivity.class).getStringExtra("dateStr"));
    }

    /** Taps the item with this text in a horizontal list, scrolling to it as a user swipes. */
    private static void tapIn(RecyclerView list, String text) {
        // Scrolls one position at a time until the text is on screen or every item has been tried,
        // letting each scroll settle.
        for (int i = 0; findText(list, text, false) == null && i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            settle();
        }
        tapText(list, text);
    }
}
