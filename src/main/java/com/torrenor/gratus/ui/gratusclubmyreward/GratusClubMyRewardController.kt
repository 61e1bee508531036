/*
 * Turns a list of reward screen items into Epoxy models. Each reward section gives an optional
 * centered empty-text title, then one reward row and one divider per reward. A retry item gives a
 * single retry view, and RewardItem entries produce nothing. Reward button taps and retry taps go
 * to two relays that callers subscribe to. When a model enters or leaves view, it reports to the
 * enter and leave tracking relays.
 */
package com.torrenor.gratus.ui.gratusclubmyreward

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.airbnb.epoxy.VisibilityState
import com.jakewharton.rxrelay2.PublishRelay
import com.torrenor.gratus.R
import com.torrenor.gratus.core.GratusController
import com.torrenor.gratus.epoxy.DividerViewModel_
import com.torrenor.gratus.epoxy.GratusClubMyRewardViewModel_
import com.torrenor.gratus.epoxy.KeyedListener
import com.torrenor.gratus.epoxy.RetryViewModel_
import com.torrenor.gratus.epoxy.TitleViewModel_

class GratusClubMyRewardController : GratusController<List<GratusClubMyRewardControllerItem>>() {

    /**
     * Built on first access by the shared factory, which returns a new relay on each call, so each
     * controller holds its own relay.
     */
    val buttonClickRelay: PublishRelay<GratusClubMyRewardControllerItem.Button> by lazy(ButtonClickRelayFactory.instance)
    val btnRetryClickRelay: PublishRelay<Unit> by lazy(RetryClickRelayFactory.instance)

    /**
     * A null list builds no models, and items are turned into models in list order, so sections
     * appear in the order given.
     */
    override fun buildModels(data: List<GratusClubMyRewardControllerItem>?) {

        data?.forEach {
            if (it is GratusClubMyRewardControllerItem.RewardListSection) {
                // The empty title is added before this section's rewards, so it sits above any
                // rows the section still has.
                if (it.isShowEmptyText) {
                    // add empty view
                    TitleViewModel_().apply {
                        // This fixed id, unlike the per-reward ids below, stays unique only while
                        // at most one section shows its empty text in a build.
                        id("gratus_club_empty_text_title")
                        title(it.emptyText)
                        // The whole section, not a single reward, is sent to tracking when this
                        // title enters or leaves view.
                        onVisibilityStateChanged { model, view, visibilityState ->
                            when (visibilityState) {
                                VisibilityState.INVISIBLE -> trackingSubjectViewLeaveRelay.accept(it)
                                VisibilityState.VISIBLE -> trackingSubjectViewEnterRelay.accept(it)
                            }
                        }
                        styleBuilder { builder ->
                            builder.titleStyle { titleStyleBuilderStyleBuilder ->
                                titleStyleBuilderStyleBuilder
                                    .add(R.style.TextAppearance_Content_Large)
                                    .gravity(Gravity.CENTER)
                            }
                                .layoutMarginTopRes(R.dimen.padding_xxl)
                                .layoutMarginStartRes(R.dimen.padding_l)
                                .layoutMarginEndRes(R.dimen.padding_l)
                                .paddingBottomRes(R.dimen.padding_l)
                        }
                    }.addTo(this)
                }
                // Inside this loop `section` is one reward, while `it` is still the enclosing
                // section.
                it.rewards.forEach { section ->
                    GratusClubMyRewardViewModel_().apply {
                        // The id comes from the reward id, for example id 42 gives
                        // gratus_club_my_reward_view_42, so reward ids must be unique across the
                        // list.
                        id("gratus_club_my_reward_view_${section.id}")
                        imageUrl(section.imageUrl)
                        itemTypeName(section.itemTypeName)
                        expiryDate(section.expDate)

                        buttonText(section.button.buttonName)
                        buttonIsEnabled(section.button.isEnabled)
                        // An enabled button gets white text on a red pill, and a disabled one gets
                        // light text on a grey bordered pill.
                        buttonTextColor(if (section.button.isEnabled) R.color.white else R.color.redeem_desc_light)
                        buttonTextBackground(if (section.button.isEnabled) R.drawable.button_red_semi_circle else R.drawable.button_grey_border_semicircle)

                        buttonVisibility(section.buttonVisibility)

                        // A tap emits the reward's Button object, not the reward itself, on
                        // buttonClickRelay.
                        keyedOnButtonClickListener(KeyedListener.create(section, View.OnClickListener {
                            buttonClickRelay.accept(section.button)
                        }))

                        styleBuilder { builder ->
                            builder.layoutMarginStartRes(R.dimen.padding_l)
                                .layoutMarginEndRes(R.dimen.padding_l)
                                .paddingTopRes(R.dimen.padding_l)
                                .paddingBottomRes(R.dimen.padding_l)
                        }
                        onVisibilityStateChanged { model, view, visibilityState ->
                            when (visibilityState) {
                                // Both the reward and its parent section are reported, so the
                                // section is sent once for each of its visible rows and dividers.
                                VisibilityState.INVISIBLE -> { trackingSubjectViewLeaveRelay.accept(section); trackingSubjectViewLeaveRelay.accept(it)}
                                VisibilityState.VISIBLE -> { trackingSubjectViewEnterRelay.accept(section); trackingSubjectViewEnterRelay.accept(it)}
                            }
                        }
                    }.addTo(this)

                    DividerViewModel_().apply {
                        // Divider ids reuse the reward id with a different prefix, so they never
                        // clash with row ids.
                        id("gratus_club_my_reward_divider_${section.id}")

                        styleBuilder { builder ->
                            builder.dividerStyle { dividerStyleBuilder ->
                                dividerStyleBuilder
                                    .layoutWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                                    .layoutHeightDp(1)
                                    .backgroundRes(R.color.base_separator)
                            }
                                .paddingStartRes(R.dimen.padding_l)
                                .paddingEndRes(R.dimen.padding_l)
                        }
                        onVisibilityStateChanged { model, view, visibilityState ->
                            when (visibilityState) {
                                VisibilityState.INVISIBLE -> { trackingSubjectViewLeaveRelay.accept(section); trackingSubjectViewLeaveRelay.accept(it)}
                                VisibilityState.VISIBLE -> { trackingSubjectViewEnterRelay.accept(section); trackingSubjectViewEnterRelay.accept(it)}
                            }
                        }
                    }.addTo(this)

                }

            } else if (it is GratusClubMyRewardControllerItem.RetryItem) {
                RetryViewModel_().apply {
                    // This fixed id keeps ids unique only while the list holds at most one retry
                    // item.
                    id("retry")
                    // A retry tap carries no data, so subscribers learn only that a retry was
                    // asked for.
                    clickListener { _, _, _, _ ->
                        btnRetryClickRelay.accept(Unit)
                    }
                }.addTo(this)
            } else if (it is GratusClubMyRewardControllerItem.RewardItem) {
            }
        }
    }

}
