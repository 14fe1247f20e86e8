/*
 * Shows a one-page guide on the first launch and sends later launches straight to MainActivity,
 * driven by a boolean preference that defaults to true. Tapping the button writes false to that
 * preference, clears fullscreen, opens MainActivity with no transition and finishes. The page
 * listener first branches on position, but its last two calls always leave the tab view hidden and
 * the button shown.
 */
package com.callalia.yuandiyoupin.core.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.ui.BaseActivity;
import com.callalia.yuandiyoupin.config.Constants;
import com.callalia.yuandiyoupin.core.oldadapter.GuidePageAdapter;
import com.callalia.yuandiyoupin.utils.SPUtils;
import com.callalia.yuandiyoupin.utils.click.PerfectClickListener;
import com.vondear.rxtool.RxActivityTool;

import java.util.ArrayList;
import java.util.List;

public class FirstInActivity extends BaseActivity implements ViewPager.OnPageChangeListener {

    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.tab_view)
    FirstInViewPagerTabView tabView;
    @BindView(R.id.btn_ljty)
    TextView btnLjty;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The guide shows on the first start only; later starts go straight to the main screen.
        if (!SPUtils.noUserInstance().getBoolean(Constants.IS_FIRST_IN, true)) {
            RxActivityTool.skipActivityAndFinish(mContext, MainActivity.class);
            // Returns before setContentView, so no views are bound on this path.
            return;
        }
        setContentView(R.layout.activity_fitrst_in);
        ButterKnife.bind(this);
        initViewPager();
        tabView.setViewPager(viewPager);
        initEvent();
        // The pager holds only one page, so these visibilities are the ones the user sees.
        tabView.setVisibility(View.INVISIBLE);
        btnLjty.setVisibility(View.VISIBLE);
    }

    private void initViewPager() {
        List<View> pagerList = new ArrayList<>();
        // Only one page is added, so the pager's only position is 0.
        pagerList.add(LayoutInflater.from(FirstInActivity.this).inflate(R.layout.first_in_guide_2, null));
        viewPager.setAdapter(new GuidePageAdapter(pagerList));
        viewPager.addOnPageChangeListener(this);
    }

    private void initEvent() {
        btnLjty.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Saved before leaving, so the next launch takes the early branch in onCreate.
                SPUtils.noUserInstance().put(Constants.IS_FIRST_IN, false);
                // Passing the flag as both value and mask sets only that bit and leaves the other
                // window flags as they are.
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                RxActivityTool.skipActivityAndFinish(mContext, MainActivity.class);
                // Zero for both animations replaces the default activity transition for this
                // switch.
                FirstInActivity.this.overridePendingTransition(0, 0);
            }
        });
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Position 1 shows the button and any other position shows the tab view, but the two calls
        // after the branch then decide the final state.
        if (position == 1) {
            tabView.setVisibility(View.INVISIBLE);
            btnLjty.setVisibility(View.VISIBLE);
        } else {
            tabView.setVisibility(View.VISIBLE);
            btnLjty.setVisibility(View.INVISIBLE);
        }
        // These run after the branch on every selection. Whatever the position, the tab view ends
        // hidden and the button visible.
        tabView.setVisibility(View.INVISIBLE);
        btnLjty.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
