/*
 * Shows an editable list of product specifications: each row has an image slot, the spec name and
 * four inputs for price, purchase price, stock count and weight. Taps on the upload-image view go
 * to the adapter's child-click listener, and edits in the four inputs are written back into the
 * matching SpecBean, so the adapter's data list holds the current form values.
 */
package com.callalia.yuandiyoupin.core.oldadapter.goods;

import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.core.oldbean.me.SpecBean;
import com.callalia.yuandiyoupin.utils.ImageLoadUtils;
import com.callalia.yuandiyoupin.utils.SimpleTextWatcher;

public class FormatListAdapter extends BaseQuickAdapter<SpecBean, BaseViewHolder> {

    public FormatListAdapter() {
        super(R.layout.item_list_format);
        addChildClickViewIds(R.id.upload_goods_img);
    }

    @Override
    protected void convert(final BaseViewHolder helper, SpecBean item) {
        // With no image set, the load is skipped and a recycled row drops the image it showed.
        if (!TextUtils.isEmpty(item.getImg()))
            ImageLoadUtils.loadImage(helper.getView(R.id.iv_goods_img), item.getImg());
        else {
            Glide.with(helper.itemView).clear((View) helper.getView(R.id.iv_goods_img));
            // Clearing the Glide request stops a pending load from filling the view after its
            // drawable is set to null.
            helper.setImageDrawable(R.id.iv_goods_img, null);
        }
        helper.setText(R.id.tv_format_name, item.getName1());
        // The values are set on every bind; the early return below only skips adding watchers, so
        // a recycled row still shows its new item's values.
        helper.setText(R.id.et_price, item.getPrice());
        helper.setText(R.id.et_market_price, item.getPurchase_price());
        helper.setText(R.id.et_store_count, item.getStore_count());
        helper.setText(R.id.et_weight, item.getWeight());

        // The watchers find the bean by the holder's adapter position at the time of the edit, not
        // by the item captured here, so a row gets them once, at its first bind.
        EditText priceET = helper.getView(R.id.et_price);
        EditText marketET = helper.getView(R.id.et_market_price);
        EditText countET = helper.getView(R.id.et_store_count);
        EditText weightET = helper.getView(R.id.et_weight);
        // The holder as tag marks that this row's four inputs already carry watchers; adding them
        // again would stack duplicates that each write every edit.
        if (priceET.getTag() != null) return;
        priceET.setTag(helper);
        priceET.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // The position is read when the edit happens, so after a row is rebound to another
                // item, typing updates the bean now at that row's position.
                getData().get(helper.getAdapterPosition()).setPrice(String.valueOf(s));
            }
        });
        marketET.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                getData().get(helper.getAdapterPosition()).setPurchase_price(String.valueOf(s));
            }
        });
        countET.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                getData().get(helper.getAdapterPosition()).setStore_count(String.valueOf(s));
            }
        });
        weightET.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                getData().get(helper.getAdapterPosition()).setWeight(String.valueOf(s));
            }
        });

    }

}
