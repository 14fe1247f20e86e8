/*
 * Turns the plain goods tab into a group-buy view. The parent binds the goods detail first, and
 * then setViewData puts the group price and the single-buy price into their text views and fills a
 * horizontal strip with the open groups. groupList holds the latest detail response and is shared
 * with showGroups, so the dialog lists those same groups. Picking a group closes the dialog and,
 * only when the user is logged in, posts that group's id on the RxBus under GROUP_BUY.
 */
package com.callalia.yuandiyoupin.core.ui.shop.group;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.core.oldadapter.shop.DialogParticipateAdapter;
import com.callalia.yuandiyoupin.core.oldbean.shop.GoodsDetailResultBean;
import com.callalia.yuandiyoupin.core.oldbean.shop.GroupUserBean;
import com.callalia.yuandiyoupin.core.ui.DialogGroupUser;
import com.callalia.yuandiyoupin.core.ui.shop.goodsinfo.GoodsInfoFragment;
import com.callalia.yuandiyoupin.rx.RxBus;
import com.callalia.yuandiyoupin.rx.RxCodeConstants;
import com.callalia.yuandiyoupin.utils.click.PerfectClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 拼团商品的「商品」tab：与普通商品相同（同一套绑定），价格显示拼团价，底部是正在拼的团，
 * 选中一个团后（已登录）以 GROUP_BUY 发出团单 id
 */
public class GroupGoodsInfoFragment extends GoodsInfoFragment {

    /**
     * Null until onActivityCreated creates it, and setViewData calls setList on it, so the detail
     * must not be bound before then.
     */
    private DialogParticipateAdapter participateAdapter = null;
    /**
     * Starts as an empty list, so tapping the strip before any detail loads opens a dialog with no
     * groups; setViewData later swaps in the response's own list.
     */
    private List<GroupUserBean> groupList = new ArrayList<>();

    /**
     * The id goes into the arguments bundle under the key "goodsId" rather than a constructor, so
     * it survives when the framework recreates the fragment.
     */
    public static GroupGoodsInfoFragment newInstance(String goodsId) {
        Bundle args = new Bundle();
        args.putString("goodsId", goodsId);
        GroupGoodsInfoFragment fragment = new GroupGoodsInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The layout must also hold list_group, ll_group and tv_group_num, which this class looks up
     * by id.
     */
    @Override
    public int setContent() {
        return R.layout.fragment_group_goods_info;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // getView() is non-null here because the fragment's view is created before
        // onActivityCreated runs.
        RecyclerView listGroup = getView().findViewById(R.id.list_group);
        listGroup.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        participateAdapter = new DialogParticipateAdapter();
        listGroup.setAdapter(participateAdapter);
        getView().findViewById(R.id.ll_group).setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                showGroups();
            }
        });
    }

    @Override
    protected void setViewData(GoodsDetailResultBean bean) {
        super.setViewData(bean);
        // The parent's binding runs first, so whatever it writes to these views is then replaced
        // by the group-specific text below.
        View view = getView();
        ((TextView) view.findViewById(R.id.tv_price)).setText(bean.getGoods().getGroup_price());
        ((TextView) view.findViewById(R.id.tv_danmai_price)).setText("单买价 ￥" + bean.getGoods().getPrice());
        // For example, three open groups give "3人在拼团，可直接参与" and a visible strip, while an empty
        // list hides ll_group entirely.
        groupList = bean.getGroup_list();
        participateAdapter.setList(groupList);
        ((TextView) view.findViewById(R.id.tv_group_num)).setText(groupList.size() + "人在拼团，可直接参与");
        view.findViewById(R.id.ll_group).setVisibility(groupList.isEmpty() ? View.GONE : View.VISIBLE);
    }

    private void showGroups() {
        final DialogGroupUser dialog = new DialogGroupUser(getContext());
        dialog.setUsers(groupList);
        dialog.setCallBack(new DialogGroupUser.CallBack() {
            @Override
            public void onSel(String userId, GroupUserBean groupUser) {
                // The dialog is dismissed before the login check, so it closes whether or not
                // anything is posted.
                dialog.dismiss();
                if (isLogin()) {
                    // The group's own id is posted, not the userId argument of the callback.
                    RxBus.getDefault().post(RxCodeConstants.GROUP_BUY, groupUser.getId());
                }
            }
        });
        dialog.show();
    }
}
