package com.obtatix.zhuangjiacrm.utils;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import androidx.recyclerview.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.obtatix.zhuangjiacrm.R;

public class DialogUtils {
    public interface OnDialogListener{
        void onListener(View v);
    }
    /**
     * Shows a full-width, untitled confirmation dialog; only the submit button reaches the
     * listener, and outside taps do not close it.
     */
    public static void showPermissionDialogView(Activity activity, final OnDialogListener dialogListener){
        View permissionView = activity.getLayoutInflater().inflate(R.layout.dialog_permission, null);
        final Dialog dialog = new Dialog(activity);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable());
        // The title feature must be requested before show, which installs the content.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);//设置对话框中不显示标题
        // A freshly built dialog is never showing, so this branch does not run.
        if (dialog.isShowing()){
            dialog.dismiss();
        }
        dialog.show();
        // Content is set after show so the layout call below applies to the created window.
        dialog.getWindow().setContentView(permissionView);
        dialog.getWindow().setLayout(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        TextView cancel_tv = permissionView.findViewById(R.id.cancel_tv);
        final TextView submit_tv = permissionView.findViewById(R.id.submit_tv);
        cancel_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        submit_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the listener runs, so the listener sees it
                // closed.
                dialog.dismiss();
                dialogListener.onListener(v);
            }
        });
        dialog.setCanceledOnTouchOutside(false);
    }

    /**
     * Same flow as the permission dialog, with the wechat layout.
     */
    public static void showWeChatDialogView(Activity activity, final OnDialogListener dialogListener){
        View permissionView = activity.getLayoutInflater().inflate(R.layout.dialog_wechat, null);
        final Dialog dialog = new Dialog(activity);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);//设置对话框中不显示标题
        if (dialog.isShowing()){
            dialog.dismiss();
        }
        dialog.show();
        dialog.getWindow().setContentView(permissionView);
        dialog.getWindow().setLayout(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        TextView cancel_tv = permissionView.findViewById(R.id.cancel_tv);
        final TextView submit_tv = permissionView.findViewById(R.id.submit_tv);
        cancel_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        submit_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                dialogListener.onListener(v);
            }
        });
        dialog.setCanceledOnTouchOutside(false);
    }

    /**
     * Same flow as the permission dialog, with the wuxiao layout.
     */
    public static void showWuxiaoDialogView(Activity activity, final OnDialogListener dialogListener){
        View permissionView = activity.getLayoutInflater().inflate(R.layout.dialog_wuxiao, null);
        final Dialog dialog = new Dialog(activity);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);//设置对话框中不显示标题
        if (dialog.isShowing()){
            dialog.dismiss();
        }
        dialog.show();
        dialog.getWindow().setContentView(permissionView);
        dialog.getWindow().setLayout(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        TextView cancel_tv = permissionView.findViewById(R.id.cancel_tv);
        final TextView submit_tv = permissionView.findViewById(R.id.submit_tv);
        cancel_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        submit_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                dialogListener.onListener(v);
            }
        });
        dialog.setCanceledOnTouchOutside(false);
    }

    /**
     * Same flow as the permission dialog, with the shuimian layout.
     */
    public static void showShuimianDialogView(Activity activity, final OnDialogListener dialogListener){
        View permissionView = activity.getLayoutInflater().inflate(R.layout.dialog_shuimian, null);
        final Dialog dialog = new Dialog(activity);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);//设置对话框中不显示标题
        if (dialog.isShowing()){
            dialog.dismiss();
        }
        dialog.show();
        dialog.getWindow().setContentView(permissionView);
        dialog.getWindow().setLayout(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        TextView cancel_tv = permissionView.findViewById(R.id.cancel_tv);
        final TextView submit_tv = permissionView.findViewById(R.id.submit_tv);
        cancel_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        submit_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                dialogListener.onListener(v);
            }
        });
        dialog.setCanceledOnTouchOutside(false);
    }
    /**
     * Bottom-anchored sheet with a list; both buttons only dismiss, and the listener is never
     * called.
     */
    public static void showBottomDialog(Activity activity, final OnDialogListener dialogListener) {
        final Dialog dlg = new Dialog(activity, R.style.DialogTheme);
        View view = View.inflate(activity, R.layout.dialog_bottom_lv, null);

        RecyclerView data_lv = view.findViewById(R.id.data_lv);

        dlg.setContentView(view);
        Window window = dlg.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.main_menu_animStyle);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dlg.show();



        //取消
        dlg.findViewById(R.id.dialog_cancel_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dlg.dismiss();
            }
        });
        //确认
        dlg.findViewById(R.id.dialog_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dlg.dismiss();
            }
        });

    }

    /**
     * Instance fields on a class whose methods are all static; nothing shown reads them.
     */
    private String locationName = "";//当前位置名称

    private Double latitude;//纬度信息
    private Double longitude;//经度信息

    /**
     * Bottom sheet offering three map choices, each tied to its own listener in argument order.
     */
    public static void showMapDialog(Activity activity, final OnDialogListener dialogListener1, final OnDialogListener dialogListener2, final OnDialogListener dialogListener3) {
        final Dialog dlg = new Dialog(activity, R.style.DialogTheme);
        View view = View.inflate(activity, R.layout.dialog_map_navigation, null);

        TextView gd_map = view.findViewById(R.id.gd_map);
        TextView bd_map = view.findViewById(R.id.bd_map);
        TextView tx_map = view.findViewById(R.id.tx_map);
        TextView cancel_map = view.findViewById(R.id.cancel_map);

        dlg.setContentView(view);
        Window window = dlg.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.main_menu_animStyle);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dlg.show();

        cancel_map.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dlg.dismiss();
            }
        });
        gd_map.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Here the listener runs before dismissal, the reverse of the confirmation
                // dialogs.
                dialogListener1.onListener(v);
                dlg.dismiss();
            }
        });
        bd_map.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogListener2.onListener(v);
                dlg.dismiss();
            }
        });
        tx_map.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogListener3.onListener(v);
                dlg.dismiss();
            }
        });

    }
}
