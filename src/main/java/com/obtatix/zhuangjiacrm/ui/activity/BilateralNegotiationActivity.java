/*
 * Shows and edits a two-sided bid record for one customer. The top half holds the seller's term,
 * instalment count, total, deposit and up to five dated instalment amounts, and the bottom half
 * holds the same for the buyer. onCreate fills four option grids and wires their clicks: a chosen
 * term limits the instalment choices, and a chosen count reveals that many input rows. It then
 * calls getData, whose reply is copied onto the screen and into the selection fields by initView.
 * submitData reads the screen back, checks the rows the chosen counts cover, and posts both sides
 * with a status code that depends on the button pressed. The leaseYear and stagingStatus fields
 * are shared state: grid taps and initView write them, and submitData only reads them.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.app.DatePickerDialog;
import android.os.Bundle;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.obtatix.zhuangjiacrm.App;
import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.config.Constants;
import com.obtatix.zhuangjiacrm.javabean.BidRecordBean;
import com.obtatix.zhuangjiacrm.javabean.RBResponse;
import com.obtatix.zhuangjiacrm.network.APIFactory;
import com.obtatix.zhuangjiacrm.network.APIService;
import com.obtatix.zhuangjiacrm.ui.activity.gridview.Model;
import com.obtatix.zhuangjiacrm.ui.adapter.HotSearchGridAdapter1;
import com.obtatix.zhuangjiacrm.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjiacrm.utils.AESUtils;
import com.obtatix.zhuangjiacrm.utils.AppHelper;
import com.obtatix.zhuangjiacrm.utils.SPUitl;
import com.obtatix.zhuangjiacrm.utils.StringUtils;
import com.obtatix.zhuangjiacrm.utils.ToastUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 买卖双方竞价记录信息
 *
 */
public class BilateralNegotiationActivity extends SwipeRefreshBaseActivity {
    /**
     * Seller term grid. A tap writes leaseYear2 and rebuilds the choices shown in recyclerView2.
     */
    @BindView(R.id.recyclerView1)
    RecyclerView recyclerView1;

    /**
     * Seller instalment-count grid. Its choices depend on the term picked above, and a tap sets
     * stagingStatus2 and shows rows lly_1 up to the chosen count.
     */
    @BindView(R.id.recyclerView2)
    RecyclerView recyclerView2;

    /**
     * Buyer term grid. A tap writes leaseYear and rebuilds the choices shown in recyclerView4.
     */
    @BindView(R.id.recyclerView3)
    RecyclerView recyclerView3;

    /**
     * Buyer instalment-count grid. A tap sets stagingStatus and shows rows ly_two_1 up to the
     * chosen count.
     */
    @BindView(R.id.recyclerView4)
    RecyclerView recyclerView4;

    @BindView(R.id.name_tv1)
    TextView name_tv1;
    @BindView(R.id.name_tv2)
    TextView name_tv2;
    @BindView(R.id.name_tv3)
    TextView name_tv3;
    @BindView(R.id.name_tv4)
    TextView name_tv4;
    @BindView(R.id.name_tv5)
    TextView name_tv5;
    @BindView(R.id.name_tv6)
    TextView name_tv6;
    @BindView(R.id.name_tv7)
    TextView name_tv7;
    @BindView(R.id.name_tv8)
    TextView name_tv18;
    @BindView(R.id.name_tv9)
    TextView name_tv9;
    @BindView(R.id.name_tv10)
    TextView name_tv10;
    /**
     * item_tv1 to item_tv5 hold the seller's instalment dates and item_tv6 to item_tv10 hold the
     * buyer's. Each label is filled by initView, can be overwritten from a date picker in onClick,
     * and is read back as plain text by submitData.
     */
    @BindView(R.id.item_tv1)
    TextView item_tv1;
    @BindView(R.id.item_tv2)
    TextView item_tv2;
    @BindView(R.id.item_tv3)
    TextView item_tv3;
    @BindView(R.id.item_tv4)
    TextView item_tv4;
    @BindView(R.id.item_tv5)
    TextView item_tv5;
    @BindView(R.id.item_tv6)
    TextView item_tv6;
    @BindView(R.id.item_tv7)
    TextView item_tv7;
    @BindView(R.id.item_tv8)
    TextView item_tv8;
    @BindView(R.id.item_tv9)
    TextView item_tv9;
    @BindView(R.id.item_tv10)
    TextView item_tv10;

    /**
     * et_money1 to et_money5 are the seller's instalment amounts for rows 1 to 5, and et_money6 to
     * et_money10 are the buyer's. submitData sends their text without parsing it.
     */
    @BindView(R.id.et_money1)
    EditText et_money1;
    @BindView(R.id.et_money2)
    EditText et_money2;
    @BindView(R.id.et_money3)
    EditText et_money3;
    @BindView(R.id.et_money4)
    EditText et_money4;
    @BindView(R.id.et_money5)
    EditText et_money5;
    @BindView(R.id.et_money6)
    EditText et_money6;
    @BindView(R.id.et_money7)
    EditText et_money7;
    @BindView(R.id.et_money8)
    EditText et_money8;
    @BindView(R.id.et_money9)
    EditText et_money9;
    @BindView(R.id.et_money10)
    EditText et_money10;

    /**
     * Buyer total. Here the suffix 2 marks the buyer, while in the request fields totalPrice is
     * the buyer and totalPrice2 the seller, so the digits cross over.
     */
    @BindView(R.id.et_allmoney2)
    EditText et_allmoney2;

    /**
     * Seller total, written from and sent as totalPrice2.
     */
    @BindView(R.id.et_allmoney1)
    EditText et_allmoney1;

    /**
     * Buyer deposit, written from and sent as depositPrica.
     */
    @BindView(R.id.et_cash_pledge2)
    EditText et_cash_pledge2;

    /**
     * Seller deposit, written from and sent as depositPrica2.
     */
    @BindView(R.id.et_cash_pledge1)
    EditText et_cash_pledge1;

    /**
     * Seller rows: lly_K is visible when the chosen count is K or more. Choosing 3 shows lly_1 to
     * lly_3 and hides lly_4 and lly_5.
     */
    @BindView(R.id.lly_1)
    LinearLayout lly_1;
    @BindView(R.id.lly_2)
    LinearLayout lly_2;
    @BindView(R.id.lly_3)
    LinearLayout lly_3;
    @BindView(R.id.lly_4)
    LinearLayout lly_4;
    @BindView(R.id.lly_5)
    LinearLayout lly_5;

    /**
     * Buyer rows, following the same rule as lly_1 to lly_5 but driven by stagingStatus.
     */
    @BindView(R.id.ly_two_1)
    LinearLayout ly_two_1;
    @BindView(R.id.ly_two_2)
    LinearLayout ly_two_2;
    @BindView(R.id.ly_two_3)
    LinearLayout ly_two_3;
    @BindView(R.id.ly_two_4)
    LinearLayout ly_two_4;
    @BindView(R.id.ly_two_5)
    LinearLayout ly_two_5;


    /**
     * One adapter per grid. setData replaces the options, and setClickPos is given the option's
     * value, which is the second Model argument such as "20", not its display name.
     */
    private HotSearchGridAdapter1 hotSearchGridAdapter1;
    private HotSearchGridAdapter1 hotSearchGridAdapter2;
    private HotSearchGridAdapter1 hotSearchGridAdapter3;
    private HotSearchGridAdapter1 hotSearchGridAdapter4;
    /**
     * Current option lists behind each grid. The click listeners index these lists with the tapped
     * position, so each list must be the one last handed to its adapter's setData. For that reason
     * listStr2 and listStr4 are reassigned together with every setData call on their adapters.
     */
    private ArrayList<Model> listStr1;
    private ArrayList<Model> listStr2;
    private ArrayList<Model> listStr3;
    private ArrayList<Model> listStr4;

    /**
     * Rebuilt on each submitData call from rows 6 to 10. It is left untouched when stagingStatus
     * is not "1" to "5", so it then still holds an earlier call's list, or null.
     */
    private List<ListDTO> bidPeriodsList;//买入方分期信息

    /**
     * Rebuilt on each submitData call from rows 1 to 5, under the same rule as bidPeriodsList but
     * driven by stagingStatus2.
     */
    private List<ListDTO> bidPeriodsList2;//卖出方分期信息
    /**
     * Set only by getData on a 1001 reply, and read only by initView through its result field.
     */
    private BidRecordBean bidRecordBean; //竞价信息bean
    /**
     * userId, customerId and sourceCode identify the record and go into both the load request and
     * the save request.
     */
    private String userId = "";
    private String customerId = "";
    private String sourceCode = "";

    /**
     * Term values are the strings "20", "15", "10", "5" or "3". Grid taps and initView write them,
     * and they are sent unchanged.
     */
    private String leaseYear = "";//买入方的年限
    private String leaseYear2 = "";//卖出方的年限

    /**
     * Counts are the strings "1" to "5". They decide how many rows submitData checks and sends for
     * each side.
     */
    private String stagingStatus = "";//买入方期数
    private String stagingStatus2 = "";//卖出方期数

    /**
     * Overwritten by submitData only when the matching field has text. An empty field therefore
     * sends the last parsed value, which is 0.0 before any submit.
     */
    private Double totalPrice = 0.0;//买入方总金额

    private Double totalPrice2 = 0.0;//卖出方总金额

    /**
     * Deposits follow the same rule as the totals: parsed only from non-empty text, otherwise the
     * previous value is kept.
     */
    private Double depositPrica = 0.0;//买入方保证金
    private Double depositPrica2 = 0.0;//卖出方保证金

    /**
     * Layout the base activity uses for this screen.
     */
    @Override
    public int providerLayoutId() {

        return R.layout.activity_bilateral_negotiation;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When no user is stored, userId is set to an empty string rather than null, and the
        // requests are still sent.
        if (SPUitl.getLocalUser() == null) {
            userId = "";
        } else {
            userId = SPUitl.getLocalUser().getUser().getZid();
        }
        // getStringExtra returns null when the extra is missing, and that null then goes into the
        // request maps as the value.
        customerId = getIntent().getStringExtra("customerId");
        sourceCode = getIntent().getStringExtra("sourceCode");

        //第一版块选年限
        recyclerView1.setLayoutManager(new GridLayoutManager(this, 4));
        // Four columns, so the five term options wrap into a row of four and a row of one.
        hotSearchGridAdapter1 = new HotSearchGridAdapter1(this, listStr1);
        recyclerView1.setAdapter(hotSearchGridAdapter1);

        // Terms of 20, 15, 10, 5 and 3 years. The display name drives the branching in the
        // listener, and the second argument becomes leaseYear2.
        listStr1 = new ArrayList<Model>();
        listStr1.add(0, new Model("20年", "20", ""));
        listStr1.add(1, new Model("15年", "15", ""));
        listStr1.add(2, new Model("10年", "10", ""));
        listStr1.add(3, new Model("5年", "5", ""));
        listStr1.add(4, new Model("3年", "3", ""));
        hotSearchGridAdapter1.setData(listStr1);

        // A term tap records its value and rebuilds the count grid: 3 years allows only 1
        // instalment, 5 years allows 1 or 2, and 20, 15 or 10 allow 1 to 5. hotSearchGridAdapter2
        // is only created further down, which is fine because this listener runs on a later tap.
        hotSearchGridAdapter1.setOnItemClickListener(new HotSearchGridAdapter1.OnDeviceItemClickListener() {
            @Override
            public void onClickItem(View v, int position, String result) {
                // setClickPos receives the value, not the label, so tapping position 0 passes
                // "20".
                hotSearchGridAdapter1.setClickPos(listStr1.get(position).getIconRes());
                leaseYear2 = listStr1.get(position).getIconRes();
                // The test is on the display text, so "3年" and "5年" must match the labels in
                // listStr1 exactly. Any other label falls into the five-choice branch.
                if ("3年".equals(listStr1.get(position).getName())) {
                    listStr2 = new ArrayList<Model>();
                    listStr2.add(0, new Model("1期", "1", ""));
                    hotSearchGridAdapter2.setData(listStr2);
                } else if ("5年".equals(listStr1.get(position).getName())) {
                    listStr2 = new ArrayList<Model>();
                    listStr2.add(0, new Model("1期", "1", ""));
                    listStr2.add(1, new Model("2期", "2", ""));
                    hotSearchGridAdapter2.setData(listStr2);
                } else {
                    listStr2 = new ArrayList<Model>();
                    listStr2.add(0, new Model("1期", "1", ""));
                    listStr2.add(1, new Model("2期", "2", ""));
                    listStr2.add(2, new Model("3期", "3", ""));
                    listStr2.add(3, new Model("4期", "4", ""));
                    listStr2.add(4, new Model("5期", "5", ""));
                    hotSearchGridAdapter2.setData(listStr2);
                }
                if (!TextUtils.isEmpty(stagingStatus2) && !hasOption(listStr2, stagingStatus2)) {
                    stagingStatus2 = "";
                    hotSearchGridAdapter2.setClickPos("");
                    lly_1.setVisibility(View.GONE);
                    lly_2.setVisibility(View.GONE);
                    lly_3.setVisibility(View.GONE);
                    lly_4.setVisibility(View.GONE);
                    lly_5.setVisibility(View.GONE);
                }
            }
        });
        //第二版块选期数
        recyclerView2.setLayoutManager(new GridLayoutManager(this, 4));
        // Seller count adapter. Its list is replaced by term taps and by initView.
        hotSearchGridAdapter2 = new HotSearchGridAdapter1(this, listStr2);
        recyclerView2.setAdapter(hotSearchGridAdapter2);

        // Default count choices before any term is known: all five.
        listStr2 = new ArrayList<Model>();
        listStr2.add(0, new Model("1期", "1", ""));
        listStr2.add(1, new Model("2期", "2", ""));
        listStr2.add(2, new Model("3期", "3", ""));
        listStr2.add(3, new Model("4期", "4", ""));
        listStr2.add(4, new Model("5期", "5", ""));
        hotSearchGridAdapter2.setData(listStr2);
        // A count tap shows the first N seller rows and hides the rest. For example, "2期" leaves
        // lly_1 and lly_2 visible and hides lly_3 to lly_5. A name outside "1期" to "5期" changes
        // nothing.
        hotSearchGridAdapter2.setOnItemClickListener(new HotSearchGridAdapter1.OnDeviceItemClickListener() {
            @Override
            public void onClickItem(View v, int position, String result) {
                hotSearchGridAdapter2.setClickPos(listStr2.get(position).getIconRes());
                // The value "1" to "5" saved here selects the branch submitData uses to validate
                // and build bidPeriodsList2.
                stagingStatus2 = listStr2.get(position).getIconRes();
                if ("1期".equals(listStr2.get(position).getName())) {
                    lly_1.setVisibility(View.VISIBLE);
                    lly_2.setVisibility(View.GONE);
                    lly_3.setVisibility(View.GONE);
                    lly_4.setVisibility(View.GONE);
                    lly_5.setVisibility(View.GONE);
                } else if ("2期".equals(listStr2.get(position).getName())) {
                    lly_1.setVisibility(View.VISIBLE);
                    lly_2.setVisibility(View.VISIBLE);
                    lly_3.setVisibility(View.GONE);
                    lly_4.setVisibility(View.GONE);
                    lly_5.setVisibility(View.GONE);
                } else if ("3期".equals(listStr2.get(position).getName())) {
                    lly_1.setVisibility(View.VISIBLE);
                    lly_2.setVisibility(View.VISIBLE);
                    lly_3.setVisibility(View.VISIBLE);
                    lly_4.setVisibility(View.GONE);
                    lly_5.setVisibility(View.GONE);
                } else if ("4期".equals(listStr2.get(position).getName())) {
                    lly_1.setVisibility(View.VISIBLE);
                    lly_2.setVisibility(View.VISIBLE);
                    lly_3.setVisibility(View.VISIBLE);
                    lly_4.setVisibility(View.VISIBLE);
                    lly_5.setVisibility(View.GONE);
                } else if ("5期".equals(listStr2.get(position).getName())) {
                    lly_1.setVisibility(View.VISIBLE);
                    lly_2.setVisibility(View.VISIBLE);
                    lly_3.setVisibility(View.VISIBLE);
                    lly_4.setVisibility(View.VISIBLE);
                    lly_5.setVisibility(View.VISIBLE);
                }
            }
        });

        //第二部分的第一版块选年限
        recyclerView3.setLayoutManager(new GridLayoutManager(this, 4));
        // Buyer term adapter, mirroring the seller's in the first section.
        hotSearchGridAdapter3 = new HotSearchGridAdapter1(this, listStr3);
        recyclerView3.setAdapter(hotSearchGridAdapter3);

        // Same five buyer terms as listStr1, with the value becoming leaseYear.
        listStr3 = new ArrayList<Model>();
        listStr3.add(0, new Model("20年", "20", ""));
        listStr3.add(1, new Model("15年", "15", ""));
        listStr3.add(2, new Model("10年", "10", ""));
        listStr3.add(3, new Model("5年", "5", ""));
        listStr3.add(4, new Model("3年", "3", ""));
        hotSearchGridAdapter3.setData(listStr3);

        // A buyer term tap writes leaseYear and rebuilds listStr4 by the same rule: 3 years gives
        // one choice, 5 years gives two, and anything else gives five.
        hotSearchGridAdapter3.setOnItemClickListener(new HotSearchGridAdapter1.OnDeviceItemClickListener() {
            @Override
            public void onClickItem(View v, int position, String result) {
                hotSearchGridAdapter3.setClickPos(listStr3.get(position).getIconRes());
                // The value ("20", "15", "10", "5" or "3") is stored for submitData, and the label
                // is tested below.
                leaseYear = listStr3.get(position).getIconRes();
                if ("3年".equals(listStr3.get(position).getName())) {
                    listStr4 = new ArrayList<Model>();
                    listStr4.add(0, new Model("1期", "1", ""));
                    hotSearchGridAdapter4.setData(listStr4);
                } else if ("5年".equals(listStr3.get(position).getName())) {
                    listStr4 = new ArrayList<Model>();
                    listStr4.add(0, new Model("1期", "1", ""));
                    listStr4.add(1, new Model("2期", "2", ""));
                    hotSearchGridAdapter4.setData(listStr4);
                } else {
                    listStr4 = new ArrayList<Model>();
                    listStr4.add(0, new Model("1期", "1", ""));
                    listStr4.add(1, new Model("2期", "2", ""));
                    listStr4.add(2, new Model("3期", "3", ""));
                    listStr4.add(3, new Model("4期", "4", ""));
                    listStr4.add(4, new Model("5期", "5", ""));
                    hotSearchGridAdapter4.setData(listStr4);
                }
                if (!TextUtils.isEmpty(stagingStatus) && !hasOption(listStr4, stagingStatus)) {
                    stagingStatus = "";
                    hotSearchGridAdapter4.setClickPos("");
                    ly_two_1.setVisibility(View.GONE);
                    ly_two_2.setVisibility(View.GONE);
                    ly_two_3.setVisibility(View.GONE);
                    ly_two_4.setVisibility(View.GONE);
                    ly_two_5.setVisibility(View.GONE);
                }
            }
        });
        //第二部分的第二版块选期数
        recyclerView4.setLayoutManager(new GridLayoutManager(this, 4));
        // Buyer count adapter, created after hotSearchGridAdapter3's listener is set, which is
        // fine because that listener only runs on a tap.
        hotSearchGridAdapter4 = new HotSearchGridAdapter1(this, listStr4);
        recyclerView4.setAdapter(hotSearchGridAdapter4);

        // Default buyer count choices: all five, until a term is picked or loaded.
        listStr4 = new ArrayList<Model>();
        listStr4.add(0, new Model("1期", "1", ""));
        listStr4.add(1, new Model("2期", "2", ""));
        listStr4.add(2, new Model("3期", "3", ""));
        listStr4.add(3, new Model("4期", "4", ""));
        listStr4.add(4, new Model("5期", "5", ""));
        hotSearchGridAdapter4.setData(listStr4);
        // A buyer count tap shows ly_two_1 up to the chosen count and hides the rest. For example,
        // "4期" hides only ly_two_5.
        hotSearchGridAdapter4.setOnItemClickListener(new HotSearchGridAdapter1.OnDeviceItemClickListener() {
            @Override
            public void onClickItem(View v, int position, String result) {
                hotSearchGridAdapter4.setClickPos(listStr4.get(position).getIconRes());
                // Saved as "1" to "5" and read by submitData to decide how many of rows 6 to 10 to
                // check.
                stagingStatus = listStr4.get(position).getIconRes();
                if ("1期".equals(listStr4.get(position).getName())) {
                    ly_two_1.setVisibility(View.VISIBLE);
                    ly_two_2.setVisibility(View.GONE);
                    ly_two_3.setVisibility(View.GONE);
                    ly_two_4.setVisibility(View.GONE);
                    ly_two_5.setVisibility(View.GONE);
                } else if ("2期".equals(listStr4.get(position).getName())) {
                    ly_two_1.setVisibility(View.VISIBLE);
                    ly_two_2.setVisibility(View.VISIBLE);
                    ly_two_3.setVisibility(View.GONE);
                    ly_two_4.setVisibility(View.GONE);
                    ly_two_5.setVisibility(View.GONE);
                } else if ("3期".equals(listStr4.get(position).getName())) {
                    ly_two_1.setVisibility(View.VISIBLE);
                    ly_two_2.setVisibility(View.VISIBLE);
                    ly_two_3.setVisibility(View.VISIBLE);
                    ly_two_4.setVisibility(View.GONE);
                    ly_two_5.setVisibility(View.GONE);
                } else if ("4期".equals(listStr4.get(position).getName())) {
                    ly_two_1.setVisibility(View.VISIBLE);
                    ly_two_2.setVisibility(View.VISIBLE);
                    ly_two_3.setVisibility(View.VISIBLE);
                    ly_two_4.setVisibility(View.VISIBLE);
                    ly_two_5.setVisibility(View.GONE);
                } else if ("5期".equals(listStr4.get(position).getName())) {
                    ly_two_1.setVisibility(View.VISIBLE);
                    ly_two_2.setVisibility(View.VISIBLE);
                    ly_two_3.setVisibility(View.VISIBLE);
                    ly_two_4.setVisibility(View.VISIBLE);
                    ly_two_5.setVisibility(View.VISIBLE);
                }
            }
        });
        // Loaded last, once all four adapters and lists exist, because initView calls setClickPos
        // and setData on every adapter.
        getData();
    }

    /**
     * One handler for the back arrow, the three submit controls and the ten date labels. btn_save1
     * submits with status "1", btn_save2 with "2" and submit_tv with "0", and the code is passed
     * through unchanged as the status field.
     */
    @OnClick({R.id.back_img, R.id.btn_save1, R.id.btn_save2, R.id.submit_tv, R.id.item_tv1, R.id.item_tv2, R.id.item_tv3, R.id.item_tv4, R.id.item_tv5, R.id.item_tv6, R.id.item_tv7, R.id.item_tv8, R.id.item_tv9, R.id.item_tv10})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_save1:
                submitData("1");
                break;
            case R.id.btn_save2:
                submitData("2");
                break;
            case R.id.back_img:
                finish();
                break;
            case R.id.item_tv1:
                // Each date label opens a light-themed picker preset to the current day. The
                // picked date is written back into the same label.
                Calendar calendar1 = Calendar.getInstance();
                DatePickerDialog dialog1 = new DatePickerDialog(BilateralNegotiationActivity.this, DatePickerDialog.THEME_HOLO_LIGHT, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        // DatePicker months start at 0, hence month + 1. Parts are not
                        // zero-padded, so month index 2 and day 5 give "-3-5" after the year.
                        String data = year + "-" + (month + 1) + "-" + dayOfMonth;
                        item_tv1.setText(data);

                    }
                }, calendar1.get(Calendar.YEAR), calendar1.get(Calendar.MONTH), calendar1.get(Calendar.DAY_OF_MONTH));
                dialog1.show();
                break;
            case R.id.item_tv2:
                // Same picker pattern for the second seller row, writing only item_tv2.
                Calendar calendar2 = Calendar.getInstance();
                DatePickerDialog dialog2 = new DatePickerDialog(BilateralNegotiationActivity.this, DatePickerDialog.THEME_HOLO_LIGHT, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        String data = year + "-" + (month + 1) + "-" + dayOfMonth;
                        item_tv2.setText(data);

                    }
                }, calendar2.get(Calendar.YEAR), calendar2.get(Calendar.MONTH), calendar2.get(Calendar.DAY_OF_MONTH));
                dialog2.show();
                break;
            case R.id.item_tv3:
                // Same picker pattern for the third seller row.
                Calendar calendar3 = Calendar.getInstance();
                DatePickerDialog dialog3 = new DatePickerDialog(BilateralNegotiationActivity.this, DatePickerDialog.THEME_HOLO_LIGHT, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        String data = year + "-" + (month + 1) + "-" + dayOfMonth;
                        item_tv3.setText(data);

                    }
                }, calendar3.get(Calendar.YEAR), calendar3.get(Calendar.MONTH), calendar3.get(Calendar.DAY_OF_MONTH));
                dialog3.show();
                break;
            case R.id.item_tv4:
                // Same picker pattern for the fourth seller row.
                Calendar calendar4 = Calendar.getInstance();
                DatePickerDialog dialog4 = new DatePickerDialog(BilateralNegotiationActivity.this, DatePickerDialog.THEME_HOLO_LIGHT, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        String data = year + "-" + (month + 1) + "-" + dayOfMonth;
                        item_tv4.setText(data);

                    }
                }, calendar4.get(Calendar.YEAR), calendar4.get(Calendar.MONTH), calendar4.get(Calendar.DAY_OF_MONTH));
                dialog4.show();
                break;
            case R.id.item_tv5:
                // Same picker pattern for the fifth seller row.
                Calendar calendar5 = Calendar.getInstance();
                DatePickerDialog dialog5 = new DatePickerDialog(BilateralNegotiationActivity.this, DatePickerDialog.THEME_HOLO_LIGHT, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        String data = year + "-" + (month + 1) + "-" + dayOfMonth;
                        item_tv5.setText(data);

                    }
                }, calendar5.get(Calendar.YEAR), calendar5.get(Calendar.MONTH), calendar5.get(Calendar.DAY_OF_MONTH));
                dialog5.show();
                break;

            case R.id.item_tv6:
                // item_tv6 to item_tv10 are the buyer's rows 1 to 5 and use the same picker and
                // date format.
                Calendar calendar6 = Calendar.getInstance();
                DatePickerDialog dialog6 = new DatePickerDialog(BilateralNegotiationActivity.this, DatePickerDialog.THEME_HOLO_LIGHT, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        String data = year + "-" + (month + 1) + "-" + dayOfMonth;
                        item_tv6.setText(data);

                    }
                }, calendar6.get(Calendar.YEAR), calendar6.get(Calendar.MONTH), calendar6.get(Calendar.DAY_OF_MONTH));
                dialog6.show();
                break;
            case R.id.item_tv7:
                Calendar calendar7 = Calendar.getInstance();
                DatePickerDialog dialog7 = new DatePickerDialog(BilateralNegotiationActivity.this, DatePickerDialog.THEME_HOLO_LIGHT, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        String data = year + "-" + (month + 1) + "-" + dayOfMonth;
                        item_tv7.setText(data);

                    }
                }, calendar7.get(Calendar.YEAR), calendar7.get(Calendar.MONTH), calendar7.get(Calendar.DAY_OF_MONTH));
                dialog7.show();
                break;
            case R.id.item_tv8:
                Calendar calendar8 = Calendar.getInstance();
                DatePickerDialog dialog8 = new DatePickerDialog(BilateralNegotiationActivity.this, DatePickerDialog.THEME_HOLO_LIGHT, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        String data = year + "-" + (month + 1) + "-" + dayOfMonth;
                        item_tv8.setText(data);

                    }
                }, calendar8.get(Calendar.YEAR), calendar8.get(Calendar.MONTH), calendar8.get(Calendar.DAY_OF_MONTH));
                dialog8.show();
                break;
            case R.id.item_tv9:
                Calendar calendar9 = Calendar.getInstance();
                DatePickerDialog dialog9 = new DatePickerDialog(BilateralNegotiationActivity.this, DatePickerDialog.THEME_HOLO_LIGHT, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        String data = year + "-" + (month + 1) + "-" + dayOfMonth;
                        item_tv9.setText(data);

                    }
                }, calendar9.get(Calendar.YEAR), calendar9.get(Calendar.MONTH), calendar9.get(Calendar.DAY_OF_MONTH));
                dialog9.show();
                break;
            case R.id.item_tv10:
                Calendar calendar10 = Calendar.getInstance();
                DatePickerDialog dialog10 = new DatePickerDialog(BilateralNegotiationActivity.this, DatePickerDialog.THEME_HOLO_LIGHT, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        String data = year + "-" + (month + 1) + "-" + dayOfMonth;
                        item_tv10.setText(data);

                    }
                }, calendar10.get(Calendar.YEAR), calendar10.get(Calendar.MONTH), calendar10.get(Calendar.DAY_OF_MONTH));
                dialog10.show();
                break;
            // Third submit path, sending status "0". The validation is the same as for the save
            // buttons.
            case R.id.submit_tv:
                submitData("0");
                break;
        }
    }

    /**
     * The error action of this screen's two requests: it closes the progress state and says so.
     */
    private final Action1<Throwable> requestFailed = new Action1<Throwable>() {
        @Override
        public void call(Throwable throwable) {
            dismiss();
            setCancleState();
            ToastUtil.show("请求失败");
        }
    };

    /**
     * Sends userId, customerId and sourceCode, encoded by AppHelper.enCodeParamForRetrofit, along
     * with the device and app values held in App. The request runs on an io thread and the reply
     * is handled on the main thread.
     */
    private void getData() {//获取竞价信息
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("userId", userId);
        params.put("customerId", customerId);
        params.put("sourceCode", sourceCode);

        APIFactory apiFactory = new APIFactory();
        APIService apiService = apiFactory.create(APIService.class);
        apiService.detailShow(AppHelper.enCodeParamForRetrofit(params), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode).
                subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<RBResponse>() {
            @Override
            public void call(RBResponse response) {
                // dismiss and setCancleState run before the code check, so they take effect on
                // success and failure alike.
                dismiss();
                setCancleState();
                // 1001 is the success code here and in submitData. Any other code shows the
                // server's msg as a toast and leaves the screen as onCreate built it.
                if (response.code == Constants.SUCCESS) {
                    // The payload is decrypted with AESUtils.desAESCode before Gson parses it into
                    // BidRecordBean.
                    String dayType = AESUtils.desAESCode(response.data);
                    Log.d("dayType--", dayType);
                    bidRecordBean = new Gson().fromJson(dayType, BidRecordBean.class);
                    // With a null result initView is skipped, and the default grids, hidden or
                    // shown rows and empty fields from onCreate stay.
                    if (bidRecordBean.result != null) {
                        initView();
                    }
                } else {
                    ToastUtil.show(response.msg);
                }

            }
        }, requestFailed);
    }

    /**
     * Copies the loaded record onto the screen. It fills the terms, totals and deposits, then the
     * instalment rows, then the grid selections, the rebuilt count lists, the stagingStatus fields
     * and finally row visibility for both sides.
     */
    private void initView() {
        //第一部分卖出方
        leaseYear2 = bidRecordBean.result.getLeaseYear2();
        leaseYear = bidRecordBean.result.getLeaseYear();

        // Concatenating with an empty string turns the numeric total into text for setText.
        et_allmoney1.setText(bidRecordBean.result.getTotalPrice2() + "");//卖出方总金额

        et_cash_pledge1.setText(bidRecordBean.result.getDepositPrica2() + "");//卖出方保证金

        et_allmoney2.setText(bidRecordBean.result.getTotalPrice() + "");//买入方总金额

        et_cash_pledge2.setText(bidRecordBean.result.getDepositPrica() + "");//买入方保证金

        // Fills as many seller rows as the list has entries, testing from the largest size down.
        // Three entries fill et_money1 to et_money3 and item_tv1 to item_tv3 and leave rows 4 and
        // 5 as they were. Entries beyond the fifth are ignored, an empty list fills nothing, and
        // row K always takes entry K - 1, so the list's order decides the rows.
        if (bidRecordBean.result.getBidPeriodsList2().size() > 4) {
            et_money5.setText(bidRecordBean.result.getBidPeriodsList2().get(4).getPrice());//5期金额
            et_money4.setText(bidRecordBean.result.getBidPeriodsList2().get(3).getPrice());//4期金额

            et_money3.setText(bidRecordBean.result.getBidPeriodsList2().get(2).getPrice());//3期金额
            et_money2.setText(bidRecordBean.result.getBidPeriodsList2().get(1).getPrice());//2期金额
            et_money1.setText(bidRecordBean.result.getBidPeriodsList2().get(0).getPrice());//1期金额


            // Dates pass through StringUtils.timedate8 before display. submitData later sends the
            // label text, not the value received here.
            item_tv1.setText(StringUtils.timedate8(bidRecordBean.result.getBidPeriodsList2().get(0).getDate()));
            item_tv2.setText(StringUtils.timedate8(bidRecordBean.result.getBidPeriodsList2().get(1).getDate()));

            item_tv3.setText(StringUtils.timedate8(bidRecordBean.result.getBidPeriodsList2().get(2).getDate()));
            item_tv4.setText(StringUtils.timedate8(bidRecordBean.result.getBidPeriodsList2().get(3).getDate()));

            item_tv5.setText(StringUtils.timedate8(bidRecordBean.result.getBidPeriodsList2().get(4).getDate()));
        } else if (bidRecordBean.result.getBidPeriodsList2().size() > 3) {
            et_money4.setText(bidRecordBean.result.getBidPeriodsList2().get(3).getPrice());//4期金额

            et_money3.setText(bidRecordBean.result.getBidPeriodsList2().get(2).getPrice());//3期金额
            et_money2.setText(bidRecordBean.result.getBidPeriodsList2().get(1).getPrice());//2期金额
            et_money1.setText(bidRecordBean.result.getBidPeriodsList2().get(0).getPrice());//1期金额


            item_tv1.setText(StringUtils.timedate8(bidRecordBean.result.getBidPeriodsList2().get(0).getDate()));
            item_tv2.setText(StringUtils.timedate8(bidRecordBean.result.getBidPeriodsList2().get(1).getDate()));

            item_tv3.setText(StringUtils.timedate8(bidRecordBean.result.getBidPeriodsList2().get(2).getDate()));
            item_tv4.setText(StringUtils.timedate8(bidRecordBean.result.getBidPeriodsList2().get(3).getDate()));

        } else if (bidRecordBean.result.getBidPeriodsList2().size() > 2) {

            et_money3.setText(bidRecordBean.result.getBidPeriodsList2().get(2).getPrice());//3期金额
            et_money2.setText(bidRecordBean.result.getBidPeriodsList2().get(1).getPrice());//2期金额
            et_money1.setText(bidRecordBean.result.getBidPeriodsList2().get(0).getPrice());//1期金额


            item_tv1.setText(StringUtils.timedate8(bidRecordBean.result.getBidPeriodsList2().get(0).getDate()));
            item_tv2.setText(StringUtils.timedate8(bidRecordBean.result.getBidPeriodsList2().get(1).getDate()));

            item_tv3.setText(StringUtils.timedate8(bidRecordBean.result.getBidPeriodsList2().get(2).getDate()));

        } else if (bidRecordBean.result.getBidPeriodsList2().size() > 1) {
            et_money2.setText(bidRecordBean.result.getBidPeriodsList2().get(1).getPrice());//2期金额
            et_money1.setText(bidRecordBean.result.getBidPeriodsList2().get(0).getPrice());//1期金额


            item_tv1.setText(StringUtils.timedate8(bidRecordBean.result.getBidPeriodsList2().get(0).getDate()));
            item_tv2.setText(StringUtils.timedate8(bidRecordBean.result.getBidPeriodsList2().get(1).getDate()));


        } else if (bidRecordBean.result.getBidPeriodsList2().size() > 0) {
            et_money1.setText(bidRecordBean.result.getBidPeriodsList2().get(0).getPrice());//1期金额

            item_tv1.setText(StringUtils.timedate8(bidRecordBean.result.getBidPeriodsList2().get(0).getDate()));

        }
        // The server strings go straight to setClickPos, so they must equal the Model values
        // ("20", "1" and so on) for an option to show as selected.
        hotSearchGridAdapter1.setClickPos(bidRecordBean.result.getLeaseYear2());
        hotSearchGridAdapter3.setClickPos(bidRecordBean.result.getLeaseYear());
        hotSearchGridAdapter2.setClickPos(bidRecordBean.result.getStagingStatus2());
        hotSearchGridAdapter4.setClickPos(bidRecordBean.result.getStagingStatus());
        //根据年限动态填充期数
        if ("3".equals(bidRecordBean.result.getLeaseYear2())) {
            listStr2 = new ArrayList<Model>();
            listStr2.add(0, new Model("1期", "1", ""));
            hotSearchGridAdapter2.setData(listStr2);
        } else if ("5".equals(bidRecordBean.result.getLeaseYear2())) {
            listStr2 = new ArrayList<Model>();
            listStr2.add(0, new Model("1期", "1", ""));
            listStr2.add(1, new Model("2期", "2", ""));
            hotSearchGridAdapter2.setData(listStr2);
        } else {
            listStr2 = new ArrayList<Model>();
            listStr2.add(0, new Model("1期", "1", ""));
            listStr2.add(1, new Model("2期", "2", ""));
            listStr2.add(2, new Model("3期", "3", ""));
            listStr2.add(3, new Model("4期", "4", ""));
            listStr2.add(4, new Model("5期", "5", ""));
            hotSearchGridAdapter2.setData(listStr2);
        }

        // Same rebuild for the buyer count grid, driven by the loaded leaseYear.
        if ("3".equals(bidRecordBean.result.getLeaseYear())) {
            listStr4 = new ArrayList<Model>();
            listStr4.add(0, new Model("1期", "1", ""));
            hotSearchGridAdapter4.setData(listStr4);
        } else if ("5".equals(bidRecordBean.result.getLeaseYear())) {
            listStr4 = new ArrayList<Model>();
            listStr4.add(0, new Model("1期", "1", ""));
            listStr4.add(1, new Model("2期", "2", ""));
            hotSearchGridAdapter4.setData(listStr4);
        } else {
            listStr4 = new ArrayList<Model>();
            listStr4.add(0, new Model("1期", "1", ""));
            listStr4.add(1, new Model("2期", "2", ""));
            listStr4.add(2, new Model("3期", "3", ""));
            listStr4.add(3, new Model("4期", "4", ""));
            listStr4.add(4, new Model("5期", "5", ""));
            hotSearchGridAdapter4.setData(listStr4);
        }

        // Copied so that submitData validates and sends the loaded counts even if the user never
        // taps a count option.
        stagingStatus = bidRecordBean.result.getStagingStatus();


        stagingStatus2 = bidRecordBean.result.getStagingStatus2();


        // Same visibility rule as the seller count listener, but it compares the values "1" to "5"
        // instead of display names. Any other value leaves every seller row's visibility
        // unchanged.
        if ("1".equals(bidRecordBean.result.getStagingStatus2())) {
            lly_1.setVisibility(View.VISIBLE);
            lly_2.setVisibility(View.GONE);
            lly_3.setVisibility(View.GONE);
            lly_4.setVisibility(View.GONE);
            lly_5.setVisibility(View.GONE);


        } else if ("2".equals(bidRecordBean.result.getStagingStatus2())) {
            lly_1.setVisibility(View.VISIBLE);
            lly_2.setVisibility(View.VISIBLE);
            lly_3.setVisibility(View.GONE);
            lly_4.setVisibility(View.GONE);
            lly_5.setVisibility(View.GONE);


        } else if ("3".equals(bidRecordBean.result.getStagingStatus2())) {
            lly_1.setVisibility(View.VISIBLE);
            lly_2.setVisibility(View.VISIBLE);
            lly_3.setVisibility(View.VISIBLE);
            lly_4.setVisibility(View.GONE);
            lly_5.setVisibility(View.GONE);


        } else if ("4".equals(bidRecordBean.result.getStagingStatus2())) {
            lly_1.setVisibility(View.VISIBLE);
            lly_2.setVisibility(View.VISIBLE);
            lly_3.setVisibility(View.VISIBLE);
            lly_4.setVisibility(View.VISIBLE);
            lly_5.setVisibility(View.GONE);


        } else if ("5".equals(bidRecordBean.result.getStagingStatus2())) {
            lly_1.setVisibility(View.VISIBLE);
            lly_2.setVisibility(View.VISIBLE);
            lly_3.setVisibility(View.VISIBLE);
            lly_4.setVisibility(View.VISIBLE);
            lly_5.setVisibility(View.VISIBLE);


        }


        // Buyer visibility follows the same rule from the loaded stagingStatus, and an unmatched
        // value again changes nothing.
        if ("1".equals(bidRecordBean.result.getStagingStatus())) {
            ly_two_1.setVisibility(View.VISIBLE);
            ly_two_2.setVisibility(View.GONE);
            ly_two_3.setVisibility(View.GONE);
            ly_two_4.setVisibility(View.GONE);
            ly_two_5.setVisibility(View.GONE);


        } else if ("2".equals(bidRecordBean.result.getStagingStatus())) {
            ly_two_1.setVisibility(View.VISIBLE);
            ly_two_2.setVisibility(View.VISIBLE);
            ly_two_3.setVisibility(View.GONE);
            ly_two_4.setVisibility(View.GONE);
            ly_two_5.setVisibility(View.GONE);


        } else if ("3".equals(bidRecordBean.result.getStagingStatus())) {
            ly_two_1.setVisibility(View.VISIBLE);
            ly_two_2.setVisibility(View.VISIBLE);
            ly_two_3.setVisibility(View.VISIBLE);
            ly_two_4.setVisibility(View.GONE);
            ly_two_5.setVisibility(View.GONE);


        } else if ("4".equals(bidRecordBean.result.getStagingStatus())) {
            ly_two_1.setVisibility(View.VISIBLE);
            ly_two_2.setVisibility(View.VISIBLE);
            ly_two_3.setVisibility(View.VISIBLE);
            ly_two_4.setVisibility(View.VISIBLE);
            ly_two_5.setVisibility(View.GONE);


        } else if ("5".equals(bidRecordBean.result.getStagingStatus())) {
            ly_two_1.setVisibility(View.VISIBLE);
            ly_two_2.setVisibility(View.VISIBLE);
            ly_two_3.setVisibility(View.VISIBLE);
            ly_two_4.setVisibility(View.VISIBLE);
            ly_two_5.setVisibility(View.VISIBLE);
        }


        //买入方
        if (bidRecordBean.result.getBidPeriodsList().size() > 4) {
            // Buyer rows use the same size cascade over getBidPeriodsList, writing rows 6 to 10.
            // Entry 0 goes to et_money6 and item_tv6, and entry 4 goes to et_money10 and
            // item_tv10.
            et_money10.setText(bidRecordBean.result.getBidPeriodsList().get(4).getPrice());//买入方5期金额
            et_money9.setText(bidRecordBean.result.getBidPeriodsList().get(3).getPrice());

            et_money8.setText(bidRecordBean.result.getBidPeriodsList().get(2).getPrice());
            et_money7.setText(bidRecordBean.result.getBidPeriodsList().get(1).getPrice());
            et_money6.setText(bidRecordBean.result.getBidPeriodsList().get(0).getPrice());


            item_tv6.setText(StringUtils.timedate8(bidRecordBean.result.getBidPeriodsList().get(0).getDate()));
            item_tv7.setText(StringUtils.timedate8(bidRecordBean.result.getBidPeriodsList().get(1).getDate()));
            item_tv8.setText(StringUtils.timedate8(bidRecordBean.result.getBidPeriodsList().get(2).getDate()));
            item_tv9.setText(StringUtils.timedate8(bidRecordBean.result.getBidPeriodsList().get(3).getDate()));
            item_tv10.setText(StringUtils.timedate8(bidRecordBean.result.getBidPeriodsList().get(4).getDate()));


        } else if (bidRecordBean.result.getBidPeriodsList().size() > 3) {
            // Four buyer entries fill rows 6 to 9 and leave row 10 unchanged.
            et_money9.setText(bidRecordBean.result.getBidPeriodsList().get(3).getPrice());

            et_money8.setText(bidRecordBean.result.getBidPeriodsList().get(2).getPrice());
            et_money7.setText(bidRecordBean.result.getBidPeriodsList().get(1).getPrice());
            et_money6.setText(bidRecordBean.result.getBidPeriodsList().get(0).getPrice());


            item_tv6.setText(StringUtils.timedate8(bidRecordBean.result.getBidPeriodsList().get(0).getDate()));
            item_tv7.setText(StringUtils.timedate8(bidRecordBean.result.getBidPeriodsList().get(1).getDate()));
            item_tv8.setText(StringUtils.timedate8(bidRecordBean.result.getBidPeriodsList().get(2).getDate()));
            item_tv9.setText(StringUtils.timedate8(bidRecordBean.result.getBidPeriodsList().get(3).getDate()));


        } else if (bidRecordBean.result.getBidPeriodsList().size() > 2) {

            et_money8.setText(bidRecordBean.result.getBidPeriodsList().get(2).getPrice());
            et_money7.setText(bidRecordBean.result.getBidPeriodsList().get(1).getPrice());
            et_money6.setText(bidRecordBean.result.getBidPeriodsList().get(0).getPrice());


            item_tv6.setText(StringUtils.timedate8(bidRecordBean.result.getBidPeriodsList().get(0).getDate()));
            item_tv7.setText(StringUtils.timedate8(bidRecordBean.result.getBidPeriodsList().get(1).getDate()));
            item_tv8.setText(StringUtils.timedate8(bidRecordBean.result.getBidPeriodsList().get(2).getDate()));


        } else if (bidRecordBean.result.getBidPeriodsList().size() > 1) {
            // Two buyer entries fill rows 6 and 7 only.
            et_money7.setText(bidRecordBean.result.getBidPeriodsList().get(1).getPrice());
            et_money6.setText(bidRecordBean.result.getBidPeriodsList().get(0).getPrice());


            item_tv6.setText(StringUtils.timedate8(bidRecordBean.result.getBidPeriodsList().get(0).getDate()));
            item_tv7.setText(StringUtils.timedate8(bidRecordBean.result.getBidPeriodsList().get(1).getDate()));


        } else if (bidRecordBean.result.getBidPeriodsList().size() > 0) {

            et_money6.setText(bidRecordBean.result.getBidPeriodsList().get(0).getPrice());


            item_tv6.setText(StringUtils.timedate8(bidRecordBean.result.getBidPeriodsList().get(0).getDate()));

        }
    }

    /**
     * 提交竞价信息
     */
    private void submitData(String status) {
        //第一部分
        String id = "1";
        // Reads all five seller rows whatever the count. Only the first stagingStatus2 of them are
        // checked and sent, and text in rows beyond the count, even if still shown from an earlier
        // choice, is dropped.
        String money1 = et_money1.getText().toString();
        String time1 = item_tv1.getText().toString();
        // The ids "1" to "5" become ListDTO.name and number the instalments. The buyer side reuses
        // the same numbers.
        String id2 = "2";
        String money2 = et_money2.getText().toString();
        String time2 = item_tv2.getText().toString();
        String id3 = "3";
        String money3 = et_money3.getText().toString();
        String time3 = item_tv3.getText().toString();

        String id4 = "4";
        String money4 = et_money4.getText().toString();
        String time4 = item_tv4.getText().toString();

        String id5 = "5";
        String money5 = et_money5.getText().toString();
        String time5 = item_tv5.getText().toString();

        // Each branch starts a new list and checks rows in order, stopping at the first empty
        // amount or date. With stagingStatus2 "3" and an empty item_tv2, row 1 is added, the toast
        // shows and nothing is sent. When stagingStatus2 is not "1" to "5", no branch runs and
        // bidPeriodsList2 keeps its previous value.
        if ("5".equals(stagingStatus2)) {
            bidPeriodsList2 = new ArrayList<>();
            // Returning here also skips the buyer side and the request, so one missing seller
            // field blocks the whole submission.
            if (TextUtils.isEmpty(money1) || TextUtils.isEmpty(time1)) {
                ToastUtil.show("请输入金额或时间");
                return;
            }
            bidPeriodsList2.add(0, new ListDTO(id, money1, time1));
            if (TextUtils.isEmpty(money2) || TextUtils.isEmpty(time2)) {
                ToastUtil.show("请输入金额或时间");
                return;
            }
            bidPeriodsList2.add(1, new ListDTO(id2, money2, time2));
            if (TextUtils.isEmpty(money3) || TextUtils.isEmpty(time3)) {
                ToastUtil.show("请输入金额或时间");
                return;
            }
            bidPeriodsList2.add(2, new ListDTO(id3, money3, time3));
            if (TextUtils.isEmpty(money4) || TextUtils.isEmpty(time4)) {
                ToastUtil.show("请输入金额或时间");
                return;
            }
            bidPeriodsList2.add(3, new ListDTO(id4, money4, time4));
            if (TextUtils.isEmpty(money5) || TextUtils.isEmpty(time5)) {
                ToastUtil.show("请输入金额或时间");
                return;
            }
            bidPeriodsList2.add(4, new ListDTO(id5, money5, time5));
        } else if ("4".equals(stagingStatus2)) {
            bidPeriodsList2 = new ArrayList<>();
            if (TextUtils.isEmpty(money1) || TextUtils.isEmpty(time1)) {
                ToastUtil.show("请输入金额或时间");
                return;
            }
            bidPeriodsList2.add(0, new ListDTO(id, money1, time1));
            if (TextUtils.isEmpty(money2) || TextUtils.isEmpty(time2)) {
                ToastUtil.show("请输入金额或时间");
                return;
            }
            bidPeriodsList2.add(1, new ListDTO(id2, money2, time2));
            if (TextUtils.isEmpty(money3) || TextUtils.isEmpty(time3)) {
                ToastUtil.show("请输入金额或时间");
                return;
            }
            bidPeriodsList2.add(2, new ListDTO(id3, money3, time3));
            if (TextUtils.isEmpty(money4) || TextUtils.isEmpty(time4)) {
                ToastUtil.show("请输入金额或时间");
                return;
            }
            bidPeriodsList2.add(3, new ListDTO(id4, money4, time4));

        } else if ("3".equals(stagingStatus2)) {
            bidPeriodsList2 = new ArrayList<>();
            if (TextUtils.isEmpty(money1) || TextUtils.isEmpty(time1)) {
                ToastUtil.show("请输入金额或时间");
                return;
            }
            bidPeriodsList2.add(0, new ListDTO(id, money1, time1));
            if (TextUtils.isEmpty(money2) || TextUtils.isEmpty(time2)) {
                ToastUtil.show("请输入金额或时间");
                return;
            }
            bidPeriodsList2.add(1, new ListDTO(id2, money2, time2));
            if (TextUtils.isEmpty(money3) || TextUtils.isEmpty(time3)) {
                ToastUtil.show("请输入金额或时间");
                return;
            }
            bidPeriodsList2.add(2, new ListDTO(id3, money3, time3));


        } else if ("2".equals(stagingStatus2)) {
            bidPeriodsList2 = new ArrayList<>();
            if (TextUtils.isEmpty(money1) || TextUtils.isEmpty(time1)) {
                ToastUtil.show("请输入金额或时间");
                return;
            }
            bidPeriodsList2.add(0, new ListDTO(id, money1, time1));
            if (TextUtils.isEmpty(money2) || TextUtils.isEmpty(time2)) {
                ToastUtil.show("请输入金额或时间");
                return;
            }
            bidPeriodsList2.add(1, new ListDTO(id2, money2, time2));

        } else if ("1".equals(stagingStatus2)) {
            bidPeriodsList2 = new ArrayList<>();
            if (TextUtils.isEmpty(money1) || TextUtils.isEmpty(time1)) {
                ToastUtil.show("请输入金额或时间");
                return;
            }
            bidPeriodsList2.add(0, new ListDTO(id, money1, time1));

        }
        //第二部分
        String id6 = "1";
        // Buyer rows 6 to 10 follow the same rule under stagingStatus, with their ids numbered "1"
        // to "5" again.
        String money6 = et_money6.getText().toString();
        String time6 = item_tv6.getText().toString();
        String id7 = "2";
        String money7 = et_money7.getText().toString();
        String time7 = item_tv7.getText().toString();
        String id8 = "3";
        String money8 = et_money8.getText().toString();
        String time8 = item_tv8.getText().toString();

        String id9 = "4";
        String money9 = et_money9.getText().toString();
        String time9 = item_tv9.getText().toString();

        String id10 = "5";
        String money10 = et_money10.getText().toString();
        String time10 = item_tv10.getText().toString();
        // Reached only after the seller side passed. A failure here shows the same toast and sends
        // nothing.
        if ("5".equals(stagingStatus)) {
            bidPeriodsList = new ArrayList<>();
            if (TextUtils.isEmpty(money6) || TextUtils.isEmpty(time6)) {
                ToastUtil.show("请输入金额或时间");
                return;
            }
            bidPeriodsList.add(0, new ListDTO(id6, money6, time6));
            if (TextUtils.isEmpty(money7) || TextUtils.isEmpty(time7)) {
                ToastUtil.show("请输入金额或时间");
                return;
            }
            bidPeriodsList.add(1, new ListDTO(id7, money7, time7));
            if (TextUtils.isEmpty(money8) || TextUtils.isEmpty(time8)) {
                ToastUtil.show("请输入金额或时间");
                return;
            }
            bidPeriodsList.add(2, new ListDTO(id8, money8, time8));
            if (TextUtils.isEmpty(money9) || TextUtils.isEmpty(time9)) {
                ToastUtil.show("请输入金额或时间");
                return;
            }
            bidPeriodsList.add(3, new ListDTO(id9, money9, time9));
            if (TextUtils.isEmpty(money10) || TextUtils.isEmpty(time10)) {
                ToastUtil.show("请输入金额或时间");
                return;
            }
            bidPeriodsList.add(4, new ListDTO(id10, money10, time10));

        } else if ("4".equals(stagingStatus)) {
            bidPeriodsList = new ArrayList<>();
            if (TextUtils.isEmpty(money6) || TextUtils.isEmpty(time6)) {
                ToastUtil.show("请输入金额或时间");
                return;
            }
            bidPeriodsList.add(0, new ListDTO(id6, money6, time6));
            if (TextUtils.isEmpty(money7) || TextUtils.isEmpty(time7)) {
                ToastUtil.show("请输入金额或时间");
                return;
            }
            bidPeriodsList.add(1, new ListDTO(id7, money7, time7));
            if (TextUtils.isEmpty(money8) || TextUtils.isEmpty(time8)) {
                ToastUtil.show("请输入金额或时间");
                return;
            }
            bidPeriodsList.add(2, new ListDTO(id8, money8, time8));
            if (TextUtils.isEmpty(money9) || TextUtils.isEmpty(time9)) {
                ToastUtil.show("请输入金额或时间");
                return;
            }
            bidPeriodsList.add(3, new ListDTO(id9, money9, time9));

        } else if ("3".equals(stagingStatus)) {
            bidPeriodsList = new ArrayList<>();
            if (TextUtils.isEmpty(money6) || TextUtils.isEmpty(time6)) {
                ToastUtil.show("请输入金额或时间");
                return;
            }
            bidPeriodsList.add(0, new ListDTO(id6, money6, time6));
            if (TextUtils.isEmpty(money7) || TextUtils.isEmpty(time7)) {
                ToastUtil.show("请输入金额或时间");
                return;
            }
            bidPeriodsList.add(1, new ListDTO(id7, money7, time7));
            if (TextUtils.isEmpty(money8) || TextUtils.isEmpty(time8)) {
                ToastUtil.show("请输入金额或时间");
                return;
            }
            bidPeriodsList.add(2, new ListDTO(id8, money8, time8));


        } else if ("2".equals(stagingStatus)) {
            bidPeriodsList = new ArrayList<>();
            if (TextUtils.isEmpty(money6) || TextUtils.isEmpty(time6)) {
                ToastUtil.show("请输入金额或时间");
                return;
            }
            bidPeriodsList.add(0, new ListDTO(id6, money6, time6));
            if (TextUtils.isEmpty(money7) || TextUtils.isEmpty(time7)) {
                ToastUtil.show("请输入金额或时间");
                return;
            }
            bidPeriodsList.add(1, new ListDTO(id7, money7, time7));

        } else if ("1".equals(stagingStatus)) {
            bidPeriodsList = new ArrayList<>();
            if (TextUtils.isEmpty(money6) || TextUtils.isEmpty(time6)) {
                ToastUtil.show("请输入金额或时间");
                return;
            }
            bidPeriodsList.add(0, new ListDTO(id6, money6, time6));

        }

        // Totals and deposits are parsed only when non-empty. Double.valueOf throws
        // NumberFormatException on text that is not a number, such as "1,000".
        String totalStr2 = et_allmoney2.getText().toString();//买入方总金额
        String depositStr2 = et_cash_pledge2.getText().toString();//买入方保证金
        String totalStr1 = et_allmoney1.getText().toString();//卖出方总金额
        String depositStr1 = et_cash_pledge1.getText().toString();//卖出方保证金

        try {
            if (!TextUtils.isEmpty(totalStr2)) {
                // et_allmoney2 feeds totalPrice (buyer) and et_allmoney1 feeds totalPrice2 (seller),
                // matching how initView filled them.
                totalPrice = Double.valueOf(totalStr2);
            }
            if (!TextUtils.isEmpty(depositStr2)) {
                depositPrica = Double.valueOf(depositStr2);
            }


            if (!TextUtils.isEmpty(totalStr1)) {
                totalPrice2 = Double.valueOf(totalStr1);
            }
            if (!TextUtils.isEmpty(depositStr1)) {
                depositPrica2 = Double.valueOf(depositStr1);
            }
        } catch (NumberFormatException e) {
            ToastUtil.show("请输入正确的金额");
            return;
        }

        // Uses an Object map because the totals are Double and the period lists are ListDTO lists.
        // It is encoded with AppHelper.enCodeParamForRetrofitObject, unlike the String map in
        // getData.
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("userId", userId);
        params.put("customerId", customerId);
        params.put("sourceCode", sourceCode);
        // The button-dependent code from onClick: "0", "1" or "2".
        params.put("status", status);

        params.put("leaseYear", leaseYear);
        params.put("stagingStatus", stagingStatus);
        params.put("totalPrice", totalPrice);
        params.put("depositPrica", depositPrica);

        params.put("leaseYear2", leaseYear2);
        params.put("stagingStatus2", stagingStatus2);
        params.put("totalPrice2", totalPrice2);
        params.put("depositPrica2", depositPrica2);

        // Either list is the one built in this call when its count was "1" to "5", otherwise
        // whatever the field already held.
        params.put("bidPeriodsList", bidPeriodsList);
        params.put("bidPeriodsList2", bidPeriodsList2);
        Log.i("addBidRecord-->", "" + params);
        APIFactory apiFactory = new APIFactory();
        APIService apiService = apiFactory.create(APIService.class);
        apiService.addBidRecord(AppHelper.enCodeParamForRetrofitObject(params), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode).
                subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<RBResponse>() {
            @Override
            public void call(RBResponse response) {
                // As in getData, these run before the code check, so they take effect on success
                // and failure alike.
                dismiss();
                setCancleState();
                // On success the decrypted reply is only logged and the activity closes. On
                // failure the toast shows msg, the screen stays editable, and the next submit
                // rebuilds both lists.
                if (response.code == Constants.SUCCESS) {
                    String dayType = AESUtils.desAESCode(response.data);
                    Log.d("dayType--", dayType);
                    finish();
                } else {
                    ToastUtil.show(response.msg);
                }


            }
        }, requestFailed);
    }

    private boolean hasOption(List<Model> options, String value) {
        for (Model model : options) {
            if (TextUtils.equals(model.getIconRes(), value)) {
                return true;
            }
        }
        return false;
    }

    /**
     * One instalment as sent to the server: name carries the period number "1" to "5", and price
     * and date hold the raw text of the row's amount field and date label.
     */
    class ListDTO {
        public String name;

        public String price;

        public String date;


        public ListDTO(String name, String price, String date) {
            this.name = name;

            this.price = price;

            this.date = date;

        }
    }
}
