/*
 * Pages a fixed list of prebuilt views through a ViewPager, using each view itself as the page
 * key. instantiateItem attaches the view at a position to the container and returns it,
 * destroyItem detaches that same view, and isViewFromObject matches by identity.
 */
package com.callalia.yuandiyoupin.core.oldadapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class GuidePageAdapter extends PagerAdapter {
    private List<View> viewList;

    public GuidePageAdapter(List<View> views) {
        viewList = views;
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages, so the pager shows nothing instead of failing.
        if (viewList != null) {
            return viewList.size();
        }
        return 0;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        container.addView(viewList.get(position));
        return viewList.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(viewList.get(position));
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
