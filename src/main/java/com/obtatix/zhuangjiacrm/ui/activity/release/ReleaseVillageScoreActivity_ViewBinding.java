/*
 * Binds the village score form's views to its activity fields and click handler, and later
 * releases them. The two-argument constructor first lets the base binding attach its own views. It
 * then looks up fourteen input views by id and assigns them to the activity, and wires the back
 * and submit views to the activity's onViewClicked. unbind reverses this by clearing the fields
 * and listeners, then handing off to the base unbind. A binding can be unbound once; a second call
 * throws.
 */
package com.obtatix.zhuangjiacrm.ui.activity.release;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.base.BaseSmartRefreshActivity_ViewBinding;
import com.obtatix.zhuangjiacrm.widget.FlowTagLayout;

public class ReleaseVillageScoreActivity_ViewBinding extends BaseSmartRefreshActivity_ViewBinding {
  /**
   * Kept so unbind can clear the activity's fields; it is set to null on unbind, which marks the
   * binding as spent.
   */
  private ReleaseVillageScoreActivity target;

  /**
   * Held only so unbind can detach the click listener from this view.
   */
  private View viewTopLeft;

  private View viewBtnSubmit;

  @UiThread
  public ReleaseVillageScoreActivity_ViewBinding(ReleaseVillageScoreActivity target) {
    // The window's decor view is the root for every id lookup, so each id below must exist in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReleaseVillageScoreActivity_ViewBinding(final ReleaseVillageScoreActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not an EditText; the quoted
    // text names the field in that error.
    target.etHomestead = Utils.findRequiredViewAsType(source, R.id.et_homestead, "field 'etHomestead'", EditText.class);
    target.etBuildArea = Utils.findRequiredViewAsType(source, R.id.et_build_area, "field 'etBuildArea'", EditText.class);
    target.etFarmland = Utils.findRequiredViewAsType(source, R.id.et_farmland, "field 'etFarmland'", EditText.class);
    target.etWoodland = Utils.findRequiredViewAsType(source, R.id.et_woodland, "field 'etWoodland'", EditText.class);
    target.etTvGreen = Utils.findRequiredViewAsType(source, R.id.et_tv_green, "field 'etTvGreen'", EditText.class);
    target.etMigrantsNum = Utils.findRequiredViewAsType(source, R.id.et_migrants_num, "field 'etMigrantsNum'", EditText.class);
    target.etAverageIncome = Utils.findRequiredViewAsType(source, R.id.et_average_income, "field 'etAverageIncome'", EditText.class);
    target.etEmpty = Utils.findRequiredViewAsType(source, R.id.et_empty, "field 'etEmpty'", EditText.class);
    target.etEnterprise = Utils.findRequiredViewAsType(source, R.id.et_enterprise, "field 'etEnterprise'", EditText.class);
    target.ftJinji = Utils.findRequiredViewAsType(source, R.id.ft_jinji, "field 'ftJinji'", FlowTagLayout.class);
    target.ftRenwen = Utils.findRequiredViewAsType(source, R.id.ft_renwen, "field 'ftRenwen'", FlowTagLayout.class);
    target.etGuji = Utils.findRequiredViewAsType(source, R.id.et_guji, "field 'etGuji'", EditText.class);
    target.etOldBuild = Utils.findRequiredViewAsType(source, R.id.et_old_build, "field 'etOldBuild'", EditText.class);
    target.etDetailInfo = Utils.findRequiredViewAsType(source, R.id.et_detail_info, "field 'etDetailInfo'", EditText.class);
    // Both clickable views go to the same activity method, which must tell them apart by the
    // clicked view's id.
    view = Utils.findRequiredView(source, R.id.top_left, "method 'onViewClicked'");
    viewTopLeft = view;
    // The debouncing listener drops a second tap that arrives before the first is handled, so a
    // quick double tap on submit reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onViewClicked'");
    viewBtnSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ReleaseVillageScoreActivity target = this.target;
    // A second unbind stops here, before touching any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etHomestead = null;
    target.etBuildArea = null;
    target.etFarmland = null;
    target.etWoodland = null;
    target.etTvGreen = null;
    target.etMigrantsNum = null;
    target.etAverageIncome = null;
    target.etEmpty = null;
    target.etEnterprise = null;
    target.ftJinji = null;
    target.ftRenwen = null;
    target.etGuji = null;
    target.etOldBuild = null;
    target.etDetailInfo = null;

    // Removing the listeners drops their references to the activity, so the views no longer keep
    // it reachable.
    viewTopLeft.setOnClickListener(null);
    viewTopLeft = null;
    viewBtnSubmit.setOnClickListener(null);
    viewBtnSubmit = null;

    // The base unbind runs last, after this class has cleared its own fields.
    super.unbind();
  }
}
