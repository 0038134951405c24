/*
 * Checks the free-trial application, reached from the home overlay without logging in. Picking a
 * province and city fills the address. A valid form stores an application in the backend and shows
 * a confirmation dialog, and each invalid input is refused with its own toast. pickArea() drives
 * the area popup's two lists by position.
 */
package com.os.mos.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.os.mos.AppTestBase;
import com.os.mos.R;
import com.os.mos.ui.activity.MainActivity;
import com.os.mos.ui.activity.user.FreeUseActivity;

import org.junit.Test;

/** The free trial application from the home overlay. */
public class FreeUseTest extends AppTestBase {

    @Test
    public void applyFromTheHomeOverlay() {
        MainActivity main = start(MainActivity.class, null);
        idle(100);
        click(main, R.id.free);
        assertOpened(main, FreeUseActivity.class);

        FreeUseActivity activity = start(FreeUseActivity.class, null);
        // Province 15 with its first city gives the address text and the 410000 and 410100 codes
        // checked below.
        pickArea(activity, 15, 0);
        assertEquals("河南省郑州市", text(activity, R.id.address));
        ((TextView) activity.findViewById(R.id.name)).setText("李华");
        ((TextView) activity.findViewById(R.id.phone)).setText("13600000005");
        click(activity, R.id.ok);
        View dialog = dialog(activity);
        assertEquals("申请试用", text(dialog, R.id.title));
        // The dialog body is the app's apply string resource.
        assertEquals(activity.getString(R.string.apply), text(dialog, R.id.content));
        // The application is already stored before the dialog is dismissed, and it is found by its
        // phone number.
        JsonObject saved = backend.store().find("applications", "phone", "13600000005");
        assertEquals("李华", saved.get("name").getAsString());
        assertEquals("410000", saved.get("province_code").getAsString());
        assertEquals("410100", saved.get("city_code").getAsString());

        dialog.findViewById(R.id.ok).performClick();
        // Confirming the dialog finishes the form.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void inputChecksInTheirOrder() {
        FreeUseActivity activity = start(FreeUseActivity.class, null);
        ((TextView) activity.findViewById(R.id.name)).setText("李华");
        ((TextView) activity.findViewById(R.id.phone)).setText("13600000005");
        // Checks run area, then name, then phone; each step fixes the earlier fault so the next
        // toast can appear.
        click(activity, R.id.ok);
        assertEquals("请选择油站所在地", latestToast());
        pickArea(activity, 0, 0);
        ((TextView) activity.findViewById(R.id.name)).setText("");
        click(activity, R.id.ok);
        assertEquals("请输入您的姓名", latestToast());
        ((TextView) activity.findViewById(R.id.name)).setText("李华");
        ((TextView) activity.findViewById(R.id.phone)).setText("1360000000");
        click(activity, R.id.ok);
        assertEquals("请输入正确的手机号码", latestToast());
        // No refused submit stored an application.
        assertTrue(backend.store().rows("applications").isEmpty());
    }

    /** Opens the area picker and taps a province, then one of its cities. */
    private static void pickArea(FreeUseActivity activity, int province, int city) {
        click(activity, R.id.address);
        idle(100);
        PopupWindow pup = popup();
        // The popup stays open after the province tap and must be closed after the city tap.
        row(pup.getContentView().findViewById(R.id.province), province).performClick();
        idle(100);
        row(pup.getContentView().findViewById(R.id.city), city).performClick();
        idle(100);
        assertTrue(!pup.isShowing());
    }
}
