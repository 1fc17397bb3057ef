// Binds PublishFarmMore's @BindView fields and @OnClick handlers for ButterKnife 10 (written in place of the annotation processor).
package com.obtatix.zhuangjiacrm.ui.activity.publish;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.base.BaseSmartRefreshActivity_ViewBinding;

/**
 * Keeps seven click sources of its own. Four of them (tv_quanjing, rl_back, tv_renzheng,
 * tv_cancel) are never stored on the activity, yet unbind still has to clear their listeners.
 */
public class PublishFarmMore_ViewBinding extends BaseSmartRefreshActivity_ViewBinding {
  private PublishFarmMore target;

  private View ivTakePhotoView;
  private View ivMarkMapView;
  private View tvStepChange1View;
  private View tvQuanjingView;
  private View rlBackView;
  private View tvRenzhengView;
  private View tvCancelView;

  @UiThread
  public PublishFarmMore_ViewBinding(PublishFarmMore target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PublishFarmMore_ViewBinding(final PublishFarmMore target, View source) {
    // Calls the parent first, so its bindings on the same source exist before these. unbind undoes
    // them in the reverse order.
    super(target, source);

    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException, naming the field in the quoted text, if
    // the id is absent from source or the view is not of the requested class.
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvUseTime = Utils.findRequiredViewAsType(source, R.id.tv_use_time, "field 'tvUseTime'", TextView.class);
    // One lookup serves two purposes: castView types the view for the activity field, and the raw
    // view keeps the click listener.
    view = Utils.findRequiredView(source, R.id.iv_take_photo, "field 'ivTakePhoto' and method 'onViewClicked'");
    target.ivTakePhoto = Utils.castView(view, R.id.iv_take_photo, "field 'ivTakePhoto'", TextView.class);
    ivTakePhotoView = view;
    // The debouncing listener ignores a click that arrives before ButterKnife's re-enable post has
    // run on the main thread, so a fast double tap calls onViewClicked once. The guard is shared
    // by every such listener, not kept per view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven click sources call the same onViewClicked with the clicked view, so the
        // activity has to tell them apart from that argument.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_mark_map, "field 'ivMarkMap' and method 'onViewClicked'");
    target.ivMarkMap = Utils.castView(view, R.id.iv_mark_map, "field 'ivMarkMap'", TextView.class);
    ivMarkMapView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These are plain fields with no listener; the nulling in unbind must stay in step with this
    // list.
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    target.tvStep1 = Utils.findRequiredViewAsType(source, R.id.tv_step1, "field 'tvStep1'", TextView.class);
    target.tvStep2 = Utils.findRequiredViewAsType(source, R.id.tv_step2, "field 'tvStep2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_step_change1, "field 'tvStepChange1' and method 'onViewClicked'");
    target.tvStepChange1 = Utils.castView(view, R.id.tv_step_change1, "field 'tvStepChange1'", TextView.class);
    tvStepChange1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    target.tvSourceName = Utils.findRequiredViewAsType(source, R.id.tv_source_name, "field 'tvSourceName'", TextView.class);
    target.rlRenzheng = Utils.findRequiredViewAsType(source, R.id.rl_renzheng, "field 'rlRenzheng'", RelativeLayout.class);
    // No field is bound for this id; only the click is wired.
    view = Utils.findRequiredView(source, R.id.tv_quanjing, "method 'onViewClicked'");
    tvQuanjingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_renzheng, "method 'onViewClicked'");
    tvRenzhengView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PublishFarmMore target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes a repeated unbind hit the exception above, rather
    // than nulling an activity that was already cleared.
    this.target = null;

    // Nulls all thirteen fields the constructor assigned, so any use of them after unbind fails
    // with a NullPointerException instead of reaching stale views.
    target.ivImage = null;
    target.tvArea = null;
    target.tvPrice = null;
    target.tvUseTime = null;
    target.ivTakePhoto = null;
    target.ivMarkMap = null;
    target.tv = null;
    target.tvStep1 = null;
    target.tvStep2 = null;
    target.tvStepChange1 = null;
    target.tvTip = null;
    target.tvSourceName = null;
    target.rlRenzheng = null;

    // Each anonymous listener captures target, so removing it ends the view's reference to the
    // activity.
    ivTakePhotoView.setOnClickListener(null);
    ivTakePhotoView = null;
    ivMarkMapView.setOnClickListener(null);
    ivMarkMapView = null;
    tvStepChange1View.setOnClickListener(null);
    tvStepChange1View = null;
    tvQuanjingView.setOnClickListener(null);
    tvQuanjingView = null;
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    tvRenzhengView.setOnClickListener(null);
    tvRenzhengView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;

    // The parent's unbind runs last, after this class's own bindings are cleared.
    super.unbind();
  }
}
