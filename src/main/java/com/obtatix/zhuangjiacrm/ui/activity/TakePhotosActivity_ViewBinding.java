/*
 * Binds TakePhotosActivity's image views and confirm button to its fields, and sends clicks on six
 * views to its onClick(View) handler. The superclass constructor binds the inherited views first.
 * Then six ImageView fields are filled, and the confirm button is both stored as a field and given
 * a listener. Each of the names ylqmz, jjrydmhyz and yntxz has a _pic field, a _pic_gone field and
 * a separate iv_ click target. unbind may run at most once, and it clears this class's fields and
 * listeners before the superclass's.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.base.BaseSmartRefreshActivity_ViewBinding;
import com.obtatix.zhuangjiacrm.widget.wheeldate.RadiusRelativeLayout;

public class TakePhotosActivity_ViewBinding extends BaseSmartRefreshActivity_ViewBinding {
    /**
     * Non-null from construction until unbind; unbind uses the null value to reject a second call.
     */
    private TakePhotosActivity target;

    private View view7f09007b;
    private View view7f0903e9;
    private View view7f09026a;
    private View view7f0902c8;
    private View view7f090296;
    private View view7f0902c9;

    public TakePhotosActivity_ViewBinding(TakePhotosActivity target) {
        // The lookup root is the decor view, so the content view must already be set, or every
        // required lookup throws.
        this(target, target.getWindow().getDecorView());
    }

    public TakePhotosActivity_ViewBinding(final TakePhotosActivity target, View source) {
        super(target, source);

        this.target = target;

        // A missing id or a view of the wrong class throws IllegalStateException, with the quoted
        // field description in the message.
        target.ylqmz_pic = Utils.findRequiredViewAsType(source, R.id.ylqmz_pic, "field 'ylqmz_pic'", ImageView.class);
        target.jjrydmhyz_pic = Utils.findRequiredViewAsType(source, R.id.jjrydmhyz_pic, "field 'jjrydmhyz_pic'", ImageView.class);
        target.yntxz_pic = Utils.findRequiredViewAsType(source, R.id.yntxz_pic, "field 'yntxz_pic'", ImageView.class);
        target.ylqmz_pic_gone = Utils.findRequiredViewAsType(source, R.id.ylqmz_pic_gone, "field 'ylqmz_pic_gone'", ImageView.class);
        target.jjrydmhyz_pic_gone = Utils.findRequiredViewAsType(source, R.id.jjrydmhyz_pic_gone, "field 'jjrydmhyz_pic_gone'", ImageView.class);
        target.yntxz_pic_gone = Utils.findRequiredViewAsType(source, R.id.yntxz_pic_gone, "field 'yntxz_pic_gone'", ImageView.class);

        // One lookup serves both the field and the click handler. findRequiredView fetches the
        // view untyped, then castView checks that it is a RadiusRelativeLayout and throws
        // IllegalStateException with the field description if it is not.
        view7f09007b = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btn_confirm' and method 'onClick'");
        target.btn_confirm = Utils.castView(view7f09007b, R.id.btn_confirm, "field 'btn_confirm'", RadiusRelativeLayout.class);
        // Debounced like the others: taps that follow one another before the posted re-enable runs
        // are dropped.
        view7f09007b.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        view7f0903e9 = Utils.findRequiredView(source, R.id.rl_back, "method 'onClick'");
        view7f0903e9.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        view7f09026a = Utils.findRequiredView(source, R.id.iv_call, "method 'onClick'");
        view7f09026a.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        // The three iv_ targets share onClick with the confirm, back and call views, so that
        // handler must tell all six apart by view id.
        view7f0902c8 = Utils.findRequiredView(source, R.id.iv_ylqmz_pic, "method 'onClick'");
        view7f0902c8.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        view7f090296 = Utils.findRequiredView(source, R.id.iv_jjrydmhyz_pic, "method 'onClick'");
        view7f090296.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        view7f0902c9 = Utils.findRequiredView(source, R.id.iv_yntxz_pic, "method 'onClick'");
        view7f0902c9.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        TakePhotosActivity target = this.target;
        // Throws if unbind already ran on this binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ylqmz_pic = null;
        target.jjrydmhyz_pic = null;
        target.yntxz_pic = null;
        target.ylqmz_pic_gone = null;
        target.jjrydmhyz_pic_gone = null;
        target.yntxz_pic_gone = null;
        // The field is cleared here, but view7f09007b still refers to the same view until its
        // listener is removed below.
        target.btn_confirm = null;

        view7f09007b.setOnClickListener(null);
        view7f09007b = null;
        view7f0903e9.setOnClickListener(null);
        view7f0903e9 = null;
        view7f09026a.setOnClickListener(null);
        view7f09026a = null;
        view7f0902c8.setOnClickListener(null);
        view7f0902c8 = null;
        view7f090296.setOnClickListener(null);
        view7f090296 = null;
        view7f0902c9.setOnClickListener(null);
        view7f0902c9 = null;

        // The superclass unbinds last, after this class has released its own references.
        super.unbind();
    }
}
