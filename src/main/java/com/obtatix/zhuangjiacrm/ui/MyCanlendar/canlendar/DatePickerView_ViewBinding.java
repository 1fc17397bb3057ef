/*
 * ButterKnife-style binder that finds the two arrow views in a source view and sends their clicks
 * to DatePickerView.onClick. It wraps them in DebouncingOnClickListener, which drops a click that
 * follows another too closely. unbind removes both listeners and clears the references.
 */
package com.obtatix.zhuangjiacrm.ui.MyCanlendar.canlendar;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtatix.zhuangjiacrm.R;

public class DatePickerView_ViewBinding implements Unbinder {
    private DatePickerView target;

    private View pickerLeftView;
    private View pickerRightView;

    public DatePickerView_ViewBinding(DatePickerView target) {
        // Uses the target itself as the view to search.
        this(target, target);
    }

    public DatePickerView_ViewBinding(final DatePickerView target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with an error naming the onClick method if either id is not in
        // source.
        view = Utils.findRequiredView(source, R.id.pickerLeft, "method 'onClick'");
        pickerLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.pickerRight, "method 'onClick'");
        pickerRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // target also serves as the bound flag, so a second unbind throws.
        if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        pickerLeftView.setOnClickListener(null);
        pickerLeftView = null;
        pickerRightView.setOnClickListener(null);
        pickerRightView = null;
    }
}
