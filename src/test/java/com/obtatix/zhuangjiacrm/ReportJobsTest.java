// Tasks, reports, assessments, operator input, wallet, role profile and Q&A, run from the 我的 tab of each role's seeded user.
package com.obtatix.zhuangjiacrm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.CalendarContract;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.obtatix.zhuangjiacrm.ui.activity.AchievementActivity;
import com.obtatix.zhuangjiacrm.ui.activity.AskListActivity;
import com.obtatix.zhuangjiacrm.ui.activity.AssessmentActivtiy;
import com.obtatix.zhuangjiacrm.ui.activity.AssessmentVillageActivtiy;
import com.obtatix.zhuangjiacrm.ui.activity.BehaviorRecordActivity;
import com.obtatix.zhuangjiacrm.ui.activity.ChangeBankActivity;
import com.obtatix.zhuangjiacrm.ui.activity.ChooseDatesActivity;
import com.obtatix.zhuangjiacrm.ui.activity.CommonAssessmentActivity;
import com.obtatix.zhuangjiacrm.ui.activity.CostActivtiy;
import com.obtatix.zhuangjiacrm.ui.activity.CostInputActivity;
import com.obtatix.zhuangjiacrm.ui.activity.DetailAskActivity;
import com.obtatix.zhuangjiacrm.ui.activity.DetailGuestActivity;
import com.obtatix.zhuangjiacrm.ui.activity.DetailRoleInfoActivity;
import com.obtatix.zhuangjiacrm.ui.activity.DetailTaskActivity;
import com.obtatix.zhuangjiacrm.ui.activity.DirectorAssessmentActivity;
import com.obtatix.zhuangjiacrm.ui.activity.DistributionRecordDetailActivity;
import com.obtatix.zhuangjiacrm.ui.activity.MainActivity;
import com.obtatix.zhuangjiacrm.ui.activity.MyMemoireActivity;
import com.obtatix.zhuangjiacrm.ui.activity.MyIncomeActivity;
import com.obtatix.zhuangjiacrm.ui.activity.OperationRecordActivity;
import com.obtatix.zhuangjiacrm.ui.activity.OperatorWinActivity;
import com.obtatix.zhuangjiacrm.ui.activity.OperatorWinInputActivity;
import com.obtatix.zhuangjiacrm.ui.activity.PublishTaskActivity;
import com.obtatix.zhuangjiacrm.ui.activity.ReportActivity;
import com.obtatix.zhuangjiacrm.ui.activity.ReportFormsActivity;
import com.obtatix.zhuangjiacrm.ui.activity.SaleSourcesDistributionActivity;
import com.obtatix.zhuangjiacrm.ui.activity.SubmitFollowActivity;
import com.obtatix.zhuangjiacrm.ui.activity.TaskListActivtiy;
import com.obtatix.zhuangjiacrm.ui.activity.TransFormActivtiy;
import com.obtatix.zhuangjiacrm.ui.fragment.AskListFragment;
import com.obtatix.zhuangjiacrm.widget.PieChart;
import com.obtatix.zhuangjiacrm.widget.WheelView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import crmserver.ApiException;
import crmserver.CrmServer;
import crmserver.Handler;

import crmserver.Store;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

@Config(qualifiers = AppTestBase.TALL_PHONE)
public class ReportJobsTest extends AppTestBase {

    /**
     * Each constant is passed to mainOn as the phone number that signs in one role's seeded user.
     * The store rows below use the ids 5 to 9 for owners and creators; the tests expect creator 6
     * to show as 王总监, 9 to be the agent and 8 the developer.
     */
    static final String SALES_DIRECTOR = "13800000006";
    static final String DEVELOP_DIRECTOR = "13800000007";
    static final String DEVELOPER = "13800000008";
    static final String AGENT = "13800000009";

    /**
     * Matches the yyyy-MM-dd HH:mm:ss form of the seeded createDate strings. Rows stamped with it
     * fall on today, in this month and in the current scoring window.
     */
    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /**
     * Waits until one view's text equals the given string exactly. The failure message names the
     * view's resource entry and the text it actually showed.
     */
    private static void waitForText(Activity a, int id, String text) {
        TextView v = a.findViewById(id);
        waitFor(text + " in " + a.getResources().getResourceEntryName(id) + " (shows " + v.getText() + ")",
                () -> text.equals(v.getText().toString()));
    }

    /**
     * Seeds one customer row. The phone is built from the id, so customer 151 gets 1361111151.
     * Status id is always "2", and createDate and updateDate share the same date, so a date from
     * another year makes an old customer.
     */
    private JsonObject customer(String id, String name, String createBy, String owner, String date) {
        return storeRow("customers", "customerId", id, "customerName", name, "mobilePhone", "1361111" + id, "createBy", createBy,
                "owner", owner, "customerStatusId", "2", "createDate", date, "updateDate", date);
    }

    /**
     * Snapshots a table under the store's lock and deep-copies each row. Assertions then read
     * values that the server thread cannot change while the test inspects them.
     */
    private List<JsonObject> rows(String table) {
        synchronized (server.store) {
            return server.store.table(table).stream().map(JsonObject::deepCopy).collect(Collectors.toList());
        }
    }

    /** Picks 全部 on the day picker the screen opened and hands the answer back. */
    private static void pickAllDates(Activity from) {
        // The screen opens the day picker for a result. The started intent is caught, the picker
        // is run directly, and its result code and intent are handed back to the caller through
        // the shadow by hand.
        tap(from, R.id.rl_time);
        Intent pick = waitForStart(ChooseDatesActivity.class);
        ChooseDatesActivity dates = open(ChooseDatesActivity.class, pick);
        tap(dates, R.id.top_right_new);
        shadowOf(from).receiveResult(pick, shadowOf(dates).getResultCode(), shadowOf(dates).getResultIntent());
    }

    @Test
    public void taskTheDirectorPublishesReachesTheSalespersonAndTheDeveloper() {
        // The sales director fills the publish form, then each reader checks what reached them.
        PublishTaskActivity publish = tapAndOpen(mainOn(SALES_DIRECTOR, "我的"), R.id.rl_fbrw_d, PublishTaskActivity.class);
        int[] fields = {R.id.et_collection_rent_num, R.id.et_collection_sell_num, R.id.et_look_num, R.id.et_rent_num,
                R.id.et_sell_num, R.id.et_rent_money, R.id.et_sell_money};
        // The seven fields get the values 3 to 9 in order. et_look_num, the third field, gets 5,
        // which the salesperson's list shows as 带看任务: 5个客户. et_rent_money, the sixth, gets 8,
        // which the developer sees as 8万.
        for (int i = 0; i < fields.length; i++) {
            type(publish, fields[i], String.valueOf(i + 3));
        }
        type(publish, R.id.et_remark, "春节前多带看");
        tap(publish, R.id.bt_confirm);
        // The publish screen finishing is the only sign that the server accepted the task.
        waitFor("the task published", publish::isFinishing);

        TaskListActivtiy tasks = tapAndOpen(mainOn(SALESPERSON, "我的"), R.id.rl_see_task, TaskListActivtiy.class);
        waitForText(tasks, "带看任务: 5个客户");
        // Tapping the task opens its detail, which must carry the remark typed above.
        tapText(screen(tasks), "带看任务: 5个客户");
        waitForText(openStarted(DetailTaskActivity.class), "春节前多带看");
        TaskListActivtiy devTasks = tapAndOpen(mainOn(DEVELOPER, "我的"), R.id.rl_task_cd, TaskListActivtiy.class);
        waitForText(devTasks, "2租房源金额: 8万");
    }

    /** Opens 我的备忘 once 回访易备忘 shows, and searches it for 樊 until that memo is gone. */
    private MyMemoireActivity memosSearchedForFan() {
        // Both tests seed two memos. 回访易备忘 showing proves the unfiltered list loaded before the
        // search runs.
        MyMemoireActivity memos = tapAndOpen(mainOn(SALESPERSON, "我的"), R.id.rl_memoire, MyMemoireActivity.class);
        waitForText(memos, "回访易备忘");
        EditText search = memos.findViewById(R.id.et_search);
        // The search is fired through the editor action, as the keyboard's search key would fire
        // it.
        search.setText("樊");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Waiting for the other memo to vanish proves the filtered result replaced the full list.
        waitFor("only 樊提醒's memo", () -> !texts(screen(memos)).contains("回访易备忘"));
        return memos;
    }

    @Test
    public void followUpRemindersAreListedSearchedEditedAndDeletedInTheMemos() {
        // Registers the in-memory calendar under the system calendar authority and grants both
        // calendar permissions, so the app can write follow-up reminders to it and read them back.
        Robolectric.setupContentProvider(DeviceCalendar.class, "com.android.calendar");
        shadowOf(app()).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);
        customer("151", "易备忘", "5", "5", now());
        customer("152", "樊提醒", "5", "5", now());
        // Each customer gets a follow-up with a reminder set one year ahead, so both reminders
        // show up as memos.
        for (String name : new String[]{"易备忘", "樊提醒"}) {
            tap(customerDetail(name), R.id.iv_follow);
            SubmitFollowActivity follow = openStarted(SubmitFollowActivity.class);
            type(follow, R.id.et_follow, "回访" + name);
            tap(follow, R.id.rl_set_time);
            pickYearsAhead(1);
            tap(follow, R.id.bt_submit);
            waitFor("the follow-up saved", follow::isFinishing);
        }
        MyMemoireActivity memos = memosSearchedForFan();
        RecyclerView list = memos.findViewById(R.id.recycleView);
        // After the search, the first row is 樊提醒's memo. Its edit dialog's text is replaced, then
        // confirmed with iv_confirm.
        list.getChildAt(0).findViewById(R.id.tv_edit).performClick();
        ((EditText) dialogWith(R.id.iv_confirm).findViewById(R.id.et_follow)).setText("改成周六回访");
        tapInDialog(R.id.iv_confirm);
        waitForToast("更新备忘录成功");
        waitForText(memos, "改成周六回访");
        // The same row is opened again and deleted. bt_delete asks for confirmation, and
        // tv_confirm gives it.
        list.getChildAt(0).findViewById(R.id.tv_edit).performClick();
        tapInDialog(R.id.bt_delete);
        tapInDialog(R.id.tv_confirm);
        waitForToast("删除备忘录成功");
        waitFor("the memo deleted", () -> !texts(screen(memos)).contains("改成周六回访"));
        // Once 樊提醒's memo is deleted, the test expects the other customer's memo still to be
        // listed.
        assertTrue(texts(screen(memos)).contains("回访易备忘"));
    }

    @Test
    public void aMemoSearchLeavesOutTheEventsOfTheDevicesOtherCalendars() {
        // This test writes straight into the device calendar instead of going through follow-ups.
        Robolectric.setupContentProvider(DeviceCalendar.class, "com.android.calendar");
        shadowOf(app()).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);
        ContentResolver device = app().getContentResolver();
        // Calendar 1 belongs to the app's account and calendar 2 to a family account. The search
        // must only look at events in calendar 1.
        for (String[] row : new String[][]{{"1", "zhuangjiaCRM"}, {"2", "家人"}}) {
            ContentValues calendar = new ContentValues();
            calendar.put("_id", row[0]);
            calendar.put("account_name", row[1]);
            device.insert(CalendarContract.Calendars.CONTENT_URI, calendar);
        }
        // two memos in the app's calendar, and a birthday in the family calendar whose title holds the searched name too
        for (String[] row : new String[][]{{"1", "易备忘", "回访易备忘"}, {"1", "樊提醒", "回访樊提醒"}, {"2", "樊姐生日", "买蛋糕"}}) {
            // Every event starts now, so the date cannot be what keeps the birthday out; only its
            // calendar can.
            ContentValues event = new ContentValues();
            event.put("calendar_id", row[0]);
            event.put("dtstart", System.currentTimeMillis());
            event.put("title", row[1]);
            event.put("description", row[2]);
            device.insert(CalendarContract.Events.CONTENT_URI, event);
        }
        MyMemoireActivity memos = memosSearchedForFan();
        assertTrue(texts(screen(memos)).contains("回访樊提醒"));
        // The assertion message prints everything on screen if the birthday from the other
        // calendar leaks into the results.
        assertFalse(texts(screen(memos)).toString(), texts(screen(memos)).contains("买蛋糕"));
    }

    @Test
    public void allDatesOnTheDayPickerListsTheRecordsOfEveryDay() {
        // The customer and the logout log are both dated on a past day. The default one-day view
        // must leave them out until all dates are picked.
        storeRow("customers", "customerId", "71", "customerName", "旧客户", "createBy", "5", "owner", "5", "createDate", "2026-01-05 10:00:00");
        // The operation log list is shared with the server thread, so it is only changed while
        // holding the store's lock.
        synchronized (server.store) {
            JsonObject log = new JsonObject();
            log.addProperty("owner", "5");
            log.addProperty("operationType", "退出登录");
            log.addProperty("createDate", "2026-01-05 18:00:00");
            server.store.operationLogs.add(log);
        }
        MainActivity main = mainOn(SALESPERSON, "我的");
        BehaviorRecordActivity behaviour = tapAndOpen(main, R.id.rl_behavior_record, BehaviorRecordActivity.class);
        // 登录 is a record from today, which the default day shows.
        waitForText(behaviour, "登录");
        assertFalse(texts(screen(behaviour)).contains("退出登录"));
        pickAllDates(behaviour);
        // After 全部 is picked, the older logout record appears too.
        waitForText(behaviour, "退出登录");

        AssessmentActivtiy assessment = tapAndOpen(main, R.id.rl_assessment, AssessmentActivtiy.class);
        waitForText(assessment, "查看评分细则");
        tapText(screen(assessment), "查看评分细则");
        OperationRecordActivity scores = tapAndOpen(assessment, R.id.tv_see_more, OperationRecordActivity.class);
        waitServed("report/querySalesRecord"); // the day's records are in before all dates are asked for
        pickAllDates(scores);
        // The past day's new customer shows only once all dates are picked.
        waitForText(scores, "新增客户：旧客户");
    }

    @Test
    public void monthlySalesReportCountsTheOpportunitiesByPhase() {
        // Owner 5's two opportunities sit in phases 2 and 7. Owner 6's opportunity must not count
        // toward the salesperson's own report.
        storeRow("opportunities", "opportunityId", "81", "name", "怀柔小院", "owner", "5", "phase", "2", "win", "0", "amount", "30", "createDate", now());
        storeRow("opportunities", "opportunityId", "82", "name", "密云农庄", "owner", "5", "phase", "7", "win", "1", "amount", "50", "createDate", now());
        storeRow("opportunities", "opportunityId", "83", "name", "别人的", "owner", "6", "phase", "2", "win", "0", "amount", "10", "createDate", now());
        ReportActivity hub = tapAndOpen(mainOn(SALESPERSON, "我的"), R.id.rl_xsbb, ReportActivity.class);
        ReportFormsActivity report = tapAndOpen(hub, R.id.rl_xsbb, ReportFormsActivity.class);
        waitForText(report, R.id.tv_phase_num2, "1个");
        waitForText(report, R.id.tv_phase_num7, "1个");
        // Phase 3 has no opportunity, so its counter must read 0个, not stay blank.
        assertEquals("0个", ((TextView) report.findViewById(R.id.tv_phase_num3)).getText().toString());
    }

    @Test
    public void aPieChartMadeInCodeDrawsItsSlices() {
        // Built with the context-only constructor, so slices depend only on setData and not on
        // attributes.
        PieChart pie = new PieChart(app());
        drawOneInFour(pie);
        // angleSEs holds one entry per drawn slice: two values, so two slices.
        assertEquals(2, ((List<?>) fieldValue(pie, "angleSEs")).size());
    }

    /** Draws the pie 800 px square with two slices: a quarter from 12 to 3 o'clock, then three quarters round to 12 again. */
    private static void drawOneInFour(PieChart pie) {
        // The values 1 and 3 out of the total 4 give a quarter and three quarters. Colours and
        // labels pair up with the values by position.
        pie.setData(List.of(1, 3), List.of("#2BCF16", "#DDDDDD"), List.of("成交", "未成交"), 4);
        // Measuring and laying out at exactly 800 px puts the centre at (400, 400), which the
        // touch test relies on.
        pie.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        pie.layout(0, 0, 800, 800);
        pie.draw(new Canvas(Bitmap.createBitmap(800, 800, Bitmap.Config.ARGB_8888)));
    }

    @Test
    public void conversionReportCountsTheMonthsNewCustomersAndTheirTakeLooks() {
        // 冯新客 is created this month and 蒋老客 in 2025. The report splits its counters into new and
        // old customers by that date.
        customer("91", "冯新客", "5", "5", now());
        customer("92", "蒋老客", "5", "5", "2025-06-01 09:00:00");
        // Each customer gets one activity of a different type. The four waits below check the
        // counter that each activity and creation date lands in.
        storeRow("activities", "activityId", "93", "resourceId", "91", "resourceType", "1", "activityType", "2", "createBy", "5", "createDate", now());
        storeRow("activities", "activityId", "94", "resourceId", "92", "resourceType", "1", "activityType", "1", "createBy", "5", "createDate", now());
        ReportActivity hub = tapAndOpen(mainOn(SALESPERSON, "我的"), R.id.rl_xsbb, ReportActivity.class);
        TransFormActivtiy conversion = tapAndOpen(hub, R.id.rl_transform, TransFormActivtiy.class);
        waitForText(conversion, R.id.tv_new_num1, "1个");
        waitForText(conversion, R.id.tv_new_num3, "1个");
        waitForText(conversion, R.id.tv_old_num1, "1个");
        waitForText(conversion, R.id.tv_old_num5, "1个");
        ReportActivity directorHub = tapAndOpen(mainOn(SALES_DIRECTOR, "我的"), R.id.rl_xsbb, ReportActivity.class);
        // The director's own conversion screen shows the team's score line.
        waitForText(tapAndOpen(directorHub, R.id.rl_transform, TransFormActivtiy.class), R.id.tv_score, "团队考核分数:3.5");
        // A won opportunity of 40 for owner 5, updated now, feeds the team's deal amount.
        storeRow("opportunities", "opportunityId", "96", "owner", "5", "win", "1", "amount", "40", "updateDate", now());
        AssessmentActivtiy assessment = tapAndOpen(mainOn(SALES_DIRECTOR, "我的"), R.id.rl_assessment, AssessmentActivtiy.class);
        tap(assessment, R.id.top_right_tv);
        // Tapping top_right_tv opens the agent picker. The wait lasts until its list holds the
        // team member 张销售.
        waitFor("the team", () -> dialogWith(R.id.rv_select) != null && texts(dialogWith(R.id.rv_select).findViewById(R.id.rv_select)).contains("张销售"));
        // rb_director switches the picker to directors, so 王总监 can be chosen and the whole team's
        // figures shown.
        tapInDialog(R.id.rb_director);
        tapText(dialogWith(R.id.rv_select).findViewById(R.id.rv_select), "王总监");
        waitForText(assessment, R.id.tv_deal, "40万"); // 张销售's win counts in the team's 成交 and so in its 成交额
    }

    @Test
    public void aTappedPieSliceIsTheOneUnderTheFinger() {
        // Built with the two-argument constructor that layout inflation uses, given a null
        // attribute set.
        PieChart pie = new PieChart(app(), null);
        drawOneInFour(pie);
        List<Integer> selected = new ArrayList<>();
        pie.setOnSelectedListener(selected::add);
        pie.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 500, 300, 0)); // up right of the centre
        pie.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 300, 500, 0)); // down left of the centre
        // The first tap lies in the 12-to-3-o'clock quarter and selects slice 0. The second lies
        // in the larger slice and selects 1. Both are recorded in the order tapped.
        assertEquals(List.of(0, 1), selected);
    }

    @Test
    public void refusedTeamListLeavesTheAgentPickerUsable() {
        // Every request for the agent list fails with the server's FAIL code and a message, which
        // the app must show as a toast.
        server.route("system/queryAgentList", r -> {
            throw new ApiException(CrmServer.FAIL, "请稍后再试");
        });
        AssessmentActivtiy assessment = tapAndOpen(mainOn(SALES_DIRECTOR, "我的"), R.id.rl_assessment, AssessmentActivtiy.class);
        tap(assessment, R.id.top_right_tv);
        waitForToast("请稍后再试");
        Object picker = fieldValue(assessment, "selectAgentUtils");
        // The picker's loading dialog must be closed after the failure, or it would block the
        // screen.
        assertFalse(((android.app.Dialog) fieldValue(picker, "shapeLoadingDialog")).isShowing());
        tapInDialog(R.id.rb_director);
        // The director tab still opens and shows an empty list, not stale or broken rows.
        assertTrue(texts(dialogWith(R.id.rv_select).findViewById(R.id.rv_select)).isEmpty());
    }

    @Test
    public void costsTheDirectorEntersShowInTheSalespersonsCostReport() {
        ReportActivity hub = tapAndOpen(mainOn(SALES_DIRECTOR, "我的"), R.id.rl_xsbb, ReportActivity.class);
        CostActivtiy costs = tapAndOpen(hub, R.id.rl_cost, CostActivtiy.class);
        // The cost input screen lists the team's members, each with a base-pay field.
        CostInputActivity input = tapAndOpen(costs, R.id.bt_cost_input, CostInputActivity.class);
        ViewGroup people = input.findViewById(R.id.recycleView);
        // Only the first row's base pay is set, to 5000, and tv_input submits the base pays on
        // their own.
        waitFor("the team's base pay rows", () -> texts(people).contains("张销售"));
        ((TextView) people.getChildAt(0).findViewById(R.id.et_base_pay)).setText("5000");
        tap(input, R.id.tv_input);
        waitForToast("提交基本工资成功!");
        // The seven overall cost fields are filled pairwise from the values array. The 800 and the
        // 50 come back below as 广告成本 and 带看费.
        int[] fields = {R.id.et_laborCost, R.id.et_bannerCost, R.id.et_carCost, R.id.et_houseFee, R.id.et_houseDevelopPay,
                R.id.et_lookHouseFee, R.id.et_profitRate};
        String[] values = {"2000", "800", "300", "600", "1000", "50", "20"};
        for (int i = 0; i < fields.length; i++) {
            type(input, fields[i], values[i]);
        }
        tap(input, R.id.tv_submit);
        waitFor("the costs saved", input::isFinishing);
        // One row comes from the base pays and one from the overall costs, so the costs table
        // holds two rows.
        assertEquals(2, rows("costs").size());

        // One take-look by user 5 today is what adds the single 50 to the salesperson's cost.
        storeRow("activities", "activityId", "95", "resourceId", "1", "resourceType", "1", "activityType", "2", "createBy", "5", "createDate", now());
        AssessmentActivtiy assessment = tapAndOpen(mainOn(SALESPERSON, "我的"), R.id.rl_assessment, AssessmentActivtiy.class);
        waitForText(assessment, "9750元"); // base pay 5000 + the overall costs 4700 (one base pay shares them) + one take-look at 50
        CostActivtiy mine = tapAndOpen(assessment, R.id.tv_cost_detail, CostActivtiy.class);
        // The cost detail splits the total back into its parts.
        waitForText(mine, "基本工资：5000元");
        waitForText(mine, "广告成本：800元");
        waitForText(mine, "带看费：50元");
    }

    @Test
    public void supervisorAssessmentAddsUpTheTeamsItems() {
        // One customer created by user 5 and one by user 6. The director's team count adds both
        // together.
        customer("101", "甲", "5", "5", now());
        customer("102", "乙", "6", "6", now());
        ReportActivity hub = tapAndOpen(mainOn(SALES_DIRECTOR, "我的"), R.id.rl_xsbb, ReportActivity.class);
        DirectorAssessmentActivity team = tapAndOpen(hub, R.id.rl_assessment, DirectorAssessmentActivity.class);
        waitForText(team, "新增客户");
        List<String> shown = texts(team.findViewById(R.id.recyclerView));
        // The label and its value sit next to each other in the list's text order, so the value is
        // the entry right after the label.
        assertEquals("2", shown.get(shown.indexOf("新增客户") + 1));
    }

    @Test
    public void maintenanceAdviceNamesTheItemsTheSalespersonLagsIn() {
        // Having added a customer today, the salesperson is not behind on 新增客户, so the advice
        // names 带看 but not that item.
        customer("111", "丙", "5", "5", now());
        AssessmentActivtiy assessment = tapAndOpen(mainOn(SALESPERSON, "我的"), R.id.rl_assessment, AssessmentActivtiy.class);
        waitForText(assessment, "查看评分细则");
        CommonAssessmentActivity advice = tapAndOpen(assessment, R.id.tv_see_assessment, CommonAssessmentActivity.class);
        waitForText(advice, "带看");
        assertFalse(texts(screen(advice)).contains("新增客户"));
    }

    @Test
    public void scoreLogListsTheDaysScoredEventsWithTheirPoints() {
        customer("121", "褚客户", "5", "5", now());
        // Today's take-look and the customer's creation each give one scored event.
        storeRow("activities", "activityId", "122", "resourceId", "121", "resourceType", "1", "activityType", "2", "createBy", "5", "createDate", now());
        AssessmentActivtiy assessment = tapAndOpen(mainOn(SALESPERSON, "我的"), R.id.rl_assessment, AssessmentActivtiy.class);
        waitForText(assessment, "查看评分细则");
        tapText(screen(assessment), "查看评分细则");
        OperationRecordActivity scores = tapAndOpen(assessment, R.id.tv_see_more, OperationRecordActivity.class);
        waitForText(scores, "带看：褚客户");
        waitForText(scores, "新增客户：褚客户");
        // The two events add up to a total of 3.
        waitForText(scores, R.id.tv_score_total, "3");
    }

    @Test
    public void villageAssessmentRanksTheDevelopersMonth() {
        // A village created and owned by developer 8, plus one visit activity of type 5 on it,
        // both dated today.
        storeRow("villages", "countryCode", "110116111201", "countryName", "北沟村", "createBy", "8", "owner", "8", "createDate", now());
        storeRow("activities", "activityId", "131", "parentSourceCode", "110116111201", "resourceId", "110116111201", "resourceType", "2",
                "activityType", "5", "createBy", "8", "createDate", now());
        AssessmentVillageActivtiy stat = tapAndOpen(mainOn(DEVELOP_DIRECTOR, "我的"), R.id.rl_assessment_village_cd, AssessmentVillageActivtiy.class);
        tap(stat, R.id.top_right_tv);
        // The developer director picks 赵拓展 from the picker before the stats load.
        waitFor("the developers", () -> dialogWith(R.id.rv_select) != null && texts(dialogWith(R.id.rv_select).findViewById(R.id.rv_select)).contains("赵拓展"));
        tapText(dialogWith(R.id.rv_select).findViewById(R.id.rv_select), "赵拓展");
        waitForText(stat, "发布村落");
        List<String> shown = texts(stat.findViewById(R.id.recyclerView));
        // The two entries after 发布村落 are expected to be 2 and then 1, and the entry after 村落拜访 to
        // be 1.
        assertEquals(List.of("2", "1"), shown.subList(shown.indexOf("发布村落") + 1, shown.indexOf("发布村落") + 3));
        assertEquals("1", shown.get(shown.indexOf("村落拜访") + 1));
    }

    @Test
    public void behaviourRecordsListTheLoginAndTheCustomerLookedUp() {
        customer("141", "卫查看", "5", "5", now());
        MainActivity main = mainOn(SALESPERSON, "我的");
        // The customer detail is opened straight from an intent carrying the resourceId. Viewing
        // it is what writes the lookup record.
        DetailGuestActivity guest = open(DetailGuestActivity.class, new Intent(app(), DetailGuestActivity.class).putExtra("resourceId", "141"));
        waitForText(guest, "卫查看");
        BehaviorRecordActivity behaviour = tapAndOpen(main, R.id.rl_behavior_record, BehaviorRecordActivity.class);
        // The lookup record names the customer that was looked at.
        waitForText(behaviour, "查询客户详情：卫查看");
        assertTrue(texts(screen(behaviour)).contains("登录"));
        assertTrue(texts(screen(behaviour)).contains("张销售"));
    }

    @Test
    public void behaviourRecordsOfALoadMoreThatFailedComeWithTheNextLoadMore() throws IOException {
        // Ten lookup logs are added under the store's lock, so more remain after the first page.
        synchronized (server.store) {
            for (int i = 1; i <= 10; i++) {
                JsonObject log = new JsonObject();
                log.addProperty("owner", "5");
                log.addProperty("operationType", "查询客户详情");
                log.addProperty("createDate", now());
                server.store.operationLogs.add(log);
            }
        }
        BehaviorRecordActivity behaviour = tapAndOpen(mainOn(SALESPERSON, "我的"), R.id.rl_behavior_record, BehaviorRecordActivity.class);
        // The first page holds 8 records, which leaves some for a second page.
        waitFor("the first page", () -> ((List<?>) fieldValue(behaviour, "mData")).size() == 8);
        int port = server.port();
        // Stopping the server makes the next load-more fail at the network level, not with an API
        // error.
        server.stop();
        behaviour.loadMore();
        // The latest dialog closing shows the failed request has finished.
        waitFor("the failed page", () -> !ShadowDialog.getLatestDialog().isShowing());
        // Listening again on the same port keeps the app's server address valid.
        server.listen(port);
        behaviour.loadMore();
        // Growing past 8 shows the page that failed was asked for again and added.
        waitFor("the second page", () -> ((List<?>) fieldValue(behaviour, "mData")).size() > 8);
    }

    @Test
    public void operatorsDailyInputIsKeptAndShownInTheStats() {
        MainActivity main = mainOn(SALES_DIRECTOR, "我的");
        OperatorWinActivity stats = tapAndOpen(main, R.id.rl_operator_wins, OperatorWinActivity.class);
        OperatorWinInputActivity input = tapAndOpen(stats, R.id.bt_input, OperatorWinInputActivity.class);
        int[] fields = {R.id.et_incomingCall, R.id.et_advertisingClues, R.id.et_weChat, R.id.et_intentionalCustomer, R.id.et_highBudgetCustomer};
        for (int i = 0; i < fields.length; i++) {
            // The five fields get 12, 10, 8, 6 and 4. et_weChat, the third, gets 8 and
            // et_highBudgetCustomer, the last, gets 4, which the checks below read back.
            type(input, fields[i], String.valueOf(12 - 2 * i));
        }
        tap(input, R.id.tv_input);
        waitFor("the input saved", input::isFinishing);
        // Store.text reads a field of the saved row as text.
        assertEquals("12", Store.text(rows("operates").get(0), "incomingCall"));

        OperatorWinActivity again = tapAndOpen(main, R.id.rl_operator_wins, OperatorWinActivity.class);
        waitForText(again, "来电：12");
        waitForText(again, "高预算客户：4");
        // Reopening the input for the same day fills the fields from the saved record.
        OperatorWinInputActivity edit = tapAndOpen(again, R.id.bt_input, OperatorWinInputActivity.class);
        waitForText(edit, R.id.et_weChat, "8");
    }

    @Test
    public void operatorsInputForADayWithoutRecordMakesItsOwnRecord() {
        MainActivity main = mainOn(SALES_DIRECTOR, "我的");
        int[] fields = {R.id.et_incomingCall, R.id.et_advertisingClues, R.id.et_weChat, R.id.et_intentionalCustomer, R.id.et_highBudgetCustomer};
        OperatorWinActivity stats = tapAndOpen(main, R.id.rl_operator_wins, OperatorWinActivity.class);
        OperatorWinInputActivity today = tapAndOpen(stats, R.id.bt_input, OperatorWinInputActivity.class);
        for (int field : fields) {
            type(today, field, "12");
        }
        tap(today, R.id.tv_input);
        waitFor("today's input saved", today::isFinishing);

        // The new input screen opens on today, so it shows today's saved 12.
        OperatorWinInputActivity other = tapAndOpen(stats, R.id.bt_input, OperatorWinInputActivity.class);
        waitForText(other, R.id.et_weChat, "12");
        tap(other, R.id.tv_time);
        // Reaches the date picker's wheels by reflection. The first wheel is the year, and moving
        // it back one picks a day a year earlier.
        WheelView year = ((WheelView[]) fieldValue(fieldValue(other, "mDatePicker"), "mWheels"))[0];
        year.setCurrentItem(year.getCurrentItem() - 1);
        tapText(latestDialog(), "确定");
        // That day has no record, so the fields clear.
        waitForText(other, R.id.et_weChat, "");
        for (int field : fields) {
            type(other, field, "3");
        }
        tap(other, R.id.tv_input);
        waitFor("the other day's input saved", other::isFinishing);
        assertEquals(2, rows("operates").size());
        // The first row still reads 12, so the earlier day's input made a second row and did not
        // overwrite today's.
        assertEquals("12", Store.text(rows("operates").get(0), "incomingCall"));
    }

    @Test
    public void distributionDetailGroupsTheHandedCustomersByWhoHandedThem() {
        // Two customers are created by user 6 and handed to owner 5, and one is created by owner 5
        // itself. Only the two handed ones count in the detail.
        customer("151", "何", "6", "5", now());
        customer("152", "吕", "6", "5", now());
        customer("153", "施", "5", "5", now());
        SaleSourcesDistributionActivity list = tapAndOpen(mainOn(SALES_DIRECTOR, "我的"), R.id.rl_xskyfp, SaleSourcesDistributionActivity.class);
        waitForText(list, "张销售");
        View row = list.findViewById(R.id.recyclerView);
        waitFor("张销售's row", () -> ((ViewGroup) row).getChildCount() > 0);
        View mine = null;
        // Scans the laid-out rows and keeps the last one whose texts contain 张销售.
        for (int i = 0; i < ((ViewGroup) row).getChildCount(); i++) {
            if (texts(((ViewGroup) row).getChildAt(i)).contains("张销售")) {
                mine = ((ViewGroup) row).getChildAt(i);
            }
        }
        // fp_click on that row opens the detail of who handed the customers over.
        mine.findViewById(R.id.fp_click).performClick();
        DistributionRecordDetailActivity detail = openStarted(DistributionRecordDetailActivity.class);
        waitForText(detail, "王总监");
        // The detail is expected to show 王总监 with a count of 2.
        assertTrue(texts(screen(detail)).contains("2"));
    }

    @Test
    public void performanceCountsShamSourcesAndTheMonthsScore() {
        // Both sources belong to the agent's user code and share the same audit status. Only S9002
        // gets a confirm order row, with a feedback code.
        storeRow("sources", "sourceCode", "S9001", "userCode", "4677000000000009", "auditStatus", "449700270003");
        storeRow("sources", "sourceCode", "S9002", "userCode", "4677000000000009", "auditStatus", "449700270003");
        storeRow("confirmOrders", "orderCode", "O1", "sourceCode", "S9002", "feedbackStyle", "449700320002");
        // The agent creates two customers today, which the achievement screen is expected to show
        // as 2分.
        customer("161", "孔", "9", "9", now());
        customer("162", "曹", "9", "9", now());
        AchievementActivity achievement = tapAndOpen(mainOn(AGENT, "我的"), R.id.rl_xsbb, AchievementActivity.class);
        // Of the two sources, the count is expected to be 1套.
        waitForText(achievement, R.id.tv_num_jiafangyuan, "1套");
        waitForText(achievement, R.id.tv_score, "2分");
    }

    @Test
    public void walletShowsTheCommissionsOfTheAgentsSources() {
        // The two contracts on the agent's source add up to 12000 in total income. Only HT171 is
        // signed today, so this month's income is its 9000 alone.
        storeRow("sources", "sourceCode", "S9001", "userCode", "4677000000000009");
        // substring(0, 10) keeps only the yyyy-MM-dd part of now(), which is the date form
        // signDate uses.
        storeRow("contracts", "contactsId", "171", "contactNo", "HT171", "sourceCode", "S9001", "commission", "9000", "price", "300000",
                "signDate", now().substring(0, 10), "deleteFlag", "0");
        storeRow("contracts", "contactsId", "172", "contactNo", "HT172", "sourceCode", "S9001", "commission", "3000", "price", "100000",
                "signDate", "2025-03-01", "deleteFlag", "0");
        MyIncomeActivity wallet = tapAndOpen(mainOn(AGENT, "我的"), R.id.rl_income, MyIncomeActivity.class);
        waitForText(wallet, R.id.tv_total_income, "12000");
        waitForText(wallet, R.id.tv_month_income, "9000");
        // The income list shows this month's contract as a +9000 entry.
        waitForText(wallet, "+9000");
    }

    @Test
    public void roleProfileKeepsThePhonesAndTheNewBankCard() {
        MainActivity main = mainOn(AGENT, "我的");
        // The profile screen is opened from the role detail on 我的. tv_top_right saves it.
        DetailRoleInfoActivity profile = tapAndOpen(main, R.id.tv_role_detail, DetailRoleInfoActivity.class);
        waitForText(profile, R.id.tv_name, "钱经纪");
        type(profile, R.id.tv_phone_bak, "13987654321");
        tap(profile, R.id.tv_top_right);
        waitFor("the profile saved", profile::isFinishing);
        // storedUser looks up the agent's row on the server, so the check reads what was saved,
        // not what is on screen.
        assertEquals("13987654321", Store.text(storedUser(AGENT), "phoneBak"));

        DetailRoleInfoActivity again = tapAndOpen(main, R.id.tv_role_detail, DetailRoleInfoActivity.class);
        waitForText(again, R.id.tv_phone_bak, "13987654321");
        ChangeBankActivity bank = tapAndOpen(again, R.id.tv_exchange, ChangeBankActivity.class);
        tap(bank, R.id.rl_bank_name);
        // The bank is picked from a list dialog.
        tapText(latestDialog(), "招商银行");
        type(bank, R.id.tv_opener, "钱经纪");
        // The first number has 15 digits and is refused with a toast. The second has 19 and is
        // accepted.
        type(bank, R.id.tv_bank_no, "622588012345678");
        tap(bank, R.id.bt_confirm);
        waitForToast("请输入16位或19位银行卡号");
        type(bank, R.id.tv_bank_no, "6225880123456789012");
        tap(bank, R.id.bt_confirm);
        waitFor("the card saved", bank::isFinishing);
        assertEquals("招商银行", Store.text(storedUser(AGENT), "bankName"));
        assertEquals("6225880123456789012", Store.text(storedUser(AGENT), "bankCardNo"));
    }

    @Test
    public void answeringAQuestionMovesItToTheAnsweredOnes() {
        AskListActivity asks = tapAndOpen(mainOn(AGENT, "我的"), R.id.rl_ask, AskListActivity.class);
        // The agent's seeded questions start with two unanswered.
        waitForText(asks, "未回答(2)");
        waitForText(asks, "冬天怎么取暖？有地暖吗？");
        // The first 回答 button belongs to question Q1002, as the started intent's extra shows.
        tapText(screen(asks), "回答");
        Intent detailIntent = waitForStart(DetailAskActivity.class);
        assertEquals("Q1002", detailIntent.getStringExtra("questionCode"));
        DetailAskActivity detail = open(DetailAskActivity.class, detailIntent);
        waitForText(detail, "网友 陈女士");
        type(detail, R.id.et_introduce, "有地暖，冬天室温二十度");
        tap(detail, R.id.submit);
        // Once the answer is submitted, the detail shows it in the answer view.
        waitForText(detail, R.id.tv_anwser, "有地暖，冬天室温二十度");
        // The list screen, still open behind the detail, updates both tab counts: one answered and
        // one left.
        waitForText(asks, "已回答(1)");
        waitForText(asks, "未回答(1)");
    }

    @Test
    public void questionsPageRefusedOnceIsLoadedByTheNextPullUp() {
        // Eight questions dated 1 to 8 December, each with an empty answers array, so all count as
        // unanswered.
        for (int i = 1; i <= 8; i++) {
            JsonObject q = storeRow("questions", "questionCode", "Q200" + i, "userCode", "4677000000000009", "sourceCode", "S9001",
                    "createBy", "网友 " + i, "createDate", "2026-12-0" + i + " 10:00:00", "content", "问题" + i);
            // The row is shared with the server thread, so the array is added while holding the
            // store's lock.
            synchronized (server.store) {
                q.add("answers", new JsonArray());
            }
        }
        // The original handler is kept, so the wrapper can pass every other request on to it.
        Handler questions = server.handler("message/selectQuestionList");
        boolean[] refused = {false};
        // Only the first request for page 2 fails. The one-element array lets the lambda flip the
        // flag.
        server.route("message/selectQuestionList", r -> {
            if ("2".equals(r.str("pageNo")) && !refused[0]) {
                refused[0] = true;
                throw new ApiException(CrmServer.FAIL, "请稍后再试");
            }
            return questions.handle(r);
        });
        AskListActivity asks = tapAndOpen(mainOn(AGENT, "我的"), R.id.rl_ask, AskListActivity.class);
        // 问题3 showing means the first page has loaded.
        waitForText(asks, "问题3");
        // Picks the AskListFragment whose showType argument is 1, the list that holds these
        // questions, and takes its view.
        View all = asks.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof AskListFragment && f.getArguments().getInt("showType") == 1).findFirst().get().getView();
        SmartRefreshLayout pull = all.findViewById(R.id.smartRefreshLayout);
        // Scrolls the list to its end, then drags 500 px upward within 50 ms, from y 600 to y 100,
        // to trigger load-more. settle runs between steps so scrolling and refresh state have
        // caught up.
        Runnable pullUp = () -> {
            ((RecyclerView) all.findViewById(R.id.recycleView)).scrollBy(0, 100_000);
            settle();
            long now = SystemClock.uptimeMillis();
            pull.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 600, 0));
            pull.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 100, 100, 0));
            settle();
        };
        pullUp.run();
        // The refused page shows the server's message as a toast.
        waitForToast("请稍后再试");
        pullUp.run();
        // The second pull asks for page 2 again, and the oldest questions show up.
        waitForText(asks, "问题1");
        assertTrue(texts(screen(asks)).contains("问题2"));
    }

    /** The device's calendar, which Robolectric lacks: its calendars, events and reminders in an in-memory database. */
    public static class DeviceCalendar extends ContentProvider {
        /**
         * Created in onCreate and owned by this provider instance, so every registration starts
         * with empty tables.
         */
        private SQLiteDatabase db;

        @Override
        public boolean onCreate() {
            // SQLiteDatabase.create(null) makes an in-memory database. The columns carry no types
            // and rely on SQLite's dynamic typing, so any value the app writes fits.
            db = SQLiteDatabase.create(null);
            db.execSQL("CREATE TABLE calendars(_id INTEGER PRIMARY KEY, name, account_name, account_type, calendar_displayName, visible,"
                    + " calendar_color, calendar_access_level, sync_events, calendar_timezone, ownerAccount, canOrganizerRespond)");
            db.execSQL("CREATE TABLE events(_id INTEGER PRIMARY KEY, calendar_id INTEGER, dtstart, dtend, title, description, eventLocation,"
                    + " organizer, hasAlarm, eventTimezone)");
            db.execSQL("CREATE TABLE reminders(_id INTEGER PRIMARY KEY, event_id INTEGER, minutes, method)");
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] columns, String where, String[] args, String order) {
            return db.query(uri.getPathSegments().get(0), columns, where, args, null, null, order);
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Returns the URI with the new row's id appended, for the caller to read back.
            // SQLite's insert gives -1 on failure, which would be appended as is.
            return ContentUris.withAppendedId(uri, db.insert(uri.getPathSegments().get(0), null, values));
        }

        @Override
        public int update(Uri uri, ContentValues values, String where, String[] args) {
            // Update and delete pass the selection straight through and return SQLite's count of
            // rows affected.
            return db.update(uri.getPathSegments().get(0), values, where, args);
        }

        @Override
        public int delete(Uri uri, String where, String[] args) {
            return db.delete(uri.getPathSegments().get(0), where, args);
        }

        @Override
        public String getType(Uri uri) {
            // No MIME types are reported for any URI.
            return null;
        }
    }
}
