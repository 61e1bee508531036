/*
 * Each call returns a new PublishRelay carrying GenderItem values from NewSkinSnapControllerItem.
 */
package com.torrenor.gratus.ui.newskinsnap

import com.jakewharton.rxrelay2.PublishRelay

object GenderItemRelayFactory : () -> PublishRelay<NewSkinSnapControllerItem.GenderItem>
    by { PublishRelay.create<NewSkinSnapControllerItem.GenderItem>() }
