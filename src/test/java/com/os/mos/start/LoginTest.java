/*
 * Tests login through the login screen and the automatic login from saved credentials. A
 * successful login fills the static session fields on Constant and saves the name and the MD5 of
 * the password in preferences. MainActivity logs in again from these on start. Missing or wrong
 * input leaves USER_CODE at "empty". Brand and single-station accounts resolve to different
 * identities and shop codes.
 */
package com.os.mos.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.os.mos.AppTestBase;
import com.os.mos.R;
import com.os.mos.global.Constant;
import com.os.mos.ui.activity.MainActivity;
import com.os.mos.ui.activity.user.LoginActivity;
import com.os.mos.ui.activity.user.RegisterActivity;
import com.os.mos.utils.SpUtil;
import com.os.mos.utils.StringUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Logging in by hand and again from the saved credentials. */
public class LoginTest extends AppTestBase {

    @Test
    public void loginSetsTheSessionAndOpensMain() {
        LoginActivity activity = start(LoginActivity.class, null);
        TextView name = activity.findViewById(R.id.name);
        TextView password = activity.findViewById(R.id.password);
        name.setText(BRAND_LOGIN);
        password.setText(BRAND_PASSWORD);
        // the keyboard's action key: on the name it goes to the password, there it logs in
        name.onEditorAction(name.getImeOptions() & EditorInfo.IME_MASK_ACTION);
        assertTrue(password.isFocused());
        password.onEditorAction(password.getImeOptions() & EditorInfo.IME_MASK_ACTION);
        waitFor(activity::isFinishing);

        assertEquals("登录成功", latestToast());
        assertOpened(activity, MainActivity.class);
        // The brand account gets identity 3, brand B100 and shop S101 from a three-shop list.
        assertEquals("U100", Constant.USER_CODE);
        assertEquals(3, Constant.USER_IDENTITY);
        assertEquals("B100", Constant.BRAND_CODE);
        assertEquals("S101", Constant.SHOP_CODE);
        assertEquals(3, Constant.SHOP_LIST.size());
        // LOGIN_STATE stays false after a manual login; the saved-credentials test sees it turn
        // true.
        assertFalse(Constant.LOGIN_STATE);
        assertEquals(BRAND_LOGIN, SpUtil.getValue(activity, "login", ""));
        // The pwd key holds the password's MD5, not the plain text.
        assertEquals(StringUtils.MD5Encode(BRAND_PASSWORD), SpUtil.getValue(activity, "pwd", ""));
    }

    @Test
    public void singleStationAccountTakesItsOwnStation() {
        login(STATION_LOGIN, STATION_PASSWORD);
        assertEquals(4, Constant.USER_IDENTITY);
        assertEquals("S201", Constant.SHOP_CODE);
        assertEquals("B200", Constant.BRAND_CODE);
        assertEquals("", Constant.PARTNER_CODE);
    }

    @Test
    public void emptyOrWrongInputIsRefused() {
        LoginActivity activity = start(LoginActivity.class, null);
        TextView name = activity.findViewById(R.id.name);
        TextView password = activity.findViewById(R.id.password);
        click(activity, R.id.login);
        // Each check fires only once the field before it is filled: name, then password, then the
        // server's wrong-password and unknown-account replies.
        assertEquals("请填写用户名", latestToast());
        name.setText(BRAND_LOGIN);
        click(activity, R.id.login);
        assertEquals("请输入密码", latestToast());
        password.setText("654321");
        click(activity, R.id.login);
        // Server replies arrive asynchronously, so these toasts are awaited.
        waitFor(() -> "密码错误".equals(latestToast()));
        name.setText("13700000000");
        click(activity, R.id.login);
        waitFor(() -> "账号不存在".equals(latestToast()));
        assertFalse(activity.isFinishing());
        // A failed login leaves the session unset.
        assertEquals("empty", Constant.USER_CODE);

        click(activity, R.id.register);
        assertOpened(activity, RegisterActivity.class);
    }

    @Test
    public void mainLogsInAgainFromTheSavedCredentials() {
        SpUtil.putValue(RuntimeEnvironment.getApplication(), "login", STATION_LOGIN);
        // Both keys are stored the way a manual login saves them, with the password already
        // hashed.
        SpUtil.putValue(RuntimeEnvironment.getApplication(), "pwd", StringUtils.MD5Encode(STATION_PASSWORD));
        start(MainActivity.class, null);
        // The login runs in the background; LOGIN_STATE turning true marks it done.
        waitFor(() -> Constant.LOGIN_STATE);
        assertEquals("U200", Constant.USER_CODE);
        assertEquals("S201", Constant.SHOP_CODE);
        assertEquals("登录成功", latestToast());
    }

    @Test
    public void noSavedCredentialsNoAutoLogin() {
        SpUtil.putValue(RuntimeEnvironment.getApplication(), "login", STATION_LOGIN);
        // Only the name is saved, so no login should start.
        start(MainActivity.class, null);
        // Wait long enough that a login, had one started, would have finished.
        idle(500);
        assertFalse(Constant.LOGIN_STATE);
        assertEquals("empty", Constant.USER_CODE);
    }
}
