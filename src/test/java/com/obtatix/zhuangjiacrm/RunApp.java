// Runs the app as a user would (not part of the test run): server, WelcomeActivity, consent, login as a seeded user; prints each screen and saves a PNG of the last one.
package com.obtatix.zhuangjiacrm;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import com.obtatix.zhuangjiacrm.ui.activity.LoginActivity;
import com.obtatix.zhuangjiacrm.ui.activity.MainActivity;
import com.obtatix.zhuangjiacrm.ui.activity.WelcomeActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

/**
 * mvn -B -ntp test -Dtest=RunApp -Dsurefire.failIfNoSpecifiedTests=false [-Dphone=13800000006 -Dpassword=abc12345]
 * (or the environment variables PHONE and PASSWORD); the default user is the seeded salesperson.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class RunApp extends AppTestBase {

    /**
     * The only AssertionError caught is the one thrown while waiting for the main screen, so a
     * failed login is printed instead of failing the run. A screenshot is attempted whichever
     * screen ends up last.
     */
    @Test
    public void run() throws Exception {
        // Each setting checks the system property first, then the environment variable, then the
        // class default. For example, -Dphone= with no value falls through to PHONE, and if that
        // is also unset the salesperson is used.
        String phone = setting("phone", "PHONE", SALESPERSON);
        String password = setting("password", "PASSWORD", PASSWORD);
        System.out.println("== replacement server at " + server.baseUrl());
        // These permissions are granted before the first screen opens, so the whole flow runs with
        // them already held.
        shadowOf(app()).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);

        WelcomeActivity welcome = open(WelcomeActivity.class);
        // The consent dialog is found by its confirm button. Its texts are printed before the tap
        // accepts it, so the printout shows the dialog as the user first sees it.
        Dialog consent = dialogWith(R.id.tv_confirm);
        show("WelcomeActivity: privacy consent", consent.getWindow().getDecorView());
        System.out.println("-> tap " + ((android.widget.TextView) consent.findViewById(R.id.tv_confirm)).getText());
        consent.findViewById(R.id.tv_confirm).performClick();
        settle();
        show("WelcomeActivity", welcome.getWindow().getDecorView());
        // This tap starts LoginActivity, and openStarted then creates the activity from that
        // started intent.
        tap(welcome, R.id.tv_goin);

        LoginActivity login = openStarted(LoginActivity.class);
        type(login, R.id.et_username, phone);
        type(login, R.id.et_password, password);
        // The checkbox is ticked before the form is printed, so the printout matches what is
        // submitted.
        tap(login, R.id.checkbox);
        show("LoginActivity", login.getWindow().getDecorView());
        System.out.println("-> log in as " + phone);
        tap(login, R.id.tv_login);
        // last is the activity that gets photographed. It stays the login screen unless the main
        // screen really opens.
        Activity last = login;
        try {
            Intent main = waitForStart(MainActivity.class);
            last = open(MainActivity.class, main);
            // This waits until the version-check request has reached the server, so the main
            // screen is printed after that call.
            waitServed("system/getLastVersion");
            show("MainActivity", last.getWindow().getDecorView());
        } catch (AssertionError e) {
            System.out.println("-> not logged in: " + e.getMessage());
            show("LoginActivity", login.getWindow().getDecorView());
        }
        screenshot(last);
    }

    private static String setting(String property, String env, String fallback) {
        String v = System.getProperty(property);
        // An empty property counts as unset, just like a missing one.
        if (v == null || v.isEmpty()) {
            v = System.getenv(env);
        }
        return v == null || v.isEmpty() ? fallback : v;
    }

    /**
     * Pending work is settled before the view tree is read. Each text is printed on one line, with
     * newlines turned into spaces, and cut to 70 characters plus "…". For example, a 100-character
     * text prints its first 70 characters.
     */
    private static void show(String screen, View root) {
        settle();
        List<String> texts = texts(root);
        System.out.println("== " + screen + " (" + texts.size() + " texts)");
        for (String t : texts) {
            String line = t.replace('\n', ' ');
            System.out.println("   " + (line.length() > 70 ? line.substring(0, 70) + "…" : line));
        }
    }

    /**
     * The decor view is drawn into an ARGB bitmap of its own size and written to
     * target/screens/<class name>.png, replacing any earlier file of that name. Any Throwable is
     * printed instead of thrown, such as a zero-size view that Bitmap.createBitmap rejects, so the
     * run still ends normally.
     */
    private static void screenshot(Activity screen) {
        File dir = new File("target/screens");
        File png = new File(dir, screen.getClass().getSimpleName() + ".png");
        try {
            View root = screen.getWindow().getDecorView();
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new android.graphics.Canvas(bitmap));
            dir.mkdirs();
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("== screenshot: " + png.getAbsolutePath());
        } catch (Throwable e) {
            System.out.println("== no screenshot (" + e + "): the texts above are what is on screen");
        }
    }
}
