/*
 * Attaches the views of a goods-detail layout to the fields of a GoodsInfoFragment, routes taps on
 * eleven of them to its onViewClicked, and undoes all of this in unbind. The constructor looks up
 * each view under source by resource id, checks or casts it to the field's type and stores it on
 * the target. Clickable views are also kept in this object's own fields so unbind can later remove
 * their listeners. The constructor needs the fragment's layout to exist already, and unbind may
 * run only once per binding.
 */
package com.callalia.yuandiyoupin.core.ui.shop.goodsinfo;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.callalia.yuandiyoupin.R;
import com.youth.banner.Banner;

import de.hdodenhof.circleimageview.CircleImageView;

public class GoodsInfoFragment_ViewBinding implements Unbinder {
    /**
     * The fragment whose fields are filled in; unbind sets it to null, which is how a second
     * unbind call is detected.
     */
    private GoodsInfoFragment target;

    /**
     * Each of these view fields keeps one view that got a click listener, so unbind can clear that
     * listener; the eleven fields match the eleven setOnClickListener calls in the constructor.
     */
    private View view7f090626;
    private View view7f090253;
    private View view7f0906b9;
    private View view7f09070a;
    private View view7f0906bc;
    private View view7f090561;
    private View view7f0906f9;
    private View view7f0906fa;
    private View view7f090288;
    private View view7f0906a4;
    private View view7f09063c;

    /**
     * source is the root the ids are searched under, normally the fragment's inflated view; an id
     * missing from it makes the lookup throw, and quoted text such as "field 'svGoodsInfo'" names
     * the member in that exception's message.
     */
    public GoodsInfoFragment_ViewBinding(final GoodsInfoFragment target, View source) {
        this.target = target;

        // Reused for every clickable view: it holds the found view long enough to cast it, keep it
        // in a listener field and attach the listener.
        View view;
        // findRequiredViewAsType both finds the view and checks that it is a ScrollView, so if the
        // layout switches to another widget type, the failure shows up here at bind time rather
        // than later at use.
        target.svGoodsInfo = Utils.findRequiredViewAsType(source, R.id.sv_goods_info, "field 'svGoodsInfo'", ScrollView.class);
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.ivCollect = Utils.findRequiredViewAsType(source, R.id.iv_collect, "field 'ivCollect'", ImageView.class);
        target.tvCollect = Utils.findRequiredViewAsType(source, R.id.tv_collect, "field 'tvCollect'", TextView.class);
        target.tvDanmaiPrice = Utils.findRequiredViewAsType(source, R.id.tv_danmai_price, "field 'tvDanmaiPrice'", TextView.class);
        target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
        target.tvNameTitle = Utils.findRequiredViewAsType(source, R.id.tv_name_title, "field 'tvNameTitle'", TextView.class);
        target.tvLeaderboard = Utils.findRequiredViewAsType(source, R.id.tv_leaderboard, "field 'tvLeaderboard'", TextView.class);
        // Views that are both a field and a click target are found untyped first and cast
        // separately, because the same found View must also be kept for unbind.
        view = Utils.findRequiredView(source, R.id.ly_leaderboard, "field 'lyLeaderboard' and method 'onViewClicked'");
        target.lyLeaderboard = Utils.castView(view, R.id.ly_leaderboard, "field 'lyLeaderboard'", LinearLayout.class);
        view7f090626 = view;
        // DebouncingOnClickListener calls doClick instead of onClick and drops a repeated tap that
        // arrives before the earlier one has been handled; every listener in this constructor
        // forwards to the same onViewClicked, so the fragment must tell the views apart by p0's
        // id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvYoufei = Utils.findRequiredViewAsType(source, R.id.tv_youfei, "field 'tvYoufei'", TextView.class);
        target.tvSpec = Utils.findRequiredViewAsType(source, R.id.tv_spec, "field 'tvSpec'", TextView.class);
        target.tvServe = Utils.findRequiredViewAsType(source, R.id.tv_serve, "field 'tvServe'", TextView.class);
        target.listEvaluate = Utils.findRequiredViewAsType(source, R.id.list_evaluate, "field 'listEvaluate'", RecyclerView.class);
        target.tvEvaluate = Utils.findRequiredViewAsType(source, R.id.tv_evaluate, "field 'tvEvaluate'", TextView.class);
        target.civShopPhoto = Utils.findRequiredViewAsType(source, R.id.civ_shop_photo, "field 'civShopPhoto'", CircleImageView.class);
        target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_keep_shop, "field 'tvKeepShop' and method 'onViewClicked'");
        target.tvKeepShop = Utils.castView(view, R.id.tv_keep_shop, "field 'tvKeepShop'", TextView.class);
        view7f090253 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.listShopGoods = Utils.findRequiredViewAsType(source, R.id.list_shop_goods, "field 'listShopGoods'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_more_evaluate, "field 'tvMoreEvaluate' and method 'onViewClicked'");
        target.tvMoreEvaluate = Utils.castView(view, R.id.tv_more_evaluate, "field 'tvMoreEvaluate'", TextView.class);
        view7f0906b9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_spxq_name, "field 'tvSpxqName' and method 'onViewClicked'");
        target.tvSpxqName = Utils.castView(view, R.id.tv_spxq_name, "field 'tvSpxqName'", TextView.class);
        view7f09070a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // tvSpxqB and tvCjjlB are bound as plain fields with no listener, while the tvSpxqName and
        // tvCjjlName views next to them each get one.
        target.tvSpxqB = Utils.findRequiredViewAsType(source, R.id.tv_spxq_b, "field 'tvSpxqB'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_cjjl_name, "field 'tvCjjlName' and method 'onViewClicked'");
        target.tvCjjlName = Utils.castView(view, R.id.tv_cjjl_name, "field 'tvCjjlName'", TextView.class);
        view7f0906bc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvCjjlB = Utils.findRequiredViewAsType(source, R.id.tv_cjjl_b, "field 'tvCjjlB'", TextView.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
        target.llDealNotes = Utils.findRequiredViewAsType(source, R.id.ll_deal_notes, "field 'llDealNotes'", LinearLayout.class);
        target.listDealNotes = Utils.findRequiredViewAsType(source, R.id.list_deal_notes, "field 'listDealNotes'", RecyclerView.class);
        target.llCjjl = Utils.findRequiredViewAsType(source, R.id.ll_cjjl, "field 'llCjjl'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.ll_serve, "field 'llServe' and method 'onViewClicked'");
        target.llServe = Utils.castView(view, R.id.ll_serve, "field 'llServe'", LinearLayout.class);
        view7f090561 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_shop_info, "field 'tvShopInfo' and method 'onViewClicked'");
        target.tvShopInfo = Utils.castView(view, R.id.tv_shop_info, "field 'tvShopInfo'", TextView.class);
        view7f0906f9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_offline_shop, "field 'tvOfflineShop' and method 'onViewClicked'");
        target.tvOfflineShop = Utils.castView(view, R.id.tv_offline_shop, "field 'tvOfflineShop'", TextView.class);
        view7f0906fa = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // ly_collect, tv_share and ly_spec are click targets only: no fragment field receives
        // them, so the fragment reaches them only through the View passed to onViewClicked.
        view = Utils.findRequiredView(source, R.id.ly_collect, "method 'onViewClicked'");
        view7f090288 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_share, "method 'onViewClicked'");
        view7f0906a4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ly_spec, "method 'onViewClicked'");
        view7f09063c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Copying to a local and nulling this.target first means a second call finds null and
        // throws at once, instead of clearing fields again.
        GoodsInfoFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing each view field lets the fragment drop its references to the views of a
        // destroyed layout; after this the fragment must not use these fields until it is bound
        // again.
        target.svGoodsInfo = null;
        target.banner = null;
        target.tvPrice = null;
        target.ivCollect = null;
        target.tvCollect = null;
        target.tvDanmaiPrice = null;
        target.tvGoodsName = null;
        target.tvNameTitle = null;
        target.tvLeaderboard = null;
        target.lyLeaderboard = null;
        target.tvYoufei = null;
        target.tvSpec = null;
        target.tvServe = null;
        target.listEvaluate = null;
        target.tvEvaluate = null;
        target.civShopPhoto = null;
        target.tvShopName = null;
        target.tvKeepShop = null;
        target.listShopGoods = null;
        target.tvMoreEvaluate = null;
        target.tvSpxqName = null;
        target.tvSpxqB = null;
        target.tvCjjlName = null;
        target.tvCjjlB = null;
        target.webView = null;
        target.llDealNotes = null;
        target.listDealNotes = null;
        target.llCjjl = null;
        target.llServe = null;
        target.tvShopInfo = null;
        target.tvOfflineShop = null;

        // Removing each listener breaks its hold on the fragment, since every anonymous listener
        // above captures target; the view fields are then nulled so this binding keeps no views
        // either.
        view7f090626.setOnClickListener(null);
        view7f090626 = null;
        view7f090253.setOnClickListener(null);
        view7f090253 = null;
        view7f0906b9.setOnClickListener(null);
        view7f0906b9 = null;
        view7f09070a.setOnClickListener(null);
        view7f09070a = null;
        view7f0906bc.setOnClickListener(null);
        view7f0906bc = null;
        view7f090561.setOnClickListener(null);
        view7f090561 = null;
        view7f0906f9.setOnClickListener(null);
        view7f0906f9 = null;
        view7f0906fa.setOnClickListener(null);
        view7f0906fa = null;
        view7f090288.setOnClickListener(null);
        view7f090288 = null;
        view7f0906a4.setOnClickListener(null);
        view7f0906a4 = null;
        view7f09063c.setOnClickListener(null);
        view7f09063c = null;
    }
}
