/*
 * Holds one sub-content entry that Gson fills from snake_case JSON keys. It carries offer ids, a
 * description, main media, a packing name, a title, a subtitle, and five separate lists of
 * solution actions. Every property is nullable and defaults to null, so a key missing from the
 * JSON leaves its property null. Unlike its sibling models, it implements Parcelable directly
 * instead of extending BaseResponseModel.
 */
package com.torrenor.gratus.api.model.response

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
class SubContentsResponseModel(

    @SerializedName("content_id_offer")
    var contentIdOffer: Int? = null,

    @SerializedName("content_type_id_offer")
    var contentTypeIdOffer: Int? = null,

    @SerializedName("desc")
    var desc: DescResponseModel? = null,

    @SerializedName("main_medias")
    var mainMedias: List<MainMediasResponseModel>? = null,

    @SerializedName("packing_name")
    var packingName: PackingNameResponseModel? = null,

    @SerializedName("solution_action_consultation")
    var solutionActionConsultation: List<SolutionActionConsultationResponseModel>? = null,

    @SerializedName("solution_action_disable")
    var solutionActionDisable: List<SolutionActionDisableResponseModel>? = null,

    @SerializedName("solution_action_free_trial")
    var solutionActionFreeTrial: List<SolutionActionFreeTrialResponseModel>? = null,

    @SerializedName("solution_action_learn_more")
    var solutionActionLearnMore: List<SolutionActionLearnMoreResponseModel>? = null,

    @SerializedName("solution_action_purchase")
    var solutionActionPurchase: List<SolutionActionPurchaseResponseModel>? = null,

    @SerializedName("subtitle")
    var subtitle: SubtitleResponseModel? = null,

    @SerializedName("title")
    var title: TitleResponseModel? = null
): Parcelable
