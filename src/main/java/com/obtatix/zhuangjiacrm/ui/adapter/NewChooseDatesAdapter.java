/*
 * Shows one month per RecyclerView item as a 42-cell grid and lets the user pick a date range by
 * tapping cells. The range lives in six year/month/day fields shared by every item, with a year of
 * 0 meaning "not set". Each tap moves the start or end according to where it falls relative to the
 * current range, calls notifyDataSetChanged so every month is drawn again with the new highlights,
 * and passes the range to the registered listener as zero-padded "yyyy.MM.dd" strings. setDate
 * seeds the range from strings in that same format. setOnDateItemClickListener has to be called
 * before any cell is tapped, because the click handler calls the listener without a null check.
 */
package com.obtatix.zhuangjiacrm.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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

public class NewChooseDatesAdapter extends RecyclerView.Adapter<NewChooseDatesAdapter.ViewHolder> {
    /**
     * One DateEntity per row; the constructor and setData keep the caller's list as it is, so
     * outside changes to it show up on the next bind.
     */
    private List<DateEntity> mData = new ArrayList<>();
    private Context mContext;
    /**
     * When false, days later than today are greyed out and made unclickable during binding.
     */
    private boolean clickMore;
    /**
     * A year of 0 means that end of the range is unset; it then formats as "0.00.00", which sorts
     * before any real four-digit-year date.
     */
    private int startYear = 0;
    private int startMonth = 0;
    private int startDay = 0;
    private int endYear = 0;
    private int endMonth = 0;
    private int endDay = 0;

    /**
     * The list is stored as given and is not copied, so passing null here makes getItemCount fail.
     */
    public NewChooseDatesAdapter(Context context, List<DateEntity> dateEntities, boolean clickMore) {
        this.mContext = context;
        this.mData = dateEntities;
        this.clickMore = clickMore;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LogUtils.i("onCreateViewHolder");
        // Each row is inflated from date_chooser, which must contain the date header and all 42
        // day ids the ViewHolder binds.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.date_chooser, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        DateEntity entity = mData.get(position);
        // Maps slot numbers 1 to 42 to the holder's cells so the loop below can address them by
        // index; the map is rebuilt on every bind.
        Map<Integer, TextView> integerTextViewMap = new HashMap<>();
        integerTextViewMap.put(1, holder.day_1);
        integerTextViewMap.put(2, holder.day_2);
        integerTextViewMap.put(3, holder.day_3);
        integerTextViewMap.put(4, holder.day_4);
        integerTextViewMap.put(5, holder.day_5);
        integerTextViewMap.put(6, holder.day_6);
        integerTextViewMap.put(7, holder.day_7);
        integerTextViewMap.put(8, holder.day_8);
        integerTextViewMap.put(9, holder.day_9);
        integerTextViewMap.put(10, holder.day_10);
        integerTextViewMap.put(11, holder.day_11);
        integerTextViewMap.put(12, holder.day_12);
        integerTextViewMap.put(13, holder.day_13);
        integerTextViewMap.put(14, holder.day_14);
        integerTextViewMap.put(15, holder.day_15);
        integerTextViewMap.put(16, holder.day_16);
        integerTextViewMap.put(17, holder.day_17);
        integerTextViewMap.put(18, holder.day_18);
        integerTextViewMap.put(19, holder.day_19);
        integerTextViewMap.put(20, holder.day_20);
        integerTextViewMap.put(21, holder.day_21);
        integerTextViewMap.put(22, holder.day_22);
        integerTextViewMap.put(23, holder.day_23);
        integerTextViewMap.put(24, holder.day_24);
        integerTextViewMap.put(25, holder.day_25);
        integerTextViewMap.put(26, holder.day_26);
        integerTextViewMap.put(27, holder.day_27);
        integerTextViewMap.put(28, holder.day_28);
        integerTextViewMap.put(29, holder.day_29);
        integerTextViewMap.put(30, holder.day_30);
        integerTextViewMap.put(31, holder.day_31);
        integerTextViewMap.put(32, holder.day_32);
        integerTextViewMap.put(33, holder.day_33);
        integerTextViewMap.put(34, holder.day_34);
        integerTextViewMap.put(35, holder.day_35);
        integerTextViewMap.put(36, holder.day_36);
        integerTextViewMap.put(37, holder.day_37);
        integerTextViewMap.put(38, holder.day_38);
        integerTextViewMap.put(39, holder.day_39);
        integerTextViewMap.put(40, holder.day_40);
        integerTextViewMap.put(41, holder.day_41);
        integerTextViewMap.put(42, holder.day_42);
        holder.tv_date.setText(entity.getYear() + "年" + entity.getMonth() + "月");
        // The first entry of getWeekday() is reduced mod 7, and 0 is turned into 7, so the month's
        // first day lands in cell weekday and cells 1 to weekday-1 stay blank; for example a value
        // of 3 hides cells 1 and 2, and day index 0 goes in cell 3, while 0 or 7 both leave six
        // blank cells.
        int weekday = entity.getWeekday().get(0) % 7;
        if ((entity.getYear() + "年" + entity.getMonth() + "月").equals("2020年8月")) {
            System.out.println(weekday + "aaaaaaa");
        }
        if (weekday == 0) {
            weekday = 7;
        }
        // date stays "" for blank cells, and the later-than-today check below relies on that to
        // skip them.
        for (int i = 1; i < 43; i++) {
            String date = "";
            if (i < weekday) {
                integerTextViewMap.get(i).setVisibility(View.INVISIBLE);
            } else {
                // Cells past the end of getDays() are hidden, which covers the tail of the 42-cell
                // grid.
                if (i - weekday < entity.getDays().size()) {
                    int day = entity.getDays().get(i - weekday);
                    // The dates are zero-padded so plain string comparison follows calendar order:
                    // "2020.08.05" sorts before "2020.10.01", whereas "2020.8.5" would sort after
                    // "2020.10.1".
                    String startDate = startYear + "." + (startMonth < 10 ? "0" + startMonth : startMonth) + "." + (startDay < 10 ? "0" + startDay : startDay);
                    String endDate = endYear + "." + (endMonth < 10 ? "0" + endMonth : endMonth) + "." + (endDay < 10 ? "0" + endDay : endDay);
                    date = entity.getYear() + "." + (entity.getMonth() < 10 ? "0" + entity.getMonth() : entity.getMonth()) + "." + (day < 10 ? "0" + day : day);
                    // Both endpoints are drawn green with white text, days strictly between them
                    // get the light fill, and all other days the default fill; while the end is
                    // unset ("0.00.00") no date is below it, so only the start cell is
                    // highlighted.
                    if (startDate.compareTo(date) == 0 || endDate.compareTo(date) == 0) {
                        integerTextViewMap.get(i).setVisibility(View.VISIBLE);
                        System.out.println(integerTextViewMap.get(i));
                        integerTextViewMap.get(i).setText(entity.getDays().get(i - weekday) + "");
                        integerTextViewMap.get(i).setTextColor(Color.WHITE);
                        integerTextViewMap.get(i).setBackgroundResource(R.color.green);
                    } else if (startDate.compareTo(date) < 0 && endDate.compareTo(date) > 0) {
                        integerTextViewMap.get(i).setVisibility(View.VISIBLE);
                        integerTextViewMap.get(i).setText(entity.getDays().get(i - weekday) + "");
                        integerTextViewMap.get(i).setTextColor(Color.BLACK);
                        integerTextViewMap.get(i).setBackgroundResource(R.color.color_F1FBEF);
                    } else {
                        integerTextViewMap.get(i).setVisibility(View.VISIBLE);
                        integerTextViewMap.get(i).setText(entity.getDays().get(i - weekday) + "");
                        integerTextViewMap.get(i).setTextColor(Color.BLACK);
                        integerTextViewMap.get(i).setBackgroundResource(R.color.color_F8FBFF);
                    }
                    Calendar a = Calendar.getInstance();
                    // Today's cell shows "今天" instead of a number; the click handler maps that
                    // label back to the current day of the month before building the clicked date.
                    if (entity.getYear() == a.get(Calendar.YEAR) && entity.getMonth() == (a.get(Calendar.MONTH) + 1) && day == a.get(Calendar.DATE)) {
                        integerTextViewMap.get(i).setText("今天");
                    }
                } else {
                    integerTextViewMap.get(i).setVisibility(View.INVISIBLE);
                }
            }
            final int finalPosition = position;
            integerTextViewMap.get(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    TextView tv = (TextView) view;
                    int clickDay;
                    if (tv.getText().toString().equals("今天")) {
                        Calendar a = Calendar.getInstance();
                        clickDay = a.get(Calendar.DATE);
                    } else {
                        // Any other label is parsed as the day number; only visible cells hold
                        // such text, since hidden ones are not tappable.
                        clickDay = Integer.parseInt(tv.getText().toString());
                    }
                    // These strings hold the range as it was before this tap; the branches below
                    // compare the clicked date against them.
                    String startDate = startYear + "." + (startMonth < 10 ? "0" + startMonth : startMonth) + "." + (startDay < 10 ? "0" + startDay : startDay);
                    String endDate = endYear + "." + (endMonth < 10 ? "0" + endMonth : endMonth) + "." + (endDay < 10 ? "0" + endDay : endDay);
                    String clickedDate = entity.getYear() + "." + (entity.getMonth() < 10 ? "0" + entity.getMonth() : entity.getMonth()) + "." + (clickDay < 10 ? "0" + clickDay : clickDay);
                    System.out.println(startDate + "," + clickedDate);
                    // With no start, the tap sets the start. With a start but no end, a tap on an
                    // earlier date moves the old start to the end; otherwise the tap becomes the
                    // end, and this includes tapping the start itself. With both set, tapping the
                    // start promotes the end to start and clears the end, tapping the end clears
                    // it, tapping after the end extends the end, and any other tap moves the
                    // start. For example, with a range of 2020.08.10 to 2020.08.20, a tap on 15
                    // makes the start 15 and a tap on 25 makes the end 25.
                    if (startYear == 0) {
                        startYear = entity.getYear();
                        startMonth = entity.getMonth();
                        startDay = clickDay;
                        notifyDataSetChanged();
                    } else {
                        if (endYear == 0) {
                            if (startDate.compareTo(clickedDate) > 0) {
                                endYear = startYear;
                                endMonth = startMonth;
                                endDay = startDay;
                                startYear = entity.getYear();
                                startMonth = entity.getMonth();
                                startDay = clickDay;
                                notifyDataSetChanged();
                            } else {
                                endYear = entity.getYear();
                                endMonth = entity.getMonth();
                                endDay = clickDay;
                                notifyDataSetChanged();
                            }
                        } else {
                            if (startDate.compareTo(clickedDate) == 0) {
                                startYear = endYear;
                                startMonth = endMonth;
                                startDay = endDay;
                                endYear = 0;
                                endMonth = 0;
                                endDay = 0;
                                notifyDataSetChanged();
                            } else if (endDate.compareTo(clickedDate) == 0) {
                                endYear = 0;
                                endMonth = 0;
                                endDay = 0;
                                notifyDataSetChanged();
                            } else if (endDate.compareTo(clickedDate) < 0) {
                                endYear = entity.getYear();
                                endMonth = entity.getMonth();
                                endDay = clickDay;
                                notifyDataSetChanged();
                            } else {
                                startYear = entity.getYear();
                                startMonth = entity.getMonth();
                                startDay = clickDay;
                                notifyDataSetChanged();
                            }
                        }
                    }
                    // The strings are rebuilt from the updated fields so the listener receives the
                    // new range; an unset end is reported as "0.00.00".
                    startDate = startYear + "." + (startMonth < 10 ? "0" + startMonth : startMonth) + "." + (startDay < 10 ? "0" + startDay : startDay);
                    endDate = endYear + "." + (endMonth < 10 ? "0" + endMonth : endMonth) + "." + (endDay < 10 ? "0" + endDay : endDay);
                    onDateItemClickListener.onClickItem(view, finalPosition, startDate, endDate);
                }
            });
            Calendar a = Calendar.getInstance();
            // Today is formatted the same zero-padded way so it can be compared as a string with
            // each cell's date.
            String currentDate = a.get(Calendar.YEAR) + "." + ((a.get(Calendar.MONTH) + 1 < 10) ? "0" + (a.get(Calendar.MONTH) + 1) : (a.get(Calendar.MONTH) + 1)) + "." + (a.get(Calendar.DATE) < 10 ? "0" + a.get(Calendar.DATE) : a.get(Calendar.DATE));
            //禁止点击晚于今天的日期
            if (!clickMore) {
                // This runs after setOnClickListener because setting a listener makes a view
                // clickable again; the same thing re-enables a recycled cell on its next bind. The
                // grey text replaces the colour chosen above, while the background fill stays.
                if (date.compareTo(currentDate) > 0) {
                    if (!date.equals("")) {
                        integerTextViewMap.get(i).setClickable(false);
                        integerTextViewMap.get(i).setTextColor(mContext.getResources().getColor(R.color.text_gray));
                    }
                }
            }
        }
    }
    private OnDateItemClickListener onDateItemClickListener;

    /**
     * Returns the list the adapter is showing, not a copy.
     */
    public List<DateEntity> getData() {
        return mData;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public void setOnDateItemClickListener(OnDateItemClickListener onDateItemClickListener) {
        this.onDateItemClickListener = onDateItemClickListener;
    }

    /**
     * Replaces the list and redraws every row; the selected range is kept.
     */
    public void setData(List<DateEntity> data) {
        this.mData = data;
        this.notifyDataSetChanged();
    }

    /**
     * Expects both arguments as "year.month.day" split on a literal dot, so "2020.08.05" gives
     * 2020, 8 and 5. Fewer than three parts, or parts that are not numbers, throw. Passing
     * "0.00.00" as the end leaves the end unset.
     */
    public void setDate(String startDate, String endDate) {
        System.out.println(startDate + "," + endDate);
        String[] s = startDate.split("\\.");
        String[] e = endDate.split("\\.");
        startYear = Integer.parseInt(s[0]);
        startMonth = Integer.parseInt(s[1]);
        startDay = Integer.parseInt(s[2]);
        endYear = Integer.parseInt(e[0]);
        endMonth = Integer.parseInt(e[1]);
        endDay = Integer.parseInt(e[2]);
        notifyDataSetChanged();
    }

    /**
     * Holds the header and the 42 day cells of one month row; the field names and ids must match
     * the binding class that fills them.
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

        public ViewHolder(View view) {
            super(view);
            // Fills the annotated fields from the inflated row, so they are set before
            // onBindViewHolder reads them.
            ButterKnife.bind(this, view);
        }
    }

}
