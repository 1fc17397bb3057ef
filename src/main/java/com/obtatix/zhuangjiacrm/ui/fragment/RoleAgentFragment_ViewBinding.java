/*
 * Wires RoleAgentFragment to its inflated layout through ButterKnife: after the base binding sets
 * up its own views, the constructor assigns five required TextView fields on the fragment and
 * attaches one debounced click listener to each of twenty views, all forwarding to the fragment's
 * onViewClicked. The clicked views are kept in this binding's private fields, not in the fragment,
 * because only unbind needs them. unbind may run once; it clears the fragment's fields, detaches
 * and drops every listener, then lets the base binding release its views last.
 */
package com.obtatix.zhuangjiacrm.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.base.BaseSmartRefreshFragment_ViewBinding;

public class RoleAgentFragment_ViewBinding extends BaseSmartRefreshFragment_ViewBinding {
    /**
     * Holds the fragment between construction and unbind; it is null afterwards, which is how
     * unbind detects a second call.
     */
    private RoleAgentFragment target;

    /**
     * Each of these keeps a clickable view only so unbind can remove its listener; nothing else
     * reads them.
     */
    private View rlMessage;
    private View tvRoleDetail;
    private View tvSeeScore;
    private View tvMyVillage;
    private View rlPrivate;
    private View rlMaintain;
    private View rlLrky;
    private View rlLrsj;
    private View rlXjht;
    private View rlIncome;
    private View rlAsk;
    private View rlMemoire;
    private View rlCollect;
    private View rlDkjl;
    private View rlContract;
    private View rlXsbb;
    private View rlBehaviorRecord;
    private View tvExit;
    private View tvResetPwd;
    private View rlMyRelease;

    /**
     * target is final because each anonymous listener below captures it; source is the root the
     * ids are searched under, and every lookup is required, so a layout missing any of these ids
     * throws before the fragment is usable.
     */
    public RoleAgentFragment_ViewBinding(final RoleAgentFragment target, View source) {
        super(target, source);

        this.target = target;

        // Each lookup throws an exception naming the field, such as 'tvNickName', if the id is
        // absent or the view is not a TextView, so the fragment can use these fields without null
        // checks after binding.
        target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nickName, "field 'tvNickName'", TextView.class);
        target.tvCreditScore = Utils.findRequiredViewAsType(source, R.id.tv_credit_score, "field 'tvCreditScore'", TextView.class);
        target.tvScoreTotal = Utils.findRequiredViewAsType(source, R.id.tv_score_total, "field 'tvScoreTotal'", TextView.class);
        target.tvPrivateNum = Utils.findRequiredViewAsType(source, R.id.tv_private_num, "field 'tvPrivateNum'", TextView.class);
        target.tvMaintainNum = Utils.findRequiredViewAsType(source, R.id.tv_maintain_num, "field 'tvMaintainNum'", TextView.class);
        // Plain findRequiredView is enough here because only setOnClickListener is called; the
        // quoted text names the handler method in the error raised when the id is missing.
        rlMessage = Utils.findRequiredView(source, R.id.rl_message, "method 'onViewClicked'");
        // The debouncing listener drops clicks that arrive before the main thread re-enables
        // clicking after the previous one, and that flag is shared by all such listeners, so a
        // fast double tap or two rows tapped together fire the handler once.
        rlMessage.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every listener in this constructor passes its own view as p0, so onViewClicked
                // must branch on the view, for example its id, to tell the twenty views apart.
                target.onViewClicked(p0);
            }
        });
        tvRoleDetail = Utils.findRequiredView(source, R.id.tv_role_detail, "method 'onViewClicked'");
        tvRoleDetail.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        tvSeeScore = Utils.findRequiredView(source, R.id.tv_see_score, "method 'onViewClicked'");
        tvSeeScore.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        tvMyVillage = Utils.findRequiredView(source, R.id.tv_my_village, "method 'onViewClicked'");
        tvMyVillage.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        rlPrivate = Utils.findRequiredView(source, R.id.rl_private, "method 'onViewClicked'");
        rlPrivate.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        rlMaintain = Utils.findRequiredView(source, R.id.rl_maintain, "method 'onViewClicked'");
        rlMaintain.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        rlLrky = Utils.findRequiredView(source, R.id.rl_lrky, "method 'onViewClicked'");
        rlLrky.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        rlLrsj = Utils.findRequiredView(source, R.id.rl_lrsj, "method 'onViewClicked'");
        rlLrsj.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        rlXjht = Utils.findRequiredView(source, R.id.rl_xjht, "method 'onViewClicked'");
        rlXjht.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        rlIncome = Utils.findRequiredView(source, R.id.rl_income, "method 'onViewClicked'");
        rlIncome.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        rlAsk = Utils.findRequiredView(source, R.id.rl_ask, "method 'onViewClicked'");
        rlAsk.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        rlMemoire = Utils.findRequiredView(source, R.id.rl_memoire, "method 'onViewClicked'");
        rlMemoire.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        rlCollect = Utils.findRequiredView(source, R.id.rl_collect, "method 'onViewClicked'");
        rlCollect.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        rlDkjl = Utils.findRequiredView(source, R.id.rl_dkjl, "method 'onViewClicked'");
        rlDkjl.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        rlContract = Utils.findRequiredView(source, R.id.rl_contract, "method 'onViewClicked'");
        rlContract.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        rlXsbb = Utils.findRequiredView(source, R.id.rl_xsbb, "method 'onViewClicked'");
        rlXsbb.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        rlBehaviorRecord = Utils.findRequiredView(source, R.id.rl_behavior_record, "method 'onViewClicked'");
        rlBehaviorRecord.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The exit and reset-password buttons share the same handler as the navigation rows; any
        // distinction between them lives in onViewClicked.
        tvExit = Utils.findRequiredView(source, R.id.tv_exit, "method 'onViewClicked'");
        tvExit.setOnClickListener(new DebouncingOnClickListener() {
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
        // This is the last binding; if any earlier lookup threw, this listener and the others
        // after the failing one are never attached.
        rlMyRelease = Utils.findRequiredView(source, R.id.rl_my_release, "method 'onViewClicked'");
        rlMyRelease.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Reading into a local before nulling the field lets the rest of the method keep working
        // while any later call sees null and throws.
        RoleAgentFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fragment's view fields stops it from holding views after its view hierarchy
        // is gone; code touching them after unbind gets a NullPointerException.
        target.tvNickName = null;
        target.tvCreditScore = null;
        target.tvScoreTotal = null;
        target.tvPrivateNum = null;
        target.tvMaintainNum = null;

        // Each listener is removed before the field is dropped, since the anonymous listener
        // captures the fragment and would otherwise keep it reachable from the view.
        rlMessage.setOnClickListener(null);
        rlMessage = null;
        tvRoleDetail.setOnClickListener(null);
        tvRoleDetail = null;
        tvSeeScore.setOnClickListener(null);
        tvSeeScore = null;
        tvMyVillage.setOnClickListener(null);
        tvMyVillage = null;
        rlPrivate.setOnClickListener(null);
        rlPrivate = null;
        rlMaintain.setOnClickListener(null);
        rlMaintain = null;
        rlLrky.setOnClickListener(null);
        rlLrky = null;
        rlLrsj.setOnClickListener(null);
        rlLrsj = null;
        rlXjht.setOnClickListener(null);
        rlXjht = null;
        rlIncome.setOnClickListener(null);
        rlIncome = null;
        rlAsk.setOnClickListener(null);
        rlAsk = null;
        rlMemoire.setOnClickListener(null);
        rlMemoire = null;
        rlCollect.setOnClickListener(null);
        rlCollect = null;
        rlDkjl.setOnClickListener(null);
        rlDkjl = null;
        rlContract.setOnClickListener(null);
        rlContract = null;
        rlXsbb.setOnClickListener(null);
        rlXsbb = null;
        rlBehaviorRecord.setOnClickListener(null);
        rlBehaviorRecord = null;
        tvExit.setOnClickListener(null);
        tvExit = null;
        tvResetPwd.setOnClickListener(null);
        tvResetPwd = null;
        rlMyRelease.setOnClickListener(null);
        rlMyRelease = null;

        // The base binding is released last, the reverse of the constructor, which called super
        // first.
        super.unbind();
    }

}
