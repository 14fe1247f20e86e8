/*
 * Shows the activity_open_vip layout and sets the screen title; no views are bound and no data is
 * loaded.
 */
package com.callalia.yuandiyoupin.core.ui.me.vip;

import android.os.Bundle;

import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.ui.BaseActivity;

public class OpenVipActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_open_vip);
        initViews();
    }

    private void initViews() {
        setTitle("会员升级");
    }
}
