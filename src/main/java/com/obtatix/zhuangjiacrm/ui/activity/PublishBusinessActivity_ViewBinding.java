/*
 * Wires a PublishBusinessActivity to its layout. The constructor looks up each view by resource id
 * and stores it in the activity's fields. It also attaches a debounced click listener to seven
 * views, each of which forwards to the activity's single onViewClicked(View). References to those
 * seven clickable views are kept in private fields, so unbind() can detach their listeners and
 * then clear every activity field it set. The constructor must run after the activity's layout is
 * in place, and unbind() may be called at most once.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.widget.MyRatingBar;

public class PublishBusinessActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound. unbind() sets it to null, which is how a second unbind() call is
     * detected.
     */
    private PublishBusinessActivity target;

    /**
     * One field per clickable view. Each is kept only so unbind() can remove the listener attached
     * in the constructor.
     */
    private View view2131297262;
    private View view2131297256;
    private View view2131297250;
    private View view2131297258;
    private View view2131296638;
    private View view2131296612;
    private View view2131297252;

    /**
     * Uses the window's decor view as the search root, so every required id must already be in the
     * inflated content. Otherwise the first missing lookup throws IllegalStateException.
     */
    public PublishBusinessActivity_ViewBinding(PublishBusinessActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PublishBusinessActivity_ViewBinding(final PublishBusinessActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws IllegalStateException, naming the field from the quoted
        // description, if the id is absent or the view is not the expected class. A layout change
        // that drops or retypes a view therefore fails here at bind time rather than later.
        target.topRightTv = Utils.findRequiredViewAsType(source, R.id.top_right_tv, "field 'topRightTv'", TextView.class);
        target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
        target.etAmount = Utils.findRequiredViewAsType(source, R.id.et_amount, "field 'etAmount'", EditText.class);
        target.tvBelongTo = Utils.findRequiredViewAsType(source, R.id.tv_belong_to, "field 'tvBelongTo'", TextView.class);
        // A view that is both a field and a click target is found once and then cast. The same
        // instance goes into the activity field and into the private field that unbind() uses.
        view = Utils.findRequiredView(source, R.id.rl_belong_to, "field 'rlBelongTo' and method 'onViewClicked'");
        target.rlBelongTo = Utils.castView(view, R.id.rl_belong_to, "field 'rlBelongTo'", RelativeLayout.class);
        view2131297262 = view;
        // Debouncing drops a repeat tap that arrives before the main thread re-enables clicks, so
        // a double tap on the row fires onViewClicked once. All rows share one handler, so the
        // activity has to tell them apart by v's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvBusinessStatus = Utils.findRequiredViewAsType(source, R.id.tv_business_status, "field 'tvBusinessStatus'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_select_result, "field 'rlSelectResult' and method 'onViewClicked'");
        target.rlSelectResult = Utils.castView(view, R.id.rl_select_result, "field 'rlSelectResult'", RelativeLayout.class);
        view2131297256 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_business_status, "field 'rlBusinessStatus' and method 'onViewClicked'");
        target.rlBusinessStatus = Utils.castView(view, R.id.rl_business_status, "field 'rlBusinessStatus'", RelativeLayout.class);
        view2131297250 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_select_reason, "field 'rlSelectReason' and method 'onViewClicked'");
        target.rlSelectReason = Utils.castView(view, R.id.rl_select_reason, "field 'rlSelectReason'", RelativeLayout.class);
        view2131297258 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvSelectResult = Utils.findRequiredViewAsType(source, R.id.tv_select_result, "field 'tvSelectResult'", TextView.class);
        target.tvSelectReason = Utils.findRequiredViewAsType(source, R.id.tv_select_reason, "field 'tvSelectReason'", TextView.class);
        target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
        target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
        view2131297252 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingBar'", MyRatingBar.class);
        target.etmobilePhone = Utils.findRequiredViewAsType(source, R.id.et_mobilePhone, "field 'etmobilePhone'", EditText.class);
        target.etmobilePhoneBak = Utils.findRequiredViewAsType(source, R.id.et_mobilePhoneBak, "field 'etmobilePhoneBak'", EditText.class);
        // This EditText is also bound as a click target, so taps on it are routed to onViewClicked
        // as well.
        view = Utils.findRequiredView(source, R.id.et_sourceCode, "field 'etsourceCode' and method 'onViewClicked'");
        target.etsourceCode = Utils.castView(view, R.id.et_sourceCode, "field 'etsourceCode'", EditText.class);
        view2131296638 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvdepositFlag = Utils.findRequiredViewAsType(source, R.id.tv_depositFlag, "field 'tvdepositFlag'", TextView.class);
        // rl_depositFlag gets a listener but no activity field, so the activity can reach it only
        // through the v passed to onViewClicked.
        view = Utils.findRequiredView(source, R.id.rl_depositFlag, "method 'onViewClicked'");
        view2131296612 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

    }

    @Override
    public void unbind() {
        // Copying and then clearing target first makes a repeated call throw instead of writing to
        // a released activity.
        PublishBusinessActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's fields stops it from holding views after unbinding. Any later use
        // of them sees null.
        target.topRightTv = null;
        target.etName = null;
        target.etAmount = null;
        target.tvBelongTo = null;
        target.rlBelongTo = null;
        target.tvBusinessStatus = null;
        target.rlSelectResult = null;
        target.rlBusinessStatus = null;
        target.rlSelectReason = null;
        target.tvSelectResult = null;
        target.tvSelectReason = null;
        target.etRemark = null;
        target.tvSubmit = null;
        target.ratingBar = null;

        target.etmobilePhone = null;
        target.etmobilePhoneBak=null;
        target.etsourceCode=null;
        target.tvdepositFlag=null;

        // Removing each listener drops the anonymous class that captures target, so the views no
        // longer reference the activity. These calls rely on the constructor having completed,
        // since every field here is set there.
        view2131297262.setOnClickListener(null);
        view2131297262 = null;
        view2131297256.setOnClickListener(null);
        view2131297256 = null;
        view2131297250.setOnClickListener(null);
        view2131297250 = null;
        view2131297258.setOnClickListener(null);
        view2131297258 = null;
        view2131297252.setOnClickListener(null);
        view2131297252 = null;
        view2131296638.setOnClickListener(null);
        view2131296638 = null;
        view2131296612.setOnClickListener(null);
        view2131296612 = null;
    }
}
