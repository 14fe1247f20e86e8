/*
 * Robolectric tests drive the buyer's order screens against the backend reached through the server
 * builders: each order is made with order(...), read back through orderDetail, and then found by
 * its order number in the OrderActivity tab lists. Every test runs between start() and stop() with
 * the buyer logged in, and the ship helper logs in as SHOP_OWNER and back again, so after it
 * returns the buyer session is current. The after-sale tests go from an order's goods line to
 * AfterSaleActivity, then to the after-sale tab and ReturnInfoReturnedActivity. One test checks
 * OrderImgAdapter by itself.
 */
package com.callalia.yuandiyoupin.core.ui.me.order;

import static com.callalia.yuandiyoupin.core.ui.ScreenJobs.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.core.oldadapter.me.OrderImgAdapter;
import com.callalia.yuandiyoupin.core.oldbean.ImageBean;
import com.callalia.yuandiyoupin.core.oldbean.me.order.OrderInfoBean;
import com.callalia.yuandiyoupin.http.server.OrderInServer;
import com.callalia.yuandiyoupin.http.server.OrderOutServer;
import com.callalia.yuandiyoupin.http.server.UserinServer;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Issue 9: my orders by status, their actions, after-sale requests and their detail. */
@RunWith(RobolectricTestRunner.class)
public class OrderJobsTest {

    /**
     * Runs after every test, failed ones included, to end what start() in setUp began.
     */
    @After
    public void tearDown() {
        stop();
    }

    @Before
    public void setUp() {
        // start() comes before login(BUYER), so every test begins with the buyer's session.
        start();
        login(BUYER);
    }

    /**
     * The second argument "1" is the same shop id that ship and the OrderInfoActivity extra use.
     */
    private OrderInfoBean detail(String orderId) {
        return call(OrderOutServer.Builder.getServer().orderDetail(orderId, "1"));
    }

    /** the shop owner ships the order, then the buyer is back */
    private void ship(String orderId) {
        // Shipping is a shop-side call, so the session switches to the owner for it.
        login(SHOP_OWNER);
        Map<String, String> map = new HashMap<>();
        map.put("shop_id", "1");
        map.put("order_id", orderId);
        map.put("express_id", "1");
        // The tracking number comes from the order id, so order 42 gets YT42 and orders stay
        // distinct.
        map.put("tracking_number", "YT" + orderId);
        call(OrderInServer.Builder.getServer().shopGetDelivery(map));
        // The buyer is logged in again so callers carry on as the buyer.
        login(BUYER);
    }

    /** the list of one tab (0 全部 … 5 已取消, 6 售后), shown and loaded */
    private RecyclerView tab(int position) {
        // Each call opens a new OrderActivity at the given position, so two tab() calls in one
        // test give lists from separate activity instances.
        OrderActivity page = open(OrderActivity.class, new Intent(RuntimeEnvironment.getApplication(), OrderActivity.class).putExtra("position", position));
        ViewPager pager = page.findViewById(R.id.viewPager);
        // The fragment from getItem(position) is used directly and its list_content view is
        // returned; the cast assumes the pager holds a FragmentPagerAdapter.
        return ((androidx.fragment.app.FragmentPagerAdapter) pager.getAdapter()).getItem(position).getView().findViewById(R.id.list_content);
    }

    @Test
    public void paidOrderIsUnderAllAndToShip() {
        // Differs from the unpaid test only in the last argument passed to order.
        String no = detail(order("3", "5", true)).getOrder_no();
        // The row results go unused; the lookups in tab 0 and tab 2 are the whole check.
        row(tab(0), no);
        row(tab(2), no);
    }

    @Test
    public void unpaidOrderCancelledThenDeleted() {
        String no = detail(order("3", "5", false)).getOrder_no();
        RecyclerView unpaid = tab(1);
        // tv_1 is clicked on the unpaid row and confirmed with ok().
        click(row(unpaid, no).findViewById(R.id.tv_1));
        ok();
        // The same RecyclerView is read again, so it must update in place after the action.
        assertFalse(text(unpaid).contains(no));
        RecyclerView cancelled = tab(5);
        // In the cancelled tab, tv_2 is the action taken on the row; afterwards the order must be
        // in neither that tab nor tab 0.
        click(row(cancelled, no).findViewById(R.id.tv_2));
        ok();
        assertFalse(text(cancelled).contains(no));
        assertFalse(text(tab(0)).contains(no));
    }

    @Test
    public void shippedOrderShowsLogisticsAndIsReceived() {
        String id = order("3", "5", true);
        String no = detail(id).getOrder_no();
        // Shipping comes before tab 3 is opened, so the order is already waiting to be received
        // when that list loads.
        ship(id);
        RecyclerView toReceive = tab(3);
        click(row(toReceive, no).findViewById(R.id.tv_1));
        // The logistics page is built from the intent the tv_1 click started, and it must report
        // one parcel, matching the single shipment ship made.
        ExpressDeliveryListActivity logistics = open(ExpressDeliveryListActivity.class, started(ExpressDeliveryListActivity.class));
        assertEquals("1个包裹已发出", ((TextView) logistics.findViewById(R.id.tv_num)).getText().toString());
        // tv_4 on the same row is then clicked and confirmed, which must move the order status to
        // "3".
        click(row(toReceive, no).findViewById(R.id.tv_4));
        ok();
        assertEquals("3", detail(id).getOrder_status());
    }

    @Test
    public void afterSaleWithReasonAndTwoImagesIsListedAndOpens() throws Exception {
        String id = order("3", "6", true);
        ship(id);
        // takeDelivery is called on the server directly, so the order is already received before
        // the detail screen opens.
        call(OrderInServer.Builder.getServer().takeDelivery(id, "1"));
        OrderInfoActivity info = open(OrderInfoActivity.class, new Intent(RuntimeEnvironment.getApplication(), OrderInfoActivity.class)
                .putExtra("order_id", id).putExtra("shop_id", "1"));
        click(row((RecyclerView) info.findViewById(R.id.list_content), "每日坚果").findViewById(R.id.tv_1));

        AfterSaleActivity sale = open(AfterSaleActivity.class, started(AfterSaleActivity.class));
        // iv_copy_cause opens a reason dialog, and its second row is picked; that reason text is
        // asserted on the detail page later on.
        click(sale, R.id.iv_copy_cause);
        click(rows((RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.list_content)).get(1));
        // A small temporary file with a .jpg name serves as the proof image.
        File image = File.createTempFile("proof", ".jpg");
        Files.write(image.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        // The same file is selected twice at index 0, which accounts for the two images asserted
        // on the detail page.
        sale.selOk(0, image);
        sale.selOk(0, image);
        // Lets pending work finish before submitting.
        idle();
        click(sale, R.id.tv_submit);
        assertEquals("提交成功", toast());

        // The request row in tab 6 is found by order number, and item 0 of its inner list is
        // tapped at ly_1.
        View request = row(tab(6), detail(id).getOrder_no());
        click(rows((RecyclerView) request.findViewById(R.id.list_content)).get(0).findViewById(R.id.ly_1));
        // Opened as ReturnInfoReturnedActivity but held as ReturnInfoActivity, its supertype.
        ReturnInfoActivity page = open(ReturnInfoReturnedActivity.class, started(ReturnInfoReturnedActivity.class));
        assertEquals("待寄回商品", ((TextView) page.findViewById(R.id.tv_status)).getText().toString());
        assertEquals("商品质量问题", ((TextView) page.findViewById(R.id.tv_reason)).getText().toString());
        assertEquals(2, rows((RecyclerView) page.findViewById(R.id.list_img)).size());
    }

    @Test
    public void afterSaleWithoutReasonShowsTheMessage() {
        String id = order("3", "5", true);
        // Takes the first goods line of the first group in the order detail.
        String orderGoodsId = detail(id).getGoods_list().get(0).getGoods_list().get(0).getId();
        // AfterSaleActivity is opened directly with only order_goods_id, so no reason is chosen
        // before submit; the page must then stay open.
        AfterSaleActivity sale = open(AfterSaleActivity.class, new Intent(RuntimeEnvironment.getApplication(), AfterSaleActivity.class)
                .putExtra("order_goods_id", orderGoodsId));
        click(sale, R.id.tv_submit);
        assertEquals("请选择退款原因", toast());
        assertTrue(!sale.isFinishing());
    }

    @Test
    public void afterSaleTabPulledDownAfterALoginElsewhereShowsNoOldRows() throws Exception {
        String id = order("3", "5", true);
        String orderGoodsId = detail(id).getGoods_list().get(0).getGoods_list().get(0).getId();
        // The after-sale request is made on the server directly instead of through the screens.
        call(OrderInServer.Builder.getServer().returnOrder(id, "1", "商品质量问题", "", "3", "", orderGoodsId, "1"));
        RecyclerView list = tab(6);
        // Confirms the request is listed before the new login.
        row(list, detail(id).getOrder_no());
        // Logs in through the service directly, outside the ScreenJobs helper.
        call(UserinServer.Builder.getServer().login(BUYER, "123456"));
        // The list's parent is the SmartRefreshLayout pulled here.
        pullDown((SmartRefreshLayout) list.getParent());
        idle();
        // After the refresh, the list must hold no rows at all.
        assertEquals(0, rows(list).size());
    }

    @Test
    public void deletableOrderImageReportsItsDeleteTap() {
        // The true argument is the deletable case that the test name refers to.
        OrderImgAdapter adapter = new OrderImgAdapter(true);
        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        list.setLayoutManager(new LinearLayoutManager(RuntimeEnvironment.getApplication()));
        list.setAdapter(adapter);
        // List.of is immutable, so it is copied into an ArrayList before being handed to the
        // adapter.
        adapter.setList(new ArrayList<>(List.of(new ImageBean("a.jpg"), new ImageBean("b.jpg"))));
        List<Integer> deleted = new ArrayList<>();
        adapter.setOnItemChildClickListener((a, view, position) -> deleted.add(position));
        // Taps the delete icon of the second row; the listener must record position 1 exactly
        // once.
        tap(rows(list).get(1).findViewById(R.id.iv_delete));
        assertEquals(Collections.singletonList(1), deleted);
    }
}
