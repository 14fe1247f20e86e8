/*
 * Hosts four tab fragments that are added and hidden once, then shown one at a time by index when
 * a bottom label is tapped. currentShow holds the visible index so each tap can hide it first.
 * Every tab tap also requests pubout data and copies login and payment switches into the shared
 * UserInfo. The shop tab can be brought up from outside through the static showShopFragment flag
 * on resume or through SHOP events on the RxBus. Pressing back twice within two seconds ends the
 * process.
 */
package com.callalia.yuandiyoupin.core.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.http.BaseObjSubscriber;
import com.callalia.yuandiyoupin.base.ui.BaseActivity;
import com.callalia.yuandiyoupin.core.oldbean.UserInfo;
import com.callalia.yuandiyoupin.core.oldbean.login.PuboutBean;
import com.callalia.yuandiyoupin.core.ui.login.LoginActivity;
import com.callalia.yuandiyoupin.core.ui.me.MeFragment;
import com.callalia.yuandiyoupin.core.ui.near.NearFragment;
import com.callalia.yuandiyoupin.core.ui.shop.ShopFragment;
import com.callalia.yuandiyoupin.core.ui.sort.GoodsSortFragment;
import com.callalia.yuandiyoupin.http.server.PuboutService;
import com.callalia.yuandiyoupin.rx.RxBus;
import com.callalia.yuandiyoupin.rx.RxCodeConstants;
import com.vondear.rxtool.view.RxToast;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class MainActivity extends BaseActivity {

    @BindView(R.id.fy_content)
    FrameLayout fyContent;
    @BindView(R.id.tv_shop)
    TextView tvShop;
    @BindView(R.id.tv_card)
    TextView tvCard;
    @BindView(R.id.tv_near)
    TextView tvNear;
    @BindView(R.id.tv_me)
    TextView tvMe;

    /**
     * Static, so code outside this class can set it. onResume reads it, resets it to false and
     * switches to the shop tab, so each set causes one switch.
     */
    public static boolean showShopFragment = false;
    /**
     * Index into fragmentList: 0 shop, 1 sort, 2 near, 3 me.
     */
    private int currentShow = 0;//当前显示的item
    /**
     * Set to "1" by a SHOP event and consumed in onRestart.
     */
    private String type = "0";

    private List<Fragment> fragmentList = null;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        initViews();
        initEvent();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // onRestart runs only when the activity comes back from stopped. A "1" event received
        // while it is visible therefore waits for the next return.
        if (type.equals("1")) {
            type = "0";
            tvShop.performClick();
        }
    }

    private void initEvent() {
        // SHOP carries a String. "1" defers the shop switch until onRestart, "2" switches at
        // once, and any other value is ignored.
        addSubscription(RxBus.getDefault().toObservable(RxCodeConstants.SHOP, String.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String mode) {
                        // A null payload would throw here, so senders must post a non-null String.
                        if (mode.equals("1")) {
                            type = mode;
                        } else if (mode.equals("2")) {
                            tvShop.performClick();
                        }
                    }
                }));
    }

    private void initViews() {
        setStatusBarLightMode(true);
        // The order of this list fixes the tab indexes used in onViewClicked and onActivityResult.
        fragmentList = new ArrayList<>();
        fragmentList.add(new ShopFragment());
        fragmentList.add(new GoodsSortFragment());

        fragmentList.add(new NearFragment());
        fragmentList.add(new MeFragment());

        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // All four fragments are added and hidden in one transaction. Later switches only toggle
        // visibility, so each fragment keeps its state.
        for (Fragment f : fragmentList) {
            fragmentTransaction.add(R.id.fy_content, f);
        }
        for (Fragment f : fragmentList) {
            fragmentTransaction.hide(f);
        }
        // commitAllowingStateLoss lets the commit go through even after state has been saved, at
        // the cost of losing it on restore.
        fragmentTransaction.commitAllowingStateLoss();

        // currentShow is still 0 here, so the first tap hides the shop fragment and then shows it
        // again in the same transaction.
        tvShop.performClick();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (showShopFragment) {
            showShopFragment = false;
            tvShop.performClick();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 with RESULT_OK and non-null data is forwarded, and only to the near
        // fragment at index 2.
        if (requestCode != 1 || resultCode != RESULT_OK || data == null) {
            return;
        }
        fragmentList.get(2).onActivityResult(requestCode, resultCode, data);
    }

    @OnClick({R.id.tv_shop, R.id.tv_card, R.id.tv_near, R.id.tv_me})
    public void onViewClicked(View view) {
        // The me tab needs a login. Without one, the tab selection stays as it is and the login
        // screen opens instead.
        if (view.getId() == R.id.tv_me && !UserInfo.getInstance().isLogin()) {
            toActivity(LoginActivity.class);
            return;
        }
        // Clearing all four labels and then selecting the tapped one keeps exactly one label
        // selected.
        tvShop.setSelected(false);
        tvCard.setSelected(false);
        tvNear.setSelected(false);
        tvMe.setSelected(false);
        view.setSelected(true);
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // Hides the current tab first. Tapping the tab already shown hides it and shows it again
        // in the same transaction.
        fragmentTransaction.hide(fragmentList.get(currentShow));
        switch (view.getId()) {
            case R.id.tv_shop:
                // Each case repeats the pubout refresh, so every tab switch that gets past the
                // login check sends one request.
                loadPubout();
                currentShow = 0;
                fragmentTransaction.show(fragmentList.get(currentShow));
                break;
            case R.id.tv_card:
                loadPubout();
                currentShow = 1;
                fragmentTransaction.show(fragmentList.get(currentShow));
                break;
            case R.id.tv_near:
                loadPubout();
                currentShow = 2;
                fragmentTransaction.show(fragmentList.get(currentShow));
                break;
            case R.id.tv_me:
                loadPubout();
                currentShow = 3;
                fragmentTransaction.show(fragmentList.get(currentShow));
                break;
        }
        fragmentTransaction.commitAllowingStateLoss();

    }

    private long mExitTime = 0;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A repeat count of 0 skips the auto-repeat events of a held key, so holding back counts
        // as one press.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
            exit();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void exit() {
        // mExitTime starts at 0, so the first press always shows the toast. Example: a toast at T,
        // then a second press at T+1500 ms gives 1500, which is not above 2000, so the app exits.
        // A press at T+2500 instead shows the toast again and restarts the window.
        if ((System.currentTimeMillis() - mExitTime) > 2000) {
            RxToast.showToast("再按一次退出");
            mExitTime = System.currentTimeMillis();
        } else {
            finish();
            // System.exit ends the whole process, not only this activity.
            System.exit(0);
        }
    }

    /**
     * Each call adds a new subscription. When several calls overlap, each success overwrites
     * UserInfo, so the last reply to arrive decides the stored values.
     */
    private void loadPubout() {
        addSubscription(PuboutService.Builder.getServer().getPubout()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<PuboutBean>() {
                    @Override
                    public void handleSuccess(PuboutBean pubout) {
                        // Copies ten fields from the reply into the UserInfo singleton. UserInfo
                        // fields outside this list are left untouched.
                        UserInfo.getInstance().setSms(pubout.getCode_status());
                        UserInfo.getInstance().setIsSecondVerify(pubout.getIs_second_verify());
                        UserInfo.getInstance().setCode_login(pubout.getCode_login());
                        UserInfo.getInstance().setAlipay_login(pubout.getAlipay_login());
                        UserInfo.getInstance().setWx_login(pubout.getWx_login());
                        UserInfo.getInstance().setIs_alipay(pubout.getIs_alipay());
                        UserInfo.getInstance().setIs_wx_pay(pubout.getIs_wx_pay());
                        UserInfo.getInstance().setIs_ye_pay(pubout.getIs_ye_pay());
                        UserInfo.getInstance().setQq(pubout.getQq());
                        UserInfo.getInstance().setKefu_mobile(pubout.getKefu_mobile());
                    }
                }));
    }
}
