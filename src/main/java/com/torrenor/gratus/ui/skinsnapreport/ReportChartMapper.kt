/*
 * Builds one chart section from a chart-contents response, appends it to a shared item list, and
 * emits that list with the scroll flag. The section is built only when the response has a default
 * image or a button action; otherwise the list is emitted unchanged. When the response result or
 * its chart part is missing, null is returned instead of an observable. Every part of the section
 * gets the same 17900 value and tracking properties read from the model at build time.
 */
package com.torrenor.gratus.ui.skinsnapreport

import com.torrenor.gratus.R
import com.torrenor.gratus.model.GetContentsForSkinSnapReportItemChartResponse
import io.reactivex.Observable
import io.reactivex.ObservableSource

/**
 * list is appended to in place, so the emitted pair carries the same list object the caller gave.
 */
internal class ReportChartMapper(
    private val list: MutableList<SkinSnapReportControllerItem>,
    private val model: SkinSnapReportViewModel,
    private val flag: Boolean
) : Function1<GetContentsForSkinSnapReportItemChartResponse, ObservableSource<out Pair<MutableList<SkinSnapReportControllerItem>, Boolean>>?> {

    override fun invoke(it: GetContentsForSkinSnapReportItemChartResponse): ObservableSource<out Pair<MutableList<SkinSnapReportControllerItem>, Boolean>>? {
        // Inside apply, defaultImage, buttonAction and termAndCondition are read from the
        // chart-contents object.
        it.responseResult?.getContentsForSkinSnapReportItemChart?.apply {

            // Terms alone do not count: a response with only termAndCondition adds no section, but
            // the list is still emitted below.
            if (defaultImage != null || buttonAction != null) {

                // Without a default image, the path falls back to "/skinsnap?tab=witness", the url
                // to an empty string and both tracking objects to null.
                val reportChartImage = SkinSnapReportControllerItem.ReportChartImage(
                    defaultImage?.filePath ?: "/skinsnap?tab=witness",
                    defaultImage?.url ?: "",
                    "banner",
                    defaultImage?.trackingObject,
                    17900,
                    model.getTrackingProperties(),
                    "banner",
                    defaultImage?.trackingObject
                )

                // This button takes nothing from the response: empty text and url, disabled,
                // hidden, and icon 0.
                val button = SkinSnapReportControllerItem.Button(
                    "",
                    "",
                    false,
                    false,
                    0,
                    "button_action",
                    null,
                    17900,
                    model.getTrackingProperties()
                )

                // The unlock icon is shown when the action has no target URL
                val unlockButton = SkinSnapReportControllerItem.Button(
                    buttonAction?.buttonName ?: "",
                    buttonAction?.url ?: "",
                    buttonAction?.isEnabled ?: false,
                    buttonAction?.isShow ?: false,
                    if (buttonAction?.url.isNullOrBlank()) R.drawable.unlock else 0,
                    "button_action",
                    null,
                    17900,
                    model.getTrackingProperties()
                )

                // The banner uses fixed empty strings and has no tracking object.
                val infoTemplate = SkinSnapReportControllerItem.Banner(
                    "",
                    "",
                    17900,
                    model.getTrackingProperties(),
                    "banner",
                    null
                )

                // Without terms in the response, the id falls back to -1, the texts to empty
                // strings, and the confirm button is hidden and disabled.
                val tncItem = SkinSnapReportControllerItem.TncItem(
                    termAndCondition?.termAndConditionId ?: -1,
                    termAndCondition?.termAndConditionName ?: "",
                    termAndCondition?.termAndConditionDesc ?: "",
                    SkinSnapReportControllerItem.ButtonItem(
                        termAndCondition?.buttonConfirm?.buttonName ?: "",
                        termAndCondition?.buttonConfirm?.isShow ?: false,
                        termAndCondition?.buttonConfirm?.isEnabled ?: false,
                        "term_and_condition",
                        termAndCondition?.trackingObject,
                        17900,
                        model.getTrackingProperties()
                    ),
                    "section_skin_snap_community",
                    termAndCondition?.trackingObject,
                    17900,
                    model.getTrackingProperties()
                )

                // The image, the fixed button, the unlock button, the banner and the terms item
                // are grouped in that order as one chart item.
                val chartItem = SkinSnapReportControllerItem.ReportChartItem(
                    reportChartImage,
                    button,
                    unlockButton,
                    infoTemplate,
                    tncItem
                )

                // The section goes at the end of the list; ViewStateReducer later decides where
                // the whole list lands in the view.
                list.add(
                    SkinSnapReportControllerItem.ReportChartSection(
                        chartItem,
                        "skin_snap_report_chart",
                        "section_item_chart",
                        null,
                        17900,
                        model.getTrackingProperties()
                    )
                )
            }
            // This return leaves invoke from inside apply and is reached whether or not a section
            // was added.
            return Observable.just(list to flag)
        }
        // Reached only when responseResult or getContentsForSkinSnapReportItemChart is null.
        return null
    }
}
