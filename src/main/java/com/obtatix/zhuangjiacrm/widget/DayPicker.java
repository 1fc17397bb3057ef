/*
 * Shows one non-cyclic wheel of half-day choices inside a LinearLayout and reports the chosen
 * string to an optional OnChangeListener. init builds dateList and hands it to a
 * DayStringWheelAdapter. setShowType later rewrites that same list in place and asks the wheel to
 * refresh. Every wheel change goes through onDaysChangedListener to change, which reads the
 * wheel's current index back out of dateList.
 */
package com.obtatix.zhuangjiacrm.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.obtatix.zhuangjiacrm.listener.OnWheelChangedListener;

import java.util.ArrayList;
import java.util.Calendar;

public class DayPicker extends LinearLayout{
	private Calendar calendar = Calendar.getInstance();
	private WheelView newDays;
	private DayStringWheelAdapter dswAdapter;
	private final int MARGIN_RIGHT = 20;
	private OnChangeListener onChangeListener;
	private int mShowType = 0;

	private ArrayList<String> dateList;
	private ArrayList<String> timeList;
	private String dayString;


	public DayPicker(Context context) {
		super(context);
		init(context);
	}

	public DayPicker(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	/**
	 * Type 1 leaves only "下午", and any other value gives "全天", "上午" and "下午". Clearing the list
	 * first keeps repeated calls from stacking duplicate entries.
	 */
	public void setShowType(int showType) {
		mShowType = showType;
		dateList.clear();
		if(mShowType==1){
			dateList.add("下午");
		}else{
			dateList.add("全天");
			dateList.add("上午");
			dateList.add("下午");

		}
	
		newDays.refreshAdapter();
	}

	private void init(Context context) {
		dateList = new ArrayList<>();
		dateList.add("下午");
		
		newDays = new WheelView(context,2);
		LinearLayout.LayoutParams newDays_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		newDays_param.setMargins(0,0,0,0);
		newDays.setLayoutParams(newDays_param);
		dswAdapter = new DayStringWheelAdapter(dateList,30);
		newDays.setAdapter(dswAdapter);
		newDays.setVisibleItems(5);
		 newDays.setCyclic(false);
		 // onDaysChangedListener is a field initializer, so it is already assigned when init runs
		 // from the constructor body after super().
		 newDays.addChangingListener(onDaysChangedListener);
		addView(newDays);

	}

	@Override
		protected void onDraw(Canvas canvas) {
			super.onDraw(canvas);
		}

	public void setOnChangeListener(OnChangeListener onChangeListener) {
		this.onChangeListener = onChangeListener;
	}

	public interface OnChangeListener {
		void onChange(String day);
	}

	private void change() {
		if (onChangeListener != null) {
			// The wheel position is used directly as an index into dateList.
			onChangeListener.onChange(dateList.get(newDays.getCurrentItem()));
		}
	}
    

	private OnWheelChangedListener onDaysChangedListener = new OnWheelChangedListener() {
		public void onChanged(WheelView mins, int oldValue, int newValue) {
			change();
		}
	};

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}
}
