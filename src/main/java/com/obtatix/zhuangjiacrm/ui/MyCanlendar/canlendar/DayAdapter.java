/*
 * Grid adapter that draws one cell for each CalendarBean of a 42-day month list. Cells outside the
 * month (flag not 0) are greyed and cannot be selected. Month cells are styled from three kinds of
 * state: whether the page is the current month plus today's day, the tapped position, and a list
 * of "year-MM-dd" strings whose days get a dot. setRecordList and notifyItemChoose change that
 * state and redraw, and a tap reports the zero-padded day.
 */
package com.obtatix.zhuangjiacrm.ui.MyCanlendar.canlendar;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.ui.MyCanlendar.views.CommonAdapter;

import java.util.ArrayList;
import java.util.List;

public class DayAdapter extends CommonAdapter<CalendarBean> {

    private OnItemSelectListener onItemSelectListener;

    public void setOnItemSelectListener(OnItemSelectListener onItemSelectListener) {
        this.onItemSelectListener = onItemSelectListener;
    }

    public DayAdapter(Context context) {
        super(context);
    }

    /**
     * 表示当前月
     */
    private boolean isRightMonth = false;
    /**
     * 表示当前的第几天
     */
    private int mCurDay = 1;
    /**
     * 表示选择的位置
     */
    private int selectPos = -1;
    /**
     * 每次加载一个月的日历有哪几天需要标记
     */
    private List<String> recordList = new ArrayList<>();

    public interface OnItemSelectListener {
        void onSelectItem(String selectData);
    }

    /**
     * Only cells whose month flag is 0 react; leading and trailing cells from neighbouring months
     * are ignored. The day is padded to two digits, so 7 is sent as "07". The listener is called
     * without a check, so it must be set.
     */
    public void notifyItemChoose(int position) {
        boolean moth = mList.get(position).getMothFlag() == 0;
        if (moth) {
            selectPos = position;
            notifyDataSetChanged();

            String day = mList.get(position).getDay() < 10 ? ("0" + mList.get(position).getDay()) : (mList.get(position).getDay() + "");
            onItemSelectListener.onSelectItem(day);
        }
    }

    /**
     * The list is stored as given and replaces the old one. selectPos is left as it is, so a
     * tapped cell stays selected when new record data arrives.
     */
    public void setRecordList(List<String> recordList, boolean isRightMonth, int mCurDay) {
        this.recordList = recordList;
        this.isRightMonth = isRightMonth;
        this.mCurDay = mCurDay;
        notifyDataSetChanged();
    }

    @Override
    public View getItemView(final int position, View convertView, ViewGroup viewgroup) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_datepicker_day, null);
        }
        LinearLayout gridItem = (LinearLayout) convertView.findViewById(R.id.gridItem);
        TextView day = (TextView) convertView.findViewById(R.id.day);
        View point = convertView.findViewById(R.id.point);
        // Attached on every bind because a recycled convertView may now stand for a different
        // position.
        gridItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                notifyItemChoose(position);
            }
        });
        CalendarBean bean = mList.get(position);
        day.setText("" + bean.getDay());
        // Neighbouring-month days get grey text on white and no dot.
        if (bean.getMothFlag() != 0) {//除本月
            day.setVisibility(View.VISIBLE);
            point.setVisibility(View.INVISIBLE);
            day.setTextColor(mContext.getResources().getColor(R.color.color_cecece));
            day.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        } else {
            day.setVisibility(View.VISIBLE);
            point.setVisibility(View.VISIBLE);
            if (isRightMonth) {
                // Today is a filled blue circle with white text while nothing else is selected.
                // Once another cell is tapped, today drops to a blue outline with grey text so the
                // selection stands out.
                if (mCurDay == bean.getDay()) {
                    day.setBackgroundResource(R.drawable.circle_full_blue);
                    day.setTextColor(mContext.getResources().getColor(R.color.white));
                    if (selectPos != -1) {
                        if (position != selectPos)
                        {
                            day.setBackgroundResource(R.drawable.circle_round_blue);
                            day.setTextColor(mContext.getResources().getColor(R.color.color_999));
                        }
                    }
                } else {
                    // On the current month, a tapped cell that is not today gets a grey outline.
                    // Every other cell gets a plain background, -1 being opaque white as an ARGB
                    // int.
                    if (selectPos != -1) {
                        if (position == selectPos) {
                            day.setTextColor(mContext.getResources().getColor(R.color.color_999));
                            day.setBackgroundResource(R.drawable.circle_round_gray);
                        } else {
                            day.setTextColor(mContext.getResources().getColor(R.color.color_999));
                            day.setBackgroundColor(-1);
                        }
                    } else {
                        day.setTextColor(mContext.getResources().getColor(R.color.color_999));
                        day.setBackgroundColor(-1);
                    }
                }
            } else { //不是当前月
                // On other months, before any tap, the 1st gets the grey outline, matching the
                // "01" that DatePickerView reports for such months.
                if(selectPos ==-1){
                    if (bean.getDay() == 1) {
                        day.setTextColor(mContext.getResources().getColor(R.color.color_999));
                        day.setBackgroundResource(R.drawable.circle_round_gray);
                    } else {
                        day.setTextColor(mContext.getResources().getColor(R.color.color_999));
                        day.setBackgroundColor(-1);
                    }
                }else {
                    if (selectPos== position) {
                        day.setTextColor(mContext.getResources().getColor(R.color.color_999));
                        day.setBackgroundResource(R.drawable.circle_round_gray);
                    } else {
                        day.setTextColor(mContext.getResources().getColor(R.color.color_999));
                        day.setBackgroundColor(-1);
                    }
                }


            }
            // Settles the dot shown above: record days get a dot, except today's cell on the
            // current month, whose filled circle takes its place.
            if (isExerciseDay(bean.getYear(), bean.getMoth(), bean.getDay())) {
                if (isRightMonth && mCurDay == bean.getDay()) {
                    point.setVisibility(View.INVISIBLE);
                } else {
                    point.setVisibility(View.VISIBLE);
                }
            } else {
                point.setVisibility(View.INVISIBLE);
            }
        }

        return convertView;
    }

    /**
     * Builds zero-padded month and day strings and compares them with the three dash-separated
     * parts of each record, so month 3, day 5 matches an entry ending "-03-05". Every entry needs
     * at least three parts. A null or empty list gives false.
     */
    private boolean isExerciseDay(int year, int moth, int day) {
        String y = moth < 10 ? ("0" + moth) : (moth + "");
        String s = day < 10 ? ("0" + day) : (day + "");
        if (recordList != null && recordList.size() > 0) {
            for (int i = 0; i < recordList.size(); i++) {
                String[] split = recordList.get(i).split("-");
                if (split[0].equals("" + year) && split[1].equals("" + y) && split[2].equals("" + s)) {
                    return true;
                }
            }
        }
        return false;
    }

}
