/*
 * Binds the privacy policy screen's title and content text into PrivacyPolicyActivity and sends
 * top-left taps to its no-argument onViewClicked(). The constructor throws if any of the three ids
 * is missing. unbind clears the two text fields and the listener once, then calls the base
 * binding.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.base.BaseSmartRefreshActivity_ViewBinding;

/**
 * 隐私政策
 * */
public class PrivacyPolicyActivity_ViewBinding extends BaseSmartRefreshActivity_ViewBinding {
  private PrivacyPolicyActivity target;

  /**
   * Kept so unbind can remove the listener; top_left has no activity field.
   */
  private View topLeftView;

  public PrivacyPolicyActivity_ViewBinding(PrivacyPolicyActivity target) {
    // The layout must already be set, since lookups start from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public PrivacyPolicyActivity_ViewBinding(final PrivacyPolicyActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.topCenter = Utils.findRequiredViewAsType(source, R.id.top_center, "field 'topCenter'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.top_left, "method 'onViewClicked'");
    topLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    PrivacyPolicyActivity target = this.target;
    // A second unbind throws here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topCenter = null;
    target.tvContent = null;

    topLeftView.setOnClickListener(null);
    topLeftView = null;

    super.unbind();
  }
}
