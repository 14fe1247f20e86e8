/*
 * Bottom dialog with camera, gallery and cancel buttons. Any tap closes it, and the first two
 * start RxPhotoTool's camera or gallery picker from the given activity, which receives the result.
 */
package com.callalia.yuandiyoupin.customeview;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.callalia.yuandiyoupin.R;
import com.vondear.rxtool.RxPhotoTool;

/**
 * Asks where the picture comes from: the camera or the gallery. The result reaches the activity's
 * onActivityResult under RxPhotoTool's request codes.
 */
public class MyRxDialogChooseImage extends Dialog implements View.OnClickListener {

    /**
     * Kept separately from the dialog's own context because RxPhotoTool's calls take an Activity.
     */
    private final Activity activity;

    public MyRxDialogChooseImage(Activity activity) {
        super(activity, R.style.BaseDialog);
        this.activity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_choose_image);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            // The dialog fills the screen width, takes the height of its content and sits at the
            // bottom of the screen.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        findViewById(R.id.tv_camera).setOnClickListener(this);
        findViewById(R.id.tv_file).setOnClickListener(this);
        findViewById(R.id.tv_cancel).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Dismissing first means every button closes the dialog, so tv_cancel needs no branch of
        // its own.
        dismiss();
        if (v.getId() == R.id.tv_camera) {
            RxPhotoTool.openCameraImage(activity);
        } else if (v.getId() == R.id.tv_file) {
            RxPhotoTool.openLocalImage(activity);
        }
    }
}
