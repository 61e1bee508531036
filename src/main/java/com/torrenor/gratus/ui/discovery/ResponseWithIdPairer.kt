/*
 * Pairs each home-contents response with the id fixed at construction, so both travel together
 * downstream; a null id stays null in the pair.
 */
package com.torrenor.gratus.ui.discovery

import com.torrenor.gratus.model.GetContentsForHomeResponse

internal class ResponseWithIdPairer(private val id: Int?) : Function1<GetContentsForHomeResponse, Pair<GetContentsForHomeResponse, Int?>> {
    override fun invoke(it: GetContentsForHomeResponse): Pair<GetContentsForHomeResponse, Int?> =
            (Pair<GetContentsForHomeResponse, Int?>(it, id))
}
