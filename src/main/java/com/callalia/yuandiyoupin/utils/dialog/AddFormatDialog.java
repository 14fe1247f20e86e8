/*
 * One text field with cancel and OK. Only OK reaches the listener given to the constructor, so
 * that listener must be non-null; it is called without a check.
 */
package com.callalia.yuandiyoupin.utils.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.callalia.yuandiyoupin.R;

/**
 * 输入一行文字（规格名、规格值、店铺地址、金额）：确定后关闭并把输入交给 OnCloseListener，取消只关闭
 */
public class AddFormatDialog extends Dialog {

    /**
     * Receives the dialog and the input only on OK; cancel never calls it.
     */
    private OnCloseListener listener;

    public AddFormatDialog(Context context, OnCloseListener listener) {
        super(context, R.style.BaseDialog);
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_add_format);
        final EditText etContent = findViewById(R.id.et_content);
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // The dialog is already dismissed here, and the trimmed input may be an empty
                // string, so the listener has to handle empty text itself.
                listener.onClick(AddFormatDialog.this, etContent.getText().toString().trim());
            }
        });
    }

    public interface OnCloseListener {
        void onClick(Dialog dialog, String content);
    }
}
