/*
 * Shows the detail screen for one recommended property listing and the actions a user can take on
 * it. onCreate reads the listing code, customer phone, completeness percentage and record count
 * from the launching Intent, then findSourceDetail fetches the listing with encoded parameters. It
 * decrypts the reply into rsEntity and calls initView, which caches sourceBean, fills the image
 * banner and fills the text, badge, price, map and contact views. Every click action except back
 * checks that rsEntity has loaded. Looking up the owner's phone calls findBySourceCode, which
 * opens HouseInfoActivity and closes this screen; sharing the report first asks for storage
 * permissions.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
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
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.base.BaseActivity;
import com.obtatix.zhuangjiacrm.bean.BaseResponse;
import com.obtatix.zhuangjiacrm.bean.HouseInfoEntity;
import com.obtatix.zhuangjiacrm.bean.RecommendSourceEntity;
import com.obtatix.zhuangjiacrm.network.APIService;
import com.obtatix.zhuangjiacrm.network.RetrofitUtil;
import com.obtatix.zhuangjiacrm.utils.permission.PermissionListener;
import com.obtatix.zhuangjiacrm.utils.permission.PermissionsUtil;
import com.obtatix.zhuangjiacrm.utils.AESUtils;
import com.obtatix.zhuangjiacrm.utils.AppHelper;
import com.obtatix.zhuangjiacrm.utils.LogUtils;
import com.obtatix.zhuangjiacrm.utils.SPUtil;
import com.obtatix.zhuangjiacrm.utils.ShareDialog;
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
 * 推荐房源详情界面
 */
public class DetailRecommendFarmActivity extends BaseActivity  {

    @BindView(R.id.banner1)
    Banner banner1;
    @BindView(R.id.tv_size)
    TextView tvSize;
    @BindView(R.id.tv_source_name)
    TextView tvSourceName;
    @BindView(R.id.tv_update_time)
    TextView tvUpdateTime;
    @BindView(R.id.tv_is_master)
    TextView tvIsMaster;
    @BindView(R.id.tv_exchange)
    TextView tvExchange;//交易状态
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.iv_master_level)
    ImageView ivMasterLevel;
    @BindView(R.id.iv_map_snapshot)
    ImageView ivMapSnapshot;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_city_distance)
    TextView tvCityDistance;
    @BindView(R.id.tv_driving_time)
    TextView tvDrivingTime;
    @BindView(R.id.tv_high_speed_time)
    TextView tvHighSpeedTime;
    @BindView(R.id.tv_detail)
    WebView tvDetail;
    @BindView(R.id.tv_message_more_2)
    TextView tvMessageMore2;
    @BindView(R.id.civ_head)
    CircleImageView civHead;
    @BindView(R.id.tv_linkman_name)
    TextView tvLinkmanName; //联系人姓名
    @BindView(R.id.tv_discont_price)
    TextView tvDiscontPrice; //优惠金
    @BindView(R.id.tv_dingjin)
    TextView tvDingjin; //定金
    @BindView(R.id.tv_source_number)
    TextView tvSourceNumber; //编号
    @BindView(R.id.tv_source_address)
    TextView tvSourceAddress;
    @BindView(R.id.tv_update_date)
    TextView tvUpdateDate;
    @BindView(R.id.iv_share_baogao)
    ImageView ivShareBaogao; //分享报告
    /**
     * Not read or written anywhere else in this class.
     */
    int position = -1;
    @BindView(R.id.tv_village_name)
    TextView tvVillageName;
    /**
     * Parsed listing reply from findSourceDetail; it stays null until that request succeeds, so
     * the click handlers guard on it.
     */
    private RecommendSourceEntity rsEntity;
    /**
     * Listing code from the Intent, sent as the only parameter of the detail request.
     */
    private String sourceCode;
    /**
     * Customer number from the Intent, used as the SMS recipient.
     */
    private String customerPhone;
    /**
     * Banner image URLs, collected by setBanners in display order: main picture first, then the
     * round and outside pictures.
     */
    private ArrayList<String> picList = new ArrayList();
    /**
     * Completeness percentage from the Intent as text; the phone lookup parses it as an integer
     * and requires at least 60.
     */
    private String integrity;
    /**
     * Holds the detail's source code between the click handler and findBySourceCode, so it must be
     * set before that call.
     */
    private String lookSources;
    /**
     * Maintenance record count from the Intent; it defaults to 0 when absent, which blocks the
     * phone lookup.
     */
    private int jilu;
    /**
     * Set by initView from rsEntity before setBanners runs, because setBanners reads it.
     */
    private RecommendSourceEntity.SourceBean sourceBean;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // All four extras are read before the request is sent; the views stay unfilled until the
        // asynchronous reply arrives.
        sourceCode = getIntent().getStringExtra("sourceCode");
        customerPhone = getIntent().getStringExtra("customerPhone");
        integrity = getIntent().getStringExtra("integrity");
        jilu = getIntent().getIntExtra("jilu", 0);

        findSourceDetail();
    }

    private void findSourceDetail() {
        // Parameters are encoded by AppHelper, and the device id and version name travel as
        // separate arguments; the network work runs on the io scheduler and the results are
        // handled on the main thread.
        APIService apiService = new RetrofitUtil().create(APIService.class);
        HashMap<String, String> datas = new HashMap<>();
        datas.put("sourceCode", sourceCode);
        // Registered through addDisposable so the base activity can track this subscription.
        addDisposable(apiService.findSourceDetail(AppHelper.enCodeParamForRetrofit(datas), AppHelper.getDeviceId(), AppHelper.getVersionName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse entity) throws Exception {
                        // Only a success code leads to decryption and parsing; any other code
                        // shows the server's message and leaves rsEntity null.
                        if (Constants.SUCCESS == entity.code) {
                            LogUtils.showLong("推荐详情= " + AESUtils.desAESCode(entity.data));
                            Gson gson = new Gson();
                            // The payload is decrypted a second time here rather than reusing the
                            // logged string; both calls get the same input.
                            rsEntity = gson.fromJson(AESUtils.desAESCode(entity.data), RecommendSourceEntity.class);
                            initView();
                        } else {
                            ToastUtil.show(entity.msg);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        // Errors print the trace, show a message and hide loading; this request
                        // never calls showLoading itself.
                        ToastUtil.show("网络异常,请稍后重试");
                        dismissLoading();
                    }
                }));
    }

    private void initView() {
        // Guards against a reply that parsed to null, so nothing below needs to check rsEntity.
        if (rsEntity == null) {
            return;
        }
        sourceBean = rsEntity.getSource();

        // Runs first so the banner and its page counter fill before the text fields.
        setBanners();

        tvSourceName.setText(sourceBean.getSourceName());
        tvUpdateTime.setText(sourceBean.getUpdateDate());
        tvSourceNumber.setText("编号:" + sourceBean.getSourceCode());
        // Builds the size/district line: with houseArea 120 and district "X" the result is
        // "120㎡/X"; with houseArea 0 it is just "X"; with neither it stays empty.
        String area = "";
        if (sourceBean.getHouseArea() != 0) {
            // The tested literal is empty, so this check is false and the else branch sets the
            // area without a leading slash.
            if (!TextUtils.isEmpty("")) {
                area = "/" + sourceBean.getHouseArea() + "㎡";
            } else {
                area = sourceBean.getHouseArea() + "㎡";
            }
        }
        if (!TextUtils.isEmpty(sourceBean.getDistrictName())) {
            if (!TextUtils.isEmpty(area)) {
                area = area + "/" + sourceBean.getDistrictName();
            } else {
                area = sourceBean.getDistrictName();
            }
        }
        // Only the exact text "已认证" gets the green outline and green text; any other non-empty
        // status keeps its text with gray styling, and an empty one shows "未认证" in gray.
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

        // Same styling rule as the authentication badge, keyed on the traded text "已交易"; a
        // missing value is shown as "未交易".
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

        // The introduction HTML is loaded only when it is non-empty; otherwise the WebView keeps
        // whatever it showed before.
        if(rsEntity.getSource().getTSourceDetail()!=null&&rsEntity.getSource().getTSourceDetail().getSourceIntroduce()!=null&&!TextUtils.isEmpty(rsEntity.getSource().getTSourceDetail().getSourceIntroduce())) {
            String content = rsEntity.getSource().getTSourceDetail().getSourceIntroduce();
            // A null base URL and null history URL load the string as UTF-8 HTML after
            // AppHelper.getNewContent processes it.
            tvDetail.loadDataWithBaseURL(null, AppHelper.getNewContent(content), "text/html", "utf-8", null);
        }
        tvArea.setText(area);
        tvAddress.setText(sourceBean.getDetailAddress());
        // Builds a static map snapshot URL from longitude then latitude; Glide loads it
        // asynchronously into the map image.
        String mapUrl = AppHelper.getSnapshotUrlByBaidu(sourceBean.getLongitude(), sourceBean.getLatitude());
        Glide.with(this).load(mapUrl)
                .into(ivMapSnapshot);
        // The display price text comes from price, source type and unit; the span from index 1 up
        // to getEndIndex is recolored white and resized to the 17sp dimension.
        SpannableString price = AppHelper.setTextColor(AppHelper.getShowPrice(sourceBean.getPrice(), sourceBean.getSourceType(), sourceBean.getPriceUnit()),
                R.color.white, 1, AppHelper.getEndIndex(sourceBean.getSourceType(),sourceBean.getPrice()),
                getResources().getDimensionPixelSize(R.dimen.text17sp));
        tvPrice.setText(price);
        // These three lines read the score object directly, so a listing must carry TSourceScore
        // or this method fails here.
        tvCityDistance.setText("与市区距离" + sourceBean.getTSourceScore().getDistance() + "km");
        tvDrivingTime.setText("行车时间" + sourceBean.getTSourceScore().getDriveTime() + "分钟");
        tvHighSpeedTime.setText("与环线或高速入口车程" + sourceBean.getTSourceScore().getOutMinutes() + "分钟");

        tvDiscontPrice.setText("¥" + sourceBean.getDiscountPrice());

        // Without a user record the head image is left unset, and the name falls back to the fixed
        // company text, as it does for a blank user name.
        if (sourceBean.getTUser() != null) {
            Glide.with(this).load(sourceBean.getTUser().getHeadPic())
                    .into(civHead);
            if (TextUtils.isEmpty(sourceBean.getTUser().getUserName())) {
                tvLinkmanName.setText("示例科技有限公司");
            } else {
                tvLinkmanName.setText(sourceBean.getTUser().getUserName());
            }
        }else{
            tvLinkmanName.setText("示例科技有限公司");
        }
    }

    private void setBanners() {
        String mainPic = sourceBean.getMainPic();
        // The round and outside picture strings both come from the detail object and are null when
        // it is missing, which the isEmpty checks below skip.
        String roundPics = sourceBean.getTSourceDetail() == null ? null : sourceBean.getTSourceDetail().getRoundPics();
        String outSidePics = sourceBean.getTSourceDetail() == null ? null : sourceBean.getTSourceDetail().getOutSidePics();
        LogUtils.i("mainPic== " + mainPic);
        if (!TextUtils.isEmpty(mainPic)) {
            picList.add(mainPic);
        }
        if (!TextUtils.isEmpty(roundPics)) {
            // The pipe is escaped because split takes a regex, where a bare | is alternation and
            // would split between every character.
            String[] roundPicArray = roundPics.split("\\|");
            // Walks the array from the end, so "a|b|c" adds c, b, a in that order; empty segments
            // such as the middle of "a||b" are skipped.
            for(int i = roundPicArray.length - 1; i > -1; i--){
                if (!TextUtils.isEmpty(roundPicArray[i])) {
                    picList.add(roundPicArray[i]);}
            }
        }
        if (!TextUtils.isEmpty(outSidePics)) {
            String[] outSidePicArray = outSidePics.split("\\|");
            for(int i = outSidePicArray.length - 1; i > -1; i--){
                if (!TextUtils.isEmpty(outSidePicArray[i])) {
                    picList.add(outSidePicArray[i]);}
            }
        }

        // With no pictures the banner is never started and the counter keeps its layout text.
        if (picList.size() == 0) {
            return;
        }
        // Counter starts at the first image, e.g. "1/3" for three pictures.
        tvSize.setText("1/" + picList.size());
        //设置图片集合
        banner1.setImages(picList)
                //设置图片加载器
                .setImageLoader(new GlideImageLoader())
                //设置轮播时间
                .setDelayTime(4000)
                //banner设置方法全部调用完毕时最后调用
                .start();
        //设置图片监听
        banner1.setOnBannerListener(new OnBannerListener() {
            // Banner taps are accepted and ignored.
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
                // i is the zero-based page index and the additions run left to right, so i = 2
                // with 3 pictures gives 3 then "3/3".
                tvSize.setText(i + 1 + "/" + picList.size());
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
    }

    @Override
    public String setTitle() {
        // No title is supplied to the base activity.
        return null;
    }

    @Override
    public int setLayoutId() {
        // Layout resource the base activity uses for this screen.
        return R.layout.activity_detail_source;
    }

    @OnClick({R.id.iv_back, R.id.iv_share_baogao,
            R.id.iv_send_msm, R.id.tv_call, R.id.tv_find_phone, R.id.tv_message_more_2, R.id.iv_share_farm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_find_phone:
                // Checks run in order: completeness of at least 60, then at least one record, then
                // a loaded listing with detail; any failure returns before a request is sent.
                if (Integer.valueOf(integrity) < 60) {
                    ToastUtil.show("信息完整度需要达到60%以上");
                    return;
                }
                if (jilu < 1) {
                    ToastUtil.show("维护记录需要至少1条");
                    return;
                }
                if (rsEntity == null || rsEntity.getSource().getTSourceDetail() == null) {
                    return;
                }
                // The lookup key comes from the detail object's source code, not from the code
                // this screen was opened with.
                lookSources = rsEntity.getSource().getTSourceDetail().getSourceCode();
                findBySourceCode();
                break;
            case R.id.tv_call:
                // Does nothing when the listing or its user is missing; a blank user phone dials
                // the fixed service number instead.
                if(rsEntity!=null&&rsEntity.getSource()!=null&&rsEntity.getSource().getTUser()!=null) {
                    String phone1 = rsEntity.getSource().getTUser().getPhone();
                    if (TextUtils.isEmpty(phone1)) {
                        AppHelper.callPhone("4000000000");
                    } else {
                        AppHelper.callPhone(phone1);
                    }
                }
                break;
            case R.id.iv_send_msm:
                if (rsEntity == null) {
                    return;
                }
                // Opens an SMS composer addressed to the customer number, with the listing's short
                // message prefilled as the body.
                Uri smsToUri = Uri.parse("smsto:" + customerPhone);
                Intent intent = new Intent(Intent.ACTION_SENDTO, smsToUri);
                intent.putExtra("sms_body", rsEntity.getSource().getShortMessage());
                // Launched through mContext, the context field from the base activity.
                mContext.startActivity(intent);
                break;
            case R.id.iv_share_farm:
                if (rsEntity != null) {
                    String des = "";
                    // An empty score shows "暂无"; any other must parse as a double, or
                    // Double.parseDouble throws before the dialog is built.
                    des = "价格：" + AppHelper.getShowPrice2(rsEntity.getSource().getPrice()) + " 租期："
                            + rsEntity.getSource().getUseYear() +"年"
                            + " 房屋：" + rsEntity.getSource().getHouseArea() + "㎡"
                            + " 土地：" + rsEntity.getSource().getWholeArea() + "㎡"
                            + " 评级：" + AppHelper.getLevel(rsEntity.getSource().getScore());
                    // The dialog gets the listing name, the summary built above, the share URL, 0
                    // and the main picture URL; no other call is made on it here.
                    ShareDialog shareDialog = new ShareDialog(DetailRecommendFarmActivity.this, rsEntity.getSource().getSourceName(),
                            des, rsEntity.getSource().getShareUrl(), 0, rsEntity.getSource().getMainPic());
                }
                break;
            case R.id.iv_share_baogao:
                //获取存储权限后分享报告
                if (rsEntity != null) {
                        // The report is only shared after storage permission is granted, inside
                        // the permission callback.
                        requestReadContact();
                }
                break;
            case R.id.tv_message_more_2:
                if (rsEntity != null) {
                    // Opens the full-screen description dialog, which reloads the introduction
                    // HTML itself.
                    showDetailDialog();
                }
                break;
        }
    }

    private void findBySourceCode() {
        // Loading is shown before the request, and both the success and error handlers dismiss it
        // first.
        showLoading();
        APIService apiService = new RetrofitUtil().create(APIService.class);
        HashMap<String, String> datas = new HashMap<>();
        datas.put("lookSources", lookSources);
        // The owner parameter is the logged-in user's zid from SPUtil.
        datas.put("owner", SPUtil.getUser().getUser().getZid());
        apiService.findBySourceCode(AppHelper.enCodeParamForRetrofit(datas), AppHelper.getDeviceId(), AppHelper.getVersionName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse entity) throws Exception {
                        dismissLoading();
                        // On success the payload is decrypted and parsed; a parsed entity opens
                        // HouseInfoActivity with it under "bean" and closes this screen, a null
                        // one shows a not-found toast.
                        if (Constants.SUCCESS == entity.code) {
                            LogUtils.showLong("房源信息列表" + AESUtils.desAESCode(entity.data));
                            Gson gson = new Gson();
                            HouseInfoEntity houseInfoEntity = gson.fromJson(AESUtils.desAESCode(entity.data), HouseInfoEntity.class);
                            if (houseInfoEntity != null) {
                                // startActivity comes before finish, so the new screen is already
                                // launched when this one closes.
                                Intent intent = new Intent(mActivity, HouseInfoActivity.class);
                                intent.putExtra("bean",houseInfoEntity );
                                startActivity(intent);
                                finish();
                            } else {
                                ToastUtil.show("抱歉,未查到此房源");
                            }
                        } else {
                            ToastUtil.show(entity.msg);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Network errors only hide the loading view and print the trace; no
                        // message is shown to the user.
                        dismissLoading();
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * 请求读写存储权限
     */
    private void requestReadContact() {
        // Tip texts shown by PermissionsUtil: title, explanation with the settings path, then the
        // deny and open-settings button labels.
        PermissionsUtil.TipInfo tip = new PermissionsUtil.TipInfo("注意:", "需要获取读写存储权限!    权限管理-->手机存储-->允许",
                "拒绝", "打开权限");
        PermissionsUtil.requestPermission(this, new PermissionListener() {
            @Override
            public void permissionGranted(String[] permission) {
                // The report URL is appended to the online document viewer prefix as it is,
                // without encoding.
                String source = rsEntity.getSource().getSourceReportUrl();
                String mSourceReportUrl = "https://view.officeapps.live.com/op/view.aspx?src=" + source;
                try {
                    // Any exception while building the share dialog is caught and printed, so the
                    // permission callback does not throw.
                    ShareDialog  shareDialog = new ShareDialog(DetailRecommendFarmActivity.this,
                            rsEntity.getSource().getSourceName(),"投资分析报告", mSourceReportUrl, 0, "");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void permissionDenied(String[] permission) {
                // Denial only shows a long toast; nothing else is done.
                Toast.makeText(mContext, "用户拒绝了读写存储权限", Toast.LENGTH_LONG).show();
            }
        }, new String[]{
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        }, true, tip);
    }

    /**
     * 房源描述
     */
    private void showDetailDialog() {
        // Built from the description layout and anchored at the bottom; the final true is passed
        // through to MyDialog.
        MyDialog mDialog = new MyDialog(mActivity, R.layout.dialog_description, Gravity.BOTTOM, true);
        // The dialog fills the window in both directions.
        mDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Both views are looked up in the dialog's layout, not the activity's.
        WebView tvDescribeHtml = (WebView) mDialog.findViewById(R.id.tv_describe_html);
        RelativeLayout rl_close_dialog = (RelativeLayout) mDialog.findViewById(R.id.rl_close_dialog);
        // Tapping the close area dismisses the dialog.
        rl_close_dialog.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
        // Uses the same non-empty check as initView, so an empty introduction leaves this WebView
        // blank.
        if(rsEntity.getSource().getTSourceDetail()!=null&&rsEntity.getSource().getTSourceDetail().getSourceIntroduce()!=null&&
                !TextUtils.isEmpty(rsEntity.getSource().getTSourceDetail().getSourceIntroduce())) {
            String content = rsEntity.getSource().getTSourceDetail().getSourceIntroduce();
            tvDescribeHtml.loadDataWithBaseURL(null, AppHelper.getNewContent(content), "text/html", "utf-8", null);
        }
        // Sets the close listener again with the same dismiss behavior; this one replaces the
        // first.
        rl_close_dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
        // Shown only after the content load has started and the listeners are set.
        mDialog.show();
    }

}
