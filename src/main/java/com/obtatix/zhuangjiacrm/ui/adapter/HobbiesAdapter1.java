/*
 * Shows recommended listings as tag chips labelled by source code, in single- or multi-select mode
 * as fixed by isMul at construction. In single mode, result holds the one chosen code. In multi
 * mode, list holds the chosen codes and result holds them joined with commas, which is passed to
 * the OnDeviceItemClickListener on every tap. A row is highlighted if its code equals result or is
 * in list, so both fields together decide the look. setResult, clearData and setData change them
 * from outside and then redraw.
 */
package com.obtatix.zhuangjiacrm.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.javabean.RecommendListBean;

import java.util.ArrayList;
import java.util.List;

public class HobbiesAdapter1 extends RecyclerView.Adapter<HobbiesAdapter1.ViewHolder> {

    private List<RecommendListBean.ResultDTOX.ResultDTO.ListDTO> mData = new ArrayList<>();
    private OnDeviceItemClickListener onDeviceItemClickListener;
    private String result = "";
    private String name = "";
    /**
     * Codes chosen in multi mode; setResult also adds to it.
     */
    private List<String> list = new ArrayList<>();
    private List<String> listName = new ArrayList<>();
    private Boolean isMul;
    private Context mContext;

    public interface OnDeviceItemClickListener {
        void onClickItem(View view, int pos, String result);
    }


    public HobbiesAdapter1(Context context, List<RecommendListBean.ResultDTOX.ResultDTO.ListDTO> data, Boolean isMul) {
        this.mData = data;
        this.mContext = context;
        this.isMul = isMul;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_hobbies, parent, false));
    }


    public void setOnDeviceItemClickListener(OnDeviceItemClickListener mDeviceItemClickListener) {
        this.onDeviceItemClickListener = mDeviceItemClickListener;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        final RecommendListBean.ResultDTOX.ResultDTO.ListDTO listDTO = mData.get(position);
        holder.message.setText(listDTO.getSourceCode());
        holder.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap toggles the code: a code already present is removed, and an absent one is
                // added.
                if (isMul){
                    if (list.contains(listDTO.getSourceCode())){
                        list.remove(listDTO.getSourceCode());
                    }else{
                        list.add(listDTO.getSourceCode());
                    }

                    // Rebuilds result from list on every tap. For example, [A, B] gives "A,B,",
                    // and the trailing comma is then cut to leave "A,B".
                    result = "";
                    for (String item2 : list){
                        result += item2 + ",";
                    }
                    // An empty list leaves result empty. A single one-letter code gives "X,",
                    // which has length 2 and is trimmed to "X".
                    if (result.length() > 1 ){
                        result = result.substring(0,result.length() - 1);
                    }
                }else{
                    // Single mode keeps only the last tapped code and empties list, so codes
                    // added by setResult are no longer highlighted.
                    list.clear();
                    result = listDTO.getSourceCode();
                }

                onDeviceItemClickListener.onClickItem(v, position, result);
                notifyDataSetChanged();
            }
        });
        // Either match highlights the chip, which covers both modes and values added by setResult.
        if (result.equals(listDTO.getSourceCode()) || list.contains(listDTO.getSourceCode())) {
            holder.back.setBackgroundResource(R.drawable.bg_006cff_6dp);
            holder.message.setTextColor(mContext.getResources().getColor(R.color.white));
        } else {
            holder.back.setBackgroundResource(R.drawable.bg_f6f8fb_6dp);
            holder.message.setTextColor(mContext.getResources().getColor(R.color.color_999aa8));
        }

    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Splits on the pipe character, not the comma used for taps, and skips empty pieces, so "A||B"
     * adds A and B. Codes are added without clearing list first, and result keeps the whole
     * unsplit string.
     */
    public void setResult(String mResult) {
        this.result = mResult;
        String[] res =  mResult.split("\\|");
        for (int index = 0; index < res.length; index++){
            if (!res[index].equals("")){
                list.add(res[index]);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Empties only the multi-select list. result is left as it was, so a single-mode choice stays
     * highlighted.
     */
    public void clearData(){
        list.clear();
        notifyDataSetChanged();
    }

    public class ViewHolder extends  RecyclerView.ViewHolder{
        @BindView(R.id.tv_tag)
        TextView message;
        @BindView(R.id.rl_bg)
        RelativeLayout back;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Empties both lists but keeps result, so a row in the new data whose code equals the old
     * result is still highlighted.
     */
    public void setData(List<RecommendListBean.ResultDTOX.ResultDTO.ListDTO> mList) {
        listName.clear();
        list.clear();
        mData = mList;
        notifyDataSetChanged();
    }

}
