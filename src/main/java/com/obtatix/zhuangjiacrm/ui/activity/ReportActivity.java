/*
 * Shows the sales report menu, with titles chosen by the stored role id. The director role gets
 * team-wide labels and has the assessment entry made visible, while every other role gets personal
 * labels. Each menu row opens its own report activity.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.base.BaseActivity;
import com.obtatix.zhuangjiacrm.utils.SPUtil;
import com.obtatix.zhuangjiacrm.config.Constants;

public class ReportActivity extends BaseActivity {

    @BindView(R.id.top_center)
    TextView topCenter;
    @BindView(R.id.tv_xsbb)
    TextView tvXsbb;
    @BindView(R.id.tv_cost)
    TextView tvCost;
    @BindView(R.id.tv_transform)
    TextView tvTransform;
    @BindView(R.id.rl_assessment)
    RelativeLayout rlAssessment;

    /**
     * 主管=4677031800010006
     */
    private  String roleId;
    /**
     * Reused for every row click; only the intent for the latest click is kept.
     */
    private Intent intent;
    @Override
    public int setLayoutId() {
        return R.layout.activity_report;
    }

    @Override
    public String setTitle() {
        return "我的销售报表";
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The role is read once on creation, so a role change shows only after the screen is
        // opened again.
        roleId = SPUtil.getRoleId();
        // The constant is the receiver of equals, so a null roleId falls through to the personal
        // labels instead of throwing.
        if (Constants.ROLEID_DIRECTOR.equals(roleId)) {
            topCenter.setText("团队销售报表");
            tvXsbb.setText("团队商机报表");
            tvTransform.setText("团队销售转化报表");
            rlAssessment.setVisibility(View.VISIBLE);
            tvCost.setText("团队销售成本");
        }else {
            topCenter.setText("我的销售报表");
            tvXsbb.setText("我的商机报表");
            tvTransform.setText("我的销售转化报表");
            tvCost.setText("我的销售成本");
        }
    }

    @OnClick({R.id.rl_xsbb, R.id.rl_transform, R.id.rl_assessment, R.id.rl_cost})
    public void onViewClicked(View view) {
        // Every case starts its activity with no extras, so the target screens get no role or
        // filter from here.
        switch (view.getId()) {
            case R.id.rl_xsbb:
                intent = new Intent(mActivity, ReportFormsActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_transform:
                intent = new Intent(mActivity, TransFormActivtiy.class);
                startActivity(intent);
                break;
            case R.id.rl_assessment:
                intent = new Intent(mActivity, DirectorAssessmentActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_cost:
                intent = new Intent(mActivity, CostActivtiy.class);
                startActivity(intent);
                break;
        }
    }
}
