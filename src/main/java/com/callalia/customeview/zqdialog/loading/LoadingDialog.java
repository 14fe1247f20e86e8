/*
 * Dialog showing the loading layout in the base dialog style. Outside taps don't close it, but it
 * stays cancelable, so the back key still does.
 */
package com.callalia.customeview.zqdialog.loading;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.callalia.customeview.R;

/**
 * Waiting dialog shown while a request runs.
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context) {
        super(context, R.style.BaseDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zqdialog_loading);
        setCanceledOnTouchOutside(false);
    }
}
