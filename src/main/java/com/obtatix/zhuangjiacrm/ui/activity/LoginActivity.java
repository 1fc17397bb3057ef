/*
 * Runs the phone-and-password sign-in screen. The login button works only while the agreement
 * checkbox is ticked. It validates the fields, then asks the server for the account's audit
 * status, decrypts it into asBean, and only on success calls login(), which posts the credentials
 * together with device and location details. The status held in asBean then picks the next step:
 * open MainActivity, show the verification dialog, report an unregistered number, or fill a role
 * grid whose choice is confirmed with tv_go. mData is shared by the login handler, the adapter and
 * the grid click listener that sets roleId.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.baidu.SystemUtil;
import com.obtatix.zhuangjiacrm.base.BaseActivity;
import com.obtatix.zhuangjiacrm.bean.AuditStatusBean;
import com.obtatix.zhuangjiacrm.bean.BaseResponse;
import com.obtatix.zhuangjiacrm.bean.UserEntity;
import com.obtatix.zhuangjiacrm.listener.OnItemClickListener;
import com.obtatix.zhuangjiacrm.network.APIService;
import com.obtatix.zhuangjiacrm.network.RetrofitUtil;
import com.obtatix.zhuangjiacrm.ui.adapter.ChooseRoleAdapter;
import com.obtatix.zhuangjiacrm.utils.AESUtils;
import com.obtatix.zhuangjiacrm.utils.AppHelper;
import com.obtatix.zhuangjiacrm.utils.LogUtils;
import com.obtatix.zhuangjiacrm.utils.SPUtil;
import com.obtatix.zhuangjiacrm.utils.SharePreferencesUtils;
import com.obtatix.zhuangjiacrm.utils.ToastUtil;
import com.obtatix.zhuangjiacrm.widget.CancelEditTextView;
import com.obtatix.zhuangjiacrm.widget.MyDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import com.obtatix.zhuangjiacrm.config.Constants;

public class LoginActivity extends BaseActivity {
    @BindView(R.id.et_username)
    EditText etUsername;
    @BindView(R.id.checkbox)
    CheckBox checkBox;
    @BindView(R.id.et_password)
    CancelEditTextView etPassword;
    @BindView(R.id.iv_eye)
    ImageView ivEye;
    @BindView(R.id.rl_choose_role)
    RelativeLayout rlChooseRole;
    @BindView(R.id.rv_role)
    RecyclerView rvRole;
    private Intent intent;
    /**
     * Backing list given to ChooseRoleAdapter once in onCreate. It is refilled in place with clear
     * and addAll, so the adapter keeps reading the same list; assigning a new list here would
     * leave the adapter showing the old one.
     */
    List<UserEntity.UserBean.RoleListBean> mData = new ArrayList<>();
    private ChooseRoleAdapter crAdapter;
    private UserEntity uEntity;
    /**
     * Set only by a tap in the role grid, so it stays null until a role is picked, and the tv_go
     * branch refuses to continue while it is empty.
     */
    private String roleId;
    /**
     * Starts false, so the first tap on rl_eye takes the masking branch and shows the hide icon;
     * after that each tap flips between shown and masked text.
     */
    private boolean isHide;
    /**
     * Encrypted data string from the last successful login reply, saved again through SPUtil when
     * the user confirms a role with tv_go.
     */
    private String loginString;
    /**
     * Filled by queryAuditStatus before it calls login(), and read by login's success handler to
     * choose where the user goes next.
     */
    private AuditStatusBean asBean;
    /**
     * Mirrors the checkbox through its change listener and is the only gate on the login button.
     */
    boolean ischecked;
    /**
     * Loaded from saved preferences in onCreate and written back when the privacy dialog is
     * confirmed.
     */
    private boolean isAgreePrivacy;
    private MyDialog agreeDialog;

    @Override
    public int setLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public String setTitle() {
        return null;
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The stored version code defaults to 0, so on the first launch any real code is larger.
        // Example: stored 0, installed 12, so 12 > 0, 12 is saved and the stored user is removed;
        // on the next launch 12 > 12 is false and nothing is cleared. Each upgrade therefore drops
        // the saved user once.
        int currentCode = AppHelper.getVersionCode();
        int putCode = (int) SharePreferencesUtils.get(mContext, "currentVersion", 0);
        if (currentCode > putCode) {
            SharePreferencesUtils.put(mContext, "currentVersion", currentCode);
            SPUtil.removeUser();
        }
        // Roles are laid out two per row.
        rvRole.setLayoutManager(new GridLayoutManager(mContext, 2));
        crAdapter = new ChooseRoleAdapter(this, mData);
        rvRole.setAdapter(crAdapter);
        // A tap stores that role's code for tv_go and tells the adapter which position to mark as
        // chosen.
        crAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View view, int position) {
                roleId = mData.get(position).getRoleCode();
                crAdapter.setClickPosition(position);
            }
        });
        // The listener is attached before setChecked so that the box state and ischecked stay in
        // step from here on.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                ischecked = isChecked;
            }
        });
        // ischecked is false when the activity is created, so the box always starts unticked and
        // the user must tick it on every visit.
        checkBox.setChecked(ischecked);
        isAgreePrivacy = SPUtil.getBooleanData(this, "isAgreePrivacy");
    }

    private void showAgreeDialog() {
        // The dialog is built once and reused, but its size, text and confirm listener are set
        // again on every call.
        if (agreeDialog == null) {
            agreeDialog = new MyDialog(this, R.layout.dialog_agree_privacy, Gravity.CENTER, true);

        }
        // Width and height come from dimension resources and are converted to whole pixels by the
        // int casts.
        agreeDialog.getWindow().setLayout((int) this.getResources().getDimension(R.dimen.base284dp),
                (int) this.getResources().getDimension(R.dimen.base455dp));
        // Because the flag becomes true before the dialog is shown, a tap on tv_confirm takes the
        // branch that saves it and closes the dialog.
        isAgreePrivacy = true;
        TextView tvConfirm = agreeDialog.findViewById(R.id.tv_confirm);
        TextView tvPrivacy = agreeDialog.findViewById(R.id.tv_content_privacy);
        tvPrivacy.setText("      欢迎使用“庄家CRM”移动应用APP，该应用是由示例科技集团开发并发布。本应用尊重并保护所有使用服务用户的个人隐私权。为了给您提供更准确、更有个性化的服务，本应用会按照本隐私权政策的规定使用和披露您的个人信息。但本应用将以高度的勤勉、审慎义务对待这些信息。除本隐私权政策另有规定外，除本隐私政策相关有规定外在未得到您允许 的情况下，本应用不会将这些信息向第三放提供在未征得您事先许可的情况下，本应用不会将这些信息对外披露或向第三方提供。本应用会不时更新本隐私权政策。 您在同意本应用服务使用协议之时，即视为您已经同意本隐私权政策全部内容。本隐私权政策属于本应用服务使用协议不可分割的一部分。\n" +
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
                "用户通过软件与其他用户联系，因受误导或欺骗而导致或可能导致的任何心理、生理上的伤害以及经济上的损失，由过错方依法承担所有责任，一概与我方及合作方无关。\"");
        // Saves the agreement flag to preferences so that onCreate can read it on later launches.
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isAgreePrivacy) {
                    SPUtil.saveBoolean("isAgreePrivacy", isAgreePrivacy);
                    agreeDialog.dismiss();
                } else {
                    ToastUtil.show("请同意隐私政策条款!");
                }
            }
        });
        // Touching outside the dialog does not close it, so tv_confirm is the way out.
        agreeDialog.setCanceledOnTouchOutside(false);
        agreeDialog.show();
    }

    /**
     * 检查账户认证状态
     */
    private void queryAuditStatus() {
        // Checks run in a fixed order: empty user name, phone format, empty password. The first
        // failure shows a toast and returns before the loading view appears or any request is
        // sent.
        String username = etUsername.getText().toString().trim();
        String password = etPassword.getText().toString().trim();
        if (TextUtils.isEmpty(username)) {
            ToastUtil.show("用户名不能为空！");
            return;
        }
        if (!AppHelper.isPhone(username)) {
            ToastUtil.show("手机号格式不正确!");
            return;
        }
        if (TextUtils.isEmpty(password)) {
            ToastUtil.show("密码不能为空！");
            return;
        }
        showLoading();
        // Only the phone number goes to the audit query; the map is encoded by AppHelper and sent
        // along with the device id and app version name.
        HashMap<String, String> map = new HashMap<>();
        map.put("phone", username);
        RetrofitUtil retrofitUtil = new RetrofitUtil();
        APIService service = retrofitUtil.create(APIService.class);
        // The request runs on the RxJava io scheduler and both callbacks run on the Android main
        // thread, so they may touch views and show toasts.
        service.queryAuditStatus(AppHelper.enCodeParamForRetrofit(map),
                AppHelper.getDeviceId(), AppHelper.getVersionName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse mBean) throws Exception {
                        dismissLoading();
                        // The data field is encrypted; it is decrypted to parse AuditStatusBean,
                        // while the still-encrypted string is what gets saved.
                        if (mBean.code == Constants.SUCCESS) {
                            LogUtils.i("是否已经验证 = " + AESUtils.desAESCode(mBean.data));
                            asBean = new Gson().fromJson(AESUtils.desAESCode(mBean.data), AuditStatusBean.class);
                            SPUtil.saveAuditStaus(mBean.data);
                            // This is the only call to login(), so asBean is always filled before
                            // the login reply is handled.
                            login();
                        } else {
                            ToastUtil.show(mBean.msg);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A network failure here is shown to the user as a toast, as in login().
                        dismissLoading();
                        ToastUtil.show(throwable.getMessage());
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * Repeats the same field checks because it reads the text boxes again, and their contents may
     * have changed while the audit query was running.
     */
    private void login() {
        String username = etUsername.getText().toString().trim();
        String password = etPassword.getText().toString().trim();
        if (TextUtils.isEmpty(username)) {
            ToastUtil.show("用户名不能为空！");
            return;
        }
        if (!AppHelper.isPhone(username)) {
            ToastUtil.show("手机号格式不正确!");
            return;
        }
        if (TextUtils.isEmpty(password)) {
            ToastUtil.show("密码不能为空！");
            return;
        }
        showLoading();
        setLoadingText("正在登录...");
        HashMap map = new HashMap<>();
        map.put("userName", username);
        map.put("password", password);
        RetrofitUtil retrofitUtil = new RetrofitUtil();
        APIService service = retrofitUtil.create(APIService.class);

        // Brand and model are joined with no separator, so a brand "Xiaomi" and a model "M2102"
        // give "XiaomiM2102".
        map.put("phoneModel", SystemUtil.getDeviceBrand() + SystemUtil.getSystemModel());
        map.put("operationVersion", SystemUtil.getSystemVersion());// 操作系统
        map.put("version", "Android");
        // Address, phone line, longitude and latitude are read from SystemUtil's static fields as
        // they stand when the request is built.
        map.put("operationAddress", SystemUtil.attendanceAddress);
        map.put("versionPhone", SystemUtil.line1Number);
        map.put("equipmentId", AppHelper.getDeviceId());
        map.put("crmVersion", AppHelper.getVersionName());
        map.put("owner", "");
        map.put("operationName", username);
        map.put("longitude", SystemUtil.lng);
        map.put("latitude", SystemUtil.lat);
        map.put("equipmentIpAddress", SystemUtil.getLocalIpAddress());
        map.put("operationType", "登录");
        // Sent with the same encoding, device id and version headers as the audit query, on the
        // same io and main-thread schedulers.
        service.login(AppHelper.enCodeParamForRetrofit(map),
                AppHelper.getDeviceId(), AppHelper.getVersionName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse bean) throws Exception {
                        dismissLoading();
                        if (bean.code == Constants.SUCCESS) {
                            // Both the raw encrypted reply and the decrypted UserEntity are kept,
                            // since tv_go later needs the raw string and the role list comes from
                            // the parsed object.
                            loginString = bean.data;
                            uEntity = new Gson().fromJson(AESUtils.desAESCode(bean.data), UserEntity.class);
                            SPUtil.saveUser(bean.data);
                            // The audit status string picks the branch. A status not listed here
                            // falls through with no message, leaving the user on this screen after
                            // the loading view closes.
                            switch (asBean.getMaster().getStatus()) {
                                case "haveAuthentication":  // 已认证
                                    String auditStatus = asBean.getMaster().getAuditStatus();
                                    // Under an authenticated status, an auditing state only shows
                                    // a toast, while not-passed and uncommitted both open the
                                    // verification dialog. Any other audit state counts as
                                    // approved.
                                    if (Constants.AUDIT_STATUS_AUDITING.equals(auditStatus)) {
                                        // 审核中
                                        ToastUtil.show("认证信息正在审核中.请审核通过后再登录");
                                    } else if (Constants.AUDIT_STATUS_NOTPASSED.equals(auditStatus)) {
                                        showTipDialog();
                                    } else if (Constants.AUDT_STATUS_UNCOMMITTED.equals(auditStatus)) {
                                        showTipDialog();
                                    } else {
                                        // Uses the first role in the list, so for this branch the
                                        // user must have at least one role, or get(0) throws.
                                        SPUtil.saveRoleId(uEntity.getUser().getRoleList().get(0).getRoleCode());
                                        intent = new Intent(LoginActivity.this, MainActivity.class);
                                        startActivity(intent);
                                        finish();
                                    }
                                    break;
                                case "noAuthentication":  // 未认证
                                    showTipDialog();
                                    break;
                                case "notRegister":  // 未注册
                                    ToastUtil.show("该手机号未注册");
                                    break;
                                case "otherRole":
                                    // The role list fills the grid, and tv_go proceeds once a
                                    // role has been picked.
                                    mData.clear();
                                    mData.addAll(uEntity.getUser().getRoleList());
                                    crAdapter.notifyDataSetChanged();
                                    rlChooseRole.setVisibility(View.VISIBLE);
                                    break;
                            }
                        } else {
                            // On a failure code the server's message is both logged and shown to
                            // the user.
                            LogUtils.i("登录 = " + bean.msg);
                            ToastUtil.show(bean.msg);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissLoading();
                        ToastUtil.show(throwable.getMessage());
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * Builds a new dialog on each call. Its button opens AuthenticationActivity and closes the
     * dialog, while the login screen stays on the back stack.
     */
    public void showTipDialog() {
        MyDialog dialog = new MyDialog(mActivity, R.layout.dialog_tip_rezheng, Gravity.CENTER, true);
        // Width comes from a dimension resource; height wraps the dialog's content.
        dialog.getWindow().setLayout((int) mContext.getResources().getDimension(R.dimen.base280dp), LinearLayout.LayoutParams.WRAP_CONTENT);
        TextView btConfirm = dialog.findViewById(R.id.bt_confirm);
        btConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent = new Intent(mActivity, AuthenticationActivity.class);
                startActivity(intent);
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * A single Butter Knife handler serves the five views listed, telling them apart by view id.
     */
    @OnClick({R.id.tv_protocol, R.id.tv_register, R.id.tv_login, R.id.rl_eye, R.id.tv_go})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_protocol:
                startActivity(new Intent(mActivity, ProtocolActivity.class));
                break;
            case R.id.tv_register:
                intent = new Intent(this, RegisterActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_login:
                // Login is refused with a toast unless the agreement box is ticked;
                // queryAuditStatus then runs its own field checks.
                if (ischecked) {
                    queryAuditStatus();
                } else {
                    ToastUtil.show("请同意隐私政策条款!");
                }
                break;
            case R.id.rl_eye:
                // Swaps the eye icon and the text transformation together, so the icon always
                // matches whether the password is shown or masked.
                if (isHide) {
                    ivEye.setImageDrawable(getResources().getDrawable(R.drawable.ic_show_pwd));
                    etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    isHide = false;
                } else {
                    ivEye.setImageDrawable(getResources().getDrawable(R.drawable.ic_hide_pwd));
                    etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    isHide = true;
                }
                break;
            case R.id.tv_go:
                // With no role chosen the handler returns at once, before anything is saved or
                // started.
                if (TextUtils.isEmpty(roleId)) {
                    ToastUtil.show("请选择角色");
                    return;
                }
                // Saves the login reply and the chosen role code, then replaces this screen with
                // MainActivity, so pressing Back does not return here.
                SPUtil.saveUser(loginString);
                SPUtil.saveRoleId(roleId);
                intent = new Intent(this, MainActivity.class);
                startActivity(intent);
                finish();
                break;
        }
    }
}
