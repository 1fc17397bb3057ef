// The messages tab, house confirm orders, the push receiver and the opportunity jobs, on the real screens.
package com.obtatix.zhuangjiacrm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obtatix.zhuangjiacrm.network.APIService;
import com.obtatix.zhuangjiacrm.network.RetrofitUtil;
import com.obtatix.zhuangjiacrm.ui.activity.ChooseDatesActivity;
import com.obtatix.zhuangjiacrm.ui.activity.ChooseGuestActivity;
import com.obtatix.zhuangjiacrm.ui.activity.DetailBusinessActivity;
import com.obtatix.zhuangjiacrm.ui.activity.DetailGuestActivity;
import com.obtatix.zhuangjiacrm.ui.activity.DetailPublicActivity;
import com.obtatix.zhuangjiacrm.ui.activity.HouseInfoActivity;
import com.obtatix.zhuangjiacrm.ui.activity.HousingAuditListActivity;
import com.obtatix.zhuangjiacrm.ui.activity.MainActivity;
import com.obtatix.zhuangjiacrm.ui.activity.MessageActivity;
import com.obtatix.zhuangjiacrm.ui.activity.NewChooseDatesActivity;
import com.obtatix.zhuangjiacrm.ui.activity.NewSingleChooseDateActivity;
import com.obtatix.zhuangjiacrm.ui.activity.PublishBusinessActivity;
import com.obtatix.zhuangjiacrm.ui.activity.PublishContractActivity;
import com.obtatix.zhuangjiacrm.ui.activity.PublishFeedBackActivity;
import com.obtatix.zhuangjiacrm.ui.activity.SourceTagtwo;
import com.obtatix.zhuangjiacrm.ui.activity.SubmitFollowActivity;
import com.obtatix.zhuangjiacrm.ui.activity.SubmitTakeLookActivity;
import com.obtatix.zhuangjiacrm.ui.activity.msgPublishFeedBackActivity;
import com.obtatix.zhuangjiacrm.bean.DateEntity;
import com.obtatix.zhuangjiacrm.utils.AppHelper;
import com.obtatix.zhuangjiacrm.widget.CancelEditTextView;

import crmserver.Store;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import java.io.IOException;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Each test stores rows in the fake server's store, drives the real screens through the
 * AppTestBase helpers, and then checks either the rows the server kept or the Intents the screens
 * started. Screens reached by an Intent are fed a result with shadowOf(...).receiveResult instead
 * of being run, so only the screen under test does real work. Every test runs under the tall-phone
 * qualifier, and row() below can only find rows that a RecyclerView has bound at that size.
 */
@Config(qualifiers = AppTestBase.TALL_PHONE)
public class MessageJobsTest extends AppTestBase {

    /**
     * These are phone logins of two server users. The tests below show that the director's
     * messages are stored with toUser "6" and the agent's with "9". Rows stored with "5" belong to
     * SALESPERSON from AppTestBase.
     */
    static final String SALES_DIRECTOR = "13800000006";
    static final String AGENT = "13800000009";

    /**
     * This is a substring match over every text that texts() collects under root. A short part
     * such as "乙" therefore also matches any longer text that holds it.
     */
    private static boolean shows(View root, String part) {
        return texts(root).stream().anyMatch(t -> t.contains(part));
    }

    /** Waits until the screen shows a text holding part. */
    private static void waitForPart(Activity a, String part) {
        // The wait's failure message is enriched with the texts the screen holds at that moment.
        // The original error is kept as the cause, so its stack trace is not lost.
        try {
            waitFor("text " + part + " on " + a.getClass().getSimpleName(), () -> shows(screen(a), part));
        } catch (AssertionError e) {
            throw new AssertionError(e.getMessage() + "; the screen shows " + texts(screen(a)), e);
        }
    }

    /** The row of a list that shows a text holding part. */
    private static View row(View root, String part) {
        // The search is depth-first, in child order, and the first hit wins. A view only counts as
        // a row when its direct parent is a RecyclerView, it is VISIBLE, and some text under it
        // contains part. When nothing matches, the result is null, so callers wait for the text
        // before calling findViewById on the row.
        if (root.getParent() instanceof RecyclerView && root.getVisibility() == View.VISIBLE && shows(root, part)) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View hit = row(((ViewGroup) root).getChildAt(i), part);
                if (hit != null) {
                    return hit;
                }
            }
        }
        return null;
    }

    /**
     * Waiting first ensures that row() finds a bound row. settle() afterwards lets the click's
     * posted work run before the caller checks anything.
     */
    private static void tapInRow(Activity a, String part, int id) {
        waitForPart(a, part);
        row(screen(a), part).findViewById(id).performClick();
        settle();
    }

    /** A customer of owner, entered by createBy, with a phone of its own. */
    private String storeCustomerOf(String name, String owner, String createBy, String status) {
        // The phone is derived from the current customer count. With three customers stored, it
        // becomes "1361111" + 1003 = "13611111003". Each call therefore gets a distinct number as
        // long as customers are only added.
        return storeCustomer(name, "1361111" + (1000 + rows("customers", c -> true).size()), "createBy", createBy, "owner", owner,
                "customerStatusId", status);
    }

    /** A message as the server keeps it, for the list jobs that only read them. */
    private void storeMessage(String to, String content, String date) {
        // messageId is the store's next id parsed as a long and taken modulo 1000000000. For
        // example, 1234567890123 becomes 567890123. newId must return digits, or parseLong throws.
        JsonObject m = new JsonObject();
        // The lock is held across newId and add, so no other code locking the store sees the id
        // taken without the row.
        synchronized (server.store) {
            m.addProperty("messageId", Long.parseLong(server.store.newId()) % 1000000000L);
            m.addProperty("toUser", to);
            m.addProperty("messageType", "newCustomers");
            m.addProperty("title", "新客户");
            m.addProperty("content", content);
            m.addProperty("relationId", "1");
            m.addProperty("createDate", date);
            // Stored with isHandle 449700420002. The handling tests below expect 449700420001 on a
            // message once it has been acted on.
            m.addProperty("isHandle", "449700420002");
            server.store.table("messages").add(m);
        }
    }

    /** The logged-in user opens a customer's detail and adds a follow-up record. */
    private void followUp(String customerId, String name, String text) {
        // The detail screen is opened with the customer's id as resourceId. Waiting for the name
        // shows the detail has loaded before the follow-up icon is tapped.
        DetailGuestActivity guest = open(DetailGuestActivity.class,
                new Intent(app(), DetailGuestActivity.class).putExtra("resourceId", customerId));
        waitForPart(guest, name);
        tap(guest, R.id.iv_follow);
        SubmitFollowActivity follow = openStarted(SubmitFollowActivity.class);
        type(follow, R.id.et_follow, text);
        tap(follow, R.id.bt_submit);
        // The test takes the follow-up screen finishing as the sign that the save went through.
        waitFor("the follow-up saved", follow::isFinishing);
    }

    /** The salesperson books a take-look of these houses for a customer (customer detail → 带看). */
    private void bookTakeLook(String customerId, String... codes) {
        // Fixed name and phone extras stand in for what the customer detail would pass. Only
        // resourceId ties the take-look to the stored customer.
        SubmitTakeLookActivity look = open(SubmitTakeLookActivity.class, new Intent(app(), SubmitTakeLookActivity.class)
                .putExtra("resourceId", customerId).putExtra("customerName", "带看客户").putExtra("customerPhone", "13611112222"));
        for (String code : codes) {
            ((RecyclerView) look.findViewById(R.id.recyclerView)).getChildAt(0).performClick();
            Intent pick = waitForStart(SourceTagtwo.class);
            shadowOf(look).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("sourceCode", code));
        }
        tap(look, R.id.rl_choose_time);
        Intent date = waitForStart(ChooseDatesActivity.class);
        // The date is fed back as a ChooseDatesActivity result under the lookDate key.
        shadowOf(look).receiveResult(date, Activity.RESULT_OK, new Intent().putExtra("lookDate", "2026-12-20"));
        type(look, R.id.et_remark, "周末带客户看院子");
        tap(look, R.id.submit);
        // Submitting is done once HouseInfoActivity is started. The take-look tests then read the
        // confirm orders and clocks the server created from it.
        waitForStart(HouseInfoActivity.class);
    }

    /** Fills the contract form the won opportunity opened, and creates the contract. */
    private void createContract(PublishContractActivity contract) {
        // The contract type comes from a dialog and the date from a ChooseDatesActivity result.
        // The text fields are then typed, and creating needs the confirm tap in the dialog that
        // follows.
        tap(contract, R.id.rl_contract_type);
        tapText(latestDialog(), "设计");
        tap(contract, R.id.rl_contract_time);
        Intent date = waitForStart(ChooseDatesActivity.class);
        shadowOf(contract).receiveResult(date, Activity.RESULT_OK, new Intent().putExtra("lookDate", "2026-12-22"));
        type(contract, R.id.et_contract_price, "50000");
        type(contract, R.id.et_commission, "1500");
        type(contract, R.id.et_userRealName, "孙承租");
        type(contract, R.id.et_userPhone, "13612345678");
        type(contract, R.id.et_userIdCardNumber, "110101199001011234");
        type(contract, R.id.et_landlordName, "赵房东");
        type(contract, R.id.et_landlordPhone, "13687654321");
        type(contract, R.id.et_landlordIdCardNumber, "110101197001011234");
        tap(contract, R.id.bt_create);
        tapInDialog(R.id.tv_confirm);
        waitFor("the contract saved", contract::isFinishing);
    }

    @Test
    public void directorBrowsesMessagesBySearchDateAndStaff() {
        storeMessage("6", "您有新分配的客户: 甲客户", "2026-12-01 09:00:00");
        storeMessage("6", "您有新分配的客户: 乙客户", "2025-12-12 10:00:00");
        storeMessage("5", "您有新分配的客户: 丙客户", "2025-12-12 11:00:00");
        MainActivity main = mainOn(SALES_DIRECTOR, "消息");
        waitForPart(main, "甲客户");
        assertTrue(shows(screen(main), "乙客户"));
        assertFalse(shows(screen(main), "丙客户"));
        // the tab loads its list on creation and again on resume: both replies are in before the search
        waitMillis("the tab's first loads", 500);

        // onEditorAction with IME_ACTION_SEARCH submits the search the way the keyboard's search
        // key would.
        CancelEditTextView search = main.findViewById(R.id.et_search);
        search.setText("乙");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor("the search", () -> !shows(screen(main), "甲客户"));
        assertTrue(shows(screen(main), "乙客户"));
        // Clearing the text alone brings the full list back; no second search action is sent.
        search.setText("");
        waitForPart(main, "甲客户");

        tap(main, R.id.rl_visit);
        Intent pick = waitForStart(NewSingleChooseDateActivity.class);
        // The picker hands back its date with dots. The tab shows it with dashes and lists only
        // that day's messages.
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("lookDate", "2025.12.12"));
        waitFor("the day's messages", () -> !shows(screen(main), "甲客户"));
        assertTrue(shows(screen(main), "乙客户"));
        assertEquals("2025-12-12", ((TextView) main.findViewById(R.id.tv_visit)).getText().toString());

        // Choosing the salesperson in the staff list switches to the messages sent to user "5".
        // The one stored for "5" appears, and the director's own messages disappear.
        tap(main, R.id.rl_staff);
        waitFor("the staff list", () -> shows(latestDialog(), "张销售"));
        tapText(latestDialog(), "张销售");
        waitForPart(main, "丙客户");
        assertFalse(shows(screen(main), "乙客户"));
    }

    @Test
    public void aDayWithoutMessagesEmptiesTheList() {
        storeMessage("6", "您有新分配的客户: 甲客户", "2026-12-01 09:00:00");
        MainActivity main = mainOn(SALES_DIRECTOR, "消息");
        waitForPart(main, "甲客户");
        tap(main, R.id.rl_visit);
        Intent pick = waitForStart(NewSingleChooseDateActivity.class);
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("lookDate", "2025.01.01"));
        waitFor("the empty day", () -> !shows(screen(main), "甲客户"));
    }

    @Test
    public void datePickersOfferEveryDayUpToTheEndOfTheirRange() {
        // end is the last day of the month before the same month next year. Adding a year and then
        // setting DAY_OF_MONTH to 0 makes the lenient Calendar roll back one day. For example,
        // mid-March moves to mid-March next year and then to the end of that February, the 28th or
        // 29th.
        Calendar end = Calendar.getInstance();
        end.add(Calendar.YEAR, 1);
        end.set(Calendar.DAY_OF_MONTH, 0);
        // Both pickers are opened with empty date extras and must build the same month list.
        for (Activity picker : new Activity[]{
                open(NewSingleChooseDateActivity.class, new Intent(app(), NewSingleChooseDateActivity.class).putExtra("date", "")),
                open(NewChooseDatesActivity.class, new Intent(app(), NewChooseDatesActivity.class).putExtra("createDateStart", "").putExtra("createDateEnd", ""))}) {
            // listDate is read by reflection, and the unchecked cast assumes it holds DateEntity
            // items.
            List<DateEntity> months = (List<DateEntity>) fieldValue(picker, "listDate");
            DateEntity last = months.get(months.size() - 1);
            // The list must hold 24 months. The last of them has the 1-based month of end, hence
            // the + 1 on Calendar's 0-based MONTH. Its last day must equal end's day of month.
            assertEquals(24, months.size());
            assertEquals(end.get(Calendar.MONTH) + 1, last.getMonth());
            assertEquals(end.get(Calendar.DAY_OF_MONTH), (int) last.getDays().get(last.getDays().size() - 1));
        }
    }

    @Test
    public void salespersonConfirmsTheHousesOfABookedTakeLook() {
        String id = storeCustomerOf("钱带看", "5", "5", "2");
        logIn(SALESPERSON, PASSWORD);
        bookTakeLook(id, "FY2001", "FY2002");
        MainActivity main = mainOn(SALESPERSON, "消息");
        tapInRow(main, "带看房源 FY2001", R.id.tv_l_btn);
        waitServed("activity/submitConfirmOrder");
        // The left button stores feedbackStyle 449700320001. A reason-backed answer stores
        // 449700320002 below.
        assertEquals("449700320001", Store.text(row("confirmOrders", "sourceCode", "FY2001"), "feedbackStyle"));

        tapInRow(main, "带看房源 FY2002", R.id.tv_r_btn);
        Dialog reasons = dialogWith(R.id.pop_submit_bg);
        // Submitting with no reason chosen must keep the dialog open and start nothing.
        reasons.findViewById(R.id.pop_submit_bg).performClick();
        settle();
        assertTrue("no reason chosen: the dialog stays", reasons.isShowing());
        assertNull(shadowOf(app()).getNextStartedActivity());
        tapText(reasons.getWindow().getDecorView(), "预约时间不便");
        reasons.findViewById(R.id.pop_submit_bg).performClick();
        Intent reason = waitForStart(msgPublishFeedBackActivity.class);
        JsonObject order = row("confirmOrders", "sourceCode", "FY2002");
        // The feedback screen receives the order's orderCode as uid, which is how its answer finds
        // the order.
        assertEquals(Store.text(order, "orderCode"), reason.getStringExtra("uid"));
        msgPublishFeedBackActivity details = open(msgPublishFeedBackActivity.class, reason);
        type(details, R.id.et_remark, "房东周末不在家");
        tap(details, R.id.tv_submit);
        waitFor("the reason sent", details::isFinishing);
        assertEquals("449700320002", Store.text(order, "feedbackStyle"));
        // The stored remark is the chosen reason, a comma, then the typed text.
        assertEquals("预约时间不便,房东周末不在家", Store.text(order, "remark"));
        // Exactly two feedback messages with isHandle 449700420001 are expected once both houses
        // have been answered.
        assertEquals(2, rows("messages", m -> "feedback".equals(Store.text(m, "messageType"))
                && "449700420001".equals(Store.text(m, "isHandle"))).size());
    }

    @Test
    public void housesConfirmedViewableAfterAClosedReasonDialogKeepNoReason() {
        String id = storeCustomerOf("孙带看", "5", "5", "2");
        logIn(SALESPERSON, PASSWORD);
        bookTakeLook(id, "FY2101", "FY2102");
        MainActivity main = mainOn(SALESPERSON, "消息");
        tapInRow(main, "带看房源 FY2102", R.id.tv_r_btn);
        Dialog reasons = dialogWith(R.id.pop_submit_bg);
        tapText(reasons.getWindow().getDecorView(), "客户取消");
        tapInDialog(R.id.pop_close_img);
        tapInRow(main, "带看房源 FY2101", R.id.tv_l_btn);
        waitServed("activity/submitConfirmOrder");
        JsonObject order = row("confirmOrders", "sourceCode", "FY2101");
        assertEquals("449700320001", Store.text(order, "feedbackStyle"));
        assertEquals("", Store.text(order, "remark"));
    }

    @Test
    public void houseVerificationOrdersOfATakeLookAreListedAndAnswered() {
        String id = storeCustomerOf("李核实", "5", "5", "2");
        // Only FY3001 has a stored source, so its row can show a name. The row must also show the
        // salesperson who booked it.
        storeRow("sources", "sourceCode", "FY3001", "sourceName", "西山农庄", "createBy", "9");
        logIn(SALESPERSON, PASSWORD);
        bookTakeLook(id, "FY3001", "FY3002");
        MainActivity main = mainOn(SALESPERSON, "我的");
        HousingAuditListActivity audit = tapAndOpen(main, R.id.rl_housing_audit, HousingAuditListActivity.class);
        waitForPart(audit, "西山农庄");
        assertTrue(shows(row(screen(audit), "FY3001"), "张销售"));

        tapInRow(audit, "FY3001", R.id.tv_agree);
        waitFor("the answered order gone", () -> !shows(screen(audit), "FY3001"));
        tapInRow(audit, "FY3002", R.id.tv_disagree);
        waitFor("the answered order gone", () -> !shows(screen(audit), "FY3002"));
        assertEquals("449700320001", Store.text(row("confirmOrders", "sourceCode", "FY3001"), "feedbackStyle"));
        assertEquals("449700320002", Store.text(row("confirmOrders", "sourceCode", "FY3002"), "feedbackStyle"));
    }

    @Test
    public void customerSatisfactionIsRecordedAfterTheViewingClockIn() {
        String id = storeCustomerOf("周评价", "5", "5", "2");
        logIn(SALESPERSON, PASSWORD);
        bookTakeLook(id, "FY4001");
        JsonObject clock = row("clocks", "sourceCode", "FY4001");
        // the clock-in the house screen sends (its camera and location can't run here)
        Map<String, String> in = new HashMap<>();
        in.put("clockId", Store.text(clock, "clockId"));
        in.put("createBy", "5");
        in.put("detailAddress", "北京市怀柔区渤海镇北沟村");
        Map<String, RequestBody> parts = new HashMap<>();
        // The form's data part is the parameter map encoded by AppHelper and sent as text/plain.
        // blockingFirst waits for the server's reply before the messages tab is opened.
        parts.put("data", RequestBody.create(MediaType.parse("text/plain"), AppHelper.enCodeParamForRetrofit(in)));
        new RetrofitUtil().create(APIService.class).updateClock(parts).blockingFirst();

        MainActivity main = mainOn(SALESPERSON, "消息");
        tapInRow(main, "房源 FY4001 已带看打卡", R.id.tv_l_btn);
        Dialog reasons = dialogWith(R.id.pop_submit_bg);
        tapText(reasons.getWindow().getDecorView(), "考虑一下");
        reasons.findViewById(R.id.pop_submit_bg).performClick();
        Intent feedback = waitForStart(PublishFeedBackActivity.class);
        // The house feedback screen gets the clock's uid, so its save lands on the same clock row.
        assertEquals(Store.text(clock, "uid"), feedback.getStringExtra("uid"));
        // The customer remark becomes the chosen reason after the text 满意，.
        assertEquals("满意，考虑一下", Store.text(clock, "agentToCustomerRemarks"));

        PublishFeedBackActivity house = open(PublishFeedBackActivity.class, feedback);
        type(house, R.id.et_remark, "院子很大，交通方便，客户想再看一次。");
        tap(house, R.id.tv_submit);
        waitFor("the house feedback saved", house::isFinishing);
        assertEquals("院子很大，交通方便，客户想再看一次。", Store.text(clock, "agentToHousingRemarks"));
        // The evaluate message counts as handled once the house feedback is saved.
        assertEquals("449700420001", Store.text(row("messages", "messageType", "evaluate"), "isHandle"));
    }

    @Test
    public void handlingAMessageOpensThePrivateOrPublicSeaCustomer() {
        String mine = storeCustomerOf("吴私海", "5", "5", "2");
        String sea = storeCustomerOf("郑公海", "", "5", "7");
        logIn(SALES_DIRECTOR, PASSWORD);
        followUp(mine, "吴私海", "总监电话回访，客户下周有空");
        followUp(sea, "郑公海", "公海客户仍有意向，可以再联系");

        MainActivity main = mainOn(SALESPERSON, "消息");
        waitForPart(main, "为客户 吴私海 新增了跟进记录");
        tapText(row(screen(main), "吴私海"), "王总监 为客户 吴私海 新增了跟进记录");
        // Which screen a message opens depends on the customer. The owned one opens
        // DetailGuestActivity, and the ownerless one opens DetailPublicActivity, each with the
        // customer id as resourceId.
        assertEquals(mine, waitForStart(DetailGuestActivity.class).getStringExtra("resourceId"));
        tapText(row(screen(main), "郑公海"), "王总监 为客户 郑公海 新增了跟进记录");
        assertEquals(sea, waitForStart(DetailPublicActivity.class).getStringExtra("resourceId"));
        assertEquals("449700420001", Store.text(row("messages", "messageType", "masterAddActivity"), "isHandle"));

        // The rl_take_look tab lists handled messages, prefixed with "已查看：", and marks the
        // ownerless customer's entry as 公海客户.
        tap(main, R.id.rl_take_look);
        waitForPart(main, "已查看：王总监 为客户 吴私海 新增了跟进记录");
        assertTrue(shows(screen(main), "公海客户"));
    }

    @Test
    public void aMessageOpensItsOpportunityAndTheWonDealItsContract() {
        String id = storeCustomerOf("冯赢单", "5", "6", "2");
        MainActivity main = mainOn(SALESPERSON, "我的");
        PublishBusinessActivity publish = tapAndOpen(main, R.id.rl_lrsj, PublishBusinessActivity.class);
        type(publish, R.id.et_name, "冯赢单-密云小院");
        type(publish, R.id.et_amount, "40");
        tap(publish, R.id.rl_belong_to);
        Intent pick = waitForStart(ChooseGuestActivity.class);
        ChooseGuestActivity choose = open(ChooseGuestActivity.class, pick);
        waitForPart(choose, "冯赢单");
        tapText(screen(choose), "冯赢单");
        tap(choose, R.id.top_right_tv);
        // ChooseGuestActivity's own result code and Intent are handed back, as Android would do
        // when it finishes.
        shadowOf(publish).receiveResult(pick, shadowOf(choose).getResultCode(), shadowOf(choose).getResultIntent());
        tap(publish, R.id.rl_business_status);
        tapText(latestDialog(), "关闭(赢单)");
        tap(publish, R.id.tv_submit);
        waitFor("the contract prompt", () -> dialogWith(R.id.tv_cancel) != null);
        dialogWith(R.id.tv_cancel).findViewById(R.id.tv_cancel).performClick();
        // The opportunity's id is read from the stored row, found by customerId.
        String opportunityId = Store.text(row("opportunities", "customerId", id), "opportunityId");

        tapText(main.findViewById(R.id.mainTabBar), "消息");
        ((SmartRefreshLayout) main.findViewById(R.id.msg_smartrefresh_layout)).autoRefresh();
        waitForPart(main, "已赢单");
        tapText(row(screen(main), "已赢单"), "商机 冯赢单-密云小院 已赢单，请创建合同");
        PublishContractActivity contract = openStarted(PublishContractActivity.class);
        assertEquals("冯赢单-密云小院", ((TextView) contract.findViewById(R.id.tv_belong_to)).getText().toString());
        createContract(contract);
        // The contract row is looked up by the opportunityd key, as the server stores it.
        JsonObject kept = row("contracts", "opportunityd", opportunityId);
        assertEquals("孙承租", Store.text(kept, "userRealName"));

        tap(main, R.id.rl_take_look);
        waitForPart(main, "合同已创建");
        tapText(row(screen(main), "合同已创建"), "合同已创建");
        Intent detail = waitForStart(PublishContractActivity.class);
        // The created-contract message opens the contract screen with the contract's contactsId as
        // uid.
        assertEquals(Store.text(kept, "contactsId"), detail.getStringExtra("uid"));

        MainActivity director = mainOn(SALES_DIRECTOR, "消息");
        waitForPart(director, "已转为商机");
        tapText(row(screen(director), "已转为商机"), "您录入的客户 冯赢单 已转为商机");
        // The director's message opens the opportunity detail with the opportunity's id.
        assertEquals(opportunityId, waitForStart(DetailBusinessActivity.class).getStringExtra("opportunityId"));
    }

    @Test
    public void agentSeesMessagesAboutItsCustomersUnderMyMessages() {
        String id = storeCustomerOf("陈经纪客户", "9", "9", "2");
        logIn(SALES_DIRECTOR, PASSWORD);
        followUp(id, "陈经纪客户", "总监协助跟进，客户预算充足");

        MainActivity main = mainOn(AGENT, "我的");
        MessageActivity messages = tapAndOpen(main, R.id.rl_message, MessageActivity.class);
        waitForPart(messages, "王总监 为客户 陈经纪客户 新增了跟进记录");
        tapText(row(screen(messages), "陈经纪客户"), "王总监 为客户 陈经纪客户 新增了跟进记录");
        assertEquals(id, waitForStart(DetailGuestActivity.class).getStringExtra("resourceId"));
    }

    @Test
    public void messagesOfALoadMoreThatFailedComeWithTheNextLoadMore() throws IOException {
        // Ten messages to user "9" are stored with distinct createDate days and numbered contents.
        // The first load must show message 10 before paging is tried.
        String id = storeCustomerOf("陈消息", "9", "9", "2");
        for (int i = 1; i <= 10; i++) {
            storeRow("messages", "messageId", newId(), "toUser", "9", "messageType", "newCustomers", "content", "第" + i + "条消息",
                    "relationId", id, "createDate", "2026-11-" + (10 + i) + " 09:00:00", "isHandle", "449700420002");
        }
        MainActivity main = mainOn(AGENT, "我的");
        MessageActivity messages = tapAndOpen(main, R.id.rl_message, MessageActivity.class);
        waitForPart(messages, "第10条消息");
        // The server is stopped so the first loadMore fails. Listening again on the same port
        // keeps the address the app already uses.
        int port = server.port();
        server.stop();
        messages.loadMore();
        // The failure has been handled once the latest dialog stops showing.
        waitFor("the failed page", () -> !ShadowDialog.getLatestDialog().isShowing());
        server.listen(port);
        messages.loadMore();
        // After the retry, mData must hold exactly the ten stored messages. The page that failed
        // is loaded again, and nothing is counted twice.
        waitFor("the second page", () -> ((java.util.List<?>) fieldValue(messages, "mData")).size() == 10);
    }

    @Test
    public void aTappedPushNotificationReopensTheApp() {
        logIn(SALESPERSON, PASSWORD);
        app().sendBroadcast(new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED")
                .addCategory("com.obtatix.zhuangjiacrm").setPackage(app().getPackageName())
                .putExtra("cn.jpush.android.EXTRA", "{\"type\":\"newCustomers\"}"));
        Intent opened = waitForStart(com.obtatix.zhuangjiacrm.ui.activity.start.MainActivity.class);
        assertTrue((opened.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void opportunityClosedAsWonLeadsToItsContract() {
        String id = storeCustomerOf("褚商机", "5", "5", "2");
        JsonObject o = new JsonObject();
        synchronized (server.store) {
            o.addProperty("opportunityId", server.store.newId());
            o.addProperty("name", "褚商机-怀柔农庄");
            o.addProperty("amount", "30");
            o.addProperty("customerId", id);
            o.addProperty("owner", "5");
            o.addProperty("createBy", "5");
            o.addProperty("phase", "2");
            o.addProperty("win", "0");
            o.addProperty("createDate", "2026-12-01 09:00:00");
            o.addProperty("updateDate", "2026-12-01 09:00:00");
            server.store.table("opportunities").add(o);
        }
        MainActivity main = mainOn(SALESPERSON, "商机");
        waitForPart(main, "褚商机-怀柔农庄");
        tapText(row(screen(main), "褚商机-怀柔农庄"), "褚商机-怀柔农庄");
        DetailBusinessActivity detail = openStarted(DetailBusinessActivity.class);
        waitServed("opportunity/findOpportunityDetail");
        tap(detail, R.id.rl_business_status);
        tapText(latestDialog(), "关闭(输单)");
        tap(detail, R.id.tv_update_common);
        // Closing as lost without a reason must be refused with a toast and not saved.
        waitForToast("请选择输单原因!");
        tap(detail, R.id.rl_business_status);
        tapText(latestDialog(), "关闭(赢单)");
        tap(detail, R.id.tv_update_common);
        waitFor("the contract prompt", () -> dialogWith(R.id.tv_confirm) != null);
        // win is already "1" when the contract prompt shows, before the prompt is confirmed.
        assertEquals("1", Store.text(o, "win"));
        tapInDialog(R.id.tv_confirm);
        PublishContractActivity contract = openStarted(PublishContractActivity.class);
        assertEquals("褚商机-怀柔农庄", ((TextView) contract.findViewById(R.id.tv_belong_to)).getText().toString());
        createContract(contract);

        // the list loaded before the contract existed: the user pulls it down
        ((SmartRefreshLayout) main.findViewById(R.id.smartRefreshLayout)).autoRefresh();
        waitForPart(main, "查看合同");
        // The row's tv_contract button opens the contract that now belongs to this opportunity.
        row(screen(main), "褚商机-怀柔农庄").findViewById(R.id.tv_contract).performClick();
        Intent shown = waitForStart(PublishContractActivity.class);
        PublishContractActivity view = open(PublishContractActivity.class, shown);
        // The shown contract loads its fields from the server. The buyer's name is the one typed
        // in createContract.
        waitFor("the contract shown", () -> "孙承租".equals(((TextView) view.findViewById(R.id.et_userRealName)).getText().toString()));
    }
}
