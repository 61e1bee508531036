/*
 * Creates a new PublishRelay on each call and serves as the lazy initializer for related-article
 * card visibility events in ArticleController.
 */
package com.torrenor.gratus.ui.article

import com.jakewharton.rxrelay2.PublishRelay

internal class RelatedArticleVisibleRelayFactory: ()->PublishRelay<ArticleControllerItem.RelatedArticleItem>{
    override fun invoke(): PublishRelay<ArticleControllerItem.RelatedArticleItem> = PublishRelay.create()
    companion object {
        val instance = RelatedArticleVisibleRelayFactory()
    }
}
