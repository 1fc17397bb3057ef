/*
 * Draws a timeline of a customer's activity records. Each row shows the type, time, a note, a
 * clock-in address and an optional grid of pictures. The divider above a row is hidden on the
 * first row and the divider below is hidden on the last. The image field is one string of URLs
 * separated by "|" or ","; each bind splits it into a list for a nested PicListAdapter. Tapping a
 * picture opens SeeMorePicAcitivity3 with the whole string and the tapped index. setData replaces
 * the list and redraws every row.
 */
package com.obtatix.zhuangjiacrm.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.javabean.CustomerDetailBean;
import com.obtatix.zhuangjiacrm.listener.OnItemClickListener;
import com.obtatix.zhuangjiacrm.ui.activity.SeeMorePicAcitivity3;
import com.obtatix.zhuangjiacrm.utils.StringUtils;
import com.obtatix.zhuangjiacrm.widget.DividerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 查看验收的适配器
 */
public class CheckAcceptAdapter extends RecyclerView.Adapter<CheckAcceptAdapter.viewHolder> {

    private Context mContext;
    private List<CustomerDetailBean.ActivityListDTO> listData;
    /**
     * Overwritten by every bind of a row that has images, so it holds only the string of the row
     * bound most recently, not a value per row.
     */
    private String picString = "";
    private String userCode = "";
    private OnItemClickListener onItemClickListener;

    public CheckAcceptAdapter(Context context, List<CustomerDetailBean.ActivityListDTO> list) {
        this.mContext = context;
        this.listData = list;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new viewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_schedule1, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull viewHolder viewHolder, @SuppressLint("RecyclerView") int position) {
        // In a one-item list, position 0 is also size-1, so both dividers are hidden.
        if (position == 0) {
            viewHolder.viewTop.setVisibility(View.GONE);
        } else {
            viewHolder.viewTop.setVisibility(View.VISIBLE);
        }
        if (position !=  listData.size() - 1) {
            viewHolder.viewBottom.setVisibility(View.VISIBLE);
        } else {
            viewHolder.viewBottom.setVisibility(View.GONE);
        }
        //类型
        viewHolder.tv_type.setText(listData.get(position).getActivityType());
        // The type text always uses the blue color resource, whatever the type value is.
        viewHolder.tv_type.setTextColor(mContext.getResources().getColor(R.color.blue));

        //时间
        viewHolder.timeTv.setText(StringUtils.timedate3(listData.get(position).getCreateDate()));
        //备注
        if (TextUtils.isEmpty(listData.get(position).getContent())) {
            viewHolder.titleTv.setVisibility(View.GONE);
        } else {
            viewHolder.titleTv.setVisibility(View.VISIBLE);
            viewHolder.titleTv.setText(listData.get(position).getCreateByUser()+":"+listData.get(position).getContent());
        }
        //地址
        if (TextUtils.isEmpty(listData.get(position).getClockArea())) {
            viewHolder.adressTv.setVisibility(View.GONE);
        } else {
            viewHolder.adressTv.setVisibility(View.VISIBLE);
            viewHolder.adressTv.setText("地址："+listData.get(position).getClockArea());
        }

        //图片
        if (TextUtils.isEmpty(listData.get(position).getImg())) {
            viewHolder.rl_rv.setVisibility(View.GONE);
        } else {
            viewHolder.rl_rv.setVisibility(View.VISIBLE);
            ArrayList<String> listPic = new ArrayList<>();
            // Turning "|" into "," lets one split handle both separators; for example,
            // "a.jpg|b.jpg,c.jpg,d.jpg" yields four URLs. String.split drops trailing empty
            // strings, so a trailing separator adds no entry.
            picString = listData.get(position).getImg().replaceAll("\\|", ",");
            String[] sourcePicsAry = picString.split("\\,");
            for (int j = 0; j < sourcePicsAry.length; j++) {
                String picUrl = sourcePicsAry[j];
                listPic.add(picUrl);
            }
            // The counter shows the total number of URLs with a plus sign, not the number left
            // over, so four URLs display "+4".
            if (listPic.size() > 3) {
                viewHolder.numberTv.setVisibility(View.VISIBLE);
                viewHolder.numberTv.setText("+" + listPic.size());
            } else {
                viewHolder.numberTv.setVisibility(View.GONE);
            }
            // A new adapter is built per bind and handed this row's list; the grid of three
            // columns is what takes effect, and the horizontal linear manager is never attached.
            PicListAdapter picListAdapter = new PicListAdapter(mContext, listPic);
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            picListAdapter.setData(listPic);
            viewHolder.rv_pic.setLayoutManager(new GridLayoutManager(mContext, 3));
            viewHolder.rv_pic.setAdapter(picListAdapter);
            picListAdapter.setOnItemClickListener(new PicListAdapter.OnItemClickListener() {
                @Override
                public void onClickItem(View view, int i) {
                    // The image string is read again from the row.
                    String picStr = listData.get(position).getImg().replaceAll("\\|", ",");
                    Intent intent = new Intent(mContext, SeeMorePicAcitivity3.class);
                    intent.putExtra("picList", picStr);
                    // i is the index within this row's picture list, which matches the URL order
                    // in picStr because both come from the same replace and split.
                    intent.putExtra("clickPosition", i);
                    mContext.startActivity(intent);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    public void setData(List<CustomerDetailBean.ActivityListDTO> data) {
        // The old list is cleared before the reference is replaced, which empties the caller's
        // earlier list as well; the same list passed back in is kept as it is.
        if (this.listData != data) {
            this.listData.clear();
        }
        this.listData = data;
        notifyDataSetChanged();
    }

    /**
     * Child views are found once when a row is inflated and are reused by every later bind of that
     * holder.
     */
    public class viewHolder extends RecyclerView.ViewHolder {

        private TextView tv_type,titleTv,timeTv, adressTv, numberTv;
        private LinearLayout rl_rv;
        private RecyclerView rv_pic;
        private DividerView viewTop,viewBottom;

        public viewHolder(@NonNull View itemView) {
            super(itemView);
            viewTop = itemView.findViewById(R.id.view_top);
            viewBottom = itemView.findViewById(R.id.view_bottom);
            tv_type = itemView.findViewById(R.id.tv_type);
            titleTv = itemView.findViewById(R.id.tv_title);
            timeTv = itemView.findViewById(R.id.time_tv);
            rl_rv = itemView.findViewById(R.id.rl_rv);
            rv_pic = itemView.findViewById(R.id.rv_pic);
            adressTv = itemView.findViewById(R.id.tv_adress);
            numberTv = itemView.findViewById(R.id.pic_number);
        }
    }
}
