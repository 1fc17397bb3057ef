// Stand-in for lidong PDF com.lidong.pdf.listener.OnPageChangeListener.
package com.lidong.pdf.listener;

public interface OnPageChangeListener {
    void onPageChanged(int page, int pageCount);
}
