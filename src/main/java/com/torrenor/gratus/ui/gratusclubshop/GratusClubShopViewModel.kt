/*
 * Loads gamification reward content for a shop screen and exposes it as LiveData for the banner,
 * the points, section visibility with impression-tracking subjects, and a list of controller
 * items. Every derived value is mapped from one DataSource holder, so a single successful load in
 * loadContents refreshes all of them at once. refreshContent, onActivityResult and
 * onRedeemFlowResult each run a load inside viewModelScope and may then resend a redeem event for
 * a matching item type. The redeem flow, the login round trip, sharing, popup content and member
 * actions are sent out as one-shot events or passed to coordinators and repositories.
 */
package com.torrenor.gratus.ui.gratusclubshop

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.torrenor.gratus.api.ApiManager
import com.torrenor.gratus.api.CommonRepository
import com.torrenor.gratus.api.GratusClubRepository
import com.torrenor.gratus.api.model.request.SaveMemberActionForMemberActionRequestModel
import com.torrenor.gratus.coordinator.ShareCoordinator
import com.torrenor.gratus.coordinator.ShoppingCartCoordinator
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.core.FragmentTracker
import com.torrenor.gratus.core.GratusViewModel
import com.torrenor.gratus.core.livedata.Event
import com.torrenor.gratus.core.livedata.sendEvent
import com.torrenor.gratus.extensions.filterApiError
import com.torrenor.gratus.model.GetContentsForGamificationRewardResponse
import com.torrenor.gratus.model.GetContentsForPopUpResponse
import com.torrenor.gratus.page.login.activity.LoginActivity
import com.torrenor.gratus.tracking.ImpressionTrackedSubject
import com.torrenor.gratus.tracking.TrackingProperties
import com.torrenor.gratus.ui.gratusclubredeem.toGratusClubRedeemFragmentResponse
import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import javax.inject.Inject

/**
 * Dependencies arrive through constructor injection. request supplies the login request code and
 * an optional item type id used for a redirect on first load, and campaignCode is forwarded to the
 * reward content request.
 */
class GratusClubShopViewModel @Inject constructor(
        private val apiManager: ApiManager,
        private val gratusClubRepository: GratusClubRepository,
        private val commonRepository: CommonRepository,
        private val shareCoordinator: ShareCoordinator,
        private val shoppingCartCoordinator: ShoppingCartCoordinator,
        private val fragmentFlowManager: FragmentFlowManager,
        private val fragmentTracker: FragmentTracker,
        private val request: GratusClubShopFragment.Request,
        private val campaignCode: String?,
        application: Application
) : GratusViewModel<GratusClubShopViewState>(application) {

    /**
     * Single source for every derived LiveData below. It starts with no response and both sections
     * hidden, and only loadContents replaces it.
     */
    private val dataSource = MutableLiveData(DataSource.initial())

    /**
     * Set true before and false after each load in onActivityResult and refreshContent. Because
     * loadContents catches its own failures, the reset after it runs on failure too.
     */
    private val loading = MutableLiveData(false)

    internal val errorMessage = MutableLiveData<Event<String>>()

    /**
     * Holds the last item type sent for redemption. onActivityResult peeks at it after login to
     * reopen the flow with that item taken from the freshly loaded response.
     */
    internal val actionOfShowRedeemFlow = MutableLiveData<Event<GetContentsForGamificationRewardResponse.ItemType>>()

    /**
     * Keyed by fixed ids such as "point_section_section". It is cleared on each successful load so
     * the subjects are rebuilt against the new response.
     */
    private val impressionSubjects = HashMap<String, ImpressionTrackedSubject>()

    /**
     * Unlike impressionSubjects, this map is never cleared here, so each id keeps the first
     * properties built for it for the lifetime of this view model.
     */
    private val trackingPropertiesById = HashMap<String, TrackingProperties>()

    /**
     * Takes the last multimedia named "level_image_reward", not the first. With no match, or
     * before any response has loaded, it yields an empty string.
     */
    val bannerImage: LiveData<String> = dataSource.map {
        return@map it.response
                ?.responseResult
                ?.getContentsForGamificationReward
                ?.bannerContent
                ?.multiMedias
                ?.findLast { multiMedia -> multiMedia.multimediaName == "level_image_reward" }
                ?.filePath
                ?: ""
    }

    val pointTitle: LiveData<String> = dataSource.map {
        return@map it.response
                ?.responseResult
                ?.getContentsForGamificationReward
                ?.pointContent
                ?.pointTitle
                ?: ""
    }

    /**
     * currentRedemptionPoint is converted with toString, so a point of 120 shows as "120". An
     * absent value gives an empty string rather than "null".
     */
    val point: LiveData<String> = dataSource.map {
        return@map it.response
                ?.responseResult
                ?.getContentsForGamificationReward
                ?.pointContent
                ?.currentRedemptionPoint
                ?.toString()
                ?: ""
    }

    /**
     * Pairs the visibility flag with two impression subjects. Both share the point content's
     * tracking object and differ only in their type and tracking properties id. Before the first
     * load the flag is false and the tracking object is null.
     */
    private val pointSectionVisible: LiveData<Pair<Boolean, List<ImpressionTrackedSubject>>> = dataSource.map { source ->
        return@map source.isPointSectionVisible to listOf(
                impressionSubjectFor("point_section_section") {
                    ImpressionTrackedSubject(
                            "section",
                            source.response?.responseResult?.getContentsForGamificationReward?.pointContent?.trackingObject,
                            16952,
                            trackingPropertiesFor("point_section_section")
                    )
                },
                impressionSubjectFor("point_section_point") {
                    ImpressionTrackedSubject(
                            "point",
                            source.response?.responseResult?.getContentsForGamificationReward?.pointContent?.trackingObject,
                            16952,
                            trackingPropertiesFor("point_section_point")
                    )
                }
        )
    }

    /**
     * Takes its tracking object from pointContent as well, not from a list-specific field, and
     * carries a single subject.
     */
    private val listSectionVisible: LiveData<Pair<Boolean, List<ImpressionTrackedSubject>>> = dataSource.map { source ->
        return@map source.isListSectionVisible to listOf(
                impressionSubjectFor("list_section_section") {
                    ImpressionTrackedSubject(
                            "section",
                            source.response?.responseResult?.getContentsForGamificationReward?.pointContent?.trackingObject,
                            16970,
                            trackingPropertiesFor("list_section_section")
                    )
                }
        )
    }

    internal val popUpResponse = MutableLiveData<Event<GetContentsForPopUpResponse>>()

    /**
     * Each dataSource change starts a new liveData block on IO, and switchMap stops observing the
     * previous one. Banners become at most one BannerSection, placed first and followed by each
     * item type; listOfNotNull drops a missing banner list before flatten. For example, two
     * banners and three item types give four items, while no banners and three item types give
     * three.
     */
    val listOfControllerItems: LiveData<List<Any>> = dataSource.switchMap {
        return@switchMap liveData(IO) {

            val listOfBannerItems = it.response
                    ?.responseResult
                    ?.getContentsForGamificationReward
                    ?.banners
                    ?.let {
                        listOf(GratusClubShopController.BannerSection(it))
                    }

            val listOfPointItems = it.response
                    ?.responseResult
                    ?.getContentsForGamificationReward
                    ?.pointContent
                    ?.itemTypes
                    .orEmpty()

            val listOfControllerItems = listOfNotNull(
                    listOfBannerItems,
                    listOfPointItems
            )
                    .flatten()

            emit(listOfControllerItems)
        }
    }

    // Reuses the subject already built for this id.
    private fun impressionSubjectFor(
            id: String,
            builder: (id: String) -> ImpressionTrackedSubject
    ): ImpressionTrackedSubject {
        // The builder runs only the first time an id is seen after each successful load. Later
        // dataSource emissions get the same subject, so its arguments stay as captured on that
        // call until the next successful load.
        return impressionSubjects.getOrPut(id) { builder.invoke(id) }
    }

    // Reuses the tracking properties already built for this id.
    private fun trackingPropertiesFor(
            id: String,
            builder: (id: String) -> TrackingProperties = { getTrackingProperties() }
    ): TrackingProperties {
        // The default builder ignores the id and calls getTrackingProperties, so each new id gets
        // its own call.
        return trackingPropertiesById.getOrPut(id) { builder.invoke(id) }
    }

    /**
     * Runs the blocking repository call on IO and resumes on the caller's context, so the LiveData
     * writes that follow happen on the main thread. Any exception from the request, filterApiError
     * or blockingFirst is caught by runCatching and sent as an error message. In that case
     * dataSource keeps its previous response.
     */
    private suspend fun loadContents() {
        kotlin.runCatching {
            withContext(IO) {
                gratusClubRepository
                        .getContentsForGamificationReward(campaignCode)
                        .filterApiError()
                        .blockingFirst()
            }
        }.onSuccess {
            // The clear has to come before the value is set. Setting the value re-runs the maps
            // above, and with an empty cache they build fresh subjects from the new response
            // instead of reusing ones that hold the old tracking object.
            impressionSubjects.clear()
            // dataSource always holds a value from initial(), so copy applies. Both sections
            // become visible only here, after the first success.
            dataSource.value = dataSource.value?.copy(
                    response = it,
                    isPointSectionVisible = true,
                    isListSectionVisible = true
            )
        }.onFailure {
            errorMessage.sendEvent(it.message.toString())
        }
    }

    fun getActionOfShowRedeemFlow(): LiveData<Event<GetContentsForGamificationRewardResponse.ItemType>> =
            actionOfShowRedeemFlow

    val isLoading: LiveData<Boolean>
        get() = loading

    fun getErrorMessage(): LiveData<Event<String>> = errorMessage

    val isListSectionVisible: LiveData<Pair<Boolean, List<ImpressionTrackedSubject>>> get() = listSectionVisible
    val isPointSectionVisible: LiveData<Pair<Boolean, List<ImpressionTrackedSubject>>> get() = pointSectionVisible
    fun getPopUpResponse(): LiveData<Event<GetContentsForPopUpResponse>> = popUpResponse

    /**
     * Only the login request code is handled, and resultCode is not checked. The content is
     * therefore reloaded whenever the login screen returns.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        viewModelScope.launch {
            if (requestCode != request.requestIdOfLogin) {
                return@launch
            }

            loading.value = true
            loadContents()
            // Compares the pending item's id as a string against the reloaded item types and
            // resends the found item, so the redeem flow reopens with fresh data. If there is no
            // pending event or no match, nothing is sent. If the load failed, the search runs on
            // the previously loaded response.
            actionOfShowRedeemFlow.value?.peek()?.itemTypeId?.toString()?.let { itemTypeId ->
                dataSource.value
                        ?.response
                        ?.responseResult
                        ?.getContentsForGamificationReward
                        ?.pointContent
                        ?.itemTypes
                        ?.find { it.itemTypeId?.toString() == itemTypeId }
                        ?.let { itemType ->
                            actionOfShowRedeemFlow.sendEvent(itemType)
                        }
            }
            loading.value = false
        }
    }

    fun onRedeemFlowResult(fragment: GratusClubShopFragment, extras: Bundle) {
        viewModelScope.launch {
            val response = extras.toGratusClubRedeemFragmentResponse()
            val responseOfMenu = response?.responseOfMenuFragment
            // When the menu reports not logged in while requesting redeem, LoginActivity is
            // started with requestIdOfLogin, and its result comes back through onActivityResult.
            // Otherwise only a confirm result with isSuccess true acts: it opens the ack deep link
            // when present and reloads the content. A null response does nothing.
            when {
                responseOfMenu?.isLoggedIn == false
                        && responseOfMenu.isRequestingRedeem -> {
                    val intent = LoginActivity.newIntent(getApplication())
                    fragment.activity?.startActivityFromFragment(
                            fragment,
                            intent,
                            request.requestIdOfLogin
                    )
                }

                response != null -> {
                    val responseOfConfirm = response.responseOfConfirmFragment
                    if (responseOfConfirm?.model?.isSuccess == true) {
                        val responseOfAck = response.responseOfAckFragment

                        if (responseOfAck != null) {
                            fragmentFlowManager.addFragmentWithDeepLink(responseOfAck.url)
                        }

                        refreshContent()
                    }
                }
            }
        }
    }

    fun refreshContent() {
        viewModelScope.launch {
            // needRedirect is true only while no response has been loaded, which means on the
            // first refresh. For example, after a successful redeem the response already exists,
            // so the reload does not reopen the flow for request.itemTypeId.
            val needRedirect = dataSource
                    .value
                    ?.response
                    ?.let { false }
                    ?: true

            loading.value = true
            loadContents()

            // On first load, a requested item type id opens the redeem flow for the matching item,
            // compared as strings. With no id or no match, nothing is sent.
            if (needRedirect) {
                request
                        .itemTypeId
                        ?.let { itemTypeId ->
                            dataSource
                                    .value
                                    ?.response
                                    ?.responseResult
                                    ?.getContentsForGamificationReward
                                    ?.pointContent
                                    ?.itemTypes
                                    ?.find { it.itemTypeId?.toString() == itemTypeId }
                                    ?.let { itemType ->
                                        actionOfShowRedeemFlow.sendEvent(itemType)
                                    }
                        }
            }

            loading.value = false
        }
    }

    /**
     * Loads popup content on IO and publishes it as a one-shot event. Failures go to errorMessage
     * as in loadContents, and loading is not touched.
     */
    fun refreshContentPopup() {
        viewModelScope.launch {
            kotlin.runCatching {
                withContext(IO) {
                    commonRepository
                            .getContentsForPopUp(15553)
                            .blockingFirst()
                }
            }.onSuccess {
                popUpResponse.sendEvent(it!!)
            }.onFailure {
                errorMessage.sendEvent(it.message.toString())
            }
        }
    }

    /**
     * The sent item also becomes the pending item that onActivityResult looks up after a login
     * round trip.
     */
    fun requestRedeemFlow(itemType: GetContentsForGamificationRewardResponse.ItemType) {
        viewModelScope.launch {
            actionOfShowRedeemFlow.sendEvent(itemType)
        }
    }

    /**
     * Fire-and-forget: the result is discarded, and runCatching with no handlers also discards any
     * failure, so no error message is shown.
     */
    fun saveMemberAction(categoryId: Int?) {
        viewModelScope.launch {
            kotlin.runCatching {
                withContext(IO) {
                    apiManager
                            .saveMemberActionForMemberAction(
                                    SaveMemberActionForMemberActionRequestModel(
                                            categoryId
                                    )
                            )
                            .blockingFirst()
                }
            }
        }
    }

    /**
     * Does nothing until content with shareContent has loaded. Url, title and message come from
     * multimediaDesc and the banner from filePath, each looked up by multimediaName. A missing
     * entry passes an empty string.
     */
    fun share(activity: Activity) {
        viewModelScope.launch {
            dataSource.value
                    ?.response
                    ?.responseResult
                    ?.getContentsForGamificationReward
                    ?.shareContent
                    ?.let { shareContent ->
                        shareCoordinator.startShare(
                                activity,
                                shareContent.multiMedias?.find { it.multimediaName == "share_url" }?.multimediaDesc ?: "",
                                shareContent.multiMedias?.find { it.multimediaName == "title" }?.multimediaDesc ?: "",
                                shareContent.multiMedias?.find { it.multimediaName == "share_message" }?.multimediaDesc ?: "",
                                shareContent.multiMedias?.find { it.multimediaName == "share_banner" }?.filePath ?: "",
                                "",
                                null,
                                null,
                                "gratus_club_reward_listing",
                                "gratus_club",
                                15553,
                                16970,
                                shareContent.trackingObject?.asJsonObject()
                        )
                    }
        }
    }

    /**
     * Delegates to the coordinator; no state here is updated.
     */
    fun shoppingCart(activity: FragmentActivity) {
        viewModelScope.launch {
            shoppingCartCoordinator.startCombinedShoppingCart(activity)
        }
    }

    /**
     * Immutable snapshot replaced through copy in loadContents. Each change is a single value
     * write that all mapped LiveData observe together.
     */
    data class DataSource(
            val response: GetContentsForGamificationRewardResponse?,
            val isPointSectionVisible: Boolean,
            val isListSectionVisible: Boolean
    ) {
        companion object {
            fun initial(): DataSource {
                return DataSource(
                        response = null,
                        isPointSectionVisible = false,
                        isListSectionVisible = false
                )
            }
        }
    }
}
