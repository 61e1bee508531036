/*
 * Predicate that accepts an item only when it equals the one V2 greeting item it holds.
 */
package com.torrenor.gratus.ui.attention

private class IBeautyShelfV2GreetingFilter(
    private val greeting: AttentionControllerItem.IBeautyShelfV2Greeting
) : (AttentionControllerItem) -> Boolean {

    override fun invoke(it: AttentionControllerItem) = it == greeting
}
