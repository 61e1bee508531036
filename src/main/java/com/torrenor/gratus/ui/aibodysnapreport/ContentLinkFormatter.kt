/*
 * Builds one HTML list line for a report content item: a dash, the text of its "desc" multimedia,
 * and an info icon wrapped in a link from HrefParser. If the "info_button" multimedia has a URL,
 * the link is a deep link. Otherwise it is an image link built from that multimedia's file path.
 */
package com.torrenor.gratus.ui.aibodysnapreport

import com.torrenor.gratus.model.GetContentsForAiBodySnapSkulptReportResponse
import com.torrenor.gratus.utils.HrefParser

class ContentLinkFormatter(
    private val model: AIBodySnapReportViewModel
) : Function1<GetContentsForAiBodySnapSkulptReportResponse.Content, CharSequence> {

    override fun invoke(content: GetContentsForAiBodySnapSkulptReportResponse.Content): CharSequence {
        val contentMultimedias = content.multiMedias
        val contentDescription = contentMultimedias
            ?.firstOrNull { it.multimediaName == "desc" }
            ?.multimediaDesc ?: ""
        val linkUrl = contentMultimedias
            ?.firstOrNull { it.multimediaName == "info_button" }
            ?.url ?: ""
        val linkFilePath = contentMultimedias
            ?.firstOrNull { it.multimediaName == "info_button" }
            ?.filePath ?: ""
        // An empty URL takes the image branch even when the file path is also empty, as when no
        // "info_button" entry exists.
        return "- $contentDescription <a href=\"${
            when {
                linkUrl.isNotEmpty() -> HrefParser.getDeepLinkHref(
                    linkUrl,
                    model.gson,
                    content.trackingObject
                )
                else -> HrefParser.getImageHref(
                    linkFilePath,
                    model.gson,
                    content.trackingObject
                )
            }
        }\"><img src=\"ic_info_grey\" /></a>"
    }
}
