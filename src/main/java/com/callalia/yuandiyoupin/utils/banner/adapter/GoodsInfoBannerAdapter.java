/*
 * Product-detail banner that mixes image and video pages, choosing the kind of page from each
 * AdBean's type. getItemViewType maps the adapter position to a data index and returns the bean's
 * type, onCreateHolder builds the matching holder, and onBindView fills it. Both kinds show an
 * "n/size" counter. Image pages load the photo, and video pages set up a GSY player whose playback
 * events are posted on RxBus under BANNER_VIDEO.
 */
package com.callalia.yuandiyoupin.utils.banner.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.core.bean.indexout.AdBean;
import com.callalia.yuandiyoupin.rx.RxBus;
import com.callalia.yuandiyoupin.rx.RxCodeConstants;
import com.callalia.yuandiyoupin.utils.ImageLoadUtils;
import com.callalia.yuandiyoupin.utils.banner.VideoHolder;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;

public class GoodsInfoBannerAdapter extends BannerAdapter<AdBean, RecyclerView.ViewHolder> {
    /**
     * Only used in onBindView, to create the thumbnail ImageView for video pages.
     */
    private Context context;

    public GoodsInfoBannerAdapter(Context context, List<AdBean> datas) {
        super(datas);
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // Type 1 gets the image layout and type 2 the video layout. Any other type also falls back
        // to the image layout, but onBindView has no case for it, so such a page keeps its
        // layout's default contents.
        if (viewType == 1) {
            return new ImageHolder(BannerUtils.getView(parent, R.layout.banner_image_num));
        } else if (viewType == 2) {
            return new VideoHolder(BannerUtils.getView(parent, R.layout.banner_video_num));
        }
        return new ImageHolder(BannerUtils.getView(parent, R.layout.banner_image_num));
    }

    @Override
    public int getItemViewType(int position) {
        // getRealPosition turns the banner's adapter position, which can include the extra pages
        // used for looping, into an index of the data list before the bean's type is read.
        int realPosition = getRealPosition(position);
        return getData(realPosition).getType();
    }

    @Override
    public void onBindView(RecyclerView.ViewHolder holder, AdBean data, int position, int size) {
        // The switch reads the holder's view type rather than the bean's; both hold the same value
        // because getItemViewType produced it from the bean.
        switch (holder.getItemViewType()) {
            case 1: {
                ImageHolder imageHolder = (ImageHolder) holder;
                // position + 1 is added as numbers before the string join, so position 0 of 3
                // items shows 1/3.
                imageHolder.numIndicator.setText(position + 1 + "/" + size);
                ImageLoadUtils.loadImage(imageHolder.imageView, data.getPhoto());
                break;
            }
            case 2: {
                VideoHolder videoHolder = (VideoHolder) holder;
                videoHolder.numIndicator.setText(position + 1 + "/" + size);
                // For video items the photo field holds the video URL, and it is passed to the
                // player as its source.
                videoHolder.player.setUp(data.getPhoto(), true, null);

                // The back and fullscreen buttons are hidden inside the banner page.
                videoHolder.player.getBackButton().setVisibility(View.GONE);
                videoHolder.player.getFullscreenButton().setVisibility(View.GONE);
                videoHolder.player.setHideKey(false);
                // BANNER_VIDEO goes out on RxBus with a flag. It is false when playback starts,
                // resumes or is touched, and true when it stops or completes. Seeking, volume,
                // brightness, small-window and error callbacks post nothing.
                videoHolder.player.setVideoAllCallBack(new VideoAllCallBack() {
                    @Override
                    public void onStartPrepared(String url, Object... objects) {
                        RxBus.getDefault().post(RxCodeConstants.BANNER_VIDEO, false);
                    }

                    @Override
                    public void onPrepared(String url, Object... objects) {
                        RxBus.getDefault().post(RxCodeConstants.BANNER_VIDEO, false);

                    }

                    @Override
                    public void onClickStartIcon(String url, Object... objects) {
                        RxBus.getDefault().post(RxCodeConstants.BANNER_VIDEO, false);

                    }

                    @Override
                    public void onClickStartError(String url, Object... objects) {
                        RxBus.getDefault().post(RxCodeConstants.BANNER_VIDEO, false);

                    }

                    @Override
                    public void onClickStop(String url, Object... objects) {
                        RxBus.getDefault().post(RxCodeConstants.BANNER_VIDEO, true);
                    }

                    @Override
                    public void onClickStopFullscreen(String url, Object... objects) {
                        RxBus.getDefault().post(RxCodeConstants.BANNER_VIDEO, true);

                    }

                    @Override
                    public void onClickResume(String url, Object... objects) {
                        RxBus.getDefault().post(RxCodeConstants.BANNER_VIDEO, false);

                    }

                    @Override
                    public void onClickResumeFullscreen(String url, Object... objects) {
                        RxBus.getDefault().post(RxCodeConstants.BANNER_VIDEO, false);

                    }

                    @Override
                    public void onClickSeekbar(String url, Object... objects) {

                    }

                    @Override
                    public void onClickSeekbarFullscreen(String url, Object... objects) {

                    }

                    @Override
                    public void onAutoComplete(String url, Object... objects) {
                        RxBus.getDefault().post(RxCodeConstants.BANNER_VIDEO, true);
                    }

                    @Override
                    public void onEnterFullscreen(String url, Object... objects) {
                        RxBus.getDefault().post(RxCodeConstants.BANNER_VIDEO, false);

                    }

                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        RxBus.getDefault().post(RxCodeConstants.BANNER_VIDEO, false);

                    }

                    @Override
                    public void onQuitSmallWidget(String url, Object... objects) {


                    }

                    @Override
                    public void onEnterSmallWidget(String url, Object... objects) {

                    }

                    @Override
                    public void onTouchScreenSeekVolume(String url, Object... objects) {

                    }

                    @Override
                    public void onTouchScreenSeekPosition(String url, Object... objects) {
                    }

                    @Override
                    public void onTouchScreenSeekLight(String url, Object... objects) {
                    }

                    @Override
                    public void onPlayError(String url, Object... objects) {
                    }

                    @Override
                    public void onClickStartThumb(String url, Object... objects) {
                        RxBus.getDefault().post(RxCodeConstants.BANNER_VIDEO, false);

                    }

                    @Override
                    public void onClickBlank(String url, Object... objects) {
                        RxBus.getDefault().post(RxCodeConstants.BANNER_VIDEO, false);

                    }

                    @Override
                    public void onClickBlankFullscreen(String url, Object... objects) {
                        RxBus.getDefault().post(RxCodeConstants.BANNER_VIDEO, false);

                    }
                });
                // A new thumbnail ImageView is made on each bind and replaces the player's
                // previous one. It is centre-cropped and loads from the video URL with a fixed
                // query suffix appended.
                ImageView imageView = new ImageView(context);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                ImageLoadUtils.loadImage(imageView, data.getPhoto() + "?vframe/jpg/offset/0");

                videoHolder.player.setThumbImageView(imageView);
                break;
            }
        }
    }

    /**
     * Its views come from banner_image_num, which must contain the ids image and numIndicator.
     */
    class ImageHolder extends RecyclerView.ViewHolder {
        public TextView numIndicator;
        public ImageView imageView;

        public ImageHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.image);
            numIndicator = itemView.findViewById(R.id.numIndicator);
        }
    }
}
