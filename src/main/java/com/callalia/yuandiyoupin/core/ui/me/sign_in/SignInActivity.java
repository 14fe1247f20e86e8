/*
 * Shows a sign-in screen with two clickable texts: one opens a rules dialog, the other sends a
 * sign-in request and opens a success dialog when it succeeds. Clicks reach onViewClicked through
 * the binding set up by ButterKnife.bind in onCreate, so bind has to run after setContentView.
 */
package com.callalia.yuandiyoupin.core.ui.me.sign_in;

import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.http.BaseObjSubscriber;
import com.callalia.yuandiyoupin.base.ui.BaseActivity;
import com.callalia.yuandiyoupin.http.server.UserinServer;
import com.callalia.yuandiyoupin.utils.click.AntiShake;
import com.callalia.yuandiyoupin.utils.dialog.SignInRulesDialog;
import com.callalia.yuandiyoupin.utils.dialog.SignInSuccessDialog;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 签到界面
 */
public class SignInActivity extends BaseActivity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_in);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.tv_rules, R.id.tv_sign_in})
    public void onViewClicked(View view) {
        // When AntiShake.check returns true for this view id, the click is dropped before either
        // action runs.
        if (AntiShake.check(view.getId())) {      //判断是否多次点击
            return;
        }
        switch (view.getId()) {
            case R.id.tv_rules:
                //弹出签到规则
                new SignInRulesDialog(this).setText("连续5日签到成功").show();
                break;
            case R.id.tv_sign_in:
                qiandao();
                break;
        }
    }

    private void qiandao() {
        // The request runs on an io thread and its result arrives on the main thread, where the
        // dialog can be shown. The subscription is passed to addSubscription. Failures go to
        // BaseObjSubscriber's own handling, since only handleSuccess is overridden.
        addSubscription(
                UserinServer.Builder.getServer().signIn()
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BaseObjSubscriber<Object>(mContext) {
                            @Override
                            public void handleSuccess(Object obj) {
                                //签到成功弹框
                                new SignInSuccessDialog(SignInActivity.this).setText("连续5日签到成功").show();

                            }
                        }));
    }
}
