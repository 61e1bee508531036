/*
 * Turns a list of membership dialog items into Epoxy view models, one per item, picked by the
 * item's subtype: card image, title, HTML description, divider and two upgrade buttons. Each model
 * gets an id, its content from the item, and padding and text styles from resources. A button
 * click first pushes the item to the inherited trackingSubjectClickRelay, then to that button's
 * own public relay, which the screen subscribes to so it can act on the choice.
 */
package com.torrenor.gratus.ui.gratuspassmembership

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.jakewharton.rxrelay2.PublishRelay
import com.torrenor.gratus.R
import com.torrenor.gratus.core.GratusController
import com.torrenor.gratus.epoxy.DividerViewModel_
import com.torrenor.gratus.epoxy.HtmlTitleViewModel_
import com.torrenor.gratus.epoxy.ImageMediaViewModel_
import com.torrenor.gratus.epoxy.KeyedListener
import com.torrenor.gratus.epoxy.TitleViewModel_

class GratusPassMembershipDialogController :
    GratusController<List<GratusPassMembershipDialogControllerItem>>() {

    /**
     * Emits the InstantUpgradeButtonItem on each click of its button. It is created on first
     * access, and a PublishRelay only delivers to current subscribers, so clicks made before
     * subscribing are not replayed.
     */
    val btnInstantUpgradeClickRelay:
            PublishRelay<GratusPassMembershipDialogControllerItem.InstantUpgradeButtonItem>
            by lazy { PublishRelay.create<GratusPassMembershipDialogControllerItem.InstantUpgradeButtonItem>() }

    /**
     * Same contract as btnInstantUpgradeClickRelay, for the ScheduleUpgradeButtonItem button.
     */
    val btnScheduleUpgradeClickRelay:
            PublishRelay<GratusPassMembershipDialogControllerItem.ScheduleUpgradeButtonItem>
            by lazy { PublishRelay.create<GratusPassMembershipDialogControllerItem.ScheduleUpgradeButtonItem>() }

    /**
     * Models are added in the order of data, so the list order sets the dialog's top-to-bottom
     * layout.
     */
    override fun buildModels(data: List<GratusPassMembershipDialogControllerItem>?) {
        // A null list adds no models, leaving the dialog empty.
        data?.forEach { item ->
            when (item) {
                is GratusPassMembershipDialogControllerItem.CardItem -> {
                    add(ImageMediaViewModel_().apply {
                        id("card_image_media")
                        imageUrl(item.imageUrl)
                        // The card image is the only model padded on all four sides, including the
                        // top, so it sets the gap above the dialog content.
                        styleBuilder { builder ->
                            builder.paddingStartRes(R.dimen.padding_l)
                                .paddingTopRes(R.dimen.padding_l)
                                .paddingEndRes(R.dimen.padding_l)
                                .paddingBottomRes(R.dimen.padding_l)
                        }
                    })
                }

                is GratusPassMembershipDialogControllerItem.TitleItem -> {
                    add(TitleViewModel_().apply {
                        id("title_title")
                        title(item.title)
                        // No top padding: each row's spacing comes only from its own bottom
                        // padding.
                        styleBuilder { builder ->
                            builder.paddingStartRes(R.dimen.padding_l)
                                .paddingEndRes(R.dimen.padding_l)
                                .paddingBottomRes(R.dimen.padding_l)
                                .titleStyle(
                                    R.style.TextAppearance_Title_Medium)
                        }
                    })
                }

                is GratusPassMembershipDialogControllerItem.DescriptionItem -> {
                    add(HtmlTitleViewModel_().apply {
                        // Unlike the other fixed ids, this one includes the item's id, so several
                        // descriptions can appear with distinct ids.
                        id("description_html_title_${item.id}")
                        // The description string is rendered as HTML markup rather than plain
                        // text.
                        html(item.description)
                        styleBuilder { builder ->
                            builder.paddingStartRes(R.dimen.padding_l)
                                .paddingEndRes(R.dimen.padding_l)
                                .paddingBottomRes(R.dimen.padding_l)
                                .titleStyle(
                                    R.style.TextAppearance_Content_Medium_Light)
                        }
                    })
                }

                is GratusPassMembershipDialogControllerItem.InstantUpgradeButtonItem -> {
                    add(TitleViewModel_().apply {
                        id("instant_upgrade_button_title")
                        title(item.text)
                        // The click listener is built together with the item it reports, so each
                        // click sends this same item to both relays.
                        keyedOnClickListener(
                            KeyedListener.create(item,
                                View.OnClickListener { _ ->
                                    trackingSubjectClickRelay.accept(item)
                                    // Tracking is notified before the button relay, so the
                                    // tracking relay always sees the click first.
                                    btnInstantUpgradeClickRelay.accept(item)
                                }))
                        // Styles the title text itself as a button: wrap-content size, minimum
                        // button height, button background, centred text and extra horizontal
                        // padding. Only the outer row gets bottom padding.
                        styleBuilder { builder ->
                            builder.paddingBottomRes(R.dimen.padding_l)
                                .titleStyle({ titleStyleBuilder ->
                                    titleStyleBuilder
                                        .add(R.style.TextAppearance_Content_Medium_White)
                                        .layoutWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
                                        .layoutHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                                        .minHeightRes(R.dimen.button_min_height)
                                        .backgroundRes(R.drawable.bg_button_skittles)
                                        .gravity(Gravity.CENTER)
                                        .paddingStartRes(R.dimen.padding_xl)
                                        .paddingEndRes(R.dimen.padding_xl)
                                })
                        }
                    })
                }

                is GratusPassMembershipDialogControllerItem.DividerItem -> {
                    add(DividerViewModel_().apply {
                        id("divider_divider")
                        // A transparent row with side and bottom padding that holds a full-width,
                        // 1dp line in the separator colour.
                        styleBuilder { builder ->
                            builder.backgroundRes(R.color.transparent)
                                .paddingStartRes(R.dimen.padding_l)
                                .paddingEndRes(R.dimen.padding_l)
                                .paddingBottomRes(R.dimen.padding_l)
                                .dividerStyle({ dividerStyleBuilder ->
                                    dividerStyleBuilder
                                        .layoutWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                                        .layoutHeightDp(1)
                                        .backgroundRes(R.color.base_separator)
                                })
                        }
                    })
                }

                is GratusPassMembershipDialogControllerItem.ScheduleUpgradeButtonItem -> {
                    add(TitleViewModel_().apply {
                        id("schedule_upgrade_button_title")
                        title(item.text)
                        // Wired like the instant upgrade button, but clicks go to
                        // btnScheduleUpgradeClickRelay after the tracking relay.
                        keyedOnClickListener(
                            KeyedListener.create(item,
                                View.OnClickListener { _ ->
                                    trackingSubjectClickRelay.accept(item)
                                    btnScheduleUpgradeClickRelay.accept(item)
                                }))
                        // Repeats the instant upgrade button's styling so both buttons look alike;
                        // changing one does not change the other.
                        styleBuilder { builder ->
                            builder.paddingBottomRes(R.dimen.padding_l)
                                .titleStyle({ titleStyleBuilder ->
                                    titleStyleBuilder
                                        .add(R.style.TextAppearance_Content_Medium_White)
                                        .layoutWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
                                        .layoutHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                                        .minHeightRes(R.dimen.button_min_height)
                                        .backgroundRes(R.drawable.bg_button_skittles)
                                        .gravity(Gravity.CENTER)
                                        .paddingStartRes(R.dimen.padding_xl)
                                        .paddingEndRes(R.dimen.padding_xl)
                                })
                        }
                    })
                }
            }
        }
    }
}
