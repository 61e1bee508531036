/*
 * Holds a member's name, profile image and type, filled from JSON by Gson under the SerializedName
 * keys.
 */
package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.tracking.TrackingResponse
import kotlinx.parcelize.Parcelize

/**
 * Every field is nullable, so a key missing from the JSON leaves it null.
 */
@Parcelize
data class Profile(
    @field:SerializedName("member_name")
    val memberName: String?,
    @field:SerializedName("member_profile_image")
    val memberProfileImage: Image?,
    @field:SerializedName("member_type")
    val memberType: String?
) : TrackingResponse()
