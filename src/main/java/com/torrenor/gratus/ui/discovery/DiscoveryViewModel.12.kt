package com.torrenor.gratus.ui.discovery

import android.view.View.GONE
import android.view.View.VISIBLE
import com.torrenor.gratus.R
import com.torrenor.gratus.api.HomeRepository
import com.torrenor.gratus.core.GratusViewModel
import com.torrenor.gratus.extensions.getVersionName
import com.torrenor.gratus.model.GetAppPageSectionsForHomeResponse
import com.torrenor.gratus.model.GetContentsForHomeResponse
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Function
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject

class DiscoveryViewModel @Inject constructor(
    private val homeRepository: HomeRepository,
    private val scheduler: Scheduler
) : GratusViewModel<DiscoveryViewState>() {

    private val disposables = CompositeDisposable()

    fun searchKey(searchText: String) {
        val updateSectionsIds = listOf(
            COMMUNITY_FOLLOWING_CHANNEL_SECTION_ID,
            COMMUNITY_RECOMMEND_CHANNEL_SECTION_ID
        )

        disposables +=
            Observable
                .fromIterable(updateSectionsIds)
                .flatMap(object: Function<Int, ObservableSource<Pair<GetContentsForHomeResponse, Int>>> {
                    // flatMap merges the two requests, so responses arrive in either order.
                    // Pairing each response with its section id is what lets the later step tell
                    // them apart.
                    override fun apply(t: Int): ObservableSource<Pair<GetContentsForHomeResponse, Int>> {
                        val appPageSectionId = t
                        return homeRepository.getContentsForHome(
                            I_ARCH_WEB_SERVICE_FUNCTION_ID = 11000,
                            appPageSectionId = appPageSectionId,
                            dataLoadingMethodId = GetAppPageSectionsForHomeResponse.LoadingMethodId.NONE,
                            appPageSectionVersionNumber = "EMPTY_APP_PAGE_SECTION_VERSION",
                            appVersionNumber = application.getVersionName(),
                            searchKey = searchText
                        )
                            .map { Pair(it, appPageSectionId) }
                    }
                })
                .subscribeOn(scheduler)
                .observeOn(AndroidSchedulers.mainThread())
                .map (object: Function<Pair<GetContentsForHomeResponse, Int>, DiscoveryViewState> {
                    override fun apply(t: Pair<GetContentsForHomeResponse, Int>): DiscoveryViewState {
                        val response = t.first
                        val sectionId = t.second
                        val result = response.responseResult?.getContentsForHome
                        val controllerItems = viewState().controllerItems.toMutableList()

                        when (sectionId) {
                            COMMUNITY_FOLLOWING_CHANNEL_SECTION_ID -> {
                                val index = controllerItems.indexOfFirst { item ->
                                    item is DiscoveryControllerItem.CommunityFollowingChannelSection
                                }
                                // indexOfFirst returns -1 when no section of this type is in the
                                // list. The response is then dropped, but the returned state still
                                // clears the loading flags.
                                if (index != NO_POSITION) {
                                    val section =
                                        controllerItems[index] as DiscoveryControllerItem.CommunityFollowingChannelSection
                                    val items = result?.channels?.mapIndexed { i, response ->
                                        val channelId = "community_following_channel_$i"
                                        DiscoveryControllerItem.CommunityFollowingChannelItem(
                                            id = channelId,
                                            channelId = response.communityChannelId ?: -1,
                                            channelName = response.communityChannelName ?: "",
                                            channelDesc = response.communityChannelDesc ?: "",
                                            hasNewPost = response.isHasNewPost ?: false,
                                            isAllowFollow = response.isAllowFollow ?: false,
                                            postCount = response.postCountTotal ?: -1,
                                            followCount = response.followCountTotal ?: -1,
                                            profileImgUrl = response.multimediaList?.find { it.multimediaName == "profile_image" }?.filePath
                                                ?: "",
                                            discoveryComponentId = TRACKING_ACTION_CLICK_CHANNEL,
                                            trackingObject = response.trackingObject,
                                            appPageSectionId = COMMUNITY_FOLLOWING_CHANNEL_SECTION_ID,
                                            trackingProperties = getTrackingProperties(SCREEN_NAME_COMMUNITY),

                                            componentId= TRACKING_ACTION_CLICK_CHANNEL,
                                            channelTracking = response.trackingObject
                                        )


                                    } ?: emptyList()

                                    // copy keeps every header field not listed here from the
                                    // existing section.
                                    val header = section.header.copy(
                                        title = result?.title ?: "",
                                        relatedPost = result?.relatedPost ?: "",
                                        relatedPostUrl = result?.relatedPostUrl ?: "",
                                        viewMoreTitle = result?.viewMore ?: "",
                                        viewMoreUrl = result?.viewMoreUrl ?: "",
                                        emptyViewVisibility = result?.channels?.isEmpty() ?: false,
                                        emptyViewImage = R.drawable.ic_following_blogger_empty_list,
                                        emptyViewTitle = getStringResource(R.string.community_search_no_record)
                                    )

                                    val newItem = section.copy(
                                        header = header,
                                        items = items
                                    )

                                    controllerItems[index] = newItem
                                }
                            }
                            COMMUNITY_RECOMMEND_CHANNEL_SECTION_ID -> {
                                val index = controllerItems.indexOfFirst { item ->
                                    item is DiscoveryControllerItem.CommunityRecommendChannelSection
                                }
                                if (index != NO_POSITION) {
                                    val section =
                                        controllerItems[index] as DiscoveryControllerItem.CommunityRecommendChannelSection

                                    // Unlike the following section, this header is rebuilt from
                                    // scratch with a fixed id, so nothing from the previous header
                                    // carries over.
                                    val header = DiscoveryControllerItem.CommunityRecommendChannelHeader(
                                        id = "community_recommend_header_section",
                                        title = result?.title ?: "",
                                        // hidden only when the channel list is present and empty
                                        viewMoreVisibility = if (result?.channels?.isEmpty() == true) {
                                            GONE
                                        } else {
                                            VISIBLE
                                        },
                                        emptyViewVisibility = result?.channels?.isEmpty() ?: false,
                                        emptyViewImage = R.drawable.ic_following_blogger_empty_list,
                                        emptyViewTitle = getStringResource(R.string.community_search_no_record)
                                    )

                                    val items = result?.channels?.mapIndexed { i, response ->
                                        val channelId = "community_recommend_channel_$i"
                                        DiscoveryControllerItem.CommunityRecommendChannelItem(
                                            id = channelId,
                                            channelId = response.communityChannelId ?: -1,
                                            channelName = response.communityChannelName ?: "",
                                            channelDesc = response.communityChannelDesc ?: "",
                                            isAllowFollow = response.isAllowFollow ?: false,
                                            postCount = response.postCountTotal ?: -1,
                                            followCount = response.followCountTotal ?: -1,
                                            profileImgUrl = response.multimediaList?.find { it.multimediaName == "profile_image" }?.filePath
                                            ?: "",
                                            btnAction = DiscoveryControllerItem.BtnAction(
                                                isClickable = response.buttonAction?.isEnabled ?: false,
                                                shouldShow = response.buttonAction?.isShow ?: false,
                                                isFollowed = response.buttonAction?.isFollowed
                                                        ?: false,
                                                url = response.buttonAction?.url ?: "",
                                                channelId = response.buttonAction?.communityChannelId
                                                        ?: -1,
                                                channelName = response.communityChannelName ?: "",
                                                text = response.buttonAction?.buttonName ?: "",
                                                textColor = if (response.buttonAction?.isFollowed == true) {
                                                    R.color.theme
                                                } else {
                                                    R.color.white
                                                },
                                                background = if (response.buttonAction?.isFollowed == true) {
                                                    R.drawable.shape_gradient_semicircle_button
                                                } else {
                                                    R.drawable.shape_rectangle_gradient_button_bg_semicircle
                                                },
                                                logAction = if (response.buttonAction?.isFollowed == true) {
                                                    ACTION_DETAIL_UNFOLLOW
                                                } else {
                                                    ACTION_DETAIL_FOLLOW
                                                },
                                                trackingObject = response.buttonAction?.trackingObject,
                                                appPageSectionId = section.appPageSectionId,
                                                trackingProperties = getTrackingProperties(SCREEN_NAME_COMMUNITY)
                                            ),

                                            componentId=TRACKING_ACTION_CLICK_CHANNEL,
                                            channelTracking = response.trackingObject,
                                            appPageSectionId = section.appPageSectionId,
                                            trackingProperties = getTrackingProperties(
                                                SCREEN_NAME_COMMUNITY),
                                            discoveryComponentId = TRACKING_ACTION_CLICK_CHANNEL,
                                            discoveryTrackingObject = response.trackingObject
                                        )
                                    } ?: emptyList()

                                    val newItem = section.copy(
                                        header = header,
                                        items = items
                                    )
                                    controllerItems[index] = newItem
                                }
                            }
                            else -> {}
                        }

                        // isLoading and isRefreshing are cleared on every response, so they are
                        // already false after the first section arrives, even while the other
                        // request is still pending.
                        return viewState().copy(
                            isLoading = false,
                            controllerItems = controllerItems,
                            isRefreshing = false,
                            controllerItemsMap = viewState().controllerItemsMap
                                .toMutableMap()
                                .apply {
                                    // The updated list is also stored under editorTab, so the map
                                    // and controllerItems hold the same list after each response.
                                    put(editorTab, controllerItems)
                                }
                        )
                    }
                })
                .onErrorReturn(UpdatePostErrorHandler.instance)
                .startWith(viewState().copy(isLoading = true, page = 1))
                .subscribe { state -> viewState.value = state }
    }

    companion object {
        /**
         * This matches the -1 that indexOfFirst returns when nothing matches.
         */
        const val NO_POSITION = -1

        /**
         * These ids are sent as appPageSectionId and also used to route each response to its
         * section.
         */
        const val COMMUNITY_FOLLOWING_CHANNEL_SECTION_ID = 42137
        const val COMMUNITY_RECOMMEND_CHANNEL_SECTION_ID = 42138

        // for community
        const val ACTION_DETAIL_FOLLOW = "follow"
        const val ACTION_DETAIL_UNFOLLOW = "unfollow"

        const val SCREEN_NAME_COMMUNITY = "community"

        const val TRACKING_ACTION_CLICK_CHANNEL = "channel"
    }

}
