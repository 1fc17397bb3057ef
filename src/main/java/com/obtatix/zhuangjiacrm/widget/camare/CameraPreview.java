// 相机预览：SurfaceView 上显示前/后摄像头画面，可对焦、拍照；拍得的 JPEG 数据交给 OnCameraStatusListener
package com.obtatix.zhuangjiacrm.widget.camare;

import android.content.Context;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.IOException;
import java.util.List;

/**
 * The camera's life follows the surface: surfaceCreated opens it and surfaceDestroyed releases it.
 * setCheangeCamera and start open one only while mSurfaceReady is true. At most one Camera is held
 * in mCamera.
 */
@SuppressWarnings("deprecation")
public class CameraPreview extends SurfaceView implements SurfaceHolder.Callback {

    private static final String TAG = "CameraPreview";

    private Camera mCamera;
    /**
     * Defaults to false, so the back camera is used until setCheangeCamera(true) is called.
     */
    private boolean mFront;
    /**
     * Lets setCheangeCamera and start defer opening when there is no surface yet. surfaceCreated
     * then opens the camera with the stored facing.
     */
    private boolean mSurfaceReady;
    private FocusView mFocusView;
    private OnCameraStatusListener mListener;
    /**
     * Set by takePicture and cleared only by start, so focusing and a second capture are blocked
     * until the preview is restarted.
     */
    private boolean mTaking;

    public interface OnCameraStatusListener {
        /** 拍照完成，data 为 JPEG 数据 */
        void onCameraStopped(byte[] data);
    }

    public CameraPreview(Context context) {
        this(context, null);
    }

    public CameraPreview(Context context, AttributeSet attrs) {
        super(context, attrs);
        getHolder().addCallback(this);
    }

    public void setFocusView(FocusView focusView) {
        mFocusView = focusView;
    }

    public void setOnCameraStatusListener(OnCameraStatusListener listener) {
        mListener = listener;
    }

    /** 切换到前置（true）或后置（false）摄像头 */
    public void setCheangeCamera(boolean front) {
        // The call returns early only when the facing is unchanged and a camera is open. If an
        // earlier open failed, mCamera is null and the call retries.
        if (mFront == front && mCamera != null) {
            return;
        }
        mFront = front;
        releaseCamera();
        if (mSurfaceReady) {
            openAndPreview();
        }
    }

    /** 重新开始预览 */
    public void start() {
        mTaking = false;
        if (mCamera != null) {
            try {
                // The Android camera stops its preview after taking a picture, so start restarts
                // it here.
                mCamera.startPreview();
            } catch (RuntimeException e) {
                Log.e(TAG, "startPreview failed", e);
            }
        } else if (mSurfaceReady) {
            openAndPreview();
        }
    }

    /** 自动对焦一次 */
    public void setFocus() {
        if (mCamera == null || mTaking) {
            return;
        }
        // The box is shown before autoFocus so that it is visible while the camera focuses. The
        // callback then ends it with the result.
        if (mFocusView != null) {
            mFocusView.beginFocus();
        }
        try {
            mCamera.autoFocus(new Camera.AutoFocusCallback() {
                @Override
                public void onAutoFocus(boolean success, Camera camera) {
                    if (mFocusView != null) {
                        mFocusView.endFocus(success);
                    }
                }
            });
        } catch (RuntimeException e) {
            // If autoFocus throws, the box is ended as failed, so it still hides instead of
            // staying on screen.
            if (mFocusView != null) {
                mFocusView.endFocus(false);
            }
        }
    }

    /** 拍照，完成后回调 onCameraStopped */
    public void takePicture() {
        if (mCamera == null || mTaking) {
            return;
        }
        mTaking = true;
        // Only the JPEG callback is given, so data arrives as JPEG bytes. mTaking stays true after
        // the callback until start is called.
        mCamera.takePicture(null, null, new Camera.PictureCallback() {
            @Override
            public void onPictureTaken(byte[] data, Camera camera) {
                if (mListener != null) {
                    mListener.onCameraStopped(data);
                }
            }
        });
    }

    /** The id of the front (true) or back (false) camera, with its info read into info; -1 if there is none. */
    private static int findCamera(boolean front, Camera.CameraInfo info) {
        // info is filled as a side effect. Example: with camera 0 facing back and camera 1 facing
        // front, front=true reads info 0, then info 1, and returns 1 with info describing camera
        // 1.
        int facing = front ? Camera.CameraInfo.CAMERA_FACING_FRONT : Camera.CameraInfo.CAMERA_FACING_BACK;
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == facing) {
                return i;
            }
        }
        return -1;
    }

    /** The sensor orientation of the front (true) or back (false) camera; 90 if there is none. */
    public static int getCameraOrientation(boolean front) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        // The orientation is read only when a matching camera exists, and 90 is used when none
        // matches.
        return findCamera(front, info) >= 0 ? info.orientation : 90;
    }

    private void openAndPreview() {
        int id = findCamera(mFront, new Camera.CameraInfo());
        try {
            // With no camera of the wanted facing, Camera.open() without an id opens the default
            // back camera, which may be null on devices without one.
            mCamera = id >= 0 ? Camera.open(id) : Camera.open();
            if (mCamera == null) {
                return;
            }
            // The display orientation is always set to 90 here, whatever the sensor orientation
            // reported by getCameraOrientation.
            mCamera.setDisplayOrientation(90);
            Camera.Parameters parameters = mCamera.getParameters();
            List<String> focusModes = parameters.getSupportedFocusModes();
            // Auto focus is set only if it is listed as supported. The focus mode is otherwise
            // left as the camera reports it.
            if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_AUTO)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
            }
            parameters.setPictureFormat(android.graphics.ImageFormat.JPEG);
            mCamera.setParameters(parameters);
            mCamera.setPreviewDisplay(getHolder());
            mCamera.startPreview();
        } catch (IOException | RuntimeException e) {
            Log.e(TAG, "open camera failed", e);
            // Any failure while setting up releases the camera, so mCamera ends null and a later
            // start or setCheangeCamera can try again.
            releaseCamera();
        }
    }

    private void releaseCamera() {
        if (mCamera != null) {
            try {
                // stopPreview may throw if the preview is not running. The error is ignored so
                // that release still happens.
                mCamera.stopPreview();
            } catch (RuntimeException ignored) {
            }
            mCamera.release();
            mCamera = null;
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        mSurfaceReady = true;
        openAndPreview();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        // Stops and restarts the preview on the changed surface holder. Nothing happens if no
        // camera is open.
        if (mCamera != null) {
            try {
                mCamera.stopPreview();
                mCamera.setPreviewDisplay(holder);
                mCamera.startPreview();
            } catch (IOException | RuntimeException e) {
                Log.e(TAG, "restart preview failed", e);
            }
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        mSurfaceReady = false;
        // The camera is released when the surface goes away. With mSurfaceReady false, start and
        // setCheangeCamera will not reopen it until a new surface exists.
        releaseCamera();
    }
}
