/*
 * Connects each DetailMaintainAdapter.ViewHolder field to its view in a timeline row layout, and
 * later releases those links. The constructor looks up fifteen required views by id inside source.
 * The three divider fields use untyped lookups; the image, text, RecyclerView and ConstraintLayout
 * fields use typed lookups. unbind nulls the same fields and drops target, and throws if called a
 * second time.
 */
package com.obtatix.zhuangjiacrm.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtatix.zhuangjiacrm.R;

public class DetailMaintainAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. unbind sets it to null, which marks the bindings as cleared.
   */
  private DetailMaintainAdapter.ViewHolder target;

  public DetailMaintainAdapter$ViewHolder_ViewBinding(DetailMaintainAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredView only checks that the id exists, with no cast, because viewTop, viewBottom
    // and view_1 are declared as plain View.
    target.viewTop = Utils.findRequiredView(source, R.id.view_top, "field 'viewTop'");
    target.viewBottom = Utils.findRequiredView(source, R.id.view_bottom, "field 'viewBottom'");
    // Typed lookups also cast to the given class. A missing id or a wrong view type throws, naming
    // the quoted field.
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    target.tvResourseId = Utils.findRequiredViewAsType(source, R.id.tv_resourse_id, "field 'tvResourseId'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvSeeFeedBack = Utils.findRequiredViewAsType(source, R.id.tv_see_feed_back, "field 'tvSeeFeedBack'", TextView.class);
    target.tvRecommendHouse = Utils.findRequiredViewAsType(source, R.id.tv_recommend_house, "field 'tvRecommendHouse'", TextView.class);
    target.rv_pic = Utils.findRequiredViewAsType(source, R.id.rv_pic, "field 'rv_pic'", RecyclerView.class);
    target.rlRv = Utils.findRequiredViewAsType(source, R.id.rl_rv, "field 'rlRv'", ConstraintLayout.class);
    target.view_1 = Utils.findRequiredView(source, R.id.view_1, "field 'view_1'");
  }

  @Override
  public void unbind() {
    DetailMaintainAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later unbind call hits the check above and throws.
    this.target = null;

    target.viewTop = null;
    target.viewBottom = null;
    target.ivImage = null;
    target.tvName = null;
    target.tvType = null;
    target.tvTime = null;
    target.tvContent = null;
    target.tvArea = null;
    target.tvResourseId = null;
    target.tvDate = null;
    target.tvSeeFeedBack = null;
    target.tvRecommendHouse = null;
    target.rv_pic = null;
    target.rlRv = null;
    target.view_1 = null;
  }
}
