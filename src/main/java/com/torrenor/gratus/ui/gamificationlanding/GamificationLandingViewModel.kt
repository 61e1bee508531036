/*
 * Loads the gamification landing page and exposes it to the screen as LiveData. On creation, a
 * coroutine fetches page sections and gamification contents on the IO dispatcher and stores both
 * in one DataSource. The list and floating-banner LiveData are recomputed from that DataSource by
 * switchMap. Refresh and mission redemption re-fetch only the contents and copy them into the
 * current DataSource, so the stored page sections are kept. The tracking, share and banner-click
 * handlers read whatever DataSource is current and return early while none is set.
 */
package com.torrenor.gratus.ui.gamificationlanding

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.torrenor.gratus.api.CommonRepository
import com.torrenor.gratus.api.GamificationRepository
import com.torrenor.gratus.api.GratusClubRepository
import com.torrenor.gratus.coordinator.ShareCoordinator
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.core.FragmentTracker
import com.torrenor.gratus.core.GratusFragment
import com.torrenor.gratus.core.GratusViewModel
import com.torrenor.gratus.core.UserManager
import com.torrenor.gratus.core.livedata.Event
import com.torrenor.gratus.core.livedata.sendEvent
import com.torrenor.gratus.extensions.filterApiError
import com.torrenor.gratus.model.GetAppPageSectionsForAppPageResponse
import com.torrenor.gratus.model.GetContentsForGamificationResponse
import com.torrenor.gratus.model.SaveRewardForRedeemMemberPointRequest
import com.torrenor.gratus.tracking.ClickTrackedSubject
import com.torrenor.gratus.tracking.ImpressionTrackedSubject
import com.torrenor.gratus.ui.gratusclubmission.toGratusClubMissionPresentFragmentResponse
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * missionId arrives as an optional string. After the first load it is parsed to an Int and
 * compared with mission ids, and a logged-in user is then shown the matching mission.
 */
class GamificationLandingViewModel @Inject constructor(
    private val gamificationRepository: GamificationRepository,
    private val gratusClubRepository: GratusClubRepository,
    private val shareCoordinator: ShareCoordinator,
    private val commonRepository: CommonRepository,
    private val userManager: UserManager,
    private val fragmentFlowManager: FragmentFlowManager,
    private val missionId: String?,
    application: Application
) : GratusViewModel<GamificationLandingViewState>(application) {

    /**
     * Pairs the two responses so that one assignment updates the list and the banner together.
     * Either field is null when its request failed.
     */
    private data class DataSource(
        val responseOfGetAppPageSectionsForAppPageResponse: GetAppPageSectionsForAppPageResponse?,
        val responseOfGetContentsForGamificationResponse: GetContentsForGamificationResponse?
    )

    /**
     * Written only through .value from viewModelScope coroutines, so every update happens on the
     * main thread.
     */
    private val dataSource = MutableLiveData<DataSource>()

    /**
     * Each mission to present is wrapped in an Event, like the other one-shot outputs here.
     */
    internal val onPresentMission = MutableLiveData<Event<GetContentsForGamificationResponse.Mission>>()
    private val loading = MutableLiveData<Boolean>()
    internal val clickEvent = MutableLiveData<Event<ClickTrackedSubject>>()
    internal val errorMessage = MutableLiveData<Event<String>>()

    /**
     * Rebuilds the rows on each new DataSource, in a fixed order: member points, then missions,
     * then the card-level banner. The member-point row needs both banner and point content. For
     * example, a response with a banner but no point content yields only the mission and
     * card-level rows. A null DataSource yields an empty list.
     */
    internal val list = dataSource.switchMap {
        liveData(Dispatchers.IO) {
            val bannerContent = it?.responseOfGetContentsForGamificationResponse?.responseResult?.getContentsForGamification?.bannerContent
            val pointContent = it?.responseOfGetContentsForGamificationResponse?.responseResult?.getContentsForGamification?.pointContent
            val missionContent = it?.responseOfGetContentsForGamificationResponse?.responseResult?.getContentsForGamification?.missionContent
            val cardLevelContent = it?.responseOfGetContentsForGamificationResponse?.responseResult?.getContentsForGamification?.cardLevelContent

            val list =  mutableListOf<Any>().apply {
                if (bannerContent != null && pointContent!= null) GamificationLandingController.MemberPointModel(pointContent, bannerContent).let{add(it)}
                missionContent?.let { GamificationLandingController.MissionListModel(missionContent).let {model -> add(model) }}
                cardLevelContent?.let {GamificationLandingController.CardLevelBannerModel(cardLevelContent).let { model -> add(model) }}
            }.toList()
            emit(list)
        }
    }

    internal val floatingBanner = dataSource.switchMap {
        liveData(Dispatchers.IO) {
                // Only the first multimedia entry's file path is used. The emitted value is null
                // when there are no entries or the file path is absent.
                val filePath = it?.responseOfGetContentsForGamificationResponse?.responseResult?.getContentsForGamification?.floatingBannerContent?.multiMedias?.getOrNull(0)?.filePath
            emit(filePath)
        }
    }

    init {
        viewModelScope.launch {
            loading.value = true
            // Failures of the whole loading sequence are swallowed; only the loading flag is reset.
            runCatching {
                // Each request has its own runCatching, so a failed page-section call still lets
                // the contents call run. Each failure sends its own error message.
                val pageSectionResult = runCatching {
                    withContext(Dispatchers.IO) {
                        // blockingFirst turns the Rx stream into its first value. Running it
                        // inside withContext(IO) keeps that blocking wait off the main thread.
                        commonRepository.getAppPageSectionsForAppPage(getAppPageId()).blockingFirst()
                    }
                }
                pageSectionResult.exceptionOrNull()?.let{ sendEvent(errorMessage, it.message.toString()) }


                val appPageSections = pageSectionResult.getOrNull()

                val contentResult = runCatching {
                    withContext(Dispatchers.IO) {
                        gamificationRepository.getContentsForGamification().filterApiError().blockingFirst()
                    }
                }
                contentResult.exceptionOrNull()?.let{ sendEvent(errorMessage, it.message.toString()) }


                val contentsResponse = contentResult.getOrNull()

                // This is assigned even when both results are null. Observers then receive an
                // empty list and a null banner instead of staying unset.
                dataSource.value = DataSource(appPageSections, contentsResponse)

              // Matching example: missionId "12" parses to 12 and selects the first mission whose
              // missionId is 12. A non-numeric or null missionId never matches anything.
              val mission = contentsResponse?.responseResult?.getContentsForGamification?.missionContent?.missions
                    ?.filter { missionId != null && missionId.toIntOrNull() == it.missionId }?.getOrNull(0)

                if (userManager.isLoggedIn() && mission != null) {
                    sendEvent(onPresentMission, mission)
                }
            }
            // Sits outside the outer runCatching, so it runs whether or not the sequence above
            // threw.
            loading.value = false

        }
    }

    fun isLoading(): LiveData<Boolean> = loading

    fun getList(): LiveData<List<Any>> = list

    fun getFloatingBanner(): LiveData<String?> = floatingBanner

    fun getOnPresentMission(): LiveData<Event<GetContentsForGamificationResponse.Mission>> = onPresentMission
    fun getErrorMessage(): LiveData<Event<String>> = errorMessage

    fun getClickEvent(): LiveData<Event<ClickTrackedSubject>> = clickEvent

    /**
     * Re-fetches only the contents and copies them into the current DataSource, keeping the
     * page-section response. It does not catch exceptions itself; both callers wrap it in
     * try/catch. If no DataSource has been stored yet, last is null and null is written back.
     */
    private suspend fun loadContents(){
        val contentsResponse = withContext(Dispatchers.IO) { gamificationRepository.getContentsForGamification().filterApiError().blockingFirst() }
        val last = dataSource.value
        dataSource.value = last?.copy(responseOfGetContentsForGamificationResponse = contentsResponse)
    }

    /**
     * Routes the user by login state and mission button status. A logged-out user is sent to the
     * login deep link, whatever the mission is.
     */
    fun missionClick(mission: GetContentsForGamificationResponse.Mission){
        viewModelScope.launch {
            if (!userManager.isLoggedIn()){
                fragmentFlowManager.addFragmentWithDeepLink("/login")
            }else {
                // Redeemable missions are redeemed directly; pop-up missions are presented instead.
                if (mission.buttonMissionStatus?.isRedeem == true
                    && mission.buttonMissionStatus?.isPopUp != true
                ) {
                    // After a successful redeem, the contents are reloaded so that points and
                    // mission states reflect it. A failure in either step lands in the catch
                    // below.
                    try{
                        loading.value = true
                        withContext(Dispatchers.IO) {
                           gratusClubRepository.saveRewardForRedeemMemberPoint(SaveRewardForRedeemMemberPointRequest(mission.missionId)).filterApiError().blockingFirst()
                        }
                        loadContents()
                    }catch (ex: Throwable){
                        // An error event is sent only for exceptions that carry a message.
                        ex.message?.let { sendEvent(errorMessage, it) }

                    }finally {
                        loading.value = false
                    }
                }else if(mission.buttonMissionStatus?.isRedeem != true
                    && mission.buttonMissionStatus?.isPopUp == true){
                    sendEvent(onPresentMission, mission)

                }
            }

        }
    }

    /**
     * Pull-to-refresh style reload of the contents. Every failure becomes an error event, and
     * loading is cleared in all cases.
     */
    fun refresh(){
        viewModelScope.launch {
            loading.value = true
            try{
                loadContents()
            }catch (ex: Throwable){
                sendEvent(errorMessage,ex.message.toString())
            }finally {
                loading.value = false
            }
        }
    }

    /**
     * These view-leave calls mirror onResumeTracking's view-enter calls subject for subject. The
     * two methods must be changed together so that each enter has a matching leave. The floating
     * banner is tracked twice, once as a section and once as a banner.
     */
    fun onPauseTracking(fragmentTracker: FragmentTracker) {
        viewModelScope.launch {
            val data = dataSource.value ?: return@launch
            val contentsResponse = data.responseOfGetContentsForGamificationResponse
            contentsResponse?.responseResult?.getContentsForGamification?.floatingBannerContent?.trackingObject?.let{ floatingBanner ->
                fragmentTracker.trackViewLeave(ImpressionTrackedSubject("section", floatingBanner, 16972, getTrackingProperties()))
                fragmentTracker.trackViewLeave(ImpressionTrackedSubject("banner", floatingBanner, 16972, getTrackingProperties()))
            }

            contentsResponse?.responseResult?.getContentsForGamification?.missionContent?.trackingObject?.let {missionList ->
                fragmentTracker.trackViewLeave(ImpressionTrackedSubject("section", missionList, 16860, getTrackingProperties()))
            }

        }

    }

    /**
     * Emits nothing until the initial load has stored a DataSource, and nothing for sections whose
     * trackingObject is null.
     */
    fun onResumeTracking(fragmentTracker: FragmentTracker){
        viewModelScope.launch {
            val data = dataSource.value ?: return@launch
            val contentsResponse = data.responseOfGetContentsForGamificationResponse
            contentsResponse?.responseResult?.getContentsForGamification?.floatingBannerContent?.trackingObject?.let{ floatingBanner ->
                fragmentTracker.trackViewEnter(ImpressionTrackedSubject("section", floatingBanner, 16972, getTrackingProperties()))
                fragmentTracker.trackViewEnter(ImpressionTrackedSubject("banner", floatingBanner, 16972, getTrackingProperties()))
            }

            contentsResponse?.responseResult?.getContentsForGamification?.missionContent?.trackingObject?.let {missionList ->
                fragmentTracker.trackViewEnter(ImpressionTrackedSubject("section", missionList, 16860, getTrackingProperties()))
            }
        }
    }

    /**
     * Handles the result delivered back from the mission presentation. It navigates only when the
     * extras convert to a response that has a url.
     */
    fun onDelegateFromMissionPresent(extras: Bundle) {
        viewModelScope.launch {
            val res = extras.toGratusClubMissionPresentFragmentResponse() ?: return@launch
            res.url?.let { url ->
                fragmentFlowManager.addFragmentWithDeepLink(url)
            }
        }
    }

    /**
     * Returns without tracking or sharing when there is no share content or the fragment is no
     * longer attached to an activity. The click event is sent before the share starts.
     */
    fun share(fragment: GratusFragment<*, *>) {
        viewModelScope.launch {
            val shareContent =
                dataSource.value?.responseOfGetContentsForGamificationResponse?.responseResult?.getContentsForGamification?.shareContent
                    ?: return@launch
            val fragmentActivity = fragment.activity ?: return@launch
            sendEvent(
                clickEvent,
                ClickTrackedSubject(
                    "share",
                    shareContent.trackingObject,
                    16860,
                    getTrackingProperties()
                )
            )
            val trackingObject = shareContent.trackingObject
            // Share fields are looked up by multimediaName, and the first match wins. Title,
            // message and url come from multimediaDesc, while the image comes from filePath. Any
            // missing entry becomes an empty string.
            val title =
                shareContent.multiMedias?.firstOrNull { it.multimediaName == "title" }?.multimediaDesc
                    ?: ""
            val message =
                shareContent.multiMedias?.firstOrNull { it.multimediaName == "share_message" }?.multimediaDesc
                    ?: ""
            val bigImageUrl =
                shareContent.multiMedias?.firstOrNull { it.multimediaName == "share_banner" }?.filePath
                    ?: ""
            val url =
                shareContent.multiMedias?.firstOrNull { it.multimediaName == "share_url" }?.multimediaDesc
                    ?: ""
            shareCoordinator.startShare(
                fragmentActivity,
                url,
                title,
                message,
                bigImageUrl,
                "",
                null,
                null,
                "gratus_club_landing",
                "gratus_club",
                15515,
                16860,
                trackingObject?.asJsonObject()
            )
        }
    }

    /**
     * Unlike the other tracked subjects here, this one takes its section id from the tracking
     * properties rather than a fixed number.
     */
    fun onFloatingBannerClick() {
        viewModelScope.launch {
            val data = dataSource.value ?: return@launch
            val contentsResponse = data.responseOfGetContentsForGamificationResponse
            val floatingBanner = contentsResponse?.responseResult?.getContentsForGamification?.floatingBannerContent ?: return@launch
            val trackingProperties = getTrackingProperties()
            sendEvent(clickEvent,
                ClickTrackedSubject("banner", floatingBanner.trackingObject,
                trackingProperties.appPageSectionId, trackingProperties))

            // The deep link is the first multimedia entry's url, which may be null.
            val url = floatingBanner.multiMedias?.getOrNull(0)?.url
            fragmentFlowManager.addFragmentWithDeepLink(url)

        }
    }
}
