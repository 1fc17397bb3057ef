/*
 * Lets the user edit an existing village's texts, labels, main picture and up to nine detail
 * pictures, then submits them in one multipart request. The village record arrives as the "bean"
 * extra; onCreate fills the screen from it, and the edit rows start sub-screens whose results come
 * back through onActivityResult. The main picture and picList hold either server URLs (paths
 * starting with "http") or local files from the photo picker (takeSuccess). On submit, URLs go in
 * the encoded data map and local files are attached as file parts by updateCountry. A success
 * posts a "country&list" event and closes the screen.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.base.BaseSmartRefreshActivity;
import com.obtatix.zhuangjiacrm.bean.DetailMyVillageEntity;
import com.obtatix.zhuangjiacrm.bean.MessageEvent;
import com.obtatix.zhuangjiacrm.listener.OnItemClickListener;
import com.obtatix.zhuangjiacrm.network.APIService;
import com.obtatix.zhuangjiacrm.network.RetrofitUtil;
import com.obtatix.zhuangjiacrm.ui.activity.publish.PublishVillageLabel;
import com.obtatix.zhuangjiacrm.ui.adapter.PublishOptionalAdapter1;
import com.obtatix.zhuangjiacrm.utils.AESUtils;
import com.obtatix.zhuangjiacrm.utils.AppHelper;
import com.obtatix.zhuangjiacrm.utils.LogUtils;
import com.obtatix.zhuangjiacrm.utils.SPUtil;
import com.obtatix.zhuangjiacrm.utils.ToastUtil;
import com.obtatix.zhuangjiacrm.widget.CardDialog;
import com.obtatix.zhuangjiacrm.widget.MyGridLayoutManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.devio.takephoto.model.TImage;
import org.devio.takephoto.model.TResult;
import org.greenrobot.eventbus.EventBus;
import com.obtatix.zhuangjiacrm.config.Constants;

public class ResetVillageMessageActivity extends BaseSmartRefreshActivity {

    @BindView(R.id.rv_pics)
    RecyclerView rvPics;
    @BindView(R.id.lable1)
    TextView lable1;
    @BindView(R.id.lable2)
    TextView lable2;
    @BindView(R.id.lable3)
    TextView lable3;
    @BindView(R.id.top_center)
    TextView topCenter;
    @BindView(R.id.iv_main_pic)
    ImageView ivMainPic;

    private CardDialog cardDialog;
    private Intent intent;
    /**
     * Which picture the next photo result is for: 0 is the main picture, 1 is the detail grid. It
     * is set just before the picker dialog opens and read in takeSuccess.
     */
    private int showType;
    private PublishOptionalAdapter1 mPerimeterAdapter;
    /**
     * Largest number of detail pictures the grid holds; below this, picList also carries one
     * trailing add-slot entry.
     */
    private static final int DEFAULT_NUM = 9;
    //周边环境
    private String surroundCondition;
    @BindView(R.id.tv_periphery)
    TextView tvPeriphery;
    //详细信息
    private String introduce;
    @BindView(R.id.tv_detail_info)
    TextView tvDetailInfo;
    //交通状况
    private String trafficCondition;
    @BindView(R.id.tv_traffic)
    TextView tvTraffic;
    //村落亮点
    private String lables;
    //图片list数据
    private ArrayList<TImage> picList = new ArrayList<>();
    /**
     * The compress path is a URL once loaded from the server, or a local file after a new photo;
     * the submit and upload steps tell the two apart by the "http" prefix.
     */
    private TImage mainPic = TImage.of("",TImage.FromType.OTHER);
    private String detailPics = "";
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_address_detail)
    TextView tvAddressDetail;

    private String countryCode;
    private String userCode;

    private DetailMyVillageEntity dmvEntity;
    private String lables1;

    @Override
    public int setLayoutId() {
        return R.layout.activity_reset_village_message;
    }

    @Override
    public String setTitle() {
        return "修改村落信息";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The "bean" extra is required; every later read of the village goes through dmvEntity.
        dmvEntity = (DetailMyVillageEntity) getIntent().getSerializableExtra("bean");
        countryCode = dmvEntity.getCountryDetailAndMaster().getCountry().getCountryCode();
        userCode = SPUtil.getUser().getUser().getUserCode();
        rvPics.setLayoutManager(new MyGridLayoutManager(this, 3));
        mPerimeterAdapter = new PublishOptionalAdapter1(picList);
        rvPics.setAdapter(mPerimeterAdapter);
        mPerimeterAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View v, int position) {
                showType = 1;
                // Limits the picker to the free slots: picList includes the add-slot entry, so
                // with 3 pictures the size is 4 and 9 - 4 + 1 = 6 more may be picked.
                showCardDialog(DEFAULT_NUM - picList.size() + 1);
            }
        });
        initUI();
    }

    /**
     * Rebuilds list from a "|"-joined string of picture URLs in reverse order, skipping empty
     * parts; for example "a||b" gives [b, a]. An empty picStr leaves list untouched.
     */
    public void addPic(String picStr, ArrayList<TImage> list) {
        if (!picStr.equals("")) {
            list.clear();
            LogUtils.i("添加图片");
            String[] dchArray = picStr.split("\\|");
            for (int i = dchArray.length - 1; i > -1; i--) {
                if (TextUtils.isEmpty(dchArray[i]))
                    continue;
                LogUtils.i("添加图片 == " + dchArray[i]);
                TImage image = TImage.of("", TImage.FromType.OTHER);
                image.setCompressPath(dchArray[i]);
                list.add(image);
            }
        }
    }

    private void initUI() {
        tvName.setText(dmvEntity.getCountryDetailAndMaster().getCountry().getCountryName());
        tvAddressDetail.setText(dmvEntity.getCountryDetailAndMaster().getCountry().getFullName());
        tvDetailInfo.setText(dmvEntity.getCountryDetailAndMaster().getCountry().getIntroduce());
        tvTraffic.setText(dmvEntity.getCountryDetailAndMaster().getCountry().getTrafficCondition());
        tvPeriphery.setText(dmvEntity.getCountryDetailAndMaster().getCountry().getSurroundCondition());

        // A local shadowing the mainPic field; the field keeps the URL so a submit without a new
        // main picture sends it back unchanged.
        String mainPic = dmvEntity.getCountryDetailAndMaster().getCountry().getMainPic();
        if (!TextUtils.isEmpty(mainPic)) {
            Glide.with(mActivity).load(mainPic).into(ivMainPic);
            this.mainPic.setCompressPath(mainPic);
        }

        String detailPics = dmvEntity.getCountryDetailAndMaster().getCountry().getDetailPics();

        if (detailPics != null) {
            addPic(detailPics, picList);
        }

        // Adds the add-slot entry only while the grid has room; a full set of nine pictures shows
        // no slot.
        if (picList.size() != DEFAULT_NUM) {
            picList.add(TImage.of("", TImage.FromType.OTHER));
        }
        mPerimeterAdapter.setData(picList);
        lables = dmvEntity.getCountryDetailAndMaster().getCountry().getLables();
        initLable(lables);

    }

    /**
     * Shows at most three labels from a "|"-joined string; four or more parts show the first
     * three, and all label views are hidden before the new ones are shown.
     */
    private void initLable(String lables) {
        lable1.setVisibility(View.GONE);
        lable2.setVisibility(View.GONE);
        lable3.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(lables)) {
            String[] split = lables.split("\\|");
            switch (split.length) {
                case 1:
                    lable1.setText(split[0]);
                    lable1.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    lable1.setText(split[0]);
                    lable1.setVisibility(View.VISIBLE);
                    lable2.setText(split[1]);
                    lable2.setVisibility(View.VISIBLE);
                    break;
                case 3:
                default:
                    lable1.setText(split[0]);
                    lable1.setVisibility(View.VISIBLE);
                    lable2.setText(split[1]);
                    lable2.setVisibility(View.VISIBLE);
                    lable3.setText(split[2]);
                    lable3.setVisibility(View.VISIBLE);
                    break;
            }
        }
    }

    /**
     * Each edit row sends the current stored text as "message" and uses its own request code,
     * which onActivityResult maps back to the matching field.
     */
    @OnClick({R.id.top_center, R.id.rl_periphery, R.id.rl_detail_info, R.id.rl_traffic, R.id.rl_advantage, R.id.bt_submit, R.id.iv_main_pic, R.id.bt_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_left:
                finish();
                break;
            case R.id.bt_cancel:
                finish();
                break;
            case R.id.iv_main_pic:
                showType = 0;
                showCardDialog(null);
                break;
            case R.id.rl_traffic:
                intent = new Intent(mActivity, ResetVillageMessage.class);
                intent.putExtra("chooseType", "jiaotongzhuangkuang");
                intent.putExtra("message", dmvEntity.getCountryDetailAndMaster().getCountry().getTrafficCondition());
                startActivityForResult(intent, 3);
                break;
            case R.id.rl_advantage:
                intent = new Intent(mActivity, PublishVillageLabel.class);
                startActivityForResult(intent, 1);
                break;
            case R.id.rl_detail_info:
                intent = new Intent(mActivity, ResetVillageMessage.class);
                intent.putExtra("chooseType", "xiangxixinxi");
                intent.putExtra("message", dmvEntity.getCountryDetailAndMaster().getCountry().getIntroduce());
                startActivityForResult(intent, 0);
                break;
            case R.id.rl_periphery:
                intent = new Intent(mActivity, ResetVillageMessage.class);
                intent.putExtra("chooseType", "hzoubianhuanjing");
                intent.putExtra("message", dmvEntity.getCountryDetailAndMaster().getCountry().getSurroundCondition());
                startActivityForResult(intent, 2);

                break;
            case R.id.bt_submit:
                // The TextViews are read back rather than the fields, so untouched texts still
                // carry the values initUI loaded.
                surroundCondition = tvPeriphery.getText().toString();
                trafficCondition = tvTraffic.getText().toString();
                introduce = tvDetailInfo.getText().toString();
                HashMap<String, String> map = new HashMap<>();
                map.put("countryCode", countryCode);
                map.put("surroundCondition", surroundCondition);
                map.put("trafficCondition", trafficCondition);
                map.put("introduce", introduce);
                map.put("lables", lables);
                map.put("userCode", userCode);
                // Only a URL main picture goes in the data map; a local one is sent as a file part
                // by updateCountry.
                if (mainPic.getCompressPath().startsWith("http")) {
                    map.put("mainPic", mainPic.getCompressPath());
                }
                // Joins the URL-backed detail pictures with "|"; two URLs u1 and u2 give "u1|u2|",
                // then the trailing bar is cut to "u1|u2". Local files and the add slot are left
                // out here.
                detailPics = "";
                for (int i = 0; i < picList.size(); i++) {
                    LogUtils.i("picList == " + i + "   " + picList.get(i).getCompressPath());
                    if (picList.get(i).getCompressPath().startsWith("http")) {
                        if (!TextUtils.isEmpty(picList.get(i).getCompressPath())) {
                            detailPics = detailPics+picList.get(i).getCompressPath()+'|';
                        }
                    }
                }
                // When no entry is a URL, "detailPics" is left out of the map.
                if (!TextUtils.isEmpty(detailPics)) {
                    if (detailPics.endsWith("|")) {
                        detailPics = detailPics.substring(0, detailPics.length() - 1);
                        map.put("detailPics", detailPics);
                    }
                }
                LogUtils.i("detailPics== "+detailPics);
                updateCountry(map);
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.i("返回回来");
        // Request codes match onViewClicked: 0 detail text, 1 labels, 2 surroundings, 3 traffic.
        // Labels come back under "labels", the texts under "value".
        if (resultCode == RESULT_OK)
            switch (requestCode) {
                case 3:
                    trafficCondition = data.getStringExtra("value");
                    tvTraffic.setText(trafficCondition);
                    break;
                case 2:
                    surroundCondition = data.getStringExtra("value");
                    tvPeriphery.setText(surroundCondition);
                    break;
                case 1:
                    lables = data.getStringExtra("labels");
                    LogUtils.i("label==" + lables);
                    // Redraws the three label views from the new "|"-joined string; the field is
                    // what submit sends.
                    initLable(lables);
                    break;
                case 0:
                    introduce = data.getStringExtra("value");
                    tvDetailInfo.setText(introduce);
                    break;
            }
    }

    /**
     * Builds the multipart body: the encoded parameter map, device id and app version as text
     * parts, plus one image part for each picture that is a local file.
     */
    private void updateCountry(HashMap<String, String> paramsMap) {
        paramsMap.put("countryCode", countryCode);
        showLoading();
        setLoadingText("正在提交更新中...");

        APIService apiService = new RetrofitUtil().create(APIService.class);

        RequestBody versionRequestBody = RequestBody.create(MediaType.parse("text/plain"), AppHelper.getVersionName());
        RequestBody dataRequestBody = RequestBody.create(MediaType.parse("text/plain"), AppHelper.enCodeParamForRetrofit(paramsMap));
        RequestBody deviceRequestBody = RequestBody.create(MediaType.parse("text/plain"), AppHelper.getDeviceId());
        Map<String, RequestBody> requestBodyMap = new HashMap<>();
        requestBodyMap.put("data", dataRequestBody);
        requestBodyMap.put("deviceToken", deviceRequestBody);
        requestBodyMap.put("version", versionRequestBody);
        if (mainPic != null && !TextUtils.isEmpty(mainPic.getCompressPath()) && !mainPic.getCompressPath().startsWith("http")) {
            RequestBody fileRequestBody = RequestBody.create(MediaType.parse("image/*"), new File(mainPic.getCompressPath()));

            // The key carries a filename clause after the part name, so the part header gives the
            // file name "main.png".
            requestBodyMap.put("mainPicFiles\"; filename=\"" + "main.png", fileRequestBody);
        }

        if (picList != null) {

            for (int i = 0; i < picList.size(); i++) {
                if (!TextUtils.isEmpty(picList.get(i).getCompressPath())) {
                    if (!picList.get(i).getCompressPath().startsWith("http")) {
                        LogUtils.i("picList.get(i).getCompressPath()== "+picList.get(i).getCompressPath());
                        RequestBody fileRequestBody = RequestBody.create(MediaType.parse("image/*"), new File(picList.get(i).getCompressPath()));
                        // Each local detail file is keyed by its list index, such as "2.png", so
                        // parts stay distinct; a repeated key would replace the earlier part in
                        // the HashMap.
                        requestBodyMap.put("detailPicsFiles\"; filename=\"" + i + ".png", fileRequestBody);
                    }
                }
            }
        }

        apiService.updateCountry(requestBodyMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        rbResponse -> {
                            dismissLoading();
                            LogUtils.i("rbResponse.code ==" + rbResponse.code);
                            // Only a success code closes the screen; the event lets other screens
                            // reload their village lists. Any other code shows the server message
                            // and keeps the edits.
                            if (rbResponse.code == Constants.SUCCESS) {
                                LogUtils.i("修改村落 ==" + AESUtils.desAESCode(rbResponse.data));
                                MessageEvent messageEvent = new MessageEvent();
                                messageEvent.setMessage("country&list");
                                EventBus.getDefault().post(messageEvent);
                                ToastUtil.show("修改村落信息成功");
                                finish();

                            } else {
                                ToastUtil.show(rbResponse.msg);
                            }
                        },
                        throwable -> {
                            // Failures hide the loading view and show a message; the screen stays
                            // open with the user's edits.
                            dismissLoading();
                            ToastUtil.show("修改村落信息失败");

                        }
                );
    }


    /**
     * 展示拍照还是相册dialog
     */
    private void showCardDialog(Integer maxNum) {
        cardDialog = new CardDialog(this);
        cardDialog.show();
        cardDialog.setOnBottomItemClickListener((v, position) -> {
            switch (position) {
                case 0:
                    // 拍照
                    takePhoto();
                    cardDialog.dismiss();
                    break;
                case 1:
                    // 从相册中选择图片
                    if (maxNum != null) {
                        takeAlbum(maxNum, false);
                    } else {
                        takeAlbum();
                    }
                    cardDialog.dismiss();
                    break;
                case 2:
                    // 取消
                    cardDialog.dismiss();
                    break;
            }
        });

    }

    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);
        LogUtils.i("拍照=");
        switch (showType) {
            case 0:
                // Replaces the whole main picture object, so its compress path becomes a local
                // file that updateCountry uploads.
                mainPic = result.getImage();
                LogUtils.i("拍照=" + mainPic);
                Glide.with(this).load(mainPic.getCompressPath()).into(ivMainPic);
                break;
            case 1:
                // New images go before the existing ones, which keeps the add slot last. Reaching
                // 10 means nine pictures plus the slot; for example, 8 + slot + 1 new = 10, so the
                // last entry (the slot) is dropped.
                picList.addAll(0, result.getImages());
                if (picList.size() == 10) {
                    picList.remove(picList.size() - 1);
                }
                mPerimeterAdapter.setData(picList);
                break;
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
