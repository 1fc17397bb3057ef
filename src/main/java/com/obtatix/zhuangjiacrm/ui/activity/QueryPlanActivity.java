/*
 * Collects a list of entries from QueryPlanAdapter and enables the bottom confirm button once at
 * least one entry is non-empty. The flow is as follows. onCreate seeds inputList with one empty
 * entry and hands it to the adapter. The adapter's onClickItem callback replaces inputList and
 * recomputes clickable. The confirm button then reads inputList, joins its non-empty entries with
 * "|", and opens VillagePlanningActivity with the result in the "countryNameStr" extra.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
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

public class QueryPlanActivity extends BaseSmartRefreshActivity {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.layout_top)
    RelativeLayout layout_top;
    @BindView(R.id.cxgj_tv_home)RelativeLayout cxgj_tv_home;
    @BindView(R.id.cxgj_tv_name)TextView cxgj_tv_name;
    @BindView(R.id.bottom_rl)RadiusRelativeLayout bottom_rl;
    private OnItemListClickListener onItemListClickListener;

    @Override
    public int setLayoutId() {
        return R.layout.activity_query_plan;
    }

    @Override
    public String setTitle() {
        return "规划信息";
    }
    /**
     * Starts false and the item callback is only registered later in onCreate, so the check in
     * onCreate takes the disabled, lighter-colored branch.
     */
    private Boolean clickable = false;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bottom_rl.setClickable(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // Seeds one empty entry so the adapter starts with a single row; an empty string counts as
        // "no input" in both handlers below.
        inputList.add("");
        QueryPlanAdapter adapter  = new QueryPlanAdapter(mContext,inputList);

        recyclerView.setAdapter(adapter);

        bottom_rl.setCornerRadius(50);
        if (clickable){
            bottom_rl.setClickable(true);
            bottom_rl.setBackgroundResource(R.color.color_4CC32C);
        }else {
            bottom_rl.setClickable(false);
            bottom_rl.setBackgroundResource(R.color.color_7CCD7C);
        }

        adapter.setOnItemListClickListener(new OnItemListClickListener(){
            @Override
            public void onClickItem(View view, int position, List list) {
                // The list the adapter passes becomes inputList, so the confirm handler reads
                // whatever the adapter last reported.
                inputList=list;
                // Reset first so the flag reflects only the current list, e.g. ["", "abc"] gives
                // true and ["", ""] gives false, which disables the button again.
                clickable = false;
                for (String str:inputList){
                    if (!str.equals("")){
                        clickable = true;
                    }
                }
                if (clickable){
                    bottom_rl.setClickable(true);
                    bottom_rl.setBackgroundResource(R.color.color_4CC32C);
                }else {
                    bottom_rl.setClickable(false);
                    bottom_rl.setBackgroundResource(R.color.color_7CCD7C);
                }
            }
        });

        bottom_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                System.out.println("点击确定"+inputList);
                // Non-empty entries are joined with a trailing "|", and the last character is then
                // cut, e.g. ["a", "", "b"] becomes "a|b|" and then "a|b". If every entry is empty,
                // nothing is started.
                String countryNameStr = "";
                if (inputList.size()>0){
                    for (String str:inputList){
                        if (!str.equals("")){
                            countryNameStr += str+"|";
                        }
                    }
                    if (countryNameStr.length()>0){
                        Intent intent=new Intent(mActivity, VillagePlanningActivity.class);
                        intent.putExtra("countryNameStr",countryNameStr.substring(0,countryNameStr.length()-1));
                        startActivity(intent);
                    }
                }
            }
        });
    }

    /**
     * This field initializer runs at construction, before onCreate adds the seed entry.
     */
    List<String> inputList = new ArrayList<>();
}
