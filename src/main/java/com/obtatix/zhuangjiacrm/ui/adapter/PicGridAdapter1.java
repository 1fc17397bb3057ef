/*
 * Shows a grid of picture URLs loaded with Glide. When a VR link is set, the first tile also gets
 * a VR badge that opens that link in URLDetailActivity. The caller supplies the URLs and the VR
 * link through the constructor or through setData, which replaces both and rebinds every tile.
 * Taps on a picture go to the OnItemClickListener with the tapped position, so
 * setOnItemClickListener must be called before a picture is tapped.
 */
package com.obtatix.zhuangjiacrm.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.javabean.DiscoveryEntity;
import com.obtatix.zhuangjiacrm.javabean.DrawaingBean;
import com.obtatix.zhuangjiacrm.listener.OnItemClickListener;
import com.obtatix.zhuangjiacrm.ui.activity.URLDetailActivity;
import com.obtatix.zhuangjiacrm.widget.RoundCornerImageView;

import java.util.ArrayList;
import java.util.List;

public class PicGridAdapter1 extends RecyclerView.Adapter<PicGridAdapter1.viewHolder> {

    private Context mContext;

    private OnItemClickListener onItemClickListener;
    private List<DrawaingBean.ObjDTO.DrawingListDTO> listData;
    private List<String> picList;
    private List<String> listPic = new ArrayList<>();
    private String[] split;
    /**
     * An empty value means no tile shows the VR badge; any non-empty value shows the badge on tile
     * 0 only.
     */
    private String vrUrl = "";

    public PicGridAdapter1(Context mContext,String url, List<String> picList) {
        this.mContext = mContext;
        this.picList = picList;
        this.vrUrl = url;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        viewHolder viewHolder = new viewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_pic_grid_view1,viewGroup,false));


        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull viewHolder viewholder, @SuppressLint("RecyclerView") int position) {

        // Loads the URL at the tile's own index; a recycled holder gets its image replaced on
        // every bind.
        Glide.with(mContext).load(picList.get(position)).into(viewholder.img);


        // Visibility is set on every branch because holders are recycled: a holder that was tile 0
        // may be rebound as tile 3 and must lose the badge.
        if(TextUtils.isEmpty(vrUrl)){
            viewholder.vrImg.setVisibility(View.GONE);
        }else {
            if(position == 0){
                viewholder.vrImg.setVisibility(View.VISIBLE);
            }else {
                viewholder.vrImg.setVisibility(View.GONE);
            }
        }

        //vr全景
        viewholder.vrImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Only position 0 opens the page, which is the only place the badge is shown.
                if(position == 0){
                    Intent intent = new Intent(mContext, URLDetailActivity.class);
                    // The VR link is wrapped in a ListBean as its share URL, with a fixed title
                    // and subtitle, and passed under the "value" extra.
                    DiscoveryEntity.ListBean listBean = new DiscoveryEntity.ListBean();
                    listBean.setTopicName("vr全景");
                    listBean.setTopicSubtitle("vr全景");
                    listBean.setShareUrl(vrUrl);
                    intent.putExtra("value", listBean);
                    mContext.startActivity(intent);
                }
            }
        });


        //图片
        viewholder.img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the one captured at bind time; setData rebinds all tiles, so the
                // captured value stays current after the list is swapped.
                onItemClickListener.onClickItem(v,position);
            }
        });


    }

    public void setData(String url, List<String> picList) {

        this.picList = picList;
        this.vrUrl = url;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // One tile per URL, so an empty list shows no tiles and no badge.
        return picList.size();
    }



    public class viewHolder extends RecyclerView.ViewHolder {
        RoundCornerImageView img;
        ImageView vrImg;

        public viewHolder(@NonNull View itemView) {
            super(itemView);
            img = (RoundCornerImageView)itemView.findViewById(R.id.img);
            vrImg = (ImageView)itemView.findViewById(R.id.vr_img);
        }
    }


}
