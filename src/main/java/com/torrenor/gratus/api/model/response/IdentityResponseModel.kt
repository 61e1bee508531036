/*
 * Holds one identity record that Gson decodes from JSON: an id, a name and six separate nullable
 * segment ids. It can be passed between Android components as a Parcel.
 */
package com.torrenor.gratus.api.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes only these constructor properties to a Parcel. Any key absent from the JSON
 * leaves its property null.
 */
@Parcelize
class IdentityResponseModel(

    @SerializedName("identity_id")
    var identityId: Int? = null,

    @SerializedName("identity_name")
    var identityName: String? = null,

    @SerializedName("segment_id_dermes")
    var segmentIdDermes: Int? = null,

    @SerializedName("segment_id_elyze")
    var segmentIdElyze: Int? = null,

    @SerializedName("segment_id_evvus")
    var segmentIdEvvus: Int? = null,

    @SerializedName("segment_id_nd")
    var segmentIdNd: Int? = null,

    @SerializedName("segment_id_reenex")
    var segmentIdReenex: Int? = null,

    @SerializedName("segment_id_vigene")
    var segmentIdVigene: Int? = null

) : BaseResponseModel(), Parcelable
