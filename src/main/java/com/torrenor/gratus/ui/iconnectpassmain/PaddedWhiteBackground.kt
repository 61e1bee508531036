/*
 * Styles a view with a white background and equal padding of 12 on every side, converted through
 * dp.
 */
package com.torrenor.gratus.ui.iconnectpassmain

import android.graphics.Color
import android.view.View
import com.torrenor.gratus.compose.dp

internal object PaddedWhiteBackground : (View) -> Unit {

    override fun invoke(v: View) {
        v.setBackgroundColor(Color.WHITE)
        val padding = v.dp(12)
        v.setPadding(padding, padding, padding, padding)
    }
}
