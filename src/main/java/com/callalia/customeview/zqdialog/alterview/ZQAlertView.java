/*
 * Modal confirm dialog in the base dialog style with OK and cancel buttons. Callers set the text
 * and listeners through chained setters, then show the dialog. onCreate copies contentText into
 * the layout and binds both buttons to onClick, which closes the dialog before calling the
 * matching listener. Since the text is copied only at creation, setText after the first show
 * leaves the displayed text unchanged.
 */
package com.callalia.customeview.zqdialog.alterview;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.callalia.customeview.R;
import com.callalia.customeview.zqdialog.impl.OnCancelBtnListener;
import com.callalia.customeview.zqdialog.impl.OnOkListener;

/**
 * Question dialog with a cancel and an OK button. Setters return this so calls can be chained
 * before show().
 */
public class ZQAlertView extends Dialog implements View.OnClickListener {

    private OnOkListener okListener = null;
    private OnCancelBtnListener cancelBtnListener = null;
    /**
     * Starts empty, so a dialog shown without setText shows no message.
     */
    private String contentText = "";

    public ZQAlertView(Context context) {
        super(context, R.style.BaseDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zqdialog_alertview);
        // Only the two buttons or the back key close the dialog.
        setCanceledOnTouchOutside(false);

        TextView tvContent = findViewById(R.id.tv_content);
        tvContent.setText(contentText);
        Button btnOk = findViewById(R.id.btn_ok);
        btnOk.setOnClickListener(this);
        Button btnCancel = findViewById(R.id.btn_cancel);
        btnCancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The dialog is dismissed first, so a tap closes it even when no listener is set.
        dismiss();
        if (v.getId() == R.id.btn_ok) {
            if (okListener != null) {
                okListener.onOk();
            }
        } else if (v.getId() == R.id.btn_cancel) {
            if (cancelBtnListener != null) {
                cancelBtnListener.onCancel();
            }
        }
    }

    public ZQAlertView setText(String text) {
        contentText = text;
        return this;
    }

    public ZQAlertView setOkListener(OnOkListener okListener) {
        this.okListener = okListener;
        return this;
    }

    public ZQAlertView setCancelBtnListener(OnCancelBtnListener cancelBtnListener) {
        this.cancelBtnListener = cancelBtnListener;
        return this;
    }
}
