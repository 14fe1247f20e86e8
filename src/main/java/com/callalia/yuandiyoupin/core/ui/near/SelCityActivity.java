/*
 * Loads the city list from the server once when the screen opens, and finishes on the first tap
 * with RESULT_OK. The caller therefore learns of a pick only through onActivityResult, and backing
 * out without a tap sets no result.
 */
package com.callalia.yuandiyoupin.core.ui.near;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.http.BaseListSubscriber;
import com.callalia.yuandiyoupin.base.ui.BaseActivity;
import com.callalia.yuandiyoupin.core.oldadapter.near.SelCityGroupAdapter;
import com.callalia.yuandiyoupin.core.oldbean.near.CityData;
import com.callalia.yuandiyoupin.http.server.AddressOutServer;
import com.callalia.yuandiyoupin.utils.click.PerfectItemClickListener;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * City picker. The picked city goes back on request 1 as "city" (its name) and "cityBean".
 */
public class SelCityActivity extends BaseActivity {

    /**
     * Started for a result from the activity, since MainActivity forwards request 1 to the near
     * tab.
     */
    public static void start(Activity activity) {
        activity.startActivityForResult(new Intent(activity, SelCityActivity.class), 1);
    }

    /**
     * Created in onCreate before the list request, so the success handler always has an adapter to
     * fill.
     */
    private SelCityGroupAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sel_city);
        setTitle("选择城市");
        RecyclerView listContent = findViewById(R.id.list_content);
        listContent.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new SelCityGroupAdapter();
        listContent.setAdapter(adapter);
        adapter.setOnItemClickListener(new PerfectItemClickListener() {
            @Override
            protected void onNoDoubleClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
                // The tapped item is sent along with its name, so the caller can read fields other
                // than the name.
                Intent data = new Intent();
                data.putExtra("city", adapter.getItem(position).getName());
                data.putExtra("cityBean", adapter.getItem(position));
                setResult(RESULT_OK, data);
                finish();
            }
        });
        addSubscription(AddressOutServer.Builder.getServer().cityList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseListSubscriber<CityData>(mContext) {
                    @Override
                    public void handleSuccess(List<CityData> data) {
                        // setNewData replaces the list rather than appending to it, and the list
                        // is requested only once.
                        adapter.setNewData(data);
                    }
                }));
    }
}
