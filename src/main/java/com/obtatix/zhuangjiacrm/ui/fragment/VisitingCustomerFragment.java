/*
 * Shows a paged list of customer visit records with a search box and two rows of filter chips, one
 * for visit date and one for visit status, and offers map navigation to a tapped record's
 * location. Each filter tap, keystroke, pull-to-refresh and resume stores its value in a field and
 * calls getData from page 1, while loadMore asks getData for the next page. getData sends every
 * filter field together with pageNo and pageSize, and it keeps only the response to the newest
 * request by checking requestSeq. getDataNum runs only on resume; it rebuilds both chip rows,
 * setting a flag on each chip that has unvisited records.
 */
package com.obtatix.zhuangjiacrm.ui.fragment;

import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.obtatix.zhuangjiacrm.ui.base.SwipeRefreshBaseFragment;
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

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import com.obtatix.zhuangjiacrm.config.Constants;

/**
 * Extends a swipe-refresh base fragment that supplies requestDataRefresh, loadMore, setLoadEnable,
 * the progress helpers, the scroll listener and the loadFailed handler.
 */
public class VisitingCustomerFragment extends SwipeRefreshBaseFragment {

    @BindView(R.id.edittext_search)
    EditText editTextSearch;

    @BindView(R.id.number_tv)
    TextView numberTv;
    @BindView(R.id.recyclerview1)
    RecyclerView recyclerview1;
    @BindView(R.id.recyclerview2)
    RecyclerView recyclerview2;
    @BindView(R.id.recyclerview3)
    EmptyRecyclerView recyclerview3;

    /**
     * Adapter for the horizontal date-chip row; it reads mDataList.
     */
    private RadioButtonAdapter radioButtonAdapter1;
    /**
     * Adapter for the horizontal status-chip row; it reads mDataList1.
     */
    private RadioButtonAdapter radioButtonAdapter2;
    /**
     * Date chips in display order. The click handler indexes this list by position, so it must
     * match what radioButtonAdapter1 shows.
     */
    private List<Model> mDataList = new ArrayList<>();
    /**
     * Status chips in display order, indexed the same way by the status click handler.
     */
    private List<Model> mDataList1 = new ArrayList<>();
    /**
     * The adapter's list: the first page returned by getData, with later pages appended.
     */
    private List<VisitRecordsListBean.VisitRecordsListDTO> mDataList2 = new ArrayList<>();

    private ClientListAdapter clientListAdapter;
    //分页加载
    private int pageSize = 10;
    /**
     * 1-based page number. requestDataRefresh, the filters, the search and onResume reset it to 1
     * and loadMore increments it; a failed load steps it back. getData replaces the list only when
     * it equals 1.
     */
    private int pageNo = 1;

    /**
     * Sent as createBy in both requests. It is empty when no local user is stored.
     */
    private String zid = "";
    //搜索文字
    private String searchKey = "";
    //状态
    private String status = "";
    //时间
    private String dayType = "";

    /**
     * The most recently decoded list response, which getData reads for the total count and the
     * page items.
     */
    private VisitRecordsListBean bean;


    /**
     * Chip flags, each "1" or "0". getDataNum sets a flag to "1" when its matching server entry
     * reports notVisitRecordsNum greater than 0, and passes it as the third Model argument when it
     * rebuilds the chips.
     */
    private String todayNot = "0";
    private String tomorrowNot = "0";
    private String acquiredNot = "0";
    private String day30Not = "0";
    private String notVisitRecord = "0";

    /**
     * Destination coordinates, set by the record click handler before the map dialog opens, so the
     * map callbacks use the tapped record.
     */
    private Double latitude;
    private Double longitude;
    //导航地址
    private String locationName = "";
    /**
     * Incremented by each getData call. Callbacks compare their captured copy with it to discard
     * responses that a newer request has overtaken.
     */
    private int requestSeq = 0;
    /**
     * Holds only the subscription from the latest getData. Each call overwrites it, and
     * onDestroyView unsubscribes it.
     */
    private Subscription listSubscription;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_visiting_customer;
    }

    @Override
    public void createView(ViewGroup container, View parentView, Bundle savedInstanceState) throws
            Exception {
        // The local user may be absent, so zid falls back to an empty string.
        if (null == SPUitl.getLocalUser()) {
            zid = "";
        } else {
            zid = SPUitl.getLocalUser().getUser().getZid();
        }
        //来访日期筛选
        radioButtonAdapter1 = new RadioButtonAdapter(getActivity(), mDataList);
        recyclerview1.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager
                .HORIZONTAL, false));
        recyclerview1.setAdapter(radioButtonAdapter1);
        radioButtonAdapter1.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View v, int position) {
                // Picking a date chip sets dayType and reloads from the first page.
                dayType = mDataList.get(position).getIconRes();
                pageNo = 1;
                getData();

            }
        });
        //来访记录
        radioButtonAdapter2 = new RadioButtonAdapter(getActivity(), mDataList1);
        recyclerview2.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager
                .HORIZONTAL, false));
        recyclerview2.setAdapter(radioButtonAdapter2);
        radioButtonAdapter2.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View v, int position) {
                // The clicked chip's getIconRes value becomes the status filter. The list then
                // reloads from page 1 with dayType and searchKey unchanged.
                status = mDataList1.get(position).getIconRes();
                pageNo = 1;
                getData();
            }
        });
        //客源列表

        clientListAdapter = new ClientListAdapter(getActivity(), mDataList2);
        // The scroll listener comes from the base class and is attached before the layout manager
        // and the adapter.
        recyclerview3.addOnScrollListener(onRcvScrollListener);
        recyclerview3.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerview3.setAdapter(clientListAdapter);
        clientListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View v, int position) {
                // Position indexes mDataList2, which holds every loaded page.
                locationName = mDataList2.get(position).getRealAddress();
                // Records without coordinates only show a toast, and the dialog never opens.
                if (TextUtils.isEmpty(mDataList2.get(position).getLatitudeAndLongitude())) {
                    // 经纬度为空
                    ToastUtil.show("暂无经纬度信息，无法导航！");
                } else {
                    // 格式为 "经度,纬度"
                    String[] sourcePicsAry = mDataList2.get(position).getLatitudeAndLongitude()
                            .split("\\,");
                    // Example: "116.40,39.90" splits into ["116.40", "39.90"], which gives
                    // longitude 116.40 and latitude 39.90.
                    longitude = Double.valueOf(sourcePicsAry[0]);
                    latitude = Double.valueOf(sourcePicsAry[1]);
                    // The three listeners are passed in order: AMap (Gaode), Baidu, then Tencent.
                    DialogUtils.showMapDialog(getActivity(), new DialogUtils.OnDialogListener() {
                        @Override
                        public void onListener(View v) {
                            openGaoDeMap();
                        }
                    }, new DialogUtils.OnDialogListener() {
                        @Override
                        public void onListener(View v) {
                            openBaiDuMap();
                        }
                    }, new DialogUtils.OnDialogListener() {
                        @Override
                        public void onListener(View v) {
                            openTencentMap();
                        }
                    });
                }
            }
        });
        // Added last in createView, after the adapters are set up, so any text change can safely
        // trigger getData.
        editTextSearch.addTextChangedListener(textWatcher);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume refreshes the chip flags and reloads the list from page 1, so pages loaded
        // before the fragment was left are replaced.
        getDataNum();
        pageNo = 1;
        getData();
    }

    private void openGaoDeMap() {
        if (MapUtil.isGdMapInstalled()) {
            // All three openers pass the same arguments, with the stored latitude, longitude and
            // locationName as the destination.
            MapUtil.openGaoDeNavi(getActivity(), 0.0, 0.0, null, latitude, longitude, locationName);
        } else {
            ToastUtil.show("尚未安装高德地图");
        }
    }

    private void openBaiDuMap() {
        if (MapUtil.isBaiduMapInstalled()) {
            MapUtil.openBaiDuNavi(getActivity(), 0.0, 0.0, null, latitude, longitude, locationName);
        } else {
            ToastUtil.show("尚未安装百度地图");
        }
    }

    private void openTencentMap() {
        if (MapUtil.isTencentMapInstalled()) {
            MapUtil.openTencentMap(getActivity(), 0.0, 0.0, null, latitude, longitude, locationName);
        } else {
            ToastUtil.show("尚未安装腾讯图");
        }
    }

    /**
     * Requests per-category counts for the current user and search key. It does not send status or
     * dayType. Network errors go to the inherited loadFailed handler.
     */
    private void getDataNum() {
        HashMap<String, String> param = new HashMap<>();
        param.put("createBy", zid);
        param.put("searchKey", searchKey);
        param.put("type", "comeVisit");
        APIService api = new APIFactory().create(APIService.class);
        // The parameter map is encoded by AppHelper, the device and app values go alongside it,
        // and the request runs on the IO scheduler with its result delivered on the main thread.
        api.visitRecordsNum(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper
                        .getVersionName(),
                App.phoneType, App.requestType, App.userCode).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        setCancleState();
                        if (rbResponse.code == Constants.SUCCESS) {
                            // The payload is AES-decrypted to a JSON string and then parsed with
                            // Gson.
                            String s = AESUtils.desAESCode(rbResponse.data);
                            ResultBean bean = new Gson().fromJson(s, ResultBean.class);
                            Log.d("selecDutiesCalendar--", s);
                            // Each result entry is matched by its type name against the five
                            // flags. Entries with other types are ignored, and a flag whose type
                            // is absent keeps its previous value.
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

                            //来访日期筛选
                            mDataList.clear();
                            mDataList.add(0, new Model("全部", "", "0"));
                            mDataList.add(1, new Model("今日来访", "today", todayNot));
                            mDataList.add(2, new Model("明日来访", "tomorrow", tomorrowNot));
                            mDataList.add(3, new Model("后日来访", "acquired", acquiredNot));
                            mDataList.add(4, new Model("30日来访", "30day", day30Not));
                            radioButtonAdapter1.setData(mDataList);
                            //来访记录
                            mDataList1.clear();
                            // The status values are "", "0" and "1". Only the "未来访" chip carries a
                            // computed flag.
                            mDataList1.add(new Model("全部", "", "0"));
                            mDataList1.add(new Model("未来访", "0", notVisitRecord));
                            mDataList1.add(new Model("已来访", "1", "0"));
                            radioButtonAdapter2.setData(mDataList1);

                        } else {
                            setCancleState();
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, loadFailed);
    }

    /**
     * Builds the list request from the current filters and paging fields. Numbers are sent as
     * strings, so pageNo 2 becomes "2".
     */
    private void getData() {
        showProgress();
        // The sequence number is captured before the request, so this request's callbacks can tell
        // whether it is still the newest.
        final int seq = ++requestSeq;
        HashMap<String, String> param = new HashMap<>();
        param.put("createBy", zid);
        param.put("searchKey", searchKey);
        param.put("type", "comeVisit");
        //状态
        param.put("status", status);
        //时间
        param.put("dayType", dayType);
        param.put("pageSize", "" + pageSize);
        param.put("pageNo", "" + pageNo);
        APIService api = new APIFactory().create(APIService.class);
        // The subscription is kept so that onDestroyView can cancel the newest list request.
        listSubscription = api.visitRecordsList(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper
                        .getVersionName(),
                App.phoneType, App.requestType, App.userCode).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        setCancleState();
                        // dismiss and setCancleState run before this check, so the progress
                        // indicator clears even for a stale response. Example: typing "a" then
                        // "ab" sends seq 1 and seq 2; if seq 1 returns last, requestSeq is 2, and
                        // that reply is dropped.
                        if (seq != requestSeq) {
                            return;
                        }
                        if (rbResponse.code == Constants.SUCCESS) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            bean = new Gson().fromJson(s, VisitRecordsListBean.class);
                            Log.d("selecDutiesCalendar--", s);

                            // Shows the server's total count, not the number of rows loaded so
                            // far.
                            numberTv.setText("客源数：" + bean.getVisitRecordsNum());
                            //分页加载
                            // Later pages are appended to the adapter's list, which is mDataList2.
                            if (pageNo == 1) {
                                // On page 1, mDataList2 is replaced by the new list object, so the
                                // record click handler indexes the list just handed to the
                                // adapter.
                                mDataList2 = bean.getVisitRecordsList();
                                clientListAdapter.setData(mDataList2);
                            } else {
                                clientListAdapter.addData(bean.getVisitRecordsList());
                            }

                            // Only a full page keeps loadMore enabled.
                            if (bean.getVisitRecordsList().size() < pageSize) {
                                // Example with pageSize 10: a page of 7 items disables paging,
                                // while a page of exactly 10 keeps it enabled, even if the next
                                // page turns out empty.
                                setLoadEnable(false);
                            } else {
                                setLoadEnable(true);
                            }

                        } else {
                            ToastUtil.show(rbResponse.msg);
                            if (pageNo > 1) {
                                // Steps back so the next loadMore asks for the same page again.
                                // Page 1 stays at 1.
                                pageNo--;
                            }
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        dismiss();
                        setCancleState();
                        // Only the newest request may roll back pageNo, so a late error from an
                        // older request cannot shift the page count.
                        if (seq == requestSeq && pageNo > 1) {
                            pageNo--;
                        }
                    }
                });
    }

    /**
     * Sends a request on every keystroke without debounce, from page 1. Only the response to the
     * latest request is shown.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int
                after) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Reads the field's current text, which is the same content as the editable. The
            // search then restarts at page 1 with status and dayType kept.
            String input = editTextSearch.getText().toString();
            searchKey = input;
            Log.d("input--", input);
            pageNo = 1;
            getData();
        }
    };

    @Override
    public void requestDataRefresh() {
        // Only the list reloads here. The chip flags are refreshed only by onResume through
        // getDataNum.
        pageNo = 1;
        getData();
    }

    @Override
    public void loadMore() {
        // pageNo is incremented before the request, and getData's failure paths decrement it
        // again.
        pageNo += 1;
        getData();
    }

    @Override
    public void onDestroyView() {
        // Cancelling the latest list request stops its callbacks from touching numberTv or the
        // adapter after the view is destroyed.
        if (listSubscription != null) {
            listSubscription.unsubscribe();
        }
        super.onDestroyView();
    }
}
