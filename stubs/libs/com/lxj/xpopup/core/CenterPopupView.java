/*
 * Stand-in for XPopup's CenterPopupView (com.lxj.xpopup.core, not served): a popup shown in the
 * middle of the screen (the dialog's place).
 */
package com.lxj.xpopup.core;

import android.content.Context;

public abstract class CenterPopupView extends BasePopupView {

    public CenterPopupView(Context context) {
        super(context);
    }
}
