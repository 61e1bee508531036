/*
 * Gson maps the save-cart payment reply into these nested classes: the code and message override
 * BaseResponse, while the payment list sits behind three nullable wrappers, so readers must
 * null-check each level.
 */
package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName

data class SaveShoppingCartForUpdatePaymentInfoResponse(
  @SerializedName("response_code")
  override val responseCode: Int,
  @SerializedName("response_message")
  override val responseMessage: String,
  @SerializedName("response_result")
  val responseResult: ResponseResult?
) : BaseResponse() {
  data class ResponseResult(
    @SerializedName("Save_Shopping_Cart_For_Update_Payment_Info")
    val saveShoppingCartForUpdatePaymentInfo: SaveShoppingCartForUpdatePaymentInfo?
  )

  data class SaveShoppingCartForUpdatePaymentInfo(
    @SerializedName("shopping_cart_json_payment")
    val shoppingCartJsonPayment: ShoppingCartJsonPayment?
  )

  data class ShoppingCartJsonPayment(
    @SerializedName("payment_methods")
    val paymentMethods: List<PaymentMethod>?
  )

  /**
   * Each entry pairs an amount with a method id; both stay null when the JSON omits them.
   */
  data class PaymentMethod(
    @SerializedName("payment_amt")
    val paymentAmt: Double?,
    @SerializedName("payment_method_id")
    val paymentMethodId: Int?
  )
}
