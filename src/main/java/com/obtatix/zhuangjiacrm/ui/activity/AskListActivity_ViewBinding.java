// Binds AskListActivity's @BindView fields and @OnClick handlers for ButterKnife 10 (written in place of the annotation processor).
package com.obtatix.zhuangjiacrm.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.base.BaseSmartRefreshActivity_ViewBinding;

/**
 * The parent binder runs first. A title, three tab labels and a ViewPager are then bound, and
 * three tab rows plus top_left are wired to onViewClicked(View).
 */
public class AskListActivity_ViewBinding extends BaseSmartRefreshActivity_ViewBinding {
  private AskListActivity target;

  /**
   * Four click-only views, kept so unbind can clear their listeners.
   */
  private View rlRecommendView;
  private View rlHotView;
  private View rlMeView;
  private View topLeftView;

  @UiThread
  public AskListActivity_ViewBinding(AskListActivity target) {
    // Lookups run over the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AskListActivity_ViewBinding(final AskListActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.topCenter = Utils.findRequiredViewAsType(source, R.id.top_center, "field 'topCenter'", TextView.class);
    // tvRecommend, tvHot and tvMe are only the labels; the clickable rows are the separate
    // rl_recommend, rl_hot and rl_me views bound below.
    target.tvRecommend = Utils.findRequiredViewAsType(source, R.id.tv_recommend, "field 'tvRecommend'", TextView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.tvHot = Utils.findRequiredViewAsType(source, R.id.tv_hot, "field 'tvHot'", TextView.class);
    target.tvMe = Utils.findRequiredViewAsType(source, R.id.tv_me, "field 'tvMe'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_recommend, "method 'onViewClicked'");
    rlRecommendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing p0 lets onViewClicked pick the tab by the row's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_hot, "method 'onViewClicked'");
    rlHotView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_me, "method 'onViewClicked'");
    rlMeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // top_left shares the handler with the tabs, so onViewClicked must also handle its id.
    view = Utils.findRequiredView(source, R.id.top_left, "method 'onViewClicked'");
    topLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AskListActivity target = this.target;
    // A repeat unbind throws, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topCenter = null;
    target.tvRecommend = null;
    target.viewPager = null;
    target.tvHot = null;
    target.tvMe = null;

    // Listeners are removed before the references are dropped, so the views no longer hold the
    // activity.
    rlRecommendView.setOnClickListener(null);
    rlRecommendView = null;
    rlHotView.setOnClickListener(null);
    rlHotView = null;
    rlMeView.setOnClickListener(null);
    rlMeView = null;
    topLeftView.setOnClickListener(null);
    topLeftView = null;

    // Parent bindings are released last, after this class's own.
    super.unbind();
  }
}
