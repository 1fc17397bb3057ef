/*
 * Builds and shows the app's popups: four near-identical centered confirm dialogs, each from its
 * own layout, two bottom sheets, and AlertDialogs with preset Chinese text. Callers receive button
 * clicks through OnDialogListener or View.OnClickListener. The custom dialogs dismiss themselves
 * around the callback, while the AlertDialog helpers return the dialog and leave dismissal to the
 * caller. Each public method creates a fresh dialog on every call, so no dialog state is shared
 * between calls.
 */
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

import androidx.appcompat.app.AlertDialog;

import com.obtatix.zhuangjiacrm.R;

public class DialogUtils {
    /**
     * Single callback used by the custom dialogs; it receives the view that was clicked.
     */
    public interface OnDialogListener{
        void onListener(View v);
    }
    /**
     * Shows a full-width confirm dialog from dialog_permission. Only the submit text reaches the
     * listener; cancel just closes the dialog.
     */
    public static void showPermissionDialogView(Activity activity, final OnDialogListener dialogListener){
        View permissionView = activity.getLayoutInflater().inflate(R.layout.dialog_permission, null);
        final Dialog dialog = new Dialog(activity);
        // An empty ColorDrawable replaces the default window background, so only the inflated
        // layout's own background shows.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable());
        // Window features must be requested before content is set, so this comes ahead of show and
        // setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);//设置对话框中不显示标题
        if (dialog.isShowing()){
            dialog.dismiss();
        }
        dialog.show();
        // Content is attached only after show. The layout is then set so the dialog spans the
        // screen width and wraps its height.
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
                // Dismissing first means the listener runs while the dialog is already closing, so
                // it can open another screen or dialog without this one left on top.
                dialog.dismiss();
                dialogListener.onListener(v);
            }
        });
        // Outside taps no longer close the dialog, though the back key still cancels it.
        dialog.setCanceledOnTouchOutside(false);
    }

    /**
     * Same steps as the permission dialog, using the dialog_wechat layout and its cancel_tv and
     * submit_tv ids.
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
     * Same steps again with dialog_wuxiao.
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
     * Same steps again with dialog_shuimian. Any layout used this way must keep the cancel_tv and
     * submit_tv ids, or findViewById returns null and setting the listener fails.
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
     * Shows a bottom sheet from dialog_bottom_lv in DialogTheme; both of its buttons only dismiss
     * it.
     */
    public static void showBottomDialog(Activity activity, final OnDialogListener dialogListener) {
        final Dialog dlg = new Dialog(activity, R.style.DialogTheme);
        View view = View.inflate(activity, R.layout.dialog_bottom_lv, null);

        RecyclerView data_lv = view.findViewById(R.id.data_lv);

        // Content is set before the window is tuned and shown, the reverse of the order in the
        // confirm dialogs above.
        dlg.setContentView(view);
        Window window = dlg.getWindow();
        // Anchoring to the bottom with full width and main_menu_animStyle makes the dialog appear
        // as a sheet rising from the screen edge.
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

    private String locationName = "";//当前位置名称

    private Double latitude;//纬度信息
    private Double longitude;//经度信息

    /**
     * Shows a bottom sheet of three map-app choices, each wired to its own listener, plus a cancel
     * entry.
     */
    public static void showMapDialog(Activity activity, final OnDialogListener gaodeListener, final OnDialogListener baiduListener, final OnDialogListener tencentListener) {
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
                // Here the listener runs before dismissal, the opposite order from the confirm
                // dialogs, so the sheet is still showing during the callback.
                gaodeListener.onListener(v);
                dlg.dismiss();
            }
        });
        bd_map.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                baiduListener.onListener(v);
                dlg.dismiss();
            }
        });
        tx_map.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tencentListener.onListener(v);
                dlg.dismiss();
            }
        });

    }

    /**
     * 两个按钮的提示框; 按钮直接调用给定的点击监听, 由调用方决定何时关闭
     */
    private static AlertDialog showTwoButtonDialog(Activity activity, String title, String message,
                                                   String negative, final View.OnClickListener negativeListener,
                                                   String positive, final View.OnClickListener positiveListener) {
        // The buttons are created with null listeners and rebound after show, because getButton
        // returns them only once the dialog is shown. Rebinding on the Button itself bypasses the
        // built-in auto-dismiss.
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setNegativeButton(negative, null)
                .setPositiveButton(positive, null)
                .create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        // Clicks now go straight to the caller's listeners, so the dialog stays open until the
        // caller dismisses the returned instance.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener(negativeListener);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(positiveListener);
        return dialog;
    }

    /**
     * 签约前确认签约账户: 取消 / 确认签约账户
     */
    public static AlertDialog showDialogToListenerImageView(Activity activity, View.OnClickListener cancelListener,
                                                            View.OnClickListener sureListener) {
        // The negative button cancels and the positive button confirms the signing accounts.
        return showTwoButtonDialog(activity, "提示", "签约前需确认房东和租户的签约账户",
                "取消", cancelListener, "确认签约账户", sureListener);
    }

    /**
     * 选择合同类型: 电子合同(1) / 纸上合同(2)
     */
    public static AlertDialog showDialogToListenerImageView1(Activity activity, View.OnClickListener electronicListener,
                                                             View.OnClickListener paperListener) {
        // The electronic choice sits in the negative button slot and the paper choice in the
        // positive slot, so electronicListener and paperListener follow that slot order.
        return showTwoButtonDialog(activity, "选择合同类型", "请选择签约方式",
                "电子合同", electronicListener, "纸上合同", paperListener);
    }

    /**
     * 发送签约协议: 微信发送(0) / 短信发送(1)
     */
    public static AlertDialog showDialogToListenerImageView2(Activity activity, View.OnClickListener weChatListener,
                                                             View.OnClickListener smsListener) {
        // weChatListener is bound to the negative slot and smsListener to the positive one.
        return showTwoButtonDialog(activity, "发送协议", "请选择发送签约协议的方式",
                "微信发送", weChatListener, "短信发送", smsListener);
    }

    /**
     * 语音识别中的提示框, 按钮结束识别
     */
    public static AlertDialog showVoiceDialog(Activity activity, View.OnClickListener stopListener) {
        // One-button prompt shown while listening. An outside tap cannot close it, and
        // stopListener receives the click without the dialog closing by itself.
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle("语音输入")
                .setMessage("正在聆听, 请说话...")
                .setPositiveButton("说完了", null)
                .create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        // Rebound after show for the same reason as in showTwoButtonDialog.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(stopListener);
        return dialog;
    }
}
