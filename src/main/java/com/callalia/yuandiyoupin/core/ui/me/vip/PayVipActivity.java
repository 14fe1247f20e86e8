/*
 * Lets the user pick a membership level and a payment method, then places a membership order and
 * passes its result to toPay from BasePayActivity. onCreate binds views, builds the horizontal
 * level list and hides payment rows that the cached UserInfo turns off. It then wires clicks and
 * starts two requests: one for the avatar and nickname, one for the level list. levelId and the
 * pay code set through setPayCode are the shared state. Loading the list and tapping items change
 * levelId, tapping payment rows changes the pay code, and loadPayInfo reads both to build the
 * order. paySuccess and payEnd both close the screen after a toast.
 */
package com.callalia.yuandiyoupin.core.ui.me.vip;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.callalia.customeview.recyclerview.Divider;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.http.BaseListSubscriber;
import com.callalia.yuandiyoupin.base.http.BaseObjSubscriber;
import com.callalia.yuandiyoupin.base.ui.BasePayActivity;
import com.callalia.yuandiyoupin.core.bean.me.PayVipBean;
import com.callalia.yuandiyoupin.core.bean.userout.UserInfoBean;
import com.callalia.yuandiyoupin.core.oldadapter.me.PayVipAdapter;
import com.callalia.yuandiyoupin.core.oldbean.UserInfo;
import com.callalia.yuandiyoupin.core.oldbean.zz.AliPayResult;
import com.callalia.yuandiyoupin.http.server.OrderInServer;
import com.callalia.yuandiyoupin.http.server.UserOutServer;
import com.callalia.yuandiyoupin.utils.DimeUtils;
import com.callalia.yuandiyoupin.utils.ImageLoadUtils;
import com.callalia.yuandiyoupin.utils.ToastUtils;
import com.callalia.yuandiyoupin.utils.click.PerfectClickListener;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PayVipActivity extends BasePayActivity {

    @BindView(R.id.iv_user_photo)
    CircleImageView ivUserPhoto;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.list_content)
    RecyclerView listContent;
    @BindView(R.id.ll_weChat_pay)
    LinearLayout llWeChatPay;
    @BindView(R.id.ll_ali_pay)
    LinearLayout llAliPay;
    @BindView(R.id.ll_pt_pay)
    LinearLayout llPtPay;
    @BindView(R.id.iv_weChat_pay)
    ImageView ivWeChatPay;
    @BindView(R.id.iv_ali_pay)
    ImageView ivAliPay;
    @BindView(R.id.iv_pt_pay)
    ImageView ivPtPay;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    /**
     * Created in initData. initEvent and the request callbacks use it, so initData must run before
     * them, as onCreate orders it.
     */
    PayVipAdapter payVipAdapter = null;
    /**
     * Id of the chosen level, sent as level_id. It starts empty, takes the first item's id once
     * the list loads, and changes on each item tap.
     */
    private String levelId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_vip);
        ButterKnife.bind(this);
        initViews();
        initData();
        initEvent();
        loadUserInfo();
        loadData();
    }

    private void initViews() {
        setTitle("升级会员");
        // The default method is wxpay, the same code the WeChat row sets. A submit without tapping
        // any row therefore uses it.
        setPayCode("wxpay");
        // A one-row GridLayoutManager laid out horizontally puts the levels side by side in a
        // single scrolling line. The divider adds 12 dp between items.
        listContent.setLayoutManager(new GridLayoutManager(mContext, 1, RecyclerView.HORIZONTAL, false));
        listContent.addItemDecoration(Divider.builder().
                color(getResources().getColor(R.color.color00000000)).
                width(DimeUtils.dip2px(12)).build());
    }

    private void initData() {
        payVipAdapter = new PayVipAdapter();
        listContent.setAdapter(payVipAdapter);
        // A flag equal to "0" in the cached UserInfo hides that payment row, so only the rows left
        // visible can be tapped.
        if (UserInfo.getInstance().getIs_alipay().equals("0")) {
            llAliPay.setVisibility(View.GONE);
        }
        if (UserInfo.getInstance().getIs_wx_pay().equals("0")) {
            llWeChatPay.setVisibility(View.GONE);
        }
        if (UserInfo.getInstance().getIs_ye_pay().equals("0")) {
            llPtPay.setVisibility(View.GONE);
        }
    }

    private void initEvent() {
        payVipAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Saves the tapped level's id for the order and passes the position to
                // setSelPosition.
                levelId = payVipAdapter.getItem(position).getId();
                payVipAdapter.setSelPosition(position);
            }
        });
        // PerfectClickListener calls onNoDoubleClick, which starts payPre from the base class.
        tvSubmit.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                payPre();
            }
        });
    }


    @OnClick({R.id.ll_weChat_pay, R.id.ll_ali_pay, R.id.ll_pt_pay})
    public void onViewClicked(View view) {
        // All three check marks are hidden first, then only the tapped row's mark is shown and its
        // code set, so one method appears selected. Example: tapping the ll_ali_pay row sets
        // "alipay" and shows only ivAliPay.
        ivWeChatPay.setVisibility(View.GONE);
        ivAliPay.setVisibility(View.GONE);
        ivPtPay.setVisibility(View.GONE);
        switch (view.getId()) {
            case R.id.ll_weChat_pay:
                setPayCode("wxpay");
                ivWeChatPay.setVisibility(View.VISIBLE);

                break;
            case R.id.ll_ali_pay:
                setPayCode("alipay");
                ivAliPay.setVisibility(View.VISIBLE);

                break;
            case R.id.ll_pt_pay:
                setPayCode("yepay");
                ivPtPay.setVisibility(View.VISIBLE);
                break;
        }

    }

    /**
     * Fetches the profile for the header: the avatar URL goes to ivUserPhoto and the nickname to
     * tvNickname. handleFail only defers to the base subscriber.
     */
    private void loadUserInfo() {
        addSubscription(UserOutServer.Builder.getServer().index()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<UserInfoBean>(mContext) {
                    @Override
                    public void handleSuccess(UserInfoBean userInfoBean) {
                        ImageLoadUtils.loadHeaderImage(ivUserPhoto, userInfoBean.getHeadimgurl());
                        tvNickname.setText(userInfoBean.getNickname());
                    }

                    @Override
                    public void handleFail(String errorMsg) {
                        super.handleFail(errorMsg);
                    }
                }));
    }

    private void loadData() {
        addSubscription(UserOutServer.Builder.getServer().upgrade()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseListSubscriber<PayVipBean>(mContext) {
                    @Override
                    public void handleSuccess(List<PayVipBean> list) {
                        // Items are appended to whatever the adapter holds. With a non-empty list,
                        // item 0's id becomes levelId; for example, a list of three levels selects
                        // the first until another is tapped.
                        payVipAdapter.addData(list);
                        if (list.size() > 0) {
                            levelId = payVipAdapter.getItem(0).getId();
                        }
                    }

                    // A load failure shows its message. The list stays empty and levelId stays "".
                    @Override
                    public void handleFail(String errorMsg) {
                        super.handleFail(errorMsg);
                    }
                }));
    }

    @Override
    protected void loadPayInfo(CharSequence input) {
        // The order request carries three entries: level_id from levelId, pay_type from the
        // current pay code, and pay_password from the entered input.
        Map<String, String> map = new HashMap<>();
        map.put("level_id", levelId);
        map.put("pay_type", getPayCode());
        map.put("pay_password", input.toString());
        addSubscription(OrderInServer.Builder.getServer().makeVipOrder(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<AliPayResult>(mContext) {
                    @Override
                    public void handleSuccess(AliPayResult aliPayResult) {
                        // The password prompt is hidden first, then the returned result goes to
                        // toPay. Failures fall to BaseObjSubscriber's handling.
                        hideVerifyPayPwd();
                        toPay(aliPayResult);
                    }

                }));
    }
    @Override
    protected void paySuccess(String payMoney, String order_id, int payType) {
        // Ignores the amount, order id and pay type and ends the screen with a fixed success
        // message.
        payEnd("支付成功");
    }

    @Override
    protected void payEnd(String msg) {
        // The message is shown as a long toast before the activity finishes, so every outcome
        // routed here leaves the screen.
        ToastUtils.showLongSafe(msg);
        finish();
    }
}
