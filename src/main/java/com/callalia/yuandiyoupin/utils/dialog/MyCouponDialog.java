/*
 * Bottom sheet that lists coupons and reports the user's pick through CallBack. The adapter is
 * made in the constructor, so setCnList can fill it before the dialog is created; onCreate then
 * wires the rows, the no-coupon button and the close icon. Picking a row or choosing no coupon
 * clears every checked flag and marks the choice in the list. It then dismisses the dialog and
 * calls back, while the close icon only dismisses.
 */
package com.callalia.yuandiyoupin.utils.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.core.oldadapter.me.MyCouponListAdapter;
import com.callalia.yuandiyoupin.core.oldbean.me.yhq.MyCouponListBean;
import com.callalia.yuandiyoupin.utils.click.PerfectClickListener;
import com.callalia.yuandiyoupin.utils.click.PerfectItemClickListener;
import com.callalia.yuandiyoupin.utils.click.PerfectOnItemChildClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

/**
 * 确认订单时选优惠券；「不使用优惠券」回调空 id
 */
public class MyCouponDialog extends BottomDialog {

    private MyCouponListAdapter adapter = null;
    /**
     * Must be set before the user picks anything, because every pick handler calls it without a
     * null check.
     */
    private CallBack callBack;

    public MyCouponDialog(Context context) {
        super(context);
        adapter = new MyCouponListAdapter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBottomContentView(R.layout.dialog_my_coupon);
        RecyclerView listContent = findViewById(R.id.list_content);
        listContent.setLayoutManager(new LinearLayoutManager(getContext()));
        listContent.setAdapter(adapter);
        adapter.setOnItemClickListener(new PerfectItemClickListener() {
            @Override
            protected void onNoDoubleClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
                sel(position);
            }
        });
        // A tap on one of a row's child views selects that row, just as a tap on the row itself
        // does.
        adapter.setOnItemChildClickListener(new PerfectOnItemChildClickListener() {
            @Override
            protected void onNoDoubleClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
                sel(position);
            }
        });
        findViewById(R.id.tv_no_use).setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // All flags are cleared, so no coupon stays marked if the dialog is opened again.
                for (MyCouponListBean bean : adapter.getData()) {
                    bean.setChecked(false);
                }
                adapter.notifyDataSetChanged();
                dismiss();
                callBack.onSel("", "不使用优惠券");
            }
        });
        findViewById(R.id.iv_delete).setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Keeps a single choice: every flag is cleared before the item at position is checked, so at
     * most one coupon stays marked. The callback then gets that coupon's id and name, after the
     * dialog is dismissed.
     */
    private void sel(int position) {
        for (MyCouponListBean bean : adapter.getData()) {
            bean.setChecked(false);
        }
        MyCouponListBean bean = adapter.getItem(position);
        bean.setChecked(true);
        adapter.notifyDataSetChanged();
        dismiss();
        callBack.onSel(bean.getId(), bean.getName());
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * Replaces the whole list shown. This works before or after the dialog is created, since the
     * adapter already exists.
     */
    public void setCnList(List<MyCouponListBean> list) {
        adapter.setList(list);
    }

    public interface CallBack {
        void onSel(String id, String name);
    }
}
