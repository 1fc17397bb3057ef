/*
 * Connects a PassengerSourceDetailsActivity1 to the views of its layout. bind looks up each id in
 * the given source through the ButterKnife Finder, casts the view to the type of the matching
 * activity field and stores it there. It also attaches a debouncing click listener to a set of
 * views, and every one of those listeners forwards to the activity's single onClick(View). The
 * superclass binder runs first in both bind and unbind, so views owned by the base activity are
 * handled before the ones here. bind must run once the layout holding every listed id is present
 * in the source, and unbind nulls the same fields afterwards.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

/**
 * Typed on T so it serves PassengerSourceDetailsActivity1 and any subclass of it. The fields are
 * written directly, so each one must be visible from this package and cannot be private. Every
 * field type must also be the class of the view found for that id, or a supertype of it.
 */
public class PassengerSourceDetailsActivity1$$ViewBinder<T extends PassengerSourceDetailsActivity1> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  /**
   * source is the object the Finder searches for ids; target receives the fields. target is final
   * because the anonymous click listeners below capture it. Views are resolved one by one in the
   * order written, so the first id missing from the layout stops bind with an exception and leaves
   * every later field unset.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Calling the parent first binds whatever the base activity binder handles before any of the
    // views below. Keep it first so inherited fields are already set when this class's bindings
    // run.
    super.bind(finder, target, source);

    // One local is reused for every lookup. Where a listener is attached, setOnClickListener has
    // to run before the next findRequiredView overwrites the local, or the listener would land on
    // the wrong view.
    View view;
    // findRequiredView fails with an exception instead of returning null when the id is absent.
    // The quoted text only feeds that error message, naming the field so a missing view can be
    // traced. Editing it changes nothing at runtime besides the message.
    view = finder.findRequiredView(source, R.id.client_name, "field 'client_name'");
    // castView converts the found View to the field's declared type, which is inferred from the
    // assignment. A layout element of another class makes it fail here, carrying the same
    // description, rather than later when the field is first used.
    target.client_name = finder.castView(view, R.id.client_name, "field 'client_name'");
    view = finder.findRequiredView(source, R.id.status_tv, "field 'status_tv'");
    target.status_tv = finder.castView(view, R.id.status_tv, "field 'status_tv'");
    view = finder.findRequiredView(source, R.id.number_tv, "field 'number_tv'");
    target.number_tv = finder.castView(view, R.id.number_tv, "field 'number_tv'");
    // client_phong here and client_phone further down are different ids feeding different fields.
    // The one-letter difference decides which view each lookup returns.
    view = finder.findRequiredView(source, R.id.client_phong, "field 'client_phong'");
    target.client_phong = finder.castView(view, R.id.client_phong, "field 'client_phong'");
    view = finder.findRequiredView(source, R.id.site_ly, "field 'site_ly'");
    target.site_ly = finder.castView(view, R.id.site_ly, "field 'site_ly'");
    view = finder.findRequiredView(source, R.id.select_ly, "field 'select_ly'");
    target.select_ly = finder.castView(view, R.id.select_ly, "field 'select_ly'");
    view = finder.findRequiredView(source, R.id.select_cite, "field 'select_cite'");
    target.select_cite = finder.castView(view, R.id.select_cite, "field 'select_cite'");
    view = finder.findRequiredView(source, R.id.client_cite, "field 'client_cite'");
    target.client_cite = finder.castView(view, R.id.client_cite, "field 'client_cite'");
    view = finder.findRequiredView(source, R.id.client_rimake, "field 'client_rimake'");
    target.client_rimake = finder.castView(view, R.id.client_rimake, "field 'client_rimake'");
    view = finder.findRequiredView(source, R.id.contract_name, "field 'contract_name'");
    target.contract_name = finder.castView(view, R.id.contract_name, "field 'contract_name'");
    view = finder.findRequiredView(source, R.id.client_time, "field 'client_time'");
    target.client_time = finder.castView(view, R.id.client_time, "field 'client_time'");
    view = finder.findRequiredView(source, R.id.scwh_time_tv, "field 'scwh_time_tv'");
    target.scwh_time_tv = finder.castView(view, R.id.scwh_time_tv, "field 'scwh_time_tv'");
    view = finder.findRequiredView(source, R.id.cause_ly, "field 'cause_ly'");
    target.cause_ly = finder.castView(view, R.id.cause_ly, "field 'cause_ly'");
    view = finder.findRequiredView(source, R.id.cause_tv, "field 'cause_tv'");
    target.cause_tv = finder.castView(view, R.id.cause_tv, "field 'cause_tv'");
    view = finder.findRequiredView(source, R.id.cause_remark_tv, "field 'cause_remark_tv'");
    target.cause_remark_tv = finder.castView(view, R.id.cause_remark_tv, "field 'cause_remark_tv'");
    // pic_ly, pic_lv and pic_number come from three separate ids. Each lookup is independent of
    // the others, so reordering these pairs leaves the result the same. The only exception is a
    // missing id, where the order decides which fields are already set when bind throws.
    view = finder.findRequiredView(source, R.id.pic_ly, "field 'pic_ly'");
    target.pic_ly = finder.castView(view, R.id.pic_ly, "field 'pic_ly'");
    view = finder.findRequiredView(source, R.id.pic_lv, "field 'pic_lv'");
    target.pic_lv = finder.castView(view, R.id.pic_lv, "field 'pic_lv'");
    view = finder.findRequiredView(source, R.id.pic_number, "field 'pic_number'");
    target.pic_number = finder.castView(view, R.id.pic_number, "field 'pic_number'");
    view = finder.findRequiredView(source, R.id.khfx_ly, "field 'khfx_ly'");
    target.khfx_ly = finder.castView(view, R.id.khfx_ly, "field 'khfx_ly'");
    view = finder.findRequiredView(source, R.id.client_analyse_ly, "field 'client_analyse_ly'");
    target.client_analyse_ly = finder.castView(view, R.id.client_analyse_ly, "field 'client_analyse_ly'");
    view = finder.findRequiredView(source, R.id.client_analyse_group, "field 'client_analyse_group'");
    target.client_analyse_group = finder.castView(view, R.id.client_analyse_group, "field 'client_analyse_group'");
    view = finder.findRequiredView(source, R.id.zltj_ly, "field 'zltj_ly'");
    target.zltj_ly = finder.castView(view, R.id.zltj_ly, "field 'zltj_ly'");
    view = finder.findRequiredView(source, R.id.zltj_title_tv, "field 'zltj_title_tv'");
    target.zltj_title_tv = finder.castView(view, R.id.zltj_title_tv, "field 'zltj_title_tv'");
    view = finder.findRequiredView(source, R.id.zltj_lv, "field 'zltj_lv'");
    target.zltj_lv = finder.castView(view, R.id.zltj_lv, "field 'zltj_lv'");
    view = finder.findRequiredView(source, R.id.khfl_ly, "field 'khfl_ly'");
    target.khfl_ly = finder.castView(view, R.id.khfl_ly, "field 'khfl_ly'");
    // The id is khfl_viewpager but the field is viewpager, and the description quotes the field
    // name. An error message will therefore say viewpager, while the layout must define
    // khfl_viewpager.
    view = finder.findRequiredView(source, R.id.khfl_viewpager, "field 'viewpager'");
    target.viewpager = finder.castView(view, R.id.khfl_viewpager, "field 'viewpager'");
    view = finder.findRequiredView(source, R.id.ll_dot, "field 'll_dot'");
    target.ll_dot = finder.castView(view, R.id.ll_dot, "field 'll_dot'");
    // The three rl, tv and img triples are bound in order 1 to 3. Each field takes the id with the
    // same numeric suffix, so rl_2, tv_2 and img_2 always come from the second group of ids.
    view = finder.findRequiredView(source, R.id.rl_1, "field 'rl_1'");
    target.rl_1 = finder.castView(view, R.id.rl_1, "field 'rl_1'");
    view = finder.findRequiredView(source, R.id.tv_1, "field 'tv_1'");
    target.tv_1 = finder.castView(view, R.id.tv_1, "field 'tv_1'");
    view = finder.findRequiredView(source, R.id.img_1, "field 'img_1'");
    target.img_1 = finder.castView(view, R.id.img_1, "field 'img_1'");
    view = finder.findRequiredView(source, R.id.rl_2, "field 'rl_2'");
    target.rl_2 = finder.castView(view, R.id.rl_2, "field 'rl_2'");
    view = finder.findRequiredView(source, R.id.tv_2, "field 'tv_2'");
    target.tv_2 = finder.castView(view, R.id.tv_2, "field 'tv_2'");
    view = finder.findRequiredView(source, R.id.img_2, "field 'img_2'");
    target.img_2 = finder.castView(view, R.id.img_2, "field 'img_2'");
    view = finder.findRequiredView(source, R.id.rl_3, "field 'rl_3'");
    target.rl_3 = finder.castView(view, R.id.rl_3, "field 'rl_3'");
    view = finder.findRequiredView(source, R.id.tv_3, "field 'tv_3'");
    target.tv_3 = finder.castView(view, R.id.tv_3, "field 'tv_3'");
    view = finder.findRequiredView(source, R.id.img_3, "field 'img_3'");
    target.img_3 = finder.castView(view, R.id.img_3, "field 'img_3'");
    view = finder.findRequiredView(source, R.id.ccj_ly, "field 'ccj_ly'");
    target.ccj_ly = finder.castView(view, R.id.ccj_ly, "field 'ccj_ly'");
    // ccj_add_tv is stored in ccjAddTv and is also made clickable, which is why the description
    // names both the field and the onClick method. A missing id reports that pairing in its error.
    view = finder.findRequiredView(source, R.id.ccj_add_tv, "field 'ccjAddTv' and method 'onClick'");
    target.ccjAddTv = finder.castView(view, R.id.ccj_add_tv, "field 'ccjAddTv'");
    // Each clickable view gets its own DebouncingOnClickListener instance. In ButterKnife these
    // instances share one static enabled flag: a tap switches it off and posts a runnable to the
    // view that turns it back on. Until that runnable runs, a second tap on any view bound this
    // way is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      // doClick runs only when the debounce lets the tap through. p0 is the view that was tapped,
      // which here is the one found under ccj_add_tv.
      @Override public void doClick(View p0) {
        // Every clickable view in this binder calls the same target.onClick, so the activity can
        // only tell them apart from the view it receives. For example, a tap on the ccj_add_tv
        // view arrives as p0 with getId() equal to R.id.ccj_add_tv.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ccj_lv, "field 'ccj_lv'");
    target.ccj_lv = finder.castView(view, R.id.ccj_lv, "field 'ccj_lv'");
    view = finder.findRequiredView(source, R.id.tdgj_ly, "field 'tdgj_ly'");
    target.tdgj_ly = finder.castView(view, R.id.tdgj_ly, "field 'tdgj_ly'");
    view = finder.findRequiredView(source, R.id.tdgj_tv, "field 'tdgj_tv'");
    target.tdgj_tv = finder.castView(view, R.id.tdgj_tv, "field 'tdgj_tv'");
    // viewpager2 and viewpager3 keep their id names as field names. Their dot containers come from
    // tdgj_dot and jzpp_dot and land in ll_dot2 and ll_dot3. The digit on each dot field follows
    // its pager, not its id.
    view = finder.findRequiredView(source, R.id.viewpager2, "field 'viewpager2'");
    target.viewpager2 = finder.castView(view, R.id.viewpager2, "field 'viewpager2'");
    view = finder.findRequiredView(source, R.id.tdgj_dot, "field 'll_dot2'");
    target.ll_dot2 = finder.castView(view, R.id.tdgj_dot, "field 'll_dot2'");
    view = finder.findRequiredView(source, R.id.bxdk_ly, "field 'bxdk_ly'");
    target.bxdk_ly = finder.castView(view, R.id.bxdk_ly, "field 'bxdk_ly'");
    view = finder.findRequiredView(source, R.id.bxdk_title_tv, "field 'bxdk_title_tv'");
    target.bxdk_title_tv = finder.castView(view, R.id.bxdk_title_tv, "field 'bxdk_title_tv'");
    view = finder.findRequiredView(source, R.id.bxdk_lv, "field 'bxdk_lv'");
    target.bxdk_lv = finder.castView(view, R.id.bxdk_lv, "field 'bxdk_lv'");
    view = finder.findRequiredView(source, R.id.jzpp_ly, "field 'jzpp_ly'");
    target.jzpp_ly = finder.castView(view, R.id.jzpp_ly, "field 'jzpp_ly'");
    view = finder.findRequiredView(source, R.id.jzpp_title_tv, "field 'jzpp_title_tv'");
    target.jzpp_title_tv = finder.castView(view, R.id.jzpp_title_tv, "field 'jzpp_title_tv'");
    view = finder.findRequiredView(source, R.id.viewpager3, "field 'viewpager3'");
    target.viewpager3 = finder.castView(view, R.id.viewpager3, "field 'viewpager3'");
    view = finder.findRequiredView(source, R.id.jzpp_dot, "field 'll_dot3'");
    target.ll_dot3 = finder.castView(view, R.id.jzpp_dot, "field 'll_dot3'");
    view = finder.findRequiredView(source, R.id.fxjg_ly, "field 'fxjg_ly'");
    target.fxjg_ly = finder.castView(view, R.id.fxjg_ly, "field 'fxjg_ly'");
    view = finder.findRequiredView(source, R.id.location_tv, "field 'location_tv'");
    target.location_tv = finder.castView(view, R.id.location_tv, "field 'location_tv'");
    view = finder.findRequiredView(source, R.id.price_tv, "field 'price_tv'");
    target.price_tv = finder.castView(view, R.id.price_tv, "field 'price_tv'");
    view = finder.findRequiredView(source, R.id.entirety_area_tv, "field 'entirety_area_tv'");
    target.entirety_area_tv = finder.castView(view, R.id.entirety_area_tv, "field 'entirety_area_tv'");
    view = finder.findRequiredView(source, R.id.house_area_tv, "field 'house_area_tv'");
    target.house_area_tv = finder.castView(view, R.id.house_area_tv, "field 'house_area_tv'");
    view = finder.findRequiredView(source, R.id.house_type_tv, "field 'house_type_tv'");
    target.house_type_tv = finder.castView(view, R.id.house_type_tv, "field 'house_type_tv'");
    view = finder.findRequiredView(source, R.id.floor_tv, "field 'floor_tv'");
    target.floor_tv = finder.castView(view, R.id.floor_tv, "field 'floor_tv'");
    view = finder.findRequiredView(source, R.id.parking_tv, "field 'parking_tv'");
    target.parking_tv = finder.castView(view, R.id.parking_tv, "field 'parking_tv'");
    view = finder.findRequiredView(source, R.id.deadline_tv, "field 'deadline_tv'");
    target.deadline_tv = finder.castView(view, R.id.deadline_tv, "field 'deadline_tv'");
    view = finder.findRequiredView(source, R.id.overall_price_tv, "field 'overall_price_tv'");
    target.overall_price_tv = finder.castView(view, R.id.overall_price_tv, "field 'overall_price_tv'");
    view = finder.findRequiredView(source, R.id.keyword_tv, "field 'keyword_tv'");
    target.keyword_tv = finder.castView(view, R.id.keyword_tv, "field 'keyword_tv'");
    view = finder.findRequiredView(source, R.id.basic_demand_ly, "field 'basic_demand_ly'");
    target.basic_demand_ly = finder.castView(view, R.id.basic_demand_ly, "field 'basic_demand_ly'");
    // The id is tv_intention_area while the field is intention_areaTv. When tracing this view,
    // search for both names.
    view = finder.findRequiredView(source, R.id.tv_intention_area, "field 'intention_areaTv'");
    target.intention_areaTv = finder.castView(view, R.id.tv_intention_area, "field 'intention_areaTv'");
    // tv1 through tv17 are seventeen separate views, looked up in numeric order. They are distinct
    // from the underscored tv_1 to tv_3 bound earlier, so the layout needs both tv1 and tv_1 as
    // separate ids.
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
    view = finder.findRequiredView(source, R.id.tv6, "field 'tv6'");
    target.tv6 = finder.castView(view, R.id.tv6, "field 'tv6'");
    view = finder.findRequiredView(source, R.id.tv7, "field 'tv7'");
    target.tv7 = finder.castView(view, R.id.tv7, "field 'tv7'");
    view = finder.findRequiredView(source, R.id.tv8, "field 'tv8'");
    target.tv8 = finder.castView(view, R.id.tv8, "field 'tv8'");
    view = finder.findRequiredView(source, R.id.tv9, "field 'tv9'");
    target.tv9 = finder.castView(view, R.id.tv9, "field 'tv9'");
    view = finder.findRequiredView(source, R.id.tv10, "field 'tv10'");
    target.tv10 = finder.castView(view, R.id.tv10, "field 'tv10'");
    view = finder.findRequiredView(source, R.id.tv11, "field 'tv11'");
    target.tv11 = finder.castView(view, R.id.tv11, "field 'tv11'");
    view = finder.findRequiredView(source, R.id.tv12, "field 'tv12'");
    target.tv12 = finder.castView(view, R.id.tv12, "field 'tv12'");
    view = finder.findRequiredView(source, R.id.tv13, "field 'tv13'");
    target.tv13 = finder.castView(view, R.id.tv13, "field 'tv13'");
    view = finder.findRequiredView(source, R.id.tv14, "field 'tv14'");
    target.tv14 = finder.castView(view, R.id.tv14, "field 'tv14'");
    view = finder.findRequiredView(source, R.id.tv15, "field 'tv15'");
    target.tv15 = finder.castView(view, R.id.tv15, "field 'tv15'");
    view = finder.findRequiredView(source, R.id.tv16, "field 'tv16'");
    target.tv16 = finder.castView(view, R.id.tv16, "field 'tv16'");
    view = finder.findRequiredView(source, R.id.tv17, "field 'tv17'");
    target.tv17 = finder.castView(view, R.id.tv17, "field 'tv17'");
    view = finder.findRequiredView(source, R.id.bilateral_consultation_ly, "field 'bilateral_consultation_ly'");
    target.bilateral_consultation_ly = finder.castView(view, R.id.bilateral_consultation_ly, "field 'bilateral_consultation_ly'");
    view = finder.findRequiredView(source, R.id.houser_number_lv, "field 'houser_number_lv'");
    target.houser_number_lv = finder.castView(view, R.id.houser_number_lv, "field 'houser_number_lv'");
    // Bound both as a field and as a click source, like ccj_add_tv above. The description names
    // both roles, so a missing id reports the field and the method together.
    view = finder.findRequiredView(source, R.id.bilateral_consultation_add, "field 'bilateral_consultation_add' and method 'onClick'");
    target.bilateral_consultation_add = finder.castView(view, R.id.bilateral_consultation_add, "field 'bilateral_consultation_add'");
    // Same forwarding as the other listeners. Without this call the field is still set, but taps
    // on this view never reach the activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bilateral_consultation_lv, "field 'bilateral_consultation_lv'");
    target.bilateral_consultation_lv = finder.castView(view, R.id.bilateral_consultation_lv, "field 'bilateral_consultation_lv'");
    view = finder.findRequiredView(source, R.id.ownership_authentication_ly, "field 'ownership_authentication_ly'");
    target.ownership_authentication_ly = finder.castView(view, R.id.ownership_authentication_ly, "field 'ownership_authentication_ly'");
    view = finder.findRequiredView(source, R.id.radio_qsrz, "field 'radio_qsrz'");
    target.radio_qsrz = finder.castView(view, R.id.radio_qsrz, "field 'radio_qsrz'");
    view = finder.findRequiredView(source, R.id.authentication_ly, "field 'authentication_ly'");
    target.authentication_ly = finder.castView(view, R.id.authentication_ly, "field 'authentication_ly'");
    // fd_name, fd_number and fd_phone form one set of three ids. client_name_tv, client_number and
    // client_phone further down form a second, separate set. client_name_tv is also a different id
    // from client_name, which is bound at the top.
    view = finder.findRequiredView(source, R.id.fd_name, "field 'fd_name'");
    target.fd_name = finder.castView(view, R.id.fd_name, "field 'fd_name'");
    view = finder.findRequiredView(source, R.id.fd_number, "field 'fd_number'");
    target.fd_number = finder.castView(view, R.id.fd_number, "field 'fd_number'");
    view = finder.findRequiredView(source, R.id.fd_phone, "field 'fd_phone'");
    target.fd_phone = finder.castView(view, R.id.fd_phone, "field 'fd_phone'");
    // img_zm, img_fm and img_sc bind to their own ids, separate from client_zmimg, client_fmimg
    // and client_scimg below. Each image field therefore comes from its own view.
    view = finder.findRequiredView(source, R.id.img_zm, "field 'img_zm'");
    target.img_zm = finder.castView(view, R.id.img_zm, "field 'img_zm'");
    view = finder.findRequiredView(source, R.id.img_fm, "field 'img_fm'");
    target.img_fm = finder.castView(view, R.id.img_fm, "field 'img_fm'");
    view = finder.findRequiredView(source, R.id.img_sc, "field 'img_sc'");
    target.img_sc = finder.castView(view, R.id.img_sc, "field 'img_sc'");
    view = finder.findRequiredView(source, R.id.clinet_authentication_ly, "field 'clinet_authentication_ly'");
    target.clinet_authentication_ly = finder.castView(view, R.id.clinet_authentication_ly, "field 'clinet_authentication_ly'");
    view = finder.findRequiredView(source, R.id.client_name_tv, "field 'client_name_tv'");
    target.client_name_tv = finder.castView(view, R.id.client_name_tv, "field 'client_name_tv'");
    view = finder.findRequiredView(source, R.id.client_number, "field 'client_number'");
    target.client_number = finder.castView(view, R.id.client_number, "field 'client_number'");
    view = finder.findRequiredView(source, R.id.client_phone, "field 'client_phone'");
    target.client_phone = finder.castView(view, R.id.client_phone, "field 'client_phone'");
    view = finder.findRequiredView(source, R.id.client_zmimg, "field 'client_zmimg'");
    target.client_zmimg = finder.castView(view, R.id.client_zmimg, "field 'client_zmimg'");
    view = finder.findRequiredView(source, R.id.client_fmimg, "field 'client_fmimg'");
    target.client_fmimg = finder.castView(view, R.id.client_fmimg, "field 'client_fmimg'");
    view = finder.findRequiredView(source, R.id.client_scimg, "field 'client_scimg'");
    target.client_scimg = finder.castView(view, R.id.client_scimg, "field 'client_scimg'");
    view = finder.findRequiredView(source, R.id.zdzm_ly, "field 'zdzm_ly'");
    target.zdzm_ly = finder.castView(view, R.id.zdzm_ly, "field 'zdzm_ly'");
    view = finder.findRequiredView(source, R.id.zdzm_tv, "field 'zdzm_tv'");
    target.zdzm_tv = finder.castView(view, R.id.zdzm_tv, "field 'zdzm_tv'");
    view = finder.findRequiredView(source, R.id.zd_piclv, "field 'zd_piclv'");
    target.zd_piclv = finder.castView(view, R.id.zd_piclv, "field 'zd_piclv'");
    view = finder.findRequiredView(source, R.id.xxhs_tv, "field 'xxhs_tv'");
    target.xxhs_tv = finder.castView(view, R.id.xxhs_tv, "field 'xxhs_tv'");
    // The id is bccl_ly but the field is bccl_piclv, and the description quotes the field.
    // castView checks the view found under bccl_ly against the declared type of bccl_piclv.
    view = finder.findRequiredView(source, R.id.bccl_ly, "field 'bccl_piclv'");
    target.bccl_piclv = finder.castView(view, R.id.bccl_ly, "field 'bccl_piclv'");
    view = finder.findRequiredView(source, R.id.img_sfz, "field 'img_sfz'");
    target.img_sfz = finder.castView(view, R.id.img_sfz, "field 'img_sfz'");
    view = finder.findRequiredView(source, R.id.img_zqs, "field 'img_zqs'");
    target.img_zqs = finder.castView(view, R.id.img_zqs, "field 'img_zqs'");
    view = finder.findRequiredView(source, R.id.running_tab_ly, "field 'running_tab_ly'");
    target.running_tab_ly = finder.castView(view, R.id.running_tab_ly, "field 'running_tab_ly'");
    view = finder.findRequiredView(source, R.id.name_lv, "field 'name_lv'");
    target.name_lv = finder.castView(view, R.id.name_lv, "field 'name_lv'");
    view = finder.findRequiredView(source, R.id.change_ly, "field 'change_ly'");
    target.change_ly = finder.castView(view, R.id.change_ly, "field 'change_ly'");
    // The three leaseOrder ids end in _tv or _type, while their fields drop that part:
    // leaseOrderName, leaseOrderNumber and leaseOrderpayType. The pairing is fixed by these lines,
    // not by any name matching.
    view = finder.findRequiredView(source, R.id.leaseOrder_name_tv, "field 'leaseOrderName'");
    target.leaseOrderName = finder.castView(view, R.id.leaseOrder_name_tv, "field 'leaseOrderName'");
    view = finder.findRequiredView(source, R.id.leaseOrder_number_tv, "field 'leaseOrderNumber'");
    target.leaseOrderNumber = finder.castView(view, R.id.leaseOrder_number_tv, "field 'leaseOrderNumber'");
    view = finder.findRequiredView(source, R.id.leaseOrder_pay_type, "field 'leaseOrderpayType'");
    target.leaseOrderpayType = finder.castView(view, R.id.leaseOrder_pay_type, "field 'leaseOrderpayType'");
    view = finder.findRequiredView(source, R.id.pic_pzlv, "field 'pic_pzlv'");
    target.pic_pzlv = finder.castView(view, R.id.pic_pzlv, "field 'pic_pzlv'");
    view = finder.findRequiredView(source, R.id.house_delivery_ly, "field 'house_delivery_ly'");
    target.house_delivery_ly = finder.castView(view, R.id.house_delivery_ly, "field 'house_delivery_ly'");
    view = finder.findRequiredView(source, R.id.house_delivery_lv, "field 'house_delivery_lv'");
    target.house_delivery_lv = finder.castView(view, R.id.house_delivery_lv, "field 'house_delivery_lv'");
    // compile_type and compile_tv are each stored in a field and made clickable. Each field and
    // its listener have to stay paired with the same id.
    view = finder.findRequiredView(source, R.id.compile_type, "field 'compileTypeTv' and method 'onClick'");
    target.compileTypeTv = finder.castView(view, R.id.compile_type, "field 'compileTypeTv'");
    // Like every listener here it captures target and sends the tapped view on unchanged. This
    // makes compile_type and compile_tv distinguishable in onClick only by their ids.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.compile_tv, "field 'compileTv' and method 'onClick'");
    target.compileTv = finder.castView(view, R.id.compile_tv, "field 'compileTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.recyclerview1, "field 'recyclerview1'");
    target.recyclerview1 = finder.castView(view, R.id.recyclerview1, "field 'recyclerview1'");
    // This id is recyclerView2 with a capital V, while its neighbours use recyclerview1 and
    // recyclerview3. Ids are case sensitive, so the layout has to use exactly this spelling, even
    // though the field is recyclerview2.
    view = finder.findRequiredView(source, R.id.recyclerView2, "field 'recyclerview2'");
    target.recyclerview2 = finder.castView(view, R.id.recyclerView2, "field 'recyclerview2'");
    view = finder.findRequiredView(source, R.id.recyclerview3, "field 'recyclerview3'");
    target.recyclerview3 = finder.castView(view, R.id.recyclerview3, "field 'recyclerview3'");
    view = finder.findRequiredView(source, R.id.tj_ly, "field 'tj_ly'");
    target.tj_ly = finder.castView(view, R.id.tj_ly, "field 'tj_ly'");
    view = finder.findRequiredView(source, R.id.th_tv, "field 'th_tv'");
    target.th_tv = finder.castView(view, R.id.th_tv, "field 'th_tv'");
    view = finder.findRequiredView(source, R.id.tj_tv, "field 'tj_tv'");
    target.tj_tv = finder.castView(view, R.id.tj_tv, "field 'tj_tv'");
    view = finder.findRequiredView(source, R.id.recyclerview4, "field 'recyclerview4'");
    target.recyclerview4 = finder.castView(view, R.id.recyclerview4, "field 'recyclerview4'");
    view = finder.findRequiredView(source, R.id.lf_ly, "field 'lf_ly'");
    target.lf_ly = finder.castView(view, R.id.lf_ly, "field 'lf_ly'");
    // xdfy_tv feeds xdfyTv, and recyclerview_lf two lines below feeds recyclerviewLf. These
    // camel-case fields do not share their ids' spelling.
    view = finder.findRequiredView(source, R.id.xdfy_tv, "field 'xdfyTv'");
    target.xdfyTv = finder.castView(view, R.id.xdfy_tv, "field 'xdfyTv'");
    view = finder.findRequiredView(source, R.id.lf_tv, "field 'lf_tv'");
    target.lf_tv = finder.castView(view, R.id.lf_tv, "field 'lf_tv'");
    view = finder.findRequiredView(source, R.id.recyclerview_lf, "field 'recyclerviewLf'");
    target.recyclerviewLf = finder.castView(view, R.id.recyclerview_lf, "field 'recyclerviewLf'");
    view = finder.findRequiredView(source, R.id.recyclerview5, "field 'recyclerview5'");
    target.recyclerview5 = finder.castView(view, R.id.recyclerview5, "field 'recyclerview5'");
    view = finder.findRequiredView(source, R.id.recyclerview6, "field 'recyclerview6'");
    target.recyclerview6 = finder.castView(view, R.id.recyclerview6, "field 'recyclerview6'");
    // From here on the views are only clickable: no field is assigned. The activity can reach them
    // only through the View passed to onClick, and unbind has nothing of theirs to clear.
    view = finder.findRequiredView(source, R.id.finish_back_img, "method 'onClick'");
    // This is still a required lookup. If finish_back_img is absent, bind fails here even though
    // no field keeps the view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.more_img, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.write_followup_ly, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.lu_pay_visiting, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.come_to_visit, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // use_car_ly here and user_car_tv at the end are separate ids. Both reach onClick, each
    // carrying its own id.
    view = finder.findRequiredView(source, R.id.use_car_ly, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.call_ly, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.recommend_house, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.maintenance_record_tv, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.visit_tv, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // visit_tv1 is a different id from visit_tv above, so a tap on either reaches onClick with its
    // own view.
    view = finder.findRequiredView(source, R.id.visit_tv1, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This is the last binding. Once bind returns, every field above is set and sixteen listeners
    // are attached: four on views that also have fields, and twelve on click-only views.
    view = finder.findRequiredView(source, R.id.user_car_tv, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Drops the view references this binder set, so the activity no longer holds them. The click
   * listeners attached in bind are not removed; they stay on the views and keep referring to
   * target.
   */
  @Override public void unbind(T target) {
    // The parent clears its own fields first, the same order bind uses.
    super.unbind(target);

    // Each assignment matches a field bound above, in the same order. A field added to bind needs
    // a matching null here, or the activity keeps that view after unbinding.
    target.client_name = null;
    target.status_tv = null;
    target.number_tv = null;
    target.client_phong = null;
    target.site_ly = null;
    target.select_ly = null;
    target.select_cite = null;
    target.client_cite = null;
    target.client_rimake = null;
    target.contract_name = null;
    target.client_time = null;
    target.scwh_time_tv = null;
    target.cause_ly = null;
    target.cause_tv = null;
    target.cause_remark_tv = null;
    target.pic_ly = null;
    target.pic_lv = null;
    target.pic_number = null;
    target.khfx_ly = null;
    target.client_analyse_ly = null;
    target.client_analyse_group = null;
    target.zltj_ly = null;
    target.zltj_title_tv = null;
    target.zltj_lv = null;
    target.khfl_ly = null;
    target.viewpager = null;
    target.ll_dot = null;
    target.rl_1 = null;
    target.tv_1 = null;
    target.img_1 = null;
    target.rl_2 = null;
    target.tv_2 = null;
    target.img_2 = null;
    target.rl_3 = null;
    target.tv_3 = null;
    target.img_3 = null;
    target.ccj_ly = null;
    target.ccjAddTv = null;
    target.ccj_lv = null;
    target.tdgj_ly = null;
    target.tdgj_tv = null;
    target.viewpager2 = null;
    target.ll_dot2 = null;
    target.bxdk_ly = null;
    target.bxdk_title_tv = null;
    target.bxdk_lv = null;
    target.jzpp_ly = null;
    target.jzpp_title_tv = null;
    target.viewpager3 = null;
    target.ll_dot3 = null;
    target.fxjg_ly = null;
    target.location_tv = null;
    target.price_tv = null;
    target.entirety_area_tv = null;
    target.house_area_tv = null;
    target.house_type_tv = null;
    target.floor_tv = null;
    target.parking_tv = null;
    target.deadline_tv = null;
    target.overall_price_tv = null;
    target.keyword_tv = null;
    target.basic_demand_ly = null;
    target.intention_areaTv = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv4 = null;
    target.tv5 = null;
    target.tv6 = null;
    target.tv7 = null;
    target.tv8 = null;
    target.tv9 = null;
    target.tv10 = null;
    target.tv11 = null;
    target.tv12 = null;
    target.tv13 = null;
    target.tv14 = null;
    target.tv15 = null;
    target.tv16 = null;
    target.tv17 = null;
    target.bilateral_consultation_ly = null;
    target.houser_number_lv = null;
    target.bilateral_consultation_add = null;
    target.bilateral_consultation_lv = null;
    target.ownership_authentication_ly = null;
    target.radio_qsrz = null;
    target.authentication_ly = null;
    target.fd_name = null;
    target.fd_number = null;
    target.fd_phone = null;
    target.img_zm = null;
    target.img_fm = null;
    target.img_sc = null;
    target.clinet_authentication_ly = null;
    target.client_name_tv = null;
    target.client_number = null;
    target.client_phone = null;
    target.client_zmimg = null;
    target.client_fmimg = null;
    target.client_scimg = null;
    target.zdzm_ly = null;
    target.zdzm_tv = null;
    target.zd_piclv = null;
    target.xxhs_tv = null;
    target.bccl_piclv = null;
    target.img_sfz = null;
    target.img_zqs = null;
    target.running_tab_ly = null;
    target.name_lv = null;
    target.change_ly = null;
    target.leaseOrderName = null;
    target.leaseOrderNumber = null;
    target.leaseOrderpayType = null;
    target.pic_pzlv = null;
    target.house_delivery_ly = null;
    target.house_delivery_lv = null;
    target.compileTypeTv = null;
    target.compileTv = null;
    target.recyclerview1 = null;
    target.recyclerview2 = null;
    target.recyclerview3 = null;
    target.tj_ly = null;
    target.th_tv = null;
    target.tj_tv = null;
    target.recyclerview4 = null;
    target.lf_ly = null;
    target.xdfyTv = null;
    target.lf_tv = null;
    target.recyclerviewLf = null;
    target.recyclerview5 = null;
    // The click-only views near the end of bind have no fields, so the list stops at
    // recyclerview6.
    target.recyclerview6 = null;
  }
}
