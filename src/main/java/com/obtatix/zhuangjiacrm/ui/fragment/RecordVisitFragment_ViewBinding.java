/*
 * Gives RecordVisitFragment its recycler view: the constructor binds the base fields, then the
 * list, and unbind clears the list before the base fields.
 */
package com.obtatix.zhuangjiacrm.ui.fragment;

import android.view.View;

import butterknife.internal.Utils;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.base.BasePageFragment_ViewBinding;
import com.obtatix.zhuangjiacrm.widget.EmptyRecyclerView;

public class RecordVisitFragment_ViewBinding extends BasePageFragment_ViewBinding {
    private RecordVisitFragment target;

    public RecordVisitFragment_ViewBinding(RecordVisitFragment target, View source) {
        super(target, source);

        this.target = target;

        // While bound, the field is never null, since a missing view throws instead.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", EmptyRecyclerView.class);
    }

    @Override
    public void unbind() {
        RecordVisitFragment target = this.target;
        // A second unbind throws here rather than clearing the views again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;

        super.unbind();
    }
}
