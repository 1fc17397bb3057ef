/*
 * Lets the user attach up to nine visit photos and a remark to one customer and submit them as an
 * activity record. The grid is backed by mOnePic, whose last entry is a blank TImage acting as the
 * add tile while there is room. Picking images runs takeSuccess, which uploads at once through
 * uploadFile, and the server reply rebuilds mOnePic from URLs. saveData then sends only entries
 * whose path is already an http URL, so pictures whose upload failed are left out of the record.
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
import com.obtatix.zhuangjiacrm.config.Constants;

public class PlanActivity extends SwipeRefreshBaseActivity {
    @BindView(R.id.finish_back_img)
    ImageView backImg;
    @BindView(R.id.et_input_content)
    EditText remarksEt;
    @BindView(R.id.pic_rlv)
    RecyclerView picLv;
    @BindView(R.id.submit_tv)
    TextView submit_tv;
    /**
     * Id of the logged-in user, sent as createBy; stays empty when no local user is stored.
     */
    private String zid="";
    private String customerId="";
    private String path = "";
    private CardDialog cardDialog;
    private int PHOTO_CAMERA = 103;
    private PublishOptionalAdapter1 oneAdapter;
    /**
     * Entries with an http compress path are on the server, other non-empty paths are local files,
     * and an empty path marks the add tile.
     */
    private ArrayList<TImage> mOnePic = new ArrayList<>();
    private UpFileBean upFileBean;
    /**
     * Pipe-separated picture URLs, rebuilt by uploadFile from the server reply and again by
     * saveData before submitting.
     */
    private String customerToHousingPic;
    private String customerToHousingVideo;
    private String pic;
    private String remarks;
    private String remark="";
    private String longitude;
    private String latitude;
    private String address = "";//地址
    /**
     * takeSuccess only handles value 1; with any other value it adds nothing to the grid.
     */
    private int showType;//上传类型 1：上传图片
    /**
     * Maximum number of real pictures; the add tile is dropped once this many are present.
     */
    private final static int DEFAULT_NUM = 9;
    @Override
    public int providerLayoutId() {
        return R.layout.activity_plan;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (SPUitl.getLocalUser() == null) {
            zid = "";
        } else {
            zid = SPUitl.getLocalUser().getUser().getZid();
        }
        customerId = getIntent().getStringExtra("customerId");

        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //到访照片
        TImage timage = TImage.of("", TImage.FromType.OTHER);
        timage.setCompressPath("");
        // mOnePic is still empty at this point, so the grid always starts with just the add tile.
        if (mOnePic.size() != DEFAULT_NUM) {
            mOnePic.add(timage);
        }
        picLv.setLayoutManager(new MyGridLayoutManager(this, 3));
        oneAdapter = new PublishOptionalAdapter1(mOnePic);
        picLv.setLayoutManager(new GridLayoutManager(this, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        picLv.setAdapter(oneAdapter);
        // 图片条目点击事件，添加图片
        oneAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View v, int position) {
                showType=1;
                // Passes the free slots, counting the add tile as one: with only the tile (size 1)
                // it is 9 - 1 + 1 = 9, with four pictures plus the tile (size 5) it is 5.
                showCardDialog(DEFAULT_NUM - (mOnePic.size()) + 1);
            }
        });

        submit_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveData();
            }
        });
    }

    /**
     * Joins the server URLs with "|" and posts them with the remark text and customer id. Local
     * paths fail the http test and are skipped. On success the screen closes; otherwise the server
     * message is toasted.
     */
    private void saveData() {
        customerToHousingPic = "";
        if (mOnePic != null) {
            for (int i = 0; i < mOnePic.size(); i++) {
                if (!TextUtils.isEmpty(mOnePic.get(i).getCompressPath()) && mOnePic.get(i).getCompressPath().startsWith("http")) {
                    customerToHousingPic = customerToHousingPic + mOnePic.get(i).getCompressPath() + "|";
                }
            }
        }
        // Drops the separator after the last URL, e.g. "u1|u2|" becomes "u1|u2"; with no URLs the
        // string stays empty.
        if (!TextUtils.isEmpty(customerToHousingPic) && customerToHousingPic.endsWith("|")) {
            customerToHousingPic = customerToHousingPic.substring(0, customerToHousingPic.length() - 1);
        }

        String remarks = remarksEt.getText().toString();

        showProgress();
        HashMap<String, String> param = new HashMap<>();
        param.put("createBy", zid);
        param.put("customerId",customerId);//客户ID

        param.put("activityType", "449900010013");
        param.put("img", customerToHousingPic);
        param.put("content", remarks);
        APIService api = new APIFactory().create(APIService.class);
        api.addActivity(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<RBResponse>() {
            @Override
            public void call(RBResponse rbResponse) {
                dismiss();
                setCancleState();
                // The decrypted data is only logged; closing the screen is the one effect of
                // success.
                if (rbResponse.code == Constants.SUCCESS) {
                    String s = AESUtils.desAESCode(rbResponse.data);
                    Log.d("selecDutiesCalendar--", s);
                    finish();
                } else {
                    ToastUtil.show( rbResponse.msg);

                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                dismiss();
                loadError(picLv, throwable);
            }
        });

    }


    /**
     * 显示选择对话框
     */
    private void showCardDialog(Integer num) {
        // A new dialog is built on each call. Item 0 takes a photo, item 1 opens the album limited
        // to num pictures, and item 2 only closes the dialog. The only caller passes an int, so
        // the no-limit takeAlbum overload is not reached from it.
        cardDialog = new CardDialog(this);
        cardDialog.show();
        cardDialog.setOnBottomItemClickListener((v, position) -> {
            switch (position) {
                case 0:
                    takePhoto();
                    cardDialog.dismiss();
                    break;
                case 1:
                    if (num != null) {
                        takeAlbum(num, false);
                    } else {
                        takeAlbum();
                    }
                    cardDialog.dismiss();
                    break;
                case 2:
                    cardDialog.dismiss();
                    break;
            }
        });
    }


    /**
     * New images are inserted at the front so the add tile stays last, then the whole list is
     * uploaded.
     */
    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);
        switch (showType) {
            case 1:
                mOnePic.addAll(0, result.getImages());
                // Filling all nine slots leaves ten entries with the tile last, so the tile is
                // removed; e.g. 3 pictures plus the tile, with 6 picked, gives 10 and leaves 9
                // pictures.
                if (mOnePic.size() == DEFAULT_NUM + 1) {
                    mOnePic.remove(mOnePic.size() - 1);
                }
                oneAdapter.setData(mOnePic);
                uploadFile("customerToHousingPic");
                break;
        }
    }


    //上传到访照片文件
    private void uploadFile(String type) {
        // Without a stored user the login screen is shown and nothing is sent. Otherwise every
        // local picture goes in one multipart request with the device token, app version and the
        // encoded sourceCode and type.
        showProgress();
        if (SPUitl.getLocalUser() == null) {
            AppHelper.showLogin(this);
        } else {
            APIService api = new APIFactory().create(APIService.class);
            HashMap<String, String> param = new HashMap<>();
            param.put("sourceCode", App.sourceCode);
            param.put("type", type);
            RequestBody deviceId = RequestBody.create(MediaType.parse("text/plain"), App.deviceId);
            RequestBody version = RequestBody.create(MediaType.parse("text/plain"), AppHelper.getVersionName());
            RequestBody data = RequestBody.create(MediaType.parse("text/plain"), AppHelper.enCodeParamForRetrofit(param));
            Map<String, RequestBody> map = new HashMap<>();
            map.put("deviceToken", deviceId);
            map.put("data", data);
            map.put("version", version);
            if (mOnePic != null) {
                customerToHousingPic = "";
                for (int i = 0; i < mOnePic.size(); i++) {
                    if (!TextUtils.isEmpty(mOnePic.get(i).getCompressPath())) {
                        if (!mOnePic.get(i).getCompressPath().startsWith("http")) {
                            RequestBody fileBody = RequestBody.create(MediaType.parse("image/*"), new File(mOnePic.get(i).getCompressPath()));
                            // The key carries the filename into the part header, so each local
                            // picture becomes a part named file with a filename from its list
                            // index, e.g. "2.png" for the third entry; distinct indexes keep the
                            // map keys apart.
                            map.put("file\"; filename=\"" + i + ".png", fileBody);
                        } else {
                            // URLs already on the server are gathered with a trailing "|" so the
                            // new server URLs can be appended directly after them. They are
                            // prepended so addPic's reversal restores the display order.
                            customerToHousingPic = mOnePic.get(i).getCompressPath() + "|" + customerToHousingPic;
                        }
                    }
                }
            }
            api.saveFile(map).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(rbResponse -> {
                        dismiss();
                        String s = AESUtils.desAESCode(rbResponse.data);
                        Log.d("相册返回数据", "str-->" + s);
                        if (rbResponse.code == Constants.SUCCESS) {
                            upFileBean = new Gson().fromJson(s, UpFileBean.class);
                            SourceRoomListBean.sourceRoomListDTO dto = new SourceRoomListBean.sourceRoomListDTO();

                            //到访图片
                            if ("customerToHousingPic".equals(upFileBean.type)) {
                                // The grid is rebuilt only when the echoed type matches the one
                                // sent. With kept URLs a then b the string becomes "b|a|" plus the
                                // new URL n, and addPic yields n, a, b, then the add tile.
                                mOnePic.clear();
                                customerToHousingPic = customerToHousingPic + upFileBean.imgServerUrl;
                                addPic(customerToHousingPic, mOnePic);
                            }



                        } else {
                            ToastUtil.show( rbResponse.msg);

                        }
                    }, throwable -> {
                        dismiss();
                        loadError(picLv, throwable);

                    });
        }
    }


    /**
     * Appends one TImage per URL, walking the split string backwards so its last URL comes first.
     * An empty pic adds nothing, not even the add tile. split drops trailing empty strings, so a
     * string ending in "|" adds no blank entry.
     */
    public void addPic(String pic, ArrayList<TImage> picList) {
        if (!pic.equals("")) {
            String[] sourcePicsAry = pic.split("\\|");
            for (int i = sourcePicsAry.length - 1; i > -1; i--) {
                TImage timage = TImage.of("", TImage.FromType.OTHER);
                timage.setCompressPath(sourcePicsAry[i]);
                picList.add(timage);
            }
            // A blank entry is appended last as the "add picture" tile the adapter shows, unless
            // the grid already holds DEFAULT_NUM pictures.
            if (picList.size() < DEFAULT_NUM) {
                TImage timage = TImage.of("", TImage.FromType.OTHER);
                timage.setCompressPath("");
                picList.add(timage);
            }
        }
    }

}
