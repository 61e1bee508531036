/*
 * Converts server response models into AttentionControllerItem UI models for two home-screen
 * sections: a Community 2025 content list and an IBS 2025 tabbed shelf section. It also adds small
 * extension properties that pick the expand or collapse button from the current state.
 * toIBS2025Section builds one tab per content entry and calls toIBeautyShelf2025 twice for each
 * tab, once for recommendations and once for purchase history. toCommunity2025 reads the
 * previously built section so that a brand listing keeps its expanded state across a rebuild. Each
 * built item or button receives the result of trackingProperties.spawn().
 */
package com.torrenor.gratus.ui.attention

import android.app.Application
import com.torrenor.gratus.R
import com.torrenor.gratus.model.GetContentsForCommunity2025Response
import com.torrenor.gratus.model.GetContentsForHomeResponse
import com.torrenor.gratus.model.TrackingUuid
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties
import kotlin.math.ceil
import kotlin.math.floor

/**
 * A null receiver yields null rather than an empty list. Only BrandContent entries are kept, which
 * is what the expand-state lookup in toCommunity2025 needs.
 */
fun List<AttentionControllerItem.Community2025Content>?.getBrandContent() =
  this?.filterIsInstance<AttentionControllerItem.Community2025Content.BrandContent>()

/**
 * Returns ctaCollapse while isExpand is true and ctaExpand otherwise, so the returned button
 * always corresponds to the opposite of the current state.
 */
val AttentionControllerItem.Community2025Content.BrandContent.button: AttentionControllerItem.Community2025ButtonItem
  get() = if (isExpand) ctaCollapse else ctaExpand

/**
 * Same selection rule as the brand button: buttonCollapse while expanded, buttonExpand while
 * collapsed.
 */
val AttentionControllerItem.IBeautyShelf2025.expandCollapseButton: AttentionControllerItem.IBeautyShelfButtonItem.ExpandCollapseItem
  get() = if (isExpanded) buttonCollapse else buttonExpand

/**
 * Because this is a getter, every read constructs a new TrackingProperties with its own
 * TrackingUuid; no instance is shared between callers.
 */
val ignoredTrackingProperties get() = TrackingProperties(screenNameKey = "", module = -1, appPageId = "", trackingUuid = TrackingUuid())

/**
 * True only when expansion is available and the button for the current state has isShow set.
 * Example: isExpandAvailable true, isExpanded false and buttonExpand.isShow false gives false.
 */
val AttentionControllerItem.IBeautyShelf2025.isShowExpandCollapseButton: Boolean
  get() = isExpandAvailable && if (isExpanded) buttonCollapse.isShow else buttonExpand.isShow

/**
 * Maps each main content by contentRefName: "brand_listing" becomes BrandContent, "circle_listing"
 * becomes CircleContent, and any other value, null included, becomes ShopContent. The expand and
 * collapse CTAs are shown only when the content count is strictly greater than minBrandCount. With
 * the default of 10, a listing of 10 contents hides both CTAs, while a listing of 11 uses the
 * server's isShow flags.
 */
fun List<GetContentsForCommunity2025Response.MainContent>?.toCommunity2025(
  sectionId: Int?,
  previousCommunity2025ContentSection: AttentionControllerItem.Community2025ContentSection?,
  trackingProperties: TrackingProperties,
  minBrandCount: Int = 10,
): List<AttentionControllerItem.Community2025Content> {

  // A null receiver returns an empty list, never null.
  val mainContents: List<GetContentsForCommunity2025Response.MainContent> = this ?: return emptyList()
  val parsedMainContents: MutableList<AttentionControllerItem.Community2025Content> = mutableListOf()
  // The index is the position in the response list and is embedded in button ids such as
  // community_2025_content_section_0_cta_expand, so ids are unique per position within a single
  // call. isExpand is copied from the first brand content in the previous section whose
  // contentTitle matches. It falls back to false when there is no previous section or no match,
  // and a null contentTitle never matches because stored titles are non-null.
  mainContents.forEachIndexed { index, mainContent ->
    val mainComponent: AttentionControllerItem.Community2025Content = when (mainContent.contentRefName) {
      "brand_listing" -> AttentionControllerItem.Community2025Content.BrandContent(
        contentTitle = mainContent.contentTitle ?: "",
        ctaExpand = AttentionControllerItem.Community2025ButtonItem(
          id = "community_2025_content_section_${index}_cta_expand",
          buttonName = mainContent.ctaExpand?.buttonName ?: "",
          url = mainContent.ctaExpand?.url ?: "",
          isShow = if (mainContent.contents?.size ?: 0 > minBrandCount) mainContent.ctaExpand?.isShow ?: false else false,
          isEnabled = mainContent.ctaExpand?.isEnabled ?: false,
          redirectType = "expand",
          trackingObject = mainContent.ctaExpand?.trackingObject,
          parentSectionAppPageSectionId = sectionId,
          trackingProperties = trackingProperties.spawn()
        ),
        ctaCollapse = AttentionControllerItem.Community2025ButtonItem(
          id = "community_2025_content_section_${index}_cta_collapse",
          buttonName = mainContent.ctaCollapse?.buttonName ?: "",
          url = mainContent.ctaCollapse?.url ?: "",
          isShow = if (mainContent.contents?.size ?: 0 > minBrandCount) mainContent.ctaCollapse?.isShow ?: false else false,
          isEnabled = mainContent.ctaCollapse?.isEnabled ?: false,
          redirectType = "collapse",
          trackingObject = mainContent.ctaCollapse?.trackingObject,
          parentSectionAppPageSectionId = sectionId,
          trackingProperties = trackingProperties.spawn()
        ),
        isExpand = previousCommunity2025ContentSection?.items?.getBrandContent()?.find { it.contentTitle == mainContent.contentTitle }?.isExpand ?: false,
        brandFoldedItemMinCount = minBrandCount,
        title = mainContent.title ?: "",
        subtitle = mainContent.subtitle ?: "",
        description = mainContent.description ?: "",
        items = mainContent.contents?.map {
          // When contents is null, items is an empty list. Each item passes its mainMedia
          // trackingObject as both trackingObject and trackingObjectToSend.
          AttentionControllerItem.Community2025ContentItem(
            title = it.title ?: "",
            filePath = it.mainMedia?.filePath ?: "",
            url = it.mainMedia?.url ?: "",
            isCircle = it.isCircle,
            type = "grid_item",
            trackingType = "grid_item",
            trackingObject = it.mainMedia?.trackingObject,
            trackingObjectToSend = it.mainMedia?.trackingObject,
            parentSectionAppPageSectionId = sectionId,
            trackingProperties = trackingProperties.spawn()
          )
        } ?: emptyList(),
        button = AttentionControllerItem.Community2025ButtonItem(
          id = "community_2025_content_section_${index}_cta",
          buttonName = mainContent.cta?.buttonName ?: "",
          url = mainContent.cta?.url ?: "",
          isShow = mainContent.cta?.isShow ?: false,
          isEnabled = mainContent.cta?.isEnabled ?: false,
          redirectType = "redirect",
          trackingObject = mainContent.cta?.trackingObject,
          parentSectionAppPageSectionId = sectionId,
          trackingProperties = trackingProperties.spawn()
        ),
        anchor = mainContent.contentAnchor ?: "",
        type = "item",
        trackingObject = null,
        parentSectionAppPageSectionId = sectionId,
        trackingProperties = trackingProperties.spawn(),
        trackingType = "item",
        trackingObjectToSend = null,
      )
      "circle_listing" -> AttentionControllerItem.Community2025Content.CircleContent(
        title = mainContent.title ?: "",
        subtitle = mainContent.subtitle ?: "",
        description = mainContent.description ?: "",
        items = mainContent.contents?.map {
          // Circle contents build their items and single redirect CTA exactly as brand contents
          // do. They have no expand or collapse CTAs, no expand state and no contentTitle.
          AttentionControllerItem.Community2025ContentItem(
            title = it.title ?: "",
            filePath = it.mainMedia?.filePath ?: "",
            url = it.mainMedia?.url ?: "",
            isCircle = it.isCircle,
            type = "grid_item",
            trackingType = "grid_item",
            trackingObject = it.mainMedia?.trackingObject,
            trackingObjectToSend = it.mainMedia?.trackingObject,
            parentSectionAppPageSectionId = sectionId,
            trackingProperties = trackingProperties.spawn()
          )
        } ?: emptyList(),
        button = AttentionControllerItem.Community2025ButtonItem(
          id = "community_2025_content_section_${index}_cta",
          buttonName = mainContent.cta?.buttonName ?: "",
          url = mainContent.cta?.url ?: "",
          isShow = mainContent.cta?.isShow ?: false,
          isEnabled = mainContent.cta?.isEnabled ?: false,
          redirectType = "redirect",
          trackingObject = mainContent.cta?.trackingObject,
          parentSectionAppPageSectionId = sectionId,
          trackingProperties = trackingProperties.spawn()
        ),
        anchor = mainContent.contentAnchor ?: "",
        type = "item",
        trackingObject = null,
        parentSectionAppPageSectionId = sectionId,
        trackingProperties = trackingProperties.spawn(),
        trackingType = "item",
        trackingObjectToSend = null,
      )
      else -> AttentionControllerItem.Community2025Content.ShopContent(
        title = mainContent.title ?: "",
        subtitle = mainContent.subtitle ?: "",
        description = mainContent.description ?: "",
        items = mainContent.contents?.map {
          // ShopContent uses the same item and CTA construction as CircleContent.
          AttentionControllerItem.Community2025ContentItem(
            title = it.title ?: "",
            filePath = it.mainMedia?.filePath ?: "",
            url = it.mainMedia?.url ?: "",
            isCircle = it.isCircle,
            type = "grid_item",
            trackingType = "grid_item",
            trackingObject = it.mainMedia?.trackingObject,
            trackingObjectToSend = it.mainMedia?.trackingObject,
            parentSectionAppPageSectionId = sectionId,
            trackingProperties = trackingProperties.spawn()
          )
        } ?: emptyList(),
        button = AttentionControllerItem.Community2025ButtonItem(
          id = "community_2025_content_section_${index}_cta",
          buttonName = mainContent.cta?.buttonName ?: "",
          url = mainContent.cta?.url ?: "",
          isShow = mainContent.cta?.isShow ?: false,
          isEnabled = mainContent.cta?.isEnabled ?: false,
          redirectType = "redirect",
          trackingObject = mainContent.cta?.trackingObject,
          parentSectionAppPageSectionId = sectionId,
          trackingProperties = trackingProperties.spawn()
        ),
        anchor = mainContent.contentAnchor ?: "",
        type = "item",
        trackingObject = null,
        parentSectionAppPageSectionId = sectionId,
        trackingProperties = trackingProperties.spawn(),
        trackingType = "item",
        trackingObjectToSend = null,
      )
    }
    // Produces exactly one output per input, in input order.
    parsedMainContents.add(mainComponent)
  }
  // Returned as the MutableList built above, typed as a read-only List.
  return parsedMainContents
}

/**
 * Builds one tab per content entry, using the list index as the tab id. Tab activation has three
 * levels of precedence. An explicit selectedTabPosition wins, so the tab is active only when its
 * index equals that position. Otherwise the server's tab.isSelected decides. If tab or isSelected
 * is null, the tab is active only at index 0.
 */
fun List<GetContentsForHomeResponse.Content>.toIBS2025Section(
  application: Application,
  title: String,
  subtitle: String,
  description: String,
  selectedTabPosition: Int?,
  displaySequence: Int,
  appPageSectionId: Int,
  sectionTrackingObject: TrackingObject?,
  trackingProperties: TrackingProperties
): AttentionControllerItem.IBS2025Section {
  val tabs: MutableList<AttentionControllerItem.IBS2025TabContent> = mutableListOf()
  this.forEachIndexed { index, content ->
    val isActive: Boolean = selectedTabPosition?.let { index == it } ?: content.tab?.isSelected
    ?: (index == 0)
    // colorRes and drawableRes follow isActive, giving an up chevron and the text color for the
    // active tab. Each tab carries two shelves: items1 from recommendation and items2 from
    // purchaseHistory. The tab index is passed so that shelf ids and the theme vary per tab.
    tabs.add(
      AttentionControllerItem.IBS2025TabContent(
        id = index,
        title = content.tab?.title ?: "",
        colorRes = if (isActive) R.color.text else R.color.text_sub,
        drawableRes = if (isActive) R.drawable.ic_up_chevron else R.drawable.ic_down_chevron,
        tabActive = AttentionControllerItem.IBS2025Tab(
          imagePath = content.tab?.buttonActive?.image ?: "",
          parentSectionAppPageSectionId = appPageSectionId,
          trackingProperties = trackingProperties.spawn(),
          trackingType = "tab",
          trackingObject = content.tab?.buttonActive?.trackingObject,
        ),
        tabDim = AttentionControllerItem.IBS2025Tab(
          imagePath = content.tab?.buttonDim?.image ?: "",
          parentSectionAppPageSectionId = appPageSectionId,
          trackingProperties = trackingProperties.spawn(),
          trackingType = "tab",
          trackingObject = content.tab?.buttonDim?.trackingObject,
        ),
        items1 = content.recommendation.toIBeautyShelf2025(application, index, IBS2025ItemType.RECOMMENDATION, trackingProperties.spawn()),
        items2 = content.purchaseHistory.toIBeautyShelf2025(application, index, IBS2025ItemType.PURCHASE_HISTORY, trackingProperties.spawn()),
        isSelected = isActive,
        type = "tab",
        parentSectionAppPageSectionId = appPageSectionId,
        trackingProperties = trackingProperties.spawn(),
        trackingType = "tab",
        trackingObject = content.trackingObject,
        trackingObjectToSend = content.trackingObject,
      )
    )
  }

  // Tab selection can come out as zero tabs or several tabs. For example, selectedTabPosition 5
  // with only 3 contents selects none, and a server that flags two tabs selects two.
  val selectedTabs = tabs.filter { it.isSelected }

  // Unless exactly one tab is selected, fall back to selecting the first tab
  val finalTabs = if (tabs.isEmpty() || selectedTabs.size == 1) tabs else {
    // Rebuilds every tab so that only index 0 is selected, and recomputes colorRes and drawableRes
    // so the visuals stay consistent with isSelected. An empty tab list is returned unchanged.
    tabs.mapIndexed { index, content ->
      val isActive = index == 0
      content.copy(
        isSelected = isActive,
        colorRes = if (isActive) R.color.text else R.color.text_sub,
        drawableRes = if (isActive) R.drawable.ic_up_chevron else R.drawable.ic_down_chevron,
      )
    }
  }

  return AttentionControllerItem.IBS2025Section(
    title = title,
    subtitle = subtitle,
    description = description,
    items = finalTabs,
    sectionDisplaySequence = displaySequence,
    type = "section",
    trackingObject = sectionTrackingObject,
    parentSectionAppPageSectionId = appPageSectionId,
    trackingProperties = trackingProperties.spawn(),
    trackingType = "ibs_2025_tabs",
  )
}

/**
 * A null receiver still produces a shelf: hasSource is false, items and title are empty, and both
 * buttons are neither shown nor enabled, because of the == true checks.
 */
fun GetContentsForHomeResponse.IBS2025?.toIBeautyShelf2025(
  application: Application,
  tabIndex: Int,
  ibs2025ItemType: IBS2025ItemType,
  trackingProperties: TrackingProperties,
): AttentionControllerItem.IBeautyShelf2025 {
  // Each item is the screen width divided by 2.3, rounded up. For example, 1080 px / 2.3 = 469.56,
  // which gives 470 px, so about 2.3 items fit across the screen.
  val ibs2025ItemWidth =
    ceil(application.resources.displayMetrics.widthPixels.toDouble() / 2.3).toInt()

  // Item ids take the form "<ibs2025ItemType.value>_<index>". When isC2cThumbnail is true, the
  // thumbnail goes into itemThumbnailC2C. For RECOMMENDATION the plain itemThumbnail is then
  // cleared, while for PURCHASE_HISTORY it is kept in both fields. The brand images are the first
  // three shopImages, and the icon is the first entry of icons; any missing entry becomes an empty
  // string.
  val items: MutableList<AttentionControllerItem.IBS2025Item> =
    this?.itemTypes?.mapIndexed { index, itemType ->
      val isC2cThumbnail = itemType.isC2cThumbnail ?: false
      AttentionControllerItem.IBS2025Item(
        id = "${ibs2025ItemType.value}_$index",
        width = ibs2025ItemWidth,
        itemThumbnail = if (isC2cThumbnail && ibs2025ItemType == IBS2025ItemType.RECOMMENDATION) "" else (itemType.itemTypeThumbnail ?: ""),
        itemThumbnailC2C = if (isC2cThumbnail) itemType.itemTypeThumbnail ?: "" else "",
        isC2cThumbnail = isC2cThumbnail,
        brandImage1 = itemType.shopImages?.getOrNull(0) ?: "",
        brandImage2 = itemType.shopImages?.getOrNull(1) ?: "",
        brandImage3 = itemType.shopImages?.getOrNull(2) ?: "",
        brandNo = itemType.shopCount ?: "",
        brandName = itemType.brandName ?: "",
        itemName = itemType.itemTypeName ?: "",
        url = itemType.url ?: "",
        icon = itemType.icons?.getOrNull(0) ?: "",
        type = "item",
        trackingObject = itemType.trackingObject,
        parentSectionAppPageSectionId = this.appPageSectionId,
        trackingProperties = trackingProperties.spawn(),
        trackingType = "item",
        trackingObjectToSend = itemType.trackingObject,
      )
    }?.toMutableList() ?: mutableListOf()

  // Items whose id contains "dummy" are left out only for the row count below; the full items list
  // is still passed to the shelf.
  val itemsWithoutDummy = items.filter { !it.id.contains("dummy") }.toMutableList()

  // Halves the count and rounds down. The shelf below adds one, so 5 items give 2 and then 3 rows,
  // 4 items also give 3 rows, and 0 items give 1 row.
  val itemsDivided = floor(itemsWithoutDummy.size / 2f).toInt()

  // The theme depends on the tab index. Recommendation shelves use the shelf1 background and
  // button colors, and purchase-history shelves use the shelf2 colors.
  val theme = AttentionViewState.IBS2025Theme.getTheme(tabIndex)

  // isExpandAvailable counts all itemTypes, including dummy ones, and requires more than 3.
  // isExpanded always starts false, so the expand button is the one checked first by
  // isShowExpandCollapseButton. parentSectionAppPageSectionId is null when the receiver is null.
  return AttentionControllerItem.IBeautyShelf2025(
    numberOfRows = itemsDivided + 1,
    hasSource = this != null,
    title = this?.title ?: "",
    isExpandAvailable = (this?.itemTypes?.size ?: 0) > 3,
    isExpanded = false,
    buttonExpand = AttentionControllerItem.IBeautyShelfButtonItem.ExpandCollapseItem(
      id = "${tabIndex}_expand_${ibs2025ItemType.value}",
      buttonName = this?.buttonExpand?.buttonName ?: "",
      redirectType = "expand",
      isShow = this?.buttonExpand?.isShow == true,
      isEnabled = this?.buttonExpand?.isEnabled == true,
      trackingObject = this?.buttonExpand?.trackingObject,
      parentSectionAppPageSectionId = this?.appPageSectionId,
      trackingProperties = trackingProperties.spawn()
    ),
    buttonCollapse = AttentionControllerItem.IBeautyShelfButtonItem.ExpandCollapseItem(
      id = "${tabIndex}_collapse_${ibs2025ItemType.value}",
      buttonName = this?.buttonCollapse?.buttonName ?: "",
      redirectType = "collapse",
      isShow = this?.buttonCollapse?.isShow == true,
      isEnabled = this?.buttonCollapse?.isEnabled == true,
      trackingObject = this?.buttonCollapse?.trackingObject,
      parentSectionAppPageSectionId = this?.appPageSectionId,
      trackingProperties = trackingProperties.spawn()
    ),
    0,
    items = items,
    viewType = "",
    background = if (ibs2025ItemType == IBS2025ItemType.RECOMMENDATION) theme.shelf1Bg else theme.shelf2Bg,
    buttonBackground = if (ibs2025ItemType == IBS2025ItemType.RECOMMENDATION) theme.shelf1ButtonBg else theme.shelf2ButtonBg,
    type = "section",
    trackingObject = null,
    parentSectionAppPageSectionId = this?.appPageSectionId,
    trackingProperties = trackingProperties.spawn(),
    trackingType = "ibs_2025_tab_${tabIndex}_${ibs2025ItemType.value}",
  )
}
