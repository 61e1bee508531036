/*
 * Decodes the JSON flags and URLs that control a pop-up, with each key mapped by @SerializedName
 * to a nullable property.
 */
package com.torrenor.gratus.api.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * A null flag comes from an absent or null key, and callers must treat it apart from false.
 */
@Parcelize
class PopUpInfoResponseModel(

    @SerializedName("is_redirect")
    var isRedirect: Boolean? = null,

    @SerializedName("is_show_pop_up")
    var isShowPopUp: Boolean? = null,

    @SerializedName("url")
    var url: String? = null,

    @SerializedName("url_landing")
    var urlLanding: String? = null,

    @SerializedName("url_redirect")
    var urlRedirect: String? = null
) : BaseResponseModel(), Parcelable
