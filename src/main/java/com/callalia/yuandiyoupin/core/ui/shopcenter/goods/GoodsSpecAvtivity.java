/*
 * Fetches the shop's top-level spec categories and shows one GoodsSpecFragment tab per category in
 * a ViewPager under a tab strip. start launches the screen for a result with request code 1, so
 * the caller's onActivityResult sees that code. Loading runs once from onCreate, after the views
 * are bound and the tab strip is styled, and the pager and its tabs are built only when the
 * category list arrives.
 */
package com.callalia.yuandiyoupin.core.ui.shopcenter.goods;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.callalia.customeview.picturepreview.image.MyFragmentPagerAdapter;
import com.callalia.customeview.widgets.PagerSlidingTabStrip;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.http.BaseListSubscriber;
import com.callalia.yuandiyoupin.base.ui.BaseActivity;
import com.callalia.yuandiyoupin.core.oldbean.UserInfo;
import com.callalia.yuandiyoupin.core.oldbean.me.ShopAddGoodsSpecBean;
import com.callalia.yuandiyoupin.http.server.GoodsoutServer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GoodsSpecAvtivity extends BaseActivity {

    @BindView(R.id.psts)
    PagerSlidingTabStrip psts;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    /**
     * fragmentList and titles are kept in step, so title i labels fragment i.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    private List<String> titles = new ArrayList<>();


    public static void start(Activity mContext){
        mContext.startActivityForResult(new Intent(mContext, GoodsSpecAvtivity.class), 1);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_spec);
        ButterKnife.bind(this);
        initView();
        loadData();
    }

    private void initView() {
        setTitle("添加商品");
        psts.setTextColor(getResources().getColor(R.color.textColor2));
        psts.setTextColorHot(getResources().getColor(R.color.ThemeColor));
        psts.setTextSize(14);
    }

    //选择规格
    private void loadData() {
        Map<String, String> map = new HashMap<>();
        map.put("shop_id", UserInfo.getInstance().getShop_id());
        // pid "0" with level "1" asks for the top level of the spec tree.
        map.put("pid", "0");
        map.put("level", "1");
        addSubscription(GoodsoutServer.Builder.getServer()
                .GoodsSpecBean(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseListSubscriber<ShopAddGoodsSpecBean>() {
                    @Override
                    public void handleSuccess(List<ShopAddGoodsSpecBean> listbean) {
                        // An empty list gives a pager with no pages and no tabs.
                        for (int i = 0; i < listbean.size(); i++) {
                            // Each fragment gets its category's id and name, and the same name
                            // becomes its tab title.
                            fragmentList.add(GoodsSpecFragment.newInstance(listbean.get(i).getId(), listbean.get(i).getName()));
                            titles.add(listbean.get(i).getName());
                        }

                        MyFragmentPagerAdapter fragmentPagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), fragmentList, titles);
                        viewPager.setAdapter(fragmentPagerAdapter);
                        // Keeping up to eight pages alive on each side of the current one keeps
                        // those tabs' fragments and their state while the user swipes.
                        viewPager.setOffscreenPageLimit(8);
                        // The tab strip is linked after the adapter is set, so it can read the
                        // page titles.
                        psts.setViewPager(viewPager);
                    }
                })
        );
    }
}
