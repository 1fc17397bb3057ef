/*
 * Binds the activity's view fields for Butter Knife: bind runs the parent binder first, then finds
 * each view by id and casts it into its field. unbind clears the parent's bindings and nulls these
 * four fields. findRequiredView fails with the given field description when a view is missing from
 * the layout.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

public class AddHousingCertificateActivity$$ViewBinder<T extends AddHousingCertificateActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.back_img, "field 'backImg'");
    target.backImg = finder.castView(view, R.id.back_img, "field 'backImg'");
    view = finder.findRequiredView(source, R.id.item_tv1, "field 'item_tv1'");
    target.item_tv1 = finder.castView(view, R.id.item_tv1, "field 'item_tv1'");
    view = finder.findRequiredView(source, R.id.pic_lv, "field 'pic_lv'");
    target.pic_lv = finder.castView(view, R.id.pic_lv, "field 'pic_lv'");
    view = finder.findRequiredView(source, R.id.submit_tv, "field 'submitTv'");
    target.submitTv = finder.castView(view, R.id.submit_tv, "field 'submitTv'");
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);

    target.backImg = null;
    target.item_tv1 = null;
    target.pic_lv = null;
    target.submitTv = null;
  }
}
