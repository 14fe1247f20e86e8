/*
 * Every read is trimmed, so text made only of spaces counts as empty for both the default fallback
 * and the empty checks.
 */
package com.callalia.yuandiyoupin.utils;

import android.text.TextUtils;
import android.widget.TextView;

public class TextViewUtils {

    public static String getText(TextView textView) {
        return textView.getText().toString().trim();
    }

    public static String getText(TextView textView, String defaultText) {
        String text = getText(textView);
        return TextUtils.isEmpty(text) ? defaultText : text;
    }

    public static boolean isEmpty(TextView textView) {
        return TextUtils.isEmpty(getText(textView));
    }

    /**
     * When empty, shows the view's hint as a toast.
     */
    public static boolean isEmptyWithToast(TextView textView) {
        if (isEmpty(textView)) {
            CharSequence hint = textView.getHint();
            // Uses a fixed prompt when the view has no hint; the toast is posted through
            // ToastUtils.
            ToastUtils.showShortSafe(TextUtils.isEmpty(hint) ? "请填写完整信息" : hint.toString());
            return true;
        }
        return false;
    }
}
