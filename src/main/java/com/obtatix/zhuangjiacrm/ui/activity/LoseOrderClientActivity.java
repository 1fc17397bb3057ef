/*
 * A screen that records a customer as lost. The user picks a loss reason from a list fetched from
 * the server, types remarks, attaches up to nine pictures and submits. Pictures live in mOnePic,
 * where an empty-path entry is the "add" cell. takeSuccess inserts new images and calls
 * uploadFile, which sends local files and rebuilds the list from server URLs through addPic.
 * saveData joins the entries that start with "http", posts them with the reason code, remarks and
 * ids, and closes the screen on success. Requests are encoded by AppHelper and response data is
 * decrypted with AESUtils.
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
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.obtatix.zhuangjiacrm.App;
import com.obtatix.zhuangjiacrm.R;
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
import com.obtatix.zhuangjiacrm.config.Constants;

/**
 * 客户流失
 */
public class LoseOrderClientActivity extends SwipeRefreshBaseActivity {

    /**
     * A new chooser is built on every cell click. Choice 0 opens the camera, 1 opens the album and
     * 2 only closes it.
     */
    private CardDialog cardDialog;
    @BindView(R.id.et_input_content)
    EditText et_input_content;

    @BindView(R.id.pic_rlv)
    RecyclerView picLv;
    @BindView(R.id.lose_tv1)
    TextView lose_tv1;

    @BindView(R.id.submit_tv)
    TextView submitTv;

    /**
     * The cap on entries in mOnePic, and the placeholder counts toward it.
     */
    private static final int DEFAULT_NUM = 9;
    private String userCode = "";

    private List<SelectNameBean.DefineListDTO> listData1;

    /**
     * Holds the code of the last row tapped in the reason dialog. It stays null until a row is
     * tapped, and saveData sends whatever value it holds.
     */
    private String lossReason;
    private String lossReasonName;
    private String path = "";
    private int PHOTO_CAMERA = 103;
    private UpFileBean upFileBean;
    /**
     * Entries with an empty compress path are the placeholder, paths starting with "http" are
     * already uploaded, and any other path is a local file still to be sent.
     */
    private ArrayList<TImage> mOnePic = new ArrayList<>();
    /**
     * Set to 1 before the chooser opens, so that takeSuccess knows which list the result belongs
     * to.
     */
    private int showType;
    /**
     * The id of the stored login user, or empty when no user is stored. It is sent as userId on
     * submit.
     */
    private String zid = "";
    private String customerId = "";
    /**
     * Both uploadFile and saveData reset this and rebuild it from mOnePic each time they run.
     */
    private String customerToHousingPic;
    private PublishOptionalAdapter1 oneAdapter;

    @Override
    public int providerLayoutId() {
        return R.layout.activity_lose_order_client;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (SPUitl.getLocalUser() == null) {
            zid = "";
        } else {
            zid = SPUitl.getLocalUser().getUser().getZid();
        }
        // Null when the launching intent has no "customerId" extra.
        customerId = getIntent().getStringExtra("customerId");
        findViewById(R.id.finish_back_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Each tap clears listData1 and fetches the reason list from the server again, under a
        // fixed parent code.
        lose_tv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listData1 = new ArrayList<>();
                setType("44990003");
            }
        });

        // Seeds the grid with the single add cell. mOnePic is still empty here, so the size check
        // always passes.
        TImage timage = TImage.of("", TImage.FromType.OTHER);
        timage.setCompressPath("");
        if (mOnePic.size() != DEFAULT_NUM) {
            mOnePic.add(timage);
        }
        picLv.setLayoutManager(new MyGridLayoutManager(this,
                3));
        oneAdapter = new PublishOptionalAdapter1(mOnePic);
        // Replaces the layout manager set just above with a three-column grid that does not scroll
        // vertically by itself.
        picLv.setLayoutManager(new GridLayoutManager(this,
                3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        picLv.setAdapter(oneAdapter);
        // A click on any cell, not only the placeholder, opens the chooser. With 3 pictures plus
        // the placeholder (size 4), the album may add 9 - 4 + 1 = 6.
        oneAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View v, int position) {
                showType = 1;
                showCardDialog(DEFAULT_NUM - mOnePic.size() + 1);
            }
        });
        submitTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveData();
            }
        });
    }

    /**
     * Sends the parent code s to selectDefine. On success it decrypts and parses the define list
     * and opens the reason dialog. Any other code shows the server message, and a failure goes to
     * loadError.
     */
    private void setType(String s) {
        HashMap<String, String> map = new HashMap<>();
        map.put("parentCode", s);
        APIService apiService = new APIFactory().create(APIService.class);
        apiService.selectDefine(AppHelper.enCodeParamForRetrofit(map), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<RBResponse>() {
            @Override
            public void call(RBResponse rbResponse) {
                // Progress and refresh state are cleared before the response code is checked, so
                // this runs on every outcome.
                dismiss();
                setCancleState();
                if (rbResponse.code == Constants.SUCCESS) {
                    String str = AESUtils.desAESCode(rbResponse.data);
                    SelectNameBean stringObjectMap = new Gson().fromJson(str, SelectNameBean.class);
                    listData1 = stringObjectMap.defineList;
                    Log.d("selectDefine--", str);
                    showDialog("输单原因", listData1);
                } else {
                    ToastUtil.show(rbResponse.msg);
                }
            }
        }, throwable -> {
            dismiss();
            setCancleState();
            loadError(picLv, throwable);
        });
    }

    /**
     * Tapping a row records its code and name at once, so Cancel does not undo them and only
     * leaves the label unchanged. OK copies the recorded name into lose_tv1.
     */
    private void showDialog(String title, List<SelectNameBean.DefineListDTO> listData) {
        Dialog bottomDialog = new Dialog(this, R.style.DialogTheme);
        View contentView = View.inflate(this, R.layout.dialog_bottom_lv, null);
        RecyclerView data_lv = contentView.findViewById(R.id.data_lv);
        TextView title_name_tv = contentView.findViewById(R.id.title_name_tv);
        bottomDialog.setContentView(contentView);
        Window dialogWindow = bottomDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.main_menu_animStyle);
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        bottomDialog.show();
        title_name_tv.setText(title);
        SelectNameAdapter1 adapter1 = new SelectNameAdapter1(this, listData);
        data_lv.setLayoutManager(new LinearLayoutManager(this));
        data_lv.setAdapter(adapter1);
        adapter1.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View v, int position) {
                lossReason = listData.get(position).getDefineCode();
                lossReasonName = listData.get(position).getDefineName();
            }
        });
        bottomDialog.findViewById(R.id.dialog_cancel_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
            }
        });
        bottomDialog.findViewById(R.id.dialog_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If no row was tapped, this shows the previously recorded name, or null on the
                // first open.
                lose_tv1.setText(lossReasonName);
                bottomDialog.dismiss();
            }
        });
    }

    /**
     * Only entries starting with "http" are sent, so local files that have not uploaded yet are
     * left out. For example, uploaded entries A and B plus the placeholder give "A|B|", which is
     * trimmed to "A|B".
     */
    private void saveData() {
        customerToHousingPic = "";
        if (mOnePic != null) {
            for (int i = 0; i < mOnePic.size(); i++) {
                if (!TextUtils.isEmpty(mOnePic.get(i).getCompressPath())) {
                    if (mOnePic.get(i).getCompressPath().startsWith("http")) {
                        customerToHousingPic += mOnePic.get(i).getCompressPath() + "|";
                    }
                }
            }
        }
        if (!TextUtils.isEmpty(customerToHousingPic) && customerToHousingPic.endsWith("|")) {
            customerToHousingPic = customerToHousingPic.substring(0, customerToHousingPic.length() - 1);
        }
        // Both response paths dismiss this progress indicator.
        showProgress();
        String reasonRemarks = et_input_content.getText().toString();
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", zid);
        map.put("customerId", customerId);
        map.put("reasonImg", customerToHousingPic);
        map.put("lossReason", lossReason);
        map.put("reasonRemarks", reasonRemarks);
        map.put("type", "3");

        APIService apiService = new APIFactory().create(APIService.class);
        apiService.updateCustomerStatus(AppHelper.enCodeParamForRetrofit(map), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<RBResponse>() {
            @Override
            public void call(RBResponse rbResponse) {
                dismiss();
                setCancleState();
                if (rbResponse.code == Constants.SUCCESS) {
                    String str = AESUtils.desAESCode(rbResponse.data);
                    Log.d("selecDutiesCalendar--", str);
                    // On success the decrypted data is only logged before the screen closes.
                    finish();
                } else {
                    ToastUtil.show(rbResponse.msg);
                }
            }
        }, throwable -> {
            dismiss();
            setCancleState();
            loadError(picLv, throwable);
        });
    }

    /**
     * With a non-null limit the album allows that many picks without the second option. With null
     * it uses the no-argument takeAlbum. Case 2 falls into default, which does nothing more.
     */
    private void showCardDialog(Integer selectMax) {
        cardDialog = new CardDialog(this);
        cardDialog.show();
        cardDialog.setOnBottomItemClickListener((v, position) -> {
            switch (position) {
                case 0:
                    takePhoto();
                    cardDialog.dismiss();
                    break;
                case 1:
                    if (selectMax != null) {
                        takeAlbum(selectMax, false);
                    } else {
                        takeAlbum();
                    }
                    cardDialog.dismiss();
                    break;
                case 2:
                    cardDialog.dismiss();
                default:
                    break;
            }
        });
    }

    /**
     * Newly taken images go to the front of the list so the placeholder stays last; past 9 entries
     * the trailing placeholder is dropped, then any newest images still over the 9 cap, then the
     * upload starts.
     */
    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);
        // Only showType 1 is handled, so other values leave the list untouched.
        switch (showType) {
            case 1:
                // Example: 7 pictures plus the placeholder (8) and 3 picks give 11 entries.
                // Dropping the placeholder leaves 10, and removing the front one leaves 9.
                mOnePic.addAll(0, result.getImages());
                if (mOnePic.size() > DEFAULT_NUM && TextUtils.isEmpty(mOnePic.get(mOnePic.size() - 1).getCompressPath())) {
                    mOnePic.remove(mOnePic.size() - 1);
                }
                while (mOnePic.size() > DEFAULT_NUM) {
                    mOnePic.remove(0);
                }
                oneAdapter.setData(mOnePic);
                // Runs after every pick, and every local path still in the list is sent again.
                uploadFile("customerToHousingPic");
                break;
        }

    }

    private void uploadFile(String type) {
        // Progress is shown before the login check, so the early return dismisses it.
        showProgress();
        // Without a stored user, the login screen opens and nothing is uploaded.
        if (SPUitl.getLocalUser() == null) {
            dismiss();
            AppHelper.showLogin(LoseOrderClientActivity.this);
            return;
        }
        APIService apiService = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("sourceCode", App.sourceCode);
        param.put("type", type);
        RequestBody deviceToken = RequestBody.create(MediaType.parse("text/plain"), App.deviceId);
        RequestBody version = RequestBody.create(MediaType.parse("text/plain"), AppHelper.getVersionName());

        // The sourceCode and the upload type go in an encoded text part. The server echoes the
        // type back, and the success branch checks it.
        RequestBody body = RequestBody.create(MediaType.parse("text/plain"), AppHelper.enCodeParamForRetrofit(param));
        Map<String, RequestBody> params = new HashMap<>();
        params.put("deviceToken", deviceToken);
        params.put("data", body);
        params.put("version", version);
        if (mOnePic != null) {
            // Already-uploaded URLs are gathered here, each followed by "|", so the URL returned
            // by the server joins after a separator. For example, existing A and B give "A|B|",
            // and appending C gives "A|B|C".
            customerToHousingPic = "";
            for (int i = 0; i < mOnePic.size(); i++) {
                if (!TextUtils.isEmpty(mOnePic.get(i).getCompressPath())) {
                    if (!mOnePic.get(i).getCompressPath().startsWith("http")) {
                        RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), new File(mOnePic.get(i).getCompressPath()));
                        // This key places a filename in the part's Content-Disposition, so each
                        // local picture goes as a "file" part named by its list index, such as
                        // "2.png".
                        params.put("file\"; filename=\"" + i + ".png", requestBody);
                    } else {
                        customerToHousingPic += mOnePic.get(i).getCompressPath() + "|";
                    }
                }
            }
        }

        apiService.saveFile(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(rbResponse -> {
            dismiss();
            // The data is decrypted and logged before the response code is checked.
            String str = AESUtils.desAESCode(rbResponse.data);
            Log.d("相册返回数据", "str-->" + str);
            if (rbResponse.code == Constants.SUCCESS) {
                upFileBean = new Gson().fromJson(str, UpFileBean.class);
                SourceRoomListBean.sourceRoomListDTO sourceRoomDTO = new SourceRoomListBean.sourceRoomListDTO();

                // The whole list is rebuilt from the joined URL string, which swaps local paths
                // for server URLs and restores the trailing placeholder while below the cap.
                if ("customerToHousingPic".equals(upFileBean.type)) {
                    mOnePic.clear();
                    customerToHousingPic += upFileBean.imgServerUrl;
                    // addPic reverses the order. "A|B|C" becomes C, B, A followed by the
                    // placeholder, so the next upload collects "C|B|A|" and puts the newest URL
                    // first again.
                    addPic(customerToHousingPic, mOnePic);
                }
            } else {
                ToastUtil.show(rbResponse.msg);
            }
        }, throwable -> {
            dismiss();
            loadError(picLv, throwable);
        });
    }

    /**
     * Splits a "|"-joined string into picture entries in reverse order and appends one empty
     * placeholder while below the cap; an empty string adds nothing, not even the placeholder.
     */
    public void addPic(String images, ArrayList<TImage> list) {
        if (!images.equals("")) {
            String[] parse = images.split("\\|");
            // Walks from the last piece to the first. String.split drops trailing empty strings,
            // so a trailing "|" adds no blank entry.
            for (int i = parse.length - 1; i > -1; i--) {
                TImage timage = TImage.of("", TImage.FromType.OTHER);
                timage.setCompressPath(parse[i]);
                list.add(timage);
            }
            TImage timage = TImage.of("", TImage.FromType.OTHER);
            timage.setCompressPath("");
            // The placeholder is added only below the cap. With 9 URLs the list is full, and the
            // grid shows no add cell.
            if (list.size() < DEFAULT_NUM) {
                list.add(timage);
            }
        }
    }
}
