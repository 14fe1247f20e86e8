/*
 * Stand-in for the XPopup library (com.lxj.xpopup, not served): the builder that hands over a
 * custom popup view to be shown.
 */
package com.lxj.xpopup;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;

public class XPopup {

    public static class Builder {

        public Builder(Context context) {
        }

        public BasePopupView asCustom(BasePopupView popupView) {
            return popupView;
        }
    }
}
