/*
 * Read selections from the controller's item list: each getter takes the first section of its type
 * and that section's selected entries, throwing NoSuchElementException if the section or a needed
 * selection is missing. The free offer lookup instead scans the adapter's models by id.
 */
package com.torrenor.gratus.ui.skinsnapreport

import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyControllerAdapter
import com.airbnb.epoxy.IdUtils

/**
 * Only the first TipsSection is read; when several tips are selected, the earliest in list order
 * wins.
 */
fun List<SkinSnapReportControllerItem>.getSelectedTipsItem(): SkinSnapReportControllerItem.TipsItem {
    return this.filterIsInstance<SkinSnapReportControllerItem.TipsSection>()
        .first().tipsItems
        .first { it.isSelected }
}

fun List<SkinSnapReportControllerItem>.getSelectedSkinSnapIndicatorItems():
    List<SkinSnapReportControllerItem.SkinSnapIndicatorItem> {

    // Keeps all selected indicators sorted by ascending displaySeq; when none are selected this
    // returns an empty list rather than throwing.
    return this.filterIsInstance<SkinSnapReportControllerItem.ReportDetailSection>()
        .first().skinSnapIndicatorItems
        .filter { it.isSelected }
        .sortedBy { it.displaySeq }
}

fun List<SkinSnapReportControllerItem>.getSelectedSkinSnapIndicatorSettingId(): Int {
    // Uses the selected indicator with the lowest displaySeq and throws when none is selected.
    return getSelectedSkinSnapIndicatorItems().first().settingId
}

fun List<SkinSnapReportControllerItem>.getSelectedSkinSnapIndicatorSettingIds(): List<Int> {
    return getSelectedSkinSnapIndicatorItems().first().settingIds
}

fun List<SkinSnapReportControllerItem>.getSelectedConsultationItem(): SkinSnapReportControllerItem.ConsultationItem {
    return this.filterIsInstance<SkinSnapReportControllerItem.ConsultationSection>()
        .first().consultationItems
        .first { it.isSelected }
}

// Adapter position of the free offer section's title model, or NO_POSITION if absent.
fun List<SkinSnapReportControllerItem>.getFreeOfferSectionIndex(adapter: EpoxyControllerAdapter): Int {
    val freeOfferSection = this.filterIsInstance<SkinSnapReportControllerItem.FreeOfferSection>().firstOrNull()
    var index = RecyclerView.NO_POSITION

    if (freeOfferSection != null) {
        for ((i, model) in adapter.copyOfModels.withIndex()) {
            val modelId = model.id()
            // A model matches when its id equals the 64-bit hash of this key, so the key text must
            // match how the title model is given its id.
            val freeOfferTitleModelId = IdUtils.hashString64Bit("free_offer_title_title_${freeOfferSection.sectionDescription}")

            if (modelId == freeOfferTitleModelId) {
                index = i
                break
            }
        }
    }

    return index
}
