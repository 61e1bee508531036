/*
 * Folds one page section's network response into the explore screen state, returning a new state
 * rather than mutating the old one. Each call receives a display sequence, the section and its
 * response, and picks a branch by section id and response type. The branch rebuilds the matching
 * controller items (product list, combined filter and sorting section, or banner plus explore
 * lists) and re-sorts all items by displaySeq. The filter and sorting section is shared by two
 * responses that may arrive in either order, so each one finds the section and fills only its own
 * half. The result is then stored under the current tab, remark top bars are updated by response
 * type, and loading and error flags are cleared.
 */
package com.torrenor.gratus.ui.explore

import android.graphics.Color
import android.view.View
import com.torrenor.gratus.R
import com.torrenor.gratus.config.ItemTypeCatId
import com.torrenor.gratus.epoxy.banner.NetworkImageBanner
import com.torrenor.gratus.model.BaseResponse
import com.torrenor.gratus.model.FilterTypeModel
import com.torrenor.gratus.model.GetAppPageSectionsForAppPageResponse
import com.torrenor.gratus.model.GetContentsForAppPageSectionTopBarResponse
import com.torrenor.gratus.model.GetContentsForExploreListResponse
import com.torrenor.gratus.model.GetContentsForItemTypeListResponse
import com.torrenor.gratus.model.GetTagsForItemTypeFilterResponse
import com.torrenor.gratus.model.TrackingUuid
import com.torrenor.gratus.model.community.GetFiltersForFilterListResponse
import com.torrenor.gratus.tracking.TrackingProperties
import kotlin.math.min

/**
 * Implements a two-argument function type, so an instance can be called like a lambda. The model
 * supplies strings, colors, currency formatting, login status and product builders. The
 * constructor state supplies the tab tracking properties and selected tag ids used below; it is
 * separate from the currentState passed to invoke.
 */
internal class ExploreContentReducer(
    private val model: ExploreViewModel,
    private val state: ExploreViewState
): (ExploreViewState, Triple<Int, GetAppPageSectionsForAppPageResponse.AppPageSection, BaseResponse?>) -> ExploreViewState {
    /**
     * Receives the state to update and a triple of displaySeq, section and a response that may be
     * null. It returns a copy of currentState and never changes currentState itself.
     */
    override fun invoke(
        currentState: ExploreViewState,
        triple: Triple<Int, GetAppPageSectionsForAppPageResponse.AppPageSection, BaseResponse?>
    ): ExploreViewState {
        // The list is copied, so the add, remove and replace steps below leave
        // currentState.controllerItems untouched; var lets each branch swap in a sorted copy.
        var items = currentState.controllerItems.toMutableList()
        // displaySeq orders this section's items against the others; a null or unexpected response
        // type falls through every branch.
        val (displaySeq, section, response) = triple
        
        val sectionId = section.appPageSectionId
        val sectionDesc = section.appPageSectionDesc
        val trackingObject = section.trackingObject

        // A branch runs only when both the section id and the response's runtime type match, so a
        // response of the wrong type for an id changes no items.
        when {
            // Section 10103 replaces the single product list section with one ProductItem per
            // entry in itemTypesAll.
            sectionId == 10103 && response is GetContentsForItemTypeListResponse -> {
                    // A missing result or list yields an empty productList, but the list section
                    // is still re-added.
                    val listItems = response.responseResult?.getContentsForItemTypeList?.itemTypesAll?.mapIndexed { index, item ->
                        val discount = item.discountedPrice ?: 0.0
                        // Missing prices become 0.0 only for the comparison below; the display
                        // strings check the raw nullable values separately.
                        val price = item.regularPrice ?: 0.0
                        // A discount shows only when a discounted price exists and is lower. For
                        // example, discounted 80 and regular 100 gives true; discounted 100 and
                        // regular 100 gives false; a null discounted price gives false even if
                        // regular is 100.
                        val hasDiscount = item.discountedPrice != null && discount < price

                        // Missing ids fall back to -1, so two items with missing ids stay distinct
                        // only through the index in the generated id.
                        val itemTypeId = item.itemTypeId ?: -1
                        val itemTypeIdPacking = item.itemTypeIdPacking ?: -1

                        // Prices of zero or less, or null, format as the common_free string. For
                        // example, regularPrice 0.0 shows the free text, and 120.0 goes through
                        // currencyManager.format. Subscription items hide the regular and
                        // discounted prices and show the subscription fields instead.
                        ExploreControllerItem.ProductItem(
                            id = "list_item_${index}_${itemTypeId}_$itemTypeIdPacking",
                            itemTypeId = itemTypeId,
                            itemTypeIdPacking = itemTypeIdPacking,
                            itemTypeCatId = item.itemTypeCatId ?: -1,
                            itemTypeImageUrl = item.itemTypeImage?.filePath ?: "",
                            brandName = item.brandName ?: "",
                            itemTypeName = item.itemTypeName ?: "",
                            tags = item.tags?.mapNotNull { it.tagName?.let { "#$it" } } ?: emptyList(),
                            tagIcons = item.tagIcons?.mapNotNull { it.filePath }?.take(2),
                            regularPrice = if ((item.regularPrice ?: 0.0) > 0) model.currencyManager.format(item.regularPrice) else model.getString(R.string.common_free),
                            isShowRegularPriceDeleteLine = hasDiscount,
                            regularPriceVisibility = if (item.itemTypeCatId != ItemTypeCatId.SUBSCRIPTION.value && item.regularPrice != null) View.VISIBLE else View.GONE,
                            regularPriceStyle = if (hasDiscount) R.style.TextAppearance_Content_Small else R.style.TextAppearance_Title_Medium,
                            discountedPrice = if ((item.discountedPrice
                                    ?: 0.0) > 0
                            ) model.currencyManager.format(item.discountedPrice) else model.getString(R.string.common_free),
                            discountedPriceVisibility = if (item.itemTypeCatId != ItemTypeCatId.SUBSCRIPTION.value && item.discountedPrice != null && discount < price) View.VISIBLE else View.GONE,
                            subscriptionPrice = model.getFormattedString(R.string.subscription_original_price_format, model.currencyManager.format(item.regularPrice)),
                            subscriptionPriceDisplay = item.priceDisplay ?: "",
                            subscriptionPriceVisibility = if (item.itemTypeCatId == ItemTypeCatId.SUBSCRIPTION.value) View.VISIBLE else View.GONE,
                            subscribedVisibility = if (item.isSubscribed == true) View.VISIBLE else View.GONE,
                            isSubscribed = item.isSubscribed == true,
                            btnWishList = ExploreControllerItem.WishListItem(
                                id = "list_item_${index}_${itemTypeId}_${itemTypeIdPacking}_add_to_wishlist",
                                itemTypeId = item.itemTypeId ?: -1,
                                itemTypeIdPacking = item.itemTypeIdPacking ?: -1,
                                isWishList = item.isWishList == true,
                                wishListResId = if (model.userManager.isLoggedIn()) {
                                    // The heart icon depends on login: logged-out users get 0, and
                                    // so does a null isWishList for a logged-in user.
                                    when (item.isWishList) {
                                        true -> R.drawable.icon_heart_pink
                                        false -> R.drawable.icon_heart_grey
                                        else -> 0
                                    }
                                } else 0,
                                clickAction = "add_to_wishlist",
                                clickTrackingObject = item.trackingObject,
                                appPageSectionId = sectionId,
                                trackingProperties = state.tab.trackingProperties
                            ),
                            wishListIconVisibility = if (model.userManager.isLoggedIn() && (
                                        item.itemTypeCatId == ItemTypeCatId.PRODUCT.value
                                                || item.itemTypeCatId == ItemTypeCatId.PRODUCT_PACKING.value
                                                || item.itemTypeCatId == ItemTypeCatId.SUBSCRIPTION.value
                                                || item.itemTypeCatId == ItemTypeCatId.SUBSCRIPTION_PACKING.value
                                        )) View.VISIBLE else View.GONE,
                            url = item.url ?: "",
                            impressionAction = "item",
                            impressionTrackingObject = item.trackingObject,
                            appPageSectionId = sectionId,
                            trackingProperties = state.tab.trackingProperties,
                            clickAction = "item",
                            clickTrackingObject = item.trackingObject
                        )
                    } ?: emptyList()

                    // Removing before adding keeps at most one ListSection, even when this section
                    // is delivered again.
                    items.removeAll { it is ExploreControllerItem.ListSection }
                    // The fixed id "list_section" is shared by every rebuilt list section, so a
                    // later rebuild takes the place of the earlier one.
                    items.add(
                        ExploreControllerItem.ListSection(
                            id = "list_section",
                            productList = listItems,
                            appPageSectionId = sectionId,
                            displaySeq = displaySeq
                        )
                    )
                    // sortedBy is stable, so items with equal displaySeq keep their insertion
                    // order, and the new section lands after existing ones of the same sequence.
                    items = items.sortedBy { i -> i.displaySeq }.toMutableList()
            }

            // Section 15269 supplies the sorting half of the shared FilterAndSortingSection.
            sectionId == 15269 && response is GetFiltersForFilterListResponse -> {
                    // A null filters list leads to an empty sortingItems list, not to skipping the
                    // branch.
                    val filters = response.responseResult?.getFiltersForFilterList?.filters
                    // Update the sorting part of the section, or add the section if missing
                    val sectionIndex = items.indexOfFirst { it is ExploreControllerItem.FilterAndSortingSection }
                    // The index is -1 when the filter half has not arrived yet; then a new section
                    // is created instead of copied.
                    if (sectionIndex != -1) {
                        // The cast holds because the index came from an is-check on the same list.
                        val currentSection = items[sectionIndex] as ExploreControllerItem.FilterAndSortingSection
                        // copy keeps the filter fields already set by section 10102 and replaces
                        // only the sorting fields. Each SortingItem is selected when its filter is
                        // marked default.
                        items[sectionIndex] = currentSection.copy(
                            sortingTitle = model.getString(R.string.common_gratus_sortby),
                            sortingLeftDrawableRes = R.drawable.icon_sort_by,
                            sortingRightDrawableRes = R.drawable.icon_bottom,
                            sortingItems = filters?.mapIndexed { i, filter ->
                                ExploreControllerItem.SortingItem(
                                    id = "sorting_item_$i",
                                    filterId = filter.filterId ?: -1,
                                    filterTypeId = filter.filterTypeId ?: -1,
                                    filterName = filter.filterName ?: "",
                                    filterDesc = filter.filterDesc ?: "",
                                    isSelected = filter.isDefaultFilter == true,
                                    clickAction = "sorting",
                                    clickTrackingObject = filter.trackingObject,
                                    appPageSectionId = sectionId,
                                    trackingProperties = state.tab.trackingProperties
                                )
                            } ?: emptyList(),
                            displaySeq = min(currentSection.displaySeq, displaySeq)
                        )
                    } else {
                            // No section yet: create one holding only the sorting part
                            val sortItem = ExploreControllerItem.FilterAndSortingSection(
                                id = "filter_and_sorting_section",
                                filterTitle = "",
                                filterTagTypeItems = emptyList(),
                                filterTagItems = emptyList(),
                                sortingTitle = model.getString(R.string.common_gratus_sortby),
                                sortingLeftDrawableRes = R.drawable.icon_sort_by,
                                sortingRightDrawableRes = R.drawable.icon_bottom,
                                sortingItems = filters?.mapIndexed { i, filter ->
                                    ExploreControllerItem.SortingItem(
                                        id = "sorting_item_$i",
                                        filterId = filter.filterId ?: -1,
                                        filterTypeId = filter.filterTypeId ?: -1,
                                        filterName = filter.filterName ?: "",
                                        filterDesc = filter.filterDesc ?: "",
                                        isSelected = filter.isDefaultFilter == true,
                                        clickAction = "sorting",
                                        clickTrackingObject = filter.trackingObject,
                                        appPageSectionId = sectionId,
                                        trackingProperties = state.tab.trackingProperties
                                    )
                                } ?: emptyList(),
                                isVisible = false,
                                displaySeq = displaySeq,
                                clickAction = "none",
                                clickTrackingObject = null,
                                appPageSectionId = -1,
                                trackingProperties = model.getTrackingProperties()
                            )
                            // The section created here starts hidden with appPageSectionId -1 and
                            // the model's tracking properties. The filter response keeps isVisible
                            // when it later copies this section, but it overwrites the click and
                            // tracking fields.
                            items.add(sortItem)
                    }
                    // Re-sorting is needed because the section was either appended or given a new,
                    // possibly smaller displaySeq.
                    items = items.sortedBy { i -> i.displaySeq }.toMutableList()
            }

            // Section 10102 supplies the filtering half of the shared section: tag types, each
            // with its own tags, plus a flat tag list.
            sectionId == 10102 && response is GetTagsForItemTypeFilterResponse -> {
                    // Each filter inside a type takes the type's displaySeq, not the tag's own,
                    // and a missing displaySeq becomes 0.
                    val filterTypes = response.responseResult?.getTagsForItemTypeFilter?.tagTypeList?.map { type ->
                        FilterTypeModel(
                            tagTypeId = type.tagTypeId ?: -1,
                            tagTypeDesc = type.tagTypeDesc ?: "",
                            displaySeq = type.displaySeq ?: 0,
                            filters = type.tagList?.map { tag ->
                                FilterTypeModel.FilterModel(
                                    tagId = tag.tagId ?: -1,
                                    tagDesc = tag.tagDesc ?: "",
                                    count = tag.count ?: 0,
                                    displaySeq = type.displaySeq ?: 0,
                                    isSelected = state.tagIds?.contains(tag.tagId ?: -1) ?: (tag.isSelected == true),
                                    trackingString = tag.trackingObject?.asJsonObject().toString()
                                )
                            } ?: emptyList()
                        )
                    } ?: emptyList()
                    // Flat tags keep their own displaySeq. Selection works as in the typed
                    // filters: when state.tagIds is non-null it alone decides, and the server's
                    // isSelected is used only when tagIds is null. For example, with tagIds [4],
                    // tag 7 marked selected by the server is unselected.
                    val tags = response.responseResult?.getTagsForItemTypeFilter?.tags?.map { tag ->
                        FilterTypeModel.FilterModel(tagId = tag.tagId ?: -1, 
                                                tagDesc = tag.tagDesc ?: "", 
                                                count = tag.count ?: 0, 
                                                displaySeq = tag.displaySeq ?: 0,
                                                isSelected = state.tagIds?.contains(tag.tagId ?: -1) ?: (tag.isSelected == true),
                                                trackingString = tag.trackingObject?.asJsonObject().toString())
                    } ?: emptyList()

                    // Counts only the selected tags inside tag types, not the flat tags. ifEmpty
                    // turns no selection into null, which gives a plain filter title; two
                    // selections give the filter string followed by " (2)".
                    val selectedTags = filterTypes.map { ft ->
                        ft.filters.filter { it.isSelected }.map { it.tagId }
                    }.flatten().ifEmpty { null }

                    // Update the filtering part of the existing section (present if sorting arrived first),
                    // or create the section if it doesn't exist.
                    val sectionIndex = items.indexOfFirst { it is ExploreControllerItem.FilterAndSortingSection }
                    // The same find-then-copy pattern as the sorting branch, so the final section
                    // does not depend on which response arrived first.
                    if (sectionIndex != -1) {
                            // The cast holds because indexFirst matched on this exact type.
                            val currentSection = items[sectionIndex] as ExploreControllerItem.FilterAndSortingSection
                            // The smaller displaySeq wins. For example, an existing 5 and an
                            // incoming 3 give 3, so the merged section sorts at the earlier
                            // position of its two halves.
                            items[sectionIndex] = currentSection.copy(
                                filterTitle = if (selectedTags != null && selectedTags.isNotEmpty()) "${model.getString(R.string.common_gratus_filter)} (${selectedTags.size})" else model.getString(R.string.common_gratus_filter),
                                filterTagTypeItems = filterTypes,
                                filterTagItems = tags,
                                displaySeq = min(currentSection.displaySeq, displaySeq),
                                clickAction = "filter",
                                clickTrackingObject = null,
                                appPageSectionId = sectionId,
                                trackingProperties = state.tab.trackingProperties
                            )
                    } else {
                            // No section yet: create one holding only the filtering part
                            val filterItem = ExploreControllerItem.FilterAndSortingSection(
                                id = "filter_and_sorting_section",
                                filterTitle = if (selectedTags != null && selectedTags.isNotEmpty()) "${model.getString(R.string.common_gratus_filter)} (${selectedTags.size})" else model.getString(R.string.common_gratus_filter),
                                filterTagTypeItems = filterTypes,
                                filterTagItems = tags,
                                sortingTitle = "",
                                sortingLeftDrawableRes = 0,
                                sortingRightDrawableRes = 0,
                                sortingItems = emptyList(),
                                isVisible = false,
                                displaySeq = displaySeq,
                                clickAction = "filter",
                                clickTrackingObject = null,
                                appPageSectionId = sectionId,
                                trackingProperties = state.tab.trackingProperties
                            )
                            // The new section has empty sorting fields and zero drawables; the
                            // sorting branch fills them through copy if its response comes later.
                            items.add(filterItem)
                    }
                    // Sorting keeps controllerItems ordered by displaySeq after the append or the
                    // changed sequence.
                    items = items.sortedBy { i -> i.displaySeq }.toMutableList()
            }

            // Section 15451 rebuilds both the banner section and the explore list section from one
            // response.
            sectionId == 15451 && response is GetContentsForExploreListResponse -> {
                    // Both section types are removed first, so a repeated response leaves one of
                    // each instead of duplicates.
                    items.removeAll { it is ExploreControllerItem.BannerSection || it is ExploreControllerItem.ExploreListSection }
                    // A null data still adds both sections, with empty banners and no explore
                    // lists.
                    val data = response.responseResult?.getContentsForExploreList

                    // sliderBanners and sliderBannerItems come from the same banners list in the
                    // same order, so index i in one matches index i in the other. Banner tracking
                    // uses section id 16995 rather than sectionId.
                    items.add(
                        ExploreControllerItem.BannerSection(
                            id = "subscription_banner_section",
                            sliderBanners = data?.banners?.map { NetworkImageBanner(imageUrl = it.filePath ?: "") } ?: emptyList(),
                            sliderBannerItems = data?.banners?.mapIndexed { i, banner ->
                                ExploreControllerItem.SliderBannerItem(
                                    id = "banner_section_banner_$i",
                                    filePath = banner.filePath ?: "",
                                    url = banner.url ?: "",
                                    impressionAction = "banner",
                                    impressionTrackingObject = banner.trackingObject,
                                    appPageSectionId = 16995,
                                    trackingProperties = state.tab.trackingProperties,
                                    clickAction = "banner",
                                    clickTrackingObject = banner.trackingObject
                                )
                            } ?: emptyList(),
                            desc = "",
                            priceDesc = "",
                            price = "",
                            displaySeq = displaySeq
                        )
                    )

                    // Get sections
                    val listItemList = mutableListOf<ExploreControllerItem.ExploreList>()
                    // Inside this let, items is the response's product list and shadows the outer
                    // controller list. Each group is added only when its list is non-null, in the
                    // fixed order trending now, what is new, price 180.
                    data?.itemTypesTrendingNow?.itemTypesAlls?.let { items ->
                        listItemList.add(
                            ExploreControllerItem.ExploreList(
                                title = model.getString(R.string.explore_trending_now),
                                list = model.buildProductItems(items, model.getString(R.string.explore_trending_now), state)
                            )
                        )
                    }
                    // Follows the same pattern, with the what-is-new title used both for the list
                    // and for building its product items.
                    data?.itemTypesHotItem?.itemTypesAlls?.let { items ->
                        listItemList.add(
                            ExploreControllerItem.ExploreList(
                                title = model.getString(R.string.explore_what_is_new),
                                list = model.buildProductItems(items, model.getString(R.string.explore_what_is_new), state)
                            )
                        )
                    }
                    // Follows the same pattern for the price 180 group; an absent group is skipped
                    // and does not leave an empty entry.
                    data?.itemTypesPrice180Section?.itemTypesAlls?.let { items ->
                        listItemList.add(
                            ExploreControllerItem.ExploreList(
                                title = model.getString(R.string.explore_price_180_section),
                                list = model.buildProductItems(items, model.getString(R.string.explore_price_180_section), state)
                            )
                        )
                    }

                    // The explore lists are visible only when no tag filter is set in the
                    // constructor state, that is, when tagIds is null.
                    items.add(
                        ExploreControllerItem.ExploreListSection(
                            id = "product_explore_section",
                            exploreLists = listItemList,
                            isVisible = state.tagIds == null,
                            displaySeq = displaySeq
                        )
                    )
                    // The banner and explore sections share displaySeq, and the stable sort keeps
                    // the banner ahead of the lists.
                    items = items.sortedBy { it.displaySeq }.toMutableList()
            }

            // Section 15085 matches here, so it never reaches a later branch, but it changes no
            // items.
            sectionId == 15085 -> {
                    // The type check has an empty body, so this response leaves items as they
                    // were.
                    if (response is GetContentsForExploreListResponse) {
                    }
            }
        }

        // The map is copied before writing, so currentState's map is never mutated.
        val updatedMap = currentState.listAllControllerItemsMap.toMutableMap()
        // The rebuilt list is stored under the current tab, replacing whatever that tab held
        // before.
        updatedMap[currentState.tab] = items

        // Copying keeps top bars for other tabs; only the entry for the matching response type is
        // replaced.
        val updatedTopBarMap = currentState.remarkTopBarMap.toMutableMap()

        // run puts the model's getColor in scope for the fallback colors below.
        model.run {
            // The top bar is chosen by response type alone, independent of the section id branches
            // above.
            when (response) {
                is GetContentsForItemTypeListResponse -> {
                    // An item-type-list response sets the PRODUCT tab's top bar, with fixed
                    // product-list tracking properties and section id 15450.
                    response.responseResult?.getContentsForItemTypeList?.remarkTopBar?.let { topBar ->
                        updatedTopBarMap[ExploreViewState.Tab.PRODUCT] = ExploreViewState.RemarkTopBar(
                            desc = topBar.remarkText ?: "",
                            isShowButton = topBar.buttonRight?.isShow == true,
                            buttonName = topBar.buttonRight?.buttonName ?: "",
                            url = topBar.buttonRight?.url ?: "",
                            remarkTextColor = topBar.remarkTextColorCode?.let { 
                                // Color.parseColor throws on a malformed string; runCatching turns
                                // that into null, so the gray8 resource color is used instead.
                                runCatching { Color.parseColor(it) }.getOrNull() 
                            } ?: getColor(R.color.gray8),
                            remarkButtonColor = topBar.remarkTextColorCode?.let { 
                                // The button color is parsed from the text color code, with the
                                // theme color as the fallback.
                                runCatching { Color.parseColor(it) }.getOrNull() 
                            } ?: getColor(R.color.theme),
                            remarkBackgroundColor = topBar.remarkBackgroundColorCode?.let { 
                                // A missing or unparseable background code falls back to the
                                // lemon_chiffon resource color.
                                runCatching { Color.parseColor(it) }.getOrNull() 
                            } ?: getColor(R.color.lemon_chiffon),
                            clickAction = "top_bar",
                            clickTrackingObject = topBar.trackingObject,
                            appPageSectionId = 15450,
                            trackingProperties = TrackingProperties(screenNameKey = "product_list", module = "product", appPageId = 10011, trackingUuid = TrackingUuid()),
                            impressionAction = "top_bar",
                            impressionTrackingObject = topBar.trackingObject
                        )
                    }
                }
                is GetContentsForAppPageSectionTopBarResponse -> {
                    // A section top bar response sets the TREATMENT tab's top bar, with
                    // treatment-list tracking and section id 15449. A null remarkTopBar leaves the
                    // existing entry as it was.
                    response.responseResult?.getContentsForAppPageSectionTopBar?.remarkTopBar?.let { topBar ->
                        updatedTopBarMap[ExploreViewState.Tab.TREATMENT] = ExploreViewState.RemarkTopBar(
                            desc = topBar.remarkText ?: "",
                            isShowButton = topBar.buttonRight?.isShow == true,
                            buttonName = topBar.buttonRight?.buttonName ?: "",
                            url = topBar.buttonRight?.url ?: "",
                            remarkTextColor = topBar.remarkTextColorCode?.let {
                                // A bad color string yields null here, so gray8 is used instead.
                                runCatching { Color.parseColor(it) }.getOrNull()
                            } ?: getColor(R.color.gray8),
                            remarkButtonColor = topBar.remarkTextColorCode?.let {
                                // As in the product tab, the button color reads the text color
                                // code and falls back to the theme color.
                                runCatching { Color.parseColor(it) }.getOrNull()
                            } ?: getColor(R.color.theme),
                            remarkBackgroundColor = topBar.remarkBackgroundColorCode?.let {
                                // An invalid background code falls back to lemon_chiffon, the same
                                // as in the product tab.
                                runCatching { Color.parseColor(it) }.getOrNull()
                            } ?: getColor(R.color.lemon_chiffon),
                            clickAction = "top_bar",
                            clickTrackingObject = topBar.trackingObject,
                            appPageSectionId = 15449,
                            trackingProperties = TrackingProperties(screenNameKey = "treatment_list", module = "treatment", appPageId = 10532, trackingUuid = TrackingUuid()),
                            impressionAction = "top_bar",
                            impressionTrackingObject = topBar.trackingObject
                        )
                    }
                }
                else -> {}
            }
        }


        // Always clears loading and error, even for a null response or an unmatched section.
        return currentState.copy(
            isLoading = false,
            controllerItems = items,
            listAllControllerItemsMap = updatedMap,
            errorMessage = null,
            remarkTopBarMap = updatedTopBarMap
        )
    }

}
