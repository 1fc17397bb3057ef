/*
 * Collects three required check-in photos (yard overview, agent with gate, close-up inside the
 * yard) and hands their paths back to the caller. Each image button sets showType to 0, 1 or 2 and
 * opens a CardDialog that offers either TakePhotoClockActivity, launched for a result with request
 * code 0, or an album pick. The result arrives in onActivityResult or takeSuccess, which read
 * showType to choose the slot to fill, load its preview with Glide and swap the placeholder for
 * the image. Confirm returns the three compress paths with RESULT_OK only after checking that none
 * is empty.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.base.BaseSmartRefreshActivity;
import com.obtatix.zhuangjiacrm.ui.activity.publish.ReleaseSecretBooksActivity;
import com.obtatix.zhuangjiacrm.utils.ToastUtil;
import com.obtatix.zhuangjiacrm.widget.CardDialog;
import com.obtatix.zhuangjiacrm.widget.wheeldate.RadiusRelativeLayout;

import java.util.ArrayList;

import org.devio.takephoto.model.TImage;
import org.devio.takephoto.model.TResult;

public class TakePhotosActivity extends BaseSmartRefreshActivity {

    /**
     * Views come in pairs: the plain ImageView shows the loaded photo, and the _gone one is the
     * placeholder that is hidden once a photo fills that slot.
     */
    @BindView(R.id.yntxz_pic)
    ImageView yntxz_pic;
    @BindView(R.id.yntxz_pic_gone)
    ImageView yntxz_pic_gone;
    @BindView(R.id.jjrydmhyz_pic)
    ImageView jjrydmhyz_pic;
    @BindView(R.id.jjrydmhyz_pic_gone)
    ImageView jjrydmhyz_pic_gone;
    @BindView(R.id.ylqmz_pic)
    ImageView ylqmz_pic;
    @BindView(R.id.ylqmz_pic_gone)
    ImageView ylqmz_pic_gone;
    @BindView(R.id.btn_confirm)
    RadiusRelativeLayout btn_confirm;

    /**
     * The slots start with empty compress paths, so the confirm check treats them as not yet
     * uploaded until a result sets them.
     */
    private TImage clockPicfiles = TImage.of("",TImage.FromType.OTHER); //院落全貌照
    private TImage groupPicfiles= TImage.of("",TImage.FromType.OTHER);//经纪人与大门合影照
    private TImage featurePicfiles= TImage.of("",TImage.FromType.OTHER);//院内特写照
    private TImage mainPic= TImage.of("",TImage.FromType.OTHER);
    String mainShowPic = "";
    String clockShowPic = "";
    String groupShowPic = "";
    String featureShowPic = "";

    @Override
    public int setLayoutId() {
        return R.layout.activity_take_photos;
    }

    private Intent intent;
    private CardDialog cardDialog;

    @Override
    public String setTitle() {
        return "拍照打卡";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
         intent = getIntent();
         //圆角
        btn_confirm.setCornerRadius(60);
        btn_confirm.setBackgroundResource(R.color.color_2BCF16);
        TImage app_header = TImage.of("", TImage.FromType.OTHER);
        app_header.setCompressPath("");
    }

    /**
     * Splits paths on '|' and appends one TImage per segment, last segment first: "a|b|c" appends
     * c, b, a. An empty string adds nothing; trailing separators are dropped by split, so "a|b|"
     * gives b, a, but a leading "|a" gives a and then an empty-path entry.
     */
    public void addPic(String paths, ArrayList<TImage> images){
        if(!paths.equals("")){
            String[] filePaths = paths.split("\\|");
            for (int i = filePaths.length - 1; i > -1; i--) {
                TImage t = TImage.of("", TImage.FromType.OTHER);
                t.setCompressPath(filePaths[i]);
                images.add(t);
            }
        }
    }
    /**
     * Slot for the next photo result: 0 is the yard, 1 is the agent with the gate, 2 is the
     * close-up. It is read only when the result arrives, so it must be set before the dialog
     * opens.
     */
    private int showType;
    @OnClick({R.id.rl_back,R.id.iv_call, R.id.iv_ylqmz_pic, R.id.iv_jjrydmhyz_pic, R.id.btn_confirm, R.id.iv_yntxz_pic})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.iv_ylqmz_pic:
                showType=0;
                showCardDialog(null);
                break;
            case R.id.iv_jjrydmhyz_pic:
                showType=1;
                showCardDialog(null);
                break;
            case R.id.iv_yntxz_pic:
                showType=2;
                showCardDialog(null);
                break;
            // The slots are checked in the order yard, agent with gate, close-up; the first empty
            // one shows its toast and returns without finishing.
            case R.id.btn_confirm:
                if (TextUtils.isEmpty(clockPicfiles.getCompressPath())){
                    ToastUtil.show("请上传院落全貌照");
                    return;
                }
                if (TextUtils.isEmpty(groupPicfiles.getCompressPath())){
                    ToastUtil.show("请上传经纪人与大门合影照");
                    return;
                }
                if (TextUtils.isEmpty(featurePicfiles.getCompressPath())){
                    ToastUtil.show("请上传院内特写照");
                    return;
                }
                // A new local Intent, separate from the intent field, carries the three paths back
                // under the keys the caller reads.
                Intent intent = new Intent();
                intent.putExtra("clockPicfiles",clockPicfiles.getCompressPath());
                intent.putExtra("groupPicfiles",groupPicfiles.getCompressPath());
                intent.putExtra("featurePicfiles",featurePicfiles.getCompressPath());
                setResult(RESULT_OK,intent);
                finish();
                break;
            case R.id.iv_call:
                startActivity(new Intent(TakePhotosActivity.this, ReleaseSecretBooksActivity.class));
                break;
        }
    }

    //打开底部模态框
    private void showCardDialog(final Integer limit) {
        // A new dialog is built on each call and kept in the field so the listener can dismiss it.
        // Index 0 starts the camera activity with request code 0, which onActivityResult matches.
        // Index 1 opens the album, using the no-argument takeAlbum when limit is null. Index 2
        // only dismisses.
        cardDialog = new CardDialog(this);
        cardDialog.show();
        cardDialog.setOnBottomItemClickListener((view, index) -> {
            switch (index) {
                case 0:
                    Intent intent = new Intent(mActivity,TakePhotoClockActivity.class);
                    startActivityForResult(intent, 0);
                    cardDialog.dismiss();
                    break;
                case 1:
                    if (limit != null)
                        takeAlbum(limit, false);
                    else
                        takeAlbum();
                    cardDialog.dismiss();
                    break;
                case 2:
                    cardDialog.dismiss();
                    break;
            }
        });
    }

    /**
     * Acts only on RESULT_OK with request code 0 and non-null data. It writes the "imagePath"
     * extra into the existing TImage of the slot chosen by showType. If that extra is absent, the
     * path becomes null, and TextUtils.isEmpty still makes confirm refuse that slot.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode==RESULT_OK){
            switch (requestCode){
                case 0:
                    if (data!=null){
                        switch (showType){
                            case 0:
                                clockPicfiles.setCompressPath(data.getStringExtra("imagePath"));
                                Glide.with(this).load(clockPicfiles.getCompressPath()).into(ylqmz_pic);
                                ylqmz_pic_gone.setVisibility(View.GONE);
                                ylqmz_pic.setVisibility(View.VISIBLE);
                                clockShowPic = clockPicfiles.getCompressPath();
                                break;
                            case 1:
                                groupPicfiles.setCompressPath(data.getStringExtra("imagePath"));
                                Glide.with(this).load(groupPicfiles.getCompressPath()).into(jjrydmhyz_pic);
                                jjrydmhyz_pic_gone.setVisibility(View.GONE);
                                jjrydmhyz_pic.setVisibility(View.VISIBLE);
                                groupShowPic = groupPicfiles.getCompressPath();
                                break;
                            case 2:
                                featurePicfiles.setCompressPath(data.getStringExtra("imagePath"));
                                Glide.with(this).load(featurePicfiles.getCompressPath()).into(yntxz_pic);
                                yntxz_pic_gone.setVisibility(View.GONE);
                                yntxz_pic.setVisibility(View.VISIBLE);
                                featureShowPic = featurePicfiles.getCompressPath();
                                break;
                        }
                    }
                    break;
            }
        }
    }

    /**
     * Album results replace the slot's TImage object with result.getImage() rather than setting
     * its path, so confirm later reads the compress path of that new image.
     */
    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);
        switch (showType){
            case 0:
                clockPicfiles=result.getImage();
                Glide.with(this).load(clockPicfiles.getCompressPath()).into(ylqmz_pic);
                ylqmz_pic_gone.setVisibility(View.GONE);
                ylqmz_pic.setVisibility(View.VISIBLE);
                clockShowPic = clockPicfiles.getCompressPath();
                break;
            case 1:
                groupPicfiles=result.getImage();
                Glide.with(this).load(groupPicfiles.getCompressPath()).into(jjrydmhyz_pic);
                jjrydmhyz_pic_gone.setVisibility(View.GONE);
                jjrydmhyz_pic.setVisibility(View.VISIBLE);
                groupShowPic = groupPicfiles.getCompressPath();
                break;
            case 2:
                featurePicfiles=result.getImage();
                Glide.with(this).load(featurePicfiles.getCompressPath()).into(yntxz_pic);
                yntxz_pic_gone.setVisibility(View.GONE);
                yntxz_pic.setVisibility(View.VISIBLE);
                featureShowPic = featurePicfiles.getCompressPath();
                break;
        }
    }
}
