// Binds BehaviorRecordActivity's @BindView fields and @OnClick handlers for ButterKnife 10 (written in place of the annotation processor).
package com.obtatix.zhuangjiacrm.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.base.BaseSmartRefreshActivity_ViewBinding;
import com.obtatix.zhuangjiacrm.widget.EmptyRecyclerView;

/**
 * Extends the smart-refresh base binder rather than the swipe-refresh one, so the parent handles
 * its own views and this class binds five fields plus two click targets.
 */
public class BehaviorRecordActivity_ViewBinding extends BaseSmartRefreshActivity_ViewBinding {
  private BehaviorRecordActivity target;

  private View topRightTvView;
  private View rlTimeView;

  @UiThread
  public BehaviorRecordActivity_ViewBinding(BehaviorRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BehaviorRecordActivity_ViewBinding(final BehaviorRecordActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.topCenter = Utils.findRequiredViewAsType(source, R.id.top_center, "field 'topCenter'", TextView.class);
    // Cast to EmptyRecyclerView, so a plain RecyclerView under this id fails in castView at bind
    // time.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", EmptyRecyclerView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.top_right_tv, "field 'topRightTv' and method 'onViewClicked'");
    target.topRightTv = Utils.castView(view, R.id.top_right_tv, "field 'topRightTv'", TextView.class);
    topRightTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    // rl_time is click-only with no field; its listener reference is the only thing unbind clears
    // for it.
    view = Utils.findRequiredView(source, R.id.rl_time, "method 'onViewClicked'");
    rlTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both handlers share onViewClicked, which must tell top_right_tv from rl_time by the
        // view's id.
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BehaviorRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topCenter = null;
    target.recyclerview = null;
    target.tvTime = null;
    target.topRightTv = null;
    target.tvTip = null;

    topRightTvView.setOnClickListener(null);
    topRightTvView = null;
    rlTimeView.setOnClickListener(null);
    rlTimeView = null;

    // The base binder unbinds last, after this class nulls its fields and detaches both listeners;
    // a second unbind throws before reaching it.
    super.unbind();
  }
}
