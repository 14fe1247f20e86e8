/*
 * The int mode indexes TITLES. setMode is the one place that shows or hides fields for a mode, and
 * submit branches on that same value. Every successful sign-in, whether by password, code, binding
 * or WeChat, ends in saveLogin, which stores the session and finishes. SMS codes come from
 * getAuthCode, which runs on a direct tap or when the slider window posts GET_AUTH_CODE on RxBus.
 * A WeChat sign-in keeps the platform data in wxInfo and switches to BIND when the server rejects
 * it.
 */
package com.callalia.yuandiyoupin.core.ui.login;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.http.BaseObjSubscriber;
import com.callalia.yuandiyoupin.base.httpbean.BaseObjResult;
import com.callalia.yuandiyoupin.base.ui.BaseActivity;
import com.callalia.yuandiyoupin.core.bean.userin.LoginResultBean;
import com.callalia.yuandiyoupin.core.oldbean.UserInfo;
import com.callalia.yuandiyoupin.http.server.PuboutService;
import com.callalia.yuandiyoupin.http.server.UserinServer;
import com.callalia.yuandiyoupin.rx.RxBus;
import com.callalia.yuandiyoupin.rx.RxCodeConstants;
import com.callalia.yuandiyoupin.utils.HuaKuaiWindow;
import com.callalia.yuandiyoupin.utils.SPUtils;
import com.callalia.yuandiyoupin.utils.TextViewUtils;
import com.callalia.yuandiyoupin.utils.ToastUtils;
import com.callalia.yuandiyoupin.utils.click.PerfectClickListener;
import com.lxj.xpopup.XPopup;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.vondear.rxtool.RxRegTool;
import com.vondear.rxtool.RxTool;
import com.vondear.rxtool.view.RxToast;

import java.util.Map;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Sign-in screen. One form serves five modes: password login, SMS-code login (offered when
 * code_login is "1"), register, find password, and binding a WeChat sign-in to a phone number.
 * A login stores the token and the user's id and phone, then closes the screen.
 */
public class LoginActivity extends BaseActivity {

    /**
     * These values also index TITLES, so their order and TITLES' order must stay in step.
     */
    private static final int LOGIN = 0;
    private static final int CODE_LOGIN = 1;
    private static final int REGISTER = 2;
    private static final int FIND_PWD = 3;
    private static final int BIND = 4;
    private static final String[] TITLES = {"登录", "验证码登录", "注册", "找回密码", "绑定手机号"};

    private int mode = LOGIN;
    private EditText etPhone;
    private EditText etPassword;
    private EditText etRepassword;
    private EditText etCode;
    private EditText etTuijian;
    private View lyCode;
    private TextView btnGetCode;
    private TextView btnSubmit;
    private TextView tvCodeLogin;
    private TextView tvRegister;
    private TextView tvFindPwd;
    private TextView tvWxLogin;
    /**
     * What WeChat returned, kept for binding when no account is bound to it yet.
     */
    private Map<String, String> wxInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        etPhone = findViewById(R.id.et_phone);
        etPassword = findViewById(R.id.et_password);
        etRepassword = findViewById(R.id.et_repassword);
        etCode = findViewById(R.id.et_code);
        etTuijian = findViewById(R.id.et_tuijian);
        lyCode = findViewById(R.id.ly_code);
        btnGetCode = findViewById(R.id.btn_get_code);
        btnSubmit = findViewById(R.id.btn_submit);
        tvCodeLogin = findViewById(R.id.tv_code_login);
        tvRegister = findViewById(R.id.tv_register);
        tvFindPwd = findViewById(R.id.tv_find_pwd);
        tvWxLogin = findViewById(R.id.tv_wx_login);
        initEvent();
        // Called last because setMode changes every looked-up view, so all the findViewById calls
        // must run first.
        setMode(LOGIN);
    }

    private void setMode(int mode) {
        this.mode = mode;
        setTitle(TITLES[mode]);
        // login groups the two sign-in modes and newPwd the two that set a password; BIND is in
        // neither group.
        boolean login = mode == LOGIN || mode == CODE_LOGIN;
        boolean newPwd = mode == REGISTER || mode == FIND_PWD;
        // Password shows for LOGIN, REGISTER and FIND_PWD, and stays hidden for CODE_LOGIN and
        // BIND.
        etPassword.setVisibility(mode == LOGIN || newPwd ? View.VISIBLE : View.GONE);
        etPassword.setHint(mode == FIND_PWD ? "请输入新密码" : "请输入密码");
        etRepassword.setVisibility(newPwd ? View.VISIBLE : View.GONE);
        etTuijian.setVisibility(mode == REGISTER ? View.VISIBLE : View.GONE);
        // The code row shows for the code login, and for register and find password unless SMS
        // codes are switched off ("0").
        lyCode.setVisibility(mode == CODE_LOGIN || (newPwd && !"0".equals(UserInfo.getInstance().getSms()))
                ? View.VISIBLE : View.GONE);
        // LOGIN and CODE_LOGIN both fall through to "登录"; only register, find password and bind
        // get their own label.
        btnSubmit.setText(mode == REGISTER ? "注册" : mode == FIND_PWD ? "确定" : mode == BIND ? "绑定" : "登录");
        // Comparing from the literal means a null or any value other than "1" hides the link
        // rather than throwing.
        tvCodeLogin.setVisibility(login && "1".equals(UserInfo.getInstance().getCode_login()) ? View.VISIBLE : View.GONE);
        tvCodeLogin.setText(mode == CODE_LOGIN ? "密码登录" : "验证码登录");
        tvRegister.setText(login ? "注册账号" : "返回登录");
        // Find password is offered only from the two sign-in modes; other modes leave via
        // tvRegister's "返回登录".
        tvFindPwd.setVisibility(login ? View.VISIBLE : View.GONE);
        tvWxLogin.setVisibility(login && "1".equals(UserInfo.getInstance().getWx_login()) ? View.VISIBLE : View.GONE);
    }

    private void initEvent() {
        btnSubmit.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                submit();
            }
        });
        btnGetCode.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // "0" sends the code at once; otherwise the slider comes first and posts GET_AUTH_CODE.
                if ("0".equals(UserInfo.getInstance().getIsSecondVerify())) {
                    getAuthCode();
                } else {
                    new XPopup.Builder(mContext).asCustom(new HuaKuaiWindow(mContext)).show();
                }
            }
        });
        // Subscribed once for the life of the screen, so every GET_AUTH_CODE event requests a
        // code, whatever the mode. It is observed on the main thread because getAuthCode reads
        // etPhone.
        addSubscription(RxBus.getDefault().toObservable(RxCodeConstants.GET_AUTH_CODE, String.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        getAuthCode();
                    }
                }));
        tvCodeLogin.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Toggles between the two sign-in modes; the link is only visible in those modes.
                setMode(mode == CODE_LOGIN ? LOGIN : CODE_LOGIN);
            }
        });
        tvRegister.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // From either sign-in mode it goes to REGISTER. From REGISTER, FIND_PWD or BIND it
                // goes back to password LOGIN.
                setMode(mode == LOGIN || mode == CODE_LOGIN ? REGISTER : LOGIN);
            }
        });
        tvFindPwd.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                setMode(FIND_PWD);
            }
        });
        tvWxLogin.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                wxAuth();
            }
        });
    }

    private void getAuthCode() {
        // Checked before any request, so an invalid phone costs no SMS and starts no countdown.
        if (!RxRegTool.isMobileSimple(TextViewUtils.getText(etPhone))) {
            RxToast.showToastShort("请输入正确的手机号");
            return;
        }
        addSubscription(PuboutService.Builder.getServer().getPhoneCode(TextViewUtils.getText(etPhone))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<Object>(mContext) {
                    @Override
                    public void handleSuccess(Object t) {
                        RxToast.showToastShort("验证码已发送");
                        // 60000 ms in 1000 ms steps gives a 60-tick countdown on the button before
                        // "重新获取" appears.
                        RxTool.countDown(btnGetCode, 60000, 1000, "重新获取");
                    }
                }));
    }

    /**
     * The checks run in order and the first failure shows its message and stops.
     */
    private void submit() {
        if (TextViewUtils.isEmptyWithToast(etPhone)) {
            return;
        }
        final String phone = TextViewUtils.getText(etPhone);
        if (!RxRegTool.isMobileSimple(phone)) {
            ToastUtils.showShortSafe("请输入正确的手机号");
            return;
        }
        // setMode(BIND) is only called after wxInfo is assigned in wxAuth, so wxInfo is set here.
        // Binding needs neither password nor code.
        if (mode == BIND) {
            login(UserinServer.Builder.getServer().bindOpenid(phone, wxInfo.get("openid"),
                    wxInfo.get("name"), wxInfo.get("iconurl"), wxInfo.get("unionid")));
            return;
        }
        if (mode == CODE_LOGIN) {
            if (TextViewUtils.isEmptyWithToast(etCode)) {
                return;
            }
            // Code sign-in skips the password checks entirely; only a non-empty code is required.
            login(UserinServer.Builder.getServer().login(phone, "2", TextViewUtils.getText(etCode)));
            return;
        }
        // From here mode is LOGIN, REGISTER or FIND_PWD.
        if (TextViewUtils.isEmptyWithToast(etPassword)) {
            return;
        }
        String password = TextViewUtils.getText(etPassword);
        if (mode == LOGIN) {
            login(UserinServer.Builder.getServer().login(phone, password));
            return;
        }
        String repassword = TextViewUtils.getText(etRepassword);
        // For example, "abc123" against "abc124" stops here with a toast and sends nothing.
        if (!password.equals(repassword)) {
            ToastUtils.showShortSafe("两次输入的密码不一致");
            return;
        }
        // Register also sends the referral field; find password sends the same fields without it.
        Observable<BaseObjResult<Object>> call = mode == REGISTER
                ? UserinServer.Builder.getServer().register(phone, password, repassword,
                TextViewUtils.getText(etCode), TextViewUtils.getText(etTuijian))
                : UserinServer.Builder.getServer().findPassword(phone, password, repassword,
                TextViewUtils.getText(etCode));
        addSubscription(call
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<Object>(mContext) {
                    @Override
                    public void handleSuccess(Object t) {
                        ToastUtils.showShortSafe(mode == REGISTER ? "注册成功" : "密码修改成功");
                        // Returns to password sign-in without clearing the fields, so the phone
                        // and password just set are still filled in.
                        setMode(LOGIN);
                    }
                }));
    }

    /**
     * Shared by the password, code and bind paths, which differ only in the request passed in.
     */
    private void login(Observable<BaseObjResult<LoginResultBean>> call) {
        addSubscription(call
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<LoginResultBean>(mContext) {
                    @Override
                    public void handleSuccess(LoginResultBean data) {
                        saveLogin(data);
                    }
                }));
    }

    private void saveLogin(LoginResultBean data) {
        // The token goes to SPUtils' user store, while the login flag, id and phone go to the
        // UserInfo singleton. finish() then returns to whatever screen opened this one.
        SPUtils.userInstance().put("token", data.getToken());
        UserInfo.getInstance().setLogin(true);
        UserInfo.getInstance().setUserId(data.getUser_id());
        UserInfo.getInstance().setPhone(data.getPhone());
        finish();
    }

    /**
     * WeChat sign-in: a known WeChat account logs in; an unknown one is bound to the phone
     * entered next.
     */
    private void wxAuth() {
        UMShareAPI.get(mContext).getPlatformInfo(this, SHARE_MEDIA.WEIXIN, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA platform) {
            }

            @Override
            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                // Kept before the server call so that the BIND path can reuse openid, name,
                // iconurl and unionid.
                wxInfo = data;
                addSubscription(UserinServer.Builder.getServer().wxLogin(data.get("openid"), data.get("unionid"))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BaseObjSubscriber<LoginResultBean>(mContext) {
                            @Override
                            public void handleSuccess(LoginResultBean bean) {
                                saveLogin(bean);
                            }

                            // A failure reported here is treated as "no account bound yet". The
                            // message is shown and the form switches to binding a phone.
                            @Override
                            public void handleFail(String msg) {
                                ToastUtils.showShortSafe(msg);
                                setMode(BIND);
                            }
                        }));
            }

            @Override
            public void onError(SHARE_MEDIA platform, int action, Throwable t) {
                ToastUtils.showShortSafe("微信登录失败");
            }

            @Override
            public void onCancel(SHARE_MEDIA platform, int action) {
                ToastUtils.showShortSafe("已取消微信登录");
            }
        });
    }
}
