/*
 * Shows a paged account log for the deal type given as the "status" argument. newInstance stores
 * status in the arguments bundle, and onCreateView binds the views to the view returned by
 * BaseFragment. onActivityCreated then reads status, sets up the list and refresh listener, and
 * loads page 1. Each request sends deal_type, a fixed utype of 3 and page; success appends entries
 * and advances page. Load-more repeats the request, refresh clears the list and restarts from page
 * 1, and the unbinder from onCreateView is released in onDestroyView.
 */
package com.callalia.yuandiyoupin.core.ui.agent;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.http.BaseObjSubscriber;
import com.callalia.yuandiyoupin.base.ui.BaseFragment;
import com.callalia.yuandiyoupin.core.oldadapter.me.MyAssetAdapter;
import com.callalia.yuandiyoupin.core.oldbean.me.ZiChanBean;
import com.callalia.yuandiyoupin.http.server.UserOutServer;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TxAssetFragment extends BaseFragment {
    @Override
    public int setContent() {
        return R.layout.fragment_tx_asset;
    }



    public static TxAssetFragment newInstance(int status) {
        Bundle args = new Bundle();
        args.putInt("status", status);
        TxAssetFragment fragment = new TxAssetFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @BindView(R.id.list_content)
    RecyclerView listContent;
    @BindView(R.id.refrensh)
    SmartRefreshLayout refrensh;


    private int status;
    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // ButterKnife binds against the view returned by super, so both fields are looked up
        // inside it.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Order matters: initView reads status and sets the layout manager, and initData attaches
        // the adapter and listener. Only then does loadAssetList run, because its callback writes
        // to assetAdapter.
        super.onActivityCreated(savedInstanceState);
        initView();
        initData();
        loadAssetList();
    }

    private void initView() {
        // Reads the value stored by newInstance; loadAssetList later sends it as deal_type.
        status = getArguments().getInt("status");
        listContent.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    private String deal_type = "";

    MyAssetAdapter assetAdapter = null;

    private void initData() {
        assetAdapter = new MyAssetAdapter();
        listContent.setAdapter(assetAdapter);


        refrensh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadAssetList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                assetAdapter.getData().clear();
                assetAdapter.notifyDataSetChanged();
                page = 1;
                loadAssetList();
            }
        });
    }


    /**
     * Next page to request, starting at 1 and advanced only on success.
     */
    private int page = 1;

    private void loadAssetList() {
        Map<String, String> map = new HashMap<>(10);
        // deal_type carries status, so newInstance(2) leads to deal_type=2 in every request.
        map.put("deal_type", String.valueOf(status));

		map.put("utype", String.valueOf(3));

		map.put("page", String.valueOf(page));
        addSubscription(UserOutServer.Builder.getServer()
				.accountLog(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<ZiChanBean>(refrensh) {
                    @Override
                    public void handleSuccess(ZiChanBean bean) {
                        assetAdapter.addData(bean.getList());
                        // After a successful page 1, page becomes 2, so the next load-more
                        // requests page 2.
                        page += 1;
                    }
                }));
    }


    @Override
    public void onResume() {
        super.onResume();
        // Redraws the existing rows on return. assetAdapter is already set because
        // onActivityCreated runs before onResume.
        assetAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings created in onCreateView.
        unbinder.unbind();
    }
}
