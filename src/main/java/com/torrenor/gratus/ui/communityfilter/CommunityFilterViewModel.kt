/*
 * Holds the state for a community filter screen and rewrites it as the user interacts. The state
 * has four controller items: a search box, a campaign tag group, a JTBD tag group, and a brand
 * group with three tag lists. setContents builds the item list and must run first. Every other
 * mutator finds its item in the current controllerItems, by type or by equality, and leaves the
 * list as is when the item is absent. Each mutator reads viewState(), builds a new list with
 * replaced item copies, and assigns a new state to viewState.value, so no list is changed in
 * place. Tag groups carry an "all" tag that the toggle code selects whenever no other tag is left
 * selected, and updateSelection keeps a tag's styling in step with its selected flag.
 */
package com.torrenor.gratus.ui.communityfilter

import android.app.Application
import com.torrenor.gratus.R
import com.torrenor.gratus.core.GratusViewModel
import com.torrenor.gratus.ui.communityfilter.CommunityFilterControllerItem.Brand
import com.torrenor.gratus.ui.communityfilter.CommunityFilterControllerItem.Campaign
import com.torrenor.gratus.ui.communityfilter.CommunityFilterControllerItem.JTBD
import com.torrenor.gratus.ui.communityfilter.CommunityFilterControllerItem.Search
import com.torrenor.gratus.ui.communityfilter.CommunityFilterControllerItem.TagItem
import javax.inject.Inject

/**
 * Injected with the Application, which it only forwards to GratusViewModel. All state lives in the
 * inherited viewState holder, typed to CommunityFilterViewState.
 */
class CommunityFilterViewModel @Inject constructor(application: Application) :
    GratusViewModel<CommunityFilterViewState>(application) {

    init {
        // Seeds the state before any method runs, so viewState() always has a value to copy.
        // controllerItems holds whatever initial() gives until setContents is called.
        viewState.value = CommunityFilterViewState.initial()
    }

    /**
     * Replaces the whole item list with a fresh Search, Campaign, JTBD and Brand item in that
     * order. Any earlier expansion is lost, and every group starts collapsed with the show-all
     * label and down arrow. Tag selection is not computed here: each TagItem keeps the selection
     * and styling it was built with. appPageSectionId and getTrackingProperties() are passed
     * unchanged to each group.
     */
    fun setContents(
        appPageSectionId: Int?,
        searchText: String,
        campaigns: List<TagItem>,
        jtbds: List<TagItem>,
        brandAll: List<TagItem>,
        brandProduct: List<TagItem>,
        brandTreatment: List<TagItem>
    ) {
        // searchTextKey takes the current time in milliseconds, so calls more than a millisecond
        // apart give Search items that differ even with equal text. The expand toggle appears only
        // past 8 tags: 8 campaigns gives hasExpand false, 9 gives true. An empty list hides its
        // group through isVisible. For Brand, hasExpand checks only the product and treatment
        // lists, while the group is visible if any of its three lists has tags.
        val viewData = listOf(
            Search(
                searchTextKey = System.currentTimeMillis(),
                searchText = searchText
            ),
            Campaign(
                hasExpand = campaigns.size > 8,
                isExpanded = false,
                expandRes = R.string.community_filter_show_all,
                arrowRes = R.drawable.ic_grey_arrow_down,
                isVisible = campaigns.isNotEmpty(),
                campaigns = campaigns,
                clickAction = "campaign_expand",
                null,
                appPageSectionId = appPageSectionId,
                trackingProperties = getTrackingProperties()
            ),
            JTBD(
                hasExpand = jtbds.size > 8,
                isExpanded = false,
                expandRes = R.string.community_filter_show_all,
                arrowRes = R.drawable.ic_grey_arrow_down,
                isVisible = jtbds.isNotEmpty(),
                jtbds = jtbds,
                clickAction = "jtbd_expand",
                null,
                appPageSectionId = appPageSectionId,
                trackingProperties = getTrackingProperties()
            ),
            Brand(
                hasExpand = (brandProduct.size > 8) || (brandTreatment.size > 8),
                isExpanded = false,
                expandRes = R.string.community_filter_show_all,
                arrowRes = R.drawable.ic_grey_arrow_down,
                isVisible = brandAll.isNotEmpty() || brandProduct.isNotEmpty() || brandTreatment.isNotEmpty(),
                isBrandAllVisible = brandAll.isNotEmpty(),
                brandAll = brandAll,
                isBrandProductVisible = brandProduct.isNotEmpty(),
                brandProduct = brandProduct,
                isBrandTreatmentVisible = brandTreatment.isNotEmpty(),
                brandTreatment = brandTreatment,
                clickAction = "brand_expand",
                null,
                appPageSectionId = appPageSectionId,
                trackingProperties = getTrackingProperties()
            )
        )
        // Only controllerItems is swapped. Other fields such as navigationTarget and errorMessage
        // are carried over from the current state.
        viewState.value = viewState().copy(controllerItems = viewData)
    }

    /**
     * Sets navigationTarget to null and keeps every other field of the current state.
     */
    fun resetNavigationTarget() {
        viewState.value = viewState().copy(navigationTarget = null)
    }

    /**
     * Sets errorMessage to null and keeps every other field of the current state.
     */
    fun resetErrorMessage() {
        viewState.value = viewState().copy(errorMessage = null)
    }

    /**
     * Toggles one campaign tag. isTagSelected is the tag's state before the click, and the new
     * state is its negation. Clicking the "all" tag, whose id comes from getCampaignTagAllId,
     * selects it and deselects all others whatever isTagSelected is, so clicking "all" again never
     * turns it off.
     */
    fun updateCampaign(
        tagId: Int,
        isTagSelected: Boolean
    ) {
        val isSelectedState = isTagSelected.not()
        val tagAllId = getCampaignTagAllId(viewState().controllerItems)

        // copyViewState supplies every field except controllerItems. The list is copied into a
        // mutable one, so the list inside the current state is not edited.
        val copyViewState = viewState().copy()
        val viewData = viewState().controllerItems.toMutableList()

        // Only the first Campaign item is edited. If there is none, the unchanged list is still
        // assigned back.
        val campaignIdx = viewData.indexOfFirst { it is Campaign }
        if (campaignIdx != -1) {
            val campaign = viewData[campaignIdx] as Campaign
            val campaignTags = campaign.campaigns.toMutableList().also { tags ->
                if (tagId != tagAllId) { // not "ทั้งหมด" selected
                    // An unknown tagId changes no tag here, but the "all" tag at index 0 is still
                    // recomputed below.
                    val changedTagIdx = tags.indexOfFirst { it.tagId == tagId }
                    if (changedTagIdx != -1) {
                        tags[changedTagIdx] = tags[changedTagIdx].updateSelection(isSelectedState)
                    }

                    // special case if all tags are unselected
                    // then select "ทั้งหมด" tag
                    val allTagIdx = 0
                    // For this recount the "all" tag's position is fixed at index 0. Example: with
                    // tags [all selected, A, B], clicking A with isTagSelected false selects A,
                    // otherTags becomes [A], and index 0 is deselected. Clicking A again unselects
                    // it, otherTags is empty, and index 0 is selected again.
                    val otherTags = tags.filterIndexed { idx, item -> idx != allTagIdx && item.isTagSelected }
                    val otherSelected = otherTags.isNotEmpty()
                    val allSelected = otherSelected.not()
                    // Guards the index 0 write, so an empty tag list is left untouched.
                    if (tags.isNotEmpty()) {
                        tags[allTagIdx] = tags[allTagIdx].updateSelection(allSelected)
                    }

                } else { // clicked on "ทั้งหมด"
                    // Only tags whose id equals tagAllId end up selected. If several tags share
                    // that id, each of them is selected.
                    tags.replaceAll { it.updateSelection(it.tagId == tagAllId) }
                }
            }
            // Replaces the Campaign item with a copy, keeping its expansion and all other fields.
            viewData[campaignIdx] = campaign.copy(campaigns = campaignTags)
        }
        // A new state is assigned even when no Campaign item was found.
        viewState.value = copyViewState.copy(controllerItems = viewData)
    }

    /**
     * Applies the same toggle rules as updateCampaign to the first JTBD item's jtbds list. The
     * "all" id comes from getJtbdTagAllId.
     */
    fun updateJtbd(
        tagId: Int,
        isTagSelected: Boolean
    ) {
        val isSelectedState = isTagSelected.not()
        val tagAllId = getJtbdTagAllId(viewState().controllerItems)

        val copyViewState = viewState().copy()
        val viewData = viewState().controllerItems.toMutableList()

        val jtbdIdx = viewData.indexOfFirst { it is JTBD }
        if (jtbdIdx != -1) {
            val jtbd = viewData[jtbdIdx] as JTBD
            val jtbdTags = jtbd.jtbds.toMutableList().also { tags ->
                if (tagId != tagAllId) { // not "ทั้งหมด" selected
                    val changedTagIdx = tags.indexOfFirst { it.tagId == tagId }
                    if (changedTagIdx != -1) {
                        tags[changedTagIdx] = tags[changedTagIdx].updateSelection(isSelectedState)
                    }

                    // special case if all tags are unselected
                    // then select "ทั้งหมด" tag
                    val allTagIdx = 0
                    // Selecting any non-"all" tag deselects index 0, and clearing the last
                    // selected one reselects it.
                    val otherTags = tags.filterIndexed { idx, item -> idx != allTagIdx && item.isTagSelected }
                    val otherSelected = otherTags.isNotEmpty()
                    val allSelected = otherSelected.not()
                    if (tags.isNotEmpty()) {
                        tags[allTagIdx] = tags[allTagIdx].updateSelection(allSelected)
                    }

                } else { // clicked on "ทั้งหมด"
                    tags.replaceAll { it.updateSelection(it.tagId == tagAllId) }
                }
            }
            viewData[jtbdIdx] = jtbd.copy(jtbds = jtbdTags)
        }
        viewState.value = copyViewState.copy(controllerItems = viewData)
    }

    /**
     * Toggles a brand tag. The clicked id is searched in both brandProduct and brandTreatment, so
     * an id present in both is flipped in both to the same new state. The "all" tag is handled
     * only in brandAll, which is never searched for a non-"all" id.
     */
    fun updateBrand(
        tagId: Int,
        isTagSelected: Boolean
    ) {
        val isSelectedState = isTagSelected.not()
        val tagAllId = getBrandTagAllId(viewState().controllerItems)

        val copyViewState = viewState().copy()
        val viewData = viewState().controllerItems.toMutableList()

        val brandIdx = viewData.indexOfFirst { it is Brand }
        if (brandIdx != -1) {
            val brandItem = viewData[brandIdx] as Brand

            val brandProductTags = brandItem.brandProduct.toMutableList().also { tags ->
                if (tagId != tagAllId) {
                    val changedTagIdx = tags.indexOfFirst { it.tagId == tagId }
                    if (changedTagIdx != -1) {
                        tags[changedTagIdx] = tags[changedTagIdx].updateSelection(isSelectedState)
                    }
                } else {
                    // Clicking the "all" id clears every product tag, except any tag that shares
                    // that id.
                    tags.replaceAll { it.updateSelection(it.tagId == tagAllId) }
                }
            }

            val brandTreatmentTags = brandItem.brandTreatment.toMutableList().also { tags ->
                if (tagId != tagAllId) {
                    val changedTagIdx = tags.indexOfFirst { it.tagId == tagId }
                    if (changedTagIdx != -1) {
                        tags[changedTagIdx] = tags[changedTagIdx].updateSelection(isSelectedState)
                    }
                } else {
                    // The treatment list follows the same rule as the product list above.
                    tags.replaceAll { it.updateSelection(it.tagId == tagAllId) }
                }
            }

            // This runs after both other lists are rebuilt, so it sees their new selection.
            // brandAll[0] ends up selected only when no product or treatment tag is selected.
            // Example: product is [P1 selected] and treatment is []. Clicking P1 with
            // isTagSelected true unselects P1, nothing else is selected, and brandAll[0] becomes
            // selected.
            val brandAllTags = brandItem.brandAll.toMutableList().also { tags ->
                if (tagId != tagAllId) {
                    val otherProductSelected = brandProductTags.any { it.isTagSelected }
                    val otherTreatmentSelected = brandTreatmentTags.any { it.isTagSelected }
                    val otherSelected = otherProductSelected.or(otherTreatmentSelected)
                    val allSelected = otherSelected.not()
                    if (tags.isNotEmpty()) {
                        tags[0] = tags[0].updateSelection(allSelected)
                    }
                } else {
                    // In brandAll, only tags carrying the "all" id stay selected. Every other
                    // brandAll entry is cleared.
                    tags.replaceAll { it.updateSelection(it.tagId == tagAllId) }
                }
            }

            // Writes all three lists back together. Expansion and visibility flags stay as
            // setContents built them.
            viewData[brandIdx] = brandItem.copy(
                brandAll = brandAllTags,
                brandProduct = brandProductTags,
                brandTreatment = brandTreatmentTags
            )
        }
        viewState.value = copyViewState.copy(controllerItems = viewData)
    }

    /**
     * Changes only the text of the first Search item. Its searchTextKey is kept, so it stays the
     * one set by setContents.
     */
    fun updateSearchText(searchText: String) {
        val copyViewState = viewState().copy()
        val viewData = viewState().controllerItems.toMutableList()

        val searchIdx = viewData.indexOfFirst { it is Search }
        if (searchIdx != -1) {
            val item = viewData[searchIdx] as Search
            viewData[searchIdx] = item.copy(searchText = searchText)
        }
        viewState.value = copyViewState.copy(controllerItems = viewData)
    }

    /**
     * Returns every tag group to its default selection without rebuilding the items. In Campaign,
     * JTBD and brandAll, the tag at index 0 is selected and the rest are unselected. Every
     * brandProduct and brandTreatment tag is unselected. Expansion state and the search text are
     * left alone.
     */
    fun resetFilter() {
        val copyViewState = viewState().copy()
        val copyData = viewState().controllerItems.map { item ->
            when (item) {
                is Campaign -> {
                    // The styling matches updateSelection. Selected Text tags get the white title
                    // style and primary background, others get the plain title style and dark
                    // card. Icon tags switch between imageUrlValue and imageUrlValueDim.
                    item.copy(campaigns = item.campaigns.mapIndexed { idx, title ->
                        val selected = idx == 0
                        when (title) {
                            is TagItem.Text -> {
                                title.copy(
                                    textColorRes = if (selected) R.style.TextAppearance_Title_Small_White else R.style.TextAppearance_Title_Small,
                                    backgroundRes = if (selected) R.drawable.skittles_button_primary else R.drawable.bg_card_dark,
                                    isTagSelected = selected
                                )
                            }
                            is TagItem.Icon -> {
                                title.copy(
                                    imageUrl = if (selected) title.imageUrlValue else title.imageUrlValueDim,
                                    isTagSelected = selected
                                )
                            }
                        }
                    })
                }
                is JTBD -> {
                    item.copy(jtbds = item.jtbds.mapIndexed { idx, title ->
                        val selected = idx == 0
                        when (title) {
                            is TagItem.Text -> {
                                title.copy(
                                    textColorRes = if (selected) R.style.TextAppearance_Title_Small_White else R.style.TextAppearance_Title_Small,
                                    backgroundRes = if (selected) R.drawable.skittles_button_primary else R.drawable.bg_card_dark,
                                    isTagSelected = selected
                                )
                            }
                            is TagItem.Icon -> {
                                title.copy(
                                    imageUrl = if (selected) title.imageUrlValue else title.imageUrlValueDim,
                                    isTagSelected = selected
                                )
                            }
                        }
                    })
                }
                is Brand -> {
                    item.copy(
                        brandAll = item.brandAll.mapIndexed { idx, title ->
                            val selected = idx == 0
                            when (title) {
                                is TagItem.Text -> {
                                    title.copy(
                                        textColorRes = if (selected) R.style.TextAppearance_Title_Small_White else R.style.TextAppearance_Title_Small,
                                        backgroundRes = if (selected) R.drawable.skittles_button_primary else R.drawable.bg_card_dark,
                                        isTagSelected = selected
                                    )
                                }
                                is TagItem.Icon -> {
                                    title.copy(
                                        imageUrl = if (selected) title.imageUrlValue else title.imageUrlValueDim,
                                        isTagSelected = selected
                                    )
                                }
                            }
                        },
                        brandProduct = item.brandProduct.map { title ->
                            when (title) {
                                is TagItem.Text -> {
                                    // No position counts as "all" in the product and treatment
                                    // lists, so every tag there is cleared.
                                    title.copy(
                                        textColorRes = R.style.TextAppearance_Title_Small,
                                        backgroundRes = R.drawable.bg_card_dark,
                                        isTagSelected = false
                                    )
                                }
                                is TagItem.Icon -> {
                                    title.copy(
                                        imageUrl = title.imageUrlValueDim,
                                        isTagSelected = false
                                    )
                                }
                            }
                        },
                        brandTreatment = item.brandTreatment.map { title ->
                            when (title) {
                                is TagItem.Text -> {
                                    title.copy(
                                        textColorRes = R.style.TextAppearance_Title_Small,
                                        backgroundRes = R.drawable.bg_card_dark,
                                        isTagSelected = false
                                    )
                                }
                                is TagItem.Icon -> {
                                    title.copy(
                                        imageUrl = title.imageUrlValueDim,
                                        isTagSelected = false
                                    )
                                }
                            }
                        }
                    )
                }
                else -> item
            }
        }
        // The mapped list is made mutable before it is stored. Other state fields come from
        // copyViewState.
        viewState.value = copyViewState.copy(controllerItems = copyData.toMutableList())
    }

    /**
     * Toggles the expansion of the item equal to controllerItem. The match uses ==, so the
     * argument must equal the item now in the list. An item captured before a later tag change or
     * setContents call no longer matches, and nothing toggles. Label, arrow and clickAction are
     * all derived from the old isExpanded.
     */
    fun expand(controllerItem: CommunityFilterControllerItem) {
        val copyViewState = viewState().copy()
        val viewData = viewState().controllerItems.toMutableList()

        val idx = viewData.indexOfFirst { it == controllerItem }
        if (idx != -1) {
            if (viewData[idx] is Campaign) {
                val item = viewData[idx] as Campaign
                // Example: a collapsed Campaign (isExpanded false) becomes expanded with the
                // view-less label, the up arrow and clickAction "campaign_collapse". An expanded
                // one goes back to show-all, the down arrow and "campaign_expand", so clickAction
                // names the opposite of the new state.
                viewData[idx] = item.copy(
                    isExpanded = item.isExpanded.not(),
                    expandRes =
                    if (item.isExpanded.not()) {
                        R.string.community_filter_view_less
                    } else {
                        R.string.community_filter_show_all
                    },
                    arrowRes =
                    if (item.isExpanded.not()) {
                        R.drawable.ic_grey_arrow_up
                    } else {
                        R.drawable.ic_grey_arrow_down
                    },
                    clickAction =
                    if (item.isExpanded.not()) {
                        "campaign_collapse"
                    } else {
                        "campaign_expand"
                    }
                )
            } else if (viewData[idx] is JTBD) {
                val item = viewData[idx] as JTBD
                // Same toggle as the Campaign branch, using the jtbd action strings.
                viewData[idx] = item.copy(
                    isExpanded = item.isExpanded.not(),
                    expandRes =
                    if (item.isExpanded.not()) {
                        R.string.community_filter_view_less
                    } else {
                        R.string.community_filter_show_all
                    },
                    arrowRes =
                    if (item.isExpanded.not()) {
                        R.drawable.ic_grey_arrow_up
                    } else {
                        R.drawable.ic_grey_arrow_down
                    },
                    clickAction =
                    if (item.isExpanded.not()) {
                        "jtbd_collapse"
                    } else {
                        "jtbd_expand"
                    }
                )
            } else if (viewData[idx] is Brand) {
                val item = viewData[idx] as Brand
                // Same toggle as the Campaign branch, using the brand action strings.
                viewData[idx] = item.copy(
                    isExpanded = item.isExpanded.not(),
                    expandRes =
                    if (item.isExpanded.not()) {
                        R.string.community_filter_view_less
                    } else {
                        R.string.community_filter_show_all
                    },
                    arrowRes =
                    if (item.isExpanded.not()) {
                        R.drawable.ic_grey_arrow_up
                    } else {
                        R.drawable.ic_grey_arrow_down
                    },
                    clickAction =
                    if (item.isExpanded.not()) {
                        "brand_collapse"
                    } else {
                        "brand_expand"
                    }
                )
            }
        }
        // A Search item or an unmatched argument still produces a new state holding an equal list.
        viewState.value = copyViewState.copy(controllerItems = viewData)
    }

    /**
     * Returns a copy of the tag with isTagSelected set and its look made to match. Text tags
     * change text style and background; Icon tags swap imageUrl between the full and dimmed
     * values. All three toggle methods go through this, while resetFilter repeats the same mapping
     * inline.
     */
    private fun TagItem.updateSelection(isSelected: Boolean): TagItem =
        when (this) {
            is TagItem.Text -> copy(
                textColorRes = if (isSelected) R.style.TextAppearance_Title_Small_White else R.style.TextAppearance_Title_Small,
                backgroundRes = if (isSelected) R.drawable.skittles_button_primary else R.drawable.bg_card_dark,
                isTagSelected = isSelected
            )
            is TagItem.Icon -> copy(
                imageUrl = if (isSelected) imageUrlValue else imageUrlValueDim,
                isTagSelected = isSelected
            )
        }
}
