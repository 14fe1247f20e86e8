/*
 * Shows an after-sales record with the shop's outgoing courier, its tracking number and the user's
 * delivery address. It also shows a receipt-confirm button while the status is "6". onCreate wires
 * the copy, confirm and tracking buttons, then loadInfo fetches the record by the "refund_id"
 * extra, stores it in returnInfo and fills the views. A confirmed receipt posts a refresh event on
 * the RxBus and reloads the record, so the confirm button hides once the server reports a
 * different status.
 */
package com.callalia.yuandiyoupin.core.ui.me.order;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.callalia.customeview.zqdialog.alterview.ZQAlertView;
import com.callalia.customeview.zqdialog.impl.OnOkListener;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.http.BaseObjSubscriber;
import com.callalia.yuandiyoupin.base.ui.BaseActivity;
import com.callalia.yuandiyoupin.core.oldbean.me.order.ReturnInfoBean;
import com.callalia.yuandiyoupin.core.ui.WebToolsActivity;
import com.callalia.yuandiyoupin.http.server.OrderInServer;
import com.callalia.yuandiyoupin.http.server.OrderOutServer;
import com.callalia.yuandiyoupin.rx.RxBus;
import com.callalia.yuandiyoupin.rx.RxCodeConstants;
import com.callalia.yuandiyoupin.utils.ImageLoadUtils;
import com.callalia.yuandiyoupin.utils.ToastUtils;
import com.callalia.yuandiyoupin.utils.click.PerfectClickListener;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 商家已发出换货（状态 6，可确认收货）或换货完成：商家寄出的快递、收货人和地址
 */
public class ShopReturnActivity extends BaseActivity {

    @BindView(R.id.tv_process_title)
    TextView tvProcessTitle;
    @BindView(R.id.tv_start)
    TextView tvStart;
    @BindView(R.id.ll_audit_content)
    LinearLayout llAuditContent;
    @BindView(R.id.tv_start_text)
    TextView tvStartText;
    @BindView(R.id.iv_schedule_info)
    ImageView ivScheduleInfo;
    @BindView(R.id.iv_goods_img)
    ImageView ivGoodsImg;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_pay_num)
    TextView tvPayNum;
    @BindView(R.id.tv_apply_num)
    TextView tvApplyNum;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_copy)
    TextView tvCopy;
    @BindView(R.id.tv_express_name)
    TextView tvExpressName;
    @BindView(R.id.tv_single_number)
    TextView tvSingleNumber;
    @BindView(R.id.tv_user_name_photo)
    TextView tvUserNamePhoto;
    @BindView(R.id.user_address)
    TextView userAddress;
    @BindView(R.id.tv_copy_number)
    TextView tvCopyNumber;
    @BindView(R.id.tv_search)
    TextView tvSearch;

    /**
     * Read once from the intent and used by both the fetch and the confirm request.
     */
    private String refundId = null;
    /**
     * Null until the first fetch succeeds, and the tracking button does nothing while it is null.
     */
    private ReturnInfoBean returnInfo = null;

    public static void start(Context context, String id, String refundStatus) {
        Intent starter = new Intent(context, ShopReturnActivity.class);
        starter.putExtra("refund_id", id);
        starter.putExtra("refund_status", refundStatus);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_return);
        ButterKnife.bind(this);
        setTitle("售后详情");
        refundId = getIntent().getStringExtra("refund_id");
        // The copy buttons read the text shown at the moment of the tap, so they copy whatever the
        // last load wrote, or the layout's own text if no load has finished yet.
        tvCopy.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                copy(tvNumber.getText().toString());
            }
        });
        tvCopyNumber.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                copy(tvSingleNumber.getText().toString());
            }
        });
        // tv_confirm is not a bound field, so it is looked up here and again in loadInfo, where
        // its visibility is set.
        findViewById(R.id.tv_confirm).setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                confirm();
            }
        });
        tvSearch.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (returnInfo != null) {
                    // Opens the shop's courier tracking address in the in-app web screen.
                    WebToolsActivity.startWebActivity(mContext, "物流详情", returnInfo.getShop_express_url());
                }
            }
        });
        loadInfo();
    }

    /**
     * Puts the text on the system clipboard through ClipboardManager.setText, then shows a toast.
     */
    private void copy(String text) {
        ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        cmb.setText(text);
        ToastUtils.showShortSafe("已复制");
    }

    /**
     * Nothing is sent until the user accepts the dialog. On success a REFRESH_ORDER event with the
     * value 3 is posted and the record is reloaded.
     */
    private void confirm() {
        new ZQAlertView(mContext).setText("您确定已收到换货商品吗？").setOkListener(new OnOkListener() {
            @Override
            public void onOk() {
                addSubscription(OrderInServer.Builder.getServer().refundGoodsConfirm(refundId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BaseObjSubscriber<Object>(mContext) {
                            @Override
                            public void handleSuccess(Object o) {
                                RxBus.getDefault().post(RxCodeConstants.REFRESH_ORDER, 3);
                                loadInfo();
                            }
                        }));
            }
        }).show();
    }

    private void loadInfo() {
        addSubscription(OrderOutServer.Builder.getServer().refundInfo(refundId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<ReturnInfoBean>(mContext) {
                    @Override
                    public void handleSuccess(ReturnInfoBean bean) {
                        returnInfo = bean;
                        // The confirm button is shown only when the status string equals "6"
                        // exactly.
                        findViewById(R.id.tv_confirm).setVisibility(bean.getRefund_status().equals("6") ? View.VISIBLE : View.GONE);
                        tvProcessTitle.setText(bean.getRefund_status_cn());
                        tvStart.setText(bean.getRefund_type_cn());
                        tvStartText.setText(bean.getRefund_reason());
                        ImageLoadUtils.loadImage(ivGoodsImg, bean.getGoods_thumb());
                        tvGoodsName.setText(bean.getGoods_name());
                        tvPrice.setText("￥" + bean.getGoods_price());
                        // The paid quantity and the requested quantity are shown as the server
                        // sends them, with nothing converted.
                        tvPayNum.setText(bean.getGoods_num());
                        tvApplyNum.setText(bean.getRefund_num());
                        // The first copy button copies this value, which is the record id and not
                        // the order number.
                        tvNumber.setText(bean.getId());
                        tvTime.setText(bean.getAdd_time());
                        tvExpressName.setText(bean.getShop_express());
                        tvSingleNumber.setText(bean.getShop_tracking_number());
                        // With no user address, the name and address lines keep their earlier
                        // text.
                        if (bean.getUser_address() != null) {
                            tvUserNamePhoto.setText(bean.getUser_address().getConsignee() + " " + bean.getUser_address().getPhone());
                            userAddress.setText(bean.getUser_address().getAddress());
                        }
                    }
                }));
    }
}
