/*
 * Given the address quadruple, fetches the delivery methods for the current cart or subscription
 * and attaches the response as the fifth element of a Quintuple. Each request passes through
 * filterApiError, runs on the IO scheduler and delivers on the Android main thread, so the mapper
 * and downstream consumers run on the UI thread.
 */
package com.torrenor.gratus.ui.deliverymethods

import com.torrenor.gratus.extensions.filterApiError
import com.torrenor.gratus.model.BaseResponse
import com.torrenor.gratus.model.common.MemberAddress
import com.torrenor.gratus.model.tuples.Quadruple
import com.torrenor.gratus.model.tuples.Quintuple
import com.torrenor.gratus.ui.deliverymethods.DeliveryMethodsFragment.DeliveryMethodsParameters
import com.torrenor.gratus.ui.deliverymethods.DeliveryMethodsFragment.DeliveryMethodsParameters.ForCart
import com.torrenor.gratus.ui.deliverymethods.DeliveryMethodsFragment.DeliveryMethodsParameters.ForRetention
import io.reactivex.ObservableSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

internal class DeliveryMethodsQuintupleSource(
    private val parameters: DeliveryMethodsParameters,
    private val model: DeliveryMethodsViewModel
) : (Quadruple<MemberAddress?, Int?, Int?, Int?>) -> ObservableSource<out Quintuple<MemberAddress?, Int?, Int?, Int?, BaseResponse>> {

    /**
     * The branch is chosen from the constructor's parameters, not from the quadruple; ForRetention
     * also supplies the contract ids.
     */
    override fun invoke(quadruple: Quadruple<MemberAddress?, Int?, Int?, Int?>) =
        when (parameters) {
            is ForCart -> {

                // The mapper captures this quadruple so the address selection travels alongside
                // the response.
                val mapper = ShoppingCartQuintupleMapper(quadruple)

                model.purchaseRepository.getDeliveryMethodsForShoppingCart().filterApiError()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .map(mapper)

            }

            is ForRetention -> {

                val service = model.subscriptionRepository

                // Missing contract ids fall back to 0 instead of failing, so the request is still
                // sent with 0 for any absent id.
                val memberContractDtlId = parameters.memberContractModel.memberContractDtlId ?: 0
                val memberContractId = parameters.memberContractModel.memberContractId ?: 0

                val mapper = SubscriptionQuintupleMapper(quadruple)

                service.getDeliveryMethodsForChangeSubscriptionDeliveryAddress(
                    memberContractId,
                    memberContractDtlId
                ).filterApiError()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .map(mapper)

            }

        }

}
