/*
 * Lists the memo events stored in the device calendar for the account id returned by
 * CalendarEventUtil.queryAccount, and lets the user search them by phone, edit one or delete one.
 * Tapping a row stores that row's bean in cBean and opens an edit dialog. The dialog's handlers
 * read cBean, along with the shared startTime, endTime and content fields that the dialog and the
 * date picker fill in. Both updateEvent and deleteEvent are reached only through that dialog. On
 * success each one re-queries the whole list, hands it to the adapter and dismisses the edit
 * dialog held in mFllowDialog.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.Manifest;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.CalendarContract;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.base.BaseSmartRefreshActivity;
import com.obtatix.zhuangjiacrm.bean.CalendarBean;
import com.obtatix.zhuangjiacrm.listener.OnClaimClickListener;
import com.obtatix.zhuangjiacrm.ui.adapter.MyMemoireAdapter;
import com.obtatix.zhuangjiacrm.utils.CalendarEventUtil;
import com.obtatix.zhuangjiacrm.utils.ToastUtil;
import com.obtatix.zhuangjiacrm.widget.CancelEditTextView;
import com.obtatix.zhuangjiacrm.widget.MyDialog;
import com.obtatix.zhuangjiacrm.widget.picktime.DatePickDialog;
import com.obtatix.zhuangjiacrm.widget.picktime.OnSureLisener;
import com.obtatix.zhuangjiacrm.widget.picktime.bean.DateType;

import java.util.List;
import java.util.TimeZone;

/*
* 我的备忘录关联登陆人的日历代写入日程,备忘录
* */
public class MyMemoireActivity extends BaseSmartRefreshActivity {

    @BindView(R.id.et_search)
    CancelEditTextView etSearch;
    @BindView(R.id.tv_staff)
    TextView tvStaff;
    @BindView(R.id.rl_staff)
    RelativeLayout rlStaff;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    /**
     * Calendar account id, read once in onCreate; it filters every query and is written back as
     * CALENDAR_ID on update.
     */
    private int calID;
    /**
     * The list last given to the adapter; each query replaces it and calls mmAdapter.setData, so a
     * clicked position indexes the rows on screen.
     */
    List<CalendarBean> data;
    private MyMemoireAdapter mmAdapter;
    private String searchStr;
    /**
     * Row picked by the last tap; the dialog, delete and update handlers all read it, so it must
     * be set before showDialog runs.
     */
    private CalendarBean cBean;
    private MyDialog mFllowDialog;
    /**
     * Description text, filled by the confirm handler right before it calls updateEvent, which
     * writes it to DESCRIPTION.
     */
    private String content;
    private TextView tv_time;
    /**
     * Start and end in milliseconds, seeded from the bean when the dialog opens and replaced when
     * a time is picked; updateEvent writes them to DTSTART and DTEND.
     */
    private Long startTime;
    private Long endTime;
    /**
     * Rows matched by the event update; the success toast does not depend on it.
     */
    private int updatedCount;

    @Override
    public int setLayoutId() {
        return R.layout.activity_memoire;
    }

    @Override
    public String setTitle() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rlStaff.setVisibility(View.GONE);
        //查询账户id
        calID = CalendarEventUtil.queryAccount(mContext);
        //查询登录人的备忘录
        data = CalendarEventUtil.queryEvent(mContext,calID);
        recycleView.setLayoutManager(new LinearLayoutManager(mContext));
        mmAdapter = new MyMemoireAdapter(mContext,data);
        recycleView.setAdapter(mmAdapter);
        // The adapter reports only a position; the bean is looked up in data, which at this point
        // matches the list shown on screen.
        mmAdapter.setOnClaimClickListener(new OnClaimClickListener() {
            @Override
            public void onClickItem(View v, int position) {
                cBean = data.get(position);
                showDialog();
            }
        });
        //软件盘点击监听事件
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search key runs a phone search; returning false leaves the editor's
                // default action handling in place.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {//软键盘搜索键
                    searchStr = etSearch.getText().toString().trim();
                    //按手机号查询备忘录
                    data = CalendarEventUtil.queryEventPhone(mContext,calID,searchStr);
                    mmAdapter.setData(data);
                    hideKeyboard();
                }
                return false;
            }
        });
        //输入框监听事件
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Clearing the box reloads the full list, so no separate reset control is needed
                // after a search.
                searchStr = etSearch.getText().toString().trim();
                //当输入框中没有内容时,重新请求数据
                if (TextUtils.isEmpty(searchStr)) {
                    //查询登录人备忘录
                    data = CalendarEventUtil.queryEvent(mContext, calID);
                    mmAdapter.setData(data);
                }
            }
        });
    }

    /**
     * Builds a new dialog on every tap. startTime and endTime are reset from the bean, so a time
     * picked in an earlier dialog does not carry over.
     */
    private void showDialog() {
        mFllowDialog = new MyDialog(mActivity, R.layout.dialog_edit_follow, Gravity.CENTER, true);
        final EditText et_follow = mFllowDialog.findViewById(R.id.et_follow);
        TextView tv_name = mFllowDialog.findViewById(R.id.tv_name);
        TextView tv_detail_follow = mFllowDialog.findViewById(R.id.tv_detail_follow);
        TextView tv_title = mFllowDialog.findViewById(R.id.tv_title);
        tv_title.setText("修改备忘录");
        tv_detail_follow.setText("备忘录详情");
        TextView tv_phone = mFllowDialog.findViewById(R.id.tv_phone);
        TextView tv_type = mFllowDialog.findViewById(R.id.tv_type);
        RelativeLayout rl_set_time = mFllowDialog.findViewById(R.id.rl_set_time);
        tv_time = mFllowDialog.findViewById(R.id.tv_time);
        Button bt_delete = mFllowDialog.findViewById(R.id.bt_delete);
        bt_delete.setVisibility(View.VISIBLE);
        tv_name.setText("姓名 :" + cBean.getName());
        tv_phone.setText("电话 :" + cBean.getPhone());
        tv_type.setText("业务类型 :" + cBean.getType());
        startTime = cBean.getStartTime();
        endTime = cBean.getEndTime();
        et_follow.setText(cBean.getDescription());
        et_follow.setSelection(et_follow.getText().toString().length());//光标放在文字尾部
        tv_time.setText(cBean.getTipTime());
        rl_set_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {//选择提醒时间
                showDatePickDialog(DateType.TYPE_ALL);
            }
        });
        bt_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showTipDialog();
            }
        });
        mFllowDialog.findView(R.id.iv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                content = et_follow.getText().toString();
                // TextUtils.isEmpty checks only for zero length, so text made of spaces is still
                // saved.
                if (TextUtils.isEmpty(content)) {
                    ToastUtil.show("备忘录内容不能为空");
                    return;
                }
                // The bean's getAccountId value is what goes into the Events _ID where clause and
                // the Reminders EVENT_ID clause.
                updateEvent(cBean.getAccountId());
            }
        });
        mFllowDialog.findView(R.id.rl_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mFllowDialog.dismiss();
            }
        });
        mFllowDialog.show();
    }

    /**
     * Confirmation step placed before the delete; the confirm button deletes first, then closes
     * this prompt, and the edit dialog behind it is closed by deleteEvent on success.
     */
    private void showTipDialog() {
        final MyDialog mDialog = new MyDialog(mActivity, R.layout.dialog_save_hint, Gravity.CENTER, true);
        // Fixes the prompt width to the base280dp dimension and lets its height wrap the content.
        mDialog.getWindow().setLayout((int) mContext.getResources().getDimension(R.dimen.base280dp), ViewGroup.LayoutParams.WRAP_CONTENT);
        TextView tv_remarks = mDialog.findViewById(R.id.tv_remarks);
        tv_remarks.setText("一旦删除无法恢复,是否确认删除?");
        TextView tv_confirm = mDialog.findViewById(R.id.tv_confirm);
        TextView tv_cancel = mDialog.findViewById(R.id.tv_cancel);
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                deleteEvent(cBean.getAccountId());
                mDialog.dismiss();
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDialog.dismiss();
            }
        });
        mDialog.show();
    }

    //选择时间
    private void showDatePickDialog(DateType type) {
        final DatePickDialog dialog = new DatePickDialog(this);
        //设置上下年分限制
        dialog.setYearLimt(5);
        //设置标题
        dialog.setTitle("选择时间");
        //设置类型
        dialog.setType(type);
        //设置消息体的显示格式，日期格式
        dialog.setMessageFormat("yyyy-MM-dd HH:mm");
        //设置选择回调
        dialog.setOnChangeLisener(null);
        //设置点击确定按钮回调
        dialog.setOnSureLisener(new OnSureLisener() {
            @Override
            public void onSure(Object o) {

            }

            @Override
            public void onSureString(String data, Long time) {
                // Times before now are rejected and the dialog stays open; for example, a pick one
                // minute in the past shows the toast and leaves startTime unchanged.
                if (time < System.currentTimeMillis()) {
                    ToastUtil.show("抱歉,不可选择过去时间");
                    return;
                }
                tv_time.setText(data);
                startTime = time;
                //结束时间为半小时后
                endTime = time + 1000 * 30 * 60;
                dialog.dismiss();
            }

            @Override
            public void onCancle() {
                // Cancel blanks the label only; startTime and endTime keep their last values, so a
                // later save still writes them.
                tv_time.setText("");
            }
        });
        dialog.show();
    }

    private void deleteEvent(long calendarEventID) {
        // Stays 0 when write permission is missing on Marshmallow and later, so no toast, refresh
        // or dismiss follows.
        int deleted = 0;
        ContentResolver cResolver = getContentResolver();
        //日程事件Uri
        Uri deleteUri = CalendarContract.Events.CONTENT_URI;
        //根据主键ID构建where语句
        String where = "(" + CalendarContract.Events._ID + " = ?)";
        //根据主键ID构建where选项语句
        String[] selectionArgs = new String[] { String.valueOf(calendarEventID) };
        //执行删除的代码，并返回删除的条数
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.WRITE_CALENDAR) == PackageManager.PERMISSION_GRANTED){
                deleted = cResolver.delete(deleteUri, where, selectionArgs);
            }
        }else {
            deleted = cResolver.delete(deleteUri, where, selectionArgs);
        }
        //删除remind日历
        Uri remiderDeleteUri = CalendarContract.Reminders.CONTENT_URI;
        String myEvent = "(" + CalendarContract.Reminders.EVENT_ID + " = ?)";
        String[] slectionArg = new String[]{String.valueOf(calendarEventID)};
        // The reminder delete runs whatever the event result was, when write permission is held.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || checkSelfPermission(Manifest.permission.WRITE_CALENDAR) == PackageManager.PERMISSION_GRANTED) {
            cResolver.delete(remiderDeleteUri,myEvent,slectionArg);
        }
        // Success is judged by the event row count alone, not by the reminder delete.
        if(deleted > 0){
            ToastUtil.show("删除备忘录成功");
            //重新查询备忘录
            data = CalendarEventUtil.queryEvent(mContext,calID);
            mmAdapter.setData(data);
            mFllowDialog.dismiss();
        }
    }
    /**
     * Rewrites every column of the matched event, not just the changed ones: the title, phone,
     * type and account come again from cBean, and the time zone is the device default.
     */
    private void updateEvent(long calendarEventID){
        ContentResolver cResolver = getContentResolver();
        //日程事件Uri
        Uri updateUri = CalendarContract.Events.CONTENT_URI;
        // 新建一个ContentValues对象
        ContentValues cValues = new ContentValues();
        //指定日历账户ID
        cValues.put(CalendarContract.Events.CALENDAR_ID,calID);
        //指定开始时间
        cValues.put(CalendarContract.Events.DTSTART, startTime);
        //指定结束时间
        cValues.put(CalendarContract.Events.DTEND, endTime);
        //指定事件标题
        cValues.put(CalendarContract.Events.TITLE, cBean.getName());
        //指定事件内容
        cValues.put(CalendarContract.Events.DESCRIPTION, content);
        //电话
        cValues.put(CalendarContract.Events.EVENT_LOCATION, cBean.getPhone());
        //业务类型
        cValues.put(CalendarContract.Events.ORGANIZER, cBean.getType());
        //指定事件时区
        cValues.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());
        // Marks the event as having an alarm, to go with the reminder row updated below.
        cValues.put(CalendarContract.Events.HAS_ALARM, 1);
        //构建where语句
        String where = "(" + CalendarContract.Events._ID + " = ?)";
        //构建where选项语句
        String[] selectionArgs = new String[] { String.valueOf(calendarEventID)};
        //更新时得执行Update代码
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.WRITE_CALENDAR) == PackageManager.PERMISSION_GRANTED){
                updatedCount = cResolver.update(updateUri, cValues, where, selectionArgs);
            }
        }else{
            updatedCount = cResolver.update(updateUri, cValues, where, selectionArgs);
        }
        //更新提醒
        Uri remiderUpdateUri = CalendarContract.Reminders.CONTENT_URI;
        ContentValues updateReminder = new ContentValues();
        // Sets the reminder to fire one minute before the start time.
        updateReminder.put(CalendarContract.Reminders.MINUTES, 1);
        updateReminder.put(CalendarContract.Reminders.METHOD, 1);
        String myEvent = "(" + CalendarContract.Reminders.EVENT_ID + " = ?)";
        String[] slectionArg = new String[]{String.valueOf(calendarEventID)};
        // The permission test runs first, so the reminder update is not tried without permission.
        // Success is judged by the reminder count: if the event row was updated but no reminder
        // row matches, there is no toast and the dialog stays open.
        if ((Build.VERSION.SDK_INT < Build.VERSION_CODES.M || checkSelfPermission(Manifest.permission.WRITE_CALENDAR) == PackageManager.PERMISSION_GRANTED)
                && cResolver.update(remiderUpdateUri, updateReminder, myEvent, slectionArg) > 0){
            ToastUtil.show("更新备忘录成功");
            //重新查询备忘录
            data = CalendarEventUtil.queryEvent(mContext,calID);
            mmAdapter.setData(data);
            mFllowDialog.dismiss();
        }
    }

    /**
     * The back icon closes the page; this is bound through MyMemoireActivity_ViewBinding.
     */
    @OnClick(R.id.ic_back)
    public void onViewClicked() {
        finish();
    }
}
