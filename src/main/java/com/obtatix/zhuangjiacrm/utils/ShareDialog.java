/*
 * Shows a full-width share sheet at the bottom of the screen as soon as it is constructed, then
 * sends a link card to whichever platform row the user taps. Both constructors store the title,
 * description, link and either an image URL or a drawable resource, then call init, which inflates
 * the layout, registers this object on the five rows and shows the dialog. onClick turns the
 * tapped row into a code from 1 to 5, and doShare turns that code into a SHARE_MEDIA platform and
 * starts the share. One shared listener reports the outcome with a toast and usually dismisses the
 * sheet.
 */
package com.obtatix.zhuangjiacrm.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.obtatix.zhuangjiacrm.R;

public class ShareDialog implements View.OnClickListener {
    private Activity mContext;
    private Dialog shareDialog;
    private String name;
    private String descrip;
    private String url;
    private int shareType;
    private int showType;
    private String imageUrl;
    private int imageDrawable;
    private String orderCode;

    /**
     * imageDrawable stays 0 here, so doShare uses imageUrl for the thumbnail unless it is null or
     * empty, in which case the launcher icon is used. The dialog is already showing when the
     * constructor returns.
     */
    public ShareDialog(Activity mContext, String name, String descrip, String url, int showType, String imageUrl) {
        this.mContext = mContext;
        this.name = name;
        this.descrip = descrip;
        this.url = url;
        this.showType = showType;
        this.imageUrl = imageUrl;
        init();
    }

    /**
     * imageUrl stays null here, so doShare uses the supplied drawable as the thumbnail.
     */
    public ShareDialog(Activity mContext, String name, String descrip, String url, int showType, int imageDrawable) {
        this.mContext = mContext;
        this.name = name;
        this.descrip = descrip;
        this.url = url;
        this.showType = showType;
        this.imageDrawable = imageDrawable;
        init();
    }

    /**
     * Runs during construction, so creating a ShareDialog is what displays it. Each of the five
     * rows gets this object as its listener, and onClick tells them apart by view id.
     */
    private void init() {
        View view = View.inflate(mContext, R.layout.dialog_share, null);

        RelativeLayout rl_weixin = (RelativeLayout) view.findViewById(R.id.rl_weixin);
        RelativeLayout rl_weixin_f = (RelativeLayout) view.findViewById(R.id.rl_weixin_f);
        RelativeLayout rl_weibo = (RelativeLayout) view.findViewById(R.id.rl_weibo);
        RelativeLayout rl_qq = (RelativeLayout) view.findViewById(R.id.rl_qq);
        RelativeLayout rl_qzone = (RelativeLayout) view.findViewById(R.id.rl_qzone);

        rl_qzone.setOnClickListener(this);
        rl_weixin.setOnClickListener(this);
        rl_weixin_f.setOnClickListener(this);
        rl_weibo.setOnClickListener(this);
        rl_qq.setOnClickListener(this);


        // show() comes before the window content is replaced, because an AlertDialog sets up its
        // own content when it is first shown; calling setContentView after show keeps the inflated
        // share layout.
        shareDialog = new AlertDialog.Builder(mContext).create();

        if (!shareDialog.isShowing()) {
            shareDialog.show();
        }
        shareDialog.getWindow().setContentView(view);
        Window dialogWindow = shareDialog.getWindow();

        // ColorDrawable(0) is fully transparent, so only the inflated layout's own background is
        // drawn.
        shareDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        shareDialog.getWindow().setWindowAnimations(R.style.AnimationDialog);

        DisplayMetrics dm = new DisplayMetrics();

        mContext.getWindowManager().getDefaultDisplay().getMetrics(dm); // 获取屏幕的分辨率，以适配屏幕

        // The attributes are read after show, widened and written back. With gravity at the bottom
        // and width equal to the screen width in pixels, for example 1080 on a 1080-pixel-wide
        // display, the sheet spans the full bottom edge.
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        shareDialog.getWindow().setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        lp.width = dm.widthPixels; // 设置宽度
        dialogWindow.setAttributes(lp);

    }

    @Override
    public void onClick(View v) {
        // Row to code: rl_weixin 1, rl_weixin_f 2, rl_weibo 3, rl_qq 4, rl_qzone 5. doShare
        // decodes the same numbers, so the two mappings must change together. Any other id does
        // nothing.
        switch (v.getId()) {
            case R.id.rl_weixin:
                shareType = 1;
                doShare(1);
                break;
            case R.id.rl_weibo:
                shareType = 3;
                doShare(3);
                break;
            case R.id.rl_weixin_f:
                shareType = 2;
                doShare(2);
                break;
            case R.id.rl_qq:
                shareType = 4;
                doShare(4);
                break;
            case R.id.rl_qzone:
                shareType = 5;
                doShare(5);
                break;
        }
    }


    /**
     * A BitmapDrawable returns its own bitmap. Any other drawable is painted onto a new ARGB_8888
     * bitmap at its intrinsic size. A drawable without an intrinsic size reports -1, and
     * Bitmap.createBitmap throws IllegalArgumentException for a width or height that is not
     * positive.
     */
    public static Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable)
                    .getBitmap();
        }

        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable
                .getIntrinsicHeight(), Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);

        return bitmap;
    }

    /**
     * Builds one link card from url, name and descrip, picks its thumbnail, then shares it to the
     * platform for share_media; for example, 4 goes to SHARE_MEDIA.QQ. A code outside 1 to 5
     * builds the card but shares nothing.
     */
    private void doShare(int share_media) {
        ShareAction shareAction = new ShareAction(mContext);
        shareAction.setDisplayList(SHARE_MEDIA.WEIXIN,
                SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.SINA,
                SHARE_MEDIA.QQ);
        UMWeb web = new UMWeb(url);
        web.setTitle(name);
        web.setDescription(descrip);

        // A null or empty imageUrl falls back to the supplied drawable, or else the launcher icon.
        if (TextUtils.isEmpty(imageUrl)) {
            web.setThumb(new UMImage(mContext, imageDrawable != 0 ? imageDrawable : R.drawable.ic_launcher));

        } else {
            web.setThumb(new UMImage(mContext, imageUrl));
        }
        shareAction.withMedia(web);
        if (share_media == 1) {
            shareAction.setPlatform(SHARE_MEDIA.WEIXIN).setCallback(umShareListener).share();
        } else if (share_media == 2) {
            shareAction.setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).setCallback(umShareListener).share();
        } else if (share_media == 3) {
            shareAction.setPlatform(SHARE_MEDIA.SINA).setCallback(umShareListener).share();
        } else if (share_media == 4) {
            shareAction.setPlatform(SHARE_MEDIA.QQ).setCallback(umShareListener).share();
        } else if (share_media == 5) {
            shareAction.setPlatform(SHARE_MEDIA.QZONE).setCallback(umShareListener).share();
        }
    }

    /**
     * A single listener serves every share from this dialog, so its callbacks always act on this
     * dialog's mContext and shareDialog.
     */
    private UMShareListener umShareListener = new UMShareListener() {

        @Override
        public void onStart(SHARE_MEDIA platform) {
            LogUtils.i("分享 onStart = " + platform.toString());
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            LogUtils.i("分享onResult  = " + platform.toString());
            // The WEIXIN_FAVORITE platform gets its own toast and every other platform gets the
            // generic success toast. Both branches close the sheet.
            if (platform.name().equals("WEIXIN_FAVORITE")) {
                Toast.makeText(mContext, " 收藏成功!", Toast.LENGTH_SHORT)
                        .show();
                shareDialog.dismiss();
            } else {
                ToastUtil.show(mContext, " 分享成功!");
                shareDialog.dismiss();
            }


        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            LogUtils.i("分享onError  = " + platform.toString());
            ToastUtil.show(mContext, "分享失败!");

            // The failure toast always shows, but the sheet is dismissed only when the error
            // carries a throwable. When t is null, the sheet stays open.
            if (t != null) {
                shareDialog.dismiss();
                LogUtils.i("throw:" + t.getMessage());
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            ToastUtil.show(mContext, " 分享取消!");
            shareDialog.dismiss();
        }
    };


}
