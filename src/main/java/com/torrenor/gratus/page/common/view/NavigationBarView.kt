/*
 * Inflates the navigation bar layout into this FrameLayout and exposes its binding, so callers
 * reach the child views through it.
 */
package com.torrenor.gratus.page.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.torrenor.gratus.databinding.ViewNavigationBarBinding

class NavigationBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val binding: ViewNavigationBarBinding = let {
        val inflater = LayoutInflater.from(context)
        // This two-argument inflate attaches the layout's children directly to this view.
        ViewNavigationBarBinding.inflate(inflater, this)
    }
}
