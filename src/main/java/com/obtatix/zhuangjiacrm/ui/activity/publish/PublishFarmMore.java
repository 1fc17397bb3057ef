/*
 * Shows a summary of one farm source, with main picture, name, area, years of use and price, built
 * from launch extras, and routes on to the next publishing steps. onCreate only reads the extras
 * and fills the views. onViewClicked forwards sourceCode, plus the house coordinates, address,
 * price or area where a step needs them, to the map point, info edit, photo, panorama and
 * PublishFarmScore screens. Most of these launches finish this activity; the panorama screen is
 * the exception. Photo taking first asks for the CAMERA permission through PermissionsUtil.
 */
package com.obtatix.zhuangjiacrm.ui.activity.publish;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.base.BaseSmartRefreshActivity;
import com.obtatix.zhuangjiacrm.bean.SourceMasterAddVO;
import com.obtatix.zhuangjiacrm.bean.StepSourceDetailEntity;
import com.obtatix.zhuangjiacrm.utils.permission.PermissionListener;
import com.obtatix.zhuangjiacrm.utils.permission.PermissionsUtil;
import com.obtatix.zhuangjiacrm.ui.activity.MapChoosePointActivity;
import com.obtatix.zhuangjiacrm.ui.activity.TakePhotoFarmActivity;
import com.obtatix.zhuangjiacrm.ui.activity.release.ReleaseFarmInfoActivity;
import com.obtatix.zhuangjiacrm.ui.activity.release.ReleasePanoramaActivity;
import com.obtatix.zhuangjiacrm.utils.AppHelper;
import com.obtatix.zhuangjiacrm.utils.LogUtils;

import java.util.ArrayList;

import org.devio.takephoto.model.TImage;

public class PublishFarmMore extends BaseSmartRefreshActivity {

    @BindView(R.id.iv_image)
    ImageView ivImage;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_use_time)
    TextView tvUseTime;
    @BindView(R.id.iv_take_photo)
    TextView ivTakePhoto;
    @BindView(R.id.iv_mark_map)
    TextView ivMarkMap;
    @BindView(R.id.tv)
    TextView tv;
    @BindView(R.id.tv_step1)
    TextView tvStep1;
    @BindView(R.id.tv_step2)
    TextView tvStep2;
    @BindView(R.id.tv_step_change1)
    TextView tvStepChange1;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.tv_source_name)
    TextView tvSourceName;
    @BindView(R.id.rl_renzheng)
    RelativeLayout rlRenzheng;

    private Intent intent;
    private String sourceName;
    private String houseArea;
    private String useYear;
    private String price;
    private SourceMasterAddVO publishData;
    private boolean isComplete;
    private String address;
    private StepSourceDetailEntity ssdEntity;
    private double longitudeHouse;
    private double latitudeHouse;
    private String mainPic;
    private Bundle bundle;
    private String sourceCode;
    private String priceStr;
    private String sourceType;
    private ArrayList<TImage> mPerimeterPic = new ArrayList<>();
    private ArrayList<TImage> mInsidePic = new ArrayList<>();
    private ArrayList<TImage> mOutsidePic = new ArrayList<>();
    private ArrayList<TImage> mOwnerPic = new ArrayList<>();

    @Override
    public int setLayoutId() {
        return R.layout.publish_farm_more;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        intent = getIntent();
        sourceCode = intent.getStringExtra("sourceCode");
        sourceName = intent.getStringExtra("sourceName");
        sourceType = intent.getStringExtra("sourceType");
        useYear = intent.getStringExtra("useYear");
        mainPic = intent.getStringExtra("mainPic");
        price = intent.getStringExtra("price");
        houseArea = intent.getStringExtra("houseArea");
        isComplete = intent.getBooleanExtra("isComplete", false);
        address = intent.getStringExtra("address");
        // Only the release form passes the coordinates; without them they stay 0, which the map and
        // photo screens take as no house point.
        String latitude = intent.getStringExtra("latitudeHouse");
        String longitude = intent.getStringExtra("longitudeHouse");
        latitudeHouse = TextUtils.isEmpty(latitude) ? 0 : Double.parseDouble(latitude);
        longitudeHouse = TextUtils.isEmpty(longitude) ? 0 : Double.parseDouble(longitude);

        // Glide runs only for a non-empty mainPic; otherwise ivImage is left untouched.
        if (!TextUtils.isEmpty(mainPic)) {
            Glide.with(this)
                    .load(mainPic)
                    .into(ivImage);
        }
        tvSourceName.setText(sourceName);
        // Area and years are the raw extras with a fixed unit appended.
        tvArea.setText(houseArea + "㎡");
        tvUseTime.setText(useYear + "年");
        // A missing, empty or zero price shows "面议" in red. Otherwise price has to be a numeric
        // string, or parseDouble throws.
        if (TextUtils.isEmpty(price) || Double.parseDouble(price) == 0) {
            tvPrice.setText("面议");
            tvPrice.setTextColor(mContext.getResources().getColor(R.color.color_f40000));
        } else {
            // Example: price "12" gives priceStr "12万/年", five characters long.
            priceStr = price + "万/年";
            LogUtils.i("价格 =  " + priceStr);
            // The range handed to AppHelper.setTextColor runs from 0 to length − 2. For "12万/年"
            // that is 0 to 3, which takes in "12万" and stops before "/年".
            tvPrice.setText(AppHelper.setTextColor(priceStr, R.color.color_f40000, 0, priceStr.length() - 2, mContext.getResources().getDimensionPixelSize(R.dimen.text13sp)));
        }
        // The "\n" puts each button label on two lines.
        ivTakePhoto.setText("实地\n拍摄");
        ivMarkMap.setText("地图\n定点");
    }

    @OnClick({R.id.iv_mark_map, R.id.tv_step_change1, R.id.iv_take_photo, R.id.tv_quanjing, R.id.rl_back, R.id.tv_renzheng, R.id.tv_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_mark_map:
                // This local intent shadows the field that holds the launch intent, and the field
                // itself is not changed.
                Intent intent = new Intent(mContext, MapChoosePointActivity.class);
                intent.putExtra("sourceCode", sourceCode);
                intent.putExtra("latitudeHouse", latitudeHouse);
                intent.putExtra("longitudeHouse", longitudeHouse);
                intent.putExtra("address", address);
                startActivity(intent);
                // finish() after the launch keeps this summary off the back stack; the info, photo
                // and certification steps do the same.
                finish();
                break;
            case R.id.tv_step_change1:
                // Only sourceCode is passed to the info screen.
                Intent intent4 = new Intent(this, ReleaseFarmInfoActivity.class);
                intent4.putExtra("sourceCode", sourceCode);
                startActivity(intent4);
                finish();
                break;
            case R.id.iv_take_photo:
                requestPhoto();
                break;
            case R.id.tv_quanjing:
                // The panorama screen starts without finish(), so back returns here.
                Intent intent2 = new Intent(mContext, ReleasePanoramaActivity.class);
                intent2.putExtra("sourceCode", sourceCode);
                intent2.putExtra("name", sourceName);
                mContext.startActivity(intent2);
                break;
            case R.id.tv_renzheng:
                Intent intent3 = new Intent(this, PublishFarmScore.class);
                intent3.putExtra("sourceCode",sourceCode);
                // price goes on as the raw extra, which may be null or empty even though the
                // screen shows "面议" in that case.
                intent3.putExtra("price",price);
                intent3.putExtra("houseArea",houseArea);
                startActivity(intent3);
                finish();
                break;
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.rl_back:
                finish();
                break;
            default:
                break;
        }
    }

    private void requestPhoto() {
        // Title, message and button texts for the dialog that PermissionsUtil shows around the
        // camera request.
        PermissionsUtil.TipInfo tip = new PermissionsUtil.TipInfo(
                "注意:",                            //弹框标题
                "需要获拍照权限!    权限管理-->相机-->允许",   //弹框内容
                "拒绝",                              //取消按钮text
                "打开权限");                          //确定按钮text
        // On grant it opens TakePhotoFarmActivity with the parsed coordinates and finishes. On
        // denial it only shows a toast, and this screen stays open.
        PermissionsUtil.requestPermission(mContext, new PermissionListener() {
            @Override
            public void permissionGranted(String[] permissions) {
                Intent intent = new Intent(mContext, TakePhotoFarmActivity.class);
                intent.putExtra("sourceCode", sourceCode);
                intent.putExtra("latitudeHouse", latitudeHouse);
                intent.putExtra("longitudeHouse", longitudeHouse);
                mContext.startActivity(intent);
                finish();
            }

            @Override
            public void permissionDenied(String[] permissions) {
                Toast.makeText(mContext, "用户拒绝了相机权限", Toast.LENGTH_LONG).show();
            }
        }, new String[]{Manifest.permission.CAMERA}, true, tip);
    }

    @Override
    public String setTitle() {
        return null;
    }
}
