/*
 * Shows a top-anchored dialog with three linked lists for picking a region in three levels, then
 * hands the choice to the calling activity. Every level is filled by findAreaByParentCode, and the
 * clickLVPosition field decides which list a response fills. A response at 0 fills list one, picks
 * its first row and requests that row's children, which cascades down to list three. Taps on list
 * one or two clear the lower lists and request the tapped row's children. A tap on list three
 * completes mCurChooseBean and passes it to the activity.
 */
package com.obtatix.zhuangjiacrm.utils;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import com.google.gson.Gson;
import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.bean.AddressEntity;
import com.obtatix.zhuangjiacrm.bean.BaseCityBean;
import com.obtatix.zhuangjiacrm.bean.BaseResponse;
import com.obtatix.zhuangjiacrm.config.Constants;
import com.obtatix.zhuangjiacrm.network.APIService;
import com.obtatix.zhuangjiacrm.network.RetrofitUtil;
import com.obtatix.zhuangjiacrm.ui.activity.PublishClueInfo2;
import com.obtatix.zhuangjiacrm.ui.activity.PublishGuestInfo2;
import com.obtatix.zhuangjiacrm.ui.adapter.ChooseAddressAdapter;
import com.obtatix.zhuangjiacrm.widget.MyDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * One instance keeps its lists, adapters and selection across showDialog calls, so reopening shows
 * the last loaded data and choice.
 */
public class PopChooseAddressUtils {

    private ArrayList<AddressEntity.ListBean> mAddress1Data = new ArrayList<>();
    private ArrayList<AddressEntity.ListBean> mAddress2Data = new ArrayList<>();
    private ArrayList<AddressEntity.ListBean> mAddress3Data = new ArrayList<>();
    private ChooseAddressAdapter caAdapter1,caAdapter2,caAdapter3;
    private Activity mActivity;
    private BaseCityBean mCurChooseBean=new BaseCityBean();
    /**
     * Besides recording the last tapped list, this routes each findAreaByParentCode response: 0
     * fills list one, 1 fills list two and 2 fills list three. It is never set back to 0, so the
     * top level is fetched again only while the first load has not succeeded.
     */
    private int clickLVPosition=0;//用于哪个listview被点击了，主要用于根据选中的code查其下一级别数据

    public PopChooseAddressUtils(Activity context){
        mActivity=context;
    }

    public void showDialog() {
        final MyDialog mDialog = new MyDialog(mActivity, R.layout.pop_choose_address_three, Gravity.TOP, true);
        // Full display width and 70% of the display height; on a 1920-pixel-tall display the
        // dialog is 1344 pixels tall.
        mDialog.getWindow().setLayout(mActivity.getWindowManager().getDefaultDisplay().getWidth(), (int) (mActivity.getWindowManager().getDefaultDisplay().getHeight() * 0.7));
        EditText mFollowE = (EditText) mDialog.findViewById(R.id.et_follow);
        ImageView backBtn = mDialog.findViewById(R.id.iv_close);

        ListView lv1 = mDialog.findViewById(R.id.lv_one);
        ListView lv2 = mDialog.findViewById(R.id.lv_two);
        ListView lv3 = mDialog.findViewById(R.id.lv_three);

        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });

        // Adapters are built once per instance, so later dialogs reuse them and new data reaches
        // them only through setData.
        if(caAdapter1==null){
            caAdapter1=new ChooseAddressAdapter(mActivity,mAddress1Data);
        }
        if(caAdapter2==null){
            caAdapter2=new ChooseAddressAdapter(mActivity,mAddress2Data);
        }
        if(caAdapter3==null){
            caAdapter3=new ChooseAddressAdapter(mActivity,mAddress3Data);
        }

        lv1.setAdapter(caAdapter1);
        lv2.setAdapter(caAdapter2);
        lv3.setAdapter(caAdapter3);
        // Runs only before the first successful load and requests the top level with parent code
        // "0", which starts the cascade that fills all three lists.
        if(clickLVPosition==0){
            findAreaByParentCode("0");
        }

        lv1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // Set before the request so that the response fills list two and then cascades
                // into list three.
                clickLVPosition=1;
                String name1=mAddress1Data.get(position).getName();
                String code1=mAddress1Data.get(position).getCode();

                mCurChooseBean.setName1(name1);
                mCurChooseBean.setCode1(code1);
                // Lower levels are cleared in the bean and in the lists so that a second or third
                // choice under the old first choice cannot survive.
                mCurChooseBean.setName2("");
                mCurChooseBean.setCode2("");
                mCurChooseBean.setName3("");
                mCurChooseBean.setCode3("");
                caAdapter1.setClickPos(position);
                mAddress2Data.clear();
                caAdapter2.setData(mAddress2Data);
                mAddress3Data.clear();
                caAdapter3.setData(mAddress3Data);

                findAreaByParentCode(code1);
            }
        });

        lv2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // Routes the response straight to list three, and no further cascade follows.
                clickLVPosition=2;
                String name2=mAddress2Data.get(position).getName();
                String code2=mAddress2Data.get(position).getCode();

                mCurChooseBean.setName2(name2);
                mCurChooseBean.setCode2(code2);
                mCurChooseBean.setName3("");
                mCurChooseBean.setCode3("");
                caAdapter2.setClickPos(position);

                mAddress3Data.clear();
                caAdapter3.setData(mAddress3Data);

                findAreaByParentCode(code2);
            }
        });

        lv3.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                String name3=mAddress3Data.get(position).getName();
                String code3=mAddress3Data.get(position).getCode();

                mCurChooseBean.setName3(name3);
                mCurChooseBean.setCode3(code3);
                caAdapter3.setClickPos(position);
                // Only a tap on list three closes the dialog with a result; the close button
                // discards the choice.
                toPwdDismis(mDialog,mCurChooseBean);
            }
        });

        mDialog.show();
    }

    /**
     * Requests the children of parentCode on an io thread and applies them on the main thread
     * according to clickLVPosition. For levels one and two it auto-selects the first returned row
     * and calls itself with that row's code, so one call at level 0 issues three requests in a
     * row.
     */
    private void findAreaByParentCode(String parentCode){
        RetrofitUtil retrofitUtil = new RetrofitUtil();
        APIService apiService = retrofitUtil.create(APIService.class);
        HashMap<String, String> mapRe = new HashMap<>();
        mapRe.put("parentCode", parentCode);
        final String newData = AppHelper.enCodeParamForRetrofit(mapRe);

        apiService.findAreaByParentCode(newData, AppHelper.getDeviceId(), AppHelper.getVersionName())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse baseResponse) throws Exception {
                        if (baseResponse.code == Constants.SUCCESS) {//成功
                            AESUtils.desAESCode(baseResponse.data);
                            AddressEntity mAddressBean = new Gson().fromJson(AESUtils.desAESCode(baseResponse.data), AddressEntity.class);
                            if(clickLVPosition==2){
                                // The field is replaced by the response's list object, so later
                                // taps on list three read this new list.
                                mAddress3Data= (ArrayList<AddressEntity.ListBean>) mAddressBean.getList();
                                caAdapter3.setData(mAddress3Data);
                            }else if(clickLVPosition==1){
                                mAddress2Data.clear();
                                mAddress2Data= (ArrayList<AddressEntity.ListBean>) mAddressBean.getList();
                                caAdapter2.setData(mAddress2Data,-1);

                                mAddress3Data.clear();
                                caAdapter3.setData(mAddress3Data,-1);

                                //选择列表的第一条作为被选中的key
                                String name2=mAddress2Data.get(0).getName();
                                String code2=mAddress2Data.get(0).getCode();

                                mCurChooseBean.setName2(name2);
                                mCurChooseBean.setCode2(code2);

                                // Advancing to 2 before the recursive request makes its response
                                // fill list three rather than list two again.
                                clickLVPosition=2;
                                findAreaByParentCode(mAddress2Data.get(0).getCode());
                            }else{

                                mAddress1Data.clear();
                                mAddress1Data= (ArrayList<AddressEntity.ListBean>) mAddressBean.getList();
                                caAdapter1.setData(mAddress1Data);
                                //选择列表的第一条作为被选中的key
                                String name1=mAddress1Data.get(0).getName();
                                String code1=mAddress1Data.get(0).getCode();

                                mCurChooseBean.setName1(name1);
                                mCurChooseBean.setCode1(code1);

                                // Advancing to 1 makes the next response fill list two, and that
                                // response in turn advances to 2.
                                clickLVPosition=1;
                                findAreaByParentCode(mAddress1Data.get(0).getCode());
                            }


                        } else {
                            // On a non-success code the lists and clickLVPosition stay as they
                            // were, so the cascade stops at this level.
                            ToastUtil.show(baseResponse.msg);
                        }


                    }
                }, new Consumer<Throwable>() {

                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        // A failed request also leaves clickLVPosition unchanged; a failed initial
                        // load keeps it at 0, so the next showDialog retries.
                        ToastUtil.show("网络请求失败，请重试");
                    }
                });
    }

    /**
     * Dismisses first, then passes mCurChooseBean itself, not a copy, when the activity is a
     * PublishGuestInfo2 or a PublishClueInfo2; any other activity receives nothing.
     */
    private void toPwdDismis(Dialog dialog, BaseCityBean bean) {
        dialog.dismiss();
        if (mActivity instanceof PublishGuestInfo2) {
            ((PublishGuestInfo2) mActivity).setChooseAddress(bean);
        }
        if (mActivity instanceof PublishClueInfo2) {
            ((PublishClueInfo2) mActivity).setChooseAddress(bean);
        }
    }
}
