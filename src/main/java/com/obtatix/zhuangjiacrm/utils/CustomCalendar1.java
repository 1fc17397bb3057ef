// Month calendar view of the workbench: title with arrows, week row, day grid with a dot on days that have tasks.
package com.obtatix.zhuangjiacrm.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.obtatix.zhuangjiacrm.javabean.DayFinish;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * A self-drawn month grid whose title band, week row and day lines have fixed heights scaled by
 * density. onTouchEvent maps taps back to those same bands and columns, so drawing and hit testing
 * must change together.
 */
public class CustomCalendar1 extends View {
    private static final String[] WEEK_STR = {"日", "一", "二", "三", "四", "五", "六"};

    public interface onClickListener {
        void onLeftRowClick();

        void onRightRowClick();

        void onTitleClick(String monthStr, Date month);

        void onWeekClick(int weekIndex, String weekStr);

        void onDayClick(int day, String dayStr, DayFinish finish);
    }

    /** 当前显示的月份, yyyy-MM */
    public String monthStr;
    /**
     * Kept on the first day of the shown month, so DAY_OF_WEEK gives the weekday of the 1st and
     * adding months never lands on a clamped day.
     */
    private final Calendar month = Calendar.getInstance();
    /**
     * Task days of the shown month, matched by day-of-month only. monthChange clears the list so
     * old dots do not show on the next month.
     */
    private final List<DayFinish> renwu = new ArrayList<>();
    private onClickListener listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;

    public CustomCalendar1(Context context) {
        this(context, null);
    }

    public CustomCalendar1(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        month.set(Calendar.DAY_OF_MONTH, 1);
        updateMonthStr();
    }

    public void setOnClickListener(onClickListener listener) {
        this.listener = listener;
    }

    /**
     * 切换月份, change 为 -1 上月 / +1 下月
     */
    public void monthChange(int change) {
        month.add(Calendar.MONTH, change);
        updateMonthStr();
        renwu.clear();
        // The new month can need a different number of lines, so the height is measured again
        // before redrawing.
        requestLayout();
        invalidate();
    }

    /**
     * 设置本月有任务的日期
     */
    public void setRenwu(List<DayFinish> list) {
        renwu.clear();
        if (list != null) {
            renwu.addAll(list);
        }
        invalidate();
    }

    private void updateMonthStr() {
        monthStr = new SimpleDateFormat("yyyy-MM", Locale.CHINA).format(month.getTime());
    }

    private float titleHeight() {
        return 44 * density;
    }

    private float rowHeight() {
        return 40 * density;
    }

    private int firstWeekIndex() {
        // Calendar counts Sunday as 1, so this gives 0 for Sunday through 6 for Saturday, matching
        // the Sunday-first WEEK_STR columns.
        return month.get(Calendar.DAY_OF_WEEK) - 1;
    }

    private int dayCount() {
        return month.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    private int lineCount() {
        // Rounds up the leading blanks plus the days, divided by 7. A 31-day month starting on
        // Saturday (index 6) needs (6 + 31 + 6) / 7 = 6 lines; a 28-day month starting on Sunday
        // needs 4.
        return (firstWeekIndex() + dayCount() + 6) / 7;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // The height is the title plus the week row plus one row per line. The width is whatever
        // size the parent offers, whatever the mode.
        int height = (int) (titleHeight() + rowHeight() * (1 + lineCount()));
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cellWidth = getWidth() / 7f;
        paint.setTextAlign(Paint.Align.CENTER);
        // 标题: < 2024年03月 >
        paint.setColor(Color.parseColor("#191636"));
        paint.setTextSize(16 * density);
        // ascent is negative, so subtracting half of ascent plus descent puts the middle of the
        // glyphs on the middle of the band.
        float titleBase = titleHeight() / 2 - (paint.ascent() + paint.descent()) / 2;
        canvas.drawText("<", cellWidth / 2, titleBase, paint);
        canvas.drawText(">", getWidth() - cellWidth / 2, titleBase, paint);
        canvas.drawText(new SimpleDateFormat("yyyy年MM月", Locale.CHINA).format(month.getTime()),
                getWidth() / 2f, titleBase, paint);
        // 星期
        paint.setTextSize(13 * density);
        paint.setColor(Color.parseColor("#999AA8"));
        float weekBase = titleHeight() + rowHeight() / 2 - (paint.ascent() + paint.descent()) / 2;
        for (int i = 0; i < 7; i++) {
            canvas.drawText(WEEK_STR[i], cellWidth * i + cellWidth / 2, weekBase, paint);
        }
        // 日期
        Calendar today = Calendar.getInstance();
        // Today is highlighted only when the shown month matches the current year and month.
        boolean thisMonth = today.get(Calendar.YEAR) == month.get(Calendar.YEAR)
                && today.get(Calendar.MONTH) == month.get(Calendar.MONTH);
        paint.setTextSize(14 * density);
        for (int day = 1; day <= dayCount(); day++) {
            int index = firstWeekIndex() + day - 1;
            float cx = cellWidth * (index % 7) + cellWidth / 2;
            float top = titleHeight() + rowHeight() * (1 + index / 7);
            float base = top + rowHeight() / 2 - (paint.ascent() + paint.descent()) / 2;
            boolean isToday = thisMonth && today.get(Calendar.DAY_OF_MONTH) == day;
            paint.setColor(isToday ? Color.parseColor("#FF6A00") : Color.parseColor("#191636"));
            canvas.drawText(String.valueOf(day), cx, base, paint);
            if (findFinish(day) != null) {
                paint.setColor(Color.parseColor("#FF6A00"));
                // The dot sits 6dp above the bottom of the day's row.
                canvas.drawCircle(cx, top + rowHeight() - 6 * density, 2.5f * density, paint);
            }
        }
    }

    private DayFinish findFinish(int day) {
        for (DayFinish finish : renwu) {
            if (finish.getDay() == day) {
                return finish;
            }
        }
        return null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // Claiming ACTION_DOWN is what makes the view receive the matching ACTION_UP.
            return true;
        }
        if (event.getAction() != MotionEvent.ACTION_UP || listener == null) {
            return super.onTouchEvent(event);
        }
        float x = event.getX();
        float y = event.getY();
        float cellWidth = getWidth() / 7f;
        // Clamped to 6, so a touch at or past the right edge still maps to Saturday.
        int column = Math.min(6, (int) (x / cellWidth));
        // In the title band, the outer columns act as the < and > arrows. The listener is only
        // told about the tap, and moving the month is left to it through monthChange.
        if (y < titleHeight()) {
            if (column == 0) {
                listener.onLeftRowClick();
            } else if (column == 6) {
                listener.onRightRowClick();
            } else {
                listener.onTitleClick(monthStr, month.getTime());
            }
        } else if (y < titleHeight() + rowHeight()) {
            listener.onWeekClick(column, WEEK_STR[column]);
        } else {
            int line = (int) ((y - titleHeight() - rowHeight()) / rowHeight());
            int day = line * 7 + column - firstWeekIndex() + 1;
            if (day >= 1 && day <= dayCount()) {
                // Zero-pads the day, so day 5 appends "-05" to monthStr.
                String dayStr = monthStr + "-" + (day < 10 ? "0" + day : String.valueOf(day));
                listener.onDayClick(day, dayStr, findFinish(day));
            }
        }
        return true;
    }
}
