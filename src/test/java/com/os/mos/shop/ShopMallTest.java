/*
 * Tests the mall tab and the order screens behind it against the backend store. After a brand
 * login, the station's products appear in gasoline, diesel and other tabs. Tapping a product leads
 * to an order form, and submitting it appends an order to the store. A completed order can be
 * bought again with its quantity. Logged out, the mall hides its content behind a login prompt.
 * list() finds a product tab's RecyclerView among the mall fragment's child fragments, and
 * newest() takes the last stored order as the one just placed.
 */
package com.os.mos.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.os.mos.R;
import com.os.mos.ui.activity.MainActivity;
import com.os.mos.ui.activity.shop.PurchaseAgainActivity;
import com.os.mos.ui.activity.shop.PurchaseOrderActivity;
import com.os.mos.ui.activity.shop.PurchaseSuccessActivity;
import com.os.mos.ui.activity.shop.order.MyOrderActivity;
import com.os.mos.ui.activity.user.LoginActivity;
import com.os.mos.ui.fragment.GasolineFragment;
import com.os.mos.ui.fragment.ShopMallFragment;
import com.os.mos.ui.fragment.oil.DieselFragment;
import com.os.mos.ui.fragment.oil.OtherFragment;

import org.junit.Test;

import java.util.List;

/**
 * The mall tab's product lists, placing an order and ordering again.
 */
public class ShopMallTest extends ShopCase {

    @Test
    public void productFromTheMallIsOrdered() {
        login(BRAND_LOGIN, BRAND_PASSWORD);
        MainActivity main = start(MainActivity.class, null);
        click(main, R.id.main_shopMall);
        idle(100);
        // The mall fragment is found by a tag equal to its class's simple name.
        Fragment mall = main.getSupportFragmentManager().findFragmentByTag(ShopMallFragment.class.getSimpleName());
        assertEquals("中油优选东风路加油站", text(mall.getView(), R.id.title));
        RecyclerView gasoline = list(main, GasolineFragment.class);
        RecyclerView diesel = list(main, DieselFragment.class);
        // Product lists load asynchronously; three gasoline and two diesel products are expected.
        waitFor(() -> gasoline.getAdapter().getItemCount() == 3 && diesel.getAdapter().getItemCount() == 2);
        assertTrue(texts(row(diesel, 0)).startsWith("0#柴油(国六)|"));
        assertEquals(2, ((ViewGroup) mall.getView().findViewById(R.id.ll_index_container)).getChildCount());
        ((ViewPager) mall.getView().findViewById(R.id.viewpager)).setCurrentItem(2);
        // After moving the pager to page 2, let it settle before looking up the other tab's list.
        idle(100);
        RecyclerView other = list(main, OtherFragment.class);
        waitFor(() -> other.getAdapter().getItemCount() == 1);

        row(gasoline, 0).performClick();
        // follow() yields the activity the tap started, so the form shows the tapped product's
        // name.
        PurchaseOrderActivity order = follow(main, PurchaseOrderActivity.class);
        assertEquals("92#汽油(国六)", text(order, R.id.oil_name));
        ((TextView) order.findViewById(R.id.count)).setText("5");
        // Setting the count text alone updates the total, with no submit needed.
        assertEquals("38600.00元", text(order, R.id.total));
        click(order, R.id.submit);
        waitFor(() -> order.isFinishing());
        // A successful submit finishes the form and starts the success screen.
        assertOpened(order, PurchaseSuccessActivity.class);

        // newest() takes the final row, so this relies on the store appending new orders at the
        // end.
        JsonObject placed = newest();
        assertEquals("OS01", placed.get("_oil").getAsString());
        assertEquals(5, placed.get("oil_change_count").getAsDouble(), 0);
        assertEquals(1, placed.get("order_status").getAsInt());

        PurchaseSuccessActivity success = start(PurchaseSuccessActivity.class, null);
        click(success, R.id.check_order);
        MyOrderActivity list = follow(success, MyOrderActivity.class);
        // Tab 1 is the pending list; the new order, with status 1, is its first row.
        RecyclerView pending = orderList(list, 1);
        assertTrue(texts(row(pending, 0)).contains(placed.get("order_code").getAsString()));
    }

    @Test
    public void loggedOutMallAsksForLogin() {
        MainActivity main = start(MainActivity.class, null);
        click(main, R.id.main_shopMall);
        idle(100);
        // Without login() the mall shows its intercept view and hides the app bar.
        View mall = main.getSupportFragmentManager().findFragmentByTag(ShopMallFragment.class.getSimpleName()).getView();
        assertEquals(View.VISIBLE, mall.findViewById(R.id.intercepted).getVisibility());
        assertEquals(View.GONE, mall.findViewById(R.id.appbar).getVisibility());
        mall.findViewById(R.id.tologin).performClick();
        assertOpened(main, LoginActivity.class);
    }

    @Test
    public void completedOrderIsBoughtAgain() {
        login(BRAND_LOGIN, BRAND_PASSWORD);
        Intent extras = new Intent().putExtra("code", "CG202404");
        PurchaseAgainActivity again = start(PurchaseAgainActivity.class, extras);
        // The repurchase screen loads CG202404 by its code, so wait for its product name before
        // reading the copied quantity.
        waitFor(() -> text(again, R.id.oil_name).equals("92#汽油(国六)"));
        assertEquals("30.0吨", text(again, R.id.tv_count));
        click(again, R.id.submit);
        waitFor(() -> again.isFinishing());
        JsonObject placed = newest();
        assertEquals("OS01", placed.get("_oil").getAsString());
        // The new order keeps the product code and the quantity of CG202404.
        assertEquals(30, placed.get("oil_change_count").getAsDouble(), 0);
    }

    @Test
    public void orderNeedsAnAmountAndAKnownProduct() {
        login(BRAND_LOGIN, BRAND_PASSWORD);
        // Counting rows first lets the last check show that neither refused submit stored an
        // order.
        int before = backend.store().rows("orders").size();
        Intent extras = new Intent().putExtra("name", "98#汽油(国六)").putExtra("oil_shop_code", "OS03")
                .putExtra("oil_favourable_price", 8950d).putExtra("oil_show_price", 9100d);
        PurchaseOrderActivity order = start(PurchaseOrderActivity.class, extras);
        // An empty count is refused at once with a toast asking for a quantity.
        click(order, R.id.submit);
        assertEquals("请输入购买数量", latestToast());

        // The same Intent is changed and reused, now with the product code OS99.
        extras.putExtra("oil_shop_code", "OS99");
        PurchaseOrderActivity gone = start(PurchaseOrderActivity.class, extras);
        ((TextView) gone.findViewById(R.id.count)).setText("1");
        click(gone, R.id.submit);
        // This refusal comes from the backend, so the toast is awaited rather than read at once.
        waitFor(() -> "商品不存在".equals(latestToast()));
        assertEquals(before, backend.store().rows("orders").size());
    }

    private static RecyclerView list(MainActivity main, Class<? extends Fragment> tab) {
        Fragment mall = main.getSupportFragmentManager().findFragmentByTag(ShopMallFragment.class.getSimpleName());
        // Only the mall fragment's child fragments are searched; a tab not yet created fails with
        // an AssertionError naming it.
        for (Fragment f : mall.getChildFragmentManager().getFragments()) {
            if (tab.isInstance(f)) {
                return f.getView().findViewById(R.id.oil_recycler);
            }
        }
        throw new AssertionError(tab.getSimpleName() + " not shown");
    }

    private JsonObject newest() {
        List<JsonObject> orders = backend.store().rows("orders");
        // An empty orders list makes get(-1) throw.
        return orders.get(orders.size() - 1);
    }
}
