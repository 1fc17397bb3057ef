/*
 * Lets a signed-in user record a follow-up for one customer, with an optional note and up to nine
 * photos. The photo grid is backed by mOnePic. It holds uploaded images as server URLs, freshly
 * picked images as local paths, and one trailing placeholder with an empty path while fewer than
 * nine are shown. Tapping a cell opens a camera or album dialog, and the base class then calls
 * takeSuccess, which prepends the picks and calls uploadFile. The upload reply rebuilds mOnePic
 * from server URLs through addPic, and submitting sends only those URLs with the note, closing the
 * screen when the server reports success.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.google.gson.Gson;
import com.obtatix.zhuangjiacrm.App;
import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.javabean.RBResponse;
import com.obtatix.zhuangjiacrm.javabean.SourceRoomListBean;
import com.obtatix.zhuangjiacrm.javabean.UpFileBean;
import com.obtatix.zhuangjiacrm.listener.OnItemClickListener;
import com.obtatix.zhuangjiacrm.network.APIFactory;
import com.obtatix.zhuangjiacrm.network.APIService;
import com.obtatix.zhuangjiacrm.ui.activity.setthedate.LogUtil;
import com.obtatix.zhuangjiacrm.ui.adapter.PublishOptionalAdapter1;
import com.obtatix.zhuangjiacrm.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjiacrm.utils.AESUtils;
import com.obtatix.zhuangjiacrm.utils.AppHelper;
import com.obtatix.zhuangjiacrm.utils.DialogUtils;
import com.obtatix.zhuangjiacrm.utils.SPUitl;
import com.obtatix.zhuangjiacrm.utils.ToastUtil;
import com.obtatix.zhuangjiacrm.utils.permission.PermissionListener;
import com.obtatix.zhuangjiacrm.utils.permission.PermissionsUtil;
import com.obtatix.zhuangjiacrm.widget.CardDialog;
import com.obtatix.zhuangjiacrm.widget.MyGridLayoutManager;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.devio.takephoto.model.TImage;
import org.devio.takephoto.model.TResult;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import com.obtatix.zhuangjiacrm.config.Constants;

public class WriteFollowUpActivity extends SwipeRefreshBaseActivity {
    /**
     * Creator id sent with the follow-up; it stays empty when no user is stored locally.
     */
    private String zid = "";
    private String customerId = "";
    private UpFileBean upFileBean;
    private String path = "";
    private CardDialog cardDialog;
    private int PHOTO_CAMERA = 103;
    /**
     * Photo limit for the grid. Adding picks can briefly push mOnePic to DEFAULT_NUM + 1 entries,
     * which takeSuccess trims back.
     */
    private final static int DEFAULT_NUM = 9;
    /**
     * Shared by the adapter, takeSuccess, uploadFile and saveData. An entry whose compress path
     * starts with "http" counts as uploaded, and an empty path marks the placeholder.
     */
    private ArrayList<TImage> mOnePic = new ArrayList<>();
    //上传的房间照片
    private String customerToHousingPic;
    //上传的房间视频
    private String customerToHousingVideo;
    @BindView(R.id.finish_back_img)
    ImageView backImg;
    @BindView(R.id.pic_rlv)
    RecyclerView picLv;
    private PublishOptionalAdapter1 oneAdapter;
    @BindView(R.id.address_tv)
    TextView addressTv;
    //定位纬度
    private String latitude;
    //定位经度
    private String longitude;
    //备注
    private String remarks;
    @BindView(R.id.submit_tv)
    TextView submit_tv;
    @BindView(R.id.et_input_content)
    EditText remarksEt;
    private String pic;
    /**
     * Chooses which list takeSuccess updates; the item click sets 1, the only value takeSuccess
     * handles.
     */
    private int showType;

    private String remark = "";

    private String address = "";

    @Override
    public int providerLayoutId() {
        return R.layout.activity_write_foloow_up;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (SPUitl.getLocalUser() == null) {
            zid = "";
        } else {
            zid = SPUitl.getLocalUser().getUser().getZid();
        }
        // getStringExtra returns null when the extra is missing, and that null is then put into
        // the submit parameters as customerId.
        customerId = getIntent().getStringExtra("customerId");
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Placeholder cell. Its empty compress path makes saveData and uploadFile skip it.
        TImage timage = TImage.of("", TImage.FromType.OTHER);
        timage.setCompressPath("");
        if (mOnePic.size() != DEFAULT_NUM){
            mOnePic.add(timage);
        }
        // The GridLayoutManager set below replaces this one, so the grid in effect has three
        // columns and never scrolls vertically on its own.
        picLv.setLayoutManager(new MyGridLayoutManager(this, 3));
        oneAdapter = new PublishOptionalAdapter1(mOnePic);

        picLv.setLayoutManager(new GridLayoutManager(this, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        picLv.setAdapter(oneAdapter);
        oneAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View v, int position) {
                showType = 1;
                // Passes the number of free slots, counting the placeholder as free. With only the
                // placeholder, 9 - 1 + 1 = 9; with three photos plus the placeholder, 9 - 4 + 1 =
                // 6.
                showCardDialog(DEFAULT_NUM - mOnePic.size() + 1);
            }
        });
        submit_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveData();
            }
        });
    }


    private void saveData() {
        // Rebuilt from the current list on every submit, so the value uploadFile left in this
        // field is not reused.
        customerToHousingPic = "";
        if (mOnePic != null) {
            for (int i = 0; i < mOnePic.size(); i++) {
                // Local paths that are not yet uploaded, and the placeholder, are left out of the
                // submitted list.
                if (!TextUtils.isEmpty(mOnePic.get(i).getCompressPath()) && mOnePic.get(i).getCompressPath().startsWith("http")) {
                    customerToHousingPic = customerToHousingPic + mOnePic.get(i).getCompressPath() + "|";
                }
            }
        }

        // Drops the final separator. For example, [U, A, placeholder] gives "U|A|" and then "U|A";
        // with no uploaded photos the img value is an empty string.
        if (!TextUtils.isEmpty(customerToHousingPic) && customerToHousingPic.endsWith("|")) {
            customerToHousingPic = customerToHousingPic.substring(0, customerToHousingPic.length() - 1);
        }
        // Read at submit time; no check stops an empty note from being sent.
        String remarks = remarksEt.getText().toString();
        showProgress();
        HashMap<String, String> param = new HashMap<>();
        param.put("createBy", zid);
        param.put("customerId", customerId);
        // Fixed activityType code sent with every follow-up from this screen.
        param.put("activityType", "449900010003");
        param.put("img", customerToHousingPic);
        param.put("content", remarks);
        APIService api = new APIFactory().create(APIService.class);
        // The parameter map is encoded by AppHelper, and the device and app identity values from
        // App travel alongside it.
        api.addActivity(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        // Both branches close the progress shown above. On success the reply data
                        // is decrypted only for logging before the screen closes; otherwise the
                        // server message is shown and the user stays on the screen.
                        dismiss();
                        setCancleState();
                        if (rbResponse.code == Constants.SUCCESS) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            Log.d("selecDutiesCalendar--", s);
                            finish();
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, throwable -> {
                    // Network or parsing failures also end the progress and are reported through
                    // loadError against the grid view.
                    dismiss();
                    loadError(picLv, throwable);
                });
    }

    private void showCardDialog(final Integer num) {
        // A fresh dialog is built on every tap, and each choice below dismisses it.
        cardDialog = new CardDialog(this);
        cardDialog.show();
        // 弹框中按钮点击
        cardDialog.setOnBottomItemClickListener(new CardDialog.OnBottomItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                switch (position) {
                    case 0:// 拍照
                        takePhoto();
                        cardDialog.dismiss();
                        break;
                    case 1:// 相册
                        // The click handler always boxes an int here, so num is non-null from that
                        // path; null would fall back to the no-argument takeAlbum.
                        if (num != null) {
                            takeAlbum(num, false);
                        } else {
                            takeAlbum();
                        }
                        cardDialog.dismiss();
                        break;
                    case 2:// 取消
                        cardDialog.dismiss();
                        break;
                }
            }
        });

    }

    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);
        switch (showType) {
            case 1:
                // Inserting at index 0 keeps new pictures first and the placeholder last. For
                // example, 8 photos plus the placeholder plus 1 pick gives 10 entries, and
                // dropping the last removes the placeholder.
                mOnePic.addAll(0, result.getImages());
                if (mOnePic.size() == DEFAULT_NUM + 1) {
                    mOnePic.remove(mOnePic.size() - 1);
                }
                oneAdapter.setData(mOnePic);
                // Uploads right away. The same type string is checked again in the reply before
                // the grid is rebuilt.
                uploadFile("customerToHousingPic");
                break;
        }
    }

    private void uploadFile(String type) {
        // Progress is shown before the user check, so the no-user branch must dismiss it itself.
        showProgress();
        // Without a logged-in user the login screen is shown instead. showProgress has already
        // been called, so it is dismissed on this path.
        if (SPUitl.getLocalUser() == null) {
            dismiss();
            AppHelper.showLogin(this);
        } else {
            APIService api = new APIFactory().create(APIService.class);
            HashMap<String, String> param = new HashMap<>();
            param.put("sourceCode", App.sourceCode);
            param.put("type", type);
            RequestBody deviceId = RequestBody.create(MediaType.parse("text/plain"), App.deviceId);
            RequestBody version = RequestBody.create(MediaType.parse("text/plain"), AppHelper.getVersionName());
            RequestBody data = RequestBody.create(MediaType.parse("text/plain"),
                    AppHelper.enCodeParamForRetrofit(param));
            Map<String, RequestBody> map = new HashMap<>();
            map.put("deviceToken", deviceId);
            map.put("data", data);
            map.put("version", version);
            // One pass splits the list: local files become multipart parts, and existing URLs are
            // collected into customerToHousingPic.
            if (mOnePic != null) {
                customerToHousingPic = "";
                for (int i = 0; i < mOnePic.size(); i++) {
                    if (!TextUtils.isEmpty(mOnePic.get(i).getCompressPath())) {
                        if (!mOnePic.get(i).getCompressPath().startsWith("http")) {
                            RequestBody fileBody = RequestBody.create(MediaType.parse("image/*"), new File(mOnePic.get(i).getCompressPath()));
                            // The quotes in the key carry the list index into the part as its file
                            // name, so the picture at index 0 goes up as "0.png".
                            map.put("file\"; filename=\"" + i + ".png", fileBody);
                        } else {
                            // Each URL already kept ends in "|", so the new imgServerUrl can be
                            // appended directly. Kept URLs are prepended so addPic's reversal
                            // restores the display order.
                            customerToHousingPic = mOnePic.get(i).getCompressPath() + "|" + customerToHousingPic;
                        }
                    }
                }
            }


            // Every local picture still in the list goes in this single request. A local picture
            // left after a failed upload is therefore sent again with the next one.
            api.saveFile(map).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            rbResponse -> {
                                dismiss();
                                // The data is decrypted and logged before the code is checked, so
                                // it is decrypted on failures too.
                                String s = AESUtils.desAESCode(rbResponse.data);
                                Log.d("相册返回数据", "str-->" + s);
                                if (rbResponse.code == Constants.SUCCESS) {
                                    upFileBean = new Gson().fromJson(s, UpFileBean.class);
                                    SourceRoomListBean.sourceRoomListDTO sinfo = new SourceRoomListBean.sourceRoomListDTO();
                                    // Only a reply whose type matches the one sent clears and
                                    // rebuilds the grid.
                                    if ("customerToHousingPic".equals(upFileBean.type)) {
                                        mOnePic.clear();
                                        // Worked order: the list [L1, A, B, placeholder] yields
                                        // "B|A|" and then "B|A|U" after the server URL U is
                                        // appended. addPic then restores U, A, B, placeholder, so
                                        // the new photo stays first.
                                        customerToHousingPic = customerToHousingPic + upFileBean.imgServerUrl;
                                        addPic(customerToHousingPic, mOnePic);
                                        LogUtil.debugD("mOnePic==", "" + mOnePic.size());
                                    }
                                } else {
                                    ToastUtil.show(rbResponse.msg);
                                }
                            }
                            , throwable -> {
                                dismiss();
                                loadError(picLv, throwable);

                            }
                    );
        }
    }

    /**
     * Adds the "|"-separated URLs to picList in reverse order, then adds one empty placeholder
     * cell unless the list is full. An empty pic adds nothing at all, not even the placeholder.
     */
    public void addPic(String pic, ArrayList<TImage> picList) {
        // Guards the empty case, where split would yield one empty entry and add a blank cell.
        if (!pic.equals("")) {
            String[] sourcePicsAry = pic.split("\\|");
            // Walks the array from the end so the last URL becomes the first cell.
            for (int i = sourcePicsAry.length - 1; i > -1; i--) {
                TImage timage = TImage.of("", TImage.FromType.OTHER);
                timage.setCompressPath(sourcePicsAry[i]);
                picList.add(timage);
            }
            TImage timage = TImage.of("", TImage.FromType.OTHER);
            timage.setCompressPath("");
            // With nine URLs the list is full and no placeholder is added, so no cell is left for
            // adding more.
            if (picList.size() < DEFAULT_NUM) {
                picList.add(timage);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void requestLocation() {
        // Checks whether device location services are on before asking for permissions.
        boolean isGps = PermissionsUtil.isOpenLocService(this);
        if (!isGps) {
            // On this path no permission is requested; the dialog only sends the user to the
            // system location settings.
            DialogUtils.showPermissionDialogView(this, new DialogUtils.OnDialogListener() {
                @Override
                public void onListener(View v) {
                    PermissionsUtil.gotoLocServiceSettings(WriteFollowUpActivity.this);
                }
            });
        } else {
            // Location starts only after the permissions are granted; a denial shows a message and
            // nothing else.
            PermissionListener mListener = new PermissionListener() {
                @Override
                public void permissionGranted(@NonNull String[] permission) {
                    //开启定位
                    mLocationClient.startLocation();
                }

                @Override
                public void permissionDenied(@NonNull String[] permission) {
                    ToastUtil.show("用户拒绝了定位权限");
                }
            };
            PermissionsUtil.TipInfo tip = new PermissionsUtil.TipInfo("注意:", "需要获取定位权限!    权限管理-->定位-->允许", "拒绝", "打开权限");
            // Coarse and fine location are requested together, with the tip text above used for
            // the prompt.
            PermissionsUtil.requestPermission(this, mListener, new String[]{"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"}, true, tip);
        }
    }


    //声明AMapLocationClient类对象
    private AMapLocationClient mLocationClient = null;
    //声明AMapLocationClientOption对象
    private AMapLocationClientOption mLocationOption = null;
}
