/*
 * Stand-in for the sticky-headers library's adapter interface
 * (com.timehop.stickyheadersrecyclerview; the served one is built on the support library): the
 * header id, holder and binding an adapter gives for its rows.
 */
package com.timehop.stickyheadersrecyclerview;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public interface StickyRecyclerHeadersAdapter<VH extends RecyclerView.ViewHolder> {

    long getHeaderId(int position);

    VH onCreateHeaderViewHolder(ViewGroup parent);

    void onBindHeaderViewHolder(VH holder, int position);
}
