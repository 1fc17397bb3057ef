/*
 * Shows one visit record read-only. onCreate reads the record id from the "id" extra and the
 * logged-in user's zid, wires the back and call buttons, and calls getData to fetch the detail.
 * When the response code is 1001, the decrypted JSON becomes bean and initView fills name, phone
 * and remarks. Visit time, check-in address and sales remarks appear only when non-empty, and the
 * record's images go into a three-column grid. Tapping an image opens a viewer with the whole list
 * and the tapped index.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.obtatix.zhuangjiacrm.App;
import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.config.Constants;
import com.obtatix.zhuangjiacrm.javabean.RBResponse;
import com.obtatix.zhuangjiacrm.javabean.VisitRecordsDetailBean;
import com.obtatix.zhuangjiacrm.network.APIFactory;
import com.obtatix.zhuangjiacrm.network.APIService;
import com.obtatix.zhuangjiacrm.ui.adapter.PicListAdapter;
import com.obtatix.zhuangjiacrm.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjiacrm.utils.AESUtils;
import com.obtatix.zhuangjiacrm.utils.AppHelper;
import com.obtatix.zhuangjiacrm.utils.SPUitl;
import com.obtatix.zhuangjiacrm.utils.StringUtils;
import com.obtatix.zhuangjiacrm.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class AlreadyPayAVisitActivity extends SwipeRefreshBaseActivity {

    @BindView(R.id.contract_name)
    TextView contract_name;
    @BindView(R.id.client_phong)
    TextView client_phong;
    @BindView(R.id.client_rimake)
    TextView client_rimake;
    @BindView(R.id.current_time)
    TextView current_time;
    @BindView(R.id.location_tv)
    TextView location_tv;
    @BindView(R.id.pic_ly)
    LinearLayout pic_ly;
    @BindView(R.id.pic_lv)
    RecyclerView picLv;
    @BindView(R.id.pic_number)
    TextView pic_number;
    @BindView(R.id.market_theory)
    TextView market_theory;
    private String zid = "";
    private String id = "";
    /**
     * Set only by a successful getData; initView and both click handlers read visitRecords from
     * it.
     */
    private VisitRecordsDetailBean bean;
    private ArrayList<String> listPic = new ArrayList<>();

    @Override
    public int providerLayoutId() {
        return R.layout.activity_already_pay_a_visit;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (SPUitl.getLocalUser() == null) {
            zid = "";
        } else {
            zid = SPUitl.getLocalUser().getUser().getZid();
        }
        id = getIntent().getStringExtra("id");
        findViewById(R.id.finish_back_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.tv_call).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bean != null && bean.visitRecords != null) {
                    AppHelper.callPhone(bean.visitRecords.getMobilePhone());
                }
            }
        });
        getData();
    }

    /**
     * Requests the detail with createBy set to zid and the record id. Any other response code only
     * shows the server message and leaves the views unfilled.
     */
    private void getData() {
        showProgress();
        HashMap<String, String> param = new HashMap<>();
        param.put("createBy", zid);
        param.put("id", id);
        APIService api = new APIFactory().create(APIService.class);
        api.visitRecordsDetail(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        if (rbResponse.code == Constants.SUCCESS) { //成功返回数据
                            String s = AESUtils.desAESCode(rbResponse.data);
                            bean = new Gson().fromJson(s, VisitRecordsDetailBean.class);
                            Log.d("selecDutiesCalendar--", s);
                            initView();
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        dismiss();
                        Log.e("selecDutiesCalendar--", "visitRecordsDetail failed", throwable);
                    }
                });
    }

    private void initView() {
        contract_name.setText(bean.visitRecords.getCustomerName());
        client_phong.setText(bean.visitRecords.getMobilePhone());
        client_rimake.setText(bean.visitRecords.getRemarks());
        // A blank optional field hides its view instead of showing a bare label prefix.
        if(!TextUtils.isEmpty(bean.visitRecords.getRealVisitDate())) {
            current_time.setText("来访时间：" + StringUtils.timedate3(bean.visitRecords.getRealVisitDate()));
        }else{
            current_time.setVisibility(View.GONE);
        }
        if(!TextUtils.isEmpty(bean.visitRecords.getRealAddress())) {
            location_tv.setText("打卡：" + bean.visitRecords.getRealAddress());
        }else{
            location_tv.setVisibility(View.GONE);
        }
        if(!TextUtils.isEmpty(bean.visitRecords.getSaleRemarks())) {
            market_theory.setText("销售说：" + bean.visitRecords.getSaleRemarks());
        }else{
            market_theory.setVisibility(View.GONE);
        }
        // Images arrive as one string separated by "|"; it is turned into commas and then split,
        // so "a|b|c|d" gives four entries. String.split drops trailing empty strings, so a
        // trailing separator adds no entry, but an empty middle segment stays as an empty entry.
        if(!TextUtils.isEmpty(bean.visitRecords.getImg())) {
            pic_ly.setVisibility(View.VISIBLE);
            // Clearing first keeps a repeated initView from duplicating entries.
            listPic.clear();
            picString = bean.visitRecords.getImg().replaceAll("\\|", ",");
            String[] sourcePicsAry = picString.split("\\,");
            for (int j = 0; j < sourcePicsAry.length; j++) {
                String picUrl = sourcePicsAry[j];
                listPic.add(picUrl);
            }
            // The badge shows the full count, not the overflow: five images show "+5", and three
            // or fewer hide it.
            if (listPic.size() > 3) {
                pic_number.setVisibility(View.VISIBLE);
                pic_number.setText("+" + listPic.size());
            } else {
                pic_number.setVisibility(View.GONE);
            }
            PicListAdapter picListAdapter = new PicListAdapter(mContext, listPic);
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            picListAdapter.setData(listPic);
            // The grid manager set here is the one the list actually uses.
            picLv.setLayoutManager(new GridLayoutManager(mContext,3));
            picLv.setAdapter(picListAdapter);
            picListAdapter.setOnItemClickListener(new PicListAdapter.OnItemClickListener() {
                @Override
                public void onClickItem(View v, int i) {
                    // The viewer receives the comma-joined string rebuilt from the record, rather
                    // than listPic, plus the tapped index as clickPosition.
                    String picStr = bean.visitRecords.getImg().replaceAll("\\|", ",");
                    Intent intent = new Intent(mContext, SeeMorePicAcitivity3.class);
                    intent.putExtra("picList", picStr);
                    intent.putExtra("clickPosition", i);
                    mContext.startActivity(intent);
                }
            });
        }else{
            pic_ly.setVisibility(View.GONE);
        }

    }

    /**
     * Comma-separated form of the image string from the last initView.
     */
    private String picString = "";
}
