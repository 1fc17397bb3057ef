// Stand-in for the app's backend: reports and assessments (sales, conversion, costs, supervisor, advice, score log, villages,
// behaviour records, operator input, distribution detail), the wallet, the master profile and the Q&A about sources.
package crmserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

final class ReportApi {

    /** The five daily figures of the operator's input (OperatorWinInputActivity), also shown by the stats. */
    static final List<String> OPERATE_KEYS = List.of("incomingCall", "advertisingClues", "weChat", "intentionalCustomer", "highBudgetCustomer");
    private static final String[] WHOLE_KEYS = {"laborCost", "bannerCost", "carCost", "houseFee", "houseDevelopPay", "lookHouseFee",
            "profitRate"};
    /** feedbackStyle of a house-confirm order answered "无法带看" (the house can't be shown) */
    static final String NOT_VIEWABLE = "449700320002";
    /** phases of an opportunity (PublishBusinessActivity) */
    private static final Map<String, String> PHASES = new LinkedHashMap<>();

    static {
        PHASES.put("1", "新建");
        PHASES.put("2", "房源选定");
        PHASES.put("3", "法律服务");
        PHASES.put("4", "增值服务");
        PHASES.put("5", "验收交房");
        PHASES.put("7", "关闭");
    }

    private ReportApi() {
    }

    static void register(CrmServer s) {
        Store st = s.store;
        s.route("report/querySalesReport", r -> salesReport(st, r));
        s.route("report/querySalesConversion", r -> conversion(st, r));
        s.route("report/findCostList", r -> costList(st, r));
        s.route("report/findCostDetail", r -> costDetail(st, r));
        s.route("report/saveOrUpdateCost", r -> saveCost(st, r));
        s.route("report/querySalesSupervisor", r -> supervisor(st, r));
        s.route("report/queryAnalysisReport", r -> analysis(st, r));
        s.route("report/querySalesRecord", r -> scoreRecords(st, r));
        s.route("report/queryOperationRecord", r -> behaviour(st, r));
        s.route("report/findOperateDetail", r -> operateDetail(st, r));
        s.route("report/saveOrUpdateOperate", r -> saveOperate(st, r));
        s.route("country/queryCountryStat", r -> villageStat(st, r));
        s.route("customer/customerDistributionDetail", r -> distributionDetail(st, r));
        s.route("user/myWallet", r -> wallet(st, r));
        s.route("user/myWalletLog", r -> walletLog(st, r));
        s.route("user/queryMaster", r -> master(st, r));
        s.route("user/updatePersonalInformation", r -> updateMaster(st, r));
        s.route("user/updateBankCard", r -> updateBankCard(st, r));
        s.route("message/selectQuestionList", r -> questionList(st, r));
        s.route("message/selectQuestionDetails", r -> questionDetail(st, r));
        s.route("message/answerQuestion", r -> answer(st, r));
    }

    // ---- shared ----

    /** The zids a report of zid covers: a sales director's whole team, anyone else alone. */
    static List<String> people(Store st, String zid) {
        List<String> out = new ArrayList<>();
        if (CustomerApi.ROLE_SALE_DIRECTOR.equals(Biz.roleOf(st, zid))) {
            for (JsonObject u : Biz.team(st, zid, null)) {
                out.add(Store.text(u, "zid"));
            }
        } else {
            out.add(zid);
        }
        return out;
    }

    private static boolean in(List<String> zids, JsonObject o, String key) {
        return zids.contains(Store.text(o, key));
    }

    /** The date prefix of the request's year / month / day (month and day as "3" or "03"); no year = every date. */
    private static String datePrefix(ApiRequest r) {
        String y = r.str("year");
        if (y.isEmpty()) {
            return "";
        }
        String p = y + (r.str("month").isEmpty() ? "" : "-" + pad(r.str("month")));
        return r.str("day").isEmpty() || r.str("month").isEmpty() ? p : p + "-" + pad(r.str("day"));
    }

    private static String pad(String n) {
        return n.length() == 1 ? "0" + n : n;
    }

    private static String fmt(double d) {
        return d == Math.rint(d) ? String.valueOf((long) d) : String.valueOf(d);
    }

    private static long count(List<JsonObject> rows, Predicate<JsonObject> p) {
        return rows.stream().filter(p).count();
    }

    private static JsonObject customerOf(Store st, JsonObject activity) {
        return Biz.find(CustomerApi.customers(st), "customerId", Store.text(activity, "resourceId"));
    }

    /** The customer activities (resourceType 1) of one type. */
    private static List<JsonObject> activities(Store st, String type) {
        return Biz.filter(st.table("activities"), a -> type.equals(Store.text(a, "activityType"))
                && !VillageApi.RESOURCE_VILLAGE.equals(Store.text(a, "resourceType")));
    }

    // ---- sales report, conversion ----

    /**
     * ReportFormsEntity.list: the opportunities of createBy (a director: of the team) made or worked on in the month, by win
     * (reportByWinList: "" = open, "1" won, "0" lost) and by phase (reportByPhaseList), each with their count and amount (万).
     */
    private static Object salesReport(Store st, ApiRequest r) throws ApiException {
        List<String> zids = people(st, r.required("createBy"));
        String month = MessageApi.month(r);
        Map<String, int[]> byWin = new LinkedHashMap<>();
        Map<String, int[]> byPhase = new LinkedHashMap<>();
        for (JsonObject o : OpportunityApi.opportunities(st)) {
            if (!in(zids, o, "owner") || !Store.text(o, "createDate").startsWith(month) && !Store.text(o, "updateDate").startsWith(month)) {
                continue;
            }
            String phase = Store.text(o, "phase");
            String win = OpportunityApi.PHASE_CLOSED.equals(phase) ? (OpportunityApi.WIN.equals(Store.text(o, "win")) ? "1" : "0") : "";
            int amount = (int) Math.round(Biz.num(Store.text(o, "amount")));
            int[] w = byWin.computeIfAbsent(win, k -> new int[2]);
            w[0]++;
            w[1] += amount;
            int[] p = byPhase.computeIfAbsent(phase, k -> new int[2]);
            p[0]++;
            p[1] += amount;
        }
        JsonArray wins = new JsonArray();
        byWin.forEach((win, n) -> {
            JsonObject o = new JsonObject();
            o.addProperty("win", win);
            o.addProperty("phaseNum", n[0]);
            o.addProperty("amount", n[1]);
            wins.add(o);
        });
        JsonArray phases = new JsonArray();
        byPhase.forEach((phase, n) -> {
            JsonObject o = new JsonObject();
            o.addProperty("phase", phase);
            o.addProperty("phaseName", PHASES.getOrDefault(phase, ""));
            o.addProperty("phaseNum", n[0]);
            o.addProperty("amount", n[1]);
            phases.add(o);
        });
        JsonObject list = new JsonObject();
        list.add("reportByWinList", wins);
        list.add("reportByPhaseList", phases);
        JsonObject out = new JsonObject();
        out.add("list", list);
        return out;
    }

    /**
     * TransFormEntity.customerConversion of owner (a director: the team) in the month, for the customers they hold that were
     * entered in the month (new) and before it (old): how many (customerNumNew; oldCustomerNum = old ones with any record in
     * the month), with a visit (firstVisits / moreVisits), take-looks (lookNumNew / oldLookNum), visits (visitNumNew /
     * oldVisitNum), followed up (customerNew / oldCustomer), opportunities made (opportunityNew / oldOpportunity) and won
     * (winNumNew / oldWinNum); startNum = the customers held when the month began.
     */
    private static Object conversion(Store st, ApiRequest r) throws ApiException {
        List<String> zids = people(st, r.required("owner"));
        String month = MessageApi.month(r);
        List<JsonObject> fresh = new ArrayList<>();
        List<JsonObject> old = new ArrayList<>();
        for (JsonObject c : CustomerApi.customers(st)) {
            if (in(zids, c, "owner")) {
                String made = Store.text(c, "createDate");
                if (made.startsWith(month)) {
                    fresh.add(c);
                } else if (made.compareTo(month) < 0) {
                    old.add(c);
                }
            }
        }
        JsonObject conversion = new JsonObject();
        conversion.addProperty("startNum", old.size());
        conversion.addProperty("customerNumNew", fresh.size());
        conversion.addProperty("oldCustomerNum", count(old, c -> !records(st, c, null, month).isEmpty()));
        String[][] keys = {{"firstVisits", "moreVisits", "4"}, {"customerNew", "oldCustomer", "1"}};
        for (String[] k : keys) {
            conversion.addProperty(k[0], count(fresh, c -> !records(st, c, k[2], month).isEmpty()));
            conversion.addProperty(k[1], count(old, c -> !records(st, c, k[2], month).isEmpty()));
        }
        conversion.addProperty("lookNumNew", fresh.stream().mapToInt(c -> records(st, c, "2", month).size()).sum());
        conversion.addProperty("oldLookNum", old.stream().mapToInt(c -> records(st, c, "2", month).size()).sum());
        conversion.addProperty("visitNumNew", fresh.stream().mapToInt(c -> records(st, c, "4", month).size()).sum());
        conversion.addProperty("oldVisitNum", old.stream().mapToInt(c -> records(st, c, "4", month).size()).sum());
        conversion.addProperty("opportunityNew", fresh.stream().mapToLong(c -> opportunities(st, c, month, false)).sum());
        conversion.addProperty("oldOpportunity", old.stream().mapToLong(c -> opportunities(st, c, month, false)).sum());
        conversion.addProperty("winNumNew", fresh.stream().mapToLong(c -> opportunities(st, c, month, true)).sum());
        conversion.addProperty("oldWinNum", old.stream().mapToLong(c -> opportunities(st, c, month, true)).sum());
        JsonObject out = new JsonObject();
        out.add("customerConversion", conversion);
        return out;
    }

    /** The records (of a type, or any) of a customer made in the month. */
    private static List<JsonObject> records(Store st, JsonObject c, String type, String month) {
        String id = Store.text(c, "customerId");
        return Biz.filter(st.table("activities"), a -> id.equals(Store.text(a, "resourceId")) && !VillageApi.RESOURCE_VILLAGE.equals(Store.text(a, "resourceType"))
                && (type == null || type.equals(Store.text(a, "activityType"))) && Store.text(a, "createDate").startsWith(month));
    }

    /** The customer's opportunities made in the month, or won in it. */
    private static long opportunities(Store st, JsonObject c, String month, boolean won) {
        String id = Store.text(c, "customerId");
        return OpportunityApi.opportunities(st).stream().filter(o -> id.equals(Store.text(o, "customerId")) && (won
                ? OpportunityApi.PHASE_CLOSED.equals(Store.text(o, "phase")) && OpportunityApi.WIN.equals(Store.text(o, "win"))
                && Store.text(o, "updateDate").startsWith(month)
                : Store.text(o, "createDate").startsWith(month))).count();
    }

    // ---- costs ----

    private static List<JsonObject> costs(Store st) {
        return st.table("costs");
    }

    private static int monthIndex(String year, String month) {
        return Biz.intOf(year, 0) * 12 + Biz.intOf(month, 1) - 1;
    }

    private static boolean ofMonth(JsonObject cost, int index) {
        return monthIndex(Store.text(cost, "year"), Store.text(cost, "month")) == index;
    }

    /**
     * CostEntity.list: one row per month of [start, end] that has costs entered, newest first. userId blank = the whole team:
     * the base pays summed and the month's overall costs; one person: their base pay, the overall costs shared among the
     * month's staff with a base pay, and the take-look fee for their own take-looks (lookHouseFee = fee per look x looks).
     */
    private static Object costList(Store st, ApiRequest r) {
        String userId = r.str("userId");
        int from = monthIndex(r.str("startYear"), r.str("startMonth"));
        int to = monthIndex(r.str("endYear"), r.str("endMonth"));
        JsonArray list = new JsonArray();
        for (int m = to; m >= from && m > to - 240; m--) {
            JsonObject row = costRow(st, userId, m);
            if (row != null) {
                list.add(row);
            }
        }
        JsonObject out = new JsonObject();
        out.add("list", list);
        return out;
    }

    /** The costList row of userId (empty: everyone) for a month index, or null when the month has no costs for it. */
    private static JsonObject costRow(Store st, String userId, int index) {
        List<JsonObject> basics = Biz.filter(costs(st), c -> ofMonth(c, index) && !Store.text(c, "userId").isEmpty());
        JsonObject whole = costs(st).stream().filter(c -> ofMonth(c, index) && Store.text(c, "userId").isEmpty()).findFirst().orElse(null);
        List<JsonObject> mine = userId.isEmpty() ? basics : Biz.filter(basics, c -> userId.equals(Store.text(c, "userId")));
        if (whole == null && mine.isEmpty()) {
            return null;
        }
        String ym = (index / 12) + "-" + pad(String.valueOf(index % 12 + 1));
        long looks = activities(st, "2").stream().filter(a -> Store.text(a, "createDate").startsWith(ym)
                && (userId.isEmpty() || userId.equals(Store.text(a, "createBy")))).count();
        double share = userId.isEmpty() ? 1 : Math.max(1, basics.size());
        JsonObject row = new JsonObject();
        row.addProperty("year", String.valueOf(index / 12));
        row.addProperty("month", String.valueOf(index % 12 + 1));
        row.addProperty("basePay", fmt(mine.stream().mapToDouble(c -> Biz.num(Store.text(c, "basePay"))).sum()));
        for (String k : new String[]{"laborCost", "bannerCost", "carCost", "houseFee", "houseDevelopPay"}) {
            row.addProperty(k, fmt(whole == null ? 0 : Math.round(Biz.num(Store.text(whole, k)) / share * 100) / 100.0));
        }
        row.addProperty("lookHouseFee", fmt(whole == null ? 0 : Biz.num(Store.text(whole, "lookHouseFee")) * looks));
        return row;
    }

    /** The cost of userId in a month (yyyy-MM): the sum of the figures of its costList row. */
    static double monthCost(Store st, String userId, String month) {
        JsonObject row = costRow(st, userId, monthIndex(month.substring(0, 4), month.substring(5)));
        double sum = 0;
        for (String k : new String[]{"basePay", "laborCost", "bannerCost", "carCost", "houseFee", "houseDevelopPay", "lookHouseFee"}) {
            sum += row == null ? 0 : Biz.num(Store.text(row, k));
        }
        return sum;
    }

    /** BasicWagesEntity.list of a month: wholeCost (the overall costs, or none) and basicsCostList (each person's base pay). */
    private static Object costDetail(Store st, ApiRequest r) throws ApiException {
        int index = monthIndex(r.required("year"), r.required("month"));
        JsonObject list = new JsonObject();
        JsonArray basics = new JsonArray();
        for (JsonObject c : costs(st)) {
            if (!ofMonth(c, index)) {
                continue;
            }
            if (Store.text(c, "userId").isEmpty()) {
                list.add("wholeCost", costView(c));
            } else {
                JsonObject o = costView(c);
                JsonObject user = Biz.userRef(st, Store.text(c, "userId"));
                JsonObject u = Biz.userByZid(st, Store.text(c, "userId"));
                user.addProperty("userCode", u == null ? "" : Store.text(u, "userCode"));
                o.add("user", user);
                basics.add(o);
            }
        }
        list.add("basicsCostList", basics);
        JsonObject out = new JsonObject();
        out.add("list", list);
        return out;
    }

    private static JsonObject costView(JsonObject c) {
        JsonObject o = c.deepCopy();
        o.addProperty("createDate", Biz.millis(Store.text(c, "createDate")));
        o.addProperty("updateDate", Biz.millis(Store.text(c, "updateDate")));
        return o;
    }

    /** Saves the month's base pays (data: JSON list of {costId?, userId, basePay, createBy, year, month}) or overall costs (whole). */
    private static Object saveCost(Store st, ApiRequest r) throws ApiException {
        List<JsonObject> posted = new ArrayList<>();
        try {
            if (!r.str("data").isEmpty()) {
                for (JsonElement e : new JsonParser().parse(r.str("data")).getAsJsonArray()) {
                    posted.add(e.getAsJsonObject());
                }
            } else {
                JsonObject whole = new JsonParser().parse(r.required("whole")).getAsJsonObject();
                whole.remove("userId");
                posted.add(whole);
            }
        } catch (RuntimeException e) {
            throw new ApiException("成本数据格式不正确");
        }
        for (JsonObject p : posted) {
            String userId = Store.text(p, "userId");
            int index = monthIndex(Store.text(p, "year"), Store.text(p, "month"));
            JsonObject c = Biz.find(costs(st), "costId", Store.text(p, "costId"));
            if (c == null) {
                c = costs(st).stream().filter(o -> ofMonth(o, index) && userId.equals(Store.text(o, "userId"))).findFirst().orElse(null);
            }
            if (c == null) {
                c = new JsonObject();
                c.addProperty("costId", st.newId());
                c.addProperty("userId", userId);
                c.addProperty("createDate", Biz.now());
                costs(st).add(c);
            }
            for (Map.Entry<String, JsonElement> e : p.entrySet()) {
                if (!"costId".equals(e.getKey()) && e.getValue().isJsonPrimitive()) {
                    c.addProperty(e.getKey(), e.getValue().getAsString());
                }
            }
            c.addProperty("updateDate", Biz.now());
        }
        return Biz.success(true);
    }

    // ---- assessments ----

    /** Per assessed item of zid in a month: {count, points, rank among the users of zid's role}. */
    private static Map<String, double[]> items(Store st, String zid, String month) {
        String role = Biz.roleOf(st, zid);
        Map<String, Integer> mine = MessageApi.counts(st, zid, month);
        List<Map<String, Integer>> peers = new ArrayList<>();
        for (JsonObject u : st.users) {
            if (role.equals(Store.text(u, "roleCode"))) {
                peers.add(MessageApi.counts(st, Store.text(u, "zid"), month));
            }
        }
        Map<String, double[]> out = new LinkedHashMap<>();
        for (Map.Entry<String, Double> item : MessageApi.ITEMS.entrySet()) {
            int n = mine.get(item.getKey());
            long rank = 1 + peers.stream().filter(p -> p.get(item.getKey()) > n).count();
            out.put(item.getKey(), new double[]{n, n * item.getValue(), rank});
        }
        return out;
    }

    /** The month's assessment score of zid (the points of querySaleStat). */
    static String score(Store st, String zid) {
        return fmt(items(st, zid, Biz.now().substring(0, 7)).values().stream().mapToDouble(v -> v[1]).sum());
    }

    /** DirectorAssessmentEntity.list.salesReports: per assessed item, the team's count (result) and points (score) in the month. */
    private static Object supervisor(Store st, ApiRequest r) throws ApiException {
        List<String> zids = people(st, r.required("owner"));
        String month = MessageApi.month(r);
        JsonArray reports = new JsonArray();
        for (Map.Entry<String, Double> item : MessageApi.ITEMS.entrySet()) {
            int n = zids.stream().mapToInt(z -> MessageApi.counts(st, z, month).get(item.getKey())).sum();
            JsonObject o = new JsonObject();
            o.addProperty("name", item.getKey());
            o.addProperty("result", String.valueOf(n));
            o.addProperty("score", fmt(n * item.getValue()));
            reports.add(o);
        }
        JsonObject list = new JsonObject();
        list.add("salesReports", reports);
        JsonObject out = new JsonObject();
        out.add("list", list);
        return out;
    }

    /** CommonAssessmentEntity.list: the items owner should work on in the month (none done, or not first among peers), worst rank first. */
    private static Object analysis(Store st, ApiRequest r) throws ApiException {
        List<JsonObject> rows = new ArrayList<>();
        items(st, r.required("owner"), MessageApi.month(r)).forEach((name, v) -> {
            if (v[0] == 0 || v[2] > 1) {
                JsonObject o = new JsonObject();
                o.addProperty("name", name);
                o.addProperty("score", fmt(v[1]));
                o.addProperty("ranking", fmt(v[2]));
                rows.add(o);
            }
        });
        Biz.sortByNumber(rows, "ranking", true);
        JsonArray list = new JsonArray();
        rows.forEach(list::add);
        JsonObject out = new JsonObject();
        out.add("list", list);
        return out;
    }

    /**
     * OperationRecordEntity.obj: owner's scored events of the day (year/month/day; no year = all), newest first, each with
     * its points, and score = their sum.
     */
    private static Object scoreRecords(Store st, ApiRequest r) throws ApiException {
        String owner = r.required("owner");
        String day = datePrefix(r);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : CustomerApi.customers(st)) {
            if (owner.equals(Store.text(c, "createBy"))) {
                event(rows, "新增客户", Store.text(c, "customerName"), Store.text(c, "createDate"), day);
            }
        }
        for (JsonObject a : st.table("activities")) {
            String type = Store.text(a, "activityType");
            JsonObject c = customerOf(st, a);
            if (owner.equals(Store.text(a, "createBy")) && c != null && ("1".equals(type) || "2".equals(type))) {
                event(rows, "1".equals(type) ? "跟进记录" : "带看", Store.text(c, "customerName"), Store.text(a, "createDate"), day);
            }
        }
        for (JsonObject o : OpportunityApi.opportunities(st)) {
            if (owner.equals(Store.text(o, "owner"))) {
                event(rows, "新增商机", Store.text(o, "name"), Store.text(o, "createDate"), day);
                if (OpportunityApi.WIN.equals(Store.text(o, "win")) && OpportunityApi.PHASE_CLOSED.equals(Store.text(o, "phase"))) {
                    event(rows, "成交", Store.text(o, "name"), Store.text(o, "updateDate"), day);
                }
            }
        }
        Biz.sortBy(rows, "createDate", true);
        JsonObject obj = Biz.listReply(rows, r, o -> o);
        obj.addProperty("score", fmt(rows.stream().mapToDouble(o -> Biz.num(Store.text(o, "score"))).sum()));
        JsonObject out = new JsonObject();
        out.add("obj", obj);
        return out;
    }

    private static void event(List<JsonObject> rows, String item, String what, String date, String day) {
        if (!date.startsWith(day)) {
            return;
        }
        JsonObject o = new JsonObject();
        o.addProperty("remarks", item + "：" + what);
        o.addProperty("createDate", date);
        o.addProperty("score", fmt(MessageApi.ITEMS.get(item)));
        rows.add(o);
    }

    /**
     * AssessmentDevelopEntity.list of owner in the month: villages published (2 points each), village visits (1) and other
     * village records (0.5), each with its points and owner's rank among the users of the same role.
     */
    private static Object villageStat(Store st, ApiRequest r) throws ApiException {
        String owner = r.required("owner");
        String month = MessageApi.month(r);
        String role = Biz.roleOf(st, owner);
        String[] names = {"发布村落", "村落拜访", "村落跟进"};
        double[] points = {2, 1, 0.5};
        long[] mine = villageCounts(st, owner, month);
        JsonArray list = new JsonArray();
        for (int i = 0; i < names.length; i++) {
            int item = i;
            long rank = 1 + st.users.stream().filter(u -> role.equals(Store.text(u, "roleCode"))
                    && villageCounts(st, Store.text(u, "zid"), month)[item] > mine[item]).count();
            JsonObject o = new JsonObject();
            o.addProperty("name", names[i]);
            o.addProperty("score", fmt(mine[i] * points[i]));
            o.addProperty("ranking", String.valueOf(rank));
            list.add(o);
        }
        JsonObject out = new JsonObject();
        out.add("list", list);
        return out;
    }

    private static long[] villageCounts(Store st, String zid, String month) {
        long published = count(VillageApi.villages(st), v -> zid.equals(Store.text(v, "createBy")) && Store.text(v, "createDate").startsWith(month));
        List<JsonObject> records = Biz.filter(st.table("activities"), a -> zid.equals(Store.text(a, "createBy"))
                && Store.text(a, "createDate").startsWith(month)
                && Biz.find(VillageApi.villages(st), "countryCode", Store.text(a, "parentSourceCode")) != null);
        long visits = count(records, a -> "5".equals(Store.text(a, "activityType")));
        return new long[]{published, visits, records.size() - visits};
    }

    // ---- behaviour records, operator input, distribution detail ----

    /**
     * BehaviorRecordEntity.list: the operations the server logged (log in, log out, customer or landlord looked up ...) of
     * owner (blank = everyone) on the day (year/month/day; no year = all), newest first.
     */
    private static Object behaviour(Store st, ApiRequest r) {
        String owner = r.str("owner");
        String day = datePrefix(r);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject log : st.operationLogs) {
            String type = Store.text(log, "operationType");
            JsonObject u = Store.text(log, "owner").isEmpty() ? st.userByPhone(Store.text(log, "userName"))
                    : Biz.userByZid(st, Store.text(log, "owner"));
            if (type.isEmpty() || u == null || !Biz.eq(u, "zid", owner) || !Store.text(log, "createDate").startsWith(day)) {
                continue;
            }
            JsonObject c = Biz.find(CustomerApi.customers(st), "customerId", Store.text(log, "customerId"));
            JsonObject o = new JsonObject();
            o.addProperty("remarks", c == null ? type : type + "：" + Store.text(c, "customerName"));
            o.addProperty("realName", Store.text(u, "realName"));
            o.addProperty("createDate", Store.text(log, "createDate"));
            rows.add(o);
        }
        Biz.sortBy(rows, "createDate", true);
        return Biz.listReply(rows, r, o -> o);
    }

    /** The operator's input of a day (yyyy-MM-dd), or null. */
    static JsonObject operate(Store st, String day) {
        return Biz.find(st.table("operates"), "currentDate", day);
    }

    /** OperateWinInputEntity: the input of currentDate ({} when there is none), dates in ms. */
    private static Object operateDetail(Store st, ApiRequest r) throws ApiException {
        JsonObject o = operate(st, r.required("currentDate"));
        JsonObject out = new JsonObject();
        if (o != null) {
            JsonObject v = o.deepCopy();
            v.addProperty("currentDate", Biz.millis(Store.text(o, "currentDate")));
            v.addProperty("createDate", Biz.millis(Store.text(o, "createDate")));
            out.add("operate", v);
        }
        return out;
    }

    /** Saves the day's five figures (operateId or currentDate names the day's record). */
    private static Object saveOperate(Store st, ApiRequest r) throws ApiException {
        String day = r.required("currentDate");
        JsonObject o = Biz.find(st.table("operates"), "operateId", r.str("operateId"));
        if (o == null) {
            o = operate(st, day);
        }
        if (o == null) {
            o = new JsonObject();
            o.addProperty("operateId", st.newId());
            o.addProperty("currentDate", day);
            o.addProperty("createBy", r.str("createBy"));
            o.addProperty("createDate", Biz.now());
            st.table("operates").add(o);
        }
        for (String k : OPERATE_KEYS) {
            o.addProperty(k, String.valueOf((long) Biz.num(r.required(k))));
        }
        o.addProperty("updateBy", r.str("updateBy"));
        o.addProperty("updateDate", Biz.now());
        return Biz.success(true);
    }

    /**
     * DistributionRecordDetailEntity.list: the customers given to createBy (entered by someone else for them) in
     * [createDateStart, createDateEnd], grouped by the one who gave them, most first.
     */
    private static Object distributionDetail(Store st, ApiRequest r) throws ApiException {
        String to = r.required("createBy");
        Map<String, Integer> by = new LinkedHashMap<>();
        for (JsonObject c : CustomerApi.customers(st)) {
            String from = Store.text(c, "createBy");
            if (to.equals(Store.text(c, "owner")) && !to.equals(from)
                    && Biz.inDays(Store.text(c, "createDate"), r.str("createDateStart"), r.str("createDateEnd"))) {
                by.merge(from, 1, Integer::sum);
            }
        }
        List<JsonObject> rows = new ArrayList<>();
        by.forEach((zid, n) -> {
            JsonObject u = Biz.userByZid(st, zid);
            JsonObject o = new JsonObject();
            o.addProperty("operateBy", zid);
            o.addProperty("operateName", u == null ? "" : Store.text(u, "realName"));
            o.addProperty("headPic", u == null ? "" : Store.text(u, "headPic"));
            o.addProperty("num", String.valueOf(n));
            rows.add(o);
        });
        Biz.sortByNumber(rows, "num", true);
        return Biz.listReply(rows, r, o -> o);
    }

    // ---- wallet, master profile ----

    /** The contracts (not deleted) on the sources userCode published: the commissions of the wallet. */
    private static List<JsonObject> earnings(Store st, String userCode) {
        List<String> codes = new ArrayList<>();
        for (JsonObject s : SourceApi.sources(st)) {
            if (userCode.equals(Store.text(s, "userCode"))) {
                codes.add(Store.text(s, "sourceCode"));
            }
        }
        return Biz.filter(st.table("contracts"), k -> !"1".equals(Store.text(k, "deleteFlag")) && codes.contains(Store.text(k, "sourceCode")));
    }

    private static String earnedOn(JsonObject contract) {
        return Store.text(contract, "signDate").isEmpty() ? Store.text(contract, "createDate") : Store.text(contract, "signDate");
    }

    /** MyWalletEntity.user: the commissions earned in all (totalAmount, also availableBalance: nothing is drawn) and this month. */
    private static Object wallet(Store st, ApiRequest r) throws ApiException {
        List<JsonObject> earned = earnings(st, Store.text(AccountApi.user(st, r), "userCode"));
        String month = Biz.now().substring(0, 7);
        double total = earned.stream().mapToDouble(k -> Biz.num(Store.text(k, "commission"))).sum();
        JsonObject user = new JsonObject();
        user.addProperty("availableBalance", fmt(total));
        user.addProperty("totalAmount", fmt(total));
        user.addProperty("monthAmount", fmt(earned.stream().filter(k -> earnedOn(k).startsWith(month))
                .mapToDouble(k -> Biz.num(Store.text(k, "commission"))).sum()));
        JsonObject out = new JsonObject();
        out.add("user", user);
        return out;
    }

    /** MyWalletLogEntity.user: one row per commission, newest first. */
    private static Object walletLog(Store st, ApiRequest r) throws ApiException {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject k : earnings(st, Store.text(AccountApi.user(st, r), "userCode"))) {
            JsonObject o = new JsonObject();
            o.addProperty("remarks", "房源 " + Store.text(k, "sourceCode") + " 成交佣金 (合同 " + Store.text(k, "contactNo") + ")");
            o.addProperty("amount", "+" + fmt(Biz.num(Store.text(k, "commission"))));
            o.addProperty("createDate", earnedOn(k));
            rows.add(o);
        }
        Biz.sortBy(rows, "createDate", true);
        JsonObject out = new JsonObject();
        out.add("user", Biz.listReply(rows, r, o -> o).get("list"));
        return out;
    }

    /** MasterEntity.master of userCode: name, contact phones, ID card, agent or manager type, bank card. */
    private static Object master(Store st, ApiRequest r) throws ApiException {
        JsonObject u = AccountApi.user(st, r);
        JsonObject m = new JsonObject();
        m.addProperty("uid", Store.text(u, "zid"));
        m.addProperty("masterName", Store.text(u, "realName"));
        m.addProperty("phone", u.has("masterPhone") ? Store.text(u, "masterPhone") : Store.text(u, "phone"));
        m.addProperty("phoneBak", Store.text(u, "phoneBak"));
        m.addProperty("licenseCode", Store.text(u, "idCardNumber"));
        m.addProperty("type", AccountApi.ROLE_REGISTERED.equals(Store.text(u, "roleCode")) ? "449700520006" : "449700520007");
        for (String k : new String[]{"bankName", "bankCardNo", "accountName"}) {
            m.addProperty(k, Store.text(u, k));
        }
        JsonObject out = new JsonObject();
        out.add("master", m);
        return out;
    }

    /** Keeps the profile's contact phones (the login phone stays). */
    private static Object updateMaster(Store st, ApiRequest r) throws ApiException {
        JsonObject u = AccountApi.user(st, r);
        String phone = r.required("phone");
        if (!phone.matches("^1[3-9]\\d{9}$") || !r.str("phoneBak").isEmpty() && !r.str("phoneBak").matches("^1[3-9]\\d{9}$")) {
            throw new ApiException("手机号格式不正确");
        }
        u.addProperty("masterPhone", phone);
        u.addProperty("phoneBak", r.str("phoneBak"));
        return Biz.success(true);
    }

    private static Object updateBankCard(Store st, ApiRequest r) throws ApiException {
        JsonObject u = AccountApi.user(st, r);
        String card = r.required("bankCardNo");
        if (!card.matches("\\d{16}|\\d{19}")) {
            throw new ApiException("银行卡号格式不正确");
        }
        u.addProperty("bankName", r.required("bankName"));
        u.addProperty("bankCardNo", card);
        u.addProperty("accountName", r.required("accountName"));
        return Biz.success(true);
    }

    // ---- questions about sources ----

    /** The questions, taken once from the seed (they are asked outside the app) and answered here. */
    private static List<JsonObject> questions(Store st) {
        if (!st.tables.containsKey("questions")) {
            List<JsonObject> q = st.table("questions");
            for (JsonObject o : Biz.dict(st, "questions")) {
                JsonObject copy = o.deepCopy();
                copy.add("answers", new JsonArray());
                q.add(copy);
            }
        }
        return st.table("questions");
    }

    private static int answers(JsonObject q) {
        return q.getAsJsonArray("answers").size();
    }

    /**
     * AskListEntity.questionMap: the questions put to userCode (about their sources), newest first: type all / hasAnswer /
     * noAnswer, with the counts of answered and unanswered ones.
     */
    private static Object questionList(Store st, ApiRequest r) throws ApiException {
        String userCode = r.required("userCode");
        String type = r.str("type");
        List<JsonObject> mine = Biz.filter(questions(st), q -> userCode.equals(Store.text(q, "userCode")));
        List<JsonObject> rows = Biz.filter(mine, q -> "hasAnswer".equals(type) ? answers(q) > 0 : !"noAnswer".equals(type) || answers(q) == 0);
        Biz.sortBy(rows, "createDate", true);
        JsonObject map = Biz.listReply(rows, r, q -> {
            JsonObject o = new JsonObject();
            for (String k : new String[]{"questionCode", "content", "sourceCode", "createDate"}) {
                o.addProperty(k, Store.text(q, k));
            }
            o.addProperty("answerNum", answers(q));
            return o;
        });
        map.addProperty("repliedQuestionCount", count(mine, q -> answers(q) > 0));
        map.addProperty("noReplyQuestionCount", count(mine, q -> answers(q) == 0));
        JsonObject out = new JsonObject();
        out.add("questionMap", map);
        return out;
    }

    /** DetailAskEntity.questionDetails: the question (createBy = the asker's name) with its answers, first answer first. */
    private static Object questionDetail(Store st, ApiRequest r) throws ApiException {
        JsonObject q = Biz.get(questions(st), "questionCode", r.required("questionCode"), "问题不存在");
        JsonObject d = new JsonObject();
        for (String k : new String[]{"content", "createBy", "createDate", "sourceCode"}) {
            d.addProperty(k, Store.text(q, k));
        }
        d.add("askAnswerList", q.get("answers").deepCopy());
        JsonObject out = new JsonObject();
        out.add("questionDetails", d);
        return out;
    }

    /** Adds userCode's answer to the question put to them. */
    private static Object answer(Store st, ApiRequest r) throws ApiException {
        JsonObject q = Biz.get(questions(st), "questionCode", r.required("questionCode"), "问题不存在");
        if (!r.str("userCode").equals(Store.text(q, "userCode"))) {
            throw new ApiException("只能回答向您提出的问题");
        }
        String content = r.str("content").trim();
        if (content.isEmpty()) {
            throw new ApiException("请输入回答内容");
        }
        JsonObject a = new JsonObject();
        a.addProperty("content", content);
        a.addProperty("userCode", r.str("userCode"));
        a.addProperty("createDate", Biz.now());
        q.getAsJsonArray("answers").add(a);
        return Biz.success(true);
    }

    /** How many of userCode's sources got a house-confirm order answered "can't be shown" (a sham listing). */
    static long shamSources(Store st, String userCode) {
        List<String> codes = new ArrayList<>();
        for (JsonObject o : st.table("confirmOrders")) {
            if (NOT_VIEWABLE.equals(Store.text(o, "feedbackStyle"))) {
                codes.add(Store.text(o, "sourceCode"));
            }
        }
        return count(SourceApi.sources(st), s -> userCode.equals(Store.text(s, "userCode")) && codes.contains(Store.text(s, "sourceCode")));
    }
}
