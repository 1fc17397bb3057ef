/*
 * Shows the detail of one visit record, either a visit made or a customer's visit in, fetched from
 * the server by the id passed in the launching intent. onCreate reads the local user's zid and the
 * "type" and "id" extras, sets the title, then calls getData. getData sends the encoded
 * parameters, decrypts and parses the reply into bean, and then calls initView. initView fills the
 * views, parses the coordinate string into the latitude and longitude fields used by the three map
 * openers, and splits the image string into listPic for a three-column grid. Clicks other than
 * back are ignored until bean has been loaded.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.obtatix.zhuangjiacrm.App;
import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.config.Constants;
import com.obtatix.zhuangjiacrm.javabean.RBResponse;
import com.obtatix.zhuangjiacrm.javabean.VisitRecordsDetailBean;
import com.obtatix.zhuangjiacrm.network.APIFactory;
import com.obtatix.zhuangjiacrm.network.APIService;
import com.obtatix.zhuangjiacrm.ui.adapter.PicListAdapter;
import com.obtatix.zhuangjiacrm.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjiacrm.utils.AESUtils;
import com.obtatix.zhuangjiacrm.utils.AppHelper;
import com.obtatix.zhuangjiacrm.utils.DialogUtils;
import com.obtatix.zhuangjiacrm.utils.MapUtil;
import com.obtatix.zhuangjiacrm.utils.SPUitl;
import com.obtatix.zhuangjiacrm.utils.StringUtils;
import com.obtatix.zhuangjiacrm.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class AlreadyComeToVisitActivity extends SwipeRefreshBaseActivity {


    @BindView(R.id.title_tv)TextView titleTv;//标题
    @BindView(R.id.contract_name)TextView contract_name;//联系人
    @BindView(R.id.client_phong)TextView client_phong;//客户电话
    @BindView(R.id.navigation_tv)TextView navigationTv;//导航
    @BindView(R.id.client_time)TextView client_time;//拜访时间
    @BindView(R.id.site_ly)LinearLayout site_ly;//客户地址布局
    @BindView(R.id.type_status)TextView type_status;//状态
    @BindView(R.id.client_cite)TextView client_cite;//客户地址
    @BindView(R.id.client_rimake)TextView client_rimake;//备注
    @BindView(R.id.current_time)TextView current_time;//拜访时间|来访时间
    @BindView(R.id.location_tv)TextView location_tv;//打卡地址
    @BindView(R.id.pic_ly)LinearLayout pic_ly;//图片布局
    @BindView(R.id.pic_lv)RecyclerView picLv;//拜访图片
    @BindView(R.id.pic_number)TextView pic_number;//多少张图片
    @BindView(R.id.market_theory)TextView market_theory;//拜访销售说
    @BindView(R.id.input_actuality)TextView input_actuality;//拜访详情


    /**
     * Holds the raw "type" extra; it may become null if the extra is missing, which every
     * "visit".equals check treats as the came-to-visit case.
     */
    private String type="";
    /**
     * Sent as "createBy" in the request; empty when no local user is stored.
     */
    private String zid="";
    private String id="";
    /**
     * Image URLs shown in the grid; initView clears it before refilling so a second load does not
     * append duplicates.
     */
    private ArrayList<String> listPic = new ArrayList<>();
    /**
     * Null until a successful response is parsed; onClick and initView both depend on it being
     * set.
     */
    private VisitRecordsDetailBean bean;
    private String picString="";
    /**
     * Boxed and null until initView parses a non-empty coordinate string.
     */
    private Double latitude;//目标纬度
    private Double longitude;//目标经度
    private String locationName = "";//目标地方


    @Override
    public int providerLayoutId() {
        return R.layout.activity_already_come_to_visit;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // With no stored user, the request still goes out with an empty createBy rather than
        // failing here.
        if (SPUitl.getLocalUser() == null) {
            zid = "";
        } else {
            zid = SPUitl.getLocalUser().getUser().getZid();
        }

        type = getIntent().getStringExtra("type");
        id = getIntent().getStringExtra("id");
        // Only the "visit" type exposes the entry to the on-site documents screen; every other
        // type hides it.
        if ("visit".equals(type)) {
            titleTv.setText("已拜访");
            input_actuality.setVisibility(View.VISIBLE);
        } else {
            titleTv.setText("已来访");
            input_actuality.setVisibility(View.GONE);
        }

        getData();
    }

    @OnClick({R.id.finish_back_img, R.id.tv_call, R.id.navigation_tv , R.id.input_actuality})
    public void onClick(View v) {
        // Before the detail arrives every handler except back would dereference a null bean, so
        // those clicks are ignored until getData succeeds.
        if (bean == null && v.getId() != R.id.finish_back_img) return;
        switch (v.getId()) {
            case R.id.finish_back_img:
                finish();
                break;
            case R.id.tv_call:  //呼叫联系人电话
                // Dials the number from the loaded record, the same value shown in client_phong.
                AppHelper.callPhone(bean.visitRecords.getMobilePhone());
                break;
            case R.id.navigation_tv:
                // Checks the raw coordinate string, not the parsed fields, so an empty string
                // shows the toast and no dialog.
                if (TextUtils.isEmpty(bean.visitRecords.getLatitudeAndLongitude()))
                {
                    ToastUtil.show("暂无经纬度信息，无法导航！");
                }else {
                    // Passes three listeners in order to the map dialog; they open the GaoDe,
                    // Baidu and Tencent navigators respectively.
                    DialogUtils.showMapDialog(this, new DialogUtils.OnDialogListener() {
                        @Override
                        public void onListener(View view) {
                            openGaoDeMap();
                        }
                    }, new DialogUtils.OnDialogListener() {
                        @Override
                        public void onListener(View view) {
                            openBaiDuMap();
                        }
                    }, new DialogUtils.OnDialogListener() {
                        @Override
                        public void onListener(View view) {
                            openTencentMap();
                        }
                    });
                }
                break;
            // Reachable only for the "visit" type, since input_actuality is hidden otherwise in
            // onCreate.
            case R.id.input_actuality://输入三现文档
                Intent intent = new Intent(this,CurrentSituationActivity.class);
                // The next screen receives only the customer id from the loaded record.
                intent.putExtra("customerId",bean.visitRecords.getCustomerId());
                startActivity(intent);
                break;
        }
    }

    /**
     * 用高德地图打开导航
     */
    private void openGaoDeMap() {
        // Each opener checks that its app is installed first and shows a toast instead of
        // launching when it is not.
        if (MapUtil.isGdMapInstalled()) {
            // Passes zeros and null for the first three arguments and the target coordinates and
            // name parsed in initView.
            MapUtil.openGaoDeNavi(this, 0.0, 0.0, null, latitude, longitude, locationName);
        } else {
            ToastUtil.show("尚未安装高德地图");
        }
    }

    /**
     * 使用百度地图打开导航
     */
    private void openBaiDuMap() {
        if (MapUtil.isBaiduMapInstalled()) {
            MapUtil.openBaiDuNavi(this, 0.0, 0.0, null, latitude, longitude, locationName);
        } else {
            ToastUtil.show("尚未安装百度地图");
        }
    }

    /**
     * 使用腾讯地图打开导航
     */
    private void openTencentMap() {
        if (MapUtil.isTencentMapInstalled()) {
            MapUtil.openTencentMap(this, 0.0, 0.0, null, latitude, longitude, locationName);
        }
        else {
            ToastUtil.show("尚未安装腾讯图");
        }
    }

    /**
     * 数据请求
     */
    private void getData() {
        // The spinner is dismissed in both the success and the error callback.
        showProgress();
        // The server identifies the record by "id" together with the requesting user's zid.
        HashMap<String,String> param = new HashMap<String, String>();
        param.put("createBy",zid);
        param.put("id",id);
        APIService api = new APIFactory().create(APIService.class);
        // The parameter map is packed into a single argument by AppHelper, followed by device and
        // app details read from App's static fields.
        api.visitRecordsDetail(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        // On a non-success code the server's msg is shown and bean stays null, so
                        // only the back button keeps working.
                        if (Constants.SUCCESS == rbResponse.code) {
                            // The data field arrives AES-encrypted; it is decrypted to a JSON
                            // string before Gson maps it onto VisitRecordsDetailBean.
                            String s = AESUtils.desAESCode(rbResponse.data);
                            bean = new Gson().fromJson(s,VisitRecordsDetailBean.class);
                            Log.d("selecDutiesCalendar--", s);
                            // initView must run only after bean is assigned, as it reads every
                            // field from bean.visitRecords.
                            initView();
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        dismiss();
                        Log.e("selecDutiesCalendar--", "visitRecordsDetail failed", throwable);
                        ToastUtil.show("网络请求失败");
                    }
                });
    }

    /**
     * 设置界面
     */
    private void initView() {
        contract_name.setText(bean.visitRecords.getCustomerName());//联系人
        client_phong.setText(bean.visitRecords.getMobilePhone());//联系人电话
        client_time.setText(StringUtils.timedate3(bean.visitRecords.getPlanVisitDate()));//计划拜访时间
        // The address row is hidden entirely when the address is empty, instead of showing a blank
        // value.
        if (TextUtils.isEmpty(bean.visitRecords.getDetailAddress())) {
            site_ly.setVisibility(View.GONE);
        } else {
            site_ly.setVisibility(View.VISIBLE);
            client_cite.setText(bean.visitRecords.getDetailAddress());//客户地址
        }
        client_rimake.setText(bean.visitRecords.getRemarks());//备注
        // Both the status label and the time line use "拜访时间" for visits and "来访时间" otherwise, and
        // both show the actual visit date.
        if ("visit".equals(type))//拜访类型
        {
            type_status.setText("拜访时间：");//状态
            current_time.setText("拜访时间：" + StringUtils.timedate3(bean.visitRecords.getRealVisitDate()));//拜访时间
        } else {
            current_time.setText("来访时间："+StringUtils.timedate3(bean.visitRecords.getRealVisitDate()));//来访时间
            type_status.setText("来访时间：");//状态
        }
        location_tv.setText("打卡："+bean.visitRecords.getRealAddress());//打卡地点
        market_theory.setText("销售说："+bean.visitRecords.getSaleRemarks());//销售说

        if (!TextUtils.isEmpty(bean.visitRecords.getLatitudeAndLongitude())) {
            // The string is read as longitude first, then latitude: "116.40,39.90" gives longitude
            // 116.40 and latitude 39.90.
            String[] sourcelationAry = bean.visitRecords.getLatitudeAndLongitude().split("\\,");//拆分经纬度
            longitude = Double.valueOf(sourcelationAry[0]);
            latitude = Double.valueOf(sourcelationAry[1]);
        }
        if (!TextUtils.isEmpty(bean.visitRecords.getImg()))//有图片
        {
            pic_ly.setVisibility(View.VISIBLE);
            listPic.clear();
            // Vertical bars are turned into commas so both separators split alike:
            // "a.jpg|b.jpg,c.jpg" becomes three URLs.
            picString = bean.visitRecords.getImg().replaceAll("\\|", ",");
            String[] sourcePicsAry = picString.split("\\,");
            int count = sourcePicsAry.length;
            for (int j = 0; j < count; j++) {
                String picUrl = sourcePicsAry[j];
                listPic.add(picUrl);
            }
            // The badge shows the total count, not the extra ones: five images display "+5", while
            // three or fewer hide it.
            if (listPic.size() > 3) {
                pic_number.setVisibility(View.VISIBLE);
                pic_number.setText("+" + listPic.size());
            }
            else
            {
                pic_number.setVisibility(View.GONE);
            }
            PicListAdapter picListAdapter = new PicListAdapter(mContext, listPic);
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            picListAdapter.setData(listPic);
            // The grid shows three images per row, which matches the threshold for the count
            // badge.
            picLv.setLayoutManager(new GridLayoutManager(mContext, 3));
            picLv.setAdapter(picListAdapter);

            //点击图片查看大图
            picListAdapter.setOnItemClickListener(new PicListAdapter.OnItemClickListener() {
                @Override
                public void onClickItem(View v, int position) {//点击单个图片
                    // Rebuilds the comma-separated string from the record and passes it whole with
                    // the tapped index, so the viewer receives every image and a starting
                    // position.
                    String picStr = bean.visitRecords.getImg().replaceAll("\\|", ",");
                    Intent mIntent = new Intent(mContext, SeeMorePicAcitivity3.class);
                    //传值
                    mIntent.putExtra("picList", picStr);
                    mIntent.putExtra("clickPosition", position);
                    mContext.startActivity(mIntent);
                }

            });

        }
        else //没有图片
        {
            // With no image string the whole picture section is hidden, and listPic keeps whatever
            // it held before.
            pic_ly.setVisibility(View.GONE);
        }
    }

}
