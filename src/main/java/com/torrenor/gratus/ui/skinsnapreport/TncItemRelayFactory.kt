/*
 * Each invocation creates a new PublishRelay that carries TncItem values to subscribers.
 */
package com.torrenor.gratus.ui.skinsnapreport

import com.jakewharton.rxrelay2.PublishRelay

private object TncItemRelayFactory : () -> PublishRelay<SkinSnapReportControllerItem.TncItem> {
    override fun invoke(): PublishRelay<SkinSnapReportControllerItem.TncItem> = PublishRelay.create()
}
