/*
 * Collects the detailed part of a sales clue (WeChat, sex, occupation, purpose, budget, occupants,
 * area and address) and submits it in one request. onCreate picks the mode: a ClueBean passed as
 * the "mData" extra means editing, and initView copies its values into both the fields and the
 * views; otherwise the form starts empty. Taps on the choice rows open a list dialog or the
 * address picker, and each pick writes a code field plus its label. Save reads the edit texts into
 * fields, saveOrUpdateClue sends everything as one encoded map, and on success a "clueList" event
 * is posted and the screen returns to MainActivity.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.base.BaseActivity;
import com.obtatix.zhuangjiacrm.bean.BaseCityBean;
import com.obtatix.zhuangjiacrm.bean.BaseResponse;
import com.obtatix.zhuangjiacrm.bean.ClueDetailEntity;
import com.obtatix.zhuangjiacrm.bean.GuestDetailEvent;
import com.obtatix.zhuangjiacrm.bean.GuestSourceEvent;
import com.obtatix.zhuangjiacrm.bean.MessageEvent;
import com.obtatix.zhuangjiacrm.config.Constants;
import com.obtatix.zhuangjiacrm.listener.OnItemClickListener;
import com.obtatix.zhuangjiacrm.network.APIService;
import com.obtatix.zhuangjiacrm.network.RetrofitUtil;
import com.obtatix.zhuangjiacrm.ui.adapter.PopChooseAdapter;
import com.obtatix.zhuangjiacrm.utils.AESUtils;
import com.obtatix.zhuangjiacrm.utils.AppHelper;
import com.obtatix.zhuangjiacrm.utils.LogUtils;
import com.obtatix.zhuangjiacrm.utils.PopChooseAddressUtils;
import com.obtatix.zhuangjiacrm.utils.SPUtil;
import com.obtatix.zhuangjiacrm.utils.ToastUtil;
import com.obtatix.zhuangjiacrm.widget.MyDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 线索详情2
 */
public class PublishClueInfo2 extends BaseActivity {

    @BindView(R.id.et_wechat_number)
    EditText etWechatNumber;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_customerPurpose)
    TextView tvCustomerPurpose;
    @BindView(R.id.tv_occupation)
    TextView tvOccupation;
    @BindView(R.id.et_budget)
    EditText etBudget;
    @BindView(R.id.et_people_num)
    EditText etPeopleNum;
    @BindView(R.id.et_acreage_num)
    EditText etAcreageNum;
    @BindView(R.id.et_address_detail)
    EditText etAddressDetail;
    @BindView(R.id.tv_choose_address)
    TextView tvChooseAddress;

    /**
     * Position i holds the label for purpose id i + 1: initView shows id 3 from index 2, and a
     * pick at index 2 stores "3".
     */
    String[] customerPurposeArr = new String[]{"投资", "养老", "自住", "办公", "经营", "其他"};
    String sex;
    String weChat, budget, checkInNums, houseArea, chooseDetailAddress, customerPurposeId;
    /**
     * Set by setChooseAddress, and by initView to the stored address when editing; "" for a new
     * clue until an address is picked on this screen.
     */
    private String customerDomicile = "";
    /**
     * Position equals the stored sex code, so picking index 0 stores "0", which initView maps back
     * to the first label.
     */
    String[] sexArr = new String[]{"女", "男"};
    /**
     * Occupation id, one-based into Constants.jobArr; 0 means none chosen, in which case initView
     * shows nothing and the request leaves jobId out.
     */
    private int jobId;
    private String userId, clueId;
    /**
     * True only when an "mData" extra was passed; it makes the request carry updateBy instead of
     * createBy.
     */
    private boolean isChange;
    String sexCode, mobilePhoneBak,detailAddress,resideAddress;
    private ClueDetailEntity.ClueBean mData;
    int willingness;
    private GuestDetailEvent guestDetailEvent;
    private GuestSourceEvent guestSourceEvent;
    private String customerSourceId;
    private PopChooseAddressUtils popChooseAddressUtils;
    /**
     * Set only by setChooseAddress; without a pick on this screen all six stay null and are put
     * into the map as null, even when editing.
     */
    String provinceCode, provinceName, cityCode, cityName, districtCode, districtName;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        guestDetailEvent = new GuestDetailEvent();
        guestSourceEvent = new GuestSourceEvent();
        // A non-null bean switches the screen to edit mode and fills the form from it.
        mData = (ClueDetailEntity.ClueBean) getIntent().getSerializableExtra("mData");
        if (mData != null) {//编辑
            isChange = true;
            initView();
        }
        // Read on every open, edit or not; userId goes out as updateBy or createBy, and clueId is
        // null when the intent has no "clueId" extra.
        userId = SPUtil.getUser().getUser().getZid();
        clueId = getIntent().getStringExtra("clueId");
    }

    /**
     * Copies the bean into the fields first, because saveOrUpdateClue sends sexCode, jobId and
     * customerPurposeId straight from them, then shows each non-empty value; empty values leave
     * the view as the layout set it.
     */
    private void initView() {
        mobilePhoneBak = mData.getMobilePhone();
        weChat = mData.getWeChat();
        sexCode = mData.getSex();

        if (mData.getCustomerPurpose() != null) {//意向目的
            customerPurposeId = String.valueOf(mData.getCustomerPurpose().getPurposeId());
        }
        jobId = mData.getJobId();
        // Ids are one-based: jobId 2 shows Constants.jobArr[1].
        if (jobId != 0) {
            tvOccupation.setText(Constants.jobArr[jobId - 1]);
        }
        willingness = mData.getWillingness();
        budget = mData.getBudget();
        checkInNums = mData.getCheckInNums();
        houseArea = mData.getHouseArea();
        resideAddress = mData.getResideAddress();
        customerDomicile = resideAddress;
        detailAddress = mData.getDetailAddress();//住房期楼盘地址
        // 详细地址
        if (!TextUtils.isEmpty(weChat)) {
            etWechatNumber.setText(weChat);
        }
        if (!TextUtils.isEmpty(sexCode)) {
            // Only "0" shows the first label; any other non-empty code, not just "1", shows the
            // second.
            if (sexCode.equals("0")) tvSex.setText("女");
            else tvSex.setText("男");
        }
        if (!TextUtils.isEmpty(customerPurposeId)) {
            // Parses the id and steps back one, so a stored purpose id of 1 shows
            // customerPurposeArr[0].
            tvCustomerPurpose.setText(customerPurposeArr[Integer.parseInt(customerPurposeId) - 1]);
        }
        if (!TextUtils.isEmpty(budget)) {
            etBudget.setText(budget);
        }
        if (!TextUtils.isEmpty(checkInNums)) {
            etPeopleNum.setText(checkInNums);
        }
        if (!TextUtils.isEmpty(houseArea)) {
            etAcreageNum.setText(houseArea);
        }
        if (!TextUtils.isEmpty(resideAddress)) {
            tvChooseAddress.setText(resideAddress);
        }
        if (!TextUtils.isEmpty(detailAddress)) {
            etAddressDetail.setText(detailAddress);
        }
    }

    /**
     * Choice rows only change fields and labels; nothing is sent until tv_save.
     */
    @OnClick({R.id.rl_choose_address,R.id.rl_choose_sex, R.id.rl_occupation, R.id.rl_customerPurpose, R.id.tv_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_choose_address:
                // The picker is built on the first tap and the same instance is shown on every
                // later tap.
                if (popChooseAddressUtils == null) {
                    popChooseAddressUtils = new PopChooseAddressUtils(PublishClueInfo2.this);
                    popChooseAddressUtils.showDialog();
                } else {
                    popChooseAddressUtils.showDialog();
                }
                break;
            case R.id.rl_occupation://职业
                String occupation = "occupation";
                showChoseIntentDialog(occupation);
                break;
            case R.id.rl_customerPurpose://购房目的
                String customerPurpose = "customerPurpose";
                showChoseIntentDialog(customerPurpose);
                break;
            case R.id.tv_save:
                // Typed values are read only here, so edits in these boxes reach the request only
                // through Save; choice rows already wrote their fields when picked.
                weChat = etWechatNumber.getText().toString();
                budget = etBudget.getText().toString();
                checkInNums = etPeopleNum.getText().toString();
                houseArea = etAcreageNum.getText().toString();
                chooseDetailAddress = etAddressDetail.getText().toString();
                saveOrUpdateClue();
                break;
            case R.id.rl_choose_sex:
                String sex = "sex";
                showChoseIntentDialog(sex);
                break;
        }
    }


    /**
     * Builds the map from the current fields; HashMap accepts null values, so unset keys such as
     * sex or the region codes go in as null, while jobId and customerPurposeId are left out when
     * unset.
     */
    private void saveOrUpdateClue() {
        APIService apiService = new RetrofitUtil().create(APIService.class);
        HashMap<String, String> map = new HashMap<>();
        map.put("clueId", clueId);//线索id
        map.put("weChat", weChat);//微信
        map.put("sex", sexCode); //性别
        if (jobId != 0)
            map.put("jobId", String.valueOf(jobId));
        map.put("budget", budget);//预算
        // Edit mode records the user as updater, a new clue as creator; the map never has both
        // keys.
        if (isChange) {
            map.put("updateBy", userId + "");
        } else {
            map.put("createBy", userId + "");
        }
        map.put("checkInNums", checkInNums);//入住/同住人数
        if (customerPurposeId != null)
            map.put("customerPurposeId", customerPurposeId);//意向目的
        map.put("houseArea", houseArea);//房屋面积
        // resideAddress comes from customerDomicile: the address loaded in initView unless one
        // was picked.
        map.put("resideAddress", customerDomicile);//住房期楼盘地址
        map.put("detailAddress", chooseDetailAddress);//住房期楼盘地址
        map.put("provinceName", provinceName);//所在省
        map.put("provinceCode", provinceCode);//所在省code
        map.put("cityCode", cityCode);//所在市code
        map.put("cityName", cityName);//所在市
        map.put("districtCode", districtCode);//所在区code
        map.put("districtName", districtName);//所在区
        // Both the success and the error consumer dismiss this loading view, so every outcome
        // clears it.
        showLoading();

        Consumer<BaseResponse> consumer1 = new Consumer<BaseResponse>() {
            @Override
            public void accept(BaseResponse baseResponse) throws Exception {
                dismissLoading();
                // A response whose code differs from Constants.SUCCESS is not an Rx error: it
                // lands here, shows the server's msg and keeps the screen open.
                if (Constants.SUCCESS == baseResponse.code) {
                    LogUtils.i("保存线索=== " + AESUtils.desAESCode(baseResponse.data));
                    MessageEvent messageEvent = new MessageEvent();
                    messageEvent.setMessage("clueList");
                    // Posted before leaving so any subscriber listening for "clueList" can refresh
                    // the list.
                    EventBus.getDefault().post(messageEvent);//发送更新线索信息
                    ToastUtil.show("提交保存成功");
                    Intent i = new Intent(mActivity, MainActivity.class);
                    // With CLEAR_TOP, an existing MainActivity in the task is brought forward and
                    // the activities above it are closed.
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(i);
                    finish();
                } else ToastUtil.show(baseResponse.msg);
            }
        };

        // Network or decoding failures end here; the form keeps its values, so Save can be tapped
        // again.
        Consumer<Throwable> consumer2 = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                dismissLoading();
                ToastUtil.show("提交失败,请检查网络");
                throwable.printStackTrace();
            }
        };
        // The map is encoded by AppHelper and sent with the device id and version name; the call
        // runs on the io scheduler and both consumers run on the main thread, which lets them
        // touch views and start activities.
        apiService.saveOrUpdateClue(AppHelper.enCodeParamForRetrofit(map), AppHelper.getDeviceId(), AppHelper.getVersionName())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(consumer1, consumer2);
    }


    /**
     * Joins the three names with no separator, so names A, B and C show as "ABC", and keeps each
     * level's name and code for the request.
     */
    public void setChooseAddress(BaseCityBean baseCityBean) {
        customerDomicile = "";
        customerDomicile = baseCityBean.getName1() + baseCityBean.getName2() + baseCityBean.getName3();
        provinceName = baseCityBean.getName1();
        provinceCode = baseCityBean.getCode1();
        cityCode = baseCityBean.getCode2();
        cityName = baseCityBean.getName2();
        districtCode = baseCityBean.getCode3();
        districtName = baseCityBean.getName3();

        tvChooseAddress.setText(customerDomicile);
    }


    /**
     * Opens a centred list dialog for "sex", "occupation" or "customerPurpose"; any other type
     * leaves list null. The window is fixed at base280dp wide and wraps its content in height.
     */
    private void showChoseIntentDialog(String type) {
        MyDialog bottomSheetDialog = new MyDialog(mActivity, R.layout.pop_choose_zonghe, Gravity.CENTER, true);
        bottomSheetDialog.getWindow().setLayout((int) mContext.getResources().getDimension(R.dimen.base280dp), ViewGroup.LayoutParams.WRAP_CONTENT);
        RecyclerView recyclerView = bottomSheetDialog.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        List<String> list = null;
        switch (type) {
            case "sex"://性别
                list = Arrays.asList(sexArr);
                break;

            case "occupation"://职业
                list = Arrays.asList(Constants.jobArr);
                break;
            case "customerPurpose"://购房目的
                list = Arrays.asList(customerPurposeArr);
                break;
        }
        PopChooseAdapter adapter = new PopChooseAdapter(mContext, list);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View view, int position) {
                // Switches on the same type string captured from the call, so each dialog writes
                // only its own field.
                switch (type) {
                    case "sex":
                        // The position becomes the code directly, matching sexArr order.
                        sexCode = String.valueOf(position);
                        tvSex.setText(sexArr[position]);
                        break;
                    case "occupation":
                        // Stored one-based: the first occupation row gives jobId 1.
                        jobId = position + 1;
                        tvOccupation.setText(Constants.jobArr[position]);
                        break;
                    case "customerPurpose":
                        customerPurposeId = String.valueOf(position + 1);
                        tvCustomerPurpose.setText(customerPurposeArr[position]);
                        break;

                }
                // Dismissed after every pick, including a type not matched above.
                bottomSheetDialog.dismiss();
            }
        });
        bottomSheetDialog.show();
    }


    /**
     * Layout and title handed to BaseActivity for this screen.
     */
    @Override
    public int setLayoutId() {
        return R.layout.activity_publish_clue_info2;
    }

    @Override
    public String setTitle() {
        return "录入线索(详细信息)";
    }
}
