/*
 * ButterKnife view binding for OrderShopAdapter.ViewHolder. The constructor looks up five views by
 * id in the item view and stores them on the holder, and unbind() sets them back to null.
 * ButterKnife.bind in the holder's constructor finds this class by its name: the holder class name
 * plus the _ViewBinding suffix. So renaming either class breaks binding at run time rather than at
 * compile time.
 */
package com.callalia.yuandiyoupin.core.oldadapter.shopcenter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.callalia.yuandiyoupin.R;

public class OrderShopAdapter$ViewHolder_ViewBinding implements Unbinder {

    /**
     * Holder being bound; unbind sets it to null, so a second unbind call is detected and throws.
     */
    private OrderShopAdapter.ViewHolder target;

    public OrderShopAdapter$ViewHolder_ViewBinding(OrderShopAdapter.ViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the layout or the view is not of
        // the given class; the quoted field name only appears in that error message.
        target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tvOrderNo'", TextView.class);
        target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tvOrderStatus'", TextView.class);
        target.tvSfk = Utils.findRequiredViewAsType(source, R.id.tv_sfk, "field 'tvSfk'", TextView.class);
        target.listContent = Utils.findRequiredViewAsType(source, R.id.list_content, "field 'listContent'", RecyclerView.class);
        target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        OrderShopAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvOrderNo = null;
        target.tvOrderStatus = null;
        target.tvSfk = null;
        target.listContent = null;
        target.rlBottom = null;
    }

}
