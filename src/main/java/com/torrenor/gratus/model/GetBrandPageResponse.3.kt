package com.torrenor.gratus.model

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.tracking.TrackingResponse
import kotlinx.parcelize.Parcelize

/**
 * The "data" list keeps its null initializer when the response has no "data" key, so callers must
 * handle null as well as an empty list.
 */
@StabilityInferred(parameters = 0)
class GetBrandPageResponse()
    : BaseResponse() {

    /**
     * data
     */
    @SerializedName("data")
    var data: List<Data>? = null

    @StabilityInferred(parameters = 0)
    @Parcelize
    data class Data(

        @SerializedName("button_more")
        val buttonMore: Button?,

        @SerializedName("image")
        val image: Image?

    ) : TrackingResponse(), Parcelable {

        /**
         * Every field is nullable because Gson can leave any key that is absent from the JSON as
         * null.
         */
        @StabilityInferred(parameters = 0)
        @Parcelize
        data class Image(

            @SerializedName("alt_text")
            val altText: String?,

            @SerializedName("url")
            val url: String?,

            @SerializedName("value")
            val value: String?

        ) : TrackingResponse(), Parcelable

        /**
         * The JSON key "packings" fills itemTypePackings, so renaming the property does not change
         * the key it is read from.
         */
        @StabilityInferred(parameters = 0)
        @Parcelize
        data class ItemType(

            @SerializedName("button")
            val button: Button?,

            @SerializedName("button_more")
            val buttonMore: Button?,

            @SerializedName("desc")
            val desc: String?,

            @SerializedName("image")
            val image: Image?,

            @SerializedName("image_after")
            val imageAfter: Image?,

            @SerializedName("image_before")
            val imageBefore: Image?,

            @SerializedName("item_type_id")
            val itemTypeId: Int?,

            @SerializedName("item_type_name")
            val itemTypeName: String?,

            @SerializedName("packings")
            val itemTypePackings: List<ItemTypePacking>?,

            @SerializedName("sub_title")
            val subTitle: String?,

            @SerializedName("title")
            val title: String?

        ) : TrackingResponse(), Parcelable
    }

}
