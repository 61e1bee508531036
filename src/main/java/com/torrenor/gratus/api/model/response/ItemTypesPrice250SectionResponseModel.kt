/*
 * Holds the list that Gson reads from the JSON key item_types_all, and lets it be passed between
 * Android components as a Parcelable; a missing key leaves the list null.
 */
package com.torrenor.gratus.api.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class ItemTypesPrice250SectionResponseModel (

        @SerializedName("item_types_all")
        var itemTypesAll: List<ItemTypesAllResponseModel>? = null

) : BaseResponseModel(), Parcelable
