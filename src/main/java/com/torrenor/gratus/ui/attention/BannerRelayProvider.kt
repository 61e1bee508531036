/*
 * Creates a new PublishRelay of Banner values each time it is invoked.
 */
package com.torrenor.gratus.ui.attention

import com.jakewharton.rxrelay2.PublishRelay
import com.torrenor.gratus.epoxy.banner.Banner

internal object BannerRelayProvider : () -> PublishRelay<Banner> {
    override fun invoke(): PublishRelay<Banner> =
            PublishRelay.create()
}
