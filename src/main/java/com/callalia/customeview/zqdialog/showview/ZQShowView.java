/*
 * Shows a message dialog with a single OK button. The chained setters store text, the listener and
 * cancel behaviour before the dialog is shown, and onCreate copies the stored text into the view.
 * Tapping OK dismisses the dialog and then calls the listener, if one is set.
 */
package com.callalia.customeview.zqdialog.showview;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.callalia.customeview.R;
import com.callalia.customeview.zqdialog.impl.OnOkListener;

public class ZQShowView extends Dialog implements View.OnClickListener {

    private Button btnOk;
    private TextView tvContent;
    private OnOkListener okListener = null;
    private String contentText = "";

    public ZQShowView(Context context) {
        super(context, R.style.BaseDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zqdilog_showview);
        setCanceledOnTouchOutside(false);

        tvContent = findViewById(R.id.tv_content);

        btnOk = findViewById(R.id.btn_ok);
        btnOk.setOnClickListener(this);

        tvContent.setText(contentText);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_ok) {
            dismiss();
            if (okListener != null) {
                okListener.onOk();
            }
        }
    }

    /**
     * Empty text is ignored and the previous text is kept. The text reaches the TextView only in
     * onCreate, so set it before the dialog is first shown.
     */
    public ZQShowView setText(String text) {
        if (!text.isEmpty()) {
            contentText = text;
        }
        return this;
    }

    /**
     * Turns off both back-key and outside-touch cancellation, so the user can close the dialog
     * only with OK.
     */
    public ZQShowView setVanish() {
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        return this;
    }

    public ZQShowView setOkListener(OnOkListener okListener) {
        this.okListener = okListener;
        return this;
    }
}
