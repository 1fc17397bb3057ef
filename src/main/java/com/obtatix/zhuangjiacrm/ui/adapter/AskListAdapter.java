// 问答列表：每行一个提问（内容、房源编号、时间、回答数），点击进入问答详情；showType 3（未回答）显示"回答"按钮
package com.obtatix.zhuangjiacrm.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.bean.AskListEntity;
import com.obtatix.zhuangjiacrm.listener.OnItemDoubleButtonClickListener;
import com.obtatix.zhuangjiacrm.listener.OnItemClickListener;
import com.obtatix.zhuangjiacrm.ui.activity.DetailAskActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * One row per question. Both a tap on the row and a tap on the answer button first notify their
 * listener, if one is set, then open DetailAskActivity for that question. showType is read at bind
 * time to decide whether the answer button shows, and setData updates it together with the list.
 */
public class AskListAdapter extends RecyclerView.Adapter<AskListAdapter.ViewHolder> {
    private Activity mActivity;
    private List<AskListEntity.QuestionMapBean.ListBean> mData = new ArrayList<>();
    /**
     * 1 全部，2 已回答，3 未回答
     */
    private int showType;
    private OnItemClickListener onItemClickListener;
    /**
     * Receives taps on the answer button, with 1 passed as the third argument.
     */
    private OnItemDoubleButtonClickListener onItemButtonClickListener;

    public AskListAdapter(Activity activity, List<AskListEntity.QuestionMapBean.ListBean> list, int showType) {
        this.mActivity = activity;
        this.mData = list;
        this.showType = showType;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.item_ask_list, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        AskListEntity.QuestionMapBean.ListBean bean = mData.get(position);
        holder.tvContent.setText(bean.getContent());
        holder.tvSourceCode.setText(bean.getSourceCode());
        holder.tvTime.setText(bean.getCreateDate());
        // The count is followed by a fixed suffix, e.g. 3 shows as 3个回答.
        holder.tvAnswerNum.setText(bean.getAnswerNum() + "个回答");
        // Visible when showType is 3 or the question has no answers. For example, showType 1 with
        // answerNum 0 shows the button, while showType 2 with answerNum 2 hides it.
        holder.tvAnswer.setVisibility(showType == 3 || bean.getAnswerNum() == 0 ? View.VISIBLE : View.GONE);
        holder.tvAnswer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemButtonClickListener != null) {
                    onItemButtonClickListener.onClickItem(v, position, 1);
                }
                // The detail screen opens whether or not a listener is set, and after the listener
                // has run.
                openDetail(position);
            }
        });
    }

    /**
     * Looks up the questionCode at the given index and passes it under the extra key
     * "questionCode". The position must be within mData.
     */
    private void openDetail(int position) {
        Intent intent = new Intent(mActivity, DetailAskActivity.class);
        intent.putExtra("questionCode", mData.get(position).getQuestionCode());
        mActivity.startActivity(intent);
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        return mData == null ? 0 : mData.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvContent;
        TextView tvSourceCode;
        TextView tvTime;
        TextView tvAnswerNum;
        TextView tvAnswer;

        public ViewHolder(View itemView) {
            super(itemView);
            tvContent = itemView.findViewById(R.id.tv_content);
            tvSourceCode = itemView.findViewById(R.id.tv_source_code);
            tvTime = itemView.findViewById(R.id.tv_time);
            tvAnswerNum = itemView.findViewById(R.id.tv_answer_num);
            tvAnswer = itemView.findViewById(R.id.tv_answer);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int pos = getAdapterPosition();
                    // Skips taps while the position is -1 (NO_POSITION), so openDetail never
                    // indexes mData with -1.
                    if (pos < 0) {
                        return;
                    }
                    if (onItemClickListener != null) {
                        onItemClickListener.onClickItem(view, pos);
                    }
                    openDetail(pos);
                }
            });
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnItemButtonClickListener(OnItemDoubleButtonClickListener onItemButtonClickListener) {
        this.onItemButtonClickListener = onItemButtonClickListener;
    }

    public void setData(List<AskListEntity.QuestionMapBean.ListBean> data, int showType) {
        mData = data;
        // showType changes together with the data, so the answer-button rule at bind time uses the
        // new mode.
        this.showType = showType;
        notifyDataSetChanged();
    }
}
