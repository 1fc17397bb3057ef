/*
 * Hosts the app's main screen: a bottom tab bar whose tabs depend on the stored role id, plus
 * publish shortcuts, a push alias and an in-app update flow. onCreate starts an asynchronous
 * version check, records the phone number, starts LocationServices, builds the tabs and registers
 * with JPush. If the server reports a newer version, checkVersion stores it in versionEntity and
 * shows the update dialog. The dialog's confirm button asks for storage permission and then calls
 * downLoadAPK, which reads that stored entity. A static mainActivity field exposes the live
 * instance and is cleared in onDestroy.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.telephony.TelephonyManager;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.google.gson.Gson;
import com.vector.update_app.UpdateAppBean;
import com.vector.update_app.UpdateAppManager;
import com.vector.update_app.service.DownloadService;
import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.baidu.SystemUtil;
import com.obtatix.zhuangjiacrm.base.BaseSmartRefreshActivity;
import com.obtatix.zhuangjiacrm.bean.BaseResponse;
import com.obtatix.zhuangjiacrm.bean.ItemBean;
import com.obtatix.zhuangjiacrm.bean.VersionEntity;
import com.obtatix.zhuangjiacrm.network.APIService;
import com.obtatix.zhuangjiacrm.network.RetrofitUtil;
import com.obtatix.zhuangjiacrm.utils.permission.PermissionListener;
import com.obtatix.zhuangjiacrm.utils.permission.PermissionsUtil;
import com.obtatix.zhuangjiacrm.ui.activity.publish.PublishFarmBase;
import com.obtatix.zhuangjiacrm.ui.activity.release.ReleaseFarmInfoActivity;
import com.obtatix.zhuangjiacrm.ui.activity.release.ReleaseVillageInfoActivity;
import com.obtatix.zhuangjiacrm.ui.adapter.MyAdapter;
import com.obtatix.zhuangjiacrm.ui.fragment.BusinessFragment;
import com.obtatix.zhuangjiacrm.ui.fragment.ClueFragment;
import com.obtatix.zhuangjiacrm.ui.fragment.GuestSourceFragment;
import com.obtatix.zhuangjiacrm.ui.fragment.GuestSourceVillageFragment;
import com.obtatix.zhuangjiacrm.ui.fragment.HouseListFragment;
import com.obtatix.zhuangjiacrm.ui.fragment.MeFragment;
import com.obtatix.zhuangjiacrm.ui.fragment.MineFragment;
import com.obtatix.zhuangjiacrm.ui.fragment.MsgFragment;
import com.obtatix.zhuangjiacrm.ui.fragment.VillageFragment;
import com.obtatix.zhuangjiacrm.ui.service.LocationServices;
import com.obtatix.zhuangjiacrm.utils.AESUtils;
import com.obtatix.zhuangjiacrm.utils.AppHelper;
import com.obtatix.zhuangjiacrm.utils.LogUtils;
import com.obtatix.zhuangjiacrm.utils.SPUtil;
import com.obtatix.zhuangjiacrm.utils.ToastUtil;
import com.obtatix.zhuangjiacrm.widget.EmptyRecyclerView;
import com.obtatix.zhuangjiacrm.widget.HProgressDialogUtils;
import com.obtatix.zhuangjiacrm.widget.MainNavigateTabBar;
import com.obtatix.zhuangjiacrm.widget.MyDialog;
import com.obtatix.zhuangjiacrm.widget.UpdateAppHttpUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import com.obtatix.zhuangjiacrm.config.Constants;

public class MainActivity extends BaseSmartRefreshActivity {

    private List<ItemBean> list;
    private MyAdapter myAdapter;
    private GuestSourceFragment guestSourceFragment;
    private MeFragment meFragment;
    private MainNavigateTabBar mNavigateTabBar;
    private ImageView mTabPostIcon;

    @BindView(R.id.rl_release)
    RelativeLayout rlRelease;
    private MyDialog upDateDialog;
    private MyDialog fuBuDialog;
    /**
     * Set at the end of onCreate and cleared in onDestroy only while it still refers to that same
     * instance.
     */
    public static MainActivity mainActivity;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // The tab bar and icon lookups below run after super.onCreate, and the views they find
        // come from the layout named in setLayoutId.
        super.onCreate(savedInstanceState);
        // Runs asynchronously, so its result can arrive after the rest of onCreate has finished.
        checkVersion();
        LogUtils.i(" main 111  onCreate");
        // getLine1Number can throw, for example without phone permission; the empty catch leaves
        // SystemUtil.line1Number unchanged, and the finally block still starts LocationServices.
        try {
            //记录手机号码
            TelephonyManager phoneMgr = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
            SystemUtil.line1Number = phoneMgr.getLine1Number();
        } catch (Exception e) {
        } finally {

            startService(new Intent(this, LocationServices.class));
        }

        mNavigateTabBar = (MainNavigateTabBar) findViewById(R.id.mainTabBar);
        // Called before any tab is added; savedInstanceState is null on a first launch and holds
        // the state written by onSaveInstanceState after a recreation.
        mNavigateTabBar.onRestoreInstanceState(savedInstanceState);
        mTabPostIcon = (ImageView) findViewById(R.id.tab_post_icon);
        initBottomNavigation();
        LogUtils.i(" main   onCreate");
        initJPush();
        mainActivity = this;


        // Picks a cache path the same way as downLoadAPK; see that method for how each branch is
        // chosen.
        String targetPath = "";
        // 判断是否挂载了SD卡
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED) ||
                !Environment.isExternalStorageRemovable()) {
            try {
                targetPath = getExternalCacheDir().getAbsolutePath();
                LogUtils.i("path111==" + targetPath);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (TextUtils.isEmpty(targetPath)) {
                File downloadCacheDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
                targetPath = downloadCacheDir.getAbsolutePath();
                LogUtils.i("path1222==" + targetPath);
            }
        } else {
            // 如果SD卡不存在或无法使用，则使用内部存储路径
            targetPath = getCacheDir().getAbsolutePath();
            LogUtils.i("path13333==" + targetPath);
        }

    }

    @Override
    protected void onDestroy() {

        // Stops the location service started in onCreate, so it runs only while this activity
        // exists.
        stopService(new Intent(this, LocationServices.class));
        // The identity check keeps a newer MainActivity, which may already have replaced the
        // static reference, from being cleared by an older instance being destroyed.
        if (mainActivity == this) {
            mainActivity = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onStart() {
        super.onStart();
        LogUtils.i("  onStart  ");
    }

    @Override
    protected void onStop() {
        super.onStop();
        LogUtils.i("  onStop  ");
    }


    /**
     * Registers the user's zid as the JPush alias together with a tag set holding one tag, then
     * sets the same alias again on its own. The null last arguments mean no result callback is
     * registered.
     */
    private void initJPush() {

        Set<String> set = new HashSet<>();
        set.add("测试");
        JPushInterface.setAliasAndTags(this, SPUtil.getUser().getUser().getZid(), set, null);

        JPushInterface.setAlias(this, SPUtil.getUser().getUser().getZid(), null);
        LogUtils.i("111JPUSH用户iD ===" + SPUtil.getUser().getUser().getZid());
    }

    /**
     * Selects a tab by position; it relies on onCreate having assigned mNavigateTabBar first.
     */
    public void showFragment(int position) {
        mNavigateTabBar.setCurrentSelectedTab(position);
    }


    /**
     * Always selects position 1, whichever tab initBottomNavigation put there for the current
     * role.
     */
    public void showBusinessFragment() {
        mNavigateTabBar.setCurrentSelectedTab(1);
    }

    @Override
    public String setTitle() {
        return "主页";
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_main;
    }

    /**
     * Shared state: written by the checkVersion callback and read by requestReadContact when
     * permission is granted, so a download depends on a finished version check.
     */
    private VersionEntity versionEntity;

    /**
     * Sends type "AZ" as an encoded parameter, along with the device id and version name. The
     * response runs on the main thread. On success the data is AES-decoded, parsed with Gson and
     * compared with the installed version. Otherwise the server message is logged and shown as a
     * toast.
     */
    private void checkVersion() {
        APIService apiService = new RetrofitUtil().create(APIService.class);
        HashMap<String, String> map = new HashMap<>();
        map.put("type", "AZ");
        apiService.getLastVersion(AppHelper.enCodeParamForRetrofit(map),AppHelper.getDeviceId(),AppHelper.getVersionName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse baseResponse) throws Exception {
                        if (baseResponse.code == Constants.SUCCESS) {
                            LogUtils.i("新版本 = " + AESUtils.desAESCode(baseResponse.data));
                            versionEntity = new Gson().fromJson(AESUtils.desAESCode(baseResponse.data), VersionEntity.class);
                            // Removes every dot before parsing: a server version "2.1.0" becomes
                            // 210. With an installed version code of 209 the update dialog
                            // appears; with 210 or more it does not. A non-numeric version makes
                            // parseInt throw inside the RxJava consumer, which ends at the error
                            // consumer below.
                            int verStr = Integer.parseInt(versionEntity.getAppVersion().getVersion().replaceAll("\\.", ""));
                            if (AppHelper.getVersionCode() < verStr) {
                                showUpdataDialog(versionEntity);
                            }
                        } else {
                            LogUtils.i("新版本 = " + baseResponse.msg);
                            ToastUtil.show(baseResponse.msg);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Network and parse errors are only printed, so a failed check shows the
                        // user nothing.
                        throwable.printStackTrace();
                    }
                });
    }
    EmptyRecyclerView recyclerView;
    private Dialog mExitDialog;

    /**
     * Creates the dialog once and reuses it, binding the confirm listener again on each call. The
     * remarks text is set only when non-empty, so an empty remark leaves whatever text was there
     * before. Touching outside does not dismiss it.
     */
    protected void showUpdataDialog(VersionEntity versionEntity) {
        if (upDateDialog == null) {
            upDateDialog = new MyDialog(MainActivity.this, R.layout.dialog_updata_apk, Gravity.CENTER, false);

        }
        TextView tv_remarks = upDateDialog.findViewById(R.id.tv_remarks);
        TextView yes = upDateDialog.findViewById(R.id.tv_yes);
        // Fixes the width to the base284dp dimension and lets the height wrap the content.
        upDateDialog.getWindow().setLayout((int) getResources().getDimension(R.dimen.base284dp), ViewGroup.LayoutParams.WRAP_CONTENT);  //重置Dialog的宽度
        if (!TextUtils.isEmpty(versionEntity.getAppVersion().getRemarks())) {
            tv_remarks.setText(Html.fromHtml(versionEntity.getAppVersion().getRemarks()));
        }
        // Confirming does not download directly; it goes through the storage permission request
        // first.
        yes.setOnClickListener(v -> requestReadContact());
        upDateDialog.setCanceledOnTouchOutside(false);
        upDateDialog.show();


    }

    /**
     * Requests read and write external storage, using the TipInfo title, message and button texts
     * for the permission prompt. When granted, it downloads from the URL in versionEntity and then
     * dismisses the update dialog. Any exception is printed rather than rethrown. When denied, it
     * shows a long toast.
     */
    private void requestReadContact() {
        PermissionsUtil.TipInfo info = new PermissionsUtil.TipInfo("注意:", "需要获取读写存储权限!    " +
                "权限管理-->手机存储-->允许", "拒绝", "打开权限");

        PermissionsUtil.requestPermission(this, new PermissionListener() {
            @Override
            public void permissionGranted(String[] permissions) {
                //表示已经授权了
                try {
                    downLoadAPK(versionEntity.getAppVersion().getUrl());
                    if (upDateDialog!=null){
                        upDateDialog.dismiss();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void permissionDenied(String[] permissions) {
                Toast.makeText(mContext, "用户拒绝了读写存储权限", Toast.LENGTH_LONG).show();
            }
        }, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE
                , Manifest.permission.WRITE_EXTERNAL_STORAGE}, true, info);
    }

    /**
     * Left empty, so the base class's refresh hook does no work on this screen.
     */
    @Override
    public void loadRefresh() {

    }

    /**
     * Downloads the APK at url through UpdateAppManager into a cache directory, shows a horizontal
     * progress dialog, and installs the file when the download finishes.
     */
    public void downLoadAPK(String url) {

        UpdateAppBean updateAppBean = new UpdateAppBean();
        updateAppBean.setApkFileUrl(url);
        String targetPath = "";
        // 判断是否挂载了SD卡
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED) ||
                !Environment.isExternalStorageRemovable()) {
            try {
                targetPath = getExternalCacheDir().getAbsolutePath();
                LogUtils.i("path111==" + targetPath);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (TextUtils.isEmpty(targetPath)) {
                File downloadCacheDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
                targetPath = downloadCacheDir.getAbsolutePath();
                LogUtils.i("path1222==" + targetPath);
            }
        } else {
            // 如果SD卡不存在或无法使用，则使用内部存储路径
            targetPath = getCacheDir().getAbsolutePath();
            LogUtils.i("path13333==" + targetPath);
        }
        updateAppBean.setTargetPath(targetPath);
        updateAppBean.setHttpManager(new UpdateAppHttpUtil());

        UpdateAppManager.download(this, updateAppBean, new DownloadService.DownloadCallback() {
            @Override
            public void onStart() {
                HProgressDialogUtils.showHorizontalProgressDialog(MainActivity.this, "下载进度", false);
            }

            @Override
            public void onProgress(float progress, long total) {
                //progress 进度0.00-1.00
                HProgressDialogUtils.setProgress(Math.round(progress * 100));
            }

            @Override
            public boolean onFinish(File file) {
                // Starts the install before closing the progress dialog; returning true reports to
                // the download callback that this method handled the finished file.
                AppHelper.installApp(MainActivity.this, file);
                HProgressDialogUtils.cancel();
                return true;
            }

            @Override
            public void onError(String msg) {
                // The error message is discarded; only the progress dialog is closed.
                HProgressDialogUtils.cancel();
            }

            @Override
            public boolean onInstallAppAndAppOnForeground(File file) {
                // Returns false, so this callback does not handle installing while the app is in
                // the foreground.
                return false;
            }

            @Override
            public void setMax(long max) {
            }
        });

    }

    /**
     * Each branch compares a constant to SPUtil.getRoleId() with the constant first, so a null
     * role id never throws and falls through to the final branch. Director gets messages, clues,
     * customers, business and mine. Common omits clues. Both develop roles get village, publish
     * and mine. Agent and village director get customers, housing, publish and mine; village
     * director uses GuestSourceVillageFragment for customers.
     */
    private void initBottomNavigation() {

        //按角色配置底部导航
        if (Constants.ROLEID_DIRECTOR.equals(SPUtil.getRoleId())) {
            mNavigateTabBar.addTab(0, MsgFragment.class, new MainNavigateTabBar.TabParam(R.drawable.tab_news, R.drawable.tab_news_pre, "消息"));
            mNavigateTabBar.addTab(1, ClueFragment.class, new MainNavigateTabBar.TabParam(R.drawable.tab_clue, R.drawable.tab_clue_pre, "线索"));
            mNavigateTabBar.addTab(2, GuestSourceFragment.class, new MainNavigateTabBar.TabParam(R.drawable.tab_guest, R.drawable.tab_guest_pre, "客源"));
            mNavigateTabBar.addTab(3, BusinessFragment.class, new MainNavigateTabBar.TabParam(R.drawable.tab_business, R.drawable.tab_business_pre, "商机"));
            mNavigateTabBar.addTab(4, MineFragment.class, new MainNavigateTabBar.TabParam(R.drawable.tab_mine, R.drawable.tab_mine_pre, "我的"));
        }else if (Constants.ROLEID_COMMOM.equals(SPUtil.getRoleId())) {
            mNavigateTabBar.addTab(0, MsgFragment.class, new MainNavigateTabBar.TabParam(R.drawable.tab_news, R.drawable.tab_news_pre, "消息"));
            mNavigateTabBar.addTab(2, GuestSourceFragment.class, new MainNavigateTabBar.TabParam(R.drawable.tab_guest, R.drawable.tab_guest_pre, "客源"));
            mNavigateTabBar.addTab(3, BusinessFragment.class, new MainNavigateTabBar.TabParam(R.drawable.tab_business, R.drawable.tab_business_pre, "商机"));
            mNavigateTabBar.addTab(4, MineFragment.class, new MainNavigateTabBar.TabParam(R.drawable.tab_mine, R.drawable.tab_mine_pre, "我的"));
        } else if (Constants.ROLEID_DIRECTOR_DEVELOP.equals(SPUtil.getRoleId())) {
            mNavigateTabBar.addTab(2, VillageFragment.class, new MainNavigateTabBar.TabParam(R.drawable.ic_bottom_business_n, R.drawable.ic_bottom_cunluo_f, "村落"));
            // The publish tab has no fragment class; publishing is started from the tab post icon
            // and the tab listener instead.
            mNavigateTabBar.addTab(3, null, new MainNavigateTabBar.TabParam(R.drawable.tab_issue, R.drawable.tab_issue_pre, "发布"));
            mNavigateTabBar.addTab(3, MineFragment.class, new MainNavigateTabBar.TabParam(R.drawable.tab_mine, R.drawable.tab_mine_pre, "我的"));

        } else if (Constants.ROLEID_COMMOM_DEVELOP.equals(SPUtil.getRoleId())) {
            mNavigateTabBar.addTab(2, VillageFragment.class, new MainNavigateTabBar.TabParam(R.drawable.ic_bottom_business_n, R.drawable.ic_bottom_cunluo_f, "村落"));
            mNavigateTabBar.addTab(3, null, new MainNavigateTabBar.TabParam(R.drawable.tab_issue, R.drawable.tab_issue_pre, "发布"));
            mNavigateTabBar.addTab(3, MineFragment.class, new MainNavigateTabBar.TabParam(R.drawable.tab_mine, R.drawable.tab_mine_pre, "我的"));

        } else if (Constants.ROLEID_AGENT.equals(SPUtil.getRoleId())) {
            mNavigateTabBar.addTab(1, GuestSourceFragment.class, new MainNavigateTabBar.TabParam(R.drawable.tab_guest, R.drawable.tab_guest_pre, "客源"));
            mNavigateTabBar.addTab(2, HouseListFragment.class, new MainNavigateTabBar.TabParam(R.drawable.tab_housing, R.drawable.tab_housing_pre, "房源"));
            mNavigateTabBar.addTab(3, null, new MainNavigateTabBar.TabParam(R.drawable.tab_issue, R.drawable.tab_issue_pre, "发布"));
            mNavigateTabBar.addTab(4, MineFragment.class, new MainNavigateTabBar.TabParam(R.drawable.tab_mine, R.drawable.tab_mine_pre, "我的"));

        } else if (Constants.ROLEID_VILLAGE_DIRECTOR.equals(SPUtil.getRoleId())) {
            mNavigateTabBar.addTab(1, GuestSourceVillageFragment.class, new MainNavigateTabBar.TabParam(R.drawable.tab_guest, R.drawable.tab_guest_pre, "客源"));
            mNavigateTabBar.addTab(2, HouseListFragment.class, new MainNavigateTabBar.TabParam(R.drawable.tab_housing, R.drawable.tab_housing_pre, "房源"));
            mNavigateTabBar.addTab(3, null, new MainNavigateTabBar.TabParam(R.drawable.tab_issue, R.drawable.tab_issue_pre, "发布"));
            mNavigateTabBar.addTab(4, MineFragment.class, new MainNavigateTabBar.TabParam(R.drawable.tab_mine, R.drawable.tab_mine_pre, "我的"));

        } else {
            //其他角色
            mNavigateTabBar.addTab(1, GuestSourceFragment.class, new MainNavigateTabBar.TabParam(R.drawable.tab_guest, R.drawable.tab_guest_pre, "客源"));
            mNavigateTabBar.addTab(2, BusinessFragment.class, new MainNavigateTabBar.TabParam(R.drawable.tab_business, R.drawable.tab_business_pre, "商机"));
            mNavigateTabBar.addTab(3, MineFragment.class, new MainNavigateTabBar.TabParam(R.drawable.tab_mine, R.drawable.tab_mine_pre, "我的"));
        }
        // Checks the role again on every selection. For village-director or agent roles, tab index
        // 2 opens the farm release screen. For the two develop roles, index 1 opens the village
        // release screen. In every other case nothing happens beyond the tab bar's own switch.
        mNavigateTabBar.setTabSelectListener(new MainNavigateTabBar.OnTabSelectedListener() {
            @Override
            public void onTabSelected(MainNavigateTabBar.ViewHolder viewHolder) {
                if ((Constants.ROLEID_VILLAGE_DIRECTOR.equals(SPUtil.getRoleId()) || Constants.ROLEID_AGENT.equals(SPUtil.getRoleId())) && viewHolder.getTabIndex() == 2) {
                    Intent intent = new Intent(MainActivity.this, ReleaseFarmInfoActivity.class);
                    startActivity(intent);
                }
                if ((Constants.ROLEID_COMMOM_DEVELOP.equals(SPUtil.getRoleId()) || Constants.ROLEID_DIRECTOR_DEVELOP.equals(SPUtil.getRoleId())) && viewHolder.getTabIndex() == 1) {
                    Intent intent = new Intent(MainActivity.this, ReleaseVillageInfoActivity.class);
                    startActivity(intent);
                }
            }
        });

        // The post icon opens the same PublishFarmBase screen as onViewClicked, passing value2
        // false and the farm source type.
        mTabPostIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    Intent intent = new Intent(MainActivity.this, PublishFarmBase.class);
                    intent.putExtra("value2", false);
                    intent.putExtra("sourceType", Constants.FARM_TYPE);
                    startActivity(intent);

            }
        });

    }


    /**
     * Builds the publish choice dialog once, then rebinds both options on each call. Each option
     * starts its release screen and then dismisses the dialog. Unlike the update dialog, a touch
     * outside cancels it.
     */
    protected void showFaBu() {
        if (fuBuDialog == null) {
            fuBuDialog = new MyDialog(MainActivity.this, R.layout.dialog_fabu, Gravity.CENTER, false);
        }
        TextView tv_release_farm = fuBuDialog.findViewById(R.id.tv_release_farm);
        TextView tv_release_village = fuBuDialog.findViewById(R.id.tv_release_village);

        fuBuDialog.getWindow().setLayout((int) getResources().getDimension(R.dimen.base284dp), ViewGroup.LayoutParams.WRAP_CONTENT);  //重置Dialog的宽度
        tv_release_farm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this, ReleaseFarmInfoActivity.class);
                startActivity(intent);
                fuBuDialog.dismiss();
            }
        });

        tv_release_village.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this, ReleaseVillageInfoActivity.class);
                startActivity(intent);
                fuBuDialog.dismiss();

            }
        });
        fuBuDialog.setCanceledOnTouchOutside(true);
        fuBuDialog.show();

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the tab bar state after the base class, so onCreate can hand it back through
        // onRestoreInstanceState.
        mNavigateTabBar.onSaveInstanceState(outState);
    }

    /**
     * Back sends the user to the home screen in a new task instead of finishing, so this activity
     * and its tabs stay alive.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addCategory(Intent.CATEGORY_HOME);
        startActivity(intent);
    }

    /**
     * Bound by ButterKnife to the rl_release view; it sends the same extras as the tab post icon.
     */
    @OnClick({R.id.rl_release})
    public void onViewClicked() {
        Intent intent = new Intent(MainActivity.this, PublishFarmBase.class);
        intent.putExtra("value2", false);
        intent.putExtra("sourceType", Constants.FARM_TYPE);
        startActivity(intent);
    }
}
