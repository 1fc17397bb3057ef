// Camera and gallery picking for the base activities/fragments: starts the system apps, compresses the picks into the cache and builds a TResult.
package com.obtatix.zhuangjiacrm.utils;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.obtatix.zhuangjiacrm.utils.permission.PermissionListener;
import com.obtatix.zhuangjiacrm.utils.permission.PermissionsUtil;

import org.devio.takephoto.model.TImage;
import org.devio.takephoto.model.TResult;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * A page creates the helper with itself as Host, calls takePhoto or takeAlbum, and forwards its
 * onActivityResult here. On success it receives a TResult whose images carry compressed copies in
 * the cache. cameraFile and limit must survive from starting the intent until the result arrives,
 * which is why the save and restore methods exist.
 */
public class TakePhotoHelper {
    /**
     * A host that uses these same request codes for its own intents would have those results taken
     * by onActivityResult.
     */
    public static final int REQUEST_CAMERA = 0x7101;
    public static final int REQUEST_ALBUM = 0x7102;
    /** 压缩后长边不超过此像素 */
    private static final int MAX_SIDE = 1280;
    /**
     * JPEG quality on Bitmap.compress's 0 to 100 scale.
     */
    private static final int QUALITY = 80;
    private static final String KEY_CAMERA_FILE = "TakePhotoHelper.cameraFile";
    private static final String KEY_LIMIT = "TakePhotoHelper.limit";

    /** 接收结果的页面 */
    public interface Host {
        void takeSuccess(TResult result);
    }

    private final Activity activity;
    private final Fragment fragment;
    private final Host host;
    /**
     * Set by startCamera. The camera app writes the photo into this file, and onActivityResult
     * reads it back.
     */
    private File cameraFile;
    /** 相册多选时最多几张, 1 为单选 */
    private int limit = 1;

    public TakePhotoHelper(Activity activity, Host host) {
        this.activity = activity;
        this.fragment = null;
        this.host = host;
    }

    /**
     * With this constructor, intents start from the fragment, so results arrive in the fragment's
     * onActivityResult and must be forwarded from there.
     */
    public TakePhotoHelper(Fragment fragment, Host host) {
        this.activity = null;
        this.fragment = fragment;
        this.host = host;
    }

    private Activity getActivity() {
        return activity != null ? activity : fragment.getActivity();
    }

    private void startForResult(Intent intent, int requestCode) {
        if (fragment != null) {
            fragment.startActivityForResult(intent, requestCode);
        } else {
            activity.startActivityForResult(intent, requestCode);
        }
    }

    /**
     * 拍照, 先申请相机权限
     */
    public void takePhoto() {
        // showTip is true with a null tip, so a denial shows PermissionsUtil's default settings
        // dialog. If the permission is already granted, the camera opens synchronously.
        PermissionsUtil.requestPermission(getActivity(), new PermissionListener() {
            @Override
            public void permissionGranted(@NonNull String[] permissions) {
                startCamera();
            }

            @Override
            public void permissionDenied(@NonNull String[] permissions) {
                ToastUtil.show("没有相机权限, 无法拍照");
            }
        }, new String[]{Manifest.permission.CAMERA}, true, null);
    }

    private void startCamera() {
        Context context = getActivity();
        File dir = new File(context.getCacheDir(), "takephoto");
        dir.mkdirs();
        // The millisecond timestamp gives each shot its own file, so an earlier photo is not
        // overwritten.
        cameraFile = new File(dir, "camera_" + System.currentTimeMillis() + ".jpg");
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", cameraFile);
        } else {
            uri = Uri.fromFile(cameraFile);
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        // The grant flags let the camera app write into the content URI.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startForResult(intent, REQUEST_CAMERA);
    }

    /**
     * 相册单选
     */
    public void takeAlbum() {
        // Resets limit so a count left over from an earlier multi-select does not apply. With
        // limit 1, only the first item of any returned ClipData is kept.
        limit = 1;
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startForResult(intent, REQUEST_ALBUM);
    }

    /**
     * 相册多选, 最多 limit 张 (crop: 是否裁剪, 不支持, 仅保留参数)
     */
    public void takeAlbum(Integer limit, boolean crop) {
        // A null, zero or negative limit becomes 1. crop is ignored. For example, limit 9 turns
        // EXTRA_ALLOW_MULTIPLE on, while limit 1 leaves it off.
        this.limit = limit == null || limit < 1 ? 1 : limit;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, this.limit > 1);
        startForResult(intent, REQUEST_ALBUM);
    }

    /**
     * 处理拍照/相册的返回, 是本类的请求时返回 true
     */
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        // Returns false for other request codes so the host can handle them itself.
        if (requestCode != REQUEST_CAMERA && requestCode != REQUEST_ALBUM) {
            return false;
        }
        // A cancel is still reported as handled (true), but it causes no callback and no toast.
        if (resultCode != Activity.RESULT_OK) {
            return true;
        }
        ArrayList<TImage> images = new ArrayList<>();
        if (requestCode == REQUEST_CAMERA) {
            // A missing or zero-length file means the camera wrote nothing. No image is added, and
            // the failure toast follows.
            if (cameraFile != null && cameraFile.length() > 0) {
                TImage image = TImage.of(cameraFile.getAbsolutePath(), TImage.FromType.CAMERA);
                // The camera image is added even if compress returns null, so its compress path
                // can be null.
                image.setCompressPath(compress(Uri.fromFile(cameraFile)));
                images.add(image);
            }
        } else if (data != null) {
            ArrayList<Uri> uris = new ArrayList<>();
            // Multi-select returns its items in ClipData and a single pick in getData. The loop
            // stops at limit: with 12 items picked and limit 9, the first 9 are kept.
            ClipData clip = data.getClipData();
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount() && uris.size() < limit; i++) {
                    uris.add(clip.getItemAt(i).getUri());
                }
            } else if (data.getData() != null) {
                uris.add(data.getData());
            }
            for (Uri uri : uris) {
                TImage image = TImage.of(uri.toString(), TImage.FromType.OTHER);
                image.setCompressPath(compress(uri));
                // A gallery item that cannot be decoded is dropped quietly. The toast appears only
                // when no image is left at all.
                if (image.getCompressPath() != null) {
                    images.add(image);
                }
            }
        }
        if (images.isEmpty()) {
            ToastUtil.show("图片获取失败");
        } else {
            host.takeSuccess(TResult.of(images));
        }
        return true;
    }

    /**
     * 缩小并存为JPEG放在缓存目录, 返回文件路径; 读不到图片时为 null
     */
    private String compress(Uri uri) {
        Context context = getActivity();
        try {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            // The first pass reads only the dimensions into bounds and allocates no pixels.
            bounds.inJustDecodeBounds = true;
            InputStream in = context.getContentResolver().openInputStream(uri);
            BitmapFactory.decodeStream(in, null, bounds);
            in.close();
            int sample = 1;
            // Doubles sample while the long side divided by sample is still above 2560. For a 4000
            // px long side, 4000 is above 2560, so sample becomes 2; 2000 is not, so decoding
            // happens at about 2000 px before the exact scale-down below.
            while (Math.max(bounds.outWidth, bounds.outHeight) / sample > MAX_SIDE * 2) {
                sample *= 2;
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = sample;
            in = context.getContentResolver().openInputStream(uri);
            Bitmap bitmap = BitmapFactory.decodeStream(in, null, options);
            in.close();
            // decodeStream returns null when the data is not a decodable image.
            if (bitmap == null) {
                return null;
            }
            int side = Math.max(bitmap.getWidth(), bitmap.getHeight());
            if (side > MAX_SIDE) {
                // Example: a 2000x1500 bitmap gives scale 0.64 and becomes 1280x960. Rounding
                // keeps the aspect ratio close.
                float scale = (float) MAX_SIDE / side;
                bitmap = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale),
                        Math.round(bitmap.getHeight() * scale), true);
            }
            File dir = new File(context.getCacheDir(), "takephoto");
            dir.mkdirs();
            // The nanoTime name keeps several images compressed in one result from sharing a file.
            File out = new File(dir, "compress_" + System.nanoTime() + ".jpg");
            OutputStream os = new FileOutputStream(out);
            bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, os);
            os.close();
            return out.getAbsolutePath();
        } catch (IOException | SecurityException e) {
            LogUtils.e("图片压缩失败: " + e.getMessage());
            return null;
        }
    }

    /**
     * The host must call this from its own onSaveInstanceState. Otherwise, after recreation,
     * cameraFile is null and a camera result ends in the failure toast.
     */
    public void onSaveInstanceState(Bundle outState) {
        if (cameraFile != null) {
            outState.putString(KEY_CAMERA_FILE, cameraFile.getAbsolutePath());
        }
        outState.putInt(KEY_LIMIT, limit);
    }

    public void onRestoreInstanceState(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            String path = savedInstanceState.getString(KEY_CAMERA_FILE);
            if (path != null) {
                cameraFile = new File(path);
            }
            // Falls back to 1 when the key is absent.
            limit = savedInstanceState.getInt(KEY_LIMIT, 1);
        }
    }
}
