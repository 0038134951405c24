/*
 * Covers startup: the splash that opens the main screen after its delay, the main screen
 * requesting four permissions one after another, switching all five tabs (also after a recreate),
 * and the update dialog driven by the backend's version settings. Permission answers are sent
 * through Robolectric's activity-result dispatch in the form the platform uses. The activity's own
 * callback must then chain the next request.
 */
package com.os.mos.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.google.gson.JsonObject;
import com.os.mos.AppTestBase;
import com.os.mos.R;
import com.os.mos.service.DownLoadService;
import com.os.mos.ui.activity.MainActivity;
import com.os.mos.ui.activity.WelcomeActivity;
import com.os.mos.ui.fragment.CommunityFragment;
import com.os.mos.ui.fragment.MemberNewFragment;
import com.os.mos.ui.fragment.MyFragment;
import com.os.mos.ui.fragment.ShopMallFragment;
import com.os.mos.ui.fragment.StationNewFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** Splash, the permission chain, the update check and the tabs. */
public class StartTest extends AppTestBase {

    @Test
    public void splashOpensMainWithItsPermissionChainAndTabs() {
        // a splash left with back opens nothing once its time is up
        WelcomeActivity left = start(WelcomeActivity.class, null);
        // A splash left with back must start nothing even after its 3000 ms delay.
        left.onBackPressed();
        idle(3000);
        assertNull(nextStarted(left));

        WelcomeActivity welcome = start(WelcomeActivity.class, null);
        idle(3000);
        // The intent the splash sends is reused to build MainActivity exactly as it would have
        // been launched.
        Intent next = assertOpened(welcome, MainActivity.class);
        assertTrue(welcome.isFinishing());

        String[] asked = {Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
        // All four permissions start out denied, so the main screen has to request each one.
        shadowOf(welcome.getApplication()).denyPermissions(asked);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // Request codes run 1 to 4 and match asked[code - 1]. Code 2 is answered with a denial,
        // and request 3 must still follow it.
        for (int code = 1; code <= 4; code++) {
            ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
            assertEquals(asked[code - 1], request.requestedPermissions[0]);
            assertEquals(code, request.requestCode);
            // a denial goes on with the next one too
            int answer = code == 2 ? PackageManager.PERMISSION_DENIED : PackageManager.PERMISSION_GRANTED;
            // the platform's answer, as it hands it to the activity
            Intent result = new Intent()
                    .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", request.requestedPermissions)
                    .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[]{answer});
            // "@android:requestPermissions:" is the platform's prefix for routing permission
            // results. resultCode -1 is RESULT_OK, and the extras carry the names and grant
            // results.
            shadowOf(main).internalCallDispatchActivityResult("@android:requestPermissions:", code, -1, result);
        }
        // After the fourth answer no fifth request is made, so the last request code is still 4.
        assertEquals(4, shadowOf(main).getLastRequestedPermission().requestCode);

        // tabs[i] and shown[i] pair up by index. Each fragment is looked up by its simple class
        // name as tag and must be visible; the class name serves as the failure message.
        int[] tabs = {R.id.main_member, R.id.main_community, R.id.main_shopMall, R.id.main_more, R.id.main_station};
        Class<?>[] shown = {MemberNewFragment.class, CommunityFragment.class, ShopMallFragment.class,
                MyFragment.class, StationNewFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            click(main, tabs[i]);
            idle(100);
            Fragment f = main.getSupportFragmentManager().findFragmentByTag(shown[i].getSimpleName());
            assertTrue(shown[i].getSimpleName(), f != null && f.isVisible());
        }

        // brought back by the system, the main screen still switches tabs
        MainActivity restored = Robolectric.buildActivity(MainActivity.class, next).setup().recreate().get();
        click(restored, R.id.main_member);
        idle(100);
        assertTrue(restored.getSupportFragmentManager().findFragmentByTag(MemberNewFragment.class.getSimpleName()).isVisible());
    }

    @Test
    public void updateDialogFollowsTheVersion() {
        // the same version: no dialog
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "d1");
        MainActivity main = start(MainActivity.class, null);
        waitFor(() -> backend.store().find("devices", "unique_code", "d1") != null);
        idle(100);
        assertNull(main.getSupportFragmentManager().findFragmentByTag(""));

        JsonObject version = backend.store().settings().getAsJsonObject("version");
        // version is the live settings object, so the backend sees each change here.
        // android_version 2 brings up the dialog, and ok opens a VIEW intent for the download
        // link.
        version.addProperty("android_version", 2);
        main = start(MainActivity.class, null);
        clickDialog(main, R.id.ok);
        Intent browser = nextStarted(main);
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://app.example/download/mos.apk", browser.getDataString());

        // With android_from also set to 2, ok instead starts DownLoadService with the link in its
        // "url" extra and shows the background download toast.
        version.addProperty("android_from", 2);
        main = start(MainActivity.class, null);
        clickDialog(main, R.id.ok);
        Intent service = shadowOf(main).getNextStartedService();
        assertEquals(DownLoadService.class.getName(), service.getComponent().getClassName());
        assertEquals("https://app.example/download/mos.apk", service.getStringExtra("url"));
        assertEquals("正在后台下载中...", latestToast());

        // cancel leaves the app running unless the update is forced
        main = start(MainActivity.class, null);
        clickDialog(main, R.id.cancel);
        assertFalse(main.isFinishing());
        version.addProperty("android_force_update", true);
        main = start(MainActivity.class, null);
        clickDialog(main, R.id.cancel);
        assertTrue(main.isFinishing());
    }

    /**
     * Confirms the update dialog is the one on screen by checking its title or cancel label, taps
     * the button, then idles so the click's effects run.
     */
    private static void clickDialog(FragmentActivity activity, int id) {
        View dialog = dialog(activity);
        if (id == R.id.ok) {
            assertEquals("更新", text(dialog, R.id.title));
        } else {
            assertEquals("取消", text(dialog, R.id.cancel));
        }
        dialog.findViewById(id).performClick();
        idle(100);
    }
}
