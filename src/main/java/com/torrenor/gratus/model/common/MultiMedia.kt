/*
 * Holds one media entry that Gson fills from JSON keys named by the serialized-name annotations,
 * and passes it between Android components as a Parcelable. writeToParcel writes the fields in
 * declaration order, and CREATOR reads them back in that same order. Only the optional sequence
 * number carries a leading 1/0 presence flag. The tracking object travels as JSON text. Both
 * methods must change together.
 */
package com.torrenor.gratus.model.common

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.JsonObject as o_2
import com.google.gson.annotations.SerializedName as c_2

data class MultiMedia(
        @field:c_2("display_seq")
        val displaySeq: Int?,
        @field:c_2("file_path")
        val filePath: String?,
        @field:c_2("content_type_desc")
        val contentTypeDesc: String?,
        @field:c_2("multimedia_desc")
        val multimediaDesc: String?,
        @field:c_2("multimedia_id")
        val multimediaId: Int,
        @field:c_2("multimedia_name")
        val multimediaName: String?,
        @field:c_2("multimedia_type_id")
        val multimediaTypeId: Int,
        @field:c_2("url")
        val url: String?,
        @field:c_2("tracking_object")
        val trackingObject: o_2? = null
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The argument is evaluated before the outer write. A present value first writes the 1
        // flag and then yields the number, so displaySeq 5 is stored as 1,5 and null as a single
        // 0.
        dest.writeInt(
                if (displaySeq != null) {
                    dest.writeInt(1)
                    displaySeq!!
                } else {
                    0
                }
        )

        dest.writeString(filePath)
        dest.writeString(contentTypeDesc)
        dest.writeString(multimediaDesc)
        // The two non-null Int ids are written directly, with no presence flag.
        dest.writeInt(multimediaId)
        dest.writeString(multimediaName)
        dest.writeInt(multimediaTypeId)
        dest.writeString(url)
        // Written last, as its JSON text; createFromParcel reads fields in exactly this order, so
        // any added field must take the same position on both sides.
        dest.writeString(trackingObject?.toString())

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MultiMedia> = object : Parcelable.Creator<MultiMedia> {
            override fun newArray(size: Int): Array<MultiMedia?> = arrayOfNulls(size)
            // Rebuilds the object by reading in the writer's order. A null string leaves the
            // tracking object null; otherwise a fresh Gson parses the text back into a JsonObject.
            override fun createFromParcel(source: Parcel): MultiMedia =
                    MultiMedia(
                            if (source.readInt() != 0) {
                                source.readInt()
                            } else {
                                null
                            },
                            source.readString(),
                            source.readString(),
                            source.readString(),
                            source.readInt(),
                            source.readString(),
                            source.readInt(),
                            source.readString(),
                            source.readString()?.let { Gson().fromJson(it, o_2::class.java) }
                    )
        }
    }
}
