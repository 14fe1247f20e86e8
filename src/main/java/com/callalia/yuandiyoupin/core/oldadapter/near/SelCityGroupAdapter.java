/*
 * Lists cities under sticky group headers. BaseQuickAdapter binds each city row through the custom
 * ChildViewHolder. The sticky-headers library asks this adapter for a header id for each position,
 * creates a group header view and binds it from the same data list. Adjacent rows whose group
 * strings start with the same character share one header.
 */
package com.callalia.yuandiyoupin.core.oldadapter.near;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.core.oldbean.near.CityData;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter;

public class SelCityGroupAdapter extends BaseQuickAdapter<CityData,SelCityGroupAdapter.ChildViewHolder>
        implements StickyRecyclerHeadersAdapter<SelCityGroupAdapter.CityGroupViewHolder> {


    public SelCityGroupAdapter(){
        super(R.layout.item_list_city_left_child);
    }

    @Override
    protected void convert(ChildViewHolder helper, CityData item) {

        helper.tvCity.setText(item.getName());

    }

    @Override
    public CityGroupViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        return new CityGroupViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_city_left_group,parent,false));
    }

    @Override
    public void onBindHeaderViewHolder(CityGroupViewHolder holder, int position) {

        // The header text is the whole group string of the item at this position, read from the
        // same list that supplies the rows.
        holder.tvGroup.setText(getData().get(position).getgStr());
    }

    /**
     * The id is the first character of the group string, so the strings "A" and "Ab" both give 65
     * and fall under one header; each group string must be non-empty.
     */
    @Override
    public long getHeaderId(int position) {
        return getData().get(position).getgStr().charAt(0);
    }


    public class CityGroupViewHolder extends RecyclerView.ViewHolder{
        private TextView tvGroup;
        public CityGroupViewHolder(View itemView) {
            super(itemView);
            tvGroup=itemView.findViewById(R.id.text_content);
        }
    }


    /**
     * Looks up the city text view once per holder, so convert can set the name without searching
     * the view on every bind.
     */
    public class ChildViewHolder extends BaseViewHolder{
        private TextView tvCity;

        public ChildViewHolder(View itemView) {
            super(itemView);

            tvCity=itemView.findViewById(R.id.text_content);
        }
    }


}
