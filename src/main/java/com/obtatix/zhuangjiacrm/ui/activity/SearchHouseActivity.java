/*
 * Lets the user enter one or more property codes in a list of inputs and, on confirm, opens the
 * property info screen with those codes. The adapter reports edits through its item listener,
 * which replaces this activity's list with the adapter's and recomputes whether any entry is
 * non-blank; that flag drives both whether the bottom button is clickable and its colour. The
 * confirm handler reads the same shared list, joins the non-blank entries with '|' and passes them
 * along with the customer id taken from the launching intent.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.base.BaseSmartRefreshActivity;
import com.obtatix.zhuangjiacrm.listener.OnItemListClickListener;
import com.obtatix.zhuangjiacrm.ui.adapter.QueryPlanAdapter;
import com.obtatix.zhuangjiacrm.widget.wheeldate.RadiusRelativeLayout;

import java.util.ArrayList;
import java.util.List;

public class SearchHouseActivity extends BaseSmartRefreshActivity {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.bottom_rl)
    RadiusRelativeLayout bottom_rl;

    @BindView(R.id.cxgj_tv_name)
    TextView cxgj_tv_name;
    @BindView(R.id.cxgj_tv_home)
    RelativeLayout cxgj_tv_home;
    @BindView(R.id.layout_top)
    RelativeLayout layout_top;

    private OnItemListClickListener onItemListClickListener;
    /**
     * Non-blank-entry flag; it starts false, so the button begins disabled until the listener sees
     * some text.
     */
    private Boolean clickable = false;
    List<String> inputList = new ArrayList<>();
    private String customerId="";
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // Starts with a single blank entry, which the checks below treat as no input.
        inputList.add("");

        QueryPlanAdapter adapter = new QueryPlanAdapter(mContext, inputList);
        customerId=getIntent().getStringExtra("customerId");

        cxgj_tv_name.setText("带看房源编号");
        adapter.setHint("请输入房源编号");
        recyclerView.setAdapter(adapter);
        bottom_rl.setCornerRadius(50);
        bottom_rl.setClickable(false);
        if (clickable) {
            bottom_rl.setClickable(true);
            bottom_rl.setBackgroundResource(R.color.color_4CC32C);
        } else {
            bottom_rl.setClickable(false);
            bottom_rl.setBackgroundResource(R.color.color_7CCD7C);
        }
        adapter.setOnItemListClickListener(new OnItemListClickListener() {
            @Override
            public void onClickItem(View view, int postion, List inputList) {
                // Adopts the adapter's list, so later reads in the confirm handler see the edited
                // values.
                SearchHouseActivity.this.inputList = inputList;
                clickable = false;
                // The flag is reset and then set by any non-empty entry, e.g. ["", "A1"] enables
                // the button and ["", ""] disables it.
                for (String entry : SearchHouseActivity.this.inputList) {
                    if(!entry.equals("")) {
                        clickable = true;
                    }
                }

                if (clickable) {
                    bottom_rl.setClickable(true);
                    bottom_rl.setBackgroundResource(R.color.color_4CC32C);
                } else {
                    bottom_rl.setClickable(false);
                    bottom_rl.setBackgroundResource(R.color.color_7CCD7C);
                }

            }
        });
        bottom_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                System.out.println("点击确定"+inputList);
                String lookSources="";
                for (String entry : SearchHouseActivity.this.inputList) {
                    if(!entry.equals("")){
                        // Builds a '|'-terminated string, e.g. ["A1", "", "B2"] gives "A1|B2|",
                        // which is trimmed below to "A1|B2".
                        lookSources=lookSources+entry+"|";
                    }
                }

                // With no non-empty entries nothing is started, even though the button was
                // pressed.
                if (lookSources.length()>0){
                    Intent intent=new Intent(SearchHouseActivity.this.mActivity,HouseInfoActivity.class);
                    intent.putExtra("customerId",customerId);
                    intent.putExtra("lookSources",lookSources.substring(0,lookSources.length()-1));
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    public String setTitle() {
        return "房源信息";
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_query_plan;
    }

}
