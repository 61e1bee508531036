/*
 * Carries a single channel type id through Gson and Parcels, extending Parcelable directly rather
 * than BaseResponseModel.
 */
package com.torrenor.gratus.api.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class CommunityChannelTypesModel(
  @SerializedName("community_channel_type_id")
  var communityChannelTypeId: Int? = null
) : Parcelable
