/*
 * Converts rich text to HTML with the platform Html class and parses it back. Before parsing,
 * font-size spans are rewritten into sizeN tags so that a wrapping tag handler can restore them as
 * AbsoluteSizeSpan. Any other unknown tag is passed to the caller's handler when one is given.
 */
package com.callalia.yuandiyoupin.core.ui.shopcenter.goods.handle;

import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;

import org.xml.sax.XMLReader;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Html 的转换，另外把字号（Html.toHtml 写成 span style="font-size:18px"，Html.fromHtml 不认）读回为
 * AbsoluteSizeSpan。粗体、斜体、下划线、删除线、颜色和图片由 Html 本身往返
 */
public class CustomHtml {

    /**
     * Group 1 captures the pixel size of a font-size span; the other alternatives match any other
     * opening span and every closing span.
     */
    private static final Pattern SPAN = Pattern.compile("<span style=\"font-size:(\\d+)px\";?>|<span[^>]*>|</span>");

    public static String toHtml(Spanned text, int option) {
        return Html.toHtml(text, option);
    }

    public static Spanned fromHtml(String source, int flags, Html.ImageGetter imageGetter, final Html.TagHandler tagHandler) {
        return Html.fromHtml(sizeTags(source), flags, imageGetter, new Html.TagHandler() {
            @Override
            public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
                if (!tag.startsWith("size")) {
                    if (tagHandler != null) tagHandler.handleTag(opening, tag, output, xmlReader);
                } else if (opening) {
                    // An opening tag drops a zero-length marker span at the current end. For
                    // example, size18 gives AbsoluteSizeSpan(18, true), with the size in
                    // density-independent pixels.
                    output.setSpan(new AbsoluteSizeSpan(Integer.parseInt(tag.substring(4)), true), output.length(), output.length(), Spanned.SPAN_MARK_MARK);
                } else {
                    // A closing tag searches the spans from last to first for the newest marker
                    // still flagged SPAN_MARK_MARK and stretches it to the current end. Nested
                    // sizes therefore close innermost first.
                    AbsoluteSizeSpan[] spans = output.getSpans(0, output.length(), AbsoluteSizeSpan.class);
                    for (int i = spans.length - 1; i >= 0; i--) {
                        if (output.getSpanFlags(spans[i]) == Spanned.SPAN_MARK_MARK) {
                            output.setSpan(spans[i], output.getSpanStart(spans[i]), output.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            break;
                        }
                    }
                }
            }
        });
    }

    /**
     * span style="font-size:18px" ... /span 改写成 size18 ... /size18，其它 span 原样保留
     */
    private static String sizeTags(String html) {
        Matcher m = SPAN.matcher(html);
        StringBuffer out = new StringBuffer();
        // A stack of closing tags lets each closing span be rewritten to match its own opener. For
        // example, font-size:18px span, color span, "x", closing span, "y", closing span becomes
        // size18, color span, "x", closing span, "y", closing size18.
        Deque<String> closing = new ArrayDeque<>();
        while (m.find()) {
            String tag = m.group();
            if (m.group(1) != null) {
                tag = "<size" + m.group(1) + ">";
                closing.push("</size" + m.group(1) + ">");
            } else if (!tag.startsWith("</")) {
                closing.push("</span>");
            } else if (!closing.isEmpty()) {
                tag = closing.pop();
            }
            // quoteReplacement keeps "$" and "\" in the tag from being read as group references.
            m.appendReplacement(out, Matcher.quoteReplacement(tag));
        }
        m.appendTail(out);
        return out.toString();
    }
}
