/*
 * Each listener instance keeps its own click time, so views sharing one instance share one window,
 * while separate instances never block each other.
 */
package com.callalia.yuandiyoupin.utils.click;

import android.view.View;

/**
 * OnClickListener that drops a second click within a second.
 */
public abstract class PerfectClickListener implements View.OnClickListener {

    private static final long INTERVAL = 1000;

    private long lastClickTime = 0;

    @Override
    public void onClick(View v) {
        long now = System.currentTimeMillis();
        // Strictly more than 1000 ms is needed: after an accepted click at 5000, clicks at 5800
        // and 6000 are dropped and 6001 passes. Dropped clicks do not move the window.
        if (now - lastClickTime > INTERVAL) {
            lastClickTime = now;
            onNoDoubleClick(v);
        }
    }

    protected abstract void onNoDoubleClick(View v);
}
