/*
 * Shows the dialog_format layout and reports every tap on its labels, close icon or upload icon to
 * the listener with the current text of its four input fields and the goods image view. The dialog
 * never closes by itself, so the listener decides, by the clicked view's id, whether to dismiss
 * it, save values or start an image upload. Views exist only after onCreate, which Dialog runs on
 * the first show, so the fields are null before then.
 */
package com.callalia.yuandiyoupin.core.ui.shopcenter.goods;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.utils.TextViewUtils;

/**
 * Dialog for entering a spec's price, purchase price, stock, weight and image. Every click is
 * forwarded to the one listener.
 */
public class FormatDialog extends Dialog implements View.OnClickListener{
    private Context mContext;
    private EditText etPrice;
    private EditText etMarketPrice;
    private EditText etSellCount;
    private EditText etWeight;
    private ImageView ivGoodsImg;
    private TextView tvPrice;
    private TextView tvMarketPrice;
    private TextView tvSellCount;
    private TextView tvWeight;
    private TextView tvGoodsImg;
    private ImageView ivGuanbi;
    private ImageView uploadGoodsImg;
    private String imgUrl;

    private FormatDialog.OnCloseListener listener;

    public FormatDialog(Context context, int theme, FormatDialog.OnCloseListener listener) {
        super(context, theme);
        mContext = context;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_format);
        // With both outside touches and the back key disabled, the listener dismissing the dialog
        // is the only way it closes.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        initView();
    }
    private void initView() {
        etPrice = findViewById(R.id.et_price);
        etMarketPrice = findViewById(R.id.et_market_price);
        etSellCount = findViewById(R.id.et_sell_count);
        etWeight = findViewById(R.id.et_weight);
        ivGoodsImg = findViewById(R.id.iv_goods_img);
        tvPrice = findViewById(R.id.tv_price);
        tvMarketPrice = findViewById(R.id.tv_market_price);
        tvSellCount = findViewById(R.id.tv_sell_count);
        tvWeight = findViewById(R.id.tv_weight);
        tvGoodsImg = findViewById(R.id.tv_goods_img);
        ivGuanbi = findViewById(R.id.iv_guanbi);
        uploadGoodsImg = findViewById(R.id.upload_goods_img);

        tvPrice.setOnClickListener(this);
        tvMarketPrice.setOnClickListener(this);
        tvSellCount.setOnClickListener(this);
        tvWeight.setOnClickListener(this);
        tvGoodsImg.setOnClickListener(this);
        ivGuanbi.setOnClickListener(this);
        uploadGoodsImg.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        // The values are read at click time, so each tap sends what is typed now; the listener is
        // called with no null check, so it must be given to the constructor.
        listener.onClick(this, v, TextViewUtils.getText(etPrice),TextViewUtils.getText(etMarketPrice),TextViewUtils.getText(etSellCount),TextViewUtils.getText(etWeight),ivGoodsImg);
    }

    public interface OnCloseListener{
        /**
         * Arguments follow the field order: etMarketPrice arrives as purchasePrice and etSellCount
         * as storeCount.
         */
        void onClick(Dialog dialog, View v, String price, String purchasePrice, String storeCount, String weight, ImageView ivGoodsImg);
    }
}
