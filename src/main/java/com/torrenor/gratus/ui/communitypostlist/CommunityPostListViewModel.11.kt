package com.torrenor.gratus.ui.communitypostlist

import android.app.Application
import com.torrenor.gratus.R
import com.torrenor.gratus.api.HomeRepository
import com.torrenor.gratus.core.GratusViewModel
import com.torrenor.gratus.extensions.filterApiError
import com.torrenor.gratus.extensions.getVersionName
import com.torrenor.gratus.model.GetAppPageSectionsForHomeResponse
import com.torrenor.gratus.model.GetContentsForHomeResponse
import com.torrenor.gratus.model.MultiMedia
import io.reactivex.ObservableTransformer
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.plusAssign

class CommunityPostListViewModel(
	internal val homeRepository: HomeRepository,
	internal val workScheduler: Scheduler
) : GratusViewModel<CommunityPostListViewState>() {

	private val disposables: CompositeDisposable = CompositeDisposable()

	/**
	 * Must be assigned before refreshBloggerList runs, since compose reads it and an unset
	 * lateinit throws UninitializedPropertyAccessException.
	 */
	private lateinit var stateTransformer2: ObservableTransformer<CommunityPostListViewState, CommunityPostListViewState>

	/**
	 * Refetches the following and recommended channels for the current search text, merges them
	 * and the search entry into the editor tab, and publishes the new state.
	 */
	fun refreshBloggerList() {

		// Throws if no view state has been published yet; a missing Search item is allowed and
		// just yields null.
		val searchItem =
			viewStateLiveData().value!!.controllerItems.firstOrNull { it is CommunityPostListControllerItem.Search }
				?.let { it as CommunityPostListControllerItem.Search }

		// With no Search item, both requests are sent with a blank query.
		val searchText = searchItem?.searchText ?: ""

		// Followed channels come from page 18149; the following items built below carry the same
		// pageNumber.
		val followedChannelListObservable = homeRepository.getContentsForHome(
			appId = 11000,
			appPageId = 18149,
			loadingMethodId = GetAppPageSectionsForHomeResponse.LoadingMethodId.NONE,
			appPageSectionVersion = "EMPTY_APP_PAGE_SECTION_VERSION",
			versionName = getApplication<Application>().getVersionName(),
			query = searchText
		)
			.filterApiError()
			.subscribeOn(workScheduler)

		// The sorting id is the filterId of the first selected sorting in the recommend section,
		// or null when there is no such section or nothing is selected.
		val recommendedChannelListObservable = homeRepository.getContentsForHome(
			appId = 11000,
			appPageId = 18150,
			loadingMethodId = GetAppPageSectionsForHomeResponse.LoadingMethodId.NONE,
			appPageSectionVersion = "EMPTY_APP_PAGE_SECTION_VERSION",
			versionName = getApplication<Application>().getVersionName(),
			sortingId = viewStateLiveData().value!!.controllerItems.firstOrNull { sectionItem: CommunityPostListControllerItem ->
				sectionItem is CommunityPostListControllerItem.CommunityRecommendChannelSection
			}?.let { recommendedChannelSection ->
				(recommendedChannelSection as CommunityPostListControllerItem.CommunityRecommendChannelSection)
					.sortings?.firstOrNull {
					it.isFilterSelected
				}?.filterId
			},
			query = searchText
		)
			.filterApiError()
			.subscribeOn(workScheduler)

		// Zip emits only once both responses arrive, so either request failing fails the whole
		// refresh.
		val observableB = Observables
			.zip(followedChannelListObservable, recommendedChannelListObservable)
			.subscribeOn(workScheduler)
			.observeOn(AndroidSchedulers.mainThread())
			.map { responsePair ->

				val followedResponse = responsePair.first
				val recommendedResponse = responsePair.second

				// The state is read here on the main thread when the responses land, not when the
				// refresh was started, so changes made in between are kept.
				val currentControllerItemsE =
					viewState().controllerItemsMap[editorTab]

				val mutableControllerItemsE =
					(currentControllerItemsE?.toMutableList() ?: mutableListOf())

				// When the editor tab has no list yet, nothing is patched and an empty list is
				// stored for it.
				currentControllerItemsE?.let { _ ->
					mutableControllerItemsE.apply {
						val recommendedChannelSectionIndex = indexOfFirst {
							it is CommunityPostListControllerItem.CommunityRecommendChannelSection
						}
						// Only the first section of each kind is updated; a missing section is
						// skipped without error.
						if (recommendedChannelSectionIndex != -1) {
							this[recommendedChannelSectionIndex] =
								(this[recommendedChannelSectionIndex] as CommunityPostListControllerItem.CommunityRecommendChannelSection).let {

									val channels: List<GetContentsForHomeResponse.CommunityChannel>? =
										recommendedResponse.responseResult?.getContentsForHome?.channels

									// A null channel list leaves this section with no items;
									// unlike the following section, its header is left unchanged.
									it.copy(
										items = channels?.mapIndexed { index, communityChannel ->
											CommunityPostListControllerItem.CommunityRecommendChannelItem(
												id = "community_recommend_channel_$index",
												channelId = communityChannel.communityChannelId ?: -1,
												channelName = communityChannel.communityChannelName ?: "",
												nickNameStr = communityChannel.communityChannelDesc ?: "",
												hasNewPost = communityChannel.isAllowFollow ?: false,
												postCountTotal = communityChannel.postCountTotal ?: -1,
												followCountTotal = communityChannel.followCountTotal
													?: -1,
												imageUrl = communityChannel.multimediaList?.firstOrNull { multimediaItem: MultiMedia ->
													multimediaItem.multimediaName == "profile_image"
												}?.filePath ?: "",
												btnAction = CommunityPostListControllerItem.BtnAction(
													isEnabled = communityChannel.buttonAction?.isEnabled
														?: false,
													isShow = communityChannel.buttonAction?.isShow
														?: false,
													isFollowed = communityChannel.buttonAction?.isFollowed
														?: false,
													url = communityChannel.buttonAction?.url ?: "",
													channelId = communityChannel.buttonAction?.communityChannelId
														?: -1,
													channelName = communityChannel.communityChannelName
														?: "",
													btnTxt = communityChannel.buttonAction?.buttonName
														?: "",
													btnTxtColorId = if (communityChannel.buttonAction?.isFollowed == true) {
														// The followed flag picks the text colour,
														// background and analytics name together; "unfollow"
														// is used for a channel that is already followed.
														R.color.theme
													} else {
														R.color.white
													},
													btnBackgroundId = if (communityChannel.buttonAction?.isFollowed == true) {
														R.drawable.shape_gradient_semicircle_button
													} else {
														R.drawable.shape_rectangle_gradient_button_bg_semicircle

													},
													analyticsScreenName = if (communityChannel.buttonAction?.isFollowed == true) {
														"unfollow"
													} else {
														"follow"
													},
													trackingObject = communityChannel.buttonAction?.trackingObject,
													pageNumber = 18150,
													trackingProperties = getTrackingProperties(
														"community"
													)
												),
												objectType = "channel",
												trackingObj = communityChannel.trackingObject,
												pageNumber = 18150,
												trackingProperties = getTrackingProperties("community"),
												impressionObjectType = "channel",
												trackingObject = communityChannel.trackingObject
											)
										} ?: emptyList()
									)
								}
						}

						val followingChannelSectionIndex = indexOfFirst {
							it is CommunityPostListControllerItem.CommunityFollowingChannelSection
						}
						if (followingChannelSectionIndex != -1) {
							this[followingChannelSectionIndex] =
								(this[followingChannelSectionIndex] as CommunityPostListControllerItem.CommunityFollowingChannelSection).let {
									val channels = followedResponse.responseResult?.getContentsForHome?.channels
										?: emptyList()
									// The header is marked empty both when no channels are
									// followed and when the response has no channel list.
									it.copy(
										header = it.header.copy(isEmpty = channels.isEmpty()),
										items = channels.mapIndexed { index, communityChannel ->
											CommunityPostListControllerItem.CommunityFollowingChannelItem(
												id = "community_following_channel_$index",
												channelId = communityChannel.communityChannelId ?: -1,
												channelName = communityChannel.communityChannelName
													?: "",
												nickNameStr = communityChannel.communityChannelDesc
													?: "",
												isUnreadVisible = communityChannel.isHasNewPost
													?: false,
												hasNewPost = communityChannel.isAllowFollow ?: false,
												postCountTotal = communityChannel.postCountTotal ?: -1,
												followCountTotal = communityChannel.followCountTotal
													?: -1,
												imageUrl = communityChannel.multimediaList?.firstOrNull { multimediaItem: MultiMedia ->
													multimediaItem.multimediaName == "profile_image"
												}?.filePath ?: "",
												objectType = "channel",
												trackingObj = communityChannel.trackingObject,
												pageNumber = 18149,
												trackingProperties = getTrackingProperties(
													"community"
												),
												impressionObjectType = "channel",
												trackingObject = communityChannel.trackingObject
											)
										}
									)
								}
						}

						val searchIndex = indexOfFirst {
							it is CommunityPostListControllerItem.Search
						}
						if (searchIndex != -1) {
							// A fresh timestamp makes the copy unequal to the old item even when
							// the search text is unchanged.
							this[searchIndex] =
								(this[searchIndex] as CommunityPostListControllerItem.Search)
									.copy(
										timestamp = System.currentTimeMillis(),
										searchText = searchText)
						}
					}
				}

				// A copied map is stored, so the map held by the current state is not mutated.
				viewState().copy(
					controllerItemsMap = viewState().controllerItemsMap.toMutableMap().apply {
						this[editorTab] = mutableControllerItemsE
					})
			}
			.compose(stateTransformer2)

		// Any error replaces the whole screen state with a default CommunityPostListViewState,
		// dropping the current items.
		val observableC = observableB.onErrorReturn { CommunityPostListViewState() }

		// Each call adds another subscription to disposables.
		disposables += observableC.subscribe { state ->
			viewState.value = state
		}
	}

}
