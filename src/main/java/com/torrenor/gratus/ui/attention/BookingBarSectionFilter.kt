/*
 * Predicate that accepts an item only when it equals the single booking bar section it was built
 * with.
 */
package com.torrenor.gratus.ui.attention

private class BookingBarSectionFilter(
    private val section: AttentionControllerItem.BookingBarSection
) : (AttentionControllerItem) -> Boolean {

    override fun invoke(it: AttentionControllerItem) = it == section
}
