/*
 * Gallery-mode banner adapter that inflates banner_image for each page, rounds its corners on
 * Lollipop and later, and loads the AdBean photo into it on bind.
 */
package com.callalia.yuandiyoupin.utils.banner.adapter;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.core.bean.indexout.AdBean;
import com.callalia.yuandiyoupin.utils.ImageLoadUtils;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;

public class ImageNetAdapter extends BannerAdapter<AdBean, ImageNetAdapter.ImageHolder> {
    public ImageNetAdapter(List<AdBean> datas) {
        super(datas);
    }

    @Override
    public ImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        // The cast requires the root of banner_image to be an ImageView; otherwise creating a page
        // throws ClassCastException.
        ImageView imageView = (ImageView) BannerUtils.getView(parent, R.layout.banner_image);
        //通过裁剪实现圆角
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The corners are rounded by clipping with a radius of 20; below Lollipop they stay
            // square.
            BannerUtils.setBannerRound(imageView, 20f);
        }
        return new ImageHolder(imageView);
    }

    @Override
    public void onBindView(ImageHolder holder, AdBean data, int position, int size) {
        ImageLoadUtils.loadImage(holder.imageView, data.getPhoto());
    }

    class ImageHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;

        public ImageHolder(@NonNull View view) {
            super(view);
            // findViewById also matches the view itself, so this works when the root ImageView
            // carries the id image.
            this.imageView = view.findViewById(R.id.image);
        }
    }
}
