// The role dashboards' tiles, real-name authentication with a face capture, the H5 pages, account cancel.
package com.obtatix.zhuangjiacrm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.obtatix.zhuangjiacrm.ui.activity.AuthenticationActivity;
import com.obtatix.zhuangjiacrm.ui.activity.CacheClockActivity;
import com.obtatix.zhuangjiacrm.ui.activity.CollectListActivity;
import com.obtatix.zhuangjiacrm.ui.activity.FaceCaptureActivity;
import com.obtatix.zhuangjiacrm.ui.activity.LoginActivity;
import com.obtatix.zhuangjiacrm.ui.activity.MainActivity;
import com.obtatix.zhuangjiacrm.ui.activity.PublishClueInfo1;
import com.obtatix.zhuangjiacrm.ui.activity.PublishTaskActivity;
import com.obtatix.zhuangjiacrm.ui.activity.URLDetailActivity;
import com.obtatix.zhuangjiacrm.ui.activity.start.RegisterActivity;

import crmserver.Store;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Drives the app under Robolectric against the in-process test server to check the role
 * dashboards, real-name authentication with a face capture, the older register screen's agreement
 * page and its behaviour with the server stopped, and account cancellation. The dashboard helper
 * logs in on the 我的 tab and polls the fragment tree for a nested fragment whose class name starts
 * with "Role". tiles walks that fragment's view for clickable views. startedForResult drains the
 * shadow activity's queue of screens started for a result, so each call sees only the starts made
 * since the previous call. Tests check both what the screens show and the rows kept in
 * server.store.
 */
public class DashboardJobsTest extends AppTestBase {

    /** The seeded user of each role: the seven dashboards. */
    private static final String[] ROLES = {"13800000005", "13800000006", "13800000007", "13800000008", "13800000009",
            "13800000010", "13800000109"};

    /** Logs in and opens the 我的 tab; returns the role dashboard's view. */
    private static View dashboard(String phone) {
        MainActivity main = mainOn(phone, "我的");
        // A one-element array lets the lambda given to waitFor hand the found view back, since a
        // captured local must be effectively final.
        View[] root = new View[1];
        waitFor("the role page", () -> {
            // The role page is a child fragment inside a tab fragment, so each top-level
            // fragment's child manager is searched. A match also needs a created view, and when
            // several fragments match, the last one found wins.
            for (Fragment tab : main.getSupportFragmentManager().getFragments()) {
                for (Fragment f : tab.getChildFragmentManager().getFragments()) {
                    if (f.getClass().getSimpleName().startsWith("Role") && f.getView() != null) {
                        root[0] = f.getView();
                    }
                }
            }
            // Polling continues until a role fragment with a view has been seen.
            return root[0] != null;
        });
        return root[0];
    }

    /**
     * Depth-first, parent before children: v itself is added when it has a click listener, and a
     * clickable group and its clickable children are all collected.
     */
    private static void tiles(View v, List<View> out) {
        if (v.hasOnClickListeners()) {
            out.add(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                tiles(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    /** The last screen started for a result with this request code (the started list is drained), or null. */
    private static ShadowActivity.IntentForResult startedForResult(Activity a, int requestCode) {
        ShadowActivity.IntentForResult found = null;
        // Pulls entries until the queue returns null, so the queue is empty afterwards and a later
        // call will not see these starts again. When two starts share the request code, the later
        // one is returned.
        for (ShadowActivity.IntentForResult next; (next = shadowOf(a).getNextStartedActivityForResult()) != null; ) {
            if (next.requestCode == requestCode) {
                found = next;
            }
        }
        return found;
    }

    @Test
    public void everyDashboardTileShowsItsLabelAndOpensItsScreen() {
        for (String phone : ROLES) {
            View page = dashboard(phone);
            List<View> tiles = new ArrayList<>();
            tiles(page, tiles);
            // Each dashboard needs more than five clickable views, so a role page that renders
            // empty or only in part fails here.
            assertTrue(phone + " has tiles", tiles.size() > 5);
            for (View tile : tiles) {
                // The entry name only labels the failure messages. getResourceEntryName throws for
                // a view without an id, so every clickable view on the page must carry one.
                String id = page.getResources().getResourceEntryName(tile.getId());
                assertFalse(phone + " tile " + id + " shows no label", texts(tile).isEmpty());
                // A tile that has been laid out with zero height has nothing the user could see or
                // tap.
                assertTrue(phone + " tile " + id + " is 0 px tall", tile.getHeight() > 0);
            }
        }
        // After the layout checks, single tiles of particular roles are tapped, and each must
        // start its expected screen.
        View director = dashboard("13800000006");
        tapText(director, "录入线索");
        waitForStart(PublishClueInfo1.class);
        tapText(director, "发布任务");
        waitForStart(PublishTaskActivity.class);
        tapText(dashboard(SALESPERSON), "处理异常");
        waitForStart(CacheClockActivity.class);
        tapText(dashboard("13800000008"), "收藏");
        waitForStart(CollectListActivity.class);
    }

    @Test
    public void realNameAuthenticationCapturesTheFaceAndGoesToAudit() {
        logInUnauthenticated();
        AuthenticationActivity auth = openStarted(AuthenticationActivity.class);
        ShadowActivity authShadow = shadowOf(auth);

        // A 16-digit ID is refused with a toast before anything is started for request code 0.
        type(auth, R.id.et_name, "李新");
        type(auth, R.id.et_id_card, "1101051990030712");
        tap(auth, R.id.bt_confirm);
        waitForToast("抱歉,身份证位数不正确!");
        // This lookup drains the queue, so the lookup after the next confirm sees only what that
        // confirm started.
        assertNull("no capture for a short ID", startedForResult(auth, 0));

        // An 18-character ID ending in X passes the length check and starts the capture screen.
        type(auth, R.id.et_id_card, "11010519900307123X");
        tap(auth, R.id.bt_confirm);
        ShadowActivity.IntentForResult capture = startedForResult(auth, 0);
        assertEquals(FaceCaptureActivity.class.getName(), capture.intent.getComponent().getClassName());

        // the device's camera app answers with its picture
        FaceCaptureActivity face = open(FaceCaptureActivity.class, capture.intent);
        ShadowActivity.IntentForResult camera = startedForResult(face, 1);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        // The camera's reply is delivered by hand: RESULT_OK with a 16×16 bitmap under the "data"
        // extra, after which the capture screen must finish.
        shadowOf(face).receiveResult(camera.intent, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888)));
        assertTrue(face.isFinishing());
        // The capture screen's result code and intent go back to the authentication screen under
        // its original request intent, completing the round trip that startActivityForResult
        // makes.
        authShadow.receiveResult(capture.intent, shadowOf(face).getResultCode(), shadowOf(face).getResultIntent());

        waitForToast("身份认证成功!");
        // The stored user row must now hold the typed name and ID, an audit status and a non-empty
        // face image.
        JsonObject kept = storedUser(NOT_AUTHENTICATED);
        assertEquals("李新", Store.text(kept, "realName"));
        assertEquals("11010519900307123X", Store.text(kept, "idCardNumber"));
        assertEquals("449700270002", Store.text(kept, "auditStatus"));
        assertFalse(Store.text(kept, "faceImage").isEmpty());
    }

    /** Opens the older register screen from the older login's top-right link. */
    private RegisterActivity olderRegister() {
        // The older login class shares its simple name with the imported LoginActivity, so it is
        // written fully qualified.
        com.obtatix.zhuangjiacrm.ui.activity.start.LoginActivity login =
                open(com.obtatix.zhuangjiacrm.ui.activity.start.LoginActivity.class);
        tap(login, R.id.log_top_right_tv);
        return openStarted(RegisterActivity.class);
    }

    @Test
    public void agreementPageOfTheOlderRegisterShowsItsLink() {
        RegisterActivity register = olderRegister();
        tap(register, R.id.tv_protocol);
        URLDetailActivity page = openStarted(URLDetailActivity.class);
        assertEquals("庄家协议", ((TextView) page.findViewById(R.id.top_center)).getText().toString());
        // The agreement page loads its URL from the test server's base URL plus the H5 path.
        assertEquals(server.baseUrl() + "h5/agreementthree.html",
                shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    @Test
    public void olderRegisterWithoutTheServerTellsTheUserAndDoesNotCrash() {
        RegisterActivity register = olderRegister();
        // With the server stopped, tapping the agreement link must give the network toast instead
        // of a crash.
        server.stop();
        tap(register, R.id.tv_protocol);
        waitForToast("网络异常，请稍后重试");

        type(register, R.id.et_phone, SALESPERSON);
        type(register, R.id.et_code, "123456");
        tap(register, R.id.checkbox);
        // The login attempt fails against the stopped server, and the register screen must stay
        // open.
        tap(register, R.id.login_phone_btn);
        waitForToast("登录失败，请稍后重试");
        assertFalse(register.isFinishing());
    }

    @Test
    public void cancelAccountFromTheDashboardStopsItsLogin() {
        tapText(dashboard(SALESPERSON), "注销");
        waitForStart(LoginActivity.class);
        // Polls until the stored user for the salesperson's phone is gone.
        waitFor("the account removed", () -> storedUser(SALESPERSON) == null);
        // operationLogs is scanned while holding the store's monitor, so the scan does not
        // interleave with code that locks the same object.
        synchronized (server.store) {
            assertTrue(server.store.operationLogs.stream().anyMatch(log -> "注销".equals(Store.text(log, "operationType"))));
        }

        // A password login with the cancelled phone must be refused as unregistered.
        passwordLogin(SALESPERSON, PASSWORD);
        waitForToast("该手机号未注册");
    }
}
