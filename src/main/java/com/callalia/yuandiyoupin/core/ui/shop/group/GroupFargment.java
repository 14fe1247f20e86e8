/*
 * Shows one category of group-buy goods as a banner above a paged list. The category id comes from
 * the arguments, and the goods come from groupGoodsList one page at a time. Pull-to-refresh
 * restarts from page 1, load-more requests the next page, and tapping a row opens
 * GroupGoodsInfoActivity for that item. The page field is shared by every load: it starts at 1,
 * advances after each successful load, and is reset only by refresh. onActivityCreated fixes the
 * order: read the arguments, build the views and adapter, attach the listeners, then load.
 */
package com.callalia.yuandiyoupin.core.ui.shop.group;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.http.BaseObjSubscriber;
import com.callalia.yuandiyoupin.base.ui.BaseFragment;
import com.callalia.yuandiyoupin.core.bean.indexout.GroupBean;
import com.callalia.yuandiyoupin.core.bean.indexout.GroupGoodsBean;
import com.callalia.yuandiyoupin.core.oldadapter.shop.GroupAdapter;
import com.callalia.yuandiyoupin.http.server.GoodsoutServer;
import com.callalia.yuandiyoupin.utils.banner.ImageBannerUtils;
import com.callalia.yuandiyoupin.utils.click.PerfectItemClickListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.youth.banner.Banner;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GroupFargment extends BaseFragment {


    @BindView(R.id.list_content)
    RecyclerView listContent;
    @BindView(R.id.refrensh)
    SmartRefreshLayout refresh;
    @BindView(R.id.banner)
    Banner banner;

    /**
     * unbinder holds the binding made in onCreateView and is released in onDestroyView.
     */
    Unbinder unbinder;
    private GroupAdapter adapter = null;
    /**
     * catId stays 0 when there are no arguments or no "type" key, and 0 is then sent as cat_id.
     */
    private int catId = 0;
    /**
     * page is the next page to request. It advances only in handleSuccess, so a failed load asks
     * for the same page again.
     */
    private int page = 1;
    /**
     * The id is stored under "type", the key initData reads back.
     */
    public static GroupFargment newInstance(int catId) {

        Bundle args = new Bundle();
        args.putInt("type",catId);
        GroupFargment fragment = new GroupFargment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Fields are bound against the view returned by the base class, so binding has to come
        // after super.onCreateView.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);

        return view;
    }
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initData comes first so loadGoods sends the argument's cat_id. initViews comes before
        // initEvent, which attaches listeners to the adapter it creates.
        initData();
        initViews();
        initEvent();
        loadBanner();
        // loadBanner only fills the banner. loadGoods requests the first page of goods.
        loadGoods();
    }

    private void initData() {
        if(getArguments()!=null){
            catId = getArguments().getInt("type",0);
        }

    }

    private void initViews() {
        ImageBannerUtils.ImageBanner(getActivity(),banner);
        adapter = new GroupAdapter();
        listContent.setLayoutManager(new LinearLayoutManager(mContext));
        listContent.setAdapter(adapter);
    }

    private void initEvent() {
        // Load-more sends the current page as it stands.
        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                loadGoods();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh resets page and empties the list before requesting, so the response
                // starts a new list instead of being appended. For example, after pages 1 and 2
                // have loaded, page is 3; a refresh sends page=1, and after success page is 2.
                page = 1;
                adapter.getData().clear();
                adapter.notifyDataSetChanged();
                loadGoods();
            }
        });
        adapter.setOnItemClickListener(new PerfectItemClickListener() {
            @Override
            protected void onNoDoubleClick(BaseQuickAdapter adapter, View view, int position) {

                // The id comes from the fragment's adapter field, named explicitly because the
                // callback's parameter has the same name.
                GroupGoodsInfoActivity.start(mContext,GroupFargment.this.adapter.getData().get(position).getId());
            }
        });

    }

    private void loadBanner() {
        // This sends the same groupCate request as GroupActivity, but only the banner part of the
        // response is used.
        addSubscription(GoodsoutServer.Builder.getServer().groupCate()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObjSubscriber<GroupBean>(){
                    @Override
                    public void handleSuccess(GroupBean data) {

                        banner.setDatas(data.getBanner());
                    }

                    @Override
                    public void handleFail(String error) {
                        super.handleFail(error);
                    }
                }));
    }

    private void loadGoods() {
        Map<String, String> params = new HashMap<>(3);
        params.put("page", String.valueOf(page));
        params.put("cat_id",String.valueOf(catId));
        addSubscription(GoodsoutServer.Builder.getServer().groupGoodsList(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObjSubscriber<GroupGoodsBean>(refresh) {

                    @Override
                    public void handleSuccess(GroupGoodsBean data) {
                        // The new page is appended below what is already listed, and only a
                        // success moves page forward.
                        adapter.addData(data.getList());
                        page++;
                    }
                }));

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this, listContent, refresh and banner are null until the view is created and bound
        // again.
        unbinder.unbind();
    }

    @Override
    public int setContent() {
        // The layout id that BaseFragment asks for.
        return R.layout.fragment_group;
    }
}
