/*
 * Banner adapter that shows each AdBean as a full-size, centre-cropped image built in code,
 * loading the bean's photo through ImageLoadUtils on every bind.
 */
package com.callalia.yuandiyoupin.utils.banner.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.callalia.yuandiyoupin.core.bean.indexout.AdBean;
import com.callalia.yuandiyoupin.utils.ImageLoadUtils;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class BannerImageLoader extends BannerAdapter<AdBean, BannerImageLoader.BannerViewHolder> {
    public BannerImageLoader(List<AdBean> datas) {
        super(datas);
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        //注意，必须设置为match_parent，这个是viewpager2强制要求的
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // CENTER_CROP fills the page and trims the overflow, so images with a different aspect
        // ratio are cut rather than letterboxed.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new BannerViewHolder(imageView);
    }

    @Override
    public void onBindView(BannerViewHolder holder, AdBean data, int position, int size) {
        ImageLoadUtils.loadImage(holder.imageView, data.getPhoto());
    }

    /**
     * The holder's root view is the ImageView itself, so no layout is inflated and no lookup is
     * needed.
     */
    class BannerViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public BannerViewHolder(@NonNull ImageView view) {
            super(view);
            this.imageView = view;
        }
    }
}
