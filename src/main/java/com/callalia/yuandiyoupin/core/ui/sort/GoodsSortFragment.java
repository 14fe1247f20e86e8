/*
 * Category screen with two lists: tapping a top-level category on the left fills the right list
 * with that category's gc entries. onActivityCreated wires both RecyclerViews and their adapters,
 * then loadCategory requests cateList on the io scheduler and handles the result on the main
 * thread. The left adapter's selected position is the shared state: item clicks set it, and the
 * load result reads it to choose which entry's gc fills the right side.
 */
package com.callalia.yuandiyoupin.core.ui.sort;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.http.BaseListSubscriber;
import com.callalia.yuandiyoupin.base.ui.BaseFragment;
import com.callalia.yuandiyoupin.core.bean.orderin.GoodsCategoryLeft;
import com.callalia.yuandiyoupin.core.oldadapter.shop.GoodsCategoryRightGroupAdapter;
import com.callalia.yuandiyoupin.core.oldadapter.shop.GoodsSortAdapter;
import com.callalia.yuandiyoupin.http.server.GoodsoutServer;
import com.callalia.yuandiyoupin.utils.StatusBarUtils;
import com.callalia.yuandiyoupin.utils.click.PerfectItemClickListener;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Category tab: top-level categories on the left; on the right the picked one's groups, each with
 * its child categories, which open their special area.
 */
public class GoodsSortFragment extends BaseFragment {

    /**
     * Both adapters are created in onActivityCreated before loadCategory runs, because the click
     * handler and the load callback both use them.
     */
    private GoodsSortAdapter leftAdapter;
    private GoodsCategoryRightGroupAdapter rightAdapter;

    @Override
    public int setContent() {
        return R.layout.fragment_goods_sort;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        View view = getView();
        StatusBarUtils.setPaddingHeight(view.findViewById(R.id.ly_top));
        RecyclerView listLeft = view.findViewById(R.id.list_left);
        RecyclerView listRight = view.findViewById(R.id.list_right);
        listLeft.setLayoutManager(new LinearLayoutManager(getActivity()));
        listRight.setLayoutManager(new LinearLayoutManager(getActivity()));
        leftAdapter = new GoodsSortAdapter();
        rightAdapter = new GoodsCategoryRightGroupAdapter();
        listLeft.setAdapter(leftAdapter);
        listRight.setAdapter(rightAdapter);
        leftAdapter.setOnItemClickListener(new PerfectItemClickListener() {
            @Override
            protected void onNoDoubleClick(BaseQuickAdapter<?, ?> adapter, View v, int position) {
                // The selection is stored first so the left list can mark it, then the right list
                // is replaced with the tapped item's gc list.
                leftAdapter.setSelPosition(position);
                rightAdapter.setNewData(leftAdapter.getItem(position).getGc());
            }
        });
        // Loading starts only after the adapters and the click handler exist, because the response
        // callback fills the adapters.
        loadCategory();
    }

    private void loadCategory() {
        addSubscription(GoodsoutServer.Builder.getServer().cateList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseListSubscriber<GoodsCategoryLeft>() {
                    @Override
                    public void handleSuccess(List<GoodsCategoryLeft> data) {
                        leftAdapter.setNewData(data);
                        // An empty result leaves the right list unchanged. Otherwise the right
                        // side shows the gc of the entry at the adapter's current selected
                        // position.
                        if (!data.isEmpty()) {
                            rightAdapter.setNewData(data.get(leftAdapter.getSelPosition()).getGc());
                        }
                    }
                }));
    }
}
