/*
 * Robolectric tests of app start-up. The first test builds the guide screen twice in one run: the
 * first build's button leads to MainActivity, and the second build, after that press, has no
 * button and goes straight on. The second test starts the stub server, builds MainActivity and
 * polls with until() while answers arrive. It then shows the category tab and taps a left group.
 */
package com.callalia.yuandiyoupin.core.ui;

import static com.callalia.yuandiyoupin.core.ui.ScreenJobs.started;
import static com.callalia.yuandiyoupin.core.ui.ScreenJobs.tapItem;
import static com.callalia.yuandiyoupin.core.ui.ScreenJobs.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.core.bean.orderin.GoodsCategoryLeft;
import com.callalia.yuandiyoupin.core.oldbean.UserInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import stubserver.StubServer;

/** The start: the guide on the first start only, then the main screen's home and category tabs. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class StartTest {

    @Test
    public void guideOnFirstStartThenStraightToMain() {
        FirstInActivity first = Robolectric.buildActivity(FirstInActivity.class).setup().get();
        first.findViewById(R.id.btn_ljty).performClick();
        started(MainActivity.class);
        assertTrue(first.isFinishing());

        FirstInActivity second = Robolectric.buildActivity(FirstInActivity.class).setup().get();
        // Null means the second start never showed the guide's button.
        assertNull(second.findViewById(R.id.btn_ljty));
        started(MainActivity.class);
        assertTrue(second.isFinishing());
    }

    @Test
    public void homeAndCategoryTabsShowTheServersData() throws Exception {
        // The stub server is started before the activity is built, so the tabs' first requests can
        // reach it.
        StubServer.startForTests();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Fragment 0 is read as the home tab and fragment 1 as the category tab. Changing the
        // fragment order breaks these lookups.
        List<Fragment> tabs = main.getSupportFragmentManager().getFragments();
        final BaseQuickAdapter<?, ?> home = adapter(tabs.get(0).getView(), R.id.list_today);
        RecyclerView left = tabs.get(1).getView().findViewById(R.id.list_left);
        final BaseQuickAdapter<?, ?> lefts = (BaseQuickAdapter<?, ?>) left.getAdapter();
        // the tab tap also keeps the service contacts the Me tab shows
        until(() -> home.getData().size() > 1 && lefts.getData().size() > 1
                && !UserInfo.getInstance().getKefu_mobile().isEmpty());

        main.findViewById(R.id.tv_card).performClick();
        until(() -> tabs.get(1).getView().getVisibility() == View.VISIBLE);
        // This calls the item click listener directly. The first right-hand group must then match
        // the first gc entry of left item 1.
        tapItem(left, 1);
        GoodsCategoryLeft.GcBeanX group = (GoodsCategoryLeft.GcBeanX) adapter(tabs.get(1).getView(), R.id.list_right).getData().get(0);
        assertEquals(((GoodsCategoryLeft) lefts.getData().get(1)).getGc().get(0).getName(), group.getName());
    }

    /**
     * The casts assume that root holds a RecyclerView with this id, backed by a BaseQuickAdapter.
     */
    private static BaseQuickAdapter<?, ?> adapter(View root, int id) {
        return (BaseQuickAdapter<?, ?>) ((RecyclerView) root.findViewById(id)).getAdapter();
    }
}
