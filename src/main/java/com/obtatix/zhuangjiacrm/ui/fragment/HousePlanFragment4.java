/*
 * Edits one customer's house plan. It loads the saved plan when its view is created, lets the user
 * change each field through bottom-sheet pickers, and posts the whole form back, or posts a "no
 * room" flag on its own. Four pickers (delivery status, main structure, floor, restaurant layout)
 * first fetch their options from the server by parent code through setType, and its reply opens
 * the matching dialog. The six count pickers use fixed option lists built in onClick. Each picker
 * writes its result only into fields, which are the shared state that initView fills and getData
 * reads. Every request goes into one CompositeSubscription, has its reply data decoded with
 * AESUtils before use, and is cancelled in onDestroyView.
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
 * dismiss(), setCancleState(), showProgress(), loadFailed and submitFailed are not declared in
 * this class, so they are inherited. getLayoutId and createView are the hooks this class fills in
 * for the base type.
 */
public class HousePlanFragment4 extends SwipeRefreshBaseFragment {

    @BindView(R.id.deliveryStatus_tv)
    TextView deliveryStatus_tv;
    /**
     * deliveryStatus is the code sent under the "deliveryStatus" key, and deliveryStatusName is
     * only the label for the TextView. The OK button in showDialog sets both. initView sets only
     * the code and writes the plan's label text straight into the view.
     */
    private String deliveryStatus, deliveryStatusName;
    @BindView(R.id.mainStructure_tv)
    TextView mainStructure_tv;
    /**
     * Same code and label pair as delivery status, filled by showDialog2 and sent under
     * "mainStructure".
     */
    private String mainStructure, mainStructureName;
    @BindView(R.id.floor_tv)
    TextView floor_tv;
    /**
     * Same code and label pair, filled by showDialog3 and sent under "floor".
     */
    private String floor, floorName;
    @BindView(R.id.roomNum_tv)
    TextView roomNum_tv;
    /**
     * Unlike the coded fields, each count is a plain string that serves as both the submitted
     * value and the displayed text, so no separate label field exists.
     */
    private String roomNum;
    @BindView(R.id.bathroomNum_tv)
    TextView bathroomNum_tv;
    private String bathroomNum;
    @BindView(R.id.livingroomNum_tv)
    TextView livingroomNum_tv;
    private String livingroomNum;
    @BindView(R.id.kitchenNum_tv)
    TextView kitchenNum_tv;
    private String kitchenNum;
    @BindView(R.id.studyNum_tv)
    TextView studyNum_tv;
    private String studyNum;
    @BindView(R.id.multifunctionalNum_tv)
    TextView multifunctionalNum_tv;
    private String multifunctionalNum;
    @BindView(R.id.restaurantLayout_tv)
    TextView restaurantLayout_tv;//餐厅布局
    /**
     * Code and label pair for the restaurant layout picker, filled by showDialog8 and sent under
     * "restaurantLayout".
     */
    private String restaurantLayout, restaurantLayoutName;
    @BindView(R.id.et_input_content)
    EditText remarksEt;
    @BindView(R.id.null_tv1)
    TextView noneTv;
    @BindView(R.id.submit_tv)
    TextView submit_tv;


    /**
     * Overwritten from the EditText at the start of getData, so text typed after loading is what
     * gets sent, not the value initView loaded.
     */
    private String remarks;


    private String type = "north";
    /**
     * Copied from the loaded plan and sent back by getData. It stays null when setData's reply
     * carried no plan, and getData1 does not send it at all.
     */
    private String planId;
    /**
     * Option list for the delivery status picker. onClick replaces it with an empty list, and
     * setType's reply then swaps in the server's defineList before the dialog opens.
     */
    private List<SelectNameBean.DefineListDTO> listData1;
    private List<SelectNameBean.DefineListDTO> listData2;

    private List<SelectNameBean.DefineListDTO> listData3;
    /**
     * Option list for the restaurant layout picker, handled the same way as listData1 but under
     * the fourth parent code.
     */
    private List<SelectNameBean.DefineListDTO> listData8;


    /**
     * Sent as "userId" in every request. It is set in createView before the first request and is
     * an empty string when no local user is stored.
     */
    private String zid="";
    /**
     * A single final container so that onDestroyView can cancel every pending request at once,
     * whichever method started it.
     */
    private final CompositeSubscription subscriptions = new CompositeSubscription();
    private String userId;
    private String customerId;
    /**
     * The plan from the latest setData reply. Only initView reads it, and only after a null check
     * in that reply.
     */
    private SelectByCustomerAndTypeBean.CustomerProjectPlanDTO customerProjectPlan;
    /**
     * The fixed option lists for the count pickers are rebuilt on every tap in onClick, so each
     * opening starts from the same choices.
     */
    private List<Model> listData4;
    private List<Model> listData5;
    private List<Model> listData6;
    private List<Model> listData7;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_house_plan4;
    }

    /**
     * Reads zid and customerId before calling setData, because the load request sends both.
     * customerId comes from the host activity's Intent extra "customerId" and is null if that
     * extra is absent.
     */
    @Override
    public void createView(ViewGroup parent, View rootView, Bundle savedInstanceState) throws Exception {
        if (SPUitl.getLocalUser() == null) {
            zid = "";
        } else {
            zid = SPUitl.getLocalUser().getUser().getZid();
        }
        customerId = getActivity().getIntent().getStringExtra("customerId");
        setData();
    }

    /**
     * One handler serves all twelve bound views. The server-backed fields go through setType and
     * open their dialog only when the reply arrives. The count fields build their options locally
     * and open at once. The last two views trigger the two kinds of save.
     */
    @OnClick({R.id.deliveryStatus_tv, R.id.mainStructure_tv,
            R.id.floor_tv, R.id.roomNum_tv, R.id.bathroomNum_tv,
            R.id.livingroomNum_tv, R.id.kitchenNum_tv,
            R.id.studyNum_tv, R.id.multifunctionalNum_tv, R.id.restaurantLayout_tv
            , R.id.null_tv1, R.id.submit_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.deliveryStatus_tv: //交房状态
                // Resets the list to empty before the fetch. The list shown in the dialog is
                // always the one setType's reply assigns.
                listData1 = new ArrayList<>();
                // The code passed here must equal one of the four codes tested in setType's reply,
                // or the fetch succeeds but no dialog opens.
                setType("44990004");

                break;
            case R.id.mainStructure_tv: //主体结构
                listData2 = new ArrayList<>();
                setType("44990005");
                break;
            case R.id.floor_tv: //楼层
                listData3 = new ArrayList<>();
                setType("44990006");
                break;
            case R.id.roomNum_tv: //卧室数量
                listData4 = new ArrayList<>();
                // Bedroom options run from 3 to 8. Only the first Model field is filled, and
                // getName() is what the picker stores, so tapping "5" later sets roomNum to "5".
                listData4.add(new Model("3", "", ""));
                listData4.add(new Model("4", "", ""));
                listData4.add(new Model("5", "", ""));
                listData4.add(new Model("6", "", ""));
                listData4.add(new Model("7", "", ""));
                listData4.add(new Model("8", "", ""));
                showDialog4("卧室数量", listData4);
                break;
            case R.id.bathroomNum_tv: //卫生间数量
                listData5 = new ArrayList<>();
                // Bathroom options run from 1 to 6, so zero bathrooms cannot be picked here.
                listData5.add(new Model("1", "", ""));
                listData5.add(new Model("2", "", ""));
                listData5.add(new Model("3", "", ""));
                listData5.add(new Model("4", "", ""));
                listData5.add(new Model("5", "", ""));
                listData5.add(new Model("6", "", ""));
                showDialog5("卫生间数量", listData5);
                break;
            case R.id.livingroomNum_tv: //客厅数量
                listData6 = new ArrayList<>();
                // Living room options run from 0 to 3. Zero is a valid pick, and it passes
                // getData's check because "0" is a non-empty string.
                listData6.add(new Model("0", "", ""));
                listData6.add(new Model("1", "", ""));
                listData6.add(new Model("2", "", ""));
                listData6.add(new Model("3", "", ""));
                showDialog6("客厅数量", listData6);

                break;

            case R.id.kitchenNum_tv: //厨房数量
                // Kitchen options use the same 0 to 3 range as the living room options.
                listData7 = new ArrayList<>();
                listData7.add(new Model("0", "", ""));
                listData7.add(new Model("1", "", ""));
                listData7.add(new Model("2", "", ""));
                listData7.add(new Model("3", "", ""));
                showDialog7("厨房数量", listData7);

                break;
            case R.id.studyNum_tv: //书房数量
                // listData9 is declared further down, next to showDialog9. Study options run from
                // 0 to 2.
                listData9 = new ArrayList<>();
                listData9.add(new Model("0", "", ""));
                listData9.add(new Model("1", "", ""));
                listData9.add(new Model("2", "", ""));
                showDialog9("书房数量", listData9);
                break;
            case R.id.multifunctionalNum_tv://多功能厅数量
                // listData10 is declared next to showDialog10. Multifunctional room options run
                // from 0 to 2.
                listData10 = new ArrayList<>();
                listData10.add(new Model("0", "", ""));
                listData10.add(new Model("1", "", ""));
                listData10.add(new Model("2", "", ""));
                showDialog10("多功能厅数量", listData10);
                break;
            case R.id.restaurantLayout_tv:
                // Restaurant layout is the fourth server-backed picker, with the same
                // reset-then-fetch pattern as the first three.
                listData8 = new ArrayList<>();
                setType("44990007"); //餐厅布局
                break;
            case R.id.null_tv1://无间
                // The no-room button skips every field check and sends only the no-room flag (see
                // getData1).
                getData1();

                break;
            case R.id.submit_tv: //保存

                // The full save runs getData's checks first and sends nothing while any required
                // field is empty.
                getData();

                break;
        }

    }

    /**
     * Bottom-sheet picker for delivery status. Tapping a row only stages the pick; the code and
     * the label change on OK, and Cancel drops the pick.
     */
    private void showDialog(String title, List<SelectNameBean.DefineListDTO> listData) {


        // Every opening builds a new Dialog and inflates dialog_bottom_lv again. Nothing carries
        // over between openings except the fields this class holds.
        final Dialog dialog = new Dialog(getActivity(), R.style.DialogTheme);
        View inflate = View.inflate(getActivity(), R.layout.dialog_bottom_lv, null);

        RecyclerView data_lv = inflate.findViewById(R.id.data_lv);

        TextView title_name_tv = inflate.findViewById(R.id.title_name_tv);

        dialog.setContentView(inflate);//将自定义的布局文件设置给dialog
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);//设置窗口的对齐方式
        dialogWindow.setWindowAnimations(R.style.main_menu_animStyle);//设置窗口弹出动画

        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);  //自适应大小
        // The dialog is shown before its list is attached, and the rows appear once the adapter is
        // set a few lines below.
        dialog.show();

        title_name_tv.setText(title);


        // SelectNameAdapter1 takes DefineListDTO rows, each of which carries both a code and a
        // display name.
        SelectNameAdapter1 selectNameAdapter = new SelectNameAdapter1(getActivity(), listData);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        data_lv.setLayoutManager(linearLayoutManager);
        data_lv.setAdapter(selectNameAdapter);

        // Seeded with the current code and label, so pressing OK without tapping a row keeps the
        // current values. It is an array because an anonymous listener can capture only
        // effectively final locals, while an array's elements can still be written.
        final String[] picked = {deliveryStatus, deliveryStatusName};
        selectNameAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View view, int position) {
                // position indexes the same list handed to the adapter, so the tapped row and the
                // entry read here line up.
                picked[0] = listData.get(position).getDefineCode();
                picked[1] = listData.get(position).getDefineName();

            }
        });

        // Cancel only closes the dialog. The staged pick in the local array is dropped, and the
        // fields keep their values.
        dialog.findViewById(R.id.dialog_cancel_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // OK commits the staged code and label together, then refreshes the TextView, so the code
        // and the label stay in step.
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
     * Same flow as showDialog, but the pick is staged as a code and label pair and committed to
     * mainStructure and mainStructureName on OK.
     */
    private void showDialog2(String title, List<SelectNameBean.DefineListDTO> listData) {


        final Dialog dialog = new Dialog(getActivity(), R.style.DialogTheme);
        View inflate = View.inflate(getActivity(), R.layout.dialog_bottom_lv, null);

        RecyclerView data_lv = inflate.findViewById(R.id.data_lv);

        TextView title_name_tv = inflate.findViewById(R.id.title_name_tv);

        dialog.setContentView(inflate);//将自定义的布局文件设置给dialog
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);//设置窗口的对齐方式
        dialogWindow.setWindowAnimations(R.style.main_menu_animStyle);//设置窗口弹出动画

        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);  //自适应大小
        dialog.show();

        title_name_tv.setText(title);


        SelectNameAdapter1 selectNameAdapter = new SelectNameAdapter1(getActivity(), listData);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        data_lv.setLayoutManager(linearLayoutManager);
        data_lv.setAdapter(selectNameAdapter);

        final String[] picked = {mainStructure, mainStructureName};
        selectNameAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View view, int position) {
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
                mainStructure = picked[0];
                mainStructureName = picked[1];
                mainStructure_tv.setText(mainStructureName);

                dialog.dismiss();
            }
        });

    }


    /**
     * Same flow as showDialog, but the pick is committed to floor and floorName on OK.
     */
    private void showDialog3(String title, List<SelectNameBean.DefineListDTO> listData) {


        final Dialog dialog = new Dialog(getActivity(), R.style.DialogTheme);
        View inflate = View.inflate(getActivity(), R.layout.dialog_bottom_lv, null);

        RecyclerView data_lv = inflate.findViewById(R.id.data_lv);

        TextView title_name_tv = inflate.findViewById(R.id.title_name_tv);

        dialog.setContentView(inflate);//将自定义的布局文件设置给dialog
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);//设置窗口的对齐方式
        dialogWindow.setWindowAnimations(R.style.main_menu_animStyle);//设置窗口弹出动画

        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);  //自适应大小
        dialog.show();

        title_name_tv.setText(title);


        SelectNameAdapter1 selectNameAdapter = new SelectNameAdapter1(getActivity(), listData);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        data_lv.setLayoutManager(linearLayoutManager);
        data_lv.setAdapter(selectNameAdapter);

        final String[] picked = {floor, floorName};
        selectNameAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View view, int position) {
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
                floor = picked[0];
                floorName = picked[1];
                floor_tv.setText(floorName);

                dialog.dismiss();
            }
        });

    }


    /**
     * Count picker over Model rows. A tap stages one string, and OK commits it as both roomNum and
     * the TextView text.
     */
    private void showDialog4(String title, List<Model> listData) {


        final Dialog dialog = new Dialog(getActivity(), R.style.DialogTheme);
        View inflate = View.inflate(getActivity(), R.layout.dialog_bottom_lv, null);

        RecyclerView data_lv = inflate.findViewById(R.id.data_lv);

        TextView title_name_tv = inflate.findViewById(R.id.title_name_tv);

        dialog.setContentView(inflate);//将自定义的布局文件设置给dialog
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);//设置窗口的对齐方式
        dialogWindow.setWindowAnimations(R.style.main_menu_animStyle);//设置窗口弹出动画

        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);  //自适应大小
        dialog.show();

        title_name_tv.setText(title);


        // Uses SelectNameAdapter rather than SelectNameAdapter1 because these rows are Model
        // objects, not DefineListDTO.
        SelectNameAdapter selectNameAdapter = new SelectNameAdapter(getActivity(), listData);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        data_lv.setLayoutManager(linearLayoutManager);
        data_lv.setAdapter(selectNameAdapter);

        // Seeded with the current count, so OK without a tap leaves roomNum unchanged.
        final String[] pickedNum = {roomNum};
        selectNameAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View view, int position) {
                // A tap is only staged; roomNum changes on OK, so a pick that is then cancelled
                // is not saved.
                pickedNum[0] = listData.get(position).getName();

            }
        });

        dialog.findViewById(R.id.dialog_cancel_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // For example, with "3" loaded, tapping "6" and then OK sets roomNum and its text to "6".
        // Tapping "6" and then Cancel leaves both at "3".
        dialog.findViewById(R.id.dialog_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                roomNum = pickedNum[0];
                roomNum_tv.setText(roomNum);

                dialog.dismiss();
            }
        });

    }

    /**
     * Same count picker as showDialog4, committing the staged string to bathroomNum and its
     * TextView on OK.
     */
    private void showDialog5(String title, List<Model> listData) {


        final Dialog dialog = new Dialog(getActivity(), R.style.DialogTheme);
        View inflate = View.inflate(getActivity(), R.layout.dialog_bottom_lv, null);

        RecyclerView data_lv = inflate.findViewById(R.id.data_lv);

        TextView title_name_tv = inflate.findViewById(R.id.title_name_tv);

        dialog.setContentView(inflate);//将自定义的布局文件设置给dialog
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);//设置窗口的对齐方式
        dialogWindow.setWindowAnimations(R.style.main_menu_animStyle);//设置窗口弹出动画

        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);  //自适应大小
        dialog.show();

        title_name_tv.setText(title);


        SelectNameAdapter selectNameAdapter = new SelectNameAdapter(getActivity(), listData);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        data_lv.setLayoutManager(linearLayoutManager);
        data_lv.setAdapter(selectNameAdapter);

        final String[] pickedNum = {bathroomNum};
        selectNameAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View view, int position) {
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
                bathroomNum = pickedNum[0];
                bathroomNum_tv.setText(bathroomNum);

                dialog.dismiss();
            }
        });

    }


    /**
     * Same count picker as showDialog4, committing the staged string to livingroomNum on OK.
     */
    private void showDialog6(String title, List<Model> listData) {


        final Dialog dialog = new Dialog(getActivity(), R.style.DialogTheme);
        View inflate = View.inflate(getActivity(), R.layout.dialog_bottom_lv, null);

        RecyclerView data_lv = inflate.findViewById(R.id.data_lv);

        TextView title_name_tv = inflate.findViewById(R.id.title_name_tv);

        dialog.setContentView(inflate);//将自定义的布局文件设置给dialog
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);//设置窗口的对齐方式
        dialogWindow.setWindowAnimations(R.style.main_menu_animStyle);//设置窗口弹出动画

        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);  //自适应大小
        dialog.show();

        title_name_tv.setText(title);


        SelectNameAdapter selectNameAdapter = new SelectNameAdapter(getActivity(), listData);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        data_lv.setLayoutManager(linearLayoutManager);
        data_lv.setAdapter(selectNameAdapter);

        final String[] pickedNum = {livingroomNum};
        selectNameAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View view, int position) {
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
                livingroomNum = pickedNum[0];
                livingroomNum_tv.setText(livingroomNum);

                dialog.dismiss();
            }
        });

    }


    /**
     * Same count picker as showDialog4, committing the staged string to kitchenNum on OK.
     */
    private void showDialog7(String title, List<Model> listData) {


        final Dialog dialog = new Dialog(getActivity(), R.style.DialogTheme);
        View inflate = View.inflate(getActivity(), R.layout.dialog_bottom_lv, null);

        RecyclerView data_lv = inflate.findViewById(R.id.data_lv);

        TextView title_name_tv = inflate.findViewById(R.id.title_name_tv);

        dialog.setContentView(inflate);//将自定义的布局文件设置给dialog
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);//设置窗口的对齐方式
        dialogWindow.setWindowAnimations(R.style.main_menu_animStyle);//设置窗口弹出动画

        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);  //自适应大小
        dialog.show();

        title_name_tv.setText(title);


        SelectNameAdapter selectNameAdapter = new SelectNameAdapter(getActivity(), listData);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        data_lv.setLayoutManager(linearLayoutManager);
        data_lv.setAdapter(selectNameAdapter);

        final String[] pickedNum = {kitchenNum};
        selectNameAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View view, int position) {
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
                kitchenNum = pickedNum[0];
                kitchenNum_tv.setText(kitchenNum);

                dialog.dismiss();
            }
        });

    }


    /**
     * Same code and label picker as showDialog, committing to restaurantLayout and
     * restaurantLayoutName on OK.
     */
    private void showDialog8(String title, List<SelectNameBean.DefineListDTO> listData) {


        final Dialog dialog = new Dialog(getActivity(), R.style.DialogTheme);
        View inflate = View.inflate(getActivity(), R.layout.dialog_bottom_lv, null);

        RecyclerView data_lv = inflate.findViewById(R.id.data_lv);

        TextView title_name_tv = inflate.findViewById(R.id.title_name_tv);

        dialog.setContentView(inflate);//将自定义的布局文件设置给dialog
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);//设置窗口的对齐方式
        dialogWindow.setWindowAnimations(R.style.main_menu_animStyle);//设置窗口弹出动画

        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);  //自适应大小
        dialog.show();

        title_name_tv.setText(title);


        SelectNameAdapter1 selectNameAdapter = new SelectNameAdapter1(getActivity(), listData);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        data_lv.setLayoutManager(linearLayoutManager);
        data_lv.setAdapter(selectNameAdapter);

        final String[] picked = {restaurantLayout, restaurantLayoutName};
        selectNameAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View view, int position) {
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
                restaurantLayout = picked[0];
                restaurantLayoutName = picked[1];
                restaurantLayout_tv.setText(restaurantLayoutName);

                dialog.dismiss();
            }
        });

    }

    /**
     * Study room options, rebuilt in onClick on every tap.
     */
    private List<Model> listData9;

    /**
     * The parameter shadows the field of the same name, so inside this method listData9 is the
     * list passed in. onClick passes the field's own list.
     */
    private void showDialog9(String title, List<Model> listData9) {


        final Dialog dialog = new Dialog(getActivity(), R.style.DialogTheme);
        View inflate = View.inflate(getActivity(), R.layout.dialog_bottom_lv, null);

        RecyclerView data_lv = inflate.findViewById(R.id.data_lv);

        TextView title_name_tv = inflate.findViewById(R.id.title_name_tv);

        dialog.setContentView(inflate);//将自定义的布局文件设置给dialog
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);//设置窗口的对齐方式
        dialogWindow.setWindowAnimations(R.style.main_menu_animStyle);//设置窗口弹出动画

        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);  //自适应大小
        dialog.show();

        title_name_tv.setText(title);


        SelectNameAdapter selectNameAdapter = new SelectNameAdapter(getActivity(), listData9);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        data_lv.setLayoutManager(linearLayoutManager);
        data_lv.setAdapter(selectNameAdapter);

        // Seeded with the current study count so that OK without a tap keeps it.
        final String[] pickedNum = {studyNum};
        selectNameAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View view, int position) {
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
                studyNum = pickedNum[0];
                studyNum_tv.setText(studyNum);

                dialog.dismiss();
            }
        });

    }

    /**
     * Multifunctional room options, rebuilt in onClick on every tap.
     */
    private List<Model> listData10;

    /**
     * Same count picker again, committing the staged string to multifunctionalNum on OK.
     */
    private void showDialog10(String title, List<Model> listData) {


        final Dialog dialog = new Dialog(getActivity(), R.style.DialogTheme);
        View inflate = View.inflate(getActivity(), R.layout.dialog_bottom_lv, null);

        RecyclerView data_lv = inflate.findViewById(R.id.data_lv);

        TextView title_name_tv = inflate.findViewById(R.id.title_name_tv);

        dialog.setContentView(inflate);//将自定义的布局文件设置给dialog
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);//设置窗口的对齐方式
        dialogWindow.setWindowAnimations(R.style.main_menu_animStyle);//设置窗口弹出动画

        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);  //自适应大小
        dialog.show();

        title_name_tv.setText(title);


        SelectNameAdapter selectNameAdapter = new SelectNameAdapter(getActivity(), listData);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        data_lv.setLayoutManager(linearLayoutManager);
        data_lv.setAdapter(selectNameAdapter);

        final String[] pickedNum = {multifunctionalNum};
        selectNameAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View view, int position) {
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
                multifunctionalNum = pickedNum[0];
                multifunctionalNum_tv.setText(multifunctionalNum);

                dialog.dismiss();
            }
        });

    }


    /**
     * Loads the plan for this user and customer. It sends the same "type" value, "east", that
     * getData and getData1 send when saving.
     */
    private void setData() {
        HashMap<String, String> param = new HashMap<>();

        param.put("userId", zid);

        param.put("customerId", customerId);

        param.put("type", "east");


        APIService apiService = new APIFactory().create(APIService.class);
        // The request runs on an IO thread and the reply is delivered on the main thread, which
        // initView needs because it writes to views. Adding it to subscriptions lets onDestroyView
        // cancel it.
        subscriptions.add(apiService.selectByCustomerAndType(AppHelper.enCodeParamForRetrofit(param), App.deviceId,
                AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        // These run before the code check, so they happen for success and error
                        // codes alike. Errors thrown by the request go to loadFailed instead, and
                        // this block is skipped.
                        dismiss();
                        setCancleState();
                        if (rbResponse.code == Constants.SUCCESS) {
                            // The reply's data field is decrypted first, and only the decrypted
                            // text is parsed as JSON.
                            String jsonStr = AESUtils.desAESCode(rbResponse.data);

                            SelectByCustomerAndTypeBean selecDutiesCalendarBean = new
                                    Gson().fromJson(jsonStr, SelectByCustomerAndTypeBean.class);

                            customerProjectPlan = selecDutiesCalendarBean.customerProjectPlan;
                            Log.d("selecDutiesCalendar--", jsonStr);
                            // A null plan leaves every field null and the form blank, with no
                            // message. The user then has to pick each field before getData accepts
                            // a save.
                            if (selecDutiesCalendarBean.customerProjectPlan != null) {
                                initView();
                            }


                        } else {
                            // Shows the server's own message for any non-success code.
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, loadFailed));
    }

    /**
     * Copies the plan into the fields and views. Each coded field stores its code and shows the
     * server-supplied text from the matching getter ending in Str, so no option list is needed
     * until a picker is opened. Counts are shown exactly as stored.
     */
    private void initView() {
        deliveryStatus = customerProjectPlan.getDeliveryStatus();
        deliveryStatus_tv.setText(customerProjectPlan.getDeliveryStatusStr());
        // Kept for getData, which sends it back with the full save.
        planId = customerProjectPlan.getPlanId();
        mainStructure = customerProjectPlan.getMainStructure();
        mainStructure_tv.setText(customerProjectPlan.getMainStructureStr());
        floor = customerProjectPlan.getFloor();
        floor_tv.setText(customerProjectPlan.getFloorStr());

        restaurantLayout = customerProjectPlan.getRestaurantLayout();
        restaurantLayout_tv.setText(customerProjectPlan.getRestaurantLayoutStr());

        // From here on, each count is one string stored in its field and also written to its view,
        // which matches what the count pickers do on OK.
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

        multifunctionalNum = customerProjectPlan.getMultifunctionalNum();//多功能间
        multifunctionalNum_tv.setText(multifunctionalNum);

        remarks = customerProjectPlan.getRemarks();
        // Remarks are loaded into the EditText, and getData reads them back from there when
        // saving.
        remarksEt.setText(remarks);


    }

    /**
     * Validates ten fields in a fixed order. It shows a toast for the first empty one and returns
     * without sending anything. Remarks are optional and never checked. For example, with delivery
     * status and main structure set but floor empty, only the floor prompt appears, and the later
     * fields are not checked yet.
     */
    private void getData() {
        // The EditText is read before the checks, so remarks always reflect the current text.
        remarks  = remarksEt.getText().toString();

        // TextUtils.isEmpty treats both null and "" as empty, so a field that was neither loaded
        // nor picked fails here.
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
            // Progress is shown only once every check has passed, as the reply dismisses it.
            showProgress();
            HashMap<String, String> param = new HashMap<>();

            param.put("userId", zid);

            param.put("customerId", customerId);
            param.put("deliveryStatus", deliveryStatus);
            param.put("mainStructure", mainStructure);
            param.put("floor", floor);
            // The same "type" value as the load in setData and the no-room save in getData1.
            param.put("type", "east");

            param.put("roomNum", roomNum);
            param.put("bathroomNum", bathroomNum);
            param.put("livingroomNum", livingroomNum);
            param.put("kitchenNum", kitchenNum);
            param.put("studyNum", studyNum);
            param.put("multifunctionalNum", multifunctionalNum);
            param.put("restaurantLayout", restaurantLayout);//餐厅 布局
            param.put("remarks", remarks);
            // Sent as-is. This is null when setData found no plan.
            param.put("planId", planId);

            // "false" is a string, not a boolean. It marks this as the full form, while getData1
            // sends "true" with no fields.
            param.put("noRoom", "false");




            APIService apiService = new APIFactory().create(APIService.class);
            // The same addProjectPlan endpoint that getData1 uses. Errors thrown by the request go
            // to submitFailed rather than loadFailed.
            subscriptions.add(apiService.addProjectPlan(AppHelper.enCodeParamForRetrofit(param), App.deviceId,
                    AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<RBResponse>() {
                        @Override
                        public void call(RBResponse rbResponse) {
                            // Runs for every reply code, which is why progress is shown only just
                            // before the request.
                            dismiss();
                            setCancleState();
                            if (rbResponse.code == Constants.SUCCESS) {
                                String jsonStr = AESUtils.desAESCode(rbResponse.data);

                                // On success, a toast is shown and then the host activity is
                                // finished. The null check covers a reply that arrives after the
                                // fragment is detached. The cast requires the host to be an
                                // EngineeringPlanActivity, or it throws ClassCastException.
                                ToastUtil.show("保存成功！");
                                Log.d("selecDutiesCalendar--", jsonStr);


                                //finish掉Activity
                                if (getActivity() != null) {
                                    ((EngineeringPlanActivity) getActivity()).finish();
                                }

                            } else {
                                ToastUtil.show(rbResponse.msg);
                            }
                        }
                    }, submitFailed));

        }


    }

    /**
     * Fetches the option list for one parent code and opens the matching picker. The parameter
     * shadows the field named type and is final, so the reply handler compares the code that was
     * requested.
     */
    private void setType(final String type) {
        HashMap<String, String> param = new HashMap<>();

        param.put("parentCode", type);

        APIService apiService = new APIFactory().create(APIService.class);
        // Each tap starts a new request, so tapping twice before a reply arrives can open two
        // dialogs.
        subscriptions.add(apiService.selectDefine(AppHelper.enCodeParamForRetrofit(param), App.deviceId,
                AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        setCancleState();
                        // On success, the reply is decrypted and parsed into SelectNameBean, whose
                        // defineList becomes the picker's rows.
                        if (rbResponse.code == Constants.SUCCESS) {
                            String jsonStr = AESUtils.desAESCode(rbResponse.data);

                            SelectNameBean selecDutiesCalendarBean = new
                                    Gson().fromJson(jsonStr, SelectNameBean.class);
                            Log.d("selectDefine--", jsonStr);


                            // Each of the four codes maps to one list field and one dialog. Any
                            // other code parses the reply but opens nothing.
                            if ("44990004".equals(type)) {


                                // Replaces the empty list that onClick set, so the dialog receives
                                // the server's list.
                                listData1 = selecDutiesCalendarBean.defineList;


                                showDialog("交房状态", listData1);
                            } else if ("44990005".equals(type)) {


                                listData2 = selecDutiesCalendarBean.defineList;

                                showDialog2("主体结构", listData2);
                            } else if ("44990006".equals(type)) {

                                listData3 = selecDutiesCalendarBean.defineList;


                                showDialog3("楼层", listData3);
                            } else if ("44990007".equals(type)) {

                                listData8 = selecDutiesCalendarBean.defineList;

                                showDialog8("餐厅布局", listData8);
                            }


                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, loadFailed));
    }

/////无间数据
    private void getData1() {
        // Sends only the user, the customer, the type and noRoom set to "true". It runs no checks,
        // sends no planId and no field values, and on success finishes the host activity without a
        // toast. Progress is shown first because the reply's dismiss() closes it.
        showProgress();


        HashMap<String, String> param = new HashMap<>();

        param.put("userId", zid);

        param.put("customerId", customerId);

        param.put("type", "east");

        // "true" as a string, the counterpart of the "false" that getData sends with the full
        // form.
        param.put("noRoom", "true");

        APIService apiService = new APIFactory().create(APIService.class);
        // The same endpoint as the full save. Errors thrown by the request go to submitFailed.
        subscriptions.add(apiService.addProjectPlan(AppHelper.enCodeParamForRetrofit(param), App.deviceId,
                AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        // As in the other handlers, these run for every reply code before the
                        // success check.
                        dismiss();
                        setCancleState();
                        if (rbResponse.code == Constants.SUCCESS) {
                            String jsonStr = AESUtils.desAESCode(rbResponse.data);

                            Log.d("selecDutiesCalendar--", jsonStr);

                            //finish掉Activity
                            if (getActivity() != null) {
                                ((EngineeringPlanActivity) getActivity()).finish();
                            }

                        } else {
                            // Shows the server's message on a non-success code, and the activity
                            // stays open.
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, submitFailed));

    }



    /**
     * Cancels pending requests before the views are released, so no reply handler writes to views
     * that are gone. clear() unsubscribes everything but leaves the container usable, so requests
     * can still be added when the view is created again.
     */
    @Override
    public void onDestroyView() {
        subscriptions.clear();
        super.onDestroyView();
    }
}
