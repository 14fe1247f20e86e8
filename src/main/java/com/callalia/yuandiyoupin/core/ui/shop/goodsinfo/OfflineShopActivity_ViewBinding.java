/*
 * Attaches the RecyclerView with id list_content to OfflineShopActivity's listContent field and
 * clears it again in unbind, which throws if called a second time.
 */
package com.callalia.yuandiyoupin.core.ui.shop.goodsinfo;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.callalia.yuandiyoupin.R;

public class OfflineShopActivity_ViewBinding implements Unbinder {
    private OfflineShopActivity target;

    /**
     * Uses the window's decor view as the search root, so it finds the list only after
     * setContentView has run.
     */
    public OfflineShopActivity_ViewBinding(OfflineShopActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public OfflineShopActivity_ViewBinding(OfflineShopActivity target, View source) {
        this.target = target;

        target.listContent = Utils.findRequiredViewAsType(source, R.id.list_content, "field 'listContent'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        OfflineShopActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.listContent = null;
    }
}
