/*
 * Builds a tabbed screen of group-buy categories. After the views are bound, it requests the
 * category list with groupCate on an io thread. On the main thread it then adds one GroupFargment
 * per category, with that category's name as the tab title. When the list is complete, both lists
 * go to a pager adapter and the tab bar is linked to the pager. The lists are created in
 * initViews, which must run before initData because the success callback appends to them.
 */
package com.callalia.yuandiyoupin.core.ui.shop.group;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.flyco.tablayout.SlidingTabLayout;
import com.callalia.customeview.picturepreview.image.MyFragmentPagerAdapter;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.http.BaseObjSubscriber;
import com.callalia.yuandiyoupin.base.ui.BaseActivity;
import com.callalia.yuandiyoupin.core.bean.indexout.GroupBean;
import com.callalia.yuandiyoupin.http.server.GoodsoutServer;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GroupActivity extends BaseActivity {

    @BindView(R.id.tab_bar)
    SlidingTabLayout tabBar;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    /**
     * fragmentList and titleList grow in step, so index i of each describes the same category; the
     * adapter pairs them by position.
     */
    private List<Fragment> fragmentList = null;
    private List<String> titleList = null;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group);
        // Binding must follow setContentView so the tab bar and pager can be found. Both are used
        // later in the success callback.
        ButterKnife.bind(this);
        initViews();
        initData();
    }

    private void initViews() {
        setTitle("购物拼团");
        fragmentList = new ArrayList<>();
        titleList = new ArrayList<>();
    }

    private void initData() {
        // The request runs on an io thread and the result is observed on the main thread, because
        // handleSuccess sets the adapter and touches views.
        addSubscription(GoodsoutServer.Builder.getServer().groupCate()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObjSubscriber<GroupBean>(mContext){
                    @Override
                    public void handleSuccess(GroupBean data) {
                        // Each category adds one page and one title. For example, a catelist of
                        // three entries gives three tabs, and each GroupFargment receives its own
                        // cat_id. An empty catelist still sets an adapter, with no pages.
                        for (int i = 0; i < data.getCatelist().size(); i++) {
                            fragmentList.add(GroupFargment.newInstance(data.getCatelist().get(i).getCat_id()));
                            titleList.add(data.getCatelist().get(i).getName());
                        }

                        // The adapter is built only after the loop, so it sees every category at
                        // once.
                        MyFragmentPagerAdapter pagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(),fragmentList,titleList);
                        viewPager.setAdapter(pagerAdapter);
                        // The tab bar takes its tabs and titles from the pager's adapter, so it is
                        // linked only after setAdapter.
                        tabBar.setViewPager(viewPager);
                    }

                    @Override
                    public void handleFail(String error) {
                        super.handleFail(error);
                    }
                }));
    }
}
