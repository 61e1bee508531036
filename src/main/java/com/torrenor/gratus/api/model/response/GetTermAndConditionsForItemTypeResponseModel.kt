/*
 * Holds the terms and conditions that Gson reads from the JSON key m_TERM_AND_CONDITION for an
 * item type, and is Parcelable so it can be passed between Android components; the list stays null
 * when the key is missing.
 */
package com.torrenor.gratus.api.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class GetTermAndConditionsForItemTypeResponseModel(

    @SerializedName("m_TERM_AND_CONDITION")
    var termAndCondition: List<TermAndConditionResponseModel>? = null

) : BaseResponseModel(), Parcelable
