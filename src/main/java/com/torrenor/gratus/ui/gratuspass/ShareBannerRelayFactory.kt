/*
 * Creates a new PublishRelay of ShareBanner values on every call, so callers never share one.
 */
package com.torrenor.gratus.ui.gratuspass

import com.jakewharton.rxrelay2.PublishRelay

internal val ShareBannerRelayFactory: () -> PublishRelay<GratusPassControllerItem.ShareBanner> = { PublishRelay.create() }
