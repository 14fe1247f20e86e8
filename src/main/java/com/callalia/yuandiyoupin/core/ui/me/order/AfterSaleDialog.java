/*
 * Bottom-anchored, non-cancellable dialog that shows SubOrderDBean.RefundTypeBean entries in a
 * wrapping flex grid and reports the one tapped. Callers create it, fill it through setCnList and
 * set a CallBack before an item can be tapped. onCreate inflates and binds the layout, then sizes
 * the window to the screen width and the content's measured height. After that it attaches the
 * adapter and the listeners. Tapping an item leaves that item as the only checked one, passes its
 * id as text and its title to the callback, and closes the dialog.
 */
package com.callalia.yuandiyoupin.core.ui.me.order;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.core.oldadapter.me.AfterSaleAdapter;
import com.callalia.yuandiyoupin.core.oldbean.me.order.SubOrderDBean;
import com.callalia.yuandiyoupin.utils.click.PerfectClickListener;
import com.callalia.yuandiyoupin.utils.click.PerfectItemClickListener;

import java.util.List;

public class AfterSaleDialog extends Dialog {

    @BindView(R.id.list_content)
    RecyclerView listContent;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;

    /**
     * Created in the constructor so setCnList works before the dialog is first shown and the list
     * is bound.
     */
    private AfterSaleAdapter adapter = null;
    /**
     * Must be set before an item is tapped, because the item handler calls it directly.
     */
    private CallBack callBack;

    public AfterSaleDialog(Context context) {
        super(context, R.style.BottomDialog);
        adapter = new AfterSaleAdapter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Touches outside the dialog and the back key do not close it, so closing is left to the
        // delete icon and item taps.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        View contentView = getLayoutInflater().inflate(R.layout.dialog_after_sale, null);
        dismiss();
        setContentView(contentView);
        ButterKnife.bind(this, contentView);

        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
        }
        //获得window的布局参数，修改属性
        WindowManager.LayoutParams params = window.getAttributes();
        params.x = 0;
        params.y = 0;
        // Full screen width in pixels, so the dialog spans edge to edge at the bottom.
        params.width = getContext().getResources().getDisplayMetrics().widthPixels;
        // 调用这个方法，为了让UI是真实的尺寸
        contentView.measure(0, 0);
        // A measure spec of 0 means UNSPECIFIED, so this is the content's natural height with no
        // limit. It is taken before initViews attaches the layout manager and adapter.
        params.height = contentView.getMeasuredHeight();
        params.alpha = 9f;
        window.setAttributes(params);
        initViews();
        initEvent();
    }


    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    private void initEvent() {
        ivDelete.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                dismiss();
            }
        });

        adapter.setOnItemClickListener(new PerfectItemClickListener() {
            @Override
            protected void onNoDoubleClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
                // Clears every check first, so exactly one item is checked after the tap.
                for (int i = 0; i < adapter.getData().size(); i++) {
                    adapter.getData().get(i).setChecked(false);
                }
                adapter.getData().get(position).setChecked(true);
                adapter.notifyDataSetChanged();
                // The id becomes text by concatenation with "", so id 3 becomes "3".
                callBack.onSel(adapter.getData().get(position).getId() + "", adapter.getData().get(position).getTitle());
                dismiss();

            }
        });
    }


    private void initViews() {
        // A wrapping row layout lets items of varying width flow left to right and onto new lines.
        FlexboxLayoutManager flex = new FlexboxLayoutManager(getContext());
        flex.setFlexWrap(FlexWrap.WRAP); //按正常方向换行
        flex.setFlexDirection(FlexDirection.ROW); //主轴为水平方向，起点在左端
        listContent.setLayoutManager(flex);
        listContent.setAdapter(adapter);
    }


    public void setCnList(List<SubOrderDBean.RefundTypeBean> list) {
        // Clearing first makes each call replace the previous list instead of adding to it.
        adapter.getData().clear();
        adapter.addData(list);
    }

    @Override
    public void show() {
        super.show();
    }

    public interface CallBack {
        /**
         * code is the tapped entry's id as a string, and name is its title.
         */
        void onSel(String code, String name);
    }


}
