/*
 * Shows a list of locally stored clock-in records awaiting handling. onCreate sets the header
 * text, fetches the application's shared UtilDao through DbUtil, then init reads the rows with
 * dao.inquireData and binds them to a CacheClockAdapter in a vertical list. DbUtil must run before
 * init, because init dereferences dao.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.obtatix.zhuangjiacrm.MyApp;
import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.base.BaseSmartRefreshActivity;
import com.obtatix.zhuangjiacrm.bean.CacheClockEntity;
import com.obtatix.zhuangjiacrm.ui.adapter.CacheClockAdapter;
import com.obtatix.zhuangjiacrm.utils.UtilDao;

import java.util.ArrayList;
import java.util.List;

public class CacheClockActivity extends BaseSmartRefreshActivity {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.top_center)
    TextView topcenter;
    private List<CacheClockEntity> mData = new ArrayList<>();
    private UtilDao dao;
    private CacheClockAdapter cacheClockAdapter;
    @Override
    public int setLayoutId() {
        return R.layout.cacheclocklist;
    }

    public void DbUtil(){
         dao = ((MyApp) getApplication()).getDao();
    }
    @Override
    public String setTitle() {
        return "待处理异常";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        topcenter.setText("待处理异常");
        DbUtil();
        init();
    }
    private void init() {
        // The rows are read once, when the screen is created. Records saved afterwards do not
        // appear until the activity is created again.
        mData = dao.inquireData();
        cacheClockAdapter = new CacheClockAdapter(getApplicationContext(),mData);
        recyclerView.setLayoutManager(new LinearLayoutManager(MyApp.getContext()));
        recyclerView.setAdapter(cacheClockAdapter);
    }
}
