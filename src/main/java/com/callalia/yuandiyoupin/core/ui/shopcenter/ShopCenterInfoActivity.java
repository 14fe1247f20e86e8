/*
 * Edits a shop's profile. onCreate builds the image list, attaches listeners and then calls
 * initInfo, which here loads shopDetail and copies it into the form. Ids chosen through pickers
 * (region, industry, fee) and the URLs of uploaded images are kept in string fields, not read back
 * from views, and submit combines them with the text inputs into one map passed to save.
 * ApplyShopActivity overrides just initInfo and save to reuse the form. Picked images come back
 * through selOk, which uploads the file and stores the URL according to the view that was tapped.
 */
package com.callalia.yuandiyoupin.core.ui.shopcenter;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.addapp.pickers.listeners.OnItemPickListener;

import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.http.BaseObjSubscriber;
import com.callalia.yuandiyoupin.base.httpbean.BaseObjResult;
import com.callalia.yuandiyoupin.base.ui.BaseImgActivity;
import com.callalia.yuandiyoupin.core.bean.nearout.ShopInfoBean;
import com.callalia.yuandiyoupin.core.oldadapter.me.UploadImgAdapter;
import com.callalia.yuandiyoupin.core.oldbean.ImageBean;
import com.callalia.yuandiyoupin.core.oldbean.PccData;
import com.callalia.yuandiyoupin.core.oldbean.UserInfo;
import com.callalia.yuandiyoupin.core.oldbean.near.IndustryBean;
import com.callalia.yuandiyoupin.core.oldbean.shopcenter.BaoDanBean;
import com.callalia.yuandiyoupin.http.server.IndexOutServer;
import com.callalia.yuandiyoupin.http.server.ShopinServer;
import com.callalia.yuandiyoupin.http.server.ShopoutServer;
import com.callalia.yuandiyoupin.utils.AddressPickTask;
import com.callalia.yuandiyoupin.utils.AddressSelUtils;
import com.callalia.yuandiyoupin.utils.ImageLoadUtils;
import com.callalia.yuandiyoupin.utils.TextViewUtils;
import com.callalia.yuandiyoupin.utils.ToastUtils;
import com.callalia.yuandiyoupin.utils.click.PerfectClickListener;
import com.callalia.yuandiyoupin.utils.dialog.AddFormatDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 店铺信息：查看并修改（Shopin/editShop）。ApplyShopActivity 用同一页面申请开店
 */
public class ShopCenterInfoActivity extends BaseImgActivity {

    @BindView(R.id.et_shop_name)
    EditText etShopName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_shop_ow)
    EditText etShopOw;
    @BindView(R.id.tv_p)
    TextView tvP;
    @BindView(R.id.tv_s)
    TextView tvS;
    @BindView(R.id.tv_x)
    TextView tvX;
    @BindView(R.id.btn_shop_address)
    TextView btnShopAddress;
    @BindView(R.id.btn_sel_hangye)
    TextView btnSelHangye;
    @BindView(R.id.et_desc)
    EditText etDesc;
    @BindView(R.id.iv_bank_img)
    ImageView ivBankImg;
    @BindView(R.id.list_upload)
    RecyclerView listUpload;
    @BindView(R.id.iv_upload1)
    ImageView ivUpload1;
    @BindView(R.id.iv_card1)
    ImageView ivCard1;
    @BindView(R.id.iv_card2)
    ImageView ivCard2;
    @BindView(R.id.btn_sel_fwfbl)
    TextView btn_sel_fwfbl;

    /**
     * Holds the shop photos in display order; submit joins them into images and uses the first one
     * as thumb.
     */
    private UploadImgAdapter uploadImgAdapter = null;
    /**
     * The region ids come from setViewData or the region picker, while tvP, tvS and tvX only show
     * names. A value never set is sent as an empty string.
     */
    private String provinceId = "";
    private String cityId = "";
    private String districtId = "";
    private String address = "";
    /**
     * Industry and fee ids are set by their pickers or by setViewData, and sent as-is by submit.
     */
    private String industryId = "";
    private String feeId = "";
    /**
     * These hold server URLs returned by the upload in selOk, or the URLs loaded from the shop
     * detail, never local file paths.
     */
    private String cardImg1 = "";
    private String cardImg2 = "";
    private String bankImg = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_center_info);
        ButterKnife.bind(this);
        listUpload.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        uploadImgAdapter = new UploadImgAdapter(true);
        listUpload.setAdapter(uploadImgAdapter);
        initEvent();
        // Runs last and can be overridden: this class fetches the existing shop, while the apply
        // screen only sets its title.
        initInfo();
    }

    /**
     * 修改时先读出店铺现有的信息
     */
    protected void initInfo() {
        setTitle("店铺信息");
        Map<String, String> params = new HashMap<>();
        params.put("shop_id", UserInfo.getInstance().getShop_id());
        // Fills the form only when the request succeeds; otherwise the fields keep their empty
        // defaults.
        addSubscription(ShopoutServer.Builder.getServer().shopDetail(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<ShopInfoBean>(mContext) {
                    @Override
                    public void handleSuccess(ShopInfoBean bean) {
                        setViewData(bean);
                    }
                }));
    }

    /**
     * Copies every field, including the hidden ids and URLs that submit sends back, so unchanged
     * values round-trip to save.
     */
    private void setViewData(ShopInfoBean bean) {
        etShopName.setText(bean.getShop_name());
        etPhone.setText(bean.getPhone());
        etShopOw.setText(bean.getShop_ow());
        etDesc.setText(bean.getDescription());
        provinceId = bean.getProvince_id();
        cityId = bean.getCity_id();
        districtId = bean.getDistrict_id();
        tvP.setText(bean.getProvince_name());
        tvS.setText(bean.getCity_name());
        tvX.setText(bean.getDistrict_name());
        address = bean.getAddress();
        btnShopAddress.setText(address);
        industryId = bean.getIndustry_id();
        btnSelHangye.setText(bean.getIndustry_name());
        feeId = bean.getFee_id();
        btn_sel_fwfbl.setText(bean.getFee_name());
        cardImg1 = bean.getCard_img1();
        cardImg2 = bean.getCard_img2();
        bankImg = bean.getBank_img();
        ImageLoadUtils.loadImage(ivCard1, cardImg1);
        ImageLoadUtils.loadImage(ivCard2, cardImg2);
        ImageLoadUtils.loadImage(ivBankImg, bankImg);
        // Each image is appended after whatever the list already holds.
        for (String img : bean.getImages()) {
            uploadImgAdapter.addData(new ImageBean(img));
        }
    }

    /**
     * Only ivCard1, ivCard2, ivUpload1 and the fee button get the listener here, while onClick
     * handles more ids than these.
     */
    private void initEvent() {
        PerfectClickListener clickListener = new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                onClick(v);
            }
        };
        ivCard1.setOnClickListener(clickListener);
        ivCard2.setOnClickListener(clickListener);
        ivUpload1.setOnClickListener(clickListener);
        btn_sel_fwfbl.setOnClickListener(clickListener);
        uploadImgAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping a child view of an image removes that image immediately. The later
                // images shift up, which can change which one becomes thumb.
                uploadImgAdapter.remove(position);
            }
        });
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_p:
            case R.id.tv_s:
            case R.id.tv_x:
                // All three region ids are set together from one pick, so province, city and
                // district always come from the same choice.
                AddressSelUtils.selPcc(this, new AddressPickTask.Callback() {
                    @Override
                    public void onAddressPicked(PccData province, PccData city, PccData county) {
                        provinceId = province.getId();
                        cityId = city.getId();
                        districtId = county.getId();
                        tvP.setText(province.getName());
                        tvS.setText(city.getName());
                        tvX.setText(county.getName());
                    }
                });
                break;
            case R.id.btn_shop_address:
                // The detailed address is free text from the dialog and is stored as typed.
                new AddFormatDialog(mContext, new AddFormatDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, String content) {
                        address = content;
                        btnShopAddress.setText(content);
                    }
                }).show();
                break;
            case R.id.btn_sel_hangye:
                selIndustry();
                break;
            case R.id.btn_sel_fwfbl:
                selFee();
                break;
            case R.id.iv_bank_img:
            case R.id.iv_card1:
            case R.id.iv_card2:
            case R.id.iv_upload1:
                // selOk later receives a view id and switches on these same ids to decide where
                // the uploaded URL goes.
                selImg(view);
                break;
            case R.id.btn_submit:
                submit();
                break;
        }
    }

    private void selIndustry() {
        addSubscription(AddressSelUtils.loadSinglePicker(this, IndexOutServer.Builder.getServer().industryList(), new OnItemPickListener<IndustryBean>() {
            @Override
            public void onItemPicked(int index, IndustryBean item) {
                industryId = item.getId();
                btnSelHangye.setText(item.getName());
            }
        }));
    }

    private void selFee() {
        addSubscription(AddressSelUtils.loadSinglePicker(this, ShopoutServer.Builder.getServer().feeList(), new OnItemPickListener<BaoDanBean>() {
            @Override
            public void onItemPicked(int index, BaoDanBean item) {
                feeId = item.getId();
                // The label is the bean's toString(), not a name field as in the industry picker.
                btn_sel_fwfbl.setText(item.toString());
            }
        }));
    }

    private void submit() {
        // Only shop name, phone and owner are checked; every other field may go through empty.
        if (TextViewUtils.isEmptyWithToast(etShopName) || TextViewUtils.isEmptyWithToast(etPhone) || TextViewUtils.isEmptyWithToast(etShopOw)) {
            return;
        }
        // The URLs are joined with "|", so [a, b, c] gives "a|b|c" and an empty list gives "".
        String images = "";
        for (ImageBean image : uploadImgAdapter.getData()) {
            images += (images.isEmpty() ? "" : "|") + image.getImg();
        }
        Map<String, String> map = new HashMap<>();
        map.put("shop_id", UserInfo.getInstance().getShop_id());
        map.put("shop_name", TextViewUtils.getText(etShopName));
        map.put("shop_ow", TextViewUtils.getText(etShopOw));
        map.put("phone", TextViewUtils.getText(etPhone));
        map.put("description", TextViewUtils.getText(etDesc));
        map.put("province_id", provinceId);
        map.put("city_id", cityId);
        map.put("district_id", districtId);
        map.put("address", address);
        map.put("industry_id", industryId);
        map.put("fee_id", feeId);
        map.put("card_img1", cardImg1);
        map.put("card_img2", cardImg2);
        map.put("bank_img", bankImg);
        // 第一张店铺图片作为店铺头像
        map.put("thumb", uploadImgAdapter.getData().isEmpty() ? "" : uploadImgAdapter.getItem(0).getImg());
        map.put("images", images);
        // save can be overridden, so the same map goes to editing or to applying for a shop.
        addSubscription(save(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<Object>(mContext) {
                    @Override
                    public void handleSuccess(Object o) {
                        ToastUtils.showShortSafe("提交成功");
                        // The screen closes only on success; after a failure the form stays filled
                        // for another attempt.
                        finish();
                    }
                }));
    }

    /**
     * The base class sends updates; a subclass swaps in its own endpoint with the same map.
     */
    protected Observable<BaseObjResult<Object>> save(Map<String, String> map) {
        return ShopinServer.Builder.getServer().updateshop(map);
    }

    @Override
    protected void selOk(final int viewId, File file) {
        // The file is uploaded under the form field "photo", and the returned URL replaces the
        // stored value for the tapped view.
        addSubscription(uploadImage("photo", file)
                .subscribe(new BaseObjSubscriber<String>(mContext) {
                    @Override
                    public void handleSuccess(String url) {
                        switch (viewId) {
                            case R.id.iv_card1:
                                cardImg1 = url;
                                ImageLoadUtils.loadImage(ivCard1, url);
                                break;
                            case R.id.iv_card2:
                                cardImg2 = url;
                                ImageLoadUtils.loadImage(ivCard2, url);
                                break;
                            case R.id.iv_bank_img:
                                bankImg = url;
                                ImageLoadUtils.loadImage(ivBankImg, url);
                                break;
                            case R.id.iv_upload1:
                                // Each new shop photo is appended at the end of the list.
                                uploadImgAdapter.addData(new ImageBean(url));
                                break;
                        }
                    }
                }));
    }
}
