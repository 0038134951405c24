/*
 * Exercises the registration screen against the test backend: sending an SMS code, the send
 * button's countdown, the local input checks in their order, and a server refusal for a number
 * that is already registered. The test takes the code from the backend's sms_codes table and waits
 * until the activity's viewModel holds the same code, so the value it enters is the one the screen
 * checks against.
 */
package com.os.mos.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.os.mos.AppTestBase;
import com.os.mos.R;
import com.os.mos.global.Constant;
import com.os.mos.ui.activity.MainActivity;
import com.os.mos.ui.activity.user.RegisterActivity;

import org.junit.Test;

import java.lang.reflect.Field;

/** Registering with the SMS code. */
public class RegisterTest extends AppTestBase {

    @Test
    public void registerWithTheSmsCodeThenLogIn() {
        RegisterActivity activity = start(RegisterActivity.class, null);
        TextView button = activity.findViewById(R.id.send_code);
        fill(activity, "赵明", "13700000003", "", "abc123", "abc123");
        click(activity, R.id.send_code);
        // The send button is disabled as soon as a code is requested. After one second its label
        // shows the countdown prefix.
        assertFalse(button.isEnabled());
        String code = receivedCode(activity);
        idle(1000);
        assertTrue(button.getText().toString().startsWith("重新获取("));
        ((TextView) activity.findViewById(R.id.code)).setText(code);
        click(activity, R.id.register);
        waitFor(activity::isFinishing);
        assertEquals("注册成功", latestToast());

        // the new account manages no station yet: home offers it the free trial
        login("13700000003", "abc123");
        // The registered name comes back in PERSON_NAME on login. The new account has no station,
        // so the main screen shows its intercepted view.
        assertEquals("赵明", Constant.PERSON_NAME);
        MainActivity main = start(MainActivity.class, null);
        waitFor(() -> main.findViewById(R.id.intercepted).getVisibility() == View.VISIBLE);
        // After sixty seconds of idle the countdown has run out, even though its activity is
        // finishing: the button is enabled again and its label is reset.
        idle(60000);
        assertTrue(button.isEnabled());
        assertEquals("获取验证码", button.getText().toString());
    }

    @Test
    public void inputChecksInTheirOrder() {
        RegisterActivity activity = start(RegisterActivity.class, null);
        // With every field empty, the send button fails first on the phone number check.
        click(activity, R.id.send_code);
        assertEquals("请输入正确的号码", latestToast());
        // Each row breaks one check and keeps the earlier fields valid. "1370000000" has ten
        // digits, one short of a full mobile number. The last row is valid but no code was sent,
        // so "1" cannot match.
        String[][] cases = {
                {"", "13700000003", "1", "a", "a", "请输入姓名"},
                {"赵明", "1370000000", "1", "a", "a", "请输入正确的手机号"},
                {"赵明", "13700000003", "", "a", "a", "请输入验证码"},
                {"赵明", "13700000003", "1", "", "", "请输入密码"},
                {"赵明", "13700000003", "1", "a", "b", "两次密码输入不一致"},
                // no code was sent, so none matches
                {"赵明", "13700000003", "1", "a", "a", "验证码错误"},
        };
        for (String[] c : cases) {
            fill(activity, c[0], c[1], c[2], c[3], c[4]);
            click(activity, R.id.register);
            assertEquals(c[5], latestToast());
        }
        // No case reaches the server: the screen stays open and the backend holds no account for
        // the number.
        assertFalse(activity.isFinishing());
        assertNull(backend.store().find("accounts", "login_name", "13700000003"));
    }

    @Test
    public void takenNumberIsRefusedByTheServer() {
        RegisterActivity activity = start(RegisterActivity.class, null);
        // BRAND_LOGIN is already registered. The refusal must leave that account's stored
        // person_name as it was.
        fill(activity, "赵明", BRAND_LOGIN, "", "abc123", "abc123");
        click(activity, R.id.send_code);
        ((TextView) activity.findViewById(R.id.code)).setText(receivedCode(activity));
        click(activity, R.id.register);
        waitFor(() -> "该手机号已注册".equals(latestToast()));
        assertFalse(activity.isFinishing());
        assertEquals("张立新", backend.store().find("accounts", "login_name", BRAND_LOGIN).get("person_name").getAsString());
    }

    /** The code the stand-in sent, once the screen holds it too. */
    private String receivedCode(RegisterActivity activity) {
        // Waits for exactly one sent code and then for the activity's viewModel to hold it too.
        // Entering the code any earlier could be compared against an empty value.
        waitFor(() -> backend.store().rows("sms_codes").size() == 1);
        String sent = backend.store().rows("sms_codes").get(0).get("code").getAsString();
        waitFor(() -> sent.equals(field(field(activity, "viewModel"), "code")));
        return sent;
    }

    /**
     * getDeclaredField searches only the owner's own class, not its superclasses. A missing or
     * inherited field surfaces as an AssertionError that fails the test.
     */
    private static Object field(Object owner, String name) {
        try {
            Field f = owner.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return f.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Fills all five registration fields, in the order the checks run.
     */
    private static void fill(RegisterActivity activity, String name, String phone, String code, String pwd, String again) {
        ((TextView) activity.findViewById(R.id.name)).setText(name);
        ((TextView) activity.findViewById(R.id.phone)).setText(phone);
        ((TextView) activity.findViewById(R.id.code)).setText(code);
        ((TextView) activity.findViewById(R.id.password)).setText(pwd);
        ((TextView) activity.findViewById(R.id.password_check)).setText(again);
    }
}
