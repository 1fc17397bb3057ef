// The account screens: register, SMS-code login after the settings logout, password change, log out, cancel, profile and feedback, and 联系客服 on the older 我的 page.
package com.obtatix.zhuangjiacrm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.obtatix.zhuangjiacrm.ui.activity.AuthenticationActivity;
import com.obtatix.zhuangjiacrm.ui.activity.ChangePwdActivity;
import com.obtatix.zhuangjiacrm.ui.activity.FeedbackActivity;
import com.obtatix.zhuangjiacrm.ui.activity.LoginActivity;
import com.obtatix.zhuangjiacrm.ui.activity.MainActivity;
import com.obtatix.zhuangjiacrm.ui.activity.PersonalDataActivity;
import com.obtatix.zhuangjiacrm.ui.activity.RegisterActivity;
import com.obtatix.zhuangjiacrm.ui.activity.ResetPasswordActivity;
import com.obtatix.zhuangjiacrm.ui.activity.SettingActivity;
import com.obtatix.zhuangjiacrm.utils.SPUitl;
import com.obtatix.zhuangjiacrm.utils.SPUtil;

import crmserver.Store;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;


/**
 * Each test drives the real screens against the base's per-test server. It checks what the user is
 * shown (toasts, started screens, dialogs) and what the server's store holds afterwards.
 */
public class AccountJobsTest extends AppTestBase {

    /** Logs the salesperson in and opens the 我的 tab of the main screen (the role page). */
    private MainActivity salespersonMinePage() {
        MainActivity main = mainOn(SALESPERSON, "我的");
        // The tab's content arrives after the tap, so waiting for tv_setting makes the later taps
        // on this page's ids find their views.
        waitFor("the role page", () -> main.findViewById(R.id.tv_setting) != null);
        return main;
    }

    @Test
    public void registerWithSmsCodeThenRealNameAuthentication() {
        LoginActivity login = open(LoginActivity.class);
        tap(login, R.id.tv_register);
        RegisterActivity register = openStarted(RegisterActivity.class);
        String phone = "13700000001";
        type(register, R.id.et_phone, phone);
        tap(register, R.id.tv_get_code);
        // Blocks until the code request has reached the server, then returns the code the server
        // issued for this phone.
        String code = smsCode(phone);
        type(register, R.id.et_pwd, "abc12345");
        tap(register, R.id.checkbox);

        // Picks a code other than the real one, using 111111 if the server happened to issue
        // 000000, so the wrong-code path always runs.
        type(register, R.id.et_code, code.equals("000000") ? "111111" : "000000");
        tap(register, R.id.btn_register);
        waitForToast("验证码错误");

        // Only the code is replaced, so the later success relies on the phone, password and ticked
        // agreement surviving the rejection.
        type(register, R.id.et_code, code);
        tap(register, R.id.btn_register);
        waitForStart(AuthenticationActivity.class);
        // The server's row for the new phone holds the password exactly as typed.
        assertEquals("abc12345", Store.text(storedUser(phone), "password"));
    }

    @Test
    public void leavingRegisterDuringTheCodeCountdownDoesNotCrash() {
        leaveDuringTheCountdown(RegisterActivity.class, "13700000002");
    }

    /** Asks this screen for a code and backs out while the countdown runs: its next ticks must not touch the gone views. */
    private static void leaveDuringTheCountdown(Class<? extends Activity> screenClass, String phone) {
        // Built directly rather than through open(), so it stays out of the base's list of opened
        // screens and the teardown does not destroy it a second time.
        ActivityController<? extends Activity> screen = Robolectric.buildActivity(screenClass).setup();
        type(screen.get(), R.id.et_phone, phone);
        tap(screen.get(), R.id.tv_get_code);
        // The countdown text proves the timer is running before the screen goes away.
        waitForText(screen.get(), "60s重发验证码");
        screen.pause().stop().destroy();
        // Advances the main looper 3 s, so ticks fall after the destroy, and any crash in them
        // fails the test.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }

    /** Asks this screen for a code and backs out before the reply comes: the reply must not start the countdown on the gone views. */
    private static void leaveBeforeTheCodeComes(Class<? extends Activity> screenClass, String phone) {
        ActivityController<? extends Activity> screen = Robolectric.buildActivity(screenClass).setup();
        type(screen.get(), R.id.et_phone, phone);
        // Uses performClick without tap's settle, so the reply is still outstanding when the
        // screen is destroyed.
        screen.get().findViewById(R.id.tv_get_code).performClick();
        screen.pause().stop().destroy();
        // Gives the reply real time to return from the server, then idles the looper so whatever
        // it posted runs against the destroyed screen.
        waitMillis("the time of a reply", 1000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }

    @Test
    public void leavingRegisterBeforeItsCodeComesDoesNotCrash() {
        leaveBeforeTheCodeComes(RegisterActivity.class, "13700000003");
    }

    @Test
    public void leavingTheOlderCodeLoginWhileItsCodeIsAskedForDoesNotCrash() {
        // The older login screen has the same et_phone and tv_get_code ids, so both helpers work
        // on it.
        leaveDuringTheCountdown(com.obtatix.zhuangjiacrm.ui.activity.start.LoginActivity.class, SALESPERSON);
        leaveBeforeTheCodeComes(com.obtatix.zhuangjiacrm.ui.activity.start.LoginActivity.class, SALESPERSON);
    }

    @Test
    public void settingsLogoutLeadsToSmsCodeLogin() {
        MainActivity main = salespersonMinePage();
        tap(main, R.id.tv_setting);
        SettingActivity settings = openStarted(SettingActivity.class);
        tap(settings, R.id.rl_logout);
        // Spelled out in full because its simple name clashes with the imported LoginActivity; the
        // intent found by waitForStart opens it.
        com.obtatix.zhuangjiacrm.ui.activity.start.LoginActivity login = open(
                com.obtatix.zhuangjiacrm.ui.activity.start.LoginActivity.class,
                waitForStart(com.obtatix.zhuangjiacrm.ui.activity.start.LoginActivity.class));

        type(login, R.id.et_phone, SALESPERSON);
        tap(login, R.id.tv_get_code);
        String code = smsCode(SALESPERSON);
        tap(login, R.id.checkbox);
        // Uses the same wrong-code trick as in registration, so the rejection is certain.
        type(login, R.id.et_code, code.equals("000000") ? "111111" : "000000");
        tap(login, R.id.login_phone_btn);
        waitForToast("验证码错误");

        type(login, R.id.et_code, code);
        tap(login, R.id.login_phone_btn);
        waitForStart(com.obtatix.zhuangjiacrm.ui.activity.start.MainActivity.class);
        // After the code login, the locally kept user is the salesperson.
        assertEquals(SALESPERSON, SPUitl.getLocalUser().getUser().getPhone());
    }

    @Test
    public void changePasswordKeepsTheNewOne() {
        MainActivity main = salespersonMinePage();
        tap(main, R.id.tv_reset_pwd);
        ResetPasswordActivity reset = openStarted(ResetPasswordActivity.class);
        // wrong123 differs from the seed password, so the server refuses the change.
        type(reset, R.id.et_old_pwd, "wrong123");
        type(reset, R.id.et_new_pwd, "new12345");
        tap(reset, R.id.btn_confirm);
        waitForToast("旧密码有误");
        // Along with the toast, the screen shows its inline error view.
        assertEquals(View.VISIBLE, reset.findViewById(R.id.tv_error).getVisibility());

        // Only the old password is retyped, because new12345 is still in its field from the first
        // attempt.
        type(reset, R.id.et_old_pwd, PASSWORD);
        tap(reset, R.id.btn_confirm);
        waitForToast("修改密码成功,请重新登录!");
        // A successful change sends the user back to the password login screen.
        waitForStart(LoginActivity.class);
        assertEquals("new12345", Store.text(storedUser(SALESPERSON), "password"));
    }

    @Test
    public void passwordChangeTheServerRefusesClosesItsProgress() {
        // Logs in on the older screen, and the settings screen opened next works in that session.
        logInByCode(SALESPERSON);
        tap(open(SettingActivity.class), R.id.rl_security);
        ChangePwdActivity change = openStarted(ChangePwdActivity.class);
        type(change, R.id.et_current_paw, "wrong123");
        type(change, R.id.et_new_pwd, "new12345");
        type(change, R.id.et_confirm_pwd, "new12345");
        tap(change, R.id.btn);
        waitForToast("旧密码有误");
        // The latest dialog is the progress shown for the request, and it must be dismissed once
        // the refusal arrives.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void logOutRecordsItAndReturnsToLogin() {
        MainActivity main = salespersonMinePage();
        tap(main, R.id.tv_exit);
        waitForStart(LoginActivity.class);
        // Logging out clears the locally kept user.
        assertNull(SPUtil.getUser());
        waitFor("the logout record", () -> {
            // The server writes its store from its own threads, so the read holds the same lock
            // the base helpers use.
            synchronized (server.store) {
                return server.store.operationLogs.stream()
                        .anyMatch(log -> "退出登录".equals(Store.text(log, "operationType")));
            }
        });
    }

    @Test
    public void cancelAccountInSettingsRemovesTheUser() {
        logInByCode(SALESPERSON);
        SettingActivity settings = open(SettingActivity.class);
        // While logged in, rl_statement cancels the account, so the server no longer has a user
        // for the salesperson's phone.
        tap(settings, R.id.rl_statement);
        waitForStart(com.obtatix.zhuangjiacrm.ui.activity.start.LoginActivity.class);
        assertNull(storedUser(SALESPERSON));
    }

    @Test
    public void settingsShowTheCacheSizeClearItAndSendALoggedOutCancelToLogin() throws Exception {
        // Writes a 1024-byte file into Glide's photo cache. The label then shows 1.00KB, so it
        // counts 1024 bytes per KB.
        File cached = new File(Glide.getPhotoCacheDir(app()), "picture.0");
        Files.write(cached.toPath(), new byte[1024]);
        SettingActivity settings = open(SettingActivity.class);
        assertEquals("1.00KB", ((TextView) settings.findViewById(R.id.tv_cache)).getText().toString());
        tap(settings, R.id.rl_clear_cache);
        // Clearing the cache asks for confirmation first.
        tapText(latestDialog(), "确定");
        waitForToast("清除成功");
        assertFalse(cached.exists());

        // With no login, the same item only leads to the older login screen.
        tap(settings, R.id.rl_statement);
        waitForStart(com.obtatix.zhuangjiacrm.ui.activity.start.LoginActivity.class);
    }

    @Test
    public void editProfileNameSexAndAvatar() throws Exception {
        logInByCode(SALESPERSON);
        PersonalDataActivity profile = open(PersonalDataActivity.class);
        tap(profile, R.id.edit_name);
        // The name editor is a dialog, found by its input field.
        Dialog nameDialog = dialogWith(R.id.input_username);
        ((EditText) nameDialog.findViewById(R.id.input_username)).setText("张小销");
        nameDialog.findViewById(R.id.tv_submit).performClick();
        waitFor("the new name kept", () -> "张小销".equals(Store.text(storedUser(SALESPERSON), "userName")));

        // Hands the picture to the screen's takeSuccess directly, as the TakePhoto base does after
        // the camera or album, with no picker involved.
        profile.takeSuccess(takenPicture("avatar.png"));
        // The avatar is uploaded, the stored headPic points under the server's files/ path, and
        // the store then holds exactly one file.
        waitFor("the avatar kept", () -> Store.text(storedUser(SALESPERSON), "headPic").startsWith(server.baseUrl() + "files/"));
        assertEquals(1, server.store.files.size());

        tap(profile, R.id.gender_tv);
        tapText(latestDialog(), "女");
        tap(profile, R.id.compile_tv);
        waitForToast("保存成功");
        // The sex is stored as this code, not as the label 女 that was tapped.
        assertEquals("449700160002", Store.text(storedUser(SALESPERSON), "sex"));
    }

    @Test
    public void contactServiceOnTheOlderMinePageDialsTheServiceLine() {
        com.obtatix.zhuangjiacrm.ui.activity.start.MainActivity main =
                open(com.obtatix.zhuangjiacrm.ui.activity.start.MainActivity.class, logInByCode(SALESPERSON));
        tapText(main.findViewById(R.id.mainTabBar), "我的");
        tapText(screen(main), "联系客服");
        Intent dial = shadowOf(app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // ACTION_DIAL only fills the dialer with this number and places no call.
        assertEquals("tel:4000000000", dial.getDataString());
    }

    @Test
    public void feedbackThatCouldNotBeSentIsToldAndKept() throws IOException {
        logInByCode(SALESPERSON);
        FeedbackActivity feedback = open(FeedbackActivity.class);
        type(feedback, R.id.et, "客源列表希望可以按照最近跟进时间排序，方便每天安排回访。");
        // Keeps the port so that the restarted server listens where the app's base URL still
        // points.
        int port = server.port();
        server.stop();
        tap(feedback, R.id.submit_tv);
        // With the server stopped, the send fails and the user gets the network message.
        waitForToast("反馈失败，请检查网络后重试");
        server.listen(port);
        // The text is still in the field after the failure, so a second tap resends it unchanged.
        tap(feedback, R.id.submit_tv);
        waitForToast("反馈成功！");
    }

    @Test
    public void feedbackIsSent() {
        logInByCode(SALESPERSON);
        FeedbackActivity feedback = open(FeedbackActivity.class);
        String text = "客源列表希望可以按照最近跟进时间排序，方便每天安排回访。";
        type(feedback, R.id.et, text);
        tap(feedback, R.id.submit_tv);
        waitForToast("反馈成功！");
        // The first stored feedback holds the typed text exactly.
        assertEquals(text, Store.text(server.store.feedback.get(0), "content"));
    }
}
