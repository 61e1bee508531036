/*
 * Turns one treatment content item into a single HTML-like row: a dash, its description, then an
 * info icon wrapped in a link. The description and info-button entries are found by name in the
 * content's multimedia list, and HrefParser builds the link from the model's Gson and the
 * content's tracking object.
 */
package com.torrenor.gratus.ui.treatment

import com.torrenor.gratus.model.GetItemTypesForTreatmentV1Response
import com.torrenor.gratus.utils.HrefParser

class ContentRowFormatter(private val model: TreatmentViewModel) :
        (GetItemTypesForTreatmentV1Response.Content) -> CharSequence {

    override fun invoke(content: GetItemTypesForTreatmentV1Response.Content): CharSequence {

        val desc = content.multiMedias?.firstOrNull { it.multimediaName == "desc" }?.multiMediaDesc

        val infoButtonUrl =
                content.multiMedias?.firstOrNull { it.multimediaName == "info_button" }?.url ?: ""

        val infoButtonFilePath =
                content.multiMedias?.firstOrNull { it.multimediaName == "info_button" }?.filePath
                        ?: ""

        // A non-empty info-button URL takes precedence; otherwise the file path is used, which is
        // an empty string when no info-button entry or path exists.
        val href =
                if (infoButtonUrl.isNotEmpty()) {
                    HrefParser.getDeepLinkHref(
                            infoButtonUrl,
                            model.gson,
                            content.trackingObject,
                    )
                } else {
                    HrefParser.getImageHref(
                            infoButtonFilePath,
                            model.gson,
                            content.trackingObject,
                    )
                }
        return "- $desc <a href=\"$href\"><img src=\"ic_info_grey\" /></a>"
    }
}
