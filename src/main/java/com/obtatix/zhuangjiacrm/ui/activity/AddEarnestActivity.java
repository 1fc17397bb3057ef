/*
 * Records a customer activity with pictures and a note: the intent supplies the customer details
 * and an activity-type code, and the code picks the screen's title and picture label. Tapping a
 * grid cell opens a camera/album dialog, and each result lands in takeSuccess, which puts the new
 * images first in the list and calls uploadFile at once. A successful upload rebuilds mOnePic
 * through addPic from server urls, so uploaded entries hold an http url as compress path while a
 * trailing placeholder holds an empty one. Submitting joins only the http urls with "|" and posts
 * them with the typed text, closing the screen on success.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.os.Bundle;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.obtatix.zhuangjiacrm.App;
import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.config.Constants;
import com.obtatix.zhuangjiacrm.javabean.RBResponse;
import com.obtatix.zhuangjiacrm.javabean.SourceRoomListBean;
import com.obtatix.zhuangjiacrm.javabean.UpFileBean;
import com.obtatix.zhuangjiacrm.listener.OnItemClickListener;
import com.obtatix.zhuangjiacrm.network.APIFactory;
import com.obtatix.zhuangjiacrm.network.APIService;
import com.obtatix.zhuangjiacrm.ui.adapter.PublishOptionalAdapter1;
import com.obtatix.zhuangjiacrm.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjiacrm.utils.AESUtils;
import com.obtatix.zhuangjiacrm.utils.AppHelper;
import com.obtatix.zhuangjiacrm.utils.SPUitl;
import com.obtatix.zhuangjiacrm.utils.ToastUtil;
import com.obtatix.zhuangjiacrm.widget.CardDialog;
import com.obtatix.zhuangjiacrm.widget.MyGridLayoutManager;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.devio.takephoto.model.TImage;
import org.devio.takephoto.model.TResult;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class AddEarnestActivity extends SwipeRefreshBaseActivity {
    @BindView(R.id.finish_back_img)
    ImageView backImg;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.client_name)
    TextView client_name;
    @BindView(R.id.client_phone1)
    TextView client_phone1;
    @BindView(R.id.client_phone2)
    TextView client_phone2;
    @BindView(R.id.address_tv)
    TextView addressTv;
    @BindView(R.id.et_input_content)
    EditText et_input_content;
    @BindView(R.id.pic_rlv)
    RecyclerView picLv;
    @BindView(R.id.remark_title_tv)
    TextView remark_title_tv;
    @BindView(R.id.submit_tv)
    TextView submitTv;

    /**
     * Upper limit on pictures in the grid; once nine real pictures are present the placeholder is
     * removed or not added.
     */
    private static final int DEFAULT_NUM = 9;
    private PublishOptionalAdapter1 oneAdapter;
    private CardDialog cardDialog;
    /**
     * Records which grid opened the dialog; takeSuccess acts only on 1, the value the picture
     * grid's click sets.
     */
    private int showType;
    private String path="";
    private int PHOTO_CAMERA=103;
    /**
     * Shared by the adapter, the upload and the submit: real pictures first, then at most one
     * placeholder whose compress path is empty.
     */
    private ArrayList<TImage> mOnePic = new ArrayList<>();//图片
    private String zid;

    private String customerId="",customerName="",mobilePhone="",mobilePhoneBak="",address="",
                    customerToHousingVideo,customerToHousingPic;
    private String activityType="";//活动类型

    @Override
    public int providerLayoutId() {
        return R.layout.activity_add_earnest;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without a logged-in user the creator id stays empty and is still sent as createBy on
        // submit.
        if(null == SPUitl.getLocalUser()){
            zid = "";
        } else {
            zid = SPUitl.getLocalUser().getUser().getZid();//登录人id
        }
        customerId = getIntent().getStringExtra("customerId");//客户id
        customerName = getIntent().getStringExtra("customerName");//客户名称
        mobilePhone  = getIntent().getStringExtra("mobilePhone");//客户电话1
        mobilePhoneBak = getIntent().getStringExtra("mobilePhoneBak");//客户电话2
        address = getIntent().getStringExtra("address");//客户地址
        activityType = getIntent().getStringExtra("activityType");//活动类型
        // Comparing on the literal keeps a missing activityType extra from throwing; a code that
        // matches none of the six leaves the layout's own title and label.
        if("449900010015".equals(activityType)){
            titleTv.setText("新增设计合约");
            remark_title_tv.setText("添加合约图片");
        }else if("449900010014".equals(activityType)){
            titleTv.setText("新增定金");
            remark_title_tv.setText("添加定金凭证图片");
        }else if("449900010016".equals(activityType)){
            titleTv.setText("新增方案");
            remark_title_tv.setText("添加方案图片");
        }else if("449900010017".equals(activityType)){
            titleTv.setText("新增施工");
            remark_title_tv.setText("添加施工图片");
        }else if("449900010018".equals(activityType)){
            titleTv.setText("新增报价单");
            remark_title_tv.setText("添加报价单图片");
        }else if("449900010019".equals(activityType)){
            titleTv.setText("新增施工签约");
            remark_title_tv.setText("添加施工签约图片");
        }

        client_name.setText(customerName);
        client_phone1.setText(mobilePhone);
        client_phone2.setText(mobilePhoneBak);
        addressTv.setText(address);

        //图片显示相关设置
        TImage timage = TImage.of("", TImage.FromType.OTHER);
        timage.setCompressPath("");
        // The list is empty at this point, so the check passes and the grid starts with only the
        // placeholder cell.
        if (mOnePic.size() != DEFAULT_NUM) {
            mOnePic.add(timage);
        }
        picLv.setLayoutManager(new MyGridLayoutManager(this,3));
        oneAdapter = new PublishOptionalAdapter1(mOnePic);
        // Set after the MyGridLayoutManager above, so this three-column manager is the one the
        // list uses; vertical scrolling is switched off for it.
        picLv.setLayoutManager(new GridLayoutManager(this, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        picLv.setAdapter(oneAdapter);
        oneAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View v, int position) {
                showType = 1;
                // Number still allowed from the album: nine minus the real pictures, where the +1
                // cancels the placeholder counted in size() when the last entry is one; e.g. 3 real
                // plus placeholder gives 9 - 4 + 1 = 6.
                showCardDialog(DEFAULT_NUM - mOnePic.size() + (endsWithPlaceholder() ? 1 : 0));
            }
        });

        //监听
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //提交
        submitTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitData();
            }
        });
    }

    /**************************提交数据****************************/

    private void submitData(){
        // Reset first so that a second submit does not append to the string left by uploadFile or
        // by an earlier submit.
        customerToHousingPic = "";
        if (mOnePic != null){
            for (int i=0; i<mOnePic.size(); i++){
                if (!TextUtils.isEmpty(mOnePic.get(i).getCompressPath())){
                    // Only server urls are sent; a local picture whose upload failed or never ran
                    // stays in the grid but is left out of img.
                    if (mOnePic.get(i).getCompressPath().startsWith("http"))
                        customerToHousingPic += mOnePic.get(i).getCompressPath() + "|";
                }
            }
        }
        // Drops the trailing separator, so "u1|u2|" becomes "u1|u2"; with no uploaded pictures,
        // img is sent as an empty string.
        if(!TextUtils.isEmpty(customerToHousingPic)&&customerToHousingPic.endsWith("|")){
            customerToHousingPic=customerToHousingPic.substring(0, customerToHousingPic.length() - 1);
        }

        String content = et_input_content.getText().toString();
        showProgress();

        HashMap<String, String> param=new HashMap<>();
        param.put("createBy",zid);
        param.put("customerId",customerId);
        param.put("activityType",activityType);
        param.put("img",customerToHousingPic);
        param.put("content",content);

        APIService api= new APIFactory().create(APIService.class);

        // The params are packed into one value by enCodeParamForRetrofit and sent with the device
        // and user fields from App; the request runs on the io scheduler and its result is handled
        // on the main thread.
        api.addActivity(
                AppHelper.enCodeParamForRetrofit(param),
                App.deviceId,
                AppHelper.getVersionName(),
                App.phoneType,
                App.requestType,
                App.userCode
                ).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.
                        mainThread()).subscribe(new Action1<RBResponse>() {
            @Override
            public void call(RBResponse rbResponse) {
                dismiss();
                setCancleState();
                // On success the decrypted data is only logged before the screen closes; otherwise
                // the server message is shown and the screen stays open for another try.
                if (rbResponse.code == Constants.SUCCESS) {
                    String s=AESUtils.desAESCode(rbResponse.data);
                    Log.d("selecDutiesCalendar--",s);
                    finish();
                }else {
                    ToastUtil.show(rbResponse.msg);
                }
            }
        }, throwable -> {
            // Errors hide the progress and are passed to loadError with the picture list as the
            // view.
            dismiss();
            loadError(picLv, throwable);
        });
    }

    /***************************相关操作方法***************************/
    //拍照或相册对话框
    private void showCardDialog(Integer num) {
        cardDialog =new CardDialog(this);
        cardDialog.show();
        cardDialog.setOnBottomItemClickListener((v, position) ->{
            switch (position) {
                case 0://拍照
                    takePhoto();
                    cardDialog.dismiss();
                    break;
                case 1://打开相册
                    if (null!=num){
                        takeAlbum(num,false);
                    }else {
                        takeAlbum();
                    }
                    cardDialog.dismiss();
                    break;
                case 2://取消
                    cardDialog.dismiss();
                    break;
            }
        });
    }

    /**
     * 相机选择相关回调
     */
    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);
        switch (showType){
            case 1:
                // New images go to the front. Trace: eight real pictures plus the placeholder make
                // nine entries; one new image makes ten with the placeholder last, so the
                // placeholder is removed, leaving nine real pictures and no add cell.
                mOnePic.addAll(0,result.getImages());
                if (mOnePic.size() == DEFAULT_NUM + 1 && endsWithPlaceholder()) {
                    mOnePic.remove(mOnePic.size() - 1);
                }
                oneAdapter.setData(mOnePic);
                // Every pick triggers an upload at once, so the list holds local paths only until
                // the upload reply rebuilds it.
                uploadFile("customerToHousingPic");
                break;
        }
    }

    /***************************上传图片************************************/
    //图片或视频上传
    private UpFileBean upFileBean;
    private void uploadFile(final String type) {
        showProgress();
        // Without a local user nothing is uploaded and the login screen opens; the just-picked
        // local images stay in the list.
        if(null==SPUitl.getLocalUser()){
            dismiss();
            AppHelper.showLogin(this);
        }else{
            APIService api=new APIFactory().create(APIService.class);
            HashMap<String, String> param=new HashMap();

            param.put("sourceCode",App.sourceCode);
            param.put("type",type);
            RequestBody deviceToken = RequestBody.create(
                    MediaType.parse("text/plain"), App.deviceId);
            RequestBody version = RequestBody.create(
                    MediaType.parse("text/plain"), AppHelper.getVersionName());
            RequestBody data = RequestBody.create(
                    MediaType.parse("text/plain"),AppHelper.enCodeParamForRetrofit(param));

            Map<String,RequestBody> map=new HashMap<>();
            map.put("deviceToken", deviceToken);
            map.put("data", data);
            map.put("version", version);
            if (mOnePic != null){
                // Rebuilt here from the pictures that already hold an http url, in reverse list
                // order (the order addPic reverses); new local files go into the request instead,
                // and the server url returned by the upload is appended below.
                customerToHousingPic = "";
                for (int i=mOnePic.size()-1; i>=0; i--){
                    if (!TextUtils.isEmpty(mOnePic.get(i).getCompressPath())){
                        if (!mOnePic.get(i).getCompressPath().startsWith("http")){
                            RequestBody file = RequestBody.create(
                                    MediaType.parse("image/*"),new File(mOnePic.get(i).getCompressPath()));
                            // The key carries a quote and a filename so that the multipart part is
                            // named after the index, for example 0.png for the first entry; using
                            // the index also keeps each local file's key distinct in the map.
                            map.put("file\"; filename=\""+i+".png",file);
                        }else{
                            // already uploaded pictures keep their server url in the compress path
                            customerToHousingPic += mOnePic.get(i).getCompressPath() + "|";
                        }
                    }
                }
            }

            api.saveFile(map).
                    subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(rbResponse -> {
                        dismiss();
                        String str= AESUtils.desAESCode(rbResponse.data);
                        Log.d("相册返回数据","str-->"+str);
                        if (rbResponse.code == Constants.SUCCESS) {
                            upFileBean= new Gson().fromJson(str, UpFileBean.class);
                            new SourceRoomListBean.sourceRoomListDTO();
                            // The reply is matched against the type sent in the request; any other
                            // type leaves the list as it was.
                            if ("customerToHousingPic".equals(upFileBean.type)){
                                // Trace: [new, u1, u2, placeholder] gives "u2|u1|", plus the
                                // returned url X makes "u2|u1|X"; addPic reverses this to [X, u1,
                                // u2, placeholder], which keeps the old order with the new picture
                                // first.
                                mOnePic.clear();
                                customerToHousingPic += upFileBean.imgServerUrl;
                                addPic(customerToHousingPic,mOnePic);
                                oneAdapter.notifyDataSetChanged();
                            }
                        }else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }, throwable -> {
                        // On failure the list keeps the local entries that takeSuccess added, and
                        // submitData will leave them out.
                        dismiss();
                        loadError(picLv, throwable);
                    });
        }
    }

    // Whether the last entry is the add-picture placeholder, whose compress path is empty.
    private boolean endsWithPlaceholder() {
        // An empty list counts as having no placeholder, so the index lookup is never reached for
        // it.
        return !mOnePic.isEmpty() && TextUtils.isEmpty(mOnePic.get(mOnePic.size() - 1).getCompressPath());
    }

    /**
     * 图片显示设置
     *
     */
    public void addPic(String pic,ArrayList<TImage> picList){
        // An empty string adds nothing, not even the placeholder, so a list the caller has cleared
        // stays empty.
        if(!pic.equals("")){
            String[] sourcePicsAry = pic.split("\\|");
            // Walks the split urls from last to first, so "a|b" becomes [b, a, placeholder]; the
            // placeholder, added only below nine pictures, goes last so the add-picture cell stays
            // at the end of the grid.
            for (int i=sourcePicsAry.length-1;i>-1;i--){
                TImage timage = TImage.of("", TImage.FromType.OTHER);
                timage.setCompressPath(sourcePicsAry[i]);
                picList.add(timage);
            }
            // With nine urls the list holds nine pictures and no add cell; with eight it holds
            // eight pictures plus the placeholder, which makes nine entries.
            if (sourcePicsAry.length < DEFAULT_NUM) {
                TImage timage = TImage.of("", TImage.FromType.OTHER);
                timage.setCompressPath("");
                picList.add(timage);
            }
        }
    }

}
