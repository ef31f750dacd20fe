/*
 * Fragment helpers that reach the host activity, resolve a color through it and log.
 * parentActivity throws if the fragment is detached or its host is not an AppCompatActivity.
 */
package ir.cylatec.webview.extension

import android.util.Log
import androidx.annotation.ColorRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

val Fragment.parentActivity: AppCompatActivity
    get() = activity as AppCompatActivity

fun Fragment.getCompactColor(@ColorRes id: Int): Int {
    return ContextCompat.getColor(parentActivity, id)
}

fun Fragment.debug(message: String) {
    Log.i(this.toString(), message)
}
