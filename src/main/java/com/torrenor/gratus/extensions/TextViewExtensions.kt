/*
 * TextView helpers for truncation checks and chainable text styling.
 */
package com.torrenor.gratus.extensions

import android.widget.TextView
import androidx.annotation.StyleRes

fun TextView.isEllipsized(): Boolean {
    // True when the laid-out text differs from the full text.
    return this.layout.text.toString() != this.text.toString()
}

fun TextView.textAppearance(@StyleRes resId: Int): TextView {
    this.setTextAppearance(resId)
    return this
}
