/*
 * Drops the device token registration response at the end of the logout chain and passes on the
 * view state carried beside it.
 */
package com.torrenor.gratus.ui.moremenu

import com.torrenor.gratus.model.SavePushNotificationDeviceTokenForUpdateTokenIdentifyResponse
import kotlin.Pair

internal object ViewStateExtractor : (
    Pair<MoreMenuViewState,
            SavePushNotificationDeviceTokenForUpdateTokenIdentifyResponse>) -> MoreMenuViewState {
    override fun invoke(p1: Pair<MoreMenuViewState,
            SavePushNotificationDeviceTokenForUpdateTokenIdentifyResponse>): MoreMenuViewState {
        return p1.first
    }
}
