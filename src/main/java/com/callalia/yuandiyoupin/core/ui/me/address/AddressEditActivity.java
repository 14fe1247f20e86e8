/*
 * Form screen that adds a shipping address, or edits or deletes an existing one, depending on
 * whether an AddressBean came in the launching intent. onCreate fills the fields from that bean
 * and keeps its three region ids, and the region picker overwrites those ids. save validates the
 * inputs before choosing addressAdd or addressEdit. Add, edit and delete all go through submit,
 * which runs the request off the main thread and closes the screen once the server reports
 * success.
 */
package com.callalia.yuandiyoupin.core.ui.me.address;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.callalia.customeview.zqdialog.alterview.ZQAlertView;
import com.callalia.customeview.zqdialog.impl.OnOkListener;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.http.BaseObjSubscriber;
import com.callalia.yuandiyoupin.base.httpbean.BaseObjResult;
import com.callalia.yuandiyoupin.base.ui.BaseActivity;
import com.callalia.yuandiyoupin.core.bean.addressin.AddressBean;
import com.callalia.yuandiyoupin.core.oldbean.PccData;
import com.callalia.yuandiyoupin.http.server.UserinServer;
import com.callalia.yuandiyoupin.utils.AddressPickTask;
import com.callalia.yuandiyoupin.utils.AddressSelUtils;
import com.callalia.yuandiyoupin.utils.TextViewUtils;
import com.callalia.yuandiyoupin.utils.ToastUtils;
import com.callalia.yuandiyoupin.utils.click.AntiShake;
import com.vondear.rxtool.RxRegTool;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 新增或编辑收货地址（编辑时可删除）
 */
public class AddressEditActivity extends BaseActivity {

    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_region)
    TextView tvRegion;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.cb_default)
    CheckBox cbDefault;
    @BindView(R.id.tv_delete)
    TextView tvDelete;

    /**
     * Null means add mode; it decides the title, whether delete is shown and which endpoint save
     * calls.
     */
    private AddressBean addressBean = null;
    /**
     * Region ids sent to the server; empty until picked or copied from the bean, and save treats
     * an empty districtId as no region chosen.
     */
    private String provinceId = "";
    private String cityId = "";
    private String districtId = "";

    /**
     * addressBean 为 null 时新增
     */
    public static void start(Context context, AddressBean addressBean) {
        Intent starter = new Intent(context, AddressEditActivity.class);
        // onCreate reads this back under the same "address" key to pick add or edit mode.
        starter.putExtra("address", addressBean);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address_edit);
        ButterKnife.bind(this);
        addressBean = getSerializableExtra("address");
        if (addressBean == null) {
            setTitle("新增地址");
            tvDelete.setVisibility(View.GONE);
        } else {
            setTitle("编辑地址");
            etName.setText(addressBean.getConsignee());
            etPhone.setText(addressBean.getPhone());
            etAddress.setText(addressBean.getAddress());
            // The label is the three names joined with no separator, the same form the picker
            // writes.
            tvRegion.setText(addressBean.getProvince_name() + addressBean.getCity_name() + addressBean.getDistrict_name());
            provinceId = addressBean.getProvince_id();
            cityId = addressBean.getCity_id();
            districtId = addressBean.getDistrict_id();
            // Only the exact string "1" counts as default; any other value, null included, leaves
            // the box unchecked.
            cbDefault.setChecked("1".equals(addressBean.getIs_default()));
        }
    }

    @OnClick({R.id.tv_region, R.id.tv_save, R.id.tv_delete})
    public void onViewClicked(View view) {
        // When AntiShake.check returns true for this view id, the click is ignored.
        if (AntiShake.check(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_region:
                AddressSelUtils.selPcc(this, new AddressPickTask.Callback() {
                    @Override
                    public void onAddressPicked(PccData province, PccData city, PccData county) {
                        // All three ids and the label are replaced together, so the ids sent on
                        // save always match the region shown.
                        provinceId = province.getId();
                        cityId = city.getId();
                        districtId = county.getId();
                        tvRegion.setText(province.getName() + city.getName() + county.getName());
                    }
                });
                break;
            case R.id.tv_save:
                save();
                break;
            case R.id.tv_delete:
                // Deletion waits for OK in the confirm dialog; nothing is sent otherwise.
                new ZQAlertView(mContext).setText("确定删除该地址吗？").setOkListener(new OnOkListener() {
                    @Override
                    public void onOk() {
                        // Delete is reachable only in edit mode, because tvDelete is hidden when
                        // addressBean is null, so addressBean is set here.
                        submit(UserinServer.Builder.getServer().addressDel(addressBean.getId()));
                    }
                }).show();
                break;
        }
    }

    private void save() {
        // Checks run in screen order and stop at the first failure, so only one toast shows at a
        // time.
        if (TextUtils.isEmpty(TextViewUtils.getText(etName))) {
            ToastUtils.showShortSafe("请输入收货人");
            return;
        }
        if (!RxRegTool.isMobileSimple(TextViewUtils.getText(etPhone))) {
            ToastUtils.showShortSafe("请输入正确的手机号");
            return;
        }
        // Only the district id is checked; the picker and the bean set it together with the
        // province and city ids.
        if (TextUtils.isEmpty(districtId)) {
            ToastUtils.showShortSafe("请选择所在地区");
            return;
        }
        if (TextUtils.isEmpty(TextViewUtils.getText(etAddress))) {
            ToastUtils.showShortSafe("请输入详细地址");
            return;
        }
        // The default flag goes to the server as "1" or "0", the same encoding onCreate reads
        // back.
        String isDefault = cbDefault.isChecked() ? "1" : "0";
        if (addressBean == null) {
            submit(UserinServer.Builder.getServer().addressAdd(TextViewUtils.getText(etName), TextViewUtils.getText(etPhone),
                    provinceId, cityId, districtId, TextViewUtils.getText(etAddress), isDefault));
        } else {
            submit(UserinServer.Builder.getServer().addressEdit(addressBean.getId(), TextViewUtils.getText(etName), TextViewUtils.getText(etPhone),
                    provinceId, cityId, districtId, TextViewUtils.getText(etAddress), isDefault));
        }
    }

    /**
     * Generic over the result type so add, edit and delete share one path. The success body is
     * ignored and the screen just finishes. The request is subscribed on the io scheduler and
     * observed on the main thread, so the network call stays off the UI thread, and the
     * subscription is registered with the base activity through addSubscription.
     */
    private <T> void submit(Observable<BaseObjResult<T>> observable) {
        addSubscription(observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<T>(mContext) {
                    @Override
                    public void handleSuccess(T t) {
                        finish();
                    }
                }));
    }
}
