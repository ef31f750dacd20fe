/*
 * Binds a ViewPager and a TabLayout, both looked up in the activity window's decor view, to a
 * CViewPagerAdapter that runs on the activity's support FragmentManager. Each add overload wraps a
 * fragment, an optional title and an optional icon into an Item and appends it to the adapter. The
 * adapter is then notified and refreshIcons reapplies the icons. This is needed because
 * setupWithViewPager makes the TabLayout rebuild its tabs from the adapter's titles whenever the
 * adapter's data changes. setTitle follows the same notify-then-refresh order, while setIcon only
 * refreshes.
 */
package ir.cylatec.coreframework.uihelpers.tablytviewpager;

import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public class CTablytViewPager {

    private TabLayout tabLayout;
    private ViewPager viewPager;
    private CViewPagerAdapter cViewPagerAdapter;
    private AppCompatActivity appCompatActivity;

    public CTablytViewPager(AppCompatActivity appCompatActivity, @IdRes int viewPagerId, @IdRes int tablytId) {
        this.appCompatActivity = appCompatActivity;
        initWidgets(this.appCompatActivity, viewPagerId, tablytId);
    }

    private void initWidgets(AppCompatActivity appCompatActivity, @IdRes int viewPagerId, @IdRes int tablytId) {
        View rootView = appCompatActivity.getWindow().getDecorView();
        // Note that we are calling findViewById on root.
        viewPager = rootView.findViewById(viewPagerId);
        tabLayout = rootView.findViewById(tablytId);

        // Forcing left-to-right keeps the tab order the same as the pager order, even under a
        // right-to-left locale.
        tabLayout.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);

        cViewPagerAdapter = new CViewPagerAdapter(appCompatActivity.getSupportFragmentManager());
        viewPager.setAdapter(cViewPagerAdapter);
        // This must follow setAdapter, so that the TabLayout can build its first tabs from the
        // adapter and track later changes.
        tabLayout.setupWithViewPager(viewPager);
        get();
    }

    /**
     * Each call registers one more listener whose callbacks do nothing. The constructor already
     * makes one such call.
     */
    public void get() {
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    /**
     * An icon value of 0 means no icon, and a null title gives a tab without text. The three
     * shorter overloads below fill in these defaults.
     */
    public void add(final @NonNull Fragment fragment, @Nullable String title, @DrawableRes int icon) {
        Item item = new Item(fragment, title, icon);

        cViewPagerAdapter.add(item);
        // Notifying the adapter rebuilds the tabs, so refreshIcons has to run after this step and
        // not before it.
        cViewPagerAdapter.notifyDataSetChanged();

        refreshIcons();
    }

    public void add(final @NonNull Fragment fragment, @Nullable String title) {
        add(fragment, title, 0);
    }

    public void add(final @NonNull Fragment fragment, @DrawableRes int icon) {
        add(fragment, null, icon);
    }

    public void add(final @NonNull Fragment fragment) {
        add(fragment, null, 0);
    }

    /**
     * This changes only the icon, so no notify is needed. refreshIcons puts the new icon straight
     * onto the existing tab.
     */
    public void setIcon(int position, @DrawableRes int icon) {
        cViewPagerAdapter.getRawItem(position).setIcon(icon);
        refreshIcons();
    }

    public void setTitle(int position, String title) {
        cViewPagerAdapter.getRawItem(position).setTitle(title);
        cViewPagerAdapter.notifyDataSetChanged();
        refreshIcons();
    }

    /**
     * Items whose icon is 0 are skipped and keep whatever their tab already shows. For example,
     * with icons (a, 0, b), tabs 0 and 2 get icons and tab 1 is left untouched.
     */
    private void refreshIcons() {
        for (int x = 0; x < cViewPagerAdapter.getCount(); x++) {
            if (cViewPagerAdapter.getRawItem(x).getIcon() != 0) {
                tabLayout.getTabAt(x).setIcon(cViewPagerAdapter.getRawItem(x).getIcon());
            }
        }
    }

    /**
     * This walks the TabLayout's first child, which holds one view per tab, and sets the typeface
     * on every direct TextView child of each tab. Only the tab views that exist at call time
     * change, so call it after the pages have been added.
     */
    public void setTypeface(Typeface typeface) {
        ViewGroup vg = (ViewGroup) tabLayout.getChildAt(0);
        int tabsCount = vg.getChildCount();
        for (int j = 0; j < tabsCount; j++) {
            ViewGroup vgTab = (ViewGroup) vg.getChildAt(j);
            int tabChildsCount = vgTab.getChildCount();
            for (int i = 0; i < tabChildsCount; i++) {
                View tabViewChild = vgTab.getChildAt(i);
                if (tabViewChild instanceof TextView) {
                    ((TextView) tabViewChild).setTypeface(typeface);
                }
            }
        }
    }
}
