/*
 * Called when a ZQAlertView's OK button closes the dialog.
 */
package com.callalia.customeview.zqdialog.impl;

public interface OnOkListener {
    void onOk();
}
