/*
 * Shows a list of account log entries for a deal type fixed when the fragment is created.
 * newInstance stores deal_type in the arguments. Once the activity is created, the fragment reads
 * it back, sets up the list and adapter, and requests the log with utype 2 and that deal type. The
 * reply is appended to the adapter on the main thread, and its last id is kept. ButterKnife binds
 * the list when the view is created and unbinds it when the view is destroyed.
 */
package com.callalia.yuandiyoupin.core.ui.shopcenter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.http.BaseObjSubscriber;
import com.callalia.yuandiyoupin.base.ui.BaseFragment;
import com.callalia.yuandiyoupin.core.oldadapter.me.MyAssetAdapter;
import com.callalia.yuandiyoupin.core.oldbean.me.ZiChanBean;
import com.callalia.yuandiyoupin.http.server.UserOutServer;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ShopTxMxFragment extends BaseFragment {

    @BindView(R.id.list_content)
    RecyclerView listContent;
    /**
     * Set in onCreateView and used in onDestroyView to release the bound list.
     */
    Unbinder unbinder;

    /**
     * Created in initData. onResume relies on it already existing.
     */
    MyAssetAdapter assetAdapter = null;

    /**
     * Updated from each reply. The request in this file does not send it.
     */
    private String lastId = "";
    private int deal_type;
    /**
     * Example: newInstance(1) puts deal_type 1 in the arguments, and initView later reads it back
     * into the field.
     */
    public static ShopTxMxFragment newInstance(int deal_type) {
        Bundle args = new Bundle();
        args.putInt("deal_type",deal_type);
        ShopTxMxFragment fragment = new ShopTxMxFragment();
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public int setContent() {
        return R.layout.fragment_my_asset;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        //绑定到butterknife
        unbinder = ButterKnife.bind(this, view);
        return view;
    }
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Order matters. initView reads deal_type and sets the layout manager, and initData
        // attaches the adapter. loadAssetList needs both the deal type and the adapter that its
        // reply fills.
        initView();
        initData();
        loadAssetList();


    }

    private void initView() {
        // getArguments() returns null unless arguments were set, as newInstance does, and this
        // line would then fail.
        deal_type = getArguments().getInt("deal_type");
        listContent.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    private void initData() {
        assetAdapter = new MyAssetAdapter();
        listContent.setAdapter(assetAdapter);
    }

    private void loadAssetList() {
        // The capacity of 3 is only a sizing hint; two entries are put.
        Map<String, String> param = new HashMap<>(3);
        param.put("utype", String.valueOf(2));
        param.put("deal_type", String.valueOf(deal_type));
        // The request runs on an io thread, and its reply is delivered on the main thread, where
        // the adapter may be touched.
        addSubscription(
                UserOutServer.Builder.getServer().accountLog(param)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BaseObjSubscriber<ZiChanBean>(getContext()) {
                            @Override
                            public void handleSuccess(ZiChanBean bean) {
                                // addData appends, so any later reply would add its entries after
                                // those already shown.
                                assetAdapter.addData(bean.getList());
                                lastId = bean.getLast_id();
                            }
                        })
            );
    }


    @Override
    public void onResume() {
        super.onResume();
        // onResume follows onActivityCreated in the lifecycle, so the adapter is already set when
        // this redraw runs.
        assetAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases only the views bound in onCreateView; the adapter and lastId stay with the
        // fragment.
        unbinder.unbind();
    }
}
