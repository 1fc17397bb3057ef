package com.obtatix.zhuangjiacrm.ui.activity;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.ui.base.SwipeRefreshBaseActivity$$ViewBinder;
import com.obtatix.zhuangjiacrm.widget.EmptyRecyclerView;
import com.obtatix.zhuangjiacrm.widget.FlowTagLayout;

public class PassengerSourceActivity$$ViewBinder<T extends PassengerSourceActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails when the id is missing from the inflated layout, so every id here
    // must exist in activity_passenger_source.
    view = finder.findRequiredView(source, R.id.finish_back_img, "field 'backImg'");
    target.backImg = (ImageView) finder.castView(view, R.id.finish_back_img, "field 'backImg'");
    view = finder.findRequiredView(source, R.id.number_tv, "field 'numberTv'");
    target.numberTv = (TextView) finder.castView(view, R.id.number_tv, "field 'numberTv'");
    view = finder.findRequiredView(source, R.id.edittext_search, "field 'etSearch'");
    target.etSearch = (EditText) finder.castView(view, R.id.edittext_search, "field 'etSearch'");
    view = finder.findRequiredView(source, R.id.all_tv, "field 'allTv'");
    target.allTv = (TextView) finder.castView(view, R.id.all_tv, "field 'allTv'");
    view = finder.findRequiredView(source, R.id.add_client, "field 'add_client'");
    target.add_client = (ImageView) finder.castView(view, R.id.add_client, "field 'add_client'");
    view = finder.findRequiredView(source, R.id.ftl_history, "field 'ftlHistory'");
    target.ftlHistory = (FlowTagLayout) finder.castView(view, R.id.ftl_history, "field 'ftlHistory'");
    view = finder.findRequiredView(source, R.id.recyclerView_2, "field 'recyclerView2'");
    target.recyclerView2 = (RecyclerView) finder.castView(view, R.id.recyclerView_2, "field 'recyclerView2'");
    view = finder.findRequiredView(source, R.id.recyclerview1, "field 'recyclerView'");
    // recyclerview1 must be an EmptyRecyclerView in the layout, or this cast fails at bind time.
    target.recyclerView = (EmptyRecyclerView) finder.castView(view, R.id.recyclerview1, "field 'recyclerView'");
  }

  /**
   * Unbinding nulls every view field, so callbacks that arrive after unbind and touch these views
   * would hit null references.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.backImg = null;
    target.numberTv = null;
    target.etSearch = null;
    target.allTv = null;
    target.add_client = null;
    target.ftlHistory = null;
    target.recyclerView2 = null;
    target.recyclerView = null;
  }
}
