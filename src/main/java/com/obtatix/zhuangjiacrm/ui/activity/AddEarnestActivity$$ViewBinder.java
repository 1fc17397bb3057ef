package com.obtatix.zhuangjiacrm.ui.activity;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

/**
 * Binds each annotated view of AddEarnestActivity to its layout id after the base class binds its
 * own views.
 */
public class AddEarnestActivity$$ViewBinder<T extends AddEarnestActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails if the id is absent from the inflated layout, so every id here must
    // exist in the screen's layout; the field string names the field in that failure message.
    view = finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.title_tv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.finish_back_img, "field 'backImg'");
    target.backImg = finder.castView(view, R.id.finish_back_img, "field 'backImg'");
    view = finder.findRequiredView(source, R.id.client_name, "field 'client_name'");
    target.client_name = finder.castView(view, R.id.client_name, "field 'client_name'");
    view = finder.findRequiredView(source, R.id.client_phone1, "field 'client_phone1'");
    target.client_phone1 = finder.castView(view, R.id.client_phone1, "field 'client_phone1'");
    view = finder.findRequiredView(source, R.id.client_phone2, "field 'client_phone2'");
    target.client_phone2 = finder.castView(view, R.id.client_phone2, "field 'client_phone2'");
    view = finder.findRequiredView(source, R.id.address_tv, "field 'addressTv'");
    target.addressTv = finder.castView(view, R.id.address_tv, "field 'addressTv'");
    view = finder.findRequiredView(source, R.id.et_input_content, "field 'et_input_content'");
    target.et_input_content = finder.castView(view, R.id.et_input_content, "field 'et_input_content'");
    view = finder.findRequiredView(source, R.id.pic_rlv, "field 'picLv'");
    target.picLv = finder.castView(view, R.id.pic_rlv, "field 'picLv'");
    view = finder.findRequiredView(source, R.id.remark_title_tv, "field 'remark_title_tv'");
    target.remark_title_tv = finder.castView(view, R.id.remark_title_tv, "field 'remark_title_tv'");
    view = finder.findRequiredView(source, R.id.submit_tv, "field 'submitTv'");
    target.submitTv = finder.castView(view, R.id.submit_tv, "field 'submitTv'");
  }

  /**
   * Clears every view reference bound above so the activity no longer holds views after unbinding;
   * a field added to bind must also be cleared here.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.titleTv = null;
    target.backImg = null;
    target.client_name = null;
    target.client_phone1 = null;
    target.client_phone2 = null;
    target.addressTv = null;
    target.et_input_content = null;
    target.picLv = null;
    target.remark_title_tv = null;
    target.submitTv = null;
  }
}
