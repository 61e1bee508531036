/*
 * Wraps one object from the "m_CONTENT_OFFER" key, and Parcelize generates the Parcelable code so
 * the reply can be placed in a Bundle.
 */
package com.torrenor.gratus.api.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class GetSkinSnapIndicatorsForRecommendedSolutionsResponseModel(

    @SerializedName( "m_CONTENT_OFFER" )
    var contentOffer: ContentOfferResponseModel? = null

) : BaseResponseModel(), Parcelable
