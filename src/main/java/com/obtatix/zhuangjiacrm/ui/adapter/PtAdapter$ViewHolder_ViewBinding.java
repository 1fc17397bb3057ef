/*
 * Looks up the four views of a place row (number, number_back, place_name, juli) by id and stores
 * them in PtAdapter.ViewHolder, then sets them back to null on unbind. findRequiredViewAsType
 * throws when an id is missing or has the wrong type, and number_back must be a
 * RadiusRelativeLayout.
 */
package com.obtatix.zhuangjiacrm.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.widget.wheeldate.RadiusRelativeLayout;

public class PtAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PtAdapter.ViewHolder target;

  @UiThread
  public PtAdapter$ViewHolder_ViewBinding(PtAdapter.ViewHolder target, View source) {
    this.target = target;

    target.number = Utils.findRequiredViewAsType(source, R.id.number, "field 'number'", TextView.class);
    target.number_back = Utils.findRequiredViewAsType(source, R.id.number_back, "field 'number_back'", RadiusRelativeLayout.class);
    target.place_name = Utils.findRequiredViewAsType(source, R.id.place_name, "field 'place_name'", TextView.class);
    target.juli = Utils.findRequiredViewAsType(source, R.id.juli, "field 'juli'", TextView.class);
  }

  @Override
  public void unbind() {
    PtAdapter.ViewHolder target = this.target;
    // A second unbind fails here because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.number = null;
    target.number_back = null;
    target.place_name = null;
    target.juli = null;
  }
}
