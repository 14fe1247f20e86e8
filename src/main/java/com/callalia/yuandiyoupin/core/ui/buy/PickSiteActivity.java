/*
 * Lets the user pick a pickup point and returns it to the caller as the activity result. start
 * opens the screen with request code 4, and onCreate sets up the list and adapter before
 * requesting a location fix. A successful fix stops locating, fills in the city name and runs a
 * query. Each query sends the stored latitude and longitude, the search text, cityId and cityName
 * to getPickSite; the response replaces the city choices and appends pickup points to the list.
 * Picking a city or tapping search clears the list and queries again, and tapping a row returns it
 * with RESULT_OK.
 */
package com.callalia.yuandiyoupin.core.ui.buy;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.addapp.pickers.listeners.OnItemPickListener;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.callalia.customeview.recyclerview.Divider;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.amap.LocalUtils;
import com.callalia.yuandiyoupin.base.http.BaseObjSubscriber;
import com.callalia.yuandiyoupin.base.ui.BaseActivity;
import com.callalia.yuandiyoupin.core.oldadapter.shop.PicksiteAdapter;
import com.callalia.yuandiyoupin.core.oldbean.near.IndustryBean;
import com.callalia.yuandiyoupin.core.oldbean.shop.PicksiteBean;
import com.callalia.yuandiyoupin.http.server.OrderOutServer;
import com.callalia.yuandiyoupin.utils.AddressSelUtils;
import com.callalia.yuandiyoupin.utils.TextViewUtils;
import com.callalia.yuandiyoupin.utils.click.AntiShake;
import com.callalia.yuandiyoupin.utils.click.PerfectItemClickListener;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PickSiteActivity extends BaseActivity {
    public static void start(Activity context) {
        Intent starter = new Intent(context, PickSiteActivity.class);
        // The caller's onActivityResult sees request code 4 and, on RESULT_OK, finds the chosen
        // item under the "picksite" extra.
        context.startActivityForResult(starter, 4);
    }

    private PicksiteBean picksiteBean = null;
    private LocalUtils localUtils = null;
    private PicksiteAdapter picksiteAdapter = null;
    /**
     * cityId stays empty until a city is picked, while cityName can also come from the location
     * fix. Both are sent with every query.
     */
    private String cityId = "";
    private String cityName = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pick_site);
        // initView, initData and initEvent run before getLocal because the location callback calls
        // loadData, which writes to picksiteAdapter and cityBeanList.
        ButterKnife.bind(this);
        initView();
        initData();
        initEvent();
        getLocal();
    }

    @BindView(R.id.et_search_content)
    EditText etSearchContent;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.list_content)
    RecyclerView listContent;

    private void initView() {
        setTitle("选择自提点");
        listContent.setLayoutManager(new LinearLayoutManager(mContext));
        listContent.addItemDecoration(Divider.builder().height(1).color(getResources().getColor(R.color.f2)).build());

    }

    /**
     * City options for the picker, rebuilt from each successful response and empty until the first
     * one arrives.
     */
    List<IndustryBean> cityBeanList;

    private void initData() {
        picksiteAdapter = new PicksiteAdapter();
        listContent.setAdapter(picksiteAdapter);
        cityBeanList = new ArrayList<>();

    }

    private void initEvent() {
        picksiteAdapter.setOnItemClickListener(new PerfectItemClickListener() {
            @Override
            protected void onNoDoubleClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Intent intent = new Intent();
                // The item is attached as an Intent extra, so its type must be Serializable or
                // Parcelable for this putExtra overload to compile.
                intent.putExtra("picksite", picksiteAdapter.getItem(position));
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });
    }

    @OnClick({R.id.tv_city, R.id.tv_search})
    public void onViewClicked(View view) {
        // When AntiShake.check returns true for this view id, the click is dropped.
        if (AntiShake.check(view.getId()))
            return;
        switch (view.getId()) {
            case R.id.tv_city:
                popSelCity();
                break;
            case R.id.tv_search:
                // Search clears the current rows first because loadData appends. The query uses
                // the current text together with the city already set.
                picksiteAdapter.getData().clear();
                picksiteAdapter.notifyDataSetChanged();
                loadData();
                break;
        }
    }

    private void popSelCity() {
        // Ensures the picker never receives a null list.
        if (cityBeanList == null) {
            cityBeanList = new ArrayList<>();
        }
        AddressSelUtils.singlePicker(this, cityBeanList,
                new OnItemPickListener<IndustryBean>() {
                    @Override
                    public void onItemPicked(int index, IndustryBean industryBean) {
                        // Picking a city sets both cityId and cityName, so the next query uses the
                        // picked city instead of the located one.
                        cityId = industryBean.getId();
                        cityName = industryBean.getName();
                        tvCity.setText(industryBean.getName());
                        picksiteAdapter.getData().clear();
                        picksiteAdapter.notifyDataSetChanged();
                        loadData();
                    }
                });
    }

    private void getLocal() {
        localUtils = LocalUtils.newInstance(this);
        localUtils.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                if (aMapLocation != null) {
                    // Only a fix with error code 0 is used; for any other fix this callback does
                    // nothing and does not stop locating.
                    if (aMapLocation.getErrorCode() == 0) {
                        // The coordinates go into LocalUtils' static latLng array, which loadData
                        // reads for every query.
                        LocalUtils.latLng[0] = aMapLocation.getLatitude();
                        LocalUtils.latLng[1] = aMapLocation.getLongitude();
                        localUtils.stopLocation();

                        cityName = aMapLocation.getCity();

                        tvCity.setText(cityName);
                        loadData();
                    }
                }
            }
        });
        localUtils.startLocation();
    }

    private void loadData() {

        // Coordinates are turned into strings by concatenation, so 31.2 is sent as "31.2". Before
        // any fix arrives, whatever values the array holds are sent.
        addSubscription(OrderOutServer.Builder.getServer()
                .getPickSite("" + LocalUtils.latLng[0], "" + LocalUtils.latLng[1], TextViewUtils.getText(etSearchContent), cityId, cityName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<PicksiteBean>() {
                    @Override
                    public void handleSuccess(PicksiteBean bean) {
                        // Each response's region list replaces the cities offered before.
                        cityBeanList.clear();
                        // Each region is copied into an IndustryBean carrying only name and id,
                        // the type the city picker's listener receives.
                        for (int i = 0; i < bean.getRegion().size(); i++) {
                            IndustryBean industryBean = new IndustryBean();
                            industryBean.setName(bean.getRegion().get(i).getName());
                            industryBean.setId(bean.getRegion().get(i).getId());
                            cityBeanList.add(industryBean);
                        }
                        // Keeps the latest full response.
                        PickSiteActivity.this.picksiteBean = bean;
                        // Points are appended, so the search and city handlers clear the adapter
                        // before calling loadData.
                        picksiteAdapter.addData(bean.getPicksiteList());
                    }

                    @Override
                    public void handleFail(String message) {
                        // Failure falls through to BaseObjSubscriber's handling, and the city
                        // choices from the last success stay as they were.
                        super.handleFail(message);
                    }
                }));
    }
}
