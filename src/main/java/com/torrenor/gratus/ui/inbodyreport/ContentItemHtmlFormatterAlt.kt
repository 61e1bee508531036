/*
 * Renders a recommendation Content as one HTML line of a dash, the text of its first desc entry
 * and a linked info icon, with the href built by HrefParser from the model's hrefContext and
 * trackingObject.
 */
package com.torrenor.gratus.ui.inbodyreport

import com.torrenor.gratus.model.GetInBodyIndicatorsForInBodyScaleRecommendationResponse.Content
import com.torrenor.gratus.utils.HrefParser

internal class ContentItemHtmlFormatterAlt(private val model: InBodyReportViewModel) : (Content) -> CharSequence {
    override fun invoke(content: Content) =
        with(content) {
            val title = multiMedias
                ?.firstOrNull { it.multimediaName == "desc" }
                ?.multiMediaDesc

            // Only the first info_button entry counts; an absent list, entry or url leaves an
            // empty string, so the href falls back to the image link built from filePath.
            val deeplinkUrl = multiMedias
                ?.firstOrNull { it.multimediaName == "info_button" }
                ?.url.orEmpty()

            val hrefUrl = multiMedias
                ?.firstOrNull { it.multimediaName == "info_button" }
                ?.filePath.orEmpty()

            // Deep link when the info button has a URL, otherwise an image link to its file path
            "- $title <a href=" +
                    "\"${if (deeplinkUrl.isNotEmpty()) {
                        HrefParser.getDeepLinkHref(deeplinkUrl, model.hrefContext, trackingObject)
                    } else {
                        HrefParser.getImageHref(hrefUrl, model.hrefContext, trackingObject)
                    }}\">" +
                    "<img src=\"ic_info_grey\" />" +
                    "</a>"
        }
}
