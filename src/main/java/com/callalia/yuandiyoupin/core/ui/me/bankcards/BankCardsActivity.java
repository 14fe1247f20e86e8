/*
 * Bank card management: onCreate sets up the list and loads the cards, the add form posts a new
 * card, and tapping a row asks to delete that card. After a successful add or delete, the whole
 * list is fetched again instead of being edited locally, so the screen shows the server's copy.
 * Every request goes through addSubscription, subscribed on the io scheduler and observed on the
 * main thread.
 */
package com.callalia.yuandiyoupin.core.ui.me.bankcards;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.callalia.customeview.zqdialog.alterview.ZQAlertView;
import com.callalia.customeview.zqdialog.impl.OnOkListener;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.http.BaseListSubscriber;
import com.callalia.yuandiyoupin.base.http.BaseObjSubscriber;
import com.callalia.yuandiyoupin.base.ui.BaseActivity;
import com.callalia.yuandiyoupin.core.bean.accountin.BankCardBean;
import com.callalia.yuandiyoupin.core.oldadapter.me.BankCardsAdapter;
import com.callalia.yuandiyoupin.http.server.UserinServer;
import com.callalia.yuandiyoupin.utils.TextViewUtils;
import com.callalia.yuandiyoupin.utils.ToastUtils;
import com.callalia.yuandiyoupin.utils.click.PerfectClickListener;
import com.callalia.yuandiyoupin.utils.click.PerfectItemClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vondear.rxtool.RxRegTool;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * My bank cards: the list, a form to add one, and a tap on a card to remove it.
 */
public class BankCardsActivity extends BaseActivity {

    @BindView(R.id.et_bank_name)
    EditText etBankName;
    @BindView(R.id.et_card_no)
    EditText etCardNo;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.list_content)
    RecyclerView listContent;

    /**
     * Set in onCreate before initEvent, which attaches the row listener to it.
     */
    private BankCardsAdapter adapter = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bank_cards);
        ButterKnife.bind(this);
        setTitle("我的银行卡");
        listContent.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new BankCardsAdapter(this);
        listContent.setAdapter(adapter);
        // initEvent needs the adapter, so it runs after the adapter is set up.
        initEvent();
        loadCards();
    }

    private void initEvent() {
        tvAdd.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                addCard();
            }
        });
        adapter.setOnItemClickListener(new PerfectItemClickListener() {
            @Override
            protected void onNoDoubleClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
                // The card is captured at tap time, so OK deletes that card even if the list
                // reloads while the dialog is open.
                final BankCardBean card = adapter.getItem(i);
                new ZQAlertView(mContext).setText("确定删除该银行卡吗？").setOkListener(new OnOkListener() {
                    @Override
                    public void onOk() {
                        delCard(card.getId());
                    }
                }).show();
            }
        });
    }

    private void loadCards() {
        addSubscription(UserinServer.Builder.getServer().bankList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseListSubscriber<BankCardBean>(mContext) {
                    @Override
                    public void handleSuccess(List<BankCardBean> list) {
                        // setList replaces all rows, so reloading after an add or delete doesn't
                        // duplicate cards.
                        adapter.setList(list);
                    }
                }));
    }

    private void addCard() {
        // Checks stop at the first failure: an empty bank name, then an empty number, then a
        // number that fails RxRegTool's bank card check.
        if (TextViewUtils.isEmptyWithToast(etBankName)) {
            return;
        }
        if (TextViewUtils.isEmptyWithToast(etCardNo)) {
            return;
        }
        if (!RxRegTool.isBankCard(TextViewUtils.getText(etCardNo))) {
            ToastUtils.showShortSafe("请输入正确的银行卡号");
            return;
        }
        addSubscription(UserinServer.Builder.getServer()
                .bankAdd(TextViewUtils.getText(etBankName), TextViewUtils.getText(etCardNo))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<Object>(mContext) {
                    @Override
                    public void handleSuccess(Object o) {
                        // The form is cleared only on success, so a failed add keeps the input for
                        // another try.
                        etBankName.setText("");
                        etCardNo.setText("");
                        ToastUtils.showShortSafe("添加成功");
                        // The reload picks up the new card as the server stored it.
                        loadCards();
                    }
                }));
    }

    private void delCard(String id) {
        addSubscription(UserinServer.Builder.getServer().bankDel(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<Object>(mContext) {
                    @Override
                    public void handleSuccess(Object o) {
                        ToastUtils.showShortSafe("删除成功");
                        // The reload drops the deleted card from the list.
                        loadCards();
                    }
                }));
    }
}
