/*
 * Creates a banner ReplayRelay that replays the two most recent banners to each new subscriber.
 */
package com.torrenor.gratus.ui.skinsnapreport

import com.jakewharton.rxrelay2.ReplayRelay

internal object ReplayRelayFactory : () -> ReplayRelay<SkinSnapReportViewState.Banner> {
    override fun invoke(): ReplayRelay<SkinSnapReportViewState.Banner> = ReplayRelay.createWithSize(2)
}
