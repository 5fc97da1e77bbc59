package com.elnevik.android.View.Greetings.Discovery.DiscoveryCell;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.elnevik.android.R;

/**
 * A [FragmentPagerAdapter] that returns a fragment corresponding to
 * one of the sections/tabs/pages.
 */
public class SectionsPagerAdapter extends FragmentPagerAdapter {

    /**
     * The order here sets the page order: position 0 is step 1 and position 1 is step 2. The same
     * string is what DiscoveryCell compares to choose its step.
     */
    @StringRes
    private static final int[] TAB_TITLES = new int[]{
            R.string.discovery_screen_discovery_step_1,
            R.string.discovery_screen_discovery_step_2
    };

    private final Context mContext;
    /**
     * Holds the fragment shown at each position, built by getItem or restored by the fragment
     * manager. An entry stays null until that page is instantiated.
     */
    private final Fragment[] fragmentArray;

    public SectionsPagerAdapter(Context context, FragmentManager fm) {
        super(fm);
        mContext = context;
        fragmentArray = new Fragment[TAB_TITLES.length];
    }

    @Override
    public Fragment getItem(int position) {
        // getItem is called to instantiate the fragment for the given page.
        Fragment fragment = DiscoveryCell.newInstance(mContext.getString(TAB_TITLES[position]));
        fragmentArray[position] = fragment;
        return fragment;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        fragmentArray[position] = fragment;
        return fragment;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return mContext.getResources().getString(TAB_TITLES[position]);
    }

    /**
     * Any index at or past getCount falls back to page 0, which can still be null if that page was
     * never built.
     */
    public Fragment getCurrentFragment(int index) {
        Fragment fragment = fragmentArray[0];
        if (index < getCount()) fragment = fragmentArray[index];
        return fragment;
    }

    /**
     * Must match the length of TAB_TITLES (2), because both arrays are indexed by position.
     */
    @Override
    public int getCount() {
        // Show 2 total pages.
        return 2;
    }
}
