/*
 * A toolbar view that turns button taps into calls on one OnFontPanelListener. The constructor
 * inflates the panel layout into this view and registers the view as click handler for every id in
 * IDS. onClick then maps each id to a listener call. The four style buttons are toggles whose
 * selected state is the value passed on, and the three size buttons form a group in which one is
 * selected. The colour and image buttons send a value or an event without changing any selection.
 */
package com.callalia.yuandiyoupin.core.ui.shopcenter.goods.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.core.ui.shopcenter.goods.bean.FontStyle;

/**
 * 富文本工具栏：粗体、斜体、下划线、删除线（按下为选中）、字号大中小、四种颜色、插入图片
 */
public class FontStylePanel extends LinearLayout implements View.OnClickListener {

    /**
     * Holds only the size buttons; selectSize walks this list so that exactly one of them ends up
     * selected.
     */
    private static final int[] SIZE_IDS = {R.id.tv_size_big, R.id.tv_size_normal, R.id.tv_size_small};
    /**
     * Every id here must exist in view_font_style_panel, because the constructor calls
     * setOnClickListener on each findViewById result without a null check.
     */
    private static final int[] IDS = {R.id.tv_bold, R.id.tv_italic, R.id.tv_underline, R.id.tv_streak,
            R.id.tv_size_big, R.id.tv_size_normal, R.id.tv_size_small,
            R.id.tv_color_black, R.id.tv_color_red, R.id.tv_color_blue, R.id.tv_color_grey, R.id.tv_img};

    private OnFontPanelListener onFontPanelListener;

    public FontStylePanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.view_font_style_panel, this, true);
        for (int id : IDS) {
            findViewById(id).setOnClickListener(this);
        }
    }

    public void setOnFontPanelListener(OnFontPanelListener onFontPanelListener) {
        this.onFontPanelListener = onFontPanelListener;
    }

    @Override
    public void onClick(View v) {
        // Returning here also skips the toggle, so no button shows a state the listener was not
        // told about.
        if (onFontPanelListener == null) return;
        switch (v.getId()) {
            case R.id.tv_bold:
                // The state is flipped first, so the listener receives the new state: an
                // unselected bold button becomes selected and setBold(true) is sent.
                v.setSelected(!v.isSelected());
                onFontPanelListener.setBold(v.isSelected());
                break;
            case R.id.tv_italic:
                v.setSelected(!v.isSelected());
                onFontPanelListener.setItalic(v.isSelected());
                break;
            case R.id.tv_underline:
                v.setSelected(!v.isSelected());
                onFontPanelListener.setUnderline(v.isSelected());
                break;
            case R.id.tv_streak:
                v.setSelected(!v.isSelected());
                onFontPanelListener.setStreak(v.isSelected());
                break;
            case R.id.tv_size_big:
                selectSize(v, FontStyle.BIG);
                break;
            case R.id.tv_size_normal:
                selectSize(v, FontStyle.NORMAL);
                break;
            case R.id.tv_size_small:
                selectSize(v, FontStyle.SMALL);
                break;
            case R.id.tv_color_black:
                // Colours are parsed from FontStyle's colour constants on each tap, and no colour
                // button is marked selected.
                onFontPanelListener.setFontColor(Color.parseColor(FontStyle.BLACK));
                break;
            case R.id.tv_color_red:
                onFontPanelListener.setFontColor(Color.parseColor(FontStyle.RED));
                break;
            case R.id.tv_color_blue:
                onFontPanelListener.setFontColor(Color.parseColor(FontStyle.BLUE));
                break;
            case R.id.tv_color_grey:
                onFontPanelListener.setFontColor(Color.parseColor(FontStyle.GREY));
                break;
            case R.id.tv_img:
                onFontPanelListener.insertImg();
                break;
        }
    }

    /**
     * Tapping tv_size_normal deselects tv_size_big and tv_size_small, selects tv_size_normal and
     * sends FontStyle.NORMAL. Tapping a size that is already selected sends it again. onClick has
     * already checked that the listener is set.
     */
    private void selectSize(View v, int fontSize) {
        for (int id : SIZE_IDS) {
            findViewById(id).setSelected(id == v.getId());
        }
        onFontPanelListener.setFontSize(fontSize);
    }

    /**
     * setBold through setFontColor match RichEditText's public setters by name and parameter, so a
     * host can forward each call directly; insertImg carries no data.
     */
    public interface OnFontPanelListener {
        void setBold(boolean isBold);

        void setItalic(boolean isItalic);

        void setUnderline(boolean isUnderline);

        void setStreak(boolean isStreak);

        void insertImg();

        void setFontSize(int fontSize);

        void setFontColor(int color);
    }
}
