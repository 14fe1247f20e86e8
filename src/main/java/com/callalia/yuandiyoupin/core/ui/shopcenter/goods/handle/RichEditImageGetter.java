/*
 * Supplies the images that Html needs while it parses goods detail HTML into a RichEditText.
 * getDrawable returns an empty LevelListDrawable at once, so parsing does not wait for the
 * network. It also starts loadBitmap, which downloads and decodes on the io scheduler and delivers
 * the result on the main thread. When the bitmap arrives it becomes level 1 of that same drawable,
 * and the ImageSpan holding the drawable is detached and reattached so the editor lays out again.
 * RichEditText.setImg also calls the static loadBitmap.
 */
package com.callalia.yuandiyoupin.core.ui.shopcenter.goods.handle;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.style.ImageSpan;

import com.callalia.yuandiyoupin.core.ui.shopcenter.goods.view.RichEditText;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.Callable;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 读入商品详情 HTML 时的图片：先给一个空图，下载完成后换成图片并让编辑框重新排版
 */
public class RichEditImageGetter implements Html.ImageGetter {

    private Context context;
    private RichEditText richEditText;

    public RichEditImageGetter(Context context, RichEditText richEditText) {
        this.context = context;
        this.richEditText = richEditText;
    }

    @Override
    public Drawable getDrawable(String source) {
        // With no levels the drawable draws nothing and has empty bounds, so the placeholder takes
        // no space until the download ends.
        final LevelListDrawable drawable = new LevelListDrawable();
        // The width is read now. Before the view is laid out it is 0, so the limit is 0 or less
        // and loadBitmap keeps the full size.
        loadBitmap(source, richEditText.getWidth() - richEditText.getPaddingLeft() - richEditText.getPaddingRight())
                .subscribe(new Action1<Bitmap>() {
                    @Override
                    public void call(Bitmap bitmap) {
                        // A failed download or undecodable data leaves the empty placeholder in
                        // place.
                        if (bitmap == null) return;
                        drawable.addLevel(1, 1, new BitmapDrawable(context.getResources(), bitmap));
                        drawable.setLevel(1);
                        drawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
                        // 重新挂上图片 span，编辑框按新的大小排版
                        Editable text = richEditText.getText();
                        // The span is matched to this drawable by identity, so when a text holds
                        // several images each download refreshes only its own span.
                        for (ImageSpan span : text.getSpans(0, text.length(), ImageSpan.class)) {
                            if (span.getDrawable() == drawable) {
                                int start = text.getSpanStart(span);
                                int end = text.getSpanEnd(span);
                                text.removeSpan(span);
                                // The same span object is set again on the same range, so its
                                // start and end are kept while the text still reports a change.
                                text.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            }
                        }
                    }
                });
        // This object is returned before the bitmap exists. Html wraps it in the ImageSpan that
        // the loop above searches for later.
        return drawable;
    }

    /**
     * 在 io 线程下载并解码图片，宽度大于 maxWidth（> 0）时等比缩小；下载失败得到 null
     */
    public static Observable<Bitmap> loadBitmap(final String url, final int maxWidth) {
        return Observable.fromCallable(new Callable<Bitmap>() {
            @Override
            public Bitmap call() {
                Bitmap bitmap;
                // try-with-resources closes the stream in every case. A malformed URL is also an
                // IOException and gives null.
                try (InputStream in = new URL(url).openStream()) {
                    bitmap = BitmapFactory.decodeStream(in);
                } catch (IOException e) {
                    return null;
                }
                if (bitmap != null && maxWidth > 0 && bitmap.getWidth() > maxWidth) {
                    // The height keeps the aspect ratio and is multiplied before dividing: 1600 x
                    // 1200 with maxWidth 800 gives 1200 * 800 / 1600 = 600.
                    bitmap = Bitmap.createScaledBitmap(bitmap, maxWidth, bitmap.getHeight() * maxWidth / bitmap.getWidth(), true);
                }
                return bitmap;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
