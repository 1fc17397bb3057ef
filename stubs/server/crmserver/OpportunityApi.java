// Stand-in for the app's backend: opportunities 商机 (create from a customer, list, detail, update, won/lost) and their contracts (save, list, detail).
package crmserver;

import com.google.gson.JsonObject;

import java.util.List;

final class OpportunityApi {

    /** phase 7 = closed; win 1 = won, 0 = lost */
    static final String PHASE_CLOSED = "7";
    static final String WIN = "1";
    static final String STATUS_TO_OPPORTUNITY = "10";
    static final String STATUS_CONTRACT_SIGNED = "11";
    static final String STATUS_CONTRACT_AUDIT = "15";
    /** contract audit: 审核中 / 已通过 / 未通过 */
    static final String AUDIT_CHECKING = "449700270002";

    private static final String[] OPPORTUNITY_KEYS = {"name", "amount", "phase", "win", "lossReason", "remarks", "mobilePhone",
            "mobilePhoneBak", "willingness", "depositFlag", "sourceCode", "customerId", "customerCreateby", "owner",
            "titleName", "countryCode", "houseNum", "cooperationState"};
    private static final String[] CONTRACT_KEYS = {"type", "leaseYears", "price", "commission", "sourceCode", "signDate",
            "remarks", "uid", "userRealName", "userPhone", "userIdCardNumber", "landlordIdCardNumber", "landlordPhone",
            "landlordName", "signatoryName", "signatoryPhone", "contactNo", "deleteFlag", "owner"};

    private OpportunityApi() {
    }

    static void register(CrmServer s) {
        Store st = s.store;
        s.route("opportunity/saveOrUpdateOpportunity", r -> saveOrUpdate(st, r));
        s.route("opportunity/findOpportunityList", r -> list(st, r));
        s.route("opportunity/findOpportunityDetail", r -> detail(st, r));
        s.route("opportunity/saveOrUpdateContacts", r -> saveContract(st, r));
        s.route("opportunity/findDeleteContacts", r -> saveContract(st, r));
        s.route("opportunity/findContactsList", r -> contracts(st, r));
        s.route("opportunity/findContactsDetail", r -> contractDetail(st, r));
        s.route("clock/findLatelyClockSourceList", r -> latelySources(st, r));
        s.route("user/getMyTransactionrlist", r -> transactions(st, r));
        s.route("opportunity/selectContactsList", r -> leaseContracts(st, r));
    }

    static List<JsonObject> opportunities(Store st) {
        return st.table("opportunities");
    }

    /** Creates (no opportunityId) or updates an opportunity; the customer gets the phones/willingness and status 10. */
    private static Object saveOrUpdate(Store st, ApiRequest r) throws ApiException {
        String id = r.str("opportunityId");
        JsonObject o;
        if (id.isEmpty() || "null".equals(id)) {
            o = new JsonObject();
            o.addProperty("opportunityId", st.newId());
            String name = r.str("name").isEmpty() ? r.str("titleName") : r.str("name");
            if (name.isEmpty()) {
                throw new ApiException("请填写商机名称");
            }
            o.addProperty("name", name);
            o.addProperty("createBy", r.str("createBy").isEmpty() ? r.str("owner") : r.str("createBy"));
            o.addProperty("createDate", Biz.now());
            o.addProperty("phase", "1");
            o.addProperty("win", "0");
            opportunities(st).add(o);
        } else {
            o = Biz.get(opportunities(st), "opportunityId", id, "商机不存在");
            o.addProperty("updateBy", r.str("updateBy"));
        }
        boolean wasWon = won(o);
        Biz.copy(r, o, OPPORTUNITY_KEYS);
        if (won(o) && !wasWon) {
            MessageApi.won(st, o);
        }
        if (!r.str("description").isEmpty()) {
            o.addProperty("remarks", r.str("description"));
        }
        o.addProperty("updateDate", Biz.now());
        JsonObject village = Biz.find(VillageApi.villages(st), "countryCode", r.str("countryCode"));
        if (village != null && !r.str("cooperationState").isEmpty()) {
            village.addProperty("cooperationState", r.str("cooperationState"));
        }
        JsonObject c = Biz.find(CustomerApi.customers(st), "customerId", Store.text(o, "customerId"));
        if (c != null) {
            Biz.copy(r, c, "mobilePhone", "mobilePhoneBak", "willingness");
            String status = Store.text(c, "customerStatusId");
            if (status.equals(CustomerApi.STATUS_PRIVATE) || status.equals("1")) {
                c.addProperty("customerStatusId", STATUS_TO_OPPORTUNITY);
            }
            c.addProperty("updateDate", Biz.now());
            if (id.isEmpty() || "null".equals(id)) {
                String creator = Store.text(c, "createBy");
                if (!creator.equals(Store.text(o, "owner"))) {
                    Biz.message(st, creator, "opportunity", "商机", "您录入的客户 " + Store.text(c, "customerName") + " 已转为商机",
                            Store.text(o, "opportunityId"), Store.text(o, "sourceCode"));
                }
            }
        }
        JsonObject customer = new JsonObject();
        customer.addProperty("opportunityId", Store.text(o, "opportunityId"));
        customer.addProperty("customerId", Store.text(o, "customerId"));
        customer.addProperty("name", Store.text(o, "name"));
        JsonObject out = new JsonObject();
        out.add("customer", customer);
        return out;
    }

    private static boolean won(JsonObject o) {
        return PHASE_CLOSED.equals(Store.text(o, "phase")) && WIN.equals(Store.text(o, "win"));
    }

    private static JsonObject customerName(Store st, String customerId) {
        JsonObject c = Biz.find(CustomerApi.customers(st), "customerId", customerId);
        JsonObject o = new JsonObject();
        o.addProperty("customerName", c == null ? "" : Store.text(c, "customerName"));
        o.addProperty("mobilePhone", c == null ? "" : Store.text(c, "mobilePhone"));
        return o;
    }

    private static JsonObject contractOf(Store st, String opportunityId) {
        return Biz.find(st.table("contracts"), "opportunityd", opportunityId);
    }

    /** BusinessListEntity row / BusinessDetailEntity.opportunity (phase, win, willingness as numbers). */
    static JsonObject view(Store st, JsonObject o) {
        JsonObject v = new JsonObject();
        for (String k : new String[]{"opportunityId", "name", "amount", "customerId", "depositFlag", "mobilePhone", "mobilePhoneBak",
                "sourceCode", "remarks", "lossReason", "owner", "createBy", "createDate", "updateDate"}) {
            v.addProperty(k, Store.text(o, k));
        }
        v.addProperty("phase", Biz.intOf(Store.text(o, "phase"), 1));
        v.addProperty("win", Biz.intOf(Store.text(o, "win"), 0));
        Biz.putNumber(v, "willingness", String.valueOf(Math.round(Biz.num(Store.text(o, "willingness")))));
        JsonObject customer = customerName(st, Store.text(o, "customerId"));
        v.add("customer", customer);
        v.add("customerTwo", customer.deepCopy());
        v.add("ownerUser", Biz.userRef(st, Store.text(o, "owner")));
        JsonObject contract = contractOf(st, Store.text(o, "opportunityId"));
        if (contract != null) {
            JsonObject cl = new JsonObject();
            cl.addProperty("contactsId", Store.text(contract, "contactsId"));
            v.add("contactslist", cl);
            v.addProperty("signContactsNo", Store.text(contract, "contactNo"));
        }
        return v;
    }

    /** contactsFlag 1 = only those without a contract; sort: 4/1 创建日期 升/降, 5/2 维护日期 升/降 (default 2), 6/3 金额 升/降 */
    private static Object list(Store st, ApiRequest r) {
        String owner = r.str("owner");
        String zid = r.str("zid");
        String phase = r.str("phase");
        String creator = r.str("customerCreateby");
        boolean seesAll = CustomerApi.ROLE_SALE_DIRECTOR.equals(Biz.roleOf(st, zid));
        boolean noContract = "1".equals(r.str("contactsFlag"));
        List<JsonObject> rows = Biz.filter(opportunities(st), o -> {
            if (!owner.isEmpty()) {
                if (!owner.equals(Store.text(o, "owner"))) {
                    return false;
                }
            } else if (!creator.isEmpty()) {
                JsonObject c = Biz.find(CustomerApi.customers(st), "customerId", Store.text(o, "customerId"));
                if (c == null || !creator.equals(Store.text(c, "createBy"))) {
                    return false;
                }
            } else if (!seesAll && !zid.isEmpty() && !zid.equals(Store.text(o, "owner"))) {
                return false;
            }
            if (noContract && contractOf(st, Store.text(o, "opportunityId")) != null) {
                return false;
            }
            return Biz.eq(o, "phase", phase) && (!PHASE_CLOSED.equals(phase) || Biz.eq(o, "win", r.str("win")))
                    && Biz.eq(o, "willingness", r.str("willingness")) && Biz.eq(o, "depositFlag", r.str("depositFlag"))
                    && Biz.contains(o, r.str("name"), "name", "mobilePhone");
        });
        switch (r.str("sort")) {
            case "4":
                Biz.sortBy(rows, "createDate", false);
                break;
            case "1":
                Biz.sortBy(rows, "createDate", true);
                break;
            case "5":
                Biz.sortBy(rows, "updateDate", false);
                break;
            case "6":
                Biz.sortByNumber(rows, "amount", false);
                break;
            case "3":
                Biz.sortByNumber(rows, "amount", true);
                break;
            default:
                Biz.sortBy(rows, "updateDate", true);
        }
        return Biz.listReply(rows, r, o -> view(st, o));
    }

    private static Object detail(Store st, ApiRequest r) throws ApiException {
        JsonObject o = Biz.get(opportunities(st), "opportunityId", r.required("opportunityId"), "商机不存在");
        JsonObject out = new JsonObject();
        out.add("opportunity", view(st, o));
        return out;
    }

    // ---- contracts ----

    /** Creates (no contactsId, one per opportunity) or updates a contract; a new one waits for audit (审核中). */
    private static Object saveContract(Store st, ApiRequest r) throws ApiException {
        // the edit screen sends the contract's id as uid
        String id = r.str("contactsId").isEmpty() ? r.str("uid") : r.str("contactsId");
        JsonObject k;
        if (id.isEmpty() || "null".equals(id)) {
            JsonObject o = Biz.get(opportunities(st), "opportunityId", r.required("opportunityd"), "商机不存在");
            if (contractOf(st, Store.text(o, "opportunityId")) != null) {
                throw new ApiException("该商机已有合同");
            }
            k = new JsonObject();
            k.addProperty("contactsId", st.newId());
            k.addProperty("opportunityd", Store.text(o, "opportunityId"));
            k.addProperty("contactNo", "HT" + Store.text(k, "contactsId"));
            k.addProperty("createBy", r.str("createBy"));
            k.addProperty("createDate", Biz.now());
            k.addProperty("aduitStatus", AUDIT_CHECKING);
            k.addProperty("deleteFlag", "0");
            st.table("contracts").add(k);
            MessageApi.contractMade(st, o, k);
            JsonObject c = Biz.find(CustomerApi.customers(st), "customerId", Store.text(o, "customerId"));
            if (c != null) {
                c.addProperty("customerStatusId", STATUS_CONTRACT_AUDIT);
                c.addProperty("updateDate", Biz.now());
            }
        } else {
            k = Biz.get(st.table("contracts"), "contactsId", id, "合同不存在");
        }
        Biz.copy(r, k, CONTRACT_KEYS);
        k.addProperty("updateDate", Biz.now());
        JsonObject out = Biz.success(true);
        out.addProperty("contactsId", Store.text(k, "contactsId"));
        return out;
    }

    private static JsonObject contractView(Store st, JsonObject k, boolean list) {
        JsonObject v = new JsonObject();
        for (String key : CONTRACT_KEYS) {
            v.addProperty(key, Store.text(k, key));
        }
        for (String key : new String[]{"contactsId", "opportunityd", "aduitStatus", "aduitContent", "createDate", "updateDate"}) {
            v.addProperty(key, Store.text(k, key));
        }
        v.remove("price");
        v.addProperty("price", Biz.num(Store.text(k, "price")));
        // the edit screen takes the row's uid as the contract's id
        v.addProperty("uid", Store.text(k, "contactsId"));
        if (list) {
            // ContractListEntity holds owner/createBy as int
            v.remove("owner");
            Biz.putNumber(v, "owner", Store.text(k, "owner"));
            Biz.putNumber(v, "createBy", Store.text(k, "createBy"));
            v.add("ownerUser", Biz.userRef(st, Store.text(k, "owner")));
        } else {
            v.addProperty("createBy", Store.text(k, "createBy"));
        }
        JsonObject o = Biz.find(opportunities(st), "opportunityId", Store.text(k, "opportunityd"));
        if (o != null) {
            JsonObject ov = new JsonObject();
            for (String key : new String[]{"opportunityId", "name", "amount", "customerId", "owner", "createBy", "createDate",
                    "updateDate", "phase", "win"}) {
                ov.addProperty(key, Store.text(o, key));
            }
            ov.addProperty("deleteFlag", "0");
            ov.add("customer", customerName(st, Store.text(o, "customerId")));
            v.add("opportunity", ov);
            JsonObject c = Biz.find(CustomerApi.customers(st), "customerId", Store.text(o, "customerId"));
            v.addProperty("customerCreateBy", c == null ? "" : Biz.realName(st, Store.text(c, "createBy")));
        }
        JsonObject s = SourceApi.source(st, Store.text(k, "sourceCode"));
        v.addProperty("sourceCreateBy", s == null ? "" : Biz.realName(st, Store.text(s, "createBy")));
        return v;
    }

    /** ContractListEntity: type, aduitStatus, contactNo, owner (or the user's own); sort 3/1 签约日期 升/降, 4/2 金额 升/降. */
    private static Object contracts(Store st, ApiRequest r) {
        String owner = r.str("owner");
        String zid = r.str("zid");
        boolean seesAll = CustomerApi.ROLE_SALE_DIRECTOR.equals(Biz.roleOf(st, zid));
        List<JsonObject> rows = Biz.filter(st.table("contracts"), k -> {
            if (!owner.isEmpty()) {
                if (!owner.equals(Store.text(k, "owner"))) {
                    return false;
                }
            } else if (!seesAll && !zid.isEmpty() && !zid.equals(Store.text(k, "owner")) && !zid.equals(Store.text(k, "createBy"))) {
                return false;
            }
            return !"1".equals(Store.text(k, "deleteFlag")) && Biz.eq(k, "type", r.str("type"))
                    && Biz.eq(k, "aduitStatus", r.str("aduitStatus")) && Biz.contains(k, r.str("contactNo"), "contactNo");
        });
        switch (r.str("sort")) {
            case "3":
                Biz.sortBy(rows, "signDate", false);
                break;
            case "4":
                Biz.sortByNumber(rows, "price", false);
                break;
            case "2":
                Biz.sortByNumber(rows, "price", true);
                break;
            default:
                Biz.sortBy(rows, "signDate", true);
        }
        return Biz.listReply(rows, r, k -> contractView(st, k, true));
    }

    /** The contract's source (its sourceCode), or null. */
    private static JsonObject sourceOf(Store st, JsonObject k) {
        return SourceApi.source(st, Store.text(k, "sourceCode"));
    }

    /**
     * LeaseListEntity: the kept contracts of the user (userCode; a director sees all) with their source's place and size:
     * account (contract no, signatory, source code), cityCode, districtCode, price, leaseYears and wholeArea ranges;
     * price range in 万 (the contract's price is 元/年); sort 4/1 租金 升/降, 3/2 面积 升/降, else latest signed first.
     */
    private static Object leaseContracts(Store st, ApiRequest r) {
        JsonObject u = st.userByCode(r.str("userCode"));
        String zid = u == null ? "" : Store.text(u, "zid");
        boolean seesAll = CustomerApi.ROLE_SALE_DIRECTOR.equals(Biz.roleOf(st, zid));
        List<JsonObject> rows = Biz.filter(st.table("contracts"), k -> {
            JsonObject s = sourceOf(st, k);
            if (!seesAll && !zid.equals(Store.text(k, "owner")) && !zid.equals(Store.text(k, "createBy"))) {
                return false;
            }
            return !"1".equals(Store.text(k, "deleteFlag"))
                    && Biz.contains(k, r.str("account"), "contactNo", "signatoryName", "sourceCode", "landlordName")
                    && (r.str("cityCode").isEmpty() || s != null && Biz.eq(s, "cityCode", r.str("cityCode")))
                    && (r.str("districtCode").isEmpty() || s != null && Biz.eq(s, "districtCode", r.str("districtCode")))
                    && inWan(Store.text(k, "price"), r.str("price"), r.str("price2"))
                    && Biz.inRange(k, "leaseYears", r.str("leaseYears"), r.str("leaseYears2"))
                    && (r.str("wholeArea").isEmpty() && r.str("wholeArea2").isEmpty()
                    || s != null && Biz.inRange(s, "wholeArea", r.str("wholeArea"), r.str("wholeArea2")));
        });
        Biz.sortBy(rows, "signDate", true);
        java.util.Comparator<JsonObject> area = java.util.Comparator.comparingDouble(k -> {
            JsonObject s = sourceOf(st, k);
            return s == null ? 0 : Biz.num(Store.text(s, "wholeArea"));
        });
        switch (r.str("sort")) {
            case "4":
                Biz.sortByNumber(rows, "price", false);
                break;
            case "1":
                Biz.sortByNumber(rows, "price", true);
                break;
            case "3":
                rows.sort(area);
                break;
            case "2":
                rows.sort(area.reversed());
                break;
            default:
        }
        return Biz.listReply(rows, r, k -> {
            JsonObject v = new JsonObject();
            v.addProperty("contactsId", Store.text(k, "contactsId"));
            v.addProperty("contactName", Store.text(k, "contactNo"));
            for (String key : new String[]{"sourceCode", "signatoryName", "leaseYears", "price", "signDate"}) {
                v.addProperty(key, Store.text(k, key));
            }
            return v;
        });
    }

    /** True when yuan, in 万, lies in [from, to]; a blank bound is open. */
    private static boolean inWan(String yuan, String from, String to) {
        double v = Biz.num(yuan) / 10000;
        return (from.isEmpty() || v >= Biz.num(from)) && (to.isEmpty() || v <= Biz.num(to));
    }

    private static Object contractDetail(Store st, ApiRequest r) throws ApiException {
        JsonObject k = Biz.get(st.table("contracts"), "contactsId", r.required("contactsId"), "合同不存在");
        JsonObject out = new JsonObject();
        out.add("contacts", contractView(st, k, false));
        return out;
    }

    /**
     * v_MyTransaction: the user's deals (contracts of createBy or zid) with their customer; account (name/phone), demandName,
     * contract price range, sign date range; latest signed first.
     */
    private static Object transactions(Store st, ApiRequest r) {
        String who = r.str("createBy").isEmpty() ? r.str("zid") : r.str("createBy");
        List<JsonObject> rows = new java.util.ArrayList<>();
        for (JsonObject k : st.table("contracts")) {
            JsonObject o = Biz.find(opportunities(st), "opportunityId", Store.text(k, "opportunityd"));
            JsonObject c = o == null ? null : Biz.find(CustomerApi.customers(st), "customerId", Store.text(o, "customerId"));
            if (c == null || "1".equals(Store.text(k, "deleteFlag"))
                    || !who.isEmpty() && !who.equals(Store.text(k, "owner")) && !who.equals(Store.text(k, "createBy"))) {
                continue;
            }
            String sign = Store.text(k, "signDate");
            String demand = Biz.dictName(st, "customerDemands", Store.text(c, "customerDemandId"));
            if (!Biz.contains(c, r.str("account"), "customerName", "mobilePhone")
                    || !r.str("demandName").isEmpty() && !r.str("demandName").equals(demand)
                    && !r.str("demandName").equals(Store.text(c, "customerDemandId"))
                    || !Biz.inRange(k, "price", r.str("beginPrice"), r.str("endPrice"))
                    || !r.str("beginSignDate").isEmpty() && sign.compareTo(r.str("beginSignDate")) < 0
                    || !r.str("endSignDate").isEmpty() && sign.compareTo(r.str("endSignDate") + "~") > 0) {
                continue;
            }
            JsonObject row = new JsonObject();
            row.addProperty("customerId", Store.text(c, "customerId"));
            row.addProperty("customerName", Store.text(c, "customerName"));
            row.addProperty("mobilePhone", Store.text(c, "mobilePhone"));
            row.addProperty("willingness", String.valueOf(Math.round(Biz.num(Store.text(c, "willingness")))));
            row.addProperty("budget", Store.text(c, "budget"));
            row.addProperty("intentionalArea", Store.text(c, "intentionalArea"));
            row.addProperty("demandName", demand);
            row.addProperty("customerStatusName", Biz.dictName(st, "customerStatuses", Store.text(c, "customerStatusId")));
            row.addProperty("sourceName", Biz.dictName(st, "customerSources", Store.text(c, "customerSourceId")));
            row.addProperty("min_date", sign);
            // outData: days since the customer was last maintained (the row shows "N天前维护")
            long updated = Biz.millis(Store.text(c, "updateDate"));
            row.addProperty("outData", updated == 0 ? "" : String.valueOf((System.currentTimeMillis() - updated) / 86400000L));
            row.addProperty("ownerName", Biz.realName(st, Store.text(k, "owner")));
            rows.add(row);
        }
        Biz.sortBy(rows, "min_date", true);
        return Biz.listReply(rows, r, x -> x);
    }

    /** findLatelyClockSourceList: the house numbers of the customer's take-look records, latest first. */
    private static Object latelySources(Store st, ApiRequest r) {
        String customerId = r.str("resourceId");
        List<JsonObject> looks = Biz.filter(st.table("activities"), a -> customerId.equals(Store.text(a, "resourceId"))
                && "2".equals(Store.text(a, "activityType")) && !Store.text(a, "lookSources").isEmpty());
        Biz.sortBy(looks, "createDate", true);
        com.google.gson.JsonArray list = new com.google.gson.JsonArray();
        for (JsonObject a : looks) {
            for (String code : Store.text(a, "lookSources").split("[,|]")) {
                if (!code.trim().isEmpty()) {
                    JsonObject o = new JsonObject();
                    o.addProperty("sourceCode", code.trim());
                    o.addProperty("source_code", code.trim());
                    list.add(o);
                }
            }
        }
        JsonObject out = new JsonObject();
        out.add("list", list);
        return out;
    }
}
