package com.torrenor.gratus.ui.attention

import android.app.Application
import android.os.HandlerThread
import com.google.gson.JsonObject
import com.torrenor.gratus.api.HomeRepository
import com.torrenor.gratus.api.TreatmentRepository
import com.torrenor.gratus.api.helper.ApiExceptionHelperV2
import com.torrenor.gratus.core.GratusViewModel
import com.torrenor.gratus.extensions.filterApiError
import com.torrenor.gratus.extensions.getVersionName
import com.torrenor.gratus.extensions.plusAssign
import com.torrenor.gratus.model.GetAppPageSectionsForHomeResponse
import com.torrenor.gratus.model.GetContentsForHomeResponse
import com.torrenor.gratus.model.SaveMemberTreatmentAccountPocketForUpdateMemberTreatmentJsonResponse
import com.torrenor.gratus.utils.toDecimal
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.Observables
import timber.log.Timber

class AttentionViewModel : GratusViewModel<AttentionViewState>() {

    private val homeRepository = HomeRepository()
    private val treatmentRepository = TreatmentRepository()

    private val disposables = CompositeDisposable()

    /**
     * The thread starts as soon as the view model is built and runs the network work off the main
     * thread. onCleared must quit it.
     */
    private val handlerThread =
        HandlerThread("AttentionViewModel").apply { start() }

    private val scheduler =
        AndroidSchedulers.from(handlerThread.looper)

    private val apiExceptionHelper =
        ApiExceptionHelperV2(
            getApplication()
        )

    override fun onCleared() {
        super.onCleared()

        // Disposing first stops pending emissions before the scheduler and its looper thread are
        // shut down.
        disposables.clear()
        scheduler.shutdown()
        handlerThread.quit()
    }

    fun refreshIBSGamification() {
        fun mapResult(viewState: AttentionViewState, getContentsForHomeResponse: GetContentsForHomeResponse): AttentionControllerItem.IBeautyShelfGamificationSection? {
            val responseResult = getContentsForHomeResponse.responseResult
            val pageComponents = responseResult?.getContentsForHome?.contents
            val ibeautyContent = pageComponents?.firstOrNull() ?: return null

            // The earlier section supplies the impression tracking object and display position
            // (default 5), so a refresh keeps them.
            val beforeSection = viewState.controllerItems
                .firstOrNull { it is AttentionControllerItem.IBeautyShelfGamificationSection } as AttentionControllerItem.IBeautyShelfGamificationSection?

            val memberLevel = ibeautyContent.content?.memberLevel
            val mission = ibeautyContent.content?.mission

            val header = ibeautyContent.header
            // When header is null this still yields " \n", but showHelloMsgUserName hides it.
            val helloMsgUserName = (header?.helloMsg ?: "") + " " + (header?.userName ?: "") + "\n" + (header?.welcomeMsg ?: "")
            val showHelloMsgUserName = header != null

            // With no current points, the bar falls back to 1 / levelPointNextLevel, and to 1 when
            // that is missing too. For example, a next level of 200 gives 0.005.
            val levelPointCurrent = memberLevel?.levelPointCurrent?.toFloat() ?: run {
                val levelPointNextLevel = memberLevel?.levelPointNextLevel?.toFloat() ?: 1f
                1f / levelPointNextLevel
            }
            val backgroundImage = memberLevel?.profileMultimedia?.filePath ?: ""
            val memberLevelBackgroundImage = memberLevel?.backgroundMultimedia?.filePath ?: ""
            val memberLevelTitle = memberLevel?.levelTitle ?: ""
            val memberLevelDesc = memberLevel?.levelDesc ?: ""
            val memberLevelName = memberLevel?.levelName ?: ""
            // Missing point values are shown as 0.0 rather than blank.
            val memberLevelPointCurrent = (memberLevel?.levelPointCurrent ?: 0.0).toDecimal()
            val memberRedeemPoint = (memberLevel?.redeemPoint ?: 0.0).toDecimal()
            val missionName = mission?.missionName ?: ""
            val missionDesc = mission?.missionDesc ?: ""
            val tapMissionUrl = mission?.url ?: ""

            val gamificationButton = memberLevel?.gamificationButton
            val tapLevelButton = AttentionControllerItem.ButtonItem(
                "ibs_gamification_title",
                gamificationButton?.buttonName ?: "",
                gamificationButton?.url ?: "",
                "gratus_club",
                gamificationButton?.trackingObject,
                40116,
                getTrackingProperties()
            )

            val redeemButton = memberLevel?.redeemButton
            // Only an explicit true shows the redeem button; a missing button or a null flag hides
            // it.
            val redeemUseButtonVisible = redeemButton?.isEnabled == true
            val tapRedeemButton = AttentionControllerItem.ButtonItem(
                "ibs_gamification_redeem",
                redeemButton?.buttonName ?: "",
                redeemButton?.url ?: "",
                "redeem",
                redeemButton?.trackingObject,
                40116,
                getTrackingProperties()
            )

            val missionButton = AttentionControllerItem.ButtonItem(
                "ibs_gamification_misson",
                "",
                mission?.url ?: "",
                "mission",
                mission?.trackingObject,
                40116,
                getTrackingProperties()
            )

            return AttentionControllerItem.IBeautyShelfGamificationSection(
                helloMsgUserName,
                showHelloMsgUserName,
                levelPointCurrent,
                backgroundImage,
                memberLevelBackgroundImage,
                memberLevelTitle,
                memberLevelDesc,
                memberLevelName,
                memberLevelPointCurrent,
                memberRedeemPoint,
                missionName,
                missionDesc,
                tapMissionUrl,
                tapLevelButton,
                redeemUseButtonVisible,
                tapRedeemButton,
                missionButton,
                "section",
                beforeSection?.impressionTrackingObject,
                40116,
                getTrackingProperties(),
                beforeSection?.displaySeq ?: 5,
                "ibs_gamification"
            )
        }

        fun replaceSection(section: AttentionControllerItem.IBeautyShelfGamificationSection): AttentionViewState {
            // This reads the live state when the result arrives, not the snapshot zipped in at
            // call time.
            val beforeState = viewStateLiveData().value!!
            val beforeList = viewStateLiveData().value!!.controllerItems.toMutableList()
            val beforeSectionIndex = beforeList.indexOfFirst { it is AttentionControllerItem.IBeautyShelfGamificationSection }

            // If no gamification section is in the list yet, the list is returned unchanged and
            // the new section is dropped, though loading still ends.
            if (beforeSectionIndex != -1) {
                val beforeSection = beforeList[beforeSectionIndex] as AttentionControllerItem.IBeautyShelfGamificationSection
                beforeList[beforeSectionIndex] = section
            }

            return beforeState.copy(isLoading = false, controllerItems = beforeList)
        }

        fun mapErrorState(err: Throwable): AttentionViewState {
            Timber.e(err)

            return viewStateLiveData().value!!.copy(
                isLoading = false,
                errorMsg = apiExceptionHelper.getErrorMessage(err)
            )
        }

        // The zip pairs the state as it was at call time with the response. startWith makes the
        // loading state the first thing emitted.
        disposables += Observables.zip(
            Observable.just(viewStateLiveData().value!!),
            homeRepository.getContentsForHome(
                appPageId2,
                40116,
                GetAppPageSectionsForHomeResponse.LoadingMethodId.NONE,
                System.currentTimeMillis().toString(),
                getApplication<Application>().getVersionName()
            )
        )
            .map { mapResult(it.first, it.second) }
            .map { replaceSection(it!!) }
            .onErrorReturn { mapErrorState(it) }
            .startWith(viewStateLiveData().value!!.copy(isLoading = true))
            .subscribeOn(scheduler)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { viewState.value = it }
    }

    /**
     * Each reset copies the current state with one field cleared, so a state must already be set.
     */
    fun resetErrorMessage() {
        viewState.value = viewStateLiveData().value!!.copy(errorMsg = null)
    }

    fun resetRedeemSuccessMsg() {
        viewState.value = viewStateLiveData().value!!.copy(redeemSuccessMsg = null)
    }

    fun resetNavigateTarget() {
        viewState.value = viewStateLiveData().value!!.copy(navigateTarget = null)
    }

    fun resetRefreshNavigationBarFlag() {
        viewState.value = viewStateLiveData().value!!.copy(refreshNavigationBarFlag = false)
    }

    fun saveMemberTreatmentAccountPocketForUpdateMemberTreatmentJson(jsonObjects: List<JsonObject>, url: String) {
        fun mapResultState(it: SaveMemberTreatmentAccountPocketForUpdateMemberTreatmentJsonResponse): AttentionViewState {
            return viewStateLiveData().value!!.copy(
                isLoading = false,
                navigateTarget = AttentionViewState.NavigationTarget.DeepLink(url)
            )
        }

        fun mapErrorState(it: Throwable): AttentionViewState {
            Timber.e(it)
            return viewStateLiveData().value!!.copy(
                isLoading = false
            )
        }

        // On success the state always navigates to the url passed in here; the response body is
        // not read.
        disposables += treatmentRepository.saveMemberTreatmentAccountPocketForUpdateMemberTreatmentJson(
            jsonObjects
        )
            .filterApiError()
            .map { mapResultState(it) }
            .subscribeOn(scheduler)
            .observeOn(AndroidSchedulers.mainThread())
            .startWith(viewStateLiveData().value!!.copy(isLoading = true))
            .onErrorReturn { mapErrorState(it) }
            .subscribe { viewState.value = it }
    }
}
