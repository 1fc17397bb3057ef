// Face capture of the real-name check (AuthenticationActivity, request 0): takes a picture with the device's camera
// app and hands it back, JPEG in base64, as "imageMessage".
package com.obtatix.zhuangjiacrm.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Base64;

import java.io.ByteArrayOutputStream;

public class FaceCaptureActivity extends Activity {

    private static final int REQUEST_CAMERA = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAMERA);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Without EXTRA_OUTPUT the camera app returns its picture as the Bitmap extra "data"
        Object picture = resultCode == RESULT_OK && data != null && data.getExtras() != null ? data.getExtras().get("data") : null;
        if (picture instanceof Bitmap) {
            ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
            ((Bitmap) picture).compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
            setResult(RESULT_OK, new Intent().putExtra("imageMessage", Base64.encodeToString(jpeg.toByteArray(), Base64.NO_WRAP)));
        }
        finish();
    }
}
