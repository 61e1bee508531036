/*
 * Builds the Epoxy models for an InBody connect screen from a list of InBodyConnectControllerItem
 * values. It walks the list in order and adds a fixed group of models for each subtype it
 * recognises. Items of any other subtype, and a null list, add nothing. User actions leave through
 * the public PublishRelay fields at the top of the class, which the host subscribes to. Most
 * models also push the item they came from into the tracking relays on click and on visibility
 * change. The relays are created lazily on first access, and a PublishRelay delivers a value only
 * to subscribers present when it is accepted.
 */
package com.torrenor.gratus.ui.inbodyconnect

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.VisibilityState
import com.jakewharton.rxrelay2.PublishRelay
import com.torrenor.gratus.R
import com.torrenor.gratus.core.GratusController
import com.torrenor.gratus.epoxy.CustomCarousel
import com.torrenor.gratus.epoxy.CustomCarouselModel_
import com.torrenor.gratus.epoxy.ImageMediaViewModel_
import com.torrenor.gratus.epoxy.InbodyStepViewModel_
import com.torrenor.gratus.epoxy.KeyedListener
import com.torrenor.gratus.epoxy.RetryViewModel_
import com.torrenor.gratus.epoxy.TitleViewModel_

/**
 * The six click relays below are the only state this class declares; every buildModels call
 * recreates all models from the list it is given.
 */
class InBodyConnectController : GratusController<List<InBodyConnectControllerItem>>() {

    /**
     * Fires when the pair button is tapped, carrying the ConnectionItem's isPaired flag rather
     * than a click marker, so subscribers can branch on the current pairing.
     */
    val btnPairClickRelay by lazy { PublishRelay.create<Boolean>() }
    val btnConnectClickRelay by lazy { PublishRelay.create<Pair<Int, Boolean>>() }   // (Int, Boolean), 1st = termAndConditionId, 2nd = is Connected or not
    /**
     * Carries the UpdateInfoItem's termAndConditionId when its button is tapped.
     */
    val btnUpdatePersonalInfoClickRelay by lazy { PublishRelay.create<Int>() }
    /**
     * Carries the LearnMoreItem's url when its call-to-action button is tapped.
     */
    val btnCtaClickRelay by lazy { PublishRelay.create<String>() }
    /**
     * Carries the BandSettingsItem's termAndConditionId when its button is tapped.
     */
    val btnBandSettingsClickRelay by lazy { PublishRelay.create<Int>() }
    /**
     * Emits Unit on each tap of the retry view; it carries no item data and sends nothing to the
     * tracking relays.
     */
    val btnRetryClickRelay by lazy { PublishRelay.create<Unit>() }

    override fun buildModels(data: List<InBodyConnectControllerItem>?) {
        // Inside each apply block below, this is the model being configured and it is still the
        // list item, so every listener and visibility callback captures that item.
        data?.forEach {
            if (it is InBodyConnectControllerItem.ConnectionItem) {
                add(TitleViewModel_().apply {
                    // Epoxy needs model ids to be unique within one build, so these fixed ids
                    // allow at most one ConnectionItem per list.
                    id("inbody_connect_title")
                    title(it.titleRes)
                    // These callbacks fire only when an Epoxy visibility tracker is attached to
                    // the RecyclerView; states other than VISIBLE and INVISIBLE fall through the
                    // when and are ignored.
                    onVisibilityStateChanged { _, _, visibilityState ->
                        when (visibilityState) {
                            VisibilityState.VISIBLE -> {
                                // The title, the button carousel and the status line each report
                                // the same ConnectionItem, so one item can produce up to three
                                // enter events and three leave events.
                                trackingSubjectViewEnterRelay.accept(it)
                            }
                            VisibilityState.INVISIBLE -> {
                                trackingSubjectViewLeaveRelay.accept(it)
                            }
                        }
                    }

                    styleBuilder { builder ->
                        builder.titleStyle { titleBuilder -> titleBuilder.add(R.style.TextAppearance_Content_Large).gravity(Gravity.CENTER) }
                            .layoutMarginTopRes(R.dimen.padding_xxl)
                    }
                })

                add(CustomCarouselModel_().apply {
                    id("buttons_custom_carousel")
                    // Two buttons side by side in a vertical two-column grid
                    layoutManagerFactory(object : CustomCarousel.LayoutManagerFactory() {
                        override fun buildLayoutManager(context: Context): RecyclerView.LayoutManager {
                            // Two spans in a vertical grid put the two button models on one row,
                            // the first in the left column; any extra model would wrap onto a new
                            // row.
                            return GridLayoutManager(context, 2, RecyclerView.VERTICAL, false)
                        }
                    })

                    // The arguments are left, top, right, bottom and item spacing, so only the top
                    // edge gets padding_l and padding_m separates the buttons.
                    padding(
                        Carousel.Padding.resource(
                            R.dimen.padding_none,
                            R.dimen.padding_l,
                            R.dimen.padding_none,
                            R.dimen.padding_none,
                            R.dimen.padding_m
                        )
                    )

                    val buttonPair = TitleViewModel_().apply {
                        id("inbody_pair_button")
                        title(it.pairBtn.textRes)
                        // Only the pair button takes isEnabled and alpha from its button data; the
                        // connect button is always enabled and fully opaque.
                        isEnabled(it.pairBtn.isEnabled)

                        // The pair button has a wide start margin and a narrow end margin, and the
                        // connect button the reverse, so the two sit closer to each other than to
                        // the screen edges.
                        styleBuilder { builder ->
                            builder.titleStyle { titleStyleBuilder -> titleStyleBuilder.add(R.style.TextAppearance_Content_Medium_White).gravity(Gravity.CENTER) }
                                .backgroundRes(R.drawable.skittles_button_primary)

                                .layoutMarginStartRes(R.dimen.padding_l)
                                .layoutMarginEndRes(R.dimen.padding_s)
                                .layoutMarginBottomRes(R.dimen.padding_l)

                                .paddingTopRes(R.dimen.padding_l)
                                .paddingBottomRes(R.dimen.padding_l)

                                .alpha(it.pairBtn.alpha)
                        }

                        keyedOnClickListener(KeyedListener.create(it, View.OnClickListener { view ->
                            trackingSubjectClickRelay.accept(it.pairBtn)
                            // The tracking relay receives the pairBtn object, not the whole
                            // ConnectionItem that visibility events report.
                            btnPairClickRelay.accept(it.isPaired)
                        }))
                    }

                    val buttonConnect = TitleViewModel_().apply {
                        id("inbody_connect_button")
                        title(it.connectBtn.textRes)

                        styleBuilder { builder ->
                            builder.titleStyle { titleStyleBuilder -> titleStyleBuilder.add(R.style.TextAppearance_Content_Medium_White).gravity(Gravity.CENTER) }
                                .backgroundRes(R.drawable.skittles_button_primary)

                                .layoutMarginStartRes(R.dimen.padding_s)
                                .layoutMarginEndRes(R.dimen.padding_l)
                                .layoutMarginBottomRes(R.dimen.padding_l)

                                .paddingTopRes(R.dimen.padding_l)
                                .paddingBottomRes(R.dimen.padding_l)
                        }

                        keyedOnClickListener(KeyedListener.create(it, View.OnClickListener { view ->
                            trackingSubjectClickRelay.accept(it.connectBtn)
                            // The pair is read from the item when the tap happens, so it reflects
                            // the ConnectionItem bound in the latest build.
                            btnConnectClickRelay.accept(Pair(it.termAndConditionId, it.isConnected))
                        }))
                    }

                    // The list order sets the columns: the pair button goes left and the connect
                    // button goes right.
                    models(listOf(buttonPair, buttonConnect))

                    onVisibilityStateChanged { _, _, visibilityState ->
                        when (visibilityState) {
                            VisibilityState.VISIBLE -> {
                                trackingSubjectViewEnterRelay.accept(it)
                            }
                            VisibilityState.INVISIBLE -> {
                                trackingSubjectViewLeaveRelay.accept(it)
                            }
                        }
                    }
                })

                add(TitleViewModel_().apply {
                    id("inbody_connect_status")
                    title(it.statusRes)
                    onVisibilityStateChanged { _, _, visibilityState ->
                        when (visibilityState) {
                            VisibilityState.VISIBLE -> {
                                trackingSubjectViewEnterRelay.accept(it)
                            }
                            VisibilityState.INVISIBLE -> {
                                trackingSubjectViewLeaveRelay.accept(it)
                            }
                        }
                    }

                    styleBuilder { builder ->
                        builder.titleStyle { titleBuilder -> titleBuilder.add(R.style.TextAppearance_Content_Medium_Grey).gravity(Gravity.CENTER) }
                            .layoutMarginTopRes(R.dimen.padding_l)
                            .layoutMarginBottomRes(R.dimen.padding_l)
                    }
                })

            } else if (it is InBodyConnectControllerItem.StepsItem) {
                // The step count is read once and used to pick each card's margins and background.
                val stepCount = it.stepItems.size
                it.stepItems.forEachIndexed { index, stepItem ->
                    add(InbodyStepViewModel_().apply {
                        // Step ids come from the data, so they must differ between steps and from
                        // the fixed ids used by the other item types.
                        id(stepItem.id)
                        imageUrl(stepItem.imageUrl)
                        stepNo(stepItem.stepNo)
                        desc(stepItem.desc)
                        onVisibilityStateChanged { _, _, visibilityState ->
                            when (visibilityState) {
                                VisibilityState.VISIBLE -> {
                                    // Here it is the enclosing StepsItem, not stepItem, so every
                                    // step card reports the same StepsItem when it enters or
                                    // leaves view.
                                    trackingSubjectViewEnterRelay.accept(it)
                                }
                                VisibilityState.INVISIBLE -> {
                                    trackingSubjectViewLeaveRelay.accept(it)
                                }
                            }
                        }

                        // Only the first card gets a top margin and only the last gets a bottom
                        // margin, so the cards stack with no gaps between them.
                        styleBuilder { builder ->
                            builder.layoutMarginTopRes(if (index == 0) R.dimen.padding_l else R.dimen.padding_none)
                                .layoutMarginBottomRes(if (index == stepCount - 1) R.dimen.padding_l else R.dimen.padding_none)
                                .layoutMarginStartRes(R.dimen.padding_l)
                                .layoutMarginEndRes(R.dimen.padding_l)
                                .paddingTopRes(R.dimen.padding_l)
                                .paddingBottomRes(R.dimen.padding_l)
                                .paddingStartRes(R.dimen.padding_l)
                                .paddingEndRes(R.dimen.padding_l)
                                .backgroundRes(
                                    if (stepCount == 1) {
                                        // A single step gets the full card background. With three
                                        // steps, index 0 gets the top shape, index 1 the middle
                                        // shape and index 2 the bottom shape. With two steps there
                                        // is no middle card. An empty step list adds no models.
                                        R.drawable.bg_card
                                    } else {
                                        if (index == 0) {
                                            R.drawable.bg_card_top
                                        } else if (index == stepCount - 1) {
                                            R.drawable.bg_card_bottom
                                        } else {
                                            R.drawable.bg_card_middle
                                        }
                                    }
                                )
                        }
                    })
                }
            } else if (it is InBodyConnectControllerItem.InBodyBandItem) {
                // The band image has a fixed id and no tracking or click handling; it is shown as
                // a padded card.
                add(ImageMediaViewModel_().apply {
                    id("inbody_band_main_media")
                    imageUrl(it.imageUrl)
                    adjustViewBounds(true)

                    styleBuilder { builder ->
                        builder.backgroundRes(R.drawable.bg_card)

                            .layoutMarginStartRes(R.dimen.padding_l)
                            .layoutMarginEndRes(R.dimen.padding_l)
                            .layoutMarginBottomRes(R.dimen.padding_l)

                            .paddingTopRes(R.dimen.padding_l)
                            .paddingBottomRes(R.dimen.padding_l)
                            .paddingStartRes(R.dimen.padding_l)
                            .paddingEndRes(R.dimen.padding_l)
                    }
                })
            } else if (it is InBodyConnectControllerItem.UpdateInfoItem) {

                add(TitleViewModel_().apply {
                    id("inbody_update_personal")

                    // The label is a fixed string resource; nothing from the UpdateInfoItem is
                    // shown, and the item is used only for tracking and the emitted id.
                    title(R.string.inbody_scale_update_personal_info)
                    keyedOnClickListener(KeyedListener.create(it, View.OnClickListener { view: View ->
                        trackingSubjectClickRelay.accept(it)
                        btnUpdatePersonalInfoClickRelay.accept(it.termAndConditionId)
                    }))

                    // These settings style the inner title view as a bordered button 220dp wide,
                    // while the outer margin below spaces the whole row.
                    styleBuilder { builder ->
                        builder.titleStyle { titleBuilder ->
                            titleBuilder.add(R.style.TextAppearance_Content_Medium_Theme)
                                .gravity(Gravity.CENTER)
                                .backgroundRes(R.drawable.button_red_border)
                                .layoutWidthDp(220)
                                .layoutHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                                .paddingTopRes(R.dimen.padding_m)
                                .paddingBottomRes(R.dimen.padding_m)
                        }

                            .layoutMarginTopRes(R.dimen.padding_l)
                    }

                })
            } else if (it is InBodyConnectControllerItem.BandSettingsItem) {

                add(TitleViewModel_().apply {
                    id("inbody_band_settings")

                    // This is the same layout as the update-info button, but the label and the
                    // relay are different.
                    title(R.string.inbody_band_connect_setting)
                    keyedOnClickListener(KeyedListener.create(it, View.OnClickListener { view: View ->
                        trackingSubjectClickRelay.accept(it)
                        // Subscribers of the band-settings relay get the BandSettingsItem's
                        // termAndConditionId, just as update-info subscribers get theirs.
                        btnBandSettingsClickRelay.accept(it.termAndConditionId)
                    }))

                    styleBuilder { builder ->
                        builder.titleStyle { titleBuilder ->
                            titleBuilder.add(R.style.TextAppearance_Content_Medium_Theme)
                                .gravity(Gravity.CENTER)
                                .backgroundRes(R.drawable.button_red_border)
                                .layoutWidthDp(220)
                                .layoutHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                                .paddingTopRes(R.dimen.padding_m)
                                .paddingBottomRes(R.dimen.padding_m)
                        }

                            .layoutMarginTopRes(R.dimen.padding_l)
                    }

                })
            } else if (it is InBodyConnectControllerItem.LearnMoreItem) {
                add(TitleViewModel_().apply {
                    id("inbody_learn_more_title")
                    // Unlike the other titles, the text here comes from the item itself and not
                    // from a fixed resource.
                    title(it.title)
                    styleBuilder { builder ->
                        builder.titleStyle { titleBuilder -> titleBuilder.add(R.style.TextAppearance_Content_Large).gravity(Gravity.CENTER) }
                            .layoutMarginTopRes(R.dimen.padding_xl)
                            .layoutMarginBottomRes(R.dimen.padding_l)
                    }
                })

                add(TitleViewModel_().apply {
                    id("inbody_learn_more_button")

                    title(it.buttonText)

                    keyedOnClickListener(KeyedListener.create(it, View.OnClickListener { view ->
                        trackingSubjectClickRelay.accept(it)
                        // The url is passed on unchanged; opening it is up to whatever subscribes
                        // to btnCtaClickRelay.
                        btnCtaClickRelay.accept(it.url)
                    }))

                    // Wrap-content width makes this button as wide as its text plus padding_l on
                    // each side, unlike the fixed 220dp buttons above.
                    styleBuilder { builder ->
                        builder.titleStyle { titleBuilder ->
                            titleBuilder.add(R.style.TextAppearance_Content_Medium_White)
                                .gravity(Gravity.CENTER)
                                .backgroundRes(R.drawable.skittles_button_primary)
                                .layoutWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
                                .layoutHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                                .paddingTopRes(R.dimen.padding_l)
                                .paddingBottomRes(R.dimen.padding_l)
                                .paddingStartRes(R.dimen.padding_l)
                                .paddingEndRes(R.dimen.padding_l)
                        }
                            .layoutMarginTopRes(R.dimen.padding_l)
                            .layoutMarginBottomRes(R.dimen.padding_l)
                    }
                })
            } else if (it is InBodyConnectControllerItem.RetryItem) {
                // The retry model has a fixed id, so the list should hold at most one RetryItem
                // per build.
                add(RetryViewModel_().apply {
                    id("retry")
                    // All four listener arguments are ignored; each tap emits Unit.
                    clickListener { _, _, _, _ ->
                        btnRetryClickRelay.accept(Unit)
                    }
                })
            }
        }

    }
}
