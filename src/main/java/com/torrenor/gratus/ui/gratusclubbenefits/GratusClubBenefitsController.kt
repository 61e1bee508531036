/*
 * Turns a GratusClubBenefitsViewState into Epoxy models: for each benefits item, a banner from the
 * response's banner content and a web view for the first term-and-conditions entry, each added
 * only when its data is present. Both models report impressions by pushing
 * ImpressionTrackedSubject objects onto the enter relay when the view becomes visible and onto the
 * leave relay when it becomes invisible. On each visible event the subjects get copies of the view
 * state's tracking properties, each with a newly generated tracking UUID. The banner keeps its two
 * subjects in variables captured by its listener, while the web view keeps its subjects in view
 * tags so the leave event sends the same objects the enter event sent.
 */
package com.torrenor.gratus.ui.gratusclubbenefits

import com.airbnb.epoxy.VisibilityState
import com.torrenor.gratus.R
import com.torrenor.gratus.core.GratusController
import com.torrenor.gratus.epoxy.PredefinedWebViewModel_
import com.torrenor.gratus.epoxy.gratusclub.GratusClubBenefitsBannerViewModel_
import com.torrenor.gratus.model.TrackingUuid
import com.torrenor.gratus.tracking.ImpressionTrackedSubject
import java.util.UUID

class GratusClubBenefitsController : GratusController<GratusClubBenefitsViewState>() {

    /**
     * A null controllerItems list adds no models; items are handled in list order, and each item
     * adds its banner before its web view.
     */
    override fun buildModels(viewState: GratusClubBenefitsViewState) {
        viewState.controllerItems?.forEach { item ->
            when (item) {
                is GratusClubBenefitsControllerItem.GratusClubBenefits -> {
                    // A null at any link of this chain skips the banner alone; the terms model
                    // below is still built from the same response.
                    item.mGetContentsForGamificationLevelAndPrivilege
                        ?.responseResult
                        ?.getContentsForGamificationLevelAndPrivilege
                        ?.bannerContent
                        ?.let { bannerContent ->
                            GratusClubBenefitsBannerViewModel_()
                                .id("gratus_club_benefits_banner_view_${UUID.randomUUID()}")
                                .content(bannerContent)
                                .also {
                                    // If tracking properties are null at build time, no subjects
                                    // or visibility listener are created, and the banner is added
                                    // with no impression tracking.
                                    viewState.trackingProperties?.let { trackingProperties ->
                                        var itsBannerSection = ImpressionTrackedSubject(
                                            "section",
                                            bannerContent.trackingObject,
                                            16862,
                                            trackingProperties
                                        )

                                        var itsBanner = ImpressionTrackedSubject(
                                            "banner",
                                            bannerContent.multiMedias?.firstOrNull()?.trackingObject,
                                            16862,
                                            trackingProperties
                                        )

                                        // The listener captures these two subject objects, so
                                        // every visibility event on this model reuses and changes
                                        // the same instances rather than making new ones.
                                        it.onVisibilityStateChanged { _, _, visibilityState ->
                                            viewState.trackingProperties?.let { trackingProperties ->
                                                // Each new impression gets a fresh tracking UUID
                                                when (visibilityState) {
                                                    VisibilityState.VISIBLE -> {
                                                        // Each copy gets its own new UUID, so the section
                                                        // and banner never share a UUID within one
                                                        // impression, and a later VISIBLE event overwrites
                                                        // the pair set by the one before.
                                                        itsBannerSection.trackingProperties = trackingProperties.copy()
                                                            .apply {
                                                                trackingUuid = TrackingUuid().also { it.generateNew() }
                                                            }
                                                        itsBanner.trackingProperties = trackingProperties.copy()
                                                            .apply {
                                                                trackingUuid = TrackingUuid().also { it.generateNew() }
                                                            }
                                                    }
                                                }

                                                // The properties are replaced before the subjects
                                                // are sent, so enter events carry the new UUIDs;
                                                // INVISIBLE sends the same objects, still holding
                                                // the UUIDs from the last VISIBLE event, and other
                                                // visibility states send nothing.
                                                when (visibilityState) {
                                                    VisibilityState.VISIBLE -> {
                                                        trackingSubjectViewEnterRelay.accept(itsBannerSection)
                                                        trackingSubjectViewEnterRelay.accept(itsBanner)
                                                    }
                                                    VisibilityState.INVISIBLE -> {
                                                        trackingSubjectViewLeaveRelay.accept(itsBannerSection)
                                                        trackingSubjectViewLeaveRelay.accept(itsBanner)
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }.let {
                                    add(it)
                                }
                        }

                    // Only the first terms entry is shown; a missing or empty list adds no web
                    // view.
                    item.mGetContentsForGamificationLevelAndPrivilege
                        ?.responseResult
                        ?.getContentsForGamificationLevelAndPrivilege
                        ?.termAndConditions
                        ?.firstOrNull()
                        ?.let { tnc ->
                            PredefinedWebViewModel_()
                                .id("gratus_club_benefits_tnc_webview_${UUID.randomUUID()}")
                                .src(tnc.termAndConditionDesc.orEmpty())
                                .styleBuilder { builder ->
                                    builder
                                        .backgroundRes(R.color.white)
                                        .paddingStartRes(R.dimen.padding_l)
                                        .paddingEndRes(R.dimen.padding_l)
                                        .paddingBottomRes(R.dimen.padding_l)
                                }
                                .onVisibilityStateChanged { _, view, visibilityState ->
                                    viewState.trackingProperties?.let { trackingProperties ->
                                        when (visibilityState) {
                                            // Unlike the banner, both subjects are created fresh
                                            // on every VISIBLE event, each with its own copied
                                            // properties and new UUID, and both use the terms
                                            // entry's tracking object under different labels.
                                            VisibilityState.VISIBLE -> {
                                                val sectionSubject = ImpressionTrackedSubject(
                                                    "section",
                                                    tnc.trackingObject,
                                                    16863,
                                                    trackingProperties.copy()
                                                        .apply {
                                                            trackingUuid = TrackingUuid().also { it.generateNew() }
                                                        }
                                                )
                                                val tncSubject = ImpressionTrackedSubject(
                                                    "term_and_condition", tnc.trackingObject,
                                                    16863,
                                                    trackingProperties.copy().apply {
                                                        trackingUuid = TrackingUuid().also { it.generateNew() }
                                                    }
                                                )
                                                // The tag is the only place these subjects are kept,
                                                // which lets the INVISIBLE branch send exactly the
                                                // objects that were sent on enter.
                                                view.setTag(R.id.trackingSection, sectionSubject)
                                                trackingSubjectViewEnterRelay.accept(sectionSubject)

                                                view.setTag(R.id.tracking, tncSubject)
                                                trackingSubjectViewEnterRelay.accept(tncSubject)
                                            }
                                            // A missing tag or a tag of another type sends nothing
                                            // for that subject; clearing both tags afterwards
                                            // stops a repeated INVISIBLE event from sending the
                                            // same leave twice.
                                            VisibilityState.INVISIBLE -> {
                                                (view.getTag(R.id.trackingSection) as? ImpressionTrackedSubject)
                                                    ?.let { subject ->
                                                        trackingSubjectViewLeaveRelay.accept(subject)
                                                    }
                                                view.setTag(R.id.trackingSection, null)

                                                (view.getTag(R.id.tracking) as? ImpressionTrackedSubject)
                                                    ?.let { subject ->
                                                        trackingSubjectViewLeaveRelay.accept(subject)
                                                    }
                                                view.setTag(R.id.tracking, null)
                                            }
                                        }
                                    }
                                }.let {
                                    add(it)
                                }
                        }
                }
            }
        }
    }
}
