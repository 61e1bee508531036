/*
 * Holds a purchase type's id and text parsed from JSON, extending BaseResponseModel and
 * parcelable.
 */
package com.torrenor.gratus.api.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes only these two constructor properties to a Parcel.
 */
@Parcelize
class PurchaseTypeModel(@SerializedName("purchase_type_id")
                        var purchaseTypeId: Int? = null,
                        @SerializedName("purchase_type_text")
                        var purchaseTypeText: String? = null) : BaseResponseModel(), Parcelable
