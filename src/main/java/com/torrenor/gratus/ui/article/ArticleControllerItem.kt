/*
 * Models each row of an article screen as one case of a closed type, carrying only the data that
 * row needs. Every case except RelatedArticleItem exposes an integer displaySeq for ordering rows.
 */
package com.torrenor.gratus.ui.article

import androidx.annotation.StringRes
import com.google.gson.JsonObject

sealed class ArticleControllerItem {

    abstract val displaySeq: Int

    data class BannerItem(
            val id: Int,
            val imageUrls: List<String>,
            override val displaySeq: Int
    ) : ArticleControllerItem()

    data class ArticleItem(
            val profileImageUrl: String,
            val communityChannelName: String,
            val viewCount: String,
            val postTitle: CharSequence,
            val postDetail: String,
            val shareUrl: String,
            val trackingObject: JsonObject?,
            override val displaySeq: Int
    ) : ArticleControllerItem()

    data class CommentsView(
            val contentId: Int,
            val trackingObject: JsonObject?,
            override val displaySeq: Int
    ) : ArticleControllerItem()

    data class RelatedArticlesItem(
            val relatedArticleItems: List<RelatedArticleItem>,
            override val displaySeq: Int
    ) : ArticleControllerItem()

    /**
     * This class does not extend ArticleControllerItem, so it has no displaySeq. It appears only
     * inside RelatedArticlesItem's list.
     */
    data class RelatedArticleItem(
            val id: Int,
            val communityChannelId: Int,
            val thumbnail: String,
            val postTitle: String,
            val url: String,
            val videoIndicatorVisibility: Int,
            val trackingObject: JsonObject?
    )

    /**
     * The default Int.MAX_VALUE is never smaller than any other displaySeq, so an ascending order
     * puts this item last.
     */
    data class BottomView(
            @StringRes val textResId: Int,
            override val displaySeq: Int = Int.MAX_VALUE
    ) : ArticleControllerItem()

    /**
     * The default displaySeq of 1 is used unless a caller passes another value.
     */
    data class RetryItem(
            override val displaySeq: Int = 1
    ) : ArticleControllerItem()

}
