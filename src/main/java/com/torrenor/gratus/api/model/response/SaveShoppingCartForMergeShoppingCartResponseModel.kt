/*
 * Carries the cart merge reply, with a nullable staff flag and status read by Gson and written to
 * a Parcel by the generated Parcelize code.
 */
package com.torrenor.gratus.api.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize class SaveShoppingCartForMergeShoppingCartResponseModel(@SerializedName("is_staff") var isStaff: Boolean? = null,
                                                                   @SerializedName("status") var status: String? = null)
    : BaseResponseModel(), Parcelable {
}
