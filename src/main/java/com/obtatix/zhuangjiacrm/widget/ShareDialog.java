/*
 * Builds a share sheet and shows it at once when constructed, anchored to the bottom of the screen
 * at full screen width. Each platform row routes through onClick, which records a platform code in
 * shareType and calls doShare. doShare reads the text, image, title and link stored by the
 * constructor, sends them to the chosen platform through a ShareAction and closes the sheet. The
 * listener then toasts the outcome and dismisses again. drawableToBitmap is a standalone static
 * helper that does not touch this state.
 */
package com.obtatix.zhuangjiacrm.widget;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.utils.LogUtils;
import com.obtatix.zhuangjiacrm.utils.ToastUtil;

/**
 * 分享dialog
 *
 */

public class ShareDialog implements View.OnClickListener {


    /**
     * Hosting activity, used for inflating the layout, reading screen metrics, building the
     * ShareAction and showing toasts.
     */
    private Activity mContext;

    private String url;
    private String imageUrl;
    /**
     * Share text; it is parsed as HTML before sending, so it may contain markup.
     */
    private String descrip;
    private String name;
    /**
     * Created in init and dismissed by the cancel button, by doShare and by each listener
     * callback.
     */
    private Dialog shareDialog;


    private String orderCode;
    /**
     * Platform code set by onClick: 1 WEIXIN, 2 WEIXIN_CIRCLE, 3 SINA, 4 QQ; doShare also maps 5
     * to QZONE.
     */
    private int shareType;
    /**
     * Only the six-argument constructor changes this; the other two keep 1.
     */
    private int showType = 1;


    /**
     * Constructing the object also shows the dialog, because init runs at the end.
     */
    public ShareDialog(Activity context, String shareName, String shareContent, String shareUrl,
                       int showType, String imgUrl) {
        mContext = context;
        name = shareName;
        descrip = shareContent;
        url = shareUrl;
        this.showType = showType;

        imageUrl = imgUrl;

        init();
    }

    public ShareDialog(Activity context, String shareName, String shareContent, String shareUrl, String imgUrl) {
        mContext = context;
        name = shareName;
        descrip = shareContent;
        url = shareUrl;
        imageUrl=imgUrl;
        init();
    }

    /**
     * The context is cast to Activity, so passing any other Context throws ClassCastException
     * here.
     */
    public ShareDialog(Context context, String shareName, String shareContent, String shareUrl, String imgUrl) {
        mContext = (Activity) context;
        name = shareName;
        descrip = shareContent;
        url = shareUrl;


        imageUrl = imgUrl;

        init();
    }


    private void init() {
        View shareView = View.inflate(mContext, R.layout.dialog_share, null);
        RelativeLayout rl_weixin = (RelativeLayout) shareView.findViewById(R.id.rl_weixin);//微信好友
        RelativeLayout rl_weixin_f = (RelativeLayout) shareView.findViewById(R.id.rl_weixin_f); //微信朋友圈
        RelativeLayout rl_weibo = (RelativeLayout) shareView.findViewById(R.id.rl_weibo);//微博
        RelativeLayout rl_qq = (RelativeLayout) shareView.findViewById(R.id.rl_qq);//QQ
        TextView tv_cancel = (TextView) shareView.findViewById(R.id.tv_cancel);//取消


        rl_weixin.setOnClickListener(this);
        rl_weixin_f.setOnClickListener(this);
        rl_weibo.setOnClickListener(this);
        rl_qq.setOnClickListener(this);

        // 显示对话框
        shareDialog = new AlertDialog.Builder(mContext).create();

        if (!shareDialog.isShowing()) {
            shareDialog.show();
        }

        // Content is set after show(), since showing an AlertDialog installs its own content view,
        // which would replace a view set earlier.
        shareDialog.getWindow().setContentView(shareView);
        // A transparent window background lets the inflated layout draw its own background instead
        // of the default dialog frame.
        shareDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        shareDialog.getWindow().setWindowAnimations(R.style.AnimationDialog);


        // 获取屏幕尺寸
        DisplayMetrics dm = new DisplayMetrics();
        mContext.getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams lp = shareDialog.getWindow().getAttributes();
        shareDialog.getWindow().setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        // The window takes the full screen width, e.g. 1080 on a screen 1080 pixels wide.
        lp.width = dm.widthPixels;
        shareDialog.getWindow().setAttributes(lp);


        // Cancel only closes the sheet; no share is started.
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (shareDialog.isShowing()) {
                    shareDialog.dismiss();
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Clicks from views with any other id fall through without sharing.
        switch (v.getId()) {


            case R.id.rl_weixin: //微信
                shareType = 1;
                doShare(shareType);

                break;
            case R.id.rl_weixin_f: //朋友圈
                shareType = 2;
                doShare(shareType);

                break;

            case R.id.rl_weibo: //微博

                shareType = 3;
                doShare(shareType);
                break;
            case R.id.rl_qq: //QQ

                shareType = 4;
                doShare(shareType);
                break;

        }
    }


    /**
     * A BitmapDrawable returns its own backing bitmap. Any other drawable is drawn into a new
     * ARGB_8888 bitmap of its intrinsic size, so a drawable with no intrinsic size (width or
     * height of -1, as a ColorDrawable reports) makes createBitmap throw.
     */
    public static Bitmap drawableToBitmap(Drawable drawable) {


        Bitmap bitmap;
        if (drawable instanceof BitmapDrawable) {
            bitmap = ((BitmapDrawable) drawable).getBitmap();
        } else {
            // 创建bitmap
            bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(),
                    Bitmap.Config.ARGB_8888);
            // 创建bitmap画布
            Canvas canvas = new Canvas(bitmap);
            // 将drawable内容画到画布中
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            // Bounds were set to the whole canvas, so the drawable fills the bitmap.
            drawable.draw(canvas);
        }

        return bitmap;

    }


    /**
     * A fresh ShareAction is built per click, and all content is attached before setPlatform and
     * share() run.
     */
    private void doShare(int shareType) {

        /*创建分享实例,注意 SHARE_MEDIA 的使用*/
        ShareAction shareAction = new ShareAction(mContext);
        shareAction.setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.SINA, SHARE_MEDIA.QQ);

        // Only an empty string gets the default text; a null description does not match and passes
        // on unchanged.
        if ("".equals(descrip)) {
            descrip = "精彩活动快来参与吧！";
        }

        // Markup is stripped and entities decoded, e.g. "<b>Hi</b> &amp; you" becomes "Hi & you".
        CharSequence text = Html.fromHtml(descrip);
        shareAction.withText(text.toString());

        final UMImage thumb;


        // isEmpty covers both null and "", falling back to the app's launcher icon resource.
        if (TextUtils.isEmpty(imageUrl)) {
            thumb = new UMImage(mContext, R.drawable.icon_launcher);
        } else {
            thumb = new UMImage(mContext, imageUrl);
        }

        shareAction.withMedia(thumb);

        // A showType outside 1 to 3 leaves the share without a title.
        if (showType == 2) {
            shareAction.withTitle(name + "|找装修,上示例家");
        } else if (showType == 1) {
            shareAction.withTitle(name + "|找装修,上示例家");
        } else if (showType == 3) {
            shareAction.withTitle(name + "|找装修,上示例家");
        }

        shareAction.withTargetUrl(url);


        // A shareType with no matching branch sends nothing, but the dialog is still dismissed
        // below.
        if (shareType == 1) { //微信

            shareAction.setPlatform(SHARE_MEDIA.WEIXIN).setCallback(umShareListener).share();
        } else if (shareType == 2) {
            /** 朋友圈*/
            if (showType == 1) {
                shareAction.withTitle(name + "|找装修,上示例家");
            }

            shareAction.setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).setCallback(umShareListener).share();
        } else if (shareType == 3) {  /** 微博*/

            shareAction.setPlatform(SHARE_MEDIA.SINA).setCallback(umShareListener).share();
        } else if (shareType == 4) {  /** QQ*/

            shareAction.setPlatform(SHARE_MEDIA.QQ).setCallback(umShareListener).share();
        } else if (shareType == 5) {  /** QQ zone*/

            shareAction.setPlatform(SHARE_MEDIA.QZONE).setCallback(umShareListener).share();
        }
        // Dismissed as soon as the share is handed off, so the sheet closes before any result
        // callback arrives.
        shareDialog.dismiss();
    }

    /**
     * Shared by every share from this dialog; it toasts the outcome and dismisses the dialog
     * again.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {

            // A WEIXIN_FAVORITE platform is matched by its enum name and gets a saved-to-favorites
            // toast instead of the shared toast.
            if (platform.name().equals("WEIXIN_FAVORITE")) {
                Toast.makeText(mContext, " 收藏成功!", Toast.LENGTH_SHORT).show();
                shareDialog.dismiss();
            } else {
                ToastUtil.show(mContext, " 分享成功!");
                shareDialog.dismiss();
            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {

            ToastUtil.show(mContext, "分享失败!");

            // The failure toast always shows, but dismissing and logging happen only when a
            // throwable is supplied.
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
