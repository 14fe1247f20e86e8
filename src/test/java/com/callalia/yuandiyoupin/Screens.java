package com.callalia.yuandiyoupin;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.listener.OnBannerListener;

import java.lang.reflect.Field;
import java.util.concurrent.Callable;

/** Small hooks for screen tests: wait for server answers, tap list rows and banners, pull up a list. */
public final class Screens {

    /** Runs the main looper until the condition holds (server answers come back through it). */
    public static void until(Callable<Boolean> done) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.call()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            Thread.sleep(20);
        }
    }

    /** Taps row {@code position} of a list, as its item click listener sees it. */
    public static void tapItem(RecyclerView list, int position) {
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        adapter.getOnItemClickListener().onItemClick(adapter, list, position);
    }

    /** Taps page {@code position} of a banner, as its click listener sees it. */
    public static void tapBanner(Banner<?, ?> banner, int position) throws Exception {
        BannerAdapter adapter = banner.getAdapter();
        Field f = BannerAdapter.class.getDeclaredField("mOnBannerListener");
        f.setAccessible(true);
        ((OnBannerListener) f.get(adapter)).OnBannerClick(adapter.getData(position), position);
    }

    /** Pulls a list up past its end: its load-more listener runs. */
    public static void pullUp(SmartRefreshLayout refresh) throws Exception {
        Field f = SmartRefreshLayout.class.getDeclaredField("mLoadMoreListener");
        f.setAccessible(true);
        ((OnLoadMoreListener) f.get(refresh)).onLoadMore(refresh);
    }

    /** The activity the given one started last (consumed). */
    public static Intent started(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    private Screens() {
    }
}
