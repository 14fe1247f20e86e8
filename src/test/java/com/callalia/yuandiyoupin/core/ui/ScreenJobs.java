package com.callalia.yuandiyoupin.core.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;

import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.httpbean.BaseObjResult;
import com.callalia.yuandiyoupin.core.bean.orderin.MakeOrderBean;
import com.callalia.yuandiyoupin.core.bean.orderout.BuyInfoResultBean;
import com.callalia.yuandiyoupin.core.bean.userin.LoginResultBean;
import com.callalia.yuandiyoupin.core.bean.userout.UserInfoBean;
import com.callalia.yuandiyoupin.core.oldbean.UserInfo;
import com.callalia.yuandiyoupin.core.oldbean.login.PuboutBean;
import com.callalia.yuandiyoupin.http.server.OrderInServer;
import com.callalia.yuandiyoupin.http.server.OrderOutServer;
import com.callalia.yuandiyoupin.http.server.PuboutService;
import com.callalia.yuandiyoupin.http.server.UserOutServer;
import com.callalia.yuandiyoupin.http.server.UserinServer;
import com.callalia.yuandiyoupin.utils.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.listener.OnBannerListener;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import rx.Observable;
import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;
import stubserver.StubServer;

/** Drives the real screens against the stub server: io work runs at once, main-thread work on idle(). */
public final class ScreenJobs {

    public static final String BUYER = "13800000000";
    public static final String SHOP_OWNER = "13800000002";

    public static void start() {
        StubServer.startForTests();
        RxJavaHooks.setOnIOScheduler(s -> Schedulers.immediate());
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "robolectric");
    }

    /** io work back on its own threads, for the tests that come next */
    public static void stop() {
        RxJavaHooks.setOnIOScheduler(null);
    }

    /** what the login screen and the tabs leave behind: token, user flags, pay/verify switches */
    public static void login(String phone) {
        LoginResultBean login = call(UserinServer.Builder.getServer().login(phone, "123456"));
        SPUtils.userInstance().put("token", login.getToken());
        UserInfo.getInstance().setLogin(true);
        UserInfo.getInstance().setUserId(login.getUser_id());
        UserInfo.getInstance().setPhone(phone);
        UserInfoBean user = call(UserOutServer.Builder.getServer().index());
        UserInfo.getInstance().setSmrz(!user.getRealname().isEmpty());
        UserInfo.getInstance().setPayPwd(user.getIs_paypwd() == 1);
        PuboutBean pub = call(PuboutService.Builder.getServer().getPubout());
        UserInfo.getInstance().setIs_alipay(pub.getIs_alipay());
        UserInfo.getInstance().setIs_wx_pay(pub.getIs_wx_pay());
        UserInfo.getInstance().setIs_ye_pay(pub.getIs_ye_pay());
        UserInfo.getInstance().setSms(pub.getCode_status());
        UserInfo.getInstance().setIsSecondVerify(pub.getIs_second_verify());
    }

    private static int nextPhone = (int) (System.currentTimeMillis() % 50000000);

    /** a new user, registered with the SMS code the server sends, then logged in; returns its token */
    public static String newUser() {
        String phone = "139" + String.format("%08d", nextPhone++);
        call(PuboutService.Builder.getServer().getPhoneCode(phone));
        call(UserinServer.Builder.getServer().register(phone, "123456", "123456", StubServer.lastSmsCode(phone), ""));
        login(phone);
        return SPUtils.userInstance().getString("token");
    }

    public static <T> T call(Observable<BaseObjResult<T>> observable) {
        BaseObjResult<T> result = observable.toBlocking().first();
        assertEquals(result.getMsg(), 0, result.getStatus());
        return result.getResult();
    }

    /** an order of one goods line for the logged-in buyer, delivered to the default address; paid by balance if asked */
    public static String order(String goodsId, String specId, boolean pay) {
        String goods = "[{\"goods_id\":\"" + goodsId + "\",\"cart_id\":\"\",\"goods_num\":\"1\",\"goods_spec_id\":\"" + specId + "\"}]";
        BuyInfoResultBean info = call(OrderOutServer.Builder.getServer().getBuyInfo(goods, "0"));
        Map<String, String> map = new HashMap<>();
        map.put("address_id", info.getAddress().getId());
        map.put("json_date", new Gson().toJson(info));
        map.put("goods_kind", "0");
        map.put("group_order_id", "");
        map.put("user_note", "[\"\"]");
        map.put("user_coupon_id_auto", "");
        map.put("user_coupon_id", "");
        map.put("shipping_type", "1");
        MakeOrderBean order = call(OrderInServer.Builder.getServer().makeOrder(map));
        if (pay) call(OrderInServer.Builder.getServer().payOrder(order.getOrder_id(), "yepay", "123456", "0"));
        return order.getOrder_id();
    }

    public static <T extends Activity> T open(Class<T> cls, Intent intent) {
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        idle();
        return activity;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static long lastClick;

    /** clicks past the app's double-tap guards, which count 1 s of real time */
    public static void click(View view) {
        ready();
        view.performClick();
        lastClick = System.currentTimeMillis();
        idle();
    }

    /** waits out the double-tap guards, so that a click made next counts (for a look before idle()) */
    public static void ready() {
        long wait = lastClick + 1100 - System.currentTimeMillis();
        try {
            if (wait > 0) Thread.sleep(wait);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        bindingClicksOn();
    }

    /**
     * ButterKnife's bound clicks share one static switch that a posted task turns back on; a test that
     * ended before that task ran leaves it off for every later test in the sandbox.
     */
    private static void bindingClicksOn() {
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** a click on a view no double-tap guard watches */
    public static void tap(View view) {
        view.performClick();
        idle();
    }

    public static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    /** OK on the latest app dialog (ZQAlertView, ZQShowView, PayDialogView) */
    public static void ok() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        tap(dialog.findViewById(R.id.btn_ok));
    }

    public static String toast() {
        idle();
        return ShadowToast.getTextOfLatestToast();
    }

    /** the last activity started, checked against the expected class */
    public static Intent started(Class<? extends Activity> cls) {
        Intent last = null;
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) last = i;
        assertEquals(cls.getName(), last == null ? null : last.getComponent().getClassName());
        return last;
    }

    /** the rows a RecyclerView shows (laid out first, as a frame would) */
    public static java.util.List<View> rows(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        java.util.List<View> rows = new java.util.ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) rows.add(list.getChildAt(i));
        return rows;
    }

    /** the first row of a list whose text contains the given words */
    public static View row(RecyclerView list, String words) {
        for (View row : rows(list)) if (text(row).contains(words)) return row;
        throw new AssertionError("no row with " + words + " in " + rows(list).size() + " rows");
    }

    public static String text(View root) {
        if (root instanceof TextView) return ((TextView) root).getText().toString();
        StringBuilder sb = new StringBuilder();
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) sb.append(text(((ViewGroup) root).getChildAt(i))).append('|');
        }
        return sb.toString();
    }

    /** runs the main looper until the condition holds (server answers on real io threads come back through it) */
    public static void until(Callable<Boolean> done) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            idle();
            if (done.call()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            Thread.sleep(20);
        }
    }

    /** taps row {@code position} of a list, as its item click listener sees it */
    public static void tapItem(RecyclerView list, int position) {
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        adapter.getOnItemClickListener().onItemClick(adapter, list, position);
    }

    /** taps page {@code position} of a banner, as its click listener sees it */
    public static void tapBanner(Banner<?, ?> banner, int position) throws Exception {
        BannerAdapter adapter = banner.getAdapter();
        Field f = BannerAdapter.class.getDeclaredField("mOnBannerListener");
        f.setAccessible(true);
        ((OnBannerListener) f.get(adapter)).OnBannerClick(adapter.getData(position), position);
    }

    /** pulls a list up past its end: its load-more listener runs */
    public static void pullUp(SmartRefreshLayout refresh) throws Exception {
        Field f = SmartRefreshLayout.class.getDeclaredField("mLoadMoreListener");
        f.setAccessible(true);
        ((OnLoadMoreListener) f.get(refresh)).onLoadMore(refresh);
    }

    /** pulls a list down past its top: its refresh listener runs */
    public static void pullDown(SmartRefreshLayout refresh) throws Exception {
        Field f = SmartRefreshLayout.class.getDeclaredField("mRefreshListener");
        f.setAccessible(true);
        ((OnRefreshListener) f.get(refresh)).onRefresh(refresh);
    }

    private ScreenJobs() {
    }
}
