/*
 * Butter Knife binding for AchievementActivity. The constructor looks up each annotated text view
 * in the source view, assigns it to the activity's field, and connects the top-left view to
 * onViewClicked through a debouncing listener. unbind reverses this by clearing those fields and
 * the click listener, then delegating to the base binding. The base class binds its own views
 * first, because super runs before any lookup here.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.base.BaseSmartRefreshActivity_ViewBinding;

public class AchievementActivity_ViewBinding extends BaseSmartRefreshActivity_ViewBinding {
  private AchievementActivity target;

  private View topLeftView;

  public AchievementActivity_ViewBinding(AchievementActivity target) {
    // With no explicit source the window's decor view is searched, so the content layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public AchievementActivity_ViewBinding(AchievementActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is absent or the view has another
    // type. A layout that drops one of these ids therefore fails at binding time.
    target.topCenter = Utils.findRequiredViewAsType(source, R.id.top_center, "field 'topCenter'", TextView.class);
    target.tvTotalYouxiaofangyuan = Utils.findRequiredViewAsType(source, R.id.tv_total_youxiaofangyuan, "field 'tvTotalYouxiaofangyuan'", TextView.class);
    target.tvNumShenhezhong = Utils.findRequiredViewAsType(source, R.id.tv_num_shenhezhong, "field 'tvNumShenhezhong'", TextView.class);
    target.tvNumWeitongguo = Utils.findRequiredViewAsType(source, R.id.tv_num_weitongguo, "field 'tvNumWeitongguo'", TextView.class);
    target.tvNumJiafangyuan = Utils.findRequiredViewAsType(source, R.id.tv_num_jiafangyuan, "field 'tvNumJiafangyuan'", TextView.class);
    target.tvNumChenjiao = Utils.findRequiredViewAsType(source, R.id.tv_num_chenjiao, "field 'tvNumChenjiao'", TextView.class);
    target.tvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tvTotalMoney'", TextView.class);
    target.tvTotalShouru = Utils.findRequiredViewAsType(source, R.id.tv_total_shouru, "field 'tvTotalShouru'", TextView.class);
    target.tvMonthShouru = Utils.findRequiredViewAsType(source, R.id.tv_month_shouru, "field 'tvMonthShouru'", TextView.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.top_left, "method 'onViewClicked'");
    // Kept so that unbind can detach the click listener.
    topLeftView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has processed the
    // current one, so a fast double tap calls finish once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    AchievementActivity target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topCenter = null;
    target.tvTotalYouxiaofangyuan = null;
    target.tvNumShenhezhong = null;
    target.tvNumWeitongguo = null;
    target.tvNumJiafangyuan = null;
    target.tvNumChenjiao = null;
    target.tvTotalMoney = null;
    target.tvTotalShouru = null;
    target.tvMonthShouru = null;
    target.tvScore = null;

    topLeftView.setOnClickListener(null);
    topLeftView = null;

    // Base-class views are cleared last, after this class's own fields.
    super.unbind();
  }
}
