/*
 * Banner adapter whose pages, inflated from banner_image_title, show each AdBean's photo together
 * with its title text.
 */
package com.callalia.yuandiyoupin.utils.banner.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.core.bean.indexout.AdBean;
import com.callalia.yuandiyoupin.utils.ImageLoadUtils;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;

public class ImageTitleAdapter extends BannerAdapter<AdBean, ImageTitleAdapter.ImageTitleHolder> {
    public ImageTitleAdapter(List<AdBean> datas) {
        super(datas);
    }

    @Override
    public ImageTitleHolder onCreateHolder(ViewGroup parent, int viewType) {
        // A fresh banner_image_title view is inflated for each new page holder.
        return new ImageTitleHolder(BannerUtils.getView(parent, R.layout.banner_image_title));
    }

    @Override
    public void onBindView(ImageTitleHolder holder, AdBean data, int position, int size) {
        ImageLoadUtils.loadImage(holder.imageView, data.getPhoto());
        // The title is set on every bind because holders are reused across pages, so an old title
        // would otherwise stay on screen.
        holder.title.setText(data.getTitle());
    }

    class ImageTitleHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public ImageView imageView;


        public ImageTitleHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.image);
            // The layout must contain the ids image and bannerTitle; a missing one leaves the
            // field null, and binding then throws NullPointerException.
            title = itemView.findViewById(R.id.bannerTitle);
        }
    }
}
