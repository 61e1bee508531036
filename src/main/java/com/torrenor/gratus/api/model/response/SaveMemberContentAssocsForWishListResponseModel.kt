/*
 * Holds the member–content link returned when saving to a wish list, which Gson fills from
 * m_MEMBER_CONTENT_ASSOC.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
class SaveMemberContentAssocsForWishListResponseModel(


	@SerializedName("m_MEMBER_CONTENT_ASSOC")
	var memberContentAssoc: MemberContentAssocResponseModel? = null

): BaseResponseModel()
