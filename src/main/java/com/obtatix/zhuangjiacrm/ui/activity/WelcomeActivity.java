/*
 * Runs the app's launch screen, which either asks for privacy-policy consent or starts a countdown
 * before sending the user to the login or main screen. With no stored consent, a dialog shows the
 * policy text. Agreeing stores the consent, initialises the SDKs and requests phone-state, storage
 * and calendar permissions, and each permission outcome starts the countdown. With consent already
 * stored, the countdown starts straight from onCreate. When it ends, or the skip label is tapped,
 * the same routing runs: it compares the stored and current version codes, then checks the saved
 * user and the saved audit status. The shared Timer is cancelled and set to null when the
 * countdown ends, on skip and in onDestroy.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.qw.soul.permission.SoulPermission;
import com.qw.soul.permission.bean.Permission;
import com.qw.soul.permission.bean.Permissions;
import com.qw.soul.permission.callbcak.CheckRequestPermissionsListener;
import com.obtatix.zhuangjiacrm.MyApp;
import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.base.BaseActivity;
import com.obtatix.zhuangjiacrm.bean.AuditStatusBean;
import com.obtatix.zhuangjiacrm.utils.AppHelper;
import com.obtatix.zhuangjiacrm.utils.LogUtils;
import com.obtatix.zhuangjiacrm.utils.SPUtil;
import com.obtatix.zhuangjiacrm.utils.SharePreferencesUtils;
import com.obtatix.zhuangjiacrm.widget.MyDialog;

import java.util.Timer;
import java.util.TimerTask;
import com.obtatix.zhuangjiacrm.config.Constants;

/**
 * Launch screen with a consent gate, a countdown and routing based on stored login and audit
 * state.
 */
public class WelcomeActivity extends BaseActivity {

    /**
     * Shared by the countdown task, the skip handler and onDestroy; the null checks there depend
     * on it being set to null after cancel.
     */
    Timer timer = new Timer();
    /**
     * Seconds left on the skip label. The task shows the value before it decrements it, so at
     * one-second ticks the label reads 3s, 2s, 1s, and on the third tick recLen reaches 0 and
     * routing runs, about three seconds after the first one-second delay.
     */
    private int recLen = 3;
    private Intent intent;
    /**
     * Mirrors the stored consent flag, and is only written back to storage when the user agrees.
     */
    private boolean isAgreePrivacy;
    /**
     * Created on first use and reused if showAgreeDialog runs again.
     */
    private MyDialog agreeDialog;
    private String uminit;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Launched again on top of an existing task: just close the splash
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }
        // The value read from storage decides between showing the consent dialog and starting the
        // countdown.
        isAgreePrivacy = SPUtil.getBooleanData(this, "isAgreePrivacy");
        if (!isAgreePrivacy) {
            // "uminit" is stored as "0" while consent is pending and set to "1" once consent
            // exists, both here and in the agree handler.
            SharePreferencesUtils.put(this, "uminit", "0");
            showAgreeDialog();
        } else {
            SharePreferencesUtils.put(this, "uminit", "1");
            // First tick after one second, then one tick each second; the task itself moves its
            // work to the UI thread.
            timer.schedule(task, 1000, 1000);
        }

    }

    /**
     * Builds the consent dialog with the policy text and two buttons. Declining closes the app
     * screen, and agreeing leads on to the permission request.
     */
    private void showAgreeDialog() {
        Log.d("uminit", "welcome--------0");
        String content = "      欢迎使用“庄家CRM”移动应用APP，该应用是由示例软件工作室开发并发布。本应用尊重并保护所有使用服务用户的个人隐私权。为了给您提供更准确、更有个性化的服务，本应用会按照本隐私权政策的规定使用和披露您的个人信息。但本应用将以高度的勤勉、审慎义务对待这些信息。除本隐私权政策另有规定外，除本隐私政策相关有规定外在未得到您允许 的情况下，本应用不会将这些信息向第三放提供在未征得您事先许可的情况下，本应用不会将这些信息对外披露或向第三方提供。本应用会不时更新本隐私权政策。 您在同意本应用服务使用协议之时，即视为您已经同意本隐私权政策全部内容。本隐私权政策属于本应用服务使用协议不可分割的一部分。\n" +
                "\n" +
                "1. 适用范围\n" +
                "        在您注册本应用帐号时，您根据本应用要求提供的个人注册信息；\n" +
                "在您使用本应用网络服务，或访问本应用平台网页时，本应用自动接收并记录的您的浏览器和计算机上的信息，包括但不限于您的IP地址、浏览器的类型、使用的语言、访问日期和时间、软硬件特征信息及您需求的网页记录等数据；\n" +
                "本应用通过合法途径从商业伙伴处取得的用户个人数据。\n" +
                "您了解并同意，以下信息不适用本隐私权政策：\n" +
                "①您在使用本应用平台提供的搜索服务时输入的关键字信息；\n" +
                "②本应用收集到的您在本应用发布的有关信息数据，包括但不限于参与活动、成交信息及评价详情；\n" +
                "③违反法律规定或违反本应用规则行为及本应用已对您采取的措施。\n" +
                "\n" +
                "2. 信息使用\n" +
                "        本应用不会向任何无关第三方提供、出售、出租、分享或交易您的个人信息，除非事先得到您的许可，或该第三方和本应用（含本应用关联公司）单独或共同为您提供服务，且在该服务结束后，其将被禁止访问包括其以前能够访问的所有这些资料。\n" +
                "在您使用我们的服务时，允许我们收集您自行向我们提供的或为向您提供服务所必要的信息包括：通讯录、DEVICE_ID、IMSI、MAC、IMEI、账号密码信息、电子邮件地址、手机号码、设备信息、设备连接信息以及设备状态信息、位置信息、行踪轨迹、网络身份标识信息、您的房屋信息、地址信息等。\n" +
                "对于我们收集的用户信息用来我们会为您提供定位服务、搜索服务、导航服务，我们会对您的位置信息进行定位计算，帮助您获得更加精准的定位、路况及导航服务，还会为您提供周边的道路、医院、景点、商场等生活服务信息。\n" +
                "为了使您能够接收短信消息、信息推送、在第三方平台分享信息、使用地图服务、播放视频、支付、拨打电话等必要的功能用途，我们的应用中会嵌入授权合作伙伴的SDK或其他类似的应用程序。经过您的授权同意，相关第三方将会获取您的相关信息\n" +
                "为了使您更加方便的获取手机通讯录的联系人信息，我们会获取你的通讯录权限，范围只限于拨打联系人电话\n" +
                "本应用亦不允许任何第三方以任何手段收集、编辑、出售或者无偿传播您的个人信息。任何本应用平台用户如从事上述活动，一经发现，本应用有权立即终止与该用户的服务协议。\n" +
                "为服务用户的目的，本应用可能通过使用您的个人信息，向您提供您感兴趣的信息，包括但不限于向您发出产品和服务信息，或者与本应用合作伙伴共享信息以便他们向您发送有关其产品和服务的信息（后者需要您的事先同意）。\n" +
                "\n" +
                "3.涉及收集用户个人信息的第三方SDK清单\n" +
                "①、支付宝\n" +
                "运营主体：支付宝（中国）网络技术有限公司\n" +
                "官网链接：https://opendocs.alipay.com/open/01g6qm#iOS%20%C2%A0SDK\n" +
                "使用目的：当您在购买平台商品或服务时，为方便您完成相关支付行为\n" +
                "收集个人信息类型：授权信息、设备信息（如IMEI/IMSI、SIM卡序列号/MAC地址、android_id）、网络信息以及地理位置信息\n" +
                "\n" +
                "②、微信支付\n" +
                "运营主体：财付通支付科技有限公司\n" +
                "官网链接：https://pay.weixin.qq.com/index.php/public/apply_sign/protocol_v2\n" +
                "使用目的：当您在购买平台商品或服务时，为方便您完成相关支付行为\n" +
                "收集个人信息类型：微信支付授权信息、Mac地址、IMEI、Android_id、IMSI\n" +
                "\n" +
                "③、友盟U-App移动统计\n" +
                "运营主体：北京锐讯灵通科技有限公司\n" +
                "官网链接：https://www.umeng.com/analytics?utm_source=w_bdsemA_UAPP_pc_6408\n" +
                "使用目的：为提高服务稳定性，便于相关服务崩溃后快速准确定位存在问题\n" +
                "收集个人信息类型：Crash环境（Crash信息及线程堆栈，ROM/RAM/SD卡容量、网络/语言状态App信息：包名、版本、所属进程名）、设备信息（如IMEI/IMSI、SIM卡序列号/MAC地址、android_id）、设备厂商、设备名称、操作系统版本、运营商代码，App运行状态，闪退、卡顿、网络信息、日志信息\n" +
                "\n" +
                "④、友盟U-Share社会化分享\n" +
                "运营主体：北京锐讯灵通科技有限公司\n" +
                "官网链接：https://www.umeng.com/social?utm_source=w_bdsemA_USHARE_pc_7831\n" +
                "使用目的：当您使用向微信、微博等第三方平台分享信息功能时，以便给您提供分享的功能\n" +
                "收集个人信息类型：设备信息（IMEI/Mac/android ID/IDFA/OPENUDID/GUID/SIM卡IMSI/地理位置信息）\n" +
                "\n" +
                "⑤、极光推送\n" +
                "运营主体：深圳市和讯华谷信息技术有限公司\n" +
                "官网链接：https://www.jiguang.cn/push?source=bdpc&plan=1&unit=18&keyword=244\n" +
                "使用目的：当您接收信息推送服务功能时，以便给您提供消息推送功能\n" +
                "设备信息包括：设备标识符（IMEI、IDFA、Android ID、MAC、OAID、IMSI等相关信息）、应用信息（应用崩溃信息、通知开关状态、软件列表等相关信息）、设备参数及系统信息（设备类型、设备型号、操作系统及硬件相关信息）\n" +
                "网络信息包括：IP地址，WiFi信息，基站信息等相关信息\n" +
                "\n" +
                "⑥、百度地图\n" +
                "运营主体：北京百度网讯科技有限公司\n" +
                "官网链接：https://lbsyun.baidu.com/\n" +
                "使用目的：当您使用百度提供的地图功能时，以便给您提供精确的定位功能和导航功能\n" +
                "收集个人信息类型：Mac地址、IMEI、Android_id、IMSI、设备识别号、联网相关信息\n" +
                "\n" +
                "⑦、百度实时语音识别\n" +
                "运营主体：北京百度网讯科技有限公司\n" +
                "官网链接：https://ai.baidu.com/tech/speech/realtime_asr\n" +
                "使用目的：当您使用语音输入功能时，以便给您提供语音转变文字功能\n" +
                "收集个人信息类型：Mac地址、IMEI、Android_id、IMSI、设备识别号、联网相关信息\n" +
                "\n" +
                "⑧、百度图片识别OCR\n" +
                "运营主体：北京百度网讯科技有限公司\n" +
                "官网链接：https://ai.baidu.com/tech/ocr_cards/idcard\n" +
                "使用目的：当您使用身份证识别功能时，以便给您提供拍照识别功能\n" +
                "收集个人信息类型：Mac地址、IMEI、Android_id、IMSI、设备识别号、联网相关信息\n" +
                "\n" +
                "4. 信息披露\n" +
                "        在如下情况下，本应用将依据您的个人意愿或法律的规定全部或部分的披露您的个人信息：\n" +
                "经您事先同意，向第三方披露；\n" +
                "为提供您所要求的产品和服务，而必须和第三方分享您的个人信息；\n" +
                "根据法律的有关规定，或者行政或司法机构的要求，向第三方或者行政、司法机构披露；\n" +
                "如您出现违反中国有关法律、法规或者本应用服务协议或相关规则的情况，需要向第三方披露；\n" +
                "如您是适格的知识产权投诉人并已提起投诉，应被投诉人要求，向被投诉人披露，以便双方处理可能的权利纠纷；\n" +
                "在本应用平台上创建的某一交易中，如交易任何一方履行或部分履行了交易义务并提出信息披露请求的，本应用有权决定向该用户提供其交易对方的联络方式等必要信息，以促成交易的完成或纠纷的解决。\n" +
                "其它本应用根据法律、法规或者网站政策认为合适的披露。\n" +
                "\n" +
                "5. 帐号注销\n" +
                "我们为您提供注册帐号的注销功能，在符合服务协议约定条件及国家相关法律法规规定的情况下，您可以自行在我的界面“注销账号”页面注销账号。\n" +
                "您也可以选择通过本政策“如何联系我们章节所列的反馈军道联系我们，我们会尽快为您作出解答。”\n" +
                "在您的庄家crm账号注销之后，我们将停止为您提供庄家crm服务，井依据您的要求，删除您的个人信息或做强名化处理，但法律法规另有规定的除外。\n" +
                "6. 信息存储和交换\n" +
                "        本应用收集的有关您的信息和资料将保存在本应用及（或）其关联公司的服务器上，这些信息和资料可能传送至您所在国家、地区或本应用收集信息和资料所在地的境外并在境外被访问、存储和展示。\n" +
                "\n" +
                "7. 信息安全\n" +
                "        本应用帐号均有安全保护功能，请妥善保管您的用户名及密码信息。本应用将通过对用户密码进行加密等安全措施确保您的信息不丢失，不被滥用和变造。尽管有前述安全措施，但同时也请您注意在信息网络上不存在“完善的安全措施”。\n" +
                "在使用本应用网络服务进行网上交易时，您不可避免的要向交易对方或潜在的交易对\n" +
                "\n" +
                "8.设备权限调用\n" +
                "设备权限 业务功能 使用目的 是否询问 可否关闭\n" +
                "网络权限 网络连接 Wifi和蜂窝联网 首次安装\n" +
                "进行询问 建议保留\n" +
                "存储 用户 读取存储用户信息、存储日志、照片、媒体内容等信息 首次安装进行询问 建议保留\n" +
                "定位 首页、等 获取用户当前位置，用于推荐附近房源 首次安装\n" +
                "进行询问 是\n" +
                "相机 反馈上报、上传房屋图像、扫描等 实现拍照上传功能需求 调用相关\n" +
                "功能询问 是\n" +
                "电话 用户、房东等 用于联系房东、用户、拨打客服电话等功能需求 调用相关\n" +
                "功能询问 是\n" +
                "通知 全部功能 发送消息 首次安装\n" +
                "进行询问 是\n" +
                "通信录 添加同行人 调用相关\n" +
                "功能询问 是\n" +
                "日历 行程 将用户行程添加到日历 调用相关\n" +
                "功能询问 是\n" +
                "相册 反馈上报、上传图像、扫描等 从相册获取图像上传 调用相关\n" +
                "功能询问 是\n" +
                "蓝牙 车载 连接车载设备时使用 调用相关\n" +
                "功能询问 是\n" +
                "\n" +
                "9.本隐私政策的更改\n" +
                "        如果决定更改隐私政策，我们会在本政策中、本公司网站中以及我们认为适当的位置发布这些更改，以便您了解我们如何收集、使用您的个人信息，哪些人可以访问这些信息，以及在什么情况下我们会透露这些信息。\n" +
                "本公司保留随时修改本政策的权利，因此请经常查看。如对本政策作出重大更改，本公司会通过网站通知的形式告知。\n" +
                "\n" +
                "10.知识产权相关\n" +
                "        您了解并同意我方有权随时检查您所上传或发布的内容，如果发现您上传的内容不符合前述规定，我方有权删除或重新编辑或修改您所上传或发布的内容，且有权在不事先通知您的情况下停用您的账号。您亦了解、同意并保证，您所上传或发布的内容符合前述规定，是您的义务，而非我方，我方无任何对您上传或发布的内容进行主动检查、编辑或修改的义务。\n" +
                "若您在本软件上的上传或发布内容的行为给第三方带来损害或损失，第三方主张赔偿或衍生的任何其他权利的，由您独立承担全部法律责任，我方及合作方概不承担任何责任。\n" +
                "我方不对用户上传或发布的内容的合法性、正当性、完整性或品质作出任何保证，用户需自行承担因使用或依赖由软件所传送的内容或资源所产生的风险，我方在任何情况下对此种风险可能或实际带来的损失或损害都不负任何责任。\n" +
                "\n" +
                "11.法律责任与免责申明\n" +
                "        我方将会尽其商业上的合理努力以保护用户的设备资源及通讯的隐私性和完整性，但是，用户承认和同意我方不能就此事提供任何保证。\n" +
                "我方可以根据用户的使用状态和行为，为了改进软件的功能、用户体验和服务，开发或调整软件功能\n" +
                "我方为保障业务发展和调整的自主权，有权随时自行修改或中断软件服务而无需通知用户。\n" +
                "在任何情况下用户因使用或不能使用本软件所产生的直接、间接、偶然、特殊及后续的损害及风险，我方及合作方不承担任何责任。\n" +
                "因技术故障等不可抗事件影响到服务的正常运行的，我方及合作方承诺在第一时间内与相关单位配合，及时处理进行修复，但用户因此而遭受的一切损失，我方及合作方不承担责任。\n" +
                "用户通过软件与其他用户联系，因受误导或欺骗而导致或可能导致的任何心理、生理上的伤害以及经济上的损失，由过错方依法承担所有责任，一概与我方及合作方无关。\"";
        // Lazily created so that repeated calls do not stack new dialogs.
        if (agreeDialog == null) {
            agreeDialog = new MyDialog(this, R.layout.dialog_agree_privacy, Gravity.CENTER, true);
        }
        // getDimension returns pixels as a float, and the int cast truncates the fractional part;
        // the size is applied again on every call.
        agreeDialog.getWindow().setLayout((int) getResources().getDimension(R.dimen.base284dp),
                (int) getResources().getDimension(R.dimen.base455dp));
        // These views come from the dialog's own layout (dialog_agree_privacy), not from the
        // activity's layout.
        TextView tv_confirm = (TextView) agreeDialog.findViewById(R.id.tv_confirm);
        TextView tv_no_confirm = (TextView) agreeDialog.findViewById(R.id.tv_no_confirm);
        TextView tv_content_privacy = (TextView) agreeDialog.findViewById(R.id.tv_content_privacy);
        tv_content_privacy.setText(content);
        // Decline does not save anything, so the next launch reads the flag as not agreed and
        // shows this dialog again.
        tv_no_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isAgreePrivacy = false;
                agreeDialog.dismiss();
                finish();
            }
        });
        // Agree persists consent before initialising the SDKs, then asks for permissions. The
        // countdown starts only from the permission callbacks, not here.
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isAgreePrivacy = true;
                SharePreferencesUtils.put(WelcomeActivity.this, "uminit", "1");
                // Saving this flag is what makes the next onCreate skip the dialog and go straight
                // to the countdown.
                SPUtil.saveBoolean("isAgreePrivacy", isAgreePrivacy);
                MyApp app = new MyApp();
                app.initSDK();
                agreeDialog.dismiss();

                requestPermission();
            }
        });
        // Touches outside cannot dismiss it, so the user must press one of the two buttons.
        agreeDialog.setCanceledOnTouchOutside(false);
        agreeDialog.show();
    }

    /**
     * Asks for four permissions in one request. If all are granted, the countdown starts. If any
     * is refused, the user sees a dialog that offers a retry or a route to the settings, and each
     * button in it starts the countdown or requests again.
     */
    private void requestPermission() {
        SoulPermission.getInstance().checkAndRequestPermissions(
                Permissions.build(Manifest.permission.READ_PHONE_STATE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_CALENDAR,
                        Manifest.permission.WRITE_CALENDAR),
                new CheckRequestPermissionsListener() {
                    @Override
                    public void onAllPermissionOk(Permission[] allPermissions) {
                        LogUtils.i("获取权限成功");
                        timer.schedule(task, 1000, 1000);
                    }

                    @Override
                    public void onPermissionDenied(Permission[] refusedPermissions) {
                        // Only index 0 of the refused array is examined, so at most one dialog
                        // appears per denial callback.
                        for (int i = 0; i < 1; i++) {
                            // When shouldRationale is true, the permission can still be requested
                            // in-app. Confirm repeats the whole request, and close gives up and
                            // starts the countdown.
                            if (refusedPermissions[i].shouldRationale()) {
                                AlertDialog.Builder builder = new AlertDialog.Builder(mActivity)
                                        .setTitle("提示")
                                        .setMessage("拒绝或取消授权不影响使用其它功能")
                                        .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                // The repeated request reports back through this
                                                // same listener, so the user can loop through
                                                // refusal and retry.
                                                requestPermission();
                                            }
                                        })
                                        .setNegativeButton("关闭", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                timer.schedule(task, 1000, 1000);
                                            }
                                        });
                                // Not cancelable, so back or outside taps cannot skip the choice;
                                // otherwise neither the retry nor the countdown would start.
                                builder.setCancelable(false);
                                builder.show();
                                // Skips the settings dialog below for this entry, so the two
                                // dialogs never both appear for the same permission.
                                continue;
                            }
                            // Without a rationale, the permission can only be turned on from
                            // system settings. The message uses the library's readable description
                            // of the permission, not the raw manifest string.
                            String permissionName = refusedPermissions[i].getPermissionNameDesc();
                            AlertDialog.Builder builder = new AlertDialog.Builder(mActivity)
                                    .setTitle("提示")
                                    .setMessage(permissionName + "异常，请前往设置－>权限管理，打开" + permissionName + "。")
                                    .setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            // Opens the system permission settings and starts the
                                            // countdown at once, without waiting for the user to
                                            // come back.
                                            SoulPermission.getInstance().goPermissionSettings();
                                            timer.schedule(task, 1000, 1000);
                                        }
                                    })
                                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            timer.schedule(task, 1000, 1000);
                                        }
                                    });
                            builder.setCancelable(false);
                            builder.show();
                        }
                    }
                });
    }

    /**
     * Countdown task. TimerTask.run executes on the Timer's background thread, so the label update
     * and activity launches are posted to the UI thread.
     */
    TimerTask task = new TimerTask() {
        @Override
        public void run() {

            runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    // The label is set before the decrement, which is why the first tick shows the
                    // starting value of 3.
                    tvGoin.setText("跳过 " + recLen + "s");
                    recLen--;
                    LogUtils.i(" 时间 --- " + " ");
                    // A value of 0 or below ends the countdown. The timer is cancelled and set to
                    // null first, so no later tick repeats the routing.
                    if (recLen <= 0) {
                        if (null != timer) {
                            timer.cancel();
                            timer = null;
                        }
                        // Version gate. If the installed versionCode is greater than the stored
                        // one (0 when none is stored), the new code is saved, the saved user is
                        // removed and login opens. For example, stored 0 and app 12 goes to login
                        // and stores 12, and the next launch, with 12 against 12, falls through to
                        // the user checks.
                        int versionCode = AppHelper.getVersionCode();
                        if (versionCode > (int) SharePreferencesUtils.get(mActivity, "currentVersion", 0)) {
                            SharePreferencesUtils.put(mActivity, "currentVersion", versionCode);
                            SPUtil.removeUser();
                            startActivity(new Intent(WelcomeActivity.this, LoginActivity.class));
                            finish();
                        } else {
                            LogUtils.i(" 不大 --- " + " ");
                            // A saved user leads on to the audit-status checks; no saved user goes
                            // to login.
                            if (null != SPUtil.getUser()) {
                                LogUtils.i(" 主页 --- " + " ");
                                // A saved user with no stored audit status goes straight to the
                                // main screen.
                                if (SPUtil.getAuditStaus() != null) {
                                    String status;
                                    AuditStatusBean auditStaus = SPUtil.getAuditStaus();
                                    // Routes by the master status. "haveAuthentication" goes on to
                                    // check the audit status, "noAuthentication" and "notRegister"
                                    // go to login, and "otherRole" goes to the main screen. Any
                                    // other value matches no case, so nothing starts and this
                                    // screen stays open with the timer already cancelled.
                                    switch (status = auditStaus.getMaster().getStatus()) {
                                        case "haveAuthentication":
                                            // Auditing, not passed and uncommitted all go to
                                            // login. Any other audit status goes to the main
                                            // screen, and so does null, because the constants'
                                            // equals returns false for it.
                                            String auditStatus = auditStaus.getMaster().getAuditStatus();
                                            if (Constants.AUDIT_STATUS_AUDITING.equals(auditStatus)) {
                                                startActivity(new Intent(WelcomeActivity.this, LoginActivity.class));
                                                finish();
                                            } else if (Constants.AUDIT_STATUS_NOTPASSED.equals(auditStatus)) {
                                                startActivity(new Intent(WelcomeActivity.this, LoginActivity.class));
                                                finish();
                                            } else if (Constants.AUDT_STATUS_UNCOMMITTED.equals(auditStatus)) {
                                                startActivity(new Intent(WelcomeActivity.this, LoginActivity.class));
                                                finish();
                                            } else {
                                                startActivity(new Intent(WelcomeActivity.this, MainActivity.class));
                                                finish();
                                            }
                                            break;
                                        case "noAuthentication":
                                            startActivity(new Intent(WelcomeActivity.this, LoginActivity.class));
                                            finish();
                                            break;
                                        case "notRegister":
                                            startActivity(new Intent(WelcomeActivity.this, LoginActivity.class));
                                            finish();
                                            break;
                                        case "otherRole":
                                            startActivity(new Intent(WelcomeActivity.this, MainActivity.class));
                                            finish();
                                            break;
                                    }
                                } else {
                                    startActivity(new Intent(WelcomeActivity.this, MainActivity.class));
                                    finish();
                                }
                            } else {
                                startActivity(new Intent(WelcomeActivity.this, LoginActivity.class));
                                finish();
                            }
                        }
                    }
                }
            });
        }
    };

    /**
     * The skip label; the countdown task writes its text each tick, and tapping it runs
     * onViewClicked.
     */
    @BindView(R.id.tv_goin)
    TextView tvGoin;

    /**
     * The layout resource that BaseActivity receives for this screen.
     */
    @Override
    public int setLayoutId() {
        return R.layout.activity_welcome;
    }

    @Override
    public String setTitle() {
        return null;
    }

    /**
     * Skip handler. It stops the countdown and runs the same version, user and audit routing at
     * once, with the same results as the countdown's final tick.
     */
    @OnClick(R.id.tv_goin)
    public void onViewClicked() {
        if (null != timer) {
            timer.cancel();
        }
        // Set to null even when it already was, so a task already queued, if it reaches zero,
        // finds null and does not cancel twice.
        timer = null;

        int versionCode = AppHelper.getVersionCode();
        // Same version gate as in the countdown, but it reads the stored value through mContext
        // instead of mActivity.
        if (versionCode > (int) SharePreferencesUtils.get(mContext, "currentVersion", 0)) {
            SharePreferencesUtils.put(mContext, "currentVersion", versionCode);
            SPUtil.removeUser();
            startActivity(new Intent(WelcomeActivity.this, LoginActivity.class));
            finish();
        } else {
            if (null != SPUtil.getUser()) {
                if (SPUtil.getAuditStaus() != null) {
                    String status;
                    AuditStatusBean auditStaus = SPUtil.getAuditStaus();
                    // Same status switch as in the countdown; a status matching none of the four
                    // cases leaves this screen open with no timer left.
                    switch (status = auditStaus.getMaster().getStatus()) {
                        case "haveAuthentication":
                            String auditStatus = auditStaus.getMaster().getAuditStatus();
                            if (Constants.AUDIT_STATUS_AUDITING.equals(auditStatus)) {
                                startActivity(new Intent(WelcomeActivity.this, LoginActivity.class));
                                finish();
                            } else if (Constants.AUDIT_STATUS_NOTPASSED.equals(auditStatus)) {
                                startActivity(new Intent(WelcomeActivity.this, LoginActivity.class));
                                finish();
                            } else if (Constants.AUDT_STATUS_UNCOMMITTED.equals(auditStatus)) {
                                startActivity(new Intent(WelcomeActivity.this, LoginActivity.class));
                                finish();
                            } else {
                                startActivity(new Intent(WelcomeActivity.this, MainActivity.class));
                                finish();
                            }
                            break;
                        case "noAuthentication":
                            startActivity(new Intent(WelcomeActivity.this, LoginActivity.class));
                            finish();
                            break;
                        case "notRegister":
                            startActivity(new Intent(WelcomeActivity.this, LoginActivity.class));
                            finish();
                            break;
                        case "otherRole":
                            startActivity(new Intent(WelcomeActivity.this, MainActivity.class));
                            finish();
                            break;
                    }
                } else {
                    startActivity(new Intent(WelcomeActivity.this, MainActivity.class));
                    finish();
                }
            } else {
                startActivity(new Intent(WelcomeActivity.this, LoginActivity.class));
                finish();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling here stops further ticks from posting label updates and launches for an
        // activity that has already been destroyed.
        if (null != timer) {
            timer.cancel();
            timer = null;
        }
    }
}
