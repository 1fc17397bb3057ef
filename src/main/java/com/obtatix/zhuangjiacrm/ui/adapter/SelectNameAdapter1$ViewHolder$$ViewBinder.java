package com.obtatix.zhuangjiacrm.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.zhuangjiacrm.R;

/**
 * Binds name_tv to tvName; findRequiredView fails at bind time if the layout lacks that id.
 */
public class SelectNameAdapter1$ViewHolder$$ViewBinder<T extends SelectNameAdapter1.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.name_tv, "field 'tvName'");
        target.tvName = finder.castView(view, R.id.name_tv, "field 'tvName'");
    }

    @Override
    public void unbind(T target) {
        // Clears the view reference so the holder no longer points at the view.
        target.tvName = null;
    }
}
