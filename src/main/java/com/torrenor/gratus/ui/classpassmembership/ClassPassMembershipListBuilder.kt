package com.torrenor.gratus.ui.classpassmembership

import android.app.Application
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveDataScope
import com.torrenor.gratus.R
import com.torrenor.gratus.compose.ComposeModel
import com.torrenor.gratus.compose.delegates.ButtonDelegate
import com.torrenor.gratus.compose.delegates.CardBottomDelegate
import com.torrenor.gratus.compose.delegates.ClassPassMembershipPaymentDelegate
import com.torrenor.gratus.compose.delegates.ClassPassMembershipRecordSectionDelegate
import com.torrenor.gratus.compose.delegates.ClassPassMembershipReferralRecordDelegate
import com.torrenor.gratus.compose.delegates.ClassPassMembershipTopUpSectionDelegate
import com.torrenor.gratus.compose.delegates.ClassPassMembershipUnsubSectionDelegate
import com.torrenor.gratus.compose.delegates.ClassPassMemebershipFilterSortingDelegate
import com.torrenor.gratus.compose.delegates.ClassPassMemebershipTabDelegate
import com.torrenor.gratus.compose.delegates.ClassPassMemebershipTopDelegate
import com.torrenor.gratus.compose.delegates.ClassPassMemebershipTreatmentItemDelegate
import com.torrenor.gratus.compose.delegates.HtmlDelegate
import com.torrenor.gratus.compose.delegates.ImageDelegate
import com.torrenor.gratus.utils.spanReplacement
import com.torrenor.gratus.utils.toDecimal

/**
 * Builds the compose models of the class pass membership page for the selected tab and emits them.
 */
internal class ClassPassMembershipListBuilder(
    private val source: ClassPassMembershipViewModel.DataSource,
    private val model: ClassPassMembershipViewModel,
    private val application: Application,
) {

    /**
     * Builds the whole page again from the current DataSource state and emits it once. The order
     * of the addAll calls is the order on screen: the credit balance card, then the tab bar, then
     * the body of the selected tab. With no response, every section is skipped and an empty list
     * is emitted.
     */
    suspend fun build(scope: LiveDataScope<List<ComposeModel>>) {
        val composeModelList = mutableListOf<ComposeModel>()
        var responseResult = source.response?.responseResult
        var contents = responseResult?.getContentsForClassPassMembership

        var gratusCreditBalance = contents?.gratusCreditBalance
        // Each section is built in its own list and then appended, so a skipped section leaves no
        // gap in the list.
        composeModelList.addAll(
            mutableListOf<ComposeModel>().apply {
                // The balance card needs both contents and gratusCreditBalance. Missing text
                // fields inside it are shown as "".
                if (contents != null && gratusCreditBalance != null) {
                    add(
                        ClassPassMemebershipTopDelegate.Model(
                            id = "gratus_credit_balance",
                            title = gratusCreditBalance.title ?: "",
                            balance = gratusCreditBalance.gratusCreditDisplay ?: "",
                            remarks = gratusCreditBalance.remarks ?: "",
                            backgroundImageUrl = gratusCreditBalance.backgroundImage?.filePath ?: ""
                        ).copy(
                            onClickCardListener = GratusCreditClick(model,source),
                            trackGtmRegionName = "CLASS_PASS_MEMBERSHIP_GRATUS_CREDIT_BALANCE",
                            onListVisibilyChecker = GratusCreditVisibilityCallback(model = model)
                        )
                    )
                }
            }
        )

        var tabsSection = contents?.tabsSection
        var tabs = tabsSection?.tabs
        composeModelList.addAll(
            mutableListOf<ComposeModel>().apply {
                // The tab bar holds at most three titles. Tabs beyond the third are not shown, and
                // missing ones get an empty title.
                if (contents != null && tabsSection != null) {
                    add(
                        ClassPassMemebershipTabDelegate.Model(
                            id = "tab",
                            selectedTab = source.selectedTabIndex,
                            firstTabTitle = tabs?.getOrNull(0)?.title ?: "",
                            secondTabTitle = tabs?.getOrNull(1)?.title ?: "",
                            thirdTabTitle = tabs?.getOrNull(2)?.title ?: ""
                        ).copy(
                            onTabSelectListener = TabSelectClick(
                                tabsSection = tabsSection,
                                model = model,
                                source
                            ),
                            trackGtmRegionName = "CLASS_PASS_MEMBERSHIP_TABS",
                            onListVisibilyChecker = PaymentVisibilityCallback(model = model)
                        )
                    )
                }
            }
        )

        composeModelList.addAll(
            mutableListOf<ComposeModel>().apply {
                // Index 1 shows the referral body and index 2 shows payment, record, top-up and
                // unsubscribe. Any other value, including 0 and indices past the tab count, falls
                // through to the item listing.
                when(source.selectedTabIndex) {
                    1 -> {
                        var referralSection = contents?.referralSection
                        if (referralSection != null) {
                            // build "image" of [tab 2] referral_section
                            var mainMedia = referralSection.mainMedia
                            // Each referral piece is added only when the response carries it. The
                            // description and more-detail block is always added once
                            // referralSection exists.
                            mainMedia?.let {
                                add(
                                    ImageDelegate.Model(id = "referral_section_image", imagePath = mainMedia.filePath ?: "").copy(
                                        trackGtmRegionName = "CLASS_PASS_MEMBERSHIP_REFERRAL_SECTION",
                                        onClickCardListener = ImageClickAction(
                                            model = model,
                                            multimedia = it,
                                            source = source
                                        ),
                                        onListVisibilyChecker = SectionVisibilityCallbackFactory(model),
                                        onViewBinderListener = ImpressionCallbackFactory(
                                            multimedia = it,
                                            source = source,
                                            model = model
                                        ),
                                        onCardStyleApplier = CardStyleApplier.instance
                                    )
                                )
                            }

                            // build "button" of [tab 2] referral_section
                            var buttonShare = referralSection.buttonShare
                            buttonShare?.let {
                                add(
                                    ButtonDelegate.Model(
                                        id = "referral_button_action",
                                        label = buttonShare.buttonName ?: "",
                                        textStyle = R.style.TextAppearance_Title_Medium_White,
                                        backgroundResId = R.drawable.button_red_semi_circle,
                                        isEnabled = buttonShare.isEnabled == true
                                    ).copy(
                                        trackGtmRegionName = "CLASS_PASS_MEMBERSHIP_REFERRAL_SECTION",
                                        onClickCardListener = ShareClickAction(
                                            buttonShare = it,
                                            model = model,
                                            source
                                        ),
                                        onListVisibilyChecker = ScreenVisibilityCallbackFactory(
                                            model = model
                                        ),
                                        onCardStyleApplier = CardStyleApplier.instance
                                    )
                                )
                            }

                            // build referral_desc_more_detail
                            add(
                                ClassPassMembershipReferralRecordDelegate.Model(
                                    id = "referral_desc_more_detail",
                                    referralDesc = referralSection.referralDesc ?: "",
                                    referralMoreDetail = referralSection.moreDetail ?: ""
                                ).copy(
                                    trackGtmRegionName = "CLASS_PASS_MEMBERSHIP_REFERRAL_SECTION",
                                    onClickCardListener = ReferralLearnMoreClick(
                                        model,
                                        source,
                                        referralSection
                                    ),
                                    onListVisibilyChecker = SectionVisibilityCallbackFactory2(
                                        model = model
                                    )
                                )
                            )

                            // build referral_tnc
                            var tnc = referralSection.tnc
                            tnc?.let {
                                add(
                                    HtmlDelegate.Model(
                                        id = "referral_tnc",
                                        html = it.multimediaDesc?.spanReplacement(
                                            needRainbow = false,
                                            needLowerCamel = true
                                        ) ?: "",
                                        htmlTextColor = ContextCompat.getColor(
                                            application,
                                            R.color.grey_6e6462
                                        ),
                                        htmlTextSize = 10f
                                    ).copy(
                                        trackGtmRegionName = "CLASS_PASS_MEMBERSHIP_REFERRAL_SECTION",
                                        onClickCardListener = TermsAndConditionsClick(
                                            model = model,
                                            source = source,
                                            tnc = it
                                        ),
                                        onViewBinderListener = TermsImpressionCallback(
                                            tnc = it,
                                            source = source,
                                            model = model
                                        ),
                                        onContentPadding = ApplyCardPadding,
                                        onListVisibilyChecker = TncVisibilityCallback(model = model)
                                    )
                                )
                            }
                        }
                    }
                    2 -> {
                        // build referral_payment
                        var paymentSection = contents?.paymentSection
                        // The payment card is skipped when the response has no payment section,
                        // and the remaining tab-2 sections still follow.
                        paymentSection?.let {
                            add(
                                ClassPassMembershipPaymentDelegate.Model(
                                    id = "referral_payment",
                                    title = paymentSection.title ?: "",
                                    subTitle = paymentSection.subTitle ?: "",
                                    buttonText = paymentSection.buttonFloat?.buttonName ?: "",
                                    mastNumber = paymentSection.creditCard?.maskNumber ?: ""
                                ).copy(
                                    trackGtmRegionName = "CLASS_PASS_MEMBERSHIP_PAYMENT_SECTION",
                                    onClickCardListener = PaymentRedirectClick(
                                        model = model,
                                        payment = paymentSection,
                                        source
                                    ),
                                    onListVisibilyChecker = SectionVisibilityCallback(model = model)
                                )
                            )
                        }

                        // build referral_record
                        var recordSection = contents?.recordSection
                        // The record card shows only the title and the floating button name.
                        recordSection?.let {
                            add(
                                ClassPassMembershipRecordSectionDelegate.Model(
                                    id = "referral_record",
                                    title = recordSection.title ?: "",
                                    buttonName = recordSection.buttonFloat?.buttonName ?: ""
                                ).copy(
                                    trackGtmRegionName = "CLASS_PASS_MEMBERSHIP_RECORD_SECTION",
                                    onClickCardListener = RecordRedirectClick(
                                        model = model,
                                        record = recordSection,
                                        source = source
                                    ),
                                    onListVisibilyChecker = TrackViewCallback(model)
                                )
                            )
                        }
                        // add a card bottom when there is no top-up section
                        var topUpSection = contents?.topUpSection
                        // The card bottom closes the stacked cards only when no top-up section
                        // follows. When a top-up section exists, that section ends the group
                        // instead.
                        if (topUpSection == null) {
                            add(
                                CardBottomDelegate.Model(
                                    id = "referral_record_bottom"
                                ).copy(
                                    onContentPadding = MarginAdjuster.instance
                                )
                            )
                        }


                        // build referral_top_up_section
                        topUpSection?.let {
                            // topUpSection is non-null inside this let, so the safe calls below
                            // never take their null branch.
                            var topUpItemType = topUpSection?.topUpItemType
                            var priceValue = topUpItemType?.priceValue ?: 0.0
                            var gratusCreditValue = topUpItemType?.gratusCreditAmountPerEach ?: 0.0
                            // Totals scale the per-unit values by the chosen quantity. For
                            // example, priceValue 120.0 with topUpQty 3 gives 360.0, which then
                            // replaces "{{PRICE}}" in priceDisplay. A missing topUpItemType makes
                            // both totals 0.0.
                            var price = (priceValue * (source.topUpQty))
                            var gratusCredit = (gratusCreditValue * (source.topUpQty))
                            add(
                                ClassPassMembershipTopUpSectionDelegate.Model(
                                    id = "referral_top_up_section",
                                    title = topUpSection?.title ?: "",
                                    subTitle = topUpSection?.subTitle ?: "",
                                    priceDisplay = topUpSection?.priceDisplay?.replace(
                                        oldValue = "{{PRICE}}",
                                        newValue = price.toDecimal()
                                    )
                                        ?: "",
                                    amountDisplay = topUpSection?.amountDisplay?.replace(
                                        oldValue = "{{TOP_UP_AMOUNT}}",
                                        newValue = gratusCredit.toDecimal()
                                    )
                                        ?: "",
                                    button = topUpSection?.buttonAction?.buttonName ?: "",
                                    isButtonEnabled = topUpSection?.buttonAction?.isEnabled
                                        ?: false,
                                    isButtonShow = topUpSection?.buttonAction?.isShow ?: false,
                                    isRemoveEnabled = source.topUpQty > 1,
                                    isAddEnabled = source.topUpQty < source.topUpMaxQty
                                ).copy(
                                    trackGtmRegionName = "CLASS_PASS_MEMBERSHIP_TOP_UP_SECTION",
                                    onSub = MinusClick(
                                        model = model,
                                        source
                                    ),
                                    onAdd = AddClick(
                                        model = model,
                                        source
                                    ),
                                    onButtonClickCardListener = AddToCartClickAction(
                                        model = model,
                                        top = it,
                                        source = source
                                    ),
                                    onListVisibilyChecker = TrackedVisibilityCallbackFactory(model)
                                )
                            )
                        }

                        // build referral_unsub_section
                        var unsubSection = contents?.unsubSection
                        // Unsubscribe and revoke-unsubscribe are independent checks, so both cards
                        // appear when both sections are present.
                        unsubSection?.let {
                            add(
                                ClassPassMembershipUnsubSectionDelegate.Model(
                                    id = "referral_unsub_section",
                                    title = unsubSection.title ?: "",
                                    subTitle = unsubSection.subTitle ?: "",
                                    buttonText = unsubSection.buttonFloat?.buttonName ?: ""
                                ).copy(
                                    trackGtmRegionName = "CLASS_PASS_MEMBERSHIP_UNSUB_SECTION",
                                    onClickCardListener = UnsubscribeClickAction(
                                        model = model,
                                        source = source,
                                        unsub = unsubSection
                                    ),
                                    onViewBinderListener = ViewMarginAdjuster,
                                    onListVisibilyChecker = UpcomingVisibilityCallbackFactory(model = model)
                                )
                            )
                        }

                        // build referral_revoke_unsub_section
                        var revokeUnsubSection = contents?.revokeUnsubSection
                        revokeUnsubSection?.let {
                            add(
                                ClassPassMembershipUnsubSectionDelegate.Model(// use same model
                                    id = "referral_revoke_unsub_section",
                                    title = revokeUnsubSection.title ?: "",
                                    subTitle = revokeUnsubSection.subTitle ?: "",
                                    buttonText = revokeUnsubSection.button?.buttonName ?: ""
                                ).copy(
                                    trackGtmRegionName = "CLASS_PASS_MEMBERSHIP_REVOKE_UNSUB_SECTION",
                                    onClickCardListener = RevokeUnsubscribeClickAction(
                                        model,
                                        revokeUnsubSection,
                                        source
                                    ),
                                    onViewBinderListener = ItemMarginSetter.instance,
                                    onListVisibilyChecker = ViewVisibilityCallbackFactory(
                                        model = model
                                    )
                                )
                            )
                        }
                    }
                    else -> {// use [tab 1]
                        var itemListing = contents?.itemListing
                        itemListing?.let {
                            // Without a user choice, the first jtbd filter's label is shown. If
                            // there are no filters, the label is "". The arrow points up while the
                            // filter dropdown is open.
                            var selectedJtbdLabel = source.selectedJtbd?.label ?: it.jtbdFilter?.getOrNull(0)?.label ?: ""
                            var selectedJtbdIcon = if (source.isFilterClicked) R.drawable.up_arrow else R.drawable.down_arrow
                            // The sorting label falls back the same way, to the first sorting
                            // option and then to "".
                            var selectedSortingLabel = source.selectedSorting?.label ?: it.sorting?.getOrNull(0)?.label ?: ""
                            var selectedSortingIcon = if (source.isSortingClicked) R.drawable.up_arrow else R.drawable.down_arrow
                            // build jtbd_filter_n_sorting
                            add(
                                ClassPassMemebershipFilterSortingDelegate.Model(
                                    id = "jtbd_filter_n_sorting",
                                    filter = selectedJtbdLabel,
                                    filterIcon = selectedJtbdIcon,
                                    sorting = selectedSortingLabel,
                                    sortingIcon = selectedSortingIcon
                                ).copy(
                                    trackGtmRegionName = "CLASS_PASS_MEMBERSHIP_ITEM_LISTING",
                                    onFilterClick = ExpandJtbdClickAction(
                                        model = model,
                                        source = source,
                                        itemListing = it
                                    ),
                                    onSortingClick = ExpandSortingAction(
                                        model = model,
                                        source = source,
                                        itemListing = it
                                    ),
                                    onListVisibilyChecker = VisibilityCallbackFactory(model)
                                )
                            )

                            // build item_n_treatment_item
                            val filterSelectedTags = source.selectedJtbd?.values ?: listOf()
                            // Only the sort key and order of the chosen option are used below. No
                            // default option is applied, so an unset choice leaves the order
                            // unsorted.
                            val sorting = source.selectedSorting?.value
                            var treatmentItems = it.items
                            var selectedTreatments = source.selectedTreatments
                            treatmentItems?.apply {
                                // if not empty, keep the items having any of the selected tags
                                var listing = filter {
                                    // An empty tag selection keeps every item. Otherwise an item
                                    // stays if any of its jtbd tagIds equals any selected tag
                                    // after toInt(). An item with null jtbd has no tags, so it is
                                    // dropped whenever a filter is active.
                                    filterSelectedTags.isEmpty() || filterSelectedTags.map { selectTag ->
                                        (it.jtbd?.mapNotNull { it.tagId } ?: listOf()).contains(selectTag.toInt())
                                    }.any { it }
                                }
                                // Inside apply, sortedWith works on the filtered list and returns
                                // a new list. The result is stored back into listing, so the list
                                // that is iterated below is the sorted one.
                                listing.apply {
                                    when {
                                        // A null sorting keeps the order of the filter result. So
                                        // does an unknown sort key or an order that starts with
                                        // neither "asc" nor "desc". The startsWith checks also
                                        // accept longer values such as "ascending".
                                        sorting == null -> {}
                                        sorting.sort == "display_seq" -> {
                                            when {
                                                sorting.order?.startsWith("asc") == true -> {
                                                    listing = sortedWith(
                                                        DisplaySeqAscComparator()
                                                    )
                                                }
                                                sorting.order?.startsWith("desc") == true -> {
                                                    listing = sortedWith(
                                                        DisplaySeqDescComparator()
                                                    )
                                                }
                                            }
                                        }
                                        sorting.sort == "gratus_credit_required" -> {
                                            when {
                                                sorting.order?.startsWith("asc") == true -> {
                                                    listing = sortedWith(
                                                        GratusCreditRequiredAscComparator()
                                                    )
                                                }
                                                sorting.order?.startsWith("desc") == true -> {
                                                    listing = sortedWith(
                                                        GratusCreditRequiredDescComparator()
                                                    )
                                                }
                                            }
                                        }
                                    }
                                }
                                listing.forEachIndexed { index, item ->
                                    var selected = selectedTreatments?.map { it.contentId } ?: listOf()
                                    var isSelected = selected.contains(item.contentId)
                                    // Only the last row gets the bottom-rounded background, and
                                    // every earlier row gets the middle one. With 3 items, indices
                                    // 0 and 1 use bg_card_middle and index 2 uses
                                    // bg_card_bottom_16dp.
                                    var paddingIndex = if (index == (listing.size-1)) R.drawable.bg_card_bottom_16dp else R.drawable.bg_card_middle
                                    add(
                                        ClassPassMemebershipTreatmentItemDelegate.Model(
                                            id = "treatment_"+item.contentId+"_"+index,
                                            imageUrl = item.mainMedia?.filePath ?: "",
                                            treatmentName =  item.title ?: "",
                                            remark = "",
                                            jtbds = item.jtbd?.mapNotNull { if (it.label != null) "#" + it.label else null }?.joinToString() ?: "",
                                            gratusCredit = item.gratusCreditDisplay ?: "",
                                            amount = item.regularPriceDisplay ?: "",
                                            backgroundRes = paddingIndex,
                                            isSelected = isSelected
                                        ).copy(
                                            trackGtmRegionName = "CLASS_PASS_MEMBERSHIP_ITEM_LISTING",
                                            onClickCardListener = SelectTreatmentAction(
                                                model = model,
                                                isSelected = isSelected,
                                                treatmentItem = item,
                                                source = source
                                            ),
                                            onLearnMoreClick = ItemLearnMoreClick(
                                                model = model,
                                                treatmentItem = item,
                                                source = source
                                            ),
                                            onViewBinderListener = DividerPaddingBinder(
                                                position = index,
                                                dataSize = listing.size
                                            ),
                                            onListVisibilyChecker = ItemVisibilityCallbackFactory(
                                                treatmentItem = item,
                                                source = source,
                                                model = model
                                            ),
                                            onTrackListener = ItemTrackViewCallback(
                                                model = model
                                            )
                                        )
                                    )
                                }
                            }
                        }
                    }
                }
            }
        )
        // The emitted list replaces the previous page content as a whole, so every state change
        // must call build again to be seen.
        scope.emit(composeModelList)
    }

}
