/*
 * Runs the screen where a sales lead's basic details (name, phone, star rating, source, intended
 * need, intended areas, remarks) are created or edited. A "dataBean" extra switches it to edit
 * mode: initView copies that record into the fields and views and takes a snapshot in the before*
 * fields. The back arrow and the next button compare the current inputs with that snapshot and
 * open a save dialog when they differ. saveOrUpdateClue sends the fields as an encoded map, then
 * uses the isNext and isBack flags to open PublishClueInfo2, finish, or refresh the snapshot. The
 * area picker fills a two-level list through chained findAreaByParentCode calls, and the contact
 * picker fills name and phone through onActivityResult.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.base.BaseActivity;
import com.obtatix.zhuangjiacrm.bean.AddressEntity;
import com.obtatix.zhuangjiacrm.bean.AreaBean;
import com.obtatix.zhuangjiacrm.bean.BaseResponse;
import com.obtatix.zhuangjiacrm.bean.ClueDetailEntity;
import com.obtatix.zhuangjiacrm.bean.ContactInfo;
import com.obtatix.zhuangjiacrm.bean.MessageEvent;
import com.obtatix.zhuangjiacrm.config.Constants;
import com.obtatix.zhuangjiacrm.listener.OnItemClickListener;
import com.obtatix.zhuangjiacrm.network.APIService;
import com.obtatix.zhuangjiacrm.network.RetrofitUtil;
import com.obtatix.zhuangjiacrm.utils.permission.PermissionListener;
import com.obtatix.zhuangjiacrm.utils.permission.PermissionsUtil;
import com.obtatix.zhuangjiacrm.ui.adapter.AreaMoreAdapter;
import com.obtatix.zhuangjiacrm.ui.adapter.ChooseAddressMore1Adapter;
import com.obtatix.zhuangjiacrm.ui.adapter.ChooseAddressMoreAdapter;
import com.obtatix.zhuangjiacrm.ui.adapter.PopChooseAdapter;
import com.obtatix.zhuangjiacrm.utils.AESUtils;
import com.obtatix.zhuangjiacrm.utils.AppHelper;
import com.obtatix.zhuangjiacrm.utils.LogUtils;
import com.obtatix.zhuangjiacrm.utils.SPUtil;
import com.obtatix.zhuangjiacrm.utils.ToastUtil;
import com.obtatix.zhuangjiacrm.widget.MyDialog;
import com.obtatix.zhuangjiacrm.widget.MyRatingBar;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 客户线索基本信息
 */
public class PublishClueInfo1 extends BaseActivity {
    @BindView(R.id.tv_customer_source)
    TextView tvCustomerSource;
    @BindView(R.id.tv_intent)
    TextView tvIntent;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.ratingBar)
    MyRatingBar ratingBar;//星级
    @BindView(R.id.tv_intent_area)
    TextView tvIntentArea;//意向区域
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Shows the labels in areaChooseList as a vertical list under the intended-area row; it
     * replaces tvIntentArea whenever at least one label is present.
     */
    private AreaMoreAdapter amAdapter;
    private List<ContactInfo> contactInfoList = new ArrayList<>();
    private String customerName = "";//客户姓名
    private String mobilePhone = "";//手机号
    private String intentionalArea = "";//意向区域名称
    private String customerDemandId = "";//意向需求
    private String customerDemandName = "";//意向需求名称
    /**
     * Code of the first-level area in use. It is set from the record on load, set to the first
     * real entry when the first level loads, and changed when a first-level row is tapped.
     */
    private String intentionalAreaCityCode;
    /**
     * Comma-joined codes of the chosen second-level rows, built by the area dialog's confirm
     * button and cleared by its unlimited choice.
     */
    private String intentionalAreaDistrictCode;
    private String remarks;//备注
    private String createBy;
    private String owner;
    /**
     * Starts as the edited record's id. After a save that moves on or only saves, it is replaced
     * with the id the server returns, so the next step and later updates use the saved clue.
     */
    private String clueId;
    @BindView(R.id.top_right_tv)
    TextView topRightTv;
    /**
     * Source label as currently shown. It is used only to compare against beforeCustomerSource;
     * the request sends clueSourceId instead.
     */
    private String customerSource;//客户来源
    /**
     * Id of the logged-in user, read once in onCreate. It is sent as owner and createBy for a new
     * clue and as updateBy for an edit.
     */
    private String userId;
    /**
     * Display labels of the chosen areas, each being the city name alone or the city name followed
     * by a district name.
     */
    private List<String> areaChooseList = new ArrayList<>();
    /**
     * Star rating sent as the willingness field; it starts at 1 and follows the rating bar as an
     * int.
     */
    private int willingness = 1;
    private String updateBy;

    private ClueDetailEntity.ClueBean mData;//客户详情

    /**
     * Index into Constants.clueSourceArr. 0 means no source chosen: it is not shown on load and
     * not sent in the request.
     */
    private int clueSourceId;

    /**
     * Set after any successful save, so the next button then validates and jumps instead of
     * treating the clue as new.
     */
    private boolean isSave;
    /**
     * When true, a successful save opens the next step. It is set when the save dialog is
     * confirmed while isBack is false, and cleared only by the save button.
     */
    private boolean isNext;
    /**
     * Set by the back arrow and cleared by the next button. A successful save that is not a
     * next-step save finishes the screen while it is set.
     */
    private boolean isBack;

    //记录基本信息编辑对比之前的数据
    private String beforeName;
    private String beforePhone;
    private String beforeIntentArea;
    private String beforeCustomerSource;
    private String beforeDemandName;
    /**
     * Snapshot defaults. For a new clue the string snapshots stay null until the first save, so
     * every equals() against them fails and leaving or moving on asks to save.
     */
    private int beforeClueSourceId = 0;
    private String beforeRemarks;
    private int beforeWillingness = 1;


    /**
     * True when editing an existing record, and set once a new clue has been saved or passed to
     * the next step. It decides whether the request carries clueId and updateBy or createBy.
     */
    private boolean isChange;//是否是修改
    /**
     * The position in this array is mapped to customerDemandId as position + 1, and initView maps
     * a stored id of 0 to "1", the first entry.
     */
    String[] intentArr = {"短租农庄", "长租农庄", "装修改造", "合作", "其他"};
    /**
     * Request code for the contact picker. onActivityResult matches it as the literal case 0.
     */
    int LIANXIEREN_CODE = 0;
    /**
     * Both area adapters are created on the first opening of the area dialog and kept, so later
     * openings show the same lists and choices.
     */
    private ChooseAddressMoreAdapter cAAdapterTwo;
    private ChooseAddressMore1Adapter cAAdapterOne;//地址适配器定义
    private String lookCityCode;
    private String lookDistrictCode;
    private String intentAreaCityName;
    private String intentAreaDistrictName;
    /**
     * True after the first-level unlimited row is tapped. Confirming then clears the chosen
     * districts instead of building them; tapping any second-level row resets it.
     */
    private boolean isUnlimit;

    /**
     * Code sent as parentCode to findAreaByParentCode. It is the root code for the first-level
     * list and a city code for the district list.
     */
    private String parentCode;
    /**
     * Guards the first-level request so it starts only once. The error handler resets it if that
     * first request fails.
     */
    private boolean isFirst;
    /**
     * First-level rows; row 0 is the synthetic unlimited entry with an empty code, and real cities
     * start at index 1.
     */
    private ArrayList<AddressEntity.ListBean> mAddress1Data = new ArrayList<>();//一级列表数据
    /**
     * Second-level rows; row 0 is a synthetic whole-city entry with an empty code, followed by the
     * districts of the current city.
     */
    private ArrayList<AddressEntity.ListBean> mAddress2Data = new ArrayList<>();//二级列表数据

    /**
     * Tells findAreaByParentCode which list the next response fills: 0 for the first level, 1 for
     * the second level, and -1 once the second level has been loaded.
     */
    private int showPosition;
    /**
     * Selection flags kept index-aligned with mAddress2Data; it is rebuilt with one fresh AreaBean
     * per row each time the second level loads.
     */
    private ArrayList<AreaBean> areaBeanList = new ArrayList<>();
    /**
     * Accumulators that the confirm button rebuilds from scratch on each press, each ending with a
     * trailing comma that is cut off afterwards.
     */
    private String chooseCode;//区域编码
    private String chooseName;
    private String chooseIntentionalArea;
    @Override
    public int setLayoutId() {
        return R.layout.activity_publish_source;
    }

    @Override
    public String setTitle() {
        return "客户线索(基本信息)";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        amAdapter = new AreaMoreAdapter(mContext, areaChooseList);
        recyclerView.setAdapter(amAdapter);
        // The presence of this extra is what selects edit mode; without it every field keeps its
        // empty default and the clue is created on first save.
        mData = (ClueDetailEntity.ClueBean) getIntent().getSerializableExtra("dataBean");
        if (mData != null) {
            isChange = true;
            initView();
        }
        topRightTv.setText("下一步");
        topRightTv.setTextColor(mActivity.getResources().getColor(R.color.green));
        topRightTv.setVisibility(View.VISIBLE);
        userId = SPUtil.getUser().getUser().getZid();

        ratingBar.setOnRatingChangeListener(new MyRatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(float RatingCount) {
                // The float rating is truncated, so a rating of 3.0 gives willingness 3.
                willingness = (int) RatingCount;
            }
        });

        setIsBack(true);
        findViewById(R.id.top_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isBack = true;
                // Leaves at once when every field matches the snapshot taken at load or at the
                // last save; otherwise it asks whether to save. The fields are read fresh from
                // the inputs first.
                customerDemandName = tvIntent.getText().toString();
                customerName = etName.getText().toString();
                mobilePhone = etPhone.getText().toString();
                remarks = etRemark.getText().toString();
                customerSource = tvCustomerSource.getText().toString();
                if (customerName.equals(beforeName) && mobilePhone.equals(beforePhone) && customerDemandName.equals(beforeDemandName) && clueSourceId == beforeClueSourceId &&
                        customerSource.equals(beforeCustomerSource) && intentionalArea.equals(beforeIntentArea) && willingness == beforeWillingness && remarks.equals(beforeRemarks)) {
                    finish();
                } else {
                    showSaveDialog();
                }
            }
        });
    }

    private void initView() {
        clueId = String.valueOf(mData.getClueId());
        owner = String.valueOf(mData.getOwner());
        customerName = mData.getCustomerName();
        mobilePhone = mData.getMobilePhone();
        customerDemandName = mData.getCustomerDemand() == null ? "" : mData.getCustomerDemand().getDemandName();
        willingness = mData.getWillingness();
        clueSourceId = mData.getClueSourceId();
        // A stored demand id of 0 is treated as the first need in intentArr, id "1".
        if ("0".equals(String.valueOf(mData.getCustomerDemandId()))) {
            customerDemandId = "1";
        } else {
            customerDemandId = String.valueOf(mData.getCustomerDemandId());
        }
        intentionalArea = TextUtils.isEmpty(mData.getIntentionalArea()) ? "" : mData.getIntentionalArea();
        intentionalAreaCityCode = mData.getIntentionalAreaCityCode();
        intentionalAreaDistrictCode = mData.getIntentionalAreaDistrictCode();
        remarks = mData.getRemarks();
        createBy = String.valueOf(mData.getCreateBy());
        // The non-zero source id is used directly as an index, so it must be within
        // Constants.clueSourceArr.
        if (clueSourceId != 0) {
            tvCustomerSource.setText(Constants.clueSourceArr[clueSourceId]);
        }
        ratingBar.setStar(willingness);
        if (!TextUtils.isEmpty(customerName)) {
            etName.setText(customerName);
        }
        if (!TextUtils.isEmpty(mobilePhone)) {
            etPhone.setText(mobilePhone);
        }
        // When the nested demand has a name, its id replaces the one taken from
        // getCustomerDemandId above.
        if (mData.getCustomerDemand() != null && !TextUtils.isEmpty(mData.getCustomerDemand().getDemandName())) {
            tvIntent.setText(mData.getCustomerDemand().getDemandName());
            customerDemandId = String.valueOf(mData.getCustomerDemand().getDemandId());
        }
        if (!TextUtils.isEmpty(remarks)) {
            etRemark.setText(remarks);
        }
        if (!TextUtils.isEmpty(intentionalArea)) {
            // The stored area is a comma-separated label string, for example "A,B" gives two
            // labels. A string made only of commas splits into an empty array, which is the case
            // the size check handles.
            areaChooseList.addAll(Arrays.asList(intentionalArea.split(",")));
            if (areaChooseList.size() == 0) {
                recyclerView.setVisibility(View.GONE);
                tvIntentArea.setVisibility(View.VISIBLE);
            } else {
                recyclerView.setVisibility(View.VISIBLE);
                tvIntentArea.setVisibility(View.GONE);
                amAdapter.setData(areaChooseList);
            }
        }
        // Taken from the text view rather than the record so it matches what the back and next
        // checks will read later.
        customerSource = tvCustomerSource.getText().toString();

        // Snapshot of the loaded values; the change checks compare the live inputs against these.
        beforeName = customerName;
        beforePhone = mobilePhone;
        beforeIntentArea = intentionalArea;
        // Read from the view, so with no stored demand it is the layout's own text, which the
        // later comparison also reads.
        beforeDemandName = tvIntent.getText().toString();
        beforeCustomerSource = tvCustomerSource.getText().toString();
        // Null remarks become "" because the comparison reads the EditText, whose text is never
        // null.
        beforeRemarks = remarks == null ? "" : remarks;
        beforeClueSourceId = clueSourceId;
        beforeWillingness = willingness;
    }


    /**
     * Reads name, phone and remarks from the inputs, validates them, and sends a create or update
     * request built from the fields. On success it notifies other screens and then continues
     * according to isNext and isBack.
     */
    private void saveOrUpdateClue() {
        customerName = etName.getText().toString();
        mobilePhone = etPhone.getText().toString();
        if (TextUtils.isEmpty(customerName)) {
            ToastUtil.show("联系人不能为空");
            return;
        }
        if (TextUtils.isEmpty(mobilePhone)) {
            ToastUtil.show("联系人手机号不能为空");
            return;
        }

        // This path checks only the length, e.g. any 11-character input passes; the next button on
        // a new clue uses AppHelper.isPhone instead.
        if (11 != mobilePhone.length()) {
            ToastUtil.show("手机号格式不正确!");
            return;
        }

        remarks = etRemark.getText().toString();
        APIService service = new RetrofitUtil().create(APIService.class);
        HashMap<String, String> map = new HashMap<>();

        // An edit keeps the record's owner and sends its clueId, so the server updates that clue.
        // A new clue is owned and created by the current user.
        if (isChange) {
            map.put("owner", "" + owner);
            map.put("clueId", "" + clueId);
            map.put("updateBy", "" + userId);
        } else {
            map.put("owner", "" + userId);
            map.put("createBy", "" + userId);
        }
        map.put("customerName", customerName);
        map.put("mobilePhone", mobilePhone);
        map.put("willingness", String.valueOf(willingness));
        if (clueSourceId != 0) {
            map.put("clueSourceId", String.valueOf(clueSourceId));
        }
        // Area labels, city code and district codes come from the area dialog or the loaded
        // record. For a new clue whose area was never chosen, the codes are still null here.
        map.put("intentionalArea", intentionalArea);
        map.put("customerDemandId", "" + customerDemandId);
        map.put("intentionalAreaCityCode", intentionalAreaCityCode);
        map.put("intentionalAreaDistrictCode", intentionalAreaDistrictCode);
        map.put("remarks", remarks);

        showLoading();
        // The map is encoded by AppHelper.enCodeParamForRetrofit and sent with the device id and
        // version name. The request runs on the io scheduler and the result is handled on the main
        // thread.
        service.saveOrUpdateClue(AppHelper.enCodeParamForRetrofit(map), AppHelper.getDeviceId(), AppHelper.getVersionName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) throws Exception {
                        if (Constants.SUCCESS == response.code) {
                            dismissLoading();
                            isSave = true;
                            LogUtils.i("线索=== " + AESUtils.desAESCode(response.data));
                            // The response payload is decrypted with AESUtils.desAESCode before
                            // being parsed as a ClueDetailEntity.
                            ClueDetailEntity bean = new Gson().fromJson(AESUtils.desAESCode(response.data), ClueDetailEntity.class);
                            ToastUtil.show("提交保存成功");
                            // Two EventBus messages, "clueList" and "clueDetail", let subscribers
                            // on other screens refresh after the save.
                            MessageEvent mes = new MessageEvent();
                            mes.setMessage("clueList");
                            EventBus.getDefault().post(mes);
                            MessageEvent mes2 = new MessageEvent();
                            mes2.setMessage("clueDetail");
                            EventBus.getDefault().post(mes2);
                            // The branches are checked in this order, so isNext wins over isBack
                            // when both are set.
                            if (isNext) {//跳到下一步
                                // The returned id is taken before jumping so PublishClueInfo2
                                // receives the saved clue, and the snapshot is refreshed so coming
                                // back without edits counts as unchanged.
                                clueId = String.valueOf(bean.getClue().getClueId());
                                beforeName = etName.getText().toString();
                                beforePhone = etPhone.getText().toString();
                                beforeCustomerSource = tvCustomerSource.getText().toString();
                                beforeDemandName = tvIntent.getText().toString();
                                beforeIntentArea = intentionalArea;
                                beforeRemarks = etRemark.getText().toString();
                                beforeClueSourceId = clueSourceId;
                                beforeWillingness = willingness;
                                jumpToPublishGuestInfo();
                            } else if (isBack) {
                                finish();
                            } else {//仅保存基本信息
                                if (bean != null) {
                                    // Marking the clue as changed makes later saves send this
                                    // clueId as an update instead of creating a second clue.
                                    isChange = true;
                                    clueId = String.valueOf(bean.getClue().getClueId());
                                    beforeDemandName = tvIntent.getText().toString();
                                    beforeName = etName.getText().toString();
                                    beforePhone = etPhone.getText().toString();
                                    beforeCustomerSource = tvCustomerSource.getText().toString();
                                    beforeWillingness = willingness;
                                    beforeIntentArea = intentionalArea;
                                    beforeClueSourceId = clueSourceId;
                                    beforeRemarks = etRemark.getText().toString();
                                }
                            }
                        } else {
                            dismissLoading();
                            ToastUtil.show(response.msg);
                        }
                    }
                }, new Consumer<Throwable>() {
                    // A failed request leaves the flags and snapshot as they were, so the user can
                    // retry with the same state.
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ToastUtil.show("提交失败,请检查网络");
                        dismissLoading();
                        throwable.printStackTrace();
                    }
                });


    }


    @OnClick({R.id.top_right_tv, R.id.tv_submit, R.id.rl_contact_list, R.id.rl_guest_source, R.id.rl_intent, R.id.rl_intent_area})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.top_right_tv://下一步
                // Cleared so that confirming a save dialog opened from here sets isNext and
                // continues to the next step.
                isBack = false;
                customerDemandName = tvIntent.getText().toString();
                customerName = etName.getText().toString();
                mobilePhone = etPhone.getText().toString();
                remarks = etRemark.getText().toString();
                customerSource = tvCustomerSource.getText().toString();
                // Editing or already saved: after validation it jumps straight on when nothing
                // differs from the snapshot, or asks to save first.
                if (isChange || isSave) {
                    if (TextUtils.isEmpty(customerName)) {
                        ToastUtil.show("请填写姓名");
                        return;
                    }

                    if (TextUtils.isEmpty(mobilePhone)) {
                        ToastUtil.show("请填写电话");
                        return;
                    }

                    if (11 != mobilePhone.length()) {
                        ToastUtil.show("手机号格式不正确!");
                        return;
                    }
                    if (customerName.equals(beforeName) && mobilePhone.equals(beforePhone) && customerDemandName.equals(beforeDemandName) && clueSourceId == beforeClueSourceId &&
                            customerSource.equals(beforeCustomerSource) && intentionalArea.equals(beforeIntentArea) && willingness == beforeWillingness && remarks.equals(beforeRemarks)) {
                        jumpToPublishGuestInfo();
                    } else {
                        showSaveDialog();
                    }
                } else {
                    if (TextUtils.isEmpty(customerName)) {
                        ToastUtil.show("请填写姓名");
                        return;
                    }

                    if (TextUtils.isEmpty(mobilePhone)) {
                        ToastUtil.show("请填写电话");
                        return;
                    }

                    if (!AppHelper.isPhone(mobilePhone)) {
                        ToastUtil.show("手机号格式不正确!");
                        return;
                    }

                    if (customerName.equals(beforeName) && mobilePhone.equals(beforePhone) && customerDemandName.equals(beforeDemandName) && clueSourceId == beforeClueSourceId &&
                            customerSource.equals(beforeCustomerSource) && willingness == beforeWillingness && intentionalArea.equals(beforeIntentArea) && remarks.equals(beforeRemarks)) {

                    } else {
                        showSaveDialog();
                    }
                }
                break;
            case R.id.tv_submit://保存
                // Cleared so a plain save stays on this screen, unless isBack is still set, in
                // which case the save finishes the screen.
                isNext = false;
                saveOrUpdateClue();
                break;
            case R.id.rl_contact_list://选联系人
                requestReadContact();
                break;
            case R.id.rl_guest_source://客户来源
                showChooseDialog("clueSource");
                break;
            case R.id.rl_intent://意向需求
                showChooseDialog("intent");
                break;
            case R.id.rl_intent_area://意向区域
                // Area lookups always start from this root code. isFirst makes the first-level
                // request run only once per activity unless it hits a network error, and later
                // openings reuse the loaded lists.
                parentCode = Constants.PROVINCECODE_BEIJING;
                if (!isFirst) {
                    isFirst = true;
                    // The request is only started here; showChoseAreaDialog below creates the
                    // adapters synchronously, so they exist when the response arrives on the main
                    // thread.
                    findAreaByParentCode();
                }
                showChoseAreaDialog();
                break;
        }
    }

    /**
     * Opens the next step. An edit passes the original record as well as the id. A new clue passes
     * only the id and is then marked as changed so later saves update it.
     */
    private void jumpToPublishGuestInfo() {
        Intent intent = new Intent(mActivity, PublishClueInfo2.class);
        if (isChange) {
            intent.putExtra("mData", mData);
            intent.putExtra("clueId", clueId);
        } else {
            isChange = true;
            intent.putExtra("clueId", clueId);
        }
        startActivity(intent);
    }

    /**
     * Shows the unsaved-changes prompt. The next button and the back arrow share it, and isBack
     * tells them apart.
     */
    private void showSaveDialog() {
        MyDialog mDialog = new MyDialog(mActivity, R.layout.dialog_save_hint, Gravity.CENTER, true);
        mDialog.getWindow().setLayout((int) (mContext.getResources().getDimension(R.dimen.base280dp)), ViewGroup.LayoutParams.WRAP_CONTENT);
        TextView confirmView = mDialog.findViewById(R.id.tv_confirm);
        TextView cancelView = mDialog.findViewById(R.id.tv_cancel);
        confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isBack) {
                    isNext = true;
                }
                // The dialog is dismissed right after the request starts, without waiting for its
                // result.
                saveOrUpdateClue();
                mDialog.dismiss();
            }
        });
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
                // Declining discards the edits by going back, even when the prompt came from the
                // next button.
                onBackPressed();
            }
        });
        mDialog.show();
    }

    /**
     * One dialog serves both lists; type picks the data and also decides which field the tapped
     * row updates.
     */
    private void showChooseDialog(final String type) {
        MyDialog mDialog = new MyDialog(mActivity, R.layout.pop_choose_zonghe, Gravity.CENTER, true);
        mDialog.getWindow().setLayout((int) (mContext.getResources().getDimension(R.dimen.base280dp)), ViewGroup.LayoutParams.WRAP_CONTENT);
        RecyclerView popRecyclerView = mDialog.findViewById(R.id.recyclerView);
        popRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        List<String> popData = null;
        switch (type) {
            case "clueSource"://客户来源
                popData = Arrays.asList(Constants.clueSourceArr);
                break;
            case "intent":
                popData = Arrays.asList(intentArr);
                break;
        }

        PopChooseAdapter adapter = new PopChooseAdapter(mContext, popData);
        popRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View view, int position) {
                switch (type) {
                    case "clueSource"://客户来源
                        // Row 0 of the source list is ignored, matching the rule that source id 0
                        // means no source.
                        if (position == 0) return;
                        clueSourceId = position;
                        tvCustomerSource.setText(Constants.clueSourceArr[position]);
                        break;
                    case "intent"://意向需求
                        // Example: tapping "装修改造" at position 2 stores id "3" and shows that
                        // label.
                        customerDemandId = String.valueOf(position + 1);
                        tvIntent.setText(intentArr[position]);
                        // The baseline is left as it was, so changing only the intent counts as an
                        // unsaved edit.
                        break;
                }
                mDialog.dismiss();
            }
        });
        mDialog.show();
    }

    /**
     * Opens the two-level area picker as a top dialog, full width and 80% of the screen height.
     * Choices live in areaBeanList until confirm writes them into the area fields.
     */
    private void showChoseAreaDialog() {
        MyDialog mDialog = new MyDialog(mActivity, R.layout.pop_choose_address_close, Gravity.TOP, true);
        Window window = mDialog.getWindow();
        window.setLayout(mActivity.getWindowManager().getDefaultDisplay().getWidth(), (int) (mActivity.getWindowManager().getDefaultDisplay().getHeight() * 0.8));
        ImageView closeView = mDialog.findViewById(R.id.iv_close);

        ListView lvOne = mDialog.findViewById(R.id.lv_one);
        ListView lvTwo = mDialog.findViewById(R.id.lv_two);
        Button resetButton = mDialog.findViewById(R.id.bt_reset);
        Button confirmButton = mDialog.findViewById(R.id.bt_confirm);
        if (cAAdapterOne == null) {
            cAAdapterOne = new ChooseAddressMore1Adapter(mContext, mAddress1Data);
        }
        if (cAAdapterTwo == null) {
            cAAdapterTwo = new ChooseAddressMoreAdapter(mContext, mAddress2Data, areaBeanList, false);
        }
        lvOne.setAdapter(cAAdapterOne);
        lvTwo.setAdapter(cAAdapterTwo);
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });

        // First-level tap: row 0 selects unlimited and clears every district choice. Any other row
        // records that city, sets showPosition to 1 and loads its districts, which rebuilds
        // areaBeanList and drops earlier district choices.
        lvOne.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                cAAdapterOne.setClickPos(position);
                if (position == 0) {//点不限
                    isUnlimit = true;
                    for (int i = 0; i < areaBeanList.size(); i++) {
                        areaBeanList.get(i).setChoose(false);
                    }
                    cAAdapterTwo.setChooseData(areaBeanList);
                } else {
                    isUnlimit = false;
                    intentionalAreaCityCode = mAddress1Data.get(position).getCode();
                    intentAreaCityName = mAddress1Data.get(position).getName();
                    parentCode = mAddress1Data.get(position).getCode();
                    showPosition = 1;
                    findAreaByParentCode();
                }


            }
        });

        // Second-level tap: row 0, the whole city, becomes the only choice. Any other row clears
        // row 0 and toggles itself; when turned on it copies its name and code into its AreaBean.
        // Example: with row 0 on, tapping rows 2 and 3 leaves only rows 2 and 3 on.
        lvTwo.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (isUnlimit) {
                    cAAdapterOne.setClickPos(-1);
                }
                isUnlimit = false;
                if (position == 0) {

                    for (int i = 0; i < areaBeanList.size(); i++) {
                        if (i == 0) {
                            areaBeanList.get(i).setChoose(true);
                        } else {
                            areaBeanList.get(i).setChoose(false);
                        }
                    }

                }
                if (position != 0) {
                    if (areaBeanList.get(0).isChoose()) {
                        areaBeanList.get(0).setChoose(false);
                    }
                    if (areaBeanList.get(position).isChoose()) {
                        areaBeanList.get(position).setChoose(false);
                    } else {
                        areaBeanList.get(position).setChoose(true);
                        areaBeanList.get(position).setName(mAddress2Data.get(position).getName());
                        areaBeanList.get(position).setCode(mAddress2Data.get(position).getCode());
                    }
                }
                cAAdapterTwo.setChooseData(areaBeanList);
            }
        });


        // Reset clears every district flag but leaves isUnlimit and the first-level highlight as
        // they are.
        resetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (int i = 0; i < areaBeanList.size(); i++) {
                    areaBeanList.get(i).setChoose(false);
                    cAAdapterTwo.setChooseData(areaBeanList);
                }
            }
        });
        // Confirm: with unlimited chosen, it clears the area label and district fields but keeps
        // the city code. Otherwise it joins the chosen rows. Example: city "C", rows 1 "D1"/"11"
        // and 2 "D2"/"12" give area "CD1,CD2" and codes "11,12". Choosing only row 0 gives area
        // "C" and an empty code string.
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isUnlimit) {
                    intentionalArea = "";
                    intentionalAreaDistrictCode = "";
                    intentAreaDistrictName = "";
                    tvIntentArea.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                } else {
                    areaChooseList.clear();
                    chooseCode = "";
                    chooseName = "";
                    chooseIntentionalArea = "";
                    for (int i = 0; i < areaBeanList.size(); i++) {
                        if (areaBeanList.get(i).isChoose()) {
                            if (i == 0) {
                                areaChooseList.add(intentAreaCityName);
                                chooseIntentionalArea = chooseIntentionalArea + intentAreaCityName + ",";
                            } else {
                                chooseIntentionalArea = chooseIntentionalArea + intentAreaCityName + mAddress2Data.get(i).getName() + ",";
                                areaChooseList.add(intentAreaCityName + mAddress2Data.get(i).getName());

                            }
                            chooseCode = chooseCode + mAddress2Data.get(i).getCode() + ",";
                            chooseName = chooseName + mAddress2Data.get(i).getName() + ",";
                        }
                    }
                    // No row chosen leaves chooseCode as "", so the dialog stays open with a hint;
                    // any chosen row, even row 0 with its empty code, adds a comma and passes.
                    if (!chooseCode.contains(",")) {
                        ToastUtil.show("请选择区域");
                        return;
                    }
                    intentionalArea = chooseIntentionalArea.substring(0, chooseIntentionalArea.length() - 1);
                    intentionalAreaDistrictCode = chooseCode.substring(0, chooseCode.length() - 1);
                    intentAreaDistrictName = chooseName.substring(0, chooseName.length() - 1);
                    if (areaChooseList.size() == 0) {
                        tvIntentArea.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
                    } else {
                        amAdapter.setData(areaChooseList);
                        tvIntentArea.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);

                    }
                }
                mDialog.dismiss();
            }
        });
        mDialog.show();
    }

    /**
     * Loads child areas of parentCode and fills one list according to showPosition. A first-level
     * response chains straight into a second request for its first real city, so one call fills
     * both lists.
     */
    private void findAreaByParentCode() {
        APIService service = new RetrofitUtil().create(APIService.class);
        HashMap<String, String> map = new HashMap<>();
        map.put("parentCode", parentCode);
        service.findAreaByParentCode(AppHelper.enCodeParamForRetrofit(map), AppHelper.getDeviceId(), AppHelper.getVersionName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) throws Exception {
                        if (Constants.SUCCESS == response.code) {
                            LogUtils.i("客源 = " + AESUtils.desAESCode(response.data));
                            AddressEntity entity = new Gson().fromJson(AESUtils.desAESCode(response.data), AddressEntity.class);
                            if (showPosition == 0) {//第一个list
                                showPosition = 1;
                                mAddress1Data.clear();
                                AddressEntity.ListBean listBean = new AddressEntity.ListBean();
                                listBean.setName("不限");
                                listBean.setCode("");
                                mAddress1Data.add(listBean);
                                mAddress1Data.addAll(entity.getList());

                                //网络请求设置数据
                                cAAdapterOne.setData(mAddress1Data);
                                // Index 1 is the first real city after the unlimited row, so the
                                // first-level response needs at least one entry.
                                intentionalAreaCityCode = mAddress1Data.get(1).getCode();
                                intentAreaCityName = mAddress1Data.get(1).getName();
                                parentCode = mAddress1Data.get(1).getCode();
                                findAreaByParentCode();

                            } else {//第二个
                                // -1 marks the second level as loaded; first-level taps set
                                // showPosition back to 1 before each new request.
                                showPosition = -1;
                                mAddress2Data.clear();
                                AddressEntity.ListBean listBean = new AddressEntity.ListBean();
                                listBean.setName("全北京");
                                listBean.setCode("");
                                mAddress2Data.add(listBean);
                                mAddress2Data.addAll(entity.getList());
                                areaBeanList.clear();
                                // One fresh, unselected AreaBean per row keeps areaBeanList the
                                // same size as mAddress2Data, which both adapters and the confirm
                                // button rely on.
                                for (int i = 0; i < mAddress2Data.size(); i++) {
                                    areaBeanList.add(new AreaBean());
                                }
                                cAAdapterTwo.setData(mAddress2Data, areaBeanList);
                            }
                        } else {
                            ToastUtil.show(response.msg);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // showPosition is still 0 only when the first-level request failed, so
                        // resetting isFirst makes the next opening retry; a failed district
                        // request does not reset it.
                        if (showPosition == 0) {
                            isFirst = false;
                        }
                        dismissLoading();
                        throwable.printStackTrace();
                        ToastUtil.show("网络请求失败，请重试");
                    }
                });

    }

    /**
     * 读取联系人
     */
    private void requestReadContact() {
        // Asks for the contacts permission through PermissionsUtil, showing this tip text. When it
        // is granted it opens ContactListActivity for a result with request code 0; when it is
        // denied it shows a toast.
        PermissionsUtil.TipInfo tipInfo = new PermissionsUtil.TipInfo("注意:", "需要获取联系人权限!    权限管理-->读取联系人-->允许", "拒绝", "打开权限");
        PermissionsUtil.requestPermission(this, new PermissionListener() {
            @Override
            public void permissionGranted(String[] permissions) {
                try {
                    Intent intent = new Intent(mContext, ContactListActivity.class);
                    //需要回传参数时
                    startActivityForResult(intent, LIANXIEREN_CODE);

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void permissionDenied(String[] permissions) {
                Toast.makeText(mContext, "用户拒绝了读取通讯录权限", Toast.LENGTH_LONG).show();
            }
        }, new String[]{Manifest.permission.READ_CONTACTS}, true, tipInfo);
    }

    /**
     * 接收回传参数
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result that carries data is used.
        if (resultCode == Activity.RESULT_OK && data != null) {
            switch (requestCode) {
                case 0:
                    // The picked name and phone go straight into the inputs. The snapshot is not
                    // touched, so a picked contact counts as an unsaved edit.
                    etName.setText(data.getStringExtra("name"));
                    etPhone.setText(data.getStringExtra("phone"));
                    break;
            }
        }
    }
}
