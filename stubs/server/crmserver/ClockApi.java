// Stand-in for the app's backend: take-look clocks 带看打卡 (one per house of a booked take-look), their clock-in, list and the two evaluations; attendance clock-ins 考勤打卡.
package crmserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;

final class ClockApi {

    /** clock status: 0 未打卡, 1 正常打卡, -1 超期打卡, 2 异常打卡, 3 拍照打卡 */
    static final String NOT_CLOCKED = "0";
    static final String CLOCKED = "1";
    static final String OVERDUE = "-1";
    /** attendance status: 1 正常打卡, 2 拍照打卡 */
    static final int ATTENDANCE_PLAIN = 1;
    static final int ATTENDANCE_PHOTO = 2;
    /** the roles that clock attendance: their main screen has the messages tab with 考勤打卡 (salesperson, sales director) */
    private static final List<String> ATTENDING_ROLES = List.of("4677031800010005", CustomerApi.ROLE_SALE_DIRECTOR);

    private ClockApi() {
    }

    static void register(CrmServer s) {
        Store st = s.store;
        s.route("clock/findClockList", r -> list(st, r));
        s.route("clock/findClockDetail", r -> detail(st, r));
        s.route("clock/updateClock", r -> clockIn(st, r));
        s.route("activity/updateCustomerEvaluate", r -> evaluateCustomer(st, r));
        s.route("activity/updateEvaluate", r -> evaluateHouse(st, r));
        s.route("activity/findVisitList", r -> visits(st, r));
        s.route("activity/findVisitDetail", r -> visitDetail(st, r));
        s.route("clock/findAttendanceClockList", r -> attendanceList(st, r));
        s.route("clock/saveAttendanceClock", r -> saveAttendance(st, r));
    }

    static List<JsonObject> clocks(Store st) {
        return st.table("clocks");
    }

    /** A booked take-look (activity type 2) gets one clock, with its evaluation, per house code in lookSources. */
    static void onTakeLook(Store st, JsonObject activity) {
        for (String code : Store.text(activity, "lookSources").split("[,|\\s]+")) {
            if (code.trim().isEmpty()) {
                continue;
            }
            JsonObject c = new JsonObject();
            c.addProperty("clockId", st.newId());
            c.addProperty("uid", st.newId());
            c.addProperty("activityId", Store.text(activity, "activityId"));
            c.addProperty("customerId", Store.text(activity, "resourceId"));
            c.addProperty("sourceCode", code.trim());
            c.addProperty("lookDate", Store.text(activity, "lookDate"));
            c.addProperty("content", Store.text(activity, "content"));
            c.addProperty("createBy", Store.text(activity, "createBy"));
            c.addProperty("createDate", Biz.now());
            c.addProperty("status", NOT_CLOCKED);
            c.addProperty("evaluateStatus", "0");
            clocks(st).add(c);
            JsonObject customer = Biz.find(CustomerApi.customers(st), "customerId", Store.text(c, "customerId"));
            Biz.message(st, Store.text(c, "createBy"), "clock", "带看打卡", "请于" + Store.text(c, "lookDate") + "带客户"
                    + (customer == null ? "" : Store.text(customer, "customerName")) + "到房源" + code.trim() + "打卡",
                    Store.text(c, "clockId"), code.trim());
            MessageApi.confirmOrder(st, c);
        }
    }

    private static JsonObject view(Store st, JsonObject c, boolean detail) {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"clockId", "sourceCode", "clockpic", "detailAddress", "remarks", "signDate", "createBy"}) {
            o.addProperty(k, Store.text(c, k));
        }
        o.addProperty("visitId", Store.text(c, "activityId"));
        if (detail) {
            o.addProperty("status", Biz.intOf(Store.text(c, "status"), 0));
        } else {
            o.addProperty("status", Store.text(c, "status"));
        }
        o.addProperty("overdueClock", String.valueOf(OVERDUE.equals(Store.text(c, "status"))));
        JsonObject customer = Biz.find(CustomerApi.customers(st), "customerId", Store.text(c, "customerId"));
        JsonObject look = new JsonObject();
        look.addProperty("customerName", customer == null ? "" : Store.text(customer, "customerName"));
        look.addProperty("mobilePhone", customer == null ? "" : Store.text(customer, "mobilePhone"));
        JsonObject activity = new JsonObject();
        activity.add("lookCustomer", look);
        activity.addProperty("lookDate", Store.text(c, "lookDate"));
        activity.addProperty("content", Store.text(c, "content"));
        o.add("activity", activity);
        JsonObject eval = new JsonObject();
        eval.addProperty("uid", Store.text(c, "uid"));
        eval.addProperty("agentToCustomerRemarks", Store.text(c, "agentToCustomerRemarks"));
        eval.addProperty("agentToHousingRemarks", Store.text(c, "agentToHousingRemarks"));
        o.add("tOrderEvaluateList", eval);
        JsonObject s = SourceApi.source(st, Store.text(c, "sourceCode"));
        JsonObject source = new JsonObject();
        for (String k : new String[]{"linkMan", "phone", "detailAddress", "latitude", "longitude"}) {
            source.addProperty(k, s == null ? "" : Store.text(s, k));
        }
        o.add("tSource", source);
        o.add("createByUser", Biz.userRef(st, Store.text(c, "createBy")));
        return o;
    }

    /**
     * LookRecordEntity: the user's clocks (zid; a director sees all; createBy picks a staff member), or a village's: those
     * of its manager and agents (remarks = their "|"-joined zids); status, evaluateStatus (1 反馈了 / 0 未反馈), account
     * (customer name or phone), customerCreateby; sort 2/4 登记 new/old, 1/3 带看日期 new/old.
     */
    private static Object list(Store st, ApiRequest r) {
        String zid = r.str("zid");
        String staff = r.str("createBy");
        List<String> masters = java.util.Arrays.asList(r.str("remarks").split("\\|"));
        boolean seesAll = CustomerApi.ROLE_SALE_DIRECTOR.equals(Biz.roleOf(st, zid));
        List<JsonObject> rows = Biz.filter(clocks(st), c -> {
            JsonObject customer = Biz.find(CustomerApi.customers(st), "customerId", Store.text(c, "customerId"));
            if (!r.str("remarks").isEmpty()) {
                if (!masters.contains(Store.text(c, "createBy"))) {
                    return false;
                }
            } else if (!seesAll || !staff.isEmpty()) {
                if (!(staff.isEmpty() ? zid : staff).equals(Store.text(c, "createBy"))) {
                    return false;
                }
            }
            if (!r.str("customerCreateby").isEmpty()
                    && (customer == null || !r.str("customerCreateby").equals(Store.text(customer, "createBy")))) {
                return false;
            }
            return Biz.eq(c, "status", r.str("status")) && Biz.eq(c, "evaluateStatus", r.str("evaluateStatus"))
                    && (r.str("account").isEmpty() || customer != null && Biz.contains(customer, r.str("account"), "customerName", "mobilePhone"));
        });
        switch (r.str("sort")) {
            case "4":
                Biz.sortBy(rows, "createDate", false);
                break;
            case "1":
                Biz.sortBy(rows, "lookDate", true);
                break;
            case "3":
                Biz.sortBy(rows, "lookDate", false);
                break;
            default:
                Biz.sortBy(rows, "createDate", true);
        }
        return Biz.listReply(rows, r, c -> view(st, c, false));
    }

    /** A visit record (activity type 4 of a customer) in the shape of a clock: visitId = activityId, status 0 until clocked. */
    private static JsonObject visitAsClock(JsonObject a) {
        JsonObject c = new JsonObject();
        c.addProperty("clockId", Store.text(a, "activityId"));
        c.addProperty("activityId", Store.text(a, "activityId"));
        c.addProperty("customerId", Store.text(a, "resourceId"));
        for (String k : new String[]{"lookDate", "content", "createBy", "createDate", "clockpic", "detailAddress", "signDate"}) {
            c.addProperty(k, Store.text(a, k));
        }
        c.addProperty("status", Store.text(a, "status").isEmpty() ? NOT_CLOCKED : Store.text(a, "status"));
        return c;
    }

    /**
     * LookRecordEntity of VisitRecordActivity: the visit records (activityType 4) of the user (zid; a director sees all;
     * createBy picks a staff member); status (0 未打卡 / 1 正常 / -1 超期), account (customer name or phone),
     * customerCreateby; sort 2/4 登记 new/old, 1/3 来访日期 new/old.
     */
    private static Object visits(Store st, ApiRequest r) {
        String zid = r.str("zid");
        String staff = r.str("createBy");
        boolean seesAll = CustomerApi.ROLE_SALE_DIRECTOR.equals(Biz.roleOf(st, zid));
        List<JsonObject> rows = new java.util.ArrayList<>();
        for (JsonObject a : st.table("activities")) {
            if (!"4".equals(Store.text(a, "activityType"))) {
                continue;
            }
            JsonObject c = visitAsClock(a);
            JsonObject customer = Biz.find(CustomerApi.customers(st), "customerId", Store.text(c, "customerId"));
            if ((!seesAll || !staff.isEmpty()) && !(staff.isEmpty() ? zid : staff).equals(Store.text(c, "createBy"))) {
                continue;
            }
            if (!r.str("customerCreateby").isEmpty()
                    && (customer == null || !r.str("customerCreateby").equals(Store.text(customer, "createBy")))) {
                continue;
            }
            if (Biz.eq(c, "status", r.str("status"))
                    && (r.str("account").isEmpty() || customer != null && Biz.contains(customer, r.str("account"), "customerName", "mobilePhone"))) {
                rows.add(c);
            }
        }
        switch (r.str("sort")) {
            case "4":
                Biz.sortBy(rows, "createDate", false);
                break;
            case "1":
                Biz.sortBy(rows, "lookDate", true);
                break;
            case "3":
                Biz.sortBy(rows, "lookDate", false);
                break;
            default:
                Biz.sortBy(rows, "createDate", true);
        }
        return Biz.listReply(rows, r, c -> view(st, c, false));
    }

    /** LookRecordDetailEntity.clock of one visit record (visitId = its activityId). */
    private static Object visitDetail(Store st, ApiRequest r) throws ApiException {
        JsonObject a = Biz.get(st.table("activities"), "activityId", r.required("visitId"), "来访记录不存在");
        JsonObject out = new JsonObject();
        out.add("clock", view(st, visitAsClock(a), true));
        return out;
    }

    private static JsonObject clock(Store st, ApiRequest r) throws ApiException {
        return Biz.get(clocks(st), "clockId", r.required("clockId"), "打卡记录不存在");
    }

    /** The clock of clockId; the id of a village visit (VillageApi's visit list) gives that visit's clock. */
    private static Object detail(Store st, ApiRequest r) throws ApiException {
        JsonObject visit = VillageApi.visit(st, r.str("clockId"));
        JsonObject out = new JsonObject();
        out.add("clock", visit != null ? VillageApi.visitView(st, visit) : view(st, clock(st, r), true));
        return out;
    }

    /** Clock-in at the house (or the village of a visit): photos, place, time; after the look day it counts as overdue (-1). */
    private static Object clockIn(Store st, ApiRequest r) throws ApiException {
        JsonObject visit = VillageApi.visit(st, r.str("clockId"));
        JsonObject c = visit != null ? visit : clock(st, r);
        Biz.copy(r, c, "longitude", "latitude", "detailAddress", "remarks");
        for (ApiRequest.Upload up : r.files) {
            String url = r.baseUrl + "files/" + st.storeFile(up.fileName, up.contentType, up.bytes);
            // clockPicfiles is the clock photo; groupPicfiles / featurePicfiles are kept under their part names
            c.addProperty(up.field.startsWith("clockPic") ? "clockpic" : up.field, url);
        }
        String now = Biz.now();
        c.addProperty("signDate", now);
        String status = r.str("status");
        if (status.isEmpty() || NOT_CLOCKED.equals(status)) {
            status = overdue(Store.text(c, "lookDate"), now) ? OVERDUE : CLOCKED;
        }
        c.addProperty("status", status);
        MessageApi.clockedIn(st, c);
        JsonObject out = new JsonObject();
        out.add("clock", visit != null ? VillageApi.visitView(st, c) : view(st, c, true));
        return out;
    }

    static List<JsonObject> attendances(Store st) {
        return st.table("attendances");
    }

    /** At login: an approved user of a role that clocks attendance, not clocked in today, gets one reminder (attendanceClock) a day. */
    static void remindAttendance(Store st, JsonObject user) {
        String zid = Store.text(user, "zid");
        String today = Biz.now().substring(0, 10);
        if (!AccountApi.AUDIT_PASSED.equals(Store.text(user, "auditStatus"))
                || !ATTENDING_ROLES.contains(Store.text(user, "roleCode"))
                || attendances(st).stream().anyMatch(a -> zid.equals(Store.text(a, "createBy"))
                && Store.text(a, "signDate").startsWith(today))
                || st.table("messages").stream().anyMatch(m -> zid.equals(Store.text(m, "toUser"))
                && "attendanceClock".equals(Store.text(m, "messageType")) && Store.text(m, "createDate").startsWith(today))) {
            return;
        }
        Biz.message(st, zid, "attendanceClock", "考勤打卡", "今天(" + today + ")还未考勤打卡,请及时打卡", zid, "");
    }

    /** AttendanceClockEntity.attendance: the clock-ins of createBy (or zid) on the day signDate (yyyy-MM-dd; blank = all), latest first. */
    private static Object attendanceList(Store st, ApiRequest r) throws ApiException {
        String by = r.str("createBy").isEmpty() ? r.required("zid") : r.str("createBy");
        List<JsonObject> rows = Biz.filter(attendances(st), a -> by.equals(Store.text(a, "createBy"))
                && Store.text(a, "signDate").startsWith(r.str("signDate")));
        Biz.sortBy(rows, "signDate", true);
        JsonArray list = new JsonArray();
        for (JsonObject a : Biz.page(rows, r)) {
            JsonObject o = a.deepCopy();
            o.addProperty("createBy", Biz.intOf(Store.text(a, "createBy"), 0));
            o.addProperty("signDate", String.valueOf(Biz.millis(Store.text(a, "signDate"))));
            JsonObject u = Biz.userByZid(st, Store.text(a, "createBy"));
            o.addProperty("realName", u == null ? "" : Store.text(u, "realName"));
            o.addProperty("headPic", u == null ? "" : Store.text(u, "headPic"));
            list.add(o);
        }
        JsonObject out = new JsonObject();
        out.add("attendance", list);
        return out;
    }

    /** An attendance clock-in of createBy at attendanceAddress (lat/lon), with the photo clockPicfiles when taken. */
    private static Object saveAttendance(Store st, ApiRequest r) throws ApiException {
        String by = r.required("createBy");
        if (Biz.userByZid(st, by) == null) {
            throw new ApiException("用户不存在");
        }
        JsonObject a = new JsonObject();
        a.addProperty("attendanceId", Biz.intOf(st.newId(), 0));
        a.addProperty("createBy", by);
        a.addProperty("attendanceAddress", r.required("attendanceAddress"));
        Biz.copy(r, a, "latitude", "longitude", "remarks");
        a.addProperty("signDate", Biz.now());
        a.addProperty("status", ATTENDANCE_PLAIN);
        for (ApiRequest.Upload up : r.files) {
            a.addProperty("clockUrl", r.baseUrl + "files/" + st.storeFile(up.fileName, up.contentType, up.bytes));
            a.addProperty("status", ATTENDANCE_PHOTO);
        }
        attendances(st).add(a);
        return Biz.success(true);
    }

    /** True when now is on a later day than lookDate (yyyy-MM-dd...). */
    private static boolean overdue(String lookDate, String now) {
        if (lookDate.length() < 10) {
            return false;
        }
        try {
            SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
            return day.parse(now.substring(0, 10)).after(day.parse(lookDate.substring(0, 10)));
        } catch (ParseException e) {
            return false;
        }
    }

    private static JsonObject byUid(Store st, ApiRequest r) throws ApiException {
        JsonObject c = Biz.find(clocks(st), "uid", r.str("uid"));
        if (c == null) {
            // LookRecordActivity sends the clock's id as uid
            c = Biz.find(clocks(st), "clockId", r.str("clockId").isEmpty() ? r.str("uid") : r.str("clockId"));
        }
        if (c == null) {
            throw new ApiException("带看记录不存在");
        }
        return c;
    }

    /** TOrderEvaluateEntity.tOrderEvaluate of a clock. */
    private static JsonObject evaluation(Store st, JsonObject c) {
        JsonObject e = new JsonObject();
        e.addProperty("uid", Store.text(c, "uid"));
        e.addProperty("clockId", Biz.intOf(Store.text(c, "clockId"), 0));
        e.addProperty("sourceCode", Store.text(c, "sourceCode"));
        e.addProperty("agentToCustomerRemarks", Store.text(c, "agentToCustomerRemarks"));
        e.addProperty("agentToHousingRemarks", Store.text(c, "agentToHousingRemarks"));
        e.addProperty("evaluateStatus", Biz.intOf(Store.text(c, "evaluateStatus"), 0));
        e.addProperty("createBy", Store.text(c, "createBy"));
        e.addProperty("updateBy", Store.text(c, "updateBy"));
        JsonObject u = Biz.userByZid(st, Store.text(c, "createBy"));
        e.addProperty("agentName", u == null ? "" : Store.text(u, "realName"));
        e.addProperty("phone", u == null ? "" : Store.text(u, "phone"));
        JsonObject out = new JsonObject();
        out.add("tOrderEvaluate", e);
        return out;
    }

    /** The customer's satisfaction after the take-look (evaluateStatus 1 = 已反馈). */
    private static Object evaluateCustomer(Store st, ApiRequest r) throws ApiException {
        // the uid of an open confirm order: the reason its house can't be viewed (the 不可带看 message's feedback page)
        if (MessageApi.openOrder(st, r.str("uid")) != null) {
            return MessageApi.answer(st, r.str("uid"), MessageApi.NOT_VIEWABLE, r.required("agentToCustomerRemarks"));
        }
        JsonObject c = byUid(st, r);
        c.addProperty("agentToCustomerRemarks", r.required("agentToCustomerRemarks"));
        c.addProperty("evaluateStatus", "1");
        c.addProperty("updateBy", r.str("updateBy"));
        MessageApi.handled(st, "evaluate", Store.text(c, "clockId"), "带看评价", Store.text(c, "agentToCustomerRemarks"));
        return evaluation(st, c);
    }

    /** The agent's feedback on the viewed house (at least 10 characters, as the screen asks). */
    private static Object evaluateHouse(Store st, ApiRequest r) throws ApiException {
        JsonObject c = byUid(st, r);
        String text = r.required("agentToHousingRemarks");
        if (text.length() < 10) {
            throw new ApiException("反馈内容不能少于10个字");
        }
        c.addProperty("agentToHousingRemarks", text);
        c.addProperty("updateBy", r.str("updateBy"));
        return evaluation(st, c);
    }
}
