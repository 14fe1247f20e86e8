/*
 * Looks up the editor, the font panel and the submit button of the content screen, stores them in
 * its fields, and clears them again on unbind.
 */
package com.callalia.yuandiyoupin.core.ui.shopcenter.goods;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.core.ui.shopcenter.goods.view.FontStylePanel;
import com.callalia.yuandiyoupin.core.ui.shopcenter.goods.view.RichEditText;

public class AddGoodsContentActivity_ViewBinding implements Unbinder {
    private AddGoodsContentActivity target;

    /**
     * With no explicit root, the lookups search the activity's whole decor view.
     */
    public AddGoodsContentActivity_ViewBinding(AddGoodsContentActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AddGoodsContentActivity_ViewBinding(AddGoodsContentActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws an exception naming the field when the id is absent or the
        // view has another type.
        target.richEditText = Utils.findRequiredViewAsType(source, R.id.richEditText, "field 'richEditText'", RichEditText.class);
        target.fontStylePanel = Utils.findRequiredViewAsType(source, R.id.fontStylePanel, "field 'fontStylePanel'", FontStylePanel.class);
        target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", TextView.class);
    }

    @Override
    public void unbind() {
        AddGoodsContentActivity target = this.target;
        // A second unbind is treated as an error rather than ignored.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.richEditText = null;
        target.fontStylePanel = null;
        target.btnSubmit = null;
    }
}
