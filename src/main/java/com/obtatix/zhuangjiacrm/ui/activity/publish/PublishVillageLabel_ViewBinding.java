// Binds PublishVillageLabel's @BindView fields and @OnClick handlers for ButterKnife 10 (written in place of the annotation processor).
package com.obtatix.zhuangjiacrm.ui.activity.publish;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.base.BaseSmartRefreshActivity_ViewBinding;

/**
 * Same shape as the plain label binding, plus a tvFarmName text field that is bound ahead of the
 * list.
 */
public class PublishVillageLabel_ViewBinding extends BaseSmartRefreshActivity_ViewBinding {
  private PublishVillageLabel target;

  private View topLeftView;
  private View btnConfirmView;

  @UiThread
  public PublishVillageLabel_ViewBinding(PublishVillageLabel target) {
    // The decor view is the search root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PublishVillageLabel_ViewBinding(final PublishVillageLabel target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Required lookup: a missing tv_farm_name, or a view that is not a TextView, throws
    // IllegalStateException naming 'tvFarmName'.
    target.tvFarmName = Utils.findRequiredViewAsType(source, R.id.tv_farm_name, "field 'tvFarmName'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.top_left, "method 'onClick'");
    topLeftView = view;
    // Debounced, so a quick second tap on back or confirm is dropped before it reaches onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onClick'");
    btnConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PublishVillageLabel target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before anything else, so any later call throws at the check above.
    this.target = null;

    target.tvFarmName = null;
    target.rv = null;

    // Detaches the listeners, which hold the activity through the captured target.
    topLeftView.setOnClickListener(null);
    topLeftView = null;
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;

    // The parent is cleared last.
    super.unbind();
  }
}
