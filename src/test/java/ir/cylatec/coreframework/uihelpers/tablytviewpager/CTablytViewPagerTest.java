/*
 * Checks that CTablytViewPager fills a TabLayout from the pages added to it and keeps it linked
 * with a ViewPager, both built in code inside an AppCompatActivity. The test adds four fragments
 * with differing title and icon choices, then changes titles, icons, selection and typeface, and
 * finally destroys the activity. The pager and tabs are found by generated ids, so both must be in
 * the content view before the CTablytViewPager is constructed.
 */
package ir.cylatec.coreframework.uihelpers.tablytviewpager;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Typeface;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import ir.cylatec.coreframework.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** L14: tabs with a pager in an activity of the app's theme. */
@RunWith(RobolectricTestRunner.class)
public class CTablytViewPagerTest {

    @Test
    public void pagesGetTabsWithTitlesIconsTypefaceAndSelection() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class).setup();
        AppCompatActivity activity = controller.get();
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        TabLayout tabs = new TabLayout(activity);
        tabs.setId(View.generateViewId());
        ViewPager pager = new ViewPager(activity);
        pager.setId(View.generateViewId());
        root.addView(tabs);
        // The pager gets height 0 with weight 1 so that it takes the space left under the tabs.
        root.addView(pager, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        activity.setContentView(root);

        CTablytViewPager tabbed = new CTablytViewPager(activity, pager.getId(), tabs.getId());
        Fragment one = new Fragment(), two = new Fragment(), three = new Fragment(), four = new Fragment();
        // Four add overloads are used: title and icon, title only, icon only, and neither. The
        // assertions below check that a tab has an icon only where one was given and text only
        // where a title was.
        tabbed.add(one, "One", R.drawable.placeholder);
        tabbed.add(two, "Two");
        tabbed.add(three, R.drawable.placeholder);
        tabbed.add(four);
        assertEquals(View.LAYOUT_DIRECTION_LTR, tabs.getLayoutDirection());
        assertEquals(4, tabs.getTabCount());
        assertEquals("One", tabs.getTabAt(0).getText());
        assertNotNull(tabs.getTabAt(0).getIcon());
        assertNull(tabs.getTabAt(1).getIcon());
        assertNull(tabs.getTabAt(2).getText());
        assertNotNull(tabs.getTabAt(2).getIcon());

        // A new title rebuilds the tabs, and the icons are put back.
        tabbed.setTitle(1, "Deux");
        assertEquals("Deux", tabs.getTabAt(1).getText());
        assertNotNull(tabs.getTabAt(0).getIcon());
        assertNotNull(tabs.getTabAt(2).getIcon());
        tabbed.setIcon(3, R.drawable.placeholder);
        assertNotNull(tabs.getTabAt(3).getIcon());

        // Fragment attachment is checked only after the main looper has run its pending work;
        // before that, the first page need not be added.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(one.isAdded());
        tabs.getTabAt(2).select();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, pager.getCurrentItem());
        assertTrue(three.isAdded());
        // Moving the pager directly must move the tab selection too, so the link works in both
        // directions.
        pager.setCurrentItem(1);
        assertEquals(1, tabs.getSelectedTabPosition());

        Typeface typeface = Typeface.create("serif", Typeface.BOLD);
        tabbed.setTypeface(typeface);
        int texts = 0;
        // Each tab view is searched for TextView children. The count of 4 means every tab, titled
        // or not, holds one text view, and each of them got the typeface.
        for (int i = 0; i < 4; i++) {
            for (int j = 0; j < tabs.getTabAt(i).view.getChildCount(); j++) {
                View child = tabs.getTabAt(i).view.getChildAt(j);
                if (child instanceof TextView) {
                    assertEquals(typeface, ((TextView) child).getTypeface());
                    texts++;
                }
            }
        }
        assertEquals(4, texts);

        // The user leaves the screen: the fragments stop with it.
        controller.pause().stop().destroy();
        assertFalse(one.isAdded());
    }
}
