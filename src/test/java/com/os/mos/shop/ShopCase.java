package com.os.mos.shop;

import static org.junit.Assert.assertEquals;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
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
