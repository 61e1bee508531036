/*
 * Creates a new PublishRelay on each call and serves as ArticleController's lazy initializer for
 * article visibility events.
 */
package com.torrenor.gratus.ui.article

import com.jakewharton.rxrelay2.PublishRelay

internal class ArticleVisibleRelayFactory: ()-> PublishRelay<ArticleControllerItem.ArticleItem>{
    override fun invoke(): PublishRelay<ArticleControllerItem.ArticleItem> = PublishRelay.create()
    companion object {
        val instance = ArticleVisibleRelayFactory()
    }
}
