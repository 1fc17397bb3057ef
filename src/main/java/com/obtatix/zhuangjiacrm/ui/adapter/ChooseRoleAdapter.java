// 登录页的角色选择网格：每格一个角色名称，setClickPosition 标出选中的角色
package com.obtatix.zhuangjiacrm.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.bean.UserEntity;
import com.obtatix.zhuangjiacrm.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the role list of a logged-in user as item_choose_role cells and highlights one chosen
 * role. A tap reports the row position to the OnItemClickListener but changes no colours by
 * itself. Only setClickPosition moves the highlight: it stores the index in mPosition and redraws
 * every row, so the old and new selections are both repainted. The selection lives only in this
 * adapter, not in the role beans.
 */
public class ChooseRoleAdapter extends RecyclerView.Adapter<ChooseRoleAdapter.ViewHolder> {
    private Activity mActivity;
    private List<UserEntity.UserBean.RoleListBean> mData = new ArrayList<>();
    /**
     * Index of the highlighted role; -1 matches no real position, so no cell is green until
     * setClickPosition is called.
     */
    private int mPosition = -1;
    private OnItemClickListener onItemClickListener;

    public ChooseRoleAdapter(Activity context, List<UserEntity.UserBean.RoleListBean> list) {
        this.mActivity = context;
        this.mData = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.item_choose_role, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        UserEntity.UserBean.RoleListBean bean = mData.get(position);
        holder.tvName.setText(bean.getRoleName());
        // Both branches set the text colour and the background, because a recycled cell may still
        // be styled as the previously selected one. Example: with mPosition 2, cell 2 gets green
        // text and the green rounded outline, while cells 0, 1 and 3 get grey text and the grey
        // outline.
        if (mPosition == position) {
            holder.tvName.setTextColor(mActivity.getResources().getColor(R.color.green));
            holder.tvName.setBackground(mActivity.getResources().getDrawable(R.drawable.p_green_line_radius4));
        } else {
            holder.tvName.setTextColor(mActivity.getResources().getColor(R.color.text_666666));
            holder.tvName.setBackground(mActivity.getResources().getDrawable(R.drawable.shap_line_gray2));
        }
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;

        public ViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onItemClickListener != null) {
                        // The position is taken when the click happens, so it stays correct after
                        // rows move; a value of -1 is passed on as is.
                        onItemClickListener.onClickItem(view, getAdapterPosition());
                    }
                }
            });
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * 标出选中的一行
     */
    public void setClickPosition(int position) {
        this.mPosition = position;
        // notifyDataSetChanged rebinds every visible row, which is what clears the highlight from
        // the previously selected cell, since only the new index is known here.
        notifyDataSetChanged();
    }

}
