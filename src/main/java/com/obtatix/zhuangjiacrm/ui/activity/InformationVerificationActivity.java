/*
 * Shows the ownership record and the landlord's identity details for one property source. The user
 * answers two yes/no questions, edits remarks and posts the result. onCreate reads the intent
 * extras and the logged-in user's zid, wires the click handlers, then starts two independent
 * requests: authentication() fills the identity text and photos, and sourceOwnership() fills the
 * answers, the remarks, the status- and type-dependent visibility and the picture grid. Both the
 * selection dialogs and the ownership response write the shared fields isSamePerson and
 * isHolderAlive, and submitData() sends whatever they hold at click time. Requests run on the IO
 * scheduler and their results are handled on the main thread.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.obtatix.zhuangjiacrm.App;
import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.javabean.AuthenticationDetailBean;
import com.obtatix.zhuangjiacrm.javabean.BidRecordListBean;
import com.obtatix.zhuangjiacrm.javabean.RBResponse;
import com.obtatix.zhuangjiacrm.javabean.UpFileBean;
import com.obtatix.zhuangjiacrm.listener.OnItemClickListener;
import com.obtatix.zhuangjiacrm.network.APIFactory;
import com.obtatix.zhuangjiacrm.network.APIService;
import com.obtatix.zhuangjiacrm.ui.activity.gridview.Model;
import com.obtatix.zhuangjiacrm.ui.adapter.PicListAdapter;
import com.obtatix.zhuangjiacrm.ui.adapter.PublishOptionalAdapter1;
import com.obtatix.zhuangjiacrm.ui.adapter.SelectNameAdapter;
import com.obtatix.zhuangjiacrm.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjiacrm.utils.AESUtils;
import com.obtatix.zhuangjiacrm.utils.AppHelper;
import com.obtatix.zhuangjiacrm.utils.SPUitl;
import com.obtatix.zhuangjiacrm.utils.ToastUtil;
import com.obtatix.zhuangjiacrm.widget.CardDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.devio.takephoto.model.TImage;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import com.obtatix.zhuangjiacrm.config.Constants;

/**
 * Description:信息核实
 */
public class InformationVerificationActivity extends SwipeRefreshBaseActivity {
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.imag1)
    ImageView imag1;
    @BindView(R.id.imag2)
    ImageView imag2;
    @BindView(R.id.imag3)
    ImageView imag3;
    @BindView(R.id.number_tv)
    TextView numberTv;
    @BindView(R.id.phone_tv)
    TextView phoneTv;
    @BindView(R.id.type_tv)
    TextView typeTv;
    @BindView(R.id.recyclerView2)
    RecyclerView recyclerView2;
    @BindView(R.id.same_person_ly)
    LinearLayout same_person_ly;
    @BindView(R.id.item_tv1)
    TextView item_tv1;
    @BindView(R.id.is_ly)
    LinearLayout isLinearLayout;
    @BindView(R.id.item_tv2)
    TextView item_tv2;
    @BindView(R.id.submit_tv)
    TextView submitTv;
    @BindView(R.id.xxhs_ly)
    LinearLayout xxhs_ly;
    @BindView(R.id.et_input)
    EditText inputEt;

    //晒图适配器
    private PublishOptionalAdapter1 oneAdapter1, oneAdapter2;
    private List<Model> listData1, listData2, listData3;
    /**
     * isHolderAliveName is the label shown in item_tv2, and isHolderAlive is the "1"/"0" code that
     * gets submitted; both start empty until a dialog tap or the ownership response sets them.
     */
    private String isHolderAliveName = "", isHolderAlive = "";
    /**
     * Label last tapped in the same-person dialog or loaded by sourceOwnership(); the OK handler
     * copies it into item_tv1 and uses it to decide whether is_ly is shown.
     */
    private String payName = "";
    /**
     * Code "1" or "0" taken from the tapped Model's getIconRes slot, or the server value loaded by
     * sourceOwnership(); submitted as isSamePerson.
     */
    private String isSamePerson = "";
    /**
     * Picture URLs parsed from ownershipSrc; it is cleared before each rebuild so a repeated load
     * does not duplicate entries.
     */
    private ArrayList<String> listPic = new ArrayList<>();
    private ArrayList<String> listPic1 = new ArrayList<>();
    private String sourceCode;
    /**
     * These three start from intent extras and are overwritten by sourceOwnership() when its
     * detail arrives, so submitData() sends the server's auditStatus once that response has been
     * handled.
     */
    private String auditRemarks = "";
    private String ownershipType = "";
    private String auditStatus = "";
    private int showType;
    /**
     * Whole comma-joined URL list, passed unchanged to the full-size viewer so it can show every
     * picture and not just the tapped one.
     */
    private String picString;
    private String customerId;
    private String updateBy = "";
    private UpFileBean upFileBean;
    private ArrayList<TImage> mOnePic = new ArrayList<>();
    private ArrayList<TImage> mTwoPic = new ArrayList<>();
    private TImage onePic = TImage.of("", TImage.FromType.OTHER);
    private TImage twoPic = TImage.of("", TImage.FromType.OTHER);
    /**
     * Both image fields are posted by submitData() under obligeeImg and rentalNoticeImg and start
     * as empty strings.
     */
    private String obligeeImg = "";  //权利人图片
    private String rentalNoticeImg = "";  //出租通知书
    /**
     * Id of the logged-in user, sent as updateBy; it is set to an empty string when no local user
     * exists, so it is never null.
     */
    private String zid;
    private CardDialog cardDialog;
    @Override
    public int providerLayoutId() {
        return R.layout.activity_information_verification;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The null check guards the chained getUser().getZid() call; without it an absent local
        // user would crash onCreate.
        if (SPUitl.getLocalUser() == null) {
            zid = "";
        } else {
            zid = SPUitl.getLocalUser().getUser().getZid();
        }
        // getIntent().getStringExtra returns null for a missing extra; such nulls go straight into
        // the request maps as null values.
        customerId = getIntent().getStringExtra("customerId");
        sourceCode = getIntent().getStringExtra("sourceCode");
        auditRemarks = getIntent().getStringExtra("auditRemarks");
        ownershipType = getIntent().getStringExtra("ownershipType");
        auditStatus = getIntent().getStringExtra("auditStatus");
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        oneAdapter1 = new PublishOptionalAdapter1(mOnePic);
        oneAdapter2 = new PublishOptionalAdapter1(mTwoPic);
        //提交点击事件
        submitTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submitData();
            }
        });
        item_tv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The option list is rebuilt on each click; the second Model argument carries the
                // code ("1" yes, "0" no) that the dialog later reads back through getIconRes.
                listData1 = new ArrayList<>();
                listData1.add(new Model("是", "1", ""));
                listData1.add(new Model("否", "0", ""));
                showPopupWindow("权利人与出租人是否同一人", listData1);
            }
        });
        item_tv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listData2 = new ArrayList<>();
                listData2.add(new Model("是", "1", ""));
                listData2.add(new Model("否", "0", ""));
                showPopupWindow2("原业主是否健在", listData2);
            }
        });
        // The two requests run concurrently and may finish in either order; each one updates only
        // its own views.
        authentication();
        sourceOwnership();
    }
    /**
     * 权利人与出租人是否同一人
     * @param title
     * @param listData
     */
    private void showPopupWindow(String title, final List<Model> listData) {
        // Shows a bottom-anchored, full-width list dialog. A row tap only records payName and
        // isSamePerson; the visible label and the is_ly section change only when OK is pressed.
        final Dialog dialog = new Dialog(InformationVerificationActivity.this, R.style.DialogTheme);
        View view = View.inflate(InformationVerificationActivity.this, R.layout.dialog_bottom_listview1, null);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.data_lv);
        TextView titleTv = (TextView) view.findViewById(R.id.title_name_tv);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);//设置显示在底部
        window.setWindowAnimations(R.style.main_menu_animStyle);//进入、退出动画
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();

        titleTv.setText(title);
        SelectNameAdapter selectNameAdapter = new SelectNameAdapter(this, listData);
        recyclerView.setLayoutManager(new LinearLayoutManager(InformationVerificationActivity.this));
        recyclerView.setAdapter(selectNameAdapter);
        selectNameAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View view, int position) {
                // The position indexes the same listData the adapter was built with, so the label
                // and the code always come from one option.
                payName = listData.get(position).getName();
                isSamePerson = listData.get(position).getIconRes();
            }
        });

        //取消事件
        dialog.findViewById(R.id.dialog_cancel_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        //确定事件
        dialog.findViewById(R.id.dialog_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // If no row was tapped, payName keeps its previous value; before any tap or server
                // load that is "", so the label is cleared and is_ly is shown.
                item_tv1.setText(payName);
                // Only the exact label "是" (yes) hides the follow-up question; "否" or any other
                // text shows it.
                if ("是".equals(payName)) {
                    isLinearLayout.setVisibility(View.GONE);
                } else {
                    isLinearLayout.setVisibility(View.VISIBLE);
                }

                dialog.dismiss();
            }
        });
    }

    /**
     * 原业主是否健在
     * @param title
     * @param listData
     */
    private void showPopupWindow2(String title, final List<Model> listData) {
        // Same bottom list dialog for whether the original owner is alive; a row tap stores the
        // label and code, and OK copies only the label into item_tv2.
        final Dialog dialog = new Dialog(InformationVerificationActivity.this, R.style.DialogTheme);
        View view = View.inflate(InformationVerificationActivity.this, R.layout.dialog_bottom_listview1, null);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.data_lv);
        TextView titleTv = (TextView) view.findViewById(R.id.title_name_tv);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);//设置显示在底部
        window.setWindowAnimations(R.style.main_menu_animStyle);//进入、退出动画
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();

        titleTv.setText(title);
        SelectNameAdapter selectNameAdapter = new SelectNameAdapter(this, listData);
        recyclerView.setLayoutManager(new LinearLayoutManager(InformationVerificationActivity.this));
        recyclerView.setAdapter(selectNameAdapter);
        selectNameAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View view, int position) {
                // isHolderAlive receives "1" or "0" from the tapped Model and is what submitData()
                // sends.
                isHolderAliveName = listData.get(position).getName();
                isHolderAlive = listData.get(position).getIconRes();

                if ("是".equals(payName)) {
                    isLinearLayout.setVisibility(View.GONE);
                } else {
                    isLinearLayout.setVisibility(View.VISIBLE);
                }
            }
        });

        //取消事件
        dialog.findViewById(R.id.dialog_cancel_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        //确定事件
        dialog.findViewById(R.id.dialog_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                    // Pressing OK before any tap writes the previously held isHolderAliveName,
                    // which is "" before any tap or server load.
                    item_tv2.setText(isHolderAliveName);

                dialog.dismiss();
            }
        });
    }
    /**
     * The error action of the two loads, the authentication detail and the ownership: it closes
     * the progress and says so. Unlike the base class's loadFailed it leaves the refresh state as
     * it is.
     */
    private final Action1<Throwable> loadFailedWithToast = new Action1<Throwable>() {
        @Override
        public void call(Throwable throwable) {
            dismiss();
            ToastUtil.show("网络异常，请稍后重试");
        }
    };

    /**
     *权利人信息认证
     */
    private void authentication() {
        // Asks for the identity record of the party typed "landlord" for this sourceCode.
        HashMap<String, String> param = new HashMap<>();
        param.put("sourceCode", sourceCode);
        param.put("type", "landlord");

        // A fresh API instance is created for every call; nothing is cached between requests.
        APIService api = new APIFactory().create(APIService.class);
        // The parameter map is encoded by AppHelper and sent together with device and app values
        // held statically in App.
        addSubscription(api.authenticationDetail(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(),
                App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        //关闭对话框
                        dismiss();
                        // Only code 1001 leads to decoding; any other code shows the server's msg
                        // as a toast and leaves the views unchanged.
                        if (rbResponse.code == Constants.SUCCESS) {

                            // The data field is an AES-encrypted JSON string; it is decrypted
                            // first and then mapped by Gson onto AuthenticationDetailBean.
                            String s = AESUtils.desAESCode(rbResponse.data);
                            Log.i("customerVisitList--->", "authenticationDetail loaded");
                            AuthenticationDetailBean authenticationDetailBean = new Gson().fromJson(s, AuthenticationDetailBean.class);
                            // A null detail leaves the name, ID and phone views and the three
                            // photos at their layout defaults.
                            if (authenticationDetailBean.detail != null) {
                                nameTv.setText("姓名："+authenticationDetailBean.detail.getRealName());
                                numberTv.setText("身份证号："+authenticationDetailBean.detail.getIdCardNumber());
                                phoneTv.setText("联系电话："+authenticationDetailBean.detail.getPhone());
                                // Glide loads the front ID, back ID and hand-held card image URLs
                                // into imag1, imag2 and imag3 in that order.
                                Glide.with(InformationVerificationActivity.this).load(authenticationDetailBean.detail.getIdCardFront()).into(imag1);
                                Glide.with(InformationVerificationActivity.this).load(authenticationDetailBean.detail.getIdCardBack()).into(imag2);
                                Glide.with(InformationVerificationActivity.this).load(authenticationDetailBean.detail.getHandCardPic()).into(imag3);                            }
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, loadFailedWithToast));
    }

    /**
     * 房源权属信息信息详情
     */
    private void sourceOwnership() {
        // Fetches the ownership record for this sourceCode; its result drives the two answers, the
        // remarks, which sections are visible and the picture grid.
        HashMap<String, String> param = new HashMap<String, String>();
        param.put("sourceCode", sourceCode);

        APIService api = new APIFactory().create(APIService.class);
        addSubscription(api.sourceOwnershipDetail(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(),
                App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        //关闭对话框
                        dismiss();
                        if (rbResponse.code == Constants.SUCCESS) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            Log.i("customerVisitList--->", s);
                            BidRecordListBean bidRecordListBean = new Gson().fromJson(s, BidRecordListBean.class);
                            if (bidRecordListBean.detail != null) {
                                // Server values replace the intent extras here, and the remarks
                                // box is refilled from the same field.
                                auditRemarks = bidRecordListBean.detail.getAuditRemarks();
                                auditStatus = bidRecordListBean.detail.getAuditStatus();
                                ownershipType = bidRecordListBean.detail.getOwnershipType();
                                inputEt.setText(bidRecordListBean.detail.getAuditRemarks());
                                // These server codes become the submitted answers unless the user
                                // picks again in a dialog afterwards.
                                isSamePerson = bidRecordListBean.detail.getIsSamePerson();
                                isHolderAlive = bidRecordListBean.detail.getIsHolderAlive();

                                // Only the string "0" counts as "no"; any other value, null
                                // included, shows "是". For example, isSamePerson "0" with
                                // isHolderAlive "1" shows item_tv1 "否", makes is_ly visible and
                                // shows item_tv2 "是", whereas isSamePerson "1" leaves is_ly as the
                                // layout set it.
                                if("0".equals(isSamePerson)){
                                    payName = "否";
                                    item_tv1.setText("否");
                                    isLinearLayout.setVisibility(View.VISIBLE);
                                    if("0".equals(isHolderAlive)){
                                        isHolderAliveName = "否";
                                        item_tv2.setText("否");
                                    }

                                    else{
                                        isHolderAliveName = "是";
                                        item_tv2.setText("是");
                                    }
                                }else{
                                    payName = "是";
                                    item_tv1.setText("是");
                                }

                                // The first two audit statuses show the form and the submit
                                // button, and the third hides both; any other status leaves them
                                // as the layout defines them.
                                if ("449701270001".equals(bidRecordListBean.detail.getAuditStatus())) {
                                    xxhs_ly.setVisibility(View.VISIBLE);
                                    submitTv.setVisibility(View.VISIBLE);

                                } else if ("449701270002".equals(bidRecordListBean.detail.getAuditStatus())) {
                                    xxhs_ly.setVisibility(View.VISIBLE);
                                    submitTv.setVisibility(View.VISIBLE);

                                } else if ("449701270003".equals(bidRecordListBean.detail.getAuditStatus())) {
                                    //不能再次提交
                                    xxhs_ly.setVisibility(View.GONE);
                                    submitTv.setVisibility(View.GONE);
                                }
                                // Each ownership type sets the proof label, and same_person_ly is
                                // shown for every listed type except 449701200004; an unlisted
                                // type changes neither view.
                                if ("449701200001".equals(bidRecordListBean.detail.getOwnershipType())) {
                                    //土地证/房产证
                                    typeTv.setText("宅地证明：土地证/房产证");
                                    same_person_ly.setVisibility(View.VISIBLE);
                                } else if ("449701200002".equals(bidRecordListBean.detail.getOwnershipType())) {
                                    //翻建手续
                                    typeTv.setText("宅地证明：翻建手续");
                                    same_person_ly.setVisibility(View.VISIBLE);
                                } else if ("449701200003".equals(bidRecordListBean.detail.getOwnershipType())) {
                                    //大队证明/居委会证明
                                    typeTv.setText("宅地证明：大队证明/居委会证明");
                                    same_person_ly.setVisibility(View.VISIBLE);
                                } else if ("449701200004".equals(bidRecordListBean.detail.getOwnershipType())) {
                                    //合同证明(出租/买卖)
                                    typeTv.setText("宅地证明：合同证明(出租/买卖)");
                                    same_person_ly.setVisibility(View.GONE);
                                } else if ("449701200005".equals(bidRecordListBean.detail.getOwnershipType())) {
                                    //法院判决
                                    typeTv.setText("宅地证明：法院判决");
                                    same_person_ly.setVisibility(View.VISIBLE);
                                }

                                //图片
                                String picList = bidRecordListBean.detail.getOwnershipSrc();
                                // TextUtils.isEmpty covers both null and "", and either one hides
                                // the grid.
                                if (TextUtils.isEmpty(picList)) {
                                    recyclerView2.setVisibility(View.GONE);
                                } else {
                                    recyclerView2.setVisibility(View.VISIBLE);
                                    listPic.clear();
                                    // Both "|" and "," act as separators: "a.jpg|b.jpg,c.jpg"
                                    // becomes "a.jpg,b.jpg,c.jpg" and splits into three URLs.
                                    // String.split drops trailing empty pieces, but an empty
                                    // middle piece such as in "a,,b" stays in the list.
                                    picString = picList.replaceAll("\\|", ",");
                                    String[] picAry = picString.split("\\,");
                                    for (int i = 0; i < picAry.length; i++) {
                                        String picUrl = picAry[i];
                                        listPic.add(picUrl);
                                    }

                                    // The grid uses three columns; the adapter is given listPic
                                    // both in its constructor and through setData.
                                    final PicListAdapter picGridAdapter = new PicListAdapter(mContext, listPic);
                                    final LinearLayoutManager linearlayoutManager = new LinearLayoutManager(mContext);
                                    linearlayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                                    picGridAdapter.setData(listPic);
                                    recyclerView2.setLayoutManager(new GridLayoutManager(mContext, 3));
                                    recyclerView2.setAdapter(picGridAdapter);
                                    // Tapping a picture opens SeeMorePicAcitivity3 with the full
                                    // joined list and the tapped index so that picture is shown
                                    // first.
                                    picGridAdapter.setOnItemClickListener(new PicListAdapter.OnItemClickListener() {
                                        @Override
                                        public void onClickItem(View view, int position) {
                                            //图片点击事件，方便观察大图
                                            Intent intent = new Intent(mContext, SeeMorePicAcitivity3.class);
                                            intent.putExtra("picList", picString);
                                            intent.putExtra("clickPosition", position);
                                            mContext.startActivity(intent);
                                        }
                                    });
                                }
                            }
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, loadFailedWithToast));
    }

    /**
     * 房源权属信息信息提交
     */
    private void submitData() {

        // The remarks are read from the input box at click time, so edits made after loading are
        // what get sent.
        auditRemarks=inputEt.getText().toString();
        HashMap<String, String> param = new HashMap<String, String>();
        // All nine values are sent as strings; an answer never loaded or chosen goes as "", and a
        // missing intent extra goes as null.
        param.put("updateBy", zid);
        param.put("customerId", customerId);
        param.put("sourceCode", sourceCode);
        param.put("isSamePerson", isSamePerson);
        param.put("isHolderAlive", isHolderAlive);
        param.put("auditStatus", auditStatus);
        param.put("auditRemarks", auditRemarks);
        param.put("obligeeImg", obligeeImg);
        param.put("rentalNoticeImg", rentalNoticeImg);

        APIService api = new APIFactory().create(APIService.class);
        api.addInformationVerif(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(),
                App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        setCancleState();
                        // On code 1001 the activity closes and the decoded data is only logged;
                        // any other code shows msg and keeps the screen open so the user can
                        // submit again.
                        if (rbResponse.code == Constants.SUCCESS) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            Log.d("dayType--", s);
                            finish();

                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        dismiss();
                        setCancleState();
                        ToastUtil.show("网络异常，请稍后重试");
                    }
                });
    }

}
