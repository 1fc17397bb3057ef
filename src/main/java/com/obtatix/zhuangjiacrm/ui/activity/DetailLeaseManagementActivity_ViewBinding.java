/*
 * Looks up each view of the activity's layout by resource id, stores it in the matching activity
 * field, and attaches debounced click listeners that forward taps to the activity's onViewClicked.
 * The constructor binds the base class's views first, and unbind releases them last, so this
 * class's work sits between the two. The target field records whether the bindings are live.
 * unbind nulls it, every activity field and each listener, and a second unbind throws. Three views
 * get click listeners, and the private View fields keep references to them so unbind can detach
 * those listeners after the activity fields are cleared.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.base.BaseSmartRefreshActivity_ViewBinding;
import com.obtatix.zhuangjiacrm.widget.banner.Banner;

import de.hdodenhof.circleimageview.CircleImageView;

public class DetailLeaseManagementActivity_ViewBinding extends BaseSmartRefreshActivity_ViewBinding {

    /**
     * Non-null only between construction and unbind, so a null value means the bindings were
     * already cleared.
     */
    private DetailLeaseManagementActivity target; //注解类

    /**
     * The window's decor view is the search root, so the activity must already have its content
     * view set or every required lookup below fails.
     */
    public DetailLeaseManagementActivity_ViewBinding(DetailLeaseManagementActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * target is final because the anonymous click listeners below capture it and call back into
     * it.
     */
    public DetailLeaseManagementActivity_ViewBinding(final DetailLeaseManagementActivity target,
                                                     View view) {
        // The base binding runs first, so any views it binds are already set before this class's
        // fields.
        super(target, view);
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException if the id is absent under view or
        // the view is not the given class. The quoted text names the field in that message, so a
        // missing id fails the whole bind instead of leaving a null field.
        target.tvSize = Utils.findRequiredViewAsType(view, R.id.tv_size, "field 'tvSize'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(view, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tvSourceName = Utils.findRequiredViewAsType(view, R.id.tv_source_name, "field 'tvSourceName'", TextView.class);
        target.tvIsMaster = Utils.findRequiredViewAsType(view, R.id.tv_is_master, "field 'tvIsMaster'", TextView.class);
        target.tvExchange = Utils.findRequiredViewAsType(view, R.id.tv_exchange, "field 'tvExchange'", TextView.class);
        target.tvSourceNumber = Utils.findRequiredViewAsType(view, R.id.tv_source_number, "field 'tvSourceNumber'", TextView.class);
        target.tvDiscontPrice = Utils.findRequiredViewAsType(view, R.id.tv_discont_price, "field 'tvDiscontPrice'", TextView.class);
        target.tvDingjin = Utils.findRequiredViewAsType(view, R.id.tv_dingjin, "field 'tvDingjin'", TextView.class);
        target.tvArea = Utils.findRequiredViewAsType(view, R.id.tv_area, "field 'tvArea'", TextView.class);
        // The field is bound as a WebView, so the layout's tv_detail must be a WebView or binding
        // fails on the type check.
        target.tvDetail = Utils.findRequiredViewAsType(view, R.id.tv_detail, "field 'tvDetail'", WebView.class);
        // This view is both a field and a click target, so it is found and then cast in two steps.
        // Its description names both uses for the error message.
        target.tvMessageMore2 = Utils.castView(Utils.findRequiredView(view, R.id.tv_message_more_2, "field 'tvMessageMore2' and method 'onViewClicked'"), R.id.tv_message_more_2, "field 'tvMessageMore2'", TextView.class);
        // A separate reference is kept because unbind nulls target.tvMessageMore2 before removing
        // this listener.
        messageMore2View = target.tvMessageMore2;
        // DebouncingOnClickListener ignores clicks that arrive after a handled click until a reset
        // it posts to the main thread runs, so a burst of taps calls onViewClicked once.
        messageMore2View.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.tvVillageName = Utils.findRequiredViewAsType(view, R.id.tv_village_name, "field 'tvVillageName'", TextView.class);
        target.civHead = Utils.findRequiredViewAsType(view, R.id.civ_head, "field 'civHead'", CircleImageView.class);
        target.ivMasterLevel = Utils.findRequiredViewAsType(view, R.id.iv_master_level, "field 'ivMasterLevel'", ImageView.class);
        target.tvLinkmanName = Utils.findRequiredViewAsType(view, R.id.tv_linkman_name, "field 'tvLinkmanName'", TextView.class);
        target.tvSourceAddress = Utils.findRequiredViewAsType(view, R.id.tv_source_address, "field 'tvSourceAddress'", TextView.class);
        target.ivMapSnapshot = Utils.findRequiredViewAsType(view, R.id.iv_map_snapshot, "field 'ivMapSnapshot'", ImageView.class);
        target.tvAddress = Utils.findRequiredViewAsType(view, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.tvCityDistance = Utils.findRequiredViewAsType(view, R.id.tv_city_distance, "field 'tvCityDistance'", TextView.class);
        target.tvDrivingTime = Utils.findRequiredViewAsType(view, R.id.tv_driving_time, "field 'tvDrivingTime'", TextView.class);
        target.tvHighSpeedTime = Utils.findRequiredViewAsType(view, R.id.tv_high_speed_time, "field 'tvHighSpeedTime'", TextView.class);
        target.banner1 = Utils.findRequiredViewAsType(view, R.id.banner1, "field 'banner1'", Banner.class);

        target.tvLessee = Utils.findRequiredViewAsType(view, R.id.tv_lessee, "field 'tvLessee'", TextView.class);
        target.tvLesseePhone = Utils.findRequiredViewAsType(view, R.id.tv_lessee_phone, "field 'tvLesseePhone'", TextView.class);
        target.tvLesseeId = Utils.findRequiredViewAsType(view, R.id.tv_lessee_id, "field 'tvLesseeId'", TextView.class);
        target.tvLesseeTime = Utils.findRequiredViewAsType(view, R.id.tv_lessee_time, "field 'tvLesseeTime'", TextView.class);
        target.tvOwner = Utils.findRequiredViewAsType(view, R.id.tv_owner, "field 'tvOwner'", TextView.class);
        target.tvOwnerPhone = Utils.findRequiredViewAsType(view, R.id.tv_owner_phone, "field 'tvOwnerPhone'", TextView.class);
        target.tvOwnerId = Utils.findRequiredViewAsType(view, R.id.tv_owner_id, "field 'tvOwnerId'", TextView.class);
        target.tvSignatory = Utils.findRequiredViewAsType(view, R.id.tv_signatory, "field 'tvSignatory'", TextView.class);
        target.tvSignatoryId = Utils.findRequiredViewAsType(view, R.id.tv_signatory_id, "field 'tvSignatoryId'", TextView.class);
        target.tvContractNumber = Utils.findRequiredViewAsType(view, R.id.tv_contract_number, "field 'tvContractNumber'", TextView.class);

        // tv_call and iv_back have no activity field and only their click is bound, so the
        // listener is reachable only through callView and backView.
        callView = Utils.findRequiredView(view, R.id.tv_call, "method 'onViewClicked'");
        callView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // All three listeners call the same onViewClicked with the clicked view, and that
                // argument is the only thing that tells the sources apart.
                target.onViewClicked(view);
            }
        });

        backView = Utils.findRequiredView(view, R.id.iv_back, "method 'onViewClicked'");
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
    }

    @Override
    public void unbind() {
        // this.target is nulled before any field is cleared, so a repeat call throws at the check
        // instead of clearing twice.
        DetailLeaseManagementActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvSize = null;
        target.tvPrice = null;
        target.tvSourceName = null;
        target.tvIsMaster = null;
        target.tvExchange = null;
        target.tvSourceNumber = null;
        target.tvDiscontPrice = null;
        target.tvDingjin = null;
        target.tvArea = null;
        target.tvDetail = null;
        target.tvMessageMore2 = null;
        target.tvVillageName = null;
        target.civHead = null;
        target.ivMasterLevel = null;
        target.tvLinkmanName = null;
        target.tvSourceAddress = null;
        target.ivMapSnapshot = null;
        target.tvAddress = null;
        target.tvCityDistance = null;
        target.tvDrivingTime = null;
        target.tvHighSpeedTime = null;
        target.banner1 = null;
        target.tvLessee = null;
        target.tvLesseePhone = null;
        target.tvLesseeId = null;
        target.tvLesseeTime = null;
        target.tvOwner = null;
        target.tvOwnerPhone = null;
        target.tvOwnerId = null;
        target.tvSignatory = null;
        target.tvSignatoryId = null;
        target.tvContractNumber = null;

        // Removing the listeners drops the anonymous objects that capture the activity, so these
        // views no longer reference it after unbinding.
        messageMore2View.setOnClickListener(null);
        messageMore2View = null;
        callView.setOnClickListener(null);
        callView = null;
        backView.setOnClickListener(null);
        backView = null;
        // The base class is unbound last, mirroring the constructor, where it was bound first.
        super.unbind();
    }

    /**
     * Views that carry a listener set in the constructor. Each is nulled in unbind only after its
     * listener is removed.
     */
    private View messageMore2View;
    private View callView;
    private View backView;
}
