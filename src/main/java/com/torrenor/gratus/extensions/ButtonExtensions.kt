/*
 * Sets a square top compound drawable sized from a dimension resource; an id of 0 leaves no top
 * drawable.
 */
package com.torrenor.gratus.extensions

import android.widget.Button
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

fun Button.setSizedTopDrawable(@DrawableRes id: Int = 0, @DimenRes sizeRes: Int) {
    val drawableIcon = if (id != 0) ContextCompat.getDrawable(context, id) else null
    val size = resources.getDimensionPixelSize(sizeRes)
    drawableIcon?.setBounds(0, 0, size, size)
    // setCompoundDrawables draws with the bounds set above, and passing null clears the other
    // three sides.
    setCompoundDrawables(null, drawableIcon, null, null)
}
