/*
 * Collects an agent application: a typed name and phone, then a province, city and district from
 * pickers that AddressSelUtils supplies. Each lower picker is filtered by the ids already chosen
 * above it. A new pick at a higher level clears everything below it, so the three ids stay one
 * consistent chain. submit checks the form in order and posts it through UserinServer, closing the
 * screen on success.
 */
package com.callalia.yuandiyoupin.core.ui.agent;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.addapp.pickers.listeners.OnItemPickListener;

import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.http.BaseObjSubscriber;
import com.callalia.yuandiyoupin.base.ui.BaseActivity;
import com.callalia.yuandiyoupin.core.oldbean.PccData;
import com.callalia.yuandiyoupin.core.oldbean.UserInfo;
import com.callalia.yuandiyoupin.http.server.UserinServer;
import com.callalia.yuandiyoupin.utils.AddressSelUtils;
import com.callalia.yuandiyoupin.utils.TextViewUtils;
import com.callalia.yuandiyoupin.utils.ToastUtils;
import com.callalia.yuandiyoupin.utils.click.PerfectClickListener;
import com.vondear.rxtool.RxRegTool;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Apply to be the agent of a region: name, phone, and province, city and district picked one
 * after the other.
 */
public class ApplyAgentActivity extends BaseActivity {

    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_province)
    TextView tvProvince;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.tv_district)
    TextView tvDistrict;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    /**
     * "" means not chosen. The click guards and submit test for emptiness, so these fields must
     * never be null.
     */
    private String provinceId = "";
    private String cityId = "";
    private String districtId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_agent);
        ButterKnife.bind(this);
        setTitle("申请代理");
        // Prefilled from the stored user phone but left editable, so submit still checks its
        // format.
        etPhone.setText(UserInfo.getInstance().getPhone());
        initEvent();
    }

    private void initEvent() {
        tvProvince.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // The picker's loading is registered through addSubscription. The listener runs
                // only when the user actually picks an item.
                addSubscription(AddressSelUtils.getProvince(ApplyAgentActivity.this, new OnItemPickListener<PccData>() {
                    @Override
                    public void onItemPicked(int index, PccData item) {
                        provinceId = item.getId();
                        tvProvince.setText(item.getName());
                        // Clearing city and district here keeps a city from the old province from
                        // being sent with the new one.
                        cityId = "";
                        tvCity.setText("");
                        districtId = "";
                        tvDistrict.setText("");
                    }
                }));
            }
        });
        tvCity.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // The city list is filtered by provinceId, so with none chosen the screen shows a
                // toast and makes no request.
                if (TextUtils.isEmpty(provinceId)) {
                    ToastUtils.showShortSafe("请先选择省份");
                    return;
                }
                addSubscription(AddressSelUtils.getCity(ApplyAgentActivity.this, provinceId, new OnItemPickListener<PccData>() {
                    @Override
                    public void onItemPicked(int index, PccData item) {
                        cityId = item.getId();
                        tvCity.setText(item.getName());
                        // A new city invalidates the district, which belonged to the old city.
                        districtId = "";
                        tvDistrict.setText("");
                    }
                }));
            }
        });
        tvDistrict.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Needs cityId set; cityId can only be set after a province, so provinceId is set
                // too.
                if (TextUtils.isEmpty(cityId)) {
                    ToastUtils.showShortSafe("请先选择城市");
                    return;
                }
                addSubscription(AddressSelUtils.getDistrict(ApplyAgentActivity.this, provinceId, cityId, new OnItemPickListener<PccData>() {
                    @Override
                    public void onItemPicked(int index, PccData item) {
                        districtId = item.getId();
                        tvDistrict.setText(item.getName());
                    }
                }));
            }
        });
        tvSubmit.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                submit();
            }
        });
    }

    private void submit() {
        // Checks run in order and the first failure shows its message and stops. An empty phone
        // gets the empty-field toast before the format check below.
        if (TextViewUtils.isEmptyWithToast(etName)) {
            return;
        }
        if (TextViewUtils.isEmptyWithToast(etPhone)) {
            return;
        }
        if (!RxRegTool.isMobileSimple(TextViewUtils.getText(etPhone))) {
            ToastUtils.showShortSafe("请输入正确的手机号");
            return;
        }
        // Only the city is required. provinceId is non-empty whenever cityId is, but districtId
        // may still be "" and is sent as is.
        if (TextUtils.isEmpty(cityId)) {
            ToastUtils.showShortSafe("请选择代理区域");
            return;
        }
        addSubscription(UserinServer.Builder.getServer()
                .applyAgent(TextViewUtils.getText(etName), TextViewUtils.getText(etPhone), provinceId, cityId, districtId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<Object>(mContext) {
                    @Override
                    public void handleSuccess(Object o) {
                        // On success the screen just closes; nothing is passed back to the caller.
                        ToastUtils.showShortSafe("提交成功！");
                        finish();
                    }
                }));
    }
}
