/*
 * Looks up the list, the format-type label and the submit button of the spec screen, stores them
 * in its fields, and clears them again on unbind.
 */
package com.callalia.yuandiyoupin.core.ui.shopcenter.goods;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.callalia.yuandiyoupin.R;

public class AddGoodsFormatActivity_ViewBinding implements Unbinder {
    private AddGoodsFormatActivity target;

    public AddGoodsFormatActivity_ViewBinding(AddGoodsFormatActivity target) {
        // With no explicit root, the lookups search the activity's whole decor view.
        this(target, target.getWindow().getDecorView());
    }

    public AddGoodsFormatActivity_ViewBinding(AddGoodsFormatActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws an exception naming the field when the id is absent or the
        // view has another type.
        target.listContent = Utils.findRequiredViewAsType(source, R.id.list_content, "field 'listContent'", RecyclerView.class);
        target.tvFormatType = Utils.findRequiredViewAsType(source, R.id.tv_format_type, "field 'tvFormatType'", TextView.class);
        target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", TextView.class);
    }

    @Override
    public void unbind() {
        AddGoodsFormatActivity target = this.target;
        // A second unbind is treated as an error rather than ignored.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.listContent = null;
        target.tvFormatType = null;
        target.btnSubmit = null;
    }
}
