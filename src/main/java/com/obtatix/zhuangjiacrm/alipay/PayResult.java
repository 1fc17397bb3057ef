// Parses the string PayTask.pay returns: resultStatus={..};memo={..};result={..}.
package com.obtatix.zhuangjiacrm.alipay;

import android.text.TextUtils;

/**
 * Each field stays null when the raw string is empty or has no segment starting with its key.
 */
public class PayResult {
    private String resultStatus;
    private String result;
    private String memo;

    public PayResult(String rawResult) {
        if (TextUtils.isEmpty(rawResult)) {
            return;
        }
        // Segments are read in order, so a later segment with the same key overwrites an earlier
        // value.
        String[] resultParams = rawResult.split(";");
        for (String resultParam : resultParams) {
            if (resultParam.startsWith("resultStatus")) {
                resultStatus = gatValue(resultParam, "resultStatus");
            }
            if (resultParam.startsWith("result")) {
                result = gatValue(resultParam, "result");
            }
            if (resultParam.startsWith("memo")) {
                memo = gatValue(resultParam, "memo");
            }
        }
    }

    @Override
    public String toString() {
        // Rebuilds the same key={value} layout, and a missing field prints as "null".
        return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result + "}";
    }

    /**
     * 取 key={value} 中的 value
     */
    private String gatValue(String content, String key) {
        String prefix = key + "={";
        // The value runs from just after "key={" up to the last "}" of the segment; for
        // "memo={ok}" with key "memo" the prefix ends at index 6 and the last brace is at 8,
        // giving substring(6, 8) = "ok".
        return content.substring(content.indexOf(prefix) + prefix.length(), content.lastIndexOf("}"));
    }

    /**
     * 9000 支付成功, 8000 处理中, 4000 失败, 6001 用户取消, 6002 网络错误
     */
    public String getResultStatus() {
        return resultStatus;
    }

    public String getMemo() {
        return memo;
    }

    public String getResult() {
        return result;
    }
}
