/*
 * Edits a customer's house plan of type "north" and sends it to the server. On creation it reads
 * the customerId extra from the host activity's intent, loads the saved plan, and copies its codes
 * into fields and its display names into the labels. Tapping a label opens a bottom-sheet picker.
 * Some pickers use a fixed list of counts; the others first fetch their options by parentCode.
 * Pressing OK in a picker commits the staged value to the matching field. Submit checks the ten
 * fields in a fixed order and posts them with noRoom "false", while the null_tv1 tap posts only
 * user, customer and type with noRoom "true". Every request is added to one CompositeSubscription,
 * which is cleared when the view is destroyed.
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
 * After either post succeeds, the host activity is cast to EngineeringPlanActivity and told to
 * move to page 1, so this fragment must be hosted by that activity.
 */
public class HousePlanFragment1 extends SwipeRefreshBaseFragment {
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
    @BindView(R.id.et_input_content)
    EditText remarksEt;
    @BindView(R.id.null_tv1)
    TextView noneTv;
    @BindView(R.id.submit_tv)
    TextView submit_tv;
    /**
     * Sent as userId in every request. It falls back to empty when no local user is stored.
     */
    private String zid = "";
    /**
     * Holds every request started here, so onDestroyView can drop them all at once. It is final
     * and is cleared rather than replaced, so it can still be used if the view is created again.
     */
    private final CompositeSubscription subscriptions = new CompositeSubscription();
    private String noRoom="";

    @Override
    public int getLayoutId() {
        return R.layout.fragment_house_plan1;
    }

    @Override
    public void createView(ViewGroup container, View parentView, Bundle savedInstanceState) throws Exception {
        // getLocalUser is called twice, once for the null check and once to read the zid, so both
        // calls are expected to return the same stored user.
        if (SPUitl.getLocalUser() == null) {
            zid = "";
        } else {
            zid = SPUitl.getLocalUser().getUser().getZid();
        }
        // This is null if the activity was started without a "customerId" extra, and that null is
        // then put into every parameter map.
        customerId = getActivity().getIntent().getStringExtra("customerId");
        // setData must run after zid and customerId are assigned, because it copies both into its
        // request parameters at call time.
        setData();
    }

    /**
     * Lists 1 to 3 and 8 hold option entries returned by the server, each with a code and a name.
     * The Model lists hold fixed counts built in onClick. Each list is replaced on every tap, so
     * no picker reuses options from an earlier opening.
     */
    private List<SelectNameBean.DefineListDTO> listData1;
    private List<SelectNameBean.DefineListDTO> listData2;
    private List<SelectNameBean.DefineListDTO> listData3;
    private List<Model> listData4;
    private List<Model> listData5;
    private List<Model> listData6;
    private List<Model> listData7;
    private List<SelectNameBean.DefineListDTO> listData8;
    private List<Model> listData9;
    private List<Model> listData10;
    /**
     * Handles three kinds of tap. Four labels fetch their options from the server and open their
     * picker only when the response arrives. Five labels build a fixed list of counts and open
     * their picker at once. The last two ids post the plan. For example, tapping roomNum_tv builds
     * the six rows "3" to "8" and shows the picker without any network call.
     */
    @OnClick({R.id.deliveryStatus_tv, R.id.mainStructure_tv, R.id.floor_tv, R.id.roomNum_tv, R.id.bathroomNum_tv, R.id.livingroomNum_tv, R.id.kitchenNum_tv, R.id.studyNum_tv, R.id.multifunctionalNum_tv, R.id.restaurantLayout_tv, R.id.null_tv1, R.id.submit_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.deliveryStatus_tv:
                // The list is emptied here and refilled only in the setType callback. If the
                // request fails, no picker opens and the list stays empty.
                listData1 = new ArrayList<>();
                // This exact string is also compared inside setType's callback to pick the list
                // and dialog, so changing it here means changing it there too.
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
                // The room picker offers 3 to 8, the bathroom picker 1 to 6, the living room and
                // kitchen pickers 0 to 3, and the study and multi-function room pickers 0 to 2.
                // The picker commits whatever each Model returns from getName.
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
                listData6.add(new Model("0", "", ""));
                listData6.add(new Model("1", "", ""));
                listData6.add(new Model("2", "", ""));
                listData6.add(new Model("3", "", ""));
                showDialog6("客厅数量", listData6);
                break;
            case R.id.kitchenNum_tv:
                listData7 = new ArrayList<>();
                listData7.add(new Model("0", "", ""));
                listData7.add(new Model("1", "", ""));
                listData7.add(new Model("2", "", ""));
                listData7.add(new Model("3", "", ""));
                showDialog7("厨房数量", listData7);
                break;
            case R.id.studyNum_tv:
                listData9 = new ArrayList<>();
                listData9.add(new Model("0", "", ""));
                listData9.add(new Model("1", "", ""));
                listData9.add(new Model("2", "", ""));
                showDialog9("书房数量", listData9);
                break;
            case R.id.multifunctionalNum_tv:
                listData10  = new ArrayList<>();
                listData10 .add(new Model("0", "", ""));
                listData10 .add(new Model("1", "", ""));
                listData10 .add(new Model("2", "", ""));
                showDialog10("多功能厅数量", listData10);
                break;
            case R.id.restaurantLayout_tv:
                listData8 = new ArrayList<>();
                setType("44990007");
                break;
            // Posts the plan with noRoom "true" straight away. It does not run the checks that the
            // submit button runs, and it sends none of the picked values.
            case R.id.null_tv1:
                getData1();
                break;
            // Posts the full plan, but only once every picker field has a value.
            case R.id.submit_tv:
                getData();
                break;
        }
    }

    /**
     * One method serves all four server-backed pickers. The same type string sets the parentCode
     * sent to the server and, in the callback, chooses which list field and which dialog receive
     * the returned defineList. A successful response for any other type string is parsed and
     * logged, but no picker opens.
     */
    private void setType(final String type) {
        HashMap<String, String> param = new HashMap<>();
        param.put("parentCode", type);
        APIService api = new APIFactory().create(APIService.class);
        // Runs on the io scheduler and delivers to the main thread, so the callback can touch
        // views. A network error only clears the progress state and is not shown to the
        // user.
        subscriptions.add(api.selectDefine(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        setCancleState();
                        // On success, data is decrypted with AESUtils before Gson parses it. On
                        // any other code, the server's message is shown as a toast and no picker
                        // opens.
                        if (rbResponse.code == Constants.SUCCESS) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            SelectNameBean bean = new Gson().fromJson(s, SelectNameBean.class);
                            Log.d("selectDefine--", s);
                            // type is a final parameter captured by this callback. Each response
                            // is therefore matched to the code it was requested with, even when
                            // taps on different labels are still waiting for their responses.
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
     * The code is what getData checks and submits, and the name is only shown in
     * deliveryStatus_tv. Both are set by initView from the loaded plan, or by OK in showDialog.
     */
    private String deliveryStatus;
    private String deliveryStatusName;

    /**
     * Bottom-sheet picker for delivery status. Tapping a row only stages its code and name. OK
     * keeps them and copies the name to the label, and Cancel drops them.
     */
    private void showDialog(final String title, final List<SelectNameBean.DefineListDTO> listData) {
        final Dialog dialog = new Dialog(getActivity(), R.style.DialogTheme);
        View inflate = View.inflate(getActivity(), R.layout.dialog_bottom_lv, null);
        RecyclerView data_lv = (RecyclerView) inflate.findViewById(R.id.data_lv);
        TextView title_name_tv = (TextView) inflate.findViewById(R.id.title_name_tv);
        dialog.setContentView(inflate);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.main_menu_animStyle);
        // The dialog spans the full width and is as tall as its content.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
        title_name_tv.setText(title);
        //3:创建适配器
        SelectNameAdapter1 selectNameAdapter = new SelectNameAdapter1(getActivity(), listData);
        data_lv.setLayoutManager(new LinearLayoutManager(getActivity()));
        data_lv.setAdapter(selectNameAdapter);
        // The staged pair starts from the committed values. Pressing OK without tapping any row
        // writes them back unchanged and resets the label to the current name.
        final String[] picked = {deliveryStatus, deliveryStatusName};
        selectNameAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View v, int position) {
                // The code goes to the server and the name is only shown on screen. The staged
                // code is dropped if the dialog is then cancelled, so the label and what gets
                // submitted stay as they were.
                picked[0] = listData.get(position).getDefineCode();
                picked[1] = listData.get(position).getDefineName();
            }
        });
        // Cancel only closes the dialog. The staged pair is local to this opening of the dialog
        // and is simply discarded.
        dialog.findViewById(R.id.dialog_cancel_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // OK is the only place where a pick reaches the fields. The label is set from the name,
        // and the code is what getData later sends.
        dialog.findViewById(R.id.dialog_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If the dialog was opened before any plan loaded and OK is pressed with no row
                // tapped, null is written back. The label then shows empty text, and getData will
                // ask for the delivery status.
                deliveryStatus = picked[0];
                deliveryStatusName = picked[1];
                deliveryStatus_tv.setText(deliveryStatusName);
                dialog.dismiss();
            }
        });
    }

    /**
     * The code and display name for the main structure. They are filled by initView, or by OK in
     * showDialog2, and the code is what getData checks second.
     */
    private String mainStructure;
    private String mainStructureName;

    /**
     * Works like showDialog, with options fetched by parentCode and a staged code and name. Here
     * OK commits to mainStructure and mainStructureName and shows the name in mainStructure_tv.
     */
    private void showDialog2(final String title, final List<SelectNameBean.DefineListDTO> listData) {
        final Dialog dialog = new Dialog(getActivity(), R.style.DialogTheme);
        View inflate = View.inflate(getActivity(), R.layout.dialog_bottom_lv, null);
        RecyclerView data_lv = (RecyclerView) inflate.findViewById(R.id.data_lv);
        TextView title_name_tv = (TextView) inflate.findViewById(R.id.title_name_tv);
        dialog.setContentView(inflate);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.main_menu_animStyle);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
        title_name_tv.setText(title);
        //3:创建适配器
        SelectNameAdapter1 selectNameAdapter = new SelectNameAdapter1(getActivity(), listData);
        data_lv.setLayoutManager(new LinearLayoutManager(getActivity()));
        data_lv.setAdapter(selectNameAdapter);
        // Starting from the committed pair means that tapping a row and then cancelling leaves
        // mainStructure as it was.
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
                // The code and the name are assigned together, so the label never shows a name
                // from a different pick than the code that will be submitted.
                mainStructure = picked[0];
                mainStructureName = picked[1];
                mainStructure_tv.setText(mainStructureName);
                dialog.dismiss();
            }
        });
    }

    /**
     * The code and display name for the floor. getData checks the code third, and floor_tv shows
     * the name.
     */
    private String floor;
    private String floorName;

    /**
     * The floor picker. Options come from setType, each row stages a code and a name, and only OK
     * commits them to floor and floorName.
     */
    private void showDialog3(final String title, final List<SelectNameBean.DefineListDTO> listData) {
        final Dialog dialog = new Dialog(getActivity(), R.style.DialogTheme);
        View inflate = View.inflate(getActivity(), R.layout.dialog_bottom_lv, null);
        RecyclerView data_lv = (RecyclerView) inflate.findViewById(R.id.data_lv);
        TextView title_name_tv = (TextView) inflate.findViewById(R.id.title_name_tv);
        dialog.setContentView(inflate);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.main_menu_animStyle);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
        title_name_tv.setText(title);
        //3:创建适配器
        SelectNameAdapter1 selectNameAdapter = new SelectNameAdapter1(getActivity(), listData);
        data_lv.setLayoutManager(new LinearLayoutManager(getActivity()));
        data_lv.setAdapter(selectNameAdapter);
        // Seeded from the committed values, so pressing OK with nothing tapped keeps the floor
        // that initView or an earlier pick set.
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
                // The committed code is what getData puts under "floor". The name is used only for
                // display.
                floor = picked[0];
                floorName = picked[1];
                floor_tv.setText(floorName);
                dialog.dismiss();
            }
        });
    }

    /**
     * The bedroom count as a string, from "3" to "8" when set by the picker. The same value is
     * shown in roomNum_tv and sent under "roomNum".
     */
    private String roomNum;

    /**
     * The picker for counts. Unlike the server-backed pickers, each row has only one value, which
     * is both shown and submitted, and the adapter is SelectNameAdapter over Model rows.
     */
    private void showDialog4(final String title, final List<Model> listData) {
        final Dialog dialog = new Dialog(getActivity(), R.style.DialogTheme);
        View inflate = View.inflate(getActivity(), R.layout.dialog_bottom_lv, null);
        RecyclerView data_lv = (RecyclerView) inflate.findViewById(R.id.data_lv);
        TextView title_name_tv = (TextView) inflate.findViewById(R.id.title_name_tv);
        dialog.setContentView(inflate);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.main_menu_animStyle);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
        title_name_tv.setText(title);
        //3:创建适配器
        SelectNameAdapter selectNameAdapter = new SelectNameAdapter(getActivity(), listData);
        data_lv.setLayoutManager(new LinearLayoutManager(getActivity()));
        data_lv.setAdapter(selectNameAdapter);
        // A one-element array lets the row listener change the staged value, since a local
        // variable captured by an anonymous class must be effectively final.
        final String[] pickedNum = {roomNum};
        selectNameAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View v, int position) {
                // Tapping a row only stages the value; roomNum changes on OK, so a pick that is
                // then cancelled is not what getData submits.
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
                // Committing here is what makes a cancelled pick leave roomNum unchanged.
                roomNum = pickedNum[0];
                roomNum_tv.setText(roomNum);
                dialog.dismiss();
            }
        });
    }

    /**
     * The bathroom count, from "1" to "6" when picked. getData checks it after roomNum.
     */
    private String bathroomNum;

    /**
     * The same pattern as showDialog4 for the bathroom count. The staged value is committed to
     * bathroomNum and shown in bathroomNum_tv only on OK.
     */
    private void showDialog5(final String title, final List<Model> listData) {
        final Dialog dialog = new Dialog(getActivity(), R.style.DialogTheme);
        View inflate = View.inflate(getActivity(), R.layout.dialog_bottom_lv, null);
        RecyclerView data_lv = (RecyclerView) inflate.findViewById(R.id.data_lv);
        TextView title_name_tv = (TextView) inflate.findViewById(R.id.title_name_tv);
        dialog.setContentView(inflate);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.main_menu_animStyle);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
        title_name_tv.setText(title);
        //3:创建适配器
        SelectNameAdapter selectNameAdapter = new SelectNameAdapter(getActivity(), listData);
        data_lv.setLayoutManager(new LinearLayoutManager(getActivity()));
        data_lv.setAdapter(selectNameAdapter);
        // Starts from the current bathroomNum, which may be null if no plan was loaded and nothing
        // was picked yet.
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
                // Pressing OK without tapping a row keeps the previous value, or null if there was
                // none.
                bathroomNum = pickedNum[0];
                bathroomNum_tv.setText(bathroomNum);
                dialog.dismiss();
            }
        });
    }

    /**
     * The living room count, from "0" to "3" when picked. "0" is a non-empty string, so it passes
     * the check in getData.
     */
    private String livingroomNum;

    /**
     * The living room count picker. Rows stage a count string, and OK commits it to livingroomNum
     * and its label.
     */
    private void showDialog6(final String title, final List<Model> listData) {
        final Dialog dialog = new Dialog(getActivity(), R.style.DialogTheme);
        View inflate = View.inflate(getActivity(), R.layout.dialog_bottom_lv, null);
        RecyclerView data_lv = (RecyclerView) inflate.findViewById(R.id.data_lv);
        TextView title_name_tv = (TextView) inflate.findViewById(R.id.title_name_tv);
        dialog.setContentView(inflate);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.main_menu_animStyle);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
        title_name_tv.setText(title);
        //3:创建适配器
        SelectNameAdapter selectNameAdapter = new SelectNameAdapter(getActivity(), listData);
        data_lv.setLayoutManager(new LinearLayoutManager(getActivity()));
        data_lv.setAdapter(selectNameAdapter);
        // The staged value is seeded from livingroomNum so that pressing OK with no tap changes
        // nothing.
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
                // The same string goes both into the field and onto the label, since counts have
                // no separate display name.
                livingroomNum = pickedNum[0];
                livingroomNum_tv.setText(livingroomNum);
                dialog.dismiss();
            }
        });
    }

    /**
     * The kitchen count, from "0" to "3" when picked. It is sent as "kitchenNum".
     */
    private String kitchenNum;

    /**
     * The kitchen count picker, built and wired exactly like the other count pickers.
     */
    private void showDialog7(final String title, final List<Model> listData) {
        final Dialog dialog = new Dialog(getActivity(), R.style.DialogTheme);
        View inflate = View.inflate(getActivity(), R.layout.dialog_bottom_lv, null);
        RecyclerView data_lv = (RecyclerView) inflate.findViewById(R.id.data_lv);
        TextView title_name_tv = (TextView) inflate.findViewById(R.id.title_name_tv);
        dialog.setContentView(inflate);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.main_menu_animStyle);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
        title_name_tv.setText(title);
        //3:创建适配器
        SelectNameAdapter selectNameAdapter = new SelectNameAdapter(getActivity(), listData);
        data_lv.setLayoutManager(new LinearLayoutManager(getActivity()));
        data_lv.setAdapter(selectNameAdapter);
        // If nothing is tapped, OK writes back the current kitchenNum.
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
                // Cancel never reaches this line, so kitchenNum only changes on OK.
                kitchenNum = pickedNum[0];
                kitchenNum_tv.setText(kitchenNum);
                dialog.dismiss();
            }
        });
    }

    /**
     * The code and display name for the dining room layout. It is the last field getData checks,
     * even though its label is wired after the count labels.
     */
    private String restaurantLayout;
    private String restaurantLayoutName;

    /**
     * The picker for the dining room layout, opened by setType once options arrive. Each row
     * stages a code and a name, and OK commits them.
     */
    private void showDialog8(final String title, final List<SelectNameBean.DefineListDTO> listData) {
        final Dialog dialog = new Dialog(getActivity(), R.style.DialogTheme);
        View inflate = View.inflate(getActivity(), R.layout.dialog_bottom_lv, null);
        RecyclerView data_lv = (RecyclerView) inflate.findViewById(R.id.data_lv);
        TextView title_name_tv = (TextView) inflate.findViewById(R.id.title_name_tv);
        dialog.setContentView(inflate);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.main_menu_animStyle);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
        title_name_tv.setText(title);
        //3:创建适配器
        SelectNameAdapter1 selectNameAdapter = new SelectNameAdapter1(getActivity(), listData);
        data_lv.setLayoutManager(new LinearLayoutManager(getActivity()));
        data_lv.setAdapter(selectNameAdapter);
        // Seeded from the committed pair, so OK with no tap keeps the current layout.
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
                // restaurantLayout is submitted, and restaurantLayoutName is only shown in
                // restaurantLayout_tv.
                restaurantLayout = picked[0];
                restaurantLayoutName = picked[1];
                restaurantLayout_tv.setText(restaurantLayoutName);
                dialog.dismiss();
            }
        });
    }

    /**
     * The study count, from "0" to "2" when picked. getData checks it before multifunctionalNum.
     */
    private String studyNum;

    /**
     * The study count picker. Rows stage a count, and OK commits it to studyNum and studyNum_tv.
     */
    private void showDialog9(final String title, final List<Model> listData) {
        final Dialog dialog = new Dialog(getActivity(), R.style.DialogTheme);
        View inflate = View.inflate(getActivity(), R.layout.dialog_bottom_lv, null);
        RecyclerView data_lv = (RecyclerView) inflate.findViewById(R.id.data_lv);
        TextView title_name_tv = (TextView) inflate.findViewById(R.id.title_name_tv);
        dialog.setContentView(inflate);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.main_menu_animStyle);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
        title_name_tv.setText(title);
        //3:创建适配器
        SelectNameAdapter selectNameAdapter = new SelectNameAdapter(getActivity(), listData);
        data_lv.setLayoutManager(new LinearLayoutManager(getActivity()));
        data_lv.setAdapter(selectNameAdapter);
        // Seeded from studyNum, so a cancelled pick leaves the field unchanged.
        final String[] pickedNum = {studyNum};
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
                // A count of "0" is stored as a non-empty string, which still counts as chosen.
                studyNum = pickedNum[0];
                studyNum_tv.setText(studyNum);
                dialog.dismiss();
            }
        });
    }

    /**
     * The multi-function room count, from "0" to "2" when picked. It is sent as
     * "multifunctionalNum".
     */
    private String multifunctionalNum;

    /**
     * The last count picker, built and wired the same way as showDialog4.
     */
    private void showDialog10(final String title, final List<Model> listData) {
        final Dialog dialog = new Dialog(getActivity(), R.style.DialogTheme);
        View inflate = View.inflate(getActivity(), R.layout.dialog_bottom_lv, null);
        RecyclerView data_lv = (RecyclerView) inflate.findViewById(R.id.data_lv);
        TextView title_name_tv = (TextView) inflate.findViewById(R.id.title_name_tv);
        dialog.setContentView(inflate);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.main_menu_animStyle);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
        title_name_tv.setText(title);
        //3:创建适配器
        SelectNameAdapter selectNameAdapter = new SelectNameAdapter(getActivity(), listData);
        data_lv.setLayoutManager(new LinearLayoutManager(getActivity()));
        data_lv.setAdapter(selectNameAdapter);
        // Starts from the committed value, so OK with no tap writes back the current count.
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
                // Only OK commits the count, and getData reads this field as it is when submit is
                // tapped.
                multifunctionalNum = pickedNum[0];
                multifunctionalNum_tv.setText(multifunctionalNum);
                dialog.dismiss();
            }
        });
    }

    /**
     * Loads the saved plan for this user and customer with type "north". It runs once from
     * createView. Nothing is filled in unless the server succeeds and returns a plan.
     */
    private void setData() {
        HashMap<String, String> param = new HashMap<>();
        param.put("userId", zid);
        param.put("customerId", customerId);
        param.put("type", "north");
        APIService api = new APIFactory().create(APIService.class);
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
                            // The field is assigned even when the plan is null, but initView runs
                            // only for a non-null plan. With no saved plan, every field stays null
                            // and planId stays unset.
                            customerProjectPlan = bean.customerProjectPlan;
                            Log.d("selecDutiesCalendar--", s);
                            if (bean.customerProjectPlan != null) {
                                // initView overwrites the picker fields. If this response arrives
                                // after the user has already picked values, those picks are
                                // replaced by the loaded ones.
                                initView();
                            }
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, loadFailed));
    }

    /**
     * The last loaded plan, kept so initView can read it. remarks is updated both from the loaded
     * plan and from the EditText when submit is tapped.
     */
    private SelectByCustomerAndTypeBean.CustomerProjectPlanDTO customerProjectPlan;
    private String customerId;
    /**
     * Only initView sets planId, from the loaded plan. Without a loaded plan, getData sends null
     * under "planId".
     */
    private String planId;
    private String remarks;

    /**
     * Copies the loaded plan into the form. For the four server-backed fields it takes the code
     * into the field and the matching Str value into the label. For counts, one value serves as
     * both field and label. Every getter is called on customerProjectPlan, so it must be non-null,
     * as setData checks.
     */
    private void initView() {
        deliveryStatus = customerProjectPlan.getDeliveryStatus();
        deliveryStatus_tv.setText(customerProjectPlan.getDeliveryStatusStr());
        mainStructure = customerProjectPlan.getMainStructure();
        mainStructure_tv.setText(customerProjectPlan.getMainStructureStr());
        planId = customerProjectPlan.getPlanId();
        floor = customerProjectPlan.getFloor();
        floor_tv.setText(customerProjectPlan.getFloorStr());
        restaurantLayout = customerProjectPlan.getRestaurantLayout();
        restaurantLayout_tv.setText(customerProjectPlan.getRestaurantLayoutStr());
        roomNum = customerProjectPlan.getRoomNum();
        roomNum_tv.setText(roomNum);
        bathroomNum = customerProjectPlan.getBathroomNum();
        bathroomNum_tv.setText(bathroomNum);
        livingroomNum = customerProjectPlan.getLivingroomNum();
        livingroomNum_tv.setText(livingroomNum);
        kitchenNum = customerProjectPlan.getKitchenNum();
        kitchenNum_tv.setText(kitchenNum);
        studyNum = customerProjectPlan.getStudyNum();
        studyNum_tv.setText(studyNum);
        multifunctionalNum = customerProjectPlan.getMultifunctionalNum();
        multifunctionalNum_tv.setText(multifunctionalNum);
        // Remarks are the one field edited as free text. The loaded value is put into the
        // EditText, and getData reads it back from there.
        remarks = customerProjectPlan.getRemarks();
        remarksEt.setText(remarks);
    }

    /**
     * Runs the checks in a fixed order and stops at the first empty field with a toast. For
     * example, with deliveryStatus and mainStructure set but floor null, only the floor toast is
     * shown and nothing is sent. TextUtils.isEmpty treats null and "" the same, so a field never
     * loaded or picked fails.
     */
    private void getData() {
        // Remarks are read before the checks and are not themselves checked, so an empty remark is
        // still submitted.
        remarks = remarksEt.getText().toString();
        if (TextUtils.isEmpty(deliveryStatus)) {
            ToastUtil.show("请选择交房状态");
        } else if (TextUtils.isEmpty(mainStructure)) {
            ToastUtil.show("请选择主体结构");
        } else if (TextUtils.isEmpty(floor)) {
            ToastUtil.show("请选择楼层");
        } else if (TextUtils.isEmpty(roomNum)) {
            ToastUtil.show("请选择卧室数量");
        } else if (TextUtils.isEmpty(bathroomNum)) {
            ToastUtil.show("请选择卫生间数量");
        } else if (TextUtils.isEmpty(livingroomNum)) {
            ToastUtil.show("请选择客厅数量");
        } else if (TextUtils.isEmpty(kitchenNum)) {
            ToastUtil.show("请选择厨房数量");
        } else if (TextUtils.isEmpty(studyNum)) {
            ToastUtil.show("请选择书房数量");
        } else if (TextUtils.isEmpty(multifunctionalNum)) {
            ToastUtil.show("请选择多功能厅数量");
        } else if (TextUtils.isEmpty(restaurantLayout)) {
            ToastUtil.show("请选择餐厅布局");
        } else {
            // The progress indicator is shown only after every check passes, so a failed check
            // never leaves it on screen.
            showProgress();
            HashMap<String, String> param = new HashMap<>();
            param.put("userId", zid);
            param.put("customerId", customerId);
            param.put("deliveryStatus", deliveryStatus);
            param.put("mainStructure", mainStructure);
            param.put("floor", floor);
            param.put("type", "north");
            param.put("roomNum", roomNum);
            param.put("bathroomNum", bathroomNum);
            param.put("livingroomNum", livingroomNum);
            param.put("kitchenNum", kitchenNum);
            param.put("studyNum", studyNum);
            param.put("multifunctionalNum", multifunctionalNum);
            param.put("restaurantLayout", restaurantLayout);
            param.put("remarks", remarks);
            // planId from the loaded plan goes with the other values.
            param.put("planId", planId);
            // "false" marks a full plan with all fields, as opposed to the reduced post in
            // getData1, which sends "true".
            param.put("noRoom","false");
            APIService api = new APIFactory().create(APIService.class);
            // Errors go to submitFailed, unlike the two loads above, which use loadFailed.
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
                                // The fragment may be detached by the time the response arrives,
                                // so the page change is skipped when there is no activity.
                                if (getActivity() != null) {
                                    ((EngineeringPlanActivity) getActivity()).setOnPageChange(1);
                                }
                            } else {
                                ToastUtil.show(rbResponse.msg);
                            }
                        }
                    }, submitFailed));
        }
    }

    /**
     * Posts to the same endpoint as getData, but with only userId, customerId, type and noRoom
     * "true". It has no field checks, and planId, remarks and the picked values are not sent.
     */
    private void getData1() {
        showProgress();
        HashMap<String, String> param = new HashMap<>();
        param.put("userId", zid);
        param.put("customerId", customerId);
        param.put("type", "north");
        // This is the only difference in the flag between the two posts. Any values already picked
        // in the form are not part of this request.
        param.put("noRoom","true");
        APIService api = new APIFactory().create(APIService.class);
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
                            // After success, both posts move the host activity to page 1 in the
                            // same way.
                            if (getActivity() != null) {
                                ((EngineeringPlanActivity) getActivity()).setOnPageChange(1);
                            }
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, submitFailed));
    }

    @Override
    public void onDestroyView() {
        // Clearing before super.onDestroyView unsubscribes every pending request, so no callback
        // later writes to labels that have been unbound. clear keeps the composite usable, so
        // requests can be added again if the view is recreated.
        subscriptions.clear();
        super.onDestroyView();
    }
}
