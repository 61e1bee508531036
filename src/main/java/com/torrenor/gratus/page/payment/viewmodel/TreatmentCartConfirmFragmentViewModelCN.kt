/*
 * Drives the China treatment-cart confirmation screen: it loads the treatment shopping cart, then
 * on proceed saves the checkout and hands the server's reply to the AliPay or WeChat Pay manager,
 * or signals a free-trial success. onViewCreated must run before onProceedClicked, because it
 * stores the payment method and location that the checkout request reads. Loading, error and
 * retry-view state go out through the base class's subjects, and cart data and free-trial success
 * go out through this class's own PublishSubjects.
 */
package com.torrenor.gratus.page.payment.viewmodel

import android.view.View
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.torrenor.gratus.api.ApiManager
import com.torrenor.gratus.api.helper.ApiExceptionHelperV2
import com.torrenor.gratus.api.model.request.GetAppPageSectionsForAppPageRequestModel
import com.torrenor.gratus.api.model.request.GetShoppingCartForTreatmentRequestModel
import com.torrenor.gratus.api.model.response.GetAppPageSectionsForAppPageResponseModel
import com.torrenor.gratus.api.model.response.GetShoppingCartForTreatmentResponseModel
import com.torrenor.gratus.api.model.response.LocationResponseModel
import com.torrenor.gratus.api.model.response.SaveShoppingCartForTreatmentCheckOutV3ResponseModel
import com.torrenor.gratus.config.ShoppingCartTypeId
import com.torrenor.gratus.core.AnalyticsManager
import com.torrenor.gratus.core.network.DatabaseManager
import com.torrenor.gratus.di.core.scope.FragmentScope
import com.torrenor.gratus.page.common.viewmodel.BaseFragmentViewModel
import com.torrenor.gratus.payment.AliPayManager
import com.torrenor.gratus.payment.WeChatPayManager
import com.torrenor.gratus.api.model.request.SaveShoppingCartForTreatmentCheckOutV3RequestModel
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

@FragmentScope
class TreatmentCartConfirmFragmentViewModelCN @Inject constructor(
    private val apiManager: ApiManager,
    private val apiExceptionHelper: ApiExceptionHelperV2,
    private val databaseManager: DatabaseManager,
    private val aliPayManager: AliPayManager,
    private val weChatPayManager: WeChatPayManager,
    private val analyticsManager: AnalyticsManager,
    private val gson: Gson
) : BaseFragmentViewModel() {

    /**
     * Chosen in onViewCreated, and also picks the branch in onProceedClicked's result handler.
     */
    var paymentMethodId: Int? = null

    /**
     * Holds the last successful checkout reply, set before the payment branch runs.
     */
    var responseModel: SaveShoppingCartForTreatmentCheckOutV3ResponseModel? = null

    var selectedLocation: LocationResponseModel? = null

    var totalAmt: Double? = null

    var itemTypeName: String? = null

    var itemTypeId : Int? = null

    /**
     * Set from outside and parsed as JSON only when proceed is clicked.
     */
    var trackingObjectString: String? = null

    /**
     * A PublishSubject does not replay, so a cart emitted before the fragment subscribes is lost.
     */
    val shoppingCartSubject: PublishSubject<GetShoppingCartForTreatmentResponseModel> = PublishSubject.create()

    val onFreeTrialPaymentSuccessSubject : PublishSubject<Unit> = PublishSubject.create()


    /**
     * The response is discarded, and any error becomes an empty model, so the subscribe without an
     * error handler never receives onError.
     */
    fun getAppPageSectionsForAppPage() {
        apiManager.getAppPageSectionsForAppPage(GetAppPageSectionsForAppPageRequestModel(15037))
            .onErrorReturnItem(GetAppPageSectionsForAppPageResponseModel())
            .subscribe()
    }

    /**
     * Both values are stored first, so a later checkout request uses them even while the cart
     * request is still pending.
     */
    fun onViewCreated(paymentMethodId: Int, selectedLocation: LocationResponseModel?) {
        this.paymentMethodId = paymentMethodId
        this.selectedLocation = selectedLocation


        getShoppingCartForTreatment()

    }


    fun onProceedClicked() {
        // Malformed tracking JSON falls back to an empty object, so the click is still logged.
        val trackingObject = try {
            gson.fromJson(trackingObjectString, JsonObject::class.java)
        } catch (e: java.lang.Exception) {
            JsonObject()
        }
        analyticsManager.logClickEvent(
            screenNameKey = "treatment_cart_final",
            module = "checkout",
            appPageId = 15037,
            appPageSectionId = 15155,
            action = "purchase",
            trackingJson = trackingObject
        )

        // locationId is null when no location was passed in, and it is sent as null.
        apiManager.saveShoppingCartForTreatmentCheckOutV3(
            SaveShoppingCartForTreatmentCheckOutV3RequestModel(
                locationId = selectedLocation?.locationId,
                paymentMethodId = paymentMethodId,
                shoppingCartTypeId = ShoppingCartTypeId.TREATMENT.value
            )
        )
            .doOnSubscribe { isLoadingSubject.onNext(true) }
            .doOnTerminate { isLoadingSubject.onNext(false) }
            .doOnDispose { isLoadingSubject.onNext(false) }
            .doOnNext {
                // Runs on each successful checkout reply, before the reply is stored and before
                // payment starts.
                databaseManager.clearAffiliateCache()
            }
            .doOnNext {
                responseModel = it
            }.subscribe({
                // Process payment: 10 = AliPay, 7 = WeChat Pay, 1 = free trial
                when (paymentMethodId) {
                    // If the reply has no params, nothing happens and no error is shown.
                    10 -> it.data?.params?.let { params ->
                        aliPayManager.pay(params)
                    }

                    7 -> it.data?.let { responseData ->
                        weChatPayManager.pay(
                            partnerId = responseData.partnerid,
                            prepayId = responseData.prepayid,
                            nonceStr = responseData.noncestr,
                            timestamp = responseData.timestamp,
                            sign = responseData.sign,
                            appId = responseData.wxAppId
                        )
                    }


                    // The free-trial path ignores the reply content. Any other method id, for
                    // example 3, takes no action after saving.
                    1 -> onFreeTrialPaymentSuccessSubject.onNext(Unit)

                }
            }, {
                // Checkout failures reach the user only as a message; responseModel keeps its
                // earlier value.
                showErrorMessageSubject.onNext(apiExceptionHelper.getErrorMessage(it))
            })
    }


    /**
     * On success the cart is emitted before the retry view is hidden. On failure the retry view is
     * shown and nothing is emitted.
     */
    private fun getShoppingCartForTreatment() {
        apiManager.getShoppingCartForTreatment(
            GetShoppingCartForTreatmentRequestModel(
                shoppingCartTypeId = ShoppingCartTypeId.TREATMENT.value
            )
        )
            .doOnSubscribe { isLoadingSubject.onNext(true) }
            .doOnTerminate { isLoadingSubject.onNext(false) }
            .doOnNext {
                shoppingCartSubject.onNext(it)
            }
            .subscribe({
                retryViewVisibilitySubject.onNext(View.GONE)
            }, {
                retryViewVisibilitySubject.onNext(View.VISIBLE)
            })
    }



}
