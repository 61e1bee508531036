/*
 * Turns the class pass membership response held by the data source into one flat list of compose
 * models and emits that list into a LiveData scope. The list is built in a fixed order: the credit
 * balance header, then the tab bar, then the body of whichever tab the source marks as selected.
 * The referral tab shows an image, share button, description and terms. The second tab shows
 * payment, record, top-up, unsubscribe and revoke sections. Any other index shows a filtered and
 * sorted treatment listing. Every click and visibility callback gets the same view model and data
 * source, so user actions change the shared source state that the next call to build reads back.
 */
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
     * Builds a new list on each call from the current state of source and emits it once at the
     * end. When the response or its contents are null, most sections are skipped. Tab index 2 is
     * the exception: it still yields a lone card bottom, because a missing top-up section adds
     * one.
     */
    suspend fun build(scope: LiveDataScope<List<ComposeModel>>) {
        val composeModelList = mutableListOf<ComposeModel>()
        var responseResult = source.response?.responseResult
        // May be null when no response has been loaded yet; each section below checks for it
        // before adding anything.
        var contents = responseResult?.getContentsForClassPassMembership

        var gratusCreditBalance = contents?.gratusCreditBalance
        // Each section is collected in its own temporary list and appended, so the order of these
        // addAll calls is the top-to-bottom order of the page.
        composeModelList.addAll(
            mutableListOf<ComposeModel>().apply {
                // The header needs both contents and a balance object; any missing text field or
                // image path shows as an empty string, not a skipped row.
                if (contents != null && gratusCreditBalance != null) {
                    add(
                        ClassPassMemebershipTopDelegate.Model(
                            id = "gratus_credit_balance",
                            title = gratusCreditBalance.title ?: "",
                            balance = gratusCreditBalance.gratusCreditDisplay ?: "",
                            remarks = gratusCreditBalance.remarks ?: "",
                            backgroundImageUrl = gratusCreditBalance.backgroundImage?.filePath ?: ""
                        ).copy(
                            onRemarksClick = GratusCreditClick(model,source),
                            groupVisibilityChangeCallbackId = "CLASS_PASS_MEMBERSHIP_GRATUS_CREDIT_BALANCE",
                            groupVisibilityChangeCallbackBuilder = GratusCreditBalanceViewEnterLeaveCallback(model = model)
                        )
                    )
                }
            }
        )

        var tabsSection = contents?.tabsSection
        var tabs = tabsSection?.tabs
        composeModelList.addAll(
            mutableListOf<ComposeModel>().apply {
                // The tab bar is added whenever the section exists, even if its tab list is null.
                // Only the first three tabs are read: a missing tab gets an empty title, and tabs
                // past the third are ignored.
                if (contents != null && tabsSection != null) {
                    add(
                        ClassPassMemebershipTabDelegate.Model(
                            id = "tab",
                            selectedIndex = source.selectedTabIndex,
                            tab1Title = tabs?.getOrNull(0)?.title ?: "",
                            tab2Title = tabs?.getOrNull(1)?.title ?: "",
                            tab3Title = tabs?.getOrNull(2)?.title ?: ""
                        ).copy(
                            onTabClick = TabSelectClick(
                                section = tabsSection,
                                model = model,
                                source = source
                            ),
                            groupVisibilityChangeCallbackId = "CLASS_PASS_MEMBERSHIP_TABS",
                            groupVisibilityChangeCallbackBuilder = SectionVisibilityCallback(viewModel = model)::invoke
                        )
                    )
                }
            }
        )

        composeModelList.addAll(
            mutableListOf<ComposeModel>().apply {
                // Index 1 is the referral tab and index 2 the membership tab. Every other value,
                // including 0, negative or out-of-range indexes, falls through to the treatment
                // listing.
                when(source.selectedTabIndex) {
                    1 -> {
                        var referralSection = contents?.referralSection
                        // Without a referral section this tab adds nothing. When the section
                        // exists, the description and more-detail row is always added, even if
                        // both texts are null and render as empty strings.
                        if (referralSection != null) {
                            // build "image" of [tab 2] referral_section
                            var mainMedia = referralSection.mainMedia
                            // The image row is only added when the section carries main media; its
                            // impression callback gets the same media object as its click action.
                            mainMedia?.let {
                                add(
                                    ImageDelegate.Model(id = "referral_section_image", imageUrl = mainMedia.filePath ?: "").copy(
                                        groupVisibilityChangeCallbackId = "CLASS_PASS_MEMBERSHIP_REFERRAL_SECTION",
                                        onClick = ImageClickAction(
                                            model = model,
                                            media = it,
                                            source = source
                                        ),
                                        groupVisibilityChangeCallbackBuilder = SectionVisibilityCallbackFactory(model),
                                        visibilityChangeCallbackBuilder = ImpressionCallbackFactory(
                                            media = it,
                                            source = source,
                                            model = model
                                        ),
                                        rootViewDecorator = CardStyleApplier
                                    )
                                )
                            }

                            // build "button" of [tab 2] referral_section
                            var buttonShare = referralSection.buttonShare
                            // The share button is enabled only when isEnabled is exactly true, so
                            // a null flag gives a visible but disabled button.
                            buttonShare?.let {
                                add(
                                    ButtonDelegate.Model(
                                        id = "referral_button_action",
                                        title = buttonShare.buttonName ?: "",
                                        style = R.style.TextAppearance_Title_Medium_White,
                                        backgroundRes = R.drawable.button_red_semi_circle,
                                        isButtonEnabled = buttonShare.isEnabled == true
                                    ).copy(
                                        groupVisibilityChangeCallbackId = "CLASS_PASS_MEMBERSHIP_REFERRAL_SECTION",
                                        onClick = ShareClickAction(
                                            share = it,
                                            model = model,
                                            source = source
                                        ),
                                        groupVisibilityChangeCallbackBuilder = ScreenVisibilityCallbackFactory(
                                            model = model
                                        ),
                                        rootViewDecorator = CardStyleApplier
                                    )
                                )
                            }

                            // build referral_desc_more_detail
                            add(
                                ClassPassMembershipReferralRecordDelegate.Model(
                                    id = "referral_desc_more_detail",
                                    referralDesc = referralSection.referralDesc ?: "",
                                    moreDetail = referralSection.moreDetail ?: ""
                                ).copy(
                                    groupVisibilityChangeCallbackId = "CLASS_PASS_MEMBERSHIP_REFERRAL_SECTION",
                                    onMoreDetailClick = ReferralLearnMoreClick(
                                        model,
                                        source,
                                        referralSection
                                    ),
                                    groupVisibilityChangeCallbackBuilder = ReferralSectionVisibilityCallbackFactory(
                                        model = model
                                    )
                                )
                            )

                            // build referral_tnc
                            var tnc = referralSection.tnc
                            // The terms text goes through spanReplacement with underline on and
                            // the small size, then shows in grey at 10f. A null description gives
                            // an empty text, but the row is still added.
                            tnc?.let {
                                add(
                                    HtmlDelegate.Model(
                                        id = "referral_tnc",
                                        title = it.multimediaDesc?.spanReplacement(
                                            isBig = false,
                                            isUnderline = true
                                        ) ?: "",
                                        textColor = ContextCompat.getColor(
                                            application,
                                            R.color.grey_6e6462
                                        ),
                                        textSize = 10f
                                    ).copy(
                                        groupVisibilityChangeCallbackId = "CLASS_PASS_MEMBERSHIP_REFERRAL_SECTION",
                                        onClick = TermsAndConditionsClick(
                                            model = model,
                                            source = source,
                                            tnc = it
                                        ),
                                        visibilityChangeCallbackBuilder = TermsImpressionCallback(
                                            tnc = it,
                                            source = source,
                                            model = model
                                        ),
                                        rootViewDecorator = ApplyCardPadding,
                                        groupVisibilityChangeCallbackBuilder = TermsViewEnterLeaveCallback(model = model)
                                    )
                                )
                            }
                        }
                    }
                    // On this tab each section appears only when the response includes it, and
                    // both the unsubscribe and revoke sections can appear together.
                    2 -> {
                        // build referral_payment
                        var paymentSection = contents?.paymentSection
                        // The floating button label and the masked card number fall back to empty
                        // strings, so a section with no card still renders its row.
                        paymentSection?.let {
                            add(
                                ClassPassMembershipPaymentDelegate.Model(
                                    id = "referral_payment",
                                    title = paymentSection.title ?: "",
                                    subtitle = paymentSection.subTitle ?: "",
                                    button = paymentSection.buttonFloat?.buttonName ?: "",
                                    creditCard = paymentSection.creditCard?.maskNumber ?: ""
                                ).copy(
                                    groupVisibilityChangeCallbackId = "CLASS_PASS_MEMBERSHIP_PAYMENT_SECTION",
                                    onButtonClick = PaymentRedirectClick(
                                        viewModel = model,
                                        section = paymentSection,
                                        dataSource = source
                                    )::onRedirectClick,
                                    groupVisibilityChangeCallbackBuilder = PaymentVisibilityCallback(viewModel = model)::invoke
                                )
                            )
                        }

                        // build referral_record
                        var recordSection = contents?.recordSection
                        // The record row is added independently of the payment row; either one can
                        // be present alone.
                        recordSection?.let {
                            add(
                                ClassPassMembershipRecordSectionDelegate.Model(
                                    id = "referral_record",
                                    title = recordSection.title ?: "",
                                    button = recordSection.buttonFloat?.buttonName ?: ""
                                ).copy(
                                    groupVisibilityChangeCallbackId = "CLASS_PASS_MEMBERSHIP_RECORD_SECTION",
                                    onButtonClick = RecordRedirectClick(
                                        viewModel = model,
                                        section = recordSection,
                                        dataSource = source
                                    )::onRecordRedirectClick,
                                    groupVisibilityChangeCallbackBuilder = TrackViewCallback(model)::invoke
                                )
                            )
                        }
                        // add a card bottom when there is no top-up section
                        var topUpSection = contents?.topUpSection
                        // The record card is closed with a bottom piece only when no top-up
                        // section follows it. When there is a top-up section, no bottom is added
                        // here. The same test adds the bottom when contents itself is null,
                        // because topUpSection is then null too.
                        if (topUpSection == null) {
                            add(
                                CardBottomDelegate.Model(
                                    id = "referral_record_bottom"
                                ).copy(
                                    rootViewDecorator = MarginAdjuster::invoke
                                )
                            )
                        }


                        // build referral_top_up_section
                        topUpSection?.let {
                            // Totals scale with the quantity held in source, which the minus and
                            // plus clicks change before the next rebuild.
                            var topUpItemType = topUpSection?.topUpItemType
                            // A missing price or credit amount counts as 0.0, so the totals below
                            // become zero rather than the section being dropped.
                            var priceValue = topUpItemType?.priceValue ?: 0.0
                            var gratusCreditValue = topUpItemType?.gratusCreditAmountPerEach ?: 0.0
                            // For example, a price of 12.5 with topUpQty 3 gives 37.5, and a
                            // credit amount of 100 per unit gives 300.
                            var price = (priceValue * (source.topUpQty))
                            var gratusCredit = (gratusCreditValue * (source.topUpQty))
                            // Each total goes into its template by replacing the {{PRICE}} or
                            // {{TOP_UP_AMOUNT}} token. A template without the token is shown
                            // unchanged, and a null template shows empty. Minus is enabled only
                            // above a quantity of 1 and plus only below topUpMaxQty. So with qty 1
                            // and max 5, minus is off and plus is on; at qty 5, plus is off.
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
                                    groupVisibilityChangeCallbackId = "CLASS_PASS_MEMBERSHIP_TOP_UP_SECTION",
                                    onMinusClick = MinusClick(
                                        viewModel = model,
                                        dataSource = source
                                    )::onMinusClick,
                                    onAddClick = AddClick(
                                        viewModel = model,
                                        dataSource = source
                                    )::onAddClick,
                                    onButtonClick = AddToCartClickAction(
                                        model = model,
                                        section = it,
                                        source = source
                                    ),
                                    groupVisibilityChangeCallbackBuilder = TrackedVisibilityCallbackFactory(model)
                                )
                            )
                        }

                        // build referral_unsub_section
                        var unsubSection = contents?.unsubSection
                        // The unsubscribe row reads its label from buttonFloat, while the revoke
                        // row below reads from button. A section that fills the other field shows
                        // an empty label.
                        unsubSection?.let {
                            add(
                                ClassPassMembershipUnsubSectionDelegate.Model(
                                    id = "referral_unsub_section",
                                    title = unsubSection.title ?: "",
                                    subtitle = unsubSection.subTitle ?: "",
                                    button = unsubSection.buttonFloat?.buttonName ?: ""
                                ).copy(
                                    groupVisibilityChangeCallbackId = "CLASS_PASS_MEMBERSHIP_UNSUB_SECTION",
                                    onButtonClick = UnsubscribeClickAction(
                                        model = model,
                                        source = source,
                                        section = unsubSection
                                    ),
                                    rootViewDecorator = ViewMarginAdjuster,
                                    groupVisibilityChangeCallbackBuilder = UpcomingVisibilityCallbackFactory(model = model)
                                )
                            )
                        }

                        // build referral_revoke_unsub_section
                        var revokeUnsubSection = contents?.revokeUnsubSection
                        // This row reuses the unsubscribe delegate model. It is told apart by its
                        // own id and group callback id, so both rows can sit in the list at the
                        // same time.
                        revokeUnsubSection?.let {
                            add(
                                ClassPassMembershipUnsubSectionDelegate.Model(// use same model
                                    id = "referral_revoke_unsub_section",
                                    title = revokeUnsubSection.title ?: "",
                                    subtitle = revokeUnsubSection.subTitle ?: "",
                                    button = revokeUnsubSection.button?.buttonName ?: ""
                                ).copy(
                                    groupVisibilityChangeCallbackId = "CLASS_PASS_MEMBERSHIP_REVOKE_UNSUB_SECTION",
                                    onButtonClick = RevokeUnsubscribeClickAction(
                                        model,
                                        revokeUnsubSection,
                                        source
                                    ),
                                    rootViewDecorator = ItemMarginSetter,
                                    groupVisibilityChangeCallbackBuilder = ViewVisibilityCallbackFactory(
                                        model = model
                                    )
                                )
                            )
                        }
                    }
                    else -> {// use [tab 1]
                        // Without an item listing the default tab adds nothing, not even the
                        // filter and sorting bar.
                        var itemListing = contents?.itemListing
                        itemListing?.let {
                            // The chosen filter label takes priority. Otherwise the first filter
                            // option's label is shown, and an empty string if there are no
                            // options. Sorting below uses the same fallback.
                            var selectedJtbdLabel = source.selectedJtbd?.label ?: it.jtbdFilter?.getOrNull(0)?.label ?: ""
                            // The arrow points up while the source marks the dropdown as open and
                            // down otherwise. The sorting arrow follows isSortingClicked in the
                            // same way.
                            var selectedJtbdIcon = if (source.isFilterClicked) R.drawable.up_arrow else R.drawable.down_arrow
                            var selectedSortingLabel = source.selectedSorting?.label ?: it.sorting?.getOrNull(0)?.label ?: ""
                            var selectedSortingIcon = if (source.isSortingClicked) R.drawable.up_arrow else R.drawable.down_arrow
                            // build jtbd_filter_n_sorting
                            add(
                                ClassPassMemebershipFilterSortingDelegate.Model(
                                    id = "jtbd_filter_n_sorting",
                                    filter = selectedJtbdLabel,
                                    filterImage = selectedJtbdIcon,
                                    sorting = selectedSortingLabel,
                                    sortingImage = selectedSortingIcon
                                ).copy(
                                    groupVisibilityChangeCallbackId = "CLASS_PASS_MEMBERSHIP_ITEM_LISTING",
                                    onFilterClick = ExpandJtbdClickAction(
                                        model = model,
                                        source = source,
                                        listing = it
                                    ),
                                    onSortingClick = ExpandSortingAction(
                                        model = model,
                                        source = source,
                                        listing = it
                                    ),
                                    groupVisibilityChangeCallbackBuilder = VisibilityCallbackFactory(model)
                                )
                            )

                            // build item_n_treatment_item
                            val filterSelectedTags = source.selectedJtbd?.values ?: listOf()
                            // A null sorting choice leaves the filtered items in response order.
                            // This holds even though the bar may show the first sorting option's
                            // label as a fallback.
                            val sorting = source.selectedSorting?.value
                            var treatmentItems = it.items
                            var selectedTreatments = source.selectedTreatments
                            // A null item list skips all rows, but the filter and sorting bar
                            // above has already been added.
                            treatmentItems?.apply {
                                // if not empty, keep the items having any of the selected tags
                                var listing = filter {
                                    // With no tags selected every item is kept. Otherwise an item
                                    // stays if any selected tag equals one of its tag ids. For
                                    // example, selected tags 3 and 7 keep an item tagged 1 and 7
                                    // and drop one tagged 2 and 4. Items with no jtbd tags are
                                    // dropped whenever a filter is active.
                                    filterSelectedTags.isEmpty() || filterSelectedTags.map { selectTag ->
                                        (it.jtbd?.mapNotNull { it.tagId } ?: listOf()).contains(selectTag.toInt())
                                    }.any { it }
                                }
                                // sortedWith returns a new list, so listing is reassigned. The
                                // receiver of apply stays the filtered list that each comparator
                                // sorts.
                                listing.apply {
                                    when {
                                        // An unknown sort key, or an order that starts with
                                        // neither asc nor desc, matches no branch and keeps the
                                        // filtered order. The prefix test means any order value
                                        // beginning with asc or desc is accepted.
                                        sorting == null -> {}
                                        // Sorts by display sequence using the item comparators;
                                        // the order string picks ascending or descending.
                                        sorting.sort == "display_seq" -> {
                                            when {
                                                sorting.order?.startsWith("asc") == true -> {
                                                    listing = sortedWith(
                                                        ItemDisplaySeqAscending()
                                                    )
                                                }
                                                sorting.order?.startsWith("desc") == true -> {
                                                    listing = sortedWith(
                                                        ItemDisplaySeqDescending()
                                                    )
                                                }
                                            }
                                        }
                                        // Sorts by the credit each item requires, with the same
                                        // ascending or descending choice by order prefix.
                                        sorting.sort == "gratus_credit_required" -> {
                                            when {
                                                sorting.order?.startsWith("asc") == true -> {
                                                    listing = sortedWith(
                                                        ItemCreditRequiredAscending()
                                                    )
                                                }
                                                sorting.order?.startsWith("desc") == true -> {
                                                    listing = sortedWith(
                                                        ItemCreditRequiredDescending()
                                                    )
                                                }
                                            }
                                        }
                                    }
                                }
                                // Rows follow the final filtered and sorted order, so the index
                                // here is the position on screen, not in the response.
                                listing.forEachIndexed { index, item ->
                                    var selected = selectedTreatments?.map { it.contentId } ?: listOf()
                                    var isSelected = selected.contains(item.contentId)
                                    // Only the last row gets the rounded bottom background that
                                    // closes the card. For example, with four rows, index 3 is the
                                    // bottom and indexes 0 to 2 are middles. A single row is both
                                    // first and last and gets the bottom.
                                    var paddingIndex = if (index == (listing.size-1)) R.drawable.bg_card_bottom_16dp else R.drawable.bg_card_middle
                                    // The id joins contentId and position, so two rows with the
                                    // same contentId still get different ids. Tag labels become
                                    // hashtags joined with the default comma separator, and null
                                    // labels are skipped. For example, labels a, null and b become
                                    // "#a, #b".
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
                                            groupVisibilityChangeCallbackId = "CLASS_PASS_MEMBERSHIP_ITEM_LISTING",
                                            onClick = SelectTreatmentAction(
                                                model = model,
                                                selected = isSelected,
                                                item = item,
                                                source = source
                                            ),
                                            onImageClick = ItemLearnMoreClick(
                                                model = model,
                                                item = item,
                                                source = source
                                            ),
                                            rootViewDecorator = DividerPaddingBinder(
                                                position = index,
                                                count = listing.size
                                            ),
                                            visibilityChangeCallbackBuilder = ItemVisibilityCallbackFactory(
                                                item = item,
                                                source = source,
                                                model = model
                                            ),
                                            groupVisibilityChangeCallbackBuilder = VisibilityCallbackFactory(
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
        // The whole page is emitted as one list after all sections are built, so observers never
        // see a partly built page.
        scope.emit(composeModelList)
    }

}
