/*
 * Holds the video player and the page-counter text of one video page, as built by
 * GoodsInfoBannerAdapter for items of type 2.
 */
package com.callalia.yuandiyoupin.utils.banner;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.callalia.yuandiyoupin.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class VideoHolder extends RecyclerView.ViewHolder {

    public TextView numIndicator;
    public StandardGSYVideoPlayer player;

    public VideoHolder(@NonNull View itemView) {
        super(itemView);
        // Both lookups need the layout to contain the ids player and numIndicator; a missing id
        // leaves that field null.
        player = itemView.findViewById(R.id.player);
        numIndicator = itemView.findViewById(R.id.numIndicator);
    }
}
