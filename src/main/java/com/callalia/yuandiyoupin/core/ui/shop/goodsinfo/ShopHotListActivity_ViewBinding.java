/*
 * Fills ShopHotListActivity's listRank field with the RecyclerView whose id is list_rank, and
 * nulls it in unbind, which throws once the binding has already been cleared.
 */
package com.callalia.yuandiyoupin.core.ui.shop.goodsinfo;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.callalia.yuandiyoupin.R;

public class ShopHotListActivity_ViewBinding implements Unbinder {
    private ShopHotListActivity target;

    /**
     * Searches from the window's decor view, so the activity's content view must already be set.
     */
    public ShopHotListActivity_ViewBinding(ShopHotListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ShopHotListActivity_ViewBinding(ShopHotListActivity target, View source) {
        this.target = target;

        target.listRank = Utils.findRequiredViewAsType(source, R.id.list_rank, "field 'listRank'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ShopHotListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.listRank = null;
    }
}
