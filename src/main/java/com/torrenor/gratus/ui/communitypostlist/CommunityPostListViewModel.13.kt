package com.torrenor.gratus.ui.communitypostlist

import android.app.Application
import com.torrenor.gratus.R
import com.torrenor.gratus.api.HomeRepository
import com.torrenor.gratus.core.GratusViewModel
import com.torrenor.gratus.extensions.getVersionName
import com.torrenor.gratus.model.GetAppPageSectionsForHomeResponse
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers

/**
 * searchKey first emits a loading state with page 1. It then merges each section's search results
 * into the existing items. If either request fails, the whole state becomes a fresh default with
 * no items, and no further results arrive from that search.
 */
class CommunityPostListViewModel(
    private val homeRepository: HomeRepository
) : GratusViewModel<CommunityPostListViewState>() {

    // region VARIABLE
    private val disposables = CompositeDisposable()
    // endregion VARIABLE

    // region PUBLIC METHOD
    fun searchKey(searchText: String) {
        // App page sections: 18149 = following channels, 18150 = recommended channels
        disposables += Observable.fromIterable(
            listOf(
                18149,
                18150
            )
        )
            .flatMap { appPageSectionId ->
                homeRepository.getContentsForHome(
                    appId = 15010,
                    appPageSectionId = appPageSectionId,
                    loadMethodId = GetAppPageSectionsForHomeResponse.LoadingMethodId.NONE,
                    version = "EMPTY_APP_PAGE_SECTION_VERSION",
                    appVersion = getApplication<Application>().getVersionName(),
                    searchKey = searchText
                )
                    .map { it to appPageSectionId }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { (response, sectionId) ->
                val data = response.responseResult?.getContentsForHome
                // Read for every emission on the main thread rather than once per call, so the
                // second section's response starts from the list that already holds the first
                // section's update.
                val controllerItems = viewState().controllerItems.toMutableList()

                // flatMap runs both section requests at once and they may finish in either order;
                // each response carries its section id so it lands in the right section.
                when (sectionId) {

                    18149 -> {
                        val sectionIndex = controllerItems.indexOfFirst {
                            it is CommunityPostListControllerItem.CommunityFollowingChannelSection
                        }
                        // A search only refills sections already in the list. If the section is
                        // absent, its response is dropped and the items pass through unchanged.
                        if (sectionIndex != -1) {
                            val section =
                                controllerItems[sectionIndex] as CommunityPostListControllerItem.CommunityFollowingChannelSection
                            // Missing numeric fields become -1 and missing flags become false.
                            // Keys are numbered by position, so the first channel is
                            // "community_following_channel_0".
                            val channelItems = data?.channels?.mapIndexed { index, channel ->
                                CommunityPostListControllerItem.CommunityFollowingChannelItem(
                                    section = "community_following_channel_$index",
                                    channelId = channel.communityChannelId?.toInt() ?: -1,
                                    channelName = channel.communityChannelName.orEmpty(),
                                    channelDesc = channel.communityChannelDesc.orEmpty(),
                                    hasNewPost = channel.isHasNewPost ?: false,
                                    allowFollow = channel.isAllowFollow ?: false,

                                    postCountTotal = channel.postCountTotal?.toInt() ?: -1,
                                    followCountTotal = channel.followCountTotal?.toInt() ?: -1,
                                    profileImgUrl = channel.multimediaList?.find { it.multimediaName == "profile_image" }?.filePath.orEmpty(),
                                    extraDataType = "channel",
                                    extraDataName = channel.trackingObject,
                                    appPageSectionId = 18149,
                                    trackingProperties = getTrackingProperties("community"),
                                    campaignType = "channel",
                                    campaignName = channel.trackingObject
                                )
                            } ?: emptyList()

                            // isEmptyList is true only when the channel list is present and empty.
                            // A missing payload or list leaves it false.
                            controllerItems[sectionIndex] = section.copy(
                                header = section.header.copy(
                                    appPageSectionTitle = data?.title ?: "",
                                    relatedPostTitle = data?.relatedPost ?: "",
                                    relatedPostUrl = data?.relatedPostUrl ?: "",
                                    linkTitle = data?.viewMore ?: "",
                                    linkUrl = data?.viewMoreUrl ?: "",
                                    isEmptyList = data?.channels?.isEmpty() ?: false,

                                    noEmptyListDrawable = R.drawable.ic_following_blogger_empty_list,
                                    noEmptyListText = getFormattedString2(R.string.community_search_no_record),
                                ),
                                channelItems = channelItems
                            )
                        }
                    }

                    18150 -> {
                        val sectionIndex = controllerItems.indexOfFirst {
                            it is CommunityPostListControllerItem.CommunityRecommendChannelSection
                        }
                        if (sectionIndex != -1) {
                            val section =
                                controllerItems[sectionIndex] as CommunityPostListControllerItem.CommunityRecommendChannelSection

                            // Kept nullable, so widthSpacer is 8 only for a present, empty list.
                            // Null data gives 0.
                            val isEmptyList = data?.channels?.isEmpty()

                            // Unlike the following section, whose header is copied with new
                            // fields, this header is rebuilt from scratch. No field of the
                            // previous header survives a search.
                            val header = CommunityPostListControllerItem.CommunityRecommendChannelHeader(
                                section = "community_recommend_header_section",
                                appPageSectionTitle = data?.title ?: "",
                                widthSpacer = if(isEmptyList == true) 8 else 0,
                                isEmptyList = data?.channels?.isEmpty() ?: false,
                                noEmptyListDrawable = R.drawable.ic_following_blogger_empty_list,
                                noEmptyListText = getFormattedString2(R.string.community_search_no_record)

                            )
                            // A followed channel gets the theme colour and the gradient semicircle
                            // drawable. Its tracking name is "unfollow", the action the button now
                            // offers; an unfollowed one gets "follow".
                            val channelItems = data?.channels?.mapIndexed { index, channel ->
                                CommunityPostListControllerItem.CommunityRecommendChannelItem(
                                    section = "community_recommend_channel_$index",
                                    channelId = channel.communityChannelId?.toInt() ?: -1,
                                    channelName = channel.communityChannelName.orEmpty(),
                                    channelDesc = channel.communityChannelDesc.orEmpty(),
                                    allowFollow = channel.isAllowFollow ?: false,
                                    postCountTotal = channel.postCountTotal?.toInt() ?: -1,
                                    followCountTotal = channel.followCountTotal?.toInt() ?: -1,
                                    profileImgUrl = channel.multimediaList?.find { it.multimediaName == "profile_image" }?.filePath.orEmpty(),
                                    buttonAction = CommunityPostListControllerItem.BtnAction(
                                        isEnabled = channel.buttonAction?.isEnabled ?: false,
                                        isShow = channel.buttonAction?.isShow ?: false,
                                        isFollowed = channel.buttonAction?.isFollowed ?: false,
                                        url = channel.buttonAction?.url ?: "",
                                        communityChannelId = channel.buttonAction?.communityChannelId ?: -1,
                                        communityChannelName = channel.communityChannelName ?: "",
                                        buttonName = channel.buttonAction?.buttonName ?: "",
                                        backgroundColor = if(
                                            channel.buttonAction?.isFollowed == true) R.color.theme
                                        else R.color.white,
                                        backgroundDrawable =
                                            if(channel.buttonAction?.isFollowed == true) R.drawable.shape_gradient_semicircle_button
                                            else R.drawable.shape_rectangle_gradient_button_bg_semicircle,
                                        buttonGAName =  if(channel.buttonAction?.isFollowed == true) "unfollow" else "follow",
                                        trackingObject = channel.buttonAction?.trackingObject,
                                        appPageSectionId = section.appPageSectionId,
                                        trackingProperties = getTrackingProperties("community"),
                                    ),
                                    extraDataType = "channel",
                                    extraDataName = channel.trackingObject,
                                    appPageSectionId = section.appPageSectionId,
                                    trackingProperties = getTrackingProperties("community"),
                                    campaignType = "channel",
                                    campaignName = channel.trackingObject
                                )
                            } ?: emptyList()

                            controllerItems[sectionIndex] = section.copy(
                                header = header,
                                channelItems = channelItems,
                            )
                        }
                    }
                }

                // isLoading is cleared by whichever section answers first, while the other request
                // may still be running.
                viewState().copy(
                    isLoading = false,
                    controllerItems = controllerItems,
                    controllerItemsMap = viewState().controllerItemsMap.toMutableMap().apply {
                        // The map entry for editorTab points at the same list that becomes
                        // controllerItems.
                        this[editorTab] = controllerItems
                    },
                )
            }
            .onErrorReturn { CommunityPostListViewState(isLoading = false) }
            .startWith(viewState().copy(isLoading = true, page = 1))
            .subscribe { viewState.value = it }
    }
    // endregion PUBLIC METHOD

}
