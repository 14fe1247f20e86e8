/*
 * Edits the rich-text description of a goods item and then submits the whole item to the server.
 * start passes in an AddGoodsBean and a goods id. When the id is non-empty, onCreate first loads
 * that goods item and renders its HTML content into the editor. The font panel and the editor
 * report back to this activity, which forwards each style command to the editor; inserting an
 * image goes through selImg, an upload in selOk, and then setImg with the returned URL. Submitting
 * turns the editor text into HTML, stores it in the bean and posts every bean field together with
 * the shop and goods ids.
 */
package com.callalia.yuandiyoupin.core.ui.shopcenter.goods;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.callalia.customeview.zqdialog.impl.OnOkListener;
import com.callalia.customeview.zqdialog.showview.ZQShowView;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.http.BaseListSubscriber;
import com.callalia.yuandiyoupin.base.http.BaseObjSubscriber;
import com.callalia.yuandiyoupin.base.ui.BaseImgActivity;
import com.callalia.yuandiyoupin.core.oldbean.UserInfo;
import com.callalia.yuandiyoupin.core.oldbean.me.AddGoodsBean;
import com.callalia.yuandiyoupin.core.oldbean.me.AddGoodsDetailResultBean;
import com.callalia.yuandiyoupin.core.ui.shopcenter.goods.bean.FontStyle;
import com.callalia.yuandiyoupin.core.ui.shopcenter.goods.handle.CustomHtml;
import com.callalia.yuandiyoupin.core.ui.shopcenter.goods.handle.RichEditImageGetter;
import com.callalia.yuandiyoupin.core.ui.shopcenter.goods.view.FontStylePanel;
import com.callalia.yuandiyoupin.core.ui.shopcenter.goods.view.RichEditText;
import com.callalia.yuandiyoupin.http.server.Pubout;
import com.callalia.yuandiyoupin.http.server.ShopappServer;
import com.callalia.yuandiyoupin.http.utils.LogUtils;
import com.callalia.yuandiyoupin.utils.ActivityControl;
import com.callalia.yuandiyoupin.utils.click.PerfectClickListener;
import com.vondear.rxtool.RxAppTool;
import com.vondear.rxtool.RxDeviceTool;
import com.vondear.rxtool.RxTool;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AddGoodsContentActivity extends BaseImgActivity implements FontStylePanel.OnFontPanelListener, RichEditText.OnSelectChangeListener {

    @BindView(R.id.richEditText)
    RichEditText richEditText;
    @BindView(R.id.fontStylePanel)
    FontStylePanel fontStylePanel;
    @BindView(R.id.btn_submit)
    TextView btnSubmit;

    /**
     * Carries the goods fields collected before this screen; only its content is set here, and
     * submit reads all of them. initView calls getItem on it at once, so start must be given a
     * non-null bean.
     */
    private AddGoodsBean addGoodsBean = null;
    /**
     * Empty or null means a new item, while a non-empty id makes onCreate load that item's
     * content; submit sends it as goods_id in both cases.
     */
    private String goodsId = "";
    /**
     * Both values travel as intent extras under the keys that initView reads back, so the key
     * strings here and there must match.
     */
    public static void start(Context context,AddGoodsBean addGoodsBean,String goods_id) {
        Intent intent = new Intent(context, AddGoodsContentActivity.class);
        intent.putExtra("addGoodsBean", addGoodsBean);
        intent.putExtra("goods_id", goods_id);
        context.startActivity(intent);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_goods_content);
        ButterKnife.bind(this);
        // Registers this screen with ActivityControl, whose closeAll is what the success dialog in
        // submit calls.
        ActivityControl.getInstance().add(this);
        // initView has to run before the check below because it is what reads goodsId from the
        // intent.
        initView();
        initData();
        initEvent();
        // TextUtils.isEmpty also treats a missing extra (null) as empty, so only a real id
        // triggers the load.
        if(!TextUtils.isEmpty(goodsId)){
            goodsDetail();
        }
    }

    private void initView(){
        setTitle("添加商品");
        tvRight.setText("清空");
        goodsId = getIntent().getStringExtra("goods_id");
        addGoodsBean = getSerializableExtra("addGoodsBean");
        LogUtils.e("guige："+addGoodsBean.getItem());
    }
    private void initData(){
        // Setting both listeners to this activity is what routes the panel's style callbacks and
        // the editor's selection callbacks to the methods at the end of the class.
        fontStylePanel.setOnFontPanelListener(this);
        richEditText.setOnSelectChangeListener(this);
    }
    private void initEvent(){
        tvRight.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Empties only the editor; the bean's content stays as it was until the submit
                // button reads the editor again.
                richEditText.setText("");
            }
        });

        btnSubmit.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {


                // Serializes the editor's spans with Android's paragraph-lines-consecutive option,
                // so the HTML reflects the editor at the moment of the click.
                String html = CustomHtml.toHtml(richEditText.getEditableText(), Html.TO_HTML_PARAGRAPH_LINES_CONSECUTIVE);

                LogUtils.e(html);
                // The bean must hold the fresh HTML before submit runs, because submit reads
                // content from the bean, not from the editor.
                addGoodsBean.setContent(html);

                submit();

            }
        });

    }


    /**
     * Fetches the existing goods item and replaces the editor text with its content parsed from
     * HTML, using a RichEditImageGetter built on this activity and the editor.
     */
    private void goodsDetail() {
        Map<String, String> map = new HashMap<>();
        map.put("goods_id", goodsId);
        map.put("shop_id", UserInfo.getInstance().getShop_id());
        // The request runs on the io scheduler and the result arrives on the main thread, so the
        // editor is only touched on the UI thread.
        addSubscription(ShopappServer.Builder
                .getServer()
                .goodsDetail(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<AddGoodsDetailResultBean>(mContext) {
                    @Override
                    public void handleSuccess(AddGoodsDetailResultBean addGoodsDetailResultBean) {


                            // Anything typed before the response arrives is overwritten by this
                            // setText.
                            richEditText.setText(CustomHtml.fromHtml(addGoodsDetailResultBean.getGoods().getContent(), Html.FROM_HTML_MODE_LEGACY, new RichEditImageGetter(AddGoodsContentActivity.this,richEditText), null));




                    }
                }));
    }

    /**
     * Builds a flat string map from the bean plus the shop and goods ids and posts it to goodsAdd;
     * the same call is used whether goodsId is empty or not.
     */
    private void submit() {
        Map<String, String> map = new HashMap<>();
        map.put("shop_id", UserInfo.getInstance().getShop_id());
        map.put("goods_id",goodsId);
        map.put("name", addGoodsBean.getName());
        map.put("price", addGoodsBean.getPrice());
        map.put("market_price", addGoodsBean.getMarket_price());
        map.put("thumb", addGoodsBean.getThumb());
        map.put("is_on_sale", addGoodsBean.getIs_on_sale());
        map.put("images", addGoodsBean.getImages());
        map.put("shipping_rule_id", addGoodsBean.getShipping_rule_id());

        map.put("cat_id_3", addGoodsBean.getCat_id_3());
        map.put("sort", addGoodsBean.getSort());
        map.put("content", addGoodsBean.getContent());
        map.put("item", addGoodsBean.getItem());
        map.put("subhead", addGoodsBean.getSubhead());

        map.put("sell_count", addGoodsBean.getSell_count());
        map.put("is_pick", addGoodsBean.getIs_pick());
        map.put("is_shipping", addGoodsBean.getIs_shipping());


        addSubscription(ShopappServer.Builder
                .getServer()
                .goodsAdd(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseListSubscriber<Object>(mContext) {
                    // The returned list is ignored; any success shows a confirmation whose OK
                    // button calls closeAll.
                    @Override
                    public void handleSuccess(List<Object> list) {
                        new ZQShowView(mContext)
                                .setText("添加商品成功")
                                .setOkListener(new OnOkListener() {
                                    @Override
                                    public void onOk() {
                                        ActivityControl.getInstance().closeAll();
                                    }
                                })
                                .setVanish().show();
                    }
                }));
    }



    /**
     * Uploads the picked image as multipart form data along with user, app and device fields, then
     * inserts the returned URL into the editor.
     */
    @Override
    protected void selOk(final int viewId, final File file) {
        // Keeps the first 10 of the 13 digits of the millisecond clock, which is whole seconds;
        // the last three digits, the milliseconds, are dropped.
        final String timeStamp = String.valueOf(System.currentTimeMillis()).substring(0, 10);


        // The file is declared as image/jpeg and sent under the same field name that the
        // handlename part names below.
        RequestBody fileBody = RequestBody.create(MediaType.parse("image/jpeg"), file);
        MultipartBody.Part filePart = MultipartBody.Part.createFormData("return_order_imgs", file.getName(), fileBody);


        //非图片参数
        MultipartBody.Part handlenamePart = MultipartBody.Part.createFormData("handlename", "return_order_imgs");
        MultipartBody.Part user_idPart = MultipartBody.Part.createFormData("user_id",  UserInfo.getInstance().getUserId());
        MultipartBody.Part apitypePart = MultipartBody.Part.createFormData("apitype", "app");
        MultipartBody.Part appnamePart = MultipartBody.Part.createFormData("appname", "demo");
        MultipartBody.Part apposPart = MultipartBody.Part.createFormData("appos", "android");
        MultipartBody.Part appphonePart = MultipartBody.Part.createFormData("appphone", RxDeviceTool.getBuildBrandModel());
        MultipartBody.Part appversionPart = MultipartBody.Part.createFormData("appversion", RxAppTool.getAppVersionName(RxTool.getContext()));
        MultipartBody.Part identifyPart = MultipartBody.Part.createFormData("identify", RxDeviceTool.getIMEI(RxTool.getContext()));
        MultipartBody.Part apptimePart = MultipartBody.Part.createFormData("apptime", timeStamp);
        // The signature is an MD5 of a fixed prefix followed by the first 8 digits of that seconds
        // string, so apptime and appsign must both come from the same timeStamp.
        MultipartBody.Part appsignPart = MultipartBody.Part.createFormData("appsign", RxTool.Md5("APP_SIGN_SECRET"+timeStamp.substring(0,8)));
        addSubscription(Pubout.Builder.getServer().uploadImage(handlenamePart, filePart,user_idPart,apitypePart,appnamePart,apposPart,appphonePart,appversionPart,identifyPart,apptimePart,appsignPart)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<String>(mContext) {
                    @Override
                    public void handleSuccess(String url) {
                        // Only -10, the id that insertImg passes to selImg, inserts the URL into
                        // the editor; a result for any other id is dropped.
                        switch (viewId) {
                            case -10:
                                richEditText.setImg(url);
                                break;
                        }
                    }
                }));
    }



    /**
     * FontStylePanel 点击事件
     */
    //*************************** OnFontPanelListener ******************************************************************

    @Override
    public void setBold(boolean isBold) {
        // Each panel toggle is handed straight to the editor, which applies the style itself; the
        // size and colour callbacks below work the same way.
        richEditText.setBold(isBold);
    }

    @Override
    public void setItalic(boolean isItalic) {
        richEditText.setItalic(isItalic);
    }

    @Override
    public void setUnderline(boolean isUnderline) {
        richEditText.setUnderline(isUnderline);
    }

    @Override
    public void setStreak(boolean isStreak) {
        richEditText.setStreak(isStreak);
    }

    @Override
    public void insertImg() {
        // The -10 here must match the case in selOk, otherwise the uploaded image never reaches
        // the editor.
        selImg(-10);
    }

    @Override
    public void setFontSize(int fontSize) {
        richEditText.setFontSize(fontSize);
    }

    @Override
    public void setFontColor(int color) {
        richEditText.setFontColor(color);
    }

    /**
     * Style changes reported by the panel need no action here; the empty body only satisfies the
     * interface.
     */
    @Override
    public void onFontStyleChange(FontStyle fontStyle) {

    }

    /**
     * Selection changes reported by the editor are likewise ignored.
     */
    @Override
    public void onSelect(int selStart, int selEnd) {

    }
}
