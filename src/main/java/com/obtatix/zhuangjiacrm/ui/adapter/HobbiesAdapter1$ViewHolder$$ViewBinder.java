/*
 * Connects HobbiesAdapter1.ViewHolder's fields to its item layout for ButterKnife. bind looks up
 * rl_bg and tv_tag in the item view and stores them as back and message. unbind sets both fields
 * back to null.
 */
package com.obtatix.zhuangjiacrm.ui.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.zhuangjiacrm.R;

public class HobbiesAdapter1$ViewHolder$$ViewBinder<T extends HobbiesAdapter1.ViewHolder>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // findRequiredView fails, naming the given field, if the id is not found in the item view.
        view = finder.findRequiredView(source, R.id.rl_bg, "field 'back'");
        target.back = finder.castView(view, R.id.rl_bg, "field 'back'");
        view = finder.findRequiredView(source, R.id.tv_tag, "field 'message'");
        target.message = finder.castView(view, R.id.tv_tag, "field 'message'");
    }

    @Override
    public void unbind(T target) {
        target.back = null;
        target.message = null;
    }
}
