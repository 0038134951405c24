/*
 * Checks the blacklist screen. It loads three members, narrows them to one through a search whose
 * result is passed back by hand, and returns to three after a pull. It then clears the list and
 * checks each member row in the backend store.
 */
package com.os.mos.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.os.mos.AppTestBase;
import com.os.mos.R;
import com.os.mos.ui.activity.SearchActivity;
import com.os.mos.ui.activity.member.BlackMemberActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The blacklist, searched through SearchActivity and cleared. */
public class BlackMemberTest extends AppTestBase {

    @Test
    public void blacklistSearchesAndClears() {
        login(BRAND_LOGIN, BRAND_PASSWORD);
        BlackMemberActivity black = start(BlackMemberActivity.class, null);
        waitFor(() -> MemberDetailTest.rows(black, R.id.black_recycle) == 3 && "3".equals(text(black, R.id.black_num)));

        click(black, R.id.menu_search);
        // SearchActivity is built from the intent the blacklist screen tried to start. Its result
        // must therefore be handed back with receiveResult for the list to filter.
        Intent open = nextStarted(black);
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, open).setup().get();
        search(search, R.id.search_id, "吴强");
        shadowOf(black).receiveResult(open, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        // The search narrows both the count label and the list to a single member.
        waitFor(() -> "1".equals(text(black, R.id.black_num)) && MemberDetailTest.rows(black, R.id.black_recycle) == 1);
        idle(100);
        assertTrue(find(black.findViewById(R.id.black_recycle), "吴强") != null);
        // a pull from the top drops the search
        pull(black.findViewById(R.id.black_ptr), 1);
        waitFor(() -> "3".equals(text(black, R.id.black_num)) && MemberDetailTest.rows(black, R.id.black_recycle) == 3);

        // Clearing empties the list and sets the count to "0".
        click(black, R.id.balck_delete);
        waitFor(() -> "黑名单移除成功！".equals(latestToast()));
        assertEquals(0, MemberDetailTest.rows(black, R.id.black_recycle));
        assertEquals("0", text(black, R.id.black_num));
        for (JsonObject m : backend.store().rows("members")) {
            // only the brand's own list is cleared
            assertEquals(m.get("user_id").getAsString().equals("M1032"), "1".equals(m.get("is_in_blacklist").getAsString()));
        }
    }
}
