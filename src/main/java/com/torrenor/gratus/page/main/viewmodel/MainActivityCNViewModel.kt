/*
 * Activity-scoped view model that runs network requests and publishes their results on subjects
 * and relays for the activity to observe. checkRegion starts two independent requests: a geo-IP
 * lookup that reports a new supported region, and an app-effectiveness query whose fields are
 * packed into a triple of strings. The other methods resolve a short URL, load member permissions
 * and fetch a menu, driving the loading and retry-view subjects inherited from
 * BaseFragmentViewModel. Every subscription is added to the injected CompositeDisposable, so
 * disposing or clearing it cancels the pending requests.
 */
package com.torrenor.gratus.page.main.viewmodel

import android.net.Uri
import android.view.View
import com.jakewharton.rxrelay2.PublishRelay
import com.torrenor.gratus.api.ApiManager
import com.torrenor.gratus.api.CnPopupRepository
import com.torrenor.gratus.api.CommonRepository
import com.torrenor.gratus.api.model.request.GetMemberForUserPermissionRequestModel
import com.torrenor.gratus.api.model.request.GetMenusForSitemapRequestModel
import com.torrenor.gratus.api.model.request.GetShortenUrlForActualUrlRequestModel
import com.torrenor.gratus.api.model.response.MenuTypesModel
import com.torrenor.gratus.core.GlobalStatusManager
import com.torrenor.gratus.core.RegionManager
import com.torrenor.gratus.core.SharedPreferencesManager
import com.torrenor.gratus.core.UserManager
import com.torrenor.gratus.di.core.scope.ActivityScope
import com.torrenor.gratus.extensions.addQueryParametersFromUri
import com.torrenor.gratus.extensions.filterApiError
import com.torrenor.gratus.page.common.viewmodel.BaseFragmentViewModel
import com.torrenor.gratus.utils.RxNull
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import timber.log.Timber
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@ActivityScope
class MainActivityCNViewModel @Inject constructor(
    private val apiManager: ApiManager,
    private val sharedPreferencesManager: SharedPreferencesManager,
    private val userManager: UserManager,
    private val globalStatusManager: GlobalStatusManager,
    private val disposables: CompositeDisposable,
    private val regionManager: RegionManager,
    private val commonRepository: CommonRepository,
    private val cnPopupRepository: CnPopupRepository
) :
    BaseFragmentViewModel() {

    val goToActualUrlSubject: PublishSubject<String> = PublishSubject.create()

    val showCancellationPolicyDialogSubject: PublishSubject<RxNull> = PublishSubject.create()

    val regionChangeSubject: PublishSubject<String> = PublishSubject.create()

    /**
     * Created lazily on first access. It emits the animation redirect URL, or an empty string when
     * the member has none.
     */
    val showAnimationRelay: PublishRelay<String> by lazy {
        PublishRelay.create<String>()
    }

    /**
     * The triple holds, in order, the effective URL, the multimedia description and the multimedia
     * file path. Each becomes an empty string when null.
     */
    val cnDiscontinueSubject: PublishRelay<Triple<String, String, String>> by lazy {
        PublishRelay.create<Triple<String, String, String>>()
    }

    fun checkRegion() {
        disposables += commonRepository
            .getGeoIp()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // A null result emits nothing. A code is forwarded only when it differs from
                    // the current regionCode and appears in supportRegionList. For example, with
                    // current code A and supported list [A, B], a result of B is emitted, while A
                    // or an unlisted C is dropped.
                    it?.also { it ->
                        if (regionManager.regionCode != it) {
                            if (regionManager.supportRegionList.contains(it)) {
                                regionChangeSubject.onNext(it)
                            }
                        }
                    }
                },
                {
                    Timber.e(it)
                }
            )

        // The result is held back by 500 ms before it is delivered on the main thread.
        disposables += cnPopupRepository.getAppEffectiveForAppUpdate()
            .filterApiError()
            .delay(500, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // A triple is sent only when isEffective is exactly true. A null or false
                    // value, or any missing level of the response, emits nothing.
                    it.responseResult?.getAppEffectiveForAppUpdate?.also { getAppEffectiveForAppUpdate ->
                        getAppEffectiveForAppUpdate.appEffective?.also { appEffective ->
                            if (appEffective.isEffective == true) {
                                val url = appEffective.url ?: ""
                                val multimediaDesc = appEffective.multiMedia?.multimediaDesc ?: ""
                                val videoUrl = appEffective.multiMedia?.filePath ?: ""
                                cnDiscontinueSubject.accept(Triple(url, multimediaDesc, videoUrl))
                            }
                        }
                    }
                },
                {
                    Timber.e(it)
                }
            )
    }

    /**
     * The loading flag is raised on subscribe and lowered on terminate, so it is cleared on both
     * success and error.
     */
    fun getShortenUrlForActualUrl(shortenUrlKey: String?, uri: Uri?) {
        disposables += apiManager.getShortenUrlForActualUrl(
            GetShortenUrlForActualUrlRequestModel(
                shortenUrlKey
            )
        )
            .doOnSubscribe { isLoadingSubject.onNext(true) }
            .doOnTerminate { isLoadingSubject.onNext(false) }
            .subscribe({
                // A null actual URL emits nothing. Otherwise the query parameters of uri are added
                // to the parsed actual URL before the result is emitted.
                val actualUrl = it.shortenUrl?.actualUrl
                actualUrl?.also {
                    val returnUrl = Uri.parse(actualUrl)
                    goToActualUrlSubject.onNext(returnUrl.addQueryParametersFromUri(uri).toString())
                }
            }, {
                Timber.e(it)
            })
    }

    fun requestMemberPermission() {

        // The side effects run in order for each member: first the permission is stored in
        // userManager, then the animation check runs. Errors reach an empty handler and are
        // ignored.
        disposables += apiManager.getMemberForUserPermission(
            GetMemberForUserPermissionRequestModel()
        )
            .map { it.member }
            .doOnNext {
                userManager.setMemberPermission(it)
            }
            .doOnNext {
                // This check reads globalStatusManager.isShownAnimation, but nothing in this
                // method sets it.
                if (it?.isShowAnimation == true &&
                    !globalStatusManager.isShownAnimation
                ) {
                    showAnimationRelay.accept(it.animationRedirectUrl ?: "")
                }
            }
            .filter {
                // Only members with the consent-form flag set to true reach the subscriber and
                // open the cancellation-policy dialog.
                it.isShowCancellationPolicyConsentForm == true
            }
            .subscribe(
                {
                    showCancellationPolicyDialogSubject.onNext(RxNull.INSTANCE)
                },
                {
                }
            )
    }

    fun requestMenu() {
        val requestModel = GetMenusForSitemapRequestModel(arrayListOf(MenuTypesModel(18)))
        // doOnTerminate does not fire when the subscription is disposed, so doOnDispose also
        // lowers the loading flag. The stored shop URL is taken from the first menu whose menuId
        // is 360. If no menu matches or the list is null, null is stored. On success the retry
        // view is hidden, and on error it is shown.
        disposables +=
            apiManager
                .getMenusForSitemap(requestModel)
                .doOnSubscribe { isLoadingSubject.onNext(true) }
                .doOnTerminate { isLoadingSubject.onNext(false) }
                .doOnDispose { isLoadingSubject.onNext(false) }
                .doOnNext { responseModel ->
                    sharedPreferencesManager.setEcShopUrl(responseModel.menu?.find { it.menuId == 360 }?.url)
                }
                .subscribe(
                    { retryViewVisibilitySubject.onNext(View.GONE) },
                    { retryViewVisibilitySubject.onNext(View.VISIBLE) }
                )
    }
}
