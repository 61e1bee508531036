/*
 * Supplies a new PublishRelay for banner selections on each call; a PublishRelay replays nothing,
 * so subscribers see only banners accepted after they subscribe.
 */
package com.torrenor.gratus.page.ewallet.gratuscredit

import com.jakewharton.rxrelay2.PublishRelay
import com.torrenor.gratus.page.ewallet.gratusdollar.GratusDollarEWalletViewModel

object PublishRelayFactory : () -> PublishRelay<GratusDollarEWalletViewModel.Banner> {
    override fun invoke(): PublishRelay<GratusDollarEWalletViewModel.Banner> = PublishRelay.create()
}
