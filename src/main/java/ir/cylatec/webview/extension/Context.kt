/*
 * Shortcuts on Context, AppCompatActivity and FragmentActivity for toasts, logging, starting
 * activities, support fragment transactions, color lookup, layout inflation and opening a URL.
 * Each function hands off to a single platform or AndroidX call and keeps no state.
 */
package ir.cylatec.webview.extension

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.annotation.ColorRes
import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

fun Context.shortToast(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).also {
        it.show()
    }
}

/**
 * Unlike shortToast, this returns the shown Toast so the caller can cancel it.
 */
fun Context.longToast(message: String): Toast {
    return Toast.makeText(this, message, Toast.LENGTH_LONG).also {
        it.show()
    }
}

fun Context.debug(message: String) {
    Log.i(this.toString(), message)
}

fun AppCompatActivity.gotoActivity(clazz: Class<*>) {
    startActivity(Intent(this, clazz))
}

fun FragmentActivity.replaceFragment(@IdRes id: Int, fragment: Fragment) {
    // run returns the transaction that replace gives back, so commit applies to that same
    // transaction; unlike openFragment, no back stack entry is added.
    supportFragmentManager.beginTransaction().run {
        replace(id, fragment)
    }.commit()
}

fun FragmentActivity.findFragmentByTag(tag: String): Fragment? {
    return supportFragmentManager.findFragmentByTag(tag)
}

fun FragmentActivity.findFragmentById(id: Int): Fragment? {
    return supportFragmentManager.findFragmentById(id)
}

fun FragmentActivity.addFragment(@IdRes id: Int, fragment: Fragment, tag: String?) {
    supportFragmentManager.beginTransaction().add(id, fragment, tag).commit()
}

fun Context.getCompactColor(@ColorRes id: Int): Int {
    return ContextCompat.getColor(this, id)
}

fun Context.inflate(
    resource: Int,
    root: ViewGroup?,
    attachToRoot: Boolean
): View {
    return LayoutInflater.from(this).inflate(resource, root, attachToRoot)
}

fun Context.openWebURL(url: String) {
    // ACTION_VIEW with only a data URI lets the system choose a handler; startActivity throws
    // ActivityNotFoundException if none exists.
    startActivity(Intent(Intent.ACTION_VIEW).apply {
        data = Uri.parse(url)
    })
}

/**
 * Yields the receiver itself, for nested lambdas where this refers to something else.
 */
val AppCompatActivity.thiz: AppCompatActivity
    get() = this
