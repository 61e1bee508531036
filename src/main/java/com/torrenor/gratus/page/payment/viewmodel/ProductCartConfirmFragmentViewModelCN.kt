/*
 * Runs a product checkout confirmation screen: it loads the cart for the selected cart type, then
 * submits a checkout and starts the matching mobile payment. Both calls read the injected
 * ProductCartParams and report progress through the loading, retry-view and error subjects of
 * BaseFragmentViewModel. On checkout the affiliate cache is cleared and the response is kept in
 * responseModel. Alipay or WeChat Pay is then chosen by payment method id.
 */
package com.torrenor.gratus.page.payment.viewmodel

import android.view.View
import com.torrenor.gratus.api.ApiManager
import com.torrenor.gratus.api.helper.ApiExceptionHelperV2
import com.torrenor.gratus.api.model.request.GetShoppingCartForProductRequestModel
import com.torrenor.gratus.api.model.request.SaveShoppingCartForProductCheckOutRequestModel
import com.torrenor.gratus.api.model.response.AddressModel
import com.torrenor.gratus.api.model.response.GetShoppingCartForProductResponseModel
import com.torrenor.gratus.api.model.response.SaveShoppingCartForProductCheckOutResponseModel
import com.torrenor.gratus.core.network.DatabaseManager
import com.torrenor.gratus.di.core.scope.FragmentScope
import com.torrenor.gratus.page.common.viewmodel.BaseFragmentViewModel
import com.torrenor.gratus.page.payment.model.ProductCartParams
import com.torrenor.gratus.payment.AliPayManager
import com.torrenor.gratus.payment.WeChatPayManager
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

@FragmentScope
class ProductCartConfirmFragmentViewModelCN @Inject constructor(
        private val apiManager: ApiManager,
        private val apiExceptionHelperV2: ApiExceptionHelperV2,
        private val databaseManager: DatabaseManager,
        private val productCartParams: ProductCartParams,
        private val aliPayManager: AliPayManager,
        private val weChatPayManager: WeChatPayManager
) : BaseFragmentViewModel() {

    /**
     * A PublishSubject does not replay past items, so a cart is received only by observers that
     * subscribe before onViewCreated's request emits.
     */
    val shoppingCartSubject: PublishSubject<GetShoppingCartForProductResponseModel> = PublishSubject.create()
    /**
     * Null until a checkout response arrives, then replaced by each later response.
     */
    var responseModel: SaveShoppingCartForProductCheckOutResponseModel? = null

    fun onViewCreated() {
        // The cart is published in doOnNext before the success handler hides the retry view. On
        // error the retry view is shown instead, and doOnTerminate clears loading in both cases.
        apiManager.getShoppingCartForProduct(GetShoppingCartForProductRequestModel(productCartParams.selectedShoppingCartTypeId))
                .doOnSubscribe { isLoadingSubject.onNext(true) }
                .doOnTerminate { isLoadingSubject.onNext(false) }
                .doOnNext { shoppingCartSubject.onNext(it) }
                .subscribe({ retryViewVisibilitySubject.onNext(View.GONE) },
                        { retryViewVisibilitySubject.onNext(View.VISIBLE) })
    }

    /**
     * Builds the checkout request, submits it and starts payment from the response. Failures are
     * turned into a message by ApiExceptionHelperV2 and pushed to showErrorMessageSubject.
     */
    fun onProceedClicked() {
        val saveShoppingCartForProductCheckOutRequestModel = SaveShoppingCartForProductCheckOutRequestModel(
                paymentMethodId = productCartParams.selectedPaymentMethod.paymentMethodId,
                shoppingCartTypeId = productCartParams.selectedShoppingCartTypeId
        )

        // Address fields are sent only for a newly entered address, which is also flagged as the
        // default delivery address. Otherwise the request carries just the payment method and cart
        // type ids.
        if (productCartParams.isNewAddress) {
            saveShoppingCartForProductCheckOutRequestModel.isNewAddress = true
            saveShoppingCartForProductCheckOutRequestModel.isDeliveryAddressDefault = true
            saveShoppingCartForProductCheckOutRequestModel.address = AddressModel(
                    cityId = productCartParams.selectedAddress.cityId,
                    contactNo = productCartParams.selectedAddress.contactNo,
                    contactPerson = productCartParams.selectedAddress.contactPerson,
                    districtId = productCartParams.selectedAddress.districtId,
                    street = productCartParams.selectedAddress.street)
        }

        apiManager.saveShoppingCartForProductCheckOut(saveShoppingCartForProductCheckOutRequestModel)
                .doOnSubscribe { isLoadingSubject.onNext(true) }
                .doOnTerminate { isLoadingSubject.onNext(false) }
                .doOnDispose { isLoadingSubject.onNext(false) }
                .doOnNext { databaseManager.clearAffiliateCache() }
                .doOnNext { responseModel = it }
                .subscribe({
                    // Payment method ids: 10 pays through Alipay, 14 needs no client-side payment, 7 pays through WeChat Pay
                    when (productCartParams.selectedPaymentMethod.paymentMethodId) {
                        // Any id other than 10, 14 or 7 matches no branch, so no payment starts.
                        10 -> {
                            // Alipay is skipped when data or params is null.
                            it.data?.params?.let { params ->
                                aliPayManager
                                        .pay(params)
                            }
                        }
                        // Nothing further is needed on the client for this method.
                        14 -> {
                        }
                        // Passes the five signing fields of data to WeChat Pay, and skips payment
                        // when data is null.
                        7 -> {
                            it.data?.let { data ->
                                weChatPayManager
                                        .pay(data.partnerid, data.prepayid, data.noncestr, data.timestamp, data.sign)
                            }
                        }
                    }

                },
                        { showErrorMessageSubject.onNext(apiExceptionHelperV2.getErrorMessage(it)) })
    }
}
