/*
 * Shows one after-sales record, fetched by the id in the launching intent, and lets the user send
 * back the goods by picking a courier and entering a tracking number. onCreate binds the views and
 * sets up the image row, then loadInfo fetches the record and setViewData fills every view from
 * it. The courier name picked in selExpress is kept in expressName until the send button is
 * tapped. A successful submit posts a refresh event on the RxBus and calls loadInfo again, so the
 * status and the sent-back line update.
 */
package com.callalia.yuandiyoupin.core.ui.me.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.addapp.pickers.listeners.OnItemPickListener;

import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.http.BaseObjSubscriber;
import com.callalia.yuandiyoupin.base.httpbean.BaseObjResult;
import com.callalia.yuandiyoupin.base.ui.BaseActivity;
import com.callalia.yuandiyoupin.core.oldadapter.me.ReturnInfoAdapter;
import com.callalia.yuandiyoupin.core.oldbean.me.order.ReturnInfoBean;
import com.callalia.yuandiyoupin.core.oldbean.near.IndustryBean;
import com.callalia.yuandiyoupin.http.server.OrderInServer;
import com.callalia.yuandiyoupin.http.server.OrderOutServer;
import com.callalia.yuandiyoupin.rx.RxBus;
import com.callalia.yuandiyoupin.rx.RxCodeConstants;
import com.callalia.yuandiyoupin.utils.AddressSelUtils;
import com.callalia.yuandiyoupin.utils.ImageLoadUtils;
import com.callalia.yuandiyoupin.utils.TextViewUtils;
import com.callalia.yuandiyoupin.utils.ToastUtils;
import com.callalia.yuandiyoupin.utils.click.AntiShake;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 售后详情：申请内容与进度。商家同意后（状态 2）填写寄回的快递公司和单号
 */
public class ReturnInfoActivity extends BaseActivity {

    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_reason)
    TextView tvReason;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_order_no)
    TextView tvOrderNo;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.iv_goods_img)
    ImageView ivGoodsImg;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.list_img)
    RecyclerView listImg;
    @BindView(R.id.ll_send)
    LinearLayout llSend;
    @BindView(R.id.tv_shop_address)
    TextView tvShopAddress;
    @BindView(R.id.tv_express)
    TextView tvExpress;
    @BindView(R.id.et_number)
    EditText etNumber;
    @BindView(R.id.tv_user_express)
    TextView tvUserExpress;

    /**
     * Read from the "refund_id" extra in onCreate and used by every fetch and by the submit call;
     * it stays null if the extra is absent.
     */
    private String refundId = null;
    /**
     * Empty until a courier is picked, and the send click refuses to submit while it is empty.
     */
    private String expressName = "";
    /**
     * Created in onCreate before loadInfo runs, so setViewData always has an adapter to hand the
     * image list to.
     */
    private ReturnInfoAdapter imgAdapter = null;

    /**
     * Stores the id under "refund_id", the same key onCreate reads back.
     */
    public static void start(Context context, String id) {
        Intent starter = new Intent(context, ReturnInfoActivity.class);
        starter.putExtra("refund_id", id);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_return_info);
        ButterKnife.bind(this);
        setTitle("售后详情");
        refundId = getIntent().getStringExtra("refund_id");
        // The layout is horizontal and not reversed, so the record's images scroll as a single row
        // in their given order.
        listImg.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        imgAdapter = new ReturnInfoAdapter();
        listImg.setAdapter(imgAdapter);
        loadInfo();
    }

    /**
     * The request runs on the io scheduler and its result comes back on the main thread, because
     * setViewData writes to views.
     */
    private void loadInfo() {
        addSubscription(OrderOutServer.Builder.getServer().refundInfo(refundId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<ReturnInfoBean>(mContext) {
                    @Override
                    public void handleSuccess(ReturnInfoBean bean) {
                        setViewData(bean);
                    }
                }));
    }

    private void setViewData(ReturnInfoBean bean) {
        tvStatus.setText(bean.getRefund_status_cn());
        tvType.setText(bean.getRefund_type_cn());
        tvReason.setText(bean.getRefund_reason());
        tvDesc.setText(bean.getRefund_description());
        // The yuan sign is prefixed to the raw server string, so "35.00" is shown as "￥35.00".
        tvMoney.setText("￥" + bean.getRefund_money());
        tvNum.setText(bean.getRefund_num());
        tvOrderNo.setText(bean.getOrder_no());
        tvTime.setText(bean.getAdd_time());
        ImageLoadUtils.loadImage(ivGoodsImg, bean.getGoods_thumb());
        tvGoodsName.setText(bean.getGoods_name());
        tvPrice.setText("￥" + bean.getGoods_price());
        imgAdapter.setList(bean.getImages());

        // The send section is shown only when the status string equals "2" exactly; any other
        // value, such as "20", hides it.
        llSend.setVisibility(bean.getRefund_status().equals("2") ? View.VISIBLE : View.GONE);
        // With a null shop address the text is left as it was, either the layout's text or the
        // text from an earlier load.
        if (bean.getShop_address() != null) {
            tvShopAddress.setText(bean.getShop_address().getConsignee() + " " + bean.getShop_address().getPhone() + "\n" + bean.getShop_address().getAddress());
        }
        // The sent-back line is hidden when the user's courier is null or empty, but its text is
        // set either way, so a later load that has a courier only needs to make it visible.
        tvUserExpress.setVisibility(TextUtils.isEmpty(bean.getUser_express()) ? View.GONE : View.VISIBLE);
        tvUserExpress.setText("寄回：" + bean.getUser_express() + " " + bean.getUser_tracking_number());
    }

    @OnClick({R.id.tv_express, R.id.tv_send})
    public void onViewClicked(View view) {
        // When AntiShake.check returns true the click is dropped, which stops quick repeat taps on
        // the same view.
        if (AntiShake.check(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_express:
                selExpress();
                break;
            case R.id.tv_send:
                // The request is sent only when a courier has been picked and the tracking number
                // box is not empty; each failed check shows its own toast and returns.
                if (TextUtils.isEmpty(expressName)) {
                    ToastUtils.showShortSafe("请选择快递公司");
                    return;
                }
                if (TextUtils.isEmpty(TextViewUtils.getText(etNumber))) {
                    ToastUtils.showShortSafe("请输入快递单号");
                    return;
                }
                submit(OrderInServer.Builder.getServer().refundAddInfo(refundId, expressName, TextViewUtils.getText(etNumber), ""));
                break;
        }
    }

    /**
     * The courier list comes from the server and is shown in a single-choice picker. A pick stores
     * the name in expressName for the send check and shows it in tvExpress.
     */
    private void selExpress() {
        addSubscription(AddressSelUtils.loadSinglePicker(this, OrderOutServer.Builder.getServer().getExpress(), new OnItemPickListener<IndustryBean>() {
            @Override
            public void onItemPicked(int index, IndustryBean item) {
                expressName = item.getName();
                tvExpress.setText(item.getName());
            }
        }));
    }

    /**
     * Used by the send button. On success it shows a toast, posts REFRESH_ORDER with the value 3
     * on the RxBus for any listener, then reloads this screen.
     */
    private void submit(Observable<BaseObjResult<Object>> observable) {
        addSubscription(observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<Object>(mContext) {
                    @Override
                    public void handleSuccess(Object o) {
                        ToastUtils.showShortSafe("提交成功");
                        RxBus.getDefault().post(RxCodeConstants.REFRESH_ORDER, 3);
                        loadInfo();
                    }
                }));
    }
}
