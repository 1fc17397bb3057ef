/*
 * Lets the user pick one contact from the link-man list of a village record handed in through the
 * intent. The list is shown locally, with no search or network call. A tap marks the row and
 * stores its index in choosePos, and the top-right save button returns that index under "position"
 * with RESULT_OK.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.obtatix.zhuangjiacrm.MyApp;
import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.base.BaseActivity;
import com.obtatix.zhuangjiacrm.bean.GuestBelongToEntity;
import com.obtatix.zhuangjiacrm.bean.VillageDetailEntity;
import com.obtatix.zhuangjiacrm.listener.OnItemClickListener;
import com.obtatix.zhuangjiacrm.ui.adapter.ChooseVillageContactsAdapter;
import com.obtatix.zhuangjiacrm.utils.SPUtil;
import com.obtatix.zhuangjiacrm.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class ChooseContactsActivity extends BaseActivity {
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.top_right_tv)
    TextView topRightTv;
    private String userId;
    private String account = "";
    private List<GuestBelongToEntity.ListBean> mData = new ArrayList<>();
    private ChooseVillageContactsAdapter cvcAdapter;
    private int choosePos = -1;
    private VillageDetailEntity.CountryBean countryBean;
    private String customerId;
    private String customerName;
    List<VillageDetailEntity.CountryBean.LinkManBean> linkManList = new ArrayList<>();

    @Override
    public int setLayoutId() {
        return R.layout.activity_choose_guest;
    }

    @Override
    public String setTitle() {
        return "所属客户";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        topRightTv.setVisibility(View.VISIBLE);
        userId = SPUtil.getUser().getUser().getZid();
        // The intent must carry a VillageDetailEntity.CountryBean under "countryBean". Its
        // link-man list is read at once and shown as given.
        countryBean = (VillageDetailEntity.CountryBean) getIntent().getSerializableExtra("countryBean");
        linkManList = countryBean.getLinkMan();
        topRightTv.setText("保存");
        topRightTv.setTextColor(mActivity.getResources().getColor(R.color.green));
        topRightTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The result is only an index into countryBean's link-man list, not the contact
                // itself, so it has meaning only against that same list in the same order. -1
                // means no row was tapped, and save is refused.
                if (choosePos != -1) {
                    Intent intent = new Intent();
                    intent.putExtra("position", choosePos);
                    mActivity.setResult(RESULT_OK, intent);
                    finish();
                } else {
                    ToastUtil.show("请选择联系人");
                }
            }
        });
        // The shared layout includes a search box, which this screen hides; the list is never
        // filtered.
        etSearch.setVisibility(View.GONE);
        recyclerView.setLayoutManager(new LinearLayoutManager(MyApp.getContext()));
        cvcAdapter = new ChooseVillageContactsAdapter(ChooseContactsActivity.this, linkManList, -1, -1);
        recyclerView.setAdapter(cvcAdapter);
        cvcAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View view, int position) {
                cvcAdapter.setClickPosition(position);
                choosePos = position;
            }
        });

    }

}
