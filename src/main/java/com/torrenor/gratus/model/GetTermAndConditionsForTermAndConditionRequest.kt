/*
 * A request carrying one term-and-condition id, which Gson writes as term_and_condition_id;
 * @Parcelize also lets it travel inside Android Parcels.
 */
package com.torrenor.gratus.model

import androidx.compose.runtime.internal.StabilityInferred

import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.api.model.request.BaseRequestModel

import kotlinx.parcelize.Parcelize

@StabilityInferred(parameters = 0)
@Parcelize
data class GetTermAndConditionsForTermAndConditionRequest(
  @SerializedName("term_and_condition_id")
  val termAndConditionId: Int?
) : BaseRequestModel()
