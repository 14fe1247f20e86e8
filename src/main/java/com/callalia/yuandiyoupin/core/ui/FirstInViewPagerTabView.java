/*
 * Builds one square child view per pager page and colours them by the selected page. setViewPager
 * creates the children, colours them for the current item and registers a page listener that
 * recolours on every change; select does the colouring for both.
 */
package com.callalia.yuandiyoupin.core.ui;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

/**
 * Page dots under the first-run guide: one dot per page, the current page's dot drawn light.
 */
public class FirstInViewPagerTabView extends LinearLayout {

    /**
     * Only the XML-inflation constructor exists, so the view is created from a layout.
     */
    public FirstInViewPagerTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /**
     * The pager must already have its adapter.
     */
    public void setViewPager(ViewPager viewPager) {
        // Clears old dots so a repeat call does not append a second set; listeners added by
        // earlier calls are not removed.
        removeAllViews();
        // 8 dp converted to pixels and truncated; at density 2.0 each dot is 16 px, at 1.5 it is
        // 12 px.
        int size = (int) (8 * getResources().getDisplayMetrics().density);
        // With an adapter count of 0 no dots are added and select colours nothing.
        for (int i = 0; i < viewPager.getAdapter().getCount(); i++) {
            LayoutParams params = new LayoutParams(size, size);
            // Half the dot size on each side, so adjacent dots sit one dot width apart: 8 px plus
            // 8 px at density 2.0.
            params.setMargins(size / 2, 0, size / 2, 0);
            addView(new View(getContext()), params);
        }
        // Colours the dots for the page already showing, since no page-change event fires for it.
        select(viewPager.getCurrentItem());
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
    }

    /**
     * A position outside 0 to childCount minus one leaves every dot gray.
     */
    private void select(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setBackgroundColor(i == position ? Color.WHITE : Color.GRAY);
        }
    }
}
