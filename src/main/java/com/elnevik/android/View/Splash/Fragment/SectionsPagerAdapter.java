/*
 * Supplies the Splash pager's fragments and titles, and keeps a reference to each page's live
 * fragment so Splash can reach it through getCurrentFragment.
 */
package com.elnevik.android.View.Splash.Fragment;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.elnevik.android.R;

/**
 * The two Splash pages: 0 the network and Bluetooth status, 1 the sign-in page.
 */
public class SectionsPagerAdapter extends FragmentPagerAdapter {

    /**
     * Its length sets both the page count and the size of fragmentArray.
     */
    @StringRes
    private static final int[] TAB_TITLES = new int[]{
            R.string.splash_screen_status,
            R.string.splash_screen_sign_in
    };

    private final Context mContext;
    private final Fragment[] fragmentArray;

    public SectionsPagerAdapter(Context context, FragmentManager fm) {
        super(fm);
        mContext = context;
        fragmentArray = new Fragment[TAB_TITLES.length];
    }

    @Override
    public Fragment getItem(int position) {
        // Any position other than 0 gets a LoginFragment.
        Fragment fragment = position == 0 ? new ConnectedStatusFragment() : new LoginFragment();
        fragmentArray[position] = fragment;
        return fragment;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // After a configuration change the fragment manager can return a restored fragment without
        // calling getItem, so storing it here keeps fragmentArray pointing at the live instance.
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        fragmentArray[position] = fragment;
        return fragment;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return mContext.getResources().getString(TAB_TITLES[position]);
    }

    public Fragment getCurrentFragment(int index) {
        // An index at or past the page count falls back to page 0. An entry is null until its page
        // has been instantiated, and a negative index throws.
        Fragment fragment = fragmentArray[0];
        if (index < getCount()) fragment = fragmentArray[index];
        return fragment;
    }

    @Override
    public int getCount() {
        return TAB_TITLES.length;
    }
}
