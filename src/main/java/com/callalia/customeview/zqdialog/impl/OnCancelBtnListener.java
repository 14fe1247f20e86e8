/*
 * Called when a ZQAlertView's cancel button closes the dialog.
 */
package com.callalia.customeview.zqdialog.impl;

public interface OnCancelBtnListener {
    void onCancel();
}
