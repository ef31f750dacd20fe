/*
 * Exercises the extension helpers inside one AppCompatActivity, with a 200×200 FrameLayout as a
 * fragment container. The helpers cover view visibility and squaring, drawable tinting, fragment
 * and activity navigation, toasts, inflation and BottomNavigationView item switching. Fragment
 * transactions commit asynchronously, so each step that changes fragments is followed by idle(),
 * which runs the main looper for 100 ms before the assertions. The last test destroys the activity
 * through its controller, so nothing may use it afterwards.
 */
package ir.cylatec.webview

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.*
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import ir.cylatec.webview.extension.*
import java.time.Duration
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** J11 (view and drawable helpers) and J13 (navigation extensions) in a running activity of the app's theme. */
@RunWith(RobolectricTestRunner::class)
class ExtensionsTest {
    /**
     * setup() takes the activity through create, start and resume, so fragment transactions can
     * commit right away.
     */
    private val controller = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
    private val activity = controller.get()
    private val root = LinearLayout(activity)
    /**
     * A generated id avoids clashing with ids from the app's layouts; every fragment call below
     * targets it.
     */
    private val box = View.generateViewId()
    private val fm = activity.supportFragmentManager

    init {
        root.addView(FrameLayout(activity).apply { id = box }, LinearLayout.LayoutParams(200, 200))
        activity.setContentView(root)
    }

    /**
     * Runs tasks queued on the main looper within 100 ms, including pending fragment commits.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    @Test
    fun viewAndDrawableHelpers() {
        val cell = View(activity)
        root.addView(cell, LinearLayout.LayoutParams(80, 10))
        cell.hide()
        assertEquals(View.INVISIBLE, cell.visibility)
        cell.gone()
        assertEquals(View.GONE, cell.visibility)
        cell.show()
        assertEquals(View.VISIBLE, cell.visibility)
        // The listener lays out again on every pass: run one task at a time.
        idle()
        // The cell was laid out 80 wide and 10 high. After squaring, its height must equal its
        // width, 80.
        cell.setSquare()
        cell.viewTreeObserver.dispatchOnGlobalLayout()
        shadowOf(Looper.getMainLooper()).runOneTask()
        assertEquals(80, cell.layoutParams.height)

        var tint: ColorStateList? = null
        // This subclass only records what setTintList receives, so the test can see the color that
        // tint() passes in.
        val drawable = object : ColorDrawable() {
            override fun setTintList(list: ColorStateList?) {
                tint = list
            }
        }
        assertSame(drawable, drawable.tint(Color.RED))
        assertEquals(Color.RED, tint!!.defaultColor)
        // The block ran, since tint is null afterwards, under the SDK Robolectric runs here.
        tint.supportLollipop { tint = null }
        assertNull(tint)
    }

    @Test
    fun contextAndFragmentNavigation() {
        val first = Fragment()
        val second = Fragment()
        activity.replaceFragment(box, first)
        idle()
        assertSame(first, activity.findFragmentById(box))
        // addFragment leaves the first fragment in place, so both are added under the container.
        activity.addFragment(box, second, "second")
        idle()
        assertSame(second, activity.findFragmentByTag("second"))
        assertTrue(first.isAdded)
        // replaceFragment removes every fragment in the container, both the first and the second.
        activity.replaceFragment(box, Fragment())
        idle()
        assertFalse(first.isAdded || second.isAdded)

        val shown = Fragment()
        activity.addFragment(box, shown, null)
        idle()
        assertSame(activity, shown.parentActivity)
        // The color resources resolve to the app theme's values, 0xFF1565C0 for primary and
        // 0xFFFF6F00 for accent.
        assertEquals(0xFF1565C0.toInt(), shown.getCompactColor(R.color.colorPrimary))
        assertEquals(0xFFFF6F00.toInt(), activity.getCompactColor(R.color.colorAccent))

        activity.gotoActivity(WebViewActivity::class.java)
        // Robolectric records started intents instead of launching them; nextStartedActivity takes
        // them in order.
        assertEquals(WebViewActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        activity.openWebURL("https://portal.example/p?a=1")
        val view = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW + " https://portal.example/p?a=1", view.action + " " + view.data)

        activity.shortToast("short")
        assertTrue(ShadowToast.showedToast("short") && ShadowToast.getLatestToast().duration == Toast.LENGTH_SHORT)
        // longToast returns the Toast it showed, which must be the one the shadow saw last.
        val toast = activity.longToast("long")
        assertTrue(toast === ShadowToast.getLatestToast() && toast.duration == Toast.LENGTH_LONG && ShadowToast.showedToast("long"))

        val splash = activity.inflate(R.layout.activity_splash, root, false)
        // Inflating with attach set to false gives a view that has no parent, even though root was
        // passed.
        assertNull(splash.parent)
    }

    @Test
    fun bottomNavigationHelpers() {
        val nav = BottomNavigationView(activity)
        nav.menu.add("Home")
        nav.menu.add("Shop")
        root.addView(nav)
        // setTypeFace returns the same view. It must set the font on both the small and the large
        // label of each of the two menu items.
        assertSame(nav, nav.setTypeFace(activity))
        val items = nav.getChildAt(0) as ViewGroup
        for (i in 0 until 2) {
            for (id in intArrayOf(com.google.android.material.R.id.smallLabel, com.google.android.material.R.id.largeLabel)) {
                val label = items.getChildAt(i).findViewById<TextView>(id)
                assertEquals("fonts/IRANSansMobile(FaNum).ttf", UtilityTest.font(label.typeface))
            }
        }

        val home = Fragment()
        val shop = Fragment()
        val other = Fragment()
        // With no previous fragment, addItem only adds and shows home.
        nav.addItem(fm, home, containerId = box, tag = "home")
        idle()
        assertTrue(home.isAdded && !home.isHidden)
        // Passing home as the previous fragment hides it while shop is added and shown.
        nav.addItem(fm, shop, home, box, "shop")
        idle()
        assertTrue(home.isHidden && !shop.isHidden)
        assertSame(home, nav.hasItem(fm, "home"))
        assertNull(nav.hasItem(fm, "none"))
        // showItem shows the first fragment given and hides the second.
        nav.showItem(fm, home, shop)
        idle()
        assertTrue(!home.isHidden && shop.isHidden)

        // Back undoes openFragment.
        nav.openFragment(fm, other, box, "other")
        idle()
        assertTrue(other.isAdded && !home.isAdded)
        // The pop succeeds, so openFragment put its transaction on the back stack.
        assertTrue(fm.popBackStackImmediate())
        assertTrue(home.isAdded && shop.isAdded && !other.isAdded)

        // The user leaves the screen with its fragments in.
        controller.pause().stop().destroy()
        // Destroying the activity also takes out the fragments it held.
        assertFalse(home.isAdded)
    }
}
