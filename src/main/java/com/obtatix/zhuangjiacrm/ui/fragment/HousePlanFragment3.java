/*
 * Drives the house-layout page of the engineering plan flow: it loads any saved layout for a
 * customer, lets the user pick ten layout values, and posts them back. createView reads the
 * logged-in user's zid and the host Activity's customerId, then setData requests the saved "west"
 * plan and, if one exists, initView copies it into the fields and views. Four pickers fetch their
 * choices from the server through setType, and the other six build fixed number lists in onClick.
 * Each picker's OK button writes a value into a String field, and those fields are what getData
 * validates and posts. getData1 posts a reduced request that marks the customer as having no
 * layout. Both posts call the host Activity's setOnPageChange(3) on success, and every request is
 * held in one CompositeSubscription that is cleared in onDestroyView.
 */
package com.obtatix.zhuangjiacrm.ui.fragment;

import android.app.Dialog;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.obtatix.zhuangjiacrm.App;
import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.javabean.RBResponse;
import com.obtatix.zhuangjiacrm.javabean.SelectByCustomerAndTypeBean;
import com.obtatix.zhuangjiacrm.javabean.SelectNameBean;
import com.obtatix.zhuangjiacrm.listener.OnItemClickListener;
import com.obtatix.zhuangjiacrm.network.APIFactory;
import com.obtatix.zhuangjiacrm.network.APIService;
import com.obtatix.zhuangjiacrm.ui.activity.EngineeringPlanActivity;
import com.obtatix.zhuangjiacrm.ui.activity.gridview.Model;
import com.obtatix.zhuangjiacrm.ui.adapter.SelectNameAdapter;
import com.obtatix.zhuangjiacrm.ui.adapter.SelectNameAdapter1;
import com.obtatix.zhuangjiacrm.ui.base.SwipeRefreshBaseFragment;
import com.obtatix.zhuangjiacrm.utils.AESUtils;
import com.obtatix.zhuangjiacrm.utils.AppHelper;
import com.obtatix.zhuangjiacrm.utils.SPUitl;
import com.obtatix.zhuangjiacrm.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;
import com.obtatix.zhuangjiacrm.config.Constants;

/**
 *
 * 户型信息
 */
public class HousePlanFragment3 extends SwipeRefreshBaseFragment {

    /**
     * Each bound TextView below shows only the label of a selection and doubles as the click
     * target routed to onClick; the value that is actually sent lives in the matching String
     * field, not in the view's text.
     */
    @BindView(R.id.deliveryStatus_tv)
    TextView deliveryStatus_tv;
    @BindView(R.id.mainStructure_tv)
    TextView mainStructure_tv;
    @BindView(R.id.floor_tv)
    TextView floor_tv;
    @BindView(R.id.roomNum_tv)
    TextView roomNum_tv;
    @BindView(R.id.bathroomNum_tv)
    TextView bathroomNum_tv;
    @BindView(R.id.livingroomNum_tv)
    TextView livingroomNum_tv;
    @BindView(R.id.kitchenNum_tv)
    TextView kitchenNum_tv;
    @BindView(R.id.studyNum_tv)
    TextView studyNum_tv;
    @BindView(R.id.multifunctionalNum_tv)
    TextView multifunctionalNum_tv;
    @BindView(R.id.restaurantLayout_tv)
    TextView restaurantLayout_tv;
    /**
     * Read only at submit time in getData, and prefilled by initView when a saved plan exists; its
     * content is never validated, so an empty remark is accepted.
     */
    @BindView(R.id.et_input_content)
    EditText remarksEt;
    /**
     * Clicking this view takes the reduced "no layout" submit in getData1, which skips all field
     * validation.
     */
    @BindView(R.id.null_tv1)
    TextView noneTv;
    /**
     * Clicking this view runs getData, which checks all ten selections before posting.
     */
    @BindView(R.id.submit_tv)
    TextView submit_tv;

    /**
     * Fixed choice lists for the six count pickers, rebuilt from scratch on every tap in onClick;
     * listData9 and listData10 belong to the study and multifunction pickers, not to one series
     * with the others.
     */
    private List<Model> listData4,listData5,listData6,listData7,listData9,listData10;
    /**
     * Server-fed choice lists for the four code pickers; onClick resets each to an empty list, and
     * the setType callback replaces it with the response's defineList just before the dialog
     * opens.
     */
    private List<SelectNameBean.DefineListDTO> listData1,listData2,listData3,listData8;

    private String type = "north";
    /**
     * Sent as userId by setData, getData and getData1, but not by setType; it stays the empty
     * string when SPUitl has no local user.
     */
    private String zid="";
    /**
     * Every request in this class is added here, so clearing it in onDestroyView unsubscribes
     * pending calls and stops their callbacks from touching views that are gone.
     */
    private final CompositeSubscription subscriptions = new CompositeSubscription();
    /**
     * Taken from the host Activity's intent extra "customerId" and sent unchanged with each plan
     * request; it is not checked for null.
     */
    private String customerId;

    /**
     * Set only by the setData callback; initView reads it, and it is left null when the server has
     * no saved plan.
     */
    private SelectByCustomerAndTypeBean.CustomerProjectPlanDTO customerProjectPlan;
    private String deliveryStatusName;//交房状态 中文
    /**
     * Each code field pairs with a Name field: the code is what getData posts, while the Name only
     * feeds the TextView when a picker's OK is pressed; initView sets the codes but not the Names.
     */
    private String deliveryStatus;//交房状态
    private String mainStructure;// 主体结构
    private String mainStructureName;// 主体结构中文
    private String floor;// 楼层
    private String floorName;// 楼层中文
    private String roomNum;// 卧室数量
    private String bathroomNum;// 卫生间数量
    private String livingroomNum;// 客厅数量
    private String kitchenNum;// 厨房数量
    private String studyNum;// 书房数量
    private String multifunctionalNum;// 多功能厅数量
    private String restaurantLayout;// 餐厅布局
    private String restaurantLayoutName;// 餐厅布局中文
    private String remarks;//备注
    /**
     * Filled only by initView from a saved plan and posted by getData; on a first-time submit with
     * nothing saved it is still null.
     */
    private String planId;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_house_plan3;
    }

    /**
     * The order inside matters: zid and customerId must be set before setData, because setData
     * copies both into its request map at call time.
     */
    @Override
    public void createView(ViewGroup container, View parentView, Bundle savedInstanceState) throws Exception {
        // getLocalUser is checked once for null and then called again to read the zid, so a
        // logged-out state yields an empty userId rather than an exception.
        if(SPUitl.getLocalUser()==null){
            zid="";
        }else{
            zid= SPUitl.getLocalUser().getUser().getZid();
        }
        customerId=getActivity().getIntent().getStringExtra("customerId");
        // Starts the prefill request; until it returns, all selection fields are null, so an early
        // submit fails validation at the first check.
        setData();
    }

    @OnClick({R.id.deliveryStatus_tv,R.id.mainStructure_tv,R.id.floor_tv,R.id.roomNum_tv,R.id.bathroomNum_tv,
            R.id.livingroomNum_tv,R.id.kitchenNum_tv,R.id.studyNum_tv,R.id.multifunctionalNum_tv,
            R.id.restaurantLayout_tv,R.id.submit_tv,R.id.null_tv1})
    public void onClick(View view) {
        // Four branches go through the network, where setType fetches the choices and its callback
        // opens the dialog; the six count branches open their dialog at once with a list built
        // here.
        switch (view.getId()) {
            case R.id.deliveryStatus_tv:
                // The reset list is replaced when the response arrives; if the request fails or
                // the server code is not SUCCESS, no dialog opens and the list stays empty.
                listData1=new ArrayList<>();
                // The parent code passed here is echoed back in the setType callback, where the
                // same string chooses which list and dialog to use.
                setType("44990004");
                break;
            case R.id.mainStructure_tv:
                listData2=new ArrayList<>();
                setType("44990005");
                break;
            case R.id.floor_tv:
                listData3=new ArrayList<>();
                setType("44990006");
                break;
            case R.id.restaurantLayout_tv:
                listData8=new ArrayList<>();
                setType("44990007");
                break;
            case R.id.roomNum_tv:
                listData4=new ArrayList<>();
                // Bedroom choices run from 3 to 8, so no smaller count can be picked from this
                // screen.
                listData4.add(new Model("3","",""));
                listData4.add(new Model("4","",""));
                listData4.add(new Model("5","",""));
                listData4.add(new Model("6","",""));
                listData4.add(new Model("7","",""));
                listData4.add(new Model("8","",""));
                showDialog4("卧室数量",listData4);
                break;
            case R.id.bathroomNum_tv:
                listData5=new ArrayList<>();
                // Bathroom choices run from 1 to 6.
                listData5.add(new Model("1","",""));
                listData5.add(new Model("2","",""));
                listData5.add(new Model("3","",""));
                listData5.add(new Model("4","",""));
                listData5.add(new Model("5","",""));
                listData5.add(new Model("6","",""));
                showDialog5("卫生间数量",listData5);
                break;
            case R.id.livingroomNum_tv:
                listData6=new ArrayList<>();
                // Living-room choices run from 0 to 3; the same range is used for kitchens below.
                listData6.add(new Model("0","",""));
                listData6.add(new Model("1","",""));
                listData6.add(new Model("2","",""));
                listData6.add(new Model("3","",""));
                showDialog6("客厅数量",listData6);
                break;
            case R.id.kitchenNum_tv:
                listData7=new ArrayList<>();
                listData7.add(new Model("0","",""));
                listData7.add(new Model("1","",""));
                listData7.add(new Model("2","",""));
                listData7.add(new Model("3","",""));
                showDialog7("厨房数量",listData7);
                break;
            case R.id.studyNum_tv:
                listData9=new ArrayList<>();
                // Study choices run from 0 to 2, matching the multifunction-room range below.
                listData9.add(new Model("0","",""));
                listData9.add(new Model("1","",""));
                listData9.add(new Model("2","",""));
                showDialog9("书房数量",listData9);
                break;
            case R.id.multifunctionalNum_tv:
                listData10=new ArrayList<>();
                listData10.add(new Model("0","",""));
                listData10.add(new Model("1","",""));
                listData10.add(new Model("2","",""));
                showDialog10("多功能厅数量",listData10);
                break;
            case R.id.submit_tv:
                // Validation and the post both happen inside getData, so this tap has no effect on
                // the form when a field is missing.
                getData();
                break;
            case R.id.null_tv1:
                // Goes straight to the reduced post with no checks, whatever the form currently
                // holds.
                getData1();
                break;
        }
    }

    /**
     * 户型没有时,提交并进入下一步
     */
    private void getData1() {
        // A network failure goes to the error callback, which clears the progress and says so.
        showProgress();
        // Only the user, the customer, the plan type and the noRoom flag are sent; planId and
        // every layout field are left out, even if the form was prefilled.
        HashMap<String, String> param = new HashMap<>();
        param.put("userId", zid);
        param.put("customerId", customerId);
        param.put("type", "west");
        // The same addProjectPlan endpoint serves both submits, and this flag as "true" versus
        // "false" in getData is what separates them.
        param.put("noRoom", "true");
        APIService api = new APIFactory().create(APIService.class);
        // The map is encoded by AppHelper.enCodeParamForRetrofit, and the device, version and user
        // values travel as separate arguments. subscribeOn(io) keeps the call off the main thread,
        // and observeOn(mainThread) lets the callback touch views and the host Activity.
        subscriptions.add(api.addProjectPlan(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(),
                App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        // dismiss and setCancleState are called before the code check, so they run
                        // for both a success and a server-reported failure.
                        dismiss();
                        setCancleState();
                        if (rbResponse.code == Constants.SUCCESS) {
                            // The decrypted data is only logged; moving to the next page does not
                            // depend on its content.
                            String result = AESUtils.desAESCode(rbResponse.data);
                            Log.d("selecDutiesCalendar--", result);
                            // The response can arrive after the fragment is detached, when
                            // getActivity() returns null; the cast assumes the host is
                            // EngineeringPlanActivity and would throw a ClassCastException under
                            // any other Activity.
                            if (getActivity() != null) {
                                ((EngineeringPlanActivity)getActivity()).setOnPageChange(3);
                            }
                        } else {
                            // A non-success code shows the server's message and leaves the user on
                            // this page with the form unchanged.
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, submitFailed));
    }

    /**
     * Remarks are read first, so the field holds the current text even when a later check returns
     * early. The checks run in a fixed order and stop at the first gap, so only one toast appears
     * per tap.
     */
    private void getData() {
        remarks=remarksEt.getText().toString();
        // For example, if both deliveryStatus and floor are empty, only the delivery-status prompt
        // is shown; the floor prompt appears on the next tap once delivery status is picked.
        if(TextUtils.isEmpty(deliveryStatus)){
            ToastUtil.show("请选择交房状态");
            return;
        }
        if(TextUtils.isEmpty(mainStructure)){
            ToastUtil.show("请选择主体结构");
            return;
        }
        if(TextUtils.isEmpty(floor)){
            ToastUtil.show("请选择楼层");
            return;
        }

        // From here on the values are count strings picked from the fixed lists or loaded by
        // initView, not server codes.
        if(TextUtils.isEmpty(roomNum)){
            ToastUtil.show("请选择卧室数量");
            return;
        }
        if(TextUtils.isEmpty(bathroomNum)){
            ToastUtil.show("请选择卫生间数量");
            return;
        }
        if(TextUtils.isEmpty(livingroomNum)){
            ToastUtil.show("请选择客厅数量");
            return;
        }
        if(TextUtils.isEmpty(kitchenNum)){
            ToastUtil.show("请选择厨房数量");
            return;
        }
        if(TextUtils.isEmpty(studyNum)){
            ToastUtil.show("请选择书房数量");
            return;
        }
        if(TextUtils.isEmpty(multifunctionalNum)){
            ToastUtil.show("请选择多功能厅数量");
            return;
        }
        if(TextUtils.isEmpty(restaurantLayout)){
            ToastUtil.show("请选择餐厅布局");
            return;
        }
        // Progress is shown only after every check passes, so a failed check never leaves a
        // progress indicator up.
        showProgress();
        HashMap<String, String> param = new HashMap<>();
        param.put("userId", zid);
        param.put("customerId", customerId);
        param.put("deliveryStatus", deliveryStatus);
        param.put("mainStructure", mainStructure);
        param.put("floor", floor);
        // "west" matches the type setData queries, so a plan saved here is the one read back on
        // the next visit.
        param.put("type", "west");
        param.put("roomNum", roomNum);
        param.put("bathroomNum", bathroomNum);
        param.put("livingroomNum", livingroomNum);
        param.put("kitchenNum", kitchenNum);
        param.put("studyNum", studyNum);
        param.put("multifunctionalNum", multifunctionalNum);
        param.put("restaurantLayout", restaurantLayout);
        param.put("remarks", remarks);
        // Sending the planId from the loaded plan ties this post to the saved record; with no
        // saved plan the value put here is null.
        param.put("planId", planId);
        // Marks this as a full layout submit, the counterpart of the "true" sent by getData1.
        param.put("noRoom", "false");
        APIService api = new APIFactory().create(APIService.class);
        subscriptions.add(api.addProjectPlan(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(),
                App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        setCancleState();
                        // Success is judged only by the response code against Constants.SUCCESS,
                        // as in every callback in this class.
                        if (rbResponse.code == Constants.SUCCESS) {
                            String result = AESUtils.desAESCode(rbResponse.data);
                            Log.d("selecDutiesCalendar--", result);
                            // Same guard and page index as getData1, so both submit paths lead to
                            // the same next page.
                            if (getActivity() != null) {
                                ((EngineeringPlanActivity)getActivity()).setOnPageChange(3);
                            }
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, submitFailed));
    }

    /**
     * The final parameter shadows the field of the same name and is captured by the callback,
     * which matches it against the four parent codes. Only parentCode is sent, with no user or
     * customer id.
     */
    private void setType(final String type){
        HashMap<String, String> param = new HashMap<>();
        param.put("parentCode", type);
        APIService api = new APIFactory().create(APIService.class);
        subscriptions.add(api.selectDefine(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(),
                App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        setCancleState();
                        // The decrypted JSON is parsed into SelectNameBean, and only its
                        // defineList is used as the choice list.
                        if (rbResponse.code == Constants.SUCCESS) {
                            String result = AESUtils.desAESCode(rbResponse.data);
                            SelectNameBean defineBean = new Gson().fromJson(result, SelectNameBean.class);
                            Log.d("selectDefine--", result);
                            // Each branch stores the list in the field that onClick reset and
                            // opens the matching picker; a code outside these four is parsed but
                            // nothing is shown.
                            if ("44990004".equals(type)) {//交房状态
                                listData1=defineBean.defineList;
                                showDialog("交房状态",listData1);
                            } else if ("44990005".equals(type)) {//主体结构
                                listData2=defineBean.defineList;
                                showDialog2("主体结构",listData2);
                            } else if ("44990006".equals(type)) {//楼层
                                listData3=defineBean.defineList;
                                showDialog3("楼层",listData3);
                            } else if ("44990007".equals(type)) {//餐厅布局
                                listData8=defineBean.defineList;
                                showDialog8("餐厅布局",listData8);
                            }
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, loadFailed));
    }

    /**
     * The dialog structure is shared by all ten pickers. A tap only records the choice, OK keeps
     * it and copies the label into the field view, and Cancel drops it. So a later submit sends
     * the code that the screen shows.
     */
    private void showDialog(String title,final List<SelectNameBean.DefineListDTO> listData) {
        // Each call builds a new Dialog and adapter, so nothing carries over from an earlier
        // opening except the values already stored in the fields.
        final Dialog dialog = new Dialog(getActivity(), R.style.DialogTheme);
        View view = View.inflate(getActivity(), R.layout.dialog_bottom_lv, null);
        RecyclerView data_lv = (RecyclerView) view.findViewById(R.id.data_lv);
        TextView title_name_tv= (TextView) view.findViewById(R.id.title_name_tv);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        // Gravity.BOTTOM with MATCH_PARENT width and WRAP_CONTENT height makes the dialog a
        // full-width sheet at the bottom, sized to its list.
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.main_menu_animStyle);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        // The dialog is shown before the title and adapter are set; its views are the inflated
        // ones held above, so they can still be filled after show().
        dialog.show();
        title_name_tv.setText(title);
        SelectNameAdapter1 adapter=new SelectNameAdapter1(getActivity(),listData);
        data_lv.setLayoutManager(new LinearLayoutManager(getActivity()));
        data_lv.setAdapter(adapter);
        // A one-element-per-value array is used because the anonymous listeners need a final
        // reference but must change the contents. It starts from the current code and label, so
        // pressing OK without tapping a row keeps the existing code.
        final String[] picked = {deliveryStatus, deliveryStatusName};
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View v, int pos) {
                // pos indexes the same list that was handed to the adapter, so the code and label
                // read here belong to the row that was tapped.
                picked[0]=listData.get(pos).getDefineCode();
                picked[1]=listData.get(pos).getDefineName();
            }
        });

        dialog.findViewById(R.id.dialog_cancel_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.dialog_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The code and label fields are written only here, which is why a tapped row
                // followed by Cancel changes nothing.
                deliveryStatus=picked[0];
                deliveryStatusName=picked[1];
                deliveryStatus_tv.setText(deliveryStatusName);
                dialog.dismiss();
            }
        });

    }

    /**
     * Same sheet as showDialog, but OK writes mainStructure, its label field and mainStructure_tv.
     */
    private void showDialog2(String title,final List<SelectNameBean.DefineListDTO> listData) {
        final Dialog dialog = new Dialog(getActivity(), R.style.DialogTheme);
        View view = View.inflate(getActivity(), R.layout.dialog_bottom_lv, null);
        RecyclerView data_lv = (RecyclerView) view.findViewById(R.id.data_lv);
        TextView title_name_tv= (TextView) view.findViewById(R.id.title_name_tv);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.main_menu_animStyle);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();
        title_name_tv.setText(title);
        SelectNameAdapter1 adapter=new SelectNameAdapter1(getActivity(),listData);
        data_lv.setLayoutManager(new LinearLayoutManager(getActivity()));
        data_lv.setAdapter(adapter);
        // Seeded from the current main-structure code and label, so OK without a tap keeps them.
        final String[] picked = {mainStructure, mainStructureName};
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View v, int pos) {
                picked[0]=listData.get(pos).getDefineCode();
                picked[1]=listData.get(pos).getDefineName();
            }
        });

        dialog.findViewById(R.id.dialog_cancel_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.dialog_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mainStructure=picked[0];
                mainStructureName=picked[1];
                mainStructure_tv.setText(mainStructureName);
                dialog.dismiss();
            }
        });

    }

    /**
     * Same sheet again; OK writes floor, floorName and floor_tv.
     */
    private void showDialog3(String title,final List<SelectNameBean.DefineListDTO> listData) {
        final Dialog dialog = new Dialog(getActivity(), R.style.DialogTheme);
        View view = View.inflate(getActivity(), R.layout.dialog_bottom_lv, null);
        RecyclerView data_lv = (RecyclerView) view.findViewById(R.id.data_lv);
        TextView title_name_tv= (TextView) view.findViewById(R.id.title_name_tv);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.main_menu_animStyle);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();
        title_name_tv.setText(title);
        SelectNameAdapter1 adapter=new SelectNameAdapter1(getActivity(),listData);
        data_lv.setLayoutManager(new LinearLayoutManager(getActivity()));
        data_lv.setAdapter(adapter);
        // Seeded from the current floor code and label, so OK without a tap keeps them.
        final String[] picked = {floor, floorName};
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View v, int pos) {
                picked[0]=listData.get(pos).getDefineCode();
                picked[1]=listData.get(pos).getDefineName();
            }
        });

        dialog.findViewById(R.id.dialog_cancel_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.dialog_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                floor=picked[0];
                floorName=picked[1];
                floor_tv.setText(floorName);
                dialog.dismiss();
            }
        });

    }

    /**
     * The count pickers use SelectNameAdapter over Model items and keep a single value, because
     * the string sent to the server is also the text shown in the field view.
     */
    private void showDialog4(String title,final List<Model> listData) {
        final Dialog dialog = new Dialog(getActivity(), R.style.DialogTheme);
        View view = View.inflate(getActivity(), R.layout.dialog_bottom_lv, null);
        RecyclerView data_lv = (RecyclerView) view.findViewById(R.id.data_lv);
        TextView title_name_tv= (TextView) view.findViewById(R.id.title_name_tv);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.main_menu_animStyle);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();
        title_name_tv.setText(title);
        SelectNameAdapter adapter=new SelectNameAdapter(getActivity(),listData);
        data_lv.setLayoutManager(new LinearLayoutManager(getActivity()));
        data_lv.setAdapter(adapter);
        // Seeded with the current roomNum, so OK without a tap keeps it; the value comes from the
        // tapped Model's getName().
        final String[] pickedNum = {roomNum};
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View v, int pos) {
                pickedNum[0]=listData.get(pos).getName();
            }
        });

        dialog.findViewById(R.id.dialog_cancel_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.dialog_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same string goes to the field and the view, so the screen always shows
                // exactly the count that getData will post.
                roomNum=pickedNum[0];
                roomNum_tv.setText(roomNum);
                dialog.dismiss();
            }
        });

    }

    /**
     * Bathroom-count variant of showDialog4; OK writes bathroomNum and bathroom_tv.
     */
    private void showDialog5(String title,final List<Model> listData) {
        final Dialog dialog = new Dialog(getActivity(), R.style.DialogTheme);
        View view = View.inflate(getActivity(), R.layout.dialog_bottom_lv, null);
        RecyclerView data_lv = (RecyclerView) view.findViewById(R.id.data_lv);
        TextView title_name_tv= (TextView) view.findViewById(R.id.title_name_tv);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.main_menu_animStyle);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();
        title_name_tv.setText(title);
        SelectNameAdapter adapter=new SelectNameAdapter(getActivity(),listData);
        data_lv.setLayoutManager(new LinearLayoutManager(getActivity()));
        data_lv.setAdapter(adapter);
        final String[] pickedNum = {bathroomNum};
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View v, int pos) {
                pickedNum[0]=listData.get(pos).getName();
            }
        });

        dialog.findViewById(R.id.dialog_cancel_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.dialog_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bathroomNum=pickedNum[0];
                bathroomNum_tv.setText(bathroomNum);
                dialog.dismiss();
            }
        });

    }

    /**
     * Living-room-count variant of showDialog4; OK writes livingroomNum and its view.
     */
    private void showDialog6(String title,final List<Model> listData) {
        final Dialog dialog = new Dialog(getActivity(), R.style.DialogTheme);
        View view = View.inflate(getActivity(), R.layout.dialog_bottom_lv, null);
        RecyclerView data_lv = (RecyclerView) view.findViewById(R.id.data_lv);
        TextView title_name_tv= (TextView) view.findViewById(R.id.title_name_tv);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.main_menu_animStyle);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();
        title_name_tv.setText(title);
        SelectNameAdapter adapter=new SelectNameAdapter(getActivity(),listData);
        data_lv.setLayoutManager(new LinearLayoutManager(getActivity()));
        data_lv.setAdapter(adapter);
        final String[] pickedNum = {livingroomNum};
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View v, int pos) {
                pickedNum[0]=listData.get(pos).getName();
            }
        });

        dialog.findViewById(R.id.dialog_cancel_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.dialog_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                livingroomNum=pickedNum[0];
                livingroomNum_tv.setText(livingroomNum);
                dialog.dismiss();
            }
        });

    }

    /**
     * Kitchen-count variant of showDialog4; OK writes kitchenNum and its view.
     */
    private void showDialog7(String title,final List<Model> listData) {
        final Dialog dialog = new Dialog(getActivity(), R.style.DialogTheme);
        View view = View.inflate(getActivity(), R.layout.dialog_bottom_lv, null);
        RecyclerView data_lv = (RecyclerView) view.findViewById(R.id.data_lv);
        TextView title_name_tv= (TextView) view.findViewById(R.id.title_name_tv);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.main_menu_animStyle);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();
        title_name_tv.setText(title);
        SelectNameAdapter adapter=new SelectNameAdapter(getActivity(),listData);
        data_lv.setLayoutManager(new LinearLayoutManager(getActivity()));
        data_lv.setAdapter(adapter);
        final String[] pickedNum = {kitchenNum};
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View v, int pos) {
                pickedNum[0]=listData.get(pos).getName();
            }
        });

        dialog.findViewById(R.id.dialog_cancel_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.dialog_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kitchenNum=pickedNum[0];
                kitchenNum_tv.setText(kitchenNum);
                dialog.dismiss();
            }
        });

    }


    /**
     * Restaurant-layout variant of showDialog, fed by the server's define list; OK writes
     * restaurantLayout, its label field and restaurantLayout_tv.
     */
    private void showDialog8(String title,final List<SelectNameBean.DefineListDTO> listData) {
        final Dialog dialog = new Dialog(getActivity(), R.style.DialogTheme);
        View view = View.inflate(getActivity(), R.layout.dialog_bottom_lv, null);
        RecyclerView data_lv = (RecyclerView) view.findViewById(R.id.data_lv);
        TextView title_name_tv= (TextView) view.findViewById(R.id.title_name_tv);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.main_menu_animStyle);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();
        title_name_tv.setText(title);
        SelectNameAdapter1 adapter=new SelectNameAdapter1(getActivity(),listData);
        data_lv.setLayoutManager(new LinearLayoutManager(getActivity()));
        data_lv.setAdapter(adapter);
        final String[] picked = {restaurantLayout, restaurantLayoutName};
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View v, int pos) {
                picked[0]=listData.get(pos).getDefineCode();
                picked[1]=listData.get(pos).getDefineName();
            }
        });

        dialog.findViewById(R.id.dialog_cancel_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.dialog_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                restaurantLayout=picked[0];
                restaurantLayoutName=picked[1];
                restaurantLayout_tv.setText(restaurantLayoutName);
                dialog.dismiss();
            }
        });

    }


    /**
     * The parameter listData9 shadows the field of the same name; onClick passes that field in, so
     * both refer to the same list.
     */
    private void showDialog9(String title,final List<Model> listData9) {
        final Dialog dialog = new Dialog(getActivity(), R.style.DialogTheme);
        View view = View.inflate(getActivity(), R.layout.dialog_bottom_lv, null);
        RecyclerView data_lv = (RecyclerView) view.findViewById(R.id.data_lv);
        TextView title_name_tv= (TextView) view.findViewById(R.id.title_name_tv);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.main_menu_animStyle);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();
        title_name_tv.setText(title);
        SelectNameAdapter adapter=new SelectNameAdapter(getActivity(),listData9);
        data_lv.setLayoutManager(new LinearLayoutManager(getActivity()));
        data_lv.setAdapter(adapter);
        // Seeded with the current studyNum, so OK without a tap keeps the loaded or earlier value.
        final String[] pickedNum = {studyNum};
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View v, int pos) {
                pickedNum[0]=listData9.get(pos).getName();
            }
        });

        dialog.findViewById(R.id.dialog_cancel_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.dialog_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                studyNum=pickedNum[0];
                studyNum_tv.setText(studyNum);
                dialog.dismiss();
            }
        });

    }

    /**
     * Multifunction-room-count variant of showDialog4; OK writes multifunctionalNum and its view.
     */
    private void showDialog10(String title,final List<Model> listData) {
        final Dialog dialog = new Dialog(getActivity(), R.style.DialogTheme);
        View view = View.inflate(getActivity(), R.layout.dialog_bottom_lv, null);
        RecyclerView data_lv = (RecyclerView) view.findViewById(R.id.data_lv);
        TextView title_name_tv= (TextView) view.findViewById(R.id.title_name_tv);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.main_menu_animStyle);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();
        title_name_tv.setText(title);
        SelectNameAdapter adapter=new SelectNameAdapter(getActivity(),listData);
        data_lv.setLayoutManager(new LinearLayoutManager(getActivity()));
        data_lv.setAdapter(adapter);
        final String[] pickedNum = {multifunctionalNum};
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View v, int pos) {
                pickedNum[0]=listData.get(pos).getName();
            }
        });

        dialog.findViewById(R.id.dialog_cancel_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.dialog_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                multifunctionalNum=pickedNum[0];
                multifunctionalNum_tv.setText(multifunctionalNum);
                dialog.dismiss();
            }
        });

    }


    /**
     * Loads any saved "west" plan for this customer to prefill the form. A network failure only
     * clears the progress state.
     */
    private void setData() {
        // The request carries user, customer and type only; no planId is known yet, and this
        // response is what supplies it through initView.
        HashMap<String, String> param = new HashMap<>();
        param.put("userId", zid);
        param.put("customerId", customerId);
        param.put("type", "west");
        APIService api = new APIFactory().create(APIService.class);
        subscriptions.add(api.selectByCustomerAndType(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(),
                App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        setCancleState();
                        // On a non-success code the form stays empty and planId stays null, so a
                        // later submit goes out without a plan id.
                        if (rbResponse.code == Constants.SUCCESS) {
                            String result = AESUtils.desAESCode(rbResponse.data);
                            SelectByCustomerAndTypeBean customerAndTypeBean = new Gson().fromJson(result, SelectByCustomerAndTypeBean.class);
                            // A success with no saved plan leaves this null, and the null check
                            // below then skips initView and leaves every field unset.
                            customerProjectPlan=customerAndTypeBean.customerProjectPlan;
                            Log.d("selecDutiesCalendar--", result);
                            if(customerProjectPlan!=null){
                                initView();
                            }
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, loadFailed));

    }


    /**
     * Codes go into the fields while the server's ready-made Str labels go straight into the
     * views, so the code pickers show the right text without a define-list lookup. Count fields
     * use the same string for both.
     */
    private void initView() {
        deliveryStatus=customerProjectPlan.getDeliveryStatus();
        deliveryStatus_tv.setText(customerProjectPlan.getDeliveryStatusStr());
        // Capturing planId here is what lets a later getData post refer to this saved plan.
        planId=customerProjectPlan.getPlanId();
        mainStructure=customerProjectPlan.getMainStructure();
        mainStructure_tv.setText(customerProjectPlan.getMainStructureStr());
        floor=customerProjectPlan.getFloor();
        floor_tv.setText(customerProjectPlan.getFloorStr());
        restaurantLayout=customerProjectPlan.getRestaurantLayout();
        restaurantLayout_tv.setText(customerProjectPlan.getRestaurantLayoutStr());
        roomNum=customerProjectPlan.getRoomNum();
        roomNum_tv.setText(roomNum);
        bathroomNum=customerProjectPlan.getBathroomNum();
        bathroomNum_tv.setText(bathroomNum);
        livingroomNum=customerProjectPlan.getLivingroomNum();
        livingroomNum_tv.setText(livingroomNum);
        kitchenNum=customerProjectPlan.getKitchenNum();
        kitchenNum_tv.setText(kitchenNum);
        studyNum=customerProjectPlan.getStudyNum();
        studyNum_tv.setText(studyNum);
        multifunctionalNum=customerProjectPlan.getMultifunctionalNum();
        multifunctionalNum_tv.setText(multifunctionalNum);
        // Remarks are copied into both the field and the EditText, but getData reads the EditText
        // again at submit time, so later edits win.
        remarks=customerProjectPlan.getRemarks();
        remarksEt.setText(remarks);
    }

    /**
     * The subscriptions are cleared before super.onDestroyView(), so no pending callback can reach
     * the bound views once the view is torn down.
     */
    @Override
    public void onDestroyView() {
        subscriptions.clear();
        super.onDestroyView();
    }
}
