/*
 * Robolectric tests cover signing in against a stub server by clicking real views of MainActivity
 * and LoginActivity. Only StubServer.startForTests() runs before each test and there is no
 * teardown. Waits are done with until(...), which polls for a toast, a finishing activity or a
 * dialog. submit() builds a login page, fills phone and password and presses submit. Tests then
 * check the UserInfo singleton for the login state and phone. Activities from earlier tests can
 * still be alive, so kickOutDialog matches a dialog to the activity that owns it.
 */
package com.callalia.yuandiyoupin.core.ui.login;

import static com.callalia.yuandiyoupin.core.ui.ScreenJobs.started;
import static com.callalia.yuandiyoupin.core.ui.ScreenJobs.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContextWrapper;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.callalia.customeview.zqdialog.showview.ZQShowView;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.core.oldbean.UserInfo;
import com.callalia.yuandiyoupin.core.ui.MainActivity;
import com.callalia.yuandiyoupin.http.server.UserinServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/**
 * Sign-in: the Me tab asks for it; the server judges the password; a login opens the dashboard;
 * a login elsewhere signs this one out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class LoginTest {

    @Before
    public void server() {
        // Runs before every test; nothing here tears the server down afterwards.
        StubServer.startForTests();
    }

    @Test
    public void meTabWhileLoggedOutOpensLogin() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tv_me).performClick();
        // The tap must have launched LoginActivity, looked up among the activities started so far.
        started(LoginActivity.class);
        // ButterKnife's click guard is one flag for the whole JVM: let it reset for later tests
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() throws Exception {
        // This phone with a wrong password: the message checked below is the one the server sends
        // back.
        final LoginActivity login = submit("13800000000", "654321");
        // Waited for rather than asserted at once, because the toast appears only after the server
        // answers.
        until(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A rejected login keeps the page open and leaves UserInfo logged out.
        assertFalse(login.isFinishing());
        assertFalse(UserInfo.getInstance().isLogin());
    }

    @Test
    public void rightPasswordShowsTheDashboardWithTheUsersName() throws Exception {
        // MainActivity is built first so it is alive when the login finishes and its Me tab can
        // then show the name.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        final LoginActivity login = submit("13800000000", "123456");
        until(login::isFinishing);
        main.findViewById(R.id.tv_me).performClick();
        final TextView name = main.findViewById(R.id.tv_nickname);
        // The nickname loads after the tab is shown, so it is waited for; 小元 is the name the stub
        // server holds for this phone.
        until(() -> "小元".equals(name.getText().toString()));
    }

    @Test
    public void registerWithAnSmsCodeThenLogInWithAnother() throws Exception {
        final String phone = "13912340006";
        // Both flags are set before the page is built, so the page sees them when it is set up.
        UserInfo.getInstance().setSms("1");
        UserInfo.getInstance().setCode_login("1");
        LoginActivity register = Robolectric.buildActivity(LoginActivity.class).setup().get();
        register.findViewById(R.id.tv_register).performClick();
        ((EditText) register.findViewById(R.id.et_phone)).setText(phone);
        // The stub server keeps the code it issues, so lastSmsCode(phone) can type it in below
        // without any real SMS.
        register.findViewById(R.id.btn_get_code).performClick();
        until(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) register.findViewById(R.id.et_code)).setText(StubServer.lastSmsCode(phone));
        ((EditText) register.findViewById(R.id.et_password)).setText("abc123");
        ((EditText) register.findViewById(R.id.et_repassword)).setText("abc123");
        register.findViewById(R.id.btn_submit).performClick();
        until(() -> "注册成功".equals(ShadowToast.getTextOfLatestToast()));

        // A second page is switched to code login, and a new code is requested for it rather than
        // reusing the registration code.
        final LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.tv_code_login).performClick();
        ((EditText) login.findViewById(R.id.et_phone)).setText(phone);
        login.findViewById(R.id.btn_get_code).performClick();
        until(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) login.findViewById(R.id.et_code)).setText(StubServer.lastSmsCode(phone));
        login.findViewById(R.id.btn_submit).performClick();
        until(login::isFinishing);
        // UserInfo holds the new phone, which shows the login was for the account just registered.
        assertEquals(phone, UserInfo.getInstance().getPhone());
    }

    @Test
    public void aLoginElsewhereSignsThisOneOut() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        final LoginActivity login = submit("13800000000", "123456");
        until(login::isFinishing);
        // the same account logs in on another phone: the token kept here is replaced
        UserinServer.Builder.getServer().login("13800000000", "123456").toBlocking().first();
        // Showing the Me tab makes a request with the stale token, and the app answers by showing
        // the sign-out dialog, which is polled for.
        main.findViewById(R.id.tv_me).performClick();
        until(() -> kickOutDialog(main) != null);
        kickOutDialog(main).findViewById(R.id.btn_ok).performClick();
        // Confirming the dialog clears the login and restarts MainActivity.
        assertFalse(UserInfo.getInstance().isLogin());
        started(MainActivity.class);
    }

    /** The sign-out dialog shown over this activity (activities of earlier tests still hear the bus). */
    private static Dialog kickOutDialog(Activity owner) {
        for (Dialog d : ShadowDialog.getShownDialogs())
            if (d instanceof ZQShowView && d.isShowing() && ((ContextWrapper) d.getContext()).getBaseContext() == owner)
                return d;
        return null;
    }

    /**
     * Builds a fresh page, fills both fields and submits. The click only starts the request, so
     * callers wait for the outcome themselves.
     */
    private static LoginActivity submit(String phone, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_phone)).setText(phone);
        ((EditText) login.findViewById(R.id.et_password)).setText(password);
        login.findViewById(R.id.btn_submit).performClick();
        return login;
    }
}
