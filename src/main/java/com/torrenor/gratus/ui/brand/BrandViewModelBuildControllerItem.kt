/*
 * Builds the ordered list of BrandControllerItem sections for a brand page from the content
 * entries in a BrandViewModel.DataSource response. build walks the response contents and maps each
 * entry's templateName to a BrandTemplateName. The matching branch reads the entry's data and
 * style into one section, with its nested tabs, categories or cards where the template has them.
 * Selection ids stored on the data source decide which nested element is marked selected. The view
 * model supplies tracking properties, the application context and item type conversion. Entries
 * whose template does not resolve are dropped, and the response order is kept.
 */
package com.torrenor.gratus.ui.brand

import android.graphics.Color
import com.torrenor.gratus.R
import com.torrenor.gratus.epoxy.banner.NetworkCommunityImageBanner
import com.torrenor.gratus.epoxy.banner.NetworkImageBanner
import com.torrenor.gratus.epoxy.brand.BrandBeforeAfterImage
import com.torrenor.gratus.epoxy.brand.BrandCommunity
import com.torrenor.gratus.epoxy.brand.BrandTestimonial
import com.torrenor.gratus.epoxy.brand.Button
import com.torrenor.gratus.epoxy.brand.ShopByRangeCat
import com.torrenor.gratus.extensions.getVideoId
import com.torrenor.gratus.tracking.ClickTrackedSubject
import com.torrenor.gratus.tracking.ImpressionTrackedSubject
import com.torrenor.gratus.utils.SizeUtils
import com.torrenor.gratus.utils.toARGB
import com.torrenor.gratus.utils.toYoutubeImageUrl

/**
 * Reads only from source and model and keeps no state between build calls. Each call rebuilds
 * every section from the current source values, including its selection ids, so a change of
 * selection shows up only after build runs again.
 */
internal class BrandViewModelBuildControllerItem(
    private val source: BrandViewModel.DataSource?,
    private val model: BrandViewModel
) {

    /**
     * Returns the sections in the order of the response contents. A null source gives an empty
     * list. So does a null anywhere along the response to contents chain, because addAll below
     * then never runs on the empty list created here.
     */
    fun build(): List<BrandControllerItem> {
        // source is a read-only property, so after this early return Kotlin treats it as non-null
        // for the rest of build. That is what lets the branches read source.kvRatio and the
        // selection ids without safe calls.
        source ?: return listOf()

        // apply fills this mutable list and returns it, so build returns the list itself and
        // nothing is added unless the contents chain is non-null.
        return mutableListOf<BrandControllerItem>()
            .apply {
                // Each content entry maps to exactly one section or to null. The nulls are
                // filtered out before addAll, so the result never holds more items than there are
                // entries.
                source.response?.responseResult?.result?.contents
                    ?.map {
                        // Both data and style may be null. Every read below goes through safe
                        // calls and ends in an empty string, an empty list, 0, false or -1, so a
                        // known template with missing data still produces a section.
                        val data = it.data
                        val style = it.style
                        // templateName goes through toString, so a null name reaches getByName as
                        // the text "null", which is Kotlin's Any?.toString result. A null result
                        // from getByName takes the null branch, and the entry is dropped.
                        val templateName = BrandTemplateName.getByName(it.templateName.toString())
                        // This when is used as a value with an enum subject and has no else
                        // branch, so it must cover every BrandTemplateName. Adding a value to that
                        // enum needs a branch here before the code compiles.
                        val controllerItem = when (templateName) {
                            null -> null
                            // Only the first entry of brandImages is used. With no brand images
                            // the banner is still built with an empty value and url and a null
                            // tracking object, so the header section is never skipped for lack of
                            // images.
                            BrandTemplateName.BRAND_HEADER -> {
                                // Center
                                val bannerFirst = data?.brandImages?.firstOrNull()
                                // The banner's own trackingObject serves both its impression and
                                // its click. 17703 is the number passed with every tracked element
                                // of this section, including the section itself.
                                val centerBannerImage = BrandControllerItem.Image(
                                    bannerFirst?.value.orEmpty(),
                                    bannerFirst?.url.orEmpty(),
                                    "banner",
                                    bannerFirst?.trackingObject,
                                    17703,
                                    trackingProperties = model.getTrackingProperties(),
                                    clickAction = "banner",
                                    clickTrackingObject = bannerFirst?.trackingObject
                                )
                                // Colors of the filter button read from panelCenter.buttonFilter,
                                // background color first and text color second, as ButtonStyle
                                // takes them.
                                val centerBannerImageFilter = BrandControllerItem.ButtonStyle(
                                    style?.panelMain?.panelCenter?.buttonFilter?.backgroundColor.toARGB(),
                                    style?.panelMain?.panelCenter?.buttonFilter?.color.toARGB()
                                )

                                // Main
                                val backgroundImage = style?.panelMain?.backgroundImage.orEmpty()
                                val backgroundColor = style?.panelMain?.backgroundColor.toARGB()
                                // A missing height becomes 0 instead of a null value.
                                val height = style?.panelMain?.height ?: 0

                                // The filter click subject reuses the first banner's tracking
                                // object. Filter clicks and banner clicks therefore report the
                                // same object and differ only in their actions, "filter" and
                                // "banner".
                                BrandControllerItem.BrandHeaderSection(
                                    centerBannerImage,
                                    centerBannerImageFilter,
                                    height,
                                    filterClickTrackedSubject = ClickTrackedSubject(
                                        "filter", bannerFirst?.trackingObject, 17703, model.getTrackingProperties()
                                    ),
                                    backgroundImageUrl = backgroundImage,
                                    backgroundColor = backgroundColor,
                                    impressionAction = "section",
                                    null,
                                    sectionDescription = "BRAND_HEADER",
                                    17703,
                                    trackingProperties = model.getTrackingProperties()
                                )
                            }
                            // KV_A and KV_B share this branch and differ only in the default ratio
                            // string and in layoutStyle.
                            BrandTemplateName.KV_A,
                            BrandTemplateName.KV_B -> {
                                // Center
                                val centerBannerImage = data?.images.orEmpty().map { image ->
                                    BrandControllerItem.Image(
                                        image.value.orEmpty(),
                                        image.url.orEmpty(),
                                        "banner",
                                        image.trackingObject,
                                        17704,
                                        trackingProperties = model.getTrackingProperties(),
                                        clickAction = "banner",
                                        clickTrackingObject = image.trackingObject
                                    )
                                }
                                // Built from the same images list as centerBannerImage, so both
                                // lists have the same length and entry i here displays item i
                                // there.
                                val centerBannerDisplay = data?.images.orEmpty().map { image ->
                                    val kvRatio = if (templateName == BrandTemplateName.KV_A) {
                                        // A ratio stored in source.kvRatio overrides the template
                                        // default for either template. The defaults are the
                                        // literal strings here and in the else branch, passed
                                        // unchanged to NetworkCommunityImageBanner.
                                        source.kvRatio ?: "93.8:54.8"
                                    } else {
                                        source.kvRatio ?: "1:1"
                                    }
                                    NetworkCommunityImageBanner(image.value.orEmpty(), kvRatio)
                                }
                                // The dot color read from panelCenter.imageCenter.dot is one value
                                // for the whole banner.
                                val centerBannerDotColor =
                                    style?.panelMain?.panelCenter?.imageCenter?.dot?.color.toARGB()
                                // KV_A gets 0 and KV_B gets 16, and KVSection receives the value
                                // unchanged.
                                val layoutStyle = if (templateName == BrandTemplateName.KV_A) 0 else 16

                                // Main
                                val backgroundImage = style?.panelMain?.backgroundImage.orEmpty()
                                val backgroundColor = style?.panelMain?.backgroundColor.toARGB()

                                // As in every section here, the section's own impression uses the
                                // action "section" with a null tracking object and the same number
                                // as its child elements.
                                BrandControllerItem.KVSection(
                                    centerBannerImage,
                                    centerBannerDisplay,
                                    centerBannerDotColor,
                                    layoutStyle,
                                    backgroundImage,
                                    backgroundColor,
                                    impressionAction = "section",
                                    null,
                                    sectionDescription = "KV",
                                    17704,
                                    trackingProperties = model.getTrackingProperties()
                                )
                            }
                            // One BestRecommendationTab is built per data tab. All tabs get their
                            // converted item lists on every call, not only the selected tab.
                            BrandTemplateName.BEST_RECOMMENDATION_A -> {
                                // Top
                                val topTabTextStyle = style?.panelMain?.panelTop?.textTab

                                // Main
                                val backgroundImage = style?.panelMain?.backgroundImage.orEmpty()
                                val backgroundColor = style?.panelMain?.backgroundColor.toARGB()
                                // This panelItem style is shared by the items of all tabs.
                                val panelItem = style?.panelMain?.panelItems?.panelItem

                                // Tab
                                val tabs = data?.tabs.orEmpty().mapIndexed { i, tab ->
                                    val id = "tab_$i"

                                    // Tab ids depend only on position. A stored id keeps pointing
                                    // at the same index after new data arrives, whatever tab now
                                    // sits there.
                                    val bestRecommendationCatIds = source.selectedRecommendationTabId

                                    // With no stored id, the first tab is selected. With a stored
                                    // id, only the tab whose id equals it is selected. For
                                    // example, a stored "tab_2" with three tabs selects index 2,
                                    // while "tab_5" selects none.
                                    val isSelected = if (bestRecommendationCatIds != null) {
                                        bestRecommendationCatIds == id
                                    } else {
                                        i == 0
                                    }
                                    val title = tab.tabText.orEmpty()
                                    // A selected tab takes the color under textTab.selected, and
                                    // the others take textTab's own color.
                                    val titleColor = if (isSelected) {
                                        topTabTextStyle?.selected?.color.toARGB()
                                    } else {
                                        topTabTextStyle?.color.toARGB()
                                    }
                                    // with(model) makes the view model the implicit receiver while
                                    // toBrandItemTypes runs. The template is fixed to
                                    // BEST_RECOMMENDATION_A, and the stored
                                    // selectedItemTypeIdPackings, the "item" action and 17705 are
                                    // passed along.
                                    val items = with(model) {
                                        tab.itemTypes.toBrandItemTypes(
                                        BrandTemplateName.BEST_RECOMMENDATION_A,
                                        panelItem,
                                        source.selectedItemTypeIdPackings,
                                        "item",
                                        17705
                                    ) }

                                    // Tab clicks report the action "tab" with the tab's own
                                    // tracking object.
                                    BrandControllerItem.BestRecommendationTab(
                                        id,
                                        title, titleColor, isSelected, items,
                                        clickAction = "tab",
                                        tab.trackingObject,
                                        17705,
                                        trackingProperties = model.getTrackingProperties()
                                    )
                                }

                                BrandControllerItem.BestRecommendationSection(
                                    tabs,
                                    backgroundImage,
                                    backgroundColor,
                                    impressionAction = "section",
                                    null,
                                    sectionDescription = "BEST_RECOMMENDATION_A",
                                    17705,
                                    trackingProperties = model.getTrackingProperties()
                                )
                            }
                            // Header text and color sit on top, a banner pager in the middle and
                            // converted items at the bottom. A and B share all of it and differ
                            // only in the templateName handed to toBrandItemTypes.
                            BrandTemplateName.PROMOTION_KEY_A,
                            BrandTemplateName.PROMOTION_KEY_B -> {
                                // Main
                                val backgroundImage = style?.panelMain?.backgroundImage.orEmpty()
                                val backgroundColor = style?.panelMain?.backgroundColor.toARGB()
                                // Here panelItem comes from panelMain.panelItems, while
                                // shop-by-range reads it under panelCenter.
                                val panelItem = style?.panelMain?.panelItems?.panelItem

                                // Top
                                val topTextColor = style?.panelMain?.panelTop?.color.toARGB()

                                // Center
                                val centerBannerImage = data?.images.orEmpty().map { image ->
                                    BrandControllerItem.Image(
                                        image.value.orEmpty(),
                                        image.url.orEmpty(),
                                        "banner",
                                        image.trackingObject,
                                        17706,
                                        trackingProperties = model.getTrackingProperties(),
                                        clickAction = "banner",
                                        clickTrackingObject = image.trackingObject
                                    )
                                }
                                // Plain NetworkImageBanner entries without a ratio, paired by
                                // index with centerBannerImage just as in the KV branch.
                                val centerBannerDisplay = data?.images.orEmpty().map { image ->
                                    NetworkImageBanner(image.value.orEmpty())
                                }
                                val centerBannerDotColor =
                                    style?.panelMain?.panelCenter?.imageCenter?.dot?.color.toARGB()

                                // Bottom
                                val bottomItems = with(model) {
                                    // This call compiles on the nullable data?.itemTypes, so
                                    // toBrandItemTypes accepts a nullable receiver. A missing data
                                    // or item list is handed to it unchanged.
                                    data?.itemTypes.toBrandItemTypes(
                                    templateName,
                                    panelItem,
                                    source.selectedItemTypeIdPackings,
                                    "item",
                                    17706
                                ) }

                                // The header text defaults to an empty string, and its color is
                                // read from panelTop.color.
                                BrandControllerItem.PromotionKeySection(
                                    data?.headerText.orEmpty(),
                                    topTextColor,
                                    centerBannerImage,
                                    centerBannerDisplay,
                                    centerBannerDotColor,
                                    bottomItems,
                                    backgroundImage,
                                    backgroundColor,
                                    impressionAction = "section",
                                    null,
                                    sectionDescription = "PROMOTION_KEY",
                                    17706,
                                    trackingProperties = model.getTrackingProperties()
                                )
                            }
                            // One ShopByRangeCat is built per category. Each carries its own
                            // converted items, its colors and an icon picked from its selected
                            // state and the template.
                            BrandTemplateName.SHOP_BY_RANGE_A,
                            BrandTemplateName.SHOP_BY_RANGE_B -> {
                                // Main
                                val panelItem =
                                    style?.panelMain?.panelCenter?.panelItems?.panelItem

                                // Top
                                val tabStyle = style?.panelMain?.panelCenter?.tab

                                // Center
                                val cats = data?.categories.orEmpty().mapIndexed { i, cat ->
                                    val id = "cat_$i"

                                    // Categories are selected by membership in
                                    // source.selectedCatIds, not by a single id. Any number can be
                                    // selected at once, and none is selected by default. For
                                    // example, {"cat_0", "cat_3"} selects the first and fourth
                                    // categories.
                                    val catIds = source.selectedCatIds
                                    val isSelected = catIds.contains(id)
                                    val catTitle = cat.categoryText.orEmpty()
                                    val catImageUrl = cat.categoryImage?.value.orEmpty()
                                    // Selected categories show ic_arrow_up on SHOP_BY_RANGE_A and
                                    // uikit_ic_close on B. Unselected ones show ic_arrow_down on A
                                    // and ic_add on B.
                                    val icon =
                                        if (isSelected) {
                                            if (templateName == BrandTemplateName.SHOP_BY_RANGE_A) {
                                                R.drawable.ic_arrow_up
                                            } else {
                                                R.drawable.uikit_ic_close
                                            }
                                        } else {
                                            if (templateName == BrandTemplateName.SHOP_BY_RANGE_A) {
                                                R.drawable.ic_arrow_down
                                            } else {
                                                R.drawable.ic_add
                                            }
                                        }
                                    // Unlike most sections, each category color here passes an
                                    // explicit color to toARGB. The icon colors come from
                                    // tabStyle.iconExpansion and are the same for every category.
                                    val iconColor =
                                        tabStyle?.iconExpansion?.color.toARGB(Color.parseColor("#1c3c7a"))
                                    val iconBackgroundColor =
                                        tabStyle?.iconExpansion?.backgroundColor.toARGB(Color.WHITE)
                                    // The theme color comes from the category itself, not from the
                                    // tab style, so it can differ per category.
                                    val catThemeColor = cat.themeColor.toARGB(Color.parseColor("#A1CD62"))
                                    // Text and background both switch together: tabStyle.expand
                                    // for selected categories and tabStyle.hide for the rest, each
                                    // with its own explicit color.
                                    val catTextColor =
                                        if (isSelected) {
                                            tabStyle?.expand?.color.toARGB(Color.CYAN)
                                        } else {
                                            tabStyle?.hide?.color.toARGB(Color.parseColor("#253d76"))
                                        }
                                    val bgColor =
                                        if (isSelected) {
                                            tabStyle?.expand?.backgroundColor.toARGB(Color.parseColor("#253d76"))
                                        } else {
                                            tabStyle?.hide?.backgroundColor.toARGB(Color.WHITE)
                                        }

                                    // Cat Item
                                    val catItems = with(model) {
                                        cat.itemTypes.toBrandItemTypes(
                                        templateName,
                                        panelItem,
                                        source.selectedItemTypeIdPackings,
                                        "item",
                                        17707
                                    ) }

                                    // The raw category object is passed alongside the values read
                                    // from it. Clicks report the action "category" with its
                                    // tracking object.
                                    ShopByRangeCat(
                                        id,
                                        catTitle,
                                        catImageUrl,
                                        icon,
                                        iconColor,
                                        iconBackgroundColor,
                                        catThemeColor,
                                        catTextColor,
                                        bgColor,
                                        isSelected,
                                        catItems,
                                        cat,
                                        clickAction = "category",
                                        cat.trackingObject,
                                        17707,
                                        trackingProperties = model.getTrackingProperties()
                                    )
                                }

                                // Main
                                val backgroundImage = style?.panelMain?.backgroundImage.orEmpty()
                                val backgroundColor = style?.panelMain?.backgroundColor.toARGB()

                                // templateName is passed on, since A and B share this branch. The
                                // header color is read from panelTop.color.
                                BrandControllerItem.ShopByRangeSection(
                                    templateName,
                                    data?.headerText.orEmpty(),
                                    style?.panelMain?.panelTop?.color.toARGB(),
                                    cats,
                                    backgroundImage,
                                    backgroundColor,
                                    impressionAction = "section",
                                    null,
                                    sectionDescription = "BRAND_SHOP_BY_RANGE",
                                    17707,
                                    trackingProperties = model.getTrackingProperties()
                                )
                            }
                            // One BrandBeforeAfterImage is built per item type. The before and
                            // after image urls of the selected one are lifted to the section.
                            BrandTemplateName.BEFORE_AFTER_A,
                            BrandTemplateName.BEFORE_AFTER_B -> {
                                // Slider tab
                                val tabStyle = style?.panelMain?.panelCenter?.image?.tab

                                // Main
                                val models = data?.itemTypes.orEmpty().mapIndexed { i, it1 ->
                                    val id = "brand_before_after_$i"

                                    // This uses the same rule as the recommendation tabs. No
                                    // stored id selects index 0, and a stored id selects only the
                                    // item with the equal "brand_before_after_" id. A stored id
                                    // that matches no index selects none.
                                    val beforeAfterId = source.selectedBrandBeforeAfterId
                                    val isSelected =
                                        if (beforeAfterId != null) beforeAfterId == id else i == 0

                                    // When the button or one of its fields is missing, each flag
                                    // becomes false and both item type ids become -1. All items
                                    // share the bottom panel colors. Each item reports a "detail"
                                    // click plus "item" impressions and clicks with its tracking
                                    // object.
                                    val imageAfterBefore = BrandBeforeAfterImage(
                                        id,
                                        it1.image?.value.orEmpty(),
                                        it1.image?.url.orEmpty(),
                                        it1.imageBefore?.value.orEmpty(),
                                        it1.imageAfter?.value.orEmpty(),
                                        Button(
                                            it1.button?.buttonName.orEmpty(),
                                            it1.button?.isEnabled ?: false,
                                            it1.button?.isShow ?: false,
                                            it1.button?.isAddToCart ?: false,
                                            it1.button?.itemTypeId ?: -1,
                                            it1.button?.itemTypeIdParent ?: -1,
                                            it1.button?.url.orEmpty()
                                        ),
                                        style?.panelMain?.panelBottom?.panelItem?.buttonBottom?.backgroundColor.toARGB(),
                                        style?.panelMain?.panelBottom?.panelItem?.buttonBottom?.color.toARGB(),
                                        ClickTrackedSubject("detail", it1.trackingObject, 17708, model.getTrackingProperties()),
                                        style?.panelMain?.panelBottom?.panelItem?.backgroundColor.toARGB(),
                                        style?.panelMain?.panelBottom?.panelItem?.selected?.overlay?.color.toARGB(),
                                        isSelected,
                                        "item",
                                        it1.trackingObject,
                                        17708,
                                        trackingProperties = model.getTrackingProperties(),
                                        "item",
                                        it1.trackingObject
                                    )

                                    imageAfterBefore
                                }

                                val topTextColor = style?.panelMain?.panelTop?.color.toARGB()

                                // Slider button colors come from panelCenter.image.tab, background
                                // first and text color second.
                                val sliderButtonStyle = BrandControllerItem.ButtonStyle(
                                    tabStyle?.backgroundColor.toARGB(),
                                    tabStyle?.color.toARGB()
                                )
                                // Both urls come from the first selected model. With no selected
                                // model, as with an empty item list or a stored id that matches
                                // nothing, both are empty strings.
                                val imageUrlBefore =
                                    models.find { it.isSelected }?.imageUrlBefore.orEmpty()
                                val imageUrlAfter =
                                    models.find { it.isSelected }?.imageUrlAfter.orEmpty()
                                // The arrow and line colors are read from panelCenter.image.slider
                                // and are shared by all items.
                                val arrowColor =
                                    style?.panelMain?.panelCenter?.image?.slider?.arrow?.color.toARGB()
                                val lineColor =
                                    style?.panelMain?.panelCenter?.image?.slider?.line?.color.toARGB()

                                // Main
                                val backgroundImage = style?.panelMain?.backgroundImage.orEmpty()
                                val backgroundColor = style?.panelMain?.backgroundColor.toARGB()

                                // The before and after tags each get their own impression subject
                                // with a null tracking object, sharing 17708 with the rest of the
                                // section.
                                BrandControllerItem.BeforeAfterSection(
                                    templateName,
                                    data?.headerText.orEmpty(),
                                    topTextColor,
                                    data?.afterTagText.orEmpty(),
                                    data?.beforeTagText.orEmpty(),
                                    sliderButtonStyle,
                                    models,
                                    imageUrlBefore,
                                    imageUrlAfter,
                                    arrowColor,
                                    lineColor,
                                    ImpressionTrackedSubject("before", null, 17708, model.getTrackingProperties()),
                                    ImpressionTrackedSubject("after", null, 17708, model.getTrackingProperties()),
                                    backgroundImage,
                                    backgroundColor,
                                    impressionAction = "section",
                                    null,
                                    sectionDescription = "BRAND_BEFORE_AFTER",
                                    17708,
                                    trackingProperties = model.getTrackingProperties()
                                )
                            }
                            // All three story templates share this branch. Only BRAND_STORY_B
                            // changes anything, by using 0 instead of 16 for the dp value
                            // converted below.
                            BrandTemplateName.BRAND_STORY_A,
                            BrandTemplateName.BRAND_STORY_B,
                            BrandTemplateName.BRAND_STORY_C -> {

                                // Main
                                val topBackgroundColor =
                                    style?.panelMain?.panelTop?.headerText?.color.toARGB()
                                // Empty when there is no video. The image below falls back only
                                // when data.image.value is null, so an empty string value is kept.
                                // With no video id found, the image becomes an empty string.
                                val centerHeaderVideo = data?.video?.value.orEmpty()
                                // Without an image, fall back to the YouTube thumbnail of the video
                                val centerHeaderImage = data?.image?.value
                                    ?: centerHeaderVideo.getVideoId()?.toYoutubeImageUrl() ?: ""
                                val centerHeaderText = data?.headerText.orEmpty()
                                val centerTextColor =
                                    style?.panelMain?.panelCenter?.bodyText?.color.toARGB()

                                // Bottom
                                val bodyText = data?.bodyText.orEmpty()

                                // The dp value, 0 for BRAND_STORY_B and 16 otherwise, is converted
                                // to pixels with the application from the view model, and toInt
                                // then drops any fraction. The bottom panel color passes
                                // Color.TRANSPARENT to toARGB. Clicks report "video_play" with no
                                // tracking object.
                                BrandControllerItem.BrandStorySection(
                                    centerHeaderText,
                                    topBackgroundColor,
                                    bodyText,
                                    centerTextColor,
                                    centerHeaderImage,
                                    SizeUtils.dpToPx(model.getApplication<android.app.Application>(), if (templateName == BrandTemplateName.BRAND_STORY_B) 0f else 16f).toInt(),
                                    centerHeaderVideo,
                                    style?.panelMain?.panelBottom?.backgroundColor.toARGB(
                                        Color.TRANSPARENT
                                    ),
                                    backgroundImageUrl = style?.panelMain?.backgroundImage.orEmpty(),
                                    backgroundColor = style?.panelMain?.backgroundColor.toARGB(),
                                    descriptionImpressionTrackedSubject = ImpressionTrackedSubject("description", null, 17709, model.getTrackingProperties()),
                                    videoImpressionTrackedSubject = ImpressionTrackedSubject("video", null, 17709, model.getTrackingProperties()),
                                    impressionAction = "section",
                                    null,
                                    sectionDescription = "BRAND_BRAND_STORY",
                                    17709,
                                    trackingProperties = model.getTrackingProperties(),
                                    clickAction = "video_play",
                                    clickTrackingObject = null
                                )
                            }
                            // Each item type becomes a BrandCommunity card, and every card shares
                            // the colors under panelCenter.item. The section adds a "more" button
                            // built from data.buttonMore.
                            BrandTemplateName.COMMUNITY_A,
                            BrandTemplateName.COMMUNITY_B -> {
                                // Main
                                val panelItem = style?.panelMain?.panelCenter?.item

                                val centerHeaderText = data?.headerText.orEmpty()
                                // The header color is read from panelTop.headerText.
                                val centerTextColor =
                                    style?.panelMain?.panelTop?.headerText?.color.toARGB()

                                // Community Item
                                val entities = data?.itemTypes.orEmpty().mapIndexed { i, it1 ->
                                    val id = "${templateName.name}_$i"

                                    // Ids include the enum name, so COMMUNITY_A and COMMUNITY_B
                                    // cards differ, for example COMMUNITY_B_0. No selection state
                                    // is read for these cards. Impressions and clicks both use
                                    // "post" with the card's tracking object.
                                    BrandCommunity(
                                        id,
                                        it1.image?.value.orEmpty(),
                                        it1.title.orEmpty(),
                                        panelItem?.panelCenter?.headerText?.color.toARGB(),
                                        it1.desc.orEmpty(),
                                        panelItem?.panelBottom?.bodyText?.color.toARGB(),
                                        it1.buttonMore?.buttonName.orEmpty(),
                                        it1.buttonMore?.url.orEmpty(),
                                        panelItem?.panelBottom?.buttonLeft?.color.toARGB(),
                                        panelItem?.panelBottom?.buttonLeft?.backgroundColor.toARGB(),
                                        "post",
                                        it1.trackingObject,
                                        17710,
                                        trackingProperties = model.getTrackingProperties(),
                                        "post",
                                        it1.trackingObject
                                    )
                                }

                                // brandId becomes -1 when missing. The button color comes from
                                // panelBottom.buttonCenter. The section's click reports "more"
                                // with a null tracking object.
                                BrandControllerItem.CommunitySection(
                                    templateName,
                                    centerHeaderText,
                                    centerTextColor,
                                    entities,
                                    data?.buttonMore?.buttonName.orEmpty(),
                                    data?.buttonMore?.url.orEmpty(),
                                    data?.buttonMore?.brandId ?: -1,
                                    style?.panelMain?.panelBottom?.buttonCenter?.color.toARGB(),
                                    backgroundImageUrl = style?.panelMain?.backgroundImage.orEmpty(),
                                    backgroundColor = style?.panelMain?.backgroundColor.toARGB(),
                                    impressionAction = "section",
                                    null,
                                    sectionDescription = "BRAND_COMMUNITY",
                                    17710,
                                    trackingProperties = model.getTrackingProperties(),
                                    clickAction = "more",
                                    clickTrackingObject = null
                                )
                            }
                            BrandTemplateName.TESTIMONIAL_A,
                            BrandTemplateName.TESTIMONIAL_B -> {
                                // Card text and content colors are read under this
                                // panelItem.panelLeft, while the selected background is read from
                                // panelMain.panelBottom.
                                val panelItem = style?.panelMain?.panelCenter?.item

                                // Testimonial Item
                                val entities = data?.itemTypes.orEmpty().mapIndexed { i, it ->
                                    val id = "brand_testimonial_$i"

                                    // Selection follows the tab rule, written with let and the
                                    // elvis operator. A stored selectedBrandTestimonialId selects
                                    // only the equal id, and none stored selects index 0. Ids
                                    // carry no template name, so one stored id applies to every
                                    // testimonial section in the list.
                                    BrandTestimonial(
                                        id,
                                        it.image?.value.orEmpty(),
                                        it.title.orEmpty(),
                                        it.subTitle.orEmpty(),
                                        panelItem?.panelLeft?.content?.headerText?.color.toARGB(),
                                        it.desc.orEmpty(),
                                        panelItem?.panelLeft?.content?.bodyText?.color.toARGB(),
                                        panelItem?.panelLeft?.content?.backgroundColor.toARGB(
                                            Color.TRANSPARENT
                                        ),
                                        style?.panelMain?.panelBottom?.item?.selected?.backgroundColor.toARGB(),
                                        source.selectedBrandTestimonialId?.let { selectedId ->
                                            selectedId == id
                                        } ?: (i == 0),
                                        "testimonial",
                                        it.trackingObject,
                                        17711,
                                        trackingProperties = model.getTrackingProperties(),
                                        "testimonial",
                                        it.trackingObject,
                                    )
                                }

                                // The selected card is also passed on its own. It is null when no
                                // card matches, as with empty itemTypes or a stored
                                // "brand_testimonial_4" when there are only two cards.
                                BrandControllerItem.TestimonialSection(
                                    templateName,
                                    data?.headerText.orEmpty(),
                                    style?.panelMain?.panelTop?.headerText?.color.toARGB(),
                                    entities,
                                    entities.find { it.isSelected },
                                    backgroundImageUrl = style?.panelMain?.backgroundImage.orEmpty(),
                                    backgroundColor = style?.panelMain?.backgroundColor.toARGB(),
                                    impressionAction = "section",
                                    null,
                                    sectionDescription = "BRAND_TESTIMONIAL",
                                    17711,
                                    trackingProperties = model.getTrackingProperties()
                                )
                            }
                        }

                        // Null only for the null template case, because every enum branch ends in
                        // a section constructor.
                        controllerItem
                    }
                    ?.filterNotNull()
                    ?.let { li ->
                        addAll(li)
                    }
            }
    }
}
