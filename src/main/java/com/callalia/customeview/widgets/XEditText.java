/*
 * AppCompat edit text subclass whose two constructors pass straight to the parent, adding no
 * behavior of its own.
 */
package com.callalia.customeview.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class XEditText extends AppCompatEditText {

    public XEditText(Context context) {
        super(context);
    }

    public XEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
