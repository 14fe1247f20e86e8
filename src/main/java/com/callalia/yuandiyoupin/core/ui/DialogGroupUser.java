/*
 * Shows a dialog whose RecyclerView is bound by ButterKnife and backed by a GroupUserAdapter that
 * onCreate builds. A row tap passes that row's user id and the row itself to the registered
 * CallBack. The adapter field is the state that onCreate, the click handler and onStop share.
 */
package com.callalia.yuandiyoupin.core.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.core.oldadapter.shop.GroupUserAdapter;
import com.callalia.yuandiyoupin.core.oldbean.shop.GroupUserBean;
import com.callalia.yuandiyoupin.utils.click.PerfectItemClickListener;

import java.util.List;

/**
 * Lists GroupUserBean rows and reports the tapped one through CallBack. setUsers must be called
 * before the dialog is first shown, because the list is copied into the adapter only in onCreate,
 * which runs once per dialog.
 */
public class DialogGroupUser extends Dialog {

    @BindView(R.id.list_content)
    RecyclerView listContent;

    /**
     * Created in onCreate and null before then.
     */
    GroupUserAdapter adapter = null;
    private List<GroupUserBean> list;

    private CallBack callBack;

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    public DialogGroupUser(Context context) {
        super(context, R.style.BaseDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Touching outside no longer dismisses the dialog. The back key still can, because
        // cancelable is left at its default.
        setCanceledOnTouchOutside(false);
        View v = getLayoutInflater().inflate(R.layout.dialog_group_user, null);
        setContentView(v);
        ButterKnife.bind(this, v);

        listContent.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new GroupUserAdapter();
        listContent.setAdapter(adapter);
        // A null or empty list leaves the adapter empty, and addData is skipped.
        if(null != list && list.size() > 0) {
            adapter.addData(list);
        }

        adapter.setOnItemClickListener(new PerfectItemClickListener() {
            @Override
            protected void onNoDoubleClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Reads the row from the dialog's own adapter field, not from the listener's
                // adapter parameter. callBack must be set before any tap, or this call throws
                // NullPointerException.
                callBack.onSel(DialogGroupUser.this.adapter.getData().get(position).getUser_id(), DialogGroupUser.this.adapter.getData().get(position));
            }
        });
    }

    public void setUsers(List<GroupUserBean> l) {
        list = l;
    }

    public interface CallBack {
        void onSel(String userId, GroupUserBean groupUser);
    }

    @Override
    public void show() {
        super.show();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // A dismissed dialog stops its rows' countdowns.
        adapter.cancelTimers();
    }
}
