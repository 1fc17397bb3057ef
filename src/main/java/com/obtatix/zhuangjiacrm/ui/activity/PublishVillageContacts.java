/*
 * Collects a village contact (name, phone, duty, village and remarks) and submits it to the
 * server. The village comes from the launching intent's countryCode and countryName extras, or
 * from ChooseVillageActivity under request code 1. Name and phone can be copied from
 * ContactListActivity under request code 0, but only after READ_CONTACTS is granted. The duty
 * dialog sets type from two parallel arrays. A successful submit posts a "villageDetail"
 * MessageEvent on EventBus and closes the screen.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.base.BaseActivity;
import com.obtatix.zhuangjiacrm.bean.BaseResponse;
import com.obtatix.zhuangjiacrm.bean.ContactInfo;
import com.obtatix.zhuangjiacrm.bean.MessageEvent;
import com.obtatix.zhuangjiacrm.listener.OnItemClickListener;
import com.obtatix.zhuangjiacrm.network.APIService;
import com.obtatix.zhuangjiacrm.network.RetrofitUtil;
import com.obtatix.zhuangjiacrm.utils.permission.PermissionListener;
import com.obtatix.zhuangjiacrm.utils.permission.PermissionsUtil;
import com.obtatix.zhuangjiacrm.ui.adapter.PopChooseAdapter;
import com.obtatix.zhuangjiacrm.utils.AESUtils;
import com.obtatix.zhuangjiacrm.utils.AppHelper;
import com.obtatix.zhuangjiacrm.utils.LogUtils;
import com.obtatix.zhuangjiacrm.utils.SPUtil;
import com.obtatix.zhuangjiacrm.utils.ToastUtil;
import com.obtatix.zhuangjiacrm.widget.MyDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;
import com.obtatix.zhuangjiacrm.config.Constants;

public class PublishVillageContacts extends BaseActivity {

  @BindView(R.id.et_name)
  EditText etName;
  @BindView(R.id.et_phone)
  EditText etPhone;
  @BindView(R.id.tv_post)
  TextView tvPost;
  @BindView(R.id.tv_belong_to)
  TextView tvBelongTo;
  @BindView(R.id.rl_belong_to)
  RelativeLayout rlBelongTo;
  @BindView(R.id.et_remark)
  EditText etRemark;
  /**
   * dutyArr holds the labels and dutyCodeArr the codes, matched by index; showChooseDialog depends
   * on both having the same length and order.
   */
  String[] dutyArr = {"村长", "书记", "联络人", "村委员", "村民"};
  String[] dutyCodeArr = {"449700440001", "449700440002", "449700440003", "449700440004","449700440005"};
  /**
   * Holds the selected duty code and stays null until an item is picked in showChooseDialog.
   */
  private String type;
  private String userId;
  private String customerName;
  private String mobilePhone;
  private String remarks;
  /**
   * Starts with the intent extra and is replaced whenever the village picker returns a result.
   */
  private String countryCode;

  @Override
  public int setLayoutId() {
    return R.layout.activity_publish_village_contacts;
  }

  @Override
  public String setTitle() {
    return "录入联系人(村庄)";
  }

  /**
   * One instance is created in onCreate and reused as the event posted after a successful save.
   */
  private MessageEvent messageEvent;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    messageEvent = new MessageEvent();
    // The stored user's zid becomes the "owner" parameter of the saved contact.
    userId = SPUtil.getUser().getUser().getZid();
    // Either extra may be absent; initView then leaves the village row enabled so the user can
    // pick a village.
    countryCode = getIntent().getStringExtra("countryCode");
    countryName = getIntent().getStringExtra("countryName");
    initView();
  }

  private void initView() {
    // A village passed in is fixed by disabling its row; without one, tapping the row opens
    // ChooseVillageActivity.
    if (TextUtils.isEmpty(countryName)){
      rlBelongTo.setEnabled(true);
    }else{
      rlBelongTo.setEnabled(false);
    }
    tvBelongTo.setText(countryName);
  }

  /**
   * Checks run in order (empty name, empty phone, then phone format), and each failure shows a
   * toast and returns before any request is made. After that the form is packed into a map,
   * encoded by AppHelper, and sent together with the device id and version name.
   */
  private void saveOrUpdateLinkMan() {

    customerName = etName.getText().toString().trim();
    mobilePhone = etPhone.getText().toString().trim();
    if (TextUtils.isEmpty(customerName)) {
      ToastUtil.show("联系人不能为空");
      return;
    }
    if (TextUtils.isEmpty(mobilePhone)) {
      ToastUtil.show("联系人手机号不能为空");
      return;
    }
    if (!AppHelper.isPhone(mobilePhone)) {
      ToastUtil.show("手机号格式不正确!");
      return;
    }
    // Unlike name and phone, remarks are not trimmed and may be empty.
    remarks = etRemark.getText().toString();
    APIService apiService = new RetrofitUtil().create(APIService.class);
    HashMap<String, String> paramsMap = new HashMap<>();
    paramsMap.put("countryCode", countryCode);
    paramsMap.put("owner", userId + "");
    paramsMap.put("name", customerName);
    paramsMap.put("phone", mobilePhone);
    paramsMap.put("type", type);
    paramsMap.put("remarks", remarks);
    // The loading indicator shown here is dismissed in both the success and the error callback.
    showLoading();
    apiService.saveOrUpdateLinkMan(AppHelper.enCodeParamForRetrofit(paramsMap), AppHelper.getDeviceId(), AppHelper.getVersionName())
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Consumer<BaseResponse>() {
          @Override
          public void accept(BaseResponse baseResponse) throws Exception {
            // 1001 is the success code. The loading indicator is dismissed for every response code
            // and on error.
            if (Constants.SUCCESS == baseResponse.code) {
              dismissLoading();
              LogUtils.i("保存=== " + AESUtils.desAESCode(baseResponse.data));
              ToastUtil.show("提交保存成功");
              // Subscribers listening for "villageDetail" are notified before the activity
              // finishes.
              messageEvent.setMessage("villageDetail");
              EventBus.getDefault().post(messageEvent);
              finish();
            } else {
              dismissLoading();
              ToastUtil.show(baseResponse.msg);
            }
          }
        }, new Consumer<Throwable>() {
          @Override
          public void accept(Throwable throwable) throws Exception {
            // A transport failure gets a generic network toast, while a server-side rejection
            // shows the server's msg instead.
            ToastUtil.show("提交失败,请检查网络");
            dismissLoading();
            throwable.printStackTrace();
          }
        });
  }

  @OnClick({R.id.rl_belong_to, R.id.rl_contact_list, R.id.rl_post, R.id.tv_submit})
  public void onClick(View view) {
    // Each listed id leads to one action: the village picker, the contact picker, the duty dialog,
    // or submit.
    switch (view.getId()) {
      //所属村庄
      case R.id.rl_belong_to:
        Intent intent = new Intent(mActivity, ChooseVillageActivity.class);
        // Request code 1 matches case 1 in onActivityResult, which stores the chosen village.
        startActivityForResult(intent, 1);
        break;
      //联系人列表
      case R.id.rl_contact_list:
        requestReadContact();
        break;
      //职务
      case R.id.rl_post:
        showChooseDialog();
        break;

      //提交
      case R.id.tv_submit:
        saveOrUpdateLinkMan();
        break;
    }
  }

  private void showSaveDialog() {
    final MyDialog mDialog = new MyDialog(mActivity, R.layout.dialog_save_hint, Gravity.CENTER, true);
    mDialog.getWindow().setLayout((int) mContext.getResources().getDimension(R.dimen.base280dp), ViewGroup.LayoutParams.WRAP_CONTENT);
    TextView view = (TextView) mDialog.findViewById(R.id.tv_confirm);
    TextView cancelView = (TextView) mDialog.findViewById(R.id.tv_cancel);
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        saveOrUpdateLinkMan();
        mDialog.dismiss();
      }
    });
    cancelView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        mDialog.dismiss();
      }
    });
    mDialog.show();
  }

  /**
   * A new dialog and adapter are built on every call, with the list drawn from dutyArr.
   */
  private void showChooseDialog() {
    final MyDialog mDialog = new MyDialog(mActivity, R.layout.pop_choose_zonghe, Gravity.CENTER, true);
    mDialog.getWindow().setLayout((int) mContext.getResources().getDimension(R.dimen.base280dp), ViewGroup.LayoutParams.WRAP_CONTENT);
    RecyclerView view = (RecyclerView) mDialog.findViewById(R.id.recyclerView);
    view.setLayoutManager(new LinearLayoutManager(mContext));
    List<String> mData = Arrays.asList(dutyArr);
    PopChooseAdapter mAdapter = new PopChooseAdapter(mContext, mData);
    view.setAdapter(mAdapter);
    mAdapter.setOnItemClickListener(new OnItemClickListener() {
      @Override
      public void onClickItem(View view, int position) {
        // The tapped position picks the code and the label at the same index; position 2, for
        // example, sets type to dutyCodeArr[2] and shows dutyArr[2].
        type= dutyCodeArr[position];
        tvPost.setText(dutyArr[position]);
        mDialog.dismiss();
      }
    });
    mDialog.show();
  }

  private List<ContactInfo> contactInfoList = new ArrayList<>();
  private String customerId = "";
  private String chooseCode;
  private String chooseName;
  private List<String> areaChooseList = new ArrayList<>();

  /**
   * Asks for READ_CONTACTS and shows tipInfo's texts while doing so. Once granted, it opens
   * ContactListActivity under LIANXIEREN_CODE; any exception from starting that activity is
   * printed rather than thrown. If the permission is denied, only a long toast appears.
   */
  private void requestReadContact() {
    String message = "需要获取联系人权限!"
        + "    权限管理-->读取联系人-->允许";
    PermissionsUtil.TipInfo tipInfo = new PermissionsUtil.TipInfo("注意:", message, "拒绝", "打开权限");
    PermissionsUtil.requestPermission(this, new PermissionListener() {
          @Override
          public void permissionGranted(String[] permissions) {
            try {
              Intent takeContactIntent = new Intent(mContext, ContactListActivity.class);
              startActivityForResult(takeContactIntent, LIANXIEREN_CODE);
            } catch (Exception e) {
              e.printStackTrace();
            }

          }

          @Override
          public void permissionDenied(String[] permissions) {
            Toast.makeText(mContext, "用户拒绝了读取通讯录权限", Toast.LENGTH_LONG).show();
          }
        }, new String[]{Manifest.permission.READ_CONTACTS}, true,
        tipInfo);
  }

  /**
   * Its value 0 must match the literal case 0 in onActivityResult, so the two have to change
   * together.
   */
  int LIANXIEREN_CODE = 0;
  private String intentionalArea;
  private String chooseIntentionalArea;
  /**
   * Declared here but first assigned in onCreate from the intent, then updated by the village
   * picker.
   */
  private String countryName;

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
    super.onActivityResult(requestCode, resultCode, intent);
    // Cancelled or empty results are ignored.
    if (resultCode == RESULT_OK && intent != null) {
      switch (requestCode) {
        // The contact picker returns "name" and "phone" extras, which fill the form;
        // saveOrUpdateLinkMan reads both fields again on submit anyway.
        case 0:
          String name = intent.getStringExtra("name");
          String phone = intent.getStringExtra("phone");
          etName.setText(name);
          etPhone.setText(phone);
          mobilePhone = etPhone.getText().toString();
          break;
        case 1:
          // Both the code and the name are replaced together, so the code that is submitted always
          // matches the name on screen.
          countryCode = intent.getStringExtra("countryCode");
          countryName = intent.getStringExtra("countryName");
          LogUtils.i("countryCode" + countryCode);
          LogUtils.i("countryName" + countryName);
          tvBelongTo.setText(countryName);

          break;
      }
    }
  }

  private void verificationPhone() {
    APIService apiService = new RetrofitUtil().create(APIService.class);
    HashMap<String, String> paramsMap = new HashMap<>();
    paramsMap.put("mobilePhone", mobilePhone);
    apiService.verificationPhone(AppHelper.enCodeParamForRetrofit(paramsMap),
        AppHelper.getDeviceId(), AppHelper.getVersionName())
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Consumer<BaseResponse>() {
          @Override
          public void accept(BaseResponse baseResponse) throws Exception {
            if (Constants.SUCCESS == baseResponse.code) {
              String decodeStr = AESUtils.desAESCode(baseResponse.data);

              LogUtils.i("是否可以转化=== " + AESUtils.desAESCode(baseResponse.data));
              JSONObject jsonObject = new JSONObject(decodeStr);
              boolean success = jsonObject.getBoolean("success");
              if (success) {
                ToastUtil.show("手机号可用");
              } else {
                ToastUtil.show("手机号重复不可用");
              }
            } else {
              ToastUtil.show(baseResponse.msg);
            }
          }
        }, new Consumer<Throwable>() {
          @Override
          public void accept(Throwable throwable) throws Exception {
            throwable.printStackTrace();
          }
        });
  }
}
