/*
 * Creates a fresh banner PublishRelay per call; it delivers only values accepted after
 * subscription.
 */
package com.torrenor.gratus.ui.skinsnapreport

import com.jakewharton.rxrelay2.PublishRelay

internal object PublishRelayFactory : () -> PublishRelay<SkinSnapReportViewState.Banner> {
    override fun invoke(): PublishRelay<SkinSnapReportViewState.Banner> = PublishRelay.create()
}
