/*
 * Collects photos for eleven image categories, uploads each category's new photos as soon as they
 * are picked, and later submits every category's server addresses in one save request. Each
 * category owns a three-column grid, a TImage list that ends in an empty-path placeholder tile, an
 * adapter and a "|"-joined address string. Tapping a tile stores the category in showType and
 * opens CardDialog. takeSuccess uses showType to add the picked images and calls uploadFile, whose
 * response rebuilds the list from the string through addPic. submitData then turns each non-empty
 * string into a HouseDeliveryList entry with that category's code.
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

public class AddDeliveryFragment2 extends SwipeRefreshBaseFragment {

    /**
     * One grid per category. bedRecycler shows the first category. The others are matched to
     * adapters in createView rather than by declaration order, and orderRecycler shows the
     * eleventh.
     */
    @BindView(R.id.bed_recycler)
    RecyclerView bedRecycler;
        @BindView(R.id.xyj_recycler)
    RecyclerView xyjRecycler;

        @BindView(R.id.yg_recycler)
    RecyclerView ygRecycler;
        @BindView(R.id.yyj_recycler)
    RecyclerView yyjRecycler;

        @BindView(R.id.dsj_recycler)
    RecyclerView dsjRecycler;
        @BindView(R.id.order_recycler)
    RecyclerView orderRecycler;
        @BindView(R.id.rsq_recycler)
    RecyclerView rsqRecycler;

        @BindView(R.id.czy_recycler)
    RecyclerView czyRecycler;
        @BindView(R.id.sf_recycler)
    RecyclerView sfRecycler;
        @BindView(R.id.cg_recycler)
    RecyclerView cgRecycler;

        /**
         * Shows the second category (mTwoPic, twoImg, showType 2), even though it is declared
         * last.
         */
        @BindView(R.id.kt_recycler)
    RecyclerView ktRecycler;
    /**
     * Per-category address strings, each a "|"-joined run of image addresses. uploadFile resets
     * and refills them, and its response appends the server's imgServerUrl. submitData skips any
     * string that is still empty.
     */
    private String oneImg = "";
    private String twoImg = "";
    private String threeImg = "";
    private String fourImg = "";
    private String fiveImg = "";
    private String sixImg = "";
    private String sevenImg = "";
    private String eightImg = "";
    private String nineImg = "";
    private String tenImg = "";
    private String elevenImg = "";
    /**
     * Per-category tile lists: images first, then one TImage with an empty compress path that acts
     * as the add tile. Each list is given to its adapter in createView and again through setData
     * after each pick.
     */
    private ArrayList<TImage> mOnePic = new ArrayList<>();
    private ArrayList<TImage> mTwoPic = new ArrayList<>();
    private ArrayList<TImage> mThreePic = new ArrayList<>();
    private ArrayList<TImage> mFourPic = new ArrayList<>();
    private ArrayList<TImage> mFivePic = new ArrayList<>();
    private ArrayList<TImage> mSixPic = new ArrayList<>();
    private ArrayList<TImage> mSevenPic = new ArrayList<>();
    private ArrayList<TImage> mEightPic = new ArrayList<>();
    private ArrayList<TImage> mNinePic = new ArrayList<>();
    private ArrayList<TImage> mTenPic = new ArrayList<>();
    private ArrayList<TImage> mElevenPic = new ArrayList<>();
    /**
     * oneAdapterN displays list N, and its click listener sets showType to N.
     */
    private PublishOptionalAdapter1 oneAdapter1, oneAdapter2, oneAdapter3, oneAdapter4;
    private PublishOptionalAdapter1 oneAdapter5, oneAdapter6, oneAdapter7, oneAdapter8;
    private PublishOptionalAdapter1 oneAdapter9, oneAdapter10, oneAdapter11;
    /**
     * Category of the most recently tapped tile, 1 to 11. The tile listeners write it and
     * takeSuccess reads it, so picker results are filed under whichever category was tapped last.
     */
    private int showType;
    /**
     * Last parsed upload response. Its type string decides which category's string and list are
     * rebuilt.
     */
    private UpFileBean upFileBean;
    /**
     * Entries submitData sends, rebuilt from the address strings at the start of each submit.
     */
    private List<HouseDeliveryList> listData2 = new ArrayList<>();
    private CardDialog cardDialog;
    /**
     * Cap of images per category. With the placeholder, a full list would hold DEFAULT_NUM + 1 =
     * 10 entries; takeSuccess trims any longer list back to DEFAULT_NUM entries.
     */
    private static final int DEFAULT_NUM = 9;

    @BindView(R.id.submit_tv)
    TextView submitTv;
    /**
     * User id sent as userId on submit. It is empty when SPUitl has no stored user.
     */
    private String zid;
    private String customerId;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_add_delivery2;
    }

    @Override
    public void createView(ViewGroup container, View parentView, Bundle savedInstanceState) throws Exception {
        // Checking for null first keeps the getUser().getZid() chain from running when no user is
        // stored.
        if (SPUitl.getLocalUser() == null) {
            zid = "";
        } else {
            zid = SPUitl.getLocalUser().getUser().getZid();
        }
        customerId = getActivity().getIntent().getStringExtra("customerId");
        // Submit reads the address strings as they stand when tapped; it does not wait for uploads
        // that are still running.
        submitTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submitData();
            }
        });
        // A single placeholder instance shared by all eleven lists. Its empty compress path is
        // what uploadFile skips, so the add tile is never uploaded.
        TImage timage = TImage.of("", TImage.FromType.OTHER);
        timage.setCompressPath("");
        // Clearing first means each size check below sees 0, so every list starts with exactly one
        // entry: the placeholder.
        mOnePic.clear();
        mTwoPic.clear();
        mThreePic.clear();
        mFourPic.clear();
        mFivePic.clear();
        mSixPic.clear();
        mSevenPic.clear();
        mEightPic.clear();
        mNinePic.clear();
        mTenPic.clear();
        mElevenPic.clear();
        if (mOnePic.size() != DEFAULT_NUM) {
            mOnePic.add(timage);
        }
        if (mTwoPic.size() != DEFAULT_NUM) {
            mTwoPic.add(timage);
        }
        if (mThreePic.size() != DEFAULT_NUM) {
            mThreePic.add(timage);
        }
        if (mFourPic.size() != DEFAULT_NUM) {
            mFourPic.add(timage);
        }
        if (mFivePic.size() != DEFAULT_NUM) {
            mFivePic.add(timage);
        }
        if (mSixPic.size() != DEFAULT_NUM) {
            mSixPic.add(timage);
        }
        if (mSevenPic.size() != DEFAULT_NUM) {
            mSevenPic.add(timage);
        }
        if (mEightPic.size() != DEFAULT_NUM) {
            mEightPic.add(timage);
        }
        if (mNinePic.size() != DEFAULT_NUM) {
            mNinePic.add(timage);
        }
        if (mTenPic.size() != DEFAULT_NUM) {
            mTenPic.add(timage);
        }
        if (mElevenPic.size() != DEFAULT_NUM) {
            mElevenPic.add(timage);
        }
        // Each adapter is built on its own list, so each listener can compute free space from that
        // list's size.
        oneAdapter1 = new PublishOptionalAdapter1(mOnePic);
        oneAdapter2 = new PublishOptionalAdapter1(mTwoPic);
        oneAdapter3 = new PublishOptionalAdapter1(mThreePic);
        oneAdapter4 = new PublishOptionalAdapter1(mFourPic);
        oneAdapter5 = new PublishOptionalAdapter1(mFivePic);
        oneAdapter6 = new PublishOptionalAdapter1(mSixPic);
        oneAdapter7 = new PublishOptionalAdapter1(mSevenPic);
        oneAdapter8 = new PublishOptionalAdapter1(mEightPic);
        oneAdapter9 = new PublishOptionalAdapter1(mNinePic);
        oneAdapter10 = new PublishOptionalAdapter1(mTenPic);
        oneAdapter11 = new PublishOptionalAdapter1(mElevenPic);
        // Three tiles per row. canScrollVertically returning false stops the grid from scrolling
        // vertically by itself.
        bedRecycler.setLayoutManager(new GridLayoutManager(getContext(), 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        bedRecycler.setAdapter(oneAdapter1);

        // The second list goes to ktRecycler, and the rest follow as yg, xyj, yyj, dsj, rsq, czy,
        // sf, cg and order. This order, not the field order, binds grids to categories.
        ktRecycler.setLayoutManager(new GridLayoutManager(getContext(), 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        ktRecycler.setAdapter(oneAdapter2);

        ygRecycler.setLayoutManager(new GridLayoutManager(getContext(), 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        ygRecycler.setAdapter(oneAdapter3);

        xyjRecycler.setLayoutManager(new GridLayoutManager(getContext(), 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        xyjRecycler.setAdapter(oneAdapter4);

        yyjRecycler.setLayoutManager(new GridLayoutManager(getContext(), 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        yyjRecycler.setAdapter(oneAdapter5);

        dsjRecycler.setLayoutManager(new GridLayoutManager(getContext(), 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        dsjRecycler.setAdapter(oneAdapter6);

        rsqRecycler.setLayoutManager(new GridLayoutManager(getContext(), 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rsqRecycler.setAdapter(oneAdapter7);

        czyRecycler.setLayoutManager(new GridLayoutManager(getContext(), 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        czyRecycler.setAdapter(oneAdapter8);

        sfRecycler.setLayoutManager(new GridLayoutManager(getContext(), 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        sfRecycler.setAdapter(oneAdapter9);

        cgRecycler.setLayoutManager(new GridLayoutManager(getContext(), 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        cgRecycler.setAdapter(oneAdapter10);

        orderRecycler.setLayoutManager(new GridLayoutManager(getContext(), 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        orderRecycler.setAdapter(oneAdapter11);
        // Any tile, image or placeholder, opens the picker. The number passed is the free space:
        // placeholder only gives 9 - 1 + 1 = 9, while four images plus the placeholder give 9 - 5
        // + 1 = 5.
        oneAdapter1.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View view, int position) {
                // Must be set before the dialog opens, since takeSuccess reads it when the images
                // come back.
                showType = 1;
                showCardDialog(DEFAULT_NUM - mOnePic.size() + 1);
            }

        });
        // Listeners 2 to 11 follow the same pattern, each with its own list and showType value.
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
        oneAdapter6.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View view, int position) {
                showType = 6;
                showCardDialog(DEFAULT_NUM - mSixPic.size() + 1);
            }

        });
        oneAdapter7.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View view, int position) {
                showType = 7;
                showCardDialog(DEFAULT_NUM - mSevenPic.size() + 1);
            }

        });
        oneAdapter8.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View view, int position) {
                showType = 8;
                showCardDialog(DEFAULT_NUM - mEightPic.size() + 1);
            }

        });
        oneAdapter9.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View view, int position) {
                showType = 9;
                showCardDialog(DEFAULT_NUM - mNinePic.size() + 1);
            }

        });
        oneAdapter10.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View view, int position) {
                showType = 10;
                showCardDialog(DEFAULT_NUM - mTenPic.size() + 1);
            }

        });
        // The eleventh category is shown in orderRecycler and uploads under the type name
        // orderImgPic.
        oneAdapter11.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View view, int position) {
                showType = 11;
                showCardDialog(DEFAULT_NUM - mElevenPic.size() + 1);
            }

        });
    }

    /**
     * Builds one HouseDeliveryList per non-empty address string, pairing
     * AddDeliveryActivity.sourceCode with the category's fixed code. The codes end in 0001 to 0011
     * in category order. It then posts the list with the user and customer ids.
     */
    private void submitData() {
        // Cleared at the start so this scratch list holds only the entries from the current
        // submit.
        listData2.clear();
        // A category with no uploaded addresses has an empty string and is left out of the
        // request.
        if (!TextUtils.isEmpty(oneImg)) {
            listData2.add(new HouseDeliveryList(AddDeliveryActivity.sourceCode, "449701230001", oneImg));
        }
        if (!TextUtils.isEmpty(twoImg)) {
            listData2.add(new HouseDeliveryList(AddDeliveryActivity.sourceCode, "449701230002", twoImg));
        }
        if (!TextUtils.isEmpty(threeImg)) {
            listData2.add(new HouseDeliveryList(AddDeliveryActivity.sourceCode, "449701230003", threeImg));
        }
        if (!TextUtils.isEmpty(fourImg)) {
            listData2.add(new HouseDeliveryList(AddDeliveryActivity.sourceCode, "449701230004", fourImg));
        }
        if (!TextUtils.isEmpty(fiveImg)) {
            listData2.add(new HouseDeliveryList(AddDeliveryActivity.sourceCode, "449701230005", fiveImg));
        }
        if (!TextUtils.isEmpty(sixImg)) {
            listData2.add(new HouseDeliveryList(AddDeliveryActivity.sourceCode, "449701230006", sixImg));
        }
        if (!TextUtils.isEmpty(sevenImg)) {
            listData2.add(new HouseDeliveryList(AddDeliveryActivity.sourceCode, "449701230007", sevenImg));
        }
        if (!TextUtils.isEmpty(eightImg)) {
            listData2.add(new HouseDeliveryList(AddDeliveryActivity.sourceCode, "449701230008", eightImg));
        }
        if (!TextUtils.isEmpty(nineImg)) {
            listData2.add(new HouseDeliveryList(AddDeliveryActivity.sourceCode, "449701230009", nineImg));
        }
        if (!TextUtils.isEmpty(tenImg)) {
            listData2.add(new HouseDeliveryList(AddDeliveryActivity.sourceCode, "449701230010", tenImg));
        }
        if (!TextUtils.isEmpty(elevenImg)) {
            listData2.add(new HouseDeliveryList(AddDeliveryActivity.sourceCode, "449701230011", elevenImg));
        }
        HashMap<String, Object> param = new HashMap<>();
        param.put("userId", zid);
        param.put("customerId", AddDeliveryActivity.customerId);
        param.put("houseDeliveryList", listData2);
        APIService api = new APIFactory().create(APIService.class);
        // AppHelper encodes the map, which is sent with the device, version, phone type, request
        // type and user code. Work runs on the io scheduler and the callback on the main thread,
        // where the toast and progress calls are made.
        api.houseDeliverySave(AppHelper.enCodeParamForRetrofitObject(param), App.deviceId, AppHelper.getVersionName(),
                App.phoneType, App.requestType, App.userCode).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<RBResponse>() {
            @Override
            public void call(RBResponse rbResponse) {
                // Progress and submit state are reset before the code is checked, so both outcomes
                // clear them.
                dismiss();
                setCancleState();
                // Code 1001 takes the success branch: data is decrypted with AESUtils only for the
                // log, then an upload-succeeded toast is shown. Any other code shows the server's
                // msg.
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
            loadError(bedRecycler, throwable);
        });
    }

    /**
     * Opens a new CardDialog whose rows are camera (0), album (1) and close (2), and every choice
     * dismisses it. num is handed to takeAlbum. Every caller here passes a number, so the num
     * branch is the one taken.
     */
    private void showCardDialog(Integer num) {
        cardDialog = new CardDialog(getActivity());
        cardDialog.show();
        cardDialog.setOnBottomItemClickListener((view, position) -> {
            switch (position) {
                case 0:// 拍照
                    // Camera and album results both come back through takeSuccess, where they are
                    // filed under showType.
                    takePhoto();
                    cardDialog.dismiss();
                    break;
                case 1:// 相册
                    if (num != null) {
                        takeAlbum(num, false);
                    } else {
                        takeAlbum();
                    }
                    cardDialog.dismiss();
                    break;
                case 2:// 消失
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
                // addAll at index 0 puts the new images in front, keeping the placeholder last.
                // With the placeholder only, 9 picks give size 10, so the placeholder is removed
                // and the grid shows nine images with no add tile. With 3 picks, the grid shows
                // three images plus the placeholder.
                mOnePic.addAll(0, result.getImages());
                while (mOnePic.size() > DEFAULT_NUM) {
                    mOnePic.remove(mOnePic.size() - 1);
                }
                oneAdapter1.setData(mOnePic);
                // The type name passed here must match the names that uploadFile and its response
                // handler compare against.
                uploadFile("oneImgPic");
                break;
            case 2:
                // Cases 2 to 11 repeat the first case, each with its own list, adapter and type
                // name.
                mTwoPic.addAll(0, result.getImages());
                while (mTwoPic.size() > DEFAULT_NUM) {
                    mTwoPic.remove(mTwoPic.size() - 1);
                }
                oneAdapter2.setData(mTwoPic);
                uploadFile("twoImgPic");
                break;
            case 3:
                mThreePic.addAll(0, result.getImages());
                while (mThreePic.size() > DEFAULT_NUM) {
                    mThreePic.remove(mThreePic.size() - 1);
                }
                oneAdapter3.setData(mThreePic);
                uploadFile("threeImgPic");
                break;
            case 4:
                mFourPic.addAll(0, result.getImages());
                while (mFourPic.size() > DEFAULT_NUM) {
                    mFourPic.remove(mFourPic.size() - 1);
                }
                oneAdapter4.setData(mFourPic);
                uploadFile("fourImgPic");
                break;
            case 5:
                mFivePic.addAll(0, result.getImages());
                while (mFivePic.size() > DEFAULT_NUM) {
                    mFivePic.remove(mFivePic.size() - 1);
                }
                oneAdapter5.setData(mFivePic);
                uploadFile("fiveImgPic");
                break;
            case 6:
                mSixPic.addAll(0, result.getImages());
                while (mSixPic.size() > DEFAULT_NUM) {
                    mSixPic.remove(mSixPic.size() - 1);
                }
                oneAdapter6.setData(mSixPic);
                uploadFile("sixImgPic");
                break;
            case 7:
                mSevenPic.addAll(0, result.getImages());
                while (mSevenPic.size() > DEFAULT_NUM) {
                    mSevenPic.remove(mSevenPic.size() - 1);
                }
                oneAdapter7.setData(mSevenPic);
                uploadFile("sevenImgPic");
                break;
            case 8:
                mEightPic.addAll(0, result.getImages());
                while (mEightPic.size() > DEFAULT_NUM) {
                    mEightPic.remove(mEightPic.size() - 1);
                }
                oneAdapter8.setData(mEightPic);
                uploadFile("eightImgPic");
                break;
            case 9:
                mNinePic.addAll(0, result.getImages());
                while (mNinePic.size() > DEFAULT_NUM) {
                    mNinePic.remove(mNinePic.size() - 1);
                }
                oneAdapter9.setData(mNinePic);
                uploadFile("nineImgPic");
                break;
            case 10:
                mTenPic.addAll(0, result.getImages());
                while (mTenPic.size() > DEFAULT_NUM) {
                    mTenPic.remove(mTenPic.size() - 1);
                }
                oneAdapter10.setData(mTenPic);
                uploadFile("tenImgPic");
                break;
            case 11:
                mElevenPic.addAll(0, result.getImages());
                while (mElevenPic.size() > DEFAULT_NUM) {
                    mElevenPic.remove(mElevenPic.size() - 1);
                }
                oneAdapter11.setData(mElevenPic);
                // The eleventh category's type name is orderImgPic, matched by the same name in
                // uploadFile and in the response handler.
                uploadFile("orderImgPic");
                break;
        }

    }

    /**
     * Sends one multipart request for a category: deviceToken, version and data parts, plus one
     * file part per local image in its list. Images whose path already starts with http are not
     * sent again. Their addresses are joined into the category string, and the response later
     * appends the server's new addresses.
     */
    private void uploadFile(String type) {
        // Progress is shown here and dismissed in both the success and the error callback.
        showProgress();
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("sourceCode", App.sourceCode);
        // The response handler matches upFileBean.type against these same names to find the
        // category.
        param.put("type", type);
        // deviceId and version go as plain-text parts. sourceCode and type travel together inside
        // the one encoded data part.
        RequestBody deviceId = RequestBody.create(MediaType.parse("text/plain"), App.deviceId);
        RequestBody version = RequestBody.create(MediaType.parse("text/plain"), AppHelper.getVersionName());
        RequestBody data = RequestBody.create(MediaType.parse("text/plain"), AppHelper.enCodeParamForRetrofit(param));
        Map<String, RequestBody> map = new HashMap<String, RequestBody>();
        map.put("deviceToken", deviceId);
        map.put("data", data);
        map.put("version", version);
        // Each branch handles one category. A type matching none still sends the request, with no
        // file parts.
        if ("oneImgPic".equals(type)) {
            if (mOnePic != null) {
                // Reset before the loop so the string ends up holding only the remote addresses
                // still in the list.
                oneImg = "";
                for (int i = 0; i < mOnePic.size(); i++) {
                    // The placeholder has an empty compress path and is skipped.
                    if (!TextUtils.isEmpty(mOnePic.get(i).getCompressPath())) {
                        // A path without the http prefix is a local file and goes into the
                        // request. A path with it was uploaded before and is kept only as an
                        // address.
                        if (!mOnePic.get(i).getCompressPath().startsWith("http")) {
                            RequestBody responseBody = RequestBody.create(MediaType.parse("image/*"), new File(mOnePic.get(i).getCompressPath()));
                            // The key carries a file name into the part header: used as a part
                            // name, it becomes name="file"; filename="0.png" for index 0. The
                            // index keeps keys distinct, so no image overwrites another in the
                            // map.
                            map.put("file\"; filename=\"" + i + ".png", responseBody);
                        } else {
                            // Each kept address is followed by "|". Remote a and b give "b|a|",
                            // so addPic's reversal keeps their order, and the trailing bar lets
                            // the response append the server address directly.
                            oneImg = mOnePic.get(i).getCompressPath() + "|" + oneImg;
                        }
                    }
                }
            }
        } else if ("twoImgPic".equals(type)) {
            if (mTwoPic != null) {
                // Same steps as the first category, for mTwoPic and twoImg. The branches below
                // follow the same pattern for their own list and string.
                twoImg = "";
                for (int i = 0; i < mTwoPic.size(); i++) {
                    if (!TextUtils.isEmpty(mTwoPic.get(i).getCompressPath())) {
                        if (!mTwoPic.get(i).getCompressPath().startsWith("http")) {
                            RequestBody responseBody = RequestBody.create(MediaType.parse("image/*"), new File(mTwoPic.get(i).getCompressPath()));
                            map.put("file\"; filename=\"" + i + ".png", responseBody);
                        } else {
                            twoImg = mTwoPic.get(i).getCompressPath() + "|" + twoImg;
                        }
                    }
                }
            }
        } else if ("threeImgPic".equals(type)) {
            if (mThreePic != null) {
                threeImg = "";
                for (int i = 0; i < mThreePic.size(); i++) {
                    if (!TextUtils.isEmpty(mThreePic.get(i).getCompressPath())) {
                        if (!mThreePic.get(i).getCompressPath().startsWith("http")) {
                            RequestBody responseBody = RequestBody.create(MediaType.parse("image/*"), new File(mThreePic.get(i).getCompressPath()));
                            map.put("file\"; filename=\"" + i + ".png", responseBody);
                        } else {
                            threeImg = mThreePic.get(i).getCompressPath() + "|" + threeImg;
                        }
                    }
                }
            }
        } else if ("fourImgPic".equals(type)) {
            if (mFourPic != null) {
                fourImg = "";
                for (int i = 0; i < mFourPic.size(); i++) {
                    if (!TextUtils.isEmpty(mFourPic.get(i).getCompressPath())) {
                        if (!mFourPic.get(i).getCompressPath().startsWith("http")) {
                            RequestBody responseBody = RequestBody.create(MediaType.parse("image/*"), new File(mFourPic.get(i).getCompressPath()));
                            map.put("file\"; filename=\"" + i + ".png", responseBody);
                        } else {
                            fourImg = mFourPic.get(i).getCompressPath() + "|" + fourImg;
                        }
                    }
                }
            }
        } else if ("fiveImgPic".equals(type)) {
            if (mFivePic != null) {
                fiveImg = "";
                for (int i = 0; i < mFivePic.size(); i++) {
                    if (!TextUtils.isEmpty(mFivePic.get(i).getCompressPath())) {
                        if (!mFivePic.get(i).getCompressPath().startsWith("http")) {
                            RequestBody responseBody = RequestBody.create(MediaType.parse("image/*"), new File(mFivePic.get(i).getCompressPath()));
                            map.put("file\"; filename=\"" + i + ".png", responseBody);
                        } else {
                            fiveImg = mFivePic.get(i).getCompressPath() + "|" + fiveImg;
                        }
                    }
                }
            }
        } else if ("sixImgPic".equals(type)) {
            if (mSixPic != null) {
                sixImg = "";
                for (int i = 0; i < mSixPic.size(); i++) {
                    if (!TextUtils.isEmpty(mSixPic.get(i).getCompressPath())) {
                        if (!mSixPic.get(i).getCompressPath().startsWith("http")) {
                            RequestBody responseBody = RequestBody.create(MediaType.parse("image/*"), new File(mSixPic.get(i).getCompressPath()));
                            map.put("file\"; filename=\"" + i + ".png", responseBody);
                        } else {
                            sixImg = mSixPic.get(i).getCompressPath() + "|" + sixImg;
                        }
                    }
                }
            }
        } else if ("sevenImgPic".equals(type)) {
            if (mSevenPic != null) {
                sevenImg = "";
                for (int i = 0; i < mSevenPic.size(); i++) {
                    if (!TextUtils.isEmpty(mSevenPic.get(i).getCompressPath())) {
                        if (!mSevenPic.get(i).getCompressPath().startsWith("http")) {
                            RequestBody responseBody = RequestBody.create(MediaType.parse("image/*"), new File(mSevenPic.get(i).getCompressPath()));
                            map.put("file\"; filename=\"" + i + ".png", responseBody);
                        } else {
                            sevenImg = mSevenPic.get(i).getCompressPath() + "|" + sevenImg;
                        }
                    }
                }
            }
        } else if ("eightImgPic".equals(type)) {
            if (mEightPic != null) {
                eightImg = "";
                for (int i = 0; i < mEightPic.size(); i++) {
                    if (!TextUtils.isEmpty(mEightPic.get(i).getCompressPath())) {
                        if (!mEightPic.get(i).getCompressPath().startsWith("http")) {
                            RequestBody responseBody = RequestBody.create(MediaType.parse("image/*"), new File(mEightPic.get(i).getCompressPath()));
                            map.put("file\"; filename=\"" + i + ".png", responseBody);
                        } else {
                            eightImg = mEightPic.get(i).getCompressPath() + "|" + eightImg;
                        }
                    }
                }
            }
        } else if ("nineImgPic".equals(type)) {
            if (mNinePic != null) {
                nineImg = "";
                for (int i = 0; i < mNinePic.size(); i++) {
                    if (!TextUtils.isEmpty(mNinePic.get(i).getCompressPath())) {
                        if (!mNinePic.get(i).getCompressPath().startsWith("http")) {
                            RequestBody responseBody = RequestBody.create(MediaType.parse("image/*"), new File(mNinePic.get(i).getCompressPath()));
                            map.put("file\"; filename=\"" + i + ".png", responseBody);
                        } else {
                            nineImg = mNinePic.get(i).getCompressPath() + "|" + nineImg;
                        }
                    }
                }
            }
        } else if ("tenImgPic".equals(type)) {
            if (mTenPic != null) {
                tenImg = "";
                for (int i = 0; i < mTenPic.size(); i++) {
                    if (!TextUtils.isEmpty(mTenPic.get(i).getCompressPath())) {
                        if (!mTenPic.get(i).getCompressPath().startsWith("http")) {
                            RequestBody responseBody = RequestBody.create(MediaType.parse("image/*"), new File(mTenPic.get(i).getCompressPath()));
                            map.put("file\"; filename=\"" + i + ".png", responseBody);
                        } else {
                            tenImg = mTenPic.get(i).getCompressPath() + "|" + tenImg;
                        }
                    }
                }
            }
        } else if ("orderImgPic".equals(type)) {
            if (mElevenPic != null) {
                // The orderImgPic branch fills elevenImg from mElevenPic.
                elevenImg = "";
                for (int i = 0; i < mElevenPic.size(); i++) {
                    if (!TextUtils.isEmpty(mElevenPic.get(i).getCompressPath())) {
                        if (!mElevenPic.get(i).getCompressPath().startsWith("http")) {
                            RequestBody responseBody = RequestBody.create(MediaType.parse("image/*"), new File(mElevenPic.get(i).getCompressPath()));
                            map.put("file\"; filename=\"" + i + ".png", responseBody);
                        } else {
                            elevenImg = mElevenPic.get(i).getCompressPath() + "|" + elevenImg;
                        }
                    }
                }
            }
        }
        // The upload runs on the io scheduler, and its callbacks run on the main thread, where the
        // lists are rebuilt.
        api.saveFile(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(rbResponse -> {
            dismiss();
            // The payload is decrypted before the code is checked, so it is logged on both
            // outcomes.
            String s = AESUtils.desAESCode(rbResponse.data);
            Log.d("相册返回数据", "str-->" + s);
            if (rbResponse.code == Constants.SUCCESS) {
                // The response's type picks the category. imgServerUrl is appended to the string
                // the loop above left, then the list is rebuilt from the whole string.
                upFileBean = new Gson().fromJson(s, UpFileBean.class);
                new SourceRoomListBean.sourceRoomListDTO();
                // Only upFileBean.type decides the category here, not showType. A response is
                // therefore filed under the category it was sent for, even if another tile was
                // tapped meanwhile.
                if ("oneImgPic".equals(upFileBean.type)) {
                    // Clearing first lets addPic rebuild the list from scratch, so local entries
                    // are replaced by server addresses. For example, oneImg "a|" plus imgServerUrl
                    // "b" becomes "a|b", which addPic turns into [b, a, placeholder].
                    mOnePic.clear();
                    oneImg = oneImg + upFileBean.imgServerUrl;
                    addPic(oneImg, mOnePic);
                    oneAdapter1.notifyDataSetChanged();
                } else if ("twoImgPic".equals(upFileBean.type)) {
                    // The other categories repeat this: clear, append imgServerUrl, rebuild with
                    // addPic, then refresh the adapter.
                    mTwoPic.clear();
                    twoImg = twoImg + upFileBean.imgServerUrl;
                    addPic(twoImg, mTwoPic);
                    oneAdapter2.notifyDataSetChanged();
                } else if ("threeImgPic".equals(upFileBean.type)) {
                    mThreePic.clear();
                    threeImg = threeImg + upFileBean.imgServerUrl;
                    addPic(threeImg, mThreePic);
                    oneAdapter3.notifyDataSetChanged();
                } else if ("fourImgPic".equals(upFileBean.type)) {
                    mFourPic.clear();
                    fourImg = fourImg + upFileBean.imgServerUrl;
                    addPic(fourImg, mFourPic);
                    oneAdapter4.notifyDataSetChanged();
                } else if ("fiveImgPic".equals(upFileBean.type)) {
                    mFivePic.clear();
                    fiveImg = fiveImg + upFileBean.imgServerUrl;
                    addPic(fiveImg, mFivePic);
                    oneAdapter5.notifyDataSetChanged();
                } else if ("sixImgPic".equals(upFileBean.type)) {
                    mSixPic.clear();
                    sixImg = sixImg + upFileBean.imgServerUrl;
                    addPic(sixImg, mSixPic);
                    oneAdapter6.notifyDataSetChanged();
                } else if ("sevenImgPic".equals(upFileBean.type)) {
                    mSevenPic.clear();
                    sevenImg = sevenImg + upFileBean.imgServerUrl;
                    addPic(sevenImg, mSevenPic);
                    oneAdapter7.notifyDataSetChanged();
                } else if ("eightImgPic".equals(upFileBean.type)) {
                    mEightPic.clear();
                    eightImg = eightImg + upFileBean.imgServerUrl;
                    addPic(eightImg, mEightPic);
                    oneAdapter8.notifyDataSetChanged();
                } else if ("nineImgPic".equals(upFileBean.type)) {
                    mNinePic.clear();
                    nineImg = nineImg + upFileBean.imgServerUrl;
                    addPic(nineImg, mNinePic);
                    oneAdapter9.notifyDataSetChanged();
                } else if ("tenImgPic".equals(upFileBean.type)) {
                    mTenPic.clear();
                    tenImg = tenImg + upFileBean.imgServerUrl;
                    addPic(tenImg, mTenPic);
                    oneAdapter10.notifyDataSetChanged();
                } else if ("orderImgPic".equals(upFileBean.type)) {
                    mElevenPic.clear();
                    elevenImg = elevenImg + upFileBean.imgServerUrl;
                    addPic(elevenImg, mElevenPic);
                    oneAdapter11.notifyDataSetChanged();
                }
            } else {
                // On any other code the server's msg is shown. The string keeps only the remote
                // addresses from the loop, and the list is left as it was.
                ToastUtil.show(rbResponse.msg);
            }
        }, throwable -> {
            // Network or parse errors go to loadError, which is always given bedRecycler whatever
            // the category.
            dismiss();
            loadError(bedRecycler, throwable);
        });
    }

    /**
     * Rebuilds a tile list from a "|"-joined string, last address first, then adds a new
     * placeholder unless the list is full; the callers clear the list beforehand. "a|b" splits to
     * [a, b] and yields [b, a, placeholder]. String.split drops trailing empty pieces, so "a|"
     * yields only [a]. An empty string adds nothing, not even the placeholder.
     */
    public void addPic(String pic, ArrayList<TImage> picList) {
        if (!pic.equals("")) {
            String[] sourcePicsAry = pic.split("\\|");
            for (int i = sourcePicsAry.length - 1; i > -1; i--) {
                // Each address becomes a TImage whose compress path is that address. A later
                // uploadFile call therefore treats it as already uploaded when it starts with
                // http.
                TImage timage = TImage.of("", TImage.FromType.OTHER);
                timage.setCompressPath(sourcePicsAry[i]);
                picList.add(timage);
            }
            // A fresh placeholder is added here unless the list is full, so a rebuilt list with
            // room ends with an add tile again.
            TImage timage = TImage.of("", TImage.FromType.OTHER);
            timage.setCompressPath("");
            if (picList.size() != DEFAULT_NUM) {
                picList.add(timage);
            }
        }
    }
}
