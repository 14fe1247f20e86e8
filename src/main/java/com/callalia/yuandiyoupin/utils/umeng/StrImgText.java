/*
 * Builds one SpannableStringBuilder for a TextView. The tag part carries background, text colour
 * and absolute size spans, and the name part carries none. An empty tag or a null name is simply
 * left out.
 */
package com.callalia.yuandiyoupin.utils.umeng;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;

/**
 * Goods name led by its tag, the tag drawn as a coloured badge.
 */
public class StrImgText {

    public static CharSequence bacText(int tagTextSize, String tags, String name, int bgColor, int textColor) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        if (!TextUtils.isEmpty(tags)) {
            // Spaces pad the badge on both sides, and all three spans cover exactly this padded
            // text. For example, tag "new" gives spans from 0 to 5. The space appended after it
            // stays unstyled as a gap before the name.
            String tag = " " + tags + " ";
            builder.append(tag);
            builder.setSpan(new BackgroundColorSpan(bgColor), 0, tag.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new ForegroundColorSpan(textColor), 0, tag.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // AbsoluteSizeSpan with one int argument takes the size in pixels.
            builder.setSpan(new AbsoluteSizeSpan(tagTextSize), 0, tag.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(" ");
        }
        if (name != null) {
            builder.append(name);
        }
        return builder;
    }
}
