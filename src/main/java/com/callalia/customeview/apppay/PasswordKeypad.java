/*
 * Dialog fragment that collects a pay password of fixed length and hands the full entry to an
 * OnCallBack for checking. onCreateView caps the field at passwordCount characters and adds a text
 * watcher. Once the text reaches that length, the watcher hides the error and calls
 * onInputCompleted with this keypad, and the caller answers later through setPasswordState.
 * setPasswordCount and setCallback belong before the view is created, since the length filter
 * copies the count only once.
 */
package com.callalia.customeview.apppay;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.callalia.customeview.R;

/**
 * Pay password entry. When passwordCount digits are typed, onInputCompleted gets them; the caller
 * answers with setPasswordState: true reports onPasswordCorrectly, false shows the message and
 * clears the entry.
 */
public class PasswordKeypad extends DialogFragment implements View.OnClickListener {

    /**
     * The length filter reads this once in onCreateView, while the watcher compares against it on
     * every change.
     */
    private int passwordCount = 6;
    private OnCallBack callback;

    private EditText etPassword;
    private TextView tvError;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle only takes effect before the dialog is built, which is why it is called in
        // onCreate.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.BaseDialog);
        // Back presses and outside taps don't close the keypad, so the cancel view is the only
        // close path that reports onCancel.
        setCancelable(false);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_password_keypad, container, false);
        etPassword = view.findViewById(R.id.et_password);
        tvError = view.findViewById(R.id.tv_error);
        // The filter stops the text from growing past passwordCount, so the watcher's equality
        // test is met exactly once per full entry.
        etPassword.setFilters(new InputFilter[]{new InputFilter.LengthFilter(passwordCount)});
        etPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // With no callback set, a full entry is ignored and stays in the field.
                if (s.length() == passwordCount && callback != null) {
                    tvError.setVisibility(View.GONE);
                    callback.onInputCompleted(s.toString(), PasswordKeypad.this);
                }
            }
        });
        view.findViewById(R.id.tv_cancel).setOnClickListener(this);
        view.findViewById(R.id.tv_forget).setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_cancel) {
            // The keypad is dismissed before onCancel runs, so the callback sees it already
            // closing.
            dismiss();
            if (callback != null) {
                callback.onCancel();
            }
        } else if (v.getId() == R.id.tv_forget) {
            if (callback != null) {
                callback.onForgetPassword();
            }
        }
    }

    public void setPasswordCount(int passwordCount) {
        this.passwordCount = passwordCount;
    }

    public void setCallback(OnCallBack callback) {
        this.callback = callback;
    }

    /**
     * Neither branch dismisses the keypad. A false result before the view exists does nothing.
     * Clearing the text runs the watcher with length 0, which doesn't match passwordCount (for
     * example 0 against 6), so no new onInputCompleted fires.
     */
    public void setPasswordState(boolean correct, String msg) {
        if (correct) {
            if (callback != null) {
                callback.onPasswordCorrectly();
            }
        } else if (etPassword != null) {
            tvError.setText(msg);
            tvError.setVisibility(View.VISIBLE);
            etPassword.setText("");
        }
    }
}
