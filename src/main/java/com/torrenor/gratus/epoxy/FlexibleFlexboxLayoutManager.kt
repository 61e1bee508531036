/*
 * A Flexbox layout manager for RecyclerView that defaults to rows that wrap, and that converts any
 * incoming layout params into Flexbox ones.
 */
package com.torrenor.gratus.epoxy

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager

class FlexibleFlexboxLayoutManager @JvmOverloads constructor(
    context: Context,
    flexDirection: Int = FlexDirection.ROW,
    flexWrap: Int = FlexWrap.WRAP
) : FlexboxLayoutManager(context, flexDirection, flexWrap) {
    /**
     * The branches pick the constructor overload by static type, so RecyclerView params, margin
     * params and plain params each keep what their type carries, e.g. margins.
     */
    override fun generateLayoutParams(lp: ViewGroup.LayoutParams): RecyclerView.LayoutParams {
        return when (lp) {
            is RecyclerView.LayoutParams -> FlexboxLayoutManager.LayoutParams(lp)
            is ViewGroup.MarginLayoutParams -> FlexboxLayoutManager.LayoutParams(lp)
            else -> FlexboxLayoutManager.LayoutParams(lp)
        }
    }
}
