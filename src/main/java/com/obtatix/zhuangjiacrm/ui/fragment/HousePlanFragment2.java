/*
 * Loads, edits and saves one customer's house plan record. When the view is created, the fragment
 * reads the logged-in user id and the customer id, then fetches the saved plan and fills every
 * picker-backed text view and the remarks box. Each tappable field opens a bottom-sheet list
 * dialog. Four of them first fetch their options from the server by a parent code; the rest use
 * small fixed count lists built on the spot. Picked values are kept in code/name string fields,
 * which submit checks in a fixed order before posting with addProjectPlan; a second button posts
 * only the ids with noRoom "true". Every request goes into one CompositeSubscription, which is
 * cleared when the view is destroyed.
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
 * Both save paths cast getActivity() to EngineeringPlanActivity after a successful post, so this
 * fragment has to be hosted by that activity or the cast throws ClassCastException.
 */
public class HousePlanFragment2 extends SwipeRefreshBaseFragment {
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
     * Holds free-text remarks. It is filled from the loaded plan and read back only when submit is
     * pressed, so typing does not update the remarks field until then.
     */
    @BindView(R.id.et_input_content)
    EditText remarksEt;
    /**
     * Tapping this view skips all pickers and posts the plan with noRoom "true" through getData1.
     */
    @BindView(R.id.null_tv1)
    TextView noneTv;
    @BindView(R.id.submit_tv)
    TextView submit_tv;

    /**
     * Option lists fetched from the server for the code-based pickers: delivery status, main
     * structure and floor. onClick resets each one to an empty list before the request, and
     * setType swaps in the server's defineList before opening the dialog.
     */
    private List<SelectNameBean.DefineListDTO> listData1;
    private List<SelectNameBean.DefineListDTO> listData2;
    private List<SelectNameBean.DefineListDTO> listData3;
    /**
     * Fixed count options for the bedroom, bathroom, living room, kitchen, study and multifunction
     * pickers. They are rebuilt from literals on every tap, so they hold nothing between dialogs.
     */
    private List<Model> listData4;
    private List<Model> listData5;
    private List<Model> listData6;
    private List<Model> listData7;
    private List<Model> listData9;
    private List<Model> listData10;
    /**
     * Server-fetched options for the dining layout picker, loaded the same way as listData1 to
     * listData3.
     */
    private List<SelectNameBean.DefineListDTO> listData8;
    /**
     * Count fields hold the picked row text itself, for example "4", with no separate code. That
     * same text is shown in the view and sent as-is on submit.
     */
    private String roomNum;
    private String bathroomNum;
    private String livingroomNum;
    private String kitchenNum;
    private String restaurantLayout;
    /**
     * Code-based pickers keep two fields each: the code (deliveryStatus, mainStructure, floor,
     * restaurantLayout) is what submit validates and sends, and the matching name is only written
     * to the text view.
     */
    private String deliveryStatus;
    private String mainStructureName;
    private String mainStructure;
    private String floor;
    private String floorName;
    private String studyNum;
    private String multifunctionalNum;
    private String terraceNum;
    /**
     * Set only by initView from a loaded plan. When the customer has no saved plan it stays null
     * and is still put into the submit map as null.
     */
    private String planId;
    private String userId;
    private String customerId;
    /**
     * Defaults to the empty string so the id parameter is never null when no local user is stored;
     * createView overwrites it when a user exists.
     */
    private String zid = "";
    /**
     * Every request adds its subscription here so onDestroyView can cancel them all in one call.
     */
    private final CompositeSubscription subscriptions = new CompositeSubscription();
    private String remarks;
    private String deliveryStatusName;
    private String restaurantLayoutName;
    /**
     * The plan returned by setData. It may be null when the server has none, in which case
     * initView is never run and all picker fields start empty.
     */
    private SelectByCustomerAndTypeBean.CustomerProjectPlanDTO customerProjectPlan;


    /**
     * Layout that supplies every view bound above.
     */
    @Override
    public int getLayoutId() {
        return R.layout.fragment_house_plan2;
    }

    /**
     * Runs when the view is built: resolve the user id, read the customer id, then load the saved
     * plan.
     */
    @Override
    public void createView(ViewGroup container, View parentView, Bundle savedInstanceState) throws Exception {
        // With no stored local user the id stays "", so the load and save requests still go out
        // with an empty userId rather than failing here.
        if (SPUitl.getLocalUser() == null) {
            zid = "";
        } else {
            zid = SPUitl.getLocalUser().getUser().getZid();
        }
        // The customer id comes from the hosting activity's launch intent under "customerId". It
        // must be read before setData, which sends it.
        customerId = getActivity().getIntent().getStringExtra("customerId");
        setData();
    }

    /**
     * One handler for every bound click target. Code-based pickers go through a network fetch
     * first, count pickers open at once, and the two buttons post the form.
     */
    @OnClick({R.id.deliveryStatus_tv, R.id.mainStructure_tv, R.id.floor_tv, R.id.roomNum_tv, R.id.bathroomNum_tv,
            R.id.livingroomNum_tv, R.id.kitchenNum_tv, R.id.studyNum_tv, R.id.multifunctionalNum_tv,
            R.id.restaurantLayout_tv, R.id.submit_tv, R.id.null_tv1})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.deliveryStatus_tv:
                // Clears the previous options before the fetch. The list is replaced again only
                // when the server answers with success.
                listData1 = new ArrayList<>();
                // The parent code sent here is the same string setType later compares against to
                // pick showDialog. A code added here without a matching branch there loads options
                // but opens no dialog.
                setType("44990004");
                break;
            case R.id.mainStructure_tv:
                listData2 = new ArrayList<>();
                setType("44990005");
                break;
            case R.id.floor_tv:
                listData3 = new ArrayList<>();
                setType("44990006");
                break;
            case R.id.roomNum_tv:
                listData4 = new ArrayList<>();
                // Bedroom options run from 3 to 8. The dialog reads each row back with getName(),
                // and that value becomes roomNum.
                listData4.add(new Model("3", "", ""));
                listData4.add(new Model("4", "", ""));
                listData4.add(new Model("5", "", ""));
                listData4.add(new Model("6", "", ""));
                listData4.add(new Model("7", "", ""));
                listData4.add(new Model("8", "", ""));
                showDialog4("卧室数量", listData4);
                break;
            case R.id.bathroomNum_tv:
                listData5 = new ArrayList<>();
                // Bathroom options run from 1 to 6.
                listData5.add(new Model("1", "", ""));
                listData5.add(new Model("2", "", ""));
                listData5.add(new Model("3", "", ""));
                listData5.add(new Model("4", "", ""));
                listData5.add(new Model("5", "", ""));
                listData5.add(new Model("6", "", ""));
                showDialog5("卫生间数量", listData5);
                break;
            case R.id.livingroomNum_tv:
                listData6 = new ArrayList<>();
                // Living room options run from 0 to 3. "0" is a real choice and, as a non-empty
                // string, passes the submit check.
                listData6.add(new Model("0", "", ""));
                listData6.add(new Model("1", "", ""));
                listData6.add(new Model("2", "", ""));
                listData6.add(new Model("3", "", ""));
                showDialog6("客厅数量", listData6);
                break;
            case R.id.kitchenNum_tv:
                listData7 = new ArrayList<>();
                // Kitchen options run from 0 to 3.
                listData7.add(new Model("0", "", ""));
                listData7.add(new Model("1", "", ""));
                listData7.add(new Model("2", "", ""));
                listData7.add(new Model("3", "", ""));
                showDialog7("厨房数量", listData7);
                break;
            case R.id.studyNum_tv:
                listData9 = new ArrayList<>();
                // Study options run from 0 to 2.
                listData9.add(new Model("0", "", ""));
                listData9.add(new Model("1", "", ""));
                listData9.add(new Model("2", "", ""));
                showDialog9("书房数量", listData9);
                break;
            case R.id.multifunctionalNum_tv:
                listData10 = new ArrayList<>();
                // Multifunction room options run from 0 to 2.
                listData10.add(new Model("0", "", ""));
                listData10.add(new Model("1", "", ""));
                listData10.add(new Model("2", "", ""));
                showDialog10("多功能厅数量", listData10);
                break;
            case R.id.restaurantLayout_tv:
                // Dining layout works like the other code-based pickers: reset the list, then
                // fetch by parent code.
                listData8 = new ArrayList<>();
                setType("44990007");
                break;
            // Full save with validation; see getData.
            case R.id.submit_tv:
                getData();
                break;
            // Save without any room details; see getData1.
            case R.id.null_tv1:
                getData1();
                break;
        }
    }
    /**
     * Fetches the option list for one code-based picker and opens its dialog. The type argument
     * does two jobs: it is sent as parentCode, and the response callback compares it again to
     * choose which list field to fill and which dialog to show.
     */
    private void setType(String type) {
        HashMap<String, String> param = new HashMap<>();
        param.put("parentCode", type);
        APIService api = new APIFactory().create(APIService.class);
        // The request runs on the io scheduler and the callback on the main thread, because the
        // callback touches views and shows a Dialog. Errors go to the base class's loadFailed
        // handler.
        subscriptions.add(api.selectDefine(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        // Called on every response before the code check, so both success and
                        // server-side errors end the same way.
                        dismiss();
                        setCancleState();
                        // On success, data is decrypted with AESUtils and parsed into
                        // SelectNameBean; any other code only shows the server's msg.
                        if (rbResponse.code == Constants.SUCCESS) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            SelectNameBean bean = new Gson().fromJson(s, SelectNameBean.class);
                            Log.d("selectDefine--", s);
                            // Chooses by the type captured from the request, not by anything in
                            // the response. For example, tapping floor_tv sends its code, and the
                            // branch that matches that same string fills listData3 and opens
                            // showDialog3.
                            if ("44990004".equals(type)) {
                                listData1 = bean.defineList;
                                showDialog("交房状态", listData1);
                            } else if ("44990005".equals(type)) {
                                listData2 = bean.defineList;
                                showDialog2("主体结构", listData2);
                            } else if ("44990006".equals(type)) {
                                listData3 = bean.defineList;
                                showDialog3("楼层", listData3);
                            } else if ("44990007".equals(type)) {
                                listData8 = bean.defineList;
                                showDialog8("餐厅布局", listData8);
                            }
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, loadFailed));
    }

    /**
     * Delivery status picker. Tapping a row only records a candidate code and name. OK then keeps
     * them and writes the name to the view. Cancel drops them, so the view and the code a later
     * submit sends stay as they were.
     */
    private void showDialog(String title, List<SelectNameBean.DefineListDTO> listData) {
        // Every picker builds its own bottom-sheet Dialog from dialog_bottom_lv with a
        // RecyclerView list, title, cancel and OK. A new Dialog is created on each call, so
        // nothing carries over between openings except the fields set on OK.
        Dialog dialog = new Dialog(getActivity(), R.style.DialogTheme);
        View view = View.inflate(getActivity(), R.layout.dialog_bottom_lv, null);
        RecyclerView lv = (RecyclerView) view.findViewById(R.id.data_lv);
        TextView title_name_tv = (TextView) view.findViewById(R.id.title_name_tv);
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);  //此处可以设置dialog显示的位置
        dialogWindow.setWindowAnimations(R.style.main_menu_animStyle);  //添加动画
        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        // The dialog is shown before the title and adapter are set. The list fills in once the
        // adapter is attached, so this order works.
        dialog.show();
        title_name_tv.setText(title);
        // SelectNameAdapter1 renders server rows (DefineListDTO). The count pickers use
        // SelectNameAdapter over Model rows instead.
        SelectNameAdapter1 selectNameAdapter = new SelectNameAdapter1(getActivity(), listData);
        lv.setLayoutManager(new LinearLayoutManager(getActivity()));
        lv.setAdapter(selectNameAdapter);
        // A one-slot-per-value array is used because the anonymous listeners can only capture
        // effectively final locals, but still need to change the pending pick. It is seeded with
        // the current values, so OK with no tap writes them back unchanged.
        final String[] picked = {deliveryStatus, deliveryStatusName};
        selectNameAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View v, int position) {
                picked[0] = listData.get(position).getDefineCode();
                picked[1] = listData.get(position).getDefineName();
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
                deliveryStatus = picked[0];
                deliveryStatusName = picked[1];
                deliveryStatus_tv.setText(deliveryStatusName);
                dialog.dismiss();
            }
        });

    }
    /**
     * Main structure picker. It follows showDialog's tap-then-OK contract but stores into
     * mainStructure and mainStructureName.
     */
    private void showDialog2(String title, List<SelectNameBean.DefineListDTO> listData) {
        Dialog dialog = new Dialog(getActivity(), R.style.DialogTheme);
        View view = View.inflate(getActivity(), R.layout.dialog_bottom_lv, null);
        RecyclerView lv = (RecyclerView) view.findViewById(R.id.data_lv);
        TextView title_name_tv = (TextView) view.findViewById(R.id.title_name_tv);
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);  //此处可以设置dialog显示的位置
        dialogWindow.setWindowAnimations(R.style.main_menu_animStyle);  //添加动画
        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();
        title_name_tv.setText(title);
        SelectNameAdapter1 selectNameAdapter = new SelectNameAdapter1(getActivity(), listData);
        lv.setLayoutManager(new LinearLayoutManager(getActivity()));
        lv.setAdapter(selectNameAdapter);
        // Seeded with the current code and name, so OK without a tap keeps them.
        final String[] picked = {mainStructure, mainStructureName};
        selectNameAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View v, int position) {
                picked[0] = listData.get(position).getDefineCode();
                picked[1] = listData.get(position).getDefineName();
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
                // Only OK commits the pending pick. Cancel just dismisses, leaving mainStructure
                // and the view as they were.
                mainStructure = picked[0];
                mainStructureName = picked[1];
                mainStructure_tv.setText(mainStructureName);
                dialog.dismiss();
            }
        });

    }

    /**
     * Floor picker, following the same tap-then-OK contract for floor and floorName.
     */
    private void showDialog3(String title, List<SelectNameBean.DefineListDTO> listData) {
        Dialog dialog = new Dialog(getActivity(), R.style.DialogTheme);
        View view = View.inflate(getActivity(), R.layout.dialog_bottom_lv, null);
        RecyclerView lv = (RecyclerView) view.findViewById(R.id.data_lv);
        TextView title_name_tv = (TextView) view.findViewById(R.id.title_name_tv);
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);  //此处可以设置dialog显示的位置
        dialogWindow.setWindowAnimations(R.style.main_menu_animStyle);  //添加动画
        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();
        title_name_tv.setText(title);
        SelectNameAdapter1 selectNameAdapter = new SelectNameAdapter1(getActivity(), listData);
        lv.setLayoutManager(new LinearLayoutManager(getActivity()));
        lv.setAdapter(selectNameAdapter);
        // The pending floor code and name; the listener below overwrites both from the tapped row.
        final String[] picked = {floor, floorName};
        selectNameAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View v, int position) {
                picked[0] = listData.get(position).getDefineCode();
                picked[1] = listData.get(position).getDefineName();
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
                // The floor code saved here is what submit checks and sends; floorName only feeds
                // the view.
                floor = picked[0];
                floorName = picked[1];
                floor_tv.setText(floorName);
                dialog.dismiss();
            }
        });

    }

    /**
     * Bedroom count picker. Count rows have no separate code, so a single pending slot holds the
     * row's getName() text.
     */
    private void showDialog4(String title, List<Model> listData) {
        Dialog dialog = new Dialog(getActivity(), R.style.DialogTheme);
        View view = View.inflate(getActivity(), R.layout.dialog_bottom_lv, null);
        RecyclerView lv = (RecyclerView) view.findViewById(R.id.data_lv);
        TextView title_name_tv = (TextView) view.findViewById(R.id.title_name_tv);
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);  //此处可以设置dialog显示的位置
        dialogWindow.setWindowAnimations(R.style.main_menu_animStyle);  //添加动画
        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();
        title_name_tv.setText(title);
        SelectNameAdapter selectNameAdapter = new SelectNameAdapter(getActivity(), listData);
        lv.setLayoutManager(new LinearLayoutManager(getActivity()));
        lv.setAdapter(selectNameAdapter);
        // Starts from the current roomNum, so pressing OK without tapping a row leaves it as it
        // was.
        final String[] pickedNum = {roomNum};
        selectNameAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View v, int position) {
                pickedNum[0] = listData.get(position).getName();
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
                // Example: with rows 3 to 8, tapping position 2 puts "5" in the slot, and OK then
                // stores "5" in roomNum and shows "5"; submit sends "5".
                roomNum = pickedNum[0];
                roomNum_tv.setText(roomNum);
                dialog.dismiss();
            }
        });

    }
    /**
     * Bathroom count picker, following the same single-slot tap-then-OK contract as showDialog4.
     */
    private void showDialog5(String title, List<Model> listData) {
        Dialog dialog = new Dialog(getActivity(), R.style.DialogTheme);
        View view = View.inflate(getActivity(), R.layout.dialog_bottom_lv, null);
        RecyclerView lv = (RecyclerView) view.findViewById(R.id.data_lv);
        TextView title_name_tv = (TextView) view.findViewById(R.id.title_name_tv);
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);  //此处可以设置dialog显示的位置
        dialogWindow.setWindowAnimations(R.style.main_menu_animStyle);  //添加动画
        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();
        title_name_tv.setText(title);
        SelectNameAdapter selectNameAdapter = new SelectNameAdapter(getActivity(), listData);
        lv.setLayoutManager(new LinearLayoutManager(getActivity()));
        lv.setAdapter(selectNameAdapter);
        final String[] pickedNum = {bathroomNum};
        selectNameAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View v, int position) {
                pickedNum[0] = listData.get(position).getName();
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
                // Commits the pending bathroom count. Cancel leaves bathroomNum untouched.
                bathroomNum = pickedNum[0];
                bathroomNum_tv.setText(bathroomNum);
                dialog.dismiss();
            }
        });

    }
    /**
     * Living room count picker. "0" is one of its rows and is a valid, non-empty pick.
     */
    private void showDialog6(String title, List<Model> listData) {
        Dialog dialog = new Dialog(getActivity(), R.style.DialogTheme);
        View view = View.inflate(getActivity(), R.layout.dialog_bottom_lv, null);
        RecyclerView lv = (RecyclerView) view.findViewById(R.id.data_lv);
        TextView title_name_tv = (TextView) view.findViewById(R.id.title_name_tv);
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);  //此处可以设置dialog显示的位置
        dialogWindow.setWindowAnimations(R.style.main_menu_animStyle);  //添加动画
        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();
        title_name_tv.setText(title);
        SelectNameAdapter selectNameAdapter = new SelectNameAdapter(getActivity(), listData);
        lv.setLayoutManager(new LinearLayoutManager(getActivity()));
        lv.setAdapter(selectNameAdapter);
        final String[] pickedNum = {livingroomNum};
        selectNameAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View v, int position) {
                pickedNum[0] = listData.get(position).getName();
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
                // Commits the pending living room count to the field and the view together.
                livingroomNum = pickedNum[0];
                livingroomNum_tv.setText(livingroomNum);
                dialog.dismiss();
            }
        });

    }
    /**
     * Kitchen count picker with the same contract; only OK changes kitchenNum.
     */
    private void showDialog7(String title, List<Model> listData) {
        Dialog dialog = new Dialog(getActivity(), R.style.DialogTheme);
        View view = View.inflate(getActivity(), R.layout.dialog_bottom_lv, null);
        RecyclerView lv = (RecyclerView) view.findViewById(R.id.data_lv);
        TextView title_name_tv = (TextView) view.findViewById(R.id.title_name_tv);
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);  //此处可以设置dialog显示的位置
        dialogWindow.setWindowAnimations(R.style.main_menu_animStyle);  //添加动画
        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();
        title_name_tv.setText(title);
        SelectNameAdapter selectNameAdapter = new SelectNameAdapter(getActivity(), listData);
        lv.setLayoutManager(new LinearLayoutManager(getActivity()));
        lv.setAdapter(selectNameAdapter);
        final String[] pickedNum = {kitchenNum};
        selectNameAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View v, int position) {
                pickedNum[0] = listData.get(position).getName();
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
                // Commits the pending kitchen count to the field and the view together.
                kitchenNum = pickedNum[0];
                kitchenNum_tv.setText(kitchenNum);
                dialog.dismiss();
            }
        });

    }
    /**
     * Dining layout picker. Like the other server-backed pickers it keeps a code for submit and a
     * name for display.
     */
    private void showDialog8(String title, List<SelectNameBean.DefineListDTO> listData) {
        Dialog dialog = new Dialog(getActivity(), R.style.DialogTheme);
        View view = View.inflate(getActivity(), R.layout.dialog_bottom_lv, null);
        RecyclerView lv = (RecyclerView) view.findViewById(R.id.data_lv);
        TextView title_name_tv = (TextView) view.findViewById(R.id.title_name_tv);
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);  //此处可以设置dialog显示的位置
        dialogWindow.setWindowAnimations(R.style.main_menu_animStyle);  //添加动画
        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();
        title_name_tv.setText(title);
        SelectNameAdapter1 selectNameAdapter = new SelectNameAdapter1(getActivity(), listData);
        lv.setLayoutManager(new LinearLayoutManager(getActivity()));
        lv.setAdapter(selectNameAdapter);
        // Seeded with the current layout code and name.
        final String[] picked = {restaurantLayout, restaurantLayoutName};
        selectNameAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View v, int position) {
                picked[0] = listData.get(position).getDefineCode();
                picked[1] = listData.get(position).getDefineName();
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
                // The restaurantLayout code is the last field getData checks before posting.
                restaurantLayout = picked[0];
                restaurantLayoutName = picked[1];
                restaurantLayout_tv.setText(restaurantLayoutName);
                dialog.dismiss();
            }
        });

    }
    /**
     * Study count picker. Its parameter listData9 shadows the field of the same name, so the tap
     * listener reads the list passed in.
     */
    private void showDialog9(String title, List<Model> listData9) {
        Dialog dialog = new Dialog(getActivity(), R.style.DialogTheme);
        View view = View.inflate(getActivity(), R.layout.dialog_bottom_lv, null);
        RecyclerView lv = (RecyclerView) view.findViewById(R.id.data_lv);
        TextView title_name_tv = (TextView) view.findViewById(R.id.title_name_tv);
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);  //此处可以设置dialog显示的位置
        dialogWindow.setWindowAnimations(R.style.main_menu_animStyle);  //添加动画
        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();
        title_name_tv.setText(title);
        SelectNameAdapter selectNameAdapter = new SelectNameAdapter(getActivity(), listData9);
        lv.setLayoutManager(new LinearLayoutManager(getActivity()));
        lv.setAdapter(selectNameAdapter);
        // Seeded with the current studyNum, so OK with no tap changes nothing.
        final String[] pickedNum = {studyNum};
        selectNameAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View v, int position) {
                pickedNum[0] = listData9.get(position).getName();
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
                // Commits the pending study count to the field and the view together.
                studyNum = pickedNum[0];
                studyNum_tv.setText(studyNum);
                dialog.dismiss();
            }
        });

    }
    /**
     * Multifunction room count picker with the same single-slot tap-then-OK contract.
     */
    private void showDialog10(String title, List<Model> listData) {
        Dialog dialog = new Dialog(getActivity(), R.style.DialogTheme);
        View view = View.inflate(getActivity(), R.layout.dialog_bottom_lv, null);
        RecyclerView lv = (RecyclerView) view.findViewById(R.id.data_lv);
        TextView title_name_tv = (TextView) view.findViewById(R.id.title_name_tv);
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);  //此处可以设置dialog显示的位置
        dialogWindow.setWindowAnimations(R.style.main_menu_animStyle);  //添加动画
        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();
        title_name_tv.setText(title);
        SelectNameAdapter selectNameAdapter = new SelectNameAdapter(getActivity(), listData);
        lv.setLayoutManager(new LinearLayoutManager(getActivity()));
        lv.setAdapter(selectNameAdapter);
        final String[] pickedNum = {multifunctionalNum};
        selectNameAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View v, int position) {
                pickedNum[0] = listData.get(position).getName();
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
                // Commits the pending multifunction count to the field and the view together.
                multifunctionalNum = pickedNum[0];
                multifunctionalNum_tv.setText(multifunctionalNum);
                dialog.dismiss();
            }
        });

    }

    /**
     * Loads the customer's saved plan. It sends the same userId, customerId and "south" type that
     * the save calls send, so load and save refer to the same record.
     */
    private void setData() {
        HashMap<String, String> param = new HashMap<>();
        param.put("userId", zid);
        param.put("customerId", customerId);
        param.put("type", "south");
        APIService api = new APIFactory().create(APIService.class);
        // The request runs on the io scheduler with the callback on the main thread, and
        // loadFailed handles transport errors.
        subscriptions.add(api.selectByCustomerAndType(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        setCancleState();
                        if (rbResponse.code == Constants.SUCCESS) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            SelectByCustomerAndTypeBean bean = new Gson().fromJson(s, SelectByCustomerAndTypeBean.class);
                            // The plan is stored even when it is null, but the view is filled only
                            // when a plan is present.
                            customerProjectPlan = bean.customerProjectPlan;
                            Log.d("selecDutiesCalendar--", s);
                            // With no saved plan the form stays empty and every picker starts
                            // unset, so submit will demand each field.
                            if (bean.customerProjectPlan != null) {
                                initView();
                            }

                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, loadFailed));
    }

    /**
     * Copies the loaded plan into the working fields and views. Codes go into the fields that
     * submit sends, while the view text comes from the plan's matching Str getters.
     */
    private void initView() {
        //交房状态
        deliveryStatus = customerProjectPlan.getDeliveryStatus();
        deliveryStatus_tv.setText(customerProjectPlan.getDeliveryStatusStr());
        //方案编号
        planId = customerProjectPlan.getPlanId();
        //主体结构
        mainStructure = customerProjectPlan.getMainStructure();
        mainStructure_tv.setText(customerProjectPlan.getMainStructureStr());
        //楼层
        floor = customerProjectPlan.getFloor();
        floor_tv.setText(customerProjectPlan.getFloorStr());
        //餐厅布局
        restaurantLayout = customerProjectPlan.getRestaurantLayout();
        restaurantLayout_tv.setText(customerProjectPlan.getRestaurantLayoutStr());
        //卧室数量
        roomNum = customerProjectPlan.getRoomNum();
        roomNum_tv.setText(roomNum);
        //卫生间数量
        bathroomNum = customerProjectPlan.getBathroomNum();
        bathroomNum_tv.setText(bathroomNum);
        //客厅数量
        livingroomNum = customerProjectPlan.getLivingroomNum();
        livingroomNum_tv.setText(livingroomNum);
        //厨房数量
        kitchenNum = customerProjectPlan.getKitchenNum();
        kitchenNum_tv.setText(kitchenNum);
        //书房数量
        studyNum = customerProjectPlan.getStudyNum();
        studyNum_tv.setText(studyNum);
        //多功能数量
        multifunctionalNum = customerProjectPlan.getMultifunctionalNum();
        multifunctionalNum_tv.setText(multifunctionalNum);
        //备注
        remarks = customerProjectPlan.getRemarks();
        remarksEt.setText(remarks);
    }

    /**
     * Validates and posts the full plan. The first empty required field shows its own prompt and
     * stops the method, so only one prompt appears per tap.
     */
    private void getData() {
        // Read before the checks, so the remarks field reflects the box even when validation stops
        // early. Remarks are never required; an empty box is sent as "".
        remarks = remarksEt.getText().toString();
        //交房状态
        if (TextUtils.isEmpty(deliveryStatus)) {
            ToastUtil.show("请选择交房状态");
            return;
        }
        //主体结构
        if (TextUtils.isEmpty(mainStructure)) {
            ToastUtil.show("请选择主体结构");
            return;
        }
        //楼层
        if (TextUtils.isEmpty(floor)) {
            ToastUtil.show("请选择楼层");
            return;
        }
        //卧室数量
        if (TextUtils.isEmpty(roomNum)) {
            ToastUtil.show("请选择卧室数量");
            return;
        }
        //卫生间数量
        if (TextUtils.isEmpty(bathroomNum)) {
            ToastUtil.show("请选择卫生间数量");
            return;
        }
        //客厅数量
        if (TextUtils.isEmpty(livingroomNum)) {
            ToastUtil.show("请选择客厅数量");
            return;
        }
        //厨房数量
        if (TextUtils.isEmpty(kitchenNum)) {
            ToastUtil.show("请选择厨房数量");
            return;
        }
        //书房数量
        if (TextUtils.isEmpty(studyNum)) {
            ToastUtil.show("请选择书房数量");
            return;
        }
        //多功能厅
        if (TextUtils.isEmpty(multifunctionalNum)) {
            ToastUtil.show("请选择多功能厅数量");
            return;
        }
        //餐厅布局
        if (TextUtils.isEmpty(restaurantLayout)) {
            ToastUtil.show("请选择餐厅布局");
            return;
        }
        // Progress is shown only after every check passes, and the response callback's dismiss()
        // ends it.
        showProgress();
        HashMap<String, String> param = new HashMap<>();
        param.put("userId", zid);
        param.put("customerId", customerId);
        //交房状态
        param.put("deliveryStatus", deliveryStatus);
        //主体结构
        param.put("mainStructure", mainStructure);
        //楼层
        param.put("floor", floor);
        // Same type value used by setData, so the post updates the record that was loaded.
        param.put("type", "south");
        //卧室数
        param.put("roomNum", roomNum);
        //卫生间数量
        param.put("bathroomNum", bathroomNum);
        //客厅数量
        param.put("livingroomNum", livingroomNum);
        //厨房数量
        param.put("kitchenNum", kitchenNum);
        //书房数量
        param.put("studyNum", studyNum);
        //多功能厅数量
        param.put("multifunctionalNum", multifunctionalNum);
        //餐厅
        param.put("restaurantLayout", restaurantLayout);
        //备注
        param.put("remarks", remarks);
        // planId comes from the loaded plan and is null when none was loaded.
        param.put("planId", planId);
        // "false" marks this post as carrying room details, unlike getData1.
        param.put("noRoom", "false");
        APIService api = new APIFactory().create(APIService.class);
        // Transport errors on a save go to submitFailed, not loadFailed.
        subscriptions.add(api.addProjectPlan(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        setCancleState();
                        if (rbResponse.code == Constants.SUCCESS) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            Log.d("selecDutiesCalendar--", s);
                            // The response can arrive after the fragment is detached, and then
                            // getActivity() is null. The check skips the page change in that case.
                            if (getActivity() != null) {
                                ((EngineeringPlanActivity) getActivity()).setOnPageChange(2);
                            }
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, submitFailed));
    }

    /**
     * Posts only the ids with noRoom "true". No picker value or remark is checked or sent, so this
     * works even when the form is empty.
     */
    private void getData1() {
        showProgress();
        HashMap<String, String> param = new HashMap<>();
        param.put("userId", zid);
        param.put("customerId", customerId);
        param.put("type", "south");
        // This flag is the only difference in shape from the full save's parameter map.
        param.put("noRoom", "true");
        APIService api = new APIFactory().create(APIService.class);
        // Uses the same addProjectPlan endpoint as getData, with submitFailed as its error
        // handler.
        subscriptions.add(api.addProjectPlan(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        setCancleState();
                        if (rbResponse.code == Constants.SUCCESS) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            Log.d("selecDutiesCalendar--", s);
                            // Same detached-fragment guard and page change as the full save.
                            if (getActivity() != null) {
                                ((EngineeringPlanActivity) getActivity()).setOnPageChange(2);
                            }
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, submitFailed));
    }

    /**
     * Cancels in-flight requests so no callback touches the views after they are gone.
     */
    @Override
    public void onDestroyView() {
        // clear() unsubscribes everything but leaves the CompositeSubscription usable, so a
        // recreated view can add new requests to it again.
        subscriptions.clear();
        super.onDestroyView();
    }
}
