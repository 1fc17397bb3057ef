/*
 * Assigns MsgFragment's view fields from the layout by id, and wires five clickable views to the
 * fragment. The staff row calls onViewClicked with no argument. The sign card and the
 * maintain-record, take-look and visit rows call onClick with the tapped view, so that handler
 * must tell them apart by id. The three rows are bound only for their clicks and are never stored
 * on the fragment. unbind nulls every fragment field, then detaches all five listeners.
 */
package com.obtatix.zhuangjiacrm.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.base.BaseSmartRefreshFragment_ViewBinding;
import com.obtatix.zhuangjiacrm.widget.CancelEditTextView;
import com.obtatix.zhuangjiacrm.widget.EmptyRecyclerView;
import com.obtatix.zhuangjiacrm.widget.wheeldate.RadiusRelativeLayout;

public class MsgFragment_ViewBinding extends BaseSmartRefreshFragment_ViewBinding {
  private MsgFragment target;

  /**
   * These hold all five clicked views so unbind can detach their listeners; three of them have no
   * matching field on the fragment.
   */
  private View rlStaffView;
  private View sinView;
  private View maintainRecordView;
  private View takeLookView;
  private View visitView;

  public MsgFragment_ViewBinding(final MsgFragment target, View source) {
    super(target, source);

    this.target = target;

    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", CancelEditTextView.class);
    target.tvStaff = Utils.findRequiredViewAsType(source, R.id.tv_staff, "field 'tvStaff'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.rl_staff, "field 'rlStaff' and method 'onViewClicked'");
    target.rlStaff = Utils.castView(view, R.id.rl_staff, "field 'rlStaff'", RelativeLayout.class);
    rlStaffView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onViewClicked receives no view, which works because only the staff row is routed to it.
        target.onViewClicked();
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recyclerView'", EmptyRecyclerView.class);
    target.search_bg = Utils.findRequiredViewAsType(source, R.id.search_bg, "field 'search_bg'", RadiusRelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tx_sin, "field 'tx_sin' and method 'onClick'");
    target.tx_sin = Utils.castView(view, R.id.tx_sin, "field 'tx_sin'", CardView.class);
    sinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onClick is shared by four views and gets the tapped one, so MsgFragment branches on its
        // id.
        target.onClick(p0);
      }
    });
    target.txsinimg = Utils.findRequiredViewAsType(source, R.id.tx_sinimg, "field 'txsinimg'", TextView.class);
    target.tvMaintainRecord = Utils.findRequiredViewAsType(source, R.id.tv_maintain_record, "field 'tvMaintainRecord'", TextView.class);
    // Fetched as a plain View, so no cast or type check is done.
    target.viewMaintainRecord = Utils.findRequiredView(source, R.id.view_maintain_record, "field 'viewMaintainRecord'");
    target.tvTakeLook = Utils.findRequiredViewAsType(source, R.id.tv_take_look, "field 'tvTakeLook'", TextView.class);
    target.viewTakeLook = Utils.findRequiredView(source, R.id.view_take_look, "field 'viewTakeLook'");
    target.tvVisit = Utils.findRequiredViewAsType(source, R.id.tv_visit, "field 'tvVisit'", TextView.class);
    target.viewVisit = Utils.findRequiredView(source, R.id.view_visit, "field 'viewVisit'");
    target.rlback = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlback'", RelativeLayout.class);
    // Looked up only to attach the click listener; the description names just the method because
    // no field receives this view.
    view = Utils.findRequiredView(source, R.id.rl_maintain_record, "method 'onClick'");
    maintainRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_take_look, "method 'onClick'");
    takeLookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_visit, "method 'onClick'");
    visitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MsgFragment target = this.target;
    // Calling unbind a second time throws rather than nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.tvStaff = null;
    target.rlStaff = null;
    target.recyclerView = null;
    target.search_bg = null;
    target.tx_sin = null;
    target.txsinimg = null;
    target.tvMaintainRecord = null;
    target.viewMaintainRecord = null;
    target.tvTakeLook = null;
    target.viewTakeLook = null;
    target.tvVisit = null;
    target.viewVisit = null;
    target.rlback = null;

    // Detaching the listeners removes their captured reference to the fragment from views that may
    // outlive it.
    rlStaffView.setOnClickListener(null);
    rlStaffView = null;
    sinView.setOnClickListener(null);
    sinView = null;
    maintainRecordView.setOnClickListener(null);
    maintainRecordView = null;
    takeLookView.setOnClickListener(null);
    takeLookView = null;
    visitView.setOnClickListener(null);
    visitView = null;

    // The base binding's fields are released only after this class's own fields and listeners.
    super.unbind();
  }
}
