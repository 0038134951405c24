package com.os.mos.community;

import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.os.mos.AppTestBase;
import com.os.mos.R;
import com.os.mos.base.BaseDialog;
import com.os.mos.base.baserecyclerviewhelper.BaseRecycleAdapter;
import com.os.mos.ui.activity.MainActivity;

import org.robolectric.RuntimeEnvironment;

/**
 * What the community tests share: a tab hosted in the main screen, the filter pop-up last shown,
 * the text of the dialog a screen shows and the codes of the rows a list holds.
 */
abstract class CommunityTestBase extends AppTestBase {

    /** Shows the fragment in the main screen's content area, the way the main screen shows a tab. */
    static MainActivity host(Fragment fragment) {
        MainActivity main = start(MainActivity.class, null);
        main.getSupportFragmentManager().beginTransaction().add(R.id.main_fragment, fragment).commitNow();
        return main;
    }

    static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** The view of the dialog the screen shows, or null. */
    static View dialog(FragmentActivity activity) {
        idle(100);
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof BaseDialog) {
                return f.getView();
            }
        }
        return null;
    }

    static String dialogText(FragmentActivity activity) {
        View dialog = dialog(activity);
        return dialog == null ? null : ((TextView) dialog.findViewById(R.id.content)).getText().toString();
    }

    /** The info_code of each row the list's adapter holds, joined by commas. */
    static String codes(RecyclerView list) {
        StringBuilder codes = new StringBuilder();
        for (Object row : ((BaseRecycleAdapter<?, ?>) list.getAdapter()).getList()) {
            JsonElement code = new Gson().toJsonTree(row).getAsJsonObject().get("info_code");
            codes.append(codes.length() > 0 ? "," : "").append(code.getAsString());
        }
        return codes.toString();
    }
}
