/*
 * Looks up the three views of AddGoodsFormatListActivity by id, stores them in its fields, and
 * clears those fields on unbind.
 */
package com.callalia.yuandiyoupin.core.ui.shopcenter.goods;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.callalia.yuandiyoupin.R;

public class AddGoodsFormatListActivity_ViewBinding implements Unbinder {
    private AddGoodsFormatListActivity target;

    public AddGoodsFormatListActivity_ViewBinding(AddGoodsFormatListActivity target) {
        // When only the activity is given, views are looked up from the window's decor view, so
        // the layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public AddGoodsFormatListActivity_ViewBinding(AddGoodsFormatListActivity target, View source) {
        this.target = target;

        // Each lookup fails with an error naming the field if the id is missing or the view has
        // another type.
        target.listContent = Utils.findRequiredViewAsType(source, R.id.list_content, "field 'listContent'", RecyclerView.class);
        target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", TextView.class);
        target.btnEdit = Utils.findRequiredViewAsType(source, R.id.btn_edit, "field 'btnEdit'", TextView.class);
    }

    @Override
    public void unbind() {
        AddGoodsFormatListActivity target = this.target;
        // A second unbind throws, because the first one cleared the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.listContent = null;
        target.btnSubmit = null;
        target.btnEdit = null;
    }
}
