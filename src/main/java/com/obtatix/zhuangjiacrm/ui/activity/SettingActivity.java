/*
 * Settings screen that shows the size of Glide's photo cache directory and the app version, and
 * sends each row tap to another screen, to logout, to account cancellation or to cache clearing.
 * Logout and a successful cancellation both clear the stored user and local data, then start
 * LoginActivity in a fresh task. Cache clearing runs on a background thread and reports back
 * through the handler, whose CLEAN_SUC and CLEAN_FAIL messages pick the toast and, on failure,
 * refresh the size label. getUrl, exit and cancel share one request pattern: encode the params,
 * call on the io scheduler, and handle the reply on the main thread.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.obtatix.zhuangjiacrm.App;
import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.javabean.DiscoveryEntity;
import com.obtatix.zhuangjiacrm.javabean.RBResponse;
import com.obtatix.zhuangjiacrm.network.APIFactory;
import com.obtatix.zhuangjiacrm.network.APIService;
import com.obtatix.zhuangjiacrm.ui.activity.start.LoginActivity;
import com.obtatix.zhuangjiacrm.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjiacrm.utils.AESUtils;
import com.obtatix.zhuangjiacrm.utils.AppHelper;
import com.obtatix.zhuangjiacrm.utils.LogUtils;
import com.obtatix.zhuangjiacrm.utils.SPUitl;
import com.obtatix.zhuangjiacrm.utils.ToastUtil;
import com.obtatix.zhuangjiacrm.widget.NDialog;

import java.io.File;
import java.text.DecimalFormat;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import com.obtatix.zhuangjiacrm.config.Constants;

public class SettingActivity extends SwipeRefreshBaseActivity {
    @BindView(R.id.tv_cache)
    TextView tvCache;
    @BindView(R.id.tv_versions)
    TextView versionTv;
    /**
     * Message codes sent from the cache-clearing thread to the handler below.
     */
    private final int CLEAN_SUC = 1001;
    private final int CLEAN_FAIL = 1002;
    private String userCode;

    @Override
    public int providerLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This sums the sizes of the files inside the cache directory.
        String cache = formatFileSize(getDirSize(Glide.getPhotoCacheDir(this)));
        tvCache.setText(cache);
        versionTv.setText("版本号: v" + AppHelper.getVersionName());
    }

    /**
     * Butter Knife sends clicks from all eight listed views here, and the switch tells them apart
     * by resource id.
     */
    @OnClick({R.id.setting_back_img, R.id.rl_security, R.id.rl_about, R.id.rl_logout, R.id.rl_fwxy, R.id.rl_yszc, R.id.rl_clear_cache,R.id.rl_statement})
    public void Onclick(View view) {
        switch (view.getId()) {
            case R.id.setting_back_img:
                finish();
                break;
            case R.id.rl_security:
                // A null local user means nobody is signed in, so the login screen opens instead
                // of the password screen.
                if (SPUitl.getLocalUser() != null) {
                    startActivity(new Intent(this, ChangePwdActivity.class));
                } else {
                    startActivity(new Intent(this, LoginActivity.class));
                }
                break;
            case R.id.rl_about:
                startActivity(new Intent(this, AboutActivity.class));
                break;
            case R.id.rl_logout:
                // The stored user and local data are cleared before LoginActivity starts; NEW_TASK
                // with CLEAR_TASK drops every activity in the task so Back cannot return to
                // signed-in screens.
                SPUitl.removeUser();
                AppHelper.clearLocalData();
                Intent intent = new Intent(SettingActivity.this, LoginActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();

                break;
            case R.id.rl_statement:
                // cancel() opens the login screen when no user is stored, like the security entry.
                cancel();
                break;
            case R.id.rl_fwxy:

                startActivity(new Intent(SettingActivity.this, ProtocolActivity.class));
                break;
            case R.id.rl_yszc:
                // The page address is passed to the next screen under the key "url".
                Intent intent1 = new Intent(SettingActivity.this, PrivacyPolicyActivity.class);
                intent1.putExtra("url", "http://activity.appsite.example/h5/crmPrivacyPolicy.html");
                startActivity(intent1);
                break;
            case R.id.rl_clear_cache:
                NDialog dialog = new NDialog(this)
                        .setTitle("是否清空缓存?")
                        .setTitleSize(getResources().getDimensionPixelSize(R.dimen.base16dp))
                        .setTitleCenter(false)
                        .setNegativeTextColor(Color.parseColor("#000000"))
                        .setPositiveTextColor(Color.parseColor("#000000"))
                        .setButtonCenter(false)
                        .setButtonSize(getResources().getDimensionPixelSize(R.dimen.base14dp))
                        .setCancleable(true)
                        .setOnConfirmListener(new NDialog.OnConfirmListener() {
                            @Override
                            public void onClick(int which) {
                                // The dialog passes 1 for the confirming button; any other value
                                // leaves the cache untouched.
                                if (1 == which) {
                                    clearAppCache();
                                    // The label shows 0KB at once, before the background deletion
                                    // ends; the handler rewrites it with the measured size only on
                                    // failure.
                                    tvCache.setText("0KB");
                                }
                            }
                        });
                dialog.create(100).show();
                break;

        }
    }

    /**
     * Fetches the H5 link for the given type and, on success, opens URLDetailActivity with a
     * ListBean whose topic name and subtitle are both the title and whose share URL is the
     * returned link.
     */
    private void getUrl(String type, String title) {
        HashMap<String, String> param = new HashMap<>();
        param.put("type", type);
        APIService api = new APIFactory().create(APIService.class);
        api.getH5Link(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        // The payload is decrypted and logged before the code is checked, so this
                        // also happens for failed replies.
                        String s = AESUtils.desAESCode(rbResponse.data);
                        Log.d("queryBrowseSources====", s);
                        if (rbResponse.code == Constants.SUCCESS) {
                            JSONObject jsonObject = null;
                            try {
                                jsonObject = new JSONObject(s);
                                String link = jsonObject.getString("link");
                                Intent intent = new Intent(SettingActivity.this, URLDetailActivity.class);
                                DiscoveryEntity.ListBean lb = new DiscoveryEntity.ListBean();
                                lb.setTopicName(title);
                                lb.setTopicSubtitle(title);
                                lb.setShareUrl(link);
                                intent.putExtra("value", lb);
                                SettingActivity.this.startActivity(intent);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                });
    }

    /**
     * Asks the server to cancel the stored user's account, showing progress until the reply or an
     * error arrives.
     */
    private void cancel() {
        if (SPUitl.getLocalUser() == null) {
            startActivity(new Intent(this, LoginActivity.class));
            return;
        }
        String userCode = SPUitl.getLocalUser().getUser().getUserCode();
        showProgress();
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", userCode);
        api.cancel(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    // The progress, refresh and load-more indicators are reset on both the reply
                    // and the error path.
                    dismiss();
                    setRefresh(false);
                    setLoadingMore(false);
                    if (rbResponse.code == Constants.SUCCESS) {
                        String s = AESUtils.desAESCode(rbResponse.data);

                        LogUtils.i("账户注销==== "+s);
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            String success = jsonObject.getString("success");
                            // Only the exact value "true" signs the user out; any other value
                            // leaves everything as it was, with no message.
                            if ("true".equals(success)) {
                                SPUitl.removeUser();//清除存储的账户信息
                                AppHelper.clearLocalData();//清除存储的动态数据
                                Intent intent = new Intent(this, LoginActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                startActivity(intent);
                                finish();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        ToastUtil.show(rbResponse.msg);
                    }
                }, throwable -> {
                    dismiss();
                    setRefresh(false);
                    setLoadingMore(false);
                    ToastUtil.show("注销失败");
                });
    }

    /**
     * Sends an empty parameter map to the exit endpoint; on success it clears local data and
     * closes this screen, and the empty error callback ignores failures.
     */
    private void exit() {
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        api.exit(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        if (rbResponse.code == Constants.SUCCESS) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            AppHelper.clearLocalData();
                            finish();
                            Log.d("exit", s);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {

                    }
                });
    }

    // 清除app缓存
    public void clearAppCache() {
        // The deletion runs off the main thread; results come back through the handler, which was
        // created with the activity on the main thread and may therefore touch views.
        new Thread() {
            public void run() {
                try {
                    // myClearAppCache posts its own result, so only an exception is sent from
                    // here.
                    myClearAppCache();
                } catch (Exception e) {
                    e.printStackTrace();
                    handler.sendEmptyMessage(CLEAN_FAIL);
                }
            }
        }.start();
    }

    /**
     * Does blocking file work, which is why clearAppCache runs it on a worker thread.
     */
    public void myClearAppCache() {
        // The files inside the cache directory are deleted one by one; anything left behind is
        // reported as a failure.
        boolean cleared = deleteDirContents(Glide.getPhotoCacheDir(this));
        // obtainMessage takes a pooled Message that already targets this handler.
        Message msg = handler.obtainMessage();
        msg.what = cleared ? CLEAN_SUC : CLEAN_FAIL;
        handler.sendMessage(msg);
    }

    /**
     * Adds up the bytes of every regular file below dir, recursing into subfolders; folder entries
     * add nothing, and a null listFiles result counts as 0. Example: files of 100 and 24 bytes
     * plus a subfolder holding 900 give 1024.
     */
    private static long getDirSize(File dir) {
        long size = 0;
        File[] files = dir.listFiles();
        if (files != null) {
            for (File f : files) {
                size += f.isDirectory() ? getDirSize(f) : f.length();
            }
        }
        return size;
    }

    /**
     * Empties dir depth-first without deleting dir itself; each subfolder is emptied before it is
     * deleted, because File.delete fails on a non-empty folder.
     */
    private static boolean deleteDirContents(File dir) {
        boolean ok = true;
        File[] files = dir.listFiles();
        if (files != null) {
            for (File f : files) {
                if (f.isDirectory()) {
                    ok &= deleteDirContents(f);
                }
                // The &= does not short-circuit, so one failed delete makes the result false while
                // the remaining files are still deleted.
                ok &= f.delete();
            }
        }
        return ok;
    }

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case CLEAN_SUC:
                    ToastUtil.show("清除成功");
                    break;
                case CLEAN_FAIL:
                    ToastUtil.show("清除失败");
                    // Some files may remain after a failure, so the label is recomputed from what
                    // is left instead of keeping the 0KB set on confirmation.
                    tvCache.setText(formatFileSize(getDirSize(Glide.getPhotoCacheDir(SettingActivity.this))));
                    break;
            }
        }
    };

    /**
     * Uses powers of 1024, and the format pattern keeps the leading zero: 512 gives "512.00B",
     * 1536 gives "1.50KB", and 0 gives "0.00B".
     */
    public static String formatFileSize(long fileS) {
        DecimalFormat df = new DecimalFormat("0.00");
        String fileSizeString = "";
        // Each bound is the size of the next unit: 1048576 is 1024 squared and 1073741824 is 1024
        // cubed; anything from one gigabyte up gets the suffix "G", so 1610612736 gives "1.50G".
        if (fileS < 1024) {
            fileSizeString = df.format((double) fileS) + "B";
        } else if (fileS < 1048576) {
            fileSizeString = df.format((double) fileS / 1024) + "KB";
        } else if (fileS < 1073741824) {
            fileSizeString = df.format((double) fileS / 1048576) + "MB";
        } else {
            fileSizeString = df.format((double) fileS / 1073741824) + "G";
        }
        return fileSizeString;
    }
}
