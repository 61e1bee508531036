/*
 * Turns the view model's current DataSource into one flat list of ComposeModel rows and emits it
 * into a LiveData builder scope. The list runs in this order: banner, description, tab bar,
 * category cards for the selected tab, FAQ title, FAQ items, a show-more button, terms and a
 * bottom spacer. Click and visibility handlers are attached per row from the view model and the
 * item they belong to. As a side effect, build also writes model.autoScrollPosition from the
 * requested category.
 */
package com.torrenor.gratus.ui.nftcollection

import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Typeface
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveDataScope
import com.torrenor.gratus.R
import com.torrenor.gratus.compose.ComposeModel
import com.torrenor.gratus.compose.delegates.BottomPaddingDelegate
import com.torrenor.gratus.compose.delegates.ButtonDelegate
import com.torrenor.gratus.compose.delegates.NFTFaqDelegate
import com.torrenor.gratus.compose.delegates.NFTMainCollectionTabDelegate
import com.torrenor.gratus.compose.delegates.TitleUnderlinedDelegate
import com.torrenor.gratus.compose.delegates.TncDelegate
import com.torrenor.gratus.compose.delegates.toBannerDelegateModel
import com.torrenor.gratus.compose.delegates.toNFTCollectionDelegateModel

class NFTCollectionListBuilder(
    private val source: NFTCollectionViewModel.DataSource,
    private val model: NFTCollectionViewModel
) {

    /**
     * Read once at construction, so a builder reflects only the DataSource it was created with.
     */
    private val contents = source.nftCollectionWithTabsResponse?.responseResult?.getContentsForNftCollectionWithTabs
    /**
     * Picks the selected tab by source.tabIndex. It stays null when the response or its tabs are
     * missing.
     */
    private val tab = contents?.tabs?.get(source.tabIndex)

    /**
     * Suspends because emit suspends, so it must run inside a LiveData builder block.
     */
    suspend fun build(scope: LiveDataScope<List<ComposeModel>>) {
        val banners = contents?.banners
        val mainBanner = banners?.firstOrNull()
        // Null when there is no contents, which leaves bannerList empty. The visibility callback
        // gets the first banner, or null if there are none.
        val bannerModel = contents?.toBannerDelegateModel("banner_view")
            ?.copy(
                onBannerClick = BannerClickHandler,
                rootViewDecorator = ViewMarginSetter,
                visibilityChangeCallbackBuilder = BannerVisibilityCallbackFactory(model, mainBanner)
            )

        val bannerList = listOfNotNull(bannerModel)

        val descList = listOf<ComposeModel>(
            TitleUnderlinedDelegate.Model(
                id = "desc",
                title = contents?.desc,
                showLine = false,
                textSize = 14F,
                textStyle = Typeface.NORMAL,
                textColorId = R.color.nft_collection_desc,
                lineColorId = null
            ),
        )

        // Always yields exactly one tab-bar row, even when tabs is null.
        val tabsList = listOfNotNull(
            listOf<ComposeModel>(
                NFTMainCollectionTabDelegate.Model(
                    id = "tag",
                    tabs = contents?.tabs,
                    color = contents?.theme?.colorCodePrimary,
                    tabIndex = source.tabIndex,
                    selectedTab = model.request?.tab,
                    onNftCategoryTabSelected = TabSelectionHandler(contents)
                )
            )
        ).flatten()

        // mutate gives this screen its own drawable state, so the tint does not reach other users
        // of the same resource. run is called with a plain dot, so it still runs when the drawable
        // is null, and bgDetail may then be null.
        val categoryList = listOfNotNull(
            ContextCompat.getDrawable(model.application, R.drawable.bg_btn_nft_detail)?.mutate()
                ?.also {
                    // A missing or unparsable color code throws inside runCatching and becomes
                    // null, so the drawable simply keeps its own color.
                    runCatching { Color.parseColor(contents?.theme?.colorCodePrimary) }.getOrNull()?.let { color ->
                        it.setColorFilter(
                            PorterDuffColorFilter(
                                color,
                                PorterDuff.Mode.SRC_ATOP
                            )
                        )
                    }
                }.run {
                    val categories = tab?.nftCategories
                    // Auto-scroll to the requested category, if any
                    if (model.request?.nftCategoryId != null) {
                        val index = categories?.indexOfFirst {
                            it.nftCategoryId == model.request?.nftCategoryId
                        }
                        if (index != null && index >= 0) {
                            // Stored with an offset of 2: a match at index 1 gives 3. A missing
                            // request id or no match resets the position to 0.
                            model.autoScrollPosition = index + 2
                        } else {
                            model.autoScrollPosition = 0
                        }
                    } else {
                        model.autoScrollPosition = 0
                    }
                    // Null categories make run return null, which listOfNotNull drops, so the
                    // section becomes empty.
                    categories?.map { category ->
                        category.toNFTCollectionDelegateModel(
                            id = category.nftCategoryId.toString(),
                            context = model.application,
                            trackingProperties = model.trackingProperties.spawn(),
                            colorPrimary = contents?.theme?.colorCodePrimary,
                            bgDetail = this,
                            price = category.label
                        ).copy(
                            onClick = NftCategoryClickHandler(category),
                            visibilityChangeCallbackBuilder = NftCategoryVisibilityCallbackFactory(model, category),
                            groupVisibilityChangeCallbackId = "nft_collection_category_section",
                            groupVisibilityChangeCallbackBuilder = SectionVisibilityCallback(model)
                        )
                    }
                }
        ).flatten()

        // Falls back to the literal "FAQ" when the tab or its FAQ title is missing.
        val faqTitleList = listOf<ComposeModel>(
            TitleUnderlinedDelegate.Model(
                id = "faq_title",
                title = tab?.faq?.title ?: "FAQ",
                showLine = true,
                textSize = 24F,
                textStyle = Typeface.NORMAL,
                textColorId = R.color.black,
                lineColorId = R.color.white
            )
        )

        // Only the first three FAQs are shown until expanded
        val faqList = (
            tab?.faq?.items?.mapIndexed { i, faq ->
                val faqId = faq.contentId ?: -1
                // The id pairs position with contentId, so items that lack a contentId (all mapped
                // to -1) still get distinct ids. They do, however, share -1 in expandFaqIds. The
                // displayed number starts at 1 and goes through decimalFormat.
                NFTFaqDelegate.Model(
                    id = "faq_${i}_${faqId}",
                    number = model.decimalFormat.format(i + 1),
                    question = faq.question ?: "",
                    answer = faq.answer ?: "",
                    isExpanded = source.expandFaqIds.contains(faqId),
                    colorId = R.color.white,

                    onClick = FaqClickHandler(model, faqId, faq),
                    visibilityChangeCallbackBuilder = FaqVisibilityCallbackFactory(model, faq),
                    groupVisibilityChangeCallbackId = "nft_collection_faq_section",
                    groupVisibilityChangeCallbackBuilder = SectionVisibilityCallbackFactory(model)
                )
            } ?: emptyList()
        ).let {
            // For example, with five FAQs and isShowMore false, only items 0 to 2 are kept; with
            // three or fewer, the list is returned as is.
            if (!source.isShowMore && it.size > 3) {
                it.subList(0, 3)
            } else {
                it
            }
        }

        // Always one button, even with three or fewer FAQs. Its label switches between show less
        // and show more on source.isShowMore.
        val showFaqMoreButton = listOfNotNull(
            ButtonDelegate.Model(
                id = "show_faq_more_button",
                title = if (source.isShowMore) {
                    model.application.getString(R.string.nft_qa_show_less)
                } else {
                    model.application.getString(R.string.nft_qa_show_more)
                },
                style = R.style.TextAppearance_Content_Medium_Theme,
                backgroundRes = R.drawable.shape_rectangle_white_border_semicircle,
                onClick = FaqShowMoreClickHandler(source),
                rootViewDecorator = ViewPaddingSetter
            )
        )

        // Always emitted, with a null tnc when contents is missing.
        val tncList = listOf(
            TncDelegate.Model(
                id = "tnc",
                tnc = contents?.tnc
            ).copy(
                onClick = TncClickHandler(contents),
                visibilityChangeCallbackBuilder = TncVisibilityCallback(model, contents)
            )
        )

        val bottomSpaceList = listOf(
            BottomPaddingDelegate.Model("bottomPaddingForFloatTab", "")
        )

        // Sections are concatenated in this order, and the emitted list follows it exactly.
        val totalList = listOf(
            bannerList,
            descList,
            tabsList,
            categoryList,
            faqTitleList,
            faqList,
            showFaqMoreButton,
            tncList,
            bottomSpaceList
        ).flatten()

        // Publishes the list to the LiveData's observers. autoScrollPosition has already been
        // updated by the time this runs.
        scope.emit(totalList)
    }
}
