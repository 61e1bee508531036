package com.torrenor.gratus.ui.brand

/**
 * Formats an integer as its decimal text.
 */
internal object BrandIndexFormatter : (Int) -> CharSequence {
    /**
     * No padding or grouping, so 7 gives "7" and -3 gives "-3".
     */
    override fun invoke(index: Int): CharSequence {
        return index.toString()
    }
}
