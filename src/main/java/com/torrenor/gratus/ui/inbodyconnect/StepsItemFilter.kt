/*
 * Matches only StepsItem, so removeAll drops just the previous steps section.
 */
package com.torrenor.gratus.ui.inbodyconnect

internal object StepsItemFilter : Function1<InBodyConnectControllerItem, Boolean> {
    override fun invoke(it: InBodyConnectControllerItem) = it is InBodyConnectControllerItem.StepsItem
}
