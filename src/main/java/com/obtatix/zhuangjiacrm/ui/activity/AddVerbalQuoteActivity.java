/*
 * Lets a user view and edit three prices and a remark on the quotation for the customer named by
 * the "customerId" intent extra. onCreate fills the price boxes with built-in defaults. getData
 * then fetches the saved quotation, decrypts and parses it, and initView replaces each price the
 * server returned and sets that price's status label. The step buttons in onClick move the money
 * fields by 50 and rewrite the boxes, while submitData sends the boxes' text, not the fields, and
 * closes the screen on success.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.obtatix.zhuangjiacrm.App;
import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.config.Constants;
import com.obtatix.zhuangjiacrm.javabean.QuotationBean;
import com.obtatix.zhuangjiacrm.javabean.RBResponse;
import com.obtatix.zhuangjiacrm.network.APIFactory;
import com.obtatix.zhuangjiacrm.network.APIService;
import com.obtatix.zhuangjiacrm.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjiacrm.utils.AESUtils;
import com.obtatix.zhuangjiacrm.utils.AppHelper;
import com.obtatix.zhuangjiacrm.utils.SPUitl;
import com.obtatix.zhuangjiacrm.utils.ToastUtil;

import java.util.HashMap;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class AddVerbalQuoteActivity extends SwipeRefreshBaseActivity {

    @BindView(R.id.type_tv1)
    TextView type1;
    @BindView(R.id.type_tv2)
    TextView type2;
    @BindView(R.id.type_tv3)
    TextView type3;
    @BindView(R.id.price_tv1)
    EditText priceTv1;
    @BindView(R.id.price_tv2)
    EditText priceTv2;
    @BindView(R.id.price_tv3)
    EditText priceTv3;
    @BindView(R.id.input_content_et)
    EditText etInput;
    /**
     * Defaults shown before the server answers and kept for any price the server leaves null.
     */
    private double price1 = 1300.00;
    private double price2 = 2000.00;
    private double price3 = 3000.00;
    /**
     * Current amounts the step buttons work from. A price typed into a box is not copied back
     * here, so a later step press starts from this value: typing 1600 and then pressing plus shows
     * 1350.0 when money1 is 1300.0.
     */
    private double money1;
    private double money2;
    private double money3;
    private String userCode = "";
    /**
     * Sent as createBy on save, and stays empty when no local user is stored.
     */
    private String zid = "";
    private String customerId = "";
    /**
     * Set only by a successful getData response, and initView reads it, so initView must not run
     * before that response.
     */
    private QuotationBean.CustomerQuotationDTO customerQuotationDTO;

    @Override
    public int providerLayoutId() {
        return R.layout.activity_add_verbal_quote;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (SPUitl.getLocalUser() == null) {
            zid = "";
        } else {
            zid = SPUitl.getLocalUser().getUser().getZid();
        }
        // Key for both fetching and saving this screen's quotation.
        customerId = getIntent().getStringExtra("customerId");
        // The boxes show the defaults until getData's response arrives, and string concatenation
        // of a double renders 1300.00 as "1300.0".
        money1 = price1;
        money2 = price2;
        money3 = price3;
        priceTv1.setText(money1 + "");
        priceTv2.setText(money2 + "");
        priceTv3.setText(money3 + "");
        getData();
    }

    private void getData() {
        HashMap<String, String> param = new HashMap<>();
        param.put("customerId", customerId);
        APIService api = new APIFactory().create(APIService.class);
        // The request runs on an IO thread and its result arrives on the main thread so views can
        // be updated, with loadFailed handling errors.
        addSubscription(api.selectQuotation(AppHelper.enCodeParamForRetrofit(param), App.deviceId,
                AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        setCancleState();
                        // Only a success code carries usable data: the payload is AES-decrypted,
                        // parsed from JSON, and its customerQuotation drives the views. Any other
                        // code just shows the server's message and leaves the defaults in place.
                        if (rbResponse.code == Constants.SUCCESS) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            QuotationBean bean = new Gson().fromJson(s, QuotationBean.class);
                            Log.d("selecDutiesCalendar--", s);
                            customerQuotationDTO = bean.customerQuotation;
                            initView();
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, loadFailed));
    }

    private void initView() {
        // Prices not quoted yet keep their defaults
        if (customerQuotationDTO.getRoughcastHouse() != null) {
            money1 = customerQuotationDTO.getRoughcastHouse();
        }
        if (customerQuotationDTO.getCleaning() != null) {
            money2 = customerQuotationDTO.getCleaning();
        }
        if (customerQuotationDTO.getBagCheck() != null) {
            money3 = customerQuotationDTO.getBagCheck();
        }
        // The boxes are rewritten after the fetch, so anything typed before the response arrives
        // is replaced.
        priceTv1.setText(money1 + "");
        priceTv2.setText(money2 + "");
        priceTv3.setText(money3 + "");
        // Each label takes one of two texts, chosen by whether the server returned that price.
        if (customerQuotationDTO.getRoughcastHouse() != null) {
            type1.setText("(已报价)");
            type1.setTextColor(getResources().getColor(R.color.color_FF2B1B));
        } else {
            type1.setText("(未报价)");
            type1.setTextColor(getResources().getColor(R.color.color_FF2B1B));
        }
        if (customerQuotationDTO.getCleaning() != null) {
            type2.setText("(已报价)");
            type2.setTextColor(getResources().getColor(R.color.color_FF2B1B));
        } else {
            type2.setText("(未报价)");
            type2.setTextColor(getResources().getColor(R.color.color_FF2B1B));
        }
        if (customerQuotationDTO.getBagCheck() != null) {
            type3.setText("(已报价)");
            type3.setTextColor(getResources().getColor(R.color.color_FF2B1B));
        } else {
            type3.setText("(未报价)");
            type3.setTextColor(getResources().getColor(R.color.color_FF2B1B));
        }
        etInput.setText(customerQuotationDTO.getRemarks());
    }

    /**
     * One handler for back, submit and the six step buttons; each step press updates both the
     * money field and its box.
     */
    @OnClick({R.id.finish_back_img, R.id.submit_tv, R.id.minus_img1, R.id.minus_img2,
            R.id.minus_img3, R.id.add_img1, R.id.add_img2, R.id.add_img3})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.finish_back_img:
                finish();
                break;
            case R.id.submit_tv:
                submitData();
                break;
            // Each step is a fixed 50 with no lower or upper bound, so 27 minus presses from
            // 1300.0 give -50.0.
            case R.id.minus_img1:
                money1 = money1 - 50;
                priceTv1.setText(money1 + "");
                break;
            case R.id.minus_img2:
                money2 = money2 - 50;
                priceTv2.setText(money2 + "");
                break;
            case R.id.minus_img3:
                money3 = money3 - 50;
                priceTv3.setText(money3 + "");
                break;
            case R.id.add_img1:
                money1 = money1 + 50;
                priceTv1.setText(money1 + "");
                break;
            case R.id.add_img2:
                money2 = money2 + 50;
                priceTv2.setText(money2 + "");
                break;
            case R.id.add_img3:
                money3 = money3 + 50;
                priceTv3.setText(money3 + "");
                break;
        }
    }

    /**
     * Sends the text in the price boxes, so an amount typed by hand is submitted as well as one
     * set with the step buttons.
     */
    private void submitData() {
        String content = etInput.getText().toString();
        // Paired with the dismiss call in the response callback.
        showProgress();
        HashMap<String, String> param = new HashMap<>();
        param.put("createBy", zid);
        param.put("customerId", customerId);
        // Values go as shown, e.g. "1300.0" after the step buttons or "1600" as typed.
        param.put("roughcastHouse", priceTv1.getText().toString().trim());
        param.put("cleaning", priceTv2.getText().toString().trim());
        param.put("bagCheck", priceTv3.getText().toString().trim());
        param.put("remarks", content);
        APIService api = new APIFactory().create(APIService.class);
        api.saveQuotation(AppHelper.enCodeParamForRetrofit(param), App.deviceId,
                AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        setCancleState();
                        // On success the decrypted payload is only logged and the screen closes.
                        // On failure the screen stays open with the server's message so the user
                        // can submit again.
                        if (rbResponse.code == Constants.SUCCESS) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            Log.d("selecDutiesCalendar--", s);
                            finish();
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, loadFailed);
    }
}
