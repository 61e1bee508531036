/*
 * Drives a registration-success screen by loading its page content and checking whether a page
 * transition should be shown. onViewCreated starts two independent requests: an RxJava call whose
 * outcome is pushed through transitionSubject, and a coroutine that fetches page contents off the
 * main thread and fills the banner and button LiveData. Loading and error state are exposed as
 * LiveData, with errors sent as one-shot events. Rx subscriptions are collected in one
 * CompositeDisposable that is cleared when the ViewModel is cleared.
 */
package com.torrenor.gratus.page.login.viewmodel

import android.app.Application
import androidx.core.util.Pair
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.torrenor.gratus.api.ApiManager
import com.torrenor.gratus.api.CommonRepository
import com.torrenor.gratus.api.helper.ApiExceptionHelperV2
import com.torrenor.gratus.api.model.request.GetAppPageSectionsForAppPageRequestModel
import com.torrenor.gratus.api.model.request.GetSubscriptionStatusForNdbeautyTransitionRequestModel
import com.torrenor.gratus.api.model.response.GetSubscriptionStatusForNdbeautyTransitionResponseModel
import com.torrenor.gratus.core.livedata.Event
import com.torrenor.gratus.core.livedata.sendEvent
import com.torrenor.gratus.di.core.scope.FragmentScope
import com.torrenor.gratus.epoxy.banner.NetworkImageBanner
import com.torrenor.gratus.extensions.filterApiError
import com.torrenor.gratus.model.TrackingUuid
import com.torrenor.gratus.model.tuples.Quintuple
import com.torrenor.gratus.model.tuples.Sextuple
import com.torrenor.gratus.tracking.ClickTrackingSubject
import com.torrenor.gratus.tracking.ImpressionTrackingSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Scoped to a fragment through dependency injection, so one instance serves one fragment's
 * lifetime.
 */
@FragmentScope
class RegisterSuccessFragmentViewModel @Inject constructor(
    private val apiManager: ApiManager,
    private val apiExceptionHelper: ApiExceptionHelperV2,
    private val commonRepository: CommonRepository,
    application: Application
) : AndroidViewModel(application) {

    /**
     * Holds every Rx subscription made here so onCleared can stop them together.
     */
    private val disposables = CompositeDisposable()
    /**
     * Carries (true, "") when the transition check succeeds and (false, message) when it fails.
     * Being a PublishSubject, it replays nothing, so observers must subscribe before onViewCreated
     * triggers the request.
     */
    private val transitionSubject = PublishSubject.create<androidx.core.util.Pair<Boolean, String>>()
    private val loading = MutableLiveData<Boolean>()
    private val errorMessage = MutableLiveData<Event<String>>()
    private val banners = MutableLiveData<List<Banner>>()

    /**
     * Fields in order: button name, shown, enabled, url, tracking object.
     */
    private val buttonWelcomeOffer = MutableLiveData<Quintuple<String, Boolean, Boolean, String, TrackingObject?>>()
    /**
     * Fields in order: button name, shown, enabled, whether the welcome offer button is shown,
     * tracking object.
     */
    private val buttonSkip = MutableLiveData<Quintuple<String, Boolean, Boolean, Boolean, TrackingObject?>>()
    /**
     * Fields in order: url, button name, shown, enabled, pop-up file path, pop-up tracking object.
     */
    private val buttonKnowMore = MutableLiveData<Sextuple<String, String, Boolean, Boolean, String, TrackingObject?>>()

    /**
     * Set before transitionSubject emits success, so an observer reacting to (true, "") reads the
     * new value. It stays false when the request fails.
     */
    var isShowPageTransition = false

    fun isLoading(): LiveData<Boolean> {
        return loading
    }

    fun getErrorMessage(): LiveData<Event<String>> {
        return errorMessage
    }

    fun getBannerList(): LiveData<List<Banner>> = banners

    fun getButtonWelcomeOffer(): LiveData<Quintuple<String, Boolean, Boolean, String, TrackingObject?>> = buttonWelcomeOffer

    fun getButtonSkip(): LiveData<Quintuple<String, Boolean, Boolean, Boolean, TrackingObject?>> = buttonSkip

    fun getButtonKnowMore(): LiveData<Sextuple<String, String, Boolean, Boolean, String, TrackingObject?>> = buttonKnowMore

    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }

    /**
     * Each call starts both requests again; nothing here guards against repeated calls.
     */
    fun onViewCreated() {
        subscribeTransitionStatus()
        getRemoteBanners(15275)
    }

    private fun subscribeTransitionStatus() {
        disposables += apiManager.getSubscriptionStatusForNdbeautyTransition(
            GetSubscriptionStatusForNdbeautyTransitionRequestModel()
        ).map(TransitedPageMapper)
                .subscribe({
                    // A null flag in the response has already been mapped to false by
                    // TransitedPageMapper.
                    isShowPageTransition = it
                    transitionSubject.onNext(Pair.create(true, ""))
                }, {
                    transitionSubject.onNext(Pair.create(false, apiExceptionHelper.getErrorMessage(it)))
                })
    }

    fun getAppPageSectionsForAppPage() {
        // The result is not used; errors are ignored
        disposables += apiManager.getAppPageSectionsForAppPage(GetAppPageSectionsForAppPageRequestModel(15079))
            .subscribe({ }, ErrorSink)
    }

    /**
     * Shows loading, fetches contents on the IO dispatcher, maps them into the banner and button
     * LiveData, and hides loading at the end.
     */
    private fun getRemoteBanners(cmsPageId: Int) {
        viewModelScope.launch {
            loading.value = true
            try {
                // blockingFirst blocks the calling thread, so it runs on Dispatchers.IO rather
                // than the main thread where the coroutine starts.
                val contents = withContext(Dispatchers.IO) {
                    commonRepository.getContentsForRegistrationThankYouPage(cmsPageId).filterApiError().blockingFirst()
                }
                // Any missing level in this chain yields null, which leaves every button LiveData
                // untouched and sets banners to an empty list.
                val registrationThankYouPageContent = contents.responseResult?.getContentsForRegistrationThankYouPage

                /**
                 * banners
                 */
                banners.value = registrationThankYouPageContent?.banners?.map { banner ->
                    Banner(
                        banner.url ?: "",
                        NetworkImageBanner(banner.filePath ?: ""),
                        "banner",
                        banner.trackingObject,
                        cmsPageId,
                        TrackingProperties(
                            "registration_success",
                            "account",
                            15079,
                            trackingUuid = TrackingUuid()
                        ),
                        "banner",
                        banner.trackingObject
                    )
                }
                    ?: emptyList()

                // Runs only when the button exists, so a missing button never emits and observers
                // keep whatever value they already had.
                registrationThankYouPageContent?.buttonWelcomeOffer?.also {
                    buttonWelcomeOffer.value = Quintuple(it.buttonName ?: "",
                        it.isShow == true,
                        it.isEnabled == true,
                        it.url ?: "",
                        it.trackingObject
                    )
                }

                // The fourth field copies the welcome offer's isShow. For example, if the welcome
                // offer shows but its isShow is null, this field is false.
                registrationThankYouPageContent?.buttonSkip?.also {
                    buttonSkip.value = Quintuple(
                        it.buttonName ?: "",
                        it.isShow == true,
                        it.isEnabled == true,
                        registrationThankYouPageContent.buttonWelcomeOffer?.isShow ?: false,
                        it.trackingObject
                    )
                }

                registrationThankYouPageContent?.buttonKnowMore?.also {
                    buttonKnowMore.value = Sextuple(it.url ?: "",
                        it.buttonName ?: "",
                        it.isShow == true,
                        it.isEnabled == true,
                        it.popUp?.filePath ?: "",
                        it.popUp?.trackingObject)
                }
            } catch (e: Throwable) {
                // Reports the exception's cause when it has one, otherwise the exception itself,
                // as a one-shot event.
                errorMessage.sendEvent(apiExceptionHelper.getErrorMessage(e.cause ?: e))
            }

            // Reached after both success and a caught error, so loading always ends in either
            // case.
            loading.value = false
        }
    }

    /**
     * Both the impression and click roles use the action "banner" and the same tracking object.
     * Every banner built above gets a new TrackingUuid.
     */
    data class Banner(
        val url: String?,
        val banner: NetworkImageBanner,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties,
        override val clickAction: String,
        override val clickTrackingObject: TrackingObject?
    ) : ImpressionTrackingSubject, ClickTrackingSubject

    /**
     * Returns the subject itself, so callers can also push values into it.
     */
    fun getTransitionSubject(): PublishSubject<androidx.core.util.Pair<Boolean, String>> {
        return transitionSubject
    }

    /**
     * Converts the response to its show-transition flag, treating null as false.
     */
    private object TransitedPageMapper : Function<GetSubscriptionStatusForNdbeautyTransitionResponseModel, Boolean> {
        override fun apply(response: GetSubscriptionStatusForNdbeautyTransitionResponseModel): Boolean {
            return response.isShowTransitedPage ?: false
        }
    }

    // Swallows errors without reporting them
    private object ErrorSink : Consumer<Throwable> {
        override fun accept(t: Throwable) {
        }
    }
}
