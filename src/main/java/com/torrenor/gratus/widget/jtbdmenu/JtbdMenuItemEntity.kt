/*
 * Holds a menu item's text and style, resolving color to textColor once at construction. An Int is
 * used as is and a String goes through Color.parseColor. Anything else, or a string that cannot be
 * parsed, falls back to black.
 */
package com.torrenor.gratus.widget.jtbdmenu

import android.graphics.Color
import android.util.TypedValue
import kotlin.jvm.JvmField

class JtbdMenuItemEntity @JvmOverloads constructor(
        val text: String,
        val color: Any? = null) {

    @JvmField
    var textSize: Float = 14f  // in sp unit

    @JvmField
    var textSizeUnit: Int = TypedValue.COMPLEX_UNIT_SP

    @JvmField
    var textColor: Int = Color.BLACK

    @JvmField
    var clickable: Boolean = true

    init {
        textColor = try {
            when(color) {
                is Int    -> color
                is String -> Color.parseColor(color)
                else      -> Color.BLACK
            }
        } catch (e: Exception) {
            Color.BLACK
        }
    }
}
