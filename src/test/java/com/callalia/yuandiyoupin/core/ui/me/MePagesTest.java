/*
 * Robolectric tests cover the Me pages for a signed-in user through the ScreenJobs helpers and the
 * stub server. The pages are the dashboard's order badges and balance, nickname, bank cards,
 * withdrawal, coupons, favourites, browsing history and logout. start() and stop() bracket every
 * test. Results are checked on screen and also on the server through me(), which reads the current
 * user's index record. Several tests make a fresh user with newUser() so lists start empty, while
 * BUYER is used where an existing balance and pay password are needed.
 */
package com.callalia.yuandiyoupin.core.ui.me;

import static com.callalia.yuandiyoupin.core.ui.ScreenJobs.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.core.bean.userout.UserInfoBean;
import com.callalia.yuandiyoupin.core.oldbean.UserInfo;
import com.callalia.yuandiyoupin.core.ui.MainActivity;
import com.callalia.yuandiyoupin.core.ui.me.asset.MyAssetActivity;
import com.callalia.yuandiyoupin.core.ui.me.asset.WithdrawActivity;
import com.callalia.yuandiyoupin.core.ui.me.bankcards.BankCardsActivity;
import com.callalia.yuandiyoupin.core.ui.me.collect.MyCollectActivity;
import com.callalia.yuandiyoupin.core.ui.me.coupon.CouponActivity;
import com.callalia.yuandiyoupin.http.server.GoodsoutServer;
import com.callalia.yuandiyoupin.http.server.OrderInServer;
import com.callalia.yuandiyoupin.http.server.UserOutServer;
import com.callalia.yuandiyoupin.http.server.UserinServer;
import com.callalia.yuandiyoupin.utils.SPUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.math.BigDecimal;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Issue 10: the Me pages' jobs, logged in, through the screens and the stub server. */
@RunWith(RobolectricTestRunner.class)
public class MePagesTest {

    @Before
    public void setUp() {
        start();
    }

    @After
    public void tearDown() {
        stop();
    }

    private static UserInfoBean me() {
        // call(...) waits for the request and returns its body, so me() reflects the server after
        // every step before it.
        return call(UserOutServer.Builder.getServer().index());
    }

    private static int badge(TextView badge) {
        // A hidden badge counts as zero and a visible one holds a plain integer, so "3" gives 3.
        return badge.getVisibility() == View.VISIBLE ? Integer.parseInt(badge.getText().toString()) : 0;
    }

    /** another tab and back: the Me tab reloads when it is shown */
    private static void showMeAgain(MainActivity main) {
        tap(main.findViewById(R.id.tv_shop));
        tap(main.findViewById(R.id.tv_me));
    }

    @Test
    public void dashboardCountsAnOrderThenItsPayment() {
        login(BUYER);
        MainActivity main = open(MainActivity.class, null);
        tap(main.findViewById(R.id.tv_me));
        TextView unpaid = main.findViewById(R.id.tv_order_num_1);
        TextView toShip = main.findViewById(R.id.tv_order_num_2);
        TextView money = main.findViewById(R.id.tv_me_yu_e_num);
        // Starting counts are taken as they stand rather than assumed, since other tests also
        // order and pay as BUYER.
        int unpaid0 = badge(unpaid);
        int toShip0 = badge(toShip);
        BigDecimal money0 = new BigDecimal(money.getText().toString());

        // An unpaid order adds one to the unpaid badge.
        String orderId = order("1", "1", false);
        showMeAgain(main);
        assertEquals(unpaid0 + 1, badge(unpaid));
        // Paid with "yepay" and the pay password, the order moves from the unpaid badge to the
        // to-ship badge and the shown balance drops.
        call(OrderInServer.Builder.getServer().payOrder(orderId, "yepay", "123456", "0"));
        showMeAgain(main);
        assertEquals(unpaid0, badge(unpaid));
        assertEquals(toShip0 + 1, badge(toShip));
        // compareTo compares values, so a shown "98.00" against a starting "100.00" gives a
        // negative result.
        assertTrue(new BigDecimal(money.getText().toString()).compareTo(money0) < 0);
    }

    @Test
    public void editsTheNickname() {
        newUser();
        UserInfoActivity page = open(UserInfoActivity.class, null);
        ((EditText) page.findViewById(R.id.et_nickname)).setText("元宝");
        tap(page.findViewById(R.id.tv_save_nickname));
        // The success toast alone is not enough, so the nickname is also read back from the
        // server.
        assertEquals("修改成功", toast());
        assertEquals("元宝", me().getNickname());
    }

    @Test
    public void addsTwoBankCardsAndRemovesOne() {
        newUser();
        BankCardsActivity page = open(BankCardsActivity.class, null);
        RecyclerView list = page.findViewById(R.id.list_content);
        addCard(page, "中国银行", "6222021234567894");
        addCard(page, "建设银行", "6217009876543213");
        assertEquals(2, rows(list).size());
        // Tapping a row asks to delete that card, and ok() confirms.
        tap(row(list, "中国银行"));
        ok();
        assertEquals(1, rows(list).size());
        row(list, "建设银行");
    }

    private static void addCard(BankCardsActivity page, String bankName, String cardNo) {
        ((EditText) page.findViewById(R.id.et_bank_name)).setText(bankName);
        ((EditText) page.findViewById(R.id.et_card_no)).setText(cardNo);
        click(page, R.id.tv_add);
    }

    @Test
    public void withdrawsPartOfTheBalanceButNotTooMuch() {
        login(BUYER);
        // The starting balance is read from the server, and the page text must equal its
        // toPlainString form, for example "120.50".
        BigDecimal before = new BigDecimal(me().getMoney());
        Intent balance = new Intent(RuntimeEnvironment.getApplication(), MyAssetActivity.class).putExtra("type", 0);
        // Built with an ActivityController rather than open(...), so the page can be paused and
        // resumed later to make it reload.
        ActivityController<MyAssetActivity> asset = Robolectric.buildActivity(MyAssetActivity.class, balance).setup();
        idle();
        TextView shown = asset.get().findViewById(R.id.tv_money);
        assertEquals(before.toPlainString(), shown.getText().toString());
        tap(asset.get().findViewById(R.id.tv_withdraw));
        WithdrawActivity page = open(WithdrawActivity.class, started(WithdrawActivity.class));

        EditText money = page.findViewById(R.id.et_money);
        // An amount far above the balance: the keypad reports it in its error text and the page
        // stays open.
        money.setText("100000");
        tap(page.findViewById(R.id.tv_submit));
        View keypad = ((DialogFragment) page.getSupportFragmentManager().findFragmentByTag("PasswordKeypad")).getView();
        EditText password = keypad.findViewById(R.id.et_password);
        // Typing the password sends the withdrawal, and idle() runs the looper so its result
        // arrives.
        password.setText("123456");
        idle();
        assertEquals("提现金额超过可提现余额", ((TextView) keypad.findViewById(R.id.tv_error)).getText().toString());
        money.setText("1.00");
        // Typed again for the second attempt with the smaller amount.
        password.setText("123456");
        idle();
        assertTrue(page.isFinishing());

        // Pause then resume makes the asset page reload, so the shown balance is the starting one
        // minus 1, for example 120.50 becomes 119.50.
        asset.pause().resume();
        idle();
        assertEquals(before.subtract(BigDecimal.ONE).toPlainString(), shown.getText().toString());
        RecyclerView log = asset.get().findViewById(R.id.list_content);
        // The first log row is the withdrawal just made, to the bank named in its remark.
        assertEquals("提现至中国工商银行", ((TextView) rows(log).get(0).findViewById(R.id.tv_remark)).getText().toString());
    }

    @Test
    public void takesACouponAndSeesItUnused() {
        newUser();
        CouponActivity page = open(CouponActivity.class, null);
        RecyclerView list = page.findViewById(R.id.list_content);
        tap(row(list, "平台通用").findViewById(R.id.tv_receive));
        assertEquals("领取成功", toast());
        // The second tab lists unused coupons: only the one just taken.
        tap(page.findViewById(R.id.tv_tab_2));
        assertEquals(1, rows(list).size());
        row(list, "平台通用");
    }

    @Test
    public void showsFavouriteGoodsAndShops() {
        newUser();
        // Two favourites are added by API, and the page shows one of them on the goods tab and the
        // other on the shop tab.
        call(UserinServer.Builder.getServer().collect("1", "1"));
        call(UserinServer.Builder.getServer().collect("2", "2"));
        MyCollectActivity page = open(MyCollectActivity.class, null);
        RecyclerView list = page.findViewById(R.id.list_content);
        assertEquals(1, rows(list).size());
        row(list, "红富士苹果");
        tap(page.findViewById(R.id.tv_tab_shop));
        assertEquals(1, rows(list).size());
        row(list, "潮流服饰");
    }

    @Test
    public void historyShowsTheTwoGoodsOpened() {
        newUser();
        // Opening each goods detail through the server adds it to this user's history.
        call(GoodsoutServer.Builder.getServer().detail("1", "0"));
        call(GoodsoutServer.Builder.getServer().detail("2", "0"));
        MyCollectActivity collect = open(MyCollectActivity.class, null);
        // The right-hand button of the favourites page leads to the history.
        tap(collect.findViewById(R.id.tv_right));
        FootprintActivity page = open(FootprintActivity.class, started(FootprintActivity.class));
        RecyclerView list = page.findViewById(R.id.list_content);
        assertEquals(2, rows(list).size());
        row(list, "红富士苹果");
        row(list, "赣南脐橙");
    }

    @Test
    public void historyPulledDownAfterALoginElsewhereShowsNoOldRows() throws Exception {
        newUser();
        call(GoodsoutServer.Builder.getServer().detail("1", "0"));
        FootprintActivity page = open(FootprintActivity.class, null);
        RecyclerView list = page.findViewById(R.id.list_content);
        row(list, "红富士苹果");
        // A login elsewhere replaces the token, so the reload fails, and the page must empty its
        // list rather than keep the old row.
        call(UserinServer.Builder.getServer().login(UserInfo.getInstance().getPhone(), "123456"));
        pullDown((SmartRefreshLayout) page.findViewById(R.id.refrensh));
        idle();
        assertEquals(0, rows(list).size());
    }

    @Test
    public void logsOutToTheMainScreen() {
        String token = newUser();
        SettingActivity page = open(SettingActivity.class, null);
        tap(page.findViewById(R.id.tv_logout));
        // Logout clears UserInfo and returns to MainActivity.
        assertFalse(UserInfo.getInstance().isLogin());
        started(MainActivity.class);
        // The old token is put back and sent to the server directly, so the check covers the
        // server side of the logout and not only local state.
        SPUtils.userInstance().put("token", token);
        assertEquals(2, UserOutServer.Builder.getServer().index().toBlocking().first().getStatus());
    }
}
