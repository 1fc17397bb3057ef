// Stand-in for the app's backend: take-look clocks 带看打卡 (one per house of a booked take-look), their clock-in, list and the two evaluations.
package crmserver;

import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;

final class ClockApi {

    /** clock status: 0 未打卡, 1 正常打卡, -1 超期打卡, 2 异常打卡, 3 拍照打卡 */
    static final String NOT_CLOCKED = "0";
    static final String CLOCKED = "1";
    static final String OVERDUE = "-1";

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
     * LookRecordEntity: the user's clocks (zid; a director sees all; createBy picks a staff member), or the clocks of the
     * houses of one village (remarks = countryCode); status, evaluateStatus (1 反馈了 / 0 未反馈), account (customer name or
     * phone), customerCreateby; sort 2/4 登记 new/old, 1/3 带看日期 new/old.
     */
    private static Object list(Store st, ApiRequest r) {
        String zid = r.str("zid");
        String staff = r.str("createBy");
        String village = r.str("remarks");
        boolean seesAll = CustomerApi.ROLE_SALE_DIRECTOR.equals(Biz.roleOf(st, zid));
        List<JsonObject> rows = Biz.filter(clocks(st), c -> {
            JsonObject customer = Biz.find(CustomerApi.customers(st), "customerId", Store.text(c, "customerId"));
            if (!village.isEmpty()) {
                JsonObject s = SourceApi.source(st, Store.text(c, "sourceCode"));
                if (s == null || !village.equals(Store.text(s, "countryCode"))) {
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

    private static Object detail(Store st, ApiRequest r) throws ApiException {
        JsonObject out = new JsonObject();
        out.add("clock", view(st, clock(st, r), true));
        return out;
    }

    /** Clock-in at the house: photos, place, time; after the take-look day it counts as overdue (-1). */
    private static Object clockIn(Store st, ApiRequest r) throws ApiException {
        JsonObject c = clock(st, r);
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
        out.add("clock", view(st, c, true));
        return out;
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
