/*
 * Shows the figures of one task, received as the serialized "listBean" extra, as formatted text.
 * Only a user whose stored role id equals ROLEID_DIRECTOR sees the top-right edit button, which
 * opens PublishTaskActivity with the same task. The other button opens AssessmentActivtiy with no
 * extras.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.base.BaseActivity;
import com.obtatix.zhuangjiacrm.bean.TaskListEntity;
import com.obtatix.zhuangjiacrm.utils.SPUtil;
import com.obtatix.zhuangjiacrm.config.Constants;

public class DetailTaskActivity extends BaseActivity {
    @BindView(R.id.top_right_tv)
    TextView topRightTv;
    @BindView(R.id.tv_house_collection)
    TextView tvHouseCollection;
    @BindView(R.id.tv_look_num)
    TextView tvLookNum;
    @BindView(R.id.tv_rent_num)
    TextView tvRentNum;
    @BindView(R.id.tv_rent_money)
    TextView tvRentMoney;
    @BindView(R.id.tv_sell_num)
    TextView tvSellNum;
    @BindView(R.id.tv_sell_money)
    TextView tvSellMoney;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    /**
     * Reused by both click branches; each click overwrites it with a new Intent.
     */
    private Intent intent;
    private TaskListEntity.ListBean listBean;


    @Override
    public int setLayoutId() {
        return R.layout.activity_detail_task;
    }

    @Override
    public String setTitle() {
        return "任务详情";
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The extra has to be present: initView dereferences listBean right away.
        listBean = (TaskListEntity.ListBean) getIntent().getSerializableExtra("listBean");
        if (Constants.ROLEID_DIRECTOR.equals(SPUtil.getRoleId())) {
            topRightTv.setVisibility(View.VISIBLE);
            topRightTv.setText("修改");
        } else {
            topRightTv.setVisibility(View.GONE);
        }
        initView();

    }

    private void initView() {
        // Joins two counts into one line; for example collectRent 3 and collectSell 2 give "3
        // 套出租,2套出售".
        tvHouseCollection.setText(listBean.getCollectRent() + " 套出租," + listBean.getCollectSell() + "套出售");
        tvLookNum.setText(listBean.getLookNum() + "个客户");
        tvRentNum.setText("1租房源数量: " + listBean.getRentNum() + "套");
        tvRentMoney.setText("2租房源金额: " + listBean.getRentAmount() + "万");
        tvSellNum.setText("3卖房数量: " + listBean.getSellNum() + "套");
        tvSellMoney.setText("4卖房金额: " + listBean.getSellAmount() + "万");
        tvRemark.setText(listBean.getRemarks());
    }


    @OnClick({R.id.top_right_tv, R.id.btn_see})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_right_tv:
                // Passes the same bean on, so the publish screen starts from this task's values.
                intent = new Intent(mContext, PublishTaskActivity.class);
                intent.putExtra("listBean", listBean);
                startActivity(intent);
                break;
            case R.id.btn_see:
                intent = new Intent(mContext, AssessmentActivtiy.class);
                startActivity(intent);
                break;
        }
    }

}
