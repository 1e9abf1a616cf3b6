/*
 * Supplies a fixed list of fragments and titles to a ViewPager. Pages are never destroyed on
 * scroll, and any data change rebuilds all of them. removeFragments finds the fragments by the
 * tags FragmentPagerAdapter gives them and removes them in one transaction run at once.
 */
package com.brivonix.sgh.mvp.ui.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import java.util.List;

public class ViewPagerAdapter extends FragmentPagerAdapter {


    /**
     * Titles are looked up by the same index, so the list must be at least as long as fragments.
     */
    private List<Fragment> fragments;
    private List<String> titles;

    FragmentManager fragmentManager;
    /**
     * Created lazily in removeFragments and cleared after commit.
     */
    FragmentTransaction transaction;


    public ViewPagerAdapter(FragmentManager fragmentManager, List<Fragment> fragments, List<String> titles) {
        // With this behavior only the current page's fragment reaches the resumed state; the
        // others stop at started.
        super(fragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragmentManager = fragmentManager;
        this.fragments = fragments;
        this.titles = titles;
        notifyDataSetChanged();
    }

    /**
     * Builds the same tag FragmentPagerAdapter gives its fragments, so findFragmentByTag can
     * locate them; for a container with id 5 and item id 2 the tag is "android:switcher:5:2".
     */
    private static String makeFragmentName(int viewId, long id) {
        return "android:switcher:" + viewId + ":" + id;
    }

    /**
     * The viewGroup must be the pager the fragments were added to, since its id is part of every
     * tag.
     */
    public void removeFragments(ViewGroup viewGroup) {
        if (transaction == null) {
            transaction = fragmentManager.beginTransaction();
        }
        for (int i = 0; i < fragments.size(); i++) {
            long itemId = getItemId(i);
            String name = makeFragmentName(viewGroup.getId(), itemId);
            Fragment fragment = fragmentManager.findFragmentByTag(name);
            if (fragment != null) {
                transaction.remove(fragment);
            }
        }
        // Runs the removals at once and does not fail if state was already saved.
        transaction.commitNowAllowingStateLoss();
        transaction = null;
    }

    /**
     * Left empty, so pages scrolled away stay attached in the fragment manager.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {

    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }


    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    /**
     * Every page is reported as gone on notifyDataSetChanged, so the pager rebuilds all pages.
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }


}
