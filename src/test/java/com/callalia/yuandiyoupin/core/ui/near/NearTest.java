/*
 * Robolectric tests at SDK 35 build MainActivity, switch it to the near tab, and exercise that tab
 * and the shop screens it launches against StubServer. Before the activity is built, nearTab
 * grants both location permissions and feeds in a GPS fix. It then waits until the shop adapter
 * holds more than one shop and the header's category list holds more than one item. The main, near
 * and shops fields are set there and shared by each test. Launched screens are built from the
 * intents that started(...) returns, and asynchronous loads are awaited with until(...). Later
 * tests change this state: the server address is pointed elsewhere, or location is denied.
 */
package com.callalia.yuandiyoupin.core.ui.near;

import static com.callalia.yuandiyoupin.core.ui.ScreenJobs.pullDown;
import static com.callalia.yuandiyoupin.core.ui.ScreenJobs.pullUp;
import static com.callalia.yuandiyoupin.core.ui.ScreenJobs.rows;
import static com.callalia.yuandiyoupin.core.ui.ScreenJobs.started;
import static com.callalia.yuandiyoupin.core.ui.ScreenJobs.tapBanner;
import static com.callalia.yuandiyoupin.core.ui.ScreenJobs.tapItem;
import static com.callalia.yuandiyoupin.core.ui.ScreenJobs.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.config.Constants;
import com.callalia.yuandiyoupin.core.oldadapter.near.ShopPJAdapter;
import com.callalia.yuandiyoupin.core.oldbean.near.CityData;
import com.callalia.yuandiyoupin.core.oldbean.near.ShopBean;
import com.callalia.yuandiyoupin.core.oldbean.near.ShopPJBean;
import com.callalia.yuandiyoupin.core.ui.MainActivity;
import com.callalia.yuandiyoupin.core.ui.WebToolsActivity;
import com.callalia.yuandiyoupin.core.ui.shop.SpecialAreaActivity;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.yanzhenjie.permission.bridge.BridgeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.HashSet;
import java.util.Set;

import stubserver.StubServer;

/** The near tab and the shop screens it opens, against the stub server, with a location fix. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class NearTest {

    /**
     * The activity built in setup, used as the target for launched intents and returned results.
     */
    private MainActivity main;
    /**
     * Root view of the near tab's fragment; refresh, search and city views are looked up under it.
     */
    private View near;
    /**
     * Adapter of the near tab's shop list; its header layout holds the category list, the ad
     * images and the banner.
     */
    private BaseQuickAdapter<?, ?> shops;

    @Before
    public void nearTab() throws Exception {
        // The stub server is started before any screen, so requests made during setup reach it.
        StubServer.startForTests();
        Application app = RuntimeEnvironment.getApplication();
        // Granting both permissions up front means setup never has to ask;
        // aDeniedLocationEndsThePullToRefresh revokes them to reach the asking path.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager lm = app.getSystemService(LocationManager.class);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(30.2741);
        fix.setLongitude(120.1551);
        fix.setTime(System.currentTimeMillis());
        // This fix's latitude, 30.2741, is what the map test later looks for.
        shadowOf(lm).simulateLocation(fix);

        // setup() takes the activity through create, start and resume.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tv_near).performClick();
        // Fragment index 2 is taken to be the near tab's fragment once tv_near is clicked.
        near = main.getSupportFragmentManager().getFragments().get(2).getView();
        shops = (BaseQuickAdapter<?, ?>) ((RecyclerView) near.findViewById(R.id.list_content)).getAdapter();
        // Waits for both the shops and the categories, so tests can read either at once.
        until(() -> shops.getData().size() > 1 && list(R.id.list_fl).getAdapter().getItemCount() > 1);
    }

    private RecyclerView list(int id) {
        // Header views live in the adapter's header layout, not in the fragment's own view tree.
        return shops.getHeaderLayout().findViewById(id);
    }

    @Test
    public void shopsComePageByPage() throws Exception {
        int first = shops.getData().size();
        // The first page must hold exactly 10 shops.
        assertEquals(10, first);
        // A pull-up must append a further page to the list.
        pullUp(near.findViewById(R.id.refresh));
        until(() -> shops.getData().size() > first);
        Set<String> ids = new HashSet<>();
        for (Object shop : shops.getData()) ids.add(((ShopBean) shop).getShop_id());
        // The set size equals the list size only if no shop id repeats across pages.
        assertEquals(shops.getData().size(), ids.size());
    }

    @Test
    public void categoryListsItsShopsAndAShopShowsGoodsAndReviews() throws Exception {
        // Taps category item 1, then builds the category screen from the intent that tap started.
        tapItem(list(R.id.list_fl), 1);
        ShopListActivity category = Robolectric.buildActivity(ShopListActivity.class, started(ShopListActivity.class)).setup().get();
        final RecyclerView rows = category.findViewById(R.id.list_content);
        until(() -> rows.getAdapter().getItemCount() > 0);
        tapItem(rows, 0);

        ShopDetailActivity shop = Robolectric.buildActivity(ShopDetailActivity.class, started(ShopDetailActivity.class)).setup().get();
        final RecyclerView list = shop.findViewById(R.id.list_content);
        // Waits for more than one row and a non-empty shop name, so the detail data has loaded.
        until(() -> list.getAdapter().getItemCount() > 1
                && !((TextView) shop.findViewById(R.id.tv_name)).getText().toString().isEmpty());
        shop.findViewById(R.id.tv_comment).performClick();
        // tv_comment switches the same RecyclerView over to a ShopPJAdapter.
        assertTrue(list.getAdapter() instanceof ShopPJAdapter);
        until(() -> list.getAdapter().getItemCount() > 0);
        // a review without a user, bound into the row of another reviewer, shows no name
        ShopPJAdapter reviews = (ShopPJAdapter) list.getAdapter();
        BaseViewHolder row = (BaseViewHolder) list.getChildViewHolder(rows(list).get(0));
        // Row 0 first shows a real reviewer's name, so the later empty name comes from the
        // rebinding.
        assertTrue(!((TextView) row.getView(R.id.tv_user_name)).getText().toString().isEmpty());
        reviews.addData(new Gson().fromJson("{\"content\":\"没留名字\",\"images\":[]}", ShopPJBean.class));
        // Binds the newly added last item into row 0's existing holder.
        reviews.onBindViewHolder(row, reviews.getItemCount() - 1);
        assertEquals("", ((TextView) row.getView(R.id.tv_user_name)).getText().toString());

        shop.findViewById(R.id.tv_address).performClick();
        ShopMapActivity map = Robolectric.buildActivity(ShopMapActivity.class, started(ShopMapActivity.class)).setup().get();
        // The map screen must show a location containing the latitude of the setup fix.
        assertTrue(((TextView) map.findViewById(R.id.tv_location)).getText().toString().contains("30.2741"));
    }

    @Test
    public void searchNeedsAWordThenFindsShops() throws Exception {
        near.findViewById(R.id.rl_search).performClick();
        // The same start intent serves two activities: the first is searched with no input, the
        // second with a word.
        Intent start = started(SearchShopActivity.class);
        SearchShopActivity empty = Robolectric.buildActivity(SearchShopActivity.class, start).setup().get();
        empty.findViewById(R.id.tv_search).performClick();
        // With an empty field, the search must toast the prompt text.
        until(() -> "请输入搜索内容".equals(ShadowToast.getTextOfLatestToast()));

        SearchShopActivity search = Robolectric.buildActivity(SearchShopActivity.class, start).setup().get();
        ((EditText) search.findViewById(R.id.et_search)).setText("鲜果");
        search.findViewById(R.id.tv_search).performClick();
        final RecyclerView rows = search.findViewById(R.id.list_content);
        until(() -> rows.getAdapter().getItemCount() > 0);
        // Every result must hold the word in its name or its description.
        for (Object shop : ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData())
            assertTrue(((ShopBean) shop).getShop_name().contains("鲜果") || ((ShopBean) shop).getDescription().contains("鲜果"));
    }

    @Test
    public void aPickedCityComesBackToTheNearTab() throws Exception {
        near.findViewById(R.id.tv_local).performClick();
        // tv_local starts the city picker for a result with request code 1.
        ShadowActivity.IntentForResult pick = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(1, pick.requestCode);
        SelCityActivity cities = Robolectric.buildActivity(SelCityActivity.class, pick.intent).setup().get();
        final RecyclerView rows = cities.findViewById(R.id.list_content);
        until(() -> rows.getAdapter().getItemCount() > 1);
        tapItem(rows, 0);

        // The picker must finish with RESULT_OK and carry the city both as the cityBean object and
        // as a plain name string.
        Intent data = shadowOf(cities).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(cities).getResultCode());
        CityData city = (CityData) data.getSerializableExtra("cityBean");
        assertEquals(city.getName(), data.getStringExtra("city"));
        // The result intent is passed back to main, and the near tab must show that city's name
        // and reload shops.
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, data);
        assertEquals(city.getName(), ((TextView) near.findViewById(R.id.tv_local)).getText().toString());
        until(() -> shops.getData().size() > 0);
    }

    @Test
    @Config(qualifiers = "h1200dp")
    public void withTheServerDownAnAdTapDoesNothingAndARefreshLeavesNoOldShops() throws Exception {
        // The old value is kept so finally can put it back.
        String server = System.getProperty("app.server");
        // Port 1 on the loopback address refuses connections, so requests from the new activity
        // fail.
        System.setProperty("app.server", "http://127.0.0.1:1");
        try {
            // A fresh MainActivity is built after the property change, so its near tab starts with
            // nothing loaded.
            MainActivity down = Robolectric.buildActivity(MainActivity.class).setup().get();
            down.findViewById(R.id.tv_near).performClick();
            View page = down.getSupportFragmentManager().getFragments().get(2).getView();
            ((BaseQuickAdapter<?, ?>) ((RecyclerView) page.findViewById(R.id.list_content)).getAdapter())
                    .getHeaderLayout().findViewById(R.id.iv_1).performClick();
            // Tapping the first ad with nothing loaded must start no activity.
            assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

            // This uses the setup tab, which already shows shops, so the failing refresh must
            // clear them.
            final RecyclerView list = near.findViewById(R.id.list_content);
            assertTrue(list.getChildCount() > 1);
            pullDown(near.findViewById(R.id.refresh));
            // The list must end with one child, which fits the test name's claim that no old shop
            // rows remain.
            until(() -> list.getChildCount() == 1);
        } finally {
            System.setProperty("app.server", server);
        }
    }

    @Test
    public void aDeniedLocationEndsThePullToRefresh() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Both permissions are denied and rationale is on, so the refresh has to ask through the
        // permission bridge.
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION, true);
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.ACCESS_COARSE_LOCATION, true);
        SmartRefreshLayout refresh = near.findViewById(R.id.refresh);
        // autoRefresh starts the pull-to-refresh that leads to the permission request.
        refresh.autoRefresh();
        final Intent[] ask = new Intent[1];
        // The intent is stored in an array cell because a lambda cannot assign a local variable.
        until(() -> (ask[0] = shadowOf(app).getNextStartedActivity()) != null);
        BridgeActivity bridge = Robolectric.buildActivity(BridgeActivity.class, ask[0]).setup().get();
        String[] asked = shadowOf(bridge).getLastRequestedPermission().requestedPermissions;
        // -1 is PackageManager.PERMISSION_DENIED, given for both requested permissions.
        bridge.onRequestPermissionsResult(shadowOf(bridge).getLastRequestedPermission().requestCode, asked, new int[]{-1, -1});
        // The denial must bring the refresh back to RefreshState.None.
        until(() -> refresh.getState() == RefreshState.None);
    }

    @Test
    public void adsOpenASpecialAreaAndAnArticle() throws Exception {
        // The iv_5 ad must open SpecialAreaActivity, whose goods list then loads.
        shops.getHeaderLayout().findViewById(R.id.iv_5).performClick();
        SpecialAreaActivity area = Robolectric.buildActivity(SpecialAreaActivity.class, started(SpecialAreaActivity.class)).setup().get();
        final RecyclerView goods = area.findViewById(R.id.list_content);
        until(() -> goods.getAdapter().getItemCount() > 1);

        tapBanner(shops.getHeaderLayout().findViewById(R.id.banner), 1);
        Intent page = started(WebToolsActivity.class);
        // Banner item 1 must open WebToolsActivity on the article URL with id 1, built on
        // Constants.serverUrl().
        assertEquals(Constants.serverUrl() + "/index.php/Api/Articleout/articleDetail?id=1", page.getStringExtra("url"));
        WebToolsActivity web = Robolectric.buildActivity(WebToolsActivity.class, page).setup().get();
        // The web view must load exactly the URL passed in the intent.
        assertEquals(page.getStringExtra("url"), shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl());
    }
}
