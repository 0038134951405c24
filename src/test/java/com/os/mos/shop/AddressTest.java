/*
 * Drives the address manager and the new-address form after a brand login. The manager lists
 * addresses and lets a row be edited or picked. The form returns one formatted address to its
 * caller, or refuses to save while a field is empty. Results are read from the activity shadows,
 * not from a calling screen.
 */
package com.os.mos.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.os.mos.R;
import com.os.mos.ui.activity.shop.AddressManagerActivity;
import com.os.mos.ui.activity.shop.NewAddressActivity;

import org.junit.Test;

/**
 * The delivery address list and the address form.
 */
public class AddressTest extends ShopCase {

    @Test
    public void addressIsPickedOrEntered() {
        login(BRAND_LOGIN, BRAND_PASSWORD);
        AddressManagerActivity manager = start(AddressManagerActivity.class, null);
        assertEquals("收货地址管理", text(manager, R.id.title));
        RecyclerView list = manager.findViewById(R.id.rv_address);
        View first = row(list, 0);
        assertEquals(View.VISIBLE, first.findViewById(R.id.tv_master).getVisibility());
        first.findViewById(R.id.tv_edit).performClick();
        assertOpened(manager, NewAddressActivity.class);
        // Tapping the row itself, not its edit button, picks it: the manager sets result code 1
        // and finishes.
        first.performClick();
        assertEquals(1, shadowOf(manager).getResultCode());
        assertTrue(manager.isFinishing());

        NewAddressActivity form = start(NewAddressActivity.class, null);
        // The form fills its fields asynchronously, so wait until the name holds the expected
        // contact before saving.
        waitFor(() -> text(form, R.id.ed_name).equals("刘站长"));
        click(form, R.id.save);
        // The "name" extra joins contact, phone and street with single spaces.
        assertEquals("刘站长 0371-65550101 郑州市东风路88号", shadowOf(form).getResultIntent().getStringExtra("name"));
        assertTrue(form.isFinishing());
    }

    @Test
    public void addressFormNeedsEveryField() {
        login(BRAND_LOGIN, BRAND_PASSWORD);
        NewAddressActivity form = start(NewAddressActivity.class, null);
        waitFor(() -> text(form, R.id.ed_phone).equals("0371-65550101"));
        ((TextView) form.findViewById(R.id.ed_phone)).setText("");
        click(form, R.id.save);
        assertEquals("请将信息填写完整", latestToast());
        assertEquals(false, form.isFinishing());
    }
}
