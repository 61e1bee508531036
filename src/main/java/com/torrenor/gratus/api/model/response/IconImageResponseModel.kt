/*
 * Groups several icon image entries that Gson reads from JSON, each into its own nested model type
 * set by its key.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Each entry is nullable and read on its own, so a payload that lacks one key still fills the
 * others.
 */
@Parcelize
class IconImageResponseModel(
    @SerializedName("active")
    var active: ActiveResponseModel? = null,
    @SerializedName("add")
    var add: AddResponseModel? = null,
    @SerializedName("date")
    var date: DateResponseModel? = null,
    @SerializedName("edit")
    var edit: EditResponseModel? = null,
    @SerializedName("inactive")
    var inactive: InactiveResponseModel? = null,
    @SerializedName("location")
    var location: LocationResponseModel? = null,
    @SerializedName("time")
    var time: TimeResponseModel? = null,
    @SerializedName("treatment")
    var treatment: TreatmentResponseModel? = null
) : BaseResponseModel()
