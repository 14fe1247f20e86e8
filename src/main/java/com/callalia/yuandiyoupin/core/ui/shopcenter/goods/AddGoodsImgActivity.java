/*
 * Collects a goods item's cover image and carousel images before the format step. Each image is
 * picked through the inherited selImg and uploaded in selOk. The returned url goes to the cover
 * when the view id is -10, replaces a carousel item when the id is an existing position, and is
 * appended otherwise. When a goods id is passed, goodsDetail first loads the existing cover and
 * images. Submit requires a cover and at least one carousel image, joins the carousel urls with
 * "|", stores both on the bean and starts AddGoodsFormatActivity with the goods id.
 */
package com.callalia.yuandiyoupin.core.ui.shopcenter.goods;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.http.BaseObjSubscriber;
import com.callalia.yuandiyoupin.base.ui.BaseImgActivity;
import com.callalia.yuandiyoupin.core.oldadapter.me.UploadImgAdapter;
import com.callalia.yuandiyoupin.core.oldbean.ImageBean;
import com.callalia.yuandiyoupin.core.oldbean.UserInfo;
import com.callalia.yuandiyoupin.core.oldbean.me.AddGoodsBean;
import com.callalia.yuandiyoupin.core.oldbean.me.AddGoodsDetailResultBean;
import com.callalia.yuandiyoupin.http.server.Pubout;
import com.callalia.yuandiyoupin.http.server.ShopappServer;
import com.callalia.yuandiyoupin.utils.ActivityControl;
import com.callalia.yuandiyoupin.utils.ImageLoadUtils;
import com.callalia.yuandiyoupin.utils.RoundCornerImageView;
import com.callalia.yuandiyoupin.utils.ToastUtils;
import com.callalia.yuandiyoupin.utils.click.PerfectClickListener;
import com.callalia.yuandiyoupin.utils.click.PerfectItemClickListener;
import com.vondear.rxtool.RxAppTool;
import com.vondear.rxtool.RxDeviceTool;
import com.vondear.rxtool.RxTool;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AddGoodsImgActivity extends BaseImgActivity {

    @BindView(R.id.iv_thumb)
    RoundCornerImageView ivThumb;
    @BindView(R.id.iv_banner)
    RoundCornerImageView ivBanner;
    @BindView(R.id.list_upload)
    RecyclerView listUpload;
    @BindView(R.id.btn_submit)
    TextView btnSubmit;
    private UploadImgAdapter uploadImgAdapter;
    private AddGoodsBean addGoodsBean=null;
    /**
     * Cover url; null until a cover is uploaded or loaded from the detail, and submit checks it.
     */
    private String thumb=null;
    private String goodsId="";
    public static void start(Context mContext, AddGoodsBean addGoodsBean,String goodsId) {
        Intent intent = new Intent(mContext, AddGoodsImgActivity.class);
        intent.putExtra("addGoodsBean",addGoodsBean);
        intent.putExtra("goods_id",goodsId);
        mContext.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_goods_img);
        ButterKnife.bind(this);
        ActivityControl.getInstance().add(this);
        initView();
        initData();
        initEvent();
        // Only an existing goods item is loaded; TextUtils.isEmpty treats both null and "" as a
        // new item.
        if(!TextUtils.isEmpty(goodsId)) {
            goodsDetail();
        }
    }
    /**
     * 初始化View
     */
    private void initView(){
        goodsId=getIntent().getStringExtra("goods_id");
        setTitle("添加商品");
        addGoodsBean=getSerializableExtra("addGoodsBean");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext,LinearLayoutManager.HORIZONTAL, false);
        listUpload.setLayoutManager(linearLayoutManager);
    }

    /**
     * 实例化数据
     */
    private void initData() {
        uploadImgAdapter = new UploadImgAdapter(true);
        listUpload.setAdapter(uploadImgAdapter);
    }

    /**
     * 监听
     */
    private void initEvent() {
        ivThumb.setOnClickListener(new PerfectClickListener(){
            @Override
            protected void onNoDoubleClick(View v) {
                // -10 marks the cover, which selOk keeps apart from carousel positions.
                selImg(-10);
            }
        });
        ivBanner.setOnClickListener(new PerfectClickListener(){
            @Override
            protected void onNoDoubleClick(View v) {
                // Passing the current size, one past the last position, makes selOk append: with 2
                // images the id is 2, which is not below 2, so the url is added.
                selImg(uploadImgAdapter.getData().size());
            }
        });
        uploadImgAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Any child click on a carousel item removes it at once, without the double-click
                // guard used by the other listeners.
                uploadImgAdapter.remove(position);
            }
        });
        uploadImgAdapter.setOnItemClickListener(new PerfectItemClickListener(){
            @Override
            protected void onNoDoubleClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Tapping an item picks its image again; the position is below the list size, so
                // selOk replaces that item.
                selImg(position);
            }
        });
        btnSubmit.setOnClickListener(new PerfectClickListener(){
            @Override
            protected void onNoDoubleClick(View v) {
                if(TextUtils.isEmpty(thumb)){
                    ToastUtils.showLongSafe("请上传商品封面图片");
                    return;
                }
                if(uploadImgAdapter.getData().size()<=0){
                    ToastUtils.showLongSafe("请上传商品轮播图片");
                    return;
                }
                String images="";
                for(int i=0;i<uploadImgAdapter.getData().size();i++){
                    // Example: urls a and b build "a|b|", and the trailing pipe is cut below to
                    // give "a|b".
                    images+=uploadImgAdapter.getItem(i).getImg()+"|";
                }
                images=!TextUtils.isEmpty(images)?images.substring(0,images.length()-1):"";
                addGoodsBean.setThumb(thumb);
                addGoodsBean.setImages(images);
                AddGoodsFormatActivity.start(mContext, addGoodsBean,goodsId);
            }
        });
    }

    /**
     * 获取商品详情
     */
    private void goodsDetail(){
        Map<String,String> params=new HashMap<>();
        params.put("goods_id", goodsId);
        params.put("shop_id", UserInfo.getInstance().getShop_id());
        addSubscription(ShopappServer.Builder.getServer().
                goodsDetail(params).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new BaseObjSubscriber<AddGoodsDetailResultBean>(mContext) {
                    @Override
                    public void handleSuccess(AddGoodsDetailResultBean bean) {
                        // Fills both the preview and thumb, so an untouched cover still passes the
                        // submit check.
                        ImageLoadUtils.loadImage(ivThumb,bean.getGoods().getThumb());
                        thumb=bean.getGoods().getThumb();
                        for(int i=0;i<bean.getImages().size();i++){
                            // addData(i, ...) inserts at index i, so loaded images come first in
                            // server order, ahead of any added before the reply; for example,
                            // existing [x] with loaded [a, b] becomes [a, x] and then [a, b, x].
                            uploadImgAdapter.addData(i, new ImageBean(bean.getImages().get(i)));
                        }
                    }
                }));
    }
    @Override
    protected void selOk(int viewId, File file) {
        // Whole seconds from a 13-digit millisecond count; the sign below uses the first 8 of
        // these digits.
        String timeStamp = String.valueOf(System.currentTimeMillis()).substring(0, 10);
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpeg"), file);
        // Uploaded under the field name photo, which handlename repeats.
        MultipartBody.Part filePart = MultipartBody.Part.createFormData("photo", file.getName(), requestBody);
        MultipartBody.Part handlenamePart = MultipartBody.Part.createFormData("handlename", "photo");
        MultipartBody.Part user_idPart = MultipartBody.Part.createFormData("user_id", UserInfo.getInstance().getUserId());
        MultipartBody.Part apitypePart = MultipartBody.Part.createFormData("apitype", "app");
        MultipartBody.Part appnamePart = MultipartBody.Part.createFormData("appname", "demo");
        MultipartBody.Part apposPart = MultipartBody.Part.createFormData("appos", "android");
        MultipartBody.Part appphonePart = MultipartBody.Part.createFormData("appphone", RxDeviceTool.getBuildBrandModel());
        MultipartBody.Part appversionPart = MultipartBody.Part.createFormData("appversion", RxAppTool.getAppVersionName(RxTool.getContext()));
        MultipartBody.Part identifyPart = MultipartBody.Part.createFormData("identify", RxDeviceTool.getIMEI(RxTool.getContext()));
        MultipartBody.Part apptimePart = MultipartBody.Part.createFormData("apptime", timeStamp);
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
                        // The target is chosen from the view id against the list size at the time
                        // of the reply: -10 is the cover, a position below the size is replaced,
                        // and anything else, such as the size passed by the banner button, is
                        // appended.
                        if(viewId==-10) {
                            thumb =url;
                            ImageLoadUtils.loadImage(ivThumb,url);
                        }else if(viewId<uploadImgAdapter.getData().size()){
                            uploadImgAdapter.setData(viewId,new ImageBean(url));
                        }else {
                            uploadImgAdapter.addData(new ImageBean(url));
                        }
                    }
                }));
    }
}
