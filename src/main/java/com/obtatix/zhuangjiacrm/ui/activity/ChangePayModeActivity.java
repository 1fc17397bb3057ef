/*
 * Shows one lease order group passed in the intent, lets the user pick a new payment account and
 * attach up to nine voucher photos, and then submits the change to the server. Photos taken
 * through the card dialog land in mOnePic and are uploaded at once. The server's returned URLs are
 * collected into voucherImg as a "|"-separated string, and the grid is rebuilt from that string.
 * submitData later sends voucherImg together with payType, which the selection dialog fills in.
 * The tail of mOnePic always holds one placeholder with an empty path that opens the picker,
 * except when the grid is full.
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
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.obtatix.zhuangjiacrm.App;
import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.config.Constants;
import com.obtatix.zhuangjiacrm.javabean.LeaseOrderListBean;
import com.obtatix.zhuangjiacrm.javabean.RBResponse;
import com.obtatix.zhuangjiacrm.javabean.SourceRoomListBean;
import com.obtatix.zhuangjiacrm.javabean.UpFileBean;
import com.obtatix.zhuangjiacrm.listener.OnItemClickListener;
import com.obtatix.zhuangjiacrm.network.APIFactory;
import com.obtatix.zhuangjiacrm.network.APIService;
import com.obtatix.zhuangjiacrm.ui.activity.gridview.Model;
import com.obtatix.zhuangjiacrm.ui.adapter.LeaseOrderDetailsAdapter;
import com.obtatix.zhuangjiacrm.ui.adapter.PayModeAdapter;
import com.obtatix.zhuangjiacrm.ui.adapter.PublishOptionalAdapter1;
import com.obtatix.zhuangjiacrm.ui.adapter.SelectNameAdapter;
import com.obtatix.zhuangjiacrm.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjiacrm.utils.AESUtils;
import com.obtatix.zhuangjiacrm.utils.AppHelper;
import com.obtatix.zhuangjiacrm.utils.SPUitl;
import com.obtatix.zhuangjiacrm.utils.StringUtils;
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

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class ChangePayModeActivity extends SwipeRefreshBaseActivity{
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.leaseOrder_pay_type)
    TextView leaseOrderpayType;
    @BindView(R.id.recyclerView1)
    RecyclerView recyclerView1;
    @BindView(R.id.item_tv1)
    TextView item_tv1;
    @BindView(R.id.pic_lv)
    RecyclerView pic_lv;
    @BindView(R.id.submit_tv)
    TextView submitTv;
    private List<LeaseOrderListBean.ListDTOX.ListDTO> listData=new ArrayList<>();
    private LeaseOrderDetailsAdapter leaseOrderDetailsAdapter;
    private PayModeAdapter payModeAdapter;
    private List<Model> listData1;
    private PublishOptionalAdapter1 oneAdapter1;
    private String customerId;
    /**
     * Maximum number of real photos in the voucher grid; the limit on what the album may return is
     * derived from it.
     */
    private static final int DEFAULT_NUM = 9;
    private ArrayList<TImage> mOnePic = new ArrayList<>();
    /**
     * payName and payType are both written when a row in the payment dialog is tapped; only
     * payType is sent on submit, and payName is only shown in item_tv1.
     */
    private String payName="";
    private String payType="";
    private String payCode ="";
    private String zid;
    @Override
    public int providerLayoutId() {
        return R.layout.activity_change_pay_mode;
    }
    private  String leaseOrderId="";
    /**
     * Tells takeSuccess which grid the picked images belong to; only value 1, the voucher grid, is
     * handled.
     */
    private int showType;
    private UpFileBean upFileBean;
    /**
     * "|"-joined server URLs of the uploaded vouchers, rebuilt on every upload and sent as-is by
     * submitData; it stays empty until an upload succeeds.
     */
    private String voucherImg="";
    private CardDialog cardDialog;
    private String type="";
    private LeaseOrderListBean.ListDTOX listDTOX=new LeaseOrderListBean.ListDTOX();
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without a logged-in user the request still goes out, with an empty userId.
        if (SPUitl.getLocalUser() == null) {
            zid ="";
        } else {
            zid =SPUitl.getLocalUser().getUser().getZid();
        }
        customerId=getIntent().getStringExtra("customerId");
        // The "model" extra must be present and its list must hold at least one sub-order, because
        // the title and leaseOrderId below read from it directly.
        listDTOX= (LeaseOrderListBean.ListDTOX)getIntent().getSerializableExtra("model");
        String price= StringUtils.setMoney(listDTOX.getTotlePrice());
        type=listDTOX.getName();

        // For example, with three sub-orders the title ends in "(拆分3个订单)".
        titleTv.setText(type+"："+price+"(拆分"+listDTOX.getList().size()+"个订单)");
        // Only the first sub-order's id is sent on submit, even when the group was split into
        // several orders.
        leaseOrderId=listDTOX.getList().get(0).getLeaseOrderId();
        leaseOrderpayType.setText(listDTOX.getStatus());
        // The status text picks the badge background; the two non-paid statuses share one
        // drawable, and any other status keeps the layout default.
        if("已支付".equals(listDTOX.getStatus())){
            leaseOrderpayType.setBackgroundResource(R.drawable.bg_006cff_8dp);
        }else  if("未支付".equals(listDTOX.getStatus())){
            leaseOrderpayType.setBackgroundResource(R.drawable.bg_ff5a62_10dp);
        }else  if("未结清".equals(listDTOX.getStatus())){
            leaseOrderpayType.setBackgroundResource(R.drawable.bg_ff5a62_10dp);
        }
        // placeholder entry that opens the photo picker
        TImage image = TImage.of("", TImage.FromType.OTHER);
        image.setCompressPath("");
        // mOnePic is still empty here, so the placeholder is always added and the grid starts with
        // the single "add" cell.
        if (mOnePic.size() != DEFAULT_NUM) {
            mOnePic.add(image);
        }
        oneAdapter1 = new PublishOptionalAdapter1(mOnePic);
        pic_lv.setLayoutManager(new GridLayoutManager(this, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        pic_lv.setAdapter(oneAdapter1);
        oneAdapter1.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View view, int position) {
                showType = 1;
                // The album limit counts the placeholder as a free slot: with only the placeholder
                // (size 1) up to 9 may be picked, and with 3 photos plus the placeholder (size 4)
                // up to 6.
                showCardDialog(DEFAULT_NUM -mOnePic.size()+1);
            }
        });
        listData=listDTOX.getList();
        leaseOrderDetailsAdapter=new LeaseOrderDetailsAdapter(this,listData);
        recyclerView1.setLayoutManager(new LinearLayoutManager(this));
        recyclerView1.setAdapter(leaseOrderDetailsAdapter);
        leaseOrderDetailsAdapter.setData(listData);
        findViewById(R.id.back_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        item_tv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listData1=new ArrayList<>();
                listData1.add(new Model("恒远公户","449701260003",""));
                listData1.add(new Model("业主私人账户","449701260004",""));
                showPopupWindow("支付方式",listData1);
            }
        });
        submitTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submitData();
            }
        });
    }
    /**
     * The listData parameter and the local titleTv shadow the fields of the same names, so this
     * dialog never touches the order list or the page title.
     */
    private void showPopupWindow(String title,List<Model> listData) {
        final Dialog dialog = new Dialog(this, R.style.DialogTheme);
        View inflate = View.inflate(this, R.layout.dialog_bottom_listview1, null);
        RecyclerView recyclerView = (RecyclerView) inflate.findViewById(R.id.data_lv);
        TextView titleTv = (TextView) inflate.findViewById(R.id.title_name_tv);

        dialog.setContentView(inflate);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.main_menu_animStyle);
        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();

        titleTv.setText(title);
        SelectNameAdapter adapter = new SelectNameAdapter(ChangePayModeActivity.this,listData);
        recyclerView.setLayoutManager(new LinearLayoutManager(ChangePayModeActivity.this));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View view, int position) {
                // Tapping a row stores the choice right away; OK only copies payName into the
                // label, and Cancel just closes the dialog.
                payName=listData.get(position).getName();
                payType=listData.get(position).getIconRes();
            }
        });
        dialog.findViewById(R.id.dialog_cancel_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.dialog_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                item_tv1.setText(payName);
                dialog.dismiss();
            }
        });
    }

    /**
     * The voucher is sent as the voucherImg string, so photos appear here only after uploadFile
     * has succeeded.
     */
    private void submitData( ) {
        HashMap<String, String> para = new HashMap<>();
        para.put("userId", zid);
        para.put("leaseOrderId", leaseOrderId);
        para.put("type", type);
        para.put("payType", payType);
        para.put("voucherImg", voucherImg);
        APIService apiService = new APIFactory().create(
                APIService.class);
        Observable<RBResponse> listObservable = apiService.updatePayType(
                AppHelper.enCodeParamForRetrofit(para)
                , App.deviceId
                , AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode);
        listObservable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse responseBody) {
                        // dismiss and setCancleState run before the code check, so they run for
                        // both success and failure.
                        dismiss();
                        setCancleState();
                        if (responseBody.code == Constants.SUCCESS) {
                            // On success the decrypted payload is only logged; the screen stays
                            // open and only a toast confirms the change.
                            String str = AESUtils.desAESCode(responseBody.data);
                            Log.d("dayType--", str);
                            ToastUtil.show("修改成功！");
                        } else {
                            ToastUtil.show(responseBody.msg);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        dismiss();
                        setCancleState();
                        loadError(pic_lv, throwable);
                    }
                });
    }
    private void showCardDialog(Integer maxNum) {
        cardDialog = new CardDialog(this);
        cardDialog.show();
        // Positions 0, 1 and 2 are camera, album and cancel; each branch closes the dialog itself.
        cardDialog.setOnBottomItemClickListener((view, position) -> {
            switch (position) {
                case 0:
                    takePhoto();
                    cardDialog.dismiss();
                    break;
                case 1:
                    // A null limit falls back to the picker's unlimited album call; the only
                    // caller in this class always passes a number.
                    if (maxNum != null) {
                        takeAlbum(maxNum, false);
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
                // New images go in at index 0, so the placeholder stays last; at 8 photos plus the
                // placeholder, adding one gives 10 entries, and the placeholder is removed to
                // leave exactly 9.
                mOnePic.addAll(0, result.getImages());
                if (mOnePic.size() == DEFAULT_NUM + 1) {
                    mOnePic.remove(mOnePic.size() - 1);
                }
                oneAdapter1.setData(mOnePic);
                uploadFile("dfImgPic");
                break;
        }
    }
    private void uploadFile(String type){
        showProgress();
        APIService apiService = new APIFactory().create(APIService.class);
        HashMap<String, String> par = new HashMap<>();
        par.put("sourceCode", App.sourceCode);
        par.put("type", type);
        RequestBody deviceToken = RequestBody.create(MediaType.parse("text/plain"), App.deviceId);
        RequestBody device_version = RequestBody.create(MediaType.parse("text/plain"), AppHelper.getVersionName());
        RequestBody data = RequestBody.create(MediaType.parse("text/plain"), AppHelper.enCodeParamForRetrofit(par));
        Map<String, RequestBody> maps = new HashMap<>();
        maps.put("deviceToken", deviceToken);
        maps.put("data", data);
        maps.put("version", device_version);
        // Entries with a local path are sent as file parts; entries that already start with http
        // are kept by prepending them to voucherImg with a trailing "|", undoing the grid's
        // reversal. The placeholder is skipped because its path is empty.
        if("dfImgPic".equals(type)){
            if (mOnePic != null) {
                voucherImg = "";
                for (int i = 0; i < mOnePic.size(); i++) {
                    if (!TextUtils.isEmpty(mOnePic.get(i).getCompressPath())) {
                        if (!mOnePic.get(i).getCompressPath().startsWith("http")) {
                            RequestBody file = RequestBody.create(MediaType.parse("image/*"), new File(mOnePic.get(i).getCompressPath()));
                            // The key breaks out of Retrofit's part name to add a filename to the
                            // Content-Disposition header; using the index i keeps each key unique
                            // in the map.
                            maps.put("file\"; filename=\"" + i + ".png", file);
                        } else {
                            voucherImg = mOnePic.get(i).getCompressPath() + "|" + voucherImg;
                        }
                    }
                }
            }
        }

        apiService.saveFile(maps)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseBody -> {
                            dismiss();
                            String str = AESUtils.desAESCode(responseBody.data);
                            Log.d("相册返回数据", "str-->" + str);
                            if (responseBody.code == Constants.SUCCESS) {
                                Gson gson = new Gson();
                                upFileBean = gson.fromJson(str,UpFileBean.class);
                                SourceRoomListBean.sourceRoomListDTO sourceRoomListDTO = new SourceRoomListBean.sourceRoomListDTO();
                                if ("dfImgPic".equals(upFileBean.type)) {
                                    // The list is rebuilt from URLs alone: for example, voucherImg
                                    // "a|b|" plus imgServerUrl "c" gives "a|b|c", and addPic turns
                                    // that into the grid.
                                    mOnePic.clear();
                                    voucherImg = voucherImg + upFileBean.imgServerUrl;
                                   addPic(voucherImg,mOnePic);
                                }
                            } else {
                                ToastUtil.show(responseBody.msg);
                            }

                        }
                        , throwable -> {
                            dismiss();
                            // On failure voucherImg still holds only the earlier URLs, and mOnePic
                            // keeps the new local images shown.
                            loadError(pic_lv, throwable);
                        });
    }
    /**
     * The "|" is escaped because split takes a regex. Entries are added in reverse, so "a|b|c"
     * becomes c, b, a, then a new placeholder unless nine are there. An empty string adds nothing,
     * not even the placeholder.
     */
    public void addPic(String dfImgPic, ArrayList<TImage> picList) {
        if (!dfImgPic.equals("")) {
            String[] sourcePicsAry = dfImgPic.split("\\|");
            for (int i = sourcePicsAry.length - 1; i > -1; i--) {

                TImage image = TImage.of("", TImage.FromType.OTHER);
                image.setCompressPath(sourcePicsAry[i]);
                picList.add(image);
            }

            TImage image = TImage.of("", TImage.FromType.OTHER);
            image.setCompressPath("");
            if (picList.size() != DEFAULT_NUM) {
                picList.add(image);
            }
        }
    }

}
