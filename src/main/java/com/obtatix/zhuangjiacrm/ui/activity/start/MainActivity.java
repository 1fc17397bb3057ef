/*
 * Hosts the app's main screen: a bottom tab bar with four fragment tabs, plus start-up work
 * launched from onCreate. On creation it asks once for fine location permission and, once that is
 * granted, starts repeating AMap location updates whose results fill a LocationBean and App.city.
 * It also registers for four broadcast actions, asks the server whether a newer build exists and
 * calls the session-extending endpoint. An update reply is decrypted into cue, which picks a
 * forced or an optional dialog, and both lead to downLoadAPK and installation. Static fields track
 * live instances, and later intents switch tabs through setTab.
 */
package com.obtatix.zhuangjiacrm.ui.activity.start;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Environment;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import android.text.Html;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import cn.jpush.android.api.JPushInterface;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.google.gson.Gson;
import com.qw.soul.permission.SoulPermission;
import com.qw.soul.permission.bean.Permission;
import com.qw.soul.permission.bean.Permissions;
import com.qw.soul.permission.callbcak.CheckRequestPermissionsListener;
import com.vector.update_app.UpdateAppBean;
import com.vector.update_app.UpdateAppManager;
import com.vector.update_app.service.DownloadService;
import com.obtatix.zhuangjiacrm.App;
import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.download.DownloadManager;
import com.obtatix.zhuangjiacrm.javabean.AppInfoEntity;
import com.obtatix.zhuangjiacrm.javabean.CheckUpdateEntity;
import com.obtatix.zhuangjiacrm.javabean.LocationBean;
import com.obtatix.zhuangjiacrm.bean.MessageEvent;
import com.obtatix.zhuangjiacrm.javabean.RBResponse;
import com.obtatix.zhuangjiacrm.network.APIFactory;
import com.obtatix.zhuangjiacrm.network.APIService;
import com.obtatix.zhuangjiacrm.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjiacrm.ui.fragment.MyFragment;
import com.obtatix.zhuangjiacrm.ui.fragment.PassengerSourceFragment;
import com.obtatix.zhuangjiacrm.ui.fragment.UseCarFragment;
import com.obtatix.zhuangjiacrm.ui.fragment.WorkbenchFragment;
import com.obtatix.zhuangjiacrm.utils.AESUtils;
import com.obtatix.zhuangjiacrm.utils.AppHelper;
import com.obtatix.zhuangjiacrm.utils.LogUtils;
import com.obtatix.zhuangjiacrm.utils.SPUitl;
import com.obtatix.zhuangjiacrm.utils.StringUtils;
import com.obtatix.zhuangjiacrm.widget.HProgressDialogUtils;
import com.obtatix.zhuangjiacrm.widget.MainNavigateTabBar;
import com.obtatix.zhuangjiacrm.widget.MyDialog;
import com.obtatix.zhuangjiacrm.widget.UpdateAppHttpUtil;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import com.obtatix.zhuangjiacrm.config.Constants;

public class MainActivity extends SwipeRefreshBaseActivity implements AMapLocationListener{

    public static final int REQUEST_PERMISSION_STORAGE = 0;

    public static final int REQUEST_PERMISSION_CAMERA = 1;


    private Context mContext;
    /**
     * Tab index last read from the launching or newest intent's "index" extra, where 0 is the
     * default when the extra is absent.
     */
    private int index = 0;
    /**
     * Last decrypted update reply; showUpdataDialog reads its remarks, so it must be set by
     * checkUpdate before either dialog is shown.
     */
    private CheckUpdateEntity cue;
    private String typeModel = "";
    private DownloadManager manager;
    /**
     * First instance created while none was alive; launcherMainIfNecessary checks it, and
     * onDestroy clears it only when this instance is the one stored.
     */
    private static Activity sFirstInstance;
    /**
     * Most recently created instance, reachable from other classes; onDestroy clears it only if no
     * newer instance has replaced it.
     */
    public static MainActivity mainActivity;
    private MainNavigateTabBar mNavigateTabBar;
    private ImageView mTabPostIcon;

    /***------------------------------------------------高德定位------------------------------------------------------------***/
    //声明AMapLocationClient类对象
    private AMapLocationClient mLocationClient;
    //声明mLocationOption对象
    private AMapLocationClientOption mLocationOption = null;
    //标识，是否已处理过定位权限请求
    private boolean locationType = false;
    private static final String TAG = MainActivity.class.getSimpleName();

    /**
     * User code captured once in onCreate, or an empty string when no local user is saved; the
     * refresh broadcast reuses this captured value.
     */
    private String userCode;
    /**
     * True when the server marks the update as mandatory ("1"), false when the update is offered
     * as optional.
     */
    private boolean isUpdate;
    private boolean isUpload;


    /**
     * Filled on each successful location fix; a failed fix leaves the previous value in place.
     */
    private LocationBean locationbean;  //定位信息

    @Override
    public int providerLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The base class must run first so the layout from providerLayoutId exists before
        // findViewById is called below.
        super.onCreate(savedInstanceState);
        mContext = this;
        mainActivity = this;
        if (sFirstInstance == null) {
            sFirstInstance = this;
        }
        // getLocalUser is read a second time to reach the user code, so the null check only
        // protects the outer object.
        if(SPUitl.getLocalUser() == null){
            userCode = "";
        }else{
            userCode = SPUitl.getLocalUser().getUser().getUserCode();
        }
        // The saved "locationType" flag becomes true after a grant or after the user closes the
        // rationale dialog. Once set, startup stops prompting and only starts location if the
        // permission is already held.
        locationType = SPUitl.getBooleanData(this,"locationType",false);
        if (!locationType) {
            requestPermission();
        } else if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            initLoc();
        }
        // Only "binke.huajianzhucrm.refresh" gets its own handling in handleReceiver; the other
        // actions go to the base class's handler.
        registerReceiver(new String[]{"updateApk","binke.huajianzhucrm.refresh","binke.huajianzhucrm.weather.refresh", "binke.huajianzhucrm.gettoken"});
        checkUpdate();
        delaySession();
        mNavigateTabBar = findViewById(R.id.mainTabBar);
        // Paired with onSaveInstanceState, which writes the tab bar's state into the same bundle;
        // savedInstanceState is null on a fresh start.
        mNavigateTabBar.onRestoreInstanceState(savedInstanceState);
        initBottomNavigation();
        mNavigateTabBar.setTabSelectListener(new MainNavigateTabBar.OnTabSelectedListener() {
                    @Override
                    public void onTabSelected(MainNavigateTabBar.ViewHolder holder) {
                    }
                });
    }

    /**
     * The first argument of addTab is the tab id that setTab passes to setCurrentSelectedTab; each
     * TabParam lists the unselected icon, the selected icon and the label.
     */
    private void initBottomNavigation() {
        mNavigateTabBar.addTab(1, WorkbenchFragment.class, new MainNavigateTabBar.TabParam(R.drawable.icon_unworks, R.drawable.icon_works, "工作"));
        mNavigateTabBar.addTab(2, PassengerSourceFragment.class, new MainNavigateTabBar.TabParam(R.drawable.icon_unsource, R.drawable.icon_source, "客源"));
        mNavigateTabBar.addTab(3, UseCarFragment.class, new MainNavigateTabBar.TabParam(R.drawable.icon_uncar, R.drawable.icon_car, "用车"));
        mNavigateTabBar.addTab(4, MyFragment.class, new MainNavigateTabBar.TabParam(R.drawable.icon_unmine, R.drawable.icon_mine, "我的"));
    }

    /**
     * Re-checks the flag because the rationale dialog's confirm button calls this method again,
     * forming a retry loop until the user grants or closes.
     */
    private void requestPermission(){
        if(!locationType){
            SoulPermission.getInstance().checkAndRequestPermissions(Permissions.build(Manifest.permission.ACCESS_FINE_LOCATION), new CheckRequestPermissionsListener() {
                @Override
                public void onAllPermissionOk(Permission[] allPermissions) {
                    LogUtils.i("获取权限成功");
                    // Storing the flag before starting location means later launches skip the
                    // prompt and go straight to initLoc when the permission is still held.
                    SPUitl.saveBooleanData(MainActivity.this,"locationType",true);
                    initLoc();
                }
                @Override
                public void onPermissionDenied(Permission[] refusedPermissions) {
                    // Only the first refused permission is examined, which covers the single
                    // location permission requested here.
                    for (int i = 0; i < 1; i++) {
                        // A rationale can still be shown, so the user may retry the system prompt;
                        // "close" stores the flag so later launches stop asking.
                        if(refusedPermissions[i].shouldRationale()) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this)
                                    .setTitle("提示")
                                    .setMessage("拒绝或取消授权不影响使用其它功能")
                                    .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            requestPermission();
                                        }
                                    }).setNegativeButton("关闭", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            SPUitl.saveBooleanData(MainActivity.this,"locationType",true);
                                        }
                                    });
                            builder.setCancelable(false);
                            builder.show();
                        }else{
                            // Otherwise the permission is treated as refused for good, and the
                            // only route left is the system settings page opened by
                            // goPermissionSettings.
                            String permissionDesc = refusedPermissions[i].getPermissionNameDesc();
                            AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this)
                                    .setTitle("提示")
                                    .setMessage(permissionDesc + "异常，请前往设置－>权限管理，打开" + permissionDesc + "。")
                                    .setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            SoulPermission.getInstance().goPermissionSettings();
                                        }
                                    }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                        }
                                    });
                            builder.setCancelable(false);
                            builder.show();
                        }
                    }
                }
            });
        }
    }
    /**
     * Builds a high-accuracy, repeating AMap client that reports to onLocationChanged; any
     * exception while creating or starting it is caught and location stays off.
     */
    private void initLoc() {
        try{
            //初始化定位
            mLocationClient = new AMapLocationClient(getApplicationContext());
            //设置定位回调监听
            mLocationClient.setLocationListener(this);
            //初始化AMapLocationClientOption对象
            mLocationOption = new AMapLocationClientOption();
            //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            //设置是否返回地址信息（默认返回地址信息）
            mLocationOption.setNeedAddress(true);
            //设置是否只定位一次,默认为false
            mLocationOption.setOnceLocation(false);
            //设置是否强制刷新WIFI，默认为强制刷新,每次定位主动刷新WIFI模块会提升WIFI定位精度，但相应的会多付出一些电量消耗
            mLocationOption.setWifiActiveScan(true);
            //设置是否允许模拟位置，默认为false，不允许模拟位置
            mLocationOption.setMockEnable(false);
            //设置定位间隔,单位毫秒
            mLocationOption.setInterval(200000);
            //设置定位参数
            mLocationClient.setLocationOption(mLocationOption);
            //启动定位
            mLocationClient.startLocation();
        }catch (Exception e){}
    }

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        if (amapLocation != null) {
            // An error code of 0 marks a successful fix; any other code goes to the logging branch
            // below.
            if (amapLocation.getErrorCode() == 0) {
                //可在其中解析amapLocation获取相应内容。
                amapLocation.getLocationType();//获取当前定位结果来源，如网络定位结果，详见定位类型表
                double latitude = amapLocation.getLatitude();//获取纬度
                double longitude = amapLocation.getLongitude();//获取经度
                float accuracy = amapLocation.getAccuracy();//获取精度信息
                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date date = new Date(amapLocation.getTime());
                String time = df.format(date);//定位时间
                String address = amapLocation.getAddress();
                String country = amapLocation.getCountry();//国家信息
                String province = amapLocation.getProvince();//省信息
                String city = amapLocation.getCity();//城市信息
                String district = amapLocation.getDistrict();//城区信息
                String street = amapLocation.getStreet();//街道信息
                String streetNum = amapLocation.getStreetNum();//街道门牌号信息
                String cityCode = amapLocation.getCityCode();//城市编码
                String adCode = amapLocation.getAdCode();//地区编码
                StringBuffer buffer = new StringBuffer();
                // When province and city carry the same name, the city is dropped so the name is
                // not repeated; otherwise the address reads province, city, district, street and
                // number.
                if(amapLocation.getProvince().equals(amapLocation.getCity())){
                    buffer.append(amapLocation.getProvince()+amapLocation.getDistrict()+amapLocation.getStreet()+amapLocation.getStreetNum());
                }else {
                    buffer.append(amapLocation.getProvince()+amapLocation.getCity()+amapLocation.getDistrict()+amapLocation.getStreet()+amapLocation.getStreetNum());
                }
                locationbean = new LocationBean();
                locationbean.setLatitude(amapLocation.getLatitude());
                locationbean.setLongitude(amapLocation.getLongitude());
                locationbean.setProvinceName(amapLocation.getProvince());
                locationbean.setCityName(amapLocation.getCity());
                locationbean.setDistrictName(amapLocation.getDistrict());
                locationbean.setTownName(amapLocation.getStreet());
                locationbean.setCountryName(amapLocation.getStreetNum());
                locationbean.setDetailAddress(buffer.toString());
                // Shared through a static field on App, so other screens read the city from the
                // latest successful fix.
                App.city = amapLocation.getCity();//当前位置（xx市）
            } else {
                //定位失败时，可通过ErrCode（错误码）信息来确定失败的原因，errInfo是错误信息，详见错误码表。
                Log.e("AmapError", "location Error, ErrCode:"
                        + amapLocation.getErrorCode() + ", errInfo:"
                        + amapLocation.getErrorInfo());
                Toast.makeText(getApplicationContext(), "定位失败", Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent lets setTab's "type" extra lookup and the next onResume see
        // the new extras instead of those from the first launch.
        setIntent(intent);
        Log.d("onNewIntent", "onNewIntent");
        index = intent.getIntExtra("index",0);
        setTab(index);
    }

    /**
     * Ids 1, 2, 4 and 5 select a tab; any other index leaves the current selection unchanged. For
     * id 1 the intent's "type" extra is first posted on EventBus with message type "跳转类型", so
     * subscribers receive it.
     */
    private void setTab(int index) {
        if(index == 1){
            MessageEvent messageEvent = new MessageEvent();
            Log.i("setTbb--", "shouye");
            messageEvent.setMessageType("跳转类型");
            messageEvent.setMessage(getIntent().getStringExtra("type"));
            EventBus.getDefault().post(messageEvent);
            mNavigateTabBar.setCurrentSelectedTab(1);
        }

        if(index == 2){
            mNavigateTabBar.setCurrentSelectedTab(2);
        }
        if(index == 4){
            mNavigateTabBar.setCurrentSelectedTab(4);
        }
        if(index == 5){
            mNavigateTabBar.setCurrentSelectedTab(5);
        }
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        int currentVersion = AppHelper.getVersionCode();
        int oldVersionForDingzhi = SPUitl.getIntData(mContext, "currentVersionForDingzhi", 0);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The tab is re-applied on resume only when the intent carries a "typeModel" extra that
        // checkStringEmpty does not report as empty.
        typeModel = getIntent().getStringExtra("typeModel");
        if(!StringUtils.checkStringEmpty(typeModel)) {
            index = getIntent().getIntExtra("index", 0);
            setTab(index);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    protected void handleReceiver(Context context, Intent intent) {
        super.handleReceiver(context, intent);
        // On refresh, the push alias is set to the user code captured in onCreate, and only while
        // a local user is still saved.
        if (intent.getAction().equals("binke.huajianzhucrm.refresh")) {
            LogUtils.d("SPUitl.getLocalUser==" + userCode);
            if(SPUitl.getLocalUser()!=null){
                JPushInterface.setAliasAndTags(getApplicationContext(),userCode,null, null);
            }
        }
        if(intent.getAction().equals("binke.huajianzhucrm.refresh")){
        }
    }

    /**
     * Sends type "AZ" with the device and version headers, parses on the io scheduler and reacts
     * on the main thread; failures and non-success codes are only logged or ignored.
     */
    private void checkUpdate(){
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String,String> param = new HashMap<>();
        param.put("type", "AZ");
        Subscription s = api.checkUpdate(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(),  App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    if(rbResponse.code == Constants.SUCCESS){
                        // The response data is AES-decrypted here for the log, then decrypted
                        // again below to build cue.
                        String str = AESUtils.desAESCode(rbResponse.data);
                        Log.d("更新", str);
                        cue = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), CheckUpdateEntity.class);
                        // The version string needs at least three dot-separated parts, which are
                        // concatenated and read as one number. For example, "1.2.3" gives "123",
                        // which is 123, and an update is offered only if the installed version
                        // code is below it.
                        String[] ary = cue.result.getVersion().split("\\.");
                        String versionStr = ary[0] + ary[1] + ary[2];
                        int code = Integer.parseInt(versionStr);
                        int bcode = AppHelper.getVersionCode();
                        if (bcode < code) {
                            AppInfoEntity appInfoEntity = new AppInfoEntity("1","庄家crm.apk","",cue.result.getUrl());
                            // "1" marks a mandatory update and shows the non-dismissable dialog;
                            // any other value shows the optional dialog with a cancel button.
                            if ("1".equals(cue.result.getIsUpdate())) {
                                isUpdate = true;
                                showUpdata(appInfoEntity);
                            }else{
                                isUpdate = false;
                                showUpdataDialog(appInfoEntity);
                            }
                        }
                    }
                }, throwable -> {
                    Log.d("S","S"+throwable.getMessage());
                });
        // Registering the subscription with the base activity ties the request to that class's
        // subscription handling.
        addSubscription(s);
    }

    /**
     * Mandatory update dialog: it cannot be cancelled by touch or back, and its only button starts
     * the download, so the dialog stays up during it.
     */
    private void showUpdata(AppInfoEntity appInfoEntity){
        MyDialog updataDialog = new MyDialog(mContext, R.layout.dialog_updata_apk1, Gravity.CENTER, true);
        updataDialog.getWindow().setLayout((int) getResources().getDimension(R.dimen.base260dp), ViewGroup.LayoutParams.WRAP_CONTENT);
        TextView tv_yes = (TextView) updataDialog.findViewById(R.id.tv_yes);
        tv_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                downLoadAPK(appInfoEntity.getUrl());
            }
        });
        updataDialog.setCanceledOnTouchOutside(false);
        updataDialog.setCancelable(false);
        updataDialog.show();
    }

    /**
     * Downloads the APK from updateUrl through UpdateAppManager, showing a horizontal progress
     * dialog and handing the finished file to AppHelper.installApp.
     */
    public void downLoadAPK(String updateUrl) {
        UpdateAppBean updateAppBean = new UpdateAppBean();
        //设置 apk 的下载地址
        updateAppBean.setApkFileUrl(updateUrl);

        String path = "";
        // External storage is used when it is mounted or not removable, and internal cache is used
        // otherwise. If reading the external cache path throws, path stays empty and the public
        // Downloads directory is used instead.
        if(Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)
                || !Environment.isExternalStorageRemovable())  {
            try {
                path = this.getExternalCacheDir().getAbsolutePath();
                LogUtils.i("path111=="+path);
            }
            catch (Exception e) {
                e.printStackTrace();
            }
            if (TextUtils.isEmpty(path))  {
                path =  Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
                LogUtils.i("path1222=="+path);
            }
        }
        else {
            path = this.getCacheDir().getAbsolutePath();
            LogUtils.i("path13333=="+path);
        }
        //设置 apk 的保存路径
        updateAppBean.setTargetPath(path);
        //实现网络接口，只实现下载就可以
        updateAppBean.setHttpManager(new UpdateAppHttpUtil());
        UpdateAppManager.download(MainActivity.this, updateAppBean, new DownloadService.DownloadCallback() {
            @Override
            public void onStart() {
                HProgressDialogUtils.showHorizontalProgressDialog(MainActivity.this, "下载进度", false);
            }

            @Override
            public void onProgress(float progress, long totalSize) {
                // The reported progress is scaled by 100 and rounded, so 0.456 sets the bar to 46.
                HProgressDialogUtils.setProgress(Math.round(progress * 100));
            }

            @Override
            public void setMax(long totalSize) {
            }

            @Override
            public boolean onFinish(File file) {
                // The progress dialog is closed after the install request is handed off; on error
                // it is closed without installing.
                AppHelper.installApp(MainActivity.this, file);
                HProgressDialogUtils.cancel();
                return true;
            }

            @Override
            public void onError(String msg) {
                HProgressDialogUtils.cancel();
            }

            @Override
            public boolean onInstallAppAndAppOnForeground(File file) {
                return false;
            }
        });
    }

    /**
     * Optional update dialog with release notes, sized to 67% of the screen width; cancel only
     * dismisses it, while "update now" starts the download and then dismisses it.
     */
    protected void showUpdataDialog(AppInfoEntity appInfoEntity){
        View mDialogView = View.inflate(this, R.layout.dialog_updata_apk, null);
        TextView tv_remarks= (TextView) mDialogView.findViewById(R.id.tv_remarks);  //版本信息
        TextView tv_cancel = (TextView) mDialogView.findViewById(R.id.tv_cancel);  //取消更新
        TextView tv_yes = (TextView) mDialogView.findViewById(R.id.tv_yes);  //立即更新
        // The AlertDialog is shown before its window content is replaced, so the AlertDialog's own
        // layout is already installed when the custom view overwrites it below.
        final Dialog mExitDialog = new android.app.AlertDialog.Builder(this).create();
        if(!mExitDialog.isShowing()){
            mExitDialog.show();
        }
        // Remarks are rendered as HTML from cue, so this dialog depends on checkUpdate having
        // filled cue first.
        if(!TextUtils.isEmpty(cue.result.getRemarks())){
            tv_remarks.setText(Html.fromHtml(cue.result.getRemarks()));
        }

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mExitDialog.dismiss();

            }
        });
        tv_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                downLoadAPK(appInfoEntity.getUrl());
                mExitDialog.dismiss();
            }
        });

        mExitDialog.getWindow().setContentView(mDialogView);
        // A transparent background lets the custom layout's own shape show instead of the default
        // dialog frame.
        mExitDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        WindowManager.LayoutParams lparams = mExitDialog.getWindow().getAttributes();
        mExitDialog.getWindow().setGravity(Gravity.CENTER);
        // The width is truncated to whole pixels, for example 1080 px × 0.67 = 723.6, which gives
        // 723.
        lparams.width = (int) (metrics.widthPixels * 0.67);
        lparams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        mExitDialog.getWindow().setAttributes(lparams);
        mExitDialog.setCanceledOnTouchOutside(false);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The statics are compared before clearing, so destroying an older instance does not wipe
        // the reference held for a newer one.
        if (sFirstInstance == this) {
            sFirstInstance = null;
        }
        if (mainActivity == this) {
            mainActivity = null;
        }
        // Only set when initLoc ran; destroying the client stops the repeating location requests.
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
        }
    }

    /**
     * Calls the session-extension endpoint with an empty parameter map and logs the decrypted
     * reply without checking its response code.
     */
    private void delaySession(){
        //刷新token时间
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        Subscription s = api.delaySessionTime(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    String s1 = AESUtils.desAESCode(rbResponse.data);
                    Log.d(TAG, "刷新session-->" + s1);
                }, throwable -> {
                    Log.d(TAG, "throwable" + throwable.getMessage());
                });
        addSubscription(s);
    }



    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mNavigateTabBar.onSaveInstanceState(outState);
    }

    /**
     * Starts a fresh MainActivity in a new, cleared task only when no first instance is alive, so
     * callers can make sure the main screen exists behind them.
     */
    protected static void launcherMainIfNecessary(Activity current) {
        if (sFirstInstance == null) {
            final Intent intent = new Intent(current, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            current.startActivity(intent);
        }
    }

    //回到桌面
    @Override
    public void onBackPressed() {
        // Sends the user to the home screen instead of calling super, so back never finishes this
        // activity and it stays in its task.
        Intent home = new Intent(Intent.ACTION_MAIN);
        home.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        home.addCategory(Intent.CATEGORY_HOME);
        startActivity(home);
    }
}
