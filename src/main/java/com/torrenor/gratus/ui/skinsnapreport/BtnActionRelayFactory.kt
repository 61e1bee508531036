/*
 * Invoking this private function object creates a new PublishRelay that carries BtnAction items.
 */
package com.torrenor.gratus.ui.skinsnapreport

import com.jakewharton.rxrelay2.PublishRelay

private object BtnActionRelayFactory : () -> PublishRelay<SkinSnapReportControllerItem.BtnAction> {
    override fun invoke(): PublishRelay<SkinSnapReportControllerItem.BtnAction> = PublishRelay.create()
}
