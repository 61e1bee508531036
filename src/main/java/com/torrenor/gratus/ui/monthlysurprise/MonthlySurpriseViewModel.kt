/*
 * Turns two repository responses, an offer and a list of terms and conditions, into an ordered
 * list of screen sections plus bottom button, share button and navigation state, and publishes
 * each result by writing a MonthlySurpriseViewState to viewState. getContents zips both responses
 * and builds the list on the io scheduler's side of the chain. It then switches to the main thread
 * to copy the result into the current state, emitting a loading copy first.
 * addCampaignToShoppingCart follows the same loading-then-result pattern for a cart save and asks
 * for navigation to the campaign cart on success. Every subscription goes into one
 * CompositeDisposable that is cleared in onCleared, and the two reset methods clear the error and
 * navigation fields so later copies of the state stop carrying them.
 */
package com.torrenor.gratus.ui.monthlysurprise

import android.app.Application
import android.view.View
import com.torrenor.gratus.api.ApiManager
import com.torrenor.gratus.api.MonthlySurpriseRepository
import com.torrenor.gratus.api.PurchaseRepository
import com.torrenor.gratus.api.helper.ApiExceptionHelperV2
import com.torrenor.gratus.api.model.request.GetAppPageSectionsForAppPageRequestModel
import com.torrenor.gratus.api.model.response.GetAppPageSectionsForAppPageResponseModel
import com.torrenor.gratus.config.PriceTypeId
import com.torrenor.gratus.config.ShoppingCartTypeId
import com.torrenor.gratus.core.CurrencyManager
import com.torrenor.gratus.core.GratusViewModel
import com.torrenor.gratus.core.UserManager
import com.torrenor.gratus.epoxy.banner.NetworkImageBanner
import com.torrenor.gratus.extensions.filterApiError
import com.torrenor.gratus.extensions.plusAssign
import com.torrenor.gratus.model.tuples.Quadruple
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.Observables
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

/**
 * Dependencies arrive through constructor injection; application is passed straight to
 * GratusViewModel and is not kept as a field here, and the type argument ties viewState to
 * MonthlySurpriseViewState.
 */
class MonthlySurpriseViewModel @Inject constructor(
    private val apiExceptionHelperV2: ApiExceptionHelperV2,
    private val apiManager: ApiManager,
    private val currencyManager: CurrencyManager,
    private val monthlySurpriseRepository: MonthlySurpriseRepository,
    private val purchaseRepository: PurchaseRepository,
    private val userManager: UserManager,
    application: Application,
) : GratusViewModel<MonthlySurpriseViewState>(application) {
    init {
        // Seeds viewState at construction, so it holds a value before getContents or
        // addCampaignToShoppingCart runs; every copy call below builds on whatever value is there.
        viewState.value = MonthlySurpriseViewState.initial()
    }

    /**
     * Owns every subscription started by this view model; each loader adds to it and onCleared
     * clears it, so no subscription started here outlives the view model.
     */
    private val disposables: CompositeDisposable = CompositeDisposable()

    /**
     * Fires a request for the sections of the page whose id comes from getAppPageId. Any error is
     * replaced by an empty GetAppPageSectionsForAppPageResponseModel, which matters because the
     * bare subscribe() has no error consumer and an unhandled error would otherwise go to RxJava's
     * global error handler. The response is not read here, so this method changes no state of this
     * view model.
     */
    fun getAppPageSectionsForAppPage() {
        disposables += apiManager
            .getAppPageSectionsForAppPage(GetAppPageSectionsForAppPageRequestModel(getAppPageId()))
            .onErrorReturnItem(GetAppPageSectionsForAppPageResponseModel())
            .subscribe()
    }

    /**
     * Loads the screen content. Observables.zip pairs the first offer emission with the first
     * terms emission, so nothing is built until both repositories have emitted, and an error from
     * either one fails the whole chain, which then falls back to
     * MonthlySurpriseViewState.initial(). The first map yields a Quadruple of section list,
     * navigation target, bottom button action and share button; the second map copies those into
     * the current state.
     */
    fun getContents() {
        disposables += Observables
            .zip(
                monthlySurpriseRepository.getOfferForMonthlySurprise(),
                monthlySurpriseRepository.getTermAndConditionsForTermAndCondition()
            )
            .map { dataPair ->
                var navTarget: MonthlySurpriseViewState.NavigationTarget? = null
                // buttonAction is assigned exactly once in each branch of the entitlement check
                // below, while navTarget stays null unless the offer is not entitled.
                val buttonAction: MonthlySurpriseViewState.BtnAction
                val controllerItems: MutableList<MonthlySurpriseControllerItem> = mutableListOf()
                // A missing response result, offer payload or offer yields null here, which sends
                // control to the non-entitled branch.
                val offer = dataPair.first.responseResult?.getOfferForMonthlySurprise?.offer
                // isEntitledOffer must be exactly true; null and false both count as not entitled.
                // Example: an offer with isEntitledOffer = null leads to navigation HOME with an
                // empty section list.
                if (offer != null && offer.isEntitledOffer == true) {
                    // No bottom button when not logged in. For a signed-in user only the first
                    // product decides: isAppliabled true gives Redeem with the right button's
                    // text, false or null gives Disabled with the same text, and a missing text
                    // becomes an empty string in both cases.
                    buttonAction = if (userManager.isLoggedIn().not()) { // Guest User
                        MonthlySurpriseViewState.BtnAction.None
                    } else if (offer.itemType?.products?.firstOrNull()?.isAppliabled == true) {
                        // The "for_scroll" argument, the null argument and the section id are
                        // passed as they stand; the same appPageSectionId and
                        // getTrackingProperties() are attached to every item built in this method.
                        MonthlySurpriseViewState.BtnAction.Redeem(
                            offer.itemType?.products?.firstOrNull()?.buttonRight?.value.orEmpty(),
                            "for_scroll",
                            null,
                            appPageSectionId = 15571,
                            trackingProperties = getTrackingProperties()
                        )
                    } else {
                        MonthlySurpriseViewState.BtnAction.Disabled(
                            offer.itemType?.products?.firstOrNull()?.buttonRight?.value.orEmpty()
                        )
                    }

                    // The header banner section is always added for an entitled offer. Only the
                    // first header banner is read; its children feed both banners and bannerItems,
                    // so the two lists have the same length and order. With no header banner both
                    // lists are empty.
                    controllerItems += MonthlySurpriseControllerItem.HeaderBannerSection(
                        bannersItem = MonthlySurpriseControllerItem.BannersItem(
                            id = offer.content?.headerBanners?.firstOrNull()?.contentId.orEmpty(),
                            banners = (
                                    (
                                            offer.content?.headerBanners?.firstOrNull()?.contentChildren?.map {
                                                // The inner it is the multimedia entry, shadowing
                                                // the child; the image is the filePath of the entry
                                                // named "main_media", or an empty string if the
                                                // child has none.
                                                NetworkImageBanner(it.multiMedias?.firstOrNull { it.multimediaName == "main_media" }?.filePath.orEmpty())
                                            }?.toList()
                                            ) ?: emptyList()
                                    ),
                            bannerItems = (
                                    (
                                            offer.content?.headerBanners?.firstOrNull()?.contentChildren?.map {
                                                // Each banner item takes its click url from the same
                                                // main_media entry and uses the child's
                                                // trackingObject for both click and impression
                                                // tracking.
                                                MonthlySurpriseControllerItem.BannerItem(
                                                    id = it.contentId?.toString().orEmpty(),
                                                    imageUrl = it.multiMedias?.firstOrNull { it.multimediaName == "main_media" }?.filePath.orEmpty(),
                                                    url = it.multiMedias?.firstOrNull { it.multimediaName == "main_media" }?.url.orEmpty(),
                                                    clickAction = "banner",
                                                    clickTrackingObject = it.trackingObject,
                                                    appPageSectionId = 15571,
                                                    trackingProperties = getTrackingProperties(),
                                                    impressionAction = "banner",
                                                    impressionTrackingObject = it.trackingObject
                                                )
                                            } ?: emptyList()
                                        )
                                    )
                        ),
                        sectionDescription = "header_banner",
                        impressionAction = "section",
                        impressionTrackingObject = offer.content?.headerBanners?.firstOrNull()?.trackingObject,
                        appPageSectionId = 15571,
                        trackingProperties = getTrackingProperties()
                    )
                    // Title and subtitle come from the first header title's multimedia entries
                    // named "title" and "subtitle"; a missing entry leaves both id and text empty
                    // rather than dropping the item.
                    controllerItems += MonthlySurpriseControllerItem.GameRuleSection(
                        titleItem = MonthlySurpriseControllerItem.TitleItem(
                            id = offer.content?.headerTitles?.firstOrNull()?.multiMedias?.firstOrNull { it.multimediaName == "title" }?.multimediaId?.toString().orEmpty(),
                            title = offer.content?.headerTitles?.firstOrNull()?.multiMedias?.firstOrNull { it.multimediaName == "title" }?.multimediaDesc.orEmpty()
                        ),
                        subtitleItem = MonthlySurpriseControllerItem.TitleItem(
                            id = offer.content?.headerTitles?.firstOrNull()?.multiMedias?.firstOrNull { it.multimediaName == "subtitle" }?.multimediaId?.toString().orEmpty(),
                            title = offer.content?.headerTitles?.firstOrNull()?.multiMedias?.firstOrNull { it.multimediaName == "subtitle" }?.multimediaDesc.orEmpty()
                        ),
                        buttonItem = if (userManager.isLoggedIn().not()) {
                            // Only guests get this button, whose text comes from the "button"
                            // multimedia entry and whose click action is "sign_in" with an empty
                            // url; signed-in users get null here.
                            MonthlySurpriseControllerItem.ButtonItem(
                                id = offer.content?.headerTitles?.firstOrNull()?.multiMedias?.firstOrNull { it.multimediaName == "button" }?.multimediaId?.toString().orEmpty(),
                                text = offer.content?.headerTitles?.firstOrNull()?.multiMedias?.firstOrNull { it.multimediaName == "button" }?.multimediaDesc.orEmpty(),
                                url = "",
                                clickAction = "sign_in",
                                clickTrackingObject = offer.content?.headerTitles?.firstOrNull()?.trackingObject,
                                appPageSectionId = 15571,
                                trackingProperties = getTrackingProperties()
                            )
                        } else {
                            null
                        },
                        sectionDescription = "game_rule",
                        impressionAction = "section_rule",
                        impressionTrackingObject = offer.content?.headerTitles?.firstOrNull()?.trackingObject,
                        appPageSectionId = 15571,
                        trackingProperties = getTrackingProperties()
                    )

                    // Signed-in users get the product offer section and guests get the general
                    // intro image instead; exactly one of the two is added.
                    if (userManager.isLoggedIn()) {
                        // Read once up front because it decides whether the member offer subtitle
                        // item exists at all: a null or blank value leaves subtitleItem null.
                        val memberOfferTitle: String? = offer.content?.productTitles?.firstOrNull()?.multiMedias?.firstOrNull { it.multimediaName == "subtitle" }?.multimediaDesc

                        val regularPrice = offer.itemType?.products?.firstOrNull()?.regularPrice
                        val discountedPrice = offer.itemType?.products?.firstOrNull()?.discountedPrice
                        // A discount counts only when both prices exist and the regular price is
                        // strictly higher. Example: regular 100 and discounted 80 give true; 80
                        // and 80, or a missing discounted price, give false.
                        val hasDiscount = regularPrice != null &&
                                discountedPrice != null &&
                                regularPrice > discountedPrice

                        // Every product field comes from the first product of the offer's item
                        // type; a missing field becomes an empty string, GONE visibility or a
                        // fallback value instead of an omitted item. Tags without a name are
                        // dropped and the rest are prefixed with "#", so names "spring" and null
                        // give ["#spring"]. The right button is enabled at full alpha only when
                        // isAppliabled is true, otherwise disabled at 0.5, matching the Redeem or
                        // Disabled choice above.
                        controllerItems += MonthlySurpriseControllerItem.MemberOfferSection(
                            titleItem = MonthlySurpriseControllerItem.TitleItem(
                                id = offer.content?.productTitles?.firstOrNull()?.multiMedias?.firstOrNull { it.multimediaName == "title" }?.multimediaId?.toString().orEmpty(),
                                title = offer.content?.productTitles?.firstOrNull()?.multiMedias?.firstOrNull { it.multimediaName == "title" }?.multimediaDesc.orEmpty()
                            ),
                            subtitleItem = if (memberOfferTitle.isNullOrBlank()) null else MonthlySurpriseControllerItem.TitleItem(
                                id = offer.content?.productTitles?.firstOrNull()?.multiMedias?.firstOrNull { it.multimediaName == "subtitle" }?.multimediaId?.toString().orEmpty(),
                                title = memberOfferTitle
                            ),
                            productItem = MonthlySurpriseControllerItem.ProductItem(
                                id = offer.itemType?.products?.firstOrNull()?.itemTypeId?.toString().orEmpty(),
                                itemTypeId = offer.itemType?.products?.firstOrNull()?.itemTypeId ?: currencyManager.getDefaultCurrencyId(),
                                priceTypeId = offer.itemType?.products?.firstOrNull()?.priceTypeId ?: PriceTypeId.MEMBER_PRICE.value,
                                imageUrl = offer.itemType?.products?.firstOrNull()?.multiMedias?.firstOrNull()?.filePath.orEmpty(),
                                brandName = offer.itemType?.products?.firstOrNull()?.brandName.orEmpty(),
                                itemTypeName = offer.itemType?.products?.firstOrNull()?.itemTypeName.orEmpty(),
                                itemTypeDesc = offer.itemType?.products?.firstOrNull()?.itemTypeDesc.orEmpty(),
                                tags = offer.itemType?.products?.firstOrNull()?.tags?.mapNotNull { tag -> tag.tagName?.let { "#" + it } } ?: emptyList(),
                                regularPrice = if (hasDiscount) {
                                    // With a discount the regular price is formatted in the
                                    // product's currency and made visible; without one it is an
                                    // empty string and regularPriceVisibility is GONE.
                                    currencyManager.format(
                                        offer.itemType?.products?.firstOrNull()?.regularPrice,
                                        offer.itemType?.products?.firstOrNull()?.currencyIdPrice
                                    )
                                } else {
                                    ""
                                },
                                regularPriceVisibility = if (hasDiscount) View.VISIBLE else View.GONE,
                                discountedPrice = if (hasDiscount) {
                                    // Example: regular 100 and discounted 80 put the formatted 80
                                    // here and the formatted 100 in regularPrice.
                                    currencyManager.format(
                                        offer.itemType?.products?.firstOrNull()?.discountedPrice,
                                        offer.itemType?.products?.firstOrNull()?.currencyIdPrice
                                    )
                                } else {
                                    // Without a discount the main price slot shows the regular
                                    // price instead, so equal prices of 80 show a single formatted
                                    // 80.
                                    currencyManager.format(
                                        offer.itemType?.products?.firstOrNull()?.regularPrice,
                                        offer.itemType?.products?.firstOrNull()?.currencyIdPrice
                                    )
                                },
                                remarks = offer.itemType?.products?.firstOrNull()?.remarks.orEmpty(),
                                remarksVisibility = if (offer.itemType?.products?.firstOrNull()?.remarks.isNullOrBlank()) View.GONE else View.VISIBLE,
                                leftButtonItem = MonthlySurpriseControllerItem.ButtonItem(
                                    id = "left",
                                    text = offer.itemType?.products?.firstOrNull()?.buttonLeft?.value.orEmpty(),
                                    url = offer.itemType?.products?.firstOrNull()?.buttonLeft?.url.orEmpty(),
                                    clickAction = "detail",
                                    clickTrackingObject = offer.itemType?.products?.firstOrNull()?.buttonLeft?.trackingObject,
                                    appPageSectionId = 15571,
                                    trackingProperties = getTrackingProperties()
                                ),
                                rightButtonItem = MonthlySurpriseControllerItem.ButtonItem(
                                    id = "right",
                                    text = offer.itemType?.products?.firstOrNull()?.buttonRight?.value.orEmpty(),
                                    url = "",
                                    clickAction = "redeem",
                                    clickTrackingObject = offer.itemType?.products?.firstOrNull()?.buttonRight?.trackingObject,
                                    appPageSectionId = 15571,
                                    trackingProperties = getTrackingProperties()
                                ),
                                btnRightAlpha = if (offer.itemType?.products?.firstOrNull()?.isAppliabled == true) 1.0f else 0.5f,
                                isBtnRightEnabled = (offer.itemType?.products?.firstOrNull()?.isAppliabled == true),
                                impressionAction = "item",
                                impressionTrackingObject = offer.itemType?.products?.firstOrNull()?.trackingObject,
                                appPageSectionId = 15571,
                                trackingProperties = getTrackingProperties()
                            ),
                            sectionDescription = "member_offer",
                            impressionAction = "section_offer_item",
                            impressionTrackingObject = offer.itemType?.products?.firstOrNull()?.trackingObject,
                            appPageSectionId = 15571,
                            trackingProperties = getTrackingProperties()
                        )
                    } else {
                        // The guest section shows only the first general intro's main_media image;
                        // id and image url are empty strings when there is no intro.
                        controllerItems += MonthlySurpriseControllerItem.GuestOfferSection(
                            contentItem = MonthlySurpriseControllerItem.ContentItem(
                                id = offer.content?.generalIntros?.firstOrNull()?.contentId.orEmpty(),
                                imageUrl = offer.content?.generalIntros?.firstOrNull()?.multiMedias?.firstOrNull { it.multimediaName == "main_media" }?.filePath.orEmpty(),
                                impressionAction = "content_offer",
                                impressionTrackingObject = offer.content?.generalIntros?.firstOrNull()?.trackingObject,
                                appPageSectionId = 15571,
                                trackingProperties = getTrackingProperties()
                            ),
                            sectionDescription = "guest_offer",
                            impressionAction = "section_offer",
                            impressionTrackingObject = offer.content?.generalIntros?.firstOrNull()?.trackingObject,
                            appPageSectionId = 15571,
                            trackingProperties = getTrackingProperties()
                        )
                    }

                    // Added for every entitled offer, signed in or not, from the children of the
                    // item type's first dynamic content; an absent list yields a section with no
                    // content items.
                    controllerItems += MonthlySurpriseControllerItem.DynamicContentsSection(
                        contentItems = (
                                (
                                        offer.itemType?.dynamicContents?.firstOrNull()?.contentChildren?.map {
                                            // Each child becomes an image-only item using the file
                                            // path of its main_media entry.
                                            MonthlySurpriseControllerItem.ContentItem(
                                                id = it.contentId.toString(),
                                                imageUrl = it.multiMedias?.firstOrNull { it.multimediaName == "main_media" }?.filePath.orEmpty(),
                                                impressionAction = "content_offer_desc",
                                                impressionTrackingObject = it.trackingObject,
                                                appPageSectionId = 15571,
                                                trackingProperties = getTrackingProperties(),
                                            )
                                        } ?: emptyList()
                                        )
                                    ),
                        sectionDescription = "dynamic_contents",
                        impressionAction = "section_offer_desc",
                        impressionTrackingObject = offer.itemType?.dynamicContents?.firstOrNull()?.trackingObject,
                        appPageSectionId = 15571,
                        trackingProperties = getTrackingProperties(),
                    )

                    // Articles are built before the related-post section so that section can be
                    // skipped when there are none.
                    val items = (
                            (
                                    offer.contentCommunities?.articles?.map {
                                        // Missing content or community channel ids fall back to
                                        // -1, while id falls back to an empty string; thumbnail
                                        // and title come from the entries named "thumbnail" and
                                        // "post_title", and the video indicator is visible only
                                        // when isContainVideo is exactly true.
                                        MonthlySurpriseControllerItem.ArticleItem(
                                            id = it.contentId?.toString().orEmpty(),
                                            contentId = it.contentId ?: -1,
                                            communityChannelId = it.communityChannels?.firstOrNull()?.communityChannelId
                                                ?: -1,
                                            thumbnail = it.multiMedias?.firstOrNull { it.multimediaName == "thumbnail" }?.filePath.orEmpty(),
                                            postTitle = it.multiMedias
                                                ?.firstOrNull { it.multimediaName == "post_title" }?.multimediaDesc.orEmpty(),
                                            url = it.url.orEmpty(),
                                            videoIndicatorVisibility = if (it.isContainVideo == true) View.VISIBLE else View.GONE,
                                            clickAction = "post",
                                            clickTrackingObject = it.trackingObject,
                                            appPageSectionId = 15571,
                                            trackingProperties = getTrackingProperties(),
                                            impressionAction = "post",
                                            impressionTrackingObject = it.trackingObject,
                                        )
                                    } ?: emptyList()
                                    )
                            )

                    // The related-post section, titled from the first article title's "title"
                    // entry, is added only when at least one article exists.
                    if (items.isNotEmpty()) {
                        controllerItems += MonthlySurpriseControllerItem.RelatedPostSection(
                            titleItem = MonthlySurpriseControllerItem.TitleItem(
                                id = offer.content?.articleTitles?.firstOrNull()?.multiMedias?.firstOrNull { it.multimediaName == "title" }?.multimediaId?.toString().orEmpty(),
                                title = offer.content?.articleTitles?.firstOrNull()?.multiMedias?.firstOrNull { it.multimediaName == "title" }?.multimediaDesc.orEmpty()
                            ),
                            articleItems = items,
                            sectionDescription = "related_post",
                            impressionAction = "section_post",
                            impressionTrackingObject = offer.contentCommunities?.trackingObject,
                            appPageSectionId = 15571,
                            trackingProperties = getTrackingProperties()
                        )
                    }

                    // The bottom banner section is always added, even without a footer banner, in
                    // which case its id, image and url are empty strings.
                    controllerItems += MonthlySurpriseControllerItem.BottomBannerSection(
                        bannerItem = MonthlySurpriseControllerItem.BannerItem(
                            id = offer.content?.footerBanners?.firstOrNull()?.contentId.orEmpty(),
                            imageUrl = offer.content?.footerBanners?.firstOrNull()?.multiMedias?.firstOrNull { it.multimediaName == "main_media" }?.filePath.orEmpty(),
                            url = offer.content?.footerBanners?.firstOrNull()?.multiMedias?.firstOrNull { it.multimediaName == "main_media" }?.url.orEmpty(),
                            clickAction = "banner_bottom",
                            clickTrackingObject = offer.content?.footerBanners?.firstOrNull()?.trackingObject,
                            appPageSectionId = 15571,
                            trackingProperties = getTrackingProperties(),
                            impressionAction = "banner_bottom",
                            impressionTrackingObject = offer.content?.footerBanners?.firstOrNull()?.trackingObject
                        ),
                        sectionDescription = "bottom_banner",
                        impressionAction = "section_banner_bottom",
                        impressionTrackingObject = offer.content?.footerBanners?.firstOrNull()?.trackingObject,
                        appPageSectionId = 15571,
                        trackingProperties = getTrackingProperties()
                    )

                    // Terms come from the second zipped response and are read regardless of the
                    // offer's content.
                    val items2 = (
                            (
                                    dataPair.second.responseResult?.getTermAndConditionsForTermAndCondition?.termAndConditions?.map {
                                        MonthlySurpriseControllerItem.TermAndConditionItem(
                                            id = it.termAndConditionId?.toString().orEmpty(),
                                            title = it.termAndConditionName.orEmpty(),
                                            termAndCondition = it.termAndConditionDesc.orEmpty()
                                        )
                                    } ?: emptyList()
                                    )
                            )

                    // Added only when at least one term exists, so a missing or empty terms
                    // response leaves the section out.
                    if (items2.isNotEmpty()) {
                        controllerItems += MonthlySurpriseControllerItem.TermAndConditionsSection(
                            termAndConditionItems = items2,
                            sectionDescription = "term_and_conditions",
                            impressionAction = "section_tnc",
                            impressionTrackingObject = dataPair.second.responseResult?.getTermAndConditionsForTermAndCondition?.trackingObject,
                            appPageSectionId = 15571,
                            trackingProperties = getTrackingProperties()
                        )
                    }

                    // Padding is appended last only when a bottom button will be shown, which here
                    // means a signed-in user. Example: a signed-in user with articles and no terms
                    // gets HeaderBanner, GameRule, MemberOffer, DynamicContents, RelatedPost,
                    // BottomBanner, BottomPadding; a guest with the same data gets GuestOffer in
                    // place of MemberOffer and no padding.
                    if (buttonAction !is MonthlySurpriseViewState.BtnAction.None) {
                        controllerItems += MonthlySurpriseControllerItem.BottomPaddingItem
                    }

                    // The share button depends only on the first header title: it must exist and
                    // have isShareable exactly true, otherwise BtnShare.None.
                    val btnShare: MonthlySurpriseViewState.BtnShare = offer.content?.headerTitles?.firstOrNull()?.let { headerTitle ->
                        if (headerTitle.isShareable == true) {
                            // Share title, description and image come from the entries named
                            // "share_title", "share_message" and "share_banner"; absent ones
                            // become empty strings.
                            MonthlySurpriseViewState.BtnShare.Share(
                                shareUrl = offer.content?.headerTitles?.firstOrNull()?.shareUrl.orEmpty(),
                                shareTitle = offer.content?.headerTitles?.firstOrNull()?.multiMedias?.firstOrNull { it.multimediaName == "share_title" }?.multimediaDesc.orEmpty(),
                                shareDescription = offer.content?.headerTitles?.firstOrNull()?.multiMedias?.firstOrNull { it.multimediaName == "share_message" }?.multimediaDesc.orEmpty(),
                                shareImageUrl = offer.content?.headerTitles?.firstOrNull()?.multiMedias?.firstOrNull { it.multimediaName == "share_banner" }?.filePath.orEmpty(),
                                trackingObject = offer.content?.headerTitles?.firstOrNull()?.trackingObject
                            )
                        } else {
                            MonthlySurpriseViewState.BtnShare.None
                        }
                    } ?: MonthlySurpriseViewState.BtnShare.None

                    // The entitled branch returns here with navTarget still null, so the built
                    // sections are shown without any navigation request.
                    return@map Quadruple(
                        first = controllerItems,
                        second = navTarget,
                        third = buttonAction,
                        fourth = btnShare
                    )
                } else {
                    // An offer that is missing or not entitled produces no sections, no button and
                    // a request to navigate HOME.
                    buttonAction = MonthlySurpriseViewState.BtnAction.None
                    navTarget = MonthlySurpriseViewState.NavigationTarget.HOME
                }

                // Reached only from the non-entitled branch, so the list is always empty and the
                // share button is always None.
                return@map Quadruple(
                    first = controllerItems.toList(),
                    second = navTarget,
                    third = buttonAction,
                    fourth = MonthlySurpriseViewState.BtnShare.None
                )
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { dataTuple ->
                return@map viewState().copy(
                    isLoading = false,
                    controllerItems = dataTuple.first,
                    errorMessage = null,
                    navigationTarget = dataTuple.second,
                    btnAction = dataTuple.third,
                    btnShare = dataTuple.fourth
                )
            }
            .startWith(viewState().copy(isLoading = true))
            .onErrorReturn { MonthlySurpriseViewState.initial() }
            .subscribe {
                // Every state of this chain is written here: the loading copy, the built content,
                // or initial() on error. The loading copy from startWith is built when getContents
                // is called and emitted synchronously on the caller's thread at subscribe, before
                // any repository work; the result copy is built on the main thread after observeOn
                // from the state as it is then, so fields other than the six it sets carry over.
                // An error replaces the whole state instead of setting errorMessage.
                viewState.value = it
            }
    }

    /**
     * Saves a new campaign cart holding one unit of the given item and price type, with the
     * SKIN_SNAP_CAMPAIGN cart type. The save is subscribed on an io thread and observed on the
     * main thread; the loading copy comes first, success becomes a CAMPAIGN_CART navigation
     * target, and an error is logged and turned into an error message while the rest of the state,
     * including controllerItems, is kept.
     */
    fun addCampaignToShoppingCart(itemTypeId: Int, priceTypeId: Int) {
        disposables += purchaseRepository
            .saveShoppingCartForCampaignItemUpdate(
                shoppingCartTypeId = ShoppingCartTypeId.SKIN_SNAP_CAMPAIGN,
                isNewCart = true,
                isSetQty = true,
                itemTypeId = itemTypeId,
                priceTypeId = priceTypeId,
                qty = 1
            )
            .filterApiError()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map {
                // The response itself is not read; any emission that gets past filterApiError
                // counts as success.
                return@map viewState().copy(
                    isLoading = false,
                    navigationTarget = MonthlySurpriseViewState.NavigationTarget.CAMPAIGN_CART
                )
            }
            .startWith(viewState().copy(isLoading = true))
            .onErrorReturn {
                // Logged before conversion so the whole throwable reaches Timber, while the state
                // only gets the message from apiExceptionHelperV2.
                Timber.e(it)
                return@onErrorReturn viewState().copy(
                    isLoading = false,
                    errorMessage = apiExceptionHelperV2.getErrorMessage(it)
                )
            }
            .subscribe {
                // Emissions are written in order: the loading copy first, then either the
                // navigation copy or the error copy.
                viewState.value = it
            }
    }

    override fun onCleared() {
        super.onCleared()
        // Runs after super.onCleared and disposes every pending content load and cart save, so
        // none of them writes to viewState once the view model is cleared.
        disposables.clear()
    }

    fun resetErrorMessage() {
        // errorMessage is carried into every later copy made by addCampaignToShoppingCart, so it
        // stays set until this is called or getContents replaces it with null.
        viewState.value = viewState().copy(errorMessage = null)
    }

    fun resetNavigateTarget() {
        // navigationTarget is likewise copied into later states, so without this call a later
        // loading copy from addCampaignToShoppingCart would carry the old target, such as HOME or
        // CAMPAIGN_CART, again.
        viewState.value = viewState().copy(navigationTarget = null)
    }
}
