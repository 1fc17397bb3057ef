/*
 * Lets a user attach photos in five separate groups for a house delivery record, upload each
 * group's pictures as soon as they are picked, and then submit the collected image URLs. A click
 * on any group's grid sets showType and opens a photo/album dialog. The picker result comes back
 * through takeSuccess, which uses showType to choose the group's list and adapter, then calls
 * uploadFile for that group. The upload response rebuilds that group's "|"-joined URL string and
 * refills its list. submitData turns every non-empty URL string into a HouseDeliveryList entry and
 * posts them with the user id.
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
import rx.schedulers.Schedulers;
import com.obtatix.zhuangjiacrm.config.Constants;

/*新增交房列表信息*/
public class AddDeliveryFragment3 extends SwipeRefreshBaseFragment {
    @BindView(R.id.submit_tv)
    TextView submitTv;
    @BindView(R.id.key_recycler)
    RecyclerView keyRecycler;
    @BindView(R.id.sk_recycler)
    RecyclerView skRecycler;
    @BindView(R.id.dk_recycler)
    RecyclerView dkRecycler;
    @BindView(R.id.rqk_recycler)
    RecyclerView rqkRecycler;
    @BindView(R.id.order_recycler)
    RecyclerView orderRecycler;

    //maximum number of pictures per group
    private static final int DEFAULT_NUM = 9;

    private CardDialog cardDialog;

    /**
     * Group (1 to 5) whose grid was last clicked; set before the dialog opens and read in
     * takeSuccess to route the picked images, so it must not change between the two.
     */
    private int showType;
    private PublishOptionalAdapter1 oneAdapter1;
    private PublishOptionalAdapter1 oneAdapter2;
    private PublishOptionalAdapter1 oneAdapter3;
    private PublishOptionalAdapter1 oneAdapter4;
    private PublishOptionalAdapter1 oneAdapter5;
    /**
     * Each group's uploaded image URLs joined by "|". uploadFile rebuilds it and submitData sends
     * it; an empty string leaves that group out of the submission.
     */
    private String keyImg = "";
    private String dkImg = "";
    private String skImg = "";
    private String rqkImg = "";
    private String orderImg = "";
    private String zid;
    private UpFileBean upFileBean;
    private String customerId;

    /**
     * Picture lists for the five groups, each shown by its own adapter. Every list starts with one
     * entry whose compress path is empty, which uploadFile skips; new images are inserted in front
     * of it.
     */
    private ArrayList<TImage> mOnePic = new ArrayList<>();
    private ArrayList<TImage> mTwoPic = new ArrayList<>();
    private ArrayList<TImage> mThreePic = new ArrayList<>();
    private ArrayList<TImage> mFourPic = new ArrayList<>();
    private ArrayList<TImage> mFivePic = new ArrayList<>();

    /**
     * The list that is posted. listData3 is rebuilt on every submit and then copied here,
     * replacing the entries from earlier submits.
     */
    private List<HouseDeliveryList> houseDeliveryList = new ArrayList<>();// 交房信息列表
    List<HouseDeliveryList> listData3 = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_add_delivery3;
    }

    @Override
    public void createView(ViewGroup container, View rootView, Bundle savedInstanceState) throws Exception {
        // With no stored local user the user id is sent as an empty string.
        if (SPUitl.getLocalUser() == null) {
            zid = "";
        } else {
            zid = SPUitl.getLocalUser().getUser().getZid();
        }
        customerId = getActivity().getIntent().getStringExtra("customerId");

        submitTv.setOnClickListener(view -> submitData());

        // One entry with an empty path, added to all five lists; the lists hold the same instance.
        TImage timage = TImage.of("", TImage.FromType.OTHER);
        timage.setCompressPath("");
//初始化数据
        mOnePic.clear();
        // Each list was just cleared, so this test always passes and every group starts with
        // exactly one blank entry.
        if (mOnePic.size() != DEFAULT_NUM) {
            mOnePic.add(timage);
        }
        mTwoPic.clear();
        if (mTwoPic.size() != DEFAULT_NUM) {
            mTwoPic.add(timage);
        }
        mThreePic.clear();
        if (mThreePic.size() != DEFAULT_NUM) {
            mThreePic.add(timage);
        }
        mFourPic.clear();
        if (mFourPic.size() != DEFAULT_NUM) {
            mFourPic.add(timage);
        }
        mFivePic.clear();
        if (mFivePic.size() != DEFAULT_NUM) {
            mFivePic.add(timage);
        }
//初始化适配器
        oneAdapter1 = new PublishOptionalAdapter1(mOnePic);
        oneAdapter2 = new PublishOptionalAdapter1(mTwoPic);
        oneAdapter3 = new PublishOptionalAdapter1(mThreePic);
        oneAdapter4 = new PublishOptionalAdapter1(mFourPic);
        oneAdapter5 = new PublishOptionalAdapter1(mFivePic);
        // Three columns with vertical scrolling turned off, so each grid is sized within the page
        // instead of scrolling on its own; the other four grids are set up the same way.
        keyRecycler.setLayoutManager(new GridLayoutManager(getContext(), 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        keyRecycler.setAdapter(oneAdapter1);
        skRecycler.setLayoutManager(new GridLayoutManager(getContext(), 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        skRecycler.setAdapter(oneAdapter2);
        dkRecycler.setLayoutManager(new GridLayoutManager(getContext(), 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        dkRecycler.setAdapter(oneAdapter3);
        rqkRecycler.setLayoutManager(new GridLayoutManager(getContext(), 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rqkRecycler.setAdapter(oneAdapter4);
        orderRecycler.setLayoutManager(new GridLayoutManager(getContext(), 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        orderRecycler.setAdapter(oneAdapter5);
// 添加图片时进行的点击操作
        oneAdapter1.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View view, int position) {
                showType = 1;
                // Remaining picks allowed, counting the blank entry as free. Example: 1 entry
                // (blank only) gives 9 - 1 + 1 = 9; 4 pictures plus the blank gives 9 - 5 + 1 = 5.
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
        oneAdapter5.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View view, int position) {
                showType = 5;
                showCardDialog(DEFAULT_NUM - mFivePic.size() + 1);
            }
        });
    }

    private void submitData() {
        // Entries are built only from the URL strings filled by earlier uploads, not from the
        // picture lists, so a group whose upload failed or never ran adds nothing. Each group gets
        // its own fixed code string.
        listData3.clear();
        if (!TextUtils.isEmpty(keyImg)) {
            listData3.add(new HouseDeliveryList(AddDeliveryActivity.sourceCode, "449701240001", keyImg));
        }
        if (!TextUtils.isEmpty(skImg)) {
            listData3.add(new HouseDeliveryList(AddDeliveryActivity.sourceCode, "449701240002", skImg));
        }
        if (!TextUtils.isEmpty(dkImg)) {
            listData3.add(new HouseDeliveryList(AddDeliveryActivity.sourceCode, "449701240003", dkImg));
        }
        if (!TextUtils.isEmpty(rqkImg)) {
            listData3.add(new HouseDeliveryList(AddDeliveryActivity.sourceCode, "449701240004", rqkImg));
        }
        if (!TextUtils.isEmpty(orderImg)) {
            listData3.add(new HouseDeliveryList(AddDeliveryActivity.sourceCode, "449701240005", orderImg));
        }
        houseDeliveryList.clear();
        houseDeliveryList.addAll(listData3);
        HashMap<String, Object> param = new HashMap<>();
        param.put("userId", zid);
        // The customer id comes from the static field on AddDeliveryActivity, not from the
        // customerId field read from the intent in createView.
        param.put("customerId", AddDeliveryActivity.customerId);
        param.put("houseDeliveryList", houseDeliveryList);

        APIService api = new APIFactory().create(APIService.class);
        api.houseDeliverySave(AppHelper.enCodeParamForRetrofitObject(param),
                App.deviceId, AppHelper.getVersionName(), App.phoneType,
                App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    dismiss();
                    setCancleState();
                    // Only code 1001 counts as success; then the AES-encoded data is decoded and
                    // logged, and any other code shows the server's message.
                    if (rbResponse.code == Constants.SUCCESS) {
                        String s = AESUtils.desAESCode(rbResponse.data);
                        Log.d("dayType--", s);
                        ToastUtil.show("上传成功！");
                    } else {
                        ToastUtil.show(rbResponse.msg);
                    }
                }, throwable -> {
                    dismiss();
                    setCancleState();
                    loadError(submitTv, throwable);
                });
    }

    /**
     * num caps how many images the album may return. Every caller in this class passes an int, so
     * the takeAlbum() branch with no argument is not reached from here.
     */
    private void showCardDialog(Integer num) {
        cardDialog = new CardDialog(getActivity());
        cardDialog.show();
        cardDialog.setOnBottomItemClickListener((view, position) -> {
            // Dialog rows: 0 takes a photo, 1 opens the album, 2 only closes the dialog.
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
                default:
                    break;
            }
        });
    }

    @Override
    public void takeSuccess(TResult result) {
        // Runs after the photo or album picker returns; the group is chosen from showType.
        super.takeSuccess(result);
        switch (showType) {
            case 1:
                // New images go in at index 0, so the blank entry stays last. If the list then
                // holds DEFAULT_NUM + 1 items, the last one (the blank) is dropped. Example: 7
                // pictures + blank + 2 new = 10, so it is cut to 9 pictures and no blank.
                mOnePic.addAll(0, result.getImages());
                if (mOnePic.size() == DEFAULT_NUM + 1) {
                    mOnePic.remove(mOnePic.size() - 1);
                }
                oneAdapter1.setData(mOnePic);
                // The whole group is re-uploaded right away; the type string also tells the
                // response handler which group to refill.
                uploadFile("keyImgPic");
                break;
            case 2:
                mTwoPic.addAll(0, result.getImages());
                if (mTwoPic.size() == DEFAULT_NUM + 1) {
                    mTwoPic.remove(mTwoPic.size() - 1);
                }
                oneAdapter2.setData(mTwoPic);
                uploadFile("skImgPic");
                break;
            case 3:
                mThreePic.addAll(0, result.getImages());
                if (mThreePic.size() == DEFAULT_NUM + 1) {
                    mThreePic.remove(mThreePic.size() - 1);
                }
                oneAdapter3.setData(mThreePic);
                uploadFile("dkImgPic");
                break;
            case 4:
                mFourPic.addAll(0, result.getImages());
                if (mFourPic.size() == DEFAULT_NUM + 1) {
                    mFourPic.remove(mFourPic.size() - 1);
                }
                oneAdapter4.setData(mFourPic);
                uploadFile("rqkImgPic");
                break;
            case 5:
                mFivePic.addAll(0, result.getImages());
                if (mFivePic.size() == DEFAULT_NUM + 1) {
                    mFivePic.remove(mFivePic.size() - 1);
                }
                oneAdapter5.setData(mFivePic);
                uploadFile("orderImgPic");
                break;
            default:
                break;
        }
    }

    /**
     * 上传图片
     */
    private void uploadFile(String type) {
        // The request is a multipart PartMap: text parts for the device token, encoded params
        // (sourceCode and type) and version, plus one file part for each local image.
        showProgress();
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

        if ("keyImgPic".equals(type)) {
            // Entries whose path already starts with "http" have been uploaded before, so only
            // their URLs are collected into keyImg, each followed by "|". Entries with a local
            // path are sent as files, and blank entries are skipped. The other four branches do
            // the same for their own group.
            if (mOnePic != null) {
                keyImg = "";
                for (int i = 0; i < mOnePic.size(); i++) {
                    if (!TextUtils.isEmpty(mOnePic.get(i).getCompressPath())) {
                        if (!mOnePic.get(i).getCompressPath().startsWith("http")) {
                            RequestBody fileBody2 = RequestBody.create(MediaType.parse("image/*"), new File(mOnePic.get(i).getCompressPath()));
                            // The key is built so that Retrofit writes a part header of the form
                            // name="file"; filename="i.png". Using the list index keeps the key
                            // unique for each local file.
                            map.put("file\"; filename=\"" + i + ".png", fileBody2);
                        } else {
                            keyImg = mOnePic.get(i).getCompressPath() + "|" + keyImg;
                        }
                    }
                }
            }
        } else if ("skImgPic".equals(type)) {
            if (mTwoPic != null) {
                skImg = "";
                for (int i = 0; i < mTwoPic.size(); i++) {
                    if (!TextUtils.isEmpty(mTwoPic.get(i).getCompressPath())) {
                        if (!mTwoPic.get(i).getCompressPath().startsWith("http")) {
                            RequestBody fileBody2 = RequestBody.create(MediaType.parse("image/*"), new File(mTwoPic.get(i).getCompressPath()));
                            map.put("file\"; filename=\"" + i + ".png", fileBody2);
                        } else {
                            skImg = mTwoPic.get(i).getCompressPath() + "|" + skImg;
                        }
                    }
                }
            }
        } else if ("dkImgPic".equals(type)) {
            if (mThreePic != null) {
                dkImg = "";
                for (int i = 0; i < mThreePic.size(); i++) {
                    if (!TextUtils.isEmpty(mThreePic.get(i).getCompressPath())) {
                        if (!mThreePic.get(i).getCompressPath().startsWith("http")) {
                            RequestBody fileBody2 = RequestBody.create(MediaType.parse("image/*"), new File(mThreePic.get(i).getCompressPath()));
                            map.put("file\"; filename=\"" + i + ".png", fileBody2);
                        } else {
                            dkImg = mThreePic.get(i).getCompressPath() + "|" + dkImg;
                        }
                    }
                }
            }
        } else if ("rqkImgPic".equals(type)) {
            if (mFourPic != null) {
                rqkImg = "";
                for (int i = 0; i < mFourPic.size(); i++) {
                    if (!TextUtils.isEmpty(mFourPic.get(i).getCompressPath())) {
                        if (!mFourPic.get(i).getCompressPath().startsWith("http")) {
                            RequestBody fileBody2 = RequestBody.create(MediaType.parse("image/*"), new File(mFourPic.get(i).getCompressPath()));
                            map.put("file\"; filename=\"" + i + ".png", fileBody2);
                        } else {
                            rqkImg = mFourPic.get(i).getCompressPath() + "|" + rqkImg;
                        }
                    }
                }
            }
        } else if ("orderImgPic".equals(type)) {
            if (mFivePic != null) {
                orderImg = "";
                for (int i = 0; i < mFivePic.size(); i++) {
                    if (!TextUtils.isEmpty(mFivePic.get(i).getCompressPath())) {
                        if (!mFivePic.get(i).getCompressPath().startsWith("http")) {
                            RequestBody fileBody2 = RequestBody.create(MediaType.parse("image/*"), new File(mFivePic.get(i).getCompressPath()));
                            map.put("file\"; filename=\"" + i + ".png", fileBody2);
                        } else {
                            orderImg = mFivePic.get(i).getCompressPath() + "|" + orderImg;
                        }
                    }
                }
            }
        }
        // The response is AES-decoded and logged before the code is checked, so data is decoded
        // even when the code is not 1001.
        api.saveFile(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    dismiss();
                    String s = AESUtils.desAESCode(rbResponse.data);
                    Log.d("相册返回数据", "str-->" + s);
                    if (rbResponse.code == Constants.SUCCESS) {
                        // The group is chosen from the type in the decoded response, not from this
                        // method's argument.
                        upFileBean = new Gson().fromJson(s, UpFileBean.class);
                        // Creates an object and discards it; nothing reads it.
                        new SourceRoomListBean.sourceRoomListDTO();
                        if ("keyImgPic".equals(upFileBean.type)) {
                            // Clearing the list here drops the local-path entries and the blank.
                            // addPic then rebuilds the list from the URL string, which is the
                            // earlier "http" URLs followed by the server's new URL.
                            mOnePic.clear();
                            keyImg = keyImg + upFileBean.imgServerUrl;
                            addPic(keyImg, mOnePic);
                            oneAdapter1.notifyDataSetChanged();
                        } else if ("skImgPic".equals(upFileBean.type)) {
                            mTwoPic.clear();
                            skImg = skImg + upFileBean.imgServerUrl;
                            addPic(skImg, mTwoPic);
                            oneAdapter2.notifyDataSetChanged();
                        } else if ("dkImgPic".equals(upFileBean.type)) {
                            mThreePic.clear();
                            dkImg = dkImg + upFileBean.imgServerUrl;
                            addPic(dkImg, mThreePic);
                            oneAdapter3.notifyDataSetChanged();
                        } else if ("rqkImgPic".equals(upFileBean.type)) {
                            mFourPic.clear();
                            rqkImg = rqkImg + upFileBean.imgServerUrl;
                            addPic(rqkImg, mFourPic);
                            oneAdapter4.notifyDataSetChanged();
                        } else if ("orderImgPic".equals(upFileBean.type)) {
                            mFivePic.clear();
                            orderImg = orderImg + upFileBean.imgServerUrl;
                            addPic(orderImg, mFivePic);
                            oneAdapter5.notifyDataSetChanged();
                        }
                    } else {
                        ToastUtil.show(rbResponse.msg);
                    }
                }, throwable -> {
                    dismiss();
                    // On a network or parse error the progress is hidden and the error is passed
                    // to loadError with the first grid as its view.
                    loadError(keyRecycler, throwable);
                });
    }

    /**
     * Splits pic on "|" and adds the parts in reverse order, then adds one blank entry unless the
     * list is full. split drops trailing empty strings. Example: "a|b|c" adds c, b, a, then the
     * blank. An empty pic adds nothing, not even the blank.
     */
    public void addPic(String pic, ArrayList<TImage> picList) {
        if (!pic.equals("")) {
            String[] sourcePicsAry = pic.split("\\|");
            for (int i = sourcePicsAry.length - 1; i > -1; i--) {
                TImage timage = TImage.of("", TImage.FromType.OTHER);
                timage.setCompressPath(sourcePicsAry[i]);
                picList.add(timage);
            }
            TImage timage = TImage.of("", TImage.FromType.OTHER);
            timage.setCompressPath("");
            if (picList.size() != DEFAULT_NUM) {
                picList.add(timage);
            }
        }
    }

}
