// Binds PublishFarmStep2's @BindView fields and @OnClick handlers for ButterKnife 10 (written in place of the annotation processor).
package com.obtatix.zhuangjiacrm.ui.activity.publish;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.base.BaseSmartRefreshActivity_ViewBinding;

/**
 * Nine input and label views become activity fields with no listeners. Seven other views are click
 * sources only, and their references are kept here for unbind.
 */
public class PublishFarmStep2_ViewBinding extends BaseSmartRefreshActivity_ViewBinding {
  private PublishFarmStep2 target;

  private View rlLabelView;
  private View rlFacilityView;
  private View rlDataSourcesView;
  private View rlUseView;
  private View ivCallView;
  private View rlBackView;
  private View btnSubmitView;

  @UiThread
  public PublishFarmStep2_ViewBinding(PublishFarmStep2 target) {
    // Delegates with the decor view, so lookups span the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PublishFarmStep2_ViewBinding(final PublishFarmStep2 target, View source) {
    // The parent binding runs first, using the same source.
    super(target, source);

    this.target = target;

    View view;
    // Editable inputs are requested as EditText and display-only labels as TextView. A view of the
    // wrong class in the layout makes the lookup throw IllegalStateException with the quoted field
    // text.
    target.etTraffic = Utils.findRequiredViewAsType(source, R.id.et_traffic, "field 'etTraffic'", EditText.class);
    target.tvLabel = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'tvLabel'", TextView.class);
    target.tvFacility = Utils.findRequiredViewAsType(source, R.id.tv_facility, "field 'tvFacility'", TextView.class);
    target.etPeriphery = Utils.findRequiredViewAsType(source, R.id.et_periphery, "field 'etPeriphery'", EditText.class);
    target.tvUse = Utils.findRequiredViewAsType(source, R.id.tv_use, "field 'tvUse'", TextView.class);
    target.etIntroduce = Utils.findRequiredViewAsType(source, R.id.et_introduce, "field 'etIntroduce'", EditText.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvHtmlIntroduct = Utils.findRequiredViewAsType(source, R.id.tv_html_introduct, "field 'tvHtmlIntroduct'", TextView.class);
    // The field name tvDataSources and the id et_data_sources differ, so renaming either one means
    // editing this line.
    target.tvDataSources = Utils.findRequiredViewAsType(source, R.id.et_data_sources, "field 'tvDataSources'", TextView.class);
    // rl_label, rl_facility, rl_data_sources and rl_use are wired only for clicks; none of them is
    // stored on the activity.
    view = Utils.findRequiredView(source, R.id.rl_label, "method 'onViewClicked'");
    rlLabelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_facility, "method 'onViewClicked'");
    rlFacilityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_data_sources, "method 'onViewClicked'");
    rlDataSourcesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_use, "method 'onViewClicked'");
    rlUseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // All seven click sources share onViewClicked. Because of the shared debounce guard, the
    // second of two taps in quick succession is dropped.
    view = Utils.findRequiredView(source, R.id.iv_call, "method 'onViewClicked'");
    ivCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // btn_submit reaches the same handler as the rows, so the activity must branch on the view
    // passed in.
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onViewClicked'");
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PublishFarmStep2 target = this.target;
    // Throws on a second unbind, because target was nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the nine fields set in the constructor; a field added there must be added here too.
    target.etTraffic = null;
    target.tvLabel = null;
    target.tvFacility = null;
    target.etPeriphery = null;
    target.tvUse = null;
    target.etIntroduce = null;
    target.tvNum = null;
    target.tvHtmlIntroduct = null;
    target.tvDataSources = null;

    // Removing the listeners drops the anonymous classes that hold target.
    rlLabelView.setOnClickListener(null);
    rlLabelView = null;
    rlFacilityView.setOnClickListener(null);
    rlFacilityView = null;
    rlDataSourcesView.setOnClickListener(null);
    rlDataSourcesView = null;
    rlUseView.setOnClickListener(null);
    rlUseView = null;
    ivCallView.setOnClickListener(null);
    ivCallView = null;
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;

    // The parent is cleared last.
    super.unbind();
  }
}
