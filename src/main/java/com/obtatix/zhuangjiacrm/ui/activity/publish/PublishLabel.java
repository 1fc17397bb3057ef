/*
 * Shows a four-column grid of selectable options for one of three listing choices, picked by the
 * chooseType intent extra, and returns the chosen values to the caller. onCreate loads the first
 * stored SourceMasterAddVO from the local database, or a new empty one, and builds the option list
 * for the chosen type. It marks each option already present in the stored comma-separated value
 * for that type. A click listener rebuilds a comma-joined result from the selected options, and it
 * also runs once at the end of onCreate so confirming without a tap returns the restored
 * selection.
 */
package com.obtatix.zhuangjiacrm.ui.activity.publish;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.litesuits.orm.db.assit.QueryBuilder;
import com.obtatix.zhuangjiacrm.MyApp;
import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.base.BaseSmartRefreshActivity;
import com.obtatix.zhuangjiacrm.bean.SelectEntity;
import com.obtatix.zhuangjiacrm.bean.SourceMasterAddVO;
import com.obtatix.zhuangjiacrm.ui.adapter.LabelAdapter;
import com.obtatix.zhuangjiacrm.utils.LogUtils;

import java.util.ArrayList;

/**
 * desc 上传房源 标签
 */
public class PublishLabel extends BaseSmartRefreshActivity {
    @BindView(R.id.rv)
    RecyclerView rv;

    /**
     * Receives the option list built in onCreate and, once set, the listener that rebuilds the
     * result string.
     */
    private LabelAdapter mAdapter;
    public static final String[] LABEL = {"性价比高", "依山傍水", "居住适宜", "休闲度假", "交通便利", "南北通透", "风景优美", "空气清新"};
    public static final String[] FACILITIES = {"餐厅", "医院", "超市", "活动场所", "无线网络", "暖气", "景点", "山水", "独立开阔", "电力", "绿地", "燃气", "菜市场"};
    /**
     * Parallel to FACILITIES: both hold 13 entries, and index i of one matches index i of the
     * other. Stored codes are mapped back to grid positions this way, and selected positions
     * become codes and names, so a new facility needs its code at the same index.
     */
    public static final String[] DEVICECODES = {"DC161116100001","DC161116100002","DC161116100003","DC161116100004","DC161116100005","DC161116100006","DC161116100007", "DC161116100008", "DC161116100009", "DC161116100010", "DC161116100011", "DC161116100012","DC180808100001"};
    public static final String[] USECONDITION = {"养生", "自主", "亲子", "经营", "办公", "聚会", "投资", "养老"};

    /**
     * The first stored SourceMasterAddVO row, or a fresh instance when the query returns nothing;
     * read only to restore the previous selection.
     */
    private SourceMasterAddVO publishData;

    // 三个选择类型 房源优势 配套设施 适合用途
    private String chooseType;

    @Override
    public int setLayoutId() {
        return R.layout.publish_label;
    }

    @Override
    public String setTitle() {
        return null;
    }

    /**
     * Filled in onCreate from the restored selection, then rebuilt on each tap.
     */
    private String lables = "";
    /**
     * Selected facility codes joined by commas; deviceStrs holds the matching display names in the
     * same order, and both are rebuilt together.
     */
    private String deviceCodes;
    private String deviceStrs;
    private String useCondition;
    private String intro;
    private String address;
    private String buildStatus;
    private String useYear;
    private String sellType;
    private String[] buildStatusArr;
    private String[] buildStatusCodeArr;
    /**
     * 是否编辑模式
     */
    private boolean isEdit;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // chooseType must be fangYuanYouShi, peiTaoSheShi or shiHeYongTu; a missing extra makes
        // the equals calls below throw, and any other value leaves the grid empty.
        chooseType = getIntent().getStringExtra("chooseType");
        ArrayList<SourceMasterAddVO> messages = MyApp.sDB.query(new QueryBuilder(SourceMasterAddVO.class));
        if (messages.size() > 0) publishData = messages.get(0);
        else publishData = new SourceMasterAddVO();
        rv.setLayoutManager(new GridLayoutManager(this, 4));
        final ArrayList<SelectEntity> data = new ArrayList<>();
        LogUtils.i("优势1 ==" + publishData.getLables());
        LogUtils.i("优势2 ==" + publishData.getDeviceCodes());
        LogUtils.i("优势3 ==" + publishData.getUseCondition());

        // For advantages and use conditions the stored value is a list of display names matched
        // against entity names; for facilities it is a list of codes matched by index.
        if (chooseType.equals("fangYuanYouShi")) {
            for (String anLABEL : LABEL) {
                SelectEntity entity = new SelectEntity();
                entity.name = anLABEL;
                data.add(entity);
            }
            if (!TextUtils.isEmpty(publishData.getLables())) {
                // Example: a stored value of "居住适宜,交通便利" splits into two names and marks the third
                // and fifth options; a name not in LABEL matches nothing and is dropped.
                String[] multiple = publishData.getLables().split(",");
                for (String str : multiple) {
                    for (SelectEntity entity : data) {
                        if (entity.name.equals(str)) entity.isSelect = true;
                    }
                }
            }
        } else if (chooseType.equals("peiTaoSheShi")) {
            for (String anFACILITIES : FACILITIES) {
                SelectEntity entity = new SelectEntity();
                entity.name = anFACILITIES;
                data.add(entity);
            }
            if (!TextUtils.isEmpty(publishData.getDeviceCodes())) {
                String[] multiple = publishData.getDeviceCodes().split(",");
                for (String str : multiple) {
                    // The code's position in DEVICECODES is taken as the grid position, e.g.
                    // DC161116100003 selects data.get(2), which was filled from FACILITIES[2];
                    // this relies on data following FACILITIES order.
                    for (int i = 0; i < DEVICECODES.length; i++) {
                        if (DEVICECODES[i].equals(str)) data.get(i).isSelect = true;
                    }
                }
            }
        } else if (chooseType.equals("shiHeYongTu")) {
            for (String anFACILITIES : USECONDITION) {
                SelectEntity entity = new SelectEntity();
                entity.name = anFACILITIES;
                data.add(entity);
            }
            if (!TextUtils.isEmpty(publishData.getUseCondition())) {
                String[] multiple = publishData.getUseCondition().split(",");
                for (String str : multiple) {
                    for (SelectEntity entity : data) {
                        if (entity.name.equals(str)) entity.isSelect = true;
                    }
                }
            }
        }


        mAdapter = new LabelAdapter(this, data, 3);
        rv.setAdapter(mAdapter);
        // Ignores its view, position and id arguments and recomputes the whole result from the
        // isSelect flags in data as they stand, so it can also be called with dummy arguments.
        LabelAdapter.OnItemClickLitener listener = new LabelAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position, int id) {
                if (chooseType.equals("fangYuanYouShi")) {
                    lables = "";
                    for (SelectEntity entity : data) {
                        if (entity.isSelect) lables += entity.name + ",";
                    }
                    // Strips the trailing comma; with nothing selected the string stays empty.
                    // E.g. 性价比高 and 南北通透 selected build "性价比高,南北通透," which is cut to "性价比高,南北通透".
                    if (lables.length() > 1) lables = lables.substring(0, lables.length() - 1);
                } else if (chooseType.equals("peiTaoSheShi")) {
                    deviceCodes = "";
                    deviceStrs = "";
                    for (int i = 0; i < data.size(); i++) {
                        if (data.get(i).isSelect) {
                            deviceCodes += DEVICECODES[i] + ",";
                            deviceStrs += FACILITIES[i] + ",";
                        }
                    }
                    // One length check covers both strings because an entry is always appended to
                    // both together.
                    if (deviceCodes.length() > 1) {
                        deviceCodes = deviceCodes.substring(0, deviceCodes.length() - 1);
                        deviceStrs = deviceStrs.substring(0, deviceStrs.length() - 1);
                    }
                } else if (chooseType.equals("shiHeYongTu")) {
                    useCondition = "";
                    for (SelectEntity entity : data) {
                        if (entity.isSelect) useCondition += entity.name + ",";
                    }
                    if (useCondition.length() > 1)
                        useCondition = useCondition.substring(0, useCondition.length() - 1);
                    LogUtils.i("用途 = " + useCondition);
                }
            }
        };
        mAdapter.setOnItemClickLitener(listener);
        // Seeds the result string for the current type from the restored selection; without this
        // call, confirming before any tap would return empty lables or null for the other two.
        listener.onItemClick(null, -1, -1);
    }

    @OnClick({R.id.top_left, R.id.btn_confirm})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.top_left:
                onBackPressed();
                break;
            // The result holds what was last built; if nothing was tapped, that is the stored
            // selection.
            case R.id.btn_confirm:
                // A chooseType outside the three handled values sets no result and leaves the
                // screen open.
                if (chooseType.equals("fangYuanYouShi")) {
                    Intent intent = new Intent();
                    intent.putExtra("value", lables);
                    setResult(RESULT_OK, intent);
                    finish();
                } else if (chooseType.equals("peiTaoSheShi")) {
                    LogUtils.i("配套设施= " + deviceCodes);
                    Intent intent = new Intent();
                    intent.putExtra("value", deviceCodes);
                    // value2 carries the display names matching the codes in value, in the same
                    // order.
                    intent.putExtra("value2", deviceStrs);
                    setResult(RESULT_OK, intent);
                    finish();
                } else if (chooseType.equals("shiHeYongTu")) {
                    LogUtils.i("用途= " + useCondition);
                    Intent intent = new Intent();
                    intent.putExtra("value", useCondition);
                    setResult(RESULT_OK, intent);
                    finish();
                }
                break;
        }
    }
}
