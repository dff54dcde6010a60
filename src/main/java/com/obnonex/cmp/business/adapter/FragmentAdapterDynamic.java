package com.obnonex.cmp.business.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * Pager for pages that are rebuilt: unlike FragmentAdapter, a page the pager drops is removed
 * from the fragment manager, so a new adapter over a new list shows the new fragments.
 */
public class FragmentAdapterDynamic extends FragmentStatePagerAdapter {

    private final List<Fragment> fragList;

    public FragmentAdapterDynamic(FragmentManager fm, List<Fragment> fragList) {
        super(fm);
        this.fragList = fragList;
    }

    @Override
    public Fragment getItem(int position) {
        return fragList.get(position);
    }

    @Override
    public int getCount() {
        return fragList.size();
    }
}
