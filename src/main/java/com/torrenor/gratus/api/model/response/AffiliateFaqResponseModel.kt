/*
 * Holds one FAQ entry that Gson decodes from JSON, with each snake_case key mapped by
 * SerializedName to a nullable property that stays null when the key is absent.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The date and time fields are kept as raw strings and are not parsed here, and Parcelize writes
 * all ten constructor properties into the Parcel.
 */
@Parcelize
class AffiliateFaqResponseModel(

    @SerializedName("affiliate_faq_id")
    var affiliateFaqId : Int? = null,
    @SerializedName("answer_desc")
    var answerDesc : String? = null,
    @SerializedName("answer_html")
    var answerHtml : String? = null,
    @SerializedName("display_seq")
    var displaySeq : Int? = null,
    @SerializedName("eff_date")
    var effDate : String? = null,
    @SerializedName("eff_time")
    var effTime : String? = null,
    @SerializedName("exp_date")
    var expDate : String? = null,
    @SerializedName("exp_time")
    var expTime : String? = null,
    @SerializedName("question_desc")
    var questionDesc : String? = null,
    @SerializedName("system_language_id")
    var systemLanguageId : Int? = null
) :BaseResponseModel()
