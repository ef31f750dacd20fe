package ir.cylatec.coreframework.uihelpers.tablytviewpager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The pages of a CTablytViewPager, in the order they were added.
 */
public class CViewPagerAdapter extends FragmentPagerAdapter {
    private final List<Item> items = new ArrayList<>();

    public CViewPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public void add(Item item) {
        items.add(item);
    }

    public Item getRawItem(int position) {
        return items.get(position);
    }

    @Override
    public Fragment getItem(int position) {
        return items.get(position).getFragment();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return items.get(position).getTitle();
    }
}
