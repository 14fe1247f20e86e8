/*
 * Lets a shop pick up to three spec names for a goods item and returns the picked ids to the
 * caller. start opens the screen for a result, passing the goods id and an AddGoodsBean. On
 * create, the screen loads the shop's specs and marks as selected those whose id appears in the
 * bean's is_spec list. A row's selector toggles its is_select flag between "0" and "1", the right
 * title button adds a new spec through a dialog and a request, and the edit button reloads the
 * list for this goods id. Submit joins the selected ids with commas and finishes with RESULT_OK.
 */
package com.callalia.yuandiyoupin.core.ui.shopcenter.goods;

import android.app.Activity;
import android.app.Dialog;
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
import com.callalia.yuandiyoupin.base.http.BaseListSubscriber;
import com.callalia.yuandiyoupin.base.http.BaseObjSubscriber;
import com.callalia.yuandiyoupin.base.ui.BaseActivity;
import com.callalia.yuandiyoupin.core.oldadapter.me.AddFormatAdapter;
import com.callalia.yuandiyoupin.core.oldbean.UserInfo;
import com.callalia.yuandiyoupin.core.oldbean.me.AddFormatBean;
import com.callalia.yuandiyoupin.core.oldbean.me.AddGoodsBean;
import com.callalia.yuandiyoupin.http.server.ShopappServer;
import com.callalia.yuandiyoupin.http.utils.LogUtils;
import com.callalia.yuandiyoupin.utils.ActivityControl;
import com.callalia.yuandiyoupin.utils.ToastUtils;
import com.callalia.yuandiyoupin.utils.click.PerfectClickListener;
import com.callalia.yuandiyoupin.utils.dialog.AddFormatDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AddFormatActivity extends BaseActivity {
    @BindView(R.id.list_content)
    RecyclerView listContent;
    @BindView(R.id.btn_submit)
    TextView btnSubmit;
    @BindView(R.id.btn_edit)
    TextView btnEdit;

    /**
     * Read from the intent extras. formatData's reply reads its is_spec list, so the caller must
     * supply it.
     */
    private AddGoodsBean addGoodsBean = null;
    /**
     * Its data list is the only record of which specs are selected. Each row carries is_select as
     * the string "0" or "1".
     */
    AddFormatAdapter formatAdapter = null;

    /**
     * Request code 6 identifies this screen's result in the caller's onActivityResult. On success,
     * the spec_id extra holds the comma-joined ids.
     */
    public static void start(Activity activity, String goodsId, AddGoodsBean addGoodsBean) {
        Intent intent = new Intent(activity, AddFormatActivity.class);
        intent.putExtra("goods_id", goodsId);
        intent.putExtra("addGoodsBean", addGoodsBean);
        activity.startActivityForResult(intent, 6);
    }
    /**
     * Sent with new specs and with the edit reload; formatData does not send it.
     */
    private String goodsId = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_format);
        ButterKnife.bind(this);
        ActivityControl.getInstance().add(this);

        // initView must run before formatData, whose reply reads addGoodsBean. initData must run
        // before initEvent, which attaches a listener to the adapter.
        initView();
        initData();
        initEvent();
        formatData();
    }

    private void initView() {
        addGoodsBean = getSerializableExtra("addGoodsBean");
        goodsId = getIntent().getStringExtra("goods_id");

        setTitle("请选择规格名称");
        tvRight.setText("添加");
        tvRight.setVisibility(View.VISIBLE);
        listContent.setLayoutManager(new LinearLayoutManager(mContext));
    }

    private void initData() {
        formatAdapter = new AddFormatAdapter();
        listContent.setAdapter(formatAdapter);
    }

    private void initEvent() {
        btnSubmit.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                LogUtils.e("规格长度"+formatAdapter.getData().size());
                // Example: with rows whose ids are 4, 7 and 9 and the first and last selected, the
                // loop builds "4,9," and count is 2.
                String specIds = "";
                int count = 0;
                for (int i = 0; i < formatAdapter.getData().size(); i++) {
                    // Flags are compared as strings, so only exactly "1" counts as selected.
                    if (formatAdapter.getItem(i).getIs_select().equals("1")) {
                        count++;
                        specIds += (formatAdapter.getItem(i).getId() + ",");
                    }
                }

                // An empty specIds means nothing was selected. The count check repeats the three-item
                // limit that the selector tap already enforces.
                if (TextUtils.isEmpty(specIds)) {
                    ToastUtils.showLongSafe("请选择规格名称");
                } else if (count > 3) {
                    ToastUtils.showLongSafe("最多选择三个规格名称");
                } else {
                    // Example: "4,9," is sent as "4,9" and this screen then closes.
                    Intent intent = new Intent();
                    // specIds is non-empty in this branch, so dropping the last character removes only
                    // the trailing comma.
                    intent.putExtra("spec_id", specIds.substring(0, specIds.length() - 1));
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });

        tvRight.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // The dialog hands back the typed name. addFormat sends it and appends the
                // server's reply as a new row.
                AddFormatDialog editDialog = new AddFormatDialog(mContext, new AddFormatDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, String specName) {
                        addFormat(specName);
                    }
                });

                editDialog.show();
            }
        });

        formatAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the selector icon toggles; other child clicks in the row are ignored here.
                if (view.getId() == R.id.iv_selector) {

                    // Selecting first counts the rows already selected and refuses a fourth;
                    // deselecting needs no check. Example: with three selected, tapping a fourth
                    // shows the limit toast and returns before notifyDataSetChanged, so nothing
                    // changes.
                    if (formatAdapter.getItem(position).getIs_select().equals("0")) {
                        int count = 0;
                        for (int i = 0; i < formatAdapter.getData().size(); i++) {
                            if (formatAdapter.getItem(i).getIs_select().equals("1")) {
                                count++;
                            }
                        }

                        if (count >= 3) {
                            ToastUtils.showLongSafe("最多选择三个规格名称");
                            return;
                        } else {
                            formatAdapter.getData().get(position).setIs_select("1");
                        }
                    } else {
                        formatAdapter.getData().get(position).setIs_select("0");
                    }

                    // Refreshes every row so the selector icons match the new flags.
                    formatAdapter.notifyDataSetChanged();
                }
            }
        });

        btnEdit.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Unlike the initial load, this replaces the rows rather than appending to them.
                czformatData();
            }
        });
    }

    private void addFormat(String specName) {
        Map<String, String> params = new HashMap<>();
        params.put("shop_id", UserInfo.getInstance().getShop_id());
        params.put("name", specName);
        // New specs are always sent with sorting 50.
        params.put("sorting", "50");
        params.put("goods_id", goodsId);

        addSubscription(
                ShopappServer.Builder.getServer().addGoodsSpec(params)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BaseObjSubscriber<AddFormatBean>(mContext) {
                            @Override
                            public void handleSuccess(AddFormatBean spec) {
                                // A new spec starts unselected, so adding it cannot push the
                                // selection past three.
                                spec.setIs_select("0");
                                formatAdapter.getData().add(spec);
                                formatAdapter.notifyDataSetChanged();
                            }
                        })
        );
    }

    private void formatData() {
        Map<String, String> params = new HashMap<>();
        params.put("shop_id", UserInfo.getInstance().getShop_id());

        addSubscription(
                ShopappServer.Builder.getServer().getGoodsSpec(params)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BaseListSubscriber<AddFormatBean>(mContext) {
                            @Override
                            public void handleSuccess(List<AddFormatBean> list) {
                                // Rows whose id is in is_spec are marked "1", and other rows keep
                                // the flag the server sent. The nested loop compares every pair,
                                // so n rows and m ids take n × m string comparisons.
                                if (list.size() > 0 && addGoodsBean.getIs_spec().size() > 0) {
                                    for (int i = 0; i < list.size(); i++) {
                                        for (int j = 0; j < addGoodsBean.getIs_spec().size(); j++) {
                                            if (list.get(i).getId().equals(addGoodsBean.getIs_spec().get(j))) {
                                                list.get(i).setIs_select("1");
                                            }
                                        }
                                    }
                                }
                                // addData appends to whatever the adapter already holds.
                                formatAdapter.addData(list);
                            }
                        })
        );
    }
    /**
     * Reloads the specs with the goods id added to the request and replaces the adapter's rows.
     * Unlike formatData, it does not mark rows from is_spec.
     */
    private void czformatData() {
        Map<String, String> params = new HashMap<>();
        params.put("shop_id", UserInfo.getInstance().getShop_id());
        params.put("goods_id", goodsId);

        addSubscription(
                ShopappServer.Builder.getServer().getGoodsSpec(params)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BaseListSubscriber<AddFormatBean>() {
                            @Override
                            public void handleSuccess(List<AddFormatBean> list) {
                                // Clearing the backing list first leaves only the reply's rows,
                                // dropping any selection made on screen.
                                formatAdapter.getData().clear();
                                formatAdapter.addData(list);
                            }
                        })
        );
    }
}
