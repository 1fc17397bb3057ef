/*
 * Shows a scrolling list of months, each row with a "year年month月" header and a 42-cell day grid,
 * and lets the user select or clear a single date. The selection lives in year, month and date,
 * taken from a "Y-M-D" string by the constructor or setDate. Every bind compares each cell against
 * that selection to paint it. Tapping a cell toggles the selection, passes "YYYY.MM.DD" or "" to
 * the listener and rebinds every row, so an old highlight in another month disappears. When
 * clickMore is false, cells dated after today are shown gray and cannot be clicked.
 */
package com.obtatix.zhuangjiacrm.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.bean.DateEntity;
import com.obtatix.zhuangjiacrm.listener.OnDateItemClickListener;
import com.obtatix.zhuangjiacrm.utils.LogUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NewSingleChooseDateAdapter extends RecyclerView.Adapter<NewSingleChooseDateAdapter.ViewHolder> {
    /**
     * Months shown one per row. The constructor and setData keep the caller's list object itself,
     * so outside changes to it show up after the next rebind.
     */
    private List<DateEntity> mData = new ArrayList<>();
    private Context mContext;
    /**
     * Holds the incoming "Y-M-D" text at first, then the dotted "YYYY.MM.DD" form, or "", after a
     * click.
     */
    private String time;
    /**
     * Selected date with a 1-based month. All three at 0 means nothing is selected, because no
     * cell can match year 0.
     */
    private int year = 0, month = 0, date = 0;
    private OnDateItemClickListener onDateItemClickListener;
    /**
     * When false, dates after today are disabled. When true, every visible cell stays clickable.
     */
    private boolean clickMore;

    /**
     * time must be "" or at least three '-'-separated integers, for example "2020-8-5" gives year
     * 2020, month 8, date 5. Other text throws on parsing or splitting, and "" leaves the
     * selection at 0.
     */
    public NewSingleChooseDateAdapter(Context context, List<DateEntity> list,String time,boolean clickMore) {
        mContext = context;
        mData = list;
        this.time = time;
        if (!time.equals("")) {
            year = Integer.parseInt(time.split("-")[0]);
            month = Integer.parseInt(time.split("-")[1]);
            date = Integer.parseInt(time.split("-")[2]);
        }
        this.clickMore = clickMore;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LogUtils.i("onCreateViewHolder");
        // The parent is passed only for layout parameters. RecyclerView attaches the row itself,
        // so attachToRoot is false.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.date_chooser, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        final DateEntity bean = mData.get(position);
        // Maps cell numbers 1 to 42 to the holder's views so the loop below can reach each cell by
        // index. It is rebuilt on every bind because the holder may be recycled.
        final Map<Integer, TextView> maps = new HashMap<>();
        maps.put(1, holder.day_1);
        maps.put(2, holder.day_2);
        maps.put(3, holder.day_3);
        maps.put(4, holder.day_4);
        maps.put(5, holder.day_5);
        maps.put(6, holder.day_6);
        maps.put(7, holder.day_7);
        maps.put(8, holder.day_8);
        maps.put(9, holder.day_9);
        maps.put(10, holder.day_10);

        maps.put(11, holder.day_11);
        maps.put(12, holder.day_12);
        maps.put(13, holder.day_13);
        maps.put(14, holder.day_14);
        maps.put(15, holder.day_15);
        maps.put(16, holder.day_16);
        maps.put(17, holder.day_17);
        maps.put(18, holder.day_18);
        maps.put(19, holder.day_19);
        maps.put(20, holder.day_20);

        maps.put(21, holder.day_21);
        maps.put(22, holder.day_22);
        maps.put(23, holder.day_23);
        maps.put(24, holder.day_24);
        maps.put(25, holder.day_25);
        maps.put(26, holder.day_26);
        maps.put(27, holder.day_27);
        maps.put(28, holder.day_28);
        maps.put(29, holder.day_29);
        maps.put(30, holder.day_30);

        maps.put(31, holder.day_31);
        maps.put(32, holder.day_32);
        maps.put(33, holder.day_33);
        maps.put(34, holder.day_34);
        maps.put(35, holder.day_35);

        maps.put(36, holder.day_36);
        maps.put(37, holder.day_37);
        maps.put(38, holder.day_38);
        maps.put(39, holder.day_39);
        maps.put(40, holder.day_40);

        maps.put(41, holder.day_41);
        maps.put(42, holder.day_42);


        holder.tv_date.setText(bean.getYear() + "年" + bean.getMonth() + "月");
        // The first weekday value is reduced mod 7, so a value of 3 puts day 1 in cell 3 and
        // leaves cells 1 and 2 blank. A value of 7 or 0 gives 0, which the next step turns into
        // cell 7.
        int week = bean.getWeekday().get(0) % 7;

        if ((bean.getYear() + "年" + bean.getMonth() + "月").equals("2020年8月")) {
            System.out.println(week + "aaaaaaa");
        }

        // 余数为 0 时，本月第一天从第 7 格开始
        week = week == 0 ? 7 : week;

        /**
         * 开始赋值，下标从1开始
         */
        for (int index = 1; index < 43; index++) {
            // day stays 0 for blank cells, so their date string later ends in ".00".
            int day = 0;
            /**
             * 当 下标小于周几   时，TextView隐藏
             */
            if (index < week) {
                // Blank cells before the first day of the month.
                maps.get(index).setVisibility(View.INVISIBLE);
            } else {
                // Cell number week holds the first day. For example, with week 3, cell 5 gives
                // dateIndex 2, the third entry of getDays.
                int dateIndex = index - week;
                /**
                 * 当下标小于日期个数时，下标传入数值，上色
                 */
                if (dateIndex < bean.getDays().size()) {
                    day = bean.getDays().get(dateIndex);

                    // Both strings are zero-padded, for example 2020, 8, 5 becomes "2020.08.05",
                    // so plain string equality finds the selected cell. With no selection this is
                    // "0.00.00" and matches nothing.
                    String showTime = year +"." +(month < 10?"0"+month:month)+"."+(date < 10?"0"+date:date);
                    String dayClicked =  bean.getYear() + "." + (bean.getMonth() < 10 ? "0" + bean.getMonth() : bean.getMonth()) + "." + (day < 10 ?"0"+day:day);
                   System.out.println(showTime + "," + dayClicked);
                    // Each branch resets visibility, text, color and background, because a
                    // recycled holder still carries the previous month's styling.
                    if (showTime.compareTo(dayClicked) == 0) {
                        maps.get(index).setVisibility(View.VISIBLE);
                        System.out.println(maps.get(index));
                        maps.get(index).setText("" + bean.getDays().get(dateIndex));
                        maps.get(index).setTextColor(Color.WHITE);
                        maps.get(index).setBackgroundResource(R.color.green);
                    } else {
                        maps.get(index).setVisibility(View.VISIBLE);
                        maps.get(index).setText("" + bean.getDays().get(dateIndex));
                        maps.get(index).setTextColor(Color.BLACK);
                        maps.get(index).setBackgroundResource(R.color.color_F8FBFF);
                    }

                    // Today's cell shows "今天" instead of its number. The click handler depends on
                    // this exact text.
                    Calendar calendar = Calendar.getInstance();//获得当前系统时间
                    int nowYear = calendar.get(Calendar.YEAR);//获得当前年份
                    int nowMonth = calendar.get(Calendar.MONTH) + 1;//获得当前月份
                    int nowDay = calendar.get(Calendar.DAY_OF_MONTH);//获得当前日
                    if (Integer.parseInt(bean.getYear() + "") == nowYear &&
                            Integer.parseInt(bean.getMonth() + "") == nowMonth &&
                            Integer.parseInt(day + "") == nowDay) {
                        maps.get(index).setText("今天");
                    }
                    /**
                     * 日期下标超过数组日期时，TextView隐藏
                     */
                } else {
                    // Trailing blank cells after the month's last day.
                    maps.get(index).setVisibility(View.INVISIBLE);
                }

            }

            // The listener captures this row's bean and position. Setting a click listener makes
            // the view clickable again, which is why the future-date check below has to run after
            // this call.
            maps.get(index).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int clickDay = 0;
                    TextView textView = (TextView) view;
                    // The "今天" cell has no number on it, so its day is read from the current date
                    // instead.
                    if (textView.getText().toString().equals("今天")) {
                        clickDay = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
                    }else {
                        clickDay = Integer.parseInt(textView.getText().toString());
                    }

                    // Tapping the already-selected day clears the selection, and the listener
                    // receives "".
                    if(year == (bean.getYear()) && month == (bean.getMonth()) && date == clickDay) {
                        year = 0;
                        month = 0;
                        date = 0;
                        time = "";
                        onDateItemClickListener.onClickItem(view,position,time);
                    }
                    else {
                        year = (bean.getYear());
                        month = (bean.getMonth());
                        date = clickDay;
                        // For example, 2021, 3, 9 becomes "2021.03.09". This uses dots, unlike the
                        // dashed input that the constructor and setDate accept.
                        time = year+"."+(month < 10?"0"+month:month)+"."+(date < 10?"0"+date:date);
                        onDateItemClickListener.onClickItem(view,position,time);
                    }
                    // Every row is rebound, because the previous highlight may sit in a different
                    // month.
                    notifyDataSetChanged();
                }
            });

            // Today is built in the same padded form so that compareTo orders strings the same way
            // as dates, for four-digit years.
            Calendar ca = Calendar.getInstance();
            String today =ca.get(Calendar.YEAR)+"."+(ca.get(Calendar.MONTH)+1 < 10 ?"0"+(ca.get(Calendar.MONTH)+1):ca.get(Calendar.MONTH)+1)+"."+(ca.get(Calendar.DATE) < 10?"0"+ca.get(Calendar.DATE):ca.get(Calendar.DATE));
            String itemDay = bean.getYear() + "." + (bean.getMonth() < 10 ? "0" + bean.getMonth() : bean.getMonth()) + "." + (day < 10 ?"0"+day:day);

            // This runs after the text color and listener are set, so a future cell ends up gray
            // and unclickable even when it is the selected one.
            if(!clickMore){
                if(itemDay.compareTo(today) > 0&&!itemDay.equals("")){
                    maps.get(index).setClickable(false);
                    maps.get(index).setTextColor(mContext.getResources().getColor(R.color.text_gray));
                }
            }
        }
    }

    /**
     * Returns the list object the adapter is using, not a copy.
     */
    public List<DateEntity> getData() {
        return mData;
    }


    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Must be set before any cell is tapped, because the click handler calls it without checking
     * for null.
     */
    public void setOnDateItemClickListener(OnDateItemClickListener listener){
        this.onDateItemClickListener = listener;
    }

    /**
     * Fields are filled by ButterKnife.bind in the constructor. Cell N in the grid is field day_N.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.date)
        TextView tv_date;
        @BindView(R.id.day_1)
        TextView day_1;
        @BindView(R.id.day_2)
        TextView day_2;
        @BindView(R.id.day_3)
        TextView day_3;
        @BindView(R.id.day_4)
        TextView day_4;
        @BindView(R.id.day_5)
        TextView day_5;
        @BindView(R.id.day_6)
        TextView day_6;
        @BindView(R.id.day_7)
        TextView day_7;
        @BindView(R.id.day_8)
        TextView day_8;
        @BindView(R.id.day_9)
        TextView day_9;
        @BindView(R.id.day_10)
        TextView day_10;
        @BindView(R.id.day_11)
        TextView day_11;
        @BindView(R.id.day_12)
        TextView day_12;
        @BindView(R.id.day_13)
        TextView day_13;
        @BindView(R.id.day_14)
        TextView day_14;
        @BindView(R.id.day_15)
        TextView day_15;
        @BindView(R.id.day_16)
        TextView day_16;
        @BindView(R.id.day_17)
        TextView day_17;
        @BindView(R.id.day_18)
        TextView day_18;
        @BindView(R.id.day_19)
        TextView day_19;
        @BindView(R.id.day_20)
        TextView day_20;
        @BindView(R.id.day_21)
        TextView day_21;
        @BindView(R.id.day_22)
        TextView day_22;
        @BindView(R.id.day_23)
        TextView day_23;
        @BindView(R.id.day_24)
        TextView day_24;
        @BindView(R.id.day_25)
        TextView day_25;
        @BindView(R.id.day_26)
        TextView day_26;
        @BindView(R.id.day_27)
        TextView day_27;
        @BindView(R.id.day_28)
        TextView day_28;
        @BindView(R.id.day_29)
        TextView day_29;
        @BindView(R.id.day_30)
        TextView day_30;
        @BindView(R.id.day_31)
        TextView day_31;
        @BindView(R.id.day_32)
        TextView day_32;
        @BindView(R.id.day_33)
        TextView day_33;
        @BindView(R.id.day_34)
        TextView day_34;
        @BindView(R.id.day_35)
        TextView day_35;
        @BindView(R.id.day_36)
        TextView day_36;
        @BindView(R.id.day_37)
        TextView day_37;
        @BindView(R.id.day_38)
        TextView day_38;
        @BindView(R.id.day_39)
        TextView day_39;
        @BindView(R.id.day_40)
        TextView day_40;
        @BindView(R.id.day_41)
        TextView day_41;
        @BindView(R.id.day_42)
        TextView day_42;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Replaces the months but keeps the current selection, then redraws every row.
     */
    public void setData(List<DateEntity> data) {
        mData = data;
        notifyDataSetChanged();
    }

    /**
     * Same "Y-M-D" rule as the constructor; an empty string resets year, month and date to 0,
     * so no cell stays highlighted.
     */
    public void setDate(String time){
        this.time = time;
        if (!time.equals("")) {
            year = Integer.parseInt(time.split("-")[0]);
            month = Integer.parseInt(time.split("-")[1]);
            date = Integer.parseInt(time.split("-")[2]);
        } else {
            year = 0;
            month = 0;
            date = 0;
        }
        // The highlight is computed only during binding, so all rows must be rebound to show the
        // new selection.
        notifyDataSetChanged();
    }
}
