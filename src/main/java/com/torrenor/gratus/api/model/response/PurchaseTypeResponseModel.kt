/*
 * Same shape as PurchaseTypeModel plus a remark; Gson maps each key onto a nullable, mutable
 * property.
 */
package com.torrenor.gratus.api.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The three constructor properties are the only state Parcelize writes to a Parcel.
 */
@Parcelize
class PurchaseTypeResponseModel(@SerializedName("purchase_type_id")
                                var purchaseTypeId: Int? = null,
                                @SerializedName("purchase_type_remark")
                                var purchaseTypeRemark: String? = null,
                                @SerializedName("purchase_type_text")
                                var purchaseTypeText: String? = null) : BaseResponseModel(), Parcelable
