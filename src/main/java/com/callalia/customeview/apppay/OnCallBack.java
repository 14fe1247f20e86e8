/*
 * Callbacks a PasswordKeypad raises as the pay password entry moves along, from a full entry to
 * cancel, a confirmed correct password or a tap on forgot password.
 */
package com.callalia.customeview.apppay;

public interface OnCallBack {

    void onInputCompleted(CharSequence password, PasswordKeypad keypad);

    void onCancel();

    void onPasswordCorrectly();

    void onForgetPassword();
}
