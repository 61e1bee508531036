/*
 * Carries the payment methods returned for a payment, read by Gson from m_PAYMENT_METHOD and null
 * when absent.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class GetPaymentMethodsForPaymentResponseModel(@SerializedName("m_PAYMENT_METHOD")
                                               var paymentMethod: List<PaymentMethodResponseModel>? = null) : BaseResponseModel()
