// Binds ChangeBankActivity's @BindView fields and @OnClick handlers for ButterKnife 10 (written in place of the annotation processor).
package com.obtatix.zhuangjiacrm.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.base.BaseSmartRefreshActivity_ViewBinding;

/**
 * Holds four clickable views so unbind can remove their listeners; the three text fields are
 * stored directly on the activity.
 */
public class ChangeBankActivity_ViewBinding extends BaseSmartRefreshActivity_ViewBinding {
  private ChangeBankActivity target;

  private View rlBankNameView;
  private View btConfirmView;
  private View topLeftView;
  private View btCancelView;

  @UiThread
  public ChangeBankActivity_ViewBinding(ChangeBankActivity target) {
    // Searches the decor view of the activity's window, so setContentView must have run before
    // this binding is made.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeBankActivity_ViewBinding(final ChangeBankActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tvBankName'", TextView.class);
    // findRequiredViewAsType checks the view's type as well as its id, so tv_opener and tv_bank_no
    // must be EditText views in the layout or binding throws with the quoted field name.
    target.tvOpener = Utils.findRequiredViewAsType(source, R.id.tv_opener, "field 'tvOpener'", EditText.class);
    target.tvBankNo = Utils.findRequiredViewAsType(source, R.id.tv_bank_no, "field 'tvBankNo'", EditText.class);
    view = Utils.findRequiredView(source, R.id.rl_bank_name, "method 'onViewClicked'");
    rlBankNameView = view;
    // All four listeners forward the tapped view p0 to the single onViewClicked, so rl_bank_name,
    // bt_confirm, top_left and bt_cancel share one entry point; the debounce flag is shared across
    // listeners, so two quick taps on different buttons count as one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_confirm, "method 'onViewClicked'");
    btConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.top_left, "method 'onViewClicked'");
    topLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_cancel, "method 'onViewClicked'");
    btCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChangeBankActivity target = this.target;
    // Clearing target first makes any second unbind throw here rather than fail later on a null
    // view field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBankName = null;
    target.tvOpener = null;
    target.tvBankNo = null;

    // Each listener is set to null before its field, releasing the anonymous listener that
    // captures the final target activity.
    rlBankNameView.setOnClickListener(null);
    rlBankNameView = null;
    btConfirmView.setOnClickListener(null);
    btConfirmView = null;
    topLeftView.setOnClickListener(null);
    topLeftView = null;
    btCancelView.setOnClickListener(null);
    btCancelView = null;

    super.unbind();
  }
}
