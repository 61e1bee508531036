/*
 * Feeds a two-tab ViewPager with a mechanism page at position 0 and a FAQ page at position 1, plus
 * their titles read from string resources through the injected Context. Both fragments are made
 * once per adapter. getItem hands back the same instance for a position on every call, so the
 * FragmentManager given to the superclass works with those two objects.
 */
package com.torrenor.gratus.page.affiliate.viewpager.adapter;

import android.content.Context;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.torrenor.gratus.R;
import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.page.DaggerBaseFragment;
import com.torrenor.gratus.page.affiliate.fragment.AffiliateTutorialFaqFragment;
import com.torrenor.gratus.page.affiliate.fragment.AffiliateTutorialMechanismFragment;

import javax.inject.Inject;

/**
 * provide the dynamic tab header
 * provide the dynamic tab fragment
 * provide the tab number
 */
@FragmentScope
public class AffiliateTutorialTabViewPagerAdapter extends FragmentPagerAdapter {

    private Context context;

    // Made once, so the page change listener reaches the fragments the pager shows.
    private final DaggerBaseFragment mechanismFragment = new AffiliateTutorialMechanismFragment();
    private final DaggerBaseFragment faqFragment = new AffiliateTutorialFaqFragment();

    @Inject
    public AffiliateTutorialTabViewPagerAdapter(Context context, FragmentManager fm){
        super(fm);
        this.context = context;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Generate title based on item position
        if (context == null) {
            // Without a Context no string can be loaded, so every tab falls back to a null title.
            return null;
        }

        if (position == 0) {
            return context.getString(R.string.my_account_affiliate_help_tab_mechanism);
        } else if (position == 1){
            return context.getString(R.string.my_account_affiliate_help_tab_faq);
        }

        return null;
    }

    @Override
    public DaggerBaseFragment getItem(int position) {
        if (position == 0) {
            return mechanismFragment;
        } else if (position == 1) {
            return faqFragment;
        }
        // Positions other than 0 and 1 give null; getCount returns 2, which keeps the pager from
        // asking for them.
        return null;
    }

    @Override
    public int getCount() {
        return 2;
    }
}
