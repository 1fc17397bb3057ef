package com.obtatix.zhuangjiacrm.ui.MyCanlendar.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class ListViewInScroView extends ListView{
	
	

	public ListViewInScroView(Context context) {
		super(context);
	}

	public ListViewInScroView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ListViewInScroView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	// Measure with an unbounded height so the list shows all its rows inside a ScrollView
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// MeasureSpec keeps its mode in the top two bits, so the size must fit in the lower 30
		// bits. MAX_VALUE >> 2 is the largest size that fits. With AT_MOST the list measures every
		// row at full height instead of scrolling itself.
		int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
				MeasureSpec.AT_MOST);
		// Only the height spec is replaced. The width constraint from the parent is passed through
		// unchanged.
		super.onMeasure(widthMeasureSpec, expandSpec);
	}

}
