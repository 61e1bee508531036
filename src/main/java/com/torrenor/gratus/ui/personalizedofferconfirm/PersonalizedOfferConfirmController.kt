/*
 * Turns the list passed to buildModels into Epoxy row models for a confirmation screen that lists
 * products, totals, delivery or pickup details and the payment method. It walks the items in list
 * order and adds one or more rows for each item according to its subtype. Campaign items grow into
 * a block of a product row, optional sub-item, remark and HTML referral rows, and a closing
 * divider. Label/value pairs are nested CustomCarouselModel_ rows whose three-span grid comes from
 * the sibling layout manager factories, and span size overrides divide each row. The only shared
 * state is btnRetryClickRelay, which carries retry-row clicks out to its subscribers.
 */
package com.torrenor.gratus.ui.personalizedofferconfirm

import android.view.Gravity
import android.view.View
import android.view.ViewGroup

import com.airbnb.epoxy.Carousel
import com.jakewharton.rxrelay2.PublishRelay
import com.torrenor.gratus.R
import com.torrenor.gratus.core.GratusController
import com.torrenor.gratus.epoxy.CartProductViewModel_
import com.torrenor.gratus.epoxy.CartSubItemViewModel_
import com.torrenor.gratus.epoxy.CartSubscriptionViewModel_
import com.torrenor.gratus.epoxy.ConfirmProductViewModel_
import com.torrenor.gratus.epoxy.CustomCarouselModel_
import com.torrenor.gratus.epoxy.DividerViewModel_
import com.torrenor.gratus.epoxy.GroupBuyCartProductViewModel_
import com.torrenor.gratus.epoxy.HtmlTitleViewModel_
import com.torrenor.gratus.epoxy.MemberPointSummaryViewModel_
import com.torrenor.gratus.epoxy.RetryViewModel_
import com.torrenor.gratus.epoxy.TitleViewModel_

/**
 * Epoxy controller typed on a list of PersonalizedOfferConfirmControllerItem. Every buildModels
 * call builds the models again from scratch, and Epoxy diffs them by id against the previous
 * build. That is why most ids embed the item's own id or text, while rows with fixed ids assume at
 * most one such item per list.
 */
class PersonalizedOfferConfirmController :
    GratusController<List<PersonalizedOfferConfirmControllerItem>>() {

    /**
     * Created lazily on first access. As a PublishRelay it holds no replay buffer, so subscribers
     * see only clicks made after they subscribe, and it never ends with an error or completion.
     */
    val btnRetryClickRelay: PublishRelay<Unit> by lazy { PublishRelay.create<Unit>() }

    /**
     * A null list adds no models, and so does an empty one. Otherwise the rows come out in item
     * order, because each branch appends with add in sequence and nothing is sorted or filtered
     * afterwards.
     */
    override fun buildModels(data: List<PersonalizedOfferConfirmControllerItem>?) {

        // The when below is used as a statement, so an item that matches no branch adds no rows
        // and raises no error.
        data?.forEach { controllerItem ->

            when (controllerItem) {

                is PersonalizedOfferConfirmControllerItem.TitleItem -> {
                    // Fixed id, so a second TitleItem in the same list would give a model with the
                    // same id. The padding goes on the row itself: padding_l at start, end and
                    // bottom, and none on top.
                    add(TitleViewModel_().apply {
                        id("title_title")
                        title(controllerItem.stringResource)
                        styleBuilder {
                            it.titleStyle(R.style.TextAppearance_Title_Medium)
                                .paddingStartRes(R.dimen.padding_l)
                                .paddingEndRes(R.dimen.padding_l)
                                .paddingBottomRes(R.dimen.padding_l)
                        }
                    })
                }

                is PersonalizedOfferConfirmControllerItem.GroupBuyProductItem -> {
                    // Shows both regularPrice and groupBuyPrice from the item. The id is fixed, so
                    // two group-buy items in one list would share it.
                    add(GroupBuyCartProductViewModel_().apply {
                        id("group_buy_product_group_buy_cart_product")
                        imageUrl(controllerItem.imageUrl)
                        name(controllerItem.name)
                        shortDescription(controllerItem.shortDescription)
                        regularPrice(controllerItem.regularPrice)
                        groupBuyPrice(controllerItem.groupBuyPrice)
                        styleBuilder {
                            it.paddingStartRes(R.dimen.padding_l)
                                .paddingEndRes(R.dimen.padding_l)
                                .paddingBottomRes(R.dimen.padding_l)
                        }
                    })
                }
                is PersonalizedOfferConfirmControllerItem.CampaignItem -> {
                    // Opens the campaign block; the id includes the item id so Epoxy can tell
                    // campaigns apart between builds. subtotalAmt fills the discounted unit price
                    // slot, and excludeCompanyPaidVisibility drives the company-paid remark. Start
                    // and end spacing are layout margins rather than padding, which keeps the
                    // inset outside the view's own bounds and border.
                    add(ConfirmProductViewModel_().apply {
                        id("campaign_confirm_product_${controllerItem.id}")
                        imageUrl(controllerItem.imageUrl)
                        brandName(controllerItem.brandName)
                        isBrandNameVisible(controllerItem.isBrandNameVisible)
                        itemTypeName(controllerItem.itemTypeName)
                        quantity(controllerItem.quantity)
                        remarks(controllerItem.remarks)
                        remarksColor(controllerItem.remarksColor)
                        remarksVisibility(controllerItem.remarksVisibility)
                        remarkExpiry(controllerItem.remarkExpiry)
                        remarkExpiryVisibility(controllerItem.remarkExpiryVisibility)
                        unitPriceDiscounted(controllerItem.subtotalAmt)
                        companyPaidRemarkVisible(controllerItem.excludeCompanyPaidVisibility)
                        // The member point subtotal and its visibility come straight from the
                        // item; the plain product row below passes the same pair.
                        memberPointSubtotal(controllerItem.memberPointSubtotal)
                        memberPointSubtotalVisibility(controllerItem.memberPointSubtotalVisibility)
                        isBorderVisible(controllerItem.isBorderVisible)
                        styleBuilder {
                            it.layoutMarginStartRes(R.dimen.padding_l)
                                .layoutMarginEndRes(R.dimen.padding_l)
                                .paddingBottomRes(R.dimen.padding_l)
                        }
                    })

                    // Sub items are read only when hasSubCartItem is true. With the flag false,
                    // any entries in subCartItems are not shown; with it true and an empty list,
                    // the loop adds nothing.
                    if (controllerItem.hasSubCartItem) {

                        // Captured once so that the background and margin choices below can tell
                        // the first, the last and a lone sub item apart.
                        val size = controllerItem.subCartItems.size

                        controllerItem.subCartItems.forEachIndexed { index, cartSubItem ->

                            add(CartSubItemViewModel_().apply {
                                // Uses the sub item's own id rather than the campaign's, so two
                                // campaigns holding sub items with equal ids would give equal
                                // model ids.
                                id("campaign_cart_sub_item_${cartSubItem.id}")
                                // isEditable is passed false here, as on the treatment row,
                                // whereas the offer rows pass null.
                                isEditable(false)
                                imageUrl(cartSubItem.imageUrl)
                                brandName(cartSubItem.brandName)
                                isBrandNameVisible(cartSubItem.isBrandNameVisible)
                                itemTypeName(cartSubItem.itemTypeName)
                                quantity(cartSubItem.quantity)
                                remarkExpiry(cartSubItem.remarkExpiry)
                                remarks(cartSubItem.remarks)
                                isBorderVisible(cartSubItem.isBorderVisible)
                                unitPriceDiscounted(cartSubItem.unitPriceDiscounted)
                                guidelinePercent(cartSubItem.guidelinePercentage)
                                companyPaidRemarkVisible(cartSubItem.excludeCompanyPaidVisibility)
                                // rounded corners only on the outer edges of the sub item group
                                styleBuilder {
                                    // Case order matters: size == 1 is tested first, so a lone sub
                                    // item gets all four corners rounded instead of only the top
                                    // two. For size 3, index 0 takes the top-rounded shape, index
                                    // 1 the plain grey colour and index 2 the bottom-rounded
                                    // shape, which forms one grey block.
                                    it.backgroundRes(
                                        when {
                                            size == 1 -> R.drawable.shape_rectangle_solid_f3f3f3_radius_8dp
                                            index == 0 -> R.drawable.shape_rectangle_solid_f3f3f3_top_radius_8dp
                                            // Reached only when size is above 1, because size 1
                                            // has already matched. For size 2, index 0 takes the
                                            // top shape and index 1 this bottom shape.
                                            index == size - 1 -> R.drawable.shape_rectangle_solid_f3f3f3_bottom_radius_8dp
                                            else -> R.color.grey_f3f3f3
                                        }
                                    )
                                        .layoutMarginStartRes(R.dimen.padding_l)
                                        .layoutMarginEndRes(R.dimen.padding_l)
                                        .layoutMarginBottomRes(
                                            when {
                                                // Only the last sub item gets a bottom margin
                                                // (padding_l); the others get padding_none, so
                                                // consecutive sub items touch and their grey
                                                // backgrounds join. For example, with size 2, index
                                                // 0 has no margin and index 1 has padding_l before
                                                // the next row.
                                                index == size - 1 -> R.dimen.padding_l
                                                else -> R.dimen.padding_none
                                            }
                                        )
                                        .paddingBottomRes(R.dimen.padding_l)
                                }
                            })
                        }
                    }

                    // This row's ID carries the campaign id, so several campaigns in one list can
                    // show their remark options.
                    if (controllerItem.isRemarkOptionVisible) {
                        add(TitleViewModel_().apply {
                            id("campaign_cart_remark_option_${controllerItem.id}")
                            title(controllerItem.remarkOption)
                            // The text appearance and the padding are both set inside the nested
                            // title style, so here the padding applies to the title view. The
                            // TitleItem row earlier instead chains the padding on the row builder
                            // after titleStyle.
                            styleBuilder { builder ->
                                builder.titleStyle {
                                    it
                                        .add(R.style.TextAppearance_Title_Medium_Theme)
                                        .paddingStartRes(R.dimen.padding_l)
                                        .paddingEndRes(R.dimen.padding_l)
                                        .paddingBottomRes(R.dimen.padding_l)
                                }
                            }
                        })
                    }

                    // The HTML referral text follows the remark option when
                    // isRemarkReferralVisible is true. Its id also carries the campaign id.
                    if (controllerItem.isRemarkReferralVisible) {
                        add(HtmlTitleViewModel_().apply {
                            id("campaign_cart_remark_referral_${controllerItem.id}")
                            html(controllerItem.remarkReferral)
                            styleBuilder {
                                it.titleStyle(R.style.TextAppearance_Content_Medium)
                                    .paddingStartRes(R.dimen.padding_l)
                                    .paddingEndRes(R.dimen.padding_l)
                                    .paddingBottomRes(R.dimen.padding_l)
                            }
                        })
                    }

                    // Closes the campaign block whether or not sub items or remarks were shown.
                    // The row is white with padding_l on all four sides, and the inner line spans
                    // the full width at 1dp in base_separator.
                    add(DividerViewModel_().apply {
                        id("campaign_cart_divider_${controllerItem.id}")
                        styleBuilder { builder ->
                            builder.backgroundRes(R.color.white)
                                .paddingStartRes(R.dimen.padding_l)
                                .paddingEndRes(R.dimen.padding_l)
                                .paddingBottomRes(R.dimen.padding_l)
                                .paddingTopRes(R.dimen.padding_l)
                                .dividerStyle {
                                    it
                                        .layoutWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                                        .layoutHeightDp(1)
                                        .backgroundRes(R.color.base_separator)
                                }
                        }
                    })
                }

                is PersonalizedOfferConfirmControllerItem.ProductItem -> {
                    // The plain product row reuses the campaign's model but clears remarkExpiry
                    // and sets it GONE, hides the company-paid remark, and sets neither
                    // isBrandNameVisible nor isBorderVisible. It uses padding instead of the
                    // campaign's margins, and no divider follows it.
                    add(ConfirmProductViewModel_().apply {
                        id("product_confirm_product_${controllerItem.id}")
                        imageUrl(controllerItem.imageUrl)
                        brandName(controllerItem.brandName)
                        itemTypeName(controllerItem.itemTypeName)
                        quantity(controllerItem.quantity)
                        remarks(controllerItem.remarks)
                        remarksColor(controllerItem.remarksColor)
                        remarksVisibility(controllerItem.remarksVisibility)
                        remarkExpiry("")
                        remarkExpiryVisibility(View.GONE)
                        unitPriceDiscounted(controllerItem.subtotalAmt)
                        companyPaidRemarkVisible(View.GONE)
                        memberPointSubtotal(controllerItem.memberPointSubtotal)
                        memberPointSubtotalVisibility(controllerItem.memberPointSubtotalVisibility)
                        styleBuilder {
                            it.paddingStartRes(R.dimen.padding_l)
                                .paddingEndRes(R.dimen.padding_l)
                                .paddingBottomRes(R.dimen.padding_l)
                        }
                    })
                    // Unlike a campaign, a product has no remark option row; only the HTML
                    // referral may follow it, with its id prefixed product_.
                    if (controllerItem.isRemarkReferralVisible) {
                        add(HtmlTitleViewModel_().apply {
                            id("product_cart_remark_referral_${controllerItem.id}")
                            html(controllerItem.remarkReferral)
                            styleBuilder {
                                it.titleStyle(R.style.TextAppearance_Content_Medium)
                                    .paddingStartRes(R.dimen.padding_l)
                                    .paddingEndRes(R.dimen.padding_l)
                                    .paddingBottomRes(R.dimen.padding_l)
                            }
                        })
                    }
                }

                is PersonalizedOfferConfirmControllerItem.SubscriptionItem -> {
                    // No style builder is applied to this row, unlike the product rows. The delete
                    // button is set GONE, so the row offers no delete here.
                    add(CartSubscriptionViewModel_().apply {
                        id("subscription_cart_subscription_${controllerItem.id}")
                        imageUrl(controllerItem.imageUrl)
                        itemTypeName(controllerItem.itemTypeName)
                        itemTypeShortName(controllerItem.itemTypeShortName)
                        remarks(controllerItem.remarks)
                        unitPrice(controllerItem.unitPrice)
                        offerShortDescForAppDisplay(controllerItem.offerShortDescForAppDisplay)
                        btnDeleteVisibility(View.GONE)
                    })
                    // The same HTML referral pattern as the campaign and product rows, with a
                    // subscription_ prefix so the ids stay apart from theirs.
                    if (controllerItem.isRemarkReferralVisible) {
                        add(HtmlTitleViewModel_().apply {
                            id("subscription_cart_remark_referral_${controllerItem.id}")
                            html(controllerItem.remarkReferral)
                            styleBuilder {
                                it.titleStyle(R.style.TextAppearance_Content_Medium)
                                    .paddingStartRes(R.dimen.padding_l)
                                    .paddingEndRes(R.dimen.padding_l)
                                    .paddingBottomRes(R.dimen.padding_l)
                            }
                        })
                    }
                }

                is PersonalizedOfferConfirmControllerItem.TreatmentItem -> {
                    // Fields shift by one slot here: itemTypeName fills the brand name slot and
                    // itemTypeRemarkExpiry fills the item type slot. remarkExpiry is blank and
                    // quantity is fixed at 0.
                    add(CartProductViewModel_().apply {
                        id("treatment_cart_product_${controllerItem.id}")
                        isEditable(false)
                        imageUrl(controllerItem.imageUrl)
                        brandName(controllerItem.itemTypeName)
                        itemTypeName(controllerItem.itemTypeRemarkExpiry)
                        quantity(0)
                        remarkExpiry("")
                        remarks(controllerItem.remarks)
                        isBorderVisible(controllerItem.isBorderVisible)
                        unitPriceDiscounted(controllerItem.unitPriceDiscounted)
                    })
                    // The referral row for treatments follows the same visibility flag and styling
                    // as the other referral rows.
                    if (controllerItem.isRemarkReferralVisible) {
                        add(HtmlTitleViewModel_().apply {
                            id("treatment_cart_remark_referral_${controllerItem.id}")
                            html(controllerItem.remarkReferral)
                            styleBuilder {
                                it.titleStyle(R.style.TextAppearance_Content_Medium)
                                    .paddingStartRes(R.dimen.padding_l)
                                    .paddingEndRes(R.dimen.padding_l)
                                    .paddingBottomRes(R.dimen.padding_l)
                            }
                        })
                    }
                }

                is PersonalizedOfferConfirmControllerItem.ProductOfferItem -> {
                    // Reuses CartProductViewModel_ to show an offer: offerName sits in the brand
                    // name slot and discountAmount in the discounted price slot. Remarks and
                    // expiry are blank, quantity is 0, the border is off and isEditable is null
                    // rather than false.
                    add(CartProductViewModel_().apply {
                        id("product_offer_cart_product_${controllerItem.id}")
                        isEditable(null)
                        imageUrl(controllerItem.imageUrl)
                        brandName(controllerItem.offerName)
                        // three line breaks
                        itemTypeName("\n\n\n")
                        quantity(0)
                        remarkExpiry("")
                        remarks("")
                        isBorderVisible(false)
                        unitPriceDiscounted(controllerItem.discountAmount)
                    })
                }

                is PersonalizedOfferConfirmControllerItem.SubscriptionOfferItem -> {
                    // The subscription form of the offer row: offerName goes in the item type
                    // slot, discountAmount becomes unitPrice, the short description and remarks
                    // are blank, and the delete button is hidden.
                    add(CartSubscriptionViewModel_().apply {
                        id("subscription_offer_cart_subscription_${controllerItem.id}")
                        imageUrl(controllerItem.imageUrl)
                        itemTypeName(controllerItem.offerName)
                        // three line breaks
                        itemTypeShortName("\n\n\n")
                        remarks("")
                        unitPrice(controllerItem.discountAmount)
                        offerShortDescForAppDisplay("")
                        btnDeleteVisibility(View.GONE)
                    })
                }

                is PersonalizedOfferConfirmControllerItem.TreatmentOfferItem -> {
                    // Identical to the product offer row except that the item type slot gets an
                    // empty string instead of line breaks.
                    add(CartProductViewModel_().apply {
                        id("treatment_offer_cart_product_${controllerItem.id}")
                        isEditable(null)
                        imageUrl(controllerItem.imageUrl)
                        brandName(controllerItem.offerName)
                        itemTypeName("")
                        quantity(0)
                        remarkExpiry("")
                        remarks("")
                        isBorderVisible(false)
                        unitPriceDiscounted(controllerItem.discountAmount)
                    })
                }

                is PersonalizedOfferConfirmControllerItem.MemberPointSummaryItem -> {
                    // Fixed id, as is the divider after it, so a second MemberPointSummaryItem
                    // would repeat both ids. This row uses padding_s on top and padding_l
                    // elsewhere.
                    add(MemberPointSummaryViewModel_().apply {
                        id("member_point_summary_member_point_summary")
                        title(controllerItem.titleStringResource)
                        orderAmountSubtotal(controllerItem.orderAmountSubtotal)
                        orderMemberPointAmountSubtotal(controllerItem.orderMemberPointAmountSubtotal)
                        styleBuilder {
                            it.paddingStartRes(R.dimen.padding_l)
                                .paddingTopRes(R.dimen.padding_s)
                                .paddingEndRes(R.dimen.padding_l)
                                .paddingBottomRes(R.dimen.padding_l)
                        }
                    })
                    // Differs from the campaign divider only in its padding_s top padding and its
                    // fixed id.
                    add(DividerViewModel_().apply {
                        id("member_point_divider")
                        styleBuilder { builder ->
                            builder.backgroundRes(R.color.white)
                                .paddingStartRes(R.dimen.padding_l)
                                .paddingTopRes(R.dimen.padding_s)
                                .paddingEndRes(R.dimen.padding_l)
                                .paddingBottomRes(R.dimen.padding_l)
                                .dividerStyle {
                                    it
                                        .layoutWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                                        .layoutHeightDp(1)
                                        .backgroundRes(R.color.base_separator)
                                }
                        }
                    })
                }

                is PersonalizedOfferConfirmControllerItem.SummaryItem -> {
                    // A label/value pair inside a nested carousel. The ids embed stringResource,
                    // so summary rows with different labels stay distinct while two with the same
                    // label share ids. Padding.resource takes left, top, right, bottom and item
                    // spacing: padding_l at the sides, padding_s above and below, and no spacing.
                    add(CustomCarouselModel_().apply {
                        id("summary_custom_carousel_${controllerItem.stringResource}")
                        layoutManagerFactory(SummaryCarouselLayoutManagerFactory())
                        padding(
                            Carousel.Padding.resource(
                                R.dimen.padding_l,
                                R.dimen.padding_s,
                                R.dimen.padding_l,
                                R.dimen.padding_s,
                                R.dimen.padding_none
                            )
                        )
                        // The factory's grid has 3 spans. The label overrides its span size to 2
                        // and the value keeps the default of 1, so the label fills two thirds of
                        // the row and the value one third. Both are aligned TOP|END, which pushes
                        // the label text toward the value.
                        models(listOf(
                            TitleViewModel_()
                                .id("summary_title_1_${controllerItem.stringResource}")
                                .title(controllerItem.stringResource)
                                .spanSizeOverride { _, _, _ -> 2 }
                                .styleBuilder { builder ->
                                    builder.titleStyle {
                                        it
                                            .add(R.style.TextAppearance_Content_Medium)
                                            .gravity(Gravity.TOP or Gravity.END)
                                    }
                                },
                            TitleViewModel_()
                                .id("summary_title_2_${controllerItem.stringResource}")
                                .title(controllerItem.summary)
                                .styleBuilder { builder ->
                                    builder.titleStyle {
                                        it
                                            .add(R.style.TextAppearance_Content_Medium)
                                            .gravity(Gravity.TOP or Gravity.END)
                                    }
                                }
                        ))
                    })
                }

                is PersonalizedOfferConfirmControllerItem.TotalItem -> {
                    // Same layout as the summary pair, but both label and value are coloured
                    // redTheme. The total_ prefix keeps the ids apart from a summary row that has
                    // the same stringResource.
                    add(CustomCarouselModel_().apply {
                        id("total_custom_carousel_${controllerItem.stringResource}")
                        layoutManagerFactory(TotalCarouselLayoutManagerFactory())
                        padding(
                            Carousel.Padding.resource(
                                R.dimen.padding_l,
                                R.dimen.padding_s,
                                R.dimen.padding_l,
                                R.dimen.padding_s,
                                R.dimen.padding_none
                            )
                        )
                        models(listOf(
                            TitleViewModel_()
                                .id("total_title_1_${controllerItem.stringResource}")
                                .title(controllerItem.stringResource)
                                .spanSizeOverride { _, _, _ -> 2 }
                                .styleBuilder { builder ->
                                    builder.titleStyle {
                                        it
                                            .add(R.style.TextAppearance_Content_Medium)
                                            .gravity(Gravity.TOP or Gravity.END)
                                            .textColorRes(R.color.redTheme)
                                    }
                                },
                            TitleViewModel_()
                                .id("total_title_2_${controllerItem.stringResource}")
                                .title(controllerItem.total)
                                .styleBuilder { builder ->
                                    builder.titleStyle {
                                        it
                                            .add(R.style.TextAppearance_Content_Medium)
                                            .gravity(Gravity.TOP or Gravity.END)
                                            .textColorRes(R.color.redTheme)
                                    }
                                }
                        ))
                    })
                }

                is PersonalizedOfferConfirmControllerItem.DeliveryItem -> {
                    // Delivery section: a heading with a fixed id, then three nested carousels for
                    // name, phone and address. Each carousel has no top padding and padding_l
                    // below.
                    add(TitleViewModel_().apply {
                        id("delivery_title")
                        title(R.string.payment_shipping_address)
                        styleBuilder {
                            it.titleStyle(R.style.TextAppearance_Title_Medium)
                                .paddingStartRes(R.dimen.padding_l)
                                .paddingEndRes(R.dimen.padding_l)
                                .paddingBottomRes(R.dimen.padding_l)
                        }
                    })
                    add(CustomCarouselModel_().apply {
                        id("delivery_custom_carousel_name")
                        layoutManagerFactory(DeliveryNameCarouselLayoutManagerFactory())
                        padding(Carousel.Padding.resource(
                            R.dimen.padding_l,
                            R.dimen.padding_none,
                            R.dimen.padding_l,
                            R.dimen.padding_l,
                            R.dimen.padding_none
                        ))
                        // The ratio is the reverse of the summary rows: the label keeps span 1 and
                        // the value overrides to 2. With 3 spans, the label takes one third and
                        // the value two thirds, and both are START aligned.
                        models(listOf(
                            TitleViewModel_()
                                .id("delivery_title_1_name")
                                .title(R.string.product_common_payment_delivery_form_lbl_name)
                                .styleBuilder { builder ->
                                    builder.titleStyle {
                                        it
                                            .add(R.style.TextAppearance_Content_Medium)
                                            .gravity(Gravity.TOP or Gravity.START)
                                    }
                                },
                            TitleViewModel_()
                                .id("delivery_title_2_name")
                                .title(controllerItem.name)
                                .spanSizeOverride { _, _, _ -> 2 }
                                .styleBuilder { builder ->
                                    builder.titleStyle {
                                        it
                                            .add(R.style.TextAppearance_Content_Medium)
                                            .gravity(Gravity.TOP or Gravity.START)
                                    }
                                }
                        ))
                    })
                    add(CustomCarouselModel_().apply {
                        id("delivery_custom_carousel_tel")
                        layoutManagerFactory(DeliveryTelCarouselLayoutManagerFactory())
                        padding(Carousel.Padding.resource(
                            R.dimen.padding_l,
                            R.dimen.padding_none,
                            R.dimen.padding_l,
                            R.dimen.padding_l,
                            R.dimen.padding_none
                        ))
                        // Same one-to-two split as the name row, with the phone label and
                        // controllerItem.tel as the value.
                        models(listOf(
                            TitleViewModel_()
                                .id("delivery_title_1_tel")
                                .title(R.string.product_common_payment_delivery_form_lbl_phone)
                                .styleBuilder { builder ->
                                    builder.titleStyle {
                                        it
                                            .add(R.style.TextAppearance_Content_Medium)
                                            .gravity(Gravity.TOP or Gravity.START)
                                    }
                                },
                            TitleViewModel_()
                                .id("delivery_title_2_tel")
                                .title(controllerItem.tel)
                                .spanSizeOverride { _, _, _ -> 2 }
                                .styleBuilder { builder ->
                                    builder.titleStyle {
                                        it
                                            .add(R.style.TextAppearance_Content_Medium)
                                            .gravity(Gravity.TOP or Gravity.START)
                                    }
                                }
                        ))
                    })
                    add(CustomCarouselModel_().apply {
                        id("delivery_custom_carousel_address")
                        layoutManagerFactory(DeliveryAddressCarouselLayoutManagerFactory())
                        padding(Carousel.Padding.resource(
                            R.dimen.padding_l,
                            R.dimen.padding_none,
                            R.dimen.padding_l,
                            R.dimen.padding_l,
                            R.dimen.padding_none
                        ))
                        // The address value is an HtmlTitleViewModel_, so controllerItem.address
                        // is passed as HTML, while the name and phone values are plain titles.
                        models(listOf(
                            TitleViewModel_()
                                .id("delivery_title_1_address")
                                .title(R.string.product_common_payment_delivery_form_lbl_address)
                                .styleBuilder { builder ->
                                    builder.titleStyle {
                                        it
                                            .add(R.style.TextAppearance_Content_Medium)
                                            .gravity(Gravity.TOP or Gravity.START)
                                    }
                                },
                            HtmlTitleViewModel_()
                                .id("delivery_html_title_2_address")
                                .html(controllerItem.address)
                                .spanSizeOverride { _, _, _ -> 2 }
                                .styleBuilder { builder ->
                                    builder.titleStyle {
                                        it
                                            .add(R.style.TextAppearance_Content_Medium)
                                            .gravity(Gravity.TOP or Gravity.START)
                                    }
                                }
                        ))
                    })
                }

                is PersonalizedOfferConfirmControllerItem.SelfPickupItem -> {
                    // Mirrors the delivery section with self_pickup_ ids and its own factories, so
                    // both sections could sit in one list without id clashes. It reuses the
                    // shipping address heading string, and its address row shows location.
                    add(TitleViewModel_().apply {
                        id("self_pickup_title")
                        title(R.string.payment_shipping_address)
                        styleBuilder {
                            it.titleStyle(R.style.TextAppearance_Title_Medium)
                                .paddingStartRes(R.dimen.padding_l)
                                .paddingEndRes(R.dimen.padding_l)
                                .paddingBottomRes(R.dimen.padding_l)
                        }
                    })
                    add(CustomCarouselModel_().apply {
                        id("self_pickup_custom_carousel_name")
                        layoutManagerFactory(SelfPickupNameCarouselLayoutManagerFactory())
                        padding(Carousel.Padding.resource(
                            R.dimen.padding_l,
                            R.dimen.padding_none,
                            R.dimen.padding_l,
                            R.dimen.padding_l,
                            R.dimen.padding_none
                        ))
                        models(listOf(
                            TitleViewModel_()
                                .id("self_pickup_title_1_name")
                                .title(R.string.product_common_payment_delivery_form_lbl_name)
                                .styleBuilder { builder ->
                                    builder.titleStyle {
                                        it
                                            .add(R.style.TextAppearance_Content_Medium)
                                            .gravity(Gravity.TOP or Gravity.START)
                                    }
                                },
                            TitleViewModel_()
                                .id("self_pickup_title_2_name")
                                .title(controllerItem.name)
                                .spanSizeOverride { _, _, _ -> 2 }
                                .styleBuilder { builder ->
                                    builder.titleStyle {
                                        it
                                            .add(R.style.TextAppearance_Content_Medium)
                                            .gravity(Gravity.TOP or Gravity.START)
                                    }
                                }
                        ))
                    })
                    add(CustomCarouselModel_().apply {
                        id("self_pickup_custom_carousel_tel")
                        layoutManagerFactory(SelfPickupTelCarouselLayoutManagerFactory())
                        padding(Carousel.Padding.resource(
                            R.dimen.padding_l,
                            R.dimen.padding_none,
                            R.dimen.padding_l,
                            R.dimen.padding_l,
                            R.dimen.padding_none
                        ))
                        models(listOf(
                            TitleViewModel_()
                                .id("self_pickup_title_1_tel")
                                .title(R.string.product_common_payment_delivery_form_lbl_phone)
                                .styleBuilder { builder ->
                                    builder.titleStyle {
                                        it
                                            .add(R.style.TextAppearance_Content_Medium)
                                            .gravity(Gravity.TOP or Gravity.START)
                                    }
                                },
                            TitleViewModel_()
                                .id("self_pickup_title_2_tel")
                                .title(controllerItem.tel)
                                .spanSizeOverride { _, _, _ -> 2 }
                                .styleBuilder { builder ->
                                    builder.titleStyle {
                                        it
                                            .add(R.style.TextAppearance_Content_Medium)
                                            .gravity(Gravity.TOP or Gravity.START)
                                    }
                                }
                        ))
                    })
                    add(CustomCarouselModel_().apply {
                        id("self_pickup_custom_carousel_address")
                        layoutManagerFactory(SelfPickupAddressCarouselLayoutManagerFactory())
                        padding(Carousel.Padding.resource(
                            R.dimen.padding_l,
                            R.dimen.padding_none,
                            R.dimen.padding_l,
                            R.dimen.padding_l,
                            R.dimen.padding_none
                        ))
                        models(listOf(
                            TitleViewModel_()
                                .id("self_pickup_title_1_address")
                                .title(R.string.product_common_payment_delivery_form_lbl_address)
                                .styleBuilder { builder ->
                                    builder.titleStyle {
                                        it
                                            .add(R.style.TextAppearance_Content_Medium)
                                            .gravity(Gravity.TOP or Gravity.START)
                                    }
                                },
                            HtmlTitleViewModel_()
                                .id("self_pickup_html_title_2_address")
                                .html(controllerItem.location)
                                .spanSizeOverride { _, _, _ -> 2 }
                                .styleBuilder { builder ->
                                    builder.titleStyle {
                                        it
                                            .add(R.style.TextAppearance_Content_Medium)
                                            .gravity(Gravity.TOP or Gravity.START)
                                    }
                                }
                        ))
                    })
                }

                is PersonalizedOfferConfirmControllerItem.DeliveryMethodItem -> {
                    // The heading has no bottom padding; the name row below supplies the gap with
                    // padding_l on top.
                    add(TitleViewModel_().apply {
                        id("delivery_method_title")
                        title(R.string.payment_delivery_method)
                        styleBuilder {
                            it.titleStyle(R.style.TextAppearance_Title_Medium)
                                .paddingStartRes(R.dimen.padding_l)
                                .paddingEndRes(R.dimen.padding_l)
                        }
                    })
                    // The bottom padding depends on whether a remark follows: padding_m if it
                    // does, padding_l if not. Either way the block ends with padding_l, because
                    // the remark row carries padding_l below.
                    add(TitleViewModel_().apply {
                        id("delivery_method_name")
                        title(controllerItem.name)
                        styleBuilder {
                            it.titleStyle(R.style.TextAppearance_Content_Medium)
                                .paddingStartRes(R.dimen.padding_l)
                                .paddingTopRes(R.dimen.padding_l)
                                .paddingEndRes(R.dimen.padding_l)
                                .paddingBottomRes(
                                    if (controllerItem.isRemarkVisible) {
                                        R.dimen.padding_m
                                    } else {
                                        R.dimen.padding_l
                                    }
                                )
                        }
                    })
                    if (controllerItem.isRemarkVisible) {
                        add(TitleViewModel_().apply {
                            id("delivery_method_remark")
                            title(controllerItem.remark)
                            styleBuilder {
                                it.titleStyle(R.style.TextAppearance_Content_Medium)
                                    .paddingStartRes(R.dimen.padding_l)
                                    .paddingEndRes(R.dimen.padding_l)
                                    .paddingBottomRes(R.dimen.padding_l)
                            }
                        })
                    }
                }

                is PersonalizedOfferConfirmControllerItem.ExpectedDeliveryDateItem -> {
                    // Two rows with fixed ids, a heading and the date text, each with padding_l at
                    // start, end and bottom.
                    add(TitleViewModel_().apply {
                        id("expected_delivery_date_title")
                        title(R.string.product_common_expected_delivery_time)
                        styleBuilder {
                            it.titleStyle(R.style.TextAppearance_Title_Medium)
                                .paddingStartRes(R.dimen.padding_l)
                                .paddingEndRes(R.dimen.padding_l)
                                .paddingBottomRes(R.dimen.padding_l)
                        }
                    })
                    add(TitleViewModel_().apply {
                        id("expected_delivery_date_date")
                        title(controllerItem.date)
                        styleBuilder {
                            it.titleStyle(R.style.TextAppearance_Content_Medium)
                                .paddingStartRes(R.dimen.padding_l)
                                .paddingEndRes(R.dimen.padding_l)
                                .paddingBottomRes(R.dimen.padding_l)
                        }
                    })
                }
                is PersonalizedOfferConfirmControllerItem.PaymentMethodItem -> {
                    // Every payment method row uses padding_m below, tighter than the padding_l
                    // used in the delivery sections.
                    add(TitleViewModel_().apply {
                        id("payment_method_title")
                        title(R.string.treatment_cart_payment_step1_title)
                        styleBuilder {
                            it.titleStyle(R.style.TextAppearance_Title_Medium)
                                .paddingStartRes(R.dimen.padding_l)
                                .paddingEndRes(R.dimen.padding_l)
                                .paddingBottomRes(R.dimen.padding_m)
                        }
                    })
                    add(TitleViewModel_().apply {
                        id("payment_method_content")
                        title(controllerItem.paymentMethodName)
                        styleBuilder {
                            it.titleStyle(R.style.TextAppearance_Content_Medium)
                                .paddingStartRes(R.dimen.padding_l)
                                .paddingEndRes(R.dimen.padding_l)
                                .paddingBottomRes(R.dimen.padding_m)
                        }
                    })
                    // The remark row is added only when hasRemark is true; paymentMethodRemark is
                    // not read otherwise.
                    if (controllerItem.hasRemark) {
                        add(TitleViewModel_().apply {
                            id("payment_method_remark")
                            title(controllerItem.paymentMethodRemark)
                            styleBuilder {
                                it.titleStyle(R.style.TextAppearance_Content_Medium)
                                    .paddingStartRes(R.dimen.padding_l)
                                    .paddingEndRes(R.dimen.padding_l)
                                    .paddingBottomRes(R.dimen.padding_m)
                            }
                        })
                    }
                }
                is PersonalizedOfferConfirmControllerItem.DividerItem -> {
                    // The id comes straight from the item, so separate DividerItems need distinct
                    // ids to become distinct models. hasExtraTopPadding picks padding_l or
                    // padding_none above the line, and the line is full width, divider_height tall
                    // and black on a white row.
                    add(DividerViewModel_().apply {
                        id(controllerItem.id)
                        styleBuilder { builder ->
                            builder.dividerStyle {
                                it
                                    .layoutWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                                    .layoutHeightRes(R.dimen.divider_height)
                                    .backgroundRes(R.color.black)
                            }
                                .backgroundRes(R.color.white)
                                .paddingStartRes(R.dimen.padding_l)
                                .paddingTopRes(
                                    if (controllerItem.hasExtraTopPadding) {
                                        R.dimen.padding_l
                                    } else {
                                        R.dimen.padding_none
                                    }
                                )
                                .paddingEndRes(R.dimen.padding_l)
                                .paddingBottomRes(R.dimen.padding_l)
                        }
                    })
                }
                is PersonalizedOfferConfirmControllerItem.RemarkItem -> {
                    // Ids are built from the title and description text, so changing the text
                    // yields a new id, and two remarks with equal text share one.
                    add(TitleViewModel_().apply {
                        id("remark_title_title_${controllerItem.title}")
                        title(controllerItem.title)
                        styleBuilder {
                            it.titleStyle(R.style.TextAppearance_Title_Large)
                                .paddingStartRes(R.dimen.padding_l)
                                .paddingEndRes(R.dimen.padding_l)
                                .paddingBottomRes(R.dimen.padding_m)
                        }
                    })
                    add(TitleViewModel_().apply {
                        id("remark_desc_title_${controllerItem.desc}")
                        title(controllerItem.desc)
                        styleBuilder {
                            it.titleStyle(R.style.TextAppearance_Content_Medium)
                                .paddingStartRes(R.dimen.padding_l)
                                .paddingEndRes(R.dimen.padding_l)
                                .paddingBottomRes(R.dimen.padding_m)
                        }
                    })
                }

                is PersonalizedOfferConfirmControllerItem.RetryItem -> {
                    // Fixed id. The click listener ignores its arguments and pushes Unit to
                    // btnRetryClickRelay; what the retry does is left to that relay's subscribers.
                    add(RetryViewModel_().apply {
                        id("retry")
                        clickListener { _, _, _, _ ->
                            btnRetryClickRelay.accept(Unit)
                        }
                    })
                }

                is PersonalizedOfferConfirmControllerItem.CartSubItem -> {
                    // sub items are built together with their CampaignItem
                }
            }
        }
    }
}
