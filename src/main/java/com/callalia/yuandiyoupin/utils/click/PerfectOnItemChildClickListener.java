/*
 * The window is per instance, so taps on different child views or rows of one adapter share a
 * single one-second window.
 */
package com.callalia.yuandiyoupin.utils.click;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

/**
 * Item child click listener that drops a second click within a second.
 */
public abstract class PerfectOnItemChildClickListener implements OnItemChildClickListener {

    private static final long INTERVAL = 1000;

    private long lastClickTime = 0;

    @Override
    public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        long now = System.currentTimeMillis();
        // Exactly 1000 ms after an accepted tap is still dropped; only a gap larger than INTERVAL
        // passes.
        if (now - lastClickTime > INTERVAL) {
            lastClickTime = now;
            onNoDoubleClick(adapter, view, position);
        }
    }

    protected abstract void onNoDoubleClick(BaseQuickAdapter<?, ?> adapter, View view, int position);
}
