package com.os.mos.message;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.os.mos.AppTestBase;
import com.os.mos.R;
import com.os.mos.ui.activity.marking.ChooseMemberListActivity;
import com.os.mos.ui.activity.member.ChooseMemberActivity;
import com.os.mos.ui.activity.member.MemberOperateActivity;
import com.os.mos.ui.activity.member.StationChooseMemberActivity;
import com.os.mos.ui.activity.station.FilterActivity;

import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The openers of the message screens, as the member tab and the station's member picker run them.
 */
abstract class MessageTestBase extends AppTestBase {

    static ArrayList<String> list(String... items) {
        return new ArrayList<>(Arrays.asList(items));
    }

    JsonObject account(String user) {
        return backend.store().find("accounts", "user_code", user);
    }

    /** The member tab: a label's members, then the member operations screen. */
    static MemberOperateActivity memberOperate(String group, String label) {
        Intent extras = new Intent();
        extras.putStringArrayListExtra("groupcode", list(group));
        extras.putStringArrayListExtra("mylabelname", list(label));
        extras.putExtra("systemgroup", "");
        ChooseMemberActivity members = start(ChooseMemberActivity.class, extras);
        waitFor(() -> !text(members, R.id.memnum).isEmpty());
        click(members, R.id.cm_next);
        return follow(members, MemberOperateActivity.class);
    }

    /** The station's member picker for a screen of the type (0 coupons, 1 teletext, 2 SMS). */
    static void stationPick(int type, String group, String label, int expected) {
        Intent extras = new Intent();
        extras.putStringArrayListExtra("groupcode", list(group));
        extras.putStringArrayListExtra("mylabelname", list(label));
        extras.putExtra("systemgroup", "");
        extras.putExtra("type", type);
        StationChooseMemberActivity choose = start(StationChooseMemberActivity.class, extras);
        waitFor(() -> String.valueOf(expected).equals(text(choose, R.id.stmemnum)));
        click(choose, R.id.stcm_next);
        idle(0);
    }

    /**
     * The brand's member list, reached from the screen's member row through the filter: all
     * members but those at the toggled rows, handed back to the screen.
     */
    static void allMembersBut(ActivityController<? extends Activity> screen, int... toggled) {
        click(screen.get(), R.id.choose_member);
        FilterActivity filter = follow(screen.get(), FilterActivity.class);
        waitFor(() -> ((RecyclerView) filter.findViewById(R.id.vip_register)).getAdapter() != null);
        click(filter, R.id.oil_finish);
        ChooseMemberListActivity members = follow(filter, ChooseMemberListActivity.class);
        RecyclerView rows = members.findViewById(R.id.member_recycler);
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 2);
        click(members, R.id.member_all);
        for (int p : toggled) {
            row(rows, p).findViewById(R.id.checkbox).performClick();
        }
        click(members, R.id.member_finish);
        screen.newIntent(nextStarted(members));
    }
}
