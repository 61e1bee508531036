/*
 * Supplies a new PublishRelay of MultiMedia lists on each call, fit for use as a lazy initializer.
 */
package com.torrenor.gratus.ui.groupbuypod

import com.jakewharton.rxrelay2.PublishRelay
import com.torrenor.gratus.model.MultiMedia

private object PublishRelayFactory : Function0<PublishRelay<List<MultiMedia>>> {
    override fun invoke(): PublishRelay<List<MultiMedia>> {
        return PublishRelay.create()
    }
}
