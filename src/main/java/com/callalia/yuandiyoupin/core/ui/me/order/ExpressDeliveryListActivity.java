/*
 * Screen that lists the logistics entries of one order for one shop, and lets the user copy a
 * tracking number or confirm receipt. start passes the order and shop ids as extras. onCreate
 * binds the views, reads those extras, attaches the adapter and its child-click handler, and then
 * loads the list. Loading and the receipt request run on the io scheduler and deliver results on
 * the main thread, and each subscription is registered through addSubscription. A successful
 * receipt request reloads the list, so the screen then shows what the server returns.
 */
package com.callalia.yuandiyoupin.core.ui.me.order;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.callalia.customeview.zqdialog.alterview.ZQAlertView;
import com.callalia.customeview.zqdialog.impl.OnOkListener;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.http.BaseObjSubscriber;
import com.callalia.yuandiyoupin.base.ui.BaseActivity;
import com.callalia.yuandiyoupin.core.oldadapter.me.ExpressDeliveryAdapter;
import com.callalia.yuandiyoupin.core.oldbean.me.LogisticsBean;
import com.callalia.yuandiyoupin.core.ui.WebToolsActivity;
import com.callalia.yuandiyoupin.http.server.OrderInServer;
import com.callalia.yuandiyoupin.http.server.OrderOutServer;
import com.callalia.yuandiyoupin.utils.ToastUtils;
import com.callalia.yuandiyoupin.utils.click.PerfectOnItemChildClickListener;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ExpressDeliveryListActivity extends BaseActivity {

    @BindView(R.id.list_content)
    RecyclerView listContent;
    @BindView(R.id.tv_num)
    TextView tvNum;

    /**
     * Created in initData. loadList replaces its data on every successful load.
     */
    ExpressDeliveryAdapter expressDeliveryAdapter = null;
    private String orderId = null;
    private String shopId = null;
    private String url = null;

    /**
     * Both ids go in as extras under the keys that initView reads back; a null id arrives as null.
     */
    public static void start(Context context, String orderId, String shopId) {
        Intent it = new Intent(context, ExpressDeliveryListActivity.class);
        it.putExtra("order_id", orderId);
        it.putExtra("shop_id", shopId);
        context.startActivity(it);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_express_delivery_list);
        ButterKnife.bind(this);
        // The order matters: initView reads the ids and sets the layout manager, initData attaches
        // the adapter, and loadList needs both the ids and the adapter.
        initView();
        initData();
        loadList();
    }

    private void initView() {
        orderId = getIntent().getStringExtra("order_id");
        shopId = getIntent().getStringExtra("shop_id");
        setTitle("物流详情");
        listContent.setLayoutManager(new LinearLayoutManager(mContext));
    }

    private void initData() {
        expressDeliveryAdapter = new ExpressDeliveryAdapter();
        listContent.setAdapter(expressDeliveryAdapter);
        expressDeliveryAdapter.setOnItemChildClickListener(new PerfectOnItemChildClickListener() {
            @Override
            protected void onNoDoubleClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
                switch (view.getId()) {
                    //点击了复制按钮
                    case R.id.tv_cakan:
                        // On the copy button, the tracking number goes to the clipboard, a toast
                        // confirms it, and the entry's express_url opens in a web page.
                        ClipboardManager cmb = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                        // This is the android.content ClipboardManager, whose setText replaces the
                        // primary clip with plain text.
                        cmb.setText(expressDeliveryAdapter.getItem(i).getTracking_number());
                        ToastUtils.showLongSafe("物流编号已复制");
                        WebToolsActivity.startWebActivity(mContext, "物流详情", expressDeliveryAdapter.getItem(i).getExpress_url());
                        break;
                    case R.id.tv_4:
                        // The receipt request is sent from the alert's OK callback, so it needs an
                        // explicit confirmation from the user.
                        new ZQAlertView(mContext).setText("您确定已收到包裹吗？").setOkListener(new OnOkListener() {
                            @Override
                            public void onOk() {
                                shouhuo();
                            }
                        }).show();

                        break;
                    default:
                        break;
                }
            }
        });
    }


    private void loadList() {
        // Queries by orderId and shopId. Failures are handled by BaseObjSubscriber, because only
        // handleSuccess is overridden here.
        this.addSubscription(OrderOutServer.Builder.getServer().getLogistics(orderId, shopId)
                .subscribeOn(Schedulers.io())//请求网络 在调度者的io线程
                .observeOn(AndroidSchedulers.mainThread())//回调 在主线程
                .subscribe(new BaseObjSubscriber<LogisticsBean>
                        (mContext) {
                    @Override
                    public void handleSuccess(LogisticsBean logisticsBean) {
                        // Shows the count from the response followed by fixed text, so 2 gives
                        // "2个包裹已发出".
                        tvNum.setText(logisticsBean.getNum() + "个包裹已发出");
                        // 重新加载时先清空旧数据
                        expressDeliveryAdapter.getData().clear();
                        expressDeliveryAdapter.notifyDataSetChanged();
                        // The response's entries replace the old ones: after a reload that returns
                        // 3 entries, the adapter holds exactly those 3, not old plus new.
                        expressDeliveryAdapter.addData(logisticsBean.getGoods());
                    }
                }));
    }


    private void shouhuo() {
        // Uses the same order and shop ids as the list query.
        this.addSubscription(OrderInServer.Builder.getServer().akeNumDelivery(orderId, shopId)
                .subscribeOn(Schedulers.io())//请求网络 在调度者的io线程
                .observeOn(AndroidSchedulers.mainThread())//回调 在主线程
                .subscribe(new BaseObjSubscriber<Object>
                        (mContext) {
                    @Override
                    public void handleSuccess(Object o) {
                        // Reloads after success so the list and count show the server's updated
                        // state.
                        loadList();
                    }
                }));
    }
}
