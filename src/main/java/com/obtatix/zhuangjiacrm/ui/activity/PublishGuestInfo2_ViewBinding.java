// Binds PublishGuestInfo2's @BindView fields and @OnClick handlers for ButterKnife 10 (written in place of the annotation processor).
package com.obtatix.zhuangjiacrm.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.widget.FlowTagLayout;

/**
 * Binds twenty-one views of PublishGuestInfo2 and routes clicks on eight rows and the save view to
 * onViewClicked. It has no superclass binding, so only these are bound.
 */
public class PublishGuestInfo2_ViewBinding implements Unbinder {
  private PublishGuestInfo2 target;

  /**
   * There is one field per click view rather than an array; each is needed in unbind to remove its
   * listener, so adding a click id means adding a field, a block in the constructor and two lines
   * in unbind.
   */
  private View rlOccupationView;
  private View tvSaveView;
  private View rlChooseSexView;
  private View rlCustomerPurposeView;
  private View rlChooseAddressView;
  private View rlPeopleNumView;
  private View rlIsInterestView;
  private View rlFarmStateView;
  private View rlYearsView;

  @UiThread
  public PublishGuestInfo2_ViewBinding(PublishGuestInfo2 target) {
    // The decor view is the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because each anonymous listener below captures it.
   */
  @UiThread
  public PublishGuestInfo2_ViewBinding(final PublishGuestInfo2 target, View source) {
    this.target = target;

    // One scratch variable is reused for each click view; its value is copied into the matching
    // field before it is overwritten.
    View view;
    // All field lookups come before any listener is set, so a missing or mistyped view throws
    // before clicks are wired.
    target.tvOccupation = Utils.findRequiredViewAsType(source, R.id.tv_occupation, "field 'tvOccupation'", TextView.class);
    target.etWechatNumber = Utils.findRequiredViewAsType(source, R.id.et_wechat_number, "field 'etWechatNumber'", EditText.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.tvCustomerPurpose = Utils.findRequiredViewAsType(source, R.id.tv_customerPurpose, "field 'tvCustomerPurpose'", TextView.class);
    target.tvPeopleNum = Utils.findRequiredViewAsType(source, R.id.tv_people_num, "field 'tvPeopleNum'", TextView.class);
    target.etAcreageNum = Utils.findRequiredViewAsType(source, R.id.et_acreage_num, "field 'etAcreageNum'", EditText.class);
    target.tvChooseAddress = Utils.findRequiredViewAsType(source, R.id.tv_choose_address, "field 'tvChooseAddress'", TextView.class);
    target.etAddressDetail = Utils.findRequiredViewAsType(source, R.id.et_address_detail, "field 'etAddressDetail'", EditText.class);
    target.tvYears = Utils.findRequiredViewAsType(source, R.id.tv_years, "field 'tvYears'", TextView.class);
    target.tvIsInterest = Utils.findRequiredViewAsType(source, R.id.tv_is_interest, "field 'tvIsInterest'", TextView.class);
    target.tvFarmState = Utils.findRequiredViewAsType(source, R.id.tv_farm_state, "field 'tvFarmState'", TextView.class);
    target.llRequire = Utils.findRequiredViewAsType(source, R.id.ll_require, "field 'llRequire'", LinearLayout.class);
    target.tvYlptT1 = Utils.findRequiredViewAsType(source, R.id.tv_ylpt_t_1, "field 'tvYlptT1'", TextView.class);
    // The ft_ views must be FlowTagLayout instances in the layout, or the cast in the lookup
    // throws.
    target.ft_ylpt_1 = Utils.findRequiredViewAsType(source, R.id.ft_ylpt_1, "field 'ft_ylpt_1'", FlowTagLayout.class);
    target.tvYlptT2 = Utils.findRequiredViewAsType(source, R.id.tv_ylpt_t_2, "field 'tvYlptT2'", TextView.class);
    target.ft_ylpt_2 = Utils.findRequiredViewAsType(source, R.id.ft_ylpt_2, "field 'ft_ylpt_2'", FlowTagLayout.class);
    target.ft_zbbl = Utils.findRequiredViewAsType(source, R.id.ft_zbbl, "field 'ft_zbbl'", FlowTagLayout.class);
    target.tvZbhjT1 = Utils.findRequiredViewAsType(source, R.id.tv_zbhj_t_1, "field 'tvZbhjT1'", TextView.class);
    target.ft_zbhj_1 = Utils.findRequiredViewAsType(source, R.id.ft_zbhj_1, "field 'ft_zbhj_1'", FlowTagLayout.class);
    target.tvZbhjT2 = Utils.findRequiredViewAsType(source, R.id.tv_zbhj_t_2, "field 'tvZbhjT2'", TextView.class);
    target.ft_zbhj_2 = Utils.findRequiredViewAsType(source, R.id.ft_zbhj_2, "field 'ft_zbhj_2'", FlowTagLayout.class);
    // The description "method 'onViewClicked'" names the handler in the exception if rl_occupation
    // is absent.
    view = Utils.findRequiredView(source, R.id.rl_occupation, "method 'onViewClicked'");
    rlOccupationView = view;
    // Debouncing drops further clicks until the main thread re-enables them, so a double tap calls
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All nine views call this single method with the clicked view, so onViewClicked must
        // branch on its id.
        target.onViewClicked(p0);
      }
    });
    // tv_save gets the same handler as the rows, so saving goes through onViewClicked too.
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onViewClicked'");
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_choose_sex, "method 'onViewClicked'");
    rlChooseSexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_customerPurpose, "method 'onViewClicked'");
    rlCustomerPurposeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_choose_address, "method 'onViewClicked'");
    rlChooseAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_people_num, "method 'onViewClicked'");
    rlPeopleNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_is_interest, "method 'onViewClicked'");
    rlIsInterestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_farm_state, "method 'onViewClicked'");
    rlFarmStateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This is the last click view registered; registration order has no effect on dispatch, since
    // each view carries its own listener.
    view = Utils.findRequiredView(source, R.id.rl_years, "method 'onViewClicked'");
    rlYearsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears the fields and detaches the nine listeners, so the activity's fields hold no views from
   * this binding afterwards.
   */
  @Override
  public void unbind() {
    PublishGuestInfo2 target = this.target;
    // Nulling target right after the check makes a second call throw here, before the click
    // fields, already null, would be dereferenced.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field set in the constructor is nulled here; a field added there needs a line here too.
    target.tvOccupation = null;
    target.etWechatNumber = null;
    target.tvSex = null;
    target.tvCustomerPurpose = null;
    target.tvPeopleNum = null;
    target.etAcreageNum = null;
    target.tvChooseAddress = null;
    target.etAddressDetail = null;
    target.tvYears = null;
    target.tvIsInterest = null;
    target.tvFarmState = null;
    target.llRequire = null;
    target.tvYlptT1 = null;
    target.ft_ylpt_1 = null;
    target.tvYlptT2 = null;
    target.ft_ylpt_2 = null;
    target.ft_zbbl = null;
    target.tvZbhjT1 = null;
    target.ft_zbhj_1 = null;
    target.tvZbhjT2 = null;
    target.ft_zbhj_2 = null;

    // Each click view loses its listener before its reference is dropped, which ends the
    // listeners' hold on target.
    rlOccupationView.setOnClickListener(null);
    rlOccupationView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
    rlChooseSexView.setOnClickListener(null);
    rlChooseSexView = null;
    rlCustomerPurposeView.setOnClickListener(null);
    rlCustomerPurposeView = null;
    rlChooseAddressView.setOnClickListener(null);
    rlChooseAddressView = null;
    rlPeopleNumView.setOnClickListener(null);
    rlPeopleNumView = null;
    rlIsInterestView.setOnClickListener(null);
    rlIsInterestView = null;
    rlFarmStateView.setOnClickListener(null);
    rlFarmStateView = null;
    rlYearsView.setOnClickListener(null);
    rlYearsView = null;
  }
}
