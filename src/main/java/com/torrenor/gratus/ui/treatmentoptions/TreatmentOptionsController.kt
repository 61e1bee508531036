/*
 * Builds the Epoxy models for a treatment options screen from a list of item states, and turns
 * taps and visibility changes back into relay events. buildModels walks the list in order and maps
 * each item subtype to one or two views. The controller keeps no selection state of its own:
 * checked state, alpha and visibility are all read from the items. A tap only emits an event, so a
 * view changes only when a new list is built and passed back in. The relays are the controller's
 * output and are read by whoever subscribes to them.
 */
package com.torrenor.gratus.ui.treatmentoptions

import android.view.View
import android.view.ViewGroup
import com.airbnb.epoxy.VisibilityState
import com.jakewharton.rxrelay2.PublishRelay
import com.torrenor.gratus.R
import com.torrenor.gratus.core.GratusController
import com.torrenor.gratus.epoxy.KeyedListener
import com.torrenor.gratus.epoxy.dividerView
import com.torrenor.gratus.epoxy.groupOptionView
import com.torrenor.gratus.epoxy.imageMediaView
import com.torrenor.gratus.epoxy.retryView
import com.torrenor.gratus.epoxy.titleView
import com.torrenor.gratus.epoxy.treatmentView
import com.torrenor.gratus.model.tuples.Quadruple
import com.torrenor.gratus.tracking.ClickTrackingSubject
import com.torrenor.gratus.ui.treatmentoptions.TreatmentOptionsControllerItem.BannerItem
import com.torrenor.gratus.ui.treatmentoptions.TreatmentOptionsControllerItem.GroupOptionsItem.ExpandableItem
import com.torrenor.gratus.ui.treatmentoptions.TreatmentOptionsControllerItem.GroupOptionsItem.FinalItem
import com.torrenor.gratus.ui.treatmentoptions.TreatmentOptionsControllerItem.GroupOptionsItem.TitleItem
import com.torrenor.gratus.ui.treatmentoptions.TreatmentOptionsControllerItem.ItemTypeItem
import com.torrenor.gratus.ui.treatmentoptions.TreatmentOptionsControllerItem.RetryItem
import com.torrenor.gratus.ui.treatmentoptions.TreatmentOptionsControllerItem.TreatmentItem

/**
 * The type parameter is the whole list handed to buildModels. The tracking relays used below (view
 * enter, view leave, click) are not declared in this class, so they must come from
 * GratusController.
 */
class TreatmentOptionsController :
    GratusController<List<TreatmentOptionsControllerItem>>() {

    /**
     * Emits the id of an ItemTypeItem, but only when that item is editable. Each relay is created
     * on first access, and a PublishRelay replays nothing, so taps made before anyone subscribes
     * are lost.
     */
    val itemTypeCheckBoxClickRelay: PublishRelay<String> by lazy { PublishRelay.create<String>() }

    /**
     * Carries parentId, id and an item type id. ExpandableItem always sends null as the third
     * value and FinalItem sends its itemTypeId, so a null third value marks a tap on an expandable
     * row.
     */
    val groupItemCheckBoxClickRelay: PublishRelay<Triple<String, String, TreatmentOptionsControllerItem.ItemTypeId?>> by lazy { PublishRelay.create<Triple<String, String, TreatmentOptionsControllerItem.ItemTypeId?>>() }

    /**
     * Emits only when the FinalItem's btnMoreDetail is also a ClickTrackingSubject; see the check
     * in the FinalItem branch.
     */
    val btnMoreDetailClickRelay by lazy { PublishRelay.create<TreatmentOptionsControllerItem.GroupOptionsItem.BtnMoreDetail>() }

    val bannerClickRelay by lazy { PublishRelay.create<TreatmentOptionsControllerItem.BannerItem>() }

    /**
     * Fires with Unit on every tap of the retry view, with no key or item attached.
     */
    val btnRetryClickRelay: PublishRelay<Unit> by lazy { PublishRelay.create<Unit>() }

    /**
     * Items become views in list order. A null list builds no models, and so does an empty one.
     * Each id below joins a fixed prefix and the item id, so an ItemTypeItem and an ExpandableItem
     * with the same id do not clash. The fixed ids "treatment_treatment" and "retry" mean each
     * list should hold at most one TreatmentItem and one RetryItem.
     */
    override fun buildModels(data: List<TreatmentOptionsControllerItem>?) {
        data?.forEach { item ->
            when (item) {
                is TreatmentItem -> {
                    // A TreatmentItem yields two models: the treatment summary, then a fixed
                    // "please select" heading taken from a string resource.
                    treatmentView {
                        id("treatment_treatment")
                        imageUrl(item.imageUrl)
                        price(item.price)
                        itemTypeName(item.itemTypeName)
                        styleBuilder {
                            it.paddingStartRes(R.dimen.padding_l)
                                .paddingTopRes(R.dimen.padding_l)
                                .paddingEndRes(R.dimen.padding_xl)
                                .paddingBottomRes(R.dimen.padding_m)
                        }
                        // Only VISIBLE and INVISIBLE are forwarded. This `when` is a statement, so
                        // every other Epoxy visibility state falls through and is ignored.
                        onVisibilityStateChanged { _, _, visibilityState ->
                            when (visibilityState) {
                                VisibilityState.VISIBLE -> trackingSubjectViewEnterRelay.accept(item)
                                VisibilityState.INVISIBLE -> trackingSubjectViewLeaveRelay.accept(item)
                            }
                        }
                    }
                    titleView {
                        id("treatment_title")
                        title(R.string.treatment_pls_select_treatment)
                        styleBuilder {
                            it.titleStyle(R.style.TextAppearance_Title_Medium)
                                .paddingStartRes(R.dimen.padding_l)
                                .paddingTopRes(R.dimen.padding_m)
                                .paddingEndRes(R.dimen.padding_xl)
                                .paddingBottomRes(R.dimen.padding_m)
                        }
                    }
                }
                is ItemTypeItem -> {
                    groupOptionView {
                        // The prefix keeps these ids apart from the expandable and final group
                        // option ids, which can share item ids.
                        id("item_type_group_option_${item.id}")
                        isChecked(item.isChecked)
                        imageUrl(item.imageUrl)
                        itemTypeName(item.itemTypeName)
                        price(item.price)
                        originalPrice(item.originalPrice)
                        originalPriceVisibility(item.originalPriceVisibility)
                        remark(item.remark)
                        remarkVisibility(item.remarkVisibility)
                        viewAlpha(item.alpha)
                        // The listener key is the pair of values the listener reads, isEditable
                        // and id. A tracking click is sent even for a row that cannot be edited,
                        // but the checkbox relay fires only for editable ones. The expandable and
                        // final rows differ here: they send the tracking click only when the row
                        // is editable.
                        keyedOnClickListener(
                            KeyedListener.create(
                                Pair(item.isEditable, item.id),
                                View.OnClickListener {
                                    trackingSubjectClickRelay.accept(item)
                                    if (item.isEditable) {
                                        itemTypeCheckBoxClickRelay.accept(item.id)
                                    }
                                }
                            )
                        )
                        styleBuilder {
                            it.paddingStartRes(R.dimen.padding_l)
                                .paddingTopRes(R.dimen.padding_m)
                                .paddingEndRes(R.dimen.padding_xl)
                                .paddingBottomRes(R.dimen.padding_m)
                        }
                    }
                }
                is TitleItem -> {
                    // A TitleItem yields a full-width 1dp separator line, followed by the section
                    // title.
                    dividerView {
                        id("title_divider_${item.id}")
                        styleBuilder {
                            it.paddingStartRes(R.dimen.padding_l)
                                .paddingTopRes(R.dimen.padding_m)
                                .paddingEndRes(R.dimen.padding_m)
                                .paddingBottomRes(R.dimen.padding_m)
                                .dividerStyle {
                                    it.layoutWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                                        .layoutHeightDp(1)
                                        .backgroundRes(R.color.base_separator)
                                }
                        }
                    }
                    titleView {
                        id("title_title_${item.id}")
                        title(item.title)
                        styleBuilder {
                            it.titleStyle(R.style.TextAppearance_Title_Medium)
                                .paddingStartRes(R.dimen.padding_l)
                                .paddingTopRes(R.dimen.padding_m)
                                .paddingEndRes(R.dimen.padding_xl)
                                .paddingBottomRes(R.dimen.padding_m)
                        }
                    }
                }
                is ExpandableItem -> {
                    // An expandable row carries no more-detail button, unlike FinalItem. Its
                    // fields and styling otherwise match the FinalItem branch.
                    groupOptionView {
                        id("expandable_group_option_0_${item.id}")
                        spaceVisibility(item.spaceVisibility)
                        optionTypeName(item.optionTypeName)
                        optionTypeNameVisibility(item.optionTypeNameVisibility)
                        isChecked(item.isChecked)
                        itemTypeName(item.itemTypeName)
                        price(item.price)
                        originalPrice(item.originalPrice)
                        originalPriceVisibility(item.originalPriceVisibility)
                        imageUrl(item.imageUrl)
                        remark(item.remark)
                        remarkVisibility(item.remarkVisibility)
                        viewAlpha(item.alpha)
                        // The key is the triple of values the listener reads: isEditable, parentId
                        // and id.
                        keyedOnClickListener(
                            KeyedListener.create(
                                Triple(item.isEditable, item.parentId, item.id),
                                View.OnClickListener {
                                    if (item.isEditable) {
                                        trackingSubjectClickRelay.accept(item)
                                        // Sends null as the item type id, which is how subscribers
                                        // can tell this row apart from a FinalItem tap.
                                        groupItemCheckBoxClickRelay.accept(
                                            Triple(
                                                item.parentId,
                                                item.id,
                                                null
                                            )
                                        )
                                    }
                                }
                            )
                        )
                        styleBuilder {
                            // Rows with level above 1 become cards nested inside a parent. They
                            // get larger padding, start and end margins, and a card background
                            // picked by position. For example, level 2 with TOP gets a top margin
                            // of padding_m, no bottom margin and bg_card_dark_top. Level 2 with
                            // BOTTOM gets no top margin, a bottom margin of padding_m and
                            // bg_card_dark_bottom. Level 1 or below gets no margins, xl end
                            // padding and a transparent background.
                            it.paddingStartRes(R.dimen.padding_l)
                                .paddingTopRes(if (item.level > 1) R.dimen.padding_l else R.dimen.padding_m)
                                .paddingEndRes(if (item.level > 1) R.dimen.padding_l else R.dimen.padding_xl)
                                .paddingBottomRes(if (item.level > 1) R.dimen.padding_l else R.dimen.padding_m)
                                .layoutMarginStartRes(if (item.level > 1) R.dimen.padding_l else R.dimen.padding_none)
                                .layoutMarginTopRes(if (item.level > 1 && item.background != TreatmentOptionsControllerItem.GroupOptionsItem.Background.BOTTOM) R.dimen.padding_m else R.dimen.padding_none)
                                .layoutMarginEndRes(if (item.level > 1) R.dimen.padding_l else R.dimen.padding_none)
                                .layoutMarginBottomRes(if (item.level > 1 && item.background == TreatmentOptionsControllerItem.GroupOptionsItem.Background.BOTTOM) R.dimen.padding_m else R.dimen.padding_none)
                                .backgroundRes(
                                    if (item.level > 1) {
                                        // This `when` is an expression, so it must cover every
                                        // Background value. A new value needs a drawable here and
                                        // in the matching FinalItem block.
                                        when (item.background) {
                                            TreatmentOptionsControllerItem.GroupOptionsItem.Background.TOP -> R.drawable.bg_card_dark_top
                                            TreatmentOptionsControllerItem.GroupOptionsItem.Background.MIDDLE -> R.drawable.bg_card_dark_middle
                                            TreatmentOptionsControllerItem.GroupOptionsItem.Background.BOTTOM -> R.drawable.bg_card_dark_bottom
                                            TreatmentOptionsControllerItem.GroupOptionsItem.Background.WHOLE -> R.drawable.bg_card_dark
                                        }
                                    } else {
                                        R.color.transparent
                                    }
                                )
                        }
                    }
                }
                is FinalItem -> {
                    // A FinalItem with isVisible false adds no model, so the row disappears rather
                    // than being hidden in place.
                    if (item.isVisible) {
                        groupOptionView {
                            id("final_group_option_0_${item.id}")
                            spaceVisibility(item.spaceVisibility)
                            optionTypeName(item.optionTypeName)
                            optionTypeNameVisibility(item.optionTypeNameVisibility)
                            isChecked(item.isChecked)
                            itemTypeName(item.itemTypeName)
                            price(item.price)
                            originalPrice(item.originalPrice)
                            originalPriceVisibility(item.originalPriceVisibility)
                            imageUrl(item.imageUrl)
                            remark(item.remark)
                            remarkVisibility(item.remarkVisibility)
                            viewAlpha(item.alpha)
                            btnMoreDetailVisibility(item.btnMoreDetailVisibility)
                            // The more-detail button keeps a listener of its own, separate from
                            // the row's. Its key is the btnMoreDetail value itself.
                            btnMoreDetailKeyedOnClickListener(
                                KeyedListener.create(
                                    item.btnMoreDetail,
                                    View.OnClickListener {
                                        // The type check smart-casts btnMoreDetail so it can go to
                                        // the tracking relay. If it is not a ClickTrackingSubject,
                                        // the tap emits nothing on either relay.
                                        if (item.btnMoreDetail is ClickTrackingSubject) {
                                            trackingSubjectClickRelay.accept(
                                                item.btnMoreDetail
                                            )
                                            btnMoreDetailClickRelay.accept(item.btnMoreDetail)
                                        }
                                    }
                                )
                            )
                            // The key holds all four values the listener reads, itemTypeId
                            // included, matching the Triple that is sent on tap.
                            keyedOnClickListener(
                                KeyedListener.create(
                                    Quadruple(
                                        item.isEditable,
                                        item.parentId,
                                        item.id,
                                        item.itemTypeId
                                    ),
                                    View.OnClickListener {
                                        if (item.isEditable) {
                                            trackingSubjectClickRelay.accept(item)
                                            // Unlike the expandable row, this passes the item's
                                            // itemTypeId as the third value.
                                            groupItemCheckBoxClickRelay.accept(
                                                Triple(
                                                    item.parentId,
                                                    item.id,
                                                    item.itemTypeId
                                                )
                                            )
                                        }
                                    }
                                )
                            )
                            styleBuilder {
                                // This styling is the same as the ExpandableItem branch, so the
                                // same level and background rules apply. Both blocks must be
                                // changed together to keep nested cards looking the same.
                                it.paddingStartRes(R.dimen.padding_l)
                                    .paddingTopRes(if (item.level > 1) R.dimen.padding_l else R.dimen.padding_m)
                                    .paddingEndRes(if (item.level > 1) R.dimen.padding_l else R.dimen.padding_xl)
                                    .paddingBottomRes(if (item.level > 1) R.dimen.padding_l else R.dimen.padding_m)
                                    .layoutMarginStartRes(if (item.level > 1) R.dimen.padding_l else R.dimen.padding_none)
                                    .layoutMarginTopRes(if (item.level > 1 && item.background != TreatmentOptionsControllerItem.GroupOptionsItem.Background.BOTTOM) R.dimen.padding_m else R.dimen.padding_none)
                                    .layoutMarginEndRes(if (item.level > 1) R.dimen.padding_l else R.dimen.padding_none)
                                    .layoutMarginBottomRes(if (item.level > 1 && item.background == TreatmentOptionsControllerItem.GroupOptionsItem.Background.BOTTOM) R.dimen.padding_m else R.dimen.padding_none)
                                    .backgroundRes(
                                        if (item.level > 1) {
                                            when (item.background) {
                                                TreatmentOptionsControllerItem.GroupOptionsItem.Background.TOP -> R.drawable.bg_card_dark_top
                                                TreatmentOptionsControllerItem.GroupOptionsItem.Background.MIDDLE -> R.drawable.bg_card_dark_middle
                                                TreatmentOptionsControllerItem.GroupOptionsItem.Background.BOTTOM -> R.drawable.bg_card_dark_bottom
                                                TreatmentOptionsControllerItem.GroupOptionsItem.Background.WHOLE -> R.drawable.bg_card_dark
                                            }
                                        } else {
                                            R.color.transparent
                                        }
                                    )
                            }
                        }
                    }
                }
                is BannerItem -> {
                    // The banner sends a tracking click and a banner event on every tap, with no
                    // editable check. It also reports visibility like the treatment view.
                    imageMediaView {
                        id("banner_image_media_${item.id}")
                        imageUrl(item.imageUrl)
                        // The whole BannerItem is the listener key, so the listener counts as
                        // changed when any field of the item changes.
                        keyedOnClickListener(
                            KeyedListener.create(
                                item,
                                View.OnClickListener {
                                    trackingSubjectClickRelay.accept(item)
                                    bannerClickRelay.accept(item)
                                }
                            )
                        )
                        // As with the treatment view, only VISIBLE and INVISIBLE reach the
                        // tracking relays. All other states are dropped.
                        onVisibilityStateChanged { _, _, visibilityState ->
                            when (visibilityState) {
                                VisibilityState.VISIBLE -> trackingSubjectViewEnterRelay.accept(
                                    item
                                )
                                VisibilityState.INVISIBLE -> trackingSubjectViewLeaveRelay.accept(
                                    item
                                )
                            }
                        }
                        // There is no top padding, so the banner sits directly below whatever
                        // model comes before it.
                        styleBuilder {
                            it.paddingStartRes(R.dimen.padding_l)
                                .paddingEndRes(R.dimen.padding_l)
                                .paddingBottomRes(R.dimen.padding_l)
                        }
                    }
                }
                is RetryItem -> {
                    // The fixed id means only one retry view can be built per list.
                    retryView {
                        id("retry")
                        // All listener arguments are ignored. Every tap sends Unit, without a key
                        // or a tracking event.
                        clickListener { _, _, _, _ ->
                            btnRetryClickRelay.accept(Unit)
                        }
                    }
                }
            }
        }
    }
}
