/*
 * Takes a field photo, records where the device was and uploads both. On create it reads the
 * reference coordinates, sourceCode and realPic from the intent, sets up an AMap location client
 * and wires the camera preview; an accelerometer listener, registered between onResume and
 * onPause, refocuses the camera when the phone moves. Pressing the shutter starts location and
 * takes a picture, and onCameraStopped rotates, saves and shows the photo for review. Confirm
 * submits at once if a fix exists; otherwise it sets isSubmit so the location callback submits
 * when a fix arrives. setSubmit compares the fix with the reference point and asks before
 * uploading a photo taken more than 2000 metres away.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps2d.AMapUtils;
import com.amap.api.maps2d.model.LatLng;
import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.base.BaseSmartRefreshActivity;
import com.obtatix.zhuangjiacrm.bean.BaseResponse;
import com.obtatix.zhuangjiacrm.bean.MessageEvent;
import com.obtatix.zhuangjiacrm.network.APIService;
import com.obtatix.zhuangjiacrm.network.RetrofitUtil;
import com.obtatix.zhuangjiacrm.utils.AESUtils;
import com.obtatix.zhuangjiacrm.utils.AppHelper;
import com.obtatix.zhuangjiacrm.utils.LogUtils;
import com.obtatix.zhuangjiacrm.utils.ToastUtil;
import com.obtatix.zhuangjiacrm.widget.MyDialog;
import com.obtatix.zhuangjiacrm.widget.camare.CameraPreview;
import com.obtatix.zhuangjiacrm.widget.camare.FocusView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import com.obtatix.zhuangjiacrm.config.Constants;

public class TakePhotoFarmActivity extends BaseSmartRefreshActivity implements CameraPreview.OnCameraStatusListener, SensorEventListener {
    private static final String TAG = "TakePhotoClockActivity";
    @BindView(R.id.cameraPreview)
    CameraPreview cameraPreview;
    @BindView(R.id.view_focus)
    FocusView viewFocus;
    @BindView(R.id.rl_pic)
    RelativeLayout rlPic;
    @BindView(R.id.take_photo_layout)
    RelativeLayout takePhotoLayout;
    @BindView(R.id.iv_pic)
    ImageView ivPic;
    @BindView(R.id.take_photo_address)
    TextView takePhotoAddress;
    /**
     * Path of the last saved photo, or null when getImagePath failed; the confirm button refuses
     * to upload while it is empty.
     */
    private String picPath;
    /**
     * True while a confirm press waits for a location fix; the listener then calls setSubmit, and
     * retake or back clears it so a late fix uploads nothing.
     */
    private boolean isSubmit;

    public static final Uri IMAGE_URI = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
    /**
     * Selects the active camera; toggled by the switch button and passed to getCameraOrientation
     * when the photo is rotated.
     */
    boolean isFront = false;
    /**
     * Reference point from the intent extras; a missing extra leaves 0, and setSubmit skips the
     * distance check when either value is 0.
     */
    private double latitudeHouse;
    private double longitudeHouse;
    public AMapLocationClient mLocationClient = null;
    /**
     * Latest location fix; 0 means no fix yet, which the confirm handler tests before deciding to
     * wait.
     */
    private double latitudeMap = 0;
    private double longitudeMap = 0;
    private String address;
    /**
     * Sent as sourceCode in the upload; null if the intent carries no such extra.
     */
    private String sourceCode;
    private String realPic;
    /**
     * 高德定位回调,获取经纬度和地址
     */

    public AMapLocationListener mLocationListener = new AMapLocationListener() {

        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            LogUtils.i("aMapLocation1== "  + aMapLocation);
            if (aMapLocation != null) {
                // A nonzero error code is ignored; the client is not stopped here, so it keeps
                // locating at the configured interval until a fix succeeds.
                if (aMapLocation.getErrorCode() == 0) {
                    LogUtils.i("aMapLocation== " + aMapLocation);
                    latitudeMap = aMapLocation.getLatitude();//获取纬度
                    longitudeMap = aMapLocation.getLongitude();//获取经度
                    address = aMapLocation.getAddress();
                    takePhotoAddress.setText(address);
                    // Stopping after the first good fix makes each startLocation call yield one
                    // fix; the shutter and confirm handlers start it again.
                    mLocationClient.stopLocation();
                    // Only a confirm press that found no fix sets isSubmit, so a fix that follows
                    // a shutter press just fills in the address.
                    if (isSubmit) {
                        setSubmit();
                    }
                }
            }
        }
    };
    private SensorManager mSensorManager;
    private Sensor mAccel;
    /**
     * Previous accelerometer reading per axis; mInitialized false means no reading yet, so the
     * first event is compared with itself.
     */
    private float mLastX = 0.0f;
    private float mLastY = 0.0f;
    private float mLastZ = 0.0f;
    private boolean mInitialized = false;

    @SuppressLint({"StringFormatInvalid", "SetTextI18n"})
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getDoubleExtra falls back to 0 when the extra is absent, which setSubmit reads as no
        // reference point.
        latitudeHouse = this.getIntent().getDoubleExtra("latitudeHouse", 0);
        longitudeHouse = this.getIntent().getDoubleExtra("longitudeHouse", 0);
        sourceCode = this.getIntent().getStringExtra("sourceCode");
        realPic = this.getIntent().getStringExtra("realPic");
        LogUtils.i("实地打卡== " + realPic);
        // initLocation may finish the activity when the client cannot be created; the camera and
        // sensor setup below still runs.
        initLocation();
        cameraPreview.setFocusView(viewFocus);
        cameraPreview.setOnCameraStatusListener(this);

        mSensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        // The accelerometer is registered only in onResume, so no events arrive before the screen
        // is in the foreground.
        mAccel = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
    }


    private void initLocation() {
        try {
            mLocationClient = new AMapLocationClient(getApplicationContext());//初始化定位
        } catch (Exception e) {
            e.printStackTrace();
            // Without a location client no fix can come for the upload, so the screen closes.
            ToastUtil.show("定位失败");
            finish();
            return;
        }
        mLocationClient.setLocationListener(mLocationListener);//设置定位回调监听
        AMapLocationClientOption mLocationOption = null;
        mLocationOption = new AMapLocationClientOption();//初始化AMapLocationClientOption对象

        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);//设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。

        // With a 2000 ms interval the client keeps reporting until the listener stops it after a
        // good fix.
        mLocationOption.setInterval(2000);//设置定位间隔,单位毫秒
        // Address lookup is needed because the listener shows the returned address text.
        mLocationOption.setNeedAddress(true);//设置是否返回地址信息

        mLocationOption.setHttpTimeOut(20000);//设置网络请求超时时间,单位毫秒

        mLocationClient.setLocationOption(mLocationOption);//给定位客户端对象设置定位参数
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stopping here keeps a pending request from locating while the screen is hidden; a later
        // shutter or confirm press starts it again.
        if (null != mLocationClient) {
            mLocationClient.stopLocation();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (null != mLocationClient) {
            // Releases the client; nothing uses it after this point.
            mLocationClient.onDestroy();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registered here and removed in onPause, so shake detection only drives focus while the
        // screen is in the foreground.
        mSensorManager.registerListener(this, mAccel, SensorManager.SENSOR_DELAY_UI);
    }

    @Override
    protected void onPause() {
        super.onPause();
        mSensorManager.unregisterListener(this);
    }

    /**
     * Rotates about the bitmap centre; for alpha 90 a 1920x1080 bitmap pivots at (960, 540) and
     * comes back 1080x1920. The input is recycled, so callers must use only the returned bitmap;
     * null or 0 returns the input unchanged.
     */
    private Bitmap rotateBitmap(Bitmap origin, int alpha) {
        if (origin == null || alpha == 0) {
            return origin;
        }

        Matrix matrix = new Matrix();
        matrix.setRotate(alpha, origin.getWidth() / 2, origin.getHeight() / 2);

        Bitmap bmp = Bitmap.createBitmap(origin, 0, 0, origin.getWidth(), origin.getHeight(), matrix, true);
        origin.recycle();
        return bmp;
    }

    /**
     * 拍照
     */
    @SuppressLint("SimpleDateFormat")
    @Override
    public void onCameraStopped(byte[] data) {
        // decodeByteArray returns null for undecodable data; rotateBitmap passes null through, and
        // getImagePath then writes the raw bytes instead.
        Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
        String photoName = "";
        // The decoded JPEG is turned by the sensor orientation of the camera selected by isFront
        // only on API levels above N, and the saved file and the preview both use the turned bitmap.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
            bitmap = rotateBitmap(bitmap, CameraPreview.getCameraOrientation(isFront));

        }
        // kk is the 1 to 24 hour in Android's DateFormat, so the name holds the date and the time
        // to the second, followed by .jpg.
        photoName = DateFormat.format("yyyy-MM-dd kk.mm.ss", System.currentTimeMillis()).toString() + ".jpg";
        // The photo goes to a zhuangjia folder under external storage; a null result here is what
        // the confirm handler rejects.
        picPath = getImagePath(Environment.getExternalStorageDirectory().toString()
                + "/zhuangjia/", photoName, bitmap, data);
        LogUtils.i("picPath ===   " + picPath);
        // The review image is the same bitmap that was saved, so the user checks exactly what will
        // be uploaded.
        ivPic.setImageBitmap(bitmap);
        showCropperLayout();
    }

    /**
     * 展示裁剪页面
     */
    private void showCropperLayout() {
        takePhotoLayout.setVisibility(View.GONE);
        rlPic.setVisibility(View.VISIBLE);
        // The camera preview is restarted while the photo is reviewed; showTakePhotoLayout only
        // swaps visibility and does not start it again.
        cameraPreview.start();
    }

    /**
     * 展示拍照页面
     */
    private void showTakePhotoLayout() {
        takePhotoLayout.setVisibility(View.VISIBLE);
        rlPic.setVisibility(View.GONE);
    }

    /**
     * The two back buttons differ: tv_back closes the screen, while tv_back2 and tv_remake return
     * to the camera from the review layout.
     */
    @OnClick({R.id.iv_change_camera, R.id.rl_take_photo, R.id.tv_back, R.id.tv_remake, R.id.rl_confirm, R.id.tv_back2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_change_camera:
                isFront = !isFront;
                cameraPreview.setCheangeCamera(isFront);
                break;
            case R.id.rl_take_photo:
                if (cameraPreview == null) {
                    return;
                }
                // Location starts together with the shutter, so a fix can arrive while the photo
                // is reviewed, often before confirm is pressed.
                mLocationClient.startLocation();
                cameraPreview.takePicture();
                break;
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_back2:
                // Clearing isSubmit keeps a pending fix from uploading the discarded photo;
                // picPath keeps the old path until the next shot replaces it.
                isSubmit = false;
                showTakePhotoLayout();
                break;
            case R.id.tv_remake:
                isSubmit = false;
                showTakePhotoLayout();
                break;
            case R.id.rl_confirm:
                // A photo that could not be saved (picPath null) is not uploaded; it is taken again.
                if (TextUtils.isEmpty(picPath)) {
                    ToastUtil.show("照片保存失败,请重新拍照");
                    break;
                }
                // A 0 in either coordinate counts as no fix, and the upload then waits for the
                // listener.
                if (latitudeMap == 0 || longitudeMap == 0) {
                    isSubmit = true;
                    ToastUtil.show("正在请求定位!");
                    mLocationClient.startLocation();
                } else {
                    setSubmit();
                }
                break;
        }
    }

    public void setSubmit() {
        // A reference of 0 on either axis skips the distance check and uploads directly.
        if (latitudeHouse != 0 && longitudeHouse != 0) {
            // calculateLineDistance returns metres, so a reference and a fix 0.02 degrees of
            // latitude apart are about 2.2 km apart, which exceeds 2000 and opens the dialog.
            float distance = AMapUtils.calculateLineDistance(new LatLng(latitudeHouse, longitudeHouse), new LatLng(latitudeMap, longitudeMap));
            LogUtils.i("distance == " + distance);
            if (distance > 2000) {
                showTipDialog();
            } else {
                saveRealPic();
            }
        } else {
            saveRealPic();
        }
    }

    private void saveRealPic() {
        // The loading indicator is dismissed in both subscriber callbacks.
        showLoading();
        RetrofitUtil retrofitUtil = new RetrofitUtil();
        APIService service = retrofitUtil.create(APIService.class);
        HashMap<String, String> map = new HashMap<>();
        map.put("sourceCode", sourceCode);
        // Coordinates are sent as decimal strings built by concatenation, so 116.4 becomes 116.4
        // as text.
        map.put("longitude",longitudeMap+"");
        map.put("latitude", latitudeMap+"");
        RequestBody version = RequestBody.create(MediaType.parse("text/plain"), AppHelper.getVersionName());
        // The three fields are packed into one map, passed through enCodeParamForRetrofit and sent
        // as the data part beside the version and device token parts.
        RequestBody data = RequestBody.create(MediaType.parse("text/plain"), AppHelper.enCodeParamForRetrofit(map));
        RequestBody deviceToken = RequestBody.create(MediaType.parse("text/plain"), AppHelper.getDeviceId());
        Map<String, RequestBody> params = new HashMap<>();
        params.put("data", data);
        params.put("deviceToken", deviceToken);
        params.put("version", version);
        if (!TextUtils.isEmpty(picPath)) {
            RequestBody requestFile =
                    RequestBody.create(MediaType.parse("image/*"), new File(picPath));
            // The map key carries the multipart file name: Retrofit puts the key inside the
            // form-data name quotes, so the injected quote adds a filename of main.png to the
            // realPicfiles part. Confirm goes no further without a saved photo, so the part is
            // always there.
            params.put("realPicfiles\"; filename=\"" + "main.png", requestFile);
        }
        // The request runs on the io scheduler and results arrive on the main thread, where views
        // are touched and finish is called.
        service.saveRealPic(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse>() {
                               @Override
                               public void accept(BaseResponse base) throws Exception {
                                   dismissLoading();
                                   // On success a myReleaseList message is posted on the default
                                   // EventBus before the screen closes; any other code shows the
                                   // server message and keeps the screen open.
                                   if (base.code == Constants.SUCCESS) {
                                       LogUtils.showLong("实地拍照 = " + AESUtils.desAESCode(base.data));
                                       MessageEvent messageEvent = new MessageEvent();
                                       messageEvent.setMessage("myReleaseList");
                                       EventBus.getDefault().post(messageEvent);
                                       finish();
                                   } else
                                       ToastUtil.show(base.msg);
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                                   // A failed request only hides the loading indicator, and the
                                   // screen stays on the review layout so confirm can be pressed
                                   // again.
                                   dismissLoading();
                                   throwable.printStackTrace();
                               }
                           }
                );
    }

    /**
     * 距离太远需要提示
     */
    public void showTipDialog() {
        // The dialog is fixed at base280dp wide and wraps its content in height.
        MyDialog dialog = new MyDialog(mActivity, R.layout.dialog_tip_take_photo_clock, Gravity.CENTER, true);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setLayout((int) mContext.getResources().getDimension(R.dimen.base280dp),
                ViewGroup.LayoutParams.WRAP_CONTENT);
        TextView callPhone = (TextView) dialog.findViewById(R.id.tv_callphone);
        TextView cancel = (TextView) dialog.findViewById(R.id.tv_cancel);
        TextView tipTv = (TextView) dialog.findViewById(R.id.tv_tip);
        tipTv.setText("您所拍照的位置与房源所在村落的位置距离较大,会影响您的房源位置准确性,是否继续上传。");

        TextView confirm = (TextView) dialog.findViewById(R.id.bt_confirm);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel only closes the dialog, so nothing is uploaded and the review screen
                // stays.
                dialog.dismiss();
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uploads despite the distance warning.
                saveRealPic();
                dialog.dismiss();
            }
        });
        callPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Calls through AppHelper instead of uploading, then closes the dialog.
                AppHelper.callPhone();
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * 保存照片,并返回保存后的照片路径
     *
     * @return 照片路径,保存失败时为null
     */
    private String getImagePath(String filePath, String photoName, Bitmap mBitmap, byte[] data) {
        String mPath = filePath + photoName;
        FileOutputStream b = null;
        try {
            File file = new File(filePath);
            // If mkdirs fails, createNewFile below throws an IOException and the method returns
            // null.
            if (!file.exists()) {
                file.mkdirs();// 创建文件夹
            }
            file = new File(filePath, photoName);
            if (file.createNewFile()) {
                b = new FileOutputStream(file);
                // A null bitmap means decoding failed, and the original JPEG bytes are written
                // unchanged.
                if (mBitmap != null) {
                    // Quality 100 recompresses the rotated bitmap at full JPEG quality.
                    mBitmap.compress(Bitmap.CompressFormat.JPEG, 100, b);
                } else {
                    b.write(data);
                }
            }
        } catch (FileNotFoundException e) {
            Log.e(TAG, e.getMessage());
            mPath = null;
        } catch (IOException e) {
            Log.e(TAG, e.getMessage());
            mPath = null;
        } finally {
            // Close errors are swallowed, so they never turn a written file into a null path.
            try {
                if (b != null) {
                    b.close();
                }
            } catch (Throwable t) {
            }
        }
        return mPath;
    }


    /**
     * 复制图片并准备时间水印画笔(水印文字未绘制)
     */
    private Bitmap AddTimeWatermark(Bitmap bitmap) {
        // The copy is drawn onto a new ARGB_8888 bitmap of the same size because a Canvas needs a
        // mutable bitmap.
        Bitmap newb = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(newb);
        canvas.drawBitmap(bitmap, 0, 0, null);
        Paint mPaint = new Paint();
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss EEEE");
        String format = dateFormat.format(new Date());
        mPaint.setColor(Color.RED);
        mPaint.setTextSize(20);
        return newb;
    }

    @Override
    public void onSensorChanged(SensorEvent sensorEvent) {
        // Indexes 0 to 2 hold the acceleration along the x, y and z axes in m/s².
        float x = sensorEvent.values[0];
        float y = sensorEvent.values[1];
        float z = sensorEvent.values[2];
        if (!mInitialized) {
            mLastX = x;
            mLastY = y;
            mLastZ = z;
            mInitialized = true;
        }
        // A change above 0.8 on any axis refocuses; for example, x moving from 0.1 to 1.0 gives
        // 0.9 and triggers setFocus, while a move from 0.5 to 1.0 does not.
        float deltaX = Math.abs(mLastX - x);
        float deltaY = Math.abs(mLastY - y);
        float deltaZ = Math.abs(mLastZ - z);
        // 手机晃动时重新对焦
        if (deltaX > 0.8 || deltaY > 0.8 || deltaZ > 0.8) {
            cameraPreview.setFocus();
        }
        // The stored values update on every event, so only the change between consecutive readings
        // counts, not slow drift.
        mLastX = x;
        mLastY = y;
        mLastZ = z;
    }

    /**
     * Accuracy changes need no handling here.
     */
    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {

    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_take_photo_for_house;
    }

    @Override
    public String setTitle() {
        return null;
    }
}
