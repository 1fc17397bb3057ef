/*
 * Shows the confirmation screen after a village listing is submitted and offers ways back into the
 * editing steps. onCreate reads the village name, the serialized ReleaseCountry, a main picture
 * URL and a completion flag from the launching intent. It loads the picture with Glide when a URL
 * is present and displays the name. onViewClicked either closes the screen or starts the info or
 * score activity with the same ReleaseCountry. It then finishes this screen so it is not left on
 * the back stack.
 */
package com.obtatix.zhuangjiacrm.ui.activity.release;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.base.BaseSmartRefreshActivity;
import com.obtatix.zhuangjiacrm.bean.ReleaseCountry;
import com.obtatix.zhuangjiacrm.bean.SourceMasterAddVO;
import com.obtatix.zhuangjiacrm.bean.StepSourceDetailEntity;
import com.obtatix.zhuangjiacrm.utils.LogUtils;

import java.util.ArrayList;

import org.devio.takephoto.model.TImage;

/**
 * 类的介绍：提交成功界面
 */
public class ReleaseVillageSuccessActivity extends BaseSmartRefreshActivity {

    @BindView(R.id.iv_image)
    ImageView ivImage;
    @BindView(R.id.tv)
    TextView tv;
    @BindView(R.id.tv_step1)
    TextView tvStep1;
    @BindView(R.id.tv_step_change1)
    TextView tvStepChange1;
    @BindView(R.id.tv_step2)
    TextView tvStep2;
    @BindView(R.id.tv_source_name)
    TextView tvSourceName;

    private String sourceName;  //源名称
    private StepSourceDetailEntity ssdEntity;
    private String sourceType;
    private boolean isComplete;
    private String houseArea;
    private String useYear;
    private String priceStr;
    private String price;
    private String sourceCode;

    private SourceMasterAddVO publishData;
    private String mainPic;
    private ReleaseCountry releaseCountry;
    private ArrayList<TImage> mPerimeterPic = new ArrayList<>();//周边环境
    private ArrayList<TImage> mInsidePic = new ArrayList<>();//室内图
    private ArrayList<TImage> mOutsidePic = new ArrayList<>();//实景图
    private ArrayList<TImage> mOwnerPic = new ArrayList<>();//权证信息
    private Intent intent;
    private Bundle bundle;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        intent = getIntent();
        sourceName = intent.getStringExtra("countryName");

        // The launching intent must carry this extra, because the log line right after calls a
        // method on it.
        releaseCountry = (ReleaseCountry) intent.getSerializableExtra("releaseCountry");
        LogUtils.i("linkman" + releaseCountry.getCountryLinkMan());
        mainPic = intent.getStringExtra("mainPic");
        isComplete = intent.getBooleanExtra("isComplete", false);

        // An empty or missing URL skips the load, leaving ivImage as the layout defined it.
        if (!TextUtils.isEmpty(mainPic)) {
            Glide.with(this).load(mainPic).into(ivImage);

        }
        tvSourceName.setText(sourceName);

    }

    @Override
    public int setLayoutId() {
        return R.layout.release_village_success;
    }

    @Override
    public String setTitle() {
        return null;
    }

    /**
     * tv_step_change2 has no bound field here; it is only reached through this click handler by
     * its id.
     */
    @OnClick({R.id.rl_back, R.id.tv_confirm, R.id.tv_step_change1, R.id.tv_step_change2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_confirm:
                finish();
                break;
            case R.id.tv_step_change1:


                // The intent field is reused for the outgoing request, and only releaseCountry is
                // passed on, not the name or the picture.
                intent = new Intent(this, ReleaseVillageInfoActivity.class);
                intent.putExtra("releaseCountry", releaseCountry);
                startActivity(intent);
                // Finishing after the start means pressing back from the edit step does not return
                // to this screen.
                finish();
                break;
            case R.id.tv_step_change2:

                intent = new Intent(this, ReleaseVillageScoreActivity.class);
                intent.putExtra("releaseCountry", releaseCountry);
                startActivity(intent);
                finish();
                break;
            default:
                break;
        }
    }
}
