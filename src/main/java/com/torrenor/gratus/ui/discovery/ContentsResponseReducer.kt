/*
 * Merges a page of home contents into the current discovery view state for one section, reading
 * that state from the view model's LiveData, which must already hold a value or the !! throws. The
 * section id given at construction picks the branch. Each handled branch appends the new posts to
 * the first matching section item and sets its bottom footer to either loading or end-of-list. It
 * then clears loading and error and writes the updated item list into controllerItemsMap under
 * viewModel.postTab. Any other section id only clears the loading flag.
 */
package com.torrenor.gratus.ui.discovery

import android.view.View
import com.torrenor.gratus.R
import com.torrenor.gratus.model.GetContentsForHomeResponse

@Suppress("USELESS_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
internal class ContentsResponseReducer(
        private val sectionId: Int,
    private val viewModel: DiscoveryViewModel
) : (GetContentsForHomeResponse) -> DiscoveryViewState {
    override fun invoke(it: GetContentsForHomeResponse): DiscoveryViewState {
        var resultViewState: DiscoveryViewState? = null
        var newViewModel: DiscoveryViewState? = null
        when (sectionId) {
            // appends posts to the community section
            40094 -> {
                // Only the first contents entry is used. A null anywhere along this chain, or an
                // empty contents list, takes the run branch below, because the let block ends in
                // an assignment and so yields Unit rather than null.
                val communityContentsForHome = it.responseResult?.getContentsForHome?.contents?.firstOrNull()
                communityContentsForHome?.let {
                    val postsData = viewModel.viewStateLiveData().value!!
                    val newControllerItems = postsData.controllerItems.toMutableList()
                    // Only the first CommunitySection in the list is updated. If there is none,
                    // the list is kept as it is, but the state is still copied with loading and
                    // error cleared and the map entry rewritten.
                    val sectionsIndex = newControllerItems.indexOfFirst {
                        it is DiscoveryControllerItem.CommunitySection
                    }
                    if (sectionsIndex != -1) {
                        val item: DiscoveryControllerItem.CommunitySection
                        item = newControllerItems[sectionsIndex] as DiscoveryControllerItem.CommunitySection

                        val communityPostList = item.communityPosts.toMutableList()
                        // A null communityContents leaves communityPosts null, so the addAll below
                        // appends an empty list and the existing posts stay as they were.
                        val communityPosts = communityContentsForHome.communityContents?.let {
                            it.map {
                                // Null fields fall back to "" or -1, but the id embeds contentId
                                // as is, so a null one gives
                                // "community_list_section_content_null". Author picture, name and
                                // authorId come from the post's own first channel.
                                DiscoveryControllerItem.CommunityPostItem(
                                        id = "community_list_section_content_${it.contentId}",
                                        title = it.multimediaList?.firstOrNull { song ->
                                            song.multimediaName == "post_title"
                                        }?.multimediaDesc ?: "",
                                        contentId = it.contentId ?: -1,
                                        contentTypeId = it.contentTypeId ?: -1,
                                        communityPostImage = it.multimediaList?.firstOrNull { song ->
                                            song.multimediaName == "thumbnail"
                                        }?.filePath ?: "",
                                        bookmark = DiscoveryControllerItem.CommunityBookmarkItem(
                                                contentId = it.contentId?:-1,
                                                isWishList = it.isWishList == true,
                                                wishListRes = if(it.isWishList == true) R.drawable.ic_community_bookmarked else R.drawable.ic_community_bookmark,
                                                wishListText = if(it.isWishList == true) R.string.common_bookmark_saved else R.string.common_bookmark_save,
                                                clickAction = "add_to_fav",
                                                clickTrackingObject = it.trackingObject,
                                                appPageSectionId = item.appPageSectionId,
                                                trackingProperties = viewModel.getTrackingProperties("community")
                                        ),
                                        url = it.url ?: "",
                                        videoIndicatorVisibility = if (it.isContainVideo == true) View.VISIBLE else View.GONE,
                                        pinIndicatorVisibility = View.GONE,
                                        editor = DiscoveryControllerItem.EditorItem(
                                                avatarUrl = it.communityChannels?.firstOrNull()?.multimediaList?.firstOrNull { multimedia ->
                                                    multimedia.multimediaName == "profile_image"
                                                }?.filePath
                                                        ?: "",
                                                editorName = it.communityChannels?.firstOrNull()?.communityChannelName
                                                        ?: "",
                                                visibility = View.VISIBLE,
                                                channelId = it.communityChannels?.firstOrNull()?.communityChannelId
                                                        ?: -1,
                                                clickAction = "channel",
                                                clickTrackingObject = communityContentsForHome.communityChannels?.firstOrNull()?.trackingObject,
                                                appPageSectionId = sectionId,
                                                trackingProperties = viewModel.getTrackingProperties("community")
                                        ),
                                        impressionAction = "post",
                                        impressionTrackingObject = it.trackingObject,
                                        appPageSectionId = item.appPageSectionId,
                                        trackingProperties = viewModel.getTrackingProperties(),
                                        clickAction = "post",
                                        clickTrackingObject = it.trackingObject
                                )
                            }
                        }
                        communityPostList.addAll(communityPosts?: emptyList<DiscoveryControllerItem.CommunityPostItem>())

                        // A null or empty page counts as the last one: the loading footer is
                        // hidden, back-to-top is shown and the text becomes community_to_end. For
                        // example, a page of 10 posts keeps isShowBottomLoading true and shows
                        // community_loading.
                        val lastPage = communityContentsForHome.communityContents.isNullOrEmpty()
                        val loadingEnd = !lastPage
                        val index = if(!communityContentsForHome.communityContents.isNullOrEmpty()) R.string.community_loading
                        else R.string.community_to_end

                        // The section item is swapped for a copy that holds a new posts list, so
                        // the list inside the previous state's item is not mutated.
                        newControllerItems[sectionsIndex] = item.copy(
                                communityPosts = communityPostList,
                                isShowBottomLoading = loadingEnd,
                                isShowBottomBackToTop = lastPage,
                                bottomTextResId = index
                        )
                    }

                    // newViewModel is a var, so the copy below goes through ?. even though it has
                    // just been given a non-null value.
                    newViewModel = postsData.copy(
                            isLoading = false,
                            controllerItems = newControllerItems,
                            errorMessage = null)

                    // The entry for the current post tab is overwritten with the same new list,
                    // which keeps controllerItems and controllerItemsMap in step. Entries for
                    // other tabs are carried over unchanged.
                    val newControllerItemsMap = postsData.controllerItemsMap.toMutableMap()
                    newControllerItemsMap[viewModel.postTab] = newControllerItems
                    resultViewState = newViewModel?.copy(controllerItemsMap = newControllerItemsMap)
                }?:run {
                    // With no content entry, the current state is returned with loading cleared.
                    resultViewState = viewModel.viewStateLiveData().value!!.copy(isLoading = false)
                }
            }

            // appends posts to the community listing section
            40115 -> {
                // Unlike the branch above, this one uses the whole contents list together with its
                // content and criteria summaries. A null getContentsForHome or a null contents
                // list only clears loading, while an empty list still goes through the update and
                // marks the end.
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
                            // Both counts default to 0 when their summaries are missing.
                            // hasArticle is true only for a searched count above 0, so a count of
                            // 0 gives false even if this page appended posts.
                            val result1 = it.contentSummary?.contentIdCountSearched?:0

                            val newFollowed = item.communityPosts.toMutableList()
                            // toCommunityPosts is a member extension of the view model, so
                            // with(viewModel) brings it into scope for the contents list.
                            val followedArticles = with(viewModel) { articles.toCommunityPosts() }

                            newFollowed.addAll(followedArticles)
                            val total = it.criteriaSummary?.criteriaCountSelected?:0

                            // An empty page ends paging: the loading footer is hidden, back-to-top
                            // is shown and the footer text switches to community_to_end.
                            val loadEnd = articles.isEmpty()
                            val loadingFinished = result1 > 0

                            if(articles.isNotEmpty()) {
                                bannerNotLoadMoreResId = R.string.community_loading
                            }else{
                                bannerNotLoadMoreResId = R.string.community_to_end
                            }

                            bannerNotLoadMore[index] = item.copy(
                                    communityPosts = newFollowed,
                                    criteriaCount = total,
                                    postCount = result1,
                                    isShowBottomBackToTop = loadEnd,
                                    isShowBottomLoading = !loadEnd,
                                    hasArticle = loadingFinished,
                                    bottomTextResId = bannerNotLoadMoreResId
                            )
                        }

                        newViewModel = progress.copy(
                                isLoading = false,
                                controllerItems = bannerNotLoadMore,
                                errorMessage = null)
                        val newControllerItemsMap = progress.controllerItemsMap.toMutableMap()
                        newControllerItemsMap[viewModel.postTab] = bannerNotLoadMore
                        resultViewState = newViewModel?.copy(controllerItemsMap = newControllerItemsMap)
                    }?: run {
                        resultViewState = viewModel.viewStateLiveData().value!!.copy(isLoading = false)
                    }
                }?:run {
                    resultViewState = viewModel.viewStateLiveData().value!!.copy(isLoading = false)
                }
            }

            else -> {
                // Any other section id leaves the items untouched and returns the current state
                // with only the loading flag cleared.
                resultViewState = viewModel.viewStateLiveData().value!!.copy(isLoading = false)
            }
        }
        // Every path above assigns resultViewState, so this !! holds. The only failure point is an
        // empty LiveData, which throws earlier.
        return resultViewState!!
    }
}
