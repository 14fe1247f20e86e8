/*
 * The window is per instance. A click passes only when more than 1000 ms have gone by since the
 * last accepted one, and dropped clicks leave the time unchanged.
 */
package com.callalia.yuandiyoupin.utils.click;

import com.youth.banner.listener.OnBannerListener;

/**
 * Banner click listener that drops a second click within a second.
 */
public abstract class PerfectOnBannerListener implements OnBannerListener<Object> {

    private static final long INTERVAL = 1000;

    private long lastClickTime = 0;

    @Override
    public void OnBannerClick(Object data, int position) {
        long now = System.currentTimeMillis();
        if (now - lastClickTime > INTERVAL) {
            lastClickTime = now;
            onNoDoubleClick(data, position);
        }
    }

    protected abstract void onNoDoubleClick(Object data, int position);
}
