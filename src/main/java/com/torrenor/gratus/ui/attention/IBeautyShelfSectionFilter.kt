/*
 * Predicate that accepts an item only when it equals the one shelf section it holds.
 */
package com.torrenor.gratus.ui.attention

private class IBeautyShelfSectionFilter(
    private val section: AttentionControllerItem.IBeautyShelfSection
) : (AttentionControllerItem) -> Boolean {

    override fun invoke(it: AttentionControllerItem) = it == section
}
