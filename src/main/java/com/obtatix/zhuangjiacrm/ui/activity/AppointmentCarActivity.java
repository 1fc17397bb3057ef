/*
 * Books a car for one start hour on a given date, linked to a customer and, for one reason code,
 * to a visit record, then submits the booking to the server. The date, car and first customer come
 * in as Intent extras. A radio group sets the reason code, and three bottom dialogs fill in the
 * visit, start hour and duration that submitData later reads. Each request encodes its map with
 * AppHelper, runs on the io scheduler, returns on the main thread, and decrypts the reply with
 * AESUtils before Gson parses it. The start-hour and duration dialogs share hours, carDuration and
 * newCarList, so each one checks the other's latest pick, whichever is made first.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.obtatix.zhuangjiacrm.App;
import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.config.Constants;
import com.obtatix.zhuangjiacrm.javabean.CarListTimeBean;
import com.obtatix.zhuangjiacrm.javabean.CustomerVisitListBean;
import com.obtatix.zhuangjiacrm.javabean.RBResponse;
import com.obtatix.zhuangjiacrm.listener.OnDeviceItemClickListener;
import com.obtatix.zhuangjiacrm.listener.OnItemClickListener;
import com.obtatix.zhuangjiacrm.network.APIFactory;
import com.obtatix.zhuangjiacrm.network.APIService;
import com.obtatix.zhuangjiacrm.ui.activity.gridview.Model;
import com.obtatix.zhuangjiacrm.ui.adapter.SelectAreaAdapter1;
import com.obtatix.zhuangjiacrm.ui.adapter.SelectNameAdapter;
import com.obtatix.zhuangjiacrm.ui.adapter.TimeAdapter1;
import com.obtatix.zhuangjiacrm.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjiacrm.utils.AESUtils;
import com.obtatix.zhuangjiacrm.utils.AppHelper;
import com.obtatix.zhuangjiacrm.utils.SPUitl;
import com.obtatix.zhuangjiacrm.utils.StringUtils;
import com.obtatix.zhuangjiacrm.utils.ToastUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class AppointmentCarActivity extends SwipeRefreshBaseActivity {
	@BindView(R.id.car_name_tv)
	TextView car_name_tv; //用车人
	@BindView(R.id.relevance_client)
	TextView relevance_client; //关联客户
	@BindView(R.id.visit_ly)
	LinearLayout visitLy;
	@BindView(R.id.visit_tv)
	TextView visitTv; //拜访
	@BindView(R.id.car_time_tv)
	TextView car_timeTv; //用车时间
	@BindView(R.id.car_long_tv)
	TextView car_long_tv; //用车时长
	@BindView(R.id.et_input_content)
	EditText inputEt; //备注
	@BindView(R.id.submit_tv)
	TextView submitTv; //提交
	@BindView(R.id.radio)
	RadioGroup radio;

	/**
	 * Sent as userId with the visit and booking requests; taken from the stored login and left ""
	 * when there is none.
	 */
	private String zid = "";
	private String customerId = "";
	private String carId = "";
	private String customerName = "";
	private String dateStr = "";
	/**
	 * Reason code sent with the booking. It starts at the value rb_1 sets, so a visit record is
	 * required until rb_2 or rb_3 is checked.
	 */
	private String reason = "449900080001";
	/**
	 * Id of the chosen visit record. submitData requires it only under rb_1's code, and it is
	 * cleared whenever the customer changes.
	 */
	private String reasonId = "";
	private String listItemName = "";
	private SelectAreaAdapter1 saAdapter1;
	/**
	 * Built by showDialog2 as dateStr + " " + hour + ":00". It stays "" until a slot is accepted,
	 * and then submitData stops at its parse step.
	 */
	private String startCarDate = "";
	/**
	 * Hours of use, 1 to 12, picked in showDialog3. It is 0 until picked, so a start hour tapped
	 * first is checked with a zero duration.
	 */
	private int carDuration = 0;
	private List<CarListTimeBean.CarListDTO> carListDTOS = new ArrayList<>();
	/**
	 * Copies of the slots from index hours onward whose isSelect is "true". It is rebuilt on each
	 * start-hour tap and then read by showDialog3.
	 */
	private List<CarListTimeBean.CarListDTO> newCarList = new ArrayList<>();
	/**
	 * Hour of the last tapped start slot. It is set before the overlap check, so a rejected tap
	 * still changes it.
	 */
	private int hours = 0;


	@Override
	public int providerLayoutId() {
		return R.layout.activity_appointment_car;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		String username = SPUitl.getLocalUser().getUser().getRealName();
		String phone = SPUitl.getLocalUser().getUser().getPhone();
		// When the real name equals the phone it is shown once; otherwise the name and phone are
		// joined by a space.
		if (username.equals(phone))
			car_name_tv.setText(username);
		else
			car_name_tv.setText(username + " " + phone);

		if (SPUitl.getLocalUser() == null)
			zid = "";
		else
			zid = SPUitl.getLocalUser().getUser().getZid();

		// These extras are null if the caller omits them; getVisitData and submitData read
		// customerId, and the two request methods read carId and dateStr.
		dateStr = getIntent().getStringExtra("dateStr");
		customerId = getIntent().getStringExtra("customerId");
		carId = getIntent().getStringExtra("carId");
		customerName = getIntent().getStringExtra("customerName");

		relevance_client.setText(customerName);

		// Only rb_1 shows the visit row. Switching reasons leaves reasonId as it is, but
		// submitData checks it only under rb_1's code.
		radio.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				switch (checkedId) {
					case R.id.rb_1:
						visitLy.setVisibility(View.VISIBLE);
						reason = "449900080001";
						break;
					case R.id.rb_2:
						visitLy.setVisibility(View.GONE);
						reason = "449900080002";
						break;
					case R.id.rb_3:
						visitLy.setVisibility(View.GONE);
						reason = "449900080003";
						break;
				}
			}
		});


	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Result code 1 returns the picked customer. The visit choice and its label are cleared
		// because they belonged to the previous customer.
		if (1 == resultCode) {
			customerId = data.getStringExtra("customerId");
			customerName = data.getStringExtra("customerName");
			relevance_client.setText(customerName);
			reasonId = "";
			listItemName = "";
			visitTv.setText(listItemName);
		}
	}

	@OnClick({R.id.car_long_tv, R.id.visit_tv, R.id.finish_back_img, R.id.car_time_tv, R.id.relevance_client, R.id.submit_tv})
	public void onClick(View view) {
		Intent intent = null;
		switch (view.getId()) {
			case R.id.finish_back_img:
				finish();
				break;
			case R.id.relevance_client:
				intent = new Intent(this, RelevanceClientActivity.class);
				startActivityForResult(intent, 1);
				break;
			case R.id.submit_tv:
				submitData();
				break;
			case R.id.car_time_tv:
				getCarTimeData();
				break;
			case R.id.car_long_tv:
				// One row per duration, with names "1" to "12", built fresh on each tap.
				listData3 = new ArrayList<>();
				for (int i = 1; i < 13; i++) {
					listData3.add(new Model("" + i, "", ""));
				}
				showDialog3("用车时长", listData3);
				break;
			case R.id.visit_tv:
				getVisitData();
				break;
		}

	}


	private List<Model> listTime = new ArrayList<>();

	private List<Model> listData3;

	/**
	 * The error action of this screen's three requests: it closes the progress state.
	 */
	private final Action1<Throwable> requestFailed = new Action1<Throwable>() {
		@Override
		public void call(Throwable throwable) {
			dismiss();
			setCancleState();
			throwable.printStackTrace();
		}
	};

	private void getCarTimeData() {
		HashMap<String, String> param = new HashMap<>();
		param.put("carId", carId);//每辆车的id
		param.put("date", dateStr);//预约日期

		APIService api = new APIFactory().create(APIService.class);
		// Fetches the car's slots for dateStr. On success the decrypted JSON becomes
		// CarListTimeBean and its carList opens the time dialog; otherwise the server msg is
		// toasted.
		api.carList(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Action1<RBResponse>() {
					@Override
					public void call(RBResponse rbResponse) {
						dismiss();
						setCancleState();
						if (rbResponse.code == Constants.SUCCESS) {
							String s = AESUtils.desAESCode(rbResponse.data);
							CarListTimeBean bean = new Gson().fromJson(s, CarListTimeBean.class);
							carListDTOS = bean.carList;
							Log.d("selecDutiesCalendar--", s);
							showDialog2("用车时间", carListDTOS);
						} else {
							ToastUtil.show(rbResponse.msg);
						}
					}
				}, requestFailed);
	}

	private List<CustomerVisitListBean.VisitRecordsListDTO> listDTOS = new ArrayList<>();

	private void getVisitData() {
		// Visit records are listed per customer, so nothing is requested until one is linked.
		if (TextUtils.isEmpty(customerId)) {
			ToastUtil.show("请选择关联客户！");
			return;
		}
		HashMap<String, String> param = new HashMap<>();
		param.put("userId", zid);
		param.put("customerId", customerId);
		param.put("type", "visit");

		APIService api = new APIFactory().create(APIService.class);
		api.customerVisitList(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType,
				App.userCode)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Action1<RBResponse>() {
					@Override
					public void call(RBResponse rbResponse) {
						dismiss();
						setCancleState();
						if (rbResponse.code == Constants.SUCCESS) {
							String s = AESUtils.desAESCode(rbResponse.data);
							CustomerVisitListBean bean = new Gson().fromJson(s, CustomerVisitListBean.class);
							listDTOS = bean.visitRecordsList;
							Log.d("selecDutiesCalendar--", s);
							// The dialog opens only with a record, and only when at least one
							// record has a status other than 1.
							if (listDTOS.size() > 0) {
								// If every record has status 1, neither the dialog nor a toast
								// appears.
								for (int i = 0; i < listDTOS.size(); i++) {
									if (1 != listDTOS.get(i).getStatus()) {
										showDialog1("拜访次数", listDTOS);
										return;
									}
								}
							} else {
								ToastUtil.show("暂无可选拜访,请去录入拜访！");
							}
						} else {
							ToastUtil.show(rbResponse.msg);
						}
					}
				}, requestFailed);
	}


	private void submitData() {
		// Parsing and then formatting pads the hour: with hour 9 the text ending " 9:00" is sent
		// ending " 09:00".
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
		Date date = null;
		try {
			date = new Date();
			// With startCarDate still "" the parse throws, so the catch asks for a time and
			// nothing is sent.
			date = simpleDateFormat.parse(startCarDate);
		} catch (ParseException e) {
			e.printStackTrace();
			ToastUtil.show("请选择用车时间！");
			return;
		}
		String today2 = simpleDateFormat.format(date);


		// Under rb_1's code a visit record must be chosen; the other two reasons skip this check.
		if ("449900080001".equals(reason) && TextUtils.isEmpty(reasonId)) {
			ToastUtil.show("你暂无合适的拜访记录！");
		} else {
			String remarks = inputEt.getText().toString();
			// The progress is closed by dismiss in both the success callback and requestFailed.
			showProgress();


			HashMap<String, String> param = new HashMap<>();
			param.put("userId", zid);
			param.put("customerId", customerId);
			param.put("carId", carId);
			param.put("reason", reason);
			param.put("reasonId", reasonId);
			param.put("startCarDate", today2);
			param.put("carDuration", carDuration + "");
			param.put("remarks", remarks);

			APIService api = new APIFactory().create(APIService.class);
			api.carReservationAdd(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType,
					App.requestType, App.userCode)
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
								// The screen closes only after the server accepts the booking; on
								// failure it stays open with the fields kept.
								finish();
							} else {
								ToastUtil.show(rbResponse.msg);
							}
						}
					}, requestFailed);
		}
	}

	/**
	 * A row tap sets reasonId at once, marks it in the adapter and builds the label. OK only
	 * copies the label to visitTv, so Cancel keeps a tapped reasonId without showing it.
	 */
	private void showDialog1(String title, final List<CustomerVisitListBean.VisitRecordsListDTO> listData) {
		final Dialog dialog = new Dialog(this, R.style.DialogTheme);
		View view = View.inflate(this, R.layout.dialog_bottom_lv, null);
		RecyclerView dataLv = (RecyclerView) view.findViewById(R.id.data_lv);
		TextView titleNameTv = (TextView) view.findViewById(R.id.title_name_tv);

		dialog.setContentView(view);
		Window window = dialog.getWindow();
		window.setGravity(Gravity.BOTTOM);
		window.setWindowAnimations(R.style.main_menu_animStyle);
		window.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		dialog.show();
		titleNameTv.setText(title);
		saAdapter1 = new SelectAreaAdapter1(this, listData);
		dataLv.setLayoutManager(new LinearLayoutManager(this));
		dataLv.setAdapter(saAdapter1);
		saAdapter1.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onClickItem(View v, int position) {
				reasonId = listData.get(position).getId();
				saAdapter1.setPosition(reasonId);

				String time = listData.get(position).getPlanVisitDate();
				// The label counts from 1, so the row at position 0 reads "第1次拜访".
				int number = position + 1;
				listItemName = StringUtils.timedate2(time) + " 第" + number + "次拜访";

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
				visitTv.setText(listItemName);
				dialog.dismiss();
			}
		});
	}

	private void showDialog2(String title, List<CarListTimeBean.CarListDTO> listData) {
		final Dialog dialog = new Dialog(this, R.style.DialogTheme);
		View view = View.inflate(this, R.layout.dialog_bottom_lv, null);
		RecyclerView dataLv = (RecyclerView) view.findViewById(R.id.data_lv);
		TextView titleNameTv = (TextView) view.findViewById(R.id.title_name_tv);

		dialog.setContentView(view);
		Window window = dialog.getWindow();
		window.setGravity(Gravity.BOTTOM);
		window.setWindowAnimations(R.style.main_menu_animStyle);
		window.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		dialog.show();
		titleNameTv.setText(title);
		TimeAdapter1 saAdapter2 = new TimeAdapter1(this, listData);
		dataLv.setLayoutManager(new LinearLayoutManager(this));
		dataLv.setAdapter(saAdapter2);
		saAdapter2.setOnDeviceItemClickListener(new OnDeviceItemClickListener() {
			@Override
			public void onClickItem(View v, int position, String result) {
				// The tapped slot's hour is reused as a list index, so the scan covers entries
				// from index hours to the end of listData.
				hours = listData.get(position).getHours();
				newCarList.clear();
				for (int k = hours; k < listData.size(); k++) {

					if ("true".equals(listData.get(k).getIsSelect())) {
						CarListTimeBean.CarListDTO carListDTO = new CarListTimeBean.CarListDTO();
						carListDTO.setHours(listData.get(k).getHours());
						carListDTO.setIsSelect(listData.get(k).getIsSelect());
						newCarList.add(carListDTO);
					}
				}

				// Only the first copied entry decides the result. With hours 9, carDuration 3 and
				// a first entry at hour 11, endHour 12 > 11 is rejected and startCarDate keeps its
				// old value. With carDuration 2, 11 > 11 fails, so "dateStr 9:00" is stored.
				if (newCarList.size() > 0) {
					int endHour = carDuration + hours;
					for (int j = 0; j < newCarList.size(); j++) {
						if (endHour > newCarList.get(0).getHours()) {
							ToastUtil.show("当前时间段不可选！");
							return;
						} else {
							startCarDate = dateStr + " " + listData.get(position).getHours() + ":00";
						}
					}
				} else {
					// With no matching entries after the tapped hour, any start hour is accepted.
					startCarDate = dateStr + " " + listData.get(position).getHours() + ":00";
				}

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
				// OK shows whatever startCarDate holds, which may still be an earlier accepted
				// slot after a rejected tap.
				car_timeTv.setText(startCarDate);
				dialog.dismiss();
			}
		});
	}

	/**
	 * Runs the same end-hour check as showDialog2, but against the last tapped start hour. This
	 * lets a duration chosen after the start hour be refused.
	 */
	private void showDialog3(String title, List<Model> listData) {
		final Dialog dialog = new Dialog(this, R.style.DialogTheme);
		View view = View.inflate(this, R.layout.dialog_bottom_lv, null);
		RecyclerView dataLv = (RecyclerView) view.findViewById(R.id.data_lv);
		TextView titleNameTv = (TextView) view.findViewById(R.id.title_name_tv);

		dialog.setContentView(view);
		Window window = dialog.getWindow();
		window.setGravity(Gravity.BOTTOM);
		window.setWindowAnimations(R.style.main_menu_animStyle);
		window.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		dialog.show();
		titleNameTv.setText(title);
		SelectNameAdapter adapter = new SelectNameAdapter(this, listData);
		dataLv.setLayoutManager(new LinearLayoutManager(this));
		dataLv.setAdapter(adapter);
		adapter.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onClickItem(View v, int position) {

				if (newCarList.size() > 0) {
					// The row name holds the digits "1".."12", so the valueOf call cannot fail on
					// these rows. Note that carDuration is changed only after the check passes.
					int picked = Integer.valueOf(listData.get(position).getName());
					// start hour plus duration must not pass the first entry of newCarList
					int endHour = picked + hours;
					for (int j = 0; j < newCarList.size(); j++) {
						if (endHour > newCarList.get(0).getHours()) {
							ToastUtil.show("当前时间段不可选！");
							return;
						} else {
							carDuration = Integer.valueOf(listData.get(position).getName());
						}
					}
				} else {
					// With newCarList empty, because no start hour was tapped or none followed it,
					// any of the 12 durations is accepted.
					carDuration = Integer.valueOf(listData.get(position).getName());
				}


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
				// OK shows the last accepted duration, or "0个小时" if none was accepted.
				car_long_tv.setText(carDuration + "个小时");
				dialog.dismiss();
			}
		});
	}

}
