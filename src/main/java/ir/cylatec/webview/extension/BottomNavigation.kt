/*
 * Extension functions on BottomNavigationView. One walks the view tree to restyle the item labels,
 * and the others wrap FragmentManager transactions for switching tabs. In the tab pattern, every
 * tab fragment stays added to one container and only its visibility is toggled, so hasItem by tag
 * decides between addItem and showItem. openFragment instead replaces the container content and
 * records the change on the back stack. None of the fragment helpers reads the navigation view; it
 * serves only as the receiver.
 */
package ir.cylatec.webview.extension

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.internal.BaselineLayout
import ir.cylatec.locale.LocaleUtils

// Applies the locale typeface to the text views inside every item's baseline layout
fun BottomNavigationView.setTypeFace(context: Context): BottomNavigationView {
    // Assumes the first child is a ViewGroup of item views, each itself a ViewGroup; any other
    // layout throws ClassCastException here or in the inner cast.
    val view = getChildAt(0) as ViewGroup
    for (i in 0 until view.childCount) {
        val vg: ViewGroup = view.getChildAt(i) as ViewGroup
        for (j in 0 until vg.childCount) {
            val v: View = vg.getChildAt(j)
            if (v is BaselineLayout) {
                val bl: BaselineLayout = v
                for (k in 0 until bl.childCount) {
                    val tv: View = bl.getChildAt(k)
                    if (tv is TextView) {
                        tv.typeface = LocaleUtils.getTypeFace(context)
                    }
                }
            }
        }
    }
    return this
}

fun BottomNavigationView.addItem(
    fragmentManager: FragmentManager,
    fragment: Fragment,
    activeFragment: Fragment? = null, containerId: Int, tag: String
) {
    fragmentManager.beginTransaction().add(containerId, fragment, tag).commit()
    activeFragment?.let {
        // Runs as a second transaction after the add is committed, hiding the previously active
        // tab and showing the new fragment.
        showItem(fragmentManager, fragment, activeFragment)
    }
}

fun BottomNavigationView.showItem(
    fragmentManager: FragmentManager,
    fragment: Fragment,
    activeFragment: Fragment
) {
    fragmentManager.beginTransaction().hide(activeFragment).show(fragment).commit()
}

fun BottomNavigationView.hasItem(fragmentManager: FragmentManager, tag: String): Fragment? {
    return fragmentManager.findFragmentByTag(tag)
}

fun BottomNavigationView.openFragment(
    fragmentManager: FragmentManager,
    fragment: Fragment,
    container: Int,
    tag: String?
) {
    fragmentManager.beginTransaction().apply {
        replace(container, fragment, tag)
        // A null name is allowed; pressing back pops this entry and restores the replaced
        // fragment.
        addToBackStack(null)
    }.commit()
}
