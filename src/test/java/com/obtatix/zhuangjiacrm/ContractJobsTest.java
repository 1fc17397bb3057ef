// Contracts, e-signing, ownership files and leases, and the messages of their documents and signing steps, on the real screens.
package com.obtatix.zhuangjiacrm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obtatix.zhuangjiacrm.ui.UplodOwnershipFileActivity;
import com.obtatix.zhuangjiacrm.ui.activity.AddLandLordAuthenticationActivity;
import com.obtatix.zhuangjiacrm.ui.activity.BusinessNoContactsFlagActivity;
import com.obtatix.zhuangjiacrm.ui.activity.ChooseDatesActivity;
import com.obtatix.zhuangjiacrm.ui.activity.ClientInformationActivity;
import com.obtatix.zhuangjiacrm.ui.activity.ContractDetailsActivity;
import com.obtatix.zhuangjiacrm.ui.activity.DetailBusinessActivity;
import com.obtatix.zhuangjiacrm.ui.activity.DetailLeaseManagementActivity;
import com.obtatix.zhuangjiacrm.ui.activity.ElectronicContractActivity;
import com.obtatix.zhuangjiacrm.ui.activity.H5Activity;
import com.obtatix.zhuangjiacrm.ui.activity.LandLordInformationActivity;
import com.obtatix.zhuangjiacrm.ui.activity.LeaseManagementListActivity;
import com.obtatix.zhuangjiacrm.ui.activity.MainActivity;
import com.obtatix.zhuangjiacrm.ui.activity.PdfActivity;
import com.obtatix.zhuangjiacrm.ui.activity.PublishContractActivity;
import com.obtatix.zhuangjiacrm.ui.activity.SelectContactActivity;
import com.obtatix.zhuangjiacrm.ui.activity.SignAContractActivity;
import com.obtatix.zhuangjiacrm.ui.activity.SponsorSignActivity;
import com.obtatix.zhuangjiacrm.ui.activity.WriteResultActivity;
import com.obtatix.zhuangjiacrm.ui.fragment.ContractListFragment;

import crmserver.Store;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;

/**
 * Drives the app's real contract, e-sign, ownership and lease screens under Robolectric against
 * the test server held in the base class. Each test first seeds rows into the server's store, then
 * taps through activities and checks three things: the intents the screens start, the toasts they
 * show, and the rows the server keeps afterwards. Several tests read a row object returned by
 * storeRow again after the screens act, and expect it to hold the server's new values.
 */
@Config(qualifiers = AppTestBase.TALL_PHONE)
public class ContractJobsTest extends AppTestBase {

    /**
     * Login of the sales director. Unlike the salesperson, the director sees contracts of other
     * staff in the lists and can pick one staff member to filter by.
     */
    static final String SALES_DIRECTOR = "13800000006";
    /**
     * Listing code shared by the source, opportunity, contract and flow rows below. Tests compare
     * screen fields and intent extras against it, so every stored row must use this same value.
     */
    static final String SOURCE = "FY7001";

    /** A farm entered by the developer (8), a customer of the salesperson (5) and his opportunity for it; returns its id. */
    private String storeOpportunity() {
        // The source's wholeArea of 300 is what the lease screen later pre-fills as the covered
        // area, and its phone is what the landlord's sign account and the landlord's SMS link are
        // expected to carry.
        storeRow("sources", "sourceCode", SOURCE, "sourceName", "怀柔小院", "detailAddress", "怀柔区渤海镇北沟村8号",
                "linkMan", "吴房东", "phone", "13712340000", "price", "30000", "houseArea", "120", "wholeArea", "300", "createBy", "8");
        // The customer is owned by and created by user 5, the salesperson. Its mobile phone is
        // what the tenant's identity form and the tenant's agreement link are later checked
        // against.
        storeRow("customers", "customerId", "3001", "customerName", "李租客", "mobilePhone", "13612340000", "createBy", "5",
                "owner", "5", "customerStatusId", "10", "createDate", "2026-12-01 09:00:00");
        // Ties customer 3001 to SOURCE. Its name is the text the 商机 tab, the won-deal picker and
        // the messages are waited on and tapped by.
        storeRow("opportunities", "opportunityId", "4001", "name", "李租客-怀柔小院", "amount", "3", "customerId", "3001",
                "sourceCode", SOURCE, "owner", "5", "createBy", "5", "phase", "7", "win", "1", "createDate", "2026-12-02 09:00:00",
                "updateDate", "2026-12-02 09:00:00");
        // The id is fixed and matches the row stored above. Most callers ignore it and use "4001"
        // directly.
        return "4001";
    }

    /** A paper contract of the opportunity, kept by the salesperson (5). */
    private void storeContract(String contactNo) {
        // Every call stores contactsId 5001 and only the number varies. A test that stores several
        // contracts must give them distinct ids itself. The field name "opportunityd" is the
        // store's own key, and tests find a created contract by it. signDate 2026-12-05 plus
        // leaseYears 10 is what the lease list shows as its period.
        storeRow("contracts", "contactsId", "5001", "opportunityd", "4001", "contactNo", contactNo, "type", "5", "leaseYears", "10",
                "price", "3", "commission", "900", "sourceCode", SOURCE, "signDate", "2026-12-05", "userRealName", "李租客",
                "userPhone", "13612340000", "userIdCardNumber", "110101199001011234", "landlordName", "吴房东",
                "landlordPhone", "13712340000", "landlordIdCardNumber", "110101196001011234", "signatoryName", "张销售",
                "signatoryPhone", SALESPERSON, "owner", "5", "createBy", "5", "aduitStatus", "449700270002", "deleteFlag", "0",
                "createDate", "2026-12-05 10:00:00", "updateDate", "2026-12-05 10:00:00");
    }

    /** A lease filled in online by the salesperson (5), not yet sent for signing. */
    private JsonObject storeFlow(String contactsNo) {
        // flowStatus "0" with all three party statuses "1" is the state before the flow is sent.
        // Tests that need a sent flow overwrite these on the returned row. commission is stored
        // empty, and a later test expects it to stay empty after a resubmission.
        return storeRow("signFlows", "uid", "6001", "flowId", "FLOW6001", "fileId", "6002", "contactsNo", contactsNo,
                "opportunityId", "4001", "sourceCode", SOURCE, "templateType", "449700940010", "contractType", "1",
                "createBy", "4677000000000005", "owner", "5", "flowStatus", "0", "statusPartyA", "1", "statusPartyB", "1", "statusPartyC", "1",
                "firstParty", "吴房东", "firstPartyIDNumber", "110101196001011234", "firstPartyPhone", "13712340000",
                "firstPartyAddress", "北京市怀柔区渤海镇", "secondParty", "李租客", "secondPartyIDNumber", "110101199001011234",
                "secondPartyPhone", "13612340000", "secondPartyAddress", "北京市朝阳区", "detail", "8号", "wholeArea", "300",
                "houseArea", "120", "gardenArea", "50", "useYear", "10", "leaseStart", "2027-01-01", "leaseEnd", "2036-12-31",
                "renewalDay", "30", "renewalType", "书面", "rentYearMoney", "30000", "rentFree", "2027-03-01",
                "totalRentMoney", "300000", "paymentDateDetails", "每年1月1日前", "firstPartyBearCost", "物业费|",
                "secondPartyBearCost", "水费|电费|", "accountHolder", "吴房东", "bankDeposit", "农业银行", "bankAccount", "6228000011112222",
                "commission", "", "paymentType", "银行汇款", "deliverTime", "2027-01-01", "livingConditions", "可居住",
                "forestMaintenance", "乙方养护", "equipmentMaintenanc", "甲方维修", "expropriationCompen", "归甲方",
                "liquidatedDamages", "5000", "liquidatedDamages2", "5000", "supplementaryNotes", "无",
                "createDate", "2026-12-06 10:00:00", "updateDate", "2026-12-06 10:00:00");
    }

    /** The sign accounts of both parties, as the identity screens keep them. */
    private void storeAccounts() {
        // Type "2" is the account the landlord's identity form saves and type "1" the tenant's, as
        // the identity tests look them up. With both present, the contract screen's accounts check
        // lets the salesperson go on to the template screen.
        storeRow("signAccounts", "uid", "7001", "opportunityId", "4001", "type", "2", "realName", "吴房东",
                "idNumber", "110101196001011234", "mobile", "13712340000", "isMarry", "0", "accountHolder", "吴房东",
                "bankDeposit", "农业银行", "bankAccount", "6228000011112222", "createDate", "2026-12-03 09:00:00");
        storeRow("signAccounts", "uid", "7002", "opportunityId", "4001", "type", "1", "realName", "李租客",
                "idNumber", "110101199001011234", "mobile", "13612340000", "isMarry", "0", "createDate", "2026-12-03 09:00:00");
    }

    /** A party signs on the signing page the server hands out (the e-sign provider's page, outside the app). */
    private void partySigns(String flowId, String party) throws Exception {
        // Posts straight to the test server's signing endpoint rather than through any screen, the
        // way a party signing on the provider's page would change the flow.
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + "esign/sign").openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            // The body joins the values without URL-encoding, so callers pass only plain ids and
            // single letters such as "A" or "B".
            out.write(("flowId=" + flowId + "&party=" + party).getBytes(StandardCharsets.UTF_8));
        }
        // Reading the response code is what sends the request. Any status other than 200 fails the
        // calling test before it opens a screen.
        assertEquals(200, c.getResponseCode());
        c.disconnect();
    }

    /** The served file, its bytes as ISO-8859-1 text (or the UTF-8 text of a page). */
    private static String fetch(String url) throws Exception {
        return fetch(url, StandardCharsets.ISO_8859_1);
    }

    /**
     * Used with UTF-8 for an HTML page whose Chinese text must be matched. The stream is closed by
     * try-with-resources even when reading fails.
     */
    private static String fetch(String url, java.nio.charset.Charset charset) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), charset);
        }
    }

    /** The text as a PDF shows it (UTF-16BE hex in the page's text). */
    private static String pdfText(String text) {
        // Encodes the text as UTF-16BE and writes each byte as two hex digits. For example, "A"
        // gives bytes 00 41 and so "0041", and ":" gives "003A". A fetched PDF contains the result
        // only if it stores its text as uppercase hex UTF-16BE.
        StringBuilder hex = new StringBuilder();
        for (byte b : text.getBytes(StandardCharsets.UTF_16BE)) {
            // Uppercase %02X is needed because a lowercase hex digit would not match the file's
            // text. The two-digit width keeps a byte such as 0x0A as "0A".
            hex.append(String.format("%02X", b));
        }
        return hex.toString();
    }

    /** A text a picker (date, address, choice) would set. */
    private static void pick(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    /**
     * Clicks one button (BUTTON_POSITIVE or BUTTON_NEGATIVE) of the most recent dialog and lets
     * the main looper run. The cast throws if the latest dialog is not an androidx AlertDialog.
     */
    private static void button(int which) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(which).performClick();
        settle();
    }

    /** The salesperson's contract lists, from 我的. */
    private ContractListFragment contractLists() {
        // Logs in as the salesperson and opens the 我的 tab. The contract lists are reached from
        // there through rl_contract.
        MainActivity main = mainOn(SALESPERSON, "我的");
        return tapAndOpen(main, R.id.rl_contract, ContractListFragment.class);
    }

    /** The salesperson opens his paper contract and confirms the sign accounts (the screen's first dialog). */
    private PublishContractActivity confirmSignAccounts() {
        // The fragment opens on the online list, so the 线下签约 tab must be tapped before the paper
        // contract HT5001 can appear.
        ContractListFragment lists = contractLists();
        tapText(screen(lists), "线下签约");
        waitForText(lists, "HT5001");
        tapText(screen(lists), "HT5001");
        PublishContractActivity contract = openStarted(PublishContractActivity.class);
        // Confirming the first dialog makes the screen ask the server for the sign accounts.
        // waitServed holds the test until that request has been served, so the next dialog or
        // toast exists.
        button(AlertDialog.BUTTON_POSITIVE);
        waitServed("opportunity/showSignAccount");
        return contract;
    }

    /** ... then, with both accounts kept, chooses 电子合同 and gets the template screen of the listing. */
    private SelectContactActivity selectContact() {
        confirmSignAccounts();
        // With both accounts stored, the negative button of the dialog that follows the accounts
        // reply starts the template screen.
        button(AlertDialog.BUTTON_NEGATIVE);
        SelectContactActivity select = openStarted(SelectContactActivity.class);
        // Waiting for the listing's name makes sure the template screen's data has loaded before a
        // test taps its buttons.
        waitForText(select, "怀柔小院");
        return select;
    }

    /** The salesperson opens his online contract from the 线上签约 list. */
    private ContractDetailsActivity onlineContract(String contactsNo) {
        ContractListFragment lists = contractLists();
        waitForText(lists, contactsNo);
        tapText(screen(lists), contactsNo);
        ContractDetailsActivity detail = openStarted(ContractDetailsActivity.class);
        EditText tenant = detail.findViewById(R.id.lease_name_et);
        // The tenant's name field is filled only when the contract's reply arrives. Until then,
        // the other fields the tests read would still be empty.
        waitFor("the contract", () -> "李租客".equals(tenant.getText().toString()));
        return detail;
    }

    /** Taps the button of the message that shows this text (the list scrolled to it). */
    private static void tapMessageButton(MainActivity main, String text) {
        // A RecyclerView binds only the rows near the visible area. Each position is therefore
        // scrolled into view and settled before it is searched for the text.
        RecyclerView list = main.findViewById(R.id.recycleView);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            settle();
            // Walks up from the matched text view until reaching the view whose parent is the list
            // itself, which is the message's row. It then clicks that row's btn_cent. A match
            // outside the list climbs to the root and ends the loop with null.
            for (View v = findText(list, text, false); v != null; v = (View) v.getParent()) {
                if (v.getParent() == list) {
                    v.findViewById(R.id.btn_cent).performClick();
                    settle();
                    return;
                }
            }
        }
        // Reached only when no position held the text. The message lists the texts the list shows
        // so the failure can be read.
        throw new AssertionError("no message " + text + ": " + texts(list));
    }

    /** The opportunity's detail, from the 商机 tab. */
    private DetailBusinessActivity opportunityDetail() {
        MainActivity main = mainOn(SALESPERSON, "商机");
        waitForText(main, "李租客-怀柔小院");
        tapText(screen(main), "李租客-怀柔小院");
        DetailBusinessActivity detail = openStarted(DetailBusinessActivity.class);
        // Waits for the detail request to be served, so the opportunity's data is in before the
        // identity or ownership buttons are tapped.
        waitServed("opportunity/findOpportunityDetail");
        return detail;
    }

    @Test
    public void bothContractListsShowTheirRowsAndARowOpensItsContract() {
        storeOpportunity();
        storeContract("HT5001");
        storeFlow("DZ6001");
        MainActivity main = mainOn(SALESPERSON, "我的");
        ContractListFragment lists = tapAndOpen(main, R.id.rl_contract, ContractListFragment.class);
        // The online list is shown without tapping a tab, so the flow's number DZ6001 appears
        // first. Tapping it must start the online contract screen with that number as its extra.
        waitForText(lists, "DZ6001");
        tapText(screen(lists), "DZ6001");
        Intent online = waitForStart(ContractDetailsActivity.class);
        assertEquals("DZ6001", online.getStringExtra("contactsNo"));

        tapText(screen(lists), "线下签约");
        waitForText(lists, "HT5001");
        View row = listRow(findText(screen(lists), "HT5001", true));
        // tv_kylr shows the contract's signatoryName. tv_fylr is expected to show a name that none
        // of the rows stored here holds.
        assertEquals("张销售", ((TextView) row.findViewById(R.id.tv_kylr)).getText().toString());
        assertEquals("赵拓展", ((TextView) row.findViewById(R.id.tv_fylr)).getText().toString());
        tapText(screen(lists), "HT5001");
        Intent offline = waitForStart(PublishContractActivity.class);
        // The offline row hands its whole contract to the edit screen as the "bean" extra.
        assertTrue(offline.hasExtra("bean"));
    }

    @Test
    public void refreshedOfflineListShowsNoStatusOrTypeForAContractThatHasNone() {
        storeOpportunity();
        storeContract("HT5001");
        ContractListFragment lists = contractLists();
        tapText(screen(lists), "线下签约");
        waitForText(lists, "HT5001");
        // The second contract is stored after the list has loaded and has no type or aduitStatus.
        // It can therefore only appear through the refresh that follows.
        storeRow("contracts", "contactsId", "5002", "opportunityd", "4001", "contactNo", "HT5002", "price", "2", "commission", "600",
                "signDate", "2026-12-06", "owner", "5", "createBy", "5", "deleteFlag", "0", "createDate", "2026-12-06 10:00:00");
        // Starts from a view of a row already shown and climbs parents until it reaches the
        // SmartRefreshLayout wrapping the list.
        View list = findText(screen(lists), "HT5001", true);
        while (!(list instanceof SmartRefreshLayout)) {
            list = (View) list.getParent();
        }
        ((SmartRefreshLayout) list).autoRefresh();
        waitForText(lists, "HT5002");
        View row = listRow(findText(screen(lists), "HT5002", true));
        // A contract with no status and no type must show empty texts rather than the values of
        // another row or a placeholder.
        assertEquals("", ((TextView) row.findViewById(R.id.tv_aduitStatus)).getText().toString());
        assertEquals("", ((TextView) row.findViewById(R.id.tv_contract_type)).getText().toString());
    }

    /** The list row that holds this view. */
    private static View listRow(View inRow) {
        // Precondition: the view must sit inside a RecyclerView. Otherwise the climb reaches a
        // null parent and throws.
        while (!(inRow.getParent() instanceof RecyclerView)) {
            inRow = (View) inRow.getParent();
        }
        return inRow;
    }

    /** The director's 线下签约 list, once it shows these contracts, with 张销售 picked as the staff: HT5002, another's, leaves it. */
    private ContractListFragment directorsOfflineListOfTheSalesperson(String... shown) {
        MainActivity director = mainOn(SALES_DIRECTOR, "我的");
        ContractListFragment lists = tapAndOpen(director, R.id.rl_contract, ContractListFragment.class);
        tapText(screen(lists), "线下签约");
        // Waits until every given number is shown before filtering. The later disappearance of
        // HT5002 can then only come from the staff filter, not from a list still loading. HT5002
        // must be among the contracts stored, or the wait at the end passes at once.
        waitFor("every contract", () -> texts(screen(lists)).containsAll(List.of(shown)));
        // rl_staff opens a dialog listing staff names. Picking one reloads the list for that staff
        // member only.
        tap(lists, R.id.rl_staff);
        waitFor("the staff list", () -> texts(latestDialog()).contains("张销售"));
        tapText(latestDialog(), "张销售");
        // HT5002 is owned by user 9, so it is the contract that must vanish once 张销售 is picked.
        waitFor("the contracts of 张销售", () -> !texts(screen(lists)).contains("HT5002"));
        return lists;
    }

    @Test
    public void directorsPickedAgentStillFiltersASearchAfterTheBoxWasCleared() {
        storeOpportunity();
        storeContract("HT5001");
        // Owned and created by user 9, so it belongs to another agent and must stay hidden after
        // the staff filter.
        storeRow("contracts", "contactsId", "5002", "opportunityd", "4001", "contactNo", "HT5002", "type", "5", "leaseYears", "5",
                "price", "2", "sourceCode", SOURCE, "signDate", "2026-12-06", "owner", "9", "createBy", "9",
                "aduitStatus", "449700270002", "deleteFlag", "0", "createDate", "2026-12-06 10:00:00", "updateDate", "2026-12-06 10:00:00");
        ContractListFragment lists = directorsOfflineListOfTheSalesperson("HT5002");

        TextView search = lists.findViewById(R.id.et_search);
        // Typing, clearing and typing again mimics a user who empties the box before searching.
        // The picked staff member must still apply to the search that follows.
        search.setText("HT9");
        search.setText("");
        search.setText("HT500");
        // Counts the list requests served so far. The wait below then sees a request made by this
        // search, not the earlier loads.
        int asked = Collections.frequency(server.served, "opportunity/findContactsList");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Collections.frequency grows only when a new findContactsList request has been served.
        waitFor("the search", () -> Collections.frequency(server.served, "opportunity/findContactsList") > asked);
        // Also waits for the served list request to be handled before the rows are read.
        waitServed("opportunity/findContactsList");
        assertTrue(texts(screen(lists)).contains("HT5001"));
        assertFalse(texts(screen(lists)).contains("HT5002"));
    }

    @Test
    public void offlineContractIsCreatedFromNewContractThenEditedAndDeletedByTheDirector() {
        storeOpportunity();
        MainActivity main = mainOn(SALESPERSON, "我的");
        PublishContractActivity publish = tapAndOpen(main, R.id.rl_xjht, PublishContractActivity.class);
        // The house number stays empty until a won opportunity is picked; it is then filled from
        // the opportunity's listing.
        assertEquals("", ((TextView) publish.findViewById(R.id.et_house_number)).getText().toString());
        tap(publish, R.id.rl_contract_type);
        // The contract types appear in a dialog holding a RecyclerView. Picking 租赁 is what the
        // stored type "5" below checks.
        tapText(dialogWith(R.id.recyclerView).getWindow().getDecorView(), "租赁");
        tap(publish, R.id.rl_contract_time);
        // Only the start of the date screen is checked. Its result is injected with a lookDate
        // extra instead of running that screen.
        Intent day = waitForStart(ChooseDatesActivity.class);
        shadowOf(publish).receiveResult(day, Activity.RESULT_OK, new Intent().putExtra("lookDate", "2026-12-20"));
        tap(publish, R.id.rl_belong_to);
        Intent pick = waitForStart(BusinessNoContactsFlagActivity.class);
        // The picker screen is really opened from its intent. Its result code and intent are then
        // handed back to the form the same way the system would.
        BusinessNoContactsFlagActivity won = open(BusinessNoContactsFlagActivity.class, pick);
        waitForText(won, "李租客-怀柔小院");
        tapText(screen(won), "李租客-怀柔小院");
        shadowOf(publish).receiveResult(pick, shadowOf(won).getResultCode(), shadowOf(won).getResultIntent());
        assertEquals(SOURCE, ((TextView) publish.findViewById(R.id.et_house_number)).getText().toString());
        type(publish, R.id.et_rent_year, "10");
        type(publish, R.id.et_landlordName, "吴房东");
        type(publish, R.id.et_landlordPhone, "13712340000");
        type(publish, R.id.et_landlordIdCardNumber, "110101196001011234");
        // The tenant's ID number is still empty, so creating is refused with a toast and no
        // contract is kept yet.
        tap(publish, R.id.bt_create);
        waitForToast("承租人身份证不能为空!");

        type(publish, R.id.et_userIdCardNumber, "110101199001011234");
        tap(publish, R.id.bt_create);
        // Creating asks for confirmation in a dialog with tv_confirm, and only confirming sends
        // the contract.
        tapInDialog(R.id.tv_confirm);
        waitForToast("创建合同成功!");
        // The server sets the contract number, so the new row is found by its opportunity and its
        // number is read from it later.
        JsonObject kept = row("contracts", "opportunityd", "4001");
        assertEquals("5", Store.text(kept, "type"));
        assertEquals("10", Store.text(kept, "leaseYears"));
        assertEquals("2026-12-20", Store.text(kept, "signDate"));
        assertEquals("5", Store.text(kept, "owner"));

        MainActivity director = mainOn(SALES_DIRECTOR, "我的");
        ContractListFragment lists = tapAndOpen(director, R.id.rl_contract, ContractListFragment.class);
        tapText(screen(lists), "线下签约");
        String number = Store.text(kept, "contactNo");
        waitForText(lists, number);
        tapText(screen(lists), number);
        PublishContractActivity edit = openStarted(PublishContractActivity.class);
        // The director dismisses the screen's first dialog with its negative button before editing
        // the price.
        button(AlertDialog.BUTTON_NEGATIVE);
        type(edit, R.id.et_contract_price, "4");
        tap(edit, R.id.tv_update);
        waitForToast("修改合同成功!");
        // The edit changes the price but keeps user 5 as owner, even though the director made the
        // change.
        assertEquals("4", Store.text(kept, "price"));
        assertEquals("5", Store.text(kept, "owner"));

        // The director's list is still open and is tapped again to open a fresh edit screen for
        // the delete.
        tapText(screen(lists), number);
        PublishContractActivity delete = openStarted(PublishContractActivity.class);
        tap(delete, R.id.tv_delete);
        tapInDialog(R.id.tv_confirm);
        waitForToast("删除合同成功!");
        // Deleting marks the row with deleteFlag "1" rather than removing it, so the same row
        // object can still be read.
        assertEquals("1", Store.text(kept, "deleteFlag"));
    }

    @Test
    public void offlineListKeepsThePickedStaffWhenAContractIsDeleted() {
        storeOpportunity();
        for (String no : new String[]{"HT5001", "HT5002", "HT5003"}) {
            storeContract(no);
            // The server's threads use the same store, so changes made in place are done while
            // holding its lock.
            synchronized (server.store) {
                // storeContract always writes contactsId 5001. Here each number gives its own id,
                // for example "HT5002".substring(2) yields "5002".
                row("contracts", "contactNo", no).addProperty("contactsId", no.substring(2));
            }
        }
        synchronized (server.store) {
            row("contracts", "contactNo", "HT5002").addProperty("owner", "9");
        }
        ContractListFragment lists = directorsOfflineListOfTheSalesperson("HT5001", "HT5002", "HT5003");

        tapText(screen(lists), "HT5001");
        PublishContractActivity delete = openStarted(PublishContractActivity.class);
        // Dismisses the screen's first dialog so the delete button can be used.
        button(AlertDialog.BUTTON_NEGATIVE);
        tap(delete, R.id.tv_delete);
        tapInDialog(R.id.tv_confirm);
        waitForToast("删除合同成功!");
        // After the delete the list reloads. HT5003 must still be there and HT5002 must stay
        // hidden, which proves the picked staff member survived the reload.
        waitFor("the list without the deleted contract", () -> !texts(screen(lists)).contains("HT5001"));
        assertTrue(texts(screen(lists)).contains("HT5003"));
        assertFalse(texts(screen(lists)).contains("HT5002"));
    }

    @Test
    public void contractOfAWonDealIsSignedOnTheDateTheFormShows() {
        storeOpportunity();
        MainActivity main = mainOn(SALESPERSON, "商机");
        waitForText(main, "添加合同");
        tapText(screen(main), "添加合同");
        PublishContractActivity contract = openStarted(PublishContractActivity.class);
        // The date is read before anything is submitted, because no date is picked in this test.
        // The stored signDate must be exactly what the form showed.
        String shown = ((TextView) contract.findViewById(R.id.tv_contract_time)).getText().toString();
        tap(contract, R.id.rl_contract_type);
        tapText(dialogWith(R.id.recyclerView).getWindow().getDecorView(), "租赁");
        type(contract, R.id.et_rent_year, "10");
        type(contract, R.id.et_userRealName, "李租客");
        type(contract, R.id.et_userPhone, "13612340000");
        type(contract, R.id.et_userIdCardNumber, "110101199001011234");
        type(contract, R.id.et_landlordName, "吴房东");
        type(contract, R.id.et_landlordPhone, "13712340000");
        type(contract, R.id.et_landlordIdCardNumber, "110101196001011234");
        tap(contract, R.id.bt_create);
        tapInDialog(R.id.tv_confirm);
        waitForToast("创建合同成功!");
        assertEquals(shown, Store.text(row("contracts", "opportunityd", "4001"), "signDate"));
    }

    @Test
    public void wonDealPickerFindsTheDealByItsName() {
        storeOpportunity();
        // A second won deal of the salesperson, needed so the search has something to hide.
        storeRow("opportunities", "opportunityId", "4002", "name", "周租客-密云农庄", "amount", "2", "owner", "5", "createBy", "5",
                "phase", "7", "win", "1", "createDate", "2026-12-03 09:00:00", "updateDate", "2026-12-03 09:00:00");
        PublishContractActivity publish = tapAndOpen(mainOn(SALESPERSON, "我的"), R.id.rl_xjht, PublishContractActivity.class);
        tap(publish, R.id.rl_belong_to);
        BusinessNoContactsFlagActivity won = open(BusinessNoContactsFlagActivity.class, waitForStart(BusinessNoContactsFlagActivity.class));
        waitForText(won, "周租客-密云农庄");
        EditText search = won.findViewById(R.id.et_search);
        search.setText("怀柔");
        // The search is run by the editor's search action, not by typing alone.
        search.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        // Waits until the other deal is gone, then checks that the deal whose name holds 怀柔 is
        // still listed.
        waitFor("only the 怀柔 deal", () -> !texts(screen(won)).contains("周租客-密云农庄"));
        assertTrue(texts(screen(won)).contains("李租客-怀柔小院"));
    }

    @Test
    public void theListingsTemplateSendsTheAgreementLinkThenLeadsToTheLease() {
        storeOpportunity();
        storeContract("HT5001");
        storeAccounts();
        SelectContactActivity select = selectContact();
        // The first submit on the listing's default template looks up the sign flows. A dialog
        // follows, and confirming it sends the agreement link.
        tap(select, R.id.submit_bt);
        waitServed("opportunity/selectSignFlow");
        button(AlertDialog.BUTTON_POSITIVE);
        waitForToast("发送成功");
        // A new flow with this template type is created for the opportunity. Its flowId must
        // appear in the link texted to the tenant's phone, which is kept as a link of type "9".
        JsonObject agreement = row("signFlows", "templateType", "449700940012");
        assertEquals("4001", Store.text(agreement, "opportunityId"));
        JsonObject sent = row("sentLinks", "type", "9");
        assertEquals("13612340000", Store.text(sent, "phone"));
        assertTrue(Store.text(sent, "url").contains(Store.text(agreement, "flowId")));

        // Pressed again once the agreement flow exists, the same button starts the lease screen.
        // It passes contract type "1", the listing and the opportunity as extras.
        tap(select, R.id.submit_bt);
        Intent lease = waitForStart(SignAContractActivity.class);
        assertEquals("1", lease.getStringExtra("contractType"));
        assertEquals(SOURCE, lease.getStringExtra("sourceCode"));
        assertEquals("4001", lease.getStringExtra("opportunity"));
    }

    @Test
    public void twoPartyLeaseIsFilledItsSignFlowCreatedAndPreviewed() throws Exception {
        storeOpportunity();
        storeContract("HT5001");
        storeAccounts();
        SelectContactActivity select = selectContact();
        // b_rl selects the template that submit_tv then opens as the lease screen.
        tap(select, R.id.b_rl);
        tap(select, R.id.submit_bt);
        SignAContractActivity lease = openStarted(SignAContractActivity.class);
        EditText landlord = lease.findViewById(R.id.landlord_name_tv);
        // The landlord's name comes from the stored sign accounts. Filling fields before it
        // arrives would let the reply overwrite them.
        waitFor("the parties' accounts", () -> "吴房东".equals(landlord.getText().toString()));
        waitForText(lease, "房源编号：" + SOURCE);

        pick(lease, R.id.landlord_location_tv, "北京市怀柔区渤海镇");
        pick(lease, R.id.leaser_location_et, "北京市朝阳区");
        type(lease, R.id.houser_number_et, "8号");
        type(lease, R.id.orther_et, "50");
        type(lease, R.id.input_year_tv, "10");
        // The start date is still empty, so submitting is refused. The empty check on signFlows
        // proves that no flow was created by the refused attempt.
        tap(lease, R.id.submit_tv);
        waitForToast("租赁日期不能为空");
        assertTrue(rows("signFlows", o -> "4001".equals(Store.text(o, "opportunityId"))).isEmpty());
        pick(lease, R.id.input_starttime_tv, "2027-01-01");
        tap(lease, R.id.input_endtime_tv);
        // The end date goes through the real date picker, ten years ahead, so the field gets the
        // picker's own format.
        pickYearsAhead(10);
        // Only the first ten chars, yyyy-MM-dd, are kept, because the field can carry more after
        // the date. The lease test shows values such as "2036-12-31:00".
        String end = ((TextView) lease.findViewById(R.id.input_endtime_tv)).getText().toString().substring(0, 10);
        type(lease, R.id.input_day_et, "30");
        pick(lease, R.id.notice_of_renewal_tv, "书面");
        type(lease, R.id.input_money_tv, "30000");
        pick(lease, R.id.jiaofu_time_tv, "2027-03-01");
        type(lease, R.id.input_zong_tv, "300000");
        type(lease, R.id.money_et, "900");
        pick(lease, R.id.select_time_tv, "2027-01-01");
        type(lease, R.id.one_et, "可居住");
        type(lease, R.id.two_et, "乙方养护林木");
        type(lease, R.id.three_et, "甲方维修主体");
        type(lease, R.id.one_money_et, "5000");
        type(lease, R.id.two_money_et, "5000");
        type(lease, R.id.four_et, "无");
        // radioButton_three is the choice kept as paymentType 银行汇款.
        tap(lease, R.id.radioButton_three);
        // Ticks the landlord's second and sixth cost boxes. The preview must list 电费 and 上网费, and
        // the stored string keeps one slot per box.
        tap(lease, R.id.firstparty_checkbox_two);
        tap(lease, R.id.firstparty_checkbox_six);
        tap(lease, R.id.submit_tv);
        Intent filled = waitForStart(WriteResultActivity.class);
        JsonObject flow = row("signFlows", "flowId", filled.getStringExtra("flowId"));
        assertEquals("吴房东", Store.text(flow, "firstParty"));
        assertEquals("李租客", Store.text(flow, "secondParty"));
        assertEquals("30000", Store.text(flow, "rentYearMoney"));
        assertEquals("银行汇款", Store.text(flow, "paymentType"));
        // The filled lease gets a template type other than the one storeFlow uses, and flowStatus
        // "0" because nothing has been sent for signing yet.
        assertEquals("449700940011", Store.text(flow, "templateType"));
        assertEquals("4001", Store.text(flow, "opportunityId"));
        assertEquals("0", Store.text(flow, "flowStatus"));

        WriteResultActivity result = open(WriteResultActivity.class, filled);
        tap(result, R.id.examine_contract_bt);
        Intent pdf = waitForStart(PdfActivity.class);
        // fetch is given the pdfUrl extra that starts PdfActivity, so the file the viewer would
        // show is checked directly.
        String file = fetch(pdf.getStringExtra("pdfUrl"));
        assertTrue(file.startsWith("%PDF"));
        assertTrue(file.contains(pdfText("年租金：30000")));
        assertTrue(file.contains(pdfText("甲方承担：电费、上网费")));

        // The contract number is made by the server, so the online list is searched for the number
        // stored on the new flow.
        ContractDetailsActivity detail = onlineContract(Store.text(flow, "contactsNo"));
        assertEquals(end, ((TextView) detail.findViewById(R.id.input_endtime_tv)).getText().toString().trim());
        assertTrue(((CheckBox) detail.findViewById(R.id.firstparty_checkbox_two)).isChecked());
        assertTrue(((CheckBox) detail.findViewById(R.id.firstparty_checkbox_six)).isChecked());
        assertFalse(((CheckBox) detail.findViewById(R.id.firstparty_checkbox_one)).isChecked());
        // Resubmitting from the detail screen writes the boxes back as "|电费||||上网费||". Split on
        // "|", this is eight slots, of which the second holds 电费, the sixth holds 上网费 and the rest
        // are empty.
        tap(detail, R.id.submit_tv);
        waitForStart(WriteResultActivity.class);
        assertEquals("|电费||||上网费||", Store.text(flow, "firstPartyBearCost"));
    }

    @Test
    public void leaseKeepsWhatIsTypedIntoItsFields() {
        storeOpportunity();
        storeAccounts();
        logIn(SALESPERSON, PASSWORD);
        // Opens the lease screen directly with the extras the template screen would pass, after
        // logging in so the screen's requests are authorised as the salesperson.
        SignAContractActivity lease = open(SignAContractActivity.class, new Intent(app(), SignAContractActivity.class)
                .putExtra("contractType", "1").putExtra("sourceCode", SOURCE).putExtra("opportunity", "4001"));
        EditText landlord = lease.findViewById(R.id.landlord_name_tv);
        waitFor("the parties' accounts", () -> "吴房东".equals(landlord.getText().toString()));
        waitForText(lease, "房源编号：" + SOURCE);
        // The covered area is pre-filled from the listing's wholeArea of 300. Typing 280 over it
        // must replace it.
        assertEquals("300", ((EditText) lease.findViewById(R.id.cover_an_area_of_tv)).getText().toString());
        type(lease, R.id.cover_an_area_of_tv, "280");
        type(lease, R.id.architecture_tv, "110");
        type(lease, R.id.pay_type_tv, "每年1月1日前");
        pick(lease, R.id.landlord_location_tv, "北京市怀柔区渤海镇");
        pick(lease, R.id.leaser_location_et, "北京市朝阳区");
        pick(lease, R.id.input_starttime_tv, "2027-01-01");
        // Picker fields are set as text. The ":00" suffix mimics the format a picker can produce,
        // and it is kept as typed: select_time_tv ends up as deliverTime below.
        pick(lease, R.id.input_endtime_tv, "2036-12-31:00");
        pick(lease, R.id.notice_of_renewal_tv, "书面");
        pick(lease, R.id.jiaofu_time_tv, "2027-03-01:00");
        pick(lease, R.id.select_time_tv, "2027-01-01:00");
        int[] fields = {R.id.houser_number_et, R.id.orther_et, R.id.input_year_tv, R.id.input_day_et, R.id.input_money_tv,
                R.id.input_zong_tv, R.id.money_et, R.id.one_et, R.id.two_et, R.id.one_money_et, R.id.two_money_et, R.id.four_et};
        // Every remaining required field gets "1" only to pass the screen's checks. The assertions
        // concern the fields typed above.
        for (int id : fields) {
            type(lease, id, "1");
        }
        tap(lease, R.id.submit_tv);
        JsonObject flow = row("signFlows", "flowId", waitForStart(WriteResultActivity.class).getStringExtra("flowId"));
        assertEquals("280", Store.text(flow, "wholeArea"));
        assertEquals("110", Store.text(flow, "houseArea"));
        assertEquals("每年1月1日前", Store.text(flow, "paymentDateDetails"));
        assertEquals("2027-01-01:00", Store.text(flow, "deliverTime"));
    }

    @Test
    public void leaseDateInThePastIsNotKept() {
        storeOpportunity();
        logIn(SALESPERSON, PASSWORD);
        SignAContractActivity lease = open(SignAContractActivity.class, new Intent(app(), SignAContractActivity.class)
                .putExtra("contractType", "1").putExtra("sourceCode", SOURCE).putExtra("opportunity", "4001"));
        // Checks both the lease start field and the delivery field.
        pastDateIsRefused(lease, R.id.input_starttime_tv);
        pastDateIsRefused(lease, R.id.select_time_tv);
    }

    /** Picks a date a year ago in this date field: it is refused and the field stays empty. */
    private static void pastDateIsRefused(Activity screen, int field) {
        // Opens the field's date picker and picks a date one year back, which the screen must
        // refuse with a toast.
        tap(screen, field);
        pickYearsAhead(-1);
        waitForToast("抱歉,不可选择过去时间");
        // After refusal the field must read empty. This holds even on the online contract screen,
        // where the same field showed the stored start date before the pick.
        assertEquals("", ((TextView) screen.findViewById(field)).getText().toString());
    }

    @Test
    public void onlineContractDateInThePastIsNotKept() {
        storeOpportunity();
        storeFlow("DZ6001");
        ContractDetailsActivity detail = onlineContract("DZ6001");
        pastDateIsRefused(detail, R.id.input_starttime_tv);
    }

    @Test
    public void onlineContractOpensAndIsResubmittedWithTheChange() {
        storeOpportunity();
        storeFlow("DZ6001");
        ContractDetailsActivity detail = onlineContract("DZ6001");
        assertEquals("吴房东", ((TextView) detail.findViewById(R.id.landlord_name_tv)).getText().toString());
        // The stored lease start is shown, and trim() allows padding around the text.
        assertEquals("2027-01-01", ((TextView) detail.findViewById(R.id.input_starttime_tv)).getText().toString().trim());
        // The commission is stored as an empty string and must show as an empty field, not as 0.
        assertEquals("", ((TextView) detail.findViewById(R.id.money_et)).getText().toString());
        assertTrue(((RadioButton) detail.findViewById(R.id.radioButton_three)).isChecked());
        type(detail, R.id.input_money_tv, "32000");
        tap(detail, R.id.submit_tv);
        Intent filled = waitForStart(WriteResultActivity.class);
        // Resubmitting keeps the existing flow id instead of creating a new flow, and the
        // assertion of a single stored row below confirms it.
        assertEquals("FLOW6001", filled.getStringExtra("flowId"));
        List<JsonObject> flows = rows("signFlows", f -> true);
        assertEquals(1, flows.size());
        assertEquals("32000", Store.text(flows.get(0), "rentYearMoney"));
        assertEquals("DZ6001", Store.text(flows.get(0), "contactsNo"));
        assertEquals("449700940010", Store.text(flows.get(0), "templateType"));
        // An empty commission sent back from the form must stay empty in the stored flow.
        assertEquals("", Store.text(flows.get(0), "commission"));
        assertEquals("银行汇款", Store.text(flows.get(0), "paymentType"));

        WriteResultActivity result = open(WriteResultActivity.class, filled);
        // qr_code_ly sends the link for uploading ownership proof. It is kept as a link of type
        // "12" for this opportunity.
        tap(result, R.id.qr_code_ly);
        waitFor("the ownership link", () -> !rows("sentLinks", l -> "12".equals(Store.text(l, "type"))).isEmpty());
        assertEquals("4001", Store.text(row("sentLinks", "type", "12"), "opportunityId"));
    }

    @Test
    public void linkTheServerDidNotSendIsNotShownAsSent() {
        storeOpportunity();
        logIn(SALESPERSON, PASSWORD);
        // The reply's "result" is a JSON text holding false, wrapped inside the outer JSON. The
        // screen must read the inner text and show 发送失败 instead of success.
        server.route("opportunity/sendSMSUrl", r -> {
            JsonObject out = new JsonObject();
            out.addProperty("result", "{\"result\":false}");
            return out;
        });
        WriteResultActivity result = open(WriteResultActivity.class,
                new Intent(app(), WriteResultActivity.class).putExtra("flowId", "FLOW6001").putExtra("opportunity", "4001"));
        tap(result, R.id.note_ly);
        waitForToast("发送失败");
    }

    @Test
    public void cancellingTheEndDatePickerKeepsTheStartDate() {
        storeOpportunity();
        storeFlow("DZ6001");
        ContractDetailsActivity detail = onlineContract("DZ6001");
        // Opens the end date picker and cancels it. The start date filled from the flow must not
        // be cleared by the cancel.
        tap(detail, R.id.input_endtime_tv);
        tapText(latestDialog(), "取消");
        assertEquals("2027-01-01", ((TextView) detail.findViewById(R.id.input_starttime_tv)).getText().toString().trim());
    }

    @Test
    public void sponsorPreviewsThePdfThenStartsSigning() throws Exception {
        storeOpportunity();
        JsonObject flow = storeFlow("DZ6001");
        ContractDetailsActivity detail = onlineContract("DZ6001");
        // With flowStatus "0", contract_center_tv opens the sponsor screen, where the lease can be
        // previewed and sent for signing.
        tap(detail, R.id.contract_center_tv);
        SponsorSignActivity sponsor = openStarted(SponsorSignActivity.class);
        tap(sponsor, R.id.examine_tv);
        Intent pdf = waitForStart(PdfActivity.class);
        String file = fetch(pdf.getStringExtra("pdfUrl"));
        assertTrue(file.startsWith("%PDF"));
        assertTrue(file.contains(pdfText("乙方（承租方）：李租客")));

        tap(sponsor, R.id.sponsor_sign_tv);
        Intent signing = waitForStart(ElectronicContractActivity.class);
        assertEquals("FLOW6001", signing.getStringExtra("flowId"));
        // Starting the signing moves the flow to status "1" and sets both parties from "1" to "0".
        // The test reads the row it stored before the screens acted.
        assertEquals("1", Store.text(flow, "flowStatus"));
        assertEquals("0", Store.text(flow, "statusPartyA"));
        assertEquals("0", Store.text(flow, "statusPartyB"));
    }

    @Test
    public void eSignStatusResendsTheLinkAppliesForTheSealAndDownloadsTheSignedFile() throws Exception {
        storeOpportunity();
        JsonObject flow = storeFlow("DZ6001");
        // Puts the flow in the sent state that sponsorSign leaves, so that partySigns below can
        // record both parties' signatures.
        flow.addProperty("flowStatus", "1");
        flow.addProperty("statusPartyA", "0");
        flow.addProperty("statusPartyB", "0");
        partySigns("FLOW6001", "A");
        partySigns("FLOW6001", "B");
        ContractDetailsActivity detail = onlineContract("DZ6001");
        tap(detail, R.id.contract_center_tv);
        ElectronicContractActivity signing = openStarted(ElectronicContractActivity.class);
        TextView landlord = signing.findViewById(R.id.landlord_signtype_tv);
        // The signing states arrive from the server. Waiting on the landlord's text makes sure
        // they are in before the tenant's text is read.
        waitFor("the signing state", () -> "已签".equals(landlord.getText().toString()));
        assertEquals("已签", ((TextView) signing.findViewById(R.id.client_signtype_tv)).getText().toString());

        // With note_ly tapped and both parties left checked, submit sends one link to each party.
        tap(signing, R.id.note_ly);
        int toasts = ShadowToast.shownToastCount();
        tap(signing, R.id.submit_tv);
        // each link has its own request and its own 发送成功: both replies are in before the next tap
        waitFor("both replies", () -> ShadowToast.shownToastCount() == toasts + 2);
        assertEquals("发送成功", ShadowToast.getTextOfLatestToast());
        // One link per party is kept. The type "10" link goes to the landlord's phone.
        assertEquals(2, rows("sentLinks", l -> true).size());
        assertEquals("13712340000", Store.text(row("sentLinks", "type", "10"), "phone"));

        // Both parties have signed, so applying for the platform seal moves party C and the whole
        // flow to status "2".
        tap(signing, R.id.apply_for_signature_tv);
        waitForToast("申请成功");
        assertEquals("2", Store.text(flow, "statusPartyC"));
        assertEquals("2", Store.text(flow, "flowStatus"));

        // The detail screen is still open. Tapping again opens a fresh signing screen, which now
        // shows the download button.
        tap(detail, R.id.contract_center_tv);
        ElectronicContractActivity done = openStarted(ElectronicContractActivity.class);
        View download = done.findViewById(R.id.redact_tv);
        waitFor("the download button", () -> download.getVisibility() == View.VISIBLE);
        // The screen saves the signed file under the external storage's download folder. The
        // folder is created first so the write has somewhere to go.
        File downloads = new File(Environment.getExternalStorageDirectory(), "download");
        downloads.mkdirs();
        tap(done, R.id.redact_tv);
        waitServed("opportunity/downloadFlow");
        // The signed file the server made for the flow must carry the platform's signature text.
        String signed = fetch(server.baseUrl() + "files/signed-FLOW6001.pdf");
        assertTrue(signed.contains(pdfText("平台签章已签署：")));
        waitForToast("下载完成,请到本地文件查看");
        // The local copy is named after the contract number and must hold the PDF bytes.
        assertTrue(new String(Files.readAllBytes(new File(downloads, "DZ6001.pdf").toPath()), StandardCharsets.ISO_8859_1).startsWith("%PDF"));
    }

    @Test
    public void eSignSmsGoesOnlyToThePartiesLeftChecked() {
        storeOpportunity();
        storeFlow("DZ6001").addProperty("flowStatus", "1");
        ContractDetailsActivity detail = onlineContract("DZ6001");
        tap(detail, R.id.contract_center_tv);
        ElectronicContractActivity signing = openStarted(ElectronicContractActivity.class);
        waitServed("opportunity/selectSignFlow");
        tap(signing, R.id.note_ly);
        // Tapping client_ly unchecks the tenant, so only the landlord's link, of type "10", is
        // sent.
        tap(signing, R.id.client_ly);
        tap(signing, R.id.submit_tv);
        waitServed("opportunity/sendSMSUrl");
        assertEquals(1, rows("sentLinks", l -> true).size());
        assertEquals("13712340000", Store.text(row("sentLinks", "type", "10"), "phone"));
    }

    @Test
    public void eSignShowsEachPartysOwnIdentityCheck() {
        storeOpportunity();
        storeFlow("DZ6001").addProperty("flowStatus", "1");
        // Only the landlord's account is stored, so the landlord must show 已认证 and the tenant 未认证.
        storeRow("signAccounts", "uid", "7001", "opportunityId", "4001", "type", "2", "realName", "吴房东", "mobile", "13712340000");
        ContractDetailsActivity detail = onlineContract("DZ6001");
        tap(detail, R.id.contract_center_tv);
        ElectronicContractActivity signing = openStarted(ElectronicContractActivity.class);
        TextView landlord = signing.findViewById(R.id.landlord_attestation_tv);
        // The texts stay empty until the accounts reply arrives.
        waitFor("the identity checks", () -> !landlord.getText().toString().isEmpty());
        assertEquals("已认证", landlord.getText().toString());
        assertEquals("未认证", ((TextView) signing.findViewById(R.id.client_attestation_tv)).getText().toString());
    }

    @Test
    public void tenantAndLandlordIdentitiesAreKept() throws Exception {
        storeOpportunity();
        DetailBusinessActivity detail = opportunityDetail();
        ClientInformationActivity tenant = tenantForm(detail);
        tap(tenant, R.id.affirm_tv);
        // Without an ID number, saving is refused with a toast and no account is kept.
        waitForToast("客户身份证不能为空");
        type(tenant, R.id.lease_card_et, "110101199001011234");
        type(tenant, R.id.client_mate_name_et, "王配偶");
        type(tenant, R.id.client_mate_caird_et, "110101199101011234");
        tap(tenant, R.id.client_front_img);
        // Hands the form a taken picture as if the camera had returned it. The form uploads it,
        // and the stored idFrontPic is a URL that must serve the PNG.
        tenant.takeSuccess(takenPicture("front.png"));
        tap(tenant, R.id.affirm_tv);
        waitForToast("提交成功");
        JsonObject kept = row("signAccounts", "type", "1");
        assertEquals("110101199001011234", Store.text(kept, "idNumber"));
        // The mobile comes from the customer row, not from anything typed on the form.
        assertEquals("13612340000", Store.text(kept, "mobile"));
        String front = Store.text(kept, "idFrontPic");
        assertTrue(fetch(front).startsWith("\u0089PNG"));

        LandLordInformationActivity owner = landlordForm(detail);
        type(owner, R.id.lease_card_et, "110101196001011234");
        type(owner, R.id.client_mate_name_et, "吴配偶");
        type(owner, R.id.client_mate_caird_et, "110101196101011234");
        type(owner, R.id.opening_bank_et, "农业银行");
        type(owner, R.id.open_an_account_name_et, "吴房东");
        type(owner, R.id.bank_card_et, "6228000011112222");
        // Clears the earlier toasts, so the wait below sees the landlord form's own 提交成功 rather
        // than the tenant's.
        ShadowToast.reset();
        tap(owner, R.id.affirm_tv);
        waitForToast("提交成功");
        JsonObject landlord = row("signAccounts", "type", "2");
        assertEquals("6228000011112222", Store.text(landlord, "bankAccount"));
        // The landlord's mobile is taken from the listing's phone.
        assertEquals("13712340000", Store.text(landlord, "mobile"));
    }

    @Test
    public void landlordsMaritalStatusPickedAgainAfterUncheckingIsKept() {
        storeOpportunity();
        LandLordInformationActivity owner = landlordForm(opportunityDetail());
        type(owner, R.id.lease_card_et, "110101196001011234");
        type(owner, R.id.opening_bank_et, "农业银行");
        type(owner, R.id.open_an_account_name_et, "吴房东");
        type(owner, R.id.bank_card_et, "6228000011112222");
        pickMarriedAgainAndSave(owner);
        // Re-picking after unticking must keep "2" as isMarry rather than losing the choice.
        assertEquals("2", Store.text(row("signAccounts", "type", "2"), "isMarry"));
    }

    @Test
    public void tenantMaritalStatusPickedAgainAfterUntickingIsKept() {
        storeOpportunity();
        ClientInformationActivity tenant = tenantForm(opportunityDetail());
        type(tenant, R.id.lease_card_et, "110101199001011234");
        pickMarriedAgainAndSave(tenant);
        assertEquals("2", Store.text(row("signAccounts", "type", "1"), "isMarry"));
    }

    /** Opens the tenant's identity form from the opportunity, once it shows the customer's name. */
    private ClientInformationActivity tenantForm(DetailBusinessActivity detail) {
        tap(detail, R.id.client_tv);
        ClientInformationActivity tenant = openStarted(ClientInformationActivity.class);
        EditText name = tenant.findViewById(R.id.lease_name_et);
        // The customer's name is loaded from the server. Waiting for it keeps the reply from
        // overwriting what the test types next.
        waitFor("the customer's name", () -> "李租客".equals(name.getText().toString()));
        return tenant;
    }

    /** Opens the landlord's identity form from the opportunity, once it shows the landlord's name. */
    private LandLordInformationActivity landlordForm(DetailBusinessActivity detail) {
        tap(detail, R.id.landlord_tv);
        LandLordInformationActivity owner = openStarted(LandLordInformationActivity.class);
        EditText ownerName = owner.findViewById(R.id.lease_name_et);
        // Same wait for the landlord's form, whose name comes from the listing.
        waitFor("the landlord's name", () -> "吴房东".equals(ownerName.getText().toString()));
        return owner;
    }

    /** Ticks 已婚, picks 二, unticks, ticks again, picks 二 again and saves the identity form. */
    private void pickMarriedAgainAndSave(Activity form) {
        // Ticks, picks, unticks, ticks and picks again. The saved value must match the last pick,
        // not a value reset by the untick.
        tap(form, R.id.checkbox);
        tap(form, R.id.radioButton_two);
        tap(form, R.id.checkbox);
        tap(form, R.id.checkbox);
        tap(form, R.id.radioButton_two);
        tap(form, R.id.affirm_tv);
        waitForToast("提交成功");
    }

    @Test
    public void ownershipProofIsUploadedByItsType() throws Exception {
        storeOpportunity();
        DetailBusinessActivity detail = opportunityDetail();
        tap(detail, R.id.houser_message_tv);
        Intent intent = waitForStart(UplodOwnershipFileActivity.class);
        assertEquals(SOURCE, intent.getStringExtra("sourceCode"));
        UplodOwnershipFileActivity upload = open(UplodOwnershipFileActivity.class, intent);
        // Waits for the existing proofs to load, so their reply cannot reset the image a test is
        // about to take.
        waitServed("ownership/findOwnership");
        tap(upload, R.id.zjdzm_one_img);
        upload.takeSuccess(takenPicture("homestead.png"));
        tap(upload, R.id.confirm_tv);
        waitForToast("上传成功！");
        JsonObject kept = row("ownerships", "sourceCode", SOURCE);
        // The image slot tapped decides the stored ownershipType, and ownershipSrc must serve the
        // uploaded PNG.
        assertEquals("449700930002", Store.text(kept, "ownershipType"));
        assertTrue(fetch(Store.text(kept, "ownershipSrc")).startsWith("\u0089PNG"));
    }

    @Test
    public void everyPageOfTheOwnershipProofIsUploaded() {
        storeOpportunity();
        DetailBusinessActivity detail = opportunityDetail();
        tap(detail, R.id.houser_message_tv);
        UplodOwnershipFileActivity upload = open(UplodOwnershipFileActivity.class, waitForStart(UplodOwnershipFileActivity.class));
        waitServed("ownership/findOwnership");
        tap(upload, R.id.pjsx_one_img);
        upload.takeSuccess(takenPicture("deed-1.png"));
        tap(upload, R.id.pjsx_two_img);
        upload.takeSuccess(takenPicture("deed-2.png"));
        // Counts the stored files before confirming. Both pages must be uploaded, not only the
        // last one taken.
        int stored = server.store.files.size();
        tap(upload, R.id.confirm_tv);
        waitForToast("上传成功！");
        assertEquals(stored + 2, server.store.files.size());
    }

    @Test
    public void landlordsVerificationOpenedWithoutTheServerDoesNotCrash() {
        // The server is stopped, so every request of the screen fails.
        server.stop();
        Intent intent = new Intent(app(), AddLandLordAuthenticationActivity.class).putExtra("type", "landlord").putExtra("sourceCode", SOURCE);
        // crashIn collects whatever throws while the screen opens and waits for its failed
        // request. The waitMillis gives the failure time to reach the screen.
        Throwable crash = crashIn(() -> {
            open(AddLandLordAuthenticationActivity.class, intent);
            waitMillis("the failed detail", 1000);
        });
        // String.valueOf puts the crash into the failure message when one occurred.
        assertNull(String.valueOf(crash), crash);
    }

    @Test
    public void leavingLandlordsVerificationWhileAPhotoFailsToUploadDoesNotCrash() {
        server.stop();
        Intent intent = new Intent(app(), AddLandLordAuthenticationActivity.class).putExtra("type", "landlord").putExtra("sourceCode", SOURCE);
        Throwable crash = crashIn(() -> {
            // The controller lets the test destroy the screen while its photo upload is still
            // failing in the background.
            ActivityController<AddLandLordAuthenticationActivity> screen = Robolectric.buildActivity(AddLandLordAuthenticationActivity.class, intent).setup();
            tap(screen.get(), R.id.client_reverse_side_img1);
            screen.get().takeSuccess(takenPicture("front.png"));
            // The screen goes through pause, stop and destroy, and the wait lets the failed upload
            // return to a screen that is already gone.
            screen.pause().stop().destroy();
            waitMillis("the failed upload", 1000);
        });
        assertNull(String.valueOf(crash), crash);
    }

    @Test
    public void directorBrowsesLeasesAndOpensOne() {
        storeOpportunity();
        storeContract("HT5001");
        MainActivity main = mainOn(SALES_DIRECTOR, "我的");
        // rl_zlgl opens the lease list, which shows the paper contracts.
        LeaseManagementListActivity leases = tapAndOpen(main, R.id.rl_zlgl, LeaseManagementListActivity.class);
        waitForText(leases, "HT5001");
        tapText(screen(leases), "HT5001");
        DetailLeaseManagementActivity lease = openStarted(DetailLeaseManagementActivity.class);
        waitForText(lease, "李租客");
        assertTrue(texts(screen(lease)).contains("吴房东"));
        assertTrue(texts(screen(lease)).contains("怀柔小院"));
        // The period runs from signDate 2026-12-05 for leaseYears 10, that is 2026 + 10 = 2036,
        // and is shown with two spaces either side of the slash.
        assertTrue(texts(screen(lease)).contains("2026-12-05  /  2036-12-05"));
    }

    @Test
    public void eSignMessagesOpenTheSigningPageAndApplyForTheSeal() throws Exception {
        storeOpportunity();
        JsonObject flow = storeFlow("DZ6001");
        flow.addProperty("flowStatus", "1");
        flow.addProperty("statusPartyA", "0");
        flow.addProperty("statusPartyB", "0");
        partySigns("FLOW6001", "A");
        partySigns("FLOW6001", "B");
        MainActivity main = mainOn(SALESPERSON, "消息");
        // Once the tenant has signed, the messages tab shows a message naming the tenant and the
        // contract number. Its button opens the signing page in H5Activity.
        waitForText(main, "客户 李租客 已签署合同 DZ6001");
        tapMessageButton(main, "客户 李租客 已签署合同 DZ6001");
        Intent page = waitForStart(H5Activity.class);
        // The page is fetched as UTF-8 to match its Chinese text.
        assertTrue(fetch(page.getStringExtra("url"), StandardCharsets.UTF_8).contains("客户已签署："));

        // The message for both parties having signed applies for the seal directly, with no screen
        // in between.
        tapMessageButton(main, "客户和房东均已签署合同 DZ6001，请申请平台签章");
        waitForToast("申请成功");
        assertEquals("2", Store.text(flow, "statusPartyC"));
    }

    @Test
    public void documentMessagesOpenTheOwnershipUploadAndTheIdentityScreens() {
        storeOpportunity();
        storeContract("HT5001");
        // No sign accounts are stored, so the contract screen refuses with a toast. The messages
        // checked below must then appear in the messages tab.
        confirmSignAccounts();
        waitForToast("请先完善房东信息");
        MainActivity main = mainOn(SALESPERSON, "消息");
        waitForText(main, "商机 李租客-怀柔小院 签约前请上传房东的身份信息");
        tapMessageButton(main, "房源 FY7001 签约前请上传产权证明");
        // The ownership message opens the upload screen for the listing and its opportunity.
        Intent upload = waitForStart(UplodOwnershipFileActivity.class);
        assertEquals(SOURCE, upload.getStringExtra("sourceCode"));
        assertEquals("4001", upload.getStringExtra("opportunityId"));

        // Each identity message opens the matching identity form with the opportunity's id.
        tapMessageButton(main, "商机 李租客-怀柔小院 签约前请上传房东的身份信息");
        assertEquals("4001", waitForStart(LandLordInformationActivity.class).getStringExtra("opportunityId"));
        tapMessageButton(main, "商机 李租客-怀柔小院 签约前请上传客户 李租客 的身份信息");
        assertEquals("4001", waitForStart(ClientInformationActivity.class).getStringExtra("opportunityId"));
    }
}
