/*
 * The setters only store values and return this for chaining. onCreate copies title and text into
 * the layout, so they must be set before the first show; the OK button dismisses the dialog and
 * then runs the listener if one was given.
 */
package com.callalia.yuandiyoupin.utils;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.callalia.customeview.zqdialog.impl.OnOkListener;
import com.callalia.yuandiyoupin.R;

/**
 * 支付结果对话框：标题、内容和一个确定按钮
 */
public class PayDialogView extends Dialog {

    private String title = "";
    private String text = "";
    private OnOkListener okListener = null;

    public PayDialogView(Context context) {
        super(context, R.style.BaseDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_pay_view);
        // With both outside touches and the back key disabled, the OK button is the user's only
        // way to close it.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        ((TextView) findViewById(R.id.tv_title)).setText(title);
        ((TextView) findViewById(R.id.tv_content)).setText(text);
        findViewById(R.id.btn_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is already dismissed when onOk runs.
                dismiss();
                if (okListener != null) {
                    okListener.onOk();
                }
            }
        });
    }

    /**
     * A String argument picks this overload over Dialog.setTitle(CharSequence), so the window
     * title is left untouched.
     */
    public PayDialogView setTitle(String title) {
        this.title = title;
        return this;
    }

    public PayDialogView setText(String text) {
        this.text = text;
        return this;
    }

    public PayDialogView setOkListener(OnOkListener okListener) {
        this.okListener = okListener;
        return this;
    }
}
