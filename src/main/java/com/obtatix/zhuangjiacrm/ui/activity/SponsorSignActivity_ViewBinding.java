/*
 * Finds the three action TextViews of SponsorSignActivity by id and assigns them to its fields,
 * after the base class has done its own binding. unbind clears those fields again and then
 * delegates to the base class.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.base.BaseSmartRefreshActivity_ViewBinding;

public class SponsorSignActivity_ViewBinding extends BaseSmartRefreshActivity_ViewBinding {
    private SponsorSignActivity target;

    public SponsorSignActivity_ViewBinding(SponsorSignActivity target) {
        // The window's decor view is used as the root under which the ids are searched.
        this(target, target.getWindow().getDecorView());
    }

    public SponsorSignActivity_ViewBinding(SponsorSignActivity target, View source) {
        super(target, source);
        this.target = target;
        // The quoted field name is used in the error message if the view is missing or has a
        // different type.
        target.redactTv = Utils.findRequiredViewAsType(source, R.id.redact_tv, "field 'redactTv'", TextView.class);
        target.examineTv = Utils.findRequiredViewAsType(source, R.id.examine_tv, "field 'examineTv'", TextView.class);
        target.sponsorTv = Utils.findRequiredViewAsType(source, R.id.sponsor_sign_tv, "field 'sponsorTv'", TextView.class);
    }

    @Override
    public void unbind() {
        SponsorSignActivity target = this.target;
        // Because target is cleared below, a second call to unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.redactTv = null;
        target.examineTv = null;
        target.sponsorTv = null;
        // The base class is unbound only after this class's own fields are nulled.
        super.unbind();
    }
}
