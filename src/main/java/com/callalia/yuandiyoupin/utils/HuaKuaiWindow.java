/*
 * Centered popup whose only output is an RxBus event. Screens that need the check's result must
 * subscribe to GET_AUTH_CODE, because nothing is returned to the code that opened the popup.
 */
package com.callalia.yuandiyoupin.utils;

import android.content.Context;
import android.widget.SeekBar;

import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.rx.RxBus;
import com.callalia.yuandiyoupin.rx.RxCodeConstants;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * 滑块验证：拖到最右边算通过，发 GET_AUTH_CODE 后关闭；没拖到头就弹回
 */
public class HuaKuaiWindow extends CenterPopupView {

    public HuaKuaiWindow(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_hua_kuai;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        SeekBar seekBar = findViewById(R.id.seek_bar);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The check runs only when the finger lifts, so reaching the maximum mid-drag does
                // nothing until release; >= also covers progress exactly equal to max.
                if (seekBar.getProgress() >= seekBar.getMax()) {
                    RxBus.getDefault().post(RxCodeConstants.GET_AUTH_CODE, "1");
                    dismiss();
                } else {
                    // A short release resets to zero, so each new attempt starts from the left
                    // edge.
                    seekBar.setProgress(0);
                }
            }
        });
    }
}
