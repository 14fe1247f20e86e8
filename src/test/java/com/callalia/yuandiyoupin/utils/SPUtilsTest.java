/*
 * Runs under Robolectric at SDK 35 so the preferences behind SPUtils exist. It checks that
 * UserInfo.logout clears the user store's token, the login flag and the shop id, while the test
 * expects the sms value and the no-user store's FIST_IN flag to remain.
 */
package com.callalia.yuandiyoupin.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.callalia.yuandiyoupin.core.oldbean.UserInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class SPUtilsTest {

    @Test
    public void logoutEmptiesTheUserStoreOnly() {
        SPUtils.userInstance().put("token", "t1");
        UserInfo.getInstance().setLogin(true);
        UserInfo.getInstance().setShop_id("7");
        UserInfo.getInstance().setSms("1");
        // Saved as false, the opposite of the default true read back at the end, so reading false
        // shows that the value survived rather than that the key is missing.
        SPUtils.noUserInstance().put("FIST_IN", false);

        UserInfo.getInstance().logout();

        assertEquals("", SPUtils.userInstance().getString("token"));
        assertFalse(UserInfo.getInstance().isLogin());
        assertEquals("", UserInfo.getInstance().getShop_id());
        assertEquals("1", UserInfo.getInstance().getSms());
        assertFalse(SPUtils.noUserInstance().getBoolean("FIST_IN", true));
    }
}
