/*
 * Wraps a single nullable profile_image string as a Parcelable, Gson-named request body.
 */
package com.torrenor.gratus.api.model.request

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class SaveMemberForUpdateProfileImageRequestModel(
        @field:SerializedName("profile_image") var profileImage: String? = null
) : BaseRequestModel()
