/*
 * Visibility shortcuts for views, plus a helper that keeps a view square by setting its height to
 * its width after each layout.
 */
package ir.cylatec.webview.extension

import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    // INVISIBLE still reserves layout space, unlike gone().
    visibility = View.INVISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

fun View.setSquare() {
    viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            // Posting defers the change until the current layout pass has finished.
            post {
                val cell = this@setSquare
                val params: ViewGroup.LayoutParams = layoutParams
                params.height = cell.width
                layoutParams = params
            }
        }
    })
}
