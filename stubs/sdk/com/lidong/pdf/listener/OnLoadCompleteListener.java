// Stand-in for lidong PDF com.lidong.pdf.listener.OnLoadCompleteListener.
package com.lidong.pdf.listener;

public interface OnLoadCompleteListener {
    void loadComplete(int nbPages);
}
