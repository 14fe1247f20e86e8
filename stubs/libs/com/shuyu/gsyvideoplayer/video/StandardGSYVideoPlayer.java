/*
 * Stand-in for GSYVideoPlayer's StandardGSYVideoPlayer (com.shuyu.gsyvideoplayer, not served): a
 * frame showing the thumbnail view and a "播放" button; the button plays the url in an Android
 * VideoView, and pauses and resumes it, reporting each step to the VideoAllCallBack. It has no
 * fullscreen or small-window mode: the back and fullscreen buttons are there to be hidden.
 */
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.VideoView;

import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

public class StandardGSYVideoPlayer extends FrameLayout {

    private final FrameLayout thumb;
    private final TextView start;
    private final TextView back;
    private final TextView fullscreen;
    private VideoView video;
    private String url;
    private VideoAllCallBack callBack;

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        thumb = new FrameLayout(context);
        addView(thumb, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        start = button(context, "播放", Gravity.CENTER);
        back = button(context, "返回", Gravity.TOP | Gravity.START);
        fullscreen = button(context, "全屏", Gravity.BOTTOM | Gravity.END);
        start.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                clickStart();
            }
        });
    }

    private TextView button(Context context, String text, int gravity) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(0x99000000);
        view.setPadding(24, 12, 24, 12);
        addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, gravity));
        return view;
    }

    /**
     * Only the url is kept. This stub ignores cacheWithPlay and title, while the library caches
     * during play when asked and shows the title.
     */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        this.url = url;
        return true;
    }

    public View getBackButton() {
        return back;
    }

    public View getFullscreenButton() {
        return fullscreen;
    }

    /** Hides the system keys in fullscreen; there is no fullscreen here. */
    public void setHideKey(boolean hideKey) {
    }

    public void setVideoAllCallBack(VideoAllCallBack callBack) {
        this.callBack = callBack;
    }

    public void setThumbImageView(View view) {
        thumb.removeAllViews();
        thumb.addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    private void clickStart() {
        if (video == null) {
            if (callBack != null) {
                callBack.onClickStartIcon(url);
                callBack.onStartPrepared(url);
            }
            video = new VideoView(getContext());
            addView(video, 1, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
            video.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    thumb.setVisibility(GONE);
                    if (callBack != null) {
                        callBack.onPrepared(url);
                    }
                }
            });
            video.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    start.setText("播放");
                    if (callBack != null) {
                        callBack.onAutoComplete(url);
                    }
                }
            });
            video.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    start.setText("播放");
                    if (callBack != null) {
                        callBack.onPlayError(url);
                    }
                    return true;
                }
            });
            video.setVideoURI(Uri.parse(url));
            video.start();
            start.setText("暂停");
        } else if (video.isPlaying()) {
            video.pause();
            start.setText("播放");
            if (callBack != null) {
                callBack.onClickStop(url);
            }
        } else {
            video.start();
            start.setText("暂停");
            if (callBack != null) {
                callBack.onClickResume(url);
            }
        }
    }
}
