/*
 * Supplies a ViewPager with fragments and tab titles from two parallel lists, where entry i of
 * titles labels fragment i. FragmentStatePagerAdapter asks for pages through getItem and may
 * destroy and restore their state as the user pages.
 */
package com.brivonix.sgh.mvp.ui.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public class MyRecordViewpageAdapter extends FragmentStatePagerAdapter {
    private List<Fragment> fragments;
    private List<String> titles;

    public MyRecordViewpageAdapter(
            @NonNull FragmentManager fm, int behavior, List<Fragment> fragments, List<String> titles
    ) {
        super(fm, behavior);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        // A null fragment list yields zero pages, so the pager shows nothing.
        return this.fragments == null ? 0 : this.fragments.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return this.fragments.get(position);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // titles needs at least as many entries as fragments, or this throws for the extra
        // positions.
        return this.titles.get(position);
    }
}
