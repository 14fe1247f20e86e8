/*
 * Looks up a BankCardsActivity's four views by id and stores them in its fields: two EditTexts for
 * bank name and card number, an add TextView and a RecyclerView. unbind sets those fields back to
 * null. The one-argument constructor searches the activity's window decor view, so it must run
 * after setContentView.
 */
package com.callalia.yuandiyoupin.core.ui.me.bankcards;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.callalia.yuandiyoupin.R;

public class BankCardsActivity_ViewBinding implements Unbinder {
  private BankCardsActivity target;

  public BankCardsActivity_ViewBinding(BankCardsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BankCardsActivity_ViewBinding(BankCardsActivity target, View source) {
    this.target = target;

    target.etBankName = Utils.findRequiredViewAsType(source, R.id.et_bank_name, "field 'etBankName'", EditText.class);
    target.etCardNo = Utils.findRequiredViewAsType(source, R.id.et_card_no, "field 'etCardNo'", EditText.class);
    target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
    target.listContent = Utils.findRequiredViewAsType(source, R.id.list_content, "field 'listContent'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BankCardsActivity target = this.target;
    // target doubles as the bound flag: after the first unbind it is null, so any second unbind
    // throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etBankName = null;
    target.etCardNo = null;
    target.tvAdd = null;
    target.listContent = null;
  }
}
