/*
 * Withdrawal screen: it loads a notice for the wallet in type and keeps the user's bank cards,
 * with one chosen as bankId. On submit it asks for the pay password through a keypad before
 * sending moneyOut. The keypad held in passwordKeypad links the steps: entering the password
 * triggers moneyOut, moneyOut writes the server's answer back to the keypad, and the keypad's
 * success callback closes the screen. Cards reload on every resume, so ones added on the bank card
 * page appear.
 */
package com.callalia.yuandiyoupin.core.ui.me.asset;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.callalia.customeview.apppay.OnCallBack;
import com.callalia.customeview.apppay.PasswordKeypad;
import com.callalia.customeview.zqdialog.bottomview.ZQAlertBottomView;
import com.callalia.customeview.zqdialog.impl.OnItemClickListener;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.http.BaseListSubscriber;
import com.callalia.yuandiyoupin.base.http.BaseObjSubscriber;
import com.callalia.yuandiyoupin.base.ui.BaseActivity;
import com.callalia.yuandiyoupin.core.bean.accountin.BankCardBean;
import com.callalia.yuandiyoupin.core.oldbean.UserInfo;
import com.callalia.yuandiyoupin.core.ui.me.bankcards.BankCardsActivity;
import com.callalia.yuandiyoupin.http.server.UserOutServer;
import com.callalia.yuandiyoupin.http.server.UserinServer;
import com.callalia.yuandiyoupin.utils.AppInnerPay;
import com.callalia.yuandiyoupin.utils.TextViewUtils;
import com.callalia.yuandiyoupin.utils.ToastUtils;
import com.callalia.yuandiyoupin.utils.click.PerfectClickListener;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Withdraw money to one of my bank cards, confirmed with the pay password. type is the wallet
 * (moneyOut's type): "1" my balance, "2" my shop's money, "3" my agent commission.
 */
public class WithdrawActivity extends BaseActivity {

    @BindView(R.id.tv_notice)
    TextView tvNotice;
    @BindView(R.id.et_money)
    EditText etMoney;
    @BindView(R.id.tv_bank)
    TextView tvBank;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    public static void start(Activity context, String type) {
        Intent starter = new Intent(context, WithdrawActivity.class);
        starter.putExtra("type", type);
        context.startActivity(starter);
    }

    private String type = "1";
    /**
     * Id of the chosen card. Empty means none is chosen, which blocks submit and lets loadCards
     * preselect the first card.
     */
    private String bankId = "";
    /**
     * Replaced on each card load; selCard maps a picked position back into this list.
     */
    private List<BankCardBean> cards = new ArrayList<>();
    /**
     * Kept from submit so that moneyOut and onPasswordCorrectly can act on the keypad that is
     * showing.
     */
    private PasswordKeypad passwordKeypad;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdraw);
        ButterKnife.bind(this);
        setTitle("提现");
        // Replaces the default "1" with the caller's value.
        type = getIntent().getStringExtra("type");
        initEvent();
        loadNotice();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Cards may have been added on the bank card page.
        loadCards();
    }

    private void initEvent() {
        tvBank.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                selCard();
            }
        });
        tvSubmit.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                submit();
            }
        });
    }

    private void loadNotice() {
        addSubscription(UserOutServer.Builder.getServer().moneyOutNotice(type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<String>() {
                    @Override
                    public void handleSuccess(String notice) {
                        tvNotice.setText(notice);
                    }
                }));
    }

    private void loadCards() {
        addSubscription(UserinServer.Builder.getServer().bankList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseListSubscriber<BankCardBean>() {
                    @Override
                    public void handleSuccess(List<BankCardBean> list) {
                        // The list is replaced on each load, so the picker always lists the latest
                        // fetch.
                        cards = list;
                        // The first card is taken until another is picked.
                        if (TextUtils.isEmpty(bankId) && !list.isEmpty()) {
                            bankId = list.get(0).getId();
                            // The label is the bank name and card number separated by a space, the
                            // same format selCard lists.
                            tvBank.setText(list.get(0).getBank_name() + " " + list.get(0).getCart_no());
                        }
                    }
                }));
    }

    private void selCard() {
        // With no cards, the user is sent to the bank card page; onResume reloads the list on
        // return.
        if (cards == null || cards.isEmpty()) {
            ToastUtils.showShortSafe("请先添加银行卡");
            toActivity(BankCardsActivity.class);
            return;
        }
        List<String> names = new ArrayList<>();
        for (BankCardBean card : cards) {
            names.add(card.getBank_name() + " " + card.getCart_no());
        }
        ZQAlertBottomView<String> cardView = new ZQAlertBottomView<>(mContext);
        cardView.setTitle("选择银行卡");
        cardView.setBottomText("取消");
        cardView.setItemsText(names);
        cardView.setItemClickListener(new OnItemClickListener<String>() {
            @Override
            public void onItemClick(String name, int position) {
                // position indexes names, which was built from cards in the same order, so it
                // selects the matching card.
                bankId = cards.get(position).getId();
                tvBank.setText(name);
            }
        });
        cardView.show();
    }

    private void submit() {
        // isEmptyWithToast shows its own message when the amount is empty.
        if (TextViewUtils.isEmptyWithToast(etMoney)) {
            return;
        }
        if (TextUtils.isEmpty(bankId)) {
            ToastUtils.showShortSafe("请选择银行卡");
            return;
        }
        // verifyPayPwd returns the keypad, which is stored here so the callbacks below can reach
        // it.
        passwordKeypad = AppInnerPay.newInstance().verifyPayPwd(getSupportFragmentManager(), this, new OnCallBack() {
            @Override
            public void onInputCompleted(CharSequence cs, PasswordKeypad keypad) {
                // The entered password goes to the server with the withdrawal itself; there is no
                // separate check first.
                moneyOut(cs.toString());
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onPasswordCorrectly() {
                // The toast and closing the page happen here, not in moneyOut's success handler.
                passwordKeypad.dismiss();
                ToastUtils.showShortSafe("提现申请已提交");
                finish();
            }

            @Override
            public void onForgetPassword() {
            }
        });
    }

    /**
     * The server's answer goes onto the keypad: success closes the page, a refusal (too much,
     * wrong password) shows its msg there.
     */
    private void moneyOut(String payPassword) {
        // A shop id is sent only for wallet "2", the shop's money; for example, type "1" passes
        // null and type "2" passes the current user's shop id.
        addSubscription(UserinServer.Builder.getServer()
                .moneyOut(type, bankId, payPassword, TextViewUtils.getText(etMoney), "2".equals(type) ? UserInfo.getInstance().getShop_id() : null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<Object>(mContext) {
                    @Override
                    public void handleSuccess(Object o) {
                        // State true with an empty message marks the password as accepted on the
                        // keypad.
                        passwordKeypad.setPasswordState(true, "");
                    }

                    @Override
                    public void handleFail(String msg) {
                        // handleFail is overridden so the server's refusal text appears on the
                        // keypad.
                        passwordKeypad.setPasswordState(false, msg);
                    }
                }));
    }
}
