package com.os.mos.marking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.os.mos.AppTestBase;
import com.os.mos.R;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

/**
 * Steps shared by the promotion flows: waiting for the next screen, the confirm dialogs, the
 * pickers' results and the stored promotions.
 */
abstract class MarkingFlow extends AppTestBase {

    /** Waits for the screen to open the next one and starts it. */
    static <T extends Activity> T awaitNext(Activity from, Class<T> cls) {
        long end = System.currentTimeMillis() + 10000;
        while (!opened(from, cls)) {
            assertTrue("no " + cls.getSimpleName() + "; toast " + latestToast(), System.currentTimeMillis() < end);
            idle(10);
        }
        return follow(from, cls);
    }

    private static boolean opened(Activity from, Class<?> cls) {
        Intent next = shadowOf(from).peekNextStartedActivity();
        return next != null && cls.getName().equals(next.getComponent().getClassName());
    }

    /** Hands a picker's result back to the screen that asked for it. */
    static void returnResult(Activity caller, Activity picker) {
        assertEquals(161, shadowOf(picker).getResultCode());
        shadowOf(caller).receiveResult(picker.getIntent(), 161, shadowOf(picker).getResultIntent());
    }

    /** Presses a button of the dialog the screen shows, once it shows; returns its title. */
    static String dialog(FragmentActivity activity, int button) {
        View root = dialog(activity);
        String title = text(root, R.id.title);
        root.findViewById(button).performClick();
        idle(0);
        return title;
    }

    /** Waits until the screen's progress dialog has closed: its load has answered. */
    static void settle() {
        Dialog progress = ShadowDialog.getLatestDialog();
        waitFor(() -> !progress.isShowing());
    }

    /** Lays a list out, as a frame would, so that its rows are attached. */
    static RecyclerView lay(Activity activity, int recycler) {
        RecyclerView list = activity.findViewById(recycler);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list;
    }

    /** Takes the device's network away, or gives it back. */
    static void online(boolean on) {
        ConnectivityManager manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        shadowOf(manager).setActiveNetworkInfo(on ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
    }

    static void type(View parent, int id, String value) {
        ((TextView) parent.findViewById(id)).setText(value);
    }

    /** The newest stored promotion of the kind. */
    JsonObject newest(int type) {
        JsonObject found = null;
        for (JsonObject p : backend.store().rows("promotions")) {
            if (p.get("type").getAsInt() == type) {
                found = p;
            }
        }
        return found;
    }
}
