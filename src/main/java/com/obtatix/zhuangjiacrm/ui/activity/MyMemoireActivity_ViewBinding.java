/*
 * Connects MyMemoireActivity's annotated fields to views in its layout and routes taps on the back
 * icon to onViewClicked. The constructor looks up each view by id and casts it to the field's
 * type. unbind clears those fields and the click listener before handing off to the parent
 * binding.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.base.BaseSmartRefreshActivity_ViewBinding;
import com.obtatix.zhuangjiacrm.widget.CancelEditTextView;

public class MyMemoireActivity_ViewBinding extends BaseSmartRefreshActivity_ViewBinding {
  private MyMemoireActivity target;

  private View icBackView;

  public MyMemoireActivity_ViewBinding(MyMemoireActivity target) {
    // Without an explicit root, views are looked up from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public MyMemoireActivity_ViewBinding(final MyMemoireActivity target, View source) {
    super(target, source);

    this.target = target;

    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", CancelEditTextView.class);
    target.tvStaff = Utils.findRequiredViewAsType(source, R.id.tv_staff, "field 'tvStaff'", TextView.class);
    target.rlStaff = Utils.findRequiredViewAsType(source, R.id.rl_staff, "field 'rlStaff'", RelativeLayout.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ic_back, "method 'onViewClicked'");
    icBackView = view;
    // ButterKnife's debouncing listener drops rapid repeat taps, so onViewClicked is not run twice
    // by a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MyMemoireActivity target = this.target;
    // target is cleared on the first unbind, so a second call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.tvStaff = null;
    target.rlStaff = null;
    target.recycleView = null;

    icBackView.setOnClickListener(null);
    icBackView = null;

    // The parent binding is released last, after this class has cleared its own fields.
    super.unbind();
  }
}
