// 金额输入过滤器：只允许数字和一个小数点，小数点后最多两位
package com.obtatix.zhuangjiacrm.widget;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Returning null accepts the edit unchanged, while returning "" drops the whole inserted chunk.
 */
public class CashierInputFilter implements InputFilter {

    private static final String POINTER = ".";
    private static final int POINTER_LENGTH = 2;

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String sourceText = source.subSequence(start, end).toString();
        String destText = dest.toString();
        // Deletions have an empty source and are always accepted. Deleting the "1" in "1.5"
        // therefore leaves ".5".
        if (sourceText.isEmpty()) {
            return null;
        }
        for (int i = 0; i < sourceText.length(); i++) {
            char c = sourceText.charAt(i);
            // Character.isDigit also accepts non-ASCII digits, such as full-width ones.
            if (!Character.isDigit(c) && c != '.') {
                return "";
            }
        }
        // The text as it would read after the edit. For example, inserting "45" at the end of
        // "12.3" gives "12.345".
        String result = destText.substring(0, dstart) + sourceText + destText.substring(dend);
        int pointIndex = result.indexOf(POINTER);
        if (pointIndex >= 0) {
            // A second decimal point anywhere is rejected.
            if (result.indexOf(POINTER, pointIndex + 1) >= 0) {
                return "";
            }
            // A leading point such as ".5" is rejected; "0.5" is allowed.
            if (pointIndex == 0) {
                return "";
            }
            // Counts the digits after the point. For "12.345", that is 6 - 2 - 1 = 3, which is
            // more than 2, so the edit is rejected; "12.34" gives 2 and passes.
            if (result.length() - pointIndex - 1 > POINTER_LENGTH) {
                return "";
            }
        }
        return null;
    }
}
