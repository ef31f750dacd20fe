/*
 * General helpers that run a block only on Lollipop or newer, tint a drawable and group an Int's
 * digits.
 */
package ir.cylatec.webview.extension

import android.graphics.drawable.Drawable
import android.os.Build
import androidx.core.graphics.drawable.DrawableCompat
import java.text.DecimalFormat

/**
 * Because it is inline and takes a receiver lambda, the block sees T as this and is skipped
 * entirely below API 21.
 */
inline fun <T> T.supportLollipop(codeBlock: T.() -> Unit) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) codeBlock()
}

fun Drawable.tint(color: Int): Drawable {
    DrawableCompat.setTint(this, color)
    return this
}

/**
 * Format 1000 to 1,000
 */
fun Int.numberFormat(): String {
    // Grouping uses the default locale's separator symbol.
    val formatter = DecimalFormat("#,###").apply {
        isDecimalSeparatorAlwaysShown = true
    }
    var numberAsString = toString()
    numberAsString = formatter.format(
        formatter.parse(
            numberAsString.replace(
                formatter.decimalFormatSymbols.groupingSeparator.toString(), ""
            )
        )
    )
    // Drops the trailing decimal separator that the formatter is forced to add, so 1234 formats as
    // "1,234." and becomes "1,234".
    numberAsString = numberAsString.substring(0, numberAsString.length - 1)
    return numberAsString
}
