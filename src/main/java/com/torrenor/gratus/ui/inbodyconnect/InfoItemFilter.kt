/*
 * Matches the item kinds the 15950 branch adds, so removeAll leaves StepsItem and the band-only
 * items in the list.
 */
package com.torrenor.gratus.ui.inbodyconnect

internal object InfoItemFilter : Function1<InBodyConnectControllerItem, Boolean> {
    override fun invoke(it: InBodyConnectControllerItem) = it is InBodyConnectControllerItem.ConnectionItem
            || it is InBodyConnectControllerItem.UpdateInfoItem
            || it is InBodyConnectControllerItem.LearnMoreItem
}
