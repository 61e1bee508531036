/*
 * Matches each item kind the 15960 branch builds, so that branch can call removeAll and drop its
 * old items before adding fresh ones.
 */
package com.torrenor.gratus.ui.inbodyconnect

internal object BandItemFilter : Function1<InBodyConnectControllerItem, Boolean> {
    override fun invoke(it: InBodyConnectControllerItem) = it is InBodyConnectControllerItem.ConnectionItem
            || it is InBodyConnectControllerItem.InBodyBandItem
            || it is InBodyConnectControllerItem.UpdateInfoItem
            || it is InBodyConnectControllerItem.BandSettingsItem
            || it is InBodyConnectControllerItem.LearnMoreItem
}
