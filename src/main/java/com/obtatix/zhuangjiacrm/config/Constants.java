/*
 * Collects the app's shared constants: integer result codes, time intervals, dictionary codes
 * stored as digit strings, check-in prompt texts, event-bus tags, Bundle keys, the privacy-policy
 * text and label arrays for pickers. Fields in an interface are implicitly public, static and
 * final, so any class can read them as Constants.X or by implementing the interface. None of them
 * depend on each other or hold changing state. The primitive and String fields are compile-time
 * constants, so their values are copied into each class that uses them, and changing a value here
 * means recompiling those classes too.
 */
package com.obtatix.zhuangjiacrm.config;

/**
 * Description:常量
 */
public interface Constants {
    /**
     * Prefix for a web document viewer address that ends in an open src query parameter, so a
     * document's address is meant to be concatenated directly after it. Anything appended becomes
     * a query value, so an address that contains characters such as & or # would be cut short
     * unless it is URL-encoded first.
     */
    String docStr = "https://view.officeapps.live.com/op/view.aspx?src=";
    /**
     * Integer result codes sit beside the string dictionary codes. Being ints, they are compared
     * with == rather than equals, and their values must not collide with each other.
     */
    int SUCCESS = 1001;
    /*登录失效*/
    int NOLOGIN = 2001;
    /**
     * Another int status code, kept next to SUCCESS, NOLOGIN and BINDPHONE. Its value is under
     * Integer.MAX_VALUE (2147483647), so it fits in an int without overflow.
     */
    int BLOCKADE = 449720201;
    /*用户未绑定手机号*/
    int BINDPHONE = 2006;
    /**
     * 20 * 1000L evaluates to 20000. The L suffix makes the multiplication and the constant long,
     * so it can be compared with long time values without a cast.
     */
    long MININTERVAL = 20 * 1000L;


    /**
     * 30 * 60 * 1000L evaluates to 1,800,000. Read as milliseconds, like the 1000 factor suggests,
     * that is thirty minutes. The product would fit in an int, but the L keeps this constant the
     * same long type as MININTERVAL.
     */
    long NEWMININTERVAL = 30 * 60 * 1000L;
    /*数据字典-保存恢复数据key-value-房源类型-字典source_code*/
    String SOURCE_TYPE_ACTIVITY = "449700280006", SOURCE_TYPE_RENT_FARM_FOR_MONTH = "449700280007", SOURCE_TYPE_RENT_FARM_FOR_YEAR = "449700280008", SOURCE_TYPE_COUNTRY = "449700280009", SOURCE_TYPE_CROWD_FUNDING = "449700280011";
    /*构筑选择*/
    String jzxz0 = "449700430000", jzxz1 = "449700430001", jzxz2 = "449700430002", jzxz3 = "449700430003", jzxz4 = "449700430004";
    /*省市区代码*/
    String PROVINCECODE_BEIJING = "110000", CITYCODE_BEIJING = "110100", PROVINCECODE_GUANGXI = "450000", CITYCODE_NANNING = "450100000000", PROVINCECODE_CHONGQING = "500000", CITYCODE_CHONGQING = "500100000000";

    /**农粮、保护类型*/
    String FARM_TYPE = "449700280001", HOTEL_TYPE = "449700280002", LAND_TYPE = "449700280003", REMAKE_TYPE = "449700280004", SALE_TYPE = "449700280005";
    /*数据字典-保存恢复数据key-value-其他字典*/
    String DEVICE_TYPE_PT = "449700070001", DEVICE_TYPE_ZBHJ = "449700070002", DEVICE_TYPE_ZBBL = "449700070003", DEVICE_TYPE_PEOPLE = "449700070004", DEVICE_TYPE_ROOM_NUM = "449700070005", DEVICE_TYPE_STATE = "449700070006", DEVICE_TYPE_YONGTU = "449700070007";
    /*恢复数据key-分项信息*/
    String RESET_XXXX = "xiangxixinxi", RESET_ZBHJ = "hzoubianhuanjing", RESET_JTZK = "jiaotongzhuangkuang";
    /*发布房源-分项key*/
    String PUBLISH_FYYS = "fangYuanYouShi", PUBLISH_PTSH = "peiTaoSheShi", PUBLISH_SHYT = "shiHeYongTu";
    /**
     * 分项信息-改造程序
     */
    String RECONSTRUCTIONPROCEDURES_YYFJSX_ = "449700890001", RECONSTRUCTIONPROCEDURES_MYKBL = "449700890002", RECONSTRUCTIONPROCEDURES_MYBKBL = "449700890003";
    /**
     * 分项信息-合作模式
     */
    String COOPERATIONMODE_HZKF = "449700870001", COOPERATIONMODE_QYHZ = "449700870002", COOPERATIONMODE_ZZZL = "449700870003", COOPERATIONMODE_ZZDK = "449700870004", COOPERATIONMODE_ZYJL = "449700870005", COOPERATIONMODE_BZCHZ = "449700870006";
    /**
     * 定位方式-签到
     */
    long DIRECTORNEWMININTERVAL = 5 * 1000L;
    /**
     * 打卡提示
     */
    String LockStr1 = "当前房源无定位记录\n当前时间已超过带看时间\n是否打卡为当前位置\n并记录为超期打卡?";
    /**
     * Check-in prompt texts. The embedded \n characters break each message into separate lines
     * when it is shown. This one asks whether to check in at the current position when the listing
     * has no stored location, without LockStr1's overdue clause.
     */
    String LockStr2 = "当前房源无定位记录\n是否打卡为当前位置?";
    /**
     * Refuses check-in outside the allowed range and tells the user to come within two kilometres
     * of the listing. The two-kilometre figure exists here only as display text; no constant in
     * this interface holds that distance.
     */
    String LockStr3 = "未到打卡范围,不能打卡\n请到达房源2公里范围内再打卡";
    /**
     * One message covers both cases, later than or earlier than the viewing time, through the
     * parenthesised "not yet reached" wording. It warns that checking in will be recorded as an
     * overdue check-in.
     */
    String LockStr4 = "当前时间超过(未到)带看时间\n如果打卡将记录为超期打卡";
    /**
     * Same pattern as LockStr4, but against the visit time, and the check-in is recorded as
     * abnormal rather than overdue.
     */
    String LockStr5 = "当前时间超过(未到)来访时间\n如果打卡将记录为异常打卡";
    /**
     * Apology shown when the listing's uploaded position and the device's current position may
     * disagree. It ends in an ellipsis character, not three dots.
     */
    String LockStr6 = "房源上传位置与当前位置可能有误差，对不起，给您带来不便…";
    /**
     * Shown when getting a location fails. It asks the user to check location permission or
     * network signal and offers photo check-in as the alternative.
     */
    String LockStr7 = "对不起，获取定位失败，暂时无法打卡，请检查是否打开定位权限或网络信号强度，您也可通过拍照打卡…";
    /**
     * 修建性规划
     */
    String VILLAGEPLANNING_BLC = "449700880001", VILLAGEPLANNING_MLXC = "449700880002", VILLAGEPLANNING_TSGZ = "449700880003", VILLAGEPLANNING_DZZHGZ = "449700880004", VILLAGEPLANNING_GJBZ = "449700880005", VILLAGEPLANNING_ZWGH = "449700880006";
    /**
     * 合作方式
     */
    String MANAGETYPE_AGENT = "449700520006", MANAGETYPE_MANAGE = "449700520007";//经纪人，信托管理
    /**
     * 收费方式
     */
    String PAY_MONTH = "449700470001", PAY_JIDU = "449700470002", PAY_BANNIAN = "449700470003", PAY_YEAR = "449700470004", PAY_ONE = "449700470005", PAY_ANJIE = "449700470006", PAY_OTHER = "449700470007";
    /**
     * 招商记录修改类型
     */
    String CHANGETYPE_DAIKAN = "449700250001", CHANGETYPE_JIAOYI = "449700250002", CHANGETYPE_XINXI = "449700250003", CHANGETYPE_TIXIAN = "449700150003";
    /**
     * 审核状态
     */
    String AUDT_STATUS_UNCOMMITTED = "449700270001", AUDIT_STATUS_AUDITING = "449700270002", AUDIT_STATUS_PASSED = "449700270003", AUDIT_STATUS_NOTPASSED = "449700270004";

    /**
     * 房源审核状态
     */
    String STATUS_GUEST_DCL = "1", STATUS_GUEST_JS = "2", STATUS_GUEST_ZBGZ = "3", STATUS_GUEST_YWX = "4", STATUS_GUEST_HRGJ = "6", STATUS_GUEST_GH = "7", STATUS_GUEST_BWWX = "12";//待处理、接受、招聘洽谈、有成交客户、弃置
    /**
     * Status values are short decimal strings, not ints, so they must be compared with equals. "9"
     * and "09" would not match. Together with the line above, the defined values are 0, 1, 2, 3,
     * 4, 6, 7, 9, 10, 11 and 12. The trailing comment gives the four labels in the same order as
     * these four constants.
     */
    String STATUS_GUEST_DFP = "0", STATUS_GUEST_SCKY = "9", STATUS_GUEST_YZSJ = "10", STATUS_GUEST_YQHT = "11";//待分配、公海弃置、客户已转市经、客户已签合同
    /**
     * 允许的支付方式
     */
     String ALLOW_PAY_TYPE_ONLINE="449700290001",ALLOW_PAY_TYPE_DAODIAN="449700290002",ALLOW_PAY_TYPE_ALL="449700290003";
    /**
     * 问答列表类型
     */
    int ASK_RECOMMEND = 1, ASK_HOT = 2, ASK_ME = 3;
    /**
     * eventbus tag
     */
    String EVENTBUS_CLUE_LIST = "clueList", EVENTBUS_CLUE_DETAIL = "clueDetail", EVENTBUS_VISIT_LIST = "visitList", EVENTBUS_BUSINESS_LIST = "businessList";
    /**
     * Event-bus tags identify which list or detail screen an event is meant for. Across all the
     * tags shown here every string is distinct, which keeps one screen's events apart from
     * another's. Two of them, ask&list and country&list, contain an ampersand instead of camel
     * case, so they must be copied exactly.
     */
    String EVENTBUS_ALLOT_LIST = "allotList", EVENTBUS_ASK_LIST = "ask&list", EVENTBUS_PUBLIC_LIST = "publicList", EVENTBUS_AUDICTOR_LIST = "audictorList";
    /**
     * Contract list and detail tags, following the same list/detail naming pairs as the clue tags.
     */
    String EVENTBUS_CONTRACT_LIST = "contractList", EVENTBUS_CONTRACT_DETAIL = "contractDetail";

    /**
     * Look, country and village tags. As with ask&list, the country tag uses & as a separator.
     */
    String EVENTBUS_LOOK_LIST = "lookList", EVENTBUS_LOOK_DETAIL = "lookDetail", EVENTBUS_COUNTRY_LIST = "country&list", EVENTBUS_VILLAGE_LIST = "villageList", EVENTBUS_VILLAGE_DETAIL = "villageDetail";
    /**
     * Tag for the village visit list. It is distinct from both villageList and visitList.
     */
    String EVENTBUS_VILLAGE_VISIT_LIST = "villageVisitList";
    /**
     * Uses an EVENT_ prefix instead of EVENTBUS_ but serves the same tag role. Its value,
     * myReleaseList, does not clash with any other tag here.
     */
    String EVENT_MY_RELEASE = "myReleaseList";
    /**
     * 角色类型
     */
    String ROLEID_DIRECTOR = "4677031800010006", ROLEID_DIRECTOR_DEVELOP = "4677031800010007", ROLEID_COMMOM_DEVELOP = "4677031800010008", ROLEID_COMMOM = "4677031800010005", ROLEID_AGENT = "4677031800010009", ROLEID_COOPERATE = "4677031800010109", ROLEID_VILLAGE_DIRECTOR = "4677031800010010";
    /**
     * Bundle传参key
     */
    interface BUNDLE_KEY {
        /**
         * Keys for passing values through an Android Bundle. The nested interface is implicitly
         * public and static, so it is used as Constants.BUNDLE_KEY.NAME. Sender and receiver must
         * use the same key, and a Bundle lookup for a key that was never put returns null (or the
         * default for primitive getters).
         */
        String NAME = "name";
        /**
         * Generic value key. VALUE1 and VALUE2 below let one Bundle carry up to three values
         * without the keys overwriting each other.
         */
        String VALUE = "value";
        /**
         * Second value slot. Its key differs from VALUE only by the trailing digit.
         */
        String VALUE1 = "value1";
        /**
         * Third value slot.
         */
        String VALUE2 = "value2";
        /**
         * Its value matches the source_code name used in the dictionary comments above. That
         * suggests it carries one of the dictionary code strings, but nothing in this interface
         * enforces that.
         */
        String SOURCE_CODE = "source_code";
    }

    /**
     * Full privacy-policy text for display. It is written as adjacent literals joined with +, so
     * the compiler folds it into one constant string. Each "\n" ends a line and "\n" + "\n" leaves
     * a blank line between numbered sections. The leading spaces on some paragraphs act as
     * indentation in the rendered text. To edit a section, change the matching literal and keep
     * the line-break literals around it.
     */
    String privacyPolicyStr = "      欢迎使用“庄家CRM”移动应用APP，该应用是由示例开发方开发并发布。本应用尊重并保护所有使用服务用户的个人隐私权。为了给您提供更准确、更有个性化的服务，本应用会按照本隐私权政策的规定使用和披露您的个人信息。但本应用将以高度的勤勉、审慎义务对待这些信息。除本隐私权政策另有规定外，除本隐私政策相关有规定外在未得到您允许 的情况下，本应用不会将这些信息向第三放提供在未征得您事先许可的情况下，本应用不会将这些信息对外披露或向第三方提供。本应用会不时更新本隐私权政策。 您在同意本应用服务使用协议之时，即视为您已经同意本隐私权政策全部内容。本隐私权政策属于本应用服务使用协议不可分割的一部分。\n" +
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

    /**
     * 线索来源
     */
    String clueSourceArr[]={"请选择线索来源","注册用户", "实名认证用户","帮我找房","报名活动","预约看房","农庄预定","购买投资报告","投农庄","其他","其他"};

    /**
     * 投资月份
     */
    String monthArr[]={"1月","2月","3月","4月","5月","6月","7月","8月","9月","10月","11月","12月"};
    /**
     * 客户职业
     */
    String jobArr[]={"计算机/互联网/通信","生产/工艺/制造","医疗/护理/制药","金融/银行/投资/保险","商业/服务业/个体经营","文化/广告/传媒","娱乐/艺术/表演","律师/法务","教育/培训","公务员/行政/事业单位","其他职业"};

    /**
     * 合同类型
     */
    String contractTypeArr[]={"租赁","设计","改建"};
    /**
     * 流失原因
     */
    String lossReasonArr[]={"无效原因","输给竞争对手","客户失去预算","自身产品不足","其他原因"};
}
