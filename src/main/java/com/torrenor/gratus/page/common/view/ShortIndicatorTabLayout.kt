package com.torrenor.gratus.page.common.view

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.tabs.TabLayout

/**
 * Tab layout whose selection indicator is only as wide as the tab's content, not the whole tab.
 */
class ShortIndicatorTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : TabLayout(context, attrs) {

    init {
        isTabIndicatorFullWidth = false
    }
}
