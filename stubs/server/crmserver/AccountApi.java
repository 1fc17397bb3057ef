// Stand-in for the app's backend: account and app endpoints (audit status, login, SMS code, register, user info, password, logout, cancel, version, welcome, H5 links, face auth, feedback, uploads).
package crmserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Map;

final class AccountApi {

    /** 认证审核状态: 待认证 / 审核中 / 已通过 / 已驳回 */
    static final String AUDIT_WAITING = "449700270001";
    static final String AUDIT_CHECKING = "449700270002";
    static final String AUDIT_PASSED = "449700270003";
    /** Role of a user who registers in the app (经纪人, Constants.ROLEID_AGENT). */
    static final String ROLE_REGISTERED = "4677031800010009";

    private AccountApi() {
    }

    static void register(CrmServer s) {
        Store st = s.store;
        s.route("user/queryAuditStatus", r -> queryAuditStatus(st, r));
        s.route("user/login", r -> login(st, r));
        s.route("system/getCheckCode", r -> getCheckCode(st, r));
        s.route("user/register", r -> registerUser(st, r));
        s.route("user/loginNoPassword", r -> loginNoPass(st, r));
        s.route("user/findByUserCode", r -> userJson(user(st, r)));
        s.route("user/updateUser", r -> updateUserInfo(st, r));
        s.route("user/updatePassword", r -> updatePassword(st, r));
        s.route("user/updatePassWord", r -> updatePassword(st, r));
        s.route("user/exit", r -> logOperation(st, r));
        s.route("user/logout", r -> logOperation(st, r));
        s.route("user/cancel", r -> cancel(st, r));
        s.route("system/getLastVersion", r -> getLastVersion(st));
        s.route("system/getAppVersion", r -> checkUpdate(st));
        s.route("system/delaySessionTime", r -> new JsonObject());
        s.route("system/queryWelcome", r -> queryWelcome(st));
        s.route("system/getH5Link", r -> getH5Link(st, r));
        s.route("user/userFaceAuth", r -> userFaceAuth(st, r));
        s.route("user/saveFeedback", r -> feedback(st, r));
        s.route("user/updateHeadPic", r -> uploadHeadPic(st, r));
        s.route("system/saveFile", r -> saveFile(st, r));
        s.route("system/saveVideo", r -> saveVideo(st, r));
    }

    /** The reply the app stores as its user: {"user": {...}} without the password. */
    static JsonObject userJson(JsonObject u) {
        JsonObject user = new JsonObject();
        for (String k : new String[]{"zid", "userCode", "userName", "realName", "phone", "sex", "headPic",
                "departmentName", "dutiesName", "phoneBak"}) {
            user.addProperty(k, Store.text(u, k));
        }
        JsonArray roles = new JsonArray();
        JsonObject role = new JsonObject();
        role.addProperty("roleCode", Store.text(u, "roleCode"));
        role.addProperty("zid", Store.text(u, "roleCode"));
        roles.add(role);
        user.add("roleList", roles);
        user.add("hobbiesList", u.has("hobbiesList") ? u.get("hobbiesList").deepCopy() : new JsonArray());
        JsonObject out = new JsonObject();
        out.add("user", user);
        return out;
    }

    static JsonObject success(boolean ok) {
        JsonObject o = new JsonObject();
        o.addProperty("success", ok ? "true" : "false");
        return o;
    }

    /** The user named by userCode in data, else by the userCode form field. */
    static JsonObject user(Store st, ApiRequest r) throws ApiException {
        String code = r.str("userCode");
        if (code.isEmpty()) {
            code = r.fields.getOrDefault("userCode", "");
        }
        JsonObject u = code.isEmpty() ? null : st.userByCode(code);
        if (u == null) {
            throw new ApiException(CrmServer.NO_LOGIN, "用户不存在或未登录");
        }
        return u;
    }

    private static void checkPhone(String phone) throws ApiException {
        if (!phone.matches("^1[3-9]\\d{9}$")) {
            throw new ApiException("手机号格式不正确");
        }
    }

    private static Object queryAuditStatus(Store st, ApiRequest r) throws ApiException {
        String phone = r.required("phone");
        JsonObject u = st.userByPhone(phone);
        JsonObject master = new JsonObject();
        if (u == null) {
            master.addProperty("status", "notRegister");
        } else {
            master.addProperty("status", Store.text(u, "status"));
            master.addProperty("auditStatus", Store.text(u, "auditStatus"));
        }
        JsonObject out = new JsonObject();
        out.add("master", master);
        return out;
    }

    private static Object login(Store st, ApiRequest r) throws ApiException {
        String phone = r.required("userName");
        String password = r.required("password");
        JsonObject u = st.userByPhone(phone);
        if (u == null) {
            throw new ApiException("该手机号未注册");
        }
        if (!password.equals(Store.text(u, "password"))) {
            throw new ApiException("密码错误");
        }
        JsonObject log = r.data.deepCopy();
        log.remove("password");
        log.addProperty("createDate", Biz.now());
        st.operationLogs.add(log);
        ClockApi.remindAttendance(st, u);
        return userJson(u);
    }

    private static Object getCheckCode(Store st, ApiRequest r) throws ApiException {
        String registerPhone = r.str("userName");
        String phone = registerPhone.isEmpty() ? r.required("phone") : registerPhone;
        checkPhone(phone);
        if (!registerPhone.isEmpty() && st.userByPhone(phone) != null) {
            // 注册时手机号已被占用: 不发验证码
            return success(false);
        }
        String code = st.newCheckCode(phone);
        // The code is only printed to the server console; no SMS is sent.
        System.out.println("crmserver: SMS code for " + phone + " is " + code);
        return success(true);
    }

    private static JsonObject newUser(Store st, String phone, String password) {
        JsonObject u = new JsonObject();
        String id = st.newId();
        u.addProperty("zid", id);
        u.addProperty("userCode", "4677" + id);
        u.addProperty("phone", phone);
        u.addProperty("userName", phone);
        u.addProperty("password", password);
        u.addProperty("realName", "");
        u.addProperty("sex", "");
        u.addProperty("headPic", "");
        u.addProperty("departmentName", "");
        u.addProperty("dutiesName", "");
        u.addProperty("roleCode", ROLE_REGISTERED);
        u.addProperty("status", "noAuthentication");
        u.addProperty("auditStatus", AUDIT_WAITING);
        st.users.add(u);
        return u;
    }

    private static Object registerUser(Store st, ApiRequest r) throws ApiException {
        String phone = r.required("userName");
        String password = r.required("password");
        String code = r.required("verfiyCode");
        checkPhone(phone);
        if (st.userByPhone(phone) != null) {
            throw new ApiException("此号码已注册");
        }
        if (!st.useCheckCode(phone, code)) {
            throw new ApiException("验证码错误");
        }
        return userJson(newUser(st, phone, password));
    }

    private static Object loginNoPass(Store st, ApiRequest r) throws ApiException {
        String phone = r.required("phone");
        String code = r.required("verfiyCode");
        checkPhone(phone);
        if (!st.useCheckCode(phone, code)) {
            throw new ApiException("验证码错误");
        }
        JsonObject u = st.userByPhone(phone);
        if (u == null) {
            // 验证码登录的新号码: 注册为新用户(未设置密码)
            u = newUser(st, phone, "");
        }
        ClockApi.remindAttendance(st, u);
        return userJson(u);
    }

    private static Object updateUserInfo(Store st, ApiRequest r) throws ApiException {
        JsonObject u = user(st, r);
        for (Map.Entry<String, com.google.gson.JsonElement> e : r.data.entrySet()) {
            String k = e.getKey();
            if (k.equals("userName") || k.equals("sex") || k.equals("realName") || k.equals("headPic")) {
                u.addProperty(k, r.str(k));
            }
        }
        return success(true);
    }

    private static Object updatePassword(Store st, ApiRequest r) throws ApiException {
        JsonObject u = user(st, r);
        String oldPassword = r.str("oldPassword");
        String newPassword = r.required("newPassword");
        if (!oldPassword.equals(Store.text(u, "password"))) {
            throw new ApiException("旧密码有误");
        }
        u.addProperty("password", newPassword);
        return success(true);
    }

    private static Object logOperation(Store st, ApiRequest r) {
        JsonObject log = r.data.deepCopy();
        log.addProperty("userCode", r.fields.getOrDefault("userCode", ""));
        log.addProperty("path", r.path);
        log.addProperty("createDate", Biz.now());
        st.operationLogs.add(log);
        if (r.path.equals("user/logout") && "注销".equals(r.str("operationType"))) {
            // 注销 from the dashboard cancels the account, as user/cancel does
            st.users.remove(Biz.userByZid(st, r.str("owner")));
        }
        return new JsonObject();
    }

    private static Object cancel(Store st, ApiRequest r) throws ApiException {
        JsonObject u = user(st, r);
        st.users.remove(u);
        return success(true);
    }

    private static JsonObject version(Store st) throws ApiException {
        if (!st.seed.has("appVersion")) {
            throw new ApiException("暂无版本信息");
        }
        return st.seed.getAsJsonObject("appVersion");
    }

    private static Object getLastVersion(Store st) throws ApiException {
        JsonObject v = version(st);
        JsonObject appVersion = new JsonObject();
        appVersion.addProperty("version", Store.text(v, "version"));
        appVersion.addProperty("remarks", Store.text(v, "remarks"));
        appVersion.addProperty("url", Store.text(v, "url"));
        JsonObject out = new JsonObject();
        out.add("appVersion", appVersion);
        return out;
    }

    private static Object checkUpdate(Store st) throws ApiException {
        JsonObject v = version(st);
        JsonObject result = new JsonObject();
        result.addProperty("version", Store.text(v, "version"));
        result.addProperty("remarks", Store.text(v, "remarks"));
        result.addProperty("url", Store.text(v, "url"));
        result.addProperty("isUpdate", Store.text(v, "isUpdate"));
        JsonObject out = new JsonObject();
        out.add("result", result);
        return out;
    }

    private static Object queryWelcome(Store st) {
        JsonObject out = new JsonObject();
        out.add("specialPosConts", st.seed.has("welcome") ? st.seed.getAsJsonObject("welcome").deepCopy() : new JsonObject());
        return out;
    }

    private static Object getH5Link(Store st, ApiRequest r) throws ApiException {
        String type = r.required("type");
        JsonObject pages = st.seed.has("h5Pages") ? st.seed.getAsJsonObject("h5Pages") : new JsonObject();
        if (!pages.has(type)) {
            throw new ApiException("未找到该页面");
        }
        JsonObject out = new JsonObject();
        out.addProperty("link", r.baseUrl + "h5/" + type + ".html");
        return out;
    }

    private static Object userFaceAuth(Store st, ApiRequest r) throws ApiException {
        JsonObject u = user(st, r);
        String realName = r.required("realName");
        String idCard = r.required("idCardNumber");
        if (!idCard.matches("^\\d{17}[\\dXx]$")) {
            throw new ApiException("身份证号格式不正确");
        }
        u.addProperty("realName", realName);
        u.addProperty("idCardNumber", idCard);
        u.addProperty("faceImage", r.str("image"));
        u.addProperty("status", "haveAuthentication");
        u.addProperty("auditStatus", AUDIT_CHECKING);
        JsonObject out = success(true);
        out.addProperty("msg", "认证信息已提交, 请等待审核");
        return out;
    }

    private static Object feedback(Store st, ApiRequest r) throws ApiException {
        JsonObject f = new JsonObject();
        f.addProperty("userCode", r.str("userCode"));
        f.addProperty("phone", r.str("phone"));
        f.addProperty("content", r.required("content"));
        st.feedback.add(f);
        return success(true);
    }

    /** Stores the first uploaded file of the request and returns its URL. */
    static String storeUpload(Store st, ApiRequest r) throws ApiException {
        if (r.files.isEmpty()) {
            throw new ApiException("未收到文件");
        }
        ApiRequest.Upload up = r.files.get(0);
        return r.baseUrl + "files/" + st.storeFile(up.fileName, up.contentType, up.bytes);
    }

    private static Object uploadHeadPic(Store st, ApiRequest r) throws ApiException {
        JsonObject u = user(st, r);
        String url = storeUpload(st, r);
        u.addProperty("headPic", url);
        JsonObject out = new JsonObject();
        out.addProperty("headPic", url);
        out.addProperty("success", "true");
        return out;
    }

    private static Object saveFile(Store st, ApiRequest r) throws ApiException {
        String url = storeUpload(st, r);
        JsonObject out = new JsonObject();
        out.addProperty("type", r.str("type"));
        out.addProperty("imgServerUrl", url);
        out.addProperty("success", "true");
        return out;
    }

    private static Object saveVideo(Store st, ApiRequest r) throws ApiException {
        String url = storeUpload(st, r);
        JsonObject out = new JsonObject();
        out.addProperty("html", "<video src=\"" + url + "\" controls=\"controls\" width=\"100%\"></video>");
        return out;
    }
}
