/*
 * Holds the decoded response for a seed landing screen: campaign details plus mission,
 * extra-mission and multimedia lists, read by Gson from the annotated JSON keys and made
 * parcelable by Parcelize.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every field is nullable with a null default, so a key missing from the JSON leaves it null;
 * multimedia and multimediaReminder share one element type but come from separate keys.
 */
@Parcelize
class GetMissionsForSeedLandingResponseModel(@SerializedName("campaign_desc")
                                             var campaignDesc: String? = null,
                                             @SerializedName("campaign_id")
                                             var campaignId: Int? = null,
                                             @SerializedName("campaign_name")
                                             var campaignName: String? = null,
                                             @SerializedName("m_MISSION")
                                             var mission: List<MissionResponseModel>? = null,
                                             @SerializedName("m_MISSION_EXTRA")
                                             var missionExtra: List<MissionExtraResponseModel>? = null,
                                             @SerializedName("m_MULTIMEDIA")
                                             var multimedia: List<MultimediaResponseModel>? = null,
                                             @SerializedName("m_MULTIMEDIA_REMINDER")
                                             var multimediaReminder: List<MultimediaResponseModel>? = null) : BaseResponseModel()
