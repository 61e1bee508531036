/*
 * Gson request body that ties a member to community post content; each field is nullable, so any
 * may be left unset.
 */
package com.torrenor.gratus.model.community

import com.google.gson.annotations.SerializedName

data class SaveMemberContentAssocForCommunityPostUpdateRequest(
    @SerializedName("content_id")
    val contentId: Int?,
    @SerializedName("is_active")
    val isActive: Boolean?,
    @SerializedName("member_content_assoc_type_id")
    val memberContentAssocTypeId: Int?
)
