/*
 * Robolectric tests drive the agent screens against a stub server through the ScreenJobs helpers:
 * applying as an agent for a city, then the agent centre's earnings log and the list of merchants
 * in its city. start() in setUp and stop() in tearDown bracket every test. Most tests first create
 * or sign in a user. They switch the acting user either with login(...) or by writing a saved
 * token back into SPUtils. Results are checked on screen, through toasts and list rows, and on the
 * server through direct calls.
 */
package com.callalia.yuandiyoupin.core.ui.agent;

import static com.callalia.yuandiyoupin.core.ui.ScreenJobs.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.core.bean.userout.UserInfoBean;
import com.callalia.yuandiyoupin.core.oldbean.UserInfo;
import com.callalia.yuandiyoupin.http.server.OrderInServer;
import com.callalia.yuandiyoupin.http.server.UserOutServer;
import com.callalia.yuandiyoupin.http.server.UserinServer;
import com.callalia.yuandiyoupin.utils.SPUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Issue 13: apply as an agent, then the agent centre: its log and the merchants of its city. */
@RunWith(RobolectricTestRunner.class)
public class AgentTest {

    @Before
    public void setUp() {
        // Paired with stop() in tearDown, so each test begins and ends with the same helper state.
        start();
    }

    @After
    public void tearDown() {
        stop();
    }

    @Test
    public void appliesForACity() {
        newUser();
        ApplyAgentActivity page = open(ApplyAgentActivity.class, null);
        // Submitting with the form still empty must stop at the name check, which shows as a
        // toast.
        click(page, R.id.tv_submit);
        assertEquals("请输入姓名", toast());

        ((EditText) page.findViewById(R.id.et_name)).setText("周八");
        pickFirst(page, R.id.tv_province);
        pickFirst(page, R.id.tv_city);
        click(page, R.id.tv_submit);
        // The page closing is the sign that the application went through.
        assertTrue(page.isFinishing());
        // The user is read back from the server, so the checks cover stored state rather than what
        // the page shows.
        UserInfoBean me = call(UserOutServer.Builder.getServer().index());
        assertEquals("1", me.getIs_agent());
        // The first province and first city in the pickers give city id 11 on the stub server.
        assertEquals("11", me.getAgent_city_id());
    }

    /** taps the field, then takes the picker's first entry */
    private static void pickFirst(ApplyAgentActivity page, int field) {
        tap(page.findViewById(field));
        // The positive button is pressed without scrolling, so it confirms the entry the picker
        // starts on. getLatestDialog relies on the field's tap having just shown that picker.
        tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
    }

    @Test
    public void centreShowsItsEarningsAndTheMerchantsOfItsCity() throws Exception {
        String agent = newUser();
        String agentPhone = UserInfo.getInstance().getPhone();
        // The application is made by API for province 1 and city 11, the city the first test ends
        // with.
        call(UserinServer.Builder.getServer().applyAgent("周八", UserInfo.getInstance().getPhone(), "1", "11", ""));
        // an order of a shop in that city is paid, shipped and received: the city's agent earns
        login("13800000001");
        // Another test passes false and then pays the order itself; here true gives an order the
        // shop can ship straight away.
        String orderId = order("1", "1", true);
        // Shipping is done as the shop owner, so the user changes before each step of the order.
        login(SHOP_OWNER);
        Map<String, String> ship = new HashMap<>();
        ship.put("shop_id", "1");
        ship.put("order_id", orderId);
        ship.put("express_id", "1");
        ship.put("tracking_number", "SF0001");
        call(OrderInServer.Builder.getServer().shopGetDelivery(ship));
        login("13800000001");
        call(OrderInServer.Builder.getServer().takeDelivery(orderId, "1"));
        // The agent's token is written back so the pages opened next load as the agent, not as the
        // last buyer.
        SPUtils.userInstance().put("token", agent);

        AgentCenterActivity page = open(AgentCenterActivity.class, null);
        ViewPager pager = page.findViewById(R.id.viewPager);
        // The log is the pager adapter's first page, and its list lives inside that fragment's
        // view.
        View logTab = ((FragmentPagerAdapter) pager.getAdapter()).getItem(0).getView();
        RecyclerView log = logTab.findViewById(R.id.list_content);
        // row(...) finds the row by its text, here the agent earning tied to the shop's order.
        row(log, "代理收益 鲜果小铺");
        tap(page.findViewById(R.id.tv_own_shop));
        // started(...) hands back the intent the centre's tap launched, so the page opens with the
        // extras the centre set.
        OwnShopActivity shops = open(OwnShopActivity.class, started(OwnShopActivity.class));
        RecyclerView list = shops.findViewById(R.id.list_content);
        // Three merchants in the city, one of them the shop ordered from.
        assertEquals(3, rows(list).size());
        row(list, "鲜果小铺");

        // the agent logs in elsewhere: the log pulled down loads nothing and keeps no old rows
        call(UserinServer.Builder.getServer().login(agentPhone, "123456"));
        pullDown((SmartRefreshLayout) logTab.findViewById(R.id.refrensh));
        idle();
        // After the failed reload the list must be empty, not left with the earnings row from
        // before.
        assertEquals(0, rows(log).size());
    }

    @Test
    public void shopsPulledDownShowNoOldRowsWhileTheyReload() throws Exception {
        // The merchant list is opened directly with city_id 11 rather than through the agent
        // centre.
        OwnShopActivity page = open(OwnShopActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OwnShopActivity.class).putExtra("city_id", "11"));
        RecyclerView list = page.findViewById(R.id.list_content);
        assertEquals(3, rows(list).size());
        pullDown((SmartRefreshLayout) page.findViewById(R.id.refrensh));
        // Checked before idle(): the pull clears the rows at once, before the reload's answer
        // arrives.
        assertEquals(0, rows(list).size());
        idle();
        // Once the looper runs, the reload fills the same three rows back.
        assertEquals(3, rows(list).size());
    }
}
