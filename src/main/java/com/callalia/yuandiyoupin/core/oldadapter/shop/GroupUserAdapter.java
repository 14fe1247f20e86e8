/*
 * Binds each GroupUserBean row: avatar, name, diff_num followed by 人, and a live countdown in
 * tv_time. Each bind builds a new CountDownTimer from end_time and stores it in timers under the
 * row's TextView, cancelling the timer that view held before. The new timer starts only when
 * end_time is positive. cancelTimers stops every stored timer.
 */
package com.callalia.yuandiyoupin.core.oldadapter.shop;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.core.oldbean.shop.GroupUserBean;
import com.callalia.yuandiyoupin.utils.ImageLoadUtils;

import java.util.HashMap;
import java.util.Map;

public class GroupUserAdapter extends BaseQuickAdapter<GroupUserBean, BaseViewHolder> {
    /**
     * The timer last started for each row's time label, cancelled when the row is rebound.
     */
    private Map<TextView, CountDownTimer> timers = new HashMap<>();

    public GroupUserAdapter() {
        super(R.layout.itme_list_user_group);
    }

    @Override
    protected void convert(BaseViewHolder helper, GroupUserBean item) {
        ImageLoadUtils.loadImage(helper.getView(R.id.iv_user_photo),item.getHeadimgurl());
        helper.setText(R.id.tv_name,item.getName());
        helper.setText(R.id.tv_num,item.getDiff_num()+"人");

       TextView tvTime =  helper.getView(R.id.tv_time);


        // end_time is read as seconds and scaled to milliseconds; onTick then fires about once a
        // second.
        CountDownTimer timer = new CountDownTimer(1000L*item.getEnd_time(),1000L) {
            //计算时分秒
            @Override
            public void onTick(long millisUntilFinished) {
                //天
                long day = 0;

                //小时
                long hour = 0;

                //分
                long min = 0;

                //秒
                long second = 0;
                // 天的时间戳是1000*60*60*24
                day = millisUntilFinished / (1000 * 60 * 60 * 24);

                // Each step strips whole larger units off the remainder. For example, 90,061,000
                // ms gives day 1, lastDay 3,661,000, hour 1, lastHour 61,000, min 1, lastMin 1,000
                // and second 1. The day count is not printed, so the label reads 01:01:01.
                long lastDay = millisUntilFinished - day * (1000 * 60 * 60 * 24);

                // 小时的时间戳是1000*60*60
                hour = (lastDay) / (1000 * 60 * 60);

                long lastHour = (lastDay) - (hour * (1000 * 60 * 60));

                // 以1000*60 = 60000 作为分钟的单位
                min = (lastHour) / (1000 * 60);

                long lastMin = (lastHour) - (min * (1000 * 60));

                // 秒级别的时间戳就是 1000
                second = (lastMin) / 1000;

                // Each part is padded to two digits, so 5 becomes 05; hour stays below 24 because
                // whole days were already removed.
                String hours = "";
                if (hour<10){
                    hours+="0";
                }
                hours+=hour;
                String mins = "";
                if (min<10){
                    mins+="0";
                }
                mins+=min;
                String seconds = "";
                if (second<10){
                    seconds+="0";
                }
                seconds+=second;
                tvTime.setText(hours + ":" + mins + ":" + seconds);

            }

            //倒计时结束
            @Override
            public void onFinish() {
                tvTime.setText("00:00:00");
            }
        };

        // A recycled row brings back the same TextView, so put returns that view's previous timer;
        // cancelling it keeps the old countdown from overwriting this row's text.
        CountDownTimer oldTimer = timers.put(tvTime, timer);
        if (oldTimer != null) {
            oldTimer.cancel();
        }
        // Only a positive remaining time starts the timer; otherwise tv_time shows zero.
        if (item.getEnd_time()>0){
            timer.start();
        } else {
            tvTime.setText("00:00:00");
        }
    }

    /**
     * Stops every row's countdown, for when the list goes away.
     */
    public void cancelTimers() {
        // Entries stay in the map, including timers that were never started.
        for (CountDownTimer timer : timers.values()) {
            timer.cancel();
        }
    }
}
