/*
 * Reads and writes the device calendar through the CalendarContract provider.
 * checkAndAddCalendarAccount first looks for this app's local calendar (checkCalendarAccount, then
 * queryAccount) and inserts one with addCalendarAccount if none is found. The resulting id goes
 * into a CalendarBean, which insertCalendarEvent writes as an event plus a reminder, and which
 * queryEvent and queryEventPhone read back. Insert and queries share one column mapping: the
 * contact's phone sits in EVENT_LOCATION and its type in ORGANIZER. The read methods check
 * READ_CALENDAR on Android M and later, and return -1 or an empty list without it.
 */
package com.obtatix.zhuangjiacrm.utils;

import android.Manifest;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.CalendarContract;
import android.text.TextUtils;
import android.util.Log;

import com.obtatix.zhuangjiacrm.bean.CalendarBean;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

/**
 * Describe：提供给插入联系人过来的日程
 */
public class CalendarEventUtil {
    /**
     * Provider URIs written as strings; events and reminders are inserted through these, while the
     * queries use CalendarContract constants.
     */
    private static String CALENDAR_EVENT_URL = "content://com.android.calendar/events";
    private static String CALENDAR_REMINDER_URL = "content://com.android.calendar/reminders";
    private static String CALENDAR_URL = "content://com.android.calendar/calendars";
    /**
     * Written to NAME and ACCOUNT_NAME when the calendar is created; queryAccount compares the
     * ACCOUNT_NAME column with this value to pick out this app's calendar.
     */
    private static String CALENDARS_NAME = "zhuangjiaCRM";
    /**
     * Used as OWNER_ACCOUNT and as the ACCOUNT_NAME query parameter on the sync-adapter insert.
     */
    private static String CALENDARS_ACCOUNT_NAME = "zhuangjiacrmAccount";
    private static String CALENDARS_DISPLAY_NAME = "\u5e84\u5bb6CRM";

    /**
     * @description 检查有没有添加过庄家日历账户
     */

    @Deprecated
    public static int checkAndAddCalendarAccount(Context context) {
        // The lookup runs first so that repeated calls reuse an existing calendar; any id of 0 or
        // above counts as found.
        int oldId = checkCalendarAccount(context);
        if (oldId >= 0) {
            return oldId;
        } else {
            // Gives the new row id, or -1 when the insert returns no URI; the int cast matches the
            // lookup's result type.
            long addId = addCalendarAccount(context);
            if (addId >= 0) {
                return (int) addId;
            } else {
                return -1;
            }
        }
    }

    /**
     * @description 添加庄家日历账户
     */
    @Deprecated
    private static long addCalendarAccount(Context context) {
        // The device's default time zone becomes the calendar's time zone.
        TimeZone timeZone = TimeZone.getDefault();
        ContentValues value = new ContentValues();
        value.put(CalendarContract.Calendars.NAME, CALENDARS_NAME);
        value.put(CalendarContract.Calendars.ACCOUNT_NAME, CALENDARS_NAME);
        value.put(CalendarContract.Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL);
        value.put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, CALENDARS_DISPLAY_NAME);
        value.put(CalendarContract.Calendars.VISIBLE, 1);
        value.put(CalendarContract.Calendars.CALENDAR_COLOR, -16776961);
        value.put(
                CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL,
                CalendarContract.Calendars.CAL_ACCESS_OWNER);
        value.put(CalendarContract.Calendars.SYNC_EVENTS, 1);
        value.put(CalendarContract.Calendars.CALENDAR_TIME_ZONE, timeZone.getID());
        value.put(CalendarContract.Calendars.OWNER_ACCOUNT, CALENDARS_ACCOUNT_NAME);
        value.put(CalendarContract.Calendars.CAN_ORGANIZER_RESPOND, 0);
        // Inserting a calendar row requires acting as a sync adapter: CALLER_IS_SYNCADAPTER=true
        // together with the ACCOUNT_NAME and ACCOUNT_TYPE parameters identifies the local account.
        Uri calendarUri = Uri.parse(CALENDAR_URL);
        calendarUri =
                calendarUri
                        .buildUpon()
                        .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
                        .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, CALENDARS_ACCOUNT_NAME)
                        .appendQueryParameter(
                                CalendarContract.Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL)
                        .build();
        Uri result = context.getContentResolver().insert(calendarUri, value);
        // Takes the id from the last path segment; for example, a result ending in /calendars/7
        // gives 7.
        return result == null ? -1 : ContentUris.parseId(result);
    }

    /**
     * @description 检查庄家日历账户是否存在，不存在需要添加
     */
    @Deprecated
    private static int checkCalendarAccount(Context context) {
        // Queries every calendar with no projection, only to learn whether any calendar exists
        // before the lookup by name.
        Cursor calendarCursor =
                context.getContentResolver().query(Uri.parse(CALENDAR_URL), null, null, null, null);
        if (calendarCursor == null) {
            if (null != calendarCursor) {
                calendarCursor.close();
            }
            return -1;
        }
        try {
            Log.i("log===count==", calendarCursor + "");
            int count = calendarCursor.getCount();
            Log.i("log===count ==  ", count + "");
            // With zero calendars the lookup by name is skipped, and -1 tells the caller to add
            // one.
            if (count > 0) {
                return queryAccount(context);
            } else {
                return -1;
            }
        } finally {
            // Runs on both return paths, including after queryAccount has returned its id.
            if (null != calendarCursor) {
                calendarCursor.close();
            }
        }
    }

    /**
     * @description 根据名称获取日历id
     */
    public static int queryAccount(Context context) {
        Cursor cursor = null;
        String[] projection = {
                CalendarContract.Calendars._ID, CalendarContract.Calendars.ACCOUNT_NAME};
        Uri calendars = CalendarContract.Calendars.CONTENT_URI;
        // The runtime permission check applies from Android M on; earlier versions grant
        // READ_CALENDAR at install time, so the query runs directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (context.checkSelfPermission(Manifest.permission.READ_CALENDAR)
                    == PackageManager.PERMISSION_GRANTED) {
                cursor = context.getContentResolver().query(calendars, projection, null, null, null);
            }
        } else {
            cursor = context.getContentResolver().query(calendars, projection, null, null, null);
        }
        // 无日历读取权限时没有游标
        if (cursor == null) {
            return -1;
        }
        // Scans rows in provider order and stops at the first whose ACCOUNT_NAME equals
        // CALENDARS_NAME, returning its _ID cast to int; with no match the cursor is closed and
        // the result is -1.
        while (cursor.moveToNext()) {
            // 查询所有插入的日历
            long calID = 0;
            String displayName = null;
            calID = cursor.getLong(0);
            displayName = cursor.getString(1);
            if (CALENDARS_NAME.equals(displayName)) {
                LogUtils.i(" calID === " + calID);
                // Closed before the early return because this method has no finally block.
                cursor.close();
                return (int) calID;
            }
        }
        cursor.close();
        return -1;
    }

    /**
     * 创建日历--添加日历事件和日历提醒
     *
     * @param context 提供者
     * @param bean    朋友信息
     */
    public static boolean insertCalendarEvent(Context context, CalendarBean bean) {
        // A null context returns false; bean itself is dereferenced without a check, so it must
        // not be null.
        if (context == null) {
            return false;
        }
        // Name and description are both required; if either is empty, false is returned without
        // touching the provider.
        if (TextUtils.isEmpty(bean.getName()) || TextUtils.isEmpty(bean.getDescription())) {
            return false;
        }
        try {
            ContentValues event = new ContentValues();
            // The calendar id must come from checkAndAddCalendarAccount or queryAccount. Start and
            // end are epoch milliseconds, as CalendarContract expects.
            event.put(CalendarContract.Events.CALENDAR_ID, bean.getCalId());
            event.put(CalendarContract.Events.DTSTART, bean.getStartTime());
            event.put(CalendarContract.Events.DTEND, bean.getEndTime());
            event.put(CalendarContract.Events.TITLE, bean.getName());
            event.put(CalendarContract.Events.DESCRIPTION, bean.getDescription());
            // The query methods read phone and type back from these same two columns, so the
            // mapping must change in all three places together.
            event.put(CalendarContract.Events.EVENT_LOCATION, bean.getPhone());//电话
            event.put(CalendarContract.Events.ORGANIZER, bean.getType());//类型
            TimeZone timeZone = TimeZone.getDefault();
            // HAS_ALARM flags the event as having reminders; the reminder row itself is added
            // below.
            event.put(CalendarContract.Events.HAS_ALARM, 1);
            event.put(CalendarContract.Events.EVENT_TIMEZONE, timeZone.getID());
            Uri newEvent =
                    context.getContentResolver().insert(Uri.parse(CALENDAR_EVENT_URL), event);

            // An id of 0 is treated as a failed insert, and then no reminder is written.
            long id = ContentUris.parseId(newEvent);
            if (id == 0) {
                return false;
            }
            ContentValues values = new ContentValues();
            values.put(CalendarContract.Reminders.EVENT_ID, id);
            // With METHOD_ALERT and MINUTES 1, an alert fires one minute before DTSTART.
            values.put(CalendarContract.Reminders.MINUTES, 1);
            values.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
            Uri uri = context.getContentResolver().insert(Uri.parse(CALENDAR_REMINDER_URL), values);
            if (null == uri) {
                return false;
            }
            // True only when both rows exist. If the reminder insert fails, the event row stays in
            // the calendar while false is returned.
            return ContentUris.parseId(uri) != 0L;
        } catch (Exception e) {
            // Any exception from the resolver, such as a SecurityException when WRITE_CALENDAR is
            // not granted, is printed and reported as false.
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 查询该日历下的日历事件
     *
     * @param context    mContext获取
     * @param calendarId 庄家CRM对应的日历ID
     */
    public static List<CalendarBean> queryEvent(Context context, long calendarId) {
        // The index beside each entry is the one the read loop passes to getLong and getString;
        // reordering this array means updating those reads.
        String[] eventProjection = {
                CalendarContract.Events.CALENDAR_ID,//0
                CalendarContract.Events.DTSTART,//1
                CalendarContract.Events.DTEND,//2
                CalendarContract.Events.TITLE,//3
                CalendarContract.Events.DESCRIPTION,//4
                CalendarContract.Events._ID,//5
                CalendarContract.Events.EVENT_LOCATION,//6 手机号码
                CalendarContract.Events.ORGANIZER,//7 类型

        };

        Cursor cursor = null;
        Uri calendars = CalendarContract.Events.CONTENT_URI;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (context.checkSelfPermission(Manifest.permission.READ_CALENDAR)
                    == PackageManager.PERMISSION_GRANTED) {
                // Limited to one calendar through a bound argument, with newest events first by
                // descending _ID.
                cursor =
                        context
                                .getContentResolver()
                                .query(
                                        calendars,
                                        eventProjection,
                                        "("
                                                + CalendarContract.Events.CALENDAR_ID
                                                + " = ?)",
                                        new String[]{String.valueOf(calendarId)},
                                        CalendarContract.Events._ID + " DESC");
            }
        } else {
            cursor =
                    context
                            .getContentResolver()
                            .query(
                                    calendars,
                                    eventProjection,
                                    "("
                                            + CalendarContract.Events.CALENDAR_ID
                                            + " = ?)",
                                    new String[]{String.valueOf(calendarId)},
                                    CalendarContract.Events._ID + " DESC");
        }
        // A null cursor, meaning no permission, yields an empty list rather than null, so callers
        // can iterate without checking.
        List<CalendarBean> list = new ArrayList<>();
        // 无日历读取权限时没有游标
        if (cursor == null) {
            return list;
        }
        while (cursor.moveToNext()) {
            CalendarBean bean = new CalendarBean();
            bean.setStartTime(cursor.getLong(1));
            bean.setEndTime(cursor.getLong(2));
            bean.setDescription(cursor.getString(4));
            // The event's _ID is stored in the bean's accountId, cast to int.
            bean.setAccountId((int) cursor.getLong(5));//id
            bean.setName(cursor.getString(3));//姓名
            bean.setPhone(cursor.getString(6));//电话
            bean.setType(cursor.getString(7));//类型
            // DTSTART is read a second time as a string and parsed to long, so tipTime holds the
            // start time formatted by DateUtils.
            String dateAndTime = DateUtils.formatDateAndTime(Long.parseLong(cursor.getString(1)));
            bean.setTipTime(dateAndTime);
            list.add(bean);

        }
        // Closed only after the loop, once every row has been copied into beans.
        cursor.close();
        return list;
    }

    /**
     * 按电话或名称模糊查询日历事件
     *
     * @param context    mContext获取
     * @param phone      电话模糊查询
     * @param calendarId 庄家CRM对应的日历ID
     */
    public static List<CalendarBean> queryEventPhone(Context context, long calendarId, String phone) {
        // Same projection and index layout as queryEvent.
        String[] eventProjection = {
                CalendarContract.Events.CALENDAR_ID,//0
                CalendarContract.Events.DTSTART,//1
                CalendarContract.Events.DTEND,//2
                CalendarContract.Events.TITLE,//3
                CalendarContract.Events.DESCRIPTION,//4
                CalendarContract.Events._ID,//5
                CalendarContract.Events.EVENT_LOCATION,//6 手机号码
                CalendarContract.Events.ORGANIZER,//7 类型

        };

        // Surrounds the search text with % so that LIKE matches it anywhere; for example, "138"
        // becomes "%138%" and matches "13812345678" or a title containing 138. Any % or _ typed by
        // the user also acts as a wildcard, and a null phone becomes the literal text %null%.
        String pattern = "%" + phone + "%";
        Cursor cursor = null;
        Uri calendars = CalendarContract.Events.CONTENT_URI;
        // Like queryEvent this search is limited to events of the given calendarId.
        String selection = "(" + CalendarContract.Events.CALENDAR_ID + " = ?) AND ("
                + CalendarContract.Events.EVENT_LOCATION
                + " LIKE ?"
                + " OR "
                + CalendarContract.Events.TITLE
                + " LIKE ?)";
        // One pattern binds both LIKE placeholders. The parentheses around the OR keep it inside
        // the calendar filter, so a match in another calendar is not returned.
        String[] selectionArgs = new String[]{String.valueOf(calendarId), pattern, pattern};
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (context.checkSelfPermission(Manifest.permission.READ_CALENDAR)
                    == PackageManager.PERMISSION_GRANTED) {
                cursor =
                        context
                                .getContentResolver()
                                .query(
                                        calendars,
                                        eventProjection,
                                        selection,
                                        selectionArgs,
                                        CalendarContract.Events._ID + " DESC");
            }
        } else {
            cursor =
                    context
                            .getContentResolver()
                            .query(
                                    calendars,
                                    eventProjection,
                                    selection,
                                    selectionArgs,
                                    CalendarContract.Events._ID + " DESC");
        }
        List<CalendarBean> list = new ArrayList<>();
        // 无日历读取权限时没有游标
        if (cursor == null) {
            return list;
        }
        // Unlike queryEvent, DTEND is not copied here, so endTime keeps CalendarBean's default
        // value.
        while (cursor.moveToNext()) {
            CalendarBean bean = new CalendarBean();
            bean.setStartTime(cursor.getLong(1));
            bean.setDescription(cursor.getString(4));
            bean.setAccountId((int) cursor.getLong(5));//id
            bean.setName(cursor.getString(3));//姓名
            bean.setPhone(cursor.getString(6));//电话
            bean.setType(cursor.getString(7));//类型

            String dateAndTime = DateUtils.formatDateAndTime(Long.parseLong(cursor.getString(1)));
            bean.setTipTime(dateAndTime);
            list.add(bean);

        }
        // Closed after every row has been read; a null cursor returned earlier and needed no
        // closing.
        cursor.close();
        return list;
    }
}
