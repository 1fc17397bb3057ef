/*
 * Shows the logged-in user's attendance totals for one chosen month. On creation it sets the year
 * and month to today's and requests that month's counts. The previous and next picker buttons
 * change the month, wrapping across years, relabel the picker and request again. The shared year
 * and month fields are the only state linking the picker to the request. A response with code 1001
 * is decrypted, parsed with Gson, and its first attendance entry fills six text views; any other
 * code shows the server's message as a toast.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.base.BaseSmartRefreshActivity;
import com.obtatix.zhuangjiacrm.bean.BaseResponse;
import com.obtatix.zhuangjiacrm.bean.attendanceBean;
import com.obtatix.zhuangjiacrm.network.APIService;
import com.obtatix.zhuangjiacrm.network.RetrofitUtil;
import com.obtatix.zhuangjiacrm.utils.AESUtils;
import com.obtatix.zhuangjiacrm.utils.AppHelper;
import com.obtatix.zhuangjiacrm.utils.LogUtils;
import com.obtatix.zhuangjiacrm.utils.SPUtil;
import com.obtatix.zhuangjiacrm.utils.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.Calendar;
import java.util.HashMap;
import com.obtatix.zhuangjiacrm.config.Constants;

public class MyCanlendarReportActivity extends BaseSmartRefreshActivity {


    @BindView(R.id.top_center)
    TextView topcenter;

    @BindView(R.id.realName)
    TextView txtrealName;
    @BindView(R.id.attendanceNum)
    TextView txtattendanceNum;
    @BindView(R.id.attendancePhotoNum)
    TextView txtattendancePhotoNum;
    @BindView(R.id.attendanceAbsenceNum)
    TextView txtattendanceAbsenceNum;
    @BindView(R.id.attendanceNormalNum)
    TextView txtattendanceNormalNum;
    @BindView(R.id.noAttendanceNum)
    TextView txtnoAttendanceNum;

    @BindView(R.id.pickerTitle)
    TextView pickerTitle;
    /**
     * Selected period, with month 1-based (1..12); the picker handlers keep it in range and
     * findAttendanceClockCount reads both fields on every request.
     */
    private int year;
    private int month;

    @Override
    public int setLayoutId() {
        return R.layout.mycanlendarreport;
    }

    @Override
    public String setTitle() {
        return "考勤统计";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        Calendar calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so adding 1 gives the 1..12 range the rest of the class
        // expects, e.g. 2 becomes 3.
        month = calendar.get(Calendar.MONTH)+1;
        pickerTitle.setText(year+"年"+month+"月");
        topcenter.setText("统计");
        // Loads the current month immediately; the success handler calls dismissLoading even
        // though nothing here starts a loading indicator.
        findAttendanceClockCount();
    }

    @OnClick({R.id.pickerLeft, R.id.pickerRight,R.id.top_left,R.id.item})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_left:
                finish();
                break;
            case R.id.pickerLeft:
                // Steps back one month: from January, month becomes 0, so it is reset to 12 and
                // the year drops by one.
                month--;
                if (month < 1) {
                    month = 12;
                    year--;
                }
                String strmonth = month+"";
                // Zero padding is only for the label, e.g. 5 shows as "05"; the int field stays 5.
                if (month < 10) {
                    strmonth = "0" + month;
                }
                pickerTitle.setText(year + "年" + strmonth + "月");
                findAttendanceClockCount();
                break;
            case R.id.pickerRight:
                // Steps forward: from December, month becomes 13, so it is reset to 1 and the year
                // rises by one.
                month++;
                if (month > 12) {
                    month = 1;
                    year++;
                }
                String strmonth1 = month+"";
                if (month < 10) {
                    strmonth1 = "0" + month;
                }
                pickerTitle.setText(year + "年" + strmonth1 + "月");
                findAttendanceClockCount();
                break;

            case R.id.item:
                // Starts MyCanlendarActivity with no extras, so the month chosen here is not
                // passed on.
                Intent intent = new Intent(mContext,MyCanlendarActivity.class);
                mContext.startActivity(intent);
                break;
        }
    }

    private void clearAttendanceViews() {
        txtrealName.setText("");
        txtattendanceNum.setText("");
        txtattendancePhotoNum.setText("");
        txtattendanceAbsenceNum.setText("");
        txtattendanceNormalNum.setText("");
        txtnoAttendanceNum.setText("");
    }

    /**
     * Builds the request from the current year and month fields, so callers must update them
     * first; it always asks for the first page of 10.
     */
    private void findAttendanceClockCount(){
        APIService apiService = new RetrofitUtil().create(APIService.class);
        HashMap map = new HashMap<>();
        String strmonth = month+"";
        // The server receives the month as two digits, e.g. 9 is sent as "09", matching the picker
        // label.
        if (month < 10) {
           strmonth = "0" + month;
        }
        map.put("createBy", "");
        map.put("year", ""+year);
        map.put("month", ""+strmonth);//月份
        // zid is read from the user stored through SPUtil.
        map.put("zid", SPUtil.getUser().getUser().getZid());
        map.put("pageSize", "10");
        map.put("pageNo", "1");

        // The whole map is encoded by AppHelper and sent with the device id and version name. The
        // call runs on the io scheduler, and results are delivered on the main thread so the views
        // can be updated.
        apiService.findAttendanceClockCount(AppHelper.enCodeParamForRetrofit(map), AppHelper.getDeviceId(), AppHelper.getVersionName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) throws Exception {
                        dismissLoading();
                        // Only code 1001 takes the parsing path; any other code just shows
                        // response.msg.
                        if (response.code == Constants.SUCCESS) {
                            // response.data arrives encrypted and must be decrypted with AESUtils
                            // before Gson can parse it.
                            String desRet = AESUtils.desAESCode(response.data);

                            LogUtils.showLong("考勤统计 " + desRet);
                            attendanceBean bean = new Gson().fromJson(desRet, attendanceBean.class);

                            // Only the first entry is shown. A null or empty list clears the views.
                            if (bean.getAttendance() != null && bean.getAttendance().size()>0){
                                txtrealName.setText(bean.getAttendance().get(0).getRealName());
                                // Appending "" turns each count into a String before it is passed
                                // to setText.
                                txtattendanceNum.setText(bean.getAttendance().get(0).getAttendanceNum()+"");
                                txtattendancePhotoNum.setText(bean.getAttendance().get(0).getAttendancePhotoNum()+"");
                                txtattendanceAbsenceNum.setText(bean.getAttendance().get(0).getAttendanceAbsenceNum()+"");
                                txtattendanceNormalNum.setText(bean.getAttendance().get(0).getAttendanceNormalNum()+"");
                                txtnoAttendanceNum.setText(bean.getAttendance().get(0).getNoAttendanceNum()+"");
                            } else {
                                clearAttendanceViews();
                            }
                        } else {
                            ToastUtil.show(response.msg);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Failures are printed, the views are cleared and a toast is shown. In RxJava
                        // this includes exceptions thrown in the success consumer, such as a Gson
                        // parse error.
                        throwable.printStackTrace();
                        clearAttendanceViews();
                        ToastUtil.show("加载失败");
                    }
                });
    }
}
