/*
 * Request body holding one optional invoice GUID string, sent under the JSON key invoice_guid_dms.
 */
package com.torrenor.gratus.api.model.request

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class GetItemTypesForTreatmentDmsPurchaseV2RequestModel(
    @SerializedName("invoice_guid_dms")
    var invoiceGuidDms: String? = null
) : BaseRequestModel(), Parcelable
