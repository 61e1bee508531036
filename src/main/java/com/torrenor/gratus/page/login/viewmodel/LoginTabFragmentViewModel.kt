/*
 * Loads banners for a login or register page section and exposes them, with a loading flag and
 * one-shot error events, as LiveData. getRemoteBanners checks a per-section cache in
 * bannerListMap. On a miss it blocks an IO thread until the repository's stream emits its first
 * mapped list, which is then stored in the cache. The result or the error is posted back on the
 * coroutine's own context, and loading is reset in both cases.
 */
package com.torrenor.gratus.page.login.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.torrenor.gratus.api.CommonRepository
import com.torrenor.gratus.api.helper.ApiExceptionHelperV2
import com.torrenor.gratus.core.livedata.Event
import com.torrenor.gratus.core.livedata.sendEvent
import com.torrenor.gratus.di.core.scope.ActivityScope
import com.torrenor.gratus.epoxy.banner.NetworkImageBanner
import com.torrenor.gratus.extensions.filterApiError
import com.torrenor.gratus.model.TrackingUuid
import com.torrenor.gratus.tracking.ClickTrackingSubject
import com.torrenor.gratus.tracking.ImpressionTrackingSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@ActivityScope
class LoginTabFragmentViewModel @Inject constructor(
    private val apiExceptionHelper: ApiExceptionHelperV2,
    private val commonRepository: CommonRepository,
    application: Application
) : AndroidViewModel(application) {

    /**
     * Cache of mapped banners keyed by section id, guarded by synchronizing on the map itself. An
     * empty list is cached too, so a section with no banners is not fetched again.
     */
    val bannerListMap: HashMap<Int, List<Banner>> = HashMap()

    private val loading = MutableLiveData<Boolean>()
    private val errorMessage = MutableLiveData<Event<String>>()
    private val bannerList = MutableLiveData<List<Banner>>()

    fun isLoading(): LiveData<Boolean> = loading
    fun getErrorMessage(): LiveData<Event<String>> = errorMessage
    fun getBannerList(): LiveData<List<Banner>> = bannerList

    fun getRemoteBanners(appPageSectionId: Int) {
        viewModelScope.launch {
            loading.value = true
            try {
                // Banners already fetched for this section are served from the cache
                var bannerListCache = synchronized(bannerListMap) { bannerListMap[appPageSectionId] }

                // Only a cache miss reaches the repository; a hit skips straight to publishing the
                // cached list.
                if (bannerListCache == null) {
                    withContext(Dispatchers.IO) {
                        bannerListCache = commonRepository.getContentsForBanner(appPageSectionId)
                            .filterApiError()
                            .map {
                                // A null at any level of the response yields an empty list, and a
                                // null url or filePath becomes "". Section 42131 gets
                                // screenNameKey "register" and appPageId 15078; any other id, say
                                // 42130, gets "login" and 15073.
                                it.responseResult?.getContentsForBanner?.banners?.map { model ->
                                    Banner(
                                        model.url ?: "",
                                        NetworkImageBanner(model.filePath ?: ""),
                                        "banner",
                                        model.trackingObject,
                                        appPageSectionId,
                                        TrackingProperties(
                                            screenNameKey = if (appPageSectionId == 42131) {
                                                "register"
                                            } else {
                                                "login"
                                            },
                                            module = "account",
                                            appPageId = if (appPageSectionId == 42131) {
                                                15078
                                            } else {
                                                15073
                                            },
                                            trackingUuid = TrackingUuid()
                                        ),
                                        "banner",
                                        model.trackingObject
                                    )
                                } ?: emptyList()
                            }.doOnNext {
                                // Caching in doOnNext stores the list before blockingFirst returns
                                // it.
                                synchronized(bannerListMap) { bannerListMap[appPageSectionId] = it }
                            }.blockingFirst()
                    }
                }

                // Runs after withContext returns, so the LiveData is set on the launching context
                // rather than the IO thread.
                bannerList.value = bannerListCache
            } catch (t: Throwable) {
                // The cause is passed when present, otherwise the throwable itself, so the message
                // reflects the underlying failure rather than a wrapper.
                errorMessage.sendEvent(apiExceptionHelper.getErrorMessage(t.cause ?: t))
            }
            // Reached after both success and a caught failure.
            loading.value = false
        }
    }

    /**
     * Banner item that is also a click and impression tracking subject; the mapping above passes
     * the same tracking object and the action "banner" for both.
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
    ) : ClickTrackingSubject, ImpressionTrackingSubject
}
