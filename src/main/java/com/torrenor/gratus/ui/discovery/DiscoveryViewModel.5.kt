package com.torrenor.gratus.ui.discovery

import android.app.Application
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.torrenor.gratus.R
import com.torrenor.gratus.api.CommunityRepository
import com.torrenor.gratus.api.HomeRepository
import com.torrenor.gratus.compose.ComposeModel
import com.torrenor.gratus.core.GratusViewModel
import com.torrenor.gratus.extensions.getVersionName
import com.torrenor.gratus.model.GetAppPageSectionsForHomeResponse
import com.torrenor.gratus.ui.discovery.DiscoveryControllerItem.BrandDetailSection
import com.torrenor.gratus.ui.discovery.DiscoveryControllerItem.BrandItem
import com.torrenor.gratus.ui.discovery.DiscoveryControllerItem.CommunitySection
import com.torrenor.gratus.ui.discovery.DiscoveryControllerItem.CommunityTagItem
import com.torrenor.gratus.ui.discovery.DiscoveryControllerItem.GroupBuySection
import com.torrenor.gratus.ui.discovery.DiscoveryControllerItem.Search
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import java.util.Calendar
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Holds the discovery screen state. scheduler runs the follow request; computeScheduler is passed
 * to subscribeOn in countDown.
 */
class DiscoveryViewModel @Inject constructor(
    internal val homeRepository: HomeRepository,
    private val communityRepository: CommunityRepository,
    private val scheduler: Scheduler,
    private val computeScheduler: Scheduler
) : GratusViewModel<DiscoveryViewState>() {

    private val disposables = CompositeDisposable()
    /**
     * These are stored as MutableLiveData but exposed only as read-only LiveData through the
     * getters.
     */
    private val articleTagListOfModel: LiveData<List<ComposeModel>> = MutableLiveData()
    private val articleSubTagListOfModel: LiveData<List<ComposeModel>> = MutableLiveData()

    private fun selectBrandItem(selectedBrandItem: BrandItem): DiscoveryViewState {
        // Requires a view state to be set already; the non-null assertion throws otherwise.
        val controllerItems = viewStateLiveData().value!!.controllerItems.toMutableList()
        val brandSectionIndex = controllerItems.indexOfFirst {
            it is BrandDetailSection
        }
        // Without a brand section the items are left unchanged, but the map is still rewritten.
        if (brandSectionIndex != -1) {
            val brandSection = controllerItems[brandSectionIndex] as BrandDetailSection
            val updateBrandItems = brandSection.brands.map {
                it.copy(
                    isSelected = it.id == selectedBrandItem.id
                )
            }
            controllerItems[brandSectionIndex] =
                brandSection.copy(
                    brands = updateBrandItems
                )
        }
        // The updated list is stored both as controllerItems and under postTab in the map. If the
        // map is null, an empty map is used, which drops every other tab.
        val updatedControllerItems = controllerItems.toMutableList()
        val state = viewStateLiveData().value!!
        val updatedPostItemsMap = viewStateLiveData().value?.controllerItemsMap?.toMutableMap()?.apply {
            this[postTab] = updatedControllerItems
        } ?: emptyMap()
        return state.copy(
            controllerItemsMap = updatedPostItemsMap,
            controllerItems = updatedControllerItems
        )
    }

    private fun getFormattedString(
        @StringRes resId: Int,
        formatArgs: String = ""
    ): String {
        // The format argument is always passed. It is ignored by resources that have no
        // placeholder.
        return getApplication<Application>().getString(resId, formatArgs)
    }

    private fun updateCommunityTag(
        communityTag: CommunityTagItem,
        isTagSelected: Boolean,
        subTagId: Int? = -1
    ): CommunityTagItem {
        // A subTagId of -1 (the default) selects the first sub tag. A null subTagId, or an empty
        // sub tag list, leaves no sub tag selected.
        val targetSubTagId = if (subTagId != -1) {
            subTagId
        } else {
            communityTag.subArticleTags.firstOrNull()?.tagId
        }
        return when (communityTag) {
            is CommunityTagItem.Text -> {
                val textColor =
                    if (isTagSelected) R.style.TextAppearance_Title_Small_White else R.style.TextAppearance_Title_Small // TextAppearance
                val backgroundDrawable =
                    if (isTagSelected) R.drawable.skittles_button_primary else R.drawable.bg_button_white // BackgroundDrawable

                // Only the sub tag whose tagId matches is selected. The others get the unselected
                // style and a selectedSubTagIndex of 0.
                val updatedSubItems = communityTag.subArticleTags.mapIndexed { index, subTag ->
                    val isSubTagSelected = (targetSubTagId != null) && (targetSubTagId == subTag.tagId)
                    subTag.copy(
                        textAppearance =
                            if (isSubTagSelected) R.style.TextAppearance_Title_Small_White else R.style.TextAppearance_Title_Small,
                        backgroundRes =
                            if (isSubTagSelected) R.drawable.sub_content_angle_selected_bg else R.drawable.sub_content_angle_unselected_bg,
                        isTagSelected = isSubTagSelected,
                        selectedSubTagIndex = index.takeIf { isSubTagSelected } ?: 0
                    )
                }
                communityTag.copy(
                    isTagSelected = isTagSelected,
                    subArticleTags = updatedSubItems,
                    textAppearance = textColor,
                    backgroundRes = backgroundDrawable
                )
            }
            is CommunityTagItem.Icon -> {
                // A selected icon uses imageUrlValue; an unselected one uses the dimmed URL.
                val imageUrl =
                    if (isTagSelected) {
                        communityTag.imageUrlValue
                    } else {
                        communityTag.imageUrlValueDim
                    }
                communityTag.copy(
                    isTagSelected = isTagSelected,
                    imageUrl = imageUrl
                )
            }
        }
    }

    fun countDown() {
        // Ticks every second and rebuilds only the group buy section from the current state. Each
        // call adds another ticker to disposables.
        disposables += Observable.interval(1000, TimeUnit.MILLISECONDS)
            .map { tick ->
                val state = viewStateLiveData().value!!
                val updatedControllerItems = viewStateLiveData().value!!.controllerItems.toMutableList()
                val groupBuySectionIndex = updatedControllerItems.indexOfFirst {
                    it is GroupBuySection
                }
                if (groupBuySectionIndex != -1) {
                    val groupBuySection = updatedControllerItems[groupBuySectionIndex] as GroupBuySection
                    val updatedGroupBuyItems = groupBuySection.groupBuyItems.map { item ->
                        val currentDate = Calendar.getInstance().time.time
                        val expDt = item.expDt?.time
                        // A missing or already passed expDt gives empty text, which hides the
                        // timer.
                        val remainingTimeText = if (expDt != null && expDt > currentDate) {
                            // Example: 3725 seconds gives hours "01", minutes "02" and seconds
                            // "05". Hours are not wrapped at 24, so 90000 seconds gives "25".
                            val seconds = TimeUnit.MILLISECONDS.toSeconds(expDt - currentDate)
                            val hours = String.format("%02d", seconds / 3600)
                            val minutes = String.format("%02d", (seconds % 3600) / 60)
                            val remainingSeconds = String.format("%02d", seconds % 60)
                            getString(R.string.group_buy_item_remaining, hours, minutes, remainingSeconds) ?: ""
                        } else {
                            ""
                        }
                        // True only once effDt has passed. A null effDt keeps this false, so the
                        // timer stays hidden.
                        val forwardText = item.effDt?.time.let { effDt ->
                            effDt != null && currentDate > effDt
                        }
                        // The timer is visible only between effDt and expDt.
                        item.copy(
                            remainingTimeText = remainingTimeText,
                            remainingTimeTextVisibility = if (remainingTimeText.isNotBlank() && forwardText) VISIBLE else GONE
                        )
                    }
                    updatedControllerItems[groupBuySectionIndex] =
                        groupBuySection.copy(
                            groupBuyItems = updatedGroupBuyItems
                        )
                }
                // isRefresh is cleared so a tick does not count as a refresh.
                state.copy(controllerItems = updatedControllerItems, isRefresh = false)
            }.subscribeOn(computeScheduler)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                viewState.value = it
            }
    }

    fun follow(channelId: Int, isFollowed: Boolean) {
        // Sends the opposite of isFollowed, which toggles the follow. Home contents are then
        // reloaded with the current search text, if a Search item exists.
        disposables += communityRepository.saveMemberCommunityChannelAssocsForFollow(channelId, !isFollowed)
            .flatMap { followResponse ->
                homeRepository.getContentsForHome(
                    11000,
                    42137,
                    GetAppPageSectionsForHomeResponse.LoadingMethodId.NONE,
                    "EMPTY_APP_PAGE_SECTION_VERSION",
                    getApplication<Application>().getVersionName(),
                    searchText = viewStateLiveData().value!!.controllerItems.filterIsInstance(Search::class.java).filterNotNull().firstOrNull()?.searchText
                ).map { Pair(followResponse, it) }
            }
            .subscribeOn(scheduler)
            .observeOn(AndroidSchedulers.mainThread())
            .map {
                // The emitted state only clears isLoading. On error the whole state is replaced by
                // one holding just the error, so the current items are dropped.
                viewState().copy(isLoading = false)
            }
            .onErrorReturn { DiscoveryViewState(error = it) }
            .startWith(viewState().copy(isLoading = true))
            .subscribe {
                viewState.value = it
            }
    }

    fun getArticleSubTagListOfModel() = articleSubTagListOfModel

    fun getArticleTagListOfModel() = articleTagListOfModel

    fun getCommunityListByJTBD(tagId: Int) {
        val updatedControllerItems = viewStateLiveData().value!!.controllerItems.toMutableList()
        val communitySectionIndex = updatedControllerItems.indexOfFirst { it is CommunitySection }
        if (communitySectionIndex != -1) {
            val communitySection = updatedControllerItems[communitySectionIndex] as CommunitySection
            val updatedFilterJtbds = communitySection.filterJtbds.selectJtbdTag(tagId, 406)
            updatedControllerItems[communitySectionIndex] =
                communitySection.copy(
                    filterJtbds = updatedFilterJtbds
                )
        }
        // The selected tag is written to the state before paging is reset and loaded.
        viewState.value =
            viewStateLiveData().value!!.copy(controllerItems = updatedControllerItems,
                controllerItemsMap = viewStateLiveData().value?.controllerItemsMap?.toMutableMap()?.apply {
                    this[postTab] = updatedControllerItems
                } ?: emptyMap())
        resetPagingAndLoad(40094)
    }
}
