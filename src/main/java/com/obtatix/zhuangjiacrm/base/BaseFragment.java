/*
 * Provides a fragment base that inflates and binds a subclass layout, offers a loading dialog and
 * keyboard hiding, and sets up a Baidu location client. onCreateView inflates getLayoutId(), binds
 * the views and builds the dialog before calling createView. onActivityCreated configures the
 * client, and startLocation must come after it because the client is created there. A location fix
 * travels from MyLocationListener through mHandler, which writes address data and a default city
 * into static MyApp fields and then calls getAddressSuccess for subclasses.
 */
package com.obtatix.zhuangjiacrm.base;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.obtatix.zhuangjiacrm.MyApp;
import com.obtatix.zhuangjiacrm.baidu.Utils;
import com.obtatix.zhuangjiacrm.utils.LogUtils;
import com.obtatix.zhuangjiacrm.widget.loading.ShapeLoadingDialog;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import com.obtatix.zhuangjiacrm.config.Constants;

public abstract class BaseFragment extends Fragment {
    private ShapeLoadingDialog shapeLoadingDialog;
    Unbinder unbinder;
    private final CompositeDisposable disposables = new CompositeDisposable();

    private double latitude;
    private double longitude;
    private int errorCode;
    private LocationClient mLocationClient;
    private MyLocationListener myListener;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        // Binding happens before createView so the subclass sees its views injected; onDestroy
        // releases this unbinder.
        unbinder = ButterKnife.bind(this, view);
        shapeLoadingDialog = new ShapeLoadingDialog.Builder(getActivity())
                .loadText("加载中...")
                .build();
        createView(container, view, savedInstanceState);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Only configures the client; nothing is located until startLocation is called.
        initLoaction();
    }

    /** Keeps a request so that it is disposed when the fragment is destroyed. */
    protected void addDisposable(Disposable disposable) {
        disposables.add(disposable);
    }

    @Override
    public void onDestroy() {
        disposables.clear();
        if (mLocationClient != null) {
            mLocationClient.unRegisterLocationListener(myListener);
            mLocationClient.stop();
        }
        mHandler.removeCallbacksAndMessages(null);
        unbinder.unbind();
        super.onDestroy();
    }


    public abstract void createView(ViewGroup container, View view, Bundle savedInstanceState);

    public abstract int getLayoutId();

    public void showLoading() {
        if (shapeLoadingDialog != null) {
            shapeLoadingDialog.show();
        }
    }

    public void dismissLoading() {
        if (shapeLoadingDialog != null) {
            // Dismisses only a showing dialog, so a second call does nothing.
            if (shapeLoadingDialog.isShowing()) {
                shapeLoadingDialog.dismiss();
            }
        }
    }

    public void setLoadingText(CharSequence charSequence) {
        if (shapeLoadingDialog != null) {
            shapeLoadingDialog.setLoadingText(charSequence);
        }
    }

    /**
     * 隐藏键盘
     */
    public void hideKeyboard() {
        InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides the keyboard only when the input method is active and a focused view has a window
        // token. getActivity() must be non-null here.
        if (inputMethodManager.isActive() && getActivity().getCurrentFocus() != null) {
            if (getActivity().getCurrentFocus().getWindowToken() != null) {
                inputMethodManager.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    /**
     * Created with the no-argument constructor, so it handles messages on the looper of the thread
     * that builds the fragment.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            BDLocation location = (BDLocation) msg.obj;
            MyApp.province = location.getProvince();
            MyApp.city = location.getCity();
            MyApp.district = location.getDistrict();
            // Drops the first two characters of the address. A null or shorter string gives "".
            String addrStr = location.getAddrStr();
            MyApp.mAddr = addrStr != null && addrStr.length() >= 2 ? addrStr.substring(2, addrStr.length()) : "";
            // A street or number the fix does not know counts as empty, not as "null".
            MyApp.fullAddr = (location.getStreet() == null ? "" : location.getStreet())
                    + (location.getStreetNumber() == null ? "" : location.getStreetNumber());
            // Counts as success when either the province or the city is non-empty.
            MyApp.isLocationSuccess = !TextUtils.isEmpty(MyApp.province) || !TextUtils.isEmpty(MyApp.city);

            // Applies only when the user has not chosen an address. City "重庆市" keeps that city
            // with codes 500000 and 500100000000, while any other or empty city falls back to
            // "北京市" with 110000 and 110100.
            if (!MyApp.isChooseAdd) {
                if (TextUtils.isEmpty(MyApp.city)) {
                    MyApp.locationCity = "北京市";
                    MyApp.provinceCode = Constants.PROVINCECODE_BEIJING;
                    MyApp.cityCode = Constants.CITYCODE_BEIJING;

                } else {
                    if (!MyApp.city.equals("重庆市")) {
                        MyApp.locationCity = "北京市";
                        MyApp.provinceCode = Constants.PROVINCECODE_BEIJING;
                        MyApp.cityCode = Constants.CITYCODE_BEIJING;

                    } else {
                        MyApp.locationCity = MyApp.city;
                        MyApp.provinceCode = Constants.PROVINCECODE_CHONGQING;
                        MyApp.cityCode = Constants.CITYCODE_CHONGQING;
                    }
                }
            }

            // Runs after all MyApp fields are written, so an override can read them.
            getAddressSuccess();
        }
    };

    /**
     * Empty by default; subclasses override these hooks.
     */
    public void getAddressSuccess() {

    }

    public void getAddrSuccess() {

    }

    public void locationSuccess() {

    }

    public void locationFail() {

    }

    /**
     * 定位监听类
     */
    public class MyLocationListener extends BDAbstractLocationListener {

        @Override
        public void onReceiveLocation(com.baidu.location.BDLocation bdLocation) {
            latitude = bdLocation.getLatitude();    //获取纬度信息
            longitude = bdLocation.getLongitude();    //获取经度信息
            LogUtils.i("latitude == " + latitude);
            LogUtils.i("longitude == " + longitude);
            errorCode = bdLocation.getLocType();
            // Network and GPS fixes reach the handler. Every other location type just updates
            // latitude and longitude.
            if (errorCode == BDLocation.TypeNetWorkLocation || errorCode == BDLocation.TypeGpsLocation) {

                Message msg = new Message();
                msg.obj = bdLocation;
                mHandler.sendMessage(msg);

            }

        }
    }

    private void initLoaction() {
        mLocationClient = new LocationClient(getContext());
        myListener = new MyLocationListener();
        mLocationClient.registerLocationListener(myListener);
        LocationClientOption option = new LocationClientOption();

        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        option.setCoorType(Utils.CoorType_BD09LL);
        // A scan span of 0 asks for a single fix rather than periodic updates.
        option.setScanSpan(0);
        option.setOpenGps(true);
        option.setLocationNotify(true);
        option.setIgnoreKillProcess(false);
        option.SetIgnoreCacheException(false);
        // Five minutes in milliseconds: 5 × 60 × 1000 = 300000.
        option.setWifiCacheTimeOut(5 * 60 * 1000);
        option.setEnableSimulateGps(false);
        // Address details are required because the handler reads the province, the city and the
        // address string.
        option.setIsNeedAddress(true);
        mLocationClient.setLocOption(option);
    }

    public void startLocation() {
        // Throws NullPointerException if called before onActivityCreated, since mLocationClient is
        // created there.
        mLocationClient.start();    //启动定位
    }
}
