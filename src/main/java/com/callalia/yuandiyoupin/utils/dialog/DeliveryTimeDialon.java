package com.callalia.yuandiyoupin.utils.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.core.bean.orderout.DateTimeBean;
import com.callalia.yuandiyoupin.core.oldadapter.shop.DeliveryDataAdapter;
import com.callalia.yuandiyoupin.core.oldadapter.shop.DeliveryTimeAdapter;
import com.callalia.yuandiyoupin.utils.click.PerfectClickListener;
import com.callalia.yuandiyoupin.utils.click.PerfectItemClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

/**
 * 自提时间：左边选日期，右边选时间段
 */
public class DeliveryTimeDialon extends Dialog {

    private DeliveryDataAdapter dataAdapter = null;
    private DeliveryTimeAdapter timeAdapter = null;
    private CallBack callBack;

    public DeliveryTimeDialon(Context context) {
        super(context, R.style.BottomDialog);
        dataAdapter = new DeliveryDataAdapter();
        timeAdapter = new DeliveryTimeAdapter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_delivery_time);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = getContext().getResources().getDisplayMetrics().widthPixels;
            window.setAttributes(params);
        }
        ((TextView) findViewById(R.id.tv_title)).setText("选择自提时间");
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
                timeAdapter.setSelPosition(position);
                dismiss();
                callBack.onDataTime(dataAdapter.getItem(dataAdapter.getSelPosition()).getData(), timeAdapter.getItem(position));
            }
        });
        findViewById(R.id.iv_delete).setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                dismiss();
            }
        });
        if (dataAdapter.getData().size() > 0) {
            selData(0);
        }
    }

    private void selData(int position) {
        dataAdapter.setSelPosition(position);
        timeAdapter.setSelPosition(-1);
        timeAdapter.setList(dataAdapter.getItem(position).getTime());
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    public void setData(List<DateTimeBean> list) {
        dataAdapter.setList(list);
    }

    public interface CallBack {
        void onDataTime(String data, String time);
    }
}
