/*
 * Shows one lease contract's details. onCreate reads "contactsId" from the intent, and
 * findLeaseContactsDetail sends it to the server on an io thread. Back on the main thread, the
 * response data is passed through AESUtils.desAESCode and parsed by Gson into leaseDetailEntity.
 * initView then splits that entity into sourceBean, the listing, and contactsBean, the contract
 * parties, fills the bound views from them and calls setBanners to build the picture carousel.
 * setBanners and showDetailDialog both read sourceBean, so they depend on initView having run
 * first; clicks go through onViewClicked, which either closes the screen or opens a full-screen
 * dialog with the listing's HTML introduction.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.base.BaseSmartRefreshActivity;
import com.obtatix.zhuangjiacrm.bean.BaseResponse;
import com.obtatix.zhuangjiacrm.bean.LeaseDetailEntity;
import com.obtatix.zhuangjiacrm.network.APIService;
import com.obtatix.zhuangjiacrm.network.RetrofitUtil;
import com.obtatix.zhuangjiacrm.utils.AESUtils;
import com.obtatix.zhuangjiacrm.utils.AppHelper;
import com.obtatix.zhuangjiacrm.utils.DateUtils;
import com.obtatix.zhuangjiacrm.utils.LogUtils;
import com.obtatix.zhuangjiacrm.utils.ToastUtil;
import com.obtatix.zhuangjiacrm.widget.MyDialog;
import com.obtatix.zhuangjiacrm.widget.banner.Banner;
import com.obtatix.zhuangjiacrm.widget.banner.GlideImageLoader;
import com.obtatix.zhuangjiacrm.widget.banner.OnBannerListener;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import com.obtatix.zhuangjiacrm.config.Constants;

/**
 * 合同详情
 */

public class DetailLeaseManagementActivity extends BaseSmartRefreshActivity {

    /**
     * 顶部banner
     */
    @BindView(R.id.banner1)
    Banner banner1;
    /**
     * 当前张数 / 总张数
     */
    @BindView(R.id.tv_size)
    TextView tvSize;
    /**
     * 认证状态
     */
    @BindView(R.id.tv_is_master)
    TextView tvIsMaster;
    /**
     * Trade-status label; initView chooses its text and its green or gray style.
     */
    @BindView(R.id.tv_exchange)
    TextView tvExchange;

    /**
     * 房源介绍
     */
    @BindView(R.id.tv_detail)
    WebView tvDetail;
    /**
     * Tapping it opens showDetailDialog with the full introduction.
     */
    @BindView(R.id.tv_message_more_2)
    TextView tvMessageMore2;
    /**
     * 地图-地址信息
     */
    @BindView(R.id.tv_village_name)
    TextView tvVillageName;
    /**
     * Filled from sourceBean.getDetailAddress in initView.
     */
    @BindView(R.id.tv_address)
    TextView tvAddress;
    /**
     * Distance and the two travel times come from sourceBean's TSourceScore and get their unit
     * text appended in initView.
     */
    @BindView(R.id.tv_city_distance)
    TextView tvCityDistance;
    @BindView(R.id.tv_driving_time)
    TextView tvDrivingTime;
    @BindView(R.id.tv_high_speed_time)
    TextView tvHighSpeedTime;
    /**
     * Shows a map image loaded by Glide from a URL built from the listing's longitude and
     * latitude.
     */
    @BindView(R.id.iv_map_snapshot)
    ImageView ivMapSnapshot;
    /**
     * 定金
     */
    @BindView(R.id.tv_dingjin)
    TextView tvDingjin;
    /**
     * Contract price, shown as "¥" + price + "万".
     */
    @BindView(R.id.tv_discont_price)
    TextView tvDiscontPrice;
    /**
     * Lessee name, phone, id number and lease period all come from contactsBean.
     */
    @BindView(R.id.tv_lessee)
    TextView tvLessee;
    @BindView(R.id.tv_lessee_phone)
    TextView tvLesseePhone;
    @BindView(R.id.tv_lessee_id)
    TextView tvLesseeId;
    @BindView(R.id.tv_lessee_time)
    TextView tvLesseeTime;
    /**
     * Owner name, phone and id number come from contactsBean's landlord getters.
     */
    @BindView(R.id.tv_owner)
    TextView tvOwner;
    @BindView(R.id.tv_owner_phone)
    TextView tvOwnerPhone;
    @BindView(R.id.tv_owner_id)
    TextView tvOwnerId;
    @BindView(R.id.tv_signatory)
    TextView tvSignatory;
    /**
     * Filled from getSignatoryPhone in initView.
     */
    @BindView(R.id.tv_signatory_id)
    TextView tvSignatoryId;
    /**
     * Filled from contactsBean.getContactNo.
     */
    @BindView(R.id.tv_contract_number)
    TextView tvContractNumber;

    /**
     * 房源名称
     */
    @BindView(R.id.tv_source_name)
    TextView tvSourceName;
    /**
     * 编号
     */
    @BindView(R.id.tv_source_number)
    TextView tvSourceNumber;
    /**
     * 面积 / 区域
     */
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.tv_source_address)
    TextView tvSourceAddress;
    /**
     * 原价
     */
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_linkman_name)
    TextView tvLinkmanName;
    @BindView(R.id.civ_head)
    CircleImageView civHead;
    @BindView(R.id.iv_master_level)
    ImageView ivMasterLevel;

    int position = -1;
    private LeaseDetailEntity leaseDetailEntity;
    /**
     * Taken from the "contactsId" intent extra and sent as the only request parameter; it is null
     * if the extra was not supplied.
     */
    private String contactsId;
    private String lookSources;
    private String sourceCode;//房源编码
    private String customerPhone;
    /**
     * Banner image URLs in display order; tvSize reports positions against its size.
     */
    private ArrayList<String> picList = new ArrayList<>();
    /**
     * Listing part of the parsed response, set by initView and read later by setBanners and
     * showDetailDialog.
     */
    private LeaseDetailEntity.LeaseContactsDetailBean.TSourceBean sourceBean;
    /**
     * Contract-party part of the response; it may be null, and initView checks for that before
     * using it.
     */
    private LeaseDetailEntity.LeaseContactsDetailBean.ContactsBean contactsBean;

    @Override
    public int setLayoutId() {
        return R.layout.activity_lease_management;
    }

    @Override
    public String setTitle() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        contactsId = getIntent().getStringExtra("contactsId");
        // The request starts only after contactsId is read, because that id is the request's only
        // parameter.
        findLeaseContactsDetail();
    }

    /**
     * Puts contactsId in a one-entry map encoded by AppHelper.enCodeParamForRetrofit and sends it
     * with the device id and app version. The network call runs on Schedulers.io, and results come
     * back on the main thread so the views can be touched. The subscription is handed to
     * addDisposable.
     */
    private void findLeaseContactsDetail() {

        showLoading();
        APIService apiService = new RetrofitUtil().create(APIService.class);
        HashMap<String, String> map = new HashMap<>();
        map.put("contactsId", contactsId);
        addDisposable(apiService.findLeaseContactsDetail(AppHelper.enCodeParamForRetrofit(map), AppHelper.getDeviceId(),
                AppHelper.getVersionName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse baseResponse) throws Exception {
                        dismissLoading();
                        // Only Constants.SUCCESS continues to parsing. Any other code shows the
                        // server's msg as a toast, and the views keep their layout defaults.
                        if (Constants.SUCCESS == baseResponse.code) {
                            LogUtils.showLong("租赁详情= " + AESUtils.desAESCode(baseResponse.data));
                            // The data is decoded a second time here, separately from the log
                            // line, and the result is parsed into LeaseDetailEntity.
                            leaseDetailEntity = new Gson().fromJson(AESUtils.desAESCode(baseResponse.data), LeaseDetailEntity.class);
                            initView();
                        } else {
                            ToastUtil.show(baseResponse.msg);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The failure path only prints the stack trace and hides the loader; the
                        // user sees no message.
                        throwable.printStackTrace();
                        dismissLoading();
                    }
                }));
    }

    private void initView() {
        // With no parsed entity, nothing is filled and the views keep their layout state.
        if (leaseDetailEntity == null) {
            return;
        }
        // getLeaseContactsDetail and getTSource are used without a null check, unlike contactsBean
        // below.
        sourceBean = leaseDetailEntity.getLeaseContactsDetail().getTSource();
        contactsBean = leaseDetailEntity.getLeaseContactsDetail().getContacts();
        // Must run after sourceBean is assigned on the line above, because setBanners reads it.
        setBanners();
        tvSourceName.setText(sourceBean.getSourceName());
        tvSourceNumber.setText("编号:" + sourceBean.getSourceCode());
        // Joins the nonzero house area (with "㎡") and the district name using "/". A zero area
        // leaves only the district, and an empty district leaves only the area text.
        String area = "";
        if (0 != sourceBean.getHouseArea()) {
            if (!TextUtils.isEmpty(area)) area += "/" + sourceBean.getHouseArea() + "㎡";
            else area = sourceBean.getHouseArea() + "㎡";
        }
        if (!TextUtils.isEmpty(sourceBean.getDistrictName())) {
            if (!TextUtils.isEmpty(area)) area += "/" + sourceBean.getDistrictName();
            else area = sourceBean.getDistrictName();
        }
        // A nonempty status is shown as given, but the green style applies only to an exact "已认证".
        // An empty status shows "未认证" in the gray style.
        if (!TextUtils.isEmpty(sourceBean.getAuthenticationStatus())) {
            tvIsMaster.setText(sourceBean.getAuthenticationStatus());
            if ("已认证".equals(sourceBean.getAuthenticationStatus())) {
                tvIsMaster.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_green_line_radius4));
                tvIsMaster.setTextColor(getResources().getColor(R.color.green));
            } else {
                tvIsMaster.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_line_gray));
                tvIsMaster.setTextColor(getResources().getColor(R.color.text_666666));
            }
        } else {
            tvIsMaster.setText("未认证");
            tvIsMaster.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_line_gray));
            tvIsMaster.setTextColor(getResources().getColor(R.color.text_666666));
        }
        // An empty value shows "未交易"; the green style is used only when the value equals "已交易".
        if (!TextUtils.isEmpty(sourceBean.getExchanage())) {
            tvExchange.setText(sourceBean.getExchanage());
            if ("已交易".equals(sourceBean.getExchanage())) {
                tvExchange.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_green_line_radius4));
                tvExchange.setTextColor(getResources().getColor(R.color.green));
            } else {
                tvExchange.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_line_gray));
                tvExchange.setTextColor(getResources().getColor(R.color.text_666666));
            }
        } else {
            tvExchange.setText("未交易");
            tvExchange.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_line_gray));
            tvExchange.setTextColor(getResources().getColor(R.color.text_666666));
        }
        //设置富文本
        if (sourceBean.getTSourceDetail().getSourceIntroduce() != null && !TextUtils.isEmpty(sourceBean.getTSourceDetail().getSourceIntroduce())) {
            String s = sourceBean.getTSourceDetail().getSourceIntroduce();
            tvDetail.loadDataWithBaseURL(null, AppHelper.getNewContent(s), "text/html", "utf-8", null);
        }
        tvArea.setText(area);
        tvAddress.setText(sourceBean.getDetailAddress());
        //地图快照
        String url = AppHelper.getSnapshotUrlByBaidu(sourceBean.getLongitude(), sourceBean.getLatitude());
        // Glide.with(this) ties the image load to this activity's lifecycle.
        Glide.with(this).load(url).into(ivMapSnapshot);
        // AppHelper.setTextColor receives the formatted price, white, start 1, the index from
        // AppHelper.getEndIndex, and the text17sp dimension in pixels.
        SpannableString spanString = AppHelper.setTextColor(AppHelper.getShowPrice(sourceBean.getPrice(), sourceBean.getSourceType(), sourceBean.getPriceUnit()), R.color.white, 1, AppHelper.getEndIndex(sourceBean.getSourceType(), sourceBean.getPrice()), getResources().getDimensionPixelSize(R.dimen.text17sp));
        // TextUtils.concat keeps the color and size spans of the SpannableString in tvPrice.
        tvPrice.setText(TextUtils.concat("原价:", spanString));
        // getTSourceScore is dereferenced three times without a null check; each value is wrapped
        // in its label and unit.
        tvCityDistance.setText("与市区距离" + sourceBean.getTSourceScore().getDistance() + "km");
        tvDrivingTime.setText("行车时间" + sourceBean.getTSourceScore().getDriveTime() + "分钟");
        tvHighSpeedTime.setText("与环线或高速入口车程" + sourceBean.getTSourceScore().getOutMinutes() + "分钟");

        // A null contactsBean skips the whole party section, so those views keep their layout
        // text.
        if (contactsBean != null) {
            tvDiscontPrice.setText("¥" + contactsBean.getPrice() + "万");
            tvLessee.setText(contactsBean.getUserRealName());
            tvLesseePhone.setText(contactsBean.getUserPhone());
            tvLesseeId.setText(contactsBean.getUserIdCardNumber());
            // Shows the period as the sign date, then "  /  ", then the sign date moved forward by
            // leaseYears through DateUtils.addYears.
            tvLesseeTime.setText(contactsBean.getSignDate() + "  /  " + DateUtils.addYears(contactsBean.getSignDate(), contactsBean.getLeaseYears()));

            tvOwner.setText(contactsBean.getLandlordName());
            tvOwnerPhone.setText(contactsBean.getLandlordPhone());
            tvOwnerId.setText(contactsBean.getLandlordIdCardNumber());

            tvSignatory.setText(contactsBean.getSignatoryName());
            tvSignatoryId.setText(contactsBean.getSignatoryPhone());

            tvContractNumber.setText(contactsBean.getContactNo());
        }


    }


    /**
     * Orders pictures as the main picture, then round pictures, then outside pictures. Each
     * pipe-separated list is added in reverse, and empty pieces are skipped. For example,
     * roundPics "a|b|c" adds c, then b, then a.
     */
    private void setBanners() {
        String mainPic = sourceBean.getMainPic();
        String roundPics = sourceBean.getTSourceDetail().getRoundPics();
        String outSidePics = sourceBean.getTSourceDetail().getOutSidePics();
        LogUtils.i("mainPic== " + mainPic);
        if (!TextUtils.isEmpty(mainPic)) picList.add(mainPic);
        if (!TextUtils.isEmpty(roundPics)) {
            // The pipe is escaped because split takes a regex, and an unescaped "|" would split
            // between every character.
            String[] split = roundPics.split("\\|");
            for (int i = split.length - 1; i > -1; i--) {
                if (!TextUtils.isEmpty(split[i])) picList.add(split[i]);
            }
        }
        if (!TextUtils.isEmpty(outSidePics)) {
            String[] split = outSidePics.split("\\|");
            for (int i = split.length - 1; i > -1; i--) {
                if (!TextUtils.isEmpty(split[i])) picList.add(split[i]);
            }
        }
        // Without pictures, neither the counter nor the banner is set up.
        if (picList.size() == 0) return;
        // The counter starts at "1/n" to match the first page before any page-change callback
        // fires.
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
        banner1.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Pages are zero-based, so with 3 pictures the third page (i = 2) shows "3/3".
                tvSize.setText((i + 1) + "/" + picList.size());
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @OnClick({2131297724, R.id.tv_message_more_2, R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_message_more_2:
                showDetailDialog();
                break;
        }
    }

    private void showDetailDialog() {
        // Builds a bottom-gravity MyDialog from dialog_description. It reads sourceBean, so it
        // depends on initView having already filled it.
        final MyDialog mDialog = new MyDialog(mActivity, R.layout.dialog_description, Gravity.BOTTOM, true);
        // The dialog fills the screen in both directions.
        mDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        WebView detail_web = mDialog.findViewById(R.id.tv_describe_html);
        RelativeLayout rl_close_dialog = mDialog.findViewById(R.id.rl_close_dialog);
        rl_close_dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDialog.dismiss();
            }
        });
        // Uses the same nonempty check as initView; an empty introduction leaves the dialog's
        // WebView blank.
        if (sourceBean.getTSourceDetail().getSourceIntroduce() != null && !TextUtils.isEmpty(sourceBean.getTSourceDetail().getSourceIntroduce())) {
            detail_web.loadDataWithBaseURL(null, AppHelper.getNewContent(sourceBean.getTSourceDetail().getSourceIntroduce()), "text/html", "utf-8", null);
        }
        rl_close_dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDialog.dismiss();
            }
        });
        // The dialog is shown only after its content and close handler are set up.
        mDialog.show();
    }
}
