/*
 * Retrofit declares each endpoint here as a POST relative to the service's base URL, and Retrofit
 * builds the request from the annotations. Two call styles sit side by side. One returns
 * rx.Observable<RBResponse> and sends up to six form fields (data, deviceToken, version,
 * phoneType, requestType, userCode). The other returns io.reactivex Observable or Flowable of
 * BaseResponse and sends only data, deviceToken and version. Multipart endpoints take a PartMap of
 * RequestBody parts instead. Some paths appear in both styles as overloads that differ in
 * parameter count. Java cannot overload on return type alone, so the three-field getCheckCode2
 * needs its own name beside getCheckCode. The Retrofit instance therefore needs call adapters for
 * both RxJava 1 and RxJava 2 types.
 */
package com.obtatix.zhuangjiacrm.network;

import com.obtatix.zhuangjiacrm.bean.BaseResponse;
import com.obtatix.zhuangjiacrm.javabean.RBResponse;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;

import rx.Observable;

/**
 * 接口API service
 */

public interface APIService {

    /**
     * 1.获取首页欢迎语
     */
    @FormUrlEncoded
    @POST("system/queryWelcome")
    Observable<RBResponse> queryWelcome(
            @Field("data") String data,
            @Field("deviceToken") String deviceToken,
            @Field("version") String version,
            @Field("phoneType") String phoneType,
            @Field("requestType") String requestType,
            @Field("userCode") String user);

    /**
     * 2.根据userCode查询用户信息
     */
    @FormUrlEncoded
    @POST("user/findByUserCode")
    Observable<RBResponse> getUserInfo(
            @Field("data") String data,
            @Field("deviceToken") String deviceToken,
            @Field("version") String version,
            @Field("phoneType") String phoneType,
            @Field("requestType") String requestType,
            @Field("userCode") String user);

    /**
     *  3.免密码登录
     */
    @FormUrlEncoded
    @POST("user/loginNoPassword")
    Observable<RBResponse> loginNoPass(
            @Field("data") String data,
            @Field("deviceToken") String deviceToken,
            @Field("version") String version,
            @Field("phoneType") String phoneType,
            @Field("requestType") String requestType,
            @Field("userCode") String user);

    /**
     *  4.忘记密码
     */
    @FormUrlEncoded
    @POST("user/updatePassWord")
    Observable<RBResponse> findPwd(
            @Field("data") String data,
            @Field("deviceToken") String deviceToken,
            @Field("version") String version,
            @Field("phoneType") String phoneType,
            @Field("requestType") String requestType,
            @Field("userCode") String user);

    /**
     *  5.检查版本更新
     */
    @FormUrlEncoded
    @POST("system/getAppVersion")
    Observable<RBResponse> checkUpdate(
            @Field("data") String data,
            @Field("deviceToken") String deviceToken,
            @Field("version") String version,
            @Field("phoneType") String phoneType,
            @Field("requestType") String requestType,
            @Field("userCode") String user);

    /**
     *  6.检查是否有权限操作
     */
    @FormUrlEncoded
    @POST("check/checkOperate")
    Observable<RBResponse> checkOperate(
            @Field("data") String data,
            @Field("deviceToken") String deviceToken,
            @Field("version") String version,
            @Field("phoneType") String phoneType,
            @Field("requestType") String requestType,
            @Field("userCode") String user);

    /**
     *  7.退出登录
     */
    @FormUrlEncoded
    @POST("user/exit")
    Observable<RBResponse> exit(
            @Field("data") String data,
            @Field("deviceToken") String deviceToken,
            @Field("version") String version,
            @Field("phoneType") String phoneType,
            @Field("requestType") String requestType,
            @Field("userCode") String user);

    /**
     *  8.提交意见反馈信息
     */
    @FormUrlEncoded
    @POST("user/saveFeedback")
    Observable<RBResponse> feedback(
            @Field("data") String data,
            @Field("deviceToken") String deviceToken,
            @Field("version") String version,
            @Field("phoneType") String phoneType,
            @Field("requestType") String requestType,
            @Field("userCode") String user);

    /**
     *  9.更新用户信息
     */
    @FormUrlEncoded
    @POST("user/updateUser")
    Observable<RBResponse> updateUserInfo(
            @Field("data") String data,
            @Field("deviceToken") String deviceToken,
            @Field("version") String version,
            @Field("phoneType") String phoneType,
            @Field("requestType") String requestType,
            @Field("userCode") String user);

    /**
     *  10.更新手机号
     */
    @FormUrlEncoded
    @POST("user/updatePhone")
    Observable<RBResponse> updatePhone(
            @Field("data") String data,
            @Field("deviceToken") String deviceToken,
            @Field("version") String version,
            @Field("phoneType") String phoneType,
            @Field("requestType") String requestType,
            @Field("userCode") String user);

    /**
     *  11.保存上下班（btnPunchClock）
     */
    @FormUrlEncoded
    @POST("country/saveCommuting")
    Observable<RBResponse> saveCommuting(
            @Field("data") String data,
            @Field("deviceToken") String deviceToken,
            @Field("version") String version,
            @Field("phoneType") String phoneType,
            @Field("requestType") String requestType,
            @Field("userCode") String user);

    /**
     *  12.保存打卡信息(btnPunchPhoto)
     */
    @FormUrlEncoded
    @POST("clock/saveClock")
    Observable<RBResponse> saveClock(
            @Field("data") String data,
            @Field("deviceToken") String deviceToken,
            @Field("version") String version,
            @Field("phoneType") String phoneType,
            @Field("requestType") String requestType,
            @Field("userCode") String user);

    /**
     *  13.修改用户头像
     */
    @Multipart
    @POST("user/updateHeadPic")
    Observable<RBResponse> upload(@PartMap Map<String, RequestBody> file);

    /**
     *  保存文件
     */
    @Multipart
    @POST("system/saveFile")
    Observable<RBResponse> saveFile(@PartMap Map<String, RequestBody> file);

    /**
     * 14.保存视频文件
     */
    @Multipart
    @POST("system/saveVideo")
    Observable<RBResponse> saveVideoFile(@PartMap Map<String, RequestBody> file);

    /**
     *  15.查询表单定义
     */
    @FormUrlEncoded
    @POST("system/selectDefine")
    Observable<RBResponse> selectDefine(
            @Field("data") String data,
            @Field("deviceToken") String deviceToken,
            @Field("version") String version,
            @Field("phoneType") String phoneType,
            @Field("requestType") String requestType,
            @Field("userCode") String user);

    /**
     *  16. 获取阿里云上传图片Header信息
     */
    @FormUrlEncoded
    @POST("system/getCheckCode")
    Observable<RBResponse> getCheckCode(
            @Field("data") String data,
            @Field("deviceToken") String deviceToken,
            @Field("version") String version);

    /**
     *  17.查询区域信息
     */
    @FormUrlEncoded
    @POST("country/findAreaByParentCode")
    Observable<RBResponse> findAreaByParentCode(
            @Field("data") String data,
            @Field("deviceToken") String deviceToken,
            @Field("version") String version,
            @Field("phoneType") String phoneType,
            @Field("userCode") String user);

    /**
     *  18.添加带看计划
     */
    @FormUrlEncoded
    @POST("activity/addActivity")
    Observable<RBResponse> addActivity(
            @Field("data") String data,
            @Field("deviceToken") String deviceToken,
            @Field("version") String version,
            @Field("phoneType") String phoneType,
            @Field("requestType") String requestType,
            @Field("userCode") String user);

    /**
     *  19.查询用户的角色
     */
    @FormUrlEncoded
    @POST("user/selectRoleList")
    Observable<RBResponse> linkUserList(
            @Field("data") String data,
            @Field("deviceToken") String deviceToken,
            @Field("version") String version,
            @Field("phoneType") String phoneType,
            @Field("requestType") String requestType,
            @Field("userCode") String user);

    /**
     *  20.接单
     */
    @FormUrlEncoded
    @POST("duties/conductingList")
    Observable<RBResponse> conductingList(
            @Field("data") String data,
            @Field("deviceToken") String deviceToken,
            @Field("version") String version,
            @Field("phoneType") String phoneType,
            @Field("requestType") String requestType,
            @Field("userCode") String user);

    /**
     *  21.是否带看反馈
     */
    @FormUrlEncoded
    @POST("activity/selectActivityList")
    Observable<RBResponse> selectActivityList(
            @Field("data") String data,
            @Field("deviceToken") String deviceToken,
            @Field("version") String version,
            @Field("phoneType") String phoneType,
            @Field("requestType") String requestType,
            @Field("userCode") String user);

    /**
     *  22.添加带看记录
     */
    @FormUrlEncoded
    @POST("activity/addVisitRecords")
    Observable<RBResponse> addVisitRecords(
            @Field("data") String data,
            @Field("deviceToken") String deviceToken,
            @Field("version") String version,
            @Field("phoneType") String phoneType,
            @Field("requestType") String requestType,
            @Field("userCode") String user);
    /**
     *  23.我的排期
     */
    @FormUrlEncoded
    @POST("duties/selecDutiesCalendar")
    Observable<RBResponse> selecDutiesCalendar(
            @Field("data") String data,
            @Field("deviceToken") String deviceToken,
            @Field("version") String version,
            @Field("phoneType") String phoneType,
            @Field("requestType") String requestType,
            @Field("userCode") String user);

    /**
     *  24.查询带看记录
     */
    @FormUrlEncoded
    @POST("activity/selectVisitRecordsByOwner")
    Observable<RBResponse> selectVisitRecordsByOwner(
            @Field("data") String data,
            @Field("deviceToken") String deviceToken,
            @Field("version") String version,
            @Field("phoneType") String phoneType,
            @Field("requestType") String requestType,
            @Field("userCode") String user);

    /**
     *  25.待带看客户列表
     */
    @FormUrlEncoded
    @POST("activity/customerVisitList")
    Observable<RBResponse> customerVisitList(
            @Field("data") String data,
            @Field("deviceToken") String deviceToken,
            @Field("version") String version,
            @Field("phoneType") String phoneType,
            @Field("requestType") String requestType,
            @Field("userCode") String user);

    /**
     *  29.车辆可用日期
     *
     */
    @FormUrlEncoded
    @POST("carReservation/carDate")
    Observable<RBResponse> carDate(
            @Field("data") String data,
            @Field("deviceToken") String deviceToken,
            @Field("version") String version,
            @Field("phoneType") String phoneType,
            @Field("requestType") String requestType,
            @Field("userCode") String user);

    /**
     *  31.查询车辆列表
     *
     */
    @FormUrlEncoded
    @POST("carReservation/carList")
    Observable<RBResponse> carList(
            @Field("data") String data,
            @Field("deviceToken") String deviceToken,
            @Field("version") String version,
            @Field("phoneType") String phoneType,
            @Field("requestType") String requestType,
            @Field("userCode") String user);

    /**
     *  32.增加车辆预定字段
     */
    @FormUrlEncoded
    @POST("carReservation/add")
    Observable<RBResponse> carReservationAdd(
            @Field("data") String data,
            @Field("deviceToken") String deviceToken,
            @Field("version") String version,
            @Field("phoneType") String phoneType,
            @Field("requestType") String requestType,
            @Field("userCode") String user);

    /**
     *  33.车辆预定 查询车辆预约记录
     */
    @FormUrlEncoded
    @POST("carReservation/list")
    Observable<RBResponse> carReservationList(
            @Field("data") String data,
            @Field("deviceToken") String deviceToken,
            @Field("version") String version,
            @Field("phoneType") String phoneType,
            @Field("requestType") String requestType,
            @Field("userCode") String user);

    /**
     * 34 查看待跟进、待认证、进行中
     */
    @FormUrlEncoded
    @POST("customer/list")
    Observable<RBResponse> customerList(
            @Field("data") String data,
            @Field("deviceToken") String deviceToken,
            @Field("version") String version,
            @Field("phoneType") String phoneType,
            @Field("requestType") String requestType,
            @Field("userCode") String user);

    /**
     *  35.楼盘/客户搜索
     */
    @FormUrlEncoded
    @POST("customer/quickNavigation")
    Observable<RBResponse> quickNavigation(
            @Field("data") String data,
            @Field("deviceToken") String deviceToken,
            @Field("version") String version,
            @Field("phoneType") String phoneType,
            @Field("requestType") String requestType,
            @Field("userCode") String user);

    /**
     *  36.查询客户详情
     */
    @FormUrlEncoded
    @POST("customer/detail")
    Observable<RBResponse> customerDetail(
            @Field("data") String data,
            @Field("deviceToken") String deviceToken,
            @Field("version") String version,
            @Field("phoneType") String phoneType,
            @Field("requestType") String requestType,
            @Field("userCode") String user);

    /**
     *  37.查询报价详情
     */
    @FormUrlEncoded
    @POST("customer/selectQuotation")
    Observable<RBResponse> selectQuotation(
            @Field("data") String data,
            @Field("deviceToken") String deviceToken,
            @Field("version") String version,
            @Field("phoneType") String phoneType,
            @Field("requestType") String requestType,
            @Field("userCode") String user);
    /**
     *  38.保存报价
     */
    @FormUrlEncoded
    @POST("customer/saveQuotation")
    Observable<RBResponse> saveQuotation(
            @Field("data") String data,
            @Field("deviceToken") String deviceToken,
            @Field("version") String version,
            @Field("phoneType") String phoneType,
            @Field("requestType") String requestType,
            @Field("userCode") String user);

    /**
     *  39.客户状态改动
     */
    @FormUrlEncoded
    @POST("customer/updateCustomerStatus")
    Observable<RBResponse> updateCustomerStatus(
            @Field("data") String data,
            @Field("deviceToken") String deviceToken,
            @Field("version") String version,
            @Field("phoneType") String phoneType,
            @Field("requestType") String requestType,
            @Field("userCode") String user);

    /**
     *  40.顾问带看客户账期
     */
    @FormUrlEncoded
    @POST("activity/visitRecordsNum")
    Observable<RBResponse> visitRecordsNum(
            @Field("data") String data,
            @Field("deviceToken") String deviceToken,
            @Field("version") String version,
            @Field("phoneType") String phoneType,
            @Field("requestType") String requestType,
            @Field("userCode") String user);

    /**
     *  41.顾问带看客户累积
     */
    @FormUrlEncoded
    @POST("activity/visitAndComeVisitNum")
    Observable<RBResponse> visitAndComeVisitNum(
            @Field("data") String data,
            @Field("deviceToken") String deviceToken,
            @Field("version") String version,
            @Field("phoneType") String phoneType,
            @Field("requestType") String requestType,
            @Field("userCode") String user);

    /**
     *  42.新增项目计划
     */
    @FormUrlEncoded
    @POST("customerProject/addProjectPlan")
    Observable<RBResponse> addProjectPlan(
            @Field("data") String data,
            @Field("deviceToken") String deviceToken,
            @Field("version") String version,
            @Field("phoneType") String phoneType,
            @Field("requestType") String requestType,
            @Field("userCode") String user);

    /**
     *  43.查询项目计划
     */
    @FormUrlEncoded
    @POST("customerProject/selectByCustomerAndType")
    Observable<RBResponse> selectByCustomerAndType(
            @Field("data") String data,
            @Field("deviceToken") String deviceToken,
            @Field("version") String version,
            @Field("phoneType") String phoneType,
            @Field("requestType") String requestType,
            @Field("userCode") String user);

    /**
     *  44.客户详情
     */
    @FormUrlEncoded
    @POST("customer/editDetail")
    Observable<RBResponse> editDetail(
            @Field("data") String data,
            @Field("deviceToken") String deviceToken,
            @Field("version") String version,
            @Field("phoneType") String phoneType,
            @Field("requestType") String requestType,
            @Field("userCode") String user);

    /**
     * 45.保存客户详情编辑
     */
    @FormUrlEncoded
    @POST("customer/editSave")
    Observable<RBResponse> editSave(
            @Field("data") String data,
            @Field("deviceToken") String deviceToken,
            @Field("version") String version,
            @Field("phoneType") String phoneType,
            @Field("requestType") String requestType,
            @Field("userCode") String user);

    /**
     * 46 查询当前进展 - 新增状态
     */
    @FormUrlEncoded
    @POST("customerProject/selectProjectState")
    Observable<RBResponse> selectProjectState(
            @Field("data") String data,
            @Field("deviceToken") String deviceToken,
            @Field("version") String version,
            @Field("phoneType") String phoneType,
            @Field("requestType") String requestType,
            @Field("userCode") String user);
    /**
     * 47 查询当前进展 - 新增状态
     */
    @FormUrlEncoded
    @POST("customerProject/addProjectState")
    Observable<RBResponse> addProjectState(
            @Field("data") String data,
            @Field("deviceToken") String deviceToken,
            @Field("version") String version,
            @Field("phoneType") String phoneType,
            @Field("requestType") String requestType,
            @Field("userCode") String user);

    /**
     * 48 工作台按钮权限查询
     */
    @FormUrlEncoded
    @POST("system/getButton")
    Observable<RBResponse> getButton(
            @Field("data") String data,
            @Field("deviceToken") String deviceToken,
            @Field("version") String version,
            @Field("phoneType") String phoneType,
            @Field("requestType") String requestType,
            @Field("userCode") String user);

    /**
     * 49. 是否修改带看计划
     */
    @FormUrlEncoded
    @POST("modifyPaln/update")
    Observable<RBResponse> update(
            @Field("data") String data,
            @Field("deviceToken") String deviceToken,
            @Field("version") String version,
            @Field("phoneType") String phoneType,
            @Field("requestType") String requestType,
            @Field("userCode") String user);

    /**
     * 50. H5跳转
     */
    @FormUrlEncoded
    @POST("system/getH5Link")
    Observable<RBResponse> getH5Link(
            @Field("data") String data,
            @Field("deviceToken") String deviceToken,
            @Field("version") String version,
            @Field("phoneType") String phoneType,
            @Field("requestType") String requestType,
            @Field("userCode") String user);

    /**
     * 51. 用户实名认证
     */
    @FormUrlEncoded
    @POST("user/userFaceAuth")
    Observable<RBResponse> userFaceAuth(
            @Field("data") String data,
            @Field("deviceToken") String deviceToken,
            @Field("version") String version,
            @Field("phoneType") String phoneType,
            @Field("requestType") String requestType,
            @Field("userCode") String user);

    /**
     * 52. 设计师放音详情
     */
    @FormUrlEncoded
    @POST("activity/visitRecordsDetail")
    Observable<RBResponse> visitRecordsDetail(
            @Field("data") String data,
            @Field("deviceToken") String deviceToken,
            @Field("version") String version,
            @Field("phoneType") String phoneType,
            @Field("requestType") String requestType,
            @Field("userCode") String user);

    /**
     *  53. 查询设计师放音
     */
    @FormUrlEncoded
    @POST("activity/visitRecordsList")
    Observable<RBResponse> visitRecordsList(
            @Field("data") String data,
            @Field("deviceToken") String deviceToken,
            @Field("version") String version,
            @Field("phoneType") String phoneType,
            @Field("requestType") String requestType,
            @Field("userCode") String user);

    /**
     *  54. 设置webSession时效
     */
    @FormUrlEncoded
    @POST("system/delaySessionTime")
    Observable<RBResponse> delaySessionTime(
            @Field("data") String data,
            @Field("deviceToken") String deviceToken,
            @Field("version") String version,
            @Field("phoneType") String phoneType,
            @Field("requestType") String requestType,
            @Field("userCode") String user);

    // ==================  我的界面才有的功能 =======================
    @FormUrlEncoded
    @POST("order/list")
    Observable<RBResponse> getList(
            @Field("data") String data,
            @Field("deviceToken") String deviceToken,
            @Field("version") String version,
            @Field("phoneType") String phoneType,
            @Field("requestType") String requestType,
            @Field("userCode") String user);

    /**
     * Posts to designer/isCollection using the same six form fields and RxJava 1 RBResponse type
     * as the numbered endpoints above. The server decides how the answer is encoded in the
     * response.
     */
    @FormUrlEncoded
    @POST("designer/isCollection")
    Observable<RBResponse> isCollection(
            @Field("data") String data,
            @Field("deviceToken") String deviceToken,
            @Field("version") String version,
            @Field("phoneType") String phoneType,
            @Field("requestType") String requestType,
            @Field("userCode") String user);

    /**
     * Posts to user/isOperate. This is a different path from check/checkOperate, although both
     * send the same six form fields and return an RxJava 1 RBResponse.
     */
    @FormUrlEncoded
    @POST("user/isOperate")
    Observable<RBResponse> isOperate(
            @Field("data") String data,
            @Field("deviceToken") String deviceToken,
            @Field("version") String version,
            @Field("phoneType") String phoneType,
            @Field("requestType") String requestType,
            @Field("userCode") String user);

    /**
     *  63. 注销登录 - 取消(根据手机号码注销登录返回加密信息。)
     */
    @FormUrlEncoded
    @POST("user/cancel")
    Observable<RBResponse> cancel(
            @Field("data") String data,
            @Field("deviceToken") String deviceToken,
            @Field("version") String version,
            @Field("phoneType") String phoneType,
            @Field("userCode") String userCode);

    /**
     * addActivity (AmendGuestInfo1, DetailDirectorPendingActivity, DetailGuestActivity …)
     */
    @FormUrlEncoded
    @POST("activity/addActivity")
    io.reactivex.Observable<BaseResponse> addActivity(
            @Field("data") String data,
            @Field("deviceToken") String deviceToken,
            @Field("version") String version);

    /**
     * addActivityPic (SubmitFollowActivity)
     */
    @Multipart
    @POST("activity/addActivityPic")
    io.reactivex.Observable<BaseResponse> addActivityPic(@PartMap Map<String, RequestBody> file);

    /**
     * addBidRecord (BilateralNegotiationActivity)
     */
    @FormUrlEncoded
    @POST("opportunity/addBidRecord")
    Observable<RBResponse> addBidRecord(
            @Field("data") String data,
            @Field("deviceToken") String deviceToken,
            @Field("version") String version,
            @Field("phoneType") String phoneType,
            @Field("requestType") String requestType,
            @Field("userCode") String userCode);

    /**
     * addCluesActivity (DetailClueActivity)
     */
    @FormUrlEncoded
    @POST("clue/addCluesActivity")
    io.reactivex.Observable<BaseResponse> addCluesActivity(
            @Field("data") String data,
            @Field("deviceToken") String deviceToken,
            @Field("version") String version);

    /**
     * addCountryActivity (DetailVillageActivity, InputVisitActivity)
     */
    @FormUrlEncoded
    @POST("activity/addCountryActivity")
    io.reactivex.Observable<BaseResponse> addCountryActivity(
            @Field("data") String data,
            @Field("deviceToken") String deviceToken,
            @Field("version") String version);

    /**
     * addCustomerActivity (SubmitVisitActivity)
     */
    @FormUrlEncoded
    @POST("activity/addCustomerActivity")
    io.reactivex.Observable<BaseResponse> addCustomerActivity(
            @Field("data") String data,
            @Field("deviceToken") String deviceToken,
            @Field("version") String version);

    /**
     * addInformationVerif (InformationVerificationActivity)
     */
    @FormUrlEncoded
    @POST("ownership/addInformationVerif")
    Observable<RBResponse> addInformationVerif(
            @Field("data") String data,
            @Field("deviceToken") String deviceToken,
            @Field("version") String version,
            @Field("phoneType") String phoneType,
            @Field("requestType") String requestType,
            @Field("userCode") String userCode);

    /**
     * addSignAccount (ClientInformationActivity, LandLordInformationActivity)
     */
    @Multipart
    @POST("opportunity/addSignAccount")
    io.reactivex.Observable<BaseResponse> addSignAccount(@PartMap Map<String, RequestBody> file);

    /**
     * addSource (PublishFarmBaseRentFragment, PublishFarmPic, PublishFarmStep2 …)
     */
    @Multipart
    @POST("source/addSource")
    io.reactivex.Observable<BaseResponse> addSource(@PartMap Map<String, RequestBody> file);

    /**
     * answerQuestion (DetailAskActivity)
     */
    @FormUrlEncoded
    @POST("message/answerQuestion")
    io.reactivex.Observable<BaseResponse> answerQuestion(
            @Field("data") String data,
            @Field("deviceToken") String deviceToken,
            @Field("version") String version);

    /**
     * applySignature (ElectronicContractActivity, MsgSourcesAdapter)
     */
    @FormUrlEncoded
    @POST("opportunity/applySignature")
    io.reactivex.Observable<BaseResponse> applySignature(
            @Field("data") String data,
            @Field("deviceToken") String deviceToken,
            @Field("version") String version);

    /**
     * approvalEdit (FollowUpActivity)
     */
    @FormUrlEncoded
    @POST("ownership/approvalEdit")
    Observable<RBResponse> approvalEdit(
            @Field("data") String data,
            @Field("deviceToken") String deviceToken,
            @Field("version") String version,
            @Field("phoneType") String phoneType,
            @Field("requestType") String requestType,
            @Field("userCode") String userCode);

    /**
     * authenticationDetail (AddLandLordAuthenticationActivity, InformationVerificationActivity)
     */
    @FormUrlEncoded
    @POST("ownership/authenticationDetail")
    Observable<RBResponse> authenticationDetail(
            @Field("data") String data,
            @Field("deviceToken") String deviceToken,
            @Field("version") String version,
            @Field("phoneType") String phoneType,
            @Field("requestType") String requestType,
            @Field("userCode") String userCode);

    /**
     * authenticationSave (AddLandLordAuthenticationActivity)
     */
    @FormUrlEncoded
    @POST("ownership/authenticationSave")
    Observable<RBResponse> authenticationSave(
            @Field("data") String data,
            @Field("deviceToken") String deviceToken,
            @Field("version") String version,
            @Field("phoneType") String phoneType,
            @Field("requestType") String requestType,
            @Field("userCode") String userCode);

    /**
     * checkUselessDie (DetailPublicActivity)
     */
    @FormUrlEncoded
    @POST("customer/checkUselessDie")
    io.reactivex.Observable<BaseResponse> checkUselessDie(
            @Field("data") String data,
            @Field("deviceToken") String deviceToken,
            @Field("version") String version);

    /**
     * clockCountryList (VisitRecordVillageActivity)
     */
    @FormUrlEncoded
    @POST("clock/clockCountryList")
    io.reactivex.Observable<BaseResponse> clockCountryList(
            @Field("data") String data,
            @Field("deviceToken") String deviceToken,
            @Field("version") String version);

    /**
     * cluesToCustomers (ClueFragment, DetailClueActivity)
     */
    @FormUrlEncoded
    @POST("clue/cluesToCustomers")
    io.reactivex.Observable<BaseResponse> cluesToCustomers(
            @Field("data") String data,
            @Field("deviceToken") String deviceToken,
            @Field("version") String version);

    /**
     * collectionList (CollectListActivity, CollectVillageListActivity)
     */
    @FormUrlEncoded
    @POST("source/collectionList")
    io.reactivex.Observable<BaseResponse> collectionList(
            @Field("data") String data,
            @Field("deviceToken") String deviceToken,
            @Field("version") String version);

    /**
     * countryList (ManageVillageActivity)
     */
    @FormUrlEncoded
    @POST("country/countryList")
    io.reactivex.Observable<BaseResponse> countryList(
            @Field("data") String data,
            @Field("deviceToken") String deviceToken,
            @Field("version") String version);

    /**
     * countryManagementScore (RoleAgentFragment, RoleManageFragment)
     */
    @FormUrlEncoded
    @POST("country/countryManagementScore")
    io.reactivex.Observable<BaseResponse> countryManagementScore(
            @Field("data") String data,
            @Field("deviceToken") String deviceToken,
            @Field("version") String version);

    /**
     * courceRecommendList (LookHouseActivity)
     */
    @FormUrlEncoded
    @POST("source/courceRecommendList")
    Observable<RBResponse> courceRecommendList(
            @Field("data") String data,
            @Field("deviceToken") String deviceToken,
            @Field("version") String version,
            @Field("phoneType") String phoneType,
            @Field("requestType") String requestType,
            @Field("userCode") String userCode);

    /**
     * courceRecommendSave (RecommendHousingActivity)
     */
    @FormUrlEncoded
    @POST("source/courceRecommendSave")
    Observable<RBResponse> courceRecommendSave(
            @Field("data") String data,
            @Field("deviceToken") String deviceToken,
            @Field("version") String version,
            @Field("phoneType") String phoneType,
            @Field("requestType") String requestType,
            @Field("userCode") String userCode);

    /**
     * createContractSignFlow (ContractDetailsActivity, SignAContractActivity)
     */
    @FormUrlEncoded
    @POST("opportunity/createContractSignFlow")
    io.reactivex.Observable<BaseResponse> createContractSignFlow(
            @Field("data") String data,
            @Field("deviceToken") String deviceToken,
            @Field("version") String version);

    /**
     * customerDistributionDetail (DistributionRecordDetailActivity)
     */
    @FormUrlEncoded
    @POST("customer/customerDistributionDetail")
    io.reactivex.Flowable<BaseResponse> customerDistributionDetail(
            @Field("data") String data,
            @Field("deviceToken") String deviceToken,
            @Field("version") String version);

    /**
     * customerDistributionList (SaleSourcesDistributionActivity)
     */
    @FormUrlEncoded
    @POST("customer/customerDistributionList")
    io.reactivex.Observable<BaseResponse> customerDistributionList(
            @Field("data") String data,
            @Field("deviceToken") String deviceToken,
            @Field("version") String version);

    /**
     * customerSourceRecommends (CourceRecommendListActivity)
     */
    @FormUrlEncoded
    @POST("source/customerSourceRecommends")
    Observable<RBResponse> customerSourceRecommends(
            @Field("data") String data,
            @Field("deviceToken") String deviceToken,
            @Field("version") String version,
            @Field("phoneType") String phoneType,
            @Field("requestType") String requestType,
            @Field("userCode") String userCode);

    /**
     * deleteCollect (DetailGuestActivity, DetailVillageActivity)
     */
    @FormUrlEncoded
    @POST("customer/deleteCollect")
    io.reactivex.Observable<BaseResponse> deleteCollect(
            @Field("data") String data,
            @Field("deviceToken") String deviceToken,
            @Field("version") String version);

    /**
     * detailShow (BilateralNegotiationActivity)
     */
    @FormUrlEncoded
    @POST("opportunity/detailShow")
    Observable<RBResponse> detailShow(
            @Field("data") String data,
            @Field("deviceToken") String deviceToken,
            @Field("version") String version,
            @Field("phoneType") String phoneType,
            @Field("requestType") String requestType,
            @Field("userCode") String userCode);

    /**
     * downloadFlow (ElectronicContractActivity)
     */
    @FormUrlEncoded
    @POST("opportunity/downloadFlow")
    io.reactivex.Observable<BaseResponse> downloadFlow(
            @Field("data") String data,
            @Field("deviceToken") String deviceToken,
            @Field("version") String version);

    /**
     * existCollect (DetailGuestActivity, DetailVillageActivity)
     */
    @FormUrlEncoded
    @POST("customer/existCollect")
    io.reactivex.Observable<BaseResponse> existCollect(
            @Field("data") String data,
            @Field("deviceToken") String deviceToken,
            @Field("version") String version);

    /**
     * exit (RoleSaleCommonFragment, RoleSaleDirectorFragment)
     */
    @FormUrlEncoded
    @POST("user/exit")
    io.reactivex.Observable<BaseResponse> exit(
            @Field("data") String data,
            @Field("deviceToken") String deviceToken,
            @Field("version") String version);

    /**
     * findActivityList (DetailDirectorPendingActivity, DetailGuestActivity, DetailPublicActivity …)
     */
    @FormUrlEncoded
    @POST("activity/findActivityList")
    io.reactivex.Observable<BaseResponse> findActivityList(
            @Field("data") String data,
            @Field("deviceToken") String deviceToken,
            @Field("version") String version);

    /**
     * findActivityListCountry (DetailVillageActivity, RecordCallMsmFragment, RecordMaintainFragment …)
     */
    @FormUrlEncoded
    @POST("activity/findActivityListCountry")
    io.reactivex.Observable<BaseResponse> findActivityListCountry(
            @Field("data") String data,
            @Field("deviceToken") String deviceToken,
            @Field("version") String version);

    /**
     * findAreaByParentCode (AmendGuestInfo1, CollectListActivity, CollectVillageListActivity …)
     */
    @FormUrlEncoded
    @POST("country/findAreaByParentCode")
    io.reactivex.Observable<BaseResponse> findAreaByParentCode(
            @Field("data") String data,
            @Field("deviceToken") String deviceToken,
            @Field("version") String version);

    /**
     * findAttendanceClockCount (MyCanlendarReportActivity)
     */
    @FormUrlEncoded
    @POST("clock/findAttendanceClockCount")
    io.reactivex.Observable<BaseResponse> findAttendanceClockCount(
            @Field("data") String data,
            @Field("deviceToken") String deviceToken,
            @Field("version") String version);

    /**
     * findAuditList (DirectorPendingActivity)
     */
    @FormUrlEncoded
    @POST("customer/findAuditList")
    io.reactivex.Flowable<BaseResponse> findAuditList(
            @Field("data") String data,
            @Field("deviceToken") String deviceToken,
            @Field("version") String version);

    /**
     * findByCountryName (VillagePlanningActivity)
     */
    @FormUrlEncoded
    @POST("country/findByCountryName")
    io.reactivex.Observable<BaseResponse> findByCountryName(
            @Field("data") String data,
            @Field("deviceToken") String deviceToken,
            @Field("version") String version);

    /**
     * findBySourceCode (DetailRecommendFarmActivity, NewDetailRecommendFarmActivity, SubmitTakeLookActivity)
     */
    @FormUrlEncoded
    @POST("source/findBySourceCode")
    io.reactivex.Observable<BaseResponse> findBySourceCode(
            @Field("data") String data,
            @Field("deviceToken") String deviceToken,
            @Field("version") String version);

    /**
     * findClockDetail (DetailLookActivity_bak)
     */
    @FormUrlEncoded
    @POST("clock/findClockDetail")
    io.reactivex.Observable<BaseResponse> findClockDetail(
            @Field("data") String data,
            @Field("deviceToken") String deviceToken,
            @Field("version") String version);

    /**
     * findClockList (LookRecordActivity, VillageLookListActivity)
     */
    @FormUrlEncoded
    @POST("clock/findClockList")
    io.reactivex.Observable<BaseResponse> findClockList(
            @Field("data") String data,
            @Field("deviceToken") String deviceToken,
            @Field("version") String version);

    /**
     * findClueActivityList (ClueFragment, DetailClueActivity, RecordCallMsmFragment …)
     */
    @FormUrlEncoded
    @POST("clue/findClueActivityList")
    io.reactivex.Observable<BaseResponse> findClueActivityList(
            @Field("data") String data,
            @Field("deviceToken") String deviceToken,
            @Field("version") String version);

    /**
     * findClueDetail (DetailClueActivity)
     */
    @FormUrlEncoded
    @POST("clue/findClueDetail")
    io.reactivex.Observable<BaseResponse> findClueDetail(
            @Field("data") String data,
            @Field("deviceToken") String deviceToken,
            @Field("version") String version);

    /**
     * findClueList (ClueFragment)
     */
    @FormUrlEncoded
    @POST("clue/findClueList")
    io.reactivex.Observable<BaseResponse> findClueList(
            @Field("data") String data,
            @Field("deviceToken") String deviceToken,
            @Field("version") String version);

    /**
     * findContactsDetail (BusinessAdapter, MsgSourcesProcessedAdapter, PublishContractActivity)
     */
    @FormUrlEncoded
    @POST("opportunity/findContactsDetail")
    io.reactivex.Observable<BaseResponse> findContactsDetail(
            @Field("data") String data,
            @Field("deviceToken") String deviceToken,
            @Field("version") String version);

    /**
     * findContactsList (ContractListActivity, OfflineFragment)
     */
    @FormUrlEncoded
    @POST("opportunity/findContactsList")
    io.reactivex.Observable<BaseResponse> findContactsList(
            @Field("data") String data,
            @Field("deviceToken") String deviceToken,
            @Field("version") String version);

    /**
     * findCostDetail (CostInputActivity)
     */
    @FormUrlEncoded
    @POST("report/findCostDetail")
    io.reactivex.Observable<BaseResponse> findCostDetail(
            @Field("data") String data,
            @Field("deviceToken") String deviceToken,
            @Field("version") String version);

    /**
     * findCostList (CostActivtiy)
     */
    @FormUrlEncoded
    @POST("report/findCostList")
    io.reactivex.Observable<BaseResponse> findCostList(
            @Field("data") String data,
            @Field("deviceToken") String deviceToken,
            @Field("version") String version);

    /**
     * findCountryAgentMasterList (AgentGuanliListActivity)
     */
    @FormUrlEncoded
    @POST("country/findCountryAgentMasterList")
    io.reactivex.Observable<BaseResponse> findCountryAgentMasterList(
            @Field("data") String data,
            @Field("deviceToken") String deviceToken,
            @Field("version") String version);

    /**
     * findCountryAroundRecord (NewDetailRecommendFarmActivity)
     */
    @FormUrlEncoded
    @POST("source/findCountryAroundRecord")
    io.reactivex.Observable<BaseResponse> findCountryAroundRecord(
            @Field("data") String data,
            @Field("deviceToken") String deviceToken,
            @Field("version") String version);

    /**
     * findCountryAvgPrice (ReleaseFarmInfoActivity)
     */
    @FormUrlEncoded
    @POST("source/findCountryAvgPrice")
    io.reactivex.Observable<BaseResponse> findCountryAvgPrice(
            @Field("data") String data,
            @Field("deviceToken") String deviceToken,
            @Field("version") String version);

    /**
     * findCountryCode (ContractDetailsActivity, ReleaseFarmInfoActivity, ReleaseVillageInfoActivity …)
     */
    @FormUrlEncoded
    @POST("country/findCountryCode")
    io.reactivex.Observable<BaseResponse> findCountryCode(
            @Field("data") String data,
            @Field("deviceToken") String deviceToken,
            @Field("version") String version);

    /**
     * findCountryDetail (DetailVillageActivity)
     */
    @FormUrlEncoded
    @POST("country/findCountryDetail")
    io.reactivex.Observable<BaseResponse> findCountryDetail(
            @Field("data") String data,
            @Field("deviceToken") String deviceToken,
            @Field("version") String version);

    /**
     * findCountryDetailAndMaster (DetailMyVillageActivity, ReleaseVillageInfoActivity)
     */
    @FormUrlEncoded
    @POST("country/findCountryDetailAndMaster")
    io.reactivex.Observable<BaseResponse> findCountryDetailAndMaster(
            @Field("data") String data,
            @Field("deviceToken") String deviceToken,
            @Field("version") String version);

    /**
     * findCountryList (MyReleaseVillageActivity, VillageFragment)
     */
    @FormUrlEncoded
    @POST("country/findCountryList")
    io.reactivex.Observable<BaseResponse> findCountryList(
            @Field("data") String data,
            @Field("deviceToken") String deviceToken,
            @Field("version") String version);

    /**
     * findCountryListByMasterCode (MyVillageListActivity)
     */
    @FormUrlEncoded
    @POST("country/findCountryListByMasterCode")
    io.reactivex.Observable<BaseResponse> findCountryListByMasterCode(
            @Field("data") String data,
            @Field("deviceToken") String deviceToken,
            @Field("version") String version);

    /**
     * findCountryName (ChooseVillageActivity)
     */
    @FormUrlEncoded
    @POST("country/findCountryName")
    io.reactivex.Observable<BaseResponse> findCountryName(
            @Field("data") String data,
            @Field("deviceToken") String deviceToken,
            @Field("version") String version);

    /**
     * findCustomerCountry (MaintainNoListActivity)
     */
    @FormUrlEncoded
    @POST("customer/findCustomerCountry")
    io.reactivex.Observable<BaseResponse> findCustomerCountry(
            @Field("data") String data,
            @Field("deviceToken") String deviceToken,
            @Field("version") String version);

    /**
     * findCustomerDetail (DetailDirectorPendingActivity, DetailGuestActivity, DetailPublicActivity)
     */
    @FormUrlEncoded
    @POST("customer/findCustomerDetail")
    io.reactivex.Observable<BaseResponse> findCustomerDetail(
            @Field("data") String data,
            @Field("deviceToken") String deviceToken,
            @Field("version") String version);

    /**
     * findCustomerFollowState (SubmitFollowActivity)
     */
    @FormUrlEncoded
    @POST("system/findCustomerFollowState")
    io.reactivex.Observable<BaseResponse> findCustomerFollowState(
            @Field("data") String data,
            @Field("deviceToken") String deviceToken,
            @Field("version") String version);

    /**
     * findCustomerList (AllotActivity, GuestSourceFragment, GuestSourceVillageFragment …)
     */
    @FormUrlEncoded
    @POST("customer/findCustomerList")
    io.reactivex.Observable<BaseResponse> findCustomerList(
            @Field("data") String data,
            @Field("deviceToken") String deviceToken,
            @Field("version") String version);

    /**
     * findCustomerPurpose (IntentionalCustomerActivity, PublishGuestInfo2, RecommendFarmActivity)
     */
    @FormUrlEncoded
    @POST("system/findCustomerPurpose")
    io.reactivex.Observable<BaseResponse> findCustomerPurpose(
            @Field("data") String data,
            @Field("deviceToken") String deviceToken,
            @Field("version") String version);

    /**
     * findCustomerStatusNum (RoleAgentFragment, RoleCooperateFragment, RoleDevelopCommonFragment …)
     */
    @FormUrlEncoded
    @POST("customer/findCustomerStatusNum")
    io.reactivex.Observable<BaseResponse> findCustomerStatusNum(
            @Field("data") String data,
            @Field("deviceToken") String deviceToken,
            @Field("version") String version);

    /**
     * findDeleteContacts (PublishContractActivity)
     */
    @FormUrlEncoded
    @POST("opportunity/findDeleteContacts")
    io.reactivex.Observable<BaseResponse> findDeleteContacts(
            @Field("data") String data,
            @Field("deviceToken") String deviceToken,
            @Field("version") String version);

    /**
     * findDevice (IntentionalCustomerActivity, PublishGuestInfo2, ReleaseVillageInfoActivity)
     */
    @FormUrlEncoded
    @POST("system/findDevice")
    io.reactivex.Observable<BaseResponse> findDevice(
            @Field("data") String data,
            @Field("deviceToken") String deviceToken,
            @Field("version") String version);

    /**
     * findDeviceAll (RecommendFarmActivity, ReleaseFarmInfoActivity)
     */
    @FormUrlEncoded
    @POST("system/findDeviceAll")
    io.reactivex.Observable<BaseResponse> findDeviceAll(
            @Field("data") String data,
            @Field("deviceToken") String deviceToken,
            @Field("version") String version);

    /**
     * findFuzzyCustomer (ChooseGuestActivity)
     */
    @FormUrlEncoded
    @POST("customer/findFuzzyCustomer")
    io.reactivex.Observable<BaseResponse> findFuzzyCustomer(
            @Field("data") String data,
            @Field("deviceToken") String deviceToken,
            @Field("version") String version);

    /**
     * findFuzzyOpportunity (ChooseBusinessActivity)
     */
    @FormUrlEncoded
    @POST("opportunity/findFuzzyOpportunity")
    io.reactivex.Observable<BaseResponse> findFuzzyOpportunity(
            @Field("data") String data,
            @Field("deviceToken") String deviceToken,
            @Field("version") String version);

    /**
     * findLatelyClockSourceList (PublishBusinessActivity, SourceTag)
     */
    @FormUrlEncoded
    @POST("clock/findLatelyClockSourceList")
    io.reactivex.Observable<BaseResponse> findLatelyClockSourceList(
            @Field("data") String data,
            @Field("deviceToken") String deviceToken,
            @Field("version") String version);

    /**
     * findLeaseContactsDetail (DetailLeaseManagementActivity)
     */
    @FormUrlEncoded
    @POST("opportunity/findLeaseContactsDetail")
    io.reactivex.Observable<BaseResponse> findLeaseContactsDetail(
            @Field("data") String data,
            @Field("deviceToken") String deviceToken,
            @Field("version") String version);

    /**
     * findMessages (MsgFragment)
     */
    @FormUrlEncoded
    @POST("message/findMessages")
    io.reactivex.Observable<BaseResponse> findMessages(
            @Field("data") String data,
            @Field("deviceToken") String deviceToken,
            @Field("version") String version);

    /**
     * findMySource (MyReleaseFarmActivity)
     */
    @FormUrlEncoded
    @POST("source/findMySource")
    io.reactivex.Observable<BaseResponse> findMySource(
            @Field("data") String data,
            @Field("deviceToken") String deviceToken,
            @Field("version") String version);

    /**
     * findMySourceData (AchievementActivity)
     */
    @FormUrlEncoded
    @POST("source/findMySourceData")
    io.reactivex.Observable<BaseResponse> findMySourceData(
            @Field("data") String data,
            @Field("deviceToken") String deviceToken,
            @Field("version") String version);

    /**
     * findOnlineContactsDetail (ContractDetailsActivity)
     */
    @FormUrlEncoded
    @POST("opportunity/findOnlineContactsDetail")
    io.reactivex.Observable<BaseResponse> findOnlineContactsDetail(
            @Field("data") String data,
            @Field("deviceToken") String deviceToken,
            @Field("version") String version);

    /**
     * findOnlineContactsList (On_lineFragment)
     */
    @FormUrlEncoded
    @POST("opportunity/findOnlineContactsList")
    io.reactivex.Observable<BaseResponse> findOnlineContactsList(
            @Field("data") String data,
            @Field("deviceToken") String deviceToken,
            @Field("version") String version);

    /**
     * findOperateDetail (OperatorWinInputActivity)
     */
    @FormUrlEncoded
    @POST("report/findOperateDetail")
    io.reactivex.Observable<BaseResponse> findOperateDetail(
            @Field("data") String data,
            @Field("deviceToken") String deviceToken,
            @Field("version") String version);

    /**
     * findOpportunityDetail (DetailBusinessActivity)
     */
    @FormUrlEncoded
    @POST("opportunity/findOpportunityDetail")
    io.reactivex.Observable<BaseResponse> findOpportunityDetail(
            @Field("data") String data,
            @Field("deviceToken") String deviceToken,
            @Field("version") String version);

    /**
     * findOpportunityList (BusinessFragment, BusinessNoContactsFlagActivity, MyContractActivity)
     */
    @FormUrlEncoded
    @POST("opportunity/findOpportunityList")
    io.reactivex.Observable<BaseResponse> findOpportunityList(
            @Field("data") String data,
            @Field("deviceToken") String deviceToken,
            @Field("version") String version);

    /**
     * findOwnership (UplodOwnershipFileActivity)
     */
    @FormUrlEncoded
    @POST("ownership/findOwnership")
    io.reactivex.Observable<BaseResponse> findOwnership(
            @Field("data") String data,
            @Field("deviceToken") String deviceToken,
            @Field("version") String version);

    /**
     * findResourceShare (SourceTagtwo)
     */
    @FormUrlEncoded
    @POST("source/findResourceShare")
    io.reactivex.Observable<BaseResponse> findResourceShare(
            @Field("data") String data,
            @Field("deviceToken") String deviceToken,
            @Field("version") String version);

    /**
     * findScoreBySourceCode (PublishFarmActivity, PublishFarmScore)
     */
    @FormUrlEncoded
    @POST("source/findScoreBySourceCode")
    io.reactivex.Observable<BaseResponse> findScoreBySourceCode(
            @Field("data") String data,
            @Field("deviceToken") String deviceToken,
            @Field("version") String version);

    /**
     * findSource (SourceTagtwo)
     */
    @FormUrlEncoded
    @POST("source/findSource")
    io.reactivex.Observable<BaseResponse> findSource(
            @Field("data") String data,
            @Field("deviceToken") String deviceToken,
            @Field("version") String version);

    /**
     * findSourceBySourceCode (HouseInfoActivity)
     */
    @FormUrlEncoded
    @POST("source/findSourceBySourceCode")
    io.reactivex.Observable<BaseResponse> findSourceBySourceCode(
            @Field("data") String data,
            @Field("deviceToken") String deviceToken,
            @Field("version") String version);

    /**
     * findSourceDetail (DetailRecommendFarmActivity, NewDetailRecommendFarmActivity)
     */
    @FormUrlEncoded
    @POST("source/findSourceDetail")
    io.reactivex.Observable<BaseResponse> findSourceDetail(
            @Field("data") String data,
            @Field("deviceToken") String deviceToken,
            @Field("version") String version);

    /**
     * findStepSourceDetail (PublishFarmActivity, ReleaseFarmInfoActivity, SelectContactActivity …)
     */
    @FormUrlEncoded
    @POST("opportunity/findStepSourceDetail")
    io.reactivex.Observable<BaseResponse> findStepSourceDetail(
            @Field("data") String data,
            @Field("deviceToken") String deviceToken,
            @Field("version") String version);

    /**
     * findTaskList (TaskListActivtiy)
     */
    @FormUrlEncoded
    @POST("report/findTaskList")
    io.reactivex.Observable<BaseResponse> findTaskList(
            @Field("data") String data,
            @Field("deviceToken") String deviceToken,
            @Field("version") String version);

    /**
     * findVisitList (VisitRecordActivity)
     */
    @FormUrlEncoded
    @POST("activity/findVisitList")
    io.reactivex.Observable<BaseResponse> findVisitList(
            @Field("data") String data,
            @Field("deviceToken") String deviceToken,
            @Field("version") String version);

    /**
     * fuzzySearchSource (SourceTagtwo)
     */
    @FormUrlEncoded
    @POST("source/fuzzySearchSource")
    io.reactivex.Observable<BaseResponse> fuzzySearchSource(
            @Field("data") String data,
            @Field("deviceToken") String deviceToken,
            @Field("version") String version);

    /**
     * getCheckCode (RegisterActivity)
     */
    @FormUrlEncoded
    @POST("system/getCheckCode")
    io.reactivex.Observable<BaseResponse> getCheckCode2(
            @Field("data") String data,
            @Field("deviceToken") String deviceToken,
            @Field("version") String version);

    /**
     * getCustomerByOrder (MaintainNoListActivity)
     */
    @FormUrlEncoded
    @POST("customer/getCustomerByOrder")
    io.reactivex.Observable<BaseResponse> getCustomerByOrder(
            @Field("data") String data,
            @Field("deviceToken") String deviceToken,
            @Field("version") String version);

    /**
     * getLastVersion (MainActivity)
     */
    @FormUrlEncoded
    @POST("system/getLastVersion")
    io.reactivex.Observable<BaseResponse> getLastVersion(
            @Field("data") String data,
            @Field("deviceToken") String deviceToken,
            @Field("version") String version);

    /**
     * getMyTransactionrlist (MyTransactionActivity)
     */
    @FormUrlEncoded
    @POST("user/getMyTransactionrlist")
    io.reactivex.Observable<BaseResponse> getMyTransactionrlist(
            @Field("data") String data,
            @Field("deviceToken") String deviceToken,
            @Field("version") String version);

    /**
     * getPaySign (PayHelper)
     */
    @FormUrlEncoded
    @POST("user/getPaySign")
    Observable<RBResponse> getPaySign(
            @Field("data") String data,
            @Field("deviceToken") String deviceToken,
            @Field("version") String version,
            @Field("phoneType") String phoneType,
            @Field("requestType") String requestType,
            @Field("userCode") String userCode);

    /**
     * getPreviewUrl (ElectronicContractActivity, SponsorSignActivity, WriteResultActivity)
     */
    @FormUrlEncoded
    @POST("opportunity/getPreviewUrl")
    io.reactivex.Observable<BaseResponse> getPreviewUrl(
            @Field("data") String data,
            @Field("deviceToken") String deviceToken,
            @Field("version") String version);

    /**
     * getTokenStr (ReleaseFarmInfoActivity)
     */
    @FormUrlEncoded
    @POST("user/getTokenStr")
    io.reactivex.Observable<BaseResponse> getTokenStr(
            @Field("data") String data,
            @Field("deviceToken") String deviceToken,
            @Field("version") String version);

    /**
     * handelMessages (MsgSourcesAdapter)
     */
    @FormUrlEncoded
    @POST("message/handelMessages")
    io.reactivex.Observable<BaseResponse> handelMessages(
            @Field("data") String data,
            @Field("deviceToken") String deviceToken,
            @Field("version") String version);

    /**
     * hotSpots (RecommendHousingActivity)
     */
    @FormUrlEncoded
    @POST("source/hotSpots")
    Observable<RBResponse> hotSpots(
            @Field("data") String data,
            @Field("deviceToken") String deviceToken,
            @Field("version") String version,
            @Field("phoneType") String phoneType,
            @Field("userCode") String userCode);

    /**
     * houseDeliverySave (AddDeliveryFragment1, AddDeliveryFragment2, AddDeliveryFragment3 …)
     */
    @FormUrlEncoded
    @POST("customerProject/houseDeliverySave")
    Observable<RBResponse> houseDeliverySave(
            @Field("data") String data,
            @Field("deviceToken") String deviceToken,
            @Field("version") String version,
            @Field("phoneType") String phoneType,
            @Field("requestType") String requestType,
            @Field("userCode") String userCode);

    /**
     * houseFeedback (LookHouseListActivity)
     */
    @FormUrlEncoded
    @POST("activity/houseFeedback")
    Observable<RBResponse> houseFeedback(
            @Field("data") String data,
            @Field("deviceToken") String deviceToken,
            @Field("version") String version,
            @Field("phoneType") String phoneType,
            @Field("requestType") String requestType,
            @Field("userCode") String userCode);

    /**
     * intentionalFeedback (CourceRecommendListActivity)
     */
    @FormUrlEncoded
    @POST("source/intentionalFeedback")
    Observable<RBResponse> intentionalFeedback(
            @Field("data") String data,
            @Field("deviceToken") String deviceToken,
            @Field("version") String version,
            @Field("phoneType") String phoneType,
            @Field("requestType") String requestType,
            @Field("userCode") String userCode);

    /**
     * login (LoginActivity)
     */
    @FormUrlEncoded
    @POST("user/login")
    io.reactivex.Observable<BaseResponse> login(
            @Field("data") String data,
            @Field("deviceToken") String deviceToken,
            @Field("version") String version);

    /**
     * logout (RoleSaleCommonFragment)
     */
    @FormUrlEncoded
    @POST("user/logout")
    io.reactivex.Observable<BaseResponse> logout(
            @Field("data") String data,
            @Field("deviceToken") String deviceToken,
            @Field("version") String version);

    /**
     * myWallet (MyIncomeActivity)
     */
    @FormUrlEncoded
    @POST("user/myWallet")
    io.reactivex.Observable<BaseResponse> myWallet(
            @Field("data") String data,
            @Field("deviceToken") String deviceToken,
            @Field("version") String version);

    /**
     * myWalletLog (MyIncomeActivity)
     */
    @FormUrlEncoded
    @POST("user/myWalletLog")
    io.reactivex.Observable<BaseResponse> myWalletLog(
            @Field("data") String data,
            @Field("deviceToken") String deviceToken,
            @Field("version") String version);

    /**
     * pushSourceByCustomerId (SourceTagtwo)
     */
    @FormUrlEncoded
    @POST("source/pushSourceByCustomerId")
    io.reactivex.Observable<BaseResponse> pushSourceByCustomerId(
            @Field("data") String data,
            @Field("deviceToken") String deviceToken,
            @Field("version") String version);

    /**
     * pushSourceDataList (RecommendHouseActivity)
     */
    @FormUrlEncoded
    @POST("source/pushSourceDataList")
    io.reactivex.Observable<BaseResponse> pushSourceDataList(
            @Field("data") String data,
            @Field("deviceToken") String deviceToken,
            @Field("version") String version);

    /**
     * pushSourceRecord (PushRecordListActivity)
     */
    @FormUrlEncoded
    @POST("source/pushSourceRecord")
    io.reactivex.Observable<BaseResponse> pushSourceRecord(
            @Field("data") String data,
            @Field("deviceToken") String deviceToken,
            @Field("version") String version);

    /**
     * queryAgentList (AgentListActivity, CollectListActivity, CollectVillageListActivity …)
     */
    @FormUrlEncoded
    @POST("system/queryAgentList")
    io.reactivex.Observable<BaseResponse> queryAgentList(
            @Field("data") String data,
            @Field("deviceToken") String deviceToken,
            @Field("version") String version);

    /**
     * queryAnalysisReport (CommonAssessmentActivity)
     */
    @FormUrlEncoded
    @POST("report/queryAnalysisReport")
    io.reactivex.Observable<BaseResponse> queryAnalysisReport(
            @Field("data") String data,
            @Field("deviceToken") String deviceToken,
            @Field("version") String version);

    /**
     * queryAuditStatus (LoginActivity)
     */
    @FormUrlEncoded
    @POST("user/queryAuditStatus")
    io.reactivex.Observable<BaseResponse> queryAuditStatus(
            @Field("data") String data,
            @Field("deviceToken") String deviceToken,
            @Field("version") String version);

    /**
     * queryCountryStat (AssessmentVillageActivtiy)
     */
    @FormUrlEncoded
    @POST("country/queryCountryStat")
    io.reactivex.Observable<BaseResponse> queryCountryStat(
            @Field("data") String data,
            @Field("deviceToken") String deviceToken,
            @Field("version") String version);

    /**
     * queryCredit (RoleSaleCommonFragment)
     */
    @FormUrlEncoded
    @POST("user/queryCredit")
    io.reactivex.Observable<BaseResponse> queryCredit(
            @Field("data") String data,
            @Field("deviceToken") String deviceToken,
            @Field("version") String version);

    /**
     * queryMaster (DetailRoleInfoActivity)
     */
    @FormUrlEncoded
    @POST("user/queryMaster")
    io.reactivex.Observable<BaseResponse> queryMaster(
            @Field("data") String data,
            @Field("deviceToken") String deviceToken,
            @Field("version") String version);

    /**
     * queryMessages (MessageActivity)
     */
    @FormUrlEncoded
    @POST("message/queryMessages")
    io.reactivex.Observable<BaseResponse> queryMessages(
            @Field("data") String data,
            @Field("deviceToken") String deviceToken,
            @Field("version") String version);

    /**
     * queryOperateStat (OperatorWinActivity)
     */
    @FormUrlEncoded
    @POST("report/queryOperateStat")
    io.reactivex.Observable<BaseResponse> queryOperateStat(
            @Field("data") String data,
            @Field("deviceToken") String deviceToken,
            @Field("version") String version);

    /**
     * queryOperationRecord (BehaviorRecordActivity)
     */
    @FormUrlEncoded
    @POST("report/queryOperationRecord")
    io.reactivex.Observable<BaseResponse> queryOperationRecord(
            @Field("data") String data,
            @Field("deviceToken") String deviceToken,
            @Field("version") String version);

    /**
     * querySaleStat (AssessmentActivtiy, AssessmentDetailActivtiy, CommonAssessmentActivity …)
     */
    @FormUrlEncoded
    @POST("report/querySaleStat")
    io.reactivex.Observable<BaseResponse> querySaleStat(
            @Field("data") String data,
            @Field("deviceToken") String deviceToken,
            @Field("version") String version);

    /**
     * querySalesConversion (TransFormActivtiy)
     */
    @FormUrlEncoded
    @POST("report/querySalesConversion")
    io.reactivex.Observable<BaseResponse> querySalesConversion(
            @Field("data") String data,
            @Field("deviceToken") String deviceToken,
            @Field("version") String version);

    /**
     * querySalesRecord (OperationRecordActivity)
     */
    @FormUrlEncoded
    @POST("report/querySalesRecord")
    io.reactivex.Observable<BaseResponse> querySalesRecord(
            @Field("data") String data,
            @Field("deviceToken") String deviceToken,
            @Field("version") String version);

    /**
     * querySalesReport (ReportFormsActivity)
     */
    @FormUrlEncoded
    @POST("report/querySalesReport")
    io.reactivex.Observable<BaseResponse> querySalesReport(
            @Field("data") String data,
            @Field("deviceToken") String deviceToken,
            @Field("version") String version);

    /**
     * querySalesSupervisor (DirectorAssessmentActivity)
     */
    @FormUrlEncoded
    @POST("report/querySalesSupervisor")
    io.reactivex.Observable<BaseResponse> querySalesSupervisor(
            @Field("data") String data,
            @Field("deviceToken") String deviceToken,
            @Field("version") String version);

    /**
     * register (RegisterActivity)
     */
    @FormUrlEncoded
    @POST("user/register")
    io.reactivex.Observable<BaseResponse> register(
            @Field("data") String data,
            @Field("deviceToken") String deviceToken,
            @Field("version") String version);

    /**
     * salesWorkLog (SaleWorkLogActivity)
     */
    @FormUrlEncoded
    @POST("report/salesWorkLog")
    io.reactivex.Observable<BaseResponse> salesWorkLog(
            @Field("data") String data,
            @Field("deviceToken") String deviceToken,
            @Field("version") String version);

    /**
     * saveAttendanceClock (CacheClockAdapter)
     */
    @Multipart
    @POST("clock/saveAttendanceClock")
    io.reactivex.Observable<BaseResponse> saveAttendanceClock(@PartMap Map<String, RequestBody> file);

    /**
     * saveCollect (DetailGuestActivity, DetailVillageActivity)
     */
    @FormUrlEncoded
    @POST("customer/saveCollect")
    io.reactivex.Observable<BaseResponse> saveCollect(
            @Field("data") String data,
            @Field("deviceToken") String deviceToken,
            @Field("version") String version);

    /**
     * saveOrUpdateClue (PublishClueInfo1, PublishClueInfo2, PublishSourceActivtiy)
     */
    @FormUrlEncoded
    @POST("clue/saveOrUpdateClue")
    io.reactivex.Observable<BaseResponse> saveOrUpdateClue(
            @Field("data") String data,
            @Field("deviceToken") String deviceToken,
            @Field("version") String version);

    /**
     * saveOrUpdateContacts (DetailContractActivity, PublishContractActivity)
     */
    @FormUrlEncoded
    @POST("opportunity/saveOrUpdateContacts")
    io.reactivex.Observable<BaseResponse> saveOrUpdateContacts(
            @Field("data") String data,
            @Field("deviceToken") String deviceToken,
            @Field("version") String version);

    /**
     * saveOrUpdateCost (CostInputActivity)
     */
    @FormUrlEncoded
    @POST("report/saveOrUpdateCost")
    io.reactivex.Observable<BaseResponse> saveOrUpdateCost(
            @Field("data") String data,
            @Field("deviceToken") String deviceToken,
            @Field("version") String version);

    /**
     * saveOrUpdateCustomer (AmendGuestInfo1, DetailBusinessActivity, PublishBusinessActivity …)
     */
    @FormUrlEncoded
    @POST("customer/saveOrUpdateCustomer")
    io.reactivex.Observable<BaseResponse> saveOrUpdateCustomer(
            @Field("data") String data,
            @Field("deviceToken") String deviceToken,
            @Field("version") String version);

    /**
     * saveOrUpdateCustomerBasicNeeds (BasicsDemandActivity)
     */
    @FormUrlEncoded
    @POST("customer/saveOrUpdateCustomerBasicNeeds")
    Observable<RBResponse> saveOrUpdateCustomerBasicNeeds(
            @Field("data") String data,
            @Field("deviceToken") String deviceToken,
            @Field("version") String version,
            @Field("phoneType") String phoneType,
            @Field("requestType") String requestType,
            @Field("userCode") String userCode);

    /**
     * saveOrUpdateLinkMan (PublishVillageContacts)
     */
    @FormUrlEncoded
    @POST("country/saveOrUpdateLinkMan")
    io.reactivex.Observable<BaseResponse> saveOrUpdateLinkMan(
            @Field("data") String data,
            @Field("deviceToken") String deviceToken,
            @Field("version") String version);

    /**
     * saveOrUpdateOperate (OperatorWinInputActivity)
     */
    @FormUrlEncoded
    @POST("report/saveOrUpdateOperate")
    io.reactivex.Observable<BaseResponse> saveOrUpdateOperate(
            @Field("data") String data,
            @Field("deviceToken") String deviceToken,
            @Field("version") String version);

    /**
     * saveOrUpdateOpportunity (DetailBusinessActivity, PublishBusinessActivity, PublishCooperateActivity)
     */
    @FormUrlEncoded
    @POST("opportunity/saveOrUpdateOpportunity")
    io.reactivex.Observable<BaseResponse> saveOrUpdateOpportunity(
            @Field("data") String data,
            @Field("deviceToken") String deviceToken,
            @Field("version") String version);

    /**
     * saveOrUpdateTask (PublishTaskActivity)
     */
    @FormUrlEncoded
    @POST("report/saveOrUpdateTask")
    io.reactivex.Observable<BaseResponse> saveOrUpdateTask(
            @Field("data") String data,
            @Field("deviceToken") String deviceToken,
            @Field("version") String version);

    /**
     * saveRealPic (MapChoosePointActivity, TakePhotoFarmActivity)
     */
    @Multipart
    @POST("source/saveRealPic")
    io.reactivex.Observable<BaseResponse> saveRealPic(@PartMap Map<String, RequestBody> file);

    /**
     * saveResourceShare (NewDetailRecommendFarmActivity)
     */
    @FormUrlEncoded
    @POST("source/saveResourceShare")
    io.reactivex.Observable<BaseResponse> saveResourceShare(
            @Field("data") String data,
            @Field("deviceToken") String deviceToken,
            @Field("version") String version);

    /**
     * saveSourceOwnership (UplodOwnershipFileActivity)
     */
    @Multipart
    @POST("ownership/saveSourceOwnership")
    io.reactivex.Observable<BaseResponse> saveSourceOwnership(@PartMap Map<String, RequestBody> file);

    /**
     * saveSourceScore (PublishFarmScore)
     */
    @FormUrlEncoded
    @POST("source/saveSourceScore")
    io.reactivex.Observable<BaseResponse> saveSourceScore(
            @Field("data") String data,
            @Field("deviceToken") String deviceToken,
            @Field("version") String version);

    /**
     * saveUserCollection (NewDetailRecommendFarmActivity)
     */
    @FormUrlEncoded
    @POST("source/saveUserCollection")
    io.reactivex.Observable<BaseResponse> saveUserCollection(
            @Field("data") String data,
            @Field("deviceToken") String deviceToken,
            @Field("version") String version);

    /**
     * saveVrPic (ReleasePanoramaActivity)
     */
    @Multipart
    @POST("source/saveVrPic")
    io.reactivex.Observable<BaseResponse> saveVrPic(@PartMap Map<String, RequestBody> file);

    /**
     * searchHotList (RecommendHousingActivity)
     */
    @FormUrlEncoded
    @POST("source/searchHotList")
    Observable<RBResponse> searchHotList(
            @Field("data") String data,
            @Field("deviceToken") String deviceToken,
            @Field("version") String version,
            @Field("phoneType") String phoneType,
            @Field("userCode") String userCode);

    /**
     * searchListings (RecommendHousingActivity)
     */
    @FormUrlEncoded
    @POST("source/searchListings")
    Observable<RBResponse> searchListings(
            @Field("data") String data,
            @Field("deviceToken") String deviceToken,
            @Field("version") String version,
            @Field("phoneType") String phoneType,
            @Field("requestType") String requestType,
            @Field("userCode") String userCode);

    /**
     * searchMultiSource (HouseListFragment, RecommendFarmActivity, VillageSourceListActivity)
     */
    @FormUrlEncoded
    @POST("source/searchMultiSource")
    io.reactivex.Observable<BaseResponse> searchMultiSource(
            @Field("data") String data,
            @Field("deviceToken") String deviceToken,
            @Field("version") String version);

    /**
     * selectAddPrivateTotal (SaleCustomerNumActivity)
     */
    @FormUrlEncoded
    @POST("customer/selectAddPrivateTotal")
    io.reactivex.Observable<BaseResponse> selectAddPrivateTotal(
            @Field("data") String data,
            @Field("deviceToken") String deviceToken,
            @Field("version") String version);

    /**
     * selectConfirmOrder (HousingAuditListActivity)
     */
    @FormUrlEncoded
    @POST("activity/selectConfirmOrder")
    io.reactivex.Observable<BaseResponse> selectConfirmOrder(
            @Field("data") String data,
            @Field("deviceToken") String deviceToken,
            @Field("version") String version);

    /**
     * selectContactsList (LeaseManagementListActivity)
     */
    @FormUrlEncoded
    @POST("opportunity/selectContactsList")
    io.reactivex.Observable<BaseResponse> selectContactsList(
            @Field("data") String data,
            @Field("deviceToken") String deviceToken,
            @Field("version") String version);

    /**
     * selectCustomerBasicNeeds (BasicsDemandActivity, RecommendHousingActivity)
     */
    @FormUrlEncoded
    @POST("customer/selectCustomerBasicNeeds")
    Observable<RBResponse> selectCustomerBasicNeeds(
            @Field("data") String data,
            @Field("deviceToken") String deviceToken,
            @Field("version") String version,
            @Field("phoneType") String phoneType,
            @Field("requestType") String requestType,
            @Field("userCode") String userCode);

    /**
     * selectDistrict (RecommendHousingActivity)
     */
    @FormUrlEncoded
    @POST("system/selectDistrict")
    Observable<RBResponse> selectDistrict(
            @Field("data") String data,
            @Field("deviceToken") String deviceToken,
            @Field("version") String version,
            @Field("phoneType") String phoneType,
            @Field("userCode") String userCode);

    /**
     * selectQuestionDetails (DetailAskActivity)
     */
    @FormUrlEncoded
    @POST("message/selectQuestionDetails")
    io.reactivex.Observable<BaseResponse> selectQuestionDetails(
            @Field("data") String data,
            @Field("deviceToken") String deviceToken,
            @Field("version") String version);

    /**
     * selectQuestionList (AskListFragment)
     */
    @FormUrlEncoded
    @POST("message/selectQuestionList")
    io.reactivex.Observable<BaseResponse> selectQuestionList(
            @Field("data") String data,
            @Field("deviceToken") String deviceToken,
            @Field("version") String version);

    /**
     * selectSign (MsgSourcesAdapter)
     */
    @FormUrlEncoded
    @POST("opportunity/selectSign")
    io.reactivex.Observable<BaseResponse> selectSign(
            @Field("data") String data,
            @Field("deviceToken") String deviceToken,
            @Field("version") String version);

    /**
     * selectSignAccount (ClientInformationActivity, LandLordInformationActivity)
     */
    @FormUrlEncoded
    @POST("opportunity/selectSignAccount")
    io.reactivex.Observable<BaseResponse> selectSignAccount(
            @Field("data") String data,
            @Field("deviceToken") String deviceToken,
            @Field("version") String version);

    /**
     * selectSignFlow (ContractDetailsActivity, ElectronicContractActivity, SelectContactActivity)
     */
    @FormUrlEncoded
    @POST("opportunity/selectSignFlow")
    io.reactivex.Observable<BaseResponse> selectSignFlow(
            @Field("data") String data,
            @Field("deviceToken") String deviceToken,
            @Field("version") String version);

    /**
     * sendSMSUrl (ClientInformationActivity, ElectronicContractActivity, LandLordInformationActivity …)
     */
    @FormUrlEncoded
    @POST("opportunity/sendSMSUrl")
    io.reactivex.Observable<BaseResponse> sendSMSUrl(
            @Field("data") String data,
            @Field("deviceToken") String deviceToken,
            @Field("version") String version);

    /**
     * showSignAccount (PublishContractActivity, SignAContractActivity)
     */
    @FormUrlEncoded
    @POST("opportunity/showSignAccount")
    io.reactivex.Observable<BaseResponse> showSignAccount(
            @Field("data") String data,
            @Field("deviceToken") String deviceToken,
            @Field("version") String version);

    /**
     * sourceOwnershipDetail (AddHousingCertificateActivity, AddSupplementaryMaterialsActivity, InformationVerificationActivity)
     */
    @FormUrlEncoded
    @POST("ownership/sourceOwnershipDetail")
    Observable<RBResponse> sourceOwnershipDetail(
            @Field("data") String data,
            @Field("deviceToken") String deviceToken,
            @Field("version") String version,
            @Field("phoneType") String phoneType,
            @Field("requestType") String requestType,
            @Field("userCode") String userCode);

    /**
     * sourceOwnershipSave (AddHousingCertificateActivity)
     */
    @FormUrlEncoded
    @POST("ownership/sourceOwnershipSave")
    Observable<RBResponse> sourceOwnershipSave(
            @Field("data") String data,
            @Field("deviceToken") String deviceToken,
            @Field("version") String version,
            @Field("phoneType") String phoneType,
            @Field("requestType") String requestType,
            @Field("userCode") String userCode);

    /**
     * startSignFlow (SponsorSignActivity, WriteResultActivity)
     */
    @FormUrlEncoded
    @POST("opportunity/startSignFlow")
    io.reactivex.Observable<BaseResponse> startSignFlow(
            @Field("data") String data,
            @Field("deviceToken") String deviceToken,
            @Field("version") String version);

    /**
     * submitConfirmOrder (HousingAuditListActivity, MsgFragment)
     */
    @FormUrlEncoded
    @POST("activity/submitConfirmOrder")
    io.reactivex.Observable<BaseResponse> submitConfirmOrder(
            @Field("data") String data,
            @Field("deviceToken") String deviceToken,
            @Field("version") String version);

    /**
     * submitPushSourceData (RecommendFarmActivity, RecommendHouseActivity)
     */
    @FormUrlEncoded
    @POST("source/submitPushSourceData")
    io.reactivex.Observable<BaseResponse> submitPushSourceData(
            @Field("data") String data,
            @Field("deviceToken") String deviceToken,
            @Field("version") String version);

    /**
     * supplementMaterial (AddSupplementaryMaterialsActivity)
     */
    @FormUrlEncoded
    @POST("ownership/supplementMaterial")
    Observable<RBResponse> supplementMaterial(
            @Field("data") String data,
            @Field("deviceToken") String deviceToken,
            @Field("version") String version,
            @Field("phoneType") String phoneType,
            @Field("requestType") String requestType,
            @Field("userCode") String userCode);

    /**
     * teamAddressList (PhoneListActivity)
     */
    @FormUrlEncoded
    @POST("user/teamAddressList")
    io.reactivex.Observable<BaseResponse> teamAddressList(
            @Field("data") String data,
            @Field("deviceToken") String deviceToken,
            @Field("version") String version);

    /**
     * updateAudit (DetailDirectorPendingActivity)
     */
    @FormUrlEncoded
    @POST("customer/updateAudit")
    io.reactivex.Observable<BaseResponse> updateAudit(
            @Field("data") String data,
            @Field("deviceToken") String deviceToken,
            @Field("version") String version);

    /**
     * updateBankCard (ChangeBankActivity)
     */
    @FormUrlEncoded
    @POST("user/updateBankCard")
    io.reactivex.Observable<BaseResponse> updateBankCard(
            @Field("data") String data,
            @Field("deviceToken") String deviceToken,
            @Field("version") String version);

    /**
     * updateClock (CacheClockAdapter, DetailLookActivity_bak)
     */
    @Multipart
    @POST("clock/updateClock")
    io.reactivex.Observable<BaseResponse> updateClock(@PartMap Map<String, RequestBody> file);

    /**
     * updateCountry (ReleaseVillageInfoActivity, ReleaseVillageScoreActivity, ResetVillageMessageActivity)
     */
    @Multipart
    @POST("country/updateCountry")
    io.reactivex.Observable<BaseResponse> updateCountry(@PartMap Map<String, RequestBody> file);

    /**
     * updateCountryStatus (DetailVillageActivity)
     */
    @FormUrlEncoded
    @POST("country/updateCountryStatus")
    io.reactivex.Observable<BaseResponse> updateCountryStatus(
            @Field("data") String data,
            @Field("deviceToken") String deviceToken,
            @Field("version") String version);

    /**
     * updateCustomerEvaluate (LookRecordActivity, MsgFragment)
     */
    @FormUrlEncoded
    @POST("activity/updateCustomerEvaluate")
    io.reactivex.Observable<BaseResponse> updateCustomerEvaluate(
            @Field("data") String data,
            @Field("deviceToken") String deviceToken,
            @Field("version") String version);

    /**
     * updateCustomerStatus (AllotActivity, DetailGuestActivity, DetailPublicActivity)
     */
    @FormUrlEncoded
    @POST("customer/updateCustomerStatus")
    io.reactivex.Observable<BaseResponse> updateCustomerStatus(
            @Field("data") String data,
            @Field("deviceToken") String deviceToken,
            @Field("version") String version);

    /**
     * updateEvaluate (PublishFeedBackActivity)
     */
    @FormUrlEncoded
    @POST("activity/updateEvaluate")
    io.reactivex.Observable<BaseResponse> updateEvaluate(
            @Field("data") String data,
            @Field("deviceToken") String deviceToken,
            @Field("version") String version);

    /**
     * updatePassword (ResetPasswordActivity)
     */
    @FormUrlEncoded
    @POST("user/updatePassword")
    io.reactivex.Observable<BaseResponse> updatePassword(
            @Field("data") String data,
            @Field("deviceToken") String deviceToken,
            @Field("version") String version);

    /**
     * updatePayType (ChangePayModeActivity)
     */
    @FormUrlEncoded
    @POST("opportunity/updatePayType")
    Observable<RBResponse> updatePayType(
            @Field("data") String data,
            @Field("deviceToken") String deviceToken,
            @Field("version") String version,
            @Field("phoneType") String phoneType,
            @Field("requestType") String requestType,
            @Field("userCode") String userCode);

    /**
     * updatePersonalInformation (DetailRoleInfoActivity)
     */
    @FormUrlEncoded
    @POST("user/updatePersonalInformation")
    io.reactivex.Observable<BaseResponse> updatePersonalInformation(
            @Field("data") String data,
            @Field("deviceToken") String deviceToken,
            @Field("version") String version);

    /**
     * userCollectionList (MyCollectHousingActivity)
     */
    @FormUrlEncoded
    @POST("source/userCollectionList")
    io.reactivex.Observable<BaseResponse> userCollectionList(
            @Field("data") String data,
            @Field("deviceToken") String deviceToken,
            @Field("version") String version);

    /**
     * userdeleteCollect (MyCollectHousingActivity)
     */
    @FormUrlEncoded
    @POST("source/userdeleteCollect")
    io.reactivex.Observable<BaseResponse> userdeleteCollect(
            @Field("data") String data,
            @Field("deviceToken") String deviceToken,
            @Field("version") String version);

    /**
     * verificationPhone (AmendGuestInfo1, ClueFragment, DetailClueActivity …)
     */
    @FormUrlEncoded
    @POST("customer/verificationPhone")
    io.reactivex.Observable<BaseResponse> verificationPhone(
            @Field("data") String data,
            @Field("deviceToken") String deviceToken,
            @Field("version") String version);

    /**
     * verificationSource (SourceTag, SourceTagtwo)
     */
    @FormUrlEncoded
    @POST("source/verificationSource")
    io.reactivex.Observable<BaseResponse> verificationSource(
            @Field("data") String data,
            @Field("deviceToken") String deviceToken,
            @Field("version") String version);

    /**
     * visitList (LookHouseListActivity)
     */
    @FormUrlEncoded
    @POST("activity/visitList")
    Observable<RBResponse> visitList(
            @Field("data") String data,
            @Field("deviceToken") String deviceToken,
            @Field("version") String version,
            @Field("phoneType") String phoneType,
            @Field("requestType") String requestType,
            @Field("userCode") String userCode);

    /**
     * findVisitDetail (DetailVisitActivity, DetailVillageVisitActivity)
     */
    @FormUrlEncoded
    @POST("activity/findVisitDetail")
    io.reactivex.Observable<BaseResponse> findVisitDetail(
            @Field("data") String data,
            @Field("deviceToken") String deviceToken,
            @Field("version") String version);

    /**
     * deleteVisit (DetailVisitActivity)
     */
    @FormUrlEncoded
    @POST("activity/deleteVisit")
    io.reactivex.Observable<BaseResponse> deleteVisit(
            @Field("data") String data,
            @Field("deviceToken") String deviceToken,
            @Field("version") String version);

    /**
     * findAttendanceClockList (AttendanceClockActivity, MyCanlendarActivity)
     */
    @FormUrlEncoded
    @POST("clock/findAttendanceClockList")
    io.reactivex.Observable<BaseResponse> findAttendanceClockList(
            @Field("data") String data,
            @Field("deviceToken") String deviceToken,
            @Field("version") String version);

    /**
     * visitClockIn (ImmediatelyClockInActivity)
     */
    @Multipart
    @POST("clock/visitClockIn")
    io.reactivex.Observable<BaseResponse> visitClockIn(@PartMap Map<String, RequestBody> file);
}
