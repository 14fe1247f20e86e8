/*
 * A profile screen with four independent actions: avatar, nickname, phone change and password
 * change. onCreate wires the listeners and then loads the profile from UserOutServer.index to fill
 * the avatar, nickname and phone and to refresh the cached phone. Nickname saves and avatar
 * changes both go through editUser, each passing null for the other value. The avatar path starts
 * with selImg from BaseImgActivity, arrives back in selOk with a file, uploads it and then calls
 * editUser with the URL. Phone change needs a code sent to the new number, and it sends the cached
 * old number along with it.
 */
package com.callalia.yuandiyoupin.core.ui.me;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.http.BaseObjSubscriber;
import com.callalia.yuandiyoupin.base.ui.BaseImgActivity;
import com.callalia.yuandiyoupin.core.bean.userout.UserInfoBean;
import com.callalia.yuandiyoupin.core.oldbean.UserInfo;
import com.callalia.yuandiyoupin.http.server.PuboutService;
import com.callalia.yuandiyoupin.http.server.UserOutServer;
import com.callalia.yuandiyoupin.http.server.UserinServer;
import com.callalia.yuandiyoupin.utils.ImageLoadUtils;
import com.callalia.yuandiyoupin.utils.TextViewUtils;
import com.callalia.yuandiyoupin.utils.ToastUtils;
import com.callalia.yuandiyoupin.utils.click.PerfectClickListener;
import com.vondear.rxtool.RxRegTool;
import com.vondear.rxtool.RxTool;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Profile: avatar (camera or gallery, uploaded and saved), nickname, phone change and password
 * change.
 */
public class UserInfoActivity extends BaseImgActivity {

    @BindView(R.id.iv_user_photo)
    CircleImageView ivUserPhoto;
    @BindView(R.id.et_nickname)
    EditText etNickname;
    @BindView(R.id.tv_save_nickname)
    TextView tvSaveNickname;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.et_new_phone)
    EditText etNewPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.btn_get_code)
    TextView btnGetCode;
    @BindView(R.id.tv_change_phone)
    TextView tvChangePhone;
    @BindView(R.id.et_old_pwd)
    EditText etOldPwd;
    @BindView(R.id.et_new_pwd)
    EditText etNewPwd;
    @BindView(R.id.et_confirm_pwd)
    EditText etConfirmPwd;
    @BindView(R.id.tv_change_pwd)
    TextView tvChangePwd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_info);
        ButterKnife.bind(this);
        setTitle("个人资料");
        // Listeners are attached before the profile request, so the buttons are live while the
        // data is still loading.
        initEvent();
        loadUserInfo();
    }

    private void initEvent() {
        ivUserPhoto.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // The image picked here comes back through the selOk override, not as a return
                // value.
                selImg(v);
            }
        });
        tvSaveNickname.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // A true result from isEmptyWithToast ends the save with nothing sent.
                if (TextViewUtils.isEmptyWithToast(etNickname)) {
                    return;
                }
                // A null headimgurl means the success callback skips the avatar update and only
                // shows the toast.
                editUser(TextViewUtils.getText(etNickname), null);
            }
        });
        btnGetCode.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                getAuthCode();
            }
        });
        tvChangePhone.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                changePhone();
            }
        });
        tvChangePwd.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                changePassword();
            }
        });
    }

    private void loadUserInfo() {
        addSubscription(UserOutServer.Builder.getServer().index()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<UserInfoBean>(mContext) {
                    @Override
                    public void handleSuccess(UserInfoBean data) {
                        ImageLoadUtils.loadHeaderImage(ivUserPhoto, data.getHeadimgurl());
                        etNickname.setText(data.getNickname());
                        tvPhone.setText(data.getPhone());
                        // The cached phone is refreshed from the server here, and changePhone
                        // later sends this cached value as the old number.
                        UserInfo.getInstance().setPhone(data.getPhone());
                    }
                }));
    }

    /**
     * A null field is left out of the form, so only the value given is changed.
     */
    private void editUser(String nickname, final String headimgurl) {
        addSubscription(UserinServer.Builder.getServer()
                .editUser(nickname, null, null, headimgurl)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<Object>(mContext) {
                    @Override
                    public void handleSuccess(Object o) {
                        // Only the avatar path updates the cache and reloads the image; after a
                        // nickname save the field already shows the new text.
                        if (headimgurl != null) {
                            UserInfo.getInstance().setHeadImgUrl(headimgurl);
                            ImageLoadUtils.loadHeaderImage(ivUserPhoto, headimgurl);
                        }
                        ToastUtils.showShortSafe("修改成功");
                    }
                }));
    }

    private void getAuthCode() {
        // Unlike the payment-password screen, the code goes to the number typed in the new-phone
        // field, so that number is format-checked with RxRegTool first.
        if (!RxRegTool.isMobileSimple(TextViewUtils.getText(etNewPhone))) {
            ToastUtils.showShortSafe("请输入正确的手机号");
            return;
        }
        addSubscription(PuboutService.Builder.getServer().getPhoneCode(TextViewUtils.getText(etNewPhone))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<Object>(mContext) {
                    @Override
                    public void handleSuccess(Object t) {
                        ToastUtils.showShortSafe("验证码已发送");
                        RxTool.countDown(btnGetCode, 60000, 1000, "重新获取");
                    }
                }));
    }

    private void changePhone() {
        // Here the new number is only checked for being empty; the format check happens only when
        // a code is requested.
        if (TextViewUtils.isEmptyWithToast(etNewPhone)) {
            return;
        }
        if (TextViewUtils.isEmptyWithToast(etCode)) {
            return;
        }
        // The number is captured before the request, so the success callback stores the value that
        // was actually sent, even if the field is edited while the request is in flight.
        final String newPhone = TextViewUtils.getText(etNewPhone);
        addSubscription(UserinServer.Builder.getServer()
                .changePhone(UserInfo.getInstance().getPhone(), newPhone, TextViewUtils.getText(etCode))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<Object>(mContext) {
                    @Override
                    public void handleSuccess(Object o) {
                        // Cache and display are updated together, and both inputs are cleared so
                        // the form is ready for another change.
                        UserInfo.getInstance().setPhone(newPhone);
                        tvPhone.setText(newPhone);
                        etNewPhone.setText("");
                        etCode.setText("");
                        ToastUtils.showShortSafe("修改成功");
                    }
                }));
    }

    private void changePassword() {
        if (TextViewUtils.isEmptyWithToast(etOldPwd)) {
            return;
        }
        if (TextViewUtils.isEmptyWithToast(etNewPwd)) {
            return;
        }
        // With a non-empty new password and an empty confirm field, for example "abc" and "", the
        // strings differ and this toast stops the request, so an empty confirm value never reaches
        // the server.
        if (!TextViewUtils.getText(etNewPwd).equals(TextViewUtils.getText(etConfirmPwd))) {
            ToastUtils.showShortSafe("两次输入的密码不一致");
            return;
        }
        addSubscription(UserinServer.Builder.getServer()
                .editPassword(TextViewUtils.getText(etOldPwd), TextViewUtils.getText(etNewPwd), TextViewUtils.getText(etConfirmPwd))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<Object>(mContext) {
                    @Override
                    public void handleSuccess(Object o) {
                        // The fields are cleared only on success, so after a failed attempt the
                        // typed values stay for a retry.
                        etOldPwd.setText("");
                        etNewPwd.setText("");
                        etConfirmPwd.setText("");
                        ToastUtils.showShortSafe("修改成功");
                    }
                }));
    }

    /**
     * The cropped avatar is uploaded, and its URL is then saved as the user's headimgurl.
     */
    @Override
    protected void selOk(int ImgBtnId, File file) {
        // The returned URL is passed to editUser with a null nickname, so the nickname field is
        // not sent in that update.
        addSubscription(uploadImage("photo", file)
                .subscribe(new BaseObjSubscriber<String>(mContext) {
                    @Override
                    public void handleSuccess(String url) {
                        editUser(null, url);
                    }
                }));
    }
}
