package com.obtatix.zhuangjiacrm.network;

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
     * Like the other form-encoded endpoints, this sends data together with the device, version and
     * user fields as a urlencoded body. The request is only made once the returned Observable is
     * subscribed to, and the reply comes back wrapped in RBResponse.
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
     * Same field set and wire format as the other form endpoints. Nothing is sent until the
     * Observable is subscribed to.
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
}
