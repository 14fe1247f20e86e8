/*
 * Banner adapter whose pages, inflated from banner_image_title_num, show the AdBean's photo, its
 * title and a "position/size" counter.
 */
package com.callalia.yuandiyoupin.utils.banner.adapter;

import android.view.LayoutInflater;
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

import java.util.List;

public class ImageTitleNumAdapter extends BannerAdapter<AdBean, ImageTitleNumAdapter.BannerViewHolder> {
    public ImageTitleNumAdapter(List<AdBean> datas) {
        super(datas);
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // Inflating with parent but attachToRoot false gives the root its layout parameters from
        // parent without adding it there; the banner attaches the view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.banner_image_title_num, parent, false);
        return new BannerViewHolder(view);
    }

    @Override
    public void onBindView(BannerViewHolder holder, AdBean data, int position, int size) {
        ImageLoadUtils.loadImage(holder.imageView, data.getPhoto());
        holder.title.setText(data.getTitle());
        // The counter is 1-based, so with 5 items position 4 shows 5/5.
        holder.numIndicator.setText(position + 1 + "/" + size);
    }

    class BannerViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        /**
         * All three fields are found by id in banner_image_title_num and refilled on every bind,
         * since holders are recycled.
         */
        TextView title, numIndicator;


        public BannerViewHolder(@NonNull View view) {
            super(view);
            this.imageView = view.findViewById(R.id.image);
            this.title = view.findViewById(R.id.bannerTitle);
            this.numIndicator = view.findViewById(R.id.numIndicator);
        }
    }
}
