/*
 * Lets the seller choose which spec values a goods item uses, then passes that choice to the next
 * step. Each list row is one spec with its items; new items can be added through a dialog, and
 * rows can be deleted after a confirmation. When existing goods are edited, the spec ids from the
 * goods detail are joined and their items loaded. Spec types are picked in AddFormatActivity, and
 * its result replaces the list. Submit turns the selected item ids into a JSON object keyed by
 * spec id, stores it in the bean and opens AddGoodsFormatListActivity.
 */
package com.callalia.yuandiyoupin.core.ui.shopcenter.goods;

import android.app.Dialog;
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
import com.callalia.customeview.zqdialog.alterview.ZQAlertView;
import com.callalia.customeview.zqdialog.impl.OnOkListener;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.http.BaseListSubscriber;
import com.callalia.yuandiyoupin.base.http.BaseObjSubscriber;
import com.callalia.yuandiyoupin.base.ui.BaseActivity;
import com.callalia.yuandiyoupin.core.oldadapter.me.ShopAddGuigeAdapter;
import com.callalia.yuandiyoupin.core.oldbean.UserInfo;
import com.callalia.yuandiyoupin.core.oldbean.me.AddGoodsBean;
import com.callalia.yuandiyoupin.core.oldbean.me.AddGoodsDetailResultBean;
import com.callalia.yuandiyoupin.core.oldbean.me.ShopAddGoodsSpecItemBean;
import com.callalia.yuandiyoupin.core.oldbean.me.ShopAddSpecListBean;
import com.callalia.yuandiyoupin.http.server.ShopappServer;
import com.callalia.yuandiyoupin.http.utils.LogUtils;
import com.callalia.yuandiyoupin.utils.ActivityControl;
import com.callalia.yuandiyoupin.utils.ToastUtils;
import com.callalia.yuandiyoupin.utils.click.PerfectClickListener;
import com.callalia.yuandiyoupin.utils.dialog.AddFormatDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AddGoodsFormatActivity extends BaseActivity {

    @BindView(R.id.list_content)
    RecyclerView listContent;
    @BindView(R.id.tv_format_type)
    TextView tvFormatType;
    @BindView(R.id.btn_submit)
    TextView btnSubmit;
    /**
     * Holds one ShopAddSpecListBean per spec row; the click handlers, addFormat and submit all
     * read and change its data list directly.
     */
    ShopAddGuigeAdapter guigeAdapter = null;
    /**
     * Empty or null for new goods; a non-empty id triggers goodsDetail and is passed on to
     * specItem and to the screens started from here.
     */
    private String goodsId = "";
    private AddGoodsBean addGoodsBean = null;

    public static void start(Context context, AddGoodsBean addGoodsBean,String goodsId) {
        Intent intent = new Intent(context, AddGoodsFormatActivity.class);
        intent.putExtra("addGoodsBean", addGoodsBean);
        intent.putExtra("goods_id", goodsId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_goods_format);
        ButterKnife.bind(this);
        ActivityControl.getInstance().add(this);
        initView();
        initData();
        initEvent();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 6 with a returned intent is handled; the list is emptied first so that
        // the newly chosen specs replace the old rows instead of being added after them.
        if (requestCode == 6 && data != null) {
            String spec_id = data.getStringExtra("spec_id");
            guigeAdapter.getData().clear();
            guigeAdapter.notifyDataSetChanged();
            specItem(spec_id);
        }
    }

    private void initView(){
        goodsId = getIntent().getStringExtra("goods_id");
        addGoodsBean = getSerializableExtra("addGoodsBean");
        setTitle("编辑规格");
        listContent.setLayoutManager(new LinearLayoutManager(mContext));

        // goodsDetail starts before initData creates the adapter; its result is posted to the main
        // thread and so runs after onCreate returns, by which time the adapter exists.
        if(!TextUtils.isEmpty(goodsId)){
            goodsDetail();
        }
    }
    private void initData(){
        guigeAdapter = new ShopAddGuigeAdapter();
        listContent.setAdapter(guigeAdapter);
    }
    private void initEvent(){
        tvFormatType.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Records the ids of the specs currently listed in the bean, so AddFormatActivity
                // starts with the present choice.
                List<String> list = new ArrayList<>();
                for(int i =0;i<guigeAdapter.getData().size();i++){

                    list.add(guigeAdapter.getItem(i).getId());
                }
                addGoodsBean.setIs_spec(list);
                AddFormatActivity.start(AddGoodsFormatActivity.this,goodsId,addGoodsBean);
            }
        });
        guigeAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                switch (view.getId()){
                    // The text entered in the dialog becomes a new item of the spec in this row.
                    case R.id.iv_add_guige:
                        new AddFormatDialog(mContext, new AddFormatDialog.OnCloseListener() {
                            @Override
                            public void onClick(Dialog dialog, String content) {
                                addFormat(content,position);
                            }
                        })
                                .show();
                        break;
                    case R.id.iv_delete_guige:
                        new ZQAlertView(mContext)
                                .setText("您确定删除当前规格项吗？")
                                .setOkListener(new OnOkListener() {
                                    @Override
                                    public void onOk() {
                                        // Removes the row locally only, with no request, so the
                                        // spec simply drops out of what submit sends.
                                        guigeAdapter.getData().remove(position);
                                        guigeAdapter.notifyItemRemoved(position);
                                    }
                                }).show();
                        break;
                }
            }
        });
        btnSubmit.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Example: spec 3 has items 10 and 11 and only 10 has is_select "1", while spec 5
                // has nothing selected; the result is an object whose key 3 maps to an array
                // holding 10, and spec 5 is left out.
                JSONObject jsonObject = new JSONObject();
                boolean anySelected = false;
                try {
                    for (int i = 0; i < guigeAdapter.getData().size(); i++) {
                        JSONArray jsonArray = new JSONArray();
                        boolean isSelect = false;
                        for (int j = 0; j < guigeAdapter.getData().get(i).getItem().size(); j++) {
                            if (guigeAdapter.getData().get(i).getItem().get(j).getIs_select().equals("1")) {
                                isSelect = true;
                                jsonArray.put(guigeAdapter.getData().get(i).getItem().get(j).getId());
                            }
                        }
                        // A spec with no selected item is left out entirely rather than sent with
                        // an empty array.
                        if (isSelect) {
                            anySelected = true;
                            jsonObject.put(guigeAdapter.getData().get(i).getId(), jsonArray);
                        }
                    }
                } catch (JSONException e) {
                    // A JSONException ends the loop early; the object keeps the specs added before
                    // it, and anySelected decides what happens next.
                    e.printStackTrace();
                }

                // At least one selected item in any spec is required to continue.
                if (anySelected) {
                    LogUtils.e(jsonObject.toString());
                    addGoodsBean.setFormat(jsonObject.toString());
                    AddGoodsFormatListActivity.start(mContext,addGoodsBean,goodsId);
                } else {
                    ToastUtils.showLongSafe("请选择商品规格");
                }
            }
        });
    }

    /**
     * Creates a new value for the spec in the given row on the server. The returned item is marked
     * unselected ("0") and appended to that row, so the user must still tick it before submit
     * counts it.
     */
    private void addFormat(String itemName,final int position) {
        Map<String, String> map = new HashMap<>();
        map.put("shop_id", UserInfo.getInstance().getShop_id());
        map.put("spec_id",guigeAdapter.getItem(position).getId());
        map.put("item", itemName);
        addSubscription(ShopappServer.Builder
                .getServer()
                .addGoodsSpecItem(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<ShopAddGoodsSpecItemBean>(mContext)  {
                    @Override
                    public void handleSuccess(ShopAddGoodsSpecItemBean shopAddGoodsSpecItemBean) {
                        shopAddGoodsSpecItemBean.setIs_select("0");
                        guigeAdapter.getData().get(position).getItem().add(shopAddGoodsSpecItemBean);
                        guigeAdapter.notifyDataSetChanged();
                    }
                }));
    }


    /**
     * 根据商品规格获取商品规格值
     *
     * @param spec_id
     */
    private void specItem(String spec_id) {
        LogUtils.e(spec_id);
        // spec_id may be a single id or the comma-joined list built by goodsDetail; results are
        // appended with addData, so a caller that replaces the list clears it first.
        Map<String, String> map = new HashMap<>();
        map.put("shop_id", UserInfo.getInstance().getShop_id());
        map.put("spec_id", spec_id);
        map.put("goods_id",goodsId);
        addSubscription(ShopappServer.Builder
                .getServer()
                .getGoodsSpecItem(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseListSubscriber<ShopAddSpecListBean>(mContext) {
                    @Override
                    public void handleSuccess(List<ShopAddSpecListBean> shopAddSpecListBeans) {
                        guigeAdapter.addData(shopAddSpecListBeans);
                    }
                }));
    }

    /**
     * Loads the existing goods item only to learn its spec ids, then loads the items of those
     * specs into the list.
     */
    private void goodsDetail() {
        Map<String, String> map = new HashMap<>();
        map.put("goods_id", goodsId);
        map.put("shop_id", UserInfo.getInstance().getShop_id());
        addSubscription(ShopappServer.Builder
                .getServer()
                .goodsDetail(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<AddGoodsDetailResultBean>(mContext) {
                    @Override
                    public void handleSuccess(AddGoodsDetailResultBean addGoodsDetailResultBean) {
                        // Each id is joined with a trailing comma and the last character is cut
                        // off afterwards; for example, ids 3 and 5 give "3,5," and then "3,5".
                        String specIds = "";
                        for (int i = 0; i < addGoodsDetailResultBean.getSpec_list().size(); i++) {
                            specIds += addGoodsDetailResultBean.getSpec_list().get(i).getId() + ",";
                        }
                        // goods without specs have nothing to load
                        if (specIds.length() > 0) {
                            specItem(specIds.substring(0, specIds.length() - 1));
                        }
                    }
                }));
    }
}
