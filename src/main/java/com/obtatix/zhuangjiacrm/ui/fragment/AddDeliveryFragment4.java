/*
 * Runs a photo picker screen that collects up to nine images, uploads the newly picked local ones,
 * and then submits their URLs as a single delivery record. Tapping the grid opens a CardDialog
 * that offers the camera or the album. takeSuccess puts the chosen images into mOnePic, which
 * normally ends with a blank placeholder cell, and then calls uploadFile. uploadFile sends the
 * local files and keeps already-remote URLs in dfImg. On a successful response it adds the
 * returned URL string and rebuilds the grid from dfImg. submitData sends whatever dfImg holds at
 * that moment, so it carries uploaded URLs only after an upload response has arrived.
 */
package com.obtatix.zhuangjiacrm.ui.fragment;

import android.os.Bundle;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.obtatix.zhuangjiacrm.App;
import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.javabean.HouseDeliveryList;
import com.obtatix.zhuangjiacrm.javabean.RBResponse;
import com.obtatix.zhuangjiacrm.javabean.SelectNameBean;
import com.obtatix.zhuangjiacrm.javabean.SourceRoomListBean;
import com.obtatix.zhuangjiacrm.javabean.UpFileBean;
import com.obtatix.zhuangjiacrm.listener.OnItemClickListener;
import com.obtatix.zhuangjiacrm.network.APIFactory;
import com.obtatix.zhuangjiacrm.network.APIService;
import com.obtatix.zhuangjiacrm.ui.activity.AddDeliveryActivity;
import com.obtatix.zhuangjiacrm.ui.adapter.PublishOptionalAdapter1;
import com.obtatix.zhuangjiacrm.ui.base.SwipeRefreshBaseFragment;
import com.obtatix.zhuangjiacrm.utils.AESUtils;
import com.obtatix.zhuangjiacrm.utils.AppHelper;
import com.obtatix.zhuangjiacrm.utils.SPUitl;
import com.obtatix.zhuangjiacrm.utils.ToastUtil;
import com.obtatix.zhuangjiacrm.widget.CardDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.devio.takephoto.model.TImage;
import org.devio.takephoto.model.TResult;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import com.obtatix.zhuangjiacrm.config.Constants;

public class AddDeliveryFragment4 extends SwipeRefreshBaseFragment {
    @BindView(R.id.add_recycler)
    RecyclerView addRecycler;
    @BindView(R.id.submit_tv)
    TextView submitTv;
    /**
     * User id sent as userId on submit; set to an empty string when no local user is stored, so it
     * is never null after createView.
     */
    private String zid;
    private String customerId;
    private PublishOptionalAdapter1 oneAdapter1;
    /**
     * Backing list for the photo grid; an entry with an empty compress path is the add-photo
     * placeholder and is kept last.
     */
    private ArrayList<TImage> mOnePic = new ArrayList<>();
    private CardDialog cardDialog;
    /**
     * Only the value 1 is handled in takeSuccess, and the grid click always sets it.
     */
    private int showType; //上传的照片类型
    private UpFileBean upFileBean;
    private List<HouseDeliveryList> houseDeliveryList;
    List<SelectNameBean.DefineListDTO> listData1;
    /**
     * Pipe-separated image URLs built by uploadFile and sent by submitData; empty until an upload
     * response rebuilds it.
     */
    private String dfImg = "";
    /**
     * Maximum photos in the grid; also sizes the album request in the click handler.
     */
    private final static int DEFAULT_NUM = 9;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_add_delivery4;
    }

    @Override
    public void createView(ViewGroup container, View parentView, Bundle savedInstanceState) throws Exception {
        if (SPUitl.getLocalUser() == null) {
            zid = "";
        } else {
            zid = SPUitl.getLocalUser().getUser().getZid();
        }
        customerId = getActivity().getIntent().getStringExtra("customerId");

        submitTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitData();
            }
        });


        // Placeholder item whose empty compress path marks the add cell; uploadFile and addPic
        // skip or recreate it by that empty path.
        TImage timage = TImage.of("", TImage.FromType.OTHER);
        timage.setCompressPath("");

        // Clearing first means the size check always passes, so the grid starts with exactly one
        // placeholder.
        mOnePic.clear();
        if (mOnePic.size() != DEFAULT_NUM) {
            mOnePic.add(timage);
        }
        oneAdapter1 = new PublishOptionalAdapter1(mOnePic);
        // 禁止滚动
        addRecycler.setLayoutManager(new GridLayoutManager(getContext(), 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        addRecycler.setAdapter(oneAdapter1);
        oneAdapter1.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View v, int position) {

                showType = 1;
                // Free slots counting the placeholder: with only the placeholder (size 1) 9 - 1 +
                // 1 = 9 may be picked; with four photos plus the placeholder (size 5) 9 - 5 + 1 =
                // 5.
                showCardDialog(DEFAULT_NUM - mOnePic.size() + 1);
            }
        });
    }

    /**
     * Requests define entries for a fixed parent code and stores the decoded defineList in
     * listData1.
     */
    private void setType(String type) {
        HashMap<String, String> param = new HashMap<>();
        param.put("parentCode", "44970125");
        APIFactory apiFactory = new APIFactory();
        APIService api = apiFactory.create(APIService.class);
        api.selectDefine(AppHelper.enCodeParamForRetrofit(param),
                App.deviceId, AppHelper.getVersionName(),
                App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        setCancleState();
                        // 1001 is the success code checked by every request here; data is
                        // AES-decoded before Gson parses it.
                        if (rbResponse.code == Constants.SUCCESS) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            SelectNameBean bean = new Gson().fromJson(s, SelectNameBean.class);

                            Log.d("selectDefine--", s);
                            listData1 = bean.defineList;

                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                });
    }

    /**
     * Posts one HouseDeliveryList entry built from AddDeliveryActivity's static sourceCode, a
     * fixed code and the current dfImg, together with zid and AddDeliveryActivity's static
     * customerId.
     */
    private void submitData() {
        //上传接口
        houseDeliveryList = new ArrayList<>();
        houseDeliveryList.add(new HouseDeliveryList(AddDeliveryActivity.sourceCode, "449701250001", dfImg));
        HashMap<String, Object> param = new HashMap<>();
        param.put("userId", zid);
        param.put("customerId", AddDeliveryActivity.customerId);
        param.put("houseDeliveryList", houseDeliveryList);

        APIFactory apiFactory = new APIFactory();
        APIService api = apiFactory.create(APIService.class);
        api.houseDeliverySave(AppHelper.enCodeParamForRetrofitObject(param),
                App.deviceId, AppHelper.getVersionName(),
                App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        // Progress and refresh state are cleared before the code check, so they
                        // reset on both success and server error.
                        dismiss();
                        setCancleState();
                        if (rbResponse.code == Constants.SUCCESS) {
                            String s = AESUtils.desAESCode(rbResponse.data);

                            Log.d("dayType--", s);
                            ToastUtil.show("上传成功！");
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, throwable -> {
                    dismiss();
                    setCancleState();
                    loadError(addRecycler, throwable);
                });

    }

    /**
     * 弹出选择框
     */
    private void showCardDialog(Integer num) {
        // A new dialog is built on each call; positions 0, 1 and 2 map to camera, album and
        // cancel.
        cardDialog = new CardDialog(getActivity());
        cardDialog.show(); // 从下向上popup
        cardDialog.setOnBottomItemClickListener((v, position) -> {
            switch (position) {
                case 0:
                    takePhoto();
                    cardDialog.dismiss();
                    break;
                case 1:
                    if (num != null) {
                        // Passes the remaining-slot count from the click handler to the album
                        // picker.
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

    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);
        switch (showType) {

            case 1:
                // New images are inserted at the front so the placeholder stays last; e.g. 8
                // photos plus placeholder (9) plus 1 picked gives 10, and the last entry, the
                // placeholder, is dropped, leaving nine photos and no add cell.
                mOnePic.addAll(0, result.getImages());
                if (mOnePic.size() == 10) {
                    mOnePic.remove(mOnePic.size() - 1);
                }
                oneAdapter1.setData(mOnePic);
                // Upload runs after each pick, so dfImg is refreshed before any later submit.
                uploadFile("dfImgPic");
                break;

        }
    }

    /**
     * 上传文件
     */
    private void uploadFile(String type) {
        // Sends text parts deviceToken, data (the encoded sourceCode and type) and version, plus
        // one file part per local image.
        showProgress();
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("sourceCode", App.sourceCode);
        param.put("type", type);
        RequestBody app_token = RequestBody.create(MediaType.parse("text/plain"), App.deviceId);
        RequestBody version = RequestBody.create(MediaType.parse("text/plain"), AppHelper.getVersionName());
        RequestBody data = RequestBody.create(MediaType.parse("text/plain"),
                AppHelper.enCodeParamForRetrofit(param));
        Map<String, RequestBody> map = new HashMap<>();
        map.put("deviceToken", app_token);
        map.put("data", data);
        map.put("version", version);
        if ("dfImgPic".equals(type) && mOnePic != null) {
            // dfImg is rebuilt on each call: paths starting with http are already remote and are
            // kept as "url|" pieces, local paths become file parts, and the empty-path placeholder
            // is skipped.
            dfImg = "";
            for (int i = 0; i < mOnePic.size(); i++) {
                if (!TextUtils.isEmpty(mOnePic.get(i).getCompressPath())) {
                    if (!mOnePic.get(i).getCompressPath().startsWith("http")) {
                        RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"),
                                new File(mOnePic.get(i).getCompressPath()));
                        // The index keeps each map key distinct so one image does not overwrite
                        // another, and it also names the part, e.g. 0.png.
                        map.put("file\"; filename=\"" + i + ".png", requestBody);
                    } else {
                        dfImg = mOnePic.get(i).getCompressPath() + "|" + dfImg;
                    }
                }
            }
        }

        api.saveFile(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    dismiss();
                    // Data is decoded before the code check, so the log shows the decoded payload
                    // on errors too.
                    String str = AESUtils.desAESCode(rbResponse.data);
                    Log.d("相册返回数据", "str-->" + str);
                    if (rbResponse.code == Constants.SUCCESS) {
                        upFileBean = new Gson().fromJson(str, UpFileBean.class);
                        houseDeliveryList = new ArrayList<>();
                        SourceRoomListBean.sourceRoomListDTO bean = new SourceRoomListBean.sourceRoomListDTO();

                        // On a dfImgPic response the grid is rebuilt from the kept remote URLs
                        // plus the returned one, e.g. "a|" + "b" gives "a|b", which addPic turns
                        // into b, a, placeholder.
                        if ("dfImgPic".equals(upFileBean.type)) {
                            mOnePic.clear();
                            dfImg += (upFileBean.imgServerUrl);
                            //数据回显
                            addPic(dfImg, mOnePic);
                            oneAdapter1.notifyDataSetChanged();
                        }

                    } else {
                        ToastUtil.show(rbResponse.msg);
                    }
                }, throwable -> {
                    dismiss();
                    // Network or parsing failures go to loadError with the recycler as the target
                    // view.
                    loadError(addRecycler, throwable);
                });
    }

    //字符串处理方法
    public void addPic(String Pic, ArrayList<TImage> PicList) {

        // An empty string leaves PicList unchanged, with no placeholder added; otherwise a
        // placeholder is appended after the parsed images unless the list is full.
        if (!Pic.equals("")) {
            String sourcePicStr = Pic;
            // split drops trailing empty strings, so "a|b|" yields just a and b.
            String[] sourcePicsAry = sourcePicStr.split("\\|");
            // Walks the pieces backwards so the most recently appended URL shows first in the
            // grid.
            for (int i = sourcePicsAry.length - 1; i > -1; i--) {
                TImage timage = TImage.of("", TImage.FromType.OTHER);
                timage.setCompressPath(sourcePicsAry[i]);
                PicList.add(timage);

            }
            TImage timage = TImage.of("", TImage.FromType.OTHER);
            timage.setCompressPath("");
            if (PicList.size() != DEFAULT_NUM) {
                PicList.add(timage);
            }
        }

    }
}
