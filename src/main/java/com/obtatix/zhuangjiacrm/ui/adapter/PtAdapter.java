/*
 * Lists nearby places (CountryAroundRecordBean) with a 1-based rank badge, the place name, and the
 * address with its distance in kilometres. onCreateViewHolder inflates adapter_pt with the
 * adapter's own context, and onBindViewHolder fills the row from mData. Taps go only to the
 * listener set through setOnItemClickListener; no screen is opened here. setData swaps the list
 * and redraws every row.
 */
package com.obtatix.zhuangjiacrm.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.bean.CountryAroundRecordEntity;
import com.obtatix.zhuangjiacrm.listener.OnItemClickListener;
import com.obtatix.zhuangjiacrm.widget.wheeldate.RadiusRelativeLayout;

import java.util.List;

public class PtAdapter extends RecyclerView.Adapter<PtAdapter.ViewHolder> {

    private OnItemClickListener onItemClickListener;
    private List<CountryAroundRecordEntity.CountryAroundRecordBean> mData;
    private Context mContext;
    public int clickPosition = 0;

    public PtAdapter(Context mContext, List<CountryAroundRecordEntity.CountryAroundRecordBean> mData) {
        this.mData = mData;
        this.mContext = mContext;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public PtAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Uses mContext rather than the parent's context for inflation, with attachToRoot false so
        // RecyclerView can attach the row.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.adapter_pt, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CountryAroundRecordEntity.CountryAroundRecordBean aroundRecordBean = mData.get(position);
        // Adding 1 makes the badge 1-based: the first row shows "1".
        holder.number.setText(position + 1 + "");
        // The same radius and colour are set on every bind, so all badges look alike whatever the
        // position.
        holder.number_back.setCornerRadius(80);
        holder.number_back.setBackgroundResource(R.color.color_337DFF);
        holder.place_name.setText(aroundRecordBean.getName());
        // getDistance must return a numeric string in metres; parseDouble throws on null or
        // non-numeric text. "2500" shows as "2.5km" and "350" as "0.35km".
        holder.juli.setText("地址：" + aroundRecordBean.getAddress() + ",距离：" + Double.parseDouble(aroundRecordBean.getDistance()) / 1000 + "km");

     }

    @Override
    public int getItemCount() {
        return mData.size();
    }


    /**
     * 为列表重置数据
     *
     * @param data
     */
    public void setData(List<CountryAroundRecordEntity.CountryAroundRecordBean> data) {
        this.mData = data;
        // Replaces the reference, so the caller's old list is no longer read.
        notifyDataSetChanged();
    }

    public class ViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
        @BindView(R.id.number)
        TextView number;
        @BindView(R.id.number_back)
        RadiusRelativeLayout number_back;
        @BindView(R.id.place_name)
        TextView place_name;
        @BindView(R.id.juli)
        TextView juli;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Forwards the value of getPosition to the listener.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Taps made before setOnItemClickListener is called are ignored.
                    if (onItemClickListener != null) {
                        onItemClickListener.onClickItem(view, getPosition());
                    }
                }
            });
        }
    }
}
