// House sources and publishing a farm: detail, planning, pushes to customers, a village's sources, publish, score, map, photo, panorama, wizard.
package com.obtatix.zhuangjiacrm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Environment;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.obtatix.zhuangjiacrm.bean.HouseInfoEntity;
import com.obtatix.zhuangjiacrm.bean.SourceMasterAddVO;
import com.obtatix.zhuangjiacrm.config.Constants;
import com.obtatix.zhuangjiacrm.ui.activity.BasicsDemandActivity;
import com.obtatix.zhuangjiacrm.ui.activity.CourceRecommendListActivity;
import com.obtatix.zhuangjiacrm.ui.activity.DetailGuestActivity;
import com.obtatix.zhuangjiacrm.ui.activity.DetailMyVillageActivity;
import com.obtatix.zhuangjiacrm.ui.activity.HouseInfoActivity;
import com.obtatix.zhuangjiacrm.ui.activity.MainActivity;
import com.obtatix.zhuangjiacrm.ui.activity.MapChoosePointActivity;
import com.obtatix.zhuangjiacrm.ui.activity.MyReleaseFarmActivity;
import com.obtatix.zhuangjiacrm.ui.activity.MyVillageListActivity;
import com.obtatix.zhuangjiacrm.ui.activity.NewDetailRecommendFarmActivity;
import com.obtatix.zhuangjiacrm.ui.activity.PushRecordListActivity;
import com.obtatix.zhuangjiacrm.ui.activity.QueryPlanActivity;
import com.obtatix.zhuangjiacrm.ui.activity.RecommendFarmActivity;
import com.obtatix.zhuangjiacrm.ui.activity.RecommendHouseActivity;
import com.obtatix.zhuangjiacrm.ui.activity.TakePhotoFarmActivity;
import com.obtatix.zhuangjiacrm.ui.activity.VillagePlanningActivity;
import com.obtatix.zhuangjiacrm.ui.activity.VillageSourceListActivity;
import com.obtatix.zhuangjiacrm.ui.activity.publish.PublishFarmBase;
import com.obtatix.zhuangjiacrm.ui.activity.publish.PublishFarmMore;
import com.obtatix.zhuangjiacrm.ui.activity.publish.PublishFarmPic;
import com.obtatix.zhuangjiacrm.ui.activity.publish.PublishFarmScore;
import com.obtatix.zhuangjiacrm.ui.activity.publish.PublishFarmStep2;
import com.obtatix.zhuangjiacrm.ui.activity.publish.PublishLabel;
import com.obtatix.zhuangjiacrm.ui.activity.release.ReleaseFarmInfoActivity;
import com.obtatix.zhuangjiacrm.ui.activity.release.ReleaseFarmPicActivity;
import com.obtatix.zhuangjiacrm.ui.activity.release.ReleasePanoramaActivity;
import com.obtatix.zhuangjiacrm.widget.DropDownMenu;
import com.obtatix.zhuangjiacrm.widget.MyRangeSeekbar;
import com.obtatix.zhuangjiacrm.widget.camare.CameraPreview;

import crmserver.Store;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@Config(qualifiers = AppTestBase.TALL_PHONE)
public class SourceJobsTest extends AppTestBase {

    /**
     * AGENT is the login of the user who owns every row that storeSource writes. AGENT_CODE is the
     * userCode on those rows, and the publishing tests find the agent's new source by it.
     */
    static final String AGENT = "13800000009";
    static final String AGENT_CODE = "4677000000000009";

    /** An approved long-rent source of the agent (9) in 北沟村, put straight into the server's store (the company audits it). */
    private String storeSource(String name, String countryCode) {
        // The code is "FY" plus a fresh id, so two calls with the same name still give distinct
        // sources. It is returned so tests can find the row by sourceCode.
        String code = "FY" + newId();
        // The row is stored already approved. Its price of 30000 yuan is what the share text shows
        // as 3万元 and what keeps it inside the price filters. Its latitude of 40.43 is what the map
        // test expects to remain after confirming the point.
        storeRow("sources", "sourceCode", code, "sourceDetailUid", newId(), "sourceName", name, "userCode", AGENT_CODE, "createBy", "9",
                "sourceType", "449700280005", "auditStatus", "449700270003", "deleteFlag", "0", "price", "30000", "houseArea", "120",
                "wholeArea", "260", "useYear", "20", "linkMan", "刘房东", "phone", "13711112222", "districtCode", "110116",
                "countryCode", countryCode, "detailAddress", "北京市怀柔区渤海镇" + name, "latitude", "40.43", "longitude", "116.49",
                "createDate", "2026-12-01 09:00:00", "updateDate", "2026-12-01 09:00:00");
        return code;
    }

    /** A village managed by the user zid, as published on the village screens, put straight into the server's store. */
    private void storeVillage(String code, String name, String ownerZid, String planning, String introduce) {
        // The owner and the creator are both set to the given user id. The planning and introduce
        // values come back on the planning screen.
        storeRow("villages", "countryCode", code, "countryName", name, "fullName", "北京市怀柔区渤海镇" + name, "owner", ownerZid,
                "createBy", ownerZid, "villagePlanning", planning, "introduce", introduce, "createDate", "2026-12-01 09:00:00");
    }

    /**
     * This counts the adapter's items, not the rows laid out on screen, so it includes rows
     * scrolled out of view.
     */
    private static int listSize(Activity a, int id) {
        return ((RecyclerView) a.findViewById(id)).getAdapter().getItemCount();
    }

    /** Taps the first row of a list on the screen (the add tile of a picture grid). */
    private static void tapFirstRow(Activity a, int list) {
        RecyclerView rv = a.findViewById(list);
        // The list is measured and laid out at a fixed size first. Without a layout,
        // findViewHolderForAdapterPosition returns null and the click below would throw.
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 1000);
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        settle();
    }

    /** Ticks the rows showing these names (the screen is in its choose mode). */
    private static void choose(Activity a, String... names) {
        // Names are tapped in the order given. The caller must first switch the screen to choose
        // mode with tv_choose, or the taps may not tick anything.
        for (String name : names) {
            tapText(screen(a), name);
        }
    }

    @Test
    public void sourceDetailSharesLooksUpTheLandlordAndKeepsTheCollection() {
        // This test stores two sources in the same district, the first at the default 30000 and
        // the second raised to 800000. Only the first should survive the price filter.
        String code = storeSource("西山农庄", "110116111201");
        // The stored row is edited while holding the store's lock, as every row edit in these
        // tests is.
        synchronized (server.store) {
            row("sources", "sourceCode", storeSource("云岫山居", "110116111202")).addProperty("price", "800000");
        }
        MainActivity main = mainOn(AGENT, "房源");
        waitForText(main, "云岫山居");
        // 筛选 → the price slider's top end dragged to 50w → 确定: the 3万 house stays, the 80万 one goes
        tapText(screen(main), "筛选");
        // The slider is reached through the parent of its "0w - 不限" label, which is the price row
        // of the filter panel.
        MyRangeSeekbar price = ((View) findText(screen(main), "0w - 不限", true).getParent()).findViewById(R.id.rsb_price);
        // The pointer goes down at the right edge to grab the upper thumb, then moves and lifts at
        // a seventh of the width. On this screen that gives the label "0w - 50w", which the next
        // line waits for.
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) {
            price.onTouchEvent(MotionEvent.obtain(0, 0, action, action == MotionEvent.ACTION_DOWN ? price.getWidth() : price.getWidth() / 7f, 0, 0));
        }
        waitForText(main, "0w - 50w");
        tapText(screen(main), "确定");
        // The list has to drop the 800000 house before the 30000 one is checked, so the check
        // cannot pass on the unfiltered list.
        waitFor("the 0w - 50w filter", () -> !texts(screen(main)).contains("云岫山居"));
        waitForText(main, "西山农庄");
        tapText(screen(main), "西山农庄");
        // The started intent is kept so the same detail can be reopened later with identical
        // extras.
        Intent opened = waitForStart(NewDetailRecommendFarmActivity.class);
        NewDetailRecommendFarmActivity detail = open(NewDetailRecommendFarmActivity.class, opened);
        waitForText(detail, "西山农庄");

        tap(detail, R.id.tv_collect);
        // Tapping collect must leave a sourceCollects row for this source's code before sharing
        // starts.
        waitFor("the collection", () -> !rows("sourceCollects", c -> code.equals(Store.text(c, "sourceCode"))).isEmpty());

        tap(detail, R.id.left);
        // The share record is written to the store before the share dialog is used.
        waitFor("the share record", () -> !rows("sourceShares", c -> code.equals(Store.text(c, "sourceCode"))).isEmpty());
        tapText(latestDialog(), "微信好友");
        // The started activity is a chooser. The real send intent travels inside it as
        // EXTRA_INTENT.
        Intent send = shadowOf(app()).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // The figures come from the stored row: 30000 yuan gives 3万元, and useYear 20, houseArea
        // 120 and wholeArea 260 give the rest. The text itself is the failure message, so a
        // mismatch shows what was sent.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT), send.getStringExtra(Intent.EXTRA_TEXT).contains("价格：3万元 租期：20年 房屋：120㎡ 土地：260㎡ 评级：C"));

        tap(detail, R.id.tv_find_phone);
        Intent info = waitForStart(HouseInfoActivity.class);
        // The landlord lookup hands HouseInfoActivity a HouseInfoEntity whose first source carries
        // the stored contact name.
        HouseInfoEntity found = (HouseInfoEntity) info.getSerializableExtra("bean");
        assertEquals("刘房东", found.getSourceList().get(0).getLinkMan());

        // The detail is reopened from the same intent. isCollection, read by reflection, must come
        // back true from the server.
        NewDetailRecommendFarmActivity again = open(NewDetailRecommendFarmActivity.class, opened);
        waitForText(again, "西山农庄");
        assertTrue((Boolean) fieldValue(again, "isCollection"));
    }

    @Test
    public void aTradedSourceShowsAsTradedOnItsDetail() {
        String code = storeSource("西山农庄", "110116111201");
        synchronized (server.store) {
            // The traded mark is stored under the field name exchanage, spelled exactly as the row
            // and the screen use it.
            row("sources", "sourceCode", code).addProperty("exchanage", "已交易");
        }
        MainActivity main = mainOn(AGENT, "房源");
        waitForText(main, "西山农庄");
        tapText(screen(main), "西山农庄");
        NewDetailRecommendFarmActivity detail = openStarted(NewDetailRecommendFarmActivity.class);
        waitForText(detail, "西山农庄");
        // tv_modle_v shows the stored traded text unchanged.
        assertEquals("已交易", ((TextView) detail.findViewById(R.id.tv_modle_v)).getText().toString());
    }

    @Test
    public void villagePlanningByNameFromTheCustomerDetail() {
        // The customer is given the same district code as the stored village.
        storeCustomer("吴规划", "13600001111", "intentionalAreaDistrictCode", "110116");
        storeVillage("110116111201", "北沟村", "10", "449700880002", "长城脚下的老村，适合发展民宿。");
        DetailGuestActivity guest = customerDetail("吴规划");
        tap(guest, R.id.mid_recommend_farm);
        QueryPlanActivity query = openStarted(QueryPlanActivity.class);
        settle();
        // The village name is typed, then the bottom row is tapped. The name reaches the planning
        // screen as the countryNameStr extra.
        type(query, R.id.et_input, "北沟村");
        tap(query, R.id.bottom_rl);
        Intent planning = waitForStart(VillagePlanningActivity.class);
        assertEquals("北沟村", planning.getStringExtra("countryNameStr"));
        VillagePlanningActivity plan = open(VillagePlanningActivity.class, planning);
        // The planning screen shows the village's full name, the label for its stored planning
        // code, and its introduction text.
        waitForText(plan, "北京市怀柔区渤海镇北沟村");
        waitForText(plan, "美丽乡村");
        waitForText(plan, "长城脚下的老村，适合发展民宿。");
    }

    @Test
    public void recommendChosenSourcesToTheCustomer() {
        // This test stores two sources, both in the customer's district, so the recommend list
        // starts with two rows.
        String id = storeCustomer("郑推荐", "13600002222", "intentionalAreaDistrictCode", "110116");
        String west = storeSource("西山农庄", "110116111201");
        storeSource("东岭小院", "110116111202");
        DetailGuestActivity guest = customerDetail("郑推荐");
        tap(guest, R.id.rl_recommend_farm);
        RecommendFarmActivity recommend = openStarted(RecommendFarmActivity.class);
        waitForText(recommend, "西山农庄");
        assertEquals(2, listSize(recommend, R.id.recycleView));
        // Recommending with nothing chosen must show the toast and write no push.
        tap(recommend, R.id.tv_recommend);
        waitForToast("请选择房源!");
        assertTrue(rows("sourcePushes", p -> true).isEmpty());

        tap(recommend, R.id.tv_choose);
        choose(recommend, "西山农庄");
        tap(recommend, R.id.tv_recommend);
        waitForToast("推荐成功!");
        // The push is found by the customer id. Only the one chosen source's code is kept in
        // sourceCodes.
        JsonObject push = row("sourcePushes", "customerId", id);
        assertEquals(west, Store.text(push, "sourceCodes"));
        // This userCode differs from AGENT_CODE on the source rows, so the push is not credited to
        // the sources' owner.
        assertEquals("4677000000000005", Store.text(push, "userCode"));
    }

    @Test
    public void pushTheSourcesSuggestedFromTheCallBackFollowUp() {
        String id = storeCustomer("冯回访", "13600003333", "intentionalAreaDistrictCode", "110116");
        String west = storeSource("西山农庄", "110116111201");
        String east = storeSource("东岭小院", "110116111202");
        synchronized (server.store) {
            // The third source is moved to another district, so it must not be suggested to a
            // customer of this district.
            row("sources", "sourceCode", storeSource("房山别院", "110111001001")).addProperty("districtCode", "110111");
        }
        DetailGuestActivity guest = customerDetail("冯回访");
        tap(guest, R.id.rl_recommend_farm);
        RecommendFarmActivity recommend = openStarted(RecommendFarmActivity.class);
        waitForText(recommend, "西山农庄");
        tap(recommend, R.id.tv_choose);
        choose(recommend, "西山农庄");
        tap(recommend, R.id.tv_recommend);
        waitForToast("推荐成功!");

        // back on the customer: the push left a follow-up to call back, whose 推荐房源 suggests what was not pushed yet
        DetailGuestActivity back = customerDetail("冯回访");
        // The follow-up text appears on the customer after the first push.
        waitForText(back, "请于30分钟后对客户进行回访");
        tap(back, R.id.tv_recommend_house);
        RecommendHouseActivity suggest = openStarted(RecommendHouseActivity.class);
        waitForText(suggest, "东岭小院");
        // The suggestions leave out the house already pushed and the one in the other district.
        assertTrue(!texts(screen(suggest)).contains("西山农庄") && !texts(screen(suggest)).contains("房山别院"));
        tap(suggest, R.id.tv_choose);
        choose(suggest, "东岭小院");
        // The toast record is cleared because the first push's "推荐成功!" would otherwise satisfy the
        // wait at once.
        ShadowToast.reset();
        tap(suggest, R.id.tv_recommend);
        waitForToast("推荐成功!");
        // Pushes come back in the order they were stored: the first holds the west source, the
        // second the east one.
        List<JsonObject> pushes = rows("sourcePushes", p -> id.equals(Store.text(p, "customerId")));
        assertEquals(west, Store.text(pushes.get(0), "sourceCodes"));
        assertEquals(east, Store.text(pushes.get(1), "sourceCodes"));
    }

    @Test
    public void recommendFiltersByTheTopOfThePriceRange() {
        // This test uses the same two houses as the first test, but on the recommend screen.
        storeCustomer("林预算", "13600006666", "intentionalAreaDistrictCode", "110116");
        storeSource("西山农庄", "110116111201");
        synchronized (server.store) {
            row("sources", "sourceCode", storeSource("云岫山居", "110116111202")).addProperty("price", "800000");
        }
        DetailGuestActivity guest = customerDetail("林预算");
        tap(guest, R.id.rl_recommend_farm);
        RecommendFarmActivity recommend = openStarted(RecommendFarmActivity.class);
        waitFor("both houses", () -> listSize(recommend, R.id.recycleView) == 2);
        // 筛选 → the price slider's top end dragged to 5w → 确定: the 3万 house stays, the 80万 one goes
        tapText(screen(recommend), "筛选");
        MyRangeSeekbar price = ((View) findText(screen(recommend), "0w - 不限", true).getParent()).findViewById(R.id.rsb_price);
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) {
            // This is the same drag as on the sources tab, except that the thumb is dropped at
            // five sixths of the width. On this screen that gives the label "0 - 5w".
            price.onTouchEvent(MotionEvent.obtain(0, 0, action, action == MotionEvent.ACTION_DOWN ? price.getWidth() : price.getWidth() * 5 / 6f, 0, 0));
        }
        waitForText(recommend, "0 - 5w");
        tapText(screen(recommend), "确定");
        // The list must shrink from two rows to one, leaving only the 30000 house.
        waitFor("the 0 - 5w filter", () -> listSize(recommend, R.id.recycleView) == 1);
        waitForText(recommend, "西山农庄");
    }

    @Test
    public void recommendAreaRightColumnNamesThePlacesOfTheLevelLoadedLast() {
        storeCustomer("秦位置", "13600008888", "intentionalAreaDistrictCode", "110116");
        DetailGuestActivity guest = customerDetail("秦位置");
        tap(guest, R.id.rl_recommend_farm);
        RecommendFarmActivity recommend = openStarted(RecommendFarmActivity.class);
        tapText(screen(recommend), "位置");
        // lv_five is the right column of the location menu. It is ready once its "不限" entry is
        // shown.
        View right = recommend.findViewById(R.id.lv_five);
        waitFor("the places in the right column", () -> texts(right).contains("不限"));
    }

    @Test
    public void aFilterMenuBuiltInCodeShowsItsTabs() {
        DropDownMenu menu = new DropDownMenu(app());
        // This test builds the menu directly, with one tab, one content view and a plain content
        // area.
        menu.setDropDownMenu(List.of("位置"), List.of(new View(app())), new View(app()));
        tapText(menu, "位置");
        // The tab colour is changed while the menu is open. The menu must still be showing
        // afterwards.
        menu.setTabTextColor(0);
        assertTrue(menu.isShowing());
    }

    @Test
    public void aSuggestedHouseOpensForTheCustomerOfTheFollowUp() {
        String id = storeCustomer("何回访", "13600007777", "intentionalAreaDistrictCode", "110116");
        storeSource("东岭小院", "110116111202");
        // The follow-up is stored directly for this customer, so the suggestion screen can be
        // opened without pushing first.
        String activityId = newId();
        storeRow("activities", "activityId", activityId, "resourceId", id, "resourceType", "1", "activityType", "1",
                "createBy", "5", "createDate", "2026-12-01 09:00:00", "content", "请于30分钟后对客户进行回访");
        logIn(SALESPERSON, PASSWORD);
        RecommendHouseActivity suggest = open(RecommendHouseActivity.class, new Intent(app(), RecommendHouseActivity.class)
                .putExtra("activityId", activityId).putExtra("customerId", id));
        waitForText(suggest, "东岭小院");
        tapText(screen(suggest), "东岭小院");
        // The customer id passed to the suggestion screen reaches the house detail.
        assertEquals(id, waitForStart(NewDetailRecommendFarmActivity.class).getStringExtra("customerId"));
    }

    @Test
    public void myPushRecordsListThePushesAndFindThemByCustomer() {
        storeCustomer("陈甲", "13600004444", "intentionalAreaDistrictCode", "110116");
        storeCustomer("褚乙", "13600005555", "intentionalAreaDistrictCode", "110116");
        String west = storeSource("西山农庄", "110116111201");
        String[] customers = {"陈甲", "褚乙"};
        // This test makes one push for each of the two customers, through the customer detail each
        // time.
        for (int i = 0; i < customers.length; i++) {
            DetailGuestActivity guest = customerDetail(customers[i]);
            tap(guest, R.id.rl_recommend_farm);
            RecommendFarmActivity recommend = openStarted(RecommendFarmActivity.class);
            waitForText(recommend, "西山农庄");
            tap(recommend, R.id.tv_choose);
            choose(recommend, "西山农庄");
            tap(recommend, R.id.tv_recommend);
            // The count is copied into a new variable because the lambda cannot capture the loop
            // variable i. The wait then needs exactly one more push each turn.
            int pushes = i + 1;
            waitFor("the push to " + customers[i], () -> rows("sourcePushes", p -> true).size() == pushes);
        }

        MainActivity main = mainOn(SALESPERSON, "我的");
        PushRecordListActivity records = tapAndOpen(main, R.id.rl_push_record, PushRecordListActivity.class);
        waitForText(records, west);
        assertEquals(2, listSize(records, R.id.recycleView));
        type(records, R.id.et_search, "褚乙");
        ((EditText) records.findViewById(R.id.et_search)).onEditorAction(3);
        waitFor("only the push to 褚乙", () -> listSize(records, R.id.recycleView) == 1);
        waitForText(records, west);
    }

    @Test
    public void recommendationsOfACustomerOpenedWithoutTheServerDoNotCrash() {
        // The customer is stored and the intent built before the server stops.
        Intent intent = new Intent(app(), CourceRecommendListActivity.class).putExtra("customerId", storeCustomer("钱离线", "13600006666"));
        server.stop();
        // crashIn catches whatever the screen throws while loading against a stopped server. The
        // assertion shows that throwable as its message.
        Throwable crash = crashIn(() -> {
            open(CourceRecommendListActivity.class, intent);
            waitMillis("the failed list", 1000);
        });
        assertNull(String.valueOf(crash), crash);
    }

    /** A customer's housing needs with every choice made and these intended areas ("" for an empty entry), served to the needs screen; a save is kept in saved. */
    private void servedNeeds(JsonObject saved, String... areas) {
        JsonObject result = new JsonObject();
        // The entries are key/value pairs read two at a time, and every value is a string. remarks
        // is stored as an empty string.
        String[] choices = {"roomStatus", "449700280013", "roomStatusStr", "精装入住", "leaseYear", "20", "rentBudget", "3-5", "stagingStatus", "2",
                "wholeArea", "200-260", "houseArea", "200-260", "floor", "1", "floorStr", "一层", "bathroomNum", "2", "livingroomNum", "1",
                "studyNum", "1", "kitchenNum", "1", "roomNum", "4", "parkingSituation", "1", "parkingSituationStr", "有车位",
                "surroundCondition", "1", "surroundConditionStr", "临河", "multifunctionalNum", "1", "restaurantLayout", "1",
                "restaurantLayoutStr", "独立餐厅", "remarks", ""};
        for (int i = 0; i < choices.length; i += 2) {
            result.addProperty(choices[i], choices[i + 1]);
        }
        JsonArray list = new JsonArray();
        // Each area becomes one list entry in the order given. An empty string still makes an
        // entry.
        for (String area : areas) {
            JsonObject entry = new JsonObject();
            entry.addProperty("intentionalArea", area);
            list.add(entry);
        }
        result.add("customerIntendedAreaList", list);
        JsonObject needs = new JsonObject();
        needs.add("result", result);
        server.route("customer/selectCustomerBasicNeeds", r -> needs);
        // The save route copies the request data into saved under "needs" and answers with an
        // empty object.
        server.route("customer/saveOrUpdateCustomerBasicNeeds", r -> {
            saved.add("needs", r.data);
            return new JsonObject();
        });
    }

    @Test
    public void housingNeedsWhoseFirstAreaIsEmptyKeepTheLaterAreasInTheirRows() {
        JsonObject saved = new JsonObject();
        // The first area is empty and the later two are filled, so the test checks that the pick
        // lands in the first row only.
        servedNeeds(saved, "", "怀柔区渤海镇", "延庆区延庆镇");
        BasicsDemandActivity needs = open(BasicsDemandActivity.class,
                new Intent(app(), BasicsDemandActivity.class).putExtra("customerId", storeCustomer("卫需求", "13600001234")));
        waitForText(needs, "延庆区延庆镇");
        pickBadaling(needs, R.id.intention_tv1);
        tap(needs, R.id.submit_tv);
        // The screen finishing is the sign that the save went through.
        waitFor("the needs saved", needs::isFinishing);
        // The picked area takes the first row, and the two served areas keep their order after it.
        assertEquals(Arrays.asList("延庆区八达岭镇", "怀柔区渤海镇", "延庆区延庆镇"), keptAreas(saved));
    }

    @Test
    public void aHousingNeedPickedAndThenCancelledIsNotSaved() {
        JsonObject saved = new JsonObject();
        servedNeeds(saved, "怀柔区渤海镇");
        BasicsDemandActivity needs = open(BasicsDemandActivity.class,
                new Intent(app(), BasicsDemandActivity.class).putExtra("customerId", storeCustomer("卫取消", "13600001236")));
        waitForText(needs, "怀柔区渤海镇");
        tap(needs, R.id.houseState_tv);
        // The option is chosen and then cancelled, so the served roomStatus must be saved
        // unchanged.
        tapText(latestDialog(), "私人定制");
        tapInDialog(R.id.dialog_cancel_tv);
        tap(needs, R.id.roomNum_tv);
        tapText(latestDialog(), "6");
        // The room count confirmed with OK is saved as the string "6".
        tapInDialog(R.id.dialog_ok);
        tap(needs, R.id.submit_tv);
        waitFor("the needs saved", needs::isFinishing);
        assertEquals("449700280013", Store.text(saved.getAsJsonObject("needs"), "roomStatus"));
        assertEquals("6", Store.text(saved.getAsJsonObject("needs"), "roomNum"));
    }

    /** Taps an area row of the needs screen and picks 延庆区, then 八达岭镇, among the areas of Beijing, the located city. */
    private static void pickBadaling(BasicsDemandActivity needs, int row) {
        // App.cityCode is set before the tap so the dialog lists Beijing's districts.
        App.cityCode = Constants.CITYCODE_BEIJING;
        tap(needs, row);
        RecyclerView areas = latestDialog().findViewById(R.id.recyclerView);
        // Districts, and then towns, are waited for before each tap, because they are not shown
        // the moment the dialog opens.
        waitFor("the districts", () -> findText(areas, "延庆区", true) != null);
        tapText(areas, "延庆区");
        waitFor("the towns", () -> findText(areas, "八达岭镇", true) != null);
        tapText(areas, "八达岭镇");
    }

    private static List<String> keptAreas(JsonObject saved) {
        List<String> kept = new ArrayList<>();
        // This reads the areas in the order the saved request holds them.
        saved.getAsJsonObject("needs").getAsJsonArray("customerIntendedAreaList").forEach(a -> kept.add(Store.text(a.getAsJsonObject(), "intentionalArea")));
        return kept;
    }

    @Test
    public void housingNeedsOptionsAskedForWithoutTheServerDoNotCrash() {
        BasicsDemandActivity needs = open(BasicsDemandActivity.class,
                new Intent(app(), BasicsDemandActivity.class).putExtra("customerId", storeCustomer("卫离线", "13600004321")));
        // The first needs request is already served before the server stops, so only the options
        // request fails.
        waitServed("customer/selectCustomerBasicNeeds");
        server.stop();
        Throwable crash = crashIn(() -> {
            tap(needs, R.id.floor_tv);
            waitMillis("the failed options", 1000);
        });
        assertNull(String.valueOf(crash), crash);
    }

    /** A customer's eleven recommended sources FY01..FY11, served ten a page: the first ten liked, FY11 awaiting feedback. Opens the list and scrolls to the second page. */
    private CourceRecommendListActivity recommendationsOnTwoPages() {
        // The status of each code lives in this map. Both routes read or change it as requests
        // arrive.
        java.util.Map<String, String> status = new java.util.concurrent.ConcurrentHashMap<>();
        for (int i = 1; i <= 11; i++) {
            // FY01 to FY10 get one status and FY11 the other, so FY11 is the only recommendation
            // awaiting feedback.
            status.put(String.format("FY%02d", i), i < 11 ? "449701180002" : "449701180001");
        }
        server.route("source/customerSourceRecommends", r -> {
            int size = Integer.parseInt(r.str("pageSize"));
            com.google.gson.JsonArray page = new com.google.gson.JsonArray();
            // A page starts at (pageNo - 1) × pageSize + 1 and stops at 11 or when full. For
            // example, page 2 of size 10 holds only FY11, and page 3 is empty.
            for (int i = (Integer.parseInt(r.str("pageNo")) - 1) * size + 1; i <= 11 && page.size() < size; i++) {
                JsonObject item = new JsonObject();
                item.addProperty("sourceCode", String.format("FY%02d", i));
                item.addProperty("status", status.get(String.format("FY%02d", i)));
                page.add(item);
            }
            JsonObject result = new JsonObject();
            // The total is always 11, whichever page is asked for.
            result.addProperty("allRecommendSource", 11);
            result.add("customerSourceRecommendList", page);
            JsonObject out = new JsonObject();
            out.add("result", result);
            return out;
        });
        server.route("source/intentionalFeedback", r -> {
            // Feedback changes the stored status, so any later page request returns the new value.
            status.put(r.str("sourceCode"), r.str("status"));
            return new JsonObject();
        });
        CourceRecommendListActivity records = open(CourceRecommendListActivity.class,
                new Intent(app(), CourceRecommendListActivity.class).putExtra("customerId", storeCustomer("钱推荐", "13600009999")));
        RecyclerView list = records.findViewById(R.id.recyclerview1);
        // The first page must hold exactly 10 rows.
        waitFor("the first page", () -> list.getAdapter().getItemCount() == 10);
        waitFor("the second page", () -> {
            // Each poll scrolls down another 400 pixels until the FY11 row is bound.
            list.scrollBy(0, 400);
            return findText(list, "推荐FY11", true) != null;
        });
        return records;
    }

    @Test
    @Config(qualifiers = "w360dp-h400dp")
    public void aRecommendationOfTheSecondPageAsksForTheCustomersFeedback() {
        CourceRecommendListActivity records = recommendationsOnTwoPages();
        // FY11 holds the only row showing "待反馈".
        tapText(screen(records), "待反馈");
        assertTrue(texts(latestDialog()).contains("客户对FY11是否有意向?"));
    }

    @Test
    @Config(qualifiers = "w360dp-h400dp")
    public void feedbackGivenOnTheSecondPageListsEachRecommendationOnceWithItsNewStatus() {
        CourceRecommendListActivity records = recommendationsOnTwoPages();
        RecyclerView list = records.findViewById(R.id.recyclerview1);
        tapText(screen(records), "待反馈");
        tapInDialog(R.id.submit_tv);
        // The wait ends as soon as the row count is no longer 11 after the feedback submit.
        waitFor("the list after the feedback", () -> list.getAdapter().getItemCount() != 11);
        // the user scrolls back up, then down again to the second page
        list.scrollBy(0, -100_000);
        waitFor("the second page", () -> {
            list.scrollBy(0, 400);
            return list.getAdapter().getItemCount() >= 11 && findText(list, "推荐FY11", true) != null;
        });
        // After scrolling back down, the list must hold exactly 11 rows, each recommendation once.
        // No row may still show "待反馈".
        assertEquals(11, list.getAdapter().getItemCount());
        assertTrue(String.valueOf(texts(list)), !texts(list).contains("待反馈"));
    }

    @Test
    public void villageDetailListsTheSourcesOfItsVillages() {
        // The village is owned by user 10, who logs in below. Its sources are the ones stored with
        // its country code.
        storeVillage("110116111201", "北沟村", "10", "449700880002", "");
        String inVillage = storeSource("北沟小院", "110116111201");
        // This source has a different country code, so it must not be listed.
        storeSource("别村农庄", "110116111299");
        MainActivity main = mainOn("13800000010", "我的");
        MyVillageListActivity villages = tapAndOpen(main, R.id.tv_my_village, MyVillageListActivity.class);
        waitForText(villages, "北沟村");
        tapText(screen(villages), "北沟村");
        DetailMyVillageActivity village = openStarted(DetailMyVillageActivity.class);
        // The village detail must have loaded before its house row is tapped.
        waitServed("country/findCountryDetailAndMaster");
        tap(village, R.id.rl_house_info);
        VillageSourceListActivity list = openStarted(VillageSourceListActivity.class);
        waitForText(list, "北沟小院");
        assertTrue(!texts(screen(list)).contains("别村农庄"));
        tapText(screen(list), "北沟小院");
        // Tapping the row passes that source's code to the detail.
        assertEquals(inVillage, waitForStart(NewDetailRecommendFarmActivity.class).getStringExtra("sourceCode"));
    }

    @Test
    public void villageSourcesCloseOnTheirBackButton() {
        logIn(AGENT, PASSWORD);
        VillageSourceListActivity list = open(VillageSourceListActivity.class,
                new Intent(app(), VillageSourceListActivity.class).putExtra("code", "110116111201"));
        tap(list, R.id.ivBack);
        // The back button alone must finish the screen.
        assertTrue(list.isFinishing());
    }

    /** The agent fills the whole 发布 form with pictures and submits it; returns what opens next (the summary). */
    private Intent publishFarm(MainActivity main) {
        // The defaults are a homestead of 260 and 120 square metres, with 20 years picked from the
        // dialog.
        return publishFarm(main, "农村宅基地", "260", "120", null);
    }

    /** The same with this land type and these areas, and these years typed (null: 20 picked); a non-homestead tip is confirmed. */
    private Intent publishFarm(MainActivity main, String land, String wholeArea, String houseArea, String years) {
        tapText(main.findViewById(R.id.mainTabBar), "发布");
        ReleaseFarmInfoActivity release = openStarted(ReleaseFarmInfoActivity.class);
        // The token request must be served before pictures are added.
        waitServed("user/getTokenStr");

        tap(release, R.id.tv_set_pic);
        Intent pics = waitForStart(ReleaseFarmPicActivity.class);
        ReleaseFarmPicActivity picScreen = open(ReleaseFarmPicActivity.class, pics);
        tap(picScreen, R.id.iv_main_pic);
        // takeSuccess hands the screen a picture file directly: the main one here, then one for
        // each add tile.
        picScreen.takeSuccess(takenPicture("main.png"));
        tapFirstRow(picScreen, R.id.rv_perimeter);
        picScreen.takeSuccess(takenPicture("yard.png"));
        tapFirstRow(picScreen, R.id.rv_ownership);
        picScreen.takeSuccess(takenPicture("deed.png"));
        tap(picScreen, R.id.btn_confirm);
        // Robolectric does not deliver activity results by itself, so the picture screen's result
        // is passed back to the form by hand.
        shadowOf(release).receiveResult(pics, shadowOf(picScreen).getResultCode(), shadowOf(picScreen).getResultIntent());

        tap(release, R.id.tv_location);
        pickVillage("北沟村");
        type(release, R.id.et_wholeArea, wholeArea);
        type(release, R.id.et_houseArea, houseArea);
        tap(release, R.id.tv_price);
        ((EditText) dialogWith(R.id.et_price).findViewById(R.id.et_price)).setText("4.5");
        dialogWith(R.id.et_price).findViewById(R.id.rl_num).performClick();
        tap(release, R.id.tv_user_year);
        // With no years given, the rl_4 tile is picked. Otherwise the typed value is confirmed
        // through rl_num.
        if (years == null) {
            dialogWith(R.id.et_years).findViewById(R.id.rl_4).performClick();
        } else {
            ((EditText) dialogWith(R.id.et_years).findViewById(R.id.et_years)).setText(years);
            dialogWith(R.id.et_years).findViewById(R.id.rl_num).performClick();
        }
        tap(release, R.id.tv_pay_way);
        tapText(latestDialog(), "年付");
        tap(release, R.id.tv_land_warrant);
        tapText(latestDialog(), "产权证");
        tap(release, R.id.tv_useProperty);
        tapText(latestDialog(), land);
        type(release, R.id.et_contacts_name, "刘房东");
        type(release, R.id.et_phone, "13711112222");
        // The first submit leaves out the yard facilities, so it must stop with this toast.
        submit(release, land);
        waitForToast("院落配套不能空");

        tap(release, R.id.tv_facility);
        // Facilities and uses are picked from tag dialogs and confirmed with their own buttons.
        tapText(dialogWith(R.id.flowTagLayout_1).findViewById(R.id.flowTagLayout_1), "空调");
        dialogWith(R.id.flowTagLayout_1).findViewById(R.id.btn_confirm).performClick();
        tap(release, R.id.tv_use);
        tapText(dialogWith(R.id.flowTagLayout_1).findViewById(R.id.flowTagLayout_1), "民宿");
        dialogWith(R.id.flowTagLayout_1).findViewById(R.id.btn_confirm).performClick();
        tap(release, R.id.tv_people_num);
        tapText(latestDialog(), "5-6人");
        tap(release, R.id.tv_room_num);
        tapText(latestDialog(), "3间");
        tap(release, R.id.tv_house_state);
        tapText(latestDialog(), "可直接入住");
        type(release, R.id.edt_order_note_text, "三间正房带小院，院里有两棵柿子树。");
        // The second submit has every field filled and opens the summary.
        submit(release, land);
        return waitForStart(PublishFarmMore.class);
    }

    /** Taps 提交 on the 发布 form; on land other than a homestead, confirms the tip that asks whether to go on. */
    private static void submit(ReleaseFarmInfoActivity release, String land) {
        tap(release, R.id.btn_submit);
        // Only land other than a homestead brings up the tip that must be confirmed.
        if (!"农村宅基地".equals(land)) {
            dialogWith(R.id.tv_tip).findViewById(R.id.tv_confirm).performClick();
            settle();
        }
    }

    @Test
    @Config(shadows = DeviceGeocoder.class)
    public void agentPublishesAFarmHouseThenSeesItInMyPublished() {
        MainActivity main = mainOn(AGENT, "我的");
        Intent more = publishFarm(main);
        JsonObject kept = row("sources", "userCode", AGENT_CODE);
        // The name is the village's full name, then 宅基地, then the total area and 短租.
        assertEquals("北京市怀柔区渤海镇宅基地260㎡短租", Store.text(kept, "sourceName"));
        assertEquals("110116111201", Store.text(kept, "countryCode"));
        assertEquals("40.4312", Store.text(kept, "latitude"));
        assertEquals("三间正房带小院，院里有两棵柿子树。", Store.text(kept, "sourceIntroduce"));
        assertEquals("4497000700010001", Store.text(kept, "deviceCodes"));
        // The three files are the main, yard and deed pictures uploaded by the form.
        assertEquals(3, server.store.files.size());
        assertEquals("45000", Store.text(kept, "price")); // entered in 万元, kept in 元 as the list, detail and filters read it
        PublishFarmMore summary = open(PublishFarmMore.class, more);
        waitForText(summary, "120㎡");
        waitForText(summary, "4.5万/年");

        tapText(main.findViewById(R.id.mainTabBar), "我的");
        MyReleaseFarmActivity mine = tapAndOpen(main, R.id.rl_my_release, MyReleaseFarmActivity.class);
        waitForText(mine, "北京市怀柔区渤海镇宅基地260㎡短租");
        waitForText(mine, "待审核");
        Spanned price = (Spanned) ((TextView) findText(screen(mine), "4.5万元", true)).getText(); // 45000 元 in 万元, the number coloured
        // The coloured span ends at index 3, so it covers just "4.5" of "4.5万元".
        assertEquals(3, price.getSpanEnd(price.getSpans(0, 1, ForegroundColorSpan.class)[0]));
        // edited later, the form comes back with the price as entered
        tapText(screen(mine), "北京市怀柔区渤海镇宅基地260㎡短租");
        ReleaseFarmInfoActivity edit = openStarted(ReleaseFarmInfoActivity.class);
        waitServed("opportunity/findStepSourceDetail");
        // The edit form shows the kept 45000 as 4.5万元 again.
        waitForText(edit, "4.5万元/年");
    }

    @Test
    @Config(shadows = DeviceGeocoder.class)
    public void otherLandWithDecimalAreasAndYearsIsPublishedUnderItsPlaceAndArea() {
        MainActivity main = mainOn(AGENT, "我的");
        // For 其他 land the tip is confirmed, and decimal areas and years are typed.
        publishFarm(main, "其他", "260.5", "120.5", "2.5");
        JsonObject kept = row("sources", "userCode", AGENT_CODE);
        // Without a homestead, 宅基地 is dropped from the name, and the decimal total area appears in
        // it.
        assertEquals("北京市怀柔区渤海镇260.5㎡短租", Store.text(kept, "sourceName"));
        assertEquals("120.5", Store.text(kept, "houseArea"));
        assertEquals("2.5", Store.text(kept, "useYear"));
    }

    @Test
    @Config(shadows = DeviceGeocoder.class)
    public void anEditPricedAboveTwiceTheVillageAverageKeepsWhatWasTypedOnceConfirmed() {
        MainActivity main = mainOn(AGENT, "我的");
        publishFarm(main);
        tapText(main.findViewById(R.id.mainTabBar), "我的");
        MyReleaseFarmActivity mine = tapAndOpen(main, R.id.rl_my_release, MyReleaseFarmActivity.class);
        waitForText(mine, "北京市怀柔区渤海镇宅基地260㎡短租");
        tapText(screen(mine), "北京市怀柔区渤海镇宅基地260㎡短租");
        ReleaseFarmInfoActivity edit = openStarted(ReleaseFarmInfoActivity.class);
        // The village average price must arrive before the new price is checked against it.
        waitServed("source/findCountryAvgPrice");
        waitForText(edit, "刘房东");
        type(edit, R.id.et_contacts_name, "王房东");
        tap(edit, R.id.tv_price);
        ((EditText) dialogWith(R.id.et_price).findViewById(R.id.et_price)).setText("12");
        dialogWith(R.id.et_price).findViewById(R.id.rl_num).performClick();
        tap(edit, R.id.btn_submit);
        // 12万 is above twice 北沟村's average (this house's 4.5万, rounded to 5): the warning, confirmed
        waitFor("the price warning", () -> dialogWith(R.id.tv_tip) != null);
        dialogWith(R.id.tv_tip).findViewById(R.id.tv_confirm).performClick();
        waitForStart(PublishFarmMore.class);
        JsonObject kept = row("sources", "userCode", AGENT_CODE);
        assertEquals("王房东", Store.text(kept, "linkMan"));
        // The confirmed 12万 is kept as 120000.
        assertEquals("120000", Store.text(kept, "price"));
    }

    @Test
    public void fromMyPublishedSourceUploadAPanoramaMarkTheMapAndTakeAnOnSitePhoto() {
        String code = storeSource("西山农庄", "110116111201");
        shadowOf(app()).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.ACCESS_FINE_LOCATION);
        ((MyApp) app()).initSDK(); // what agreeing to the privacy terms on the welcome screen does
        MainActivity main = mainOn(AGENT, "我的");
        MyReleaseFarmActivity mine = tapAndOpen(main, R.id.rl_my_release, MyReleaseFarmActivity.class);
        waitForText(mine, "西山农庄");

        tapText(screen(mine), "上传全景图");
        ReleasePanoramaActivity panorama = openStarted(ReleasePanoramaActivity.class);
        tap(panorama, R.id.iv_add);
        // The panorama is handed over as a file and is kept as a link under the server's files
        // path.
        panorama.takeSuccess(takenPicture("vr.png"));
        tap(panorama, R.id.bt_release);
        waitFor("the panorama kept", panorama::isFinishing);
        assertTrue(Store.text(row("sources", "sourceCode", code), "vrPics").startsWith(server.baseUrl() + "files/"));

        // the map opens on the source's point: confirming it keeps that point
        mine.findViewById(R.id.tv_mark_map).performClick();
        MapChoosePointActivity map = openStarted(MapChoosePointActivity.class);
        // Confirming the map unchanged keeps the stored latitude of 40.43, and it still calls
        // saveRealPic.
        tap(map, R.id.tv_confirm);
        waitFor("the point kept", map::isFinishing);
        assertTrue(server.served.contains("source/saveRealPic"));
        assertEquals("40.43", Store.text(row("sources", "sourceCode", code), "latitude"));

        // the on-site photo: the camera's picture, and the position the location SDK reports where it was taken
        TakePhotoFarmActivity photo = onSitePhotoConfirmed(mine);
        waitFor("the photo kept", photo::isFinishing);
        JsonObject kept = row("sources", "sourceCode", code);
        assertTrue(Store.text(kept, "realPic").startsWith(server.baseUrl() + "files/"));
        // The photo's position, 40.4352, replaces the stored latitude.
        assertEquals("40.4352", Store.text(kept, "latitude"));
    }

    /** The on-site photo of a listed source: the camera's picture, where the location SDK says it was taken, confirmed. */
    private TakePhotoFarmActivity onSitePhotoConfirmed(MyReleaseFarmActivity mine) {
        mine.findViewById(R.id.tv_take_photo).performClick();
        TakePhotoFarmActivity photo = openStarted(TakePhotoFarmActivity.class);
        CameraPreview preview = photo.findViewById(R.id.cameraPreview);
        // The fake surface's callbacks are called by hand so the camera preview starts.
        for (SurfaceHolder.Callback surface : shadowOf(preview).getFakeSurfaceHolder().getCallbacks()) {
            surface.surfaceCreated(preview.getHolder());
        }
        tap(photo, R.id.rl_take_photo);
        AMapLocation here = new AMapLocation(LocationManager.GPS_PROVIDER);
        here.setLatitude(40.4352);
        here.setLongitude(116.4873);
        here.setAddress("北京市怀柔区渤海镇北沟村");
        // The location is fed straight to the screen's listener. Its address must show before the
        // photo is confirmed.
        photo.mLocationListener.onLocationChanged(here);
        waitForText(photo, "北京市怀柔区渤海镇北沟村");
        tap(photo, R.id.rl_confirm);
        return photo;
    }

    @Test
    public void anOnSitePhotoThatCannotBeSavedIsNotOfferedForUpload() throws Exception {
        String code = storeSource("东坡农庄", "110116111201");
        shadowOf(app()).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.ACCESS_FINE_LOCATION);
        ((MyApp) app()).initSDK();
        // a file stands where the photo folder goes, so no photo can be written there
        assertTrue(new File(Environment.getExternalStorageDirectory(), "zhuangjia").createNewFile());
        MainActivity main = mainOn(AGENT, "我的");
        MyReleaseFarmActivity mine = tapAndOpen(main, R.id.rl_my_release, MyReleaseFarmActivity.class);
        waitForText(mine, "东坡农庄");
        TakePhotoFarmActivity photo = onSitePhotoConfirmed(mine);
        waitForToast("照片保存失败,请重新拍照");
        assertFalse(photo.isFinishing());
        // realPic stays empty and saveRealPic is never called.
        assertEquals("", Store.text(row("sources", "sourceCode", code), "realPic"));
        assertFalse(server.served.contains("source/saveRealPic"));
    }

    @Test
    public void aPublishedSourceWithoutAPointOpensTheMapAndTheOnSitePhoto() {
        String code = storeSource("南山小院", "110116111201");
        synchronized (server.store) {
            // Both coordinates are removed. Below, the default of -1 would show up if the extras
            // were missing, so 0.0 proves they were sent.
            row("sources", "sourceCode", code).remove("latitude");
            row("sources", "sourceCode", code).remove("longitude");
        }
        shadowOf(app()).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.ACCESS_FINE_LOCATION);
        MainActivity main = mainOn(AGENT, "我的");
        MyReleaseFarmActivity mine = tapAndOpen(main, R.id.rl_my_release, MyReleaseFarmActivity.class);
        waitForText(mine, "南山小院");
        // no point kept yet: the map opens without one, for the user to mark it
        mine.findViewById(R.id.tv_mark_map).performClick();
        Intent map = waitForStart(MapChoosePointActivity.class);
        assertEquals(code, map.getStringExtra("sourceCode"));
        assertEquals(0.0, map.getDoubleExtra("latitudeHouse", -1), 0);
        mine.findViewById(R.id.tv_take_photo).performClick();
        Intent photo = waitForStart(TakePhotoFarmActivity.class);
        assertEquals(code, photo.getStringExtra("sourceCode"));
        assertEquals(0.0, photo.getDoubleExtra("longitudeHouse", -1), 0);
    }

    @Test
    public void onSitePhotoWithoutALocationClientSaysSoAndCloses() {
        storeSource("西坡小院", "110116111201");
        shadowOf(app()).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.ACCESS_FINE_LOCATION);
        // the location SDK refuses to make its client (it has no privacy consent)
        AMapLocationClient.updatePrivacyAgree(app(), false);
        MainActivity main = mainOn(AGENT, "我的");
        MyReleaseFarmActivity mine = tapAndOpen(main, R.id.rl_my_release, MyReleaseFarmActivity.class);
        waitForText(mine, "西坡小院");
        mine.findViewById(R.id.tv_take_photo).performClick();
        TakePhotoFarmActivity photo = openStarted(TakePhotoFarmActivity.class);
        // no shutter press can reach the missing client
        waitForToast("定位失败");
        assertTrue(photo.isFinishing());
    }

    @Test
    @Config(shadows = DeviceGeocoder.class)
    public void scoreAPublishedSourceThenTheFormComesBackWithTheAnswers() {
        MainActivity main = mainOn(AGENT, "我的");
        PublishFarmMore summary = open(PublishFarmMore.class, publishFarm(main));
        tap(summary, R.id.tv_renzheng);
        PublishFarmScore score = openStarted(PublishFarmScore.class);
        waitServed("source/findScoreBySourceCode");
        // Each group's button whose text matches its answer is clicked. Children that are not
        // RadioButtons are skipped.
        int[] groups = {R.id.rg_dangerousBuilding, R.id.rg_directIn, R.id.rg_needRebuild, R.id.rg_needmajorRepair, R.id.rg_houseLooks};
        String[] answers = {"否", "是", "否", "是", "良"};
        for (int i = 0; i < groups.length; i++) {
            RadioGroup group = score.findViewById(groups[i]);
            for (int j = 0; j < group.getChildCount(); j++) {
                View answer = group.getChildAt(j);
                if (answer instanceof RadioButton && answers[i].equals(((RadioButton) answer).getText().toString())) {
                    answer.performClick();
                }
            }
        }
        type(score, R.id.et_driveTime, "90");
        tap(score, R.id.btn_next);
        PublishFarmMore again = openStarted(PublishFarmMore.class);
        assertTrue(ShadowToast.showedToast("打分成功!"));
        // The summary reopened after scoring carries the source's code.
        String code = again.getIntent().getStringExtra("sourceCode");
        // 20 + 20 + 20 + 0 (needs a major repair) + 15 (looks 良)
        assertEquals("75", Store.text(row("sources", "sourceCode", code), "score"));
        // The drive time is kept in its own sourceScores row.
        assertEquals("90", Store.text(row("sourceScores", "sourceCode", code), "driveTime"));

        // scored again later, the form comes back with the kept answers
        tap(again, R.id.tv_renzheng);
        PublishFarmScore rescore = openStarted(PublishFarmScore.class);
        // The kept drive time, and then the chosen looks answer, come back on a second scoring.
        waitFor("the kept answers", () -> "90".equals(((EditText) rescore.findViewById(R.id.et_driveTime)).getText().toString()));
        RadioGroup looks = rescore.findViewById(R.id.rg_houseLooks);
        assertEquals("良", ((RadioButton) looks.findViewById(looks.getCheckedRadioButtonId())).getText().toString());
    }

    @Test
    @Config(shadows = DeviceGeocoder.class)
    public void locatingTheFarmWhereNoAddressIsKnownLeavesTheAddressBlank() {
        locationOn();
        MainActivity main = mainOn(AGENT, "我的");
        tap(main, R.id.tab_post_icon);
        PublishFarmBase base = openStarted(PublishFarmBase.class);
        View form = base.getSupportFragmentManager().getFragments().get(0).getView();
        EditText address = form.findViewById(R.id.et_address);
        // The address is filled first, so the blank fix must clear it.
        address.setText("8号");
        form.findViewById(R.id.rl_location).performClick();
        standAt(40.4700, 116.5800, "");
        waitFor("the fix", () -> address.getText().toString().isEmpty());
    }

    @Test
    @Config(shadows = DeviceGeocoder.class)
    public void locatingTheFarmByGpsFillsTheAddress() {
        locationOn();
        LocationManager lm = (LocationManager) app().getSystemService(Context.LOCATION_SERVICE);
        // With the network provider off, only a GPS fix can arrive.
        shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        MainActivity main = mainOn(AGENT, "我的");
        tap(main, R.id.tab_post_icon);
        PublishFarmBase base = openStarted(PublishFarmBase.class);
        View form = base.getSupportFragmentManager().getFragments().get(0).getView();
        EditText address = form.findViewById(R.id.et_address);
        form.findViewById(R.id.rl_location).performClick();
        // outdoors with no network fix: the satellites give the position
        standAt(LocationManager.GPS_PROVIDER, 40.4312, 116.4921, "中国北京市怀柔区渤海镇北沟村");
        // The address is filled without the leading 中国 of the fix.
        waitFor("the fix", () -> "北京市怀柔区渤海镇北沟村".equals(address.getText().toString()));
    }

    @Test
    @Config(shadows = DeviceGeocoder.class)
    public void publishAShortRentFarmThroughTheWizard() {
        View form = wizardFirstPage("300", "150", "10");
        // The first page must not pass without a price.
        form.findViewById(R.id.btn_next).performClick();
        waitForToast("价格不能为空!");
        form.findViewById(R.id.tv_price).performClick();
        ((EditText) dialogWith(R.id.et_price).findViewById(R.id.et_price)).setText("5");
        dialogWith(R.id.et_price).findViewById(R.id.rl_num).performClick();
        settle();
        form.findViewById(R.id.btn_next).performClick();

        PublishFarmPic pics = openStarted(PublishFarmPic.class);
        tap(pics, R.id.iv_main_pic);
        pics.takeSuccess(takenPicture("front.png"));
        tap(pics, R.id.btn_next);
        PublishFarmStep2 step2 = openStarted(PublishFarmStep2.class);
        type(step2, R.id.et_introduce, "独门独院，步行五分钟到长城。");
        tap(step2, R.id.rl_label);
        Intent pick = waitForStart(PublishLabel.class);
        PublishLabel labels = open(PublishLabel.class, pick);
        tapText(screen(labels), "依山傍水");
        tapText(screen(labels), "空气清新");
        tap(labels, R.id.btn_confirm);
        // The labels' result is passed back to step 2 by hand, as with the picture screen.
        shadowOf(step2).receiveResult(pick, shadowOf(labels).getResultCode(), shadowOf(labels).getResultIntent());
        tap(step2, R.id.btn_submit);
        PublishFarmMore summary = openStarted(PublishFarmMore.class);
        waitForText(summary, "150㎡");
        waitForText(summary, "10年");
        JsonObject kept = row("sources", "userCode", AGENT_CODE);
        // The name starts at the district, with no city before it.
        assertEquals("怀柔区渤海镇宅基地300㎡短租", Store.text(kept, "sourceName"));
        // The 5万 price is kept as 50000.
        assertEquals("50000", Store.text(kept, "price"));
        assertEquals("10", Store.text(kept, "useYear"));
        // The labels are joined with "|" in the order they were tapped.
        assertEquals("依山傍水|空气清新", Store.text(kept, "lables"));
        assertEquals("独门独院，步行五分钟到长城。", Store.text(kept, "detailCondition"));
        assertTrue(Store.text(kept, "mainPic").startsWith(server.baseUrl() + "files/"));
    }

    @Test
    @Config(shadows = DeviceGeocoder.class)
    public void theWizardTakesDecimalAreasAndYears() {
        View form = wizardFirstPage("300.5", "150.5", "2.5");
        form.findViewById(R.id.tv_price).performClick();
        ((EditText) dialogWith(R.id.et_price).findViewById(R.id.et_price)).setText("5");
        dialogWith(R.id.et_price).findViewById(R.id.rl_num).performClick();
        settle();
        form.findViewById(R.id.btn_next).performClick();
        // publishData, the intent extra, already holds the decimal values as typed.
        SourceMasterAddVO data = (SourceMasterAddVO) waitForStart(PublishFarmPic.class).getSerializableExtra("publishData");
        assertEquals("150.5", data.getHouseArea());
        assertEquals("2.5", data.getUseYear());
    }

    @Test
    @Config(shadows = DeviceGeocoder.class)
    public void aFarmLocatedWhereNoStreetIsKnownKeepsTheVillageAsItsAddress() {
        locationOn();
        View form = wizardFirstPage("300", "150", "10");
        form.findViewById(R.id.tv_price).performClick();
        ((EditText) dialogWith(R.id.et_price).findViewById(R.id.et_price)).setText("5");
        dialogWith(R.id.et_price).findViewById(R.id.rl_num).performClick();
        settle();
        EditText address = form.findViewById(R.id.et_address);
        form.findViewById(R.id.rl_location).performClick();
        standAt(40.4312, 116.4921, "中国北京市怀柔区渤海镇北沟村");
        waitFor("the fix", () -> "北京市怀柔区渤海镇北沟村".equals(address.getText().toString()));
        form.findViewById(R.id.btn_next).performClick();
        SourceMasterAddVO data = (SourceMasterAddVO) waitForStart(PublishFarmPic.class).getSerializableExtra("publishData");
        // the village picked, and no street or number after it
        assertEquals("北京市怀柔区渤海镇北沟村", data.getDetailAddress());
    }

    /**
     * Opens the publishing wizard as the agent and fills its first page, all but the price: a
     * homestead in 北沟村 with these areas and years of use, and its landlord.
     */
    private View wizardFirstPage(String wholeArea, String houseArea, String years) {
        MainActivity main = mainOn(AGENT, "我的");
        tap(main, R.id.tab_post_icon);
        PublishFarmBase base = openStarted(PublishFarmBase.class);
        // The form's fields are in the wizard's first fragment, so they are set on its view.
        View form = base.getSupportFragmentManager().getFragments().get(0).getView();
        form.findViewById(R.id.rl_choose_address).performClick();
        pickVillage("北沟村");
        ((EditText) form.findViewById(R.id.et_wholeArea)).setText(wholeArea);
        ((EditText) form.findViewById(R.id.et_hourseArea)).setText(houseArea);
        ((EditText) form.findViewById(R.id.et_user_year_rent)).setText(years);
        form.findViewById(R.id.rl_useProperty).performClick();
        tapText(latestDialog(), "农村宅基地");
        form.findViewById(R.id.rl_land_warrant).performClick();
        tapText(latestDialog(), "产权证");
        form.findViewById(R.id.rl_build_status).performClick();
        tapText(latestDialog(), "可直接装修");
        ((EditText) form.findViewById(R.id.et_name)).setText("孙房东");
        ((EditText) form.findViewById(R.id.et_contact)).setText("13722223333");
        return form;
    }
}
