/*
 * Horizontally scrolling row of tabs, one per page of a ViewPager, kept in step with it.
 * setViewPager registers a page listener and builds one equal-width TextView per page from the
 * adapter's titles. Tapping a tab selects its page, and a page change moves currentPosition,
 * restyles the tabs and scrolls to the selected one. onDraw underlines the tab at currentPosition
 * in the hot color, so every change to currentPosition or the colors is followed by
 * updateTabStyles, which invalidates the view.
 */
package com.callalia.customeview.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * One tab per page of a ViewPager, titled by the adapter's page titles. The current tab takes
 * the hot text color and is underlined.
 */
public class PagerSlidingTabStrip extends HorizontalScrollView {

    /**
     * Holds only the TextView tabs, which updateTabStyles relies on when it casts each child.
     */
    private final LinearLayout tabsContainer;
    private final Paint indicatorPaint = new Paint();
    private ViewPager pager;
    private int currentPosition = 0;
    /**
     * Colors are ARGB, for the tabs that aren't selected.
     */
    private int textColor = 0xFF999999;
    private int textColorHot = 0xFF333333;
    /**
     * Size in sp, applied to every tab by updateTabStyles.
     */
    private int textSize = 14;

    public PagerSlidingTabStrip(Context context) {
        this(context, null);
    }

    public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Fill-viewport stretches the container to the strip's width, so weighted tabs share the
        // width when they fit.
        setFillViewport(true);
        // A ViewGroup skips onDraw unless this is cleared, and the underline would never be drawn.
        setWillNotDraw(false);
        setHorizontalScrollBarEnabled(false);
        tabsContainer = new LinearLayout(context);
        tabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        tabsContainer.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(tabsContainer);
    }

    /**
     * The pager's adapter has to be set before this call, because tabs are built only here and
     * later adapter changes don't rebuild them.
     */
    public void setViewPager(ViewPager pager) {
        this.pager = pager;
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // currentPosition has to be updated before restyling, since both the colors and
                // the underline read it.
                currentPosition = position;
                updateTabStyles();
                View tab = tabsContainer.getChildAt(position);
                if (tab != null) {
                    // Scrolls so the selected tab's left edge lines up with the strip's left edge.
                    smoothScrollTo(tab.getLeft(), 0);
                }
            }
        });
        notifyDataSetChanged();
    }

    private void notifyDataSetChanged() {
        tabsContainer.removeAllViews();
        PagerAdapter adapter = pager.getAdapter();
        // With no adapter, the count is 0 and the strip stays empty.
        int count = adapter == null ? 0 : adapter.getCount();
        for (int i = 0; i < count; i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(adapter.getPageTitle(i));
            tab.setGravity(Gravity.CENTER);
            tab.setSingleLine();
            // Horizontal padding of 12dp, converted to pixels for the current display density.
            int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
            tab.setPadding(padding, 0, padding, 0);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is final per iteration, so each tab selects its own page.
                    pager.setCurrentItem(position);
                }
            });
            // Zero width with weight 1 gives every tab an equal share of the container's width.
            tabsContainer.addView(tab, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1.0f));
        }
        // Starts in step with the pager's current page, so the right tab is styled before any page
        // change.
        currentPosition = pager.getCurrentItem();
        updateTabStyles();
    }

    private void updateTabStyles() {
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            TextView tab = (TextView) tabsContainer.getChildAt(i);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
            tab.setTextColor(i == currentPosition ? textColorHot : textColor);
        }
        // Asks for a redraw so onDraw moves the underline.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        View tab = tabsContainer.getChildAt(currentPosition);
        // getChildAt returns null when the position is out of range, for example when there are no
        // tabs, and then nothing is drawn.
        if (tab == null) return;
        // The underline is 2dp tall at the strip's bottom edge. At density 2 and a height of 96px,
        // it fills y 92 to 96 under the tab.
        int lineHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, getResources().getDisplayMetrics());
        indicatorPaint.setColor(textColorHot);
        canvas.drawRect(tab.getLeft(), getHeight() - lineHeight, tab.getRight(), getHeight(), indicatorPaint);
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
        updateTabStyles();
    }

    public void setTextColorHot(int textColorHot) {
        this.textColorHot = textColorHot;
        updateTabStyles();
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
        updateTabStyles();
    }
}
