// Stand-in for the app's backend: the calls only the older screens make (start/MainActivity's tabs and the screens they open: work counts, visits and their clock-in, the customer pipeline, site state, house plans, quotes, records, company cars and their bookings, the operate right, users of a role).
package crmserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

final class LegacyApi {

    /** Pipeline statuses of the older screens (4499000200xx): new today, untreated, inspecting, prospective, design signed, construction signed, finished, lost, invalid. */
    static final String NEW_TODAY = "449900020001";
    static final String UNTREATED = "449900020002";
    static final String INSPECTING = "449900020003";
    static final String PROSPECTIVE = "449900020004";
    static final String DESIGN_SIGNED = "449900020005";
    static final String BUILD_SIGNED = "449900020006";
    static final String FINISHED = "449900020007";
    static final String LOST = "449900020008";
    static final String INVALID = "449900020009";
    /** activity types of a booked visit and come-visit (EnteringVisitActivity) and of a car use */
    static final String BOOK_VISIT = "449900010006";
    static final String BOOK_COME_VISIT = "449900010008";
    static final String CAR_USE = "449900010010";
    /** the older screens' role of a salesperson (MarketListActivity), held by the sales role of the seed */
    private static final String OLDER_SALES_ROLE = "4677031800030001";
    private static final String SALES_ROLE = "4677031800010005";
    private static final String[] STAGES = {"未处理", "考察中", "签约"};
    /** Pipeline steps: stage, the name the detail shows, the key the list filters by, the activity type that marks it done (blank: see done()). */
    private static final String[][] STEPS = {
            {"0", "拨号", "call", "449900010001"}, {"0", "加微信", "addWechat", "449900010002"},
            {"0", "写跟进", "followUp", "449900010003"}, {"0", "录地址", "addAddress", ""},
            {"1", "拜访", "visit", ""}, {"1", "来访", "comeVisit", ""}, {"1", "标的现状", "addSubject", ""},
            {"1", "基础报价", "basicQuotation", ""}, {"1", "录计划", "addPlan", ""}, {"1", "平面图", "planView", "449900010013"},
            {"2", "设计签约", "designSigning", "449900010015"}, {"2", "方案", "plan", "449900010016"},
            {"2", "报价单", "priceList", "449900010018"}, {"2", "定金", "deposit", "449900010014"},
            {"2", "施工签约", "constructionSigning", "449900010019"}, {"2", "施工", "construction", "449900010017"}};
    /** the record tabs named in MaintenanceRecordActivity; its 其他 tab (449900010020) lists every other type */
    private static final Set<String> NAMED_RECORDS = new HashSet<>(java.util.Arrays.asList(
            "449900010001", "449900010003", BOOK_VISIT, BOOK_COME_VISIT, CAR_USE));
    private static final String OTHER_RECORDS = "449900010020";
    private static final String[] PROJECT_STATE_KEYS = {"eastWestSpan", "northSouthSpan", "totalArea", "houseState", "northNum",
            "southNum", "westNum", "eastNum", "remarks", "subjectImg", "aroundImg"};
    private static final String[] PLAN_KEYS = {"deliveryStatus", "mainStructure", "floor", "roomNum", "bathroomNum",
            "livingroomNum", "kitchenNum", "studyNum", "multifunctionalNum", "restaurantLayout", "remarks"};
    private static final String[] PLAN_NUMBERS = {"roomNum", "bathroomNum", "livingroomNum", "kitchenNum", "studyNum",
            "multifunctionalNum"};
    /** the plan keys named from a defines dictionary, with its parent code */
    private static final String[][] PLAN_NAMES = {{"deliveryStatus", "44990004"}, {"mainStructure", "44990005"},
            {"floor", "44990006"}, {"restaurantLayout", "44990007"}};
    private static final String[] EDIT_KEYS = {"customerName", "mobilePhone", "mobilePhoneBak", "weChat", "detailAddress",
            "provinceCode", "provinceName", "cityCode", "cityName", "districtCode", "districtName", "townCode", "townName",
            "countryCode", "countryName", "remarks"};
    private static final long HOUR = 3600_000L;

    private LegacyApi() {
    }

    static void register(CrmServer s) {
        Store st = s.store;
        s.route("user/isOperate", r -> isOperate(st, r));
        s.route("customer/quickNavigation", r -> quickNavigation(st, r));
        s.route("customer/list", r -> customerList(st, r));
        s.route("customer/detail", r -> customerDetail(st, r));
        s.route("customer/editDetail", r -> editDetail(st, r));
        s.route("customer/editSave", r -> editSave(st, r));
        s.route("customer/selectQuotation", r -> selectQuotation(st, r));
        s.route("customer/saveQuotation", r -> saveQuotation(st, r));
        s.route("customerProject/selectProjectState", r -> selectProjectState(st, r));
        s.route("customerProject/addProjectState", r -> addProjectState(st, r));
        s.route("customerProject/selectByCustomerAndType", r -> selectPlan(st, r));
        s.route("customerProject/addProjectPlan", r -> addPlan(st, r));
        s.route("activity/visitAndComeVisitNum", r -> visitNum(st, r));
        s.route("activity/selectVisitRecordsByOwner", r -> visitRecords(st, r));
        s.route("activity/visitRecordsNum", r -> visitRecordsNum(st, r));
        s.route("activity/visitRecordsList", r -> visitRecordsList(st, r));
        s.route("activity/visitRecordsDetail", r -> visitRecordsDetail(st, r));
        s.route("activity/customerVisitList", r -> customerVisitList(st, r));
        s.route("activity/selectActivityList", r -> selectActivityList(st, r));
        s.route("clock/visitClockIn", r -> visitClockIn(st, r));
        s.route("user/selectRoleList", r -> roleUsers(st, r));
        s.route("carReservation/carDate", r -> carDate(st, r));
        s.route("carReservation/list", r -> carReservations(st, r));
        s.route("carReservation/carList", r -> carHours(st, r));
        s.route("carReservation/add", r -> addReservation(st, r));
    }

    /** {"isOperate": the user may add and hand out customers (and may not clock in)}: the sales director. */
    private static JsonObject isOperate(Store st, ApiRequest r) throws ApiException {
        JsonObject u = st.userByCode(r.required("userCode"));
        JsonObject o = new JsonObject();
        o.addProperty("isOperate", u != null && CustomerApi.ROLE_SALE_DIRECTOR.equals(Store.text(u, "roleCode")));
        return o;
    }

    /** The customers userId works on: the sales director all that have an owner (or those of owner), others their own; sleeping ones left out. */
    private static List<JsonObject> scope(Store st, String userId, String owner) {
        boolean all = CustomerApi.ROLE_SALE_DIRECTOR.equals(Biz.roleOf(st, userId));
        String who = owner.isEmpty() && !all ? userId : owner;
        return Biz.filter(CustomerApi.customers(st), c -> !Store.text(c, "owner").isEmpty() && Biz.eq(c, "owner", who)
                && !CustomerApi.STATUS_SLEEP.equals(Store.text(c, "customerStatusId")));
    }

    // ---- the pipeline: steps done, stage and status of a customer ----

    /** The keys of the steps the customer has done. */
    private static Set<String> done(Store st, JsonObject c) {
        String id = Store.text(c, "customerId");
        Set<String> done = new HashSet<>();
        for (JsonObject a : Biz.filter(st.table("activities"), a -> Biz.eq(a, "resourceId", id))) {
            for (String[] step : STEPS) {
                if (!step[3].isEmpty() && step[3].equals(Store.text(a, "activityType"))) {
                    done.add(step[2]);
                }
            }
        }
        for (JsonObject v : Biz.filter(visits(st), v -> Biz.eq(v, "customerId", id) && "1".equals(Store.text(v, "status")))) {
            done.add(Store.text(v, "type"));
        }
        if (!Store.text(c, "detailAddress").isEmpty()) {
            done.add("addAddress");
        }
        if (Biz.find(st.table("projectStates"), "customerId", id) != null) {
            done.add("addSubject");
        }
        if (Biz.find(st.table("quotations"), "customerId", id) != null) {
            done.add("basicQuotation");
        }
        if (Biz.find(st.table("projectPlans"), "customerId", id) != null) {
            done.add("addPlan");
        }
        return done;
    }

    /** The status the steps done reach (lost and invalid aside): contacted (call, WeChat, follow-up) is inspecting, visited prospective. */
    private static String progress(JsonObject c, Set<String> done) {
        if (done.contains("construction")) {
            return FINISHED;
        } else if (done.contains("constructionSigning")) {
            return BUILD_SIGNED;
        } else if (done.contains("designSigning")) {
            return DESIGN_SIGNED;
        } else if (done.contains("visit") || done.contains("comeVisit")) {
            return PROSPECTIVE;
        }
        for (String[] step : STEPS) {
            if ("0".equals(step[0]) && !step[3].isEmpty() && done.contains(step[2])) {
                return INSPECTING;
            }
        }
        return Store.text(c, "createDate").startsWith(Biz.now().substring(0, 10)) ? NEW_TODAY : UNTREATED;
    }

    /** The customer's status: lost or invalid as marked (pipelineStatus), else as far as its steps reach. */
    static String status(Store st, JsonObject c) {
        String kept = Store.text(c, "pipelineStatus");
        return kept.isEmpty() ? progress(c, done(st, c)) : kept;
    }

    private static int stage(String status) {
        return status.compareTo(INSPECTING) < 0 ? 0 : status.compareTo(PROSPECTIVE) < 0 ? 1 : 2;
    }

    /** [{name, value "true"/"false"}] of the steps of one stage. */
    private static JsonArray steps(int stage, Set<String> done) {
        JsonArray arr = new JsonArray();
        for (String[] step : STEPS) {
            if (String.valueOf(stage).equals(step[0])) {
                JsonObject o = new JsonObject();
                o.addProperty("name", step[1]);
                o.addProperty("value", String.valueOf(done.contains(step[2])));
                arr.add(o);
            }
        }
        return arr;
    }

    /** The status change of the older screens: type 1 another owner, 2 invalid, 3 lost (reason, photos, remark), 4 asleep. */
    static JsonObject updateStatus(Store st, ApiRequest r) throws ApiException {
        JsonObject c = CustomerApi.customer(st, r.required("customerId"));
        switch (r.str("type")) {
            case "1":
                c.addProperty("owner", r.required("owner"));
                break;
            case "2":
                c.addProperty("customerStatusId", CustomerApi.STATUS_INVALID);
                c.addProperty("pipelineStatus", INVALID);
                break;
            case "3":
                c.addProperty("customerStatusId", CustomerApi.STATUS_LOST);
                c.addProperty("pipelineStatus", LOST);
                Biz.copy(r, c, "lossReason", "reasonImg", "reasonRemarks");
                break;
            case "4":
                c.addProperty("customerStatusId", CustomerApi.STATUS_SLEEP);
                break;
            default:
                throw new ApiException("不支持的操作类型");
        }
        c.addProperty("updateBy", r.str("userId"));
        c.addProperty("updateDate", Biz.now());
        JsonObject out = Biz.success(true);
        out.addProperty("num", "0");
        return out;
    }

    /** Badge counts of the user's customers: new today, untreated, lost, invalid. */
    private static JsonObject quickNavigation(Store st, ApiRequest r) throws ApiException {
        int[] counts = new int[4];
        String[] codes = {NEW_TODAY, UNTREATED, LOST, INVALID};
        for (JsonObject c : scope(st, r.required("userId"), "")) {
            int i = java.util.Arrays.asList(codes).indexOf(status(st, c));
            if (i >= 0) {
                counts[i]++;
            }
        }
        JsonObject res = new JsonObject();
        res.addProperty("newCustomersCount", counts[0]);
        res.addProperty("untreatedCount", counts[1]);
        res.addProperty("lossOrderCount", counts[2]);
        res.addProperty("invalidCount", counts[3]);
        JsonObject o = new JsonObject();
        o.add("result", res);
        return o;
    }

    /** {"result": {count, list}}: the user's customers by status, steps done (cusromerBehavior {key: "true"}) and search key, one page. */
    private static JsonObject customerList(Store st, ApiRequest r) throws ApiException {
        String status = r.str("status");
        String key = r.str("searchKey");
        JsonElement behavior = r.data.get("cusromerBehavior");
        Set<String> wanted = new HashSet<>();
        if (behavior != null && behavior.isJsonObject()) {
            behavior.getAsJsonObject().entrySet().forEach(e -> {
                if (!e.getKey().isEmpty() && "true".equals(e.getValue().getAsString())) {
                    wanted.add(e.getKey());
                }
            });
        }
        List<JsonObject> rows = Biz.filter(scope(st, r.required("userId"), r.str("owner")), c ->
                (status.isEmpty() || status.equals(status(st, c))) && done(st, c).containsAll(wanted)
                        && Biz.contains(c, key, "customerName", "mobilePhone", "weChat"));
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

    /** A customer as the older list and detail read it: status is the pipeline code, dates in ms, list1 the steps of its stage. */
    private static JsonObject customerView(Store st, JsonObject c) {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"customerId", "customerName", "mobilePhone", "mobilePhoneBak", "weChat", "owner",
                "detailAddress", "remarks", "latitudeAndLongitude", "lossReason", "reasonRemarks", "reasonImg"}) {
            o.addProperty(k, Store.text(c, k));
        }
        Set<String> done = done(st, c);
        String status = Store.text(c, "pipelineStatus").isEmpty() ? progress(c, done) : Store.text(c, "pipelineStatus");
        o.addProperty("status", status);
        Biz.putNumber(o, "customerStatusId", Store.text(c, "customerStatusId"));
        Biz.putNumber(o, "createBy", Store.text(c, "createBy"));
        putMillis(o, "createDate", Store.text(c, "createDate"));
        putMillis(o, "updateDate", Store.text(c, "updateDate"));
        o.addProperty("ownerUser", Biz.realName(st, Store.text(c, "owner")));
        o.addProperty("lossReasonStr", defineName(st, "44990003", Store.text(c, "lossReason")));
        o.add("list1", steps(stage(progress(c, done)), done));
        return o;
    }

    /** The detail: customer, its stages and steps, visits, car bookings, stage documents, house plans, site state, open visit ids. */
    private static JsonObject customerDetail(Store st, ApiRequest r) throws ApiException {
        JsonObject c = CustomerApi.customer(st, r.required("customerId"));
        String id = Store.text(c, "customerId");
        Set<String> done = done(st, c);
        int current = stage(progress(c, done));
        JsonObject o = new JsonObject();
        o.add("customer", customerView(st, c));
        JsonArray stages = new JsonArray();
        for (int i = 0; i < STAGES.length; i++) {
            JsonObject s = new JsonObject();
            s.addProperty("statusName", STAGES[i]);
            s.addProperty("select", String.valueOf(i == current));
            s.add("list", steps(i, done));
            stages.add(s);
        }
        o.add("cusromerBehavior", stages);
        JsonArray visitList = new JsonArray();
        for (JsonObject v : Biz.filter(visits(st), v -> Biz.eq(v, "customerId", id))) {
            visitList.add(view(st, v));
            if ("0".equals(Store.text(v, "status"))) {
                String key = "visit".equals(Store.text(v, "type")) ? "visitId" : "comeVisitId";
                if (!o.has(key)) {
                    o.addProperty(key, Store.text(v, "id"));
                }
            }
        }
        o.add("visitList", visitList);
        JsonArray cars = new JsonArray();
        for (JsonObject b : Biz.filter(st.table("carReservations"), b -> Biz.eq(b, "customerId", id))) {
            cars.add(reservationView(st, b));
        }
        o.add("carRecords", cars);
        JsonArray documents = new JsonArray();
        for (JsonObject a : Biz.filter(st.table("activities"), a -> Biz.eq(a, "resourceId", id)
                && Store.text(a, "activityType").compareTo("449900010013") >= 0 && Store.text(a, "activityType").compareTo("449900010019") <= 0)) {
            documents.add(recordView(st, a));
        }
        o.add("activityList", documents);
        JsonArray plans = new JsonArray();
        for (JsonObject p : Biz.filter(st.table("projectPlans"), p -> Biz.eq(p, "customerId", id))) {
            JsonObject v = planView(st, p);
            for (String k : PLAN_NUMBERS) {
                v.remove(k);
                Biz.putNumber(v, k, Store.text(p, k));
            }
            plans.add(v);
        }
        o.add("projectPlanList", plans);
        JsonObject state = Biz.find(st.table("projectStates"), "customerId", id);
        if (state != null) {
            o.add("subjectState", state.deepCopy());
        }
        return o;
    }

    private static void putMillis(JsonObject o, String key, String date) {
        if (!date.isEmpty()) {
            o.addProperty(key, String.valueOf(Biz.millis(date)));
        }
    }

    /** The name of code in the defines dictionary under parent, or "". */
    private static String defineName(Store st, String parent, String code) {
        JsonObject defines = st.seed.has("defines") ? st.seed.getAsJsonObject("defines") : new JsonObject();
        if (!code.isEmpty() && defines.has(parent)) {
            for (JsonElement e : defines.getAsJsonArray(parent)) {
                if (code.equals(Store.text(e.getAsJsonObject(), "defineCode"))) {
                    return Store.text(e.getAsJsonObject(), "defineName");
                }
            }
        }
        return "";
    }

    // ---- customer record, quotation, site state, house plans ----

    /** {customer}: the fields the customer form edits, dates in ms. */
    private static JsonObject editDetail(Store st, ApiRequest r) throws ApiException {
        JsonObject c = CustomerApi.customer(st, r.required("customerId"));
        JsonObject o = new JsonObject();
        o.addProperty("customerId", Store.text(c, "customerId"));
        for (String k : EDIT_KEYS) {
            o.addProperty(k, Store.text(c, k));
        }
        for (String k : new String[]{"owner", "createBy", "customerStatusId"}) {
            Biz.putNumber(o, k, Store.text(c, k));
        }
        o.addProperty("status", status(st, c));
        JsonObject out = new JsonObject();
        out.add("customer", o);
        return out;
    }

    /** Creates (no customerId) a customer of userId, or updates one; a phone another customer holds is refused. */
    private static Object editSave(Store st, ApiRequest r) throws ApiException {
        String id = r.str("customerId");
        r.required("customerName");
        if (CustomerApi.byPhone(st, r.required("mobilePhone"), id) != null) {
            throw new ApiException("该手机号客户已存在");
        }
        JsonObject c;
        if (id.isEmpty()) {
            String user = r.required("userId");
            c = new JsonObject();
            c.addProperty("customerId", st.newId());
            c.addProperty("createBy", user);
            c.addProperty("owner", user);
            c.addProperty("customerStatusId", CustomerApi.STATUS_PRIVATE);
            c.addProperty("createDate", Biz.now());
            CustomerApi.customers(st).add(c);
        } else {
            c = CustomerApi.customer(st, id);
            c.addProperty("updateBy", r.str("userId"));
        }
        Biz.copy(r, c, EDIT_KEYS);
        c.addProperty("updateDate", Biz.now());
        JsonObject out = Biz.success(true);
        out.addProperty("customerId", Store.text(c, "customerId"));
        return out;
    }

    /** One record per customer in table, created on first save, with the posted keys. */
    private static JsonObject upsert(Store st, String table, ApiRequest r, String idKey, String... keys) throws ApiException {
        String customerId = r.required("customerId");
        CustomerApi.customer(st, customerId);
        JsonObject o = Biz.find(st.table(table), "customerId", customerId);
        if (o == null) {
            o = new JsonObject();
            o.addProperty(idKey, st.newId());
            o.addProperty("customerId", customerId);
            o.addProperty("createDate", Biz.now());
            st.table(table).add(o);
        }
        Biz.copy(r, o, keys);
        o.addProperty("updateDate", Biz.now());
        return o;
    }

    /** {customerQuotation}: the customer's quote (prices as numbers), empty when none was saved. */
    private static JsonObject selectQuotation(Store st, ApiRequest r) throws ApiException {
        JsonObject q = Biz.find(st.table("quotations"), "customerId", r.required("customerId"));
        JsonObject o = new JsonObject();
        if (q != null) {
            for (String k : new String[]{"quotationId", "customerId", "remarks"}) {
                o.addProperty(k, Store.text(q, k));
            }
            for (String k : new String[]{"roughcastHouse", "cleaning", "bagCheck", "createBy"}) {
                Biz.putNumber(o, k, Store.text(q, k));
            }
        }
        JsonObject out = new JsonObject();
        out.add("customerQuotation", o);
        return out;
    }

    private static Object saveQuotation(Store st, ApiRequest r) throws ApiException {
        upsert(st, "quotations", r, "quotationId", "roughcastHouse", "cleaning", "bagCheck", "remarks", "createBy");
        return Biz.success(true);
    }

    /** {customerProjectState}: the site's current state, or none. */
    private static JsonObject selectProjectState(Store st, ApiRequest r) throws ApiException {
        JsonObject s = Biz.find(st.table("projectStates"), "customerId", r.required("customerId"));
        JsonObject out = new JsonObject();
        if (s != null) {
            out.add("customerProjectState", s.deepCopy());
        }
        return out;
    }

    private static Object addProjectState(Store st, ApiRequest r) throws ApiException {
        upsert(st, "projectStates", r, "id", PROJECT_STATE_KEYS).addProperty("createBy", r.str("userId"));
        return Biz.success(true);
    }

    /** A house plan with the names of its coded fields (xxxStr). */
    private static JsonObject planView(Store st, JsonObject p) {
        JsonObject o = p.deepCopy();
        for (String[] n : PLAN_NAMES) {
            o.addProperty(n[0] + "Str", defineName(st, n[1], Store.text(p, n[0])));
        }
        return o;
    }

    /** {customerProjectPlan}: the customer's plan of one wing (north / south / west / east), or none. */
    private static JsonObject selectPlan(Store st, ApiRequest r) throws ApiException {
        String customerId = r.required("customerId");
        String type = r.required("type");
        JsonObject out = new JsonObject();
        for (JsonObject p : st.table("projectPlans")) {
            if (Biz.eq(p, "customerId", customerId) && Biz.eq(p, "type", type)) {
                out.add("customerProjectPlan", planView(st, p));
            }
        }
        return out;
    }

    /** Saves the plan of one wing; noRoom "true" records that the wing has no room (its fields cleared). */
    private static Object addPlan(Store st, ApiRequest r) throws ApiException {
        String customerId = r.required("customerId");
        String type = r.required("type");
        CustomerApi.customer(st, customerId);
        JsonObject p = null;
        for (JsonObject o : st.table("projectPlans")) {
            if (Biz.eq(o, "customerId", customerId) && Biz.eq(o, "type", type)) {
                p = o;
            }
        }
        if (p == null) {
            p = new JsonObject();
            p.addProperty("planId", st.newId());
            p.addProperty("customerId", customerId);
            p.addProperty("type", type);
            st.table("projectPlans").add(p);
        }
        for (String k : PLAN_KEYS) {
            p.remove(k);
        }
        p.addProperty("noRoom", "true".equals(r.str("noRoom")) ? "true" : "false");
        if (!"true".equals(r.str("noRoom"))) {
            Biz.copy(r, p, PLAN_KEYS);
        }
        p.addProperty("createBy", r.str("userId"));
        return Biz.success(true);
    }

    // ---- visits ----

    /**
     * Visit records of the older screens: {id, activityId, createBy (zid), customerId, type "visit" 拜访 / "comeVisit" 来访,
     * status "0" not yet / "1" done, planVisitDate in ms, remarks; after the clock-in realVisitDate, realAddress, saleRemarks, img}.
     */
    private static List<JsonObject> visits(Store st) {
        return st.table("visitRecords");
    }

    /** A visit or come-visit booked for a customer (the activity of EnteringVisitActivity) becomes its pending visit record. */
    static void onActivity(Store st, JsonObject a) {
        String type = Store.text(a, "activityType");
        if (!BOOK_VISIT.equals(type) && !BOOK_COME_VISIT.equals(type)) {
            return;
        }
        JsonObject v = new JsonObject();
        v.addProperty("id", st.newId());
        v.addProperty("activityId", Store.text(a, "activityId"));
        v.addProperty("createBy", Store.text(a, "createBy"));
        v.addProperty("customerId", Store.text(a, "resourceId"));
        v.addProperty("type", BOOK_VISIT.equals(type) ? "visit" : "comeVisit");
        v.addProperty("status", "0");
        v.addProperty("planVisitDate", String.valueOf(Biz.millis(Store.text(a, "lookDate"))));
        v.addProperty("remarks", Store.text(a, "content"));
        visits(st).add(v);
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

    /** {"result": [{type: todayNot / tomorrowNot / acquiredNot / day30Not / notVisitRecord (any day), notVisitRecordsNum}]} for one visit type. */
    private static JsonObject visitRecordsNum(Store st, ApiRequest r) throws ApiException {
        List<JsonObject> open = Biz.filter(visitsOf(st, r, r.str("type")), v -> "0".equals(Store.text(v, "status")));
        JsonArray arr = new JsonArray();
        String[][] days = {{"todayNot", "today"}, {"tomorrowNot", "tomorrow"}, {"acquiredNot", "acquired"}, {"day30Not", "30day"},
                {"notVisitRecord", ""}};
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

    /** {"visitRecords": one visit with its customer}. */
    private static JsonObject visitRecordsDetail(Store st, ApiRequest r) throws ApiException {
        JsonObject o = new JsonObject();
        o.add("visitRecords", view(st, Biz.get(visits(st), "id", r.required("id"), "拜访记录不存在")));
        return o;
    }

    /** {"visitRecordsList": the customer's visits of one type, earliest first} (the reasons a car is booked for). */
    private static JsonObject customerVisitList(Store st, ApiRequest r) throws ApiException {
        String customerId = r.required("customerId");
        List<JsonObject> rows = Biz.filter(visits(st), v -> Biz.eq(v, "customerId", customerId) && Biz.eq(v, "type", r.str("type")));
        Biz.sortByNumber(rows, "planVisitDate", false);
        JsonObject o = new JsonObject();
        o.add("visitRecordsList", CustomerApi.toArray(rows));
        return o;
    }

    /** The clock-in of a pending visit: time, place, remark and photo; the booking's record shows the place and photo too. */
    private static Object visitClockIn(Store st, ApiRequest r) throws ApiException {
        JsonObject v = Biz.get(visits(st), "id", r.required("id"), "拜访记录不存在");
        if (!"0".equals(Store.text(v, "status"))) {
            throw new ApiException("该拜访已打卡");
        }
        String address = r.required("detailAddress");
        String img = AccountApi.storeUpload(st, r);
        v.addProperty("status", "1");
        v.addProperty("realVisitDate", String.valueOf(System.currentTimeMillis()));
        v.addProperty("realAddress", address);
        v.addProperty("saleRemarks", r.str("remarks"));
        v.addProperty("img", img);
        JsonObject a = Biz.find(st.table("activities"), "activityId", Store.text(v, "activityId"));
        if (a != null) {
            a.addProperty("clockArea", r.str("detailAddress"));
            a.addProperty("img", img);
        }
        return Biz.success(true);
    }

    /** A customer's record as the record lists read it: the type by name, dates in ms, its author's name. */
    private static JsonObject recordView(Store st, JsonObject a) {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"activityId", "content", "clockArea", "lookDate"}) {
            o.addProperty(k, Store.text(a, k));
        }
        String type = Store.text(a, "activityType");
        String name = defineName(st, "44990001", type);
        o.addProperty("activityType", name.isEmpty() ? type : name);
        o.addProperty("customerId", Store.text(a, "resourceId"));
        o.addProperty("img", Store.text(a, "img").isEmpty() ? Store.text(a, "weChatPics") : Store.text(a, "img"));
        putMillis(o, "createDate", Store.text(a, "createDate"));
        Biz.putNumber(o, "createBy", Store.text(a, "createBy"));
        o.addProperty("createByUser", Biz.realName(st, Store.text(a, "createBy")));
        return o;
    }

    /** {"list"}: the customer's records of one type (449900010020: of every type no other tab names), newest first, one page. */
    private static JsonObject selectActivityList(Store st, ApiRequest r) throws ApiException {
        String customerId = r.required("customerId");
        String type = r.str("activityType");
        List<JsonObject> rows = Biz.filter(st.table("activities"), a -> Biz.eq(a, "resourceId", customerId)
                && (OTHER_RECORDS.equals(type) ? !NAMED_RECORDS.contains(Store.text(a, "activityType")) : Biz.eq(a, "activityType", type)));
        Biz.sortBy(rows, "createDate", true);
        return Biz.listReply(rows, r, a -> recordView(st, a));
    }

    /** {"userList": the users holding roleCode (the older sales role: the salespeople), as the market picker lists them}. */
    private static JsonObject roleUsers(Store st, ApiRequest r) throws ApiException {
        String role = r.required("roleCode");
        String wanted = OLDER_SALES_ROLE.equals(role) ? SALES_ROLE : role;
        JsonArray arr = new JsonArray();
        for (JsonObject u : st.users) {
            if (Biz.eq(u, "roleCode", wanted)) {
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

    // ---- company cars (seed "cars": {id, name, carNumber, type}) and their bookings ----

    /** Bookings {id, carId, customerId, createBy, reason, reasonId, startCarDate, endCarDate (yyyy-MM-dd HH:mm), carDuration, remarks}. */
    private static List<JsonObject> reservations(Store st) {
        return st.table("carReservations");
    }

    /** The car's bookings that overlap [from, to) (ms). */
    private static List<JsonObject> booked(Store st, String carId, long from, long to) {
        return Biz.filter(reservations(st), b -> Biz.eq(b, "carId", carId)
                && Biz.millis(Store.text(b, "startCarDate")) < to && Biz.millis(Store.text(b, "endCarDate")) > from);
    }

    private static long day(ApiRequest r) throws ApiException {
        long day = Biz.millis(r.required("date"));
        if (day == 0) {
            throw new ApiException("日期格式不正确");
        }
        return day;
    }

    /** The hours 0-23 of date when the car is booked. */
    private static boolean[] busyHours(Store st, String carId, long day) {
        boolean[] busy = new boolean[24];
        for (int h = 0; h < 24; h++) {
            busy[h] = !booked(st, carId, day + h * HOUR, day + (h + 1) * HOUR).isEmpty();
        }
        return busy;
    }

    private static boolean full(Store st, String carId, long day) {
        for (boolean b : busyHours(st, carId, day)) {
            if (!b) {
                return false;
            }
        }
        return true;
    }

    /** {"carList": [{date, isFull}]} for `day` days from `date`; a day is full when no car has a free hour. */
    private static JsonObject carDate(Store st, ApiRequest r) throws ApiException {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(day(r));
        JsonArray arr = new JsonArray();
        for (int i = 0; i < Biz.intOf(r.str("day"), 10); i++) {
            boolean isFull = true;
            for (JsonObject car : Biz.dict(st, "cars")) {
                isFull &= full(st, Store.text(car, "id"), c.getTimeInMillis());
            }
            JsonObject o = new JsonObject();
            o.addProperty("date", f.format(c.getTime()));
            o.addProperty("isFull", String.valueOf(isFull));
            arr.add(o);
            c.add(Calendar.DAY_OF_MONTH, 1);
        }
        JsonObject o = new JsonObject();
        o.add("carList", arr);
        return o;
    }

    /** A booking as the lists read it: times in ms, its booker's name. */
    private static JsonObject reservationView(Store st, JsonObject b) {
        JsonObject o = b.deepCopy();
        for (String k : new String[]{"startCarDate", "endCarDate", "createDate"}) {
            o.addProperty(k, String.valueOf(Biz.millis(Store.text(b, k))));
        }
        Biz.putNumber(o, "createBy", Store.text(b, "createBy"));
        Biz.putNumber(o, "carDuration", Store.text(b, "carDuration"));
        o.addProperty("createByUser", Biz.realName(st, Store.text(b, "createBy")));
        o.addProperty("carNumber", Store.text(Biz.find(Biz.dict(st, "cars"), "id", Store.text(b, "carId")), "carNumber"));
        return o;
    }

    /** {"carList": each car with its bookings on `date`}. */
    private static JsonObject carReservations(Store st, ApiRequest r) throws ApiException {
        long day = day(r);
        JsonArray arr = new JsonArray();
        for (JsonObject car : Biz.dict(st, "cars")) {
            JsonObject o = car.deepCopy();
            JsonArray bookings = new JsonArray();
            for (JsonObject b : booked(st, Store.text(car, "id"), day, day + 24 * HOUR)) {
                bookings.add(reservationView(st, b));
            }
            o.add("carReservationList", bookings);
            o.addProperty("isFull", String.valueOf(full(st, Store.text(car, "id"), day)));
            arr.add(o);
        }
        JsonObject o = new JsonObject();
        o.add("carList", arr);
        return o;
    }

    /** {"carList": [{hours 0-23, isSelect "true" when the car is booked then}]} of one car on `date`. */
    private static JsonObject carHours(Store st, ApiRequest r) throws ApiException {
        boolean[] busy = busyHours(st, r.required("carId"), day(r));
        JsonArray arr = new JsonArray();
        for (int h = 0; h < 24; h++) {
            JsonObject o = new JsonObject();
            o.addProperty("hours", h);
            o.addProperty("isSelect", String.valueOf(busy[h]));
            arr.add(o);
        }
        JsonObject o = new JsonObject();
        o.add("carList", arr);
        return o;
    }

    /** Books a car from startCarDate for carDuration hours; a time the car is already booked is refused. The customer's records get the car use. */
    private static Object addReservation(Store st, ApiRequest r) throws ApiException {
        String carId = r.required("carId");
        JsonObject car = Biz.get(Biz.dict(st, "cars"), "id", carId, "车辆不存在");
        long start = Biz.millis(r.required("startCarDate"));
        if (start == 0) {
            throw new ApiException("用车时间格式不正确");
        }
        long end = start + Biz.intOf(r.str("carDuration"), 0) * HOUR;
        if (!booked(st, carId, start, end).isEmpty()) {
            throw new ApiException("该时间段车辆已被预约");
        }
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        JsonObject b = new JsonObject();
        b.addProperty("id", st.newId());
        b.addProperty("createBy", r.required("userId"));
        b.addProperty("createDate", Biz.now());
        b.addProperty("endCarDate", f.format(new java.util.Date(end)));
        Biz.copy(r, b, "carId", "customerId", "reason", "reasonId", "startCarDate", "carDuration", "remarks");
        reservations(st).add(b);
        if (!r.str("customerId").isEmpty()) {
            JsonObject a = new JsonObject();
            a.addProperty("activityId", st.newId());
            a.addProperty("resourceId", r.str("customerId"));
            a.addProperty("resourceType", "1");
            a.addProperty("activityType", CAR_USE);
            a.addProperty("createBy", r.str("userId"));
            a.addProperty("createDate", Biz.now());
            a.addProperty("content", Store.text(car, "carNumber") + " " + r.str("startCarDate") + " 用车" + r.str("carDuration") + "小时");
            st.table("activities").add(a);
        }
        return Biz.success(true);
    }
}
