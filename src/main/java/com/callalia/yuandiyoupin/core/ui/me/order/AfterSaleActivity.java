/*
 * Lets the user file an after-sale request for one bought item, identified by the order-goods id
 * passed in the intent. loadDetail fetches that item and fills the header, the starting count and
 * the lists in the type and reason dialogs. The dialog callbacks and the count buttons write into
 * fields that submit later reads. Picked images pass through selOk, which uploads each file and
 * appends the returned url to the adapter that submit joins. Clicks do nothing until the detail
 * has loaded, and a successful submit posts REFRESH_ORDER with 3 on RxBus and closes the screen.
 */
package com.callalia.yuandiyoupin.core.ui.me.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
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

import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.http.BaseObjSubscriber;
import com.callalia.yuandiyoupin.base.ui.BaseImgActivity;
import com.callalia.yuandiyoupin.core.oldadapter.me.UploadImgAdapter;
import com.callalia.yuandiyoupin.core.oldbean.ImageBean;
import com.callalia.yuandiyoupin.core.oldbean.me.order.SubOrderDBean;
import com.callalia.yuandiyoupin.http.server.OrderInServer;
import com.callalia.yuandiyoupin.http.server.OrderOutServer;
import com.callalia.yuandiyoupin.rx.RxBus;
import com.callalia.yuandiyoupin.rx.RxCodeConstants;
import com.callalia.yuandiyoupin.utils.ImageLoadUtils;
import com.callalia.yuandiyoupin.utils.SimpleTextWatcher;
import com.callalia.yuandiyoupin.utils.TextViewUtils;
import com.callalia.yuandiyoupin.utils.ToastUtils;
import com.callalia.yuandiyoupin.utils.click.PerfectClickListener;
import com.callalia.yuandiyoupin.utils.click.PerfectOnItemChildClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.io.File;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 申请售后：类型、原因、数量、说明、凭证图片，提交后售后列表刷新（REFRESH_ORDER）
 */
public class AfterSaleActivity extends BaseImgActivity {

    /**
     * Free-text note sent with the request; its length is mirrored into tvTextNum.
     */
    @BindView(R.id.et_suggest)
    EditText etSuggest;
    @BindView(R.id.list_img)
    RecyclerView listImg;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.iv_goods_img)
    ImageView ivGoodsImg;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.pay_num)
    TextView payNum;
    /**
     * Shows the current value of num, the count being returned.
     */
    @BindView(R.id.tv_cz_num)
    TextView tvCzNum;
    @BindView(R.id.tv_copy_type)
    TextView tvCopyType;
    @BindView(R.id.tv_copy_cause)
    TextView tvCopyCause;
    @BindView(R.id.tv_text_num)
    TextView tvTextNum;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;

    /**
     * Read from the "order_goods_id" extra; both the detail request and the submit send it.
     */
    private String orderGoodsId = null;
    /**
     * Null until loadDetail succeeds; onViewClicked returns early while it is null, and submit
     * reads order and goods ids from it.
     */
    private SubOrderDBean subOrder = null;
    private UploadImgAdapter imgAdapter = null;
    private AfterSaleDialog afterSaleDialog = null;
    private RefundReasonDialog refundReasonDialog = null;
    /**
     * Holds the id (code) of the chosen type, not its title; stays empty only if the server sends
     * no types and none is picked.
     */
    private String refundType = "";
    /**
     * Holds the reason title text itself; it has no default and stays empty until a reason is
     * picked.
     */
    private String refundReason = "";
    /**
     * Count to return, kept between 1 and goods_num by the add and minus buttons; loadDetail
     * resets it to the full bought quantity, e.g. goods_num "3" starts at 3.
     */
    private int num = 1;

    /**
     * Only the order-goods id travels in the intent; everything else is fetched in loadDetail.
     */
    public static void start(Context context, String orderGoodsId) {
        Intent starter = new Intent(context, AfterSaleActivity.class);
        starter.putExtra("order_goods_id", orderGoodsId);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_after_sale);
        ButterKnife.bind(this);
        setTitle("申请售后");
        // Must be read before loadDetail, which sends it.
        orderGoodsId = getIntent().getStringExtra("order_goods_id");
        initViews();
        loadDetail();
    }

    private void initViews() {
        // Dialogs are built before loadDetail runs, because its success handler pushes the
        // server's type and reason lists into them.
        afterSaleDialog = new AfterSaleDialog(this);
        afterSaleDialog.setCallBack(new AfterSaleDialog.CallBack() {
            @Override
            public void onSel(String code, String name) {
                refundType = code;
                tvCopyType.setText(name);
            }
        });
        refundReasonDialog = new RefundReasonDialog(this);
        refundReasonDialog.setCallBack(new RefundReasonDialog.CallBack() {
            @Override
            public void onSel(String name) {
                refundReason = name;
                tvCopyCause.setText(name);
            }
        });

        // Horizontal strip of uploaded proof images.
        listImg.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        imgAdapter = new UploadImgAdapter(true);
        listImg.setAdapter(imgAdapter);
        // 列表末尾的「上传凭证」，选好的图片上传后加到列表
        TextView tvAddImg = new TextView(mContext);
        tvAddImg.setText("+上传凭证");
        tvAddImg.setPadding(20, 20, 20, 20);
        tvAddImg.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // selOk ignores the id passed here, so every picked file ends up in this one list.
                selImg(v.getId(), 0, 0);
            }
        });
        // Added as a footer so the add button stays after every uploaded image.
        imgAdapter.addFooterView(tvAddImg, -1, LinearLayout.HORIZONTAL);
        imgAdapter.setOnItemChildClickListener(new PerfectOnItemChildClickListener() {
            @Override
            protected void onNoDoubleClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Any child click on an image item removes it; only urls still in the adapter are
                // sent by submit.
                imgAdapter.remove(position);
            }
        });

        etSuggest.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Shows the typed length over 200, e.g. 12 characters gives "12/200"; the limit is
                // not enforced here.
                tvTextNum.setText(s.length() + "/200");
            }
        });
    }

    private void loadDetail() {
        // Fetches the item on the io scheduler and fills the views on the main thread.
        addSubscription(OrderOutServer.Builder.getServer().subOrderDetail(orderGoodsId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<SubOrderDBean>(mContext) {
                    @Override
                    public void handleSuccess(SubOrderDBean bean) {
                        subOrder = bean;
                        ImageLoadUtils.loadImage(ivGoodsImg, bean.getGoods_thumb());
                        tvGoodsName.setText(bean.getGoods_name());
                        tvPrice.setText("￥" + bean.getGoods_price());
                        payNum.setText("x" + bean.getGoods_num());
                        // The bought quantity is both the starting count and the upper bound used
                        // by the add button.
                        num = Integer.parseInt(bean.getGoods_num());
                        tvCzNum.setText(String.valueOf(num));
                        afterSaleDialog.setCnList(bean.getRefund_type());
                        refundReasonDialog.setCnList(bean.getRefund_reason());
                        // Preselects the first type so submit has a type even if the dialog is
                        // never opened; the reason gets no such default.
                        if (bean.getRefund_type().size() > 0) {
                            refundType = bean.getRefund_type().get(0).getId();
                            tvCopyType.setText(bean.getRefund_type().get(0).getTitle());
                        }
                    }
                }));
    }

    @OnClick({R.id.tv_submit, R.id.iv_num_add, R.id.iv_num_end, R.id.iv_copy_type, R.id.iv_copy_cause})
    public void onViewClicked(View view) {
        if (subOrder == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_num_add:
                // Capped at goods_num, e.g. with goods_num "2" and num 2 a tap leaves 2; the text
                // is rewritten either way.
                if (num < Integer.parseInt(subOrder.getGoods_num())) num++;
                tvCzNum.setText(String.valueOf(num));
                break;
            case R.id.iv_num_end:
                // Never goes below 1.
                if (num > 1) num--;
                tvCzNum.setText(String.valueOf(num));
                break;
            case R.id.iv_copy_type:
                afterSaleDialog.show();
                break;
            case R.id.iv_copy_cause:
                refundReasonDialog.show();
                break;
            case R.id.tv_submit:
                submit();
                break;
        }
    }

    /**
     * Joins the uploaded urls with "|", e.g. a, b, c become "a|b|c", and an empty list gives "";
     * reason and note are sent as they are, without checks here.
     */
    private void submit() {
        String images = "";
        for (int i = 0; i < imgAdapter.getData().size(); i++) {
            images += (i == 0 ? "" : "|") + imgAdapter.getItem(i).getImg();
        }
        addSubscription(OrderInServer.Builder.getServer()
                .returnOrder(subOrder.getOrder_id(), refundType, refundReason, images, subOrder.getGoods_id(),
                        TextViewUtils.getText(etSuggest), orderGoodsId, String.valueOf(num))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<Object>(mContext) {
                    @Override
                    public void handleSuccess(Object o) {
                        ToastUtils.showShortSafe("提交成功");
                        // Tells list screens subscribed to REFRESH_ORDER to reload before this
                        // screen closes.
                        RxBus.getDefault().post(RxCodeConstants.REFRESH_ORDER, 3);
                        finish();
                    }
                }));
    }

    @Override
    protected void selOk(int ImgBtnId, File file) {
        addSubscription(uploadImage("return_order_imgs", file)
                .subscribe(new BaseObjSubscriber<String>(mContext) {
                    @Override
                    public void handleSuccess(String url) {
                        imgAdapter.addData(new ImageBean(url));
                    }
                }));
    }
}
