package com.torrenor.gratus.ui.discovery

import android.view.View
import com.torrenor.gratus.R
import com.torrenor.gratus.model.GetContentsForHomeResponse

@Suppress("USELESS_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
internal class ContentsResponseReducer(
        private val sectionId: Int,
    private val viewModel: DiscoveryViewModel
) : (GetContentsForHomeResponse) -> DiscoveryViewState {
    /**
     * Merges one paging response into the current view state. Only sections 40094 and 40115 merge;
     * any other id returns the current state with loading cleared.
     */
    override fun invoke(it: GetContentsForHomeResponse): DiscoveryViewState {
        var resultViewState: DiscoveryViewState? = null
        var newViewModel: DiscoveryViewState? = null
        when (sectionId) {
            // appends posts to the community section
            40094 -> {
                // Only the first content entry is used; any further entries are ignored.
                val communityContentsForHome = it.responseResult?.getContentsForHome?.contents?.firstOrNull()
                communityContentsForHome?.let {
                    // The live data must already hold a state, otherwise the !! throws.
                    val postsData = viewModel.viewStateLiveData().value!!
                    val newControllerItems = postsData.controllerItems.toMutableList()
                    val sectionsIndex = newControllerItems.indexOfFirst {
                        it is DiscoveryControllerItem.CommunitySection
                    }
                    // Without a CommunitySection the items stay as they were, but the state below
                    // is still rebuilt with loading, refreshing and error cleared.
                    if (sectionsIndex != -1) {
                        val item: DiscoveryControllerItem.CommunitySection
                        item = newControllerItems[sectionsIndex] as DiscoveryControllerItem.CommunitySection

                        val communityPostList = item.communityPosts.toMutableList()
                        val communityPosts = communityContentsForHome.communityContents?.let {
                            it.map {
                                // Null fields fall back to "" or -1, but the id embeds contentId
                                // as is, so a null one gives
                                // "community_list_section_content_null". Author picture and name
                                // come from the first channel of the whole entry, while authorId
                                // comes from the post's own first channel.
                                DiscoveryControllerItem.CommunityPostItem(
                                        id = "community_list_section_content_${it.contentId}",
                                        postTitle = it.multimediaList?.firstOrNull { song ->
                                            song.multimediaName == "post_title"
                                        }?.multimediaDesc ?: "",
                                        postId = it.contentId ?: -1,
                                        postTypeId = it.contentTypeId ?: -1,
                                        postThumbnailPicture = it.multimediaList?.firstOrNull { song ->
                                            song.multimediaName == "thumbnail"
                                        }?.filePath ?: "",
                                        communityBookmarkItem = DiscoveryControllerItem.CommunityBookmarkItem(
                                                id = it.contentId?:-1,
                                                isBookmarked = it.isWishList == true,
                                                inWishListRes = if(it.isWishList == true) R.drawable.ic_community_bookmarked else R.drawable.ic_community_bookmark,
                                                inWishListTextResId = if(it.isWishList == true) R.string.common_bookmark_saved else R.string.common_bookmark_save,
                                                analyticsEventAction = "add_to_fav",
                                                trackingObject = it.trackingObject,
                                                appPageSectionId = item.appPageSectionId,
                                                trackingProperties = viewModel.getTrackingProperties("community")
                                        ),
                                        postUrl = it.url ?: "",
                                        postTypeIcon = if (it.isContainVideo == true) View.VISIBLE else View.GONE,
                                        editorOnly = View.GONE,
                                        author = DiscoveryControllerItem.EditorItem(
                                                authorPicture = communityContentsForHome.communityChannels?.firstOrNull()?.multimediaList?.firstOrNull { multimedia ->
                                                    multimedia.multimediaName == "profile_image"
                                                }?.filePath
                                                        ?: "",
                                                authorName = communityContentsForHome.communityChannels?.firstOrNull()?.communityChannelName
                                                        ?: "",
                                                authorUpdateTime = 0,
                                                authorId = it.communityChannels?.firstOrNull()?.communityChannelId
                                                        ?: -1,
                                                analyticsEventAction = "channel",
                                                trackingObject = communityContentsForHome.communityChannels?.firstOrNull()?.trackingObject,
                                                appPageSectionId = sectionId,
                                                trackingProperties = viewModel.getTrackingProperties("community")
                                        ),
                                        analyticsEventAction = "post",
                                        trackingObject = it.trackingObject,
                                        appPageSectionId = item.appPageSectionId,
                                        trackingProperties = viewModel.getTrackingProperties(),
                                        analyticsEventLabel = "post",
                                        analyticsEventRedirect = it.trackingObject
                                )
                            }
                        }
                        // The new page is appended after the posts already shown, and null
                        // contents add nothing.
                        communityPostList.addAll(communityPosts?: emptyList<DiscoveryControllerItem.CommunityPostItem>())

                        // A null or empty page marks the end, so loadMore and loadMoreEnd are
                        // always opposites.
                        val lastPage = communityContentsForHome.communityContents.isNullOrEmpty()
                        val loadingEnd = !lastPage
                        val index = if(!communityContentsForHome.communityContents.isNullOrEmpty()) R.string.community_loading
                        else R.string.community_to_end

                        // The section is replaced at the same index, so the item order is kept.
                        newControllerItems[sectionsIndex] = item.copy(
                                communityPosts = communityPostList,
                                loadMore = loadingEnd,
                                loadMoreEnd = lastPage,
                                loadMoreTextResId = index
                        )
                    }

                    newViewModel = postsData.copy(
                            loading = false,
                            controllerItems = newControllerItems,
                            error = null,
                            refreshing = false)

                    // The list is also stored under the current post tab, so a later read of that
                    // tab sees the appended posts.
                    val newControllerItemsMap = postsData.controllerItemsMap.toMutableMap()
                    newControllerItemsMap[viewModel.postTab] = newControllerItems
                    resultViewState = newViewModel?.copy(controllerItemsMap = newControllerItemsMap)
                }?:run {
                    // With no content entry, the state is returned exactly as it was, including
                    // its loading flag.
                    resultViewState = viewModel.viewStateLiveData().value!!
                }
            }

            // appends posts to the community listing section
            40115 -> {
                it.responseResult?.getContentsForHome?.let { it ->
                    val list = it.contents
                    list?.let { articles ->
                        val progress = viewModel.viewStateLiveData().value!!
                        val bannerNotLoadMore = progress.controllerItems.toMutableList()
                        var bannerNotLoadMoreResId = R.string.community_loading

                        val index = bannerNotLoadMore.indexOfFirst {
                            it is DiscoveryControllerItem.CommunityListingSection
                        }

                        if (index != -1) {
                            val item = bannerNotLoadMore[index] as DiscoveryControllerItem.CommunityListingSection
                            // A missing count becomes 0, which also leaves loadMoreFinished false.
                            val result1 = it.contentSummary?.contentIdCountSearched?:0

                            val newFollowed = item.communityPosts.toMutableList()
                            val followedArticles = viewModel.toCommunityPosts(articles)

                            newFollowed.addAll(followedArticles)
                            // totalItem becomes 0 when the criteria summary is absent.
                            val total = it.criteriaSummary?.criteriaCountSelected?:0

                            // An empty page ends paging. A null list goes to the fallback below.
                            val loadEnd = articles.isEmpty()
                            val loadingFinished = result1 > 0

                            if(articles.isNotEmpty()) {
                                bannerNotLoadMoreResId = R.string.community_loading
                            }else{
                                bannerNotLoadMoreResId = R.string.community_to_end
                            }

                            bannerNotLoadMore[index] = item.copy(
                                    communityPosts = newFollowed,
                                    totalItem = total,
                                    postCounter = result1,
                                    loadMoreEnd = loadEnd,
                                    loadMore = !loadEnd,
                                    loadMoreFinished = loadingFinished,
                                    loadMoreTextResId = bannerNotLoadMoreResId
                            )
                        }

                        newViewModel = progress.copy(
                                loading = false,
                                controllerItems = bannerNotLoadMore,
                                error = null,
                                refreshing = false)
                        val newControllerItemsMap = progress.controllerItemsMap.toMutableMap()
                        newControllerItemsMap[viewModel.postTab] = bannerNotLoadMore
                        resultViewState = newViewModel?.copy(controllerItemsMap = newControllerItemsMap)
                    }?: run {
                        // A null contents list keeps the current items and only clears loading.
                        resultViewState = viewModel.viewStateLiveData().value!!.copy(loading = false)
                    }
                }?:run {
                    // A missing payload is handled the same way as a null list.
                    resultViewState = viewModel.viewStateLiveData().value!!.copy(loading = false)
                }
            }

            else -> {
                resultViewState = viewModel.viewStateLiveData().value!!.copy(loading = false)
            }
        }
        // Every branch assigns a non-null state before this line.
        return resultViewState!!
    }
}
