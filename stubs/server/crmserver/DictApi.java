// Stand-in for the app's backend: dictionaries the forms pick from (areas, rental purposes, facilities, follow states, defines, staff), all from the seed.
package crmserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

final class DictApi {

    private DictApi() {
    }

    static void register(CrmServer s) {
        Store st = s.store;
        s.route("country/findAreaByParentCode", r -> areas(st, r));
        s.route("system/findCustomerPurpose", r -> purposes(st));
        s.route("system/findDevice", r -> devices(st, r));
        s.route("system/findDeviceAll", r -> devicesAll(st));
        s.route("system/findCustomerFollowState", r -> followStates(st));
        s.route("system/selectDefine", r -> selectDefine(st, r));
        s.route("system/queryAgentList", r -> agents(st, r));
        s.route("user/teamAddressList", r -> team(st, r));
    }

    private static JsonObject section(Store st, String name) {
        return st.seed.has(name) && st.seed.get(name).isJsonObject() ? st.seed.getAsJsonObject(name) : new JsonObject();
    }

    /** AddressEntity: the children of parentCode ("0" or blank = the provinces). */
    private static Object areas(Store st, ApiRequest r) {
        String parent = r.str("parentCode");
        if (parent.isEmpty() || "null".equals(parent)) {
            parent = "0";
        }
        JsonObject areas = section(st, "areas");
        JsonObject out = new JsonObject();
        out.add("list", areas.has(parent) ? areas.get(parent).deepCopy() : new JsonArray());
        return out;
    }

    /** The name of an area code, or "". */
    static String areaName(Store st, String code) {
        if (code == null || code.isEmpty()) {
            return "";
        }
        for (Map.Entry<String, JsonElement> e : section(st, "areas").entrySet()) {
            for (JsonElement a : e.getValue().getAsJsonArray()) {
                if (code.equals(Store.text(a.getAsJsonObject(), "code"))) {
                    return Store.text(a.getAsJsonObject(), "name");
                }
            }
        }
        return "";
    }

    /** IntentionalCustomerEntity.customerPurpose */
    private static Object purposes(Store st) {
        JsonArray arr = new JsonArray();
        for (JsonObject p : Biz.dict(st, "customerPurposes")) {
            JsonObject o = new JsonObject();
            o.addProperty("purposeId", Store.text(p, "code"));
            o.addProperty("purposeName", Store.text(p, "name"));
            o.addProperty("isSelect", false);
            arr.add(o);
        }
        JsonObject out = new JsonObject();
        out.add("customerPurpose", arr);
        return out;
    }

    /** FramFacilitiesEntity.obj: the facilities of one type. */
    private static Object devices(Store st, ApiRequest r) throws ApiException {
        String type = r.required("type");
        JsonObject all = section(st, "devices");
        JsonObject out = new JsonObject();
        out.add("obj", all.has(type) ? all.get(type).deepCopy() : new JsonArray());
        return out;
    }

    /** DeviceAllEntity.obj: [{type, array}] of every type. */
    private static Object devicesAll(Store st) {
        JsonArray arr = new JsonArray();
        for (Map.Entry<String, JsonElement> e : section(st, "devices").entrySet()) {
            JsonObject o = new JsonObject();
            o.addProperty("type", e.getKey());
            o.add("array", e.getValue().deepCopy());
            arr.add(o);
        }
        JsonObject out = new JsonObject();
        out.add("obj", arr);
        return out;
    }

    static String deviceName(Store st, String code) {
        if (code.isEmpty()) {
            return "";
        }
        for (Map.Entry<String, JsonElement> e : section(st, "devices").entrySet()) {
            for (JsonElement d : e.getValue().getAsJsonArray()) {
                if (code.equals(Store.text(d.getAsJsonObject(), "code"))) {
                    return Store.text(d.getAsJsonObject(), "name");
                }
            }
        }
        return "";
    }

    /** FollowStateEntity.customer: the two-level follow states. */
    private static Object followStates(Store st) {
        JsonObject out = new JsonObject();
        out.add("customer", st.seed.has("followStates") ? st.seed.get("followStates").deepCopy() : new JsonArray());
        return out;
    }

    /** SelectNameBean.defineList: the entries under parentCode. */
    private static Object selectDefine(Store st, ApiRequest r) throws ApiException {
        String parent = r.required("parentCode");
        JsonObject defines = section(st, "defines");
        JsonObject out = new JsonObject();
        out.add("defineList", defines.has(parent) ? defines.get(parent).deepCopy() : new JsonArray());
        return out;
    }

    /** PhoneListBean: the approved colleagues of the user's department, {realName, phone}. */
    private static Object team(Store st, ApiRequest r) throws ApiException {
        JsonObject me = Biz.get(st.users, "zid", r.required("userId"), "用户不存在");
        JsonArray list = new JsonArray();
        for (JsonObject u : st.users) {
            if (u != me && Store.text(me, "departmentName").equals(Store.text(u, "departmentName"))
                    && AccountApi.AUDIT_PASSED.equals(Store.text(u, "auditStatus"))) {
                JsonObject o = new JsonObject();
                o.addProperty("realName", Store.text(u, "realName"));
                o.addProperty("phone", Store.text(u, "phone"));
                list.add(o);
            }
        }
        JsonObject out = new JsonObject();
        out.add("list", list);
        return out;
    }

    /** AgentListEntity.list: the directors and the other staff of the user's department. */
    private static Object agents(Store st, ApiRequest r) throws ApiException {
        JsonObject me = Biz.get(st.users, "zid", r.required("userId"), "用户不存在");
        String dept = Store.text(me, "departmentName");
        JsonArray directors = new JsonArray();
        JsonArray ordinary = new JsonArray();
        for (JsonObject u : st.users) {
            if (!dept.equals(Store.text(u, "departmentName")) || !AccountApi.AUDIT_PASSED.equals(Store.text(u, "auditStatus"))) {
                continue;
            }
            JsonObject o = new JsonObject();
            o.addProperty("zid", Store.text(u, "zid"));
            o.addProperty("realName", Store.text(u, "realName"));
            String role = Store.text(u, "roleCode");
            if (role.equals(CustomerApi.ROLE_SALE_DIRECTOR) || role.equals("4677031800010007")) {
                directors.add(o);
            } else {
                ordinary.add(o);
            }
        }
        JsonObject list = new JsonObject();
        list.add("directorList", directors);
        list.add("ordinaryList", ordinary);
        JsonObject out = new JsonObject();
        out.add("list", list);
        return out;
    }
}
