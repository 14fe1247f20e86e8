/*
 * Stand-in for XPopup's BasePopupView (com.lxj.xpopup.core, not served): a popup whose content is
 * the subclass's layout (getImplLayoutId), set up in onCreate, shown in a dialog over the
 * activity that was given to the constructor.
 */
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.Window;
import android.widget.FrameLayout;

public abstract class BasePopupView extends FrameLayout {

    private Dialog dialog;

    public BasePopupView(Context context) {
        super(context);
    }

    protected int getImplLayoutId() {
        return 0;
    }

    protected void onCreate() {
    }

    public BasePopupView show() {
        if (dialog == null) {
            if (getImplLayoutId() != 0) {
                LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, true);
            }
            onCreate();
            dialog = new Dialog(getContext());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(this);
        }
        dialog.show();
        return this;
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
