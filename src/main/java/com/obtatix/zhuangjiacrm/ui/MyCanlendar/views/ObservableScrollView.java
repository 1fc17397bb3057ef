/*
 * A ScrollView that passes every scroll-position change to one optional listener. It also takes
 * over a touch gesture from its children once the finger has moved vertically further than the
 * system touch slop. The coordinates recorded on ACTION_DOWN are the reference for the later
 * ACTION_MOVE check.
 */
package com.obtatix.zhuangjiacrm.ui.MyCanlendar.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ScrollView;

public class ObservableScrollView extends ScrollView {
	// 按下时的坐标
	private int downX;

	private int downY;

	/**
	 * Scaled touch slop in pixels from ViewConfiguration, set in each of the three constructors
	 * and used as the vertical distance threshold.
	 */
	private int mTouchSlop;

	private OnScollChangedListener onScollChangedListener = null;

	public interface OnScollChangedListener {
		/**
		 * 滚动变化时
		 */
		public void onScrollChanged(ObservableScrollView view, int x, int y,
				int oldx, int oldy);
	}

	public ObservableScrollView(Context context) {
		super(context);
		mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
	}

	public ObservableScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
	}

	public ObservableScrollView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();

	}

	/**
	 * 设置滚动接口
	 */
	public void setOnScollChangedListener(OnScollChangedListener listener) {
		onScollChangedListener = listener;
	}

	@Override
	protected void onScrollChanged(int x, int y, int oldx, int oldy) {
		super.onScrollChanged(x, y, oldx, oldy);
		if (onScollChangedListener != null) {
			// Runs after the superclass has applied the scroll, so the listener receives the new
			// x/y together with the previous oldx/oldy.
			onScollChangedListener.onScrollChanged(this, x, y, oldx, oldy);
		}
	}

	// 纵向移动超过触摸阈值时拦截事件
	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			downX = (int) ev.getRawX();
			downY = (int) ev.getRawY();
			break;
		case MotionEvent.ACTION_MOVE:
			int moveY = (int) ev.getRawY();
			// Only vertical distance counts, in raw screen coordinates. For example, with a slop
			// of 16 px a move from y=300 to y=317 is intercepted, while 300 to 316 is not.
			if (Math.abs(moveY - downY) > mTouchSlop) {
				return true;
			}
			break;
		case MotionEvent.ACTION_UP:
		default:
			break;
		}

		// Below the slop, ScrollView's own interception logic decides.
		return super.onInterceptTouchEvent(ev);
	}
}
