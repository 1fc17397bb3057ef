/*
 * Draws a filter panel for each list entry, with two pairs of toggle buttons: qswj/shtg and
 * wjy/yjy. A tap selects one button in its pair and dims the other, or clears the selection if
 * that button is already chosen. The chosen button's text is kept in shstr or jystr. Both strings
 * live on the adapter, so every row shares one selection. The confirm button sends both strings to
 * the registered listener. The cz button resets them to empty and sends that reset. Register the
 * listener before confirm or cz can be tapped, since both call it without a check.
 */
package com.obtatix.zhuangjiacrm.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtatix.zhuangjiacrm.R;

import java.util.List;

public class ListDropDownAdapternew extends BaseAdapter {
    private Context context;
    private List<String> list;
    private int checkItemPosition = 0;
    private onItemconfirmListener mOnItemconfirmListener;
    /**
     * Holds the text of the selected qswj/shtg button, or "" when neither is selected; jystr below
     * does the same for wjy/yjy.
     */
    private String shstr="";
    private String jystr="";

    public ListDropDownAdapternew(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Stores the position and asks the list to redraw through notifyDataSetChanged.
     */
    public void setCheckItem(int position) {
        checkItemPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // There is one panel row per list entry; getView reads only the list's size, never its
        // strings.
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        // No item object is exposed, so a row is identified only by its position (see getItemId).
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        // A recycled row already carries its holder in its tag, so the lookups below run only when
        // a row view is first inflated.
        if (convertView != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_default_drop_downnew, null);
            holder = new ViewHolder(convertView);
            holder.confirm = (TextView) convertView.findViewById(R.id.tv_confirm);
            holder.cz = (TextView) convertView.findViewById(R.id.tv_cz);
            holder.qswj = (TextView) convertView.findViewById(R.id.tx_qswj);
            holder.shtg=(TextView) convertView.findViewById(R.id.tx_shtg);
            holder.wjy = (TextView) convertView.findViewById(R.id.tx_wjy);
            holder.yjy = (TextView) convertView.findViewById(R.id.tx_yjy);
            convertView.setTag(holder);
        }

        // All listeners are attached again on every getView call, so a recycled view's handlers
        // use the holder for that view. For example, tap qswj: shstr differs from its text, so
        // qswj turns color_4CC32C, shtg is dimmed, and shstr takes qswj's text. Tap qswj again:
        // the texts match, so shstr returns to "" and qswj is dimmed.
        holder.qswj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!shstr.equals(holder.qswj.getText().toString())) {
                    holder.qswj.setBackgroundColor(context.getResources().getColor(R.color.color_4CC32C));
                    holder.shtg.setBackgroundColor(context.getResources().getColor(R.color.bg_shh));
                    holder.qswj.setTextColor(context.getResources().getColor(R.color.current_time_bg));
                    holder.shtg.setTextColor(context.getResources().getColor(R.color.text_666666));
                    shstr =  holder.qswj.getText().toString();
                }else {
                    shstr = "";
                    holder.qswj.setBackgroundColor(context.getResources().getColor(R.color.bg_shh));
                    holder.qswj.setTextColor(context.getResources().getColor(R.color.text_666666));

                }

            }
        });
        // This mirrors the qswj handler. If qswj was selected, a tap here swaps the highlight and
        // replaces shstr with shtg's text.
        holder.shtg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!shstr.equals(holder.shtg.getText().toString())) {
                    holder.qswj.setBackgroundColor(context.getResources().getColor(R.color.bg_shh));
                    holder.shtg.setBackgroundColor(context.getResources().getColor(R.color.color_4CC32C));
                    holder.qswj.setTextColor(context.getResources().getColor(R.color.text_666666));
                    holder.shtg.setTextColor(context.getResources().getColor(R.color.current_time_bg));
                    shstr =  holder.shtg.getText().toString();
                }else {
                    shstr = "";
                    holder.shtg.setBackgroundColor(context.getResources().getColor(R.color.bg_shh));
                    holder.shtg.setTextColor(context.getResources().getColor(R.color.text_666666));

                }
            }
        });
        // This is the same toggle for the second pair, and it writes jystr instead of shstr.
        holder.wjy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!jystr.equals(holder.wjy.getText().toString())) {
                    holder.wjy.setBackgroundColor(context.getResources().getColor(R.color.color_4CC32C));
                    holder.yjy.setBackgroundColor(context.getResources().getColor(R.color.bg_shh));
                    holder.wjy.setTextColor(context.getResources().getColor(R.color.current_time_bg));
                    holder.yjy.setTextColor(context.getResources().getColor(R.color.text_666666));
                    jystr =  holder.wjy.getText().toString();
                }else {
                    jystr = "";
                    holder.wjy.setBackgroundColor(context.getResources().getColor(R.color.bg_shh));
                    holder.wjy.setTextColor(context.getResources().getColor(R.color.text_666666));

                }
            }
        });
        // This mirrors the wjy handler for yjy. The two buttons in the pair exclude each other
        // through the shared jystr.
        holder.yjy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!jystr.equals(holder.yjy.getText().toString())) {
                    holder.wjy.setBackgroundColor(context.getResources().getColor(R.color.bg_shh));
                    holder.yjy.setBackgroundColor(context.getResources().getColor(R.color.color_4CC32C));
                    holder.wjy.setTextColor(context.getResources().getColor(R.color.text_666666));
                    holder.yjy.setTextColor(context.getResources().getColor(R.color.current_time_bg));
                    jystr =  holder.yjy.getText().toString();
                }else {
                    jystr = "";
                    holder.yjy.setBackgroundColor(context.getResources().getColor(R.color.bg_shh));
                    holder.yjy.setTextColor(context.getResources().getColor(R.color.text_666666));

                }
            }
        });
        holder.confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Either string may be "" when nothing in that pair is selected.
                mOnItemconfirmListener.onconfirmClick(shstr,jystr);
            }
        });
        // Every button in this row returns to the unselected colors and both strings are cleared,
        // and then the listener is told, so a reset acts like confirming with no filter.
        holder.cz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.qswj.setBackgroundColor(context.getResources().getColor(R.color.bg_shh));
                holder.shtg.setBackgroundColor(context.getResources().getColor(R.color.bg_shh));
                holder.wjy.setBackgroundColor(context.getResources().getColor(R.color.bg_shh));
                holder.yjy.setBackgroundColor(context.getResources().getColor(R.color.bg_shh));
                holder.qswj.setTextColor(context.getResources().getColor(R.color.text_666666));
                holder.shtg.setTextColor(context.getResources().getColor(R.color.text_666666));
                holder.wjy.setTextColor(context.getResources().getColor(R.color.text_666666));
                holder.yjy.setTextColor(context.getResources().getColor(R.color.text_666666));
                jystr = "";
                shstr = "";
                mOnItemconfirmListener.onconfirmClick(shstr,jystr);
            }
        });
        return convertView;

    }

    /**
     * str1 receives shstr (the qswj/shtg choice) and str2 receives jystr (the wjy/yjy choice).
     */
    public interface onItemconfirmListener {
        void onconfirmClick(String str1,String str2);
    }
    public void setOnItemconfirmClickListener(onItemconfirmListener onItemconfirmListener) {
        mOnItemconfirmListener = onItemconfirmListener;
    }


    /**
     * Holds the six TextViews of one panel row and is cached on the row view's tag for reuse.
     */
    static class ViewHolder {
        @BindView(R.id.tv_confirm)
        TextView confirm;
        @BindView(R.id.tx_shtg)
        TextView shtg;
        @BindView(R.id.tx_qswj)
        TextView qswj;
        @BindView(R.id.tx_yjy)
        TextView yjy;
        @BindView(R.id.tx_wjy)
        TextView wjy;
        @BindView(R.id.tv_cz)
        TextView cz;

        ViewHolder(View view) {
            // Fills the annotated fields through the generated
            // ListDropDownAdapternew$ViewHolder_ViewBinding, which throws if any id is missing
            // from the layout.
            ButterKnife.bind(this, view);
        }
    }

}
