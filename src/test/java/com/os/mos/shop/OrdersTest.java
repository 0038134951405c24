/*
 * Covers the order screens after a brand login. It moves orders between status tabs from list rows
 * and from detail screens, checks the values shown on rows and details, and pages the completed
 * list. Each change is checked both in the UI and in the backend through status(), which reads
 * order_status. Confirming receipt gives 4 and cancelling gives 6. orderList() reads a tab's
 * RecyclerView through the pager adapter by tab index, 0 for all to 4 for completed.
 */
package com.os.mos.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.os.mos.R;
import com.os.mos.ui.activity.MainActivity;
import com.os.mos.ui.activity.shop.PurchaseAgainActivity;
import com.os.mos.ui.activity.shop.detail.CompletedActivity;
import com.os.mos.ui.activity.shop.detail.PendingPaymentActivity;
import com.os.mos.ui.activity.shop.detail.ShippedActivity;
import com.os.mos.ui.activity.shop.detail.UnShippedActivity;
import com.os.mos.ui.activity.shop.order.MyOrderActivity;

import org.junit.Test;

import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * The order lists opened from the My tab, moving orders between them, and the detail screens.
 */
public class OrdersTest extends ShopCase {

    @Test
    public void shippedTabConfirmsReceiptAndUnshippedTabCancels() {
        login(BRAND_LOGIN, BRAND_PASSWORD);
        MainActivity main = start(MainActivity.class, null);
        // Switch to the My tab and let it lay out before tapping its shipped entry.
        click(main, R.id.main_more);
        idle(100);
        click(main, R.id.ll_shipped);
        // The shipped entry sends state 3, which is also the pager page the orders screen opens
        // on; the test then starts that intent itself.
        Intent opened = nextStarted(main);
        assertEquals(3, opened.getIntExtra("state", -1));
        MyOrderActivity orders = start(MyOrderActivity.class, opened);
        assertEquals(3, ((ViewPager) orders.findViewById(R.id.viewpager)).getCurrentItem());

        RecyclerView shipped = orderList(orders, 3);
        assertTrue(texts(row(shipped, 0)).contains("CG202403"));
        row(shipped, 0).findViewById(R.id.tv_call).performClick();
        confirm("确认收货");
        // Both conditions are polled together because the receipt request completes
        // asynchronously.
        waitFor(() -> status("CG202403") == 4 && shipped.getAdapter().getItemCount() == 0);
        RecyclerView completed = orderList(orders, 4);
        // The completed tab then holds three orders with CG202403 first.
        waitFor(() -> completed.getAdapter().getItemCount() == 3);
        assertTrue(texts(row(completed, 0)).contains("CG202403"));

        RecyclerView unshipped = orderList(orders, 2);
        assertTrue(texts(row(unshipped, 0)).contains("CG202402"));
        row(unshipped, 0).findViewById(R.id.tv_cancel).performClick();
        confirm("取消订单");
        waitFor(() -> status("CG202402") == 6 && unshipped.getAdapter().getItemCount() == 0);
    }

    @Test
    public void detailScreensOpenFromTheAllTab() {
        login(BRAND_LOGIN, BRAND_PASSWORD);
        MyOrderActivity orders = start(MyOrderActivity.class, new Intent().putExtra("state", 0));
        RecyclerView all = orderList(orders, 0);
        // Wait until all seven orders in the backend have loaded.
        waitFor(() -> all.getAdapter().getItemCount() == 7);
        // newest first; a row's amount adds the fares once they are known (not -1)
        String[] codes = {"CG202401", "CG202407", "CG202402", "CG202403", "CG202404"};
        Class<?>[] screens = {PendingPaymentActivity.class, PendingPaymentActivity.class, UnShippedActivity.class,
                ShippedActivity.class, CompletedActivity.class};
        // Rows 0 to 4 pair with codes and screens by index; each tap must start the matching
        // detail screen with the order code as "code".
        for (int i = 0; i < codes.length; i++) {
            row(all, i).performClick();
            assertEquals(codes[i], assertOpened(orders, screens[i]).getStringExtra("code"));
        }
        assertEquals("154400.00元", text(row(all, 0), R.id.tv_money));
        assertEquals("107100.00元", text(row(all, 2), R.id.tv_money));
        assertEquals("待确认", text(row(all, 0), R.id.tv_state));
        // Quantities show one decimal and the 吨 suffix, amounts two decimals and 元.
        assertTrue(texts(row(all, 3)).contains("10.0吨"));

        UnShippedActivity unshipped = start(UnShippedActivity.class, new Intent().putExtra("code", "CG202402"));
        waitFor(() -> text(unshipped, R.id.tv_order).equals("订单编号：CG202402"));
        assertEquals("107100.00元", text(unshipped, R.id.tv_total));
        click(unshipped, R.id.bt_cancel);
        confirm("取消订单");
        // Cancelling from a detail screen both updates the backend and finishes that screen.
        waitFor(() -> status("CG202402") == 6 && unshipped.isFinishing());
        RecyclerView unshippedList = orderList(orders, 2);
        // The unshipped list, loaded earlier on the orders screen, also drops to zero rows.
        waitFor(() -> unshippedList.getAdapter().getItemCount() == 0);

        PendingPaymentActivity pending = start(PendingPaymentActivity.class, new Intent().putExtra("code", "CG202401"));
        // With the fares pending, the total still equals the row amount of 154400.00元.
        waitFor(() -> text(pending, R.id.tv_fares).equals("待定"));
        assertEquals("154400.00元", text(pending, R.id.tv_total));
        click(pending, R.id.bt_cancel);
        confirm("取消订单");
        waitFor(() -> status("CG202401") == 6 && pending.isFinishing());

        ShippedActivity shipped = start(ShippedActivity.class, new Intent().putExtra("code", "CG202403"));
        waitFor(() -> text(shipped, R.id.tv_order).equals("CG202403"));
        click(shipped, R.id.bt_confirm);
        confirm("确认收货");
        waitFor(() -> status("CG202403") == 4 && shipped.isFinishing());

        CompletedActivity completed = start(CompletedActivity.class, new Intent().putExtra("code", "CG202404"));
        waitFor(() -> text(completed, R.id.tv_num).equals("30.0吨"));
        click(completed, R.id.bt_buy);
        // Buying a completed order again passes its code on to the repurchase screen.
        Intent again = assertOpened(completed, PurchaseAgainActivity.class);
        assertEquals("CG202404", again.getStringExtra("code"));
    }

    @Test
    public void listsPageTwentyAtATime() {
        login(BRAND_LOGIN, BRAND_PASSWORD);
        // Twenty copies of CG202404, coded CG300010 to CG300029, keep its completed status. With
        // them the completed tab holds 22 orders. The first page shows 20, pulling up (-1) loads
        // the other two, and pulling down (1) reloads only the first page.
        for (int i = 0; i < 20; i++) {
            JsonObject copy = order("CG202404").deepCopy();
            copy.addProperty("order_code", "CG3000" + (10 + i));
            backend.store().add("orders", copy);
        }
        MyOrderActivity orders = start(MyOrderActivity.class, new Intent().putExtra("state", 4));
        RecyclerView completed = orderList(orders, 4);
        PtrFrameLayout frame = orders.findViewById(R.id.ptr_completed);
        waitFor(() -> completed.getAdapter().getItemCount() == 20);
        pull(frame, -1);
        waitFor(() -> completed.getAdapter().getItemCount() == 22);
        pull(frame, 1);
        // A refresh replaces the rows rather than appending, and the frame must have stopped
        // refreshing.
        waitFor(() -> completed.getAdapter().getItemCount() == 20 && !frame.isRefreshing());
    }
}
