/*
 * Shows a bottom-anchored dialog that lists reason strings as wrapping chips and hands the tapped
 * one to a CallBack. The adapter is made in the constructor, so setCnList works before or after
 * the dialog is shown. onCreate inflates the layout, binds views, sizes the window, then runs
 * initViews and initEvent. Tapping an item reports it and closes the dialog, while the delete icon
 * only closes it.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.core.oldadapter.me.RefundReasonAdapter;
import com.callalia.yuandiyoupin.utils.click.PerfectClickListener;
import com.callalia.yuandiyoupin.utils.click.PerfectItemClickListener;

import java.util.List;

public class RefundReasonDialog extends Dialog {

    @BindView(R.id.list_content)
    RecyclerView listContent;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;



    private CallBack callBack;
    private RefundReasonAdapter adapter = null;

    public RefundReasonDialog(@NonNull Context context) {
        super(context, R.style.BottomDialog);
        adapter = new RefundReasonAdapter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Touches outside and the back key do not close the dialog, so it ends only through the
        // delete icon or an item tap.
        this.setCanceledOnTouchOutside(false);
        this.setCancelable(false);
        View v = getLayoutInflater().inflate(R.layout.dialog_after_sale, null);
        dismiss();
        setContentView(v);
        ButterKnife.bind(this, v);

        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
        }

        WindowManager.LayoutParams lp = window.getAttributes();
        lp.x = 0;
        lp.y = 0;
        // Width is the full screen width in pixels; height comes from measuring the content with
        // unspecified specs, which yields its own wrapped size.
        lp.width = getContext().getResources().getDisplayMetrics().widthPixels;
        v.measure(0, 0);
        lp.height = v.getMeasuredHeight();
        lp.alpha = 9.0f;
        window.setAttributes(lp);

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
            protected void onNoDoubleClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The qualified field is used because the listener's parameter shares the name
                // adapter; callBack has to be set before the user taps an item.
                callBack.onSel(RefundReasonDialog.this.adapter.getData().get(position));
                dismiss();
            }
        });
    }

    private void initViews() {
        FlexboxLayoutManager manager = new FlexboxLayoutManager(getContext());
        // Items flow left to right and wrap onto a new row when the width runs out.
        manager.setFlexWrap(FlexWrap.WRAP);
        manager.setFlexDirection(FlexDirection.ROW);
        listContent.setLayoutManager(manager);
        listContent.setAdapter(adapter);
    }

    public void setCnList(List<String> info) {
        // Replaces rather than appends: the old entries are emptied before the new strings are
        // added, so an empty list leaves no items.
        adapter.getData().clear();
        adapter.addData(info);
    }


    public interface CallBack {
        void onSel(String name);
    }

    @Override
    public void show() {
        super.show();
    }
}
