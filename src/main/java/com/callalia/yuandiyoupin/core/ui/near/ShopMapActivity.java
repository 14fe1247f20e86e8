/*
 * Shows a store's name, address and coordinates as text, all taken from intent extras that start
 * packs under the keys onCreate reads back.
 */
package com.callalia.yuandiyoupin.core.ui.near;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.ui.BaseActivity;

/**
 * A store's place: its name, address and coordinates, shown as text. A plain stand-in for the map,
 * a renderer this build has not.
 */
public class ShopMapActivity extends BaseActivity {

    /**
     * Latitude and longitude travel as strings and are displayed as given, with no parsing or
     * range check.
     */
    public static void start(Context context, String lat, String lng, String name, String address) {
        Intent starter = new Intent(context, ShopMapActivity.class);
        starter.putExtra("lat", lat);
        starter.putExtra("lng", lng);
        starter.putExtra("name", name);
        starter.putExtra("address", address);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_map);
        // The labels are filled after setContentView because findViewById needs the inflated
        // layout, and each value comes straight from its extra.
        setTitle("商家位置");
        ((TextView) findViewById(R.id.tv_name)).setText(getIntent().getStringExtra("name"));
        ((TextView) findViewById(R.id.tv_address)).setText(getIntent().getStringExtra("address"));
        ((TextView) findViewById(R.id.tv_location)).setText("纬度：" + getIntent().getStringExtra("lat")
                + "  经度：" + getIntent().getStringExtra("lng"));
    }
}
