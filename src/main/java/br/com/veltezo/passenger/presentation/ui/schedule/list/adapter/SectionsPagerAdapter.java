/*
 * Gives a view pager its fragments and tab titles, each taken by position from one of two lists
 * passed in at construction.
 */
package br.com.veltezo.passenger.presentation.ui.schedule.list.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import br.com.veltezo.passenger.presentation.ui.schedule.list.ScheduleListFragment;

import java.util.List;

public class SectionsPagerAdapter extends FragmentPagerAdapter {

    private final List<String> tabTitle;
    private final List<ScheduleListFragment> frags;


    public SectionsPagerAdapter(FragmentManager supportFragmentManager, List<String> tabTitles, List<ScheduleListFragment> frags) {
        super(supportFragmentManager);
        this.tabTitle = tabTitles;
        this.frags = frags;
    }

    @Override
    public Fragment getItem(int position) {
        return frags.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabTitle.get(position);
    }

    @Override
    public int getCount() {
        // The count comes from the fragment list, so the title list needs at least as many
        // entries. Otherwise getPageTitle throws for the missing index.
        return frags.size();
    }
}
