/*
 * Dialog that slides up from the bottom, with an optional title, a list of tappable items and a
 * bottom close view. Setters store the title, bottom text, items and listener, and onCreate reads
 * them once to build the views. So these setters belong before the first show. Each item view
 * captures its item and index, and a tap dismisses the dialog and then passes both to the
 * listener.
 */
package com.callalia.customeview.zqdialog.bottomview;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.callalia.customeview.R;
import com.callalia.customeview.zqdialog.impl.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom sheet listing items; a tap on an item closes it and reports the item and its position.
 */
public class ZQAlertBottomView<T> extends Dialog {

    private String title;
    private String bottomText;
    /**
     * Starts as an empty list, so a dialog without setItemsText shows no items.
     */
    private List<T> items = new ArrayList<>();
    private OnItemClickListener<T> itemClickListener;

    public ZQAlertBottomView(Context context) {
        super(context, R.style.BaseDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zqdialog_bottomview);
        Window window = getWindow();
        // Positioning is skipped if there is no window yet.
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            // Full screen width, and only as tall as its content.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        TextView tvTitle = findViewById(R.id.tv_title);
        // An empty or null title hides the title view completely.
        if (TextUtils.isEmpty(title)) {
            tvTitle.setVisibility(View.GONE);
        } else {
            tvTitle.setText(title);
        }
        TextView tvBottom = findViewById(R.id.tv_bottom);
        // With no bottom text, the layout's own text stays.
        if (!TextUtils.isEmpty(bottomText)) {
            tvBottom.setText(bottomText);
        }
        tvBottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bottom view only closes the dialog and never calls the item listener.
                dismiss();
            }
        });

        LinearLayout llItems = findViewById(R.id.ll_items);
        for (int i = 0; i < items.size(); i++) {
            // Copied into final locals so each click handler keeps its own item and index.
            final T item = items.get(i);
            final int position = i;
            TextView tvItem = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.zqdialog_bottomview_item, llItems, false);
            // The label is the item's toString, and a null item shows as "null".
            tvItem.setText(String.valueOf(item));
            tvItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Dismissed before reporting, so the listener runs with the sheet already
                    // closing.
                    dismiss();
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(item, position);
                    }
                }
            });
            llItems.addView(tvItem);
        }
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setBottomText(String bottomText) {
        this.bottomText = bottomText;
    }

    public void setItemsText(List<T> items) {
        this.items = items;
    }

    public void setItemClickListener(OnItemClickListener<T> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
