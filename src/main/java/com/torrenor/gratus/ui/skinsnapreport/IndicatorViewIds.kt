/*
 * Lists view ids for four indicator slots, grouped as all titles, then all values, then all
 * buttons, each group in slot order; each call builds a new list.
 */
package com.torrenor.gratus.ui.skinsnapreport

import com.torrenor.gratus.R

internal object IndicatorViewIds : () -> List<Int> {
    override fun invoke(): List<Int> =
        listOf(
            R.id.tvIndicator1Title,
            R.id.tvIndicator2Title,
            R.id.tvIndicator3Title,
            R.id.tvIndicator4Title,
            R.id.tvIndicator1,
            R.id.tvIndicator2,
            R.id.tvIndicator3,
            R.id.tvIndicator4,
            R.id.btnIndicator1,
            R.id.btnIndicator2,
            R.id.btnIndicator3,
            R.id.btnIndicator4
        )
}
