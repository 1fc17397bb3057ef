// Stand-in for the app's backend: contracts signed online (the e-sign provider can't be had: the server keeps each flow's parties and
// signing state itself and writes the preview and the signed file as PDFs under /files/), the parties' sign accounts, ownership proof
// files, and lease details; the messages of the documents to upload and of the e-sign steps.
package crmserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

final class ContractApi {

    /** sign account types */
    static final String TENANT = "1";
    static final String LANDLORD = "2";
    /** party status (A the customer, B the landlord, C the platform's seal): 待签 / 未签 / 已签 */
    static final String WAITING = "0";
    static final String UNSIGNED = "1";
    static final String SIGNED = "2";
    /** flowStatus: filled in / being signed / signed by all */
    static final String FILLED = "0";
    static final String SIGNING = "1";
    static final String DONE = "2";
    /** the informed-service agreement the customer signs before the lease is filled in */
    static final String AGREEMENT = "449700940012";

    private static final String[] FLOW_KEYS = {"contractType", "sourceCode", "firstParty", "firstPartyIDNumber", "firstPartyAddress",
            "firstPartyPhone", "secondParty", "secondPartyIDNumber", "secondPartyAddress", "secondPartyPhone", "districtName",
            "townName", "countryName", "detail", "wholeArea", "houseArea", "gardenArea", "useYear", "leaseStart", "leaseEnd",
            "renewalDay", "renewalType", "rentYearMoney", "rentFree", "totalRentMoney", "paymentDateDetails", "firstPartyBearCost",
            "secondPartyBearCost", "accountHolder", "bankDeposit", "bankAccount", "commission", "paymentType", "deliverTime",
            "livingConditions", "forestMaintenance", "equipmentMaintenanc", "expropriationCompen", "liquidatedDamages",
            "liquidatedDamages2", "supplementaryNotes", "templateType"};
    private static final String[] ACCOUNT_KEYS = {"realName", "idNumber", "isMarry", "spouseName", "spouseIsNumber", "bankDeposit",
            "accountHolder", "bankAccount"};
    private static final String[] ACCOUNT_PICTURES = {"idFrontPic", "idBackPic", "spouseIdFrontPic", "spouseIdBackPic",
            "marriageCertificatePic", "householdRegisterPic", "bankPic"};
    /** the cost boxes of the lease, in the order of both lease screens */
    private static final String[] COSTS = {"水费", "电费", "供暖费", "燃气费", "电话费", "上网费", "电视收视费", "房屋及院落设施维修费"};

    private ContractApi() {
    }

    static void register(CrmServer s) {
        Store st = s.store;
        s.route("opportunity/showSignAccount", r -> showSignAccount(st, r));
        s.route("opportunity/selectSignAccount", r -> selectSignAccount(st, r));
        s.route("opportunity/addSignAccount", r -> addSignAccount(st, r));
        s.route("ownership/findOwnership", r -> findOwnership(st, r));
        s.route("ownership/saveSourceOwnership", r -> saveOwnership(st, r));
        s.route("opportunity/selectSignFlow", r -> selectSignFlow(st, r));
        s.route("opportunity/sendSMSUrl", r -> sendLink(st, r));
        s.route("opportunity/createContractSignFlow", r -> createFlow(st, r));
        s.route("opportunity/findOnlineContactsList", r -> onlineList(st, r));
        s.route("opportunity/findOnlineContactsDetail", r -> onlineDetail(st, r));
        s.route("opportunity/startSignFlow", r -> startFlow(st, r));
        s.route("opportunity/getPreviewUrl", r -> preview(st, r));
        s.route("opportunity/applySignature", r -> applySeal(st, r));
        s.route("opportunity/downloadFlow", r -> download(st, r));
        s.route("opportunity/selectSign", r -> signPage(st, r));
        s.route("opportunity/findLeaseContactsDetail", r -> leaseDetail(st, r));
        // the form of the signing page (served under /files/) that a party signs on
        s.route("esign/sign", r -> sign(st, r));
    }

    static List<JsonObject> flows(Store st) {
        return st.table("signFlows");
    }

    private static JsonObject opportunity(Store st, String id) throws ApiException {
        return Biz.get(OpportunityApi.opportunities(st), "opportunityId", id, "商机不存在");
    }

    private static JsonObject customerOf(Store st, JsonObject o) {
        return Biz.find(CustomerApi.customers(st), "customerId", Store.text(o, "customerId"));
    }

    private static JsonObject account(Store st, String opportunityId, String type) {
        for (JsonObject a : st.table("signAccounts")) {
            if (opportunityId.equals(Store.text(a, "opportunityId")) && type.equals(Store.text(a, "type"))) {
                return a;
            }
        }
        return null;
    }

    /** The phone of the party: the customer's (tenant) or the source's landlord's, unless the sign account holds one. */
    private static String phoneOf(Store st, JsonObject o, String type) {
        JsonObject a = account(st, Store.text(o, "opportunityId"), type);
        if (a != null && !Store.text(a, "mobile").isEmpty()) {
            return Store.text(a, "mobile");
        }
        JsonObject c = customerOf(st, o);
        JsonObject s = SourceApi.source(st, Store.text(o, "sourceCode"));
        return TENANT.equals(type) ? (c == null ? "" : Store.text(c, "mobilePhone")) : (s == null ? "" : Store.text(s, "phone"));
    }

    /** LandlordBean.result / SignAccountBean parts: the kept account with its dates as ms. */
    private static JsonObject accountView(JsonObject a) {
        JsonObject v = a.deepCopy();
        v.addProperty("createDate", Biz.millis(Store.text(a, "createDate")));
        v.addProperty("updateDate", Biz.millis(Store.text(a, "updateDate")));
        return v;
    }

    /** A message that a document is missing, once while it waits (to the opportunity's owner, who gathers them). */
    private static void ask(Store st, JsonObject o, String type, String title, String content) {
        String id = Store.text(o, "opportunityId");
        List<JsonObject> messages = st.table("messages");
        boolean waiting = messages.stream().anyMatch(m -> type.equals(Store.text(m, "messageType"))
                && id.equals(Store.text(m, "relationId")) && MessageApi.NOT_HANDLED.equals(Store.text(m, "isHandle")));
        if (!waiting) {
            Biz.message(st, Store.text(o, "owner"), type, title, content, id, Store.text(o, "sourceCode"));
        }
    }

    /** The waiting messages of this type about relationId are done (the handled tab shows what was done). */
    private static void done(Store st, String type, String relationId, String handleContent) {
        MessageApi.handled(st, type, relationId, null, handleContent);
    }

    /** SignAccountBean: both parties' accounts before signing; a missing one (or the source's ownership proof) is asked for. */
    private static Object showSignAccount(Store st, ApiRequest r) throws ApiException {
        JsonObject o = opportunity(st, r.required("opportunityId"));
        String id = Store.text(o, "opportunityId");
        JsonObject c = customerOf(st, o);
        JsonObject landlord = account(st, id, LANDLORD);
        JsonObject tenant = account(st, id, TENANT);
        JsonObject result = new JsonObject();
        if (landlord == null) {
            ask(st, o, "landlordStatus", "房东身份", "商机 " + Store.text(o, "name") + " 签约前请上传房东的身份信息");
        } else {
            result.add("landlordUser", accountView(landlord));
        }
        if (tenant == null) {
            ask(st, o, "customerIdentity", "客户身份", "商机 " + Store.text(o, "name") + " 签约前请上传客户 "
                    + (c == null ? "" : Store.text(c, "customerName")) + " 的身份信息");
        } else {
            result.add("rentUserAccount", accountView(tenant));
        }
        JsonObject s = SourceApi.source(st, Store.text(o, "sourceCode"));
        if (s != null && Biz.find(st.table("ownerships"), "sourceCode", Store.text(s, "sourceCode")) == null) {
            ask(st, o, "ownership", "产权证明", "房源 " + Store.text(s, "sourceCode") + " 签约前请上传产权证明");
        }
        JsonObject out = new JsonObject();
        out.add("result", result);
        return out;
    }

    /** LandlordBean: the party's kept account, or a new one filled from the customer (type 1) or the source's landlord (2). */
    private static Object selectSignAccount(Store st, ApiRequest r) throws ApiException {
        JsonObject o = opportunity(st, r.required("opportunityId"));
        String type = r.required("type");
        JsonObject a = account(st, Store.text(o, "opportunityId"), type);
        JsonObject v;
        if (a != null) {
            v = accountView(a);
        } else {
            v = new JsonObject();
            JsonObject c = customerOf(st, o);
            JsonObject s = SourceApi.source(st, Store.text(o, "sourceCode"));
            v.addProperty("realName", TENANT.equals(type) ? (c == null ? "" : Store.text(c, "customerName"))
                    : (s == null ? "" : Store.text(s, "linkMan")));
            v.addProperty("mobile", phoneOf(st, o, type));
            v.addProperty("isMarry", "0");
        }
        JsonObject out = new JsonObject();
        out.add("result", v);
        return out;
    }

    /** addSignAccount (multipart): creates or updates the party's account, with its ID / certificate / bank card pictures. */
    private static Object addSignAccount(Store st, ApiRequest r) throws ApiException {
        JsonObject o = opportunity(st, r.required("opportunityId"));
        String type = r.required("type");
        if (r.str("realName").isEmpty() || r.str("idNumber").isEmpty()) {
            throw new ApiException("请填写姓名和身份证号");
        }
        String id = Store.text(o, "opportunityId");
        JsonObject a = account(st, id, type);
        if (a == null) {
            a = new JsonObject();
            a.addProperty("uid", st.newId());
            a.addProperty("opportunityId", id);
            a.addProperty("type", type);
            a.addProperty("mobile", phoneOf(st, o, type));
            a.addProperty("createBy", r.str("updateBy"));
            a.addProperty("createDate", Biz.now());
            st.table("signAccounts").add(a);
        }
        Biz.copy(r, a, ACCOUNT_KEYS);
        a.addProperty("updateBy", r.str("updateBy"));
        a.addProperty("updateDate", Biz.now());
        for (ApiRequest.Upload up : r.files) {
            String key = up.field.endsWith("files") ? up.field.substring(0, up.field.length() - 5) : up.field;
            if (java.util.Arrays.asList(ACCOUNT_PICTURES).contains(key)) {
                a.addProperty(key, r.baseUrl + "files/" + st.storeFile(up.fileName, up.contentType, up.bytes));
            }
        }
        done(st, LANDLORD.equals(type) ? "landlordStatus" : "customerIdentity", id,
                (LANDLORD.equals(type) ? "房东 " : "客户 ") + Store.text(a, "realName") + " 的身份信息已上传");
        JsonObject out = Biz.success(true);
        out.addProperty("uid", Store.text(a, "uid"));
        return out;
    }

    /** OwnershipBean: the source's kept ownership proof (type, file), or only its code when none is kept. */
    private static Object findOwnership(Store st, ApiRequest r) {
        String code = r.str("sourceCode");
        JsonObject kept = Biz.find(st.table("ownerships"), "sourceCode", code);
        JsonObject v = new JsonObject();
        if (kept != null) {
            v = kept.deepCopy();
            v.addProperty("updateDate", Biz.millis(Store.text(kept, "updateDate")));
            v.addProperty("ownershipDate", Biz.millis(Store.text(kept, "updateDate")));
        }
        v.addProperty("sourceCode", code);
        JsonObject out = new JsonObject();
        out.add("ownership", v);
        return out;
    }

    /** saveSourceOwnership (multipart): the proof of a type (房产证 / 宅基地证 / 村委会证明) with its file. */
    private static Object saveOwnership(Store st, ApiRequest r) throws ApiException {
        String code = r.required("sourceCode");
        JsonObject kept = Biz.find(st.table("ownerships"), "sourceCode", code);
        if (r.str("ownershipType").isEmpty() || r.files.isEmpty() && kept == null) {
            throw new ApiException("请上传权属证明");
        }
        if (kept == null) {
            kept = new JsonObject();
            kept.addProperty("uid", st.newId());
            kept.addProperty("sourceCode", code);
            st.table("ownerships").add(kept);
        }
        Biz.copy(r, kept, "ownershipType", "createBy", "opportunityId", "enclosureType");
        for (ApiRequest.Upload up : r.files) {
            kept.addProperty("ownershipSrc", r.baseUrl + "files/" + st.storeFile(up.fileName, up.contentType, up.bytes));
        }
        kept.addProperty("updateDate", Biz.now());
        done(st, "ownership", r.str("opportunityId"), "房源 " + code + " 的产权证明已上传");
        return Biz.success(true);
    }

    // ---- sign flows ----

    /** The latest flow matching the keys the request gives (sourceCode, opportunityId, createBy, templateType). */
    private static JsonObject flowFor(Store st, ApiRequest r) {
        JsonObject found = null;
        for (JsonObject f : flows(st)) {
            if (Biz.eq(f, "sourceCode", r.str("sourceCode")) && Biz.eq(f, "opportunityId", r.str("opportunityId"))
                    && Biz.eq(f, "createBy", r.str("createBy")) && Biz.eq(f, "templateType", r.str("templateType"))) {
                found = f;
            }
        }
        return found;
    }

    private static JsonObject flow(Store st, String flowId) throws ApiException {
        return Biz.get(flows(st), "flowId", flowId, "签署流程不存在");
    }

    private static JsonObject party(JsonObject f, String name, String id, String phone) {
        JsonObject p = new JsonObject();
        p.addProperty("realName", Store.text(f, name));
        p.addProperty("idNumber", Store.text(f, id));
        p.addProperty("mobile", Store.text(f, phone));
        return p;
    }

    /** SignFlowTypeBean.SignFlow / FlowUrlBean.signFlow: the flow's state, its landlord (signAccount) and customer (signAccount2). */
    private static JsonObject flowView(Store st, JsonObject f) {
        JsonObject v = new JsonObject();
        for (String k : new String[]{"uid", "flowId", "fileId", "flowStatus", "opportunityId", "sourceCode", "statusPartyA",
                "statusPartyB", "statusPartyC", "templateType", "createBy", "updateBy", "sginUrl", "signUrl2", "contactsNo"}) {
            v.addProperty(k, Store.text(f, k));
        }
        v.addProperty("templateId", Store.text(f, "templateType"));
        v.addProperty("userCode", Store.text(f, "createBy"));
        v.addProperty("createDate", Biz.millis(Store.text(f, "createDate")));
        v.addProperty("updateDate", Biz.millis(Store.text(f, "updateDate")));
        String id = Store.text(f, "opportunityId");
        v.addProperty("landlordAuth", String.valueOf(account(st, id, LANDLORD) != null));
        v.addProperty("rentUserAuth", String.valueOf(account(st, id, TENANT) != null));
        v.add("signAccount", party(f, "firstParty", "firstPartyIDNumber", "firstPartyPhone"));
        v.add("signAccount2", party(f, "secondParty", "secondPartyIDNumber", "secondPartyPhone"));
        return v;
    }

    private static Object selectSignFlow(Store st, ApiRequest r) {
        JsonObject f = flowFor(st, r);
        JsonObject out = new JsonObject();
        if (f != null) {
            out.add("SignFlow", flowView(st, f));
        }
        return out;
    }

    /** {"result": "<JSON text>"}: the replies the app parses twice. */
    private static JsonObject nested(boolean result, String url) {
        JsonObject inner = new JsonObject();
        inner.addProperty("result", result);
        if (url != null) {
            inner.addProperty("url", url);
        }
        JsonObject out = new JsonObject();
        out.addProperty("result", inner.toString());
        return out;
    }

    /**
     * sendSMSUrl: the link a party needs, sent by SMS (status 1: nothing can be sent, the server prints and keeps what it would
     * send) or handed back to share (status 0). type 9 the informed-service agreement (its flow starts here), 10 / 11 the lease's
     * signing page of the landlord / the customer, 1 / 2 the landlord's / customer's identity, 3 and 12 the ownership proof.
     */
    private static Object sendLink(Store st, ApiRequest r) throws ApiException {
        JsonObject o = opportunity(st, r.required("opportunityId"));
        String id = Store.text(o, "opportunityId");
        String type = r.required("type");
        String title;
        String url;
        String toType = TENANT;
        switch (type) {
            case "9": {
                JsonObject f = null;
                for (JsonObject x : flows(st)) {
                    if (id.equals(Store.text(x, "opportunityId")) && AGREEMENT.equals(Store.text(x, "templateType"))) {
                        f = x;
                    }
                }
                if (f == null) {
                    JsonObject owner = Biz.userByZid(st, Store.text(o, "owner"));
                    JsonObject c = customerOf(st, o);
                    f = newFlow(st, owner == null ? "" : Store.text(owner, "userCode"));
                    f.addProperty("opportunityId", id);
                    f.addProperty("sourceCode", Store.text(o, "sourceCode"));
                    f.addProperty("templateType", AGREEMENT);
                    f.addProperty("secondParty", c == null ? "" : Store.text(c, "customerName"));
                    f.addProperty("secondPartyPhone", phoneOf(st, o, TENANT));
                    f.addProperty("flowStatus", SIGNING);
                    f.addProperty("statusPartyA", WAITING);
                }
                title = "知情服务协议";
                url = page(st, f, "A", r.baseUrl);
                break;
            }
            case "10":
            case "11": {
                JsonObject f = null;
                for (JsonObject x : flows(st)) {
                    if (id.equals(Store.text(x, "opportunityId")) && !Store.text(x, "contactsNo").isEmpty()) {
                        f = x;
                    }
                }
                if (f == null || !SIGNING.equals(Store.text(f, "flowStatus"))) {
                    throw new ApiException("请先发起签署");
                }
                toType = "10".equals(type) ? LANDLORD : TENANT;
                title = "房源租赁合同签署";
                url = page(st, f, "10".equals(type) ? "B" : "A", r.baseUrl);
                break;
            }
            case "1":
            case "2":
            case "3":
            case "12":
                toType = "2".equals(type) ? TENANT : LANDLORD;
                title = "1".equals(type) ? "房东身份认证" : "2".equals(type) ? "用户身份认证" : "房源权属认证";
                url = r.baseUrl + "files/" + notice(st, o, type, title);
                break;
            default:
                throw new ApiException("不支持的链接类型");
        }
        String phone = phoneOf(st, o, toType);
        JsonObject sent = new JsonObject();
        sent.addProperty("opportunityId", id);
        sent.addProperty("type", type);
        sent.addProperty("phone", phone);
        sent.addProperty("url", url);
        sent.addProperty("bySms", "1".equals(r.str("status")));
        sent.addProperty("createDate", Biz.now());
        st.table("sentLinks").add(sent);
        if ("1".equals(r.str("status"))) {
            if (phone.isEmpty()) {
                throw new ApiException("对方没有手机号");
            }
            System.out.println("crmserver: SMS to " + phone + " (not sent): 【" + title + "】请打开 " + url);
            return nested(true, null);
        }
        return nested(true, url);
    }

    /** A page naming what the party is asked for (identity, ownership proof), stored under /files/. */
    private static String notice(Store st, JsonObject o, String type, String title) {
        JsonObject s = SourceApi.source(st, Store.text(o, "sourceCode"));
        String name = "notice-" + Store.text(o, "opportunityId") + "-" + type + ".html";
        String body = "<p>房源：" + (s == null ? Store.text(o, "sourceCode") : Store.text(s, "sourceName") + " " + Store.text(s, "detailAddress"))
                + "</p><p>请将所需证件交给您的经纪人上传。</p>";
        html(st, name, title, body);
        return name;
    }

    private static void html(Store st, String name, String title, String body) {
        st.files.put(name, new Store.StoredFile("text/html; charset=utf-8", CrmServer.htmlPage(title, body).getBytes(StandardCharsets.UTF_8)));
    }

    /** The signing page of a party (A the customer, B the landlord): the contract text and, while it waits, the sign form. */
    private static String page(Store st, JsonObject f, String party, String baseUrl) {
        String name = "sign-" + Store.text(f, "flowId") + "-" + party + ".html";
        StringBuilder body = new StringBuilder();
        for (String line : contractLines(st, f)) {
            body.append("<p>").append(CrmServer.escape(line)).append("</p>");
        }
        if (WAITING.equals(Store.text(f, "statusParty" + party))) {
            body.append("<form method=\"post\" action=\"").append(baseUrl).append("esign/sign\"><input type=\"hidden\" name=\"flowId\" value=\"")
                    .append(CrmServer.escape(Store.text(f, "flowId"))).append("\"><input type=\"hidden\" name=\"party\" value=\"").append(party)
                    .append("\"><button type=\"submit\">同意并签署</button></form>");
        }
        html(st, name, AGREEMENT.equals(Store.text(f, "templateType")) ? "知情服务协议" : "房源租赁合同", body.toString());
        return baseUrl + "files/" + name;
    }

    private static JsonObject newFlow(Store st, String userCode) {
        JsonObject f = new JsonObject();
        f.addProperty("uid", st.newId());
        f.addProperty("flowId", "FLOW" + st.newId());
        f.addProperty("fileId", st.newId());
        f.addProperty("createBy", userCode);
        JsonObject u = st.userByCode(userCode);
        f.addProperty("owner", u == null ? "" : Store.text(u, "zid"));
        f.addProperty("createDate", Biz.now());
        f.addProperty("updateDate", Biz.now());
        for (String p : new String[]{"A", "B", "C"}) {
            f.addProperty("statusParty" + p, UNSIGNED);
        }
        f.addProperty("flowStatus", FILLED);
        flows(st).add(f);
        return f;
    }

    /**
     * createContractSignFlow: the lease both parties are to sign; a contactsNo resubmits that contract (its signing starts over),
     * else a new one is numbered. SignAcontractBean.result {flowId, fileId, result, signFlow}.
     */
    private static Object createFlow(Store st, ApiRequest r) throws ApiException {
        JsonObject o = opportunity(st, r.required("opportunity"));
        if (r.str("firstParty").isEmpty() || r.str("secondParty").isEmpty()) {
            throw new ApiException("请填写甲乙双方");
        }
        JsonObject f;
        if (!r.str("contactsNo").isEmpty()) {
            f = Biz.get(flows(st), "contactsNo", r.str("contactsNo"), "合同不存在");
            if (DONE.equals(Store.text(f, "flowStatus"))) {
                throw new ApiException("合同已签署完成，不能修改");
            }
            for (String p : new String[]{"A", "B", "C"}) {
                f.addProperty("statusParty" + p, UNSIGNED);
            }
            f.addProperty("flowStatus", FILLED);
            f.addProperty("updateBy", r.str("userCode"));
        } else {
            f = newFlow(st, r.required("userCode"));
            f.addProperty("contactsNo", "DZ" + Store.text(f, "uid"));
        }
        f.addProperty("opportunityId", Store.text(o, "opportunityId"));
        Biz.copy(r, f, FLOW_KEYS);
        for (String k : new String[]{"firstPartyBearCost", "secondPartyBearCost"}) {
            f.addProperty(k, costs(Store.text(f, k)));
        }
        f.addProperty("updateDate", Biz.now());
        JsonObject result = new JsonObject();
        result.addProperty("flowId", Store.text(f, "flowId"));
        result.addProperty("fileId", Store.text(f, "fileId"));
        result.addProperty("result", "true");
        result.add("signFlow", flowView(st, f));
        JsonObject out = new JsonObject();
        out.add("result", result);
        return out;
    }

    /**
     * The costs as the detail screen reads them, each ticked box's label at its box's place ("|电费||||上网费||"), from the lease
     * form's box numbers ("26") or the detail screen's labels ("电费|上网费|").
     */
    private static String costs(String posted) {
        String[] kept = new String[COSTS.length];
        for (int i = 0; i < COSTS.length; i++) {
            boolean ticked = posted.contains(String.valueOf(i + 1)) || ("|" + posted + "|").contains("|" + COSTS[i] + "|");
            kept[i] = ticked ? COSTS[i] : "";
        }
        return String.join("|", kept);
    }

    /** The kept costs by name ("电费、上网费"). */
    private static String named(String costs) {
        return costs.replaceAll("^\\|+|\\|+$", "").replaceAll("\\|+", "、");
    }

    /** The lease flows (those with a contract number) of owner, or the user's own (a director sees all). */
    private static List<JsonObject> leaseFlows(Store st, ApiRequest r) {
        String owner = r.str("owner");
        String zid = r.str("zid");
        boolean seesAll = CustomerApi.ROLE_SALE_DIRECTOR.equals(Biz.roleOf(st, zid));
        return Biz.filter(flows(st), f -> !Store.text(f, "contactsNo").isEmpty()
                && (owner.isEmpty() ? seesAll || zid.isEmpty() || zid.equals(Store.text(f, "owner")) : owner.equals(Store.text(f, "owner"))));
    }

    /**
     * On_lineBean: the lease flows; status = 合约类别 (1 纸质, 2 电子: a flow's contractType is 1 电子, 2 纸上), contractType = the
     * signing state 1-9 (客户 / 房东 / 平台 × 待签, 已签, 拒签), contactNo; sort 1/3 创建时间 降/升, 2/4 年租金 降/升.
     */
    private static Object onlineList(Store st, ApiRequest r) {
        String kind = r.str("status");
        String state = r.str("contractType");
        List<JsonObject> rows = Biz.filter(leaseFlows(st, r), f -> {
            if (!kind.isEmpty() && !kind.equals("1".equals(Store.text(f, "contractType")) ? "2" : "1")) {
                return false;
            }
            int n = Biz.intOf(state, 0);
            if (n >= 1 && n <= 9 && !new String[]{WAITING, SIGNED, "4"}[(n - 1) % 3].equals(Store.text(f, "statusParty" + "ABC".charAt((n - 1) / 3)))) {
                return false;
            }
            return Biz.contains(f, r.str("contactNo"), "contactsNo");
        });
        switch (r.str("sort")) {
            case "3":
                Biz.sortBy(rows, "createDate", false);
                break;
            case "2":
                Biz.sortByNumber(rows, "rentYearMoney", true);
                break;
            case "4":
                Biz.sortByNumber(rows, "rentYearMoney", false);
                break;
            default:
                Biz.sortBy(rows, "createDate", true);
        }
        return Biz.listReply(rows, r, f -> {
            JsonObject o = Biz.find(OpportunityApi.opportunities(st), "opportunityId", Store.text(f, "opportunityId"));
            JsonObject c = o == null ? null : customerOf(st, o);
            JsonObject s = SourceApi.source(st, Store.text(f, "sourceCode"));
            JsonObject v = new JsonObject();
            for (String k : new String[]{"uid", "contactsNo", "flowId", "sourceCode", "commission", "createBy"}) {
                v.addProperty(k, Store.text(f, k));
            }
            v.addProperty("contractType", "1".equals(Store.text(f, "contractType")) ? "2" : "1");
            v.addProperty("template_type", Store.text(f, "templateType"));
            v.addProperty("name", c == null ? Store.text(f, "secondParty") : Store.text(c, "customerName"));
            v.addProperty("linkMan", Store.text(f, "firstParty"));
            v.addProperty("landlordUser", Store.text(f, "firstParty"));
            v.addProperty("rentUser", Store.text(f, "secondParty"));
            v.addProperty("rentYear", Store.text(f, "useYear"));
            v.addProperty("rentYearMoney", Biz.num(Store.text(f, "rentYearMoney")));
            v.addProperty("rentTotalMoney", Biz.num(Store.text(f, "totalRentMoney")));
            v.addProperty("createDate", Biz.millis(Store.text(f, "createDate")));
            v.addProperty("updateDate", Biz.millis(Store.text(f, "updateDate")));
            Biz.putNumber(v, "opportunityId", Store.text(f, "opportunityId"));
            v.addProperty("customerCreateBy", c == null ? "" : Biz.realName(st, Store.text(c, "createBy")));
            v.addProperty("sourceCreateBy", s == null ? "" : Biz.realName(st, Store.text(s, "createBy")));
            return v;
        });
    }

    /** ContractDetailsBean.contact: the lease as it was filled in, its parties, dates as ms, and its source (tSource). */
    private static Object onlineDetail(Store st, ApiRequest r) throws ApiException {
        JsonObject f = Biz.get(flows(st), "contactsNo", r.required("contactsNo"), "合同不存在");
        JsonObject v = new JsonObject();
        for (String k : new String[]{"uid", "contactsNo", "flowId", "contractType", "templateType", "createBy", "sourceCode",
                "firstPartyAddress", "firstPartyBearCost", "secondPartyBearCost", "renewalDay", "renewalType", "paymentDateDetails",
                "paymentType", "livingConditions", "forestMaintenance", "equipmentMaintenanc", "expropriationCompen",
                "liquidatedDamages", "liquidatedDamages2", "supplementaryNotes", "countryName", "townName"}) {
            v.addProperty(k, Store.text(f, k));
        }
        v.addProperty("rentAddress", Store.text(f, "secondPartyAddress"));
        v.addProperty("houseNumber", Store.text(f, "detail"));
        v.addProperty("rentYear", Store.text(f, "useYear"));
        v.addProperty("landlordUser", Store.text(f, "firstParty"));
        v.addProperty("rentUser", Store.text(f, "secondParty"));
        v.addProperty("agentUserCode", Store.text(f, "createBy"));
        Biz.putNumber(v, "opportunityId", Store.text(f, "opportunityId"));
        Biz.putNumber(v, "commission", Store.text(f, "commission"));
        Biz.putNumber(v, "rentYearMoney", Store.text(f, "rentYearMoney"));
        Biz.putNumber(v, "rentTotalMoney", Store.text(f, "totalRentMoney"));
        for (String k : new String[]{"houseArea", "wholeArea", "gardenArea"}) {
            v.addProperty(k, Math.round(Biz.num(Store.text(f, k))));
        }
        String[][] dates = {{"rentBeginDate", "leaseStart"}, {"rentEndDate", "leaseEnd"}, {"rentFree", "rentFree"},
                {"deliverTime", "deliverTime"}, {"createDate", "createDate"}, {"updateDate", "updateDate"}};
        for (String[] d : dates) {
            v.addProperty(d[0], Biz.millis(Store.text(f, d[1]).trim()));
        }
        JsonObject first = party(f, "firstParty", "firstPartyIDNumber", "firstPartyPhone");
        for (String k : new String[]{"accountHolder", "bankDeposit", "bankAccount"}) {
            first.addProperty(k, Store.text(f, k));
        }
        v.add("firstParty", first);
        v.add("secondParty", party(f, "secondParty", "secondPartyIDNumber", "secondPartyPhone"));
        v.add("signFlow", flowView(st, f));
        JsonObject s = SourceApi.source(st, Store.text(f, "sourceCode"));
        JsonObject ts = new JsonObject();
        for (String k : new String[]{"sourceName", "mainPic", "lables", "detailAddress", "linkMan", "phone", "districtName", "townName",
                "countryName"}) {
            ts.addProperty(k, s == null ? "" : Store.text(s, k));
        }
        ts.addProperty("sourceCode", Store.text(f, "sourceCode"));
        ts.addProperty("price", s == null ? 0 : Biz.num(Store.text(s, "price")));
        ts.addProperty("wholeArea", s == null ? 0 : Math.round(Biz.num(Store.text(s, "wholeArea"))));
        ts.addProperty("houseArea", s == null ? 0 : Math.round(Biz.num(Store.text(s, "houseArea"))));
        v.add("tSource", ts);
        v.addProperty("authenticationStatus", s == null ? "" : Store.text(s, "authenticationStatus"));
        JsonObject out = new JsonObject();
        out.add("contact", v);
        return out;
    }

    /** startSignFlow: the customer and the landlord may sign now (their signing pages); FlowUrlBean.result.signFlow. */
    private static Object startFlow(Store st, ApiRequest r) throws ApiException {
        JsonObject f = flow(st, r.required("flowId"));
        if (DONE.equals(Store.text(f, "flowStatus"))) {
            throw new ApiException("合同已签署完成");
        }
        f.addProperty("flowStatus", SIGNING);
        for (String p : new String[]{"A", "B"}) {
            if (!SIGNED.equals(Store.text(f, "statusParty" + p))) {
                f.addProperty("statusParty" + p, WAITING);
            }
        }
        f.addProperty("sginUrl", page(st, f, "A", r.baseUrl));
        f.addProperty("signUrl2", page(st, f, "B", r.baseUrl));
        f.addProperty("updateBy", r.str("userCode"));
        f.addProperty("updateDate", Biz.now());
        JsonObject result = new JsonObject();
        result.add("signFlow", flowView(st, f));
        JsonObject out = new JsonObject();
        out.add("result", result);
        return out;
    }

    /** The stored PDF of the flow's contract (the preview, or the signed file), served under /files/. */
    private static String pdfOf(Store st, JsonObject f, String name) {
        st.files.put(name, new Store.StoredFile("application/pdf", Pdf.write(contractLines(st, f))));
        return name;
    }

    /** PdfBean: the contract as it stands, as a PDF to preview. */
    private static Object preview(Store st, ApiRequest r) throws ApiException {
        JsonObject f = flow(st, r.required("flowId"));
        String name = "preview-" + Store.text(f, "flowId") + "-" + Biz.millis(Store.text(f, "updateDate")) + ".pdf";
        JsonObject inner = new JsonObject();
        inner.addProperty("downloadUrl", r.baseUrl + "files/" + pdfOf(st, f, name));
        inner.addProperty("name", name);
        inner.addProperty("fileId", Store.text(f, "fileId"));
        inner.addProperty("pdfTotalPages", 1);
        inner.addProperty("status", 0);
        JsonObject result = new JsonObject();
        result.add("result", inner);
        JsonObject out = new JsonObject();
        out.add("result", result);
        return out;
    }

    /** applySignature: once the customer and the landlord have signed, the platform's seal is applied and the flow is done. */
    private static Object applySeal(Store st, ApiRequest r) throws ApiException {
        JsonObject f = flow(st, r.required("flowId"));
        if (st.userByCode(r.required("userCode")) == null) {
            throw new ApiException(CrmServer.NO_LOGIN, "请重新登录");
        }
        if (!SIGNED.equals(Store.text(f, "statusPartyA")) || !SIGNED.equals(Store.text(f, "statusPartyB"))) {
            throw new ApiException("客户和房东签署后才能申请签章");
        }
        f.addProperty("statusPartyC", SIGNED);
        f.addProperty("flowStatus", DONE);
        f.addProperty("signDateC", Biz.now());
        f.addProperty("updateDate", Biz.now());
        done(st, "electronicSignature", Store.text(f, "flowId"), "合同 " + Store.text(f, "contactsNo") + " 已加盖平台签章");
        JsonObject out = new JsonObject();
        out.addProperty("result", true);
        return out;
    }

    /** PdfDownBean: the signed contract (with each party's signing time) once all have signed. */
    private static Object download(Store st, ApiRequest r) throws ApiException {
        JsonObject f = flow(st, r.required("flowId"));
        if (!DONE.equals(Store.text(f, "flowStatus"))) {
            throw new ApiException("合同尚未签署完成");
        }
        String name = "signed-" + Store.text(f, "flowId") + ".pdf";
        JsonObject doc = new JsonObject();
        doc.addProperty("fileId", Store.text(f, "fileId"));
        doc.addProperty("fileName", Store.text(f, "contactsNo"));
        doc.addProperty("fileUrl", r.baseUrl + "files/" + pdfOf(st, f, name));
        JsonArray docs = new JsonArray();
        docs.add(doc);
        JsonObject result = new JsonObject();
        result.add("docs", docs);
        JsonObject out = new JsonObject();
        out.add("result", result);
        return out;
    }

    /** selectSign (a customerSignContract / landlordSignContract message): the signing page of that party. */
    private static Object signPage(Store st, ApiRequest r) throws ApiException {
        JsonObject f = flow(st, r.required("relationId"));
        String party = "landlordSignContract".equals(r.str("messageType")) ? "B" : "A";
        return nested(true, page(st, f, party, r.baseUrl));
    }

    /**
     * The signing page's form: the party signs; the flow's owner hears of it, and once the customer and the landlord have both
     * signed a lease, is asked to apply for the platform's seal. The agreement is done when the customer signs.
     */
    private static Object sign(Store st, ApiRequest r) throws ApiException {
        JsonObject f = flow(st, r.fields.getOrDefault("flowId", ""));
        String party = r.fields.getOrDefault("party", "");
        if (!"A".equals(party) && !"B".equals(party) || !WAITING.equals(Store.text(f, "statusParty" + party))) {
            throw new ApiException("无需签署");
        }
        f.addProperty("statusParty" + party, SIGNED);
        f.addProperty("signDate" + party, Biz.now());
        f.addProperty("updateDate", Biz.now());
        String id = Store.text(f, "flowId");
        String owner = Store.text(f, "owner");
        boolean agreement = AGREEMENT.equals(Store.text(f, "templateType"));
        String what = agreement ? "知情服务协议" : "合同 " + Store.text(f, "contactsNo");
        if ("A".equals(party)) {
            Biz.message(st, owner, "customerSignContract", "客户签约", "客户 " + Store.text(f, "secondParty") + " 已签署" + what, id,
                    Store.text(f, "sourceCode"));
        } else {
            Biz.message(st, owner, "landlordSignContract", "房东签约", "房东 " + Store.text(f, "firstParty") + " 已签署" + what, id,
                    Store.text(f, "sourceCode"));
        }
        if (agreement) {
            f.addProperty("flowStatus", DONE);
        } else if (SIGNED.equals(Store.text(f, "statusPartyA")) && SIGNED.equals(Store.text(f, "statusPartyB"))) {
            Biz.message(st, owner, "electronicSignature", "电子签约", "客户和房东均已签署" + what + "，请申请平台签章", id,
                    Store.text(f, "sourceCode"));
        }
        page(st, f, party, r.baseUrl);
        return Biz.success(true);
    }

    /** The contract's text: its parties, the house, the terms, and who has signed. */
    private static List<String> contractLines(Store st, JsonObject f) {
        List<String> l = new ArrayList<>();
        if (AGREEMENT.equals(Store.text(f, "templateType"))) {
            l.add("知情服务协议");
            l.add("客户：" + Store.text(f, "secondParty") + "  房源编号：" + Store.text(f, "sourceCode"));
            l.add("客户已知悉房源的权属、现状及服务内容，同意由经纪人提供签约服务。");
        } else {
            l.add("房源租赁合同  " + Store.text(f, "contactsNo"));
            l.add("甲方（出租方）：" + Store.text(f, "firstParty") + "  身份证：" + Store.text(f, "firstPartyIDNumber") + "  电话："
                    + Store.text(f, "firstPartyPhone"));
            l.add("地址：" + Store.text(f, "firstPartyAddress"));
            l.add("乙方（承租方）：" + Store.text(f, "secondParty") + "  身份证：" + Store.text(f, "secondPartyIDNumber") + "  电话："
                    + Store.text(f, "secondPartyPhone"));
            l.add("地址：" + Store.text(f, "secondPartyAddress"));
            l.add("房源：" + Store.text(f, "sourceCode") + "  " + Store.text(f, "districtName") + Store.text(f, "townName")
                    + Store.text(f, "countryName") + Store.text(f, "detail"));
            l.add("面积：总 " + Store.text(f, "wholeArea") + "㎡，建筑 " + Store.text(f, "houseArea") + "㎡，院外 " + Store.text(f, "gardenArea") + "㎡");
            l.add("租期：" + Store.text(f, "useYear") + " 年，自 " + Store.text(f, "leaseStart").trim() + " 至 " + Store.text(f, "leaseEnd").trim()
                    + "；免租期至 " + Store.text(f, "rentFree").trim());
            l.add("年租金：" + Store.text(f, "rentYearMoney") + " 元，总租金：" + Store.text(f, "totalRentMoney") + " 元，支付方式："
                    + Store.text(f, "paymentType"));
            l.add("收款：" + Store.text(f, "accountHolder") + " " + Store.text(f, "bankDeposit") + " " + Store.text(f, "bankAccount"));
            l.add("交付时间：" + Store.text(f, "deliverTime").trim() + "；续租提前 " + Store.text(f, "renewalDay") + " 日" + Store.text(f, "renewalType")
                    + "通知");
            l.add("甲方承担：" + named(Store.text(f, "firstPartyBearCost")) + "  乙方承担：" + named(Store.text(f, "secondPartyBearCost")));
            l.add("约定：" + Store.text(f, "livingConditions") + " " + Store.text(f, "forestMaintenance") + " "
                    + Store.text(f, "equipmentMaintenanc") + " " + Store.text(f, "expropriationCompen"));
            l.add("违约金：" + Store.text(f, "liquidatedDamages") + " 元 / " + Store.text(f, "liquidatedDamages2") + " 元");
            l.add("补充说明：" + Store.text(f, "supplementaryNotes"));
        }
        String[][] parties = {{"A", "客户"}, {"B", "房东"}, {"C", "平台签章"}};
        for (String[] p : parties) {
            String at = Store.text(f, "signDate" + p[0]);
            if (!at.isEmpty()) {
                l.add(p[1] + "已签署：" + at);
            }
        }
        return l;
    }

    /** LeaseDetailEntity.LeaseContactsDetail: the kept contract (its int fields as numbers) and its source. */
    private static Object leaseDetail(Store st, ApiRequest r) throws ApiException {
        JsonObject k = Biz.get(st.table("contracts"), "contactsId", r.required("contactsId"), "合同不存在");
        JsonObject c = new JsonObject();
        for (String key : new String[]{"aduitStatus", "contactNo", "createDate", "deleteFlag", "landlordIdCardNumber", "landlordName",
                "landlordPhone", "remarks", "signatoryName", "signatoryPhone", "sourceCode", "updateDate", "signDate",
                "userIdCardNumber", "type", "userRealName", "userPhone"}) {
            c.addProperty(key, Store.text(k, key));
        }
        c.addProperty("uid", Biz.intOf(Store.text(k, "contactsId"), 0));
        c.addProperty("price", Biz.num(Store.text(k, "price")));
        for (String[] key : new String[][]{{"leaseYears", "leaseYears"}, {"owner", "owner"}, {"createBy", "createBy"},
                {"opportunityd", "opportunityd"}}) {
            c.addProperty(key[0], Biz.intOf(Store.text(k, key[1]), 0));
        }
        JsonObject s = SourceApi.source(st, Store.text(k, "sourceCode"));
        JsonObject ts = new JsonObject();
        JsonObject detail = new JsonObject();
        if (s != null) {
            for (String key : new String[]{"sourceName", "districtName", "authenticationStatus", "exchanage", "detailAddress", "longitude",
                    "latitude", "sourceType", "priceUnit", "mainPic", "linkMan", "phone", "createBy"}) {
                ts.addProperty(key, Store.text(s, key));
            }
            ts.addProperty("price", Biz.num(Store.text(s, "price")));
            ts.addProperty("houseArea", Math.round(Biz.num(Store.text(s, "houseArea"))));
            for (String key : new String[]{"sourceIntroduce", "roundPics", "outSidePics"}) {
                detail.addProperty(key, Store.text(s, key));
            }
        }
        ts.addProperty("sourceCode", Store.text(k, "sourceCode"));
        ts.add("tSourceDetail", detail);
        ts.add("tSourceScore", s != null && s.has("tSourceScore") ? s.get("tSourceScore") : new JsonObject());
        JsonObject lease = new JsonObject();
        lease.add("contacts", c);
        lease.add("tSource", ts);
        JsonObject out = new JsonObject();
        out.add("LeaseContactsDetail", lease);
        return out;
    }

    /** A minimal PDF writer: one A4 page per 40 lines of text in the reader's built-in Chinese font (STSong-Light, no embedding). */
    static final class Pdf {

        private Pdf() {
        }

        static byte[] write(List<String> lines) {
            List<String> objects = new ArrayList<>();
            int pages = Math.max(1, (lines.size() + 39) / 40);
            StringBuilder kids = new StringBuilder();
            for (int p = 0; p < pages; p++) {
                kids.append(5 + 2 * p).append(" 0 R ");
            }
            objects.add("<< /Type /Catalog /Pages 2 0 R >>");
            objects.add("<< /Type /Pages /Kids [" + kids + "] /Count " + pages + " >>");
            objects.add("<< /Type /Font /Subtype /Type0 /BaseFont /STSong-Light /Encoding /UniGB-UCS2-H /DescendantFonts [4 0 R] >>");
            objects.add("<< /Type /Font /Subtype /CIDFontType0 /BaseFont /STSong-Light /CIDSystemInfo << /Registry (Adobe) "
                    + "/Ordering (GB1) /Supplement 2 >> /FontDescriptor << /Type /FontDescriptor /FontName /STSong-Light /Flags 6 "
                    + "/FontBBox [-25 -254 1000 880] /ItalicAngle 0 /Ascent 880 /Descent -120 /CapHeight 880 /StemV 93 >> >>");
            for (int p = 0; p < pages; p++) {
                StringBuilder text = new StringBuilder("BT /F1 11 Tf 14 TL 50 800 Td\n");
                for (String line : lines.subList(p * 40, Math.min(lines.size(), p * 40 + 40))) {
                    text.append('<');
                    for (byte b : line.getBytes(StandardCharsets.UTF_16BE)) {
                        text.append(String.format("%02X", b));
                    }
                    text.append("> Tj T*\n");
                }
                text.append("ET");
                objects.add("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 3 0 R >> >> /Contents "
                        + (6 + 2 * p) + " 0 R >>");
                objects.add("<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream");
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            List<Integer> offsets = new ArrayList<>();
            append(out, "%PDF-1.4\n");
            for (int i = 0; i < objects.size(); i++) {
                offsets.add(out.size());
                append(out, (i + 1) + " 0 obj\n" + objects.get(i) + "\nendobj\n");
            }
            int xref = out.size();
            StringBuilder tail = new StringBuilder("xref\n0 " + (objects.size() + 1) + "\n0000000000 65535 f \n");
            for (int offset : offsets) {
                tail.append(String.format("%010d 00000 n \n", offset));
            }
            tail.append("trailer\n<< /Size ").append(objects.size() + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
            append(out, tail.toString());
            return out.toByteArray();
        }

        private static void append(ByteArrayOutputStream out, String s) {
            byte[] b = s.getBytes(StandardCharsets.ISO_8859_1);
            out.write(b, 0, b.length);
        }
    }
}
