package com.os.mos.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import java.util.ArrayList;

/**
 * Pages of a ViewPager, one fragment each; the tabs get their own views from the caller.
 */
public class FmPagerAdapter extends FragmentCutAdapter {

    public FmPagerAdapter(ArrayList<Fragment> fragments, FragmentManager fm) {
        super(fm, fragments);
    }
}
