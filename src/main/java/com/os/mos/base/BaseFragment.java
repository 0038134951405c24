package com.os.mos.base;

import android.support.v4.app.Fragment;
import android.view.Menu;
import android.view.MenuInflater;

import com.os.mos.R;

/**
 * Base of the tab and page fragments. A fragment whose view model calls setHasOptionsMenu(true)
 * gets the date menu (menu_date) in the toolbar and answers it in onOptionsItemSelected.
 */
public class BaseFragment extends Fragment {

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_date, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }
}
