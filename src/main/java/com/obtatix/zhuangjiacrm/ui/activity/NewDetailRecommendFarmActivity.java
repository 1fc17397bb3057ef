/*
 * Shows the detail page for one resource, identified by the sourceCode extra in the launching
 * intent. onCreate reads the intent extras and calls findSourceDetail. When that call succeeds,
 * the decrypted JSON becomes rsEntity, countryCode and, if needed, customerPhone are filled in,
 * and initView binds every section. Within initView, setColor highlights the chosen
 * surrounding-facility tab and loads its records through getCountryAroundRecordList, and
 * setBanners builds the picture carousel. State shared across these paths includes
 * rsEntity/sourceBean, deviceType, the facility list with its adapter, and isCollection. Click
 * handling goes through onViewClicked: the collect toggle flips the icon first and then calls the
 * server, and the find-phone branch checks integrity and jilu before it calls findBySourceCode and
 * opens HouseInfoActivity.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.base.BaseActivity;
import com.obtatix.zhuangjiacrm.bean.BaseResponse;
import com.obtatix.zhuangjiacrm.bean.CountryAroundRecordEntity;
import com.obtatix.zhuangjiacrm.bean.DeviceAllEntity;
import com.obtatix.zhuangjiacrm.bean.HouseInfoEntity;
import com.obtatix.zhuangjiacrm.bean.RecommendSourceEntity;
import com.obtatix.zhuangjiacrm.network.APIService;
import com.obtatix.zhuangjiacrm.network.RetrofitUtil;
import com.obtatix.zhuangjiacrm.utils.permission.PermissionListener;
import com.obtatix.zhuangjiacrm.utils.permission.PermissionsUtil;
import com.obtatix.zhuangjiacrm.ui.adapter.DeviceBeanAdapter;
import com.obtatix.zhuangjiacrm.ui.adapter.PtAdapter;
import com.obtatix.zhuangjiacrm.utils.AESUtils;
import com.obtatix.zhuangjiacrm.utils.AppHelper;
import com.obtatix.zhuangjiacrm.utils.LogUtils;
import com.obtatix.zhuangjiacrm.utils.SPUtil;
import com.obtatix.zhuangjiacrm.utils.ShareDialog;
import com.obtatix.zhuangjiacrm.utils.ToastUtil;
import com.obtatix.zhuangjiacrm.widget.EmptyRecyclerView;
import com.obtatix.zhuangjiacrm.widget.MyDialog;
import com.obtatix.zhuangjiacrm.widget.banner.Banner;
import com.obtatix.zhuangjiacrm.widget.banner.GlideImageLoader;
import com.obtatix.zhuangjiacrm.widget.banner.OnBannerListener;
import com.obtatix.zhuangjiacrm.widget.wheeldate.RadiusRelativeLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;
import com.obtatix.zhuangjiacrm.config.Constants;

/**
 * @describe:资源详情页
 */
public class NewDetailRecommendFarmActivity extends BaseActivity {
    /**
     * Receives a static map image built from the source's longitude and latitude in initView.
     */
    @BindView(R.id.iv_map_snapshot)
    ImageView ivMapSnapshot;
    /**
     * Its top compound drawable shows the collection state; onCreate makes it visible, and
     * toggleCollection and initView redraw it.
     */
    @BindView(R.id.tv_collect)
    TextView collectTv;
    @BindView(R.id.tv_source_name)
    TextView tvSourceName;
    @BindView(R.id.tv_update_time)
    TextView tvUpdateTime;
    @BindView(R.id.tv_source_number)
    TextView tvSourceNumber;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.unit)
    TextView unit;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.rzrs)
    TextView rzrs;
    @BindView(R.id.shyt)
    TextView shyt;
    @BindView(R.id.fjsl)
    TextView fjsl;
    @BindView(R.id.fklx)
    TextView fklx;
    /**
     * Picture carousel filled by setBanners from picList.
     */
    @BindView(R.id.banner1)
    Banner banner1;
    /**
     * Shows the carousel position as "current/total", for example "1/5" when the carousel starts.
     */
    @BindView(R.id.tv_size)
    TextView tvSize;
    @BindView(R.id.civ_head)
    ImageView civHead;
    @BindView(R.id.tv_linkman_name)
    TextView tvLinkmanName;
    /**
     * This row and updateLy are shown only when the type extra equals "recommend" and are hidden
     * otherwise.
     */
    @BindView(R.id.land_linkman_ly)
    LinearLayout landLinkManLy;
    @BindView(R.id.update_time_ly)
    LinearLayout updateLy;
    @BindView(R.id.jzxz)
    TextView jzxz;
    @BindView(R.id.synx)
    TextView synx;
    @BindView(R.id.crlb)
    TextView crlb;
    @BindView(R.id.tv_modle_v)
    TextView tv_modle_v;
    @BindView(R.id.tv_is_master)
    RadiusRelativeLayout tv_is_master;
    /**
     * Lists the surrounding records for the selected facility tab; getCountryAroundRecordList
     * fills it.
     */
    @BindView(R.id.ptRecycleView)
    EmptyRecyclerView ptRecycleView ;
    @BindView(R.id.ghdj)
    TextView ghdj;
    @BindView(R.id.cqfxzs)
    TextView cqfxzs;
    @BindView(R.id.cqfx)
    TextView cqfx;
    @BindView(R.id.bz)
    TextView bz;
    @BindView(R.id.zljy)
    TextView zljy;
    @BindView(R.id.left)
    RadiusRelativeLayout left;
    @BindView(R.id.right)
    RadiusRelativeLayout right;
    @BindView(R.id.time_back)
    RadiusRelativeLayout time_back;
    @BindView(R.id.tv_fwmj)
    TextView tv_fwmj;
    @BindView(R.id.ztmj)
    TextView ztmj;
    @BindView(R.id.pt_back)
    RadiusRelativeLayout pt_back;
    @BindView(R.id.tv_modle)
    RadiusRelativeLayout tv_modle;
    @BindView(R.id.tv_is_master_v)
    TextView tv_is_master_v;
    @BindView(R.id.search_back)
    RadiusRelativeLayout search_back;
    @BindView(R.id.tv_detail)
    WebView tvDetail;
    /**
     * Three-column grid of the source's device list, created in initView only when that list is
     * non-null.
     */
    @BindView(R.id.deviceRecyclerView)
    EmptyRecyclerView deviceRecyclerView;
    /**
     * The five facility tabs (picking garden, traffic, medical care, spot, park) each use a label
     * text view, an indicator layout and a click area; setColor switches which one looks selected.
     */
    @BindView(R.id.pickingGarden)
    RelativeLayout pickingGarden;
    @BindView(R.id.pickingGarden_tv)
    TextView pickingGarden_tv;
    @BindView(R.id.pickingGarden_click)
    LinearLayout pickingGarden_click;
    @BindView(R.id.traffic_click)
    LinearLayout traffic_click;
    @BindView(R.id.traffic)
    RelativeLayout traffic;
    @BindView(R.id.traffic_tv)
    TextView traffic_tv;
    @BindView(R.id.medicalCare)
    RelativeLayout medicalCare;
    @BindView(R.id.medicalCare_tv)
    TextView medicalCare_tv;
    @BindView(R.id.medicalCare_click)
    LinearLayout medicalCare_click;
    @BindView(R.id.spot_tv)
    TextView spot_tv;
    @BindView(R.id.spot)
    RelativeLayout spot;
    @BindView(R.id.spot_click)
    LinearLayout spot_click;
    @BindView(R.id.park_click)
    LinearLayout park_click;
    @BindView(R.id.park_tv)
    TextView park_tv;
    @BindView(R.id.park)
    RelativeLayout park;

    //是否已收藏
    private boolean isCollection;
    /**
     * Taken from rsEntity.getSource() in initView; the banner, price, badges and the call branch
     * read it afterwards.
     */
    private RecommendSourceEntity.SourceBean sourceBean;
    /**
     * Set only when the detail response carries a country code. While it is null,
     * getCountryAroundRecordList sends no request.
     */
    private String countryCode;
    /**
     * Key of the selected facility tab and the deviceType request parameter. It is one of
     * "traffic", "pickingGarden", "medicalCare", "spot" or "park", and starts as "traffic".
     */
    private String deviceType;
    private DeviceBeanAdapter deviceBeanAdapter;
    private PtAdapter ptAdapter;

    /**
     * Latest surrounding records. Each successful response replaces the reference after clearing
     * the old contents.
     */
    private List<CountryAroundRecordEntity.CountryAroundRecordBean> list;
    private DeviceAllEntity deviceAllEntity;
    int position = -1;


    @Override
    public int setLayoutId() {
        return R.layout.activity_new_detail_source;
    }

    @Override
    public String setTitle() {
        return null;
    }

    /**
     * When this extra equals "recommend", initView shows the contact and update-time rows.
     */
    private String type = "";
    /**
     * Recipient of the SMS branch. If the extra is null or empty, it is filled from the source
     * owner's phone once the detail loads.
     */
    private String customerPhone;
    /**
     * Passed on unchanged to HouseInfoActivity by findBySourceCode.
     */
    private String customerId = "";
    /**
     * Key used by every request here: detail, collection, share record and house lookup.
     */
    private String sourceCode;
    /**
     * Sent as businessType when the collection state is saved.
     */
    private String sourceType;
    /**
     * Completeness percentage kept as text and parsed with Integer.valueOf in the find-phone
     * branch, where values below 60 are rejected.
     */
    private String integrity;
    /**
     * Record count from the intent, default 0; the find-phone branch needs at least 1.
     */
    private int jilu;

    /**
     * Stays null until findSourceDetail succeeds; several click branches check it so they do
     * nothing before the detail has loaded.
     */
    private RecommendSourceEntity rsEntity;

    /**
     * Binds the intent extras and starts the detail request. collectTv is used right after
     * super.onCreate, so the bound views must already be available by that point.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        collectTv.setVisibility(View.VISIBLE);
        sourceCode = getIntent().getStringExtra("sourceCode");
        type = getIntent().getStringExtra("type");
        customerPhone = getIntent().getStringExtra("customerPhone");
        customerId = getIntent().getStringExtra("customerId");
        sourceType = getIntent().getStringExtra("sourceType");
        // A missing or empty integrity extra becomes "0", so Integer.valueOf always gets text. For
        // example, "" gives "0" and the find-phone gate fails, while "75" is kept.
        if (getIntent().getStringExtra("integrity") != null && !getIntent().getStringExtra("integrity").equals("")) {
            integrity = getIntent().getStringExtra("integrity");
        } else {
            integrity = "0";
        }
        jilu = getIntent().getIntExtra("jilu", 0);
        System.out.println("jilujilujilu1 " + jilu);
        // Set before the detail request so the first setColor call in initView selects the traffic
        // tab.
        deviceType="traffic";
        findSourceDetail();
    }

    /**
     * Sends the new state of the collection toggle. The icon has already been switched locally in
     * onViewClicked, and a rejected or failed request switches it back.
     */
    private void saveUserCollection() {
        // Each request creates a new service and a parameter map, which
        // AppHelper.enCodeParamForRetrofit encodes and which is sent with the device id and app
        // version.
        APIService service = new RetrofitUtil().create(APIService.class);
        HashMap<String, String> map = new HashMap<>();
        map.put("userCode", SPUtil.getUser().getUser().getUserCode());
        map.put("sourceCode", sourceCode);
        map.put("businessType", sourceType);

        service.saveUserCollection(AppHelper.enCodeParamForRetrofit(map), AppHelper.getDeviceId(), AppHelper.getVersionName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) throws Exception {
                        // The payload is decrypted before the code check. Success needs both code
                        // == Constants.SUCCESS and the string "true" in the decrypted JSON's
                        // "success" field; any other outcome shows a toast and reverts the icon.
                        String baseResponseStr = AESUtils.desAESCode(response.data);
                        if (Constants.SUCCESS == response.code) {
                            if ("true".equals(new JSONObject(baseResponseStr).getString("success"))) {
                                LogUtils.d("收藏成功返回数据---" + baseResponseStr);
                            } else {
                                ToastUtil.show("收藏失败！");
                                // Undoes the local flip made in onViewClicked, because the server
                                // rejected the change.
                                toggleCollection();
                            }
                        } else {
                            ToastUtil.show(response.msg);
                            toggleCollection();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // On a network or parse error, the loading indicator is dismissed and the
                        // optimistic flip is reverted, so the icon again matches the last known
                        // state.
                        throwable.printStackTrace();
                        dismissLoading();
                        toggleCollection();
                    }
                });
    }

    /**
     * Flips isCollection and redraws the icon to match. setBounds is needed because
     * setCompoundDrawables draws a drawable at its own bounds; without it the icon would have zero
     * size.
     */
    private void toggleCollection() {
        isCollection = !isCollection;
        Drawable imageDown = getResources().getDrawable(isCollection ? R.drawable.recommend_icon_like_selected : R.drawable.recommend_icon_like_normal);
        imageDown.setBounds(0, 0, imageDown.getMinimumWidth(), imageDown.getMinimumHeight());
        collectTv.setCompoundDrawables(null, imageDown, null, null);
    }

    /**
     * Fetches the source detail and registers the subscription with addDisposable. The success
     * path ends in initView, and the failure path only shows a toast, leaving the views unfilled.
     */
    private void findSourceDetail() {
        APIService service = new RetrofitUtil().create(APIService.class);
        HashMap<String, String> map = new HashMap<>();
        map.put("sourceCode", sourceCode);
        map.put("userCode", SPUtil.getUser().getUser().getUserCode());
        addDisposable(service.findSourceDetail(AppHelper.enCodeParamForRetrofit(map), AppHelper.getDeviceId(), AppHelper.getVersionName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) throws Exception {
                        AESUtils.desAESCode(response.data);
                        // Only a successful code parses the payload; any other code shows the
                        // server message and initView is not called.
                        if (Constants.SUCCESS == response.code) {
                            LogUtils.showLong("推荐详情= " + AESUtils.desAESCode(response.data));
                            rsEntity = new Gson().fromJson(AESUtils.desAESCode(response.data), RecommendSourceEntity.class);
                            // If the source or its country code is missing, countryCode stays
                            // null, and the facility list request later skips itself.
                            if (rsEntity.getSource() != null && rsEntity.getSource().getCountryCode() != null) {
                                System.out.println("getSource().getCountryCode()" + rsEntity.getSource().getCountryCode());
                                countryCode = rsEntity.getSource().getCountryCode();
                            } else {
                                System.out.println("else:null");
                            }
                            // An intent-supplied phone takes priority; the owner's phone is used
                            // only when the extra was null or empty and an owner record exists.
                            if ((customerPhone == null || customerPhone.equals("")) && rsEntity.getSource().getTUser() != null) {
                                customerPhone = rsEntity.getSource().getTUser().getPhone();
                            }
                            // Runs on the main thread because of observeOn, so initView can touch
                            // views directly.
                            initView();
                        } else {
                            ToastUtil.show(response.msg);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        dismissLoading();
                        ToastUtil.show("数据出错，请稍后再试");
                    }
                }));
    }


    /**
     * Requests the surrounding records for countryCode and the current deviceType. Without a
     * country code it returns without showing loading; otherwise every response or error path
     * calls dismissLoading.
     */
    private void getCountryAroundRecordList() {
        APIService service = new RetrofitUtil().create(APIService.class);
        HashMap<String, String> map = new HashMap<>();
        if(countryCode!=null) {
            map.put("countryCode", countryCode);
            map.put("deviceType", deviceType);
            showLoading();
            service.findCountryAroundRecord(AppHelper.enCodeParamForRetrofit(map), AppHelper.getDeviceId(), AppHelper.getVersionName())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<BaseResponse>() {
                        @Override
                        public void accept(BaseResponse response) throws Exception {
                            if (Constants.SUCCESS == response.code) {
                                dismissLoading();
                                // The old contents are cleared before the reference is replaced by
                                // the new response's list.
                                if (list != null) {
                                    list.clear();
                                }
                                LogUtils.showLong("配套详情= " + AESUtils.desAESCode(response.data));
                                CountryAroundRecordEntity countryAroundRecordEntity = new Gson().fromJson(AESUtils.desAESCode(response.data), CountryAroundRecordEntity.class);
                                if (countryAroundRecordEntity != null) {
                                    list = countryAroundRecordEntity.getList();
                                    System.out.println("countryAroundRecordEntity.getList" + (countryAroundRecordEntity.getList() == null ? 0 : countryAroundRecordEntity.getList().size()));
                                    if (list != null) {
                                        // The first non-null list creates the layout manager and
                                        // adapter; later lists are handed to the existing adapter
                                        // with setData. A null list leaves the adapter untouched.
                                        if (ptAdapter == null) {
                                            ptRecycleView.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
                                            ptAdapter = new PtAdapter(mActivity, list);
                                            ptRecycleView.setAdapter(ptAdapter);
                                        } else {
                                            ptAdapter.setData(list);
                                        }

                                    }
                                }
                            } else {
                                ToastUtil.show(response.msg);
                                dismissLoading();
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            throwable.printStackTrace();
                            dismissLoading();
                        }
                    });
        }
    }

    //设置颜色消失显示
    public void setColor() {
        pickingGarden_tv.setTextColor(Color.GRAY);
        pickingGarden.setVisibility(View.INVISIBLE);
        traffic_tv.setTextColor(Color.GRAY);
        traffic.setVisibility(View.INVISIBLE);
        medicalCare_tv.setTextColor(Color.GRAY);
        medicalCare.setVisibility(View.INVISIBLE);
        spot_tv.setTextColor(Color.GRAY);
        spot.setVisibility(View.INVISIBLE);
        park_tv.setTextColor(Color.GRAY);
        park.setVisibility(View.INVISIBLE);
        if(deviceType.equals("traffic")){
            traffic_tv.setTextColor(Color.BLACK);
            traffic.setVisibility(View.VISIBLE);
        }else if(deviceType.equals("pickingGarden")){
            pickingGarden_tv.setTextColor(Color.BLACK);
            pickingGarden.setVisibility(View.VISIBLE);
        }else if(deviceType.equals("medicalCare")){
            medicalCare_tv.setTextColor(Color.BLACK);
            medicalCare.setVisibility(View.VISIBLE);
        }else if(deviceType.equals("spot")){
            spot_tv.setTextColor(Color.BLACK);
            spot.setVisibility(View.VISIBLE);
        }else if(deviceType.equals("park")){
            park_tv.setTextColor(Color.BLACK);
            park.setVisibility(View.VISIBLE);
        }
        // Each tab click ends here, so selecting a tab, even the one already selected, always
        // triggers a new request.
        getCountryAroundRecordList();

    }
    /**
     * Fills every section from rsEntity. It does nothing when rsEntity is null and is called only
     * after a successful detail response.
     */
    private void initView() {
        if (rsEntity != null) {
            // Runs before sourceBean is assigned. setColor only needs deviceType and countryCode,
            // both already set by this point.
            setColor();
            sourceBean = rsEntity.getSource();
            isCollection = sourceBean.isCollection();

            // Appends the main, round and outside pictures to picList and starts the carousel if
            // any exist.
            setBanners();
            time_back.setBackgroundResource(R.color.search_back);
            time_back.setCornerRadius(20);
            search_back.setCornerRadius(40);
            search_back.setBackgroundResource(R.color.white);
            left.setBackgroundResource(R.color.take_look_feedback);
            right.setBackgroundResource(R.color.green1);
            tvSourceName.setText(sourceBean.getSourceName());
            tvUpdateTime.setText(sourceBean.getUpdateDate());
            tvSourceNumber.setText("编号:" + sourceBean.getSourceCode());
            tvAddress.setText(sourceBean.getDetailAddress());

            //地图截图
            String snapShotUrl = AppHelper.getSnapshotUrlByBaidu(sourceBean.getLongitude(), sourceBean.getLatitude());

            Glide.with(this).load(snapShotUrl).into(ivMapSnapshot);

            //收藏不收藏
            if (!isCollection) {
                Drawable imageDown = getResources().getDrawable(R.drawable.recommend_icon_like_normal);
                imageDown.setBounds(0, 0, imageDown.getMinimumWidth(), imageDown.getMinimumHeight());
                collectTv.setCompoundDrawables(null, imageDown, null, null);
            } else {
                Drawable imageDown = getResources().getDrawable(R.drawable.recommend_icon_like_selected);
                imageDown.setBounds(0, 0, imageDown.getMinimumWidth(), imageDown.getMinimumHeight());
                collectTv.setCompoundDrawables(null, imageDown, null, null);
            }

            /**
             * 价格为0时显示面议，否则以万为单位显示
             */
            String price = AppHelper.getShowPrice(sourceBean.getPrice(), sourceBean.getSourceType(), sourceBean.getPriceUnit());
            AppHelper.setTextColor(price, R.color.white, 1, AppHelper.getEndIndex(sourceBean.getSourceType(), sourceBean.getPrice()), getResources().getDimensionPixelSize(R.dimen.text17sp));
            // Price is divided by 10000.0 and printed as a double. For example, 150000 shows
            // "15.0" with the unit visible, and 0 shows 面议 with the unit hidden.
            if (sourceBean.getPrice() == 0) {
                tvPrice.setText("面议");
                unit.setVisibility(View.GONE);
            } else {
                tvPrice.setText(sourceBean.getPrice() / 10000.0 + "");
                unit.setVisibility(View.VISIBLE);
            }

            //入住人数
            rzrs.setText(sourceBean.gettSourceInformation().getCheckinNumber() == null ? "采集中" : sourceBean.gettSourceInformation().getCheckinNumber() + "人");
            //实有业态
            shyt.setText(sourceBean.getTSourceDetail() == null ? "采集中" : sourceBean.getTSourceDetail().getUseCondition());
            //房间数量
            fjsl.setText(sourceBean.gettSourceInformation().getRoomNumber() != null ? sourceBean.gettSourceInformation().getRoomNumber() + "间" : "采集中");
            //付款方式
            fklx.setText(sourceBean.getTSourceDetail() == null ? "暂无" : sourceBean.getTSourceDetail().getPayStyle());
            // When a detail record exists, the raw payment code written just above is replaced by
            // its label. For example, a code equal to Constants.PAY_YEAR shows 年付, and an
            // unmatched code shows 暂无.
            if (sourceBean.getTSourceDetail() != null) {
                if (sourceBean.getTSourceDetail().getPayStyle().equals(Constants.PAY_MONTH)) {
                    fklx.setText("月付");
                } else if (sourceBean.getTSourceDetail().getPayStyle().equals(Constants.PAY_JIDU)) {
                    fklx.setText("季付");
                } else if (sourceBean.getTSourceDetail().getPayStyle().equals(Constants.PAY_BANNIAN)) {
                    fklx.setText("半年付");
                } else if (sourceBean.getTSourceDetail().getPayStyle().equals(Constants.PAY_YEAR)) {
                    fklx.setText("年付");
                } else if (sourceBean.getTSourceDetail().getPayStyle().equals(Constants.PAY_ONE)) {
                    fklx.setText("全款");
                } else if (sourceBean.getTSourceDetail().getPayStyle().equals(Constants.PAY_ANJIE)) {
                    fklx.setText("按揭");
                } else if (sourceBean.getTSourceDetail().getPayStyle().equals(Constants.PAY_OTHER)) {
                    fklx.setText("其他");
                } else {
                    fklx.setText("暂无");
                }
                //建筑现状
                if (sourceBean.getTSourceDetail().getConstrucStatus().equals(Constants.jzxz1)) {
                    jzxz.setText("可直接装修");
                } else if (sourceBean.getTSourceDetail().getConstrucStatus().equals(Constants.jzxz2)) {
                    jzxz.setText("需要修缮后再装修");
                } else if (sourceBean.getTSourceDetail().getConstrucStatus().equals(Constants.jzxz3)) {
                    jzxz.setText("只能拆除重建");
                } else if (sourceBean.getTSourceDetail().getConstrucStatus().equals(Constants.jzxz4)) {
                    jzxz.setText("其他");
                } else if (sourceBean.getTSourceDetail().getConstrucStatus().equals(Constants.jzxz0)) {
                    jzxz.setText("可拎包入住");
                } else if (sourceBean.getTSourceDetail().getConstrucStatus().equals("DC210910100001")) {
                    jzxz.setText("新房");
                } else if (sourceBean.getTSourceDetail().getConstrucStatus().equals("DC210910100002")) {
                    jzxz.setText("5年内新房");
                } else if (sourceBean.getTSourceDetail().getConstrucStatus().equals("DC210910100003")) {
                    jzxz.setText("10年内新房");
                } else if (sourceBean.getTSourceDetail().getConstrucStatus().equals("DC210910100004")) {
                    jzxz.setText("15年内新房");
                } else if (sourceBean.getTSourceDetail().getConstrucStatus().equals("DC210910100005")) {
                    jzxz.setText("旧房翻建");
                } else {
                    jzxz.setText("无房");
                }
            }
            //周边配套：交通、医疗、景点、公园、采摘园
            traffic_click.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    deviceType="traffic";
                    setColor();
                }
            });
            medicalCare_click.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    deviceType="medicalCare";
                    setColor();
                }
            });
            spot_click.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    deviceType="spot";
                    setColor();
                }
            });
            park_click.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    deviceType="park";
                    setColor();
                }
            });
            pickingGarden_click.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    deviceType="pickingGarden";
                    setColor();
                }
            });

            // The introduction HTML is loaded only when it is non-empty. It is first passed
            // through AppHelper.getNewContent and loaded with a null base URL, so relative links
            // have no base to resolve against.
            if (rsEntity.getSource().getTSourceDetail() != null && rsEntity.getSource().getTSourceDetail().getSourceIntroduce() != null && !TextUtils.isEmpty(rsEntity.getSource().getTSourceDetail().getSourceIntroduce())) {
                String newContent = rsEntity.getSource().getTSourceDetail().getSourceIntroduce();
                tvDetail.loadDataWithBaseURL(null, AppHelper.getNewContent(newContent), "text/html", "utf-8", null);
            }

            synx.setText(sourceBean.getUseYear());
            crlb.setText(sourceBean.getExchanageProperty() != null ? sourceBean.getExchanageProperty() : "暂无");

            // The areas are concatenated as they are, with ㎡ appended.
            tv_fwmj.setText(sourceBean.getHouseArea() + "㎡");
            ztmj.setText(sourceBean.getWholeArea() + "㎡");
            tv_is_master.setCornerRadius(15);
            tv_modle.setCornerRadius(15);
            // The grid is created only when the device list is non-null. Its layout manager
            // refuses both vertical and horizontal scrolling, so the grid does not scroll by
            // itself.
            if (sourceBean.getDeviceList() != null) {
                System.out.println("devicesize" + sourceBean.getDeviceList().size());
                deviceBeanAdapter = new DeviceBeanAdapter(mContext, sourceBean.getDeviceList());
                final GridLayoutManager gridLayoutManager = new GridLayoutManager(mActivity, 3) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }

                    @Override
                    public boolean canScrollHorizontally() {
                        return false;
                    }
                };
                deviceRecyclerView.setLayoutManager(gridLayoutManager);
                deviceRecyclerView.setAdapter(deviceBeanAdapter);
            }



            // Planning fields are filled only when a planning record exists. The risk value gets a
            // "%" suffix, and remarks2 is added on a new line after remarks1 only when it is
            // non-empty.
            if (sourceBean.getTCountryPlanning() != null) {
                ghdj.setText(sourceBean.getTCountryPlanning().getDemolitionGrade());
                cqfxzs.setText(sourceBean.getTCountryPlanning().getDemolitionRisk() + "%");
                cqfx.setText("据2035年剩余年限st:" + sourceBean.getTCountryPlanning().getRemainingTime());
                if (sourceBean.getTCountryPlanning().getRemarks2() == null || sourceBean.getTCountryPlanning().getRemarks2().equals("")) {
                    bz.setText(sourceBean.getTCountryPlanning().getRemarks1());
                } else {
                    bz.setText(sourceBean.getTCountryPlanning().getRemarks1() + "\n" + sourceBean.getTCountryPlanning().getRemarks2());
                }
                zljy.setText(sourceBean.getTCountryPlanning().getLeasingProposalB());
            }

            pt_back.setCornerRadius(20);
            // The request started by setColor delivers its result on the main thread after
            // initView returns, so on the first pass list is still null here and the response
            // handler creates the adapter instead.
            if (list != null) {
                ptRecycleView.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
                ptAdapter = new PtAdapter(mActivity, list);
                ptRecycleView.setAdapter(ptAdapter);
            }


            // Only the exact text 已认证 gets the green style. Any other text, or an empty value, is
            // shown as 未认证 with the gray outline drawable.
            if (!TextUtils.isEmpty(sourceBean.getAuthenticationStatus())) {
                tv_is_master_v.setText(sourceBean.getAuthenticationStatus());
                if ("已认证".equals(sourceBean.getAuthenticationStatus())) {
                    tv_is_master_v.setText("已认证");
                    tv_is_master_v.setBackgroundResource(R.color.color_EDF9E9);
                    tv_is_master_v.setTextColor(mContext.getResources().getColor(R.color.green));
                } else {
                    tv_is_master_v.setText("未认证");
                    tv_is_master_v.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.shape_line_gray));
                    tv_is_master_v.setTextColor(mContext.getResources().getColor(R.color.text_666666));
                }
            } else {
                tv_is_master_v.setText("未认证");
                tv_is_master_v.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.shape_line_gray));
                tv_is_master_v.setTextColor(mContext.getResources().getColor(R.color.text_666666));

            }

            // Same styling rule as the authentication badge, keyed on the traded text "已交易"; a
            // missing value or any other value is shown as "未交易".
            if (!TextUtils.isEmpty(sourceBean.getExchanage())) {
                tv_modle_v.setText(sourceBean.getExchanage());
                if ("已交易".equals(sourceBean.getExchanage())) {
                    tv_modle_v.setText("已交易");
                    tv_modle_v.setBackgroundResource(R.color.color_EDF9E9);
                    tv_modle_v.setTextColor(mContext.getResources().getColor(R.color.green));
                } else {
                    tv_modle_v.setText("未交易");
                    tv_modle_v.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.shape_line_gray));
                    tv_modle_v.setTextColor(mContext.getResources().getColor(R.color.text_666666));
                }
            } else {
                tv_modle_v.setText("未交易");
                tv_modle_v.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.shape_line_gray));
                tv_modle_v.setTextColor(mContext.getResources().getColor(R.color.text_666666));
            }

            // Loads the owner's avatar and name. A missing owner or an empty name shows the fixed
            // fallback label instead.
            if (sourceBean.getTUser() != null) {
                Glide.with(this).load(sourceBean.getTUser().getHeadPic()).into(civHead);
                if (TextUtils.isEmpty(sourceBean.getTUser().getUserName())) {
                    tvLinkmanName.setText("示例企业");
                } else {
                    tvLinkmanName.setText(sourceBean.getTUser().getUserName());
                }
            } else {
                tvLinkmanName.setText("示例企业");
            }

            // Shows or hides the contact and update rows based on the launching type extra.
            if (type.equals("recommend")) {
                landLinkManLy.setVisibility(View.VISIBLE);
                updateLy.setVisibility(View.VISIBLE);
            } else {
                landLinkManLy.setVisibility(View.GONE);
                updateLy.setVisibility(View.GONE);
            }


        }


    }


    /**
     * Carousel image URLs, in order: main picture, round pictures, outside pictures.
     * onPageSelected also reads its size for the counter.
     */
    private ArrayList<String> picList = new ArrayList<>();

    /**
     * Collects picture URLs from the source and starts the carousel. When no detail record exists,
     * only the main picture can be added.
     */
    private void setBanners() {
        String mainPic = sourceBean.getMainPic();
        // A source with no detail record has no round or outside pictures.
        String roundPicStr = sourceBean.getTSourceDetail() == null ? null : sourceBean.getTSourceDetail().getRoundPics();
        String outsidePicStr = sourceBean.getTSourceDetail() == null ? null : sourceBean.getTSourceDetail().getOutSidePics();
        LogUtils.i("mainPic== " + mainPic);
        if (!TextUtils.isEmpty(mainPic)) {
            picList.add(mainPic);
        }
        if (!TextUtils.isEmpty(roundPicStr)) {
            // split takes a regular expression, so the "|" separator must be escaped. Pieces are
            // added from last to first and empty ones are skipped; for example, "a|b||c" adds c,
            // b, a.
            String[] split = roundPicStr.split("\\|");
            for (int i = split.length - 1; i > -1; i--) {
                if (!TextUtils.isEmpty(split[i])) {
                    picList.add(split[i]);
                }
            }
        }

        if (!TextUtils.isEmpty(outsidePicStr)) {
            String[] split = outsidePicStr.split("\\|");
            for (int i = split.length - 1; i > -1; i--) {
                if (!TextUtils.isEmpty(split[i])) {
                    picList.add(split[i]);
                }
            }
        }

        // With no pictures, the carousel is not started and the counter text is left as it was.
        if (picList.size() == 0) {
            return;
        }
        // The counter starts at the first picture, for example "1/3", and the carousel advances
        // every 4000 ms.
        tvSize.setText("1/" + picList.size());
        banner1.setImages(picList)
                .setImageLoader(new GlideImageLoader())
                .setDelayTime(4000)
                .start();

        banner1.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
            }
        });

        //监听轮播图滚动过程
        banner1.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageSelected(int position) {
                // position is zero-based, so 1 is added. For example, position 2 of 5 pictures
                // shows "3/5".
                tvSize.setText((position + 1) + "/" + picList.size());
            }
        });

    }

    /**
     * Dispatches clicks by view id. The branches for the report, sharing, SMS and calling do
     * nothing until rsEntity has loaded.
     */
    @OnClick({2131297724, 2131297001, 2131297229, 2131297752, 2131296946, 2131296870, 2131297847})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            // Asks for storage permission and, once it is granted, opens the report share dialog.
            case R.id.right:
                //投资分析-分享报告
                if (rsEntity != null) {
                    requestReadContact();
                }
                break;
            case R.id.left:
                //分享-分享记录
                saveResourceShare();
                //分享
                if (rsEntity != null) {
                    // An empty score shows 暂无; any other score is parsed as a double, and a
                    // non-numeric one throws NumberFormatException before the dialog opens. The
                    // lease value is followed by a year label.
                    String disContent = "价格：" + AppHelper.getShowPrice2(rsEntity.getSource().getPrice()) + " 租期：" + rsEntity.getSource().getUseYear()
                            + "年 房屋：" + (rsEntity.getSource().getHouseArea()) + "㎡ 土地：" + (rsEntity.getSource().getWholeArea()) + "㎡ 评级：" + AppHelper.getLevel(rsEntity.getSource().getScore());
                    new ShareDialog(this, rsEntity.getSource().getSourceName(), disContent, rsEntity.getSource().getShareUrl(), 0, rsEntity.getSource().getMainPic());
                }
                break;
            case R.id.iv_back:
                finish();
                break;

            // Builds the same share text as the left-button branch and opens the share dialog,
            // without sending a share record.
            case R.id.iv_share_farm:
                if (rsEntity != null) {
                    String disContent = "价格：" + AppHelper.getShowPrice2(rsEntity.getSource().getPrice()) + " 租期：" + rsEntity.getSource().getUseYear()
                            + "年 房屋：" + (rsEntity.getSource().getHouseArea()) + "㎡ 土地：" + (rsEntity.getSource().getWholeArea()) + "㎡ 评级：" + AppHelper.getLevel(rsEntity.getSource().getScore());
                    new ShareDialog(this, rsEntity.getSource().getSourceName(), disContent, rsEntity.getSource().getShareUrl(), 0, rsEntity.getSource().getMainPic());
                }
                break;
            case R.id.iv_share_baogao:
                if (rsEntity != null) {
                    requestReadContact();
                }
                break;
            case R.id.iv_send_msm:
                if (rsEntity == null) {
                    break;
                }
                // Opens the SMS composer addressed to customerPhone, with the source's short
                // message as the body text.
                Uri uri = Uri.parse("smsto:" + customerPhone);
                Intent it = new Intent(Intent.ACTION_SENDTO, uri);
                // Like the other branches, this one does nothing until the detail has loaded.
                it.putExtra("sms_body", rsEntity.getSource().getShortMessage());
                mContext.startActivity(it);
                break;
            case R.id.tv_message_more_2:
                showDetailDialog();
                break;
            case R.id.tv_call:
                // Needs the owner record. Source codes containing "W" always dial the fixed
                // number; other sources dial the owner's phone, or the fixed number when that
                // phone is empty.
                if (rsEntity != null && rsEntity.getSource() != null && rsEntity.getSource().getTUser() != null) {
                    if (sourceBean.getSourceCode().contains("W")) {
                        String number = "4000000000";
                        AppHelper.callPhone(number);
                    } else {
                        String number = rsEntity.getSource().getTUser().getPhone();
                        if (TextUtils.isEmpty(number)) {
                            AppHelper.callPhone("4000000000");
                        } else {
                            AppHelper.callPhone(number);
                        }
                    }

                }
                break;
            case R.id.tv_collect:
                // The icon flips before the request is sent; saveUserCollection flips it back if
                // the server rejects the change or the request fails.
                toggleCollection();
                saveUserCollection();
                break;
            case R.id.tv_find_phone:
                // Both gates return before any request. For example, integrity "59" shows the 60%
                // toast, and integrity "80" with jilu 0 shows the record-count toast.
                if (Integer.valueOf(integrity)<60){
                    ToastUtil.show("信息完整度需要达到60%以上");
                    return;
                }

                if (jilu<1){
                    ToastUtil.show("维护记录需要至少1条");
                    return;
                }

                // Needs the source's detail record and its sourceCode; otherwise a generic error
                // toast is shown.
                if (rsEntity != null && rsEntity.getSource().getTSourceDetail() != null && rsEntity.getSource().getTSourceDetail().getSourceCode() != null) {
                    lookSources = rsEntity.getSource().getTSourceDetail().getSourceCode();
                    findBySourceCode();
                } else {
                    ToastUtil.show("数据出错，请稍后再试");
                }
                break;
        }
    }

    /**
     * Sends a share record for this source and user. The success handler ignores the response, and
     * an error only dismisses loading and prints the trace.
     */
    private void saveResourceShare(){
        APIService service = new RetrofitUtil().create(APIService.class);
        HashMap<String, String> map = new HashMap<>();
        map.put("sourceCode", sourceCode);
        map.put("userCode", SPUtil.getUser().getUser().getUserCode());

        service.saveResourceShare(AppHelper.enCodeParamForRetrofit(map), AppHelper.getDeviceId(), AppHelper.getVersionName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) throws Exception {
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissLoading();
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * 找客源
     */
    private String lookSources;

    /**
     * Looks up house information with lookSources set to the activity's sourceCode and owner set
     * to the user's zid. On success it opens HouseInfoActivity with the parsed entity, customerId
     * and sourceCode; a null entity shows a not-found toast.
     */
    private void findBySourceCode() {
        showLoading();
        APIService service = new RetrofitUtil().create(APIService.class);
        HashMap<String, String> map = new HashMap<>();
        map.put("lookSources", sourceCode);
        map.put("owner", SPUtil.getUser().getUser().getZid());
        service.findBySourceCode(AppHelper.enCodeParamForRetrofit(map), AppHelper.getDeviceId(), AppHelper.getVersionName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) throws Exception {
                        // The loading indicator is dismissed before the code is checked, so every
                        // response path clears it.
                        dismissLoading();
                        if (Constants.SUCCESS == response.code) {
                            LogUtils.showLong("房源信息列表" + AESUtils.desAESCode(response.data));
                            HouseInfoEntity houseInfoEntity = new Gson().fromJson(AESUtils.desAESCode(response.data), HouseInfoEntity.class);
                            if (houseInfoEntity != null) {
                                Intent intent = new Intent(mActivity, HouseInfoActivity.class);
                                intent.putExtra("bean", houseInfoEntity);
                                intent.putExtra("customerId", customerId);
                                intent.putExtra("lookSources", sourceCode);
                                startActivity(intent);
                            } else {
                                ToastUtil.show("抱歉,未查到此房源");
                            }
                        } else {
                            ToastUtil.show(response.msg);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissLoading();
                        throwable.printStackTrace();
                    }
                });
    }

    //检测读写权限权限
    private void requestReadContact() {
        PermissionsUtil.TipInfo info = new PermissionsUtil.TipInfo("注意:", "需要获取读写存储权限!    权限管理-->手机存储-->允许", "拒绝", "打开权限");
        PermissionsUtil.requestPermission(this, new PermissionListener() {
            @Override
            public void permissionGranted(@NonNull String[] permissions) {
                String url = "https://view.officeapps.live.com/op/view.aspx?src=" + rsEntity.getSource().getSourceReportUrl();
                try {
                    // Any exception thrown while building the share dialog is caught and printed,
                    // so a failure there does not crash the click.
                    new ShareDialog(NewDetailRecommendFarmActivity.this, rsEntity.getSource().getSourceName(), "投资分析报告", url, 0, "");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void permissionDenied(@NonNull String[] permissions) {
                Toast.makeText(mContext, "用户拒绝了读写存储权限", Toast.LENGTH_LONG).show();
            }
        }, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE},
                true, info);
    }

    /**
     * 显示详情
     */
    private void showDetailDialog() {
        final MyDialog mDialog = new MyDialog(mActivity, R.layout.dialog_description, Gravity.BOTTOM, true);
        // The window layout is set after the dialog is constructed and before show, so the dialog
        // opens at full width and height.
        mDialog.getWindow().setLayout(MATCH_PARENT, MATCH_PARENT);
        WebView describeHtml = mDialog.findViewById(R.id.tv_describe_html);
        RelativeLayout rlClose = mDialog.findViewById(R.id.rl_close_dialog);
        rlClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDialog.dismiss();
            }
        });
        if (rsEntity.getSource().getTSourceDetail() != null && rsEntity.getSource().getTSourceDetail().getSourceIntroduce() != null && !TextUtils.isEmpty(rsEntity.getSource().getTSourceDetail().getSourceIntroduce())) {
            String newContent = rsEntity.getSource().getTSourceDetail().getSourceIntroduce();
            describeHtml.loadDataWithBaseURL(null, AppHelper.getNewContent(newContent), "text/html", "utf-8", null);
        }
        rlClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDialog.dismiss();
            }
        });
        mDialog.show();
    }
}
