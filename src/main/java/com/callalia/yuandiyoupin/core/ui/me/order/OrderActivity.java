/*
 * Tabbed order list in which a ViewPager holds six OrderFragment pages and one ReturnFragment
 * page, with a tab strip that shows a title for each page. start passes the index of the tab to
 * open, and onCreate reads it before building the pages. Pages and titles are kept in two parallel
 * lists that the pager adapter pairs by index.
 */
package com.callalia.yuandiyoupin.core.ui.me.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.callalia.customeview.picturepreview.image.MyFragmentPagerAdapter;
import com.callalia.customeview.widgets.PagerSlidingTabStrip;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.ui.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class OrderActivity extends BaseActivity {


    @BindView(R.id.psts)
    PagerSlidingTabStrip psts;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    private List<Fragment> fragmentList = new ArrayList<>();
    private List<String> titles = new ArrayList<>();
    /**
     * Index of the tab to open, 0 to 6 for the seven pages. It defaults to 0 when the extra is
     * missing.
     */
    private int position = 0;

    /**
     * position must be a page index; for example, 6 opens the last page, the ReturnFragment.
     */
    public static void start(Context context, int position) {
        Intent it = new Intent(context, OrderActivity.class);
        it.putExtra("position", position);
        context.startActivity(it);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order);
        ButterKnife.bind(this);
        position = getIntent().getIntExtra("position", 0);
        initViews();
        initData();

    }

    private void initViews() {
        setTitle("我的订单");
        psts.setTextColor(getResources().getColor(R.color.color999999));
        psts.setTextColorHot(getResources().getColor(R.color.color333333));
        psts.setTextSize(13);

    }


    private void initData() {
        // Page i passes the value i-1, so page 0 passes -1 and page 5 passes 4. The titles below
        // must stay in the same order as the pages.
        fragmentList.add(OrderFragment.newInstance(-1));
        fragmentList.add(OrderFragment.newInstance(0));
        fragmentList.add(OrderFragment.newInstance(1));
        fragmentList.add(OrderFragment.newInstance(2));
        fragmentList.add(OrderFragment.newInstance(3));
        fragmentList.add(OrderFragment.newInstance(4));
        fragmentList.add(ReturnFragment.newInstance());
        titles.add("全部");
        titles.add("待付款");
        titles.add("待发货");
        titles.add("待收货");
        titles.add("待评价");
        titles.add("已取消");
        titles.add("售后");

        MyFragmentPagerAdapter adapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), fragmentList, titles);
        viewPager.setAdapter(adapter);
        // A limit of 8 exceeds the seven pages, so every page stays alive once created and none is
        // recreated on swipe.
        viewPager.setOffscreenPageLimit(8);
        // The strip reads its titles from the pager, so the adapter must be set before this call.
        psts.setViewPager(viewPager);
        // false jumps to the requested tab without animation.
        viewPager.setCurrentItem(position, false);

    }
}
