package com.torrenor.gratus.ui.personalizedoffer

import android.content.Context
import android.graphics.Typeface
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.widget.Spinner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.SnapHelper
import com.airbnb.epoxy.Carousel
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.torrenor.gratus.R
import com.torrenor.gratus.core.GratusController
import com.torrenor.gratus.epoxy.ImageMediaViewModel_
import com.torrenor.gratus.epoxy.KeyedListener
import com.torrenor.gratus.epoxy.KeyedValue
import com.torrenor.gratus.epoxy.PersonalizedOfferSwapInCardViewModel_
import com.torrenor.gratus.epoxy.SelectSpinnerTitleView
import com.torrenor.gratus.epoxy.TitleViewModel_
import com.torrenor.gratus.epoxy.centerTitleView
import com.torrenor.gratus.epoxy.checkBoxHtmlTitleView
import com.torrenor.gratus.epoxy.checkBoxTitleView
import com.torrenor.gratus.epoxy.creditCardView
import com.torrenor.gratus.epoxy.customCarousel
import com.torrenor.gratus.epoxy.dividerView
import com.torrenor.gratus.epoxy.htmlTitleView
import com.torrenor.gratus.epoxy.inputCodeView
import com.torrenor.gratus.epoxy.memberPointSummaryView
import com.torrenor.gratus.epoxy.notEligibleView
import com.torrenor.gratus.epoxy.paymentMethodView
import com.torrenor.gratus.epoxy.personalizedOfferSwapOutItemView
import com.torrenor.gratus.epoxy.retryView
import com.torrenor.gratus.epoxy.selectMemberPointView
import com.torrenor.gratus.epoxy.selectSpinnerTitleView
import com.torrenor.gratus.epoxy.titleView
import com.torrenor.gratus.ui.personalizedoffer.PersonalizedOfferControllerItem.PaymentMethodItem.CreditCardsItem
import com.torrenor.gratus.ui.personalizedoffer.PersonalizedOfferControllerItem.PaymentMethodItem.InstallmentsItem
import com.torrenor.gratus.ui.personalizedoffer.PersonalizedOfferControllerItem.PaymentMethodItem.OtherPaymentMethodItem
import com.torrenor.gratus.ui.personalizedoffer.PersonalizedOfferControllerItem.PaymentMethodItem.PayCenterItem
import io.reactivex.Observable

/**
 * Builds the Epoxy models for the personalised-offer screen from a flat list of section items.
 * Items are rendered in list order, and each section emits its views in a fixed order. User
 * actions leave only through the relay observables below.
 */
class PersonalizedOfferController : GratusController<List<PersonalizedOfferControllerItem>>() {

    /**
     * Receives the section item (or, for offer cards, the offer) on every visibility-state change.
     * The state arguments are ignored, so one view can emit many times as it scrolls in and out.
     */
    private val viewInflateRelay = PublishRelay.create<Any>()
    /**
     * Each getter exposes its relay through hide(), so callers can subscribe but cannot cast back
     * and push events.
     */
    fun getViewInflateRelayObservable(): Observable<Any> = viewInflateRelay.hide()

    private val brandClickRelay = PublishRelay.create<PersonalizedOfferControllerItem.Brand>()
    fun getBrandClickRelayObservable(): Observable<PersonalizedOfferControllerItem.Brand> = brandClickRelay.hide()

    private val offerInfoClickRelay = PublishRelay.create<PersonalizedOfferControllerItem.Offer>()
    fun getOfferInfoClickRelayObservable(): Observable<PersonalizedOfferControllerItem.Offer> = offerInfoClickRelay.hide()

    private val offerSelectionClickRelay = PublishRelay.create<PersonalizedOfferControllerItem.Offer>()
    fun getOfferSelectionClickRelayObservable(): Observable<PersonalizedOfferControllerItem.Offer> = offerSelectionClickRelay.hide()

    private val offerSelectButtonClickRelay = PublishRelay.create<PersonalizedOfferControllerItem.Offer>()
    fun getOfferSelectButtonClickRelayObservable(): Observable<PersonalizedOfferControllerItem.Offer> = offerSelectButtonClickRelay.hide()

    private val isAddSwapOutItemSelectedRelay = PublishRelay.create<PersonalizedOfferControllerItem.SwapOutCatItem>()
    fun getIsAddSwapOutItemSelectedRelayObservable(): Observable<PersonalizedOfferControllerItem.SwapOutCatItem> = isAddSwapOutItemSelectedRelay.hide()

    private val isAddSwapOutPartSelectedRelay = PublishRelay.create<PersonalizedOfferControllerItem.SwapOutCatPartItem>()
    fun getIsAddSwapOutPartSelectedRelayObservable(): Observable<PersonalizedOfferControllerItem.SwapOutCatPartItem> = isAddSwapOutPartSelectedRelay.hide()

    private val swapOutExpandClickRelay = PublishRelay.create<PersonalizedOfferControllerItem.SwapOutCatItem>()
    fun getSwapOutExpandClickRelayObservable(): Observable<PersonalizedOfferControllerItem.SwapOutCatItem> = swapOutExpandClickRelay.hide()

    val staffIdReferralUpdateRelay = PublishRelay.create<String>()
    fun getStaffIdReferralUpdateRelayObservable(): Observable<String> = staffIdReferralUpdateRelay.hide()

    private val staffIdReferralRedeemRelay = PublishRelay.create<String>()
    fun getStaffIdReferralSelectedRelayObservable(): Observable<String> = staffIdReferralRedeemRelay.hide()

    val referralCodeUpdateRelay = PublishRelay.create<String>()
    fun getReferralCodeUpdateRelayObservable(): Observable<String> = referralCodeUpdateRelay.hide()

    private val referralCodeRedeemRelay = PublishRelay.create<String>()
    fun getReferralCodeSelectedRelayObservable(): Observable<String> = referralCodeRedeemRelay.hide()

    val promoCodeUpdateRelay = PublishRelay.create<String>()
    fun getPromoCodeUpdateRelayObservable(): Observable<String> = promoCodeUpdateRelay.hide()

    private val promoCodeExpandRelay = PublishRelay.create<String>()
    fun getPromoCodeExpandRelayObservable(): Observable<String> = promoCodeExpandRelay.hide()

    private val promoCodeRedeemRelay = PublishRelay.create<String>()
    fun getPromoCodeSelectedRelayObservable(): Observable<String> = promoCodeRedeemRelay.hide()

    private val memberPointSelectedRelay = PublishRelay.create<PersonalizedOfferControllerItem.MemberPoint>()
    fun getMemberPointSelectedRelayObservable(): Observable<PersonalizedOfferControllerItem.MemberPoint> = memberPointSelectedRelay.hide()

    private val voucherExpandRelay = PublishRelay.create<PersonalizedOfferControllerItem.PromotionSection>()
    fun getVoucherExpandRelayObservable(): Observable<PersonalizedOfferControllerItem.PromotionSection> = voucherExpandRelay.hide()

    val voucherSelectRelay = PublishRelay.create<Int>()
    fun getVoucherSelectRelayObservable(): Observable<Int> = voucherSelectRelay.hide()

    private val voucherSelectedRelay = PublishRelay.create<PersonalizedOfferControllerItem.PromotionSection>()
    fun getVoucherSelectedRelayObservable(): Observable<PersonalizedOfferControllerItem.PromotionSection> = voucherSelectedRelay.hide()

    private val otherPaymentMethodSelectedRelay = PublishRelay.create<OtherPaymentMethodItem>()
    fun getOtherPaymentMethodSelectedRelayObservable(): Observable<OtherPaymentMethodItem> = otherPaymentMethodSelectedRelay.hide()

    private val payCenterSelectedRelay = PublishRelay.create<PayCenterItem>()
    fun getPayCenterSelectedRelayObservable(): Observable<PayCenterItem> = payCenterSelectedRelay.hide()

    private val creditCardsSelectedRelay = PublishRelay.create<CreditCardsItem>()
    fun getCreditCardsSelectedRelayObservable(): Observable<CreditCardsItem> = creditCardsSelectedRelay.hide()

    private val creditCardSelectedRelay = PublishRelay.create<Pair<CreditCardsItem, PersonalizedOfferControllerItem.PaymentMethodItem.CreditCardItem>>()
    fun getCreditCardSelectedRelayObservable(): Observable<Pair<CreditCardsItem, PersonalizedOfferControllerItem.PaymentMethodItem.CreditCardItem>> = creditCardSelectedRelay.hide()

    private val addCreditCardSelectedRelay = PublishRelay.create<CreditCardsItem>()
    fun getAddCreditCardSelectedRelayObservable(): Observable<CreditCardsItem> = addCreditCardSelectedRelay.hide()

    private val allInstallmentsSelectedRelay = PublishRelay.create<InstallmentsItem>()
    fun getAllInstallmentsSelectedRelayObservable(): Observable<InstallmentsItem> = allInstallmentsSelectedRelay.hide()

    private val installmentBankSelectedRelay = PublishRelay.create<PersonalizedOfferControllerItem.PaymentMethodItem.InstallmentBankItem>()
    fun getInstallmentBankSelectedRelayObservable(): Observable<PersonalizedOfferControllerItem.PaymentMethodItem.InstallmentBankItem> = installmentBankSelectedRelay.hide()

    private val installmentSelectedRelay = PublishRelay.create<PersonalizedOfferControllerItem.PaymentMethodItem.InstallmentItem>()
    fun getInstallmentSelectedRelayObservable(): Observable<PersonalizedOfferControllerItem.PaymentMethodItem.InstallmentItem> = installmentSelectedRelay.hide()

    private val installmentTermsAndConditionsCheckedRelay = PublishRelay.create<PersonalizedOfferControllerItem.PaymentMethodItem.InstallmentItem>()
    fun getInstallmentTermsAndConditionsCheckedRelayObservable(): Observable<PersonalizedOfferControllerItem.PaymentMethodItem.InstallmentItem> = installmentTermsAndConditionsCheckedRelay.hide()

    private val termsAndConditionsCheckedRelay = PublishRelay.create<String>()
    fun getTermsAndConditionsCheckedRelayObservable(): Observable<String> = termsAndConditionsCheckedRelay.hide()

    private val privacyCheckedRelay = PublishRelay.create<String>()
    fun getPrivacyCheckedRelayObservable(): Observable<String> = privacyCheckedRelay.hide()

    /**
     * Unlike the PublishRelays above, this replays its latest value to each new subscriber.
     */
    val trackingSubjectClickRelay = BehaviorRelay.create<String>()
    fun getTrackingSubjectClickRelayObservable(): Observable<String> = trackingSubjectClickRelay.hide()

    val hrefClickRelay = BehaviorRelay.create<String>()
    fun getHrefClickRelayObservable(): Observable<String> = hrefClickRelay.hide()

    private val retryRelay: PublishRelay<Any> = PublishRelay.create<Any>()
    fun getRetryRelayObservable(): Observable<Any> = retryRelay.hide()

    override fun buildModels(data: List<PersonalizedOfferControllerItem>?) {
        // A null list builds no models. Epoxy requires model ids to be unique within one build, so
        // each fixed id below allows that section type to appear only once in the list.
        data?.forEach {
            when (it) {
                is PersonalizedOfferControllerItem.BannerSection ->
                    centerTitleView {
                        // The id is derived from imageUrl, so two banner sections with the same
                        // image URL would get the same id.
                        id("center_title_view_${it.imageUrl}")
                        title(it.title)
                        imageUrl(it.imageUrl)
                        onVisibilityStateChanged { _, _, _ ->
                            viewInflateRelay.accept(it)
                        }
                    }
                is PersonalizedOfferControllerItem.PersonalisedOffersSection -> {
                    titleView {
                        id("personalised_offers_title")
                        title(it.title)
                        horizontalBias(0f)
                        onVisibilityStateChanged { _, _, _ ->
                            viewInflateRelay.accept(it)
                        }
                        styleBuilder {
                            it.centerHorizontal()
                        }
                    }
                    customCarousel {
                        id("personalised_offers_brands_custom_carousel")
                        snapHelperFactory(object : Carousel.SnapHelperFactory() {
                            // PagerSnapHelper settles on one brand per fling.
                            override fun buildSnapHelper(context: Context?): SnapHelper = PagerSnapHelper()
                        })
                        // Carousel.Padding.resource takes left, top, right, bottom and then the
                        // spacing between items.
                        padding(
                            Carousel.Padding.resource(
                                R.dimen.padding_l, R.dimen.padding_none, R.dimen.padding_l,
                                R.dimen.padding_m, R.dimen.padding_l
                            )
                        )
                        models(
                            it.brands.map { brand ->
                                ImageMediaViewModel_()
                                    .id("member_surprise_left_button_${brand.brandId}")
                                    .roundedImage(true)
                                    .imageUrl(brand.brandIcon)
                                    .keyedOnClickListener(KeyedListener.create(brand, View.OnClickListener { _ ->
                                        brandClickRelay.accept(brand)
                                    }))
                                    .styleBuilder { builder ->
                                        builder.width(
                                            when (brand.isSelected) {
                                                // The selected brand's icon is drawn at the larger
                                                // size, so the current brand stands out in the row.
                                                true -> R.dimen.personalized_offer_carousel_model_size
                                                false -> R.dimen.personalized_offer_carousel_model_size_small
                                            }
                                        )
                                    }
                            }
                        )
                        onVisibilityStateChanged { _, _, _ ->
                            viewInflateRelay.accept(it)
                        }
                        styleBuilder {
                            it.centerHorizontal()
                        }
                    }
                    htmlTitleView {
                        id("personalised_offers_brand_desc")
                        html(it.selectedBrandDesc)
                        onVisibilityStateChanged { _, _, _ ->
                            viewInflateRelay.accept(it)
                        }
                        styleBuilder {
                            it.centerHorizontal()
                        }
                    }
                    customCarousel {
                        id("personalised_offers_offers_custom_carousel")
                        snapHelperFactory(object : Carousel.SnapHelperFactory() {
                            // LinearSnapHelper snaps to the nearest card after a free scroll.
                            override fun buildSnapHelper(context: Context?): SnapHelper = LinearSnapHelper()
                        })
                        // With 1.2 views on screen, a slice of the next offer card peeks in as a
                        // scroll hint.
                        numViewsToShowOnScreen(1.2f)
                        padding(
                            Carousel.Padding.resource(
                                R.dimen.padding_48, R.dimen.padding_none, R.dimen.padding_48,
                                R.dimen.padding_m, R.dimen.padding_l
                            )
                        )
                        models(
                            it.selectedBrandOffers.map { offer ->
                                PersonalizedOfferSwapInCardViewModel_()
                                    .id("personalised_offers_offers_${offer.itemTypeId}")
                                    .imageUrl(offer.itemTypeImage)
                                    .title(it.selectedBrandName)
                                    .description(offer.itemTypeName)
                                    .discountedPrice(offer.discountedPrice)
                                    .regularPrice(offer.regularPrice)
                                    .infoButtonName(offer.infoButton.name)
                                    .selectionButtonName(offer.selectionText)
                                    .selectButtonName(
                                        when (offer.isSelected) {
                                            true -> offer.selectedButton.name
                                            false -> offer.unselectedButton.name
                                        }
                                    )
                                    .isSelected(offer.isSelected)
                                    .keyedOnInfoClickListener(KeyedListener.create(offer, View.OnClickListener { _ ->
                                        offerInfoClickRelay.accept(offer)
                                    }))
                                    .keyedOnSelectionClickListener(KeyedListener.create(offer, View.OnClickListener { _ ->
                                        offerSelectionClickRelay.accept(offer)
                                    }))
                                    .keyedOnSelectButtonClickListener(KeyedListener.create(offer, View.OnClickListener { _ ->
                                        offerSelectButtonClickRelay.accept(offer)
                                    }))
                                    .onVisibilityStateChanged { _, _, _ ->
                                        viewInflateRelay.accept(offer)
                                    }
                                    .styleBuilder {
                                        it.width(R.dimen.full_width)
                                    }
                            }
                        )
                        onVisibilityStateChanged { _, _, _ ->
                            viewInflateRelay.accept(it)
                        }
                        styleBuilder {
                            it.centerHorizontal()
                        }
                    }
                    dividerView {
                        id("personalised_offers_divider")
                        styleBuilder {
                            it.verticalMargin(R.dimen.margin_xl).width(R.dimen.full_width).height(R.dimen.common_divider_size)
                        }
                        onVisibilityStateChanged { _, _, _ ->
                            viewInflateRelay.accept(it)
                        }
                    }
                    customCarousel {
                        id("personalised_offers_total_price_custom_carousel")
                        // The two-column grid puts the label in the left cell and the bold,
                        // end-aligned price in the right.
                        layoutManagerFactory { context -> GridLayoutManager(context, 2) }
                        padding(
                            Carousel.Padding.resource(
                                R.dimen.padding_l, R.dimen.padding_none, R.dimen.padding_l,
                                R.dimen.padding_m, R.dimen.padding_l
                            )
                        )
                        models(
                            listOf(
                                TitleViewModel_()
                                    .id("personalised_offers_total_price_label")
                                    .title(it.selectedTotalPriceLabel)
                                    .styleBuilder {
                                        it.textStyle(Typeface.NORMAL)
                                    },
                                TitleViewModel_()
                                    .id("personalised_offers_total_price")
                                    .title(it.selectedTotalPrice)
                                    .styleBuilder {
                                        it.gravity(Gravity.END).textStyle(Typeface.BOLD)
                                    }
                            )
                        )
                        onVisibilityStateChanged { _, _, _ ->
                            viewInflateRelay.accept(it)
                        }
                        styleBuilder {
                            it.centerHorizontal()
                        }
                    }
                }
                is PersonalizedOfferControllerItem.SwapOutSection -> {
                    titleView {
                        id("swap_out_title")
                        title(it.title)
                        horizontalBias(0f)
                        onVisibilityStateChanged { _, _, _ ->
                            viewInflateRelay.accept(it)
                        }
                        styleBuilder {
                            it.centerHorizontal()
                        }
                    }
                    it.items.forEach { swapItems ->
                        swapItems.catItems.forEachIndexed { index, catItem ->
                            personalizedOfferSwapOutItemView {
                                // The id combines brand and category, so a category id may repeat
                                // across brands but not within one brand.
                                id("swap_out_${swapItems.brandId}_${catItem.catId}")
                                // Only the first category row of a brand shows the brand image,
                                // which groups the brand's rows under one picture.
                                imageUrl(if (index == 0) swapItems.brandImageUrl else "")
                                itemTypeName(catItem.catName)
                                qty(catItem.swapQty)
                                price(catItem.swapValueDisplay)
                                // The arrow appears only with two or more parts. A category with
                                // zero or one part shows none, though its parts still render
                                // whenever isExpanded is set.
                                isShowArrow(catItem.catPartItems.size > 1)
                                isExpanded(catItem.isExpanded)
                                // A category row shows as selected if it is selected itself or if
                                // any of its parts is.
                                isSelected(catItem.isSelected || catItem.catPartItems.any { it.isSelected })
                                keyedOnTickClickListener(KeyedListener.create(catItem, View.OnClickListener { _ ->
                                    isAddSwapOutItemSelectedRelay.accept(catItem)
                                }))
                                keyedOnExpandClickListener(KeyedListener.create(catItem, View.OnClickListener { _ ->
                                    swapOutExpandClickRelay.accept(catItem)
                                }))
                                onVisibilityStateChanged { _, _, _ ->
                                    viewInflateRelay.accept(it)
                                }
                                styleBuilder {
                                    it.width(R.dimen.full_width)
                                }
                            }
                            // Part rows are emitted right after their category row, so they appear
                            // nested under it.
                            if (catItem.isExpanded) {
                                catItem.catPartItems.forEachIndexed { index1, catPartItem ->
                                    val size = catItem.catPartItems.size
                                    personalizedOfferSwapOutItemView {
                                        // Part ids extend the category id with partId, so part ids
                                        // must be unique within a category.
                                        id("swap_out_${swapItems.brandId}_${catItem.catId}_${catPartItem.partId}")
                                        imageUrl("")
                                        itemTypeName(catPartItem.partName)
                                        qty(catPartItem.swapQty)
                                        price(catPartItem.swapValueDisplay)
                                        isShowArrow(false)
                                        isExpanded(false)
                                        isSelected(catPartItem.isSelected)
                                        // The `when` tests index 0 before size - 1, so a single
                                        // part gets the top background and never the bottom one.
                                        // Three parts render top, middle, bottom; two render top,
                                        // bottom.
                                        subBackground(
                                            when (index1) {
                                                0 -> R.drawable.bg_card_dark_top
                                                size - 1 -> R.drawable.bg_card_dark_bottom
                                                else -> R.drawable.bg_card_dark_middle
                                            }
                                        )
                                        keyedOnTickClickListener(KeyedListener.create(catPartItem, View.OnClickListener { _ ->
                                            isAddSwapOutPartSelectedRelay.accept(catPartItem)
                                        }))
                                        onVisibilityStateChanged { _, _, _ ->
                                            viewInflateRelay.accept(it)
                                        }
                                        styleBuilder {
                                            it.width(R.dimen.full_width)
                                        }
                                    }
                                }
                            }
                        }
                        dividerView {
                            // One divider closes each brand's group, after all its categories and
                            // parts.
                            id("swap_out_divider_${swapItems.brandId}")
                            onVisibilityStateChanged { _, _, _ ->
                                viewInflateRelay.accept(it)
                            }
                            styleBuilder {
                                it.verticalMargin(R.dimen.margin_xl).width(R.dimen.full_width).height(R.dimen.common_divider_size)
                            }
                        }
                    }
                    customCarousel {
                        id("swap_out_total_price_custom_carousel")
                        layoutManagerFactory { context -> GridLayoutManager(context, 2) }
                        padding(
                            Carousel.Padding.resource(
                                R.dimen.padding_l, R.dimen.padding_none, R.dimen.padding_l,
                                R.dimen.padding_none, R.dimen.padding_l
                            )
                        )
                        models(
                            listOf(
                                TitleViewModel_()
                                    .id("swap_out_total_price_label")
                                    .title(R.string.icb_swap_treatments_total_value)
                                    .styleBuilder {
                                        it.textStyle(Typeface.NORMAL)
                                    },
                                TitleViewModel_()
                                    .id("swap_out_total_price")
                                    .title(it.swapAmtSubtotal)
                                    .styleBuilder {
                                        it.gravity(Gravity.END).textStyle(Typeface.BOLD)
                                    }
                            )
                        )
                        onVisibilityStateChanged { _, _, _ ->
                            viewInflateRelay.accept(it)
                        }
                        styleBuilder {
                            it.centerHorizontal()
                        }
                    }
                    titleView {
                        id("swap_out_title_tail")
                        title(R.string.icb_swap_treatments_tnc)
                        onVisibilityStateChanged { _, _, _ ->
                            viewInflateRelay.accept(it)
                        }
                        styleBuilder {
                            it.centerHorizontal()
                        }
                    }
                }
                is PersonalizedOfferControllerItem.ReferralSection -> {
                    inputCodeView {
                        id("staff_id_referral_input_code")
                        title(R.string.product_staff_id)
                        // The button reads "submit" while the staff id is editable and "reset"
                        // once it is not. The same flag drives isEditable below.
                        btnText(if (it.isStaffIdReferralEditable) R.string.common_submit else R.string.common_button_reset)
                        // A blank or whitespace-only staff id disables the button.
                        isBtnEnable(it.staffIdReferral.isNotBlank())
                        remark(it.staffIdReferralRemark)
                        reminder(it.staffIdReferralName)
                        isShowArrow(false)
                        isExpandedArrow(true)
                        isEditable(it.isStaffIdReferralEditable)
                        keyedValue(KeyedValue.create(it.staffIdReferralKey, it.staffIdReferral))
                        textWatcher(object : TextWatcher {
                            override fun afterTextChanged(editable: Editable?) {
                                staffIdReferralUpdateRelay.accept(editable.toString())
                            }

                            override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}

                            override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {}
                        })
                        // The redeem click emits the field's key, not the typed text. The text
                        // reaches subscribers only through the update relay.
                        keyedOnRedeemClickListener(KeyedListener.create(it, View.OnClickListener { _ ->
                            staffIdReferralRedeemRelay.accept(it.staffIdReferralKey)
                        }))
                        onVisibilityStateChanged { _, _, _ ->
                            viewInflateRelay.accept(it)
                        }
                        styleBuilder {
                            it.width(R.dimen.full_width)
                        }
                    }
                    dividerView {
                        id("staff_id_referral_divider")
                        onVisibilityStateChanged { _, _, _ ->
                            viewInflateRelay.accept(it)
                        }
                        styleBuilder {
                            it.verticalMargin(R.dimen.margin_xl).width(R.dimen.full_width).height(R.dimen.common_divider_size)
                        }
                    }
                    inputCodeView {
                        id("referral_code_input_code")
                        title(R.string.icb_referal_code)
                        // For the referral code, one flag (isMemberReferralCodeExpandable) decides
                        // both the button label and whether the field is editable.
                        btnText(if (it.isMemberReferralCodeExpandable) R.string.common_submit else R.string.common_button_reset)
                        isBtnEnable(it.memberReferralCode.isNotBlank())
                        remark(it.memberReferralRemark)
                        isShowArrow(false)
                        isExpandedArrow(true)
                        isEditable(it.isMemberReferralCodeExpandable)
                        viewAlpha(it.isMemberReferralCodeAlpha)
                        keyedValue(KeyedValue.create(it.referralCodeKey, it.memberReferralCode))
                        textWatcher(object : TextWatcher {
                            override fun afterTextChanged(editable: Editable?) {
                                referralCodeUpdateRelay.accept(editable.toString())
                            }

                            override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}

                            override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {}
                        })
                        keyedOnRedeemClickListener(KeyedListener.create(it, View.OnClickListener { _ ->
                            referralCodeRedeemRelay.accept(it.referralCodeKey)
                        }))
                        onVisibilityStateChanged { _, _, _ ->
                            viewInflateRelay.accept(it)
                        }
                        styleBuilder {
                            it.width(R.dimen.full_width)
                        }
                    }
                }
                is PersonalizedOfferControllerItem.PromotionSection -> {
                    inputCodeView {
                        id("promo_code_input_code")
                        title(R.string.eshop_promotion_header_promo)
                        // The button label follows isPromotionCodeExpandable, while editability
                        // has its own flag, isPromotionCodeEditable.
                        btnText(if (it.isPromotionCodeExpandable) R.string.common_submit else R.string.common_button_reset)
                        isBtnEnable(it.promotionCode.isNotBlank())
                        remark(it.promotionCodeRemark)
                        reminder("")
                        // The expand arrow is shown only while the promo code is expandable. Its
                        // direction follows isPromoCodeExpanded.
                        isShowArrow(it.isPromotionCodeExpandable)
                        isExpandedArrow(it.isPromoCodeExpanded)
                        isEditable(it.isPromotionCodeEditable)
                        viewAlpha(it.isPromotionCodeAlpha)
                        keyedValue(KeyedValue.create(it.promotionCodeKey, it.promotionCode))
                        textWatcher(object : TextWatcher {
                            override fun afterTextChanged(editable: Editable?) {
                                promoCodeUpdateRelay.accept(editable.toString())
                            }

                            override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}

                            override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {}
                        })
                        // Expand and redeem both emit the promo key, so subscribers tell them
                        // apart by which observable fired.
                        keyedOnExpandClickListener(KeyedListener.create(it, View.OnClickListener { _ ->
                            promoCodeExpandRelay.accept(it.promotionCodeKey)
                        }))
                        keyedOnRedeemClickListener(KeyedListener.create(it, View.OnClickListener { _ ->
                            promoCodeRedeemRelay.accept(it.promotionCodeKey)
                        }))
                        onVisibilityStateChanged { _, _, _ ->
                            viewInflateRelay.accept(it)
                        }
                        styleBuilder {
                            it.width(R.dimen.full_width)
                        }
                    }
                    dividerView {
                        id("promocode_divider")
                        onVisibilityStateChanged { _, _, _ ->
                            viewInflateRelay.accept(it)
                        }
                        // The divider's top margin depends on whether a voucher block or a
                        // member-point block follows it.
                        styleBuilder { builder ->
                            builder.verticalMargin(R.dimen.margin_xl).width(R.dimen.full_width).height(R.dimen.common_divider_size)
                                .marginTop(if (it.hasVoucher || it.memberPoint.isShow || it.memberPointTr.isShow) 0 else R.dimen.margin_xl)
                        }
                    }
                    // The voucher block, and the divider after it, appear only when the section
                    // has vouchers.
                    if (it.hasVoucher) {
                        selectSpinnerTitleView {
                            id("voucher_select_spinner_title")
                            title(R.string.common_voucher)
                            btnText(if (it.isVoucherEditable) R.string.common_submit else R.string.common_button_reset)
                            // Submit stays disabled until some voucher is flagged as selected.
                            isBtnEnable(it.vouchers.any { it.isSelected })
                            spinnerTitleViewState(
                                SelectSpinnerTitleView.SpinnerTitleViewState(
                                    it.vouchers.find { it.isSelected }?.let { it.itemId } ?: Spinner.INVALID_POSITION,
                                    R.string.common_voucher,
                                    it.vouchers.map { it.itemId to it.itemTypeName },
                                    R.string.common_button_submit,
                                    it.isVoucherEditable
                                )
                            )
                            remark("")
                            reminder("")
                            isShowArrow(it.isVoucherEditable)
                            isExpandedArrow(it.isVoucherExpanded)
                            // Picking an entry emits that voucher's itemId. Confirming the choice
                            // is a separate event on voucherSelectedRelay.
                            keyedOnItemSelectedListener(KeyedListener.create(it.vouchers.map { it.itemId to it.itemTypeName }) { itemId: Int ->
                                voucherSelectRelay.accept(itemId)
                            })
                            buttonKeyedOnClickListener(KeyedListener.create(it, View.OnClickListener { _ ->
                                voucherSelectedRelay.accept(it)
                            }))
                            keyedOnExpandClickListener(KeyedListener.create(it, View.OnClickListener { _ ->
                                voucherExpandRelay.accept(it)
                            }))
                            onVisibilityStateChanged { _, _, _ ->
                                viewInflateRelay.accept(it)
                            }
                            // When a member-point block follows, the bottom margin is zero and the
                            // divider below provides the spacing.
                            styleBuilder { builder ->
                                builder.width(R.dimen.full_width)
                                    .marginBottom(if (it.memberPoint.isShow || it.memberPointTr.isShow) R.dimen.margin_zero else R.dimen.margin_xl)
                            }
                        }
                        // This divider appears only between the voucher block and a member-point
                        // block that follows it.
                        if (it.memberPoint.isShow || it.memberPointTr.isShow) {
                            dividerView {
                                id("voucher_divider")
                                onVisibilityStateChanged { _, _, _ ->
                                    viewInflateRelay.accept(it)
                                }
                                styleBuilder {
                                    it.verticalMargin(R.dimen.margin_xl).width(R.dimen.full_width).height(R.dimen.common_divider_size)
                                }
                            }
                        }
                    }
                    // The gratus-dollar and treatment-dollar blocks are shown independently, each
                    // on its own isShow flag.
                    if (it.memberPoint.isShow) {
                        selectMemberPointView {
                            id("gratus_dollar_select_member_point")
                            title(R.string.gratus_dollar)
                            remark(it.memberPoint.remarks)
                            remarkVisibility(it.memberPoint.remarksVisibility)
                            currentBalance(it.memberPoint.remaining)
                            currentBalanceVisibility(it.memberPoint.remainingVisibility)
                            redeemAmount(it.memberPoint.memberPoint)
                            redeemAmountVisibility(it.memberPoint.memberPointVisibility)
                            coinImageRes(R.drawable.ic_gratus_dollar)
                            coinVisibility(it.memberPoint.coinVisibility)
                            isSelectorEnable(it.memberPoint.isSelectorEnable)
                            selectorDrawable(it.memberPoint.selectorDrawableResId)
                            selectorVisibility(it.memberPoint.selectorVisibility)
                            // A select click emits the section's memberPoint object, not a copy of
                            // any view state.
                            keyedOnSelectClickListener(KeyedListener.create(it.memberPoint, View.OnClickListener { _ ->
                                memberPointSelectedRelay.accept(it.memberPoint)
                            }))
                            onVisibilityStateChanged { _, _, _ ->
                                viewInflateRelay.accept(it)
                            }
                            // The bottom margin collapses to zero when the treatment-dollar block
                            // follows directly.
                            styleBuilder { builder ->
                                builder.width(R.dimen.full_width)
                                    .marginBottom(if (it.memberPointTr.isShow) R.dimen.margin_zero else R.dimen.margin_xl)
                            }
                        }
                    }
                    if (it.memberPointTr.isShow) {
                        selectMemberPointView {
                            id("treatment_dollar_select_member_point")
                            title(R.string.icb_wallet_treatment_dollar)
                            remark(it.memberPointTr.remarks)
                            remarkVisibility(it.memberPointTr.remarksVisibility)
                            currentBalance(it.memberPointTr.remaining)
                            currentBalanceVisibility(it.memberPointTr.remainingVisibility)
                            redeemAmount(it.memberPointTr.memberPoint)
                            redeemAmountVisibility(it.memberPointTr.memberPointVisibility)
                            coinImageRes(R.drawable.ic_treatment_dollar)
                            coinVisibility(it.memberPointTr.coinVisibility)
                            isSelectorEnable(it.memberPointTr.isSelectorEnable)
                            selectorDrawable(it.memberPointTr.selectorDrawableResId)
                            selectorVisibility(it.memberPointTr.selectorVisibility)
                            // This block attaches no select listener, so nothing is sent on
                            // memberPointSelectedRelay from the treatment-dollar row.
                            onVisibilityStateChanged { _, _, _ ->
                                viewInflateRelay.accept(it)
                            }
                            styleBuilder {
                                it.width(R.dimen.full_width)
                            }
                        }
                    }
                }
                is PersonalizedOfferControllerItem.PaymentSection -> {
                    titleView {
                        id("payment_title_title")
                        title(R.string.common_payment)
                        onVisibilityStateChanged { _, _, _ ->
                            viewInflateRelay.accept(it)
                        }
                        styleBuilder {
                            it.textStyle(Typeface.BOLD).centerHorizontal()
                        }
                    }
                    dividerView {
                        id("payment_title_divider")
                        onVisibilityStateChanged { _, _, _ ->
                            viewInflateRelay.accept(it)
                        }
                        styleBuilder {
                            it.verticalMargin(R.dimen.margin_xxl).width(R.dimen.full_width).height(R.dimen.common_divider_size)
                        }
                    }
                    titleView {
                        id("payment_company_paid_remarks_title")
                        title(it.companyPaidRemarks)
                        onVisibilityStateChanged { _, _, _ ->
                            viewInflateRelay.accept(it)
                        }
                        styleBuilder {
                            it.centerHorizontal()
                        }
                    }
                    // The `when` here is a statement with no else branch, so a payment group of
                    // any other subtype renders nothing.
                    it.paymentMethodsGroups.forEach { paymentMethod ->
                        when (paymentMethod) {
                            is OtherPaymentMethodItem -> {
                                paymentMethodView {
                                    id("other_payment_method_payment_method_${paymentMethod.id}")
                                    drawableRes(paymentMethod.imageResource)
                                    isSelected(paymentMethod.isSelected)
                                    paymentMethodTitle(paymentMethod.title)
                                    discount(paymentMethod.discount)
                                    discountVisibility(paymentMethod.discountVisibility)
                                    remark(paymentMethod.remark)
                                    remarkVisibility(paymentMethod.remarkVisibility)
                                    isEnabled(paymentMethod.isEnable)
                                    keyedOnClickListener(KeyedListener.create(paymentMethod, View.OnClickListener { _ ->
                                        otherPaymentMethodSelectedRelay.accept(paymentMethod)
                                    }))
                                    onVisibilityStateChanged { _, _, _ ->
                                        viewInflateRelay.accept(it)
                                    }
                                    styleBuilder {
                                        it.width(R.dimen.full_width)
                                    }
                                }
                            }
                            is PayCenterItem -> {
                                paymentMethodView {
                                    id("pay_center_payment_method_${paymentMethod.id}")
                                    drawableRes(paymentMethod.imageResource)
                                    isSelected(paymentMethod.isSelected)
                                    paymentMethodTitle(paymentMethod.title)
                                    discount(paymentMethod.discount)
                                    discountVisibility(paymentMethod.discountVisibility)
                                    remark(paymentMethod.remark)
                                    remarkVisibility(paymentMethod.remarkVisibility)
                                    isEnabled(paymentMethod.isEnable)
                                    keyedOnClickListener(KeyedListener.create(paymentMethod, View.OnClickListener { _ ->
                                        payCenterSelectedRelay.accept(paymentMethod)
                                    }))
                                    onVisibilityStateChanged { _, _, _ ->
                                        viewInflateRelay.accept(it)
                                    }
                                    styleBuilder {
                                        it.width(R.dimen.full_width)
                                    }
                                }
                                // The pay-center description row is added only when the item asks
                                // for it.
                                if (paymentMethod.isDescriptionVisible) {
                                    titleView {
                                        id("pay_center_title_${paymentMethod.id}")
                                        spannableString(paymentMethod.spannableString)
                                        onVisibilityStateChanged { _, _, _ ->
                                            viewInflateRelay.accept(it)
                                        }
                                        styleBuilder {
                                            it.marginLeft(R.dimen.margin_xxxl).marginRight(R.dimen.margin_m).centerHorizontal()
                                        }
                                    }
                                }
                            }
                            is CreditCardsItem -> {
                                paymentMethodView {
                                    id("credit_cards_payment_method_${paymentMethod.id}")
                                    drawableRes(paymentMethod.imageResource)
                                    drawableRes2(paymentMethod.imageResource2)
                                    drawableRes3(paymentMethod.imageResource3)
                                    isSelected(paymentMethod.isSelected)
                                    paymentMethodTitle(paymentMethod.title)
                                    discount(paymentMethod.discount)
                                    discountVisibility(paymentMethod.discountVisibility)
                                    remark(paymentMethod.remark)
                                    remarkVisibility(paymentMethod.remarkVisibility)
                                    isEnabled(paymentMethod.isEnable)
                                    keyedOnClickListener(KeyedListener.create(paymentMethod, View.OnClickListener { _ ->
                                        creditCardsSelectedRelay.accept(paymentMethod)
                                    }))
                                    onVisibilityStateChanged { _, _, _ ->
                                        viewInflateRelay.accept(it)
                                    }
                                    styleBuilder {
                                        it.width(R.dimen.full_width)
                                    }
                                }
                                // Saved cards, the no-cards remark and the add-card row appear
                                // only while the credit-card method is selected.
                                if (paymentMethod.isSelected) {
                                    paymentMethod.creditCardItems.forEachIndexed { index, creditCard ->
                                        creditCardView {
                                            // Card ids use the card token, so tokens must be
                                            // unique across the list.
                                            id("credit_cards_credit_card_${creditCard.token}")
                                            // The displayed text is the masked number with the
                                            // card's remark appended.
                                            markNumber(creditCard.maskNumber + creditCard.remark)
                                            isSelected(creditCard.isSelected)
                                            isEnabled(creditCard.isEnabled)
                                            // The first card gets the top background and every
                                            // other card the middle one. The bottom piece is
                                            // supplied by the "add credit card" row that always
                                            // follows.
                                            subBackground(
                                                when (index) {
                                                    0 -> R.drawable.bg_card_dark_top
                                                    else -> R.drawable.bg_card_dark_middle
                                                }
                                            )
                                            styleBuilder { builder ->
                                                builder.width(R.dimen.full_width).alpha(if (creditCard.isEnabled) 1f else 0.5f)
                                            }
                                            onVisibilityStateChanged { _, _, _ ->
                                                viewInflateRelay.accept(it)
                                            }
                                            // The click emits the pair of the owning credit-card
                                            // group and the tapped card.
                                            keyedOnClickListener(KeyedListener.create(paymentMethod, View.OnClickListener { _ ->
                                                creditCardSelectedRelay.accept(paymentMethod to creditCard)
                                            }))
                                        }
                                    }
                                    if (paymentMethod.isNoCardsRemarksVisible) {
                                        titleView {
                                            // This id is fixed, so only one credit-card group can
                                            // show its no-cards remark in a build.
                                            id("credit_cards_title")
                                            title(paymentMethod.noCardsRemarks)
                                            onVisibilityStateChanged { _, _, _ ->
                                                viewInflateRelay.accept(it)
                                            }
                                            styleBuilder {
                                                it.marginLeft(R.dimen.margin_xxxl).marginRight(R.dimen.margin_m).centerHorizontal()
                                            }
                                        }
                                    }
                                    titleView {
                                        id("credit_cards_add_credit_card_title")
                                        title(R.string.product_common_payment_delivery_select_payment_btn_add)
                                        keyedOnClickListener(KeyedListener.create(it, View.OnClickListener { _ ->
                                            addCreditCardSelectedRelay.accept(paymentMethod)
                                        }))
                                        onVisibilityStateChanged { _, _, _ ->
                                            viewInflateRelay.accept(it)
                                        }
                                        // With no saved cards this row stands alone and gets a
                                        // fully rounded white background. Otherwise it closes the
                                        // dark card stack above it with the bottom background.
                                        styleBuilder { builder ->
                                            builder.background(
                                                when (paymentMethod.creditCardItems.isEmpty()) {
                                                    true -> R.drawable.bg_white_rounded_8
                                                    false -> R.drawable.bg_card_dark_bottom
                                                }
                                            ).marginLeft(R.dimen.margin_m).marginRight(R.dimen.margin_m).centerHorizontal()
                                        }
                                    }
                                }
                            }
                            is InstallmentsItem -> {
                                paymentMethodView {
                                    id("installments_payment_method_${paymentMethod.id}")
                                    drawableRes(paymentMethod.imageResource)
                                    isSelected(paymentMethod.isSelected)
                                    paymentMethodTitle(paymentMethod.title)
                                    discount(paymentMethod.discount)
                                    discountVisibility(paymentMethod.discountVisibility)
                                    remark(paymentMethod.remark)
                                    remarkVisibility(paymentMethod.remarkVisibility)
                                    isEnabled(paymentMethod.isEnable)
                                    keyedOnClickListener(KeyedListener.create(paymentMethod, View.OnClickListener { _ ->
                                        allInstallmentsSelectedRelay.accept(paymentMethod)
                                    }))
                                    onVisibilityStateChanged { _, _, _ ->
                                        viewInflateRelay.accept(it)
                                    }
                                    styleBuilder {
                                        it.width(R.dimen.full_width)
                                    }
                                }
                                // The selected-installment remark is rendered even when the
                                // installment method itself is not selected.
                                titleView {
                                    id("installments_title_selected_installment_remark_${paymentMethod.id}")
                                    title(paymentMethod.selectedInstallmentRemark)
                                    onVisibilityStateChanged { _, _, _ ->
                                        viewInflateRelay.accept(it)
                                    }
                                    styleBuilder {
                                        it.centerHorizontal()
                                    }
                                }
                                // The bank picker appears only when the method is selected and has
                                // at least one bank.
                                if (paymentMethod.isSelected && paymentMethod.installmentBankItems.isNotEmpty()) {
                                    titleView {
                                        id("installments_title_installment_banks_${paymentMethod.id}")
                                        title(paymentMethod.installmentBanksTitle)
                                        onVisibilityStateChanged { _, _, _ ->
                                            viewInflateRelay.accept(it)
                                        }
                                        styleBuilder {
                                            it.centerHorizontal()
                                        }
                                    }
                                    customCarousel {
                                        id("installments_custom_carousel_installment_banks_${paymentMethod.id}")
                                        padding(
                                            Carousel.Padding.resource(
                                                R.dimen.padding_48, R.dimen.padding_none, R.dimen.padding_l,
                                                R.dimen.padding_l, R.dimen.padding_l
                                            )
                                        )
                                        // Banks are laid out three per row.
                                        layoutManagerFactory { context -> GridLayoutManager(context, 3) }
                                        models(
                                            paymentMethod.installmentBankItems.map { installmentBank ->
                                                TitleViewModel_()
                                                    .id("installments_title_installment_bank_${installmentBank.id}")
                                                    .title(installmentBank.title)
                                                    .isSelected(installmentBank.isSelected)
                                                    .keyedOnClickListener(KeyedListener.create(installmentBank.id, View.OnClickListener { _ ->
                                                        installmentBankSelectedRelay.accept(installmentBank)
                                                    }))
                                                    .styleBuilder { builder ->
                                                        builder.width(R.dimen.full_width).margin(R.dimen.margin_xs)
                                                            .textStyle(if (installmentBank.isSelected) Typeface.BOLD else Typeface.NORMAL)
                                                    }
                                            }
                                        )
                                        onVisibilityStateChanged { _, _, _ ->
                                            viewInflateRelay.accept(it)
                                        }
                                        styleBuilder {
                                            it.centerHorizontal()
                                        }
                                    }
                                    // `find` returns the first bank flagged as selected. With none
                                    // selected, no installment options are shown.
                                    val selectedInstallmentBankItem = paymentMethod.installmentBankItems.find { it.isSelected }
                                    selectedInstallmentBankItem?.let { selectedInstallmentBank ->
                                        titleView {
                                            id("installments_title_selected_installment_bank_${selectedInstallmentBank.id}")
                                            title(selectedInstallmentBank.installmentsTitle)
                                            onVisibilityStateChanged { _, _, _ ->
                                                viewInflateRelay.accept(it)
                                            }
                                            styleBuilder {
                                                it.centerHorizontal()
                                            }
                                        }
                                        customCarousel {
                                            id("installments_custom_carousel_selected_installments_${paymentMethod.id}")
                                            padding(
                                                Carousel.Padding.resource(
                                                    R.dimen.padding_48, R.dimen.padding_none, R.dimen.padding_l,
                                                    R.dimen.padding_l, R.dimen.padding_l
                                                )
                                            )
                                            // Installment options are laid out two per row.
                                            layoutManagerFactory { context -> GridLayoutManager(context, 2) }
                                            models(
                                                selectedInstallmentBank.installmentItems.map { installment ->
                                                    TitleViewModel_()
                                                        .id("installments_title_installment_${installment.id}_${installment.paymentMethodId}")
                                                        .title(installment.title)
                                                        .isSelected(installment.isSelected)
                                                        .keyedOnClickListener(KeyedListener.create(installment, View.OnClickListener { _ ->
                                                            installmentSelectedRelay.accept(installment)
                                                        }))
                                                        .styleBuilder { builder ->
                                                            builder.width(R.dimen.full_width).margin(R.dimen.margin_xs)
                                                                .textStyle(if (installment.isSelected) Typeface.BOLD else Typeface.NORMAL)
                                                        }
                                                }
                                            )
                                            onVisibilityStateChanged { _, _, _ ->
                                                viewInflateRelay.accept(it)
                                            }
                                            styleBuilder {
                                                it.centerHorizontal()
                                            }
                                        }
                                        // Only the first installment flagged as selected drives
                                        // the terms checkbox.
                                        val selectedInstallment = selectedInstallmentBank.installmentItems.find { it.isSelected }
                                        selectedInstallment?.let { item ->
                                            val html = item.html
                                            // The terms checkbox appears only when the selected
                                            // installment has non-blank HTML.
                                            if (!html.isNullOrBlank()) {
                                                checkBoxHtmlTitleView {
                                                    // This id is fixed, so at most one installment terms
                                                    // checkbox may exist per build.
                                                    id("installment_terms_and_conditions_check_box_check_box_html_title")
                                                    html(item.html)
                                                    checked(item.isCheckedTermsAndConditions)
                                                    keyedOnClickListener(KeyedListener.create(item, View.OnClickListener { _ ->
                                                        installmentTermsAndConditionsCheckedRelay.accept(item)
                                                    }))
                                                    // A link tap inside the terms HTML first emits the
                                                    // tracking subject, then the href. Both relays are
                                                    // BehaviorRelays, so a subscriber that attaches
                                                    // later still receives the last subject and href.
                                                    keyedATagCheckListener(KeyedListener.create(item.html) { href: String ->
                                                        trackingSubjectClickRelay.accept(item.termsAndConditionsClickSubject)
                                                        hrefClickRelay.accept(href)
                                                    })
                                                    onVisibilityStateChanged { _, _, _ ->
                                                        viewInflateRelay.accept(it)
                                                    }
                                                    styleBuilder {
                                                        it.centerHorizontal()
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // The title is empty, so this row contributes only its margins at the foot of
                    // the payment section.
                    titleView {
                        id("payment_bottom_title")
                        title("")
                        onVisibilityStateChanged { _, _, _ ->
                            viewInflateRelay.accept(it)
                        }
                        styleBuilder {
                            it.marginTop(R.dimen.margin_xl).marginLeft(R.dimen.margin_l).centerVertical().centerHorizontal()
                        }
                    }
                }
                is PersonalizedOfferControllerItem.AmountSection -> {
                    // Amount rows render in the order of amountItems.
                    it.amountItems.forEach { amountItem ->
                        when (amountItem) {
                            is PersonalizedOfferControllerItem.AmountItem.MemberPointSummaryItem -> {
                                memberPointSummaryView {
                                    // This id is fixed, so an AmountSection may hold only one
                                    // MemberPointSummaryItem.
                                    id("member_point_summary_member_point_summary")
                                    title(amountItem.titleStringResource)
                                    orderAmountSubtotal(amountItem.orderAmountSubtotal)
                                    orderMemberPointAmountSubtotal(amountItem.orderMemberPointAmountSubtotal)
                                    isRedColorAmount(amountItem.isRedColorAmount)
                                    titleHorizontalBias(0f)
                                    onVisibilityStateChanged { _, _, _ ->
                                        viewInflateRelay.accept(it)
                                    }
                                    styleBuilder {
                                        it.width(R.dimen.full_width).marginTop(R.dimen.margin_l)
                                    }
                                }
                                dividerView {
                                    id("member_point_divider")
                                    onVisibilityStateChanged { _, _, _ ->
                                        viewInflateRelay.accept(it)
                                    }
                                    styleBuilder {
                                        it.width(R.dimen.full_width).height(R.dimen.common_divider_size)
                                            .verticalMargin(R.dimen.margin_xxl).horizontalMargin(R.dimen.margin_m)
                                    }
                                }
                            }
                            is PersonalizedOfferControllerItem.AmountItem.SummaryItem -> {
                                customCarousel {
                                    // Summary row ids use stringResource, so two summary rows with
                                    // the same label resource would get the same id.
                                    id("summary_custom_carousel_${amountItem.stringResource}")
                                    layoutManagerFactory { context -> GridLayoutManager(context, 3) }
                                    padding(
                                        Carousel.Padding.resource(
                                            R.dimen.padding_l, R.dimen.padding_s, R.dimen.padding_l,
                                            R.dimen.padding_s, R.dimen.padding_none
                                        )
                                    )
                                    models(
                                        listOf(
                                            TitleViewModel_()
                                                .id("summary_title_1_${amountItem.stringResource}")
                                                .title(amountItem.stringResource)
                                                // The label takes two of the grid's columns
                                                .spanSizeOverride { _, _, _ -> 2 }
                                                .styleBuilder {
                                                    it.textStyle(Typeface.NORMAL)
                                                        .textSize(R.dimen.sp_16)
                                                        .horizontalWeight(2f)
                                                },
                                            TitleViewModel_()
                                                .id("summary_title_2_${amountItem.stringResource}")
                                                .title(amountItem.summary)
                                                .styleBuilder {
                                                    it.gravity(Gravity.END)
                                                        .textStyle(Typeface.NORMAL)
                                                        .textSize(R.dimen.sp_16)
                                                        .horizontalWeight(1f)
                                                }
                                        )
                                    )
                                    onVisibilityStateChanged { _, _, _ ->
                                        viewInflateRelay.accept(it)
                                    }
                                    styleBuilder {
                                        it.centerHorizontal()
                                    }
                                }
                            }
                            is PersonalizedOfferControllerItem.AmountItem.TotalItem -> {
                                customCarousel {
                                    // Total row ids use stringResource, so totals must not share a
                                    // label resource with each other.
                                    id("total_custom_carousel_${amountItem.stringResource}")
                                    layoutManagerFactory { context -> GridLayoutManager(context, 3) }
                                    padding(
                                        Carousel.Padding.resource(
                                            R.dimen.padding_l, R.dimen.padding_s, R.dimen.padding_l,
                                            R.dimen.padding_s, R.dimen.padding_none
                                        )
                                    )
                                    models(
                                        listOf(
                                            TitleViewModel_()
                                                .id("total_title_1_${amountItem.stringResource}")
                                                .title(amountItem.stringResource)
                                                // The label takes two of the grid's columns
                                                .spanSizeOverride { _, _, _ -> 2 }
                                                .styleBuilder {
                                                    it.textStyle(Typeface.BOLD)
                                                        .textSize(R.dimen.sp_16)
                                                        .horizontalWeight(2f)
                                                },
                                            TitleViewModel_()
                                                .id("total_title_2_${amountItem.stringResource}")
                                                .title(amountItem.total)
                                                .styleBuilder {
                                                    it.gravity(Gravity.END)
                                                        .textStyle(Typeface.BOLD)
                                                        .textSize(R.dimen.sp_16)
                                                        .horizontalWeight(1f)
                                                }
                                        )
                                    )
                                    onVisibilityStateChanged { _, _, _ ->
                                        viewInflateRelay.accept(it)
                                    }
                                    styleBuilder { builder ->
                                        builder.marginTop(R.dimen.margin_xxl).apply {
                                            // Here `it` is still the AmountSection, because the
                                            // style lambda names its own argument `builder`. The
                                            // flag is read from the section, not from the total
                                            // row. When the member-point section is visible, the
                                            // bottom margin is dropped so that section sits right
                                            // under the total.
                                            if (it.isMemberPointSectionVisible) {
                                                marginBottom(R.dimen.margin_zero)
                                            } else {
                                                marginBottom(R.dimen.margin_xxl)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // The divider is drawn only when at least one of the remark or the terms
                    // checkbox follows it.
                    if (it.hasTreatmentDollarRemainingRemark || it.hasTermsAndConditionsDesc) {
                        dividerView {
                            id("terms_and_conditions_check_box_divider")
                            onVisibilityStateChanged { _, _, _ ->
                                viewInflateRelay.accept(it)
                            }
                            styleBuilder {
                                it.width(R.dimen.full_width).height(R.dimen.common_divider_size)
                                    .horizontalMargin(R.dimen.margin_m).verticalMargin(R.dimen.margin_xxl)
                                    .marginBottom(R.dimen.margin_zero)
                            }
                        }
                    }
                    if (it.hasTreatmentDollarRemainingRemark) {
                        titleView {
                            id("treatment_dollar_remaining_remark_title")
                            title(it.treatmentDollarRemainingRemark)
                            onVisibilityStateChanged { _, _, _ ->
                                viewInflateRelay.accept(it)
                            }
                            styleBuilder {
                                it.centerHorizontal().marginBottom(R.dimen.margin_zero)
                            }
                        }
                    }
                    if (it.hasTermsAndConditionsDesc) {
                        checkBoxTitleView {
                            // The ids carry the section id, so sections with different ids can
                            // coexist.
                            id("terms_and_conditions_check_box_check_box_title_${it.id}")
                            title(it.stringResource)
                            spannableString(it.termsAndConditionsSpannableString)
                            isChecked(it.isTermsAndConditionsChecked)
                            // This listener is keyed on both the section id and the terms
                            // description. The click emits only the section id.
                            keyedOnClickListener(KeyedListener.create(Pair(it.id, it.termsAndConditionsDesc), View.OnClickListener { _ ->
                                termsAndConditionsCheckedRelay.accept(it.id)
                            }))
                            onVisibilityStateChanged { _, _, _ ->
                                viewInflateRelay.accept(it)
                            }
                            styleBuilder {
                                it.centerHorizontal().marginBottom(R.dimen.margin_zero)
                            }
                        }
                    }
                    // The privacy checkbox is always rendered for an AmountSection, unlike the
                    // terms checkbox above it.
                    checkBoxTitleView {
                        id("privacy_policy_check_box_check_box_title_${it.id}")
                        title(it.stringResource)
                        spannableString(it.privacyPolicySpannableString)
                        isChecked(it.isPrivacyPolicyChecked)
                        // This listener is keyed on the whole section. The click emits only its
                        // id.
                        keyedOnClickListener(KeyedListener.create(it, View.OnClickListener { _ ->
                            privacyCheckedRelay.accept(it.id)
                        }))
                        onVisibilityStateChanged { _, _, _ ->
                            viewInflateRelay.accept(it)
                        }
                        styleBuilder {
                            it.centerHorizontal().marginBottom(R.dimen.margin_xxl)
                        }
                    }
                }
                is PersonalizedOfferControllerItem.TermAndConditionsSection -> {
                    titleView {
                        id("term_and_condition_title")
                        title(it.title)
                        onVisibilityStateChanged { _, _, _ ->
                            viewInflateRelay.accept(it)
                        }
                        styleBuilder {
                            // The five-percent left margin lines the heading up with the HTML body
                            // below it.
                            it.textStyle(Typeface.BOLD).centerHorizontal().marginLeftPercent(5).marginTop(R.dimen.android_default_margin)
                        }
                    }
                    htmlTitleView {
                        id("term_and_condition_term_and_condition")
                        html(it.termAndCondition)
                        onVisibilityStateChanged { _, _, _ ->
                            viewInflateRelay.accept(it)
                        }
                        styleBuilder {
                            it.textStyle(Typeface.NORMAL).centerHorizontal().marginLeftPercent(5).marginTop(R.dimen.android_default_margin)
                        }
                    }
                }
                is PersonalizedOfferControllerItem.NotEligibleSection -> {
                    notEligibleView {
                        id("not_eligible")
                        title(it.title)
                        imageUrl(it.imageUrl)
                        desc(it.desc)
                        buttonName(it.buttonHomepage.name)
                        onVisibilityStateChanged { _, _, _ ->
                            viewInflateRelay.accept(it)
                        }
                    }
                }
                is PersonalizedOfferControllerItem.RetryItem -> {
                    retryView {
                        id("retry")
                        // Retry carries no payload, only Unit.
                        clickListener { _, _, _, _ ->
                            retryRelay.accept(Unit)
                        }
                    }
                }
            }
        }
    }
}
