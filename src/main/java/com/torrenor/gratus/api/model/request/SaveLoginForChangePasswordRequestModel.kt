/*
 * Request body for a password change, carrying the original password, the new one and its retyped
 * copy, plus an is_encrypted flag.
 */
package com.torrenor.gratus.api.model.request

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * All four fields default to null.
 */
@Parcelize
class SaveLoginForChangePasswordRequestModel(
        @SerializedName("is_encrypted")
        var isEncrypted: Boolean? = null,

        @SerializedName("password_new")
        var passwordNew: String? = null,

        @SerializedName("password_new_retyped")
        var passwordNewRetyped: String? = null,

        @SerializedName("password_org")
        var passwordOrg: String? = null
) : BaseRequestModel()
