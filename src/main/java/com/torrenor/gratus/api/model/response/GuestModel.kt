/*
 * Carries contact details that Gson reads from JSON, and Parcelize makes them parcelable.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Each field defaults to null when its key is absent.
 */
@Parcelize
class GuestModel(
    @SerializedName("contact_email")
    var contactEmail: String? = null,
    @SerializedName("contact_no")
    var contactNo: String? = null,
    @SerializedName("contact_person")
    var contactPerson: String? = null
) : BaseResponseModel()
