/*
 * A RecyclerView subclass that mirrors the three standard View constructors, so it can be built in
 * code or inflated from XML with attributes and a style. Each constructor stores the Context it
 * received in mContext.
 */
package com.callalia.yuandiyoupin.utils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class CustomeRecyclerView extends RecyclerView {
    private Context mContext;

    public CustomeRecyclerView(Context context) {
        super(context);
        mContext = context;
    }

    public CustomeRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
    }

    public CustomeRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
    }

}
