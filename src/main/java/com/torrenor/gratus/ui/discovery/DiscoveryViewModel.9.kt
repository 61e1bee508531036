package com.torrenor.gratus.ui.discovery

import android.app.Application
import androidx.compose.runtime.internal.StabilityInferred
import com.torrenor.gratus.R
import com.torrenor.gratus.api.HomeRepository
import com.torrenor.gratus.core.GratusViewModel
import com.torrenor.gratus.extensions.filterApiError
import com.torrenor.gratus.extensions.versionName
import com.torrenor.gratus.model.GetAppPageSectionsForHomeResponse
import io.reactivex.ObservableTransformer
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.plusAssign

@StabilityInferred(parameters = 0)
class DiscoveryViewModel : GratusViewModel<DiscoveryViewState>() {

    internal val homeRepository: HomeRepository

    private val disposables = CompositeDisposable()

    /**
     * Both requests subscribe on this scheduler. The mapping runs on the main thread.
     */
    internal val scheduler: Scheduler

    private val stateTransformer: ObservableTransformer<DiscoveryViewState, DiscoveryViewState>

    fun refreshBloggerList() {
        // The search text is read once here and sent with both requests. The same value is later
        // written back into the Search item, so the list shows the text the results were fetched
        // for. This line throws if the state LiveData has no value yet.
        val searchText = viewStateLiveData().value!!.controllerItems.firstOrNull {
            it is DiscoveryControllerItem.Search
        }?.let {
            it as DiscoveryControllerItem.Search
        }?.searchText.orEmpty()

        // Both requests must succeed before the state is rebuilt. The first result is the
        // following list (section 42137) and the second is the recommended list (section 42138).
        // The destructuring in map relies on this order.
        disposables += Observables.zip(
            homeRepository
                .getContentsForHome(
                    apiVersion = 11000,
                    appPageSectionId = 42137,
                    loadingMethodId = GetAppPageSectionsForHomeResponse.LoadingMethodId.NONE,
                    appPageSectionVersion = "EMPTY_APP_PAGE_SECTION_VERSION",
                    appVersionName = getApplication<Application>().versionName,
                    searchText = searchText
                )
                .filterApiError()
                .subscribeOn(scheduler),
            homeRepository
                .getContentsForHome(
                    apiVersion = 11000,
                    appPageSectionId = 42138,
                    loadingMethodId = GetAppPageSectionsForHomeResponse.LoadingMethodId.NONE,
                    appPageSectionVersion = "EMPTY_APP_PAGE_SECTION_VERSION",
                    appVersionName = getApplication<Application>().versionName,
                    sectionFilterId = viewStateLiveData().value!!.controllerItems.firstOrNull {
                        // The filter is the filterId of the first selected sorting. It is null
                        // when the section is missing or no sorting is selected.
                        it is DiscoveryControllerItem.CommunityRecommendChannelSection
                    }?.let {
                        it as DiscoveryControllerItem.CommunityRecommendChannelSection
                    }?.sortings?.firstOrNull { it.isFilterSelected }?.filterId,
                    searchText = searchText
                )
                .filterApiError()
                .subscribeOn(scheduler))
            .subscribeOn(scheduler)
            .observeOn(AndroidSchedulers.mainThread())
            .map<DiscoveryViewState> { (followingChannelsResponse, recommendChannelsResponse) ->

                val contents = viewState().controllerItemsMap[editorTab]?.toMutableList()?.apply {
                    // sync for community section
                    var communityRecommendChannelSectionIndex =
                        indexOfFirst { it is DiscoveryControllerItem.CommunityRecommendChannelSection }
                    // If the tab has no such section, the list is left as it is and the response
                    // is ignored.
                    if (communityRecommendChannelSectionIndex != -1) {
                        val oldSection =
                            this[communityRecommendChannelSectionIndex] as DiscoveryControllerItem.CommunityRecommendChannelSection
                        // Item ids follow list position ("community_recommend_channel_0", "_1",
                        // …), not the channel id. The same channel at a new position gets a new
                        // id.
                        val newSection = oldSection.copy(
                            contents = recommendChannelsResponse
                                .responseResult
                                ?.getContentsForHome
                                ?.channels
                                ?.mapIndexed { i, channel ->
                                    DiscoveryControllerItem.CommunityRecommendChannelItem(
                                        id = "community_recommend_channel_$i",
                                        channelId = channel.communityChannelId ?: -1,
                                        channelName = channel.communityChannelName.orEmpty(),
                                        channelDesc = channel.communityChannelDesc.orEmpty(),
                                        isAllowFollow = channel.isAllowFollow ?: false,
                                        contentCount = channel.postCountTotal ?: -1,
                                        followerCount = channel.followCountTotal ?: -1,
                                        profileImageFilePath = channel.multimediaList?.firstOrNull {
                                            // The profile image is the first multimedia entry
                                            // named "profile_image". Without one, the path is an
                                            // empty string.
                                            it.multimediaName == "profile_image"
                                        }?.filePath
                                            .orEmpty(),
                                        btnAction = DiscoveryControllerItem.BtnAction(
                                            isEnabled = channel.buttonAction?.isEnabled
                                                ?: false,
                                            isShow = channel.buttonAction?.isShow ?: false,
                                            isFollowed = channel.buttonAction?.isFollowed
                                                ?: false,
                                            nextPageUrl = channel.buttonAction?.url.orEmpty(),
                                            communityChannelId = channel.buttonAction?.communityChannelId
                                                ?: -1,
                                            communityChannelName = channel.communityChannelName.orEmpty(),
                                            btnTitle = channel.buttonAction?.buttonName.orEmpty(),
                                            textColor = if (channel.buttonAction?.isFollowed
                                                    ?: false
                                            ) R.color.theme else R.color.white,
                                            background = if (channel.buttonAction?.isFollowed
                                                    ?: false
                                            )
                                                R.drawable.shape_gradient_semicircle_button
                                            else
                                                R.drawable.shape_rectangle_gradient_button_bg_semicircle,
                                            impression = if (channel.buttonAction?.isFollowed
                                                    ?: false
                                            )
                                                "unfollow"
                                            else
                                                "follow",
                                            item = channel.buttonAction?.trackingObject,
                                            index = 42138,
                                            tp = getTrackingProperties("community")
                                        ),
                                        impression = "channel",
                                        impressionItem = channel.trackingObject,
                                        index = 42138,
                                        tp = getTrackingProperties("community"),
                                        click = "channel",
                                        clickItem = channel.trackingObject
                                    )
                                } ?: listOf())

                        // The section is replaced at the same index, so the list order stays the
                        // same.
                        this[communityRecommendChannelSectionIndex] = newSection
                    }

                    // This variable now holds the index of the following section, not the
                    // recommended one.
                    communityRecommendChannelSectionIndex =
                        indexOfFirst { it is DiscoveryControllerItem.CommunityFollowingChannelSection }
                    // Only the first following section is updated. Any later one keeps its old
                    // contents.
                    if (communityRecommendChannelSectionIndex != -1) {
                        val oldSection =
                            this[communityRecommendChannelSectionIndex] as DiscoveryControllerItem.CommunityFollowingChannelSection
                        val channels =
                            followingChannelsResponse.responseResult?.getContentsForHome?.channels
                                ?: listOf()
                        // The header is marked empty both when the response has no channels and
                        // when it has no result at all.
                        val updatedHeader = oldSection.header.copy(
                            isEmpty = channels.isEmpty()
                        )
                        val updatedContent = channels.mapIndexed { i, channel ->
                            DiscoveryControllerItem.CommunityFollowingChannelItem(
                                id = "community_following_channel_$i",
                                channelId = channel.communityChannelId ?: -1,
                                channelName = channel.communityChannelName.orEmpty(),
                                channelDesc = channel.communityChannelDesc.orEmpty(),
                                isHasNewPost = channel.isHasNewPost ?: false,
                                isAllowFollow = channel.isAllowFollow ?: false,
                                contentCount = channel.postCountTotal ?: -1,
                                followerCount = channel.followCountTotal ?: -1,
                                profileImageFilePath = channel.multimediaList?.firstOrNull {
                                    it.multimediaName == "profile_image"
                                }?.filePath
                                    .orEmpty(),
                                impression = "channel",
                                impressionItem = channel.trackingObject,
                                index = 42137,
                                tp = getTrackingProperties("community"),
                                click = "channel",
                                clickItem = channel.trackingObject
                            )
                        }
                        val newSection = oldSection.copy(
                            header = updatedHeader,
                            contents = updatedContent
                        )
                        this[communityRecommendChannelSectionIndex] = newSection
                    }

                    var searchItemIndex =
                        indexOfFirst { it is DiscoveryControllerItem.Search }
                    if (searchItemIndex != -1) {
                        val oldItem = this[searchItemIndex] as DiscoveryControllerItem.Search
                        // A new id makes this Search item unequal to the old one even when the
                        // search text has not changed.
                        val newItem = oldItem.copy(
                            id = System.currentTimeMillis(),
                            searchText = searchText
                        )
                        this[searchItemIndex] = newItem
                    }
                } ?: mutableListOf()
                // Any error from either request or from the mapping replaces the whole state with
                // a fresh DiscoveryViewState, so every tab's items are lost, not just this one.
                viewState().copy(
                    controllerItemsMap = viewState().controllerItemsMap.toMutableMap().apply {
                        // If editorTab had no items, an empty list is stored for it.
                        put(editorTab, contents)
                    }
                )
            }
            .compose(stateTransformer)
            .onErrorReturn { DiscoveryViewState() }
            .subscribe { viewState.value = it }
    }
}
