// The business jobs: enter a customer, follow it up, clues, opportunities, villages and the messages tab, on the real screens.
package com.obtatix.zhuangjiacrm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obtatix.zhuangjiacrm.bean.ClueDetailEntity;
import com.obtatix.zhuangjiacrm.ui.activity.AgentListActivity;
import com.obtatix.zhuangjiacrm.ui.activity.AmendGuestInfo1;
import com.obtatix.zhuangjiacrm.ui.activity.ChooseGuestActivity;
import com.obtatix.zhuangjiacrm.ui.activity.DetailGuestActivity;
import com.obtatix.zhuangjiacrm.ui.activity.MainActivity;
import com.obtatix.zhuangjiacrm.ui.activity.PublishBusinessActivity;
import com.obtatix.zhuangjiacrm.ui.activity.PublishClueInfo1;
import com.obtatix.zhuangjiacrm.ui.activity.PublishClueInfo2;
import com.obtatix.zhuangjiacrm.ui.activity.PublishGuestInfo1;
import com.obtatix.zhuangjiacrm.ui.activity.PublishGuestInfo2;
import com.obtatix.zhuangjiacrm.ui.activity.SourceTag;
import com.obtatix.zhuangjiacrm.ui.activity.SourceTagtwo;
import com.obtatix.zhuangjiacrm.ui.activity.SubmitFollowActivity;
import com.obtatix.zhuangjiacrm.ui.activity.release.ReleaseVillageInfoActivity;
import com.obtatix.zhuangjiacrm.ui.fragment.BusinessFragment;

import crmserver.Store;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;


/**
 * Each test seeds rows straight into the server's store, drives the app's real activities with
 * taps and typing, and then checks two things: the rows the server kept and what the list screens
 * show afterwards.
 */
@Config(qualifiers = AppTestBase.TALL_PHONE)
public class BusinessJobsTest extends AppTestBase {

    /**
     * The clue test asserts createBy "6" after this account enters a clue, so this login maps to
     * user 6 on the server; the assignment test also sets owner "6" for a customer this account
     * can reassign.
     */
    static final String SALES_DIRECTOR = "13800000006";
    /**
     * Only the village test logs in with this account, on the 发布 tab, which starts the village
     * release screen.
     */
    static final String DEVELOP_DIRECTOR = "13800000007";

    @Test
    public void enterCustomerInTwoStepsThenFindItInTheList() {
        // This customer already holds 13611110000, so typing that number on step one hits the
        // duplicate-phone check.
        storeCustomer("王已有", "13611110000");
        MainActivity main = mainOn(SALESPERSON, "我的");
        waitFor("the role page", () -> main.findViewById(R.id.rl_lrky) != null);
        tap(main, R.id.rl_lrky);
        Intent step1 = waitForStart(PublishGuestInfo1.class);
        assertEquals("customer", step1.getStringExtra("type"));

        PublishGuestInfo1 first = open(PublishGuestInfo1.class, step1);
        type(first, R.id.et_name, "李客户");
        type(first, R.id.et_phone, "13611110000");
        // The duplicate toast appears as soon as the phone is typed, before any submit, so the
        // phone is checked while typing.
        waitForToast("手机号重复不可用");
        tap(first, R.id.tv_submit);
        waitForToast("抱歉手机号重复不可用");
        // The refused submit must not add a row: only the seeded customer exists.
        assertEquals(1, rows("customers", c -> true).size());

        type(first, R.id.et_phone, "13622223333");
        // The answer to the phone check arrives asynchronously in the screen's isCanUsePhone
        // field. Waiting for it to turn true means the next tap is judged on the new number, not
        // on the earlier duplicate result.
        waitFor("the server's yes for the new phone", () -> (Boolean) fieldValue(first, "isCanUsePhone"));
        // The top-right action asks for confirmation in a dialog, and confirming it starts step
        // two.
        tap(first, R.id.top_right_tv);
        tapInDialog(R.id.tv_confirm);
        PublishGuestInfo2 second = openStarted(PublishGuestInfo2.class);
        type(second, R.id.et_wechat_number, "li_wx");
        tap(second, R.id.tv_save);
        // standard launch mode: CLEAR_TOP finishes the main screen and starts a new one
        MainActivity back = openStarted(MainActivity.class);
        JsonObject kept = row("customers", "mobilePhone", "13622223333");
        assertEquals("李客户", Store.text(kept, "customerName"));
        assertEquals("li_wx", Store.text(kept, "weChat"));
        // Owner "5" is the salesperson who entered the customer.
        assertEquals("5", Store.text(kept, "owner"));

        tapText(back.findViewById(R.id.mainTabBar), "客源");
        waitForText(back, "李客户");
        tapText(screen(back), "李客户");
        Intent detail = waitForStart(DetailGuestActivity.class);
        // The list row passes the stored customerId to the detail screen as resourceId.
        assertEquals(Store.text(kept, "customerId"), detail.getStringExtra("resourceId"));
        DetailGuestActivity guest = open(DetailGuestActivity.class, detail);
        TextView name = guest.findViewById(R.id.tv_guest_name);
        waitFor("the customer's name", () -> "李客户".equals(name.getText().toString()));
    }

    @Test
    public void editedCustomerKeepsItsDemandWhenTheServiceChargeIsChosen() {
        // The extra key/value pairs after the phone become fields of the seeded row: a demand id
        // of "3" and a service-charge answer of 是.
        String id = storeCustomer("吴修改", "13655556666", "customerDemandId", "3", "isAcceptService", "是");
        AmendGuestInfo1 edit = editCustomer(id, "吴修改");
        tap(edit, R.id.rl_service_charge_or_not);
        // The service-charge field is the only one changed. The check below shows that
        // customerDemandId "3" survives the save even though the demand was never touched.
        tapText(latestDialog(), "否");
        tap(edit, R.id.tv_submit);
        waitFor("the edit saved", edit::isFinishing);
        JsonObject kept = row("customers", "customerId", id);
        assertEquals("否", Store.text(kept, "isAcceptService"));
        assertEquals("3", Store.text(kept, "customerDemandId"));
    }

    @Test
    public void editSavedOnBackStaysOpenWhenTheSaveIsRefused() {
        storeCustomer("冯已有", "13655550000");
        // The second customer is the one edited. Its phone is then changed to the first customer's
        // number so that the save on leaving is refused as a duplicate.
        String id = storeCustomer("吴修改", "13655556666");
        AmendGuestInfo1 edit = editCustomer(id, "吴修改");
        type(edit, R.id.et_phone, "13655550000");
        waitForToast("手机号重复不可用");
        // Going back with unsaved edits raises a save prompt. Confirming it tries the save, and
        // the refusal must keep the screen open instead of finishing it.
        tap(edit, R.id.top_left);
        tapInDialog(R.id.tv_confirm);
        waitForToast("抱歉手机号重复不可用");
        assertFalse(edit.isFinishing());
    }

    @Test
    public void recordsReloadedAfterAnEditShowOnlyTheirOwnPictures() {
        String id = storeCustomer("孙图片", "13655557777", "customerDemandId", "3", "isAcceptService", "是");
        // The seeded follow-up record carries two pictures joined by '|', which the older row's
        // grid should show as 2 items.
        storeRow("activities", "activityId", newId(), "resourceId", id, "resourceType", "1", "activityType", "1",
                "content", "带图片的跟进", "weChatPics", "a.png|b.png", "createBy", "5", "createDate", "2026-12-02 09:00:00");
        logIn(SALESPERSON, PASSWORD);
        DetailGuestActivity guest = open(DetailGuestActivity.class, new Intent(app(), DetailGuestActivity.class).putExtra("resourceId", id));
        waitForText(guest, "带图片的跟进");
        AmendGuestInfo1 edit = tapAndOpen(guest, R.id.tv_perfect, AmendGuestInfo1.class);
        // Submitting the edit adds a second record to the detail's list. The newest record sits at
        // position 0 and the seeded one at position 1.
        tap(edit, R.id.tv_submit);
        waitFor("the edit saved", edit::isFinishing);
        RecyclerView records = guest.findViewById(R.id.recycleView);
        waitFor("the new record listed", () -> records.getAdapter().getItemCount() == 2);
        // findViewByPosition returns only rows already laid out, so the list is allowed to settle
        // before the two rows are read.
        settle();
        View newest = records.getLayoutManager().findViewByPosition(0);
        View older = records.getLayoutManager().findViewByPosition(1);
        // The new record must not reuse the older row's text or its two pictures.
        assertFalse(texts(newest).contains("带图片的跟进"));
        assertEquals(0, pictures(newest));
        assertEquals(2, pictures(older));
    }

    /** The number of pictures a record row's grid holds. */
    private static int pictures(View record) {
        RecyclerView grid = record.findViewById(R.id.rv_pic);
        // A row whose grid has no adapter counts as 0 pictures, so a record without pictures does
        // not throw here.
        return grid.getAdapter() == null ? 0 : grid.getAdapter().getItemCount();
    }

    /** The salesperson's edit screen (完善) of this customer, opened from its detail. */
    private static AmendGuestInfo1 editCustomer(String id, String name) {
        // Logs in as the salesperson and opens the detail by resourceId. It waits for the name to
        // be shown before tapping 完善, because the edit screen is started from the loaded detail.
        logIn(SALESPERSON, PASSWORD);
        DetailGuestActivity guest = open(DetailGuestActivity.class, new Intent(app(), DetailGuestActivity.class).putExtra("resourceId", id));
        waitForText(guest, name);
        tap(guest, R.id.tv_perfect);
        return openStarted(AmendGuestInfo1.class);
    }

    @Test
    public void followUpOnTheCustomerDetailIsKept() {
        String id = storeCustomer("赵跟进", "13633334444");
        logIn(SALESPERSON, PASSWORD);
        Intent intent = new Intent(app(), DetailGuestActivity.class).putExtra("resourceId", id);
        DetailGuestActivity guest = open(DetailGuestActivity.class, intent);
        waitForText(guest, "赵跟进");
        tap(guest, R.id.iv_follow);
        SubmitFollowActivity follow = openStarted(SubmitFollowActivity.class);
        tap(follow, R.id.bt_submit);
        // A follow-up with no state, no text and no picture is refused with a toast and stays
        // open.
        waitForToast("跟进状态,跟进详情,图片至少添加一项");

        tap(follow, R.id.rl_follow_state);
        // The state picker is found as the dialog that holds the dialog_back view. Two states are
        // tapped in it.
        waitFor("the follow states", () -> dialogWith(R.id.dialog_back) != null);
        View states = dialogWith(R.id.dialog_back).getWindow().getDecorView();
        tapText(states, "有意向");
        tapText(states, "近期看房");
        type(follow, R.id.et_follow, "客户周末想去看房");
        tap(follow, R.id.bt_submit);
        waitFor("the follow-up saved", follow::isFinishing);
        assertTrue(ShadowToast.showedToast("提交成功"));
        JsonObject record = row("activities", "resourceId", id);
        assertEquals("1", Store.text(record, "activityType"));
        assertEquals("5", Store.text(record, "createBy"));
        // The chosen states are joined with a comma, followed by a newline and the typed text. For
        // example, 有意向 and 近期看房 plus the note give "有意向,近期看房\n客户周末想去看房".
        assertEquals("有意向,近期看房\n客户周末想去看房", Store.text(record, "content"));
    }

    @Test
    public void directorEntersAClueThenTheClueTabListsIt() {
        MainActivity main = mainOn(SALES_DIRECTOR, "我的");
        PublishClueInfo1 first = tapAndOpen(main, R.id.rl_lrxs, PublishClueInfo1.class);
        tap(first, R.id.tv_submit);
        // An empty contact name is the first thing the submit refuses.
        waitForToast("联系人不能为空");
        type(first, R.id.et_name, "孙线索");
        // A 7-digit phone gets past the name check but fails the format check.
        type(first, R.id.et_phone, "1364444");
        tap(first, R.id.tv_submit);
        waitForToast("手机号格式不正确!");

        type(first, R.id.et_phone, "13644445555");
        // As for customers, the top-right action plus its confirmation dialog starts step two of
        // the clue.
        tap(first, R.id.top_right_tv);
        tapInDialog(R.id.tv_confirm);
        PublishClueInfo2 second = openStarted(PublishClueInfo2.class);
        type(second, R.id.et_budget, "80");
        tap(second, R.id.tv_save);
        MainActivity back = openStarted(MainActivity.class);
        JsonObject clue = row("clues", "mobilePhone", "13644445555");
        assertEquals("孙线索", Store.text(clue, "customerName"));
        assertEquals("80", Store.text(clue, "budget"));
        // createBy "6" is the director who entered the clue.
        assertEquals("6", Store.text(clue, "createBy"));

        tapText(back.findViewById(R.id.mainTabBar), "线索");
        waitForText(back, "孙线索");
    }

    @Test
    public void savedNewClueLeavesOnBackWithoutAPrompt() {
        logIn(SALES_DIRECTOR, PASSWORD);
        PublishClueInfo1 first = open(PublishClueInfo1.class);
        type(first, R.id.et_name, "孙线索");
        type(first, R.id.et_phone, "13644445555");
        // This submit saves the clue in place. Unlike the customer edit, a later back tap finishes
        // the screen at once with no save prompt.
        tap(first, R.id.tv_submit);
        waitForToast("提交保存成功");
        tap(first, R.id.top_left);
        assertTrue(first.isFinishing());
    }

    @Test
    public void clueDetailsSavedWithoutAPurposeKeepNoPurpose() {
        // The clue is seeded directly and step two is opened by clueId alone, with no purpose ever
        // chosen.
        storeRow("clues", "clueId", "2101", "customerName", "孙线索", "mobilePhone", "13644445555", "createBy", "6", "owner", "6");
        logIn(SALES_DIRECTOR, PASSWORD);
        PublishClueInfo2 second = open(PublishClueInfo2.class, new Intent(app(), PublishClueInfo2.class).putExtra("clueId", "2101"));
        type(second, R.id.et_budget, "80");
        tap(second, R.id.tv_save);
        JsonObject clue = row("clues", "clueId", "2101");
        waitFor("the details saved", () -> "80".equals(Store.text(clue, "budget")));
        // The saved clue keeps an empty customerPurposeId instead of gaining one.
        assertEquals("", Store.text(clue, "customerPurposeId"));
    }

    @Test
    public void editedClueDetailsKeepTheAddressNotPickedAgain() {
        storeRow("clues", "clueId", "2101", "customerName", "孙线索", "mobilePhone", "13644445555", "createBy", "6", "owner", "6",
                "resideAddress", "北京市北京市朝阳区");
        logIn(SALES_DIRECTOR, PASSWORD);
        // The bean stands for the clue as the detail screen passes it in mData, address included.
        // The test never picks the address again, and the stored address must survive the save.
        ClueDetailEntity.ClueBean shown = new ClueDetailEntity.ClueBean();
        shown.setClueId("2101");
        shown.setResideAddress("北京市北京市朝阳区");
        PublishClueInfo2 second = open(PublishClueInfo2.class,
                new Intent(app(), PublishClueInfo2.class).putExtra("mData", shown).putExtra("clueId", "2101"));
        type(second, R.id.et_budget, "80");
        tap(second, R.id.tv_save);
        JsonObject clue = row("clues", "clueId", "2101");
        waitFor("the details saved", () -> "80".equals(Store.text(clue, "budget")));
        assertEquals("北京市北京市朝阳区", Store.text(clue, "resideAddress"));
    }

    @Test
    public void sourceCodePickersReturnOnlyACodeTheServerKnows() {
        // Only FY901 exists on the server, so FY999 is an unknown code.
        storeRow("sources", "sourceCode", "FY901", "sourceName", "密云小院", "createBy", "5");
        logIn(SALESPERSON, PASSWORD);
        // Both pickers are opened with empty ids, so only the entered code decides the outcome.
        SourceTag tag = open(SourceTag.class, new Intent(app(), SourceTag.class).putExtra("resourceId", ""));
        SourceTagtwo two = open(SourceTagtwo.class, new Intent(app(), SourceTagtwo.class).putExtra("CustomerId", ""));
        for (Activity picker : new Activity[]{tag, two}) {
            // Toasts are cleared before each picker. Otherwise the second picker's wait for
            // 房源编号不正确！ could be met by the first picker's toast.
            ShadowToast.reset();
            type(picker, R.id.et_sourceCode, "FY999");
            tap(picker, R.id.top_right_new);
            waitForToast("房源编号不正确！");
            assertFalse(picker.isFinishing());
            type(picker, R.id.et_sourceCode, "FY901");
            tap(picker, R.id.top_right_new);
            waitFor("the known code returned", picker::isFinishing);
            // A known code finishes the picker, and the picker hands the code back as sourceCode
            // in its result intent.
            assertEquals("FY901", shadowOf(picker).getResultIntent().getStringExtra("sourceCode"));
        }
    }

    @Test
    public void newOpportunityForACustomerIsListedUnderTheOpportunityTab() {
        String id = storeCustomer("钱商机", "13655556666");
        MainActivity main = mainOn(SALESPERSON, "我的");
        PublishBusinessActivity publish = tapAndOpen(main, R.id.rl_lrsj, PublishBusinessActivity.class);
        type(publish, R.id.et_name, "钱商机-怀柔农庄");
        type(publish, R.id.et_amount, "30");
        tap(publish, R.id.tv_submit);
        // The customer is the first required field that a submit reports missing.
        waitForToast("所属客户不能为空!");

        tap(publish, R.id.rl_belong_to);
        Intent pick = waitForStart(ChooseGuestActivity.class);
        ChooseGuestActivity choose = open(ChooseGuestActivity.class, pick);
        waitForText(choose, "钱商机");
        tapText(screen(choose), "钱商机");
        tap(choose, R.id.top_right_tv);
        // The chooser was opened as its own activity, so its result is delivered to the publish
        // screen by hand with the same start intent.
        shadowOf(publish).receiveResult(pick, shadowOf(choose).getResultCode(), shadowOf(choose).getResultIntent());
        tap(publish, R.id.tv_submit);
        // Once the customer is set, the status becomes the next required field.
        waitForToast("请选择商机状态");

        tap(publish, R.id.rl_business_status);
        // Choosing 房源选定 is stored as phase "2", as checked below.
        tapText(latestDialog(), "房源选定");
        tap(publish, R.id.tv_submit);
        waitFor("the opportunity saved", publish::isFinishing);
        JsonObject kept = row("opportunities", "customerId", id);
        assertEquals("钱商机-怀柔农庄", Store.text(kept, "name"));
        assertEquals("30", Store.text(kept, "amount"));
        assertEquals("2", Store.text(kept, "phase"));
        assertEquals("5", Store.text(kept, "owner"));

        // The same main screen that started the publish is switched to the 商机 tab, and the new
        // opportunity must appear there.
        tapText(main.findViewById(R.id.mainTabBar), "商机");
        waitForText(main, "钱商机-怀柔农庄");
    }

    @Test
    public void willingnessFilterSetBackToAllShowsItsOwnTitle() {
        MainActivity main = mainOn(SALESPERSON, "商机");
        View page = fragmentView(main, BusinessFragment.class);
        // The tab strip is a non-public field of the drop-down menu, read by reflection to reach
        // the tab titles.
        ViewGroup tabs = (ViewGroup) fieldValue(page.findViewById(R.id.dropDownMenu), "tabMenuView");
        tapText(tabs, "意愿度");
        tapText(page, "2星");
        // After 2星 is chosen, the willingness tab shows 2星 as its title, so the tab is tapped
        // again by that text to reopen it.
        tapText(tabs, "2星");
        tapText(page, "全部");
        // The willingness tab is the third child (index 2) of the strip, and its first child holds
        // the title. Picking 全部 must bring back 意愿度, not show 全部.
        assertEquals("意愿度", ((TextView) ((ViewGroup) tabs.getChildAt(2)).getChildAt(0)).getText().toString());
    }

    @Test
    public void developmentDirectorPublishesAVillageThenTheVillageTabListsIt() throws Exception {
        MainActivity main = mainOn(DEVELOP_DIRECTOR, "发布");
        ReleaseVillageInfoActivity release = openStarted(ReleaseVillageInfoActivity.class);
        tap(release, R.id.btn_submit);
        // A publish with no main picture is refused first.
        waitForToast("请上传主图");

        publishVillage(release, "北沟村", "北沟村背靠长城，院落多为老宅，适合改造民宿。", "美丽乡村", "签约合作", "已有翻建手续");
        // The village row is found by its countryCode.
        JsonObject village = row("villages", "countryCode", "110116111201");
        assertEquals("北沟村", Store.text(village, "countryName"));
        // One stored file shows that one picture was uploaded with the village.
        assertEquals(1, server.store.files.size());

        // the 村落 tab loaded before the village existed and nothing tells it: the user pulls the list down
        ((SmartRefreshLayout) main.findViewById(R.id.smartRefreshLayout)).autoRefresh();
        waitForText(main, "北沟村");
    }

    @Test
    public void customerAssignedByTheDirectorShowsInTheSalespersonsMessages() {
        String id = storeCustomer("周分配", "13666667777");
        // The owner is changed under server.store's monitor, so the edit does not interleave with
        // other code holding that lock on the store.
        synchronized (server.store) {
            // Making the director (6) the owner lets the director reassign this customer.
            row("customers", "customerId", id).addProperty("owner", "6");
        }
        logIn(SALES_DIRECTOR, PASSWORD);
        DetailGuestActivity guest = open(DetailGuestActivity.class,
                new Intent(app(), DetailGuestActivity.class).putExtra("resourceId", id));
        waitForText(guest, "周分配");
        tap(guest, R.id.rl_top_right);
        // The top-right action opens a popup window, and its tv_set_reset item starts the agent
        // list.
        shadowOf(app()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_set_reset).performClick();
        Intent pick = waitForStart(AgentListActivity.class);
        AgentListActivity agents = open(AgentListActivity.class, pick);
        waitForText(agents, "张销售");
        tapText(screen(agents), "张销售");
        // The chosen agent is delivered back to the detail screen by hand, as with the customer
        // chooser.
        shadowOf(guest).receiveResult(pick, shadowOf(agents).getResultCode(), shadowOf(agents).getResultIntent());
        waitFor("the new owner", () -> "5".equals(Store.text(row("customers", "customerId", id), "owner")));
        // Reassigning to 张销售 sets the owner to "5" and creates exactly one message addressed to
        // user 5.
        assertEquals(1, rows("messages", m -> "5".equals(Store.text(m, "toUser"))).size());

        MainActivity main = mainOn(SALESPERSON, "消息");
        // The salesperson's 消息 tab lists that message with the customer's name in it.
        waitForText(main, "客户 周分配 已分配给您跟进");
    }
}
