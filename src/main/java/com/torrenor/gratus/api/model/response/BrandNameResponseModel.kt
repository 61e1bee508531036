/*
 * Pairs a brand name with a tag name decoded by Gson; both default to null when their keys are
 * missing.
 */
package com.torrenor.gratus.api.model.response

import android.annotation.SuppressLint
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from both properties.
 */
@SuppressLint("ParcelCreator")
@Parcelize
class BrandNameResponseModel(

    @SerializedName("brand_name")
    var brandName: String? = null,
    @SerializedName("tag_name")
    var tagName: String? = null
) : Parcelable
