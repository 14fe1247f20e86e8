/*
 * onCreateHolder builds one full-size ImageView per page, and onBindView hands each url to
 * ImageLoadUtils. That loader skips null urls, prefixes relative ones with the server address, and
 * shows picloaderr while loading or on error.
 */
package com.callalia.yuandiyoupin.utils.banner.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.callalia.yuandiyoupin.utils.ImageLoadUtils;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

/**
 * Image pages from a list of image urls; each page is a bare ImageView built in code.
 */
public class BannerImageAdapter extends BannerAdapter<String, BannerImageAdapter.BannerViewHolder> {
    public BannerImageAdapter(List<String> datas) {
        super(datas);
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Matches the centerCrop that ImageLoadUtils also applies to the request.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new BannerViewHolder(imageView);
    }

    @Override
    public void onBindView(BannerViewHolder holder, String data, int position, int size) {
        ImageLoadUtils.loadImage(holder.imageView, data);
    }

    /**
     * Keeps the typed ImageView so onBindView needs no cast from itemView.
     */
    class BannerViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public BannerViewHolder(@NonNull ImageView view) {
            super(view);
            this.imageView = view;
        }
    }
}
