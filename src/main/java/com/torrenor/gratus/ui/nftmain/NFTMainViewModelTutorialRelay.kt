/*
 * Supplies a new PublishRelay of NFTMainViewModel.Tutorial events on each invocation.
 */
package com.torrenor.gratus.ui.nftmain

import com.jakewharton.rxrelay2.PublishRelay

internal val tutorialRelayFactory = { PublishRelay.create<NFTMainViewModel.Tutorial>() }
