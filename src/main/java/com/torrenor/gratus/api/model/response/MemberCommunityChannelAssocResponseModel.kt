/*
 * Maps one member-to-community-channel association record from JSON, with each snake_case key
 * bound by SerializedName to a nullable property. Every constructor parameter defaults to null, so
 * the class also has a no-argument constructor, and any key missing from the payload leaves its
 * property null.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * effDt stays a raw String with no date parsing here, so callers must parse it themselves;
 * Parcelize writes the six constructor properties to a Parcel and reads them back.
 */
@Parcelize
class MemberCommunityChannelAssocResponseModel(@SerializedName("community_channel_id")
                                               var communityChannelId: Int? = null,
                                               @SerializedName("display_seq")
                                               var displaySeq: Int? = null,
                                               @SerializedName("eff_dt")
                                               var effDt: String? = null,
                                               @SerializedName("member_community_channel_assoc_type_id")
                                               var memberCommunityChannelAssocTypeId: Int? = null,
                                               @SerializedName("member_id")
                                               var memberId: Int? = null,
                                               @SerializedName("system_language_id")
                                               var systemLanguageId: Int? = null) : BaseResponseModel()
