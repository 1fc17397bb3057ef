// Binds ReleaseFarmInfoActivity's @BindView fields and @OnClick handlers for ButterKnife 10 (written in place of the annotation processor).
package com.obtatix.zhuangjiacrm.ui.activity.release;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.base.BaseSmartRefreshActivity_ViewBinding;
import com.obtatix.zhuangjiacrm.widget.FlowTagLayout;

/**
 * Keeps thirteen click sources. Eleven of them are also activity fields, while tv_set_pic and
 * btn_submit are click-only. Twenty activity fields in all are set here and nulled in unbind.
 */
public class ReleaseFarmInfoActivity_ViewBinding extends BaseSmartRefreshActivity_ViewBinding {
  private ReleaseFarmInfoActivity target;

  private View tvLocationView;
  private View tvPriceView;
  private View tvUserYearView;
  private View tvPayWayView;
  private View tvLandWarrantView;
  private View tvRoomNumView;
  private View tvPeopleNumView;
  private View tvFacilityView;
  private View tvUseView;
  private View tvUsePropertyView;
  private View tvHouseStateView;
  private View tvSetPicView;
  private View btnSubmitView;

  @UiThread
  public ReleaseFarmInfoActivity_ViewBinding(ReleaseFarmInfoActivity target) {
    // Delegates with the decor view; call only after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReleaseFarmInfoActivity_ViewBinding(final ReleaseFarmInfoActivity target, View source) {
    // The parent binding runs first, sharing the same source.
    super(target, source);

    this.target = target;

    View view;
    // ivPic gets no listener; of the views after it, only tv_set_pic has one.
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
    // Each picker row follows one pattern: a findRequiredView, a castView to TextView for the
    // field, the raw view kept for unbind, and a debounced listener. A new row needs all four
    // steps, plus matching lines in unbind.
    view = Utils.findRequiredView(source, R.id.tv_location, "field 'tvLocation' and method 'onViewClicked'");
    target.tvLocation = Utils.castView(view, R.id.tv_location, "field 'tvLocation'", TextView.class);
    tvLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every click source calls onViewClicked with the tapped view, so the activity tells the
        // rows apart by that view.
        target.onViewClicked(p0);
      }
    });
    // The area inputs are plain EditText fields with no listener.
    target.etWholeArea = Utils.findRequiredViewAsType(source, R.id.et_wholeArea, "field 'etWholeArea'", EditText.class);
    target.etHouseArea = Utils.findRequiredViewAsType(source, R.id.et_houseArea, "field 'etHouseArea'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_price, "field 'tvPrice' and method 'onViewClicked'");
    target.tvPrice = Utils.castView(view, R.id.tv_price, "field 'tvPrice'", TextView.class);
    tvPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user_year, "field 'tvUserYear' and method 'onViewClicked'");
    target.tvUserYear = Utils.castView(view, R.id.tv_user_year, "field 'tvUserYear'", TextView.class);
    tvUserYearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pay_way, "field 'tvPayWay' and method 'onViewClicked'");
    target.tvPayWay = Utils.castView(view, R.id.tv_pay_way, "field 'tvPayWay'", TextView.class);
    tvPayWayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_land_warrant, "field 'tvLandWarrant' and method 'onViewClicked'");
    target.tvLandWarrant = Utils.castView(view, R.id.tv_land_warrant, "field 'tvLandWarrant'", TextView.class);
    tvLandWarrantView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_room_num and tv_people_num follow the same pattern. A missing id stops binding at that
    // line with an IllegalStateException, leaving the fields after it unset.
    view = Utils.findRequiredView(source, R.id.tv_room_num, "field 'tvRoomNum' and method 'onViewClicked'");
    target.tvRoomNum = Utils.castView(view, R.id.tv_room_num, "field 'tvRoomNum'", TextView.class);
    tvRoomNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_people_num, "field 'tvPeopleNum' and method 'onViewClicked'");
    target.tvPeopleNum = Utils.castView(view, R.id.tv_people_num, "field 'tvPeopleNum'", TextView.class);
    tvPeopleNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_facility, "field 'tvFacility' and method 'onViewClicked'");
    target.tvFacility = Utils.castView(view, R.id.tv_facility, "field 'tvFacility'", TextView.class);
    tvFacilityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_use, "field 'tvUse' and method 'onViewClicked'");
    target.tvUse = Utils.castView(view, R.id.tv_use, "field 'tvUse'", TextView.class);
    tvUseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // R.id.tv_useProperty and R.id.tv_use above are separate ids, each with its own field and
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_useProperty, "field 'tvUseProperty' and method 'onViewClicked'");
    target.tvUseProperty = Utils.castView(view, R.id.tv_useProperty, "field 'tvUseProperty'", TextView.class);
    tvUsePropertyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_house_state, "field 'tvHouseState' and method 'onViewClicked'");
    target.tvHouseState = Utils.castView(view, R.id.tv_house_state, "field 'tvHouseState'", TextView.class);
    tvHouseStateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here to edt_order_note_text the views are fields only, with no listener.
    target.etContactsName = Utils.findRequiredViewAsType(source, R.id.et_contacts_name, "field 'etContactsName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.llZbhj = Utils.findRequiredViewAsType(source, R.id.ll_zbhj, "field 'llZbhj'", LinearLayout.class);
    // Both FlowTagLayout fields are required: a missing ft_zbhj_1 or ft_zbhj_2 throws, as does a
    // view of another class.
    target.ftZbhj1 = Utils.findRequiredViewAsType(source, R.id.ft_zbhj_1, "field 'ftZbhj1'", FlowTagLayout.class);
    target.ftZbhj2 = Utils.findRequiredViewAsType(source, R.id.ft_zbhj_2, "field 'ftZbhj2'", FlowTagLayout.class);
    target.edt_order_note_text = Utils.findRequiredViewAsType(source, R.id.edt_order_note_text, "field 'edt_order_note_text'", EditText.class);
    // tv_set_pic and btn_submit are wired for clicks but never stored on the activity.
    view = Utils.findRequiredView(source, R.id.tv_set_pic, "method 'onViewClicked'");
    tvSetPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onViewClicked'");
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      // The debounce applies here too: a second tap on submit, made before the main thread has
      // cleared the shared guard, does not reach onViewClicked.
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ReleaseFarmInfoActivity target = this.target;
    // Guards against a second unbind, since target is nulled right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all twenty fields in the constructor's order; this list must match the lookups above.
    target.ivPic = null;
    target.tvLocation = null;
    target.etWholeArea = null;
    target.etHouseArea = null;
    target.tvPrice = null;
    target.tvUserYear = null;
    target.tvPayWay = null;
    target.tvLandWarrant = null;
    target.tvRoomNum = null;
    target.tvPeopleNum = null;
    target.tvFacility = null;
    target.tvUse = null;
    target.tvUseProperty = null;
    target.tvHouseState = null;
    target.etContactsName = null;
    target.etPhone = null;
    target.llZbhj = null;
    target.ftZbhj1 = null;
    target.ftZbhj2 = null;
    target.edt_order_note_text = null;

    // Detaches each of the thirteen listeners, since every anonymous listener captures target.
    tvLocationView.setOnClickListener(null);
    tvLocationView = null;
    tvPriceView.setOnClickListener(null);
    tvPriceView = null;
    tvUserYearView.setOnClickListener(null);
    tvUserYearView = null;
    tvPayWayView.setOnClickListener(null);
    tvPayWayView = null;
    tvLandWarrantView.setOnClickListener(null);
    tvLandWarrantView = null;
    tvRoomNumView.setOnClickListener(null);
    tvRoomNumView = null;
    tvPeopleNumView.setOnClickListener(null);
    tvPeopleNumView = null;
    tvFacilityView.setOnClickListener(null);
    tvFacilityView = null;
    tvUseView.setOnClickListener(null);
    tvUseView = null;
    tvUsePropertyView.setOnClickListener(null);
    tvUsePropertyView = null;
    tvHouseStateView.setOnClickListener(null);
    tvHouseStateView = null;
    tvSetPicView.setOnClickListener(null);
    tvSetPicView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;

    // The parent unbind runs last, after all of this class's state is cleared.
    super.unbind();
  }
}
