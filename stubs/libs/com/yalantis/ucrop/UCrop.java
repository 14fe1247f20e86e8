/*
 * Stand-in for the uCrop library's UCrop (com.yalantis.ucrop; the served one is built on the
 * support library): collects the source, the output, the aspect ratio and the largest size, and
 * starts UCropActivity, which writes the cropped image; the result comes back under REQUEST_CROP.
 */
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public class UCrop {

    public static final int REQUEST_CROP = 69;

    static final String EXTRA_INPUT_URI = "com.yalantis.ucrop.InputUri";
    static final String EXTRA_OUTPUT_URI = "com.yalantis.ucrop.OutputUri";
    static final String EXTRA_ASPECT_RATIO_X = "com.yalantis.ucrop.AspectRatioX";
    static final String EXTRA_ASPECT_RATIO_Y = "com.yalantis.ucrop.AspectRatioY";
    static final String EXTRA_MAX_SIZE_X = "com.yalantis.ucrop.MaxSizeX";
    static final String EXTRA_MAX_SIZE_Y = "com.yalantis.ucrop.MaxSizeY";

    private final Intent cropIntent = new Intent();

    private UCrop(Uri source, Uri destination) {
        cropIntent.putExtra(EXTRA_INPUT_URI, source);
        cropIntent.putExtra(EXTRA_OUTPUT_URI, destination);
    }

    public static UCrop of(Uri source, Uri destination) {
        return new UCrop(source, destination);
    }

    public UCrop withAspectRatio(float x, float y) {
        cropIntent.putExtra(EXTRA_ASPECT_RATIO_X, x);
        cropIntent.putExtra(EXTRA_ASPECT_RATIO_Y, y);
        return this;
    }

    public UCrop withMaxResultSize(int width, int height) {
        cropIntent.putExtra(EXTRA_MAX_SIZE_X, width);
        cropIntent.putExtra(EXTRA_MAX_SIZE_Y, height);
        return this;
    }

    public UCrop withOptions(Options options) {
        return this;
    }

    public void start(Activity activity) {
        cropIntent.setClass(activity, UCropActivity.class);
        activity.startActivityForResult(cropIntent, REQUEST_CROP);
    }

    public static Uri getOutput(Intent intent) {
        return intent.getParcelableExtra(EXTRA_OUTPUT_URI);
    }

    /**
     * Settings of uCrop's crop screen (gestures, colours, zoom, grid). The stand-in crops without
     * a screen, so they have nothing to act on.
     */
    public static class Options {

        public void setAllowedGestures(int tabScale, int tabRotate, int tabAspectRatio) {
        }

        public void setToolbarColor(int color) {
        }

        public void setStatusBarColor(int color) {
        }

        public void setMaxScaleMultiplier(float maxScaleMultiplier) {
        }

        public void setImageToCropBoundsAnimDuration(int durationMillis) {
        }

        public void setCropGridColumnCount(int count) {
        }

        public void setCropGridRowCount(int count) {
        }
    }
}
