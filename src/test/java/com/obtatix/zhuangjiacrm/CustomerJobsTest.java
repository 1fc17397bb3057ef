// Customer and follow-up jobs: public sea, purpose filter, audits, to-maintain, intentions, transactions, take-looks, visits.
package com.obtatix.zhuangjiacrm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.obtatix.zhuangjiacrm.ui.activity.ChooseDatesActivity;
import com.obtatix.zhuangjiacrm.ui.activity.DetailDirectorPendingActivity;
import com.obtatix.zhuangjiacrm.ui.activity.DetailGuestActivity;
import com.obtatix.zhuangjiacrm.ui.activity.DetailMyVillageActivity;
import com.obtatix.zhuangjiacrm.ui.activity.DetailPublicActivity;
import com.obtatix.zhuangjiacrm.ui.activity.DetailVisitActivity;
import com.obtatix.zhuangjiacrm.ui.activity.DirectorPendingActivity;
import com.obtatix.zhuangjiacrm.ui.activity.HouseInfoActivity;
import com.obtatix.zhuangjiacrm.ui.activity.IntentionalCustomerActivity;
import com.obtatix.zhuangjiacrm.ui.activity.LookRecordActivity;
import com.obtatix.zhuangjiacrm.ui.activity.MainActivity;
import com.obtatix.zhuangjiacrm.ui.activity.MaintainNoListActivity;
import com.obtatix.zhuangjiacrm.ui.activity.MyTransactionActivity;
import com.obtatix.zhuangjiacrm.ui.activity.MyVillageListActivity;
import com.obtatix.zhuangjiacrm.ui.activity.PublicGuestResourceActivity;
import com.obtatix.zhuangjiacrm.ui.activity.PublishFeedBackActivity;
import com.obtatix.zhuangjiacrm.ui.activity.SourceTagtwo;
import com.obtatix.zhuangjiacrm.ui.activity.SubmitFollowActivity;
import com.obtatix.zhuangjiacrm.ui.activity.SubmitTakeLookActivity;
import com.obtatix.zhuangjiacrm.ui.activity.VillageLookListActivity;
import com.obtatix.zhuangjiacrm.ui.activity.VisitRecordActivity;
import com.obtatix.zhuangjiacrm.ui.fragment.GuestSourceFragment;
import com.obtatix.zhuangjiacrm.ui.fragment.MineFragment;

import crmserver.Handler;
import crmserver.Store;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTelephonyManager;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

@Config(qualifiers = AppTestBase.TALL_PHONE)
public class CustomerJobsTest extends AppTestBase {

    /**
     * Phone numbers used as login accounts; the seeded rows refer to users by the short ids 5, 9
     * and 10, and the tests expect SALESPERSON's rows to carry 5, AGENT's 9 and MANAGER's 10.
     */
    static final String SALES_DIRECTOR = "13800000006";
    static final String AGENT = "13800000009";
    static final String MANAGER = "13800000010";
    /**
     * Country code shared by the seeded village, its house FY900 and the customerCountries links,
     * so all of them point at the same 北沟村.
     */
    static final String VILLAGE = "110116111201";

    /** Logs in, taps the role page's tile and opens the screen it starts. */
    private <T extends Activity> T tile(String phone, int id, Class<T> screen) {
        MainActivity main = mainOn(phone, "我的");
        // The role page's tiles may not exist right after login, so the test polls until the tile
        // is found; clicking at once could hit a null view.
        waitFor("the role page", () -> mine(main).findViewById(id) != null);
        mine(main).findViewById(id).performClick();
        return openStarted(screen);
    }

    /** The 我的 page (the messages tab holds views of the same ids). */
    private static View mine(MainActivity main) {
        // Only a MineFragment with a view counts. If none is attached yet, the method returns a
        // bare View whose findViewById gives null, so the waitFor in tile keeps polling instead of
        // throwing.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment && f.getView() != null) {
                return f.getView();
            }
        }
        return new View(main);
    }

    /**
     * Seeds a customer row and returns its id. The phone is 137 followed by the last eight digits
     * of the id, zero-padded: id 1234567890123 gives 13767890123. This needs newId to return a
     * numeric string, or parseLong throws. An empty owner makes a public-sea style row whose
     * createBy falls back to 5.
     */
    private String customer(String name, String owner, String status, String... more) {
        String id = newId();
        JsonObject c = storeRow("customers", "customerId", id, "customerName", name, "mobilePhone", String.format("137%08d", Long.parseLong(id) % 100000000L),
                "createBy", owner.isEmpty() ? "5" : owner, "owner", owner, "customerStatusId", status,
                "createDate", "2026-12-01 09:00:00", "updateDate", "2026-12-01 09:00:00");
        // The extra arguments are key/value pairs taken two at a time. addProperty replaces a key
        // of the same name, so a pair can override a default such as updateDate. An odd count
        // would read past the array.
        for (int i = 0; i < more.length; i += 2) {
            c.addProperty(more[i], more[i + 1]);
        }
        return id;
    }

    /** 北沟村, published by the agent (9) and managed by the manager (10), with one house. */
    private void village() {
        storeRow("villages", "countryCode", VILLAGE, "countryName", "北沟村", "createBy", "9", "owner", "10",
                "createDate", "2026-12-01 09:00:00");
        // FY900 is the one house of the village. Every take-look row and the source push in these
        // tests point at it.
        storeRow("sources", "sourceCode", "FY900", "countryCode", VILLAGE, "sourceName", "北沟小院", "linkMan", "房东老赵",
                "phone", "13900009000", "userCode", "4677000000000009", "createBy", "9", "createDate", "2026-12-01 09:00:00");
    }

    /**
     * Seeds a take-look record for FY900 made by the given user. evaluateStatus starts at 0 so a
     * feedback test can see it change.
     */
    private JsonObject clock(String customerId, String by, String status) {
        return storeRow("clocks", "clockId", newId(), "uid", newId(), "activityId", newId(), "customerId", customerId,
                "sourceCode", "FY900", "lookDate", "2026-12-20", "createBy", by, "createDate", "2026-12-19 10:00:00",
                "status", status, "evaluateStatus", "0");
    }

    @Test
    public void publicSeaRowOpensTheDetailWhereTheSalespersonClaimsIt() {
        // An ownerless customer with status 7, the status the invalid-mark test later expects for
        // a customer returned to the public sea.
        String id = customer("公海甲", "", "7");
        PublicGuestResourceActivity sea = tile(SALESPERSON, R.id.rl_public, PublicGuestResourceActivity.class);
        waitForText(sea, "公海甲");
        tapText(screen(sea), "公海甲");
        Intent detail = waitForStart(DetailPublicActivity.class);
        // The list passes the customer id as resourceId, which the detail uses to load the
        // customer.
        assertEquals(id, detail.getStringExtra("resourceId"));
        DetailPublicActivity pub = open(DetailPublicActivity.class, detail);
        waitForText(pub, "公海甲");
        tap(pub, R.id.tv_change_business);
        waitFor("the claim", pub::isFinishing);
        JsonObject c = row("customers", "customerId", id);
        // After the claim, the salesperson (5) owns the customer and the status moves from 7 to 2.
        assertEquals("5", Store.text(c, "owner"));
        assertEquals("2", Store.text(c, "customerStatusId"));
    }

    @Test
    public void publicSeaDetailLogsOnlyTheCallPlacedFromIt() {
        String id = customer("公海丙", "", "7");
        PublicGuestResourceActivity sea = tile(SALESPERSON, R.id.rl_public, PublicGuestResourceActivity.class);
        waitForText(sea, "公海丙");
        tapText(screen(sea), "公海丙");
        DetailPublicActivity pub = open(DetailPublicActivity.class, waitForStart(DetailPublicActivity.class));
        waitForText(pub, "公海丙");
        ShadowTelephonyManager phone = shadowOf(app().getSystemService(TelephonyManager.class));
        // a call placed from the phone's own dialer, then one from the detail's call button
        phone.setCallState(TelephonyManager.CALL_STATE_OFFHOOK);
        phone.setCallState(TelephonyManager.CALL_STATE_IDLE);
        tap(pub, R.id.iv_call);
        phone.setCallState(TelephonyManager.CALL_STATE_OFFHOOK);
        phone.setCallState(TelephonyManager.CALL_STATE_IDLE);
        waitServed("activity/addActivity");
        // Exactly one type-3 activity must exist for this customer: only the pair that follows the
        // tap on iv_call is logged, not the earlier one.
        assertEquals(1, rows("activities", a -> id.equals(Store.text(a, "resourceId")) && "3".equals(Store.text(a, "activityType"))).size());
    }

    @Test
    public void managerFiltersHisCustomersByPurpose() {
        // Two of the manager's customers differ only in purpose id, 1 and 2. The names mark which
        // label the test expects each id to show under.
        customer("村长养老", "10", "2", "customerPurposeId", "1");
        customer("村长自住", "10", "2", "customerPurposeId", "2");
        MainActivity main = mainOn(MANAGER, "客源");
        waitForText(main, "村长自住");
        tapText(screen(main), "筛选");
        tapText(screen(main), "养老");
        tapText(screen(main), "确定");
        // Waiting for the 自住 row to vanish proves the list was reloaded with the filter. The 养老
        // row must then still be there.
        waitFor("the purpose filter", () -> !texts(screen(main)).contains("村长自住"));
        assertTrue(texts(screen(main)).contains("村长养老"));
    }

    @Test
    public void areaTabNamesThePlaceWhoseNextColumnIsLeftUnrestricted() {
        MainActivity main = mainOn(SALESPERSON, "客源");
        View page = fragmentView(main, GuestSourceFragment.class);
        // tabMenuView is read through fieldValue. Child 2 of it is the area tab, and its first
        // child is the TextView whose title the test checks.
        ViewGroup tabs = (ViewGroup) fieldValue(page.findViewById(R.id.dropDownMenu), "tabMenuView");
        TextView areaTab = (TextView) ((ViewGroup) tabs.getChildAt(2)).getChildAt(0);
        ListView provinces = page.findViewById(R.id.lv_one);
        ListView cities = page.findViewById(R.id.lv_two);
        ListView districts = page.findViewById(R.id.lv_five);
        tapText(tabs, "意向区域");
        // The province column is expected to hold three rows; 河北省 is reached by scrolling to index
        // 2 before tapping it.
        waitFor("the provinces", () -> provinces.getCount() == 3);
        // each column shows a row at a time here: the user scrolls to the row he wants
        provinces.setSelection(2);
        tapText(provinces, "河北省");
        waitFor("the cities", () -> cities.getCount() == 2);
        // Choosing 不限 for the city column leaves the city open, so the tab is titled with the
        // province just chosen.
        tapText(cities, "不限");
        assertEquals("河北省", areaTab.getText().toString());

        // The tab now carries the province's name, so it is reopened by that text rather than by
        // 意向区域.
        tapText(tabs, "河北省");
        cities.setSelection(1);
        tapText(cities, "张家口市");
        waitFor("the districts", () -> districts.getCount() == 3);
        // 不限 in the district column gives the tab the city's name, one level below the province of
        // the first round.
        tapText(districts, "不限");
        assertEquals("张家口市", areaTab.getText().toString());
    }

    @Test
    public void salespersonsInvalidMarkIsReviewedByTheDirector() {
        String id = customer("无效乙", "5", "2");
        DetailGuestActivity guest = customerDetail("无效乙");
        tap(guest, R.id.rl_top_right);
        // The 设置无效 entry sits in a popup window, not in the activity's layout, so it is reached
        // through the latest popup.
        shadowOf(app()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_set_invalid).performClick();
        tapText(latestDialog(), "客户失去预算");
        waitFor("the invalid mark", guest::isFinishing);
        JsonObject audit = row("audits", "resourceId", id);
        // The mark is not applied at once: it creates an audit row with status 0, created by the
        // salesperson (5), for the director to decide.
        assertEquals("0", Store.text(audit, "auditStatus"));
        assertEquals("5", Store.text(audit, "createBy"));

        DirectorPendingActivity pending = tile(SALES_DIRECTOR, R.id.rl_pending, DirectorPendingActivity.class);
        waitForText(pending, "无效乙");
        tapText(screen(pending), "无效乙");
        DetailDirectorPendingActivity review = openStarted(DetailDirectorPendingActivity.class);
        waitForText(review, "无效乙");
        tap(review, R.id.rl_top_right);
        // The director opens the same popup menu on the review screen and chooses the public-sea
        // entry. 扣分 then picks the penalising option.
        shadowOf(app()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_set_pulbic).performClick();
        tapText(latestDialog(), "扣分");
        waitFor("the director's decision", review::isFinishing);
        // The decision sets the audit to 1 with scoreType 1, and the customer goes back to the
        // public sea: status 7 and an empty owner.
        assertEquals("1", Store.text(audit, "auditStatus"));
        assertEquals("1", Store.text(audit, "scoreType"));
        JsonObject c = row("customers", "customerId", id);
        assertEquals("7", Store.text(c, "customerStatusId"));
        assertEquals("", Store.text(c, "owner"));
    }

    @Test
    public void agentTakesOverACustomerWhoLookedAtHisVillage() {
        village();
        String id = customer("看房丙", "5", "2");
        // Links the salesperson's customer to the agent's village; this link is what puts the
        // customer on the agent's to-maintain list with the village name beside it.
        storeRow("customerCountries", "customerCountryId", newId(), "customerId", id, "countryCode", VILLAGE,
                "createDate", "2026-12-02 09:00:00");
        MaintainNoListActivity list = tile(AGENT, R.id.rl_maintain, MaintainNoListActivity.class);
        waitForText(list, "看房丙");
        assertTrue(texts(screen(list)).contains("北沟村"));
        tapText(screen(list), "认领");
        waitForToast("处理成功!请在客源列表中查看!");
        // Claiming moves ownership from the salesperson (5) to the agent (9), and the row then
        // leaves the list.
        assertEquals("9", Store.text(row("customers", "customerId", id), "owner"));
        waitFor("the row taken", () -> !texts(screen(list)).contains("看房丙"));
    }

    @Test
    public void intentionsChosenForAFollowUpAreAllKept() {
        String id = customer("意向丁", "5", "2");
        DetailGuestActivity guest = customerDetail("意向丁");
        tap(guest, R.id.iv_follow);
        SubmitFollowActivity follow = openStarted(SubmitFollowActivity.class);
        tap(follow, R.id.rl_intent_detail);
        Intent pick = waitForStart(IntentionalCustomerActivity.class);
        IntentionalCustomerActivity intent = open(IntentionalCustomerActivity.class, pick);
        waitForText(intent, "医院");
        // Three intentions are chosen, 超市 and 医院 from one group and 冰箱 from another, so both
        // stored fields are exercised.
        tapText(screen(intent), "超市");
        tapText(screen(intent), "医院");
        tapText(screen(intent), "冰箱");
        tap(intent, R.id.btn_confirm);
        // Robolectric does not deliver a finished activity's result to its caller, so the picker's
        // result code and intent are handed back to the follow-up screen by hand.
        shadowOf(follow).receiveResult(pick, shadowOf(intent).getResultCode(), shadowOf(intent).getResultIntent());
        type(follow, R.id.et_follow, "客户想要离超市近的院子");
        tap(follow, R.id.bt_submit);
        waitFor("the follow-up saved", follow::isFinishing);
        JsonObject record = row("activities", "resourceId", id);
        // The two picks of one group are stored as one field joined by "|". The single pick of the
        // other group goes into a separate field, and the joined list is also copied onto the
        // customer row.
        assertEquals("4497000700030001|4497000700030002", Store.text(record, "peripheraConvenience"));
        assertEquals("4497000700010002", Store.text(record, "courtyardMatching"));
        assertEquals("4497000700030001|4497000700030002", Store.text(row("customers", "customerId", id), "peripheraConvenience"));
    }

    @Test
    public void followUpSentAgainAfterANetworkFailureKeepsItsTextOnce() throws Exception {
        String id = customer("重发己", "5", "2");
        DetailGuestActivity guest = customerDetail("重发己");
        tap(guest, R.id.iv_follow);
        SubmitFollowActivity follow = openStarted(SubmitFollowActivity.class);
        tap(follow, R.id.rl_follow_state);
        waitFor("the follow states", () -> findText(latestDialog(), "有意向", true) != null);
        tapText(latestDialog(), "有意向");
        tapText(latestDialog(), "比较中");
        type(follow, R.id.et_follow, "下周再联系");
        // The port is kept so the server can come back on the same address after the first submit
        // fails.
        int port = server.port();
        server.stop();
        tap(follow, R.id.bt_submit);
        // While the server is down, the submit must fail with the network toast and leave the
        // screen open for a second try.
        waitForToast("网络出错");
        server.listen(port);
        tap(follow, R.id.bt_submit);
        waitFor("the follow-up saved", follow::isFinishing);
        // The saved content is the chosen states joined by a comma, a newline, then the typed
        // text: "有意向,比较中\n下周再联系". The retry must not add the states a second time.
        assertEquals("有意向,比较中\n下周再联系", Store.text(row("activities", "resourceId", id), "content"));
    }

    @Test
    public void myTransactionsShowTheDealWithItsSignDate() {
        // One extra minute beyond three days keeps the elapsed time past three whole days, so the
        // list is expected to read 3天前维护.
        String threeDaysAgo = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() - 3 * 86400000L - 60000));
        String id = customer("成交戊", "5", "11", "customerDemandId", "2", "updateDate", threeDaysAgo);
        String opportunity = newId();
        storeRow("opportunities", "opportunityId", opportunity, "customerId", id, "owner", "5", "name", "成交戊-北沟小院");
        // The contract reaches the customer through the opportunity id, stored under the key
        // opportunityd. Its signDate is what the list must show.
        storeRow("contracts", "contactsId", newId(), "opportunityd", opportunity, "owner", "5", "createBy", "5", "price", "66",
                "signDate", "2026-12-05", "deleteFlag", "0");
        MyTransactionActivity deals = tile(SALESPERSON, R.id.tv_MyTransaction, MyTransactionActivity.class);
        waitForText(deals, "成交戊");
        List<String> shown = texts(screen(deals));
        assertTrue(shown.toString(), shown.contains("2026-12-05"));
        assertTrue(shown.toString(), shown.contains("3天前维护"));
        // The customer's demand id 2 is expected to appear as the label 长租农庄.
        assertTrue(shown.toString(), shown.contains("长租农庄"));
    }

    @Test
    public void takeLookBooksAHousePushedToTheCustomer() {
        village();
        String id = customer("带看己", "5", "2", "weChat", "ji_wx", "sex", "1", "budget", "50", "customerSourceId", "5",
                "customerDemandId", "2");
        for (String text : new String[]{"第一次电话", "加了微信"}) {
            storeRow("activities", "activityId", newId(), "resourceId", id, "resourceType", "1", "activityType", "1",
                    "createBy", "5", "content", text, "createDate", "2026-12-02 09:00:00");
        }
        // Pushes FY900 to the customer, so the take-look screen has a house row to choose.
        storeRow("sourcePushes", "pushId", newId(), "customerId", id, "sourceCodes", "FY900", "createDate", "2026-12-03 09:00:00");
        DetailGuestActivity guest = customerDetail("带看己");
        tap(guest, R.id.iv_take_look);
        SubmitTakeLookActivity take = openStarted(SubmitTakeLookActivity.class);
        ViewGroup houses = take.findViewById(R.id.recyclerView);
        waitFor("the house row", () -> houses.getChildCount() > 0);
        houses.getChildAt(0).performClick();
        Intent pick = waitForStart(SourceTagtwo.class);
        SourceTagtwo codes = open(SourceTagtwo.class, pick);
        // Confirming before any code is picked must give the empty-code toast and leave the picker
        // open.
        tap(codes, R.id.top_right_new);
        waitForToast("房源编号不能为空!");
        waitForText(codes, "FY900");
        tapText(codes.findViewById(R.id.recycleView2), "FY900");
        // The chosen code is handed back by hand, the same way as the date below.
        shadowOf(take).receiveResult(pick, shadowOf(codes).getResultCode(), shadowOf(codes).getResultIntent());

        tap(take, R.id.rl_choose_time);
        Intent date = waitForStart(ChooseDatesActivity.class);
        shadowOf(take).receiveResult(date, Activity.RESULT_OK, new Intent().putExtra("lookDate", "2026-12-27"));
        tap(take, R.id.submit);
        waitForStart(HouseInfoActivity.class);
        // Submitting saves a type-2 activity carrying the picked house and date, and links the
        // customer to the house's village.
        JsonObject look = row("activities", "activityType", "2");
        assertEquals("FY900", Store.text(look, "lookSources"));
        assertEquals("2026-12-27", Store.text(look, "lookDate"));
        // The customer had no village link before, so this row was added by the take-look through
        // FY900's village.
        assertEquals(VILLAGE, Store.text(row("customerCountries", "customerId", id), "countryCode"));
    }

    @Test
    public void salespersonGivesTheCustomersSatisfactionFromTheTakeLookRecords() {
        village();
        String id = customer("满意庚", "5", "2");
        // Status 1 marks a take-look the salesperson can give feedback on. The returned row is
        // read again after the dialog.
        JsonObject clock = clock(id, "5", "1");
        LookRecordActivity looks = tile(SALESPERSON, R.id.rl_dkjl, LookRecordActivity.class);
        waitForText(looks, "满意庚");
        tapText(screen(looks), "反馈返回");
        tapText(latestDialog(), "满意");
        tapText(latestDialog(), "签合同");
        // The dialog's submit is clicked directly on the latest dialog's view.
        ShadowDialog.getLatestDialog().findViewById(R.id.pop_submit_bg).performClick();
        Intent feedback = waitForStart(PublishFeedBackActivity.class);
        assertEquals(Store.text(clock, "clockId"), feedback.getStringExtra("clockId"));
        // The two choices are joined with a full-width comma into the remarks; evaluateStatus
        // moves from 0 to 1, and the feedback screen receives the clockId.
        assertEquals("满意，签合同", Store.text(clock, "agentToCustomerRemarks"));
        assertEquals("1", Store.text(clock, "evaluateStatus"));
    }

    @Test
    public void visitTileListsTheVisitsAndOneIsDeleted() {
        String id = customer("来访辛", "5", "2");
        String visit = newId();
        // A type-4 activity is a visit; its lookDate is the date the detail is expected to show.
        storeRow("activities", "activityId", visit, "resourceId", id, "resourceType", "1", "activityType", "4", "createBy", "5",
                "lookDate", "2026-12-28", "content", "周末来公司", "createDate", "2026-12-04 09:00:00");
        VisitRecordActivity visits = tile(SALESPERSON, R.id.rl_visit, VisitRecordActivity.class);
        waitForText(visits, "来访辛");
        tapText(screen(visits), "来访辛");
        Intent detail = waitForStart(DetailVisitActivity.class);
        // The list passes the activity id as visitId to the detail, which is what the delete acts
        // on.
        assertEquals(visit, detail.getStringExtra("visitId"));
        DetailVisitActivity one = open(DetailVisitActivity.class, detail);
        waitForText(one, "2026-12-28");
        tap(one, R.id.bt_delete);
        waitForToast("删除成功");
        // After the toast, no activity with that id may remain.
        assertTrue(rows("activities", a -> visit.equals(Store.text(a, "activityId"))).isEmpty());
    }

    @Test
    public void villageDetailListsTheTakeLooksOfItsStaff() {
        village();
        // One take-look by the agent (9), who published the village, and one by the salesperson
        // (5). Only the agent's is expected on the village's list.
        clock(customer("经纪看房壬", "9", "2"), "9", "0");
        clock(customer("销售看房癸", "5", "2"), "5", "0");
        VillageLookListActivity looks = villageTakeLooks();
        waitForText(looks, "经纪看房壬");
        assertFalse(texts(screen(looks)).contains("销售看房癸"));
    }

    @Test
    public void villageTakeLooksAreSearchedByCustomer() {
        village();
        clock(customer("经纪看房壬", "9", "2"), "9", "0");
        clock(customer("经纪看房子", "9", "2"), "9", "0");
        VillageLookListActivity looks = villageTakeLooks();
        waitForText(looks, "经纪看房子");
        type(looks, R.id.et_search, "看房壬");
        ((TextView) looks.findViewById(R.id.et_search)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Waiting until the non-matching customer leaves the list shows the search has been
        // applied; the matching one must remain.
        waitFor("the search result", () -> !texts(screen(looks)).contains("经纪看房子"));
        assertTrue(texts(screen(looks)).contains("经纪看房壬"));
    }

    @Test
    public void villageManagerWhoIsThePartySecretaryIsTitledSo() {
        village();
        // Keeps the server's own handler so its reply can be built first and then changed.
        Handler details = server.handler("country/findCountryDetailAndMaster");
        server.route("country/findCountryDetailAndMaster", r -> {
            JsonObject out = (JsonObject) details.handle(r);
            // Only controllerType is changed, to 2, inside the village master's block; the rest of
            // the reply is the stored data.
            out.getAsJsonObject("countryDetailAndMaster").getAsJsonObject("countryManagementMaster").addProperty("controllerType", "2");
            return out;
        });
        MyVillageListActivity villages = tile(MANAGER, R.id.tv_my_village, MyVillageListActivity.class);
        waitForText(villages, "北沟村");
        tapText(screen(villages), "北沟村");
        DetailMyVillageActivity detail = openStarted(DetailMyVillageActivity.class);
        waitForText(detail, "周村长");
        // With controllerType 2, the manager's post reads 村支书.
        assertEquals("村支书", ((TextView) detail.findViewById(R.id.tv_manager_post)).getText().toString());
    }

    /** The manager opens 北沟村 under 我的村庄 and its take-look list. */
    private VillageLookListActivity villageTakeLooks() {
        MyVillageListActivity villages = tile(MANAGER, R.id.tv_my_village, MyVillageListActivity.class);
        waitForText(villages, "北沟村");
        tapText(screen(villages), "北沟村");
        DetailMyVillageActivity detail = openStarted(DetailMyVillageActivity.class);
        // 周村长 appears once the village detail has loaded, so the take-look entry is tapped only
        // after that.
        waitForText(detail, "周村长");
        tap(detail, R.id.rl_look_info);
        return openStarted(VillageLookListActivity.class);
    }
}
