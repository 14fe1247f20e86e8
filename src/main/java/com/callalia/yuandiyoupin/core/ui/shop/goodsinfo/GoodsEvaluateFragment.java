/*
 * Lists a product's comments inside a tab. newInstance stores the product id under "goods_id", and
 * onCreateView binds listContent on the base class's view. onActivityCreated reads the id, sets up
 * the list and adapter, then makes one comment request whose results are appended on the main
 * thread. Views are touched only after binding, since onCreateView runs before onActivityCreated.
 * onDestroyView releases the bindings.
 */
package com.callalia.yuandiyoupin.core.ui.shop.goodsinfo;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.callalia.customeview.recyclerview.Divider;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.http.BaseListSubscriber;
import com.callalia.yuandiyoupin.base.ui.BaseFragment;
import com.callalia.yuandiyoupin.core.oldadapter.shop.EvaluateAdapter;
import com.callalia.yuandiyoupin.core.oldbean.shop.CommentBean;
import com.callalia.yuandiyoupin.http.server.GoodsoutServer;
import com.callalia.yuandiyoupin.utils.DimeUtils;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GoodsEvaluateFragment extends BaseFragment {


    @BindView(R.id.list_content)
    RecyclerView listContent;
    Unbinder unbinder;

    private String goodsId = null;
    /**
     * Sent with the request; nothing in this class changes it, so it stays 1.
     */
    private int page = 1;
    private EvaluateAdapter adapter = null;


    public static GoodsEvaluateFragment newInstance(String goodsId) {
        Bundle args = new Bundle();
        args.putString("goods_id", goodsId);
        GoodsEvaluateFragment fragment = new GoodsEvaluateFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Reads the key that newInstance wrote, so the fragment depends on being created through
        // newInstance.
        goodsId = getArguments().getString("goods_id");

        initViews();
        initData();
        initEvent();
        loadListData();
    }

    private void initViews() {
        listContent.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Uses the same 13 dp, colour f2 row gap as EvaluateActivity.
        listContent.addItemDecoration(Divider.builder()
                .color(getResources().getColor(R.color.f2))
                .height(DimeUtils.dip2px(13))
                .build());
    }

    private void initData() {
        adapter = new EvaluateAdapter();
        listContent.setAdapter(adapter);
    }

    private void loadListData() {
        // Network work runs on the io scheduler and results arrive on the main thread, so addData
        // can update the adapter directly. This runs after initData, so adapter is already set.
        addSubscription(GoodsoutServer.Builder.getServer()
                .goodsComment(goodsId,page,100)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseListSubscriber<CommentBean>(getContext()) {

                    @Override
                    public void handleSuccess(List<CommentBean> comments) {
                        adapter.addData(comments);
                    }

                    @Override
                    public void handleFail(String msg) {

                    }
                }));
    }

    @Override
    public int setContent() {
        // This layout must contain a RecyclerView with id list_content, or the binding fails.
        return R.layout.fragment_collect_shop;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    private void initEvent() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears listContent through the binding; a later unbind on the same binder throws.
        unbinder.unbind();
    }
}
