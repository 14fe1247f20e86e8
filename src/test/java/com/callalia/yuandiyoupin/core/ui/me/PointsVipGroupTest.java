/*
 * Robolectric tests cover daily sign-in, points goods, buying a VIP level by balance and group
 * buying, driven through the screens and checked against the stub server. start() and stop()
 * bracket every test. spec() chooses a spec in the spec dialog and keypad() types a pay password
 * into the PasswordKeypad fragment; the purchase tests share both steps. A purchase chains goods
 * page, spec dialog, checkout, pay page and keypad, and started(...) gives each next page the
 * intent the previous page set. Other tests check that lists empty while they reload, that list
 * beans survive Java serialisation, and that group rows count down on their own.
 */
package com.callalia.yuandiyoupin.core.ui.me;

import static com.callalia.yuandiyoupin.core.ui.ScreenJobs.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.callalia.customeview.apppay.PasswordKeypad;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.core.bean.orderin.MakeOrderBean;
import com.callalia.yuandiyoupin.core.oldadapter.me.PointsGoodsListBean;
import com.callalia.yuandiyoupin.core.oldadapter.shop.GroupUserAdapter;
import com.callalia.yuandiyoupin.core.oldbean.me.SignBean;
import com.callalia.yuandiyoupin.core.oldbean.shop.GroupUserBean;
import com.callalia.yuandiyoupin.core.ui.DialogGroupUser;
import com.callalia.yuandiyoupin.core.ui.buy.PlaceOrderActivity;
import com.callalia.yuandiyoupin.core.ui.buy.PlacePayActivity;
import com.callalia.yuandiyoupin.core.ui.buy.WaitPlaceOrderActivity;
import com.callalia.yuandiyoupin.core.ui.buy.WaitPlacePayActivity;
import com.callalia.yuandiyoupin.core.ui.me.goodsinfo.WaitGoodsInfoActivity;
import com.callalia.yuandiyoupin.core.ui.me.vip.PayVipActivity;
import com.callalia.yuandiyoupin.core.ui.shop.group.GroupActivity;
import com.callalia.yuandiyoupin.core.ui.shop.group.GroupGoodsInfoActivity;
import com.callalia.yuandiyoupin.core.ui.shop.group.GroupGoodsInfoFragment;
import com.callalia.yuandiyoupin.http.server.GoodsoutServer;
import com.callalia.yuandiyoupin.http.server.OrderInServer;
import com.callalia.yuandiyoupin.http.server.OrderOutServer;
import com.callalia.yuandiyoupin.http.server.UserOutServer;
import com.callalia.yuandiyoupin.http.server.UserinServer;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.time.Duration;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Issue 11: daily sign-in, points goods, VIP by balance, group-buy. */
@RunWith(RobolectricTestRunner.class)
public class PointsVipGroupTest {

    /** a seeded user with real name and pay password, 100 points and a balance */
    private static final String SECOND = "13800000001";

    @Before
    public void setUp() {
        start();
    }

    @After
    public void tearDown() {
        stop();
    }

    private static int score() {
        // Points come back from the server's index record as a string and are parsed here.
        return Integer.parseInt(call(UserOutServer.Builder.getServer().index()).getScore());
    }

    /** picks the first item of the only spec row of the open spec dialog, then presses its button */
    private static void spec(int button) {
        // The latest dialog is the spec dialog the buy tap just opened.
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView rows = dialog.findViewById(R.id.list_guige);
        // A spec is chosen first, so the button goes on with a spec selected.
        click(((ViewGroup) rows(rows).get(0).findViewById(R.id.id_flowlayout)).getChildAt(0));
        click(dialog.findViewById(button));
    }

    private static PasswordKeypad keypad(FragmentActivity page, String password) {
        // Found by the fragment tag the pay pages use. Setting the text submits the password, and
        // idle() lets the result reach the page.
        PasswordKeypad keypad = (PasswordKeypad) page.getSupportFragmentManager().findFragmentByTag("PasswordKeypad");
        ((EditText) keypad.getView().findViewById(R.id.et_password)).setText(password);
        idle();
        return keypad;
    }

    @Test
    public void signInOncePerDay() {
        newUser();
        PointsMallActivity mall = open(PointsMallActivity.class, new Intent());
        // A new user starts at 0 points and has not signed in today.
        assertEquals("我的积分：0", ((TextView) mall.findViewById(R.id.tv_me_jifen)).getText().toString());
        click(mall, R.id.tv_sign);
        assertEquals("已签到", ((TextView) mall.findViewById(R.id.tv_sign)).getText().toString());
        // The label must match the server's new score, not merely change.
        assertEquals("我的积分：" + score(), ((TextView) mall.findViewById(R.id.tv_me_jifen)).getText().toString());
        assertTrue(score() > 0);
        // A second sign-in on the same day is refused with a toast.
        click(mall, R.id.tv_sign);
        assertEquals("今天已经签到过了", toast());
    }

    /** the points goods from its page to the points keypad */
    private WaitPlacePayActivity pointsGoodsToKeypad(String password) {
        // Goods 6 opens on the points goods page and goes through its own checkout and pay pages.
        WaitGoodsInfoActivity goods = open(WaitGoodsInfoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WaitGoodsInfoActivity.class).putExtra("goodsId", "6"));
        click(goods, R.id.tv_buy);
        spec(R.id.tv_buy);
        WaitPlaceOrderActivity order = open(WaitPlaceOrderActivity.class, started(WaitPlaceOrderActivity.class));
        click(order, R.id.tv_submit);
        WaitPlacePayActivity pay = open(WaitPlacePayActivity.class, started(WaitPlacePayActivity.class));
        click(pay, R.id.tv_submit);
        keypad(pay, password);
        return pay;
    }

    @Test
    public void buyPointsGoodsWithPoints() {
        login(BUYER);
        int before = score();
        pointsGoodsToKeypad("123456");
        assertEquals("支付完成", toast());
        // Goods 6 costs 500 points, so a BUYER holding 800 would end with 300.
        assertEquals(before - 500, score());
    }

    @Test
    public void tooFewPointsShowsTheMessage() {
        login(SECOND);
        // SECOND holds 100 points, fewer than the 500 needed, so the keypad shows the points
        // error.
        PasswordKeypad keypad = (PasswordKeypad) pointsGoodsToKeypad("123456").getSupportFragmentManager().findFragmentByTag("PasswordKeypad");
        assertEquals("积分不足", ((TextView) keypad.getView().findViewById(R.id.tv_error)).getText().toString());
    }

    @Test
    public void buyVipLevelByBalance() {
        login(SECOND);
        PayVipActivity vip = open(PayVipActivity.class, new Intent());
        // The option under ll_pt_pay is picked before submitting. The new level is then read back
        // from the server.
        click(vip, R.id.ll_pt_pay);
        click(vip, R.id.tv_submit);
        keypad(vip, "123456");
        assertEquals("支付完成", toast());
        assertEquals("白银会员", call(UserOutServer.Builder.getServer().index()).getLevel_name());
    }

    private static GroupGoodsInfoActivity groupGoods() {
        // Goods 5 is the group-buy goods the group tests below use.
        return open(GroupGoodsInfoActivity.class, new Intent(RuntimeEnvironment.getApplication(), GroupGoodsInfoActivity.class).putExtra("goodsId", "5"));
    }

    /** submits the checkout and pays its order by balance; returns the order id */
    private static String submitAndPay(Intent checkout) {
        PlaceOrderActivity order = open(PlaceOrderActivity.class, checkout);
        click(order, R.id.tv_submit);
        // The checkout starts the pay page with a MakeOrderBean extra. That order id is then paid
        // directly by API, skipping the pay screen.
        MakeOrderBean bean = (MakeOrderBean) started(PlacePayActivity.class).getSerializableExtra("makeOrderBean");
        // The checkout's goods_kind extra is passed on as the last pay argument.
        call(OrderInServer.Builder.getServer().payOrder(bean.getOrder_id(), "yepay", "123456", checkout.getStringExtra("goods_kind")));
        return bean.getOrder_id();
    }

    private static List<GroupUserBean> openGroups() {
        // Reads the open groups of goods 5 from its server detail.
        return call(GoodsoutServer.Builder.getServer().detail("5", "1")).getGroup_list();
    }

    @Test
    public void startAGroupThenJoinItAsASecondUser() {
        login(BUYER);
        click(groupGoods(), R.id.ly_group_buy);
        spec(R.id.tv_buy);
        submitAndPay(started(PlaceOrderActivity.class));
        String groupId = null;
        // The group BUYER just started is found by its starter's name.
        for (GroupUserBean group : openGroups()) if ("小元".equals(group.getName())) groupId = group.getId();

        login(SECOND);
        GroupGoodsInfoActivity page = groupGoods();
        // The first fragment must be the goods tab before its view is used.
        Fragment goodsTab = page.getSupportFragmentManager().getFragments().get(0);
        assertTrue(goodsTab instanceof GroupGoodsInfoFragment);
        click(goodsTab.getView().findViewById(R.id.ll_group));
        // The dialog lists the open groups, and picking 小元's row joins that group.
        click(row((RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.list_content), "小元"));
        spec(R.id.tv_buy);
        Intent checkout = started(PlaceOrderActivity.class);
        // The checkout carries the id of the group being joined.
        assertEquals(groupId, checkout.getStringExtra("group_order_id"));
        submitAndPay(checkout);
        // After SECOND pays, the joined group is no longer among the open groups.
        for (GroupUserBean group : openGroups()) assertTrue(!group.getId().equals(groupId));
        // buying alone afterwards on the same page goes with no group
        click(page, R.id.ly_pay_goods);
        spec(R.id.tv_add_car);
        assertEquals("", started(PlaceOrderActivity.class).getStringExtra("group_order_id"));
    }

    @Test
    public void buyAGroupGoodsAlone() {
        login(BUYER);
        click(groupGoods(), R.id.ly_pay_goods);
        // For a solo buy, the add-to-cart button of the spec dialog is the one that leads on to
        // checkout.
        spec(R.id.tv_add_car);
        String orderId = submitAndPay(started(PlaceOrderActivity.class));
        // The goods total of the solo order is read back from its server detail.
        assertEquals("99.00", call(OrderOutServer.Builder.getServer().orderDetail(orderId, "1")).getTotal_goods_price());
    }

    @Test
    public void mallListsShowNoOldRowsWhileTheyReload() throws Exception {
        newUser();
        PointsMallActivity mall = open(PointsMallActivity.class, new Intent());
        RecyclerView goods = mall.findViewById(R.id.list_content);
        RecyclerView days = mall.findViewById(R.id.list_sign_bottom);
        row(goods, "积分兑换保温杯");
        pullDown((SmartRefreshLayout) mall.findViewById(R.id.refresh));
        // Checked before idle(), so the rows must be gone as soon as the pull starts.
        assertEquals(0, rows(goods).size());
        idle();
        row(goods, "积分兑换保温杯");

        // The sign list holds seven day rows once loaded.
        assertEquals(7, rows(days).size());
        ready();
        mall.findViewById(R.id.tv_sign).performClick();
        // After ready(), the looper runs one task at a time until the day list is empty, with at
        // most 1000 tasks, to catch the moment between clearing and reloading that idle() would
        // run past.
        for (int i = 0; i < 1000 && days.getAdapter().getItemCount() > 0; i++) shadowOf(Looper.getMainLooper()).runOneTask();
        assertEquals(0, rows(days).size());
        idle();
        assertEquals(7, rows(days).size());
    }

    @Test
    public void pointsPageAndSignListPassBetweenScreens() throws Exception {
        newUser();
        Map<String, String> params = new HashMap<>();
        params.put("page", "1");
        params.put("type", "0");
        PointsGoodsListBean page = call(GoodsoutServer.Builder.getServer().waitGoodsList(params));
        SignBean sign = call(UserinServer.Builder.getServer().signList());
        // Both beans are written and read back with Java serialisation, so they must be
        // Serializable throughout to travel between screens.
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(page);
            out.writeObject(sign);
        }
        ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()));
        assertEquals(page.getList().get(0).getName(), ((PointsGoodsListBean) in.readObject()).getList().get(0).getName());
        // The sign list keeps all seven days after the round trip.
        assertEquals(7, ((SignBean) in.readObject()).getList().size());
    }

    private static GroupUserBean group(int seconds) {
        // end_time is built into the JSON as a number of seconds: 2 runs out within the 3 seconds
        // idled below, while 3600 does not.
        return new Gson().fromJson("{\"name\":\"小元\",\"diff_num\":\"1\",\"end_time\":" + seconds + "}", GroupUserBean.class);
    }

    @Test
    public void aGroupRowCountsDownOnlyItsOwnTimeAndStopsWithTheDialog() {
        DialogGroupUser dialog = new DialogGroupUser(groupGoods());
        dialog.setUsers(Arrays.asList(group(3600), group(2), group(3600)));
        dialog.show();
        RecyclerView list = dialog.findViewById(R.id.list_content);
        List<View> shown = rows(list);
        BaseViewHolder first = (BaseViewHolder) list.getChildViewHolder(shown.get(0));
        ((GroupUserAdapter) list.getAdapter()).onBindViewHolder(first, 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("00:00:00", text(first.getView(R.id.tv_time)));

        dialog.dismiss();
        // Once dismissed, the third row's time is read and must be the same 2 seconds later,
        // because the countdown stops with the dialog.
        String left = text(shown.get(2).findViewById(R.id.tv_time));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(left, text(shown.get(2).findViewById(R.id.tv_time)));
    }

    @Test
    @Config(qualifiers = "h1200dp")
    public void groupGoodsSerializeAndAFailedRefreshLeavesNoOldRows() throws Exception {
        GroupActivity groups = open(GroupActivity.class, new Intent());
        View tab = groups.getSupportFragmentManager().getFragments().get(0).getView();
        RecyclerView list = tab.findViewById(R.id.list_content);
        // the row's picture in, so nothing but the list itself lays the row out again
        until(() -> list.getChildCount() > 0 && shadowOf(((ImageView) list.getChildAt(0).findViewById(R.id.iv_goods_img))
                .getDrawable()).getCreatedFromResId() != R.drawable.picloaderr);
        // Writing the first goods item throws, and fails the test, if the item is not
        // Serializable.
        new ObjectOutputStream(new ByteArrayOutputStream()).writeObject(((BaseQuickAdapter<?, ?>) list.getAdapter()).getItem(0));

        String server = System.getProperty("app.server");
        // The server is pointed at port 1 on localhost so the refresh fails. The old value is
        // restored in finally so later tests reach the stub again.
        System.setProperty("app.server", "http://127.0.0.1:1");
        try {
            pullDown(tab.findViewById(R.id.refrensh));
            idle();
            // A failed refresh must leave no child rows in the list.
            assertEquals(0, list.getChildCount());
        } finally {
            System.setProperty("app.server", server);
        }
    }
}
