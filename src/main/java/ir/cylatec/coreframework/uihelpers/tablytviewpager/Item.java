package ir.cylatec.coreframework.uihelpers.tablytviewpager;

import androidx.annotation.DrawableRes;
import androidx.fragment.app.Fragment;

/**
 * One page of a CTablytViewPager: its fragment, tab title (may be null) and tab icon (0 = none).
 */
public class Item {
    private Fragment fragment;
    private String title;
    private int icon;

    public Item(Fragment fragment, String title, @DrawableRes int icon) {
        this.fragment = fragment;
        this.title = title;
        this.icon = icon;
    }

    public Fragment getFragment() {
        return fragment;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(@DrawableRes int icon) {
        this.icon = icon;
    }
}
