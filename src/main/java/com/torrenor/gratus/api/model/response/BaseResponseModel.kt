/*
 * Gives each model that extends it the raw tracking_object JSON and Parcelable support.
 */
package com.torrenor.gratus.api.model.response

import android.os.Parcelable

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

/**
 * RawValue lets Parcelize accept JsonObject, which is not Parcelable, and write it with
 * Parcel.writeValue at runtime.
 */
@Parcelize
open class BaseResponseModel (
        @SerializedName("tracking_object")
        var trackingObject : @RawValue JsonObject? = null
): Parcelable
