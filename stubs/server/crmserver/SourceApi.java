// Stand-in for the app's backend: house sources 房源 (publish with pictures and a one-time token, search, detail, my published, collect, share, village price).
package crmserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

final class SourceApi {

    /** source audit: 待审核 (every new source) / 已通过 / 已驳回 */
    static final String AUDIT_CHECKING = "449700270002";

    /** the text keys addSource carries (all publish screens) */
    private static final String[] SOURCE_KEYS = {"userCode", "sourceName", "detailAddress", "linkMan", "phone", "houseArea",
            "wholeArea", "sourceType", "price", "payStyle", "provinceName", "cityName", "cityCode", "districtName", "provinceCode",
            "districtCode", "townCode", "townName", "countryName", "countryCode", "exchanageProperty", "longitude", "latitude",
            "isMyself", "accountName", "idCardNo", "ownerPhone", "bankCardNo", "bankName", "bankAddress", "agentCode",
            "allowPayType", "lables", "sourceHuxing", "useProperty", "decorationStyle", "construcStatus", "useYear", "dataSources",
            "sourceIntroduce", "signContractByCompany", "trafficCondition", "certificatesCondition", "surroundCondition",
            "useCondition", "detailCondition", "deviceCodes", "checkinNumber", "roomNumber", "roadEnvironmental", "buildStatus",
            "priceUnit", "discountPrice"};
    /** picture keys: file part name -> the key holding the "|"-joined URLs */
    private static final String[][] PICTURES = {{"mainPicfiles", "mainPic"}, {"picsfiles", "sourcePics"},
            {"outSidePicsfiles", "outSidePics"}, {"roundPicsfiles", "roundPics"}, {"ownerDescfiles", "ownerShip"}};
    private static final String[] DETAIL_KEYS = {"sourcePics", "outSidePics", "roundPics", "ownerShip", "sourceIntroduce",
            "sourceHuxing", "construcStatus", "useCondition", "surroundCondition", "trafficCondition", "detailCondition",
            "dataSources", "payStyle", "certificatesCondition", "realPic", "vrPics", "vrShow"};

    private SourceApi() {
    }

    static void register(CrmServer s) {
        Store st = s.store;
        s.route("user/getTokenStr", r -> token(st, r));
        s.route("source/addSource", r -> addSource(st, r));
        s.route("source/searchMultiSource", r -> search(st, r));
        s.route("source/findSourceDetail", r -> detail(st, r));
        s.route("opportunity/findStepSourceDetail", r -> stepDetail(st, r));
        s.route("source/findBySourceCode", r -> byCodes(st, r));
        s.route("source/findSourceBySourceCode", r -> byCodes(st, r));
        s.route("source/findMySource", r -> mine(st, r));
        s.route("source/findCountryAvgPrice", r -> avgPrice(st, r));
        s.route("source/findCountryAroundRecord", r -> around(st, r));
        s.route("source/saveUserCollection", r -> toggleCollect(st, r));
        s.route("source/userCollectionList", r -> collected(st, r));
        s.route("source/userdeleteCollect", r -> deleteCollect(st, r));
        s.route("source/saveResourceShare", r -> share(st, r));
        s.route("source/findResourceShare", r -> shared(st, r));
        s.route("source/findSource", r -> ownSources(st, r));
        s.route("source/fuzzySearchSource", r -> fuzzy(st, r));
        s.route("source/findMySourceData", r -> myData(st, r));
        s.route("source/pushSourceRecord", r -> pushRecords(st, r));
        s.route("source/verificationSource", r -> Biz.success(source(st, r.required("sourceCode")) != null));
    }

    static List<JsonObject> sources(Store st) {
        return st.table("sources");
    }

    static JsonObject source(Store st, String code) {
        return Biz.find(sources(st), "sourceCode", code);
    }

    /** A one-time token for the next publish of userCode ({tokenStr}). */
    private static Object token(Store st, ApiRequest r) throws ApiException {
        String userCode = r.required("userCode");
        String token = Long.toHexString(Double.doubleToLongBits(Math.random())) + st.newId();
        JsonObject t = new JsonObject();
        t.addProperty("userCode", userCode);
        t.addProperty("tokenStr", token);
        st.table("tokens").add(t);
        JsonObject out = new JsonObject();
        out.addProperty("tokenStr", token);
        return out;
    }

    /**
     * Publishes a source (no sourceCode: needs an unused token when one is sent, waits for audit) or updates one; file parts
     * are stored and join the kept URLs. Replies {obj: the source as SourceMasterAddVO}.
     */
    private static Object addSource(Store st, ApiRequest r) throws ApiException {
        String code = r.str("sourceCode");
        JsonObject s = code.isEmpty() ? null : source(st, code);
        if (s == null) {
            if (!code.isEmpty()) {
                throw new ApiException("房源不存在");
            }
            String token = r.str("tokenStr");
            if (!token.isEmpty()) {
                JsonObject t = Biz.find(st.table("tokens"), "tokenStr", token);
                if (t == null) {
                    throw new ApiException("请勿重复提交");
                }
                st.table("tokens").remove(t);
            }
            r.required("userCode");
            s = new JsonObject();
            s.addProperty("sourceCode", "FY" + st.newId());
            s.addProperty("sourceDetailUid", st.newId());
            s.addProperty("createDate", Biz.now());
            s.addProperty("auditStatus", AUDIT_CHECKING);
            s.addProperty("deleteFlag", "0");
            sources(st).add(s);
        }
        Biz.copy(r, s, SOURCE_KEYS);
        for (String[] p : PICTURES) {
            List<String> urls = new ArrayList<>();
            if (r.data.has(p[1])) {
                for (String u : r.str(p[1]).split("\\|")) {
                    if (!u.isEmpty()) {
                        urls.add(u);
                    }
                }
            } else if (!Store.text(s, p[1]).isEmpty()) {
                for (String u : Store.text(s, p[1]).split("\\|")) {
                    urls.add(u);
                }
            }
            boolean uploaded = false;
            for (ApiRequest.Upload up : r.files) {
                if (up.field.equals(p[0])) {
                    if (!uploaded && p[1].equals("mainPic")) {
                        urls.clear();
                    }
                    uploaded = true;
                    urls.add(r.baseUrl + "files/" + st.storeFile(up.fileName, up.contentType, up.bytes));
                }
            }
            s.addProperty(p[1], String.join("|", urls));
        }
        JsonObject user = st.userByCode(Store.text(s, "userCode"));
        s.addProperty("createBy", user == null ? "" : Store.text(user, "zid"));
        s.addProperty("updateDate", Biz.now());
        JsonObject obj = new JsonObject();
        for (String k : SOURCE_KEYS) {
            obj.addProperty(k, Store.text(s, k));
        }
        for (String k : new String[]{"sourceCode", "sourceDetailUid", "mainPic", "sourcePics", "outSidePics", "roundPics", "ownerShip"}) {
            obj.addProperty(k, Store.text(s, k));
        }
        obj.addProperty("pics", Store.text(s, "sourcePics"));
        obj.addProperty("addBase", true);
        obj.addProperty("addDetail", true);
        obj.addProperty("pic", !Store.text(s, "mainPic").isEmpty());
        obj.addProperty("houseOwer", "1".equals(Store.text(s, "isMyself")));
        JsonObject out = new JsonObject();
        out.add("obj", obj);
        return out;
    }

    private static long millis(String date) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(date).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    /** The user's collections of sources. */
    private static boolean collectedBy(Store st, String userCode, String sourceCode) {
        return st.table("sourceCollects").stream().anyMatch(c -> userCode.equals(Store.text(c, "userCode"))
                && sourceCode.equals(Store.text(c, "sourceCode")));
    }

    /**
     * One source in the shape the source beans share: numbers for the numeric fields (whole numbers, createDate in ms),
     * tSourceDetail and tUser nested, facilities as deviceList.
     */
    static JsonObject view(Store st, JsonObject s, String userCode) {
        JsonObject o = new JsonObject();
        for (String k : SOURCE_KEYS) {
            o.addProperty(k, Store.text(s, k));
        }
        for (String k : new String[]{"sourceCode", "sourceDetailUid", "mainPic", "auditStatus", "deleteFlag", "updateDate",
                "createBy", "exchanage", "authenticationStatus", "scoreLevel", "shareUrl", "shortMessage"}) {
            o.addProperty(k, Store.text(s, k));
        }
        for (String k : new String[]{"price", "houseArea", "wholeArea", "useYear", "discountPrice"}) {
            o.remove(k);
            o.addProperty(k, Math.round(Biz.num(Store.text(s, k))));
        }
        if (Store.text(s, "priceUnit").isEmpty()) {
            o.addProperty("priceUnit", "元/年");
        }
        o.addProperty("createDate", millis(Store.text(s, "createDate")));
        o.addProperty("uid", Store.text(s, "sourceDetailUid"));
        JsonObject detail = new JsonObject();
        detail.addProperty("sourceCode", Store.text(s, "sourceCode"));
        detail.addProperty("uid", Store.text(s, "sourceDetailUid"));
        for (String k : DETAIL_KEYS) {
            detail.addProperty(k, Store.text(s, k));
        }
        o.add("tSourceDetail", detail);
        // room figures (RecommendSourceEntity.SourceBean.tSourceInformation); a figure not given stays out (the app shows 采集中)
        JsonObject info = new JsonObject();
        info.addProperty("sourceCode", Store.text(s, "sourceCode"));
        info.addProperty("uid", Store.text(s, "sourceDetailUid"));
        for (String k : new String[]{"roomNumber", "checkinNumber", "courtyardMatching", "averagePrice"}) {
            if (!Store.text(s, k).isEmpty()) {
                info.addProperty(k, Store.text(s, k));
            }
        }
        o.add("tSourceInformation", info);
        JsonObject owner = st.userByCode(Store.text(s, "userCode"));
        JsonObject user = new JsonObject();
        user.addProperty("userCode", Store.text(s, "userCode"));
        user.addProperty("userName", owner == null ? "" : Store.text(owner, "realName"));
        user.addProperty("phone", owner == null ? "" : Store.text(owner, "phone"));
        user.addProperty("headPic", owner == null ? "" : Store.text(owner, "headPic"));
        o.add("tUser", user);
        JsonArray devices = new JsonArray();
        for (String code : Store.text(s, "deviceCodes").split("[|,]")) {
            String name = DictApi.deviceName(st, code.trim());
            if (!name.isEmpty()) {
                JsonObject d = new JsonObject();
                d.addProperty("code", code.trim());
                d.addProperty("name", name);
                d.addProperty("type", code.trim().length() > 12 ? code.trim().substring(0, 12) : "");
                devices.add(d);
            }
        }
        o.add("deviceList", devices);
        o.addProperty("isCollection", userCode != null && collectedBy(st, userCode, Store.text(s, "sourceCode")));
        return o;
    }

    /**
     * FarmListEntity / SourceListEntity: auditStatus, sourceTypes, searchKey/account (name, code, address), area codes,
     * ranges of useYear, price and acreage (wholeArea), owner (the publisher's zid); sort 1 newest, 4/5 price up/down,
     * 7/8 area up/down, 9 years, 3 collections.
     */
    private static Object search(Store st, ApiRequest r) {
        String key = r.str("searchKey").isEmpty() ? r.str("account") : r.str("searchKey");
        String types = r.str("sourceTypes");
        List<JsonObject> rows = Biz.filter(sources(st), s -> !"1".equals(Store.text(s, "deleteFlag"))
                && Biz.eq(s, "auditStatus", r.str("auditStatus"))
                && (types.isEmpty() || "全部".equals(types) || types.contains(Store.text(s, "sourceType")) && !Store.text(s, "sourceType").isEmpty())
                && Biz.contains(s, key, "sourceName", "sourceCode", "detailAddress", "countryName")
                && Biz.eq(s, "createBy", r.str("owner"))
                && Biz.eq(s, "cityCode", r.str("cityCode")) && Biz.eq(s, "districtCode", r.str("districtCode"))
                && Biz.eq(s, "townCode", r.str("townCode")) && Biz.eq(s, "countryCode", r.str("countryCode"))
                && Biz.eq(s, "construcStatus", r.str("construcStatus"))
                && Biz.inRange(s, "useYear", r.str("beginUseYear"), r.str("endUseYear"))
                && Biz.inRange(s, "price", r.str("beginPrice"), r.str("endPrice"))
                && Biz.inRange(s, "wholeArea", r.str("beginAcreage"), r.str("endAcreage"))
                && Biz.inRange(s, "checkinNumber", r.str("checkinNumber"), r.str("checkinNumberEnd"))
                && Biz.inRange(s, "roomNumber", r.str("roomNumber"), r.str("roomNumberEnd")));
        switch (r.str("sort")) {
            case "4":
                Biz.sortByNumber(rows, "price", false);
                break;
            case "5":
                Biz.sortByNumber(rows, "price", true);
                break;
            case "7":
                Biz.sortByNumber(rows, "wholeArea", false);
                break;
            case "8":
                Biz.sortByNumber(rows, "wholeArea", true);
                break;
            case "9":
                Biz.sortByNumber(rows, "useYear", false);
                break;
            case "3":
                rows.sort((a, b) -> Long.compare(collections(st, Store.text(b, "sourceCode")), collections(st, Store.text(a, "sourceCode"))));
                break;
            default:
                Biz.sortBy(rows, "updateDate", true);
        }
        return Biz.listReply(rows, r, s -> view(st, s, r.str("userCode")));
    }

    private static long collections(Store st, String sourceCode) {
        return st.table("sourceCollects").stream().filter(c -> sourceCode.equals(Store.text(c, "sourceCode"))).count();
    }

    private static JsonObject required(Store st, ApiRequest r) throws ApiException {
        JsonObject s = source(st, r.required("sourceCode"));
        if (s == null) {
            throw new ApiException("房源不存在");
        }
        return s;
    }

    /** RecommendSourceEntity.source (isCollection for userCode). */
    private static Object detail(Store st, ApiRequest r) throws ApiException {
        JsonObject out = new JsonObject();
        out.add("source", view(st, required(st, r), r.str("userCode")));
        return out;
    }

    /** StepSourceDetailEntity.obj: the stored source, for editing and the contract screens. */
    private static Object stepDetail(Store st, ApiRequest r) throws ApiException {
        JsonObject s = required(st, r);
        JsonObject o = view(st, s, null);
        for (String k : DETAIL_KEYS) {
            o.addProperty(k, Store.text(s, k));
        }
        o.remove("createDate");
        o.remove("deviceList");
        o.remove("tSourceDetail");
        o.remove("tUser");
        JsonObject out = new JsonObject();
        out.add("obj", o);
        return out;
    }

    /** HouseInfoEntity.sourceList: the sources whose codes lookSources lists (",", "|" or blank separated). */
    private static Object byCodes(Store st, ApiRequest r) throws ApiException {
        String codes = r.required("lookSources");
        if (r.data.has("operationType")) {
            JsonObject log = r.data.deepCopy();
            log.addProperty("path", r.path);
            log.addProperty("createDate", Biz.now());
            st.operationLogs.add(log);
        }
        JsonArray list = new JsonArray();
        for (String c : codes.split("[,|\\s]+")) {
            JsonObject s = source(st, c.trim());
            if (s != null) {
                JsonObject v = view(st, s, null);
                v.addProperty("createDate", Store.text(s, "createDate"));
                v.remove("tUser");
                list.add(v);
            }
        }
        JsonObject out = new JsonObject();
        out.add("sourceList", list);
        return out;
    }

    /** SourceAuditStatusEntity: the sources userCode published, newest first. */
    private static Object mine(Store st, ApiRequest r) throws ApiException {
        String userCode = r.required("userCode");
        List<JsonObject> rows = Biz.filter(sources(st), s -> userCode.equals(Store.text(s, "userCode")));
        Biz.sortBy(rows, "createDate", true);
        return Biz.listReply(rows, r, s -> view(st, s, userCode));
    }

    /** CountryAvgPriceEntity.country: average prices of the village's sources (all, rented by exchanageProperty, others). */
    private static Object avgPrice(Store st, ApiRequest r) throws ApiException {
        String code = r.required("countryCode");
        List<JsonObject> rows = Biz.filter(sources(st), s -> code.equals(Store.text(s, "countryCode")));
        JsonObject c = new JsonObject();
        c.addProperty("avgPrice", avg(rows, null));
        c.addProperty("rentAvgPrice", avg(rows, true));
        c.addProperty("sellAvgPrice", avg(rows, false));
        JsonObject out = new JsonObject();
        out.add("country", c);
        return out;
    }

    /** Average price (whole number) of the rows; rent = only those whose exchanageProperty names a lease (租), or the others. */
    private static long avg(List<JsonObject> rows, Boolean rent) {
        double sum = 0;
        int n = 0;
        for (JsonObject s : rows) {
            boolean isRent = Store.text(s, "exchanageProperty").contains("租");
            if (rent == null || rent == isRent) {
                sum += Biz.num(Store.text(s, "price"));
                n++;
            }
        }
        return n == 0 ? 0 : Math.round(sum / n);
    }

    /** CountryAroundRecordEntity: the village's other published sources near it, as {name, address, distance}. */
    private static Object around(Store st, ApiRequest r) throws ApiException {
        String code = r.required("countryCode");
        List<JsonObject> rows = Biz.filter(sources(st), s -> code.equals(Store.text(s, "countryCode")));
        JsonObject village = null;
        for (JsonObject v : VillageApi.villages(st)) {
            if (code.equals(Store.text(v, "countryCode"))) {
                village = v;
            }
        }
        final JsonObject from = village;
        return Biz.listReply(rows, r, s -> {
            JsonObject o = new JsonObject();
            o.addProperty("name", Store.text(s, "sourceName"));
            o.addProperty("address", Store.text(s, "detailAddress"));
            // the app shows distance / 1000 as km: metres from the village, 0 where a position is unknown
            o.addProperty("distance", String.valueOf(Math.round(metres(from, s))));
            return o;
        });
    }

    /** Great-circle metres between the longitude/latitude of a and b; 0 when either has none. */
    private static double metres(JsonObject a, JsonObject b) {
        if (a == null || Store.text(a, "latitude").isEmpty() || Store.text(a, "longitude").isEmpty()
                || Store.text(b, "latitude").isEmpty() || Store.text(b, "longitude").isEmpty()) {
            return 0;
        }
        double lat1 = Math.toRadians(Biz.num(Store.text(a, "latitude")));
        double lat2 = Math.toRadians(Biz.num(Store.text(b, "latitude")));
        double dLon = Math.toRadians(Biz.num(Store.text(b, "longitude")) - Biz.num(Store.text(a, "longitude")));
        double h = Math.pow(Math.sin((lat2 - lat1) / 2), 2) + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(dLon / 2), 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(h));
    }

    /** Collects the source, or drops the collection when there is one (the detail screen's heart toggles). */
    private static Object toggleCollect(Store st, ApiRequest r) throws ApiException {
        String userCode = r.required("userCode");
        JsonObject s = required(st, r);
        String code = Store.text(s, "sourceCode");
        boolean removed = st.table("sourceCollects").removeIf(c -> userCode.equals(Store.text(c, "userCode"))
                && code.equals(Store.text(c, "sourceCode")));
        if (!removed) {
            JsonObject c = new JsonObject();
            c.addProperty("userCode", userCode);
            c.addProperty("sourceCode", code);
            c.addProperty("businessType", r.str("businessType"));
            c.addProperty("createDate", Biz.now());
            st.table("sourceCollects").add(c);
        }
        JsonObject out = Biz.success(true);
        out.addProperty("isCollection", !removed);
        return out;
    }

    /** MyCollectHousingEntity: {list: {result: [sources], success, message}}. */
    private static Object collected(Store st, ApiRequest r) throws ApiException {
        String userCode = r.required("userCode");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : st.table("sourceCollects")) {
            JsonObject s = userCode.equals(Store.text(c, "userCode")) ? source(st, Store.text(c, "sourceCode")) : null;
            if (s != null) {
                rows.add(s);
            }
        }
        JsonObject page = Biz.listReply(rows, r, s -> view(st, s, userCode));
        JsonObject list = new JsonObject();
        list.add("result", page.get("list"));
        list.addProperty("success", true);
        list.addProperty("message", "");
        JsonObject out = new JsonObject();
        out.add("list", list);
        return out;
    }

    private static Object deleteCollect(Store st, ApiRequest r) throws ApiException {
        String userCode = r.required("userCode");
        String code = r.required("sourceCode");
        boolean removed = st.table("sourceCollects").removeIf(c -> userCode.equals(Store.text(c, "userCode"))
                && code.equals(Store.text(c, "sourceCode")));
        return Biz.success(removed);
    }

    private static Object share(Store st, ApiRequest r) throws ApiException {
        JsonObject s = required(st, r);
        JsonObject o = new JsonObject();
        o.addProperty("userCode", r.required("userCode"));
        o.addProperty("sourceCode", Store.text(s, "sourceCode"));
        o.addProperty("createDate", Biz.now());
        st.table("sourceShares").add(o);
        return Biz.success(true);
    }

    private static JsonObject codeList(List<String> codes) {
        JsonArray list = new JsonArray();
        for (String c : codes) {
            JsonObject o = new JsonObject();
            o.addProperty("sourceCode", c);
            o.addProperty("source_code", c);
            list.add(o);
        }
        JsonObject out = new JsonObject();
        out.add("list", list);
        return out;
    }

    /**
     * AchievementEntity.map of userCode's published sources: passed / auditing / noPassed (驳回) / invalid (deleted) counts,
     * exchange = those with a contract, exchangePriceCount = their contract prices (元), totalIncome / income = the
     * commissions of those contracts (all / signed this month), sourceShamNum = those a house check found not showable, score =
     * the month's assessment score (querySaleStat).
     */
    private static Object myData(Store st, ApiRequest r) throws ApiException {
        String userCode = r.required("userCode");
        String month = Biz.now().substring(0, 7);
        int passed = 0, auditing = 0, noPassed = 0, invalid = 0, exchange = 0;
        double price = 0, total = 0, income = 0;
        for (JsonObject s : sources(st)) {
            if (!userCode.equals(Store.text(s, "userCode"))) {
                continue;
            }
            String audit = Store.text(s, "auditStatus");
            if ("1".equals(Store.text(s, "deleteFlag"))) {
                invalid++;
            } else if (AccountApi.AUDIT_PASSED.equals(audit)) {
                passed++;
            } else if (AUDIT_CHECKING.equals(audit)) {
                auditing++;
            } else if ("449700270004".equals(audit)) {
                noPassed++;
            }
            boolean sold = false;
            for (JsonObject k : st.table("contracts")) {
                if (!"1".equals(Store.text(k, "deleteFlag")) && Store.text(s, "sourceCode").equals(Store.text(k, "sourceCode"))) {
                    sold = true;
                    price += Biz.num(Store.text(k, "price"));
                    total += Biz.num(Store.text(k, "commission"));
                    if (Store.text(k, "signDate").startsWith(month)) {
                        income += Biz.num(Store.text(k, "commission"));
                    }
                }
            }
            if (sold) {
                exchange++;
            }
        }
        JsonObject map = new JsonObject();
        map.addProperty("passed", String.valueOf(passed));
        map.addProperty("auditing", String.valueOf(auditing));
        map.addProperty("noPassed", String.valueOf(noPassed));
        map.addProperty("invalid", String.valueOf(invalid));
        map.addProperty("sourceShamNum", String.valueOf(ReportApi.shamSources(st, userCode)));
        map.addProperty("exchange", String.valueOf(exchange));
        map.addProperty("exchangePriceCount", String.valueOf(Math.round(price)));
        map.addProperty("totalIncome", String.valueOf(Math.round(total)));
        map.addProperty("income", String.valueOf(Math.round(income)));
        JsonObject u = st.userByCode(userCode);
        map.addProperty("score", u == null ? "0" : ReportApi.score(st, Store.text(u, "zid")));
        JsonObject out = new JsonObject();
        out.add("map", map);
        return out;
    }

    /** PushRecordEntity: userCode's shares (推送) of sources, latest first, each with its source; searchContent = code or name. */
    private static Object pushRecords(Store st, ApiRequest r) throws ApiException {
        String userCode = r.required("userCode");
        String key = r.str("searchContent");
        List<JsonObject> rows = Biz.filter(st.table("sourceShares"), o -> {
            JsonObject s = source(st, Store.text(o, "sourceCode"));
            return userCode.equals(Store.text(o, "userCode"))
                    && (key.isEmpty() || s != null && Biz.contains(s, key, "sourceCode", "sourceName"));
        });
        Biz.sortBy(rows, "createDate", true);
        return Biz.listReply(rows, r, o -> {
            JsonObject s = source(st, Store.text(o, "sourceCode"));
            JsonObject src = new JsonObject();
            src.addProperty("sourceCode", Store.text(o, "sourceCode"));
            src.addProperty("mainPic", s == null ? "" : Store.text(s, "mainPic").split("\\|")[0]);
            JsonArray arr = new JsonArray();
            arr.add(src);
            JsonObject row = new JsonObject();
            row.addProperty("createDate", Store.text(o, "createDate"));
            row.add("tSource", arr);
            return row;
        });
    }

    /** The codes of the sources userCode shared, latest first, each once. */
    private static Object shared(Store st, ApiRequest r) throws ApiException {
        String userCode = r.required("userCode");
        List<String> codes = new ArrayList<>();
        List<JsonObject> rows = Biz.filter(st.table("sourceShares"), o -> userCode.equals(Store.text(o, "userCode")));
        Biz.sortBy(rows, "createDate", true);
        for (JsonObject o : rows) {
            if (!codes.contains(Store.text(o, "sourceCode"))) {
                codes.add(Store.text(o, "sourceCode"));
            }
        }
        return codeList(codes);
    }

    /** The codes of the sources the user (owner = zid) published. */
    private static Object ownSources(Store st, ApiRequest r) throws ApiException {
        String owner = r.required("owner");
        List<String> codes = new ArrayList<>();
        for (JsonObject s : sources(st)) {
            if (owner.equals(Store.text(s, "createBy"))) {
                codes.add(Store.text(s, "sourceCode"));
            }
        }
        return codeList(codes);
    }

    /** source_codeList: codes holding searchKey. */
    private static Object fuzzy(Store st, ApiRequest r) {
        String key = r.str("searchKey");
        List<String> codes = new ArrayList<>();
        for (JsonObject s : sources(st)) {
            if (Biz.contains(s, key, "sourceCode", "sourceName")) {
                codes.add(Store.text(s, "sourceCode"));
            }
        }
        return codeList(codes);
    }
}
