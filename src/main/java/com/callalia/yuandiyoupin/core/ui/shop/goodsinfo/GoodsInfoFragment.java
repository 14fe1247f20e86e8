/*
 * Shows the goods tab of a product page: a banner of the video and images, price and names,
 * delivery options, favourite state, reviews, shop, recommended goods, and a switch between a web
 * detail page and the deal notes list. newInstance stores the goods id and onCreateView binds the
 * annotated views. onActivityCreated then reads the id, sets up the lists and web view, subscribes
 * to events and requests the details; when they arrive, setViewData fills every view. It talks to
 * other screens through RxBus: it posts the scroll fade fraction and the spec picker request, and
 * it listens for the chosen spec text and the banner video play state. Clicks other than the tab
 * switch, more reviews and spec do nothing until the details have arrived.
 */
package com.callalia.yuandiyoupin.core.ui.shop.goodsinfo;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.callalia.customeview.zqdialog.showview.ZQShowView;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.http.BaseObjSubscriber;
import com.callalia.yuandiyoupin.base.ui.BaseFragment;
import com.callalia.yuandiyoupin.config.Constants;
import com.callalia.yuandiyoupin.core.bean.indexout.AdBean;
import com.callalia.yuandiyoupin.core.oldadapter.goods.DealNotesAdapter;
import com.callalia.yuandiyoupin.core.oldadapter.goods.GoodsInfoEvaluateAdapter;
import com.callalia.yuandiyoupin.core.oldadapter.goods.GoodsInfoGoodsAdapter;
import com.callalia.yuandiyoupin.core.oldbean.shop.GoodsDetailResultBean;
import com.callalia.yuandiyoupin.core.ui.near.ShopDetailActivity;
import com.callalia.yuandiyoupin.http.server.GoodsoutServer;
import com.callalia.yuandiyoupin.http.server.UserinServer;
import com.callalia.yuandiyoupin.rx.RxBus;
import com.callalia.yuandiyoupin.rx.RxCodeConstants;
import com.callalia.yuandiyoupin.utils.ImageLoadUtils;
import com.callalia.yuandiyoupin.utils.ToastUtils;
import com.callalia.yuandiyoupin.utils.banner.adapter.GoodsInfoBannerAdapter;
import com.callalia.yuandiyoupin.utils.click.PerfectItemClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

import de.hdodenhof.circleimageview.CircleImageView;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 商品详情页的「商品」tab：轮播（图片或视频）、价格、规格、评价、店铺、商品详情与成交记录
 */
public class GoodsInfoFragment extends BaseFragment {

    @BindView(R.id.sv_goods_info)
    ScrollView svGoodsInfo;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.iv_collect)
    ImageView ivCollect;
    @BindView(R.id.tv_collect)
    TextView tvCollect;
    @BindView(R.id.tv_danmai_price)
    TextView tvDanmaiPrice;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_name_title)
    TextView tvNameTitle;
    @BindView(R.id.tv_leaderboard)
    TextView tvLeaderboard;
    @BindView(R.id.ly_leaderboard)
    LinearLayout lyLeaderboard;
    @BindView(R.id.tv_youfei)
    TextView tvYoufei;
    @BindView(R.id.tv_spec)
    TextView tvSpec;
    @BindView(R.id.tv_serve)
    TextView tvServe;
    @BindView(R.id.list_evaluate)
    RecyclerView listEvaluate;
    @BindView(R.id.tv_evaluate)
    TextView tvEvaluate;
    @BindView(R.id.civ_shop_photo)
    CircleImageView civShopPhoto;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.tv_keep_shop)
    TextView tvKeepShop;
    @BindView(R.id.list_shop_goods)
    RecyclerView listShopGoods;
    @BindView(R.id.tv_more_evaluate)
    TextView tvMoreEvaluate;
    @BindView(R.id.tv_spxq_name)
    TextView tvSpxqName;
    @BindView(R.id.tv_spxq_b)
    TextView tvSpxqB;
    @BindView(R.id.tv_cjjl_name)
    TextView tvCjjlName;
    @BindView(R.id.tv_cjjl_b)
    TextView tvCjjlB;
    @BindView(R.id.web_view)
    WebView webView;
    @BindView(R.id.ll_deal_notes)
    LinearLayout llDealNotes;
    @BindView(R.id.list_deal_notes)
    RecyclerView listDealNotes;
    @BindView(R.id.ll_cjjl)
    LinearLayout llCjjl;
    @BindView(R.id.ll_serve)
    LinearLayout llServe;
    @BindView(R.id.tv_shop_info)
    TextView tvShopInfo;
    @BindView(R.id.tv_offline_shop)
    TextView tvOfflineShop;
    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView; the bound fields
     * are usable only in between.
     */
    Unbinder unbinder;

    private String goodsId = null;
    /**
     * Null until the detail request succeeds. Click handlers that need shop or share data check
     * it, and collect flips its favourite flag.
     */
    private GoodsDetailResultBean goodsDetails = null;
    private GoodsInfoEvaluateAdapter evaluateAdapter = null;
    private GoodsInfoGoodsAdapter goodsAdapter = null;
    private DealNotesAdapter dealNotesAdapter = null;

    /**
     * The id travels in the arguments bundle under "goodsId", so it survives the fragment being
     * recreated by the system.
     */
    public static GoodsInfoFragment newInstance(String goodsId) {
        Bundle args = new Bundle();
        args.putString("goodsId", goodsId);
        GoodsInfoFragment fragment = new GoodsInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds every @BindView field and the @OnClick handler to the view returned by the base
        // class; the fields are null before this line.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // getArguments is non-null only when the fragment was built with newInstance.
        goodsId = getArguments().getString("goodsId");
        // Order matters: initEvent attaches a click listener to goodsAdapter, which initViews
        // creates, and setViewData, reached from loadDetails, fills all three adapters.
        initViews();
        initEvent();
        loadDetails();
    }

    @Override
    public int setContent() {
        return R.layout.fragment_goods_info;
    }

    private void initViews() {
        listEvaluate.setLayoutManager(new LinearLayoutManager(getContext()));
        evaluateAdapter = new GoodsInfoEvaluateAdapter();
        listEvaluate.setAdapter(evaluateAdapter);

        // Recommended shop goods are shown three per row.
        listShopGoods.setLayoutManager(new GridLayoutManager(getContext(), 3));
        goodsAdapter = new GoodsInfoGoodsAdapter();
        listShopGoods.setAdapter(goodsAdapter);

        listDealNotes.setLayoutManager(new LinearLayoutManager(getContext()));
        dealNotesAdapter = new DealNotesAdapter();
        listDealNotes.setAdapter(dealNotesAdapter);

        // The detail page is loaded straight from the goods id, alongside the detail request
        // rather than after it.
        webView.loadUrl(Constants.serverUrl() + "/index.php/M/Goods/content?id=" + goodsId);
        // Starts on the detail tab, with the web view shown and the deal notes hidden.
        showDetailTab(true);
    }

    private void initEvent() {
        // 滚动时顶部栏渐显（GOODS，Float）
        svGoodsInfo.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                // unbind nulls the bound fields, so a scroll callback that arrives after
                // onDestroyView stops here.
                if (svGoodsInfo == null) return;
                // The fade fraction grows over the first 300 pixels of scroll and then stays at 1:
                // scrollY 150 posts 0.5 and scrollY 450 posts 1.
                RxBus.getDefault().post(RxCodeConstants.GOODS, Math.min(1f, svGoodsInfo.getScrollY() / 300f));
            }
        });
        goodsAdapter.setOnItemClickListener(new PerfectItemClickListener() {
            @Override
            protected void onNoDoubleClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // A recommended item opens a new goods page for its own id.
                GoodsInfoActivity.start(getContext(), goodsAdapter.getItem(position).getId());
            }
        });
        // 选好的规格（SPEC_NAME）
        addSubscription(RxBus.getDefault().toObservable(RxCodeConstants.SPEC_NAME, String.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        // Shows the spec text sent on SPEC_NAME; delivery is moved to the main
                        // thread before the TextView is touched.
                        tvSpec.setText(s);
                    }
                }));
        // 视频播放时轮播停下，停止或播完后继续（BANNER_VIDEO）
        addSubscription(RxBus.getDefault().toObservable(RxCodeConstants.BANNER_VIDEO, Boolean.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean loop) {
                        // true resumes the banner's auto-play and false halts it.
                        if (loop) {
                            banner.start();
                        } else {
                            banner.stop();
                        }
                    }
                }));
    }

    private void loadDetails() {
        // The request runs on an io thread and its result is handled on the main thread, whatever
        // the order of the two scheduler calls.
        addSubscription(GoodsoutServer.Builder.getServer()
                .detail(goodsId, "0")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObjSubscriber<GoodsDetailResultBean>() {
                    @Override
                    public void handleSuccess(GoodsDetailResultBean bean) {
                        // Stored before the views are filled, so clicks see the details as soon as
                        // the screen shows them.
                        goodsDetails = bean;
                        setViewData(bean);
                    }
                }));
    }

    protected void setViewData(GoodsDetailResultBean bean) {
        // Banner slides: the video, when present, comes first with type 2, then each image follows
        // with type 1. A video plus three images gives four slides with the video at index 0.
        List<AdBean> ads = new ArrayList<>();
        if (!TextUtils.isEmpty(bean.getGoods().getVideo())) {
            ads.add(new AdBean(bean.getGoods().getVideo(), 2));
        }
        // A null image list leaves the banner with only the video, or with nothing.
        if (bean.getImages() != null) {
            for (String img : bean.getImages()) {
                ads.add(new AdBean(img, 1));
            }
        }
        banner.setAdapter(new GoodsInfoBannerAdapter(getContext(), ads));

        tvPrice.setText(bean.getGoods().getPrice());
        tvDanmaiPrice.setText("市场价 ￥" + bean.getGoods().getMarket_price());
        tvGoodsName.setText(bean.getGoods().getName());
        tvNameTitle.setText(bean.getGoods().getSubhead());
        tvYoufei.setText("￥" + bean.getGoods().getShipping_fee());
        String serve = "";
        // The service text lists the delivery options whose flags equal "1": both flags give "快递配送
        // 到店自提" and neither gives an empty text.
        if ("1".equals(bean.getGoods().getIs_shipping())) serve += "快递配送 ";
        if ("1".equals(bean.getGoods().getIs_pick())) serve += "到店自提";
        tvServe.setText(serve);
        // Favourite state comes from the details and is changed afterwards only by collect.
        setCollect(bean.isIs_favorite());

        // The heading shows the full comment count, while the list holds the comments returned
        // with the details.
        tvEvaluate.setText("商品评价（" + bean.getComment_count() + "）");
        evaluateAdapter.setList(bean.getComment());

        ImageLoadUtils.loadImage(civShopPhoto, bean.getShop().getThumb());
        tvShopName.setText(bean.getShop().getName());
        // The leaderboard label is the shop name followed by a fixed suffix.
        tvLeaderboard.setText(bean.getShop().getName() + "热销榜");
        goodsAdapter.setList(bean.getRecommend());
        dealNotesAdapter.setList(bean.getTransaction());
    }

    private void setCollect(boolean collect) {
        // Selected state drives the icon's look, and the label switches between its collected and
        // not-collected texts.
        ivCollect.setSelected(collect);
        tvCollect.setText(collect ? "已收藏" : "收藏");
    }

    /**
     * true 显示商品详情（网页），false 显示成交记录
     */
    private void showDetailTab(boolean detail) {
        // Content areas use GONE so the hidden one takes no space; the underline markers use
        // INVISIBLE so both tab labels keep their place.
        webView.setVisibility(detail ? View.VISIBLE : View.GONE);
        llDealNotes.setVisibility(detail ? View.GONE : View.VISIBLE);
        tvSpxqB.setVisibility(detail ? View.VISIBLE : View.INVISIBLE);
        tvCjjlB.setVisibility(detail ? View.INVISIBLE : View.VISIBLE);
    }

    @OnClick({R.id.ly_leaderboard, R.id.tv_keep_shop, R.id.tv_more_evaluate, R.id.tv_spxq_name, R.id.tv_cjjl_name, R.id.ll_serve, R.id.tv_shop_info, R.id.tv_offline_shop, R.id.ly_collect, R.id.tv_share, R.id.ly_spec})
    public void onViewClicked(View view) {
        // The first pass handles clicks that need no details and returns; any other id falls
        // through to the second switch.
        switch (view.getId()) {
            case R.id.tv_spxq_name:
                showDetailTab(true);
                return;
            case R.id.tv_cjjl_name:
                showDetailTab(false);
                return;
            case R.id.tv_more_evaluate:
                EvaluateActivity.start(getContext(), goodsId);
                return;
            case R.id.ly_spec:
                // 打开规格选择（GoodsInfoActivity 收到后以 "3" 弹出）
                RxBus.getDefault().post(RxCodeConstants.SPEC_START, "1");
                return;
        }
        // 以下都要等详情返回
        if (goodsDetails == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.ly_leaderboard:
                ShopHotListActivity.start(getContext(), goodsDetails.getShop().getShop_id());
                break;
            case R.id.tv_keep_shop:
            case R.id.tv_shop_info:
                // A shop_id of "0" marks a self-operated shop, so both shop buttons show a toast
                // instead of opening the shop page.
                if (goodsDetails.getShop().getShop_id().equals("0")) {
                    ToastUtils.showLongSafe("自营店铺，无法查看");
                    return;
                }
                ShopDetailActivity.start(getContext(), goodsDetails.getShop().getShop_id(), goodsDetails.getShop().getName());
                break;
            case R.id.tv_offline_shop:
                OfflineShopActivity.start(getContext(), goodsDetails.getShop().getShop_id());
                break;
            case R.id.ll_serve:
                // Shows the same delivery text built in setViewData, which is empty if the details
                // set no option.
                new ZQShowView(getContext()).setText(tvServe.getText().toString()).show();
                break;
            case R.id.ly_collect:
                // Collecting happens only when isLogin returns true; otherwise nothing more is
                // done here.
                if (isLogin()) {
                    collect();
                }
                break;
            case R.id.tv_share:
                // Shares to WeChat as plain text, with the goods name and share URL separated by a
                // space; the outcome reaches shareListener.
                new ShareAction(getActivity())
                        .setPlatform(SHARE_MEDIA.WEIXIN)
                        .withText(goodsDetails.getGoods().getName() + " " + goodsDetails.getShare_url())
                        .setCallback(shareListener)
                        .share();
                break;
        }
    }

    /**
     * Sends "1" with the goods id. On success the local favourite flag is flipped and the views
     * are redrawn without fetching the details again, so true becomes false and false becomes
     * true.
     */
    private void collect() {
        addSubscription(UserinServer.Builder.getServer().collect("1", goodsId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObjSubscriber<Object>(getContext()) {
                    @Override
                    public void handleSuccess(Object o) {
                        // goodsDetails is non-null here because collect is reached only past the
                        // null check in onViewClicked.
                        goodsDetails.setIs_favorite(!goodsDetails.isIs_favorite());
                        setCollect(goodsDetails.isIs_favorite());
                    }
                }));
    }

    /**
     * Each finished share reports its outcome as a short toast for success, failure or cancel; the
     * start event is ignored.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            ToastUtils.showShortSafe("分享成功");
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            ToastUtils.showShortSafe("分享失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            ToastUtils.showShortSafe("分享取消");
        }
    };

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls every bound field after the base cleanup; the scroll listener's null check depends
        // on this.
        unbinder.unbind();
    }
}
