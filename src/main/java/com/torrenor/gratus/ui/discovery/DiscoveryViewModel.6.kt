package com.torrenor.gratus.ui.discovery

import android.app.Application
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.torrenor.gratus.R
import com.torrenor.gratus.api.CommonRepository
import com.torrenor.gratus.api.HomeRepository
import com.torrenor.gratus.core.GratusViewModel
import com.torrenor.gratus.core.SharedPreferencesManager
import com.torrenor.gratus.epoxy.banner.NetworkImageBanner
import com.torrenor.gratus.extensions.filterApiError
import com.torrenor.gratus.extensions.getVersionName
import com.torrenor.gratus.model.GetContentsForHomeResponse
import com.torrenor.gratus.model.community.GetFiltersForFilterListResponse
import com.torrenor.gratus.model.tuples.Septuple
import com.torrenor.gratus.model.tuples.Sextuple
import com.torrenor.gratus.tracking.TrackingObject
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers

/**
 * Loads the app page sections of the discovery page, turns each section response into controller
 * items for the post and editor tabs, and publishes the result as DiscoveryViewState.
 */
class DiscoveryViewModel : GratusViewModel<DiscoveryViewState>() {

    /**
     * Reading tabs before the first getContents call throws UninitializedPropertyAccessException.
     */
    lateinit var tabs: List<DiscoveryViewState.Tab>

    private lateinit var homeRepository: HomeRepository

    private lateinit var commonRepository: CommonRepository

    private lateinit var sharedPreferencesManager: SharedPreferencesManager

    /**
     * The load subscription is added here so that disposing the composite cancels it.
     */
    private lateinit var disposables: CompositeDisposable

    private lateinit var scheduler: Scheduler

    /**
     * The transformer is applied to every built state before the scheduler and main-thread
     * switches.
     */
    private lateinit var transformer: ObservableTransformer<DiscoveryViewState, DiscoveryViewState>

    /**
     * Its current value is read as each section result is processed, so a request change made
     * while loading affects only the sections processed after it.
     */
    private lateinit var requestLiveData: MutableLiveData<DiscoveryFragment.Request>

    /**
     * Builds the post and editor tabs, loads the community sections of the discovery page
     * and publishes the resulting view state.
     */
    fun getContents(
        tabId: String?
    ) {
        // A null or unknown tabId selects the post tab, and only "channel" selects the editor tab.
        // Exactly one of the two tabs is ever selected.
        postTab = DiscoveryViewState.Tab.Post(
            isSelected = tabId != "channel",
            name = resolveString(R.string.ugc_tab_post)
        )
        editorTab = DiscoveryViewState.Tab.Editor(
            isSelected = tabId == "channel",
            name = resolveString(R.string.ugc_tab_blogger)
        )
        // The stream's map step reads tabs, so tabs must be assigned before the subscription
        // below. Each call replaces it.
        tabs = listOf(postTab, editorTab)

        // Each section is fetched on its own stream and merged by flatMap, so results reach scan
        // in completion order, not sectionOrderSeq order. scan emits its seed first, and the seed
        // has empty post and editor lists, so the first state after the progress state shows no
        // items. An error from any section request ends the whole load, and onErrorReturn turns it
        // into the final state. The seed and the startWith state read viewStateLiveData().value
        // with !!, which throws if no state was published before this call.
        disposables += homeRepository
            .getAppPageSectionsForDiscovery(appPageSectionsRequest())
            .flatMap { getAppPageSectionResponse ->
                Observable.fromIterable(
                    getAppPageSectionResponse.responseResult?.getAppPageSectionsForHome?.sections.orEmpty()
                        .map { section ->
                            Septuple(
                                section.sectionOrderSeq ?: 0,
                                section.sectionName.orEmpty(),
                                section.appPageId ?: 0,
                                section.appPageSectionId ?: 0,
                                section.loadingMethodId,
                                section.sectionParams.orEmpty(),
                                section.trackingObject
                            )
                        }
                )
            }
            .flatMap<Sextuple<Int, String, Int, GetContentsForHomeResponse, TrackingObject?, GetFiltersForFilterListResponse?>> { (sectionOrderSeq, sectionName, appPageId, appPageSectionId, loadingMethodId, sectionParams, trackingObject) ->
                // The preselected tags only apply to the community listing section (40115).
                val defaultSelectPosition = requestLiveData.value?.defaultCommunityTagSelection
                    ?.takeIf { appPageSectionId == 40115 }

                // This is null for every section but 40115, so the other branches never send a sub
                // tag preselection.
                val defaultSubTagSelectPosition = requestLiveData.value?.defaultCommunitySubTagSelection
                    ?.takeIf { appPageSectionId == 40115 }

                // Every branch maps its response to a Sextuple. Only 42138 fills the last slot
                // with filters; the others pass null.
                when (appPageSectionId) {
                    40115 -> {
                        // The tag list is fetched before the listing so that the sub tag sent with
                        // the listing request is one that exists under the preselected tag. If the
                        // preselected tag or sub tag is not in that response, -1 is sent as the
                        // sub tag id.
                        val contentsObservable = if (defaultSelectPosition != null) {
                            // Resolve the preselected tag from the tag list section (40114) first.
                            homeRepository.getContentsForHome(
                                appPageId,
                                40114,
                                loadingMethodId,
                                sectionParams,
                                getApplication<Application>().getVersionName()
                            )
                                .filterApiError()
                                .subscribeOn(scheduler)
                                .map { tagResponse ->
                                    tagResponse.responseResult?.getContentsForHome?.articleTags
                                        ?.firstOrNull { it.tagId == defaultSelectPosition }
                                        ?.subTags
                                        ?.firstOrNull { it.subTagId == defaultSubTagSelectPosition }
                                        ?.subTagId
                                        ?: -1
                                }
                                .flatMap { subTagId ->
                                    homeRepository.getContentsForHome(
                                        appPageId,
                                        appPageSectionId,
                                        loadingMethodId,
                                        sectionParams,
                                        getApplication<Application>().getVersionName(),
                                        pageId = 1,
                                        defaultArticleTagSelection = listOf(defaultSelectPosition),
                                        defaultSubTagIdSelection = listOf(subTagId)
                                    )
                                }
                        } else {
                            // In this branch appPageSectionId is always 40115, so pageId is always
                            // 1.
                            homeRepository.getContentsForHome(
                                appPageId,
                                appPageSectionId,
                                loadingMethodId,
                                sectionParams,
                                getApplication<Application>().getVersionName(),
                                pageId = if (appPageSectionId == 40094 || appPageSectionId == 40115) 1 else null
                            )
                        }
                        // filterApiError and subscribeOn apply to whichever request chain was
                        // chosen above.
                        contentsObservable
                            .filterApiError()
                            .subscribeOn(scheduler)
                            .map { response ->
                                Sextuple(
                                    sectionOrderSeq,
                                    sectionName,
                                    appPageSectionId,
                                    response,
                                    trackingObject,
                                    null
                                )
                            }
                    }

                    // zip emits only after both the section contents and filter list 19 have
                    // emitted. An error from either request ends the whole load. The filter
                    // request runs on Schedulers.io(), not on the injected scheduler.
                    42138 -> {
                        Observables.zip(
                            homeRepository.getContentsForHome(
                                appPageId,
                                appPageSectionId,
                                loadingMethodId,
                                sectionParams,
                                getApplication<Application>().getVersionName(),
                                pageId = if (appPageSectionId == 40094 || appPageSectionId == 40115) 1 else null,
                                defaultArticleTagSelection = defaultSelectPosition?.let {
                                    listOf(it)
                                },
                                defaultSubTagIdSelection = defaultSubTagSelectPosition?.let {
                                    listOf(it)
                                }
                            )
                                .filterApiError()
                                .subscribeOn(scheduler),
                            commonRepository.getFiltersForFilterList(19)
                                .filterApiError()
                                .subscribeOn(Schedulers.io())
                        )
                            .map { (contentsForHomeResponse, filters) ->
                                Sextuple(
                                    sectionOrderSeq,
                                    sectionName,
                                    appPageSectionId,
                                    contentsForHomeResponse,
                                    trackingObject,
                                    filters
                                )
                            }
                    }

                    else -> {
                        // Here pageId is 1 only for section 40094, because 40115 is handled in its
                        // own branch above.
                        homeRepository.getContentsForHome(
                            appPageId,
                            appPageSectionId,
                            loadingMethodId,
                            sectionParams,
                            getApplication<Application>().getVersionName(),
                            pageId = if (appPageSectionId == 40094 || appPageSectionId == 40115) 1 else null
                        )
                            .filterApiError()
                            .subscribeOn(scheduler)
                            .map { response ->
                                Sextuple(
                                    sectionOrderSeq,
                                    sectionName,
                                    appPageSectionId,
                                    response,
                                    trackingObject,
                                    null
                                )
                            }
                    }
                }
            }
            .scan(
                Triple(
                    viewStateLiveData().value!!.controllerItems
                        .filterNot { it is DiscoveryControllerItem.RetryItem }.toMutableList(),
                    mutableListOf<DiscoveryControllerItem>(),
                    mutableListOf<DiscoveryControllerItem>()
                )
            ) { (mutableControllerItems, mutablePostControllerItems, mutableEditorControllerItems), (sectionOrderSeq, sectionName, appPageSectionId, getContentsForHomeResponse, trackingObject, getFiltersForFilterList) ->
                // Post tab sections: tag filter (40114) and community listing (40115).
                when (appPageSectionId) {
                    // This section is added to the post list. The first sorting is marked
                    // selected, and the sorting row is GONE when sortings are null or empty.
                    40114 -> {
                        val getContentsForHome =
                            getContentsForHomeResponse.responseResult?.getContentsForHome
                        val existingHeader =
                            mutableControllerItems.filterIsInstance<DiscoveryControllerItem.CommunityFilterSortingSection>().firstOrNull()
                        // The earlier header is removed from the base list, and its tracking
                        // properties are reused for the header rebuilt into the post list.
                        mutableControllerItems.removeAll { it is DiscoveryControllerItem.CommunityFilterSortingSection }
                        // A preselected tag is kept only if it appears in this response's
                        // articleTags. Otherwise the default tag is selected and no tab scroll is
                        // requested.
                        val defaultSelectPosition =
                            requestLiveData.value
                                ?.defaultCommunityTagSelection
                                ?.takeIf { id ->
                                    getContentsForHome?.articleTags?.any { it.tagId == id } == true
                                }

                        // Because of the check above, indexOfFirst cannot return -1 here. For
                        // example, tag ids 408, 3 and 9 with 9 preselected give position 2.
                        val defaultTabPosition = defaultSelectPosition?.let { id ->
                            getContentsForHome?.articleTags?.indexOfFirst { it.tagId == id }
                        }

                        // This is sent every time a 40114 result is processed.
                        defaultTabPosition?.let { scrollTabRelay.accept(it) }

                        mutablePostControllerItems.add(
                            DiscoveryControllerItem.CommunityFilterSortingSection(
                                "community_filter_sorting_section",
                                resolveString(R.string.community_filter_gratus_media),
                                resolveString(R.string.common_gratus_filter),
                                R.style.TextAppearance_Title_Medium,
                                getContentsForHome?.articleTags?.isNotEmpty() == true,
                                getContentsForHome?.articleTags.orEmpty()
                                    .map { tag ->
                                        // Tag 408 is selected when no tag is preselected.
                                        val isTagSelected =
                                            if (defaultSelectPosition == null)
                                                tag.tagId == 408
                                            else
                                                tag.tagId == defaultSelectPosition

                                        // The preselected sub tag is looked up in each tag
                                        // separately, so it is marked selected in every tag whose
                                        // subTags contain that id.
                                        val defaultSubTagSelectPosition =
                                            requestLiveData.value
                                                ?.defaultCommunitySubTagSelection
                                                ?.takeIf { id ->
                                                    tag.subTags?.any { it.subTagId == id } == true
                                                }

                                        val defaultSubTagSelectPositionInt = defaultSubTagSelectPosition?.let { id ->
                                            tag.subTags?.indexOfFirst { it.subTagId == id }
                                        }

                                        // This fires once for each tag that contains the
                                        // preselected sub tag.
                                        defaultSubTagSelectPositionInt?.let { scrollSubTabRelay.accept(it) }

                                        DiscoveryControllerItem.CommunityTagItem.Text(
                                            if (isTagSelected) R.style.TextAppearance_Title_Small_White else R.style.TextAppearance_Title_Small,
                                            if (isTagSelected) R.drawable.skittles_button_primary else R.drawable.bg_button_white,
                                            tag.tagId ?: -1,
                                            tag.tagName.orEmpty(),
                                            tag.tagTypeId ?: -1,
                                            isTagSelected,
                                            tag.subTags.orEmpty().mapIndexed { index, subTag ->
                                                val isSubTagSelected =
                                                    if (defaultSubTagSelectPosition == null)
                                                        // Without a matching preselected sub tag in this
                                                        // tag, the first sub tag is selected. For example,
                                                        // sub tag ids 11, 12 and 13 with 12 preselected
                                                        // select the second one at position 1. With 99
                                                        // preselected, 11 is selected and the position falls
                                                        // back to 0.
                                                        index == 0
                                                    else
                                                        subTag.subTagId == defaultSubTagSelectPosition
                                                DiscoveryControllerItem.CommunityTagItem.Text(
                                                    if (isSubTagSelected) R.style.TextAppearance_Title_Small_White else R.style.TextAppearance_Title_Small,
                                                    if (isSubTagSelected) R.drawable.sub_content_angle_selected_bg else R.drawable.sub_content_angle_unselected_bg,
                                                    subTag.subTagId ?: -1,
                                                    subTag.subTagName.orEmpty(),
                                                    subTag.tagTypeId ?: -1,
                                                    isSubTagSelected,
                                                    emptyList(),
                                                    subTag.multimediaList.orEmpty().map { multimedia ->
                                                        NetworkImageBanner(multimedia.filePath.orEmpty())
                                                    },
                                                    subTag.multimediaList.orEmpty().map { multimedia ->
                                                        DiscoveryControllerItem.BannerItem(
                                                            "banner_${multimedia.multimediaId}",
                                                            multimedia.filePath.orEmpty(),
                                                            multimedia.url.orEmpty(),
                                                            "banner",
                                                            multimedia.trackingObject,
                                                            appPageSectionId,
                                                            getTrackingProperties("community"),
                                                            "banner",
                                                            multimedia.trackingObject
                                                        )
                                                    },
                                                    defaultSubTagSelectPositionInt ?: 0,
                                                    "sub_tag",
                                                    subTag.trackingObject,
                                                    appPageSectionId,
                                                    getTrackingProperties("community"),
                                                    "sub_tag",
                                                    subTag.trackingObject
                                                )
                                            },
                                            emptyList(),
                                            emptyList(),
                                            0,
                                            "tag",
                                            tag.trackingObject,
                                            appPageSectionId,
                                            getTrackingProperties("community"),
                                            "tag",
                                            tag.trackingObject
                                        )
                                    },
                                getContentsForHome?.jtbdTags.buildCommunityTagItems(appPageSectionId),
                                getContentsForHome?.brandAllTags.buildCommunityTagItems(appPageSectionId),
                                getContentsForHome?.brandProductTags.buildCommunityTagItems(appPageSectionId, -1),
                                getContentsForHome?.brandTreatmentTags.buildCommunityTagItems(appPageSectionId, -1),
                                getContentsForHome?.campaignTags.buildCommunityTagItems(appPageSectionId),
                                if (getContentsForHome?.sortings.isNullOrEmpty()) View.GONE else View.VISIBLE,
                                getContentsForHome?.sortings.orEmpty()
                                    .mapIndexed { index, sort ->
                                        DiscoveryControllerItem.CommunitySortingItem(
                                            sort.filterId ?: -1,
                                            sort.filterName.orEmpty(),
                                            sort.filterTypeId ?: -1,
                                            index == 0,
                                            "sort",
                                            sort.trackingObject,
                                            appPageSectionId,
                                            getTrackingProperties("community")
                                        )
                                    },
                                DiscoveryControllerItem.ButtonItem(
                                    "community_filter_sorting_section_sort_button",
                                    "",
                                    "",
                                    "sort_expand",
                                    null,
                                    appPageSectionId,
                                    getTrackingProperties("community")
                                ),
                                DiscoveryControllerItem.ButtonItem(
                                    "community_filter_sorting_section_filter_button",
                                    "",
                                    "",
                                    "filter",
                                    null,
                                    appPageSectionId,
                                    getTrackingProperties("community")
                                ),
                                "",
                                defaultTabPosition,
                                sectionOrderSeq,
                                sectionName,
                                "section",
                                trackingObject,
                                appPageSectionId,
                                existingHeader?.trackingProperties
                                    ?: getTrackingProperties("community")
                            )
                        )

                        mutableControllerItems
                            .sortedBy { controllerItem -> controllerItem.sectionOrderSeq }
                            .toMutableList()
                    }

                    // This section is added to the post list. Its count and selected-criteria
                    // number default to 0 when the summaries are missing.
                    40115 -> {
                        val getContentsForHome =
                            getContentsForHomeResponse.responseResult?.getContentsForHome

                        val contents = getContentsForHome?.contents

                        // The total comes from the server's searched count, not from the size of
                        // contents. It alone decides whether the listing reports content, which it
                        // does only for a value above 0.
                        val postsCountTotal =
                            getContentsForHome?.contentSummary?.contentIdCountSearched ?: 0

                        val existingSection =
                            mutableControllerItems.filterIsInstance<DiscoveryControllerItem.CommunityLatestPostSection>().firstOrNull()

                        // The earlier latest-post section is removed from the base list, and its
                        // tracking properties carry over to the listing section built below.
                        mutableControllerItems.removeAll { it is DiscoveryControllerItem.CommunityLatestPostSection }

                        mutablePostControllerItems.add(
                            DiscoveryControllerItem.CommunityListingSection(
                                "community_Listing_section",
                                contents.toCommunityPosts(),
                                postsCountTotal,
                                getContentsForHome?.criteriaSummary?.criteriaCountSelected
                                    ?: 0,
                                postsCountTotal > 0,
                                false,
                                true,
                                sharedPreferencesManager.communityListingStyle,
                                R.string.community_loading,
                                sectionOrderSeq,
                                sectionName,
                                "section",
                                trackingObject,
                                appPageSectionId,
                                existingSection?.trackingProperties
                                    ?: getTrackingProperties("community")
                            )
                        )

                        mutableControllerItems
                            .sortedBy { controllerItem -> controllerItem.sectionOrderSeq }
                            .toMutableList()
                    }

                    else -> {
                    }
                }

                // The id is the current time in milliseconds, so it differs between steps of the
                // same load unless two steps fall in the same millisecond.
                val searchId = System.currentTimeMillis()
                // The search text comes from the state published before this load, not from the
                // accumulated lists, so text entered earlier carries over into the rebuilt Search
                // item.
                val existingSearch = viewStateLiveData().value!!.controllerItems
                    .filterIsInstance<DiscoveryControllerItem.Search>()
                    .firstOrNull()
                // A Search item is added to the editor list for every section result, and it takes
                // that section's sectionOrderSeq.
                mutableEditorControllerItems.add(
                    DiscoveryControllerItem.Search(
                        searchId,
                        existingSearch?.searchText.orEmpty(),
                        sectionOrderSeq,
                        "search",
                        null,
                        18152,
                        getTrackingProperties("community")
                    )
                )

                // Editor tab sections: following channels (42137) and recommended channels (42138).
                when (appPageSectionId) {
                    // The empty flag is true only when the channel list is present and empty. A
                    // null list yields false.
                    42137 -> {
                        val getContentsForHome =
                            getContentsForHomeResponse.responseResult?.getContentsForHome

                        val existingSection =
                            mutableControllerItems.filterIsInstance<DiscoveryControllerItem.CommunityFollowingChannelSection>().firstOrNull()

                        // The earlier following-channel section is removed from the base list, and
                        // its tracking properties are kept for the rebuilt one.
                        mutableControllerItems.removeAll { it is DiscoveryControllerItem.CommunityFollowingChannelSection }

                        mutableEditorControllerItems.add(
                            DiscoveryControllerItem.CommunityFollowingChannelSection(
                                "community_following_channel_section",
                                DiscoveryControllerItem.CommunityFollowingChannelHeader(
                                    "community_following_header_section",
                                    getContentsForHome?.title.orEmpty(),
                                    getContentsForHome?.relatedPost.orEmpty(),
                                    getContentsForHome?.relatedPostUrl.orEmpty(),
                                    getContentsForHome?.viewMore.orEmpty(),
                                    getContentsForHome?.viewMoreUrl.orEmpty(),
                                    getContentsForHome?.channels?.isEmpty() == true,
                                    R.drawable.ic_following_blogger_empty_list,
                                    resolveString(R.string.empty_blogger_title)
                                ),
                                getContentsForHome?.channels.orEmpty()
                                    .mapIndexed { index, channel ->
                                        DiscoveryControllerItem.CommunityFollowingChannelItem(
                                            "community_following_channel_$index",
                                            channel.communityChannelId ?: -1,
                                            channel.communityChannelName.orEmpty(),
                                            channel.communityChannelDesc.orEmpty(),
                                            channel.isHasNewPost ?: false,
                                            channel.isAllowFollow ?: false,
                                            channel.postCountTotal ?: -1,
                                            channel.followCountTotal ?: -1,
                                            channel.multimediaList
                                                ?.firstOrNull { it.multimediaName == "profile_image" }?.filePath
                                                .orEmpty(),
                                            "channel",
                                            channel.trackingObject,
                                            appPageSectionId,
                                            getTrackingProperties("community"),
                                            "channel",
                                            channel.trackingObject
                                        )
                                    },
                                sectionOrderSeq,
                                sectionName,
                                "section",
                                trackingObject,
                                appPageSectionId,
                                existingSection?.trackingProperties
                                    ?: getTrackingProperties("community")
                            )
                        )

                        mutableControllerItems
                            .sortedBy { controllerItem -> controllerItem.sectionOrderSeq }
                            .toMutableList()
                    }

                    // The first filter is marked selected. Each follow button takes its colour,
                    // background and "follow" or "unfollow" action from isFollowed.
                    42138 -> {
                        val getContentsForHome =
                            getContentsForHomeResponse.responseResult?.getContentsForHome

                        // This is the postCount of the first channel only, or 0 when there are no
                        // channels. The section reports content only when it is above 0.
                        val blogsCount =
                            getContentsForHome?.channels?.firstOrNull()?.postCount ?: 0

                        val existingTabs =
                            mutableControllerItems.filterIsInstance<DiscoveryControllerItem.CommunityRecommendChannelSection>().firstOrNull()

                        // The earlier recommend-channel section is removed from the base list, and
                        // its tracking properties are kept for the rebuilt one.
                        mutableControllerItems.removeAll { it is DiscoveryControllerItem.CommunityRecommendChannelSection }

                        mutableEditorControllerItems.add(
                            DiscoveryControllerItem.CommunityRecommendChannelSection(
                                "community_recommend_channel_section",
                                DiscoveryControllerItem.CommunityRecommendChannelHeader(
                                    "community_recommend_header_section",
                                    getContentsForHome?.title.orEmpty(),
                                    0,
                                    getContentsForHome?.channels?.isEmpty() == true,
                                    R.drawable.ic_following_blogger_empty_list,
                                    resolveString(R.string.empty_blogger_title)
                                ),
                                getContentsForHome?.channels.orEmpty()
                                    .mapIndexed { index, channel ->
                                        DiscoveryControllerItem.CommunityRecommendChannelItem(
                                            "community_recommend_channel_$index",
                                            channel.communityChannelId ?: -1,
                                            channel.communityChannelName.orEmpty(),
                                            channel.communityChannelDesc.orEmpty(),
                                            channel.isAllowFollow ?: false,
                                            channel.postCountTotal ?: -1,
                                            channel.followCountTotal ?: -1,
                                            channel.multimediaList
                                                ?.firstOrNull { it.multimediaName == "profile_image" }?.filePath
                                                .orEmpty(),
                                            DiscoveryControllerItem.BtnAction(
                                                channel.buttonAction?.isEnabled ?: false,
                                                channel.buttonAction?.isShow ?: false,
                                                channel.buttonAction?.isFollowed ?: false,
                                                channel.buttonAction?.url.orEmpty(),
                                                channel.buttonAction?.communityChannelId
                                                    ?: -1,
                                                channel.communityChannelName.orEmpty(),
                                                channel.buttonAction?.buttonName.orEmpty(),
                                                if (channel.buttonAction?.isFollowed == true) R.color.theme else R.color.white,
                                                if (channel.buttonAction?.isFollowed == true) R.drawable.shape_gradient_semicircle_button else R.drawable.shape_rectangle_gradient_button_bg_semicircle,
                                                if (channel.buttonAction?.isFollowed == true) "unfollow" else "follow",
                                                channel.buttonAction?.trackingObject,
                                                appPageSectionId,
                                                getTrackingProperties("community")
                                            ),
                                            "channel",
                                            channel.trackingObject,
                                            appPageSectionId,
                                            getTrackingProperties("community"),
                                            "channel",
                                            channel.trackingObject
                                        )
                                    },
                                getFiltersForFilterList
                                    ?.responseResult?.getFiltersForFilterList?.filters
                                    .orEmpty()
                                    .mapIndexed { index, filter ->
                                        DiscoveryControllerItem.CommunitySortingItem(
                                            filter.filterId ?: -1,
                                            filter.filterName.orEmpty(),
                                            filter.filterTypeId ?: -1,
                                            index == 0,
                                            "sort",
                                            filter.trackingObject,
                                            appPageSectionId,
                                            getTrackingProperties("community")
                                        )
                                    },
                                blogsCount,
                                getContentsForHome?.criteriaSummary?.criteriaCountSelected
                                    ?: 0,
                                blogsCount > 0,
                                false,
                                true,
                                R.string.community_loading,
                                sectionOrderSeq,
                                sectionName,
                                "section",
                                trackingObject,
                                appPageSectionId,
                                existingTabs?.trackingProperties
                                    ?: getTrackingProperties("community")
                            )
                        )

                        mutableControllerItems
                            .sortedBy { controllerItem -> controllerItem.sectionOrderSeq }
                            .toMutableList()
                    }

                    else -> {
                    }
                }

                // The same list instances are returned on every step, so every emitted state holds
                // lists that later steps keep appending to.
                Triple(
                    mutableControllerItems,
                    mutablePostControllerItems,
                    mutableEditorControllerItems
                )
            }
            .map { (_, post, editor) ->
                val state = viewStateLiveData().value!!
                val selectedTab = tabs.firstOrNull { it.isSelected }
                // The visible list is the post list only when the selected tab's id is "post". Any
                // other id, or no selected tab, shows the editor list. Both lists are always
                // published in controllerItemsByTabType, keyed by the tab objects built in this
                // call.
                state.copy(
                    progressBarVisibility = false,
                    controllerItems = if (selectedTab?.id == "post") post else editor,
                    error = null,
                    isRefreshing = false,
                    controllerItemsByTabType = mapOf(
                        postTab to post,
                        editorTab to editor
                    ),
                    tabs = tabs
                )
            }
            .compose(transformer)
            .subscribeOn(scheduler)
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorReturn { it.toViewStateFragment() }
            .startWith(viewStateLiveData().value!!.copy(progressBarVisibility = true))
            .subscribe { viewStateFragment ->
                viewState.value = viewStateFragment
            }
    }
}
