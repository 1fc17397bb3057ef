/*
 * Binds the camera screen's views in TakePhotoFarmActivity to its fields and sends clicks on six
 * views to its single onViewClicked(View) handler. The superclass constructor runs first and binds
 * the inherited views. This class then looks up its own six fields and six click targets under the
 * given root. Each click target is kept in a field so that unbind can detach its listener. unbind
 * clears the fields and listeners, then hands over to the superclass, and it may run only once per
 * binding.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.base.BaseSmartRefreshActivity_ViewBinding;
import com.obtatix.zhuangjiacrm.widget.camare.CameraPreview;
import com.obtatix.zhuangjiacrm.widget.camare.FocusView;

public class TakePhotoFarmActivity_ViewBinding extends BaseSmartRefreshActivity_ViewBinding {
    /**
     * Held only until unbind, which sets it to null; that both detects a second unbind and stops
     * this binding from referencing the activity.
     */
    private TakePhotoFarmActivity target;

    /**
     * Click targets are kept so unbind can remove their listeners; each anonymous listener
     * captures the activity, so a listener left attached would keep the activity reachable through
     * its view.
     */
    private View view7f0905a6;
    private View view7f0905a7;
    private View view7f09048b;
    private View view7f09074a;
    private View view7f09040b;
    private View view7f09026b;

    public TakePhotoFarmActivity_ViewBinding(TakePhotoFarmActivity target) {
        // The search root is the window's decor view, so this has to be called after the
        // activity's content view is set, or the required lookups below throw.
        this(target, target.getWindow().getDecorView());
    }

    public TakePhotoFarmActivity_ViewBinding(final TakePhotoFarmActivity target, View source) {
        super(target, source);

        this.target = target;

        // Each required lookup throws IllegalStateException, naming the field from the quoted
        // description, when the id is absent under source or the view is not of the requested
        // class.
        target.takePhotoAddress = Utils.findRequiredViewAsType(source, R.id.take_photo_address, "field 'takePhotoAddress'", TextView.class);
        target.takePhotoLayout = Utils.findRequiredViewAsType(source, R.id.take_photo_layout, "field 'takePhotoLayout'", RelativeLayout.class);
        target.rlPic = Utils.findRequiredViewAsType(source, R.id.rl_pic, "field 'rlPic'", RelativeLayout.class);
        target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
        target.cameraPreview = Utils.findRequiredViewAsType(source, R.id.cameraPreview, "field 'cameraPreview'", CameraPreview.class);
        target.viewFocus = Utils.findRequiredViewAsType(source, R.id.view_focus, "field 'viewFocus'", FocusView.class);

        view7f0905a6 = Utils.findRequiredView(source, R.id.tv_back, "method 'onViewClicked'");
        // After one debounced click, ButterKnife ignores any further debounced click until the
        // re-enable it posts to the main thread has run, so a fast double tap reaches
        // onViewClicked once. All six targets share that handler, so it must branch on the passed
        // view's id.
        view7f0905a6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view7f0905a7 = Utils.findRequiredView(source, R.id.tv_back2, "method 'onViewClicked'");
        view7f0905a7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view7f09048b = Utils.findRequiredView(source, R.id.rl_take_photo, "method 'onViewClicked'");
        view7f09048b.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view7f09074a = Utils.findRequiredView(source, R.id.tv_remake, "method 'onViewClicked'");
        view7f09074a.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view7f09040b = Utils.findRequiredView(source, R.id.rl_confirm, "method 'onViewClicked'");
        view7f09040b.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view7f09026b = Utils.findRequiredView(source, R.id.iv_change_camera, "method 'onViewClicked'");
        view7f09026b.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        TakePhotoFarmActivity target = this.target;
        // A second unbind on the same binding fails here instead of dereferencing the already
        // cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.takePhotoAddress = null;
        target.takePhotoLayout = null;
        target.rlPic = null;
        target.ivPic = null;
        target.cameraPreview = null;
        target.viewFocus = null;

        // Removing each listener drops the anonymous class's hold on the activity before the field
        // itself is cleared.
        view7f0905a6.setOnClickListener(null);
        view7f0905a6 = null;
        view7f0905a7.setOnClickListener(null);
        view7f0905a7 = null;
        view7f09048b.setOnClickListener(null);
        view7f09048b = null;
        view7f09074a.setOnClickListener(null);
        view7f09074a = null;
        view7f09040b.setOnClickListener(null);
        view7f09040b = null;
        view7f09026b.setOnClickListener(null);
        view7f09026b = null;

        // The superclass clears its bindings last, the reverse of the constructor, where it bound
        // first.
        super.unbind();
    }
}
