/*
 * Drives the My tab and its account screens against the test backend. It covers a brand account's
 * order badges and logout, the password form's local checks and a server-side refusal, logging in
 * with a changed password, and the about and guide screens. Login state lives in Constant's static
 * fields and in SpUtil preferences, and the screens read it from there. Logout is therefore
 * checked through those fields, the stored credentials and the account's backend row.
 */
package com.os.mos.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.os.mos.AppTestBase;
import com.os.mos.R;
import com.os.mos.base.BaseDialog;
import com.os.mos.global.Constant;
import com.os.mos.ui.activity.GuideActivity;
import com.os.mos.ui.activity.MainActivity;
import com.os.mos.ui.activity.more.AboutUsActivity;
import com.os.mos.ui.activity.more.ChangePasswordActivity;
import com.os.mos.ui.activity.user.LoginActivity;
import com.os.mos.ui.fragment.MyFragment;
import com.os.mos.utils.SpUtil;

import org.junit.Test;

/** The My tab's account part: order badges, logout, password, about, guide. */
public class MyTabTest extends AppTestBase {

    @Test
    public void myTabShowsBadgesAndLogsOut() {
        login(BRAND_LOGIN, BRAND_PASSWORD);
        MainActivity main = start(MainActivity.class, null);
        click(main, R.id.main_more);
        // The badges fill in after an asynchronous fetch, so the test waits for the pending badge
        // before reading any count.
        waitFor(() -> main.findViewById(R.id.tv_pend).getVisibility() == View.VISIBLE);
        assertEquals("2", text(main, R.id.tv_pend));
        assertEquals("1", text(main, R.id.tv_unship));
        assertEquals("1", text(main, R.id.tv_ship));
        assertEquals(Constant.SHOP_NAME, text(main, R.id.tv_name));

        // While logged in, tapping the avatar only shows a toast; it opens no screen.
        click(main, R.id.iv_head);
        assertEquals("请先退出", latestToast());
        click(main, R.id.ll_pwd);
        assertOpened(main, ChangePasswordActivity.class);

        click(main, R.id.ll_exit);
        // The idle lets the dialog fragment commit. It is found in MyFragment's child fragment
        // manager under an empty tag, so it must be shown there with tag "".
        idle(100);
        Fragment my = main.getSupportFragmentManager().findFragmentByTag(MyFragment.class.getSimpleName());
        BaseDialog dialog = (BaseDialog) my.getChildFragmentManager().findFragmentByTag("");
        assertEquals("确定退出当前账号吗", text(dialog.getView(), R.id.content));
        dialog.getView().findViewById(R.id.ok).performClick();
        // Logout finishes asynchronously, so the test waits for USER_CODE to become "empty" and
        // then checks the rest of the reset state.
        waitFor(() -> "empty".equals(Constant.USER_CODE));
        assertEquals(99, Constant.USER_IDENTITY);
        assertEquals("", SpUtil.getValue(main, "login", "x"));
        assertEquals("", SpUtil.getValue(main, "pwd", "x"));
        assertEquals("点击登录", text(main, R.id.tv_name));
        assertEquals(View.GONE, main.findViewById(R.id.ll_exit).getVisibility());
        // Logout also reaches the server: the backend row for U100 ends up with an empty _jpush
        // field.
        assertEquals("", backend.store().find("accounts", "user_code", "U100").get("_jpush").getAsString());

        // logged out, the entries lead to login, about excepted
        click(main, R.id.ll_about);
        assertOpened(main, AboutUsActivity.class);
        // Once logged out, the password entry opens login instead, and the main activity finishes
        // along with it.
        click(main, R.id.ll_pwd);
        assertOpened(main, LoginActivity.class);
        assertTrue(main.isFinishing());
    }

    @Test
    public void missingStatusesHideTheirBadges() {
        login(STATION_LOGIN, STATION_PASSWORD);
        MainActivity main = start(MainActivity.class, null);
        click(main, R.id.main_more);
        waitFor(() -> main.findViewById(R.id.tv_unship).getVisibility() == View.VISIBLE);
        assertEquals("1", text(main, R.id.tv_unship));
        // A status with no orders leaves its badge INVISIBLE rather than GONE, so the badge still
        // takes its place in the layout.
        assertEquals(View.INVISIBLE, main.findViewById(R.id.tv_pend).getVisibility());
        assertEquals(View.INVISIBLE, main.findViewById(R.id.tv_ship).getVisibility());
    }

    @Test
    public void changePasswordThenLogInWithTheNewOne() {
        login(STATION_LOGIN, STATION_PASSWORD);
        ChangePasswordActivity activity = start(ChangePasswordActivity.class, null);
        // On success the form finishes its activity and toasts; finishing is the signal that the
        // server call has returned.
        fill(activity, STATION_PASSWORD, "666777", "666777");
        click(activity, R.id.ok);
        waitFor(activity::isFinishing);
        assertEquals("密码修改成功", latestToast());

        // USER_CODE is reset so that the next assertion can only pass if the login with the new
        // password sets it again.
        Constant.USER_CODE = "empty";
        login(STATION_LOGIN, "666777");
        assertEquals("U200", Constant.USER_CODE);
    }

    @Test
    public void changePasswordChecks() {
        login(STATION_LOGIN, STATION_PASSWORD);
        ChangePasswordActivity activity = start(ChangePasswordActivity.class, null);
        // Each row holds old, new and confirm values plus the expected toast. Each row breaks one
        // check and keeps the earlier fields valid, so together the rows pin the order the checks
        // run in. "66677" has five characters, one below the six-character minimum.
        String[][] cases = {
                {"", "666777", "666777", "请输入您的密码"},
                {STATION_PASSWORD, "", "", "请输入新的密码"},
                {STATION_PASSWORD, "66677", "66677", "密码至少为6位"},
                {STATION_PASSWORD, "666777", "", "请确认新的密码"},
                {STATION_PASSWORD, "666777", "666778", "两次密码不一致"},
        };
        // These checks are local, so the toast is read straight after the click without waiting.
        // The same activity is reused; fill overwrites all three fields, so nothing carries over
        // between cases.
        for (String[] c : cases) {
            fill(activity, c[0], c[1], c[2]);
            click(activity, R.id.ok);
            assertEquals(c[3], latestToast());
        }
        // the server refuses a wrong old password
        fill(activity, "111111", "666777", "666777");
        click(activity, R.id.ok);
        waitFor(() -> "原密码错误".equals(latestToast()));
        assertFalse(activity.isFinishing());
        // The stored _pwd is compared with the exact value it already held, which shows the
        // refused request changed nothing.
        assertEquals("21218cca77804d2ba1922c33e0151105",
                backend.store().find("accounts", "user_code", "U200").get("_pwd").getAsString());
    }

    @Test
    public void aboutShowsTheVersionAndGuideEntersMain() {
        // About shows the version on two views, and back finishes it.
        AboutUsActivity about = start(AboutUsActivity.class, null);
        assertEquals("v1.0   Copyright © 2016-2017", text(about, R.id.version));
        assertEquals("v1.0", text(about, R.id.versionab));
        about.onBackPressed();
        assertTrue(about.isFinishing());

        // The guide's enter button opens the main screen and finishes the guide.
        GuideActivity guide = start(GuideActivity.class, null);
        click(guide, R.id.enter);
        assertOpened(guide, MainActivity.class);
        assertTrue(guide.isFinishing());
    }

    /**
     * Sets all three password fields directly, with no typing events.
     */
    private static void fill(ChangePasswordActivity activity, String old, String fresh, String again) {
        ((TextView) activity.findViewById(R.id.old_password)).setText(old);
        ((TextView) activity.findViewById(R.id.new_password)).setText(fresh);
        ((TextView) activity.findViewById(R.id.sure_password)).setText(again);
    }
}
