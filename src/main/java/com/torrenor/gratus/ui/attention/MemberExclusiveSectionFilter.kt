/*
 * Predicate that accepts an item only when it equals the one member exclusive section it holds.
 */
package com.torrenor.gratus.ui.attention

private class MemberExclusiveSectionFilter(
    private val section: AttentionControllerItem.MemberExclusiveSection
) : (AttentionControllerItem) -> Boolean {

    override fun invoke(it: AttentionControllerItem) = it == section
}
