/*
 * Binds the RecommendHouseActivity's views and click handlers with ButterKnife helpers, on top of
 * the bindings its refresh base class sets up. The constructor finds each required view in the
 * source tree and stores it on the activity. It routes five clicks to the one onViewClicked
 * method, which tells them apart by view. unbind reverses this: it clears the activity fields,
 * detaches every listener, then lets the superclass clear its own bindings, and it can run only
 * once per binding.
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
import com.obtatix.zhuangjiacrm.widget.EmptyRecyclerView;

public class RecommendHouseActivity_ViewBinding extends BaseSmartRefreshActivity_ViewBinding {
  /**
   * Held only until unbind, which nulls it and uses that to detect a second call.
   */
  private RecommendHouseActivity target;

  /**
   * Click-bound views are kept here, apart from the activity fields, so unbind can remove their
   * listeners; two of them have no activity field at all.
   */
  private View rlChooseAllView;
  private View tvChooseView;
  private View ivTopView;
  private View tvNoTipView;
  private View tvRecommendView;

  public RecommendHouseActivity_ViewBinding(RecommendHouseActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public RecommendHouseActivity_ViewBinding(final RecommendHouseActivity target, View source) {
    // The superclass binds first, so its views are in place before these lookups run.
    super(target, source);

    this.target = target;

    View view;
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", EmptyRecyclerView.class);
    target.rlTip = Utils.findRequiredViewAsType(source, R.id.rl_tip, "field 'rlTip'", RelativeLayout.class);
    // findRequiredView fails when the id is absent from the layout, and the quoted description
    // goes into its message.
    view = Utils.findRequiredView(source, R.id.rl_choose_all, "field 'rlChooseAll' and method 'onViewClicked'");
    target.rlChooseAll = Utils.castView(view, R.id.rl_choose_all, "field 'rlChooseAll'", RelativeLayout.class);
    rlChooseAllView = view;
    // The debouncing listener drops a tap that arrives before the previous one has been released,
    // so a rapid double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_choose, "field 'tvChoose' and method 'onViewClicked'");
    target.tvChoose = Utils.castView(view, R.id.tv_choose, "field 'tvChoose'", TextView.class);
    tvChooseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvChooseAll = Utils.findRequiredViewAsType(source, R.id.tv_choose_all, "field 'tvChooseAll'", TextView.class);
    target.ivIsChoose = Utils.findRequiredViewAsType(source, R.id.iv_is_choose, "field 'ivIsChoose'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ivTop, "field 'ivTop' and method 'onViewClicked'");
    target.ivTop = Utils.castView(view, R.id.ivTop, "field 'ivTop'", ImageView.class);
    ivTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only the click is bound here; the activity keeps no field for this view.
    view = Utils.findRequiredView(source, R.id.tv_no_tip, "method 'onViewClicked'");
    tvNoTipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_recommend, "method 'onViewClicked'");
    tvRecommendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RecommendHouseActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleView = null;
    target.rlTip = null;
    target.rlChooseAll = null;
    target.tvChoose = null;
    target.tvChooseAll = null;
    target.ivIsChoose = null;
    target.ivTop = null;

    // Listeners are removed so the views no longer refer back to the activity through these
    // anonymous classes.
    rlChooseAllView.setOnClickListener(null);
    rlChooseAllView = null;
    tvChooseView.setOnClickListener(null);
    tvChooseView = null;
    ivTopView.setOnClickListener(null);
    ivTopView = null;
    tvNoTipView.setOnClickListener(null);
    tvNoTipView = null;
    tvRecommendView.setOnClickListener(null);
    tvRecommendView = null;

    // Base-class bindings are cleared last, after this class's own.
    super.unbind();
  }
}
