package app.util

import app.ui.profile2.AppUtils
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * The amount with thousands grouped, e.g. 1234.5 -> "1,234.5" (AppUtils.formatDecimal).
 */
fun Double.formatAmount(): String = AppUtils.getInstance().formatDecimal(this)

/**
 * The amount cut, not rounded, to at most two decimals, without grouping and without trailing
 * zeros, e.g. 1500.0 -> "1500", 12.349 -> "12.34".
 */
fun Double.doubleToStringDownRounded(): String {
    val format = DecimalFormat("0.##", DecimalFormatSymbols(Locale.US))
    format.roundingMode = RoundingMode.DOWN
    return format.format(this)
}
