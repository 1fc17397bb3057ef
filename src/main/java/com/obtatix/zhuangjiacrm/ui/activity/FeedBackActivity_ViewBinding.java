/*
 * Binds the appraisal screen's fourteen view fields into FeedBackActivity and wires the top_left
 * view to call onViewClicked. The top_left view is also kept in a field so unbind can detach its
 * listener. As with other bindings, unbind may run only once and clears this class's state before
 * the base class's.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.base.BaseSmartRefreshActivity_ViewBinding;
import com.obtatix.zhuangjiacrm.widget.MyRatingBar;

public class FeedBackActivity_ViewBinding extends BaseSmartRefreshActivity_ViewBinding {
  private FeedBackActivity target;

  /**
   * Kept only so unbind can remove the click listener it attached.
   */
  private View topLeftView;

  public FeedBackActivity_ViewBinding(FeedBackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The target is final because the anonymous click listener below captures it.
   */
  public FeedBackActivity_ViewBinding(final FeedBackActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the source tree or is of another widget type,
    // naming the field in the message.
    target.ivMainPic = Utils.findRequiredViewAsType(source, R.id.iv_main_pic, "field 'ivMainPic'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvAgentName = Utils.findRequiredViewAsType(source, R.id.tv_agent_name, "field 'tvAgentName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvHouseLevel = Utils.findRequiredViewAsType(source, R.id.tv_house_level, "field 'tvHouseLevel'", TextView.class);
    target.rbAppraiseHouse = Utils.findRequiredViewAsType(source, R.id.rb_appraise_house, "field 'rbAppraiseHouse'", MyRatingBar.class);
    target.tvHouseAppraise = Utils.findRequiredViewAsType(source, R.id.tv_house_appraise, "field 'tvHouseAppraise'", TextView.class);
    target.rbAppraise1 = Utils.findRequiredViewAsType(source, R.id.rb_appraise1, "field 'rbAppraise1'", MyRatingBar.class);
    target.tvAppraise1Level = Utils.findRequiredViewAsType(source, R.id.tv_appraise1_level, "field 'tvAppraise1Level'", TextView.class);
    target.rbAppraise2 = Utils.findRequiredViewAsType(source, R.id.rb_appraise2, "field 'rbAppraise2'", MyRatingBar.class);
    target.tvAppraise2Level = Utils.findRequiredViewAsType(source, R.id.tv_appraise2_level, "field 'tvAppraise2Level'", TextView.class);
    target.rbAppraise3 = Utils.findRequiredViewAsType(source, R.id.rb_appraise3, "field 'rbAppraise3'", MyRatingBar.class);
    target.tvAppraise3Level = Utils.findRequiredViewAsType(source, R.id.tv_appraise3_level, "field 'tvAppraise3Level'", TextView.class);
    target.tvAgentAppraise = Utils.findRequiredViewAsType(source, R.id.tv_agent_appraise, "field 'tvAgentAppraise'", TextView.class);
    // Throws if top_left is missing; here the quoted text names the method that depends on it.
    view = Utils.findRequiredView(source, R.id.top_left, "method 'onViewClicked'");
    topLeftView = view;
    // The debouncing listener drops repeated taps that arrive before the first one has been
    // handled, so onViewClicked fires once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    FeedBackActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivMainPic = null;
    target.tvName = null;
    target.tvAgentName = null;
    target.tvTime = null;
    target.tvHouseLevel = null;
    target.rbAppraiseHouse = null;
    target.tvHouseAppraise = null;
    target.rbAppraise1 = null;
    target.tvAppraise1Level = null;
    target.rbAppraise2 = null;
    target.tvAppraise2Level = null;
    target.rbAppraise3 = null;
    target.tvAppraise3Level = null;
    target.tvAgentAppraise = null;

    // The listener is removed before the reference is dropped, so a later tap on the view cannot
    // call into an unbound activity.
    topLeftView.setOnClickListener(null);
    topLeftView = null;

    super.unbind();
  }
}
