/*
 * Shows a PDF in the bound PDFView. onCreate reads the pdfUrl and fileName extras and hands them
 * to fileFromLocalStorage, with this activity as the draw, page-change and load-complete listener.
 * Only load completion reacts, with a toast; the other two callbacks do nothing.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.graphics.Canvas;
import android.os.Bundle;
import android.widget.Toast;

import butterknife.BindView;

import com.lidong.pdf.PDFView;
import com.lidong.pdf.listener.OnDrawListener;
import com.lidong.pdf.listener.OnLoadCompleteListener;
import com.lidong.pdf.listener.OnPageChangeListener;
import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.base.BaseSmartRefreshActivity;

import java.io.File;

/**
 * PDF预览
 */
public class PdfActivity extends BaseSmartRefreshActivity implements OnPageChangeListener, OnLoadCompleteListener, OnDrawListener {
    @BindView(R.id.pdfView)
    PDFView pdfView;
    private String url;
    private String fileName;
    private File file;

    @Override
    public int setLayoutId() {
        return R.layout.activity_pdf;
    }

    @Override
    public String setTitle() {
        return "合同预览";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both extras are passed on as given, with no check here.
        url = getIntent().getStringExtra("pdfUrl");
        fileName = getIntent().getStringExtra("fileName");
        displayFromFile1(url, fileName);
    }

    @Override
    public void onLayerDrawn(Canvas canvas, float pageWidth, float pageHeight, int displayedPage) {

    }

    @Override
    public void onPageChanged(int page, int pageCount) {

    }

    @Override
    public void loadComplete(int nbPages) {
        // Called with the page count once the document has loaded; the count is not used.
        Toast.makeText(this, "加载完成", Toast.LENGTH_SHORT).show();
    }

    private void displayFromFile1(String url, String fileName) {
        // Runs after super.onCreate, when pdfView must already be bound; this activity is passed
        // as all three listener arguments.
        pdfView.fileFromLocalStorage(this, this, this, url, fileName);
    }
}
