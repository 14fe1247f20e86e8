/*
 * Stand-in for the uCrop library's UCropActivity (com.yalantis.ucrop; the served one is built on
 * the support library): without a crop screen, it cuts the largest centred part of the source
 * image that has the asked aspect ratio, scales it down to the largest size asked, writes it as a
 * JPEG to the output Uri and returns RESULT_OK (RESULT_CANCELED if the image can't be read or
 * written).
 */
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class UCropActivity extends Activity {

    public static final int SCALE = 1;
    public static final int ROTATE = 2;
    public static final int ALL = 3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        Uri output = intent.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        try {
            crop(intent, output);
            setResult(RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, output));
        } catch (IOException | RuntimeException e) {
            setResult(RESULT_CANCELED);
        }
        finish();
    }

    private void crop(Intent intent, Uri output) throws IOException {
        Uri input = intent.getParcelableExtra(UCrop.EXTRA_INPUT_URI);
        Bitmap source;
        try (InputStream in = open(input)) {
            source = BitmapFactory.decodeStream(in);
        }
        if (source == null) {
            throw new IOException("not an image: " + input);
        }
        int width = source.getWidth();
        int height = source.getHeight();
        float ratioX = intent.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_X, 0);
        float ratioY = intent.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_Y, 0);
        if (ratioX > 0 && ratioY > 0) {
            if (width * ratioY > height * ratioX) {
                width = Math.max(1, Math.round(height * ratioX / ratioY));
            } else {
                height = Math.max(1, Math.round(width * ratioY / ratioX));
            }
        }
        Bitmap cropped = Bitmap.createBitmap(source, (source.getWidth() - width) / 2,
                (source.getHeight() - height) / 2, width, height);
        int maxX = intent.getIntExtra(UCrop.EXTRA_MAX_SIZE_X, 0);
        int maxY = intent.getIntExtra(UCrop.EXTRA_MAX_SIZE_Y, 0);
        if (maxX > 0 && maxY > 0 && (width > maxX || height > maxY)) {
            float scale = Math.min((float) maxX / width, (float) maxY / height);
            cropped = Bitmap.createScaledBitmap(cropped, Math.max(1, Math.round(width * scale)),
                    Math.max(1, Math.round(height * scale)), true);
        }
        try (OutputStream out = "file".equals(output.getScheme())
                ? new FileOutputStream(output.getPath())
                : getContentResolver().openOutputStream(output)) {
            cropped.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
    }

    private InputStream open(Uri uri) throws IOException {
        if ("file".equals(uri.getScheme())) {
            return new FileInputStream(uri.getPath());
        }
        return getContentResolver().openInputStream(uri);
    }
}
