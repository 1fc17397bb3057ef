/*
 * Creates a new customer clue, or edits one when a ClueSourceEntity.ListBean arrives as the
 * "dataBean" extra, and submits it through saveOrUpdateClue. initView copies the passed clue into
 * fields and views and snapshots the starting values into the before* fields; both the toolbar
 * back arrow and the hardware back key compare current values against that snapshot and offer a
 * save dialog when something differs. The intended-area picker is a two-list dialog fed by
 * findAreaByParentCode, which loads the cities and then the districts of the first city, with
 * showPosition deciding which list each response fills and areaBeanList holding one selection flag
 * per district. Confirming the picker joins the chosen entries into the comma-separated area, code
 * and name strings that the save request sends. The contact fields can also be filled from
 * ContactListActivity once READ_CONTACTS is granted.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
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
import com.obtatix.zhuangjiacrm.bean.ClueSourceEntity;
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

/*
* 线索详情
* */
public class PublishSourceActivtiy extends BaseActivity {

    @BindView(R.id.top_right_tv)
    TextView topRightTv;

    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.ratingBar)
    MyRatingBar ratingBar;
    @BindView(R.id.tv_customer_source)
    TextView tvCustomerSource;

    @BindView(R.id.tv_intent_area)
    TextView tvIntentArea;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.et_remark)
    EditText etRemark;

    /**
     * Clue passed in for editing; null means a new clue is being created.
     */
    private ClueSourceEntity.ListBean mData;
    private List<ContactInfo> contactInfoList=new ArrayList<>();
    private String clueId,owner,customerName,mobilePhone,remarks,createBy,updateBy,customerDemandId;
    /**
     * isFirst is set once the city list has been requested, so later taps reuse loaded data;
     * isUpdate selects the update parameters in saveOrUpdateClue.
     */
    private boolean isFirst,isUpdate;
    private List<String> areaChooseList=new ArrayList<>();
    private AreaMoreAdapter amAdapter;
    /**
     * willingness starts at 1 to match beforeWillingness, so an untouched new form does not
     * trigger the save prompt; clueSourceId 0 means no source chosen and doubles as the index into
     * Constants.clueSourceArr otherwise.
     */
    private int willingness=1,clueSourceId,beforeClueSourceId=0,beforeWillingness=1;
    private String intentionalArea,intentionalAreaDistrictCode,intentionalAreaCityCode,parentCode,intentAreaDistrictName,intentAreaCityName;

    /**
     * Snapshot of the values loaded in initView; they stay null for a new clue, so any non-empty
     * input counts as a change.
     */
    private String beforeName,beforePhone,beforeRemarks,beforeIntentArea;
    private String userId;

    @Override
    public int setLayoutId() {
        return R.layout.activity_publish_source;
    }

    @Override
    public String setTitle() {
        return "客户线索";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The adapter must exist before initView, because initView pushes the split area list into
        // amAdapter.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        amAdapter=new AreaMoreAdapter(mContext,areaChooseList);
        recyclerView.setAdapter(amAdapter);

        mData= (ClueSourceEntity.ListBean) getIntent().getSerializableExtra("dataBean");
        if(mData!=null){
            isUpdate=true;
            initView();
        }

        // Read after initView; the current user's id becomes owner and createBy for a new clue, or
        // updateBy when editing.
        userId= SPUtil.getUser().getUser().getZid();

        ratingBar.setOnRatingChangeListener(new MyRatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(float ratingCount) {
                // The rating bar reports a float; it is truncated to the whole star count sent as
                // willingness.
                willingness=((int) ratingCount);
            }
        });

        setIsBack(true);
        findViewById(R.id.top_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same change check as onKeyDown: a field counts as changed only when it is
                // non-empty and differs from its snapshot, so clearing a field to empty alone
                // never prompts; otherwise the screen simply closes.
                if(!TextUtils.isEmpty(etName.getText().toString())&&!etName.getText().toString().equals(beforeName)){
                    showSaveDialog();
                }else if(!TextUtils.isEmpty(etPhone.getText().toString())&&!etPhone.getText().toString().equals(beforePhone)){
                    showSaveDialog();
                }else if(!TextUtils.isEmpty(etRemark.getText().toString())&&!etRemark.getText().toString().equals(beforeRemarks)){
                    showSaveDialog();
                }else if(!TextUtils.isEmpty(intentionalArea)&&!intentionalArea.equals(beforeIntentArea)){
                    showSaveDialog();
                }else if(willingness!=beforeWillingness){
                    showSaveDialog();
                }else if(clueSourceId!=beforeClueSourceId){
                    showSaveDialog();
                }else{
                    onBackPressed();
                }
            }
        });
    }

    /**
     * Copies every field of mData into the activity's state and views, then records the before*
     * snapshot last, so the values just shown are what the back check treats as unchanged.
     */
    private void initView() {
        clueId=mData.getClueId();
        owner=mData.getOwner();
        customerName=mData.getCustomerName();
        mobilePhone=mData.getMobilePhone();
        willingness=mData.getWillingness();
        clueSourceId=mData.getClueSourceId();
        intentionalArea=mData.getIntentionalArea();
        intentionalAreaCityCode=mData.getIntentionalAreaCityCode();
        intentionalAreaDistrictCode=mData.getIntentionalAreaDistrictCode();
        remarks=mData.getRemarks();
        createBy=mData.getCreateBy();
        updateBy=mData.getUpdateBy();

        // Source 0 is treated as unset, so the label keeps its layout text instead of showing the
        // array's first entry.
        if(clueSourceId!=0) tvCustomerSource.setText(Constants.clueSourceArr[clueSourceId]);
        ratingBar.setStar(willingness);
        if(!TextUtils.isEmpty(customerName)) etName.setText(customerName);
        if(!TextUtils.isEmpty(mobilePhone)) etPhone.setText(mobilePhone);
        if(!TextUtils.isEmpty(remarks)) etRemark.setText(remarks);
        if(!TextUtils.isEmpty(intentionalArea)){
            // The stored area is comma-joined; each piece becomes one chip in amAdapter. A value
            // made only of commas splits to zero elements, which is why the size is checked before
            // showing the list.
            areaChooseList.addAll(Arrays.asList(intentionalArea.split(",")));
            if(areaChooseList.size()==0){
                recyclerView.setVisibility(View.GONE);
                tvIntentArea.setVisibility(View.VISIBLE);
            }else{
                recyclerView.setVisibility(View.VISIBLE);
                tvIntentArea.setVisibility(View.GONE);
                amAdapter.setData(areaChooseList);
            }
        }

        beforeName=customerName;
        beforePhone=mobilePhone;
        beforeIntentArea=intentionalArea;
        beforeRemarks=remarks;
        beforeClueSourceId=clueSourceId;
        beforeWillingness=willingness;
    }


    @OnClick({R.id.rl_contact_list,R.id.rl_guest_source,R.id.rl_intent_area,R.id.tv_submit})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.rl_contact_list:
                requestReadContact();
                break;
            case R.id.rl_guest_source:
                showChooseDialog("clueSource");
                break;
            case R.id.rl_intent_area://意向区域
                parentCode=Constants.PROVINCECODE_BEIJING;
                // Cities are only fetched on the first tap, or again after a network error left no
                // districts; otherwise the dialog reuses the lists already loaded. parentCode is
                // always reset first, and that only matters when cities are fetched.
                if(!isFirst){
                    isFirst=true;
                    findAreaByParentCode();
                }

                showChoseAreaDialog();
                break;
            case R.id.tv_submit:
                saveOrUpdateClue();
                break;

        }
    }

    /**
     * Asks whether to save before leaving. Confirm runs saveOrUpdateClue and closes the dialog
     * even when validation there fails, leaving the user on the form; cancel closes the dialog and
     * leaves without saving.
     */
    private void showSaveDialog(){
        final MyDialog mDialog = new MyDialog(mActivity, R.layout.dialog_save_hint, Gravity.CENTER, true);
        Window window = mDialog.getWindow();
        int width = (int)mContext.getResources().getDimension(R.dimen.base280dp);
        window.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);

        TextView tvContact = mDialog.findViewById(R.id.tv_confirm);
        TextView tvFollow = mDialog.findViewById(R.id.tv_cancel);

        tvContact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveOrUpdateClue();
                mDialog.dismiss();
            }
        });
        tvFollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
                onBackPressed();
            }
        });
        mDialog.show();
    }


    /**
     * Shows a single-choice list for the given type; only "clueSource" fills the list, from
     * Constants.clueSourceArr.
     */
    private void showChooseDialog(final String type) {
        final MyDialog mDialog = new MyDialog(mActivity, R.layout.pop_choose_zonghe, Gravity.CENTER, true);
        Window window = mDialog.getWindow();
        int width = (int)mContext.getResources().getDimension(R.dimen.base280dp);
        window.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);

        final RecyclerView recyclerView = mDialog.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        List<String> stringList=null;
        switch (type){
            case "clueSource"://客户来源
                stringList= Arrays.asList(Constants.clueSourceArr);
                break;
        }
        PopChooseAdapter adapter=new PopChooseAdapter(mContext, stringList);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View v, int position) {
                switch (type){
                    case "clueSource":
                        // Entry 0 is not selectable: the tap is ignored and the dialog stays open,
                        // which keeps 0 free to mean no source.
                        if(position==0) return;
                        // The clicked position is stored directly as the source id, so the id and
                        // the array index always match.
                        clueSourceId=position;
                        tvCustomerSource.setText(Constants.clueSourceArr[position]);
                        break;
                }
                mDialog.dismiss();
            }
        });
        mDialog.show();
    }

    /**
     * Builds the city/district picker, full display width and 80% of its height, anchored to the
     * top. Its adapters are created on the first call and kept, so selections and loaded lists
     * survive reopening the dialog.
     */
    private void showChoseAreaDialog() {
        final MyDialog mDialog = new MyDialog(mActivity, R.layout.pop_choose_address_close, Gravity.TOP, true);
        Window dialogWindow = mDialog.getWindow();
        dialogWindow.setLayout(mActivity.getWindowManager().getDefaultDisplay().getWidth(), (int) (mActivity.getWindowManager().getDefaultDisplay().getHeight() * 0.8));

        ImageView ivClose = mDialog.findViewById(R.id.iv_close);
        ListView lvOne = mDialog.findViewById(R.id.lv_one);
        ListView lvTwo = mDialog.findViewById(R.id.lv_two);

        Button btnReset =  mDialog.findViewById(R.id.bt_reset);
        Button btnConfirm =  mDialog.findViewById(R.id.bt_confirm);

        // findAreaByParentCode's callback calls setData on these adapters; it is started just
        // before this method in onClick, but its result is delivered on the main thread only after
        // this method has created them.
        if(cAAdapterOne==null) {
            cAAdapterOne = new ChooseAddressMore1Adapter(mContext, mAddress1Data);
        }
        if(cAAdapterTwo==null){
            cAAdapterTwo = new ChooseAddressMoreAdapter(mContext, mAddress2Data,areaBeanList, false);
        }

        lvOne.setAdapter(cAAdapterOne);
        lvTwo.setAdapter(cAAdapterTwo);

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });

        lvOne.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                cAAdapterOne.setClickPos(position);
                // City entry 0 is the "不限" placeholder added in findAreaByParentCode; picking it
                // marks the whole choice as unlimited and clears every district flag.
                if (position==0){//不限
                    isUnlimit=true;
                    for(int i=0;i<areaBeanList.size();i++){
                        areaBeanList.get(i).setChoose(false);

                    }
                    cAAdapterTwo.setChooseData(areaBeanList);
                }else{
                    isUnlimit=false;
                    // Any real city immediately becomes the city code and name, even before
                    // confirming, and its districts are fetched with showPosition 1 so the
                    // response refills the district list.
                    intentionalAreaCityCode = mAddress1Data.get(position).getCode();
                    intentAreaCityName = mAddress1Data.get(position).getName();
                    parentCode=mAddress1Data.get(position).getCode();
                    showPosition = 1;
                    findAreaByParentCode();

                }

            }
        });

        lvTwo.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if(isUnlimit) {
                    // Choosing a district after "不限" drops the city highlight, since the choice is
                    // no longer unlimited.
                    cAAdapterOne.setClickPos(-1);
                }
                isUnlimit=false;

                // District entry 0 is the whole-city placeholder; choosing it clears every other
                // district so it is chosen alone.
                if(position==0){
                    for(int i=0;i<areaBeanList.size();i++){
                        if(i==0){
                            areaBeanList.get(i).setChoose(true);
                        }else{
                            areaBeanList.get(i).setChoose(false);
                        }
                    }

                }

                // A specific district clears the whole-city entry and toggles itself; on selection
                // its name and code are copied from the district at the same index into its flag
                // object.
                if(position!=0){//非不限选项
                    if(areaBeanList.get(0).isChoose()){//全北京选中状态下
                        areaBeanList.get(0).setChoose(false);
                    }

                    if(areaBeanList.get(position).isChoose()){
                        areaBeanList.get(position).setChoose(false);
                    }else{
                        areaBeanList.get(position).setChoose(true);
                        areaBeanList.get(position).setName(mAddress2Data.get(position).getName());
                        areaBeanList.get(position).setCode(mAddress2Data.get(position).getCode());
                    }

                }

                cAAdapterTwo.setChooseData(areaBeanList);
            }
        });

        btnReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears every district flag and refreshes the list; isUnlimit and the chosen city
                // are left as they were.
                for(int i=0;i<areaBeanList.size();i++){
                    areaBeanList.get(i).setChoose(false);
                    cAAdapterTwo.setChooseData(areaBeanList);
                }

            }
        });

        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlimited empties the area, district code and district name, and shows the
                // placeholder text instead of the chips.
                if(isUnlimit){//不限选项
                    intentionalArea="";
                    intentionalAreaDistrictCode="";
                    intentAreaDistrictName="";
                    tvIntentArea.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                }else{
                    areaChooseList.clear();
                    chooseCode="";
                    chooseName="";
                    chooseIntentionalArea="";
                    // Walks the flags in step with mAddress2Data. For city C with districts A and
                    // B chosen, the area becomes "CA,CB," and the codes "codeA,codeB,"; the
                    // whole-city entry adds just "C," and an empty code, giving ",".
                    for(int i=0;i<areaBeanList.size();i++) {
                        if(areaBeanList.get(i).isChoose()){
                            if(i==0){
                                areaChooseList.add(intentAreaCityName);
                                chooseIntentionalArea=chooseIntentionalArea+intentAreaCityName+",";
                            }else{
                                chooseIntentionalArea=chooseIntentionalArea+intentAreaCityName+mAddress2Data.get(i).getName()+",";
                                areaChooseList.add(intentAreaCityName+mAddress2Data.get(i).getName());
                            }
                            chooseCode=chooseCode+mAddress2Data.get(i).getCode()+",";
                            chooseName=chooseName+mAddress2Data.get(i).getName()+",";
                        }
                    }

                    // Every chosen entry appends a comma, so no comma means nothing was chosen;
                    // the dialog stays open.
                    if(!chooseCode.contains(",")){
                        ToastUtil.show("请选择区域");
                        return;
                    }

                    // Drops the trailing comma from each joined string, e.g. "CA,CB," becomes
                    // "CA,CB"; the whole-city case leaves an empty district code.
                    intentionalArea=chooseIntentionalArea.substring(0,chooseIntentionalArea.length()-1);
                    intentionalAreaDistrictCode=chooseCode.substring(0,chooseCode.length()-1);
                    intentAreaDistrictName=chooseName.substring(0,chooseName.length()-1);
                    if(areaChooseList.size()==0){
                        tvIntentArea.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
                    }else{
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
     * Scratch accumulators rebuilt on each confirm of the area picker.
     */
    private String chooseName;
    private String chooseCode,chooseIntentionalArea;
    /**
     * True while the "不限" city entry is the active choice.
     */
    private boolean isUnlimit;
    private ChooseAddressMore1Adapter cAAdapterOne;
    private ChooseAddressMoreAdapter cAAdapterTwo;
    private String lookCityCode;
    private String lookDistrictCode;
    /**
     * Decides which list the next findAreaByParentCode response fills: 0 the city list, 1 the
     * district list; it is set to -1 after districts load.
     */
    private int showPosition;
    /**
     * Cities, with the "不限" placeholder at index 0, so real cities start at index 1.
     */
    private ArrayList<AddressEntity.ListBean> mAddress1Data = new ArrayList<>();
    /**
     * Districts of the current city, with the whole-city placeholder at index 0.
     */
    private ArrayList<AddressEntity.ListBean> mAddress2Data = new ArrayList<>();
    /**
     * One selection flag per entry of mAddress2Data, same size and order; it is rebuilt whenever
     * districts load, which drops earlier choices.
     */
    private ArrayList<AreaBean> areaBeanList = new ArrayList<>();

    /**
     * Fetches the children of parentCode and routes the result by showPosition. A city response
     * fills the city list, selects the first real city and calls this method again to load that
     * city's districts, so one tap loads both levels.
     */
    private void findAreaByParentCode() {
        APIService apiService = new RetrofitUtil().create(APIService.class);
        HashMap<String, String> params = new HashMap<>();
        params.put("parentCode", parentCode);
        apiService.findAreaByParentCode(AppHelper.enCodeParamForRetrofit(params), AppHelper.getDeviceId(), AppHelper.getVersionName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse baseResponse) throws Exception {
                        if (baseResponse.code == Constants.SUCCESS) {
                            LogUtils.i("客源 = " + AESUtils.desAESCode(baseResponse.data));
                            // The response data is passed through AESUtils.desAESCode before Gson
                            // parses it into an AddressEntity.
                            AddressEntity addressEntity = new Gson().fromJson(AESUtils.desAESCode(baseResponse.data), AddressEntity.class);
                            if (showPosition == 0) {
                                showPosition=1;
                                mAddress1Data.clear();
                                AddressEntity.ListBean listBeanUn = new AddressEntity.ListBean();
                                listBeanUn.setName("不限");
                                listBeanUn.setCode("");
                                mAddress1Data.add(listBeanUn);
                                mAddress1Data.addAll(addressEntity.getList());
                                cAAdapterOne.setData(mAddress1Data);

                                // Index 1 is the first real city; a response with no cities would
                                // leave only the placeholder at index 0.
                                intentionalAreaCityCode = mAddress1Data.get(1).getCode();
                                intentAreaCityName = mAddress1Data.get(1).getName();
                                parentCode=mAddress1Data.get(1).getCode();

                                findAreaByParentCode();
                            } else {
                                showPosition = -1;
                                mAddress2Data.clear();

                                AddressEntity.ListBean listBean = new AddressEntity.ListBean();
                                listBean.setName("全北京");
                                listBean.setCode("");
                                mAddress2Data.add(listBean);
                                mAddress2Data.addAll(addressEntity.getList());

                                // one selection state per district of the current city
                                areaBeanList.clear();
                                for(int i=0;i<mAddress2Data.size();i++){
                                    areaBeanList.add(new AreaBean());
                                }

                                cAAdapterTwo.setData(mAddress2Data,areaBeanList);
                            }

                        } else {
                            ToastUtil.show(baseResponse.msg);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissLoading();
                        // When no districts have been loaded, the first-load state is reset so the
                        // next tap on the area row fetches cities again.
                        if(mAddress2Data.isEmpty()){
                            isFirst=false;
                            showPosition=0;
                        }
                        ToastUtil.show("加载失败,请检查网络");
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * Validates name, then phone presence, then phone format, stopping at the first failure with a
     * toast; only then reads remarks and sends the request.
     */
    private void saveOrUpdateClue() {
        customerName=etName.getText().toString();
        mobilePhone=etPhone.getText().toString();
        if(TextUtils.isEmpty(customerName)){
            ToastUtil.show("联系人不能为空");
            return;
        }
        if(TextUtils.isEmpty(mobilePhone)){
            ToastUtil.show("联系人手机号不能为空");
            return;
        }
        if(!(AppHelper.isPhone(mobilePhone))){
            ToastUtil.show("手机号格式不正确!");
            return;
        }
        remarks=etRemark.getText().toString();

        APIService apiService=new RetrofitUtil().create(APIService.class);
        HashMap<String,String> params=new HashMap<>();
        // Editing keeps the clue's original owner and id and records the current user as updater;
        // a new clue is owned and created by the current user.
        if( isUpdate){
            params.put("owner", ""+owner);
            params.put("clueId", ""+clueId);
            params.put("updateBy", ""+userId);
        }else{
            params.put("owner", ""+userId);
            params.put("createBy", ""+userId);
        }

        params.put("customerName", customerName);//联系人
        params.put("mobilePhone", mobilePhone);//联系人电话

        params.put("willingness", String.valueOf(willingness));
        // An unset source (0) is left out of the request rather than sent as 0.
        if(clueSourceId!=0) params.put("clueSourceId", String.valueOf(clueSourceId));
        params.put("intentionalArea", intentionalArea);//意向区域,可多个拼接
        params.put("customerDemandId", ""+customerDemandId);
        params.put("intentionalAreaCityCode",intentionalAreaCityCode);
        params.put("intentionalAreaDistrictCode",intentionalAreaDistrictCode);//意向区域,可多个拼接
        params.put("remarks",remarks);
        showLoading();
        apiService.saveOrUpdateClue(AppHelper.enCodeParamForRetrofit(params),AppHelper.getDeviceId(),AppHelper.getVersionName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse baseResponse) throws Exception {
                        if(Constants.SUCCESS==baseResponse.code){
                            dismissLoading();
                            LogUtils.i("保存=== "+AESUtils.desAESCode(baseResponse.data));
                            ToastUtil.show("提交保存成功");
                            // Posts a "clueList" refresh event on the default EventBus before
                            // closing this screen.
                            MessageEvent messageEvent=new MessageEvent();
                            messageEvent.setRefreshKey("clueList");
                            EventBus.getDefault().post(messageEvent);

                            finish();
                        }else {
                            dismissLoading();
                            ToastUtil.show(baseResponse.msg);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ToastUtil.show("提交失败,请检查网络");
                        dismissLoading();
                        throwable.printStackTrace();
                    }
                });


    }



    /**
     * Asks for READ_CONTACTS with an explanatory prompt; only when granted does it open the
     * contact list for a result under LIANXIEREN_CODE.
     */
    private void requestReadContact(){
        PermissionsUtil.TipInfo tipInfo = new PermissionsUtil.TipInfo("注意:", "需要获取联系人权限!    权限管理-->读取联系人-->允许", "拒绝", "打开权限");
        PermissionsUtil.requestPermission(this, new PermissionListener() {
            @Override
            public void permissionGranted(String[] permissions) {
                try {
                    Intent intent = new Intent(mContext, ContactListActivity.class);
                    startActivityForResult(intent, LIANXIEREN_CODE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void permissionDenied(String[] permissions) {
                Toast.makeText(mContext, "用户拒绝了读取通讯录权限", Toast.LENGTH_LONG).show();
            }
        }, new String[]{android.Manifest.permission.READ_CONTACTS}, true, tipInfo);
    }


    /**
     * Request code for the contact list; onActivityResult matches results against it.
     */
    int LIANXIEREN_CODE=0;
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A picked contact arrives as "name" and "phone" extras and overwrites both fields, which
        // the back check then sees as changes.
        if (resultCode == RESULT_OK) {
            if (data == null)   return;
            if(requestCode==LIANXIEREN_CODE){
                etName.setText(data.getStringExtra("name"));
                etPhone.setText(data.getStringExtra("phone"));
            }

        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back press is handled here, so a held key does not open the save dialog
        // repeatedly. Returning false after showing the dialog leaves the key unconsumed; with no
        // changes the screen closes through onBackPressed and the key is consumed.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount()== 0) {
            if(!TextUtils.isEmpty(etName.getText().toString())&&!etName.getText().toString().equals(beforeName)){
                showSaveDialog();
                return false;
            }else if(!TextUtils.isEmpty(etPhone.getText().toString())&&!etPhone.getText().toString().equals(beforePhone)){
                showSaveDialog();
                return false;
            }else if(!TextUtils.isEmpty(etRemark.getText().toString())&&!etRemark.getText().toString().equals(beforeRemarks)){
                showSaveDialog();
                return false;
            }else if(!TextUtils.isEmpty(intentionalArea)&&!intentionalArea.equals(beforeIntentArea)){
                showSaveDialog();
                return false;
            }else if(willingness!=beforeWillingness){
                showSaveDialog();
                return false;
            }else if(clueSourceId!=beforeClueSourceId){
                showSaveDialog();
                return false;
            }else{
                onBackPressed();
                return true;
            }


        }

        return super.onKeyDown(keyCode, event);
    }
}
