// Gen A business jobs: enter a customer, follow it up, clues, opportunities, villages and the messages tab, on the real screens.
package com.obtatix.zhuangjiacrm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obtatix.zhuangjiacrm.ui.activity.AgentListActivity;
import com.obtatix.zhuangjiacrm.ui.activity.ChooseGuestActivity;
import com.obtatix.zhuangjiacrm.ui.activity.DetailGuestActivity;
import com.obtatix.zhuangjiacrm.ui.activity.MainActivity;
import com.obtatix.zhuangjiacrm.ui.activity.PublishBusinessActivity;
import com.obtatix.zhuangjiacrm.ui.activity.PublishClueInfo1;
import com.obtatix.zhuangjiacrm.ui.activity.PublishClueInfo2;
import com.obtatix.zhuangjiacrm.ui.activity.PublishGuestInfo1;
import com.obtatix.zhuangjiacrm.ui.activity.PublishGuestInfo2;
import com.obtatix.zhuangjiacrm.ui.activity.SubmitFollowActivity;
import com.obtatix.zhuangjiacrm.ui.activity.release.ReleaseVillageInfoActivity;
import com.obtatix.zhuangjiacrm.ui.activity.release.ReleaseVillagePicActivity;
import com.obtatix.zhuangjiacrm.ui.activity.release.ReleaseVillageSuccessActivity;

import crmserver.Store;

import org.devio.takephoto.model.TImage;
import org.devio.takephoto.model.TResult;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/** A tall screen, so the lists under the stacked filter rows of the main tabs get room for their rows. */
@Config(qualifiers = "w360dp-h2400dp")
public class BusinessJobsTest extends AppTestBase {

    static final String SALES_DIRECTOR = "13800000006";
    static final String DEVELOP_DIRECTOR = "13800000007";

    /** Logs in and opens the main screen on the tab with this title. */
    private MainActivity mainOn(String phone, String tab) {
        MainActivity main = open(MainActivity.class, logIn(phone, PASSWORD));
        tapText(main.findViewById(R.id.mainTabBar), tab);
        return main;
    }

    private static View screen(Activity a) {
        return a.getWindow().getDecorView();
    }

    private static void waitForText(android.app.Activity a, String text) {
        try {
            waitFor("text " + text + " on " + a.getClass().getSimpleName(), () -> texts(screen(a)).contains(text));
        } catch (AssertionError e) {
            throw new AssertionError(e.getMessage() + "; the screen shows " + texts(screen(a)), e);
        }
    }

    /** The stored rows of a server table that match. */
    private List<JsonObject> rows(String table, Predicate<JsonObject> match) {
        synchronized (server.store) {
            return server.store.table(table).stream().filter(match).collect(Collectors.toList());
        }
    }

    /** Puts a customer of the salesperson (5) straight into the server's store. */
    private String storeCustomer(String name, String phone) {
        JsonObject c = new JsonObject();
        String id;
        synchronized (server.store) {
            id = server.store.newId();
            c.addProperty("customerId", id);
            c.addProperty("customerName", name);
            c.addProperty("mobilePhone", phone);
            c.addProperty("createBy", "5");
            c.addProperty("owner", "5");
            c.addProperty("customerStatusId", "2");
            c.addProperty("createDate", "2026-12-01 09:00:00");
            c.addProperty("updateDate", "2026-12-01 09:00:00");
            server.store.table("customers").add(c);
        }
        return id;
    }

    /** A yes/no the screen keeps for itself (no view shows it). */
    private static boolean flag(Object screen, String field) {
        try {
            java.lang.reflect.Field f = screen.getClass().getDeclaredField(field);
            f.setAccessible(true);
            return f.getBoolean(screen);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static void confirm(int id) {
        Dialog d = dialogWith(id);
        d.findViewById(id).performClick();
        settle();
    }

    @Test
    public void enterCustomerInTwoStepsThenFindItInTheList() {
        storeCustomer("王已有", "13611110000");
        MainActivity main = mainOn(SALESPERSON, "我的");
        waitFor("the role page", () -> main.findViewById(R.id.rl_lrky) != null);
        tap(main, R.id.rl_lrky);
        Intent step1 = waitForStart(PublishGuestInfo1.class);
        assertEquals("customer", step1.getStringExtra("type"));

        PublishGuestInfo1 first = open(PublishGuestInfo1.class, step1);
        type(first, R.id.et_name, "李客户");
        type(first, R.id.et_phone, "13611110000");
        waitForToast("手机号重复不可用");
        tap(first, R.id.tv_submit);
        waitForToast("抱歉手机号重复不可用");
        assertEquals(1, rows("customers", c -> true).size());

        type(first, R.id.et_phone, "13622223333");
        waitFor("the server's yes for the new phone", () -> flag(first, "isCanUsePhone"));
        tap(first, R.id.top_right_tv);
        confirm(R.id.tv_confirm);
        PublishGuestInfo2 second = open(PublishGuestInfo2.class, waitForStart(PublishGuestInfo2.class));
        type(second, R.id.et_wechat_number, "li_wx");
        tap(second, R.id.tv_save);
        // standard launch mode: CLEAR_TOP finishes the main screen and starts a new one
        MainActivity back = open(MainActivity.class, waitForStart(MainActivity.class));
        JsonObject kept = rows("customers", c -> "13622223333".equals(Store.text(c, "mobilePhone"))).get(0);
        assertEquals("李客户", Store.text(kept, "customerName"));
        assertEquals("li_wx", Store.text(kept, "weChat"));
        assertEquals("5", Store.text(kept, "owner"));

        tapText(back.findViewById(R.id.mainTabBar), "客源");
        waitForText(back, "李客户");
        tapText(screen(back), "李客户");
        Intent detail = waitForStart(DetailGuestActivity.class);
        assertEquals(Store.text(kept, "customerId"), detail.getStringExtra("resourceId"));
        DetailGuestActivity guest = open(DetailGuestActivity.class, detail);
        TextView name = guest.findViewById(R.id.tv_guest_name);
        waitFor("the customer's name", () -> "李客户".equals(name.getText().toString()));
    }

    @Test
    public void followUpOnTheCustomerDetailIsKept() {
        String id = storeCustomer("赵跟进", "13633334444");
        logIn(SALESPERSON, PASSWORD);
        Intent intent = new Intent(app(), DetailGuestActivity.class).putExtra("resourceId", id);
        DetailGuestActivity guest = open(DetailGuestActivity.class, intent);
        waitForText(guest, "赵跟进");
        tap(guest, R.id.iv_follow);
        SubmitFollowActivity follow = open(SubmitFollowActivity.class, waitForStart(SubmitFollowActivity.class));
        tap(follow, R.id.bt_submit);
        waitForToast("跟进状态,跟进详情,图片至少添加一项");

        tap(follow, R.id.rl_follow_state);
        waitFor("the follow states", () -> dialogWith(R.id.dialog_back) != null);
        View states = dialogWith(R.id.dialog_back).getWindow().getDecorView();
        tapText(states, "有意向");
        tapText(states, "近期看房");
        type(follow, R.id.et_follow, "客户周末想去看房");
        tap(follow, R.id.bt_submit);
        waitFor("the follow-up saved", follow::isFinishing);
        assertTrue(ShadowToast.showedToast("提交成功"));
        JsonObject record = rows("activities", a -> id.equals(Store.text(a, "resourceId"))).get(0);
        assertEquals("1", Store.text(record, "activityType"));
        assertEquals("5", Store.text(record, "createBy"));
        assertEquals("有意向,近期看房\n客户周末想去看房", Store.text(record, "content"));
    }

    @Test
    public void directorEntersAClueThenTheClueTabListsIt() {
        MainActivity main = mainOn(SALES_DIRECTOR, "我的");
        waitFor("the role page", () -> main.findViewById(R.id.rl_lrxs) != null);
        tap(main, R.id.rl_lrxs);
        PublishClueInfo1 first = open(PublishClueInfo1.class, waitForStart(PublishClueInfo1.class));
        tap(first, R.id.tv_submit);
        waitForToast("联系人不能为空");
        type(first, R.id.et_name, "孙线索");
        type(first, R.id.et_phone, "1364444");
        tap(first, R.id.tv_submit);
        waitForToast("手机号格式不正确!");

        type(first, R.id.et_phone, "13644445555");
        tap(first, R.id.top_right_tv);
        confirm(R.id.tv_confirm);
        PublishClueInfo2 second = open(PublishClueInfo2.class, waitForStart(PublishClueInfo2.class));
        type(second, R.id.et_budget, "80");
        tap(second, R.id.tv_save);
        MainActivity back = open(MainActivity.class, waitForStart(MainActivity.class));
        JsonObject clue = rows("clues", c -> "13644445555".equals(Store.text(c, "mobilePhone"))).get(0);
        assertEquals("孙线索", Store.text(clue, "customerName"));
        assertEquals("80", Store.text(clue, "budget"));
        assertEquals("6", Store.text(clue, "createBy"));

        tapText(back.findViewById(R.id.mainTabBar), "线索");
        waitForText(back, "孙线索");
    }

    @Test
    public void newOpportunityForACustomerIsListedUnderTheOpportunityTab() {
        String id = storeCustomer("钱商机", "13655556666");
        MainActivity main = mainOn(SALESPERSON, "我的");
        waitFor("the role page", () -> main.findViewById(R.id.rl_lrsj) != null);
        tap(main, R.id.rl_lrsj);
        PublishBusinessActivity publish = open(PublishBusinessActivity.class, waitForStart(PublishBusinessActivity.class));
        type(publish, R.id.et_name, "钱商机-怀柔农庄");
        type(publish, R.id.et_amount, "30");
        tap(publish, R.id.tv_submit);
        waitForToast("所属客户不能为空!");

        tap(publish, R.id.rl_belong_to);
        Intent pick = waitForStart(ChooseGuestActivity.class);
        ChooseGuestActivity choose = open(ChooseGuestActivity.class, pick);
        waitForText(choose, "钱商机");
        tapText(screen(choose), "钱商机");
        tap(choose, R.id.top_right_tv);
        shadowOf(publish).receiveResult(pick, shadowOf(choose).getResultCode(), shadowOf(choose).getResultIntent());
        tap(publish, R.id.tv_submit);
        waitForToast("请选择商机状态");

        tap(publish, R.id.rl_business_status);
        tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "房源选定");
        tap(publish, R.id.tv_submit);
        waitFor("the opportunity saved", publish::isFinishing);
        JsonObject kept = rows("opportunities", o -> id.equals(Store.text(o, "customerId"))).get(0);
        assertEquals("钱商机-怀柔农庄", Store.text(kept, "name"));
        assertEquals("30", Store.text(kept, "amount"));
        assertEquals("2", Store.text(kept, "phase"));
        assertEquals("5", Store.text(kept, "owner"));

        tapText(main.findViewById(R.id.mainTabBar), "商机");
        waitForText(main, "钱商机-怀柔农庄");
    }

    @Test
    public void developmentDirectorPublishesAVillageThenTheVillageTabListsIt() throws Exception {
        MainActivity main = mainOn(DEVELOP_DIRECTOR, "发布");
        ReleaseVillageInfoActivity release = open(ReleaseVillageInfoActivity.class, waitForStart(ReleaseVillageInfoActivity.class));
        tap(release, R.id.btn_submit);
        waitForToast("请上传主图");

        tap(release, R.id.tv_set_pic);
        Intent pics = waitForStart(ReleaseVillagePicActivity.class);
        ReleaseVillagePicActivity picScreen = open(ReleaseVillagePicActivity.class, pics);
        tap(picScreen, R.id.iv_main_pic);
        File picture = new File(app().getCacheDir(), "village.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        TImage image = TImage.of(picture.getPath(), TImage.FromType.OTHER);
        image.setCompressPath(picture.getPath());
        picScreen.takeSuccess(TResult.of(image));
        tap(picScreen, R.id.btn_confirm);
        shadowOf(release).receiveResult(pics, shadowOf(picScreen).getResultCode(), shadowOf(picScreen).getResultIntent());

        tap(release, R.id.rl_choose_address);
        String[] places = {"北京市", "北京市", "怀柔区", "渤海镇", "北沟村"};
        for (int i = 0; i < places.length; i++) {
            View list = dialogWith(R.id.tv_area1).findViewById(R.id.recyclerView);
            String place = places[i];
            String before = i == 0 ? "" : i == 1 ? "河北省" : places[i - 1];
            waitFor("area " + place, () -> texts(list).contains(place) && !texts(list).contains(before));
            tapText(list, place);
        }
        int[] pickers = {R.id.rl_plan, R.id.rl_cooperation_mode, R.id.rl_procedures};
        String[] choices = {"美丽乡村", "签约合作", "已有翻建手续"};
        for (int i = 0; i < pickers.length; i++) {
            tap(release, pickers[i]);
            tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), choices[i]);
        }
        type(release, R.id.et_detail_info, "北沟村背靠长城，院落多为老宅，适合改造民宿。");
        tap(release, R.id.btn_submit);
        waitForStart(ReleaseVillageSuccessActivity.class);
        JsonObject village = rows("villages", v -> "110116111201".equals(Store.text(v, "countryCode"))).get(0);
        assertEquals("北沟村", Store.text(village, "countryName"));
        assertEquals(1, server.store.files.size());

        // the 村落 tab loaded before the village existed and nothing tells it: the user pulls the list down
        ((SmartRefreshLayout) main.findViewById(R.id.smartRefreshLayout)).autoRefresh();
        waitForText(main, "北沟村");
    }

    @Test
    public void customerAssignedByTheDirectorShowsInTheSalespersonsMessages() {
        String id = storeCustomer("周分配", "13666667777");
        synchronized (server.store) {
            rows("customers", c -> id.equals(Store.text(c, "customerId"))).get(0).addProperty("owner", "6");
        }
        logIn(SALES_DIRECTOR, PASSWORD);
        DetailGuestActivity guest = open(DetailGuestActivity.class,
                new Intent(app(), DetailGuestActivity.class).putExtra("resourceId", id));
        waitForText(guest, "周分配");
        tap(guest, R.id.rl_top_right);
        shadowOf(app()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_set_reset).performClick();
        Intent pick = waitForStart(AgentListActivity.class);
        AgentListActivity agents = open(AgentListActivity.class, pick);
        waitForText(agents, "张销售");
        tapText(screen(agents), "张销售");
        shadowOf(guest).receiveResult(pick, shadowOf(agents).getResultCode(), shadowOf(agents).getResultIntent());
        waitFor("the new owner", () -> "5".equals(Store.text(rows("customers", c -> id.equals(Store.text(c, "customerId"))).get(0), "owner")));
        assertEquals(1, rows("messages", m -> "5".equals(Store.text(m, "toUser"))).size());

        MainActivity main = mainOn(SALESPERSON, "消息");
        waitForText(main, "客户 周分配 已分配给您跟进");
    }
}
