// Binds TakePhotoClockActivity's @BindView fields and @OnClick handlers for ButterKnife 10 (written in place of the annotation processor).
package com.obtatix.zhuangjiacrm.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.base.BaseSmartRefreshActivity_ViewBinding;
import com.obtatix.zhuangjiacrm.widget.camare.CameraPreview;
import com.obtatix.zhuangjiacrm.widget.camare.FocusView;
import com.obtatix.zhuangjiacrm.widget.wheeldate.RadiusRelativeLayout;

/**
 * Builds on the smart-refresh base binder: the base binder binds its own views in super, and its
 * unbind runs at the very end of this unbind.
 */
public class TakePhotoClockActivity_ViewBinding extends BaseSmartRefreshActivity_ViewBinding {
  /**
   * Null after unbind, and checked there to reject a second call.
   */
  private TakePhotoClockActivity target;

  /**
   * The first two views are required, so they are set once construction succeeds. The last four
   * stay null when the layout lacks their id.
   */
  private View rlConfirmInView;
  private View rlTakePhotoInView;
  private View tvBackView;
  private View tvBack2View;
  private View ivChangeCameraView;
  private View tvRemakeView;

  @UiThread
  public TakePhotoClockActivity_ViewBinding(TakePhotoClockActivity target) {
    // Uses the decor view as the search root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TakePhotoClockActivity_ViewBinding(final TakePhotoClockActivity target, View source) {
    // The base views are bound first, so a missing base id throws before any lookup below runs.
    super(target, source);

    this.target = target;

    View view;
    // Each required lookup throws naming the quoted field if the id is absent or the widget type
    // differs. For example, cameraPreview must be a CameraPreview in the layout.
    target.cameraPreview = Utils.findRequiredViewAsType(source, R.id.cameraPreview, "field 'cameraPreview'", CameraPreview.class);
    target.viewFocus = Utils.findRequiredViewAsType(source, R.id.view_focus, "field 'viewFocus'", FocusView.class);
    target.takePhotoLayout = Utils.findRequiredViewAsType(source, R.id.take_photo_layout, "field 'takePhotoLayout'", RelativeLayout.class);
    target.rlPic = Utils.findRequiredViewAsType(source, R.id.rl_pic, "field 'rlPic'", RelativeLayout.class);
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
    target.rl_confirm = Utils.findRequiredViewAsType(source, R.id.rl_confirm, "field 'rl_confirm'", RadiusRelativeLayout.class);
    // One lookup serves both a field and a click handler, so the description names both. castView
    // then checks the type as a separate step.
    view = Utils.findRequiredView(source, R.id.rl_confirm_in, "field 'rl_confirm_in' and method 'onViewClicked'");
    target.rl_confirm_in = Utils.castView(view, R.id.rl_confirm_in, "field 'rl_confirm_in'", RadiusRelativeLayout.class);
    rlConfirmInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rl_take_photo = Utils.findRequiredViewAsType(source, R.id.rl_take_photo, "field 'rl_take_photo'", RadiusRelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_take_photo_in, "field 'rl_take_photo_in' and method 'onViewClicked'");
    target.rl_take_photo_in = Utils.castView(view, R.id.rl_take_photo_in, "field 'rl_take_photo_in'", RadiusRelativeLayout.class);
    rlTakePhotoInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These two are plain fields with no click handler.
    target.takePhotoAddress = Utils.findRequiredViewAsType(source, R.id.take_photo_address, "field 'takePhotoAddress'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    // An optional binding uses plain findViewById. A layout without tv_back leaves tvBackView null
    // and attaches no listener, instead of throwing.
    view = source.findViewById(R.id.tv_back);
    if (view != null) {
      tvBackView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }
    view = source.findViewById(R.id.tv_back2);
    if (view != null) {
      tvBack2View = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }
    view = source.findViewById(R.id.iv_change_camera);
    if (view != null) {
      ivChangeCameraView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }
    // The same optional pattern: every click, bound or optional, goes to onViewClicked, which has
    // to branch on the view's id.
    view = source.findViewById(R.id.tv_remake);
    if (view != null) {
      tvRemakeView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }
  }

  @Override
  public void unbind() {
    TakePhotoClockActivity target = this.target;
    // Rejects a repeated unbind before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cameraPreview = null;
    target.viewFocus = null;
    target.takePhotoLayout = null;
    target.rlPic = null;
    target.ivPic = null;
    target.rl_confirm = null;
    target.rl_confirm_in = null;
    target.rl_take_photo = null;
    target.rl_take_photo_in = null;
    target.takePhotoAddress = null;
    target.tvTime = null;

    // The two required listener views cannot be null here, because the constructor would have
    // thrown without them.
    rlConfirmInView.setOnClickListener(null);
    rlConfirmInView = null;
    rlTakePhotoInView.setOnClickListener(null);
    rlTakePhotoInView = null;
    // These null checks mirror the optional lookups, since a view that was never found has no
    // listener to remove.
    if (tvBackView != null) {
      tvBackView.setOnClickListener(null);
      tvBackView = null;
    }
    if (tvBack2View != null) {
      tvBack2View.setOnClickListener(null);
      tvBack2View = null;
    }
    if (ivChangeCameraView != null) {
      ivChangeCameraView.setOnClickListener(null);
      ivChangeCameraView = null;
    }
    if (tvRemakeView != null) {
      tvRemakeView.setOnClickListener(null);
      tvRemakeView = null;
    }

    // The base unbind runs last, after this binder's own fields and listeners are cleared.
    super.unbind();
  }
}
