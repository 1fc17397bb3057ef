// 链式配置的对话框：create(NDialog.CONFIRM) 为“取消/确定”确认框，create(NDialog.CHOICE) 为单选列表
package com.obtatix.zhuangjiacrm.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

/**
 * Builder that gathers look and listener settings through chained setters and then builds an
 * AlertDialog from views made in code: a title, an optional divider, then either a single-choice
 * list (CHOICE) or a cancel/confirm button row (any other type). Settings are read when create
 * runs, so the setters have to come first. Both kinds of listener are called after the dialog has
 * been dismissed. A custom adapter replaces the string items, and an item click reports the item
 * text and its position.
 */
public class NDialog {

    /** 确认框 */
    public static final int CONFIRM = 100;
    /** 单选列表 */
    public static final int CHOICE = 300;

    private final Context mContext;
    private String title = "";
    private int titleSize;
    private boolean titleCenter = true;
    private String[] items = new String[0];
    /**
     * -1 means no item starts out checked.
     */
    private int choosePos = -1;
    private int itemGravity = Gravity.CENTER;
    private int itemColor = Color.BLACK;
    private BaseAdapter adapter;
    private int dividerColor = Color.parseColor("#c1c1c1");
    private boolean hasDivider = true;
    private int negativeTextColor = Color.GRAY;
    private int positiveTextColor = Color.parseColor("#3b99fb");
    private boolean buttonCenter = true;
    private int buttonSize;
    /**
     * This one flag controls both the back button and dismissal by touching outside.
     */
    private boolean cancleable = true;
    private OnChoiceListener onChoiceListener;
    private OnConfirmListener onConfirmListener;

    public interface OnChoiceListener {
        void onClick(String item, int which);
    }

    public interface OnConfirmListener {
        /** which：0 取消，1 确定 */
        void onClick(int which);
    }

    public NDialog(Context context) {
        this.mContext = context;
        float sd = context.getResources().getDisplayMetrics().scaledDensity;
        // Sizes are stored in pixels. For example, a 16sp title at a scaledDensity of 2 is 32px.
        // The setters take raw pixels.
        titleSize = (int) (16 * sd);
        buttonSize = (int) (14 * sd);
    }

    public NDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    /** 标题文字大小，单位像素 */
    public NDialog setTitleSize(int titleSize) {
        this.titleSize = titleSize;
        return this;
    }

    public NDialog setTitleCenter(boolean titleCenter) {
        this.titleCenter = titleCenter;
        return this;
    }

    public NDialog setItems(String[] items) {
        this.items = items == null ? new String[0] : items;
        return this;
    }

    /** 默认选中项下标 */
    public NDialog setChoosePos(int choosePos) {
        this.choosePos = choosePos;
        return this;
    }

    public NDialog setItemGravity(int itemGravity) {
        this.itemGravity = itemGravity;
        return this;
    }

    public NDialog setItemColor(int itemColor) {
        this.itemColor = itemColor;
        return this;
    }

    /** 自定义列表适配器；为 null 时用 setItems 的文字 */
    public NDialog setAdapter(BaseAdapter adapter) {
        this.adapter = adapter;
        return this;
    }

    public NDialog setDividerColor(int dividerColor) {
        this.dividerColor = dividerColor;
        return this;
    }

    public NDialog setHasDivider(boolean hasDivider) {
        this.hasDivider = hasDivider;
        return this;
    }

    public NDialog setNegativeTextColor(int negativeTextColor) {
        this.negativeTextColor = negativeTextColor;
        return this;
    }

    public NDialog setPositiveTextColor(int positiveTextColor) {
        this.positiveTextColor = positiveTextColor;
        return this;
    }

    public NDialog setButtonCenter(boolean buttonCenter) {
        this.buttonCenter = buttonCenter;
        return this;
    }

    /** 按钮文字大小，单位像素 */
    public NDialog setButtonSize(int buttonSize) {
        this.buttonSize = buttonSize;
        return this;
    }

    public NDialog setCancleable(boolean cancleable) {
        this.cancleable = cancleable;
        return this;
    }

    public NDialog setOnChoiceListener(OnChoiceListener onChoiceListener) {
        this.onChoiceListener = onChoiceListener;
        return this;
    }

    public NDialog setOnConfirmListener(OnConfirmListener onConfirmListener) {
        this.onConfirmListener = onConfirmListener;
        return this;
    }

    /** 按类型创建对话框，调用方再 show() */
    public AlertDialog create(int type) {
        float d = mContext.getResources().getDisplayMetrics().density;
        int pad = (int) (16 * d);
        LinearLayout root = new LinearLayout(mContext);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        TextView tvTitle = new TextView(mContext);
        tvTitle.setText(title);
        tvTitle.setTextColor(Color.BLACK);
        // The pixel unit matches the stored sizes. Without it TextView would read them as sp and
        // scale them again.
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize);
        tvTitle.setGravity(titleCenter ? Gravity.CENTER : Gravity.START | Gravity.CENTER_VERTICAL);
        tvTitle.setPadding(pad, pad, pad, pad);
        root.addView(tvTitle);

        // The dialog is created before its content so the button and item listeners can capture it
        // and dismiss it.
        final AlertDialog dialog = new AlertDialog.Builder(mContext).create();
        dialog.setCancelable(cancleable);
        dialog.setCanceledOnTouchOutside(cancleable);

        if (type == CHOICE) {
            addDivider(root, d);
            ListView listView = new ListView(mContext);
            if (hasDivider) {
                listView.setDivider(new ColorDrawable(dividerColor));
                // The divider is at least 1px tall even when the density is below 1.
                listView.setDividerHeight(Math.max(1, (int) d));
            } else {
                listView.setDivider(null);
            }
            listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
            if (adapter != null) {
                listView.setAdapter(adapter);
            } else {
                // The platform's single-choice row layout supplies the check mark, and getView
                // recolours and aligns each row.
                listView.setAdapter(new ArrayAdapter<String>(mContext, android.R.layout.simple_list_item_single_choice, items) {
                    @Override
                    public View getView(int position, View convertView, ViewGroup parent) {
                        TextView tv = (TextView) super.getView(position, convertView, parent);
                        tv.setTextColor(itemColor);
                        tv.setGravity(itemGravity | Gravity.CENTER_VERTICAL);
                        return tv;
                    }
                });
                // Preselection applies only with the default adapter and only for an index inside
                // items.
                if (choosePos >= 0 && choosePos < items.length) {
                    listView.setItemChecked(choosePos, true);
                    listView.setSelection(choosePos);
                }
            }
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The choice is stored, so a later create on the same builder checks it.
                    choosePos = position;
                    dialog.dismiss();
                    if (onChoiceListener != null) {
                        // Text comes from items whenever the position is inside them, even with a
                        // custom adapter. Otherwise the adapter item's string form is used.
                        String item = position < items.length ? items[position] : String.valueOf(parent.getItemAtPosition(position));
                        onChoiceListener.onClick(item, position);
                    }
                }
            });
            // The list takes 49dp per row, capped at half the screen height. For example, 4 rows
            // at density 3 is 588px, well under a cap of 1000px on a 2000px screen.
            int maxHeight = (int) (mContext.getResources().getDisplayMetrics().heightPixels * 0.5f);
            int rows = adapter != null ? adapter.getCount() : items.length;
            int height = Math.min(maxHeight, (int) (rows * 49 * d));
            root.addView(listView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        } else {
            addDivider(root, d);
            LinearLayout buttons = new LinearLayout(mContext);
            buttons.setOrientation(LinearLayout.HORIZONTAL);
            buttons.setGravity(buttonCenter ? Gravity.CENTER : Gravity.END);
            // The which value, 0 for cancel and 1 for confirm, is what OnConfirmListener receives.
            buttons.addView(button("取消", negativeTextColor, 0, dialog, pad), buttonParams());
            buttons.addView(button("确定", positiveTextColor, 1, dialog, pad), buttonParams());
            root.addView(buttons);
        }
        dialog.setView(root);
        return dialog;
    }

    private LinearLayout.LayoutParams buttonParams() {
        // When the buttons are centred, equal weights split the width evenly. Otherwise they wrap
        // their text and group at the end.
        return buttonCenter
                ? new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)
                : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private TextView button(String text, int color, final int which, final AlertDialog dialog, int pad) {
        TextView tv = new TextView(mContext);
        tv.setText(text);
        tv.setTextColor(color);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, buttonSize);
        tv.setGravity(Gravity.CENTER);
        tv.setPadding(pad, pad, pad, pad);
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (onConfirmListener != null) {
                    onConfirmListener.onClick(which);
                }
            }
        });
        return tv;
    }

    private void addDivider(LinearLayout root, float d) {
        // The title divider appears only when dividers are enabled, matching the list setting.
        if (!hasDivider) {
            return;
        }
        View line = new View(mContext);
        line.setBackgroundColor(dividerColor);
        root.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Math.max(1, (int) d)));
    }
}
