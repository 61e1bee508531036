/*
 * Converts density-independent pixels to whole pixels for any resource holder; every path ends in
 * Resources.dp.
 */
package com.torrenor.gratus.compose

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.util.TypedValue
import android.view.View
import androidx.fragment.app.Fragment
import kotlin.math.roundToInt

fun Resources.dp(numeric: Number): Int {
    // Rounds to the nearest pixel: at density 1.5, dp(1.25) gives 1.875, then 2.
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, numeric.toFloat(), displayMetrics).roundToInt()
}

fun Context.dp(numeric: Number): Int {
    return this.resources.dp(numeric)
}

fun View.dp(numeric: Number): Int {
    return context.dp(numeric)
}

fun Fragment.dp(numeric: Number): Int {
    // requireContext throws if the fragment is not attached.
    return requireContext().dp(numeric)
}

fun Activity.dp(numeric: Number): Int {
    return this.resources.dp(numeric)
}
