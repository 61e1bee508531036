/*
 * Response body for a save call, adding no fields beyond BaseResponseModel.
 */
package com.torrenor.gratus.api.model.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class SaveMemberOfferForCrossSellOfferGreetingResponseModel : BaseResponseModel(), Parcelable
