/*
 * Request body for fetching the work order of a completed order: Gson writes each property under
 * its snake_case key, and the class is Parcelable so it can travel between Android components.
 */
package com.torrenor.gratus.model

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.api.model.request.BaseRequestModel
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

/**
 * Parcelize writes the message JSON as a raw value with no generated adapter for it.
 */
@Parcelize
data class GetWorkOrderForCompletedOrderV3Request(
  @SerializedName("is_app_push_on")
  val isAppPushOn: Boolean?,
  @SerializedName("shopping_cart_guid")
  val shoppingCartGuid: String?,
  @SerializedName("work_order_guid")
  val workOrderGuid: String?,
  @SerializedName("message")
  val message: @RawValue JsonElement?
) : BaseRequestModel()
