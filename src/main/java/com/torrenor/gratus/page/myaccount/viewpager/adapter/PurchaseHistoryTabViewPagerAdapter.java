/*
 * Backs a tab pager with a list of titled fragments that the caller builds, where position i gives
 * both the tab label and the page.
 */
package com.torrenor.gratus.page.myaccount.viewpager.adapter;

import androidx.core.util.Pair;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.torrenor.gratus.page.DaggerBaseFragment;

import java.util.ArrayList;
import java.util.List;

public class PurchaseHistoryTabViewPagerAdapter extends FragmentPagerAdapter {
    private final List<Pair<String, DaggerBaseFragment>> titledFragments = new ArrayList<>();

    public PurchaseHistoryTabViewPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    /**
     * Appends to the end, so tabs show in the order they were added. Nothing here notifies the
     * pager, so pages must be added before the pager reads the count.
     */
    public void addFragment(String tabTitle, DaggerBaseFragment f) {
        titledFragments.add(Pair.create(tabTitle, f));
    }

    @Override
    public int getCount() {
        return titledFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titledFragments.get(position).first;
    }

    @Override
    public DaggerBaseFragment getItem(int position) {
        // Returns the stored fragment rather than creating one; a position past the end throws
        // IndexOutOfBoundsException.
        return titledFragments.get(position).second;
    }
}
