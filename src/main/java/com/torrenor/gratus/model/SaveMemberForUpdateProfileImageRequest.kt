/*
 * Gson request body holding a profile image and its URL, both of which may be null.
 */
package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName

data class SaveMemberForUpdateProfileImageRequest(

    @SerializedName("profile_image")
    val profileImage: String?,

    @SerializedName("profile_image_url")
    val profileImageUrl: String?
)
