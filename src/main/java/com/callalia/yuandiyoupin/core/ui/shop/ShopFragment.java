/*
 * Builds the mall home tab: one request to IndexOutServer.mall fills the banners, a five-column
 * category grid, the news line and three titled goods rows, while a separate paged request fills a
 * two-column feed underneath. onActivityCreated looks up views, creates adapters, attaches
 * listeners and then fires both requests. Pull-to-refresh repeats both from page 1, and load-more
 * fetches only the next feed page. The last index response is kept in indexBean so the news tap
 * can open the first article later. Taps on banners, categories and goods items each open the
 * screen for that kind of item.
 */
package com.callalia.yuandiyoupin.core.ui.shop;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.http.BaseObjSubscriber;
import com.callalia.yuandiyoupin.base.ui.BaseFragment;
import com.callalia.yuandiyoupin.config.Constants;
import com.callalia.yuandiyoupin.core.bean.goodsout.GoodsListBean;
import com.callalia.yuandiyoupin.core.bean.indexout.AdBean;
import com.callalia.yuandiyoupin.core.bean.indexout.ShopIndexResultBean;
import com.callalia.yuandiyoupin.core.oldadapter.shop.FlashGoodsAdapter;
import com.callalia.yuandiyoupin.core.oldadapter.shop.GoodGoodsAdapter;
import com.callalia.yuandiyoupin.core.oldadapter.shop.Goods1Adapter;
import com.callalia.yuandiyoupin.core.oldadapter.shop.GroupGoodsAdapter;
import com.callalia.yuandiyoupin.core.oldadapter.shop.ShopZhuanQuAdapter;
import com.callalia.yuandiyoupin.core.ui.WebToolsActivity;
import com.callalia.yuandiyoupin.core.ui.shop.goodsinfo.GoodsInfoActivity;
import com.callalia.yuandiyoupin.core.ui.shop.group.GroupActivity;
import com.callalia.yuandiyoupin.core.ui.shop.group.GroupGoodsInfoActivity;
import com.callalia.yuandiyoupin.http.server.GoodsoutServer;
import com.callalia.yuandiyoupin.http.server.IndexOutServer;
import com.callalia.yuandiyoupin.utils.BannerJump;
import com.callalia.yuandiyoupin.utils.StatusBarUtils;
import com.callalia.yuandiyoupin.utils.banner.ImageBannerUtils;
import com.callalia.yuandiyoupin.utils.click.PerfectClickListener;
import com.callalia.yuandiyoupin.utils.click.PerfectItemClickListener;
import com.callalia.yuandiyoupin.utils.click.PerfectOnBannerListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.youth.banner.Banner;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Home tab: three ad banners, the category grid, the news line, the flash, group and today goods
 * of Indexout/mall, and below them a goods feed loaded page by page.
 */
public class ShopFragment extends BaseFragment {

    private SmartRefreshLayout refresh;
    private Banner banner1;
    private Banner banner2;
    private Banner banner3;
    private TextView tvNews;
    private TextView tvFlashTitle;
    private TextView tvGroupTitle;
    private TextView tvTodayTitle;

    /**
     * One adapter per list; initEvent registers taps on them and setViewData or loadGoods fill
     * them, so all must exist before either runs.
     */
    private ShopZhuanQuAdapter typeAdapter;
    private FlashGoodsAdapter flashAdapter;
    private GroupGoodsAdapter groupAdapter;
    private Goods1Adapter todayAdapter;
    private GoodGoodsAdapter goodsAdapter;

    /**
     * Last index response, null until the first mall request succeeds; the news tap checks it
     * before use.
     */
    private ShopIndexResultBean indexBean;
    /**
     * Next feed page; advances on success, back to 1 on refresh.
     */
    private int page = 1;

    @Override
    public int setContent() {
        return R.layout.fragment_shop;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // initViews must run before initEvent, because initEvent attaches listeners to the banners
        // and adapters that initViews creates.
        super.onActivityCreated(savedInstanceState);
        initViews(getView());
        initEvent(getView());
        // The index and feed requests run independently and may finish in either order.
        loadIndex();
        loadGoods();
    }

    private void initViews(View view) {
        LinearLayout lyTop = view.findViewById(R.id.ly_top);
        StatusBarUtils.setPaddingHeight(lyTop);
        refresh = view.findViewById(R.id.refresh);
        banner1 = view.findViewById(R.id.banner1);
        banner2 = view.findViewById(R.id.banner2);
        banner3 = view.findViewById(R.id.banner3);
        tvNews = view.findViewById(R.id.tv_news);
        tvFlashTitle = view.findViewById(R.id.tv_flash_title);
        tvGroupTitle = view.findViewById(R.id.tv_group_title);
        tvTodayTitle = view.findViewById(R.id.tv_today_title);
        ImageBannerUtils.ImageBanner(getActivity(), banner1);
        ImageBannerUtils.ImageBanner(getActivity(), banner2);
        ImageBannerUtils.ImageBanner(getActivity(), banner3);

        typeAdapter = new ShopZhuanQuAdapter();
        // The category grid has five columns, the flash and group rows scroll sideways, and today
        // and the feed use two columns.
        initList(view, R.id.list_type, new GridLayoutManager(getActivity(), 5), typeAdapter);
        flashAdapter = new FlashGoodsAdapter();
        initList(view, R.id.list_flash, new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false), flashAdapter);
        groupAdapter = new GroupGoodsAdapter();
        initList(view, R.id.list_group, new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false), groupAdapter);
        todayAdapter = new Goods1Adapter();
        initList(view, R.id.list_today, new GridLayoutManager(getActivity(), 2), todayAdapter);
        goodsAdapter = new GoodGoodsAdapter();
        initList(view, R.id.list_goods, new GridLayoutManager(getActivity(), 2), goodsAdapter);
    }

    /**
     * Shared setup for all five lists: find the list by id, set its layout manager, turn nested
     * scrolling off and attach its adapter.
     */
    private void initList(View view, int id, RecyclerView.LayoutManager layoutManager, BaseQuickAdapter adapter) {
        RecyclerView list = view.findViewById(id);
        list.setLayoutManager(layoutManager);
        list.setNestedScrollingEnabled(false);
        list.setAdapter(adapter);
    }

    private void initEvent(View view) {
        setBannerClick(banner1);
        setBannerClick(banner2);
        setBannerClick(banner3);
        typeAdapter.setOnItemClickListener(new PerfectItemClickListener() {
            @Override
            protected void onNoDoubleClick(BaseQuickAdapter<?, ?> adapter, View v, int position) {
                // A category opens its special area with the category id and name read from the
                // tapped item.
                SpecialAreaActivity.start(getActivity(), typeAdapter.getItem(position).getId(), typeAdapter.getItem(position).getName());
            }
        });
        flashAdapter.setOnItemClickListener(new PerfectItemClickListener() {
            @Override
            protected void onNoDoubleClick(BaseQuickAdapter<?, ?> adapter, View v, int position) {
                GoodsInfoActivity.start(getActivity(), flashAdapter.getItem(position).getId());
            }
        });
        groupAdapter.setOnItemClickListener(new PerfectItemClickListener() {
            @Override
            protected void onNoDoubleClick(BaseQuickAdapter<?, ?> adapter, View v, int position) {
                // Group goods open their own detail screen, unlike flash, today and feed goods,
                // which all open GoodsInfoActivity by goods id.
                GroupGoodsInfoActivity.start(getActivity(), groupAdapter.getItem(position).getId());
            }
        });
        todayAdapter.setOnItemClickListener(new PerfectItemClickListener() {
            @Override
            protected void onNoDoubleClick(BaseQuickAdapter<?, ?> adapter, View v, int position) {
                GoodsInfoActivity.start(getActivity(), todayAdapter.getItem(position).getId());
            }
        });
        goodsAdapter.setOnItemClickListener(new PerfectItemClickListener() {
            @Override
            protected void onNoDoubleClick(BaseQuickAdapter<?, ?> adapter, View v, int position) {
                GoodsInfoActivity.start(getActivity(), goodsAdapter.getItem(position).getId());
            }
        });
        view.findViewById(R.id.tv_group_more).setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                toActivity(GroupActivity.class);
            }
        });
        tvNews.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // The first news item opens as an article page.
                if (indexBean != null && !indexBean.getNews().isEmpty()) {
                    // A null indexBean or an empty news list makes the tap do nothing; otherwise
                    // the article id is appended to the server base URL, e.g. id 12 gives
                    // serverUrl followed by /index.php/Api/Articleout/articleDetail?id=12.
                    WebToolsActivity.startWebActivity(getActivity(), indexBean.getNews().get(0).getTitle(),
                            Constants.serverUrl() + "/index.php/Api/Articleout/articleDetail?id=" + indexBean.getNews().get(0).getArticle_id());
                }
            }
        });
        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The feed goes back to page 1 and is emptied before the requests, so its first
                // page replaces the old rows; the index sections are replaced as a whole by
                // setViewData.
                page = 1;
                goodsAdapter.getData().clear();
                loadIndex();
                loadGoods();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more fetches only the feed; the index sections stay as they are.
                loadGoods();
            }
        });
    }

    /**
     * A banner hands over the tapped ad, whose target opens.
     */
    private void setBannerClick(Banner banner) {
        banner.setOnBannerListener(new PerfectOnBannerListener() {
            @Override
            protected void onNoDoubleClick(Object o, int i) {
                // The clicked item is cast to AdBean, so the banners must be given lists of AdBean
                // items.
                BannerJump.jump(getActivity(), (AdBean) o);
            }
        });
    }

    private void loadIndex() {
        addSubscription(IndexOutServer.Builder.getServer().mall()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<ShopIndexResultBean>(refresh) {
                    @Override
                    public void handleSuccess(ShopIndexResultBean data) {
                        setViewData(data);
                    }
                }));
    }

    private void setViewData(ShopIndexResultBean data) {
        // Kept for the news tap, which reads the first article from it.
        indexBean = data;
        banner1.setDatas(data.getAd1());
        banner2.setDatas(data.getAd2());
        banner3.setDatas(data.getAd3());
        // setNewData replaces each list's rows, so a refresh does not duplicate the index
        // sections.
        typeAdapter.setNewData(data.getCatelist());
        // With no news the line keeps its previous text instead of being cleared.
        if (!data.getNews().isEmpty()) {
            tvNews.setText(data.getNews().get(0).getTitle());
        }
        // Each titled row takes its heading and its goods from the same section object.
        tvFlashTitle.setText(data.getGoods_flash().getTitle());
        flashAdapter.setNewData(data.getGoods_flash().getGoods_list());
        tvGroupTitle.setText(data.getGoods_group().getTitle());
        groupAdapter.setNewData(data.getGoods_group().getGoods_list());
        tvTodayTitle.setText(data.getGoods_today().getTitle());
        todayAdapter.setNewData(data.getGoods_today().getGoods_list());
    }

    private void loadGoods() {
        Map<String, String> params = new HashMap<>();
        // The feed request carries only the page number.
        params.put("page", String.valueOf(page));
        addSubscription(GoodsoutServer.Builder.getServer().goodsList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<GoodsListBean>(refresh) {
                    @Override
                    public void handleSuccess(GoodsListBean data) {
                        // Rows are appended and page advances only on success; e.g. after the
                        // first load page is 2, and a failed request leaves page as it was so the
                        // next load-more asks for it again.
                        goodsAdapter.addData(data.getList());
                        page++;
                    }
                }));
    }
}
