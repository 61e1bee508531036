package com.torrenor.gratus.ui.treatment

import android.app.Application
import android.net.Uri
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.torrenor.gratus.api.ApiManager
import com.torrenor.gratus.api.CommonRepository
import com.torrenor.gratus.api.model.request.BaseCustomTrackingModel
import com.torrenor.gratus.api.model.request.GetInboxForUnreadCountRequestModel
import com.torrenor.gratus.api.model.response.GetInboxForUnreadCountResponseModel
import com.torrenor.gratus.config.NotificationChannel
import com.torrenor.gratus.config.analytics.PREFIX
import com.torrenor.gratus.core.AccessLogManager
import com.torrenor.gratus.core.AnalyticsManager
import com.torrenor.gratus.core.RegionManager
import com.torrenor.gratus.core.UserManager
import com.torrenor.gratus.extensions.filterApiError
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import java.lang.reflect.Type
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

@StabilityInferred(parameters = 0)
class TreatmentViewModel(application: Application) : AndroidViewModel(application) {

    internal lateinit var apiManager: ApiManager

    fun getInboxUnreadCount() {
        disposables += apiManager.getInboxForUnreadCount(
            GetInboxForUnreadCountRequestModel(
                NotificationChannel.ChatbotInbox.channelId
            )
        )
            .onErrorReturn { GetInboxForUnreadCountResponseModel() }
            .subscribe { data ->
                setChatBotFabShaking((data?.inboxUnreadCount ?: 0) > 0)
            }
    }

    fun getTreatmentItemTypeId(): Int {
        return viewState().itemTypeId
    }

    fun logEvent(actionType: PREFIX, action: String, trackingJson: JsonObject?, sectionId: Int?) {
        analyticsManager.logEvent(
            actionType = actionType,
            pageName = "treatment_detail",
            pageType = "treatment",
            pageId = 10539,
            sectionId = sectionId,
            action = action,
            trackingJson = trackingJson
        )
    }

    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }

    fun setChatBotFabShaking(isShaking: Boolean) {
        stateData.value = viewState().copy(
            isChatBotFabShaking = isShaking
        )
    }

    fun priceItemClick(priceItem: TreatmentControllerItem.PriceItem) {
        when (priceItem.btnTypeId) {

            // add-to-cart buttons
            3,
            4 -> {
                stateData.value = viewState().copy(
                    isLoading = true,
                    addToCartPriceItem = priceItem
                )
                accessLogManager.saveAccessLogForUserClick(
                    10539,
                    "treatment_detail",
                    "treatment_add_to_cart",
                    priceItem.itemTypeId
                )
                when (regionManager.isCN) {
                    true -> {
                        when (userManager.isLoggedIn) {
                            true -> {
                                if (userManager.memberInfo?.isCompleteProfile == true) {
                                    addToCart(priceItem)
                                } else {
                                    stateData.value = viewState().copy(
                                        isLoading = false,
                                        page = NavigationTarget.COMPLETE_PERSONAL_DETAIL,
                                        profileToUpdate = userManager.memberInfo
                                    )
                                }
                            }
                            else -> stateData.value = viewState().copy(
                                isLoading = false,
                                page = NavigationTarget.LOGIN
                            )
                        }
                    }
                    else -> addToCart(priceItem)
                }
            }

            // deep-link buttons
            1,
            5 -> {
                stateData.value = viewState().copy(
                    page = NavigationTarget.DEEP_LINK_FRAGMENT,
                    deepLinkDesc = priceItem.deepLink
                )
            }
        }
    }

    fun reTry() {
        getAppPageSectionsForAppPage(viewState().itemTypeId)
    }

    fun refreshContentPopup() =
        disposables.plusAssign(
            commonRepository.getContentsForPopUp(10539)
                .filterApiError()
                .map { it.toContentDialog() }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map {
                    viewState().copy(contentDialog = it)
                }
                .onErrorReturn {
                    Timber.e(it)
                    viewState().copy(errorMessage = it.message)
                }
                .subscribe(stateData::setValue)
        )

    fun resetContentDialog() {
        stateData.value = viewState().copy(
            contentDialog = null
        )
    }

    fun resetErrorMessage() {
        stateData.value = viewState().copy(
            errorMessage = null
        )
    }

    fun resetNavigationBarTitle() {
        stateData.value = viewState().copy(
            navigationBarTitle = null
        )
    }

    fun resetNavigationTarget() {
        stateData.value = viewState().copy(
            page = null,
            deepLinkDesc = null
        )
    }

    fun saveMemberAction(memberActionId: Int?) {
        viewModelScope.launch {
            runCatching {
                withContext(Dispatchers.IO) {
                    apiManager.saveMemberActionForMemberAction(memberActionId)
                }
            }
        }
    }

    fun updateViewStateTrackingModel(reportId: Int?, indicatorId: Int?, segmentId: Int?, segmentIds: String?) {
        var ids: List<Int>? = null
        try {
            val idsType: Type = object : TypeToken<List<Int>>() {}.type
            ids = gson.fromJson(Uri.decode(segmentIds), idsType)
        } catch (e: Exception) {
            // unparsable ids leave the list unset
        }
        stateData.value = viewState().copy(
            trackingModel = BaseCustomTrackingModel(
                reportId = reportId,
                indicatorId = indicatorId,
                segmentId = segmentId,
                segmentIds = ids
            )
        )
    }

    fun viewState(): TreatmentViewState {
        return stateData.value ?: TreatmentViewState.initial()
    }

    fun viewStateLiveData(): LiveData<TreatmentViewState> {
        return stateData
    }

    private lateinit var stateData: MutableLiveData<TreatmentViewState>

    internal lateinit var gson: Gson
    private lateinit var analyticsManager: AnalyticsManager
    private lateinit var accessLogManager: AccessLogManager
    private lateinit var regionManager: RegionManager
    private lateinit var userManager: UserManager
    private lateinit var disposables: CompositeDisposable
    private lateinit var commonRepository: CommonRepository
}
