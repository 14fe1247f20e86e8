/*
 * Lets a shop fill in price, cost price, stock, weight and an image for each spec combination of a
 * goods item, then passes them on to the content step. On creation it sends the bean's format
 * string with the shop and goods ids to getSpec and appends the returned SpecBean rows to the list
 * adapter. Rows are edited one at a time through the adapter, or all at once through FormatDialog.
 * Picked images go through the inherited selImg/selOk pair, where the view id is either a row
 * index or -10 for the dialog's shared image. On submit every row must be complete; the rows are
 * then serialized to JSON keyed by spec key, stored on the bean and handed to
 * AddGoodsContentActivity with the goods id.
 */
package com.callalia.yuandiyoupin.core.ui.shopcenter.goods;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.callalia.customeview.recyclerview.Divider;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.http.BaseListSubscriber;
import com.callalia.yuandiyoupin.base.http.BaseObjSubscriber;
import com.callalia.yuandiyoupin.base.ui.BaseImgActivity;
import com.callalia.yuandiyoupin.core.oldadapter.goods.FormatListAdapter;
import com.callalia.yuandiyoupin.core.oldbean.UserInfo;
import com.callalia.yuandiyoupin.core.oldbean.me.AddGoodsBean;
import com.callalia.yuandiyoupin.core.oldbean.me.SpecBean;
import com.callalia.yuandiyoupin.http.server.Pubout;
import com.callalia.yuandiyoupin.http.server.ShopappServer;
import com.callalia.yuandiyoupin.http.utils.LogUtils;
import com.callalia.yuandiyoupin.utils.ActivityControl;
import com.callalia.yuandiyoupin.utils.DimeUtils;
import com.callalia.yuandiyoupin.utils.ImageLoadUtils;
import com.callalia.yuandiyoupin.utils.ToastUtils;
import com.callalia.yuandiyoupin.utils.click.PerfectClickListener;
import com.callalia.yuandiyoupin.utils.click.PerfectOnItemChildClickListener;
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

import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AddGoodsFormatListActivity extends BaseImgActivity {
    /**
     * Carries the input from earlier steps; it is read from the intent in initView and passed on
     * with only the item JSON added on submit.
     */
    private AddGoodsBean addGoodsBean=null;

    /**
     * Both extras are read back in initView under the same keys "addGoodsBean" and "goods_id";
     * goodsId is sent as-is to getSpec and to the next step.
     */
    public static void start(Context mContext, AddGoodsBean addGoodsBean, String goodsId) {
        Intent intent = new Intent(mContext, AddGoodsFormatListActivity.class);
        intent.putExtra("addGoodsBean", addGoodsBean);
        intent.putExtra("goods_id", goodsId);
        mContext.startActivity(intent);
    }
    @BindView(R.id.list_content)
    RecyclerView listContent;
    @BindView(R.id.btn_submit)
    TextView btnSubmit;
    @BindView(R.id.btn_edit)
    TextView btnEdit;
    FormatListAdapter adapter=null;
    /**
     * Image url uploaded from the dialog; the dialog's image button copies it to every row, so it
     * stays "" until an upload with view id -10 has succeeded.
     */
    private String imgUrl="";
    private String goodsId="";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_goods_format_list);
        ButterKnife.bind(this);
        ActivityControl.getInstance().add(this);
        // Order matters: initView reads the extras and sets up the list, initData creates the
        // adapter that initEvent and formatData use, and formatData needs addGoodsBean and goodsId
        // from initView.
        initView();
        initData();
        initEvent();
        formatData();
    }

    /**
     * 初始化View
     */
    private void initView() {
        setTitle("添加商品");
        goodsId =getIntent().getStringExtra("goods_id");
        addGoodsBean =getSerializableExtra("addGoodsBean");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        listContent.setLayoutManager(linearLayoutManager);
        listContent.addItemDecoration(Divider.builder().
                color(getResources().getColor(R.color.f6))
                .height(DimeUtils.dip2px(1)).build());

    }

    /**
     * 实例化数据
     */
    private void initData() {
        adapter=new FormatListAdapter();
        listContent.setAdapter(adapter);
    }

    /**
     * 监听
     */
    private void initEvent() {
        adapter.setOnItemChildClickListener(new PerfectOnItemChildClickListener(){
            @Override
            protected void onNoDoubleClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Only the row's image button is handled; the row position becomes the view id
                // that selOk later uses to find the row.
                switch (view.getId()){
                    case R.id.upload_goods_img:
                        selImg(position);
                        break;
                }
            }
        });
        btnSubmit.setOnClickListener(new PerfectClickListener(){
            @Override
            protected void onNoDoubleClick(View v) {
                // getSelGoodsJson shows a toast for the first incomplete row and returns null,
                // which blocks navigation; on success it is called again to get the string stored
                // on the bean. With no rows it yields "{}", which passes this check.
                if(!TextUtils.isEmpty(getSelGoodsJson())){
                    addGoodsBean.setItem(getSelGoodsJson());
                    AddGoodsContentActivity.start(mContext, addGoodsBean,goodsId);
                }
            }
        });
       btnEdit.setOnClickListener(new PerfectClickListener(){
           @Override
           protected void onNoDoubleClick(View v) {
               adapter.notifyDataSetChanged();
               new FormatDialog(mContext, R.style.dialog, new FormatDialog.OnCloseListener() {
                   @Override
                   public void onClick(Dialog dialog, View view, String priceStr, String purchasePrice, String storeCount, String weight, ImageView iv_con) {
                       switch (view.getId()) {
                           case R.id.iv_guanbi:
                               dialog.dismiss();
                               break;
                           case R.id.upload_goods_img:
                               // Keeps the dialog's preview view so selOk can show the uploaded
                               // image there; -10 tells selOk this is the shared image, not a row.
                               imageView = iv_con;
                               selImg(-10);
                               break;
                           case R.id.tv_price:
                               for (int i=0;i<adapter.getData().size();i++){
                                   adapter.getData().get(i).setPrice(priceStr);
                               }
                               break;
                           case R.id.tv_market_price:
                               for (int i=0;i<adapter.getData().size();i++){
                                   adapter.getData().get(i).setPurchase_price(purchasePrice);
                               }
                               break;
                           case R.id.tv_sell_count:
                               for (int i=0;i<adapter.getData().size();i++){
                                   adapter.getData().get(i).setStore_count(storeCount);
                               }
                               break;
                           case R.id.tv_weight:
                               for (int i=0;i<adapter.getData().size();i++){
                                   adapter.getData().get(i).setWeight(weight);
                               }
                               break;
                           case R.id.tv_goods_img:
                               // Copies whatever imgUrl holds at the moment of the tap, so the
                               // dialog's image upload must have finished first, otherwise rows
                               // get the previous or empty url.
                               for (int i=0;i<adapter.getData().size();i++){
                                   adapter.getData().get(i).setImg(imgUrl);
                               }
                               break;
                       }
                       // Runs for every button, including close, so the list redraws with the bulk
                       // values.
                       adapter.notifyDataSetChanged();
                   }
               }).show();
           }
       });
    }

    /**
     * 格式化数据
     */
    private void formatData() {
        // spec_arr is the format string from the earlier step; the server answers with the spec
        // combinations for it, and the goods id and shop id are sent with it.
        LogUtils.e(addGoodsBean.getFormat());
        Map<String,String> params=new HashMap<>();
        params.put("shop_id", UserInfo.getInstance().getShop_id());
        params.put("spec_arr",addGoodsBean.getFormat());
        params.put("goods_id", goodsId);
        addSubscription(ShopappServer.Builder.getServer().
                getSpec(params).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseListSubscriber<SpecBean>() {
                    @Override
                    public void handleSuccess(List<SpecBean> bean) {
                        // Rows keep the server's order, and their positions are the view ids later
                        // passed to selImg.
                        adapter.addData(bean);
                    }
                }));
    }

    @Override
    protected void selOk(int viewId, File file) {
        // A 13-digit millisecond count cut to its first 10 digits drops the last three, which
        // gives whole seconds; the sign below uses the first 8 of those digits, so it changes only
        // once every 100 seconds.
        String timeStamp = String.valueOf(System.currentTimeMillis()).substring(0, 10);
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpeg"), file);
        // The file goes under the field name return_order_imgs, and handlename names that same
        // field.
        MultipartBody.Part filePart = MultipartBody.Part.createFormData("return_order_imgs", file.getName(), requestBody);
        MultipartBody.Part handlenamePart = MultipartBody.Part.createFormData("handlename", "return_order_imgs");
        MultipartBody.Part user_idPart = MultipartBody.Part.createFormData("user_id", UserInfo.getInstance().getUserId());
        MultipartBody.Part apitypePart = MultipartBody.Part.createFormData("apitype", "app");
        MultipartBody.Part appnamePart = MultipartBody.Part.createFormData("appname", "demo");
        MultipartBody.Part apposPart = MultipartBody.Part.createFormData("appos", "android");
        MultipartBody.Part appphonePart = MultipartBody.Part.createFormData("appphone", RxDeviceTool.getBuildBrandModel());
        MultipartBody.Part appversionPart = MultipartBody.Part.createFormData("appversion", RxAppTool.getAppVersionName(RxTool.getContext()));
        MultipartBody.Part identifyPart = MultipartBody.Part.createFormData("identify", RxDeviceTool.getIMEI(RxTool.getContext()));
        MultipartBody.Part apptimePart = MultipartBody.Part.createFormData("apptime", timeStamp);
        // appsign is the MD5 of a fixed prefix joined to the first 8 digits of the apptime value.
        MultipartBody.Part appsignPart = MultipartBody.Part.createFormData("appsign", RxTool.Md5("<APP_SIGN_SECRET>" + timeStamp.substring(0, 8)));

        addSubscription(Pubout.Builder.getServer().uploadImage(
                handlenamePart,
                filePart,
                user_idPart,
                apitypePart,
                appnamePart,
                apposPart,
                appphonePart,
                appversionPart,
                identifyPart,
                apptimePart,
                appsignPart)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<String>(mContext) {
                    @Override
                    public void handleSuccess(String url) {
                        // -10 marks the dialog's shared image: the url is kept in imgUrl and shown
                        // in the view saved by the dialog. Any other value is a row position, and
                        // that row's image is replaced.
                        if(viewId==-10){
                            imgUrl =url;
                            ImageLoadUtils.loadImage(imageView,imgUrl);
                        }else {
                            adapter.getData().get(viewId).setImg(url);
                            adapter.notifyDataSetChanged();
                        }
                    }
                }));
    }
    /**
     * Set by the dialog's image button before selImg(-10); selOk loads the uploaded url into it.
     */
    ImageView imageView;

    /**
     * 实例化商品的规格
     */
    private String getSelGoodsJson(){
        // Keyed by each row's spec key, so when two rows share a key only the later row's values
        // remain.
        JSONObject allJson=new JSONObject();
        for (int i=0;i<adapter.getData().size();i++){
            JSONObject json=new JSONObject();
            // Checks run row by row in field order; the first empty price, cost, stock, weight or
            // image shows its toast and returns null, so nothing is built from a partial list.
            if(TextUtils.isEmpty(adapter.getData().get(i).getPrice())) {
                ToastUtils.showLongSafe("请输入售价");
                return null;
            }
            if(TextUtils.isEmpty(adapter.getData().get(i).getPurchase_price())) {
                ToastUtils.showLongSafe("请输入成本价");
                return null;
            }
            if(TextUtils.isEmpty(adapter.getData().get(i).getStore_count())) {
                ToastUtils.showLongSafe("请输入库存");
                return null;
            }
            if(TextUtils.isEmpty(adapter.getData().get(i).getWeight())) {
                ToastUtils.showLongSafe("请输入重量");
                return null;
            }
            if(TextUtils.isEmpty(adapter.getData().get(i).getImg())) {
                ToastUtils.showLongSafe("请选择图片");
                return null;
            }
            try {
                json.put("price",adapter.getData().get(i).getPrice());
                json.put("purchase_price",adapter.getData().get(i).getPurchase_price());
                json.put("store_count",adapter.getData().get(i).getStore_count());
                json.put("weight",adapter.getData().get(i).getWeight());
                json.put("img",adapter.getData().get(i).getImg());
                json.put("key_name",adapter.getData().get(i).getName());
                allJson.put(adapter.getData().get(i).getKey(),json);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Example: a row with key k and name n gives
        // {"k":{"price":...,"purchase_price":...,"store_count":...,"weight":...,"img":...,"key_name":"n"}}.
        return String.valueOf(allJson);
    }
}
