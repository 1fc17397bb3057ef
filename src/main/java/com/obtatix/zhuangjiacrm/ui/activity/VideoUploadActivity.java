/*
 * Lets the user pick a video from the gallery and sends it to the server as a multipart upload.
 * Picking starts an ACTION_PICK activity for video; onActivityResult stores the returned URI's
 * path and calls submitVedio, which builds text parts for device token, encoded data and version
 * plus a file part and sends them with saveVideoFile. The request runs on the io scheduler and the
 * reply is handled on the main thread. The upload button shows the progress bar and runs a
 * VideoUploadTask.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import com.obtatix.zhuangjiacrm.App;
import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.javabean.RBResponse;
import com.obtatix.zhuangjiacrm.network.APIFactory;
import com.obtatix.zhuangjiacrm.network.APIService;
import com.obtatix.zhuangjiacrm.utils.AESUtils;
import com.obtatix.zhuangjiacrm.utils.AppHelper;
import com.obtatix.zhuangjiacrm.utils.ToastUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import com.obtatix.zhuangjiacrm.config.Constants;

public class VideoUploadActivity extends AppCompatActivity {

    /**
     * Request codes that tell gallery and camera results apart in onActivityResult.
     */
    private static final int GALLERY_REQUEST_CODE = 1;
    private static final int CAMERA_REQUEST_CODE = 2;

    private Button uploadButton;
    private Button pickVideoButton;
    private Button takeVideoButton;
    private ProgressBar progressBar;

    private VideoUploadTask videoUploadTask;

    /**
     * Overwritten on each successful pick just before that video is submitted.
     */
    private String path = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upload_video);

        uploadButton = findViewById(R.id.upload_button);
        pickVideoButton = findViewById(R.id.pick_video_button);
        takeVideoButton = findViewById(R.id.take_video_button);
        progressBar = findViewById(R.id.progress_bar);

        uploadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                uploadVideo();
            }
        });

        pickVideoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickVideoFromGallery();
            }
        });

        takeVideoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                takeVideo();
            }
        });
    }

    private void uploadVideo() {
        progressBar.setVisibility(View.VISIBLE);
        videoUploadTask = new VideoUploadTask();
        videoUploadTask.execute();
    }

    private void submitVedio(String path) {
        APIService apiService = new APIFactory().create(APIService.class);
        // Only sourceCode goes into the encoded data part; device token and version travel as
        // separate plain-text parts.
        HashMap<String, String> tempMap = new HashMap<>();
        tempMap.put("sourceCode", App.sourceCode);
        RequestBody deviceToken = RequestBody.create(MediaType.parse("text/plain"), App.deviceId);
        RequestBody version = RequestBody.create(MediaType.parse("text/plain"), AppHelper.getVersionName());
        RequestBody data = RequestBody.create(MediaType.parse("text/plain"), AppHelper.enCodeParamForRetrofit(tempMap));

        Map<String, RequestBody> params = new HashMap<>();
        params.put("deviceToken", deviceToken);
        params.put("data", data);
        params.put("version", version);

        RequestBody vidoFile = RequestBody.create(MediaType.parse("video/*"), new File(path));

        // The key embeds a quote and a filename so that, when written into a multipart header as a
        // quoted name, it reads as part name vidoFile with file name video.mp4.
        params.put("vidoFile\"; filename=\"video.mp4", vidoFile);

        Observable<RBResponse> observable = apiService.saveVideoFile(params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        // data is decoded before the code is checked; on 1001 it is parsed as JSON and its html
        // field read, with bad JSON or a missing field caught and only printed, and any other code
        // shows the server msg.
        observable.subscribe((rbResponse -> {
            String str = AESUtils.desAESCode(rbResponse.data);
            Log.d("shipin", "str-->" + str);
            if (rbResponse.code == Constants.SUCCESS) {
                try {
                    JSONObject jsonObject = new JSONObject(str);
                    jsonObject.getString("html");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                ToastUtil.show(rbResponse.msg);
            }
        }), throwable -> {
            Log.e("shipin", "upload failed", throwable);
            ToastUtil.show("Upload failed");
        });
    }

    private void pickVideoFromGallery() {
        // The chosen video comes back to onActivityResult under GALLERY_REQUEST_CODE.
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("video/*");
        startActivityForResult(intent, GALLERY_REQUEST_CODE);
    }

    private void takeVideo() {
    }

    private String copyToCache(Uri uri) {
        File file = new File(getCacheDir(), "video.mp4");
        try (InputStream in = getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) != -1) {
                out.write(buf, 0, n);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return uri.getPath();
        }
        return file.getPath();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A gallery video is copied to a cache file (its URI path if the copy fails); a camera
        // video keeps its URI path. Either is uploaded at once, so picking starts the upload
        // without the upload button. Cancelled results are ignored.
        if (requestCode == GALLERY_REQUEST_CODE && resultCode == RESULT_OK) {
            Uri selectedVideoUri = data.getData();
            path = copyToCache(selectedVideoUri);
            submitVedio(path);
        } else if (requestCode == CAMERA_REQUEST_CODE && resultCode == RESULT_OK) {
            Uri selectedVideoUri = data.getData();
            path = selectedVideoUri.getPath();
            submitVedio(path);
        }
    }

    /**
     * Background task whose constructor builds an indeterminate ProgressDialog and whose
     * onPostExecute dismisses it on the main thread once doInBackground returns.
     */
    private class VideoUploadTask extends AsyncTask<String, Void, String> {

        private final ProgressDialog progressDialog;

        /**
         * Constructed from the upload click on the main thread, which the ProgressDialog needs
         * because it is a UI object.
         */
        public VideoUploadTask() {
            // 初始化进度条对话框
            progressDialog = new ProgressDialog(VideoUploadActivity.this, 1);
            progressDialog.setMessage("Uploading video...");
            progressDialog.setIndeterminate(true);
        }

        @Override
        protected String doInBackground(String... parms) {
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            // 关闭进度条对话框
            progressDialog.dismiss();
        }
    }
}
