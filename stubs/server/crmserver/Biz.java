// Stand-in for the app's backend: small helpers the business endpoints share (records from posted keys, paging, lookups, user refs, seed dictionaries).
package crmserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.function.Predicate;

final class Biz {

    private Biz() {
    }

    /** Now, as the app shows dates: yyyy-MM-dd HH:mm:ss */
    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** A stored date (yyyy-MM-dd HH:mm:ss, yyyy-MM-dd HH:mm or yyyy-MM-dd; any other text after the day, such as the lease pickers' ":00", is left out) in ms, as the beans holding long dates read it; 0 when blank. */
    static long millis(String date) {
        String d = date.trim();
        String pattern = d.length() <= 10 || d.charAt(10) != ' ' ? "yyyy-MM-dd" : d.length() == 16 ? "yyyy-MM-dd HH:mm" : "yyyy-MM-dd HH:mm:ss";
        try {
            return new SimpleDateFormat(pattern).parse(d).getTime();
        } catch (java.text.ParseException e) {
            return 0;
        }
    }

    /** True when the date text (yyyy-MM-dd...) lies in the days [from, to]; a blank bound is open. */
    static boolean inDays(String date, String from, String to) {
        String day = date.length() >= 10 ? date.substring(0, 10) : date;
        return (from.isEmpty() || day.compareTo(from) >= 0) && (to.isEmpty() || day.compareTo(to) <= 0);
    }

    /** Copies each key the request carries (also an empty value) into the record. */
    static void copy(ApiRequest r, JsonObject into, String... keys) {
        for (String k : keys) {
            if (r.data.has(k) && !r.data.get(k).isJsonNull()) {
                into.addProperty(k, r.str(k));
            }
        }
    }

    /** The record of table whose key equals value, or null. */
    static JsonObject find(List<JsonObject> table, String key, String value) {
        if (value == null || value.isEmpty()) {
            return null;
        }
        for (JsonObject o : table) {
            if (value.equals(Store.text(o, key))) {
                return o;
            }
        }
        return null;
    }

    /** Like find, but a missing record is refused with msg. */
    static JsonObject get(List<JsonObject> table, String key, String value, String msg) throws ApiException {
        JsonObject o = find(table, key, value);
        if (o == null) {
            throw new ApiException(msg);
        }
        return o;
    }

    static List<JsonObject> filter(List<JsonObject> table, Predicate<JsonObject> p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : table) {
            if (p.test(o)) {
                out.add(o);
            }
        }
        return out;
    }

    /** Sorts by a text field (dates sort as text), newest/largest first when desc. */
    static void sortBy(List<JsonObject> rows, String key, boolean desc) {
        Comparator<JsonObject> c = Comparator.comparing(o -> Store.text(o, key));
        rows.sort(desc ? c.reversed() : c);
    }

    /** Sorts by a numeric field, largest first when desc; a blank counts as 0. */
    static void sortByNumber(List<JsonObject> rows, String key, boolean desc) {
        Comparator<JsonObject> c = Comparator.comparingDouble(o -> num(Store.text(o, key)));
        rows.sort(desc ? c.reversed() : c);
    }

    static double num(String s) {
        try {
            return s == null || s.isEmpty() ? 0 : Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static int intOf(String s, int def) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            return def;
        }
    }

    /** The page the request asks for (pageNo from 1, pageSize; no pageSize = all). */
    static List<JsonObject> page(List<JsonObject> rows, ApiRequest r) {
        int size = intOf(r.str("pageSize"), 0);
        if (size <= 0) {
            return rows;
        }
        int no = Math.max(1, intOf(r.str("pageNo"), 1));
        int from = Math.min(rows.size(), (no - 1) * size);
        return rows.subList(from, Math.min(rows.size(), from + size));
    }

    /** {"list": [the requested page of rows, each turned into its reply shape]} */
    static JsonObject listReply(List<JsonObject> rows, ApiRequest r, java.util.function.Function<JsonObject, JsonObject> view) {
        JsonArray arr = new JsonArray();
        for (JsonObject o : page(rows, r)) {
            arr.add(view.apply(o));
        }
        JsonObject out = new JsonObject();
        out.add("list", arr);
        out.addProperty("total", rows.size());
        return out;
    }

    static JsonObject userByZid(Store st, String zid) {
        return find(st.users, "zid", zid);
    }

    /** {realName, zid, phone} of a user, as the lists show the owner/creator. */
    static JsonObject userRef(Store st, String zid) {
        JsonObject u = userByZid(st, zid);
        JsonObject ref = new JsonObject();
        ref.addProperty("zid", zid == null ? "" : zid);
        ref.addProperty("realName", u == null ? "" : Store.text(u, "realName"));
        ref.addProperty("phone", u == null ? "" : Store.text(u, "phone"));
        return ref;
    }

    /** The real name of the user zid, "" when there is none. */
    static String realName(Store st, String zid) {
        return Store.text(userRef(st, zid), "realName");
    }

    /** The approved users of zid's department (the team a director's reports list), or only the one zid when only is set. */
    static List<JsonObject> team(Store st, String zid, String only) {
        JsonObject me = userByZid(st, zid);
        String dept = me == null ? "" : Store.text(me, "departmentName");
        return filter(st.users, u -> only != null && !only.isEmpty() ? only.equals(Store.text(u, "zid"))
                : !dept.isEmpty() && dept.equals(Store.text(u, "departmentName"))
                && AccountApi.AUDIT_PASSED.equals(Store.text(u, "auditStatus")));
    }

    static String roleOf(Store st, String zid) {
        JsonObject u = userByZid(st, zid);
        return u == null ? "" : Store.text(u, "roleCode");
    }

    /** A seed dictionary: seed[section] is an array of objects. */
    static List<JsonObject> dict(Store st, String section) {
        List<JsonObject> out = new ArrayList<>();
        if (st.seed.has(section) && st.seed.get(section).isJsonArray()) {
            for (JsonElement e : st.seed.getAsJsonArray(section)) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    /** The name of code in a seed dictionary of {code, name} pairs, or "". */
    static String dictName(Store st, String section, String code) {
        JsonObject o = find(dict(st, section), "code", code);
        return o == null ? "" : Store.text(o, "name");
    }

    /** Names of a "|"-joined list of codes, joined with "|". */
    static String dictNames(Store st, String section, String codes) {
        StringBuilder sb = new StringBuilder();
        for (String c : codes.split("\\|")) {
            String n = dictName(st, section, c.trim());
            if (!n.isEmpty()) {
                if (sb.length() > 0) {
                    sb.append('|');
                }
                sb.append(n);
            }
        }
        return sb.toString();
    }

    /** Adds key as a JSON number when the text is numeric (int fields of the beans); leaves it out when blank. */
    static void putNumber(JsonObject o, String key, String text) {
        if (text == null || text.trim().isEmpty()) {
            return;
        }
        double d = num(text);
        if (d == Math.rint(d)) {
            o.addProperty(key, (long) d);
        } else {
            o.addProperty(key, d);
        }
    }

    /** Percent (0-100) of the keys that hold a value. */
    static int integrity(JsonObject o, String... keys) {
        int filled = 0;
        for (String k : keys) {
            if (!Store.text(o, k).isEmpty()) {
                filled++;
            }
        }
        return keys.length == 0 ? 0 : filled * 100 / keys.length;
    }

    static boolean contains(JsonObject o, String text, String... keys) {
        if (text == null || text.isEmpty()) {
            return true;
        }
        for (String k : keys) {
            if (Store.text(o, k).contains(text)) {
                return true;
            }
        }
        return false;
    }

    /** True when want is blank or the record's key holds it. */
    static boolean eq(JsonObject o, String key, String want) {
        return want == null || want.isEmpty() || want.equals(Store.text(o, key));
    }

    /** True when the numeric value of key lies in [from, to]; a blank bound is open. */
    static boolean inRange(JsonObject o, String key, String from, String to) {
        double v = num(Store.text(o, key));
        if (!from.isEmpty() && v < num(from)) {
            return false;
        }
        return to.isEmpty() || v <= num(to);
    }

    static JsonObject success(boolean ok) {
        return AccountApi.success(ok);
    }

    /** A message to a user (the Messages screen lists them; 449700420002 = not yet handled). */
    static void message(Store st, String toZid, String type, String title, String content, String relationId, String sourceCode) {
        if (toZid == null || toZid.isEmpty()) {
            return;
        }
        JsonObject m = new JsonObject();
        m.addProperty("messageId", Long.parseLong(st.newId()) % 1000000000L);
        m.addProperty("toUser", toZid);
        m.addProperty("messageType", type);
        m.addProperty("title", title);
        m.addProperty("content", content);
        m.addProperty("relationId", relationId);
        m.addProperty("sourceCode", sourceCode == null ? "" : sourceCode);
        m.addProperty("createDate", now());
        m.addProperty("isHandle", MessageApi.NOT_HANDLED);
        st.table("messages").add(m);
    }
}
