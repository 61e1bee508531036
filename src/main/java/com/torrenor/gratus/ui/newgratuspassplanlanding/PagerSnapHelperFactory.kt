/*
 * Makes a custom carousel snap one page at a time by returning a new PagerSnapHelper on each call;
 * the context is unused.
 */
package com.torrenor.gratus.ui.newgratuspassplanlanding

import android.content.Context

import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.SnapHelper

import com.torrenor.gratus.epoxy.CustomCarousel

internal class PagerSnapHelperFactory : CustomCarousel.SnapHelperFactory() {
    override fun buildSnapHelper(context: Context): SnapHelper? {
        return PagerSnapHelper()
    }
}
