// Binds GuestSourceFragment's @BindView fields and @OnClick handlers for ButterKnife 10 (written in place of the annotation processor).
package com.obtatix.zhuangjiacrm.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.base.BaseSmartRefreshFragment_ViewBinding;
import com.obtatix.zhuangjiacrm.widget.CancelEditTextView;
import com.obtatix.zhuangjiacrm.widget.DropDownMenu;

/**
 * Binds five views of GuestSourceFragment; here the click goes on tv_staff, not on rl_staff, and
 * it calls the no-argument onViewClicked.
 */
public class GuestSourceFragment_ViewBinding extends BaseSmartRefreshFragment_ViewBinding {
  private GuestSourceFragment target;

  /**
   * Named after tv_staff because that is the only view given a listener; unbind reads it to detach
   * that listener.
   */
  private View tvStaffView;

  @UiThread
  public GuestSourceFragment_ViewBinding(final GuestSourceFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.dropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropDownMenu, "field 'dropDownMenu'", DropDownMenu.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", CancelEditTextView.class);
    // rl_staff is found and cast but gets no listener, unlike the Business, Clue and
    // GuestSourceVillage binders, where rl_staff carries the click.
    target.rlStaff = Utils.findRequiredViewAsType(source, R.id.rl_staff, "field 'rlStaff'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_staff, "field 'tvStaff' and method 'onViewClicked'");
    target.tvStaff = Utils.castView(view, R.id.tv_staff, "field 'tvStaff'", TextView.class);
    tvStaffView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // The field is spelled rlback here, so the fragment must declare that name; the same rl_back
    // id is bound to rlBack in the Business binder.
    target.rlback = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlback'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    GuestSourceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dropDownMenu = null;
    target.etSearch = null;
    target.rlStaff = null;
    target.tvStaff = null;
    target.rlback = null;

    // Only tvStaffView carries a listener, so it is the only view detached before the parent
    // unbinds.
    tvStaffView.setOnClickListener(null);
    tvStaffView = null;

    super.unbind();
  }
}
