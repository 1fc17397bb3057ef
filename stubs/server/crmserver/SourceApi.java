// Stand-in for the app's backend: house sources 房源 (publish with pictures and a one-time token, search, detail, my published, collect, share, village price, pushes to customers, score, on-site point and photo, panorama, village planning).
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
        s.route("source/submitPushSourceData", r -> push(st, r));
        s.route("source/pushSourceDataList", r -> suggested(st, r));
        s.route("source/findScoreBySourceCode", r -> score(st, r));
        s.route("source/saveSourceScore", r -> saveScore(st, r));
        s.route("source/saveRealPic", r -> saveRealPic(st, r));
        s.route("source/saveVrPic", r -> saveVrPic(st, r));
        s.route("country/findByCountryName", r -> planning(st, r));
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
        // the forms price in 万元; the store keeps 元, as the lists, the detail, the edit form and the price filters read it
        if (!r.str("price").isEmpty()) {
            s.addProperty("price", String.valueOf(Math.round(Biz.num(r.str("price")) * 10000)));
        }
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
        // the summary (PublishFarmMore) shows the price as posted, in 万元
        if (!r.str("price").isEmpty()) {
            obj.addProperty("price", r.str("price"));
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
        // the total of its latest 打分 (saveSourceScore), 0 before any
        o.addProperty("score", Store.text(s, "score").isEmpty() ? "0" : Store.text(s, "score"));
        return o;
    }

    /**
     * FarmListEntity / SourceListEntity: auditStatus, sourceTypes, searchKey/account (name, code, address), area codes,
     * ranges of useYear, price and acreage (wholeArea); sort 1 newest, 4/5 price up/down, 7/8 area up/down, 9 years,
     * 3 collections. owner is the asking user; with it, userCode names a village's master (village detail): the sources of
     * the villages that user is master of (manages or published).
     */
    private static Object search(Store st, ApiRequest r) {
        String key = r.str("searchKey").isEmpty() ? r.str("account") : r.str("searchKey");
        String types = r.str("sourceTypes");
        JsonObject master = r.str("owner").isEmpty() ? null : st.userByCode(r.str("userCode"));
        String zid = master == null ? "" : Store.text(master, "zid");
        List<String> villages = new ArrayList<>();
        for (JsonObject v : VillageApi.villages(st)) {
            if (zid.equals(Store.text(v, "owner")) || zid.equals(Store.text(v, "createBy"))) {
                villages.add(Store.text(v, "countryCode"));
            }
        }
        // the 房源 tab (searchType countrySource) sends its price bounds in 万元; the store keeps 元
        String[] price = {r.str("beginPrice"), r.str("endPrice")};
        for (int i = 0; i < price.length; i++) {
            if ("countrySource".equals(r.str("searchType")) && !price[i].isEmpty()) {
                price[i] = String.valueOf(Biz.num(price[i]) * 10000);
            }
        }
        List<JsonObject> rows = Biz.filter(sources(st), s -> !"1".equals(Store.text(s, "deleteFlag"))
                && Biz.eq(s, "auditStatus", r.str("auditStatus"))
                && (types.isEmpty() || "全部".equals(types) || types.contains(Store.text(s, "sourceType")) && !Store.text(s, "sourceType").isEmpty())
                && Biz.contains(s, key, "sourceName", "sourceCode", "detailAddress", "countryName")
                && (master == null || villages.contains(Store.text(s, "countryCode")))
                && Biz.eq(s, "cityCode", r.str("cityCode")) && Biz.eq(s, "districtCode", r.str("districtCode"))
                && Biz.eq(s, "townCode", r.str("townCode")) && Biz.eq(s, "countryCode", r.str("countryCode"))
                && Biz.eq(s, "construcStatus", r.str("construcStatus"))
                && Biz.inRange(s, "useYear", r.str("beginUseYear"), r.str("endUseYear"))
                && Biz.inRange(s, "price", price[0], price[1])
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

    /** Average price (whole 万元, as the release form compares it) of the rows; rent = only those whose exchanageProperty names a lease (租), or the others. */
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
        return n == 0 ? 0 : Math.round(sum / n / 10000);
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

    /** PushRecordEntity: userCode's pushes of sources to customers, latest first; searchContent = the customer's name or a code. */
    private static Object pushRecords(Store st, ApiRequest r) throws ApiException {
        String userCode = r.required("userCode");
        String key = r.str("searchContent");
        List<JsonObject> rows = Biz.filter(st.table("sourcePushes"), p -> {
            JsonObject c = Biz.find(CustomerApi.customers(st), "customerId", Store.text(p, "customerId"));
            return userCode.equals(Store.text(p, "userCode")) && (key.isEmpty() || Store.text(p, "sourceCodes").contains(key)
                    || c != null && Store.text(c, "customerName").contains(key));
        });
        Biz.sortBy(rows, "createDate", true);
        return Biz.listReply(rows, r, p -> {
            JsonArray arr = new JsonArray();
            for (String code : Store.text(p, "sourceCodes").split("\\|")) {
                JsonObject s = source(st, code);
                JsonObject src = new JsonObject();
                src.addProperty("sourceCode", code);
                src.addProperty("mainPic", s == null ? "" : Store.text(s, "mainPic").split("\\|")[0]);
                arr.add(src);
            }
            JsonObject row = new JsonObject();
            row.addProperty("createDate", Store.text(p, "createDate"));
            row.add("tSource", arr);
            return row;
        });
    }

    /**
     * Pushes (推荐) the "|"-joined sourceCodes to the customer, and leaves the pusher a follow-up on the customer: call back
     * in 30 minutes (its 推荐房源 opens pushSourceDataList). ResultBean {result, msg}.
     */
    private static Object push(Store st, ApiRequest r) throws ApiException {
        JsonObject user = st.userByCode(r.required("userCode"));
        JsonObject c = CustomerApi.customer(st, r.required("customerId"));
        List<String> codes = new ArrayList<>();
        for (String code : r.required("sourceCodes").split("\\|")) {
            if (source(st, code) == null) {
                throw new ApiException("房源不存在");
            }
            codes.add(code);
        }
        JsonObject p = new JsonObject();
        p.addProperty("pushId", st.newId());
        p.addProperty("userCode", r.str("userCode"));
        p.addProperty("customerId", Store.text(c, "customerId"));
        p.addProperty("sourceCodes", String.join("|", codes));
        p.addProperty("createDate", Biz.now());
        st.table("sourcePushes").add(p);
        JsonObject a = new JsonObject();
        a.addProperty("activityId", st.newId());
        a.addProperty("resourceId", Store.text(c, "customerId"));
        a.addProperty("resourceType", "1");
        a.addProperty("activityType", "1");
        a.addProperty("createBy", user == null ? "" : Store.text(user, "zid"));
        a.addProperty("createDate", Biz.now());
        a.addProperty("content", "请于30分钟后对客户进行回访");
        st.table("activities").add(a);
        JsonObject out = new JsonObject();
        out.addProperty("result", "true");
        out.addProperty("msg", "推荐成功");
        return out;
    }

    /**
     * SourceListEntity: the sources to suggest from a follow-up (activityId) of a customer: approved ones in the customer's
     * intentional district (any, when it has none) that were not pushed to the customer yet, newest first.
     */
    private static Object suggested(Store st, ApiRequest r) throws ApiException {
        JsonObject a = Biz.get(st.table("activities"), "activityId", r.required("activityId"), "跟进记录不存在");
        JsonObject c = CustomerApi.customer(st, Store.text(a, "resourceId"));
        String customerId = Store.text(c, "customerId");
        List<String> pushed = new ArrayList<>();
        for (JsonObject p : st.table("sourcePushes")) {
            if (customerId.equals(Store.text(p, "customerId"))) {
                pushed.addAll(java.util.Arrays.asList(Store.text(p, "sourceCodes").split("\\|")));
            }
        }
        List<JsonObject> rows = Biz.filter(sources(st), s -> !"1".equals(Store.text(s, "deleteFlag"))
                && AccountApi.AUDIT_PASSED.equals(Store.text(s, "auditStatus"))
                && Biz.eq(s, "districtCode", Store.text(c, "intentionalAreaDistrictCode"))
                && !pushed.contains(Store.text(s, "sourceCode")));
        Biz.sortBy(rows, "updateDate", true);
        return Biz.listReply(rows, r, s -> view(st, s, null));
    }

    /** The answers of the 打分 form kept as sent; the reply names needmajorRepair as the reading bean does. */
    private static final String[] SCORE_KEYS = {"hasCompensation", "otherHourse", "hasDispute", "propertyRight", "livable",
            "isNorthtown", "adjoinEnvir", "naturalEnvir", "peripheralEnvir", "mainStruct", "roofingMaterials", "exteriorWall",
            "exteriorFloor", "door", "innerRoof", "innerWall", "innerFloor", "validSight", "houseYear", "supportFacilities",
            "costPerformance", "rentCosts", "dangerousBuilding", "directIn", "needRebuild", "needmajorRepair", "houseLooks"};
    private static final String YES = "449700420001";
    private static final String NO = "449700420002";

    /** SourceScoreEntity.obj: the source's latest 打分 ({sourceCode} alone before any). */
    private static Object score(Store st, ApiRequest r) throws ApiException {
        String code = Store.text(required(st, r), "sourceCode");
        JsonObject kept = Biz.find(st.table("sourceScores"), "sourceCode", code);
        JsonObject obj = new JsonObject();
        obj.addProperty("sourceCode", code);
        if (kept != null) {
            for (String k : SCORE_KEYS) {
                obj.addProperty(k.equals("needmajorRepair") ? "needMajorRepair" : k, Store.text(kept, k));
            }
            for (String k : new String[]{"distance", "driveTime", "outMinutes"}) {
                Biz.putNumber(obj, k, String.valueOf(Math.round(Biz.num(Store.text(kept, k)))));
            }
            obj.addProperty("totalScore", Biz.num(Store.text(kept, "totalScore")));
        }
        JsonObject out = new JsonObject();
        out.add("obj", obj);
        return out;
    }

    /**
     * Keeps the 打分 of a source (one per source, the latest wins) and its total as the source's score: the house's state,
     * 20 points each for not dangerous, ready to move in, no rebuilding and no major repair, and 20/15/10/5 for looks
     * 优/良/中/差. SourceScoreSuccessEntity.obj.
     */
    private static Object saveScore(Store st, ApiRequest r) throws ApiException {
        JsonObject s = required(st, r);
        String code = Store.text(s, "sourceCode");
        st.table("sourceScores").removeIf(o -> code.equals(Store.text(o, "sourceCode")));
        JsonObject kept = new JsonObject();
        kept.addProperty("sourceCode", code);
        kept.addProperty("userCode", r.str("userCode"));
        Biz.copy(r, kept, SCORE_KEYS);
        Biz.copy(r, kept, "distance", "driveTime", "outMinutes");
        int total = 0;
        total += NO.equals(r.str("dangerousBuilding")) ? 20 : 0;
        total += YES.equals(r.str("directIn")) ? 20 : 0;
        total += NO.equals(r.str("needRebuild")) ? 20 : 0;
        total += NO.equals(r.str("needmajorRepair")) ? 20 : 0;
        int looks = java.util.Arrays.asList("449700820004", "449700820003", "449700820002", "449700820001").indexOf(r.str("houseLooks"));
        total += looks < 0 ? 0 : 5 * (looks + 1);
        kept.addProperty("totalScore", String.valueOf(total));
        kept.addProperty("createDate", Biz.now());
        st.table("sourceScores").add(kept);
        s.addProperty("score", String.valueOf(total));
        JsonObject obj = new JsonObject();
        obj.addProperty("sourceCode", code);
        obj.addProperty("userCode", r.str("userCode"));
        obj.addProperty("totalScore", total);
        JsonObject out = new JsonObject();
        out.add("obj", obj);
        return out;
    }

    /** The first uploaded file of the part, as a URL this server serves, or "". */
    private static String upload(Store st, ApiRequest r, String field) {
        for (ApiRequest.Upload up : r.files) {
            if (up.field.equals(field)) {
                return r.baseUrl + "files/" + st.storeFile(up.fileName, up.contentType, up.bytes);
            }
        }
        return "";
    }

    /** The source's point on the spot (map mark or on-site photo) becomes its position; a realPicfiles part its 实地照片. */
    private static Object saveRealPic(Store st, ApiRequest r) throws ApiException {
        JsonObject s = required(st, r);
        s.addProperty("longitude", r.required("longitude"));
        s.addProperty("latitude", r.required("latitude"));
        String pic = upload(st, r, "realPicfiles");
        if (!pic.isEmpty()) {
            s.addProperty("realPic", pic);
        }
        s.addProperty("updateDate", Biz.now());
        return Biz.success(true);
    }

    /** The uploaded vrPicfiles becomes the source's panorama (vrPics, shown as vrShow). */
    private static Object saveVrPic(Store st, ApiRequest r) throws ApiException {
        JsonObject s = required(st, r);
        String pic = upload(st, r, "vrPicfiles");
        if (!pic.isEmpty()) {
            s.addProperty("vrPics", pic);
            s.addProperty("vrShow", pic);
            s.addProperty("updateDate", Biz.now());
        }
        return Biz.success(!Store.text(s, "vrPics").isEmpty());
    }

    /**
     * VillagePlaningEntity.sourceList: the kept villages whose name holds one of the "|"-joined countryNameStr, each with its
     * planning (the type picked when it was published, and its introduction) as tCountryPlanning when it has one.
     */
    private static Object planning(Store st, ApiRequest r) throws ApiException {
        List<JsonObject> rows = new ArrayList<>();
        for (String name : r.required("countryNameStr").split("\\|")) {
            for (JsonObject v : VillageApi.villages(st)) {
                if (!name.trim().isEmpty() && Store.text(v, "countryName").contains(name.trim()) && !rows.contains(v)) {
                    rows.add(v);
                }
            }
        }
        JsonObject page = Biz.listReply(rows, r, v -> {
            JsonObject o = new JsonObject();
            o.addProperty("countryName", Store.text(v, "countryName"));
            o.addProperty("fullName", Store.text(v, "fullName"));
            if (!Store.text(v, "villagePlanning").isEmpty()) {
                JsonObject p = new JsonObject();
                p.addProperty("planningType", Biz.dictName(st, "villagePlannings", Store.text(v, "villagePlanning")));
                p.addProperty("introduce", Store.text(v, "introduce"));
                p.addProperty("demolitionGrade", "");
                o.add("tCountryPlanning", p);
            }
            return o;
        });
        JsonObject out = new JsonObject();
        out.add("sourceList", page.get("list"));
        return out;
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
