package com.obtatix.zhuangjiacrm.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

public class PersonalDataActivity$$ViewBinder<T extends PersonalDataActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);
    View view;
    view = finder.findRequiredView(source, R.id.img_back, "field 'imgBack'");
    target.imgBack = finder.castView(view, R.id.img_back, "field 'imgBack'");
    view = finder.findRequiredView(source, R.id.title_name_tv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.title_name_tv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.compile_tv, "field 'compileTv'");
    target.compileTv = finder.castView(view, R.id.compile_tv, "field 'compileTv'");
    view = finder.findRequiredView(source, R.id.edit_name, "field 'nameTv'");
    target.nameTv = finder.castView(view, R.id.edit_name, "field 'nameTv'");
    view = finder.findRequiredView(source, R.id.head_img, "field 'headImg'");
    target.headImg = finder.castView(view, R.id.head_img, "field 'headImg'");
    view = finder.findRequiredView(source, R.id.tv1, "field 'tv1'");
    target.tv1 = finder.castView(view, R.id.tv1, "field 'tv1'");
    view = finder.findRequiredView(source, R.id.tv2, "field 'tv2'");
    target.tv2 = finder.castView(view, R.id.tv2, "field 'tv2'");
    view = finder.findRequiredView(source, R.id.tv3, "field 'tv3'");
    target.tv3 = finder.castView(view, R.id.tv3, "field 'tv3'");
    view = finder.findRequiredView(source, R.id.tv4, "field 'tv4'");
    target.tv4 = finder.castView(view, R.id.tv4, "field 'tv4'");
    view = finder.findRequiredView(source, R.id.tv5, "field 'tv5'");
    target.tv5 = finder.castView(view, R.id.tv5, "field 'tv5'");
    view = finder.findRequiredView(source, R.id.gender_tv, "field 'genderTv'");
    target.genderTv = finder.castView(view, R.id.gender_tv, "field 'genderTv'");
  }

  /**
   * Clears the same fields that bind() set, after the base class unbinds. Views used after this
   * point are null.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.imgBack = null;
    target.titleTv = null;
    target.compileTv = null;
    target.nameTv = null;
    target.headImg = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv4 = null;
    target.tv5 = null;
    target.genderTv = null;
  }
}
