/*
 * Carries one activity speaker from a JSON response; Gson fills it through the @SerializedName
 * keys, and @Parcelize makes it Parcelable so it can travel in an Intent or Bundle.
 */
package com.torrenor.gratus.api.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Both image fields hold nested model lists: an absent key leaves them null, while an empty JSON
 * array gives an empty list, so callers must handle both cases.
 */
@Parcelize
class ActivitySpeakerResponseModel(
    @SerializedName("account_guid")
    var accountGuid: String? = null,

    @SerializedName("account_name")
    var accountName: String? = null,

    @SerializedName("account_name_display")
    var accountNameDisplay: String? = null,

    @SerializedName("activity_account_description")
    var activityAccountDescription: String? = null,

    @SerializedName("business_name")
    var businessName: String? = null,

    @SerializedName("business_name_display")
    var businessNameDisplay: String? = null,

    @SerializedName("t_ACTIVITY_SPEAKER_CERTIFICATION_IMAGE")
    var activitySpeakerCertificationImage: List<ActivitySpeakerCertificationImageResponseModel>? = null,

    @SerializedName("t_ACTIVITY_SPEAKER_PROFILE_IMAGE")
    var activitySpeakerProfileImage: List<ActivitySpeakerProfileImageResponseModel>? = null

) : BaseResponseModel(), Parcelable
