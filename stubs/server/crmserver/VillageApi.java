// Stand-in for the app's backend: villages 村落 (publish/update with pictures, lists, detail, link men, owner change, village records).
package crmserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

final class VillageApi {

    /** 合作状态: 洽谈中 / 意向签约 / 合作签约 */
    static final String COOPERATION_TALKING = "449700850001";
    /** village records are kept with this resourceType when the app sends none */
    static final String RESOURCE_VILLAGE = "2";

    /** a link man's duty (type) as PublishVillageContacts offers it */
    private static final java.util.Map<String, String> DUTIES = java.util.Map.of("449700440001", "村长", "449700440002", "书记",
            "449700440003", "联络人", "449700440004", "村委员", "449700440005", "村民");

    private static final String[] VILLAGE_KEYS = {"countryName", "fullName", "provinceCode", "cityCode", "districtCode", "townCode",
            "longitude", "latitude", "introduce", "cooperationMode", "reconstructionProcedures", "villagePlanning",
            "roadEnvironmental", "surroundCondition", "trafficCondition", "lables", "uid"};

    private VillageApi() {
    }

    static void register(CrmServer s) {
        Store st = s.store;
        s.route("country/updateCountry", r -> update(st, r));
        s.route("country/findCountryCode", r -> exists(st, r));
        s.route("country/findCountryList", r -> list(st, r));
        s.route("country/countryList", r -> manageList(st, r));
        s.route("country/findCountryDetail", r -> detail(st, r));
        s.route("country/findCountryDetailAndMaster", r -> detailAndMaster(st, r));
        s.route("country/findCountryName", r -> byName(st, r));
        s.route("country/findCountryListByMasterCode", r -> byMaster(st, r));
        s.route("country/saveOrUpdateLinkMan", r -> saveLinkMan(st, r));
        s.route("country/updateCountryStatus", r -> changeOwner(st, r));
        s.route("activity/addCountryActivity", r -> addActivity(st, r));
        s.route("activity/findActivityListCountry", r -> activities(st, r));
        s.route("clock/clockCountryList", r -> visitList(st, r));
        s.route("country/findCountryAgentMasterList", r -> agentMasters(st, r));
    }

    static List<JsonObject> villages(Store st) {
        return st.table("villages");
    }

    /** A data value that the app sends as a nested object (enCodeParamForRetrofit2) or as JSON text. */
    private static JsonObject nested(ApiRequest r, String key) {
        JsonElement e = r.data.get(key);
        if (e == null || e.isJsonNull()) {
            return null;
        }
        if (e.isJsonObject()) {
            return e.getAsJsonObject().deepCopy();
        }
        try {
            JsonElement p = new JsonParser().parse(e.getAsString());
            return p.isJsonObject() ? p.getAsJsonObject() : null;
        } catch (RuntimeException ex) {
            return null;
        }
    }

    /** Publishes the village of countryCode (the village's area code) or updates it; pictures come as files or kept URLs. */
    private static Object update(Store st, ApiRequest r) throws ApiException {
        String code = r.required("countryCode");
        JsonObject v = Biz.find(villages(st), "countryCode", code);
        JsonObject user = st.userByCode(r.str("userCode"));
        if (v == null) {
            v = new JsonObject();
            v.addProperty("countryCode", code);
            v.addProperty("userCode", r.str("userCode"));
            v.addProperty("createBy", user == null ? "" : Store.text(user, "zid"));
            v.addProperty("owner", Store.text(v, "createBy"));
            v.addProperty("createDate", Biz.now());
            v.addProperty("cooperationState", COOPERATION_TALKING);
            v.addProperty("uid", st.newId());
            villages(st).add(v);
        }
        Biz.copy(r, v, VILLAGE_KEYS);
        if (Store.text(v, "countryName").isEmpty()) {
            v.addProperty("countryName", DictApi.areaName(st, code));
        }
        String mainPic = r.str("mainPic");
        List<String> details = new ArrayList<>();
        if (!r.str("detailPics").isEmpty()) {
            for (String u : r.str("detailPics").split("\\|")) {
                if (!u.isEmpty()) {
                    details.add(u);
                }
            }
        }
        for (ApiRequest.Upload up : r.files) {
            String url = r.baseUrl + "files/" + st.storeFile(up.fileName, up.contentType, up.bytes);
            if (up.field.startsWith("mainPic")) {
                mainPic = url;
            } else {
                details.add(url);
            }
        }
        if (!mainPic.isEmpty()) {
            v.addProperty("mainPic", mainPic);
        }
        if (!details.isEmpty() || r.data.has("detailPics")) {
            v.addProperty("detailPics", String.join("|", details));
        }
        JsonObject linkMan = nested(r, "countryLinkMan");
        if (linkMan != null) {
            linkMan.addProperty("countryCode", code);
            v.add("countryLinkMan", linkMan);
            if (!Store.text(linkMan, "name").isEmpty()) {
                addLinkMan(st, code, Store.text(linkMan, "name"), Store.text(linkMan, "phone"), Store.text(linkMan, "manageType"));
            }
        }
        JsonObject evaluation = nested(r, "tCountryEvaluation");
        if (evaluation != null) {
            evaluation.addProperty("countryCode", code);
            v.add("tCountryEvaluation", evaluation);
        }
        v.addProperty("updateDate", Biz.now());
        JsonObject out = new JsonObject();
        out.add("country", fullView(v));
        return out;
    }

    /** ResultBean: statue true when the village is already published. */
    private static Object exists(Store st, ApiRequest r) throws ApiException {
        boolean found = Biz.find(villages(st), "countryCode", r.required("countryCode")) != null;
        JsonObject out = new JsonObject();
        out.addProperty("statue", found);
        out.addProperty("result", found ? "true" : "false");
        out.addProperty("msg", found ? "此村落已经存在" : "");
        return out;
    }

    /** ReleaseCountry: every stored field, the nested link man and evaluation included. */
    private static JsonObject fullView(JsonObject v) {
        JsonObject o = v.deepCopy();
        for (String k : VILLAGE_KEYS) {
            if (!o.has(k)) {
                o.addProperty(k, "");
            }
        }
        return o;
    }

    private static JsonObject firstLinkMan(Store st, String code) {
        return Biz.find(st.table("linkMen"), "countryCode", code);
    }

    /** VillageListEntity / MyReleaseVillageEntity row. */
    static JsonObject listView(Store st, JsonObject v) {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"countryCode", "countryName", "fullName", "mainPic", "lables", "uid", "cooperationState",
                "createDate"}) {
            o.addProperty(k, Store.text(v, k));
        }
        JsonObject lm = firstLinkMan(st, Store.text(v, "countryCode"));
        o.addProperty("linkMan", lm == null ? "" : Store.text(lm, "name"));
        o.addProperty("phone", lm == null ? "" : Store.text(lm, "phone"));
        return o;
    }

    /** createBy (userCode or zid) = my published villages; else owner, cooperation state, area, name; sort as the customers. */
    private static Object list(Store st, ApiRequest r) {
        String createBy = r.str("createBy");
        String owner = r.str("owner");
        List<JsonObject> rows = Biz.filter(villages(st), v -> {
            if (!createBy.isEmpty() && !createBy.equals(Store.text(v, "userCode")) && !createBy.equals(Store.text(v, "createBy"))) {
                return false;
            }
            return Biz.eq(v, "owner", owner) && Biz.eq(v, "cooperationState", r.str("cooperationState"))
                    && Biz.eq(v, "cityCode", r.str("cityCode")) && Biz.eq(v, "districtCode", r.str("districtCode"))
                    && Biz.contains(v, r.str("account"), "countryName", "fullName");
        });
        CustomerApi.sortCustomers(rows, r.str("sort"));
        return Biz.listReply(rows, r, v -> listView(st, v));
    }

    /** Figures of one village: clockNum (take-look clocks at its houses), auditNum (its houses), exchanageNum (their contracts). */
    private static JsonObject figures(Store st, JsonObject v) {
        String code = Store.text(v, "countryCode");
        List<String> houses = new ArrayList<>();
        for (JsonObject s : SourceApi.sources(st)) {
            if (code.equals(Store.text(s, "countryCode"))) {
                houses.add(Store.text(s, "sourceCode"));
            }
        }
        JsonObject f = new JsonObject();
        f.addProperty("clockNum", ClockApi.clocks(st).stream().filter(c -> houses.contains(Store.text(c, "sourceCode"))).count());
        f.addProperty("auditNum", houses.size());
        f.addProperty("exchanageNum", st.table("contracts").stream().filter(k -> houses.contains(Store.text(k, "sourceCode"))).count());
        return f;
    }

    /**
     * WholeVillageListEntity.countryList: every village (fullName, city, district, ranges of the three figures); sort 1/4
     * 登记 new/old, 2/5 维护 new/old, 3/6 houses most/least.
     */
    private static Object manageList(Store st, ApiRequest r) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject v : villages(st)) {
            JsonObject f = figures(st, v);
            if (Biz.contains(v, r.str("fullName"), "fullName", "countryName") && Biz.eq(v, "cityCode", r.str("cityCode"))
                    && Biz.eq(v, "districtCode", r.str("districtCode"))
                    && Biz.inRange(f, "clockNum", r.str("clockNum"), r.str("clockNum2"))
                    && Biz.inRange(f, "auditNum", r.str("auditNum"), r.str("auditNum2"))
                    && Biz.inRange(f, "exchanageNum", r.str("exchanageNum"), r.str("exchanageNum2"))) {
                JsonObject row = v.deepCopy();
                for (String k : f.keySet()) {
                    row.add(k, f.get(k));
                }
                rows.add(row);
            }
        }
        if ("3".equals(r.str("sort")) || "6".equals(r.str("sort"))) {
            Biz.sortByNumber(rows, "auditNum", "3".equals(r.str("sort")));
        } else {
            CustomerApi.sortCustomers(rows, r.str("sort"));
        }
        JsonObject page = Biz.listReply(rows, r, v -> {
            JsonObject o = new JsonObject();
            for (String k : new String[]{"countryCode", "fullName", "countryName"}) {
                o.addProperty(k, Store.text(v, k));
            }
            o.addProperty("cityName", DictApi.areaName(st, Store.text(v, "cityCode")));
            o.addProperty("districtName", DictApi.areaName(st, Store.text(v, "districtCode")));
            o.addProperty("auditNum", Store.text(v, "auditNum"));
            o.addProperty("exchanageNum", Store.text(v, "exchanageNum"));
            o.addProperty("score", "");
            JsonObject m = master(st, Store.text(v, "owner"));
            JsonObject tm = new JsonObject();
            tm.addProperty("masterName", Store.text(m, "masterName"));
            tm.addProperty("phone", Store.text(m, "phone"));
            o.add("tmaster", tm);
            return o;
        });
        JsonObject out = new JsonObject();
        out.add("countryList", page.get("list"));
        return out;
    }

    private static JsonObject village(Store st, ApiRequest r) throws ApiException {
        return Biz.get(villages(st), "countryCode", r.required("countryCode"), "村落不存在");
    }

    /** VillageDetailEntity.country with its link men. */
    private static Object detail(Store st, ApiRequest r) throws ApiException {
        JsonObject v = village(st, r);
        JsonObject country = fullView(v);
        JsonArray men = new JsonArray();
        for (JsonObject lm : st.table("linkMen")) {
            if (Store.text(v, "countryCode").equals(Store.text(lm, "countryCode"))) {
                men.add(lm.deepCopy());
            }
        }
        country.add("linkMan", men);
        country.remove("countryLinkMan");
        JsonObject out = new JsonObject();
        out.add("country", country);
        return out;
    }

    private static JsonObject master(Store st, String zid) {
        JsonObject u = Biz.userByZid(st, zid);
        JsonObject m = new JsonObject();
        m.addProperty("zid", zid);
        m.addProperty("masterCode", u == null ? "" : Store.text(u, "userCode"));
        m.addProperty("masterName", u == null ? "" : Store.text(u, "realName"));
        m.addProperty("phone", u == null ? "" : Store.text(u, "phone"));
        m.addProperty("controllerType", u == null ? "" : Store.text(u, "roleCode"));
        return m;
    }

    /** {countryDetailAndMaster: {country, countryManagementMaster (the owner), countryAgentMasterList}} */
    private static Object detailAndMaster(Store st, ApiRequest r) throws ApiException {
        JsonObject v = village(st, r);
        JsonObject dm = new JsonObject();
        dm.add("country", fullView(v));
        dm.add("countryManagementMaster", master(st, Store.text(v, "owner")));
        JsonArray agents = new JsonArray();
        if (!Store.text(v, "createBy").equals(Store.text(v, "owner")) && !Store.text(v, "createBy").isEmpty()) {
            agents.add(master(st, Store.text(v, "createBy")));
        }
        dm.add("countryAgentMasterList", agents);
        JsonObject out = new JsonObject();
        out.add("countryDetailAndMaster", dm);
        return out;
    }

    /** MyVillageListEntity: the villages userCode is a master of (the managing owner, or the agent who published it). */
    private static Object byMaster(Store st, ApiRequest r) throws ApiException {
        JsonObject u = st.userByCode(r.required("userCode"));
        String zid = u == null ? "" : Store.text(u, "zid");
        List<JsonObject> rows = Biz.filter(villages(st), v -> !zid.isEmpty()
                && (zid.equals(Store.text(v, "owner")) || zid.equals(Store.text(v, "createBy"))));
        return Biz.listReply(rows, r, v -> listView(st, v));
    }

    /** VillageBelongToEntity: villages whose name holds countryName (of owner when given). */
    private static Object byName(Store st, ApiRequest r) {
        List<JsonObject> rows = Biz.filter(villages(st), v -> Biz.contains(v, r.str("countryName"), "countryName", "fullName")
                && Biz.eq(v, "owner", r.str("owner")));
        return Biz.listReply(rows, r, v -> {
            JsonObject o = new JsonObject();
            o.addProperty("countryCode", Store.text(v, "countryCode"));
            o.addProperty("countryName", Store.text(v, "countryName"));
            return o;
        });
    }

    private static JsonObject addLinkMan(Store st, String code, String name, String phone, String type) {
        for (JsonObject lm : st.table("linkMen")) {
            if (code.equals(Store.text(lm, "countryCode")) && phone.equals(Store.text(lm, "phone"))) {
                lm.addProperty("name", name);
                lm.addProperty("type", type);
                return lm;
            }
        }
        JsonObject lm = new JsonObject();
        lm.addProperty("uid", st.newId());
        lm.addProperty("countryCode", code);
        lm.addProperty("name", name);
        lm.addProperty("phone", phone);
        lm.addProperty("type", type);
        st.table("linkMen").add(lm);
        return lm;
    }

    private static Object saveLinkMan(Store st, ApiRequest r) throws ApiException {
        String code = r.required("countryCode");
        String name = r.required("name");
        String phone = r.required("phone");
        if (!phone.matches("^1[3-9]\\d{9}$")) {
            throw new ApiException("手机号格式不正确");
        }
        JsonObject lm = addLinkMan(st, code, name, phone, r.str("type"));
        Biz.copy(r, lm, "remarks", "owner");
        return Biz.success(true);
    }

    /** Gives the village to userId. */
    private static Object changeOwner(Store st, ApiRequest r) throws ApiException {
        JsonObject v = village(st, r);
        String to = r.required("userId");
        if (Biz.userByZid(st, to) == null) {
            throw new ApiException("用户不存在");
        }
        v.addProperty("owner", to);
        v.addProperty("updateDate", Biz.now());
        return Biz.success(true);
    }

    private static Object addActivity(Store st, ApiRequest r) throws ApiException {
        JsonObject v = Biz.get(villages(st), "countryCode", r.required("parentSourceCode"), "村落不存在");
        JsonObject a = new JsonObject();
        a.addProperty("activityId", st.newId());
        a.addProperty("parentSourceCode", Store.text(v, "countryCode"));
        a.addProperty("resourceId", Store.text(v, "countryCode"));
        a.addProperty("resourceType", r.str("resourceType").isEmpty() ? RESOURCE_VILLAGE : r.str("resourceType"));
        a.addProperty("activityType", r.required("activityType"));
        a.addProperty("createBy", r.str("createBy"));
        a.addProperty("createDate", Biz.now());
        a.addProperty("intentionalState", "0");
        Biz.copy(r, a, "content", "linkManId", "lookDate");
        st.table("activities").add(a);
        v.addProperty("updateDate", Biz.now());
        JsonObject out = Biz.success(true);
        out.addProperty("msg", "添加成功");
        return out;
    }

    /**
     * VisitRecordEntity: the village visit records (activityType 5) of owner (the visitor; blank = all) with their village:
     * status (0 未打卡 until clocked / 1 / -1), area codes and account (village name) of the village; sort 2/4 登记 new/old,
     * 1/3 拜访日期 new/old.
     */
    private static Object visitList(Store st, ApiRequest r) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject a : st.table("activities")) {
            JsonObject v = Biz.find(villages(st), "countryCode", Store.text(a, "parentSourceCode"));
            String status = Store.text(a, "status").isEmpty() ? ClockApi.NOT_CLOCKED : Store.text(a, "status");
            if (v == null || !"5".equals(Store.text(a, "activityType")) || !Biz.eq(a, "createBy", r.str("owner"))
                    || !r.str("status").isEmpty() && !r.str("status").equals(status)
                    || !Biz.eq(v, "provinceCode", r.str("provinceCode")) || !Biz.eq(v, "cityCode", r.str("cityCode"))
                    || !Biz.eq(v, "districtCode", r.str("districtCode"))
                    || !Biz.contains(v, r.str("account"), "countryName", "fullName")) {
                continue;
            }
            rows.add(a);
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
        return Biz.listReply(rows, r, a -> {
            JsonObject v = Biz.find(villages(st), "countryCode", Store.text(a, "parentSourceCode"));
            JsonObject o = new JsonObject();
            o.addProperty("clockId", Store.text(a, "activityId"));
            o.addProperty("status", Biz.intOf(Store.text(a, "status"), 0));
            JsonObject act = new JsonObject();
            act.addProperty("lookDate", Store.text(a, "lookDate"));
            o.add("activity", act);
            JsonObject country = new JsonObject();
            country.addProperty("countryName", Store.text(v, "countryName"));
            o.add("tCountry", country);
            return o;
        });
    }

    /** The village visit record (activityType 5 of a stored village) whose activityId is id, or null. */
    static JsonObject visit(Store st, String id) {
        JsonObject a = Biz.find(st.table("activities"), "activityId", id);
        return a != null && "5".equals(Store.text(a, "activityType"))
                && Biz.find(villages(st), "countryCode", Store.text(a, "parentSourceCode")) != null ? a : null;
    }

    /** The clock of a village visit (DetailVillageVisitActivity): the village, the contact visited, the visit day and the clock-in. */
    static JsonObject visitView(Store st, JsonObject a) {
        JsonObject v = Biz.find(villages(st), "countryCode", Store.text(a, "parentSourceCode"));
        JsonObject o = new JsonObject();
        o.addProperty("clockId", Store.text(a, "activityId"));
        o.addProperty("status", Biz.intOf(Store.text(a, "status"), 0));
        for (String k : new String[]{"signDate", "detailAddress", "clockpic"}) {
            o.addProperty(k, Store.text(a, k));
        }
        o.addProperty("remarks", Store.text(a, Store.text(a, "remarks").isEmpty() ? "content" : "remarks"));
        JsonObject act = new JsonObject();
        act.addProperty("lookDate", Store.text(a, "lookDate"));
        o.add("activity", act);
        JsonObject country = new JsonObject();
        country.addProperty("countryName", Store.text(v, "countryName"));
        country.addProperty("fullName", Store.text(v, "fullName"));
        o.add("tCountry", country);
        JsonObject lm = Biz.find(st.table("linkMen"), "uid", Store.text(a, "linkManId"));
        JsonObject man = new JsonObject();
        man.addProperty("name", lm == null ? "" : Store.text(lm, "name"));
        man.addProperty("position", lm == null ? "" : DUTIES.getOrDefault(Store.text(lm, "type"), ""));
        man.addProperty("phone", lm == null ? "" : Store.text(lm, "phone"));
        o.add("countryLinkMan", man);
        return o;
    }

    /**
     * AgentGuanliListEntity.AgentMasterMap.countryAgentMasterList: the agents who published the villages userCode manages
     * (owner), each once, with their clock-ins and contracts.
     */
    private static Object agentMasters(Store st, ApiRequest r) throws ApiException {
        JsonObject me = st.userByCode(r.required("userCode"));
        String zid = me == null ? "" : Store.text(me, "zid");
        List<String> agents = new ArrayList<>();
        for (JsonObject v : villages(st)) {
            String by = Store.text(v, "createBy");
            if (!zid.isEmpty() && zid.equals(Store.text(v, "owner")) && !by.isEmpty() && !by.equals(zid) && !agents.contains(by)) {
                agents.add(by);
            }
        }
        JsonArray list = new JsonArray();
        for (String agent : agents) {
            JsonObject m = master(st, agent);
            JsonObject u = Biz.userByZid(st, agent);
            m.remove("zid");
            m.addProperty("uid", agent);
            m.addProperty("status", u == null ? "" : Store.text(u, "status"));
            m.addProperty("auditStatus", u == null ? "" : Store.text(u, "auditStatus"));
            m.addProperty("clockNum", ClockApi.clocks(st).stream().filter(c -> agent.equals(Store.text(c, "createBy"))
                    && !ClockApi.NOT_CLOCKED.equals(Store.text(c, "status"))).count());
            m.addProperty("transactionNum", st.table("contracts").stream().filter(k -> !"1".equals(Store.text(k, "deleteFlag"))
                    && (agent.equals(Store.text(k, "owner")) || agent.equals(Store.text(k, "createBy")))).count());
            list.add(m);
        }
        JsonObject map = new JsonObject();
        map.add("countryAgentMasterList", list);
        JsonObject out = new JsonObject();
        out.add("AgentMasterMap", map);
        return out;
    }

    private static Object activities(Store st, ApiRequest r) throws ApiException {
        String code = r.required("parentSourceCode");
        List<JsonObject> rows = Biz.filter(st.table("activities"), a -> code.equals(Store.text(a, "parentSourceCode"))
                && Biz.eq(a, "activityType", r.str("activityType")));
        Biz.sortBy(rows, "createDate", true);
        return Biz.listReply(rows, r, a -> CustomerApi.activityView(st, a));
    }
}
