/*
 * Base fragment that inflates the layout id a subclass returns from setContent, refreshes mContext
 * on each onStart, offers navigation that redirects to login when the user is logged out, and
 * keeps a lazily built CompositeSubscription that onDestroy unsubscribes.
 */
package com.callalia.yuandiyoupin.base.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.callalia.yuandiyoupin.core.oldbean.UserInfo;
import com.callalia.yuandiyoupin.core.ui.login.LoginActivity;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public abstract class BaseFragment extends Fragment {
    protected Context mContext;
    private CompositeSubscription mCompositeSubscription;

    @Override
    public void onStart() {
        super.onStart();
        // mContext is taken in onStart, so it is still null during onCreateView on first display.
        mContext = getContext();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false: the container only supplies layout params and the fragment
        // manager attaches the view.
        return inflater.inflate(setContent(), container, false);
    }

    /**
     * Must return a layout resource id; it is read on every onCreateView.
     */
    public abstract int setContent();

    protected void toActivity(Class<? extends Activity> cls) {
        startActivity(new Intent(getActivity(), cls));
    }

    /**
     * 验证登录状态，没登录跳转到登录页面
     *
     * @return
     */
    protected boolean isLogin() {
        // Starts LoginActivity when logged out, then returns the state read again, which is false
        // in that case.
        if (!UserInfo.getInstance().isLogin()) {
            toActivity(LoginActivity.class);
        }
        return UserInfo.getInstance().isLogin();
    }

    /**
     * 添加订阅者
     *
     * @param subscription
     */
    public void addSubscription(Subscription subscription) {
        if (mCompositeSubscription == null) {
            mCompositeSubscription = new CompositeSubscription();
        }
        mCompositeSubscription.add(subscription);
    }

    /**
     * 解除订阅
     */
    public void removeSubscription() {
        if (mCompositeSubscription != null && mCompositeSubscription.hasSubscriptions()) {
            //取消所有订阅
            mCompositeSubscription.unsubscribe();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unsubscribes everything added through addSubscription when the fragment is destroyed.
        if (mCompositeSubscription != null && mCompositeSubscription.hasSubscriptions()) {
            //取消所有订阅
            mCompositeSubscription.unsubscribe();
        }
    }
}
