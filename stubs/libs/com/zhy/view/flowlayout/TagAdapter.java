/*
 * Stand-in for the flow layout library's TagAdapter (com.zhy.view.flowlayout, not served): the
 * list of tags, the view of each, and notifyDataChanged() to rebuild the layout's tags.
 */
package com.zhy.view.flowlayout;

import android.view.View;

import java.util.List;

public abstract class TagAdapter<T> {

    private final List<T> datas;
    private TagFlowLayout layout;

    public TagAdapter(List<T> datas) {
        this.datas = datas;
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    public void notifyDataChanged() {
        if (layout != null) {
            layout.buildTags();
        }
    }

    int getCount() {
        return datas == null ? 0 : datas.size();
    }

    T getItem(int position) {
        return datas.get(position);
    }

    void attach(TagFlowLayout layout) {
        this.layout = layout;
    }
}
