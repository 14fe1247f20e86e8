/*
 * Lets the user pick a third-level product spec under the first-level spec passed in through the
 * arguments, and hands the choice back to the hosting activity. The fragment loads the level-two
 * specs under that first-level id and preselects the first one. It then loads that spec's
 * level-three children into the second list. Tapping a level-two row swaps the level-three list
 * for that row's children. Tapping a level-three row asks for confirmation, then returns the
 * level-three id and the joined names as the activity result. The id1–id3 and name1–name3 fields
 * carry the current path between these callbacks.
 */
package com.callalia.yuandiyoupin.core.ui.shopcenter.goods;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.callalia.customeview.recyclerview.Divider;
import com.callalia.customeview.zqdialog.alterview.ZQAlertView;
import com.callalia.customeview.zqdialog.impl.OnOkListener;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.http.BaseListSubscriber;
import com.callalia.yuandiyoupin.base.ui.BaseFragment;
import com.callalia.yuandiyoupin.core.oldadapter.me.GoodsSpec2Adapter;
import com.callalia.yuandiyoupin.core.oldadapter.me.GoodsSpec3Adapter;
import com.callalia.yuandiyoupin.core.oldbean.UserInfo;
import com.callalia.yuandiyoupin.core.oldbean.me.ShopAddGoodsSpecBean;
import com.callalia.yuandiyoupin.http.server.GoodsoutServer;
import com.callalia.yuandiyoupin.utils.DimeUtils;
import com.callalia.yuandiyoupin.utils.click.PerfectItemClickListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Description:规格选择列表
 */

public class GoodsSpecFragment extends BaseFragment {

    @BindView(R.id.list_content2)
    RecyclerView listContent2;
    @BindView(R.id.list_content3)
    RecyclerView listContent3;
    Unbinder unbinder;

    private GoodsSpec2Adapter adapter2 = null;
    private GoodsSpec3Adapter adapter3 = null;

    private String id1 = null;
    private String id2 = null;
    private String id3 = null;

    private String name1 = null;
    private String name2 = null;
    private String name3 = null;

    /**
     * The "id" and "name" arguments are the first-level spec; initView reads them, and loadData2
     * sends id1 as the parent id. The fragment expects to be built here, since initView reads
     * getArguments() without a null check.
     */
    public static GoodsSpecFragment newInstance(String id, String name){
        Bundle bundle = new Bundle();
        GoodsSpecFragment fragment = new GoodsSpecFragment();
        bundle.putString("id", id);
        bundle.putString("name",name);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int setContent(){
        return R.layout.fragment_goods_spec;
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The order matters: initData creates the adapters that initEvent attaches listeners to,
        // and loadData2 runs last because its callback fills adapter2 and reads id1, which
        // initView sets.
        initView();
        initData();
        initEvent();

        loadData2();
    }

    private void initView(){
        listContent2.setLayoutManager(new LinearLayoutManager(mContext));
        listContent3.setLayoutManager(new LinearLayoutManager(mContext));


        id1 = getArguments().getString("id");

        name1 = getArguments().getString("name");
    }

    private void initData(){
        adapter2 = new GoodsSpec2Adapter();
        listContent2.setAdapter(adapter2);

        adapter3 = new GoodsSpec3Adapter();
        listContent3.setAdapter(adapter3);
        // Only the level-three list gets a 1dp divider, coloured with the f6 resource.
        listContent3.addItemDecoration(Divider.builder()
                .color(getResources().getColor(R.color.f6))
                .height(DimeUtils.dip2px(1))
                .build());
    }

    private void initEvent(){
        adapter2.setOnItemClickListener(new PerfectItemClickListener() {
            @Override
            protected void onNoDoubleClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                adapter2.setSelPosition(position);
                // id2 must be set before loadData3, which takes its parent id from this field.
                id2 = adapter2.getItem(position).getId();
                name2 = adapter2.getItem(position).getName();
                // The old level-three rows go at once, while the children of the newly chosen
                // level-two spec load.
                adapter3.getData().clear();
                adapter3.notifyDataSetChanged();
                loadData3();
            }
        });


        adapter3.setOnItemClickListener(new PerfectItemClickListener() {
            @Override
            protected void onNoDoubleClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Here name3 is set only by a tap, while loadData3 sets only id3 when it
                // preselects row 0.
                adapter3.setSelPosition(position);
                id3 = adapter3.getItem(position).getId();
                name3 = adapter3.getItem(position).getName();

                // For example, names "A", "B" and "C" produce the prompt 是否选择“A_B_C”. Nothing is
                // returned until OK is pressed.
                new ZQAlertView(mContext).setText("是否选择“" + name1 + "_" + name2 + "_" + name3+ "”")
                        .setOkListener(new OnOkListener() {
                            @Override
                            public void onOk() {
                                Intent intent = new Intent();
                                intent.putExtra("id", id3);
                                intent.putExtra("name",name1 + "_" + name2 + "_" + name3);
                                // Only the level-three id is returned, together with all three
                                // names joined by underscores, and the hosting activity then
                                // finishes.
                                getActivity().setResult(Activity.RESULT_OK,intent);
                                getActivity().finish();
                            }
                        }).show();
            }
        });
    }

    private void loadData2() {
        Map<String, String> map = new HashMap<>();
        map.put("shop_id", UserInfo.getInstance().getShop_id());
        map.put("pid", id1);
        // The request asks for level "2" children of the first-level id.
        map.put("level", "2");
        addSubscription(GoodsoutServer.Builder.getServer().GoodsSpecBean(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseListSubscriber<ShopAddGoodsSpecBean>() {
                    @Override
                    public void handleSuccess(List<ShopAddGoodsSpecBean> list) {
                        // Here addData appends rather than replaces, so the list relies on
                        // loadData2 running once per onActivityCreated.
                        adapter2.addData(list);
                        // With an empty reply, id2 stays null and no level-three request is made.
                        if(list.size() > 0){
                            // the first second-level spec is preselected
                            id2 = list.get(0).getId();
                            name2 = list.get(0).getName();
                            loadData3();
                        }
                    }

                    @Override
                    public void handleFail(String error) {
                        // A failure only runs the base handling, and both lists keep their current
                        // rows.
                        super.handleFail(error);
                    }
                }));
    }

    /**
     * Requests the level-3 specs whose parent is id2. The results replace the rows of adapter3,
     * and a reply for a level-two spec that is no longer the chosen one is dropped.
     */
    private void loadData3() {
        // The parent id is captured so the reply can be checked against id2 when it arrives. For
        // example, if row A is tapped and then row B, A's reply carries pid A while id2 is now B,
        // so it is ignored.
        final String pid = id2;
        Map<String, String> map = new HashMap<>();
        map.put("shop_id", UserInfo.getInstance().getShop_id());
        map.put("pid", pid);
        map.put("level", "3");
        addSubscription(GoodsoutServer.Builder.getServer().GoodsSpecBean(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseListSubscriber<ShopAddGoodsSpecBean>() {
                    @Override
                    public void handleSuccess(List<ShopAddGoodsSpecBean> list) {
                        if (!pid.equals(id2)) return;
                        // Selection resets to the first row because the rows belong to a different
                        // parent now.
                        adapter3.setSelPosition(0);
                        adapter3.setList(list);
                        if(list.size() > 0){
                            id3 = list.get(0).getId();
                        }
                    }

                    @Override
                    public void handleFail(String error) {
                        super.handleFail(error);
                    }
                }));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view =  super.onCreateView(inflater, container, savedInstanceState);
        // Binding here fills listContent2 and listContent3 before onActivityCreated calls
        // initView, which uses them.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the list fields, so no code may touch them after the view is destroyed.
        unbinder.unbind();
    }
}
