/*
 * Sets a view's top margin to 48 dp, and throws if its layout params lack margins.
 */
package com.torrenor.gratus.ui.fpswithdraw

import android.view.View
import android.view.ViewGroup
import com.torrenor.gratus.compose.dp

object TopMarginSetter : ((View) -> Unit) by { view ->
    (view.layoutParams as ViewGroup.MarginLayoutParams).topMargin = view.dp(48)
}
