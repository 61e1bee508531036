package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName

/**
 * 验证密码获取 3D Image 标识符
 */
data class GetAuthGuidForAiBodySnap3dImageRequest(
        @SerializedName("password")
        val password: String?
)
