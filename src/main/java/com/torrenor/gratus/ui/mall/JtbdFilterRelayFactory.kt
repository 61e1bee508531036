/*
 * Each call makes a new PublishRelay whose events pair a View with a list of JtbdFilter items.
 */
package com.torrenor.gratus.ui.mall

import android.view.View
import com.jakewharton.rxrelay2.PublishRelay

internal object JtbdFilterRelayFactory
    : Function0<PublishRelay<Pair<View, List<MallControllerItem.JtbdFilter>>>> {
    override fun invoke(): PublishRelay<Pair<View, List<MallControllerItem.JtbdFilter>>> = PublishRelay.create()
}
