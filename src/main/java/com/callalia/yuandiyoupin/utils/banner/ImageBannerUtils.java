/*
 * Static helpers that wire a youth Banner to one of the adapter classes, each built over a new,
 * empty list of items. Each helper ties the banner to the activity's lifecycle, sets the adapter,
 * then picks an indicator and any extra styling. The activity must implement LifecycleOwner, or
 * the cast throws ClassCastException. The first three helpers call start() as their last step,
 * while the two title helpers stop after setting up the indicator.
 */
package com.callalia.yuandiyoupin.utils.banner;

import android.app.Activity;

import androidx.lifecycle.LifecycleOwner;

import com.callalia.yuandiyoupin.core.bean.indexout.AdBean;
import com.callalia.yuandiyoupin.utils.banner.adapter.BannerImageAdapter;
import com.callalia.yuandiyoupin.utils.banner.adapter.BannerImageLoader;
import com.callalia.yuandiyoupin.utils.banner.adapter.ImageNetAdapter;
import com.callalia.yuandiyoupin.utils.banner.adapter.ImageTitleAdapter;
import com.callalia.yuandiyoupin.utils.banner.adapter.ImageTitleNumAdapter;
import com.youth.banner.Banner;
import com.youth.banner.config.BannerConfig;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.transformer.AlphaPageTransformer;
import com.youth.banner.util.BannerUtils;

import java.util.ArrayList;
import java.util.List;

public class ImageBannerUtils {
    /**
     * 图片Banner
     */
    public static void ImageBanner(Activity activity, Banner banner) {
        // Each helper builds its adapter over a new list; none of them adds items to it.
        List<AdBean> datas = new ArrayList<>();
        BannerImageLoader bannerImageLoader = new BannerImageLoader(datas);

        banner.addBannerLifecycleObserver((LifecycleOwner) activity);//添加生命周期观察者
        banner.setAdapter(bannerImageLoader);
        banner.setIndicator(new CircleIndicator(activity));//设置指示器
        banner.start();
    }

    /**
     * 图片Banner 网络/本地实现，
     */
    public static void ImageStringBanner(Activity activity, Banner banner) {
        List<String> datas = new ArrayList<>();
        // Same setup as ImageBanner, but the items are plain String paths handed to
        // BannerImageAdapter instead of AdBean objects.
        BannerImageAdapter adapter = new BannerImageAdapter(datas);
        banner.addBannerLifecycleObserver((LifecycleOwner) activity);//添加生命周期观察者
        banner.setAdapter(adapter);
        banner.setIndicator(new CircleIndicator(activity));//设置指示器
        banner.start();
    }

    /**
     * 画廊模式
     */
    public static void GalleryBanner(Activity activity, Banner banner) {
        List<AdBean> datas = new ArrayList<>();
        ImageNetAdapter myAdapter = new ImageNetAdapter(datas);

        banner.addBannerLifecycleObserver((LifecycleOwner) activity);//添加生命周期观察者
        banner.setAdapter(myAdapter);
        banner.setIndicator(new CircleIndicator(activity));//设置指示器

        //画廊效果
        banner.setBannerGalleryEffect(18, 10);
        //设置banner页面改变动效
        banner.addPageTransformer(new AlphaPageTransformer());
        banner.start();
    }

    /**
     * 长度自适应 + 图片标题
     */
    public static void ImageTitleBanner(Activity activity, Banner banner) {
        List<AdBean> datas = new ArrayList<>();
        ImageTitleAdapter adapter = new ImageTitleAdapter(datas);

        banner.addBannerLifecycleObserver((LifecycleOwner) activity);//添加生命周期观察者
        banner.setAdapter(adapter);
        banner.setIndicator(new CircleIndicator(activity));//设置指示器

        // The indicator moves to the right, with a right margin of BannerConfig.INDICATOR_MARGIN
        // and a bottom margin of 12dp converted to pixels and truncated to int.
        banner.setIndicatorGravity(IndicatorConfig.Direction.RIGHT);
        banner.setIndicatorMargins(new IndicatorConfig.Margins(0, 0, BannerConfig.INDICATOR_MARGIN, (int) BannerUtils.dp2px(12)));
    }

    /**
     * 图片标题 + 下标
     */
    public static void ImageTitleNumBanner(Activity activity, Banner banner) {
        List<AdBean> datas = new ArrayList<>();
        ImageTitleNumAdapter adapter = new ImageTitleNumAdapter(datas);

        banner.addBannerLifecycleObserver((LifecycleOwner) activity);//添加生命周期观察者
        banner.setAdapter(adapter);

        //设置指示器
        banner.setIndicator(new CircleIndicator(activity));
        // Removing the indicator right after setting it leaves the per-page counter text drawn by
        // ImageTitleNumAdapter as the only position display.
        banner.removeIndicator();
    }


}
