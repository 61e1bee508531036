/*
 * Holds one media item with an optional numeric id plus url and value strings, filled from JSON by
 * Gson. It is copied through a Parcel as a flagged id followed by the two strings, in the order
 * CREATOR reads them.
 */
package com.torrenor.gratus.api.model.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class MainMediaResponseModel(
    @SerializedName("multimedia_id_offer")
    var multimediaIdOffer: Int? = null,

    @SerializedName("url")
    var url: String? = null,

    @SerializedName("value")
    var value: String? = null
) : BaseResponseModel(){
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        // Writes 0 when absent, otherwise the flag 1 followed by the value.
        writeInt(when(multimediaIdOffer){
            null -> 0
            else -> {
                // The outer writeInt's argument is evaluated first, so this 1 lands before the id:
                // an id of 7 writes 1 then 7, while null writes only 0.
                writeInt(1)
                multimediaIdOffer!!
            }
        })
        writeString(url)
        writeString(value)
    }

    companion object{
        @JvmField
        val CREATOR: Parcelable.Creator<MainMediaResponseModel> = object : Parcelable.Creator<MainMediaResponseModel> {
            override fun createFromParcel(source: Parcel) : MainMediaResponseModel = source.run {
                MainMediaResponseModel(
                    multimediaIdOffer = if(readInt() == 0) null else readInt(),
                    url = readString(),
                    value = readString()
                )
            }

            override fun newArray(size: Int): Array<MainMediaResponseModel?> = arrayOfNulls(size)
        }
    }

}
