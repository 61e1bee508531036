/*
 * Gives a view a pale lavender background and, when it contains a child with id button, sets that
 * child's width from view.dp(188). One shared instance is exposed because the styler holds no
 * state.
 */
package com.torrenor.gratus.ui.classpass

import android.view.View
import android.view.ViewGroup
import com.torrenor.gratus.R
import com.torrenor.gratus.compose.dp

internal class ClassPassButtonWidthStyler private constructor() : (View) -> Unit {
    override fun invoke(view: View) {
        view.setBackgroundResource(R.color.pale_lavender)
        val button = view.findViewById<View>(R.id.button)
        (button?.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
            width = view.dp(188)
        }
    }

    companion object {
        val instance = ClassPassButtonWidthStyler()
    }
}
