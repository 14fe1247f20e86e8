/*
 * A settings screen with two actions, each set up in initEvent behind a PerfectClickListener: an
 * upgrade check handed to BuglyTools, and logging out. Logging out is a server request first; only
 * its success callback clears the cached UserInfo and moves to MainActivity through
 * RxActivityTool.
 */
package com.callalia.yuandiyoupin.core.ui.me;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.http.BaseObjSubscriber;
import com.callalia.yuandiyoupin.base.ui.BaseActivity;
import com.callalia.yuandiyoupin.core.oldbean.UserInfo;
import com.callalia.yuandiyoupin.core.ui.MainActivity;
import com.callalia.yuandiyoupin.http.server.UserinServer;
import com.callalia.yuandiyoupin.utils.BuglyTools;
import com.callalia.yuandiyoupin.utils.click.PerfectClickListener;
import com.vondear.rxtool.RxActivityTool;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Settings: check for a new version, and log out.
 */
public class SettingActivity extends BaseActivity {

    @BindView(R.id.tv_check_upgrade)
    TextView tvCheckUpgrade;
    @BindView(R.id.tv_logout)
    TextView tvLogout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        ButterKnife.bind(this);
        setTitle("设置");
        // Listeners go on the bound views, so this has to come after ButterKnife.bind.
        initEvent();
    }

    private void initEvent() {
        tvCheckUpgrade.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // A new BuglyTools instance is made on each tap, and the check is left entirely to
                // it.
                BuglyTools.newInstance().checkUpgrade();
            }
        });
        tvLogout.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                logOff();
            }
        });
    }

    /**
     * The server drops the token first; then the user store is cleared and the app restarts on
     * the main screen.
     */
    private void logOff() {
        addSubscription(UserinServer.Builder.getServer()
                .log_off()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<Object>(mContext) {
                    @Override
                    public void handleSuccess(Object o) {
                        // Local user data is cleared only inside the success callback of log_off.
                        UserInfo.getInstance().logout();
                        // skipActivityAndFinishAll is called with mContext and the MainActivity
                        // class once the user store has been cleared.
                        RxActivityTool.skipActivityAndFinishAll(mContext, MainActivity.class);
                    }
                }));
    }
}
