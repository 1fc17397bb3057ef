// Stand-in for the app's backend: one decoded request (form fields or multipart parts, the decrypted data map, uploaded files).
package crmserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ApiRequest {

    /** An uploaded file part. */
    public static class Upload {
        public final String field;
        public final String fileName;
        public final String contentType;
        public final byte[] bytes;

        public Upload(String field, String fileName, String contentType, byte[] bytes) {
            this.field = field;
            this.fileName = fileName;
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    /** "module/action" */
    public final String path;
    /** Outer fields: data (still encrypted), deviceToken, version, phoneType, requestType, userCode. */
    public final Map<String, String> fields = new LinkedHashMap<>();
    public final List<Upload> files = new ArrayList<>();
    /** The decrypted "data". */
    public JsonObject data = new JsonObject();
    /** Base URL of this server, for links to stored files. */
    public final String baseUrl;

    public ApiRequest(String path, String baseUrl) {
        this.path = path;
        this.baseUrl = baseUrl;
    }

    /** A value of the decrypted data as text, or "" when absent. */
    public String str(String key) {
        JsonElement e = data.get(key);
        if (e == null || e.isJsonNull()) {
            return "";
        }
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** A value of the decrypted data that must be present. */
    public String required(String key) throws ApiException {
        String v = str(key);
        if (v.isEmpty()) {
            throw new ApiException("缺少参数 " + key);
        }
        return v;
    }
}
