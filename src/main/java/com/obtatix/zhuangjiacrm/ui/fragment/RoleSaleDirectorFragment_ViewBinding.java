/*
 * Binds the sales-director fragment's views and click handlers through ButterKnife, on top of the
 * views its base class binds. The constructor stores six display views straight into fields on the
 * fragment. It then wires twenty-five clickable views to a single `onViewClicked(View)` method on
 * the fragment, keeping each clicked view in a private field. `unbind` reverses both steps so the
 * fragment and its views can be released. `unbind` may run once per binding, and only after the
 * constructor has finished.
 */
package com.obtatix.zhuangjiacrm.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.base.BaseSmartRefreshFragment_ViewBinding;

public class RoleSaleDirectorFragment_ViewBinding extends BaseSmartRefreshFragment_ViewBinding {
    /**
     * Fragment that receives the bound fields. It becomes null after `unbind`, and the null check
     * in `unbind` relies on that to detect a second call.
     */
    private RoleSaleDirectorFragment target;

    /**
     * Listener-carrying views are kept here and not on the fragment, because `unbind` needs them
     * to remove each click listener before dropping the reference.
     */
    private View tvMailListDView;
    private View tvResetPwdView;
    private View rlPendingView;
    private View rlPrivateView;
    private View rlPublicView;
    private View rlLrkyDView;
    private View rlLrxsView;
    private View rlFbrwDView;
    private View rlTaskView;
    private View rlDkjlView;
    private View rlVisitView;
    private View rlCollectView;
    private View rlContractView;
    private View rlXsbbView;
    private View rlAssessmentView;
    private View rlBehaviorRecordView;
    private View rlOperatorWinsView;
    private View rlCollectHouseView;
    private View tvExitView;
    private View rlManageVillageView;
    private View rlZlglView;
    private View rlXskyfpView;
    private View rlXsgzrzView;
    private View rlXskhzlView;
    private View rlSeeMyTransactionView;

    /**
     * The base constructor runs first, so views bound by `BaseSmartRefreshFragment_ViewBinding`
     * already exist before this class binds its own. The final `target` parameter is captured by
     * every anonymous listener below.
     */
    public RoleSaleDirectorFragment_ViewBinding(final RoleSaleDirectorFragment target, View source) {
        super(target, source);

        this.target = target;

        // If the id is not found under `source`, ButterKnife's required lookup throws. It uses the
        // quoted description in the message, so a missing id fails at bind time instead of as a
        // later NullPointerException.
        target.civHeadIconD = Utils.findRequiredViewAsType(source, R.id.civ_head_icon_d, "field 'civHeadIconD'", ImageView.class);
        target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
        target.tvNickNameD = Utils.findRequiredViewAsType(source, R.id.tv_nickName_d, "field 'tvNickNameD'", TextView.class);
        // The three count views are plain fields with no listener. The fragment is expected to set
        // their text, so nothing here tracks them for cleanup.
        target.tvPendingNum = Utils.findRequiredViewAsType(source, R.id.tv_pending_num, "field 'tvPendingNum'", TextView.class);
        target.tvPrivateNum = Utils.findRequiredViewAsType(source, R.id.tv_private_num, "field 'tvPrivateNum'", TextView.class);
        target.tvPublicNum = Utils.findRequiredViewAsType(source, R.id.tv_public_num, "field 'tvPublicNum'", TextView.class);
        // One local variable is reused for every click target. Each view is copied into its own
        // field before the variable is reassigned, which keeps a reference `unbind` can use.
        View view;
        // The description mentions only the method, so this view is not exposed as a field on the
        // fragment. It exists here only as a click source.
        view = Utils.findRequiredView(source, R.id.tv_mail_list_d, "method 'onViewClicked'");
        tvMailListDView = view;
        // `DebouncingOnClickListener` shares one enabled flag across all its instances. A second
        // click on any of these views is ignored until the main thread re-enables clicks, which
        // prevents double navigation from a fast double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every listener calls the same handler and passes the clicked view. The fragment
                // must tell the targets apart by `v.getId()`, so adding a target here means adding
                // a branch there too.
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_reset_pwd, "method 'onViewClicked'");
        tvResetPwdView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The pending, private and public rows sit beside the three count views bound above.
        // Clicking them goes through the same shared handler as every other target.
        view = Utils.findRequiredView(source, R.id.rl_pending, "method 'onViewClicked'");
        rlPendingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_private, "method 'onViewClicked'");
        rlPrivateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_public, "method 'onViewClicked'");
        rlPublicView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_lrky_d, "method 'onViewClicked'");
        rlLrkyDView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_lrxs, "method 'onViewClicked'");
        rlLrxsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_fbrw_d, "method 'onViewClicked'");
        rlFbrwDView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Adding another click target means adding a field, this lookup-and-listener block, and
        // the matching clear-and-null pair in `unbind`. Missing the last step leaves a listener
        // holding the fragment.
        view = Utils.findRequiredView(source, R.id.rl_task, "method 'onViewClicked'");
        rlTaskView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_dkjl, "method 'onViewClicked'");
        rlDkjlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_visit, "method 'onViewClicked'");
        rlVisitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_collect, "method 'onViewClicked'");
        rlCollectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_contract, "method 'onViewClicked'");
        rlContractView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_xsbb, "method 'onViewClicked'");
        rlXsbbView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_assessment, "method 'onViewClicked'");
        rlAssessmentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_behavior_record, "method 'onViewClicked'");
        rlBehaviorRecordView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_operator_wins, "method 'onViewClicked'");
        rlOperatorWinsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_collect_house, "method 'onViewClicked'");
        rlCollectHouseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The exit view is wired exactly like the menu rows. Whatever makes it behave differently
        // has to live in `onViewClicked`.
        view = Utils.findRequiredView(source, R.id.tv_exit, "method 'onViewClicked'");
        tvExitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_manage_village, "method 'onViewClicked'");
        rlManageVillageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_zlgl, "method 'onViewClicked'");
        rlZlglView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_xskyfp, "method 'onViewClicked'");
        rlXskyfpView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_xsgzrz, "method 'onViewClicked'");
        rlXsgzrzView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_xskhzl, "method 'onViewClicked'");
        rlXskhzlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The id mixes case, and the lookup uses the exact `R.id` constant, so a renamed layout id
        // breaks compilation here rather than at runtime.
        view = Utils.findRequiredView(source, R.id.rl_see_MyTransaction, "method 'onViewClicked'");
        rlSeeMyTransactionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Release runs in three steps: first clear the fragment fields, then detach and drop the
     * listener views, then let the base class release its own bindings.
     */
    @Override
    public void unbind() {
        RoleSaleDirectorFragment target = this.target;
        // Calling `unbind` twice throws instead of silently doing nothing. The first call sets
        // `target` to null, so a second call is caught here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // `target` is nulled before any other cleanup, so a failure partway through still leaves
        // this binding marked as cleared.
        this.target = null;

        // Nulling the fragment's fields stops the fragment from holding onto views after its view
        // hierarchy is gone. Any later access through these fields sees null.
        target.civHeadIconD = null;
        target.tvVersion = null;
        target.tvNickNameD = null;
        target.tvPendingNum = null;
        target.tvPrivateNum = null;
        target.tvPublicNum = null;

        // The listener is removed before the field is nulled. Each anonymous listener captures
        // `target`, so leaving it attached would keep the fragment reachable from the view.
        tvMailListDView.setOnClickListener(null);
        tvMailListDView = null;
        tvResetPwdView.setOnClickListener(null);
        tvResetPwdView = null;
        rlPendingView.setOnClickListener(null);
        rlPendingView = null;
        rlPrivateView.setOnClickListener(null);
        rlPrivateView = null;
        rlPublicView.setOnClickListener(null);
        rlPublicView = null;
        rlLrkyDView.setOnClickListener(null);
        rlLrkyDView = null;
        rlLrxsView.setOnClickListener(null);
        rlLrxsView = null;
        rlFbrwDView.setOnClickListener(null);
        rlFbrwDView = null;
        rlTaskView.setOnClickListener(null);
        rlTaskView = null;
        rlDkjlView.setOnClickListener(null);
        rlDkjlView = null;
        rlVisitView.setOnClickListener(null);
        rlVisitView = null;
        rlCollectView.setOnClickListener(null);
        rlCollectView = null;
        rlContractView.setOnClickListener(null);
        rlContractView = null;
        rlXsbbView.setOnClickListener(null);
        rlXsbbView = null;
        rlAssessmentView.setOnClickListener(null);
        rlAssessmentView = null;
        rlBehaviorRecordView.setOnClickListener(null);
        rlBehaviorRecordView = null;
        rlOperatorWinsView.setOnClickListener(null);
        rlOperatorWinsView = null;
        rlCollectHouseView.setOnClickListener(null);
        rlCollectHouseView = null;
        tvExitView.setOnClickListener(null);
        tvExitView = null;
        rlManageVillageView.setOnClickListener(null);
        rlManageVillageView = null;
        rlZlglView.setOnClickListener(null);
        rlZlglView = null;
        rlXskyfpView.setOnClickListener(null);
        rlXskyfpView = null;
        rlXsgzrzView.setOnClickListener(null);
        rlXsgzrzView = null;
        rlXskhzlView.setOnClickListener(null);
        rlXskhzlView = null;
        rlSeeMyTransactionView.setOnClickListener(null);
        rlSeeMyTransactionView = null;

        // The base class is unbound last, mirroring the constructor, where the base class bound
        // first.
        super.unbind();
    }
}
