/*
 * Shows the signed-in user's client visit records as a paged list, filtered by a row of day chips,
 * a row of status chips and a search box, and offers map navigation to a tapped client. On resume,
 * getDataNum starts a request for unvisited counts that rebuilds both chip rows with a flag per
 * chip, and getData then starts the page-1 list request. Every list request is built from the
 * fields zid, searchKey, status, dayType, pageSize and pageNo. The chip clicks, the text watcher,
 * refresh and load-more only change those fields and call getData. requestSeq numbers each list
 * request so a late response to an older one is dropped, and pageNo is stepped back when a later
 * page fails.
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
 * Client visit list screen with a day filter row, a status filter row, a search box and a paged
 * list. Each filter change or keystroke reloads the list from page 1 with the current search key,
 * day type and status.
 */
public class VisitingClientsFragment extends SwipeRefreshBaseFragment {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_visiting_clients;
    }

    /**
     * Search box; its watcher is attached at the end of createView.
     */
    @BindView(R.id.edittext_search)
    EditText editTextSearch;
    /**
     * Horizontal row of day chips backed by mDataList.
     */
    @BindView(R.id.recyclerview1)
    RecyclerView recyclerview1;
    /**
     * Horizontal row of status chips backed by mDataList1.
     */
    @BindView(R.id.recyclerview2)
    RecyclerView recyclerview2;
    /**
     * Client list backed by mDataList2; onRcvScrollListener is attached to it in createView.
     */
    @BindView(R.id.recyclerview3)
    EmptyRecyclerView recyclerview3;
    /**
     * Shows the total count from the latest accepted list response, not the number of rows loaded.
     */
    @BindView(R.id.number_tv)
    TextView numberTv;
    /**
     * Day chips; the tapped chip's getIconRes value becomes dayType.
     */
    private List<Model> mDataList = new ArrayList<>();
    private List<Model> mDataList1 = new ArrayList<>();
    /**
     * Rows of the client list; replaced by the response list on every page-1 load.
     */
    private List<VisitRecordsListBean.VisitRecordsListDTO> mDataList2 = new ArrayList<>();
    /**
     * Sent as createBy in both requests; empty when no local user is stored.
     */
    private String zid = "";//userid
    private String searchKey = "";//搜索
    private String status = "";//拜访状态(0-未拜访 1-已拜访)
    private String dayType = "";//拜访日期
    /**
     * These flags are set by getDataNum to "1" when the matching count is above zero, else "0",
     * and are passed into the chip models; they keep their last value between responses.
     */
    private String todayNot = "0";//今日是否有未拜访
    private String tomorrowNot = "0";//明日是否有未拜访
    private String acquiredNot = "0";//后日是否有未拜访
    private String day30Not = "0";//30日是否有未拜访
    private String notVisitRecord = "0";//是否有未拜访（0-无, 1-有）
    /**
     * Destination name, latitude and longitude are set from the tapped row and read by the three
     * map launchers.
     */
    private String locationName = "";
    /**
     * A response with fewer rows than this disables load-more.
     */
    private int pageSize = 10;//分页显示，每页显示条数
    /**
     * 1-based page; reset to 1 by every chip change, edit, refresh and resume, and raised by
     * loadMore.
     */
    private int pageNo = 1;//第几页
    /**
     * Last accepted list response.
     */
    private VisitRecordsListBean bean;
    private ClientListAdapter clientListAdapter;
    private Double latitude;
    private Double longitude;
    /**
     * Incremented by each getData call; a response whose captured number differs from it is stale.
     */
    private int requestSeq = 0;
    /**
     * Only the latest list subscription is kept, and it is cancelled in onDestroyView.
     */
    private Subscription listSubscription;

    @Override
    public void createView(ViewGroup container, View parentView, Bundle savedInstanceState) throws Exception {
        // With no stored user, both requests go out with an empty createBy.
        if (SPUitl.getLocalUser() == null) {
            zid = "";
        } else {
            zid = SPUitl.getLocalUser().getUser().getZid();
        }
        // Both chip adapters start with empty lists; getDataNum fills them once its response
        // arrives.
        radioButtonAdapter1 = new RadioButtonAdapter(getActivity(), mDataList);
        recyclerview1.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        recyclerview1.setAdapter(radioButtonAdapter1);
        radioButtonAdapter1.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View v, int position) {
                // Picking a day keeps the current status and searchKey and restarts at page 1.
                dayType = mDataList.get(position).getIconRes();
                pageNo = 1;
                getData();
            }
        });

        radioButtonAdapter2 = new RadioButtonAdapter(getActivity(), mDataList1);
        recyclerview2.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        recyclerview2.setAdapter(radioButtonAdapter2);
        radioButtonAdapter2.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View v, int position) {
                // Picking a status keeps the current dayType and searchKey and restarts at page 1.
                status = mDataList1.get(position).getIconRes();
                pageNo = 1;
                getData();
            }
        });
        clientListAdapter = new ClientListAdapter(getActivity(), mDataList2);
        recyclerview3.addOnScrollListener(onRcvScrollListener);
        recyclerview3.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerview3.setAdapter(clientListAdapter);
        clientListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View v, int position) {
                // Clicks index into mDataList2, which holds every loaded page.
                locationName = mDataList2.get(position).getRealAddress();
                // Rows without coordinates only show a toast; no map dialog opens.
                if (TextUtils.isEmpty(mDataList2.get(position).getLatitudeAndLongitude())){
                    ToastUtil.show("暂无经纬度信息，无法导航！");
                }else {
                    // The field holds longitude first, then latitude, separated by a comma; for
                    // example "121.47,31.23" gives longitude 121.47 and latitude 31.23.
                    String[] sourcePicsAry = mDataList2.get(position).getLatitudeAndLongitude().split("\\,");
                    longitude = Double.valueOf(sourcePicsAry[0]);
                    latitude =Double.valueOf(sourcePicsAry[1]);
                    // The three listeners call openGaoDeMap, openBaiDuMap and openTencentMap in
                    // that order, each using the coordinates and name set just above.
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

        editTextSearch.addTextChangedListener(textWatcher);
    }

    /**
     * 高德地图
     */
    private void openGaoDeMap() {
        // Passes 0.0 start coordinates and a null start name along with the stored destination;
        // shows a toast instead when MapUtil reports the app as absent.
        if (MapUtil.isGdMapInstalled()) {
            MapUtil.openGaoDeNavi(getActivity(), 0.0, 0.0, null, latitude, longitude, locationName);
        } else {
            ToastUtil.show("尚未安装高德地图");
        }

    }

    /**
     * 百度地图
     */
    private void openBaiDuMap() {
        // Same pattern as openGaoDeMap, using this app's MapUtil check and launcher.
        if (MapUtil.isBaiduMapInstalled()) {
            MapUtil.openBaiDuNavi(getActivity(), 0.0, 0.0, null, latitude, longitude, locationName);
        } else {
            ToastUtil.show("尚未安装百度地图");
        }
    }

    /**
     * 腾讯地图
     */
    private void openTencentMap() {
        // Same pattern as openGaoDeMap, using this app's MapUtil check and launcher.
        if (MapUtil.isTencentMapInstalled()) {
            MapUtil.openTencentMap(getActivity(), 0.0, 0.0, null, latitude, longitude, locationName);
        } else {
            ToastUtil.show("尚未安装腾讯图");
        }
    }


    /**
     * Every edit, including each typed character, sends a new list request from page 1. Only the
     * response to the latest request is shown.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            String content = editTextSearch.getText().toString();
            // searchKey is also sent by getDataNum, but the counts are only refreshed on resume,
            // not on each edit.
            searchKey = content;
            Log.d("input--", content);
            pageNo = 1;
            getData();
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        // Counts and chips are rebuilt every time the fragment resumes, so returning from another
        // screen refreshes them along with page 1.
        getDataNum();
        pageNo = 1;
        getData();
    }

    /**
     * Asks for unvisited counts per day category for the current user and searchKey; status,
     * dayType and paging are not sent.
     */
    private void getDataNum() {
        HashMap<String, String> param = new HashMap<>();
        param.put("createBy", zid);
        param.put("searchKey", searchKey);
        param.put("type", "visit");
        APIService api = new APIFactory().create(APIService.class);
        // Params are encoded with AppHelper.enCodeParamForRetrofit and sent with the device,
        // version and user values from App; the call runs on the io scheduler and its result
        // arrives on the main thread.
        api.visitRecordsNum(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        setCancleState();
                        if (rbResponse.code == Constants.SUCCESS) {
                            // The data field is decrypted with AESUtils and parsed from JSON into
                            // ResultBean.
                            String s = AESUtils.desAESCode(rbResponse.data);
                            ResultBean bean = new Gson().fromJson(s, ResultBean.class);
                            Log.d("selecDutiesCalendar--", s);
                            // Each result entry sets at most one flag, chosen by its type;
                            // unlisted types are ignored, and a flag whose type is absent keeps
                            // its previous value.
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

                            // The day row is rebuilt in a fixed order: all (with an empty value),
                            // today, tomorrow, the day after, and 30 days, each with its flag as
                            // the third argument.
                            mDataList.clear();
                            mDataList.add(0, new Model("全部", "", "0"));
                            mDataList.add(1, new Model("今日拜访", "today", todayNot));
                            mDataList.add(2, new Model("明日拜访", "tomorrow", tomorrowNot));
                            mDataList.add(3, new Model("后日拜访", "acquired", acquiredNot));
                            mDataList.add(4, new Model("30日拜访", "30day", day30Not));
                            radioButtonAdapter1.setData(mDataList);

                            mDataList1.clear();
                            mDataList1.add(new Model("全部", "", "0"));
                            // Only the unvisited chip carries a flag; the all and visited chips
                            // always get "0".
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
     * Builds the full query from the current fields, so callers set pageNo and the filters first;
     * showProgress runs before every request.
     */
    private void getData() {
        showProgress();
        // The pre-incremented value is captured by both callbacks below, and any later getData
        // call makes it stale.
        final int seq = ++requestSeq;
        HashMap<String, String> param = new HashMap<>();
        param.put("createBy", zid);
        param.put("searchKey", searchKey);
        param.put("type", "visit");
        param.put("status", status);
        param.put("dayType", dayType);
        param.put("pageSize", pageSize + "");
        param.put("pageNo", pageNo + "");
        APIService api = new APIFactory().create(APIService.class);
        listSubscription = api.visitRecordsList(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        setCancleState();
                        // dismiss and setCancleState run before the stale check, so even an
                        // outdated response clears the progress state.
                        if (seq != requestSeq) {
                            return;
                        }
                        if (rbResponse.code == Constants.SUCCESS) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            bean = new Gson().fromJson(s, VisitRecordsListBean.class);
                            Log.d("selecDutiesCalendar--", s);
                            numberTv.setText("客源数：" + bean.getVisitRecordsNum());
                            // Page 1 becomes the adapter's list; later pages are appended to it,
                            // so mDataList2 holds every row shown.
                            if (pageNo == 1) {
                                // The response list itself becomes mDataList2 and is handed to the
                                // adapter; later pages go through addData.
                                mDataList2 = bean.getVisitRecordsList();
                                clientListAdapter.setData(mDataList2);
                            } else {
                                clientListAdapter.addData(bean.getVisitRecordsList());
                            }
                            // Only a full page keeps load-more enabled.
                            if (bean.getVisitRecordsList().size() < pageSize) {
                                // With pageSize 10, a response of 7 rows turns load-more off,
                                // while exactly 10 rows keeps it on even when no further rows
                                // exist.
                                setLoadEnable(false);
                            } else {
                                setLoadEnable(true);
                            }
                        } else {
                            setCancleState();
                            ToastUtil.show(rbResponse.msg);
                            // A failed later page returns pageNo to the last page loaded, so the
                            // next loadMore asks for it again; for example, loadMore raises pageNo
                            // to 3 and a failure sets it back to 2.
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
                        // Only the latest request may roll back pageNo; a stale failure leaves it
                        // alone, because a newer call has already set it.
                        if (seq == requestSeq && pageNo > 1) {
                            pageNo--;
                        }
                    }
                });

    }


    /**
     * Created in createView and filled by getDataNum.
     */
    private RadioButtonAdapter radioButtonAdapter1;
    private RadioButtonAdapter radioButtonAdapter2;


    @Override
    public void requestDataRefresh() {
        // Swipe refresh reloads page 1 with the current filters; the chip counts are not requested
        // again.
        pageNo = 1;
        getData();
    }

    @Override
    public void loadMore() {
        // pageNo is advanced before the request and is rolled back if the request fails.
        pageNo++;
        getData();
    }

    @Override
    public void onDestroyView() {
        // Cancelling the last list request keeps its callback from writing to views that are being
        // torn down.
        if (listSubscription != null) {
            listSubscription.unsubscribe();
        }
        super.onDestroyView();
    }

}
