package com.obtatix.zhuangjiacrm.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

/**
 * Binds each annotated field of FollowUpActivity to its view by id, after letting the base binder
 * bind its own fields.
 */
public class FollowUpActivity$$ViewBinder<T extends com.obtatix.zhuangjiacrm.ui.activity.FollowUpActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // The base fields are bound first so that the base activity's views exist before this
    // subclass's.
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails when the id is not in the layout, so removing any of these views from
    // activity_follow_up breaks binding.
    view = finder.findRequiredView(source, R.id.img_back, "field 'img_back'");
    target.img_back = finder.castView(view, R.id.img_back, "field 'img_back'");
    view = finder.findRequiredView(source, R.id.title_name_tv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.title_name_tv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.compile_tv, "field 'compileTv'");
    target.compileTv = finder.castView(view, R.id.compile_tv, "field 'compileTv'");
    view = finder.findRequiredView(source, R.id.et_input, "field 'editText'");
    target.editText = finder.castView(view, R.id.et_input, "field 'editText'");
    view = finder.findRequiredView(source, R.id.iv_video_pic, "field 'vidoRl'");
    target.vidoRl = finder.castView(view, R.id.iv_video_pic, "field 'vidoRl'");
    view = finder.findRequiredView(source, R.id.main_video_gone, "field 'iv_video_add'");
    target.iv_video_add = finder.castView(view, R.id.main_video_gone, "field 'iv_video_add'");
    view = finder.findRequiredView(source, R.id.video_pic, "field 'iv_video'");
    target.iv_video = finder.castView(view, R.id.video_pic, "field 'iv_video'");
    view = finder.findRequiredView(source, R.id.already_collect_money, "field 'already_collect_money'");
    target.already_collect_money = finder.castView(view, R.id.already_collect_money, "field 'already_collect_money'");
    view = finder.findRequiredView(source, R.id.transmit_ly, "field 'transmitLy'");
    target.transmitLy = finder.castView(view, R.id.transmit_ly, "field 'transmitLy'");
    view = finder.findRequiredView(source, R.id.checkbox, "field 'checkbox'");
    target.checkbox = finder.castView(view, R.id.checkbox, "field 'checkbox'");
    view = finder.findRequiredView(source, R.id.transmit_tv, "field 'transmitTv'");
    target.transmitTv = finder.castView(view, R.id.transmit_tv, "field 'transmitTv'");
  }

  /**
   * Clears every bound field after the base unbind so the activity no longer holds its views.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.img_back = null;
    target.titleTv = null;
    target.compileTv = null;
    target.editText = null;
    target.vidoRl = null;
    target.iv_video_add = null;
    target.iv_video = null;
    target.already_collect_money = null;
    target.transmitLy = null;
    target.checkbox = null;
    target.transmitTv = null;
  }
}
