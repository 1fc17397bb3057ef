// Stand-in for the app's backend: the calls only the older screens make (start/MainActivity's tabs and the screens they open: work counts, visits, customer list, car days and reservations, the operate right, users of a role).
package crmserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

final class LegacyApi {

    private LegacyApi() {
    }

    static void register(CrmServer s) {
        Store st = s.store;
        s.route("user/isOperate", r -> isOperate(st, r));
        s.route("customer/quickNavigation", r -> quickNavigation(st, r));
        s.route("customer/list", r -> customerList(st, r));
        s.route("customer/detail", r -> customerDetail(st, r));
        s.route("activity/visitAndComeVisitNum", r -> visitNum(st, r));
        s.route("activity/selectVisitRecordsByOwner", r -> visitRecords(st, r));
        s.route("activity/visitRecordsNum", r -> visitRecordsNum(st, r));
        s.route("activity/visitRecordsList", r -> visitRecordsList(st, r));
        s.route("user/selectRoleList", r -> roleUsers(st, r));
        s.route("carReservation/carDate", r -> carDate(st, r));
        s.route("carReservation/list", r -> carReservations(st, r));
    }

    /** {"isOperate": the user may add and hand out customers}: a known, authenticated user. */
    private static JsonObject isOperate(Store st, ApiRequest r) throws ApiException {
        JsonObject u = st.userByCode(r.required("userCode"));
        JsonObject o = new JsonObject();
        o.addProperty("isOperate", u != null && "haveAuthentication".equals(Store.text(u, "status")));
        return o;
    }

    private static List<JsonObject> owned(Store st, String zid) {
        return Biz.filter(CustomerApi.customers(st), c -> Biz.eq(c, "owner", zid));
    }

    /** Badge counts of the user's customers: new today, not followed, lost, invalid. */
    private static JsonObject quickNavigation(Store st, ApiRequest r) throws ApiException {
        String today = Biz.now().substring(0, 10);
        int newCount = 0, untreated = 0, lost = 0, invalid = 0;
        for (JsonObject c : owned(st, r.required("userId"))) {
            String status = Store.text(c, "customerStatusId");
            if (Store.text(c, "createDate").startsWith(today)) {
                newCount++;
            }
            if (CustomerApi.STATUS_NOT_FOLLOWED.equals(status)) {
                untreated++;
            } else if (CustomerApi.STATUS_LOST.equals(status)) {
                lost++;
            } else if (CustomerApi.STATUS_INVALID.equals(status)) {
                invalid++;
            }
        }
        JsonObject res = new JsonObject();
        res.addProperty("newCustomersCount", newCount);
        res.addProperty("untreatedCount", untreated);
        res.addProperty("lossOrderCount", lost);
        res.addProperty("invalidCount", invalid);
        JsonObject o = new JsonObject();
        o.add("result", res);
        return o;
    }

    /** {"result": {count, list}}: the user's customers, by status and search key, one page. */
    private static JsonObject customerList(Store st, ApiRequest r) throws ApiException {
        String status = r.str("status");
        String key = r.str("searchKey");
        List<JsonObject> rows = Biz.filter(owned(st, r.required("userId")), c ->
                (status.isEmpty() || Biz.eq(c, "customerStatusId", status))
                        && (key.isEmpty() || Biz.contains(c, key, "customerName", "mobilePhone", "weChat")));
        Biz.sortBy(rows, "createDate", true);
        JsonArray list = new JsonArray();
        for (JsonObject c : Biz.page(rows, r)) {
            list.add(customerView(st, c));
        }
        JsonObject res = new JsonObject();
        res.addProperty("count", rows.size());
        res.add("list", list);
        JsonObject out = new JsonObject();
        out.add("result", res);
        return out;
    }

    /** A customer as the older list and detail read it (numbers only where they expect numbers). */
    private static JsonObject customerView(Store st, JsonObject c) {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"customerId", "customerName", "mobilePhone", "weChat", "owner", "detailAddress",
                "remarks", "latitudeAndLongitude", "lossReason", "reasonRemarks", "reasonImg"}) {
            o.addProperty(k, Store.text(c, k));
        }
        o.addProperty("status", Store.text(c, "customerStatusId"));
        Biz.putNumber(o, "customerStatusId", Store.text(c, "customerStatusId"));
        o.addProperty("ownerUser", Store.text(Biz.userRef(st, Store.text(c, "owner")), "realName"));
        return o;
    }

    /** {customer, visitList (its visit records), carRecords (its car bookings)} of one of the user's customers. */
    private static JsonObject customerDetail(Store st, ApiRequest r) throws ApiException {
        JsonObject c = Biz.get(CustomerApi.customers(st), "customerId", r.required("customerId"), "客户不存在");
        JsonObject o = new JsonObject();
        o.add("customer", customerView(st, c));
        JsonArray visitList = new JsonArray();
        for (JsonObject v : Biz.filter(visits(st), v -> Biz.eq(v, "customerId", Store.text(c, "customerId")))) {
            visitList.add(view(st, v));
        }
        o.add("visitList", visitList);
        JsonArray cars = new JsonArray();
        for (JsonObject b : Biz.filter(st.table("carReservations"), b -> Biz.eq(b, "customerId", Store.text(c, "customerId")))) {
            cars.add(b.deepCopy());
        }
        o.add("carRecords", cars);
        return o;
    }

    /**
     * Visit records of the older screens: {id, createBy (zid), customerId, type "visit" 拜访 / "comeVisit" 来访,
     * status "0" not yet / "1" done, planVisitDate in ms, ...}.
     */
    private static List<JsonObject> visits(Store st) {
        return st.table("visitRecords");
    }

    /** Whether a visit planned on day (yyyy-MM-dd) falls in dayType: today, tomorrow, acquired (the day after), 30day; blank = any. */
    private static boolean inDay(String dayType, String day) {
        if (dayType == null || dayType.isEmpty()) {
            return true;
        }
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
        Calendar c = Calendar.getInstance();
        int days = "30day".equals(dayType) ? 30 : 1;
        if ("tomorrow".equals(dayType)) {
            c.add(Calendar.DAY_OF_MONTH, 1);
        } else if ("acquired".equals(dayType)) {
            c.add(Calendar.DAY_OF_MONTH, 2);
        } else if (!"today".equals(dayType) && !"30day".equals(dayType)) {
            return false;
        }
        for (int i = 0; i < days; i++) {
            if (f.format(c.getTime()).equals(day)) {
                return true;
            }
            c.add(Calendar.DAY_OF_MONTH, 1);
        }
        return false;
    }

    private static List<JsonObject> visitsOf(Store st, ApiRequest r, String type) throws ApiException {
        String by = r.required("createBy");
        String key = r.str("searchKey");
        return Biz.filter(visits(st), v -> Biz.eq(v, "createBy", by) && Biz.eq(v, "type", type)
                && Biz.contains(view(st, v), key, "customerName", "mobilePhone"));
    }

    /** A visit as the lists show it: the record with its customer's name, phone and address. */
    private static JsonObject view(Store st, JsonObject v) {
        JsonObject o = v.deepCopy();
        JsonObject c = Biz.find(CustomerApi.customers(st), "customerId", Store.text(v, "customerId"));
        for (String k : new String[]{"customerName", "mobilePhone", "detailAddress", "latitudeAndLongitude"}) {
            if (c != null && !o.has(k)) {
                o.addProperty(k, Store.text(c, k));
            }
        }
        return o;
    }

    /** Open visits and come-visits of the user planned in dayType (the work page's today / tomorrow / day after). */
    private static JsonObject visitNum(Store st, ApiRequest r) throws ApiException {
        String dayType = r.str("dayType");
        int visit = 0, come = 0;
        for (String type : new String[]{"visit", "comeVisit"}) {
            for (JsonObject v : visitsOf(st, r, type)) {
                if ("0".equals(Store.text(v, "status")) && inDay(dayType, dayOf(Store.text(v, "planVisitDate")))) {
                    if ("visit".equals(type)) {
                        visit++;
                    } else {
                        come++;
                    }
                }
            }
        }
        JsonObject res = new JsonObject();
        res.addProperty("visitNotNum", visit);
        res.addProperty("comeVisitNotNum", come);
        JsonObject o = new JsonObject();
        o.add("result", res);
        return o;
    }

    /** {"result": [{type: todayNot / tomorrowNot / acquiredNot / day30Not, notVisitRecordsNum}]} for one visit type. */
    private static JsonObject visitRecordsNum(Store st, ApiRequest r) throws ApiException {
        List<JsonObject> open = Biz.filter(visitsOf(st, r, r.str("type")), v -> "0".equals(Store.text(v, "status")));
        JsonArray arr = new JsonArray();
        String[][] days = {{"todayNot", "today"}, {"tomorrowNot", "tomorrow"}, {"acquiredNot", "acquired"}, {"day30Not", "30day"}};
        for (String[] d : days) {
            int n = 0;
            for (JsonObject v : open) {
                if (inDay(d[1], dayOf(Store.text(v, "planVisitDate")))) {
                    n++;
                }
            }
            JsonObject o = new JsonObject();
            o.addProperty("type", d[0]);
            o.addProperty("notVisitRecordsNum", n);
            arr.add(o);
        }
        JsonObject o = new JsonObject();
        o.add("result", arr);
        return o;
    }

    /** {"visitRecordsNum", "visitRecordsList"}: the user's visits of one type, by status and day, one page. */
    private static JsonObject visitRecordsList(Store st, ApiRequest r) throws ApiException {
        String status = r.str("status");
        String dayType = r.str("dayType");
        List<JsonObject> rows = Biz.filter(visitsOf(st, r, r.str("type")), v -> Biz.eq(v, "status", status)
                && inDay(dayType, dayOf(Store.text(v, "planVisitDate"))));
        Biz.sortByNumber(rows, "planVisitDate", false);
        JsonArray arr = new JsonArray();
        for (JsonObject v : Biz.page(rows, r)) {
            arr.add(view(st, v));
        }
        JsonObject o = new JsonObject();
        o.addProperty("visitRecordsNum", String.valueOf(rows.size()));
        o.add("visitRecordsList", arr);
        return o;
    }

    /** {"visitRecordsList": the user's visits planned in the month of visitDate}. */
    private static JsonObject visitRecords(Store st, ApiRequest r) throws ApiException {
        String by = r.required("userId");
        String month = r.str("visitDate");
        month = month.length() >= 7 ? month.substring(0, 7) : Biz.now().substring(0, 7);
        JsonArray arr = new JsonArray();
        for (JsonObject v : visits(st)) {
            if (Biz.eq(v, "createBy", by) && dayOf(Store.text(v, "planVisitDate")).startsWith(month)) {
                arr.add(view(st, v));
            }
        }
        JsonObject o = new JsonObject();
        o.add("visitRecordsList", arr);
        return o;
    }

    /** {"userList": the users holding roleCode, as the market picker lists them}. */
    private static JsonObject roleUsers(Store st, ApiRequest r) throws ApiException {
        String role = r.required("roleCode");
        JsonArray arr = new JsonArray();
        for (JsonObject u : st.users) {
            if (Biz.eq(u, "roleCode", role)) {
                JsonObject o = new JsonObject();
                for (String k : new String[]{"zid", "uid", "realName", "phone"}) {
                    o.addProperty(k, Store.text(u, k));
                }
                arr.add(o);
            }
        }
        JsonObject o = new JsonObject();
        o.add("userList", arr);
        return o;
    }

    private static String dayOf(String millis) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date(Long.parseLong(millis.trim())));
        } catch (RuntimeException e) {
            return "";
        }
    }

    /** Company cars {id, name, carNumber, type} and their reservations {carId, startCarDate, endCarDate, createBy, ...}. */
    private static List<JsonObject> cars(Store st) {
        return st.table("cars");
    }

    private static List<JsonObject> reservationsOn(Store st, String carId, String date) {
        return Biz.filter(st.table("carReservations"), b -> Biz.eq(b, "carId", carId)
                && Store.text(b, "startCarDate").compareTo(date + " 99") < 0 && Store.text(b, "endCarDate").compareTo(date) >= 0);
    }

    /** {"carList": [{date, isFull}]} for `day` days from `date`; a day is full when no car is free. */
    private static JsonObject carDate(Store st, ApiRequest r) throws ApiException {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
        Calendar c = Calendar.getInstance();
        try {
            c.setTime(f.parse(r.required("date")));
        } catch (ParseException e) {
            throw new ApiException("日期格式不正确");
        }
        JsonArray arr = new JsonArray();
        for (int i = 0; i < Biz.intOf(r.str("day"), 10); i++) {
            String d = f.format(c.getTime());
            boolean free = false;
            for (JsonObject car : cars(st)) {
                free |= reservationsOn(st, Store.text(car, "id"), d).isEmpty();
            }
            JsonObject o = new JsonObject();
            o.addProperty("date", d);
            o.addProperty("isFull", free ? "0" : "1");
            arr.add(o);
            c.add(Calendar.DAY_OF_MONTH, 1);
        }
        JsonObject o = new JsonObject();
        o.add("carList", arr);
        return o;
    }

    /** {"carList": each car with its reservations on `date`}. */
    private static JsonObject carReservations(Store st, ApiRequest r) throws ApiException {
        String date = r.required("date");
        JsonArray arr = new JsonArray();
        for (JsonObject car : cars(st)) {
            JsonObject o = car.deepCopy();
            JsonArray bookings = new JsonArray();
            for (JsonObject b : reservationsOn(st, Store.text(car, "id"), date)) {
                bookings.add(b.deepCopy());
            }
            o.add("carReservationList", bookings);
            o.addProperty("isFull", bookings.size() > 0 ? "1" : "0");
            arr.add(o);
        }
        JsonObject o = new JsonObject();
        o.add("carList", arr);
        return o;
    }
}
