/*
 * Turns a list of section items into the Epoxy models for a consultations list. Each scheduled or
 * history section adds one card per consultation, or a centred "no record" title for an empty
 * item, and a retry item adds a retry row. Card taps first push a tracking subject to
 * trackingSubjectClickRelay and then, when the item allows it, push booking data to one of the
 * public relays that callers subscribe to. Card visibility changes push both the section and the
 * consultation to the view-enter or view-leave tracking relays. Models are added in the same order
 * as the data list and the items inside each section.
 */
package com.torrenor.gratus.ui.consultations

import android.view.Gravity
import android.view.View
import com.airbnb.epoxy.VisibilityState
import com.jakewharton.rxrelay2.PublishRelay
import com.torrenor.gratus.R
import com.torrenor.gratus.core.GratusController
import com.torrenor.gratus.epoxy.ConsultationViewModel_
import com.torrenor.gratus.epoxy.KeyedListener
import com.torrenor.gratus.epoxy.RetryViewModel_
import com.torrenor.gratus.epoxy.TitleViewModel_
import com.torrenor.gratus.model.tuples.Quadruple

/**
 * Builds its models from a list of ConsultationsControllerItem values and exposes button taps as
 * relays, so screen logic never touches views. The tracking relays used below are not declared in
 * this class.
 */
class ConsultationsController : GratusController<List<ConsultationsControllerItem>>() {
    /**
     * Emits (bookingSetGuid, bookingStartDt) only for cards whose isBtnStartEnabled is true. The
     * relay is created lazily on first access, and a PublishRelay keeps no value, so only
     * subscribers present at the moment of a tap receive it.
     */
    val btnStartClickRelay: PublishRelay<Pair<String, String>> by lazy {
        PublishRelay.create()
    }
    /**
     * Emits (bookingSetGuid, brandIdTr) on every cancel tap, with no enabled check in this class.
     */
    val btnCancelClickRelay: PublishRelay<Pair<String, Int>> by lazy {
        PublishRelay.create()
    }
    /**
     * Emits the whole Consultation item when its top-right button is marked clickable, so
     * subscribers can read any field of the tapped card.
     */
    val btnTopRightClickRelay: PublishRelay<ConsultationsControllerItem.ConsultationItem.Consultation> by lazy {
        PublishRelay.create()
    }
    /**
     * Emits Unit once per tap on the retry row.
     */
    val btnRetryClickRelay: PublishRelay<Unit> by lazy {
        PublishRelay.create()
    }

    /**
     * Called with the current list, and a null list adds no models. Models go in the order of the
     * sections, and each consultation item in turn within its section. The scheduled and history
     * branches differ only in their id prefixes.
     */
    override fun buildModels(data: List<ConsultationsControllerItem>?) {
        data?.forEach { sectionItem ->
            when (sectionItem) {
                is ConsultationsControllerItem.ScheduledSection -> {
                    // The index is used only to pick the top margin, so the first card of a
                    // section is spaced from whatever sits above it. The cards after it rely on
                    // the previous card's bottom margin.
                    sectionItem.consultationItems.forEachIndexed { index, consultationItem ->
                        when (consultationItem) {
                            is ConsultationsControllerItem.ConsultationItem.Consultation -> {
                                // The "scheduled_consultation_" prefix keeps these ids apart from
                                // history cards built from the same consultation id. Two
                                // consultations with the same id inside one section would still
                                // share an id. The visibility, text appearance and background
                                // values are copied unchanged from the item, so this controller
                                // decides none of them.
                                ConsultationViewModel_()
                                    .id("scheduled_consultation_${consultationItem.id}")
                                    .imageUrl(consultationItem.imageUrl)
                                    .therapistName(consultationItem.therapistName)
                                    .therapistTitle(consultationItem.therapistTitle)
                                    .btnTopRightText(consultationItem.btnTopRightText)
                                    .btnTopRightTextAppearance(consultationItem.btnTopRightTextAppearance)
                                    .btnTopRightBackgroundResource(consultationItem.btnTopRightBackgroundResource)
                                    .dateTime(consultationItem.dateTime)
                                    .staffNumber(consultationItem.staffNumber)
                                    .staffNumberVisibility(consultationItem.staffNumberVisibility)
                                    .mmc(consultationItem.mmc)
                                    .mmcVisibility(consultationItem.mmcVisibility)
                                    .mmcName(consultationItem.mmcName)
                                    .mmcNameVisibility(consultationItem.mmcNameVisibility)
                                    .doctorName(consultationItem.doctorName)
                                    .doctorNameVisibility(consultationItem.doctorNameVisibility)
                                    .doctorPhoneNumber(consultationItem.doctorPhoneNumber)
                                    .doctorPhoneNumberVisibility(consultationItem.doctorPhoneNumberVisibility)
                                    .btnCancelVisibility(consultationItem.btnCancelVisibility)
                                    .btnStartTextAppearance(consultationItem.btnStartTextAppearance)
                                    .btnStartBackgroundResource(consultationItem.btnStartBackgroundResource)
                                    .btnStartVisibility(consultationItem.btnStartVisibility)
                                    .keyedBtnTopRightOnClickListener(
                                        KeyedListener.create(
                                            consultationItem,
                                            View.OnClickListener {
                                                // Tracking is sent before the clickable check, so a
                                                // tap on a non-clickable top-right button is still
                                                // recorded but reaches no btnTopRightClickRelay
                                                // subscriber. The key passed with this listener is
                                                // the whole consultation item.
                                                trackingSubjectClickRelay.accept(consultationItem.topRightButtonItem)
                                                if (consultationItem.isTopRightButtonClickable) {
                                                    btnTopRightClickRelay.accept(consultationItem)
                                                }
                                            }
                                        )
                                    )
                                    .keyedBtnCancelOnClickListener(
                                        KeyedListener.create(
                                            Triple(
                                                consultationItem.cancelButtonItem,
                                                consultationItem.bookingSetGuid,
                                                consultationItem.brandIdTr
                                            ),
                                            View.OnClickListener {
                                                // The key passed with this listener holds
                                                // cancelButtonItem, bookingSetGuid and brandIdTr,
                                                // which are the values this lambda reads. Tracking
                                                // goes out before the cancel event.
                                                trackingSubjectClickRelay.accept(consultationItem.cancelButtonItem)
                                                // There is no flag check here, so whether cancelling
                                                // is possible depends only on btnCancelVisibility
                                                // hiding the button.
                                                btnCancelClickRelay.accept(
                                                    Pair(
                                                        consultationItem.bookingSetGuid,
                                                        consultationItem.brandIdTr
                                                    )
                                                )
                                            }
                                        )
                                    )
                                    .keyedBtnStartOnClickListener(
                                        KeyedListener.create(
                                            Quadruple(
                                                consultationItem.startButtonItem,
                                                consultationItem.isBtnStartEnabled,
                                                consultationItem.bookingSetGuid,
                                                consultationItem.bookingStartDt
                                            ),
                                            View.OnClickListener {
                                                // The key passed with this listener holds
                                                // startButtonItem, isBtnStartEnabled, bookingSetGuid
                                                // and bookingStartDt, covering each value read
                                                // below. The tap is tracked even when starting is
                                                // disabled.
                                                trackingSubjectClickRelay.accept(consultationItem.startButtonItem)
                                                // btnStartVisibility and isBtnStartEnabled are
                                                // separate fields. A visible but disabled start
                                                // button therefore swallows the tap after tracking
                                                // it.
                                                if (consultationItem.isBtnStartEnabled) {
                                                    btnStartClickRelay.accept(
                                                        Pair(
                                                            consultationItem.bookingSetGuid,
                                                            consultationItem.bookingStartDt
                                                        )
                                                    )
                                                }
                                            }
                                        )
                                    )
                                    .onVisibilityStateChanged { _, _, visibilityState ->
                                        when (visibilityState) {
                                            // The section is sent before the card, so an enter
                                            // subscriber sees the pair in that order. The section
                                            // goes out once per card: a section with three cards
                                            // becoming visible is sent three times. Visibility
                                            // states other than VISIBLE and INVISIBLE match no
                                            // branch and send nothing.
                                            VisibilityState.VISIBLE -> {
                                                trackingSubjectViewEnterRelay.accept(sectionItem)
                                                trackingSubjectViewEnterRelay.accept(consultationItem)
                                            }
                                            // Mirrors the VISIBLE branch on the leave relay: first
                                            // the section, then the consultation.
                                            VisibilityState.INVISIBLE -> {
                                                trackingSubjectViewLeaveRelay.accept(sectionItem)
                                                trackingSubjectViewLeaveRelay.accept(consultationItem)
                                            }
                                        }
                                    }
                                    .styleBuilder {
                                        // Margins around the card background make the gap between
                                        // cards, while bottom padding spaces the card content from
                                        // its lower edge.
                                        it.backgroundRes(R.drawable.bg_card)
                                            .layoutMarginStartRes(R.dimen.padding_l)
                                            .layoutMarginTopRes(
                                                when (index) {
                                                    // For a section holding three cards, index 0 gets
                                                    // padding_l above it and indexes 1 and 2 get
                                                    // padding_none. Each gap between cards is then one
                                                    // padding_l bottom margin rather than two.
                                                    0 -> R.dimen.padding_l
                                                    else -> R.dimen.padding_none
                                                }
                                            )
                                            .layoutMarginEndRes(R.dimen.padding_l)
                                            .layoutMarginBottomRes(R.dimen.padding_l)
                                            .paddingBottomRes(R.dimen.padding_l)
                                    }
                                    .addTo(this)
                            }
                            is ConsultationsControllerItem.ConsultationItem.Empty -> {
                                // The id is fixed, so it is unique only while a section has at
                                // most one Empty item. An Empty item mixed with cards adds this
                                // title alongside them, because each item is handled on its own.
                                TitleViewModel_()
                                    .id("scheduled_title")
                                    .title(R.string.common_no_record)
                                    .styleBuilder {
                                        // Padding rather than margin is used here, so the title's
                                        // background area covers the whole spaced region. The text
                                        // is centred horizontally within it.
                                        it.paddingStartRes(R.dimen.padding_l)
                                            .paddingTopRes(R.dimen.padding_l)
                                            .paddingEndRes(R.dimen.padding_l)
                                            .paddingBottomRes(R.dimen.padding_l)
                                            .titleStyle { titleStyleBuilder ->
                                                titleStyleBuilder.add(R.style.TextAppearance_Title_Medium)
                                                    .gravity(Gravity.CENTER_HORIZONTAL)
                                            }
                                    }
                                    .addTo(this)
                            }
                        }
                    }
                }
                is ConsultationsControllerItem.HistorySection -> {
                    // Built exactly like the scheduled section, so a change to one card layout or
                    // listener usually needs the same change here.
                    sectionItem.consultationItems.forEachIndexed { index, consultationItem ->
                        when (consultationItem) {
                            is ConsultationsControllerItem.ConsultationItem.Consultation -> {
                                // The "history_consultation_" prefix keeps these ids apart from
                                // scheduled cards for the same consultation. The same listeners
                                // and relays are used, so subscribers cannot tell a history tap
                                // from a scheduled tap except by the emitted data.
                                ConsultationViewModel_()
                                    .id("history_consultation_${consultationItem.id}")
                                    .imageUrl(consultationItem.imageUrl)
                                    .therapistName(consultationItem.therapistName)
                                    .therapistTitle(consultationItem.therapistTitle)
                                    .btnTopRightText(consultationItem.btnTopRightText)
                                    .btnTopRightTextAppearance(consultationItem.btnTopRightTextAppearance)
                                    .btnTopRightBackgroundResource(consultationItem.btnTopRightBackgroundResource)
                                    .dateTime(consultationItem.dateTime)
                                    .staffNumber(consultationItem.staffNumber)
                                    .staffNumberVisibility(consultationItem.staffNumberVisibility)
                                    .mmc(consultationItem.mmc)
                                    .mmcVisibility(consultationItem.mmcVisibility)
                                    .mmcName(consultationItem.mmcName)
                                    .mmcNameVisibility(consultationItem.mmcNameVisibility)
                                    .doctorName(consultationItem.doctorName)
                                    .doctorNameVisibility(consultationItem.doctorNameVisibility)
                                    .doctorPhoneNumber(consultationItem.doctorPhoneNumber)
                                    .doctorPhoneNumberVisibility(consultationItem.doctorPhoneNumberVisibility)
                                    .btnCancelVisibility(consultationItem.btnCancelVisibility)
                                    .btnStartTextAppearance(consultationItem.btnStartTextAppearance)
                                    .btnStartBackgroundResource(consultationItem.btnStartBackgroundResource)
                                    .btnStartVisibility(consultationItem.btnStartVisibility)
                                    .keyedBtnTopRightOnClickListener(
                                        KeyedListener.create(
                                            consultationItem,
                                            View.OnClickListener {
                                                // Same rule as the scheduled card: the tap is
                                                // tracked first, and the item is forwarded only when
                                                // isTopRightButtonClickable is true.
                                                trackingSubjectClickRelay.accept(consultationItem.topRightButtonItem)
                                                if (consultationItem.isTopRightButtonClickable) {
                                                    btnTopRightClickRelay.accept(consultationItem)
                                                }
                                            }
                                        )
                                    )
                                    .keyedBtnCancelOnClickListener(
                                        KeyedListener.create(
                                            Triple(
                                                consultationItem.cancelButtonItem,
                                                consultationItem.bookingSetGuid,
                                                consultationItem.brandIdTr
                                            ),
                                            View.OnClickListener {
                                                // Cancel from a history card emits the same
                                                // (bookingSetGuid, brandIdTr) pair as from a
                                                // scheduled card, and it is gated only by
                                                // btnCancelVisibility.
                                                trackingSubjectClickRelay.accept(consultationItem.cancelButtonItem)
                                                btnCancelClickRelay.accept(
                                                    Pair(
                                                        consultationItem.bookingSetGuid,
                                                        consultationItem.brandIdTr
                                                    )
                                                )
                                            }
                                        )
                                    )
                                    .keyedBtnStartOnClickListener(
                                        KeyedListener.create(
                                            Quadruple(
                                                consultationItem.startButtonItem,
                                                consultationItem.isBtnStartEnabled,
                                                consultationItem.bookingSetGuid,
                                                consultationItem.bookingStartDt
                                            ),
                                            View.OnClickListener {
                                                // Tracked first, then forwarded only when
                                                // isBtnStartEnabled is true, as in the scheduled
                                                // branch.
                                                trackingSubjectClickRelay.accept(consultationItem.startButtonItem)
                                                if (consultationItem.isBtnStartEnabled) {
                                                    btnStartClickRelay.accept(
                                                        Pair(
                                                            consultationItem.bookingSetGuid,
                                                            consultationItem.bookingStartDt
                                                        )
                                                    )
                                                }
                                            }
                                        )
                                    )
                                    .onVisibilityStateChanged { _, _, visibilityState ->
                                        when (visibilityState) {
                                            // Sends this history section and then the card to the
                                            // enter relay, once per card that becomes visible.
                                            VisibilityState.VISIBLE -> {
                                                trackingSubjectViewEnterRelay.accept(sectionItem)
                                                trackingSubjectViewEnterRelay.accept(consultationItem)
                                            }
                                            VisibilityState.INVISIBLE -> {
                                                trackingSubjectViewLeaveRelay.accept(sectionItem)
                                                trackingSubjectViewLeaveRelay.accept(consultationItem)
                                            }
                                        }
                                    }
                                    .styleBuilder {
                                        it.backgroundRes(R.drawable.bg_card)
                                            .layoutMarginStartRes(R.dimen.padding_l)
                                            .layoutMarginTopRes(
                                                when (index) {
                                                    0 -> R.dimen.padding_l
                                                    else -> R.dimen.padding_none
                                                }
                                            )
                                            .layoutMarginEndRes(R.dimen.padding_l)
                                            .layoutMarginBottomRes(R.dimen.padding_l)
                                            .paddingBottomRes(R.dimen.padding_l)
                                    }
                                    .addTo(this)
                            }
                            is ConsultationsControllerItem.ConsultationItem.Empty -> {
                                // The fixed id differs from "scheduled_title", so both sections
                                // can show their empty titles in the same build.
                                TitleViewModel_()
                                    .id("history_title")
                                    .title(R.string.common_no_record)
                                    .styleBuilder {
                                        it.paddingStartRes(R.dimen.padding_l)
                                            .paddingTopRes(R.dimen.padding_l)
                                            .paddingEndRes(R.dimen.padding_l)
                                            .paddingBottomRes(R.dimen.padding_l)
                                            .titleStyle { titleStyleBuilder ->
                                                titleStyleBuilder.add(R.style.TextAppearance_Title_Medium)
                                                    .gravity(Gravity.CENTER_HORIZONTAL)
                                            }
                                    }
                                    .addTo(this)
                            }
                        }
                    }
                }
                is ConsultationsControllerItem.RetryItem -> {
                    // Adds one retry row per RetryItem, all with the fixed id "retry". The click
                    // listener ignores its four arguments and emits Unit on each tap, with no
                    // tracking event.
                    RetryViewModel_()
                        .id("retry")
                        .clickListener { _, _, _, _ ->
                            btnRetryClickRelay.accept(Unit)
                        }
                        .addTo(this)
                }
            }
        }
    }
}
