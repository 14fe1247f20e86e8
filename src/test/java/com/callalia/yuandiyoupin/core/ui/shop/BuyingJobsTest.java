/*
 * Robolectric tests follow a buyer through the goods page, the cart, checkout with an address or a
 * pickup point, payment, real-name checks and setting a pay password. Each test runs between
 * start() and stop(). Those that need a user either log in as BUYER or register a fresh phone
 * number with the code from StubServer.lastSmsCode. Some state is set up by calling the server
 * builders directly, such as cart entries, orders, buy info and pick sites, and those results are
 * fed to screens as extras or through receiveResult instead of running the screens that would
 * produce them. Adapter tests bind two positions into one holder to check that recycled rows do
 * not keep the first item's state.
 */
package com.callalia.yuandiyoupin.core.ui.shop;

import static com.callalia.yuandiyoupin.core.ui.ScreenJobs.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.callalia.customeview.apppay.PasswordKeypad;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.core.bean.addressin.AddressBean;
import com.callalia.yuandiyoupin.core.bean.orderin.MakeOrderBean;
import com.callalia.yuandiyoupin.core.bean.orderout.BuyInfoResultBean;
import com.callalia.yuandiyoupin.core.oldadapter.buy.PlaceOrderGroupAdapter;
import com.callalia.yuandiyoupin.core.oldadapter.me.MyCouponListAdapter;
import com.callalia.yuandiyoupin.core.oldadapter.shop.EvaluateAdapter;
import com.callalia.yuandiyoupin.core.oldbean.UserInfo;
import com.callalia.yuandiyoupin.core.oldbean.me.yhq.MyCouponListBean;
import com.callalia.yuandiyoupin.core.oldbean.shop.CommentBean;
import com.callalia.yuandiyoupin.core.oldbean.shop.PicksiteBean;
import com.callalia.yuandiyoupin.core.ui.buy.PickSiteActivity;
import com.callalia.yuandiyoupin.core.ui.buy.PlaceOrderActivity;
import com.callalia.yuandiyoupin.core.ui.buy.PlacePayActivity;
import com.callalia.yuandiyoupin.core.ui.me.RealNameAuthActivity;
import com.callalia.yuandiyoupin.core.ui.me.SetPayPwdActivity;
import com.callalia.yuandiyoupin.core.ui.me.address.AddressActivity;
import com.callalia.yuandiyoupin.core.ui.me.address.AddressEditActivity;
import com.callalia.yuandiyoupin.core.ui.me.order.OrderActivity;
import com.callalia.yuandiyoupin.core.ui.shop.goodsinfo.EvaluateActivity;
import com.callalia.yuandiyoupin.core.ui.shop.goodsinfo.GoodsDetailFragment;
import com.callalia.yuandiyoupin.core.ui.shop.goodsinfo.GoodsEvaluateFragment;
import com.callalia.yuandiyoupin.core.ui.shop.goodsinfo.GoodsInfoActivity;
import com.callalia.yuandiyoupin.core.ui.shop.goodsinfo.GoodsInfoFragment;
import com.callalia.yuandiyoupin.http.server.OrderInServer;
import com.callalia.yuandiyoupin.http.server.OrderOutServer;
import com.callalia.yuandiyoupin.http.server.PuboutService;
import com.callalia.yuandiyoupin.http.server.UserOutServer;
import com.callalia.yuandiyoupin.http.server.UserinServer;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

/** Issue 8: goods page, cart, checkout, payment, real name and pay password. */
@RunWith(RobolectricTestRunner.class)
public class BuyingJobsTest {

    /**
     * Runs after every test, failed ones included, to end what start() began.
     */
    @After
    public void tearDown() {
        stop();
    }

    @Before
    public void setUp() {
        start();
    }

    /**
     * Opens the goods page for one goods id through the goodsId extra.
     */
    private GoodsInfoActivity goods(String id) {
        return open(GoodsInfoActivity.class, new Intent(RuntimeEnvironment.getApplication(), GoodsInfoActivity.class).putExtra("goodsId", id));
    }

    /** picks one item in each spec row, then presses the dialog button */
    private void spec(GoodsInfoActivity page, int button, int... items) {
        // button is either tv_buy_goods or tv_add_shop_car, and it opens the spec dialog.
        click(page, button);
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView rows = dialog.findViewById(R.id.list_guige);
        // items[i] is a child index within row i's flow layout; for example, spec(page,
        // R.id.tv_add_shop_car, 1, 1) picks the second option in each of the first two rows.
        for (int i = 0; i < items.length; i++) {
            tap(((ViewGroup) rows(rows).get(i).findViewById(R.id.id_flowlayout)).getChildAt(items[i]));
        }
        // The dialog's confirm button follows the opening button: tv_buy for buying now,
        // tv_add_car in every other case.
        click(dialog.findViewById(button == R.id.tv_buy_goods ? R.id.tv_buy : R.id.tv_add_car));
    }

    /** a goods line of the cart: the shop row holding it, then the line inside */
    private View line(ShopCarActivity cart, String words) {
        // The words must appear in both the shop row and the line inside it, because each lookup
        // searches by the same text.
        View shop = row((RecyclerView) cart.findViewById(R.id.list_content), words);
        return row((RecyclerView) shop.findViewById(R.id.list_goods), words);
    }

    private <T extends Fragment> T fragment(Activity page, Class<T> cls) {
        // Casts the page to GoodsInfoActivity and returns the first fragment of the given class,
        // or fails with that class's name.
        for (Fragment f : ((GoodsInfoActivity) page).getSupportFragmentManager().getFragments()) if (cls.isInstance(f)) return cls.cast(f);
        throw new AssertionError(cls.getName());
    }

    @Test
    public void goodsPageShowsReviewsAndDetailPage() {
        GoodsInfoActivity page = goods("1");
        assertEquals("红富士苹果", ((TextView) fragment(page, GoodsInfoFragment.class)
                .getView().findViewById(R.id.tv_goods_name)).getText().toString());
        RecyclerView reviews = fragment(page, GoodsEvaluateFragment.class).getView().findViewById(R.id.list_content);
        // a review without a user, bound into the row of another reviewer, shows no name
        BaseViewHolder shown = (BaseViewHolder) reviews.getChildViewHolder(row(reviews, "苹果很甜"));
        EvaluateAdapter evaluate = (EvaluateAdapter) reviews.getAdapter();
        evaluate.addData(new Gson().fromJson("{\"content\":\"没留名字\",\"service_attitude\":\"5\",\"images\":[]}", CommentBean.class));
        evaluate.onBindViewHolder(shown, evaluate.getItemCount() - 1);
        assertEquals("", ((TextView) shown.getView(R.id.tv_user_name)).getText().toString());
        WebView web = fragment(page, GoodsDetailFragment.class).getView().findViewById(R.id.web_view);
        // StubServer.startForTests() is used for its return value, the base URL that the detail
        // web view must load from.
        assertEquals(StubServer.startForTests() + "/index.php/M/Goods/content?id=1", shadowOf(web).getLastLoadedUrl());
        click(page, R.id.tv_more_evaluate);
        // The more-reviews button must pass the goods id "1" to EvaluateActivity.
        assertEquals("1", started(EvaluateActivity.class).getStringExtra("goods_id"));
    }

    @Test
    public void twoSpecsInCartThenChangeAndDeleteALine() {
        login(BUYER);
        GoodsInfoActivity page = goods("4");
        // Two different spec picks on goods 4 must each be added, which yields two separate cart
        // lines.
        spec(page, R.id.tv_add_shop_car, 0, 0);
        assertEquals("加入成功", toast());
        spec(page, R.id.tv_add_shop_car, 1, 1);
        assertEquals("加入成功", toast());

        ShopCarActivity cart = open(ShopCarActivity.class, new Intent());
        RecyclerView list = cart.findViewById(R.id.list_content);
        // The current count is read first, so the check after iv_add is relative: 2 must become 3.
        int num = Integer.parseInt(((TextView) line(cart, "颜色:红色 尺码:M").findViewById(R.id.tv_buy_num)).getText().toString());
        click(line(cart, "颜色:红色 尺码:M").findViewById(R.id.iv_add));
        assertEquals(String.valueOf(num + 1), ((TextView) line(cart, "颜色:红色 尺码:M").findViewById(R.id.tv_buy_num)).getText().toString());

        // Only the white L line is checked before the delete action, so after confirming, that
        // line alone is gone.
        click(line(cart, "颜色:白色 尺码:L").findViewById(R.id.cb_check));
        click(cart.findViewById(R.id.tv_right));
        ok();
        assertTrue(!text(list).contains("颜色:白色 尺码:L") && text(list).contains("颜色:红色 尺码:M"));
    }

    @Test
    public void buyNowAndPayByBalance() {
        login(BUYER);
        // Goods 3 has a single spec row here, so one index is passed.
        spec(goods("3"), R.id.tv_buy_goods, 0);
        PlaceOrderActivity order = open(PlaceOrderActivity.class, started(PlaceOrderActivity.class));
        click(order, R.id.tv_submit);
        PlacePayActivity pay = open(PlacePayActivity.class, started(PlacePayActivity.class));
        click(pay, R.id.btn_pt_pay);
        click(pay, R.id.tv_submit);
        // After btn_pt_pay and submit, exactly one PasswordKeypad fragment must be showing.
        assertEquals(1, pay.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof PasswordKeypad).count());
        PasswordKeypad keypad = (PasswordKeypad) pay.getSupportFragmentManager().findFragmentByTag("PasswordKeypad");
        ((EditText) keypad.getView().findViewById(R.id.et_password)).setText("000000");
        idle();
        assertEquals("支付密码错误", ((TextView) keypad.getView().findViewById(R.id.tv_error)).getText().toString());
        ((EditText) keypad.getView().findViewById(R.id.et_password)).setText("123456");
        assertEquals("支付完成", toast());
        started(OrderActivity.class);
    }

    @Test
    public void addressAddedThenChosen() {
        login(BUYER);
        // The controller is kept so the list can be paused and resumed after the new address is
        // saved.
        ActivityController<AddressActivity> controller = Robolectric.buildActivity(AddressActivity.class).setup();
        AddressActivity list = controller.get();
        // Setting a calling activity makes the list act as if PlaceOrderActivity opened it for a
        // result, so tapping a row sets a result intent.
        shadowOf(list).setCallingActivity(new ComponentName(list, PlaceOrderActivity.class));
        click(list, R.id.tv_add);
        AddressEditActivity edit = open(AddressEditActivity.class, started(AddressEditActivity.class));
        ((EditText) edit.findViewById(R.id.et_name)).setText("周八");
        ((EditText) edit.findViewById(R.id.et_phone)).setText("13700000008");
        click(edit, R.id.tv_region);
        // The region picker shows three dialogs in turn, and each takes its first item and is
        // confirmed.
        for (int i = 0; i < 3; i++) {
            AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
            shadowOf(picker).clickOnItem(0);
            click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        }
        ((EditText) edit.findViewById(R.id.et_address)).setText("测试路1号");
        click(edit, R.id.tv_save);
        // Saving must finish the edit screen.
        assertTrue(edit.isFinishing());

        // Pausing and resuming the list, then idling, must bring the new address into it.
        controller.pause().resume();
        idle();
        click(row((RecyclerView) list.findViewById(R.id.list_content), "周八"));
        // The result must carry the chosen address as a serializable extra.
        AddressBean chosen = (AddressBean) shadowOf(list).getResultIntent().getSerializableExtra("address");
        assertEquals("测试路1号", chosen.getAddress());
    }

    @Test
    public void cartCheckoutWithPickupPointAndTime() {
        login(BUYER);
        // Puts goods 1 with spec 1 into the cart on the server, so the cart screen opens with it.
        call(OrderInServer.Builder.getServer().makeCart("[{\"goods_id\":\"1\",\"cart_id\":\"\",\"goods_num\":\"1\",\"goods_spec_id\":\"1\"}]", "add"));
        ShopCarActivity cart = open(ShopCarActivity.class, new Intent());
        click(line(cart, "红富士苹果").findViewById(R.id.cb_check));
        click(cart, R.id.tv_settle);
        // In the settle dialog, the pickup row's tv_bay button leads to the order screen.
        click(row((RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.list_content), "到店自提").findViewById(R.id.tv_bay));

        PlaceOrderActivity order = open(PlaceOrderActivity.class, started(PlaceOrderActivity.class));
        click(order, R.id.tv_pickup);
        click(order, R.id.tv_ziti_msg);
        // Pick sites are fetched directly and handed back as if chosen in PickSiteActivity.
        PicksiteBean sites = call(OrderOutServer.Builder.getServer().getPickSite("30.27", "120.14", "", "", ""));
        shadowOf(order).receiveResult(started(PickSiteActivity.class), Activity.RESULT_OK,
                new Intent().putExtra("picksite", sites.getPicksiteList().get(0)));
        idle();
        click(order, R.id.ll_time);
        Dialog times = ShadowDialog.getLatestDialog();
        click(rows((RecyclerView) times.findViewById(R.id.list_time)).get(0));
        // The first time slot must be shown as the chosen time.
        assertTrue(((TextView) order.findViewById(R.id.tv_time)).getText().toString().endsWith("09:00-12:00"));
        // another point: its time is chosen anew
        click(order, R.id.ll_ziti_content);
        // Choosing the second point must clear the time, so the next submit asks for one.
        shadowOf(order).receiveResult(started(PickSiteActivity.class), Activity.RESULT_OK,
                new Intent().putExtra("picksite", sites.getPicksiteList().get(1)));
        idle();
        click(order, R.id.tv_submit);
        assertEquals("请选择自提时间", toast());
        click(order, R.id.ll_time);
        click(rows((RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.list_time)).get(0));
        click(order, R.id.tv_submit);
        // With a time chosen again, submit must start the payment screen.
        started(PlacePayActivity.class);
    }

    @Test
    public void pickupPointsSearchedAgainAndCities() throws Exception {
        PickSiteActivity site = open(PickSiteActivity.class, new Intent());
        RecyclerView list = site.findViewById(R.id.list_content);
        click(site, R.id.tv_search);
        // The first search must list 3 pick sites.
        assertEquals(3, rows(list).size());
        // while the second search loads, no old row is left to tap
        ready();
        // performClick is followed by a check before idle(), so the list is seen while the second
        // search is still loading.
        site.findViewById(R.id.tv_search).performClick();
        assertEquals(0, rows(list).size());
        idle();
        assertEquals(3, rows(list).size());
        click(site, R.id.tv_city);
        // The city picker must offer two entries.
        assertEquals(2, shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getItems().length);
    }

    @Test
    public void reusedRowsShowTheirOwnNoteAndCouponCheck() {
        login(BUYER);
        String goods = "[{\"goods_id\":\"1\",\"cart_id\":\"\",\"goods_num\":\"1\",\"goods_spec_id\":\"1\"},"
                + "{\"goods_id\":\"4\",\"cart_id\":\"\",\"goods_num\":\"1\",\"goods_spec_id\":\"7\"}]";
        BuyInfoResultBean info = call(OrderOutServer.Builder.getServer().getBuyInfo(goods, "0"));
        PlaceOrderActivity order = open(PlaceOrderActivity.class, new Intent(RuntimeEnvironment.getApplication(), PlaceOrderActivity.class)
                .putExtra("data", info).putExtra("goods", goods).putExtra("goods_kind", "0"));
        RecyclerView list = order.findViewById(R.id.list_order);
        PlaceOrderGroupAdapter shops = (PlaceOrderGroupAdapter) list.getAdapter();
        // One holder is created and bound to positions 0 and 1 in turn, as a recycled row would
        // be.
        BaseViewHolder row = shops.onCreateViewHolder(list, shops.getItemViewType(0));
        EditText note = row.getView(R.id.et_context);
        shops.onBindViewHolder(row, 0);
        note.setText("下午送");
        shops.onBindViewHolder(row, 1);
        // Rebinding to position 1 must clear the note typed for position 0.
        assertEquals("", note.getText().toString());
        note.setText("要M码");
        // Text typed while bound to an item must go to that item only: the first note to item 0,
        // the second to item 1.
        assertEquals("下午送", shops.getItem(0).getContext());
        assertEquals("要M码", shops.getItem(1).getContext());

        MyCouponListAdapter coupons = new MyCouponListAdapter();
        // Coupon 1 is checked and coupon 2 is not, so after both are bound into one holder the
        // check image must be cleared.
        List<MyCouponListBean> beans = new Gson().fromJson("[{\"id\":\"1\",\"same_time\":\"1\",\"checked\":true},"
                + "{\"id\":\"2\",\"same_time\":\"0\"}]", new TypeToken<List<MyCouponListBean>>() { }.getType());
        coupons.setList(beans);
        BaseViewHolder coupon = coupons.onCreateViewHolder(list, coupons.getItemViewType(0));
        coupons.onBindViewHolder(coupon, 0);
        coupons.onBindViewHolder(coupon, 1);
        assertNull(((ImageView) coupon.getView(R.id.cb_check_all)).getDrawable());
    }

    @Test
    public void thirdPartyPaymentEndsUnpaid() throws Exception {
        login(BUYER);
        // Creates an unpaid order, whose id is put into the MakeOrderBean passed to the payment
        // screen.
        String orderId = order("1", "1", false);
        MakeOrderBean bean = new MakeOrderBean();
        bean.setOrder_id(orderId);
        bean.setTotal_commodity_price("9.90");
        PlacePayActivity pay = open(PlacePayActivity.class, new Intent(RuntimeEnvironment.getApplication(), PlacePayActivity.class)
                .putExtra("makeOrderBean", bean).putExtra("goods_kind", "0").putExtra("type", "1"));
        // WeChat is tried first, then Alipay, in the same screen.
        click(pay, R.id.btn_we_chat_pay);
        click(pay, R.id.tv_submit);
        click(pay, R.id.btn_alipay);
        click(pay, R.id.tv_submit);
        // Polls up to 100 times with 20 ms sleeps, so about 2 seconds, for the cancel toast.
        for (int i = 0; i < 100 && !"支付已取消".equals(toast()); i++) Thread.sleep(20);
        assertEquals("支付已取消", toast());
        // The order status must still be "0" after the cancelled payment.
        assertEquals("0", call(OrderOutServer.Builder.getServer().orderDetail(orderId, "1")).getOrder_status());
    }

    @Test
    public void realNameThenPayPassword() {
        // A fresh number is registered with the stub's SMS code, so this user starts with no
        // real-name or pay-password state.
        String phone = "13900000088";
        call(PuboutService.Builder.getServer().getPhoneCode(phone));
        call(UserinServer.Builder.getServer().register(phone, "123456", "123456", StubServer.lastSmsCode(phone), ""));
        login(phone);
        // The second-verify flag is set to "1" before the auth screen opens.
        UserInfo.getInstance().setIsSecondVerify("1");

        RealNameAuthActivity auth = open(RealNameAuthActivity.class, new Intent());
        ((EditText) auth.findViewById(R.id.et_name)).setText("周八");
        ((EditText) auth.findViewById(R.id.et_id_card)).setText("110101199003074514");
        ((EditText) auth.findViewById(R.id.et_bank_card)).setText("6222020200000000006");
        click(auth, R.id.btn_get_auth_code);
        // The slider in the latest dialog is dragged to its max and released, which goes on to
        // send the code.
        SeekBar slider = ShadowDialog.getLatestDialog().findViewById(R.id.seek_bar);
        slider.setProgress(slider.getMax());
        shadowOf(slider).getOnSeekBarChangeListener().onStopTrackingTouch(slider);
        // Lets the code request finish, so lastSmsCode returns the new code.
        idle();
        ((EditText) auth.findViewById(R.id.et_auth_code)).setText(StubServer.lastSmsCode(phone));
        click(auth, R.id.btn_add);
        ok();
        // After confirming, the user must count as real-name verified.
        assertTrue(UserInfo.getInstance().isSmrz());

        SetPayPwdActivity pwd = open(SetPayPwdActivity.class, new Intent());
        // The pay-password screen sends its own code, read from the stub again.
        click(pwd, R.id.tv_get_code);
        ((EditText) pwd.findViewById(R.id.et_code)).setText(StubServer.lastSmsCode(phone));
        ((EditText) pwd.findViewById(R.id.et_pwd)).setText("654321");
        ((EditText) pwd.findViewById(R.id.et_pwd_again)).setText("654321");
        click(pwd, R.id.tv_submit);
        assertEquals("设置成功", toast());
        // The account index must now report a pay password as set.
        assertEquals(1, call(UserOutServer.Builder.getServer().index()).getIs_paypwd());
    }
}
