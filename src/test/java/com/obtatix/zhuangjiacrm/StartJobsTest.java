// The start of the app: first launch, password login with the audit gate, the agreement pages, the update check.
package com.obtatix.zhuangjiacrm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.obtatix.zhuangjiacrm.ui.activity.AuthenticationActivity;
import com.obtatix.zhuangjiacrm.ui.activity.LoginActivity;
import com.obtatix.zhuangjiacrm.ui.activity.MainActivity;
import com.obtatix.zhuangjiacrm.ui.activity.PrivacyPolicyActivity;
import com.obtatix.zhuangjiacrm.ui.activity.ProtocolActivity;
import com.obtatix.zhuangjiacrm.ui.activity.WelcomeActivity;
import com.obtatix.zhuangjiacrm.utils.SPUtil;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

/**
 * Drives the app's entry screens under Robolectric and checks both what the user sees and what
 * gets stored. It covers the privacy consent on the welcome screen, the password login with its
 * error toasts and its stop at AuthenticationActivity, the two agreement screens, and the version
 * check on the main screen. Each test opens its own screens through the base class helpers, so no
 * test depends on another's state. The last test edits the server store's seed between two
 * openings of MainActivity to change what system/getLastVersion answers.
 */
public class StartJobsTest extends AppTestBase {

    @Test
    public void firstLaunchAgreeingToPrivacyOpensLogin() {
        // The four permissions are granted before WelcomeActivity is created, so the screen starts
        // with them already held.
        shadowOf(app()).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);
        WelcomeActivity welcome = open(WelcomeActivity.class);
        Dialog consent = dialogWith(R.id.tv_confirm);
        assertNotNull("the privacy consent shows on first launch", consent);
        assertTrue(((TextView) consent.findViewById(R.id.tv_content_privacy)).getText().toString().contains("隐私权政策"));

        consent.findViewById(R.id.tv_confirm).performClick();
        // Pending work is let run before the test checks that the confirm click alone stored
        // isAgreePrivacy and closed the dialog.
        settle();
        assertTrue(SPUtil.getBooleanData(welcome, "isAgreePrivacy"));
        assertFalse(consent.isShowing());

        tap(welcome, R.id.tv_goin);
        waitForStart(LoginActivity.class);
        // Starting the login screen also finishes the welcome screen, so it is not left on the
        // back stack.
        assertTrue(welcome.isFinishing());
    }

    @Test
    public void passwordLoginPassesTheAuditGateAndOpensTheRoleTabs() {
        // The first screen started after this login is AuthenticationActivity; only the next
        // attempt, typed as SALESPERSON, reaches MainActivity.
        LoginActivity login = logInUnauthenticated();
        waitForStart(AuthenticationActivity.class);

        type(login, R.id.et_username, SALESPERSON);
        tap(login, R.id.tv_login);
        Intent main = waitForStart(MainActivity.class);
        // The saved role id is checked first. The Intent that the login started is then reused to
        // build MainActivity.
        assertEquals("4677031800010005", SPUtil.getRoleId());

        MainActivity screen = open(MainActivity.class, main);
        List<String> texts = texts(screen.findViewById(R.id.mainTabBar));
        // Only the last four tab texts are compared, so any tabs before them are ignored; this
        // role must not get the 村落 tab at all.
        assertEquals(Arrays.asList("消息", "客源", "商机", "我的"), texts.subList(texts.size() - 4, texts.size()));
        assertFalse(texts.contains("村落"));
    }

    @Test
    public void loginShowsTheCodesMessagesForMistakes() {
        LoginActivity login = open(LoginActivity.class);
        // Each tap must stop at the first failing check, in this order: agreement checkbox, empty
        // name, phone format, then the server's password answer and its registration answer.
        tap(login, R.id.tv_login);
        waitForToast("请同意隐私政策条款!");

        tap(login, R.id.checkbox);
        tap(login, R.id.tv_login);
        waitForToast("用户名不能为空！");

        type(login, R.id.et_username, "1380000");
        type(login, R.id.et_password, PASSWORD);
        tap(login, R.id.tv_login);
        waitForToast("手机号格式不正确!");

        type(login, R.id.et_username, SALESPERSON);
        type(login, R.id.et_password, "wrong123");
        tap(login, R.id.tv_login);
        waitForToast("密码错误");

        type(login, R.id.et_username, "13700000000");
        tap(login, R.id.tv_login);
        waitForToast("该手机号未注册");
        // None of the failed attempts may start another screen.
        assertNull(shadowOf(app()).getNextStartedActivity());
    }

    @Test
    public void agreementAndPrivacyPolicyShowTheirText() {
        LoginActivity login = open(LoginActivity.class);
        tap(login, R.id.tv_protocol);
        ProtocolActivity protocol = openStarted(ProtocolActivity.class);
        List<String> agreement = texts(protocol.getWindow().getDecorView());
        // Any text longer than 20 characters counts as the agreement being shown, so the check
        // does not pin its wording.
        assertTrue("the agreement shows: " + agreement, agreement.stream().anyMatch(t -> t.length() > 20));

        // This code-login screen in the start package is a different class from the imported
        // LoginActivity, and it holds the privacy policy link.
        com.obtatix.zhuangjiacrm.ui.activity.start.LoginActivity codeLogin =
                open(com.obtatix.zhuangjiacrm.ui.activity.start.LoginActivity.class);
        tap(codeLogin, R.id.tv_policy);
        PrivacyPolicyActivity policy = openStarted(PrivacyPolicyActivity.class);
        TextView content = policy.findViewById(R.id.tv_content);
        // The policy text is polled until it passes 20 characters rather than read once when the
        // screen opens.
        waitFor("the privacy policy text", () -> content.getText().length() > 20);
    }

    @Test
    public void mainScreenOffersOnlyANewerVersion() {
        Intent main = logIn(SALESPERSON, PASSWORD);
        open(MainActivity.class, main);
        waitServed("system/getLastVersion");
        // The seeded version equals the installed 1.0.0, so no dialog holding tv_yes may appear.
        assertNull("1.0.0 is the installed version: no update dialog", dialogWith(R.id.tv_yes));

        // The seed is edited under the store's lock, as every store edit in these tests is, so the
        // server never reads it half-changed.
        synchronized (server.store) {
            server.store.seed.getAsJsonObject("appVersion").addProperty("version", "1.0.1");
            server.store.seed.getAsJsonObject("appVersion").addProperty("remarks", "修复了若干问题");
        }
        // Reopening with the same Intent runs a fresh check against 1.0.1. That version is newer,
        // so the dialog must appear, showing the seeded remarks.
        open(MainActivity.class, main);
        waitFor("the update dialog", () -> dialogWith(R.id.tv_yes) != null);
        TextView remarks = dialogWith(R.id.tv_yes).findViewById(R.id.tv_remarks);
        assertEquals("修复了若干问题", remarks.getText().toString());
    }
}
