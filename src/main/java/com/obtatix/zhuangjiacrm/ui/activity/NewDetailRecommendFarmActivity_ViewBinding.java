/*
 * Connects NewDetailRecommendFarmActivity's view fields to views in its layout, and sends clicks
 * on seven views to its onViewClicked method, using the ButterKnife binding pattern. The
 * constructor looks up each view by resource id under a root view, casts it to the field's
 * declared type and stores it on the activity. Each clicked view is also kept in a private field
 * here so its listener can be removed later. unbind undoes this once: it clears every bound field
 * on the activity, detaches all seven listeners and drops its own reference to the activity.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.widget.EmptyRecyclerView;
import com.obtatix.zhuangjiacrm.widget.banner.Banner;
import com.obtatix.zhuangjiacrm.widget.wheeldate.RadiusRelativeLayout;

public class NewDetailRecommendFarmActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled. unbind sets it to null, and that is how a second
     * unbind call is detected.
     */
    private NewDetailRecommendFarmActivity target;

    /**
     * Views that carry a click listener, held so that unbind can detach each one. The call,
     * message, back and find-phone views are held only here and have no field on the activity.
     */
    private View rightClickView;
    private View leftClickView;
    private View collectClickView;
    private View callClickView;
    private View sendMsmClickView;
    private View backClickView;
    private View findPhoneClickView;

    /**
     * Uses the window's decor view as the search root, so every id must exist somewhere in the
     * activity's window. The content must already be set when this runs, or the first required
     * lookup fails.
     */
    public NewDetailRecommendFarmActivity_ViewBinding(NewDetailRecommendFarmActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each required lookup throws IllegalStateException when the id is not under source, and the
     * message names the field or method from the description string. The cast variants also fail
     * when the view has a different class. Removing or retyping any of these ids in the layout
     * therefore breaks the screen when binding runs, not later.
     */
    public NewDetailRecommendFarmActivity_ViewBinding(final NewDetailRecommendFarmActivity target, View source) {
        this.target = target;

        target.tvSize = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'tvSize'", TextView.class);
        // tv_detail must be a WebView in the layout, not a TextView, or the cast fails.
        target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tvDetail'", WebView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.unit = Utils.findRequiredViewAsType(source, R.id.unit, "field 'unit'", TextView.class);
        target.tvSourceName = Utils.findRequiredViewAsType(source, R.id.tv_source_name, "field 'tvSourceName'", TextView.class);
        target.tvSourceNumber = Utils.findRequiredViewAsType(source, R.id.tv_source_number, "field 'tvSourceNumber'", TextView.class);
        target.civHead = Utils.findRequiredViewAsType(source, R.id.civ_head, "field 'civHead'", ImageView.class);
        target.tvLinkmanName = Utils.findRequiredViewAsType(source, R.id.tv_linkman_name, "field 'tvLinkmanName'", TextView.class);
        target.ivMapSnapshot = Utils.findRequiredViewAsType(source, R.id.iv_map_snapshot, "field 'ivMapSnapshot'", ImageView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.tv_is_master_v = Utils.findRequiredViewAsType(source, R.id.tv_is_master_v, "field 'tv_is_master_v'", TextView.class);
        target.tv_modle_v = Utils.findRequiredViewAsType(source, R.id.tv_modle_v, "field 'tv_modle_v'", TextView.class);


        target.tv_is_master = Utils.findRequiredViewAsType(source, R.id.tv_is_master, "field 'tv_is_master'", RadiusRelativeLayout.class);
        target.time_back = Utils.findRequiredViewAsType(source, R.id.time_back, "field 'time_back'", RadiusRelativeLayout.class);
        target.search_back = Utils.findRequiredViewAsType(source, R.id.search_back, "field 'search_back'", RadiusRelativeLayout.class);
        // view is reused for each clickable lookup below. It is held as a plain View so the same
        // object can be cast into an activity field and also stored here for listener removal.
        View view;
        // The description names both the field and the method, so a missing id reports both.
        view = Utils.findRequiredView(source, R.id.right, "field 'right' and method 'onViewClicked'");
        target.right = Utils.castView(view, R.id.right, "field 'right'", RadiusRelativeLayout.class);
        rightClickView = view;
        // DebouncingOnClickListener lets one click through, then ignores further clicks until the
        // next main-thread pass re-enables it. Its flag is shared by every such listener, so a
        // quick tap on another bound view is dropped as well. All seven listeners call the same
        // method, which must tell the views apart by p0's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.left, "field 'left' and method 'onViewClicked'");
        target.left = Utils.castView(view, R.id.left, "field 'left'", RadiusRelativeLayout.class);
        leftClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.pt_back = Utils.findRequiredViewAsType(source, R.id.pt_back, "field 'pt_back'", RadiusRelativeLayout.class);
        target.tv_modle = Utils.findRequiredViewAsType(source, R.id.tv_modle, "field 'tv_modle'", RadiusRelativeLayout.class);
        target.tvUpdateTime = Utils.findRequiredViewAsType(source, R.id.tv_update_time, "field 'tvUpdateTime'", TextView.class);

        target.fklx = Utils.findRequiredViewAsType(source, R.id.fklx, "field 'fklx'", TextView.class);
        target.jzxz = Utils.findRequiredViewAsType(source, R.id.jzxz, "field 'jzxz'", TextView.class);
        target.crlb = Utils.findRequiredViewAsType(source, R.id.crlb, "field 'crlb'", TextView.class);
        target.synx = Utils.findRequiredViewAsType(source, R.id.synx, "field 'synx'", TextView.class);
        target.tv_fwmj = Utils.findRequiredViewAsType(source, R.id.tv_fwmj, "field 'tv_fwmj'", TextView.class);
        target.ztmj = Utils.findRequiredViewAsType(source, R.id.ztmj, "field 'ztmj'", TextView.class);
        target.rzrs = Utils.findRequiredViewAsType(source, R.id.rzrs, "field 'rzrs'", TextView.class);
        target.fjsl = Utils.findRequiredViewAsType(source, R.id.fjsl, "field 'fjsl'", TextView.class);
        target.shyt = Utils.findRequiredViewAsType(source, R.id.shyt, "field 'shyt'", TextView.class);
        target.ghdj = Utils.findRequiredViewAsType(source, R.id.ghdj, "field 'ghdj'", TextView.class);
        target.cqfxzs = Utils.findRequiredViewAsType(source, R.id.cqfxzs, "field 'cqfxzs'", TextView.class);
        target.cqfx = Utils.findRequiredViewAsType(source, R.id.cqfx, "field 'cqfx'", TextView.class);
        target.zljy = Utils.findRequiredViewAsType(source, R.id.zljy, "field 'zljy'", TextView.class);
        target.bz = Utils.findRequiredViewAsType(source, R.id.bz, "field 'bz'", TextView.class);

        target.traffic_click = Utils.findRequiredViewAsType(source, R.id.traffic_click, "field 'traffic_click'", LinearLayout.class);
        target.traffic_tv = Utils.findRequiredViewAsType(source, R.id.traffic_tv, "field 'traffic_tv'", TextView.class);
        target.traffic = Utils.findRequiredViewAsType(source, R.id.traffic, "field 'traffic'", RelativeLayout.class);

        target.medicalCare_click = Utils.findRequiredViewAsType(source, R.id.medicalCare_click, "field 'medicalCare_click'", LinearLayout.class);
        target.medicalCare_tv = Utils.findRequiredViewAsType(source, R.id.medicalCare_tv, "field 'medicalCare_tv'", TextView.class);
        target.medicalCare = Utils.findRequiredViewAsType(source, R.id.medicalCare, "field 'medicalCare'", RelativeLayout.class);

        target.spot_click = Utils.findRequiredViewAsType(source, R.id.spot_click, "field 'spot_click'", LinearLayout.class);
        target.spot_tv = Utils.findRequiredViewAsType(source, R.id.spot_tv, "field 'spot_tv'", TextView.class);
        target.spot = Utils.findRequiredViewAsType(source, R.id.spot, "field 'spot'", RelativeLayout.class);

        target.park_click = Utils.findRequiredViewAsType(source, R.id.park_click, "field 'park_click'", LinearLayout.class);
        target.park_tv = Utils.findRequiredViewAsType(source, R.id.park_tv, "field 'park_tv'", TextView.class);
        target.park = Utils.findRequiredViewAsType(source, R.id.park, "field 'park'", RelativeLayout.class);

        target.pickingGarden_click = Utils.findRequiredViewAsType(source, R.id.pickingGarden_click, "field 'pickingGarden_click'", LinearLayout.class);
        target.pickingGarden_tv = Utils.findRequiredViewAsType(source, R.id.pickingGarden_tv, "field 'pickingGarden_tv'", TextView.class);
        target.pickingGarden = Utils.findRequiredViewAsType(source, R.id.pickingGarden, "field 'pickingGarden'", RelativeLayout.class);


        target.banner1 = Utils.findRequiredViewAsType(source, R.id.banner1, "field 'banner1'", Banner.class);
        target.deviceRecyclerView = Utils.findRequiredViewAsType(source, R.id.deviceRecyclerView, "field 'deviceRecyclerView'", EmptyRecyclerView.class);
        target.ptRecycleView = Utils.findRequiredViewAsType(source, R.id.ptRecycleView, "field 'ptRecycleView'", EmptyRecyclerView.class);
        target.landLinkManLy = Utils.findRequiredViewAsType(source, R.id.land_linkman_ly, "field 'landLinkManLy'", LinearLayout.class);
        target.updateLy = Utils.findRequiredViewAsType(source, R.id.update_time_ly, "field 'updateLy'", LinearLayout.class);

        // collectTv on the activity and collectClickView here are the same view. unbind clears the
        // activity's field and detaches the listener through this one.
        view = Utils.findRequiredView(source, R.id.tv_collect, "field 'collectTv' and method 'onViewClicked'");
        target.collectTv = Utils.castView(view, R.id.tv_collect, "field 'collectTv'", TextView.class);
        collectClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These four ids get only a listener and no activity field, so the description names only
        // the method.
        view = Utils.findRequiredView(source, R.id.tv_call, "method 'onViewClicked'");
        callClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_send_msm, "method 'onViewClicked'");
        sendMsmClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        backClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_find_phone, "method 'onViewClicked'");
        findPhoneClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Call this at most once. Afterwards the activity's bound fields are null, and any code that
     * still reads them gets a NullPointerException.
     */
    @Override
    public void unbind() {
        NewDetailRecommendFarmActivity target = this.target;
        // A second call ends here because the first call cleared this.target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first; together with the check above, this makes unbind work only once.
        this.target = null;

        // Only the activity's references are cleared. The views themselves stay as they are, apart
        // from losing their listeners below.
        target.tvSize = null;
        target.tvDetail = null;
        target.tvPrice = null;
        target.unit = null;
        target.tvSourceName = null;
        target.tvSourceNumber = null;
        target.civHead = null;
        target.tvLinkmanName = null;
        target.ivMapSnapshot = null;
        target.tvAddress = null;
        target.tv_is_master_v = null;
        target.tv_modle_v = null;
        target.tv_is_master = null;
        target.time_back = null;
        target.search_back = null;
        target.right = null;
        target.left = null;
        target.pt_back = null;
        target.tv_modle = null;
        target.tvUpdateTime = null;

        target.fklx = null;
        target.jzxz = null;
        target.crlb = null;
        target.synx = null;
        target.tv_fwmj = null;
        target.ztmj = null;
        target.rzrs = null;
        target.fjsl = null;
        target.shyt = null;
        target.ghdj = null;
        target.cqfxzs = null;
        target.cqfx = null;
        target.zljy = null;
        target.bz = null;

        target.traffic_click = null;
        target.traffic_tv = null;
        target.traffic = null;
        target.medicalCare_click = null;
        target.medicalCare_tv = null;
        target.medicalCare = null;
        target.spot_click = null;
        target.spot_tv = null;
        target.spot = null;
        target.park_click = null;
        target.park_tv = null;
        target.park = null;
        target.pickingGarden_click = null;
        target.pickingGarden_tv = null;
        target.pickingGarden = null;

        target.banner1 = null;
        target.deviceRecyclerView = null;
        target.ptRecycleView = null;
        target.landLinkManLy = null;
        target.updateLy = null;

        target.collectTv = null;
        // Each listener captures the final target parameter. Removing it from its view stops any
        // view that outlives the screen from keeping the activity reachable.
        rightClickView.setOnClickListener(null);
        rightClickView = null;
        leftClickView.setOnClickListener(null);
        leftClickView = null;
        collectClickView.setOnClickListener(null);
        collectClickView = null;
        callClickView.setOnClickListener(null);
        callClickView = null;
        sendMsmClickView.setOnClickListener(null);
        sendMsmClickView = null;
        backClickView.setOnClickListener(null);
        backClickView = null;
        findPhoneClickView.setOnClickListener(null);
        findPhoneClickView = null;
    }
}
