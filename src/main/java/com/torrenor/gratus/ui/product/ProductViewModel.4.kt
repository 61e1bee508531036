package com.torrenor.gratus.ui.product

import android.app.Application
import android.view.View
import com.torrenor.gratus.R
import com.torrenor.gratus.api.ProductRepository
import com.torrenor.gratus.core.CurrencyManager
import com.torrenor.gratus.core.GratusViewModel
import com.torrenor.gratus.extensions.plusAssign
import com.torrenor.gratus.tracking.ClickTrackedSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.utils.fromHtml
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class ProductViewModel :
    GratusViewModel<ProductViewState>() {

    private val productRepository = ProductRepository()
    private val currencyManager = CurrencyManager

    private val compositeDisposable = CompositeDisposable()

    /**
     * Asks for the first page of reviews, four per page, together with the other lazy sections.
     */
    fun getLazyLoadContents(itemTypeId: Int) {

        // The repository call and the building map run on the io scheduler. Only the later map and
        // the subscriber run on the main thread. Each call adds one more subscription to the
        // composite.
        compositeDisposable += productRepository
            .getLazyLoadContents(
                itemTypeId = itemTypeId,
                itemTypeReviewsPageNumber = 1,
                itemTypeReviewsRecordsPerPage = 4)
            .map { (itemMemberReviews, usedWithRelation, recommendation, communityContent, appPageSection) ->
                val trackingObject = TrackingObject(null)

                // The order of the add calls sets the display order: reviews, community, related
                // products, recommended products, then terms.
                mutableListOf<ProductControllerItem>().apply {
                    val productMemberReviews = itemMemberReviews.responseResult?.getItemTypeMemberReviewsForProduct

                    val usedWithItemTypes = usedWithRelation.responseResult?.getItemTypesForUsedWithRelation

                    val recommendedItemTypes = recommendation.responseResult?.getItemTypesForRecommendation

                    val contentsForCommunityContent = communityContent.responseResult?.getContentsForCommunityContent

                    // Review rows are added only when both the count and the average rating are
                    // present. A count of zero still adds the rating row.
                    productMemberReviews?.reviewCount?.let { count ->
                        productMemberReviews.averageRating?.let { rating ->
                            val reviewCount = getApplication<Application>().getString(R.string.product_reviews_number,
                                    count.toString())
                            // Formats with the default locale and one decimal, so 4.36 becomes
                            // "4.4", and some locales use a comma as the separator.
                            val averageRating = getApplication<Application>().getString(R.string.product_rating,
                                    String.format("%.1f", rating.toFloat()))

                            add(ProductControllerItem.ReviewItem(
                                reviewCount = reviewCount,
                                averageRating = averageRating,
                                averageRatingFloat = rating))

                            // The view-reviews button shows only for a positive count. Both button
                            // subjects share the one TrackingObject created above and the same
                            // object id.
                            add(ProductControllerItem.ReviewButtonsItem(
                                viewReviewViewButtonVisible = count.toInt() > 0,
                                expandCommentImpressionTracking = ClickTrackedSubject(
                                    "expand_comment",
                                    trackingObject,
                                    10204,
                                    getTrackingProperties()),
                                createCommentImpressionTracking = ClickTrackedSubject(
                                    "create_comment",
                                    trackingObject,
                                    10204,
                                    getTrackingProperties())))
                        }
                    }

                    // The community block is skipped when the list is null or empty, so no empty
                    // carousel is added.
                    contentsForCommunityContent
                        ?.mcontent
                        ?.takeIf { it.isNotEmpty() }
                        ?.let { contentList ->
                            add(ProductControllerItem.CommunityContentsItem(
                                communityContentItems = contentList.map { content ->
                                    val isBookmarked = content.isWishList == true
                                    val contentId = content.contentId
                                    // Uses the first multimedia entry with this name. A missing
                                    // entry gives an empty URL.
                                    val contentImage = content
                                        .multimedia
                                        ?.firstOrNull { it.multimediaName == "thumbnail" }
                                        ?.filePath.orEmpty()
                                    val contentDesc = content
                                        .multimedia
                                        ?.firstOrNull { it.multimediaName == "post_title" }
                                        ?.multimediaDesc.orEmpty()
                                    // The HTML is rendered and then reduced to plain text, so
                                    // markup and styling spans are dropped.
                                    val contentHtml = content
                                        .multimedia
                                        ?.firstOrNull { it.multimediaName == "post_detail" }
                                        ?.multimediaDesc
                                        ?.run { fromHtml(this) }
                                        ?.run { this.toString() }
                                        .orEmpty()
                                    // Tags without an id or a name are left out. The rest get a
                                    // leading "#".
                                    val tagItems = content
                                        .tags
                                        ?.mapNotNull { tag ->
                                            if (tag.tagId == null || tag.tagName == null) {
                                                return@mapNotNull null
                                            }

                                            ProductControllerItem.TagItem(tag.tagId, "#${tag.tagName}")
                                        }
                                        ?: emptyList()

                                    // A missing total is passed as an empty string, not as zero.
                                    val viewCount = getApplication<Application>().getString(
                                        R.string.community_view_count_total_format,
                                        (content.viewCountTotal ?: "").toString())

                                    val liveId = content.url.orEmpty()
                                    // Only the first community channel supplies the member name
                                    // and image.
                                    val memberName = content.communityChannels?.firstOrNull()?.communityChannelName.orEmpty()
                                    val memberImage = content
                                        .communityChannels
                                        ?.firstOrNull()
                                        ?.multiMedias
                                        ?.firstOrNull { it.multimediaName == "profile_image" }
                                        ?.filePath.orEmpty()

                                    val itemId = content.contentId
                                    // The icon and its content description both follow the same
                                    // bookmark flag, so they always agree.
                                    val bookmarkDrawable = if (isBookmarked) {
                                        R.drawable.ic_community_bookmarked
                                    } else {
                                        R.drawable.ic_community_bookmark
                                    }
                                    val bookmarkContentDescription = if (isBookmarked) {
                                        R.string.common_bookmark_saved
                                    } else {
                                        R.string.common_bookmark_save
                                    }
                                    // The bookmark uses the "community" tracking properties, while
                                    // the post itself uses the default properties.
                                    val bookmarkObjectTrackingObject = content.trackingObject
                                    val bookmarkObjectId = 15477
                                    val bookmarkProperties = getTrackingProperties("community")

                                    ProductControllerItem.CommunityContentItem(
                                        itemId = contentId,
                                        contentImageUrl = contentImage,
                                        contentDescription = contentDesc,
                                        contentHtml = contentHtml,
                                        tagItems = tagItems,
                                        viewCountText = viewCount,
                                        liveId = liveId,
                                        communityMemberName = memberName,
                                        communityMemberImageUrl = memberImage,
                                        bookmarkItem = ProductControllerItem.CommunityBookmarkItem(
                                            id = itemId,
                                            isSaved = isBookmarked,
                                            drawable = bookmarkDrawable,
                                            contentDescription = bookmarkContentDescription,
                                            impressionTrackingLabel = "add_to_fav",
                                            itemTrackingObject = bookmarkObjectTrackingObject,
                                            objectId = bookmarkObjectId,
                                            trackingProperties = bookmarkProperties),
                                        showPlayButton = if (content.isContainVideo == true) {
                                            // GONE removes the play button from the layout for
                                            // posts without video.
                                            View.VISIBLE
                                        } else {
                                            View.GONE
                                        },
                                        impressionTrackingLabel = "post",
                                        trackingObject = content.trackingObject,
                                        objectId = 15477,
                                        trackingProperties = getTrackingProperties(),
                                        objectType = "post",
                                        itemTrackingObject = content.trackingObject)
                                }))
                        }

                    usedWithItemTypes
                        ?.itemTypes
                        ?.takeIf { it.isNotEmpty() }
                        ?.run {
                            add(ProductControllerItem.RelatedProductsItem(
                                relatedProductItems = this
                                    .mapIndexedNotNull { i, itemType ->

                                        if (itemType.itemTypeId == null ||
                                            itemType.itemTypeIdRef == null ||
                                            itemType.multiMedias == null ||
                                            itemType.brandName == null ||
                                            itemType.itemTypeName == null ||
                                            itemType.minPriceItemType == null) {
                                            return@mapIndexedNotNull null
                                        }

                                        with(itemType) {
                                            val itemId = itemTypeId
                                            val itemIdRef = itemTypeIdRef
                                            val itemImageUrl = multiMedias.first().filePath.orEmpty()
                                            // Keeps at most the first two icons that have a file
                                            // path.
                                            val tagUrls = tagIcons
                                                ?.mapNotNull { it.filePath }
                                                ?.take(2)
                                                .orEmpty()
                                            // The step number comes from the position in the
                                            // unfiltered list. If the second entry is dropped, the
                                            // labels read "Step 1", "Step 3".
                                            val label = "Step ${i + 1}"
                                            val brandName = brandName
                                            val productName = itemTypeName
                                            // The main price is the discounted one when present,
                                            // otherwise the regular one. With regular 300 and
                                            // discounted 240, the main text shows 240 and the
                                            // struck-through text shows 300.
                                            val discountedPriceFormat = if (minPriceItemType.discountedPrice == null) {
                                                currencyManager
                                                    .format(minPriceItemType.regularPrice,
                                                        minPriceItemType.currencyIdPrice)
                                            } else {
                                                currencyManager
                                                    .format(minPriceItemType.discountedPrice,
                                                        minPriceItemType.currencyIdPrice)
                                            }
                                            // With no discount there is no original price to
                                            // strike through, so the text stays empty.
                                            val originalPriceFormat = if (minPriceItemType.discountedPrice == null) {
                                                ""
                                            } else {
                                                currencyManager
                                                    .format(minPriceItemType.regularPrice,
                                                        minPriceItemType.currencyIdPrice)
                                            }
                                            // INVISIBLE keeps the struck-through price's space in
                                            // the layout even when there is no discount. The
                                            // recommended list below uses GONE instead.
                                            val strikethroughVisibility = if (minPriceItemType.discountedPrice == null) {
                                                View.INVISIBLE
                                            } else {
                                                View.VISIBLE
                                            }
                                            // Only an explicit true shows the favourited icon.
                                            // Null counts as not favourited.
                                            val favDrawable = if (minPriceItemType.isMyFavourite == true) {
                                                R.drawable.ic_favourited
                                            } else {
                                                R.drawable.ic_favourite
                                            }
                                            // Falls back to the default currency only for this
                                            // field. The format calls above pass currencyIdPrice
                                            // as it is.
                                            val currencyId = minPriceItemType.currencyIdPrice
                                                ?: currencyManager.defaultCurrencyId
                                            // Prefers the discounted price, then the regular price
                                            // as a Double, then 0.0 when neither is set.
                                            val price = minPriceItemType.discountedPrice
                                                ?: minPriceItemType.regularPrice?.toDouble()
                                                ?: 0.0
                                            val impressionItemTrackingObject = itemType.trackingObject
                                            // Add-to-cart and item impression tracking both use
                                            // the same object id and tracking object.
                                            val impressionObjectId = 10205
                                            val impressionTrackingProperties = getTrackingProperties()
                                            val commonItemTrackingObject = itemType.trackingObject
                                            val commonObjectId = 10205
                                            val commonTrackingProperties = getTrackingProperties()

                                            ProductControllerItem.RelatedProductItem(
                                                relatedProductId = itemId,
                                                relatedProductIdRef = itemIdRef,
                                                imageUrl = itemImageUrl,
                                                iconUrls = tagUrls,
                                                label = label,
                                                brandName = brandName,
                                                productName = productName,
                                                originalPriceFormat = originalPriceFormat,
                                                strikethroughVisibility = strikethroughVisibility,
                                                discountedPriceFormat = discountedPriceFormat,
                                                favDrawable = favDrawable,
                                                currencyId = currencyId,
                                                price = price,
                                                addToCartTracking = ClickTrackedSubject(
                                                    "add_to_cart",
                                                    impressionItemTrackingObject,
                                                    impressionObjectId,
                                                    impressionTrackingProperties),
                                                impressionTrackingLabel = "item",
                                                trackingObject = commonItemTrackingObject,
                                                objectId = commonObjectId,
                                                trackingProperties = commonTrackingProperties,
                                                objectType = "item",
                                                itemTrackingObject = itemType.trackingObject)
                                        }
                                    }))
                        }

                    recommendedItemTypes
                        ?.itemTypes
                        ?.takeIf { it.isNotEmpty() }
                        ?.run {
                            add(ProductControllerItem.RecommendedProductsItem(
                                recommendedProductItems = this
                                    .mapNotNull { itemType ->

                                        if (itemType.itemTypeId == null ||
                                            itemType.itemTypeIdRef == null ||
                                            itemType.multiMedias == null ||
                                            itemType.brandName == null ||
                                            itemType.itemTypeName == null ||
                                            itemType.minPriceItemType == null ||
                                            itemType.tags == null) {
                                            return@mapNotNull null
                                        }

                                        with(itemType) {

                                            val itemId = itemTypeIdRef
                                            val itemIdRef = itemTypeId
                                            val itemImageUrl = multiMedias.first().filePath.orEmpty()
                                            val brandName = brandName
                                            val productName = itemTypeName
                                            val discountedPriceFormat = if (minPriceItemType.discountedPrice == null) {
                                                currencyManager
                                                    .format(minPriceItemType.regularPrice,
                                                        minPriceItemType.currencyIdPrice)
                                            } else {
                                                currencyManager
                                                    .format(minPriceItemType.discountedPrice,
                                                        minPriceItemType.currencyIdPrice)
                                            }
                                            val originalPriceFormat = if (minPriceItemType.discountedPrice == null) {
                                                ""
                                            } else {
                                                currencyManager
                                                    .format(minPriceItemType.regularPrice,
                                                        minPriceItemType.currencyIdPrice)
                                            }
                                            val strikethroughVisibility = if (minPriceItemType.discountedPrice == null) {
                                                // GONE collapses the struck-through price when there
                                                // is no discount.
                                                View.GONE
                                            } else {
                                                View.VISIBLE
                                            }
                                            // joinToString uses ", " by default, so tags read like
                                            // "#a, #b".
                                            val tags = tags
                                                .mapNotNull { it.tagName?.let { name -> "#$name"} }
                                                .joinToString()

                                            // Only an explicit true shows the favourited icon.
                                            // Null counts as not favourited.
                                            val favIndicatorDrawable = if (minPriceItemType.isMyFavourite == true) {
                                                R.drawable.ic_favourited
                                            } else {
                                                R.drawable.ic_favourite
                                            }
                                            val impressionItemTrackingObject = itemType.trackingObject
                                            val impressionTrackingProperties = getTrackingProperties()
                                            val commonItemTrackingObject = itemType.trackingObject
                                            val commonObjectId = 10202

                                            ProductControllerItem.RecommendedProductItem(
                                                recommendedProductId = itemId,
                                                recommendedProductIdRef = itemIdRef,
                                                imageUrl = itemImageUrl,
                                                brandName = brandName,
                                                productName = productName,
                                                originalPriceFormat = originalPriceFormat,
                                                strikethroughVisibility = strikethroughVisibility,
                                                discountedPriceFormat = discountedPriceFormat,
                                                tags = tags,
                                                favIndicatorDrawable = favIndicatorDrawable,
                                                impressionTrackingLabel = "item",
                                                trackingObject = impressionItemTrackingObject,
                                                objectId = commonObjectId,
                                                trackingProperties = impressionTrackingProperties,
                                                objectType = "item",
                                                itemTrackingObject = commonItemTrackingObject)
                                        }
                                    }))
                        }

                    // Takes the first section whose id is 15018. Sections with a null id never
                    // match. The terms item is added only if that section carries a
                    // termAndConditionId.
                    appPageSection
                        .appPageSection
                        ?.find { section ->
                            section.appPageSectionId?.let { sectionId ->
                                sectionId == 15018
                            } ?: false
                        }
                        ?.appPageSectionJson
                        ?.params
                        ?.termAndConditionId
                        ?.let { add(ProductControllerItem.TermAndConditionItem(it.toInt())) }
                }
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            // transform lazy loaded UI data
            .map {
                // Runs on the main thread after observeOn, so it reads the state as it stands when
                // the data arrives, not when the request started. It keeps every item that is not
                // lazy-loaded and appends the freshly built ones after them.
                viewState().copy(
                    controllerItems = viewState()
                        .controllerItems
                        .filterNot {


                            // This list must name every item type this method adds. A type left
                            // out here survives each reload, so a second call would show both the
                            // old and the new copy.
                            when (it) {
                                is ProductControllerItem.ReviewItem,
                                is ProductControllerItem.ReviewButtonsItem,
                                is ProductControllerItem.RelatedProductsItem,
                                is ProductControllerItem.RecommendedProductsItem,
                                is ProductControllerItem.CommunityContentsItem,
                                is ProductControllerItem.TermAndConditionItem ->
                                    true
                                else ->
                                    false
                            }
                        }
                        .toMutableList()
                        .apply { addAll(it) })
            }
            // handles error and resume to continue with the last know good state
            .onErrorReturn {
                // The error is logged, and the current state is emitted unchanged. The screen
                // keeps what it showed, and the subscriber never sees an error.
                Timber.e(it)
                viewState()
            }
            .subscribe { viewState.value = it }
    }
}
