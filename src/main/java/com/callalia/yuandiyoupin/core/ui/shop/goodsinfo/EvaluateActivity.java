/*
 * Shows the comments for one product in a full-screen list. start passes the product id as the
 * "goods_id" extra. onCreate binds the views, sets up the list and its adapter, then requests
 * comments from GoodsoutServer on the io scheduler. The returned list is appended to the adapter
 * on the main thread. The adapter must exist before the request is made, because the success
 * callback writes into it.
 */
package com.callalia.yuandiyoupin.core.ui.shop.goodsinfo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.callalia.customeview.recyclerview.Divider;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.http.BaseListSubscriber;
import com.callalia.yuandiyoupin.base.ui.BaseActivity;
import com.callalia.yuandiyoupin.core.oldadapter.shop.EvaluateAdapter;
import com.callalia.yuandiyoupin.core.oldbean.shop.CommentBean;
import com.callalia.yuandiyoupin.http.server.GoodsoutServer;
import com.callalia.yuandiyoupin.utils.DimeUtils;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class EvaluateActivity extends BaseActivity {

    @BindView(R.id.list_content)
    RecyclerView listContent;

    private EvaluateAdapter adapter = null;
    /**
     * Replaced in initViews by the "goods_id" extra; getStringExtra returns null when the extra is
     * absent, so this empty default does not survive a start without it.
     */
    private String goodsId = "";

    public static void start(Context context, String goodsId) {
        Intent starter = new Intent(context, EvaluateActivity.class);
        starter.putExtra("goods_id", goodsId);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_evaluate);
        // Binding has to come before initViews, which reads listContent.
        ButterKnife.bind(this);
        initViews();
        initData();
        initEvent();
        loadComments();
    }

    private void initViews() {
        setTitle("评价");
        goodsId = getIntent().getStringExtra("goods_id");
        listContent.setLayoutManager(new LinearLayoutManager(mContext));
        // Rows are separated by a 13 dp band in colour f2.
        listContent.addItemDecoration(Divider.builder()
                .color(getResources().getColor(R.color.f2))
                .height(DimeUtils.dip2px(13))
                .build());
    }

    private void initData() {
        adapter = new EvaluateAdapter();
        listContent.setAdapter(adapter);
    }

    private void initEvent() {
    }

    private void loadComments() {
        // Requests comments with the fixed arguments 1 and 100; onCreate calls this once, so each
        // activity instance makes a single request.
        addSubscription(GoodsoutServer.Builder.getServer()
                .goodsComment(goodsId,1,100)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseListSubscriber<CommentBean>(mContext) {

                    @Override
                    public void handleSuccess(List<CommentBean> comments) {
                        adapter.addData(comments);
                    }

                    @Override
                    public void handleFail(String msg) {

                    }
                }));
    }
}
