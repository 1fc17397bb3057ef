// Stand-in for the app's backend: messages the server raised for a user (lists, mark handled), house confirm orders, and the dashboard header figures (credit, sales assessment).
package crmserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class MessageApi {

    static final String NOT_HANDLED = "449700420002";
    static final String HANDLED = "449700420001";
    /** confirm order answers: 可带看 (同意) / 不可带看 (不同意) */
    static final String VIEWABLE = "449700320001";
    static final String NOT_VIEWABLE = "449700320002";

    private MessageApi() {
    }

    static void register(CrmServer s) {
        Store st = s.store;
        s.route("message/findMessages", r -> findMessages(st, r));
        s.route("message/queryMessages", r -> queryMessages(st, r));
        s.route("message/handelMessages", r -> handle(st, r));
        s.route("activity/selectConfirmOrder", r -> confirmOrders(st, r));
        s.route("activity/submitConfirmOrder", r -> submitConfirmOrder(st, r));
        s.route("user/queryCredit", r -> credit(st, r));
        s.route("report/querySaleStat", r -> saleStat(st, r));
        s.route("report/saveOrUpdateTask", r -> saveTask(st, r));
        s.route("report/findTaskList", r -> tasks(st, r));
        s.route("country/countryManagementScore", r -> villageScore(st, r));
        s.route("report/salesWorkLog", r -> workLog(st, r));
        s.route("report/queryOperateStat", r -> operateStat(st, r));
    }

    /** MsgSourceEntity: the messages to zid (or to the staff member createBy), by handled state, text and day. */
    private static Object findMessages(Store st, ApiRequest r) throws ApiException {
        String to = r.str("createBy").isEmpty() ? r.required("zid") : r.str("createBy");
        String handled = r.str("isHandle");
        String text = r.str("searchContent");
        String day = r.str("createDate");
        List<JsonObject> rows = Biz.filter(st.table("messages"), m -> to.equals(Store.text(m, "toUser"))
                && Biz.eq(m, "isHandle", handled) && Biz.contains(m, text, "title", "content")
                && Store.text(m, "createDate").startsWith(day));
        Biz.sortBy(rows, "createDate", true);
        return Biz.listReply(rows, r, m -> {
            JsonObject o = m.deepCopy();
            o.remove("toUser");
            o.addProperty("createBy", to);
            if (!Store.text(m, "sourceCode").isEmpty()) {
                JsonObject s = SourceApi.source(st, Store.text(m, "sourceCode"));
                JsonObject place = new JsonObject();
                place.addProperty("sourceCode", Store.text(m, "sourceCode"));
                for (String k : new String[]{"detailAddress", "latitude", "longitude"}) {
                    place.addProperty(k, s == null ? "" : Store.text(s, k));
                }
                o.add("tSource", place);
            }
            JsonObject opp = "winTicket".equals(Store.text(m, "messageType"))
                    ? Biz.find(OpportunityApi.opportunities(st), "opportunityId", Store.text(m, "relationId")) : null;
            if (opp != null) {
                JsonObject won = new JsonObject();
                for (String k : new String[]{"opportunityId", "customerId", "name"}) {
                    won.addProperty(k, Store.text(opp, k));
                }
                o.add("opportunity", won);
            }
            return o;
        });
    }

    /** MessageEntity: the zid's messages about customers, with the customer's name and status. */
    private static Object queryMessages(Store st, ApiRequest r) throws ApiException {
        String zid = r.required("zid");
        List<JsonObject> rows = Biz.filter(st.table("messages"), m -> zid.equals(Store.text(m, "toUser"))
                && Biz.find(CustomerApi.customers(st), "customerId", Store.text(m, "relationId")) != null);
        Biz.sortBy(rows, "createDate", true);
        return Biz.listReply(rows, r, m -> {
            JsonObject c = Biz.find(CustomerApi.customers(st), "customerId", Store.text(m, "relationId"));
            JsonObject customer = new JsonObject();
            customer.addProperty("customerName", Store.text(c, "customerName"));
            customer.addProperty("customerStatusId", Store.text(c, "customerStatusId"));
            JsonObject o = new JsonObject();
            o.addProperty("customerId", Store.text(c, "customerId"));
            o.add("customer", customer);
            o.addProperty("content", Store.text(m, "content"));
            o.addProperty("createDate", Store.text(m, "createDate"));
            return o;
        });
    }

    private static Object handle(Store st, ApiRequest r) throws ApiException {
        JsonObject m = Biz.get(st.table("messages"), "messageId", r.required("messageId"), "消息不存在");
        done(m, Store.text(m, "title"), "已查看：" + Store.text(m, "content"));
        return Biz.success(true);
    }

    /** Marks a message handled, with what the handled tab shows of it (a null title: the message's own). */
    private static void done(JsonObject m, String handleTitle, String handleContent) {
        m.addProperty("isHandle", HANDLED);
        m.addProperty("handleDate", Biz.now());
        m.addProperty("handleTitle", handleTitle == null ? Store.text(m, "title") : handleTitle);
        m.addProperty("handleContent", handleContent);
    }

    /** Handles the open messages of a type about relationId (the event they asked for has happened). */
    static void handled(Store st, String type, String relationId, String handleTitle, String handleContent) {
        for (JsonObject m : st.table("messages")) {
            if (type.equals(Store.text(m, "messageType")) && relationId.equals(Store.text(m, "relationId"))
                    && NOT_HANDLED.equals(Store.text(m, "isHandle"))) {
                done(m, handleTitle, handleContent);
            }
        }
    }

    // ---- messages raised at the events the store records ----

    /** Someone other than its holder changed a customer: the owner (private) or, in the public sea, the creator is told. */
    static void customerUpdated(Store st, JsonObject c, String by) {
        toHolder(st, c, by, false);
    }

    /** A follow-up record (activity type 1) on a customer by someone other than its holder. */
    static void followedUp(Store st, JsonObject c, JsonObject activity) {
        if ("1".equals(Store.text(activity, "activityType"))) {
            toHolder(st, c, Store.text(activity, "createBy"), true);
        }
    }

    private static void toHolder(Store st, JsonObject c, String by, boolean followUp) {
        boolean sea = CustomerApi.STATUS_PUBLIC_SEA.equals(Store.text(c, "customerStatusId"));
        String to = Store.text(c, sea ? "createBy" : "owner");
        if (to.equals(by)) {
            return;
        }
        String type = followUp ? (sea ? "masterAddSeaActivity" : "masterAddActivity") : (sea ? "masterUpdateSeaCustomer" : "masterUpdateCustomer");
        String what = followUp ? "新增了跟进记录" : "修改了客户信息";
        Biz.message(st, to, type, sea ? "公海客户" : "私海客户", Biz.realName(st, by) + " 为客户 " + Store.text(c, "customerName") + " " + what,
                Store.text(c, "customerId"), "");
    }

    /** A status change: a public-sea customer claimed, or a customer released to the public sea; its creator is told. */
    static void statusChanged(Store st, JsonObject c, String before, String by) {
        String now = Store.text(c, "customerStatusId");
        String creator = Store.text(c, "createBy");
        String name = Store.text(c, "customerName");
        if (creator.equals(by) || before.equals(now)) {
            return;
        }
        if (CustomerApi.STATUS_PUBLIC_SEA.equals(before) && CustomerApi.STATUS_PRIVATE.equals(now)) {
            Biz.message(st, creator, "claim", "客户认领", "您录入的客户 " + name + " 已被 " + Biz.realName(st, by) + " 认领",
                    Store.text(c, "customerId"), "");
        } else if (CustomerApi.STATUS_PUBLIC_SEA.equals(now)) {
            Biz.message(st, creator, "publicSea", "客户入公海", "您录入的客户 " + name + " 已进入公海", Store.text(c, "customerId"), "");
        }
    }

    /** An opportunity closed as won: its owner is asked to make the contract (handled once it is made). */
    static void won(Store st, JsonObject o) {
        Biz.message(st, Store.text(o, "owner"), "winTicket", "赢单", "商机 " + Store.text(o, "name") + " 已赢单，请创建合同",
                Store.text(o, "opportunityId"), Store.text(o, "sourceCode"));
    }

    /** The contract of a won opportunity is made: its winTicket message is handled and names the contract. */
    static void contractMade(Store st, JsonObject o, JsonObject contract) {
        for (JsonObject m : st.table("messages")) {
            if ("winTicket".equals(Store.text(m, "messageType")) && Store.text(o, "opportunityId").equals(Store.text(m, "relationId"))) {
                done(m, "合同已创建", "商机 " + Store.text(o, "name") + " 的合同 " + Store.text(contract, "contactNo") + " 已提交审核");
                m.addProperty("relationId", Store.text(contract, "contactsId"));
            }
        }
    }

    /** A house was clocked in at a take-look: the agent is asked whether the customer was satisfied (once per clock). */
    static void clockedIn(Store st, JsonObject clock) {
        String id = Store.text(clock, "clockId");
        if (Biz.filter(st.table("messages"), m -> "evaluate".equals(Store.text(m, "messageType")) && id.equals(Store.text(m, "relationId"))).isEmpty()) {
            Biz.message(st, Store.text(clock, "createBy"), "evaluate", "带看评价", "房源 " + Store.text(clock, "sourceCode")
                    + " 已带看打卡，客户是否满意？", id, Store.text(clock, "sourceCode"));
        }
    }

    // ---- house confirm orders (房源核实) ----

    static List<JsonObject> orders(Store st) {
        return st.table("confirmOrders");
    }

    /**
     * A house of a booked take-look (its clock) gets a confirm order: the customer's owner (else the booker) confirms the
     * house can be viewed, from the order list or the feedback message.
     */
    static void confirmOrder(Store st, JsonObject clock) {
        JsonObject c = Biz.find(CustomerApi.customers(st), "customerId", Store.text(clock, "customerId"));
        String owner = c == null ? "" : Store.text(c, "owner");
        JsonObject o = new JsonObject();
        o.addProperty("orderCode", st.newId());
        o.addProperty("clockId", Store.text(clock, "clockId"));
        o.addProperty("sourceCode", Store.text(clock, "sourceCode"));
        o.addProperty("createBy", Store.text(clock, "createBy"));
        o.addProperty("toUser", owner.isEmpty() ? Store.text(clock, "createBy") : owner);
        o.addProperty("createDate", Biz.now());
        orders(st).add(o);
        Biz.message(st, Store.text(o, "toUser"), "feedback", "房源确认", "客户 " + (c == null ? "" : Store.text(c, "customerName"))
                + " 预约 " + Store.text(clock, "lookDate") + " 带看房源 " + Store.text(o, "sourceCode") + "，请确认可否带看",
                Store.text(o, "orderCode"), Store.text(o, "sourceCode"));
    }

    /** The open confirm order of this code, or null. */
    static JsonObject openOrder(Store st, String orderCode) {
        JsonObject o = Biz.find(orders(st), "orderCode", orderCode);
        return o == null || !Store.text(o, "feedbackStyle").isEmpty() ? null : o;
    }

    /** HouseAuditEntity: the open confirm orders of the user (userCode), newest first. */
    private static Object confirmOrders(Store st, ApiRequest r) throws ApiException {
        String zid = Store.text(AccountApi.user(st, r), "zid");
        List<JsonObject> rows = Biz.filter(orders(st), o -> zid.equals(Store.text(o, "toUser")) && Store.text(o, "feedbackStyle").isEmpty());
        Biz.sortBy(rows, "createDate", true);
        return Biz.listReply(rows, r, o -> {
            JsonObject s = SourceApi.source(st, Store.text(o, "sourceCode"));
            JsonObject v = new JsonObject();
            for (String k : new String[]{"orderCode", "sourceCode", "createDate"}) {
                v.addProperty(k, Store.text(o, k));
            }
            v.addProperty("sourceName", s == null ? "" : Store.text(s, "sourceName"));
            v.addProperty("realName", Biz.realName(st, Store.text(o, "createBy")));
            return v;
        });
    }

    /** ConfirmOrderEntity: answers an open order (feedbackStyle 可带看 / 不可带看, remark) and handles its message. */
    private static Object submitConfirmOrder(Store st, ApiRequest r) throws ApiException {
        AccountApi.user(st, r);
        String style = r.required("feedbackStyle");
        if (!VIEWABLE.equals(style) && !NOT_VIEWABLE.equals(style)) {
            throw new ApiException("反馈状态不正确");
        }
        return answer(st, r.required("orderCode"), style, r.str("remark"));
    }

    /** Answers an open order; an order already answered is refused in the reply's result. */
    static JsonObject answer(Store st, String orderCode, String style, String remark) throws ApiException {
        JsonObject result = new JsonObject();
        JsonObject o = openOrder(st, orderCode);
        if (o == null) {
            Biz.get(orders(st), "orderCode", orderCode, "核实单不存在");
            result.addProperty("status", false);
            result.addProperty("msg", "该房源已确认");
        } else {
            o.addProperty("feedbackStyle", style);
            o.addProperty("remark", remark);
            o.addProperty("updateDate", Biz.now());
            String answer = VIEWABLE.equals(style) ? "可带看" : "不可带看" + (remark.isEmpty() ? "" : "：" + remark);
            handled(st, "feedback", orderCode, "房源确认", "房源 " + Store.text(o, "sourceCode") + " " + answer);
            result.addProperty("status", true);
            result.addProperty("msg", "确认成功");
        }
        JsonObject out = new JsonObject();
        out.add("result", result);
        return out;
    }

    /** yyyy-MM of the request's year and month (month may come as "3" or "03"); blank = this month. */
    static String month(ApiRequest r) {
        String y = r.str("year");
        String m = r.str("month");
        if (y.isEmpty() || m.isEmpty()) {
            return Biz.now().substring(0, 7);
        }
        return y + "-" + (m.length() == 1 ? "0" + m : m);
    }

    /**
     * CreditEntity.obj.score: the share (0-100) of the owner's private customers that got a follow-up record in the
     * month; 100 when the owner has none.
     */
    private static Object credit(Store st, ApiRequest r) throws ApiException {
        String owner = r.required("owner");
        String month = month(r);
        int total = 0;
        int followed = 0;
        for (JsonObject c : CustomerApi.customers(st)) {
            if (!owner.equals(Store.text(c, "owner")) || !CustomerApi.STATUS_PRIVATE.equals(Store.text(c, "customerStatusId"))) {
                continue;
            }
            total++;
            String id = Store.text(c, "customerId");
            boolean any = st.table("activities").stream().anyMatch(a -> id.equals(Store.text(a, "resourceId"))
                    && "1".equals(Store.text(a, "activityType")) && Store.text(a, "createDate").startsWith(month));
            if (any) {
                followed++;
            }
        }
        JsonObject obj = new JsonObject();
        obj.addProperty("score", total == 0 ? 100.0 : followed * 100.0 / total);
        JsonObject out = new JsonObject();
        out.add("obj", obj);
        return out;
    }

    /**
     * {countryManagementScore}: the share (0-100) of the user's villages (userCode) that got a visit or follow-up record
     * this month; 100 when the user holds none.
     */
    private static Object villageScore(Store st, ApiRequest r) throws ApiException {
        JsonObject u = st.userByCode(r.required("userCode"));
        String zid = u == null ? "" : Store.text(u, "zid");
        String month = Biz.now().substring(0, 7);
        int total = 0;
        int kept = 0;
        for (JsonObject v : VillageApi.villages(st)) {
            if (!zid.equals(Store.text(v, "owner"))) {
                continue;
            }
            total++;
            String code = Store.text(v, "countryCode");
            if (st.table("activities").stream().anyMatch(a -> code.equals(Store.text(a, "parentSourceCode"))
                    && Store.text(a, "createDate").startsWith(month))) {
                kept++;
            }
        }
        JsonObject out = new JsonObject();
        out.addProperty("countryManagementScore", String.valueOf(total == 0 ? 100.0 : kept * 100.0 / total));
        return out;
    }

    /** The assessed items of a month: name -> points per unit. */
    static final Map<String, Double> ITEMS = new LinkedHashMap<>();

    static {
        ITEMS.put("新增客户", 1.0);
        ITEMS.put("跟进记录", 0.5);
        ITEMS.put("带看", 2.0);
        ITEMS.put("新增商机", 3.0);
        ITEMS.put("成交", 10.0);
    }

    /** Counts of each assessed item of one user in one month. */
    static Map<String, Integer> counts(Store st, String zid, String month) {
        Map<String, Integer> n = new LinkedHashMap<>();
        n.put("新增客户", (int) CustomerApi.customers(st).stream().filter(c -> zid.equals(Store.text(c, "createBy"))
                && Store.text(c, "createDate").startsWith(month)).count());
        n.put("跟进记录", (int) st.table("activities").stream().filter(a -> zid.equals(Store.text(a, "createBy"))
                && "1".equals(Store.text(a, "activityType")) && Store.text(a, "createDate").startsWith(month)).count());
        n.put("带看", (int) st.table("activities").stream().filter(a -> zid.equals(Store.text(a, "createBy"))
                && "2".equals(Store.text(a, "activityType")) && Store.text(a, "createDate").startsWith(month)).count());
        n.put("新增商机", (int) st.table("opportunities").stream().filter(o -> zid.equals(Store.text(o, "owner"))
                && Store.text(o, "createDate").startsWith(month)).count());
        n.put("成交", (int) st.table("opportunities").stream().filter(o -> zid.equals(Store.text(o, "owner"))
                && OpportunityApi.WIN.equals(Store.text(o, "win")) && Store.text(o, "updateDate").startsWith(month)).count());
        return n;
    }

    /** counts summed over people (those a report covers: a sales director's team, anyone else alone). */
    private static Map<String, Integer> teamCounts(Store st, List<String> people, String month) {
        Map<String, Integer> n = new LinkedHashMap<>();
        for (String z : people) {
            counts(st, z, month).forEach((k, v) -> n.merge(k, v, Integer::sum));
        }
        return n;
    }

    private static String fmt(double d) {
        return d == Math.rint(d) ? String.valueOf((long) d) : String.valueOf(d);
    }

    /**
     * AssessmentEntity.obj: score = the points of the month's items (a sales director's: his team's), list = one row per
     * item (its points, the user's rank among the users of the same role, and its detail), wholePrice = the user's cost of
     * the month as the cost report gives it, turnoverPrice = the amounts (万) of the deals won (a sales director's: his
     * team's).
     */
    private static Object saleStat(Store st, ApiRequest r) throws ApiException {
        String owner = r.required("owner");
        String month = month(r);
        String role = Biz.roleOf(st, owner);
        List<String> team = ReportApi.people(st, owner);
        Map<String, Integer> mine = teamCounts(st, team, month);
        List<Map<String, Integer>> peers = new ArrayList<>();
        for (JsonObject u : st.users) {
            if (role.equals(Store.text(u, "roleCode"))) {
                peers.add(teamCounts(st, ReportApi.people(st, Store.text(u, "zid")), month));
            }
        }
        double total = 0;
        JsonArray list = new JsonArray();
        for (Map.Entry<String, Double> item : ITEMS.entrySet()) {
            int n = mine.get(item.getKey());
            double points = n * item.getValue();
            total += points;
            int rank = 1;
            for (Map<String, Integer> p : peers) {
                if (p.get(item.getKey()) > n) {
                    rank++;
                }
            }
            JsonObject report = new JsonObject();
            report.addProperty("name", item.getKey());
            report.addProperty("result", String.valueOf(n));
            report.addProperty("score", fmt(points));
            JsonArray reports = new JsonArray();
            reports.add(report);
            JsonObject row = new JsonObject();
            row.addProperty("name", item.getKey());
            row.addProperty("score", fmt(points));
            row.addProperty("ranking", String.valueOf(rank));
            row.add("salesReports", reports);
            list.add(row);
        }
        double turnover = st.table("opportunities").stream().filter(o -> team.contains(Store.text(o, "owner"))
                && OpportunityApi.WIN.equals(Store.text(o, "win")) && Store.text(o, "updateDate").startsWith(month))
                .mapToDouble(o -> Biz.num(Store.text(o, "amount"))).sum();
        JsonObject obj = new JsonObject();
        obj.addProperty("score", fmt(total));
        obj.addProperty("wholePrice", fmt(ReportApi.monthCost(st, owner, month)));
        obj.addProperty("turnoverPrice", fmt(turnover));
        obj.add("list", list);
        JsonObject out = new JsonObject();
        out.add("obj", obj);
        return out;
    }

    /**
     * SaleWorkLogEntity: one row per member of zid's team (or only createBy), name/phone holding searchContent, with the
     * member's records in [createDateStart, createDateEnd]: customers received (handed over) / followed (maintainNum) /
     * released to the public sea / gone to sleep / marked invalid, new customers without any follow-up, opportunities made /
     * won / lost, contracts, clock-ins, invalid-audits open over a day / passed (customer invalid) / not passed, and the
     * private customers with no record for over 7 days (overdue maintenance).
     */
    private static Object workLog(Store st, ApiRequest r) throws ApiException {
        String from = r.str("createDateStart");
        String to = r.str("createDateEnd");
        String key = r.str("searchContent");
        String dayAgo = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date(System.currentTimeMillis() - 86400000L));
        String weekAgo = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date(System.currentTimeMillis() - 7 * 86400000L));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject u : Biz.team(st, r.required("zid"), r.str("createBy"))) {
            if (!Biz.contains(u, key, "realName", "phone")) {
                continue;
            }
            String zid = Store.text(u, "zid");
            int receive = 0, invalid = 0, sea = 0, sleep = 0, noFollow = 0, overdue = 0;
            for (JsonObject c : CustomerApi.customers(st)) {
                String status = Store.text(c, "customerStatusId");
                boolean created = Biz.inDays(Store.text(c, "createDate"), from, to);
                boolean updated = Biz.inDays(Store.text(c, "updateDate"), from, to);
                String id = Store.text(c, "customerId");
                List<JsonObject> records = Biz.filter(st.table("activities"), a -> id.equals(Store.text(a, "resourceId")));
                if (created && zid.equals(Store.text(c, "owner")) && !zid.equals(Store.text(c, "createBy"))) {
                    receive++;
                }
                if (created && zid.equals(Store.text(c, "owner")) && records.isEmpty()) {
                    noFollow++;
                }
                if (updated && zid.equals(Store.text(c, "updateBy"))
                        && (CustomerApi.STATUS_INVALID.equals(status) || CustomerApi.STATUS_LOST.equals(status))) {
                    invalid++;
                }
                if (updated && zid.equals(Store.text(c, "lastOwner")) && CustomerApi.STATUS_PUBLIC_SEA.equals(status)) {
                    sea++;
                }
                if (updated && (zid.equals(Store.text(c, "owner")) || zid.equals(Store.text(c, "lastOwner")))
                        && CustomerApi.STATUS_SLEEP.equals(status)) {
                    sleep++;
                }
                if (zid.equals(Store.text(c, "owner")) && CustomerApi.STATUS_PRIVATE.equals(status)
                        && Store.text(c, "updateDate").compareTo(weekAgo) < 0
                        && records.stream().noneMatch(a -> Store.text(a, "createDate").compareTo(weekAgo) >= 0)) {
                    overdue++;
                }
            }
            long maintain = st.table("activities").stream().filter(a -> zid.equals(Store.text(a, "createBy"))
                    && "1".equals(Store.text(a, "resourceType")) && Biz.inDays(Store.text(a, "createDate"), from, to))
                    .map(a -> Store.text(a, "resourceId")).distinct().count();
            List<JsonObject> opps = Biz.filter(OpportunityApi.opportunities(st), o -> zid.equals(Store.text(o, "owner")));
            long oppNum = opps.stream().filter(o -> Biz.inDays(Store.text(o, "createDate"), from, to)).count();
            long win = opps.stream().filter(o -> OpportunityApi.PHASE_CLOSED.equals(Store.text(o, "phase"))
                    && OpportunityApi.WIN.equals(Store.text(o, "win")) && Biz.inDays(Store.text(o, "updateDate"), from, to)).count();
            long loss = opps.stream().filter(o -> OpportunityApi.PHASE_CLOSED.equals(Store.text(o, "phase"))
                    && !OpportunityApi.WIN.equals(Store.text(o, "win")) && Biz.inDays(Store.text(o, "updateDate"), from, to)).count();
            long contracts = st.table("contracts").stream().filter(k -> !"1".equals(Store.text(k, "deleteFlag"))
                    && (zid.equals(Store.text(k, "owner")) || zid.equals(Store.text(k, "createBy")))
                    && Biz.inDays(Store.text(k, "createDate"), from, to)).count();
            long clocks = ClockApi.clocks(st).stream().filter(c -> zid.equals(Store.text(c, "createBy"))
                    && !ClockApi.NOT_CLOCKED.equals(Store.text(c, "status")) && Biz.inDays(Store.text(c, "signDate"), from, to)).count();
            int auditTimeout = 0, auditPassed = 0, auditNoPassed = 0;
            for (JsonObject a : st.table("audits")) {
                JsonObject c = Biz.find(CustomerApi.customers(st), "customerId", Store.text(a, "resourceId"));
                String by = Store.text(a, "createBy").isEmpty() && c != null ? Store.text(c, "owner") : Store.text(a, "createBy");
                if (!zid.equals(by) || !Biz.inDays(Store.text(a, "createDate"), from, to)) {
                    continue;
                }
                if ("0".equals(Store.text(a, "auditStatus"))) {
                    if (Store.text(a, "createDate").compareTo(dayAgo) < 0) {
                        auditTimeout++;
                    }
                } else if (c != null && CustomerApi.STATUS_INVALID.equals(Store.text(c, "customerStatusId"))) {
                    auditPassed++;
                } else {
                    auditNoPassed++;
                }
            }
            JsonObject o = new JsonObject();
            o.addProperty("userName", Store.text(u, "realName"));
            o.addProperty("headPic", Store.text(u, "headPic"));
            o.addProperty("role", Store.text(u, "dutiesName"));
            o.addProperty("receiveNum", String.valueOf(receive));
            o.addProperty("invalidNum", String.valueOf(invalid));
            o.addProperty("maintainNum", String.valueOf(maintain));
            o.addProperty("opportunityNum", String.valueOf(oppNum));
            o.addProperty("fristNoFollowedNum", String.valueOf(noFollow));
            o.addProperty("opportunityLossNum", String.valueOf(loss));
            o.addProperty("opportunityWinNum", String.valueOf(win));
            o.addProperty("invalidAuditTimeoutNum", String.valueOf(auditTimeout));
            o.addProperty("invalidAuditPassed", String.valueOf(auditPassed));
            o.addProperty("invalidAuditNoPassed", String.valueOf(auditNoPassed));
            o.addProperty("clickNum", String.valueOf(clocks));
            o.addProperty("overdueMaintenanceNum", String.valueOf(overdue));
            o.addProperty("contractNum", String.valueOf(contracts));
            o.addProperty("sleepingPoolNum", String.valueOf(sleep));
            o.addProperty("publicSeaNum", String.valueOf(sea));
            rows.add(o);
        }
        return Biz.listReply(rows, r, o -> o);
    }

    /**
     * OperatorWinEntity: one row per day of [startDate, endDate] (at most 366), currentDate in ms, counting the customers
     * owner entered that day: advertisingClues = source 广告 (1), incomingCall = source 电话来访 (6), weChat = with a WeChat
     * account, intentionalCustomer = with a purpose (意向) given, highBudgetCustomer = budget at or above the average budget
     * of all kept customers that give one. A day with the operator's own input (report/saveOrUpdateOperate) shows those figures.
     */
    private static Object operateStat(Store st, ApiRequest r) throws ApiException {
        String owner = r.required("owner");
        String today = Biz.now().substring(0, 10);
        String from = r.str("startDate").isEmpty() ? today : r.str("startDate");
        String to = r.str("endDate").isEmpty() ? from : r.str("endDate");
        double avg = CustomerApi.customers(st).stream().filter(c -> !Store.text(c, "budget").isEmpty())
                .mapToDouble(c -> Biz.num(Store.text(c, "budget"))).average().orElse(0);
        java.text.SimpleDateFormat f = new java.text.SimpleDateFormat("yyyy-MM-dd");
        java.util.Calendar day = java.util.Calendar.getInstance();
        day.setTimeInMillis(Biz.millis(from));
        JsonArray list = new JsonArray();
        for (int i = 0; i < 366 && f.format(day.getTime()).compareTo(to) <= 0; i++) {
            String d = f.format(day.getTime());
            List<JsonObject> made = Biz.filter(CustomerApi.customers(st), c -> owner.equals(Store.text(c, "createBy"))
                    && Biz.inDays(Store.text(c, "createDate"), d, d));
            JsonObject o = new JsonObject();
            o.addProperty("currentDate", day.getTimeInMillis());
            o.addProperty("advertisingClues", String.valueOf(made.stream().filter(c -> "1".equals(Store.text(c, "customerSourceId"))).count()));
            o.addProperty("incomingCall", String.valueOf(made.stream().filter(c -> "6".equals(Store.text(c, "customerSourceId"))).count()));
            o.addProperty("weChat", String.valueOf(made.stream().filter(c -> !Store.text(c, "weChat").isEmpty()).count()));
            o.addProperty("intentionalCustomer", String.valueOf(made.stream().filter(c -> !Store.text(c, "customerPurposeId").isEmpty()).count()));
            o.addProperty("highBudgetCustomer", String.valueOf(made.stream().filter(c -> !Store.text(c, "budget").isEmpty()
                    && Biz.num(Store.text(c, "budget")) >= avg).count()));
            JsonObject entered = ReportApi.operate(st, d);
            if (entered != null) {
                ReportApi.OPERATE_KEYS.forEach(k -> o.addProperty(k, Store.text(entered, k)));
            }
            list.add(o);
            day.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
        JsonObject out = new JsonObject();
        out.add("list", list);
        return out;
    }

    private static final String[] TASK_KEYS = {"collectRent", "collectSell", "lookNum", "rentNum", "sellNum", "rentAmount",
            "sellAmount", "remarks", "deleteFlag"};

    /** Publishes a task (createBy), or updates / deletes (deleteFlag 1) the one taskId names. */
    private static Object saveTask(Store st, ApiRequest r) throws ApiException {
        String id = r.str("taskId");
        JsonObject t;
        if (id.isEmpty()) {
            t = new JsonObject();
            t.addProperty("taskId", st.newId());
            t.addProperty("createBy", r.required("createBy"));
            t.addProperty("createDate", Biz.now());
            t.addProperty("deleteFlag", "0");
            st.table("tasks").add(t);
        } else {
            t = Biz.get(st.table("tasks"), "taskId", id, "任务不存在");
            t.addProperty("updateBy", r.str("updateBy"));
        }
        Biz.copy(r, t, TASK_KEYS);
        t.addProperty("updateDate", Biz.now());
        return Biz.success(true);
    }

    /** TaskListEntity: the tasks createBy published and those the sales directors published for the staff, not deleted, newest first. */
    private static Object tasks(Store st, ApiRequest r) {
        String createBy = r.str("createBy");
        List<JsonObject> rows = Biz.filter(st.table("tasks"), t -> (createBy.equals(Store.text(t, "createBy"))
                || CustomerApi.ROLE_SALE_DIRECTOR.equals(Biz.roleOf(st, Store.text(t, "createBy")))) && !"1".equals(Store.text(t, "deleteFlag")));
        Biz.sortBy(rows, "createDate", true);
        return Biz.listReply(rows, r, t -> {
            JsonObject o = new JsonObject();
            // the counts and taskId are numbers in TaskListEntity; createBy/updateBy (ints there) can't hold a zid and stay out
            for (String k : new String[]{"taskId", "collectRent", "collectSell", "lookNum", "rentNum", "sellNum", "rentAmount", "sellAmount", "deleteFlag"}) {
                o.addProperty(k, Math.round(Biz.num(Store.text(t, k))));
            }
            for (String k : new String[]{"remarks", "createDate", "updateDate"}) {
                o.addProperty(k, Store.text(t, k));
            }
            return o;
        });
    }
}
