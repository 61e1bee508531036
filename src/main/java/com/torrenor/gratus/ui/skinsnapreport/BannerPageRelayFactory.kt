/*
 * Each invocation of this private function object creates a new PublishRelay carrying a banner
 * list paired with an Int.
 */
package com.torrenor.gratus.ui.skinsnapreport

import com.jakewharton.rxrelay2.PublishRelay
import com.torrenor.gratus.epoxy.banner.SkinSnapReportImageBanner

private object BannerPageRelayFactory : () -> PublishRelay<Pair<List<SkinSnapReportImageBanner>, Int>> {
    override fun invoke(): PublishRelay<Pair<List<SkinSnapReportImageBanner>, Int>> = PublishRelay.create()
}
