/*
 * Edits and saves the current-state record of one customer's project. It covers the two spans, the
 * total area, whether a house is present, the room counts on four sides, remarks, and two picture
 * lists. onCreate loads the saved record through getData, and initView then fills the form and
 * builds both picture grids. Each batch of new pictures is uploaded at once and replaced in its
 * list by the server URLs. submitData sends only URLs starting with "http", joined with "|", and
 * closes the page when the server reports success.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.app.Dialog;
import android.os.Bundle;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.obtatix.zhuangjiacrm.App;
import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.config.Constants;
import com.obtatix.zhuangjiacrm.javabean.BiaodiBean;
import com.obtatix.zhuangjiacrm.javabean.RBResponse;
import com.obtatix.zhuangjiacrm.javabean.SourceRoomListBean;
import com.obtatix.zhuangjiacrm.javabean.UpFileBean;
import com.obtatix.zhuangjiacrm.listener.OnItemClickListener;
import com.obtatix.zhuangjiacrm.network.APIFactory;
import com.obtatix.zhuangjiacrm.network.APIService;
import com.obtatix.zhuangjiacrm.ui.activity.gridview.Model;
import com.obtatix.zhuangjiacrm.ui.adapter.PublishOptionalAdapter1;
import com.obtatix.zhuangjiacrm.ui.adapter.SelectNameAdapter;
import com.obtatix.zhuangjiacrm.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjiacrm.utils.AESUtils;
import com.obtatix.zhuangjiacrm.utils.AppHelper;
import com.obtatix.zhuangjiacrm.utils.SPUitl;
import com.obtatix.zhuangjiacrm.utils.StringUtils;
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

/**
 * @Description:  现状
 */
public class CurrentSituationActivity extends SwipeRefreshBaseActivity {

    @BindView(R.id.et_eastWestSpan)
    EditText eastWestSpanEt;
    @BindView(R.id.et_northSouthSpan)
    EditText northSouthSpanEt;
    @BindView(R.id.et_totalArea)
    EditText totalAreaEt;
    /**
     * Tapping this label opens the two-choice picker from showDialog1; the four count labels below
     * only open pickers once this holds "有房".
     */
    @BindView(R.id.houseState_tv)
    TextView houseStateTv;
    @BindView(R.id.northNum_tv)
    TextView northNumTv;
    @BindView(R.id.southNum_tv)
    TextView southNumTv;
    @BindView(R.id.westNum_tv)
    TextView westNumTv;
    @BindView(R.id.eastNum_tv)
    TextView eastNumTv;
    @BindView(R.id.et_input_remarks)
    EditText remarksEt;
    @BindView(R.id.subjectImg_lv)
    RecyclerView subjectImgLv;
    @BindView(R.id.aroundImg_lv)
    RecyclerView aroundImgLv;
    /**
     * Stays "" when no local user is stored; it is sent as userId with every request.
     */
    private String zid = "";
    private String customerId = "";
    /**
     * Null until getData succeeds; initView checks it before reading form values from it.
     */
    private BiaodiBean.CustomerProjectStateDTO customerProjectStateDTO;

    /**
     * Holds "有房", "无房", "" before any choice, or whatever the server returned; only the exact
     * string "有房" enables the room-count pickers.
     */
    private String houseState = "";
    /**
     * The four counts are the picked option names "0" to "5", or "" whenever the house state is
     * not "有房".
     */
    private String northNum = "";
    private String southNum = "";
    private String westNum = "";
    private String eastNum = "";

    @Override
    public int providerLayoutId() {
        return R.layout.activity_current_situation;
    }

    /**
     * One list per picker, rebuilt on every tap; each list is read back by position in its
     * dialog's item listener.
     */
    private List<Model> listData1;
    private List<Model> listData2;
    private List<Model> listData3;
    private List<Model> listData4;
    private List<Model> listData5;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getLocalUser is called a second time for the value, so it must return a non-null user on
        // both calls.
        if(SPUitl.getLocalUser()==null){
            zid = "";
        }else {
            zid = SPUitl.getLocalUser().getUser().getZid();
        }
        // Read before getData, because getData sends it as the customerId parameter.
        customerId = getIntent().getStringExtra("customerId");
        getData();
        // The watchers are attached after getData starts, but the response arrives later on the
        // main thread, so initView's setText calls still fire them.
        eastWestSpanEt.addTextChangedListener(textWatcherLength);
        northSouthSpanEt.addTextChangedListener(textWatcherWide);
    }

    /**
     * Boxed doubles that start at 0.0, so the area shows 0.0 until both spans have been parsed
     * once.
     */
    private Double length =0.00,wide=0.00;
    private Double totalArea=0.00;

    /**
     * Multiplies the last parsed spans and writes the result as Java's double text, e.g. 12.5 and
     * 8 give "100.0"; this replaces anything typed into the total-area field.
     */
    private void getArea(){
        totalArea =length*wide;
        totalAreaEt.setText(totalArea+"");
    }

    /**
     * Keeps length in step with the east-west span field and recomputes the area after each edit.
     */
    private TextWatcher textWatcherLength = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Reads the field itself rather than the Editable argument; both hold the same text
            // here.
            String content = eastWestSpanEt.getText().toString();
            // An empty field leaves length at its previous value and the area unchanged, so
            // clearing the span does not reset the total.
            if (!TextUtils.isEmpty(content) ) {
                try {
                    length = Double.valueOf(content);
                } catch (NumberFormatException e) {
                    // Text that is not a number, such as "." during typing, keeps the old length
                    // and skips the recalculation.
                    return;
                }
                Log.d("input--", content);
                getArea();
            }
        }
    };

    /**
     * Mirror of the length watcher for the north-south span, feeding wide into the same getArea
     * product.
     */
    private TextWatcher textWatcherWide = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            String content = northSouthSpanEt.getText().toString();
            if (!TextUtils.isEmpty(content) ) {
                try {
                    wide = Double.valueOf(content);
                } catch (NumberFormatException e) {
                    return;
                }
                Log.d("input--", content);
                getArea();
            }
        }
    };

    /**
     * One handler for every clickable view; the four count labels share one pattern, showing a 0
     * to 5 picker or clearing all counts.
     */
    @OnClick({R.id.houseState_tv, R.id.northNum_tv, R.id.southNum_tv, R.id.westNum_tv, R.id.eastNum_tv, R.id.submit_tv, R.id.finish_back_img})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.houseState_tv:
                // The options are fixed: "有房" means a house is present and "无房" means none;
                // Model's second and third arguments are left empty.
                listData1 = new ArrayList<>();
                listData1.add(new Model("有房","",""));
                listData1.add(new Model("无房","",""));
                showDialog1("房屋现状",listData1);
                break;
            case R.id.northNum_tv:
                // Counts are only pickable once "有房" is chosen; otherwise, including before any
                // choice, a tap clears all four counts and their labels.
                if("有房".equals(houseState)){
                    listData2 = new ArrayList<>();
                    listData2.add(new Model("0","",""));
                    listData2.add(new Model("1","",""));
                    listData2.add(new Model("2","",""));
                    listData2.add(new Model("3","",""));
                    listData2.add(new Model("4","",""));
                    listData2.add(new Model("5","",""));
                    showDialog2("北房",listData2);
                    // This break leaves the switch directly, so the clearing branch below runs
                    // only when the state is not "有房".
                    break;
                }else {
                    northNum="";
                    southNum="";
                    westNum="";
                    eastNum="";
                    northNumTv.setText(northNum);
                    southNumTv.setText(southNum);
                    westNumTv.setText(westNum);
                    eastNumTv.setText(eastNum);
                }
                break;
            case R.id.southNum_tv:
                if("有房".equals(houseState)){
                    listData3 = new ArrayList<>();
                    listData3.add(new Model("0","",""));
                    listData3.add(new Model("1","",""));
                    listData3.add(new Model("2","",""));
                    listData3.add(new Model("3","",""));
                    listData3.add(new Model("4","",""));
                    listData3.add(new Model("5","",""));
                    showDialog3("南房",listData3);
                    break;
                }else {
                    northNum="";
                    southNum="";
                    westNum="";
                    eastNum="";
                    northNumTv.setText(northNum);
                    southNumTv.setText(southNum);
                    westNumTv.setText(westNum);
                    eastNumTv.setText(eastNum);
                }
                break;
            case R.id.westNum_tv:
                if("有房".equals(houseState)){
                    listData4 = new ArrayList<>();
                    listData4.add(new Model("0","",""));
                    listData4.add(new Model("1","",""));
                    listData4.add(new Model("2","",""));
                    listData4.add(new Model("3","",""));
                    listData4.add(new Model("4","",""));
                    listData4.add(new Model("5","",""));
                    showDialog4("西房",listData4);
                    break;
                }else {
                    northNum="";
                    southNum="";
                    westNum="";
                    eastNum="";
                    northNumTv.setText(northNum);
                    southNumTv.setText(southNum);
                    westNumTv.setText(westNum);
                    eastNumTv.setText(eastNum);
                }
                break;
            case R.id.eastNum_tv:
                if("有房".equals(houseState)){
                    listData5 = new ArrayList<>();
                    listData5.add(new Model("0","",""));
                    listData5.add(new Model("1","",""));
                    listData5.add(new Model("2","",""));
                    listData5.add(new Model("3","",""));
                    listData5.add(new Model("4","",""));
                    listData5.add(new Model("5","",""));
                    showDialog5("东房",listData5);
                    break;
                }else {
                    northNum="";
                    southNum="";
                    westNum="";
                    eastNum="";
                    northNumTv.setText(northNum);
                    southNumTv.setText(southNum);
                    westNumTv.setText(westNum);
                    eastNumTv.setText(eastNum);
                }
                break;
            // Saving does not validate the fields; empty strings are sent as they are.
            case R.id.submit_tv: //保存
                submitData();
                break;
            case R.id.finish_back_img://关闭当前页面
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Fetches the saved record for this user and customer; on success the response data is
     * decrypted, parsed and passed on to initView.
     */
    private void getData() {
        HashMap<String, String> param = new HashMap<>();
        param.put("userId", zid);
        param.put("customerId", customerId);
        APIService api = new APIFactory().create(APIService.class);
        // Every call carries the encoded parameter map plus device, version, phone type, request
        // type and user code from App; it runs on the IO scheduler and is delivered on the main
        // thread so views can be touched.
        api.selectProjectState(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType,App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        // The progress and refresh indicator are cleared first on both paths,
                        // whatever the result code.
                        dismiss();
                        setCancleState();
                        if (rbResponse.code == Constants.SUCCESS) {
                            // The payload arrives encrypted; it is decrypted to JSON before Gson
                            // parses it into BiaodiBean.
                            String str = AESUtils.desAESCode(rbResponse.data);
                            Gson gson = new Gson();
                            BiaodiBean baseBean = gson.fromJson(str, BiaodiBean.class);
                            customerProjectStateDTO = baseBean.customerProjectState;
                            Log.d("selecDutiesCalendar--", str);
                            // initView runs only on success, so the picture grids and their
                            // adapters do not exist after a failed load.
                            initView();
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, throwable -> {
                    // Network or parsing failures go to loadError, using the subject grid as the
                    // anchor view.
                    dismiss();
                    setCancleState();
                    loadError(subjectImgLv, throwable);
                });
    }
    /**
     * Both strings are shared by initView, uploadFile and submitData and are rebuilt from the
     * lists before each use.
     */
    private String subjectImg = "";
    private String aroundImg = "";

    /**
     * Each list holds uploaded URLs, local file paths not yet uploaded, and at most one add tile
     * whose compress path is "".
     */
    private ArrayList<TImage> mOnePic = new ArrayList<>(); //标的物图片
    private ArrayList<TImage> mTwoPic = new ArrayList<>(); //周边环境图片


    /**
     * Builds both picture grids even when no record came back, then fills the form only when the
     * record is present.
     */
    private void initView() {
        if (customerProjectStateDTO != null) {
            subjectImg = customerProjectStateDTO.getSubjectImg();
            aroundImg = customerProjectStateDTO.getAroundImg();
        }
        // A saved value such as "u1|u2" becomes the entries u2, u1 and an add tile, through
        // addPic's reverse order.
        if (!TextUtils.isEmpty(subjectImg)){
            addPic(subjectImg,mOnePic);
        }
        if (!TextUtils.isEmpty(aroundImg)){
            addPic(aroundImg,mTwoPic);
        }

        // One shared empty-path tile is appended to each list that is still empty.
        TImage image = TImage.of("", TImage.FromType.OTHER);
        image.setCompressPath("");
        // When addPic ran on a non-empty string, it already appended its own empty tile (none to a
        // full list), so such a list gets no second one here.
        if (mOnePic.isEmpty())
            mOnePic.add(image);
        if (mTwoPic.isEmpty())
            mTwoPic.add(image);

        subjectImgLv.setLayoutManager(new MyGridLayoutManager(this, 3));//流布局
        aroundImgLv.setLayoutManager(new MyGridLayoutManager(this, 3));//流布局

        oneAdapter1 = new PublishOptionalAdapter1(mOnePic); //添加更多
        oneAdapter2 = new PublishOptionalAdapter1(mTwoPic); //添加更多

        // This grid manager replaces the one set just above; with vertical scrolling off, the grid
        // relies on its container to scroll.
        subjectImgLv.setLayoutManager(new GridLayoutManager(this, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        subjectImgLv.setAdapter(oneAdapter1);
        aroundImgLv.setLayoutManager(new GridLayoutManager(this, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        aroundImgLv.setAdapter(oneAdapter2);

        // A tap on any item opens the source chooser; showType records which list the result of
        // takeSuccess goes into.
        oneAdapter1.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View v, int position) {
                showType = 1;
                // The pick limit counts the add tile as a free slot, e.g. 3 pictures plus the tile
                // give size 4 and 9 - 4 + 1 = 6 more.
                showCardDialog(DEFAULT_NUM - mOnePic.size() + 1);
            }
        });

        oneAdapter2.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View v, int position) {
                showType = 2;
                showCardDialog(DEFAULT_NUM - mTwoPic.size() + 1);
            }
        });

        // Without a record the form keeps its empty defaults, but the picture grids above stay
        // usable.
        if (customerProjectStateDTO == null) {
            return;
        }

        // Setting the span texts fires both watchers, so getArea writes a computed area into the
        // total field.
        eastWestSpanEt.setText(customerProjectStateDTO.getEastWestSpan());
        northSouthSpanEt.setText(customerProjectStateDTO.getNorthSouthSpan());
        // The saved total is set after both spans so that it, not the computed product, is what
        // the field ends up showing.
        totalAreaEt.setText(customerProjectStateDTO.getTotalArea());
        remarksEt.setText(customerProjectStateDTO.getRemarks());

        // A null or unknown state fails the "有房" check below, so every count is cleared rather
        // than loaded.
        houseState = customerProjectStateDTO.getHouseState();
        houseStateTv.setText(houseState);
        if("有房".equals(houseState)){
            northNum = customerProjectStateDTO.getNorthNum();
            northNumTv.setText(northNum);
            southNum = customerProjectStateDTO.getSouthNum();
            southNumTv.setText(southNum);
            westNum = customerProjectStateDTO.getWestNum();
            westNumTv.setText(westNum);
            eastNum = customerProjectStateDTO.getEastNum();
            eastNumTv.setText(eastNum);
        }else {
            northNum="";
            southNum="";
            westNum="";
            eastNum="";
            northNumTv.setText(northNum);
            southNumTv.setText(southNum);
            westNumTv.setText(westNum);
            eastNumTv.setText(eastNum);
        }
    }

    //保存数据
    private void submitData(){
        //标的物图片
        subjectImg = "";
        // Only entries whose path starts with "http" are kept; add tiles and local files not yet
        // uploaded are left out.
        if (mOnePic != null) {
            for (int i = 0; i < mOnePic.size(); i++) {
                // For the entries u2, u1 and an add tile this builds "u2|u1|", and the trim below
                // turns it into "u2|u1".
                if (!TextUtils.isEmpty(mOnePic.get(i).getCompressPath()) && mOnePic.get(i).getCompressPath().startsWith("http")) {
                    subjectImg = subjectImg + mOnePic.get(i).getCompressPath() + "|";
                }
            }
        }
        // Drops the single trailing separator; an empty result stays "" and is sent as "".
        if (!TextUtils.isEmpty(subjectImg) && subjectImg.endsWith("|")) {
            subjectImg = subjectImg.substring(0, subjectImg.length() - 1);
        }
        //周边环境图片
        aroundImg = "";
        // The same joining is repeated for the surroundings list into aroundImg.
        if (mTwoPic != null) {
            for (int i = 0; i < mTwoPic.size(); i++) {
                if (!StringUtils.isEmpty(mTwoPic.get(i).getCompressPath()) && mTwoPic.get(i).getCompressPath().startsWith("http")) {
                    aroundImg = aroundImg + mTwoPic.get(i).getCompressPath() + "|";
                }
            }
        }
        if (aroundImg.endsWith("|")) {
            aroundImg = aroundImg.substring(0, aroundImg.length() - 1);
        }

        // Field texts are sent exactly as shown, so the total area may be the computed product or
        // whatever the user typed last.
        String eastWestSpan = eastWestSpanEt.getText().toString();
        String northSouthSpan = northSouthSpanEt.getText().toString();
        String totalArea = totalAreaEt.getText().toString();
        String remarks = remarksEt.getText().toString();

        // The progress shown here is dismissed in the response or the error callback.
        showProgress();
        // The keys here are the same ones the load reads back, and the counts are "" unless the
        // state is "有房".
        HashMap<String, String> param = new HashMap<>();
        param.put("userId", zid);
        param.put("customerId", customerId);
        param.put("eastWestSpan", eastWestSpan);
        param.put("northSouthSpan", northSouthSpan);
        param.put("totalArea", totalArea);
        param.put("houseState", houseState);
        param.put("northNum", northNum);
        param.put("southNum", southNum);
        param.put("westNum", westNum);
        param.put("eastNum", eastNum);
        param.put("remarks", remarks);
        param.put("subjectImg", subjectImg);
        param.put("aroundImg", aroundImg);
        APIService api = new APIFactory().create(APIService.class);
        // The save call uses the same device and version headers as the load.
        api.addProjectState(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType,App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        setCancleState();
                        // On success the decrypted data is only logged; the page closes, and the
                        // return skips the error toast.
                        if (rbResponse.code == Constants.SUCCESS) {
                            String str = AESUtils.desAESCode(rbResponse.data);
                            Log.d("selecDutiesCalendar--", str);
                            //返回上一个页面
                            finish();
                            return;
                        }
                        ToastUtil.show(rbResponse.msg);
                    }
                }, throwable -> {
                    dismiss();
                    setCancleState();
                    loadError(subjectImgLv, throwable);
                });
    }


    /**
     * Recreated on every open, so this field always refers to the most recent chooser.
     */
    private CardDialog cardDialog;

    /**
     * Opens the chooser; position 0 takes a photo, 1 opens the album with the given limit, and 2
     * only closes it.
     */
    private void showCardDialog(Integer num) {
        cardDialog = new CardDialog(CurrentSituationActivity.this);
        cardDialog.show();
        cardDialog.setOnBottomItemClickListener(((v, position) -> {
            switch (position) {
                case 0:
                    takePhoto();
                    cardDialog.dismiss();
                    break;
                case 1:
                    // The shown callers always pass a number, so the album is opened with a limit.
                    if (num != null)
                        takeAlbum(num, false);
                    else
                        takeAlbum();
                    cardDialog.dismiss();
                    break;
                case 2:
                    cardDialog.dismiss();
                    break;
                default:
                    break;
            }
        }));
    }

    private PublishOptionalAdapter1 oneAdapter1;
    private PublishOptionalAdapter1 oneAdapter2;

    /**
     * Parsed from each successful upload response; its type field decides which list is rebuilt.
     */
    private UpFileBean upFileBean;
    /**
     * Caps each picture list, counting the add tile, at nine entries.
     */
    private static final int DEFAULT_NUM = 9;
    /**
     * Set by the grid item taps; 1 means subject pictures and 2 means surroundings, and the
     * default 0 matches no case, so results are ignored until a grid has been tapped.
     */
    private int showType;

    /**
     * Called after photos are taken or picked; the base handling runs first, then the images are
     * merged into the list chosen by showType.
     */
    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);
        switch (showType) {
            case 1:
                // New images go to the front so the add tile stays last; entries past DEFAULT_NUM
                // are then dropped from the end, the tile first.
                mOnePic.addAll(0, result.getImages());
                // E.g. with u1 and the tile already present, 8 new images give 10 entries; one
                // removal drops the tile and leaves 9.
                while (mOnePic.size() > DEFAULT_NUM) {
                    mOnePic.remove(mOnePic.size() - 1);
                }
                oneAdapter1.setData(mOnePic);
                // Upload starts straight away with the merged list, so every local path in it is
                // sent in this request.
                uploadFile("subjectImgPic");
                break;
            case 2:
                mTwoPic.addAll(0, result.getImages());
                while (mTwoPic.size() > DEFAULT_NUM) {
                    mTwoPic.remove(mTwoPic.size() - 1);
                }
                oneAdapter2.setData(mTwoPic);
                uploadFile("aroundImgPic");
                break;
        }

    }

    //上传图片
    private void uploadFile(String str) {
        // Uploads the local files of one list together with its known URLs; the type string picks
        // the list and comes back in the response.
        showProgress();
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        // The parameters go in their own encoded text part named data, next to plain parts for the
        // device token and version.
        param.put("sourceCode", App.sourceCode);
        param.put("type", str);
        RequestBody requestBody = RequestBody.create(MediaType.parse("text/plain"), App.deviceId);
        RequestBody version = RequestBody.create(MediaType.parse("text/plain"), AppHelper.getVersionName());
        RequestBody body = RequestBody.create(MediaType.parse("text/plain"), AppHelper.enCodeParamForRetrofit(param));
        Map<String, RequestBody> map = new HashMap<>();
        map.put("deviceToken", requestBody);
        map.put("data", body);
        map.put("version", version);
        // Any other type string adds no file parts but still makes the request.
        if ("subjectImgPic".equals(str)) {
            if (mOnePic != null) {
                subjectImg = "";
                for (int i = 0; i < mOnePic.size(); i++) {
                    if (!TextUtils.isEmpty(mOnePic.get(i).getCompressPath())) {
                        // A path not starting with "http" is read as a local file and sent as an
                        // image part; the list index makes up the file name.
                        if (!mOnePic.get(i).getCompressPath().startsWith("http")) {
                            RequestBody bodyFile = RequestBody.create(MediaType.parse("image/*"), new File(mOnePic.get(i).getCompressPath()));
                            // The key closes the part name and adds a filename, so when used as a
                            // multipart part name it reads as name "file" with filename "i.png".
                            map.put("file\"; filename=\"" + i + ".png", bodyFile);
                        } else {
                            // URLs already uploaded are not sent again; they are collected with a
                            // trailing "|" so the returned URL can be appended directly.
                            subjectImg = subjectImg + mOnePic.get(i).getCompressPath() + "|";
                        }
                    }
                }
            }
        } else if ("aroundImgPic".equals(str)) {
            if (mTwoPic != null) {
                aroundImg = "";
                for (int i = 0; i < mTwoPic.size(); i++) {
                    if (!TextUtils.isEmpty(mTwoPic.get(i).getCompressPath())) {
                        if (!mTwoPic.get(i).getCompressPath().startsWith("http")) {
                            RequestBody bodyFile = RequestBody.create(MediaType.parse("image/*"), new File(mTwoPic.get(i).getCompressPath()));
                            map.put("file\"; filename=\"" + i + ".png", bodyFile);
                        } else {
                            aroundImg = aroundImg + mTwoPic.get(i).getCompressPath() + "|";
                        }
                    }
                }
            }
        }
        // The map holds the device, data and version parts plus one part per local file.
        api.saveFile(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    dismiss();
                    // The data is decrypted before the code is checked, so a failed upload still
                    // has its payload logged.
                    String str2 = AESUtils.desAESCode(rbResponse.data);
                    Log.d("相册返回数据", "str-->" + str2);
                    // On failure the list keeps its local paths, and they are sent again on the
                    // next upload of that list.
                    if (rbResponse.code == Constants.SUCCESS) {
                        Gson gson = new Gson();
                        upFileBean = gson.fromJson(str2, UpFileBean.class);
                        SourceRoomListBean.sourceRoomListDTO sourceRoomListDTO = new SourceRoomListBean.sourceRoomListDTO();
                        // The branch follows the type in the response, not the argument of
                        // uploadFile.
                        if ("subjectImgPic".equals(upFileBean.type)) {
                            // The list is cleared and rebuilt, so local paths are replaced by what
                            // the server returns, e.g. "u1|" plus "u2" gives "u1|u2", rebuilt as
                            // u2, u1 and an add tile.
                            mOnePic.clear();
                            subjectImg = subjectImg + upFileBean.imgServerUrl;
                            addPic(subjectImg,mOnePic);
                        } else if ("aroundImgPic".equals(upFileBean.type)) {
                            mTwoPic.clear();
                            aroundImg = aroundImg + upFileBean.imgServerUrl;
                            addPic(aroundImg,mTwoPic);
                        }
                        // Returning here keeps the error toast for failed codes only; the adapter
                        // is not given the rebuilt list in this callback.
                        return;
                    }
                    ToastUtil.show(rbResponse.msg);
                }, throwable -> {
                    dismiss();
                    loadError(subjectImgLv, throwable);
                });
    }

    /**
     * Adds the "|"-separated paths in reverse order and then, below DEFAULT_NUM entries, one empty
     * add tile; an empty string adds nothing, not even the tile.
     */
    public void addPic(String pic, ArrayList<TImage> picList) {
        // The string must not be null, since equals is called on it.
        if (!pic.equals("")) {
            // The pipe is escaped because split takes a regex; trailing empty pieces are dropped,
            // so "u1|" gives just u1.
            String[] sourcePicsAry = pic.split("\\|");
            // Walking backwards puts the last URL first, e.g. "u1|u2|u3" is added as u3, u2, u1.
            for (int i = sourcePicsAry.length - 1; i > -1; i-- ) {
                TImage image = TImage.of("", TImage.FromType.OTHER);
                image.setCompressPath(sourcePicsAry[i]);
                picList.add(image);
            }
            // A list that already has nine entries gets no add tile.
            if (picList.size() < DEFAULT_NUM) {
                TImage image = TImage.of("", TImage.FromType.OTHER);
                image.setCompressPath("");
                picList.add(image);
            }
        }
    }



    /**
     * 展示
     */
    private void showDialog1(String title,List<Model> listData) {
        // Builds a bottom sheet that is full-width and wraps its content, with the shared list
        // layout and slide animation; showDialog2 to showDialog5 repeat the same setup.
        final Dialog dialog = new Dialog(this, R.style.DialogTheme);
        //填充布局
        View view = View.inflate(this, R.layout.dialog_bottom_lv, null);
        RecyclerView data_lv = (RecyclerView) view.findViewById(R.id.data_lv);
        TextView title_name_tv = (TextView) view.findViewById(R.id.title_name_tv);
        dialog.setContentView(view);

        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.main_menu_animStyle);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        dialog.show();
        title_name_tv.setText(title);
        SelectNameAdapter selectNameAdapter = new SelectNameAdapter(this,listData);
        data_lv.setLayoutManager(new LinearLayoutManager(this));
        data_lv.setAdapter(selectNameAdapter);
        // A one-element array because the anonymous listeners may only capture effectively final
        // locals; it starts at the current state, so OK with no tap keeps it.
        final String[] pickedState = {houseState};
        selectNameAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View v, int position) {
                // A tap only records the choice; the state, the label and the clearing of counts
                // happen on OK.
                pickedState[0] = listData.get(position).getName();
            }
        });
        // Cancel dismisses without touching any field, so taps made in this dialog are dropped.
        dialog.findViewById(R.id.dialog_cancel_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        dialog.findViewById(R.id.dialog_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The state is committed only here; the choice may also be the same as the current
                // value.
                houseState = pickedState[0];
                houseStateTv.setText(houseState);
                // Picking "有房" keeps any counts already set; only "无房" clears them.
                if("无房".equals(houseState)){
                    northNum="";
                    southNum="";
                    westNum="";
                    eastNum="";
                    northNumTv.setText(northNum);
                    southNumTv.setText(southNum);
                    westNumTv.setText(westNum);
                    eastNumTv.setText(eastNum);
                }
                dialog.dismiss();
            }
        });
    }



    /**
     * Bottom-sheet picker for the north room count, seeded with the current northNum so OK without
     * a tap keeps it and Cancel changes nothing.
     */
    private void showDialog2(String title,List<Model> listData) {
        final Dialog dialog = new Dialog(this, R.style.DialogTheme);
        //填充布局
        View view = View.inflate(this, R.layout.dialog_bottom_lv, null);
        RecyclerView data_lv = (RecyclerView) view.findViewById(R.id.data_lv);
        TextView title_name_tv = (TextView) view.findViewById(R.id.title_name_tv);
        dialog.setContentView(view);

        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.main_menu_animStyle);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        dialog.show();
        title_name_tv.setText(title);
        SelectNameAdapter selectNameAdapter = new SelectNameAdapter(this,listData);
        data_lv.setLayoutManager(new LinearLayoutManager(this));
        data_lv.setAdapter(selectNameAdapter);
        final String[] pickedNum = {northNum};
        selectNameAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View v, int position) {
                // A tap only records the choice; northNum and its label change on OK.
                pickedNum[0] = listData.get(position).getName();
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
                // The chosen option name, one of "0" to "5", is stored as the string sent on save.
                northNum = pickedNum[0];
                northNumTv.setText(northNum);
                dialog.dismiss();
            }
        });
    }

    /**
     * Picker for the south room count, working like showDialog2 but reading and writing southNum
     * and its label.
     */
    private void showDialog3(String title,List<Model> listData) {
        final Dialog dialog = new Dialog(this, R.style.DialogTheme);
        //填充布局
        View view = View.inflate(this, R.layout.dialog_bottom_lv, null);
        RecyclerView data_lv = (RecyclerView) view.findViewById(R.id.data_lv);
        TextView title_name_tv = (TextView) view.findViewById(R.id.title_name_tv);
        dialog.setContentView(view);

        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.main_menu_animStyle);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        dialog.show();
        title_name_tv.setText(title);
        SelectNameAdapter selectNameAdapter = new SelectNameAdapter(this,listData);
        data_lv.setLayoutManager(new LinearLayoutManager(this));
        data_lv.setAdapter(selectNameAdapter);
        final String[] pickedNum = {southNum};
        selectNameAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View v, int position) {
                // Same as the north picker: the field and the label change only on OK.
                pickedNum[0] = listData.get(position).getName();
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
                southNum = pickedNum[0];
                southNumTv.setText(southNum);
                dialog.dismiss();
            }
        });
    }

    /**
     * Picker for the west room count, working like showDialog2 but reading and writing westNum and
     * its label.
     */
    private void showDialog4(String title,List<Model> listData) {
        final Dialog dialog = new Dialog(this, R.style.DialogTheme);
        //填充布局
        View view = View.inflate(this, R.layout.dialog_bottom_lv, null);
        RecyclerView data_lv = (RecyclerView) view.findViewById(R.id.data_lv);
        TextView title_name_tv = (TextView) view.findViewById(R.id.title_name_tv);
        dialog.setContentView(view);

        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.main_menu_animStyle);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        dialog.show();
        title_name_tv.setText(title);
        SelectNameAdapter selectNameAdapter = new SelectNameAdapter(this,listData);
        data_lv.setLayoutManager(new LinearLayoutManager(this));
        data_lv.setAdapter(selectNameAdapter);
        final String[] pickedNum = {westNum};
        selectNameAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View v, int position) {
                // Same as the north picker: the field and the label change only on OK.
                pickedNum[0] = listData.get(position).getName();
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
                westNum = pickedNum[0];
                westNumTv.setText(westNum);
                dialog.dismiss();
            }
        });
    }

    /**
     * Picker for the east room count, working like showDialog2 but reading and writing eastNum and
     * its label.
     */
    private void showDialog5(String title,List<Model> listData) {
        final Dialog dialog = new Dialog(this, R.style.DialogTheme);
        //填充布局
        View view = View.inflate(this, R.layout.dialog_bottom_lv, null);
        RecyclerView data_lv = (RecyclerView) view.findViewById(R.id.data_lv);
        TextView title_name_tv = (TextView) view.findViewById(R.id.title_name_tv);
        dialog.setContentView(view);

        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.main_menu_animStyle);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        dialog.show();
        title_name_tv.setText(title);
        SelectNameAdapter selectNameAdapter = new SelectNameAdapter(this,listData);
        data_lv.setLayoutManager(new LinearLayoutManager(this));
        data_lv.setAdapter(selectNameAdapter);
        final String[] pickedNum = {eastNum};
        selectNameAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View v, int position) {
                // Same as the north picker: the field and the label change only on OK.
                pickedNum[0] = listData.get(position).getName();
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
                eastNum = pickedNum[0];
                eastNumTv.setText(eastNum);
                dialog.dismiss();
            }
        });
    }

}
