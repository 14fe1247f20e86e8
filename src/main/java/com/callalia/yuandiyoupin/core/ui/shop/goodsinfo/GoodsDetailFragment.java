/*
 * Shows a product's long description as a web page. newInstance stores the id under "goodsId", and
 * onCreateView binds the WebView on the view the base class returns. onActivityCreated reads the
 * id back and loads the page. onDestroyView destroys the WebView before releasing the bindings.
 */
package com.callalia.yuandiyoupin.core.ui.shop.goodsinfo;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.ui.BaseFragment;
import com.callalia.yuandiyoupin.config.Constants;
import com.callalia.yuandiyoupin.core.oldbean.shop.GoodsDetailResultBean;

public class GoodsDetailFragment extends BaseFragment {

    @BindView(R.id.web_view)
    WebView webView;
    Unbinder unbinder;
    String goodsId = "";

    private GoodsDetailResultBean goodsDetailResultBean;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Requires the arguments set by newInstance; without them getArguments returns null and
        // this call fails.
        goodsId = getArguments().getString("goodsId");
        goodsDetail();
    }

    private void goodsDetail() {
        // For id 42 this loads serverUrl() followed by /index.php/M/Goods/content?id=42.
        webView.loadUrl(Constants.serverUrl() + "/index.php/M/Goods/content?id="+goodsId);
    }

    public static GoodsDetailFragment newInstance(String goodsId) {
        Bundle args = new Bundle();
        args.putString("goodsId", goodsId);
        GoodsDetailFragment fragment = new GoodsDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        webView.destroy();
        unbinder.unbind();
    }

    @Override
    public int setContent() {
        // The layout id given to the base class; it must contain web_view, or the binding in
        // onCreateView fails.
        return R.layout.fragment_goods_detail;
    }
}
