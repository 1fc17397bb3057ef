/*
 * Binds RoleCooperateFragment to its inflated layout: after the base binding runs, three required
 * TextView fields are assigned on the fragment and ten views get debounced click listeners that
 * all call the fragment's onViewClicked. The clickable views stay in private fields of this
 * binding so that unbind, which may run only once, can detach their listeners before handing off
 * to the base cleanup.
 */
package com.obtatix.zhuangjiacrm.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.base.BaseSmartRefreshFragment_ViewBinding;

public class RoleCooperateFragment_ViewBinding extends BaseSmartRefreshFragment_ViewBinding {
    /**
     * Non-null from construction until unbind; the null value afterwards is what makes a second
     * unbind throw.
     */
    private RoleCooperateFragment target;

    private View rlMessage;
    private View tvResetPwd;
    private View rlPrivateCd;
    private View rlPublicCd;
    private View rlLrkyCd;
    private View rlCollectCd;
    private View rlDkjlCd;
    private View rlVisitCd;
    private View rlTaskCd;
    private View tvExit;

    /**
     * target is final because each anonymous listener captures it; every lookup below is required,
     * so a missing id aborts the binding with an exception.
     */
    public RoleCooperateFragment_ViewBinding(final com.obtatix.zhuangjiacrm.ui.fragment.RoleCooperateFragment target, View source) {
        super(target, source);

        this.target = target;
        // Field names and ids differ: tvPrivateNum and tvPublicNum come from the _cd ids, so
        // renaming an id in the layout must be matched here, not in the field name.
        target.tvPrivateNum = Utils.findRequiredViewAsType(source, R.id.tv_private_num_cd, "field 'tvPrivateNum'", TextView.class);
        target.tvPublicNum = Utils.findRequiredViewAsType(source, R.id.tv_public_num_cd, "field 'tvPublicNum'", TextView.class);
        target.tv_nickName_d = Utils.findRequiredViewAsType(source, R.id.tv_nickName_d, "field 'tv_nickName_d'", TextView.class);
        // Each listener just forwards the clicked view, so onViewClicked must branch on the view's
        // identity to act.
        rlMessage = Utils.findRequiredView(source, R.id.rl_message, "method 'onViewClicked'");
        // Debouncing drops a click that arrives before the main thread has re-enabled clicks after
        // the previous one, so a fast double tap triggers the handler once.
        rlMessage.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        tvResetPwd = Utils.findRequiredView(source, R.id.tv_reset_pwd, "method 'onViewClicked'");
        tvResetPwd.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        rlPrivateCd = Utils.findRequiredView(source, R.id.rl_private_cd, "method 'onViewClicked'");
        rlPrivateCd.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        rlPublicCd = Utils.findRequiredView(source, R.id.rl_public_cd, "method 'onViewClicked'");
        rlPublicCd.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        rlLrkyCd = Utils.findRequiredView(source, R.id.rl_lrky_cd, "method 'onViewClicked'");
        rlLrkyCd.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        rlCollectCd = Utils.findRequiredView(source, R.id.rl_collect_cd, "method 'onViewClicked'");
        rlCollectCd.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        rlDkjlCd = Utils.findRequiredView(source, R.id.rl_dkjl_cd, "method 'onViewClicked'");
        rlDkjlCd.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        rlVisitCd = Utils.findRequiredView(source, R.id.rl_visit_cd, "method 'onViewClicked'");
        rlVisitCd.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        rlTaskCd = Utils.findRequiredView(source, R.id.rl_task_cd, "method 'onViewClicked'");
        rlTaskCd.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        tvExit = Utils.findRequiredView(source, R.id.tv_exit, "method 'onViewClicked'");
        tvExit.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Captured locally so this.target can be cleared at once; any later unbind finds null and
        // throws instead of clearing twice.
        RoleCooperateFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the fragment's text fields are null, so fragment code must not touch them
        // once its view is destroyed.
        target.tvPrivateNum = null;
        target.tvPublicNum = null;
        target.tv_nickName_d = null;

        // Detaching each listener matters because it captures the fragment; leaving it on a view
        // that outlives the binding would keep the fragment reachable.
        rlMessage.setOnClickListener(null);
        rlMessage = null;
        tvResetPwd.setOnClickListener(null);
        tvResetPwd = null;
        rlPrivateCd.setOnClickListener(null);
        rlPrivateCd = null;
        rlPublicCd.setOnClickListener(null);
        rlPublicCd = null;
        rlLrkyCd.setOnClickListener(null);
        rlLrkyCd = null;
        rlCollectCd.setOnClickListener(null);
        rlCollectCd = null;
        rlDkjlCd.setOnClickListener(null);
        rlDkjlCd = null;
        rlVisitCd.setOnClickListener(null);
        rlVisitCd = null;
        rlTaskCd.setOnClickListener(null);
        rlTaskCd = null;
        tvExit.setOnClickListener(null);
        tvExit = null;

        // Base cleanup runs after the subclass fields are cleared, reversing the constructor
        // order.
        super.unbind();
    }
}
