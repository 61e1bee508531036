/*
 * Builds the URL a web-page fragment should load. It fetches a value from
 * commonRepository.saveAccessToken() on the IO scheduler and handles the result on the main
 * thread. On success it emits the URL with device query parameters, plus the value when the user
 * is logged in, on loadUrlSubject. On an empty value or an error it sends a message to
 * errorToastSubject, and for URLs containing "givingTuesday" it also signals closeFragmentSubject.
 * The inherited isLoadingSubject goes true when the request is subscribed and false once it
 * finishes either way.
 */
package com.torrenor.gratus.page.common.viewmodel

import android.app.Application
import android.net.Uri
import com.torrenor.gratus.R
import com.torrenor.gratus.api.CommonRepository
import com.torrenor.gratus.api.helper.DeviceHelper
import com.torrenor.gratus.core.UserManager
import com.torrenor.gratus.di.core.scope.FragmentScope
import com.torrenor.gratus.extensions.addOrModifyQueryParameter
import com.torrenor.gratus.utils.RxNull
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import timber.log.Timber

@FragmentScope
class ECShopFragmentViewModel @Inject constructor(
    private val application: Application,
    private val commonRepository: CommonRepository,
    private val userManager: UserManager,
    private val disposable: CompositeDisposable,
    private val deviceHelper: DeviceHelper
) : BaseFragmentViewModel() {

    /**
     * Emits only when the repository value is non-null and non-empty; the string already carries
     * the added query parameters.
     */
    val loadUrlSubject: PublishSubject<String> = PublishSubject.create()
    val errorToastSubject: PublishSubject<String> = PublishSubject.create()
    /**
     * Emits only for URLs containing "givingTuesday", always right after the matching error toast.
     */
    val closeFragmentSubject: PublishSubject<RxNull> = PublishSubject.create()

    /**
     * Each call starts a new request and adds it to the injected disposable; repeated calls are
     * not merged, so two calls run two requests.
     */
    fun requestUrl(url: String) {
        disposable += commonRepository.saveAccessToken()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { isLoadingSubject.onNext(true) }
            .subscribe({
                // A null or empty value is handled as a failure even though the stream itself
                // succeeded.
                if (it.isNullOrEmpty()) {
                    if(url.contains("givingTuesday")){
                        errorToastSubject.onNext(application.getString(R.string.common_panic_buying_hot))
                        closeFragmentSubject.onNext(RxNull.INSTANCE)
                    }else{
                        errorToastSubject.onNext(application.getString(R.string.common_loading_error))
                    }

                } else {
                    // device_guid and device_type_id are set on every loaded URL, but token_key
                    // only for a logged-in user, so a logged-out user gets a URL without the value
                    // even when it is non-empty.
                    loadUrlSubject.onNext(
                        Uri.parse(url)
                            .addOrModifyQueryParameter("device_guid", deviceHelper.deviceId)
                            .addOrModifyQueryParameter(
                                "device_type_id",
                                deviceHelper.deviceTypeId
                            ).let { uri ->
                                if (userManager.isLoggedIn()) {
                                    uri.addOrModifyQueryParameter("token_key", it)
                                } else {
                                    uri
                                }
                            }.toString()
                    )
                }
                // Clears the loading state after either success branch; the error handler clears
                // it separately.
                isLoadingSubject.onNext(false)
            }, {
                // Logs the throwable, then toasts its message, falling back to a string resource
                // when the message is null.
                Timber.e(it)
                isLoadingSubject.onNext(false)
                // Same "givingTuesday" split as the empty-value path: panic-buying message plus
                // close, otherwise the generic loading error.
                if (url.contains("givingTuesday")) {
                    errorToastSubject.onNext(
                        it.message ?: application.getString(R.string.common_panic_buying_hot)
                    )
                    closeFragmentSubject.onNext(RxNull.INSTANCE)
                } else {
                    errorToastSubject.onNext(
                        it.message ?: application.getString(R.string.common_loading_error)
                    )
                }
            })
    }
}
