package com.os.mos.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.os.mos.AppTestBase;
import com.os.mos.R;
import com.os.mos.ui.activity.shop.order.MyOrderActivity;
import com.os.mos.weight.CancelDialog;

import org.robolectric.shadows.ShadowDialog;

/**
 * Reading lists and answering the confirmation dialogs of the shop, order and ledger screens.
 */
abstract class ShopCase extends AppTestBase {

    private static final int[] LISTS = {R.id.rv_all, R.id.rv_pend, R.id.rv_unShipped, R.id.rv_shipped, R.id.rv_completed};

    /** The texts of the view's TextViews in layout order, each followed by "|". */
    static String texts(View v) {
        if (v instanceof TextView) {
            return ((TextView) v).getText() + "|";
        }
        StringBuilder sb = new StringBuilder();
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                sb.append(texts(((ViewGroup) v).getChildAt(i)));
            }
        }
        return sb.toString();
    }

    /** The row at the position, once the list holds it and has laid it out. */
    static View row(RecyclerView list, int position) {
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position);
        list.scrollToPosition(position);
        idle(100);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position, holder);
        return holder.itemView;
    }

    /** A finger dragged on the view from (x, y) by (dx, dy) pixels, in ten steps. */
    static void drag(View view, float x, float y, float dx, float dy) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x + dx * i / 10, y + dy * i / 10, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 110, MotionEvent.ACTION_UP, x + dx, y + dy, 0));
    }

    /** Confirms the dialog shown last, after checking its title. */
    static void confirm(String title) {
        CancelDialog dialog = (CancelDialog) ShadowDialog.getLatestDialog();
        assertEquals(title, dialog.textView(R.id.tv_title).getText().toString());
        dialog.textView(R.id.tv_ok).performClick();
    }

    /** The list of the order tab (0 all ... 4 completed) of the orders screen. */
    static RecyclerView orderList(MyOrderActivity orders, int tab) {
        idle(100);
        ViewPager pager = orders.findViewById(R.id.viewpager);
        Fragment f = ((FragmentPagerAdapter) pager.getAdapter()).getItem(tab);
        return f.getView().findViewById(LISTS[tab]);
    }

    JsonObject order(String code) {
        return backend.store().find("orders", "order_code", code);
    }

    int status(String code) {
        return order(code).get("order_status").getAsInt();
    }
}
