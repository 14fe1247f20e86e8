/*
 * Lists the user's shipping addresses with an AddressAdapter and reloads them from
 * UserinServer.addressList each time the screen resumes, so changes made in AddressEditActivity
 * appear on return. start opens the screen for a result with request code 3. A tap on an item
 * either returns it to the caller as the "address" extra, when the screen was started for a
 * result, or otherwise opens it in the editor. Child-view taps always open the editor, and the add
 * button opens it with null.
 */
package com.callalia.yuandiyoupin.core.ui.me.address;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.http.BaseListSubscriber;
import com.callalia.yuandiyoupin.base.ui.BaseActivity;
import com.callalia.yuandiyoupin.core.bean.addressin.AddressBean;
import com.callalia.yuandiyoupin.core.oldadapter.me.AddressAdapter;
import com.callalia.yuandiyoupin.http.server.UserinServer;
import com.callalia.yuandiyoupin.utils.click.PerfectItemClickListener;
import com.callalia.yuandiyoupin.utils.click.PerfectOnItemChildClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 收货地址列表。从确认订单进来（请求码 3）时，点一条地址把它作为 "address" 带回
 */
public class AddressActivity extends BaseActivity {

    @BindView(R.id.list_content)
    RecyclerView listContent;

    private AddressAdapter addressAdapter = null;

    public static void start(Activity activity) {
        // Starting for a result gives this activity a calling activity, and the item click handler
        // tests for exactly that.
        activity.startActivityForResult(new Intent(activity, AddressActivity.class), 3);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address);
        ButterKnife.bind(this);
        setTitle("收货地址");
        listContent.setLayoutManager(new LinearLayoutManager(mContext));
        addressAdapter = new AddressAdapter();
        listContent.setAdapter(addressAdapter);
        initEvent();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs after onCreate, so this single call covers both the first load and
        // the refresh after returning from the editor.
        loadList();
    }

    private void initEvent() {
        addressAdapter.setOnItemClickListener(new PerfectItemClickListener() {
            @Override
            protected void onNoDoubleClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // getCallingActivity returns null when the screen was opened with plain
                // startActivity, so in that case a tap edits the address instead of returning it.
                if (getCallingActivity() == null) {
                    AddressEditActivity.start(mContext, addressAdapter.getItem(position));
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("address", addressAdapter.getItem(position));
                // The address goes back with RESULT_OK, and the screen then finishes so the caller
                // receives it.
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        addressAdapter.setOnItemChildClickListener(new PerfectOnItemChildClickListener() {
            @Override
            protected void onNoDoubleClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // A child-view tap opens the editor for the item even when the screen was started
                // for a result.
                AddressEditActivity.start(mContext, addressAdapter.getItem(position));
            }
        });
    }

    @OnClick(R.id.tv_add)
    public void onViewClicked(View view) {
        // The editor gets null here instead of an adapter item.
        AddressEditActivity.start(mContext, null);
    }

    private void loadList() {
        addSubscription(UserinServer.Builder.getServer().addressList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseListSubscriber<AddressBean>(mContext) {
                    @Override
                    public void handleSuccess(List<AddressBean> list) {
                        // setList replaces the adapter's contents with the fresh list each time,
                        // so no entries are repeated across resumes.
                        addressAdapter.setList(list);
                    }
                }));
    }
}
