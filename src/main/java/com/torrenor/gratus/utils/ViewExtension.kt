/*
 * Helpers to check visibility, set it on a list of views, and run a callback when a view's
 * visibility changes.
 */
package com.torrenor.gratus.utils

import android.view.View

fun View.isVisible() = visibility == View.VISIBLE

private fun dispatchVisibilityChange(view: View, action: (v: View) -> Unit) {

    val viewVisibility = view.visibility
    val isSameChange = (view.tag as Int?)?.let { viewVisibility == it } ?: false

    if (isSameChange) {
        return
    }
    // The tag stores the last seen visibility; it is null on the first layout, so the action runs
    // once then.
    view.tag = view.visibility

    action.invoke(view)

}

fun View.visibilityChanged(action: (v: View) -> Unit) {
    viewTreeObserver.addOnGlobalLayoutListener {
        dispatchVisibilityChange(this, action)
    }
}

fun List<View>.setVisibility(visibility: Int) {
    forEach { it.visibility = visibility }
}
