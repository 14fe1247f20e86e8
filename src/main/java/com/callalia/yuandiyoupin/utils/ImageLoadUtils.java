/*
 * Loads images into ImageViews with Glide, applying center-crop, placeholder and error drawables
 * at high priority. A URL containing "http:" or "https:" is loaded as is. Any other string is
 * treated as a server path and prefixed with Constants.serverUrl() and a slash. A null URL returns
 * without touching the view, so the previous image stays. loadHeaderImage follows the same rules
 * but uses default_photo as both its placeholder and its error image.
 */
package com.callalia.yuandiyoupin.utils;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.config.Constants;

import java.io.File;

public class ImageLoadUtils {

    /**
     * Accepts any View but does nothing unless it is an ImageView. picloaderr is used for both the
     * loading and error images.
     */
    public static void loadImage(View imageView, String url) {
        if (imageView instanceof ImageView)
            loadImage((ImageView) imageView, url, R.drawable.picloaderr, R.drawable.picloaderr);
    }

    /**
     * File loads apply no options, so no placeholder, error image or crop is set.
     */
    public static void loadImage(ImageView iv, File file) {
        Glide.with(iv.getContext()).load(file).into(iv);
    }

    /**
     * @param iv       imageview
     * @param url      图片url
     * @param errorImg 加载失败图片
     * @param loadImg  加载中的图片
     */
    public static void loadImage(ImageView iv, String url, int errorImg, int loadImg) {
        // Only null returns early. An empty string is not null and takes the relative branch.
        if (url == null) return;
        // The test uses contains, not startsWith, so a string with "http:" anywhere in it is
        // loaded as an absolute URL.
        if (url.contains("http:") || url.contains("https:")) {
            RequestOptions options = new RequestOptions()
                    .centerCrop()
                    .placeholder(loadImg)
                    .error(errorImg)
                    .priority(Priority.HIGH);
            Glide.with(iv.getContext())
                    .load(url)
                    .apply(options)
                    .into(iv);
        } else {
            RequestOptions options = new RequestOptions()
                    .centerCrop()
                    .placeholder(loadImg)
                    .error(errorImg)
                    .priority(Priority.HIGH);
            // For url "upload/a.jpg" the request becomes serverUrl() + "/upload/a.jpg".
            Glide.with(iv.getContext())
                    .load(Constants.serverUrl() + "/" + url)
                    .apply(options)
                    .into(iv);
        }
    }

    /**
     * Same branching and null rule as loadImage, with default_photo fixed as both the placeholder
     * and the error image.
     */
    public static void loadHeaderImage(ImageView iv, String url) {
        if (url == null) return;
        if (url.contains("http:") || url.contains("https:")) {
            RequestOptions options = new RequestOptions()
                    .centerCrop()
                    .placeholder(R.drawable.default_photo)
                    .error(R.drawable.default_photo)
                    .priority(Priority.HIGH);
            Glide.with(iv.getContext())
                    .load(url)
                    .apply(options)
                    .into(iv);
        } else {
            RequestOptions options = new RequestOptions()
                    .centerCrop()
                    .placeholder(R.drawable.default_photo)
                    .error(R.drawable.default_photo)
                    .priority(Priority.HIGH);
            Glide.with(iv.getContext())
                    .load(Constants.serverUrl() + "/" + url)
                    .apply(options)
                    .into(iv);
        }
    }

}
