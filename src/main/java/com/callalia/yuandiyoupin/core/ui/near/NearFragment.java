/*
 * Shows the nearby-shops screen: a header with a banner, a category strip with a SeekBar scroll
 * indicator and up to six ad slots, above a paged list of shops. When the activity is created,
 * views and adapters are set up in a fixed order, a location request starts, and the header data
 * loads from NearOutServer. A successful location fix stores coordinates in LocalUtils' static
 * arrays and loads a shop page from ShopoutServer. Pull-to-refresh first checks permission and
 * location services, and picking a city resets paging and reloads by city id.
 */
package com.callalia.yuandiyoupin.core.ui.near;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.callalia.customeview.zqdialog.alterview.ZQAlertView;
import com.callalia.customeview.zqdialog.impl.OnCancelBtnListener;
import com.callalia.customeview.zqdialog.impl.OnOkListener;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.amap.LocalUtils;
import com.callalia.yuandiyoupin.base.http.BaseObjSubscriber;
import com.callalia.yuandiyoupin.base.ui.BaseFragment;
import com.callalia.yuandiyoupin.config.Constants;
import com.callalia.yuandiyoupin.core.bean.indexout.AdBean;
import com.callalia.yuandiyoupin.core.bean.nearout.NearIndexResultBean;
import com.callalia.yuandiyoupin.core.oldadapter.near.NearFlAdapter;
import com.callalia.yuandiyoupin.core.oldadapter.near.NearShopAdapter;
import com.callalia.yuandiyoupin.core.oldadapter.shop.NearShopBean;
import com.callalia.yuandiyoupin.core.oldbean.near.CityData;
import com.callalia.yuandiyoupin.core.ui.WebToolsActivity;
import com.callalia.yuandiyoupin.core.ui.shop.SpecialAreaActivity;
import com.callalia.yuandiyoupin.core.ui.shop.goodsinfo.GoodsInfoActivity;
import com.callalia.yuandiyoupin.http.server.NearOutServer;
import com.callalia.yuandiyoupin.http.server.ShopoutServer;
import com.callalia.yuandiyoupin.utils.CustomeRecyclerView;
import com.callalia.yuandiyoupin.utils.ImageLoadUtils;
import com.callalia.yuandiyoupin.utils.RoundCornerImageView;
import com.callalia.yuandiyoupin.utils.StatusBarUtils;
import com.callalia.yuandiyoupin.utils.TextViewUtils;
import com.callalia.yuandiyoupin.utils.banner.ImageBannerUtils;
import com.callalia.yuandiyoupin.utils.click.AntiShake;
import com.callalia.yuandiyoupin.utils.click.PerfectClickListener;
import com.callalia.yuandiyoupin.utils.click.PerfectItemClickListener;
import com.callalia.yuandiyoupin.utils.click.PerfectOnBannerListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.youth.banner.Banner;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class NearFragment extends BaseFragment {

    /**
     * Adapter for the category strip in the header. initHeaderData creates it, so initEvent must
     * run after that to attach its click listener.
     */
    private NearFlAdapter nearFlAdapter;
    /**
     * Adapter for the shop list. initData also gives it headerView as its header row.
     */
    private NearShopAdapter nearShopAdapter;
    /**
     * District from the latest successful location fix, also shown in tvLocal.
     */
    private String District_name = "";
    /**
     * The current location client. getLocal destroys any previous one before creating another, and
     * onDestroyView destroys the last one.
     */
    private LocalUtils localUtils = null;
    /**
     * Next page to request, starting at 1. It rises only after a successful shop response and goes
     * back to 1 whenever the list is cleared, so after two pages have loaded it is 3.
     */
    private int page = 1;

    @BindView(R.id.list_content)
    RecyclerView listContent;
    @BindView(R.id.tv_local)
    TextView tvLocal;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.ly_top)
    LinearLayout lyTop;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.rl_search)
    RelativeLayout rl_search;
    /**
     * 头部控件
     */
    private View headerView;
    /**
     * Holds the header's views, bound to headerView by its own constructor rather than through the
     * fragment's unbinder.
     */
    private HeaderViewHolder headerViewHolder;
    /**
     * Last header response. It stays null until loadNearAd succeeds, and the ad click handlers
     * read it.
     */
    private NearIndexResultBean nearIndexResultBean;
    /**
     * Empty until a city is picked in onActivityResult. While it is empty, shop requests send the
     * tvLocal text as city instead of a city_id.
     */
    private String cityId = "";
    Unbinder unbinder;

    @Override
    public int setContent() {
        return R.layout.fragment_near;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the @BindView fields against the view BaseFragment built from setContent's layout,
        // so they are usable from onActivityCreated onward.
        unbinder = ButterKnife.bind(this, v);
        return v;
    }

    @Override

    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The order matters. initHeaderViews must create headerView before initData attaches it to
        // the shop adapter, and initHeaderData creates nearFlAdapter before initEvent sets its
        // listener. getLocal comes after the adapters exist, because its fix callback appends
        // shops to nearShopAdapter.
        initViews();
        initHeaderViews();
        initData();
        initHeaderData();
        initEvent();
        getLocal();
        loadNearAd();
    }

    /**
     * Replaces the location client each call, destroying the previous one. Null results and
     * non-zero error codes are ignored, so no shop page loads until a successful fix arrives.
     */
    private void getLocal() {
        if (localUtils != null) {
            localUtils.destroyLocation();
        }
        localUtils = LocalUtils.newInstance(getContext());
        localUtils.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                if (aMapLocation != null) {
                    if (aMapLocation.getErrorCode() == 0) {
                        // Stores the fix in LocalUtils' shared static arrays. loadNearShop reads
                        // the coordinates from latLng there, not from this callback.
                        LocalUtils.ppcd[0] = aMapLocation.getProvince();
                        LocalUtils.ppcd[1] = aMapLocation.getCity();
                        LocalUtils.ppcd[2] = aMapLocation.getCountry();
                        LocalUtils.ppcd[3] = aMapLocation.getDistrict();
                        LocalUtils.latLng[0] = aMapLocation.getLatitude();
                        LocalUtils.latLng[1] = aMapLocation.getLongitude();
                        // Location stops after the first good fix, so each getLocal call triggers
                        // at most one shop load from this callback.
                        localUtils.stopLocation();
                        District_name = aMapLocation.getDistrict();
                        tvLocal.setText(District_name);
                        loadNearShop();
                    }
                }
            }
        });
        localUtils.startLocation();

    }

    /**
     * 初始化头部View
     */
    private void initHeaderViews() {
        // Inflated with no parent, so it is a standalone view that the shop adapter later hosts as
        // its header row.
        headerView = getLayoutInflater().inflate(R.layout.item_list_header_near, null, false);
        headerViewHolder = new HeaderViewHolder(headerView);
        // The category strip is laid out with four spans.
        headerViewHolder.listFl.setLayoutManager(new GridLayoutManager(mContext, 4));
    }

    /**
     * 初始化头部数据
     */
    private void initHeaderData() {
        nearFlAdapter = new NearFlAdapter();
        headerViewHolder.listFl.setAdapter(nearFlAdapter);
        // This only configures the banner. Its images arrive later, in setViewData.
        ImageBannerUtils.ImageBanner(getActivity(), headerViewHolder.banner);
        setSeekBar();
    }

    private void setSeekBar() {
        // Zero padding and zero thumb offset let the thumb run from one edge of the bar to the
        // other, so progress 0 and max sit at the bar's ends.
        headerViewHolder.seekBar.setPadding(0, 0, 0, 0);
        headerViewHolder.seekBar.setThumbOffset(0);
        // Ties the category strip's horizontal scroll to the SeekBar. max is the scrollable
        // distance, range minus extent, and progress is the current offset. With range 1000 and
        // extent 400, max is 600, and an offset of 300 puts the thumb halfway.
        headerViewHolder.listFl.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int width1 = headerViewHolder.listFl.computeHorizontalScrollExtent();
                int range1 = headerViewHolder.listFl.computeHorizontalScrollRange();
                int offset1 = headerViewHolder.listFl.computeHorizontalScrollOffset();

                // The cast requires the SeekBar's thumb drawable to be a GradientDrawable; any
                // other drawable makes this throw ClassCastException on the first scroll.
                GradientDrawable thumb = (GradientDrawable) headerViewHolder.seekBar.getThumb();
                //设置进度条Thumb的宽高
                thumb.setSize(70, 5);

                // Recomputed on every scroll event, so max follows the current range and extent.
                headerViewHolder.seekBar.setMax(range1 - width1);
                if (dx == 0) {//静止默认可见范围,滑动范围0
                    headerViewHolder.seekBar.setProgress(0);
                } else if (dx > 0) {//向右滑动
                    headerViewHolder.seekBar.setProgress(offset1);
                } else if (dx < 0) {//向左滑动
                    headerViewHolder.seekBar.setProgress(offset1);
                }
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
    }

    private void initData() {

        //附近商家
        nearShopAdapter = new NearShopAdapter();
        //添加头部
        nearShopAdapter.setHeaderView(headerView);
        listContent.setAdapter(nearShopAdapter);
    }

    private void initViews() {

        //使其悬浮在状态栏之下
        StatusBarUtils.setPaddingHeight(lyTop);
        // The shop list scrolls vertically, one shop per row, under the header row.
        listContent.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    private void initEvent() {

        //导航栏分类，跳转商家列表
        nearFlAdapter.setOnItemClickListener(new PerfectItemClickListener() {
            @Override
            protected void onNoDoubleClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

                // Opens the shop list for the tapped category, passing its id and name.
                ShopListActivity.start(getActivity(),
                        nearFlAdapter.getItem(position).getId(), nearFlAdapter.getItem(position).getName());

            }
        });
        nearShopAdapter.setOnItemClickListener(new PerfectItemClickListener() {
            //商家列表，跳转店铺详情
            @Override
            protected void onNoDoubleClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Opens the tapped shop's detail page by shop id and name.
                ShopDetailActivity.start(getActivity(),
                        nearShopAdapter.getItem(position).getShop_id(), nearShopAdapter.getItem(position).getShop_name());
            }
        });
        //刷新加载
        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more requests whatever page currently holds and appends the results to the
                // list.
                loadMoreData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh first checks the location permission and location services. A
                // denied permission or disabled location ends the indicator with
                // finishRefresh(false) before any dialog shows.
                initPermission();
            }
        });
        //附近广告，按类型跳转
        headerViewHolder.iv1
                .setOnClickListener(new PerfectClickListener() {
                    @Override
                    protected void onNoDoubleClick(View view) {
                        // Ad clicks read nearIndexResultBean, which is set only after loadNearAd
                        // succeeds, so a tap before that does nothing. The size check skips slots
                        // that have no ad. iv1 to iv6 map to ad2 indices 0 to 5.
                        if (nearIndexResultBean != null && nearIndexResultBean.getAd2().size() >= 1)
                            toWebOrShopInfo(nearIndexResultBean.getAd2().get(0));
                    }
                });
        headerViewHolder.iv2
                .setOnClickListener(new PerfectClickListener() {
                    @Override
                    protected void onNoDoubleClick(View view) {
                        if (nearIndexResultBean != null && nearIndexResultBean.getAd2().size() >= 2)
                            toWebOrShopInfo(nearIndexResultBean.getAd2().get(1));
                    }
                });
        headerViewHolder.iv3
                .setOnClickListener(new PerfectClickListener() {
                    @Override
                    protected void onNoDoubleClick(View view) {
                        if (nearIndexResultBean != null && nearIndexResultBean.getAd2().size() >= 3)
                            toWebOrShopInfo(nearIndexResultBean.getAd2().get(2));
                    }
                });
        headerViewHolder.iv4
                .setOnClickListener(new PerfectClickListener() {
                    @Override
                    protected void onNoDoubleClick(View view) {
                        if (nearIndexResultBean != null && nearIndexResultBean.getAd2().size() >= 4)
                            toWebOrShopInfo(nearIndexResultBean.getAd2().get(3));
                    }
                });
        headerViewHolder.iv5
                .setOnClickListener(new PerfectClickListener() {
                    @Override
                    protected void onNoDoubleClick(View view) {
                        if (nearIndexResultBean != null && nearIndexResultBean.getAd2().size() >= 5)
                            toWebOrShopInfo(nearIndexResultBean.getAd2().get(4));
                    }
                });
        headerViewHolder.iv6
                .setOnClickListener(new PerfectClickListener() {
                    @Override
                    protected void onNoDoubleClick(View view) {
                        if (nearIndexResultBean != null && nearIndexResultBean.getAd2().size() >= 6)
                            toWebOrShopInfo(nearIndexResultBean.getAd2().get(5));
                    }
                });
        //附近头部广告，按类型跳转
        headerViewHolder.ivv_1
                .setOnClickListener(new PerfectClickListener() {
                    @Override
                    protected void onNoDoubleClick(View view) {
                        if (nearIndexResultBean != null && nearIndexResultBean.getAd2().size() >= 1)
                            toWebOrShopInfo(nearIndexResultBean.getAd2().get(0));
                    }
                });
        headerViewHolder.ivv_2
                .setOnClickListener(new PerfectClickListener() {
                    @Override
                    protected void onNoDoubleClick(View view) {
                        if (nearIndexResultBean != null && nearIndexResultBean.getAd2().size() >= 2)
                            toWebOrShopInfo(nearIndexResultBean.getAd2().get(1));
                    }
                });
        headerViewHolder.ivv_3
                .setOnClickListener(new PerfectClickListener() {
                    @Override
                    protected void onNoDoubleClick(View view) {
                        if (nearIndexResultBean != null && nearIndexResultBean.getAd2().size() >= 3)
                            toWebOrShopInfo(nearIndexResultBean.getAd2().get(2));
                    }
                });
        headerViewHolder.ivv_4
                .setOnClickListener(new PerfectClickListener() {
                    @Override
                    protected void onNoDoubleClick(View view) {
                        if (nearIndexResultBean != null && nearIndexResultBean.getAd2().size() >= 4)
                            toWebOrShopInfo(nearIndexResultBean.getAd2().get(3));
                    }
                });
        //轮播图点击
        headerViewHolder.banner.setOnBannerListener(new PerfectOnBannerListener() {
            @Override
            protected void onNoDoubleClick(Object o, int i) {
                toWebOrShopInfo(nearIndexResultBean.getAd1().get(i));
            }
        });

    }

    /**
     * Routes an ad to a screen based on its module and link.
     */
    private void toWebOrShopInfo(AdBean bean) {
        // A link of "0" marks an ad with no target, so no screen opens.
        if (bean.getLink().equals("0")) return;
        // Modules are matched by substring in this order, and the first match wins, so a module
        // containing both "goods" and "link" opens the goods page.
        if (bean.getModule().contains("goods")) {
            GoodsInfoActivity.start(mContext, bean.getLink());
        } else if (bean.getModule().contains("shop")) {

        } else if (bean.getModule().contains("category")) {
            SpecialAreaActivity.start(mContext, bean.getLink(), "专区");
        } else if (bean.getModule().contains("article")) {
            // For article ads, link holds an article id. With link 42 this opens
            // articleDetail?id=42 on the configured server in the web screen.
            String url = Constants.serverUrl() + "/index.php/Api/Articleout/articleDetail?id=" + bean.getLink();
            WebToolsActivity.startWebActivity(mContext, "", url);
        } else if (bean.getModule().contains("link")) {
            // For link modules, link itself is the address shown in the web screen.
            WebToolsActivity.startWebActivity(mContext, "", bean.getLink());
        } else if (bean.getModule().contains("false")) {
            WebToolsActivity.startWebActivity(mContext, "", bean.getLink());
        }
    }

    @OnClick({R.id.tv_local, R.id.rl_search})
    public void onViewClicked(View view) {
        if (AntiShake.check(view.getId())) {   //判断是否多次点击
            return;
        }
        // tv_local opens city selection, whose result comes back through onActivityResult.
        switch (view.getId()) {
            case R.id.tv_local:
                SelCityActivity.start(getActivity());
                break;
            //搜索
            case R.id.rl_search:
                // Search receives the picked city id, which is empty if no city was picked, and
                // the text currently shown in tvLocal.
                SearchShopActivity.start(mContext, cityId, TextViewUtils.getText(tvLocal, ""));
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any request code is accepted; only an OK result that carries data counts. The cityBean
        // extra must be a CityData.
        if (resultCode == Activity.RESULT_OK && data != null) {
            tvLocal.setText(data.getStringExtra("city"));
            CityData cityBean = (CityData) data.getSerializableExtra("cityBean");
            cityId = cityBean.getId();
            // Resetting the page and clearing the list before loading keeps shops from the old
            // location out of the new city's list.
            page = 1;
            nearShopAdapter.getData().clear();
            nearShopAdapter.notifyDataSetChanged();
            loadNearShop();
        }
    }

    private void loadNearShop() {
        // Builds the query from the page counter and the coordinates of the latest stored fix.
        Map<String, String> params = new HashMap<>(10);
        params.put("page", String.valueOf(page));
        params.put("latitude", String.valueOf(LocalUtils.latLng[0]));
        params.put("longitude", String.valueOf(LocalUtils.latLng[1]));
        // A picked city id takes precedence. Otherwise the shown location text is sent as the city
        // name.
        if (!TextUtils.isEmpty(cityId))
            params.put("city_id", cityId);
        else
            params.put("city", TextViewUtils.getText(tvLocal, ""));
        // Network work runs on the io scheduler, and the result is delivered on the main thread,
        // where the adapter can be changed. The subscription goes to BaseFragment's
        // addSubscription, and the subscriber is given the refresh layout.
        addSubscription(ShopoutServer.Builder.getServer().shop(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<NearShopBean>(refresh) {
                    @Override
                    public void handleSuccess(NearShopBean nearShopBean) {
                        // Appends, so each response extends the list instead of replacing it.
                        nearShopAdapter.addData(nearShopBean.getList().getShop());
                        // Incremented only on success, so after a failed request the next load
                        // retries the same page.
                        ++page;
                    }
                }));
    }

    private void loadNearAd() {
        // Fetches the header content: banner ads, categories and the ad slots.
        addSubscription(NearOutServer.Builder.getServer()
                .index()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<NearIndexResultBean>(getContext()) {
                    @Override
                    public void handleSuccess(NearIndexResultBean nearIndexResultBean) {
                        setViewData(nearIndexResultBean);
                    }
                })
        );
    }

    private void setViewData(NearIndexResultBean nearIndexResultBean) {
        // Saved here for the ad and banner click handlers.
        this.nearIndexResultBean = nearIndexResultBean;
        //轮播数据赋值
        headerViewHolder.banner.setDatas(nearIndexResultBean.getAd1());
        //分类超过8个时显示进度条
        if (nearIndexResultBean.getCatelist().size() > 8) headerViewHolder.seekBar.setVisibility(View.VISIBLE);
        // setNewData replaces the categories rather than appending, so a reload does not duplicate
        // them. Once the SeekBar is shown for more than 8 categories, nothing here hides it again.
        nearFlAdapter.setNewData(nearIndexResultBean.getCatelist());
        // Ad2 entry i fills image slot i and title slot i of the six iv and tv_name slots.
        for (int i = 0; i < nearIndexResultBean.getAd2().size(); i++) {
            ImageLoadUtils.loadImage(headerViewHolder.imageViews.get(i), nearIndexResultBean.getAd2().get(i).getPhoto());
            headerViewHolder.textViews.get(i).setText(nearIndexResultBean.getAd2().get(i).getTitle());
        }
        // The same entries also go to imageViewss. Entries 0 to 3 reach ivv_1 to ivv_4, and
        // entries 4 and 5 load into iv_5 and iv_6 a second time.
        for (int i = 0; i < nearIndexResultBean.getAd2().size(); i++) {
            ImageLoadUtils.loadImage(headerViewHolder.imageViewss.get(i), nearIndexResultBean.getAd2().get(i).getPhoto());
        }

    }

    private void loadMoreData() {
        loadNearShop();
    }

    /**
     * Clears the list, resets paging to 1, and reloads both the shops and the header.
     */
    private void refreshData() {
        nearShopAdapter.getData().clear();
        nearShopAdapter.notifyDataSetChanged();
        page = 1;
        loadNearShop();
        loadNearAd();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets the fragment's @BindView fields to null, so any later access to them sees
        // null.
        unbinder.unbind();
        if (localUtils != null) {
            // Releases the last location client created by getLocal.
            localUtils.destroyLocation();
        }
    }

    /**
     * Holds the header layout's views. The three lists group the slot views by index for
     * setViewData.
     */
    class HeaderViewHolder {
        @BindView(R.id.banner)
        Banner banner;
        @BindView(R.id.list_fl)
        CustomeRecyclerView listFl;
        @BindView(R.id.iv_1)
        ImageView iv1;
        @BindView(R.id.iv_2)
        ImageView iv2;
        @BindView(R.id.iv_3)
        ImageView iv3;
        @BindView(R.id.iv_4)
        ImageView iv4;
        @BindView(R.id.iv_5)
        ImageView iv5;
        @BindView(R.id.iv_6)
        ImageView iv6;
        @BindView(R.id.ivv_1)
        RoundCornerImageView ivv_1;
        @BindView(R.id.ivv_2)
        RoundCornerImageView ivv_2;
        @BindView(R.id.ivv_3)
        RoundCornerImageView ivv_3;
        @BindView(R.id.ivv_4)
        RoundCornerImageView ivv_4;
        @BindView(R.id.slide_indicator_point)
        SeekBar seekBar;
        @BindViews({R.id.iv_1, R.id.iv_2, R.id.iv_3, R.id.iv_4, R.id.iv_5, R.id.iv_6})
        List<ImageView> imageViews;
        @BindViews({R.id.ivv_1, R.id.ivv_2, R.id.ivv_3, R.id.ivv_4, R.id.iv_5, R.id.iv_6})
        List<ImageView> imageViewss;
        @BindViews({R.id.tv_name1, R.id.tv_name2, R.id.tv_name3, R.id.tv_name4, R.id.tv_name5, R.id.tv_name6})
        List<TextView> textViews;

        /**
         * Fills the annotated fields from headerView through ButterKnife's generated binding for
         * this class.
         */
        HeaderViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }

    //定位权限检测，在下拉刷新时进行
    private void initPermission() {
        // Requests both location permissions at runtime. A grant moves on to the location-service
        // check. A permission denied for good also brings up a dialog that offers the app's
        // settings page.
        AndPermission.with(this)
                .runtime()
                .permission("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"
                ).onDenied(new Action<List<String>>() {
            @Override
            public void onAction(List<String> permissions) {
                refresh.finishRefresh(false);
                if (AndPermission.hasAlwaysDeniedPermission(getActivity(), permissions)) {
                    new AlertDialog.Builder(getActivity())
                            .setTitle("权限设置")
                            .setMessage("获取定位失败，将导致部分功能无法正常使用，需要到设置页面手动授权")
                            .setPositiveButton("去授权", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // 跳转到系统设置权限页面
                                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                    // A package URI with this app's name targets this app's own
                                    // details page in system settings.
                                    intent.setData(Uri.fromParts("package", getActivity().getPackageName(), null));
                                    startActivity(intent);
                                    dialog.dismiss();
                                    refresh.finishRefresh(false);
                                }
                            })
                            .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    refresh.finishRefresh(false);
                                }
                            }).setOnCancelListener(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialog) {
                        }
                    }).show();
                }
            }
        }).onGranted(new Action<List<String>>() {
            @Override
            public void onAction(List<String> permissions) {
                // Only a grant continues the refresh, with the check for enabled location
                // services.
                initLOCATION();
            }
        }).start();


    }

    //检测手机是否打开定位
    private void initLOCATION() {
        // Location counts as on when either the GPS or the network provider is enabled. Otherwise
        // the refresh ends as failed and the user is asked; OK opens the location settings.
        LocationManager locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
        boolean gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean networkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

        if (!gpsEnabled && !networkEnabled) {
            refresh.finishRefresh(false);
            new ZQAlertView(getActivity())
                    .setText("是否打开定位？")
                    .setCancelBtnListener(new OnCancelBtnListener() {
                        @Override
                        public void onCancel() {
                            refresh.finishRefresh(false);
                        }
                    })
                    .setOkListener(new OnOkListener() {
                        @Override
                        public void onOk() {
                            refresh.finishRefresh(false);
                            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                            startActivity(intent);
                        }
                    })
                    .show();
        } else {
            // Restarts location, then reloads page 1 of shops and the header. The direct
            // loadNearShop below uses the coordinates stored from the previous fix. A new fix from
            // the restarted client loads shops again through its callback.
            getLocal();
            page = 1;
            nearShopAdapter.getData().clear();
            nearShopAdapter.notifyDataSetChanged();
            loadNearAd();
            loadNearShop();
        }
    }
}
