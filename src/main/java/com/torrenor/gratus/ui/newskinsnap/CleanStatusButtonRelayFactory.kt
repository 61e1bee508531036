/*
 * Each call returns a new PublishRelay carrying CleanStatusButtonItem values from
 * NewSkinSnapControllerItem.
 */
package com.torrenor.gratus.ui.newskinsnap

import com.jakewharton.rxrelay2.PublishRelay

object CleanStatusButtonRelayFactory : () -> PublishRelay<NewSkinSnapControllerItem.CleanStatusButtonItem>
    by { PublishRelay.create<NewSkinSnapControllerItem.CleanStatusButtonItem>() }
