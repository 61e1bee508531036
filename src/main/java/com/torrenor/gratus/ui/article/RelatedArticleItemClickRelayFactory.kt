/*
 * Creates a new PublishRelay on each call and serves as the lazy initializer for related-article
 * clicks carrying a url and tracking object.
 */
package com.torrenor.gratus.ui.article

import com.google.gson.JsonObject
import com.jakewharton.rxrelay2.PublishRelay

internal class RelatedArticleItemClickRelayFactory: ()-> PublishRelay<Pair<String, JsonObject?>> {
    override fun invoke(): PublishRelay<Pair<String, JsonObject?>> = PublishRelay.create()
    companion object {
        val instance =
            RelatedArticleItemClickRelayFactory()
    }
}
