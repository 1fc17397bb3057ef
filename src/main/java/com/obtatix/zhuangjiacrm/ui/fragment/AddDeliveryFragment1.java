/*
 * Lets a user attach photos to four image grids and save them as a delivery record for a customer.
 * createView builds four three-column grids, each backed by a list that ends with an empty-path
 * "add" tile; tapping a grid stores its number in showType and opens the camera/album dialog.
 * takeSuccess puts the picked images into that grid's list and calls uploadFile, which sends the
 * local files, keeps already uploaded addresses as a "|"-joined string and rebuilds the list from
 * the server reply. submitData later sends each non-empty string under its own category code.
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

public class AddDeliveryFragment1 extends SwipeRefreshBaseFragment {
    @BindView(R.id.submit_tv)
    TextView submitTv;
    @BindView(R.id.df_recycler)
    RecyclerView dfRecycler;
    @BindView(R.id.sf_recycler)
    RecyclerView sfRecycler;
    @BindView(R.id.rqf_recycler)
    RecyclerView rqfRecycler;
    @BindView(R.id.order_recycler)
    RecyclerView orderRecycler;
    /**
     * Adapters 1 to 4 drive the df, sf, rqf and order grids and wrap mOnePic, mTwoPic, mThreePic
     * and mFourPic respectively.
     */
    private PublishOptionalAdapter1 oneAdapter1, oneAdapter2, oneAdapter3, oneAdapter4;
    /**
     * Photo cap per grid; a list holding DEFAULT_NUM real images carries no add tile.
     */
    private static final int DEFAULT_NUM = 9;
    private CardDialog cardDialog;//拍照/相册选择弹窗
    /**
     * Grid (1 df, 2 sf, 3 rqf, 4 order) that the next picker result belongs to; set by the grid
     * click listeners before showCardDialog and read in takeSuccess.
     */
    private int showType;

    private String zid;
    private String customerId;
    private UpFileBean upFileBean;
    /**
     * "|"-joined server image addresses per grid, rebuilt by uploadFile and read by submitData; an
     * empty string leaves that grid out of the submission.
     */
    private String dfImg = "";
    private String sfImg = "";
    private String rqfImg = "", orderImg = "";

    /**
     * Lists behind the grids; new picks go to the front, so while below the cap the last entry is
     * the empty-path add tile.
     */
    private ArrayList<TImage> mOnePic = new ArrayList<>();
    private ArrayList<TImage> mTwoPic = new ArrayList<>();
    private ArrayList<TImage> mThreePic = new ArrayList<>();
    private ArrayList<TImage> mFourPic = new ArrayList<>();

    private List<HouseDeliveryList> houseDeliveryList = new ArrayList<>();
    /**
     * submitData fills listData1 and then copies it into houseDeliveryList, which is the list put
     * in the request.
     */
    private List<HouseDeliveryList> listData1 = new ArrayList<>();

    @Override
    public int getLayoutId() {

        return R.layout.fragment_add_delivery1;
    }

    @Override
    public void createView(ViewGroup container, View parentView, Bundle savedInstanceState) throws Exception {

        // With no stored user, zid stays an empty string and is sent as userId.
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

        // One placeholder instance with an empty compress path goes into all four lists; the empty
        // path is what makes uploadFile skip it and what addPic recreates at the end of a rebuilt
        // list.
        TImage addImage = TImage.of("", TImage.FromType.OTHER);
        addImage.setCompressPath("");
        mOnePic.clear();
        mTwoPic.clear();
        mThreePic.clear();
        mFourPic.clear();
        // The lists were just cleared, so each check passes and every list starts as just the
        // placeholder.
        if (mOnePic.size() != DEFAULT_NUM)
            mOnePic.add(addImage);
        if (mTwoPic.size() != DEFAULT_NUM)
            mTwoPic.add(addImage);
        if (mThreePic.size() != DEFAULT_NUM)
            mThreePic.add(addImage);
        if (mFourPic.size() != DEFAULT_NUM)
            mFourPic.add(addImage);

        oneAdapter1 = new PublishOptionalAdapter1(mOnePic);
        oneAdapter2 = new PublishOptionalAdapter1(mTwoPic);
        oneAdapter3 = new PublishOptionalAdapter1(mThreePic);
        oneAdapter4 = new PublishOptionalAdapter1(mFourPic);

        // Three tiles per row; vertical scrolling is turned off in each grid's layout manager.
        dfRecycler.setLayoutManager(new GridLayoutManager(getContext(), 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        dfRecycler.setAdapter(oneAdapter1);

        sfRecycler.setLayoutManager(new GridLayoutManager(getContext(), 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        sfRecycler.setAdapter(oneAdapter2);

        rqfRecycler.setLayoutManager(new GridLayoutManager(getContext(), 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rqfRecycler.setAdapter(oneAdapter3);

        orderRecycler.setLayoutManager(new GridLayoutManager(getContext(), 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        orderRecycler.setAdapter(oneAdapter4);
        oneAdapter1.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View view, int position) {
                showType = 1;
                // The limit passed on is the free slots: size counts the add tile, so a grid with
                // 3 photos plus the tile has size 4 and allows 9 - 4 + 1 = 6 more.
                showCardDialog(DEFAULT_NUM - mOnePic.size() + 1);
            }
        });
        oneAdapter2.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View view, int position) {
                showType = 2;
                showCardDialog(DEFAULT_NUM - mTwoPic.size() + 1);
            }
        });
        oneAdapter3.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View view, int position) {
                showType = 3;
                showCardDialog(DEFAULT_NUM - mThreePic.size() + 1);
            }
        });
        oneAdapter4.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View view, int position) {
                showType = 4;
                showCardDialog(DEFAULT_NUM - mFourPic.size() + 1);
            }
        });
    }

    private void submitData() {
        // Both lists are cleared first so repeated taps on submit do not send entries twice.
        listData1.clear();
        // Each grid is sent under its own fixed category code with AddDeliveryActivity.sourceCode;
        // grids with no uploaded address are skipped, so an untouched form sends an empty list.
        if (!TextUtils.isEmpty(dfImg))
            listData1.add(new HouseDeliveryList(AddDeliveryActivity.sourceCode, "449701220001", dfImg));
        if (!TextUtils.isEmpty(sfImg))
            listData1.add(new HouseDeliveryList(AddDeliveryActivity.sourceCode, "449701220002", sfImg));
        if (!TextUtils.isEmpty(rqfImg))
            listData1.add(new HouseDeliveryList(AddDeliveryActivity.sourceCode, "449701220003", rqfImg));
        if (!TextUtils.isEmpty(orderImg))
            listData1.add(new HouseDeliveryList(AddDeliveryActivity.sourceCode, "449701220004", orderImg));

        houseDeliveryList.clear();
        houseDeliveryList.addAll(listData1);
        HashMap<String, Object> param = new HashMap<String, Object>();
        param.put("userId", zid);
        param.put("customerId", AddDeliveryActivity.customerId);
        param.put("houseDeliveryList", houseDeliveryList);

        APIService api = new APIFactory().create(APIService.class);
        // The parameter map is encoded by AppHelper and sent with the device and version values;
        // the call runs on the io scheduler and the reply is handled on the main thread.
        api.houseDeliverySave(AppHelper.enCodeParamForRetrofitObject(param), App.deviceId,
                AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<RBResponse>() {
            @Override
            public void call(RBResponse rb) {
                dismiss();
                setCancleState();
                // 1001 marks success; the decrypted data is only logged, otherwise the server
                // message is shown.
                if (rb.code == Constants.SUCCESS) {
                    String s = AESUtils.desAESCode(rb.data);
                    Log.d("dayType--", s);
                    ToastUtil.show("上传成功！");
                } else {
                    ToastUtil.show(rb.msg);
                }
            }
        }, throwable -> {
            dismiss();
            setCancleState();
            loadError(dfRecycler, throwable);
        });
    }

    /**
     * A null num opens the album through takeAlbum() with no count; otherwise num caps the
     * selection. Dialog positions are 0 camera, 1 album and 2 cancel, and each closes the dialog.
     */
    private void showCardDialog(final Integer num) {
        cardDialog = new CardDialog(getActivity());
        cardDialog.show();
        cardDialog.setOnBottomItemClickListener((view, position) -> {
            switch (position) {
                case 0:
                    takePhoto();
                    cardDialog.dismiss();
                    break;
                case 1:
                    if (null != num) {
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
        // showType picks the list; images are inserted at index 0 so the add tile stays last.
        switch (showType) {
            case 1:
                mOnePic.addAll(0, result.getImages());
                // Reaching DEFAULT_NUM + 1 means the grid now has 9 photos plus the tile, so the
                // tile (the last entry) is dropped: 8 photos + tile = 9, one new pick makes 10,
                // removing the tile leaves 9.
                if (mOnePic.size() == DEFAULT_NUM + 1) {
                    mOnePic.remove(mOnePic.size() - 1);
                }
                oneAdapter1.setData(mOnePic);
                // The type string chosen here is echoed back by the server and decides which grid
                // the reply rebuilds.
                uploadFile("dfImgPic");
                break;
            case 2:
                mTwoPic.addAll(0, result.getImages());
                if (mTwoPic.size() == DEFAULT_NUM + 1) {
                    mTwoPic.remove(mTwoPic.size() - 1);
                }
                oneAdapter2.setData(mTwoPic);
                uploadFile("sfImgPic");
                break;
            case 3:
                mThreePic.addAll(0, result.getImages());
                if (mThreePic.size() == DEFAULT_NUM + 1) {
                    mThreePic.remove(mThreePic.size() - 1);
                }
                oneAdapter3.setData(mThreePic);
                uploadFile("rqfImgPic");
                break;
            case 4:
                mFourPic.addAll(0, result.getImages());
                if (mFourPic.size() == DEFAULT_NUM + 1) {
                    mFourPic.remove(mFourPic.size() - 1);
                }
                oneAdapter4.setData(mFourPic);
                uploadFile("orderImgPic");
                break;
        }

    }

    /**
     * Uploads every local image of one grid and rebuilds that grid from the server reply. Entries
     * whose compress path starts with "http" are kept by address rather than re-sent, and the
     * empty-path tile is ignored.
     */
    private void uploadFile(String type) {
        showProgress();
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<String, String>();
        param.put("sourceCode", App.sourceCode);
        param.put("type", type);
        // Device id, version name and the encoded sourceCode/type map travel as plain-text parts
        // alongside the image files.
        RequestBody deviceToken = RequestBody.create(MediaType.parse("text/plain"), App.deviceId);
        RequestBody version = RequestBody.create(MediaType.parse("text/plain"), AppHelper.getVersionName());
        RequestBody data = RequestBody.create(MediaType.parse("text/plain"), AppHelper.enCodeParamForRetrofit(param));

        Map<String, RequestBody> images = new HashMap<String, RequestBody>();
        images.put("deviceToken", deviceToken);
        images.put("data", data);
        images.put("version", version);

        // 本地图片作为文件上传，已上传的网络图片地址用 "|" 拼接保留
        if ("dfImgPic".equals(type)) {
            // The string is reset first so it holds only the http addresses still in the list;
            // uploaded files are added back from the reply.
            if (null != mOnePic) {
                dfImg = "";
                for (int i = 0; i < mOnePic.size(); i++) {
                    if (!TextUtils.isEmpty(mOnePic.get(i).getCompressPath())) {
                        if (!mOnePic.get(i).getCompressPath().startsWith("http")) {
                            RequestBody fileBody2 = RequestBody.create(MediaType.parse("image/*"), new File(mOnePic.get(i).getCompressPath()));
                            // The key embeds a filename of the form index.png; the index keeps
                            // keys distinct within one call, so no file overwrites another in the
                            // map.
                            images.put("file\"; filename=\"" + i + ".png", fileBody2);
                        } else {
                            dfImg = mOnePic.get(i).getCompressPath() + "|" + dfImg;
                        }
                    }
                }
            }
        } else if ("sfImgPic".equals(type)) {
            // Same scan as the df grid, writing into sfImg.
            if (null != mTwoPic) {
                sfImg = "";
                for (int i = 0; i < mTwoPic.size(); i++) {
                    if (!TextUtils.isEmpty(mTwoPic.get(i).getCompressPath())) {
                        if (!mTwoPic.get(i).getCompressPath().startsWith("http")) {
                            RequestBody fileBody2 = RequestBody.create(MediaType.parse("image/*"), new File(mTwoPic.get(i).getCompressPath()));
                            images.put("file\"; filename=\"" + i + ".png", fileBody2);
                        } else {
                            sfImg = mTwoPic.get(i).getCompressPath() + "|" + sfImg;
                        }
                    }
                }
            }
        } else if ("rqfImgPic".equals(type)) {
            // Same scan as the df grid, writing into rqfImg.
            if (null != mThreePic) {
                rqfImg = "";
                for (int i = 0; i < mThreePic.size(); i++) {
                    if (!TextUtils.isEmpty(mThreePic.get(i).getCompressPath())) {
                        if (!mThreePic.get(i).getCompressPath().startsWith("http")) {
                            RequestBody fileBody2 = RequestBody.create(MediaType.parse("image/*"), new File(mThreePic.get(i).getCompressPath()));
                            images.put("file\"; filename=\"" + i + ".png", fileBody2);
                        } else {
                            rqfImg = mThreePic.get(i).getCompressPath() + "|" + rqfImg;
                        }
                    }
                }
            }
        } else if ("orderImgPic".equals(type)) {
            // Same scan as the df grid, writing into orderImg.
            if (null != mFourPic) {
                orderImg = "";
                for (int i = 0; i < mFourPic.size(); i++) {
                    if (!TextUtils.isEmpty(mFourPic.get(i).getCompressPath())) {
                        if (!mFourPic.get(i).getCompressPath().startsWith("http")) {
                            RequestBody fileBody2 = RequestBody.create(MediaType.parse("image/*"), new File(mFourPic.get(i).getCompressPath()));
                            images.put("file\"; filename=\"" + i + ".png", fileBody2);
                        } else {
                            orderImg = mFourPic.get(i).getCompressPath() + "|" + orderImg;
                        }
                    }
                }
            }
        }

        // On code 1001 the decrypted data is parsed into UpFileBean and the grid named by its type
        // is rebuilt; any other code only shows the message.
        api.saveFile(images)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rb -> {
                    dismiss();
                    String s = AESUtils.desAESCode(rb.data);
                    Log.d("相册返回数据", "str-->" + s);
                    if (rb.code == Constants.SUCCESS) {
                        // The grid is chosen by upFileBean.type from the reply, not by the type
                        // argument of this call.
                        upFileBean = new Gson().fromJson(s, UpFileBean.class);
                        new SourceRoomListBean.sourceRoomListDTO();
                        if ("dfImgPic".equals(upFileBean.type)) {
                            mOnePic.clear();
                            // The kept addresses already end in "|", so with dfImg "A|" and
                            // imgServerUrl "B" the result is "A|B", which addPic turns into B, A
                            // and the add tile.
                            dfImg += upFileBean.imgServerUrl;
                            addPic(dfImg, mOnePic);
                            oneAdapter1.notifyDataSetChanged();
                        } else
                        if ("sfImgPic".equals(upFileBean.type)) {
                            mTwoPic.clear();
                            sfImg += upFileBean.imgServerUrl;
                            addPic(sfImg, mTwoPic);
                            oneAdapter2.notifyDataSetChanged();
                        } else
                        if ("rqfImgPic".equals(upFileBean.type)) {
                            mThreePic.clear();
                            rqfImg += upFileBean.imgServerUrl;
                            addPic(rqfImg, mThreePic);
                            oneAdapter3.notifyDataSetChanged();
                        } else
                        if ("orderImgPic".equals(upFileBean.type)) {
                            mFourPic.clear();
                            orderImg += upFileBean.imgServerUrl;
                            addPic(orderImg, mFourPic);
                            oneAdapter4.notifyDataSetChanged();
                        }
                    } else {
                        ToastUtil.show(rb.msg);
                    }

                }, throwable -> {
                    dismiss();
                    // Request failures are reported against dfRecycler whichever grid was being
                    // uploaded.
                    loadError(dfRecycler, throwable);
                });
    }

    /**
     * Appends one TImage per "|"-separated address in sourcePics, last address first, then an
     * empty-path add tile unless the list is full. An empty string adds nothing, not even the
     * tile; trailing empty pieces from a final "|" are dropped by split, so "A|" gives only A.
     */
    public void addPic(String sourcePics, ArrayList<TImage> picList) {
        if (!sourcePics.equals("")) {
            String[] sourcePicsAry = sourcePics.split("\\|");
            // Walking the array backwards lists the newest address first, matching the front
            // insertion used in takeSuccess.
            for (int i = sourcePicsAry.length - 1; i > -1; i--) {
                TImage addImage = TImage.of("", TImage.FromType.OTHER);
                addImage.setCompressPath(sourcePicsAry[i]);
                picList.add(addImage);
            }
            TImage addImage = TImage.of("", TImage.FromType.OTHER);
            addImage.setCompressPath("");
            if (picList.size() != DEFAULT_NUM)
                picList.add(addImage);
        }
    }
}
