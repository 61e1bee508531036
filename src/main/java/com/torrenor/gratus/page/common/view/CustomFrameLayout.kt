package com.torrenor.gratus.page.common.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * Root frame of the activity layouts.
 */
class CustomFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr)
