/*
 * Runs the agent screen. onCreate binds the views, builds the two tabs once and wires the two
 * click targets. onResume fetches the user info again on every return to the screen. That refresh
 * updates the shown commission and the cityId that the shop button passes on. The tabs are two
 * TxAssetFragment instances paged by a ViewPager and labelled by the PagerSlidingTabStrip.
 */
package com.callalia.yuandiyoupin.core.ui.agent;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.callalia.customeview.picturepreview.image.MyFragmentPagerAdapter;
import com.callalia.customeview.widgets.PagerSlidingTabStrip;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.http.BaseObjSubscriber;
import com.callalia.yuandiyoupin.base.ui.BaseActivity;
import com.callalia.yuandiyoupin.core.bean.userout.UserInfoBean;
import com.callalia.yuandiyoupin.core.ui.me.asset.WithdrawActivity;
import com.callalia.yuandiyoupin.http.server.UserOutServer;
import com.callalia.yuandiyoupin.utils.click.PerfectClickListener;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Agent centre: my commission with its withdrawal, the log by deal type (收益 1, 提现 3), and the
 * merchants of my city.
 */
public class AgentCenterActivity extends BaseActivity {

    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_withdraw)
    TextView tvWithdraw;
    @BindView(R.id.tv_own_shop)
    TextView tvOwnShop;
    @BindView(R.id.psts)
    PagerSlidingTabStrip psts;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    /**
     * fragmentList and titles are parallel lists: titles.get(i) labels fragmentList.get(i). Adding
     * to one list without the other puts tabs under the wrong labels.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    private List<String> titles = new ArrayList<>();
    /**
     * Stays "" until loadUserInfo succeeds, so a tap on the shop entry before then passes an empty
     * id.
     */
    private String cityId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agent_center);
        // Must follow setContentView, because the views it binds only exist once the layout is
        // inflated. initData below also relies on psts and viewPager being bound.
        ButterKnife.bind(this);
        setTitle("代理中心");
        initData();
        initEvent();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on each resume, not once, so coming back from WithdrawActivity shows the commission
        // as the server now reports it.
        loadUserInfo();
    }

    private void initData() {
        psts.setTextColor(getResources().getColor(R.color.color999999));
        psts.setTextColorHot(getResources().getColor(R.color.color333333));
        psts.setTextSize(13);
        // Arguments 1 and 3 select the two logs. Their order matches the titles added just below.
        fragmentList.add(TxAssetFragment.newInstance(1));
        fragmentList.add(TxAssetFragment.newInstance(3));
        titles.add("收益明细");
        titles.add("提现记录");
        viewPager.setAdapter(new MyFragmentPagerAdapter(getSupportFragmentManager(), fragmentList, titles));
        psts.setViewPager(viewPager);
    }

    private void initEvent() {
        tvWithdraw.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                WithdrawActivity.start(AgentCenterActivity.this, "3");
            }
        });
        tvOwnShop.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Passes whatever cityId holds at tap time, which is "" if user info has not
                // loaded yet.
                OwnShopActivity.start(AgentCenterActivity.this, cityId);
            }
        });
    }

    private void loadUserInfo() {
        // The request runs on the io scheduler and the result is delivered on the main thread,
        // because handleSuccess writes to views.
        addSubscription(UserOutServer.Builder.getServer().index()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<UserInfoBean>(mContext) {
                    @Override
                    public void handleSuccess(UserInfoBean bean) {
                        cityId = bean.getAgent_city_id();
                        // The commission string is shown exactly as the server returns it, with no
                        // formatting or rounding here.
                        tvMoney.setText(bean.getCommission());
                    }
                }));
    }
}
