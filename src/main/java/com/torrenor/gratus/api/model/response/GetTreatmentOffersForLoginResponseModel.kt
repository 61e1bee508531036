/*
 * Parses a login offers reply into one identity object and a list of item types, read from the
 * m_-prefixed keys and extending BaseResponseModel.
 */
package com.torrenor.gratus.api.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class GetTreatmentOffersForLoginResponseModel(

  @SerializedName("m_IDENTITY")
  var identity: IdentityResponseModel? = null,

  @SerializedName("m_ITEM_TYPES")
  var itemTypes: List<ItemTypesResponseModel>? = null
) : BaseResponseModel(), Parcelable
