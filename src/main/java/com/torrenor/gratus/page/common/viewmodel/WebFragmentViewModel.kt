/*
 * Prepares the URLs a web page loads and runs a one-tap add-to-cart flow from a shopping-cart
 * link. requestUrl fetches an access token off the main thread, appends device identifiers, the
 * token when logged in, and any stored shop, doctor, referral and staff codes, then emits the
 * result on loadUrlSubject. addCartItemWithShoppingCartUrlGuid reads a deep link, stores its cart
 * GUID and cart query parameters in the managers, then saves the cart on the IO dispatcher. It
 * reports the outcome through isLoading, toastMessage and actionOfCommit. requestUrl reports its
 * errors on errorToastSubject instead.
 */
package com.torrenor.gratus.page.common.viewmodel

import android.app.Application
import android.net.Uri
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.torrenor.gratus.R
import com.torrenor.gratus.api.CommonRepository
import com.torrenor.gratus.api.PurchaseRepository
import com.torrenor.gratus.api.helper.DeviceHelper
import com.torrenor.gratus.core.CodeManager
import com.torrenor.gratus.core.DoctorCodeManager
import com.torrenor.gratus.core.MemberReferralCodeManager
import com.torrenor.gratus.core.MemberReferralCodeShopManager
import com.torrenor.gratus.core.ShoppingCartGuidManager
import com.torrenor.gratus.core.ShoppingCartParameterManager
import com.torrenor.gratus.core.StaffIdReferralManager
import com.torrenor.gratus.core.StaffIdReferralShopManager
import com.torrenor.gratus.core.UserManager
import com.torrenor.gratus.core.exception.NetworkException
import com.torrenor.gratus.core.livedata.Event
import com.torrenor.gratus.core.livedata.sendEvent
import com.torrenor.gratus.deeplink.DeepLinkModel
import com.torrenor.gratus.di.core.scope.FragmentScope
import com.torrenor.gratus.extensions.addOrModifyQueryParameter
import com.torrenor.gratus.extensions.filterApiError
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

@FragmentScope
class WebFragmentViewModel @Inject constructor(
    application: Application,
    private val commonRepository: CommonRepository,
    private val purchaseRepository: PurchaseRepository,
    private val disposable: CompositeDisposable,
    private val deviceHelper: DeviceHelper,
    private val userManager: UserManager,
    private val codeManager: CodeManager,
    private val doctorCodeManager: DoctorCodeManager,
    private val memberReferralCodeManager: MemberReferralCodeManager,
    private val staffIdReferralManager: StaffIdReferralManager,
    private val staffIdReferralShopManager: StaffIdReferralShopManager,
    private val memberReferralCodeShopManager: MemberReferralCodeShopManager,
    private val shoppingCartGuidManager: ShoppingCartGuidManager,
    private val shoppingCartParameterManager: ShoppingCartParameterManager
): AndroidViewModel(application) {

    /**
     * Carries the finished URL string; a PublishSubject keeps no last value, so anyone subscribing
     * after requestUrl emits misses that URL.
     */
    val loadUrlSubject: PublishSubject<String> = PublishSubject.create()

    fun requestUrl(url: String) {
        // The token request runs on the io scheduler and its result is handled on the main thread,
        // so both subjects emit on the main thread.
        disposable += commonRepository.saveAccessToken()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // A null token means no URL is emitted at all; only the generic loading error
                // string is sent.
                if (it == null) {
                    errorToastSubject.onNext(getApplication<Application>().getString(R.string.common_loading_error))
                } else {
                    // device_guid and device_type_id are added on every call, whatever the
                    // incoming URL already carries.
                    var modifiedUrl = Uri.parse(url)
                        .addOrModifyQueryParameter("device_guid", deviceHelper.deviceId)
                        .addOrModifyQueryParameter("device_type_id", deviceHelper.deviceTypeId)

                    // token_key is only added while a user is logged in, so anonymous pages never
                    // receive the token.
                    if (userManager.isLoggedIn()) {
                        modifiedUrl = modifiedUrl.addOrModifyQueryParameter("token_key", it)
                    }

                    // This check is a plain substring test on the whole original URL, so
                    // "shop_code" appearing anywhere, even inside a path or another value, stops
                    // the stored code from being added.
                    if (!codeManager.getShopCode().isNullOrBlank()
                            && !url.contains("shop_code")) {
                        modifiedUrl = modifiedUrl.addOrModifyQueryParameter("shop_code",
                            codeManager.getShopCode()!!
                        )
                    }

                    if (!doctorCodeManager.get().isNullOrBlank()
                        && !url.contains("doctor_code")) {
                        modifiedUrl = modifiedUrl.addOrModifyQueryParameter("doctor_code",
                            doctorCodeManager.get()!!
                        )
                    }

                    // Unlike the substring checks, this looks up the exact parameter name. A URL
                    // with only member_referral_code_shop=A returns null here, so
                    // member_referral_code is still added, while the check below skips
                    // member_referral_code_shop.
                    if (!memberReferralCodeManager.get().isNullOrBlank()
                        && Uri.parse(url).getQueryParameter("member_referral_code") == null) {
                        modifiedUrl = modifiedUrl.addOrModifyQueryParameter("member_referral_code",
                            memberReferralCodeManager.get()!!
                        )
                    }

                    if (!memberReferralCodeShopManager.get().isNullOrBlank()
                        && !url.contains("member_referral_code_shop")) {
                        modifiedUrl = modifiedUrl.addOrModifyQueryParameter("member_referral_code_shop",
                            memberReferralCodeShopManager.get()!!
                        )
                    }

                    // Exact-name lookup again: a URL carrying only staff_id_referral_shop still
                    // gets staff_id_referral appended from the manager.
                    if (!staffIdReferralManager.get().isNullOrBlank()
                        && Uri.parse(url).getQueryParameter("staff_id_referral") == null) {
                        modifiedUrl = modifiedUrl.addOrModifyQueryParameter("staff_id_referral",
                            staffIdReferralManager.get()!!
                        )
                    }

                    // Substring test, so the shop variant is skipped whenever that text appears
                    // anywhere in the original URL.
                    if (!staffIdReferralShopManager.get().isNullOrBlank()
                        && !url.contains("staff_id_referral_shop")) {
                        modifiedUrl = modifiedUrl.addOrModifyQueryParameter("staff_id_referral_shop",
                            staffIdReferralShopManager.get()!!
                        )
                    }

                    loadUrlSubject.onNext(modifiedUrl.toString())
                }
            }, {
                // The throwable's own message is shown when it has one; otherwise the generic
                // loading error string is shown.
                Timber.e(it)
                errorToastSubject.onNext(it.message
                    ?: getApplication<Application>().getString(R.string.common_loading_error))
            })
    }

    /**
     * Start 一鍵入購物車 之相關函式 ------------------------------------------------------------------------
     * */
    private val mutableLoading = MutableLiveData<Boolean>()
    private val mutableToastMessage = MutableLiveData<Event<String>>()
    private val mutableActionOfCommit = MutableLiveData<Event<Unit>>()

    val errorToastSubject: PublishSubject<String> = PublishSubject.create()
    val triggerToProductDetailAndRefreshToRaw: PublishSubject<String> = PublishSubject.create()

    val isLoading: LiveData<Boolean> = mutableLoading
    val toastMessage: LiveData<Event<String>> = mutableToastMessage
    val actionOfCommit: LiveData<Event<Unit>> = mutableActionOfCommit

    /**
     * Prefers the errorMessage of a NetworkException found as the cause; otherwise it uses the
     * exception's own message. When the chosen message is null, no toast is sent.
     */
    private suspend fun showError(exception: Throwable) {
        val cause = exception.cause
        val errorMessage = if (cause is NetworkException) cause.errorMessage else exception.message
        if (errorMessage != null) {
            mutableToastMessage.sendEvent(errorMessage)
        }
    }

    fun addCartItemWithShoppingCartUrlGuid(url: String) {
        viewModelScope.launch {
            // Loading is switched on before any work. It is switched off at the end on both paths,
            // because runCatching stops a failed save from skipping that line.
            mutableLoading.value = true

            val deepLinkResult = DeepLinkModel(
                url,
                memberReferralCodeManager,
                memberReferralCodeShopManager,
                staffIdReferralManager,
                staffIdReferralShopManager,
                codeManager,
                doctorCodeManager
            )

            // The GUID is stored only when the link has one; otherwise the manager is not touched.
            deepLinkResult.shoppingCartGuid?.let {
                shoppingCartGuidManager.set(it)
            }

            // Each setter runs on every call. It gets null when its parameter is missing, or for
            // the two integer fields when the value is not an integer, e.g. location_id=abc gives
            // null.
            Uri.parse(deepLinkResult.input)
                .apply {
                    // parameters相關資料存入shoppingCartParameterManager
                    shoppingCartParameterManager.setShoppingCartTypeId(getQueryParameter("shopping_cart_type_id")?.toIntOrNull())
                    shoppingCartParameterManager.setLocationId(getQueryParameter("location_id")?.toIntOrNull())
                    shoppingCartParameterManager.setBookingStartDt(getQueryParameter("booking_start_dt"))
                    shoppingCartParameterManager.setShoppingCartUrlGuid(getQueryParameter("shopping_cart_url_guid"))
                }

            // The blocking save runs inside withContext on Dispatchers.IO so the main thread is
            // not blocked. Errors passed on by filterApiError or thrown by blockingFirst end up in
            // onFailure.
            kotlin.runCatching {
                withContext(Dispatchers.IO) {
                    purchaseRepository.saveShoppingCartForShoppingCartUrlGuid()
                        .filterApiError()
                        .blockingFirst()
                }
            }.onSuccess {
                // Sends the commit event only after the save call returned without throwing.
                mutableActionOfCommit.sendEvent()
            }.onFailure {
                showError(it)
            }

            mutableLoading.value = false
        }
    }
    /**
     * End 一鍵入購物車 之相關函式 ------------------------------------------------------------------------
     * */
}
