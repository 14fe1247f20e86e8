/*
 * Stand-in for the picker library's SinglePicker (cn.addapp.pickers, not served): a dialog that
 * lists the items (as their toString()), starts on the selected one, and on "确定" tells the
 * listener which item was picked. The wheel's look (loop, lines, text size and colours, widths)
 * has no wheel to act on here; those settings are taken and not used.
 */
package cn.addapp.pickers.picker;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import cn.addapp.pickers.listeners.OnItemPickListener;

import java.util.List;

public class SinglePicker<T> {

    private final Activity activity;
    private final List<T> items;
    private int selectedIndex;
    private OnItemPickListener<T> onItemPickListener;

    public SinglePicker(Activity activity, List<T> items) {
        this.activity = activity;
        this.items = items;
    }

    public void setSelectedIndex(int index) {
        selectedIndex = index;
    }

    public void setSelectedItem(T item) {
        int index = items.indexOf(item);
        if (index >= 0) {
            selectedIndex = index;
        }
    }

    public void setOnItemPickListener(OnItemPickListener<T> listener) {
        onItemPickListener = listener;
    }

    public void setCanLoop(boolean canLoop) {
    }

    public void setLineVisible(boolean lineVisible) {
    }

    public void setTextSize(int textSize) {
    }

    public void setWheelModeEnable(boolean wheelModeEnable) {
    }

    public void setWeightWidth(float weightWidth) {
    }

    public void setItemWidth(int itemWidth) {
    }

    public void setSelectedTextColor(int color) {
    }

    public void setUnSelectedTextColor(int color) {
    }

    public void show() {
        CharSequence[] labels = new CharSequence[items.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = String.valueOf(items.get(i));
        }
        new AlertDialog.Builder(activity)
                .setSingleChoiceItems(labels, selectedIndex, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        selectedIndex = which;
                    }
                })
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (onItemPickListener != null && selectedIndex >= 0 && selectedIndex < items.size()) {
                            onItemPickListener.onItemPicked(selectedIndex, items.get(selectedIndex));
                        }
                    }
                })
                .show();
    }
}
