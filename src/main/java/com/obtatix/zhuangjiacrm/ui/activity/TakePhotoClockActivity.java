/*
 * Runs a photo check-in screen: a live camera preview, a shutter button and a review layer that
 * shows the captured picture. Captured JPEG bytes arrive in onCameraStopped, which rotates,
 * shrinks and saves them under a timestamped name on external storage and then switches to the
 * review layer. Confirming returns the saved path to the caller under the key "imagePath". An
 * accelerometer listener, registered in onResume and removed in onPause, asks the preview to
 * refocus when the phone moves. picPath is the state shared between capture and confirm.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.base.BaseSmartRefreshActivity;
import com.obtatix.zhuangjiacrm.utils.LogUtils;
import com.obtatix.zhuangjiacrm.utils.ToastUtil;
import com.obtatix.zhuangjiacrm.widget.MyDialog;
import com.obtatix.zhuangjiacrm.widget.camare.CameraPreview;
import com.obtatix.zhuangjiacrm.widget.camare.FocusView;
import com.obtatix.zhuangjiacrm.widget.wheeldate.RadiusRelativeLayout;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * 自定义拍照打卡页面
 */

public class TakePhotoClockActivity extends BaseSmartRefreshActivity implements CameraPreview.OnCameraStatusListener, SensorEventListener {
    public static final Uri IMAGE_URI = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
    private static final String TAG = "TakePhotoClockActivity";
    @BindView(R.id.cameraPreview)
    CameraPreview cameraPreview;
    @BindView(R.id.view_focus)
    FocusView viewFocus;
    @BindView(R.id.take_photo_layout)
    RelativeLayout takePhotoLayout;
    @BindView(R.id.rl_pic)
    RelativeLayout rlPic;
    @BindView(R.id.iv_pic)
    ImageView ivPic;
    @BindView(R.id.rl_confirm)
    RadiusRelativeLayout rl_confirm;
    @BindView(R.id.rl_confirm_in)
    RadiusRelativeLayout rl_confirm_in;
    @BindView(R.id.rl_take_photo)
    RadiusRelativeLayout rl_take_photo;
    @BindView(R.id.rl_take_photo_in)
    RadiusRelativeLayout rl_take_photo_in;
    @BindView(R.id.take_photo_address)
    TextView takePhotoAddress;
    @BindView(R.id.tv_time)
    TextView tvTime;
    /**
     * Selects the front or back camera; toggled by the switch button and used again to choose the
     * rotation applied to each captured frame.
     */
    boolean isFront = false;
    private String address;
    private SensorManager mSensorManager;
    private Sensor mAccel;
    /**
     * Previous accelerometer reading on each axis, compared with every new sample in
     * onSensorChanged.
     */
    private float mLastX = 0;
    private float mLastY = 0;
    private float mLastZ = 0;
    /**
     * Stays false until the first sample arrives; that sample seeds the last values so the first
     * delta is zero rather than, say, z near 9.8 against 0, which would trigger a needless
     * refocus.
     */
    private boolean mInitialized = false;
    /**
     * Path of the last saved photo; null until a capture is saved, and set to null again if saving
     * fails.
     */
    private String picPath;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        address = getIntent().getStringExtra("address");
        takePhotoAddress.setText(address);
        tvTime.setText(DateFormat.format("yyyy-MM-dd kk:mm:ss", System.currentTimeMillis()));
        cameraPreview.setFocusView(viewFocus);
        cameraPreview.setOnCameraStatusListener(this);
        // Outer radius 150 around an inner radius 130 draws the shutter and confirm buttons as a
        // ring around a filled circle.
        rl_take_photo.setCornerRadius(150);
        rl_take_photo_in.setCornerRadius(130);
        rl_take_photo_in.setBackgroundResource(R.color.color_3AD81F);
        rl_confirm.setCornerRadius(150);
        rl_confirm_in.setCornerRadius(130);
        rl_confirm_in.setBackgroundResource(R.color.color_3AD81F);
        mSensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        mAccel = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        // showType 1 produces a single acknowledge button, because that branch hides the cancel
        // row.
        showNewTipDialog("打卡时请拍摄带看人、客户、所看房 源的合拍照，请务必遵守该打卡规则。", 1, R.drawable.pic_photograph);

    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_take_photo_clock;
    }

    @Override
    public String setTitle() {
        return null;
    }


    /**
     * Shows a simpler tip dialog with fixed text, whose only button dismisses it.
     */
    public void showTipDialog(){
        final MyDialog myDialog = new MyDialog(mActivity, R.layout.dialog_tip_wait, Gravity.CENTER, true);
        myDialog.getWindow().setLayout(((int) mContext.getResources().getDimension(R.dimen.base280dp)), ViewGroup.LayoutParams.WRAP_CONTENT);
        TextView textView = myDialog.findViewById(R.id.tv_tip);
        textView.setText("打卡时请拍摄带看人、客户、所看房源的和拍照，请务必遵守该打卡规则。");
        TextView bt_confirm = myDialog.findViewById(R.id.bt_confirm);
        bt_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myDialog.dismiss();
            }
        });
        myDialog.show();
    }

    /**
     * showType picks the confirm label: 1 also hides the cancel row, while 0 and 2 keep both
     * buttons; any other value leaves the labels from the layout. Both buttons only dismiss the
     * dialog.
     */
    private void showNewTipDialog(String dialogContent,int showType,int drawableId){
        final MyDialog mDialog = new MyDialog(mActivity, R.layout.dialog_new_save_hint, Gravity.CENTER, true);
        mDialog.getWindow().setLayout(((int) mContext.getResources().getDimension(R.dimen.base280dp)), ViewGroup.LayoutParams.WRAP_CONTENT);
        TextView tv_remarks = mDialog.findViewById(R.id.tv_remarks);
        tv_remarks.setText(dialogContent);
        TextView tv_confirm = mDialog.findViewById(R.id.tv_confirm);
        TextView tv_title = mDialog.findViewById(R.id.tv_title);
        TextView tv_cancel = mDialog.findViewById(R.id.tv_cancel);
        LinearLayout ll_cancle = mDialog.findViewById(R.id.ll_cancle);
        ImageView pop_img = mDialog.findViewById(R.id.pop_img);
        RadiusRelativeLayout pop_cancle_bg = mDialog.findViewById(R.id.pop_cancle_bg);
        RadiusRelativeLayout pop_submit_bg = mDialog.findViewById(R.id.pop_submit_bg);
        pop_img.setBackgroundResource(drawableId);
        pop_submit_bg.setBackgroundResource(R.color.color_2BCF16);
        pop_submit_bg.setCornerRadius(60);
        pop_cancle_bg.setBackgroundResource(R.drawable.btn_back);
        tv_cancel.setText("暂不打卡");
        tv_title.setText("温馨提示");
        if (showType == 1) {
            tv_confirm.setText("知道了");
            ll_cancle.setVisibility(View.GONE);
        } else if (showType == 0) {
            tv_confirm.setText("确认打卡");
        }else if (showType == 2) {
            tv_confirm.setText("拍照打卡");
        }
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (showType == 0){

                }
                mDialog.dismiss();
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                mDialog.dismiss();
            }
        });
        mDialog.show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with the unregister in onPause, so sensor events arrive only while the screen is
        // in the foreground.
        mSensorManager.registerListener(this, mAccel, SensorManager.SENSOR_DELAY_UI);
    }

    @Override
    protected void onPause() {
        super.onPause();
        mSensorManager.unregisterListener(this);
    }

    @Override
    public void onCameraStopped(byte[] data) {
        // data holds the encoded JPEG delivered by the preview, decoded here into a full-size
        // bitmap.
        Bitmap bm = BitmapFactory.decodeByteArray(data, 0, data.length);
        // The camera data is rotated by the sensor orientation of the camera selected by isFront.
        Bitmap rotateBm = rotateBitmapByDegree(bm, CameraPreview.getCameraOrientation(isFront));
        // May return a smaller copy; it also shows a wait toast.
        Bitmap zipBitmap = zipBitmap(rotateBm);
        // Dots replace colons so the time can be used as a file name; names are unique only to the
        // second.
        String timestamp = DateFormat.format("yyyy-MM-dd kk.mm.ss", System.currentTimeMillis()).toString();
        String imagePath = Environment.getExternalStorageDirectory().toString() + "/zhuangjiacrm/";
        String imageName = timestamp + ".jpg";
        // zipBitmap is non-null here, so the bitmap is re-encoded and the raw bytes serve only as
        // a fallback.
        picPath = getImagePath(imagePath, imageName, zipBitmap, data);
        LogUtils.i("picPath ===   " + picPath);
        ivPic.setImageBitmap(TakePhotoClockActivity.this.AddTimeWatermark(zipBitmap));
        // Hides the shutter layer, shows the captured picture and calls start on the preview
        // again.
        showCropperLayout();
    }

    private void showCropperLayout() {
        takePhotoLayout.setVisibility(View.GONE);
        rlPic.setVisibility(View.VISIBLE);
        cameraPreview.start();
    }

    /**
     * Returns to the capture layer for a retake; picPath keeps the previous photo until the next
     * capture replaces it.
     */
    private void showTakePhotoLayout() {
        takePhotoLayout.setVisibility(View.VISIBLE);
        rlPic.setVisibility(View.GONE);
    }

    /**
     * Returns path + name, or null on an I/O error. The directory is created if absent, so path
     * must end with a separator.
     */
    private String getImagePath(String path, String name, Bitmap bm, byte[] data) {
        String stringPath = path + name;
        OutputStream fout = null;
        try {
            File dir = new File(path);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            File file = new File(path, name);
            // createNewFile returns false when the file already exists; nothing is written then,
            // but the path is still returned.
            if (file.createNewFile()) {
                fout = new FileOutputStream(file);
                if (bm != null) {
                    // Quality 100 keeps all the detail left after zipBitmap's resize.
                    bm.compress(Bitmap.CompressFormat.JPEG, 100, fout);
                } else {
                    fout.write(data);
                }
            }
        } catch (FileNotFoundException e) {
            // A null return leaves picPath null, so confirming sends a null "imagePath".
            Log.e(TAG, e.getMessage());
            return null;
        } catch (IOException e) {
            Log.e(TAG, e.getMessage());
            return null;
        } finally {
            // Closed in finally so the stream is released on both the success and error paths; a
            // close failure is ignored.
            if (fout != null) {
                try {
                    fout.close();
                } catch (Throwable ignore) {
                }
            }
        }
        return stringPath;
    }

    @Optional
    @OnClick({R.id.tv_back, R.id.tv_back2, R.id.rl_confirm_in, R.id.rl_take_photo_in, R.id.iv_change_camera, R.id.tv_remake})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_back2:
                showTakePhotoLayout();
                break;
            // Hands the saved path back to the calling activity as RESULT_OK and closes this
            // screen.
            case R.id.rl_confirm_in://确定打卡
                Intent intent = new Intent();
                intent.putExtra("imagePath", picPath);
                LogUtils.i("imagePath111 === " + picPath);
                mActivity.setResult(Activity.RESULT_OK, intent);
                finish();
                break;
            case R.id.rl_take_photo_in://点击拍照
                if (cameraPreview != null) {
                    // The captured frame comes back through the OnCameraStatusListener registered
                    // in onCreate, which is where onCameraStopped runs.
                    cameraPreview.takePicture();
                }
                break;
            case R.id.iv_change_camera://切换摄像头
                // The new value must be stored before the preview switches, because
                // onCameraStopped reads it to rotate the next capture.
                isFront = !isFront;
                cameraPreview.setCheangeCamera(isFront);
                break;
            case R.id.tv_remake://重拍
                showTakePhotoLayout();
                break;
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // Acceleration in m/s² along the device's x, y and z axes.
        float x = event.values[0];
        float y = event.values[1];
        float z = event.values[2];
        if (!mInitialized) {
            mLastX = x;
            mLastY = y;
            mLastZ = z;
            mInitialized = true;
        }
        float deltaX = Math.abs(mLastX - x);
        float deltaY = Math.abs(mLastY - y);
        float deltaZ = Math.abs(mLastZ - z);
        // Each axis is checked on its own against 0.8 m/s²: x moving from 0.1 to 1.0 gives a delta
        // of 0.9 and refocuses, while smaller jitter is ignored.
        if (deltaX > 0.8 || deltaY > 0.8 || deltaZ > 0.8) {
            cameraPreview.setFocus();
        }
        // Updated after the comparison, so each delta is measured from the previous sample rather
        // than from the first one.
        mLastX = x;
        mLastY = y;
        mLastZ = z;
    }

    /**
     * 旋转图片使之正向
     */
    public static Bitmap rotateBitmapByDegree(Bitmap bm, int orientationDegree) {

        // Rotation turns about the origin, and createBitmap fits the result to the rotated bounds,
        // so 90 or 270 degrees swaps width and height.
        Matrix m = new Matrix();
        m.postRotate(orientationDegree);
        Bitmap bitmap = null;
        try {

            // Allocates a second full-size bitmap; on OutOfMemoryError the unrotated original is
            // returned.
            bitmap = Bitmap.createBitmap(bm, 0, 0, bm.getWidth(), bm.getHeight(), m, true);
        } catch (OutOfMemoryError e) {
        }

        return bitmap == null ? bm : bitmap;
    }


    /**
     * 对生成的图片进行压缩
     */
    private Bitmap zipBitmap(Bitmap bitmap) {
        ToastUtil.show("请稍等正在加载图片！");
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // Encodes once only to measure the size; len is in whole kilobytes because of integer
        // division.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        byte[] b = baos.toByteArray();
        int len = b.length / 1024;
        // Example: 800 KB gives len/200.0 = 4 and a square root of 2, so 3000x4000 becomes
        // 1500x2000. That is a quarter of the area, which brings the size to about 200 KB.
        if (len > 200) {
            // 大小超过约200KB时按面积比例缩小宽高
            bitmap = zoomImage(bitmap, bitmap.getWidth() / Math.sqrt(len / 200.0), bitmap.getHeight() / Math.sqrt(len / 200.0));
        }
        return bitmap;
    }


    /**
     * Scales to the given size by building a matrix from the target-to-source ratios; returns a
     * new bitmap and leaves bgimage unchanged.
     */
    public static Bitmap zoomImage(Bitmap bgimage, double newWidth, double newHeight) {
        // 获取这个图片的宽和高
        float width = bgimage.getWidth();
        float height = bgimage.getHeight();
        // 创建操作图片用的matrix对象
        Matrix matrix = new Matrix();
        // 计算宽高缩放率
        float scaleWidth = ((float) newWidth) / width;
        float scaleHeight = ((float) newHeight) / height;
        // 缩放图片动作
        matrix.postScale(scaleWidth, scaleHeight);
        // The last argument, true, turns on filtering for smoother resampling when the image is
        // shrunk.
        return Bitmap.createBitmap(bgimage, 0, 0, (int) width, (int) height, matrix, true);
    }

    /**
     * 时间水印，目前直接返回原图
     */
    private Bitmap AddTimeWatermark(Bitmap bitmap) {
        // Returns the same instance, so the review layer shows the saved image unchanged.
        return bitmap;
    }

}
