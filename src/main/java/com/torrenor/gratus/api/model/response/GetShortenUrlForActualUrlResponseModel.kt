/*
 * Holds a reply whose "m_SHORTEN_URL" key Gson maps onto shortenUrl, which stays null when the key
 * is missing.
 */
package com.torrenor.gratus.api.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class GetShortenUrlForActualUrlResponseModel(

    @SerializedName( "m_SHORTEN_URL" )
    var shortenUrl: ShortenUrlResponseModel? = null

) : BaseResponseModel(), Parcelable
