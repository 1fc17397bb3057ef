/*
 * Shows six fixed village labels in a four-column grid. On each tap it rebuilds a "|"-joined
 * string of the selected names and a count line. Confirm returns that string as the "labels" extra
 * with RESULT_OK, while the back button closes the screen without setting a result.
 */
package com.obtatix.zhuangjiacrm.ui.activity.publish;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.base.BaseSmartRefreshActivity;
import com.obtatix.zhuangjiacrm.bean.SelectEntity;
import com.obtatix.zhuangjiacrm.ui.adapter.LabelAdapter;
import com.obtatix.zhuangjiacrm.utils.AppHelper;

import java.util.ArrayList;

public class PublishVillageLabel extends BaseSmartRefreshActivity {
    @BindView(R.id.tv_farm_name)
    TextView tvFarmName;
    @BindView(R.id.rv)
    RecyclerView rv;
    private String labels ="";
    private LabelAdapter mAdapter;
    /**
     * Each entry becomes one selectable item in this order, so the result string lists the chosen
     * labels in this order too.
     */
    public final static String[] LABEL={"依山傍水","居住适宜","历史悠久","交通便利","风景优美","靠近景区"};

    private String deviceCodes;
    private String deviceStrs;
    private String chooseType;
    private String useCondition;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rv.setLayoutManager(new GridLayoutManager(this, 4));
        ArrayList<SelectEntity> data = new ArrayList<>();
        for (int i = 0; i < LABEL.length; i++) {
            SelectEntity select = new SelectEntity();
            select.name = LABEL[i];
            data.add(select);
        }
        mAdapter = new LabelAdapter(this, data,  3);
        rv.setAdapter(mAdapter);

        mAdapter.setOnItemClickLitener(new LabelAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position, int parentPosition) {
                // Rebuilt from scratch on every tap by scanning all items, so deselecting an item
                // drops it; with nothing selected the string stays empty.
                labels = "";
                int k = 0;
                for (SelectEntity entity : data) {
                    if (entity.isSelect) {
                        labels = labels + entity.name + "|";
                        k++;
                    }
                }
                // Strips the trailing bar, so two picks give "A|B|" and then "A|B"; an empty
                // string is left as it is.
                if (labels.length() > 1) {
                    labels = labels.substring(0, labels.length() - 1);
                }
                String str = "已选择" + k + "个标签";

                // The count k is at most six, so it is a single character at index 3, right after
                // the three-character prefix; the indices 3 and 4 passed here cover exactly that
                // character.
                tvFarmName.setText(AppHelper.setTextColor(str, R.color.colorPYellow, 3, 4, mContext.getResources().getDimensionPixelSize(R.dimen.text12sp)));
            }
        });

    }

    @Override
    public int setLayoutId() {
        return R.layout.publish_label;
    }

    @Override
    public String setTitle() {
        return null;
    }

    @OnClick({R.id.top_left, R.id.btn_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.top_left:
                finish();
                break;
            case R.id.btn_confirm:
                Intent intent =new Intent();
                intent.putExtra("labels",labels);
                setResult(Activity.RESULT_OK,intent);
                finish();
                break;
        }
    }
}
