// 立即打卡: clocks in for one look-house / visit / come-visit record ("type", "id"): current location, a photo and a remark.
package com.obtatix.zhuangjiacrm.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.bumptech.glide.Glide;
import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.base.BaseActivity;
import com.obtatix.zhuangjiacrm.bean.BaseResponse;
import com.obtatix.zhuangjiacrm.network.APIService;
import com.obtatix.zhuangjiacrm.network.RetrofitUtil;
import com.obtatix.zhuangjiacrm.utils.AESUtils;
import com.obtatix.zhuangjiacrm.utils.AppHelper;
import com.obtatix.zhuangjiacrm.utils.LogUtils;
import com.obtatix.zhuangjiacrm.utils.SPUitl;
import com.obtatix.zhuangjiacrm.utils.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import com.obtatix.zhuangjiacrm.config.Constants;

/**
 * Screen that clocks in one record. It starts a location client when created, allows a photo only
 * once an address is known, and uploads the record, position, remark and photo as one multipart
 * request, closing itself on success.
 */
public class ImmediatelyClockInActivity extends BaseActivity {
    private TextView tvAddress;
    private ImageView ivPic;
    private EditText etRemarks;
    /**
     * Record id and type come from the launching intent's extras and are sent back unchanged in
     * the request.
     */
    private String id;
    private String type;
    /**
     * Local path returned by the photo screen; it stays null until a photo comes back, and submit
     * refuses to run while it is empty.
     */
    private String imagePath;
    private LocationClient mLocationClient;
    /**
     * Set together with address by the location listener. They are 0.0 before the first accepted
     * fix, but submit cannot send them then because it checks address first.
     */
    private double latitude, longitude;
    /**
     * A non-empty address is the readiness gate shared by the photo click and submit: while it is
     * empty, both stop with the same "locating" toast.
     */
    private String address;

    @Override
    public int setLayoutId() {
        return R.layout.activity_immediately_clock_in;
    }

    @Override
    public String setTitle() {
        return "立即打卡";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra leaves id or type null, and that value is put into the request map as
        // is.
        id = getIntent().getStringExtra("id");
        type = getIntent().getStringExtra("type");
        tvAddress = findViewById(R.id.tv_address);
        ivPic = findViewById(R.id.iv_pic);
        etRemarks = findViewById(R.id.et_remarks);
        ivPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(address)) {
                    ToastUtil.show("正在定位,请稍后");
                    return;
                }
                Intent intent = new Intent(mActivity, TakePhotoClockActivity.class);
                // The address is handed to the photo screen, whose result comes back to
                // onActivityResult under request code 0.
                intent.putExtra("address", address);
                startActivityForResult(intent, 0);
            }
        });
        findViewById(R.id.tv_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
        mLocationClient = new LocationClient(getApplicationContext());
        mLocationClient.registerLocationListener(new BDAbstractLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation bdLocation) {
                // Only network and GPS fixes are taken. Any other result type leaves the previous
                // fields unchanged, and with them the photo and submit gates.
                if (bdLocation.getLocType() == BDLocation.TypeNetWorkLocation || bdLocation.getLocType() == BDLocation.TypeGpsLocation) {
                    latitude = bdLocation.getLatitude();
                    longitude = bdLocation.getLongitude();
                    // getAddrStr has text to return because setIsNeedAddress(true) is set in the
                    // options below.
                    address = bdLocation.getAddrStr();
                    tvAddress.setText(address);
                }
            }
        });
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);
        option.setIsNeedAddress(true);
        mLocationClient.setLocOption(option);
        // The listener is registered and the options are set before start, so the first fix
        // already uses GPS and includes an address.
        mLocationClient.start();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is not checked. A result other than RESULT_OK keeps any earlier photo
        // and its preview.
        if (resultCode == RESULT_OK && data != null) {
            imagePath = data.getStringExtra("imagePath");
            Glide.with(mActivity).load(imagePath).into(ivPic);
        }
    }

    private void submit() {
        if (TextUtils.isEmpty(address)) {
            ToastUtil.show("正在定位,请稍后");
            return;
        }
        if (TextUtils.isEmpty(imagePath)) {
            ToastUtil.show("请拍照");
            return;
        }
        // Both subscriber callbacks below call dismissLoading, so the dialog closes on a server
        // error as well as on a network failure.
        showLoading();
        HashMap<String, String> param = new HashMap<>();
        param.put("id", id);
        param.put("type", type);
        // Reads the logged-in user from local storage; this chain assumes a user is stored.
        param.put("createBy", SPUitl.getLocalUser().getUser().getZid());
        param.put("detailAddress", address);
        // String.valueOf gives the plain decimal form, so 30.5 becomes "30.5".
        param.put("latitude", String.valueOf(latitude));
        param.put("longitude", String.valueOf(longitude));
        param.put("remarks", etRemarks.getText().toString().trim());
        Map<String, RequestBody> map = new HashMap<>();
        // All text fields travel as one encoded "data" part built from the map above; deviceToken
        // and version go as separate plain-text parts.
        map.put("data", RequestBody.create(MediaType.parse("text/plain"), AppHelper.enCodeParamForRetrofit(param)));
        map.put("deviceToken", RequestBody.create(MediaType.parse("text/plain"), AppHelper.getDeviceId()));
        map.put("version", RequestBody.create(MediaType.parse("text/plain"), AppHelper.getVersionName()));
        // Retrofit places a part-map key inside name="..." of the Content-Disposition header. The
        // embedded quotes therefore yield name="clockPicfiles"; filename="main.png", which makes
        // the part a file upload.
        map.put("clockPicfiles\"; filename=\"main.png", RequestBody.create(MediaType.parse("image/*"), new File(imagePath)));
        // The upload runs on the io scheduler, and both callbacks run on the main thread, where
        // they touch views and toasts.
        new RetrofitUtil().create(APIService.class).visitClockIn(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) throws Exception {
                        dismissLoading();
                        // Only Constants.SUCCESS counts as done. Any other code keeps the screen
                        // open and shows the server's msg.
                        if (response.code == Constants.SUCCESS) {
                            // The decoded data is only logged; nothing from it is used.
                            LogUtils.i("打卡= " + AESUtils.desAESCode(response.data));
                            ToastUtil.show("打卡成功");
                            finish();
                        } else {
                            ToastUtil.show(response.msg);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissLoading();
                        ToastUtil.show("打卡失败");
                        throwable.printStackTrace();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Stopping the client before super.onDestroy ends location callbacks that would otherwise
        // write to tvAddress on a destroyed screen.
        if (mLocationClient != null) {
            mLocationClient.stop();
        }
        super.onDestroy();
    }
}
