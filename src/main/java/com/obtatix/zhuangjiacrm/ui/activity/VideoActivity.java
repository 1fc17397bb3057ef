/*
 * Plays the video whose path arrives in the "videoUrl" intent extra, in a VideoView paired with a
 * MediaController, and starts it from position 0 on creation. onPause stops playback and sets a
 * flag. onResume, seeing that flag, reopens the same path and starts it again, so after a pause
 * playback begins anew rather than continuing. Tapping the back view finishes the activity.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.graphics.PixelFormat;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.ui.base.SwipeRefreshBaseActivity;

public class VideoActivity extends SwipeRefreshBaseActivity{
    RelativeLayout bak;
    VideoView tvhtml;
    ImageView imgplyvideo;
    /**
     * Kept so onResume can reopen the same path after onPause has stopped playback.
     */
    private String videoUrl;
    private boolean stoppedOnPause;

    @Override
    public int providerLayoutId() {
        return R.layout.activity_video;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.getWindow().setFormat(PixelFormat.TRANSLUCENT);

        bak = (RelativeLayout) findViewById(R.id.iv_back);
        tvhtml = (VideoView) findViewById(R.id.video_htmlurl);
        imgplyvideo = (ImageView) findViewById(R.id.btn_plyvideoimg);

        // The play-button image stays hidden because playback starts on its own.
        imgplyvideo.setVisibility(View.GONE);

        //设置播放路径
        videoUrl = getIntent().getStringExtra("videoUrl");
        //设置视频控制器
        MediaController mController = new MediaController(this);
        tvhtml.setVideoPath(videoUrl);
        //与视频绑定在一起
        tvhtml.setMediaController(mController);
        mController.setMediaPlayer(tvhtml);

        tvhtml.requestFocus();
        tvhtml.seekTo(0);
        tvhtml.start();

        bak.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stopping playback here releases the media player when the screen leaves the foreground;
        // it is reopened and started again on resume.
        tvhtml.stopPlayback();
        stoppedOnPause = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is false on the first onResume after onCreate, where playback has already
        // started, so the path is only reloaded after a real pause.
        if (stoppedOnPause) {
            stoppedOnPause = false;
            tvhtml.setVideoPath(videoUrl);
            tvhtml.start();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }
}
