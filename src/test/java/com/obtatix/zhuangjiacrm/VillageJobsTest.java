// Village jobs of the development director: collected villages, SMS to a contact and cooperation, publishing with labels, editing a published village, visit records.
package com.obtatix.zhuangjiacrm;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.provider.CalendarContract;
import android.telephony.SmsManager;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.obtatix.zhuangjiacrm.ui.activity.ChooseContactsActivity;
import com.obtatix.zhuangjiacrm.ui.activity.ChooseDatesActivity;
import com.obtatix.zhuangjiacrm.ui.activity.ChooseVillageActivity;
import com.obtatix.zhuangjiacrm.ui.activity.CollectVillageListActivity;
import com.obtatix.zhuangjiacrm.ui.activity.DetailVillageActivity;
import com.obtatix.zhuangjiacrm.ui.activity.DetailVillageVisitActivity;
import com.obtatix.zhuangjiacrm.ui.activity.InputVisitActivity;
import com.obtatix.zhuangjiacrm.ui.activity.MainActivity;
import com.obtatix.zhuangjiacrm.ui.activity.MaintainRecordActivity;
import com.obtatix.zhuangjiacrm.ui.activity.MyReleaseVillageActivity;
import com.obtatix.zhuangjiacrm.ui.activity.PublishCooperateActivity;
import com.obtatix.zhuangjiacrm.ui.activity.TakePhotoClockActivity;
import com.obtatix.zhuangjiacrm.ui.activity.VisitRecordVillageActivity;
import com.obtatix.zhuangjiacrm.ui.activity.release.ReleaseVillageInfoActivity;
import com.obtatix.zhuangjiacrm.ui.activity.release.ReleaseVillagePicActivity;
import com.obtatix.zhuangjiacrm.ui.activity.release.ReleaseVillageSuccessActivity;

import crmserver.Handler;
import crmserver.Store;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowServiceManager;
import org.robolectric.shadows.ShadowSmsManager;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Exercises the development director's village screens end to end against the test server, on a
 * tall phone configuration with the base class's geocoder shadow. Most tests first put one village
 * and its contact straight into the server store through storeVillage, then log in as
 * DEVELOP_DIRECTOR and reach the village from a main tab. villageDetail and myVillageInTheEditor
 * are the two shared ways in. Some tests wrap a server route to record a request parameter and
 * still return the original handler's answer. Others stop the server or seed activity rows, then
 * read back store rows to check what was kept.
 */
@Config(qualifiers = AppTestBase.TALL_PHONE, shadows = AppTestBase.DeviceGeocoder.class)
public class VillageJobsTest extends AppTestBase {

    /**
     * Phone number used to log in as the development director; the store rows below use user id 7
     * for the same person.
     */
    static final String DEVELOP_DIRECTOR = "13800000007";
    /**
     * Village code of the seeded village. Its first 9 digits, 110116111, equal townCode and its
     * first 6, 110116, equal districtCode.
     */
    static final String BEIGOU = "110116111201";

    /** 北沟村 as the director (7) published it on the publish screen, with its contact, straight into the server's store. */
    private JsonObject storeVillage() {
        // A real 8x8 PNG is encoded, so mainPic points at a stored file holding actual image
        // bytes.
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        // All store edits are made under the store's lock, the same lock the other tests take.
        synchronized (server.store) {
            JsonObject v = new JsonObject();
            v.addProperty("countryCode", BEIGOU);
            v.addProperty("countryName", "北沟村");
            v.addProperty("fullName", "北京市北京市怀柔区渤海镇北沟村");
            v.addProperty("provinceCode", "110000");
            v.addProperty("cityCode", "110100");
            v.addProperty("districtCode", "110116");
            v.addProperty("townCode", "110116111");
            v.addProperty("userCode", "4677000000000007");
            v.addProperty("createBy", "7");
            v.addProperty("owner", "7");
            // newId gives each row its own uid; the linkMen copy below gets a second one.
            v.addProperty("uid", server.store.newId());
            v.addProperty("createDate", "2026-12-01 09:00:00");
            v.addProperty("cooperationState", "449700850001");
            v.addProperty("villagePlanning", "449700880002");
            v.addProperty("cooperationMode", "449700870002");
            v.addProperty("reconstructionProcedures", "449700890001");
            v.addProperty("roadEnvironmental", "4497000700020001");
            v.addProperty("introduce", "北沟村背靠长城，院落多为老宅。");
            // mainPic is an absolute URL under this server's files path, built from baseUrl and
            // the name that storeFile returns.
            v.addProperty("mainPic", server.baseUrl() + "files/" + server.store.storeFile("main.png", "image/png", png.toByteArray()));
            // An empty detailPics means no extra pictures; the picture-order test replaces it with
            // two.
            v.addProperty("detailPics", "");
            JsonObject man = new JsonObject();
            man.addProperty("name", "刘村长");
            man.addProperty("phone", "13711112222");
            man.addProperty("idCard", "");
            man.addProperty("manageType", "449700520007");
            man.addProperty("countryCode", BEIGOU);
            v.add("countryLinkMan", man);
            server.store.table("villages").add(v);
            // The contact is stored twice: nested in the village as countryLinkMan and as a
            // separate linkMen row. deepCopy keeps the uid and type added to that row out of the
            // nested object.
            JsonObject lm = man.deepCopy();
            lm.addProperty("uid", server.store.newId());
            lm.addProperty("type", "449700440001");
            server.store.table("linkMen").add(lm);
            // The returned object is the one added to the table, and the picture-order test relies
            // on this to change the stored row in place under the lock.
            return v;
        }
    }

    /** 北沟村's detail, opened from the 村落 tab. */
    private static DetailVillageActivity villageDetail(MainActivity main) {
        // The test waits for the list to show the village before tapping, and afterwards for the
        // contact name, so the detail's data has loaded before the caller acts on it.
        waitForText(main, "北沟村");
        tapText(screen(main), "北沟村");
        DetailVillageActivity detail = openStarted(DetailVillageActivity.class);
        waitForText(detail, "刘村长");
        return detail;
    }

    @Test
    public void collectedVillageIsListedUnderMyCollections() {
        storeVillage();
        MainActivity main = mainOn(DEVELOP_DIRECTOR, "村落");
        DetailVillageActivity detail = villageDetail(main);
        tap(detail, R.id.rl_collect);
        waitForToast("收藏成功!");

        tapText(main.findViewById(R.id.mainTabBar), "我的");
        CollectVillageListActivity collected = tapAndOpen(main, R.id.rl_collect_village_cd, CollectVillageListActivity.class);
        waitForText(collected, "北沟村");
    }

    @Test
    public void collectedVillagesAreAskedForInTheCooperationStatePicked() {
        // The original handler is kept so that the wrapper only records cooperationState and still
        // returns the normal answer.
        Handler collects = server.handler("source/collectionList");
        // The route handler writes this list while the test's waits read it, so a thread-safe list
        // is used.
        List<String> states = new CopyOnWriteArrayList<>();
        server.route("source/collectionList", r -> {
            states.add(r.str("cooperationState"));
            return collects.handle(r);
        });
        MainActivity main = mainOn(DEVELOP_DIRECTOR, "我的");
        CollectVillageListActivity collected = tapAndOpen(main, R.id.rl_collect_village_cd, CollectVillageListActivity.class);
        // The first request is awaited so that a later one can be told apart. After 洽谈中 is picked
        // there must be another request, and the last one must carry 449700850001.
        waitFor("the collected list", () -> !states.isEmpty());
        tapText(screen(collected), "合作状态");
        tapText(screen(collected), "洽谈中");
        waitFor("the list in the state picked", () -> states.size() > 1);
        assertEquals("449700850001", states.get(states.size() - 1));
    }

    @Test
    public void villageContactGetsTheSmsAndTheCooperationKeepsItsOwner() throws ClassNotFoundException {
        storeVillage();
        shadowOf(app()).grantPermissions(Manifest.permission.SEND_SMS, Manifest.permission.READ_PHONE_STATE);
        // the device's SMS service, which Robolectric lacks (divideMessage asks it for the subscription); ShadowSmsManager keeps what is sent
        Class<? extends IInterface> sms = Class.forName("com.android.internal.telephony.ISms").asSubclass(IInterface.class);
        // The proxy forwards calls to an anonymous object that only implements asBinder, which
        // returns a fresh Binder.
        ShadowServiceManager.addBinderService("isms", sms, ReflectionHelpers.createDelegatingProxy(sms, new Object() {
            public IBinder asBinder() {
                return new Binder();
            }
        }));
        MainActivity main = mainOn(DEVELOP_DIRECTOR, "村落");
        DetailVillageActivity detail = villageDetail(main);
        tap(detail, R.id.iv_send_msm);
        // Picking the seeded contact in the dialog sets the SMS destination. The sent message must
        // then go to that contact's phone with the typed text.
        tapText(latestDialog(), "刘村长");
        ((EditText) dialogWith(R.id.et_follow).findViewById(R.id.et_follow)).setText("刘村长，周五上午九点村委会见");
        tapInDialog(R.id.tv_confirm);
        ShadowSmsManager.TextSmsParams sent = shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams();
        assertEquals("13711112222", sent.getDestinationAddress());
        assertEquals("刘村长，周五上午九点村委会见", sent.getText());

        // The cooperation form sets no owner. The stored opportunity must still carry owner 7, the
        // seeded village's owner.
        PublishCooperateActivity cooperate = tapAndOpen(detail, R.id.tv_change_cooperate, PublishCooperateActivity.class);
        type(cooperate, R.id.et_name, "北沟村长城脚下民宿群");
        type(cooperate, R.id.et_amount, "5");
        tap(cooperate, R.id.rl_status);
        tapText(latestDialog(), "合作签约");
        tap(cooperate, R.id.tv_submit);
        waitForToast("提交成功");
        assertEquals("7", Store.text(row("opportunities", "name", "北沟村长城脚下民宿群"), "owner"));
    }

    @Test
    public void cooperationOpenedWithoutAVillageTakesTheOnePicked() {
        storeVillage();
        logIn(DEVELOP_DIRECTOR, PASSWORD);
        // Opened directly rather than from a village, so the village can come only from the
        // chooser's result.
        PublishCooperateActivity cooperate = open(PublishCooperateActivity.class);
        type(cooperate, R.id.et_name, "北沟村长城脚下民宿群");
        type(cooperate, R.id.et_amount, "5");
        tap(cooperate, R.id.rl_status);
        tapText(latestDialog(), "合作签约");
        tap(cooperate, R.id.rl_belong_to);
        // ChooseVillageActivity is not run. Its result is delivered by hand with countryCode and
        // countryName extras, and the stored countryCode must match the one passed.
        shadowOf(cooperate).receiveResult(waitForStart(ChooseVillageActivity.class), Activity.RESULT_OK,
                new Intent().putExtra("countryCode", BEIGOU).putExtra("countryName", "北沟村"));
        tap(cooperate, R.id.tv_submit);
        waitForToast("提交成功");
        assertEquals(BEIGOU, Store.text(row("opportunities", "name", "北沟村长城脚下民宿群"), "countryCode"));
    }

    @Test
    public void villagePublishedWithTheLabelsChosen() throws IOException {
        mainOn(DEVELOP_DIRECTOR, "发布");
        ReleaseVillageInfoActivity release = openStarted(ReleaseVillageInfoActivity.class);
        // The test waits for the labels to load before tapping three of them; all three must end
        // up in one stored field joined by |.
        waitForText(release, "山景");
        tapText(screen(release), "山景");
        tapText(screen(release), "果园");
        tapText(screen(release), "森林");

        publishVillage(release, "慕田峪村", "慕田峪村紧邻长城景区，游客多。", "保留村", "组织带看", "没有翻建手续,可以办理");
        // The published village is read back under code 110116111202, which differs from BEIGOU
        // only in its last digit.
        JsonObject village = row("villages", "countryCode", "110116111202");
        // one choice in the first group (山水), any number in the second (其他)
        assertEquals("4497000700020001|4497000700020003|4497000700020005", Store.text(village, "roadEnvironmental"));
    }

    /** Opens the development director's published 北沟村 in the editor, once its introduction shows. */
    private ReleaseVillageInfoActivity myVillageInTheEditor() {
        MainActivity main = mainOn(DEVELOP_DIRECTOR, "我的");
        MyReleaseVillageActivity mine = tapAndOpen(main, R.id.rl_my_release, MyReleaseVillageActivity.class);
        waitForText(mine, "北沟村");
        tapText(screen(mine), "北沟村");
        ReleaseVillageInfoActivity editor = openStarted(ReleaseVillageInfoActivity.class);
        // The editor is handed back only after system/findDevice has been served and the stored
        // introduction shows, so its values are filled in first.
        waitServed("system/findDevice");
        waitForText(editor, "北沟村背靠长城，院落多为老宅。");
        return editor;
    }

    @Test
    public void myPublishedVillageOpensInTheEditorWithItsValuesAndKeepsAChange() {
        storeVillage();
        ReleaseVillageInfoActivity editor = myVillageInTheEditor();
        // Each stored value must show as text in the editor: the full address, the three choice
        // fields as labels, and the contact's name and phone.
        for (String shown : new String[]{"北京市北京市怀柔区渤海镇北沟村", "美丽乡村", "签约合作", "已有翻建手续", "刘村长",
                "13711112222"}) {
            waitForText(editor, shown);
        }

        // An emptied introduction must be refused with a toast; the second submit sends a new
        // text.
        type(editor, R.id.et_detail_info, "");
        tap(editor, R.id.btn_submit);
        waitForToast("请填写详情!");
        type(editor, R.id.et_detail_info, "北沟村已有三户签约改造民宿。");
        tap(editor, R.id.btn_submit);
        waitForStart(ReleaseVillageSuccessActivity.class);
        JsonObject kept = row("villages", "countryCode", BEIGOU);
        assertEquals("北沟村已有三户签约改造民宿。", Store.text(kept, "introduce"));
        // Untouched fields keep their stored codes, and the edit replaces the row rather than
        // adding one: the table still holds a single village.
        assertEquals("449700880002", Store.text(kept, "villagePlanning"));
        assertEquals("4497000700020001", Store.text(kept, "roadEnvironmental"));
        assertEquals(1, rows("villages", v -> true).size());
    }

    @Test
    public void aVillageWithoutAContactOpensInTheEditorAndKeepsItsPicturesOnceInTheirOrder() {
        JsonObject village = storeVillage();
        String pictures;
        synchronized (server.store) {
            // The contact is removed from the live row so that the editor must open without one.
            // Two stored files are then joined with | in the order yard, lane.
            village.remove("countryLinkMan");
            pictures = server.baseUrl() + "files/" + server.store.storeFile("yard.png", "image/png", new byte[]{1}) + "|"
                    + server.baseUrl() + "files/" + server.store.storeFile("lane.png", "image/png", new byte[]{2});
            village.addProperty("detailPics", pictures);
        }
        ReleaseVillageInfoActivity editor = myVillageInTheEditor();

        // through the picture screen and back without a change, then submitted
        tap(editor, R.id.tv_set_pic);
        Intent pics = waitForStart(ReleaseVillagePicActivity.class);
        ReleaseVillagePicActivity picScreen = open(ReleaseVillagePicActivity.class, pics);
        tap(picScreen, R.id.btn_confirm);
        // The picture screen's own result code and Intent are handed back to the editor, as the
        // system would do when it finishes.
        shadowOf(editor).receiveResult(pics, shadowOf(picScreen).getResultCode(), shadowOf(picScreen).getResultIntent());
        tap(editor, R.id.btn_submit);
        waitForStart(ReleaseVillageSuccessActivity.class);
        // The stored field must equal the original string exactly, with no picture duplicated,
        // dropped or reordered by the round trip.
        assertEquals(pictures, Store.text(row("villages", "countryCode", BEIGOU), "detailPics"));
    }

    @Test
    public void visitWithAReminderWritesTheReminderOnlyOnceItIsSaved() throws IOException {
        // ReportJobsTest's calendar provider is registered under the calendar authority so that
        // reminder writes can be counted through CalendarContract.
        Robolectric.setupContentProvider(ReportJobsTest.DeviceCalendar.class, "com.android.calendar");
        shadowOf(app()).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);
        storeVillage();
        DetailVillageActivity detail = villageDetail(mainOn(DEVELOP_DIRECTOR, "村落"));
        InputVisitActivity visit = tapAndOpen(detail, R.id.rl_visit, InputVisitActivity.class);
        tap(visit, R.id.rl_choose_time);
        // The choosers' results are delivered by hand: a fixed date, then position 0, the first
        // contact.
        shadowOf(visit).receiveResult(waitForStart(ChooseDatesActivity.class), Activity.RESULT_OK, new Intent().putExtra("lookDate", "2026-12-20"));
        tap(visit, R.id.rl_choose_contacts);
        shadowOf(visit).receiveResult(waitForStart(ChooseContactsActivity.class), Activity.RESULT_OK, new Intent().putExtra("position", 0));
        tap(visit, R.id.rl_set_time_tip);
        pickYearsAhead(1);
        // The port is saved so that the stopped server can listen on the same address again.
        int port = server.port();
        server.stop();
        tap(visit, R.id.submit);
        // With the server down the save fails and no calendar event may exist. After the
        // successful save there must be exactly one.
        waitForToast("提交失败");
        assertEquals(0, calendarEvents());
        server.listen(port);
        tap(visit, R.id.submit);
        waitForToast("提交成功");
        assertEquals(1, calendarEvents());
    }

    private static int calendarEvents() {
        // Counts every row of the events table; try-with-resources closes the cursor.
        try (Cursor events = app().getContentResolver().query(CalendarContract.Events.CONTENT_URI, null, null, null, null)) {
            return events.getCount();
        }
    }

    @Test
    public void villageCallRecordsAreAskedForAsTheUserWhoOpensThem() {
        storeVillage();
        Handler activities = server.handler("activity/findActivityListCountry");
        List<String> askedBy = new CopyOnWriteArrayList<>();
        server.route("activity/findActivityListCountry", r -> {
            // Only requests with activityType 3 are recorded. String.valueOf turns a missing
            // createBy into the text "null" instead of failing.
            if ("3".equals(r.str("activityType"))) {
                askedBy.add(String.valueOf(r.str("createBy")));
            }
            return activities.handle(r);
        });
        DetailVillageActivity detail = villageDetail(mainOn(DEVELOP_DIRECTOR, "村落"));
        tap(tapAndOpen(detail, R.id.tv_record_more, MaintainRecordActivity.class), R.id.rl_call_or_msm);
        waitFor("the village's call records", () -> !askedBy.isEmpty());
        // The first such request must ask as user 7, the director who opened the records.
        assertEquals("7", askedBy.get(0));
    }

    @Test
    public void visitRecordOpensItsDetailAndClocksIn() throws IOException {
        locationOn();
        storeVillage();
        // The record is dated the day the test runs, so the visit list and detail can be checked
        // against that same date.
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
        synchronized (server.store) {
            JsonObject a = new JsonObject();
            a.addProperty("activityId", server.store.newId());
            a.addProperty("parentSourceCode", BEIGOU);
            a.addProperty("resourceId", BEIGOU);
            a.addProperty("resourceType", "2");
            a.addProperty("activityType", "5");
            a.addProperty("createBy", "7");
            a.addProperty("createDate", today + " 08:00:00");
            a.addProperty("lookDate", today);
            // The visit points at the contact row that storeVillage added, found by reading back
            // its uid.
            a.addProperty("linkManId", Store.text(rows("linkMen", m -> true).get(0), "uid"));
            server.store.table("activities").add(a);
        }
        MainActivity main = mainOn(DEVELOP_DIRECTOR, "我的");
        VisitRecordVillageActivity visits = tapAndOpen(main, R.id.rl_visit_village_cd, VisitRecordVillageActivity.class);
        waitForText(visits, "北沟村");
        tapText(screen(visits), "北沟村");
        DetailVillageVisitActivity detail = openStarted(DetailVillageVisitActivity.class);
        waitForText(detail, "北沟村");
        for (String shown : new String[]{"北京市北京市怀柔区渤海镇北沟村", "刘村长", "村长", "13711112222", today}) {
            waitForText(detail, shown);
        }

        // The device is placed at these coordinates with this address, and the detail must show it
        // as the current position before clocking in.
        standAt(40.4700, 116.5800, "北京市怀柔区渤海镇北沟村村委会");
        waitForText(detail, "当前位置:北京市怀柔区渤海镇北沟村村委会");
        tap(detail, R.id.rl_clock);
        // cameraPhoto supplies the photo screen's result instead of running a camera.
        shadowOf(detail).receiveResult(waitForStart(TakePhotoClockActivity.class), Activity.RESULT_OK, cameraPhoto());
        waitForToast("打卡成功");
        // The saved visit must have status 1 and the address from the location, and the detail
        // must then show the normal clock-in text.
        JsonObject visit = row("activities", "activityType", "5");
        assertEquals("1", Store.text(visit, "status"));
        assertEquals("北京市怀柔区渤海镇北沟村村委会", Store.text(visit, "detailAddress"));
        waitForText(detail, "正常打卡");
    }
}
