// Stand-in for the app's backend: clues 线索 (publish in two steps, list, detail, follow-up records, conversion into a customer).
package crmserver;

import com.google.gson.JsonObject;

import java.util.List;

final class ClueApi {

    static final int NOT_CONVERTED = 0;
    static final int CONVERTED = 1;
    /** clue activities are kept with this resourceType */
    static final String RESOURCE_CLUE = "3";

    private static final String[] CLUE_KEYS = {"customerName", "mobilePhone", "willingness", "clueSourceId", "intentionalArea",
            "customerDemandId", "intentionalAreaCityCode", "intentionalAreaDistrictCode", "remarks", "weChat", "sex", "jobId",
            "budget", "checkInNums", "customerPurposeId", "houseArea", "resideAddress", "detailAddress", "provinceName",
            "provinceCode", "cityCode", "cityName", "districtCode", "districtName"};
    private static final String[] INTEGRITY_KEYS = {"customerName", "mobilePhone", "willingness", "clueSourceId",
            "intentionalArea", "customerDemandId", "weChat", "sex", "jobId", "budget", "checkInNums", "customerPurposeId",
            "houseArea", "resideAddress", "detailAddress"};

    private ClueApi() {
    }

    static void register(CrmServer s) {
        Store st = s.store;
        s.route("clue/saveOrUpdateClue", r -> saveOrUpdate(st, r));
        s.route("clue/findClueList", r -> findClueList(st, r));
        s.route("clue/findClueDetail", r -> detail(st, r));
        s.route("clue/addCluesActivity", r -> addActivity(st, r));
        s.route("clue/findClueActivityList", r -> activities(st, r));
        s.route("clue/cluesToCustomers", r -> toCustomer(st, r));
    }

    static List<JsonObject> clues(Store st) {
        return st.table("clues");
    }

    private static Object saveOrUpdate(Store st, ApiRequest r) throws ApiException {
        String id = r.str("clueId");
        JsonObject c;
        if (id.isEmpty() || "null".equals(id)) {
            String phone = r.required("mobilePhone");
            r.required("customerName");
            if (Biz.find(clues(st), "mobilePhone", phone) != null) {
                throw new ApiException("该手机号线索已存在");
            }
            c = new JsonObject();
            c.addProperty("clueId", st.newId());
            c.addProperty("createBy", r.required("createBy"));
            c.addProperty("owner", r.str("owner").isEmpty() ? r.str("createBy") : r.str("owner"));
            c.addProperty("createDate", Biz.now());
            c.addProperty("statusId", String.valueOf(NOT_CONVERTED));
            clues(st).add(c);
        } else {
            c = Biz.get(clues(st), "clueId", id, "线索不存在");
            String phone = r.str("mobilePhone");
            JsonObject other = phone.isEmpty() ? null : Biz.find(clues(st), "mobilePhone", phone);
            if (other != null && other != c) {
                throw new ApiException("该手机号线索已存在");
            }
            c.addProperty("updateBy", r.str("updateBy"));
            if (!r.str("owner").isEmpty()) {
                c.addProperty("owner", r.str("owner"));
            }
        }
        Biz.copy(r, c, CLUE_KEYS);
        c.addProperty("updateDate", Biz.now());
        JsonObject out = new JsonObject();
        out.add("clue", view(st, c));
        return out;
    }

    /** One clue as ClueSourceEntity rows and ClueDetailEntity.clue read it. */
    static JsonObject view(Store st, JsonObject c) {
        JsonObject o = new JsonObject();
        for (String k : CLUE_KEYS) {
            o.addProperty(k, Store.text(c, k));
        }
        for (String k : new String[]{"clueId", "owner", "createBy", "createDate", "updateBy", "updateDate", "customerId"}) {
            o.addProperty(k, Store.text(c, k));
        }
        o.remove("willingness");
        o.remove("jobId");
        o.remove("clueSourceId");
        o.addProperty("willingness", Math.round(Biz.num(Store.text(c, "willingness"))));
        Biz.putNumber(o, "jobId", Store.text(c, "jobId"));
        Biz.putNumber(o, "clueSourceId", Store.text(c, "clueSourceId"));
        o.addProperty("statusId", Biz.intOf(Store.text(c, "statusId"), NOT_CONVERTED));
        o.addProperty("integrity", Biz.integrity(c, INTEGRITY_KEYS));
        JsonObject source = new JsonObject();
        source.addProperty("clueId", Store.text(c, "clueSourceId"));
        source.addProperty("clueName", Biz.dictName(st, "clueSources", Store.text(c, "clueSourceId")));
        o.add("clueSource", source);
        if (!Store.text(c, "customerDemandId").isEmpty()) {
            JsonObject d = new JsonObject();
            d.addProperty("demandId", Store.text(c, "customerDemandId"));
            d.addProperty("demandName", Biz.dictName(st, "customerDemands", Store.text(c, "customerDemandId")));
            o.add("customerDemand", d);
        }
        if (!Store.text(c, "customerPurposeId").isEmpty()) {
            JsonObject p = new JsonObject();
            p.addProperty("purposeId", Store.text(c, "customerPurposeId"));
            p.addProperty("purposeName", Biz.dictName(st, "customerPurposes", Store.text(c, "customerPurposeId")));
            o.add("customerPurpose", p);
        }
        return o;
    }

    /** ClueSourceEntity: statusId 0 未转化 / 1 已转化, clueSourceId, account (name/phone), owner or the user's own. */
    private static Object findClueList(Store st, ApiRequest r) {
        String owner = r.str("owner");
        String zid = r.str("zid");
        boolean seesAll = CustomerApi.ROLE_SALE_DIRECTOR.equals(Biz.roleOf(st, zid));
        List<JsonObject> rows = Biz.filter(clues(st), c -> {
            if (!owner.isEmpty()) {
                if (!owner.equals(Store.text(c, "owner"))) {
                    return false;
                }
            } else if (!seesAll && !zid.isEmpty() && !zid.equals(Store.text(c, "owner")) && !zid.equals(Store.text(c, "createBy"))) {
                return false;
            }
            return Biz.eq(c, "statusId", r.str("statusId")) && Biz.eq(c, "clueSourceId", r.str("clueSourceId"))
                    && Biz.contains(c, r.str("account"), "customerName", "mobilePhone");
        });
        CustomerApi.sortCustomers(rows, r.str("sort"));
        return Biz.listReply(rows, r, c -> view(st, c));
    }

    private static Object detail(Store st, ApiRequest r) throws ApiException {
        JsonObject c = Biz.get(clues(st), "clueId", r.required("clueId"), "线索不存在");
        JsonObject out = new JsonObject();
        out.add("clue", view(st, c));
        return out;
    }

    private static Object addActivity(Store st, ApiRequest r) throws ApiException {
        JsonObject c = Biz.get(clues(st), "clueId", r.required("resourceId"), "线索不存在");
        JsonObject a = new JsonObject();
        a.addProperty("activityId", st.newId());
        a.addProperty("resourceId", Store.text(c, "clueId"));
        a.addProperty("resourceType", RESOURCE_CLUE);
        a.addProperty("activityType", r.required("activityType"));
        a.addProperty("createBy", r.str("createBy"));
        a.addProperty("createDate", Biz.now());
        a.addProperty("intentionalState", "0");
        Biz.copy(r, a, "content");
        st.table("activities").add(a);
        c.addProperty("updateDate", Biz.now());
        JsonObject out = Biz.success(true);
        out.addProperty("msg", "添加成功");
        return out;
    }

    private static Object activities(Store st, ApiRequest r) throws ApiException {
        String id = r.required("resourceId");
        List<JsonObject> rows = Biz.filter(st.table("activities"), a -> id.equals(Store.text(a, "resourceId"))
                && RESOURCE_CLUE.equals(Store.text(a, "resourceType")) && Biz.eq(a, "activityType", r.str("activityType")));
        Biz.sortBy(rows, "createDate", true);
        return Biz.listReply(rows, r, a -> CustomerApi.activityView(st, a));
    }

    /**
     * Turns a clue into a private customer of owner: needs a not yet converted clue, at least one record and a phone no
     * customer holds.
     */
    private static Object toCustomer(Store st, ApiRequest r) throws ApiException {
        JsonObject c = Biz.get(clues(st), "clueId", r.required("clueId"), "线索不存在");
        if (Biz.intOf(Store.text(c, "statusId"), NOT_CONVERTED) == CONVERTED) {
            throw new ApiException("该线索已转化");
        }
        String phone = Store.text(c, "mobilePhone");
        if (CustomerApi.byPhone(st, phone, "") != null) {
            throw new ApiException("手机号重复,不可转化");
        }
        String clueId = Store.text(c, "clueId");
        if (st.table("activities").stream().noneMatch(a -> clueId.equals(Store.text(a, "resourceId"))
                && RESOURCE_CLUE.equals(Store.text(a, "resourceType")))) {
            throw new ApiException("维护记录需要至少一条");
        }
        String owner = r.str("owner").isEmpty() ? Store.text(c, "owner") : r.str("owner");
        JsonObject customer = new JsonObject();
        customer.addProperty("customerId", st.newId());
        for (String k : CLUE_KEYS) {
            if (!Store.text(c, k).isEmpty()) {
                customer.addProperty(k, Store.text(c, k));
            }
        }
        customer.remove("clueSourceId");
        customer.remove("resideAddress");
        customer.addProperty("owner", owner);
        customer.addProperty("createBy", r.str("createBy").isEmpty() ? Store.text(c, "createBy") : r.str("createBy"));
        customer.addProperty("createDate", Biz.now());
        customer.addProperty("updateDate", Biz.now());
        customer.addProperty("customerStatusId", CustomerApi.STATUS_PRIVATE);
        customer.addProperty("clueId", clueId);
        CustomerApi.customers(st).add(customer);
        c.addProperty("statusId", String.valueOf(CONVERTED));
        c.addProperty("customerId", Store.text(customer, "customerId"));
        c.addProperty("updateDate", Biz.now());
        JsonObject out = Biz.success(true);
        out.addProperty("customerId", Store.text(customer, "customerId"));
        return out;
    }
}
