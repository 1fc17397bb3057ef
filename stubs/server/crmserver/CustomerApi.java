// Stand-in for the app's backend: customers 客源 (publish/edit, lists, detail, status and owner changes, follow-up records, collect, dashboard counts,
// director audits, villages' to-maintain lists, visit deletion, houses pushed to a customer).
package crmserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

final class CustomerApi {

    /** roles that see every customer (sales director) */
    static final String ROLE_SALE_DIRECTOR = "4677031800010006";
    static final String STATUS_UNALLOCATED = "0";
    static final String STATUS_PRIVATE = "2";
    static final String STATUS_NOT_FOLLOWED = "3";
    static final String STATUS_LOST = "4";
    static final String STATUS_PUBLIC_SEA = "7";
    static final String STATUS_SLEEP = "9";
    static final String STATUS_INVALID = "12";
    /** at most this many "暂不关注" customers per owner */
    static final int MAX_NOT_FOLLOWED = 5;

    /** keys of the customer record the app posts (saveOrUpdateCustomer, both steps) */
    private static final String[] CUSTOMER_KEYS = {"customerName", "mobilePhone", "mobilePhoneBak", "weChat", "sex", "jobId",
            "budget", "willingness", "customerSourceId", "customerDemandId", "customerPurposeId", "intentionalArea",
            "intentionalAreaProvinceCode", "intentionalAreaCityCode", "intentionalAreaDistrictCode", "isAcceptService", "remarks",
            "checkInNums", "houseArea", "detailAddress", "provinceName", "provinceCode", "cityCode", "cityName", "districtCode",
            "districtName", "leaseYears", "sourceRequirement", "surroundCondition", "courtyardMatching", "peripheraConvenience",
            "ziYingSourceInterest"};
    /** the keys whose filling makes the completeness (integrity) of a customer */
    private static final String[] INTEGRITY_KEYS = {"customerName", "mobilePhone", "weChat", "sex", "jobId", "budget",
            "willingness", "customerSourceId", "customerDemandId", "customerPurposeId", "intentionalArea", "checkInNums",
            "houseArea", "detailAddress", "leaseYears", "sourceRequirement", "surroundCondition", "courtyardMatching",
            "peripheraConvenience", "ziYingSourceInterest"};
    /** intention keys an activity may carry (addActivity: 修改了客户的意向详情); "purpose" is customerPurposeId */
    private static final String[] INTENTION_KEYS = {"budget", "leaseYears", "sourceRequirement", "ziYingSourceInterest",
            "surroundCondition", "courtyardMatching", "peripheraConvenience"};

    private CustomerApi() {
    }

    static void register(CrmServer s) {
        Store st = s.store;
        s.route("customer/verificationPhone", r -> verificationPhone(st, r));
        s.route("customer/saveOrUpdateCustomer", r -> saveOrUpdate(st, r));
        s.route("customer/findCustomerList", r -> findCustomerList(st, r));
        s.route("customer/findCustomerDetail", r -> findCustomerDetail(st, r));
        s.route("customer/updateCustomerStatus", r -> updateStatus(st, r));
        s.route("customer/checkUselessDie", r -> checkUselessDie(st, r));
        s.route("customer/findCustomerStatusNum", r -> statusNum(st, r));
        s.route("customer/findFuzzyCustomer", r -> fuzzy(st, r));
        s.route("customer/saveCollect", r -> saveCollect(st, r));
        s.route("customer/existCollect", r -> existCollect(st, r));
        s.route("customer/deleteCollect", r -> deleteCollect(st, r));
        s.route("source/collectionList", r -> collectionList(st, r));
        s.route("activity/addActivity", r -> addActivity(st, r));
        s.route("activity/addActivityPic", r -> addActivity(st, r));
        s.route("activity/addCustomerActivity", r -> addActivity(st, r));
        s.route("activity/findActivityList", r -> findActivityList(st, r));
        s.route("customer/findAuditList", r -> findAuditList(st, r));
        s.route("customer/updateAudit", r -> updateAudit(st, r));
        s.route("customer/customerDistributionList", r -> distribution(st, r));
        s.route("customer/selectAddPrivateTotal", r -> addPrivateTotal(st, r));
        s.route("customer/findCustomerCountry", r -> customerCountries(st, r));
        s.route("customer/getCustomerByOrder", r -> takeOver(st, r));
        s.route("activity/deleteVisit", r -> deleteVisit(st, r));
        s.route("source/pushSourceByCustomerId", r -> pushedSources(st, r));
    }

    static List<JsonObject> customers(Store st) {
        return st.table("customers");
    }

    static JsonObject customer(Store st, String customerId) throws ApiException {
        return Biz.get(customers(st), "customerId", customerId, "客户不存在");
    }

    /** The customer (other than exceptId) that already holds phone, or null. */
    static JsonObject byPhone(Store st, String phone, String exceptId) {
        for (JsonObject c : customers(st)) {
            if (!c.get("customerId").getAsString().equals(exceptId)
                    && (phone.equals(Store.text(c, "mobilePhone")) || phone.equals(Store.text(c, "mobilePhoneBak")))) {
                return c;
            }
        }
        return null;
    }

    private static Object verificationPhone(Store st, ApiRequest r) throws ApiException {
        String phone = r.required("mobilePhone");
        return Biz.success(byPhone(st, phone, "") == null);
    }

    /** Creates a customer (no customerId) or updates the one named; replies {customer: detail}. */
    private static Object saveOrUpdate(Store st, ApiRequest r) throws ApiException {
        String id = r.str("customerId");
        JsonObject c;
        if (id.isEmpty() || "null".equals(id)) {
            String name = r.required("customerName");
            String phone = r.required("mobilePhone");
            if (byPhone(st, phone, "") != null) {
                throw new ApiException("该手机号客户已存在");
            }
            c = new JsonObject();
            c.addProperty("customerId", st.newId());
            c.addProperty("customerName", name);
            c.addProperty("createBy", r.required("createBy"));
            c.addProperty("createDate", Biz.now());
            String owner = r.str("owner");
            c.addProperty("owner", owner);
            c.addProperty("customerStatusId", owner.isEmpty() ? STATUS_UNALLOCATED : STATUS_PRIVATE);
            customers(st).add(c);
            if (!owner.isEmpty() && !owner.equals(Store.text(c, "createBy"))) {
                Biz.message(st, owner, "newCustomers", "新客户", "您有新分配的客户: " + name, Store.text(c, "customerId"), "");
            }
        } else {
            c = customer(st, id);
            String phone = r.str("mobilePhone");
            if (!phone.isEmpty() && byPhone(st, phone, id) != null) {
                throw new ApiException("该手机号客户已存在");
            }
            c.addProperty("updateBy", r.str("updateBy"));
            if (!r.str("owner").isEmpty() && !"null".equals(r.str("owner"))) {
                c.addProperty("owner", r.str("owner"));
            }
            MessageApi.customerUpdated(st, c, r.str("updateBy"));
        }
        Biz.copy(r, c, CUSTOMER_KEYS);
        c.addProperty("updateDate", Biz.now());
        JsonObject out = new JsonObject();
        out.add("customer", detailView(st, c));
        return out;
    }

    /** One row of GuestListEntity. */
    static JsonObject listView(Store st, JsonObject c) {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"customerId", "customerName", "mobilePhone", "budget", "intentionalArea", "createDate",
                "lossReason"}) {
            o.addProperty(k, Store.text(c, k));
        }
        o.addProperty("identification", false);
        o.addProperty("willingness", Biz.num(Store.text(c, "willingness")));
        addRefs(st, c, o);
        return o;
    }

    /** The nested customerDemand/customerSource/customerStatus/customerPurpose/ownerUser parts both views carry. */
    private static void addRefs(Store st, JsonObject c, JsonObject o) {
        String demand = Store.text(c, "customerDemandId");
        if (!demand.isEmpty()) {
            JsonObject d = new JsonObject();
            d.addProperty("demandId", demand);
            d.addProperty("demandName", Biz.dictName(st, "customerDemands", demand));
            o.add("customerDemand", d);
        }
        String source = Store.text(c, "customerSourceId");
        if (!source.isEmpty()) {
            JsonObject d = new JsonObject();
            d.addProperty("sourceId", source);
            d.addProperty("sourceName", Biz.dictName(st, "customerSources", source));
            o.add("customerSource", d);
        }
        String purpose = Store.text(c, "customerPurposeId");
        if (!purpose.isEmpty()) {
            JsonObject d = new JsonObject();
            d.addProperty("purposeId", purpose);
            d.addProperty("purposeName", Biz.dictName(st, "customerPurposes", purpose));
            o.add("customerPurpose", d);
        }
        String status = Store.text(c, "customerStatusId");
        JsonObject s = new JsonObject();
        s.addProperty("statusId", status);
        s.addProperty("statusName", Biz.dictName(st, "customerStatuses", status));
        o.add("customerStatus", s);
        o.add("ownerUser", Biz.userRef(st, Store.text(c, "owner")));
    }

    /** GuestDetailEntity.customer */
    static JsonObject detailView(Store st, JsonObject c) {
        JsonObject o = new JsonObject();
        for (String k : CUSTOMER_KEYS) {
            if (!k.equals("jobId") && !k.equals("willingness")) {
                o.addProperty(k, Store.text(c, k));
            }
        }
        for (String k : new String[]{"customerId", "customerStatusId", "owner", "createBy", "createDate", "updateDate",
                "sourceCode", "lossReason"}) {
            o.addProperty(k, Store.text(c, k));
        }
        Biz.putNumber(o, "jobId", Store.text(c, "jobId"));
        o.addProperty("willingness", Math.round(Biz.num(Store.text(c, "willingness"))));
        o.addProperty("identification", false);
        o.addProperty("integrity", String.valueOf(Biz.integrity(c, INTEGRITY_KEYS)));
        o.addProperty("surroundConditionName", deviceNames(st, Store.text(c, "surroundCondition")));
        o.addProperty("peripheraConvenienceName", deviceNames(st, Store.text(c, "peripheraConvenience")));
        o.addProperty("courtyardMatchingName", deviceNames(st, Store.text(c, "courtyardMatching")));
        o.addProperty("sourceRequirementName", deviceNames(st, Store.text(c, "sourceRequirement")));
        addRefs(st, c, o);
        return o;
    }

    /** Names of "|"-joined facility codes (seed devices of every type). */
    static String deviceNames(Store st, String codes) {
        StringBuilder sb = new StringBuilder();
        for (String code : codes.split("\\|")) {
            String name = DictApi.deviceName(st, code.trim());
            if (!name.isEmpty()) {
                sb.append(sb.length() > 0 ? "|" : "").append(name);
            }
        }
        return sb.toString();
    }

    /** Customers the requesting user may see in the list with these filters. */
    private static Object findCustomerList(Store st, ApiRequest r) {
        String status = r.str("customerStatusId");
        String owner = r.str("owner");
        String createBy = r.str("createBy");
        String zid = r.str("zid");
        boolean pool = STATUS_PUBLIC_SEA.equals(status) || STATUS_UNALLOCATED.equals(status);
        boolean seesAll = ROLE_SALE_DIRECTOR.equals(Biz.roleOf(st, zid));
        String account = r.str("account");
        String purpose = purposeCode(st, r.str("customerPurposeId"));
        List<JsonObject> rows = Biz.filter(customers(st), c -> {
            String s = Store.text(c, "customerStatusId");
            if (status.isEmpty()) {
                // 全部: the user's own customers, not the pools
                if (s.equals(STATUS_PUBLIC_SEA) || s.equals(STATUS_SLEEP) || s.equals(STATUS_UNALLOCATED)) {
                    return false;
                }
            } else if (!s.equals(status)) {
                return false;
            }
            if (!owner.isEmpty()) {
                if (!owner.equals(Store.text(c, "owner"))) {
                    return false;
                }
            } else if (!createBy.isEmpty()) {
                if (!createBy.equals(Store.text(c, "createBy"))) {
                    return false;
                }
            } else if (!pool && !seesAll && !zid.isEmpty() && !zid.equals(Store.text(c, "owner"))) {
                return false;
            }
            return Biz.contains(c, account, "customerName", "mobilePhone", "mobilePhoneBak")
                    && Biz.eq(c, "customerDemandId", r.str("customerDemandId"))
                    && Biz.eq(c, "customerPurposeId", purpose)
                    && Biz.eq(c, "intentionalAreaProvinceCode", r.str("intentionalAreaProvinceCode"))
                    && Biz.eq(c, "intentionalAreaCityCode", r.str("intentionalAreaCityCode"))
                    && Biz.eq(c, "intentionalAreaDistrictCode", r.str("intentionalAreaDistrictCode"))
                    && Biz.inRange(c, "budget", r.str("budget"), r.str("budget2"))
                    && Biz.inRange(c, "houseArea", r.str("houseArea"), r.str("houseArea2"));
        });
        sortCustomers(rows, r.str("sort"));
        return Biz.listReply(rows, r, c -> listView(st, c));
    }

    /** The purpose filter's code: the 筛选 panels send the purpose's name (养老 …), "全部" for any. */
    private static String purposeCode(Store st, String purpose) {
        JsonObject d = Biz.find(Biz.dict(st, "customerPurposes"), "name", purpose);
        return "全部".equals(purpose) ? "" : d == null ? purpose : Store.text(d, "code");
    }

    /** sort: 1 最近登记, 4 最远登记, 2 最近维护 (default), 5 最远维护, 3 意愿度 */
    static void sortCustomers(List<JsonObject> rows, String sort) {
        switch (sort) {
            case "1":
                Biz.sortBy(rows, "createDate", true);
                break;
            case "4":
                Biz.sortBy(rows, "createDate", false);
                break;
            case "5":
                Biz.sortBy(rows, "updateDate", false);
                break;
            case "3":
                Biz.sortByNumber(rows, "willingness", true);
                break;
            default:
                Biz.sortBy(rows, "updateDate", true);
        }
    }

    private static Object findCustomerDetail(Store st, ApiRequest r) throws ApiException {
        JsonObject c = customer(st, r.required("customerId"));
        if (r.data.has("operationType")) {
            JsonObject log = r.data.deepCopy();
            log.addProperty("path", r.path);
            log.addProperty("createDate", Biz.now());
            st.operationLogs.add(log);
        }
        JsonObject out = new JsonObject();
        out.add("customer", detailView(st, c));
        return out;
    }

    private static long countStatus(Store st, String owner, String status) {
        return customers(st).stream().filter(c -> status.equals(Store.text(c, "customerStatusId"))
                && (owner == null || owner.equals(Store.text(c, "owner")))).count();
    }

    /**
     * Status/owner change. 7 public sea (owner released), 2 claim/add private, 3 暂不关注 (at most 5 per owner: the reply's
     * num is the owner's count before, and 5 or more refuses), 4 invalid mark in the public sea (a second mark makes it
     * invalid, 12) or lost elsewhere, owner alone = change of follower. Reply {num, success}.
     */
    private static Object updateStatus(Store st, ApiRequest r) throws ApiException {
        JsonObject c = customer(st, r.required("customerId"));
        String status = r.str("customerStatusId");
        if (status.isEmpty() && !r.str("type").isEmpty()) {
            return LegacyApi.updateStatus(st, r);
        }
        String by = r.str("updateBy").isEmpty() ? r.str("userId") : r.str("updateBy");
        String owner = r.str("owner");
        String current = Store.text(c, "customerStatusId");
        JsonObject out = new JsonObject();
        if (STATUS_NOT_FOLLOWED.equals(status)) {
            String who = owner.isEmpty() ? Store.text(c, "owner") : owner;
            long n = countStatus(st, who, STATUS_NOT_FOLLOWED);
            out.addProperty("num", String.valueOf(n));
            if (n >= MAX_NOT_FOLLOWED) {
                out.addProperty("success", "false");
                return out;
            }
        } else {
            out.addProperty("num", "0");
        }
        if (!r.str("lossReason").isEmpty()) {
            c.addProperty("lossReason", r.str("lossReason"));
        }
        Biz.copy(r, c, "reasonImg", "reasonRemarks");
        if (STATUS_LOST.equals(status) && STATUS_PUBLIC_SEA.equals(current)) {
            int marks = Biz.intOf(Store.text(c, "invalidMarks"), 0) + 1;
            c.addProperty("invalidMarks", String.valueOf(marks));
            if (marks >= 2) {
                c.addProperty("customerStatusId", STATUS_INVALID);
            }
        } else if (!status.isEmpty()) {
            c.addProperty("customerStatusId", status);
        }
        if (STATUS_PUBLIC_SEA.equals(status)) {
            c.addProperty("lastOwner", Store.text(c, "owner"));
            c.addProperty("owner", "");
        } else if (!owner.isEmpty() && !owner.equals(Store.text(c, "owner"))) {
            c.addProperty("owner", owner);
            if (STATUS_UNALLOCATED.equals(Store.text(c, "customerStatusId"))) {
                c.addProperty("customerStatusId", STATUS_PRIVATE);
            }
            if (!owner.equals(by)) {
                String type = STATUS_UNALLOCATED.equals(current) ? "newCustomers" : "substitution";
                Biz.message(st, owner, type, "客户分配", "客户 " + Store.text(c, "customerName") + " 已分配给您跟进",
                        Store.text(c, "customerId"), "");
            }
        }
        if (STATUS_INVALID.equals(status) && !ROLE_SALE_DIRECTOR.equals(Biz.roleOf(st, by))) {
            // a salesperson's invalid mark waits for the director's review (DirectorPendingActivity)
            JsonObject a = new JsonObject();
            a.addProperty("auditId", st.newId());
            a.addProperty("resourceId", Store.text(c, "customerId"));
            a.addProperty("resourceType", "1");
            a.addProperty("auditStatus", "0");
            a.addProperty("createBy", by);
            a.addProperty("createDate", Biz.now());
            st.table("audits").add(a);
        }
        c.addProperty("updateBy", by);
        c.addProperty("updateDate", Biz.now());
        MessageApi.statusChanged(st, c, current, by);
        out.addProperty("success", "true");
        return out;
    }

    /** success "true" when the public-sea customer was already marked invalid once. */
    private static Object checkUselessDie(Store st, ApiRequest r) throws ApiException {
        JsonObject c = customer(st, r.required("customerId"));
        return Biz.success(Biz.intOf(Store.text(c, "invalidMarks"), 0) >= 1);
    }

    /** Dashboard counts of the owner (CustomerStatusNumEntity.obj). */
    private static Object statusNum(Store st, ApiRequest r) throws ApiException {
        String owner = r.required("owner");
        JsonObject obj = new JsonObject();
        obj.addProperty("yijiasiNum", countStatus(st, owner, STATUS_PRIVATE));
        obj.addProperty("daichuliNum", countStatus(st, owner, "1"));
        obj.addProperty("gonghaiNum", countStatus(st, null, STATUS_PUBLIC_SEA));
        obj.addProperty("daifenpeiNum", countStatus(st, null, STATUS_UNALLOCATED));
        obj.addProperty("shangjiNum", st.table("opportunities").stream()
                .filter(o -> owner.equals(Store.text(o, "owner"))).count());
        obj.addProperty("cunluoNum", st.table("villages").stream()
                .filter(v -> owner.equals(Store.text(v, "createBy")) || owner.equals(Store.text(v, "owner"))).count());
        JsonObject out = new JsonObject();
        out.add("obj", obj);
        return out;
    }

    /** GuestBelongToEntity: the user's customers whose name or phone holds account. */
    private static Object fuzzy(Store st, ApiRequest r) {
        String by = r.str("createBy");
        List<JsonObject> rows = Biz.filter(customers(st), c -> (by.isEmpty() || by.equals(Store.text(c, "owner"))
                || by.equals(Store.text(c, "createBy"))) && Biz.contains(c, r.str("account"), "customerName", "mobilePhone"));
        return Biz.listReply(rows, r, c -> {
            JsonObject o = new JsonObject();
            o.addProperty("customerId", Store.text(c, "customerId"));
            o.addProperty("customerName", Store.text(c, "customerName"));
            return o;
        });
    }

    // ---- audits: customer requests a director decides (table "audits": auditId, resourceId, resourceType, auditStatus 0 open / 1 decided) ----

    /** DirectorPendingListEntity.auditList: the audits by auditStatus, requester and customer name/phone, newest first (sort 2 = oldest). */
    private static Object findAuditList(Store st, ApiRequest r) {
        List<JsonObject> rows = Biz.filter(st.table("audits"), a -> {
            JsonObject c = Biz.find(customers(st), "customerId", Store.text(a, "resourceId"));
            return c != null && Biz.eq(a, "auditStatus", r.str("auditStatus")) && Biz.eq(a, "createBy", r.str("createBy"))
                    && Biz.contains(c, r.str("account"), "customerName", "mobilePhone");
        });
        Biz.sortBy(rows, "createDate", !"2".equals(r.str("sort")));
        JsonObject page = Biz.listReply(rows, r, a -> {
            JsonObject c = Biz.find(customers(st), "customerId", Store.text(a, "resourceId"));
            JsonObject ac = new JsonObject();
            ac.addProperty("customerId", Store.text(c, "customerId"));
            ac.addProperty("customerName", Store.text(c, "customerName"));
            ac.addProperty("mobilePhone", Store.text(c, "mobilePhone"));
            JsonObject o = new JsonObject();
            o.addProperty("auditId", Store.text(a, "auditId"));
            o.addProperty("auditStatus", Store.text(a, "auditStatus"));
            o.addProperty("createDate", Store.text(a, "createDate"));
            o.add("auditCustomer", ac);
            return o;
        });
        JsonObject out = new JsonObject();
        out.add("auditList", page.get("list"));
        return out;
    }

    /** The director's decision on an open audit: the customer's status (and owner) change as updateCustomerStatus does. */
    private static Object updateAudit(Store st, ApiRequest r) throws ApiException {
        JsonObject a = Biz.get(st.table("audits"), "auditId", r.required("auditId"), "审核记录不存在");
        if (!"0".equals(Store.text(a, "auditStatus"))) {
            throw new ApiException("该审核已处理");
        }
        r.data.addProperty("customerId", r.str("resourceId").isEmpty() ? Store.text(a, "resourceId") : r.str("resourceId"));
        r.data.addProperty("updateBy", r.str("auditorBy"));
        if (STATUS_LOST.equals(r.str("customerStatusId"))) {
            // the director's 设为公共 sends 4: the customer goes to the public sea
            r.data.addProperty("customerStatusId", STATUS_PUBLIC_SEA);
        }
        JsonObject out = (JsonObject) updateStatus(st, r);
        if ("true".equals(Store.text(out, "success"))) {
            a.addProperty("auditStatus", r.str("auditStatus").isEmpty() ? "1" : r.str("auditStatus"));
            a.addProperty("auditorBy", r.str("auditorBy"));
            a.addProperty("scoreType", r.str("scoreType"));
            a.addProperty("auditDate", Biz.now());
        }
        return out;
    }

    // ---- collect (customers by customerId, villages by parentSourceCode) ----

    private static JsonObject findCollect(Store st, ApiRequest r) {
        String user = r.str("userId");
        String customerId = r.str("customerId");
        String country = r.str("parentSourceCode");
        for (JsonObject o : st.table("collects")) {
            if (user.equals(Store.text(o, "userId")) && (customerId.isEmpty() ? country.equals(Store.text(o, "parentSourceCode"))
                    : customerId.equals(Store.text(o, "customerId")))) {
                return o;
            }
        }
        return null;
    }

    private static Object saveCollect(Store st, ApiRequest r) throws ApiException {
        r.required("userId");
        if (r.str("customerId").isEmpty() && r.str("parentSourceCode").isEmpty()) {
            throw new ApiException("缺少参数 customerId");
        }
        if (findCollect(st, r) == null) {
            JsonObject o = new JsonObject();
            Biz.copy(r, o, "userId", "customerId", "parentSourceCode", "createBy");
            o.addProperty("createDate", Biz.now());
            st.table("collects").add(o);
        }
        JsonObject out = Biz.success(true);
        out.addProperty("msg", "收藏成功");
        return out;
    }

    private static Object existCollect(Store st, ApiRequest r) {
        return Biz.success(findCollect(st, r) != null);
    }

    private static Object deleteCollect(Store st, ApiRequest r) {
        JsonObject o = findCollect(st, r);
        if (o != null) {
            st.table("collects").remove(o);
        }
        JsonObject out = Biz.success(o != null);
        out.addProperty("msg", o != null ? "已取消收藏" : "未收藏");
        return out;
    }

    /**
     * The owner's collected customers (GuestListEntity rows) followed by the collected villages (VillageListEntity rows):
     * both list screens post the same keys to this one path.
     */
    private static Object collectionList(Store st, ApiRequest r) {
        String owner = r.str("owner");
        List<JsonObject> rows = new ArrayList<>();
        List<JsonObject> villages = new ArrayList<>();
        for (JsonObject o : st.table("collects")) {
            if (!owner.isEmpty() && !owner.equals(Store.text(o, "userId"))) {
                continue;
            }
            JsonObject c = Biz.find(customers(st), "customerId", Store.text(o, "customerId"));
            if (c != null && Biz.eq(c, "customerStatusId", r.str("customerStatusId"))
                    && Biz.eq(c, "customerDemandId", r.str("customerDemandId"))
                    && Biz.eq(c, "intentionalAreaCityCode", r.str("intentionalAreaCityCode"))
                    && Biz.eq(c, "intentionalAreaDistrictCode", r.str("intentionalAreaDistrictCode"))
                    && Biz.contains(c, r.str("account"), "customerName", "mobilePhone")) {
                rows.add(c);
            }
            JsonObject v = Biz.find(st.table("villages"), "countryCode", Store.text(o, "parentSourceCode"));
            if (v != null && Biz.contains(v, r.str("account"), "countryName", "fullName")) {
                villages.add(v);
            }
        }
        sortCustomers(rows, r.str("sort"));
        List<JsonObject> all = new ArrayList<>(rows);
        all.addAll(villages);
        return Biz.listReply(all, r, o -> o.has("customerId") ? listView(st, o) : VillageApi.listView(st, o));
    }

    // ---- activity records (follow-up 1, take-look 2, call/SMS 3, visit 4, village visit 5) ----

    private static Object addActivity(Store st, ApiRequest r) throws ApiException {
        String resourceId = r.str("resourceId").isEmpty() ? r.str("customerId") : r.str("resourceId");
        if (resourceId.isEmpty() || "null".equals(resourceId)) {
            throw new ApiException("缺少参数 resourceId");
        }
        JsonObject a = new JsonObject();
        a.addProperty("activityId", st.newId());
        a.addProperty("resourceId", resourceId);
        a.addProperty("resourceType", r.str("resourceType").isEmpty() ? "1" : r.str("resourceType"));
        a.addProperty("activityType", r.required("activityType"));
        a.addProperty("createBy", r.str("createBy"));
        a.addProperty("createDate", Biz.now());
        Biz.copy(r, a, "content", "img", "lookDate", "lookSources", "lookArea", "lookCityCode", "lookDistrictCode",
                "parentSourceCode", "linkManId");
        Biz.copy(r, a, INTENTION_KEYS);
        Biz.copy(r, a, "purpose");
        List<String> pics = new ArrayList<>();
        for (ApiRequest.Upload up : r.files) {
            pics.add(r.baseUrl + "files/" + st.storeFile(up.fileName, up.contentType, up.bytes));
        }
        if (!pics.isEmpty()) {
            a.addProperty("weChatPics", String.join("|", pics));
        }
        boolean intention = r.data.has("purpose") || Arrays.stream(INTENTION_KEYS).anyMatch(r.data::has);
        a.addProperty("intentionalState", intention ? "1" : "0");
        JsonObject c = Biz.find(customers(st), "customerId", resourceId);
        if (c != null && "1".equals(Store.text(a, "resourceType"))) {
            // the record's intention details become the customer's
            Biz.copy(r, c, INTENTION_KEYS);
            if (r.data.has("purpose")) {
                c.addProperty("customerPurposeId", r.str("purpose"));
            }
            c.addProperty("updateDate", Biz.now());
            MessageApi.followedUp(st, c, a);
        }
        st.table("activities").add(a);
        LegacyApi.onActivity(st, a);
        if ("2".equals(Store.text(a, "activityType"))) {
            ClockApi.onTakeLook(st, a);
            linkVillages(st, a);
        }
        JsonObject out = Biz.success(true);
        out.addProperty("msg", "添加成功");
        return out;
    }

    /** ActivityListEntity / IsClockEntity: the records of a resource; status 0 = its take-look and visit records. */
    private static Object findActivityList(Store st, ApiRequest r) {
        String resourceId = r.str("resourceId");
        String type = r.str("activityType");
        String status = r.str("status");
        String resourceType = r.str("resourceType");
        List<JsonObject> rows = Biz.filter(st.table("activities"), a -> {
            if (resourceId.isEmpty()) {
                if (!r.str("createBy").equals(Store.text(a, "createBy"))) {
                    return false;
                }
            } else if (!resourceId.equals(Store.text(a, "resourceId"))) {
                return false;
            }
            if ("0".equals(status)) {
                String t = Store.text(a, "activityType");
                return t.equals("2") || t.equals("4");
            }
            return Biz.eq(a, "activityType", type) && Biz.eq(a, "resourceType", resourceType);
        });
        Biz.sortBy(rows, "createDate", true);
        return Biz.listReply(rows, r, a -> activityView(st, a));
    }

    static JsonObject activityView(Store st, JsonObject a) {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"activityId", "activityType", "content", "createDate", "intentionalState", "lookArea",
                "lookSources", "lookDate", "parentSourceCode", "resourceId", "weChatPics", "img"}) {
            o.addProperty(k, Store.text(a, k));
        }
        o.add("createByUser", Biz.userRef(st, Store.text(a, "createBy")));
        return o;
    }

    // ---- team reports of a director (createBy = the director's zid; one row per member of the department) ----

    /**
     * SaleSourcesDistributionEntity: per member, in [createDateStart, createDateEnd]: distributionNum = customers handed to
     * the member (owner, entered by someone else), personalNum = customers the member entered, publishSeaNum = customers the
     * member released to the public sea (lastOwner, status 7).
     */
    private static Object distribution(Store st, ApiRequest r) throws ApiException {
        String from = r.str("createDateStart");
        String to = r.str("createDateEnd");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject u : Biz.team(st, r.required("createBy"), null)) {
            String zid = Store.text(u, "zid");
            int handed = 0, personal = 0, sea = 0;
            for (JsonObject c : customers(st)) {
                boolean created = Biz.inDays(Store.text(c, "createDate"), from, to);
                if (created && zid.equals(Store.text(c, "owner")) && !zid.equals(Store.text(c, "createBy"))) {
                    handed++;
                }
                if (created && zid.equals(Store.text(c, "createBy"))) {
                    personal++;
                }
                if (zid.equals(Store.text(c, "lastOwner")) && STATUS_PUBLIC_SEA.equals(Store.text(c, "customerStatusId"))
                        && Biz.inDays(Store.text(c, "updateDate"), from, to)) {
                    sea++;
                }
            }
            JsonObject o = new JsonObject();
            o.addProperty("zid", zid);
            o.addProperty("userName", Store.text(u, "realName"));
            o.addProperty("headPic", Store.text(u, "headPic"));
            o.addProperty("role", Store.text(u, "dutiesName"));
            o.addProperty("distributionNum", String.valueOf(handed));
            o.addProperty("personalNum", String.valueOf(personal));
            o.addProperty("publishSeaNum", String.valueOf(sea));
            rows.add(o);
        }
        return Biz.listReply(rows, r, o -> o);
    }

    /** SaleCustomerNumEntity: per member, the customers entered on createDate that the member holds as private (已加私). */
    private static Object addPrivateTotal(Store st, ApiRequest r) throws ApiException {
        String day = r.str("createDate");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject u : Biz.team(st, r.required("createBy"), null)) {
            String zid = Store.text(u, "zid");
            long n = customers(st).stream().filter(c -> zid.equals(Store.text(c, "owner"))
                    && STATUS_PRIVATE.equals(Store.text(c, "customerStatusId"))
                    && Biz.inDays(Store.text(c, "createDate"), day, day)).count();
            JsonObject o = new JsonObject();
            o.addProperty("owner", zid);
            o.addProperty("privateId", zid);
            o.addProperty("realName", Store.text(u, "realName"));
            o.addProperty("headPic", Store.text(u, "headPic"));
            o.addProperty("createDate", day);
            o.addProperty("yijiasiNum", String.valueOf(n));
            rows.add(o);
        }
        return Biz.listReply(rows, r, o -> o);
    }

    // ---- to maintain (待维护): a customer's take-look of a village's house ties the customer to that village ----

    /** One link (customerCountryId, customerId, countryCode) per village of the houses a take-look books. */
    private static void linkVillages(Store st, JsonObject look) {
        String customerId = Store.text(look, "resourceId");
        for (String code : Store.text(look, "lookSources").split("[,|\\s]+")) {
            JsonObject house = SourceApi.source(st, code.trim().toUpperCase());
            String village = house == null ? "" : Store.text(house, "countryCode");
            if (!village.isEmpty() && st.table("customerCountries").stream().noneMatch(
                    l -> customerId.equals(Store.text(l, "customerId")) && village.equals(Store.text(l, "countryCode")))) {
                JsonObject l = new JsonObject();
                l.addProperty("customerCountryId", st.newId());
                l.addProperty("customerId", customerId);
                l.addProperty("countryCode", village);
                l.addProperty("createDate", Biz.now());
                st.table("customerCountries").add(l);
            }
        }
    }

    /**
     * MaintainListEntity.customer: the customers tied to the villages userCode masters (manager or agent), that are not the
     * user's own and that no master took over yet; newest first.
     */
    private static Object customerCountries(Store st, ApiRequest r) throws ApiException {
        String zid = Store.text(AccountApi.user(st, r), "zid");
        List<JsonObject> rows = Biz.filter(st.table("customerCountries"), l -> {
            JsonObject v = Biz.find(VillageApi.villages(st), "countryCode", Store.text(l, "countryCode"));
            JsonObject c = Biz.find(customers(st), "customerId", Store.text(l, "customerId"));
            return v != null && c != null && Store.text(l, "takenBy").isEmpty() && !zid.equals(Store.text(c, "owner"))
                    && (zid.equals(Store.text(v, "owner")) || zid.equals(Store.text(v, "createBy")));
        });
        Biz.sortBy(rows, "createDate", true);
        JsonObject page = Biz.listReply(rows, r, l -> {
            JsonObject c = Biz.find(customers(st), "customerId", Store.text(l, "customerId"));
            JsonObject country = new JsonObject();
            country.addProperty("customerCountryId", Store.text(l, "customerCountryId"));
            country.addProperty("countryName", Store.text(Biz.find(VillageApi.villages(st), "countryCode",
                    Store.text(l, "countryCode")), "countryName"));
            JsonObject o = new JsonObject();
            o.add("customerCountry", country);
            o.addProperty("customerName", Store.text(c, "customerName"));
            o.addProperty("mobilePhone", Store.text(c, "mobilePhone"));
            o.addProperty("createDate", Store.text(l, "createDate"));
            return o;
        });
        JsonObject out = new JsonObject();
        out.add("customer", page.get("list"));
        return out;
    }

    /** The master takes the customer over: it becomes the user's (a pooled one private); success "false" if already taken. */
    private static Object takeOver(Store st, ApiRequest r) throws ApiException {
        String zid = Store.text(AccountApi.user(st, r), "zid");
        JsonObject l = Biz.get(st.table("customerCountries"), "customerCountryId", r.required("customerCountryId"), "待维护客户不存在");
        if (!Store.text(l, "takenBy").isEmpty()) {
            return Biz.success(false);
        }
        JsonObject c = customer(st, Store.text(l, "customerId"));
        l.addProperty("takenBy", zid);
        c.addProperty("lastOwner", Store.text(c, "owner"));
        c.addProperty("owner", zid);
        String status = Store.text(c, "customerStatusId");
        if (STATUS_UNALLOCATED.equals(status) || STATUS_PUBLIC_SEA.equals(status)) {
            c.addProperty("customerStatusId", STATUS_PRIVATE);
        }
        c.addProperty("updateBy", zid);
        c.addProperty("updateDate", Biz.now());
        return Biz.success(true);
    }

    /** The visit record (activity type 4) of visitId is removed. */
    private static Object deleteVisit(Store st, ApiRequest r) throws ApiException {
        JsonObject a = Biz.get(st.table("activities"), "activityId", r.required("visitId"), "来访记录不存在");
        if (!"4".equals(Store.text(a, "activityType"))) {
            throw new ApiException("来访记录不存在");
        }
        st.table("activities").remove(a);
        return Biz.success(true);
    }

    /** findLatelyClockSourceList: the house codes pushed (推荐, table sourcePushes) to the customer CustomerId, latest first. */
    private static Object pushedSources(Store st, ApiRequest r) {
        List<JsonObject> pushes = Biz.filter(st.table("sourcePushes"), p -> r.str("CustomerId").equals(Store.text(p, "customerId")));
        Biz.sortBy(pushes, "createDate", true);
        List<String> codes = new ArrayList<>();
        for (JsonObject p : pushes) {
            for (String code : Store.text(p, "sourceCodes").split("\\|")) {
                if (!code.isEmpty() && !codes.contains(code)) {
                    codes.add(code);
                }
            }
        }
        JsonArray list = new JsonArray();
        for (String code : codes) {
            JsonObject o = new JsonObject();
            o.addProperty("sourceCode", code);
            list.add(o);
        }
        JsonObject out = new JsonObject();
        out.add("list", list);
        return out;
    }

    static JsonArray toArray(List<JsonObject> rows) {
        JsonArray arr = new JsonArray();
        rows.forEach(arr::add);
        return arr;
    }
}
