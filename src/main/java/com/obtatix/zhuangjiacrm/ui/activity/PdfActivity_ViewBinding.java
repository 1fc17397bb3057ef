/*
 * Butter Knife binding for PdfActivity: the superclass binds the BaseSmartRefreshActivity views,
 * and this class then adds pdfView.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.view.View;

import butterknife.internal.Utils;

import com.lidong.pdf.PDFView;
import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.base.BaseSmartRefreshActivity_ViewBinding;

public class PdfActivity_ViewBinding extends BaseSmartRefreshActivity_ViewBinding {
  private PdfActivity target;

  public PdfActivity_ViewBinding(PdfActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PdfActivity_ViewBinding(PdfActivity target, View source) {
    super(target, source);

    this.target = target;

    target.pdfView = Utils.findRequiredViewAsType(source, R.id.pdfView, "field 'pdfView'", PDFView.class);
  }

  @Override
  public void unbind() {
    PdfActivity target = this.target;
    // A second unbind throws because target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pdfView = null;

    // This class's field is cleared first, then the parent's bindings.
    super.unbind();
  }
}
