/*
 * Speech-to-text screen. It creates a speech recognition EventManager, registers itself as the
 * listener, and starts or stops recognition from two buttons. Recognised text arrives through
 * onEvent, where each final result is cleaned and appended to a running buffer that the result
 * view shows after every event. Missing microphone, network or storage permissions are requested
 * at creation. Recognition is cancelled when the screen pauses, and on destroy it is cancelled
 * again and the listener removed, so asr must be created in onCreate before any of these run.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSONObject;
import com.baidu.speech.EventListener;
import com.baidu.speech.EventManager;
import com.baidu.speech.EventManagerFactory;
import com.google.gson.Gson;
import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.base.BaseSmartRefreshActivity;
import com.obtatix.zhuangjiacrm.bean.ASRresponse;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class ActivityRecog extends BaseSmartRefreshActivity implements EventListener {

    protected Button startBtn, stopBtn;
    protected TextView txtResult;
    private EventManager asr;
    protected boolean enableOffline = false;

    @Override
    public int setLayoutId() {
        return R.layout.activity_recog;
    }

    @Override
    public String setTitle() {
        return "语音识别";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initPermission();
        // Created after initView, but the buttons use asr only when clicked, which happens after
        // onCreate has returned.
        asr = EventManagerFactory.create(this, "asr");

        asr.registerListener(this);


    }

    /**
     * Collects every final result for the life of the activity. Nothing in the shown code clears
     * it, so a new session's text is appended to the earlier text.
     */
    private StringBuilder sb = new StringBuilder();

    @Override
    public void onEvent(String name, String params, byte[] data, int offset, int length) {
        String message = "name: " + name;
        // Only asr.partial events whose params contain a final_result key are parsed. Intermediate
        // partials without that key add nothing but still redraw the text below.
        if (name.equals("asr.partial")) {
            if (params == null || params.isEmpty()) {
                return;
            }
            if (params.contains("\"final_result\"")) {
                Log.i("ars.event", params);
                ASRresponse rsp = new Gson().fromJson(params, ASRresponse.class);
                if (rsp == null) {
                    return;
                }
                String result = "";
                // Full-width commas are replaced by spaces before trimming, e.g. "你好，世界" becomes
                // "你好 世界".
                if (rsp.getBest_result().contains("，")) {
                    result = rsp.getBest_result().replace('，', ' ').trim();
                }else {
                    result = rsp.getBest_result().trim();
                }
                 str = result;
                sb.append(str);



            }
        } else {
            if (params != null && !params.isEmpty())
                message += " ;params :" + params;
            if (data != null)
                message += " ;data length=" + data.length;
        }

        // Runs for every event name, so the view is refreshed even for events that added no text.
        txtResult.setText(sb.toString());
        Log.w("AutoCheckMessage", message);

    }

    private String str;

    private void initView() {
        txtResult = (TextView) findViewById(R.id.tv_txt);

        startBtn = (Button) findViewById(R.id.btn_start);
        stopBtn = (Button) findViewById(R.id.btn_stop);
        startBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                start();
            }
        });
        stopBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                stop();
            }
        });
    }

    /**
     * Sends asr.start with a JSON config built from an insertion-ordered map: volume callbacks
     * off, the given pid value, and long-speech mode on.
     */
    private void start() {
        Toast.makeText(mContext, "请开始说话", Toast.LENGTH_SHORT).show();
        Map<String, Object> params = new LinkedHashMap<String, Object>();
        params.put("accept-audio-volume",false);
        params.put("pid",15372);
        params.put("enable.long.speech",true);
        String json = null;
        json = new JSONObject(params).toString();

        asr.send("asr.start", json, null, 0, 0);
    }

    private void stop() {
        // This marker is appended to the view and not to sb, so the next event's setText removes
        // it.
        txtResult.append("停止识别：ASR_STOP");
        asr.send("asr.stop", null, null, 0, 0);
    }


    /**
     * android 6.0以上需要动态申请权限
     */
    private void initPermission() {
        String permissions[] = {
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.ACCESS_NETWORK_STATE,
                Manifest.permission.INTERNET,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        };

        ArrayList<String> toApplyList = new ArrayList<>();

        for (String perm : permissions) {
            // Each missing permission is collected and produces its own toast, so three missing
            // permissions show three toasts.
            if (PackageManager.PERMISSION_GRANTED != ContextCompat.checkSelfPermission(this, perm)) {
                toApplyList.add(perm);
                Toast.makeText(this, "没有权限", Toast.LENGTH_SHORT).show();
            }
        }
        String tmpList[] = new String[toApplyList.size()];
        // Permissions are requested only when at least one is missing. The array is sized to the
        // list, so toArray fills it in place.
        if (!toApplyList.isEmpty()) {
            ActivityCompat.requestPermissions(this, toApplyList.toArray(tmpList), 123);
        }

    }

    // 处理权限申请的回调
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Cancels any running recognition whenever the screen leaves the foreground.
        asr.send("asr.cancel", "{}", null, 0, 0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 必须与registerListener成对出现，否则可能造成内存泄露
        asr.send("asr.cancel", "{}", null, 0, 0);
        asr.unregisterListener(this);
    }
}
