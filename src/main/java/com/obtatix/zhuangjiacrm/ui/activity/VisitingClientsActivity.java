/*
 * Lists the current user's client visit records with two filter rows (visit day and visited
 * status), a search box, pull-to-refresh and paged loading, and offers navigation to a record's
 * address through one of three map apps. Each resume fetches per-category counts, which rebuild
 * both filter rows with a "1"/"0" marker, and reloads page 1. Filter taps, keystrokes and refresh
 * reset pageNo to 1 before calling getData; loadMore advances it first. getData numbers each
 * request so only the newest response changes the list or pageNo. Response data is decrypted with
 * AESUtils and parsed with Gson.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.obtatix.zhuangjiacrm.App;
import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.javabean.RBResponse;
import com.obtatix.zhuangjiacrm.javabean.ResultBean;
import com.obtatix.zhuangjiacrm.javabean.VisitRecordsListBean;
import com.obtatix.zhuangjiacrm.listener.OnItemClickListener;
import com.obtatix.zhuangjiacrm.network.APIFactory;
import com.obtatix.zhuangjiacrm.network.APIService;
import com.obtatix.zhuangjiacrm.ui.activity.gridview.Model;
import com.obtatix.zhuangjiacrm.ui.adapter.ClientListAdapter;
import com.obtatix.zhuangjiacrm.ui.adapter.RadioButtonAdapter;
import com.obtatix.zhuangjiacrm.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjiacrm.utils.AESUtils;
import com.obtatix.zhuangjiacrm.utils.AppHelper;
import com.obtatix.zhuangjiacrm.utils.DialogUtils;
import com.obtatix.zhuangjiacrm.utils.MapUtil;
import com.obtatix.zhuangjiacrm.utils.SPUitl;
import com.obtatix.zhuangjiacrm.utils.ToastUtil;
import com.obtatix.zhuangjiacrm.widget.EmptyRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import com.obtatix.zhuangjiacrm.config.Constants;

/**
 * 拜访客户
 */
public class VisitingClientsActivity extends SwipeRefreshBaseActivity {

    @BindView(R.id.back_img)
    ImageView backImng;
    @BindView(R.id.edittext_search)
    EditText editTextSearch;
    @BindView(R.id.recyclerview1)
    RecyclerView recyclerview1;
    @BindView(R.id.recyclerview2)
    RecyclerView recyclerview2;
    @BindView(R.id.number_tv)
    TextView numberTv;

    @BindView(R.id.recyclerview3)
    EmptyRecyclerView recyclerview3;
    private ClientListAdapter clientListAdapter;

    private RadioButtonAdapter radioButtonAdapter1;
    private RadioButtonAdapter radioButtonAdapter2;

    /**
     * Day filter options; each Model's second argument is the value sent as dayType and the third
     * is the unvisited marker.
     */
    private List<Model> mDataList = new ArrayList<>();
    /**
     * Status filter options; the second Model argument is sent as status: "" for all, "0"
     * unvisited, "1" visited.
     */
    private List<Model> mDataList1 = new ArrayList<>();
    /**
     * Rows behind the click handler; page 1 replaces this reference with the parsed list.
     */
    private List<VisitRecordsListBean.VisitRecordsListDTO> mDataList2 = new ArrayList<>();
    private VisitRecordsListBean bean;
    /**
     * Sent as createBy in both requests; stays empty when no local user is stored.
     */
    private String zid = "";
    private String searchKey = "";
    private String status = "";
    /**
     * Starts from the intent extra, so it is null when the caller passed no "dayType" and goes
     * into the request map as null.
     */
    private String dayType = "";
    /**
     * These five flags become "1" when the count response reports more than zero unvisited records
     * for their category, else "0", and feed the filter markers.
     */
    private String todayNot = "0";
    private String tomorrowNot = "0";
    private String acquiredNot = "0";
    private String day30Not = "0";
    private String notVisitRecord = "0";
    private String locationName = "";
    /**
     * Index preselected in the day row, taken from the "position" extra.
     */
    private int position = 0;
    /**
     * Coordinates of the last tapped record, read by the three map launchers.
     */
    private Double longitude;
    private Double latitude;
    /**
     * Bumped by every getData call; each response compares it with the value captured at its
     * request to find out whether it is still the newest.
     */
    private int requestSeq = 0;

    @Override
    public int providerLayoutId() {
        return R.layout.activity_visiting_clients;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without a stored user the requests go out with an empty createBy.
        if (SPUitl.getLocalUser() == null) {
            zid = "";
        } else {
            zid = SPUitl.getLocalUser().getUser().getZid();
        }
        position = getIntent().getIntExtra("position", 0);
        dayType = getIntent().getStringExtra("dayType");

        backImng.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //拜访日期
        radioButtonAdapter1 = new RadioButtonAdapter(this, mDataList);

        recyclerview1.setLayoutManager(new LinearLayoutManager(VisitingClientsActivity.this, LinearLayoutManager.HORIZONTAL, false));
        recyclerview1.setAdapter(radioButtonAdapter1);
        // Set before any day options exist; the options arrive later from getDataNum.
        radioButtonAdapter1.setClickPos(position);
        radioButtonAdapter1.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View v, int position) {
                // For example, tapping "今日拜访" sets dayType to "today", and "全部" sets it to "".
                dayType = mDataList.get(position).getIconRes();
                // A filter change reloads from the first page.
                pageNo = 1;
                getData();


            }
        });

        //状态
        radioButtonAdapter2 = new RadioButtonAdapter(this, mDataList1);

        recyclerview2.setLayoutManager(new LinearLayoutManager(VisitingClientsActivity.this, LinearLayoutManager.HORIZONTAL, false));
        recyclerview2.setAdapter(radioButtonAdapter2);
        radioButtonAdapter2.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View v, int position) {
                status = mDataList1.get(position).getIconRes();
                pageNo = 1;
                getData();

            }
        });
        clientListAdapter = new ClientListAdapter(this, mDataList2);
        recyclerview3.addOnScrollListener(onRcvScrollListener);
        recyclerview3.setLayoutManager(new LinearLayoutManager(this));
        recyclerview3.setAdapter(clientListAdapter);
        clientListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View v, int position) {

                // The address becomes the destination name handed to the chosen map app.
                locationName = mDataList2.get(position).getDetailAddress();

                if (TextUtils.isEmpty(mDataList2.get(position).getLatitudeAndLongitude())) {
                    ToastUtil.show("暂无经纬度信息，无法导航！");
                } else {
                    // The string is read as "longitude,latitude": the first part becomes longitude
                    // and the second latitude.
                    String[] sourcePicsAry = mDataList2.get(position).getLatitudeAndLongitude().split("\\,");
                    longitude = Double.valueOf(sourcePicsAry[0]);
                    latitude = Double.valueOf(sourcePicsAry[1]);
                    // The three listeners are passed in the order Gaode, Baidu, Tencent.
                    DialogUtils.showMapDialog(VisitingClientsActivity.this, new DialogUtils.OnDialogListener() {
                        @Override
                        public void onListener(View v) {
                            //高德地图
                            openGaoDeMap();
                        }
                    }, new DialogUtils.OnDialogListener() {
                        @Override
                        public void onListener(View v) {
                            //百度地图
                            openBaiDuMap();
                        }
                    }, new DialogUtils.OnDialogListener() {
                        @Override
                        public void onListener(View v) {
                            //腾讯地图
                            openTencentMap();
                        }
                    });
                }
            }
        });


        // Each keystroke triggers a new request, so responses from several requests can arrive in
        // any order; getData applies only the latest.
        editTextSearch.addTextChangedListener(textWatcher);


    }

    @Override
    protected void onResume() {
        super.onResume();
        /**
         * 获取拜访数量
         */
        getDataNum();
        // onResume also runs right after onCreate, so the first list load happens here, and
        // returning from another screen reloads page 1.
        pageNo = 1;
        getData();
    }

    //搜索框输入
    private TextWatcher textWatcher = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Clearing the box also triggers a reload, with an empty searchKey.
            String content = editTextSearch.getText().toString();

            searchKey = content;
            Log.d("input--", content);
            pageNo = 1;
            getData();
        }
    };

    /**
     * 获取拜访数量
     */
    private void getDataNum() {

        // Counts are requested without status, dayType or paging, so they follow only the current
        // search text.
        final HashMap<String, String> param = new HashMap<>();
        param.put("createBy", zid);
        param.put("searchKey", searchKey);
        param.put("type", "visit");

        APIService api = new APIFactory().create(APIService.class);
        api.visitRecordsNum(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(),
                        App.phoneType, App.requestType, App.userCode).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        // Progress and refresh state are reset whatever the code is.
                        dismiss();
                        setCancleState();
                        if (rbResponse.code == Constants.SUCCESS) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            ResultBean bean = new Gson().fromJson(s, ResultBean.class);
                            Log.d("selecDutiesCalendar--", s);


                            // Each entry is matched against the five type names on its own, so a
                            // category missing from the result keeps its previous flag; e.g. a
                            // result holding only {todayNot, 3} sets todayNot to "1" and leaves
                            // the others unchanged.
                            for (int i = 0; i < bean.result.size(); i++) {
                                if ("todayNot".equals(bean.result.get(i).getType())) {
                                    if (bean.result.get(i).notVisitRecordsNum > 0) {
                                        todayNot = "1";
                                    } else {
                                        todayNot = "0";
                                    }
                                }
                                if ("tomorrowNot".equals(bean.result.get(i).getType())) {
                                    if (bean.result.get(i).notVisitRecordsNum > 0) {
                                        tomorrowNot = "1";
                                    } else {
                                        tomorrowNot = "0";
                                    }
                                }
                                if ("acquiredNot".equals(bean.result.get(i).getType())) {
                                    if (bean.result.get(i).notVisitRecordsNum > 0) {
                                        acquiredNot = "1";
                                    } else {
                                        acquiredNot = "0";
                                    }
                                }
                                if ("day30Not".equals(bean.result.get(i).getType())) {
                                    if (bean.result.get(i).notVisitRecordsNum > 0) {
                                        day30Not = "1";
                                    } else {
                                        day30Not = "0";
                                    }
                                }
                                if ("notVisitRecord".equals(bean.result.get(i).getType())) {
                                    if (bean.result.get(i).notVisitRecordsNum > 0) {
                                        notVisitRecord = "1";
                                    } else {
                                        notVisitRecord = "0";
                                    }
                                }
                            }

                            // Both rows are rebuilt from scratch each time so repeated resumes do
                            // not duplicate options; "全部" and "已拜访" always carry marker "0".
                            mDataList.clear();

                            mDataList.add(0, new Model("全部", "", "0"));
                            mDataList.add(1, new Model("今日拜访", "today", todayNot));
                            mDataList.add(2, new Model("明日拜访", "tomorrow", tomorrowNot));
                            mDataList.add(3, new Model("后日拜访", "acquired", acquiredNot));
                            mDataList.add(4, new Model("30日拜访", "30day", day30Not));
                            radioButtonAdapter1.setData(mDataList);


                            mDataList1.clear();
                            mDataList1.add(new Model("全部", "", "0"));
                            mDataList1.add(new Model("未拜访", "0", notVisitRecord));
                            mDataList1.add(new Model("已拜访", "1", "0"));

                            radioButtonAdapter2.setData(mDataList1);

                        } else {
                            setCancleState();
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, loadFailed);

    }

    /**
     * 高德地图
     */
    private void openGaoDeMap() {
        // Each launcher checks that its app is installed and otherwise shows a toast; the
        // destination is the last tapped record's latitude, longitude and address.
        boolean isGdMapInstalled = MapUtil.isGdMapInstalled();
        if (isGdMapInstalled) {
            MapUtil.openGaoDeNavi(this, 0, 0, null, latitude, longitude, locationName);
        } else {
            ToastUtil.show("尚未安装高德地图");
        }
    }

    /**
     * 百度地图
     */
    private void openBaiDuMap() {
        boolean isBaiduMapInstalled = MapUtil.isBaiduMapInstalled();
        if (isBaiduMapInstalled) {
            MapUtil.openBaiDuNavi(this, 0, 0, null, latitude, longitude, locationName);
        } else {
            ToastUtil.show("尚未安装百度地图");
        }
    }

    /**
     * 腾讯地图
     */
    private void openTencentMap() {
        boolean isTencentMapInstalled = MapUtil.isTencentMapInstalled();
        if (isTencentMapInstalled) {
            MapUtil.openTencentMap(this, 0, 0, null, latitude, longitude, locationName);
        } else {
            ToastUtil.show("尚未安装腾讯图");
        }
    }


    private void getData() {

        showProgress();
        // Captured before the request so the callbacks can tell whether a newer getData has been
        // issued since.
        final int seq = ++requestSeq;

        final HashMap<String, String> param = new HashMap<>();
        param.put("createBy", zid);
        param.put("searchKey", searchKey);
        param.put("type", "visit");
        param.put("status", status);
        param.put("dayType", dayType);
        // Paging values are sent as strings, like every other parameter.
        param.put("pageSize", pageSize + "");
        param.put("pageNo", pageNo + "");

        APIService api = new APIFactory().create(APIService.class);
        addSubscription(api.visitRecordsList(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(),
                        App.phoneType, App.requestType, App.userCode).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        setCancleState();
                        // A superseded response has already hidden the progress and reset the
                        // refresh state above, but it leaves the list and pageNo alone.
                        if (seq != requestSeq) {
                            return;
                        }
                        if (rbResponse.code == Constants.SUCCESS) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            bean = new Gson().fromJson(s, VisitRecordsListBean.class);
                            Log.d("selecDutiesCalendar--", s);

                            // The total shown comes from the server count, not from the number of
                            // rows loaded.
                            numberTv.setText("客源数：" + bean.getVisitRecordsNum());
                            // An empty first page clears the adapter; an empty later page leaves
                            // it untouched.
                            if (bean.getVisitRecordsList().size() > 0) {

                                // The field is the adapter's own list, so it holds all loaded
                                // rows; the item click handler reads positions from this field.
                                // Page 1 replaces the adapter contents; later pages append.
                                if (pageNo == 1) {
                                    mDataList2 = bean.getVisitRecordsList();
                                    clientListAdapter.setData(mDataList2);
                                } else {
                                    clientListAdapter.addData(bean.getVisitRecordsList());
                                }
                                // A short page ends paging: with pageSize 10, a page of 7 disables
                                // load-more, while a full page of 10 keeps it on, and if the next
                                // page is empty the else branch disables it.
                                if (bean.getVisitRecordsList().size() < pageSize) {
                                    setLoadEnable(false);
                                } else {
                                    setLoadEnable(true);
                                }

                            } else {
                                if (pageNo == 1) {
                                    mDataList2 = new ArrayList<>();
                                    clientListAdapter.setData(mDataList2);
                                }
                                setLoadEnable(false);
                            }

                        } else {
                            setCancleState();
                            ToastUtil.show(rbResponse.msg);
                            // Stepping back means the next loadMore asks for the same page again;
                            // e.g. loadMore from 2 to 3 fails, pageNo returns to 2, and the next
                            // loadMore requests 3 again.
                            if (pageNo > 1) {
                                pageNo--;
                            }
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        dismiss();
                        setCancleState();
                        // Only the newest request may step pageNo back, so a stale failure cannot
                        // undo a later page change.
                        if (seq == requestSeq && pageNo > 1) {
                            pageNo--;
                        }
                    }
                }));

    }

    @Override
    public void requestDataRefresh() {
        // Pull-to-refresh discards the loaded pages and starts again from page 1 with the current
        // filters and search text.
        pageNo = 1;
        getData();
    }

    @Override
    public void loadMore() {
        // Advances before requesting so the next page is fetched and appended; a failed load
        // steps it back.
        pageNo++;
        getData();
    }
}
