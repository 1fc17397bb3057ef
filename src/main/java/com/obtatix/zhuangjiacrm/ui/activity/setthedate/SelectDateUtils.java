/*
 * Builds per-month lists of date strings from a start and an end date given as year-month-day
 * text, then uses those lists to switch off matching days in a calendar model. getCurrentDateList
 * and getDateList each return DateEnableInfo entries whose label is the year, 年, the month number
 * and 月, and whose list holds strings such as 2024-3-5 with no zero padding. getDateResultList
 * then matches those labels and strings by exact equality against DateInfo and DayInfo objects and
 * changes their flags in place. getGapCount supplies the whole-day distance that
 * getCurrentDateList uses to cap its range. Every method is static and no state is kept between
 * calls.
 */
package com.obtatix.zhuangjiacrm.ui.activity.setthedate;

import android.text.TextUtils;
import android.util.Log;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class SelectDateUtils {

    /**
     * 获取当前月需要的日期
     * 在31天内的时间,否则不添加
     * @param mStartTime
     * @param mEndTime
     * @return
     */
    public static List<DateEnableInfo> getCurrentDateList(String mStartTime , String mEndTime){
        // The result starts empty and is returned unchanged on blank input, on a parse failure, or
        // when the range spans 31 days or more.
        List<DateEnableInfo> dateEnableList = new ArrayList<>();

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        // TextUtils.isEmpty treats null and empty text alike, so either side missing returns the
        // empty list before any parsing.
        if (TextUtils.isEmpty(mStartTime)||TextUtils.isEmpty(mEndTime)){
            return dateEnableList;
        }
        try {
            // Both dates are parsed before anything is added, so a ParseException always leaves
            // the list empty. Example: 2024-03-05 to 2024-04-03 gives 29, which passes; a reversed
            // range gives a negative count, which also passes the check below.
            int gapCount = getGapCount(sdf.parse(mStartTime), sdf.parse(mEndTime));
            Log.d("时间","============================> "+gapCount);
            // The limit is strict: 2024-03-01 to 2024-04-01 gives exactly 31 and adds nothing.
            if (gapCount<31){
                //在31天内的时间,否则不添加
                if (!TextUtils.isEmpty(mStartTime)&&!TextUtils.isEmpty(mEndTime)){

                    // Splitting on dashes expects exactly year, month and day; any other part
                    // count leaves that side's numbers at zero and its strings empty. A
                    // non-numeric part throws NumberFormatException out of this method, because
                    // only ParseException is caught.
                    String[] startSplit = mStartTime.split("-");
                    String[] endSplit = mEndTime.split("-");

                    String startYear = "";
                    String startMonth = "";
                    String startDay = "";
                    int startInYear = 0;
                    int startInMonth = 0;
                    int startInDay = 0;

                    String endYear = "";
                    String endMonth = "";
                    String endDay = "";
                    int endInYear = 0;
                    int endInMonth = 0;
                    int endInDay = 0;
                    if (startSplit.length==3){
                        startYear = startSplit[0];
                        // Passing the month through parseInt drops a leading zero, so 03 becomes
                        // 3; the label and every generated string use this unpadded month, and the
                        // day comes from the loop counter, so it is unpadded too.
                        startMonth = Integer.parseInt(startSplit[1])+"";
                        startDay = startSplit[2];
                        startInYear = Integer.parseInt(startYear);
                        startInMonth = Integer.parseInt(startMonth);
                        startInDay = Integer.parseInt(startDay);
                    }
                    if (endSplit.length==3){
                        endYear = endSplit[0];
                        endMonth = Integer.parseInt(endSplit[1])+"";
                        endDay = endSplit[2];
                        endInYear = Integer.parseInt(endYear);
                        endInMonth = Integer.parseInt(endMonth);
                        endInDay = Integer.parseInt(endDay);
                    }
                    // Only month numbers are compared here; with a forward gap under 31 days,
                    // equal months mean the same calendar month, so one entry from the start day
                    // to the end day covers the range, e.g. 2024-3-5 to 2024-3-9 gives five
                    // strings.
                    if (endInMonth==startInMonth){
                        // 月份差值为0
                        //循环添加
                        {
                            DateEnableInfo dateEnableInfo = new DateEnableInfo();
                            // The label is built as year, 年, unpadded month, 月, e.g. 2024年3月;
                            // getDateResultList finds matching months only by exact string
                            // equality with this text.
                            dateEnableInfo.setDate(startYear+"年"+startMonth+"月");

                            List<String> list = new ArrayList<>();
                            // When the end day is before the start day, as in a reversed range,
                            // the loop runs zero times and the entry is still added with an empty
                            // list.
                            for (int i = startInDay; i <= endInDay; i++) {
                                list.add(startYear+"-"+startMonth+"-"+i);
                                Log.d("时间",startYear+"-"+startMonth+"-"+i);
                            }
                            dateEnableInfo.setList(list);
                            dateEnableList.add(dateEnableInfo);
                        }

                    }else{
                        // 月份差值不为0
                        //开始月份的日期取 【开始时间-31】
                        if (startInDay<31){
                            // Reached only when the start day is below 31, so a start on day 31
                            // adds no start-month entry. Differing months with a forward gap under
                            // 31 days are adjacent months, possibly across a year end, e.g.
                            // 2024-12-28 to 2025-01-03.
                            DateEnableInfo dateEnableInfo = new DateEnableInfo();
                            dateEnableInfo.setDate(startYear+"年"+startMonth+"月");

                            List<String> list = new ArrayList<>();
                            // Days run from the start day up to 31 inclusive; 2024-3-25 yields
                            // seven strings, 2024-3-25 through 2024-3-31.
                            for (int i = startInDay; i <= 31; i++) {
                                list.add(startYear+"-"+startMonth+"-"+i);
                                Log.d("时间",startYear+"-"+startMonth+"-"+i);
                            }
                            dateEnableInfo.setList(list);
                            dateEnableList.add(dateEnableInfo);
                        }

                        //结束月份 日期 【1-结束时间】
                        if (endInDay>1){
                            // Added only when the end day is above 1, so an end on day 1 gives no
                            // end-month entry. The end year and end month form this label, so
                            // 2024-12-28 to 2025-01-03 puts 2025-1-1 through 2025-1-3 under
                            // 2025年1月.
                            DateEnableInfo dateEnableInfo = new DateEnableInfo();
                            dateEnableInfo.setDate(endYear+"年"+endMonth+"月");

                            List<String> list = new ArrayList<>();
                            for (int i = 1; i <= endInDay; i++) {
                                list.add(endYear+"-"+endMonth+"-"+i);
                                Log.d("时间",endYear+"-"+endMonth+"-"+i);
                            }
                            dateEnableInfo.setList(list);
                            dateEnableList.add(dateEnableInfo);
                        }
                    }
                }
            }

        } catch (ParseException e) {
            e.printStackTrace();
        }


        return dateEnableList;
    }


    /**
     * 按开始和结束日期生成各月份的日期列表
     * @param mStartTime
     * @param mEndTime
     * @return
     */
    public static List<DateEnableInfo> getDateList(String mStartTime , String mEndTime){
        // Unlike getCurrentDateList, this applies no day-gap limit and never uses
        // SimpleDateFormat; all branching uses the split integers, and blank input returns an
        // empty list.
        List<DateEnableInfo> dateEnableList = new ArrayList<>();

        if (!TextUtils.isEmpty(mStartTime)&&!TextUtils.isEmpty(mEndTime)){

            // Same splitting rules as getCurrentDateList: unpadded month text, zeros and empty
            // strings when a side lacks three parts, and NumberFormatException escaping on
            // non-numeric parts.
            String[] startSplit = mStartTime.split("-");
            String[] endSplit = mEndTime.split("-");

            String startYear = "";
            String startMonth = "";
            String startDay = "";
            int startInYear = 0;
            int startInMonth = 0;
            int startInDay = 0;

            String endYear = "";
            String endMonth = "";
            String endDay = "";
            int endInYear = 0;
            int endInMonth = 0;
            int endInDay = 0;
            if (startSplit.length==3){
                startYear = startSplit[0];
                startMonth = Integer.parseInt(startSplit[1])+"";
                startDay = startSplit[2];
                startInYear = Integer.parseInt(startYear);
                startInMonth = Integer.parseInt(startMonth);
                startInDay = Integer.parseInt(startDay);
            }
            if (endSplit.length==3){
                endYear = endSplit[0];
                endMonth = Integer.parseInt(endSplit[1])+"";
                endDay = endSplit[2];
                endInYear = Integer.parseInt(endYear);
                endInMonth = Integer.parseInt(endMonth);
                endInDay = Integer.parseInt(endDay);
            }

            // Years are compared first. When the end year exceeds the start year by more than one,
            // nothing is added. An end year equal to or below the start year takes the else
            // branch, which compares months only.
            if (endInYear>startInYear){
                // 年份差值不为0
                if (endInYear-startInYear<=1){
                    // 相差不超过1年,否则不添加
                    if (endInMonth>startInMonth){
                        //目标月大于开始月
                        if ((endInMonth-startInMonth)>1){
                            //大于1个月
                            int totalCount = (endInMonth-startInMonth)+1;
                            for (int i = 1; i <= totalCount; i++) {
                                if (i==1){
                                    if (startInDay<31){
                                        DateEnableInfo dateEnableInfo = new DateEnableInfo();
                                        dateEnableInfo.setDate(startYear+"年"+startMonth+"月");

                                        List<String> list = new ArrayList<>();
                                        for (int k = startInDay; k <= 31; k++) {
                                            list.add(startYear+"-"+startMonth+"-"+k);
                                            Log.d("时间",startYear+"-"+startMonth+"-"+k);
                                        }
                                        dateEnableInfo.setList(list);
                                        dateEnableList.add(dateEnableInfo);
                                    }
                                }else if (i==totalCount){
                                    // 最后一个
                                    if (endInDay>1){
                                        DateEnableInfo dateEnableInfo = new DateEnableInfo();
                                        dateEnableInfo.setDate(endYear+"年"+endMonth+"月");

                                        List<String> list = new ArrayList<>();
                                        for (int k = 1; k <= endInDay; k++) {
                                            list.add(endYear+"-"+endMonth+"-"+k);
                                            Log.d("时间",endYear+"-"+endMonth+"-"+k);
                                        }
                                        dateEnableInfo.setList(list);
                                        dateEnableList.add(dateEnableInfo);
                                    }
                                }else {
                                    for (int j = 1; j <= 31; j++) {

                                    DateEnableInfo dateEnableInfo = new DateEnableInfo();
                                    dateEnableInfo.setDate(startYear+"年"+(startInMonth+i-1)+"月");

                                    List<String> list = new ArrayList<>();
                                    list.add(startYear+"-"+(startInMonth+i-1)+"-"+j);
                                    Log.d("时间",startYear+"-"+(startInMonth+i-1)+"-"+j);
                                    dateEnableInfo.setList(list);
                                    dateEnableList.add(dateEnableInfo);
                                }
                                }
                            }
                        }else {
                            //月份差值为1个月
                            //开始月份的日期取 【开始时间-31】
                            if (startInDay<31){
                                DateEnableInfo dateEnableInfo = new DateEnableInfo();
                                dateEnableInfo.setDate(startYear+"年"+startMonth+"月");

                                List<String> list = new ArrayList<>();
                                for (int i = startInDay; i <= 31; i++) {
                                    list.add(startYear+"-"+startMonth+"-"+i);
                                    Log.d("时间",startYear+"-"+startMonth+"-"+i);
                                }
                                dateEnableInfo.setList(list);
                                dateEnableList.add(dateEnableInfo);
                            }

                            //结束月份 日期 【1-结束时间】
                            if (endInDay>1){
                                DateEnableInfo dateEnableInfo = new DateEnableInfo();
                                dateEnableInfo.setDate(endYear+"年"+endMonth+"月");

                                List<String> list = new ArrayList<>();
                                for (int i = 1; i <= endInDay; i++) {
                                    list.add(endYear+"-"+endMonth+"-"+i);
                                    Log.d("时间",endYear+"-"+endMonth+"-"+i);
                                }
                                dateEnableInfo.setList(list);
                                dateEnableList.add(dateEnableInfo);
                            }
                        }
                    }else{
                        // 目标月不大于开始月
                        //开始月份的日期取 【开始时间-31】
                        if (startInDay<31){
                            DateEnableInfo dateEnableInfo = new DateEnableInfo();
                            dateEnableInfo.setDate(startYear+"年"+startMonth+"月");

                            List<String> list = new ArrayList<>();
                            for (int i = startInDay; i <= 31; i++) {
                                list.add(startYear+"-"+startMonth+"-"+i);
                                Log.d("时间",startYear+"-"+startMonth+"-"+i);
                            }
                            dateEnableInfo.setList(list);
                            dateEnableList.add(dateEnableInfo);
                        }

                        for (int m = startInMonth+1; m <= 12; m++) {
                            addWholeMonth(dateEnableList, startYear, m);
                        }
                        for (int m = 1; m < endInMonth; m++) {
                            addWholeMonth(dateEnableList, endYear, m);
                        }
                        //结束月份 日期 【1-结束时间】
                        if (endInDay>1){
                            DateEnableInfo dateEnableInfo = new DateEnableInfo();
                            dateEnableInfo.setDate(endYear+"年"+endMonth+"月");

                            List<String> list = new ArrayList<>();
                            for (int i = 1; i <= endInDay; i++) {
                                list.add(endYear+"-"+endMonth+"-"+i);
                                Log.d("时间",endYear+"-"+endMonth+"-"+i);
                            }
                            dateEnableInfo.setList(list);
                            dateEnableList.add(dateEnableInfo);
                        }
                    }

                }

            }else {
                //年份差值为0
                //比较月份差值
                if (endInMonth>startInMonth){
                    //目标月大于开始月
                    if ((endInMonth-startInMonth)>1){
                        //大于1个月
                        int totalCount = (endInMonth-startInMonth)+1;
                        // totalCount counts months inclusively: March to June gives 4, so i=1 is
                        // March from the start day, i=4 is June up to the end day, and i=2 and i=3
                        // map to months startInMonth+i-1, that is 4 and 5.
                        for (int i = 1; i <= totalCount; i++) {
                            if (i==1){
                                // As in getCurrentDateList, a start on day 31 contributes no entry
                                // for the first month.
                                if (startInDay<31){
                                    DateEnableInfo dateEnableInfo = new DateEnableInfo();
                                    dateEnableInfo.setDate(startYear+"年"+startMonth+"月");

                                    List<String> list = new ArrayList<>();
                                    for (int k = startInDay; k <= 31; k++) {
                                        list.add(startYear+"-"+startMonth+"-"+k);
                                        Log.d("时间",startYear+"-"+startMonth+"-"+k);
                                    }
                                    dateEnableInfo.setList(list);
                                    dateEnableList.add(dateEnableInfo);
                                }
                            }else if (i==totalCount){
                                // 最后一个
                                if (endInDay>1){
                                    DateEnableInfo dateEnableInfo = new DateEnableInfo();
                                    // The end month is paired with the start year, because in this
                                    // branch both dates have the same year value.
                                    dateEnableInfo.setDate(startYear+"年"+endMonth+"月");

                                    List<String> list = new ArrayList<>();
                                    for (int k = 1; k <= endInDay; k++) {
                                        list.add(startYear+"-"+endMonth+"-"+k);
                                        Log.d("时间",startYear+"-"+endMonth+"-"+k);
                                    }
                                    dateEnableInfo.setList(list);
                                    dateEnableList.add(dateEnableInfo);
                                }
                            }else {
                                for (int j = 1; j <= 31; j++) {

                                    DateEnableInfo dateEnableInfo = new DateEnableInfo();
                                    dateEnableInfo.setDate(startYear+"年"+(startInMonth+i-1)+"月");

                                    List<String> list = new ArrayList<>();
                                    list.add(startYear+"-"+(startInMonth+i-1)+"-"+j);
                                    Log.d("时间",startYear+"-"+(startInMonth+i-1)+"-"+j);
                                    dateEnableInfo.setList(list);
                                    dateEnableList.add(dateEnableInfo);
                                }
                            }
                        }
                    }else {
                        //月份差值为1个月
                        //开始月份的日期取 【开始时间-31】
                        if (startInDay<31){
                            // Adjacent months in one year, e.g. 2024-3-25 to 2024-4-5: March gets
                            // 25 through 31 and, if the end day is above 1, April gets 1 through 5
                            // under 2024年4月.
                            DateEnableInfo dateEnableInfo = new DateEnableInfo();
                            dateEnableInfo.setDate(startYear+"年"+startMonth+"月");

                            List<String> list = new ArrayList<>();
                            for (int i = startInDay; i <= 31; i++) {
                                list.add(startYear+"-"+startMonth+"-"+i);
                                Log.d("时间",startYear+"-"+startMonth+"-"+i);
                            }
                            dateEnableInfo.setList(list);
                            dateEnableList.add(dateEnableInfo);
                        }

                        //结束月份 日期 【1-结束时间】
                        if (endInDay>1){
                            DateEnableInfo dateEnableInfo = new DateEnableInfo();
                            dateEnableInfo.setDate(startYear+"年"+endMonth+"月");

                            List<String> list = new ArrayList<>();
                            for (int i = 1; i <= endInDay; i++) {
                                list.add(startYear+"-"+endMonth+"-"+i);
                                Log.d("时间",startYear+"-"+endMonth+"-"+i);
                            }
                            dateEnableInfo.setList(list);
                            dateEnableList.add(dateEnableInfo);
                        }
                    }
                }else{
                    // 目标月不大于开始月
                    //开始月份的日期取 【开始时间-31】
                    if (startInDay<31||endInMonth==startInMonth){
                        // Reached when the end month equals or precedes the start month under the
                        // same year value; the start day through 31, or through the end day when
                        // the months are equal, go under the start month's label.
                        DateEnableInfo dateEnableInfo = new DateEnableInfo();
                        dateEnableInfo.setDate(startYear+"年"+startMonth+"月");

                        List<String> list = new ArrayList<>();
                        for (int i = startInDay; i <= (endInMonth==startInMonth ? endInDay : 31); i++) {
                            list.add(startYear+"-"+startMonth+"-"+i);
                            Log.d("时间",startYear+"-"+startMonth+"-"+i);
                        }
                        dateEnableInfo.setList(list);
                        dateEnableList.add(dateEnableInfo);
                    }

                    //结束月份 日期 【1-结束时间】
                    if (endInDay>1&&endInMonth!=startInMonth){
                        // The end-month entry runs from day 1 to the end day and is skipped when
                        // the end day is 1 or the months are equal.
                        DateEnableInfo dateEnableInfo = new DateEnableInfo();
                        dateEnableInfo.setDate(startYear+"年"+endMonth+"月");

                        List<String> list = new ArrayList<>();
                        for (int i = 1; i <= endInDay; i++) {
                            list.add(startYear+"-"+endMonth+"-"+i);
                            Log.d("时间",startYear+"-"+endMonth+"-"+i);
                        }
                        dateEnableInfo.setList(list);
                        dateEnableList.add(dateEnableInfo);
                    }
                }
            }
        }
        // Entries are appended in month order, start month first; the list is empty when the year
        // gap exceeds one or when both day guards fail.
        return dateEnableList;
    }

    /**
     * 不可选择日期设置为不可用,并按isGray设置灰色
     * @param mList
     * @param dateEnableList
     * @return
     */
    public static List<DateInfo> getDateResultList(List<DateInfo> mList,List<DateEnableInfo> dateEnableList,boolean isGray){
        // Changes the DayInfo objects inside mList and returns that same list. For each month in
        // mList, every DateEnableInfo with an identical label is applied, so labels must be built
        // exactly as the generators build them, e.g. 2024年3月. A null month label or day date
        // throws NullPointerException, because equals is called on it.
        for (DateInfo dateInfo : mList) {
            String dateInfoDate = dateInfo.getDate();
            List<DayInfo> infoList = dateInfo.getList();
            for (DateEnableInfo dateEnableInfo : dateEnableList) {
                String dateEnableInfoDate = dateEnableInfo.getDate();
                if (dateInfoDate.equals(dateEnableInfoDate)){
                    List<String> dateEnableList1 = dateEnableInfo.getList();
                    // Both branches put the longer list in the outer loop and stop the inner scan
                    // at the first match. With unique day strings the outcome is the same: every
                    // DayInfo whose date equals a listed string gets enable false and takes isGray
                    // as its gray flag.
                    if (infoList.size()>dateEnableList1.size()){
                        for (DayInfo dayInfo : infoList) {
                            String date = dayInfo.getDate();
                            for (String s : dateEnableList1) {
                                if (date.equals(s)){
                                    // Matching days are switched off; unmatched days keep whatever
                                    // flags they had, so this method never re-enables a day and
                                    // repeated calls only add disabled days.
                                    dayInfo.setEnable(false);
                                    dayInfo.setEnableGray(isGray);
                                    break;
                                }
                            }
                        }
                    }else{
                        // Here each string marks only the first DayInfo with that date, so a
                        // second DayInfo with the same date stays unchanged, whereas the branch
                        // above marks every matching DayInfo.
                        for (String s : dateEnableList1) {
                            for (DayInfo dayInfo : infoList) {
                                if (dayInfo.getDate().equals(s)){
                                    dayInfo.setEnable(false);
                                    dayInfo.setEnableGray(isGray);
                                    break;
                                }
                            }
                        }
                    }
                }
            }
        }
        return mList;
    }

    private static void addWholeMonth(List<DateEnableInfo> dateEnableList, String year, int month){
        DateEnableInfo dateEnableInfo = new DateEnableInfo();
        dateEnableInfo.setDate(year+"年"+month+"月");
        List<String> list = new ArrayList<>();
        for (int k = 1; k <= 31; k++) {
            list.add(year+"-"+month+"-"+k);
        }
        dateEnableInfo.setList(list);
        dateEnableList.add(dateEnableInfo);
    }

    /**
     * 计算两个日期之间相差的天数
     * @param date1
     * @param date2
     * @return
     */
    public static int getGapCount(Date date1, Date date2) {
        // Both calendars use the default time zone and are cut to midnight, so the time of day in
        // either Date does not change the count.
        Calendar fromCalendar = Calendar.getInstance();
        fromCalendar.setTime(date1);
        fromCalendar.set(Calendar.HOUR_OF_DAY, 0);
        fromCalendar.set(Calendar.MINUTE, 0);
        fromCalendar.set(Calendar.SECOND, 0);
        fromCalendar.set(Calendar.MILLISECOND, 0);

        Calendar toCalendar = Calendar.getInstance();
        toCalendar.setTime(date2);
        toCalendar.set(Calendar.HOUR_OF_DAY, 0);
        toCalendar.set(Calendar.MINUTE, 0);
        toCalendar.set(Calendar.SECOND, 0);
        toCalendar.set(Calendar.MILLISECOND, 0);

        // The millisecond difference between the two midnights is divided by 86,400,000 and
        // rounded to the nearest whole day: 2024-03-01 to 2024-03-31 gives 30, and date2 before
        // date1 gives a negative count.
        return (int) Math.round((toCalendar.getTime().getTime() - fromCalendar.getTime().getTime()) / (1000.0 * 60 * 60 * 24));
    }
}
