/*
 * Shows a login authorization page for the CU or CT operator named in the launching intent and
 * runs its login requests. onCreate reads the initial checkbox state and calls initContentView,
 * which hands the page state to a k instance and attaches the a helper. A change of orientation
 * repeats that setup. Login clicks are capped by loginCnt and passed to the operator's client,
 * whose callback updates uiHelper and may finish the activity. Every exit, whether close, back,
 * the 1001 view or a finishing pause, ends in onAuthPageClose, which inInited lets run only once.
 */
package cn.jiguang.verifysdk;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import cn.jiguang.verifysdk.api.JVerifyUIClickCallback;
import cn.jiguang.verifysdk.api.JVerifyUIConfig;
import cn.jiguang.verifysdk.api.RequestCallback;
import cn.jiguang.verifysdk.api.VerifyListener;
import cn.jiguang.verifysdk.api.VerifySDK;
import cn.jiguang.verifysdk.b.d;
import cn.jiguang.verifysdk.b.h;
import cn.jiguang.verifysdk.d.a;
import cn.jiguang.verifysdk.d.b;
import cn.jiguang.verifysdk.d.c;
import cn.jiguang.verifysdk.d.k;
import cn.jiguang.verifysdk.d.q;
import cn.jiguang.verifysdk.f.i;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public class CtLoginActivity extends Activity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener, a_2 {

    private static final String TAG = "CtLoginActivity";

    private k uiHelper;
    private int orientation;
    private k.b operator;
    private String operatorString = null;
    public static final int MAX_LOGIN_CNT = 3;
    private boolean checkBoxState;
    /**
     * Counts login clicks, refused ones included. initContentView reads it but never resets it, so
     * a rotated page still knows whether the limit was reached.
     */
    private AtomicInteger loginCnt = new AtomicInteger(0);
    /**
     * Set in onCreate and cleared by the first onAuthPageClose, so that cleanup runs once even
     * when finishSelf and onPause both reach it.
     */
    private AtomicBoolean inInited = new AtomicBoolean(false);
    private String appId;
    private String appSecret;
    private boolean autoFinish;
    private boolean needCloseAnim = true;
    private String accessCode;
    private a authHelperInstance;

    /**
     * Sends 6002 to the helper before finishing. The cleanup that follows does nothing on a second
     * call.
     */
    private void finishSelf(boolean animationControl, RequestCallback<String> callback) {
        if (authHelperInstance != null) {
            authHelperInstance.a(6002);
        }
        finish();
        onAuthPageClose(animationControl, callback);
    }

    @Override
    public void close(boolean animationControl, RequestCallback<String> callback) {
        finishSelf(animationControl, callback);
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed already finishes the activity, but finishSelf must still run to send
        // 6002 to the helper and run the cleanup with needCloseAnim.
        super.onBackPressed();
        finishSelf(needCloseAnim, null);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        checkBoxState = isChecked;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case 1007:
                // With the box unchecked no request is made and loginCnt is left untouched.
                if (!checkBoxState) {
                    uiHelper.a(getApplicationContext());
                } else {
                    if (!shouldPerforLoginClick()) {
                        return;
                    }
                    uiHelper.c();
                    c.a(8, "login button clicked.");
                    try {
                        if (operator == k.b.OPERATOR_CU) {
                            cn.jiguang.verifysdk.d.i.a(this).a(appId, appSecret, new VerifyListener() {
                                @Override
                                public void onResult(int code, String status,String token) {
                                    uiHelper.e();
                                    // Passes whether another attempt remains: after the third
                                    // click loginCnt is 3, and 3 < 3 is false.
                                    uiHelper.a(loginCnt.get() < MAX_LOGIN_CNT);
                                    // finish() here bypasses finishSelf, so the cleanup comes from
                                    // onPause instead.
                                    if (autoFinish) {
                                        finish();
                                    }
                                }
                            });
                        } else if (operator == k.b.OPERATOR_CT) {
                            cn.jiguang.verifysdk.d.h ctClient = cn.jiguang.verifysdk.d.h.a(getApplicationContext());
                            if (ctClient != null) {
                                ctClient.a(new VerifyListener() {
                                    @Override
                                    public void onResult(int code, String status,String token) {
                                        uiHelper.a(loginCnt.get() < MAX_LOGIN_CNT);
                                        uiHelper.e();
                                        if (autoFinish) {
                                            finish();
                                        }
                                    }
                                });
                            }
                        }
                    } catch (Throwable throwable) {
                        // A failure while starting the request is logged and reported through
                        // uiHelper.d() rather than escaping the click handler.
                        i.g(TAG, "click login button error:" + throwable);
                        uiHelper.d();
                    }
                }
                break;
            case 1001:
                finishSelf(needCloseAnim, null);
               break;
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Only a real orientation change rebuilds the page. The current checkbox state is passed
        // on so the user's choice survives the rebuild.
        if (orientation != newConfig.orientation) {
            orientation = newConfig.orientation;
            initContentView(checkBoxState);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        orientation = getResources().getConfiguration().orientation;
        checkBoxState = VerifySDK.getInstance().getCustomUIConfig(orientation).privacyState();
        inInited.set(true);
        initContentView(checkBoxState);
    }

    private void initContentView(boolean checkBoxState) {

        Intent intent = getIntent();

        String mobile = "";

        try {
            // CU is the default when there is no intent or when the extra is neither "CU" nor
            // "CT".
            operator = k.b.OPERATOR_CU;
            if (intent != null) {
                mobile = intent.getStringExtra("mobile");
                operatorString = intent.getStringExtra("operator");
                appId = intent.getStringExtra("appId");
                appSecret = intent.getStringExtra("appSecret");
                autoFinish = intent.getBooleanExtra("autoFinish", true);
                if ("CU".equals(operatorString)) {
                    operator = k.b.OPERATOR_CU;
                } else if ("CT".equals(operatorString)) {
                    accessCode = intent.getStringExtra("accessCode");
                    operator = k.b.OPERATOR_CT;
                }
            }

            authHelperInstance = b.a(getApplicationContext(), operatorString);

            // The last boolean tells the k instance whether the limit is already reached, for
            // example true after three clicks followed by a rotation.
            uiHelper = new k(operator, mobile, checkBoxState, orientation, loginCnt.get() >= MAX_LOGIN_CNT, this, this);
            needCloseAnim = uiHelper.a() == null || uiHelper.a().isNeedCloseAnim();

            // For custom-view events, the h event's d callback, if set, gets this activity and
            // event.c, and event.a decides whether the page closes afterwards.
            uiHelper.a(new d() {
                @Override
                public void a(h event) {
                    JVerifyUIClickCallback callback = event.d;
                    boolean finishAfter = event.a;
                    if (callback != null) {
                        callback.onClicked(CtLoginActivity.this,event.c);
                    }
                    if (finishAfter) {
                        finishSelf(needCloseAnim, null);
                    }
                }
            });
            // If uiHelper.a(this) returns false, the helper, if one exists, gets 6003 and the
            // page finishes without being attached.
            boolean shouldContinue = uiHelper.a(this);
            if (!shouldContinue) {
                if (authHelperInstance != null) {
                    authHelperInstance.a(6003);
                }
                finish();
            } else {
                a helper = authHelperInstance;
                if (helper != null) {
                    helper.a(this);
                    helper.c();
                }
            }

            boolean needAnim = uiHelper.a() == null || uiHelper.a().isNeedStartAnim();
            if (!needAnim) {
                overridePendingTransition(0, 0);
            }
        } catch (Throwable throwable) {
            i.g(TAG, "init CtLoginActivity error:" + throwable);
            finish();
        }
    }

    private void onAuthPageClose(boolean animationControl, RequestCallback<String> callback) {
        // getAndSet(false) lets only the first caller, either finishSelf or a finishing onPause,
        // do the cleanup.
        if(inInited.getAndSet(false)) {
            if(!animationControl) {
                overridePendingTransition(0, 0);
            }
            uiHelper.b();

            if (authHelperInstance != null) {
                authHelperInstance.d();
                authHelperInstance.b();
            }

            JVerifyUIConfig uiConfig = uiHelper.a();
            // The config is released by its creation time, or by 0 when uiHelper has no config.
            VerifySDK.getInstance().releaseUIConfig(uiConfig == null ? 0 : uiConfig.getCreateTime());

            c.a(1, "login activity closed.");
            c.a(true);
            q.a_4.set(false);
            VerifySDK.getInstance().isLoginRunning.set(false);
            if (callback != null) {
                // Only close() supplies a callback, and it is skipped entirely when the cleanup
                // already ran.
                callback.onResult(0, "dismiss finished.");
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Covers finishes that bypass finishSelf: the autoFinish callbacks, a failed setup and the
        // 6003 path.
        if (this.isFinishing()) {
            onAuthPageClose(needCloseAnim, null);
        }
    }

    private boolean shouldPerforLoginClick() {
        // Counts before comparing: clicks one to three give 1 to 3 and pass, and the fourth gives
        // 4 and is refused. Refused clicks keep raising the count.
        int cnt = loginCnt.addAndGet(1);
        if(cnt <= MAX_LOGIN_CNT){
            return true;
        }
        return false;
    }
}
