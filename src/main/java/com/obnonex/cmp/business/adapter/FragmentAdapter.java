/*
 * Supplies ViewPager pages from a fragment list and tab titles from a parallel title list, both
 * read by position, so every page position needs a title entry.
 */
package com.obnonex.cmp.business.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class FragmentAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragList;
    private List<String> titleList;

    public FragmentAdapter(FragmentManager fm, List<Fragment> fragList, List<String> titleList) {
        super(fm);
        this.fragList = fragList;
        this.titleList = titleList;
    }

    public void setFragments(List<Fragment> fragList) {
        this.fragList = fragList;
        notifyDataSetChanged();
    }

    public void addFragments(List<Fragment> fragList) {
        // The whole batch is skipped if every fragment in it is already present. Otherwise all of
        // it is appended, including fragments that were already in the list.
        if (!this.fragList.containsAll(fragList))
            this.fragList.addAll(fragList);
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        return fragList.get(position);
    }

    @Override
    public int getCount() {
        return fragList.size();
    }


    @Override
    public CharSequence getPageTitle(int position) {
        return titleList.get(position);
    }
}
