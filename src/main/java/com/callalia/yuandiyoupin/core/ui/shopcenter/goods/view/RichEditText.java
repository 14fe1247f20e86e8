/*
 * An EditText that keeps a typing style and applies styling as character spans. Each style setter
 * records its value in fontStyle, then rewrites the spans of that kind over the selection through
 * setSelectionSpan. onTextChanged later puts the recorded style on every inserted range, so one
 * call styles both the selected text and future typing. setImg downloads through
 * RichEditImageGetter.loadBitmap and inserts a single character carrying a RichImageSpan with the
 * URL. Each selection change is reported, with the live fontStyle, to the listener if one is set.
 */
package com.callalia.yuandiyoupin.core.ui.shopcenter.goods.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.CharacterStyle;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.util.AttributeSet;
import android.widget.EditText;

import com.callalia.yuandiyoupin.core.ui.shopcenter.goods.bean.FontStyle;
import com.callalia.yuandiyoupin.core.ui.shopcenter.goods.bean.RichImageSpan;
import com.callalia.yuandiyoupin.core.ui.shopcenter.goods.handle.RichEditImageGetter;

import rx.functions.Action1;

/**
 * 富文本编辑框。样式按钮作用于选中的文字，同时成为之后输入文字的样式；setImg 在光标处插入网络图片
 */
public class RichEditText extends EditText {

    /**
     * 之后输入的文字的样式；字号、颜色为 0 表示不设
     */
    private FontStyle fontStyle = new FontStyle();
    /**
     * Optional. onSelectionChanged checks it for null, so any change before it is set is not
     * reported.
     */
    private OnSelectChangeListener onSelectChangeListener;

    public RichEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnSelectChangeListener(OnSelectChangeListener onSelectChangeListener) {
        this.onSelectChangeListener = onSelectChangeListener;
    }

    /**
     * Turning bold off passes null, so setSelectionSpan only strips bold from the selection;
     * italic stays because the style code is compared.
     */
    public void setBold(boolean isBold) {
        fontStyle.isBold = isBold;
        setSelectionSpan(isBold ? new StyleSpan(Typeface.BOLD) : null, StyleSpan.class, Typeface.BOLD);
    }

    public void setItalic(boolean isItalic) {
        fontStyle.isItalic = isItalic;
        setSelectionSpan(isItalic ? new StyleSpan(Typeface.ITALIC) : null, StyleSpan.class, Typeface.ITALIC);
    }

    public void setUnderline(boolean isUnderline) {
        fontStyle.isUnderline = isUnderline;
        setSelectionSpan(isUnderline ? new UnderlineSpan() : null, UnderlineSpan.class, 0);
    }

    public void setStreak(boolean isStreak) {
        fontStyle.isStreak = isStreak;
        setSelectionSpan(isStreak ? new StrikethroughSpan() : null, StrikethroughSpan.class, 0);
    }

    /**
     * Unlike the toggles, size and colour always add a new span that replaces any span of the same
     * kind over the selection. The true flag makes the size a dip value.
     */
    public void setFontSize(int fontSize) {
        fontStyle.fontSize = fontSize;
        setSelectionSpan(new AbsoluteSizeSpan(fontSize, true), AbsoluteSizeSpan.class, 0);
    }

    public void setFontColor(int color) {
        fontStyle.color = color;
        setSelectionSpan(new ForegroundColorSpan(color), ForegroundColorSpan.class, 0);
    }

    /**
     * 图片下载完成后插在光标处，HTML 里是 img src=url
     */
    public void setImg(final String url) {
        RichEditImageGetter.loadBitmap(url, getWidth() - getPaddingLeft() - getPaddingRight()).subscribe(new Action1<Bitmap>() {
            @Override
            public void call(Bitmap bitmap) {
                SpannableString img = new SpannableString("\uFFFC");
                img.setSpan(new RichImageSpan(getContext(), bitmap, url), 0, img.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // getSelectionStart is -1 when there is no selection, so the insert falls back to
                // offset 0. The insert passes through onTextChanged, so the current typing style
                // spans cover the image character too.
                getText().insert(Math.max(getSelectionStart(), 0), img);
            }
        });
    }

    /**
     * 选中的文字先去掉同类样式（StyleSpan 只去同一 style），再加上 span（null 表示只去掉）
     */
    private void setSelectionSpan(CharacterStyle span, Class<? extends CharacterStyle> kind, int style) {
        int start = getSelectionStart();
        int end = getSelectionEnd();
        // With no selected range nothing changes here, although the caller has already updated
        // fontStyle for later typing.
        if (start >= end) return;
        Editable text = getText();
        for (CharacterStyle old : text.getSpans(start, end, kind)) {
            // Turning italic off must not strip bold, so a StyleSpan whose style differs from the
            // requested one is left alone.
            if (old instanceof StyleSpan && ((StyleSpan) old).getStyle() != style) continue;
            int oldStart = text.getSpanStart(old);
            int oldEnd = text.getSpanEnd(old);
            // getSpans can also return spans that only touch an edge of the selection; those are
            // skipped.
            if (oldEnd <= start || oldStart >= end) continue;
            text.removeSpan(old);
            // The old span is split around the selection. Example: bold over 0..10, selection
            // 3..6, bold off. The span is set again on 0..3 and a copy is set on 6..10, so 3..6
            // loses bold. Setting the same object twice would move it, which is why the right part
            // needs a copy.
            if (oldStart < start) text.setSpan(old, oldStart, start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (oldEnd > end) text.setSpan(copy(old), end, oldEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (span != null) text.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * Only the five span classes used by the setters reach this method, so anything not matched
     * earlier is a StrikethroughSpan.
     */
    private static CharacterStyle copy(CharacterStyle span) {
        if (span instanceof StyleSpan) return new StyleSpan(((StyleSpan) span).getStyle());
        if (span instanceof AbsoluteSizeSpan) return new AbsoluteSizeSpan(((AbsoluteSizeSpan) span).getSize(), ((AbsoluteSizeSpan) span).getDip());
        if (span instanceof ForegroundColorSpan) return new ForegroundColorSpan(((ForegroundColorSpan) span).getForegroundColor());
        return span instanceof UnderlineSpan ? new UnderlineSpan() : new StrikethroughSpan();
    }

    /**
     * 新输入的文字带上当前样式
     */
    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // fontStyle is null during the EditText constructor, because field initializers run after
        // super(). A deletion gives lengthAfter 0 and adds nothing.
        if (fontStyle == null || lengthAfter <= 0) return;
        Editable editable = getText();
        // Typing ab at offset 5 gives start 5 and lengthAfter 2, so the spans cover 5..7. Pasted
        // text that replaces a selection is styled the same way.
        int end = start + lengthAfter;
        if (fontStyle.isBold) editable.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (fontStyle.isItalic) editable.setSpan(new StyleSpan(Typeface.ITALIC), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (fontStyle.isUnderline) editable.setSpan(new UnderlineSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (fontStyle.isStreak) editable.setSpan(new StrikethroughSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (fontStyle.fontSize > 0) editable.setSpan(new AbsoluteSizeSpan(fontStyle.fontSize, true), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (fontStyle.color != 0) editable.setSpan(new ForegroundColorSpan(fontStyle.color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        if (onSelectChangeListener != null) {
            onSelectChangeListener.onSelect(selStart, selEnd);
            // The same FontStyle instance is passed each time, so the listener sees later changes
            // made to it.
            onSelectChangeListener.onFontStyleChange(fontStyle);
        }
    }

    public interface OnSelectChangeListener {
        void onSelect(int selStart, int selEnd);

        void onFontStyleChange(FontStyle fontStyle);
    }
}
