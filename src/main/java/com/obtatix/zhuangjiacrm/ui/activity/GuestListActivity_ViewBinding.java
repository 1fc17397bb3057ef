/*
 * Binds the guest-list screen's top bar container and title into a GuestListActivity. Debounced
 * clicks on top_left go to the activity's no-argument onViewClicked. top_left has no activity
 * field, so this binding keeps it privately. unbind detaches that listener after clearing the
 * fields and before releasing the base binding.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.base.BaseSmartRefreshActivity_ViewBinding;

public class GuestListActivity_ViewBinding extends BaseSmartRefreshActivity_ViewBinding {
  private GuestListActivity target;

  private View topLeftView;

  public GuestListActivity_ViewBinding(GuestListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GuestListActivity_ViewBinding(final GuestListActivity target, View source) {
    super(target, source);

    this.target = target;

    target.top = Utils.findRequiredViewAsType(source, R.id.top, "field 'top'", RelativeLayout.class);
    target.topCenter = Utils.findRequiredViewAsType(source, R.id.top_center, "field 'topCenter'", TextView.class);
    View view;
    // This is a required lookup: binding fails if the layout lacks top_left, even though the
    // activity never stores the view.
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
    GuestListActivity target = this.target;
    // Guards against a repeated unbind; target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.top = null;
    target.topCenter = null;

    topLeftView.setOnClickListener(null);
    topLeftView = null;

    super.unbind();
  }
}
