/*
 * Appends an article section built from a contents response to the running item list, then passes
 * that list on with the latest-report flag unchanged. It works as a mapping step in a reactive
 * chain.
 */
package com.torrenor.gratus.ui.skinsnapreport

import com.torrenor.gratus.model.GetContentsForSkinSnapResponse
import com.torrenor.gratus.ui.skinsnapreport.SkinSnapReportControllerItem.ArticleSection

class ArticleSectionBuilder(
        private val items: MutableList<SkinSnapReportControllerItem>,
        private val model: SkinSnapReportViewModel,
        private val isLatestReport: Boolean
) : (GetContentsForSkinSnapResponse) -> Pair<MutableList<SkinSnapReportControllerItem>, Boolean> {

    override fun invoke(response: GetContentsForSkinSnapResponse): Pair<MutableList<SkinSnapReportControllerItem>, Boolean> {
        // When the response has no content payload, nothing is added and the list comes back as it
        // was passed in.
        response.responseResult?.getContentsForSkinSnap
                ?.apply {
                    // A missing title entry or description gives an empty title instead of
                    // dropping the section.
                    val title = this.multiMedias?.find { it.multimediaName == "recommended_articles_title" }?.multimediaDesc ?: ""
                    val articles = model.toArticleItems(this)
                    items.add(ArticleSection(
                            "article_list",
                            title,
                            articles,
                            "articles",
                            "section_community",
                            this.trackingObject,
                            15613,
                            model.getTrackingProperties()
                    ))

                }
        return Pair(items, isLatestReport)
    }
}
