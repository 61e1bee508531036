/*
 * Holds an icon reference, made of an optional multimedia id and a value string, filled from JSON
 * by Gson. It is copied through a Parcel as a flagged id followed by the string.
 */
package com.torrenor.gratus.api.model.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class MajorJtbdIconResponseModel(
    @SerializedName("multimedia_id")
    var multimediaId: Int? = null,

    @SerializedName("value")
    var value: String? = null
) : BaseResponseModel(){
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        // Writes 0 when absent, otherwise the flag 1 followed by the value.
        writeInt(when(multimediaId){
            null -> 0
            else -> {
                // This runs while the outer writeInt's argument is evaluated, so the flag comes
                // before the id: id 12 writes 1 then 12, while null writes just 0.
                writeInt(1)
                multimediaId!!
            }
        })
        writeString(value)
    }

    companion object{
        @JvmField
        val CREATOR: Parcelable.Creator<MajorJtbdIconResponseModel> = object : Parcelable.Creator<MajorJtbdIconResponseModel> {
            override fun createFromParcel(source: Parcel) : MajorJtbdIconResponseModel = source.run {
                MajorJtbdIconResponseModel(
                    multimediaId = if(readInt() == 0) null else readInt(),
                    value = readString()
                )
            }

            override fun newArray(size: Int): Array<MajorJtbdIconResponseModel?> = arrayOfNulls(size)
        }
    }

}
