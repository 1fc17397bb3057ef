// Binds DetailAskActivity's @BindView fields and @OnClick handlers for ButterKnife 10 (written in place of the annotation processor).
package com.obtatix.zhuangjiacrm.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.base.BaseSmartRefreshActivity_ViewBinding;

/**
 * Binds thirteen fields for DetailAskActivity, of which top_left and submit also get debounced
 * listeners calling onViewClicked; the superclass binds first and is unbound last.
 */
public class DetailAskActivity_ViewBinding extends BaseSmartRefreshActivity_ViewBinding {
  private DetailAskActivity target;

  /**
   * Saved so unbind can remove the two listeners after target.topLeft and target.submit are
   * nulled.
   */
  private View topLeftView;
  private View submitView;

  /**
   * Looks up views in the decor view, which holds them only after setContentView.
   */
  @UiThread
  public DetailAskActivity_ViewBinding(DetailAskActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DetailAskActivity_ViewBinding(final DetailAskActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each of these lookups throws IllegalStateException naming the quoted field if its id is
    // missing or its view has the wrong type.
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvAnwser = Utils.findRequiredViewAsType(source, R.id.tv_anwser, "field 'tvAnwser'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvQuesion = Utils.findRequiredViewAsType(source, R.id.tv_quesion, "field 'tvQuesion'", TextView.class);
    // ll_yihuifu here and ll_weihuifu below are both required ids, so a layout lacking either
    // makes construction throw.
    target.llYihuifu = Utils.findRequiredViewAsType(source, R.id.ll_yihuifu, "field 'llYihuifu'", LinearLayout.class);
    target.etIntroduce = Utils.findRequiredViewAsType(source, R.id.et_introduce, "field 'etIntroduce'", EditText.class);
    target.topCenter = Utils.findRequiredViewAsType(source, R.id.top_center, "field 'topCenter'", TextView.class);
    // top_left must be a RelativeLayout; a different container type fails in castView even though
    // findRequiredView found it.
    view = Utils.findRequiredView(source, R.id.top_left, "field 'topLeft' and method 'onViewClicked'");
    target.topLeft = Utils.castView(view, R.id.top_left, "field 'topLeft'", RelativeLayout.class);
    topLeftView = view;
    // top_left and submit share onViewClicked, which must branch on the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llWeihuifu = Utils.findRequiredViewAsType(source, R.id.ll_weihuifu, "field 'llWeihuifu'", LinearLayout.class);
    // submit is cast to Button, and the field and the click listener use the same view.
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", Button.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound after both listeners are attached; if this lookup throws, those listeners stay on
    // their views.
    target.tvAnwserTime = Utils.findRequiredViewAsType(source, R.id.tv_anwser_time, "field 'tvAnwserTime'", TextView.class);
  }

  @Override
  public void unbind() {
    DetailAskActivity target = this.target;
    // A second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All thirteen fields are cleared so the activity no longer refers to these views.
    target.tvNum = null;
    target.tvName = null;
    target.tvNumber = null;
    target.tvAnwser = null;
    target.tvTime = null;
    target.tvQuesion = null;
    target.llYihuifu = null;
    target.etIntroduce = null;
    target.topCenter = null;
    target.topLeft = null;
    target.llWeihuifu = null;
    target.submit = null;
    target.tvAnwserTime = null;

    // Removing the listeners drops their captured reference to target.
    topLeftView.setOnClickListener(null);
    topLeftView = null;
    submitView.setOnClickListener(null);
    submitView = null;

    // The superclass releases its own views only after this class has finished.
    super.unbind();
  }
}
