/*
 * Backs a FragmentPagerAdapter with the caller's fragment list and an optional title list. Every
 * constructor ends in the List-based one: the array form is wrapped by Arrays.asList, and the form
 * without titles passes null.
 */
package com.os.mos.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.Arrays;
import java.util.List;

/**
 * Pages of a ViewPager, one fragment each, with the tab titles in the same order (none when no
 * titles are given).
 */
public class FragmentCutAdapter extends FragmentPagerAdapter {
    private final List<? extends Fragment> fragments;
    private final List<String> titles;

    public FragmentCutAdapter(FragmentManager fm, List<? extends Fragment> fragments) {
        // The cast picks the List overload, because a bare null would match both the String[] and
        // List constructors.
        this(fm, fragments, (List<String>) null);
    }

    public FragmentCutAdapter(FragmentManager fm, List<? extends Fragment> fragments, String[] titles) {
        this(fm, fragments, titles == null ? null : Arrays.asList(titles));
    }

    public FragmentCutAdapter(FragmentManager fm, List<? extends Fragment> fragments, List<String> titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // The page count follows the fragment list alone, so the title list may be shorter or
        // longer.
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Null titles, or a position past the last title, yields no title instead of an
        // IndexOutOfBoundsException.
        return titles == null || position >= titles.size() ? null : titles.get(position);
    }
}
