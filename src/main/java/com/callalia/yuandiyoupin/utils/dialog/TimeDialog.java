/*
 * Base for two-column pickers: the left list holds items of type T, and picking one fills the
 * right list with that item's time strings. Subclasses supply the date text, the slot list and how
 * a selection is marked. The adapters are given at construction, so setData can fill the left list
 * before onCreate, which then selects the first item if there is one. Tapping a slot dismisses the
 * dialog and passes the current date text and that slot to CallBack.
 */
package com.callalia.yuandiyoupin.utils.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.utils.click.PerfectClickListener;
import com.callalia.yuandiyoupin.utils.click.PerfectItemClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * 左边选日期，右边选时间段（自提时间、同城配送时间）
 */
public abstract class TimeDialog<T, D extends BaseQuickAdapter<T, BaseViewHolder>, A extends BaseQuickAdapter<String, BaseViewHolder>>
        extends BottomDialog {

    private final String title;
    protected final D dataAdapter;
    protected final A timeAdapter;
    /**
     * Index of the selected left item, or -1 until selData runs. The slot click reads it to look
     * up the date text.
     */
    private int dataPosition = -1;
    /**
     * Must be set before a slot is tapped, because the slot click calls it without a null check.
     */
    private CallBack callBack;

    TimeDialog(Context context, String title, D dataAdapter, A timeAdapter) {
        super(context);
        this.title = title;
        this.dataAdapter = dataAdapter;
        this.timeAdapter = timeAdapter;
    }

    //日期的文字和它的时间段
    protected abstract String getData(T item);

    protected abstract List<String> getTime(T item);

    //标出选中的日期、时间段
    protected abstract void setDataSel(int position);

    protected abstract void setTimeSel(int position);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBottomContentView(R.layout.dialog_delivery_time);
        ((TextView) findViewById(R.id.tv_title)).setText(title);
        RecyclerView listData = findViewById(R.id.list_data);
        listData.setLayoutManager(new LinearLayoutManager(getContext()));
        listData.setAdapter(dataAdapter);
        RecyclerView listTime = findViewById(R.id.list_time);
        listTime.setLayoutManager(new LinearLayoutManager(getContext()));
        listTime.setAdapter(timeAdapter);
        dataAdapter.setOnItemClickListener(new PerfectItemClickListener() {
            @Override
            protected void onNoDoubleClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                selData(position);
            }
        });
        timeAdapter.setOnItemClickListener(new PerfectItemClickListener() {
            @Override
            protected void onNoDoubleClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                setTimeSel(position);
                dismiss();
                callBack.onDataTime(getData(dataAdapter.getItem(dataPosition)), timeAdapter.getItem(position));
            }
        });
        findViewById(R.id.iv_delete).setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                dismiss();
            }
        });
        // On open, the first date is chosen so its slots show at once. With an empty list nothing
        // is selected and the right list is left untouched.
        if (dataAdapter.getData().size() > 0) {
            selData(0);
        }
    }

    /**
     * The order matters. The index is stored for the slot click, the old slot mark is cleared with
     * -1, and then the new date's slots replace the right list.
     */
    private void selData(int position) {
        dataPosition = position;
        setDataSel(position);
        setTimeSel(-1);
        timeAdapter.setList(getTime(dataAdapter.getItem(position)));
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    public void setData(List<T> list) {
        dataAdapter.setList(list);
    }

    public interface CallBack {
        void onDataTime(String data, String time);
    }
}
