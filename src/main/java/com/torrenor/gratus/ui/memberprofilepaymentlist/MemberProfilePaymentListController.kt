/*
 * Turns a list of payment-screen items into Epoxy view models and sends user taps back out through
 * Rx relays. Each build walks the items in order. A remark becomes a title and a divider. Each
 * saved card becomes a number title, a two-cell action grid and a divider. The add action becomes
 * a styled title, and a retry entry becomes a retry row. Taps on set-default, delete, add and
 * retry push the matching item, or Unit, into the four public PublishRelays that callers subscribe
 * to. Data arrives through TypedEpoxyController's setData, which triggers buildModels.
 */
package com.torrenor.gratus.ui.memberprofilepaymentlist

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.TypedEpoxyController
import com.jakewharton.rxrelay2.PublishRelay
import com.torrenor.gratus.R
import com.torrenor.gratus.epoxy.ChainedImageTitleViewModel_
import com.torrenor.gratus.epoxy.CustomCarousel
import com.torrenor.gratus.epoxy.CustomCarouselModel_
import com.torrenor.gratus.epoxy.DividerViewModel_
import com.torrenor.gratus.epoxy.KeyedListener
import com.torrenor.gratus.epoxy.RetryViewModel_
import com.torrenor.gratus.epoxy.TitleViewModel_

@StabilityInferred(parameters = 0)
class MemberProfilePaymentListController : TypedEpoxyController<List<MemberProfilePaymentListControllerItem>>() {
    /**
     * Each relay is created on first access. A PublishRelay delivers only to subscribers present
     * when a value is emitted and never errors or completes, so subscribe before the list can be
     * tapped or those taps are lost.
     */
    val btnRetryClickRelay: PublishRelay<Unit> by lazy { PublishRelay.create<Unit>() }
    /**
     * Emits the card whose left-hand cell (the set-default action) was tapped.
     */
    val btnSetDefaultClickRelay: PublishRelay<MemberProfilePaymentListControllerItem.CreditCardItem> by lazy {PublishRelay.create<MemberProfilePaymentListControllerItem.CreditCardItem>()}
    /**
     * Emits the card whose right-hand cell (the delete action) was tapped.
     */
    val btnDeleteRelay: PublishRelay<MemberProfilePaymentListControllerItem.CreditCardItem> by lazy {PublishRelay.create<MemberProfilePaymentListControllerItem.CreditCardItem>()}
    /**
     * Emits the AddButton item itself when its row is tapped, so subscribers can read its id and
     * text.
     */
    val btnAddCreditCardRelay: PublishRelay<MemberProfilePaymentListControllerItem.AddButton> by lazy { PublishRelay.create<MemberProfilePaymentListControllerItem.AddButton>() }
    /**
     * A null list adds no models, and an empty list gives an empty screen. Models appear in the
     * order they are added here. Ids within one build must not repeat, so every id taken from an
     * item id gets a per-model prefix or suffix.
     */
    override fun buildModels(profilePaymentListUiDataList: List<MemberProfilePaymentListControllerItem>?) {
        profilePaymentListUiDataList?.forEach {
            when (it) {
                is MemberProfilePaymentListControllerItem.Remark -> {
                    // A remark is a header: a medium title padded by padding_l on all four sides,
                    // followed by a separator.
                    TitleViewModel_()
                            .id(it.id)
                            .title(it.text)
                            .styleBuilder {
                                // Inside styleBuilder, `it` is the style builder rather than the
                                // list item. Inside titleStyle, `it` is the nested text style
                                // builder.
                                it.titleStyle { it.add(R.style.TextAppearance_Title_Medium) }
                                it.paddingEndRes(R.dimen.padding_l)
                                it.paddingTopRes(R.dimen.padding_l)
                                it.paddingStartRes(R.dimen.padding_l)
                                it.paddingBottomRes(R.dimen.padding_l)
                            }.addTo(this)
                    // The suffix keeps this id apart from the title's. For example, a remark with
                    // id "r1" yields the models "r1" and "r1_divider".
                    DividerViewModel_()
                            .id(it.id + "_divider")
                            .styleBuilder {
                                // A 1dp full-width line in the separator colour. The outer
                                // padding_l start and end insets it from both screen edges.
                                it.dividerStyle { it.layoutWidth(FrameLayout.LayoutParams.MATCH_PARENT).layoutHeightDp(1).backgroundRes(R.color.base_separator) }
                                it.paddingStartRes(R.dimen.padding_l)
                                        .paddingEndRes(R.dimen.padding_l)
                            }.addTo(this)
                }

                is MemberProfilePaymentListControllerItem.CreditCardList -> {
                    // Every card in the list produces three models, in this order: number title,
                    // action grid, divider.
                    val creditCardList: List<MemberProfilePaymentListControllerItem.CreditCardItem> =
                            it.list
                    // The prefixes "number_", "credit_card_custom_carousel_",
                    // "credit_card_default_" and "credit_delete_" let one card id feed four
                    // distinct model ids.
                    creditCardList.forEach { item ->
                        TitleViewModel_()
                                .id("number_" + item.id)
                                .title(item.cardNo)
                                .styleBuilder {
                                    it.titleStyle { it.add(R.style.TextAppearance_Title_Medium) }
                                    // Top padding only, with no bottom padding, so the number sits
                                    // close to the action row that the carousel adds beneath it.
                                    it.paddingTopRes(R.dimen.padding_m)
                                    it.paddingEndRes(R.dimen.padding_l)
                                    it.paddingStartRes(R.dimen.padding_l)
                                }.addTo(this)

                        // A carousel is used as a container for the two action cells, with
                        // vertical padding_m around it and no horizontal padding.
                        CustomCarouselModel_()
                                .id("credit_card_custom_carousel_" + item.id)
                                .layoutManagerFactory(object : CustomCarousel.LayoutManagerFactory() {
                                    override fun buildLayoutManager(context: Context): RecyclerView.LayoutManager {
                                        // A vertical grid of two spans places the two models below
                                        // side by side in one row instead of scrolling
                                        // horizontally. Set-default takes the left column and
                                        // delete the right.
                                        return GridLayoutManager(context, 2, GridLayoutManager.VERTICAL, false)
                                    }
                                })
                                .padding(
                                        Carousel.Padding.resource(
                                                R.dimen.padding_none,
                                                R.dimen.padding_m,
                                                R.dimen.padding_none,
                                                R.dimen.padding_m,
                                                R.dimen.padding_none
                                        )
                                )
                                .models(
                                        listOf(
                                                ChainedImageTitleViewModel_()
                                                        .id("credit_card_default_" + item.id)
                                                        .title(item.defaultBtnTextRes)
                                                        .imageResource(item.defaultDrawableRes)
                                                        .horizontalBias(0f)
                                                        .keyedOnClickListener(KeyedListener.create(item, View.OnClickListener {
                                                            // The lambda captures this card, so the relay
                                                            // receives the exact CreditCardItem whose cell was
                                                            // tapped.
                                                            btnSetDefaultClickRelay.accept(item)
                                                        }))
                                                        .styleBuilder {
                                                            // Text and colour come from the card's resource
                                                            // fields. Each card can therefore show a different
                                                            // label and colour, for example one already default
                                                            // versus one that can be made default.
                                                            it.titleStyle {
                                                                it.add(R.style.TextAppearance_Title_Medium)
                                                                it.textColorRes(item.defaultBtnColorRes)
                                                                // With no icon, the text starts at padding_l and
                                                                // lines up with the card number above. With an icon,
                                                                // it starts padding_m after the icon.
                                                                it.paddingStartRes(
                                                                        if (item.defaultDrawableRes == R.drawable.null_) {
                                                                            R.dimen.padding_l
                                                                        } else {
                                                                            R.dimen.padding_m
                                                                        }
                                                                )
                                                            }
                                                            it.imageViewStyle {
                                                                // R.drawable.null_ marks "no icon". The image view
                                                                // is then GONE, so it takes no space, which pairs
                                                                // with the padding rule above. Any other drawable is
                                                                // shown inset by padding_l from the start.
                                                                it.visibility(if (item.defaultDrawableRes == R.drawable.null_) View.GONE else View.VISIBLE)
                                                                        .paddingStartRes(R.dimen.padding_l)
                                                            }
                                                        },
                                                ChainedImageTitleViewModel_()
                                                        .id("credit_delete_" + item.id)
                                                        .title(item.deleteBtnTextRes)
                                                        .imageResource(item.deleteDrawableRes)
                                                        .horizontalBias(1f)

                                                        .keyedOnClickListener(
                                                                KeyedListener.create(
                                                                        item,
                                                                        View.OnClickListener {
                                                                            // Same capture as the set-default cell, but sent to
                                                                            // the delete relay. Because the bias is 1f, this
                                                                            // cell's content sits at the right end of its
                                                                            // column.
                                                                            btnDeleteRelay.accept(
                                                                                    item
                                                                            )
                                                                        }
                                                                )
                                                        )
                                                        .styleBuilder {
                                                            // Fixed padding_m start and padding_l end, so the
                                                            // delete text keeps the same padding_l edge inset as
                                                            // the left cell.
                                                            it.titleStyle {
                                                                it.add(R.style.TextAppearance_Title_Medium)
                                                                it.textColorRes(item.deleteBtnColorRes)
                                                                it.paddingStartRes(R.dimen.padding_m)
                                                                it.paddingEndRes(R.dimen.padding_l)
                                                            }
                                                        }
                                        )
                                )
                                .addTo(this)
                        // Closes each card block. Its id is the card id plus "_divider", with no
                        // prefix.
                        DividerViewModel_()
                                .id(item.id + "_divider")
                                .styleBuilder {
                                    it.dividerStyle { it.layoutWidth(FrameLayout.LayoutParams.MATCH_PARENT).layoutHeightDp(1).backgroundRes(
                                            R.color.base_separator ) }
                                    it.paddingStartRes(R.dimen.padding_l)
                                            .paddingEndRes(R.dimen.padding_l)
                                }.addTo(this)
                    }

                }

                is MemberProfilePaymentListControllerItem.AddButton -> {
                    // The add action is a title made tappable. Its listener is keyed by the item
                    // id and emits the AddButton item on click.
                    TitleViewModel_()
                            .id(it.id)
                            .title(it.text)
                            .keyedOnClickListener(KeyedListener.create(it.id, View.OnClickListener { _ -> btnAddCreditCardRelay.accept(it) }))
                            .styleBuilder {
                                // These are margins rather than padding, so the spacing lies
                                // outside the view and is not part of its touch area. The larger
                                // padding_xl bottom margin leaves room after the list's last row.
                                it.layoutMarginTopRes(R.dimen.padding_l)
                                        .layoutMarginBottomRes(R.dimen.padding_xl)
                                        .layoutMarginStartRes(R.dimen.padding_l)
                                        .layoutMarginEndRes(R.dimen.padding_l)
                                it.titleStyle {
                                    // The Profile_Add_Payment text style plus the profile_add
                                    // drawable on the left of the text make this row look like an
                                    // add button.
                                    it.add(R.style.Profile_Add_Payment)
                                            .drawableLeftRes(R.drawable.profile_add)
                                }
                            }.addTo(this)
                }
                is MemberProfilePaymentListControllerItem.RetryItemProfile -> {
                    // A fixed id, "retry", is used because this item carries no id. A tap ignores
                    // the listener's four arguments and emits Unit, so subscribers learn only that
                    // retry was requested.
                    RetryViewModel_()
                            .id("retry")
                            .clickListener { _, _, _, _ ->
                                btnRetryClickRelay.accept(Unit)
                            }.addTo(this)
                }
            }
        }

    }
}
