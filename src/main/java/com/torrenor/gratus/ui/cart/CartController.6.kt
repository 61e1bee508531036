package com.torrenor.gratus.ui.cart

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.VisibilityState
import com.torrenor.gratus.R
import com.torrenor.gratus.core.GratusController
import com.torrenor.gratus.epoxy.CartGratusClubRedemptionViewModel_
import com.torrenor.gratus.epoxy.CartProductViewModel_
import com.torrenor.gratus.epoxy.CartRecommendationViewModel_
import com.torrenor.gratus.epoxy.CartSubscriptionViewModel_
import com.torrenor.gratus.epoxy.CheckBoxTitleViewModel_
import com.torrenor.gratus.epoxy.CustomCarouselModel_
import com.torrenor.gratus.epoxy.DividerViewModel_
import com.torrenor.gratus.epoxy.EditTextViewModel_
import com.torrenor.gratus.epoxy.GroupBuyCartProductViewModel_
import com.torrenor.gratus.epoxy.HtmlTitleViewModel_
import com.torrenor.gratus.epoxy.ImageMediaViewModel_
import com.torrenor.gratus.epoxy.KeyedListener
import com.torrenor.gratus.epoxy.KeyedValue
import com.torrenor.gratus.epoxy.MemberPointSummaryViewModel_
import com.torrenor.gratus.epoxy.MemberPointViewModel_
import com.torrenor.gratus.epoxy.RetryViewModel_
import com.torrenor.gratus.epoxy.SpecialOfferViewModel_
import com.torrenor.gratus.epoxy.SpinnerTitleView
import com.torrenor.gratus.epoxy.SpinnerTitleViewModel_
import com.torrenor.gratus.epoxy.SpinnerViewModel_
import com.torrenor.gratus.epoxy.TitleViewModel_
import com.torrenor.gratus.ui.common.CampaignItem

/**
 * Turns a flat list of mixed item types into Epoxy models, one when branch per type, and adds them
 * in list order. Matching is by runtime type, checked top to bottom. An element that no branch
 * matches is passed over without output.
 */
class CartController : GratusController<List<Any>>() {

    /**
     * A null list adds no models, so the screen shows no rows. Fixed string ids such as "remark",
     * "retry" or "promo_code_custom_carousel" assume that item type appears at most once per list,
     * because Epoxy tells models apart by id. Item types that may repeat put an item field (id,
     * stringResource or suffix) into their id.
     */
    override fun buildModels(data: List<Any>?) {
        if (data == null) return
        // The index is used only to decide whether a title gets a top margin. It is the position
        // in the data list, not in the built model list. The two can differ, because some items
        // add two or three models and others add none.
        data.forEachIndexed { index, item ->

            when (item) {
                is CartControllerItem.RemarkTopBarItem -> {
                    // With a button, the title and button share one row of a five-span grid: the
                    // title takes 4 spans and the button the remaining 1 (4 + 1 = 5). Without a
                    // button, a single full-width title is shown with its own padding.
                    if (item.isShowButton) {
                        CustomCarouselModel_()
                            .id("remark_top_bar_title_group")
                            .layoutManagerFactory { context ->
                                GridLayoutManager(context, 5, RecyclerView.VERTICAL, false)
                            }
                            .padding(
                                Carousel.Padding.resource(
                                    R.dimen.padding_l,
                                    R.dimen.padding_l,
                                    R.dimen.padding_l,
                                    R.dimen.padding_l,
                                    R.dimen.padding_none
                                )
                            )
                            .models(
                                listOf(
                                    TitleViewModel_()
                                        .id("remark_top_bar_title_group_title")
                                        .title(item.desc)
                                        .spanSizeOverride { _, _, _ ->
                                            4
                                        }
                                        .styleBuilder {
                                            // The R_14 appearance applies only while this-time
                                            // discount deduction is enabled; otherwise the title
                                            // keeps its default text appearance. The pink colour
                                            // and top padding apply in both cases.
                                            if (item.isThisTimeDiscountDeductionEnabled) {
                                                it.textAppearanceStyle(R.style.TextAppearance_R_14)
                                            }
                                            it.textColorStyle(R.color.brand_deep_pink)
                                            it.paddingDpStyle(0, 6, 0, 0)
                                        }
                                        .keyedOnClickListener(
                                            KeyedListener.create("remark_top_bar_title_group_title", View.OnClickListener {
                                                // Both layouts of this bar send the same item to
                                                // showTabOptionQueryCallback, so the callback cannot
                                                // tell which layout was tapped.
                                                showTabOptionQueryCallback(item)
                                            })
                                        ),
                                    TitleViewModel_()
                                        .id("remark_top_bar_title_group_button")
                                        .title(item.rightButtonItem.text)
                                        .horizontalBias(1f)
                                        .styleBuilder {
                                            it.textColorStyle(R.color.fontPrimary)
                                        }
                                        .keyedOnClickListener(
                                            KeyedListener.create("remark_top_bar_title_group_button", View.OnClickListener {
                                                // Only the right-hand button triggers sorting.
                                                // Tapping the title opens the tab options instead.
                                                headerSortCallback(item)
                                            })
                                        )
                                )
                            )
                            .styleBuilder {
                                // The grid carousel wraps its rows in height, and its horizontal
                                // padding is set to 0.
                                it.layoutHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                                    .paddingHorizontalDp(0)
                            }
                            .addTo(this)
                    } else {
                        // No button: a single title, still tappable, with 16 dp on the sides and 8
                        // dp above and below.
                        TitleViewModel_()
                            .id("remark_top_bar_title_title")
                            .title(item.desc)
                            .keyedOnClickListener(
                                KeyedListener.create("remark_top_bar_title_group_title", View.OnClickListener {
                                    showTabOptionQueryCallback(item)
                                })
                            )
                            .styleBuilder {
                                it.paddingDpStyle(l = 16, r = 16, t = 8, b = 8)
                            }.addTo(this)
                    }
                }
                is CartControllerItem.CenteredTitleItem -> {
                    // The id carries the string resource, so different titles can coexist. The
                    // same resource used twice would repeat the id.
                    TitleViewModel_()
                        .id("centered_title_title_${item.stringResource}")
                        .title(item.stringResource)
                        .styleBuilder {
                            // The first row gets no top margin, so the list starts flush. Every
                            // later centered title gets 16 dp above it.
                            if (index > 0)
                                it.marginDpStyle(t = 16)
                            it.textColorStyle(R.color.fontMinor)
                                .textAppearanceStyle(R.style.TextAppearance_R_12)
                        }
                        .addTo(this)
                }
                is CartControllerItem.BannerRemarkItem -> {
                    TitleViewModel_()
                        .id("banner_remark_title")
                        .title(item.bannerRemark)
                        .styleBuilder {
                            // Same rule as centered titles: 16 dp above only when this is not the
                            // first element.
                            if (index > 0)
                                it.marginDpStyle(t = 16)
                            it.textColorStyle(R.color.fontMinor)
                                .textAppearanceStyle(R.style.TextAppearance_R_12)
                        }
                        .addTo(this)
                }
                is CartControllerItem.TreatmentRequirementRemarkItem -> {
                    TitleViewModel_()
                        .id("treatment_requirement_remark_title")
                        .title(item.treatmentRequirementRemark)
                        .styleBuilder {
                            // Same first-element rule. The hint colour sets this remark apart from
                            // the minor-coloured remarks.
                            if (index > 0)
                                it.marginDpStyle(t = 16)
                            it.textColorStyle(R.color.fontHint)
                                .textAppearanceStyle(R.style.TextAppearance_R_12)
                        }
                        .addTo(this)
                }
                is CartControllerItem.TitleItem -> {
                    // The id carries the string resource; the same resource twice in one list
                    // would produce duplicate ids.
                    TitleViewModel_()
                        .id("title_title_${item.stringResource}")
                        .title(item.stringResource)
                        .styleBuilder {
                            it.textColorStyle(R.color.fontMinor)
                                .textAppearanceStyle(R.style.TextAppearance_R_12)
                                .paddingDpStyle(l = 16, r = 16, t = 8, b = 8)
                        }.addTo(this)
                }
                is CartControllerItem.TitleToggleItem -> {
                    // Five-span grid: the title takes 4 spans and the image 1 (4 + 1 = 5). Tapping
                    // either one runs toggleSelectedCallback with no argument, so the toggle state
                    // must live with the caller and come back through drawableResource.
                    CustomCarouselModel_()
                        .id("toggle_title_group_${item.stringResource}")
                        .layoutManagerFactory { context ->
                            GridLayoutManager(context, 5, RecyclerView.VERTICAL, false)
                        }
                        .padding(
                            Carousel.Padding.resource(
                                R.dimen.padding_l,
                                R.dimen.padding_l,
                                R.dimen.padding_l,
                                R.dimen.padding_l,
                                R.dimen.padding_none
                            )
                        )
                        .models(
                            listOf(
                                TitleViewModel_()
                                    .id("toggle_title_group_title")
                                    .title(item.stringResource)
                                    .spanSizeOverride { _, _, _ ->
                                        4
                                    }
                                    .styleBuilder {
                                        it.textColorStyle(R.color.fontMinor)
                                            .textAppearanceStyle(R.style.TextAppearance_R_12)
                                    }
                                    .keyedOnClickListener(
                                        KeyedListener.create("toggle_title_group_title", View.OnClickListener {
                                            toggleSelectedCallback()
                                        })
                                    ),
                                ImageMediaViewModel_()
                                    .id("toggle_title_group_image")
                                    .imageResourceId(item.drawableResource)
                                    .horizontalBias(1f)
                                    .styleBuilder {
                                        // A fixed 20 dp height keeps the toggle icon on the
                                        // title's row.
                                        it.heightDp(20)
                                    }
                                    .keyedOnClickListener(
                                        KeyedListener.create("toggle_title_group_image", View.OnClickListener {
                                            toggleSelectedCallback()
                                        })
                                    )
                            )
                        )
                        .styleBuilder {
                            it.layoutHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                                .paddingHorizontalDp(0)
                        }
                        .addTo(this)
                }
                is CartControllerItem.CartItem.GroupBuyProductItem -> {
                    // Fixed id: one group-buy product per list. Only the top margin is set; the
                    // bottom margin is 0.
                    GroupBuyCartProductViewModel_()
                        .id("group_buy_product_cart_product")
                        .imageUrl(item.imageUrl)
                        .name(item.name)
                        .shortDescription(item.shortDescription)
                        .regularPrice(item.regularPrice)
                        .groupBuyPrice(item.groupBuyPrice)
                        .styleBuilder {
                            it.marginDp(left = 8, right = 8, top = 8, bottom = 0)
                        }
                        .addTo(this)
                }
                is CartControllerItem.CartItem.ProductItem -> {
                    // The id includes item.id so several products can be listed together. The
                    // minus, plus and delete listeners are keyed by the whole item and send that
                    // item to their relays. remarkExpiry is always blank for products.
                    CartProductViewModel_()
                        .id("product_cart_product_${item.id}")
                        .isEditable(item.isEditable)
                        .isRemovable(item.isRemovable)
                        .imageUrl(item.imageUrl)
                        .brandName(item.brandName)
                        .itemTypeName(item.itemTypeName)
                        .quantity(item.quantity)
                        .remarkExpiry("")
                        .remarks(item.remarks)
                        .isBorderVisible(item.isBorderVisible)
                        .unitPriceDiscounted(item.subtotalAmt)
                        .memberPointSubtotal(item.memberPointSubtotal)
                        .memberPointSubtotalVisibility(item.memberPointSubtotalVisibility)
                        .btnMinusKeyedOnClickListener(
                            KeyedListener.create(item, View.OnClickListener { btnMinusProductClickRelay.accept(item) })
                        )
                        .btnPlusKeyedOnClickListener(
                            KeyedListener.create(item, View.OnClickListener { btnPlusProductClickRelay.accept(item) })
                        )
                        .btnDeleteKeyedOnClickListener(
                            KeyedListener.create(item, View.OnClickListener { btnDeleteProductClickRelay.accept(item) })
                        )
                        .apply {
                            // One listener instance serves the image, the item-type name and the
                            // brand name, so a tap on any of the three sends the item to
                            // productImageClickRelay. Despite its name, view holds this listener,
                            // not a View.
                            val view = KeyedListener.create(item, View.OnClickListener { productImageClickRelay.accept(item) })
                            productImageOnClickListener(view)
                            itemTypeNameOnClickListener(view)
                            brandNameOnClickListener(view)
                        }
                        .addTo(this)
                    // The referral remark row follows its product only when
                    // isRemarkReferralVisible is set. Its id carries the product id, so each
                    // product's remark stays distinct.
                    if (item.isRemarkReferralVisible) {
                        HtmlTitleViewModel_()
                            .id("product_cart_remark_referral_${item.id}")
                            .html(item.remarkReferral)
                            .styleBuilder {
                                it.textColorStyle(R.color.errorTextColor)
                                    .textAppearanceStyle(R.style.TextAppearance_R_12)
                                    .paddingDpStyle(l = 16, r = 16)
                            }
                            .addTo(this)
                    }
                }
                is CampaignItem ->
                    item.render(
                        this,
                        btnCtaClickRelay,
                        productImageClickRelay,
                        knowMoreClickRelay,
                        btnMinusCampaignClickRelay,
                        btnPlusCampaignClickRelay,
                        btnDeleteCampaignClickRelay,
                        btnModifyCampaignClickRelay,
                        birthdayOfferBtnActionClickRelay,
                        trackingSubjectViewEnterRelay,
                        trackingSubjectViewLeaveRelay,
                        trackingSubjectClickRelay
                    )
                is CartControllerItem.CartItem.SubscriptionItem -> {
                    // Unlike products, the delete listener here is keyed by item.id rather than
                    // the whole item. The button's visibility comes from btnDeleteVisibility.
                    CartSubscriptionViewModel_()
                        .id("subscription_cart_subscription_${item.id}")
                        .imageUrl(item.imageUrl)
                        .itemTypeName(item.itemTypeName)
                        .itemTypeShortName(item.itemTypeShortName)
                        .remarks(item.remarks)
                        .unitPrice(item.unitPrice)
                        .offerShortDescForAppDisplay(item.offerShortDescForAppDisplay)
                        .btnDeleteVisibility(item.btnDeleteVisibility)
                        .btnDeleteKeyedOnClickListener(
                            KeyedListener.create(item.id, View.OnClickListener { btnDeleteSubscriptionClickRelay.accept(item) })
                        )
                        .addTo(this)
                    // Shown only when isRemarkReferralVisible is set, with the same id scheme as
                    // the product remark but a subscription prefix.
                    if (item.isRemarkReferralVisible) {
                        HtmlTitleViewModel_()
                            .id("subscription_cart_remark_referral_${item.id}")
                            .html(item.remarkReferral)
                            .styleBuilder {
                                it.textColorStyle(R.color.errorTextColor)
                                    .textAppearanceStyle(R.style.TextAppearance_R_12)
                                    .paddingDpStyle(l = 16, r = 16)
                            }
                            .addTo(this)
                    }
                }
                is CartControllerItem.CartItem.TreatmentItem -> {
                    // Reuses the product view with its fields shifted: itemTypeName fills the
                    // brand slot and itemTypeRemarkExpiry fills the item-type slot. The row is not
                    // editable, quantity is 0, and no click listeners are set, so a treatment row
                    // cannot be changed or removed from here.
                    CartProductViewModel_()
                        .id("treatment_cart_product_${item.id}")
                        .isEditable(false)
                        .imageUrl(item.imageUrl)
                        .brandName(item.itemTypeName)
                        .itemTypeName(item.itemTypeRemarkExpiry)
                        .quantity(0)
                        .remarkExpiry("")
                        .remarks(item.remarks)
                        .isBorderVisible(item.isBorderVisible)
                        .unitPriceDiscounted(item.unitPriceDiscounted)
                        .addTo(this)
                    // Same referral-remark rule as for products, with a treatment prefix on the
                    // id.
                    if (item.isRemarkReferralVisible) {
                        HtmlTitleViewModel_()
                            .id("treatment_cart_remark_referral_${item.id}")
                            .html(item.remarkReferral)
                            .styleBuilder {
                                it.textColorStyle(R.color.errorTextColor)
                                    .textAppearanceStyle(R.style.TextAppearance_R_12)
                                    .paddingDpStyle(l = 16, r = 16)
                            }
                            .addTo(this)
                    }
                }
                is CartControllerItem.CartItem.TreatmentOfferItem -> {
                    // All offer rows share one shape: the offer name goes in the brand slot, the
                    // item-type text is three line breaks, and quantity is 0. Remarks are empty,
                    // there is no border, and the discount amount fills the price. isEditable
                    // receives null here, while treatment rows pass false.
                    CartProductViewModel_()
                        .id("treatment_offer_cart_product_${item.id}")
                        .isEditable(null)
                        .imageUrl(item.imageUrl)
                        .brandName(item.offerName)
                        .itemTypeName("\n\n\n")
                        .quantity(0)
                        .remarkExpiry("")
                        .remarks("")
                        .isBorderVisible(false)
                        .unitPriceDiscounted(item.discountAmount)
                        .addTo(this)
                }
                is CartControllerItem.CartItem.ProductOfferItem -> {
                    // Same offer shape as the treatment offer. The id prefix keeps a product offer
                    // apart from other rows that share the same item id.
                    CartProductViewModel_()
                        .id("product_offer_cart_product_${item.id}")
                        .isEditable(null)
                        .imageUrl(item.imageUrl)
                        .brandName(item.offerName)
                        .itemTypeName("\n\n\n")
                        .quantity(0)
                        .remarkExpiry("")
                        .remarks("")
                        .isBorderVisible(false)
                        .unitPriceDiscounted(item.discountAmount)
                        .addTo(this)
                }
                is CartControllerItem.CartItem.SubscriptionOfferItem -> {
                    // Offer shape carried onto the subscription view: the delete button is always
                    // GONE and no listener is attached, so the row is display-only.
                    CartSubscriptionViewModel_()
                        .id("subscription_offer_cart_subscription_${item.id}")
                        .imageUrl(item.imageUrl)
                        .itemTypeName(item.offerName)
                        .itemTypeShortName("\n\n\n")
                        .remarks("")
                        .unitPrice(item.discountAmount)
                        .offerShortDescForAppDisplay("")
                        .btnDeleteVisibility(View.GONE)
                        .addTo(this)
                }
                is CartControllerItem.CartItem.CampaignOfferItem -> {
                    // Same offer shape again. Only the "campaign_offer" prefix separates its id
                    // from the other offer kinds.
                    CartProductViewModel_()
                        .id("campaign_offer_cart_product_${item.id}")
                        .isEditable(null)
                        .imageUrl(item.imageUrl)
                        .brandName(item.offerName)
                        .itemTypeName("\n\n\n")
                        .quantity(0)
                        .remarkExpiry("")
                        .remarks("")
                        .isBorderVisible(false)
                        .unitPriceDiscounted(item.discountAmount)
                        .addTo(this)
                }
                is CartControllerItem.SpecialOfferItem -> {
                    // Shown only while the cart holds at least one item
                    if (data.any { it is CartControllerItem.CartItem || it is CampaignItem }) {
                        // Fixed id, so at most one special offer per list. Add-to-cart sends this
                        // offer item to btnSpecialOfferClickRelay.
                        SpecialOfferViewModel_()
                            .id("special_offer_special_offer")
                            .imageUrl(item.imageUrl)
                            .name(item.name)
                            .price(item.price)
                            .desc(item.desc)
                            .styleBuilder {
                                it.textColorStyle(R.color.fontPrimary)
                                    .textAppearanceStyle(R.style.TextAppearance_R_16)
                            }
                            .btnAddToCartKeyedOnClickListener(
                                KeyedListener.create("", View.OnClickListener {
                                    btnSpecialOfferClickRelay.accept(item)
                                })
                            )
                            .addTo(this)
                    }
                }
                is CartControllerItem.MemberEmailItem -> {
                    // Sent from onTextChanged, so the relay gets the full current text on every
                    // keystroke. A null argument would arrive as the text "null", since Kotlin's
                    // toString on a null receiver returns that.
                    EditTextViewModel_()
                        .id("member_email_edit_text")
                        .hintText(item.hints)
                        .keyedValue(KeyedValue.create("", item.memberEmail))
                        .inputTypes(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS)
                        .imeOption(EditorInfo.IME_ACTION_DONE)
                        .textWatcher(object : TextWatcher {
                            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                            }

                            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                                memberEmailUpdateRelay.accept(s.toString())
                            }

                            override fun afterTextChanged(s: Editable?) {

                            }
                        })
                        .styleBuilder {
                            it.textColorStyle(R.color.fontMinor)
                                .textAppearanceStyle(R.style.TextAppearance_R_14)
                                .backgroundRes(R.drawable.background_rectangle_border_line)
                        }
                        .addTo(this)
                }
                is CartControllerItem.CartRecommendationsSection -> {
                    // Same rule as the special offer: the whole data list is scanned, so this
                    // section is hidden unless some CartItem or CampaignItem is present, wherever
                    // that item sits in the list. Each section that checks this rule costs one
                    // full pass over the list.
                    if (data.any { it is CartControllerItem.CartItem || it is CampaignItem }) {
                        TitleViewModel_()
                            .id("cart_recommendations_title_title")
                            .title(item.title)
                            .onVisibilityStateChanged { model, view, visibilityState ->
                                if (visibilityState == VisibilityState.FOCUSED) {
                                    // onRecommendationTitleVisible is wired to the title, the
                                    // description and the carousel. It can therefore run several
                                    // times while the section scrolls into view, and the receiver
                                    // must tolerate repeats. FOCUSED states arrive only while
                                    // Epoxy visibility tracking is attached to the list.
                                    onRecommendationTitleVisible()
                                }
                            }
                            .styleBuilder {
                                it.textColorStyle(R.color.deep_pink)
                                    .textAppearanceStyle(R.style.TextAppearance_R_16)
                                    .paddingDpStyle(l = 16, r = 16, t = 8, b = 8)
                            }
                            .addTo(this)

                        TitleViewModel_()
                            .id("cart_recommendations_title_description")
                            .title(item.description)
                            .onVisibilityStateChanged { model, view, visibilityState ->
                                if (visibilityState == VisibilityState.FOCUSED) {
                                    onRecommendationTitleVisible()
                                }
                            }
                            .styleBuilder {
                                it.textAppearanceStyle(R.style.TextAppearance_R_12)
                                    .paddingDpStyle(l = 16, r = 16)
                            }
                            .addTo(this)

                        // Padding.resource takes left, top, right, bottom and item spacing. Here
                        // that gives medium padding on the sides, none above or below, and small
                        // gaps between cards.
                        CustomCarouselModel_()
                            .id("cart_recommendations_custom_carousel")
                            .snapHelperFactory(object : Carousel.SnapHelperFactory() {
                                // The carousel snaps each fling to the card nearest its center
                                // instead of stopping partway.
                                override fun buildSnapHelper(context: Context?): SnapHelper = LinearSnapHelper()
                            })
                            .padding(
                                Carousel.Padding.resource(
                                    R.dimen.padding_m,
                                    R.dimen.padding_none,
                                    R.dimen.padding_m,
                                    R.dimen.padding_none,
                                    R.dimen.padding_s
                                )
                            )
                            .models(
                                item.cartRecommendationItems.map { item ->
                                    CartRecommendationViewModel_()
                                        .id("cart_recommendation_${item.id}")
                                        .imageUrl(item.imageUrl)
                                        .brandName(item.brandName)
                                        .itemTypeName(item.itemTypeName)
                                        .tags(item.tags)
                                        .description(item.description)
                                        .isBirthday(item.isBirthday)
                                        .timerVisibility(item.timerVisibility)
                                        .timerImageResource(item.timerImageResource)
                                        .timer(item.timer)
                                        .price(item.price)
                                        .orVisibility(item.orVisibility)
                                        .memberPointSubtotal(item.memberPointSubtotal)
                                        .originalPriceVisibility(item.originalPriceVisibility)
                                        .originalPrice(item.originalPrice)
                                        .addToCartButtonText(item.actionButtonItem.text)
                                        .learnMoreButtonText(item.learnMoreButtonItem.text)
                                        .imageKeyedOnClickListener(KeyedListener.create(item.featureImageButtonItem) {
                                            // Inside this map, item is the recommendation and
                                            // shadows the section item. The image, add-to-cart and
                                            // learn-more taps each send their own button item to
                                            // the same relay, so the receiver tells the three
                                            // actions apart by the button item alone.
                                            btnActionClickRelay.accept(item.featureImageButtonItem)
                                        })
                                        .btnAddToCartKeyedOnClickListener(KeyedListener.create(item.actionButtonItem) {
                                            btnActionClickRelay.accept(item.actionButtonItem)
                                        })
                                        .btnLearnMoreKeyedOnClickListener(KeyedListener.create(item.learnMoreButtonItem) {
                                            btnActionClickRelay.accept(item.learnMoreButtonItem)
                                        })
                                        .onVisibilityStateChanged { model, view, visibilityState ->
                                            if (visibilityState == VisibilityState.FOCUSED) {
                                                // Reports by recommendation id each time that card
                                                // becomes FOCUSED, so scrolling back to a card
                                                // reports it again.
                                                onRecommendationItemVisible(item.id)
                                            }
                                        }
                                        .styleBuilder {
                                            it.paddingDp(left = 8, right = 8, top = 0, bottom = 0)
                                        }
                                }
                            )
                            .onVisibilityStateChanged { model, view, visibilityState ->
                                if (visibilityState == VisibilityState.FOCUSED) {
                                    onRecommendationTitleVisible()
                                }
                            }
                            .addTo(this)
                    }
                }
                is CartControllerItem.PromoCodeItem -> {
                    // Two-span grid. The edit text takes both spans and fills its row, so the
                    // button title wraps onto the next row at the default single span, which is
                    // half the width. The listener key is (isEnabled, btnText). promoCodeCallback
                    // receives no state, and isEnabled is not checked here.
                    if (item.isVisible) {
                        CustomCarouselModel_()
                            .id("promo_code_custom_carousel")
                            .layoutManagerFactory { context ->
                                GridLayoutManager(
                                    context,
                                    2,
                                    RecyclerView.VERTICAL,
                                    false
                                )
                            }
                            .paddingRes(R.dimen.padding_none)
                            .models(
                                listOf(
                                    EditTextViewModel_()
                                        .id("promo_code_edit_text")
                                        .editable(item.isEditable)
                                        .hintText(item.hint)
                                        .keyedValue(KeyedValue.create(item.promoCodeKey, item.promoCode))
                                        .textWatcher(object : TextWatcher {
                                            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) { }
                                            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) { }
                                            override fun afterTextChanged(p0: Editable?) {
                                                // Sent from afterTextChanged on every edit, so the
                                                // relay sees each intermediate value, not only a
                                                // finished code.
                                                promoCodeUpdateRelay.accept(p0.toString())
                                            }
                                        })
                                        .spanSizeOverride { _, _, _ ->
                                            2
                                        }
                                        .styleBuilder {
                                            it.textColorStyle(R.color.fontMinor)
                                                .textAppearanceStyle(R.style.TextAppearance_R_14)
                                                .backgroundRes(R.drawable.background_rectangle_border_line)
                                        },
                                    TitleViewModel_()
                                        .id("promo_code_title")
                                        .title(item.btnText)
                                        .keyedOnClickListener(
                                            KeyedListener.create(Pair(item.isEnabled, item.btnText), View.OnClickListener {
                                                promoCodeCallback()
                                            })
                                        )
                                        .styleBuilder {
                                            it.textColorStyle(R.color.brand_deep_pink)
                                                .textAppearanceStyle(R.style.TextAppearance_R_10)
                                                .marginDpStyle(l = 4, r = 4)
                                                .textHorizontalAlignmentStyle(View.TEXT_ALIGNMENT_CENTER)
                                                .textVerticalAlignmentStyle(View.TEXT_ALIGNMENT_CENTER, Gravity.CENTER_VERTICAL)
                                        }
                                )
                            )
                            .styleBuilder {
                                it.layoutHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                                    .paddingHorizontalDp(0)
                            }
                            .addTo(this)
                    }
                }
                is CartControllerItem.ReferralCodeItem -> {
                    // Same layout as the promo code: the field fills a full row and the button
                    // sits below it at half width. It is keyed by (isEnabled, btnText) as well.
                    if (item.isVisible) {
                        CustomCarouselModel_()
                            .id("referral_code_custom_carousel")
                            .layoutManagerFactory { context ->
                                GridLayoutManager(
                                    context,
                                    2,
                                    RecyclerView.VERTICAL,
                                    false
                                )
                            }
                            .paddingRes(R.dimen.padding_none)
                            .models(
                                listOf(
                                    EditTextViewModel_()
                                        .id("referral_code_edit_text")
                                        .editable(item.isEditable)
                                        .hintText(item.hint)
                                        .keyedValue(KeyedValue.create(item.referralCodeKey, item.referralCode))
                                        .textWatcher(object : TextWatcher {
                                            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) { }
                                            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) { }
                                            override fun afterTextChanged(p0: Editable?) {
                                                // Every edit is forwarded, including partial codes.
                                                referralCodeUpdateRelay.accept(p0.toString())
                                            }
                                        })
                                        .spanSizeOverride { _, _, _ ->
                                            2
                                        }
                                        .styleBuilder {
                                            it.textColorStyle(R.color.fontMinor)
                                                .textAppearanceStyle(R.style.TextAppearance_R_14)
                                                .backgroundRes(R.drawable.background_rectangle_border_line)
                                        },
                                    TitleViewModel_()
                                        .id("referral_code_title")
                                        .title(item.btnText)
                                        .keyedOnClickListener(
                                            KeyedListener.create(Pair(item.isEnabled, item.btnText), View.OnClickListener {
                                                referralCodeCallback()
                                            })
                                        )
                                        .styleBuilder {
                                            it.textColorStyle(R.color.brand_deep_pink)
                                                .textAppearanceStyle(R.style.TextAppearance_R_10)
                                                .marginDpStyle(l = 4, r = 4)
                                                .textHorizontalAlignmentStyle(View.TEXT_ALIGNMENT_CENTER)
                                                .textVerticalAlignmentStyle(View.TEXT_ALIGNMENT_CENTER, Gravity.CENTER_VERTICAL)
                                        }
                                )
                            )
                            .styleBuilder {
                                it.layoutHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                                    .paddingHorizontalDp(0)
                            }
                            .addTo(this)
                    }
                }
                is CartControllerItem.PromoReferralInputRemarkItem -> Unit
                is CartControllerItem.StaffIdReferralItem -> {
                    // Same two-row layout as the promo code. A name line may follow it.
                    if (item.isVisible) {
                        CustomCarouselModel_()
                            .id("staff_id_referral_custom_carousel")
                            .layoutManagerFactory { context ->
                                GridLayoutManager(
                                    context,
                                    2,
                                    RecyclerView.VERTICAL,
                                    false
                                )
                            }
                            .paddingRes(R.dimen.padding_none)
                            .models(
                                listOf(
                                    EditTextViewModel_()
                                        .id("staff_id_referral_edit_text")
                                        .editable(item.isEditable)
                                        .hintText(item.hint)
                                        .keyedValue(KeyedValue.create(item.staffIdReferralKey, item.staffIdReferral))
                                        .textWatcher(object : TextWatcher {
                                            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) { }
                                            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) { }
                                            override fun afterTextChanged(p0: Editable?) {
                                                // Every edit of the staff id is forwarded.
                                                staffIdReferralUpdateRelay.accept(p0.toString())
                                            }
                                        })
                                        .spanSizeOverride { _, _, _ ->
                                            2
                                        }
                                        .styleBuilder {
                                            it.textColorStyle(R.color.fontMinor)
                                                .textAppearanceStyle(R.style.TextAppearance_R_14)
                                                .backgroundRes(R.drawable.background_rectangle_border_line)
                                        },
                                    TitleViewModel_()
                                        .id("staff_id_referral_title")
                                        .title(item.btnText)
                                        .keyedOnClickListener(
                                            KeyedListener.create(Pair(item.isEnabled, item.btnText), View.OnClickListener {
                                                staffIdReferralCallback()
                                            })
                                        )
                                        .styleBuilder {
                                            it.textColorStyle(R.color.brand_deep_pink)
                                                .textAppearanceStyle(R.style.TextAppearance_R_10)
                                                .marginDpStyle(l = 4, r = 4)
                                                .textHorizontalAlignmentStyle(View.TEXT_ALIGNMENT_CENTER)
                                                .textVerticalAlignmentStyle(View.TEXT_ALIGNMENT_CENTER, Gravity.CENTER_VERTICAL)
                                        }
                                )
                            )
                            .styleBuilder {
                                it.layoutHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                                    .paddingHorizontalDp(0)
                            }
                            .addTo(this)

                        // The name line is added only when the name has a non-whitespace
                        // character. An empty or all-space name adds nothing.
                        if (item.staffIdReferralName.isNotBlank()) {
                            TitleViewModel_()
                                .id("staff_id_referral_name")
                                .title(item.staffIdReferralName)
                                .styleBuilder {
                                    it.textColorStyle(R.color.fontLink)
                                        .textAppearanceStyle(R.style.TextAppearance_R_10)
                                        .paddingDpStyle(l = 16, r = 16, t = 4, b = 4)
                                }
                                .addTo(this)
                        }
                    }
                }
                is CartControllerItem.VouchersItem -> {
                    if (data.any { it is CartControllerItem.CartItem || it is CampaignItem }) {
                        if (item.isVisible) {
                            // The first voucher with isSelected is preselected. If none is
                            // selected, -1 is passed, and if several are, the first in the list
                            // wins. The spinner's entries are (id, name) pairs in voucherItems
                            // order.
                            SpinnerTitleViewModel_()
                                .id("vouchers_spinner_title")
                                .spinnerTitleViewState(
                                    SpinnerTitleView.SpinnerTitleViewState(
                                        item.voucherItems.find { it.isSelected }?.id ?: -1,
                                        item.hint,
                                        item.voucherItems.map { Pair(it.id, it.name) },
                                        item.btnText,
                                        item.isSpinnerEnabled
                                    )
                                )
                                .keyedOnItemSelectedListener(
                                    KeyedListener.create(item.voucherItems.map { Pair(it.id, it.name) }) { position ->
                                        voucherSelectRelay.accept(position)
                                    }
                                )
                                .buttonKeyedOnClickListener(
                                    KeyedListener.create(item.btnText, View.OnClickListener {
                                        // Applying passes no voucher. The chosen entry reaches
                                        // voucherSelectRelay separately, as a position, so the
                                        // receiver has to map that position back into voucherItems
                                        // itself.
                                        applyVoucherCallback()
                                    })
                                )
                                .styleBuilder {
                                    // A fixed 48 dp row height for the voucher spinner and its
                                    // button.
                                    it.heightDp(48)
                                }
                                .addTo(this)
                        }
                    }
                }
                is CartControllerItem.MemberPointItem -> {
                    TitleViewModel_()
                        .id("member_point_title")
                        .title(item.titleStringResource)
                        .styleBuilder {
                            it.textColorStyle(R.color.fontMinor)
                                .textAppearanceStyle(R.style.TextAppearance_R_12)
                                .paddingDpStyle(l = 16, r = 16, t = 8, b = 8)
                        }.addTo(this)
                    // Of the three balance rows, only this one shows a selector and takes taps.
                    // The transaction-reward and credit rows set the selector to GONE and have no
                    // listener.
                    MemberPointViewModel_()
                        .id("member_point_member_point")
                        .memberPointToRedeemProducts(item.memberPointToRedeemProducts)
                        .memberPointRemaining(item.memberPointRemaining)
                        .memberPointUnit(R.string.gratus_pass_gratus_dollar)
                        .isChecked(item.isChecked)
                        .selectorVisibility(View.VISIBLE)
                        .keyedOnClickListener(
                            KeyedListener.create(item.isEnabled, View.OnClickListener {
                                // The callback gets no argument. isEnabled only forms the key and
                                // is not checked before calling.
                                memberPointSelectCallback()
                            })
                        )
                        .styleBuilder {
                            it.paddingStyle(r = R.dimen.padding_l)
                        }
                        .addTo(this)
                }
                is CartControllerItem.MemberPointTrItem -> {
                    TitleViewModel_()
                            .id("member_point_tr_title")
                            .title(item.titleStringResource)
                            .styleBuilder {
                                it.textColorStyle(R.color.fontMinor)
                                        .textAppearanceStyle(R.style.TextAppearance_R_12)
                                        .paddingDpStyle(l = 16, r = 16, t = 8, b = 8)
                            }.addTo(this)
                    // Display-only: the selector is GONE and no listener is set, even though
                    // isChecked is still passed.
                    MemberPointViewModel_()
                            .id("member_point_tr_member_point")
                            .memberPointToRedeemProducts(item.memberPointTrToRedeem)
                            .memberPointRemaining(item.memberPointTrRemaining)
                            .memberPointUnit(R.string.icb_wallet_treatment_dollar)
                            .isChecked(item.isChecked)
                            .selectorVisibility(View.GONE)
                            .styleBuilder {
                                it.paddingStyle(r = R.dimen.padding_l)
                            }
                            .addTo(this)
                }
                is CartControllerItem.MemberPointGratusCreditItem -> {
                    TitleViewModel_()
                            .id("gratus_credit_title")
                            .title(item.titleStringResource)
                            .styleBuilder {
                                it.textColorStyle(R.color.fontMinor)
                                        .textAppearanceStyle(R.style.TextAppearance_R_12)
                                        .paddingDpStyle(l = 16, r = 16, t = 8, b = 8)
                            }.addTo(this)
                    // Display-only like the row above. It shares the treatment-dollar unit and
                    // adds a pay-with line.
                    MemberPointViewModel_()
                            .id("gratus_credit_member_point")
                            .memberPointToRedeemProducts(item.gratusCreditToRedeem)
                            .memberPointRemaining(item.gratusCreditRemaining)
                            .memberPointUnit(R.string.icb_wallet_treatment_dollar)
                            .payWith(R.string.gratus_pass_pay_by_gratus_credit_deduct)
                            .isChecked(item.isChecked)
                            .selectorVisibility(View.GONE)
                            .styleBuilder {
                                it.paddingStyle(r = R.dimen.padding_l)
                            }
                            .addTo(this)
                }
                is CartControllerItem.MembershipUpgradeMessageItem -> {
                    TitleViewModel_()
                        .id("membership_ugrade_message_html_title")
                        .spannableString(item.spannableString)
                        .styleBuilder {
                            it.textColorStyle(R.color.errorTextColor)
                                .textAppearanceStyle(R.style.TextAppearance_R_12)
                                .paddingDpStyle(l = 16, r = 16, t = 8, b = 8)
                        }
                        .addTo(this)
                }
                is CartControllerItem.NonMemberItem -> {
                    HtmlTitleViewModel_()
                        .id("non_member_item_html_title")
                        .html(item.message)
                        .styleBuilder {
                            it.paddingDpStyle(l = 16, r = 16, t = 8, b = 8)
                        }
                        .addTo(this)
                }
                is CartControllerItem.PromotionItem -> {
                    TitleViewModel_()
                        .id("promotion_title_title")
                        .title(item.title)
                        .styleBuilder {
                            it.textColorStyle(R.color.fontMinor)
                                .textAppearanceStyle(R.style.TextAppearance_R_12)
                                .paddingDpStyle(l = 16, r = 16, t = 8, b = 8)
                        }.addTo(this)

                    TitleViewModel_()
                        .id("promotion_title_promotion_button")
                        .title(item.promotionButtonItem.text)
                        .underline(true)
                        .keyedOnClickListener(
                            KeyedListener.create(item.promotionButtonItem.url, View.OnClickListener {
                                // The button item goes to the shared action relay. Its url serves
                                // as the listener key.
                                btnActionClickRelay.accept(item.promotionButtonItem)
                            })
                        )
                        .styleBuilder {
                            it.paddingDpStyle(l = 16, r = 16, t = 8, b = 16)
                        }.addTo(this)
                }
                is CartControllerItem.MemberPointSummaryItem -> {
                    // The suffix appears in both the summary id and the divider id, so several
                    // summary blocks can appear in one list without clashing.
                    MemberPointSummaryViewModel_()
                        .id("member_point_summary_member_point_summary_${item.suffix}")
                        .title(item.titleStringResource)
                        .orderAmountSubtotal(item.orderAmountSubtotal)
                        .orderMemberPointAmountSubtotal(item.orderMemberPointAmountSubtotal)
                        .styleBuilder {
                            it.textColorStyle(R.color.fontPrimary)
                                .textAppearanceStyle(R.style.TextAppearance_R_16)
                                .paddingDpStyle(l = 16, r = 16, t = 8, b = 8)
                        }
                        .addTo(this)

                    // Every point summary is followed by an inset divider.
                    DividerViewModel_()
                        .id("member_point_divider_${item.suffix}")
                        .styleBuilder {
                            it.marginDpStyle(l = 16, r = 16)
                        }
                        .addTo(this)
                }
                is CartControllerItem.SummaryItem -> {
                    // Three-span grid: the label takes 2 spans and the value the default 1,
                    // end-aligned (2 + 1 = 3). The outer id includes both stringResource and
                    // suffix. Inner ids need only be unique inside this carousel, which holds its
                    // own models.
                    CustomCarouselModel_()
                        .id("summary_custom_carousel_${item.stringResource}_${item.suffix}")
                        .layoutManagerFactory { context ->
                            GridLayoutManager(context, 3, RecyclerView.VERTICAL, false)
                        }
                        .padding(
                            Carousel.Padding.resource(
                                R.dimen.padding_l,
                                R.dimen.padding_s,
                                R.dimen.padding_l,
                                R.dimen.padding_s,
                                R.dimen.padding_none
                            )
                        )
                        .models(
                            listOf(
                                TitleViewModel_()
                                    .id("summary_title_1_${item.stringResource}")
                                    .title(item.stringResource)
                                    .spanSizeOverride { _, _, _ ->
                                        2
                                    }
                                    .styleBuilder {
                                        it.textColorStyle(R.color.fontMinor)
                                          .textAppearanceStyle(R.style.TextAppearance_R_12)
                                    },
                                TitleViewModel_()
                                    .id("summary_title_2_${item.stringResource}")
                                    .title(item.summary)
                                    .styleBuilder {
                                        it.textColorStyle(R.color.fontMinor)
                                          .textAppearanceStyle(R.style.TextAppearance_SB_12)
                                          .textHorizontalAlignmentStyle(View.TEXT_ALIGNMENT_TEXT_END)
                                    }
                            )
                        )
                        .addTo(this)
                }
                is CartControllerItem.TotalItem -> {
                    // Same 2 + 1 split as a summary row, but the value uses the primary colour
                    // rather than minor. The fixed id allows one total per list.
                    CustomCarouselModel_()
                        .id("total_custom_carousel]")
                        .layoutManagerFactory { context ->
                            GridLayoutManager(context, 3, RecyclerView.VERTICAL, false)
                        }
                        .padding(
                            Carousel.Padding.resource(
                                R.dimen.padding_l,
                                R.dimen.padding_s,
                                R.dimen.padding_l,
                                R.dimen.padding_s,
                                R.dimen.padding_none
                            )
                        )
                        .models(
                            listOf(
                                TitleViewModel_()
                                    .id("total_title_1")
                                    .title(item.stringResource)
                                    .spanSizeOverride { _, _, _ ->
                                        2
                                    }
                                    .styleBuilder {
                                        it.textColorStyle(R.color.fontMinor)
                                                .textAppearanceStyle(R.style.TextAppearance_R_12)
                                    },
                                TitleViewModel_()
                                    .id("total_title_2")
                                    .title(item.total)
                                    .styleBuilder {
                                        it.textColorStyle(R.color.fontPrimary)
                                                .textAppearanceStyle(R.style.TextAppearance_SB_12)
                                                .textHorizontalAlignmentStyle(View.TEXT_ALIGNMENT_TEXT_END)
                                    }
                            )
                        )
                        .addTo(this)
                }
                is CartControllerItem.ReferralRemarkItem -> {
                    // The split is reversed here. The remark takes the default single span, and an
                    // empty title fills the other 2 (1 + 2 = 3), so the remark wraps within the
                    // left third of the row.
                    CustomCarouselModel_()
                        .id("referral_remark_custom_carousel")
                        .layoutManagerFactory { context ->
                            GridLayoutManager(context, 3, RecyclerView.VERTICAL, false)
                        }
                        .padding(
                            Carousel.Padding.resource(
                                R.dimen.padding_l,
                                R.dimen.padding_s,
                                R.dimen.padding_l,
                                R.dimen.padding_s,
                                R.dimen.padding_none
                            )
                        )
                        .models(
                            listOf(
                                TitleViewModel_()
                                    .id("referral_remark_title_1")
                                    .title(item.referralRemark)
                                    .styleBuilder {
                                        it.textColorStyle(R.color.fontMinor)
                                                .textAppearanceStyle(R.style.TextAppearance_R_12)
                                    },
                                TitleViewModel_()
                                    .id("referral_remark_title_2")
                                    .title("")
                                    .spanSizeOverride { _, _, _ ->
                                        2
                                    }
                                    .styleBuilder {
                                        it.textColorStyle(R.color.fontPrimary)
                                                .textAppearanceStyle(R.style.TextAppearance_R_12)
                                    }
                            )
                        )
                        .addTo(this)
                }
                is CartControllerItem.DividerItem -> {
                    // The id comes from the item, so the data must give each divider a distinct
                    // id. Side margins are added only when isHorizontalStyling is set.
                    DividerViewModel_()
                        .id(item.id)
                        .styleBuilder {
                            if (item.isHorizontalStyling) it.marginDpStyle(l = 16, r = 16)
                        }.addTo(this)
                }
                is CartControllerItem.MobileNoItem -> {
                    // Ten-span grid: the country-code spinner takes 3 spans and the number field 7
                    // (3 + 7 = 10). Each spinner entry is paired with its list index, not with an
                    // id. So both item.value and the position sent to
                    // mobileNoCountryCodeSelectRelay are indices into mobileNoCountryCodes.
                    CustomCarouselModel_()
                        .id("mobile_no_custom_carousel")
                        .layoutManagerFactory { context ->
                            GridLayoutManager(context, 10, RecyclerView.VERTICAL, false)
                        }
                        .padding(
                            Carousel.Padding.resource(
                                R.dimen.padding_l,
                                R.dimen.padding_none,
                                R.dimen.padding_l,
                                R.dimen.padding_m,
                                R.dimen.padding_m
                            )
                        )
                        .models(
                            listOf(
                                SpinnerViewModel_()
                                    .id("mobile_no_spinner")
                                    .value(item.value)
                                    .placeHolder(item.hintText)
                                    .editable(item.isEditable)
                                    .items(item.mobileNoCountryCodes.mapIndexed { index: Int, value: String -> Pair(index, value) })
                                    .keyedOnItemSelectedListener(
                                        KeyedListener.create("") { position ->
                                            mobileNoCountryCodeSelectRelay.accept(position)
                                        }
                                    )
                                    .spanSizeOverride { _, _, _ ->
                                        3
                                    }
                                    .styleBuilder {
                                        it.textColorStyle(R.color.fontPrimary)
                                                .textAppearanceStyle(R.style.TextAppearance_R_14)
                                    },
                                EditTextViewModel_()
                                    .id("mobile_no_edit_text")
                                    .editable(item.isEditable)
                                    .inputTypes(InputType.TYPE_CLASS_PHONE)
                                    .hintText(R.string.treatment_cart_input_phone)
                                    .keyedValue(KeyedValue.create(item.mobileNoKey, item.mobileNo))
                                    .imeOption(EditorInfo.IME_ACTION_DONE)
                                    .textWatcher(object : TextWatcher {
                                        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) { }
                                        override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) { }
                                        override fun afterTextChanged(p0: Editable?) {
                                            mobileNoUpdateRelay.accept(p0.toString())
                                        }
                                    })
                                    .spanSizeOverride { _, _, _ ->
                                        7
                                    }
                                    .styleBuilder {
                                        it.textColorStyle(R.color.fontPrimary)
                                            .textAppearanceStyle(R.style.TextAppearance_R_14)
                                            .backgroundRes(R.drawable.background_rectangle_border_line)
                                    }
                            )
                        )
                        .addTo(this)
                }
                is CartControllerItem.GendersItem -> {
                    // Spinner entries are (id, gender) pairs, and the preselected value is the id
                    // of the first gender with isSelected, or -1 if none is selected. The listener
                    // maps the reported position back by index into genderItems. That works only
                    // because the entries are built from the same list in the same order. The
                    // position must be non-null and in range, or the !! or the list access throws.
                    SpinnerViewModel_()
                        .id("genders_spinner")
                        .value(item.genderItems.filter { it.isSelected }.firstOrNull()?.id ?: -1)
                        .placeHolder(item.placeHolder)
                        .items(item.genderItems.map { Pair(it.id, it.gender) })
                        .keyedOnItemSelectedListener(
                            KeyedListener.create(item.genderItems.map { Pair(it.id, it.gender) }) { position ->
                                genderItemSelectRelay.accept(item.genderItems[position!!])
                            }
                        )
                        .styleBuilder {
                            it.textColorStyle(R.color.fontPrimary)
                                .textAppearanceStyle(R.style.TextAppearance_R_14)
                                .backgroundRes(R.drawable.background_rectangle_border_line)
                        }
                        .addTo(this)
                }
                is CartControllerItem.DateOfBirthItem -> {
                    // Looks like a spinner but has no entries and no selection (-1). The
                    // placeholder shows the current date text. A tap sends dateOfBirthCalendar to
                    // the relay, and the date is chosen outside this list.
                    SpinnerViewModel_()
                        .id("date_of_birth_spinner")
                        .value(-1)
                        .placeHolder(item.dateOfBirth)
                        .items(emptyList())
                        .keyedOnClickListener(
                            KeyedListener.create(item.dateOfBirthCalendar) {
                                spinnerDateOfBirthClickRelay.accept(item.dateOfBirthCalendar)
                            }
                        )
                        .styleBuilder {
                            it.textColorStyle(R.color.fontPrimary)
                                .textAppearanceStyle(R.style.TextAppearance_R_14)
                                .backgroundRes(R.drawable.background_rectangle_border_line)
                        }
                        .addTo(this)
                }
                is CartControllerItem.PasswordItem -> {
                    // The text class combined with the password variation makes the keyboard mask
                    // the input. Like the member email, the text is sent from onTextChanged on
                    // every keystroke.
                    EditTextViewModel_()
                        .id("password_edit_text")
                        .hintText(R.string.login_password_placeholder)
                        .keyedValue(KeyedValue.create("", item.password))
                        .inputTypes(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD)
                        .imeOption(EditorInfo.IME_ACTION_DONE)
                        .textWatcher(object : TextWatcher {
                            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                            }

                            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                                // A null argument would reach the relay as the text "null".
                                passwordUpdateRelay.accept(s.toString())
                            }

                            override fun afterTextChanged(s: Editable?) {

                            }
                        })
                        .styleBuilder {
                            it.textColorStyle(R.color.fontMinor)
                                .textAppearanceStyle(R.style.TextAppearance_R_14)
                                .backgroundRes(R.drawable.background_rectangle_border_line)
                        }
                        .addTo(this)
                }
                is CartControllerItem.PasswordRemarksItem -> {
                    // Static text from a resource. It appears only when the data includes this
                    // item.
                    TitleViewModel_()
                        .id("password_remarks_title")
                        .title(R.string.treatment_cart_not_complete_register_remark)
                        .styleBuilder {
                            it.textColorStyle(R.color.fontHint)
                                .textAppearanceStyle(R.style.TextAppearance_R_12)
                        }
                        .addTo(this)
                }
                is CartControllerItem.ForgetPasswordItem -> {
                    // The tap runs forgetPasswordCallback with no argument. isSetPassword only
                    // forms the key.
                    TitleViewModel_()
                        .id("forget_password_title")
                        .title(R.string.login_forgot_password)
                        .underline(true)
                        .keyedOnClickListener(
                            KeyedListener.create(item.isSetPassword, View.OnClickListener {
                                forgetPasswordCallback()
                            })
                        )
                        .styleBuilder {
                            it.textColorStyle(R.color.brand_deep_pink)
                                .textAppearanceStyle(R.style.TextAppearance_R_12)
                        }
                        .addTo(this)
                }
                is CartControllerItem.ReminderItem -> {
                    TitleViewModel_()
                        .id("reminder")
                        .title(item.reminder)
                        .styleBuilder {
                            it.textColorStyle(R.color.fontHint)
                                .textAppearanceStyle(R.style.TextAppearance_R_12)
                        }
                        .addTo(this)
                }
                is CartControllerItem.RemarkItem -> {
                    TitleViewModel_()
                        .id("remark")
                        .title(item.remark)
                        .styleBuilder {
                            it.textColorStyle(R.color.fontHint)
                                .textAppearanceStyle(R.style.TextAppearance_R_12)
                                .paddingDpStyle(t = 16, b = 16)
                        }
                        .addTo(this)
                }
                is CartControllerItem.SmsCodeItem -> {
                    // Phone class gives a numeric keypad, and the Next action moves focus on
                    // instead of closing the keyboard. The code is sent after each edit.
                    EditTextViewModel_()
                        .id("sms_code_edit_text")
                        .hintText(R.string.treatment_cart_input_verification_code)
                        .keyedValue(KeyedValue.create("", item.smsCode))
                        .inputTypes(InputType.TYPE_CLASS_PHONE)
                        .imeOption(EditorInfo.IME_ACTION_NEXT)
                        .textWatcher(object : TextWatcher {
                            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) { }
                            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) { }
                            override fun afterTextChanged(p0: Editable?) {
                                smsCodeUpdateRelay.accept(p0.toString())
                            }
                        })
                        .styleBuilder {
                            it.textColorStyle(R.color.fontMinor)
                                .textAppearanceStyle(R.style.TextAppearance_R_14)
                                .backgroundRes(R.drawable.background_rectangle_border_line)
                        }
                        .addTo(this)
                }
                is CartControllerItem.ResendMessageButtonItem -> {
                    // Tapping runs resendSmsButtonClickCallback without checking isClickable; the
                    // flag only forms the listener key.
                    TitleViewModel_()
                        .id("resend_message_button_title")
                        .title(item.title)
                        .keyedOnClickListener(
                            KeyedListener.create(item.isClickable, View.OnClickListener {
                                resendSmsButtonClickCallback()
                            })
                        )
                        .styleBuilder {
                            it.textColorStyle(R.color.fontBlue)
                                .textAppearanceStyle(R.style.TextAppearance_R_12)
                        }
                        .addTo(this)
                }
                is CartControllerItem.EmailItem -> {
                    // Every edit is forwarded after the change. The key is always empty, so only
                    // the email value varies.
                    EditTextViewModel_()
                        .id("email_edit_text")
                        .hintText(R.string.treatment_cart_input_email)
                        .keyedValue(KeyedValue.create("", item.email))
                        .inputTypes(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS)
                        .imeOption(EditorInfo.IME_ACTION_DONE)
                        .textWatcher(object : TextWatcher {
                            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) { }
                            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) { }
                            override fun afterTextChanged(p0: Editable?) {
                                emailUpdateRelay.accept(p0.toString())
                            }
                        })
                        .styleBuilder {
                            it.textColorStyle(R.color.fontMinor)
                                .textAppearanceStyle(R.style.TextAppearance_R_14)
                                .backgroundRes(R.drawable.background_rectangle_border_line)
                        }
                        .addTo(this)
                }
                is CartControllerItem.TermsAndConditionsCheckBoxItem -> {
                    // The id carries item.id, so several terms checkboxes can coexist. A tap
                    // reports only the id, and the new checked state comes back through isChecked
                    // on the next build.
                    CheckBoxTitleViewModel_()
                        .id("terms_and_conditions_check_box_check_box_title_${item.id}")
                        .title(item.stringResource)
                        .spannableString(item.spannableString)
                        .isChecked(item.isChecked)
                        .keyedOnClickListener(
                            KeyedListener.create(Pair(item.id, item.termsAndConditionsDesc), View.OnClickListener {
                                termsAndConditionsUpdateCallback(item.id)
                            })
                        )
                        .styleBuilder {
                            it.textColorStyle(R.color.fontMinor)
                                .textAppearanceStyle(R.style.TextAppearance_R_12)
                        }
                        .addTo(this)
                }
                is CartControllerItem.OptInCheckBoxItem -> {
                    // A single checkbox per list. A tap runs optInCallback with no argument, and
                    // the state is read back from isChecked.
                    CheckBoxTitleViewModel_()
                        .id("opt_out_check_box_check_box_title")
                        .title(item.stringResource)
                        .isChecked(item.isChecked)
                        .keyedOnClickListener(
                            KeyedListener.create("", View.OnClickListener {
                                optInCallback()
                            })
                        )
                        .styleBuilder {
                            it.textColorStyle(R.color.fontMinor)
                                .textAppearanceStyle(R.style.TextAppearance_R_12)
                        }
                        .addTo(this)
                }
                is CartControllerItem.TermsAndConditionsItem -> {
                    // The tap passes termAndConditionParameters on unchanged. The same value is
                    // the listener key.
                    TitleViewModel_()
                        .id("terms_and_conditions_title")
                        .title(R.string.common_tnc)
                        .keyedOnClickListener(
                            KeyedListener.create(item.termAndConditionParameters, View.OnClickListener {
                                termsAndConditionsClickCallback(item.termAndConditionParameters)
                            })
                        )
                        .styleBuilder {
                            it.textColorStyle(R.color.brand_deep_pink)
                                .textAppearanceStyle(R.style.TextAppearance_R_12)
                        }
                        .addTo(this)
                }
                is CartControllerItem.RetryItem -> {
                    // One retry row per list. A tap runs retryCallback with no argument.
                    RetryViewModel_()
                        .id("retry")
                        .clickListener { _, _, _, _ ->
                            retryCallback()
                        }.addTo(this)
                }
                is CartControllerItem.CartClubRedemptionItem -> {
                    // The id comes from the item. A tap sends the whole redemption item to the
                    // relay that also receives recommendation and promotion buttons, so the
                    // receiver tells them apart by type.
                    CartGratusClubRedemptionViewModel_()
                            .id(item.id)
                            .iconUrl(item.iconUrl)
                            .description(item.description)
                            .buttonTitle(item.buttonTitle)
                            .onButtonClickListener(
                                KeyedListener.create(item, View.OnClickListener {
                                    btnActionClickRelay.accept(item)
                                })
                            )
                            .styleBuilder {
                                it.backgroundRes(R.color.icb_general_info_bg)
                            }
                            .addTo(this)
                }
            }
        }
    }
}
