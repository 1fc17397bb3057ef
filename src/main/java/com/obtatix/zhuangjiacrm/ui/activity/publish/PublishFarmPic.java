/*
 * Lets the user pick a main picture and up to nine pictures in each of four groups, then saves
 * them into the SourceMasterAddVO passed in the intent. On "next" it forwards that object to
 * PublishFarmStep2; on "submit" it posts the record as a multipart request. Each group is an
 * ArrayList<TImage> shared with a PublishOptionalAdapter1 and ended by one empty-path entry.
 * showType records which dialog opened the picker, so takeSuccess knows which list gets the
 * result. In edit mode, entries whose path starts with "http" count as already uploaded, and only
 * the other paths are sent as files.
 */
package com.obtatix.zhuangjiacrm.ui.activity.publish;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.obtatix.zhuangjiacrm.MyApp;
import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.base.BaseSmartRefreshActivity;
import com.obtatix.zhuangjiacrm.bean.AddOrUpdateSourceResult;
import com.obtatix.zhuangjiacrm.bean.BaseResponse;
import com.obtatix.zhuangjiacrm.bean.SourceMasterAddVO;
import com.obtatix.zhuangjiacrm.listener.OnItemClickListener;
import com.obtatix.zhuangjiacrm.network.APIService;
import com.obtatix.zhuangjiacrm.network.RetrofitUtil;
import com.obtatix.zhuangjiacrm.ui.adapter.PublishOptionalAdapter1;
import com.obtatix.zhuangjiacrm.utils.AESUtils;
import com.obtatix.zhuangjiacrm.utils.AppHelper;
import com.obtatix.zhuangjiacrm.utils.LogUtils;
import com.obtatix.zhuangjiacrm.utils.SPUtil;
import com.obtatix.zhuangjiacrm.utils.ToastUtil;
import com.obtatix.zhuangjiacrm.widget.CardDialog;
import com.obtatix.zhuangjiacrm.widget.MyGridLayoutManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.devio.takephoto.model.TImage;
import org.devio.takephoto.model.TResult;
import com.obtatix.zhuangjiacrm.config.Constants;

public class PublishFarmPic extends BaseSmartRefreshActivity {
    /**
     * Read from the stored login in onCreate and sent as "userCode" in every request map.
     */
    private String userCode;
    private CardDialog cardDialog;
    private boolean isEdit;
    /**
     * Must arrive through the "publishData" extra: setDataBase writes into it without a null
     * check, and addMap reads every form field from it.
     */
    private SourceMasterAddVO publishData;
    //五种照片,和照片适配器
    private ArrayList<TImage> mPerimeterPic = new ArrayList<>();
    /**
     * Each group list holds chosen or loaded images, then at most one empty-path entry at the end
     * while the list is below DEFAULT_NUM.
     */
    private ArrayList<TImage> mInsidePic = new ArrayList<>();
    private ArrayList<TImage> mOutsidePic = new ArrayList<>();
    private ArrayList<TImage> mEffectPic = new ArrayList<>();
    private ArrayList<TImage> mOwnerPic = new ArrayList<>();
    /**
     * Set just before showCardDialog and read in takeSuccess: 0 is the main picture, and 1, 2, 3
     * and 5 are the perimeter, inside, outside and ownership lists.
     */
    private int showType;
    /**
     * Starts as an empty-path image and is replaced only when a main picture is picked. In edit
     * mode an empty path here means the existing main picture is kept (see addMap).
     */
    private TImage mainPic = TImage.of("", TImage.FromType.OTHER);
    private String sourceCode = "";
    private PublishOptionalAdapter1 mPerimeterAdapter;
    private PublishOptionalAdapter1 mInsideAdapter;
    private PublishOptionalAdapter1 mOutsideAdapter;
    private PublishOptionalAdapter1 mEffectAdapter;
    private PublishOptionalAdapter1 mOwnerAdapter;

    /**
     * Rebuilt in addMap for edits: each holds the "|"-joined "http" paths of one group, which are
     * the pictures that stay on the server.
     */
    String holdPerimeterPic = "";
    String holdInsidePic = "";
    String holdOutsidePic = "";
    String holdOwnerPic = "";
    /**
     * URL or local path of the main picture; setDataBase refuses to continue while it is empty.
     */
    String mainShowPic = "";
    /**
     * "|"-joined paths written back into publishData by setDataBase; onCreate also reads the
     * loaded values into these fields.
     */
    private String sourcePics = "";
    private String ownerShips = "";
    private String outSidePics = "";
    private String effectsPics = "";
    private String roundPics = "";
    @BindView(R.id.rv_perimeter)
    RecyclerView rvPerimeter;
    @BindView(R.id.rv_inside)
    RecyclerView rvInside;
    @BindView(R.id.rv_outside)
    RecyclerView rvOutside;
    @BindView(R.id.rv_ownership)
    RecyclerView rvOwnership;
    @BindView(R.id.iv_main_pic)
    ImageView ivMainPic;
    /**
     * Picture limit per group. The picker count, the placeholder check and the trim to ten in
     * takeSuccess all depend on it.
     */
    private static final int DEFAULT_NUM = 9;


    @Override
    public int setLayoutId() {
        return R.layout.activity_publish_farm_pic;
    }

    @Override
    public String setTitle() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read on each create from the stored user; SPUtil.getUser() must already hold a logged-in
        // user.
        userCode = SPUtil.getUser().getUser().getUserCode();
        // The same extra keys, "value", "value2" and "publishData", are passed on to
        // PublishFarmStep2 in setDataBase.
        sourceCode = getIntent().getStringExtra("value");
        isEdit = getIntent().getBooleanExtra("value2", false);
        publishData = (SourceMasterAddVO) getIntent().getSerializableExtra("publishData");
        // Saved pictures are loaded only when editing an object that already has a source code;
        // otherwise the lists start empty and only the placeholder is added.
        if (isEdit && publishData != null && !TextUtils.isEmpty(publishData.getSourceCode())) {
            sourceCode = publishData.getSourceCode();
            // The main picture is shown from its stored value, but mainPic stays empty, so an
            // untouched main picture is resent by URL and not uploaded again.
            mainShowPic = publishData.getMainPic();
            if (!TextUtils.isEmpty(mainShowPic)) {
                Glide.with(this).load(mainShowPic).into(ivMainPic);
            }
            sourcePics = publishData.getPics();
            LogUtils.i("sourcePics==" + sourcePics);
            LogUtils.i("getUseProperty==" + publishData.getUseProperty());
            LogUtils.i("getExchanageProperty==" + publishData.getExchanageProperty());
            // The stored pics value fills the inside list, ownerShip the ownership list,
            // outSidePics the outside list and roundPics the perimeter list.
            if (sourcePics != null) {
                addPic(sourcePics, mInsidePic);
            }
            ownerShips = publishData.getOwnerShip();
            if (ownerShips != null) {
                addPic(ownerShips, mOwnerPic);
            }
            outSidePics = publishData.getOutSidePics();
            if (outSidePics != null) {
                addPic(outSidePics, mOutsidePic);
            }
            roundPics = publishData.getRoundPics();
            LogUtils.i("roundPics== " + roundPics);
            if (roundPics != null) {
                addPic(roundPics, mPerimeterPic);
            }
        }

//            所有的图片都没有选择的时候，添加一个空的可用展示。
        TImage tImage = TImage.of("", TImage.FromType.OTHER);
        // A single placeholder instance is shared by all four lists. Its empty compress path makes
        // every save and upload loop skip it.
        tImage.setCompressPath(""); //填空图路径
        // A list that already holds exactly nine loaded pictures gets no placeholder, so it shows
        // no slot for adding more.
        if (mPerimeterPic.size() != DEFAULT_NUM) {
            mPerimeterPic.add(tImage);
        }
        if (mInsidePic.size() != DEFAULT_NUM) {
            mInsidePic.add(tImage);
        }
        if (mOutsidePic.size() != DEFAULT_NUM) {
            mOutsidePic.add(tImage);
        }
        if (mOwnerPic.size() != DEFAULT_NUM) {
            mOwnerPic.add(tImage);
        }
        // Each group is shown as a grid three columns wide.
        rvPerimeter.setLayoutManager(new MyGridLayoutManager(this, 3));
        rvInside.setLayoutManager(new MyGridLayoutManager(this, 3));
        rvOutside.setLayoutManager(new MyGridLayoutManager(this, 3));
        rvOwnership.setLayoutManager(new MyGridLayoutManager(this, 3));

        mPerimeterAdapter = new PublishOptionalAdapter1(mPerimeterPic);
        mInsideAdapter = new PublishOptionalAdapter1(mInsidePic);
        mOutsideAdapter = new PublishOptionalAdapter1(mOutsidePic);
        mOwnerAdapter = new PublishOptionalAdapter1(mOwnerPic);

//		设置adapter点击监听器
        mPerimeterAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View view, int position) {
                // Every item, a picture or the placeholder, opens the same picker dialog, because
                // position is ignored.
                showType = 1;
                // Pictures still allowed = DEFAULT_NUM - size + 1, where the +1 cancels the
                // placeholder. For example, three pictures plus the placeholder give size 4, so 9
                // - 4 + 1 = 6.
                showCardDialog(DEFAULT_NUM - mPerimeterPic.size() + 1);
            }
        });
        mInsideAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View view, int position) {
                showType = 2;
                showCardDialog(DEFAULT_NUM - mInsidePic.size() + 1);
            }
        });
        mOutsideAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View view, int position) {
                showType = 3;
                showCardDialog(DEFAULT_NUM - mOutsidePic.size() + 1);
            }
        });
        mOwnerAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View view, int position) {
                showType = 5;
                showCardDialog(DEFAULT_NUM - mOwnerPic.size() + 1);
            }
        });

		// Adapters are attached only after their listeners are set.
		rvPerimeter.setAdapter(mPerimeterAdapter);
		rvInside.setAdapter(mInsideAdapter);
		rvOutside.setAdapter(mOutsideAdapter);
		rvOwnership.setAdapter(mOwnerAdapter);

      
    }

    //		详情中点击修改，加载图片
    public void addPic(String pics, ArrayList<TImage> mDetailedPic) {
        // "".split would return one empty element and add a blank entry, so empty input is skipped
        // here.
        if (!pics.equals("")) {
            LogUtils.i("添加图片");
            // split takes a regular expression, and "|" alone means alternation, so it must be
            // escaped. For example, "a|b" yields two entries with compress paths a and b.
            String[] split = pics.split("\\|");
            for (int j = 0; j < split.length; j++) {
                TImage openPic = TImage.of("", TImage.FromType.OTHER); //上传不展示图片的话，填空字符串
                // The stored value, usually an "http" URL, goes into the compress path, which
                // every other method reads. The original path stays empty.
                openPic.setCompressPath(split[j]); //填空图路径
                mDetailedPic.add(openPic);
            }
        }
    }

    /**
     * One handler serves the call icon, the main picture, the back button and the two save
     * buttons.
     */
    @OnClick({R.id.iv_call, R.id.iv_main_pic, R.id.rl_back, R.id.btn_next, R.id.btn_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_call:
                startActivity(new Intent(PublishFarmPic.this, ReleaseSecretBooksActivity.class));
                break;
            case R.id.iv_main_pic:
                // A null count makes showCardDialog use the single-image album picker.
                showType = 0;
                showCardDialog(null);
                break;
            case R.id.rl_back:
                finish();
                break;
            case R.id.btn_next:
                // Both buttons run the same validation and packing; the type string only picks
                // between forwarding and submitting.
                setDataBase("btn_next");
                break;
            case R.id.btn_submit:
                setDataBase("btn_submit");
                break;
        }
    }

    /**
     * Rebuilds the four joined path strings from the current lists and writes them with
     * mainShowPic into publishData. It stops early with a toast when no main picture is set.
     */
    private void setDataBase(String type) {
        if (TextUtils.isEmpty(mainShowPic)) {
            ToastUtil.show("请上传主图");
            return;
        }
        // 每次都由当前图片列表重新拼接
        sourcePics = "";
        // The strings are cleared first so repeated presses never append to an earlier result.
        outSidePics = "";
        roundPics = "";
        ownerShips = "";
        // Empty-path entries such as the placeholder are skipped, and a "|" follows every kept
        // path.
        if (mInsidePic != null)
            for (int i = 0; i < mInsidePic.size(); i++) {
                if (!TextUtils.isEmpty(mInsidePic.get(i).getCompressPath())) {
                    sourcePics = sourcePics + mInsidePic.get(i).getCompressPath() + "|";
                }
            }

        if (mOutsidePic != null) {
            for (int i = 0; i < mOutsidePic.size(); i++) {
                if (!TextUtils.isEmpty(mOutsidePic.get(i).getCompressPath())) {
                    outSidePics = outSidePics + mOutsidePic.get(i).getCompressPath() + "|";
                }
            }
        }
        if (mPerimeterPic != null)
            for (int i = 0; i < mPerimeterPic.size(); i++) {
                if (!TextUtils.isEmpty(mPerimeterPic.get(i).getCompressPath())) {
                    roundPics = roundPics + mPerimeterPic.get(i).getCompressPath() + "|";
                }
            }
        if (mOwnerPic != null)
            for (int i = 0; i < mOwnerPic.size(); i++) {
                if (!TextUtils.isEmpty(mOwnerPic.get(i).getCompressPath())) {
                    ownerShips = ownerShips + mOwnerPic.get(i).getCompressPath() + "|";
                }
            }

        // Drops the last separator: "a|b|" becomes "a|b". An empty string is left as "".
        if (!TextUtils.isEmpty(sourcePics) && sourcePics.endsWith("|")) {
            sourcePics = sourcePics.substring(0, sourcePics.length() - 1);
        }
        if (!TextUtils.isEmpty(outSidePics) && outSidePics.endsWith("|")) {
            outSidePics = outSidePics.substring(0, outSidePics.length() - 1);
        }
        if (!TextUtils.isEmpty(roundPics) && roundPics.endsWith("|")) {
            roundPics = roundPics.substring(0, roundPics.length() - 1);
        }
        if (!TextUtils.isEmpty(ownerShips) && ownerShips.endsWith("|")) {
            ownerShips = ownerShips.substring(0, ownerShips.length() - 1);
        }

        LogUtils.i("mainShowPic== " + mainShowPic);
        // setPic(true) is set before the values, so the next step receives a marked, filled
        // object.
        publishData.setPic(true);
        publishData.setMainPic(mainShowPic);

        publishData.setPics(sourcePics);
        publishData.setRoundPics(roundPics);
        publishData.setOwnerShip(ownerShips);
        publishData.setOutSidePics(outSidePics);
        // effectsPics is sent as it stands, because no list is joined into it.
        publishData.setEffectsPics(effectsPics);
        // Submitting sends the request from here. "next" passes the updated object and the edit
        // flag to PublishFarmStep2 and registers this activity with MyApp.
        if ("btn_submit".equals(type)) {
            addMap();
        } else {
            Intent intent = new Intent(PublishFarmPic.this, PublishFarmStep2.class);
            intent.putExtra("value2", isEdit);
            intent.putExtra("value", sourceCode);
            intent.putExtra("publishData", publishData);
            startActivity(intent);
            MyApp.addActivity(this);
        }

    }

    /**
     * Builds the string map for the "data" part from publishData and the login. It then calls
     * updateSource when editing and addSource otherwise.
     */
    private void
    addMap() {

        LogUtils.i("getSourceName==" + publishData.getSourceName());
        LogUtils.i("detailAddress==" + publishData.getDetailAddress());
        LogUtils.i("cityName==" + publishData.getCityName());
        LogUtils.i("exchanageProperty==" + publishData.getExchanageProperty());
        HashMap<String, String> map = new HashMap<>();
        map.put("userCode", userCode);
        map.put("sourceName", publishData.getSourceName());
        map.put("detailAddress", publishData.getDetailAddress());
        map.put("linkMan", publishData.getLinkMan());
        map.put("phone", publishData.getPhone());
        // Appending "" turns these non-string values into text, since the map holds only strings.
        map.put("houseArea", publishData.getHouseArea() + "");
        map.put("wholeArea", publishData.getWholeArea() + "");
        map.put("sourceType", publishData.getSourceType());
        map.put("price", publishData.getPrice() + "");
        map.put("payStyle", publishData.getPayStyle());

        map.put("provinceName", publishData.getProvinceName());
        map.put("cityName", publishData.getCityName());
        map.put("cityCode", publishData.getCityCode());
        map.put("districtName", publishData.getDistrictName());
        map.put("provinceCode", publishData.getProvinceCode());
        map.put("districtCode", publishData.getDistrictCode());
        map.put("townCode", publishData.getTownCode());
        map.put("townName", publishData.getTownName());
        LogUtils.i("townName == " + publishData.getTownName());
        map.put("countryName", publishData.getCountryName());
        map.put("countryCode", publishData.getCountryCode());

        map.put("exchanageProperty", publishData.getExchanageProperty());
        map.put("longitude", publishData.getLongitude());
        map.put("latitude", publishData.getLatitude());
        map.put("isMyself", publishData.getIsMyself());
        // Account, identity and bank fields, plus agentCode from the stored user, are added only
        // when isMyself equals this fixed code.
        if ("449700420002".equals(publishData.getIsMyself())) {
            map.put("accountName", publishData.getAccountName());
            map.put("idCardNo", publishData.getIdCardNo());
            map.put("ownerPhone", publishData.getOwnerPhone());
            map.put("bankCardNo", publishData.getBankCardNo());
            map.put("bankName", publishData.getBankName());
            map.put("bankAddress", publishData.getBankAddress());
            map.put("agentCode", SPUtil.getUser().getUser().getUserCode());
        }
        // allowPayType always takes the online constant, whatever is in publishData.
        map.put("allowPayType", Constants.ALLOW_PAY_TYPE_ONLINE);
        map.put("lables", publishData.getLables());
        map.put("sourceHuxing", publishData.getSourceHuxing());
        map.put("useProperty", publishData.getUseProperty());
        map.put("decorationStyle", publishData.getStyleCode());
        map.put("construcStatus", publishData.getConstrucStatus());
        map.put("useYear", publishData.getUseYear());
        map.put("dataSources", publishData.getDataSources());
        map.put("sourceIntroduce", publishData.getSourceIntroduce());

        map.put("signContractByCompany", publishData.getSignContractByCompany());
        map.put("trafficCondition", publishData.getTrafficCondition());
        map.put("certificatesCondition", publishData.getCertificatesCondition());
        map.put("surroundCondition", publishData.getSurroundCondition());
        map.put("useCondition", publishData.getUseCondition());
        map.put("detailCondition", publishData.getDetailCondition());
        map.put("deviceCodes", publishData.getDeviceCodes());
        // In edit mode the map lists only pictures already on the server by URL; new local files
        // go as file parts in updateSource.
        if (isEdit) {
            map.put("sourceDetailUid", publishData.getSourceDetailUid());
            // 每次提交都重新收集已上传的网络图片
            holdInsidePic = "";
            holdOutsidePic = "";
            holdOwnerPic = "";
            holdPerimeterPic = "";
            // The placeholder has an empty path, which fails startsWith("http") and is left out.
            // Each kept URL is followed by "|".
            for (int i = 0; i < mInsidePic.size(); i++) {
                LogUtils.i("insidePic == " + i + "   " + mInsidePic.get(i).getCompressPath());
                if (mInsidePic.get(i).getCompressPath().startsWith("http")) {
                    holdInsidePic = holdInsidePic + mInsidePic.get(i).getCompressPath() + "|";
                }
            }
            for (int i = 0; i < mOutsidePic.size(); i++) {
                LogUtils.i("mOutsidePic == " + i + "   " + mOutsidePic.get(i).getCompressPath());
                if (mOutsidePic.get(i).getCompressPath().startsWith("http")) {
                    holdOutsidePic = holdOutsidePic + mOutsidePic.get(i).getCompressPath() + "|";
                }
            }
            for (int i = 0; i < mOwnerPic.size(); i++) {
                LogUtils.i("mOwnerPic == " + i + "   " + mOwnerPic.get(i).getCompressPath());
                if (mOwnerPic.get(i).getCompressPath().startsWith("http")) {
                    holdOwnerPic = holdOwnerPic + mOwnerPic.get(i).getCompressPath() + "|";
                }
            }
            for (int i = 0; i < mPerimeterPic.size(); i++) {
                LogUtils.i("mPerimeterPic == " + i + "   " + mPerimeterPic.get(i).getCompressPath());
                if (mPerimeterPic.get(i).getCompressPath().startsWith("http")) {
                    holdPerimeterPic = holdPerimeterPic + mPerimeterPic.get(i).getCompressPath() + "|";
                }
            }
            // Drops the last separator, for example "u1|u2|" to "u1|u2". A group with no URLs
            // stays "".
            if (holdInsidePic.endsWith("|")) {
                holdInsidePic = holdInsidePic.substring(0, holdInsidePic.length() - 1);
                LogUtils.i("deleteInsidePic==" + holdInsidePic);
            }
            if (holdOutsidePic.endsWith("|")) {
                holdOutsidePic = holdOutsidePic.substring(0, holdOutsidePic.length() - 1);
                LogUtils.i("deleteOutsidePic==" + holdOutsidePic);
            }
            if (holdOwnerPic.endsWith("|")) {
                holdOwnerPic = holdOwnerPic.substring(0, holdOwnerPic.length() - 1);
                LogUtils.i("deleteOwnerPic==" + holdOwnerPic);
            }
            if (holdPerimeterPic.endsWith("|")) {
                holdPerimeterPic = holdPerimeterPic.substring(0, holdPerimeterPic.length() - 1);
                LogUtils.i("deletePerimeterPic==" + holdPerimeterPic);
            }
            // mainPic is still empty or remote when no new main picture was picked, so the
            // existing value is sent by name. A new local picture is sent as a file instead, with
            // no "mainPic" key.
            if (TextUtils.isEmpty(mainPic.getCompressPath()) || mainPic.getCompressPath().startsWith("http")) {
                map.put("mainPic", mainShowPic);
            }
            // These keys replace the joined strings held in publishData: for an edit only the kept
            // URLs are listed.
            map.put("sourcePics", holdInsidePic);
            map.put("outSidePics", holdOutsidePic);
            map.put("ownerShip", holdOwnerPic);
            map.put("roundPics", holdPerimeterPic);
            updateSource(map);

        } else {
            addSource(map);
        }

    }

    /**
     * Opens the dialog for camera, album or cancel. A non-null i is the most images the album
     * picker may return; null uses the plain album picker, which the main picture uses.
     */
    private void showCardDialog(final Integer i) {
        cardDialog = new CardDialog(PublishFarmPic.this);
        cardDialog.show();
        // Position 0 takes a photo, 1 opens the album and 2 only closes the dialog.
        cardDialog.setOnBottomItemClickListener((view, position) -> {
            switch (position) {
                case 0:
                    takePhoto();
                    cardDialog.dismiss();
                    break;
                case 1:
                    if (i != null) {
                        takeAlbum(i, false);//选择相册
                    } else {
                        takeAlbum();//选择相册
                    }
                    cardDialog.dismiss();
                    break;
                case 2:
                    cardDialog.dismiss();
                    break;
            }
        });
    }

    /**
     * Picker callback that sends the result into the list chosen by showType.
     */
    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);
        switch (showType) {
            case 0:
                // The picked image's compress path becomes both the shown main picture and
                // mainShowPic, which setDataBase checks.
                mainPic = result.getImage();
                Glide.with(this).load(mainPic.getCompressPath()).into(ivMainPic);
                mainShowPic = mainPic.getCompressPath();
                break;
            case 1:
                // New images go to the front, so the placeholder stays last.
                mPerimeterPic.addAll(0, result.getImages());
//				只有9张
                if (mPerimeterPic.size() == 10) {
                    // Ten entries mean nine pictures plus the placeholder, so the last item, the
                    // placeholder, is removed. For example, eight pictures and the placeholder
                    // plus one new image give 10, trimmed to 9.
                    mPerimeterPic.remove(mPerimeterPic.size() - 1);
                }
                // The adapter is given the same list instance again so the grid redraws.
                mPerimeterAdapter.setData(mPerimeterPic);
                break;
            case 2:
                mInsidePic.addAll(0, result.getImages());
                if (mInsidePic.size() == 10) {
                    mInsidePic.remove(mInsidePic.size() - 1);
                }
                mInsideAdapter.setData(mInsidePic);
                break;
            case 3:
                mOutsidePic.addAll(0, result.getImages());
                if (mOutsidePic.size() == 10) {
                    mOutsidePic.remove(mOutsidePic.size() - 1);
                }
                mOutsideAdapter.setData(mOutsidePic);
                break;
            case 5:
                mOwnerPic.addAll(0, result.getImages());
                if (mOwnerPic.size() == 10) {
                    mOwnerPic.remove(mOwnerPic.size() - 1);
                }
                mOwnerAdapter.setData(mOwnerPic);
                break;
        }
    }

    //    提交数据
    private void addSource(HashMap<String, String> map) {
        // Uploads a new record: a text part holding the encoded map, a device id, the app version
        // and a file part for each non-empty picture path.
        showLoading();
        setLoadingText("正在提交中...");
        final APIService login = new RetrofitUtil().create(APIService.class);
        RequestBody version = RequestBody.create(MediaType.parse("text/plain"), AppHelper.getVersionName());
        RequestBody param = RequestBody.create(MediaType.parse("text/plain"), AppHelper.enCodeParamForRetrofit(map));
        RequestBody tokenStr = RequestBody.create(MediaType.parse("text/plain"), AppHelper.getDeviceId());
        // The text parts go under the keys "data", "deviceToken" and "version".
        Map<String, RequestBody> bodyMap = new HashMap<>();
        bodyMap.put("data",param);
        bodyMap.put("deviceToken",tokenStr);
        bodyMap.put("version",version);
        if (mainPic != null) {
            LogUtils.i("mainPic==" + mainPic.getCompressPath());
            if (!TextUtils.isEmpty(mainPic.getCompressPath())) {
                // The map key puts a filename into the part header, so the server receives a named
                // file part for the "mainPicfiles" field.
                bodyMap.put("mainPicfiles"+"\"; filename=\""+"main.png",RequestBody.create(MediaType.parse("image/*"), new File(mainPic.getCompressPath())));
            }
        }
        if (mInsidePic != null) {
            for (int i = 0; i < mInsidePic.size(); i++) {
                if (!TextUtils.isEmpty(mInsidePic.get(i).getCompressPath())) {
                    RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), new File(mInsidePic.get(i).getCompressPath()));
                    // The list index goes into the filename so that each part has its own HashMap
                    // key; reusing a key would replace the earlier file.
                    bodyMap.put("picsfiles"+"\"; filename=\""+i + ".png",requestBody);
                }
            }
        }
        if (mOutsidePic != null) {
            for (int i = 0; i < mOutsidePic.size(); i++) {
                if (!TextUtils.isEmpty(mOutsidePic.get(i).getCompressPath())) {
                    RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), new File(mOutsidePic.get(i).getCompressPath()));
                    bodyMap.put("outSidePicsfiles"+"\"; filename=\""+i + ".png",requestBody);
                }
            }
        }
        if (mPerimeterPic != null) {
            for (int i = 0; i < mPerimeterPic.size(); i++) {
                if (!TextUtils.isEmpty(mPerimeterPic.get(i).getCompressPath())) {
                    RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), new File(mPerimeterPic.get(i).getCompressPath()));
                    bodyMap.put("roundPicsfiles"+"\"; filename=\""+i + ".png",requestBody);
                }
            }
        }
        if (mOwnerPic != null) {
            for (int i = 0; i < mOwnerPic.size(); i++) {
                if (!TextUtils.isEmpty(mOwnerPic.get(i).getCompressPath())) {
                    RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), new File(mOwnerPic.get(i).getCompressPath()));
                    bodyMap.put("ownerDescfiles"+"\"; filename=\""+i + ".png",requestBody);
                }
            }
        }
        // The request runs on the IO scheduler and the callbacks on the main thread, so the views
        // and toasts below are touched on the UI thread.
        login.addSource(bodyMap)
                .subscribeOn(Schedulers.io())//请求在新的线程中执行
                .observeOn(AndroidSchedulers.mainThread())//请求完成后在主线程中执行
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse rbResponse) throws Exception {
                        dismissLoading();
                        // The data field is decrypted with AESUtils and parsed by Gson into
                        // AddOrUpdateSourceResult; its obj holds the saved record.
                        if (rbResponse.code == Constants.SUCCESS) {
                            LogUtils.i("上传资源 ==" + AESUtils.desAESCode(rbResponse.data));

                            AddOrUpdateSourceResult addOrUpdateSourceResult = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), AddOrUpdateSourceResult.class);
                            SourceMasterAddVO result = addOrUpdateSourceResult.obj;
                            // Only a non-empty source code leads on: the locally stored drafts are
                            // removed and PublishFarmMore opens with the code, price and area.
                            // Otherwise the screen stays with the loader hidden.
                            if (!result.getSourceCode().equals("")) {
                                MyApp.sDB.deleteAll(SourceMasterAddVO.class);

                                Intent intent = new Intent(PublishFarmPic.this, PublishFarmMore.class);
                                intent.putExtra("sourceCode", result.getSourceCode());
                                intent.putExtra("price", result.getPrice());
                                intent.putExtra("houseArea", result.getHouseArea());
                                startActivity(intent);
                                // MyApp.deleteActivity() is called before finishing this screen.
                                MyApp.deleteActivity();
                                finish();
                            }
                        } else {
                            // A non-success code shows the server message and keeps all picked
                            // pictures, so the user can retry.
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, throwable -> {
                    // A network or parse error hides the loader and shows a retry toast.
                    dismissLoading();
                    ToastUtil.show("提交失败，请重试");
                });

    }

    /**
     * Sends an edit on the same addSource call. sourceCode joins the map, and file parts are built
     * only for local, non-"http" paths.
     */
    private void updateSource(HashMap<String, String> map) {
        map.put("sourceCode", sourceCode);
        showLoading();
        setLoadingText("正在提交更新中...");
        final APIService login = new RetrofitUtil().create(APIService.class);
        RequestBody version = RequestBody.create(MediaType.parse("text/plain"), AppHelper.getVersionName());
        RequestBody param = RequestBody.create(MediaType.parse("text/plain"), AppHelper.enCodeParamForRetrofit(map));
        RequestBody tokenStr = RequestBody.create(MediaType.parse("text/plain"), AppHelper.getDeviceId());

        Map<String, RequestBody> bodyMap = new HashMap<>();
        bodyMap.put("data",param);
        bodyMap.put("deviceToken",tokenStr);
        bodyMap.put("version",version);
        // A new main file goes up only when it was picked from the device; a URL or an empty path
        // adds no part.
        if (mainPic != null && !TextUtils.isEmpty(mainPic.getCompressPath())&&!mainPic.getCompressPath().startsWith("http")) {
            bodyMap.put("mainPicfiles"+"\"; filename=\""+"main.png",RequestBody.create(MediaType.parse("image/*"), new File(mainPic.getCompressPath())));
        }
        if (mInsidePic != null) {
            for (int i = 0; i < mInsidePic.size(); i++) {
                LogUtils.i("mINsidePic== " + i);
                if (!TextUtils.isEmpty(mInsidePic.get(i).getCompressPath())) {
                    LogUtils.i("mINsidePic== " + mInsidePic.get(i).getCompressPath());
                    // Remote entries are skipped because they are already named in the map.
                    // Indexes keep their list position, so the names can skip numbers, for example
                    // 0.png and 2.png.
                    if (!mInsidePic.get(i).getCompressPath().startsWith("http")) {
                        LogUtils.i("mINsidePic== " + mInsidePic.get(i).getCompressPath());
                        RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), new File(mInsidePic.get(i).getCompressPath()));
                        bodyMap.put("picsfiles"+"\"; filename=\""+i + ".png",requestBody);
                    }
                }
            }
        }
        if (mOutsidePic != null) {
            for (int i = 0; i < mOutsidePic.size(); i++) {
                if (!TextUtils.isEmpty(mOutsidePic.get(i).getCompressPath()) && !mOutsidePic.get(i).getCompressPath().startsWith("http")) {
                    RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), new File(mOutsidePic.get(i).getCompressPath()));
                    bodyMap.put("outSidePicsfiles"+"\"; filename=\""+i + ".png",requestBody);
                }
            }
        }
        if (mPerimeterPic != null) {
            for (int i = 0; i < mPerimeterPic.size(); i++) {
                if (!TextUtils.isEmpty(mPerimeterPic.get(i).getCompressPath()) && !mPerimeterPic.get(i).getCompressPath().startsWith("http")) {
                    RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), new File(mPerimeterPic.get(i).getCompressPath()));
                    bodyMap.put("roundPicsfiles"+"\"; filename=\""+i + ".png",requestBody);
                }
            }
        }
        if (mOwnerPic != null) {
            for (int i = 0; i < mOwnerPic.size(); i++) {
                if (!TextUtils.isEmpty(mOwnerPic.get(i).getCompressPath()) && !mOwnerPic.get(i).getCompressPath().startsWith("http")) {
                    RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), new File(mOwnerPic.get(i).getCompressPath()));
                    bodyMap.put("ownerDescfiles"+"\"; filename=\""+i + ".png",requestBody);
                }
            }
        }
        // Success handling matches addSource, so an edit also ends on PublishFarmMore with the
        // stored drafts removed.
        login.addSource(bodyMap)
                .subscribeOn(Schedulers.io())//请求在新的线程中执行
                .observeOn(AndroidSchedulers.mainThread())//请求完成后在主线程中执行
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse rbResponse) throws Exception {
                        dismissLoading();
                        LogUtils.i("rbResponse.code ==" + rbResponse.code);
                        // On success the data is decrypted and parsed into
                        // AddOrUpdateSourceResult.
                        if (rbResponse.code == Constants.SUCCESS) {
                            AESUtils.desAESCode(rbResponse.data);
                            AddOrUpdateSourceResult addOrUpdateSourceResult = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), AddOrUpdateSourceResult.class);
                            SourceMasterAddVO result = addOrUpdateSourceResult.obj;
                            if (!result.getSourceCode().equals("")) {

                                MyApp.sDB.deleteAll(SourceMasterAddVO.class);

                                Intent intent = new Intent(PublishFarmPic.this, PublishFarmMore.class);
                                intent.putExtra("sourceCode", result.getSourceCode());
                                LogUtils.i("price 1=== " + result.getPrice());
                                intent.putExtra("price", result.getPrice());
                                intent.putExtra("houseArea", result.getHouseArea());
                                startActivity(intent);
                                MyApp.sDB.deleteAll(SourceMasterAddVO.class);
                                MyApp.deleteActivity();
                                finish();
                            }
                        } else {
                            // A non-success code shows the server message and leaves the screen
                            // open.
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, throwable -> {
                    // A failed request only hides the loader and shows a toast, so the user can
                    // press submit again.
                    dismissLoading();
                    ToastUtil.show("提交失败，请重试");
                });

    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

}
