/*
 * Runs a form that creates or edits a rural house listing. It collects the address, areas, rent,
 * lease years, payment, certificate, land type, counts, facilities, uses, state, contact and
 * pictures, then sends them all as one multipart request. On create it starts independent requests
 * for an upload token, the option catalogs and, when a sourceCode extra is present, the saved
 * listing. The catalog and detail callbacks can arrive in either order, so both call initData2,
 * which applies the saved selections only once the catalogs exist. The dialogs write shared
 * activity fields that addMapSubmit later reads, and sourceName is rebuilt in the land-type
 * dialog, in setUseYears and at the last address level.
 */
package com.obtatix.zhuangjiacrm.ui.activity.release;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeOption;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.obtatix.zhuangjiacrm.MyApp;
import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.base.BaseSmartRefreshActivity;
import com.obtatix.zhuangjiacrm.bean.AddOrUpdateSourceResult;
import com.obtatix.zhuangjiacrm.bean.AddressEntity;
import com.obtatix.zhuangjiacrm.bean.BaseResponse;
import com.obtatix.zhuangjiacrm.bean.CountryAvgPriceEntity;
import com.obtatix.zhuangjiacrm.bean.DeviceAllEntity;
import com.obtatix.zhuangjiacrm.bean.DeviceBean;
import com.obtatix.zhuangjiacrm.bean.MessageEvent;
import com.obtatix.zhuangjiacrm.bean.ResultBean;
import com.obtatix.zhuangjiacrm.bean.SourceMasterAddVO;
import com.obtatix.zhuangjiacrm.bean.StepSourceDetailEntity;
import com.obtatix.zhuangjiacrm.listener.OnItemClickListener;
import com.obtatix.zhuangjiacrm.listener.OnTagClickListener;
import com.obtatix.zhuangjiacrm.network.APIService;
import com.obtatix.zhuangjiacrm.network.RetrofitUtil;
import com.obtatix.zhuangjiacrm.ui.activity.publish.PublishFarmMore;
import com.obtatix.zhuangjiacrm.ui.activity.publish.PublishFarmScore;
import com.obtatix.zhuangjiacrm.ui.adapter.ChooseFarmStateAdapter;
import com.obtatix.zhuangjiacrm.ui.adapter.LabelReleaseAdapter;
import com.obtatix.zhuangjiacrm.ui.adapter.PublishChooseRoomNumAdapter;
import com.obtatix.zhuangjiacrm.ui.adapter.SelectAreaAdapter;
import com.obtatix.zhuangjiacrm.utils.AESUtils;
import com.obtatix.zhuangjiacrm.utils.AppHelper;
import com.obtatix.zhuangjiacrm.utils.LogUtils;
import com.obtatix.zhuangjiacrm.utils.SPUtil;
import com.obtatix.zhuangjiacrm.utils.ToastUtil;
import com.obtatix.zhuangjiacrm.widget.CashierInputFilter;
import com.obtatix.zhuangjiacrm.widget.FlowTagLayout;
import com.obtatix.zhuangjiacrm.widget.MyDialog;
import com.obtatix.zhuangjiacrm.widget.NDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.devio.takephoto.model.TImage;
import org.greenrobot.eventbus.EventBus;
import com.obtatix.zhuangjiacrm.config.Constants;

/** 农房编辑 */
public class ReleaseFarmInfoActivity extends BaseSmartRefreshActivity {

	@BindView(R.id.iv_pic) ImageView ivPic;
	@BindView(R.id.tv_location) TextView tvLocation; //房源地址
	@BindView(R.id.et_wholeArea) EditText etWholeArea; //占地面积
	@BindView(R.id.et_houseArea) EditText etHouseArea; //建筑面积(宅基地面积)
	@BindView(R.id.tv_price) TextView tvPrice; //租赁价格
	@BindView(R.id.tv_user_year) TextView tvUserYear; //租赁年限
	@BindView(R.id.tv_pay_way) TextView tvPayWay; //支付方式
	@BindView(R.id.tv_land_warrant) TextView tvLandWarrant; //土地证情况
	@BindView(R.id.tv_room_num) TextView tvRoomNum; //房间数
	@BindView(R.id.tv_people_num) TextView tvPeopleNum; //入住人数
	@BindView(R.id.tv_facility) TextView tvFacility;
	@BindView(R.id.tv_use) TextView tvUse;
	@BindView(R.id.tv_useProperty) TextView tvUseProperty; //土地属性
	@BindView(R.id.tv_house_state) TextView tvHouseState;
	@BindView(R.id.et_contacts_name) EditText etContactsName; //联系人
	@BindView(R.id.et_phone) EditText etPhone; //电话
	@BindView(R.id.ll_zbhj) LinearLayout llZbhj; //周边环境
	@BindView(R.id.ft_zbhj_1) FlowTagLayout ftZbhj1;
	@BindView(R.id.ft_zbhj_2) FlowTagLayout ftZbhj2;
	@BindView(R.id.edt_order_note_text) EditText edt_order_note_text;

	/**
	 * Pipe-joined picture strings as last received from the saved listing or from the picture
	 * screen. mainPic is a single entry that may be an http URL or a local path, and addMapSubmit
	 * and addSource handle those two forms differently.
	 */
	private String mainPic, sourcePics, ownerShips, outSidePics, roundPics;
	private ChooseFarmStateAdapter cfsAdapter;

	/**
	 * Rent text in the unit shown on screen. initData sets it from the stored price divided by
	 * 10000, and the price dialog sets it from typed text. It is parsed as a double for the
	 * average-rent check and sent as price.
	 */
	private String releasePrice; //发布租价
	/**
	 * Lease years kept as text. Each place that sets it also parses it, and a value above 20
	 * switches sourceType and exchanageProperty to the long-lease pair.
	 */
	private String releaseYears; //发布年限
	private String priceUnit = "万元/年"; //价格单位
	private MyDialog mChooseDialog; //选择房源地址
	private SelectAreaAdapter saAdapter;
	private ImageView iv_close;
	private TextView tv_title, tv_area1, tv_area2, tv_area3, tv_area4, tv_area5;
	private RelativeLayout rl_area1, rl_area2, rl_area3, rl_area4, rl_area5;
	/**
	 * Current step of the address picker, from 0 to 4. The item click handler uses it to decide
	 * which list was tapped and which header and codes to fill next.
	 */
	private int selectPos; //已选地址
	private View line1, line2, line3, line4, line5;
	/**
	 * addressData holds the list shown for the current address step. mDataBase keeps the root list
	 * so the first header can restore it without a new request.
	 */
	private ArrayList<AddressEntity.ListBean> addressData = new ArrayList<>();
	private ArrayList<AddressEntity.ListBean> mDataBase = new ArrayList<>();
	/**
	 * parentCode is the code whose children load next. selectCode1 to selectCode4 remember the
	 * parent code of each step's list, so tapping a header reloads that step from its own parent.
	 */
	private String parentCode, selectCode1, selectCode2, selectCode3, selectCode4;
	/**
	 * These are copied into provinceCode and the others only when a village is tapped, so leaving
	 * the picker halfway leaves the committed address as it was.
	 */
	private String provinceCodeNo, cityCodeNo, districtCodeNo, townCodeNo;// 每次选择省市区县最终的一个码
	private String provinceName = "", cityName = "", districtName = "", sellType = "短租";
	private String townName = "";
	private String countryCode, countryName;
	private String fullAddress = "", longitude = "", latitude = ""; // 经度 纬度
	private String wholeArea = "", titleArea = "";
	private String provinceCode = "", cityCode = "", districtCode = "", townCode = "";
	/**
	 * Every dialog here is built on first use and then kept. Each show call binds its listeners
	 * again.
	 */
	private MyDialog mPriceDialog, tipDialog1, tipDialog2, tipDialog3;
	private String priceType; //价格类型
	private MyDialog mYearsDialog;
	private String yearsType; //年限选择类型
	private String payStyle = Constants.PAY_YEAR; //支付方式
	/**
	 * Preset lease years. The index is the type that preset rows one to four pass to setUseYears.
	 */
	private String[] yearArrsStr = {"5", "10", "15", "20"};
	/**
	 * Labels paired by index with payStyleArr. initData maps a stored code to its label, and the
	 * payment dialog maps the chosen index back to a code.
	 */
	private String[] ary1 = {"年付", "一次性付清"};
	private String[] payStyleArr = {Constants.PAY_YEAR, Constants.PAY_ONE};
	/**
	 * Certificate labels. The chosen label itself is stored in certificatesCondition and sent
	 * unchanged.
	 */
	private String[] landWarrantArr = {"产权证", "大队证明", "合同证明", "其他", "无"};
	String[] aryUsePro = {"宅基地", "其他"};
	private MyDialog mPeopleNumDialog, mRoomNumDialog;
	private MyDialog mFarmStateDialog;
	private MyDialog mFacilityDialog;
	private MyDialog mPurposeDialog;
	/**
	 * After the catalog loads, both lists start with a blank DeviceBean. Position 0 is the
	 * custom-entry row that the count dialogs read from an EditText.
	 */
	private List<DeviceBean> peopleNumData = new ArrayList<>();
	private List<DeviceBean> roomNumData = new ArrayList<>();
	/**
	 * Both are replaced by the server's arrays, so the isSelect flags set by initData2 and by the
	 * dialogs live on those server beans.
	 */
	private List<DeviceBean> farmStateData = new ArrayList<>();
	private List<DeviceBean> yongtuData = new ArrayList<>();
	private String useProperty = "";
	private String roomNumber , checkinNumber;
	/**
	 * Scratch reference to the array of the catalog group that findDeviceAll is routing.
	 */
	private List<DeviceBean> facilitiseData = new ArrayList<>();
	private List<DeviceBean> purposeData = new ArrayList<>();
	/**
	 * Facility beans split by second-level name in findDeviceAll. In the facility dialog fData1 is
	 * single choice and fData2 toggles, and both feed deviceCodes.
	 */
	private List<DeviceBean> fData1 = new ArrayList<>();
	private List<DeviceBean> fData2 = new ArrayList<>();
	/**
	 * The same split is used for the zbhj tags: zbhjData1 is single choice and zbhjData2 toggles.
	 * addMapSubmit joins the selected codes of both into roadEnvironmental.
	 */
	private List<DeviceBean> zbhjData1 = new ArrayList<>();
	private List<DeviceBean> zbhjData2 = new ArrayList<>();
	private LabelReleaseAdapter zbhjAdapter1;
	private LabelReleaseAdapter zbhjAdapter2;
	/**
	 * deviceCodes is comma-joined, while useCondition and roadEnvironmental are pipe-joined.
	 * initData2 splits deviceCodes and useCondition with those same separators.
	 */
	private String deviceCodes = "", roadEnvironmental ="", exchanageProperty = "", useCondition = "";
	private String deviceName = "", useConditionName = "";

	/**
	 * Each TImage keeps its path in compressPath. That path is an http URL for a picture already
	 * on the server, or a local file path for a new one.
	 */
	private ArrayList<TImage> mPerimeterPic = new ArrayList<>(); // 周边大图
	private ArrayList<TImage> mInsidePic = new ArrayList<>(); // 室内大图
	private ArrayList<TImage> mOutsidePic = new ArrayList<>(); // 室外大图
	private ArrayList<TImage> mOwnerPic = new ArrayList<>(); // 权属大图

	private String sourceType; //房源性质
	private String titleStr = "", locationStr , usePropertyStr = "";
	private String fyms; //房源描述
	/**
	 * location is the address without the village and becomes the first part of sourceName.
	 * detailAddress adds the village when there is one.
	 */
	private String location = "", detailAddress;
	private String sourceDetailUid, sourceName, sourceCode, houseArea, linkMan, phone;
	/**
	 * GetTokenString sets tokenStr, and every submit sends it. The submit button sets chooseType,
	 * and addSource's success callback reads it to pick the next screen.
	 */
	private String tokenStr, chooseType;
	/**
	 * Area average rent, compared directly against releasePrice. It stays 0 until
	 * findCountryAvgPrice succeeds, and a value of 0 turns the rent warning off.
	 */
	private int avgPrice;
	private String construcStatus, construcStatusName, certificatesCondition;
	private String userCode;
	/**
	 * Geocoder for the picked address. getLonLat replaces it on each pick, and onDestroy releases
	 * the last one.
	 */
	private GeoCoder mSearch;

	private DeviceAllEntity deviceAllEntity;
	/**
	 * Village lookup result from findCountryCode. It stays null until an address is picked in this
	 * session, and while it is null roadEnvironmental is kept out of the submit map.
	 */
	private ResultBean resultEntity;
	private StepSourceDetailEntity ssdEntity;
	private StepSourceDetailEntity.ObjBean mData;

	private InputFilter[] filters;
	@Override public int setLayoutId() {
		return R.layout.activity_release_farm_info;
	}

	@Override public String setTitle() {
		return "发布房源";
	}

	/**
	 * userCode must be read before GetTokenString, which sends it. The token, catalog and detail
	 * requests start back to back and finish in any order. Their callbacks are delivered on the
	 * main thread, so none of them can run before onCreate returns and initView has set up the
	 * fields.
	 */
	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		userCode = SPUtil.getUser().getUser().getUserCode();
		LogUtils.i("userCode === " + userCode);
		sourceCode = getIntent().getStringExtra("sourceCode");
		LogUtils.i("sourceCode === " + sourceCode);
		GetTokenString();
		findDeviceAll();
		initView();

		// Without a sourceCode the form starts empty, and addMapSubmit leaves the sourceCode key
		// out of the map.
		if (!TextUtils.isEmpty(sourceCode)) { //有房源编号进行房源详情接口
			findStepSourceDetail();
		}

	}

	/**
	 * Puts the same input filter on both area fields and keeps titleArea in step with the
	 * footprint field.
	 */
	private void initView() {
		filters = new InputFilter[]{new CashierInputFilter()};
		etHouseArea.setFilters(filters);
		etWholeArea.setFilters(filters);
		//占地面积变化时更新标题中的面积
		etWholeArea.addTextChangedListener(new TextWatcher() {
			@Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			// Only titleArea changes here. sourceName picks up the new area the next time
			// setUseYears, the land-type dialog or the last address step rebuilds it. For example,
			// typing 300 gives "300㎡".
			@Override public void afterTextChanged(Editable s) {
				titleArea = etWholeArea.getText().toString().trim() + "㎡";
			}
		});

	}

	/**
	 * Loads the saved listing for sourceCode. A non-success code only shows the message and leaves
	 * the form empty, while a transport error also closes the screen.
	 */
	private void findStepSourceDetail(){
		showLoading();
		APIService apiService = new RetrofitUtil().create(APIService.class);
		HashMap<String, String> paramsMap1 = new HashMap<>();
		paramsMap1.put("sourceCode",sourceCode);
		apiService.findStepSourceDetail(AppHelper.enCodeParamForRetrofit(paramsMap1), AppHelper.getDeviceId(),
				AppHelper.getVersionName())
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Consumer<BaseResponse>() {
					@Override public void accept(BaseResponse baseResponse) throws Exception {
						dismissLoading();
						if (baseResponse.code == Constants.SUCCESS) {
							// The response data is decrypted before Gson parses it. Every response
							// handler in this class takes the same decode step.
							String s = AESUtils.desAESCode(baseResponse.data);
							LogUtils.i("发布房源详情 数据 === " + s);
							ssdEntity = new Gson().fromJson(s, StepSourceDetailEntity.class);
							mData = ssdEntity.getObj();
							initData();

						} else {
							ToastUtil.show(baseResponse.msg);
						}
					}
				}, new Consumer<Throwable>() {
					@Override public void accept(Throwable throwable) throws Exception {
						dismissLoading();
						ToastUtil.show(throwable.getMessage());
						finish();
					}
				});
	}

	/**
	 * Copies the saved listing into the fields that addMapSubmit later sends and fills the views.
	 * The picture strings are split into the TImage lists, so each saved URL becomes an entry that
	 * addMapSubmit sends back as a URL instead of uploading it again. At its end it calls
	 * initData2, which does nothing if the catalog has not arrived yet.
	 */
	private void initData() {
		mainPic = mData.getMainPic();
		if (!TextUtils.isEmpty(mainPic)){
			Glide.with(this).load(mainPic).into(ivPic);
		}
		sourcePics = mData.getSourcePics();
		if (sourcePics != null){
			addPic(sourcePics,mInsidePic);
		}
		ownerShips = mData.getOwnerShip();
		if (ownerShips != null){
			addPic(ownerShips,mOwnerPic);
		}
		outSidePics = mData.getOutSidePics();
		if (outSidePics != null){
			addPic(outSidePics,mOutsidePic);
		}
		roundPics = mData.getRoundPics();
		if (roundPics != null){
			addPic(roundPics,mPerimeterPic);
		}
		edt_order_note_text.setText(mData.getSourceIntroduce());

		// sourceCode is overwritten with the server's value, and addMapSubmit then sends it so the
		// submit refers to this listing.
		sourceCode = mData.getSourceCode();
		sourceDetailUid = mData.getSourceDetailUid();
		sourceName = mData.getSourceName();
		sourceType = mData.getSourceType();
		// String.valueOf on the stored numbers can produce text such as "120.0". The checks on
		// submit parse the area fields as decimals, so such text passes them.
		houseArea = String.valueOf(mData.getHouseArea());
		wholeArea = String.valueOf(mData.getWholeArea());
		titleArea = wholeArea + "㎡";
		linkMan = mData.getLinkMan();
		phone = mData.getPhone();
		useProperty = mData.getUseProperty();
		// usePropertyStr is the word placed inside sourceName. It stays empty for any other stored
		// land type.
		if ("农村宅基地".equals(useProperty)){
			usePropertyStr= "宅基地";
		}
		latitude = mData.getLatitude();
		longitude = mData.getLongitude();
		payStyle = mData.getPayStyle();
		provinceName = mData.getProvinceName();
		provinceCode = mData.getProvinceCode();
		cityName = mData.getCityName();
		cityCode = mData.getCityCode();
		districtName = mData.getDistrictName();
		districtCode = mData.getDistrictCode();
		townName = mData.getTownName();
		townCode = mData.getTownCode();
		countryName = mData.getCountryName();
		countryCode = mData.getCountryCode();
		construcStatus = mData.getConstrucStatus();
		certificatesCondition = mData.getCertificatesCondition();
		checkinNumber = mData.getCheckinNumber();
		deviceCodes = mData.getDeviceCodes();
		roomNumber = mData.getRoomNumber();
		useCondition = mData.getUseCondition();
		releaseYears = mData.getUseYear();

		//查看均价多少
		if (!TextUtils.isEmpty(countryCode)){
			// The average rent is fetched only when a village code is known. Without one, avgPrice
			// stays 0 and submit skips the rent warning.
			findCountryAvgPrice();
		}

		// The lease length decides the lease kind. For example, 25 years gives "长租" with the first
		// code, and 20 years gives "短租" with the second. Stored decimal text is compared as a
		// number.
		if(Double.parseDouble(releaseYears) > 20){
			sourceType = Constants.SALE_TYPE;
			exchanageProperty = "长租";
		}else{
			sourceType = Constants.SOURCE_TYPE_RENT_FARM_FOR_YEAR;
			exchanageProperty = "短租";
		}

		// For the four names listed, the province is left out of both strings, so the text starts
		// at the city. Here location keeps its spaces, unlike in the address picker, which strips
		// them.
		if (!"北京市".equals(provinceName) && !"天津市".equals(provinceName)
				&& !"上海市".equals(provinceName)
				&& !"重庆市".equals(provinceName)) {
			location =
					provinceName + " " + cityName + " " + districtName + " " + townName;
			if (TextUtils.isEmpty(countryName)) {
				detailAddress =
						provinceName + cityName + districtName + townName;
			} else {
				detailAddress =
						provinceName + cityName + districtName + townName + countryName;
			}
		} else {
			location = cityName + " " + districtName + " " + townName;
			if (TextUtils.isEmpty(countryName)) {
				detailAddress = cityName + districtName + townName;
			} else {
				detailAddress =
						cityName + districtName + townName + countryName;
			}
		}

		useProperty = mData.getUseProperty();
		// In edit mode the location view shows the listing name, not the address.
		tvLocation.setText(sourceName);
		etWholeArea.setText(wholeArea);
		etHouseArea.setText(houseArea);

		priceType = "mianyi_no";
		if (sourceType.equals(Constants.SALE_TYPE)){
			// The stored price is divided by 10000 for display. For example, 35000 becomes "3.5"
			// and 50000 becomes "5.0".
			releasePrice = String.valueOf(mData.getPrice() / 10000.0);
		}else{
			releasePrice = String.valueOf(mData.getPrice() / 10000.0);
		}
		tvPrice.setText(releasePrice + "万元/年");
		tvUserYear.setText(releaseYears);
		// Sets the payment label whose code matches payStyle. If none matches, the view keeps
		// whatever text it had.
		for (int i = 0; i < payStyleArr.length; i++){
			if (payStyle.equals(payStyleArr[i])){
				tvPayWay.setText(ary1[i]);
			}
		}
		if (!TextUtils.isEmpty(mData.getCertificatesCondition())){
			tvLandWarrant.setText(mData.getCertificatesCondition());
		}
		etContactsName.setText(linkMan);
		etPhone.setText(phone);
		useProperty = mData.getUseProperty();
		if (!TextUtils.isEmpty(useProperty)){
			tvUseProperty.setText(useProperty);
		}
		if (!TextUtils.isEmpty(roomNumber)){
			tvRoomNum.setText(roomNumber + "间");
		}
		if (!TextUtils.isEmpty(checkinNumber)){
			tvPeopleNum.setText(checkinNumber + "人");
		}
		//注意获取设施配套等名称等，要在数据回来后进行，否则空指针异常

		initData2();

	}

	/**
	 * Fetches the village's average rent into avgPrice. Failures are silent, so avgPrice keeps its
	 * previous value, which is 0 unless an earlier call succeeded.
	 */
	private void findCountryAvgPrice(){
		RetrofitUtil retrofitUtil = new RetrofitUtil();
		final APIService apiService = retrofitUtil.create(APIService.class);
		HashMap<String, String> paramsMap1 = new HashMap<>();
		paramsMap1.put("countryCode",countryCode);
		apiService
				.findCountryAvgPrice(AppHelper.enCodeParamForRetrofit(paramsMap1),
						AppHelper.getDeviceId(), AppHelper.getVersionName()).subscribeOn(
				Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Consumer<BaseResponse>() {
					@Override public void accept(BaseResponse baseResponse) throws Exception {
						if (baseResponse.code == Constants.SUCCESS) {
							String s = AESUtils.desAESCode(baseResponse.data);
							LogUtils.i("均价多少 = " + s);
							CountryAvgPriceEntity avgPriceEntity = new Gson().fromJson(s,CountryAvgPriceEntity.class);
							avgPrice = avgPriceEntity.getCountry().getAvgPrice();
						}
					}
				}, new Consumer<Throwable>() {
					@Override public void accept(
							Throwable throwable) throws Exception {
					}
				});
	}

	/**
	 * Marks saved codes as selected in the catalog lists and builds the display names, so it needs
	 * both the catalog and the detail. If the catalog arrives first, the call from findDeviceAll
	 * finds no saved codes yet and initData's later call does the work. If the detail arrives
	 * first, initData's call returns at once and the call from findDeviceAll does the work.
	 */
	private void initData2() {

		//注意获取设施配套等名称等，要在数据回来后进行，否则空指针异常
		if (deviceAllEntity != null) {
			if (!TextUtils.isEmpty(deviceCodes)) {
				// For example, deviceCodes "a,b" marks a and b in whichever of fData1 and fData2
				// hold them. The names are joined with commas and the trailing comma is then cut.
				String[] values = deviceCodes.split(",");
				for (int i = 0; i < values.length; i++) {
					for (int j = 0; j < fData1.size(); j++) {
						if (values[i].equals(fData1.get(j).getCode())) {
							fData1.get(j).isSelect = true;
							deviceName = deviceName + fData1.get(j).getName() + ",";
						}
					}
					for (int j = 0; j < fData2.size(); j++) {
						if (values[i].equals(fData2.get(j).getCode())) {
							fData2.get(j).isSelect = true;
							deviceName = deviceName + fData2.get(j).getName() + ",";
						}
					}
				}

				if (deviceName.endsWith(",")) {
					deviceName = deviceName.substring(0, deviceName.length() - 1);
				}
				tvFacility.setText(deviceName);
			}

			if (!TextUtils.isEmpty(useCondition)) {
				// The pipe is escaped because split takes a regular expression. An unescaped "|"
				// would split between every character.
				String[] values = useCondition.split("\\|");
				for (int i = 0; i < values.length; i++) {
					for (int j = 0; j < yongtuData.size(); j++) {
						if (values[i].equals(yongtuData.get(j).getCode())) {
							yongtuData.get(j).isSelect = true;
							useConditionName = useConditionName + yongtuData.get(j).getName() + "|";
						}
					}
				}

				if (useConditionName.endsWith("|")) {
					useConditionName = useConditionName.substring(0, useConditionName.length() - 1);
				}
				tvUse.setText(useConditionName);
			}

			if (!TextUtils.isEmpty(construcStatus)){
				for (int i = 0; i < farmStateData.size(); i++) {
					if (construcStatus.equals(farmStateData.get(i).getCode())){
						farmStateData.get(i).isSelect = true;
						construcStatusName = farmStateData.get(i).getName();
					}
				}
			}
			tvHouseState.setText(construcStatusName);
		}
	}

	/**
	 * One handler for every tappable field. Most cases open a dialog that writes a field and its
	 * label, and btn_submit runs the validation chain.
	 */
	@OnClick({R.id.tv_set_pic, R.id.tv_location, R.id.tv_price, R.id.tv_user_year,
			R.id.tv_pay_way, R.id.tv_land_warrant, R.id.tv_room_num,
			R.id.tv_useProperty,
			R.id.tv_people_num, R.id.tv_facility, R.id.tv_use, R.id.tv_house_state,
			R.id.btn_submit})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.tv_set_pic:
				// Request code 0 is the one onActivityResult checks. The current picture strings
				// are passed so the picture screen starts from them.
				Intent intent = new Intent(this, ReleaseFarmPicActivity.class);
				intent.putExtra("mainPic", mainPic);
				intent.putExtra("sourcePics", sourcePics);
				intent.putExtra("ownerShip", ownerShips);
				intent.putExtra("outSidePics", outSidePics);
				intent.putExtra("roundPics", roundPics);
				startActivityForResult(intent, 0);
				break;
			case R.id.tv_location:
				showChooseAddressDialog();
				break;
			case R.id.tv_price:
				showPriceDialog();
				break;
			case R.id.tv_user_year:
				showYearsDialog();
				break;
			case R.id.tv_pay_way:
				// Index 2 lies past both choices and is used when the label shows neither of them.
				int payPos = 2;
				String payStr = tvPayWay.getText().toString();
				if ("年付".equals(payStr)){
					payPos = 0;
				}else if("一次性付清".equals(payStr)){
					payPos = 1;
				}
				new NDialog(this).setTitle("支付方式")
						.setTitleSize(getResources().getDimensionPixelSize(R.dimen.base16dp))
						.setItems(ary1)
						.setChoosePos(payPos)
						.setItemGravity(Gravity.LEFT)
						.setItemColor(Color.parseColor("#000000"))
						.setAdapter(null)
						.setDividerColor(Color.parseColor("#c1c1c1"))
						.setHasDivider(true)
						.setOnChoiceListener(new NDialog.OnChoiceListener() {
							@Override
							public void onClick(String text, int which) {
								// Positions 0 and 1 map to the two codes, and the label is read
								// from ary1 at the same position.
								if (which == 0){
									payStyle = Constants.PAY_YEAR;
								}else if (which == 1){
									payStyle = Constants.PAY_ONE;
								}
								tvPayWay.setText(ary1[which]);
							}
						})
						.create(300).show();
				break;
			case R.id.tv_land_warrant:
				// Each label maps to its index in landWarrantArr. The value 5, past the last item,
				// is used when no label matches.
				int warrentPos = 0;
				if ("产权证".equals(tvLandWarrant.getText().toString())){
					warrentPos = 0;
				}else if ("大队证明".equals(tvLandWarrant.getText().toString())){
					warrentPos = 1;
				}else if ("合同证明".equals(tvLandWarrant.getText().toString())){
					warrentPos = 2;
				}else if ("其他".equals(tvLandWarrant.getText().toString())){
					warrentPos = 3;
				}else if ("无".equals(tvLandWarrant.getText().toString())){
					warrentPos = 4;
				}else {
					warrentPos = 5;
				}
				new NDialog(this).setTitle("土地证书情况")
						.setTitleSize(getResources().getDimensionPixelSize(R.dimen.base16dp))
						.setItems(landWarrantArr)
						.setChoosePos(warrentPos)
						.setItemGravity(Gravity.LEFT)
						.setItemColor(Color.parseColor("#000000"))
						.setAdapter(null)
						.setDividerColor(Color.parseColor("#c1c1c1"))
						.setHasDivider(true)
						.setOnChoiceListener(new NDialog.OnChoiceListener() {
							@Override
							public void onClick(String text, int which) {
								certificatesCondition = landWarrantArr[which];
								tvLandWarrant.setText(certificatesCondition);
							}
						})
						.create(300).show();
				break;
			case R.id.tv_room_num:
				showRoomNumData();
				break;
			case R.id.tv_people_num:
				showPeopleNumData();
				break;
			case R.id.tv_facility:
				showFacilityDialog();
				break;
			case R.id.tv_use:
			 	showPurposeData();
				break;
			case R.id.tv_useProperty:
				// The chosen label itself becomes useProperty and is sent as is. Submit later
				// compares the label text with the first entry to choose the homestead checks.
				String[] aryUseP = {"农村宅基地", "其他"};
				int usePPos = 2;
				String useStr = tvUseProperty.getText().toString();
				if ("农村宅基地".equals(useStr)) {
					usePPos = 0;
				} else if ("其他".equals(useStr)) {
					usePPos = 1;
				}
				new NDialog(this).setTitle("土地性质")
						.setTitleSize(
								getResources().getDimensionPixelSize(R.dimen.base16dp))
						.setItems(aryUseP)
						.setChoosePos(usePPos)
						.setItemGravity(Gravity.LEFT)
						.setItemColor(Color.parseColor("#000000"))
						.setAdapter(null)
						.setDividerColor(Color.parseColor("#c1c1c1"))
						.setHasDivider(true)
						.setOnChoiceListener(new NDialog.OnChoiceListener() {
							@Override public void onClick(String text, int which) {
								useProperty = aryUseP[which];
								tvUseProperty.setText(aryUseP[which]);


								// Only the first choice sets usePropertyStr. The second choice
								// leaves it as it was.
								if ("农村宅基地".equals(useProperty)) {
									usePropertyStr = "宅基地";
								}
									// The listing name is rebuilt at once. For example, location
									// "AB", the word "宅基地", area "200㎡" and "短租" give
									// "AB宅基地200㎡短租".
									sourceName = location + usePropertyStr + titleArea
											+ exchanageProperty;
									tvLocation.setText(sourceName);
							}
						})
						.create(300)
						.show();

				break;
			case R.id.tv_house_state:
				showFarmStateDialog();
				break;
			case R.id.btn_submit:
				// Marks the request so that addSource's success callback opens the follow-up
				// screen for this button.
				chooseType = "btn_submit";
				// The branch depends on the label text. For the homestead label, both areas must
				// be at most 266 to reach the checks directly, or else the size warning asks
				// first; any other label goes through showTipDialog1. parseArea treats an empty
				// field as 0, so an empty area passes the limit and is caught by the empty checks
				// below. For example, areas of 120 and 300 fail the limit because 300 exceeds 266.
				if ("农村宅基地".equals(tvUseProperty.getText().toString())) {
					//验证建筑面积和占地面积不超过266平米
					if (parseArea(etHouseArea.getText().toString()) <= 266
							&& parseArea(etWholeArea.getText().toString()) <= 266) {
						if (TextUtils.isEmpty(mainPic)) {
							ToastUtil.show("请上传主图");
							return;
						}
						// These loops append compressed paths onto copies of the strings loaded
						// earlier. The copies are only used for the emptiness checks below; the
						// lists actually uploaded are rebuilt from the picture lists in
						// addMapSubmit and addSource.
						String checkRoundPics = roundPics, checkOwnerShips = ownerShips;
						if (mPerimeterPic != null) {
							for (int i = 0; i < mPerimeterPic.size(); i++) {
								if (!TextUtils.isEmpty(mPerimeterPic.get(i).getCompressPath())) {
									checkRoundPics += mPerimeterPic.get(i).getCompressPath() + "|";
								}
							}
						}
						if (TextUtils.isEmpty(checkRoundPics) || checkRoundPics.equals("|")) {
							ToastUtil.show("请添加室外图");
							return;
						}

						if (mOwnerPic != null) {
							for (int i = 0; i < mOwnerPic.size(); i++) {
								if (!TextUtils.isEmpty(mOwnerPic.get(i).getCompressPath())) {
									checkOwnerShips += mOwnerPic.get(i).getCompressPath() + "|";
								}
							}
						}

						if (TextUtils.isEmpty(checkOwnerShips) || checkOwnerShips.equals("|")) {
							ToastUtil.show("请添加权属文件");
							return;
						}

						if (TextUtils.isEmpty(sourceName)) {
							ToastUtil.show("请选择房源地址!");
							return;
						}

						wholeArea = etWholeArea.getText().toString().trim();
						if (TextUtils.isEmpty(wholeArea)) {
							ToastUtil.show("占地面积不能为空!");
							return;
						}

						// Empty and zero are rejected separately. The empty check runs first
						// because parseDouble throws on an empty string.
						if (Double.parseDouble(wholeArea) == 0) {
							ToastUtil.show("占地面积不能为0!");
							return;
						}
						houseArea = etHouseArea.getText().toString().trim();
						if (TextUtils.isEmpty(houseArea)) {
							ToastUtil.show("建筑面积不能为空");
							return;
						} else if (Double.parseDouble(houseArea) == 0) {
							ToastUtil.show("建筑面积不能为0!");
							return;
						} else if (Double.parseDouble(houseArea) > Double.parseDouble(wholeArea)){
							ToastUtil.show("占地面积不能小于建筑面积");
							return;
						}

						// These views hold the labels the dialogs write, so an empty label means
						// that choice was never made.
						if (TextUtils.isEmpty(tvPrice.getText().toString())) {
							ToastUtil.show("租赁价格不能为空");
							return;
						}
						if (TextUtils.isEmpty(tvUserYear.getText().toString())) {
							ToastUtil.show("租赁年限不能为空");
							return;
						}

						if (TextUtils.isEmpty(tvPayWay.getText().toString())) {
							ToastUtil.show("支付方式不能为空");
							return;
						}
						if (TextUtils.isEmpty(tvLandWarrant.getText().toString())) {
							ToastUtil.show("土地证书为空");
							return;
						}
						if (TextUtils.isEmpty(tvUseProperty.getText().toString())) {
							ToastUtil.show("土地性质不能为空");
							return;
						}

						// linkMan and phone are stored in fields here because addMapSubmit reads
						// the fields, not the views.
						linkMan = etContactsName.getText().toString();
						if (TextUtils.isEmpty(linkMan)) {
							ToastUtil.show("联系人不能为空");
							return;
						}
						phone = etPhone.getText().toString();
						if (TextUtils.isEmpty(phone)) {
							ToastUtil.show("电话不能为空");
							return;
						}

						if (!AppHelper.isPhone(phone)) {
							ToastUtil.show("手机号格式不正确!");
							return;
						}
						if (TextUtils.isEmpty(tvFacility.getText().toString())) {
							ToastUtil.show("院落配套不能空");
							return;
						}
						if (TextUtils.isEmpty(tvUse.getText().toString())) {
							ToastUtil.show("适合用途不能空");
							return;
						}

						if (TextUtils.isEmpty(tvPeopleNum.getText().toString())){
							ToastUtil.show("入住人数不能为空");
							return;
						}
						if (TextUtils.isEmpty(tvRoomNum.getText().toString())){
							ToastUtil.show("房间数量不能空");
							return;
						}

						if (TextUtils.isEmpty(tvHouseState.getText().toString())){
							ToastUtil.show("房源状态不能为空");
							return;
						}
						// The rent check runs only when both the average and the entered price are
						// known and non-zero. The price is compared in 万元 against twice the
						// average. For example, with an average of 5, a price of 10.5 triggers the
						// warning.
						if (avgPrice != 0 && !"0".equals(releasePrice)){
							if  (Double.parseDouble(releasePrice) > (avgPrice * 2)){
								showTipDialog2();
								return;
							}
						}
						// Every check passed and the rent is within range, so the map is built and
						// sent without a dialog.
						addMapSubmit();
					}else{
						showTipDialog3();
					}
				} else {
					// Land that is not the homestead label needs confirmation first, and the
					// confirm button repeats these checks itself.
					showTipDialog1();
				}

				break;
		}
	}

	/**
	 * Confirms a submit for land that is not the homestead label, then repeats the submit
	 * handler's full check list. From here the flow can go on to the rent warning or the size
	 * warning. tipDialog1 is dismissed on each path that gets past the checks.
	 */
	private void showTipDialog1(){
		if (tipDialog1 == null) {
			tipDialog1 =
					new MyDialog(ReleaseFarmInfoActivity.this, R.layout.dialog_tip_commen1, Gravity.CENTER,
							true);
		}
		tipDialog1.getWindow()
				.setLayout((int) getResources().getDimension(R.dimen.base284dp),
						WindowManager.LayoutParams.WRAP_CONTENT);
		TextView tvTip = tipDialog1.findViewById(R.id.tv_tip);
		TextView tvCancel = tipDialog1.findViewById(R.id.tv_cancel);
		TextView tvConfirm = tipDialog1.findViewById(R.id.tv_confirm);
		tvTip.setText("您所提交的土地信息为非宅基地，是否继续上传？");
		tvConfirm.setOnClickListener(new View.OnClickListener() {
			@Override public void onClick(View v) {
				if (TextUtils.isEmpty(mainPic)) {
					ToastUtil.show("请上传主图");
					return;
				}
				// As in the submit handler, these copies only feed the emptiness checks.
				String checkRoundPics = roundPics, checkOwnerShips = ownerShips;
				if (mPerimeterPic != null) {
					for (int i = 0; i < mPerimeterPic.size(); i++) {
						if (!TextUtils.isEmpty(mPerimeterPic.get(i).getCompressPath())) {
							checkRoundPics += mPerimeterPic.get(i).getCompressPath() + "|";
						}
					}
				}
				if (TextUtils.isEmpty(checkRoundPics) || checkRoundPics.equals("|")) {
					ToastUtil.show("请添加室外图");
					return;
				}

				if (mOwnerPic != null) {
					for (int i = 0; i < mOwnerPic.size(); i++) {
						if (!TextUtils.isEmpty(mOwnerPic.get(i).getCompressPath())) {
							checkOwnerShips += mOwnerPic.get(i).getCompressPath() + "|";
						}
					}
				}

				if (TextUtils.isEmpty(checkOwnerShips) || checkOwnerShips.equals("|")) {
					ToastUtil.show("请添加权属文件");
					return;
				}

				if (TextUtils.isEmpty(sourceName)) {
					ToastUtil.show("请选择房源地址!");
					return;
				}

				wholeArea = etWholeArea.getText().toString().trim();
				if (TextUtils.isEmpty(wholeArea)) {
					ToastUtil.show("占地面积不能为空!");
					return;
				}

				if (Double.parseDouble(wholeArea) == 0) {
					ToastUtil.show("占地面积不能为0!");
					return;
				}
				houseArea = etHouseArea.getText().toString().trim();
				if (TextUtils.isEmpty(houseArea)) {
					ToastUtil.show("建筑面积不能为空");
					return;
				} else if (Double.parseDouble(houseArea) == 0) {
					ToastUtil.show("建筑面积不能为0!");
					return;
				} else if (Double.parseDouble(houseArea) > Double.parseDouble(wholeArea)){
					ToastUtil.show("占地面积不能小于建筑面积");
					return;
				}

				if (TextUtils.isEmpty(tvPrice.getText().toString())) {
					ToastUtil.show("租赁价格不能为空");
					return;
				}
				if (TextUtils.isEmpty(tvUserYear.getText().toString())) {
					ToastUtil.show("租赁年限不能为空");
					return;
				}

				if (TextUtils.isEmpty(tvPayWay.getText().toString())) {
					ToastUtil.show("支付方式不能为空");
					return;
				}
				if (TextUtils.isEmpty(tvLandWarrant.getText().toString())) {
					ToastUtil.show("土地证书为空");
					return;
				}
				if (TextUtils.isEmpty(tvUseProperty.getText().toString())) {
					ToastUtil.show("土地性质不能为空");
					return;
				}

				linkMan = etContactsName.getText().toString();
				if (TextUtils.isEmpty(linkMan)) {
					ToastUtil.show("联系人不能为空");
					return;
				}
				phone = etPhone.getText().toString();
				if (TextUtils.isEmpty(phone)) {
					ToastUtil.show("电话不能为空");
					return;
				}

				if (!AppHelper.isPhone(phone)) {
					ToastUtil.show("手机号格式不正确!");
					return;
				}
				if (TextUtils.isEmpty(tvFacility.getText().toString())) {
					ToastUtil.show("院落配套不能空");
					return;
				}
				if (TextUtils.isEmpty(tvUse.getText().toString())) {
					ToastUtil.show("适合用途不能空");
					return;
				}

				if (TextUtils.isEmpty(tvPeopleNum.getText().toString())){
					ToastUtil.show("入住人数不能为空");
					return;
				}
				if (TextUtils.isEmpty(tvRoomNum.getText().toString())){
					ToastUtil.show("房间数量不能空");
					return;
				}

				if (TextUtils.isEmpty(tvHouseState.getText().toString())){
					ToastUtil.show("房源状态不能为空");
					return;
				}

				// This path compares avgPriceLoc, taken from releasePrice. If avgPriceLoc is 0, the
				// rent warning is skipped.
				double avgPriceLoc = Double.parseDouble(releasePrice);
				if (avgPrice != 0 && 0 != avgPriceLoc){
					if  (avgPriceLoc> (avgPrice * 2)){
						showTipDialog2();
						tipDialog1.dismiss();
						return;
					}
				}

				// The 266 area check applies on this path too. Areas within it submit directly,
				// and larger ones show the size warning.
				if (parseArea(etHouseArea.getText().toString()) <= 266
						&& parseArea(etWholeArea.getText().toString()) <= 266){
					addMapSubmit();
				}else{
					showTipDialog3();
				}
				tipDialog1.dismiss();
			}
		});
		tvCancel.setOnClickListener(new View.OnClickListener() {
			@Override public void onClick(View v) {
				tipDialog1.dismiss();
			}
		});
		tipDialog1.setCanceledOnTouchOutside(true);
		tipDialog1.show();

	}
	/**
	 * Warns when the rent is more than twice the area average. Confirming goes on to the same 266
	 * area check, so a listing can pass through three dialogs in turn: land type, rent, then size.
	 */
	private void showTipDialog2(){
		if (tipDialog2 == null) {
			tipDialog2 =
					new MyDialog(ReleaseFarmInfoActivity.this, R.layout.dialog_tip_commen1, Gravity.CENTER,
							true);
		}
		tipDialog2.getWindow()
				.setLayout((int) getResources().getDimension(R.dimen.base284dp),
						WindowManager.LayoutParams.WRAP_CONTENT);
		TextView tvTip = tipDialog2.findViewById(R.id.tv_tip);
		TextView tvCancel = tipDialog2.findViewById(R.id.tv_cancel);
		TextView tvConfirm = tipDialog2.findViewById(R.id.tv_confirm);
		tvTip.setText("您所提交的租金信息大于区域均价200%，是否继续上传？");
		tvConfirm.setOnClickListener(new View.OnClickListener() {
			@Override public void onClick(View v) {

				if (parseArea(etHouseArea.getText().toString()) <= 266
						&& parseArea(etWholeArea.getText().toString()) <= 266){
					addMapSubmit();
				}else{
					showTipDialog3();
				}
				tipDialog2.dismiss();
			}
		});
		tvCancel.setOnClickListener(new View.OnClickListener() {
			@Override public void onClick(View v) {
				tipDialog2.dismiss();
			}
		});
		tipDialog2.setCanceledOnTouchOutside(true);
		tipDialog2.show();
	}
	/**
	 * Last confirmation in the chain, for areas above 266. Confirming submits with no further
	 * checks.
	 */
	private void showTipDialog3(){
		if (tipDialog3 == null) {
			tipDialog3 =
					new MyDialog(ReleaseFarmInfoActivity.this, R.layout.dialog_tip_commen1, Gravity.CENTER,
							true);
		}
		tipDialog3.getWindow()
				.setLayout((int) getResources().getDimension(R.dimen.base284dp),
						WindowManager.LayoutParams.WRAP_CONTENT);
		TextView tvTip = tipDialog3.findViewById(R.id.tv_tip);
		TextView tvCancel = tipDialog3.findViewById(R.id.tv_cancel);
		TextView tvConfirm = tipDialog3.findViewById(R.id.tv_confirm);
		tvTip.setText("您所提交的房屋信息“建筑面积/宅基地面积”大于国家宅基地标准面积，是否继续上传？");
		tvConfirm.setOnClickListener(new View.OnClickListener() {
			@Override public void onClick(View v) {
				addMapSubmit();
				tipDialog3.dismiss();
			}
		});
		tvCancel.setOnClickListener(new View.OnClickListener() {
			@Override public void onClick(View v) {
				tipDialog3.dismiss();
			}
		});
		tipDialog3.setCanceledOnTouchOutside(true);
		tipDialog3.show();

	}
	/**
	 * Builds the form map from activity fields and hands it to addSource. The areas, contact name
	 * and phone come from fields, not views, so they hold the values from the last check run or
	 * from initData. The phone is tested again here on that field.
	 */
	private void addMapSubmit() {
		if (TextUtils.isEmpty(phone)) {
			ToastUtil.show("电话不能为空");
			return;
		}

		if (!AppHelper.isPhone(phone)) {
			ToastUtil.show("手机号格式不正确!");
			return;
		}

		HashMap<String, String> map = new HashMap<>();
		map.put("userCode", userCode); //传

		map.put("sourceName", sourceName); //传

		map.put("detailAddress", detailAddress);
		map.put("houseArea", houseArea); //传
		map.put("wholeArea", wholeArea);
		map.put("linkMan", linkMan);
		map.put("phone", phone);
		System.out.println("phonephonephone"+map.get("phone"));
		map.put("useProperty", useProperty);
		map.put("sourceType", sourceType);
		// For the long-lease code the text goes through parseDouble, so "3" is sent as "3.0". For
		// the other code the typed text is sent unchanged.
		if (sourceType.equals(Constants.SALE_TYPE)){
			map.put("price", String.valueOf(Double.parseDouble(releasePrice)
			));//传
		}else{
			map.put("price", releasePrice);//传
		}

		// Only an existing listing carries sourceCode; for a new one the key is left out.
		if (!TextUtils.isEmpty(sourceCode)) { //已有房源编号时传入
			map.put("sourceCode", sourceCode);
		}

		fyms = edt_order_note_text.getText().toString();

		map.put("payStyle", payStyle);
		map.put("provinceName", provinceName); //省名称
		map.put("provinceCode", provinceCode); //省编码

		map.put("cityName", cityName); //市名称
		map.put("cityCode", cityCode); //市编码


		map.put("districtName", districtName); //区名称
		map.put("districtCode", districtCode); //区编码

		map.put("townName", townName); //镇名称
		map.put("townCode", townCode); //镇编码

		map.put("countryName", countryName); //村名称
		map.put("countryCode", countryCode); //村编码

		map.put("exchanageProperty", exchanageProperty);
		map.put("longitude", longitude);
		map.put("latitude", latitude);
		map.put("useYear", releaseYears); //租赁年限
		map.put("construcStatus", construcStatus); //建筑状态
		map.put("certificatesCondition", certificatesCondition); //证书情况

		map.put("checkinNumber", checkinNumber); //入驻数量
		map.put("deviceCodes", deviceCodes); //设施配套编码
		map.put("roomNumber", roomNumber); //房间数量
		map.put("useCondition", useCondition); //适合用途
		map.put("isMyself", "true");

		//获取周边环境字符
		roadEnvironmental = "";
		// Rebuilt from the current tag flags on every submit. The trailing pipe is cut after both
		// lists are joined, so selected codes x and y give "x|y".
		for (int i = 0; i < zbhjData1.size(); i++) {
			if (zbhjData1.get(i).isSelect) {
				roadEnvironmental +=
						zbhjData1.get(i).getCode() + "|";
			}
		}
		for (int i = 0; i < zbhjData2.size(); i++) {
			if (zbhjData2.get(i).isSelect) {
				roadEnvironmental +=
						zbhjData2.get(i).getCode() + "|";
			}
		}
		if (roadEnvironmental.endsWith("|")) {
			roadEnvironmental =
					roadEnvironmental.substring(0, roadEnvironmental.length() - 1);
		}

		// Sent only when the village lookup gave false for statue, the same condition that shows
		// the zbhj section. With no lookup in this session the key is left out.
		if (resultEntity != null && !resultEntity.isStatue()){
			map.put("roadEnvironmental", roadEnvironmental);//传
		}

		// Only URL entries go into these strings. addSource uploads local paths as file parts, so
		// each picture is sent at most one way.
		String insidePics = "";
		if (mInsidePic != null) {
			for (int i = 0; i < mInsidePic.size(); i++) {
				if (mInsidePic.get(i).getCompressPath().startsWith("http")) {
					insidePics += mInsidePic.get(i).getCompressPath() + "|";
				}
			}
		}
		String outsidePics = "";
		if (mOutsidePic != null) {
			for (int i = 0; i < mOutsidePic.size(); i++) {

				if (mOutsidePic.get(i).getCompressPath().startsWith("http")) {
					outsidePics += mOutsidePic.get(i).getCompressPath() + "|";
				}
			}
		}

		String ownerPics = "";
		if (mOwnerPic != null) {
			for (int i = 0; i < mOwnerPic.size(); i++) {
				if (mOwnerPic.get(i).getCompressPath().startsWith("http")) {
					ownerPics += mOwnerPic.get(i).getCompressPath() + "|";
				}
			}
		}

		String perimeterPics = "";
		if (mPerimeterPic != null) {
			for (int i = 0; i < mPerimeterPic.size(); i++) {
				if (mPerimeterPic.get(i).getCompressPath().startsWith("http")) {
					perimeterPics += mPerimeterPic.get(i).getCompressPath() + "|";
				}
			}
		}

		if (insidePics.endsWith("|")) {
			insidePics = insidePics.substring(0, insidePics.length() - 1);
		}
		if (outsidePics.endsWith("|")) {
			outsidePics = outsidePics.substring(0, outsidePics.length() - 1);
		}
		if (ownerPics.endsWith("|")) {
			ownerPics = ownerPics.substring(0, ownerPics.length() - 1);
		}
		if (perimeterPics.endsWith("|")) {
			perimeterPics = perimeterPics.substring(0, perimeterPics.length() - 1);
		}

		// A local main picture is left out here and uploaded as a file in addSource.
		if (!TextUtils.isEmpty(mainPic) && mainPic.startsWith("http")) {
			map.put("mainPic", mainPic);//传
		}
		map.put("sourcePics", insidePics);//传
		map.put("outSidePics", outsidePics);//传
		map.put("ownerShip", ownerPics);

		map.put("roundPics", perimeterPics);
		System.out.println("put.roundPics" + perimeterPics);

		map.put("sourceIntroduce", fyms); //传
		// tokenStr is null if GetTokenString has not succeeded, and it is sent as it is.
		map.put("tokenStr",tokenStr);//传
		addSource(map);
	}

	/**
	 * Fetches a token for userCode into tokenStr. Network failures are silent, and a non-success
	 * code only shows its message.
	 */
	private void GetTokenString(){
		HashMap<String, String> paramsMap = new HashMap<>();
		paramsMap.put("userCode",userCode);
		RetrofitUtil retrofitUtil = new RetrofitUtil();
		final APIService apiService = retrofitUtil.create(APIService.class);
		apiService
				.getTokenStr(AppHelper.enCodeParamForRetrofit(paramsMap),
						AppHelper.getDeviceId(), AppHelper.getVersionName()).subscribeOn(
				Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Consumer<BaseResponse>() {
					@Override public void accept(BaseResponse baseResponse) throws Exception {
						if (baseResponse.code == Constants.SUCCESS) {
							String s = AESUtils.desAESCode(baseResponse.data);
							Gson gson = new Gson();
							// The decrypted JSON is read as a generic map, so tokenStr is the
							// toString of whatever value sits under that key.
							Map<String,Object> getT = gson.fromJson(s, Map.class);
							tokenStr = getT.get("tokenStr").toString();
						} else {
							ToastUtil.show(baseResponse.msg);
						}
					}
				}, new Consumer<Throwable>() {
					@Override public void accept(
							Throwable throwable) throws Exception {
					}
				});
	}
	/**
	 * Sends the form as a multipart map with three text parts: the encoded parameter map, the
	 * device id and the version. It adds one image part for each local picture. Entries that are
	 * empty or already URLs are skipped, since addMapSubmit has put the URLs into the parameter
	 * map.
	 */
	private void addSource(HashMap<String, String> params) {
		showLoading();
		RetrofitUtil retrofitUtil = new RetrofitUtil();
		final APIService apiService = retrofitUtil.create(APIService.class);

		RequestBody versionbody = RequestBody.create(
				MediaType.parse("text/plain"), AppHelper.getVersionName());
		RequestBody databody = RequestBody.create(MediaType.parse("text/plain"),
				AppHelper.enCodeParamForRetrofit(params));
		RequestBody deviceTokenbody = RequestBody.create(MediaType.parse("text/plain"),
				AppHelper.getDeviceId());

		Map<String, RequestBody> maps = new HashMap<>();
		maps.put("data", databody);
		maps.put("deviceToken", deviceTokenbody);
		maps.put("version", versionbody);
		if (!TextUtils.isEmpty(mainPic) && !mainPic.startsWith("http")) {
			RequestBody mainPicbody = RequestBody.create(MediaType.parse("image/*"),
					new File(mainPic));
			// The key places a closing quote and a filename after the part name. If the key is
			// written into a quoted part name, the header then also names the file, here main.png.
			maps.put("mainPicfiles\"; filename=\"main.png", mainPicbody);
		}

		if (mInsidePic != null) {
			for (int i = 0; i < mInsidePic.size(); i++) {
				if (TextUtils.isEmpty(mInsidePic.get(i).getCompressPath())){
					continue;
				}
				if (mInsidePic.get(i).getCompressPath().startsWith("http")) {
					continue;
				}
				RequestBody sourcePicsbody = RequestBody.create(MediaType.parse("image/*"),
						new File(mInsidePic.get(i).getCompressPath()));

				// The index in the file name counts over the whole list, so skipped URL entries
				// leave gaps. For [URL, local, local] the keys end in 1.png and 2.png. Each list
				// has its own prefix, so parts from different lists do not replace each other in
				// the map.
				maps.put("picsfiles\"; filename=\"" + i + ".png", sourcePicsbody);

			}
		}
		if (mOutsidePic != null) {
			for (int i = 0; i < mOutsidePic.size(); i++) {
				if (TextUtils.isEmpty(mOutsidePic.get(i).getCompressPath())){
					continue;
				}
				if (mOutsidePic.get(i).getCompressPath().startsWith("http")) {
					continue;
				}
				RequestBody outSidePicsbody = RequestBody.create(MediaType.parse("image/*"),
						new File(mOutsidePic.get(i).getCompressPath()));

				maps.put("outSidePicsfiles\"; filename=\"" + i + ".png", outSidePicsbody);
			}
		}

		if (mPerimeterPic != null) {
			for (int i = 0; i < mPerimeterPic.size(); i++) {
				if (TextUtils.isEmpty(mPerimeterPic.get(i).getCompressPath())){
					continue;
				}
				if (mPerimeterPic.get(i).getCompressPath().startsWith("http")) {
					continue;
				}
				RequestBody perimeterPicbody = RequestBody.create(MediaType.parse("image/*"),
						new File(mPerimeterPic.get(i).getCompressPath()));

				maps.put("roundPicsfiles\"; filename=\"" + i + ".png", perimeterPicbody);

			}
		}

		if (mOwnerPic != null) {
			for (int i = 0; i < mOwnerPic.size(); i++) {
				if (TextUtils.isEmpty(mOwnerPic.get(i).getCompressPath())){
					continue;
				}
				if (mOwnerPic.get(i).getCompressPath().startsWith("http")) {
					continue;
				}

				RequestBody ownerPicsbody = RequestBody.create(MediaType.parse("image/*"),
						new File(mOwnerPic.get(i).getCompressPath()));

				maps.put("ownerDescfiles\"; filename=\"" + i + ".png", ownerPicsbody);

			}
		}

		apiService.addSource(maps)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Consumer<BaseResponse>() {
					@Override public void accept(BaseResponse baseResponse) throws Exception {
						dismissLoading();
						if (baseResponse.code == Constants.SUCCESS) {
							LogUtils.i("上传资源 ==" + AESUtils.desAESCode(baseResponse.data));
							Gson gson = new Gson();
							String data = AESUtils.desAESCode(baseResponse.data);
							SourceMasterAddVO masterAddVO;
							AddOrUpdateSourceResult sourceResult =
									gson.fromJson(data, AddOrUpdateSourceResult.class);
							masterAddVO = sourceResult.obj; //房源编号等信息

							// The refresh message is posted before any navigation, so it goes out
							// even when no follow-up screen opens.
							MessageEvent messageEvent = new MessageEvent();
							messageEvent.setMessage("myReleaseList");
							EventBus.getDefault().post(messageEvent); //通知刷新我的发布列表
							if (chooseType.equals("btn_submit")){
								// If the server returns an empty source code, nothing more
								// happens: the loading view is gone and the screen stays open.
								if (!masterAddVO.getSourceCode().equals("")){
									Intent intent = new Intent(ReleaseFarmInfoActivity.this,
											PublishFarmMore.class);
									intent.putExtra("sourceCode", masterAddVO.getSourceCode());
									intent.putExtra("sourceName", masterAddVO.getSourceName());
									intent.putExtra("mainPic", masterAddVO.getMainPic());
									intent.putExtra("sourceType", masterAddVO.getSourceType());
									intent.putExtra("useYear", masterAddVO.getUseYear());
									intent.putExtra("price", masterAddVO.getPrice());
									intent.putExtra("houseArea", masterAddVO.getHouseArea());
									intent.putExtra("latitudeHouse", masterAddVO.getLatitude());
									intent.putExtra("longitudeHouse", masterAddVO.getLongitude());


									MyApp.sDB.deleteAll(SourceMasterAddVO.class);
									MyApp.deleteActivity();
									startActivity(intent);
									finish();
								}
							}else{
								Intent intent = new Intent(ReleaseFarmInfoActivity.this,
										PublishFarmScore.class);
								intent.putExtra("sourceCode", masterAddVO.getSourceCode());
								intent.putExtra("price", masterAddVO.getPrice());
								intent.putExtra("houseArea", masterAddVO.getHouseArea());

								startActivity(intent);
								finish();
							}


						} else {
							ToastUtil.show(baseResponse.msg);
						}
					}
				}, new Consumer<Throwable>() {
					// A failed upload keeps the screen and every entered value, so the user can
					// submit again.
					@Override public void accept(Throwable throwable) throws Exception {
						dismissLoading();
						ToastUtil.show(throwable.getMessage());
					}
				});
	}

	/**
	 * Loads all option groups and sends each group, by its type, into the list that the matching
	 * dialog or tag view uses. The count lists gain a blank first item. The zbhj tag views are
	 * bound here because this call is the only source of their data.
	 */
	private void findDeviceAll() {
		showLoading();
		RetrofitUtil retrofitUtil = new RetrofitUtil();
		APIService apiService = retrofitUtil.create(APIService.class);
		HashMap<String, String> paramsMap1 = new HashMap<>();
		apiService.findDeviceAll(AppHelper.enCodeParamForRetrofit(paramsMap1),
				AppHelper.getDeviceId(), AppHelper.getVersionName())
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Consumer<BaseResponse>() {
					@Override public void accept(BaseResponse baseResponse) throws Exception {
						dismissLoading();
						if (baseResponse.code == Constants.SUCCESS) {
							String data = AESUtils.desAESCode(baseResponse.data);
							LogUtils.showLong("配套设施All = " + data);
							deviceAllEntity = new Gson().fromJson(data, DeviceAllEntity.class);
							if (deviceAllEntity != null
									&& deviceAllEntity.getObj() != null
									&& deviceAllEntity.getObj().size() > 0) {
								for (int i = 0; i < deviceAllEntity.getObj().size(); i++) {
									String type = deviceAllEntity.getObj().get(i).getType();
									facilitiseData = deviceAllEntity.getObj().get(i).getArray();
									switch (type) {
										//入住人数
										case Constants.DEVICE_TYPE_PEOPLE:
											// The blank bean takes position 0, which the count
											// dialogs treat as the custom entry.
											DeviceBean bean1 = new DeviceBean();
											peopleNumData.add(bean1);
											peopleNumData.addAll(facilitiseData);
											break;
										//房间数量
										case Constants.DEVICE_TYPE_ROOM_NUM:
											DeviceBean bean2 = new DeviceBean();
											roomNumData.add(bean2);
											roomNumData.addAll(facilitiseData);
											break;
										//房源状况
										case Constants.DEVICE_TYPE_STATE:
											farmStateData = facilitiseData;

											break;
										//适合用途
										case Constants.DEVICE_TYPE_YONGTU:
											yongtuData = facilitiseData;
											break;
										//院落配套
										case Constants.DEVICE_TYPE_PT:
											// Only the two listed second-level names are kept.
											// Beans with any other name are dropped from the
											// facility dialog.
											for (int j = 0; j < facilitiseData.size(); j++) {
												if ("家电".equals(facilitiseData.get(j).getSecondLevelName())){
													fData1.add(facilitiseData.get(j));
												}
												if ("其他".equals(facilitiseData.get(j).getSecondLevelName())){
													fData2.add(facilitiseData.get(j));
												}
											}

											break;
										//周边环境
										case Constants.DEVICE_TYPE_ZBHJ:
											for (int j = 0; j < facilitiseData.size(); j++) {
												if ("山水".equals(facilitiseData.get(j).getSecondLevelName())){
													zbhjData1.add(facilitiseData.get(j));
												}
												if ("其他".equals(facilitiseData.get(j).getSecondLevelName())){
													zbhjData2.add(facilitiseData.get(j));
												}
											}
											zbhjAdapter1 = new LabelReleaseAdapter(ReleaseFarmInfoActivity.this,zbhjData1
													, true);

											// A tap on zbhjData1 clears every flag and then sets
											// the tapped one, which makes a single choice. A tap
											// on zbhjData2 toggles only the tapped flag.
											ftZbhj1.setTagCheckedMode(0);
											ftZbhj1.setAdapter(zbhjAdapter1);
											zbhjAdapter1.setData(zbhjData1);
											ftZbhj1.setOnTagClickListener(new OnTagClickListener() {
												@Override public void onItemClick(FlowTagLayout parent,
														View view, int position) {
													for (int i = 0; i < zbhjData1.size(); i++) {
														zbhjData1.get(i).isSelect = false;
													}
													zbhjData1.get(position).isSelect = true;
													zbhjAdapter1.setData(zbhjData1);
												}
											});

											zbhjAdapter2 = new LabelReleaseAdapter(ReleaseFarmInfoActivity.this,zbhjData2
													, false);

											ftZbhj2.setTagCheckedMode(0);
											ftZbhj2.setAdapter(zbhjAdapter2);
											zbhjAdapter2.setData(zbhjData2);
											ftZbhj2.setOnTagClickListener(new OnTagClickListener() {
												@Override public void onItemClick(FlowTagLayout parent,
														View view, int position) {
													zbhjData2.get(position).isSelect =
															!zbhjData2.get(position).isSelect;
													zbhjAdapter2.setData(zbhjData2);
												}
											});
											break;
									}
								}
							}

							// In edit mode the saved selections are applied once the catalog
							// exists; initData2 describes the ordering.
							if (!TextUtils.isEmpty(sourceCode)) {
								initData2();
							}

						}
					}
				}, new Consumer<Throwable>() {
					@Override public void accept(Throwable throwable) throws Exception {
						dismissLoading();
						// On failure every option list stays empty, so the dialogs open with
						// nothing to choose.
						throwable.printStackTrace();
					}
				});
	}

	/**
	 * Single-choice list for the listing state. The adapter is created once and later opens reuse
	 * it. addMapSubmit sends the tapped item's code, and the label shows its name.
	 */
	private void showFarmStateDialog(){
		if (mFarmStateDialog == null) {
			mFarmStateDialog =
					new MyDialog(this, R.layout.dialog_show_list, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, true);
		}
		mFarmStateDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);

		RecyclerView recyclerView = mFarmStateDialog.findViewById(R.id.recyclerView);
		recyclerView.setLayoutManager(new LinearLayoutManager(this));
		if (cfsAdapter == null) {
			cfsAdapter = new ChooseFarmStateAdapter(this, farmStateData);
		}
		recyclerView.setAdapter(cfsAdapter);
		cfsAdapter.setOnItemClickListener(new OnItemClickListener() {
			@Override public void onClickItem(View view, int position) {
				construcStatus = farmStateData.get(position).getCode();
				construcStatusName = farmStateData.get(position).getName();
				tvHouseState.setText(construcStatusName);
				mFarmStateDialog.dismiss();

			}
		});
		mFarmStateDialog.setCanceledOnTouchOutside(true);
		mFarmStateDialog.show();
	}

	/** 设施 */
	private void showFacilityDialog() {
		// Facility picker with two tag groups over fData1 and fData2. New adapters are made on
		// each open but over the same lists, so flags set earlier, including those from initData2,
		// show as selected. Cancel leaves toggled flags in place; only confirm rebuilds
		// deviceCodes and the label.
		if (mFacilityDialog == null) {
			mFacilityDialog = new MyDialog(this, R.layout.dialog_publish_facility,
					Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, true);
		}
		mFacilityDialog.getWindow()
				.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
		TextView tvHead1 = mFacilityDialog.findViewById(R.id.tv_head1);
		TextView tvHead2 = mFacilityDialog.findViewById(R.id.tv_head2);
		Button btnConfirm = mFacilityDialog.findViewById(R.id.btn_confirm);
		Button btnCancel = mFacilityDialog.findViewById(R.id.btn_cancel);
		FlowTagLayout flowTagLayout1 = mFacilityDialog.findViewById(R.id.flowTagLayout_1);
		FlowTagLayout flowTagLayout2 = mFacilityDialog.findViewById(R.id.flowTagLayout_2);

		LabelReleaseAdapter lrAdapter1 = new LabelReleaseAdapter(this, fData1
				, true);

		flowTagLayout1.setTagCheckedMode(0);
		flowTagLayout1.setAdapter(lrAdapter1); //配套
		lrAdapter1.setData(fData1);
		flowTagLayout1.setOnTagClickListener(new OnTagClickListener() {
			@Override public void onItemClick(FlowTagLayout parent,
					View view, int position) {

				for (int i = 0; i < fData1.size(); i++) {
					fData1.get(i).isSelect = false;
				}
				fData1.get(position).isSelect = true;
				lrAdapter1.setData(fData1);

			}
		});

		LabelReleaseAdapter lrAdapter2 = new LabelReleaseAdapter(this, fData2
				, false);
		flowTagLayout2.setTagCheckedMode(0);
		flowTagLayout2.setAdapter(lrAdapter2); //配套
		lrAdapter2.setData(fData2);
		flowTagLayout2.setOnTagClickListener(new OnTagClickListener() {
			@Override public void onItemClick(FlowTagLayout parent,
					View view, int position) {
				fData2.get(position).isSelect = !fData2.get(position).isSelect;
				lrAdapter2.setData(fData2);
			}
		});


		btnConfirm.setOnClickListener(new View.OnClickListener() {
			@Override public void onClick(View v) {
				// Both strings are reset and rebuilt in list order, fData1 first. Selecting a from
				// fData1 and b and c from fData2 gives codes "a,b,c".
				deviceCodes = "";
				deviceName = "";

				for (int i = 0; i < fData1.size(); i++) {
					if (fData1.get(i).isSelect) {
						deviceCodes +=
								fData1.get(i).getCode() + ",";
						deviceName +=
								fData1.get(i).getName() + ",";
					}
				}


				for (int i = 0; i < fData2.size(); i++) {
					if (fData2.get(i).isSelect) {
						deviceCodes +=
								fData2.get(i).getCode() + ",";
						deviceName +=
								fData2.get(i).getName() + ",";
					}
				}

				if (deviceCodes.endsWith(",")) {
					deviceCodes = deviceCodes.substring(0, deviceCodes.length() - 1);
				}

				if (deviceName.endsWith(",")) {
					deviceName = deviceName.substring(0, deviceName.length() - 1);
				}
				tvFacility.setText(deviceName);
				mFacilityDialog.dismiss();
			}
		});
		btnCancel.setOnClickListener(new View.OnClickListener() {
			@Override public void onClick(View v) {
				mFacilityDialog.dismiss();
			}
		});
		mFacilityDialog.setCanceledOnTouchOutside(true);
		mFacilityDialog.show();


	}

	//适合用途
	private void showPurposeData() {
		// Multi-choice picker for uses. Each tap toggles one flag, and confirm joins the selected
		// codes and names with pipes.
		if (mPurposeDialog == null) {
			mPurposeDialog = new MyDialog(this, R.layout.dialog_publish_yongtu,
					Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, true);
		}
		mPurposeDialog.getWindow()
				.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
		Button btnConfirm = mPurposeDialog.findViewById(R.id.btn_confirm);
		Button btnCancel = mPurposeDialog.findViewById(R.id.btn_cancel);
		FlowTagLayout flowTagLayout1 = mPurposeDialog.findViewById(R.id.flowTagLayout_1);
		LabelReleaseAdapter purposeAdapter = new LabelReleaseAdapter(this, yongtuData
				, false);
		flowTagLayout1.setTagCheckedMode(0);
		flowTagLayout1.setAdapter(purposeAdapter);
		purposeAdapter.setData(yongtuData);
		flowTagLayout1.setOnTagClickListener(new OnTagClickListener() {
			@Override public void onItemClick(FlowTagLayout parent,
					View view, int position) {

				yongtuData.get(position).isSelect = !yongtuData.get(position).isSelect;
				purposeAdapter.setData(yongtuData);
			}
		});
		btnConfirm.setOnClickListener(new View.OnClickListener() {
			@Override public void onClick(View v) {
				useCondition = "";
				useConditionName = "";
				for (int i = 0; i < yongtuData.size(); i++) {
					if (yongtuData.get(i).isSelect) {
						useCondition += yongtuData.get(i).getCode() + "|";
						useConditionName += yongtuData.get(i).getName() + "|";
					}
				}

				// Each appended part ends with a pipe, so a non-empty string always contains one
				// and the cut character is that trailing pipe. For example, "x|y|" becomes "x|y".
				if (!TextUtils.isEmpty(useCondition)){
					if (useCondition.contains("|")){
						useCondition = useCondition.substring(0,useCondition.length()-1);
					}
				}
				if (!TextUtils.isEmpty(useConditionName)){
					if (useConditionName.contains("|")){
						useConditionName = useConditionName.substring(0,useConditionName.length()-1);
					}
				}
				tvUse.setText(useConditionName);
				mPurposeDialog.dismiss();
			}
		});

		btnCancel.setOnClickListener(new View.OnClickListener() {
			@Override public void onClick(View v) {
				mPurposeDialog.dismiss();
			}
		});
		mPurposeDialog.setCanceledOnTouchOutside(true);
		mPurposeDialog.show();

	}

	//发布-房间数量
	private void showRoomNumData() {
		// Room count picker. Position 0 is the custom row: its view is cast to EditText and its
		// text becomes roomNumber. The other rows take the part after the dash in their pic value
		// and show their name; for example, "a-4" gives "4".
		if (mRoomNumDialog == null) {
			mRoomNumDialog = new MyDialog(this, R.layout.dialog_publish_room_num, Gravity.CENTER,
					true);
		}

		mRoomNumDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		RecyclerView recyclerView = mRoomNumDialog.findViewById(R.id.recyclerView);
		recyclerView.setLayoutManager(new LinearLayoutManager(this));
		final PublishChooseRoomNumAdapter roomNumAdapter =
				new PublishChooseRoomNumAdapter(this, roomNumData, "roomNum");

		recyclerView.setAdapter(roomNumAdapter);
		roomNumAdapter.setOnItemClickListener(new OnItemClickListener() {
			@Override public void onClickItem(View view, int position) {
				for (int i = 0; i < roomNumData.size(); i++) {
					roomNumData.get(i).isSelect = false;
				}
				roomNumData.get(position).isSelect = true;
				if (position == 0) { //自定义获取
					roomNumber = ((EditText) view).getText().toString();
					if (!TextUtils.isEmpty(roomNumber)) {
						// The typed number is stored as the custom row's name.
						roomNumData.get(0).setName(roomNumber);
					}
					tvRoomNum.setText(roomNumber + "间");
				} else {
					if (!TextUtils.isEmpty(roomNumData.get(position).getPic())
							&& roomNumData.get(position).getPic().contains("-")) {
						// Only the second piece of the split is used, so "1-2-3" gives "2". A pic
						// without a dash leaves roomNumber as it was.
						roomNumber = roomNumData.get(position).getPic().split("-")[1];
					}
					tvRoomNum.setText(roomNumData.get(position).getName());
				}
				roomNumAdapter.setData(roomNumData);
				mRoomNumDialog.dismiss();
			}
		});
		mRoomNumDialog.setCanceledOnTouchOutside(true);
		mRoomNumDialog.show();
	}

	//发布-入住人数
	private void showPeopleNumData(){
		// Follows showRoomNumData's scheme for occupant counts, on the same layout with its title
		// changed. The result goes to checkinNumber.
		if (mPeopleNumDialog == null) {
			mPeopleNumDialog =
					new MyDialog(this, R.layout.dialog_publish_room_num, Gravity.CENTER,
							true);
		}
		mPeopleNumDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		((TextView) mPeopleNumDialog.findViewById(R.id.tv_title)).setText("入住人数");
		RecyclerView recyclerView = mPeopleNumDialog.findViewById(R.id.recyclerView);
		recyclerView.setLayoutManager(new LinearLayoutManager(this));
		final PublishChooseRoomNumAdapter peopleNumAdapter =
				new PublishChooseRoomNumAdapter(this, peopleNumData, "peopleNum");
		recyclerView.setAdapter(peopleNumAdapter);
		peopleNumAdapter.setOnItemClickListener(new OnItemClickListener() {
			@Override public void onClickItem(View view, int position) {
				for (int i = 0; i < peopleNumData.size(); i++) {
					peopleNumData.get(i).isSelect = false;
				}
				peopleNumData.get(position).isSelect = true;
				if (position == 0) { //自定义获取
					checkinNumber = ((EditText) view).getText().toString();
					if (!TextUtils.isEmpty(checkinNumber)) {
						peopleNumData.get(0).setName(checkinNumber);
					}
					tvPeopleNum.setText(checkinNumber + "人");
				} else {
					if (!TextUtils.isEmpty(peopleNumData.get(position).getPic())
							&& peopleNumData.get(position).getPic().contains("-")) {
						checkinNumber =
								peopleNumData.get(position).getPic().split("-")[1];
					}
					tvPeopleNum.setText(peopleNumData.get(position).getName());
				}
				peopleNumAdapter.setData(peopleNumData);
				mPeopleNumDialog.dismiss();
			}
		});
		mPeopleNumDialog.setCanceledOnTouchOutside(true);
		mPeopleNumDialog.show();
	}

	/**
	 * Replaces all picture state with what the picture screen returned. The four lists are cleared
	 * and rebuilt from the pipe-joined strings, so entries removed there are gone here too. Only
	 * request code 0 with RESULT_OK is handled.
	 */
	@Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (resultCode == RESULT_OK && requestCode == 0) {
			mInsidePic.clear();
			mOwnerPic.clear();
			mOutsidePic.clear();
			mPerimeterPic.clear();
			mainPic = data.getStringExtra("mainPic");
			sourcePics = data.getStringExtra("sourcePics");
			outSidePics = data.getStringExtra("outSidePics");
			roundPics = data.getStringExtra("roundPics");
			ownerShips = data.getStringExtra("ownerShips");

			Glide.with(this).load(mainPic).into(ivPic);

			if (sourcePics != null) {
				addPic(sourcePics,mInsidePic);
			}
			if (ownerShips != null) {
				addPic(ownerShips,mOwnerPic);
			}
			if (outSidePics != null) {
				addPic(outSidePics,mOutsidePic);
			}
			if (roundPics != null) {
				addPic(roundPics,mPerimeterPic);
			}
		}
	}

	/**
	 * Splits a "|"-joined list and appends the parts in order, the order addMapSubmit sends them
	 * back in. For example, "a|b|c" adds a, b, c. An empty string adds nothing. A null string
	 * would throw, which is why the callers check for null first.
	 */
	public void addPic(String paths,ArrayList<TImage> list){

		if (!paths.equals("")) {
			String[] filePaths = paths.split("\\|");
			for (int i = 0; i < filePaths.length; i++) {
				TImage tImage = TImage.of("", TImage.FromType.OTHER);
				tImage.setCompressPath(filePaths[i]);
				list.add(tImage);
			}
		}
	}

	/**
	 * Empty or blank text counts as 0 for the 266 checks. Text that is not a number makes
	 * parseDouble throw.
	 */
	private double parseArea(String text) {
		String value = text.trim();
		return TextUtils.isEmpty(value) ? 0 : Double.parseDouble(value);
	}

	//编辑租金
	private void showPriceDialog() {
		// Rent dialog. Confirming stores the trimmed text in releasePrice and shows it with
		// priceUnit, so "3.5" shows as "3.5万元/年". Empty input only shows a toast and keeps the
		// dialog open.
		if (mPriceDialog == null) {
			mPriceDialog = new MyDialog(this, R.layout.dialog_publish_price, Gravity.CENTER,
					true);
		}
		mPriceDialog.getWindow()
				.setLayout((int) getResources().getDimension(R.dimen.base284dp),
						WindowManager.LayoutParams.WRAP_CONTENT);
		RelativeLayout rl_num = mPriceDialog.findViewById(R.id.rl_num);
		final EditText et_price = mPriceDialog.findViewById(R.id.et_price);
		TextView tv_unit = mPriceDialog.findViewById(R.id.tv_unit);
		RelativeLayout iv_num = mPriceDialog.findViewById(R.id.iv_num);
		//价格
		et_price.setInputType(
				InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);

		priceType = "mianyi_no";
		if (TextUtils.isEmpty("mianyi_no")) {
			priceType = "mianyi_no";
		}

		rl_num.setOnClickListener(new View.OnClickListener() {
			@Override public void onClick(View v) {

				et_price.setCursorVisible(true);
				releasePrice = et_price.getText().toString().trim();
				if (TextUtils.isEmpty(releasePrice)) {
					ToastUtil.show("请填写价格");
					return;
				} else {
					priceType = "mianyi_no";
					tvPrice.setText(releasePrice + priceUnit);
				}
				mPriceDialog.dismiss();
			}
		});
		et_price.setOnClickListener(new View.OnClickListener() {
			@Override public void onClick(View v) {
				et_price.setCursorVisible(true);
			}
		});
		mPriceDialog.setCanceledOnTouchOutside(true);
		mPriceDialog.show();
	}

	//编辑年限
	private void showYearsDialog() {
		// Lease years dialog. The custom row takes typed years, and the four preset rows pass
		// types 0 to 3 into setUseYears, which picks from yearArrsStr.
		if (mYearsDialog == null) {
			mYearsDialog =
					new MyDialog(ReleaseFarmInfoActivity.this, R.layout.dialog_publish_use_year, Gravity.CENTER,
							true);
		}
		mYearsDialog.getWindow()
				.setLayout((int) getResources().getDimension(R.dimen.base284dp),
						WindowManager.LayoutParams.WRAP_CONTENT);
		RelativeLayout rl_num = mYearsDialog.findViewById(R.id.rl_num);
		final RelativeLayout rl_1 = mYearsDialog.findViewById(R.id.rl_1);
		RelativeLayout rl_2 = mYearsDialog.findViewById(R.id.rl_2);
		RelativeLayout rl_3 = mYearsDialog.findViewById(R.id.rl_3);
		RelativeLayout rl_4 = mYearsDialog.findViewById(R.id.rl_4);

		final EditText et_years = mYearsDialog.findViewById(R.id.et_years);

		final ImageView iv_num = mYearsDialog.findViewById(R.id.iv_num);
		final ImageView iv_1 = mYearsDialog.findViewById(R.id.iv_1);
		final ImageView iv_2 = mYearsDialog.findViewById(R.id.iv_2);
		final ImageView iv_3 = mYearsDialog.findViewById(R.id.iv_3);
		final ImageView iv_4 = mYearsDialog.findViewById(R.id.iv_4);
		et_years.setFilters(new InputFilter[]{new CashierInputFilter()});

		rl_num.setOnClickListener(new View.OnClickListener() {
			@Override public void onClick(View v) {
				// The typed years are stored before setUseYears runs, because type -1 makes it
				// keep releaseYears as it is.
				releaseYears = et_years.getText().toString().trim();
				if (TextUtils.isEmpty(releaseYears)) {
					ToastUtil.show("请填写年限");
					return;
				} else {
					setUseYears(iv_1, -1, et_years, iv_num, iv_1, iv_2, iv_3, iv_4);
				}
				mYearsDialog.dismiss();
			}
		});
		et_years.setOnClickListener(new View.OnClickListener() {
			@Override public void onClick(View v) {
				et_years.setCursorVisible(true);
			}
		});
		rl_1.setOnClickListener(new View.OnClickListener() {
			@Override public void onClick(View v) {
				setUseYears(iv_1, 0, et_years, iv_num, iv_1, iv_2, iv_3, iv_4);
				mYearsDialog.dismiss();
			}
		});
		rl_2.setOnClickListener(new View.OnClickListener() {
			@Override public void onClick(View v) {
				setUseYears(iv_2, 1, et_years, iv_num, iv_1, iv_2, iv_3, iv_4);
				mYearsDialog.dismiss();
			}
		});
		rl_3.setOnClickListener(new View.OnClickListener() {
			@Override public void onClick(View v) {
				setUseYears(iv_3, 2, et_years, iv_num, iv_1, iv_2, iv_3, iv_4);
				mYearsDialog.dismiss();
			}
		});
		rl_4.setOnClickListener(new View.OnClickListener() {
			@Override public void onClick(View v) {
				setUseYears(iv_4, 3, et_years, iv_num, iv_1, iv_2, iv_3, iv_4);
				mYearsDialog.dismiss();
			}
		});

		mYearsDialog.setCanceledOnTouchOutside(true);
		mYearsDialog.show();
	}

	/**
	 * Resets the five icons and highlights view. Unless type is -1, it sets releaseYears from the
	 * preset. It then updates the lease kind and rebuilds sourceName. For example, type 3 picks
	 * "20", which is not above 20 and so stays the short-lease pair.
	 */
	public void setUseYears(View view, int type, EditText et_years, View iv1, View iv2,
			View iv3, View iv4, View iv5) {
		((ImageView) iv1).setImageDrawable(getResources().getDrawable(R.drawable.ic_filter_no));
		((ImageView) iv2).setImageDrawable(getResources().getDrawable(R.drawable.ic_filter_no));
		((ImageView) iv3).setImageDrawable(getResources().getDrawable(R.drawable.ic_filter_no));
		((ImageView) iv4).setImageDrawable(getResources().getDrawable(R.drawable.ic_filter_no));
		((ImageView) iv5).setImageDrawable(getResources().getDrawable(R.drawable.ic_filter_no));
		((ImageView) view).setImageDrawable(getResources().getDrawable(R.drawable.ic_filter_yes));
		if (type == -1) {
			yearsType = "select_no";
			et_years.setCursorVisible(true);
		} else {
			yearsType = "select_yes";
			releaseYears = yearArrsStr[type];
			et_years.setCursorVisible(false);
		}

		// This is the same rule as in initData. For example, 15 years gives "短租". Typed decimal
		// text is compared as a number here.
		if(Double.parseDouble(releaseYears) > 20){
			sourceType = Constants.SALE_TYPE;
			exchanageProperty = "长租";
		}else{
			sourceType = Constants.SOURCE_TYPE_RENT_FARM_FOR_YEAR;
			exchanageProperty = "短租";
		}

		// Rebuilt from the current location, land-type word and area. Before an address is picked
		// or a listing is loaded, location is empty, so the name starts with the word or the area.
		sourceName = location + usePropertyStr + titleArea
				+ exchanageProperty;
		tvLocation.setText(sourceName);
		tvUserYear.setText(releaseYears);
	}

	// 根据所选地址获取经纬度
	public void getLonLat() {

		// Geocodes the picked place: the non-empty district, town and village names are joined and
		// searched within cityName. The result arrives later through listener, so longitude and
		// latitude keep their old values until then, and a submit in between sends the old ones.
		String mAddress = "";

		if (!TextUtils.isEmpty(districtName)) {
			mAddress += districtName;
		}
		if (!TextUtils.isEmpty(townName)) {
			mAddress += townName;
		}
		if (!TextUtils.isEmpty(countryName)) {
			mAddress += countryName;
		}

		// 初始化GeoCoder
		if (mSearch != null) {
			// The previous GeoCoder is destroyed before a new one is made, so only one search
			// object exists at a time.
			mSearch.destroy();
		}
		mSearch = GeoCoder.newInstance();
		// 设置地理编码检索监听者
		mSearch.setOnGetGeoCodeResultListener(listener);
		// 发起地理编码请求
		mSearch.geocode(new GeoCodeOption().city(cityName).address(mAddress));
	}

	@Override protected void onDestroy() {
		if (mSearch != null) {
			mSearch.destroy();
			mSearch = null;
		}
		super.onDestroy();
	}

	/**
	 * This class requests only forward geocoding. This listener writes the resulting coordinates
	 * into the fields that addMapSubmit sends.
	 */
	OnGetGeoCoderResultListener listener = new OnGetGeoCoderResultListener() {
		// 地址转经纬度的方法
		@Override public void onGetGeoCodeResult(GeoCodeResult result) {
			if (result != null && result.error == SearchResult.ERRORNO.NO_ERROR) {
				LogUtils.i("检测到了");
			} else {
				LogUtils.i("没有检测到结果");
			}
			if (result.getLocation() != null) {
				// Coordinates are formatted to at most six decimals, with trailing zeros dropped.
				// For example, 116.4073963 becomes "116.407396" and 39.5 stays "39.5".
				DecimalFormat df = new DecimalFormat("#.######");
				longitude = df.format(result.getLocation().longitude);
				latitude =  df.format(result.getLocation().latitude);
			}
		}

		// 经纬度转地址的方法
		@Override public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
			if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
			}
			LogUtils.i("地理编码查询结果" + result.getLocation());
		}
	};

	/**
	 * Five-step address picker that runs from province to village. Each open resets to step 0 and
	 * requests the root list with parent code "0". Each tap fills a header, stores codes and loads
	 * the next step; a tap on step 4 commits everything and closes the dialog.
	 */
	private void showChooseAddressDialog() {
		if (mChooseDialog == null) {
			mChooseDialog = new MyDialog(ReleaseFarmInfoActivity.this, R.layout.dialog_choose_address,
					Gravity.CENTER, true);
			// These view lookups run only when the dialog is first built, and later opens reuse
			// the same views.
			iv_close = mChooseDialog.findViewById(R.id.iv_close);
			tv_title = mChooseDialog.findViewById(R.id.tv_title);
			rl_area1 = mChooseDialog.findViewById(R.id.rl_area1);
			rl_area2 = mChooseDialog.findViewById(R.id.rl_area2);
			rl_area3 = mChooseDialog.findViewById(R.id.rl_area3);
			rl_area4 = mChooseDialog.findViewById(R.id.rl_area4);
			rl_area5 = mChooseDialog.findViewById(R.id.rl_area5);
			tv_area1 = mChooseDialog.findViewById(R.id.tv_area1);
			tv_area2 = mChooseDialog.findViewById(R.id.tv_area2);
			tv_area3 = mChooseDialog.findViewById(R.id.tv_area3);
			tv_area4 = mChooseDialog.findViewById(R.id.tv_area4);
			tv_area5 = mChooseDialog.findViewById(R.id.tv_area5);
			line1 = mChooseDialog.findViewById(R.id.view_line1);
			line2 = mChooseDialog.findViewById(R.id.view_line2);
			line3 = mChooseDialog.findViewById(R.id.view_line3);
			line4 = mChooseDialog.findViewById(R.id.view_line4);
			line5 = mChooseDialog.findViewById(R.id.view_line5);
		}
		selectPos = 0;

		mChooseDialog.getWindow()
				.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
						(int) getResources().getDimension(R.dimen.base455dp));

		RecyclerView recyclerView = mChooseDialog.findViewById(R.id.recyclerView);
		recyclerView.setLayoutManager(new LinearLayoutManager(this));
		tv_title.setText("位置选择");
		tv_area1.setText("请选择");
		tv_area1.setTextColor(getResources().getColor(R.color.green));
		line2.setVisibility(View.VISIBLE);
		line3.setVisibility(View.VISIBLE);
		line4.setVisibility(View.VISIBLE);
		line5.setVisibility(View.VISIBLE);
		tv_area2.setText("请选择");
		tv_area2.setTextColor(getResources().getColor(R.color.green));
		tv_area3.setText("请选择");
		tv_area3.setTextColor(getResources().getColor(R.color.green));
		tv_area4.setText("请选择");
		tv_area4.setTextColor(getResources().getColor(R.color.green));
		tv_area5.setText("请选择");
		tv_area5.setTextColor(getResources().getColor(R.color.green));
		rl_area2.setVisibility(View.INVISIBLE);
		rl_area3.setVisibility(View.INVISIBLE);
		rl_area4.setVisibility(View.INVISIBLE);
		rl_area5.setVisibility(View.INVISIBLE);

		// The adapter is created once and attached to the dialog's list. On later opens it shows
		// the cached root list while the new request is in flight.
		if (saAdapter == null) {
			saAdapter = new SelectAreaAdapter(this, addressData);
			recyclerView.setAdapter(saAdapter);
		} else {
			saAdapter.setData(mDataBase);
		}
		parentCode = "0";
		findAreaByParentCode(parentCode);

		saAdapter.setOnItemClickListener(new OnItemClickListener() {
			@Override public void onClickItem(View view, int position) {
				// Step 0 reads from mDataBase and the later steps read from addressData, which
				// matches the list the adapter was last given.
				if (selectPos == 0) {
					selectCode1 = "0";
					parentCode = mDataBase.get(position).getCode();
					provinceCodeNo = parentCode;
					selectPos = 1;
					tv_area1.setText(mDataBase.get(position).getName());
					tv_area1.setTextColor(getResources().getColor(R.color.black));
					line1.setVisibility(View.GONE);
					rl_area2.setVisibility(View.VISIBLE);
					findAreaByParentCode(parentCode);
				} else if (selectPos == 1) {
					selectCode2 = parentCode;
					parentCode = addressData.get(position).getCode();
					cityCodeNo = parentCode;
					selectPos = 2;
					tv_area2.setText(addressData.get(position).getName());
					tv_area2.setTextColor(getResources().getColor(R.color.black));
					line2.setVisibility(View.GONE);
					rl_area3.setVisibility(View.VISIBLE);
					findAreaByParentCode(parentCode);
				} else if (selectPos == 2) {
					selectCode3 = parentCode;
					parentCode = addressData.get(position).getCode();
					districtCodeNo = parentCode;
					selectPos = 3;
					tv_area3.setText(addressData.get(position).getName());
					tv_area3.setTextColor(getResources().getColor(R.color.black));
					line3.setVisibility(View.GONE);
					rl_area4.setVisibility(View.VISIBLE);
					findAreaByParentCode(parentCode);
				} else if (selectPos == 3) {
					selectCode4 = parentCode;
					parentCode = addressData.get(position).getCode();
					townCodeNo = parentCode;
					selectPos = 4;
					tv_area4.setText(addressData.get(position).getName());
					tv_area4.setTextColor(getResources().getColor(R.color.black));
					line4.setVisibility(View.GONE);
					rl_area5.setVisibility(View.VISIBLE);
					findAreaByParentCode(parentCode);
				} else if (selectPos == 4) {
					// The last step commits the pending codes. It takes the names from the header
					// texts, which hold the tapped names by this point.
					provinceCode = provinceCodeNo;
					cityCode = cityCodeNo;
					districtCode = districtCodeNo;
					townCode = townCodeNo;
					countryCode = addressData.get(position).getCode();
					provinceName = tv_area1.getText().toString();
					cityName = tv_area2.getText().toString();
					districtName = tv_area3.getText().toString();
					townName = tv_area4.getText().toString();
					countryName = addressData.get(position).getName();
					if (!"北京市".equals(provinceName) && !"天津市".equals(provinceName)
							&& !"上海市".equals(provinceName)
							&& !"重庆市".equals(provinceName)) {
						locationStr =
								provinceName + " " + cityName + " " + districtName + " " + townName;
						titleStr = districtName + townName;
						if (TextUtils.isEmpty(countryName)) {
							detailAddress =
									provinceName + cityName + districtName + townName;
						} else {
							detailAddress =
									provinceName + cityName + districtName + townName + countryName;
						}
					} else {
						locationStr = cityName + " " + districtName + " " + townName;
						titleStr = districtName + townName;
						if (TextUtils.isEmpty(countryName)) {
							detailAddress = cityName + districtName + townName;
						} else {
							detailAddress =
									cityName + districtName + townName + countryName;
						}
					}
					// location drops the spaces used for display, so sourceName reads as one run
					// with no spaces.
					location = locationStr.replace(" ", "");
					tvLocation.setText(locationStr);

					sourceName = location + usePropertyStr + titleArea
							+ exchanageProperty;
					// Both calls are asynchronous, so the coordinates and the village lookup
					// arrive after the dialog closes.
					getLonLat();
					findCountryCode();
					mChooseDialog.dismiss();
				}
			}
		});
		iv_close.setOnClickListener(new View.OnClickListener() {
			@Override public void onClick(View v) {
				mChooseDialog.dismiss();
			}
		});

		// Going back to step 0 reuses the cached root list without a request and clears every
		// later header.
		rl_area1.setOnClickListener(new View.OnClickListener() {
			@Override public void onClick(View v) {
				if (tv_area1.getText().toString().equals("请选择")) {
					return;
				}
				selectPos = 0;
				parentCode = selectCode1;
				saAdapter.setData(mDataBase);
				line1.setVisibility(View.VISIBLE);
				line2.setVisibility(View.VISIBLE);
				line3.setVisibility(View.VISIBLE);
				line4.setVisibility(View.VISIBLE);
				line5.setVisibility(View.VISIBLE);
				tv_area1.setText("请选择");
				tv_area1.setTextColor(getResources().getColor(R.color.green));
				tv_area2.setText("请选择");
				tv_area2.setTextColor(getResources().getColor(R.color.green));
				tv_area3.setText("请选择");
				tv_area3.setTextColor(getResources().getColor(R.color.green));
				tv_area4.setText("请选择");
				tv_area4.setTextColor(getResources().getColor(R.color.green));
				tv_area5.setText("请选择");
				tv_area5.setTextColor(getResources().getColor(R.color.green));
				rl_area2.setVisibility(View.INVISIBLE);
				rl_area3.setVisibility(View.INVISIBLE);
				rl_area4.setVisibility(View.INVISIBLE);
				rl_area5.setVisibility(View.INVISIBLE);
			}
		});
		// Headers two to four reload their step from the parent code saved for it and clear the
		// headers after it.
		rl_area2.setOnClickListener(new View.OnClickListener() {
			@Override public void onClick(View v) {
				if (tv_area2.getText().toString().equals("请选择")) {
					return;
				}

				selectPos = 1;
				parentCode = selectCode2;
				findAreaByParentCode(parentCode);

				line2.setVisibility(View.VISIBLE);
				line3.setVisibility(View.VISIBLE);
				line4.setVisibility(View.VISIBLE);
				line5.setVisibility(View.VISIBLE);
				tv_area2.setText("请选择");
				tv_area2.setTextColor(getResources().getColor(R.color.green));
				tv_area3.setText("请选择");
				tv_area3.setTextColor(getResources().getColor(R.color.green));
				tv_area4.setText("请选择");
				tv_area4.setTextColor(getResources().getColor(R.color.green));
				tv_area5.setText("请选择");
				tv_area5.setTextColor(getResources().getColor(R.color.green));
				rl_area3.setVisibility(View.INVISIBLE);
				rl_area4.setVisibility(View.INVISIBLE);
				rl_area5.setVisibility(View.INVISIBLE);
			}
		});
		rl_area3.setOnClickListener(new View.OnClickListener() {
			@Override public void onClick(View v) {
				if (tv_area3.getText().toString().equals("请选择")) {
					return;
				}

				selectPos = 2;
				parentCode = selectCode3;
				findAreaByParentCode(parentCode);

				line3.setVisibility(View.VISIBLE);
				line4.setVisibility(View.VISIBLE);
				line5.setVisibility(View.VISIBLE);
				tv_area3.setText("请选择");
				tv_area3.setTextColor(getResources().getColor(R.color.green));
				tv_area4.setText("请选择");
				tv_area4.setTextColor(getResources().getColor(R.color.green));
				tv_area5.setText("请选择");
				tv_area5.setTextColor(getResources().getColor(R.color.green));
				rl_area4.setVisibility(View.INVISIBLE);
				rl_area5.setVisibility(View.INVISIBLE);
			}
		});
		rl_area4.setOnClickListener(new View.OnClickListener() {
			@Override public void onClick(View v) {
				if (tv_area4.getText().toString().equals("请选择")) {
					return;
				}

				selectPos = 3;
				parentCode = selectCode4;
				findAreaByParentCode(parentCode);

				line4.setVisibility(View.VISIBLE);
				line5.setVisibility(View.VISIBLE);
				tv_area4.setText("请选择");
				tv_area4.setTextColor(getResources().getColor(R.color.green));
				tv_area5.setText("请选择");
				tv_area5.setTextColor(getResources().getColor(R.color.green));
				rl_area5.setVisibility(View.INVISIBLE);
			}
		});
		mChooseDialog.getWindow().setWindowAnimations(R.style.AnimationDialog);
		mChooseDialog.getWindow().setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
		mChooseDialog.setCanceledOnTouchOutside(true);
		mChooseDialog.show();
	}

	/**
	 * Looks up the picked village code. When the result's statue is false, the zbhj section is
	 * shown and addMapSubmit sends roadEnvironmental.
	 */
	private void findCountryCode() {
		showLoading();
		APIService apiService = new RetrofitUtil().create(APIService.class);

		HashMap<String, String> paramsMap = new HashMap<>();
		paramsMap.put("countryCode", countryCode);
		apiService.findCountryCode(AppHelper.enCodeParamForRetrofit(paramsMap),
				AppHelper.getDeviceId(), AppHelper.getVersionName())
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Consumer<BaseResponse>() {
					@Override public void accept(BaseResponse baseResponse) throws Exception {
						dismissLoading();
						if (baseResponse.code == Constants.SUCCESS) {
							String s = AESUtils.desAESCode(baseResponse.data);
							LogUtils.i("是否有村落== " + s);
							resultEntity = new Gson().fromJson(s, ResultBean.class);
							if (resultEntity != null &&
							!resultEntity.isStatue()) { //无村落 才需要显示所需
								llZbhj.setVisibility(View.VISIBLE);
							} else {
								llZbhj.setVisibility(View.GONE);
							}
						}
					}
				}, new Consumer<Throwable>() {
					@Override public void accept(Throwable throwable) throws Exception {
						dismissLoading();
						throwable.printStackTrace();
					}
				});
	}

	/**
	 * 根据父编码获取集合
	 */
	private void findAreaByParentCode(String parentCode) {
		// Loads the children of parentCode into addressData and the adapter. At step 0 the list is
		// also cached as mDataBase. selectPos is read when the response arrives, not when the
		// request was made.
		showLoading();
		APIService apiService = new RetrofitUtil().create(APIService.class);

		HashMap<String, String> paramsMap = new HashMap<>();
		paramsMap.put("parentCode", parentCode);
		apiService.findAreaByParentCode(
				AppHelper.enCodeParamForRetrofit(paramsMap), AppHelper.getDeviceId(),
				AppHelper.getVersionName()).subscribeOn(
				Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Consumer<BaseResponse>() {
					@Override public void accept(BaseResponse baseResponse) throws Exception {
						dismissLoading();
						if (baseResponse.code == Constants.SUCCESS) {
							LogUtils.showLong("s" + AESUtils.desAESCode(baseResponse.data));
							AddressEntity addressEntity =
									new Gson().fromJson(AESUtils.desAESCode(baseResponse.data),
											AddressEntity.class);
							addressData = (ArrayList<AddressEntity.ListBean>) addressEntity.getList();
							if (selectPos == 0) {
								LogUtils.i("base数据==");
								mDataBase = addressData;
							}
							saAdapter.setData(addressData);
						} else {
							ToastUtil.show(baseResponse.msg);
						}
					}
				}, new Consumer<Throwable>() {
					@Override public void accept(Throwable throwable) throws Exception {
						dismissLoading();
						throwable.printStackTrace();
						ToastUtil.show("网络请求失败，请重试");
					}
				});
	}

}
