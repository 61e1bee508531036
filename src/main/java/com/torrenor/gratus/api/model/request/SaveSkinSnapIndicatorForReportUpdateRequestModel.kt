/*
 * Request body that updates an indicator on a report, identified by report and system ids, with an
 * is_remove flag and a phone number with its country code, each sent under its annotated key.
 */
package com.torrenor.gratus.api.model.request

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class SaveSkinSnapIndicatorForReportUpdateRequestModel (
    @SerializedName("is_remove")
    var isRemove: Boolean? = null,

    @SerializedName("mobile_no")
    var mobileNo: String? = null,

    @SerializedName("mobile_no_country_code")
    var mobileNoCountryCode: String? = null,

    @SerializedName("report_id")
    var reportId: Int? = null,

    @SerializedName("system_id")
    var systemId: Int? = null
) : BaseRequestModel(), Parcelable
