/*
 * Turns a list of nullable items into view models for a rebooking screen and reports taps through
 * relays. A header becomes two title rows, a treatment becomes one booking card, a set of centres
 * becomes radio rows stacked into a single card, and a retry item becomes a retry button. The
 * screen observes taps by subscribing to the two public relays. Subscribers receive only taps made
 * after they subscribe, because a PublishRelay replays nothing.
 */
package com.torrenor.gratus.ui.ebookingexternalcentrerebook

import android.view.View

import com.jakewharton.rxrelay2.PublishRelay
import com.torrenor.gratus.R
import com.torrenor.gratus.core.GratusController
import com.torrenor.gratus.epoxy.BookingTreatmentViewModel_
import com.torrenor.gratus.epoxy.KeyedListener
import com.torrenor.gratus.epoxy.RadioTitleDescViewModel_
import com.torrenor.gratus.epoxy.RetryViewModel_
import com.torrenor.gratus.epoxy.TitleViewModel_

class EBookingExternalCentreRebookController :
    GratusController<List<EBookingExternalCentreRebookControllerItem?>>() {

    /**
     * Emits the tapped centre row. Only rows whose centre has isReplied set ever push to it. It is
     * created lazily on first access and then reused for the controller's lifetime.
     */
    val clinicCenterSelectRelay: PublishRelay<EBookingExternalCentreRebookControllerItem.SelectedExternalTreatmentCentre>
            by lazy { PublishRelay.create<EBookingExternalCentreRebookControllerItem.SelectedExternalTreatmentCentre>() }
    /**
     * Emits Unit each time the retry button is tapped. Nothing else in this controller pushes to
     * it.
     */
    val btnRetryClickRelay: PublishRelay<Unit> by lazy { PublishRelay.create<Unit>() }

    /**
     * Models are added in the same order as the items, so the list order sets the on-screen order.
     * A null list adds no models.
     */
    override fun buildModels(data: List<EBookingExternalCentreRebookControllerItem?>?) {
        data?.forEach {
            // Null entries and any item type not matched below fall into the empty else branch and
            // produce no row.
            when (it) {
                is EBookingExternalCentreRebookControllerItem.Header -> {
                    // The header and treatment models use fixed ids, unlike the centre rows, whose
                    // ids include their index.
                    add(TitleViewModel_()
                            .id("title_title")
                            .title(it.title)
                            .styleBuilder {
                                it.titleStyle(R.style.TextAppearance_Content_Large_Theme)
                                    .layoutMarginTopRes(R.dimen.padding_l)
                                    .layoutMarginStartRes(R.dimen.padding_l)
                                    .layoutMarginEndRes(R.dimen.padding_l)
                            })
                    add(TitleViewModel_()
                            .id("desc_title")
                            .title(it.desc)
                            .styleBuilder {
                                it.titleStyle(R.style.TextAppearance_Content_Medium)
                                    .layoutMarginStartRes(R.dimen.padding_l)
                                    .layoutMarginEndRes(R.dimen.padding_l)
                            })
                }
                is EBookingExternalCentreRebookControllerItem.Treatment -> {
                    add(BookingTreatmentViewModel_()
                            .id("treatment_booking_treatment")
                            .imageUrl(it.itemTypeImage)
                            .itemTypeName(it.itemTypeName)
                            .brandName(it.brandName)
                            .bookingStatusTitle(it.bookingStatusNameTitle)
                            .bookingStatus(it.bookingStatusName)
                            .bookingDateTitle(it.bookingDateDisplayTitle)
                            .bookingDate(it.bookingDateDisplay)
                            .styleBuilder {
                                it.backgroundRes(R.drawable.skittles_button_secondary)
                                    .layoutMarginTopRes(R.dimen.padding_l)
                                    .layoutMarginStartRes(R.dimen.padding_l)
                                    .layoutMarginEndRes(R.dimen.padding_l)
                                    .paddingTopRes(R.dimen.padding_l)
                                    .paddingStartRes(R.dimen.padding_l)
                                    .paddingEndRes(R.dimen.padding_l)
                                    .paddingBottomRes(R.dimen.padding_l)
                            })
                }
                is EBookingExternalCentreRebookControllerItem.SelectedExternalTreatmentCentres -> {
                    // The row count and last index choose each row's background. An empty centre
                    // list adds no rows, so a last index of -1 is never compared.
                    val count = it.centres.count()
                    val last = count - 1

                    // Each id embeds the row index, so three centres get ids for indexes 0, 1 and
                    // 2. This keeps the ids distinct within one list.
                    it.centres.forEachIndexed { index, centre ->
                        add(RadioTitleDescViewModel_()
                                .id("clinic_center_${index}_ratio_title_desc")
                                .checkBoxResource(R.drawable.selector_theme_radio_button)
                                .isSelected(centre.isSelected)
                                .radioButtonVisibility(centre.radioButtonVisibility)
                                .title(centre.centreName)
                                .desc(centre.centreAddress)
                                .remark(centre.remark)
                                .remarkColor(centre.remarkColor)
                                .remarkVisibility(centre.remarkVisibility)
                                .apply {
                                    // Rows whose centre has isReplied false get no click listener,
                                    // so tapping them emits nothing on either relay.
                                    if (centre.isReplied) {
                                        keyedOnClickListener(
                                                KeyedListener.create(centre, View.OnClickListener {
                                                    // The centre goes to trackingSubjectClickRelay first
                                                    // and then to clinicCenterSelectRelay, always in
                                                    // that order.
                                                    trackingSubjectClickRelay.accept(centre)
                                                    clinicCenterSelectRelay.accept(centre)
                                                })
                                        )
                                    }
                                }
                                .styleBuilder {
                                    // Cards of one list are joined: only the outer corners are rounded
                                    it.backgroundRes(
                                            when {
                                                // The single-row check must come first, because a
                                                // lone row is both index 0 and the last index. For
                                                // three rows, index 0 gets the top shape, index 1
                                                // the middle shape and index 2 the bottom shape.
                                                count == 1 -> R.drawable.bg_card_dark
                                                index == 0 -> R.drawable.bg_card_dark_top
                                                index == last -> R.drawable.bg_card_dark_bottom
                                                else -> R.drawable.bg_card_dark_middle
                                            }
                                    )
                                            .titleStyle(R.style.TextAppearance_Title_Large)
                                            .layoutMarginTopRes(
                                                    when (index) {
                                                        // Only the first row gets a top margin. The rows
                                                        // after it sit flush against the row above, so the
                                                        // stack reads as one card.
                                                        0 -> R.dimen.padding_l
                                                        else -> R.dimen.padding_none
                                                    }
                                            )
                                            .layoutMarginStartRes(R.dimen.padding_l)
                                            .layoutMarginEndRes(R.dimen.padding_l)
                                            .paddingStartRes(R.dimen.padding_l)
                                            .paddingTopRes(R.dimen.padding_l)
                                            .paddingEndRes(R.dimen.padding_l)
                                            .paddingBottomRes(R.dimen.padding_l)
                                            .descriptionStyle(R.style.TextAppearance_Content_Medium_Light)
                                })

                    }
                }
                is EBookingExternalCentreRebookControllerItem.RetryItem -> {
                    // The four listener arguments are ignored. Each tap simply pushes Unit to
                    // btnRetryClickRelay.
                    add(RetryViewModel_()
                            .id("retry")
                            .clickListener { _, _, _, _ -> btnRetryClickRelay.accept(Unit) })
                }
                else -> {

                }
            }
        }
    }
}
