/*
 * Base for app screens: onCreate registers the activity with AppManager, inflates the shared
 * activity_base shell (title bar, right-hand text and image, loading indicator) and subscribes to
 * RxBus events for forced logout and loading visibility. setContentView then puts the subclass
 * layout inside the shell's rl_content, so subclasses call it after super.onCreate, once baseView
 * exists. Every subscription goes into one CompositeSubscription that onDestroy unsubscribes.
 * isFront, set in onResume and cleared in onPause, lets only the foreground page react to loading
 * events, and getResources holds the font scale at the default.
 */
package com.callalia.yuandiyoupin.base.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.callalia.customeview.zqdialog.impl.OnOkListener;
import com.callalia.customeview.zqdialog.showview.ZQShowView;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.core.oldbean.UserInfo;
import com.callalia.yuandiyoupin.core.ui.MainActivity;
import com.callalia.yuandiyoupin.core.ui.login.LoginActivity;
import com.callalia.yuandiyoupin.rx.RxBus;
import com.callalia.yuandiyoupin.rx.RxCodeConstants;
import com.callalia.yuandiyoupin.utils.StatusBarUtils;
import com.callalia.yuandiyoupin.utils.acyivity.AppManager;
import com.callalia.yuandiyoupin.utils.statusBar.StatusBarUtil;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.RxKeyboardTool;
import com.wang.avi.AVLoadingIndicatorView;

import java.io.Serializable;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class BaseActivity extends SwipeBackActivity {
    protected View baseView;//基础view
    protected View contentView;//内容view
    /**
     * Found inside the shell; showLoadingView and hideLoadingView only toggle it, so it exists
     * only after initBaseViews has run.
     */
    private AVLoadingIndicatorView aviLoadingView;
    protected Context mContext;
    /**
     * Created lazily by addSubscription; it gathers the RxBus subscriptions so onDestroy can end
     * them in one call.
     */
    private CompositeSubscription mCompositeSubscription;
    protected TextView tvRight;
    protected ImageView tv_right_img;

    /**
     * True from onResume to onPause; the LOADING_SHOW handler ignores events while it is false.
     */
    protected boolean isFront = false;

    @Override
    protected void onStart() {
        super.onStart();
        mContext = this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mContext = this;
        AppManager.getInstance().addActivity(this);//添加到activity管理器
        // initBaseViews creates baseView, which setContentView, setTitle and userIvStatus all
        // dereference, so it has to run inside onCreate before a subclass sets its layout.
        initBaseViews();// 统一处理页面通用view
        initBaseEvent();// 统一处理页面通用事件
    }

    @Override
    protected void onResume() {
        super.onResume();
        isFront = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        isFront = false;
    }

    @Override
    public void setContentView(int layoutResID) {
        // The layout is inflated without a parent, so it carries no layout params of its own;
        // MATCH_PARENT on both axes is set before it goes into rl_content.
        contentView = LayoutInflater.from(this).inflate(layoutResID, null, false);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        RelativeLayout rlContent = baseView.findViewById(R.id.rl_content);
        contentView.setLayoutParams(layoutParams);
        rlContent.addView(contentView);
        // The shell, not the subclass layout, becomes the window content, with the subclass view
        // as a child of rl_content.
        super.setContentView(baseView);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // getResources is called only for its side effect: it resets the configuration whenever
        // the system reports a non-default font scale.
        if (newConfig.fontScale != 1)//非默认值
            getResources();
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        // Example: with a system font scale of 1.3 the first call sees 1.3 and applies a fresh
        // Configuration from setToDefaults (scale 1.0), so sp text renders as at 1.0; later calls
        // see 1 and skip the update. setToDefaults resets every field of that Configuration, not
        // only fontScale.
        if (res.getConfiguration().fontScale != 1) {//非默认值
            Configuration newConfig = new Configuration();
            newConfig.setToDefaults();
            res.updateConfiguration(newConfig, res.getDisplayMetrics());
        }
        return res;
    }

    /**
     * 初始化通用view
     */
    private void initBaseViews() {
        // 被踢下线通知
        addSubscription(RxBus.getDefault().toObservable(RxCodeConstants.LOGIN_OUT, Integer.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Integer>() {
                    @Override
                    public void call(Integer code) {
                        // LOGIN_OUT shows this dialog. OK logs the user out, finishes every
                        // activity and starts MainActivity.
                        new ZQShowView(mContext).setText("您的账号在异地登陆，请从新登陆")
                                .setVanish().setOkListener(new OnOkListener() {
                            @Override
                            public void onOk() {
                                // The login state is cleared before the stack is replaced, so the
                                // new MainActivity starts logged out.
                                UserInfo.getInstance().logout();
                                RxActivityTool.skipActivityAndFinishAll(mContext, MainActivity.class);
                                // Zero enter and exit animations make the switch to MainActivity
                                // instant.
                                overridePendingTransition(0, 0);
                            }
                        }).show();
                    }
                }));

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);//强制为竖屏
        // Inflated with no parent; setContentView attaches it to the window later.
        baseView = LayoutInflater.from(this).inflate(R.layout.activity_base, null, false);
        tvRight = baseView.findViewById(R.id.tv_right);
        tv_right_img = baseView.findViewById(R.id.tv_right_img);
        aviLoadingView = baseView.findViewById(R.id.avi_loading_view);
        //设置沉浸内容
        userIvStatus(true);

        // Touches that reach the shell background hide the soft keyboard; returning true consumes
        // them. The cast holds because mContext is this activity.
        baseView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                RxKeyboardTool.hideSoftInput((Activity) mContext);
                return true;
            }
        });
    }

    /**
     * 设置页面标题
     *
     * @param title
     */
    protected void setTitle(String title) {
        // Besides setting the text, this switches the status bar to light mode, makes rl_title
        // visible and wires the back arrow to finish().
        setStatusBarLightMode(true);
        baseView.findViewById(R.id.rl_title).setVisibility(View.VISIBLE);
        TextView textView = baseView.findViewById(R.id.tv_title);
        textView.setText(title);

        baseView.findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * 是否沉浸内容
     */
    protected void userIvStatus(boolean show) {
        // With false nothing is done, so the title bar keeps any status-bar padding already
        // applied.
        if (show) {
            View view = baseView.findViewById(R.id.rl_title);
            StatusBarUtils.setStatusHeight(view);
        }
    }

    /**
     * 显示View
     **/
    public void showLoadingView() {
        aviLoadingView.show();
    }

    /**
     * 隐藏View
     */
    public void hideLoadingView() {
        aviLoadingView.hide();
    }

    /**
     * 初始化页面事件
     */
    private void initBaseEvent() {
        //显示等待动画
        addSubscription(RxBus.getDefault().toObservable(RxCodeConstants.LOADING_SHOW, Boolean.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean show) {
                        // LOADING_SHOW carries show or hide. Pages in the background ignore it
                        // entirely.
                        if (isFront) {
                            if (show) {
                                showLoadingView();
                            } else
                                hideLoadingView();
                        }
                    }
                }));
    }

    protected void toActivity(Class cls) {
        // Both helpers build the Intent from mContext, which onCreate sets to this activity.
        startActivity(new Intent(mContext, cls));
    }

    protected void toActivity(Class cls, Bundle bundle) {
        Intent intent = new Intent(mContext, cls);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * 验证登录状态，没登录跳转到登录页面
     *
     * @return
     */
    protected boolean isLogin() {
        // A logged-out caller is sent to LoginActivity and still gets false right away; the state
        // is read again for the return value.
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
        // The composite is built on the first add, so a page that never subscribes never allocates
        // one.
        if (mCompositeSubscription == null) {
            mCompositeSubscription = new CompositeSubscription();
        }
        mCompositeSubscription.add(subscription);
    }

    /**
     * 解除订阅
     */
    public void removeSubscription() {
        // In RxJava 1 an unsubscribed CompositeSubscription unsubscribes anything added to it
        // afterwards at once.
        if (mCompositeSubscription != null && mCompositeSubscription.hasSubscriptions()) {
            //取消所有订阅
            mCompositeSubscription.unsubscribe();
        }
    }

    public <T extends Serializable> T getSerializableExtra(String key) {
        return getSerializableExtra(key, null);
    }

    public <T extends Serializable> T getSerializableExtra(String key, T defaultV) {
        // defaultV comes back when the key is absent or maps to null. The cast is unchecked, so a
        // value of another Serializable type fails with ClassCastException at the caller's
        // assignment.
        if (getIntent().hasExtra(key) && getIntent().getSerializableExtra(key) != null)
            return (T) getIntent().getSerializableExtra(key);
        return defaultV;
    }

    /**
     * 白色版状态栏
     *
     * @param lightMode
     */
    public void setStatusBarLightMode(boolean lightMode) {
        StatusBarUtil.setLightStatusBar(this, lightMode, true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ends every RxBus subscription the page added so none keeps a reference to this activity.
        if (mCompositeSubscription != null && mCompositeSubscription.hasSubscriptions()) {
            //取消所有订阅
            mCompositeSubscription.unsubscribe();
        }
    }
}
