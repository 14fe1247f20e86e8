/*
 * Robolectric tests that drive the shop-owner screens end to end: applying for a shop, adding a
 * goods through its chain of wizard screens, taking a goods on and off sale, and shipping an
 * order, plus regression checks on lists, adapters and parcelled extras. Each test logs in as a
 * role, puts a shop id on the UserInfo singleton, opens screens, taps views and types text. It
 * then checks toasts, finishing state, or server data fetched directly with call. A screen opened
 * by a tap is picked up with started(...) and then built with open. Results for screens started
 * for a result are handed back explicitly with receiveResult, because Robolectric does not route
 * them between activities on its own.
 */
package com.callalia.yuandiyoupin.core.ui.shopcenter.goods;

import static com.callalia.yuandiyoupin.core.ui.ScreenJobs.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Parcel;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.core.oldadapter.goods.FormatListAdapter;
import com.callalia.yuandiyoupin.core.oldadapter.me.OrderGoodsShip1Adapter;
import com.callalia.yuandiyoupin.core.oldbean.UserInfo;
import com.callalia.yuandiyoupin.core.oldbean.me.AddGoodsBean;
import com.callalia.yuandiyoupin.core.oldbean.me.ShopGoodsGLBean;
import com.callalia.yuandiyoupin.core.oldbean.me.ShopOrderDetailBean;
import com.callalia.yuandiyoupin.core.oldbean.me.SpecBean;
import com.callalia.yuandiyoupin.core.ui.MainActivity;
import com.callalia.yuandiyoupin.core.ui.shopcenter.ApplyShopActivity;
import com.callalia.yuandiyoupin.core.ui.shopcenter.ShopCenterActivity;
import com.callalia.yuandiyoupin.core.ui.shopcenter.goods.view.RichEditText;
import com.callalia.yuandiyoupin.http.server.GoodsoutServer;
import com.callalia.yuandiyoupin.http.server.OrderOutServer;
import com.callalia.yuandiyoupin.http.server.ShopappServer;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.imageio.ImageIO;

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

/** Issue 12: apply for a shop, the shop centre, the add-goods wizard, on/off sale, shipping. */
@RunWith(RobolectricTestRunner.class)
public class ShopOwnerJobsTest {

    /**
     * Every test is bracketed by the ScreenJobs start and stop calls, and the helpers the tests
     * use (login, open, call, toast) run inside that shared setup.
     */
    @Before
    public void setUp() {
        start();
    }

    @After
    public void tearDown() {
        stop();
    }

    /**
     * Sets the text directly rather than through key events, so text watchers fire but no keyboard
     * is involved; a view that is not an EditText gives a ClassCastException.
     */
    private static void type(Activity page, int id, String text) {
        ((EditText) page.findViewById(id)).setText(text);
    }

    /** the first item of the open picker, confirmed */
    private static void pickFirst() {
        // Works on whichever AlertDialog was created last, so when pickers open one after another,
        // each call confirms the newest one: select the first list item, then press the positive
        // button.
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(picker).clickOnItem(0);
        click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /** types into the open AddFormatDialog and confirms */
    private static void input(String text) {
        // The latest dialog must be the one with et_content and tv_ok, otherwise findViewById
        // returns null and the test fails with a NullPointerException.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_content)).setText(text);
        click(dialog.findViewById(R.id.tv_ok));
    }

    /**
     * Changes the sale state straight on the server for shop 2, bypassing the screens, so a page
     * can be checked for picking up a change made elsewhere; isOnSale is passed as "1" or "0" as
     * below.
     */
    private static void onSale(String goodsId, String isOnSale) {
        Map<String, String> map = new HashMap<>();
        map.put("shop_id", "2");
        map.put("goods_id", goodsId);
        map.put("is_on_sale", isOnSale);
        call(ShopappServer.Builder.getServer().goodsOnSale(map));
    }

    /**
     * The selOk calls need a real, readable image file, so an 8x8 RGB PNG is written to a fresh
     * temp file on each call.
     */
    private static File image() throws Exception {
        File image = File.createTempFile("goods", ".png");
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", image);
        return image;
    }

    @Test
    public void applyForAShopThenOpenTheShopCentre() {
        newUser();
        ApplyShopActivity apply = open(ApplyShopActivity.class, new Intent());
        // Submitting the empty form must be refused with the shop-name prompt before anything is
        // filled in.
        click(apply, R.id.btn_submit);
        assertEquals("请输入店铺名称", toast());
        type(apply, R.id.et_shop_name, "周八果园");
        type(apply, R.id.et_phone, UserInfo.getInstance().getPhone());
        type(apply, R.id.et_shop_ow, "周八");
        click(apply, R.id.tv_p);
        // Tapping tv_p opens three pickers in turn, and each one is confirmed with its first item
        // before the next appears.
        for (int i = 0; i < 3; i++) pickFirst();
        click(apply, R.id.btn_shop_address);
        input("文一路1号");
        click(apply, R.id.btn_sel_hangye);
        pickFirst();
        click(apply, R.id.btn_submit);
        assertEquals("提交成功", toast());
        // A successful submit both toasts and finishes the apply screen.
        assertTrue(apply.isFinishing());

        // A fresh MainActivity is built to reach the shop centre by the taps a user would make;
        // the name shown there must be the one just submitted.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.tv_me);
        click(main, R.id.tv_shop_center);
        ShopCenterActivity centre = open(ShopCenterActivity.class, started(ShopCenterActivity.class));
        assertEquals("周八果园", ((TextView) centre.findViewById(R.id.tv_shop_name)).getText().toString());
    }

    @Test
    public void addAGoodsInFiveSteps() throws Exception {
        login(SHOP_OWNER);
        UserInfo.getInstance().setShop_id("1");
        GoodsCenterListActivity list = open(GoodsCenterListActivity.class, new Intent());
        click(list, R.id.tv_right);

        // Step one: basic fields, category, freight rule. A price of 20 against a market price of
        // 10 must be refused, and raising the market price to 30 lets the submit move on to the
        // image step.
        AddGoodsActivity add = open(AddGoodsActivity.class, started(AddGoodsActivity.class));
        type(add, R.id.et_name, "赣南蜜桔");
        type(add, R.id.tv_subhead, "皮薄多汁");
        type(add, R.id.et_price, "20");
        type(add, R.id.et_market_price, "10");
        type(add, R.id.et_sell_count, "0");
        type(add, R.id.tv_sort, "50");
        click(add, R.id.tv_spec);
        Intent pickCategory = started(GoodsSpecAvtivity.class);
        // The category screen's first fragment holds the third-level list; its first row is tapped
        // and confirmed. The result intent is then delivered to the add screen by hand.
        GoodsSpecAvtivity category = open(GoodsSpecAvtivity.class, pickCategory);
        View level3 = category.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.list_content3);
        click(rows((RecyclerView) level3).get(0));
        ok();
        shadowOf(add).receiveResult(pickCategory, Activity.RESULT_OK, shadowOf(category).getResultIntent());
        click(add, R.id.tv_fare);
        pickFirst();
        click(add, R.id.btn_submit);
        assertEquals("本店价格不能大于市场价格", toast());
        type(add, R.id.et_market_price, "30");
        click(add, R.id.btn_submit);

        AddGoodsImgActivity images = open(AddGoodsImgActivity.class, started(AddGoodsImgActivity.class));
        images.selOk(-10, image());
        images.selOk(0, image());
        images.selOk(1, image());
        click(images, R.id.btn_submit);

        // Step three: spec names. A new name 产地 is added through the dialog, and it and the
        // existing 重量 are selected. After the result is delivered, idle lets the spec list rebuild
        // before its rows are looked up.
        AddGoodsFormatActivity specs = open(AddGoodsFormatActivity.class, started(AddGoodsFormatActivity.class));
        click(specs, R.id.tv_format_type);
        Intent pickSpecs = started(AddFormatActivity.class);
        AddFormatActivity names = open(AddFormatActivity.class, pickSpecs);
        click(names, R.id.tv_right);
        input("产地");
        RecyclerView nameList = names.findViewById(R.id.list_content);
        click(row(nameList, "重量").findViewById(R.id.iv_selector));
        click(row(nameList, "产地").findViewById(R.id.iv_selector));
        click(names, R.id.btn_submit);
        shadowOf(specs).receiveResult(pickSpecs, Activity.RESULT_OK, shadowOf(names).getResultIntent());
        idle();
        RecyclerView specList = specs.findViewById(R.id.list_content);
        // A value 赣南 is added to 产地, then every value chip in both rows is tapped so all of them
        // count as chosen.
        click(row(specList, "产地").findViewById(R.id.iv_add_guige));
        input("赣南");
        for (String name : new String[]{"重量", "产地"}) {
            ViewGroup values = row(specList, name).findViewById(R.id.id_flowlayout);
            for (int i = 0; i < values.getChildCount(); i++) click(values.getChildAt(i).findViewById(R.id.tv_item));
        }
        click(specs, R.id.btn_submit);

        AddGoodsFormatListActivity skus = open(AddGoodsFormatListActivity.class, started(AddGoodsFormatListActivity.class));
        RecyclerView skuList = skus.findViewById(R.id.list_content);
        // The values chosen above must yield exactly two SKU rows, one image each.
        assertEquals(2, rows(skuList).size());
        skus.selOk(0, image());
        skus.selOk(1, image());
        idle();
        // Each SKU gets a market price below its price, and the content step still opens after
        // submit.
        for (View sku : rows(skuList)) {
            ((EditText) sku.findViewById(R.id.et_price)).setText("20");
            ((EditText) sku.findViewById(R.id.et_market_price)).setText("12");
            ((EditText) sku.findViewById(R.id.et_store_count)).setText("50");
            ((EditText) sku.findViewById(R.id.et_weight)).setText("0.5");
        }
        click(skus, R.id.btn_submit);

        AddGoodsContentActivity content = open(AddGoodsContentActivity.class, started(AddGoodsContentActivity.class));
        RichEditText editor = content.findViewById(R.id.richEditText);
        editor.setText("果园直发");
        // The first two characters are made bold, then the caret is moved to the end so the image
        // is inserted after the text; the later regex relies on this <b> then <img> order.
        editor.setSelection(0, 2);
        click(content, R.id.tv_bold);
        editor.setSelection(editor.length());
        content.selOk(-10, image());
        idle();
        click(content, R.id.btn_submit);
        ok();
        // The final confirm must close all five wizard screens, not just the last one.
        assertTrue(add.isFinishing() && images.isFinishing() && specs.isFinishing() && skus.isFinishing() && content.isFinishing());

        pullDown(list.findViewById(R.id.refrensh));
        idle();
        row((RecyclerView) list.findViewById(R.id.list_content), "赣南蜜桔");
        Map<String, String> map = new HashMap<>();
        map.put("shop_id", "1");
        map.put("page", "1");
        // The first goods of page 1 is taken to be the one just added. Its stored HTML must
        // contain a bold run followed later by an img whose src starts with http; (?s) lets .
        // match across line breaks.
        String goodsId = call(ShopappServer.Builder.getServer().goodsList(map)).getGoodsList().get(0).getId();
        String html = call(GoodsoutServer.Builder.getServer().detail(goodsId, "0")).getGoods().getContent();
        assertTrue(html, html.matches("(?s).*<b>[^<]+</b>.*<img src=\"http.*"));
        // the shop page lists the shop's goods through Goodsout/goodsList, with the same fields
        assertTrue(call(GoodsoutServer.Builder.getServer().goodsList(map)).getList().stream().anyMatch(g -> "赣南蜜桔".equals(g.getName())));
    }

    @Test
    public void takeAGoodsOnSaleAndOffAgain() {
        login("13800000003");
        UserInfo.getInstance().setShop_id("2");
        GoodsCenterListActivity list = open(GoodsCenterListActivity.class, new Intent());
        // Goods 8 of shop 2 is toggled twice from its row button, and each confirmed tap must flip
        // the server status, first to 0 and then back to 1. It is read with a blocking RxJava
        // call.
        click(row((RecyclerView) list.findViewById(R.id.list_content), "旧款T恤").findViewById(R.id.tv_on_sale));
        ok();
        assertEquals(0, GoodsoutServer.Builder.getServer().detail("8", "0").toBlocking().first().getStatus());
        click(row((RecyclerView) list.findViewById(R.id.list_content), "旧款T恤").findViewById(R.id.tv_on_sale));
        ok();
        assertEquals(1, GoodsoutServer.Builder.getServer().detail("8", "0").toBlocking().first().getStatus());
    }

    @Test
    public void shipACustomersOrder() {
        login(BUYER);
        // The buyer places an order first, so the shop owner has something to ship; the order
        // number is then used to find its row in the shop centre.
        String orderId = order("2", "3", true);
        String orderNo = call(OrderOutServer.Builder.getServer().orderDetail(orderId, "1")).getOrder_no();
        login(SHOP_OWNER);
        UserInfo.getInstance().setShop_id("1");
        ShopCenterActivity centre = open(ShopCenterActivity.class, new Intent());
        // tv_1 on the order row opens the ship dialog. An express company is picked and a tracking
        // number entered there, and after confirming, the buyer-side status must read "2".
        click(row((RecyclerView) centre.findViewById(R.id.list_content), orderNo).findViewById(R.id.tv_1));
        Dialog ship = ShadowDialog.getLatestDialog();
        click(ship.findViewById(R.id.tv_express));
        pickFirst();
        ((EditText) ship.findViewById(R.id.et_number)).setText("SF1234567");
        click(ship.findViewById(R.id.tv_ok));
        assertEquals("发货成功", toast());
        login(BUYER);
        assertEquals("2", call(OrderOutServer.Builder.getServer().orderDetail(orderId, "1")).getOrder_status());
    }

    @Test
    public void goodsListShowsAChangeOnReturnAndNoGoneRowOnRefresh() throws Exception {
        login("13800000003");
        UserInfo.getInstance().setShop_id("2");
        ActivityController<GoodsCenterListActivity> page = Robolectric.buildActivity(GoodsCenterListActivity.class, new Intent()).setup();
        idle();
        RecyclerView list = page.get().findViewById(R.id.list_content);
        // The page is stopped while the server state changes and then brought back, so the row
        // text proves the list reloads on return rather than showing stale data.
        page.pause().stop();
        onSale("8", "1"); // changed on the goods screen
        page.restart().start().resume();
        idle();
        assertEquals("下架", text(row(list, "旧款T恤").findViewById(R.id.tv_on_sale)));
        onSale("8", "0");
        // After the goods is put back to 0 on the server alone, the list still shows two rows
        // until it is refreshed.
        assertEquals(2, rows(list).size());
        // a row tapped while the refresh is on its way opens nothing
        View shown = rows(list).get(0);
        pullDown(page.get().findViewById(R.id.refrensh));
        // The row view is clicked after the pull-down starts but before idle lets the refresh
        // complete. No activity may start from it, and the refreshed list must still hold two
        // rows.
        shown.performClick();
        idle();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals(2, rows(list).size());
    }

    @Test
    public void aPriceThatIsNoNumberIsRefused() {
        login(SHOP_OWNER);
        UserInfo.getInstance().setShop_id("1");
        AddGoodsActivity edit = open(AddGoodsActivity.class, new Intent().putExtra("goods_id", "2"));
        // A lone "." is not a number, so editing goods 2 with it must give the price toast and
        // open no next screen.
        type(edit, R.id.et_price, ".");
        click(edit, R.id.btn_submit);
        assertEquals("请输入正确的价格", toast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void categoryListsOnlyTheKindsOfTheLastTappedSort() throws Exception {
        login(SHOP_OWNER);
        UserInfo.getInstance().setShop_id("1");
        GoodsSpecAvtivity category = open(GoodsSpecAvtivity.class, new Intent());
        View page = category.getSupportFragmentManager().getFragments().get(0).getView();
        RecyclerView level2 = page.findViewById(R.id.list_content2);
        RecyclerView level3 = page.findViewById(R.id.list_content3);
        row(level2, "零食").performClick();
        // The sleep waits real time so the 零食 request is under way, and 熟食 is tapped before its
        // answer arrives. Level three must end up holding only 套餐, the kinds of the later tap.
        Thread.sleep(1100);
        row(level2, "熟食").performClick(); // before the kinds of 零食 are in
        idle();
        assertEquals("套餐|", text(level3));
    }

    @Test
    public void specRowsGoneOnReturnFromSpecNamesTakeNoTap() {
        login(SHOP_OWNER);
        UserInfo.getInstance().setShop_id("1");
        AddGoodsFormatActivity specs = open(AddGoodsFormatActivity.class, new Intent()
                .putExtra("goods_id", "1").putExtra("addGoodsBean", new AddGoodsBean()));
        RecyclerView specList = specs.findViewById(R.id.list_content);
        // The 重量 row view is captured before returning from the spec-name screen. Tapping its add
        // button after the result arrives but before idle must open no dialog, and after idle the
        // list holds two rows.
        View weight = row(specList, "重量");
        click(specs, R.id.tv_format_type);
        Intent pickSpecs = started(AddFormatActivity.class);
        AddFormatActivity names = open(AddFormatActivity.class, pickSpecs);
        click(row((RecyclerView) names.findViewById(R.id.list_content), "口味").findViewById(R.id.iv_selector));
        click(names, R.id.btn_submit);
        shadowOf(specs).receiveResult(pickSpecs, Activity.RESULT_OK, shadowOf(names).getResultIntent());
        Dialog before = ShadowDialog.getLatestDialog();
        weight.findViewById(R.id.iv_add_guige).performClick(); // before the chosen specs are in
        assertSame(before, ShadowDialog.getLatestDialog());
        idle();
        assertEquals(2, rows(specList).size());
    }

    /** a list of one item laid out, then given another: the row is bound again */
    private static <T> void rebind(BaseQuickAdapter<T, ?> adapter, T first, T second, RecyclerView list) {
        // Showing one item, laying it out, then swapping in another forces the same row view to be
        // bound a second time; the rows calls make the list lay out in between.
        list.setLayoutManager(new LinearLayoutManager(list.getContext()));
        list.setAdapter(adapter);
        adapter.setList(Collections.singletonList(first));
        rows(list);
        adapter.setList(Collections.singletonList(second));
        rows(list);
    }

    @Test
    public void aRowBoundAgainKeepsTheFormerItemsNumberAndNotItsPicture() {
        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        ShopOrderDetailBean.OrderGoodsBean first = new ShopOrderDetailBean.OrderGoodsBean();
        ShopOrderDetailBean.OrderGoodsBean second = new ShopOrderDetailBean.OrderGoodsBean();
        first.setTracking_number("SF1");
        second.setTracking_number("SF2");
        rebind(new OrderGoodsShip1Adapter(), first, second, list);
        ((EditText) rows(list).get(0).findViewById(R.id.et_content)).setText("SF3");
        assertEquals("SF1", first.getTracking_number());
        assertEquals("SF3", second.getTracking_number());

        SpecBean pictured = new SpecBean();
        pictured.setImg("http://127.0.0.1/img/goods4r.png");
        // The first item has a picture and the second none, so after rebinding the ImageView must
        // hold no drawable rather than the former item's picture.
        rebind(new FormatListAdapter(), pictured, new SpecBean(), list);
        assertNull(((ImageView) rows(list).get(0).findViewById(R.id.iv_goods_img)).getDrawable());
    }

    @Test
    public void goodsBeansWithTheirFreightRuleGoAsExtras() {
        login(SHOP_OWNER);
        Map<String, String> map = new HashMap<>();
        map.put("shop_id", "1");
        map.put("goods_id", "1");
        AddGoodsBean goods = new AddGoodsBean();
        goods.setShipping_rule(call(ShopappServer.Builder.getServer().goodsDetail(map)).getGoods().getShipping_rule());
        ShopGoodsGLBean listed = new ShopGoodsGLBean();
        listed.setExpress(new ShopGoodsGLBean.ExpressBean());
        Parcel parcel = Parcel.obtain();
        // Writing the Intent to a Parcel serializes the extras, so any field of these beans that
        // cannot be serialized would throw here. Reading it back must keep the freight rule's
        // name.
        new Intent().putExtra("addGoodsBean", goods).putExtra("goods", listed).writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Intent read = Intent.CREATOR.createFromParcel(parcel);
        assertEquals("普通快递 6元", ((AddGoodsBean) read.getSerializableExtra("addGoodsBean")).getShipping_rule().getName());
    }
}
