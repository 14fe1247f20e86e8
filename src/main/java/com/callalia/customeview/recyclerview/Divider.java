/*
 * Item decoration for a RecyclerView that draws a colored line under each item and a colored strip
 * to its right. The Builder gathers color, height and width, and build passes them to the private
 * constructor. getItemOffsets reserves exactly the space that onDraw later paints, and a size of 0
 * means that side gets neither space nor drawing.
 */
package com.callalia.customeview.recyclerview;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Item decoration: a line of the given color and height below each item, and a gap of the given
 * width to its right.
 */
public class Divider extends RecyclerView.ItemDecoration {

    private final Paint paint = new Paint();
    private final int height;
    private final int width;

    /**
     * The only way to construct one is through Builder.build. Any value left unset stays 0, so an
     * unset color draws fully transparent.
     */
    private Divider(Builder builder) {
        paint.setColor(builder.color);
        height = builder.height;
        width = builder.width;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Every item, the last one included, gets width pixels of space on its right and height
        // pixels below.
        outRect.set(0, 0, width, height);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Only the children attached right now are drawn, so items scrolled out of view cost
        // nothing.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (height > 0) {
                // The line runs width pixels past the item's right edge to fill the corner under
                // the side strip. For example, left 0, right 100, bottom 50, width 4 and height 2
                // give the rectangle from (0,50) to (104,52).
                c.drawRect(child.getLeft(), child.getBottom(), child.getRight() + width, child.getBottom() + height, paint);
            }
            if (width > 0) {
                // The side strip spans only the item's own height, and the line below covers the
                // corner.
                c.drawRect(child.getRight(), child.getTop(), child.getRight() + width, child.getBottom(), paint);
            }
        }
    }

    public static class Builder {
        private int color;
        private int height;
        private int width;

        public Builder color(int color) {
            this.color = color;
            return this;
        }

        public Builder height(int height) {
            this.height = height;
            return this;
        }

        public Builder width(int width) {
            this.width = width;
            return this;
        }

        public Divider build() {
            return new Divider(this);
        }
    }
}
