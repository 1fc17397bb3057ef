/*
 * Lists SourceAuditStatusEntity.ListBean rows in a RecyclerView, showing image, audit status,
 * publisher type, title, district and price. Each row has three buttons. The panorama button opens
 * ReleasePanoramaActivity directly. The photo and map buttons first copy the row's code and
 * coordinates into adapter fields, then go through permission requests. The photo path needs the
 * camera permission and then location; the map path needs location only. The location callback
 * reads clickType and the copied fields to choose and fill the activity it starts. Tapping the row
 * opens ReleaseFarmInfoActivity.
 */
package com.obtatix.zhuangjiacrm.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.bean.SourceAuditStatusEntity;
import com.obtatix.zhuangjiacrm.utils.permission.PermissionListener;
import com.obtatix.zhuangjiacrm.utils.permission.PermissionsUtil;
import com.obtatix.zhuangjiacrm.ui.activity.MapChoosePointActivity;
import com.obtatix.zhuangjiacrm.ui.activity.TakePhotoFarmActivity;
import com.obtatix.zhuangjiacrm.ui.activity.release.ReleaseFarmInfoActivity;
import com.obtatix.zhuangjiacrm.ui.activity.release.ReleasePanoramaActivity;
import com.obtatix.zhuangjiacrm.utils.AppHelper;

import java.util.ArrayList;
import com.obtatix.zhuangjiacrm.config.Constants;

public class MasterListAdapter extends RecyclerView.Adapter<MasterListAdapter.ViewHolder> {

    /**
     * Backing list. setData replaces it, and the click listeners read it again at click time
     * rather than at bind time.
     */
    private ArrayList<SourceAuditStatusEntity.ListBean> mData;
    private Context mContext;
    /**
     * This field and the ones down to address hold the row whose photo or map button was last
     * tapped. The permission callbacks run later and build their intent from these fields, so a
     * later tap overwrites what an earlier, still-pending request will send.
     */
    private String sourceCode;
    private double longitudeHouse;
    private double latitudeHouse;
    private String realPic;
    private String address;
    /**
     * Set to "takePhoto" or "markMap" just before the permission chain starts. Any value other
     * than "takePhoto" makes the location callback open the map screen.
     */
    private String clickType;
    private String priceUnit;

    private String ps;

    public MasterListAdapter(ArrayList<SourceAuditStatusEntity.ListBean> list, Context context) {
        mData = list;
        mContext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        // The row is inflated with attachToRoot false, so RecyclerView attaches it itself.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_release_list, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int i) {

        SourceAuditStatusEntity.ListBean dataBean = mData.get(i);
        Glide.with(mContext).load(dataBean.getMainPic()).into(viewHolder.ivImage);
        // Three status constants get their own label, and any other value shows the passed label.
        // Only the not-passed case uses the red colour. equals is called on getAuditStatus, so it
        // must be non-null.
        if (dataBean.getAuditStatus().equals(Constants.AUDT_STATUS_UNCOMMITTED)) {
            viewHolder.tvAtuding.setText("未提交");
            viewHolder.tvAtuding.setTextColor(mContext.getResources().getColor(R.color.color_222222));
        } else if (dataBean.getAuditStatus().equals(Constants.AUDIT_STATUS_AUDITING)) {
            viewHolder.tvAtuding.setText("待审核");
            viewHolder.tvAtuding.setTextColor(mContext.getResources().getColor(R.color.color_222222));
        } else if (dataBean.getAuditStatus().equals(Constants.AUDIT_STATUS_NOTPASSED)) {
            viewHolder.tvAtuding.setTextColor(mContext.getResources().getColor(R.color.text_red));
            viewHolder.tvAtuding.setText("未通过");
        } else {
            viewHolder.tvAtuding.setText("已通过");
            viewHolder.tvAtuding.setTextColor(mContext.getResources().getColor(R.color.color_222222));
        }
        // The literal is on the left of equals, so a null getIsMyself takes the else branch and
        // shows the agent label.
        if ("449700420001".equals(dataBean.getIsMyself())) {
            viewHolder.tvIsMyself.setText("个人");
        } else {
            viewHolder.tvIsMyself.setText("代理");
        }
        viewHolder.tvTitle.setText(dataBean.getSourceName());
        viewHolder.tvAddress.setText(dataBean.getDistrictName());
        // INVISIBLE rather than GONE keeps the label row's space in the layout.
        viewHolder.llLabel.setVisibility(View.INVISIBLE);
        // A price of zero shows the negotiable text instead of a number.
        if (dataBean.getPrice() == 0.0 || dataBean.getPrice() == 0.0) {
            viewHolder.tvPrice.setText("面议");
        } else {
            // Both branches colour the formatted price from index 0. For the sale type, the
            // coloured span stops one character before the end. For other types,
            // AppHelper.getEndIndex picks the end from the type and the price divided by 10000;
            // for example, a price of 1500000 passes 150.0.
            if (Constants.SALE_TYPE.equals(dataBean.getSourceType())) {
                String showPrice = AppHelper.getShowPrice(dataBean.getPrice(), dataBean.getSourceType(), "");
                viewHolder.tvPrice.setText(AppHelper.setTextColor(showPrice, R.color.colorPYellow, 0,
                        showPrice.length() - 1, mContext.getResources().getDimensionPixelSize(R.dimen.text15sp)));
            } else {
                String showPrice = AppHelper.getShowPrice(dataBean.getPrice(), dataBean.getSourceType(), "");
                viewHolder.tvPrice.setText(AppHelper.setTextColor(showPrice, R.color.colorPYellow, 0,
                        AppHelper.getEndIndex(dataBean.getSourceType(), dataBean.getPrice() / 10000),
                        mContext.getResources().getDimensionPixelSize(R.dimen.text15sp)));
            }
        }
        // Each button switches from upload wording to modify wording once the detail already holds
        // a value. getTSourceDetail must not be null.
        if (!TextUtils.isEmpty(dataBean.getTSourceDetail().getVrShow())) {
            viewHolder.tvQuanJing.setText("修改全景图");
        } else {
            viewHolder.tvQuanJing.setText("上传全景图");
        }
        if (!TextUtils.isEmpty(dataBean.getTSourceDetail().getRealPic())) {
            viewHolder.tvTakePhoto.setText("修改实地照片");
        } else {
            viewHolder.tvTakePhoto.setText("实地拍照");
        }
        //上传全景
        viewHolder.tvQuanJing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The row is looked up in mData by the position captured when this row was bound.
                Intent intent = new Intent(mContext, ReleasePanoramaActivity.class);
                intent.putExtra("sourceCode", mData.get(i).getSourceCode());
                intent.putExtra("vrPics", mData.get(i).getTSourceDetail().getVrPics());
                intent.putExtra("vrShow", mData.get(i).getTSourceDetail().getVrShow());
                intent.putExtra("name", mData.get(i).getSourceName());
                mContext.startActivity(intent);

            }
        });
        //实地拍照
        viewHolder.tvTakePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // clickType is set before the permission chain so that the location callback later
                // opens TakePhotoFarmActivity and sends realPic.
                clickType = "takePhoto";
                // Double.parseDouble throws on a non-numeric latitude or longitude. A row
                // without coordinates passes 0 instead.
                latitudeHouse = parseCoordinate(mData.get(i).getLatitude());
                longitudeHouse = parseCoordinate(mData.get(i).getLongitude());
                sourceCode = mData.get(i).getSourceCode();
                realPic = mData.get(i).getTSourceDetail().getRealPic();
                // This starts with the camera permission. The location request only follows once
                // the camera permission is granted.
                requestPhoto();
            }
        });
        //标注地图
        viewHolder.tvMarkMap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // "markMap" skips the camera step and sends address instead of realPic.
                clickType = "markMap";
                latitudeHouse = parseCoordinate(mData.get(i).getLatitude());
                longitudeHouse = parseCoordinate(mData.get(i).getLongitude());
                sourceCode = mData.get(i).getSourceCode();
                address = mData.get(i).getDetailAddress();
                // All spaces are stripped from the detail address before it is sent. replace is
                // called on it, so getDetailAddress must not return null.
                address = address.replace(" ", "");
                requestLocation();
            }
        });

    }

    /**
     * Asks for CAMERA with a tip dialog. On grant it chains into requestLocation, so the photo
     * path needs both permissions. On denial it only shows a toast, and the copied fields stay as
     * they are.
     */
    private void requestPhoto() {
        PermissionsUtil.TipInfo tipInfo = new PermissionsUtil.TipInfo("注意:", "需要获拍照权限!" +
                "    权限管理-->相机-->允许", "拒绝", "打开权限");
        PermissionsUtil.requestPermission(mContext, new PermissionListener() {
                    @Override
                    public void permissionGranted(String[] permissions) {
                        requestLocation();
                    }

                    @Override
                    public void permissionDenied(String[] permissions) {
                        Toast.makeText(mContext, "用户拒绝了拍照权限", Toast.LENGTH_LONG).show();
                    }
                }, new String[]{"android.permission.CAMERA"}, true
                , tipInfo);

    }

    /**
     * TextUtils.isEmpty treats null and "" alike. Otherwise the text is parsed as is, so "30.5"
     * gives 30.5.
     */
    private double parseCoordinate(String value) {
        if (TextUtils.isEmpty(value)) {
            return 0;
        }
        return Double.parseDouble(value);
    }

    /**
     * Asks for ACCESS_FINE_LOCATION with a tip dialog. The granted callback reads the adapter
     * fields as they are when it runs, not as they were when the request started.
     */
    private void requestLocation() {
        PermissionsUtil.TipInfo tipInfo = new PermissionsUtil.TipInfo("注意:", "需要获定位权限!" +
                "    权限管理-->定位-->允许", "拒绝", "打开权限");
        PermissionsUtil.requestPermission(mContext, new PermissionListener() {
                    @Override
                    public void permissionGranted(String[] permissions) {
                        // Both intents carry sourceCode and the two coordinates as double extras.
                        // They differ only in the target activity and in whether realPic or
                        // address is added.
                        if ("takePhoto".equals(clickType)) {
                            Intent intent = new Intent(mContext, TakePhotoFarmActivity.class);
                            intent.putExtra("sourceCode", sourceCode);
                            intent.putExtra("latitudeHouse", latitudeHouse);
                            intent.putExtra("longitudeHouse", longitudeHouse);
                            intent.putExtra("realPic", realPic);
                            mContext.startActivity(intent);
                        } else {
                            Intent intent = new Intent(mContext, MapChoosePointActivity.class);
                            intent.putExtra("sourceCode", sourceCode);
                            intent.putExtra("latitudeHouse", latitudeHouse);
                            intent.putExtra("longitudeHouse", longitudeHouse);
                            intent.putExtra("address", address);
                            mContext.startActivity(intent);
                        }
                    }

                    @Override
                    public void permissionDenied(String[] permissions) {
                        // The denial only shows a toast, so no screen opens for either path.
                        Toast.makeText(mContext, "用户拒绝了定位权限", Toast.LENGTH_LONG).show();
                    }
                }, new String[]{"android.permission.ACCESS_FINE_LOCATION"}, true
                , tipInfo);
    }

    @Override
    public int getItemCount() {
        // The count follows mData, so a list replaced through setData is what RecyclerView sees on
        // its next layout.
        return mData.size();
    }

    /**
     * A non-static inner class, so its row click listener can reach the adapter's mContext and
     * mData.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_image)
        ImageView ivImage;
        @BindView(R.id.tv_atuding)
        TextView tvAtuding;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_address)
        TextView tvAddress;
        @BindView(R.id.tv_label1)
        TextView tvLabel1;
        @BindView(R.id.tv_label2)
        TextView tvLabel2;
        @BindView(R.id.tv_label3)
        TextView tvLabel3;
        @BindView(R.id.tv_renqi)
        TextView tvRenqi;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_is_myself)
        TextView tvIsMyself;
        @BindView(R.id.ll_label)
        LinearLayout llLabel;
        @BindView(R.id.tv_quanjing)
        TextView tvQuanJing;
        @BindView(R.id.tv_take_photo)
        TextView tvTakePhoto;
        @BindView(R.id.tv_mark_map)
        TextView tvMarkMap;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields through the generated binding class. This must happen
            // before onBindViewHolder reads any of them.
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, ReleaseFarmInfoActivity.class);
                    // The position is read when the row is tapped, so the code sent comes from
                    // whichever item the holder shows at that moment.
                    intent.putExtra("sourceCode", mData.get(getPosition()).getSourceCode());
                    mContext.startActivity(intent);
                }
            });
        }
    }

    /**
     * Keeps the given list by reference and redraws every row through notifyDataSetChanged.
     */
    public void setData(ArrayList<SourceAuditStatusEntity.ListBean> list) {
        mData = list;
        notifyDataSetChanged();

    }
}
