/*
 * Opens one member's detail screen on a brand account. It toggles the blacklist button twice,
 * checking the label, the toast and the backend row after each tap. It then opens the consumption
 * and exchange record screens from the intents the detail screen launches. A second test checks
 * that an unknown member gets the server's message as a toast. The rows helper counts list items
 * and is also used by BlackMemberTest.
 */
package com.os.mos.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;

import com.os.mos.AppTestBase;
import com.os.mos.R;
import com.os.mos.ui.activity.member.MemberConsumptionRecordActivity;
import com.os.mos.ui.activity.member.MemberDetailActivity;
import com.os.mos.ui.activity.member.MemberExchangeRecordActivity;

import org.junit.Test;

/** One member's detail, the blacklist toggle and the member's records. */
public class MemberDetailTest extends AppTestBase {

    /**
     * Returns the item count of the adapter behind the RecyclerView with the given id. The list
     * must already have an adapter, or the call throws.
     */
    static int rows(android.app.Activity activity, int id) {
        RecyclerView list = activity.findViewById(id);
        return list.getAdapter().getItemCount();
    }

    @Test
    public void detailTogglesBlacklistAndOpensRecords() {
        login(BRAND_LOGIN, BRAND_PASSWORD);
        Intent extras = new Intent().putExtra("sign", "M1001");
        MemberDetailActivity detail = start(MemberDetailActivity.class, extras);
        waitFor(() -> find(detail.getWindow().getDecorView(), "姓名：钱芳") != null);
        // A member who is not blacklisted shows the add label (加入黑名单), and ll_add holds a single
        // child.
        assertEquals("加入黑名单", text(detail, R.id.czblack));
        assertEquals(1, ((LinearLayout) detail.findViewById(R.id.ll_add)).getChildCount());

        // Each toggle changes the button label, shows its toast and writes is_in_blacklist "1" or
        // "0" to the backend row. Two taps therefore leave the member as before.
        click(detail, R.id.czblack);
        waitFor(() -> text(detail, R.id.czblack).equals("移出黑名单"));
        assertEquals("黑名单添加成功！", latestToast());
        assertEquals("1", backend.store().find("members", "user_id", "M1001").get("is_in_blacklist").getAsString());
        click(detail, R.id.czblack);
        waitFor(() -> text(detail, R.id.czblack).equals("加入黑名单"));
        assertEquals("黑名单移除成功！", latestToast());
        assertEquals("0", backend.store().find("members", "user_id", "M1001").get("is_in_blacklist").getAsString());

        click(detail, R.id.member_detail_coast);
        // The record screen is started with the intent the detail screen just launched, so it gets
        // the same extras.
        MemberConsumptionRecordActivity coast = start(MemberConsumptionRecordActivity.class, nextStarted(detail));
        waitFor(() -> rows(coast, R.id.recycler) == 5);
        click(detail, R.id.member_detail_exchange);
        MemberExchangeRecordActivity exchange = start(MemberExchangeRecordActivity.class, nextStarted(detail));
        waitFor(() -> rows(exchange, R.id.recycler) == 1);
        idle(100);
        // The exchange row text is looked up only after an idle pause.
        assertTrue(find(exchange.findViewById(R.id.recycler), "玻璃水") != null);
    }

    @Test
    public void unknownMemberShowsTheServerReason() {
        login(BRAND_LOGIN, BRAND_PASSWORD);
        // M1030 is expected to be unknown to the backend, and the screen shows the server's 会员不存在
        // (member does not exist) message as a toast.
        start(MemberDetailActivity.class, new Intent().putExtra("sign", "M1030"));
        waitFor(() -> "会员不存在".equals(latestToast()));
    }
}
