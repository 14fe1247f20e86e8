/*
 * The user's "me" tab: it shows profile details, order-count badges, money, points and collection
 * totals, and sends each tap to the matching screen. When the user is logged in, loadUserInfo runs
 * on activity creation, on resume and when the fragment is shown again. Its result is written into
 * the UserInfo singleton and the views. toShopCenter and toAgentCenter later read the shop and
 * agent statuses stored there. The customer-service bottom sheet lists QQ and phone entries, and
 * serviceItemClick maps their positions to a QQ chat or the dialer.
 */
package com.callalia.yuandiyoupin.core.ui.me;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.callalia.customeview.zqdialog.bottomview.ZQAlertBottomView;
import com.callalia.customeview.zqdialog.impl.OnItemClickListener;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.http.BaseObjSubscriber;
import com.callalia.yuandiyoupin.base.ui.BaseFragment;
import com.callalia.yuandiyoupin.core.bean.userout.UserInfoBean;
import com.callalia.yuandiyoupin.core.oldbean.UserInfo;
import com.callalia.yuandiyoupin.core.ui.agent.AgentCenterActivity;
import com.callalia.yuandiyoupin.core.ui.agent.ApplyAgentActivity;
import com.callalia.yuandiyoupin.core.ui.me.address.AddressActivity;
import com.callalia.yuandiyoupin.core.ui.me.asset.MyAssetActivity;
import com.callalia.yuandiyoupin.core.ui.me.bankcards.BankCardsActivity;
import com.callalia.yuandiyoupin.core.ui.me.collect.MyCollectActivity;
import com.callalia.yuandiyoupin.core.ui.me.coupon.CouponActivity;
import com.callalia.yuandiyoupin.core.ui.me.fenxiaocenter.FenXiaoCenterActivity;
import com.callalia.yuandiyoupin.core.ui.me.order.OrderActivity;
import com.callalia.yuandiyoupin.core.ui.me.vip.PayVipActivity;
import com.callalia.yuandiyoupin.core.ui.shop.ShopCarActivity;
import com.callalia.yuandiyoupin.core.ui.shopcenter.ApplyShopActivity;
import com.callalia.yuandiyoupin.core.ui.shopcenter.ShopCenterActivity;
import com.callalia.yuandiyoupin.http.server.UserOutServer;
import com.callalia.yuandiyoupin.utils.ImageLoadUtils;
import com.callalia.yuandiyoupin.utils.StatusBarUtils;
import com.callalia.yuandiyoupin.utils.ToastUtils;
import com.callalia.yuandiyoupin.utils.click.AntiShake;
import com.umeng.socialize.bean.SHARE_MEDIA;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MeFragment extends BaseFragment {


    /**
     * Set in onCreateView and released in onDestroyView; the bound view fields are only valid
     * between those two calls.
     */
    Unbinder unbinder;
    @BindView(R.id.sv_top)
    ScrollView svTop;
    @BindView(R.id.iv_user_photo)
    CircleImageView ivUserPhoto;
    @BindView(R.id.tv_vip_level)
    TextView tvVipLevel;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.tv_order_num_1)
    TextView tvOrderNum1;
    @BindView(R.id.tv_order_num_2)
    TextView tvOrderNum2;
    @BindView(R.id.tv_order_num_3)
    TextView tvOrderNum3;
    @BindView(R.id.tv_order_num_4)
    TextView tvOrderNum4;
    @BindView(R.id.tv_order_num_5)
    TextView tvOrderNum5;

    @BindView(R.id.tv_me_shoucang_num)
    TextView tv_me_shoucang_num;
    @BindView(R.id.tv_me_yu_e_num)
    TextView tv_me_yu_e_num;
    @BindView(R.id.tv_me_jifen_num)
    TextView tv_me_jifen_num;
    /**
     * Created on the first service click and reused after that.
     */
    private ZQAlertBottomView<String> serviceView;
    private SHARE_MEDIA platform = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Views are bound to the view built by the base class, so the @BindView fields exist only
        // after this call.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initViews();
        // Profile data is loaded only for a logged-in user; otherwise the views keep their layout
        // defaults.
        if (UserInfo.getInstance().isLogin()) {
            loadUserInfo();
        }
    }

    @Override
    public void onResume() {
        // Reloading on resume refreshes the badges and totals after the user comes back from
        // another screen.
        super.onResume();
        if (UserInfo.getInstance().isLogin()) {
            loadUserInfo();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            if (UserInfo.getInstance().isLogin()) {
                loadUserInfo();
            }
        }
    }

    private void initViews() {

        platform = SHARE_MEDIA.WEIXIN;

        StatusBarUtils.setPaddingHeight(svTop);
    }

    @Override
    public int setContent() {
        return R.layout.fragment_me;
    }

    /**
     * One handler serves every id listed here. When AntiShake.check returns true for the id, the
     * click is dropped before the switch.
     */
    @OnClick({R.id.ll_address, R.id.ll_service, R.id.ll_setting, R.id.ll_nickname, R.id.tv_order_0, R.id.ll_order_1, R.id.ll_order_2, R.id.ll_order_3, R.id.ll_order_4, R.id.ll_after_sale, R.id.tv_scan, R.id.tv_points_mall, R.id.tv_qiandao, R.id.ll_you_hui_quan, R.id.tv_shop_center, R.id.tv_agent_center, R.id.ll_fenxiao,R.id.ll_bank_card, R.id.ll_me_card,R.id.me_shoucang_num, R.id.me_yu_e_num, R.id.me_jifen_num, R.id.iv_open_vip, R.id.iv_user_photo})
    public void onViewClicked(View view) {
        //防抖动
        if (AntiShake.check(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_open_vip:
                toActivity(PayVipActivity.class);
                break;
            case R.id.ll_you_hui_quan:
                toActivity(CouponActivity.class);
                break;
            case R.id.ll_bank_card:
                toActivity(BankCardsActivity.class);
                break;
            case R.id.iv_user_photo:
            // The avatar and the nickname row both open the profile screen.
            case R.id.ll_nickname:
                //个人资料
                toActivity(UserInfoActivity.class);
                break;
            case R.id.ll_setting:
                //设置
                toActivity(SettingActivity.class);
                break;
            case R.id.ll_address:
                //地址
                toActivity(AddressActivity.class);
                break;
            case R.id.ll_service:
                // The list is rebuilt on every click but only passed to the view when it is first
                // created, so later opens show the QQ and phone texts from the first time.
                List<String> arr = new ArrayList<>();
                // The item order must match serviceItemClick: position 0 is QQ and position 1 is phone.
                arr.add("QQ：" + UserInfo.getInstance().getQq() + "（调起）");
                arr.add("电话：" + UserInfo.getInstance().getKefu_mobile() + "（拨打）");

                if (null == serviceView) {
                    serviceView = new ZQAlertBottomView<>(mContext);
                    serviceView.setTitle("联系客服");
                    serviceView.setBottomText("知道了");
                    serviceView.setItemsText(arr);
                    serviceView.setItemClickListener(serviceItemClick);
                }
                serviceView.show();
                break;
            case R.id.tv_order_0:
                //全部订单
                OrderActivity.start(mContext, -1);
                break;
            case R.id.ll_me_card:
                //购物车
                toActivity(ShopCarActivity.class);
                break;
            case R.id.ll_order_1:
                //待付款
                OrderActivity.start(mContext, 1);
                break;
            case R.id.ll_order_2:
                //待发货
                OrderActivity.start(mContext, 2);
                break;
            case R.id.ll_order_3:
                //待收货
                OrderActivity.start(mContext, 3);
                break;
            case R.id.ll_order_4:
                //待评价
                OrderActivity.start(mContext, 4);
                break;
            case R.id.ll_after_sale:
                //售后
                OrderActivity.start(mContext, 6);
                break;
            case R.id.tv_scan:
                toActivity(CaptureActivity.class);
                break;
            case R.id.tv_points_mall:
                //积分商城
                toActivity(PointsMallActivity.class);
                break;
            case R.id.ll_fenxiao:
                //分销中心
                toActivity(FenXiaoCenterActivity.class);
                break;
            // The sign-in entry opens the same points mall as tv_points_mall.
            case R.id.tv_qiandao:
                toActivity(PointsMallActivity.class);
                break;
            case R.id.me_yu_e_num:
                // MyAssetActivity gets 0 from the entry whose counter shows the money value and 1
                // from the points entry.
                MyAssetActivity.start(getActivity(), 0);
                break;
            case R.id.me_jifen_num://我的积分
                MyAssetActivity.start(getActivity(), 1);
                break;
            case R.id.me_shoucang_num:
                toActivity(MyCollectActivity.class);
                break;
            case R.id.tv_shop_center:
                //店铺中心  0:未申请   1:通过     2:禁用   3:待审核
                toShopCenter();
                break;
            case R.id.tv_agent_center:
                toAgentCenter();
                break;
        }
    }


    /**
     * Positions follow the item order built in onViewClicked: 0 is QQ and 1 is phone, and any
     * other position does nothing. An empty QQ number or phone number also does nothing and shows
     * no message.
     */
    protected final OnItemClickListener<String> serviceItemClick = new OnItemClickListener<String>() {
        @Override
        public void onItemClick(String model, int position) {
            if (position == 0) {
                //qq
                if (!TextUtils.isEmpty(UserInfo.getInstance().getQq())) {
                    // The mqqwpa chat URI is only fired when the QQ package is installed;
                    // otherwise the user sees a toast.
                    if (checkApkExist(mContext, "com.tencent.mobileqq")) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("mqqwpa://im/chat?chat_type=wpa&uin=" + UserInfo.getInstance().getQq() + "&version=1"));
                        startActivity(intent);
                    } else {
                        ToastUtils.showLongSafe("本机未安装QQ应用");
                    }
                }
            } else if (position == 1) {
                //call
                if (!TextUtils.isEmpty(UserInfo.getInstance().getKefu_mobile())) {
                    Intent intent = new Intent();
                    // ACTION_DIAL opens the dialer with the number filled in, so the user still
                    // has to press call and no call permission is needed.
                    intent.setAction(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse("tel:" + UserInfo.getInstance().getKefu_mobile()));
                    startActivity(intent);
                }
            }
        }
    };

    /**
     * Returns false for a null or empty name. Otherwise getApplicationInfo either succeeds, giving
     * true, or throws NameNotFoundException, giving false. GET_UNINSTALLED_PACKAGES also lets it
     * match a package that was removed but still has its data kept.
     */
    public boolean checkApkExist(Context context, String packageName) {
        if (packageName == null || "".equals(packageName))
            return false;
        try {
            context.getPackageManager().getApplicationInfo(packageName, PackageManager.GET_UNINSTALLED_PACKAGES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }


    private void toAgentCenter() {
        // The status comes from the last successful setViewData. A value other than "0" to "3"
        // does nothing, and a null status throws NullPointerException from the String switch.
        switch (UserInfo.getInstance().getAgentStatus()) {
            case "0": //申请
                toActivity(ApplyAgentActivity.class);
                break;
            case "1"://通过
                toActivity(AgentCenterActivity.class);
                break;
            case "2"://禁用
                ToastUtils.showShortSafe("您的账号已被冻结");
                break;
            case "3"://待审核
                ToastUtils.showShortSafe("您的代理权限正在审核中，请耐心等待");
                break;
        }
    }

    private void toShopCenter() {
        // Same four-way status rule as toAgentCenter, but it reads the shop status and shows the
        // merchant review message.
        switch (UserInfo.getInstance().getShopStatus()) {
            case "0": //申请
                toActivity(ApplyShopActivity.class);
                break;
            case "1"://通过
                toActivity(ShopCenterActivity.class);
                break;
            case "2"://禁用
                ToastUtils.showShortSafe("您的账号已被冻结");
                break;
            case "3"://待审核
                ToastUtils.showShortSafe("您的商家权限正在审核中，请耐心等待");
                break;
        }
    }

    private void loadUserInfo() {
        // The index request runs on the io scheduler, and its result comes back on the main thread
        // so setViewData can update views.
        addSubscription(UserOutServer.Builder.getServer()
                .index()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<UserInfoBean>(getContext()) {
                    @Override
                    public void handleSuccess(UserInfoBean bean) {

                        setViewData(bean);
                    }

                    @Override
                    public void handleFail(String msg) {
                        // Only defers to the base subscriber's failure handling; views and
                        // UserInfo keep their previous values.
                        super.handleFail(msg);
                    }
                }));
    }

    private void setViewData(UserInfoBean bean) {
        // The statuses are stored in UserInfo before the views are updated so the center buttons
        // and other screens see the latest server values.
        UserInfo.getInstance().setShopStatus(bean.getIs_shop());
        UserInfo.getInstance().setAgentStatus(bean.getIs_agent());
        // Only a value of 1 counts as a set payment password; any other number stores false.
        UserInfo.getInstance().setPayPwd(bean.getIs_paypwd() == 1);
        // A non-empty real name is recorded as true; getRealname must not return null here.
        UserInfo.getInstance().setSmrz(!bean.getRealname().isEmpty());
        UserInfo.getInstance().setHeadImgUrl(bean.getHeadimgurl());

        // Each badge is shown only for a count above zero and is removed from the layout
        // otherwise. For example, a pay count of 3 shows "3" on tvOrderNum1, and 0 hides it.
        if (bean.getPay_order_number() > 0) {
            tvOrderNum1.setVisibility(View.VISIBLE);
            tvOrderNum1.setText(String.valueOf(bean.getPay_order_number()));
        } else {
            tvOrderNum1.setVisibility(View.GONE);
        }

        if (bean.getShip_order_number() > 0) {
            tvOrderNum2.setVisibility(View.VISIBLE);
            tvOrderNum2.setText(String.valueOf(bean.getShip_order_number()));
        } else {
            tvOrderNum2.setVisibility(View.GONE);
        }

        if (bean.getReceipt_order_number() > 0) {
            tvOrderNum3.setVisibility(View.VISIBLE);
            tvOrderNum3.setText(String.valueOf(bean.getReceipt_order_number()));
        } else {
            tvOrderNum3.setVisibility(View.GONE);
        }

        if (bean.getComment_order_number() > 0) {
            tvOrderNum4.setVisibility(View.VISIBLE);
            tvOrderNum4.setText(String.valueOf(bean.getComment_order_number()));
        } else {
            tvOrderNum4.setVisibility(View.GONE);
        }

        // The refund count goes to the fifth badge, next to the after-sale entry.
        if (bean.getRefunds_num() > 0) {
            tvOrderNum5.setVisibility(View.VISIBLE);
            tvOrderNum5.setText(String.valueOf(bean.getRefunds_num()));
        } else {
            tvOrderNum5.setVisibility(View.GONE);
        }

        tv_me_yu_e_num.setText(bean.getMoney());
        tv_me_jifen_num.setText(bean.getScore());

        tv_me_shoucang_num.setText(bean.getCollage());
        ImageLoadUtils.loadHeaderImage(ivUserPhoto, bean.getHeadimgurl());
        tvNickname.setText(bean.getNickname());
        tvVipLevel.setText(bean.getLevel_name());
        // The level label is selected for any level other than "0"; calling equals on the literal
        // also gives true for a null level.
        tvVipLevel.setSelected(!"0".equals(bean.getLevel()));

        // The shop id is stored only when the shop status is "1", and it is not cleared otherwise.
        // getIs_shop must be non-null for this check.
        if (bean.getIs_shop().equals("1")) {
            UserInfo.getInstance().setShop_id(bean.getShopinfo().getId());
        }


    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets the bound view fields to null, so no view update may run after this
        // point.
        unbinder.unbind();
    }
}
