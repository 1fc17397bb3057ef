/*
 * Shows and edits the ownership proof for one property, identified by the sourceCode intent extra.
 * On create it fetches the proof detail, then fills a three-column photo grid and the proof-type
 * label. The user can pick a new type from a bottom dialog filled by a dictionary request. Picked
 * photos upload at once; the returned URLs are merged with the already-remote ones into the
 * pipe-separated imgStr. submitData then sends imgStr together with payCode. imgStr, mOnePic and
 * payCode are the shared state: initView seeds them, the dialogs and upload callbacks change them,
 * and submitData reads them.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.app.Dialog;
import android.os.Bundle;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.obtatix.zhuangjiacrm.App;
import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.config.Constants;
import com.obtatix.zhuangjiacrm.javabean.BidRecordListBean;
import com.obtatix.zhuangjiacrm.javabean.RBResponse;
import com.obtatix.zhuangjiacrm.javabean.SelectNameBean;
import com.obtatix.zhuangjiacrm.javabean.SourceRoomListBean;
import com.obtatix.zhuangjiacrm.javabean.UpFileBean;
import com.obtatix.zhuangjiacrm.listener.OnItemClickListener;
import com.obtatix.zhuangjiacrm.network.APIFactory;
import com.obtatix.zhuangjiacrm.network.APIService;
import com.obtatix.zhuangjiacrm.ui.adapter.PublishOptionalAdapter1;
import com.obtatix.zhuangjiacrm.ui.adapter.SelectNameAdapter1;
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
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.devio.takephoto.model.TImage;
import org.devio.takephoto.model.TResult;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class AddHousingCertificateActivity extends SwipeRefreshBaseActivity {
    /**
     * Sent as updateBy on submit; empty string when no local user is stored.
     */
    private String zid;
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.item_tv1)
    TextView item_tv1;
    /**
     * Stays null until sourceOwnership succeeds, and initView dereferences it, so initView runs
     * only from that success callback.
     */
    private BidRecordListBean bean;
    @BindView(R.id.pic_lv)
    RecyclerView pic_lv;
    @BindView(R.id.submit_tv)
    TextView submitTv;
    private String sourceCode;
    /**
     * Cap on grid entries: the trailing add placeholder is appended only while the list holds
     * fewer or more than nine entries, and pickers are limited so the pictures stay at nine or
     * fewer.
     */
    private static final int DEFAULT_NUM = 9;
    private PublishOptionalAdapter1 oneAdapter1;
    private int showType;
    /**
     * Grid backing list: remote pictures have an http compress path, fresh picks a local file
     * path, and the add placeholder an empty path, which uploadFile skips.
     */
    private ArrayList<TImage> mOnePic = new ArrayList<>();
    /**
     * Pipe-separated picture URLs sent as ownershipSrc; empty means no pictures.
     */
    private String imgStr = "";
    private UpFileBean upFileBean;
    private List<SelectNameBean.DefineListDTO> listData1;
    private String payName = "";
    /**
     * Seeded from the detail's ownershipType, so submitting without opening the picker keeps the
     * current type.
     */
    private String payCode = "";
    private CardDialog cardDialog;
    private String auditRemarks = "";
    private String ownershipType = "";
    private String auditStatus = "";

    @Override
    public int providerLayoutId() {
        return R.layout.activity_addhousing_certificate;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (SPUitl.getLocalUser() == null) {
            zid = "";
        } else {
            zid = SPUitl.getLocalUser().getUser().getZid();
        }
        // Read before sourceOwnership runs at the end of onCreate, because both the detail and the
        // save requests key on it.
        sourceCode = getIntent().getStringExtra("sourceCode");
        auditRemarks = getIntent().getStringExtra("auditRemarks");
        ownershipType = getIntent().getStringExtra("ownershipType");
        auditStatus = getIntent().getStringExtra("auditStatus");
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        item_tv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes this string as parentCode to the dictionary request; setType opens the
                // type picker only for this exact code.
                setType("44970120");
            }
        });
        submitTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitData();

            }
        });
        sourceOwnership();
    }

    /**
     * 权属证明详情
     */
    private void sourceOwnership() {
        HashMap<String, String> param = new HashMap<>();
        param.put("sourceCode", sourceCode);
        APIService api = new APIFactory().create(APIService.class);
        // Parameters are encoded by AppHelper.enCodeParamForRetrofit and sent with the app's
        // device headers; the call runs on the io scheduler and its result is handled on the main
        // thread.
        api.sourceOwnershipDetail(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        // Code 1001 is the success case: data is decrypted with
                        // AESUtils.desAESCode and parsed; any other code only toasts msg, so the
                        // grid is never built.
                        if (rbResponse.code == Constants.SUCCESS) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            Log.i("customerVisitList--->", s);
                            bean = new Gson().fromJson(s, BidRecordListBean.class);
                            initView();
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, throwable -> {
                    dismiss();
                    loadError(pic_lv, throwable);
                });
    }

    /**
     * Builds the picture grid and type label from bean; a missing detail or source yields an empty
     * grid holding just the add tile.
     */
    private void initView() {
        if (bean.detail != null) {
            if (bean.detail.getOwnershipSrc() != null) {
                imgStr = bean.detail.getOwnershipSrc();
            } else {
                imgStr = "";
            }
        } else {
            imgStr = "";
        }

        if (!TextUtils.isEmpty(imgStr)) {
            // Example: "a|b|c" fills mOnePic with c, b, a.
            addPic(imgStr, mOnePic);
        }
        // With three pictures the list becomes four entries, the placeholder last.
        addPlaceholder();

        //图片
        pic_lv.setLayoutManager(new MyGridLayoutManager(this, 3));
        oneAdapter1 = new PublishOptionalAdapter1(mOnePic);
        // The final layout manager is a three-column grid with vertical scrolling turned off.
        pic_lv.setLayoutManager(new GridLayoutManager(AddHousingCertificateActivity.this, 3) {//设置recycleView不能滑动
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        pic_lv.setAdapter(oneAdapter1);
        oneAdapter1.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View v, int position) {
                showType = 1;
                // Any tile opens the picker. The +1 counts the placeholder when the last entry is
                // one: with three pictures plus placeholder (size 4), 9 - 4 + 1 = 6 more may be chosen.
                showCardDialog(DEFAULT_NUM - mOnePic.size() + (endsWithPlaceholder() ? 1 : 0));
            }
        });
        //显示名字
        if (bean.detail == null) {
            item_tv1.setText("");
            return;
        }
        payCode = bean.detail.getOwnershipType();
        // Maps the five known type codes to their labels; any other code shows a blank label.
        if ("449701200001".equals(bean.detail.getOwnershipType())) {
            item_tv1.setText("土地证/房产证");
        } else if ("449701200002".equals(bean.detail.getOwnershipType())) {
            item_tv1.setText("翻建手续");
        } else if ("449701200003".equals(bean.detail.getOwnershipType())) {
            item_tv1.setText("大队证明/居委会证明");
        } else if ("449701200004".equals(bean.detail.getOwnershipType())) {
            item_tv1.setText("合同证明(出租/买卖)");
        } else if ("449701200005".equals(bean.detail.getOwnershipType())) {
            item_tv1.setText("法院判决");
        } else {
            item_tv1.setText("");
        }
    }

    /**
     * 提交申请
     */
    private void submitData() {
        // Submits whatever imgStr and payCode hold now, so a picture only counts once its upload
        // has succeeded and rebuilt imgStr.
        HashMap<String, String> param = new HashMap<>();
        param.put("updateBy", zid);
        param.put("sourceCode", sourceCode);
        param.put("ownershipType", payCode);
        param.put("ownershipSrc", imgStr);
        APIService api = new APIFactory().create(APIService.class);
        api.sourceOwnershipSave(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<RBResponse>() {
            @Override
            public void call(RBResponse rbResponse) {
                dismiss();
                setCancleState();
                if (rbResponse.code == Constants.SUCCESS) {
                    String s = AESUtils.desAESCode(rbResponse.data);
                    Log.d("dayType--", s);
                    // The screen closes only on success; on failure it stays open with the toast.
                    finish();
                } else {
                    ToastUtil.show(rbResponse.msg);
                }
            }
        }, throwable -> {
            dismiss();
            setCancleState();
            loadError(pic_lv, throwable);
        });
    }

    /**
     * 获取所有状态字典
     */
    private void setType(String type) {
        // Fetches the dictionary entries under the given parent code; a successful reply for any
        // other code is parsed but shows nothing.
        HashMap<String, String> param = new HashMap<>();
        param.put("parentCode", type);
        APIService api = new APIFactory().create(APIService.class);
        api.selectDefine(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<RBResponse>() {
            @Override
            public void call(RBResponse rbResponse) {
                dismiss();
                setCancleState();
                if (rbResponse.code == Constants.SUCCESS) {
                    String s = AESUtils.desAESCode(rbResponse.data);
                    // This local bean shadows the field, so the loaded detail is left untouched.
                    SelectNameBean bean = new Gson().fromJson(s, SelectNameBean.class);
                    Log.d("selectDefine--", s);
                    if ("44970120".equals(type)) {
                        listData1 = bean.defineList;
                        showPopupWindow("宅基地证明类型", listData1);
                    }
                } else {
                    ToastUtil.show(rbResponse.msg);
                }
            }
        }, throwable -> {
            dismiss();
            setCancleState();
            loadError(pic_lv, throwable);
        });
    }

    /**
     * Builds a full-width bottom dialog listing the entries; a row tap only records the choice,
     * and OK copies payName onto the label.
     */
    private void showPopupWindow(String title, List<SelectNameBean.DefineListDTO> listData) {
        final Dialog dialog = new Dialog(this, R.style.DialogTheme);
        //设置布局
        View view = View.inflate(this, R.layout.dialog_bottom_lv, null);
        RecyclerView recyclerView = view.findViewById(R.id.data_lv);
        TextView titleTv = view.findViewById(R.id.title_name_tv);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.main_menu_animStyle);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();
        titleTv.setText(title);
        //设置初始数据
        SelectNameAdapter1 selectNameAdapter = new SelectNameAdapter1(this, listData);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(selectNameAdapter);
        final String[] picked = {payCode, payName};
        selectNameAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View v, int position) {
                // The choice is held until OK copies it into payCode, which submitData sends.
                picked[0] = listData.get(position).getDefineCode();
                picked[1] = listData.get(position).getDefineName();
            }
        });
        dialog.findViewById(R.id.dialog_cancel_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.dialog_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                payCode = picked[0];
                payName = picked[1];
                item_tv1.setText(payName);
                dialog.dismiss();
            }
        });
    }

    /**
     * 选择图片弹窗
     */
    private void showCardDialog(Integer num) {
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

    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);
        // Only showType 1, set by a grid tap, is handled; other results are ignored here.
        switch (showType) {
            case 1:
                // New images go in front so the placeholder stays last. Example: 7 pictures plus
                // placeholder (8) and 2 picks give 10, so the last entry, the placeholder, is
                // dropped, leaving 9 pictures.
                mOnePic.addAll(0, result.getImages());
                if (mOnePic.size() == 10 && endsWithPlaceholder()) {
                    mOnePic.remove(mOnePic.size() - 1);
                }
                oneAdapter1.setData(mOnePic);
                // Uploads right away so the new local files become server URLs in imgStr.
                uploadFile("dfImgPic");
                break;
        }
    }

    /**
     * Sends a multipart request: deviceToken, data and version as text parts plus one image part
     * per local picture.
     */
    private void uploadFile(String type) {
        showProgress();
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("sourceCode", sourceCode);
        param.put("type", type);
        MediaType textType = MediaType.parse("text/plain");
        MediaType imageType = MediaType.parse("image/*");
        RequestBody deviceId = RequestBody.create(textType, App.deviceId);
        RequestBody version = RequestBody.create(textType, AppHelper.getVersionName());
        RequestBody data = RequestBody.create(textType, AppHelper.enCodeParamForRetrofit(param));
        Map<String, RequestBody> map = new HashMap<>();
        map.put("deviceToken", deviceId);
        map.put("data", data);
        map.put("version", version);
        if ("dfImgPic".equals(type) && mOnePic != null) {
            // imgStr is rebuilt: each http path is kept in reverse list order (the stored order)
            // with a trailing "|", local paths become file parts, and the empty placeholder path
            // adds nothing.
            imgStr = "";
            for (int i = mOnePic.size() - 1; i >= 0; i--) {
                if (!TextUtils.isEmpty(mOnePic.get(i).getCompressPath())) {
                    if (!mOnePic.get(i).getCompressPath().startsWith("http")) {
                        RequestBody fileBody2 = RequestBody.create(imageType, new File(mOnePic.get(i).getCompressPath()));
                        // The part-map key becomes the Content-Disposition name, so the embedded
                        // quotes add a filename, e.g. file"; filename="0.png for index 0.
                        map.put("file\"; filename=\"" + i + ".png", fileBody2);
                    } else {
                        imgStr = imgStr + mOnePic.get(i).getCompressPath() + "|";
                    }
                }
            }
        }
        api.saveFile(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(rbResponse -> {
            dismiss();
            String s = AESUtils.desAESCode(rbResponse.data);
            Log.d("相册返回数据", "str-->" + s);
            if (rbResponse.code == Constants.SUCCESS) {
                upFileBean = new Gson().fromJson(s, UpFileBean.class);
                SourceRoomListBean.sourceRoomListDTO bean = new SourceRoomListBean.sourceRoomListDTO();

                // On success the list is cleared and rebuilt from the kept URLs followed by
                // imgServerUrl; e.g. "a|" plus "b" gives "a|b", which addPic loads as b, a.
                if ("dfImgPic".equals(upFileBean.type)) {
                    mOnePic.clear();
                    imgStr = imgStr + upFileBean.imgServerUrl;
                    addPic(imgStr, mOnePic);
                    addPlaceholder();
                    oneAdapter1.notifyDataSetChanged();
                }
            } else {
                ToastUtil.show(rbResponse.msg);
            }
        }, throwable -> {
            dismiss();
            // On a network error the list and imgStr keep their current contents.
            loadError(pic_lv, throwable);
        });
    }

    // Appends the add-picture placeholder unless the list holds DEFAULT_NUM pictures.
    private void addPlaceholder() {
        if (mOnePic.size() != DEFAULT_NUM) {
            TImage timage = TImage.of("", TImage.FromType.OTHER);
            timage.setCompressPath("");
            mOnePic.add(timage);
        }
    }

    // Whether the last entry is the add-picture placeholder, whose compress path is empty.
    private boolean endsWithPlaceholder() {
        return !mOnePic.isEmpty() && TextUtils.isEmpty(mOnePic.get(mOnePic.size() - 1).getCompressPath());
    }

    /**
     * 按"|"拆分图片地址，倒序加入列表
     */
    public void addPic(String pic, ArrayList<TImage> picList) {
        // An empty string adds nothing. Java's split drops trailing empty strings, so a final "|"
        // adds no blank entry. Entries are added last to first.
        if (!pic.equals("")) {
            String[] sourcePicsAry = pic.split("\\|");
            for (int i = sourcePicsAry.length - 1; i > -1; i--) {
                TImage timage = TImage.of("", TImage.FromType.OTHER);
                timage.setCompressPath(sourcePicsAry[i]);
                picList.add(timage);
            }
        }
    }
}
