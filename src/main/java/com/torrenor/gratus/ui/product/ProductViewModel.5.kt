package com.torrenor.gratus.ui.product

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.text.HtmlCompat
import androidx.lifecycle.viewModelScope
import com.torrenor.gratus.R
import com.torrenor.gratus.api.ProductRepository
import com.torrenor.gratus.core.AnalyticsManager
import com.torrenor.gratus.core.CurrencyManager
import com.torrenor.gratus.core.FBLogManager
import com.torrenor.gratus.core.GratusViewModel
import com.torrenor.gratus.core.UserManager
import com.torrenor.gratus.epoxy.banner.NetworkImageBanner
import com.torrenor.gratus.extensions.getVideoId
import com.torrenor.gratus.extensions.plusAssign
import com.torrenor.gratus.model.TrackingUuid
import com.torrenor.gratus.model.tuples.Quadruple
import com.torrenor.gratus.tracking.TrackingProperties
import com.torrenor.gratus.utils.toYoutubeImageUrl
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.launch

/**
 * Builds the product detail screen state from the repository response. Building happens on an io
 * thread, and the result is published to viewState on the main thread.
 */
@StabilityInferred(parameters = 0)
class ProductViewModel(
    private val productRepository: ProductRepository,
    private val currencyManager: CurrencyManager,
    private val userManager: UserManager,
    private val fbLogManager: FBLogManager,
    private val analyticsManager: AnalyticsManager,
    private val compositeDisposable: CompositeDisposable
) : GratusViewModel<ProductViewState>() {

    /**
     * Loads one product. selectedItemTypeId picks the initially selected packing, and null or
     * unmatched ids select the first packing. queryString and campaignGroupGuid are passed through
     * to the repository unchanged.
     */
    fun getProductDetail(itemTypeId: Int, selectedItemTypeId: Int?, queryString: String? = null, campaignGroupGuid: String? = null) {
        // Each call adds a new subscription, and earlier ones are not disposed. When calls
        // overlap, whichever result emits last sets viewState.
        compositeDisposable +=
            productRepository.getItemTypeForProductDetail(itemTypeId, selectedItemTypeId, queryString, campaignGroupGuid)
                .map {
                    val itemType = it.responseResult.itemTypeForProductDetail.itemType
                    // Stays false when the packings list is null or no packing matches
                    // selectedItemTypeId. Selection then falls back to the first packing.
                    val hasSelectedPacking = it.responseResult.itemTypeForProductDetail.itemType.itemTypePackings?.any { it.itemTypeId == selectedItemTypeId } ?: false
                    val packingItems = when {
                        // A null packings list yields an empty list, which later makes
                        // selectedPacking throw.
                        it.responseResult.itemTypeForProductDetail.itemType.itemTypePackings != null -> it.responseResult.itemTypeForProductDetail.itemType.itemTypePackings!!.mapIndexed { index, packing ->
                            val displayPrice = packing.discountedPrice?.takeIf { it < packing.regularPrice }
                                ?: packing.regularPrice
                            // The discounted price counts only when it is strictly below the
                            // regular price. For example, regular 100 and discounted 80 give 80,
                            // while discounted 120 or null gives 100. Zero or negative results are
                            // shown as free.
                            val isFree = displayPrice <= 0
                            ProductControllerItem.PackingItem(
                                index,
                                isSelected = if (hasSelectedPacking) packing.itemTypeId == selectedItemTypeId else index == 0,
                                imageUrl = packing.multiMedias?.firstOrNull { it.multimediaName == MULTI_MEDIA_MAIN_MEDIA }?.filePath
                                    ?: "",
                                tagIcons = packing.tagIcons?.mapNotNull { it.filePath }?.take(2),
                                itemTypeShortName = packing.itemTypeShortName ?: "",
                                discountedPrice = packing.discountedPrice,
                                regularPrice = packing.regularPrice,
                                currencyIdPrice = packing.currencyIdPrice,
                                itemTypeId = packing.itemTypeId,
                                priceTypeId = packing.priceTypeId,
                                groupBuyIconUrl = packing.multiMedias?.firstOrNull { it.multimediaName == MULTI_MEDIA_GROUP_BUY_ICON }?.filePath
                                    ?: "",
                                isFlashOffer = packing.isFlashOffer ?: false,
                                isAddToCart = packing.isShowAddToCart ?: false,
                                isBuyNow = packing.isShowBuyNow ?: false,
                                itemTypeSubscription = packing.itemTypeSubscription,
                                itemTypeIdCampaign = packing.itemTypeIdCampaign,
                                priceTypeIdCampaign = packing.priceTypeIdCampaign,
                                priceTextCampaign = when {
                                    // The first line is bold: the free label or the formatted
                                    // display price. The campaign button name goes on the second
                                    // line, which is empty when the name is missing.
                                    isFree -> HtmlCompat.fromHtml(
                                        "<b>${getFormattedString2(R.string.common_free)}</b><br>${packing.buttonNameCampaign ?: ""}",
                                        HtmlCompat.FROM_HTML_MODE_LEGACY
                                    )
                                    else -> HtmlCompat.fromHtml(
                                        "<b>${
                                            currencyManager.format(
                                                price = displayPrice,
                                                currency = packing.currencyIdPrice
                                            )
                                        }</b><br>${packing.buttonNameCampaign ?: ""}",
                                        HtmlCompat.FROM_HTML_MODE_LEGACY
                                    )
                                },
                                isMyFavourite = packing.isMyFavourite,
                                inventory = packing.inventory ?: 0,
                                inventoryLevelRemark = packing.inventoryLevelRemark ?: "",
                                inventoryLevelRemarkVisibility = if (!packing.inventoryLevelRemark.isNullOrEmpty()) View.VISIBLE else View.GONE,
                                deliveryRemark = packing.multiMediasDeliveryRemark?.firstOrNull { it.multimediaName == "desc_html" }?.multimediaDesc
                                    ?: "",
                                deliveryRemarkVisibility = if (packing.multiMediasDeliveryRemark?.firstOrNull { it.multimediaName == "desc_html" }?.multimediaDesc.orEmpty().isNotBlank()) View.VISIBLE else View.GONE,
                                purchaseText = HtmlCompat.fromHtml(
                                    "<b>${
                                        when {
                                            isFree -> getFormattedString2(R.string.common_free)
                                            else -> currencyManager.format(price = displayPrice, currency = packing.currencyIdPrice)
                                        }
                                    }</b><br>${getFormattedString2(R.string.common_buy_now)}",
                                    HtmlCompat.FROM_HTML_MODE_LEGACY
                                ),
                                isGroupBuyAvailable = packing.isGroupBuyAvailable == true,
                                isGroupBuyInProgress = packing.isGroupBuyInProgress == true,
                                priceTypeIdGroupBuy = packing.priceTypeIdGroupBuy,
                                campaignIdGroupBuy = packing.campaignIdGroupBuy,
                                campaignTypeIdGroupBuy = packing.campaignTypeIdGroupBuy,
                                weBuyText = when {
                                    // Precedence is an in-progress group buy first (button name
                                    // over bold remark), then a group-buy discount price, then the
                                    // remark alone. Missing texts become empty strings.
                                    packing.isGroupBuyInProgress == true -> HtmlCompat.fromHtml(
                                        "${packing.buttonNameGroupBuy ?: ""}<br><b>${packing.buttonRemarkGroupBuy
                                            ?: ""}</b>",
                                        HtmlCompat.FROM_HTML_MODE_LEGACY
                                    )
                                    // Reached only when no group buy is in progress. The group-buy
                                    // price is formatted in the packing's own currency.
                                    packing.discountPriceGroupBuy != null -> HtmlCompat.fromHtml(
                                        "<b>${getFormattedString2(R.string.product_detail_we_buy_price_format, currencyManager.format(packing.discountPriceGroupBuy, packing.currencyIdPrice))}</b><br>${packing.buttonRemarkGroupBuy
                                            ?: ""}",
                                        HtmlCompat.FROM_HTML_MODE_LEGACY
                                    )
                                    else -> HtmlCompat.fromHtml(
                                        packing.buttonRemarkGroupBuy ?: "",
                                        HtmlCompat.FROM_HTML_MODE_LEGACY
                                    )
                                },
                                weBuyUrl = packing.urlGroupBuy ?: "",
                                shareTitle = packing.shareContentGroupBuy?.shareTitle ?: "",
                                shareDesc = packing.shareContentGroupBuy?.shareMessage ?: "",
                                shareUrl = packing.shareContentGroupBuy?.shareUrl ?: "",
                                trackingObject = packing.shareContentGroupBuy?.trackingObject,
                                notEnoughInventoryText = HtmlCompat.fromHtml(
                                    "<b>${currencyManager.format(
                                        price = displayPrice,
                                        currency = packing.currencyIdPrice
                                    )}</b><br>${getFormattedString2(
                                        R.string.common_not_enough_inventory
                                    )}",
                                    HtmlCompat.FROM_HTML_MODE_LEGACY
                                ),
                                memberPoint = packing.memberPoint?.takeIf { it > 0 }
                                    ?: 0.0,
                                sectionName = "select_packing",
                                selectObject = packing.trackingObject,
                                accessLevelId = 10201,
                                tabInfo = getTrackingProperties()

                            )
                        }
                        else -> emptyList()
                    }
                    // With no packings, packingItems is empty and first() throws
                    // NoSuchElementException. That happens inside map, so onErrorReturn ends the
                    // stream with a fresh ProductViewState() and no controller items.
                    val selectedPacking = packingItems.firstOrNull { it.isSelected }
                        ?: packingItems.first()

                    // value takes discountedPrice whenever it is present, even when it is not
                    // below regularPrice. So it can differ from displayPrice.
                    fbLogManager.logViewedContentEvent(
                        contentId = "${appPageId}",
                        isLogin = userManager.isLoggedIn(),
                        currency = currencyManager.getCurrency(selectedPacking.currencyIdPrice),
                        value = selectedPacking.discountedPrice ?: selectedPacking.regularPrice
                    )

                    // Log view item event when the product detail is loaded
                    analyticsManager.logEvent("view_item", Bundle().apply {
                        // The same id is sent twice, once as a string under item_id and once as an
                        // int under item_type_id.
                        putString("item_id", itemType.itemTypeId.toString())
                        putInt("item_type_id", itemType.itemTypeId)
                        putString("item_name", itemType.itemTypeName)
                        putString("item_category", "Product")
                    })

                    // Items are added in display order: banners, image, product, quantity,
                    // packings, details, optional report chart, tabs, web view, optional video.
                    // The kept review and related sections follow at the end.
                    val list = mutableListOf<ProductControllerItem>()
                    // Adds one BannerSection for each packing that has a non-null banner list.
                    // Packings without banners add nothing, and a null packings list adds nothing.
                    list.addAll(
                        itemType.itemTypePackings?.mapNotNull { packing ->
                            packing.banners?.let { listOfBanner ->
                                ProductControllerItem.BannerSection(
                                    bannerSectionGuid = "product_detail_banner_section",
                                    banners = listOfBanner.map {
                                        NetworkImageBanner(
                                            imgUrl = it.filePath ?: ""
                                        )
                                    },
                                    links = listOfBanner.map {
                                        ProductControllerItem.Banner(
                                            imgUrl = it.filePath ?: "",
                                            link = it.url ?: "",
                                            contentId = "banner",
                                            trackingObject = it.trackingObject,
                                            contentPositionIndex = 10201,
                                            screenName = getTrackingProperties(),
                                            sectionName = "banner",
                                            sectionId = it.trackingObject
                                        )
                                    },
                                    cornerRadius = application.resources.getDimension(R.dimen.corner_radius_s),
                                    sectionName = "product_detail_banner",
                                    contentId = "section_banner",
                                    trackingObject = itemType.trackingObject,
                                    contentPositionIndex = 10201,
                                    screenName = getTrackingProperties()
                                )
                            }
                        }.orEmpty()
                    )
                    // The image section always uses the selected packing's main media and at most
                    // its first two tag icons.
                    list.add(
                        ProductControllerItem.ImageItem(
                            imageUrl = selectedPacking.imageUrl,
                            tagIcons = selectedPacking.tagIcons,
                            isFlashOffer = selectedPacking.isFlashOffer,
                            sectionFlashOfferItem = ProductControllerItem.FlashOfferItem(
                                0L,
                                null,
                                8,
                                sectionName = "flash_offer",
                                "section",
                                null,
                                16346,
                                TrackingProperties("flash_offer_floating", "product", 10012, uuid = TrackingUuid())
                            )
                        )
                    )

                    // Recomputed from the selected packing with the same rule as the per-packing
                    // price. The product header and the packing list therefore agree on the price
                    // and on "free".
                    val displayPrice = selectedPacking.discountedPrice?.takeIf { it < selectedPacking.regularPrice }
                        ?: selectedPacking.regularPrice
                    val isFree = displayPrice <= 0.0

                    list.add(
                        ProductControllerItem.ProductItem(
                            itemTypeBrandName = itemType.brandName ?: "",
                            isBrandVisibility = if (itemType.brandName == null) View.GONE else View.VISIBLE,
                            itemTypeName = itemType.itemTypeName,
                            sectionFavouriteButtonItem = ProductControllerItem.FavouriteButtonItem(
                                icon = if (selectedPacking.isMyFavourite) R.drawable.ic_favourited else R.drawable.ic_favourite,
                                sectionName = "add_to_wishlist",
                                trackingObject = selectedPacking.clickTrackingObject,
                                accessLevelId = 10201,
                                tabInfo = getTrackingProperties()

                            ),
                            itemTypeRating = itemType.itemTypeRating,
                            itemTypeReviewCount = String.format(
                                "(%s)",
                                itemType.itemTypeReviewCount.toString()
                            ),
                            price = when {
                                (selectedPacking.discountedPrice
                                    ?: selectedPacking.regularPrice) < selectedPacking.regularPrice -> currencyManager.format(
                                    price = selectedPacking.regularPrice,
                                    currency = selectedPacking.currencyIdPrice
                                )
                                else -> ""
                            },
                            priceVisibility = when {
                                (selectedPacking.discountedPrice
                                    ?: selectedPacking.regularPrice) < selectedPacking.regularPrice -> View.VISIBLE
                                else -> View.GONE
                            },
                            memberPrice = currencyManager.format(
                                price = selectedPacking.memberPoint,
                                currency = 10000
                            ),
                            memberPriceVisibility = if (selectedPacking.memberPoint > 0.0) View.VISIBLE else View.GONE,
                            discountedPrice = when {
                                isFree -> application.getString(R.string.common_free)
                                else -> currencyManager.format(
                                    price = displayPrice,
                                    currency = selectedPacking.currencyIdPrice
                                )
                            },
                            discountedPriceVisibility = if (selectedPacking.memberPoint > 0.0) View.VISIBLE else View.GONE,
                            itemTag = itemType.tags.map {
                                // Tag names are shown with a leading "#", so a tag "spa" becomes
                                // "#spa".
                                ProductControllerItem.TagItem(it.tagId, "#${it.tagName}")
                            },
                            stockTakeRemark = itemType.remarks?.stockTakeRemark ?: "",
                            stockTakeRemarkVisibility = if (!itemType.remarks?.stockTakeRemark.isNullOrEmpty()) View.VISIBLE else View.GONE,
                            inventoryLevelRemark = selectedPacking.inventoryLevelRemark,
                            inventoryLevelRemarkVisibility = selectedPacking.inventoryLevelRemarkVisibility,
                            itemDeliveryRemarkSectionButtonItem = ProductControllerItem.DeliveryRemarksButtonItem(
                                deliveryRemark = selectedPacking.deliveryRemark,
                                deliveryRemarkVisibility = selectedPacking.deliveryRemarkVisibility,
                                sectionName = "delivery_remark",
                                trackingObject = itemType.trackingObject,
                                accessLevelId = 10201,
                                tabInfo = getTrackingProperties()
                            ),
                            sectionName = "content",
                            trackingObject = itemType.trackingObject,
                            accessLevelId = 10201,
                            tabInfo = getTrackingProperties()
                        )
                    )
                    // Quantity always starts at 1 for a freshly loaded product.
                    list.add(ProductControllerItem.QuantityControlItem(initialQuantity = 1))
                    list.add(
                        ProductControllerItem.PackingsItem(
                            selectedName = selectedPacking.itemTypeShortName,
                            packings = packingItems,
                            isMoreThanOnePacking = packingItems.size > 1,
                            sectionName = "packing",
                            trackingObject = null,
                            accessLevelId = 10201,
                            tabInfo = getTrackingProperties()
                        )
                    )

                    list.add(
                        ProductControllerItem.ProductDetailsItem(
                            deliveryIconUrl = itemType.contentPromise?.contentDelivery?.iconImage,
                            deliveryIconTitle = itemType.contentPromise?.contentDelivery?.title,
                            genuineIconUrl = itemType.contentPromise?.contentGenuine?.iconImage,
                            genuineIconTitle = itemType.contentPromise?.contentGenuine?.title,
                            proofIconUrl = itemType.contentPromise?.contentProof?.iconImage,
                            proofIconTitle = itemType.contentPromise?.contentProof?.title
                        )
                    )
                    // The whole report chart section is skipped when reportChart is null. A
                    // missing image or banner link falls back to the witness tab path.
                    if (itemType.reportChart != null) {
                        list.add(
                            ProductControllerItem.ReportChartItem(
                                imageItem = ProductControllerItem.ReportChartImage(
                                    imageUrl = itemType.reportChart!!.defaultImage?.filePath
                                        ?: "",
                                    link = itemType.reportChart!!.defaultImage?.url
                                        ?: "/skinsnap?tab=witness",
                                    contentId = "effect",
                                    trackingObject = itemType.reportChart!!.defaultImage?.trackingObject,
                                    contentPositionIndex = 17891,
                                    screenName = getTrackingProperties(),
                                    sectionName = "effect",
                                    sectionId = itemType.reportChart!!.defaultImage?.trackingObject
                                ),
                                buttonLeft = ProductControllerItem.Button(
                                    text = itemType.reportChart!!.buttonMore?.buttonName
                                        ?: "",
                                    link = itemType.reportChart!!.buttonMore?.url ?: "",
                                    isEnable = itemType.reportChart!!.buttonMore?.isEnabled
                                        ?: false,
                                    isShow = itemType.reportChart!!.buttonMore?.isShow
                                        ?: false,
                                    0,
                                    contentId = "learn_more",
                                    trackingObject = null,
                                    contentPositionIndex = 17891,
                                    screenName = getTrackingProperties()
                                ),
                                buttonRight = ProductControllerItem.Button(
                                    text = itemType.reportChart!!.buttonAction?.buttonName
                                        ?: "",
                                    link = itemType.reportChart!!.buttonAction?.url ?: "",
                                    isEnable = itemType.reportChart!!.buttonAction?.isEnabled
                                        ?: false,
                                    isShow = itemType.reportChart!!.buttonAction?.isShow
                                        ?: false,
                                    0,
                                    contentId = "snap_now",
                                    trackingObject = null,
                                    contentPositionIndex = 17891,
                                    screenName = getTrackingProperties()
                                ),
                                banner = ProductControllerItem.Banner(
                                    imgUrl = itemType.reportChart!!.banner?.firstOrNull()?.filePath
                                        ?: "",
                                    link = itemType.reportChart!!.banner?.firstOrNull()?.url
                                        ?: "/skinsnap?tab=witness",
                                    contentId = "banner",
                                    trackingObject = itemType.reportChart!!.banner?.firstOrNull()?.trackingObject,
                                    contentPositionIndex = 17891,
                                    screenName = getTrackingProperties(),
                                    sectionName = "banner",
                                    sectionId = itemType.reportChart!!.banner?.firstOrNull()?.trackingObject
                                )
                            )
                        )
                    }

                    // Picks the first non-null list among features, ingredients and useMethods, in
                    // that order. A non-null empty list still counts. Its tab is then selected but
                    // disabled, because isEnabled needs a non-empty list.
                    val threeSectionType = listOfNotNull(
                        itemType.features,
                        itemType.ingredients,
                        itemType.useMethods
                    ).firstOrNull()

                    list.add(
                        ProductControllerItem.ThreeTabsItem(
                            listOf(
                                ProductControllerItem.ThreeTabItem(
                                    id = itemType.features?.firstOrNull()?.multimediaId ?: -1,
                                    title = itemType.features?.firstOrNull()?.multimediaName
                                        ?: "",
                                    isSelected = threeSectionType == itemType.features && threeSectionType != null,
                                    isEnabled = !itemType.features.isNullOrEmpty(),
                                    content = itemType.features?.firstOrNull()?.multimediaDesc
                                        ?: "",
                                    sectionName = "product_feature",
                                    trackingObject = itemType.trackingObject,
                                    accessLevelId = 10201,
                                    tabInfo = getTrackingProperties()
                                ),
                                ProductControllerItem.ThreeTabItem(
                                    id = itemType.ingredients?.firstOrNull()?.multimediaId ?: -1,
                                    title = itemType.ingredients?.firstOrNull()?.multimediaName
                                        ?: "",
                                    isSelected = threeSectionType == itemType.ingredients && threeSectionType != null,
                                    isEnabled = !itemType.ingredients.isNullOrEmpty(),
                                    content = itemType.ingredients?.firstOrNull()?.multimediaDesc
                                        ?: "",
                                    sectionName = "ingredient",
                                    trackingObject = itemType.trackingObject,
                                    accessLevelId = 10201,
                                    tabInfo = getTrackingProperties()
                                ),
                                ProductControllerItem.ThreeTabItem(
                                    id = itemType.useMethods?.firstOrNull()?.multimediaId ?: -1,
                                    title = itemType.useMethods?.firstOrNull()?.multimediaName ?: "",
                                    isSelected = threeSectionType == itemType.useMethods && threeSectionType != null,
                                    isEnabled = !itemType.useMethods.isNullOrEmpty(),
                                    content = itemType.useMethods?.firstOrNull()?.multimediaDesc
                                        ?: "",
                                    sectionName = "how_to_use",
                                    trackingObject = itemType.trackingObject,
                                    accessLevelId = 10201,
                                    tabInfo = getTrackingProperties()
                                )
                            )
                        )
                    )

                    // The web view shows the first entry's description from the selected tab. It
                    // is empty when no tab is selected. This must run after the ThreeTabsItem is
                    // added, or the lookup finds nothing.
                    val threeSectionContent =
                        list.firstNotNullOfOrNull { it as? ProductControllerItem.ThreeTabsItem }?.tabItems
                            ?.firstOrNull { it.isSelected }?.content ?: ""
                    list.add(
                        ProductControllerItem.PredefinedWebViewItem(htmlContent = threeSectionContent)
                    )

                    // Only the first education entry is checked. It becomes a video item only when
                    // its path starts with one of the two YouTube prefixes. The thumbnail is empty
                    // when no video id can be extracted.
                    it.responseResult.itemTypeForProductDetail.itemType.educations?.let { educations ->
                        if (educations.isNotEmpty()) {
                            educations.first().filePath?.let { filePath ->
                                if (filePath.startsWith(YOUTUBE_PREFIX_COM) || filePath.startsWith(
                                        YOUTUBE_PREFIX_BE
                                    )
                                ) {
                                    list.add(
                                        ProductControllerItem.YoutubeItem(
                                            youtubeImgUrl = filePath.getVideoId()
                                                ?.toYoutubeImageUrl() ?: "",
                                            youtubeVideoUrl = filePath,
                                            sectionName = "video_play",
                                            trackingObject = educations.first().trackingObject,
                                            accessLevelId = 10201,
                                            tabInfo = getTrackingProperties()

                                        )
                                    )
                                }
                            }
                        }
                    }

                    // shareInfo is null when the item has no shares list. Both desc and url come
                    // from the "share_message" entry, and each missing field becomes an empty
                    // string.
                    val shareInfo = itemType.shares?.let { shareList ->
                        ProductViewState.ShareInfo(
                            title = shareList.find { it.multimediaName == "title" }?.multimediaDesc
                                ?: "",
                            desc = shareList.find { it.multimediaName == "share_message" }?.multimediaDesc
                                ?: "",
                            thumbnail = shareList.find { it.multimediaName == "share_banner" }?.filePath
                                ?: "",
                            url = shareList.find { it.multimediaName == "share_message" }?.url ?: ""
                        )
                    }
                    // The tuple holds, in order, itemType (first), the selected packing (second),
                    // the controller list (third) and shareInfo (fourth). The main-thread step
                    // reads them by position.
                    Quadruple(itemType, selectedPacking, list, shareInfo)
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map {
                    // The coroutine is launched and not awaited, so itemType and the shop event
                    // may be set after this state is emitted. This map runs on the main thread, so
                    // viewState() here reads the latest state.
                    viewModelScope.launch { itemType = it.first; c2cShopEventSender(it.first, this@ProductViewModel) }
                    // The new items come first. The review, related, recommended, community and
                    // terms sections from the current state are appended after them, in their
                    // previous order. A reload therefore keeps those sections without refetching
                    // them.
                    viewState().copy(
                        loading = false,
                        controllerItems = it.third.apply {
                            // Keep the review, related, recommended, community and terms sections of the current state
                            addAll(
                                viewState().controllerItems.filter {
                                    // Only these section types survive a reload. Every other item
                                    // of the current state is rebuilt from the response.
                                    when (it) {
                                        is ProductControllerItem.ReviewItem,
                                        is ProductControllerItem.ReviewButtonsItem,
                                        is ProductControllerItem.RelatedProductsItem,
                                        is ProductControllerItem.RecommendedProductsItem,
                                        is ProductControllerItem.CommunityContentsItem,
                                        is ProductControllerItem.TermAndConditionItem,
                                        -> true
                                        else -> false
                                    }
                                }
                            )
                        },
                        floatingIconUrl = it.second.floatingIconUrl,
                        btnAction = buildButtonActions(it.second),
                        shareInfo = it.fourth,
                        c2cShop = if (it.first.c2cShop != null) {
                            // Built only when c2cShop is present. Missing numeric ids become -1
                            // and missing texts become empty strings.
                            ProductViewState.C2cShop(
                                itemTypeId = it.first.c2cShop?.itemTypeId ?: -1,
                                comment = it.first.c2cShop?.c2cCommentBox?.recommendationText ?: "",
                                shopVisitTracking = it.first.c2cShop?.trackingObject,
                                shopDetailUrl = it.first.c2cShop?.shopUrl ?: "",
                                shopId = it.first.c2cShop?.shopId ?: -1,
                                shopName = it.first.c2cShop?.shopName ?: "",
                                shopCode = it.first.c2cShop?.shopCode ?: "",
                                shopImage = it.first.c2cShop?.profileImageUrl ?: ""
                            )
                        } else {
                            // No shop section when the item has no c2cShop.
                            null
                        }
                    )
                }
                .startWith(viewState().copy(loading = true))
                .onErrorReturn { ProductViewState() }
                .subscribe {
                    // Every emission replaces the whole state: first the loading copy, then either
                    // the built state or the empty one on error.
                    viewState.value = it
                }
    }

    /**
     * clear() disposes every pending load, so no result reaches viewState after the ViewModel is
     * cleared. clear() also leaves the composite able to accept new subscriptions.
     */
    override fun onCleared() {
        compositeDisposable.clear()
        super.onCleared()
    }

    companion object {
        /**
         * Exact multimediaName values matched against packing media. The first match wins, and a
         * missing match gives an empty URL.
         */
        private const val MULTI_MEDIA_MAIN_MEDIA = "main_media"
        private const val MULTI_MEDIA_GROUP_BUY_ICON = "group_buy_icon"

        /**
         * Only these exact prefixes are treated as YouTube links. Other hosts or schemes add no
         * video item.
         */
        private const val YOUTUBE_PREFIX_COM = "https://www.youtube.com/watch?v="
        private const val YOUTUBE_PREFIX_BE = "https://youtu.be/"
    }
}
